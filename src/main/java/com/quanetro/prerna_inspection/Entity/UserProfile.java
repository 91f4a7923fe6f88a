package com.quanetro.prerna_inspection.Entity;

import com.google.gson.Gson;

/**
 * The profile edited on ProfileActivity, a row of tbl_UserProfile. SyncingThreadForProfile posts
 * it as JSON (mode=SaveProfile) and reads the reply back into one; Gson uses the field names as
 * keys.
 */
public class UserProfile {

    private String Common_Id;
    private String District;
    private String Person_Name;
    private String Mobile_No;
    private String Designation;
    private String PhotoPath;
    private String File_name;
    private String Person_Id;
    /**
     * "true" once the profile photo is on the server. Sent with the profile; the table keeps its
     * own IsSynced flag.
     */
    private String IsFileSynced;

    public static String createJsonOFProfile(UserProfile userProfile) {
        Gson gson = new Gson();
        String json = gson.toJson(userProfile, UserProfile.class);
        return json;
    }

    /**
     * Parses the JSON object of the SaveProfile reply. Gson returns null for empty input.
     */
    public static UserProfile createlstFromJson(String serverResponseStr) {
        Gson gson = new Gson();
        UserProfile userProfile = gson.fromJson(serverResponseStr, UserProfile.class);
        return userProfile;
    }

    public void setCommon_Id(String common_Id) {
        Common_Id = common_Id;
    }

    public String getDistrict() {
        return District;
    }

    public void setDistrict(String district) {
        District = district;
    }

    public String getPerson_Name() {
        return Person_Name;
    }

    public void setPerson_Name(String person_Name) {
        Person_Name = person_Name;
    }

    public String getMobile_No() {
        return Mobile_No;
    }

    public void setMobile_No(String mobile_No) {
        Mobile_No = mobile_No;
    }

    public String getDesignation() {
        return Designation;
    }

    public void setDesignation(String designation) {
        Designation = designation;
    }

    public String getPhotoPath() {
        return PhotoPath;
    }

    public void setPhotoPath(String photoPath) {
        PhotoPath = photoPath;
    }

    public String getFile_name() {
        return File_name;
    }

    public void setFile_name(String file_name) {
        File_name = file_name;
    }

    public String getPerson_Id() {
        return Person_Id;
    }

    public void setPerson_Id(String person_Id) {
        Person_Id = person_Id;
    }

    public void setIsFileSynced(String isFileSynced) {
        IsFileSynced = isFileSynced;
    }
}
