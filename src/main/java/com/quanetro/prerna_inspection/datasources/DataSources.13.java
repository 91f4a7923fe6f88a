package com.quanetro.prerna_inspection.datasources;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import com.quanetro.prerna_inspection.Entity.Questionair_RandomInspection;
import com.quanetro.prerna_inspection.Entity.tbl_RandomInspectionPhotos;
import java.util.ArrayList;
import java.util.List;

// Query methods that read inspection records and their photos from the local database for individual sync.
public class DataSources {
    /**
     * Must be set to an open database before either query method is called, since both use it
     * directly.
     */
    SQLiteDatabase sqLiteDatabase;

    /**
     * Builds one item per inspection row matching the sync flag and Common_Id. Free-text reasons
     * and remarks are passed through base64Encode, while ids, counts and yes/no answers are copied
     * as read.
     */
    public List<Questionair_RandomInspection> getListOfQuestionair_RandomInspectionForIndivisualSync(String isSync, String CommonId) {
        List<Questionair_RandomInspection> questionairList = new ArrayList<>();
        // Every column read below must exist in this table, because getColumnIndex returns -1 for
        // an unknown name and reading index -1 fails.
        String checkQuestionair_QuestionQuery = "select * from tbl_Questionair_RandomInspection where IsSynced =? and Common_Id=?";
        // String.valueOf turns a null argument into the text "null", so a null filter matches only
        // rows holding that literal text rather than raising an error from the binding.
        Cursor cursor = sqLiteDatabase.rawQuery(checkQuestionair_QuestionQuery,
                new String[]{String.valueOf(isSync), String.valueOf(CommonId)});
        // On an empty result moveToFirst leaves the cursor after the last row, so the loop is
        // skipped and an empty list is returned.
        cursor.moveToFirst();
        while (!cursor.isAfterLast()) {
            Questionair_RandomInspection item = new Questionair_RandomInspection();
            // The record's Common_Id, the same value used in the filter, is stored as the
            // inspection id.
            item.setInspectionId(cursor.getString(cursor.getColumnIndex("Common_Id")));
            item.setRecorded_time(cursor.getString(cursor.getColumnIndex("Recorded_time")));
            item.setDeviceID(cursor.getString(cursor.getColumnIndex("DeviceID")));
            item.setLongitude(cursor.getString(cursor.getColumnIndex("Longitude")));
            item.setLattitude(cursor.getString(cursor.getColumnIndex("Lattitude")));
            item.setO10_PostID(cursor.getString(cursor.getColumnIndex("O10_PostID")));
            item.setInspectionDate(cursor.getString(cursor.getColumnIndex("InspectionDate")));
            item.setO12_AddedBy(cursor.getString(cursor.getColumnIndex("O12_AddedBy")));
            item.setP02_AddedBy(cursor.getString(cursor.getColumnIndex("P02_AddedBy")));
            item.setSMCMeetingMonthly(cursor.getString(cursor.getColumnIndex("SMCMeetingMonthly")));
            item.setAvailabilityofTeacherPhoto(cursor.getString(cursor.getColumnIndex("AvailabilityofTeacherPhoto")));
            item.setBoundaryWall(cursor.getString(cursor.getColumnIndex("BoundaryWall")));
            item.setMultipleHandwashSystem(cursor.getString(cursor.getColumnIndex("MultipleHandwashSystem")));
            // The boys' toilet value comes from the unsuffixed ToiletIsInUse column, while the
            // girls' value is read from ToiletIsInUse_Girls further down.
            item.setToiletIsInUse_Boys(cursor.getString(cursor.getColumnIndex("ToiletIsInUse")));
            item.setSeparateToiletforBoysandGirls(cursor.getString(cursor.getColumnIndex("SeparateToiletforBoysandGirls")));
            item.setIsHandpumpAvailable(cursor.getString(cursor.getColumnIndex("IsHandpumpAvailable")));
            item.setAvailibiltyofFoodGrain(cursor.getString(cursor.getColumnIndex("AvailibiltyofFoodGrain")));
            item.setAvailabilityofCOnversionCOst(cursor.getString(cursor.getColumnIndex("AvailabilityofCOnversionCOst")));
            item.setIsLPGusedForMDM(cursor.getString(cursor.getColumnIndex("IsLPGusedForMDM")));
            item.setMilkandFruitDistribution(cursor.getString(cursor.getColumnIndex("MilkandFruitDistribution")));
            item.setFoodQuantity(cursor.getString(cursor.getColumnIndex("FoodQuantity")));
            item.setStudentpresentinMDM(cursor.getString(cursor.getColumnIndex("StudentpresentinMDM")));
            item.setTotalStudentInMDMRegister(cursor.getString(cursor.getColumnIndex("TotalStudentInMDMRegister")));
            item.setUseofdikshaApp(cursor.getString(cursor.getColumnIndex("UseofdikshaApp")));
            item.setTeachingAccordingToLessonPlan(cursor.getString(cursor.getColumnIndex("TeachingAccordingToLessonPlan")));
            item.setUseofBlackBoard(cursor.getString(cursor.getColumnIndex("UseofBlackBoard")));
            item.setAvailabiltyofFreeBooks(cursor.getString(cursor.getColumnIndex("AvailabiltyofFreeBooks")));
            item.setStipendToCook(cursor.getString(cursor.getColumnIndex("StipendToCook")));
            item.setShikshaMitraAppAvaility(cursor.getString(cursor.getColumnIndex("ShikshaMitraAppAvaility")));
            item.setShikshaMitraCount(cursor.getString(cursor.getColumnIndex("ShikshaMitraCount")));
            item.setAnudeshakAppAvailability(cursor.getString(cursor.getColumnIndex("AnudeshakAppAvailability")));
            item.setAnudeshakCount(cursor.getString(cursor.getColumnIndex("AnudeshakCount")));
            item.setAbscentTeacherApplication(cursor.getString(cursor.getColumnIndex("AbscentTeacherApplication")));
            item.setAbscentTeacherCount(cursor.getString(cursor.getColumnIndex("AbscentTeacherCount")));
            item.setAbscentHeadTeacher(cursor.getString(cursor.getColumnIndex("AbscentHeadTeacher")));
            item.setEtinrentTeacherAvailibilty(cursor.getString(cursor.getColumnIndex("EtinrentTeacherAvailibilty")));
            item.setAppointedTotalTeacherCount(cursor.getString(cursor.getColumnIndex("AppointedTotalTeacherCount")));
            item.setApoointedTeacherCount(cursor.getString(cursor.getColumnIndex("ApoointedTeacherCount")));
            item.setAppointedHeadTeacherCount(cursor.getString(cursor.getColumnIndex("AppointedHeadTeacherCount")));
            item.setSchool_UDISEcode(cursor.getString(cursor.getColumnIndex("School_UDISEcode")));
            item.setEnrolledFStudent(cursor.getString(cursor.getColumnIndex("EnrolledFStudent")));
            item.setEnrolledTotalStudent(cursor.getString(cursor.getColumnIndex("EnrolledTotalStudent")));
            item.setPresentMStudent(cursor.getString(cursor.getColumnIndex("PresentMStudent")));
            item.setPresentFStudent(cursor.getString(cursor.getColumnIndex("PresentFStudent")));
            item.setPresentTotalStudent(cursor.getString(cursor.getColumnIndex("PresentTotalStudent")));
            item.setEnrolledMStudent(cursor.getString(cursor.getColumnIndex("EnrolledMStudent")));
            // A null reason column is replaced with an empty string before encoding, so
            // base64Encode never receives null for these reason fields.
            String tempCookNoStipendReason = cursor.getString(cursor.getColumnIndex("CookNoStipendReason")) == null ? "" : cursor.getString(cursor.getColumnIndex("CookNoStipendReason"));
            item.setCookNoStipendReason(base64Encode(tempCookNoStipendReason));
            String tempNoUniformDistributionReason = cursor.getString(cursor.getColumnIndex("NoUniformDistributionReason")) == null ? "" : cursor.getString(cursor.getColumnIndex("NoUniformDistributionReason"));
            item.setNoUniformDistributionReason(base64Encode(tempNoUniformDistributionReason));
            String tempNoUseofBlackBoardReason = cursor.getString(cursor.getColumnIndex("NoUseofBlackBoardReason")) == null ? "" : cursor.getString(cursor.getColumnIndex("NoUseofBlackBoardReason"));
            item.setNoUseofBlackBoardReason(base64Encode(tempNoUseofBlackBoardReason));
            String tempNoTeacherForHandicappedReason = cursor.getString(cursor.getColumnIndex("NoTeacherForHandicappedReason")) == null ? "" : cursor.getString(cursor.getColumnIndex("NoTeacherForHandicappedReason"));
            item.setNoTeacherForHandicappedReason(base64Encode(tempNoTeacherForHandicappedReason));
            String tempNoLPGINUseReason = cursor.getString(cursor.getColumnIndex("NoLPGINUseReason")) == null ? "" : cursor.getString(cursor.getColumnIndex("NoLPGINUseReason"));
            item.setNoLPGINUseReason(base64Encode(tempNoLPGINUseReason));
            String tempNoAvailabilityOFConversionCOstReason = cursor.getString(cursor.getColumnIndex("NoAvailabilityOFConversionCOstReason")) == null ? "" : cursor.getString(cursor.getColumnIndex("NoAvailabilityOFConversionCOstReason"));
            item.setNoAvailabilityOFConversionCOstReason(base64Encode(tempNoAvailabilityOFConversionCOstReason));
            String tempNoAvailabilityofFoodGrain = cursor.getString(cursor.getColumnIndex("NoAvailabilityofFoodGrain")) == null ? "" : cursor.getString(cursor.getColumnIndex("NoAvailabilityofFoodGrain"));
            item.setNoAvailabilityofFoodGrain(base64Encode(tempNoAvailabilityofFoodGrain));
            String tempNoAvaialabiltyofHandpumpReason = cursor.getString(cursor.getColumnIndex("NoAvaialabiltyofHandpumpReason")) == null ? "" : cursor.getString(cursor.getColumnIndex("NoAvaialabiltyofHandpumpReason"));
            item.setNoAvaialabiltyofHandpumpReason(base64Encode(tempNoAvaialabiltyofHandpumpReason));
            String tempNoToiletActiveReason = cursor.getString(cursor.getColumnIndex("NoToiletActiveReason")) == null ? "" : cursor.getString(cursor.getColumnIndex("NoToiletActiveReason"));
            item.setNoToiletActiveReason(base64Encode(tempNoToiletActiveReason));
            String tempNoSeparateToiletReason = cursor.getString(cursor.getColumnIndex("NoSeparateToiletReason")) == null ? "" : cursor.getString(cursor.getColumnIndex("NoSeparateToiletReason"));
            item.setNoSeparateToiletReason(base64Encode(tempNoSeparateToiletReason));
            String tempNoUseofDikshaApp = cursor.getString(cursor.getColumnIndex("NoUseofDikshaApp")) == null ? "" : cursor.getString(cursor.getColumnIndex("NoUseofDikshaApp"));
            item.setNoUseofDikshaApp(base64Encode(tempNoUseofDikshaApp));
            String tempNoStationaryReason = cursor.getString(cursor.getColumnIndex("NoStationaryReason")) == null ? "" : cursor.getString(cursor.getColumnIndex("NoStationaryReason"));
            item.setNoStationaryReason(base64Encode(tempNoStationaryReason));
            String tempRemark = cursor.getString(cursor.getColumnIndex("Remark")) == null ? "" : cursor.getString(cursor.getColumnIndex("Remark"));
            item.setRemark(base64Encode(tempRemark));
            String tempAnudeshakNoAppReason = cursor.getString(cursor.getColumnIndex("AnudeshakNoAppReason")) == null ? "" : cursor.getString(cursor.getColumnIndex("AnudeshakNoAppReason"));
            item.setAnudeshakNoAppReason(base64Encode(tempAnudeshakNoAppReason));
            item.setDistrict_Id(cursor.getString(cursor.getColumnIndex("District_Id")));
            item.setROrU(cursor.getString(cursor.getColumnIndex("ROrU")));
            item.setBlock_Id(cursor.getString(cursor.getColumnIndex("Block_Id")));
            item.setTown_Id(cursor.getString(cursor.getColumnIndex("Town_Id")));
            item.setWard_Id(cursor.getString(cursor.getColumnIndex("Ward_Id")));
            item.setSchool_Id(cursor.getString(cursor.getColumnIndex("School_Id")));
            item.setNP_Id(cursor.getString(cursor.getColumnIndex("NP_Id")));
            item.setGP_Id(cursor.getString(cursor.getColumnIndex("GP_Id")));
            item.setIsSynced(cursor.getString(cursor.getColumnIndex("IsSynced")));
            // The column is named IsSyncDate while the setter is setIsSyncedDate; both names must
            // be kept as they are for the mapping to hold.
            item.setIsSyncedDate(cursor.getString(cursor.getColumnIndex("IsSyncDate")));
            item.setUniformDistribution(cursor.getString(cursor.getColumnIndex("UniformDistribution")));
            item.setCurrentLocation(cursor.getString(cursor.getColumnIndex("CurrentLocation")));
            item.setDuration(cursor.getString(cursor.getColumnIndex("Duration")));
            item.setRandomInspectionID(cursor.getString(cursor.getColumnIndex("RandomInspectionID")));
            item.setCleaningofSchool(cursor.getString(cursor.getColumnIndex("CleaningofSchool")));
            item.setRandomInsp_AddedOn(cursor.getString(cursor.getColumnIndex("RandomInsp_AddedOn")));
            item.setAbscentTotalTeacher(cursor.getString(cursor.getColumnIndex("AbscentTotalTeacher")));
            item.setAppointedTotalTeacherCount(cursor.getString(cursor.getColumnIndex("AppointedTotalTeacherCount")));
            // Version and mobile number are set only when the column is non-null, so a null leaves
            // whatever default the item already holds.
            if (cursor.getString(cursor.getColumnIndex("apkversion")) != null) {
                item.setApk_Version(cursor.getString(cursor.getColumnIndex("apkversion")));
            }
            if (cursor.getString(cursor.getColumnIndex("usermobileno")) != null) {
                item.setUser_MobileNo(cursor.getString(cursor.getColumnIndex("usermobileno")));
            }
            item.setIsAnudeshakAppoint(cursor.getString(cursor.getColumnIndex("IsAnudeshakAppoint")));
            item.setCountOfAppointAnudeshak(cursor.getString(cursor.getColumnIndex("CountOfAppointAnudeshak")));
            item.setIsShikshamitraAppoint(cursor.getString(cursor.getColumnIndex("IsShikshamitraAppoint")));
            item.setCountOfAppointShikshamitra(cursor.getString(cursor.getColumnIndex("CountOfAppointShikshamitra")));
            item.setStipendToCook_Year(cursor.getString(cursor.getColumnIndex("StipendToCook_Year")));
            item.setStipendToCook_Month(cursor.getString(cursor.getColumnIndex("StipendToCook_Month")));
            item.setMilkDistribution(cursor.getString(cursor.getColumnIndex("MilkDistribution")));
            // Unlike the reason fields above, these values go to base64Encode without being
            // replaced when the column is null.
            item.setMeadiamOfCookingFood(base64Encode(cursor.getString(cursor.getColumnIndex("MeadiamOfCookingFood"))));
            // The column is spelled with a lowercase "other" while the setter ends in Other;
            // renaming either side breaks this read.
            item.setMeadiamOfCookingFood_Other(base64Encode(cursor.getString(cursor.getColumnIndex("MeadiamOfCookingFood_other"))));
            item.setBartanAvailableInSchool(cursor.getString(cursor.getColumnIndex("BartanAvailableInSchool")));
            item.setSedAvailable(cursor.getString(cursor.getColumnIndex("SedAvailable")));
            item.setSedAvailable_PlaceOfCookingFood(base64Encode(cursor.getString(cursor.getColumnIndex("SedAvailable_PlaceOfCookingFood"))));
            item.setToiletIsInUse_Girls(cursor.getString(cursor.getColumnIndex("ToiletIsInUse_Girls")));
            item.setToiletIsInUse_Girls_Remarks(base64Encode(cursor.getString(cursor.getColumnIndex("ToiletIsInUse_Girls_Remarks"))));
            questionairList.add(item);
            cursor.moveToNext();
        }
        // Closed only after every row has been copied into the list, so the returned items do not
        // depend on the cursor.
        cursor.close();
        return questionairList;
    }


