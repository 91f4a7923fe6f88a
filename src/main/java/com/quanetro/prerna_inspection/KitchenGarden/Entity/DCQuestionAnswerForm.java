/*
 * Holds one answered inspection question for a school, with where, when and on which device it was
 * recorded, and the photos attached to it. Every field is public, and every field except the photo
 * list is a String. Gson maps the fields by name, so each field name is also a JSON key.
 * createJsonFromList builds a payload from a list of these records and getListFromServerJson reads
 * one back. The getters and setters are plain accessors over the same fields.
 */
package com.quanetro.prerna_inspection.KitchenGarden.Entity;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.Serializable;
import java.lang.reflect.Type;
import java.util.List;

/**
 * Implementing Serializable lets an instance, photo list included, be written with Java
 * serialization, for example as an Intent extra.
 */
public class DCQuestionAnswerForm implements Serializable

{


        /**
         * Gson matches JSON keys to these names exactly, case included, so a server key spelled
         * NameOfSchool would leave NameofSchool null.
         */
        public String SchoolCode;
        public String NameofSchool;
        public String DiseCode;
        public String ROrU;
        public String NameOfDistrict;
        public String Block_Id;



        public String BlockName;
        public String Category;
        public String NP_Id;
        public String GP_Id;
        public String Town_Id;
        public String Ward_Id;
        public String School_Id;
        public String District_Id;
        public String School_UDISEcode;
        /**
         * IsAnswerTrue and IsAnswerFalse are separate text fields, so a record can carry both,
         * either or neither, and readers must handle each combination.
         */
        public String QuestionText;
        public String IsAnswerTrue;
        public String IsAnswerFalse;
        public String IsSync;



        public String getAnswerTextReason() {
                return AnswerTextReason;
        }

        public void setAnswerTextReason(String answerTextReason) {
                AnswerTextReason = answerTextReason;
        }

        /**
         * AnswerTextReason and AnswerTextRegion, declared further down, are two distinct fields
         * with their own JSON keys; setting one never fills the other.
         */
        public String AnswerTextReason;




        public String getIsSync()
        {
                return IsSync;
        }

        public void setIsSync(String isSync)
        {
            IsSync = isSync;
        }

        /**
         * Serializes the whole list, nested photo lists included, into one JSON array. The
         * TypeToken supplies the full type List<DCQuestionAnswerForm>, which generic erasure would
         * otherwise hide from Gson. With Gson's default settings null fields are left out, so a
         * record with only SchoolCode set becomes an object with that single key.
         */
        public static String createJsonFromList(List<com.quanetro.prerna_inspection.KitchenGarden.Entity.DCQuestionAnswerForm> list) {
                Gson gson = new Gson();
                Type type = new TypeToken<List<com.quanetro.prerna_inspection.KitchenGarden.Entity.DCQuestionAnswerForm>>() { }.getType();
                String json = gson.toJson(list, type);
                return json;
        }
        /**
         * Parses a JSON array into forms; the TypeToken makes each element a DCQuestionAnswerForm
         * instead of one of Gson's generic maps. Null or empty input returns null, not an empty
         * list, so callers must check before iterating. Malformed JSON throws JsonSyntaxException,
         * and keys missing from the JSON leave their fields null.
         */
        public static List<com.quanetro.prerna_inspection.KitchenGarden.Entity.DCQuestionAnswerForm> getListFromServerJson(String jsonData) {
                Gson gson = new Gson();
                Type type = new TypeToken<List<com.quanetro.prerna_inspection.KitchenGarden.Entity.DCQuestionAnswerForm>>() { }.getType();
                List<com.quanetro.prerna_inspection.KitchenGarden.Entity.DCQuestionAnswerForm> lst = gson.fromJson(jsonData, type);
                return lst;
        }


