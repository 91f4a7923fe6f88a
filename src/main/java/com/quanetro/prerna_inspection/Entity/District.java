package com.quanetro.prerna_inspection.Entity;

/**
 * One district allotted to the user, a row of tbl_District. The list comes in the "LstDistrict"
 * array of the login reply, so Gson fills the fields by their names.
 */
public class District {

    private String District_Id;
    private String District_Name;
    private String District_Code;
    private String District_HName;

    public String getDistrict_Id() {
        return District_Id;
    }

    public void setDistrict_Id(String district_Id) {
        District_Id = district_Id;
    }

    public String getDistrict_Name() {
        return District_Name;
    }

    public void setDistrict_Name(String district_Name) {
        District_Name = district_Name;
    }

    public String getDistrict_Code() {
        return District_Code;
    }

    public void setDistrict_Code(String district_Code) {
        District_Code = district_Code;
    }

    public String getDistrict_HName() {
        return District_HName;
    }

    public void setDistrict_HName(String district_HName) {
        District_HName = district_HName;
    }
}
