/*
 * Holds one staff attendance row of an inspection sheet: a serial number, school id, post name, a
 * designation count, working, present and leave figures, absentee names, who added the row and
 * when, and sync state. All fifteen fields are Strings with plain getters and setters. Nothing is
 * parsed, validated or cross-checked, so figures that ought to add up are kept exactly as given.
 */
package com.quanetro.prerna_inspection.InspectionKGBV_Work.Entity;

import java.io.Serializable;

public class Tbl_KGBVInspStaffAttendanceSection1 implements Serializable {
    private String CommonID;
    private String KGBVStaffAtten_Id;
    private String KGBVStaffAtten_SheetId;
    /**
     * The serial number is text, so sorting by it compares strings: "10" sorts before "9" unless
     * the caller parses it first.
     */
    private String KGBVStaffAtten_Sno;
    private String KGBVStaffAtten_SchoolId;
    private String KGBVStaffAtten_PostName;
    /**
     * The designation, working, present and leave figures are independent strings. For example,
     * working "5", present "3" and leave "1" are stored as they are, and nothing here checks that
     * present plus leave fits within working.
     */
    private String KGBVStaffAtten_DesignationCount;
    private String KGBVStaffAtten_Working;
    private String KGBVStaffAtten_Present;
    private String KGBVStaffAtten_Leave;
    /**
     * Absentee names are held in a single String, not a list. If several names are stored, the
     * separator between them is decided by whoever sets the value.
     */
    private String KGBVStaffAtten_AbsentName;
    private String KGBVStaffAtten_AddedBy;
    /**
     * The added-on value is text with no format fixed here, so comparing two rows by it only works
     * if every writer uses the same format.
     */
    private String KGBVStaffAtten_AddedOn;
    /**
     * The sync flag and date are free text that this class never changes by itself. Marking a row
     * as synced happens only through these setters.
     */
    private String IsSync;
    private String IsSyncDate;

    public String getCommonID() {
        return CommonID;
    }

    public void setCommonID(String CommonID) {
        this.CommonID = CommonID;
    }

    public String getKGBVStaffAtten_Id() {
        return KGBVStaffAtten_Id;
    }

    public void setKGBVStaffAtten_Id(String KGBVStaffAtten_Id) {
        this.KGBVStaffAtten_Id = KGBVStaffAtten_Id;
    }

    public String getKGBVStaffAtten_SheetId() {
        return KGBVStaffAtten_SheetId;
    }

    public void setKGBVStaffAtten_SheetId(String KGBVStaffAtten_SheetId) {
        this.KGBVStaffAtten_SheetId = KGBVStaffAtten_SheetId;
    }

    public String getKGBVStaffAtten_Sno() {
        return KGBVStaffAtten_Sno;
    }

    public void setKGBVStaffAtten_Sno(String KGBVStaffAtten_Sno) {
        this.KGBVStaffAtten_Sno = KGBVStaffAtten_Sno;
    }

    public String getKGBVStaffAtten_SchoolId() {
        return KGBVStaffAtten_SchoolId;
    }

    public void setKGBVStaffAtten_SchoolId(String KGBVStaffAtten_SchoolId) {
        this.KGBVStaffAtten_SchoolId = KGBVStaffAtten_SchoolId;
    }

    public String getKGBVStaffAtten_PostName() {
        return KGBVStaffAtten_PostName;
    }

    public void setKGBVStaffAtten_PostName(String KGBVStaffAtten_PostName) {
        this.KGBVStaffAtten_PostName = KGBVStaffAtten_PostName;
    }

    public String getKGBVStaffAtten_DesignationCount() {
        return KGBVStaffAtten_DesignationCount;
    }

    public void setKGBVStaffAtten_DesignationCount(String KGBVStaffAtten_DesignationCount) {
        this.KGBVStaffAtten_DesignationCount = KGBVStaffAtten_DesignationCount;
    }

    public String getKGBVStaffAtten_Working() {
        return KGBVStaffAtten_Working;
    }

    public void setKGBVStaffAtten_Working(String KGBVStaffAtten_Working) {
        this.KGBVStaffAtten_Working = KGBVStaffAtten_Working;
    }

    public String getKGBVStaffAtten_Present() {
        return KGBVStaffAtten_Present;
    }

    public void setKGBVStaffAtten_Present(String KGBVStaffAtten_Present) {
        this.KGBVStaffAtten_Present = KGBVStaffAtten_Present;
    }

    public String getKGBVStaffAtten_Leave() {
        return KGBVStaffAtten_Leave;
    }

    public void setKGBVStaffAtten_Leave(String KGBVStaffAtten_Leave) {
        this.KGBVStaffAtten_Leave = KGBVStaffAtten_Leave;
    }

    public String getKGBVStaffAtten_AbsentName() {
        return KGBVStaffAtten_AbsentName;
    }

    public void setKGBVStaffAtten_AbsentName(String KGBVStaffAtten_AbsentName) {
        this.KGBVStaffAtten_AbsentName = KGBVStaffAtten_AbsentName;
    }

    public String getKGBVStaffAtten_AddedBy() {
        return KGBVStaffAtten_AddedBy;
    }

    public void setKGBVStaffAtten_AddedBy(String KGBVStaffAtten_AddedBy) {
        this.KGBVStaffAtten_AddedBy = KGBVStaffAtten_AddedBy;
    }

    public String getKGBVStaffAtten_AddedOn() {
        return KGBVStaffAtten_AddedOn;
    }

    public void setKGBVStaffAtten_AddedOn(String KGBVStaffAtten_AddedOn) {
        this.KGBVStaffAtten_AddedOn = KGBVStaffAtten_AddedOn;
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
