package com.quanetro.prerna_inspection.datasources;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import com.quanetro.prerna_inspection.Entity.School;
import java.util.ArrayList;
import java.util.List;

// SQLite queries, updates, inserts and deletes that work with school and random inspection records.
public class DataSources {
    /**
     * Every method uses this handle directly, so it must refer to an open database before any
     * method is called.
     */
    SQLiteDatabase sqLiteDatabase;


    /**
     * Sets District_Id on every tbl_Questionair_RandomInspection row with this RandomInspectionID.
     * Returns the number of rows changed, 0 when none match.
     */
    public long updatDistrictcode_oldReport(String RandomInspectionID,String sDistrict_Id) {

        ContentValues cv = new ContentValues();
        cv.put("District_Id", sDistrict_Id);
        String where = "RandomInspectionID=? ";
        String[] whereArgs = {RandomInspectionID};
        return sqLiteDatabase.update("tbl_Questionair_RandomInspection", cv, where, whereArgs);
    }

    /**
     * Sets District_Id on every tbl_RandomInspectionWithKayakalpnSSupervision row whose
     * RandomInspKKSS_Id equals the given id. The parameter is named RandomInspectionID, but it is
     * matched against RandomInspKKSS_Id.
     */
    public long updatDistrictcode(String RandomInspectionID,String sDistrict_Id) {

        ContentValues cv = new ContentValues();
        cv.put("District_Id", sDistrict_Id);
        String where = "RandomInspKKSS_Id=? ";
        String[] whereArgs = {RandomInspectionID};
        return sqLiteDatabase.update("tbl_RandomInspectionWithKayakalpnSSupervision", cv, where, whereArgs);
    }

    /**
     * getSchoolCode() must be non-null and at least ten characters long. The Panchayat_Id
     * substring throws otherwise, and nothing is inserted. Returns the new row id, or -1 if the
     * insert fails.
     */
    public long insertAllInspectedschoolData(School school) {

        ContentValues cv = new ContentValues();
        cv.put("SchoolAddress", school.getSchoolAddress());
        cv.put("TotalSchool", school.getTotalSchool());
        cv.put("InspectedSchool", school.getInspectedSchool());
        cv.put("TotalRural", school.getTotalRural());
        cv.put("password", school.getPassword());
        cv.put("SchoolID", school.getSchoolID());
        cv.put("SchoolName", school.getSchoolName());
        cv.put("TeacherCount", school.getTeacherCount());
        cv.put("StudentCount", school.getStudentCount());
        cv.put("InspectionID", school.getInspectionID());
        cv.put("schoolName_E", school.getSchoolName_E());
        cv.put("schoolName_H", school.getSchoolName_H());
        cv.put("userName", school.getUserName());
        cv.put("PhotoQuality", school.getPhotoQuality());
        cv.put("SchoolChildren", school.getSchoolChildren());
        cv.put("SendingAttendanceDayCount", school.getSendingAttendanceDayCount());
        cv.put("ChunkCounter", school.getChunkCounter());
        cv.put("TotalCount", school.getTotalCount());
        cv.put("TownName", school.getTownName());
        cv.put("BlockName", school.getBlockName());
        cv.put("UnR", school.getUnR());
        cv.put("BlockCode", school.getBlockCode());
        cv.put("TownCode", school.getTownCode());
        cv.put("SchoolType", school.getSchoolType());
        cv.put("UDISE", school.getUDISECODE());
        cv.put("TotalUrban", school.getTotalUrban());
        cv.put("WardName", school.getWardName());
        cv.put("Panchayat_Name", school.getPanchayat_Name());
        cv.put("NyayaPanchayat_Name", school.getNyayaPanchayat_Name());
        cv.put("WardCode", school.getWardCode());
        cv.put("NyayaPanchayat_Code", school.getNyayaPanchayat_Code());
        cv.put("SchoolCode", school.getSchoolCode());
        // The panchayat id is the first ten characters of the school code
        cv.put("Panchayat_Id", school.getSchoolCode().substring(0, 10));
        cv.put("App_RandomID", school.getApp_RandomID());
        return sqLiteDatabase.insert("tbl_all_inspected_School ", null, cv);
    }