        /**
         * Ordering and period values are text, so sorting on Order or SrNo compares characters:
         * "10" sorts before "9" unless the values are converted to numbers first.
         */
        public String SrNo;
        public String Order;
        public String DC_Month;
        public String DC_Year;
        public String getDCQuestionAnswer_Id() { return DCQuestionAnswer_Id; }
        public void setDCQuestionAnswer_Id(String dCQuestionAnswer_Id) { DCQuestionAnswer_Id = dCQuestionAnswer_Id; }
        /**
         * This record's own id. Each DCQuestionAnswerFormPhotos has a String field with the same
         * name.
         */
        public String DCQuestionAnswer_Id;
        public String getDistrict_Id() { return District_Id; }
        public void setDistrict_Id(String district_Id) {District_Id = district_Id;      }
        public String getROrU() { return ROrU; }
        public void setROrU(String rOrU) {ROrU = rOrU;    }
        public String getBlock_Id() {   return Block_Id; }
        public void setBlock_Id(String block_Id) { Block_Id = block_Id; }
        public String getNP_Id() {return NP_Id; }
        public void setNP_Id(String nP_Id) { NP_Id = nP_Id;  }
        public String getGP_Id() { return GP_Id; }
        public void setGP_Id(String gP_Id) { GP_Id = gP_Id; }
        public String getTown_Id() {return Town_Id;  }
        public void setTown_Id(String town_Id) {Town_Id = town_Id; }
        public String getWard_Id() { return Ward_Id;}
        public void setWard_Id(String ward_Id) { Ward_Id = ward_Id; }
        public String getSchool_Id() {return School_Id; }
        public void setSchool_Id(String school_Id) { School_Id = school_Id;  }
        public String getSchool_UDISEcode() {return School_UDISEcode; }
        public void setSchool_UDISEcode(String school_UDISEcode)
        {
                School_UDISEcode = school_UDISEcode;
        }
        /**
         * Java serialization of the form reaches into this list. That works because
         * DCQuestionAnswerFormPhotos is Serializable, provided the List implementation is too, as
         * ArrayList is. Gson writes the list as a nested array under the key
         * lstDCQuestionAnswerFormPhotos.
         */
        public List<com.quanetro.prerna_inspection.KitchenGarden.Entity.DCQuestionAnswerFormPhotos> lstDCQuestionAnswerFormPhotos;
        public String getSrNo() { return SrNo; }
        public void setSrNo(String srNo) {  SrNo = srNo; }
        public String getNameOfDistrict() {return NameOfDistrict; }
        public void setNameOfDistrict(String nameOfDistrict) { NameOfDistrict = nameOfDistrict;}
        public String getOrder() { return Order;  }
        public void setOrder(String order) {Order = order;  }
        public String getNameofSchool() {    return NameofSchool;  }
        public void setNameofSchool(String nameofSchool) {NameofSchool = nameofSchool; }
        public String getBlockName() {  return BlockName; }
        public void setBlockName(String blockName) {BlockName = blockName; }
        public String getCategory() {return Category; }
        public void setCategory(String category) { Category = category; }
        public String getDiseCode() {return DiseCode; }
        public void setDiseCode(String diseCode) { DiseCode = diseCode;  }
        public String getSchoolCode() {return SchoolCode;  }
        public void setSchoolCode(String schoolCode) {SchoolCode = schoolCode; }
        public String ResString;
        public String getResString() { return ResString; }
        public void setResString(String resString) {  ResString = resString; }

        public String getQuestionText() {
                return QuestionText;
        }

        public void setQuestionText(String questionText) {
                QuestionText = questionText;
        }

        public String getIsAnswerTrue() {
                return IsAnswerTrue;
        }

        public void setIsAnswerTrue(String isAnswerTrue) {
                IsAnswerTrue = isAnswerTrue;
        }

        public String getIsAnswerFalse() {
                return IsAnswerFalse;
        }
        public void setIsAnswerFalse(String isAnswerFalse) {
                 IsAnswerFalse = isAnswerFalse;
        }

