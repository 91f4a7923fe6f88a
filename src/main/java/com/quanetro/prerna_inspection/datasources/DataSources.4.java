package com.quanetro.prerna_inspection.datasources;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import com.quanetro.prerna_inspection.Entity.School;
import java.util.ArrayList;
import java.util.List;

/**
 * Database helpers that delete, update, insert and query school records in the local SQLite tables.
 */
public class DataSources {

    /**
     * Every method dereferences this field, so it must hold an open database before any of them is
     * called.
     */
    SQLiteDatabase sqLiteDatabase;



    //    ----------------------------All School work----------------------------------------

    /*++++++++++++++++++++++++++This is for All School Database Data source++++++++++++++++++++++++++++++++++++*/

    public void deletetbl_AllSchool(String UNR, String district_code) {

        // A row is deleted only when both UnR and District_Code match; rows that match only one of
        // them stay.
        String where = "UnR =? and District_Code=?";

        // String.valueOf turns a null argument into the text "null", so a null filter matches rows
        // holding that text rather than SQL NULL rows. No count is returned, so callers cannot
        // tell whether anything was removed.
        sqLiteDatabase.delete("tbl_all_School", where, new String[]{String.valueOf(UNR), String.valueOf(district_code)});
    }


    /**
     * Overwrites the listed columns of the tbl_School row whose Common_Id equals the school's
     * CommonIncrementID. Columns not put here keep their stored values.
     */
    public long updateschoolData(School cs) {

        ContentValues v = new ContentValues();
        v.put("SchoolAddress", cs.getSchoolAddress());
        v.put("TotalSchool", cs.getTotalSchool());
        v.put("InspectedSchool", cs.getInspectedSchool());
        v.put("TotalRural", cs.getTotalRural());
        v.put("password", cs.getPassword());
        v.put("SchoolID", cs.getSchoolID());
        v.put("SchoolName", cs.getSchoolName());
        v.put("TeacherCount", cs.getTeacherCount());
        v.put("StudentCount", cs.getStudentCount());
        v.put("InspectionID", cs.getInspectionID());
        v.put("schoolName_E", cs.getSchoolName_E());
        v.put("schoolName_H", cs.getSchoolName_H());
        v.put("userName", cs.getUserName());
        v.put("PhotoQuality", cs.getPhotoQuality());
        v.put("SchoolChildren", cs.getSchoolChildren());
        v.put("SendingAttendanceDayCount", cs.getSendingAttendanceDayCount());
        v.put("ChunkCounter", cs.getChunkCounter());
        v.put("TotalCount", cs.getTotalCount());
        v.put("TownName", cs.getTownName());
        v.put("BlockName", cs.getBlockName());
        v.put("UnR", cs.getUnR());
        v.put("BlockCode", cs.getBlockCode());
        v.put("TownCode", cs.getTownCode());
        v.put("SchoolType", cs.getSchoolType());
        v.put("TotalUrban", cs.getTotalUrban());

        // Returns the number of rows changed, widened to long; 0 means no row had that Common_Id.
        return sqLiteDatabase.update("tbl_School", v, "Common_Id =?", new String[]{String.valueOf(cs.getCommonIncrementID())});

    }

    /**
     * Writes the same rural and urban totals into every row of tbl_School, with the values stored
     * as given.
     */
    public long updateTotalRuralUrbanSchoolData(String totalRural, String totalUrban) {

        ContentValues v = new ContentValues();
        v.put("TotalRural", totalRural);
        v.put("TotalUrban", totalUrban);

        // The null where clause sets both totals on every row of tbl_School, and the return value
        // is the number of rows changed.
        return sqLiteDatabase.update("tbl_School", v, null, null);

    }

    /**
     * Removes the tbl_School row with this Common_Id and returns how many rows were deleted. The
     * result is 0 when none matched.
     */
    public int deleteSchoolById(String id) {

        int ret;

        String where = "Common_Id =?";

        ret = sqLiteDatabase.delete(
                "tbl_School",
                where,
                new String[]{String.valueOf(id)});

        return ret;
    }



