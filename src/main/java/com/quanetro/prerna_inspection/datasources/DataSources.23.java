package com.quanetro.prerna_inspection.datasources;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import com.quanetro.prerna_inspection.Entity.School;
import com.quanetro.prerna_inspection.InspectionKGBV_Work.Entity.Tbl_KGBVInspAnswerPhotos;
import com.quanetro.prerna_inspection.InspectionKGBV_Work.Entity.Tbl_KGBVInspQuestionMaster;
import com.quanetro.prerna_inspection.InspectionKGBV_Work.Entity.Tbl_KGBVInspSectionMaster;
import com.quanetro.prerna_inspection.InspectionKGBV_Work.Entity.tbl_KGBVInspectionSheet;
import com.quanetro.prerna_inspection.InspectionNewWork.tbl_RandomInspectionWithKayakalpnSSupervisionPhotos;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * Data access for the inspection tables. sqLiteDatabase must hold an open database before any
 * method runs, or every call fails on the null field.
 */
public class DataSources {

    SQLiteDatabase sqLiteDatabase;

    // tbl_RandomInspectionWithKayakalpnSSupervision
    public List<tbl_RandomInspectionWithKayakalpnSSupervisionPhotos> getAllPhotosFalsetbl_RandomInspectionWithKayakalpnSSupervision(String isfiileSynced) {
        List<tbl_RandomInspectionWithKayakalpnSSupervisionPhotos> lst = new ArrayList<>();

        // IsFileSynced is matched as text, so the argument must use the same spelling as the
        // stored flag. The read loop below returns an empty list when no row matches, because
        // isAfterLast is already true on an empty cursor.
        String query = "select  *  from tbl_RandomInspectionWithKayakalpnSSupervisionPhotos where  IsFileSynced = ?";

        Cursor c = sqLiteDatabase.rawQuery(query, new String[]{String.valueOf(isfiileSynced)});
        c.moveToFirst();
        while (!c.isAfterLast()) {
            tbl_RandomInspectionWithKayakalpnSSupervisionPhotos auc = new tbl_RandomInspectionWithKayakalpnSSupervisionPhotos();
            auc.setRandomInspKKSS_ServerId(c.getString(c.getColumnIndex("RandomInspKKSS_ServerId")));
            auc.setRandomInspKKSS_Id(c.getString(c.getColumnIndex("RandomInspKKSS_Id")));
            auc.setPhotoType(c.getString(c.getColumnIndex("PhotoType")));
            auc.setPhotoPath(c.getString(c.getColumnIndex("PhotoPath")));
            // The coordinate columns here are named "Lattitude" and "Longitude". The KGBV photo
            // table uses "Latitude" instead. If a name does not match the table, getColumnIndex
            // gives -1 and the read fails.
            auc.setLatitude(c.getString(c.getColumnIndex("Lattitude")));
            auc.setLongitude(c.getString(c.getColumnIndex("Longitude")));
            auc.setDevice_Id(c.getString(c.getColumnIndex("Device_Id")));
            auc.setClickedAt(c.getString(c.getColumnIndex("ClickedAt")));
            auc.setFileName(c.getString(c.getColumnIndex("FileName")));
            auc.setIsFileSynced(c.getString(c.getColumnIndex("IsFileSynced")));
            lst.add(auc);
            c.moveToNext();
        }
        return lst;
    }

    public long updateServerInspectionIdReportNew(String inspectionCommonId, String inspection_serverId ) {
        ContentValues cv = new ContentValues();

        // The server id goes into RandomInspKKSS_Id and IsSynced is set to the text "true". The
        // row is found by its local Common_Id, and the return value is the number of rows changed
        // (0 if none match).
        cv.put("RandomInspKKSS_Id",inspection_serverId);
        cv.put("IsSynced", "true");

        String where = "Common_Id=? ";
        String[] selectionArg = {inspectionCommonId};

        return sqLiteDatabase.update("tbl_RandomInspectionWithKayakalpnSSupervision", cv, where, selectionArg);
    }

