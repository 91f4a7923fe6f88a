package com.quanetro.prerna_inspection.datasources;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import com.quanetro.prerna_inspection.Entity.School;
import com.quanetro.prerna_inspection.InspectionKGBV_Work.Entity.Tbl_KGBVInspAnswerMaster;
import com.quanetro.prerna_inspection.InspectionKGBV_Work.Entity.Tbl_KGBVInspEnrollmentSection2;
import com.quanetro.prerna_inspection.InspectionKGBV_Work.Entity.Tbl_KGBVInspQuestionMaster;
import com.quanetro.prerna_inspection.InspectionKGBV_Work.Entity.Tbl_KGBVInspSectionMaster;
import com.quanetro.prerna_inspection.InspectionKGBV_Work.Entity.Tbl_KGBVInspStaffAttendanceSection1;
import com.quanetro.prerna_inspection.InspectionKGBV_Work.Entity.tbl_KGBVInspectionSheet;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * This is a read/write helper over the inspection tables. Every method goes through
 * sqLiteDatabase, so that field must be assigned before any call, or each one throws a
 * NullPointerException.
 */
public class DataSources {
    SQLiteDatabase sqLiteDatabase;
    /**
     * The timestamp is formatted once, when the object is built, so every IsSync update made
     * through one instance records that same time rather than the moment of the update. "kk" is
     * the 1-24 hour field, so a midnight value prints as 24:mm:ss, not 00. The "en" locale keeps
     * the digits in ASCII whatever the device language is.
     */
    String currentdate = (sdf1 = new SimpleDateFormat("dd/MM/yyyy kk:mm:ss", new Locale("en"))).format(new Date());
    /*--------------------------Get Data Functions ----------------*/
    public List<Tbl_KGBVInspSectionMaster> getDataListTbl_KGBVInspSectionMaster() {
        List<Tbl_KGBVInspSectionMaster> mDataList = new ArrayList<Tbl_KGBVInspSectionMaster>();
        String query = "select  *  from Tbl_KGBVInspSectionMaster";

        Cursor cursor = sqLiteDatabase.rawQuery(query, null);
        // On an empty result, moveToFirst leaves the cursor after the last row. The loop then
        // never runs and an empty list is returned.
        cursor.moveToFirst();
        while (!cursor.isAfterLast()) {
            Tbl_KGBVInspSectionMaster mLocal = new Tbl_KGBVInspSectionMaster();
            mLocal.setCommonID(cursor.getString(cursor.getColumnIndex("CommonID")));
            mLocal.setKGBVInsp_SectionId(cursor.getString(cursor.getColumnIndex("KGBVInsp_SectionId")));
            mLocal.setKGBVInsp_SectionName(cursor.getString(cursor.getColumnIndex("KGBVInsp_SectionName")));
            mLocal.setKGBVInsp_SectionRemark(cursor.getString(cursor.getColumnIndex("KGBVInsp_SectionRemark")));
            mDataList.add(mLocal);
            cursor.moveToNext();
        }
        cursor.close();
        return mDataList;
    }

