/*
 * Describes one photo attached to an answer record: its own id, the answer id it belongs to, its
 * type, stored path and file name, where and when it was taken, the device that took it, and
 * whether the file has been synced. All fields are public Strings with matching getters and
 * setters. The class is Serializable, so lists of photos can be carried inside a serialized
 * DCQuestionAnswerForm.
 */
package com.quanetro.prerna_inspection.KitchenGarden.Entity;

import java.io.Serializable;

public class DCQuestionAnswerFormPhotos implements Serializable
{
    public String getIsFileSynced() {
        return IsFileSynced;
    }

    public void setIsFileSynced(String isFileSynced) {
        IsFileSynced = isFileSynced;
    }

    /**
     * IsFileSynced is text, not a boolean, so its state is whatever string the setter last
     * received; it starts null.
     */
    public String IsFileSynced;
    public String getDCQuestionAnswerFormPhotos_Id() {
        return DCQuestionAnswerFormPhotos_Id;
    }

    public void setDCQuestionAnswerFormPhotos_Id(String DCQuestionAnswerFormPhotos_Id) {
        this.DCQuestionAnswerFormPhotos_Id = DCQuestionAnswerFormPhotos_Id;
    }

    public String DCQuestionAnswerFormPhotos_Id;
    /**
     * Holds the answer record's id under the same field name that DCQuestionAnswerForm uses for
     * its own id.
     */
    public String DCQuestionAnswer_Id;

    public String getDCQuestionAnswer_Id() { return DCQuestionAnswer_Id; }
    public void setDCQuestionAnswer_Id(String DCQuestionAnswer_Id) { this.DCQuestionAnswer_Id = DCQuestionAnswer_Id; }

        public String getPhotoType() {     return PhotoType;    }
        public void setPhotoType(String PhotoType) {this.PhotoType = PhotoType;        }
        public String PhotoType;
        public String getPhotoPath() {   return PhotoPath;    }
        public void setPhotoPath(String PhotoPath) {  this.PhotoPath = PhotoPath;    }
        public String PhotoPath;
        public String getLatitude() {  return Latitude;    }
        public void setLatitude(String Latitude) {this.Latitude = Latitude;    }
        public String Latitude;
        public String getLongitude() { return Longitude;      }
        public void setLongitude(String Longitude) { this.Longitude = Longitude;      }
        public String Longitude;
        public String getDevice_Id() {  return Device_Id;      }
        public void setDevice_Id(String Device_Id) {     this.Device_Id = Device_Id;      }
        public String Device_Id;
        public String getClickedAt() { return ClickedAt;}
        public void setClickedAt(String ClickedAt) { this.ClickedAt = ClickedAt;     }
        public String ClickedAt;
        public String getFileName() {return FileName;    }
        public void setFileName(String FileName) {  this.FileName = FileName;    }
        public String FileName;



    }
