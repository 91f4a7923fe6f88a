/*
 * Plain fields with getters and setters plus one static Gson parser. Gson maps JSON keys to these
 * fields by exact name, so renaming a field stops that value from being read. Fields without a
 * setter, such as the three lists, can only be filled through Gson in this class.
 */
package com.quanetro.prerna_inspection.Registration_OTP_Login_Class.Entity;

import com.google.gson.Gson;
import com.quanetro.prerna_inspection.Entity.District;
import com.quanetro.prerna_inspection.Entity.School_Details;
import com.quanetro.prerna_inspection.Entity.Teacher_ws;

import java.util.List;

/**
 * The logged-in user: the object of the Login reply (Gson fills the fields by their names, with
 * the schools, teachers and districts allotted to the user) and the row of tbl_SA05_UserDetails
 * that DataSources writes from it and reads back.
 */
public class User {

    /**
     * Key matching is case-sensitive with a default Gson, so the reply must use "User_Id" exactly;
     * "user_id" would leave this null.
     */
    private String User_Id;
    private String User_LoginName;
    private String User_Password;
    private String User_IsActive;
    private String UserType_Id;
    private String ApplicationId;
    private String SessionId;
    private String User_P02_AddedBy;
    private String User_O12_AddedBy;
    /**
     * The int fields (Person_Id, Office_Id, Org_Id, Tehsil_Id, Town_Id) read 0 when the key is
     * missing from the reply, not null.
     */
    private int Person_Id;
    private String Person_Name;
    private String Person_Mobile1;
    private String Person_EmailId;
    private String Person_Email_Personal;
    private String PhotoPath;
    private String FileName;
    /**
     * Boxed, so a missing Designation_Id stays null and can be told apart from 0.
     */
    private Integer Designation_Id;
    private String Designation_Name;
    private String Post_Id;
    private String Department_Id;
    private int Office_Id;
    private String Office_Name;
    private int Org_Id;
    private String Org_Name;
    private String Country_Id;
    private String Division_Id;
    /**
     * Ids come in both kinds: District_Id and Block_Id are strings, Tehsil_Id and Town_Id ints;
     * Gson accepts a JSON number such as 5 for a String field and a numeric string such as "7" for
     * an int field, but a text like "abc" in an int field makes parsing throw.
     */
    private String District_Id;
    private String District_Name;
    private String District_HName;
    private String Block_Id;
    private String Block_Name;
    private String Panchayat_Id;
    private String Panchayat_Name;
    private String Village_Id;
    private int Tehsil_Id;
    private int Town_Id;
    private String Ward_Id;
    private String GeoRegionName;
    private String GeoRegionCode;
    /**
     * Gson uses the field's generic type, so each entry becomes a School_Details; the list is
     * null, not empty, when the key is absent.
     */
    private List<School_Details> Lst_School_Details;
    private List<Teacher_ws> Lst_Teacher_ws;
    private List<District> LstDistrict;

    /**
     * Parses the JSON object of the Login reply. Gson returns null for empty input.
     */
    public static User getUserObjectFromJsonString(String jsonString) {
        // A new Gson per call; malformed JSON or a root that is not an object throws
        // JsonSyntaxException instead of returning null.
        Gson gson = new Gson();
        User user = gson.fromJson(jsonString, User.class);
        return user;
    }

    public String getUser_Id() {
        return User_Id;
    }

    public void setUser_Id(String user_Id) {
        User_Id = user_Id;
    }

    public String getUser_LoginName() {
        return User_LoginName;
    }

    public void setUser_LoginName(String user_LoginName) {
        User_LoginName = user_LoginName;
    }

    public String getUser_Password() {
        return User_Password;
    }

    public void setUser_Password(String user_Password) {
        User_Password = user_Password;
    }

    public String getUser_IsActive() {
        return User_IsActive;
    }

    public String getUserType_Id() {
        return UserType_Id;
    }

    public void setUserType_Id(String userType_Id) {
        UserType_Id = userType_Id;
    }

    public String getApplicationId() {
        return ApplicationId;
    }

    public String getSessionId() {
        return SessionId;
    }

    public void setUser_P02_AddedBy(String user_P02_AddedBy) {
        User_P02_AddedBy = user_P02_AddedBy;
    }

