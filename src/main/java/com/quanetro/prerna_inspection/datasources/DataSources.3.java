package com.quanetro.prerna_inspection.datasources;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import com.quanetro.prerna_inspection.Entity.Questionair_RandomInspection;
import com.quanetro.prerna_inspection.Entity.School;
import com.quanetro.prerna_inspection.Entity.tbl_RandomInspectionPhotos;
import java.util.ArrayList;
import java.util.List;

/**
 * Reads and writes the inspection, photo and school tables through sqLiteDatabase, moving whole
 * rows between SQLite columns and entity setters by column name.
 */
public class DataSources {

    /**
     * Every method uses this field without a null check, so it must hold an open database before
     * any method is called.
     */
    SQLiteDatabase sqLiteDatabase;


    /**
     * Returns every inspection row whose IsSynced text equals the argument, or an empty list when
     * none match. There is no ORDER BY, so row order is whatever SQLite returns.
     */
    public List<Questionair_RandomInspection> getListOfQuestionair_RandomInspection(String IsSynced) {
        List<Questionair_RandomInspection> arr = new ArrayList<Questionair_RandomInspection>();
        Questionair_RandomInspection QRS;
        String s1 = "select * from tbl_Questionair_RandomInspection where IsSynced =?";


        // A null argument becomes the text "null" through String.valueOf(Object), so it matches
        // rows holding that literal text, not rows where IsSynced is SQL NULL.
        Cursor cursor = sqLiteDatabase.rawQuery(s1, new String[]{String.valueOf(IsSynced)});

        // On an empty result moveToFirst fails and isAfterLast is already true, so the body never
        // runs.
        for (cursor.moveToFirst(); !(cursor.isAfterLast()); cursor.moveToNext()) {
            QRS = new Questionair_RandomInspection();


            // getColumnIndex gives -1 for an unknown name and getString(-1) throws, so each name
            // here must match the table exactly, including spellings such as "Lattitude".
            // InspectionId takes the local Common_Id; the server id comes from RandomInspectionID
            // further down.
            QRS.setInspectionId(cursor.getString(cursor.getColumnIndex("Common_Id")));

            QRS.setRecorded_time(cursor.getString(cursor.getColumnIndex("Recorded_time")));
            QRS.setDeviceID(cursor.getString(cursor.getColumnIndex("DeviceID")));
            QRS.setLongitude(cursor.getString(cursor.getColumnIndex("Longitude")));
            QRS.setLattitude(cursor.getString(cursor.getColumnIndex("Lattitude")));

            QRS.setO10_PostID(cursor.getString(cursor.getColumnIndex("O10_PostID")));
            QRS.setInspectionDate(cursor.getString(cursor.getColumnIndex("InspectionDate")));
            QRS.setO12_AddedBy(cursor.getString(cursor.getColumnIndex("O12_AddedBy")));
            QRS.setP02_AddedBy(cursor.getString(cursor.getColumnIndex("P02_AddedBy")));
            QRS.setSMCMeetingMonthly(cursor.getString(cursor.getColumnIndex("SMCMeetingMonthly")));
            QRS.setAvailabilityofTeacherPhoto(cursor.getString(cursor.getColumnIndex("AvailabilityofTeacherPhoto")));
            QRS.setBoundaryWall(cursor.getString(cursor.getColumnIndex("BoundaryWall")));
            QRS.setMultipleHandwashSystem(cursor.getString(cursor.getColumnIndex("MultipleHandwashSystem")));
            // The plain ToiletIsInUse column fills the boys' field; the girls' value comes from
            // ToiletIsInUse_Girls.
            QRS.setToiletIsInUse_Boys(cursor.getString(cursor.getColumnIndex("ToiletIsInUse")));
            QRS.setSeparateToiletforBoysandGirls(cursor.getString(cursor.getColumnIndex("SeparateToiletforBoysandGirls")));
            QRS.setIsHandpumpAvailable(cursor.getString(cursor.getColumnIndex("IsHandpumpAvailable")));
            QRS.setAvailibiltyofFoodGrain(cursor.getString(cursor.getColumnIndex("AvailibiltyofFoodGrain")));
            QRS.setAvailabilityofCOnversionCOst(cursor.getString(cursor.getColumnIndex("AvailabilityofCOnversionCOst")));
            QRS.setIsLPGusedForMDM(cursor.getString(cursor.getColumnIndex("IsLPGusedForMDM")));
            QRS.setMilkandFruitDistribution(cursor.getString(cursor.getColumnIndex("MilkandFruitDistribution")));
            QRS.setFoodQuantity(cursor.getString(cursor.getColumnIndex("FoodQuantity")));
            QRS.setStudentpresentinMDM(cursor.getString(cursor.getColumnIndex("StudentpresentinMDM")));
            QRS.setTotalStudentInMDMRegister(cursor.getString(cursor.getColumnIndex("TotalStudentInMDMRegister")));
            QRS.setUseofdikshaApp(cursor.getString(cursor.getColumnIndex("UseofdikshaApp")));
            QRS.setTeachingAccordingToLessonPlan(cursor.getString(cursor.getColumnIndex("TeachingAccordingToLessonPlan")));
            QRS.setUseofBlackBoard(cursor.getString(cursor.getColumnIndex("UseofBlackBoard")));
            QRS.setAvailabiltyofFreeBooks(cursor.getString(cursor.getColumnIndex("AvailabiltyofFreeBooks")));
            QRS.setStipendToCook(cursor.getString(cursor.getColumnIndex("StipendToCook")));
            QRS.setShikshaMitraAppAvaility(cursor.getString(cursor.getColumnIndex("ShikshaMitraAppAvaility")));
            QRS.setShikshaMitraCount(cursor.getString(cursor.getColumnIndex("ShikshaMitraCount")));
            QRS.setAnudeshakAppAvailability(cursor.getString(cursor.getColumnIndex("AnudeshakAppAvailability")));
            QRS.setAnudeshakCount(cursor.getString(cursor.getColumnIndex("AnudeshakCount")));
            QRS.setAbscentTeacherApplication(cursor.getString(cursor.getColumnIndex("AbscentTeacherApplication")));
            QRS.setAbscentTeacherCount(cursor.getString(cursor.getColumnIndex("AbscentTeacherCount")));
            QRS.setAbscentHeadTeacher(cursor.getString(cursor.getColumnIndex("AbscentHeadTeacher")));
            QRS.setEtinrentTeacherAvailibilty(cursor.getString(cursor.getColumnIndex("EtinrentTeacherAvailibilty")));
            QRS.setAppointedTotalTeacherCount(cursor.getString(cursor.getColumnIndex("AppointedTotalTeacherCount")));
            QRS.setApoointedTeacherCount(cursor.getString(cursor.getColumnIndex("ApoointedTeacherCount")));
            QRS.setAppointedHeadTeacherCount(cursor.getString(cursor.getColumnIndex("AppointedHeadTeacherCount")));
            QRS.setSchool_UDISEcode(cursor.getString(cursor.getColumnIndex("School_UDISEcode")));
            QRS.setEnrolledFStudent(cursor.getString(cursor.getColumnIndex("EnrolledFStudent")));
            QRS.setEnrolledTotalStudent(cursor.getString(cursor.getColumnIndex("EnrolledTotalStudent")));
            QRS.setPresentMStudent(cursor.getString(cursor.getColumnIndex("PresentMStudent")));
            QRS.setPresentFStudent(cursor.getString(cursor.getColumnIndex("PresentFStudent")));
            QRS.setPresentTotalStudent(cursor.getString(cursor.getColumnIndex("PresentTotalStudent")));
            QRS.setEnrolledMStudent(cursor.getString(cursor.getColumnIndex("EnrolledMStudent")));

            // In the free-text reason columns from here on, a NULL is turned into "" before
            // base64Encode, so the entity gets the encoded form of an empty string rather than
            // null. Each guarded column is read twice, once for the test and once for the value.
            QRS.setCookNoStipendReason(base64Encode((cursor.getString(cursor.getColumnIndex("CookNoStipendReason")) == null ? "" : cursor.getString(cursor.getColumnIndex("CookNoStipendReason")))));
            QRS.setNoUniformDistributionReason(base64Encode((cursor.getString(cursor.getColumnIndex("NoUniformDistributionReason")) == null ? "" : cursor.getString(cursor.getColumnIndex("NoUniformDistributionReason")))));
            QRS.setNoUseofBlackBoardReason(base64Encode((cursor.getString(cursor.getColumnIndex("NoUseofBlackBoardReason")) == null ? "" : cursor.getString(cursor.getColumnIndex("NoUseofBlackBoardReason")))));
            QRS.setNoTeacherForHandicappedReason(base64Encode((cursor.getString(cursor.getColumnIndex("NoTeacherForHandicappedReason")) == null ? "" : cursor.getString(cursor.getColumnIndex("NoTeacherForHandicappedReason")))));
            QRS.setNoLPGINUseReason(base64Encode((cursor.getString(cursor.getColumnIndex("NoLPGINUseReason")) == null ? "" : cursor.getString(cursor.getColumnIndex("NoLPGINUseReason")))));
            QRS.setNoAvailabilityOFConversionCOstReason(base64Encode((cursor.getString(cursor.getColumnIndex("NoAvailabilityOFConversionCOstReason")) == null ? "" : cursor.getString(cursor.getColumnIndex("NoAvailabilityOFConversionCOstReason")))));
            QRS.setNoAvailabilityofFoodGrain(base64Encode((cursor.getString(cursor.getColumnIndex("NoAvailabilityofFoodGrain")) == null ? "" : cursor.getString(cursor.getColumnIndex("NoAvailabilityofFoodGrain")))));
            QRS.setNoAvaialabiltyofHandpumpReason(base64Encode((cursor.getString(cursor.getColumnIndex("NoAvaialabiltyofHandpumpReason")) == null ? "" : cursor.getString(cursor.getColumnIndex("NoAvaialabiltyofHandpumpReason")))));
            QRS.setNoToiletActiveReason(base64Encode((cursor.getString(cursor.getColumnIndex("NoToiletActiveReason")) == null ? "" : cursor.getString(cursor.getColumnIndex("NoToiletActiveReason")))));
            QRS.setNoSeparateToiletReason(base64Encode((cursor.getString(cursor.getColumnIndex("NoSeparateToiletReason")) == null ? "" : cursor.getString(cursor.getColumnIndex("NoSeparateToiletReason")))));
            QRS.setNoUseofDikshaApp(base64Encode((cursor.getString(cursor.getColumnIndex("NoUseofDikshaApp")) == null ? "" : cursor.getString(cursor.getColumnIndex("NoUseofDikshaApp")))));
            QRS.setNoStationaryReason(base64Encode((cursor.getString(cursor.getColumnIndex("NoStationaryReason")) == null ? "" : cursor.getString(cursor.getColumnIndex("NoStationaryReason")))));

            QRS.setRemark(base64Encode((cursor.getString(cursor.getColumnIndex("Remark")) == null ? "" : cursor.getString(cursor.getColumnIndex("Remark")))));
            QRS.setAnudeshakNoAppReason(base64Encode((cursor.getString(cursor.getColumnIndex("AnudeshakNoAppReason")) == null ? "" : cursor.getString(cursor.getColumnIndex("AnudeshakNoAppReason")))));
            QRS.setDistrict_Id(cursor.getString(cursor.getColumnIndex("District_Id")));
            QRS.setROrU(cursor.getString(cursor.getColumnIndex("ROrU")));
            QRS.setBlock_Id(cursor.getString(cursor.getColumnIndex("Block_Id")));
            QRS.setTown_Id(cursor.getString(cursor.getColumnIndex("Town_Id")));
            QRS.setWard_Id(cursor.getString(cursor.getColumnIndex("Ward_Id")));
            QRS.setSchool_Id(cursor.getString(cursor.getColumnIndex("School_Id")));
            QRS.setNP_Id(cursor.getString(cursor.getColumnIndex("NP_Id")));
            QRS.setGP_Id(cursor.getString(cursor.getColumnIndex("GP_Id")));

            QRS.setIsSynced(cursor.getString(cursor.getColumnIndex("IsSynced")));
            // The column is IsSyncDate, while the setter name says IsSyncedDate.
            QRS.setIsSyncedDate(cursor.getString(cursor.getColumnIndex("IsSyncDate")));
            QRS.setUniformDistribution(cursor.getString(cursor.getColumnIndex("UniformDistribution")));
            QRS.setCurrentLocation(cursor.getString(cursor.getColumnIndex("CurrentLocation")));
            QRS.setDuration(cursor.getString(cursor.getColumnIndex("Duration")));
            QRS.setRandomInspectionID(cursor.getString(cursor.getColumnIndex("RandomInspectionID")));
            QRS.setCleaningofSchool(cursor.getString(cursor.getColumnIndex("CleaningofSchool")));
            QRS.setRandomInsp_AddedOn(cursor.getString(cursor.getColumnIndex("RandomInsp_AddedOn")));
            QRS.setAbscentTotalTeacher(cursor.getString(cursor.getColumnIndex("AbscentTotalTeacher")));
            QRS.setAppointedTotalTeacherCount(cursor.getString(cursor.getColumnIndex("AppointedTotalTeacherCount")));
            // apkversion and usermobileno are set only when non-null; otherwise the entity keeps
            // whatever value it started with.
            if (cursor.getString(cursor.getColumnIndex("apkversion")) != null) {

                QRS.setApk_Version(cursor.getString(cursor.getColumnIndex("apkversion")));
            }
            if (cursor.getString(cursor.getColumnIndex("usermobileno")) != null) {

                QRS.setUser_MobileNo(cursor.getString(cursor.getColumnIndex("usermobileno")));
            }

            QRS.setIsAnudeshakAppoint(cursor.getString(cursor.getColumnIndex("IsAnudeshakAppoint")));
            QRS.setCountOfAppointAnudeshak(cursor.getString(cursor.getColumnIndex("CountOfAppointAnudeshak")));
            QRS.setIsShikshamitraAppoint(cursor.getString(cursor.getColumnIndex("IsShikshamitraAppoint")));
            QRS.setCountOfAppointShikshamitra(cursor.getString(cursor.getColumnIndex("CountOfAppointShikshamitra")));
            // IsSchoolClose and ReasonId also map NULL to "", but they are stored as read and not
            // passed through base64Encode.
            QRS.setIsSchoolClose((cursor.getString(cursor.getColumnIndex("IsSchoolClose")) == null ? "" : cursor.getString(cursor.getColumnIndex("IsSchoolClose"))));
            QRS.setReasonId((cursor.getString(cursor.getColumnIndex("ReasonId")) == null ? "" : cursor.getString(cursor.getColumnIndex("ReasonId"))));
            QRS.setRemark_InCaseOfSchoolClose(base64Encode((cursor.getString(cursor.getColumnIndex("Remark_InCaseOfSchoolClose")) == null ? "" : cursor.getString(cursor.getColumnIndex("Remark_InCaseOfSchoolClose")))));
            QRS.setReason_Name(base64Encode((cursor.getString(cursor.getColumnIndex("Reason_Name")) == null ? "" : cursor.getString(cursor.getColumnIndex("Reason_Name")))));


            QRS.setStipendToCook_Year(cursor.getString(cursor.getColumnIndex("StipendToCook_Year")));
            QRS.setStipendToCook_Month(cursor.getString(cursor.getColumnIndex("StipendToCook_Month")));
            QRS.setMilkDistribution(cursor.getString(cursor.getColumnIndex("MilkDistribution")));
            QRS.setMeadiamOfCookingFood(base64Encode(cursor.getString(cursor.getColumnIndex("MeadiamOfCookingFood"))));
            QRS.setMeadiamOfCookingFood_Other(base64Encode(cursor.getString(cursor.getColumnIndex("MeadiamOfCookingFood_other"))));
            QRS.setBartanAvailableInSchool(cursor.getString(cursor.getColumnIndex("BartanAvailableInSchool")));
            QRS.setSedAvailable(cursor.getString(cursor.getColumnIndex("SedAvailable")));
            QRS.setSedAvailable_PlaceOfCookingFood(base64Encode(cursor.getString(cursor.getColumnIndex("SedAvailable_PlaceOfCookingFood"))));
            QRS.setToiletIsInUse_Girls(cursor.getString(cursor.getColumnIndex("ToiletIsInUse_Girls")));
            QRS.setToiletIsInUse_Girls_Remarks(base64Encode(cursor.getString(cursor.getColumnIndex("ToiletIsInUse_Girls_Remarks"))));


            arr.add(QRS);
        }

        cursor.close();

        return arr;
    }