    /**
     * Adds one row to tbl_all_School, a different table from the one updateschoolData and
     * deleteSchoolById write to. Common_Id is not put here.
     */
    public long insertAllschoolData(School cs) {

        ContentValues v = new ContentValues();
        v.put("SchoolAddress", cs.getSchoolAddress());
        v.put("TotalSchool", cs.getTotalSchool());
        v.put("InspectedSchool", cs.getInspectedSchool());
        v.put("TotalRural", cs.getTotalRural());
        v.put("password", cs.getPassword());
        v.put("SchoolID", cs.getSchoolID());
        v.put("SchoolName", cs.getSchoolName());
        v.put("TeacherCount", cs.getTeacherCount());
        v.put("StudentCount", cs.getStudentCount());
        v.put("InspectionID", cs.getInspectionID());
        v.put("schoolName_E", cs.getSchoolName_E());
        v.put("schoolName_H", cs.getSchoolName_H());
        v.put("userName", cs.getUserName());
        v.put("PhotoQuality", cs.getPhotoQuality());
        v.put("SchoolChildren", cs.getSchoolChildren());
        v.put("SendingAttendanceDayCount", cs.getSendingAttendanceDayCount());
        v.put("ChunkCounter", cs.getChunkCounter());
        v.put("TotalCount", cs.getTotalCount());
        v.put("TownName", cs.getTownName());
        v.put("BlockName", cs.getBlockName());
        v.put("UnR", cs.getUnR());
        v.put("BlockCode", cs.getBlockCode());
        v.put("TownCode", cs.getTownCode());
        v.put("SchoolType", cs.getSchoolType());
        v.put("UDISE", cs.getUDISECODE());
        v.put("TotalUrban", cs.getTotalUrban());
        v.put("WardName", cs.getWardName());
        v.put("Panchayat_Name", cs.getPanchayat_Name());
        v.put("NyayaPanchayat_Name", cs.getNyayaPanchayat_Name());
        v.put("WardCode", cs.getWardCode());
        v.put("NyayaPanchayat_Code", cs.getNyayaPanchayat_Code());
        v.put("SchoolCode", cs.getSchoolCode());
        // The district code is read from the school's District_Id, so getAllSchool can find this
        // row only when that value matches the district filter.
        v.put("District_Code", cs.getDistrict_Id());
        // the panchayat id is the first ten characters of the school code
        v.put("Panchayat_Id", cs.getSchoolCode().substring(0, 10));


        // Returns the new row id, or -1 if SQLite refused the row.
        return sqLiteDatabase.insert("tbl_all_School", null, v);
    }

