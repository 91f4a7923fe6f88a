package com.quanetro.prerna_inspection.datasources;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import com.quanetro.prerna_inspection.Entity.Questionair_RandomInspection;
import com.quanetro.prerna_inspection.Entity.tbl_RandomInspectionPhotos;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

/**
 * Reads and writes inspection reports, their photos and school counters in the local SQLite store.
 * Column names are passed as string literals, so they must match the table definitions exactly.
 */
public class DataSources {

    /**
     * Every method dereferences this handle, so it must point to an open database before any
     * method is called.
     */
    SQLiteDatabase sqLiteDatabase;

    /**
     * Returns the reports of one school whose IsSynced column equals the given text exactly. Each
     * row is copied field by field into a new model.
     */
    public List<Questionair_RandomInspection> getUnSyncedReportAccToSchoolCode(String School_Id, String IsSynced) {
        List<Questionair_RandomInspection> arrayListInspection = new ArrayList<>();

        String inspecSelectQuery = "select * from tbl_Questionair_RandomInspection where School_Id = ? and IsSynced = ?";

        // String.valueOf turns a null argument into the text "null" instead of passing null to
        // rawQuery. A null id then matches no row unless a row stores that literal text, and the
        // method returns an empty list.
        Cursor inspecСursor = sqLiteDatabase.rawQuery(inspecSelectQuery, new String[]{String.valueOf(School_Id), String.valueOf(IsSynced)});
        // looping through all rows and adding to list
        inspecСursor.moveToFirst();

        while (!inspecСursor.isAfterLast()) {
            Questionair_RandomInspection inspection = new Questionair_RandomInspection();
            // The row key Common_Id is exposed on the model as the inspection id. This is the
            // value the photo methods below take as Common_Id.
            inspection.setInspectionId(inspecСursor.getString(inspecСursor.getColumnIndex("Common_Id")));
            inspection.setRemark(inspecСursor.getString(inspecСursor.getColumnIndex("Remark")));
            inspection.setRecorded_time(inspecСursor.getString(inspecСursor.getColumnIndex("Recorded_time")));
            inspection.setDeviceID(inspecСursor.getString(inspecСursor.getColumnIndex("DeviceID")));
            inspection.setLongitude(inspecСursor.getString(inspecСursor.getColumnIndex("Longitude")));
            inspection.setLattitude(inspecСursor.getString(inspecСursor.getColumnIndex("Lattitude")));
            inspection.setO10_PostID(inspecСursor.getString(inspecСursor.getColumnIndex("O10_PostID")));
            inspection.setInspectionDate(inspecСursor.getString(inspecСursor.getColumnIndex("InspectionDate")));
            inspection.setO12_AddedBy(inspecСursor.getString(inspecСursor.getColumnIndex("O12_AddedBy")));
            inspection.setP02_AddedBy(inspecСursor.getString(inspecСursor.getColumnIndex("P02_AddedBy")));
            inspection.setSMCMeetingMonthly(inspecСursor.getString(inspecСursor.getColumnIndex("SMCMeetingMonthly")));
            inspection.setAvailabilityofTeacherPhoto(inspecСursor.getString(inspecСursor.getColumnIndex("AvailabilityofTeacherPhoto")));
            inspection.setBoundaryWall(inspecСursor.getString(inspecСursor.getColumnIndex("BoundaryWall")));
            inspection.setMultipleHandwashSystem(inspecСursor.getString(inspecСursor.getColumnIndex("MultipleHandwashSystem")));
            inspection.setToiletIsInUse_Boys(inspecСursor.getString(inspecСursor.getColumnIndex("ToiletIsInUse")));
            inspection.setSeparateToiletforBoysandGirls(inspecСursor.getString(inspecСursor.getColumnIndex("SeparateToiletforBoysandGirls")));
            inspection.setIsHandpumpAvailable(inspecСursor.getString(inspecСursor.getColumnIndex("IsHandpumpAvailable")));
            inspection.setAvailibiltyofFoodGrain(inspecСursor.getString(inspecСursor.getColumnIndex("AvailibiltyofFoodGrain")));
            inspection.setAvailabilityofCOnversionCOst(inspecСursor.getString(inspecСursor.getColumnIndex("AvailabilityofCOnversionCOst")));
            inspection.setIsLPGusedForMDM(inspecСursor.getString(inspecСursor.getColumnIndex("IsLPGusedForMDM")));
            inspection.setMilkandFruitDistribution(inspecСursor.getString(inspecСursor.getColumnIndex("MilkandFruitDistribution")));
            inspection.setFoodQuantity(inspecСursor.getString(inspecСursor.getColumnIndex("FoodQuantity")));
            inspection.setStudentpresentinMDM(inspecСursor.getString(inspecСursor.getColumnIndex("StudentpresentinMDM")));
            inspection.setTotalStudentInMDMRegister(inspecСursor.getString(inspecСursor.getColumnIndex("TotalStudentInMDMRegister")));
            inspection.setUseofdikshaApp(inspecСursor.getString(inspecСursor.getColumnIndex("UseofdikshaApp")));
            inspection.setNoUseofDikshaApp(inspecСursor.getString(inspecСursor.getColumnIndex("NoUseofDikshaApp")));
            inspection.setTeachingAccordingToLessonPlan(inspecСursor.getString(inspecСursor.getColumnIndex("TeachingAccordingToLessonPlan")));
            inspection.setUseofBlackBoard(inspecСursor.getString(inspecСursor.getColumnIndex("UseofBlackBoard")));
            inspection.setAvailabiltyofFreeBooks(inspecСursor.getString(inspecСursor.getColumnIndex("AvailabiltyofFreeBooks")));
            inspection.setStipendToCook(inspecСursor.getString(inspecСursor.getColumnIndex("StipendToCook")));
            inspection.setShikshaMitraAppAvaility(inspecСursor.getString(inspecСursor.getColumnIndex("ShikshaMitraAppAvaility")));
            inspection.setShikshaMitraCount(inspecСursor.getString(inspecСursor.getColumnIndex("ShikshaMitraCount")));
            inspection.setAnudeshakAppAvailability(inspecСursor.getString(inspecСursor.getColumnIndex("AnudeshakAppAvailability")));
            inspection.setAnudeshakCount(inspecСursor.getString(inspecСursor.getColumnIndex("AnudeshakCount")));
            inspection.setAbscentTeacherApplication(inspecСursor.getString(inspecСursor.getColumnIndex("AbscentTeacherApplication")));
            inspection.setAbscentTeacherCount(inspecСursor.getString(inspecСursor.getColumnIndex("AbscentTeacherCount")));
            inspection.setAbscentHeadTeacher(inspecСursor.getString(inspecСursor.getColumnIndex("AbscentHeadTeacher")));
            inspection.setEtinrentTeacherAvailibilty(inspecСursor.getString(inspecСursor.getColumnIndex("EtinrentTeacherAvailibilty")));
            inspection.setAppointedHeadTeacherCount(inspecСursor.getString(inspecСursor.getColumnIndex("AppointedTotalTeacherCount")));
            inspection.setApoointedTeacherCount(inspecСursor.getString(inspecСursor.getColumnIndex("ApoointedTeacherCount")));
            inspection.setAppointedHeadTeacherCount(inspecСursor.getString(inspecСursor.getColumnIndex("AppointedHeadTeacherCount")));
            inspection.setSchool_UDISEcode(inspecСursor.getString(inspecСursor.getColumnIndex("School_UDISEcode")));
            inspection.setEnrolledMStudent(inspecСursor.getString(inspecСursor.getColumnIndex("EnrolledMStudent")));
            inspection.setEnrolledFStudent(inspecСursor.getString(inspecСursor.getColumnIndex("EnrolledFStudent")));
            inspection.setEnrolledTotalStudent(inspecСursor.getString(inspecСursor.getColumnIndex("EnrolledTotalStudent")));
            inspection.setPresentMStudent(inspecСursor.getString(inspecСursor.getColumnIndex("PresentMStudent")));
            inspection.setPresentFStudent(inspecСursor.getString(inspecСursor.getColumnIndex("PresentFStudent")));
            inspection.setPresentTotalStudent(inspecСursor.getString(inspecСursor.getColumnIndex("PresentTotalStudent")));
            inspection.setCookNoStipendReason(inspecСursor.getString(inspecСursor.getColumnIndex("CookNoStipendReason")));
            inspection.setNoUniformDistributionReason(inspecСursor.getString(inspecСursor.getColumnIndex("NoUniformDistributionReason")));
            inspection.setNoUseofBlackBoardReason(inspecСursor.getString(inspecСursor.getColumnIndex("NoUseofBlackBoardReason")));
            inspection.setNoTeacherForHandicappedReason(inspecСursor.getString(inspecСursor.getColumnIndex("NoTeacherForHandicappedReason")));
            inspection.setNoLPGINUseReason(inspecСursor.getString(inspecСursor.getColumnIndex("NoLPGINUseReason")));
            inspection.setNoAvailabilityOFConversionCOstReason(inspecСursor.getString(inspecСursor.getColumnIndex("NoAvailabilityOFConversionCOstReason")));
            inspection.setNoAvailabilityofFoodGrain(inspecСursor.getString(inspecСursor.getColumnIndex("NoAvailabilityofFoodGrain")));
            inspection.setNoAvaialabiltyofHandpumpReason(inspecСursor.getString(inspecСursor.getColumnIndex("NoAvaialabiltyofHandpumpReason")));
            inspection.setNoToiletActiveReason(inspecСursor.getString(inspecСursor.getColumnIndex("NoToiletActiveReason")));
            inspection.setDistrict_Id(inspecСursor.getString(inspecСursor.getColumnIndex("District_Id")));
            inspection.setROrU(inspecСursor.getString(inspecСursor.getColumnIndex("ROrU")));
            inspection.setBlock_Id(inspecСursor.getString(inspecСursor.getColumnIndex("Block_Id")));
            inspection.setTown_Id(inspecСursor.getString(inspecСursor.getColumnIndex("Town_Id")));
            inspection.setWard_Id(inspecСursor.getString(inspecСursor.getColumnIndex("Ward_Id")));
            inspection.setSchool_Id(inspecСursor.getString(inspecСursor.getColumnIndex("School_Id")));
            inspection.setNP_Id(inspecСursor.getString(inspecСursor.getColumnIndex("NP_Id")));
            inspection.setGP_Id(inspecСursor.getString(inspecСursor.getColumnIndex("GP_Id")));
            inspection.setIsSynced(inspecСursor.getString(inspecСursor.getColumnIndex("IsSynced")));
            inspection.setIsSyncedDate(inspecСursor.getString(inspecСursor.getColumnIndex("IsSyncDate")));
            inspection.setUniformDistribution(inspecСursor.getString(inspecСursor.getColumnIndex("UniformDistribution")));
            inspection.setCurrentLocation(inspecСursor.getString(inspecСursor.getColumnIndex("CurrentLocation")));
            inspection.setDuration(inspecСursor.getString(inspecСursor.getColumnIndex("Duration")));
            inspection.setRandomInspectionID(inspecСursor.getString(inspecСursor.getColumnIndex("RandomInspectionID")));
            inspection.setAnudeshakNoAppReason(inspecСursor.getString(inspecСursor.getColumnIndex("AnudeshakNoAppReason")));
            inspection.setNoStationaryReason(inspecСursor.getString(inspecСursor.getColumnIndex("NoStationaryReason")));
            inspection.setInspectionDone(inspecСursor.getString(inspecСursor.getColumnIndex("InspectionDone")));
            inspection.setCleaningofSchool(inspecСursor.getString(inspecСursor.getColumnIndex("CleaningofSchool")));
            inspection.setIsAnudeshakAppoint(inspecСursor.getString(inspecСursor.getColumnIndex("IsAnudeshakAppoint")));
            inspection.setCountOfAppointAnudeshak(inspecСursor.getString(inspecСursor.getColumnIndex("CountOfAppointAnudeshak")));
            inspection.setIsShikshamitraAppoint(inspecСursor.getString(inspecСursor.getColumnIndex("IsShikshamitraAppoint")));
            inspection.setCountOfAppointShikshamitra(inspecСursor.getString(inspecСursor.getColumnIndex("CountOfAppointShikshamitra")));
            inspection.setStipendToCook_Year(inspecСursor.getString(inspecСursor.getColumnIndex("StipendToCook_Year")));
            inspection.setStipendToCook_Month(inspecСursor.getString(inspecСursor.getColumnIndex("StipendToCook_Month")));
            inspection.setMilkDistribution(inspecСursor.getString(inspecСursor.getColumnIndex("MilkDistribution")));
            inspection.setMeadiamOfCookingFood(inspecСursor.getString(inspecСursor.getColumnIndex("MeadiamOfCookingFood")));
            inspection.setMeadiamOfCookingFood_Other(inspecСursor.getString(inspecСursor.getColumnIndex("MeadiamOfCookingFood_other")));
            inspection.setBartanAvailableInSchool(inspecСursor.getString(inspecСursor.getColumnIndex("BartanAvailableInSchool")));
            inspection.setSedAvailable(inspecСursor.getString(inspecСursor.getColumnIndex("SedAvailable")));
            inspection.setSedAvailable_PlaceOfCookingFood(inspecСursor.getString(inspecСursor.getColumnIndex("SedAvailable_PlaceOfCookingFood")));
            inspection.setToiletIsInUse_Girls(inspecСursor.getString(inspecСursor.getColumnIndex("ToiletIsInUse_Girls")));
            inspection.setToiletIsInUse_Girls_Remarks(inspecСursor.getString(inspecСursor.getColumnIndex("ToiletIsInUse_Girls_Remarks")));

            // Adding inspection to list
            arrayListInspection.add(inspection);
            // Advancing before the next isAfterLast check is what ends the loop after the last
            // row.
            inspecСursor.moveToNext();
        }
        inspecСursor.close();
        // return Total list
        return arrayListInspection;
    }

