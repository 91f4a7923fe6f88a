package com.quanetro.prerna_inspection.datasources;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import com.quanetro.prerna_inspection.KitchenGarden.Entity.DCQuestionAnswerForm;
import com.quanetro.prerna_inspection.KitchenGarden.Entity.DCQuestionAnswerFormPhotos;
import com.quanetro.prerna_inspection.KitchenGarden.Entity.SchoolDetailsForDC;
import java.util.ArrayList;
import java.util.List;

/**
 * Reads and writes the local SQLite tables for DC survey forms, their photos and school details.
 * Every method uses sqLiteDatabase, which must refer to an open database before any call.
 */
public class DataSources {

    SQLiteDatabase sqLiteDatabase;


    /**
     * Looks up Duration by Common_Id alone and takes the first matching row. A stored null comes
     * back as "".
     */
    public String getInspectionRecordedTimeBySchoolCode(String schoolCode, String Common_Id) {
        String Duration = "";
        String getRecordedTimeBySchoolCode = "select Duration from tbl_RandomInspectionWithKayakalpnSSupervision where Common_Id=?";
        Cursor cursor = sqLiteDatabase.rawQuery(getRecordedTimeBySchoolCode, new String[]{String.valueOf(Common_Id)});
        cursor.moveToFirst();
        if (cursor != null) {
            Duration = cursor.getString(cursor.getColumnIndex("Duration"));
        }
        cursor.close();
        if (Duration != null) {
            return Duration;
        } else {
            return "";
        }
    }

    /**
     * Returns the UDISECODE of the first school row whose SchoolCode matches.
     */
    public String getUdisecodeFromschoolid(String schoolcode) {
        String UDISECODE = "";
        String SchoolCode = "select UDISECODE from tbl_KGBV_School where SchoolCode=?";
        Cursor cursor = sqLiteDatabase.rawQuery(SchoolCode, new String[]{String.valueOf(schoolcode)});
        cursor.moveToFirst();
        if (cursor != null) {
            UDISECODE = cursor.getString(cursor.getColumnIndex("UDISECODE"));
        }

        return UDISECODE;
    }


    /**
     * Counts every stored school row, with no filter.
     */
    public int getCountOfDCTotalSchool() {
        String selectQuery = "SELECT * FROM Tbl_SchoolDetailsForDC";
        Cursor cursor = sqLiteDatabase.rawQuery(selectQuery, null);
        return cursor.getCount();
    }

    public int getCountOfDCTotalSchoolForReport() {
        // This counts joined rows, not distinct schools: a school with 12 stored answer rows adds
        // 12.
        String selectQuery = "select * from Tbl_SchoolDetailsForDC join tbl_DCQuestionAnswerForm on Tbl_SchoolDetailsForDC.SchoolCode=tbl_DCQuestionAnswerForm.School_Id";
        Cursor cursor = sqLiteDatabase.rawQuery(selectQuery, null);
        return cursor.getCount();
    }

    /**
     * The school table uses names ending in 1 so that they differ from the same fields in
     * tbl_DCQuestionAnswerForm, and getColumnIndex in the joined report query reads the school
     * table's values without ambiguity.
     */
    public long insertintoSchoolDetailsForDC(SchoolDetailsForDC entity) {
        ContentValues values = new ContentValues();
        values.put("NameOfDistrict1", entity.getNameOfDistrict());
        values.put("NameofSchool1", entity.getNameofSchool());
        values.put("BlockName1", entity.getBlockName());
        values.put("Category1", entity.getCategory());
        values.put("DiseCode1", entity.getDiseCode());
        values.put("SchoolCode", entity.getSchoolCode());
        // insert returns the new row id, or -1 if the row could not be written.
        return sqLiteDatabase.insert("Tbl_SchoolDetailsForDC", null, values);
    }