    /**
     * Returns the schools stored for one UnR value within one district. The list is empty when
     * nothing matches.
     */
    public List<School> getAllSchool(String unR, String district_code) {

        List<School> semesterList = new ArrayList<>();
        String selectQuery = "select * from tbl_all_School where UnR =? and District_Code=?";
        Cursor cursor = sqLiteDatabase.rawQuery(selectQuery, new String[]{String.valueOf(unR), String.valueOf(district_code)});

        // On an empty result, moveToFirst leaves isAfterLast true, so the loop body never runs and
        // an empty list is returned.
        cursor.moveToFirst();
        while (!cursor.isAfterLast()) {

            School cs = new School();
            // Common_Id is read as an int; every other column is copied as a string, including the
            // counts.
            cs.setCommonIncrementID(cursor.getInt(cursor.getColumnIndex("Common_Id")));
            // Each getColumnIndex lookup expects the column to exist in tbl_All_School; a missing
            // name gives -1, and reading index -1 fails.
            cs.setSchoolAddress(cursor.getString(cursor.getColumnIndex("SchoolAddress")));
            cs.setTotalSchool(cursor.getString(cursor.getColumnIndex("TotalSchool")));
            cs.setInspectedSchool(cursor.getString(cursor.getColumnIndex("InspectedSchool")));
            cs.setTotalRural(cursor.getString(cursor.getColumnIndex("TotalRural")));
            cs.setTotalUrban(cursor.getString(cursor.getColumnIndex("TotalUrban")));
            cs.setPassword(cursor.getString(cursor.getColumnIndex("password")));
            cs.setSchoolID(cursor.getString(cursor.getColumnIndex("SchoolID")));
            cs.setSchoolName(cursor.getString(cursor.getColumnIndex("SchoolName")));
            cs.setTeacherCount(cursor.getString(cursor.getColumnIndex("TeacherCount")));
            cs.setStudentCount(cursor.getString(cursor.getColumnIndex("StudentCount")));
            cs.setInspectionID(cursor.getString(cursor.getColumnIndex("InspectionID")));
            cs.setSchoolName_E(cursor.getString(cursor.getColumnIndex("schoolName_E")));
            cs.setSchoolName_H(cursor.getString(cursor.getColumnIndex("schoolName_H")));
            cs.setUserName(cursor.getString(cursor.getColumnIndex("userName")));
            cs.setPhotoQuality(cursor.getString(cursor.getColumnIndex("PhotoQuality")));
            cs.setSchoolChildren(cursor.getString(cursor.getColumnIndex("SchoolChildren")));
            cs.setSendingAttendanceDayCount(cursor.getString(cursor.getColumnIndex("SendingAttendanceDayCount")));
            cs.setChunkCounter(cursor.getString(cursor.getColumnIndex("ChunkCounter")));
            cs.setTotalCount(cursor.getString(cursor.getColumnIndex("TotalCount")));
            cs.setTownName(cursor.getString(cursor.getColumnIndex("TownName")));
            cs.setBlockName(cursor.getString(cursor.getColumnIndex("BlockName")));
            cs.setUnR(cursor.getString(cursor.getColumnIndex("UnR")));
            cs.setBlockCode(cursor.getString(cursor.getColumnIndex("BlockCode")));
            cs.setTownCode(cursor.getString(cursor.getColumnIndex("TownCode")));
            cs.setSchoolType(cursor.getString(cursor.getColumnIndex("SchoolType")));
            cs.setWardName(cursor.getString(cursor.getColumnIndex("WardName")));
            cs.setPanchayat_Name(cursor.getString(cursor.getColumnIndex("Panchayat_Name")));
            cs.setNyayaPanchayat_Name(cursor.getString(cursor.getColumnIndex("NyayaPanchayat_Name")));
            cs.setUDISECODE(cursor.getString(cursor.getColumnIndex("UDISE")));
            cs.setPanchayat_Id(cursor.getString(cursor.getColumnIndex("Panchayat_Id")));
            cs.setSchoolCode(cursor.getString(cursor.getColumnIndex("SchoolCode")));
            // Only this query copies District_Code into the School; the ward, town, block and
            // panchayat lookups below leave District_Id unset.
            cs.setDistrict_Id(cursor.getString(cursor.getColumnIndex("District_Code")));

            semesterList.add(cs);
            cursor.moveToNext();
        }
        // The cursor is closed only after every row has been copied into the list.
        cursor.close();
        return semesterList;
    }


    /**
     * Filters on WardCode alone, so schools from any district or UnR with that ward code are
     * returned together.
     */
    public List<School> getAllSchoolAcctowardId(String wardid) {

        List<School> semesterList = new ArrayList<>();
        String selectQuery = "select * from tbl_all_School where WardCode =?";
        Cursor cursor = sqLiteDatabase.rawQuery(selectQuery, new String[]{String.valueOf(wardid)});

        cursor.moveToFirst();
        while (!cursor.isAfterLast()) {

            School cs = new School();
            cs.setCommonIncrementID(cursor.getInt(cursor.getColumnIndex("Common_Id")));
            cs.setSchoolAddress(cursor.getString(cursor.getColumnIndex("SchoolAddress")));
            cs.setTotalSchool(cursor.getString(cursor.getColumnIndex("TotalSchool")));
            cs.setInspectedSchool(cursor.getString(cursor.getColumnIndex("InspectedSchool")));
            cs.setTotalRural(cursor.getString(cursor.getColumnIndex("TotalRural")));
            cs.setTotalUrban(cursor.getString(cursor.getColumnIndex("TotalUrban")));
            cs.setPassword(cursor.getString(cursor.getColumnIndex("password")));
            cs.setSchoolID(cursor.getString(cursor.getColumnIndex("SchoolID")));
            cs.setSchoolName(cursor.getString(cursor.getColumnIndex("SchoolName")));
            cs.setTeacherCount(cursor.getString(cursor.getColumnIndex("TeacherCount")));
            cs.setStudentCount(cursor.getString(cursor.getColumnIndex("StudentCount")));
            cs.setInspectionID(cursor.getString(cursor.getColumnIndex("InspectionID")));
            cs.setSchoolName_E(cursor.getString(cursor.getColumnIndex("schoolName_E")));
            cs.setSchoolName_H(cursor.getString(cursor.getColumnIndex("schoolName_H")));
            cs.setUserName(cursor.getString(cursor.getColumnIndex("userName")));
            cs.setPhotoQuality(cursor.getString(cursor.getColumnIndex("PhotoQuality")));
            cs.setSchoolChildren(cursor.getString(cursor.getColumnIndex("SchoolChildren")));
            cs.setSendingAttendanceDayCount(cursor.getString(cursor.getColumnIndex("SendingAttendanceDayCount")));
            cs.setChunkCounter(cursor.getString(cursor.getColumnIndex("ChunkCounter")));
            cs.setTotalCount(cursor.getString(cursor.getColumnIndex("TotalCount")));
            cs.setTownName(cursor.getString(cursor.getColumnIndex("TownName")));
            cs.setBlockName(cursor.getString(cursor.getColumnIndex("BlockName")));
            cs.setUnR(cursor.getString(cursor.getColumnIndex("UnR")));
            cs.setBlockCode(cursor.getString(cursor.getColumnIndex("BlockCode")));
            cs.setTownCode(cursor.getString(cursor.getColumnIndex("TownCode")));
            cs.setSchoolType(cursor.getString(cursor.getColumnIndex("SchoolType")));
            cs.setWardName(cursor.getString(cursor.getColumnIndex("WardName")));
            cs.setPanchayat_Name(cursor.getString(cursor.getColumnIndex("Panchayat_Name")));
            cs.setNyayaPanchayat_Name(cursor.getString(cursor.getColumnIndex("NyayaPanchayat_Name")));
            cs.setUDISECODE(cursor.getString(cursor.getColumnIndex("UDISE")));
            cs.setPanchayat_Id(cursor.getString(cursor.getColumnIndex("Panchayat_Id")));
            cs.setSchoolCode(cursor.getString(cursor.getColumnIndex("SchoolCode")));


            semesterList.add(cs);
            cursor.moveToNext();
        }
        cursor.close();
        return semesterList;
    }

