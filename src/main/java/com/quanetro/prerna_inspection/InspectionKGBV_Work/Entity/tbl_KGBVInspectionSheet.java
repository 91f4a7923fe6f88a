/*
 * Holds one inspection sheet as a serializable bean of string fields plus four lists of child
 * records, with static Gson helpers that write a list of sheets to JSON and read JSON back into a
 * list or a single sheet. Gson, built here with default settings and no annotations, reads and
 * writes the fields directly by reflection. The JSON keys are therefore the field names exactly as
 * declared, capitalisation included, and renaming a field changes the wire format. Dates, flags
 * and ids are all kept as plain strings, so the class does no parsing or validation of its own.
 */
package com.quanetro.prerna_inspection.InspectionKGBV_Work.Entity;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.Serializable;
import java.lang.reflect.Type;
import java.util.List;

/**
 * For Java serialization of a filled instance to succeed, the element types of the four child
 * lists must be serializable too; otherwise writing the object throws NotSerializableException.
 */
public class tbl_KGBVInspectionSheet  implements Serializable {

    private String KGBV_MonthWiseAttempts;
    private String KGBV_InspectionDefects;
    private String KGBV_Suggestions;

    /**
     * Child lists are written as nested JSON arrays. Null fields are left out because the default
     * Gson does not serialize nulls. An empty list yields "[]" and a null list yields "null".
     */
    public static String createJsonFromList(List<tbl_KGBVInspectionSheet> list) {
        Gson gson = new Gson();
        // The empty braces make an anonymous subclass, whose superclass type keeps
        // List<tbl_KGBVInspectionSheet> at runtime despite erasure, so Gson knows the element
        // type.
        Type type = new TypeToken<List<tbl_KGBVInspectionSheet>>() {
        }.getType();
        return gson.toJson(list, type);
    }

    /**
     * Expects a JSON array. A null or empty input returns null rather than an empty list,
     * malformed JSON throws Gson's JsonSyntaxException, and keys with no matching field are
     * ignored.
     */
    public static List<tbl_KGBVInspectionSheet> getlistFromServerJson(String list) {
        Gson gson = new Gson();
        Type type = new TypeToken<List<tbl_KGBVInspectionSheet>>() {
        }.getType();
        // The returned list is built by Gson, and any field whose key is missing from the JSON
        // stays null in each element.
        return (List<tbl_KGBVInspectionSheet>) gson.fromJson(list, type);
    }

    public String getKGBV_MonthWiseAttempts() {
        return KGBV_MonthWiseAttempts;
    }

    public void setKGBV_MonthWiseAttempts(String kGBV_MonthWiseAttempts) {
        KGBV_MonthWiseAttempts = kGBV_MonthWiseAttempts;
    }

    public String getKGBV_InspectionDefects() {
        return KGBV_InspectionDefects;
    }

    public void setKGBV_InspectionDefects(String kGBV_InspectionDefects) {
        KGBV_InspectionDefects = kGBV_InspectionDefects;
    }

    public String getKGBV_Suggestions() {
        return KGBV_Suggestions;
    }

    public void setKGBV_Suggestions(String kGBV_Suggestions) {
        KGBV_Suggestions = kGBV_Suggestions;
    }

    /**
     * Expects a single JSON object, not an array. A TypeToken over a non-generic class is
     * equivalent to passing the class itself.
     */
    public static tbl_KGBVInspectionSheet getObjectFromServerJson(String newTbl_SanjoginiCompInspectionSheet) {
        Gson gson = new Gson();

        Type type = new TypeToken<tbl_KGBVInspectionSheet>() {
        }.getType();
        return  gson.fromJson(newTbl_SanjoginiCompInspectionSheet, type);

    }

    /**
     * Every field from here on is a String, so values such as the inspection date or the IsSync
     * flag pass through unchanged in whatever format the caller or server supplies.
     */
    private String KGBVInspSheet_Id;
    private String KGBVInspSheet_SchoolId;
    private String KGBVInspSheet_SchoolType;
    private String KGBVInspSheet_InspectionDate;
    private String KGBVInspSheet_RecodedTime;
    private String KGBVInspSheet_Addedby;
    private String KGBVInspSheet_AddedOn;
    private String IsSync;
    private String IsSyncDate;
    private String KGBVInspSheet_SchoolLocation;