    public long insert_DCQuestionAnswerForm(DCQuestionAnswerForm dcQuestionAnswerForm) {
        ContentValues values = new ContentValues();
        values.put("DCQuestionAnswer_Id", dcQuestionAnswerForm.getDCQuestionAnswer_Id());
        values.put("District_Id", dcQuestionAnswerForm.getDistrict_Id());
        values.put("ROrU", dcQuestionAnswerForm.getROrU());
        values.put("Block_Id", dcQuestionAnswerForm.getBlock_Id());
        values.put("NP_Id", dcQuestionAnswerForm.getNP_Id());
        values.put("GP_Id", dcQuestionAnswerForm.getGP_Id());
        values.put("Town_Id", dcQuestionAnswerForm.getTown_Id());
        values.put("Ward_Id", dcQuestionAnswerForm.getWard_Id());
        values.put("School_Id", dcQuestionAnswerForm.getSchool_Id());
        values.put("School_UDISEcode", dcQuestionAnswerForm.getSchool_UDISEcode());
        values.put("SrNo", dcQuestionAnswerForm.getSrNo());
        values.put("NameOfDistrict", dcQuestionAnswerForm.getNameOfDistrict());
        values.put("NameofSchool", dcQuestionAnswerForm.getNameofSchool());
        values.put("BlockName", dcQuestionAnswerForm.getBlockName());
        values.put("Category", dcQuestionAnswerForm.getCategory());
        values.put("DiseCode", dcQuestionAnswerForm.getDiseCode());
        values.put("SchoolCode", dcQuestionAnswerForm.getSchoolCode());
        values.put("ResString", dcQuestionAnswerForm.getResString());
        values.put("QuestionText", dcQuestionAnswerForm.getQuestionText());
        values.put("IsAnswerTrue", dcQuestionAnswerForm.getIsAnswerTrue());
        values.put("IsAnswerFalse", dcQuestionAnswerForm.getIsAnswerFalse());
        values.put("AnswerTextRegion", dcQuestionAnswerForm.getAnswerTextRegion());
        values.put("P02_AddedBy", dcQuestionAnswerForm.getP02_AddedBy());
        values.put("O12_AddedBy", dcQuestionAnswerForm.getO12_AddedBy());
        values.put("InspectionDate", dcQuestionAnswerForm.getInspectionDate());
        values.put("O10_PostID", dcQuestionAnswerForm.getO10_PostID());
        values.put("Lattitude", dcQuestionAnswerForm.getLattitude());
        values.put("Longitude", dcQuestionAnswerForm.getLongitude());
        values.put("DeviceID", dcQuestionAnswerForm.getDeviceID());
        values.put("Remark", dcQuestionAnswerForm.getRemark());
        values.put("CurrentLocation", dcQuestionAnswerForm.getCurrentLocation());
        values.put("Duration", dcQuestionAnswerForm.getDuration());
        values.put("App_RandomID", dcQuestionAnswerForm.getApp_RandomID());
        values.put("AddedON", dcQuestionAnswerForm.getAddedON());
        values.put("IsActive", dcQuestionAnswerForm.getIsActive());
        values.put("UserMobileNo", dcQuestionAnswerForm.getUserMobileNo());
        values.put("DC_Month", dcQuestionAnswerForm.getDC_Month());
        values.put("DC_Year", dcQuestionAnswerForm.getDC_Year());
        // Callers must store IsSync as the text "false" for the row to appear in the unsynced
        // listing and count.
        values.put("IsSync", dcQuestionAnswerForm.getIsSync());

        // Returns the new row id, or -1 if the insert fails.
        return sqLiteDatabase.insert("tbl_DCQuestionAnswerForm", null, values);
    }


    public long insert_into_tbl_DCQuestionAnswerFormPhotos(DCQuestionAnswerFormPhotos DCQuestionAnswerFormPhotos) {
        ContentValues values = new ContentValues();
        values.put("DCQuestionAnswerFormPhotos_Id", DCQuestionAnswerFormPhotos.getDCQuestionAnswerFormPhotos_Id());
        values.put("DCQuestionAnswer_Id", DCQuestionAnswerFormPhotos.getDCQuestionAnswer_Id());
        values.put("PhotoType", DCQuestionAnswerFormPhotos.getPhotoType());
        values.put("PhotoPath", DCQuestionAnswerFormPhotos.getPhotoPath());
        values.put("Latitude", DCQuestionAnswerFormPhotos.getLatitude());
        values.put("Longitude", DCQuestionAnswerFormPhotos.getLongitude());
        values.put("Device_Id", DCQuestionAnswerFormPhotos.getDevice_Id());
        values.put("ClickedAt", DCQuestionAnswerFormPhotos.getClickedAt());
        values.put("FileName", DCQuestionAnswerFormPhotos.getFileName());

        // Returns the new row id, or -1 if the insert fails.
        return sqLiteDatabase.insert("tbl_DCQuestionAnswerFormPhotos", null, values);
    }


