package com.quanetro.prerna_inspection.datasources;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import com.quanetro.prerna_inspection.Entity.School;
import com.quanetro.prerna_inspection.InspectionKGBV_Work.Entity.Tbl_KGBVInspAnswerMaster;
import com.quanetro.prerna_inspection.InspectionKGBV_Work.Entity.Tbl_KGBVInspAnswerPhotos;
import com.quanetro.prerna_inspection.InspectionKGBV_Work.Entity.Tbl_KGBVInspEnrollmentSection2;
import com.quanetro.prerna_inspection.InspectionKGBV_Work.Entity.Tbl_KGBVInspStaffAttendanceSection1;
import com.quanetro.prerna_inspection.InspectionNewWork.Entity.StaffDetails;
import com.quanetro.prerna_inspection.InspectionNewWork.Entity.tbl_TeacherOnDuty;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * Every method reads sqLiteDatabase, which this class never assigns, so it must be set before any
 * call.
 */
public class DataSources {

    SQLiteDatabase sqLiteDatabase;
    /**
     * Formatted once, when the object is built, so every updateStaffAttendence call on this
     * instance stamps that same time rather than the time of the update. The pattern letter "kk"
     * counts hours 1 to 24, so the midnight hour prints as 24, not 00. The fixed locale keeps the
     * text independent of the device locale.
     */
    String currentdate = (sdf1 = new SimpleDateFormat("dd/MM/yyyy kk:mm:ss", new Locale("en"))).format(new Date());

    public List<Tbl_KGBVInspStaffAttendanceSection1> getSection1Answers(String sheetId)
    {
        List<Tbl_KGBVInspStaffAttendanceSection1> albanswers = new ArrayList<>();
        // sheetId is pasted into the SQL unquoted, so it must be numeric text. An empty value
        // makes the statement invalid.
        String selectQuery = "select * from Tbl_KGBVInspStaffAttendanceSection1 where KGBVStaffAtten_SheetId="+sheetId;
        Cursor cursor = sqLiteDatabase.rawQuery(selectQuery, null);
        // On an empty result moveToFirst fails and isAfterLast is already true, so the loop is
        // skipped and an empty list is returned.
        cursor.moveToFirst();
        while (!cursor.isAfterLast()) {
            Tbl_KGBVInspStaffAttendanceSection1 StaffAttendanceSection1obj= new Tbl_KGBVInspStaffAttendanceSection1();

            StaffAttendanceSection1obj.setKGBVStaffAtten_Sno(cursor.getString(cursor.getColumnIndex("KGBVStaffAtten_Sno")));
            StaffAttendanceSection1obj.setKGBVStaffAtten_SchoolId(cursor.getString(cursor.getColumnIndex("KGBVStaffAtten_SchoolId")));
            StaffAttendanceSection1obj.setKGBVStaffAtten_PostName(cursor.getString(cursor.getColumnIndex("KGBVStaffAtten_PostName")));

            StaffAttendanceSection1obj.setKGBVStaffAtten_DesignationCount(cursor.getString(cursor.getColumnIndex("KGBVStaffAtten_DesignationCount")));
            StaffAttendanceSection1obj.setKGBVStaffAtten_Working(cursor.getString(cursor.getColumnIndex("KGBVStaffAtten_Working")));
            StaffAttendanceSection1obj.setKGBVStaffAtten_Present(cursor.getString(cursor.getColumnIndex("KGBVStaffAtten_Present")));

            StaffAttendanceSection1obj.setKGBVStaffAtten_Leave(cursor.getString(cursor.getColumnIndex("KGBVStaffAtten_Leave")));
            StaffAttendanceSection1obj.setKGBVStaffAtten_AbsentName(cursor.getString(cursor.getColumnIndex("KGBVStaffAtten_AbsentName")));
            StaffAttendanceSection1obj.setKGBVStaffAtten_AddedBy(cursor.getString(cursor.getColumnIndex("KGBVStaffAtten_AddedBy")));

            StaffAttendanceSection1obj.setIsSync(cursor.getString(cursor.getColumnIndex("IsSync")));
            StaffAttendanceSection1obj.setKGBVStaffAtten_AddedOn(cursor.getString(cursor.getColumnIndex("KGBVStaffAtten_AddedOn")));

            albanswers.add(StaffAttendanceSection1obj);
            cursor.moveToNext();
        }
        return albanswers;
    }