    /**
     * The four child lists stay null until a setter or deserialization fills them, so callers must
     * check for null before iterating.
     */
    private List<Tbl_KGBVInspStaffAttendanceSection1> LstTbl_KGBVInspStaffAttendanceSection1;
    private List<Tbl_KGBVInspEnrollmentSection2> LstTbl_KGBVInspEnrollmentSection2;
    private List<Tbl_KGBVInspAnswerMaster> LstTbl_KGBVInspAnswerMaster;
    private List<Tbl_KGBVInspAnswerPhotos> LstTbl_KGBVInspAnswerPhotos;

    public String getAreaType() {
        return AreaType;
    }

    public void setAreaType(String areaType) {
        AreaType = areaType;
    }

    private String AreaType;
    private String KGBVInspSheet_UserMobile;

    public String getKGBVInspSheet_UserMobile() {
        return KGBVInspSheet_UserMobile;
    }

    public void setKGBVInspSheet_UserMobile(String KGBVInspSheet_UserMobile) {
        this.KGBVInspSheet_UserMobile = KGBVInspSheet_UserMobile;
    }

    /**
     * Serialized like every other field, so it appears in outgoing JSON whenever it is non-null.
     */
    private String resultString;
    public String getKGBVInspSheet_AppVersion() {
        return KGBVInspSheet_AppVersion;
    }

    public void setKGBVInspSheet_AppVersion(String KGBVInspSheet_AppVersion) {
        this.KGBVInspSheet_AppVersion = KGBVInspSheet_AppVersion;
    }

    private String KGBVInspSheet_AppVersion;


    /**
     * Backs the JSON key "KGBVInspSheet_ServerId".
     */
    public String getKGBVInspSheet_ServerId() {
        return KGBVInspSheet_ServerId;
    }

    public void setKGBVInspSheet_ServerId(String KGBVInspSheet_ServerId) {
        this.KGBVInspSheet_ServerId = KGBVInspSheet_ServerId;
    }

    private String KGBVInspSheet_ServerId;

    public String getKGBVInspSheet_SchoolClasedRemark_Other() {
        return KGBVInspSheet_SchoolClasedRemark_Other;
    }

    public void setKGBVInspSheet_SchoolClasedRemark_Other(String KGBVInspSheet_SchoolClasedRemark_Other) {
        this.KGBVInspSheet_SchoolClasedRemark_Other = KGBVInspSheet_SchoolClasedRemark_Other;
    }

    private String KGBVInspSheet_SchoolClasedRemark_Other;

    /**
     * A second accessor pair for the same KGBVInspSheet_ServerId field. Both names read and write
     * one value, so setting through either is visible through the other.
     */
    public String getKGBVInspShet_ServerId() {
        return KGBVInspSheet_ServerId;
    }

    public void setKGBVInspShet_ServerId(String KGBVInspSheet_ServerId) {
        this.KGBVInspSheet_ServerId = KGBVInspSheet_ServerId;
    }

    /**
     * Gson ignores getters and setters, so only the field name below, not these accessor names,
     * determines the JSON key.
     */
    public String getKGBVInspSheet_IsSchoolClosed() {
        return KGBVInspSheet_IsSchoolClosed;
    }

    public void setKGBVInspSheet_IsSchoolClosed(String KGBVInspSheet_IsSchoolClosed) {
        this.KGBVInspSheet_IsSchoolClosed = KGBVInspSheet_IsSchoolClosed;
    }

    public String getKGBVInspSheet_SchoolClasedRemark() {
        return KGBVInspSheet_SchoolClasedRemark;
    }

    public void setKGBVInspSheet_SchoolClasedRemark(String KGBVInspSheet_SchoolClasedRemark) {
        this.KGBVInspSheet_SchoolClasedRemark = KGBVInspSheet_SchoolClasedRemark;
    }

    private String KGBVInspSheet_IsSchoolClosed;
    private String KGBVInspSheet_SchoolClasedRemark;

    public String getKGBVInspSheet_SchoolLocation() {
        return KGBVInspSheet_SchoolLocation;
    }

    public void setKGBVInspSheet_SchoolLocation(String KGBVInspSheet_SchoolLocation) {
        this.KGBVInspSheet_SchoolLocation = KGBVInspSheet_SchoolLocation;
    }

    public String getResultString() {
        return resultString;
    }

    public void setResultString(String resultString) {
        this.resultString = resultString;
    }

    /**
     * Returns the stored list reference itself, not a copy, so changes a caller makes to it alter
     * this sheet's contents and its next serialization.
     */
    public List<Tbl_KGBVInspStaffAttendanceSection1> getLstTbl_KGBVInspStaffAttendanceSection1() {
        return LstTbl_KGBVInspStaffAttendanceSection1;
    }