    /**
     * Lists all unsynced form rows, each with its photos attached.
     */
    public List<DCQuestionAnswerForm> getListOf_tbl_dcQuestionAnswerForms() {
        List<DCQuestionAnswerForm> lstDCQuestionAnswerForms = new ArrayList<DCQuestionAnswerForm>();

        // IsSync is compared as text, so only rows stored with the exact string 'false' are picked
        // up; rows set to "true" by updatetbl_DCQuestionAnswerForm drop out.
        String selectQuery = "select * from tbl_DCQuestionAnswerForm where IsSync='false'";

        Cursor cursor = sqLiteDatabase.rawQuery(selectQuery, null);
        cursor.moveToFirst();
        // On an empty result moveToFirst leaves the cursor after the last row, so the loop is
        // skipped and an empty list is returned.
        while (!cursor.isAfterLast()) {

            DCQuestionAnswerForm dcQuestionAnswerForm = new DCQuestionAnswerForm();
            // commonID is never put by insert_DCQuestionAnswerForm, so its value comes from the
            // table itself.
            dcQuestionAnswerForm.setCommonID(cursor.getString(cursor.getColumnIndex("commonID")));
            dcQuestionAnswerForm.setDCQuestionAnswer_Id(cursor.getString(cursor.getColumnIndex("DCQuestionAnswer_Id")));
            dcQuestionAnswerForm.setDistrict_Id(cursor.getString(cursor.getColumnIndex("District_Id")));
            dcQuestionAnswerForm.setROrU(cursor.getString(cursor.getColumnIndex("ROrU")));
            dcQuestionAnswerForm.setBlock_Id(cursor.getString(cursor.getColumnIndex("Block_Id")));
            dcQuestionAnswerForm.setNP_Id(cursor.getString(cursor.getColumnIndex("NP_Id")));
            dcQuestionAnswerForm.setGP_Id(cursor.getString(cursor.getColumnIndex("GP_Id")));
            dcQuestionAnswerForm.setTown_Id(cursor.getString(cursor.getColumnIndex("Town_Id")));
            dcQuestionAnswerForm.setWard_Id(cursor.getString(cursor.getColumnIndex("Ward_Id")));
            dcQuestionAnswerForm.setSchool_Id(cursor.getString(cursor.getColumnIndex("School_Id")));
            dcQuestionAnswerForm.setSrNo(cursor.getString(cursor.getColumnIndex("SrNo")));
            dcQuestionAnswerForm.setNameOfDistrict(cursor.getString(cursor.getColumnIndex("NameOfDistrict")));
            dcQuestionAnswerForm.setNameofSchool(cursor.getString(cursor.getColumnIndex("NameofSchool")));
            dcQuestionAnswerForm.setBlockName(cursor.getString(cursor.getColumnIndex("BlockName")));
            dcQuestionAnswerForm.setCategory(cursor.getString(cursor.getColumnIndex("Category")));
            // This listing fills School_UDISEcode from the DiseCode column and leaves DiseCode
            // unset, while the month and year listing reads each from its own column.
            dcQuestionAnswerForm.setSchool_UDISEcode(cursor
                    .getString(cursor
                            .getColumnIndex("DiseCode")));
            dcQuestionAnswerForm.setSchoolCode(cursor
                    .getString(cursor.getColumnIndex("SchoolCode")));
            dcQuestionAnswerForm.setResString(cursor.getString(cursor.getColumnIndex("ResString")));
            // Only this unsynced listing passes QuestionText and AnswerTextRegion through
            // base64Encode; the month and year listing returns both as stored.
            dcQuestionAnswerForm.setQuestionText(base64Encode(cursor.getString(cursor
                    .getColumnIndex("QuestionText"))));
            dcQuestionAnswerForm.setIsAnswerTrue(cursor
                    .getString(cursor.getColumnIndex("IsAnswerTrue")));
            dcQuestionAnswerForm.setIsAnswerFalse(cursor
                    .getString(cursor.getColumnIndex("IsAnswerFalse")));
            // This listing fills AnswerTextReason, while the month and year listing fills
            // AnswerTextRegion from the same column.
            dcQuestionAnswerForm.setAnswerTextReason(base64Encode(cursor
                    .getString(cursor.getColumnIndex("AnswerTextRegion"))));
            dcQuestionAnswerForm.setP02_AddedBy(cursor
                    .getString(cursor.getColumnIndex("P02_AddedBy")));
            dcQuestionAnswerForm.setO12_AddedBy(cursor
                    .getString(cursor.getColumnIndex("O12_AddedBy")));
            dcQuestionAnswerForm.setInspectionDate(cursor
                    .getString(cursor.getColumnIndex("InspectionDate")));
            dcQuestionAnswerForm.setO10_PostID(cursor.getString(cursor.getColumnIndex("O10_PostID")));
            dcQuestionAnswerForm.setLattitude(cursor.getString(cursor.getColumnIndex("Lattitude")));
            dcQuestionAnswerForm.setLongitude(cursor.getString(cursor.getColumnIndex("Longitude")));
            dcQuestionAnswerForm.setDeviceID(cursor.getString(cursor.getColumnIndex("DeviceID")));
            dcQuestionAnswerForm.setRemark(cursor.getString(cursor.getColumnIndex("Remark")));
            dcQuestionAnswerForm.setCurrentLocation(cursor
                    .getString(cursor.getColumnIndex("CurrentLocation")));
            dcQuestionAnswerForm.setDuration(cursor.getString(cursor.getColumnIndex("Duration")));
            dcQuestionAnswerForm.setApp_RandomID(cursor.getString(cursor.getColumnIndex("App_RandomID")));
            dcQuestionAnswerForm.setAddedON(cursor.getString(cursor.getColumnIndex("AddedON")));
            dcQuestionAnswerForm.setIsActive(cursor.getString(cursor.getColumnIndex("IsActive")));
            dcQuestionAnswerForm.setUserMobileNo(cursor.getString(cursor.getColumnIndex("UserMobileNo")));
            dcQuestionAnswerForm.setDC_Month(cursor.getString(cursor.getColumnIndex("DC_Month")));
            dcQuestionAnswerForm.setDC_Year(cursor.getString(cursor.getColumnIndex("DC_Year")));
            dcQuestionAnswerForm.setIsSync(cursor.getString(cursor.getColumnIndex("IsSync")));


            // Photos are looked up by this form's commonID, so each photo row's
            // DCQuestionAnswer_Id column must hold the commonID of its form row, not the
            // DCQuestionAnswer_Id value of the form.
            dcQuestionAnswerForm.setLstDCQuestionAnswerFormPhotos(getListOf_tbl_DCQuestionAnswerFormPhotos(cursor
                    .getString(cursor
                            .getColumnIndex("commonID"))));

            // Adding  to List
            lstDCQuestionAnswerForms.add(dcQuestionAnswerForm);

            cursor.moveToNext();
        }

        cursor.close();
        return lstDCQuestionAnswerForms;
    }