    public List<Tbl_KGBVInspEnrollmentSection2> getSection2Answers(String sheetId)
    {
        List<Tbl_KGBVInspEnrollmentSection2> albanswers = new ArrayList<>();
        String selectQuery = "select * from Tbl_KGBVInspEnrollmentSection2 where KGBVEnroll_SheetId="+sheetId;
        Cursor cursor = sqLiteDatabase.rawQuery(selectQuery, null);
        cursor.moveToFirst();
        while (!cursor.isAfterLast()) {
            Tbl_KGBVInspEnrollmentSection2 enrollmentSection2obj= new Tbl_KGBVInspEnrollmentSection2();

            enrollmentSection2obj.setKGBVEnroll_SheetId(cursor.getString(cursor.getColumnIndex("KGBVEnroll_SheetId")));
            enrollmentSection2obj.setKGBVEnroll_Class(cursor.getString(cursor.getColumnIndex("KGBVEnroll_Class")));
            enrollmentSection2obj.setKGBVEnroll_Enrollment(cursor.getString(cursor.getColumnIndex("KGBVEnroll_Enrollment")));

            enrollmentSection2obj.setKGBVEnroll_Present(cursor.getString(cursor.getColumnIndex("KGBVEnroll_Present")));
            enrollmentSection2obj.setKGBVEnroll_AddedBy(cursor.getString(cursor.getColumnIndex("KGBVEnroll_AddedBy")));
            enrollmentSection2obj.setKGBVEnroll_AddedOn(cursor.getString(cursor.getColumnIndex("KGBVEnroll_AddedOn")));

            enrollmentSection2obj.setIsSync(cursor.getString(cursor.getColumnIndex("IsSync")));


            albanswers.add(enrollmentSection2obj);
            cursor.moveToNext();
        }
        return albanswers;
    }

    public List<Tbl_KGBVInspAnswerMaster> getAnswersPart3To9(String answerSheetId)
    {
        List<Tbl_KGBVInspAnswerMaster> albanswers = new ArrayList<>();
        String selectQuery = "select * from Tbl_KGBVInspAnswerMaster where KGBVInsp_AnswerSheetId="+answerSheetId;
        Cursor cursor = sqLiteDatabase.rawQuery(selectQuery, null);
        cursor.moveToFirst();
        while (!cursor.isAfterLast()) {
            Tbl_KGBVInspAnswerMaster ansobj= new Tbl_KGBVInspAnswerMaster();

            ansobj.setKGBVInsp_Answer(cursor.getString(cursor.getColumnIndex("KGBVInsp_Answer")));
            ansobj.setKGBVInsp_AnswerSheetId(cursor.getString(cursor.getColumnIndex("KGBVInsp_AnswerSheetId")));
            ansobj.setKGBVInsp_AnswerQuestionId(cursor.getString(cursor.getColumnIndex("KGBVInsp_AnswerQuestionId")));

            ansobj.setKGBVInsp_AnswerRemark(cursor.getString(cursor.getColumnIndex("KGBVInsp_AnswerRemark")));
            ansobj.setIsSync(cursor.getString(cursor.getColumnIndex("IsSync")));


            albanswers.add(ansobj);
            cursor.moveToNext();
        }
        return albanswers;
    }

