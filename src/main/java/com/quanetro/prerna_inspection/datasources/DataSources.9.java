package com.quanetro.prerna_inspection.datasources;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import com.quanetro.prerna_inspection.Entity.School;
import java.util.ArrayList;
import java.util.List;

/**
 * Data source class with queries that read school inspection records, counts of
 * schools and inspections, and unsynced data grouped by town and block from the
 * local SQLite database.
 */
public class DataSources
{


    /**
     * Every query dereferences this handle, so it must refer to an open database before any method
     * here is called.
     */
    SQLiteDatabase sqLiteDatabase;




    public List<School> getRuralNonSynceddataFromtableNew(String regStatus,String districtId)  {
        List<School> modeList = new ArrayList<School>();

        // Grouping by Block_Id gives one row per block, with count(*) as the number of matching
        // inspections in it. For example, three rows in block A and two in block B give two School
        // objects with counts "3" and "2". The trailing * columns in each row come from one row of
        // that block's group, not from all of them.
        String selectQuery = "select  tbl_RandomInspectionWithKayakalpnSSupervision.IsSynced,tbl_RandomInspectionWithKayakalpnSSupervision.Block_Id,tbl_RandomInspectionWithKayakalpnSSupervision.Common_Id as RandomId," +
                "tbl_all_School.BlockName ," +
                "count(*) as count,* from tbl_RandomInspectionWithKayakalpnSSupervision join tbl_all_School " +
                "on tbl_RandomInspectionWithKayakalpnSSupervision.Block_Id = tbl_all_School.BlockCode and School_Id=tbl_all_School.SchoolCode where  " +
                "tbl_RandomInspectionWithKayakalpnSSupervision.IsSynced = ? and tbl_RandomInspectionWithKayakalpnSSupervision.District_Id=? " +
                "GROUP BY tbl_RandomInspectionWithKayakalpnSSupervision.Block_Id";
        // A null argument goes through String.valueOf(Object) and binds the text "null", so it
        // matches only rows that store that text. IsSynced is compared as text, as in the 'true'
        // and 'false' literals used elsewhere in this class.
        Cursor cursor = sqLiteDatabase.rawQuery(selectQuery, new String[]{String.valueOf(regStatus), String.valueOf(districtId)});
        // On an empty result moveToFirst leaves the cursor after the last row, so the loop is
        // skipped and an empty list is returned.
        cursor.moveToFirst();
        // looping through all rows and adding to list
        while (!cursor.isAfterLast()) {
            School notificationModel = new School();
            notificationModel.setTotalCount(cursor.getString(cursor.getColumnIndex("count")));
            // Each name read here must be a column of the joined result. getColumnIndex gives -1
            // for an unknown name, and reading at -1 fails.
            notificationModel.setSchoolID(cursor.getString(cursor.getColumnIndex("SchoolID")));
            notificationModel.setSchoolName(cursor.getString(cursor.getColumnIndex("SchoolName")));
            notificationModel.setSchoolAddress(cursor.getString(cursor.getColumnIndex("SchoolAddress")));
            notificationModel.setSchoolType(cursor.getString(cursor.getColumnIndex("SchoolType")));
            notificationModel.setSchoolCode(cursor.getString(cursor.getColumnIndex("SchoolCode")));
            notificationModel.setInspectionID(cursor.getString(cursor.getColumnIndex("RandomInspKKSS_Id")));
            notificationModel.setUnR(cursor.getString(cursor.getColumnIndex("UnR")));
            notificationModel.setTeacherCount(cursor.getString(cursor.getColumnIndex("TeacherCount")));
            notificationModel.setStudentCount(cursor.getString(cursor.getColumnIndex("StudentCount")));
            notificationModel.setTotalSchool(cursor.getString(cursor.getColumnIndex("TotalSchool")));
            notificationModel.setInspectedSchool(cursor.getString(cursor.getColumnIndex("InspectedSchool")));
            notificationModel.setWardName(cursor.getString(cursor.getColumnIndex("WardName")));
            notificationModel.setTownName(cursor.getString(cursor.getColumnIndex("TownName")));
            notificationModel.setBlockName(cursor.getString(cursor.getColumnIndex("BlockName")));
            notificationModel.setBlockCode(cursor.getString(cursor.getColumnIndex("BlockCode")));
            notificationModel.setPanchayat_Name(cursor.getString(cursor.getColumnIndex("Panchayat_Name")));
            notificationModel.setNyayaPanchayat_Name(cursor.getString(cursor.getColumnIndex("NyayaPanchayat_Name")));
            // RandomId is the inspection table's Common_Id under an alias. This keeps it apart
            // from any other Common_Id column that the * expansion brings in.
            notificationModel.setQuestionairRandemInspectionID(cursor.getString(cursor.getColumnIndex("RandomId")));
            modeList.add(notificationModel);
            cursor.moveToNext();
        }
        cursor.close();
        return modeList;
    }


