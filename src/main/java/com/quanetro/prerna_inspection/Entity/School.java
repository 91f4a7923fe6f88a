/*
 * Holds one school's record as a flat set of fields covering identity, location codes and names,
 * inspection bookkeeping, closure reasons, aggregate counts and login details, and converts it to
 * and from JSON with Gson. The JSON helpers rely on Gson reflecting over the declared fields, so
 * each field's exact spelling and capitalisation is the JSON key it reads and writes. Instances
 * are Serializable so they can be stored or passed whole. They are Comparable so a list of them
 * can be sorted by dateObj, which must be set on every element before sorting.
 */
package com.quanetro.prerna_inspection.Entity;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

/**
 * Every field except commonIncrementID and dateObj is a String, so values such as the totals and
 * counts arrive and leave as text, and callers must parse them themselves.
 */
public class School implements Serializable, Comparable<School> {

    /**
     * SchoolID and schoolId are separate fields. Gson matches keys case-sensitively, so a payload
     * key "SchoolID" fills only this one and "schoolId" fills only the other.
     */
    private String SchoolID;
    private String UDISE;
    private String DistrictCode;
    private String SchoolName;
    private String Panchayat_Id;
    /**
     * District_Id, Reason_Name, ReasonId, InspectionCommonId, SchoolAddress and
     * Remark_InCaseOfSchoolClose are public, so they can be assigned directly without their
     * setters. Gson reads and writes them exactly like the private fields.
     */
    public String District_Id;
    private String WardName;
    private String Panchayat_Name;
    private String NyayaPanchayat_Name;
    /**
     * The JSON key must be spelled FillterParams, as here, for Gson to fill this field.
     */
    private String FillterParams;
    private String SchoolType;

    private String SchoolCode;

    private String NyayaPanchayat_Code;
    /**
     * UDISE and UDISECODE are two independent fields filled from the keys "UDISE" and "UDISECODE".
     * Setting one never changes the other.
     */
    private String UDISECODE;
    private String WardCode;

    private String SchoolChildren;
    private String ChunkCounter;

    private String PhotoQuality;

    private String SheetID;

    private String isPosition;

    private String QuestionairRandemInspectionID;
    private String InspectionID;
    private String App_RandomID;
    private String IsSchoolClose;

    private String BlockCode;
    private String TownCode;
    private String BlockName;
    private String TownName;

    private String UnR;

    private String TotalCount;

    /**
     * TotalSchool, TotalUrban, TotalRural and InspectedSchool are kept as strings, so any sum or
     * comparison needs Integer.parseInt first.
     */
    private String TotalSchool;
    private String TotalUrban;
    private String TotalRural;
    private String InspectedSchool;

    public String Reason_Name;
    public String ReasonId;

    public String InspectionCommonId;

    public String SchoolAddress;

    private String Duration;
    private String AreaType;
    private String InspectionDate;

    /**
     * This field is an int. When a JSON payload lacks the key, Gson leaves it at 0 rather than
     * null.
     */
    private int commonIncrementID;
    /**
     * compareTo reads only this field and dereferences it on both objects, so it must be non-null
     * on every School that takes part in a sort.
     */
    private Date dateObj;

    private String schoolName_E;

    private String schoolName_H;

    private String userName;

    private String password;

    private String schoolId;

    private String SendingAttendanceDayCount;

    private String StudentCount;

    private String TeacherCount;

    public String Remark_InCaseOfSchoolClose;

    public String getDuration() {
        return Duration;
    }

    public void setDuration(String duration) {
        Duration = duration;
    }

    public String getAreaType() {
        return AreaType;
    }

    public void setAreaType(String areaType) {
        AreaType = areaType;
    }

    public Date getDateObj() {
        return dateObj;
    }

    public void setDateObj(Date dateObj) {
        this.dateObj = dateObj;
    }

    public String getIsPosition() {
        return isPosition;
    }

    public void setIsPosition(String isPosition) {
        this.isPosition = isPosition;
    }

    public String getInspectionDate() {
        return InspectionDate;
    }

    public void setInspectionDate(String inspectionDate) {
        InspectionDate = inspectionDate;
    }

    public String getDistrictCode() {
        return DistrictCode;
    }

    public void setDistrictCode(String districtCode) {
        DistrictCode = districtCode;
    }

    public String getSheetID() {
        return SheetID;
    }

    public void setSheetID(String sheetID) {
        SheetID = sheetID;
    }