    /**
     * Filters on TownCode alone, with no district or UnR condition.
     */
    public List<School> getAllSchoolAcctoTownId(String townid) {

        List<School> semesterList = new ArrayList<>();
        String selectQuery = "select * from tbl_all_School where TownCode =?";
        Cursor cursor = sqLiteDatabase.rawQuery(selectQuery, new String[]{String.valueOf(townid)});

        cursor.moveToFirst();
        while (!cursor.isAfterLast()) {

            School cs = new School();
            cs.setCommonIncrementID(cursor.getInt(cursor.getColumnIndex("Common_Id")));
            cs.setSchoolAddress(cursor.getString(cursor.getColumnIndex("SchoolAddress")));
            cs.setTotalSchool(cursor.getString(cursor.getColumnIndex("TotalSchool")));
            cs.setInspectedSchool(cursor.getString(cursor.getColumnIndex("InspectedSchool")));
            cs.setTotalRural(cursor.getString(cursor.getColumnIndex("TotalRural")));
            cs.setTotalUrban(cursor.getString(cursor.getColumnIndex("TotalUrban")));
            cs.setPassword(cursor.getString(cursor.getColumnIndex("password")));
            cs.setSchoolID(cursor.getString(cursor.getColumnIndex("SchoolID")));
            cs.setSchoolName(cursor.getString(cursor.getColumnIndex("SchoolName")));
            cs.setTeacherCount(cursor.getString(cursor.getColumnIndex("TeacherCount")));
            cs.setStudentCount(cursor.getString(cursor.getColumnIndex("StudentCount")));
            cs.setInspectionID(cursor.getString(cursor.getColumnIndex("InspectionID")));
            cs.setSchoolName_E(cursor.getString(cursor.getColumnIndex("schoolName_E")));
            cs.setSchoolName_H(cursor.getString(cursor.getColumnIndex("schoolName_H")));
            cs.setUserName(cursor.getString(cursor.getColumnIndex("userName")));
            cs.setPhotoQuality(cursor.getString(cursor.getColumnIndex("PhotoQuality")));
            cs.setSchoolChildren(cursor.getString(cursor.getColumnIndex("SchoolChildren")));
            cs.setSendingAttendanceDayCount(cursor.getString(cursor.getColumnIndex("SendingAttendanceDayCount")));
            cs.setChunkCounter(cursor.getString(cursor.getColumnIndex("ChunkCounter")));
            cs.setTotalCount(cursor.getString(cursor.getColumnIndex("TotalCount")));
            cs.setTownName(cursor.getString(cursor.getColumnIndex("TownName")));
            cs.setBlockName(cursor.getString(cursor.getColumnIndex("BlockName")));
            cs.setUnR(cursor.getString(cursor.getColumnIndex("UnR")));
            cs.setBlockCode(cursor.getString(cursor.getColumnIndex("BlockCode")));
            cs.setTownCode(cursor.getString(cursor.getColumnIndex("TownCode")));
            cs.setSchoolType(cursor.getString(cursor.getColumnIndex("SchoolType")));
            cs.setWardName(cursor.getString(cursor.getColumnIndex("WardName")));
            cs.setPanchayat_Name(cursor.getString(cursor.getColumnIndex("Panchayat_Name")));
            cs.setNyayaPanchayat_Name(cursor.getString(cursor.getColumnIndex("NyayaPanchayat_Name")));
            cs.setUDISECODE(cursor.getString(cursor.getColumnIndex("UDISE")));
            cs.setPanchayat_Id(cursor.getString(cursor.getColumnIndex("Panchayat_Id")));
            cs.setSchoolCode(cursor.getString(cursor.getColumnIndex("SchoolCode")));


            semesterList.add(cs);
            cursor.moveToNext();
        }
        cursor.close();
        return semesterList;
    }