    /*Delete synced records added before today*/
    public void delete_Monthly_data_fromDamge() {
        List<Questionair_RandomInspection> arrayListInspection = new ArrayList<>();

        // date('now') gives the current UTC day as bare YYYY-MM-DD text, and the two '0 month'
        // modifiers leave it unchanged. RandomInsp_AddedOn is therefore compared as text, so it
        // must be stored in the same year-month-day order. A value on today's date that carries a
        // time part sorts after the bare date and is kept. IsSynced is matched against the literal
        // text 'true', so rows holding any other spelling stay.
        String inspecSelectQuery = "DELETE from tbl_Questionair_RandomInspection where tbl_Questionair_RandomInspection.RandomInsp_AddedOn < date('now','0 month','0 month') and IsSynced='true'  ";

        sqLiteDatabase.execSQL(inspecSelectQuery);
    }

    /**
     * The WHERE clause matches on Common_Id, yet RandomInsp_Id is also rewritten to randomInsp_Id.
     * This moves every matched photo row from the Common_Id key to the new key, so a second call
     * with the same Common_Id finds nothing once the two keys differ. Every photo row of that
     * report receives the same photoId and flag. The return value is the number of rows changed,
     * and 0 means no row had that key.
     */
    public long updateIsSyncedInInspectionPhotoTableAfterSync(String Common_Id, String randomInsp_Id, String photoId, String isSynced) {
        ContentValues dataToInsert = new ContentValues();
        dataToInsert.put("IsFileSynced", isSynced);
        dataToInsert.put("RandomInspPhoto_Id", photoId);
        dataToInsert.put("RandomInsp_Id", randomInsp_Id);
        String where = "RandomInsp_Id=? ";
        String[] whereArgs = {Common_Id};
        return sqLiteDatabase.update("tbl_RandomInspectionPhotos", dataToInsert, where, whereArgs);
    }

