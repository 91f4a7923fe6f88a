package com.quanetro.prerna_inspection.datasources;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import com.quanetro.prerna_inspection.InspectionNewWork.Entity.tbl_TeacherOnDuty;
import java.util.ArrayList;
import java.util.List;

public class DataSources {

    SQLiteDatabase sqLiteDatabase;

    public long insert_tbl_teacherOnDuty(tbl_TeacherOnDuty tbl_teacherOnDuty){
        ContentValues contentValues=new ContentValues();
        contentValues.put("Insp_Id",tbl_teacherOnDuty.getInsp_Id());
        contentValues.put("Ptrank_Sankhya",tbl_teacherOnDuty.getPtrank_Sankhya());
        // The vivaran value is stored in and read back from the Remark column.
        contentValues.put("Remark",tbl_teacherOnDuty.getVivaran());
        // Returns the new row id, or -1 if the insert fails.
        return sqLiteDatabase.insert("tbl_TeacherOnDuty",null,contentValues);
    }

    public List<tbl_TeacherOnDuty> getDataListtbl_TeacherOnDutyByInspectionIdForReport(String inspectionId){
        List<tbl_TeacherOnDuty> list =new ArrayList<>();
        String query="select " +
                " * " +
                " from tbl_TeacherOnDuty where Insp_Id =?";

        Cursor cursor=sqLiteDatabase.rawQuery(query,new String[]{String.valueOf(inspectionId)});

        cursor.moveToFirst();

        // With no matching rows the loop never runs and an empty list is returned.
        while (!cursor.isAfterLast()){

            tbl_TeacherOnDuty tbl_teacherOnDuty =new tbl_TeacherOnDuty();
            tbl_teacherOnDuty.setInsp_Id(cursor.getString(cursor.getColumnIndex("Insp_Id")));
            tbl_teacherOnDuty.setPtrank_Sankhya(cursor.getString(cursor.getColumnIndex("Ptrank_Sankhya")));
            tbl_teacherOnDuty.setVivaran(cursor.getString(cursor.getColumnIndex("Remark")));

            list.add(tbl_teacherOnDuty);
            cursor.moveToNext();

        }
        cursor.close();

        return list;

    }

    public long delete_Tbl_KGBVInspQuestionMaster(){
        // A null where clause removes every row; the deleted row count is returned.
        return sqLiteDatabase.delete("Tbl_KGBVInspQuestionMaster",null,null);
    }

    public long delete_Tbl_KGBVInspSectionMaster(){
        return sqLiteDatabase.delete("Tbl_KGBVInspSectionMaster",null,null);
    }

    public long delete_Tbl_KGBVInspctionSheet(){
        return sqLiteDatabase.delete("tbl_KGBVInspectionSheet",null,null);
    }

    // Counts inspections of a school (school not closed) in the given month and year;
    // the inspection date is stored as dd?MM?yyyy.
    public int getMaxCountForMonthWiseAttempts(String schoolId,String month,String year){

        int max=0;

        String query="select * " +
                "from " +
                "tbl_KGBVInspectionSheet " +
                "where " +
                "KGBVInspSheet_SchoolId=? and substr(KGBVInspSheet_InspectionDate,4,2)=? "+
                "and KGBVInspSheet_IsSchoolClosed='0' "+
                "and substr(KGBVInspSheet_InspectionDate,7,4)=?";

        // substr in SQLite is 1-based, so for "05-03-2024" position 4 length 2 gives "03" and
        // position 7 length 4 gives "2024"; month must be passed zero-padded to match.
        Cursor cursor=sqLiteDatabase.rawQuery(query,new String[]{String.valueOf(schoolId),String.valueOf(month),String.valueOf(year)});

        cursor.moveToFirst();

        // Counts rows one by one; an empty result leaves the cursor after last, so the loop is
        // skipped and 0 is returned.
        while (!cursor.isAfterLast()){

              max++;

                cursor.moveToNext();
        }
        cursor.close();

        return max;
    }

    public long insertExceptionDetails(String title, String dateTime, String latlong, String module,
                                       String esMessage, String esStackTrace, String geo){

        return 0;
    }
}