    /**
     * Returns the photo rows whose IsFileSynced text equals the argument. A null argument behaves
     * as in the inspection query and matches the text "null".
     */
    public List<tbl_RandomInspectionPhotos> select_List_Of_tbl_RandomInspectionPhotos(String IsFileSynced) {
        List<tbl_RandomInspectionPhotos> arr = new ArrayList<tbl_RandomInspectionPhotos>();
        tbl_RandomInspectionPhotos QRS;

        String s1 = "select * from tbl_RandomInspectionPhotos where IsFileSynced =?";


        Cursor cursor = sqLiteDatabase.rawQuery(s1, new String[]{String.valueOf(IsFileSynced)});

        for (cursor.moveToFirst(); !(cursor.isAfterLast()); cursor.moveToNext()) {
            QRS = new tbl_RandomInspectionPhotos();

            // The photo id is read as an int, while every other photo column is read as a string.
            QRS.setRandomInspPhoto_Id(cursor.getInt(cursor.getColumnIndex("RandomInspPhoto_Id")));
            // A value of '0' here marks a photo not yet linked to an inspection, and
            // updateClientIdInPhotosTable replaces it.
            QRS.setRandomInsp_Id(cursor.getString(cursor.getColumnIndex("RandomInsp_Id")));
            QRS.setPhotoType(cursor.getString(cursor.getColumnIndex("PhotoType")));
            QRS.setLatitude(cursor.getString(cursor.getColumnIndex("Latitude")));
            QRS.setLongitude(cursor.getString(cursor.getColumnIndex("Longitude")));
            QRS.setPhotoPath(cursor.getString(cursor.getColumnIndex("PhotoPath")));
            QRS.setDevice_Id(cursor.getString(cursor.getColumnIndex("Device_Id")));
            QRS.setFileName(cursor.getString(cursor.getColumnIndex("FileName")));


            arr.add(QRS);
        }

        cursor.close();
        return arr;
    }