    /*--------------------------------Delete all inspection records--*/
    public void delete_InspectionData() {
        List<Questionair_RandomInspection> arrayListInspection = new ArrayList<>();

        String inspecSelectQuery = "DELETE from tbl_Questionair_RandomInspection";

        sqLiteDatabase.execSQL(inspecSelectQuery);
    }

    /*--------------------------Update Inspection report of with selected RandomInspectionID-----------------------*/

    public long Updatetbl_inspection_report_of_perticular_school(Questionair_RandomInspection RI_model, String RandomInspectionID) {
        String tableName = "tbl_Questionair_RandomInspection";
        String where = "RandomInspectionID" + "=? ";
        String[] whereArgs = {RandomInspectionID};
        ContentValues dataToInsert = new ContentValues();

        dataToInsert.put("ROrU", RI_model.getROrU());
        dataToInsert.put("Block_Id", RI_model.getBlock_Id());
        dataToInsert.put("NP_Id", RI_model.getNP_Id());
        dataToInsert.put("GP_Id", RI_model.getGP_Id());
        dataToInsert.put("Town_Id", RI_model.getTown_Id());
        dataToInsert.put("School_Id", RI_model.getSchool_Id());
        dataToInsert.put("School_UDISEcode", RI_model.getSchool_UDISEcode());
        dataToInsert.put("EnrolledMStudent", RI_model.getEnrolledMStudent());
        dataToInsert.put("EnrolledFStudent", RI_model.getEnrolledFStudent());
        dataToInsert.put("EnrolledTotalStudent", RI_model.getEnrolledTotalStudent());
        dataToInsert.put("PresentMStudent", RI_model.getPresentMStudent());
        dataToInsert.put("PresentFStudent", RI_model.getPresentFStudent());
        dataToInsert.put("PresentTotalStudent", RI_model.getPresentTotalStudent());
        dataToInsert.put("AppointedHeadTeacherCount", RI_model.getAppointedHeadTeacherCount());
        dataToInsert.put("ApoointedTeacherCount", RI_model.getApoointedTeacherCount());
        dataToInsert.put("AppointedTotalTeacherCount", RI_model.getAppointedTotalTeacherCount());
        dataToInsert.put("AbscentHeadTeacher", RI_model.getAbscentHeadTeacher());
        dataToInsert.put("AbscentTeacherCount", RI_model.getAbscentTeacherCount());
        dataToInsert.put("AbscentTotalTeacher", RI_model.getAbscentTotalTeacher());
        dataToInsert.put("AbscentTeacherApplication", RI_model.getAbscentTeacherApplication());
        dataToInsert.put("AnudeshakCount", RI_model.getAnudeshakCount());
        dataToInsert.put("AnudeshakAppAvailability", RI_model.getAnudeshakAppAvailability());
        dataToInsert.put("ShikshaMitraCount", RI_model.getShikshaMitraCount());
        dataToInsert.put("ShikshaMitraAppAvaility", RI_model.getShikshaMitraAppAvaility());
        dataToInsert.put("StipendToCook", RI_model.getStipendToCook());
        dataToInsert.put("AvailabiltyofFreeBooks", RI_model.getAvailabiltyofFreeBooks());
        dataToInsert.put("UniformDistribution", RI_model.getUniformDistribution());
        dataToInsert.put("UseofBlackBoard", RI_model.getUseofBlackBoard());
        dataToInsert.put("TeachingAccordingToLessonPlan", RI_model.getTeachingAccordingToLessonPlan());
        dataToInsert.put("UseofdikshaApp", RI_model.getUseofdikshaApp());
        dataToInsert.put("TotalStudentInMDMRegister", RI_model.getTotalStudentInMDMRegister());
        dataToInsert.put("StudentpresentinMDM", RI_model.getStudentpresentinMDM());
        dataToInsert.put("FoodQuantity", RI_model.getFoodQuantity());
        dataToInsert.put("MilkandFruitDistribution", RI_model.getMilkandFruitDistribution());
        dataToInsert.put("EtinrentTeacherAvailibilty", RI_model.getEtinrentTeacherAvailibilty());
        dataToInsert.put("CleaningofSchool", RI_model.getCleaningofSchool());
        dataToInsert.put("IsLPGusedForMDM", RI_model.getIsLPGusedForMDM());
        dataToInsert.put("AvailabilityofCOnversionCOst", RI_model.getAvailabilityofCOnversionCOst());
        dataToInsert.put("AvailibiltyofFoodGrain", RI_model.getAvailibiltyofFoodGrain());
        dataToInsert.put("IsHandpumpAvailable", RI_model.getIsHandpumpAvailable());
        dataToInsert.put("SeparateToiletforBoysandGirls", RI_model.getSeparateToiletforBoysandGirls());
        dataToInsert.put("ToiletIsInUse", RI_model.getToiletIsInUse_Boys());
        dataToInsert.put("BoundaryWall", RI_model.getBoundaryWall());
        dataToInsert.put("AvailabilityofTeacherPhoto", RI_model.getAvailabilityofTeacherPhoto());
        dataToInsert.put("AvailabilityofTeacherPhoto", RI_model.getAvailabilityofTeacherPhoto());
        dataToInsert.put("SMCMeetingMonthly", RI_model.getSMCMeetingMonthly());
        dataToInsert.put("P02_AddedBy", RI_model.getP02_AddedBy());
        dataToInsert.put("O12_AddedBy", RI_model.getO12_AddedBy());
        dataToInsert.put("InspectionDate", RI_model.getInspectionDate());
        dataToInsert.put("O10_PostID", RI_model.getO10_PostID());
        dataToInsert.put("Lattitude", RI_model.getLattitude());
        dataToInsert.put("Longitude", RI_model.getLongitude());
        dataToInsert.put("DeviceID", RI_model.getDeviceID());
        dataToInsert.put("Remark", RI_model.getRemark());

        dataToInsert.put("AnudeshakNoAppReason", RI_model.getAnudeshakNoAppReason());
        dataToInsert.put("CookNoStipendReason", RI_model.getCookNoStipendReason());
        dataToInsert.put("NoStationaryReason", RI_model.getNoStationaryReason());
        dataToInsert.put("NoUniformDistributionReason", RI_model.getNoUniformDistributionReason());
        dataToInsert.put("NoUseofBlackBoardReason", RI_model.getNoUseofBlackBoardReason());
        dataToInsert.put("NoUseofDikshaApp", RI_model.getNoUseofDikshaApp());
        dataToInsert.put("NoTeacherForHandicappedReason", RI_model.getNoTeacherForHandicappedReason());
        dataToInsert.put("NoLPGINUseReason", RI_model.getNoLPGINUseReason());
        dataToInsert.put("NoAvailabilityOFConversionCOstReason", RI_model.getNoAvailabilityOFConversionCOstReason());
        dataToInsert.put("NoAvailabilityofFoodGrain", RI_model.getNoAvailabilityofFoodGrain());
        dataToInsert.put("NoAvaialabiltyofHandpumpReason", RI_model.getNoAvaialabiltyofHandpumpReason());
        dataToInsert.put("MultipleHandwashSystem", RI_model.getMultipleHandwashSystem());
        dataToInsert.put("NoSeparateToiletReason", RI_model.getNoSeparateToiletReason());
        dataToInsert.put("NoToiletActiveReason", RI_model.getNoToiletActiveReason());
        dataToInsert.put("Ward_Id", RI_model.getWard_Id());
        // InspectionDone is always set to "1" here, whatever the model holds. Saving through this
        // method therefore marks the report as done.
        dataToInsert.put("InspectionDone", "1");
        dataToInsert.put("IsAnudeshakAppoint", RI_model.getIsAnudeshakAppoint());
        dataToInsert.put("CountOfAppointAnudeshak", RI_model.getCountOfAppointAnudeshak());
        dataToInsert.put("IsShikshamitraAppoint", RI_model.getIsShikshamitraAppoint());
        dataToInsert.put("CountOfAppointShikshamitra", RI_model.getCountOfAppointShikshamitra());
        dataToInsert.put("StipendToCook_Year", RI_model.getStipendToCook_Year());
        dataToInsert.put("StipendToCook_Month", RI_model.getStipendToCook_Month());
        dataToInsert.put("MilkDistribution", RI_model.getMilkDistribution());
        dataToInsert.put("MeadiamOfCookingFood", RI_model.getMeadiamOfCookingFood());
        dataToInsert.put("MeadiamOfCookingFood_other", RI_model.getMeadiamOfCookingFood_Other());
        dataToInsert.put("BartanAvailableInSchool", RI_model.getBartanAvailableInSchool());
        dataToInsert.put("SedAvailable", RI_model.getSedAvailable());
        dataToInsert.put("SedAvailable_PlaceOfCookingFood", RI_model.getSedAvailable_PlaceOfCookingFood());
        dataToInsert.put("ToiletIsInUse_Girls", RI_model.getToiletIsInUse_Girls());
        dataToInsert.put("ToiletIsInUse_Girls_Remarks", RI_model.getToiletIsInUse_Girls_Remarks());

        long id = sqLiteDatabase.update(tableName, dataToInsert, where, whereArgs);
        return id;
    }