    public List<Tbl_KGBVInspQuestionMaster> getDataListTbl_KGBVInspQuestionMaster4(String id) {
        List<Tbl_KGBVInspQuestionMaster> mDataList = new ArrayList<Tbl_KGBVInspQuestionMaster>();
        String mColumName,mColumnNo;
        mColumName = "KGBVInsp_SectionId";
        // The id is pasted into the SQL as raw text rather than bound, so it is read as whatever
        // literal it spells. For example, "3" gives "where KGBVInsp_SectionId = 3", which is a
        // numeric comparison with no quotes.
        mColumnNo = mColumName+" = "+id;
        String query = "select  *  from Tbl_KGBVInspQuestionMaster where "+mColumnNo;

        Cursor cursor = sqLiteDatabase.rawQuery(query, null);
        cursor.moveToFirst();
        while (!cursor.isAfterLast()) {
            Tbl_KGBVInspQuestionMaster mLocal = new Tbl_KGBVInspQuestionMaster();
            mLocal.setCommonID(cursor.getString(cursor.getColumnIndex("CommonID")));
            // Every column is read as a string, so numeric or flag columns arrive as their text
            // form. A SQL NULL arrives as Java null.
            mLocal.setKGBVInsp_QuestionId(cursor.getString(cursor.getColumnIndex("KGBVInsp_QuestionId")));
            mLocal.setKGBVInsp_SectionId(cursor.getString(cursor.getColumnIndex("KGBVInsp_SectionId")));
            mLocal.setKGBVInsp_QuestionTitle(cursor.getString(cursor.getColumnIndex("KGBVInsp_QuestionTitle")));
            mLocal.setKGBVInsp_IsImageRequired(cursor.getString(cursor.getColumnIndex("KGBVInsp_IsImageRequired")));
            mLocal.setKGBVInsp_QuestionIsActive(cursor.getString(cursor.getColumnIndex("KGBVInsp_QuestionIsActive")));
            mLocal.setKGBVInsp_QuestionRemark(cursor.getString(cursor.getColumnIndex("KGBVInsp_QuestionRemark")));
            mDataList.add(mLocal);
            cursor.moveToNext();
        }
        cursor.close();
        return mDataList;
    }

    public long insert_Tbl_KGBVInspStaffAttendanceSection1(Tbl_KGBVInspStaffAttendanceSection1 mLocal) {
        ContentValues values = new ContentValues();
        values.put("KGBVStaffAtten_Id", mLocal.getKGBVStaffAtten_Id());
        values.put("KGBVStaffAtten_SheetId", mLocal.getKGBVStaffAtten_SheetId());
        values.put("KGBVStaffAtten_Sno", mLocal.getKGBVStaffAtten_Sno());
        values.put("KGBVStaffAtten_SchoolId", mLocal.getKGBVStaffAtten_SchoolId());
        values.put("KGBVStaffAtten_PostName", mLocal.getKGBVStaffAtten_PostName());
        values.put("KGBVStaffAtten_DesignationCount", mLocal.getKGBVStaffAtten_DesignationCount());
        values.put("KGBVStaffAtten_Working", mLocal.getKGBVStaffAtten_Working());
        values.put("KGBVStaffAtten_Present", mLocal.getKGBVStaffAtten_Present());
        values.put("KGBVStaffAtten_Leave", mLocal.getKGBVStaffAtten_Leave());
        values.put("KGBVStaffAtten_AbsentName", mLocal.getKGBVStaffAtten_AbsentName());
        values.put("KGBVStaffAtten_AddedBy", mLocal.getKGBVStaffAtten_AddedBy());
        values.put("KGBVStaffAtten_AddedOn", mLocal.getKGBVStaffAtten_AddedOn());
        values.put("IsSync", mLocal.getIsSync());
        values.put("IsSyncDate", mLocal.getIsSyncDate());
        // SQLiteDatabase.insert returns the new row id, or -1 if the row could not be written.
        // Columns left out of the values, CommonID among them, get the table's default.
        return sqLiteDatabase.insert("Tbl_KGBVInspStaffAttendanceSection1", null, values);
    }

    public long insert_Tbl_KGBVInspEnrollmentSection2(Tbl_KGBVInspEnrollmentSection2 mLocal) {
        ContentValues values = new ContentValues();
        values.put("KGBVEnroll_Id", mLocal.getKGBVEnroll_Id());
        values.put("KGBVEnroll_SheetId", mLocal.getKGBVEnroll_SheetId());
        values.put("KGBVEnroll_Class", mLocal.getKGBVEnroll_Class());
        values.put("KGBVEnroll_Enrollment", mLocal.getKGBVEnroll_Enrollment());
        values.put("KGBVEnroll_Present", mLocal.getKGBVEnroll_Present());
        values.put("KGBVEnroll_AddedBy", mLocal.getKGBVEnroll_AddedBy());
        values.put("KGBVEnroll_AddedOn", mLocal.getKGBVEnroll_AddedOn());
        values.put("IsSync", mLocal.getIsSync());
        values.put("IsSyncDate", mLocal.getIsSyncDate());
        return sqLiteDatabase.insert("Tbl_KGBVInspEnrollmentSection2", null, values);
    }

