/*
 * Holds one answer record as eight plain string fields with public getters and setters and no
 * logic, so whatever is set is returned unchanged, including null. It refers to a question and a
 * sheet only by carrying their ids as text, and nothing here checks that those ids exist or belong
 * together. Because every field is a String, instances can go through Java object serialization as
 * they are.
 */
package com.quanetro.prerna_inspection.InspectionKGBV_Work.Entity;

import java.io.Serializable;

public class Tbl_KGBVInspAnswerMaster implements Serializable {
    private String CommonID;
    private String KGBVInsp_AnswerId;
    private String KGBVInsp_AnswerQuestionId;
    private String KGBVInsp_AnswerSheetId;
    private String KGBVInsp_Answer;
    private String KGBVInsp_AnswerRemark;
    /**
     * The sync flag and its date are free text with no fixed format or allowed values, so every
     * writer and reader of these fields must agree on the same encoding.
     */
    private String IsSync;
    private String IsSyncDate;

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

    public String getCommonID() {
        return CommonID;
    }

    public void setCommonID(String CommonID) {
        this.CommonID = CommonID;
    }

    public String getKGBVInsp_AnswerId() {
        return KGBVInsp_AnswerId;
    }

    public void setKGBVInsp_AnswerId(String KGBVInsp_AnswerId) {
        this.KGBVInsp_AnswerId = KGBVInsp_AnswerId;
    }

    public String getKGBVInsp_AnswerQuestionId() {
        return KGBVInsp_AnswerQuestionId;
    }

    public void setKGBVInsp_AnswerQuestionId(String KGBVInsp_AnswerQuestionId) {
        this.KGBVInsp_AnswerQuestionId = KGBVInsp_AnswerQuestionId;
    }

    public String getKGBVInsp_AnswerSheetId() {
        return KGBVInsp_AnswerSheetId;
    }

    public void setKGBVInsp_AnswerSheetId(String KGBVInsp_AnswerSheetId) {
        this.KGBVInsp_AnswerSheetId = KGBVInsp_AnswerSheetId;
    }

    public String getKGBVInsp_Answer() {
        return KGBVInsp_Answer;
    }

    public void setKGBVInsp_Answer(String KGBVInsp_Answer) {
        this.KGBVInsp_Answer = KGBVInsp_Answer;
    }

    public String getKGBVInsp_AnswerRemark() {
        return KGBVInsp_AnswerRemark;
    }

    public void setKGBVInsp_AnswerRemark(String KGBVInsp_AnswerRemark) {
        this.KGBVInsp_AnswerRemark = KGBVInsp_AnswerRemark;
    }

}
