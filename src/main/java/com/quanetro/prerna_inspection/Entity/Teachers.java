package com.quanetro.prerna_inspection.Entity;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.List;

/**
 * One teacher of a school as the "Inspection?mode=GetSchoolTeachers" reply lists it, stored in
 * tbl_Teachers. Gson fills the fields by their names.
 */
public class Teachers {

    private String TeacherName;
    private String Designation;
    private String SchoolCode;
    private String MobileNo;

    /**
     * Parses the GetSchoolTeachers reply, a JSON array of teachers. Gson returns null for empty
     * input.
     */
    public static List<Teachers> getListofTownFromServerJson(String serverResponseStr) {
        Gson gson = new Gson();
        Type listType = new TypeToken<List<Teachers>>() {
        }.getType();
        List<Teachers> listFromServer = gson.fromJson(serverResponseStr, listType);
        return listFromServer;
    }

    public String getTeacherName() {
        return TeacherName;
    }

    public void setTeacherName(String teacherName) {
        TeacherName = teacherName;
    }

    public String getDesignation() {
        return Designation;
    }

    public void setDesignation(String designation) {
        Designation = designation;
    }

    public String getSchoolCode() {
        return SchoolCode;
    }

    public void setSchoolCode(String schoolCode) {
        SchoolCode = schoolCode;
    }

    public String getMobileNo() {
        return MobileNo;
    }

    public void setMobileNo(String mobileNo) {
        MobileNo = mobileNo;
    }
}