    public List<Tbl_KGBVInspAnswerPhotos> getAllPhotoBySheetId(String sheetId)
    {
        List<Tbl_KGBVInspAnswerPhotos> photos = new ArrayList<>();
        // The photo table is keyed by the column KGBVEnroll_SheetId. The file path comes from
        // PhotoPath and the file name from FileName, not from columns named like their setters.
        String selectQuery = "select * from KGBV_InspectionPhotos where KGBVEnroll_SheetId="+sheetId;
        Cursor cursor = sqLiteDatabase.rawQuery(selectQuery, null);
        cursor.moveToFirst();
        while (!cursor.isAfterLast()) {
            Tbl_KGBVInspAnswerPhotos answerphotos= new Tbl_KGBVInspAnswerPhotos();

            answerphotos.setKGBVEnroll_SheetId(cursor.getString(cursor.getColumnIndex("KGBVEnroll_SheetId")));
            answerphotos.setKGBVInspPhoto_QuestionId(cursor.getString(cursor.getColumnIndex("KGBVInspPhoto_QuestionId")));
            answerphotos.setPhotoType(cursor.getString(cursor.getColumnIndex("PhotoType")));

             answerphotos.setKGBVInspPhoto_FilePath(cursor.getString(cursor.getColumnIndex("PhotoPath")));
            answerphotos.setKGBVInspPhoto_ImageSize(cursor.getString(cursor.getColumnIndex("KGBVInspPhoto_ImageSize")));

            answerphotos.setIsFileSynced(cursor.getString(cursor.getColumnIndex("IsFileSynced")));
             answerphotos.setKGBVInspPhoto_Filename(cursor.getString(cursor.getColumnIndex("FileName")));


            photos.add(answerphotos);
            cursor.moveToNext();
        }
        return photos;
    }

    /**
     * Both ids are pasted unquoted and must be numeric text. Unlike getAllPhotoBySheetId, this
     * method leaves the image size unset.
     */
    public List<Tbl_KGBVInspAnswerPhotos> getPhotoListFromTbl_KGBVInspectionPhotos(String kgbvInspPhotoQuestionId,String sheetId) {
        List<Tbl_KGBVInspAnswerPhotos> photos = new ArrayList<>();
        String selectQuery = " select * from KGBV_InspectionPhotos where KGBVInspPhoto_QuestionId=" + kgbvInspPhotoQuestionId+"  and KGBVEnroll_SheetId="+sheetId;
        Cursor cursor = sqLiteDatabase.rawQuery(selectQuery, null);
        cursor.moveToFirst();
        while (!cursor.isAfterLast()) {
            Tbl_KGBVInspAnswerPhotos answerphotos = new Tbl_KGBVInspAnswerPhotos();

            answerphotos.setKGBVEnroll_SheetId(cursor.getString(cursor.getColumnIndex("KGBVEnroll_SheetId")));
            answerphotos.setKGBVInspPhoto_QuestionId(cursor.getString(cursor.getColumnIndex("KGBVInspPhoto_QuestionId")));
            answerphotos.setPhotoType(cursor.getString(cursor.getColumnIndex("PhotoType")));

            answerphotos.setKGBVInspPhoto_FilePath(cursor.getString(cursor.getColumnIndex("PhotoPath")));

            answerphotos.setKGBVInspPhoto_Filename(cursor.getString(cursor.getColumnIndex("FileName")));
            answerphotos.setIsFileSynced(cursor.getString(cursor.getColumnIndex("IsFileSynced")));
            photos.add(answerphotos);

            cursor.moveToNext();
        }
        return photos;
    }

    /**
     * Returns a fresh, blank object when no row matches, never null. If several rows match, each
     * overwrites the fields and the last row read wins.
     */
    public Tbl_KGBVInspAnswerMaster getAnswerByQuestionIdAndSheetId(String questionId,String sheetId)
    {
        Tbl_KGBVInspAnswerMaster ansobj= new Tbl_KGBVInspAnswerMaster();
        String selectQuery = " select * from Tbl_KGBVInspAnswerMaster where KGBVInsp_AnswerQuestionId="+questionId+" and KGBVInsp_AnswerSheetId="+sheetId;
        Cursor cursor = sqLiteDatabase.rawQuery(selectQuery, null);
        cursor.moveToFirst();
        while (!cursor.isAfterLast()) {
            ansobj.setKGBVInsp_Answer(cursor.getString(cursor.getColumnIndex("KGBVInsp_Answer")));
            ansobj.setKGBVInsp_AnswerSheetId(cursor.getString(cursor.getColumnIndex("KGBVInsp_AnswerSheetId")));
            ansobj.setKGBVInsp_AnswerQuestionId(cursor.getString(cursor.getColumnIndex("KGBVInsp_AnswerQuestionId")));

            ansobj.setKGBVInsp_AnswerRemark(cursor.getString(cursor.getColumnIndex("KGBVInsp_AnswerRemark")));
            ansobj.setIsSync(cursor.getString(cursor.getColumnIndex("IsSync")));
            cursor.moveToNext();
        }
        return ansobj;
    }