    /**
     * Returns the number of rows changed, widened to long. Zero means no inspection has that
     * Common_Id.
     */
    public long updateIsSyncedInInspectionTable(String Common_Id, String isSynced) {
        ContentValues cv = new ContentValues();
        cv.put("IsSynced", isSynced);
        String where = "Common_Id=? ";

        String[] whereArgs = {Common_Id};


        return sqLiteDatabase.update("tbl_Questionair_RandomInspection", cv, where, whereArgs);
    }


    /**
     * Stores the server id and sets IsSynced to the literal "true" in a single UPDATE, so both
     * columns change together. A later getListOfQuestionair_RandomInspection("true") will include
     * this row.
     */
    public long updateServerInspectionIdReport(String Common_Id, String ServerId) {
        ContentValues cv = new ContentValues();

        cv.put("RandomInspectionID", ServerId);
        cv.put("IsSynced", "true");
        String where = "Common_Id=? ";

        String[] whereArgs = {Common_Id};

        return sqLiteDatabase.update("tbl_Questionair_RandomInspection", cv, where, whereArgs);
    }

    // Links photos saved before their inspection had an id (RandomInsp_Id '0')
    public long updateClientIdInPhotosTable(long Common_Id) {
        ContentValues cv = new ContentValues();

        // Every photo still at '0' gets this id, not just the photos of one inspection. It
        // therefore has to run once per new inspection, before photos for the next one are taken.
        cv.put("RandomInsp_Id", Long.valueOf(Common_Id));
        String where = "RandomInsp_Id='0'";

        return sqLiteDatabase.update("tbl_RandomInspectionPhotos", cv, where, null);
    }