    /**
     * Unlike the two section inserts, this one writes CommonID itself, so the caller decides that
     * value.
     */
    public long insert_Tbl_KGBVInspAnswerMaster(Tbl_KGBVInspAnswerMaster mLocal) {
        ContentValues values = new ContentValues();
        values.put("CommonID", mLocal.getCommonID());
        values.put("KGBVInsp_AnswerQuestionId", mLocal.getKGBVInsp_AnswerQuestionId());
        values.put("KGBVInsp_AnswerSheetId", mLocal.getKGBVInsp_AnswerSheetId());
        values.put("KGBVInsp_Answer", mLocal.getKGBVInsp_Answer());
        values.put("KGBVInsp_AnswerRemark", mLocal.getKGBVInsp_AnswerRemark());
        values.put("IsSync", mLocal.getIsSync());
        values.put("IsSyncDate", mLocal.getIsSyncDate());
        return sqLiteDatabase.insert("Tbl_KGBVInspAnswerMaster", null, values);
    }

    public List<tbl_KGBVInspectionSheet> getAllTbl_KGBVInspectionIsSyncFalse() {
        List<tbl_KGBVInspectionSheet> mDataList = new ArrayList<tbl_KGBVInspectionSheet>();
        // IsSync is stored as the text 'false' or 'true', not as a boolean. Rows whose IsSync is
        // null or any other text are never returned here. The mUpdateKGBV_* methods write "true",
        // which is what removes a sheet from this list.
        String query = "select * from tbl_KGBVInspectionSheet where IsSync = 'false'";

        Cursor cursor = sqLiteDatabase.rawQuery(query, null);
        cursor.moveToFirst();
        while (!cursor.isAfterLast()) {
            tbl_KGBVInspectionSheet mLocal = new tbl_KGBVInspectionSheet();
            mLocal.setKGBVInspSheet_Id(cursor.getString(cursor.getColumnIndex("KGBVInspSheet_Id")));
            mLocal.setKGBVInspSheet_SchoolId(cursor.getString(cursor.getColumnIndex("KGBVInspSheet_SchoolId")));
            mLocal.setKGBVInspSheet_SchoolType(cursor.getString(cursor.getColumnIndex("KGBVInspSheet_SchoolType")));
            mLocal.setKGBVInspSheet_InspectionDate(cursor.getString(cursor.getColumnIndex("KGBVInspSheet_InspectionDate")));
            mLocal.setKGBVInspSheet_RecodedTime(cursor.getString(cursor.getColumnIndex("KGBVInspSheet_RecodedTime")));
            mLocal.setKGBVInspSheet_Addedby(cursor.getString(cursor.getColumnIndex("KGBVInspSheet_Addedby")));
            mLocal.setKGBVInspSheet_AddedOn(cursor.getString(cursor.getColumnIndex("KGBVInspSheet_AddedOn")));
            mLocal.setKGBVInspSheet_IsSchoolClosed(cursor.getString(cursor.getColumnIndex("KGBVInspSheet_IsSchoolClosed")));
            // Free-text columns go through base64Encode, while ids, dates and flags are copied as
            // stored. For this remark, a null column becomes "" before encoding; the location on
            // the next line is passed on as read, null included.
            mLocal.setKGBVInspSheet_SchoolClasedRemark(base64Encode(cursor.getString(cursor.getColumnIndex("KGBVInspSheet_SchoolClasedRemark")) != null ? cursor.getString(cursor.getColumnIndex("KGBVInspSheet_SchoolClasedRemark")) : ""));
            mLocal.setKGBVInspSheet_SchoolLocation(base64Encode(cursor.getString(cursor.getColumnIndex("KGBVInspSheet_SchoolLocation"))));
            mLocal.setKGBVInspSheet_UserMobile(cursor.getString(cursor.getColumnIndex("KGBVInspSheet_UserMobile")));
            mLocal.setKGBVInspSheet_AppVersion(cursor.getString(cursor.getColumnIndex("KGBVInspSheet_AppVersion")));
            mLocal.setIsSync(cursor.getString(cursor.getColumnIndex("IsSync")));
            mLocal.setIsSyncDate(cursor.getString(cursor.getColumnIndex("IsSyncDate")));
            mLocal.setKGBVInspShet_ServerId(cursor.getString(cursor.getColumnIndex("KGBVInspShet_ServerId")));
            // The column is read twice, once for the null test and once for the value. A null
            // becomes "" before encoding, as with the other remarks.
            mLocal.setKGBVInspSheet_SchoolClasedRemark_Other(base64Encode(cursor.getString(cursor.getColumnIndex("KGBVInspSheet_SchoolClasedRemark_Other")) != null ? cursor.getString(cursor.getColumnIndex("KGBVInspSheet_SchoolClasedRemark_Other")) : ""));
            mLocal.setKGBV_InspectionDefects(base64Encode(cursor.getString(cursor.getColumnIndex("KGBV_InspectionDefects")) != null ? cursor.getString(cursor.getColumnIndex("KGBV_InspectionDefects")) : ""));
            mLocal.setKGBV_Suggestions(base64Encode(cursor.getString(cursor.getColumnIndex("KGBV_Suggestions")) != null ? cursor.getString(cursor.getColumnIndex("KGBV_Suggestions")) : ""));
            mDataList.add(mLocal);
            cursor.moveToNext();
        }
        cursor.close();
        return mDataList;
    }