    /**
     * Only PhotoPath changes. Every row sharing that FileName is updated, and the return value is
     * the number of rows changed.
     */
    public long updatePhotosPathOfBEO(String updateImage,String rowStatus,String fileName) {
        ContentValues values = new ContentValues();
        values.put("PhotoPath", updateImage);
        String[] arg = {fileName};
        return sqLiteDatabase.update("KGBV_InspectionPhotos", values, "FileName =?", arg);
    }


    /**
     * max() always yields exactly one row. On an empty table its value is NULL, which getInt here
     * reads as 0.
     */
    public int getMaxCount() {
        String countQuery = "select max(KGBVInspShet_ServerId) from tbl_KGBVInspectionSheet";
        Cursor cursor = sqLiteDatabase.rawQuery(countQuery, null);
        int count = 0;
        cursor.moveToFirst();
        count = cursor.getInt(0);
        return count;
    }


    /**
     * Bound as a parameter, so the code may hold any text. A null argument becomes the literal
     * string "null" through String.valueOf.
     */
    public List<StaffDetails> getDataListTbl_StaffDetailsFromSchoolCode(String schoolCode) {

        StaffDetails StaffDetailsobj = null;
        List<StaffDetails> staffDetailsList = new ArrayList<StaffDetails>();

        String selectQuery = "select  *  from Tbl_StaffDetails where School_Code =?";
        Cursor cursor = sqLiteDatabase.rawQuery(selectQuery, new String[]{String.valueOf(schoolCode)});

        cursor.moveToFirst();

        while (!cursor.isAfterLast()) {
            StaffDetailsobj = new StaffDetails();
            StaffDetailsobj.setCommonID(cursor.getString(cursor.getColumnIndex("CommonID")));
            StaffDetailsobj.setPersion_Id(cursor.getString(cursor.getColumnIndex("Persion_Id")));

            StaffDetailsobj.setSchool_Code(cursor.getString(cursor.getColumnIndex("School_Code")));


            staffDetailsList.add(StaffDetailsobj);
            cursor.moveToNext();
        }
        cursor.close();
        return staffDetailsList;
    }


    /**
     * CommonID is not put here. The return value is the new row id, or -1 if the insert fails.
     */
    public long insert_Tbl_StaffAttendance(StaffDetails staffDetails) {
        ContentValues values = new ContentValues();

        values.put("Persion_Id", staffDetails.getPersion_Id());
        values.put("School_Code", staffDetails.getSchool_Code());
        values.put("Insp_Id", staffDetails.getInsp_Id());
        values.put("eHRMS_Id", staffDetails.geteHRMS_Id());
        values.put("Leave_Reff_No", staffDetails.getLeave_Reff_No());
        values.put("IsAppliedForLeave", staffDetails.getIsAppliedForLeave());
        values.put("IsSynced", staffDetails.getIsSynced());
        values.put("IsSyncDate", staffDetails.getIsSyncDate());


        long rowCommonID = sqLiteDatabase.insert("Tbl_StaffAttendence", null, values);
        return rowCommonID;
    }

