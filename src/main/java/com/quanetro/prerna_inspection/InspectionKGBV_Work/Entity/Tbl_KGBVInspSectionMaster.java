/*
 * Holds one inspection section together with its questions and builds these objects from server
 * JSON using Gson. Gson matches JSON keys to the field names as written (CommonID,
 * KGBVInsp_SectionId and so on) and fills LstTbl_KGBVInspQuestionMaster from a nested array of
 * question objects.
 */
package com.quanetro.prerna_inspection.InspectionKGBV_Work.Entity;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.Serializable;
import java.util.List;

public class Tbl_KGBVInspSectionMaster implements Serializable {
    private String CommonID;
    private String KGBVInsp_SectionId;
    private String KGBVInsp_SectionName;
    private String KGBVInsp_SectionRemark;
    private List<Tbl_KGBVInspQuestionMaster> LstTbl_KGBVInspQuestionMaster;

    /**
     * Parses a JSON array of sections. The anonymous TypeToken subclass keeps the generic element
     * type at runtime, which erasure would otherwise drop; with a raw List.class, Gson would build
     * maps instead of Tbl_KGBVInspSectionMaster objects. A null argument yields null, and
     * malformed JSON throws JsonSyntaxException.
     */
    public static List<Tbl_KGBVInspSectionMaster> getListFromServerJson(String strAsJson) {
        Gson gson = new Gson();
        java.lang.reflect.Type type = new TypeToken<List<Tbl_KGBVInspSectionMaster>>() {
        }.getType();
        List<Tbl_KGBVInspSectionMaster> cm = gson.fromJson(strAsJson, type);
        return cm;
    }

    /**
     * Parses a single section object. If the JSON has no question array, the list getter later
     * returns null rather than an empty list.
     */
    public static Tbl_KGBVInspSectionMaster getobjFromServerJson(String strAsJson) {
        Gson gson = new Gson();
        java.lang.reflect.Type type = new TypeToken<Tbl_KGBVInspSectionMaster>() {
        }.getType();
        Tbl_KGBVInspSectionMaster cm = gson.fromJson(strAsJson, type);
        return cm;
    }

    public List<Tbl_KGBVInspQuestionMaster> getLstTbl_KGBVInspQuestionMaster() {
        return LstTbl_KGBVInspQuestionMaster;
    }

    public void setLstTbl_KGBVInspQuestionMaster(List<Tbl_KGBVInspQuestionMaster> lstTbl_KGBVInspQuestionMaster) {
        LstTbl_KGBVInspQuestionMaster = lstTbl_KGBVInspQuestionMaster;
    }

    public String getCommonID() {
        return CommonID;
    }

    public void setCommonID(String CommonID) {
        this.CommonID = CommonID;
    }

    public String getKGBVInsp_SectionId() {
        return KGBVInsp_SectionId;
    }

    public void setKGBVInsp_SectionId(String KGBVInsp_SectionId) {
        this.KGBVInsp_SectionId = KGBVInsp_SectionId;
    }

    public String getKGBVInsp_SectionName() {
        return KGBVInsp_SectionName;
    }

    public void setKGBVInsp_SectionName(String KGBVInsp_SectionName) {
        this.KGBVInsp_SectionName = KGBVInsp_SectionName;
    }

    public String getKGBVInsp_SectionRemark() {
        return KGBVInsp_SectionRemark;
    }

    public void setKGBVInsp_SectionRemark(String KGBVInsp_SectionRemark) {
        this.KGBVInsp_SectionRemark = KGBVInsp_SectionRemark;
    }

}
