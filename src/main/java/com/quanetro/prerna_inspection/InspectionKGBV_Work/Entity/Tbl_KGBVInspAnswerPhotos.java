/*
 * Holds the details of one photo tied to a question: the file's path, name and size, two
 * coordinate values, a capture time, a device id, a photo type and a file sync marker. Every field
 * is a String with a plain getter and setter, so no value is parsed, trimmed or checked, and null
 * passes straight through. Serialization works because all twelve fields are Strings.
 */
package com.quanetro.prerna_inspection.InspectionKGBV_Work.Entity;

import java.io.Serializable;

public class Tbl_KGBVInspAnswerPhotos implements Serializable {
    private String CommonID;
    /**
     * The sheet id here is named KGBVEnroll_SheetId rather than with a photo prefix, so code
     * linking a photo to its sheet must use exactly this getter and setter pair.
     */
    private String KGBVEnroll_SheetId;
    private String KGBVInspPhoto_QuestionId;
    private String PhotoType;
    private String KGBVInspPhoto_FilePath;
    /**
     * Both coordinates are kept as text, so their precision is whatever the caller formatted, and
     * any conversion to a number happens outside this class.
     */
    private String KGBVInspPhoto_Latt;
    private String KGBVInspPhoto_Long;
    private String Device_Id;
    private String KGBVInspPhoto_ClickedAt;
    private String KGBVInspPhoto_Filename;
    /**
     * This class has no IsSync/IsSyncDate pair. The file's sync state lives only in this single
     * free-text field, which has no fixed set of values here.
     */
    private String IsFileSynced;
    private String KGBVInspPhoto_ImageSize;

    public String getCommonID() {
        return CommonID;
    }

    public void setCommonID(String CommonID) {
        this.CommonID = CommonID;
    }

    public String getKGBVEnroll_SheetId() {
        return KGBVEnroll_SheetId;
    }

    public void setKGBVEnroll_SheetId(String KGBVEnroll_SheetId) {
        this.KGBVEnroll_SheetId = KGBVEnroll_SheetId;
    }

    public String getKGBVInspPhoto_QuestionId() {
        return KGBVInspPhoto_QuestionId;
    }

    public void setKGBVInspPhoto_QuestionId(String KGBVInspPhoto_QuestionId) {
        this.KGBVInspPhoto_QuestionId = KGBVInspPhoto_QuestionId;
    }

    public String getPhotoType() {
        return PhotoType;
    }

    public void setPhotoType(String PhotoType) {
        this.PhotoType = PhotoType;
    }

    public String getKGBVInspPhoto_FilePath() {
        return KGBVInspPhoto_FilePath;
    }

    public void setKGBVInspPhoto_FilePath(String KGBVInspPhoto_FilePath) {
        this.KGBVInspPhoto_FilePath = KGBVInspPhoto_FilePath;
    }

    public String getKGBVInspPhoto_Latt() {
        return KGBVInspPhoto_Latt;
    }

    public void setKGBVInspPhoto_Latt(String KGBVInspPhoto_Latt) {
        this.KGBVInspPhoto_Latt = KGBVInspPhoto_Latt;
    }

    public String getKGBVInspPhoto_Long() {
        return KGBVInspPhoto_Long;
    }

    public void setKGBVInspPhoto_Long(String KGBVInspPhoto_Long) {
        this.KGBVInspPhoto_Long = KGBVInspPhoto_Long;
    }

    public String getDevice_Id() {
        return Device_Id;
    }

    public void setDevice_Id(String Device_Id) {
        this.Device_Id = Device_Id;
    }

    public String getKGBVInspPhoto_ClickedAt() {
        return KGBVInspPhoto_ClickedAt;
    }

    public void setKGBVInspPhoto_ClickedAt(String KGBVInspPhoto_ClickedAt) {
        this.KGBVInspPhoto_ClickedAt = KGBVInspPhoto_ClickedAt;
    }

    public String getKGBVInspPhoto_Filename() {
        return KGBVInspPhoto_Filename;
    }

    public void setKGBVInspPhoto_Filename(String KGBVInspPhoto_Filename) {
        this.KGBVInspPhoto_Filename = KGBVInspPhoto_Filename;
    }

    public String getIsFileSynced() {
        return IsFileSynced;
    }

    public void setIsFileSynced(String IsFileSynced) {
        this.IsFileSynced = IsFileSynced;
    }

    public String getKGBVInspPhoto_ImageSize() {
        return KGBVInspPhoto_ImageSize;
    }

    public void setKGBVInspPhoto_ImageSize(String KGBVInspPhoto_ImageSize) {
        this.KGBVInspPhoto_ImageSize = KGBVInspPhoto_ImageSize;
    }

}