    /**
     * Only photos still at RandomInsp_Id '0' are matched. Once updateClientIdInPhotosTable has
     * linked them, this call changes no rows, so the two must run in that order.
     */
    public long updateIsSyncedInPhotosTable(String isFileSynced) {
        ContentValues cv = new ContentValues();

        cv.put("IsSynced", isFileSynced);
        String where = "RandomInsp_Id='0'";

        return sqLiteDatabase.update("tbl_RandomInspectionPhotos", cv, where, null);
    }


    /**
     * Returns the new row id, or -1 when SQLite rejects the insert.
     */
    public long insertschoolData(School s) {
        ContentValues cv = new ContentValues();

        // Each key must be an existing tbl_School column or the insert fails. getSchoolData does
        // not read back password or SchoolChildren, so those values do not survive a round trip
        // through the entity.
        cv.put("SchoolAddress",s.getSchoolAddress());
        cv.put("TotalSchool", s.getTotalSchool());
        cv.put("InspectedSchool", s.getInspectedSchool());
        cv.put("TotalRural", s.getTotalRural());
        cv.put("password", s.getPassword());
        cv.put("SchoolID", s.getSchoolID());
        cv.put("SchoolName", s.getSchoolName());
        cv.put("TeacherCount", s.getTeacherCount());
        cv.put("StudentCount", s.getStudentCount());
        cv.put("InspectionID", s.getInspectionID());
        cv.put("schoolName_E", s.getSchoolName_E());
        cv.put("schoolName_H", s.getSchoolName_H());
        cv.put("userName", s.getUserName());
        cv.put("PhotoQuality", s.getPhotoQuality());
        cv.put("SchoolChildren", s.getSchoolChildren());
        cv.put("SendingAttendanceDayCount", s.getSendingAttendanceDayCount());

        cv.put("ChunkCounter", s.getChunkCounter());
        cv.put("TotalCount", s.getTotalCount());

        cv.put("TownName", s.getTownName());
        cv.put("BlockName", s.getBlockName());
        cv.put("UnR", s.getUnR());
        cv.put("BlockCode", s.getBlockCode());
        cv.put("TownCode", s.getTownCode());
        cv.put("SchoolType", s.getSchoolType());
        cv.put("TotalUrban", s.getTotalUrban());

        return sqLiteDatabase.insert("tbl_School", null, cv);


    }