        public String getAnswerTextRegion() {
                return AnswerTextRegion;
        }

        public void setAnswerTextRegion(String answerTextRegion) {
                AnswerTextRegion = answerTextRegion;
        }

        public String AnswerTextRegion;
        public List<com.quanetro.prerna_inspection.KitchenGarden.Entity.DCQuestionAnswerFormPhotos> getLstDCQuestionAnswerFormPhotos() {return lstDCQuestionAnswerFormPhotos;}
        public void setLstDCQuestionAnswerFormPhotos(List<com.quanetro.prerna_inspection.KitchenGarden.Entity.DCQuestionAnswerFormPhotos> lstDCQuestionAnswerFormPhotos)
        {
            this.lstDCQuestionAnswerFormPhotos = lstDCQuestionAnswerFormPhotos;
        }
        public String commonID;

        public String getCommonID() {
                return commonID;
        }

        public void setCommonID(String commonID) {
                this.commonID = commonID;
        }
        public String getDC_Month() {return DC_Month;}
        public void setDC_Month(String DC_Month) {this.DC_Month = DC_Month;}
        public String getDC_Year() {return DC_Year;  }
        public void setDC_Year(String DC_Year){ this.DC_Year = DC_Year;}
        public String P02_AddedBy;
        public String getP02_AddedBy() { return P02_AddedBy; }
        public void setP02_AddedBy(String p02_AddedBy) { this.P02_AddedBy = p02_AddedBy; }
        public String O12_AddedBy;
        public String getO12_AddedBy() { return O12_AddedBy; }
        public void setO12_AddedBy(String o12_AddedBy) { this.O12_AddedBy = o12_AddedBy; }
        public String InspectionDate;
        public String getInspectionDate() { return InspectionDate; }
        public void setInspectionDate(String inspectionDate) { this.InspectionDate = inspectionDate; }
        public String O10_PostID;
        public String getO10_PostID() {  return O10_PostID;    }
        public void setO10_PostID(String o10_PostID) {this.O10_PostID = o10_PostID;  }
        /**
         * Coordinates are stored as text, so no range check happens here. The field name Lattitude
         * is also its JSON key, so that spelling must match on both ends.
         */
        public String Lattitude;
        public String getLattitude() {  return Lattitude;   }
        public void setLattitude(String lattitude) {Lattitude = lattitude; }
        public String Longitude;
        public String getLongitude() {return Longitude;  }
        public void setLongitude(String longitude) { Longitude = longitude; }
        public String DeviceID;
        public String getDeviceID() { return DeviceID;  }
        public void setDeviceID(String deviceID) {DeviceID = deviceID;    }
        public String Remark;
        public String getRemark() {    return Remark; }
        public void setRemark(String remark) { Remark = remark;  }
        public String CurrentLocation;
        public String getCurrentLocation() { return CurrentLocation;  }
        public void setCurrentLocation(String currentLocation) {CurrentLocation = currentLocation;    }

        public String getDuration() {  return Duration;       }
        public void setDuration(String duration) { Duration = duration;    }

        public String Duration;

        /**
         * These are plain text fields. Like every field here they start null and are left out of
         * Gson output until set.
         */
        public String App_RandomID;
        public String getApp_RandomID() {  return App_RandomID;  }
        public void setApp_RandomID(String app_RandomID) { App_RandomID = app_RandomID;    }
        public String AddedON;
        public String getAddedON() {   return AddedON; }
        public void setAddedON(String addedON) { AddedON = addedON;   }
        public String IsActive;
        public String getIsActive() { return IsActive;  }
        public void setIsActive(String isActive) {IsActive = isActive;  }
        public String UserMobileNo;
        public String getUserMobileNo() { return UserMobileNo;  }
        public void setUserMobileNo(String userMobileNo) { UserMobileNo = userMobileNo;    }





}