    public long updateIsSyncedInInspectionPhotoTableAfterSyncNew(String CommonId  , String serverInspKKSSId ,String isFileSynced) {
        ContentValues cv = new ContentValues();

        cv.put("IsFileSynced", isFileSynced);
        cv.put("RandomInspKKSS_Id",serverInspKKSSId);

        // This matches photo rows whose RandomInspKKSS_Id still holds the local Common_Id, then
        // overwrites that column with the server id. After this runs, the photos can no longer be
        // found by the local id, so it must run once per inspection, after the server id is known.
        String where = "RandomInspKKSS_Id=? ";
        String[] selectionArg = {CommonId};
        return sqLiteDatabase.update("tbl_RandomInspectionWithKayakalpnSSupervisionPhotos", cv, where, selectionArg);

    }

    public int getMaxCountForInpectionNew() {

        int mx = 0;
        // max() always yields exactly one row, so moveToFirst succeeds even when the table is
        // empty. In that case the value read is SQL NULL.
        String sql = "select max(Common_Id) from tbl_RandomInspectionWithKayakalpnSSupervision";

        Cursor cursor = sqLiteDatabase.rawQuery(sql, null);
        cursor.moveToFirst();
        mx = cursor.getInt(0);
        return mx;
    }

    //School
    public List<School> getAllSchoolForKGBV(String district_code) {
        List<School> Schooltbl = new ArrayList<School>();
        String selectQuery = "select * from tbl_KGBV_School where District_Code=?";

        Cursor c = sqLiteDatabase.rawQuery(selectQuery, new String[]{String.valueOf(district_code)});

        c.moveToFirst();
        while (!c.isAfterLast()) {
            School auc = new School();
            auc.setCommonIncrementID(c.getInt(c.getColumnIndex("Common_Id")));
            auc.setSchoolID(c.getString(c.getColumnIndex("SchoolID")));
            auc.setSchoolName(c.getString(c.getColumnIndex("SchoolName")));
            auc.setSchoolAddress(c.getString(c.getColumnIndex("SchoolAddress")));
            auc.setSchoolType(c.getString(c.getColumnIndex("SchoolType")));
            auc.setSchoolCode(c.getString(c.getColumnIndex("SchoolCode")));
            auc.setTeacherCount(c.getString(c.getColumnIndex("TeacherCount")));
            auc.setStudentCount(c.getString(c.getColumnIndex("StudentCount")));
            auc.setInspectionID(c.getString(c.getColumnIndex("InspectionID")));
            auc.setTotalSchool(c.getString(c.getColumnIndex("TotalSchool")));
            auc.setInspectedSchool(c.getString(c.getColumnIndex("InspectedSchool")));

            // The UnR column is loaded into the area type here. getAllSchoolsAccToUDISE_CODE loads
            // the same column through setUnR instead, so a caller sees the value only in the field
            // its method fills.
            auc.setAreaType(c.getString(c.getColumnIndex("UnR")));
            auc.setWardName(c.getString(c.getColumnIndex("WardName")));
            auc.setTownName(c.getString(c.getColumnIndex("TownName")));
            auc.setBlockName(c.getString(c.getColumnIndex("BlockName")));
            auc.setPanchayat_Name(c.getString(c.getColumnIndex("Panchayat_Name")));
            auc.setNyayaPanchayat_Name(c.getString(c.getColumnIndex("NyayaPanchayat_Name")));
            auc.setUDISECODE(c.getString(c.getColumnIndex("UDISECODE")));
            auc.setDistrictCode(c.getString(c.getColumnIndex("District_Code")));
            Schooltbl.add(auc);
            c.moveToNext();
        }
        c.close();
        return Schooltbl;
    }
    //tbl_KGBV_School Table
    public long mInsertKGBVSchools(School obj) {
        ContentValues cv = new ContentValues();
        cv.put("SchoolID", obj.getSchoolID());
        cv.put("SchoolName", obj.getSchoolName());
        cv.put("SchoolAddress", obj.getSchoolAddress());
        cv.put("SchoolType", obj.getSchoolType());
        cv.put("SchoolCode", obj.getSchoolCode());
        cv.put("TeacherCount", obj.getTeacherCount());
        cv.put("StudentCount", obj.getStudentCount());
        cv.put("InspectionID", obj.getInspectionID());
        cv.put("TotalSchool", obj.getTotalSchool());
        cv.put("InspectedSchool", obj.getInspectedSchool());

        cv.put("UnR", obj.getAreaType());
        cv.put("WardName", obj.getWardName());
        cv.put("TownName", obj.getTownName());
        cv.put("BlockName", obj.getBlockName());
        cv.put("Panchayat_Name", obj.getPanchayat_Name());
        cv.put("NyayaPanchayat_Name", obj.getNyayaPanchayat_Name());
        cv.put("UDISECODE", obj.getUDISECODE());
        cv.put("District_Code", obj.getDistrictCode());

        // insert returns the new row id, or -1 on failure. Common_Id is not put, so the row gets
        // whatever the table supplies for it.
        long Ret = sqLiteDatabase.insert("tbl_KGBV_School", null, cv);
        return Ret;
    }

