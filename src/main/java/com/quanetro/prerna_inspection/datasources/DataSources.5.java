package com.quanetro.prerna_inspection.datasources;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import com.quanetro.prerna_inspection.Entity.Questionair_RandomInspection;
import com.quanetro.prerna_inspection.Entity.School;
import java.util.ArrayList;
import java.util.List;

public class DataSources {

    SQLiteDatabase sqLiteDatabase;

    /**
     * Picks the query from the filter name; an unrecognised name keeps the unfiltered query with
     * no arguments, so every row of tbl_all_School comes back. The filter name must not be null,
     * since equalsIgnoreCase is called on it directly.
     */
    public List<School> getAllSchoolByFilter(School selectedSchool) {
        List<School> schoolList = new ArrayList<School>();
        String selectQuery = "Select * from tbl_all_School";
        String[] selectionArgs = null;

        // Filter names match regardless of case. Each branch binds its values through "?"
        // placeholders, so the argument array must have exactly as many entries as the query has
        // placeholders and in the same order.
        if (selectedSchool.getFillterParams().equalsIgnoreCase("By_UDISE")) {
            selectQuery = "select * from tbl_all_School where UDISE=?";
            // String.valueOf turns a null object field into the text "null", which is then bound
            // as a literal value, so a missing field matches only rows holding that text.
            selectionArgs = new String[]{String.valueOf(selectedSchool.getUDISECODE())};
        } else if (selectedSchool.getFillterParams().equalsIgnoreCase("By_AreaType")) {
            selectQuery = "select * from tbl_all_School where " + "UnR" + "=?";
            selectionArgs = new String[]{String.valueOf(selectedSchool.getUnR())};
        } else if (selectedSchool.getFillterParams().equalsIgnoreCase("By_AreaType_And_BlockName")) {
            // Each wider filter repeats the narrower one's conditions, so
            // "By_AreaType_And_BlockName" returns a subset of "By_AreaType" for the same UnR.
            selectQuery = "select * from tbl_all_School where " + "UnR" + "=?" + " and " + "BlockName" + "=?";
            selectionArgs = new String[]{String.valueOf(selectedSchool.getUnR()), String.valueOf(selectedSchool.getBlockName())};
        } else if (selectedSchool.getFillterParams().equalsIgnoreCase("By_AreaType_BlockName_And_PanchayatName")) {
            selectQuery = "select * from tbl_all_School where " + "UnR" + "=?" + " and " + "BlockName" + " = ?" + " and " + "NyayaPanchayat_Name" + " =?";
            selectionArgs = new String[]{String.valueOf(selectedSchool.getUnR()), String.valueOf(selectedSchool.getBlockName()), String.valueOf(selectedSchool.getNyayaPanchayat_Name())};
        } else if (selectedSchool.getFillterParams().equalsIgnoreCase("By_AreaType_TownName")) {
            selectQuery = "select * from tbl_all_School where " + "UnR" + "=?" + " and " + "TownName" + "=?";
            selectionArgs = new String[]{String.valueOf(selectedSchool.getUnR()), String.valueOf(selectedSchool.getTownName())};
        } else if (selectedSchool.getFillterParams().equalsIgnoreCase("By_AreaType_TownName_And_WardName")) {
            selectQuery = "select * from tbl_all_School where " + "UnR" + "=?" + " and " + "TownName" + "=?" + " and " + "WardName" + " = ?";
            selectionArgs = new String[]{String.valueOf(selectedSchool.getUnR()), String.valueOf(selectedSchool.getTownName()), String.valueOf(selectedSchool.getWardName())};
        }

        // sqLiteDatabase is used directly by every method here and must hold an open database
        // before any call.
        Cursor cursor = sqLiteDatabase.rawQuery(selectQuery, selectionArgs);
        // On an empty result moveToFirst leaves the cursor after the last row, so the loop is
        // skipped and an empty list is returned.
        cursor.moveToFirst();
        while (!cursor.isAfterLast()) {
            School schools = new School();
            // Every column read here must exist in tbl_all_School: getColumnIndex returns -1 for
            // an unknown name and the following get call then fails for the whole query.
            schools.setCommonIncrementID(cursor.getInt(cursor.getColumnIndex("Common_Id")));
            schools.setSchoolAddress(cursor.getString(cursor.getColumnIndex("SchoolAddress")));
            schools.setTotalSchool(cursor.getString(cursor.getColumnIndex("TotalSchool")));
            schools.setInspectedSchool(cursor.getString(cursor.getColumnIndex("InspectedSchool")));
            schools.setTotalRural(cursor.getString(cursor.getColumnIndex("TotalRural")));
            schools.setTotalUrban(cursor.getString(cursor.getColumnIndex("TotalUrban")));
            schools.setSchoolID(cursor.getString(cursor.getColumnIndex("SchoolID")));
            schools.setSchoolName(cursor.getString(cursor.getColumnIndex("SchoolID")));
            schools.setTeacherCount(cursor.getString(cursor.getColumnIndex("TeacherCount")));
            schools.setStudentCount(cursor.getString(cursor.getColumnIndex("StudentCount")));
            schools.setInspectionID(cursor.getString(cursor.getColumnIndex("InspectionID")));
            schools.setSchoolName_E(cursor.getString(cursor.getColumnIndex("schoolName_E")));
            schools.setSchoolName_H(cursor.getString(cursor.getColumnIndex("schoolName_H")));
            schools.setUserName(cursor.getString(cursor.getColumnIndex("userName")));
            schools.setPhotoQuality(cursor.getString(cursor.getColumnIndex("PhotoQuality")));
            schools.setSchoolChildren(cursor.getString(cursor.getColumnIndex("SchoolChildren")));
            schools.setSendingAttendanceDayCount(cursor.getString(cursor.getColumnIndex("SendingAttendanceDayCount")));
            schools.setChunkCounter(cursor.getString(cursor.getColumnIndex("ChunkCounter")));
            schools.setTotalCount(cursor.getString(cursor.getColumnIndex("TotalCount")));
            schools.setTownName(cursor.getString(cursor.getColumnIndex("TownName")));
            schools.setBlockName(cursor.getString(cursor.getColumnIndex("BlockName")));
            schools.setUnR(cursor.getString(cursor.getColumnIndex("UnR")));
            schools.setBlockCode(cursor.getString(cursor.getColumnIndex("BlockCode")));
            schools.setTownCode(cursor.getString(cursor.getColumnIndex("TownCode")));
            schools.setSchoolType(cursor.getString(cursor.getColumnIndex("SchoolType")));
            schools.setWardName(cursor.getString(cursor.getColumnIndex("WardName")));
            schools.setPanchayat_Name(cursor.getString(cursor.getColumnIndex("Panchayat_Name")));
            schools.setNyayaPanchayat_Name(cursor.getString(cursor.getColumnIndex("NyayaPanchayat_Name")));
            schoolList.add(schools);
            cursor.moveToNext();
        }
        // The cursor is closed only after the loop finishes, so an exception while reading a row
        // leaves it open.
        cursor.close();
        return schoolList;
    }

