/*
 * Holds one staff member's inspection record as plain strings (person, school, inspection, leave
 * and sync fields) and builds a list of these records from a server JSON array using Gson. Gson
 * fills the private fields directly by reflection, so each JSON key must match a field name
 * exactly, case included, such as "Persion_Id" or "eHRMS_Id". Implementing Serializable allows
 * instances to be written with Java serialization.
 */
package com.quanetro.prerna_inspection.InspectionNewWork.Entity;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.Serializable;
import java.lang.reflect.Type;
import java.util.List;

public class StaffDetails implements Serializable
{


    /**
     * Every field is a String, and no setter checks its input, so flags such as IsSynced or
     * IsAppliedForLeave hold whatever text the caller or JSON supplies.
     */
    private String Persion_Id,School_Code,IsSynced,IsSyncDate,CommonID,Insp_Id,eHRMS_Id,Leave_Reff_No,IsAppliedForLeave;

    public String getIsAppliedForLeave() {
        return IsAppliedForLeave;
    }

    public void setIsAppliedForLeave(String isAppliedForLeave) {
        IsAppliedForLeave = isAppliedForLeave;
    }

    public String geteHRMS_Id() {
        return eHRMS_Id;

    }

    public void seteHRMS_Id(String eHRMS_Id) {
        this.eHRMS_Id = eHRMS_Id;
    }

    public String getLeave_Reff_No() {
        return Leave_Reff_No;
    }

    public void setLeave_Reff_No(String leave_Reff_No) {
        Leave_Reff_No = leave_Reff_No;
    }

    /**
     * The anonymous TypeToken subclass keeps the generic type List<StaffDetails>, which erasure
     * would otherwise drop. For null or empty input, Gson returns null rather than an empty list.
     */
    public static List<StaffDetails> getlistFromServerJson(String ServerJson) {
        Gson gson = new Gson();
        Type listType = new TypeToken<List<StaffDetails>>() {
        }.getType();
        List<StaffDetails> Station = gson.fromJson(ServerJson, listType);
        return Station;
    }


    public String getInsp_Id() {
        return Insp_Id;
    }

    public void setInsp_Id(String insp_Id) {
        Insp_Id = insp_Id;
    }

    public String getIsSynced() {
        return IsSynced;
    }

    public void setIsSynced(String isSynced) {
        IsSynced = isSynced;
    }

    public String getIsSyncDate() {
        return IsSyncDate;
    }

    public void setIsSyncDate(String isSyncDate) {
        IsSyncDate = isSyncDate;
    }

    public String getCommonID() {
        return CommonID;
    }

    public void setCommonID(String commonID) {
        CommonID = commonID;
    }

    public String getPersion_Id() {
        return Persion_Id;
    }

    public void setPersion_Id(String persion_Id) {
        Persion_Id = persion_Id;
    }

    public String getSchool_Code() {
        return School_Code;
    }

    public void setSchool_Code(String school_Code) {
        School_Code = school_Code;
    }
}