    //tbl_KGBVInspectionSheet
    public List<tbl_KGBVInspectionSheet> getAllTbl_KGBVInspection() {
        List<tbl_KGBVInspectionSheet> lst = new ArrayList<>();
        String query = "select * from tbl_KGBVInspectionSheet";
        Cursor c = sqLiteDatabase.rawQuery(query, null);
        c.moveToFirst();
        while (!c.isAfterLast()) {
            tbl_KGBVInspectionSheet auc = new tbl_KGBVInspectionSheet();
            auc.setKGBVInspSheet_Id(c.getString(c.getColumnIndex("KGBVInspSheet_Id")));
            auc.setKGBVInspSheet_SchoolId(c.getString(c.getColumnIndex("KGBVInspSheet_SchoolId")));
            auc.setKGBVInspSheet_SchoolType(c.getString(c.getColumnIndex("KGBVInspSheet_SchoolType")));
            auc.setKGBVInspSheet_InspectionDate(c.getString(c.getColumnIndex("KGBVInspSheet_InspectionDate")));
            auc.setKGBVInspSheet_RecodedTime(c.getString(c.getColumnIndex("KGBVInspSheet_RecodedTime")));
            auc.setKGBVInspSheet_Addedby(c.getString(c.getColumnIndex("KGBVInspSheet_Addedby")));
            auc.setKGBVInspSheet_AddedOn(c.getString((c.getColumnIndex("KGBVInspSheet_AddedOn"))));
            auc.setKGBVInspSheet_IsSchoolClosed(c.getString(c.getColumnIndex("KGBVInspSheet_IsSchoolClosed")));
            // Only the two remark columns turn null into ""; every other field may stay null.
            auc.setKGBVInspSheet_SchoolClasedRemark(c.getString(c.getColumnIndex("KGBVInspSheet_SchoolClasedRemark")) != null ? c.getString(c.getColumnIndex("KGBVInspSheet_SchoolClasedRemark")) : "");
            auc.setKGBVInspSheet_SchoolLocation(c.getString(c.getColumnIndex("KGBVInspSheet_SchoolLocation")));
            auc.setKGBVInspSheet_UserMobile(c.getString(c.getColumnIndex("KGBVInspSheet_UserMobile")));
            auc.setKGBVInspSheet_AppVersion(c.getString(c.getColumnIndex("KGBVInspSheet_AppVersion")));
            auc.setIsSync(c.getString(c.getColumnIndex("IsSync")));
            auc.setIsSyncDate(c.getString(c.getColumnIndex("IsSyncDate")));
            auc.setKGBVInspShet_ServerId(c.getString(c.getColumnIndex("KGBVInspShet_ServerId")));
            auc.setKGBVInspSheet_SchoolClasedRemark_Other(c.getString(c.getColumnIndex("KGBVInspSheet_SchoolClasedRemark_Other")) != null ? c.getString(c.getColumnIndex("KGBVInspSheet_SchoolClasedRemark_Other")) : "");
            auc.setKGBV_InspectionDefects(c.getString(c.getColumnIndex("KGBV_InspectionDefects")));
            auc.setKGBV_Suggestions(c.getString(c.getColumnIndex("KGBV_Suggestions")));


            lst.add(auc);
            c.moveToNext();
        }
        c.close();
        return lst;
    }