    /**
     * Returns the photos whose DCQuestionAnswer_Id equals common_ID, or an empty list when none
     * match.
     */
    public List<DCQuestionAnswerFormPhotos> getListOf_tbl_DCQuestionAnswerFormPhotos(String common_ID) {
        List<DCQuestionAnswerFormPhotos> lstDCQuestionAnswerFormPhotos = new ArrayList<DCQuestionAnswerFormPhotos>();

        String selectQuery = "select  *  from tbl_DCQuestionAnswerFormPhotos where DCQuestionAnswer_Id=?";


        Cursor cursor = sqLiteDatabase.rawQuery(selectQuery, new String[]{String.valueOf(common_ID)});
        cursor.moveToFirst();
        while (!cursor.isAfterLast()) {


            DCQuestionAnswerFormPhotos dcQuestionAnswerFormPhotos = new DCQuestionAnswerFormPhotos();
            dcQuestionAnswerFormPhotos.setDCQuestionAnswerFormPhotos_Id(cursor
                    .getString(cursor
                            .getColumnIndex("DCQuestionAnswerFormPhotos_Id")));
            dcQuestionAnswerFormPhotos.setDCQuestionAnswer_Id(cursor
                    .getString(cursor
                            .getColumnIndex("DCQuestionAnswer_Id")));
            dcQuestionAnswerFormPhotos
                    .setPhotoType(cursor
                            .getString(cursor
                                    .getColumnIndex("PhotoType")));
            dcQuestionAnswerFormPhotos.setPhotoPath(cursor
                    .getString(cursor
                            .getColumnIndex("PhotoPath")));
            dcQuestionAnswerFormPhotos.setLatitude(cursor
                    .getString(cursor
                            .getColumnIndex("Latitude")));
            dcQuestionAnswerFormPhotos.setLongitude(cursor
                    .getString(cursor
                            .getColumnIndex("Longitude")));
            dcQuestionAnswerFormPhotos.setDevice_Id(cursor
                    .getString(cursor
                            .getColumnIndex("Device_Id")));
            dcQuestionAnswerFormPhotos.setClickedAt(cursor
                    .getString(cursor
                            .getColumnIndex("ClickedAt")));

            dcQuestionAnswerFormPhotos.setFileName(cursor
                    .getString(cursor
                            .getColumnIndex("FileName")));


            // Adding  to List
            lstDCQuestionAnswerFormPhotos.add(dcQuestionAnswerFormPhotos);

            cursor.moveToNext();
        }

        cursor.close();
        return lstDCQuestionAnswerFormPhotos;
    }