    public String getQuestionairRandemInspectionID() {
        return QuestionairRandemInspectionID;
    }

    public void setQuestionairRandemInspectionID(String questionairRandemInspectionID) {
        QuestionairRandemInspectionID = questionairRandemInspectionID;
    }

    public String getIsSchoolClose() {
        return IsSchoolClose;
    }

    public void setIsSchoolClose(String isSchoolClose) {
        IsSchoolClose = isSchoolClose;
    }

    public String getApp_RandomID() {
        return App_RandomID;
    }

    public void setApp_RandomID(String app_RandomID) {
        App_RandomID = app_RandomID;
    }

    public String getPanchayat_Id() {
        return Panchayat_Id;
    }

    public void setPanchayat_Id(String panchayat_Id) {
        Panchayat_Id = panchayat_Id;
    }

    public String getWardCode() {
        return WardCode;
    }

    public void setWardCode(String wardCode) {
        WardCode = wardCode;
    }

    public String getNyayaPanchayat_Code() {
        return NyayaPanchayat_Code;
    }

    public void setNyayaPanchayat_Code(String nyayaPanchayat_Code) {
        NyayaPanchayat_Code = nyayaPanchayat_Code;
    }

    public String getUDISECODE() {
        return UDISECODE;
    }

    public void setUDISECODE(String UDISECODE) {
        this.UDISECODE = UDISECODE;
    }

    public String getDistrict_Id() {
        return District_Id;
    }

    public void setDistrict_Id(String district_Id) {
        District_Id = district_Id;
    }

    public String getWardName() {
        return WardName;
    }

    public void setWardName(String wardName) {
        WardName = wardName;
    }

    public String getPanchayat_Name() {
        return Panchayat_Name;
    }

    public void setPanchayat_Name(String panchayat_Name) {
        Panchayat_Name = panchayat_Name;
    }

    public String getNyayaPanchayat_Name() {
        return NyayaPanchayat_Name;
    }

    public void setNyayaPanchayat_Name(String nyayaPanchayat_Name) {
        NyayaPanchayat_Name = nyayaPanchayat_Name;
    }

    public String getFillterParams() {
        return FillterParams;
    }

    public void setFillterParams(String fillterParams) {
        FillterParams = fillterParams;
    }

    public String getUDISE() {
        return UDISE;
    }

    public void setUDISE(String UDISE) {
        this.UDISE = UDISE;
    }

    public String getBlockCode() {
        return BlockCode;
    }

    public void setBlockCode(String blockCode) {
        BlockCode = blockCode;
    }

    public String getTownCode() {
        return TownCode;
    }

    public void setTownCode(String townCode) {
        TownCode = townCode;
    }

    public String getUnR() {
        return UnR;
    }

    public void setUnR(String unR) {
        UnR = unR;
    }

    public String getTotalCount() {
        return TotalCount;
    }

    public void setTotalCount(String totalCount) {
        TotalCount = totalCount;
    }

    public String getTownName() {
        return TownName;
    }

    public void setTownName(String townName) {
        TownName = townName;
    }

    public String getBlockName() {
        return BlockName;
    }

    public void setBlockName(String blockName) {
        BlockName = blockName;
    }

    public String getTotalSchool() {
        return TotalSchool;
    }

    public void setTotalSchool(String totalSchool) {
        TotalSchool = totalSchool;
    }

    public String getInspectedSchool() {
        return InspectedSchool;
    }

    public void setInspectedSchool(String inspectedSchool) {
        InspectedSchool = inspectedSchool;
    }

    public String getTotalRural() {
        return TotalRural;
    }

    public void setTotalRural(String totalRural) {
        TotalRural = totalRural;
    }

    public String getTotalUrban() {
        return TotalUrban;
    }

    public void setTotalUrban(String totalUrban) {
        TotalUrban = totalUrban;
    }

    public int getCommonIncrementID() {
        return commonIncrementID;
    }

    public void setCommonIncrementID(int commonIncrementID) {
        this.commonIncrementID = commonIncrementID;
    }


    public String getSchoolCode() {
        return SchoolCode;
    }

    public void setSchoolCode(String schoolCode) {
        SchoolCode = schoolCode;
    }

    public String getChunkCounter() {
        return ChunkCounter;
    }

    public void setChunkCounter(String chunkCounter) {
        ChunkCounter = chunkCounter;
    }

    public String getPhotoQuality() {
        return PhotoQuality;
    }