    /**
     * Filters on BlockCode alone, with no district or UnR condition.
     */
    public List<School> getAllSchoolAcctoBlockId(String blockid) {

        List<School> semesterList = new ArrayList<>();
        String selectQuery = "select * from tbl_all_School where BlockCode =?";
        Cursor cursor = sqLiteDatabase.rawQuery(selectQuery, new String[]{String.valueOf(blockid)});

        cursor.moveToFirst();
        while (!cursor.isAfterLast()) {

            School cs = new School();
            cs.setCommonIncrementID(cursor.getInt(cursor.getColumnIndex("Common_Id")));
            cs.setSchoolAddress(cursor.getString(cursor.getColumnIndex("SchoolAddress")));
            cs.setTotalSchool(cursor.getString(cursor.getColumnIndex("TotalSchool")));
            cs.setInspectedSchool(cursor.getString(cursor.getColumnIndex("InspectedSchool")));
            cs.setTotalRural(cursor.getString(cursor.getColumnIndex("TotalRural")));
            cs.setTotalUrban(cursor.getString(cursor.getColumnIndex("TotalUrban")));
            cs.setPassword(cursor.getString(cursor.getColumnIndex("password")));
            cs.setSchoolID(cursor.getString(cursor.getColumnIndex("SchoolID")));
            cs.setSchoolName(cursor.getString(cursor.getColumnIndex("SchoolName")));
            cs.setTeacherCount(cursor.getString(cursor.getColumnIndex("TeacherCount")));
            cs.setStudentCount(cursor.getString(cursor.getColumnIndex("StudentCount")));
            cs.setInspectionID(cursor.getString(cursor.getColumnIndex("InspectionID")));
            cs.setSchoolName_E(cursor.getString(cursor.getColumnIndex("schoolName_E")));
            cs.setSchoolName_H(cursor.getString(cursor.getColumnIndex("schoolName_H")));
            cs.setUserName(cursor.getString(cursor.getColumnIndex("userName")));
            cs.setPhotoQuality(cursor.getString(cursor.getColumnIndex("PhotoQuality")));
            cs.setSchoolChildren(cursor.getString(cursor.getColumnIndex("SchoolChildren")));
            cs.setSendingAttendanceDayCount(cursor.getString(cursor.getColumnIndex("SendingAttendanceDayCount")));
            cs.setChunkCounter(cursor.getString(cursor.getColumnIndex("ChunkCounter")));
            cs.setTotalCount(cursor.getString(cursor.getColumnIndex("TotalCount")));
            cs.setTownName(cursor.getString(cursor.getColumnIndex("TownName")));
            cs.setBlockName(cursor.getString(cursor.getColumnIndex("BlockName")));
            cs.setUnR(cursor.getString(cursor.getColumnIndex("UnR")));
            cs.setBlockCode(cursor.getString(cursor.getColumnIndex("BlockCode")));
            cs.setTownCode(cursor.getString(cursor.getColumnIndex("TownCode")));
            cs.setSchoolType(cursor.getString(cursor.getColumnIndex("SchoolType")));
            cs.setWardName(cursor.getString(cursor.getColumnIndex("WardName")));
            cs.setPanchayat_Name(cursor.getString(cursor.getColumnIndex("Panchayat_Name")));
            cs.setNyayaPanchayat_Name(cursor.getString(cursor.getColumnIndex("NyayaPanchayat_Name")));
            cs.setUDISECODE(cursor.getString(cursor.getColumnIndex("UDISE")));
            cs.setPanchayat_Id(cursor.getString(cursor.getColumnIndex("Panchayat_Id")));
            cs.setSchoolCode(cursor.getString(cursor.getColumnIndex("SchoolCode")));


            semesterList.add(cs);
            cursor.moveToNext();
        }
        cursor.close();
        return semesterList;
    }