    /**
     * Stores only the rural and urban totals; SQLiteDatabase.insert returns the new row ID, or -1
     * if the insert fails.
     */
    public long insertschoolDataCounting(School school) {
        ContentValues contentValues = new ContentValues();
        contentValues.put("TotalRural", school.getTotalRural());
        contentValues.put("TotalUrban", school.getTotalUrban());
        long row = sqLiteDatabase.insert("tbl_School_for_counting", null, contentValues);
        return row;

    }

    /**
     * Returns one School per stored row with only TotalRural and TotalUrban set; every other field
     * stays at its default.
     */
    public List<School> getSchoolDataCounting() {
        List<School> schoolList = new ArrayList<School>();
        String selectQuery = "select * from tbl_School_for_counting";
        Cursor cursor = sqLiteDatabase.rawQuery(selectQuery, null);
        cursor.moveToFirst();
        while (!cursor.isAfterLast()) {
            School schools = new School();
            schools.setTotalRural(cursor.getString(cursor.getColumnIndex("TotalRural")));
            schools.setTotalUrban(cursor.getString(cursor.getColumnIndex("TotalUrban")));
            schoolList.add(schools);
            cursor.moveToNext();
        }
        cursor.close();
        return schoolList;
    }

    /**
     * Counts every row in tbl_Questionair_RandomInspection whose ROrU and District_Id both match,
     * returning 0 when none do. Rows written by insertAllInspectedschoolDatarandom_oldReport and
     * by inserttbl_inspection_report_of_perticular_school are counted alike.
     */
    public int getCountOfInspectedSchoolForRural(String rOrU, String districtId) {
        String selectQuery = "SELECT * FROM tbl_Questionair_RandomInspection where " + "ROrU" + "=? and " + "District_Id" + "=?";
        Cursor cursor = sqLiteDatabase.rawQuery(selectQuery, new String[]{String.valueOf(rOrU), String.valueOf(districtId)});
        int count = cursor.getCount();
        cursor.close();
        return count;
    }
    /**
     * Same count against tbl_RandomInspectionWithKayakalpnSSupervision, the table that
     * insertAllInspectedschoolDatarandom writes to.
     */
    public int getCountOfInspectedSchoolForRuralNew(String rOrU, String districtId) {
        String selectQuery = "SELECT * FROM tbl_RandomInspectionWithKayakalpnSSupervision where " + "ROrU" + "=? and " + "District_Id" + "=?";
        Cursor cursor = sqLiteDatabase.rawQuery(selectQuery, new String[]{String.valueOf(rOrU), String.valueOf(districtId)});
        int count = cursor.getCount();
        cursor.close();
        return count;
    }