    //method added for count of total school according to district
    public int getCountOfTotalSchool(String districtId) {
        int count = 0;
        String selectQuery = "SELECT * FROM tbl_all_School where District_Code=? ";
        Cursor cursor = sqLiteDatabase.rawQuery(selectQuery, new String[]{String.valueOf(districtId)});
        // getCount runs the query and counts every matching row without reading them, giving 0
        // when the district has no schools.
        count = cursor.getCount();
        return count;

    }

    public int getCountOfInspectedSchool(String districtId) {
        int count = 0;
        String selectQuery = "SELECT * FROM tbl_Questionair_RandomInspection where District_Id=? ";
        Cursor cursor = sqLiteDatabase.rawQuery(selectQuery, new String[]{String.valueOf(districtId)});
        // Counts rows in the old inspection table, so a school inspected twice counts twice.
        count = cursor.getCount();
        return count;
    }

    public int getCountOfInspectedSchoolNew(String districtId) {
        int count = 0;
        String selectQuery = "SELECT * FROM tbl_RandomInspectionWithKayakalpnSSupervision where District_Id=? ";
        Cursor cursor = sqLiteDatabase.rawQuery(selectQuery, new String[]{String.valueOf(districtId)});
        // Counts rows in the newer inspection table, so a school inspected twice counts twice.
        count = cursor.getCount();
        return count;
    }

    //method added for count of synced data
    public int getCountOfInspectedSchoolforSync() {
        int count = 0;
        // IsSynced is stored as the text 'true' or 'false', not as a number.
        String selectQuery = "SELECT * FROM tbl_Questionair_RandomInspection where IsSynced ='true'";
        Cursor cursor = sqLiteDatabase.rawQuery(selectQuery, null);
        cursor.moveToFirst();
        while (!cursor.isAfterLast()) {
            // getCount is the total row count and does not change while iterating, so the result
            // is the number of synced rows, or 0 when there are none.
            count = cursor.getCount();
            cursor.moveToNext();
        }
        cursor.close();
        return count;
    }

    public List<School> getInspectedSchoolCountAccToAreaType() {
        List<School> modeList = new ArrayList<School>();
        // One School is returned per unsynced row, with only UnR filled from ROrU. The list length
        // is the unsynced count, and the values show the area type of each row.
        String selectQuery = "SELECT ROrU  FROM tbl_Questionair_RandomInspection where IsSynced ='false'";
        Cursor cursor = sqLiteDatabase.rawQuery(selectQuery, null);
        cursor.moveToFirst();
        while (!cursor.isAfterLast()) {
            School notificationModel = new School();
            notificationModel.setUnR(cursor.getString(cursor.getColumnIndex("ROrU")));
            modeList.add(notificationModel);
            cursor.moveToNext();
        }
        cursor.close();
        return modeList;
    }


    public String getCountOfUnSyncedData() {
        String l1 = null;
        // count() always yields exactly one row, so getString(0) reads "0" rather than failing
        // when nothing is unsynced.
        String selectQuery = "select count(tbl_Questionair_RandomInspection.Common_Id) from tbl_Questionair_RandomInspection where IsSynced = 'false'";
        Cursor cursor = sqLiteDatabase.rawQuery(selectQuery, null);
        cursor.moveToFirst();
        if (cursor != null) {
            l1 = cursor.getString(0);
        }
        cursor.close();
        return l1;
    }

    public String getCountOfUnSyncedDataNew() {
        String l1 = null;
        // count() always yields exactly one row, so getString(0) reads "0" rather than failing
        // when nothing is unsynced.
        String selectQuery = "select count(tbl_RandomInspectionWithKayakalpnSSupervision.Common_Id) from tbl_RandomInspectionWithKayakalpnSSupervision where IsSynced = 'false'";
        Cursor cursor = sqLiteDatabase.rawQuery(selectQuery, null);
        cursor.moveToFirst();
        if (cursor != null) {
            l1 = cursor.getString(0);
        }
        cursor.close();
        return l1;
    }