    public long mInsertKGBVInspection(tbl_KGBVInspectionSheet obj) {
        ContentValues cv = new ContentValues();

        // KGBVInspSheet_Id is not put, so its value comes from the table, not from obj.
        cv.put("KGBVInspSheet_SchoolId", obj.getKGBVInspSheet_SchoolId());
        cv.put("KGBVInspSheet_SchoolType", obj.getKGBVInspSheet_SchoolType());
        cv.put("KGBVInspSheet_InspectionDate", obj.getKGBVInspSheet_InspectionDate());
        cv.put("KGBVInspSheet_RecodedTime", obj.getKGBVInspSheet_RecodedTime());
        cv.put("KGBVInspSheet_Addedby", obj.getKGBVInspSheet_Addedby());
        cv.put("KGBVInspSheet_AddedOn", obj.getKGBVInspSheet_AddedOn());
        cv.put("KGBVInspSheet_IsSchoolClosed", obj.getKGBVInspSheet_IsSchoolClosed());
        cv.put("KGBVInspSheet_SchoolClasedRemark", obj.getKGBVInspSheet_SchoolClasedRemark());
        cv.put("KGBVInspSheet_SchoolLocation", obj.getKGBVInspSheet_SchoolLocation());

        cv.put("KGBVInspShet_ServerId", obj.getKGBVInspShet_ServerId());
        cv.put("IsSync", obj.getIsSync());
        cv.put("IsSyncDate", obj.getIsSyncDate());
        cv.put("KGBVInspSheet_UserMobile", obj.getKGBVInspSheet_UserMobile());
        cv.put("KGBVInspSheet_AppVersion", obj.getKGBVInspSheet_AppVersion());
        cv.put("KGBVInspSheet_SchoolClasedRemark_Other", obj.getKGBVInspSheet_SchoolClasedRemark_Other());
        cv.put("KGBV_InspectionDefects", obj.getKGBV_InspectionDefects());
        cv.put("KGBV_Suggestions", obj.getKGBV_Suggestions());
        // KGBV_MonthWiseAttempts is written here but not read back by getAllTbl_KGBVInspection.
        cv.put("KGBV_MonthWiseAttempts", obj.getKGBV_MonthWiseAttempts());


        long Ret = sqLiteDatabase.insert("tbl_KGBVInspectionSheet", null, cv);
        return Ret;
    }

    public List<School> getAllSchoolsAccToUDISE_CODE(String udise_code, String distirct_code) {
        List<School> aucPhoto = new ArrayList<School>();
        // A school is returned only when both the UDISE code and the district code match.
        String selectQuery = "select * from tbl_KGBV_School where UDISECODE=? and District_Code =?";

        Cursor c = sqLiteDatabase.rawQuery(selectQuery, new String[]{String.valueOf(udise_code), String.valueOf(distirct_code)});

        c.moveToFirst();
        while (!c.isAfterLast()) {
            School auc = new School();
            auc.setCommonIncrementID(c.getInt(c.getColumnIndex("Common_Id")));
            auc.setSchoolID(c.getString(c.getColumnIndex("SchoolID")));
            auc.setSchoolName(c.getString(c.getColumnIndex("SchoolName")));
            auc.setSchoolAddress(c.getString(c.getColumnIndex("SchoolAddress")));
            auc.setSchoolType(c.getString(c.getColumnIndex("SchoolType")));
            auc.setSchoolCode(c.getString(c.getColumnIndex("SchoolCode")));
            auc.setTeacherCount(c.getString(c.getColumnIndex("TeacherCount")));
            auc.setStudentCount(c.getString(c.getColumnIndex("StudentCount")));
            auc.setInspectionID(c.getString(c.getColumnIndex("InspectionID")));
            auc.setTotalSchool(c.getString(c.getColumnIndex("TotalSchool")));
            auc.setInspectedSchool(c.getString(c.getColumnIndex("InspectedSchool")));

            // The UnR column goes to setUnR here, not setAreaType as in getAllSchoolForKGBV.
            auc.setUnR(c.getString(c.getColumnIndex("UnR")));
            auc.setWardName(c.getString(c.getColumnIndex("WardName")));
            auc.setTownName(c.getString(c.getColumnIndex("TownName")));
            auc.setBlockName(c.getString(c.getColumnIndex("BlockName")));
            auc.setPanchayat_Name(c.getString(c.getColumnIndex("Panchayat_Name")));
            auc.setNyayaPanchayat_Name(c.getString(c.getColumnIndex("NyayaPanchayat_Name")));
            auc.setUDISECODE(c.getString(c.getColumnIndex("UDISECODE")));
            auc.setDistrictCode(c.getString(c.getColumnIndex("District_Code")));
            aucPhoto.add(auc);
            c.moveToNext();
        }
        c.close();
        return aucPhoto;
    }