    /**
     * A null where clause deletes every row in the table.
     */
    public void deletetbl_School_for_counting() {
        sqLiteDatabase.delete("tbl_School_for_counting", null, null);
    }

    /**
     * The row keeps both the names and the codes of the town and the block together with UnR, so
     * it can be read back per area type by getTownBlockNameWithNoOfInspection.
     */
    public long insertTownBlockNameWithNoOfInspection(School school) {
        ContentValues contentValues = new ContentValues();
        contentValues.put("TownName", school.getTownName());
        contentValues.put("BlockName", school.getBlockName());
        contentValues.put("TownCode", school.getTownCode());
        contentValues.put("BlockCode", school.getBlockCode());
        contentValues.put("UnR", school.getUnR());
        contentValues.put("TotalCount", school.getTotalCount());
        long row = sqLiteDatabase.insert("tbl_town_block_with_no_of_inspection", null, contentValues);
        return row;
    }

    /**
     * Returns only rows whose UnR equals the given value; an unknown value gives an empty list.
     */
    public List<School> getTownBlockNameWithNoOfInspection(String unR) {
        List<School> schoolList = new ArrayList<School>();
        String selectQuery = "select * from tbl_town_block_with_no_of_inspection where " + "UnR" + " =?";
        Cursor cursor = sqLiteDatabase.rawQuery(selectQuery, new String[]{String.valueOf(unR)});
        cursor.moveToFirst();
        while (!cursor.isAfterLast()) {
            School schools = new School();
            schools.setTownName(cursor.getString(cursor.getColumnIndex("TownName")));
            schools.setBlockName(cursor.getString(cursor.getColumnIndex("BlockName")));
            schools.setTownCode(cursor.getString(cursor.getColumnIndex("TownCode")));
            schools.setBlockCode(cursor.getString(cursor.getColumnIndex("BlockCode")));
            schools.setUnR(cursor.getString(cursor.getColumnIndex("UnR")));
            schools.setTotalCount(cursor.getString(cursor.getColumnIndex("TotalCount")));
            schoolList.add(schools);
            cursor.moveToNext();
        }
        cursor.close();
        return schoolList;
    }