    /*--------------------------Update Inspection report of Photo with selected RandomInsp_Id-----------------------*/
    public long updateintotbl_RandomInspectionPhotosForReport(tbl_RandomInspectionPhotos model, String Common_Id) {
        String tableName = "tbl_RandomInspectionPhotos";
        String where = "RandomInsp_Id" + "=? ";
        String[] whereArgs = {Common_Id};
        SimpleDateFormat formatter = new SimpleDateFormat(
                "yyyy-MM-dd HH:mm:ss", new Locale("en"));
        String date = formatter.format(new Date());
        formatter.setTimeZone(TimeZone.getTimeZone("UTC"));
        date = formatter.format(new Date());
        ContentValues dataToInsert = new ContentValues();
        // Integer.valueOf throws NumberFormatException if the photo id is null or not a whole
        // number, so the update never runs in that case. On success the id is stored as an
        // integer, not as text.
        dataToInsert.put("RandomInspPhoto_Id", Integer.valueOf(model.getRandomInspPhoto_Id()));
        dataToInsert.put("RandomInsp_Id", Common_Id);
        dataToInsert.put("PhotoType", model.getPhotoType());
        dataToInsert.put("PhotoPath", model.getPhotoPath());
        dataToInsert.put("Latitude", model.getLatitude());
        dataToInsert.put("Longitude", model.getLongitude());
        dataToInsert.put("Device_Id", model.getDevice_Id());
        dataToInsert.put("FileName", model.getFileName());
        dataToInsert.put("P02_AddedBy", model.getP02AddedBy());
        dataToInsert.put("Photo_AddedOn", model.getClickedAt());
        dataToInsert.put("IsFileSynced", model.getIsFileSynced());
        long id = sqLiteDatabase.update(tableName, dataToInsert, where, whereArgs);
        return id;
    }