    /**
     * Stores the caller's list without copying, so the caller and this sheet share one list
     * afterwards.
     */
    public void setLstTbl_KGBVInspStaffAttendanceSection1(List<Tbl_KGBVInspStaffAttendanceSection1> LstTbl_KGBVInspStaffAttendanceSection1) {
        this.LstTbl_KGBVInspStaffAttendanceSection1 = LstTbl_KGBVInspStaffAttendanceSection1;
    }

    public List<Tbl_KGBVInspEnrollmentSection2> getLstTbl_KGBVInspEnrollmentSection2() {
        return LstTbl_KGBVInspEnrollmentSection2;
    }

    public void setLstTbl_KGBVInspEnrollmentSection2(List<Tbl_KGBVInspEnrollmentSection2> LstTbl_KGBVInspEnrollmentSection2) {
        this.LstTbl_KGBVInspEnrollmentSection2 = LstTbl_KGBVInspEnrollmentSection2;
    }

    public List<Tbl_KGBVInspAnswerMaster> getLstTbl_KGBVInspAnswerMaster() {
        return LstTbl_KGBVInspAnswerMaster;
    }

    public void setLstTbl_KGBVInspAnswerMaster(List<Tbl_KGBVInspAnswerMaster> lstTbl_KGBVInspAnswerMaster) {
        LstTbl_KGBVInspAnswerMaster = lstTbl_KGBVInspAnswerMaster;
    }

    public List<Tbl_KGBVInspAnswerPhotos> getLstTbl_KGBVInspAnswerPhotos() {
        return LstTbl_KGBVInspAnswerPhotos;
    }

    public void setLstTbl_KGBVInspAnswerPhotos(List<Tbl_KGBVInspAnswerPhotos> lstTbl_KGBVInspAnswerPhotos) {
        LstTbl_KGBVInspAnswerPhotos = lstTbl_KGBVInspAnswerPhotos;
    }

    /**
     * The local sheet id is kept apart from the server id above, so both values can be held on the
     * same sheet.
     */
    public String getKGBVInspSheet_Id() {
        return KGBVInspSheet_Id;
    }

    public void setKGBVInspSheet_Id(String KGBVInspSheet_Id) {
        this.KGBVInspSheet_Id = KGBVInspSheet_Id;
    }

    public String getKGBVInspSheet_SchoolId() {
        return KGBVInspSheet_SchoolId;
    }

    public void setKGBVInspSheet_SchoolId(String KGBVInspSheet_SchoolId) {
        this.KGBVInspSheet_SchoolId = KGBVInspSheet_SchoolId;
    }

    public String getKGBVInspSheet_SchoolType() {
        return KGBVInspSheet_SchoolType;
    }

    public void setKGBVInspSheet_SchoolType(String KGBVInspSheet_SchoolType) {
        this.KGBVInspSheet_SchoolType = KGBVInspSheet_SchoolType;
    }

    public String getKGBVInspSheet_InspectionDate() {
        return KGBVInspSheet_InspectionDate;
    }

    public void setKGBVInspSheet_InspectionDate(String KGBVInspSheet_InspectionDate) {
        this.KGBVInspSheet_InspectionDate = KGBVInspSheet_InspectionDate;
    }

    public String getKGBVInspSheet_RecodedTime() {
        return KGBVInspSheet_RecodedTime;
    }

    public void setKGBVInspSheet_RecodedTime(String KGBVInspSheet_RecodedTime) {
        this.KGBVInspSheet_RecodedTime = KGBVInspSheet_RecodedTime;
    }

    public String getKGBVInspSheet_Addedby() {
        return KGBVInspSheet_Addedby;
    }

    public void setKGBVInspSheet_Addedby(String KGBVInspSheet_Addedby) {
        this.KGBVInspSheet_Addedby = KGBVInspSheet_Addedby;
    }

    public String getKGBVInspSheet_AddedOn() {
        return KGBVInspSheet_AddedOn;
    }

    public void setKGBVInspSheet_AddedOn(String KGBVInspSheet_AddedOn) {
        this.KGBVInspSheet_AddedOn = KGBVInspSheet_AddedOn;
    }

    public String getIsSync() {
        return IsSync;
    }

    /**
     * The name IsSync has no prefix, so its JSON key is exactly "IsSync", and it is written the
     * same way IsSyncDate is.
     */
    public void setIsSync(String isSync) {
        IsSync = isSync;
    }

    public String getIsSyncDate() {
        return IsSyncDate;
    }

    public void setIsSyncDate(String isSyncDate) {
        IsSyncDate = isSyncDate;
    }

}