    /**
     * Removes only the rows of this UnR; rows stored for other UnR values stay.
     */
    public void deletetbl_town_block_with_no_of_inspection(String unR) {
        String[] whereArgs = new String[]{unR};
        String whereClause = "UnR" + "=?";
        sqLiteDatabase.delete("tbl_town_block_with_no_of_inspection", whereClause, whereArgs);
    }

    /**
     * Keyed by UnR like the town and block table, so getSchoolList_in_perticular_town_block and
     * the matching delete work on one area type at a time.
     */
    public long insertSchoolList_in_perticular_town_block(School school) {
        ContentValues contentValues = new ContentValues();
        contentValues.put("SchoolID", school.getSchoolID());
        contentValues.put("SchoolName", school.getSchoolName());
        contentValues.put("SchoolAddress", school.getSchoolAddress());
        contentValues.put("SchoolType", school.getSchoolType());
        contentValues.put("SchoolCode", school.getSchoolCode());
        contentValues.put("InspectionID", school.getInspectionID());
        contentValues.put("UnR", school.getUnR());
        long row = sqLiteDatabase.insert("tbl_schoolList_in_perticular_town_block", null, contentValues);
        return row;
    }

    public List<School> getSchoolList_in_perticular_town_block(String unR) {
        List<School> schoolList = new ArrayList<School>();
        String selectQuery = "select * from tbl_schoolList_in_perticular_town_block where " + "UnR" + " =?";
        Cursor cursor = sqLiteDatabase.rawQuery(selectQuery, new String[]{String.valueOf(unR)});
        cursor.moveToFirst();
        while (!cursor.isAfterLast()) {
            School schools = new School();
            schools.setSchoolID(cursor.getString(cursor.getColumnIndex("SchoolID")));
            schools.setSchoolName(cursor.getString(cursor.getColumnIndex("SchoolName")));
            schools.setSchoolAddress(cursor.getString(cursor.getColumnIndex("SchoolAddress")));
            schools.setSchoolType(cursor.getString(cursor.getColumnIndex("SchoolType")));
            schools.setSchoolCode(cursor.getString(cursor.getColumnIndex("SchoolCode")));
            schools.setInspectionID(cursor.getString(cursor.getColumnIndex("InspectionID")));
            schools.setUnR(cursor.getString(cursor.getColumnIndex("UnR")));
            schoolList.add(schools);
            cursor.moveToNext();
        }
        cursor.close();
        return schoolList;
    }

    /**
     * Removes only the school rows of this UnR, leaving the rows of other area types in place.
     */
    public void deletetbl_schoolList_in_perticular_town_block(String unR) {
        String[] whereArgs = new String[]{unR};
        String whereClause = "UnR" + "=?";
        sqLiteDatabase.delete("tbl_schoolList_in_perticular_town_block", whereClause, whereArgs);
    }