    /**
     * Panchayat_Id holds the first ten characters of SchoolCode, as written by
     * insertAllschoolData. The argument must therefore be that ten-character prefix; a full school
     * code matches nothing.
     */
    public List<School> getAllSchoolAcctopanchayatId(String panchayatId) {

        List<School> semesterList = new ArrayList<>();
        // This is an exact comparison, not a prefix match, so extra or missing characters in the
        // argument return an empty list.
        String selectQuery = "select * from tbl_all_School where Panchayat_Id =?";
        Cursor cursor = sqLiteDatabase.rawQuery(selectQuery, new String[]{String.valueOf(panchayatId)});

        cursor.moveToFirst();
        while (!cursor.isAfterLast()) {

            School cs = new School();
            cs.setCommonIncrementID(cursor.getInt(cursor.getColumnIndex("Common_Id")));
            cs.setSchoolAddress(cursor.getString(cursor.getColumnIndex("SchoolAddress")));
            cs.setTotalSchool(cursor.getString(cursor.getColumnIndex("TotalSchool")));
            cs.setInspectedSchool(cursor.getString(cursor.getColumnIndex("InspectedSchool")));
            cs.setTotalRural(cursor.getString(cursor.getColumnIndex("TotalRural")));
            cs.setTotalUrban(cursor.getString(cursor.getColumnIndex("TotalUrban")));
            cs.setPassword(cursor.getString(cursor.getColumnIndex("password")));
            cs.setSchoolID(cursor.getString(cursor.getColumnIndex("SchoolID")));
            cs.setSchoolName(cursor.getString(cursor.getColumnIndex("SchoolName")));
            cs.setTeacherCount(cursor.getString(cursor.getColumnIndex("TeacherCount")));
            cs.setStudentCount(cursor.getString(cursor.getColumnIndex("StudentCount")));
            cs.setInspectionID(cursor.getString(cursor.getColumnIndex("InspectionID")));
            cs.setSchoolName_E(cursor.getString(cursor.getColumnIndex("schoolName_E")));
            cs.setSchoolName_H(cursor.getString(cursor.getColumnIndex("schoolName_H")));
            cs.setUserName(cursor.getString(cursor.getColumnIndex("userName")));
            cs.setPhotoQuality(cursor.getString(cursor.getColumnIndex("PhotoQuality")));
            cs.setSchoolChildren(cursor.getString(cursor.getColumnIndex("SchoolChildren")));
            cs.setSendingAttendanceDayCount(cursor.getString(cursor.getColumnIndex("SendingAttendanceDayCount")));
            cs.setChunkCounter(cursor.getString(cursor.getColumnIndex("ChunkCounter")));
            cs.setTotalCount(cursor.getString(cursor.getColumnIndex("TotalCount")));
            cs.setTownName(cursor.getString(cursor.getColumnIndex("TownName")));
            cs.setBlockName(cursor.getString(cursor.getColumnIndex("BlockName")));
            cs.setUnR(cursor.getString(cursor.getColumnIndex("UnR")));
            cs.setBlockCode(cursor.getString(cursor.getColumnIndex("BlockCode")));
            cs.setTownCode(cursor.getString(cursor.getColumnIndex("TownCode")));
            cs.setSchoolType(cursor.getString(cursor.getColumnIndex("SchoolType")));
            cs.setWardName(cursor.getString(cursor.getColumnIndex("WardName")));
            cs.setPanchayat_Name(cursor.getString(cursor.getColumnIndex("Panchayat_Name")));
            cs.setNyayaPanchayat_Name(cursor.getString(cursor.getColumnIndex("NyayaPanchayat_Name")));
            cs.setUDISECODE(cursor.getString(cursor.getColumnIndex("UDISE")));
            cs.setPanchayat_Id(cursor.getString(cursor.getColumnIndex("Panchayat_Id")));
            cs.setSchoolCode(cursor.getString(cursor.getColumnIndex("SchoolCode")));


            semesterList.add(cs);
            cursor.moveToNext();
        }
        cursor.close();
        return semesterList;
    }

}