    public String getudisecode(String schoolcode) {

        String query = "select UDISE  from tbl_all_School where SchoolCode =?";
        Cursor cursor = sqLiteDatabase.rawQuery(query, new String[]{schoolcode});
        String udise = null;
        // The code must match at least one row. With no match, the cursor has no row to read and
        // getString throws. With several matches, the first row's UDISE is returned.
        cursor.moveToFirst();
        udise = cursor.getString(0);
        return udise;
    }

    public List<School> getTownNameOfInspectedSchool() {
        List<School> list = new ArrayList<>();
        // Totals are counted per TownCode in the CTE before the join, so the number of
        // tbl_all_School rows per town does not inflate Total. An inspected town whose code has no
        // row in tbl_all_School is dropped by the inner join.
        String query = "with cte as(\n" +
                "select \n" +
                "tbl_all_inspected_School.TownCode ," +
                "Count(*) as Total\n" +
                "from tbl_all_inspected_School \n" +
                "group by tbl_all_inspected_School.TownCode\n" +
                ")select cte.TownCode,Total,tbl_all_School.TownName from cte join tbl_all_School" +
                " on tbl_all_School.TownCode=cte.TownCode\n" +
                "group by cte.TownCode";
        Cursor cursor = sqLiteDatabase.rawQuery(query, null);
        // On an empty result, moveToFirst leaves the cursor after the last row, so the loop is
        // skipped and an empty list is returned. The same holds for the other list queries in this
        // class.
        cursor.moveToFirst();
        while (!cursor.isAfterLast()) {
            School list_Data = new School();
            list_Data.setTownName(cursor.getString(cursor.getColumnIndex("TownName")));
            list_Data.setTownCode(cursor.getString(cursor.getColumnIndex("TownCode")));
            // Index 1 is the Total column in the select list (TownCode, Total, TownName).
            // Reordering that list changes what is read here.
            list_Data.setTotalCount(cursor.getString(1));
            list.add(list_Data);
            cursor.moveToNext();
        }
        cursor.close();
        return list;
    }

    public List<School> getBlockNameOfInspectedSchool() {
        List<School> list = new ArrayList<>();
        // This is the block version of the town query. Counts are taken per BlockCode before the
        // join, and the outer GROUP BY collapses the one-row-per-school repeats the join produces.
        String query = "with cte as(\n" +
                "select \n" +
                "tbl_all_inspected_School.BlockCode ," +
                "Count(*) as Total\n" +
                "from tbl_all_inspected_School \n" +
                "group by tbl_all_inspected_School.BlockCode\n" +
                ")select cte.BlockCode,Total,tbl_all_School.BlockName from cte join tbl_all_School" +
                " on tbl_all_School.BlockCode=cte.BlockCode\n" +
                "group by cte.BlockCode";
        Cursor cursor = sqLiteDatabase.rawQuery(query, null);
        cursor.moveToFirst();
        while (!cursor.isAfterLast()) {
            School list_Data = new School();
            list_Data.setBlockName(cursor.getString(cursor.getColumnIndex("BlockName")));
            list_Data.setBlockCode(cursor.getString(cursor.getColumnIndex("BlockCode")));
            // Index 1 is Total in the select list (BlockCode, Total, BlockName), so this depends
            // on the column order.
            list_Data.setTotalCount(cursor.getString(1));
            list.add(list_Data);
            cursor.moveToNext();
        }
        cursor.close();
        return list;
    }

    public int getSA05_UserCount() {
        String[] strCnt = new String[]{"user_O12_Designation_Id"};
        try {
            Cursor cursor = sqLiteDatabase.query("tbl_SA05_UserDetails", strCnt, null, null, null, null, null);
            cursor.moveToFirst();
            if(cursor == null){  return 0;   }
            // Any exception thrown while querying also returns 0. A 0 therefore means either an
            // empty table or a failed query.
            int count = cursor.getCount();
            cursor.close();
            return count;
        } catch (Exception e) {
            return 0;
        }
    }

    /**
     * Only SchoolName is filled in on each returned School. All other fields are left at their
     * defaults.
     */
    public List<School> getSchoolDetailAccToSchoolType(String schooltype) {
        List<School> list = new ArrayList<>();
        School list_Data;
        String query = "select SchoolName from tbl_all_School where SchoolType=?";
        Cursor cursor = sqLiteDatabase.rawQuery(query, new String[]{schooltype});
        cursor.moveToFirst();
        while (!cursor.isAfterLast()) {
            list_Data = new School();
            list_Data.setSchoolName(cursor.getString(cursor.getColumnIndex("SchoolName")));
            list.add(list_Data);
            cursor.moveToNext();
        }
        cursor.close();
        return list;
    }