    /**
     * Without ORDER BY the "last row" is whichever row SQLite returns last. An empty tbl_School
     * returns the empty string, not "0", so callers that parse it as a number must handle that
     * case.
     */
    public String getInspectedShoolCount() {
        String countQuery = "select InspectedSchool from tbl_School";
        Cursor inspecСursor = sqLiteDatabase.rawQuery(countQuery, null);
        // keeps the value of the last row
        String count = "";
        inspecСursor.moveToFirst();

        while (!inspecСursor.isAfterLast()) {
            count = inspecСursor.getString(0);
            inspecСursor.moveToNext();
        }
        return count;
    }

    /**
     * With no WHERE clause every row of tbl_School gets the same InspectedSchool value. The return
     * value is the number of rows written.
     */
    public long updateInspectedSchoolCount(int inspectedSchool) {
        ContentValues dataToInsert = new ContentValues();
        dataToInsert.put("InspectedSchool", Integer.valueOf(inspectedSchool));
        String where = null;
        String[] whereArgs = null;
        return sqLiteDatabase.update("tbl_School", dataToInsert, where, whereArgs);
    }

    /**
     * Common_Id is bound as text. The path column name ends in an underscore and must match the
     * table exactly, or the update fails.
     */
    public long updateSMCImageUrl(long Common_Id, String activityImagePath) {
        String where = "Common_Id=? ";
        String[] whereArgs = {String.valueOf(Common_Id)};
        ContentValues dataToInsert = new ContentValues();
        dataToInsert.put("SchActivityPhoto_PhotoPAth_", activityImagePath);

        return sqLiteDatabase.update("tbl_App_School_ActivityPhoto", dataToInsert, where, whereArgs);

    }

}