    /**
     * ContentValues keys are the table's column names and keep that spelling exactly, such as
     * "ApoointedTeacherCount" and "EtinrentTeacherAvailibilty". Changing a key on this side alone
     * makes insert return -1.
     */
    public long inserttbl_inspection_report_of_perticular_school(Questionair_RandomInspection questionair_randomInspection) {
        ContentValues contentValues = new ContentValues();
        contentValues.put("District_Id", questionair_randomInspection.getDistrict_Id());
        contentValues.put("ROrU", questionair_randomInspection.getROrU());
        contentValues.put("Block_Id", questionair_randomInspection.getBlock_Id());
        contentValues.put("NP_Id", questionair_randomInspection.getNP_Id());
        contentValues.put("GP_Id", questionair_randomInspection.getGP_Id());
        contentValues.put("Town_Id", questionair_randomInspection.getTown_Id());
        contentValues.put("School_Id", questionair_randomInspection.getSchool_Id());
        contentValues.put("School_UDISEcode", questionair_randomInspection.getSchool_UDISEcode());
        contentValues.put("EnrolledMStudent", questionair_randomInspection.getEnrolledMStudent());
        contentValues.put("EnrolledFStudent", questionair_randomInspection.getEnrolledFStudent());
        contentValues.put("EnrolledTotalStudent", questionair_randomInspection.getEnrolledTotalStudent());
        contentValues.put("PresentMStudent", questionair_randomInspection.getPresentMStudent());
        contentValues.put("PresentFStudent", questionair_randomInspection.getPresentFStudent());
        contentValues.put("PresentTotalStudent", questionair_randomInspection.getPresentTotalStudent());
        contentValues.put("AppointedHeadTeacherCount", questionair_randomInspection.getAppointedHeadTeacherCount());
        contentValues.put("ApoointedTeacherCount", questionair_randomInspection.getApoointedTeacherCount());
        contentValues.put("AppointedTotalTeacherCount", questionair_randomInspection.getAppointedTotalTeacherCount());
        contentValues.put("AbscentHeadTeacher", questionair_randomInspection.getAbscentHeadTeacher());
        contentValues.put("AbscentTeacherCount", questionair_randomInspection.getAbscentTeacherCount());
        contentValues.put("AbscentTotalTeacher", questionair_randomInspection.getAbscentTotalTeacher());
        contentValues.put("AbscentTeacherApplication", questionair_randomInspection.getAbscentTeacherApplication());
        contentValues.put("AnudeshakCount", questionair_randomInspection.getAnudeshakCount());
        contentValues.put("AnudeshakAppAvailability", questionair_randomInspection.getAnudeshakAppAvailability());
        contentValues.put("ShikshaMitraCount", questionair_randomInspection.getShikshaMitraCount());
        contentValues.put("ShikshaMitraAppAvaility", questionair_randomInspection.getShikshaMitraAppAvaility());
        contentValues.put("StipendToCook", questionair_randomInspection.getStipendToCook());
        contentValues.put("AvailabiltyofFreeBooks", questionair_randomInspection.getAvailabiltyofFreeBooks());
        contentValues.put("UniformDistribution", questionair_randomInspection.getUniformDistribution());
        contentValues.put("UseofBlackBoard", questionair_randomInspection.getUseofBlackBoard());
        contentValues.put("TeachingAccordingToLessonPlan", questionair_randomInspection.getTeachingAccordingToLessonPlan());
        contentValues.put("UseofdikshaApp", questionair_randomInspection.getUseofdikshaApp());
        contentValues.put("TotalStudentInMDMRegister", questionair_randomInspection.getTotalStudentInMDMRegister());
        contentValues.put("StudentpresentinMDM", questionair_randomInspection.getStudentpresentinMDM());
        contentValues.put("FoodQuantity", questionair_randomInspection.getFoodQuantity());
        contentValues.put("MilkandFruitDistribution", questionair_randomInspection.getMilkandFruitDistribution());
        contentValues.put("EtinrentTeacherAvailibilty", questionair_randomInspection.getEtinrentTeacherAvailibilty());
        contentValues.put("CleaningofSchool", questionair_randomInspection.getCleaningofSchool());
        contentValues.put("IsLPGusedForMDM", questionair_randomInspection.getIsLPGusedForMDM());
        contentValues.put("AvailabilityofCOnversionCOst", questionair_randomInspection.getAvailabilityofCOnversionCOst());
        contentValues.put("AvailibiltyofFoodGrain", questionair_randomInspection.getAvailibiltyofFoodGrain());
        contentValues.put("IsHandpumpAvailable", questionair_randomInspection.getIsHandpumpAvailable());
        contentValues.put("SeparateToiletforBoysandGirls", questionair_randomInspection.getSeparateToiletforBoysandGirls());
        contentValues.put("ToiletIsInUse", questionair_randomInspection.getToiletIsInUse_Boys());
        contentValues.put("BoundaryWall", questionair_randomInspection.getBoundaryWall());
        contentValues.put("AvailabilityofTeacherPhoto", questionair_randomInspection.getAvailabilityofTeacherPhoto());
        contentValues.put("AvailabilityofTeacherPhoto", questionair_randomInspection.getAvailabilityofTeacherPhoto());
        contentValues.put("SMCMeetingMonthly", questionair_randomInspection.getSMCMeetingMonthly());
        contentValues.put("P02_AddedBy", questionair_randomInspection.getP02_AddedBy());
        contentValues.put("O12_AddedBy", questionair_randomInspection.getO12_AddedBy());
        contentValues.put("InspectionDate", questionair_randomInspection.getInspectionDate());
        contentValues.put("O10_PostID", questionair_randomInspection.getO10_PostID());
        contentValues.put("Lattitude", questionair_randomInspection.getLattitude());
        contentValues.put("Longitude", questionair_randomInspection.getLongitude());
        contentValues.put("DeviceID", questionair_randomInspection.getDeviceID());
        contentValues.put("Remark", questionair_randomInspection.getRemark());
        contentValues.put("AnudeshakNoAppReason", questionair_randomInspection.getAnudeshakNoAppReason());
        contentValues.put("CookNoStipendReason", questionair_randomInspection.getCookNoStipendReason());
        contentValues.put("NoStationaryReason", questionair_randomInspection.getNoStationaryReason());
        contentValues.put("NoUniformDistributionReason", questionair_randomInspection.getNoUniformDistributionReason());
        contentValues.put("NoUseofBlackBoardReason", questionair_randomInspection.getNoUseofBlackBoardReason());
        contentValues.put("NoUseofDikshaApp", questionair_randomInspection.getNoUseofDikshaApp());
        contentValues.put("NoTeacherForHandicappedReason", questionair_randomInspection.getNoTeacherForHandicappedReason());
        contentValues.put("NoLPGINUseReason", questionair_randomInspection.getNoLPGINUseReason());
        contentValues.put("NoAvailabilityOFConversionCOstReason", questionair_randomInspection.getNoAvailabilityOFConversionCOstReason());
        contentValues.put("NoAvailabilityofFoodGrain", questionair_randomInspection.getNoAvailabilityofFoodGrain());
        contentValues.put("NoAvaialabiltyofHandpumpReason", questionair_randomInspection.getNoAvaialabiltyofHandpumpReason());
        contentValues.put("NoSeparateToiletReason", questionair_randomInspection.getNoSeparateToiletReason());
        contentValues.put("NoToiletActiveReason", questionair_randomInspection.getNoToiletActiveReason());
        contentValues.put("Ward_Id", questionair_randomInspection.getWard_Id());
        // The questionnaire's getInspectionId value is stored in the RandomInspectionID column,
        // the same column insertAllInspectedschoolDatarandom_oldReport fills from
        // School.getInspectionID.
        contentValues.put("RandomInspectionID", questionair_randomInspection.getInspectionId());

        contentValues.put("IsAnudeshakAppoint", questionair_randomInspection.getIsAnudeshakAppoint());
        contentValues.put("CountOfAppointAnudeshak", questionair_randomInspection.getCountOfAppointAnudeshak());
        contentValues.put("IsShikshamitraAppoint", questionair_randomInspection.getIsShikshamitraAppoint());
        contentValues.put("CountOfAppointShikshamitra", questionair_randomInspection.getCountOfAppointShikshamitra());
        contentValues.put("StipendToCook_Year", questionair_randomInspection.getStipendToCook_Year());
        contentValues.put("StipendToCook_Month", questionair_randomInspection.getStipendToCook_Month());
        contentValues.put("MilkDistribution", questionair_randomInspection.getMilkDistribution());
        contentValues.put("MeadiamOfCookingFood", questionair_randomInspection.getMeadiamOfCookingFood());
        contentValues.put("MeadiamOfCookingFood_other", questionair_randomInspection.getMeadiamOfCookingFood_Other());
        contentValues.put("BartanAvailableInSchool", questionair_randomInspection.getBartanAvailableInSchool());
        contentValues.put("SedAvailable", questionair_randomInspection.getSedAvailable());
        contentValues.put("SedAvailable_PlaceOfCookingFood", questionair_randomInspection.getSedAvailable_PlaceOfCookingFood());
        contentValues.put("ToiletIsInUse_Girls", questionair_randomInspection.getToiletIsInUse_Girls());
        contentValues.put("ToiletIsInUse_Girls_Remarks", questionair_randomInspection.getToiletIsInUse_Girls_Remarks());
        questionair_randomInspection.setInspectionDone("1");

        // Returns the new row ID, or -1 if the insert fails.
        long row = sqLiteDatabase.insert("tbl_Questionair_RandomInspection", null, contentValues);
        return row;
    }