    /**
     * Both the UDISE code and the district code must match. Several schools can be returned for
     * one UDISE.
     */
    public List<School> getSchoolDetailAccToUDISE(String udisecode, String code) {
        List<School> list = new ArrayList<>();
        School list_Data;
        String query = "select * from tbl_all_School where UDISE=? and District_Code=?";
        Cursor cursor = sqLiteDatabase.rawQuery(query, new String[]{udisecode, code});
        cursor.moveToFirst();
        while (!cursor.isAfterLast()) {
            list_Data = new School();
            list_Data.setSchoolID(cursor.getString(cursor.getColumnIndex("SchoolID")));
            list_Data.setSchoolName(cursor.getString(cursor.getColumnIndex("SchoolName")));
            list_Data.setSchoolAddress(cursor.getString(cursor.getColumnIndex("SchoolAddress")));
            list_Data.setSchoolType(cursor.getString(cursor.getColumnIndex("SchoolType")));
            list_Data.setSchoolCode(cursor.getString(cursor.getColumnIndex("SchoolCode")));
            list_Data.setInspectionID(cursor.getString(cursor.getColumnIndex("InspectionID")));
            list_Data.setUnR(cursor.getString(cursor.getColumnIndex("UnR")));
            list_Data.setTeacherCount(cursor.getString(cursor.getColumnIndex("TeacherCount")));
            list_Data.setStudentCount(cursor.getString(cursor.getColumnIndex("StudentCount")));
            list_Data.setTotalSchool(cursor.getString(cursor.getColumnIndex("TotalSchool")));
            list_Data.setInspectedSchool(cursor.getString(cursor.getColumnIndex("InspectedSchool")));
            list_Data.setWardName(cursor.getString(cursor.getColumnIndex("WardName")));
            list_Data.setTownName(cursor.getString(cursor.getColumnIndex("TownName")));
            list_Data.setBlockName(cursor.getString(cursor.getColumnIndex("BlockName")));
            list_Data.setBlockCode(cursor.getString(cursor.getColumnIndex("BlockCode")));
            list_Data.setTownCode(cursor.getString(cursor.getColumnIndex("TownCode")));
            list_Data.setPanchayat_Name(cursor.getString(cursor.getColumnIndex("Panchayat_Name")));
            list_Data.setNyayaPanchayat_Name(cursor.getString(cursor.getColumnIndex("NyayaPanchayat_Name")));
            list.add(list_Data);
            cursor.moveToNext();
        }
        cursor.close();
        return list;
    }

    public School getSchoolDetailAccToSchoolCode(String schoolcode) {
        School school = new School();
        String query = "select * from tbl_all_School where SchoolCode=?";
        Cursor cursor = sqLiteDatabase.rawQuery(query, new String[]{schoolcode});
        cursor.moveToFirst();
        // Each matching row overwrites the same object, so with several matches the last row wins.
        // With no match, an empty School is returned.
        while (!cursor.isAfterLast()) {
            school.setUDISE(cursor.getString(cursor.getColumnIndex("UDISE")));
            school.setSchoolID(cursor.getString(cursor.getColumnIndex("SchoolID")));
            school.setSchoolName(cursor.getString(cursor.getColumnIndex("SchoolName")));
            school.setSchoolAddress(cursor.getString(cursor.getColumnIndex("SchoolAddress")));
            school.setSchoolType(cursor.getString(cursor.getColumnIndex("SchoolType")));
            school.setSchoolCode(cursor.getString(cursor.getColumnIndex("SchoolCode")));
            school.setInspectionID(cursor.getString(cursor.getColumnIndex("InspectionID")));
            school.setUnR(cursor.getString(cursor.getColumnIndex("UnR")));
            school.setTeacherCount(cursor.getString(cursor.getColumnIndex("TeacherCount")));
            school.setStudentCount(cursor.getString(cursor.getColumnIndex("StudentCount")));
            school.setTotalSchool(cursor.getString(cursor.getColumnIndex("TotalSchool")));
            school.setInspectedSchool(cursor.getString(cursor.getColumnIndex("InspectedSchool")));
            school.setWardName(cursor.getString(cursor.getColumnIndex("WardName")));
            school.setTownName(cursor.getString(cursor.getColumnIndex("TownName")));
            school.setBlockName(cursor.getString(cursor.getColumnIndex("BlockName")));
            school.setPanchayat_Name(cursor.getString(cursor.getColumnIndex("Panchayat_Name")));
            school.setNyayaPanchayat_Name(cursor.getString(cursor.getColumnIndex("NyayaPanchayat_Name")));
            cursor.moveToNext();
        }
        cursor.close();
        return school;
    }

