/*
 * Describes one school activity record together with its list of activity photos, and converts
 * single records and lists to and from JSON with Gson. A record holds the activity's type, two
 * title fields, venue, date, school, coordinates, adder, sync flags and result text. All scalar
 * values, including the latitude, longitude and sync flags, are stored as strings. The photo list
 * is nested inside the same JSON object, so converting a record to JSON also converts every photo
 * in lstPhoto.
 */
package com.quanetro.prerna_inspection.Entity;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.Serializable;
import java.util.List;

/**
 * Java serialization of a record also walks lstPhoto, so it succeeds only if the list and its
 * App_SchoolActivityPhoto elements are serializable too.
 */
public class School_new implements Serializable {

    private String for_Id;

    private String SchActivity_ID;
    private String SchActivity_TypeID;
    private String SchActivity_Title;
    private String SchActivity_Venue;
    private String SchActivity_Date;
    private String SchActivity_SchoolID;

    /**
     * Result, ResultString and ResString are three separate fields filled from three distinct JSON
     * keys. Nothing here copies a value between them.
     */
    private String Result;

    /**
     * Gson reads the element type from this field's generic signature, so a nested array under the
     * key "lstPhoto" becomes App_SchoolActivityPhoto objects. A missing key leaves the field null
     * rather than an empty list.
     */
    private List<App_SchoolActivityPhoto> lstPhoto;
    private String AddedBy;

    /**
     * IsSynced, IsDataSynced and IsFileSynced are independent strings, and nothing in this class
     * keeps them consistent with one another.
     */
    private String IsSynced;
    private String apkversion;

    private String ResultString;

    private String ActivityName;

    private String SchActivity_AddedBy;

    private String Latitude;
    private String Longitude;

    private String IsDataSynced;
    private String IsFileSynced;

    private String ResString;

    private String SchActivity_HTitle;

    private String Common_Id;

    public String getLatitude() {
        return Latitude;
    }

    public void setLatitude(String latitude) {
        Latitude = latitude;
    }

    public String getLongitude() {
        return Longitude;
    }

    public void setLongitude(String longitude) {
        Longitude = longitude;
    }

    public String getApkversion() {
        return apkversion;
    }

    public void setApkversion(String apkversion) {
        this.apkversion = apkversion;
    }

    public String getFor_Id() {
        return for_Id;
    }

    public void setFor_Id(String for_Id) {
        this.for_Id = for_Id;
    }

    public String getIsSynced() {
        return IsSynced;
    }

    public void setIsSynced(String isSynced) {
        IsSynced = isSynced;
    }

    public String getSchActivity_ID() {
        return SchActivity_ID;
    }

    public void setSchActivity_ID(String schActivity_ID) {
        SchActivity_ID = schActivity_ID;
    }

    public String getSchActivity_TypeID() {
        return SchActivity_TypeID;
    }

    public void setSchActivity_TypeID(String schActivity_TypeID) {
        SchActivity_TypeID = schActivity_TypeID;
    }

    public String getSchActivity_Title() {
        return SchActivity_Title;
    }

    public void setSchActivity_Title(String schActivity_Title) {
        SchActivity_Title = schActivity_Title;
    }

    public String getSchActivity_Venue() {
        return SchActivity_Venue;
    }

    public void setSchActivity_Venue(String schActivity_Venue) {
        SchActivity_Venue = schActivity_Venue;
    }

    public String getResultString() {
        return ResultString;
    }

    public void setResultString(String resultString) {
        ResultString = resultString;
    }

    public String getActivityName() {
        return ActivityName;
    }

    public void setActivityName(String activityName) {
        ActivityName = activityName;
    }

    public String getSchActivity_AddedBy() {
        return SchActivity_AddedBy;
    }

    public void setSchActivity_AddedBy(String schActivity_AddedBy) {
        SchActivity_AddedBy = schActivity_AddedBy;
    }

    public List<App_SchoolActivityPhoto> getLstPhoto() {
        return lstPhoto;
    }

    public void setLstPhoto(List<App_SchoolActivityPhoto> lstPhoto) {
        this.lstPhoto = lstPhoto;
    }

    public String getSchActivity_Date() {
        return SchActivity_Date;
    }

    public void setSchActivity_Date(String schActivity_Date) {
        SchActivity_Date = schActivity_Date;
    }

    public String getSchActivity_SchoolID() {
        return SchActivity_SchoolID;
    }

    public void setSchActivity_SchoolID(String schActivity_SchoolID) {
        SchActivity_SchoolID = schActivity_SchoolID;
    }

    public String getResult() {
        return Result;
    }

    public void setResult(String result) {
        Result = result;
    }

    public String getIsDataSynced() {
        return IsDataSynced;
    }

    public void setIsDataSynced(String isDataSynced) {
        IsDataSynced = isDataSynced;
    }

    public String getIsFileSynced() {
        return IsFileSynced;
    }

    public void setIsFileSynced(String isFileSynced) {
        IsFileSynced = isFileSynced;
    }

    public String getResString() {
        return ResString;
    }

    public void setResString(String resString) {
        ResString = resString;
    }

    public String getSchActivity_HTitle() {
        return SchActivity_HTitle;
    }

    public void setSchActivity_HTitle(String schActivity_HTitle) {
        SchActivity_HTitle = schActivity_HTitle;
    }

    public String getAddedBy() {
        return AddedBy;
    }

    public void setAddedBy(String addedBy) {
        AddedBy = addedBy;
    }

    public String getCommon_Id() {
        return Common_Id;
    }

    public void setCommon_Id(String common_Id) {
        Common_Id = common_Id;
    }

    /**
     * Expects a single JSON object. Unknown keys are ignored, and absent keys leave their fields
     * null.
     */
    public static School_new getSchoolForimageObjectFromJson(String json)
    {
        return new Gson().fromJson(json, new TypeToken<School_new>(){}.getType());
    }

    /**
     * Writes the whole list as one JSON array, with each record's photos nested inside it. An
     * empty list gives "[]", and a null list gives "null".
     */
    public static String getJsonFromSchoolForSports(List<School_new> list)
    {
        return new Gson().toJson(list,new TypeToken<List<School_new>>(){}.getType());
    }

    /**
     * The inverse of getJsonFromSchoolForSports: the TypeToken keeps List<School_new> so each
     * array element, along with its nested photos, is built as a School_new.
     */
    public static List<School_new> getSchoolForSportsListFromJson(String json)
    {
        return new Gson().fromJson(json,new TypeToken<List<School_new>>(){}.getType());
    }
}