    public long insert_KGBV_InspectionPhotos(Tbl_KGBVInspAnswerPhotos obj) {
        ContentValues cv = new ContentValues();

        cv.put("CommonID", obj.getCommonID());
        cv.put("KGBVEnroll_SheetId", obj.getKGBVEnroll_SheetId());
        cv.put("KGBVInspPhoto_QuestionId", obj.getKGBVInspPhoto_QuestionId());
        cv.put("PhotoType", obj.getPhotoType());
        // The object's file path, latitude and longitude go into the PhotoPath, Latitude and
        // Longitude columns. getDataListKGBV_InspectionPhotosBySheetId maps them back to the same
        // setters.
        cv.put("PhotoPath", obj.getKGBVInspPhoto_FilePath());
        cv.put("Latitude", obj.getKGBVInspPhoto_Latt());
        cv.put("Longitude", obj.getKGBVInspPhoto_Long());
        cv.put("Device_Id", obj.getDevice_Id());
        cv.put("ClickedAt", obj.getKGBVInspPhoto_ClickedAt());
        cv.put("FileName", obj.getKGBVInspPhoto_Filename());
        cv.put("KGBVInspPhoto_ImageSize", obj.getKGBVInspPhoto_ImageSize());
        cv.put("IsFileSynced", obj.getIsFileSynced());

        // Returns the new row id, or -1 if the insert fails.
        long Ret = sqLiteDatabase.insert("KGBV_InspectionPhotos", null, cv);
        return Ret;
    }

    public List<Tbl_KGBVInspAnswerPhotos> getDataListKGBV_InspectionPhotosBySheetId(String KGBVEnroll_SheetId) {
        List<Tbl_KGBVInspAnswerPhotos> lst = new ArrayList<>();

        // All photos for one sheet are returned, in whatever order the table yields them. Rows are
        // not grouped by question.
        String query = "select  *  from KGBV_InspectionPhotos where KGBVEnroll_SheetId = ?";

        Cursor c = sqLiteDatabase.rawQuery(query, new String[]{String.valueOf(KGBVEnroll_SheetId)});

        c.moveToFirst();
        while (!c.isAfterLast()) {
            Tbl_KGBVInspAnswerPhotos auc = new Tbl_KGBVInspAnswerPhotos();
            auc.setCommonID(c.getString(c.getColumnIndex("CommonID")));
            auc.setKGBVEnroll_SheetId(c.getString(c.getColumnIndex("KGBVEnroll_SheetId")));
            auc.setKGBVInspPhoto_QuestionId(c.getString(c.getColumnIndex("KGBVInspPhoto_QuestionId")));
            auc.setPhotoType(c.getString(c.getColumnIndex("PhotoType")));
            auc.setKGBVInspPhoto_FilePath(c.getString(c.getColumnIndex("PhotoPath")));
            auc.setKGBVInspPhoto_Latt(c.getString(c.getColumnIndex("Latitude")));
            auc.setKGBVInspPhoto_Long(c.getString(c.getColumnIndex("Longitude")));
            auc.setDevice_Id(c.getString(c.getColumnIndex("Device_Id")));
            auc.setKGBVInspPhoto_ClickedAt(c.getString(c.getColumnIndex("ClickedAt")));
            auc.setKGBVInspPhoto_Filename(c.getString(c.getColumnIndex("FileName")));
            auc.setIsFileSynced(c.getString(c.getColumnIndex("IsFileSynced")));

            auc.setKGBVInspPhoto_ImageSize(c.getString(c.getColumnIndex("KGBVInspPhoto_ImageSize")));
            lst.add(auc);
            c.moveToNext();
        }
        c.close();
        return lst;
    }

    /**
     * Calendar.MONTH is zero-based (January is 0), so the stored month is compared with
     * currentMonth + 1. For example, "07/03/2024" gives month "03", which counts only while the
     * current month is March (MONTH = 2). Only the month is compared, so a matching month in any
     * year is counted.
     */
    public int getInspectedKGBVSchoolAccTomontNew(String SchoolCode) {
        Calendar c = Calendar.getInstance();

        int currentMonth = c.get(Calendar.MONTH);

        // Only sheets stored with IsSchoolClosed = '0' are counted. The value is compared as the
        // text '0'.
        String selectQuery = "select KGBVInspSheet_InspectionDate from tbl_KGBVInspectionSheet where KGBVInspSheet_SchoolId=? and KGBVInspSheet_IsSchoolClosed = '0'";

        Cursor cursor = sqLiteDatabase.rawQuery(selectQuery, new String[]{String.valueOf(SchoolCode)});

        int effectivePerSchool = 0;

        cursor.moveToFirst();
        while (!cursor.isAfterLast()) {

            String datetime = cursor.getString(0);

            if (datetime != null && !datetime.equalsIgnoreCase("")) {

                // the month is read from characters 3-5 of the date (dd/MM/...)
                String month = datetime.substring(3, 5);

                int m = Integer.parseInt(month);

                if (m == currentMonth + 1) {
                    effectivePerSchool++;
                }

            }
            cursor.moveToNext();
        }

        return effectivePerSchool;
    }

