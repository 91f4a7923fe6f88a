package com.quanetro.prerna_inspection.Entity;

/**
 * One gram panchayat (columns of tbl_GramPanchayat). DataSources.getGramPanchayat fills it from
 * the Panchayat_Id / Panchayat_Name columns of tbl_all_School.
 */
public class GramPanchayat {

    private String Panchayat_ID;
    private String Panchayat_Name;

    public void setPanchayat_ID(String panchayat_ID) {
        Panchayat_ID = panchayat_ID;
    }

    public void setPanchayat_Name(String panchayat_Name) {
        Panchayat_Name = panchayat_Name;
    }
}