    //Non Synced    OLDDATA
    //method for  get Non Synched Inspected Data according to town name
    public List<School> getNonSyncedInspectedDataAccordingToTownFromtable_forOldData(String TownIdNew,String regStatus) {
        List<School> modeList = new ArrayList<School>();

        // Town_Id, IsSynced and School_Id are unqualified, so each must exist in only one of the
        // two joined tables, or SQLite rejects the query as ambiguous.
        String selectQuery = "SELECT School_Id," +
                "tbl_all_School.SchoolName," +
                "tbl_all_School.SchoolAddress," +
                "tbl_all_School.SchoolType," +
                "tbl_all_School.SchoolCode," +
                "tbl_all_School.UnR," +
                "tbl_all_School.InspectionID," +
                "tbl_Questionair_RandomInspection.RandomInspectionID ," +
                "tbl_Questionair_RandomInspection.IsSchoolClose," +
                "tbl_Questionair_RandomInspection.Common_Id ," +
                "tbl_Questionair_RandomInspection.ReasonId," +
                "tbl_Questionair_RandomInspection.Remark_InCaseOfSchoolClose," +
                "tbl_Questionair_RandomInspection.Reason_Name " +
                "FROM tbl_Questionair_RandomInspection join tbl_all_School on tbl_Questionair_RandomInspection.School_Id= " +
                "tbl_all_School.SchoolCode where Town_Id = ? and IsSynced =?";
        Cursor cursor = sqLiteDatabase.rawQuery(selectQuery, new String[]{String.valueOf(TownIdNew), String.valueOf(regStatus)});
        cursor.moveToFirst();
        while (!cursor.isAfterLast()) {
            School notificationModel = new School();
            // Index 1 is the second selected column, tbl_all_School.SchoolName, so reordering the
            // select list changes what goes into TotalCount.
            notificationModel.setTotalCount(cursor.getString(1));
            notificationModel.setSchoolName(cursor.getString(cursor.getColumnIndex("SchoolName")));
            notificationModel.setSchoolAddress(cursor.getString(cursor.getColumnIndex("SchoolAddress")));
            notificationModel.setSchoolType(cursor.getString(cursor.getColumnIndex("SchoolType")));
            notificationModel.setSchoolCode(cursor.getString(cursor.getColumnIndex("SchoolCode")));
            notificationModel.setInspectionID(cursor.getString(cursor.getColumnIndex("RandomInspectionID")));
            notificationModel.setUnR(cursor.getString(cursor.getColumnIndex("UnR")));
            notificationModel.setIsSchoolClose(cursor.getString(cursor.getColumnIndex("IsSchoolClose")));
            notificationModel.setReasonId(cursor.getString(cursor.getColumnIndex("ReasonId")));
            notificationModel.setRemark_InCaseOfSchoolClose(cursor.getString(cursor.getColumnIndex("Remark_InCaseOfSchoolClose")));
            notificationModel.setReason_Name(cursor.getString(cursor.getColumnIndex("Reason_Name")));
            // Only one Common_Id column is selected, so the lookup by the bare name is
            // unambiguous. Adding a second one would make getColumnIndex pick only one of them.
            notificationModel.setInspectionCommonId(cursor.getString(cursor.getColumnIndex("Common_Id")));
            modeList.add(notificationModel);
            cursor.moveToNext();
        }
        cursor.close();
        return modeList;
    }