    /**
     * The staff post name and absentee names are encoded. Counts, ids and sync fields are passed
     * through unchanged.
     */
    public List<Tbl_KGBVInspStaffAttendanceSection1> getDataTbl_KGBVInspStaffAttendanceSection1BySheetId(String sheetId) {
        List<Tbl_KGBVInspStaffAttendanceSection1> mDataList = new ArrayList<Tbl_KGBVInspStaffAttendanceSection1>();
        String mColumName, mColumnNo;
        mColumName = "KGBVStaffAtten_SheetId";
        mColumnNo = mColumName + " =?";
        String query = "select  *  from Tbl_KGBVInspStaffAttendanceSection1 where " + mColumnNo;

        // String.valueOf keeps a null id matching the text 'null'
        Cursor cursor = sqLiteDatabase.rawQuery(query, new String[]{String.valueOf(sheetId)});
        cursor.moveToFirst();
        while (!cursor.isAfterLast()) {
            Tbl_KGBVInspStaffAttendanceSection1 mLocal = new Tbl_KGBVInspStaffAttendanceSection1();
            mLocal.setCommonID(cursor.getString(cursor.getColumnIndex("CommonID")));
            mLocal.setKGBVStaffAtten_Id(cursor.getString(cursor.getColumnIndex("KGBVStaffAtten_Id")));
            mLocal.setKGBVStaffAtten_SheetId(cursor.getString(cursor.getColumnIndex("KGBVStaffAtten_SheetId")));
            mLocal.setKGBVStaffAtten_Sno(cursor.getString(cursor.getColumnIndex("KGBVStaffAtten_Sno")));
            mLocal.setKGBVStaffAtten_SchoolId(cursor.getString(cursor.getColumnIndex("KGBVStaffAtten_SchoolId")));
            mLocal.setKGBVStaffAtten_PostName(base64Encode(cursor.getString(cursor.getColumnIndex("KGBVStaffAtten_PostName"))));
            mLocal.setKGBVStaffAtten_DesignationCount(cursor.getString(cursor.getColumnIndex("KGBVStaffAtten_DesignationCount")));
            mLocal.setKGBVStaffAtten_Working(cursor.getString(cursor.getColumnIndex("KGBVStaffAtten_Working")));
            mLocal.setKGBVStaffAtten_Present(cursor.getString(cursor.getColumnIndex("KGBVStaffAtten_Present")));
            mLocal.setKGBVStaffAtten_Leave(cursor.getString(cursor.getColumnIndex("KGBVStaffAtten_Leave")));
            mLocal.setKGBVStaffAtten_AbsentName(base64Encode(cursor.getString(cursor.getColumnIndex("KGBVStaffAtten_AbsentName"))));
            mLocal.setKGBVStaffAtten_AddedBy(cursor.getString(cursor.getColumnIndex("KGBVStaffAtten_AddedBy")));
            mLocal.setKGBVStaffAtten_AddedOn(cursor.getString(cursor.getColumnIndex("KGBVStaffAtten_AddedOn")));
            mLocal.setIsSync(cursor.getString(cursor.getColumnIndex("IsSync")));
            mLocal.setIsSyncDate(cursor.getString(cursor.getColumnIndex("IsSyncDate")));
            mDataList.add(mLocal);
            cursor.moveToNext();
        }
        cursor.close();
        return mDataList;
    }