    /**
     * Deletes every inspection row with this Common_Id and returns how many were removed.
     */
    public int deleteUnSyncedDataFromTableByCommonID(String oldId) {

        String where = "Common_Id" + "=?";
        String[] whereArgs = {oldId};
        return sqLiteDatabase.delete("tbl_Questionair_RandomInspection", where, whereArgs);
    }

    /**
     * Photo rows are matched on RandomInsp_Id. Deleting the inspection rows does not remove these,
     * so both deletes are needed to clear one record.
     */
    public int deleteUnSyncedPhotoListFromTableByCommonID(String oldId) {

        String where = "RandomInsp_Id" + "=?";
        String[] whereArgs = {oldId};
        return sqLiteDatabase.delete("tbl_RandomInspectionPhotos", where, whereArgs);
    }

    // "U" looks up a town code by town name, "R" a block code by block name
    public String getCodeByName(String name, String type) {

        String query = null;
        if (type.equalsIgnoreCase("U")) {
            query = "select distinct TownCode from tbl_all_School"
                    + " where TownName = ?";
        } else if (type.equalsIgnoreCase("R")) {
            query = "select distinct BlockCode from tbl_all_School"
                    + " where BlockName = ?";
        }
        Cursor cursor = sqLiteDatabase.rawQuery(query, new String[]{name});
        String key = null;
        cursor.moveToFirst();
        key = cursor.getString(0);
        return key;
    }

    public List<School> getUrbanNonSynceddataFromtable(String isSynced, String DistrictCode) {
        List<School> list = new ArrayList<>();

        // GROUP BY Town_Id yields one row per town. The school columns taken through * come from a
        // single row of each group, so they describe one school only. count is the number of
        // joined inspection rows in that town.
        String query = "select " +
                " tbl_Questionair_RandomInspection.IsSynced," +
                "tbl_Questionair_RandomInspection.Town_Id," +
                "tbl_Questionair_RandomInspection.Common_Id as RandomId," +
                "tbl_all_School.TownName ,count(*) as count,* from tbl_Questionair_RandomInspection" +
                " join tbl_all_School on tbl_Questionair_RandomInspection.Town_Id = tbl_all_School.TownCode"
                + " and School_Id=tbl_all_School.SchoolCode"
                + " where  tbl_Questionair_RandomInspection.IsSynced = ?"
                + " and tbl_Questionair_RandomInspection.District_Id=?"
                + " GROUP BY tbl_Questionair_RandomInspection.Town_Id";
        Cursor cursor = sqLiteDatabase.rawQuery(query, new String[]{isSynced, DistrictCode});
        School list_Data = null;
        cursor.moveToFirst();
        while (!cursor.isAfterLast()) {
            list_Data = new School();

            list_Data.setTotalCount(cursor.getString(cursor.getColumnIndex("count")));
            list_Data.setSchoolID(cursor.getString(cursor.getColumnIndex("SchoolID")));
            list_Data.setSchoolName(cursor.getString(cursor.getColumnIndex("SchoolName")));
            list_Data.setSchoolAddress(cursor.getString(cursor.getColumnIndex("SchoolAddress")));
            list_Data.setSchoolType(cursor.getString(cursor.getColumnIndex("SchoolType")));
            list_Data.setSchoolCode(cursor.getString(cursor.getColumnIndex("SchoolCode")));
            // This table keys its records by RandomInspectionID. It is the same column
            // updatDistrictcode_oldReport matches on.
            list_Data.setInspectionID(cursor.getString(cursor.getColumnIndex("RandomInspectionID")));
            list_Data.setUnR(cursor.getString(cursor.getColumnIndex("UnR")));
            list_Data.setTeacherCount(cursor.getString(cursor.getColumnIndex("TeacherCount")));
            list_Data.setStudentCount(cursor.getString(cursor.getColumnIndex("StudentCount")));
            list_Data.setTotalSchool(cursor.getString(cursor.getColumnIndex("TotalSchool")));
            list_Data.setInspectedSchool(cursor.getString(cursor.getColumnIndex("InspectedSchool")));
            list_Data.setWardName(cursor.getString(cursor.getColumnIndex("WardName")));
            list_Data.setTownName(cursor.getString(cursor.getColumnIndex("TownName")));
            list_Data.setBlockName(cursor.getString(cursor.getColumnIndex("BlockName")));
            list_Data.setPanchayat_Name(cursor.getString(cursor.getColumnIndex("Panchayat_Name")));
            list_Data.setNyayaPanchayat_Name(cursor.getString(cursor.getColumnIndex("NyayaPanchayat_Name")));
            list_Data.setBlockCode(cursor.getString(cursor.getColumnIndex("BlockCode")));
            list_Data.setTownCode(cursor.getString(cursor.getColumnIndex("TownCode")));
            // RandomId is the alias given to Common_Id in the select list. It is the value
            // deleteUnSyncedDataFromTableByCommonID expects.
            list_Data.setQuestionairRandemInspectionID(cursor.getString(cursor.getColumnIndex("RandomId")));
            list.add(list_Data);
            cursor.moveToNext();
        }
        cursor.close();
        return list;
    }