    /**
     * Lists every stored school row, mapping the columns that end in 1 back to the plain entity
     * fields.
     */
    public List<SchoolDetailsForDC> getschooldetailsfordc() {
        List<SchoolDetailsForDC> list = new ArrayList<SchoolDetailsForDC>();

        String selectquery = "select * from  Tbl_SchoolDetailsForDC";

        Cursor cursor = sqLiteDatabase.rawQuery(selectquery, null);

        cursor.moveToFirst();
        while (!cursor.isAfterLast()) {
            SchoolDetailsForDC scdc = new SchoolDetailsForDC();
            scdc.setNameOfDistrict(cursor.getString(cursor.getColumnIndex("NameOfDistrict1")));
            scdc.setNameofSchool(cursor.getString(cursor.getColumnIndex("NameofSchool1")));
            scdc.setBlockName(cursor.getString(cursor.getColumnIndex("BlockName1")));
            scdc.setCategory(cursor.getString(cursor.getColumnIndex("Category1")));
            scdc.setDiseCode(cursor.getString(cursor.getColumnIndex("DiseCode1")));
            scdc.setSchoolCode(cursor.getString(cursor.getColumnIndex("SchoolCode")));
            // Adding  to List
            list.add(scdc);

            cursor.moveToNext();
        }

        cursor.close();

        return list;
    }