    //Non Synced    NEWDATA
    //method for  get Non Synched Inspected Data according to town name
    public List<School> getNonSyncedInspectedDataAccordingToTownFromtable(String TownIdNew,String regStatus) {
        List<School> modeList = new ArrayList<School>();

        // Same shape as the old-data town query but against
        // tbl_RandomInspectionWithKayakalpnSSupervision. It also selects InspectionDate, which the
        // old table query does not read.
        String selectQuery = "SELECT School_Id," +
                "tbl_all_School.SchoolName," +
                "tbl_all_School.SchoolAddress," +
                "tbl_all_School.SchoolType," +
                "tbl_all_School.SchoolCode," +
                "tbl_all_School.UnR," +
                "tbl_all_School.InspectionID," +
                "tbl_RandomInspectionWithKayakalpnSSupervision.RandomInspKKSS_Id ," +
                "tbl_RandomInspectionWithKayakalpnSSupervision.IsSchoolClose," +
                "tbl_RandomInspectionWithKayakalpnSSupervision.Common_Id ," +
                "tbl_RandomInspectionWithKayakalpnSSupervision.ReasonId," +
                "tbl_RandomInspectionWithKayakalpnSSupervision.Remark_InCaseOfSchoolClose," +
                "tbl_RandomInspectionWithKayakalpnSSupervision.Reason_Name," +
                "tbl_RandomInspectionWithKayakalpnSSupervision.InspectionDate " +
                "FROM tbl_RandomInspectionWithKayakalpnSSupervision join tbl_all_School on tbl_RandomInspectionWithKayakalpnSSupervision.School_Id= " +
                "tbl_all_School.SchoolCode where Town_Id = ? and IsSynced =?";
        Cursor cursor = sqLiteDatabase.rawQuery(selectQuery, new String[]{String.valueOf(TownIdNew), String.valueOf(regStatus)});
        cursor.moveToFirst();
        while (!cursor.isAfterLast()) {
            School notificationModel = new School();
            // Index 1 is the second selected column, tbl_all_School.SchoolName, so reordering the
            // select list changes what goes into TotalCount.
            notificationModel.setTotalCount(cursor.getString(1));
            notificationModel.setSchoolName(cursor.getString(cursor.getColumnIndex("SchoolName")));
            notificationModel.setSchoolAddress(cursor.getString(cursor.getColumnIndex("SchoolAddress")));
            notificationModel.setSchoolType(cursor.getString(cursor.getColumnIndex("SchoolType")));
            notificationModel.setSchoolCode(cursor.getString(cursor.getColumnIndex("SchoolCode")));
            notificationModel.setInspectionID(cursor.getString(cursor.getColumnIndex("RandomInspKKSS_Id")));
            notificationModel.setUnR(cursor.getString(cursor.getColumnIndex("UnR")));
            notificationModel.setIsSchoolClose(cursor.getString(cursor.getColumnIndex("IsSchoolClose")));
            notificationModel.setReasonId(cursor.getString(cursor.getColumnIndex("ReasonId")));
            notificationModel.setRemark_InCaseOfSchoolClose(cursor.getString(cursor.getColumnIndex("Remark_InCaseOfSchoolClose")));
            notificationModel.setReason_Name(cursor.getString(cursor.getColumnIndex("Reason_Name")));
            notificationModel.setInspectionCommonId(cursor.getString(cursor.getColumnIndex("Common_Id")));
            notificationModel.setInspectionDate(cursor.getString(cursor.getColumnIndex("InspectionDate")));
            modeList.add(notificationModel);
            cursor.moveToNext();
        }
        cursor.close();
        return modeList;
    }


    //Non Synced    OLDDATA
    //method for  get Non Synched Inspected Data according to block name
    public List<School> getNonSyncedInspectedDataAccordingToBlockFromtable_forOldData(String BlockIdNew,String regStatus) {
        List<School> modeList = new ArrayList<School>();

        // Filters by block instead of town but otherwise reads the same columns as the old-data
        // town query.
        String selectQuery = "SELECT School_Id," +
                "tbl_all_School.SchoolName," +
                "tbl_all_School.SchoolAddress," +
                "tbl_all_School.SchoolType," +
                "tbl_all_School.SchoolCode," +
                "tbl_all_School.UnR," +
                "tbl_all_School.InspectionID," +
                "tbl_Questionair_RandomInspection.RandomInspectionID ," +
                "tbl_Questionair_RandomInspection.IsSchoolClose," +
                "tbl_Questionair_RandomInspection.Common_Id," +
                "tbl_Questionair_RandomInspection.ReasonId," +
                "tbl_Questionair_RandomInspection.Remark_InCaseOfSchoolClose," +
                "tbl_Questionair_RandomInspection.Reason_Name " +
                "FROM tbl_Questionair_RandomInspection join tbl_all_School on tbl_Questionair_RandomInspection.School_Id= " +
                "tbl_all_School.SchoolCode where Block_Id = ? and IsSynced =?";
        Cursor cursor = sqLiteDatabase.rawQuery(selectQuery, new String[]{String.valueOf(BlockIdNew), String.valueOf(regStatus)});
        cursor.moveToFirst();
        while (!cursor.isAfterLast()) {
            School notificationModel = new School();
            // Index 1 is the second selected column, tbl_all_School.SchoolName, so reordering the
            // select list changes what goes into TotalCount.
            notificationModel.setTotalCount(cursor.getString(1));
            notificationModel.setSchoolName(cursor.getString(cursor.getColumnIndex("SchoolName")));
            notificationModel.setSchoolAddress(cursor.getString(cursor.getColumnIndex("SchoolAddress")));
            notificationModel.setSchoolType(cursor.getString(cursor.getColumnIndex("SchoolType")));
            notificationModel.setSchoolCode(cursor.getString(cursor.getColumnIndex("SchoolCode")));
            notificationModel.setUnR(cursor.getString(cursor.getColumnIndex("UnR")));
            notificationModel.setIsSchoolClose(cursor.getString(cursor.getColumnIndex("IsSchoolClose")));
            notificationModel.setReasonId(cursor.getString(cursor.getColumnIndex("ReasonId")));
            notificationModel.setRemark_InCaseOfSchoolClose(cursor.getString(cursor.getColumnIndex("Remark_InCaseOfSchoolClose")));
            notificationModel.setReason_Name(cursor.getString(cursor.getColumnIndex("Reason_Name")));
            notificationModel.setInspectionID(cursor.getString(cursor.getColumnIndex("RandomInspectionID")));
            notificationModel.setInspectionCommonId(cursor.getString(cursor.getColumnIndex("Common_Id")));
            modeList.add(notificationModel);
            cursor.moveToNext();
        }
        cursor.close();
        return modeList;
    }


