/*
 * Holds one question of an inspection section: its id, the id of its section, its title, an
 * image-required flag, an active flag and a remark. It is the element type of the question list
 * inside Tbl_KGBVInspSectionMaster, so Gson fills these fields from JSON keys that match the field
 * names exactly, such as KGBVInsp_QuestionTitle. Renaming a field changes which key is read.
 */
package com.quanetro.prerna_inspection.InspectionKGBV_Work.Entity;

import java.io.Serializable;

public class Tbl_KGBVInspQuestionMaster implements Serializable {
    private String CommonID;
    private String KGBVInsp_QuestionId;
    private String KGBVInsp_SectionId;
    private String KGBVInsp_QuestionTitle;
    /**
     * The image-required and active flags are Strings, not booleans, so Gson stores a JSON string,
     * number or true/false as text. When the key is missing the field is simply left null.
     */
    private String KGBVInsp_IsImageRequired;
    private String KGBVInsp_QuestionIsActive;
    private String KGBVInsp_QuestionRemark;

    public String getCommonID() {
        return CommonID;
    }

    public void setCommonID(String CommonID) {
        this.CommonID = CommonID;
    }

    public String getKGBVInsp_QuestionId() {
        return KGBVInsp_QuestionId;
    }

    public void setKGBVInsp_QuestionId(String KGBVInsp_QuestionId) {
        this.KGBVInsp_QuestionId = KGBVInsp_QuestionId;
    }

    public String getKGBVInsp_SectionId() {
        return KGBVInsp_SectionId;
    }

    public void setKGBVInsp_SectionId(String KGBVInsp_SectionId) {
        this.KGBVInsp_SectionId = KGBVInsp_SectionId;
    }

    public String getKGBVInsp_QuestionTitle() {
        return KGBVInsp_QuestionTitle;
    }

    public void setKGBVInsp_QuestionTitle(String KGBVInsp_QuestionTitle) {
        this.KGBVInsp_QuestionTitle = KGBVInsp_QuestionTitle;
    }

    public String getKGBVInsp_IsImageRequired() {
        return KGBVInsp_IsImageRequired;
    }

    public void setKGBVInsp_IsImageRequired(String KGBVInsp_IsImageRequired) {
        this.KGBVInsp_IsImageRequired = KGBVInsp_IsImageRequired;
    }

    public String getKGBVInsp_QuestionIsActive() {
        return KGBVInsp_QuestionIsActive;
    }

    public void setKGBVInsp_QuestionIsActive(String KGBVInsp_QuestionIsActive) {
        this.KGBVInsp_QuestionIsActive = KGBVInsp_QuestionIsActive;
    }

    public String getKGBVInsp_QuestionRemark() {
        return KGBVInsp_QuestionRemark;
    }

    public void setKGBVInsp_QuestionRemark(String KGBVInsp_QuestionRemark) {
        this.KGBVInsp_QuestionRemark = KGBVInsp_QuestionRemark;
    }

}