    public void setPhotoQuality(String photoQuality) {
        PhotoQuality = photoQuality;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public String getSchoolId() {
        return schoolId;
    }

    public void setSchoolId(String schoolId) {
        this.schoolId = schoolId;
    }

    public String getSchoolName_E() {
        return schoolName_E;
    }

    public void setSchoolName_E(String schoolName_E) {
        this.schoolName_E = schoolName_E;
    }

    public String getSchoolName_H() {
        return schoolName_H;
    }

    public void setSchoolName_H(String schoolName_H) {
        this.schoolName_H = schoolName_H;
    }

    public String getSchoolChildren() {
        return SchoolChildren;
    }

    public void setSchoolChildren(String schoolChildren) {
        SchoolChildren = schoolChildren;
    }

    public String getSendingAttendanceDayCount() {
        return SendingAttendanceDayCount;
    }

    public void setSendingAttendanceDayCount(String sendingAttendanceDayCount) {
        SendingAttendanceDayCount = sendingAttendanceDayCount;
    }

    public String getSchoolID() {
        return SchoolID;
    }

    public void setSchoolID(String schoolID) {
        SchoolID = schoolID;
    }

    public String getSchoolName() {
        return SchoolName;
    }

    public void setSchoolName(String schoolName) {
        SchoolName = schoolName;
    }

    public String getSchoolAddress() {
        return SchoolAddress;
    }

    public void setSchoolAddress(String schoolAddress) {
        SchoolAddress = schoolAddress;
    }

    public String getSchoolType() {
        return SchoolType;
    }

    public void setSchoolType(String schoolType) {
        SchoolType = schoolType;
    }

    public String getTeacherCount() {
        return TeacherCount;
    }

    public void setTeacherCount(String teacherCount) {
        TeacherCount = teacherCount;
    }

    public String getStudentCount() {
        return StudentCount;
    }

    public void setStudentCount(String studentCount) {
        StudentCount = studentCount;
    }

    public String getInspectionID() {
        return InspectionID;
    }

    public void setInspectionID(String inspectionID) {
        InspectionID = inspectionID;
    }

    public String getReason_Name() {
        return Reason_Name;
    }

    public void setReason_Name(String reason_Name) {
        Reason_Name = reason_Name;
    }

    public String getReasonId() {
        return ReasonId;
    }

    public void setReasonId(String reasonId) {
        ReasonId = reasonId;
    }

    public String getRemark_InCaseOfSchoolClose() {
        return Remark_InCaseOfSchoolClose;
    }

    public void setRemark_InCaseOfSchoolClose(String remark_InCaseOfSchoolClose) {
        Remark_InCaseOfSchoolClose = remark_InCaseOfSchoolClose;
    }

    public String getInspectionCommonId() {
        return InspectionCommonId;
    }

    public void setInspectionCommonId(String inspectionCommonId) {
        InspectionCommonId = inspectionCommonId;
    }

    /**
     * With no access modifier, only classes in the Entity package can call this. A plain Gson
     * instance omits null fields from the output, so a School with only SchoolID set produces a
     * one-key object.
     */
    static String createJsonFromObject(School object)
    {
        return new Gson().toJson(object, new TypeToken<School>(){}.getType());
    }

    public static List<School> getListFromServerJson(String json)
    {
        // The anonymous TypeToken subclass keeps List<School> available at runtime, which Gson
        // needs to build School elements rather than generic maps. The input must therefore be a
        // JSON array.
        return new Gson().fromJson(json, new TypeToken<List<School>>(){}.getType());
    }

    public static School getobjFromServerJson(String json)
    {
        // Expects a single JSON object. Keys with no matching field are ignored, and fields with
        // no matching key keep their defaults: null for strings and 0 for commonIncrementID.
        return new Gson().fromJson(json, new TypeToken<School>(){}.getType());
    }

    /**
     * Orders schools by dateObj ascending and ignores every other field. Two different schools
     * with equal dates compare as 0, so a TreeSet or TreeMap keyed on School would keep only one
     * of them.
     */
    @Override
    public int compareTo(School default_library) {

        // Date.compareTo returns exactly -1, 0 or 1 from the millisecond values, so these three
        // branches cover every outcome. For example, if this date is 1000 ms and the other is 2000
        // ms, the result is -1, and this school sorts first.
        if (dateObj.compareTo(default_library.getDateObj()) == -1) {
            return -1;
        }else if(dateObj.compareTo(default_library.getDateObj()) == 1){
            return 1;
        }
        else {
            return 0;
        }

    }

}
