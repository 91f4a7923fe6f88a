package com.quanetro.prerna_inspection.Entity;

import java.io.Serializable;

/**
 * One photo of a school (SMC / co-curricular) activity, a row of tbl_App_School_ActivityPhoto.
 * It is Serializable because it travels inside School_new.lstPhoto and as the list extra
 * "ImageBitmapList"; Gson uses the field names as JSON keys. All values are text.
 */
public class App_SchoolActivityPhoto implements Serializable {

    /**
     * Held in column Common_Id of the table; named for_Id like the same value in School_new.
     */
    private String for_Id;
    private String SchActivityPhoto_ID;
    private String SchActivity_ID;
    /**
     * Column SchActivityPhoto_PhotoPAth_ (with the trailing underscore) in the table.
     */
    private String SchActivityPhoto_PhotoPAth;
    private String SchActivityPhoto_FIleName;
    private String SchActivityPhoto_Description;
    private String SchActivityPhoto_Caption;
    private String SchActivityPhoto_Lattitude;
    private String SchActivityPhoto_Longitude;
    private String SchActivityPhoto_ClickeAt;
    /**
     * insert_tbl_sch_Activity_Photo stores this one value in both IsSynced and IsFileSynced.
     */
    private String IsSynced;

    public String getFor_Id() {
        return for_Id;
    }

    public void setFor_Id(String for_Id) {
        this.for_Id = for_Id;
    }

    public String getSchActivityPhoto_ID() {
        return SchActivityPhoto_ID;
    }

    public void setSchActivityPhoto_ID(String schActivityPhoto_ID) {
        SchActivityPhoto_ID = schActivityPhoto_ID;
    }

    public String getSchActivity_ID() {
        return SchActivity_ID;
    }

    public void setSchActivity_ID(String schActivity_ID) {
        SchActivity_ID = schActivity_ID;
    }

    public String getSchActivityPhoto_PhotoPAth() {
        return SchActivityPhoto_PhotoPAth;
    }

    public void setSchActivityPhoto_PhotoPAth(String schActivityPhoto_PhotoPAth) {
        SchActivityPhoto_PhotoPAth = schActivityPhoto_PhotoPAth;
    }

    public String getSchActivityPhoto_FIleName() {
        return SchActivityPhoto_FIleName;
    }

    public void setSchActivityPhoto_FIleName(String schActivityPhoto_FIleName) {
        SchActivityPhoto_FIleName = schActivityPhoto_FIleName;
    }

    public String getSchActivityPhoto_Description() {
        return SchActivityPhoto_Description;
    }

    public void setSchActivityPhoto_Description(String schActivityPhoto_Description) {
        SchActivityPhoto_Description = schActivityPhoto_Description;
    }

    public String getSchActivityPhoto_Caption() {
        return SchActivityPhoto_Caption;
    }

    public void setSchActivityPhoto_Caption(String schActivityPhoto_Caption) {
        SchActivityPhoto_Caption = schActivityPhoto_Caption;
    }

    public String getSchActivityPhoto_Lattitude() {
        return SchActivityPhoto_Lattitude;
    }

    public void setSchActivityPhoto_Lattitude(String schActivityPhoto_Lattitude) {
        SchActivityPhoto_Lattitude = schActivityPhoto_Lattitude;
    }

    public String getSchActivityPhoto_Longitude() {
        return SchActivityPhoto_Longitude;
    }

    public void setSchActivityPhoto_Longitude(String schActivityPhoto_Longitude) {
        SchActivityPhoto_Longitude = schActivityPhoto_Longitude;
    }

    public String getSchActivityPhoto_ClickeAt() {
        return SchActivityPhoto_ClickeAt;
    }

    public void setSchActivityPhoto_ClickeAt(String schActivityPhoto_ClickeAt) {
        SchActivityPhoto_ClickeAt = schActivityPhoto_ClickeAt;
    }

    public String getIsSynced() {
        return IsSynced;
    }

    public void setIsSynced(String isSynced) {
        IsSynced = isSynced;
    }
}