    /**
     * Returns every tbl_School row with no filter, or an empty list when the table is empty.
     */
    public List<School> getSchoolData() {
        List<School> lst = new ArrayList<School>();
        School s = null;
        String query = "select * from tbl_School";

        Cursor cursor = sqLiteDatabase.rawQuery(query, null);
        for (cursor.moveToFirst(); !(cursor.isAfterLast()); cursor.moveToNext()) {
            s = new School();


            // Common_Id is read as an int into CommonIncrementID, while the other school columns
            // are read as strings.
            s.setCommonIncrementID(cursor.getInt(cursor.getColumnIndex("Common_Id")));
            s.setSchoolAddress(cursor.getString(cursor.getColumnIndex("SchoolAddress")));
            s.setTotalSchool(cursor.getString(cursor.getColumnIndex("TotalSchool")));
            s.setInspectedSchool(cursor.getString(cursor.getColumnIndex("InspectedSchool")));
            s.setTotalRural(cursor.getString(cursor.getColumnIndex("TotalRural")));
            s.setSchoolID(cursor.getString(cursor.getColumnIndex("SchoolID")));
            s.setSchoolName(cursor.getString(cursor.getColumnIndex("SchoolName")));
            s.setTeacherCount(cursor.getString(cursor.getColumnIndex("TeacherCount")));
            s.setStudentCount(cursor.getString(cursor.getColumnIndex("StudentCount")));
            s.setInspectionID(cursor.getString(cursor.getColumnIndex("InspectionID")));
            s.setSchoolName_E(cursor.getString(cursor.getColumnIndex("schoolName_E")));
            s.setSchoolName_H(cursor.getString(cursor.getColumnIndex("schoolName_H")));
            s.setUserName(cursor.getString(cursor.getColumnIndex("userName")));
            s.setPhotoQuality(cursor.getString(cursor.getColumnIndex("PhotoQuality")));
            s.setSendingAttendanceDayCount(cursor.getString(cursor.getColumnIndex("SendingAttendanceDayCount")));
            s.setChunkCounter(cursor.getString(cursor.getColumnIndex("ChunkCounter")));
            s.setTotalCount(cursor.getString(cursor.getColumnIndex("TotalCount")));

            s.setTownName(cursor.getString(cursor.getColumnIndex("TownName")));
            s.setBlockName(cursor.getString(cursor.getColumnIndex("BlockName")));
            s.setUnR(cursor.getString(cursor.getColumnIndex("UnR")));
            s.setBlockCode(cursor.getString(cursor.getColumnIndex("BlockCode")));
            s.setTownCode(cursor.getString(cursor.getColumnIndex("TownCode")));
            s.setSchoolType(cursor.getString(cursor.getColumnIndex("SchoolType")));


            s.setSchoolType(cursor.getString(cursor.getColumnIndex("TotalUrban")));
            lst.add(s);
        }
        cursor.close();

        return lst;
    }



    /**
     * A null where clause makes SQLite delete every row in tbl_School.
     */
    public void deletetbl_School() {


        sqLiteDatabase.delete(
                "tbl_School",    //table name
                null,
                null);                    // selection args


    }

    /**
     * Deletes only the tbl_all_School rows whose UnR equals the argument. This is a separate table
     * from tbl_School, which deletetbl_School clears.
     */
    public void deletetbl_AllSchool1(String UnR) {

        String whereClause = "UnR" + "=?";
        String[] whereArgs = new String[]
                {UnR};
        sqLiteDatabase.delete(
                "tbl_all_School",    //table name
                whereClause,                    //whereclause
                whereArgs);                    // selection args


    }



}