    public void setUser_O12_AddedBy(String user_O12_AddedBy) {
        User_O12_AddedBy = user_O12_AddedBy;
    }

    /**
     * 0 when the Login reply had no Person_Id; ThreadforGetPreviousInspectionForDC sends this
     * value as DesignationID.
     */
    public int getPerson_Id() {
        return Person_Id;
    }

    public void setPerson_Id(int person_Id) {
        Person_Id = person_Id;
    }

    public String getPerson_Name() {
        return Person_Name;
    }

    public void setPerson_Name(String person_Name) {
        Person_Name = person_Name;
    }

    public String getPerson_Mobile1() {
        return Person_Mobile1;
    }

    public void setPerson_Mobile1(String person_Mobile1) {
        Person_Mobile1 = person_Mobile1;
    }

    public String getPerson_EmailId() {
        return Person_EmailId;
    }

    public void setPerson_EmailId(String person_EmailId) {
        Person_EmailId = person_EmailId;
    }

    public String getPerson_Email_Personal() {
        return Person_Email_Personal;
    }

    public String getPhotoPath() {
        return PhotoPath;
    }

    public void setPhotoPath(String photoPath) {
        PhotoPath = photoPath;
    }

    public String getFileName() {
        return FileName;
    }

    public void setFileName(String fileName) {
        FileName = fileName;
    }

    /**
     * May return null; unboxing it into an int then throws NullPointerException.
     */
    public Integer getDesignation_Id() {
        return Designation_Id;
    }

    public void setDesignation_Id(Integer designation_Id) {
        Designation_Id = designation_Id;
    }

    public String getDesignation_Name() {
        return Designation_Name;
    }

    public String getPost_Id() {
        return Post_Id;
    }

    public String getDepartment_Id() {
        return Department_Id;
    }

    public int getOffice_Id() {
        return Office_Id;
    }

    public void setOffice_Id(int office_Id) {
        Office_Id = office_Id;
    }

    public String getOffice_Name() {
        return Office_Name;
    }

    public int getOrg_Id() {
        return Org_Id;
    }

    public void setOrg_Id(int org_Id) {
        Org_Id = org_Id;
    }

    public String getOrg_Name() {
        return Org_Name;
    }

    public void setOrg_Name(String org_Name) {
        Org_Name = org_Name;
    }

    public String getCountry_Id() {
        return Country_Id;
    }

    public String getDivision_Id() {
        return Division_Id;
    }

    /**
     * Joined into query strings as is, so a null district becomes the text "null", e.g.
     * District_ID=null.
     */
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

    public String getDistrict_HName() {
        return District_HName;
    }

    public String getBlock_Id() {
        return Block_Id;
    }

    public String getBlock_Name() {
        return Block_Name;
    }

    public void setBlock_Name(String block_Name) {
        Block_Name = block_Name;
    }

    public String getPanchayat_Id() {
        return Panchayat_Id;
    }

    public String getPanchayat_Name() {
        return Panchayat_Name;
    }

    public String getVillage_Id() {
        return Village_Id;
    }

    public int getTehsil_Id() {
        return Tehsil_Id;
    }

    public void setTehsil_Id(int tehsil_Id) {
        Tehsil_Id = tehsil_Id;
    }

    public int getTown_Id() {
        return Town_Id;
    }

    public void setTown_Id(int town_Id) {
        Town_Id = town_Id;
    }

    public String getWard_Id() {
        return Ward_Id;
    }

    public String getGeoRegionName() {
        return GeoRegionName;
    }

    public void setGeoRegionName(String geoRegionName) {
        GeoRegionName = geoRegionName;
    }

    public String getGeoRegionCode() {
        return GeoRegionCode;
    }

    public void setGeoRegionCode(String geoRegionCode) {
        GeoRegionCode = geoRegionCode;
    }

    /**
     * Returns the list Gson built, not a copy; changes made through it show in this object.
     */
    public List<School_Details> getLst_School_Details() {
        return Lst_School_Details;
    }

    public List<Teacher_ws> getLst_Teacher_ws() {
        return Lst_Teacher_ws;
    }

    public List<District> getLstDistrict() {
        return LstDistrict;
    }
}