    public List<Tbl_KGBVInspEnrollmentSection2> getTbl_KGBVInspEnrollmentSection2BySheetId(String sheetId) {
        List<Tbl_KGBVInspEnrollmentSection2> mDataList = new ArrayList<Tbl_KGBVInspEnrollmentSection2>();
        String mColumName,mColumnNo;
        mColumName = "KGBVEnroll_SheetId";
        mColumnNo = mColumName + "=?";
        String query = "select  *  from Tbl_KGBVInspEnrollmentSection2 where " + mColumnNo;

        Cursor cursor = sqLiteDatabase.rawQuery(query, new String[]{String.valueOf(sheetId)});
        cursor.moveToFirst();
        while (!cursor.isAfterLast()) {
            Tbl_KGBVInspEnrollmentSection2 mLocal = new Tbl_KGBVInspEnrollmentSection2();
            mLocal.setCommonID(cursor.getString(cursor.getColumnIndex("CommonID")));
            mLocal.setKGBVEnroll_Id(cursor.getString(cursor.getColumnIndex("KGBVEnroll_Id")));
            mLocal.setKGBVEnroll_SheetId(cursor.getString(cursor.getColumnIndex("KGBVEnroll_SheetId")));
            // Of the enrollment fields, only the class text is encoded; the counts are passed as
            // stored.
            mLocal.setKGBVEnroll_Class(base64Encode(cursor.getString(cursor.getColumnIndex("KGBVEnroll_Class"))));
            mLocal.setKGBVEnroll_Enrollment(cursor.getString(cursor.getColumnIndex("KGBVEnroll_Enrollment")));
            mLocal.setKGBVEnroll_Present(cursor.getString(cursor.getColumnIndex("KGBVEnroll_Present")));
            mLocal.setKGBVEnroll_AddedBy(cursor.getString(cursor.getColumnIndex("KGBVEnroll_AddedBy")));
            mLocal.setKGBVEnroll_AddedOn(cursor.getString(cursor.getColumnIndex("KGBVEnroll_AddedOn")));
            mLocal.setIsSync(cursor.getString(cursor.getColumnIndex("IsSync")));
            mLocal.setIsSyncDate(cursor.getString(cursor.getColumnIndex("IsSyncDate")));
            mDataList.add(mLocal);
            cursor.moveToNext();
        }
        cursor.close();
        return mDataList;
    }