    /**
     * Writes an already reported inspection into tbl_Questionair_RandomInspection. IsSynced is
     * stored as the text "true" and InspectionDone as the text "0", so queries on these columns
     * must compare against the same text. The area type comes from School.getUnR and is stored as
     * ROrU.
     */
    public long insertAllInspectedschoolDatarandom_oldReport(School school) {
        ContentValues contentValues = new ContentValues();
        contentValues.put("ROrU", school.getUnR());
        contentValues.put("Block_Id", school.getBlockCode());
        contentValues.put("Town_Id", school.getTownCode());
        // School_Id is filled from getSchoolCode, not getSchoolID.
        contentValues.put("School_Id", school.getSchoolCode());
        contentValues.put("IsSynced", "true");
        contentValues.put("RandomInspectionID", school.getInspectionID());
        contentValues.put("District_Id", school.getDistrict_Id());
        contentValues.put("InspectionDone", "0");
        contentValues.put("IsSchoolClose", school.getIsSchoolClose());
        contentValues.put("ReasonId", school.getReasonId());
        contentValues.put("Remark_InCaseOfSchoolClose", school.getRemark_InCaseOfSchoolClose());
        contentValues.put("Reason_Name", school.getReason_Name());

        long row = sqLiteDatabase.insert("tbl_Questionair_RandomInspection", null, contentValues);
        return row;
    }
    /**
     * Same field mapping as insertAllInspectedschoolDatarandom_oldReport, but it writes to
     * tbl_RandomInspectionWithKayakalpnSSupervision. Here the inspection ID goes to
     * RandomInspKKSS_Id, and the row also carries InspectionDate and Duration.
     */
    public long insertAllInspectedschoolDatarandom(School school) {
        ContentValues contentValues = new ContentValues();
        contentValues.put("ROrU", school.getUnR());
        contentValues.put("Block_Id", school.getBlockCode());
        contentValues.put("Town_Id", school.getTownCode());
        contentValues.put("School_Id", school.getSchoolCode());
        contentValues.put("IsSynced", "true");
        contentValues.put("RandomInspKKSS_Id", school.getInspectionID());
        contentValues.put("District_Id", school.getDistrict_Id());
        contentValues.put("InspectionDone", "0");
        contentValues.put("IsSchoolClose", school.getIsSchoolClose());
        contentValues.put("ReasonId", school.getReasonId());
        contentValues.put("Remark_InCaseOfSchoolClose", school.getRemark_InCaseOfSchoolClose());
        contentValues.put("Reason_Name", school.getReason_Name());

        contentValues.put("InspectionDate", school.getInspectionDate());
        contentValues.put("Duration", school.getDuration());

        long row = sqLiteDatabase.insert("tbl_RandomInspectionWithKayakalpnSSupervision", null, contentValues);
        return row;
    }
}