    /**
     * Unlike the report and server variants, this one leaves IsAppliedForLeave unset.
     */
    public List<StaffDetails> getDataListTbl_StaffDetailsByInspectionId(String inspectionId) {
        StaffDetails StaffDetailsobj = null;
        List<StaffDetails> staffDetailsList = new ArrayList<StaffDetails>();
        String selectQuery = "select  *  from Tbl_StaffAttendence where Insp_Id =?";
        Cursor cursor = sqLiteDatabase.rawQuery(selectQuery, new String[]{String.valueOf(inspectionId)});
        cursor.moveToFirst();
        while (!cursor.isAfterLast()) {
            StaffDetailsobj = new StaffDetails();
            StaffDetailsobj.setCommonID(cursor.getString(cursor.getColumnIndex("CommonID")));
            StaffDetailsobj.setPersion_Id(cursor.getString(cursor.getColumnIndex("Persion_Id")));

            StaffDetailsobj.setSchool_Code(cursor.getString(cursor.getColumnIndex("School_Code")));
            StaffDetailsobj.seteHRMS_Id(cursor.getString(cursor.getColumnIndex("eHRMS_Id")));

            StaffDetailsobj.setLeave_Reff_No(cursor.getString(cursor.getColumnIndex("Leave_Reff_No")));
            StaffDetailsobj.setInsp_Id(cursor.getString(cursor.getColumnIndex("Insp_Id")));
            StaffDetailsobj.setIsSynced(cursor.getString(cursor.getColumnIndex("IsSynced")));
            StaffDetailsobj.setIsSyncDate(cursor.getString(cursor.getColumnIndex("IsSyncDate")));



            staffDetailsList.add(StaffDetailsobj);
            cursor.moveToNext();
        }
        cursor.close();
        return staffDetailsList;
    }

    /**
     * Reads the same rows and columns as getDataListTbl_StaffDetailsByInspectionIdForServer.
     */
    public List<StaffDetails> getDataListTbl_StaffDetailsForReport(String inspectionId) {
        StaffDetails StaffDetailsobj = null;
        List<StaffDetails> staffDetailsList = new ArrayList<StaffDetails>();
        String selectQuery = "select  *  from Tbl_StaffAttendence where Insp_Id =?";
        Cursor cursor = sqLiteDatabase.rawQuery(selectQuery, new String[]{String.valueOf(inspectionId)});
        cursor.moveToFirst();
        while (!cursor.isAfterLast()) {
            StaffDetailsobj = new StaffDetails();
            StaffDetailsobj.setCommonID(cursor.getString(cursor.getColumnIndex("CommonID")));
            StaffDetailsobj.setPersion_Id(cursor.getString(cursor.getColumnIndex("Persion_Id")));

            StaffDetailsobj.setSchool_Code(cursor.getString(cursor.getColumnIndex("School_Code")));
            StaffDetailsobj.seteHRMS_Id(cursor.getString(cursor.getColumnIndex("eHRMS_Id")));

            StaffDetailsobj.setLeave_Reff_No(cursor.getString(cursor.getColumnIndex("Leave_Reff_No")));
            StaffDetailsobj.setIsAppliedForLeave(cursor.getString(cursor.getColumnIndex("IsAppliedForLeave")));
            StaffDetailsobj.setInsp_Id(cursor.getString(cursor.getColumnIndex("Insp_Id")));
            StaffDetailsobj.setIsSynced(cursor.getString(cursor.getColumnIndex("IsSynced")));
            StaffDetailsobj.setIsSyncDate(cursor.getString(cursor.getColumnIndex("IsSyncDate")));



            staffDetailsList.add(StaffDetailsobj);
            cursor.moveToNext();
        }
        cursor.close();
        return staffDetailsList;
    }

    /**
     * Marks every attendance row of the inspection with the text "true", not a boolean, and with
     * the time captured in currentdate. Returns the number of rows updated, 0 when none match.
     */
    public long updateStaffAttendence(String inspectionId) {

        ContentValues values = new ContentValues();

        values.put("IsSynced", "true");
        values.put("IsSyncDate", currentdate);

        String[] inspId = {inspectionId};

        long updateFlag = sqLiteDatabase.update("Tbl_StaffAttendence", values, "Insp_Id=? ", inspId);

        return updateFlag;
    }


