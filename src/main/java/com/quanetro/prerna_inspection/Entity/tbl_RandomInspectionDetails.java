package com.quanetro.prerna_inspection.Entity;

/**
 * A row of tbl_RandomInspectionDetails; only its School_Id column is read or written.
 */
public class tbl_RandomInspectionDetails {

    private String School_Id;

    public String getSchool_Id() {
        return School_Id;
    }

    public void setSchool_Id(String school_Id) {
        School_Id = school_Id;
    }
}