    /**
     * Lists the form rows for one month, year and school, with photos attached and text fields as
     * stored.
     */
    public List<DCQuestionAnswerForm> getListOf_tbl_dcQuestionAnswerFormsAcMonthAndYear(String macth_month, String match_year, String school_code) {
        List<DCQuestionAnswerForm> lstDCQuestionAnswerForms = new ArrayList<DCQuestionAnswerForm>();

        String selectQuery = "select * from tbl_DCQuestionAnswerForm where DC_Month=? and DC_Year=? and School_Id=?";

        // String.valueOf on a null String returns the text "null", so a null argument matches rows
        // holding that literal text instead of failing the bind.
        Cursor cursor = sqLiteDatabase.rawQuery(selectQuery, new String[]{String.valueOf(macth_month), String.valueOf(match_year), String.valueOf(school_code)});
        cursor.moveToFirst();
        while (!cursor.isAfterLast()) {

            DCQuestionAnswerForm dcQuestionAnswerForm = new DCQuestionAnswerForm();
            dcQuestionAnswerForm.setCommonID(cursor.getString(cursor.getColumnIndex("commonID")));
            dcQuestionAnswerForm.setDCQuestionAnswer_Id(cursor.getString(cursor.getColumnIndex("DCQuestionAnswer_Id")));
            dcQuestionAnswerForm.setDistrict_Id(cursor.getString(cursor.getColumnIndex("District_Id")));
            dcQuestionAnswerForm.setROrU(cursor.getString(cursor.getColumnIndex("ROrU")));
            dcQuestionAnswerForm.setBlock_Id(cursor.getString(cursor.getColumnIndex("Block_Id")));
            dcQuestionAnswerForm.setNP_Id(cursor.getString(cursor.getColumnIndex("NP_Id")));
            dcQuestionAnswerForm.setGP_Id(cursor.getString(cursor.getColumnIndex("GP_Id")));
            dcQuestionAnswerForm.setTown_Id(cursor.getString(cursor.getColumnIndex("Town_Id")));
            dcQuestionAnswerForm.setWard_Id(cursor.getString(cursor.getColumnIndex("Ward_Id")));
            dcQuestionAnswerForm.setSchool_Id(cursor.getString(cursor.getColumnIndex("School_Id")));
            dcQuestionAnswerForm.setSchool_UDISEcode(cursor
                    .getString(cursor
                            .getColumnIndex("School_UDISEcode")));
            dcQuestionAnswerForm.setSrNo(cursor.getString(cursor.getColumnIndex("SrNo")));
            dcQuestionAnswerForm.setNameOfDistrict(cursor.getString(cursor.getColumnIndex("NameOfDistrict")));
            dcQuestionAnswerForm.setNameofSchool(cursor.getString(cursor.getColumnIndex("NameofSchool")));
            dcQuestionAnswerForm.setBlockName(cursor.getString(cursor.getColumnIndex("BlockName")));
            dcQuestionAnswerForm.setCategory(cursor.getString(cursor.getColumnIndex("Category")));
            dcQuestionAnswerForm.setDiseCode(cursor
                    .getString(cursor
                            .getColumnIndex("DiseCode")));
            dcQuestionAnswerForm.setSchoolCode(cursor
                    .getString(cursor.getColumnIndex("SchoolCode")));
            dcQuestionAnswerForm.setResString(cursor.getString(cursor.getColumnIndex("ResString")));
            dcQuestionAnswerForm.setQuestionText(cursor.getString(cursor
                    .getColumnIndex("QuestionText")));
            dcQuestionAnswerForm.setIsAnswerTrue(cursor
                    .getString(cursor.getColumnIndex("IsAnswerTrue")));
            dcQuestionAnswerForm.setIsAnswerFalse(cursor
                    .getString(cursor.getColumnIndex("IsAnswerFalse")));
            dcQuestionAnswerForm.setAnswerTextRegion(cursor
                    .getString(cursor.getColumnIndex("AnswerTextRegion")));
            dcQuestionAnswerForm.setP02_AddedBy(cursor
                    .getString(cursor.getColumnIndex("P02_AddedBy")));
            dcQuestionAnswerForm.setO12_AddedBy(cursor
                    .getString(cursor.getColumnIndex("O12_AddedBy")));
            dcQuestionAnswerForm.setInspectionDate(cursor
                    .getString(cursor.getColumnIndex("InspectionDate")));
            dcQuestionAnswerForm.setO10_PostID(cursor.getString(cursor.getColumnIndex("O10_PostID")));
            dcQuestionAnswerForm.setLattitude(cursor.getString(cursor.getColumnIndex("Lattitude")));
            dcQuestionAnswerForm.setLongitude(cursor.getString(cursor.getColumnIndex("Longitude")));
            dcQuestionAnswerForm.setDeviceID(cursor.getString(cursor.getColumnIndex("DeviceID")));
            dcQuestionAnswerForm.setRemark(cursor.getString(cursor.getColumnIndex("Remark")));
            dcQuestionAnswerForm.setCurrentLocation(cursor
                    .getString(cursor.getColumnIndex("CurrentLocation")));
            dcQuestionAnswerForm.setDuration(cursor.getString(cursor.getColumnIndex("Duration")));
            dcQuestionAnswerForm.setApp_RandomID(cursor.getString(cursor.getColumnIndex("App_RandomID")));
            dcQuestionAnswerForm.setAddedON(cursor.getString(cursor.getColumnIndex("AddedON")));
            dcQuestionAnswerForm.setIsActive(cursor.getString(cursor.getColumnIndex("IsActive")));
            dcQuestionAnswerForm.setUserMobileNo(cursor.getString(cursor.getColumnIndex("UserMobileNo")));
            dcQuestionAnswerForm.setDC_Month(cursor.getString(cursor.getColumnIndex("DC_Month")));
            dcQuestionAnswerForm.setDC_Year(cursor.getString(cursor.getColumnIndex("DC_Year")));
            dcQuestionAnswerForm.setIsSync(cursor.getString(cursor.getColumnIndex("IsSync")));


            dcQuestionAnswerForm.setLstDCQuestionAnswerFormPhotos(getListOf_tbl_DCQuestionAnswerFormPhotos(cursor
                    .getString(cursor
                            .getColumnIndex("commonID"))));

            // Adding  to List
            lstDCQuestionAnswerForms.add(dcQuestionAnswerForm);

            cursor.moveToNext();
        }

        cursor.close();
        return lstDCQuestionAnswerForms;
    }