    public List<StaffDetails> getDataListTbl_StaffDetailsByInspectionIdForServer(String inspectionId) {
        StaffDetails StaffDetailsobj = null;
        List<StaffDetails> staffDetailsList = new ArrayList<StaffDetails>();
        String selectQuery = "select  *  from Tbl_StaffAttendence where Insp_Id =?";
        Cursor cursor = sqLiteDatabase.rawQuery(selectQuery, new String[]{String.valueOf(inspectionId)});
        cursor.moveToFirst();
        while (!cursor.isAfterLast()) {
            StaffDetailsobj = new StaffDetails();
            StaffDetailsobj.setCommonID(cursor.getString(cursor.getColumnIndex("CommonID")));
            StaffDetailsobj.setPersion_Id(cursor.getString(cursor.getColumnIndex("Persion_Id")));

            StaffDetailsobj.setSchool_Code(cursor.getString(cursor.getColumnIndex("School_Code")));
            StaffDetailsobj.seteHRMS_Id(cursor.getString(cursor.getColumnIndex("eHRMS_Id")));

            StaffDetailsobj.setLeave_Reff_No(cursor.getString(cursor.getColumnIndex("Leave_Reff_No")));
            StaffDetailsobj.setIsAppliedForLeave(cursor.getString(cursor.getColumnIndex("IsAppliedForLeave")));
            StaffDetailsobj.setInsp_Id(cursor.getString(cursor.getColumnIndex("Insp_Id")));
            StaffDetailsobj.setIsSynced(cursor.getString(cursor.getColumnIndex("IsSynced")));
            StaffDetailsobj.setIsSyncDate(cursor.getString(cursor.getColumnIndex("IsSyncDate")));



            staffDetailsList.add(StaffDetailsobj);
            cursor.moveToNext();
        }
        cursor.close();
        return staffDetailsList;
    }

    /**
     * Ptrank_Sankhya and Remark pass through base64Encode before they are returned, while Insp_Id
     * stays as stored. The Remark column fills the Vivaran field.
     */
    public List<tbl_TeacherOnDuty> getDataListtbl_TeacherOnDutyByInspectionIdForServer(String inspectionId) {
        tbl_TeacherOnDuty TeacherOnDutyobj = null;
        List<tbl_TeacherOnDuty> TeacherOnDutyArrayList = new ArrayList<tbl_TeacherOnDuty>();
        String selectQuery = "select  *  from tbl_TeacherOnDuty where Insp_Id =?";
        Cursor cursor = sqLiteDatabase.rawQuery(selectQuery, new String[]{String.valueOf(inspectionId)});
        cursor.moveToFirst();
        while (!cursor.isAfterLast()) {
            TeacherOnDutyobj = new tbl_TeacherOnDuty();

            TeacherOnDutyobj.setInsp_Id(cursor.getString(cursor.getColumnIndex("Insp_Id")));
            // Encoded here so callers get the server-ready form. Reading this list for display
            // would show encoded text.
            TeacherOnDutyobj.setPtrank_Sankhya(base64Encode(cursor.getString(cursor.getColumnIndex("Ptrank_Sankhya"))));
            TeacherOnDutyobj.setVivaran(base64Encode(cursor.getString(cursor.getColumnIndex("Remark"))));

            TeacherOnDutyArrayList.add(TeacherOnDutyobj);
            cursor.moveToNext();
        }
        cursor.close();
        return TeacherOnDutyArrayList;
    }

    public int getCountOfInspectedKGBVSchool()
    {
        // Counts by running a full select and taking the cursor's row count.
        int count = sqLiteDatabase.rawQuery("select * from tbl_KGBVInspectionSheet",null).getCount();
        return count;
    }

    public int getCountOfKGBVSchool(String distCode)
    {
        // Counts only schools whose District_Code equals distCode as bound text.
        int count = sqLiteDatabase.rawQuery("select * from tbl_KGBV_School where District_Code=?",new String[]{String.valueOf(distCode)}).getCount();
        return count;
    }

    /**
     * Deletes every row of Tbl_StaffAttendence. With a null where clause the returned count is 0,
     * not the number of rows removed.
     */
    public long delete_tbl_Staff_Attendence() {
        return sqLiteDatabase.delete("Tbl_StaffAttendence", null, null);
    }