    //Non Synced    NEWDATA
    //method for  get Non Synched Inspected Data according to block name
    public List<School> getNonSyncedInspectedDataAccordingToBlockFromtable(String BlockIdNew,String regStatus) {
        List<School> modeList = new ArrayList<School>();

        String selectQuery = "SELECT School_Id," +
                "tbl_all_School.SchoolName," +
                "tbl_all_School.SchoolAddress," +
                "tbl_all_School.SchoolType," +
                "tbl_all_School.SchoolCode," +
                "tbl_all_School.UnR," +
                "tbl_all_School.InspectionID," +
                "tbl_RandomInspectionWithKayakalpnSSupervision.RandomInspKKSS_Id ," +
                "tbl_RandomInspectionWithKayakalpnSSupervision.IsSchoolClose," +
                "tbl_RandomInspectionWithKayakalpnSSupervision.Common_Id," +
                "tbl_RandomInspectionWithKayakalpnSSupervision.ReasonId," +
                "tbl_RandomInspectionWithKayakalpnSSupervision.Remark_InCaseOfSchoolClose," +
                "tbl_RandomInspectionWithKayakalpnSSupervision.Reason_Name," +
                "tbl_RandomInspectionWithKayakalpnSSupervision.InspectionDate " +
                "FROM tbl_RandomInspectionWithKayakalpnSSupervision join tbl_all_School on tbl_RandomInspectionWithKayakalpnSSupervision.School_Id= " +
                "tbl_all_School.SchoolCode where Block_Id = ? and IsSynced =?";
        Cursor cursor = sqLiteDatabase.rawQuery(selectQuery, new String[]{String.valueOf(BlockIdNew), String.valueOf(regStatus)});
        cursor.moveToFirst();
        while (!cursor.isAfterLast()) {
            School notificationModel = new School();
            // Index 1 is the second selected column, tbl_all_School.SchoolName, so reordering the
            // select list changes what goes into TotalCount.
            notificationModel.setTotalCount(cursor.getString(1));
            notificationModel.setSchoolName(cursor.getString(cursor.getColumnIndex("SchoolName")));
            notificationModel.setSchoolAddress(cursor.getString(cursor.getColumnIndex("SchoolAddress")));
            notificationModel.setSchoolType(cursor.getString(cursor.getColumnIndex("SchoolType")));
            notificationModel.setSchoolCode(cursor.getString(cursor.getColumnIndex("SchoolCode")));
            notificationModel.setUnR(cursor.getString(cursor.getColumnIndex("UnR")));
            notificationModel.setIsSchoolClose(cursor.getString(cursor.getColumnIndex("IsSchoolClose")));
            notificationModel.setReasonId(cursor.getString(cursor.getColumnIndex("ReasonId")));
            notificationModel.setRemark_InCaseOfSchoolClose(cursor.getString(cursor.getColumnIndex("Remark_InCaseOfSchoolClose")));
            notificationModel.setReason_Name(cursor.getString(cursor.getColumnIndex("Reason_Name")));
            notificationModel.setInspectionID(cursor.getString(cursor.getColumnIndex("RandomInspKKSS_Id")));
            notificationModel.setInspectionCommonId(cursor.getString(cursor.getColumnIndex("Common_Id")));
            notificationModel.setInspectionDate(cursor.getString(cursor.getColumnIndex("InspectionDate")));
            modeList.add(notificationModel);
            cursor.moveToNext();
        }
        cursor.close();
        return modeList;
    }




}