    public long updatePhotosPathtbl_DCQuestionAnswerFormPhotos(String photospath, String filename) {


        ContentValues values = new ContentValues();
        values.put("PhotoPath", photospath);
        // FileName acts as the key here: every photo row with that file name gets the new path.
        // The return value is the number of rows changed, 0 when none match.
        return sqLiteDatabase.update("tbl_DCQuestionAnswerFormPhotos", values, "FileName =?", new String[]{filename});

    }


    /**
     * A result above zero means a survey is already stored for that month, year and school.
     */
    public int getCountForDataAvailableForDCSurvey(String month, String year, String schoolcode) {

        String selectQuery = "SELECT * FROM tbl_DCQuestionAnswerForm where DC_Month = ? and DC_Year = ? and School_Id=?";
        Cursor cursor = sqLiteDatabase.rawQuery(selectQuery, new String[]{String.valueOf(month), String.valueOf(year), String.valueOf(schoolcode)});
        return cursor.getCount();

    }

    /**
     * Removes the form rows for one month, year and school. Their photo rows are kept and must be
     * removed separately, by commonID.
     */
    public long deletetbl_DCQuestionAnswerFormAccMonthAndYear(String month, String year, String schoolcode) {
        long deleted = 0;
        String sql = "Delete FROM tbl_DCQuestionAnswerForm where DC_Month=? and DC_Year=? and School_Id=?";
        // the delete statement only runs when the cursor is stepped by getCount()
        Cursor cursor = sqLiteDatabase.rawQuery(sql, new String[]{String.valueOf(month), String.valueOf(year), String.valueOf(schoolcode)});
        deleted = cursor.getCount();
        return deleted;


    }


    public String getCountOfUnSyncedDataKitchenGarden() {
        String countOfUnSynced = "";

        // An aggregate always yields exactly one row, so moveToFirst always lands on data, and the
        // count comes back as text, for example "0" when nothing is pending.
        String selectQuery = "select count(tbl_DCQuestionAnswerForm.commonID) from tbl_DCQuestionAnswerForm where IsSync = 'false'";
        Cursor cursor = sqLiteDatabase.rawQuery(selectQuery, null);
        cursor.moveToFirst();
        if (cursor != null) {
            countOfUnSynced = cursor.getString(0);
        }

        if (cursor != null) {
            cursor.close();
        }
        return countOfUnSynced;

    }