    /**
     * Only the remark is encoded here. IsSync and IsSyncDate are not read, so they stay unset on
     * the returned objects.
     */
    public List<Tbl_KGBVInspAnswerMaster> getDataListTbl_KGBVInspAnswerMasterBySheetId(String id) {
        List<Tbl_KGBVInspAnswerMaster> mDataList = new ArrayList<Tbl_KGBVInspAnswerMaster>();
        String mColumName, mColumnNo;
        mColumName = "KGBVInsp_AnswerSheetId";
        mColumnNo = mColumName + " = ?";
        String query = "select  *  from Tbl_KGBVInspAnswerMaster where " + mColumnNo;

        Cursor cursor = sqLiteDatabase.rawQuery(query, new String[]{String.valueOf(id)});
        cursor.moveToFirst();
        while (!cursor.isAfterLast()) {
            Tbl_KGBVInspAnswerMaster mLocal = new Tbl_KGBVInspAnswerMaster();
            mLocal.setCommonID(cursor.getString(cursor.getColumnIndex("CommonID")));
            mLocal.setKGBVInsp_AnswerQuestionId(cursor.getString(cursor.getColumnIndex("KGBVInsp_AnswerQuestionId")));
            mLocal.setKGBVInsp_AnswerSheetId(cursor.getString(cursor.getColumnIndex("KGBVInsp_AnswerSheetId")));
            mLocal.setKGBVInsp_Answer(cursor.getString(cursor.getColumnIndex("KGBVInsp_Answer")));
            mLocal.setKGBVInsp_AnswerRemark(base64Encode(cursor.getString(cursor.getColumnIndex("KGBVInsp_AnswerRemark"))));
            mDataList.add(mLocal);
            cursor.moveToNext();
        }
        cursor.close();
        return mDataList;
    }

    /**
     * This marks one sheet, found by its local KGBVInspSheet_Id, as synced with the instance
     * timestamp. mServerID is not written anywhere. The update's int row count is widened to long.
     */
    public long mUpdateKGBV_SchoolSheet(String mSheetID, String mServerID) {
        String[] arr = new String[1];
        arr[0] = mSheetID;
        ContentValues values = new ContentValues();
        values.put("IsSync", "true");
        values.put("IsSyncDate", currentdate);
        return sqLiteDatabase.update("tbl_KGBVInspectionSheet", values, "KGBVInspSheet_Id=? ", arr);
    }

    /**
     * The argument is matched against the sheet-id column, so it marks every staff row of one
     * sheet, not one row by server id. It returns the number of rows changed, 0 when nothing
     * matched.
     */
    public long mUpdateKGBV_Section1(String mServerID) {
        String[] arr = new String[1];
        arr[0] = mServerID;
        ContentValues values = new ContentValues();
        values.put("IsSync", "true");
        values.put("IsSyncDate", currentdate);
        return sqLiteDatabase.update("Tbl_KGBVInspStaffAttendanceSection1", values, "KGBVStaffAtten_SheetId=? ", arr);
    }

    /**
     * As in mUpdateKGBV_Section1, the argument is compared with the sheet-id column and every
     * enrollment row of that sheet is marked.
     */
    public long mUpdateKGBV_Section2(String mServerID) {
        String[] arr = new String[1];
        arr[0] = mServerID;
        ContentValues values = new ContentValues();
        values.put("IsSync", "true");
        values.put("IsSyncDate", currentdate);
        return sqLiteDatabase.update("Tbl_KGBVInspEnrollmentSection2", values, "KGBVEnroll_SheetId=? ", arr);
    }

    /**
     * Every answer row of the sheet is marked synced with the instance timestamp.
     */
    public long mUpdateKGBV_AnswerMaster(String mServerID) {
        String[] arr = new String[1];
        arr[0] = mServerID;
        ContentValues values = new ContentValues();
        values.put("IsSync", "true");
        values.put("IsSyncDate", currentdate);
        return sqLiteDatabase.update("Tbl_KGBVInspAnswerMaster", values, "KGBVInsp_AnswerSheetId=? ", arr);
    }

