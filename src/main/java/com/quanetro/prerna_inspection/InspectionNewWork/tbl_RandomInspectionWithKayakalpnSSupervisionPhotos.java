/*
 * Plain data holder for one photo record of a random inspection, with one getter and one setter
 * for each field and no logic between them.
 */
package com.quanetro.prerna_inspection.InspectionNewWork;

public class tbl_RandomInspectionWithKayakalpnSSupervisionPhotos
{
    /**
     * All eleven fields are Strings that start as null, including the coordinates, timestamp and
     * sync flag. Callers must parse Latitude, Longitude and ClickedAt themselves and compare
     * IsFileSynced as text. RandomInspKKSS_Id and RandomInspKKSS_ServerId are separate fields,
     * each set on its own.
     */
    private String PhotoType,PhotoPath,Latitude,Longitude,Device_Id,RandomInspKKSS_Id,RandomInspKKSS_ServerId,IsFileSynced
            ,RandomInspPhoto_Id,ClickedAt,FileName;

    public String getRandomInspPhoto_Id() {
        return RandomInspPhoto_Id;
    }

    public void setRandomInspPhoto_Id(String randomInspPhoto_Id) {
        RandomInspPhoto_Id = randomInspPhoto_Id;
    }

    public String getIsFileSynced() {
        return IsFileSynced;
    }

    public void setIsFileSynced(String isFileSynced) {
        // Stored as given; nothing limits it to any set of values.
        IsFileSynced = isFileSynced;
    }

    public String getRandomInspKKSS_ServerId() {
        return RandomInspKKSS_ServerId;
    }

    public void setRandomInspKKSS_ServerId(String randomInspKKSS_ServerId) {
        RandomInspKKSS_ServerId = randomInspKKSS_ServerId;
    }

    public String getRandomInspKKSS_Id() {
        return RandomInspKKSS_Id;
    }

    public void setRandomInspKKSS_Id(String randomInspKKSS_Id) {
        RandomInspKKSS_Id = randomInspKKSS_Id;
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

    public String getClickedAt() {
        return ClickedAt;
    }

    public void setClickedAt(String clickedAt) {
        ClickedAt = clickedAt;
    }

    public String getFileName() {
        return FileName;
    }

    public void setFileName(String fileName) {
        FileName = fileName;
    }
}