    /**
     * Same grouping as getUrbanNonSynceddataFromtable, but it reads
     * tbl_RandomInspectionWithKayakalpnSSupervision. The inspection id comes from that table's
     * RandomInspKKSS_Id.
     */
    public List<School> getUrbanNonSynceddataFromtableNew(String isSynced, String DistrictCode) {
        List<School> list = new ArrayList<>();

        String query = "select " +
                " tbl_RandomInspectionWithKayakalpnSSupervision.IsSynced," +
                "tbl_RandomInspectionWithKayakalpnSSupervision.Town_Id," +
                "tbl_RandomInspectionWithKayakalpnSSupervision.Common_Id as RandomId," +
                "tbl_all_School.TownName ,count(*) as count,* from tbl_RandomInspectionWithKayakalpnSSupervision" +
                " join tbl_all_School on tbl_RandomInspectionWithKayakalpnSSupervision.Town_Id = tbl_all_School.TownCode"
                + " and School_Id=tbl_all_School.SchoolCode"
                + " where  tbl_RandomInspectionWithKayakalpnSSupervision.IsSynced = ?"
                + " and tbl_RandomInspectionWithKayakalpnSSupervision.District_Id=?"
                + " GROUP BY tbl_RandomInspectionWithKayakalpnSSupervision.Town_Id";
        Cursor cursor = sqLiteDatabase.rawQuery(query, new String[]{isSynced, DistrictCode});
        School list_Data = null;
        cursor.moveToFirst();
        while (!cursor.isAfterLast()) {
            list_Data = new School();

            list_Data.setTotalCount(cursor.getString(cursor.getColumnIndex("count")));
            list_Data.setSchoolID(cursor.getString(cursor.getColumnIndex("SchoolID")));
            list_Data.setSchoolName(cursor.getString(cursor.getColumnIndex("SchoolName")));
            list_Data.setSchoolAddress(cursor.getString(cursor.getColumnIndex("SchoolAddress")));
            list_Data.setSchoolType(cursor.getString(cursor.getColumnIndex("SchoolType")));
            list_Data.setSchoolCode(cursor.getString(cursor.getColumnIndex("SchoolCode")));
            // This table keys its records by RandomInspKKSS_Id, not RandomInspectionID. It is the
            // same column updatDistrictcode matches on.
            list_Data.setInspectionID(cursor.getString(cursor.getColumnIndex("RandomInspKKSS_Id")));
            list_Data.setUnR(cursor.getString(cursor.getColumnIndex("UnR")));
            list_Data.setTeacherCount(cursor.getString(cursor.getColumnIndex("TeacherCount")));
            list_Data.setStudentCount(cursor.getString(cursor.getColumnIndex("StudentCount")));
            list_Data.setTotalSchool(cursor.getString(cursor.getColumnIndex("TotalSchool")));
            list_Data.setInspectedSchool(cursor.getString(cursor.getColumnIndex("InspectedSchool")));
            list_Data.setWardName(cursor.getString(cursor.getColumnIndex("WardName")));
            list_Data.setTownName(cursor.getString(cursor.getColumnIndex("TownName")));
            list_Data.setBlockName(cursor.getString(cursor.getColumnIndex("BlockName")));
            list_Data.setPanchayat_Name(cursor.getString(cursor.getColumnIndex("Panchayat_Name")));
            list_Data.setNyayaPanchayat_Name(cursor.getString(cursor.getColumnIndex("NyayaPanchayat_Name")));
            list_Data.setBlockCode(cursor.getString(cursor.getColumnIndex("BlockCode")));
            list_Data.setTownCode(cursor.getString(cursor.getColumnIndex("TownCode")));
            list_Data.setQuestionairRandemInspectionID(cursor.getString(cursor.getColumnIndex("RandomId")));
            list.add(list_Data);
            cursor.moveToNext();
        }
        cursor.close();
        return list;
    }

