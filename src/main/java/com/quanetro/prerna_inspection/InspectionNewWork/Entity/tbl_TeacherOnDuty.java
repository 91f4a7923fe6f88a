/*
 * Holds one teacher-on-duty entry for an inspection and school as plain strings, read and written
 * only through getters and setters.
 */
package com.quanetro.prerna_inspection.InspectionNewWork.Entity;

public class tbl_TeacherOnDuty {

    private String Patrank_Sankhya,Insp_Id,School_Code,Remark,commonId;

    public String getCommonId() {
        return commonId;
    }

    public void setCommonId(String commonId) {
        this.commonId = commonId;
    }

    /**
     * The accessor names differ from the field names: this pair reads and writes Patrank_Sankhya.
     */
    public String getPtrank_Sankhya() {
        return Patrank_Sankhya;
    }

    public void setPtrank_Sankhya(String ptrank_Sankhya) {
        Patrank_Sankhya = ptrank_Sankhya;
    }

    public String getInsp_Id() {
        return Insp_Id;
    }

    public void setInsp_Id(String insp_Id) {
        Insp_Id = insp_Id;
    }

    public String getSchool_Code() {
        return School_Code;
    }

    public void setSchool_Code(String school_Code) {
        School_Code = school_Code;
    }

    /**
     * getVivaran and setVivaran read and write the Remark field, so a reflection-based mapper sees
     * the key Remark here.
     */
    public String getVivaran() {
        return Remark;
    }

    public void setVivaran(String vivaran) {
        Remark = vivaran;
    }
}