    /**
     * Returns the photos of one inspection that match the given file-sync status; an empty list
     * means no such photos.
     */
    public List<tbl_RandomInspectionPhotos> select_List_Of_tbl_RandomInspectionPhotosForIndivisualSync(String SelectNotSendStatus, String RandomInsp_Id) {
        List<tbl_RandomInspectionPhotos> randomInspectionPhotosLIst = new ArrayList<tbl_RandomInspectionPhotos>();
        // Filters on IsFileSynced, the photo table's own sync flag, not on the IsSynced flag of
        // the inspection table.
        String notSendResult = "select * from tbl_RandomInspectionPhotos where IsFileSynced =? and RandomInsp_Id=?";
        Cursor cursor = sqLiteDatabase.rawQuery(notSendResult,
                new String[]{String.valueOf(SelectNotSendStatus), String.valueOf(RandomInsp_Id)});
        cursor.moveToFirst();

        while (!cursor.isAfterLast()) {
            tbl_RandomInspectionPhotos tbl_randomInspectionPhotos_List = new tbl_RandomInspectionPhotos();
            // The photo id is read as an int, unlike the other photo fields, which are all read as
            // text.
            tbl_randomInspectionPhotos_List.setRandomInspPhoto_Id(cursor.getInt(cursor.getColumnIndex("RandomInspPhoto_Id")));
            tbl_randomInspectionPhotos_List.setRandomInsp_Id(cursor.getString(cursor.getColumnIndex("RandomInsp_Id")));
            tbl_randomInspectionPhotos_List.setPhotoType(cursor.getString(cursor.getColumnIndex("PhotoType")));
            tbl_randomInspectionPhotos_List.setLatitude(cursor.getString(cursor.getColumnIndex("Latitude")));
            tbl_randomInspectionPhotos_List.setLongitude(cursor.getString(cursor.getColumnIndex("Longitude")));
            tbl_randomInspectionPhotos_List.setPhotoPath(cursor.getString(cursor.getColumnIndex("PhotoPath")));
            tbl_randomInspectionPhotos_List.setDevice_Id(cursor.getString(cursor.getColumnIndex("Device_Id")));
            tbl_randomInspectionPhotos_List.setFileName(cursor.getString(cursor.getColumnIndex("FileName")));
            randomInspectionPhotosLIst.add(tbl_randomInspectionPhotos_List);
            cursor.moveToNext();
        }
        cursor.close();
        return randomInspectionPhotosLIst;
    }

}