    /**
     * Several rows can match, one per stored answer, so the commonID of the last row is the one
     * returned.
     */
    public String getCommonIdOfDCSurvey(String month, String year, String schoolcode) {
        String commonId = "";
        String selectQuery = "SELECT * FROM tbl_DCQuestionAnswerForm where DC_Month = ? and DC_Year = ? and School_Id=?";
        Cursor cursor = sqLiteDatabase.rawQuery(selectQuery, new String[]{String.valueOf(month), String.valueOf(year), String.valueOf(schoolcode)});
        cursor.moveToFirst();
        // keeps the id of the last matching row
        while (!cursor.isAfterLast()) {
            // Column 0 of select * is whatever column the table declares first, so this depends on
            // the column order of tbl_DCQuestionAnswerForm. With no match the loop never runs and
            // "" is returned.
            commonId = cursor.getString(0);

            cursor.moveToNext();
        }


        return commonId;


    }


    /**
     * inspectionId is matched against DCQuestionAnswer_Id, which holds the form's commonID, as the
     * photo lookup in the unsynced listing shows.
     */
    public long deletetbl_DCQuestionAnswerFormPhotosAccToInspectionId(String inspectionId) {
        long deleted = 0;
        String sql = "Delete FROM tbl_DCQuestionAnswerFormPhotos where DCQuestionAnswer_Id=?";
        Cursor cursor = sqLiteDatabase.rawQuery(sql, new String[]{String.valueOf(inspectionId)});
        // getCount() is what steps the cursor and runs the DELETE, so this call has to stay even
        // if the result is ignored.
        deleted = cursor.getCount();
        return deleted;


    }

    /**
     * Marks every form row sharing this commonID as synced and returns how many rows changed, 0
     * when the id is unknown.
     */
    public long updatetbl_DCQuestionAnswerForm(String commonId) {
        ContentValues values = new ContentValues();
        // The text "true" must stay a string so it no longer matches the 'false' filters used by
        // the unsynced listing and count.
        values.put("IsSync", "true");
        String whereClause = "commonID=? ";
        String whereCondition[] = new String[]{commonId};
        return sqLiteDatabase.update("tbl_DCQuestionAnswerForm", values, whereClause, whereCondition);

    }

    /**
     * Builds report rows from the join, taking school fields from the suffixed columns and sync,
     * month and year from the form row.
     */
    public List<SchoolDetailsForDC> getListOf_tbl_dcQuestionAnswerFormsForReport() {
        List<SchoolDetailsForDC> list = new ArrayList<SchoolDetailsForDC>();

        // The join yields one row per matching form row, so a school appears once for every stored
        // answer row, across all months and years.
        String selectquery = "select * from Tbl_SchoolDetailsForDC join tbl_DCQuestionAnswerForm on Tbl_SchoolDetailsForDC.SchoolCode=tbl_DCQuestionAnswerForm.School_Id";

        Cursor cursor = sqLiteDatabase.rawQuery(selectquery, null);
        cursor.moveToFirst();
        while (!cursor.isAfterLast()) {
            SchoolDetailsForDC scdc = new SchoolDetailsForDC();
            scdc.setNameOfDistrict(cursor.getString(cursor.getColumnIndex("NameOfDistrict1")));
            scdc.setSchoolCode(cursor.getString(cursor.getColumnIndex("SchoolCode")));
            scdc.setNameofSchool(cursor.getString(cursor.getColumnIndex("NameofSchool1")));
            scdc.setBlockName(cursor.getString(cursor.getColumnIndex("BlockName1")));
            scdc.setCategory(cursor.getString(cursor.getColumnIndex("Category1")));
            scdc.setDiseCode(cursor.getString(cursor.getColumnIndex("DiseCode1")));
            scdc.setIsSync(cursor.getString(cursor.getColumnIndex("IsSync")));
            scdc.setDC_Month(cursor.getString(cursor.getColumnIndex("DC_Month")));
            scdc.setDC_Year(cursor.getString(cursor.getColumnIndex("DC_Year")));
            // This overwrites the value set from "SchoolCode" above, so the result always carries
            // the form's School_Id, which the join condition makes equal to the school table's
            // SchoolCode.
            scdc.setSchoolCode(cursor.getString(cursor.getColumnIndex("School_Id")));
            // Adding  to List
            list.add(scdc);

            cursor.moveToNext();
        }

        cursor.close();

        return list;
    }




}