    /**
     * This sets the file-sync flag and timestamp on photo rows selected by their
     * KGBVEnroll_SheetId column. It uses the IsFileSynced and IsFileSyncData columns rather than
     * IsSync and IsSyncDate.
     */
    public long mUpdateKGBV_AnswerMasterPhotos(String mServerID) {
        String[] arr = new String[1];
        arr[0] = mServerID;
        ContentValues values = new ContentValues();
        values.put("IsFileSynced", "true");
        values.put("IsFileSyncData", currentdate);
        return sqLiteDatabase.update("KGBV_InspectionPhotos", values, "KGBVEnroll_SheetId=? ", arr);
    }

    /**
     * A null where clause deletes every row. The return value is how many rows were removed.
     */
    public long deleteTbl_KGBV_School() {
        return sqLiteDatabase.delete("tbl_KGBV_School", null, null);
    }

    public long deleteTblKGBV_InspectionSheet() {
        return sqLiteDatabase.delete("tbl_KGBVInspectionSheet", null, null);
    }

    /*--------------------------Delete Functions ----------------*/

    public long deleteTbl_KGBVInspSectionMaster() {
        return sqLiteDatabase.delete("Tbl_KGBVInspSectionMaster", null, null);
    }

    public long deleteTbl_KGBVInspQuestionMaster() {
        return sqLiteDatabase.delete("Tbl_KGBVInspQuestionMaster", null, null);
    }

    public long deleteTbl_KGBVInspAnswerMaster() {
        return sqLiteDatabase.delete("Tbl_KGBVInspAnswerMaster", null, null);
    }

    public long deleteTbl_KGBVInspStaffAttendanceSection1() {
        return sqLiteDatabase.delete("Tbl_KGBVInspStaffAttendanceSection1", null, null);
    }

    public long deleteTbl_KGBVInspEnrollmentSection2() {
        return sqLiteDatabase.delete("Tbl_KGBVInspEnrollmentSection2", null, null);
    }

    public long delete_KGBV_InspectionPhotos() {
        return sqLiteDatabase.delete("KGBV_InspectionPhotos", null, null);
    }

    public long delete_tbl_TeacherOnDuty() {
        return sqLiteDatabase.delete("tbl_TeacherOnDuty", null, null);
    }
    /**
     * count() always yields exactly one row, so the result is a number as text, "0" when nothing
     * is pending. Counting KGBVInspSheet_Id skips rows whose id is null. It uses the same IsSync =
     * 'false' filter as getAllTbl_KGBVInspectionIsSyncFalse, so the two agree.
     */
    public String getCountOfUnSyncedDataForKGBV(){
        String mCount=null;
        Cursor cursor = sqLiteDatabase.rawQuery("select count(tbl_KGBVInspectionSheet.KGBVInspSheet_Id) from tbl_KGBVInspectionSheet where IsSync = 'false'", null);
        cursor.moveToFirst();
        if (cursor != null) {
            mCount = cursor.getString(0);
        }
        cursor.close();
        return mCount;
    }
    /**
     * The code is bound as a parameter, so it is compared as text. The list can hold several
     * schools or none.
     */
    public List<School> getAllSchoolDetails(String code){
        List<School> ds = new ArrayList<>();
        String query = "select * from tbl_KGBV_School where SchoolCode=?";
        Cursor cursor = sqLiteDatabase.rawQuery(query, new String[]{String.valueOf(code)});
        cursor.moveToFirst();
        while (!cursor.isAfterLast()) {
            School s = new School();
            s.setSchoolName(cursor.getString(cursor.getColumnIndex("SchoolName")));
            s.setSchoolAddress(cursor.getString(cursor.getColumnIndex("SchoolAddress")));
            s.setBlockName(cursor.getString(cursor.getColumnIndex("BlockName")));
            s.setSchoolType(cursor.getString(cursor.getColumnIndex("SchoolType")));
            s.setSchoolCode(cursor.getString(cursor.getColumnIndex("SchoolCode")));
            s.setUDISECODE(cursor.getString(cursor.getColumnIndex("UDISECODE")));
            ds.add(s);
            cursor.moveToNext();
        }
        cursor.close();
        return ds;
    }


}