    /**
     * Rural records are grouped by Block_Id and joined on BlockCode, giving one row per block.
     * TownCode is not copied into the result here.
     */
    public List<School> getRuralNonSynceddataFromtable(String isSynced, String DistrictCode) {
        List<School> list = new ArrayList<>();

        String query = "select " +
                " tbl_Questionair_RandomInspection.IsSynced," +
                "tbl_Questionair_RandomInspection.Block_Id," +
                "tbl_Questionair_RandomInspection.Common_Id as RandomId," +
                "tbl_all_School.BlockName ,count(*) as count,* from tbl_Questionair_RandomInspection" +
                " join tbl_all_School on tbl_Questionair_RandomInspection.Block_Id = tbl_all_School.BlockCode"
                + " and School_Id=tbl_all_School.SchoolCode"
                + " where  tbl_Questionair_RandomInspection.IsSynced = ?"
                + " and tbl_Questionair_RandomInspection.District_Id=?"
                + " GROUP BY tbl_Questionair_RandomInspection.Block_Id";
        Cursor cursor = sqLiteDatabase.rawQuery(query, new String[]{isSynced, DistrictCode});
        School list_Data = null;
        cursor.moveToFirst();
        while (!cursor.isAfterLast()) {
            list_Data = new School();

            list_Data.setTotalCount(cursor.getString(cursor.getColumnIndex("count")));
            list_Data.setSchoolID(cursor.getString(cursor.getColumnIndex("SchoolID")));
            list_Data.setSchoolName(cursor.getString(cursor.getColumnIndex("SchoolName")));
            list_Data.setSchoolAddress(cursor.getString(cursor.getColumnIndex("SchoolAddress")));
            list_Data.setSchoolType(cursor.getString(cursor.getColumnIndex("SchoolType")));
            list_Data.setSchoolCode(cursor.getString(cursor.getColumnIndex("SchoolCode")));
            list_Data.setInspectionID(cursor.getString(cursor.getColumnIndex("RandomInspectionID")));
            list_Data.setUnR(cursor.getString(cursor.getColumnIndex("UnR")));
            list_Data.setTeacherCount(cursor.getString(cursor.getColumnIndex("TeacherCount")));
            list_Data.setStudentCount(cursor.getString(cursor.getColumnIndex("StudentCount")));
            list_Data.setTotalSchool(cursor.getString(cursor.getColumnIndex("TotalSchool")));
            list_Data.setInspectedSchool(cursor.getString(cursor.getColumnIndex("InspectedSchool")));
            list_Data.setWardName(cursor.getString(cursor.getColumnIndex("WardName")));
            list_Data.setTownName(cursor.getString(cursor.getColumnIndex("TownName")));
            list_Data.setBlockName(cursor.getString(cursor.getColumnIndex("BlockName")));
            list_Data.setBlockCode(cursor.getString(cursor.getColumnIndex("BlockCode")));
            list_Data.setPanchayat_Name(cursor.getString(cursor.getColumnIndex("Panchayat_Name")));
            list_Data.setNyayaPanchayat_Name(cursor.getString(cursor.getColumnIndex("NyayaPanchayat_Name")));
            list_Data.setQuestionairRandemInspectionID(cursor.getString(cursor.getColumnIndex("RandomId")));
            list.add(list_Data);
            cursor.moveToNext();
        }
        cursor.close();
        return list;
    }
}
