/*
 * Holds one per-class enrollment row of an inspection sheet: the class, an enrollment figure, a
 * present figure, an active flag, who added it and when, and sync state. All eleven fields are
 * Strings with plain accessors and no checks, so a rule such as present not exceeding enrollment
 * is not enforced here.
 */
package com.quanetro.prerna_inspection.InspectionKGBV_Work.Entity;

import java.io.Serializable;

public class Tbl_KGBVInspEnrollmentSection2 implements Serializable {
    private String CommonID;
    private String KGBVEnroll_Id;
    private String KGBVEnroll_SheetId;
    private String KGBVEnroll_Class;
    /**
     * Enrollment and present figures are text, so "12" and " 12" count as different values here.
     * Parsing either one to a number, and handling blank or null input, is left to the caller.
     */
    private String KGBVEnroll_Enrollment;
    private String KGBVEnroll_Present;
    /**
     * The active flag is a String rather than a boolean, so it can also be null or any other text.
     * Code that tests it must compare against the exact value that was stored.
     */
    private String KGBVEnroll_IsActive;
    private String KGBVEnroll_AddedBy;
    private String KGBVEnroll_AddedOn;
    /**
     * The sync flag and date are free text that this class never updates on its own. Marking a row
     * as synced happens wholly through these setters.
     */
    private String IsSync;
    private String IsSyncDate;

    public String getCommonID() {
        return CommonID;
    }

    public void setCommonID(String CommonID) {
        this.CommonID = CommonID;
    }

    public String getKGBVEnroll_Id() {
        return KGBVEnroll_Id;
    }

    public void setKGBVEnroll_Id(String KGBVEnroll_Id) {
        this.KGBVEnroll_Id = KGBVEnroll_Id;
    }

    public String getKGBVEnroll_SheetId() {
        return KGBVEnroll_SheetId;
    }

    public void setKGBVEnroll_SheetId(String KGBVEnroll_SheetId) {
        this.KGBVEnroll_SheetId = KGBVEnroll_SheetId;
    }

    public String getKGBVEnroll_Class() {
        return KGBVEnroll_Class;
    }

    public void setKGBVEnroll_Class(String KGBVEnroll_Class) {
        this.KGBVEnroll_Class = KGBVEnroll_Class;
    }

    public String getKGBVEnroll_Enrollment() {
        return KGBVEnroll_Enrollment;
    }

    public void setKGBVEnroll_Enrollment(String KGBVEnroll_Enrollment) {
        this.KGBVEnroll_Enrollment = KGBVEnroll_Enrollment;
    }

    public String getKGBVEnroll_Present() {
        return KGBVEnroll_Present;
    }

    public void setKGBVEnroll_Present(String KGBVEnroll_Present) {
        this.KGBVEnroll_Present = KGBVEnroll_Present;
    }

    public String getKGBVEnroll_IsActive() {
        return KGBVEnroll_IsActive;
    }

    public void setKGBVEnroll_IsActive(String KGBVEnroll_IsActive) {
        this.KGBVEnroll_IsActive = KGBVEnroll_IsActive;
    }

    public String getKGBVEnroll_AddedBy() {
        return KGBVEnroll_AddedBy;
    }

    public void setKGBVEnroll_AddedBy(String KGBVEnroll_AddedBy) {
        this.KGBVEnroll_AddedBy = KGBVEnroll_AddedBy;
    }

    public String getKGBVEnroll_AddedOn() {
        return KGBVEnroll_AddedOn;
    }

    public void setKGBVEnroll_AddedOn(String KGBVEnroll_AddedOn) {
        this.KGBVEnroll_AddedOn = KGBVEnroll_AddedOn;
    }

    public String getIsSync() {
        return IsSync;
    }

    public void setIsSync(String IsSync) {
        this.IsSync = IsSync;
    }

    public String getIsSyncDate() {
        return IsSyncDate;
    }

    public void setIsSyncDate(String IsSyncDate) {
        this.IsSyncDate = IsSyncDate;
    }

}
