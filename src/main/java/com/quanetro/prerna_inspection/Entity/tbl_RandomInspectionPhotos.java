package com.quanetro.prerna_inspection.Entity;

import java.io.Serializable;

/**
 * One photo of an old-format inspection, a row of tbl_RandomInspectionPhotos, and an element of
 * Questionair_RandomInspection.list_tbl_RandomInspectionPhotos. It is Serializable because that
 * list travels inside the Serializable inspection; Gson uses the field names as JSON keys.
 */
public class tbl_RandomInspectionPhotos implements Serializable {

    private int RandomInspPhoto_Id;
    private String RandomInsp_Id;
    /**
     * Server id of the inspection, given back by the server; there is no column for it.
     */
    private String RandomInsp_ServerId;
    private String PhotoType;
    private String PhotoPath;
    private String Latitude;
    private String Longitude;
    private String Device_Id;
    /**
     * Stored in column P02_AddedBy.
     */
    private String P02AddedBy;
    /**
     * Stored in column Photo_AddedOn.
     */
    private String ClickedAt;
    private String IsFileSynced;
    private String FileName;

    public int getRandomInspPhoto_Id() {
        return RandomInspPhoto_Id;
    }

    public void setRandomInspPhoto_Id(int randomInspPhoto_Id) {
        RandomInspPhoto_Id = randomInspPhoto_Id;
    }

    public String getRandomInsp_Id() {
        return RandomInsp_Id;
    }

    public void setRandomInsp_Id(String randomInsp_Id) {
        RandomInsp_Id = randomInsp_Id;
    }

    public String getRandomInsp_ServerId() {
        return RandomInsp_ServerId;
    }

    public String getPhotoType() {
        return PhotoType;
    }

    public void setPhotoType(String photoType) {
        PhotoType = photoType;
    }

    public String getPhotoPath() {
        return PhotoPath;
    }

    public void setPhotoPath(String photoPath) {
        PhotoPath = photoPath;
    }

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

    public String getDevice_Id() {
        return Device_Id;
    }

    public void setDevice_Id(String device_Id) {
        Device_Id = device_Id;
    }

    public String getP02AddedBy() {
        return P02AddedBy;
    }

    public void setP02AddedBy(String p02AddedBy) {
        P02AddedBy = p02AddedBy;
    }

    public String getClickedAt() {
        return ClickedAt;
    }

    public void setClickedAt(String clickedAt) {
        ClickedAt = clickedAt;
    }

    public String getIsFileSynced() {
        return IsFileSynced;
    }

    public void setIsFileSynced(String isFileSynced) {
        IsFileSynced = isFileSynced;
    }

    public String getFileName() {
        return FileName;
    }

    public void setFileName(String fileName) {
        FileName = fileName;
    }
}