    public List<Tbl_KGBVInspQuestionMaster> getKGBVQuestionMasterById(String MasterId) {
        List<Tbl_KGBVInspQuestionMaster> lst = new ArrayList<>();
        String query;
        String[] selectionArgs;

        // parseInt throws on a null or non-numeric MasterId. A positive id limits the result to
        // that section's questions, and zero or a negative id returns every question.
        if (Integer.parseInt(MasterId) > 0) {
            query = "select  *  from Tbl_KGBVInspQuestionMaster where KGBVInsp_SectionId = ?";
            selectionArgs = new String[]{MasterId};
        } else {
            query = "select  *  from Tbl_KGBVInspQuestionMaster";
            selectionArgs = null;
        }

        Cursor c = sqLiteDatabase.rawQuery(query, selectionArgs);
        c.moveToFirst();
        while (!c.isAfterLast()) {
            Tbl_KGBVInspQuestionMaster auc = new Tbl_KGBVInspQuestionMaster();

            auc.setCommonID(c.getString(c.getColumnIndex("CommonID")));
            auc.setKGBVInsp_QuestionId(c.getString(c.getColumnIndex("KGBVInsp_QuestionId")));
            auc.setKGBVInsp_SectionId(c.getString(c.getColumnIndex("KGBVInsp_SectionId")));
            auc.setKGBVInsp_QuestionTitle(c.getString(c.getColumnIndex("KGBVInsp_QuestionTitle")));
            auc.setKGBVInsp_IsImageRequired(c.getString(c.getColumnIndex("KGBVInsp_IsImageRequired")));
            auc.setKGBVInsp_QuestionIsActive(c.getString(c.getColumnIndex("KGBVInsp_QuestionIsActive")));
            auc.setKGBVInsp_QuestionRemark(c.getString(c.getColumnIndex("KGBVInsp_QuestionRemark")));
            lst.add(auc);
            c.moveToNext();
        }
        c.close();
        return lst;
    }

    //Tbl_KGBVInspSectionMaster
    public long insert_Tbl_KGBVInspSectionMaster(Tbl_KGBVInspSectionMaster obj) {
        ContentValues cv = new ContentValues();

        cv.put("CommonID", obj.getCommonID());
        cv.put("KGBVInsp_SectionId", obj.getKGBVInsp_SectionId());
        cv.put("KGBVInsp_SectionName", obj.getKGBVInsp_SectionName());
        cv.put("KGBVInsp_SectionRemark", obj.getKGBVInsp_SectionRemark());

        // Returns the new row id, or -1 if the insert fails. CommonID is taken from obj, not
        // generated here.
        long Ret = sqLiteDatabase.insert("Tbl_KGBVInspSectionMaster", null, cv);
        return Ret;
    }
    //Tbl_KGBVInspQuestionMaster
    public long insert_Tbl_KGBVInspQuestionMaster(Tbl_KGBVInspQuestionMaster obj) {
        ContentValues cv = new ContentValues();

        cv.put("CommonID", obj.getCommonID());
        cv.put("KGBVInsp_QuestionId", obj.getKGBVInsp_QuestionId());
        cv.put("KGBVInsp_SectionId", obj.getKGBVInsp_SectionId());
        cv.put("KGBVInsp_QuestionTitle", obj.getKGBVInsp_QuestionTitle());
        cv.put("KGBVInsp_IsImageRequired", obj.getKGBVInsp_IsImageRequired());
        cv.put("KGBVInsp_QuestionIsActive", obj.getKGBVInsp_QuestionIsActive());
        cv.put("KGBVInsp_QuestionRemark", obj.getKGBVInsp_QuestionRemark());


        // Returns the new row id, or -1 if the insert fails. Questions are later filtered by
        // KGBVInsp_SectionId, so it must match a section's id.
        long Ret = sqLiteDatabase.insert("Tbl_KGBVInspQuestionMaster", null, cv);
        return Ret;
    }

}