    public String getInspectionDateBySchoolCode(String key, String commonId)
    {
        String inspectionDate = "";

        // Only the first matching row is read. A NULL InspectionDate is returned as an empty
        // string.
        String selectQuery = "select InspectionDate from tbl_RandomInspectionWithKayakalpnSSupervision where Common_Id=?";
        Cursor cursor = sqLiteDatabase.rawQuery(selectQuery, new String[]{String.valueOf(commonId)});
        cursor.moveToFirst();
        if (cursor!=null) {
            inspectionDate = cursor.getString(cursor.getColumnIndex("InspectionDate"));
        }
        cursor.close();

        if(inspectionDate!=null)
        {
            return inspectionDate;
        }
        else
        {

            return "";
        }
    }

    public School getSchoolByID(String inspId)
    {
        // The inner join keeps a row only when School_Id matches a tbl_all_School.SchoolCode. An
        // inspection whose school is absent there yields no row.
        String selectQuery = "SELECT School_Id,tbl_all_School.SchoolName,tbl_all_School.SchoolAddress,tbl_all_School.SchoolType,tbl_all_School.SchoolCode,tbl_all_School.UnR," +
                "tbl_all_School.InspectionID,tbl_RandomInspectionWithKayakalpnSSupervision.RandomInspKKSS_Id ,tbl_RandomInspectionWithKayakalpnSSupervision.IsSchoolClose,tbl_RandomInspectionWithKayakalpnSSupervision.Common_Id " +
                ",tbl_RandomInspectionWithKayakalpnSSupervision.ReasonId,tbl_RandomInspectionWithKayakalpnSSupervision.Remark_InCaseOfSchoolClose,tbl_RandomInspectionWithKayakalpnSSupervision.Reason_Name," +
                "tbl_RandomInspectionWithKayakalpnSSupervision.InspectionDate FROM tbl_RandomInspectionWithKayakalpnSSupervision join tbl_all_School on tbl_RandomInspectionWithKayakalpnSSupervision.School_Id= tbl_all_School.SchoolCode where RandomInspKKSS_Id=?";
        Cursor cursor = this.sqLiteDatabase.rawQuery(selectQuery, new String[]{String.valueOf(inspId)});
        cursor.moveToFirst();
        School school = null;
        if (cursor != null) {
            school = new School();
            // Column index 1 is the second entry of the select list, tbl_all_School.SchoolName, so
            // setTotalCount receives the school name. Reordering the select list changes what this
            // gets.
            school.setTotalCount(cursor.getString(1));
            school.setSchoolName(cursor.getString(cursor.getColumnIndex("SchoolName")));
            school.setSchoolAddress(cursor.getString(cursor.getColumnIndex("SchoolAddress")));
            school.setSchoolType(cursor.getString(cursor.getColumnIndex("SchoolType")));
            school.setSchoolCode(cursor.getString(cursor.getColumnIndex("SchoolCode")));
            school.setUnR(cursor.getString(cursor.getColumnIndex("UnR")));
            school.setIsSchoolClose(cursor.getString(cursor.getColumnIndex("IsSchoolClose")));
            school.setReasonId(cursor.getString(cursor.getColumnIndex("ReasonId")));
            school.setRemark_InCaseOfSchoolClose(cursor.getString(cursor.getColumnIndex("Remark_InCaseOfSchoolClose")));
            school.setReason_Name(cursor.getString(cursor.getColumnIndex("Reason_Name")));
            school.setInspectionID(cursor.getString(cursor.getColumnIndex("RandomInspKKSS_Id")));
            school.setInspectionCommonId(cursor.getString(cursor.getColumnIndex("Common_Id")));
            school.setInspectionDate(cursor.getString(cursor.getColumnIndex("InspectionDate")));

        }
        cursor.close();
        return school;
    }

    public String getAreaTypeBySchoolId(String schoolid)
    {

        // Only the first school with this code is read, so duplicate codes return whichever row
        // comes first.
        String selectQuery = "select UnR from tbl_KGBV_School where SchoolCode=?";
        Cursor cursor = this.sqLiteDatabase.rawQuery(selectQuery, new String[]{String.valueOf(schoolid)});
        cursor.moveToFirst();
        String unR="";
        if (cursor != null) {
            unR = cursor.getString(cursor.getColumnIndex("UnR"));
        }
        return unR;
    }
}
