package com.quanetro.prerna_inspection.datasources;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Base64;
import android.util.Log;
import com.quanetro.prerna_inspection.Entity.ActivityForCarriculumActivity;
import com.quanetro.prerna_inspection.Entity.App_SchoolActivityPhoto;
import com.quanetro.prerna_inspection.Entity.Block;
import com.quanetro.prerna_inspection.Entity.District;
import com.quanetro.prerna_inspection.Entity.GramPanchayat;
import com.quanetro.prerna_inspection.Entity.Questionair_RandomInspection;
import com.quanetro.prerna_inspection.Entity.School;
import com.quanetro.prerna_inspection.Entity.School_Details;
import com.quanetro.prerna_inspection.Entity.School_new;
import com.quanetro.prerna_inspection.Entity.Teacher;
import com.quanetro.prerna_inspection.Entity.Teacher_ws;
import com.quanetro.prerna_inspection.Entity.Teachers;
import com.quanetro.prerna_inspection.Entity.Town;
import com.quanetro.prerna_inspection.Entity.UserProfile;
import com.quanetro.prerna_inspection.Entity.Ward;
import com.quanetro.prerna_inspection.Entity.tbl_RandomInspectionDetails;
import com.quanetro.prerna_inspection.Entity.tbl_RandomInspectionPhotos;
import com.quanetro.prerna_inspection.ExceptionHandling.EL03_ErrorLog;
import com.quanetro.prerna_inspection.InspectionKGBV_Work.Entity.Tbl_KGBVInspAnswerMaster;
import com.quanetro.prerna_inspection.InspectionKGBV_Work.Entity.Tbl_KGBVInspAnswerPhotos;
import com.quanetro.prerna_inspection.InspectionKGBV_Work.Entity.Tbl_KGBVInspEnrollmentSection2;
import com.quanetro.prerna_inspection.InspectionKGBV_Work.Entity.Tbl_KGBVInspQuestionMaster;
import com.quanetro.prerna_inspection.InspectionKGBV_Work.Entity.Tbl_KGBVInspSectionMaster;
import com.quanetro.prerna_inspection.InspectionKGBV_Work.Entity.Tbl_KGBVInspStaffAttendanceSection1;
import com.quanetro.prerna_inspection.InspectionKGBV_Work.Entity.tbl_KGBVInspectionSheet;
import com.quanetro.prerna_inspection.InspectionNewWork.Entity.StaffDetails;
import com.quanetro.prerna_inspection.InspectionNewWork.Entity.tbl_TeacherOnDuty;
import com.quanetro.prerna_inspection.InspectionNewWork.tbl_RandomInspectionWithKayakalpnSSupervision;
import com.quanetro.prerna_inspection.InspectionNewWork.tbl_RandomInspectionWithKayakalpnSSupervisionPhotos;
import com.quanetro.prerna_inspection.KitchenGarden.Entity.DCQuestionAnswerForm;
import com.quanetro.prerna_inspection.KitchenGarden.Entity.DCQuestionAnswerFormPhotos;
import com.quanetro.prerna_inspection.KitchenGarden.Entity.SchoolDetailsForDC;
import com.quanetro.prerna_inspection.Registration_OTP_Login_Class.Entity.P02_Person;
import com.quanetro.prerna_inspection.Registration_OTP_Login_Class.Entity.User;
import com.quanetro.prerna_inspection.sqlitehelper.SqliteHelper;

import java.nio.charset.Charset;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

/**
 * Database access helpers: reading, writing and deleting rows in the local
 * SQLite tables, plus some base64 utilities.
 */
public class DataSources {
    SqliteHelper sqLiteHelper;
    SQLiteDatabase sqLiteDatabase;
    Context context;

    public DataSources(Context context) {
        this.context = context;
        sqLiteHelper = new SqliteHelper(context);
    }

    /**
     * Field initialisers run once per instance, so currentdate holds the construction time, not
     * the time of any later call. "HH" counts hours 0 to 23, so five past midnight prints as
     * "00:05:00".
     */
    SimpleDateFormat sdf1 = new SimpleDateFormat("dd/MM/yyyy HH:mm:ss", new Locale("en"));
    String currentdate = sdf1.format(new Date());

    public static String base64Encode(String original) {
        if (original != null) {
            // Base64.DEFAULT wraps long output and ends it with a newline, so "abc" encodes to
            // "YWJj\n", not "YWJj". Any stored or compared value must include that newline. A null
            // input returns "" instead of failing.
            byte[] encodeValue = Base64.encode(original.getBytes(), Base64.DEFAULT);
            String encodedPass = new String(encodeValue, Charset.forName("UTF-8"));
            return encodedPass;
        } else {
            return "";
        }
    }

    public static String base64Decode(String base64Original) {
        // A null argument throws NullPointerException here, and malformed input makes
        // Base64.decode throw IllegalArgumentException. Line breaks inside the input are skipped,
        // so output from base64Encode decodes back unchanged.
        byte[] decodedValue = Base64.decode(base64Original.getBytes(), Base64.DEFAULT);
        String value = new String(decodedValue, Charset.forName("UTF-8"));
        return value;
    }

    //open database
    public void open() {
        // Every query, insert, update and delete below uses sqLiteDatabase, which stays null until
        // this runs, so open() must come first.
        sqLiteDatabase = sqLiteHelper.getWritableDatabase();
    }

    //close database
    public void close() {
        // Closing the helper closes the shared database, so open() is needed again before this
        // instance is reused.
        sqLiteHelper.close();
    }

    /**
     * Every row overwrites the same User, so the last row read wins. An empty table returns a User
     * with nothing set, never null.
     */
    public User getSA05Details() {
        User user = new User();
        String qry = "select  *  from tbl_SA05_UserDetails";
        Cursor cursor = sqLiteDatabase.rawQuery(qry, null);
        cursor.moveToFirst();
        while (!cursor.isAfterLast()) {

            user.setDistrict_Id(cursor.getString(cursor.getColumnIndex("G04_DistrictId")));
            user.setPerson_Id(cursor.getInt(cursor.getColumnIndex("user_P02_Person_Id")));

            user.setBlock_Name(cursor.getString(cursor.getColumnIndex("SA05_Block_Name")));
            user.setUserType_Id(cursor.getString(cursor.getColumnIndex("user_SA10_UserType_Id")));
            user.setUser_Password(cursor.getString(cursor.getColumnIndex("user_Password")));

            user.setUser_LoginName(cursor.getString(cursor.getColumnIndex("user_LoginName")));

            user.setUser_P02_AddedBy(cursor.getString(cursor.getColumnIndex("user_P02_AddedBy")));
            user.setUser_O12_AddedBy(cursor.getString(cursor.getColumnIndex("user_O12_Designation_Id")));
            user.setDistrict_Name(cursor.getString(cursor.getColumnIndex("SA05_District_Name")));

            user.setUser_Id(cursor.getString(cursor.getColumnIndex("user_ServerId")));

            // These numeric columns go through Integer.parseInt, so a null or non-numeric value
            // throws NumberFormatException and aborts the whole read.
            user.setOffice_Id(Integer.parseInt(cursor.getString(cursor.getColumnIndex("user_O05_Office_Id"))));
            user.setOrg_Id(Integer.parseInt(cursor.getString(cursor.getColumnIndex("user_O03_Org_Id"))));
            user.setOrg_Name(cursor.getString(cursor.getColumnIndex("Org_Name")));
            user.setDesignation_Id(Integer.valueOf(cursor.getString(cursor.getColumnIndex("user_O12_Designation_Id"))));
            user.setOrg_Name(cursor.getString(cursor.getColumnIndex("Org_Name")));

            user.setPerson_Mobile1(cursor.getString(cursor.getColumnIndex("SA05_Person_Mobile1")));

            user.setPerson_EmailId(cursor.getString(cursor.getColumnIndex("SA05_PersonEmail_EmailID")));

            user.setTown_Id(Integer.parseInt(cursor.getString(cursor.getColumnIndex("G09_TownId"))));
            user.setPerson_Name(cursor.getString(cursor.getColumnIndex("Person_Name")));
            user.setTehsil_Id(Integer.parseInt(cursor.getString(cursor.getColumnIndex("G08_TehsilId"))));
            user.setGeoRegionName(cursor.getString(cursor.getColumnIndex("GeoRegionName")));
            user.setGeoRegionCode(cursor.getString(cursor.getColumnIndex("GeoRegionCode")));
            user.setPhotoPath(cursor.getString(cursor.getColumnIndex("PhotoPath")));
            user.setFileName(cursor.getString(cursor.getColumnIndex("FileName")));
            cursor.moveToNext();
        }
        cursor.close();
        return user;
    }

    /**
     * The row is matched on user_LoginName, not user_ServerId. The return value is the number of
     * rows updated, 0 when no login name matches, not a row id.
     */
    public long updatepassword(String userid, String password) {
        ContentValues conv = new ContentValues();
        conv.put("user_Password", password);
        String arr[] = {userid};
        long rowId = sqLiteDatabase.update("tbl_SA05_UserDetails", conv, "user_LoginName=? ", arr);
        return rowId;
    }


    /**
     * Reads the rows of tbl_EL03_ErrorLog not yet sent to the server, those whose
     * ErrorLog_IsSyncked is still the text 'false'. An empty table gives an empty list.
     */
    public List<EL03_ErrorLog> getAllNotTransferredException() {
        List<EL03_ErrorLog> samples = new ArrayList<EL03_ErrorLog>();
        String query = "select * from tbl_EL03_ErrorLog where ErrorLog_IsSyncked = ?";
        Cursor cursor = sqLiteDatabase.rawQuery(query, new String[]{"false"});
        cursor.moveToFirst();
        while (!cursor.isAfterLast()) {
            EL03_ErrorLog errorLog = new EL03_ErrorLog();
            errorLog.setErrorLogID(cursor.getInt(cursor.getColumnIndex("ErrorLogID")));
            errorLog.setErrorLogServerID(cursor.getString(cursor.getColumnIndex("ErrorLogServerID")));
            errorLog.setEL01_ApplicationId(cursor.getString(cursor.getColumnIndex("EL01_ApplicationId")));
            errorLog.setErrorOccursDateTime(cursor.getString(cursor.getColumnIndex("ErrorOccursDateTime")));
            errorLog.setUserID(cursor.getString(cursor.getColumnIndex("UserID")));
            errorLog.setUserName(cursor.getString(cursor.getColumnIndex("UserName")));
            errorLog.setOrgID(cursor.getString(cursor.getColumnIndex("OrgID")));
            errorLog.setMethodName(cursor.getString(cursor.getColumnIndex("MethodName")));
            errorLog.setErrorDescription(cursor.getString(cursor.getColumnIndex("ErrorDescription")));
            errorLog.setStackTraceDesc(cursor.getString(cursor.getColumnIndex("StackTraceDesc")));
            errorLog.setBrowserVersion(cursor.getString(cursor.getColumnIndex("BrowserVersion")));
            errorLog.setControllerName(cursor.getString(cursor.getColumnIndex("ControllerName")));
            errorLog.setPhysicalPath(cursor.getString(cursor.getColumnIndex("PhysicalPath")));
            errorLog.setDevice_Id(cursor.getString(cursor.getColumnIndex("Device_Id")));
            errorLog.setErrorLog_IsSyncked(cursor.getString(cursor.getColumnIndex("ErrorLog_IsSyncked")));
            errorLog.setErrorLog_SynckeDate(cursor.getString(cursor.getColumnIndex("ErrorLog_SynckeDate")));
            samples.add(errorLog);
            cursor.moveToNext();
        }
        cursor.close();
        return samples;
    }

    /**
     * Marks one error log row as sent: ErrorLog_IsSyncked becomes the text 'true' and
     * ErrorLog_SynckeDate the time of the call. Returns the number of rows changed, 0 when no row
     * has that ErrorLogID.
     */
    public long updateErrorLogIsSyncked(String ErrorLogID) {
        ContentValues cv = new ContentValues();
        cv.put("ErrorLog_IsSyncked", "true");
        cv.put("ErrorLog_SynckeDate", sdf1.format(new Date()));
        String where = "ErrorLogID=? ";
        String[] whereArgs = {ErrorLogID};
        return sqLiteDatabase.update("tbl_EL03_ErrorLog", cv, where, whereArgs);
    }

    // This Method is used for insert the School Details
    public void insertintoschooltable(School_Details school_details) {

        ContentValues conv = new ContentValues();

        conv.put("School_Id", school_details.getSchool_Id());
        conv.put("School_Name", school_details.getSchool_Name());
        conv.put("School_Type", school_details.getSchool_Type());
        conv.put("School_Code", school_details.getSchool_Code());
        conv.put("SchoolAddress_Line1", school_details.getSchoolAddress_Line1());
        conv.put("SchoolAddress_Line2", school_details.getSchoolAddress_Line2());
        conv.put("School_Pincode", school_details.getSchool_Pincode());
        conv.put("School_website", school_details.getSchool_website());
        conv.put("School_EmailId", school_details.getSchool_EmailId());
        conv.put("SchoolIsInUrbanAreaOrVillage", school_details.getSchoolIsInUrbanAreaOrVillage());
        conv.put("SchoolOwnershipType_ID", school_details.getSchoolOwnershipType_ID());
        conv.put("school_from", school_details.getSchool_from());
        conv.put("school_to", school_details.getSchool_to());
        conv.put("School_ClassTypeId", school_details.getSchool_ClassTypeId());
        conv.put("source", school_details.getSource());
        conv.put("School_Comments", school_details.getSchool_Comments());
        conv.put("School_Currentstatus", school_details.getSchool_Currentstatus());
        conv.put("School_Addedby", school_details.getSchool_Addedby());
        conv.put("School_AddedOn", school_details.getSchool_AddedOn());
        conv.put("School_Code_Old", school_details.getSchool_Code_Old());
        conv.put("School_EffectiveTill", school_details.getSchool_EffectiveTill());
        conv.put("School_UpdatedBy", school_details.getSchool_UpdatedBy());

        // The row id from insert is discarded, so a failed insert goes unnoticed by the caller.
        sqLiteDatabase.insert("tbl_School_Details", null, conv);

    }

    public void insertintotacherdetailstable(Teacher teacher_details) {

        ContentValues conv = new ContentValues();
        conv.put("teacherID", teacher_details.getTeacherID());
        conv.put("teacherName_E", teacher_details.getTeacherName_E());
        conv.put("teacherName_H", teacher_details.getTeacherName_H());
        conv.put("schoolCode", teacher_details.getSchoolCode());
        conv.put("schoolId", teacher_details.getSchoolId());
        conv.put("teacherMobile", teacher_details.getTeacherMobile());
        conv.put("teacherDesignation", teacher_details.getTeacherDesignation());
        conv.put("attendanceReason", teacher_details.getAttendanceReason());

        // The insert result is discarded here as well, so a failed insert is not reported.
        sqLiteDatabase.insert("tbl_Teacher_Details", null, conv);


    }

    /**
     * commonID is parsed with Integer.parseInt, so a null value throws NumberFormatException. An
     * empty table gives an empty list.
     */
    public List<Teacher> getAllTeacherDetails() {
        List<Teacher> samples = new ArrayList<Teacher>();
        String query = "select * from tbl_Teacher_Details";
        Cursor cursor = sqLiteDatabase.rawQuery(query, null);
        cursor.moveToFirst();
        while (!cursor.isAfterLast()) {
            Teacher samples3 = new Teacher(
                    Integer.parseInt(cursor.getString(cursor.getColumnIndex("commonID"))),
                    cursor.getString(cursor.getColumnIndex("teacherID")),
                    cursor.getString(cursor.getColumnIndex("teacherName_E")),
                    cursor.getString(cursor.getColumnIndex("teacherName_H")),
                    cursor.getString(cursor.getColumnIndex("schoolCode")),
                    cursor.getString(cursor.getColumnIndex("schoolId")),
                    cursor.getString(cursor.getColumnIndex("teacherMobile")),
                    cursor.getString(cursor.getColumnIndex("teacherDesignation")),
                    cursor.getString(cursor.getColumnIndex("attendanceReason")));
            samples.add(samples3);
            cursor.moveToNext();
        }
        return samples;
    }

    /**
     * Every column is read as text with no parsing, so null values pass through. An empty table
     * gives an empty list.
     */
    public List<Teacher_ws> getAllTeacher_Ws_Details() {
        List<Teacher_ws> samples = new ArrayList<Teacher_ws>();
        String query = "select * from tbl_Teacher_WS_Details ";
        Cursor cursor = sqLiteDatabase.rawQuery(query, null);
        cursor.moveToFirst();
        while (!cursor.isAfterLast()) {
            Teacher_ws samples3 = new Teacher_ws(
                    cursor.getString(cursor.getColumnIndex("TeacherId")),
                    cursor.getString(cursor.getColumnIndex("TeacherName")),
                    cursor.getString(cursor.getColumnIndex("TeacherPhone")),
                    cursor.getString(cursor.getColumnIndex("TeacherDesignation")));
            samples.add(samples3);
            cursor.moveToNext();
        }
        return samples;
    }

    public void insertintotacher_ws_detailstable(Teacher_ws teacher_ws_details) {

        ContentValues conv = new ContentValues();
        conv.put("TeacherId", teacher_ws_details.getTeacherId());
        conv.put("TeacherName", teacher_ws_details.getTeacherName());
        conv.put("TeacherPhone", teacher_ws_details.getTeacherPhone());
        conv.put("TeacherDesignation", teacher_ws_details.getTeacherDesignation());
        // The insert result is discarded, so a failed insert is not reported.
        sqLiteDatabase.insert("tbl_Teacher_WS_Details", null, conv);


    }

    /**
     * The numeric fields are parsed with Integer.parseInt, so one row with a null or non-numeric
     * value in those columns throws and no list is returned. An empty table gives an empty list.
     */
    public List<School_Details> getAllSchoolData() {
        List<School_Details> samples = new ArrayList<School_Details>();
        String query = "select * from tbl_School_Details";
        Cursor cursor = sqLiteDatabase.rawQuery(query, null);
        cursor.moveToFirst();
        while (!cursor.isAfterLast()) {
            School_Details school_details = new School_Details(
                    Integer.parseInt(cursor.getString(cursor.getColumnIndex("School_Id"))),
                    cursor.getString(cursor.getColumnIndex("School_Name")),
                    cursor.getString(cursor.getColumnIndex("School_Type")),
                    cursor.getString(cursor.getColumnIndex("School_Code")),
                    cursor.getString(cursor.getColumnIndex("SchoolAddress_Line1")),
                    cursor.getString(cursor.getColumnIndex("SchoolAddress_Line2")),
                    cursor.getString(cursor.getColumnIndex("School_Pincode")),
                    cursor.getString(cursor.getColumnIndex("School_website")),
                    cursor.getString(cursor.getColumnIndex("School_EmailId")),
                    cursor.getString(cursor.getColumnIndex("SchoolIsInUrbanAreaOrVillage")),
                    Integer.parseInt(cursor.getString(cursor.getColumnIndex("SchoolOwnershipType_ID"))),
                    Integer.parseInt(cursor.getString(cursor.getColumnIndex("school_from"))),
                    Integer.parseInt(cursor.getString(cursor.getColumnIndex("school_to"))),
                    Integer.parseInt(cursor.getString(cursor.getColumnIndex("School_ClassTypeId"))),
                    cursor.getString(cursor.getColumnIndex("source")),
                    cursor.getString(cursor.getColumnIndex("School_Comments")),
                    cursor.getString(cursor.getColumnIndex("School_Currentstatus")),
                    Integer.parseInt(cursor.getString(cursor.getColumnIndex("School_Addedby"))),
                    cursor.getString(cursor.getColumnIndex("School_AddedOn")),
                    cursor.getString(cursor.getColumnIndex("School_Code_Old")),
                    cursor.getString(cursor.getColumnIndex("School_EffectiveTill")),
                    Integer.parseInt(cursor.getString(cursor.getColumnIndex("School_UpdatedBy")))

            );
            samples.add(school_details);
            cursor.moveToNext();
        }
        return samples;
    }


    /**
     * Passing null as the where clause deletes every row in the table. The returned value is the
     * count of deleted rows, not a row id. The delete methods below follow the same rule.
     */
    public long deletetbl_SA05_UserDetails() {
        long rowId = sqLiteDatabase.delete("tbl_SA05_UserDetails", null, null);
        return rowId;
    }

    public long deletetbl_P02_Person() {
        long rowId = sqLiteDatabase.delete("tbl_P02_Person", null, null);
        return rowId;
    }

    public long deletetbl_UserProfile() {
        long rowId = sqLiteDatabase.delete("tbl_UserProfile", null, null);
        return rowId;
    }

    public long deletetbl_all_inspected_School() {
        long rowId = sqLiteDatabase.delete("tbl_all_inspected_School ", null, null);
        return rowId;
    }

    public long deletetbl_all_School() {
        long rowId = sqLiteDatabase.delete("tbl_all_School", null, null);
        return rowId;
    }

    public long deletetbl_inspection_report_of_perticular_school() {
        long rowId = sqLiteDatabase.delete("tbl_inspection_report_of_perticular_school", null, null);
        return rowId;
    }

    public long deletetbl_Questionair_RandomInspection() {
        long rowId = sqLiteDatabase.delete("tbl_Questionair_RandomInspection", null, null);
        return rowId;
    }

    public long deletetbl_RandomInspectionPhotos() {
        long rowId = sqLiteDatabase.delete("tbl_RandomInspectionPhotos", null, null);
        return rowId;
    }

    public long deletetbl_tbl_App_School_Activity() {
        long rowId = sqLiteDatabase.delete("tbl_App_School_Activity", null, null);
        return rowId;
    }

    public long deletetbl_tbl_App_School_ActivityPhotos() {
        long rowId = sqLiteDatabase.delete("tbl_App_School_ActivityPhoto", null, null);
        return rowId;
    }

    public long deletetbl_tbl_DCQuestionAnswerForm() {
        long rowId = sqLiteDatabase.delete("tbl_DCQuestionAnswerForm", null, null);
        return rowId;
    }

    public long deletetbl_tbl_DCQuestionAnswerFormPhotos() {
        long rowId = sqLiteDatabase.delete("tbl_DCQuestionAnswerFormPhotos", null, null);
        return rowId;
    }

    public long mDeleteTableSchoolInspectionQuestionNew() {
        long rowId = sqLiteDatabase.delete("tbl_RandomInspectionWithKayakalpnSSupervision", null, null);
        return rowId;
    }

    public long mDeleteTableSchoolInspectionQuestionPhotosNew() {
        long rowId = sqLiteDatabase.delete("tbl_RandomInspectionWithKayakalpnSSupervisionPhotos", null, null);
        return rowId;
    }

    /**
     * Only the first row is read, and null is returned when the table is empty. Person_Id is taken
     * from the local commonID column, not from P02_Person__ServerId.
     */
    public P02_Person select_P02_Person() {
        String qry = "select * from tbl_P02_Person";
        Cursor cursor = sqLiteDatabase.rawQuery(qry, null);
        P02_Person p02_person = null;
        cursor.moveToFirst();
        if (!cursor.isAfterLast()) {
            p02_person = new P02_Person();
            p02_person.setPerson_Id(cursor.getString(cursor.getColumnIndex("commonID")));
            p02_person.setPerson_FirstName(cursor.getString(cursor.getColumnIndex("Person_FirstName")));
            p02_person.setPerson_DesignationName(cursor.getString(cursor.getColumnIndex("Person_DesignationName")));
            cursor.moveToNext();
        }
        cursor.close();
        return p02_person;
    }

    //  Datbase insertion
    public long insertPersonDetailsIntbl_P02_Person(User us) {
        long rowIdOfinsertedObeject = 0;
        ContentValues cv = new ContentValues();
        cv.put("Person_FirstName", us.getPerson_Name());
        cv.put("P02_Person__ServerId", us.getPerson_Id());
        cv.put("Person_Mobile1", us.getPerson_Mobile1());
        cv.put("Person_Email_Personal", us.getPerson_Email_Personal());
        cv.put("Person_District_Id", us.getDistrict_Id());
        cv.put("Person_DesignationName", us.getDesignation_Name());
        cv.put("Person_District_Id", us.getDistrict_Id());
        rowIdOfinsertedObeject = sqLiteDatabase.insert("tbl_P02_Person", null, cv);
        return rowIdOfinsertedObeject;
    }

    /**
     * The password and all other fields are stored as supplied by the caller. The result is the
     * new row id, or -1 on failure.
     */
    public long insertUserDetailsIntbl_SA05_UserDetails(User us) {
        long rowIdOfinsertedObeject = 0;
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", new Locale("en"));
        String user_AddedOn = sdf.format(new Date());
        // user_AddedOn must be formatted before the zone is switched, so it keeps the device's
        // local time while UserUTC_Time gets UTC. On a device at UTC+5:30 at 10:00 local, the two
        // come out as "...10:00:00" and "...04:30:00". Moving setTimeZone above the first format
        // would make both UTC.
        sdf.setTimeZone(TimeZone.getTimeZone("UTC"));
        String UserUTC_Time = sdf.format(new Date());

        ContentValues cv = new ContentValues();
        cv.put("OfficeName", us.getOffice_Name());
        cv.put("user_LoginName", us.getUser_LoginName());
        cv.put("user_Password", us.getUser_Password());
        cv.put("user_O03_Org_Id", us.getOrg_Id());
        cv.put("user_O05_Office_Id", us.getOffice_Id());
        cv.put("user_O08_Department_Id", us.getDepartment_Id());
        cv.put("user_O10_Post_Id", us.getPost_Id());
        cv.put("user_O12_Designation_Id", us.getDesignation_Id());
        cv.put("user_P02_Person_Id", us.getPerson_Id());
        cv.put("user_IsActive", us.getUser_IsActive());
        cv.put("user_SA08_Application_Id", us.getApplicationId());
        cv.put("user_AddedOn", user_AddedOn);
        cv.put("G04_DistrictId", us.getDistrict_Id());
        cv.put("G05_BlockId", us.getBlock_Id());
        cv.put("G02_CountryID", us.getCountry_Id());
        cv.put("G06_GramPanchayatID", us.getPanchayat_Id());
        cv.put("G07_VillageId", us.getVillage_Id());
        cv.put("G08_TehsilId", us.getTehsil_Id());
        cv.put("G09_TownId", us.getTown_Id());
        cv.put("G10_WardId", us.getWard_Id());
        cv.put("G29_DivisionId", us.getDivision_Id());
        cv.put("SA05_Person_Mobile1", us.getPerson_Mobile1());
        cv.put("SA05_District_Name", us.getDistrict_Name());
        cv.put("user_SA10_UserType_Id", us.getUserType_Id());
        cv.put("SA05_Block_Name", us.getBlock_Name());
        cv.put("SA05_Panchayat_Name", us.getPanchayat_Name());
        cv.put("SA05_SessionId", us.getSessionId());
        cv.put("UserUTC_Time", UserUTC_Time);

        cv.put("user_ServerId", us.getUser_Id());
        cv.put("Org_Name", us.getOrg_Name());
        cv.put("Person_Name", us.getPerson_Name());
        cv.put("SA05_PersonEmail_EmailID", us.getPerson_EmailId());

        cv.put("GeoRegionName", us.getGeoRegionName());
        cv.put("GeoRegionCode", us.getGeoRegionCode());
        cv.put("PhotoPath", us.getPhotoPath());
        cv.put("FileName", us.getFileName());
        rowIdOfinsertedObeject = sqLiteDatabase.insert("tbl_SA05_UserDetails", null, cv);
        return rowIdOfinsertedObeject;
    }

    //number of rows in tbl_School_Details
    public int getMaxcountforallschool() {
        Cursor cursor;
        String QUERY = "select count(*) from tbl_School_Details";
        cursor = sqLiteDatabase.rawQuery(QUERY, null);
        cursor.moveToFirst();
        int count = cursor.getInt(0);
        cursor.close();
        return count;
    }

    //number of rows in tbl_School_Details
    public int getMaxcountforallinspectschool() {
        Cursor cursor;
        String QUERY = "select count(*) from tbl_School_Details";
        cursor = sqLiteDatabase.rawQuery(QUERY, null);
        cursor.moveToFirst();
        int count = cursor.getInt(0);
        cursor.close();
        return count;
    }

    // This Method is used for Delete the School Details
    public long deletetheschooltable() {
        long rowId = sqLiteDatabase.delete("tbl_School_Details", null, null);
        return rowId;
    }

    /**
     * Only School_Id is written, so every other column of the new row takes the table's default.
     * The result is the new row id, or -1 if the insert fails.
     */
    public long insertintotbl_RandomInspectionDetails(tbl_RandomInspectionDetails in_det) {

        long rowIdOfinsertedObeject = 0;
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", new Locale("en"));
        String schInspTime = sdf.format(new Date());
        sdf.setTimeZone(TimeZone.getTimeZone("UTC"));
        String CommonTime = sdf.format(new Date());

        ContentValues cv = new ContentValues();

        cv.put("School_Id", in_det.getSchool_Id());


        rowIdOfinsertedObeject = sqLiteDatabase.insert("tbl_RandomInspectionDetails", null, cv);

        return rowIdOfinsertedObeject;
    }

    /**
     * String.valueOf on a null id gives the text "null", which is then bound as the search value.
     * Returns null when nothing matches. Only School_Id is filled on the returned object.
     */
    public tbl_RandomInspectionDetails select_tbl_RandomInspectionDetails(String id){
        String qry = "select * from tbl_RandomInspectionDetails where RandomInsp_Id = ? ";
        Cursor cursor = sqLiteDatabase.rawQuery(qry, new String[]{String.valueOf(id)});
        tbl_RandomInspectionDetails tbl_randomInspectionDetails = null;
        cursor.moveToFirst();
        if (!cursor.isAfterLast()) {
            tbl_randomInspectionDetails = new tbl_RandomInspectionDetails();

            tbl_randomInspectionDetails.setSchool_Id(cursor.getString(cursor.getColumnIndex("School_Id")));

            cursor.moveToNext();
        }
        cursor.close();
        return tbl_randomInspectionDetails;
    }

    /**
     * Photo_AddedOn is taken from the photo's getClickedAt value, so the stored time is whatever
     * the caller recorded. The result is the new row id, or -1 on failure.
     */
    public long insertintotbl_RandomInspectionPhotos(tbl_RandomInspectionPhotos inspPhoto) {
        long rowIdOfinsertedObeject = 0;
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", new Locale("en"));
        String Photo_AddedOn = sdf.format(new Date());
        sdf.setTimeZone(TimeZone.getTimeZone("UTC"));
        String CommonTime = sdf.format(new Date());
        ContentValues cv = new ContentValues();
        cv.put("RandomInspPhoto_Id", inspPhoto.getRandomInspPhoto_Id());
        cv.put("RandomInsp_Id", inspPhoto.getRandomInsp_Id());
        cv.put("PhotoType", inspPhoto.getPhotoType());
        cv.put("PhotoPath", inspPhoto.getPhotoPath());
        cv.put("Latitude", inspPhoto.getLatitude());
        cv.put("Longitude", inspPhoto.getLongitude());
        cv.put("Device_Id", inspPhoto.getDevice_Id());
        cv.put("FileName", inspPhoto.getFileName());
        cv.put("P02_AddedBy", inspPhoto.getP02AddedBy());
        cv.put("Photo_AddedOn", inspPhoto.getClickedAt());
        cv.put("IsFileSynced", inspPhoto.getIsFileSynced());
        rowIdOfinsertedObeject = sqLiteDatabase.insert("tbl_RandomInspectionPhotos", null, cv);
        return rowIdOfinsertedObeject;
    }

    /**
     * With no ORDER BY, the loop keeps the Common_Id of whichever matching row comes last in the
     * cursor. Returns "" when no row matches. IsSchoolClose is compared against the text '1'.
     */
    public String getInspectionId(String schoolId){
        String inspId = "";
        String qry = "select Common_Id from tbl_Questionair_RandomInspection where School_Id = ?  and IsSchoolClose = '1'";
        Cursor cursor = sqLiteDatabase.rawQuery(qry, new String[]{String.valueOf(schoolId)});
        cursor.moveToFirst();
        while (!cursor.isAfterLast()) {
            inspId = cursor.getString(0);
            cursor.moveToNext();
        }
        return inspId;
    }

    /*
    THIS FUNCTION IS USED TO INSERT INTO THE RANDOM INSPECTION TABLE
     */
    public long insert_intotbl_Questionair_RandomInspection(Questionair_RandomInspection  modal) {

        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", new Locale("en"));
        String CurrentString = sdf.format(new Date());

        sdf.setTimeZone(TimeZone.getTimeZone("UTC"));
        CurrentString = sdf.format(new Date());

        ContentValues cValues = new ContentValues();

        cValues.put("Remark",modal.getRemark());
        cValues.put("Recorded_time",modal.getRecorded_time());
        cValues.put("DeviceID",modal.getDeviceID());
        cValues.put("Longitude",modal.getLongitude());
        cValues.put("Lattitude",modal.getLattitude());
        cValues.put("O10_PostID",modal.getO10_PostID());
        cValues.put("InspectionDate",modal.getInspectionDate());
        cValues.put("O12_AddedBy",modal.getO12_AddedBy());
        cValues.put("P02_AddedBy",modal.getP02_AddedBy());

        cValues.put("SMCMeetingMonthly",modal.getSMCMeetingMonthly());
        cValues.put("AvailabilityofTeacherPhoto",modal.getAvailabilityofTeacherPhoto());
        cValues.put("BoundaryWall",modal.getBoundaryWall());
        cValues.put("MultipleHandwashSystem",modal.getMultipleHandwashSystem());
        // The plain ToiletIsInUse column holds the boys' answer. The girls' answer goes to
        // ToiletIsInUse_Girls further down.
        cValues.put("ToiletIsInUse",modal.getToiletIsInUse_Boys());
        cValues.put("SeparateToiletforBoysandGirls",modal.getSeparateToiletforBoysandGirls());
        cValues.put("IsHandpumpAvailable",modal.getIsHandpumpAvailable());
        cValues.put("AvailibiltyofFoodGrain",modal.getAvailibiltyofFoodGrain());
        cValues.put("AvailabilityofCOnversionCOst",modal.getAvailabilityofCOnversionCOst());
        cValues.put("IsLPGusedForMDM",modal.getIsLPGusedForMDM());
        cValues.put("MilkandFruitDistribution",modal.getMilkandFruitDistribution());
        cValues.put("FoodQuantity",modal.getFoodQuantity());
        cValues.put("StudentpresentinMDM",modal.getStudentpresentinMDM());
        cValues.put("TotalStudentInMDMRegister",modal.getTotalStudentInMDMRegister());
        cValues.put("UseofdikshaApp",modal.getUseofdikshaApp());
        cValues.put("NoUseofDikshaApp",modal.getNoUseofDikshaApp());
        cValues.put("TeachingAccordingToLessonPlan",modal.getTeachingAccordingToLessonPlan());
        cValues.put("UseofBlackBoard",modal.getUseofBlackBoard());
        cValues.put("AvailabiltyofFreeBooks",modal.getAvailabiltyofFreeBooks());
        cValues.put("StipendToCook",modal.getStipendToCook());
        cValues.put("ShikshaMitraAppAvaility",modal.getShikshaMitraAppAvaility());
        cValues.put("ShikshaMitraCount",modal.getShikshaMitraCount());
        cValues.put("AnudeshakAppAvailability",modal.getAnudeshakAppAvailability());
        cValues.put("AnudeshakCount",modal.getAnudeshakCount());
        cValues.put("AbscentTeacherApplication",modal.getAbscentTeacherApplication());
        cValues.put("AbscentTotalTeacher",modal.getAbscentTotalTeacher());
        cValues.put("AbscentTeacherCount",modal.getAbscentTeacherCount());
        cValues.put("AbscentHeadTeacher",modal.getAbscentHeadTeacher());
        cValues.put("EtinrentTeacherAvailibilty",modal.getEtinrentTeacherAvailibilty());
        cValues.put("AppointedTotalTeacherCount",modal.getAppointedTotalTeacherCount());
        cValues.put("ApoointedTeacherCount",modal.getApoointedTeacherCount());
        cValues.put("AppointedHeadTeacherCount",modal.getAppointedHeadTeacherCount());
        cValues.put("School_UDISEcode",modal.getSchool_UDISEcode());
        cValues.put("EnrolledMStudent",modal.getEnrolledMStudent());
        cValues.put("EnrolledFStudent",modal.getEnrolledFStudent());
        cValues.put("EnrolledTotalStudent",modal.getEnrolledTotalStudent());
        cValues.put("PresentMStudent",modal.getPresentMStudent());
        cValues.put("PresentFStudent",modal.getPresentFStudent());
        cValues.put("PresentTotalStudent",modal.getPresentTotalStudent());
        cValues.put("AnudeshakNoAppReason",modal.getAnudeshakNoAppReason());
        cValues.put("CookNoStipendReason",modal.getCookNoStipendReason());
        cValues.put("NoUniformDistributionReason",modal.getNoUniformDistributionReason());
        cValues.put("NoUseofBlackBoardReason",modal.getNoUseofBlackBoardReason());
        cValues.put("NoTeacherForHandicappedReason",modal.getNoTeacherForHandicappedReason());
        cValues.put("NoLPGINUseReason",modal.getNoLPGINUseReason());
        cValues.put("NoAvailabilityOFConversionCOstReason",modal.getNoAvailabilityOFConversionCOstReason());
        cValues.put("NoAvailabilityofFoodGrain",modal.getNoAvailabilityofFoodGrain());
        cValues.put("NoAvaialabiltyofHandpumpReason",modal.getNoAvaialabiltyofHandpumpReason());
        cValues.put("NoSeparateToiletReason",modal.getNoSeparateToiletReason());
        cValues.put("NoToiletActiveReason",modal.getNoToiletActiveReason());
        cValues.put("District_Id",modal.getDistrict_Id());
        cValues.put("ROrU",modal.getROrU());
        cValues.put("Block_Id",modal.getBlock_Id());
        cValues.put("Town_Id",modal.getTown_Id());
        cValues.put("Ward_Id",modal.getWard_Id());
        cValues.put("School_Id",modal.getSchool_Id());
        cValues.put("NP_Id",modal.getNP_Id());
        cValues.put("GP_Id",modal.getGP_Id());
        // IsSynced and IsSyncDate are copied from the model, so the caller sets the sync state.
        // This method never resets it.
        cValues.put("IsSynced",modal.getIsSynced());
        cValues.put("IsSyncDate",modal.getIsSyncedDate());
        cValues.put("UniformDistribution",modal.getUniformDistribution());
        cValues.put("CurrentLocation",modal.getCurrentLocation());
        cValues.put("Duration",modal.getDuration());
        cValues.put("RandomInspectionID",modal.getRandomInspectionID());
        cValues.put("CleaningofSchool",modal.getCleaningofSchool());
        cValues.put("RandomInsp_AddedOn",modal.getRandomInsp_AddedOn());
        cValues.put("NoStationaryReason",modal.getNoStationaryReason());
        cValues.put("AppointedTotalTeacherCount",modal.getAppointedTotalTeacherCount());
        cValues.put("AbscentTotalTeacher",modal.getAbscentTotalTeacher());
        // InspectionDone is always set to "1" whatever the model holds, so every row written here
        // counts as inspected.
        cValues.put("InspectionDone", String.valueOf(1));

        cValues.put("IsAnudeshakAppoint", modal.getIsAnudeshakAppoint());
        cValues.put("CountOfAppointAnudeshak", modal.getCountOfAppointAnudeshak());
        cValues.put("IsShikshamitraAppoint",modal.getIsShikshamitraAppoint());
        cValues.put("CountOfAppointShikshamitra",modal.getCountOfAppointShikshamitra());

        cValues.put("apkversion",modal.getApk_Version());
        cValues.put("usermobileno",modal.getUser_MobileNo());

        //for School Close..
        cValues.put("IsSchoolClose",modal.getIsSchoolClose());
        cValues.put("ReasonId",modal.getReasonId());
        cValues.put("Remark_InCaseOfSchoolClose",modal.getRemark_InCaseOfSchoolClose());
        cValues.put("Reason_Name",modal.getReason_Name());

        cValues.put("StipendToCook_Year",modal.getStipendToCook_Year());
        cValues.put("StipendToCook_Month",modal.getStipendToCook_Month());
        cValues.put("MilkDistribution",modal.getMilkDistribution());
        cValues.put("MeadiamOfCookingFood",modal.getMeadiamOfCookingFood());
        cValues.put("MeadiamOfCookingFood_other",modal.getMeadiamOfCookingFood_Other());
        cValues.put("BartanAvailableInSchool",modal.getBartanAvailableInSchool());
        cValues.put("SedAvailable",modal.getSedAvailable());
        cValues.put("SedAvailable_PlaceOfCookingFood",modal.getSedAvailable_PlaceOfCookingFood());
        cValues.put("ToiletIsInUse_Girls",modal.getToiletIsInUse_Girls());
        cValues.put("ToiletIsInUse_Girls_Remarks",modal.getToiletIsInUse_Girls_Remarks());
        // Returns the new row ID, or -1 if the insert failed (for example on a constraint or an
        // unknown column). The failure is not thrown to the caller, so check for -1.
        return sqLiteDatabase.insert("tbl_Questionair_RandomInspection",null,cValues);
    }

    /**
     * Overwrites every listed column of the matching row with the model's values, nulls included.
     * The model must therefore carry the full record, not only the changed fields. This column
     * list mirrors the insert's, and a column added to one belongs in the other as well.
     */
    public long update_intotbl_Questionair_RandomInspection(Questionair_RandomInspection  modal,String common_Id) {

        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", new Locale("en"));
        String CurrentString = sdf.format(new Date());

        sdf.setTimeZone(TimeZone.getTimeZone("UTC"));
        CurrentString = sdf.format(new Date());

        ContentValues cValues = new ContentValues();

        cValues.put("Remark",modal.getRemark());
        cValues.put("Recorded_time",modal.getRecorded_time());
        cValues.put("DeviceID",modal.getDeviceID());
        cValues.put("Longitude",modal.getLongitude());
        cValues.put("Lattitude",modal.getLattitude());
        cValues.put("O10_PostID",modal.getO10_PostID());
        cValues.put("InspectionDate",modal.getInspectionDate());
        cValues.put("O12_AddedBy",modal.getO12_AddedBy());
        cValues.put("P02_AddedBy",modal.getP02_AddedBy());

        cValues.put("SMCMeetingMonthly",modal.getSMCMeetingMonthly());
        cValues.put("AvailabilityofTeacherPhoto",modal.getAvailabilityofTeacherPhoto());
        cValues.put("BoundaryWall",modal.getBoundaryWall());
        cValues.put("MultipleHandwashSystem",modal.getMultipleHandwashSystem());
        // ToiletIsInUse takes the boys' answer here too, matching the insert.
        cValues.put("ToiletIsInUse",modal.getToiletIsInUse_Boys());
        cValues.put("SeparateToiletforBoysandGirls",modal.getSeparateToiletforBoysandGirls());
        cValues.put("IsHandpumpAvailable",modal.getIsHandpumpAvailable());
        cValues.put("AvailibiltyofFoodGrain",modal.getAvailibiltyofFoodGrain());
        cValues.put("AvailabilityofCOnversionCOst",modal.getAvailabilityofCOnversionCOst());
        cValues.put("IsLPGusedForMDM",modal.getIsLPGusedForMDM());
        cValues.put("MilkandFruitDistribution",modal.getMilkandFruitDistribution());
        cValues.put("FoodQuantity",modal.getFoodQuantity());
        cValues.put("StudentpresentinMDM",modal.getStudentpresentinMDM());
        cValues.put("TotalStudentInMDMRegister",modal.getTotalStudentInMDMRegister());
        cValues.put("UseofdikshaApp",modal.getUseofdikshaApp());
        cValues.put("NoUseofDikshaApp",modal.getNoUseofDikshaApp());
        cValues.put("TeachingAccordingToLessonPlan",modal.getTeachingAccordingToLessonPlan());
        cValues.put("UseofBlackBoard",modal.getUseofBlackBoard());
        cValues.put("AvailabiltyofFreeBooks",modal.getAvailabiltyofFreeBooks());
        cValues.put("StipendToCook",modal.getStipendToCook());
        cValues.put("ShikshaMitraAppAvaility",modal.getShikshaMitraAppAvaility());
        cValues.put("ShikshaMitraCount",modal.getShikshaMitraCount());
        cValues.put("AnudeshakAppAvailability",modal.getAnudeshakAppAvailability());
        cValues.put("AnudeshakCount",modal.getAnudeshakCount());
        cValues.put("AbscentTeacherApplication",modal.getAbscentTeacherApplication());
        cValues.put("AbscentTotalTeacher",modal.getAbscentTotalTeacher());
        cValues.put("AbscentTeacherCount",modal.getAbscentTeacherCount());
        cValues.put("AbscentHeadTeacher",modal.getAbscentHeadTeacher());
        cValues.put("EtinrentTeacherAvailibilty",modal.getEtinrentTeacherAvailibilty());
        cValues.put("AppointedTotalTeacherCount",modal.getAppointedTotalTeacherCount());
        cValues.put("ApoointedTeacherCount",modal.getApoointedTeacherCount());
        cValues.put("AppointedHeadTeacherCount",modal.getAppointedHeadTeacherCount());
        cValues.put("School_UDISEcode",modal.getSchool_UDISEcode());
        cValues.put("EnrolledMStudent",modal.getEnrolledMStudent());
        cValues.put("EnrolledFStudent",modal.getEnrolledFStudent());
        cValues.put("EnrolledTotalStudent",modal.getEnrolledTotalStudent());
        cValues.put("PresentMStudent",modal.getPresentMStudent());
        cValues.put("PresentFStudent",modal.getPresentFStudent());
        cValues.put("PresentTotalStudent",modal.getPresentTotalStudent());
        cValues.put("AnudeshakNoAppReason",modal.getAnudeshakNoAppReason());
        cValues.put("CookNoStipendReason",modal.getCookNoStipendReason());
        cValues.put("NoUniformDistributionReason",modal.getNoUniformDistributionReason());
        cValues.put("NoUseofBlackBoardReason",modal.getNoUseofBlackBoardReason());
        cValues.put("NoTeacherForHandicappedReason",modal.getNoTeacherForHandicappedReason());
        cValues.put("NoLPGINUseReason",modal.getNoLPGINUseReason());
        cValues.put("NoAvailabilityOFConversionCOstReason",modal.getNoAvailabilityOFConversionCOstReason());
        cValues.put("NoAvailabilityofFoodGrain",modal.getNoAvailabilityofFoodGrain());
        cValues.put("NoAvaialabiltyofHandpumpReason",modal.getNoAvaialabiltyofHandpumpReason());
        cValues.put("NoSeparateToiletReason",modal.getNoSeparateToiletReason());
        cValues.put("NoToiletActiveReason",modal.getNoToiletActiveReason());
        cValues.put("District_Id",modal.getDistrict_Id());
        cValues.put("ROrU",modal.getROrU());
        cValues.put("Block_Id",modal.getBlock_Id());
        cValues.put("Town_Id",modal.getTown_Id());
        cValues.put("Ward_Id",modal.getWard_Id());
        cValues.put("School_Id",modal.getSchool_Id());
        cValues.put("NP_Id",modal.getNP_Id());
        cValues.put("GP_Id",modal.getGP_Id());
        // On update, the model's sync flag and date replace the stored ones, so an unchanged model
        // keeps whatever state the caller loaded.
        cValues.put("IsSynced",modal.getIsSynced());
        cValues.put("IsSyncDate",modal.getIsSyncedDate());
        cValues.put("UniformDistribution",modal.getUniformDistribution());
        cValues.put("CurrentLocation",modal.getCurrentLocation());
        cValues.put("Duration",modal.getDuration());
        cValues.put("RandomInspectionID",modal.getRandomInspectionID());
        cValues.put("CleaningofSchool",modal.getCleaningofSchool());
        cValues.put("RandomInsp_AddedOn",modal.getRandomInsp_AddedOn());
        cValues.put("NoStationaryReason",modal.getNoStationaryReason());
        cValues.put("AppointedTotalTeacherCount",modal.getAppointedTotalTeacherCount());
        cValues.put("AbscentTotalTeacher",modal.getAbscentTotalTeacher());
        // As in the insert, every update sets InspectionDone to "1" again.
        cValues.put("InspectionDone", String.valueOf(1));

        cValues.put("IsAnudeshakAppoint", modal.getIsAnudeshakAppoint());
        cValues.put("CountOfAppointAnudeshak", modal.getCountOfAppointAnudeshak());
        cValues.put("IsShikshamitraAppoint",modal.getIsShikshamitraAppoint());
        cValues.put("CountOfAppointShikshamitra",modal.getCountOfAppointShikshamitra());

        cValues.put("apkversion",modal.getApk_Version());
        cValues.put("usermobileno",modal.getUser_MobileNo());

        //for School Close..
        cValues.put("IsSchoolClose",modal.getIsSchoolClose());
        cValues.put("ReasonId",modal.getReasonId());
        cValues.put("Remark_InCaseOfSchoolClose",modal.getRemark_InCaseOfSchoolClose());
        cValues.put("Reason_Name",modal.getReason_Name());

        cValues.put("StipendToCook_Year",modal.getStipendToCook_Year());
        cValues.put("StipendToCook_Month",modal.getStipendToCook_Month());
        cValues.put("MilkDistribution",modal.getMilkDistribution());
        cValues.put("MeadiamOfCookingFood",modal.getMeadiamOfCookingFood());
        cValues.put("MeadiamOfCookingFood_other",modal.getMeadiamOfCookingFood_Other());
        cValues.put("BartanAvailableInSchool",modal.getBartanAvailableInSchool());
        cValues.put("SedAvailable",modal.getSedAvailable());
        cValues.put("SedAvailable_PlaceOfCookingFood",modal.getSedAvailable_PlaceOfCookingFood());

        cValues.put("ToiletIsInUse_Girls",modal.getToiletIsInUse_Girls());
        cValues.put("ToiletIsInUse_Girls_Remarks",modal.getToiletIsInUse_Girls_Remarks());

        // Rows are matched on both Common_Id and School_Id. School_Id is also written back from
        // the same model value, so the matched row keeps its key pair. Common_Id is never in
        // cValues and is left as it was.
        String where = "Common_Id" + "=?"+" AND "+"School_Id"+"=? ";

        // The ids are bound as parameters, so they need no quoting. A null id binds as SQL NULL,
        // which "=" never matches, so the update then changes no row.
        String whereArgs[] = new String[]{
                common_Id,
                modal.getSchool_Id()
        };

        // Returns the number of rows changed, widened from int. A result of 0 means no row had
        // this Common_Id and School_Id pair.
        return sqLiteDatabase.update("tbl_Questionair_RandomInspection",cValues,where,whereArgs);
    }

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


            s.setTotalUrban(cursor.getString(cursor.getColumnIndex("TotalUrban")));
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
            schools.setSchoolName(cursor.getString(cursor.getColumnIndex("SchoolName")));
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

    /**
     * Returns one entity per row of tbl_Questionair_RandomInspection whose RandomInspectionID
     * equals the argument. Every column is read with getString, so counts arrive as text and SQL
     * NULL values arrive as null.
     */
    public List<Questionair_RandomInspection> gettbl_inspection_report_of_perticular_school(String RandomInspectionId)
    {
        List<Questionair_RandomInspection> questionair_RandomInspections=new ArrayList<Questionair_RandomInspection>();

        String selectQuery = "select * from tbl_Questionair_RandomInspection where RandomInspectionID = ?";

        // String.valueOf on a String argument resolves to valueOf(Object). A null id therefore
        // becomes the text "null" and matches only rows storing that text, never rows where
        // RandomInspectionID is SQL NULL. The ? placeholder binds the id as a value, so quotes in
        // it need no escaping.
        Cursor cursor = sqLiteDatabase.rawQuery(selectQuery, new String[]{String.valueOf(RandomInspectionId)});

        // On an empty result moveToFirst leaves the cursor after the last row. The loop body then
        // never runs, and the caller gets an empty list rather than null.
        cursor.moveToFirst();
        while(!cursor.isAfterLast())
        {
            Questionair_RandomInspection R_I=new Questionair_RandomInspection();

            // getColumnIndex returns -1 for a column the query does not return, and getString(-1)
            // throws. Every name read below must therefore exist in
            // tbl_Questionair_RandomInspection, including apkversion and usermobileno.
            R_I.setCommonId(cursor.getString(cursor.getColumnIndex("Common_Id")));
            R_I.setDistrict_Id(cursor.getString(cursor.getColumnIndex("District_Id")));
            R_I.setROrU(cursor.getString(cursor.getColumnIndex("ROrU")));
            R_I.setBlock_Id(cursor.getString(cursor.getColumnIndex("Block_Id")));
            R_I.setNP_Id(cursor.getString(cursor.getColumnIndex("NP_Id")));
            R_I.setGP_Id(cursor.getString(cursor.getColumnIndex("GP_Id")));
            R_I.setTown_Id(cursor.getString(cursor.getColumnIndex("Town_Id")));
            R_I.setSchool_Id(cursor.getString(cursor.getColumnIndex("School_Id")));
            R_I.setSchool_UDISEcode(cursor.getString(cursor.getColumnIndex("School_UDISEcode")));
            R_I.setEnrolledMStudent(cursor.getString(cursor.getColumnIndex("EnrolledMStudent")));
            R_I.setEnrolledFStudent(cursor.getString(cursor.getColumnIndex("EnrolledFStudent")));
            R_I.setEnrolledTotalStudent(cursor.getString(cursor.getColumnIndex("EnrolledTotalStudent")));
            R_I.setPresentMStudent(cursor.getString(cursor.getColumnIndex("PresentMStudent")));
            R_I.setPresentFStudent(cursor.getString(cursor.getColumnIndex("PresentFStudent")));
            R_I.setPresentTotalStudent(cursor.getString(cursor.getColumnIndex("PresentTotalStudent")));
            R_I.setAppointedHeadTeacherCount(cursor.getString(cursor.getColumnIndex("AppointedHeadTeacherCount")));
            R_I.setApoointedTeacherCount(cursor.getString(cursor.getColumnIndex("ApoointedTeacherCount")));
            R_I.setAppointedTotalTeacherCount(cursor.getString(cursor.getColumnIndex("AppointedTotalTeacherCount")));
            R_I.setAbscentHeadTeacher(cursor.getString(cursor.getColumnIndex("AbscentHeadTeacher")));
            R_I.setAbscentTeacherCount(cursor.getString(cursor.getColumnIndex("AbscentTeacherCount")));
            R_I.setAbscentTotalTeacher(cursor.getString(cursor.getColumnIndex("AbscentTotalTeacher")));
            R_I.setAbscentTeacherApplication(cursor.getString(cursor.getColumnIndex("AbscentTeacherApplication")));
            R_I.setAnudeshakCount(cursor.getString(cursor.getColumnIndex("AnudeshakCount")));
            R_I.setAnudeshakAppAvailability(cursor.getString(cursor.getColumnIndex("AnudeshakAppAvailability")));
            R_I.setShikshaMitraCount(cursor.getString(cursor.getColumnIndex("ShikshaMitraCount")));
            R_I.setShikshaMitraAppAvaility(cursor.getString(cursor.getColumnIndex("ShikshaMitraAppAvaility")));
            R_I.setStipendToCook(cursor.getString(cursor.getColumnIndex("StipendToCook")));
            R_I.setAvailabiltyofFreeBooks(cursor.getString(cursor.getColumnIndex("AvailabiltyofFreeBooks")));
            R_I.setUniformDistribution(cursor.getString(cursor.getColumnIndex("UniformDistribution")));
            R_I.setUseofBlackBoard(cursor.getString(cursor.getColumnIndex("UseofBlackBoard")));
            R_I.setTeachingAccordingToLessonPlan(cursor.getString(cursor.getColumnIndex("TeachingAccordingToLessonPlan")));
            R_I.setUseofdikshaApp(cursor.getString(cursor.getColumnIndex("UseofdikshaApp")));
            R_I.setTotalStudentInMDMRegister(cursor.getString(cursor.getColumnIndex("TotalStudentInMDMRegister")));
            R_I.setStudentpresentinMDM(cursor.getString(cursor.getColumnIndex("StudentpresentinMDM")));
            R_I.setFoodQuantity(cursor.getString(cursor.getColumnIndex("FoodQuantity")));
            R_I.setMilkandFruitDistribution(cursor.getString(cursor.getColumnIndex("MilkandFruitDistribution")));
            R_I.setEtinrentTeacherAvailibilty(cursor.getString(cursor.getColumnIndex("EtinrentTeacherAvailibilty")));
            R_I.setCleaningofSchool(cursor.getString(cursor.getColumnIndex("CleaningofSchool")));
            R_I.setIsLPGusedForMDM(cursor.getString(cursor.getColumnIndex("IsLPGusedForMDM")));
            R_I.setAvailabilityofCOnversionCOst(cursor.getString(cursor.getColumnIndex("AvailabilityofCOnversionCOst")));
            R_I.setAvailibiltyofFoodGrain(cursor.getString(cursor.getColumnIndex("AvailibiltyofFoodGrain")));
            R_I.setIsHandpumpAvailable(cursor.getString(cursor.getColumnIndex("IsHandpumpAvailable")));
            R_I.setSeparateToiletforBoysandGirls(cursor.getString(cursor.getColumnIndex("SeparateToiletforBoysandGirls")));
            // The plain ToiletIsInUse column fills the boys' field. The girls' value comes from
            // ToiletIsInUse_Girls further down.
            R_I.setToiletIsInUse_Boys(cursor.getString(cursor.getColumnIndex("ToiletIsInUse")));
            R_I.setBoundaryWall(cursor.getString(cursor.getColumnIndex("BoundaryWall")));
            R_I.setAvailabilityofTeacherPhoto(cursor.getString(cursor.getColumnIndex("AvailabilityofTeacherPhoto")));
            R_I.setSMCMeetingMonthly(cursor.getString(cursor.getColumnIndex("SMCMeetingMonthly")));
            R_I.setP02_AddedBy(cursor.getString(cursor.getColumnIndex("P02_AddedBy")));
            R_I.setO12_AddedBy(cursor.getString(cursor.getColumnIndex("O12_AddedBy")));
            R_I.setInspectionDate(cursor.getString(cursor.getColumnIndex("InspectionDate")));
            R_I.setO10_PostID(cursor.getString(cursor.getColumnIndex("O10_PostID")));
            R_I.setLattitude(cursor.getString(cursor.getColumnIndex("Lattitude")));
            R_I.setLongitude(cursor.getString(cursor.getColumnIndex("Longitude")));
            R_I.setDeviceID(cursor.getString(cursor.getColumnIndex("DeviceID")));
            R_I.setRemark(cursor.getString(cursor.getColumnIndex("Remark")));
            R_I.setAnudeshakNoAppReason(cursor.getString(cursor.getColumnIndex("AnudeshakNoAppReason")));
            R_I.setCookNoStipendReason(cursor.getString(cursor.getColumnIndex("CookNoStipendReason")));
            R_I.setNoStationaryReason(cursor.getString(cursor.getColumnIndex("NoStationaryReason")));
            R_I.setNoUniformDistributionReason(cursor.getString(cursor.getColumnIndex("NoUniformDistributionReason")));
            R_I.setNoUseofBlackBoardReason(cursor.getString(cursor.getColumnIndex("NoUseofBlackBoardReason")));
            R_I.setNoUseofDikshaApp(cursor.getString(cursor.getColumnIndex("NoUseofDikshaApp")));
            R_I.setNoTeacherForHandicappedReason(cursor.getString(cursor.getColumnIndex("NoTeacherForHandicappedReason")));
            R_I.setNoLPGINUseReason(cursor.getString(cursor.getColumnIndex("NoLPGINUseReason")));
            R_I.setNoAvailabilityOFConversionCOstReason(cursor.getString(cursor.getColumnIndex("NoAvailabilityOFConversionCOstReason")));
            R_I.setNoAvailabilityofFoodGrain(cursor.getString(cursor.getColumnIndex("NoAvailabilityofFoodGrain")));
            R_I.setNoAvaialabiltyofHandpumpReason(cursor.getString(cursor.getColumnIndex("NoAvaialabiltyofHandpumpReason")));
            R_I.setNoSeparateToiletReason(cursor.getString(cursor.getColumnIndex("NoSeparateToiletReason")));
            // InspectionId takes Common_Id, the same value already stored in CommonId, so both
            // fields hold one id for rows from this table.
            R_I.setInspectionId(cursor.getString(cursor.getColumnIndex("Common_Id")));
            R_I.setMultipleHandwashSystem(cursor.getString(cursor.getColumnIndex("MultipleHandwashSystem")));
            R_I.setNoToiletActiveReason(cursor.getString(cursor.getColumnIndex("NoToiletActiveReason")));
            R_I.setWard_Id(cursor.getString(cursor.getColumnIndex("Ward_Id")));
            // This echoes the RandomInspectionID that matched the filter, so each returned item
            // carries the id it was looked up by.
            R_I.setRandomInsp_Id(cursor.getString(cursor.getColumnIndex("RandomInspectionID")));
            R_I.setInspectionDone(cursor.getString(cursor.getColumnIndex("InspectionDone")));

            R_I.setIsAnudeshakAppoint(cursor.getString(cursor.getColumnIndex("IsAnudeshakAppoint")));
            R_I.setCountOfAppointAnudeshak(cursor.getString(cursor.getColumnIndex("CountOfAppointAnudeshak")));
            R_I.setIsShikshamitraAppoint(cursor.getString(cursor.getColumnIndex("IsShikshamitraAppoint")));
            R_I.setCountOfAppointShikshamitra(cursor.getString(cursor.getColumnIndex("CountOfAppointShikshamitra")));

            // These checks only skip the setter when the stored value is SQL NULL, so the entity
            // keeps its own default for the two fields instead of receiving null. They do not help
            // when the column itself is absent; that still throws at getString.
            if (cursor.getString(cursor.getColumnIndex("apkversion"))!=null)
            R_I.setApk_Version(cursor.getString(cursor.getColumnIndex("apkversion")));
            if (cursor.getString(cursor.getColumnIndex("usermobileno"))!=null)
            R_I.setUser_MobileNo(cursor.getString(cursor.getColumnIndex("usermobileno")));

            R_I.setStipendToCook_Year(cursor.getString(cursor.getColumnIndex("StipendToCook_Year")));
            R_I.setStipendToCook_Month(cursor.getString(cursor.getColumnIndex("StipendToCook_Month")));

            R_I.setMilkDistribution(cursor.getString(cursor.getColumnIndex("MilkDistribution")));
            R_I.setMeadiamOfCookingFood(cursor.getString(cursor.getColumnIndex("MeadiamOfCookingFood")));
            R_I.setMeadiamOfCookingFood_Other(cursor.getString(cursor.getColumnIndex("MeadiamOfCookingFood_other")));
            R_I.setBartanAvailableInSchool(cursor.getString(cursor.getColumnIndex("BartanAvailableInSchool")));
            R_I.setSedAvailable(cursor.getString(cursor.getColumnIndex("SedAvailable")));
            R_I.setSedAvailable_PlaceOfCookingFood(cursor.getString(cursor.getColumnIndex("SedAvailable_PlaceOfCookingFood")));

            R_I.setToiletIsInUse_Girls(cursor.getString(cursor.getColumnIndex("ToiletIsInUse_Girls")));
            R_I.setToiletIsInUse_Girls_Remarks(cursor.getString(cursor.getColumnIndex("ToiletIsInUse_Girls_Remarks")));

            questionair_RandomInspections.add(R_I);
            cursor.moveToNext();

        }
        cursor.close();

        return  questionair_RandomInspections;
    }


    /**
     * Fills the same entity type from tbl_inspection_report_of_perticular_school, but only with
     * the fields set below. RandomInsp_Id, InspectionDone, apk version, mobile number,
     * MultipleHandwashSystem, the Anudeshak/Shikshamitra appointment fields, the girls' toilet
     * fields and the cook, milk and cooking-medium fields are never set here. They keep whatever
     * the entity defaults to.
     */
    public List<Questionair_RandomInspection> gettbl_inspection_report_of_perticular_schoolAccToInspectionId(String InspectionId)
    {
        List<Questionair_RandomInspection> questionair_RandomInspections=new ArrayList<Questionair_RandomInspection>();

        String selectQuery = "select * from tbl_inspection_report_of_perticular_school where InspectionId = ?";

        // The same null rule applies: a null id is sent as the text "null".
        Cursor cursor = sqLiteDatabase.rawQuery(selectQuery, new String[]{String.valueOf(InspectionId)});

        // An empty result skips the loop and returns an empty list.
        cursor.moveToFirst();
        while(!cursor.isAfterLast())
        {
            Questionair_RandomInspection R_I=new Questionair_RandomInspection();

            // Here CommonId comes from the InspectionId column, while InspectionId further down
            // comes from Common_Id. The table must have both columns, and the two fields can
            // differ. In the random-inspection reader both come from Common_Id.
            R_I.setCommonId(cursor.getString(cursor.getColumnIndex("InspectionId")));
            R_I.setDistrict_Id(cursor.getString(cursor.getColumnIndex("District_Id")));
            R_I.setROrU(cursor.getString(cursor.getColumnIndex("ROrU")));
            R_I.setBlock_Id(cursor.getString(cursor.getColumnIndex("Block_Id")));
            R_I.setNP_Id(cursor.getString(cursor.getColumnIndex("NP_Id")));
            R_I.setGP_Id(cursor.getString(cursor.getColumnIndex("GP_Id")));
            R_I.setTown_Id(cursor.getString(cursor.getColumnIndex("Town_Id")));
            R_I.setSchool_Id(cursor.getString(cursor.getColumnIndex("School_Id")));
            R_I.setSchool_UDISEcode(cursor.getString(cursor.getColumnIndex("School_UDISEcode")));
            R_I.setEnrolledMStudent(cursor.getString(cursor.getColumnIndex("EnrolledMStudent")));
            R_I.setEnrolledFStudent(cursor.getString(cursor.getColumnIndex("EnrolledFStudent")));
            R_I.setEnrolledTotalStudent(cursor.getString(cursor.getColumnIndex("EnrolledTotalStudent")));
            R_I.setPresentMStudent(cursor.getString(cursor.getColumnIndex("PresentMStudent")));
            R_I.setPresentFStudent(cursor.getString(cursor.getColumnIndex("PresentFStudent")));
            R_I.setPresentTotalStudent(cursor.getString(cursor.getColumnIndex("PresentTotalStudent")));
            R_I.setAppointedHeadTeacherCount(cursor.getString(cursor.getColumnIndex("AppointedHeadTeacherCount")));
            R_I.setApoointedTeacherCount(cursor.getString(cursor.getColumnIndex("ApoointedTeacherCount")));
            R_I.setAppointedTotalTeacherCount(cursor.getString(cursor.getColumnIndex("AppointedTotalTeacherCount")));
            R_I.setAbscentHeadTeacher(cursor.getString(cursor.getColumnIndex("AbscentHeadTeacher")));
            R_I.setAbscentTeacherCount(cursor.getString(cursor.getColumnIndex("AbscentTeacherCount")));
            R_I.setAbscentTotalTeacher(cursor.getString(cursor.getColumnIndex("AbscentTotalTeacher")));
            R_I.setAbscentTeacherApplication(cursor.getString(cursor.getColumnIndex("AbscentTeacherApplication")));
            R_I.setAnudeshakCount(cursor.getString(cursor.getColumnIndex("AnudeshakCount")));
            R_I.setAnudeshakAppAvailability(cursor.getString(cursor.getColumnIndex("AnudeshakAppAvailability")));
            R_I.setShikshaMitraCount(cursor.getString(cursor.getColumnIndex("ShikshaMitraCount")));
            R_I.setShikshaMitraAppAvaility(cursor.getString(cursor.getColumnIndex("ShikshaMitraAppAvaility")));
            R_I.setStipendToCook(cursor.getString(cursor.getColumnIndex("StipendToCook")));
            R_I.setAvailabiltyofFreeBooks(cursor.getString(cursor.getColumnIndex("AvailabiltyofFreeBooks")));
            R_I.setUniformDistribution(cursor.getString(cursor.getColumnIndex("UniformDistribution")));
            R_I.setUseofBlackBoard(cursor.getString(cursor.getColumnIndex("UseofBlackBoard")));
            R_I.setTeachingAccordingToLessonPlan(cursor.getString(cursor.getColumnIndex("TeachingAccordingToLessonPlan")));
            R_I.setUseofdikshaApp(cursor.getString(cursor.getColumnIndex("UseofdikshaApp")));
            R_I.setTotalStudentInMDMRegister(cursor.getString(cursor.getColumnIndex("TotalStudentInMDMRegister")));
            R_I.setStudentpresentinMDM(cursor.getString(cursor.getColumnIndex("StudentpresentinMDM")));
            R_I.setFoodQuantity(cursor.getString(cursor.getColumnIndex("FoodQuantity")));
            R_I.setMilkandFruitDistribution(cursor.getString(cursor.getColumnIndex("MilkandFruitDistribution")));
            R_I.setEtinrentTeacherAvailibilty(cursor.getString(cursor.getColumnIndex("EtinrentTeacherAvailibilty")));
            R_I.setCleaningofSchool(cursor.getString(cursor.getColumnIndex("CleaningofSchool")));
            R_I.setIsLPGusedForMDM(cursor.getString(cursor.getColumnIndex("IsLPGusedForMDM")));
            R_I.setAvailabilityofCOnversionCOst(cursor.getString(cursor.getColumnIndex("AvailabilityofCOnversionCOst")));
            R_I.setAvailibiltyofFoodGrain(cursor.getString(cursor.getColumnIndex("AvailibiltyofFoodGrain")));
            R_I.setIsHandpumpAvailable(cursor.getString(cursor.getColumnIndex("IsHandpumpAvailable")));
            R_I.setSeparateToiletforBoysandGirls(cursor.getString(cursor.getColumnIndex("SeparateToiletforBoysandGirls")));
            R_I.setToiletIsInUse_Boys(cursor.getString(cursor.getColumnIndex("ToiletIsInUse")));
            R_I.setBoundaryWall(cursor.getString(cursor.getColumnIndex("BoundaryWall")));
            R_I.setAvailabilityofTeacherPhoto(cursor.getString(cursor.getColumnIndex("AvailabilityofTeacherPhoto")));
            R_I.setSMCMeetingMonthly(cursor.getString(cursor.getColumnIndex("SMCMeetingMonthly")));
            R_I.setP02_AddedBy(cursor.getString(cursor.getColumnIndex("P02_AddedBy")));
            R_I.setO12_AddedBy(cursor.getString(cursor.getColumnIndex("O12_AddedBy")));
            R_I.setInspectionDate(cursor.getString(cursor.getColumnIndex("InspectionDate")));
            R_I.setO10_PostID(cursor.getString(cursor.getColumnIndex("O10_PostID")));
            R_I.setLattitude(cursor.getString(cursor.getColumnIndex("Lattitude")));
            R_I.setLongitude(cursor.getString(cursor.getColumnIndex("Longitude")));
            R_I.setDeviceID(cursor.getString(cursor.getColumnIndex("DeviceID")));
            R_I.setRemark(cursor.getString(cursor.getColumnIndex("Remark")));
            R_I.setAnudeshakNoAppReason(cursor.getString(cursor.getColumnIndex("AnudeshakNoAppReason")));
            R_I.setCookNoStipendReason(cursor.getString(cursor.getColumnIndex("CookNoStipendReason")));
            R_I.setNoStationaryReason(cursor.getString(cursor.getColumnIndex("NoStationaryReason")));
            R_I.setNoUniformDistributionReason(cursor.getString(cursor.getColumnIndex("NoUniformDistributionReason")));
            R_I.setNoUseofBlackBoardReason(cursor.getString(cursor.getColumnIndex("NoUseofBlackBoardReason")));
            R_I.setNoUseofDikshaApp(cursor.getString(cursor.getColumnIndex("NoUseofDikshaApp")));
            R_I.setNoTeacherForHandicappedReason(cursor.getString(cursor.getColumnIndex("NoTeacherForHandicappedReason")));
            R_I.setNoLPGINUseReason(cursor.getString(cursor.getColumnIndex("NoLPGINUseReason")));
            R_I.setNoAvailabilityOFConversionCOstReason(cursor.getString(cursor.getColumnIndex("NoAvailabilityOFConversionCOstReason")));
            R_I.setNoAvailabilityofFoodGrain(cursor.getString(cursor.getColumnIndex("NoAvailabilityofFoodGrain")));
            R_I.setNoAvaialabiltyofHandpumpReason(cursor.getString(cursor.getColumnIndex("NoAvaialabiltyofHandpumpReason")));
            R_I.setNoSeparateToiletReason(cursor.getString(cursor.getColumnIndex("NoSeparateToiletReason")));
            R_I.setInspectionId(cursor.getString(cursor.getColumnIndex("Common_Id")));
            R_I.setNoToiletActiveReason(cursor.getString(cursor.getColumnIndex("NoToiletActiveReason")));
            R_I.setWard_Id(cursor.getString(cursor.getColumnIndex("Ward_Id")));

            questionair_RandomInspections.add(R_I);
            cursor.moveToNext();

        }
        cursor.close();

        return  questionair_RandomInspections;
    }


    public void deletetbl_Block()
    {
        // A null where clause removes every row in tbl_Block. The deleted-row count that delete
        // returns is discarded.
        sqLiteDatabase.delete("tbl_Block",null,null);
    }

    public void deletetbl_Town()
    {
        // A null where clause removes every row in tbl_Town. The count returned by delete is
        // discarded.
        sqLiteDatabase.delete("tbl_Town",null,null);
    }

    /**
     * Returns the new row id, or -1 when SQLiteDatabase.insert fails, for example on a constraint
     * violation; that failure is reported through the return value, not an exception. Nothing here
     * checks for an existing Block_ID. Repeated inserts add duplicate rows unless the table schema
     * rejects them or deletetbl_Block is called first.
     */
    public long insertBlock(Block block)
    {
        long result;
        ContentValues values=new ContentValues();
        // The keys written here are the same column names getBlockList reads back, so renaming one
        // side breaks the other.
        values.put("Block_Name",block.getBlock_Name());
        values.put("District_ID",block.getDistrict_ID());
        values.put("Block_ID",block.getBlock_ID());

        result = sqLiteDatabase.insert("tbl_Block",null,values);

        return  result;
    }

    /**
     * There is no ORDER BY, so the list follows SQLite's row order, not Block_Name. An empty table
     * gives an empty list, never null.
     */
    public List<Block> getBlockList() {

        List<Block> blocks = new ArrayList<Block>();

        String selectQuery = "select * from tbl_Block";

        // A null selection-args array is allowed because the query has no placeholders.
        Cursor cursor = sqLiteDatabase.rawQuery(selectQuery, null);

        cursor.moveToFirst();
        while (cursor.isAfterLast() == false) {
            Block block_Obj = new Block();

            block_Obj.setBlock_Name(cursor.getString(cursor.getColumnIndex("Block_Name")));
            block_Obj.setDistrict_ID(cursor.getString(cursor.getColumnIndex("District_ID")));
            block_Obj.setBlock_ID(cursor.getString(cursor.getColumnIndex("Block_ID")));

            blocks.add(block_Obj);

            cursor.moveToNext();
        }

        cursor.close();

        return blocks;
    }

    public long updateBlock(Block block)
    {

        // Block_ID is both the key and a written value, so an update never moves a row to another
        // id. 0 is returned when no block has that id.
        String where = "Block_ID" + "=?";
        String[] whereArgs = {block.getBlock_ID()};
        ContentValues cv = new ContentValues();
        cv.put("Block_Name", block.getBlock_Name());
        cv.put("District_ID", block.getDistrict_ID());
        cv.put("Block_ID", block.getBlock_ID());

        return sqLiteDatabase.update("tbl_Block", cv, where, whereArgs);
    }


    public long insert_tbl_Town(Town town)
    {
        ContentValues cv = new ContentValues();
        cv.put("Town_Name", town.getTown_Name());
        cv.put("Town_ID", town.getTown_ID());
        cv.put("District_ID", town.getDistrict_ID());
        // SQLiteDatabase.insert returns -1 instead of throwing when the insert fails, for example
        // on a constraint violation.
        return sqLiteDatabase.insert("tbl_Town", null, cv);
    }
    public List<Town> get_Data_tbl_Town()
    {
        List<Town> stringListOfTown = new ArrayList<Town>();
        String selectQuery = "select * from tbl_Town";
        Cursor cursor = sqLiteDatabase.rawQuery(selectQuery, null);
        // On an empty result moveToFirst leaves the cursor past the last row, so the loop is
        // skipped and an empty list is returned.
        cursor.moveToFirst();
        while (!cursor.isAfterLast()) {
            Town town = new Town();
            town.setTown_Name(cursor.getString(cursor.getColumnIndex("Town_Name")));
            town.setDistrict_ID(cursor.getString(cursor.getColumnIndex("District_ID")));
            town.setTown_ID(cursor.getString(cursor.getColumnIndex("Town_ID")));
            stringListOfTown.add(town);
            cursor.moveToNext();
        }
        cursor.close();
        return stringListOfTown;

    }


    public long updateTableAfterSavingDatatbl_Town(Town town)
    {

        String where = "Town_ID" + "=?";
        String[] whereArgs = {town.getTown_ID()};
        ContentValues cv = new ContentValues();
        cv.put("Town_Name", town.getTown_Name());
        cv.put("District_ID", town.getDistrict_ID());
        cv.put("Town_ID", town.getTown_ID());
        return sqLiteDatabase.update("tbl_Town", cv, where, whereArgs);

    }


    public long insert_tbl_Ward(Ward ward)
    {
        ContentValues cv=new ContentValues();
        cv.put("WardName", ward.getWardName());
        cv.put("WardId", ward.getWardId());
        return sqLiteDatabase.insert("tbl_Ward", null, cv);
    }
    public List<Ward> get_Data_tbl_Ward(Ward ward)
    {
        List<Ward> stringListOfWard= new ArrayList<>();
        String selectQuery="select * from tbl_Ward";
        Cursor cursor=sqLiteDatabase.rawQuery(selectQuery,null);
        cursor.moveToFirst();
        while (!cursor.isAfterLast()){
            Ward wardItem =new Ward();
            wardItem.setWardName(cursor.getString(cursor.getColumnIndex("WardName")));
            wardItem.setWardId(cursor.getString(cursor.getColumnIndex("WardId")));
            stringListOfWard.add(wardItem);
            cursor.moveToNext();
        }
        cursor.close();
        return stringListOfWard;
    }

    public long updateTableAfterSavingDatatbl_Ward(Ward ward)
    {
        ContentValues cv=new ContentValues();
        cv.put("WardName", ward.getWardName());
        cv.put("WardID", ward.getWardID());
        cv.put("WardId", ward.getWardId());

        return sqLiteDatabase.update("tbl_Ward", cv, "WardId=?", new String[]{String.valueOf(ward.getWardId())});
    }


    public long inserttbl_Teachers(Teachers teachers)
    {
        ContentValues cv=new ContentValues();
        cv.put("TeacherName",teachers.getTeacherName());
        cv.put("MobileNo",teachers.getMobileNo());
        cv.put("Designation",teachers.getDesignation());
        cv.put("SchoolCode",teachers.getSchoolCode());
        return sqLiteDatabase.insert("tbl_Teachers",null,cv);

    }


    public List<Teachers> gettbl_Teachers(String schoolCode)
    {
        List<Teachers> stringListOfTeachers = new ArrayList<Teachers>();
        // SchoolCode is only the filter; it is not copied into the returned Teachers objects.
        String selectQuery = "select * from tbl_Teachers where SchoolCode =?";
        // String.valueOf turns a null code into the text "null", so a null argument matches only
        // rows holding that literal.
        Cursor cursor = sqLiteDatabase.rawQuery(selectQuery, new String[]{String.valueOf(schoolCode)});
        cursor.moveToFirst();
        while (!cursor.isAfterLast()) {
            Teachers teachers = new Teachers();
            teachers.setTeacherName(cursor.getString(cursor.getColumnIndex("TeacherName")));
            teachers.setDesignation(cursor.getString(cursor.getColumnIndex("Designation")));
            teachers.setMobileNo(cursor.getString(cursor.getColumnIndex("MobileNo")));
            stringListOfTeachers.add(teachers);
            cursor.moveToNext();
        }
        cursor.close();
        return stringListOfTeachers;

    }


    public void deletetbl_Teachers(String schoolCode)
    {
        String where = "SchoolCode"+ "=?";
        String[] whereArgs = {schoolCode};
        // Removes every teacher row for this school code; rows of other schools are untouched.
        sqLiteDatabase.delete("tbl_Teachers", where, whereArgs);
    }


    public long insertSchool_Info(School school)
    {
        ContentValues cv = new ContentValues();
        cv.put("SchoolID", school.getSchoolID());
        cv.put("SchoolName", school.getSchoolName());
        cv.put("SchoolAddress", school.getSchoolAddress());
        cv.put("SchoolType", school.getSchoolType());
        cv.put("SchoolCode", school.getSchoolCode());
        cv.put("TeacherCount", school.getTeacherCount());
        cv.put("StudentCount", school.getStudentCount());
        cv.put("InspectionID", school.getInspectionID());
        cv.put("TotalSchool", school.getTotalSchool());
        cv.put("InspectedSchool", school.getInspectedSchool());
        cv.put("UnR", school.getUnR());
        cv.put("WardName", school.getWardName());
        cv.put("TownName", school.getTownName());
        cv.put("BlockName", school.getBlockName());
        cv.put("Panchayat_Name", school.getPanchayat_Name());
        cv.put("NyayaPanchayat_Name", school.getNyayaPanchayat_Name());
        // A null from any getter is stored as SQL NULL.
        return sqLiteDatabase.insert("tbl_School_Info ", null, cv);


    }


    public long updateSchool_Info(School school)
    {

        // Rows are matched on SchoolCode. The same code is written back, so the key of the row
        // does not change.
        String where = "SchoolCode=? ";
        String[] whereArgs = {school.getSchoolCode()};
        ContentValues cv = new ContentValues();
        cv.put("SchoolID", school.getSchoolID());
        cv.put("SchoolName", school.getSchoolName());
        cv.put("SchoolAddress", school.getSchoolAddress());
        cv.put("SchoolType", school.getSchoolType());
        cv.put("SchoolCode", school.getSchoolCode());
        cv.put("TeacherCount", school.getTeacherCount());
        cv.put("StudentCount", school.getStudentCount());
        cv.put("InspectionID", school.getInspectionID());
        cv.put("TotalSchool", school.getTotalSchool());
        cv.put("InspectedSchool", school.getInspectedSchool());
        cv.put("UnR", school.getUnR());
        cv.put("WardName", school.getWardName());
        cv.put("TownName", school.getTownName());
        cv.put("BlockName", school.getBlockName());
        cv.put("Panchayat_Name", school.getPanchayat_Name());
        cv.put("NyayaPanchayat_Name", school.getNyayaPanchayat_Name());
        return sqLiteDatabase.update("tbl_School_Info ", cv, where, whereArgs);
    }


    public School getSchoolInfo(String schoolCode)
    {
        School school = new School();
        String selectQuery = "select * from tbl_School_Info where SchoolCode = ?";
        Cursor cursor = sqLiteDatabase.rawQuery(selectQuery, new String[]{String.valueOf(schoolCode)});
        cursor.moveToFirst();
        // Every matching row overwrites the same School, so if several rows share the code the
        // last one read wins. With no match the fields stay unset and a blank School is returned,
        // never null.
        while (!cursor.isAfterLast()) {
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


    public School getAllSchoolInfo()
    {
        School school = new School();
        String selectQuery = "select * from tbl_School_Info";
        Cursor cursor = sqLiteDatabase.rawQuery(selectQuery, null);
        cursor.moveToFirst();
        // All rows of tbl_School_Info fold into one School, each row overwriting the last. The
        // result holds only the final row read, or is an empty School when the table is empty.
        while (!cursor.isAfterLast()) {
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

    public long insertintotbl_RandomInspectionPhotosForReport(tbl_RandomInspectionPhotos photos, String randomInspectionid)
    {
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", new Locale("en"));
        dateFormat.format(new Date());
        TimeZone tz = TimeZone.getTimeZone("UTC");
        dateFormat.setTimeZone(tz);
        dateFormat.format(new Date());

        ContentValues cv = new ContentValues();
        cv.put("RandomInspPhoto_Id", photos.getRandomInspPhoto_Id());
        // RandomInsp_Id comes from the randomInspectionid argument, not from the photos object, so
        // the caller decides which inspection the photo is stored under.
        cv.put("RandomInsp_Id", randomInspectionid);
        cv.put("PhotoType", photos.getPhotoType());
        cv.put("PhotoPath", photos.getPhotoPath());
        cv.put("Latitude", photos.getLatitude());
        cv.put("Longitude", photos.getLongitude());
        cv.put("Device_Id", photos.getDevice_Id());
        cv.put("FileName", photos.getFileName());
        cv.put("P02_AddedBy", photos.getP02AddedBy());
        // Photo_AddedOn takes the capture time carried by the photo object, not the moment of this
        // insert.
        cv.put("Photo_AddedOn", photos.getClickedAt());
        cv.put("IsFileSynced", photos.getIsFileSynced());
        long idtbl_RandomInspectionPhotos = sqLiteDatabase.insert("tbl_RandomInspectionPhotos", null, cv);

        return idtbl_RandomInspectionPhotos;
    }


    public List<tbl_RandomInspectionPhotos> select_List_Of_tbl_RandomInspectionPhotosForReport(String RandomInspectionId)
    {

        List<tbl_RandomInspectionPhotos> stringListOfPhoto = new ArrayList<>();

        String selectQuery = "select * from tbl_RandomInspectionPhotos where RandomInsp_Id =?";

        Cursor cursor = sqLiteDatabase.rawQuery(selectQuery, new String[]{String.valueOf(RandomInspectionId)});
        cursor.moveToFirst();
        while (!cursor.isAfterLast()) {

            tbl_RandomInspectionPhotos photos = new tbl_RandomInspectionPhotos();

            // RandomInspPhoto_Id is read as an int, so a NULL in that column comes back as 0.
            photos.setRandomInspPhoto_Id(cursor.getInt(cursor.getColumnIndex("RandomInspPhoto_Id")));
            photos.setRandomInsp_Id(cursor.getString(cursor.getColumnIndex("RandomInsp_Id")));
            photos.setPhotoType(cursor.getString(cursor.getColumnIndex("PhotoType")));
            photos.setLatitude(cursor.getString(cursor.getColumnIndex("Latitude")));
            photos.setLongitude(cursor.getString(cursor.getColumnIndex("Longitude")));
            photos.setPhotoPath(cursor.getString(cursor.getColumnIndex("PhotoPath")));
            photos.setDevice_Id(cursor.getString(cursor.getColumnIndex("Device_Id")));
            // Only these columns are mapped back. P02_AddedBy, Photo_AddedOn and IsFileSynced are
            // written on insert but stay unset on the returned objects.
            photos.setFileName(cursor.getString(cursor.getColumnIndex("FileName")));

            stringListOfPhoto.add(photos);
            cursor.moveToNext();
        }
        cursor.close();
        return stringListOfPhoto;


    }


    public long updateintotbl_RandomInspectionPhotosForReport(String photoPath,String photoType,String id)
    {
        // Both the id and the photo type must match, so only the path of that one photo type
        // changes. The count returned is 0 when no row matches.
        String where = "RandomInspKKSS_Id" + "=? AND "+"PhotoType"+"=? ";
        String[] whereArgs = {id,photoType};
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", new Locale("en"));
        dateFormat.format(new Date());
        TimeZone tz = TimeZone.getTimeZone("UTC");
        dateFormat.setTimeZone(tz);
        dateFormat.format(new Date());

        ContentValues cv = new ContentValues();
        cv.put("PhotoPath", photoPath);

        return sqLiteDatabase.update("tbl_RandomInspectionWithKayakalpnSSupervisionPhotos", cv, where, whereArgs);

    }


    public List<Ward> getwardlist(String townCode)
    {
        List<Ward> stringListOfDistrict=new ArrayList<>();
        // distinct applies to the name and code pair, so one ward name listed under two codes
        // yields two entries. WardCode is stored in the Ward's id field.
        String selectQuery="select distinct WardName,WardCode from tbl_all_School where tbl_all_School.TownCode=?";
        Cursor cursor=sqLiteDatabase.rawQuery(selectQuery,new String[]{String.valueOf(townCode)});
        cursor.moveToFirst();
        while (!cursor.isAfterLast()){
            Ward ward=new Ward();
            ward.setWardName(cursor.getString(cursor.getColumnIndex("WardName")));
            ward.setWardId(cursor.getString(cursor.getColumnIndex("WardCode")));
            stringListOfDistrict.add(ward);
            cursor.moveToNext();
        }
        cursor.close();
        return stringListOfDistrict;
    }

    public List<GramPanchayat> getGramPanchayat(String id)
    {
        List<GramPanchayat> stringListOfGramPanchayat=new ArrayList<>();
        // Filters on BlockCode, so id must be a block code. Distinct name and id pairs are
        // returned, as in getwardlist.
        String selectQuery="select distinct Panchayat_Name,Panchayat_Id from tbl_all_School where tbl_all_School.BlockCode=?";
        Cursor cursor=sqLiteDatabase.rawQuery(selectQuery,new String[]{String.valueOf(id)});
        cursor.moveToFirst();
        while (!cursor.isAfterLast()){
            GramPanchayat gramPanchayat=new GramPanchayat();
            gramPanchayat.setPanchayat_Name(cursor.getString(cursor.getColumnIndex("Panchayat_Name")));
            gramPanchayat.setPanchayat_ID(cursor.getString(cursor.getColumnIndex("Panchayat_Id")));
            stringListOfGramPanchayat.add(gramPanchayat);
            cursor.moveToNext();
        }
        cursor.close();
        return stringListOfGramPanchayat;
    }

    public List<Town> getTownList_for_school(String id)
    {
        List<Town> stringListofTown=new ArrayList<>();
        // Rows with a NULL TownName are dropped. The filter is the district code, so all towns of
        // that district are listed.
        String selectQuery="select distinct TownName,TownCode from tbl_all_School where TownName is not null and District_Code=?";
        Cursor cursor=sqLiteDatabase.rawQuery(selectQuery,new String[]{String.valueOf(id)});
        cursor.moveToFirst();
        while (!cursor.isAfterLast()){
            Town town=new Town();
            town.setTown_Name(cursor.getString(cursor.getColumnIndex("TownName")));
            town.setTown_ID(cursor.getString(cursor.getColumnIndex("TownCode")));
            stringListofTown.add(town);
            cursor.moveToNext();
        }
        cursor.close();
        return stringListofTown;

    }
    public List<Block> getBlockList_for_school(String id)
    {
        List<Block> stringListOfBlock=new ArrayList<>();
        // Same shape as getTownList_for_school, but for blocks. Rows with a NULL BlockName are
        // skipped.
        String selectQuery="select distinct BlockName,BlockCode from tbl_all_School where BlockName is not null and District_Code=?";
        Cursor cursor=sqLiteDatabase.rawQuery(selectQuery,new String[]{String.valueOf(id)});
        cursor.moveToFirst();
        while (!cursor.isAfterLast()){
            Block block=new Block();
            block.setBlock_Name(cursor.getString(cursor.getColumnIndex("BlockName")));
            block.setBlock_ID(cursor.getString(cursor.getColumnIndex("BlockCode")));
            stringListOfBlock.add(block);
            cursor.moveToNext();
        }
        cursor.close();
        return stringListOfBlock;
    }




    public List<School> getSchoolDetail()
    {
        List<School> school= new ArrayList<>();
        // No distinct here: one School per tbl_all_School row, with only SchoolCode and UnR set.
        String selectQuery="select SchoolCode,UnR from tbl_all_School";
        Cursor cursor=sqLiteDatabase.rawQuery(selectQuery,null);
        cursor.moveToFirst();
        while (!cursor.isAfterLast()) {
            School school1=new School();
            school1.setUnR(cursor.getString(cursor.getColumnIndex("UnR")));
            school1.setSchoolCode(cursor.getString(cursor.getColumnIndex("SchoolCode")));
            school.add(school1);
            cursor.moveToNext();
        }
        cursor.close();
        return school;
    }


    public long deleteSchoolDetail()
    {
        // A null where clause removes every row in the table.
        return sqLiteDatabase.delete("tbl_School_Info ",null,null);
    }


    public List<School> getTeacherCountSchoolDetail(String schoolcode)
    {
        List<School> school= new ArrayList<>();
        // Returns a list because nothing here limits tbl_all_School to one row per SchoolCode. An
        // unknown code gives an empty list.
        String selectQuery="select * from tbl_all_School where SchoolCode =?";
        Cursor cursor=sqLiteDatabase.rawQuery(selectQuery,new String[]{String.valueOf(schoolcode)});
        cursor.moveToFirst();
        while (!cursor.isAfterLast()) {
            School sch=new School();
            // Common_Id is read as an int, so a NULL there becomes 0 rather than an error.
            sch.setCommonIncrementID(cursor.getInt(cursor.getColumnIndex("Common_Id")));

            sch.setSchoolAddress(cursor.getString(cursor.getColumnIndex("SchoolAddress")));
            sch.setTotalSchool(cursor.getString(cursor.getColumnIndex("TotalSchool")));
            sch.setInspectedSchool(cursor.getString(cursor.getColumnIndex("InspectedSchool")));
            sch.setTotalRural(cursor.getString(cursor.getColumnIndex("TotalRural")));
            sch.setTotalUrban(cursor.getString(cursor.getColumnIndex("TotalUrban")));
            sch.setPassword(cursor.getString(cursor.getColumnIndex("password")));
            sch.setSchoolID(cursor.getString(cursor.getColumnIndex("SchoolID")));
            sch.setSchoolName(cursor.getString(cursor.getColumnIndex("SchoolName")));
            sch.setTeacherCount(cursor.getString(cursor.getColumnIndex("TeacherCount")));
            sch.setStudentCount(cursor.getString(cursor.getColumnIndex("StudentCount")));
            sch.setInspectionID(cursor.getString(cursor.getColumnIndex("InspectionID")));
            sch.setSchoolName_E(cursor.getString(cursor.getColumnIndex("schoolName_E")));
            sch.setSchoolName_H(cursor.getString(cursor.getColumnIndex("schoolName_H")));
            sch.setUserName(cursor.getString(cursor.getColumnIndex("userName")));
            sch.setPhotoQuality(cursor.getString(cursor.getColumnIndex("PhotoQuality")));
            sch.setSchoolChildren(cursor.getString(cursor.getColumnIndex("SchoolChildren")));
            sch.setSendingAttendanceDayCount(cursor.getString(cursor.getColumnIndex("SendingAttendanceDayCount")));
            sch.setChunkCounter(cursor.getString(cursor.getColumnIndex("ChunkCounter")));
            sch.setTotalCount(cursor.getString(cursor.getColumnIndex("TotalCount")));
            sch.setTownName(cursor.getString(cursor.getColumnIndex("TownName")));
            sch.setBlockName(cursor.getString(cursor.getColumnIndex("BlockName")));
            sch.setUnR(cursor.getString(cursor.getColumnIndex("UnR")));
            sch.setBlockCode(cursor.getString(cursor.getColumnIndex("BlockCode")));
            sch.setTownCode(cursor.getString(cursor.getColumnIndex("TownCode")));
            sch.setSchoolType(cursor.getString(cursor.getColumnIndex("SchoolType")));
            sch.setWardName(cursor.getString(cursor.getColumnIndex("WardName")));
            sch.setPanchayat_Name(cursor.getString(cursor.getColumnIndex("Panchayat_Name")));
            sch.setNyayaPanchayat_Name(cursor.getString(cursor.getColumnIndex("NyayaPanchayat_Name")));
            // The UDISE column is carried in the UDISECODE field of School.
            sch.setUDISECODE(cursor.getString(cursor.getColumnIndex("UDISE")));
            sch.setPanchayat_Id(cursor.getString(cursor.getColumnIndex("Panchayat_Id")));
            sch.setSchoolCode(cursor.getString(cursor.getColumnIndex("SchoolCode")));
            school.add(sch);
            cursor.moveToNext();
        }
        cursor.close();
        return school;
    }


    public int getInspectionidInRandomInspection_oldReport(String Inspecid)
    {
        String sql="select * from tbl_Questionair_RandomInspection where RandomInspectionID=?";
        Cursor cursor=sqLiteDatabase.rawQuery(sql,new String[]{String.valueOf(Inspecid)});
        // The result is a row count, not an id. 0 means tbl_Questionair_RandomInspection has no
        // row for this RandomInspectionID, so callers can test for a value above zero.
        int i=cursor.getCount();
        cursor.close();
        return i;
    }


    public int getInspectionidInRandomInspection(String Inspecid)
    {
        String sql="select * from tbl_RandomInspectionWithKayakalpnSSupervision where RandomInspKKSS_Id=?";
        Cursor cursor=sqLiteDatabase.rawQuery(sql,new String[]{String.valueOf(Inspecid)});
        // Same count check against tbl_RandomInspectionWithKayakalpnSSupervision; 0 means no row
        // with that RandomInspKKSS_Id.
        int i=cursor.getCount();
        cursor.close();
        return i;
    }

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

    /**
     * Returns the reports of one school whose IsSynced column equals the given text exactly. Each
     * row is copied field by field into a new model.
     */
    public List<Questionair_RandomInspection> getUnSyncedReportAccToSchoolCode(String School_Id, String IsSynced) {
        List<Questionair_RandomInspection> arrayListInspection = new ArrayList<>();

        String inspecSelectQuery = "select * from tbl_Questionair_RandomInspection where School_Id = ? and IsSynced = ?";

        // String.valueOf turns a null argument into the text "null" instead of passing null to
        // rawQuery. A null id then matches no row unless a row stores that literal text, and the
        // method returns an empty list.
        Cursor inspecСursor = sqLiteDatabase.rawQuery(inspecSelectQuery, new String[]{String.valueOf(School_Id), String.valueOf(IsSynced)});
        // looping through all rows and adding to list
        inspecСursor.moveToFirst();

        while (!inspecСursor.isAfterLast()) {
            Questionair_RandomInspection inspection = new Questionair_RandomInspection();
            // The row key Common_Id is exposed on the model as the inspection id. This is the
            // value the photo methods below take as Common_Id.
            inspection.setInspectionId(inspecСursor.getString(inspecСursor.getColumnIndex("Common_Id")));
            inspection.setRemark(inspecСursor.getString(inspecСursor.getColumnIndex("Remark")));
            inspection.setRecorded_time(inspecСursor.getString(inspecСursor.getColumnIndex("Recorded_time")));
            inspection.setDeviceID(inspecСursor.getString(inspecСursor.getColumnIndex("DeviceID")));
            inspection.setLongitude(inspecСursor.getString(inspecСursor.getColumnIndex("Longitude")));
            inspection.setLattitude(inspecСursor.getString(inspecСursor.getColumnIndex("Lattitude")));
            inspection.setO10_PostID(inspecСursor.getString(inspecСursor.getColumnIndex("O10_PostID")));
            inspection.setInspectionDate(inspecСursor.getString(inspecСursor.getColumnIndex("InspectionDate")));
            inspection.setO12_AddedBy(inspecСursor.getString(inspecСursor.getColumnIndex("O12_AddedBy")));
            inspection.setP02_AddedBy(inspecСursor.getString(inspecСursor.getColumnIndex("P02_AddedBy")));
            inspection.setSMCMeetingMonthly(inspecСursor.getString(inspecСursor.getColumnIndex("SMCMeetingMonthly")));
            inspection.setAvailabilityofTeacherPhoto(inspecСursor.getString(inspecСursor.getColumnIndex("AvailabilityofTeacherPhoto")));
            inspection.setBoundaryWall(inspecСursor.getString(inspecСursor.getColumnIndex("BoundaryWall")));
            inspection.setMultipleHandwashSystem(inspecСursor.getString(inspecСursor.getColumnIndex("MultipleHandwashSystem")));
            inspection.setToiletIsInUse_Boys(inspecСursor.getString(inspecСursor.getColumnIndex("ToiletIsInUse")));
            inspection.setSeparateToiletforBoysandGirls(inspecСursor.getString(inspecСursor.getColumnIndex("SeparateToiletforBoysandGirls")));
            inspection.setIsHandpumpAvailable(inspecСursor.getString(inspecСursor.getColumnIndex("IsHandpumpAvailable")));
            inspection.setAvailibiltyofFoodGrain(inspecСursor.getString(inspecСursor.getColumnIndex("AvailibiltyofFoodGrain")));
            inspection.setAvailabilityofCOnversionCOst(inspecСursor.getString(inspecСursor.getColumnIndex("AvailabilityofCOnversionCOst")));
            inspection.setIsLPGusedForMDM(inspecСursor.getString(inspecСursor.getColumnIndex("IsLPGusedForMDM")));
            inspection.setMilkandFruitDistribution(inspecСursor.getString(inspecСursor.getColumnIndex("MilkandFruitDistribution")));
            inspection.setFoodQuantity(inspecСursor.getString(inspecСursor.getColumnIndex("FoodQuantity")));
            inspection.setStudentpresentinMDM(inspecСursor.getString(inspecСursor.getColumnIndex("StudentpresentinMDM")));
            inspection.setTotalStudentInMDMRegister(inspecСursor.getString(inspecСursor.getColumnIndex("TotalStudentInMDMRegister")));
            inspection.setUseofdikshaApp(inspecСursor.getString(inspecСursor.getColumnIndex("UseofdikshaApp")));
            inspection.setNoUseofDikshaApp(inspecСursor.getString(inspecСursor.getColumnIndex("NoUseofDikshaApp")));
            inspection.setTeachingAccordingToLessonPlan(inspecСursor.getString(inspecСursor.getColumnIndex("TeachingAccordingToLessonPlan")));
            inspection.setUseofBlackBoard(inspecСursor.getString(inspecСursor.getColumnIndex("UseofBlackBoard")));
            inspection.setAvailabiltyofFreeBooks(inspecСursor.getString(inspecСursor.getColumnIndex("AvailabiltyofFreeBooks")));
            inspection.setStipendToCook(inspecСursor.getString(inspecСursor.getColumnIndex("StipendToCook")));
            inspection.setShikshaMitraAppAvaility(inspecСursor.getString(inspecСursor.getColumnIndex("ShikshaMitraAppAvaility")));
            inspection.setShikshaMitraCount(inspecСursor.getString(inspecСursor.getColumnIndex("ShikshaMitraCount")));
            inspection.setAnudeshakAppAvailability(inspecСursor.getString(inspecСursor.getColumnIndex("AnudeshakAppAvailability")));
            inspection.setAnudeshakCount(inspecСursor.getString(inspecСursor.getColumnIndex("AnudeshakCount")));
            inspection.setAbscentTeacherApplication(inspecСursor.getString(inspecСursor.getColumnIndex("AbscentTeacherApplication")));
            inspection.setAbscentTeacherCount(inspecСursor.getString(inspecСursor.getColumnIndex("AbscentTeacherCount")));
            inspection.setAbscentHeadTeacher(inspecСursor.getString(inspecСursor.getColumnIndex("AbscentHeadTeacher")));
            inspection.setEtinrentTeacherAvailibilty(inspecСursor.getString(inspecСursor.getColumnIndex("EtinrentTeacherAvailibilty")));
            inspection.setAppointedTotalTeacherCount(inspecСursor.getString(inspecСursor.getColumnIndex("AppointedTotalTeacherCount")));
            inspection.setApoointedTeacherCount(inspecСursor.getString(inspecСursor.getColumnIndex("ApoointedTeacherCount")));
            inspection.setAppointedHeadTeacherCount(inspecСursor.getString(inspecСursor.getColumnIndex("AppointedHeadTeacherCount")));
            inspection.setSchool_UDISEcode(inspecСursor.getString(inspecСursor.getColumnIndex("School_UDISEcode")));
            inspection.setEnrolledMStudent(inspecСursor.getString(inspecСursor.getColumnIndex("EnrolledMStudent")));
            inspection.setEnrolledFStudent(inspecСursor.getString(inspecСursor.getColumnIndex("EnrolledFStudent")));
            inspection.setEnrolledTotalStudent(inspecСursor.getString(inspecСursor.getColumnIndex("EnrolledTotalStudent")));
            inspection.setPresentMStudent(inspecСursor.getString(inspecСursor.getColumnIndex("PresentMStudent")));
            inspection.setPresentFStudent(inspecСursor.getString(inspecСursor.getColumnIndex("PresentFStudent")));
            inspection.setPresentTotalStudent(inspecСursor.getString(inspecСursor.getColumnIndex("PresentTotalStudent")));
            inspection.setCookNoStipendReason(inspecСursor.getString(inspecСursor.getColumnIndex("CookNoStipendReason")));
            inspection.setNoUniformDistributionReason(inspecСursor.getString(inspecСursor.getColumnIndex("NoUniformDistributionReason")));
            inspection.setNoUseofBlackBoardReason(inspecСursor.getString(inspecСursor.getColumnIndex("NoUseofBlackBoardReason")));
            inspection.setNoTeacherForHandicappedReason(inspecСursor.getString(inspecСursor.getColumnIndex("NoTeacherForHandicappedReason")));
            inspection.setNoLPGINUseReason(inspecСursor.getString(inspecСursor.getColumnIndex("NoLPGINUseReason")));
            inspection.setNoAvailabilityOFConversionCOstReason(inspecСursor.getString(inspecСursor.getColumnIndex("NoAvailabilityOFConversionCOstReason")));
            inspection.setNoAvailabilityofFoodGrain(inspecСursor.getString(inspecСursor.getColumnIndex("NoAvailabilityofFoodGrain")));
            inspection.setNoAvaialabiltyofHandpumpReason(inspecСursor.getString(inspecСursor.getColumnIndex("NoAvaialabiltyofHandpumpReason")));
            inspection.setNoToiletActiveReason(inspecСursor.getString(inspecСursor.getColumnIndex("NoToiletActiveReason")));
            inspection.setDistrict_Id(inspecСursor.getString(inspecСursor.getColumnIndex("District_Id")));
            inspection.setROrU(inspecСursor.getString(inspecСursor.getColumnIndex("ROrU")));
            inspection.setBlock_Id(inspecСursor.getString(inspecСursor.getColumnIndex("Block_Id")));
            inspection.setTown_Id(inspecСursor.getString(inspecСursor.getColumnIndex("Town_Id")));
            inspection.setWard_Id(inspecСursor.getString(inspecСursor.getColumnIndex("Ward_Id")));
            inspection.setSchool_Id(inspecСursor.getString(inspecСursor.getColumnIndex("School_Id")));
            inspection.setNP_Id(inspecСursor.getString(inspecСursor.getColumnIndex("NP_Id")));
            inspection.setGP_Id(inspecСursor.getString(inspecСursor.getColumnIndex("GP_Id")));
            inspection.setIsSynced(inspecСursor.getString(inspecСursor.getColumnIndex("IsSynced")));
            inspection.setIsSyncedDate(inspecСursor.getString(inspecСursor.getColumnIndex("IsSyncDate")));
            inspection.setUniformDistribution(inspecСursor.getString(inspecСursor.getColumnIndex("UniformDistribution")));
            inspection.setCurrentLocation(inspecСursor.getString(inspecСursor.getColumnIndex("CurrentLocation")));
            inspection.setDuration(inspecСursor.getString(inspecСursor.getColumnIndex("Duration")));
            inspection.setRandomInspectionID(inspecСursor.getString(inspecСursor.getColumnIndex("RandomInspectionID")));
            inspection.setAnudeshakNoAppReason(inspecСursor.getString(inspecСursor.getColumnIndex("AnudeshakNoAppReason")));
            inspection.setNoStationaryReason(inspecСursor.getString(inspecСursor.getColumnIndex("NoStationaryReason")));
            inspection.setInspectionDone(inspecСursor.getString(inspecСursor.getColumnIndex("InspectionDone")));
            inspection.setCleaningofSchool(inspecСursor.getString(inspecСursor.getColumnIndex("CleaningofSchool")));
            inspection.setIsAnudeshakAppoint(inspecСursor.getString(inspecСursor.getColumnIndex("IsAnudeshakAppoint")));
            inspection.setCountOfAppointAnudeshak(inspecСursor.getString(inspecСursor.getColumnIndex("CountOfAppointAnudeshak")));
            inspection.setIsShikshamitraAppoint(inspecСursor.getString(inspecСursor.getColumnIndex("IsShikshamitraAppoint")));
            inspection.setCountOfAppointShikshamitra(inspecСursor.getString(inspecСursor.getColumnIndex("CountOfAppointShikshamitra")));
            inspection.setStipendToCook_Year(inspecСursor.getString(inspecСursor.getColumnIndex("StipendToCook_Year")));
            inspection.setStipendToCook_Month(inspecСursor.getString(inspecСursor.getColumnIndex("StipendToCook_Month")));
            inspection.setMilkDistribution(inspecСursor.getString(inspecСursor.getColumnIndex("MilkDistribution")));
            inspection.setMeadiamOfCookingFood(inspecСursor.getString(inspecСursor.getColumnIndex("MeadiamOfCookingFood")));
            inspection.setMeadiamOfCookingFood_Other(inspecСursor.getString(inspecСursor.getColumnIndex("MeadiamOfCookingFood_other")));
            inspection.setBartanAvailableInSchool(inspecСursor.getString(inspecСursor.getColumnIndex("BartanAvailableInSchool")));
            inspection.setSedAvailable(inspecСursor.getString(inspecСursor.getColumnIndex("SedAvailable")));
            inspection.setSedAvailable_PlaceOfCookingFood(inspecСursor.getString(inspecСursor.getColumnIndex("SedAvailable_PlaceOfCookingFood")));
            inspection.setToiletIsInUse_Girls(inspecСursor.getString(inspecСursor.getColumnIndex("ToiletIsInUse_Girls")));
            inspection.setToiletIsInUse_Girls_Remarks(inspecСursor.getString(inspecСursor.getColumnIndex("ToiletIsInUse_Girls_Remarks")));

            // Adding inspection to list
            arrayListInspection.add(inspection);
            // Advancing before the next isAfterLast check is what ends the loop after the last
            // row.
            inspecСursor.moveToNext();
        }
        inspecСursor.close();
        // return Total list
        return arrayListInspection;
    }

    /*Delete synced records added before today*/
    public void delete_Monthly_data_fromDamge() {
        List<Questionair_RandomInspection> arrayListInspection = new ArrayList<>();

        // date('now') gives the current UTC day as bare YYYY-MM-DD text, and the two '0 month'
        // modifiers leave it unchanged. RandomInsp_AddedOn is therefore compared as text, so it
        // must be stored in the same year-month-day order. A value on today's date that carries a
        // time part sorts after the bare date and is kept. IsSynced is matched against the literal
        // text 'true', so rows holding any other spelling stay.
        String inspecSelectQuery = "DELETE from tbl_Questionair_RandomInspection where tbl_Questionair_RandomInspection.RandomInsp_AddedOn < date('now','0 month','0 month') and IsSynced='true'  ";

        sqLiteDatabase.execSQL(inspecSelectQuery);
    }

    /**
     * The WHERE clause matches on Common_Id, yet RandomInsp_Id is also rewritten to randomInsp_Id.
     * This moves every matched photo row from the Common_Id key to the new key, so a second call
     * with the same Common_Id finds nothing once the two keys differ. Every photo row of that
     * report receives the same photoId and flag. The return value is the number of rows changed,
     * and 0 means no row had that key.
     */
    public long updateIsSyncedInInspectionPhotoTableAfterSync(String Common_Id, String randomInsp_Id, String photoId, String isSynced) {
        ContentValues dataToInsert = new ContentValues();
        dataToInsert.put("IsFileSynced", isSynced);
        dataToInsert.put("RandomInspPhoto_Id", photoId);
        dataToInsert.put("RandomInsp_Id", randomInsp_Id);
        String where = "RandomInsp_Id=? ";
        String[] whereArgs = {Common_Id};
        return sqLiteDatabase.update("tbl_RandomInspectionPhotos", dataToInsert, where, whereArgs);
    }

    /*--------------------------------Delete all inspection records--*/
    public void delete_InspectionData() {
        List<Questionair_RandomInspection> arrayListInspection = new ArrayList<>();

        String inspecSelectQuery = "DELETE from tbl_Questionair_RandomInspection";

        sqLiteDatabase.execSQL(inspecSelectQuery);
    }

    /*--------------------------Update Inspection report of with selected RandomInspectionID-----------------------*/

    public long Updatetbl_inspection_report_of_perticular_school(Questionair_RandomInspection RI_model, String RandomInspectionID) {
        String tableName = "tbl_Questionair_RandomInspection";
        String where = "RandomInspectionID" + "=? ";
        String[] whereArgs = {RandomInspectionID};
        ContentValues dataToInsert = new ContentValues();

        dataToInsert.put("ROrU", RI_model.getROrU());
        dataToInsert.put("Block_Id", RI_model.getBlock_Id());
        dataToInsert.put("NP_Id", RI_model.getNP_Id());
        dataToInsert.put("GP_Id", RI_model.getGP_Id());
        dataToInsert.put("Town_Id", RI_model.getTown_Id());
        dataToInsert.put("School_Id", RI_model.getSchool_Id());
        dataToInsert.put("School_UDISEcode", RI_model.getSchool_UDISEcode());
        dataToInsert.put("EnrolledMStudent", RI_model.getEnrolledMStudent());
        dataToInsert.put("EnrolledFStudent", RI_model.getEnrolledFStudent());
        dataToInsert.put("EnrolledTotalStudent", RI_model.getEnrolledTotalStudent());
        dataToInsert.put("PresentMStudent", RI_model.getPresentMStudent());
        dataToInsert.put("PresentFStudent", RI_model.getPresentFStudent());
        dataToInsert.put("PresentTotalStudent", RI_model.getPresentTotalStudent());
        dataToInsert.put("AppointedHeadTeacherCount", RI_model.getAppointedHeadTeacherCount());
        dataToInsert.put("ApoointedTeacherCount", RI_model.getApoointedTeacherCount());
        dataToInsert.put("AppointedTotalTeacherCount", RI_model.getAppointedTotalTeacherCount());
        dataToInsert.put("AbscentHeadTeacher", RI_model.getAbscentHeadTeacher());
        dataToInsert.put("AbscentTeacherCount", RI_model.getAbscentTeacherCount());
        dataToInsert.put("AbscentTotalTeacher", RI_model.getAbscentTotalTeacher());
        dataToInsert.put("AbscentTeacherApplication", RI_model.getAbscentTeacherApplication());
        dataToInsert.put("AnudeshakCount", RI_model.getAnudeshakCount());
        dataToInsert.put("AnudeshakAppAvailability", RI_model.getAnudeshakAppAvailability());
        dataToInsert.put("ShikshaMitraCount", RI_model.getShikshaMitraCount());
        dataToInsert.put("ShikshaMitraAppAvaility", RI_model.getShikshaMitraAppAvaility());
        dataToInsert.put("StipendToCook", RI_model.getStipendToCook());
        dataToInsert.put("AvailabiltyofFreeBooks", RI_model.getAvailabiltyofFreeBooks());
        dataToInsert.put("UniformDistribution", RI_model.getUniformDistribution());
        dataToInsert.put("UseofBlackBoard", RI_model.getUseofBlackBoard());
        dataToInsert.put("TeachingAccordingToLessonPlan", RI_model.getTeachingAccordingToLessonPlan());
        dataToInsert.put("UseofdikshaApp", RI_model.getUseofdikshaApp());
        dataToInsert.put("TotalStudentInMDMRegister", RI_model.getTotalStudentInMDMRegister());
        dataToInsert.put("StudentpresentinMDM", RI_model.getStudentpresentinMDM());
        dataToInsert.put("FoodQuantity", RI_model.getFoodQuantity());
        dataToInsert.put("MilkandFruitDistribution", RI_model.getMilkandFruitDistribution());
        dataToInsert.put("EtinrentTeacherAvailibilty", RI_model.getEtinrentTeacherAvailibilty());
        dataToInsert.put("CleaningofSchool", RI_model.getCleaningofSchool());
        dataToInsert.put("IsLPGusedForMDM", RI_model.getIsLPGusedForMDM());
        dataToInsert.put("AvailabilityofCOnversionCOst", RI_model.getAvailabilityofCOnversionCOst());
        dataToInsert.put("AvailibiltyofFoodGrain", RI_model.getAvailibiltyofFoodGrain());
        dataToInsert.put("IsHandpumpAvailable", RI_model.getIsHandpumpAvailable());
        dataToInsert.put("SeparateToiletforBoysandGirls", RI_model.getSeparateToiletforBoysandGirls());
        dataToInsert.put("ToiletIsInUse", RI_model.getToiletIsInUse_Boys());
        dataToInsert.put("BoundaryWall", RI_model.getBoundaryWall());
        dataToInsert.put("AvailabilityofTeacherPhoto", RI_model.getAvailabilityofTeacherPhoto());
        dataToInsert.put("AvailabilityofTeacherPhoto", RI_model.getAvailabilityofTeacherPhoto());
        dataToInsert.put("SMCMeetingMonthly", RI_model.getSMCMeetingMonthly());
        dataToInsert.put("P02_AddedBy", RI_model.getP02_AddedBy());
        dataToInsert.put("O12_AddedBy", RI_model.getO12_AddedBy());
        dataToInsert.put("InspectionDate", RI_model.getInspectionDate());
        dataToInsert.put("O10_PostID", RI_model.getO10_PostID());
        dataToInsert.put("Lattitude", RI_model.getLattitude());
        dataToInsert.put("Longitude", RI_model.getLongitude());
        dataToInsert.put("DeviceID", RI_model.getDeviceID());
        dataToInsert.put("Remark", RI_model.getRemark());

        dataToInsert.put("AnudeshakNoAppReason", RI_model.getAnudeshakNoAppReason());
        dataToInsert.put("CookNoStipendReason", RI_model.getCookNoStipendReason());
        dataToInsert.put("NoStationaryReason", RI_model.getNoStationaryReason());
        dataToInsert.put("NoUniformDistributionReason", RI_model.getNoUniformDistributionReason());
        dataToInsert.put("NoUseofBlackBoardReason", RI_model.getNoUseofBlackBoardReason());
        dataToInsert.put("NoUseofDikshaApp", RI_model.getNoUseofDikshaApp());
        dataToInsert.put("NoTeacherForHandicappedReason", RI_model.getNoTeacherForHandicappedReason());
        dataToInsert.put("NoLPGINUseReason", RI_model.getNoLPGINUseReason());
        dataToInsert.put("NoAvailabilityOFConversionCOstReason", RI_model.getNoAvailabilityOFConversionCOstReason());
        dataToInsert.put("NoAvailabilityofFoodGrain", RI_model.getNoAvailabilityofFoodGrain());
        dataToInsert.put("NoAvaialabiltyofHandpumpReason", RI_model.getNoAvaialabiltyofHandpumpReason());
        dataToInsert.put("MultipleHandwashSystem", RI_model.getMultipleHandwashSystem());
        dataToInsert.put("NoSeparateToiletReason", RI_model.getNoSeparateToiletReason());
        dataToInsert.put("NoToiletActiveReason", RI_model.getNoToiletActiveReason());
        dataToInsert.put("Ward_Id", RI_model.getWard_Id());
        // InspectionDone is always set to "1" here, whatever the model holds. Saving through this
        // method therefore marks the report as done.
        dataToInsert.put("InspectionDone", "1");
        dataToInsert.put("IsAnudeshakAppoint", RI_model.getIsAnudeshakAppoint());
        dataToInsert.put("CountOfAppointAnudeshak", RI_model.getCountOfAppointAnudeshak());
        dataToInsert.put("IsShikshamitraAppoint", RI_model.getIsShikshamitraAppoint());
        dataToInsert.put("CountOfAppointShikshamitra", RI_model.getCountOfAppointShikshamitra());
        dataToInsert.put("StipendToCook_Year", RI_model.getStipendToCook_Year());
        dataToInsert.put("StipendToCook_Month", RI_model.getStipendToCook_Month());
        dataToInsert.put("MilkDistribution", RI_model.getMilkDistribution());
        dataToInsert.put("MeadiamOfCookingFood", RI_model.getMeadiamOfCookingFood());
        dataToInsert.put("MeadiamOfCookingFood_other", RI_model.getMeadiamOfCookingFood_Other());
        dataToInsert.put("BartanAvailableInSchool", RI_model.getBartanAvailableInSchool());
        dataToInsert.put("SedAvailable", RI_model.getSedAvailable());
        dataToInsert.put("SedAvailable_PlaceOfCookingFood", RI_model.getSedAvailable_PlaceOfCookingFood());
        dataToInsert.put("ToiletIsInUse_Girls", RI_model.getToiletIsInUse_Girls());
        dataToInsert.put("ToiletIsInUse_Girls_Remarks", RI_model.getToiletIsInUse_Girls_Remarks());

        long id = sqLiteDatabase.update(tableName, dataToInsert, where, whereArgs);
        return id;
    }

    /*--------------------------Update Inspection report of Photo with selected RandomInsp_Id-----------------------*/
    public long updateintotbl_RandomInspectionPhotosForReport(tbl_RandomInspectionPhotos model, String Common_Id) {
        String tableName = "tbl_RandomInspectionPhotos";
        String where = "RandomInsp_Id" + "=? ";
        String[] whereArgs = {Common_Id};
        SimpleDateFormat formatter = new SimpleDateFormat(
                "yyyy-MM-dd HH:mm:ss", new Locale("en"));
        String date = formatter.format(new Date());
        formatter.setTimeZone(TimeZone.getTimeZone("UTC"));
        date = formatter.format(new Date());
        ContentValues dataToInsert = new ContentValues();
        // Integer.valueOf throws NumberFormatException if the photo id is null or not a whole
        // number, so the update never runs in that case. On success the id is stored as an
        // integer, not as text.
        dataToInsert.put("RandomInspPhoto_Id", Integer.valueOf(model.getRandomInspPhoto_Id()));
        dataToInsert.put("RandomInsp_Id", Common_Id);
        dataToInsert.put("PhotoType", model.getPhotoType());
        dataToInsert.put("PhotoPath", model.getPhotoPath());
        dataToInsert.put("Latitude", model.getLatitude());
        dataToInsert.put("Longitude", model.getLongitude());
        dataToInsert.put("Device_Id", model.getDevice_Id());
        dataToInsert.put("FileName", model.getFileName());
        dataToInsert.put("P02_AddedBy", model.getP02AddedBy());
        dataToInsert.put("Photo_AddedOn", model.getClickedAt());
        dataToInsert.put("IsFileSynced", model.getIsFileSynced());
        long id = sqLiteDatabase.update(tableName, dataToInsert, where, whereArgs);
        return id;
    }

    /**
     * Without ORDER BY the "last row" is whichever row SQLite returns last. An empty tbl_School
     * returns the empty string, not "0", so callers that parse it as a number must handle that
     * case.
     */
    public String getInspectedShoolCount() {
        String countQuery = "select InspectedSchool from tbl_School";
        Cursor inspecСursor = sqLiteDatabase.rawQuery(countQuery, null);
        // keeps the value of the last row
        String count = "";
        inspecСursor.moveToFirst();

        while (!inspecСursor.isAfterLast()) {
            count = inspecСursor.getString(0);
            inspecСursor.moveToNext();
        }
        return count;
    }

    /**
     * With no WHERE clause every row of tbl_School gets the same InspectedSchool value. The return
     * value is the number of rows written.
     */
    public long updateInspectedSchoolCount(int inspectedSchool) {
        ContentValues dataToInsert = new ContentValues();
        dataToInsert.put("InspectedSchool", Integer.valueOf(inspectedSchool));
        String where = null;
        String[] whereArgs = null;
        return sqLiteDatabase.update("tbl_School", dataToInsert, where, whereArgs);
    }

    /**
     * Common_Id is bound as text. The path column name ends in an underscore and must match the
     * table exactly, or the update fails.
     */
    public long updateSMCImageUrl(long Common_Id, String activityImagePath) {
        String where = "Common_Id=? ";
        String[] whereArgs = {String.valueOf(Common_Id)};
        ContentValues dataToInsert = new ContentValues();
        dataToInsert.put("SchActivityPhoto_PhotoPAth_", activityImagePath);

        return sqLiteDatabase.update("tbl_App_School_ActivityPhoto", dataToInsert, where, whereArgs);

    }

    /**
     * Returns TotalRural from the last row read, or "" when tbl_School_for_counting has no row.
     */
    public String getInspectedShoolCountForRural() {
        String Totalrural = "";
        String query = "select TotalRural from tbl_School_for_counting";
        Cursor mCursor = sqLiteDatabase.rawQuery(query, null);
        mCursor.moveToFirst();
        if (!mCursor.isAfterLast()) {
            do {
                Totalrural = mCursor.getString(0);
            } while (mCursor.moveToNext());
        }
        return Totalrural;
    }

    /**
     * Returns TotalUrban from the last row read, or "" when tbl_School_for_counting has no row.
     */
    public String getInspectedShoolCountForUrban() {
        String Totalurban = "";
        String query = "select TotalUrban from tbl_School_for_counting";
        Cursor mCursor = sqLiteDatabase.rawQuery(query, null);
        mCursor.moveToFirst();
        if (!mCursor.isAfterLast()) {
            do {
                Totalurban = mCursor.getString(0);
            } while (mCursor.moveToNext());
        }
        return Totalurban;
    }

    /**
     * With no where clause every row of tbl_School_for_counting is updated. Returns the number of
     * rows changed, so 0 means the table has no row yet and nothing was stored. The parameters
     * come urban first, then rural.
     */
    public long updateschoolDataCounting(int totalurban, int totalrural) {
        ContentValues cVal = new ContentValues();
        cVal.put("TotalRural", totalrural);
        cVal.put("TotalUrban", totalurban);

        return sqLiteDatabase.update("tbl_School_for_counting", cVal, null, null);
    }

    /**
     * Counts the rows of tbl_Questionair_RandomInspection for SchoolCode with IsSchoolClose '0'
     * whose stored month is the current month. Only the month is compared, so a row from this
     * month of any year is counted. getInspectedSchoolAccTomontNew also checks the year.
     */
    public int getInspectedSchoolAccTomont(String SchoolCode) {
        Calendar cal = Calendar.getInstance();
        int month = cal.get(Calendar.MONTH);
        String query = "select RandomInsp_AddedOn from tbl_Questionair_RandomInspection where School_Id=? and IsSchoolClose = '0'";
        Cursor mCursor = sqLiteDatabase.rawQuery(query, new String[]{String.valueOf(SchoolCode)});
        mCursor.moveToFirst();
        int totalTransferredSchools = 0;
        if (!mCursor.isAfterLast()) {
            do {
                String dateInspection = mCursor.getString(0);
                if (dateInspection != null && !dateInspection.equalsIgnoreCase("")) {
                    // month digits sit at positions 3-5 of the stored date
                    String Month = dateInspection.substring(3, 5);
                    int inspMonth = Integer.parseInt(Month);
                    // Calendar.MONTH is zero-based
                    if (inspMonth == month + 1) {
                        totalTransferredSchools++;
                    }
                }
            } while (mCursor.moveToNext());
        }
        return totalTransferredSchools;
    }

    /**
     * Counts the rows of tbl_RandomInspectionWithKayakalpnSSupervision for SchoolCode with
     * IsSchoolClose '0' whose InspectionDate falls in the device's current month and year. Returns
     * 0 when no row matches.
     */
    public int getInspectedSchoolAccTomontNew(String SchoolCode) {
        Calendar cal = Calendar.getInstance();
        int month = cal.get(Calendar.MONTH);
        int year = cal.get(Calendar.YEAR);
        String query = "select InspectionDate from tbl_RandomInspectionWithKayakalpnSSupervision where School_Id=? and IsSchoolClose = '0'";
        Cursor mCursor = sqLiteDatabase.rawQuery(query, new String[]{String.valueOf(SchoolCode)});
        mCursor.moveToFirst();
        int totalTransferredSchools = 0;
        if (!mCursor.isAfterLast()) {
            do {
                String dateInspection = mCursor.getString(0);
                if (dateInspection != null && !dateInspection.equalsIgnoreCase("")) {
                    // month digits sit at positions 3-5 and the year at 6-10 of the stored date
                    String Month = dateInspection.substring(3, 5);
                    String School_year = dateInspection.substring(6, 10);
                    int inspMonth = Integer.parseInt(Month);
                    int year1 = Integer.parseInt(School_year);
                    // Calendar.MONTH is zero-based
                    if (inspMonth == month + 1 && year1 == year) {
                        totalTransferredSchools++;
                    }
                }
            } while (mCursor.moveToNext());
        }
        return totalTransferredSchools;
    }

    public long insert_tblDistrict(District values) {

        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", new Locale("en"));
        String strDate = dateFormat.format(new Date());
        dateFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
        String strUTCDate = dateFormat.format(new Date());

        ContentValues cVal = new ContentValues();

        cVal.put("District_Id", values.getDistrict_Id());
        cVal.put("District_Name", values.getDistrict_Name());
        cVal.put("District_Code", values.getDistrict_Code());
        cVal.put("District_HName", values.getDistrict_HName());

        // Returns the new row id, or -1 when the insert fails.
        return sqLiteDatabase.insert("tbl_District", null, cVal);
    }

    /**
     * Deletes every district row and returns how many were removed.
     */
    public long deleteDistrict() {
        return sqLiteDatabase.delete("tbl_District", null, null);
    }

    /**
     * Reads all districts in the order SQLite returns them. There is no ORDER BY, so callers must
     * not rely on sorting. An empty table gives an empty list.
     */
    public List<District> getDistrict() {
        District dvs = null;
        List<District> districts = new ArrayList<>();
        String qry = "SELECT * from tbl_District";
        Cursor mCursor = sqLiteDatabase.rawQuery(qry, null);
        mCursor.moveToFirst();
        while (!mCursor.isAfterLast()) {

            // code to store data from database to district object
            dvs = new District();
            dvs.setDistrict_Id(mCursor.getString(mCursor
                    .getColumnIndex("District_Id")));
            dvs.setDistrict_Name(mCursor.getString(mCursor
                    .getColumnIndex("District_Name")));
            dvs.setDistrict_Code(mCursor.getString(mCursor
                    .getColumnIndex("District_Code")));
            dvs.setDistrict_HName(mCursor.getString(mCursor
                    .getColumnIndex("District_HName")));

            districts.add(dvs);
            mCursor.moveToNext();
        }
        mCursor.close();
        return districts;
    }

    /**
     * Matches District_Name exactly as stored. An empty list means no district has that name.
     */
    public List<District> getDistrictAccToName(String selectedDistrict) {
        District dvs = null;
        List<District> districts = new ArrayList<>();
        String qry = "SELECT * from tbl_District where District_Name=?";
        Cursor mCursor = sqLiteDatabase.rawQuery(qry, new String[]{String.valueOf(selectedDistrict)});
        mCursor.moveToFirst();
        while (!mCursor.isAfterLast()) {

            // code to store data from database to district object
            dvs = new District();
            dvs.setDistrict_Id(mCursor.getString(mCursor
                    .getColumnIndex("District_Id")));
            dvs.setDistrict_Name(mCursor.getString(mCursor
                    .getColumnIndex("District_Name")));
            dvs.setDistrict_Code(mCursor.getString(mCursor
                    .getColumnIndex("District_Code")));
            dvs.setDistrict_HName(mCursor.getString(mCursor
                    .getColumnIndex("District_HName")));

            districts.add(dvs);
            mCursor.moveToNext();
        }
        mCursor.close();
        return districts;
    }

    /**
     * Looks up by District_Code and returns the name from the last matching row, or "" when the
     * code is not found.
     */
    public String getDistrictName(String districtCode) {
        String District_Name = "";
        String query = "select District_Name from tbl_District where District_Code=?";
        Cursor mCursor = sqLiteDatabase.rawQuery(query, new String[]{String.valueOf(districtCode)});
        mCursor.moveToFirst();
        if (!mCursor.isAfterLast()) {
            do {
                District_Name = mCursor.getString(0);
            } while (mCursor.moveToNext());
        }
        return District_Name;
    }

    /**
     * Counts the tbl_all_School rows for the district code through the cursor's row count.
     */
    public int getSchoolAccToDistrict(String selectedDistrictCode) {
        int mTotalSchool = 0;
        String query = "select * from tbl_all_School where District_Code=?";
        Cursor mCursor = sqLiteDatabase.rawQuery(query, new String[]{String.valueOf(selectedDistrictCode)});
        mTotalSchool = mCursor.getCount();
        return mTotalSchool;
    }

    public long insert_tbl_UserProfile(UserProfile values) {

        ContentValues cVal = new ContentValues();
        cVal.put("District", values.getDistrict());
        cVal.put("Person_Name", values.getPerson_Name());
        cVal.put("Mobile_No", values.getMobile_No());
        cVal.put("Designation", values.getDesignation());
        cVal.put("PhotoPath", values.getPhotoPath());
        cVal.put("File_name", values.getFile_name());
        cVal.put("Person_Id", values.getPerson_Id());
        // IsSynced is stored as the text "false", not a number. getUserProfile filters on this
        // exact string, and updateintoAddTeacherProfileafterSyncingAccPersonId later writes
        // "true".
        cVal.put("IsSynced", "false");
        return sqLiteDatabase.insert("tbl_UserProfile", null, cVal);
    }

    public long update_tbl_UserProfile(UserProfile values) {

        ContentValues cVal = new ContentValues();
        cVal.put("District", values.getDistrict());
        cVal.put("Person_Name", values.getPerson_Name());
        cVal.put("Mobile_No", values.getMobile_No());
        cVal.put("Designation", values.getDesignation());
        cVal.put("PhotoPath", values.getPhotoPath());
        cVal.put("File_name", values.getFile_name());
        cVal.put("Person_Id", values.getPerson_Id());
        // With no where clause this overwrites every row of tbl_UserProfile. It also sets each row
        // back to "false", so an edited profile is picked up for sending again.
        cVal.put("IsSynced", "false");
        return sqLiteDatabase.update("tbl_UserProfile", cVal, null, null);
    }

    /**
     * Callers pass the text flag, "true" or "false". One UserProfile is reused for every row, so
     * when several rows match, the last row read wins. With no match the fields stay unset, and an
     * empty object, never null, is returned.
     */
    public UserProfile getUserProfile(String IsSynced) {
        UserProfile values = new UserProfile();
        String qry = "select * from tbl_UserProfile where IsSynced = ?";
        Cursor mCursor = sqLiteDatabase.rawQuery(qry, new String[]{String.valueOf(IsSynced)});
        mCursor.moveToFirst();

        while (!mCursor.isAfterLast()) {

            values.setCommon_Id(mCursor.getString(mCursor
                    .getColumnIndex("Common_Id")));
            values.setDistrict(mCursor.getString(mCursor
                    .getColumnIndex("District")));
            values.setPerson_Name(mCursor.getString(mCursor
                    .getColumnIndex("Person_Name")));
            values.setMobile_No(mCursor.getString(mCursor
                    .getColumnIndex("Mobile_No")));
            values.setDesignation(mCursor.getString(mCursor
                    .getColumnIndex("Designation")));
            values.setPhotoPath(mCursor.getString(mCursor
                    .getColumnIndex("PhotoPath")));
            values.setFile_name(mCursor.getString(mCursor
                    .getColumnIndex("File_name")));
            values.setPerson_Id(mCursor.getString(mCursor
                    .getColumnIndex("Person_Id")));

            mCursor.moveToNext();
        }
        mCursor.close();
        return values;
    }

    public List<UserProfile> getUserProfile1() {
        List<UserProfile> values = new ArrayList<>();
        String qry = "select * from tbl_UserProfile";
        Cursor mCursor = sqLiteDatabase.rawQuery(qry, null);
        mCursor.moveToFirst();

        while (!mCursor.isAfterLast()) {

            UserProfile val = new UserProfile();

            val.setCommon_Id(mCursor.getString(mCursor
                    .getColumnIndex("Common_Id")));
            val.setDistrict(mCursor.getString(mCursor
                    .getColumnIndex("District")));
            val.setPerson_Name(mCursor.getString(mCursor
                    .getColumnIndex("Person_Name")));
            val.setMobile_No(mCursor.getString(mCursor
                    .getColumnIndex("Mobile_No")));
            val.setDesignation(mCursor.getString(mCursor
                    .getColumnIndex("Designation")));
            val.setPhotoPath(mCursor.getString(mCursor
                    .getColumnIndex("PhotoPath")));
            val.setFile_name(mCursor.getString(mCursor
                    .getColumnIndex("File_name")));
            val.setPerson_Id(mCursor.getString(mCursor
                    .getColumnIndex("Person_Id")));
            values.add(val);

            mCursor.moveToNext();
        }
        mCursor.close();
        return values;
    }

    /**
     * Marks as synced only the rows whose Person_Id equals personid. Returns the count of rows
     * changed, which is 0 when none match.
     */
    public long updateintoAddTeacherProfileafterSyncingAccPersonId(String personid) {

        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd", new Locale("en"));

        String strDate = dateFormat.format(new Date());

        ContentValues cVal = new ContentValues();
        cVal.put("IsSynced", "true");
        String whereClauseND = "Person_Id=? ";

        return sqLiteDatabase.update("tbl_UserProfile", cVal, whereClauseND, new String[]{personid});
    }

    /**
     * No where clause: PhotoPath is written to every row of tbl_SA05_UserDetails.
     */
    public long updatetblUserForPhoto(String photoPath) {

        ContentValues cVal = new ContentValues();
        cVal.put("PhotoPath", photoPath);
        return sqLiteDatabase.update("tbl_SA05_UserDetails", cVal, null, null);
    }

    /**
     * No where clause: Person_FirstName is written to every row of tbl_P02_Person.
     */
    public long updatetblPersonForName(String firstName) {

        ContentValues cVal = new ContentValues();
        cVal.put("Person_FirstName", firstName);
        return sqLiteDatabase.update("tbl_P02_Person", cVal, null, null);
    }

    /**
     * No where clause: Person_FirstName is written to every row of tbl_SA05_UserDetails.
     */
    public long updatetblUserForName(String firstName) {

        ContentValues cVal = new ContentValues();
        cVal.put("Person_FirstName", firstName);
        return sqLiteDatabase.update("tbl_SA05_UserDetails", cVal, null, null);
    }

    public void deleteAllInspectedSchoolDetail_oldReport(String roru, String districtCode, String isSynced) {
        String whereND = "District_Id=? and ROrU=? and IsSynced=?";
        // The placeholders run District_Id, ROrU, IsSynced, so the array puts districtCode first
        // even though roru is the first parameter. Keep the two orders in step when editing either
        // one.
        sqLiteDatabase.delete("tbl_Questionair_RandomInspection", whereND,
                new String[]{String.valueOf(districtCode), String.valueOf(roru), String.valueOf(isSynced)});
    }

    public void deleteAllInspectedSchoolDetail(String roru, String districtCode, String isSynced) {
        String whereND = "District_Id=? and ROrU=? and IsSynced=?";
        // The placeholders run District_Id, ROrU, IsSynced, so the array puts districtCode first
        // even though roru is the first parameter. Keep the two orders in step when editing either
        // one.
        sqLiteDatabase.delete("tbl_RandomInspectionWithKayakalpnSSupervision", whereND,
                new String[]{String.valueOf(districtCode), String.valueOf(roru), String.valueOf(isSynced)});
    }

    /**
     * Reads all rows of tbl_Carriculum_Activity. An empty table gives an empty list.
     */
    public List<ActivityForCarriculumActivity> getAllActivitiesForSchoolActivity() {
        List<ActivityForCarriculumActivity> mActivities = new ArrayList<>();
        String qry = "select * from tbl_Carriculum_Activity";
        Cursor mCursor = sqLiteDatabase.rawQuery(qry, null);
        mCursor.moveToFirst();

        while (!mCursor.isAfterLast()) {

            ActivityForCarriculumActivity values = new ActivityForCarriculumActivity();

            values.setActivity_ID(mCursor.getString(mCursor
                    .getColumnIndex("Activity_ID")));
            values.setActivity_Name(mCursor.getString(mCursor
                    .getColumnIndex("Activity_Name")));
            values.setActivity_HName(mCursor.getString(mCursor
                    .getColumnIndex("Activity_HName")));

            mActivities.add(values);
            mCursor.moveToNext();
        }
        mCursor.close();
        return mActivities;
    }

    /**
     * Common_Id is taken from getFor_Id, and the Hindi title from getActivityName. The venue
     * column is spelled SchActivit_Venue here and in every read, and that spelling must match the
     * table.
     */
    public long insert_tbl_Scl_Activity(School_new values) {

        ContentValues cVal = new ContentValues();
        cVal.put("Common_Id", values.getFor_Id());
        cVal.put("SchActivity_ID", values.getSchActivity_ID());
        cVal.put("SchActivity_Title", values.getSchActivity_Title());
        cVal.put("SchActivity_HTitle", values.getActivityName());
        cVal.put("SchActivit_Venue", values.getSchActivity_Venue());
        cVal.put("SchActivity_Date", values.getSchActivity_Date());
        cVal.put("SchActivity_SchoolID", values.getSchActivity_SchoolID());
        cVal.put("SchActivity_TypeID", values.getSchActivity_TypeID());
        cVal.put("IsDataSynced", values.getIsDataSynced());
        cVal.put("SchActivity_AddedBy", values.getSchActivity_AddedBy());
        cVal.put("Latitude", values.getLatitude());
        cVal.put("Longitude", values.getLongitude());
        cVal.put("apkversion", values.getApkversion());
        cVal.put("IsFileSynced", values.getIsFileSynced());
        cVal.put("IsSynced", values.getIsSynced());

      // Returns the new row id, or -1 when the insert fails.
      return  sqLiteDatabase.insert("tbl_App_School_Activity", null, cVal);

    }

    /**
     * Reads the school activities whose data and files are not yet synced,
     * with the Hindi title and the venue Base64-encoded.
     *
     * @return the unsynced school activities
     */
    public List<School_new> getTransferSchoolDetailsActualFileData() {
        School_new mSchoolActivity = null;
        List<School_new> listOfImagesPath = new ArrayList<>();
        try {
            // Both flags are compared as the text 'false', so they must be stored in exactly that
            // form. A row with either flag holding anything else is left out.
            String qry = "select * from tbl_App_School_Activity where IsDataSynced='false' and IsFileSynced='false'";
            Cursor mCursor = sqLiteDatabase.rawQuery(qry, null);
            mCursor.moveToFirst();
            while (!mCursor.isAfterLast()) {

                mSchoolActivity = new School_new();
                // Common_Id goes into Common_Id here. The offline and unencoded reads put it into
                // For_Id instead, the field insert_tbl_Scl_Activity reads it from.
                mSchoolActivity.setCommon_Id(mCursor.getString(mCursor
                        .getColumnIndex("Common_Id")));
                mSchoolActivity
                        .setSchActivity_ID(mCursor.getString(mCursor
                                .getColumnIndex("SchActivity_ID")));
                mSchoolActivity
                        .setSchActivity_TypeID(mCursor.getString(mCursor
                                .getColumnIndex("SchActivity_TypeID")));

                mSchoolActivity
                        .setSchActivity_Title(mCursor.getString(mCursor
                                .getColumnIndex("SchActivity_Title")));
                mSchoolActivity
                        .setSchActivity_HTitle(base64Encode(mCursor.getString(mCursor
                                .getColumnIndex("SchActivity_HTitle"))));
                mSchoolActivity.setSchActivity_Venue(base64Encode(mCursor.getString(mCursor
                        .getColumnIndex("SchActivit_Venue"))));

                mSchoolActivity
                        .setSchActivity_Date(mCursor.getString(mCursor
                                .getColumnIndex("SchActivity_Date")));
                mSchoolActivity.setSchActivity_AddedBy(mCursor.getString(mCursor
                        .getColumnIndex("SchActivity_AddedBy")));
                mSchoolActivity.setSchActivity_SchoolID(mCursor.getString(mCursor
                        .getColumnIndex("SchActivity_SchoolID")));
                mSchoolActivity
                        .setLatitude(mCursor.getString(mCursor
                                .getColumnIndex("Latitude")));
                mSchoolActivity
                        .setLongitude(mCursor.getString(mCursor
                                .getColumnIndex("Longitude")));
                mSchoolActivity.setApkversion(mCursor.getString(mCursor
                        .getColumnIndex("apkversion")));
                mSchoolActivity.setIsDataSynced(mCursor.getString(mCursor
                        .getColumnIndex("IsDataSynced")));
                mSchoolActivity.setIsFileSynced(mCursor.getString(mCursor
                        .getColumnIndex("IsFileSynced")));
                mSchoolActivity.setIsSynced(mCursor.getString(mCursor
                        .getColumnIndex("IsSynced")));

                listOfImagesPath.add(mSchoolActivity);
                mCursor.moveToNext();
            }
            mCursor.close();
        } catch (Exception e) {
            Log.e("error", String.valueOf(e.getMessage()));
        }
        return listOfImagesPath;
    }

    /**
     * Reads every school activity whatever its sync flags. Only the venue passes through
     * base64Encode, and the Hindi title is returned as stored.
     */
    public List<School_new> getTransferSchoolDetailsActualFileDataOffLine() {
        School_new mSchoolActivity = null;
        List<School_new> listOfImagesPath = new ArrayList<>();
        try {
            String qry = "select * from tbl_App_School_Activity";
            Cursor mCursor = sqLiteDatabase.rawQuery(qry, null);
            mCursor.moveToFirst();
            while (!mCursor.isAfterLast()) {
                mSchoolActivity = new School_new();
                // Common_Id is read back into For_Id, the same field insert_tbl_Scl_Activity takes
                // it from.
                mSchoolActivity.setFor_Id(mCursor.getString(mCursor
                        .getColumnIndex("Common_Id")));
                mSchoolActivity
                        .setSchActivity_ID(mCursor.getString(mCursor
                                .getColumnIndex("SchActivity_ID")));
                mSchoolActivity
                        .setSchActivity_TypeID(mCursor.getString(mCursor
                                .getColumnIndex("SchActivity_TypeID")));
                mSchoolActivity
                        .setSchActivity_Title(mCursor.getString(mCursor
                                .getColumnIndex("SchActivity_Title")));
                mSchoolActivity
                        .setSchActivity_HTitle(mCursor.getString(mCursor
                                .getColumnIndex("SchActivity_HTitle")));
                mSchoolActivity.setSchActivity_Venue(base64Encode(mCursor.getString(mCursor
                        .getColumnIndex("SchActivit_Venue"))));
                mSchoolActivity
                        .setSchActivity_Date(mCursor.getString(mCursor
                                .getColumnIndex("SchActivity_Date")));
                mSchoolActivity.setSchActivity_AddedBy(mCursor.getString(mCursor
                        .getColumnIndex("SchActivity_AddedBy")));
                mSchoolActivity.setSchActivity_SchoolID(mCursor.getString(mCursor
                        .getColumnIndex("SchActivity_SchoolID")));
                mSchoolActivity
                        .setLatitude(mCursor.getString(mCursor
                                .getColumnIndex("Latitude")));
                mSchoolActivity
                        .setLongitude(mCursor.getString(mCursor
                                .getColumnIndex("Longitude")));
                mSchoolActivity.setApkversion(mCursor.getString(mCursor
                        .getColumnIndex("apkversion")));
                mSchoolActivity.setIsDataSynced(mCursor.getString(mCursor
                        .getColumnIndex("IsDataSynced")));
                mSchoolActivity.setIsFileSynced(mCursor.getString(mCursor
                        .getColumnIndex("IsFileSynced")));
                mSchoolActivity.setIsSynced(mCursor.getString(mCursor
                        .getColumnIndex("IsSynced")));

                listOfImagesPath.add(mSchoolActivity);
                mCursor.moveToNext();
            }
            mCursor.close();
        } catch (Exception e) {
            Log.e("error", String.valueOf(e.getMessage()));
        }
        return listOfImagesPath;
    }

    /**
     * Reads every school activity with all text as stored; neither the title nor the venue is
     * passed through base64Encode.
     */
    public List<School_new> getTransferSchoolDetailsWithoutEncode() {
        School_new mSchoolActivity = null;
        List<School_new> listOfImagesPath = new ArrayList<>();
        try {
            String qry = "select * from tbl_App_School_Activity";
            Cursor mCursor = sqLiteDatabase.rawQuery(qry, null);
            mCursor.moveToFirst();
            while (!mCursor.isAfterLast()) {

                mSchoolActivity = new School_new();
                mSchoolActivity.setFor_Id(mCursor.getString(mCursor
                        .getColumnIndex("Common_Id")));
                mSchoolActivity
                        .setSchActivity_ID(mCursor.getString(mCursor
                                .getColumnIndex("SchActivity_ID")));
                mSchoolActivity
                        .setSchActivity_TypeID(mCursor.getString(mCursor
                                .getColumnIndex("SchActivity_TypeID")));
                mSchoolActivity
                        .setSchActivity_Title(mCursor.getString(mCursor
                                .getColumnIndex("SchActivity_Title")));
                mSchoolActivity
                        .setSchActivity_HTitle(mCursor.getString(mCursor
                                .getColumnIndex("SchActivity_HTitle")));
                mSchoolActivity.setSchActivity_Venue(mCursor.getString(mCursor
                        .getColumnIndex("SchActivit_Venue")));
                mSchoolActivity
                        .setSchActivity_Date(mCursor.getString(mCursor
                                .getColumnIndex("SchActivity_Date")));
                mSchoolActivity.setSchActivity_AddedBy(mCursor.getString(mCursor
                        .getColumnIndex("SchActivity_AddedBy")));
                mSchoolActivity.setSchActivity_SchoolID(mCursor.getString(mCursor
                        .getColumnIndex("SchActivity_SchoolID")));
                mSchoolActivity
                        .setLatitude(mCursor.getString(mCursor
                                .getColumnIndex("Latitude")));
                mSchoolActivity
                        .setLongitude(mCursor.getString(mCursor
                                .getColumnIndex("Longitude")));
                mSchoolActivity.setApkversion(mCursor.getString(mCursor
                        .getColumnIndex("apkversion")));
                mSchoolActivity.setIsDataSynced(mCursor.getString(mCursor
                        .getColumnIndex("IsDataSynced")));
                mSchoolActivity.setIsFileSynced(mCursor.getString(mCursor
                        .getColumnIndex("IsFileSynced")));
                mSchoolActivity.setIsSynced(mCursor.getString(mCursor
                        .getColumnIndex("IsSynced")));

                listOfImagesPath.add(mSchoolActivity);
                mCursor.moveToNext();
            }
            mCursor.close();
        } catch (Exception e) {
            Log.e("error", String.valueOf(e.getMessage()));
        }
        return listOfImagesPath;
    }

    /**
     * Returns the activities whose SchActivity_Date falls in the given month and year. On failure
     * the rows read so far are returned.
     */
    public List<School_new> getTransferSchoolDetailsMonthWise(String selectedMonth, String Year) {
        School_new mSchoolActivity = null;
        List<School_new> listOfImagesPath = new ArrayList<>();
        try {

            // SQLite substr is one-based, so substr(SchActivity_Date,4,2) reads the same
            // characters as Java substring(3,5), and substr(SchActivity_Date,7,4) the same as
            // substring(6,10). The match is on text, so selectedMonth must be two digits: "07"
            // matches a stored month of 07, while "7" matches nothing.
            String qry = " Select * from tbl_App_School_Activity where substr( SchActivity_Date,4,2) = ? and substr( SchActivity_Date,7,4)=? ";
            Cursor mCursor = sqLiteDatabase.rawQuery(qry, new String[]{String.valueOf(selectedMonth), String.valueOf(Year)});
            mCursor.moveToFirst();
            while (!mCursor.isAfterLast()) {

                mSchoolActivity = new School_new();
                mSchoolActivity.setCommon_Id(mCursor.getString(mCursor
                        .getColumnIndex("Common_Id")));
                mSchoolActivity
                        .setSchActivity_ID(mCursor.getString(mCursor
                                .getColumnIndex("SchActivity_ID")));
                mSchoolActivity
                        .setSchActivity_TypeID(mCursor.getString(mCursor
                                .getColumnIndex("SchActivity_TypeID")));
                mSchoolActivity
                        .setSchActivity_Title(mCursor.getString(mCursor
                                .getColumnIndex("SchActivity_Title")));
                mSchoolActivity
                        .setSchActivity_HTitle(mCursor.getString(mCursor
                                .getColumnIndex("SchActivity_HTitle")));
                mSchoolActivity.setActivityName(mCursor.getString(mCursor
                        .getColumnIndex("SchActivity_HTitle")));
                mSchoolActivity.setSchActivity_Venue(mCursor.getString(mCursor
                        .getColumnIndex("SchActivit_Venue")));
                mSchoolActivity
                        .setSchActivity_Date(mCursor.getString(mCursor
                                .getColumnIndex("SchActivity_Date")));
                mSchoolActivity.setSchActivity_AddedBy(mCursor.getString(mCursor
                        .getColumnIndex("SchActivity_AddedBy")));
                mSchoolActivity.setSchActivity_SchoolID(mCursor.getString(mCursor
                        .getColumnIndex("SchActivity_SchoolID")));
                mSchoolActivity
                        .setLatitude(mCursor.getString(mCursor
                                .getColumnIndex("Latitude")));
                mSchoolActivity
                        .setLongitude(mCursor.getString(mCursor
                                .getColumnIndex("Longitude")));
                mSchoolActivity.setApkversion(mCursor.getString(mCursor
                        .getColumnIndex("apkversion")));
                mSchoolActivity.setIsDataSynced(mCursor.getString(mCursor
                        .getColumnIndex("IsDataSynced")));
                mSchoolActivity.setIsFileSynced(mCursor.getString(mCursor
                        .getColumnIndex("IsFileSynced")));
                mSchoolActivity.setIsSynced(mCursor.getString(mCursor
                        .getColumnIndex("IsSynced")));

                listOfImagesPath.add(mSchoolActivity);
                mCursor.moveToNext();
            }
            mCursor.close();
        } catch (Exception e) {
            Log.e("error", String.valueOf(e.getMessage()));
        }
        return listOfImagesPath;
    }

    public List<App_SchoolActivityPhoto> getAllTransferredPhotoesData(String id) {
        List<App_SchoolActivityPhoto> activityPhotos = new ArrayList<App_SchoolActivityPhoto>();
        // Selects by SchActivityPhoto_ID, and only while the file flag is 'false'. String.valueOf
        // turns a null id into the text "null", so a null id gives an empty list instead of a bind
        // error.
        String getData = "select * from tbl_App_School_ActivityPhoto where SchActivityPhoto_ID = ? and IsFileSynced ='false'";
        Cursor cursor = sqLiteDatabase.rawQuery(getData, new String[]{String.valueOf(id)});
        // On an empty result, moveToFirst leaves the cursor after the last row, so the loop body
        // never runs and an empty list is returned. The same holds for every read loop in this
        // class.
        cursor.moveToFirst();
        while (!cursor.isAfterLast()) {
            App_SchoolActivityPhoto activityPhoto = new App_SchoolActivityPhoto();

            activityPhoto.setSchActivityPhoto_ID(cursor.getString(cursor.getColumnIndex("SchActivityPhoto_ID")));
            activityPhoto.setFor_Id(cursor.getString(cursor.getColumnIndex("Common_Id")));
            activityPhoto.setSchActivity_ID(cursor.getString(cursor.getColumnIndex("SchActivity_ID")));
            activityPhoto.setSchActivityPhoto_FIleName(cursor.getString(cursor.getColumnIndex("SchActivityPhoto_FIleName")));
            // Columns are looked up by exact text, including the trailing underscore here.
            // getColumnIndex returns -1 for a name the table lacks, and getString then throws.
            activityPhoto.setSchActivityPhoto_PhotoPAth(cursor.getString(cursor.getColumnIndex("SchActivityPhoto_PhotoPAth_")));
            // Only the description passes through base64Encode. The other text fields are returned
            // as stored.
            activityPhoto.setSchActivityPhoto_Description(base64Encode(cursor.getString(cursor.getColumnIndex("SchActivityPhoto_Description"))));
            activityPhoto.setSchActivityPhoto_Caption(cursor.getString(cursor.getColumnIndex("SchActivityPhoto_Caption")));
            activityPhoto.setSchActivityPhoto_Lattitude(cursor.getString(cursor.getColumnIndex("SchActivityPhoto_Lattitude")));
            activityPhoto.setSchActivityPhoto_Longitude(cursor.getString(cursor.getColumnIndex("SchActivityPhoto_Longitude")));
            activityPhoto.setSchActivityPhoto_ClickeAt(cursor.getString(cursor.getColumnIndex("SchActivityPhoto_ClickeAt")));
            activityPhoto.setIsSynced(cursor.getString(cursor.getColumnIndex("IsSynced")));

            activityPhotos.add(activityPhoto);
            cursor.moveToNext();
        }
        cursor.close();
        return activityPhotos;
    }

    public List<School_new> getAllTransferredSchoolData() {
        List<School_new> school_news = new ArrayList<School_new>();
        // Returns rows still pending on both the main flag and the file flag. IsDataSynced is not
        // filtered here. HTitle, Title and Venue pass through base64Encode, and the other fields
        // are copied as stored.
        String getData = "select * from tbl_App_School_Activity  where IsSynced='false' and IsFileSynced='false'";
        Cursor cursor = sqLiteDatabase.rawQuery(getData, null);
        cursor.moveToFirst();
        while (!cursor.isAfterLast()) {
            School_new school_new = new School_new();
            // Common_Id goes into setCommon_Id here, while the other activity readers put it into
            // setFor_Id.
            school_new.setCommon_Id(cursor.getString(cursor.getColumnIndex("Common_Id")));
            school_new.setSchActivity_ID(cursor.getString(cursor.getColumnIndex("SchActivity_ID")));
            school_new.setSchActivity_TypeID(cursor.getString(cursor.getColumnIndex("SchActivity_ID")));
            school_new.setSchActivity_HTitle(base64Encode(cursor.getString(cursor.getColumnIndex("SchActivity_HTitle"))));
            school_new.setSchActivity_Title(base64Encode(cursor.getString(cursor.getColumnIndex("SchActivity_Title"))));
            // The lookup uses the spelling SchActivit_Venue, which must match the table column
            // exactly.
            school_new.setSchActivity_Venue(base64Encode(cursor.getString(cursor.getColumnIndex("SchActivit_Venue"))));
            school_new.setSchActivity_AddedBy(cursor.getString(cursor.getColumnIndex("SchActivity_AddedBy")));
            school_new.setSchActivity_Date(cursor.getString(cursor.getColumnIndex("SchActivity_Date")));
            school_new.setSchActivity_SchoolID(cursor.getString(cursor.getColumnIndex("SchActivity_SchoolID")));
            school_new.setLatitude(cursor.getString(cursor.getColumnIndex("Latitude")));
            school_new.setLongitude(cursor.getString(cursor.getColumnIndex("Longitude")));
            school_new.setApkversion(cursor.getString(cursor.getColumnIndex("apkversion")));
            school_news.add(school_new);
            cursor.moveToNext();
        }
        cursor.close();
        return school_news;
    }

    /**
     * Sets all three flags to 'true' for the activity row with this Common_Id (SchActivity_ID of a
     * saved activity is its type's spinner position, shared by other activities). That moves the
     * row out of the pending queries and into getAllActivityDetailsDatasendsToServer. Returns the
     * number of rows changed, which is 0 when no row has that ID.
     */
    public int updatetbl_App_School_Activity_IsFileSynckedAfterFileSync(String Common_Id) {
        int noofaffect = 0;
        String whereClause = "Common_Id=?";
        String[] whereArgs = {Common_Id};
        ContentValues contentValues = new ContentValues();
        contentValues.put("IsSynced", "true");
        contentValues.put("IsDataSynced", "true");
        contentValues.put("IsFileSynced", "true");
        noofaffect = sqLiteDatabase.update("tbl_App_School_Activity", contentValues, whereClause, whereArgs);

        return noofaffect;
    }

    /**
     * Flags every photo row of the given activity as sent, not a single photo: the photos whose
     * SchActivityPhoto_ID holds the activity's Common_Id. Returns the number of photo rows updated.
     */
    public int updatetbl_tbl_sch_Activity_Photo_IsFileSynckedAfterFileSync(String Common_Id) {
        int noofaffect = 0;
        String whereClause = "SchActivityPhoto_ID=?";
        String[] whereArgs = {Common_Id};
        ContentValues contentValues = new ContentValues();
        contentValues.put("IsSynced", "true");
        contentValues.put("IsFileSynced", "true");
        noofaffect = sqLiteDatabase.update("tbl_App_School_ActivityPhoto", contentValues, whereClause, whereArgs);

        return noofaffect;
    }

    /**
     * Returns how many curriculum rows carry this Activity_ID, or 0 if none. Only the ID column is
     * fetched because only the count is read.
     */
    public int getCountFortbl_Carriculum_Activity(String activityId) {

        String fields[] = {"Activity_ID"};

        String condition = "Activity_ID=?";
        String []selectionArgs = {activityId};
        Cursor cursor = sqLiteDatabase.query("tbl_Carriculum_Activity",fields,condition,selectionArgs,null,null,null,null);
        int cnt = cursor.getCount();
        cursor.close();
        return cnt;
    }

    /**
     * Returns the new row ID, or -1 if the insert fails. SQLiteDatabase.insert reports failures
     * this way instead of throwing.
     */
    public long insert_tbl_carriculum_Activity(ActivityForCarriculumActivity activityForCarriculumActivity) {
        ContentValues contentValues = new ContentValues();
        contentValues.put("Activity_ID", activityForCarriculumActivity.getActivity_ID());
        contentValues.put("Activity_Name", activityForCarriculumActivity.getActivity_Name());
        contentValues.put("Activity_HName", activityForCarriculumActivity.getActivity_HName());
        return sqLiteDatabase.insert("tbl_Carriculum_Activity", null, contentValues);
    }

    public List<School_new> getAllActivityDetailsDatasendsToServer() {
        List<School_new> school_news = new ArrayList<School_new>();
        // Returns only fully sent activities, where all three flags are 'true'. Fields are
        // returned as stored, without base64Encode.
        String getData = "select * from tbl_App_School_Activity where IsSynced ='true' and IsDataSynced ='true' and IsFileSynced = 'true'";
        Cursor cursor = sqLiteDatabase.rawQuery(getData, null);
        cursor.moveToFirst();
        while (!cursor.isAfterLast()) {
            School_new school_new = new School_new();
            school_new.setFor_Id(cursor.getString(cursor.getColumnIndex("Common_Id")));
            school_new.setSchActivity_ID(cursor.getString(cursor.getColumnIndex("SchActivity_ID")));
            school_new.setSchActivity_TypeID(cursor.getString(cursor.getColumnIndex("SchActivity_ID")));
            school_new.setSchActivity_Title(cursor.getString(cursor.getColumnIndex("SchActivity_Title")));
            school_new.setSchActivity_HTitle(cursor.getString(cursor.getColumnIndex("SchActivity_HTitle")));
            school_new.setSchActivity_Venue(cursor.getString(cursor.getColumnIndex("SchActivit_Venue")));
            school_new.setSchActivity_AddedBy(cursor.getString(cursor.getColumnIndex("SchActivity_AddedBy")));
            school_new.setSchActivity_Date(cursor.getString(cursor.getColumnIndex("SchActivity_Date")));
            school_new.setSchActivity_SchoolID(cursor.getString(cursor.getColumnIndex("SchActivity_SchoolID")));
            school_news.add(school_new);
            cursor.moveToNext();
        }
        cursor.close();
        return school_news;
    }

    public List<School_new> getAllActivityDetailsDatasendsNotToServer() {
        List<School_new> school_news = new ArrayList<School_new>();
        // Only rows where all three flags are still 'false' are returned. A row with mixed flags
        // appears neither here nor in getAllActivityDetailsDatasendsToServer.
        String getData = "select * from tbl_App_School_Activity where IsSynced ='false' and IsDataSynced ='false' and IsFileSynced = 'false'";
        Cursor cursor = sqLiteDatabase.rawQuery(getData, null);
        cursor.moveToFirst();
        while (!cursor.isAfterLast()) {
            School_new school_new = new School_new();
            school_new.setFor_Id(cursor.getString(cursor.getColumnIndex("Common_Id")));
            school_new.setSchActivity_ID(cursor.getString(cursor.getColumnIndex("SchActivity_ID")));
            school_new.setSchActivity_TypeID(cursor.getString(cursor.getColumnIndex("SchActivity_ID")));
            school_new.setSchActivity_Title(cursor.getString(cursor.getColumnIndex("SchActivity_Title")));
            school_new.setSchActivity_HTitle(cursor.getString(cursor.getColumnIndex("SchActivity_HTitle")));
            school_new.setSchActivity_Venue(cursor.getString(cursor.getColumnIndex("SchActivit_Venue")));
            school_new.setSchActivity_AddedBy(cursor.getString(cursor.getColumnIndex("SchActivity_AddedBy")));
            school_new.setSchActivity_Date(cursor.getString(cursor.getColumnIndex("SchActivity_Date")));
            school_new.setSchActivity_SchoolID(cursor.getString(cursor.getColumnIndex("SchActivity_SchoolID")));
            school_news.add(school_new);
            cursor.moveToNext();
        }
        cursor.close();
        return school_news;
    }

    public List<App_SchoolActivityPhoto> getAllActivityDetailsPhotosDatasendNotToServer(String SchActivity_ID) {
        List<App_SchoolActivityPhoto> activityPhotos = new ArrayList<App_SchoolActivityPhoto>();
        // Selects by activity ID, so every photo of that activity whose file flag is 'false' is
        // returned. Description is returned as stored.
        String getData = "select * from tbl_App_School_ActivityPhoto where SchActivity_ID = ? and IsFileSynced ='false'";
        Cursor cursor = sqLiteDatabase.rawQuery(getData, new String[]{String.valueOf(SchActivity_ID)});
        cursor.moveToFirst();
        while (!cursor.isAfterLast()) {
            App_SchoolActivityPhoto activityPhoto = new App_SchoolActivityPhoto();

            activityPhoto.setFor_Id(cursor.getString(cursor.getColumnIndex("Common_Id")));
            activityPhoto.setSchActivity_ID(cursor.getString(cursor.getColumnIndex("SchActivity_ID")));
            activityPhoto.setSchActivityPhoto_FIleName(cursor.getString(cursor.getColumnIndex("SchActivityPhoto_FIleName")));
            activityPhoto.setSchActivityPhoto_PhotoPAth(cursor.getString(cursor.getColumnIndex("SchActivityPhoto_PhotoPAth_")));
            activityPhoto.setSchActivityPhoto_Description(cursor.getString(cursor.getColumnIndex("SchActivityPhoto_Description")));
            activityPhoto.setSchActivityPhoto_Caption(cursor.getString(cursor.getColumnIndex("SchActivityPhoto_Caption")));
            activityPhoto.setSchActivityPhoto_Lattitude(cursor.getString(cursor.getColumnIndex("SchActivityPhoto_Lattitude")));
            activityPhoto.setSchActivityPhoto_Longitude(cursor.getString(cursor.getColumnIndex("SchActivityPhoto_Longitude")));
            activityPhoto.setSchActivityPhoto_ClickeAt(cursor.getString(cursor.getColumnIndex("SchActivityPhoto_ClickeAt")));
            activityPhoto.setIsSynced(cursor.getString(cursor.getColumnIndex("IsSynced")));

            activityPhotos.add(activityPhoto);
            cursor.moveToNext();
        }
        cursor.close();
        return activityPhotos;
    }

    public List<App_SchoolActivityPhoto> getPhotosBySchActivity_TypeID(String SchActivity_ID) {
        List<App_SchoolActivityPhoto> activityPhotos = new ArrayList<App_SchoolActivityPhoto>();
        // The ID is appended to the SQL as an unquoted literal, so it must be numeric text. A null
        // ID becomes "SchActivity_ID=null", which SQLite never treats as true, so the result is an
        // empty list.
        String getData = " select * from tbl_App_School_ActivityPhoto where SchActivity_ID=" + SchActivity_ID;
        Cursor cursor = sqLiteDatabase.rawQuery(getData, null);
        cursor.moveToFirst();
        while (!cursor.isAfterLast()) {
            App_SchoolActivityPhoto activityPhoto = new App_SchoolActivityPhoto();


            activityPhoto.setFor_Id(cursor.getString(cursor.getColumnIndex("Common_Id")));
            activityPhoto.setSchActivity_ID(cursor.getString(cursor.getColumnIndex("SchActivity_ID")));
            activityPhoto.setSchActivityPhoto_FIleName(cursor.getString(cursor.getColumnIndex("SchActivityPhoto_FIleName")));
            activityPhoto.setSchActivityPhoto_PhotoPAth(cursor.getString(cursor.getColumnIndex("SchActivityPhoto_PhotoPAth_")));
            activityPhoto.setSchActivityPhoto_Description(cursor.getString(cursor.getColumnIndex("SchActivityPhoto_Description")));
            activityPhoto.setSchActivityPhoto_Caption(cursor.getString(cursor.getColumnIndex("SchActivityPhoto_Caption")));
            activityPhoto.setSchActivityPhoto_Lattitude(cursor.getString(cursor.getColumnIndex("SchActivityPhoto_Lattitude")));
            activityPhoto.setSchActivityPhoto_Longitude(cursor.getString(cursor.getColumnIndex("SchActivityPhoto_Longitude")));
            activityPhoto.setSchActivityPhoto_ClickeAt(cursor.getString(cursor.getColumnIndex("SchActivityPhoto_ClickeAt")));
            activityPhoto.setIsSynced(cursor.getString(cursor.getColumnIndex("IsSynced")));


            activityPhotos.add(activityPhoto);
            cursor.moveToNext();
        }
        cursor.close();
        return activityPhotos;
    }

    public List<App_SchoolActivityPhoto> getAllActivityDetailsPhotosDatasendToServer(String SchActivity_ID) {
        List<App_SchoolActivityPhoto> activityPhotos = new ArrayList<App_SchoolActivityPhoto>();
        // SQLite column names are case-insensitive, so ISSynced matches the IsSynced column. Only
        // this one flag is filtered here.
        String getData = "select * from tbl_App_School_ActivityPhoto where ISSynced ='true'";
        Cursor cursor = sqLiteDatabase.rawQuery(getData, null);
        cursor.moveToFirst();
        while (!cursor.isAfterLast()) {
            App_SchoolActivityPhoto activityPhoto = new App_SchoolActivityPhoto();


            activityPhoto.setFor_Id(cursor.getString(cursor.getColumnIndex("Common_Id")));
            activityPhoto.setSchActivity_ID(cursor.getString(cursor.getColumnIndex("SchActivity_ID")));
            activityPhoto.setSchActivityPhoto_FIleName(cursor.getString(cursor.getColumnIndex("SchActivityPhoto_FIleName")));
            activityPhoto.setSchActivityPhoto_PhotoPAth(cursor.getString(cursor.getColumnIndex("SchActivityPhoto_PhotoPAth_")));
            activityPhoto.setSchActivityPhoto_Description(cursor.getString(cursor.getColumnIndex("SchActivityPhoto_Description")));
            activityPhoto.setSchActivityPhoto_Caption(cursor.getString(cursor.getColumnIndex("SchActivityPhoto_Caption")));
            activityPhoto.setSchActivityPhoto_Lattitude(cursor.getString(cursor.getColumnIndex("SchActivityPhoto_Lattitude")));
            activityPhoto.setSchActivityPhoto_Longitude(cursor.getString(cursor.getColumnIndex("SchActivityPhoto_Longitude")));
            activityPhoto.setSchActivityPhoto_ClickeAt(cursor.getString(cursor.getColumnIndex("SchActivityPhoto_ClickeAt")));
            activityPhoto.setIsSynced(cursor.getString(cursor.getColumnIndex("IsSynced")));


            activityPhotos.add(activityPhoto);
            cursor.moveToNext();
        }
        cursor.close();
        return activityPhotos;
    }

    public long insert_tbl_sch_Activity_Photo(App_SchoolActivityPhoto activityPhoto) {
        ContentValues contentValues = new ContentValues();
        contentValues.put("Common_Id", activityPhoto.getFor_Id());
        contentValues.put("SchActivityPhoto_ID", activityPhoto.getSchActivityPhoto_ID());
        contentValues.put("SchActivity_ID", activityPhoto.getSchActivity_ID());
        contentValues.put("SchActivityPhoto_PhotoPAth_", activityPhoto.getSchActivityPhoto_PhotoPAth());
        contentValues.put("SchActivityPhoto_FIleName", activityPhoto.getSchActivityPhoto_FIleName());
        contentValues.put("SchActivityPhoto_Description", activityPhoto.getSchActivityPhoto_Description());
        contentValues.put("SchActivityPhoto_Caption", activityPhoto.getSchActivityPhoto_Caption());
        contentValues.put("SchActivityPhoto_Lattitude", activityPhoto.getSchActivityPhoto_Lattitude());
        contentValues.put("SchActivityPhoto_Longitude", activityPhoto.getSchActivityPhoto_Longitude());
        contentValues.put("SchActivityPhoto_ClickeAt", activityPhoto.getSchActivityPhoto_ClickeAt());
        // Both the file flag and the main flag take the same getIsSynced value. A photo saved with
        // 'false' is therefore picked up by the IsFileSynced='false' readers above.
        contentValues.put("IsFileSynced", activityPhoto.getIsSynced());
        contentValues.put("IsSynced", activityPhoto.getIsSynced());

        return sqLiteDatabase.insert("tbl_App_School_ActivityPhoto", null, contentValues);
    }

    public List<App_SchoolActivityPhoto> getPhotosOfSMCByID(String SchActivity_ID) {
        List<App_SchoolActivityPhoto> activityPhotos = new ArrayList<App_SchoolActivityPhoto>();
        // Filters on SchActivityPhoto_ID, not SchActivity_ID. The same unquoted-literal rule as in
        // getPhotosBySchActivity_TypeID applies.
        String getData = " select * from tbl_App_School_ActivityPhoto where SchActivityPhoto_ID=" + SchActivity_ID;
        Cursor cursor = sqLiteDatabase.rawQuery(getData, null);
        cursor.moveToFirst();
        while (!cursor.isAfterLast()) {
            App_SchoolActivityPhoto activityPhoto = new App_SchoolActivityPhoto();

            activityPhoto.setSchActivityPhoto_ID(cursor.getString(cursor.getColumnIndex("SchActivityPhoto_ID")));

            activityPhoto.setFor_Id(cursor.getString(cursor.getColumnIndex("Common_Id")));
            activityPhoto.setSchActivity_ID(cursor.getString(cursor.getColumnIndex("SchActivity_ID")));
            activityPhoto.setSchActivityPhoto_FIleName(cursor.getString(cursor.getColumnIndex("SchActivityPhoto_FIleName")));
            activityPhoto.setSchActivityPhoto_PhotoPAth(cursor.getString(cursor.getColumnIndex("SchActivityPhoto_PhotoPAth_")));
            activityPhoto.setSchActivityPhoto_Description(cursor.getString(cursor.getColumnIndex("SchActivityPhoto_Description")));
            activityPhoto.setSchActivityPhoto_Caption(cursor.getString(cursor.getColumnIndex("SchActivityPhoto_Caption")));
            activityPhoto.setSchActivityPhoto_Lattitude(cursor.getString(cursor.getColumnIndex("SchActivityPhoto_Lattitude")));
            activityPhoto.setSchActivityPhoto_Longitude(cursor.getString(cursor.getColumnIndex("SchActivityPhoto_Longitude")));
            activityPhoto.setSchActivityPhoto_ClickeAt(cursor.getString(cursor.getColumnIndex("SchActivityPhoto_ClickeAt")));
            activityPhoto.setIsSynced(cursor.getString(cursor.getColumnIndex("IsSynced")));
            activityPhotos.add(activityPhoto);
            cursor.moveToNext();
        }
        cursor.close();
        return activityPhotos;
    }

    /**
     * Same query as getPhotosOfSMCByID. The only difference is that Description passes through
     * base64Encode.
     */
    public List<App_SchoolActivityPhoto> getPhotosOfSMCByIDWithEncode(String SchActivity_ID) {
        List<App_SchoolActivityPhoto> activityPhotos = new ArrayList<App_SchoolActivityPhoto>();
        String getData = " select * from tbl_App_School_ActivityPhoto where SchActivityPhoto_ID=" + SchActivity_ID;
        Cursor cursor = sqLiteDatabase.rawQuery(getData, null);
        cursor.moveToFirst();
        while (!cursor.isAfterLast()) {
            App_SchoolActivityPhoto activityPhoto = new App_SchoolActivityPhoto();

            activityPhoto.setSchActivityPhoto_ID(cursor.getString(cursor.getColumnIndex("SchActivityPhoto_ID")));

            activityPhoto.setFor_Id(cursor.getString(cursor.getColumnIndex("Common_Id")));
            activityPhoto.setSchActivity_ID(cursor.getString(cursor.getColumnIndex("SchActivity_ID")));
            activityPhoto.setSchActivityPhoto_FIleName(cursor.getString(cursor.getColumnIndex("SchActivityPhoto_FIleName")));
            activityPhoto.setSchActivityPhoto_PhotoPAth(cursor.getString(cursor.getColumnIndex("SchActivityPhoto_PhotoPAth_")));
            activityPhoto.setSchActivityPhoto_Description(base64Encode(cursor.getString(cursor.getColumnIndex("SchActivityPhoto_Description"))));
            activityPhoto.setSchActivityPhoto_Caption(cursor.getString(cursor.getColumnIndex("SchActivityPhoto_Caption")));
            activityPhoto.setSchActivityPhoto_Lattitude(cursor.getString(cursor.getColumnIndex("SchActivityPhoto_Lattitude")));
            activityPhoto.setSchActivityPhoto_Longitude(cursor.getString(cursor.getColumnIndex("SchActivityPhoto_Longitude")));
            activityPhoto.setSchActivityPhoto_ClickeAt(cursor.getString(cursor.getColumnIndex("SchActivityPhoto_ClickeAt")));
            activityPhoto.setIsSynced(cursor.getString(cursor.getColumnIndex("IsSynced")));
            activityPhotos.add(activityPhoto);
            cursor.moveToNext();
        }
        cursor.close();
        return activityPhotos;
    }

    /**
     * Deletes by file name, so every photo row sharing that name is removed. Returns how many rows
     * were deleted, 0 if none matched.
     */
    public int delete_from_tbl_sch_Activity_Photo(String SchActivityPhoto_FIleName) {
        int noofaffect = 0;
        String whereClause = "SchActivityPhoto_FIleName=?";
        String[] whereArgs = {SchActivityPhoto_FIleName};


        noofaffect = sqLiteDatabase.delete("tbl_App_School_ActivityPhoto", whereClause, whereArgs);
        return noofaffect;
    }

    /**
     * Builds one item per inspection row matching the sync flag and Common_Id. Free-text reasons
     * and remarks are passed through base64Encode, while ids, counts and yes/no answers are copied
     * as read.
     */
    public List<Questionair_RandomInspection> getListOfQuestionair_RandomInspectionForIndivisualSync(String isSync, String CommonId) {
        List<Questionair_RandomInspection> questionairList = new ArrayList<>();
        // Every column read below must exist in this table, because getColumnIndex returns -1 for
        // an unknown name and reading index -1 fails.
        String checkQuestionair_QuestionQuery = "select * from tbl_Questionair_RandomInspection where IsSynced =? and Common_Id=?";
        // String.valueOf turns a null argument into the text "null", so a null filter matches only
        // rows holding that literal text rather than raising an error from the binding.
        Cursor cursor = sqLiteDatabase.rawQuery(checkQuestionair_QuestionQuery,
                new String[]{String.valueOf(isSync), String.valueOf(CommonId)});
        // On an empty result moveToFirst leaves the cursor after the last row, so the loop is
        // skipped and an empty list is returned.
        cursor.moveToFirst();
        while (!cursor.isAfterLast()) {
            Questionair_RandomInspection item = new Questionair_RandomInspection();
            // The record's Common_Id, the same value used in the filter, is stored as the
            // inspection id.
            item.setInspectionId(cursor.getString(cursor.getColumnIndex("Common_Id")));
            item.setRecorded_time(cursor.getString(cursor.getColumnIndex("Recorded_time")));
            item.setDeviceID(cursor.getString(cursor.getColumnIndex("DeviceID")));
            item.setLongitude(cursor.getString(cursor.getColumnIndex("Longitude")));
            item.setLattitude(cursor.getString(cursor.getColumnIndex("Lattitude")));
            item.setO10_PostID(cursor.getString(cursor.getColumnIndex("O10_PostID")));
            item.setInspectionDate(cursor.getString(cursor.getColumnIndex("InspectionDate")));
            item.setO12_AddedBy(cursor.getString(cursor.getColumnIndex("O12_AddedBy")));
            item.setP02_AddedBy(cursor.getString(cursor.getColumnIndex("P02_AddedBy")));
            item.setSMCMeetingMonthly(cursor.getString(cursor.getColumnIndex("SMCMeetingMonthly")));
            item.setAvailabilityofTeacherPhoto(cursor.getString(cursor.getColumnIndex("AvailabilityofTeacherPhoto")));
            item.setBoundaryWall(cursor.getString(cursor.getColumnIndex("BoundaryWall")));
            item.setMultipleHandwashSystem(cursor.getString(cursor.getColumnIndex("MultipleHandwashSystem")));
            // The boys' toilet value comes from the unsuffixed ToiletIsInUse column, while the
            // girls' value is read from ToiletIsInUse_Girls further down.
            item.setToiletIsInUse_Boys(cursor.getString(cursor.getColumnIndex("ToiletIsInUse")));
            item.setSeparateToiletforBoysandGirls(cursor.getString(cursor.getColumnIndex("SeparateToiletforBoysandGirls")));
            item.setIsHandpumpAvailable(cursor.getString(cursor.getColumnIndex("IsHandpumpAvailable")));
            item.setAvailibiltyofFoodGrain(cursor.getString(cursor.getColumnIndex("AvailibiltyofFoodGrain")));
            item.setAvailabilityofCOnversionCOst(cursor.getString(cursor.getColumnIndex("AvailabilityofCOnversionCOst")));
            item.setIsLPGusedForMDM(cursor.getString(cursor.getColumnIndex("IsLPGusedForMDM")));
            item.setMilkandFruitDistribution(cursor.getString(cursor.getColumnIndex("MilkandFruitDistribution")));
            item.setFoodQuantity(cursor.getString(cursor.getColumnIndex("FoodQuantity")));
            item.setStudentpresentinMDM(cursor.getString(cursor.getColumnIndex("StudentpresentinMDM")));
            item.setTotalStudentInMDMRegister(cursor.getString(cursor.getColumnIndex("TotalStudentInMDMRegister")));
            item.setUseofdikshaApp(cursor.getString(cursor.getColumnIndex("UseofdikshaApp")));
            item.setTeachingAccordingToLessonPlan(cursor.getString(cursor.getColumnIndex("TeachingAccordingToLessonPlan")));
            item.setUseofBlackBoard(cursor.getString(cursor.getColumnIndex("UseofBlackBoard")));
            item.setAvailabiltyofFreeBooks(cursor.getString(cursor.getColumnIndex("AvailabiltyofFreeBooks")));
            item.setStipendToCook(cursor.getString(cursor.getColumnIndex("StipendToCook")));
            item.setShikshaMitraAppAvaility(cursor.getString(cursor.getColumnIndex("ShikshaMitraAppAvaility")));
            item.setShikshaMitraCount(cursor.getString(cursor.getColumnIndex("ShikshaMitraCount")));
            item.setAnudeshakAppAvailability(cursor.getString(cursor.getColumnIndex("AnudeshakAppAvailability")));
            item.setAnudeshakCount(cursor.getString(cursor.getColumnIndex("AnudeshakCount")));
            item.setAbscentTeacherApplication(cursor.getString(cursor.getColumnIndex("AbscentTeacherApplication")));
            item.setAbscentTeacherCount(cursor.getString(cursor.getColumnIndex("AbscentTeacherCount")));
            item.setAbscentHeadTeacher(cursor.getString(cursor.getColumnIndex("AbscentHeadTeacher")));
            item.setEtinrentTeacherAvailibilty(cursor.getString(cursor.getColumnIndex("EtinrentTeacherAvailibilty")));
            item.setAppointedTotalTeacherCount(cursor.getString(cursor.getColumnIndex("AppointedTotalTeacherCount")));
            item.setApoointedTeacherCount(cursor.getString(cursor.getColumnIndex("ApoointedTeacherCount")));
            item.setAppointedHeadTeacherCount(cursor.getString(cursor.getColumnIndex("AppointedHeadTeacherCount")));
            item.setSchool_UDISEcode(cursor.getString(cursor.getColumnIndex("School_UDISEcode")));
            item.setEnrolledFStudent(cursor.getString(cursor.getColumnIndex("EnrolledFStudent")));
            item.setEnrolledTotalStudent(cursor.getString(cursor.getColumnIndex("EnrolledTotalStudent")));
            item.setPresentMStudent(cursor.getString(cursor.getColumnIndex("PresentMStudent")));
            item.setPresentFStudent(cursor.getString(cursor.getColumnIndex("PresentFStudent")));
            item.setPresentTotalStudent(cursor.getString(cursor.getColumnIndex("PresentTotalStudent")));
            item.setEnrolledMStudent(cursor.getString(cursor.getColumnIndex("EnrolledMStudent")));
            // A null reason column is replaced with an empty string before encoding, so
            // base64Encode never receives null for these reason fields.
            String tempCookNoStipendReason = cursor.getString(cursor.getColumnIndex("CookNoStipendReason")) == null ? "" : cursor.getString(cursor.getColumnIndex("CookNoStipendReason"));
            item.setCookNoStipendReason(base64Encode(tempCookNoStipendReason));
            String tempNoUniformDistributionReason = cursor.getString(cursor.getColumnIndex("NoUniformDistributionReason")) == null ? "" : cursor.getString(cursor.getColumnIndex("NoUniformDistributionReason"));
            item.setNoUniformDistributionReason(base64Encode(tempNoUniformDistributionReason));
            String tempNoUseofBlackBoardReason = cursor.getString(cursor.getColumnIndex("NoUseofBlackBoardReason")) == null ? "" : cursor.getString(cursor.getColumnIndex("NoUseofBlackBoardReason"));
            item.setNoUseofBlackBoardReason(base64Encode(tempNoUseofBlackBoardReason));
            String tempNoTeacherForHandicappedReason = cursor.getString(cursor.getColumnIndex("NoTeacherForHandicappedReason")) == null ? "" : cursor.getString(cursor.getColumnIndex("NoTeacherForHandicappedReason"));
            item.setNoTeacherForHandicappedReason(base64Encode(tempNoTeacherForHandicappedReason));
            String tempNoLPGINUseReason = cursor.getString(cursor.getColumnIndex("NoLPGINUseReason")) == null ? "" : cursor.getString(cursor.getColumnIndex("NoLPGINUseReason"));
            item.setNoLPGINUseReason(base64Encode(tempNoLPGINUseReason));
            String tempNoAvailabilityOFConversionCOstReason = cursor.getString(cursor.getColumnIndex("NoAvailabilityOFConversionCOstReason")) == null ? "" : cursor.getString(cursor.getColumnIndex("NoAvailabilityOFConversionCOstReason"));
            item.setNoAvailabilityOFConversionCOstReason(base64Encode(tempNoAvailabilityOFConversionCOstReason));
            String tempNoAvailabilityofFoodGrain = cursor.getString(cursor.getColumnIndex("NoAvailabilityofFoodGrain")) == null ? "" : cursor.getString(cursor.getColumnIndex("NoAvailabilityofFoodGrain"));
            item.setNoAvailabilityofFoodGrain(base64Encode(tempNoAvailabilityofFoodGrain));
            String tempNoAvaialabiltyofHandpumpReason = cursor.getString(cursor.getColumnIndex("NoAvaialabiltyofHandpumpReason")) == null ? "" : cursor.getString(cursor.getColumnIndex("NoAvaialabiltyofHandpumpReason"));
            item.setNoAvaialabiltyofHandpumpReason(base64Encode(tempNoAvaialabiltyofHandpumpReason));
            String tempNoToiletActiveReason = cursor.getString(cursor.getColumnIndex("NoToiletActiveReason")) == null ? "" : cursor.getString(cursor.getColumnIndex("NoToiletActiveReason"));
            item.setNoToiletActiveReason(base64Encode(tempNoToiletActiveReason));
            String tempNoSeparateToiletReason = cursor.getString(cursor.getColumnIndex("NoSeparateToiletReason")) == null ? "" : cursor.getString(cursor.getColumnIndex("NoSeparateToiletReason"));
            item.setNoSeparateToiletReason(base64Encode(tempNoSeparateToiletReason));
            String tempNoUseofDikshaApp = cursor.getString(cursor.getColumnIndex("NoUseofDikshaApp")) == null ? "" : cursor.getString(cursor.getColumnIndex("NoUseofDikshaApp"));
            item.setNoUseofDikshaApp(base64Encode(tempNoUseofDikshaApp));
            String tempNoStationaryReason = cursor.getString(cursor.getColumnIndex("NoStationaryReason")) == null ? "" : cursor.getString(cursor.getColumnIndex("NoStationaryReason"));
            item.setNoStationaryReason(base64Encode(tempNoStationaryReason));
            String tempRemark = cursor.getString(cursor.getColumnIndex("Remark")) == null ? "" : cursor.getString(cursor.getColumnIndex("Remark"));
            item.setRemark(base64Encode(tempRemark));
            String tempAnudeshakNoAppReason = cursor.getString(cursor.getColumnIndex("AnudeshakNoAppReason")) == null ? "" : cursor.getString(cursor.getColumnIndex("AnudeshakNoAppReason"));
            item.setAnudeshakNoAppReason(base64Encode(tempAnudeshakNoAppReason));
            item.setDistrict_Id(cursor.getString(cursor.getColumnIndex("District_Id")));
            item.setROrU(cursor.getString(cursor.getColumnIndex("ROrU")));
            item.setBlock_Id(cursor.getString(cursor.getColumnIndex("Block_Id")));
            item.setTown_Id(cursor.getString(cursor.getColumnIndex("Town_Id")));
            item.setWard_Id(cursor.getString(cursor.getColumnIndex("Ward_Id")));
            item.setSchool_Id(cursor.getString(cursor.getColumnIndex("School_Id")));
            item.setNP_Id(cursor.getString(cursor.getColumnIndex("NP_Id")));
            item.setGP_Id(cursor.getString(cursor.getColumnIndex("GP_Id")));
            item.setIsSynced(cursor.getString(cursor.getColumnIndex("IsSynced")));
            // The column is named IsSyncDate while the setter is setIsSyncedDate; both names must
            // be kept as they are for the mapping to hold.
            item.setIsSyncedDate(cursor.getString(cursor.getColumnIndex("IsSyncDate")));
            item.setUniformDistribution(cursor.getString(cursor.getColumnIndex("UniformDistribution")));
            item.setCurrentLocation(cursor.getString(cursor.getColumnIndex("CurrentLocation")));
            item.setDuration(cursor.getString(cursor.getColumnIndex("Duration")));
            item.setRandomInspectionID(cursor.getString(cursor.getColumnIndex("RandomInspectionID")));
            item.setCleaningofSchool(cursor.getString(cursor.getColumnIndex("CleaningofSchool")));
            item.setRandomInsp_AddedOn(cursor.getString(cursor.getColumnIndex("RandomInsp_AddedOn")));
            item.setAbscentTotalTeacher(cursor.getString(cursor.getColumnIndex("AbscentTotalTeacher")));
            item.setAppointedTotalTeacherCount(cursor.getString(cursor.getColumnIndex("AppointedTotalTeacherCount")));
            // Version and mobile number are set only when the column is non-null, so a null leaves
            // whatever default the item already holds.
            if (cursor.getString(cursor.getColumnIndex("apkversion")) != null) {
                item.setApk_Version(cursor.getString(cursor.getColumnIndex("apkversion")));
            }
            if (cursor.getString(cursor.getColumnIndex("usermobileno")) != null) {
                item.setUser_MobileNo(cursor.getString(cursor.getColumnIndex("usermobileno")));
            }
            item.setIsAnudeshakAppoint(cursor.getString(cursor.getColumnIndex("IsAnudeshakAppoint")));
            item.setCountOfAppointAnudeshak(cursor.getString(cursor.getColumnIndex("CountOfAppointAnudeshak")));
            item.setIsShikshamitraAppoint(cursor.getString(cursor.getColumnIndex("IsShikshamitraAppoint")));
            item.setCountOfAppointShikshamitra(cursor.getString(cursor.getColumnIndex("CountOfAppointShikshamitra")));
            item.setStipendToCook_Year(cursor.getString(cursor.getColumnIndex("StipendToCook_Year")));
            item.setStipendToCook_Month(cursor.getString(cursor.getColumnIndex("StipendToCook_Month")));
            item.setMilkDistribution(cursor.getString(cursor.getColumnIndex("MilkDistribution")));
            // Unlike the reason fields above, these values go to base64Encode without being
            // replaced when the column is null.
            item.setMeadiamOfCookingFood(base64Encode(cursor.getString(cursor.getColumnIndex("MeadiamOfCookingFood"))));
            // The column is spelled with a lowercase "other" while the setter ends in Other;
            // renaming either side breaks this read.
            item.setMeadiamOfCookingFood_Other(base64Encode(cursor.getString(cursor.getColumnIndex("MeadiamOfCookingFood_other"))));
            item.setBartanAvailableInSchool(cursor.getString(cursor.getColumnIndex("BartanAvailableInSchool")));
            item.setSedAvailable(cursor.getString(cursor.getColumnIndex("SedAvailable")));
            item.setSedAvailable_PlaceOfCookingFood(base64Encode(cursor.getString(cursor.getColumnIndex("SedAvailable_PlaceOfCookingFood"))));
            item.setToiletIsInUse_Girls(cursor.getString(cursor.getColumnIndex("ToiletIsInUse_Girls")));
            item.setToiletIsInUse_Girls_Remarks(base64Encode(cursor.getString(cursor.getColumnIndex("ToiletIsInUse_Girls_Remarks"))));
            questionairList.add(item);
            cursor.moveToNext();
        }
        // Closed only after every row has been copied into the list, so the returned items do not
        // depend on the cursor.
        cursor.close();
        return questionairList;
    }


    /**
     * Returns the photos of one inspection that match the given file-sync status; an empty list
     * means no such photos.
     */
    public List<tbl_RandomInspectionPhotos> select_List_Of_tbl_RandomInspectionPhotosForIndivisualSync(String SelectNotSendStatus, String RandomInsp_Id) {
        List<tbl_RandomInspectionPhotos> randomInspectionPhotosLIst = new ArrayList<tbl_RandomInspectionPhotos>();
        // Filters on IsFileSynced, the photo table's own sync flag, not on the IsSynced flag of
        // the inspection table.
        String notSendResult = "select * from tbl_RandomInspectionPhotos where IsFileSynced =? and RandomInsp_Id=?";
        Cursor cursor = sqLiteDatabase.rawQuery(notSendResult,
                new String[]{String.valueOf(SelectNotSendStatus), String.valueOf(RandomInsp_Id)});
        cursor.moveToFirst();

        while (!cursor.isAfterLast()) {
            tbl_RandomInspectionPhotos tbl_randomInspectionPhotos_List = new tbl_RandomInspectionPhotos();
            // The photo id is read as an int, unlike the other photo fields, which are all read as
            // text.
            tbl_randomInspectionPhotos_List.setRandomInspPhoto_Id(cursor.getInt(cursor.getColumnIndex("RandomInspPhoto_Id")));
            tbl_randomInspectionPhotos_List.setRandomInsp_Id(cursor.getString(cursor.getColumnIndex("RandomInsp_Id")));
            tbl_randomInspectionPhotos_List.setPhotoType(cursor.getString(cursor.getColumnIndex("PhotoType")));
            tbl_randomInspectionPhotos_List.setLatitude(cursor.getString(cursor.getColumnIndex("Latitude")));
            tbl_randomInspectionPhotos_List.setLongitude(cursor.getString(cursor.getColumnIndex("Longitude")));
            tbl_randomInspectionPhotos_List.setPhotoPath(cursor.getString(cursor.getColumnIndex("PhotoPath")));
            tbl_randomInspectionPhotos_List.setDevice_Id(cursor.getString(cursor.getColumnIndex("Device_Id")));
            tbl_randomInspectionPhotos_List.setFileName(cursor.getString(cursor.getColumnIndex("FileName")));
            randomInspectionPhotosLIst.add(tbl_randomInspectionPhotos_List);
            cursor.moveToNext();
        }
        cursor.close();
        return randomInspectionPhotosLIst;
    }

    /**
     * Returns the new row ID, or -1 if SQLite rejects the row. SQLiteDatabase.insert catches the
     * SQLException and does not rethrow it, so callers must check for -1.
     */
    public long insert_RandomInspectionWithKayakalpnSSupervision(tbl_RandomInspectionWithKayakalpnSSupervision obj)
    {
        // Each key is a column name and must match the table schema exactly. An unknown key makes
        // the whole insert fail with -1. Spellings such as "Lattitude" and "Prepaired" therefore
        // stay as they are. If a getter returns null, that column is stored as SQL NULL.
        ContentValues cv = new ContentValues();

        // The row ID comes from the object, not from SQLite. If the table keys or constrains this
        // column, a repeated value makes the insert return -1 rather than overwrite the existing
        // row.
        cv.put("RandomInspKKSS_Id",obj.getRandomInspKKSS_Id());
        cv.put("District_Id",obj.getDistrict_Id());
        cv.put("ROrU",obj.getROrU());
        cv.put("Block_Id",obj.getBlock_Id());
        cv.put("NP_Id",obj.getNP_Id());
        cv.put("GP_Id",obj.getGP_Id());
        cv.put("Town_Id",obj.getTown_Id());
        cv.put("Ward_Id",obj.getWard_Id());
        cv.put("School_Id",obj.getSchool_Id());
        cv.put("School_UDISEcode",obj.getSchool_UDISEcode());
        cv.put("P02_AddedBy",obj.getP02_AddedBy());
        cv.put("O12_AddedBy",obj.getO12_AddedBy());
        cv.put("InspectionDate",obj.getInspectionDate());
        cv.put("O10_PostID",obj.getO10_PostID());
        cv.put("Lattitude",obj.getLattitude());
        cv.put("Longitude",obj.getLongitude());
        cv.put("DeviceID",obj.getDeviceID());
        cv.put("Remark",obj.getRemark());
        cv.put("CurrentLocation",obj.getCurrentLocation());
        cv.put("Duration",obj.getDuration());
        cv.put("App_RandomID",obj.getApp_RandomID());
        cv.put("AddedON",obj.getAddedON());
        cv.put("IsActive",obj.getIsActive());
        cv.put("Apk_Version",obj.getApk_Version());
        cv.put("User_MobileNo",obj.getUser_MobileNo());
        cv.put("IsSchoolClose",obj.getIsSchoolClose());
        cv.put("ReasonId",obj.getReasonId());
        cv.put("Reason_Name",obj.getReason_Name());
        cv.put("Remark_InCaseOfSchoolClose",obj.getRemark_InCaseOfSchoolClose());
        // The sync flag is copied from the object unchanged, so the caller decides whether a new
        // row counts as already synced.
        cv.put("IsSynced",obj.getIsSynced());
        // Every row written here is marked done, whatever the object holds. The value is the
        // string "1", not an integer.
        cv.put("InspectionDone","1");


        //Kayakalp
        cv.put("KK_DrinkingWater",obj.getKK_DrinkingWater());
        cv.put("KK_DrinkingWater_Remark",obj.getKK_DrinkingWater_Remark());
        cv.put("KK_ToiletIsInUse_Girls",obj.getKK_ToiletIsInUse_Girls());
        cv.put("KK_ToiletIsInUse_Boys",obj.getKK_ToiletIsInUse_Boys());
        cv.put("KK_ToiletIsInUse_Girls_Remarks",obj.getKK_ToiletIsInUse_Girls_Remarks());
        cv.put("KK_AvailabilityofTapWaterinToilet",obj.getKK_AvailabilityofTapWaterinToilet());
        cv.put("KK_TilinginToilets",obj.getKK_TilinginToilets());
        cv.put("KK_IsHandicapToiletAvailable",obj.getKK_IsHandicapToiletAvailable());
        cv.put("KK_IsMultipleHandwashingUnit",obj.getKK_IsMultipleHandwashingUnit());
        cv.put("KK_IsKitchenAvailable",obj.getKK_IsKitchenAvailable());
        cv.put("KK_TilingofClassRooms",obj.getKK_TilingofClassRooms());
        cv.put("KK_IsBlackboardAvailable",obj.getKK_IsBlackboardAvailable());
        cv.put("KK_NoUseofBlackBoardReason",obj.getKK_NoUseofBlackBoardReason());
        cv.put("KK_PaintingofSchools",obj.getKK_PaintingofSchools());
        cv.put("KK_RampWithRailingAvailable",obj.getKK_RampWithRailingAvailable());
        cv.put("KK_IsElectricWiringInClassRooms",obj.getKK_IsElectricWiringInClassRooms());
        cv.put("KK_IsElectrificationOfSchool",obj.getKK_IsElectrificationOfSchool());
        cv.put("KK_IsSchoolInfraSatisfactory",obj.getKK_IsSchoolInfraSatisfactory());
        cv.put("KK_IsKitchenSedAvailable",obj.getKK_IsKitchenSedAvailable());
        cv.put("KK_SedAvailable_PlaceOfCookingFood",obj.getKK_SedAvailable_PlaceOfCookingFood());
        cv.put("KK_CompositGrant_2019_20_Available",obj.getKK_CompositGrant_2019_20_Available());
        cv.put("KK_CompositGrant_2019_20_Spend",obj.getKK_CompositGrant_2019_20_Spend());
        cv.put("KK_CompositGrant_2019_20_Remaining",obj.getKK_CompositGrant_2019_20_Remaining());
        cv.put("KK_CompositGrant_2020_21_Available",obj.getKK_CompositGrant_2020_21_Available());
        cv.put("KK_CompositGrant_2020_21_Spend",obj.getKK_CompositGrant_2020_21_Spend());
        cv.put("KK_CompositGrant_2020_21_Remaining",obj.getKK_CompositGrant_2020_21_Remaining());
        cv.put("KK_IsOperationKayakalpHelpedbyGramPardhan",obj.getKK_IsOperationKayakalpHelpedbyGramPardhan());
        cv.put("KK_IsMultipleHandwashingUnit_Remark",obj.getKK_IsMultipleHandwashingUnit_Remark());


        //MDM
        cv.put("MDM_SchoolDevelopmentCost_Remark",obj.getMDM_SchoolDevelopmentCost_Remark());
        cv.put("MDM_IsMDMDistributedAsPerQuantity_Remark",obj.getMDM_IsMDMDistributedAsPerQuantity_Remark());
        cv.put("MDM_IsMDMPrepairedAsPerMenu_Remark",obj.getMDM_IsMDMPrepairedAsPerMenu_Remark());
        cv.put("MDM_IsMDMDistributionWithProperFacility_Remark",obj.getMDM_IsMDMDistributionWithProperFacility_Remark());
        cv.put("MDM_IsMDMDistributionWithProperFacility",obj.getMDM_IsMDMDistributionWithProperFacility());
        cv.put("MDM_IsMDMPrepairedAsPerMenu",obj.getMDM_IsMDMPrepairedAsPerMenu());
        cv.put("MDM_IsMDMDistributedAsPerQuantity",obj.getMDM_IsMDMDistributedAsPerQuantity());
        cv.put("MDM_IsMondayFoodDistribution",obj.getMDM_IsMondayFoodDistribution());
        cv.put("MDM_IsWednesdayMilkDistribution",obj.getMDM_IsWednesdayMilkDistribution());
        cv.put("MDM_MDMRegisteredStudentsCount",obj.getMDM_MDMRegisteredStudentsCount());
        cv.put("MDM_StudentsHavingMDMCount",obj.getMDM_StudentsHavingMDMCount());
        cv.put("MDM_StudentsHavingMDMDay1",obj.getMDM_StudentsHavingMDMDay1());
        cv.put("MDM_StudentsHavingMDMDay2",obj.getMDM_StudentsHavingMDMDay2());
        cv.put("MDM_StudentsHavingMDMDay3",obj.getMDM_StudentsHavingMDMDay3());
        cv.put("MDM_IsStipnedToCook",obj.getMDM_IsStipnedToCook());
        cv.put("MDM_IsStipnedToCookRemark",obj.getMDM_IsStipnedToCookRemark());
        cv.put("MDM_IsStipnedToCookMonth",obj.getMDM_IsStipnedToCookMonth());
        cv.put("MDM_IsStipnedToCookYear",obj.getMDM_IsStipnedToCookYear());
        cv.put("MDM_ModeOfFoodPrepairation",obj.getMDM_ModeOfFoodPrepairation());
        cv.put("MDM_ModeOfFoodPrepairationRemark",obj.getMDM_ModeOfFoodPrepairationRemark());
        cv.put("MDM_SchoolDevelopmentCost",obj.getMDM_SchoolDevelopmentCost());
        cv.put("MDM_IsSufficientAvailabilityOfFood",obj.getMDM_IsSufficientAvailabilityOfFood());

        // These class-range counts are stored beside the overall counts above. Nothing here checks
        // that the 1to5 and 6to8 values add up to the totals.
        cv.put("MDM_MDMRegisteredStudentsCount1to5",obj.getMDM_MDMRegisteredStudentsCount1to5());
        cv.put("MDM_MDMRegisteredStudentsCount6to8",obj.getMDM_MDMRegisteredStudentsCount6to8());
        cv.put("MDM_StudentsHavingMDMCount1to5",obj.getMDM_StudentsHavingMDMCount1to5());
        cv.put("MDM_StudentsHavingMDMCount6to8",obj.getMDM_StudentsHavingMDMCount6to8());

        //SS
        cv.put("SS_PresentPrincepleCount", obj.getSS_PresentPrincepleCount());
        cv.put("SS_PresentTeacherCount", obj.getSS_PresentTeacherCount());
        cv.put("SS_PresentShikshaMitraOrAnudeshakCount", obj.getSS_PresentShikshaMitraOrAnudeshakCount());
        cv.put("SS_AbsentPrincepleCount", obj.getSS_AbsentPrincepleCount());
        cv.put("SS_AbsentTeacherCount", obj.getSS_AbsentTeacherCount());
        cv.put("SS_AbsentShikshaMitraOrAnudeshakCount",obj.getSS_AbsentShikshaMitraOrAnudeshakCount());
        // The column name differs from the getter name. The SS_AbsentTeacherOnTraining column gets
        // getTeacherOnTrainingCount(), so renaming either side must keep this pairing.
        cv.put("SS_AbsentTeacherOnTraining",obj.getTeacherOnTrainingCount());
        cv.put("SS_IsAbsentApplicationAvailable",obj.getSS_IsAbsentApplicationAvailable());
        cv.put("SS_IsAbsentApplicationAvailableRemark",obj.getSS_IsAbsentApplicationAvailableRemark());
        cv.put("SS_EnrolledMStudent",obj.getSS_EnrolledMStudent());
        cv.put("SS_EnrolledFStudent",obj.getSS_EnrolledFStudent());
        cv.put("SS_PresentMStudent",obj.getSS_PresentMStudent());
        cv.put("SS_PresentFStudent",obj.getSS_PresentFStudent());
        cv.put("SS_IsLearningOutcomeMonetering",obj.getSS_IsLearningOutcomeMonetering());
        cv.put("SS_UseOfLessionPlan",obj.getSS_UseOfLessionPlan());
        cv.put("SS_UseOfDikshaApp",obj.getSS_UseOfDikshaApp());
        cv.put("SS_UseOfAadharshila",obj.getSS_UseOfAadharshila());
        cv.put("SS_IsRemedialClass",obj.getSS_IsRemedialClass());
        cv.put("SS_IsStudentReportCard",obj.getSS_IsStudentReportCard());
        cv.put("SS_IsSchoolLibraryInUse",obj.getSS_IsSchoolLibraryInUse());
        cv.put("SS_IsARPnARGFeedback",obj.getSS_IsARPnARGFeedback());
        cv.put("SS_IsSubjectWiseBooksDistribution",obj.getSS_IsSubjectWiseBooksDistribution());
        cv.put("SS_IsSchoolUniformBagShoesDistributed",obj.getSS_IsSchoolUniformBagShoesDistributed());
        cv.put("SS_LeaveReffrenceNo",obj.getSS_LeaveReffrenceNo());
        // The end-point location columns sit in the SS block but are filled from the same object
        // like the start coordinates. The start point and end point are stored as separate
        // columns.
        cv.put("EndPoint_Lattitude",obj.getEndPoint_Lattitude());
        cv.put("EndPoint_Longitude",obj.getEndPoint_Longitude());
        cv.put("EndPoint_Location",obj.getEndPoint_Location());

        cv.put("SS_IsMappingOf_Student",obj.getSS_IsMappingOf_Student());
        cv.put("SS_IsRemedial_ClassesOpen",obj.getSS_IsRemedial_ClassesOpen());
        cv.put("SS_IsUsesOf_RemedialClasses",obj.getSS_IsUsesOf_RemedialClasses());
        cv.put("SS_IsAdded_GuardianStudent_WhatsappGroupMoreThan25",obj.getSS_IsAdded_GuardianStudent_WhatsappGroupMoreThan25());
        cv.put("SS_IsStudentCompleteSyllabus_OnDeekshaMoreThan25",obj.getSS_IsStudentCompleteSyllabus_OnDeekshaMoreThan25());
        cv.put("SS_IsTeacherCompleteSyllabus_OnDeekshaMoreThan25",obj.getSS_IsTeacherCompleteSyllabus_OnDeekshaMoreThan25());
        cv.put("SS_SanchalanOfSandarshika_ByTeacher",obj.getSS_SanchalanOfSandarshika_ByTeacher());
        cv.put("SS_IsDistributeBooks_ForStudent19_20",obj.getSS_IsDistributeBooks_ForStudent19_20());
        cv.put("SS_IsDistributeBooks_ForStudent20_21",obj.getSS_IsDistributeBooks_ForStudent20_21());
        cv.put("SS_IsMeetingOf_ShikshakShankulAndTeacher",obj.getSS_IsMeetingOf_ShikshakShankulAndTeacher());
        cv.put("SS_IsFeedbackAndHelp_ByARP_SRG",obj.getSS_IsFeedbackAndHelp_ByARP_SRG());
        cv.put("SS_HowHelpfulFeedback_ToTeacher",obj.getSS_HowHelpfulFeedback_ToTeacher());
        cv.put("SS_IsSendReportCard_ToStudent",obj.getSS_IsSendReportCard_ToStudent());
        cv.put("SS_IsDistributeUniformBagSocks_ToStudent19_20",obj.getSS_IsDistributeUniformBagSocks_ToStudent19_20());
        cv.put("SS_IsDistributeUniformBagSocks_ToStudent20_21",obj.getSS_IsDistributeUniformBagSocks_ToStudent20_21());
        cv.put("SS_HowMuchTime_ThisSchool_BePrerak_Month",obj.getSS_HowMuchTime_ThisSchool_BePrerak_Month());
        cv.put("SS_HowMuchTime_ThisSchool_BePrerak_Year",obj.getSS_HowMuchTime_ThisSchool_BePrerak_Year());



        // A null nullColumnHack is fine here, because cv always holds many keys and is never
        // empty.
        return sqLiteDatabase.insert("tbl_RandomInspectionWithKayakalpnSSupervision",null,cv);
    }

    /**
     * Overwrites the inspection rows whose Common_Id and School_Id both match, and returns how
     * many rows changed. When nothing matches it returns 0 and no row is inserted. Several rows
     * sharing both ids are all overwritten with the same values.
     */
    public long update_RandomInspection_New(String Common_Id, tbl_RandomInspectionWithKayakalpnSSupervision model) {

        // Both conditions must hold, so a Common_Id that exists under another school is not
        // touched.
        String where = "Common_Id" + "=? AND " + "School_Id" + "=? ";

        // Bound to the placeholders by position, so this order must follow the WHERE text. A null
        // in either slot makes the bind throw IllegalArgumentException rather than match NULL.
        String[] whereArgs = {Common_Id, model.getSchool_Id()};

        // Every key put here is written. A getter that returns null sets its column to NULL
        // instead of leaving the stored value alone, so the model must carry the full record, not
        // only the edited fields.
        ContentValues values = new ContentValues();



        // Each key must match a column of tbl_RandomInspectionWithKayakalpnSSupervision exactly. A
        // misspelt or dropped column makes the update throw SQLiteException instead of skipping
        // that value.
        values.put("RandomInspKKSS_Id", model.getRandomInspKKSS_Id());
        values.put("District_Id", model.getDistrict_Id());
        values.put("ROrU", model.getROrU());
        values.put("Block_Id", model.getBlock_Id());
        values.put("NP_Id", model.getNP_Id());
        values.put("GP_Id", model.getGP_Id());
        values.put("Town_Id", model.getTown_Id());
        values.put("Ward_Id", model.getWard_Id());

        // Uses the same getter as the School_Id WHERE argument. Common_Id is never in values, so
        // the matching key itself is not rewritten.
        values.put("School_Id", model.getSchool_Id());
        values.put("School_UDISEcode", model.getSchool_UDISEcode());
        values.put("P02_AddedBy", model.getP02_AddedBy());
        values.put("O12_AddedBy", model.getO12_AddedBy());
        values.put("InspectionDate", model.getInspectionDate());
        values.put("O10_PostID", model.getO10_PostID());
        values.put("Lattitude", model.getLattitude());

        values.put("Longitude", model.getLongitude());
        values.put("DeviceID", model.getDeviceID());
        values.put("Remark", model.getRemark());
        values.put("CurrentLocation", model.getCurrentLocation());
        values.put("Duration", model.getDuration());
        values.put("App_RandomID", model.getApp_RandomID());
        values.put("AddedON", model.getAddedON());
        values.put("IsActive", model.getIsActive());
        values.put("Apk_Version", model.getApk_Version());
        values.put("User_MobileNo", model.getUser_MobileNo());
        values.put("IsSchoolClose", model.getIsSchoolClose());
        values.put("ReasonId", model.getReasonId());
        values.put("Reason_Name", model.getReason_Name());
        values.put("Remark_InCaseOfSchoolClose", model.getRemark_InCaseOfSchoolClose());
        // Taken from the model rather than reset here, so the caller decides whether the edited
        // row counts as synced.
        values.put("IsSynced", model.getIsSynced());

        // Fixed to "1" on every call, whatever the model holds. Any update through this method
        // marks the inspection as done.
        values.put("InspectionDone", "1");

        values.put("KK_DrinkingWater", model.getKK_DrinkingWater());
        values.put("KK_DrinkingWater_Remark", model.getKK_DrinkingWater_Remark());
        values.put("KK_ToiletIsInUse_Girls", model.getKK_ToiletIsInUse_Girls());
        values.put("KK_ToiletIsInUse_Boys", model.getKK_ToiletIsInUse_Boys());

        values.put("KK_ToiletIsInUse_Girls_Remarks", model.getKK_ToiletIsInUse_Girls_Remarks());
        values.put("KK_AvailabilityofTapWaterinToilet", model.getKK_AvailabilityofTapWaterinToilet());
        values.put("KK_TilinginToilets", model.getKK_TilinginToilets());
        values.put("KK_IsHandicapToiletAvailable", model.getKK_IsHandicapToiletAvailable());
        values.put("KK_IsMultipleHandwashingUnit", model.getKK_IsMultipleHandwashingUnit());
        values.put("KK_IsKitchenAvailable", model.getKK_IsKitchenAvailable());
        values.put("KK_TilingofClassRooms", model.getKK_TilingofClassRooms());
        values.put("KK_IsBlackboardAvailable", model.getKK_IsBlackboardAvailable());
        values.put("KK_NoUseofBlackBoardReason", model.getKK_NoUseofBlackBoardReason());
        values.put("KK_PaintingofSchools", model.getKK_PaintingofSchools());
        values.put("KK_RampWithRailingAvailable", model.getKK_RampWithRailingAvailable());
        values.put("KK_IsElectricWiringInClassRooms", model.getKK_IsElectricWiringInClassRooms());
        values.put("KK_IsElectrificationOfSchool", model.getKK_IsElectrificationOfSchool());
        values.put("KK_IsSchoolInfraSatisfactory", model.getKK_IsSchoolInfraSatisfactory());
        values.put("KK_IsKitchenSedAvailable", model.getKK_IsKitchenSedAvailable());
        values.put("KK_SedAvailable_PlaceOfCookingFood", model.getKK_SedAvailable_PlaceOfCookingFood());
        // The 2019_20 and 2020_21 grant fields are separate columns, each with its own Available,
        // Spend and Remaining value. Nothing here checks that Remaining equals Available minus
        // Spend, so the stored values are whatever the model carries.
        values.put("KK_CompositGrant_2019_20_Available", model.getKK_CompositGrant_2019_20_Available());
        values.put("KK_CompositGrant_2019_20_Spend", model.getKK_CompositGrant_2019_20_Spend());
        values.put("KK_CompositGrant_2019_20_Remaining", model.getKK_CompositGrant_2019_20_Remaining());
        values.put("KK_CompositGrant_2020_21_Available", model.getKK_CompositGrant_2020_21_Available());
        values.put("KK_CompositGrant_2020_21_Spend", model.getKK_CompositGrant_2020_21_Spend());
        values.put("KK_CompositGrant_2020_21_Remaining", model.getKK_CompositGrant_2020_21_Remaining());
        values.put("KK_IsOperationKayakalpHelpedbyGramPardhan", model.getKK_IsOperationKayakalpHelpedbyGramPardhan());


        values.put("KK_IsMultipleHandwashingUnit_Remark", model.getKK_IsMultipleHandwashingUnit_Remark());

        // MDM

        values.put("MDM_SchoolDevelopmentCost_Remark", model.getMDM_SchoolDevelopmentCost_Remark());
        values.put("MDM_IsMDMDistributedAsPerQuantity_Remark", model.getMDM_IsMDMDistributedAsPerQuantity_Remark());
        values.put("MDM_IsMDMPrepairedAsPerMenu_Remark", model.getMDM_IsMDMPrepairedAsPerMenu_Remark());
        values.put("MDM_IsMDMDistributionWithProperFacility_Remark", model.getMDM_IsMDMDistributionWithProperFacility_Remark());

        values.put("MDM_IsMDMDistributionWithProperFacility", model.getMDM_IsMDMDistributionWithProperFacility());
        values.put("MDM_IsMDMPrepairedAsPerMenu", model.getMDM_IsMDMPrepairedAsPerMenu());
        values.put("MDM_IsMDMDistributedAsPerQuantity", model.getMDM_IsMDMDistributedAsPerQuantity());
        values.put("MDM_IsMondayFoodDistribution", model.getMDM_IsMondayFoodDistribution());
        values.put("MDM_IsWednesdayMilkDistribution", model.getMDM_IsWednesdayMilkDistribution());

        values.put("MDM_MDMRegisteredStudentsCount", model.getMDM_MDMRegisteredStudentsCount());
        values.put("MDM_StudentsHavingMDMCount", model.getMDM_StudentsHavingMDMCount());
        values.put("MDM_StudentsHavingMDMDay1", model.getMDM_StudentsHavingMDMDay1());
        values.put("MDM_StudentsHavingMDMDay2", model.getMDM_StudentsHavingMDMDay2());
        values.put("MDM_StudentsHavingMDMDay3", model.getMDM_StudentsHavingMDMDay3());
        values.put("MDM_IsStipnedToCook", model.getMDM_IsStipnedToCook());
        values.put("MDM_IsStipnedToCookRemark", model.getMDM_IsStipnedToCookRemark());
        values.put("MDM_IsStipnedToCookMonth", model.getMDM_IsStipnedToCookMonth());
        values.put("MDM_IsStipnedToCookYear", model.getMDM_IsStipnedToCookYear());
        values.put("MDM_ModeOfFoodPrepairation", model.getMDM_ModeOfFoodPrepairation());
        values.put("MDM_ModeOfFoodPrepairationRemark", model.getMDM_ModeOfFoodPrepairationRemark());
        values.put("MDM_SchoolDevelopmentCost", model.getMDM_SchoolDevelopmentCost());
        values.put("MDM_IsSufficientAvailabilityOfFood", model.getMDM_IsSufficientAvailabilityOfFood());
        values.put("MDM_MDMRegisteredStudentsCount1to5", model.getMDM_MDMRegisteredStudentsCount1to5());
        values.put("MDM_MDMRegisteredStudentsCount6to8", model.getMDM_MDMRegisteredStudentsCount6to8());
        values.put("MDM_StudentsHavingMDMCount1to5", model.getMDM_StudentsHavingMDMCount1to5());
        values.put("MDM_StudentsHavingMDMCount6to8", model.getMDM_StudentsHavingMDMCount6to8());


        // SS
        values.put("SS_PresentPrincepleCount", model.getSS_PresentPrincepleCount());
        values.put("SS_PresentTeacherCount", model.getSS_PresentTeacherCount());
        values.put("SS_PresentShikshaMitraOrAnudeshakCount", model.getSS_PresentShikshaMitraOrAnudeshakCount());
        values.put("SS_AbsentPrincepleCount", model.getSS_AbsentPrincepleCount());
        values.put("SS_AbsentTeacherCount", model.getSS_AbsentTeacherCount());
        values.put("SS_AbsentShikshaMitraOrAnudeshakCount", model.getSS_AbsentShikshaMitraOrAnudeshakCount());
        // The column name and the getter name differ here. A rename on either side must keep this
        // pair together.
        values.put("SS_AbsentTeacherOnTraining", model.getTeacherOnTrainingCount());
        values.put("SS_IsAbsentApplicationAvailable", model.getSS_IsAbsentApplicationAvailable());
        values.put("SS_IsAbsentApplicationAvailableRemark", model.getSS_IsAbsentApplicationAvailableRemark());
        values.put("SS_EnrolledMStudent", model.getSS_EnrolledMStudent());
        values.put("SS_EnrolledFStudent", model.getSS_EnrolledFStudent());
        values.put("SS_PresentMStudent", model.getSS_PresentMStudent());
        values.put("SS_PresentFStudent", model.getSS_PresentFStudent());
        values.put("SS_IsLearningOutcomeMonetering", model.getSS_IsLearningOutcomeMonetering());
        values.put("SS_UseOfLessionPlan", model.getSS_UseOfLessionPlan());
        values.put("SS_UseOfDikshaApp", model.getSS_UseOfDikshaApp());
        values.put("SS_UseOfAadharshila", model.getSS_UseOfAadharshila());
        values.put("SS_IsRemedialClass", model.getSS_IsRemedialClass());
        values.put("SS_IsStudentReportCard", model.getSS_IsStudentReportCard());
        values.put("SS_IsSchoolLibraryInUse", model.getSS_IsSchoolLibraryInUse());
        values.put("SS_IsARPnARGFeedback", model.getSS_IsARPnARGFeedback());
        values.put("SS_IsSubjectWiseBooksDistribution", model.getSS_IsSubjectWiseBooksDistribution());
        values.put("SS_IsSchoolUniformBagShoesDistributed", model.getSS_IsSchoolUniformBagShoesDistributed());

        values.put("SS_LeaveReffrenceNo", model.getSS_LeaveReffrenceNo());

        values.put("SS_IsMappingOf_Student", model.getSS_IsMappingOf_Student());
        values.put("SS_IsRemedial_ClassesOpen", model.getSS_IsRemedial_ClassesOpen());
        values.put("SS_IsUsesOf_RemedialClasses", model.getSS_IsUsesOf_RemedialClasses());
        values.put("SS_IsAdded_GuardianStudent_WhatsappGroupMoreThan25", model.getSS_IsAdded_GuardianStudent_WhatsappGroupMoreThan25());
        values.put("SS_IsStudentCompleteSyllabus_OnDeekshaMoreThan25", model.getSS_IsStudentCompleteSyllabus_OnDeekshaMoreThan25());
        values.put("SS_IsTeacherCompleteSyllabus_OnDeekshaMoreThan25", model.getSS_IsTeacherCompleteSyllabus_OnDeekshaMoreThan25());
        values.put("SS_SanchalanOfSandarshika_ByTeacher", model.getSS_SanchalanOfSandarshika_ByTeacher());
        values.put("SS_IsDistributeBooks_ForStudent19_20", model.getSS_IsDistributeBooks_ForStudent19_20());
        values.put("SS_IsDistributeBooks_ForStudent20_21", model.getSS_IsDistributeBooks_ForStudent20_21());
        values.put("SS_IsMeetingOf_ShikshakShankulAndTeacher", model.getSS_IsMeetingOf_ShikshakShankulAndTeacher());
        values.put("SS_IsFeedbackAndHelp_ByARP_SRG", model.getSS_IsFeedbackAndHelp_ByARP_SRG());
        values.put("SS_HowHelpfulFeedback_ToTeacher", model.getSS_HowHelpfulFeedback_ToTeacher());
        values.put("SS_IsSendReportCard_ToStudent", model.getSS_IsSendReportCard_ToStudent());
        values.put("SS_IsDistributeUniformBagSocks_ToStudent19_20", model.getSS_IsDistributeUniformBagSocks_ToStudent19_20());
        values.put("SS_IsDistributeUniformBagSocks_ToStudent20_21", model.getSS_IsDistributeUniformBagSocks_ToStudent20_21());
        values.put("SS_HowMuchTime_ThisSchool_BePrerak_Month", model.getSS_HowMuchTime_ThisSchool_BePrerak_Month());
        values.put("SS_HowMuchTime_ThisSchool_BePrerak_Year", model.getSS_HowMuchTime_ThisSchool_BePrerak_Year());


        // Update Row
        long result = sqLiteDatabase.update("tbl_RandomInspectionWithKayakalpnSSupervision", values, where, whereArgs);

        // The count of rows that matched and were rewritten, widened from int to long.
        return result;

    }

    /** Updates the supervision inspection row with the given RandomInspKKSS_Id. */
    public long updateRandomInspectionForParticularSchool(
            tbl_RandomInspectionWithKayakalpnSSupervision randomInspectionWithKayakalpnSSupervision, String supervisionInspectionId)
    {
        // The id is bound through the "?" placeholder rather than concatenated into the SQL.
        // Quotes or other characters in the id therefore cannot alter the statement.
        String where_clause = "RandomInspKKSS_Id" + "=?";
        String[] where_args = {supervisionInspectionId};
        ContentValues cv = new ContentValues();

        // The WHERE clause matches on the supervisionInspectionId argument, but the new
        // RandomInspKKSS_Id value comes from the object. If the two differ, the matched row's key
        // is rewritten to the object's id. A later call with the old id then updates nothing.
        cv.put("RandomInspKKSS_Id",randomInspectionWithKayakalpnSSupervision.getRandomInspKKSS_Id());

        // Every listed column is overwritten with the object's current value, not just the fields
        // the caller changed. The object must therefore carry the full record, or stored answers
        // are replaced by whatever the object holds. Where a getter returns null, ContentValues
        // keeps the null and the column is set to SQL NULL.
        cv.put("District_Id",randomInspectionWithKayakalpnSSupervision.getDistrict_Id());
        cv.put("ROrU",randomInspectionWithKayakalpnSSupervision.getROrU());
        cv.put("NP_Id",randomInspectionWithKayakalpnSSupervision.getNP_Id());
        cv.put("GP_Id",randomInspectionWithKayakalpnSSupervision.getGP_Id());
        cv.put("Ward_Id",randomInspectionWithKayakalpnSSupervision.getWard_Id());
        cv.put("School_Id",randomInspectionWithKayakalpnSSupervision.getSchool_Id());
        cv.put("School_UDISEcode",randomInspectionWithKayakalpnSSupervision.getSchool_UDISEcode());
        cv.put("P02_AddedBy",randomInspectionWithKayakalpnSSupervision.getP02_AddedBy());
        cv.put("O12_AddedBy",randomInspectionWithKayakalpnSSupervision.getO12_AddedBy());
        cv.put("InspectionDate",randomInspectionWithKayakalpnSSupervision.getInspectionDate());
        cv.put("O10_PostID",randomInspectionWithKayakalpnSSupervision.getO10_PostID());
        // Column keys must match the table's column names exactly, including spellings such as
        // Lattitude, Princeple and Prepaired. A key naming a column the table lacks makes update
        // throw SQLiteException, and no column is changed.
        cv.put("Lattitude",randomInspectionWithKayakalpnSSupervision.getLattitude());
        cv.put("Longitude",randomInspectionWithKayakalpnSSupervision.getLongitude());
        cv.put("DeviceID",randomInspectionWithKayakalpnSSupervision.getDeviceID());
        cv.put("Remark",randomInspectionWithKayakalpnSSupervision.getRemark());
        cv.put("CurrentLocation",randomInspectionWithKayakalpnSSupervision.getCurrentLocation());
        cv.put("Duration",randomInspectionWithKayakalpnSSupervision.getDuration());
        cv.put("App_RandomID",randomInspectionWithKayakalpnSSupervision.getApp_RandomID());
        cv.put("AddedON",randomInspectionWithKayakalpnSSupervision.getAddedON());
        cv.put("IsActive",randomInspectionWithKayakalpnSSupervision.getIsActive());
        cv.put("Apk_Version",randomInspectionWithKayakalpnSSupervision.getApk_Version());
        cv.put("User_MobileNo",randomInspectionWithKayakalpnSSupervision.getUser_MobileNo());
        cv.put("IsSchoolClose",randomInspectionWithKayakalpnSSupervision.getIsSchoolClose());
        cv.put("ReasonId",randomInspectionWithKayakalpnSSupervision.getReasonId());
        cv.put("Reason_Name",randomInspectionWithKayakalpnSSupervision.getReason_Name());
        cv.put("Remark_InCaseOfSchoolClose",randomInspectionWithKayakalpnSSupervision.getRemark_InCaseOfSchoolClose());
        // IsSynced is copied from the object as it stands, not reset here. A caller that edits a
        // record after it was synced must set this flag itself if the row should be sent again.
        cv.put("IsSynced",randomInspectionWithKayakalpnSSupervision.getIsSynced());

        // Mark the record as inspected
        cv.put("InspectionDone","1");
        // InspectionDone is always written as the string "1", whatever the object holds for it.
        // Any update through this method therefore leaves the row marked done.
        cv.put("KK_DrinkingWater",randomInspectionWithKayakalpnSSupervision.getKK_DrinkingWater());
        cv.put("KK_DrinkingWater_Remark",randomInspectionWithKayakalpnSSupervision.getKK_DrinkingWater_Remark());
        cv.put("KK_ToiletIsInUse_Girls",randomInspectionWithKayakalpnSSupervision.getKK_ToiletIsInUse_Girls());
        cv.put("KK_ToiletIsInUse_Boys",randomInspectionWithKayakalpnSSupervision.getKK_ToiletIsInUse_Boys());
        cv.put("KK_ToiletIsInUse_Girls_Remarks",randomInspectionWithKayakalpnSSupervision.getKK_ToiletIsInUse_Girls_Remarks());
        cv.put("KK_AvailabilityofTapWaterinToilet", randomInspectionWithKayakalpnSSupervision.getKK_AvailabilityofTapWaterinToilet());
        cv.put("KK_TilinginToilets",randomInspectionWithKayakalpnSSupervision.getKK_TilinginToilets());
        cv.put("KK_IsHandicapToiletAvailable",randomInspectionWithKayakalpnSSupervision.getKK_IsHandicapToiletAvailable());
        cv.put("KK_IsMultipleHandwashingUnit",randomInspectionWithKayakalpnSSupervision.getKK_IsMultipleHandwashingUnit());
        cv.put("KK_IsKitchenAvailable",randomInspectionWithKayakalpnSSupervision.getKK_IsKitchenAvailable());
        cv.put("KK_TilingofClassRooms",randomInspectionWithKayakalpnSSupervision.getKK_TilingofClassRooms());
        cv.put("KK_IsBlackboardAvailable",randomInspectionWithKayakalpnSSupervision.getKK_IsBlackboardAvailable());
        cv.put("KK_NoUseofBlackBoardReason",randomInspectionWithKayakalpnSSupervision.getKK_NoUseofBlackBoardReason());
        cv.put("KK_PaintingofSchools",randomInspectionWithKayakalpnSSupervision.getKK_PaintingofSchools());
        cv.put("KK_RampWithRailingAvailable",randomInspectionWithKayakalpnSSupervision.getKK_RampWithRailingAvailable());
        cv.put("KK_IsElectricWiringInClassRooms",randomInspectionWithKayakalpnSSupervision.getKK_IsElectricWiringInClassRooms());
        cv.put("KK_IsElectrificationOfSchool",randomInspectionWithKayakalpnSSupervision.getKK_IsElectrificationOfSchool());
        cv.put("KK_IsSchoolInfraSatisfactory",randomInspectionWithKayakalpnSSupervision.getKK_IsSchoolInfraSatisfactory());
        cv.put("KK_IsKitchenSedAvailable",randomInspectionWithKayakalpnSSupervision.getKK_IsKitchenSedAvailable());
        cv.put("KK_SedAvailable_PlaceOfCookingFood",randomInspectionWithKayakalpnSSupervision.getKK_SedAvailable_PlaceOfCookingFood());
        // Each grant year has its own Available, Spend and Remaining columns. This method copies
        // all three as given and does not check that Remaining equals Available minus Spend. For
        // example, Available 5000 and Spend 3000 are stored alongside whatever Remaining the
        // object holds.
        cv.put("KK_CompositGrant_2019_20_Available",randomInspectionWithKayakalpnSSupervision.getKK_CompositGrant_2019_20_Available());
        cv.put("KK_CompositGrant_2019_20_Spend",randomInspectionWithKayakalpnSSupervision.getKK_CompositGrant_2019_20_Spend());
        cv.put("KK_CompositGrant_2019_20_Remaining",randomInspectionWithKayakalpnSSupervision.getKK_CompositGrant_2019_20_Remaining());
        cv.put("KK_CompositGrant_2020_21_Available",randomInspectionWithKayakalpnSSupervision.getKK_CompositGrant_2020_21_Available());
        cv.put("KK_CompositGrant_2020_21_Spend",randomInspectionWithKayakalpnSSupervision.getKK_CompositGrant_2020_21_Spend());
        cv.put("KK_CompositGrant_2020_21_Remaining",randomInspectionWithKayakalpnSSupervision.getKK_CompositGrant_2020_21_Remaining());
        cv.put("KK_IsOperationKayakalpHelpedbyGramPardhan",randomInspectionWithKayakalpnSSupervision.getKK_IsOperationKayakalpHelpedbyGramPardhan());
        cv.put("KK_IsMultipleHandwashingUnit_Remark",randomInspectionWithKayakalpnSSupervision.getKK_IsMultipleHandwashingUnit_Remark());

        // The order of put calls has no effect on the stored row. ContentValues is keyed by column
        // name, so putting the same key twice keeps only the later value.
        cv.put("MDM_SchoolDevelopmentCost_Remark",randomInspectionWithKayakalpnSSupervision.getMDM_SchoolDevelopmentCost_Remark());
        cv.put("MDM_IsMDMDistributedAsPerQuantity_Remark",randomInspectionWithKayakalpnSSupervision.getMDM_IsMDMDistributedAsPerQuantity_Remark());
        cv.put("MDM_IsMDMPrepairedAsPerMenu_Remark",randomInspectionWithKayakalpnSSupervision.getMDM_IsMDMPrepairedAsPerMenu_Remark());
        cv.put("MDM_IsMDMDistributionWithProperFacility_Remark",randomInspectionWithKayakalpnSSupervision.getMDM_IsMDMDistributionWithProperFacility_Remark());

        cv.put("MDM_IsMDMDistributionWithProperFacility",randomInspectionWithKayakalpnSSupervision.getMDM_IsMDMDistributionWithProperFacility());
        cv.put("MDM_IsMDMPrepairedAsPerMenu",randomInspectionWithKayakalpnSSupervision.getMDM_IsMDMPrepairedAsPerMenu());
        cv.put("MDM_IsMDMDistributedAsPerQuantity",randomInspectionWithKayakalpnSSupervision.getMDM_IsMDMDistributedAsPerQuantity());
        cv.put("MDM_IsMondayFoodDistribution",randomInspectionWithKayakalpnSSupervision.getMDM_IsMondayFoodDistribution());
        cv.put("MDM_IsWednesdayMilkDistribution",randomInspectionWithKayakalpnSSupervision.getMDM_IsWednesdayMilkDistribution());
        // The total registered and having-MDM counts are stored separately from the 1to5 and 6to8
        // splits below. Nothing here requires the splits to add up to the totals.
        cv.put("MDM_MDMRegisteredStudentsCount",randomInspectionWithKayakalpnSSupervision.getMDM_MDMRegisteredStudentsCount());
        cv.put("MDM_StudentsHavingMDMCount",randomInspectionWithKayakalpnSSupervision.getMDM_StudentsHavingMDMCount());
        cv.put("MDM_StudentsHavingMDMDay1",randomInspectionWithKayakalpnSSupervision.getMDM_StudentsHavingMDMDay1());
        cv.put("MDM_StudentsHavingMDMDay2",randomInspectionWithKayakalpnSSupervision.getMDM_StudentsHavingMDMDay2());
        cv.put("MDM_StudentsHavingMDMDay3",randomInspectionWithKayakalpnSSupervision.getMDM_StudentsHavingMDMDay3());


        // Cook stipend details
        cv.put("MDM_IsStipnedToCook",randomInspectionWithKayakalpnSSupervision.getMDM_IsStipnedToCook());
        cv.put("MDM_IsStipnedToCookRemark",randomInspectionWithKayakalpnSSupervision.getMDM_IsStipnedToCookRemark());
        cv.put("MDM_IsStipnedToCookMonth",randomInspectionWithKayakalpnSSupervision.getMDM_IsStipnedToCookMonth());
        cv.put("MDM_IsStipnedToCookYear",randomInspectionWithKayakalpnSSupervision.getMDM_IsStipnedToCookYear());


        cv.put("MDM_ModeOfFoodPrepairation",randomInspectionWithKayakalpnSSupervision.getMDM_ModeOfFoodPrepairation());
        cv.put("MDM_ModeOfFoodPrepairationRemark",randomInspectionWithKayakalpnSSupervision.getMDM_ModeOfFoodPrepairationRemark());
        cv.put("MDM_SchoolDevelopmentCost",randomInspectionWithKayakalpnSSupervision.getMDM_SchoolDevelopmentCost());
        cv.put("MDM_IsSufficientAvailabilityOfFood",randomInspectionWithKayakalpnSSupervision.getMDM_IsSufficientAvailabilityOfFood());
        cv.put("MDM_MDMRegisteredStudentsCount1to5",randomInspectionWithKayakalpnSSupervision.getMDM_MDMRegisteredStudentsCount1to5());
        cv.put("MDM_MDMRegisteredStudentsCount6to8",randomInspectionWithKayakalpnSSupervision.getMDM_MDMRegisteredStudentsCount6to8());
        cv.put("MDM_StudentsHavingMDMCount1to5",randomInspectionWithKayakalpnSSupervision.getMDM_StudentsHavingMDMCount1to5());
        cv.put("MDM_StudentsHavingMDMCount6to8",randomInspectionWithKayakalpnSSupervision.getMDM_StudentsHavingMDMCount6to8());

        cv.put("SS_PresentPrincepleCount",randomInspectionWithKayakalpnSSupervision.getSS_PresentPrincepleCount());
        cv.put("SS_PresentTeacherCount",randomInspectionWithKayakalpnSSupervision.getSS_PresentTeacherCount());
        cv.put("SS_PresentShikshaMitraOrAnudeshakCount",randomInspectionWithKayakalpnSSupervision.getSS_PresentShikshaMitraOrAnudeshakCount());
        cv.put("SS_AbsentPrincepleCount",randomInspectionWithKayakalpnSSupervision.getSS_AbsentPrincepleCount());
        cv.put("SS_AbsentTeacherCount",randomInspectionWithKayakalpnSSupervision.getSS_AbsentTeacherCount());
        cv.put("SS_AbsentShikshaMitraOrAnudeshakCount",randomInspectionWithKayakalpnSSupervision.getSS_AbsentShikshaMitraOrAnudeshakCount());

        // This column is fed by getTeacherOnTrainingCount, whose name breaks the SS_
        // column-to-getter pattern used everywhere else. Keep this pairing if either side is
        // renamed.
        cv.put("SS_AbsentTeacherOnTraining",randomInspectionWithKayakalpnSSupervision.getTeacherOnTrainingCount());
        cv.put("SS_IsAbsentApplicationAvailable",randomInspectionWithKayakalpnSSupervision.getSS_IsAbsentApplicationAvailable());
        cv.put("SS_IsAbsentApplicationAvailableRemark",randomInspectionWithKayakalpnSSupervision.getSS_IsAbsentApplicationAvailableRemark());
        cv.put("SS_EnrolledMStudent",randomInspectionWithKayakalpnSSupervision.getSS_EnrolledMStudent());
        cv.put("SS_EnrolledFStudent",randomInspectionWithKayakalpnSSupervision.getSS_EnrolledFStudent());
        cv.put("SS_PresentMStudent",randomInspectionWithKayakalpnSSupervision.getSS_PresentMStudent());
        cv.put("SS_PresentFStudent",randomInspectionWithKayakalpnSSupervision.getSS_PresentFStudent());
        cv.put("SS_IsLearningOutcomeMonetering",randomInspectionWithKayakalpnSSupervision.getSS_IsLearningOutcomeMonetering());
        cv.put("SS_UseOfLessionPlan",randomInspectionWithKayakalpnSSupervision.getSS_UseOfLessionPlan());
        cv.put("SS_UseOfDikshaApp",randomInspectionWithKayakalpnSSupervision.getSS_UseOfDikshaApp());
        cv.put("SS_UseOfAadharshila",randomInspectionWithKayakalpnSSupervision.getSS_UseOfAadharshila());
        cv.put("SS_IsRemedialClass",randomInspectionWithKayakalpnSSupervision.getSS_IsRemedialClass());
        cv.put("SS_IsStudentReportCard",randomInspectionWithKayakalpnSSupervision.getSS_IsStudentReportCard());
        cv.put("SS_IsSchoolLibraryInUse",randomInspectionWithKayakalpnSSupervision.getSS_IsSchoolLibraryInUse());
        cv.put("SS_IsARPnARGFeedback",randomInspectionWithKayakalpnSSupervision.getSS_IsARPnARGFeedback());
        cv.put("SS_IsSubjectWiseBooksDistribution",randomInspectionWithKayakalpnSSupervision.getSS_IsSubjectWiseBooksDistribution());
        cv.put("SS_IsSchoolUniformBagShoesDistributed",randomInspectionWithKayakalpnSSupervision.getSS_IsSchoolUniformBagShoesDistributed());

        cv.put("SS_LeaveReffrenceNo",randomInspectionWithKayakalpnSSupervision.getSS_LeaveReffrenceNo());

        cv.put("SS_IsMappingOf_Student",randomInspectionWithKayakalpnSSupervision.getSS_IsMappingOf_Student());
        cv.put("SS_IsRemedial_ClassesOpen",randomInspectionWithKayakalpnSSupervision.getSS_IsRemedial_ClassesOpen());
        cv.put("SS_IsUsesOf_RemedialClasses",randomInspectionWithKayakalpnSSupervision.getSS_IsUsesOf_RemedialClasses());
        cv.put("SS_IsAdded_GuardianStudent_WhatsappGroupMoreThan25",randomInspectionWithKayakalpnSSupervision.getSS_IsAdded_GuardianStudent_WhatsappGroupMoreThan25());
        cv.put("SS_IsStudentCompleteSyllabus_OnDeekshaMoreThan25",randomInspectionWithKayakalpnSSupervision.getSS_IsStudentCompleteSyllabus_OnDeekshaMoreThan25());
        cv.put("SS_IsTeacherCompleteSyllabus_OnDeekshaMoreThan25",randomInspectionWithKayakalpnSSupervision.getSS_IsTeacherCompleteSyllabus_OnDeekshaMoreThan25());
        cv.put("SS_SanchalanOfSandarshika_ByTeacher",randomInspectionWithKayakalpnSSupervision.getSS_SanchalanOfSandarshika_ByTeacher());
        cv.put("SS_IsDistributeBooks_ForStudent19_20",randomInspectionWithKayakalpnSSupervision.getSS_IsDistributeBooks_ForStudent19_20());
        cv.put("SS_IsDistributeBooks_ForStudent20_21",randomInspectionWithKayakalpnSSupervision.getSS_IsDistributeBooks_ForStudent20_21());
        cv.put("SS_IsMeetingOf_ShikshakShankulAndTeacher",randomInspectionWithKayakalpnSSupervision.getSS_IsMeetingOf_ShikshakShankulAndTeacher());
        cv.put("SS_IsFeedbackAndHelp_ByARP_SRG",randomInspectionWithKayakalpnSSupervision.getSS_IsFeedbackAndHelp_ByARP_SRG());
        cv.put("SS_HowHelpfulFeedback_ToTeacher",randomInspectionWithKayakalpnSSupervision.getSS_HowHelpfulFeedback_ToTeacher());
        cv.put("SS_IsSendReportCard_ToStudent",randomInspectionWithKayakalpnSSupervision.getSS_IsSendReportCard_ToStudent());
        cv.put("SS_IsDistributeUniformBagSocks_ToStudent19_20",randomInspectionWithKayakalpnSSupervision.getSS_IsDistributeUniformBagSocks_ToStudent19_20());
        cv.put("SS_IsDistributeUniformBagSocks_ToStudent20_21",randomInspectionWithKayakalpnSSupervision.getSS_IsDistributeUniformBagSocks_ToStudent20_21());
        // Month and year of the prerak period are separate columns written as given, with no range
        // check here.
        cv.put("SS_HowMuchTime_ThisSchool_BePrerak_Month",randomInspectionWithKayakalpnSSupervision.getSS_HowMuchTime_ThisSchool_BePrerak_Month());
        cv.put("SS_HowMuchTime_ThisSchool_BePrerak_Year",randomInspectionWithKayakalpnSSupervision.getSS_HowMuchTime_ThisSchool_BePrerak_Year());


        // The update returns the number of rows changed, widened from int to long. A result of 0
        // means no row has that RandomInspKKSS_Id, and nothing is inserted in that case. The
        // database handle must already be open; otherwise the call fails before anything is
        // written.
        return sqLiteDatabase.update("tbl_RandomInspectionWithKayakalpnSSupervision", cv, where_clause, where_args);
    }

	/**
	 * Returns every row whose IsSynced column matches Status, one model per row. The result is a
	 * new list that is never null and is empty when nothing matches.
	 */
	public List<tbl_RandomInspectionWithKayakalpnSSupervision> getAllFalsetbl_RandomInspectionWithKayakalpnSSupervision(String Status) {
		List<tbl_RandomInspectionWithKayakalpnSSupervision> coursesList = new ArrayList<tbl_RandomInspectionWithKayakalpnSSupervision>();
		// With select *, columns are looked up by name below, so the table's column order does not
		// matter. But every name read below must exist, because getColumnIndex returns -1 for an
		// unknown column and getString(-1) throws.
		String selectQuery = "select * from tbl_RandomInspectionWithKayakalpnSSupervision where IsSynced = ?";
		// Status is bound as a text parameter rather than concatenated into the SQL.
		// String.valueOf turns a null Status into the four-letter text "null", so it never matches
		// rows where IsSynced is SQL NULL.
		Cursor cursor = sqLiteDatabase.rawQuery(selectQuery, new String[]{String.valueOf(Status)});
		// On an empty result moveToFirst returns false and isAfterLast is already true, so the
		// loop body never runs and an empty list is returned.
		cursor.moveToFirst();
		while (!cursor.isAfterLast()) {
			// A fresh model per row keeps list entries from sharing state.
			tbl_RandomInspectionWithKayakalpnSSupervision coursesmodel = new tbl_RandomInspectionWithKayakalpnSSupervision();
			coursesmodel.setCommon_Id(cursor.getString(cursor.getColumnIndex("Common_Id")));
			coursesmodel.setRandomInspKKSS_Id(cursor.getString(cursor.getColumnIndex("RandomInspKKSS_Id")));
			coursesmodel.setDistrict_Id(cursor.getString(cursor.getColumnIndex("District_Id")));
			coursesmodel.setROrU(cursor.getString(cursor.getColumnIndex("ROrU")));
			coursesmodel.setBlock_Id(cursor.getString(cursor.getColumnIndex("Block_Id")));
			coursesmodel.setNP_Id(cursor.getString(cursor.getColumnIndex("NP_Id")));
			coursesmodel.setGP_Id(cursor.getString(cursor.getColumnIndex("GP_Id")));
			coursesmodel.setTown_Id(cursor.getString(cursor.getColumnIndex("Town_Id")));
			coursesmodel.setWard_Id(cursor.getString(cursor.getColumnIndex("Ward_Id")));
			coursesmodel.setSchool_Id(cursor.getString(cursor.getColumnIndex("School_Id")));
			coursesmodel.setSchool_UDISEcode(cursor.getString(cursor.getColumnIndex("School_UDISEcode")));
			// For returned rows this holds the same stored value that matched Status.
			coursesmodel.setIsSynced(cursor.getString(cursor.getColumnIndex("IsSynced")));
			coursesmodel.setInspectionDone(cursor.getString(cursor.getColumnIndex("InspectionDone")));
			coursesmodel.setDuration(cursor.getString(cursor.getColumnIndex("Duration")));

			//KayaKalp
			coursesmodel.setKK_IsMultipleHandwashingUnit_Remark(base64Encode(cursor.getString(cursor.getColumnIndex("KK_IsMultipleHandwashingUnit_Remark"))));

			//MDM
			coursesmodel.setMDM_SchoolDevelopmentCost_Remark(base64Encode(cursor.getString(cursor.getColumnIndex("MDM_SchoolDevelopmentCost_Remark"))));
			// Remark and free-text columns go through base64Encode before being set. Flags, counts
			// and ids are copied as SQLite returns them: numbers as text, NULL as null. Any new
			// text column needs the same choice made here.
			coursesmodel.setMDM_IsMDMDistributedAsPerQuantity_Remark(base64Encode(cursor.getString(cursor.getColumnIndex("MDM_IsMDMDistributedAsPerQuantity_Remark"))));
			coursesmodel.setMDM_IsMDMPrepairedAsPerMenu_Remark(base64Encode(cursor.getString(cursor.getColumnIndex("MDM_IsMDMPrepairedAsPerMenu_Remark"))));
			coursesmodel.setMDM_IsMDMDistributionWithProperFacility_Remark(base64Encode(cursor.getString(cursor.getColumnIndex("MDM_IsMDMDistributionWithProperFacility_Remark"))));

			//KayaKalp
			coursesmodel.setKK_DrinkingWater(cursor.getString(cursor.getColumnIndex("KK_DrinkingWater")));
			coursesmodel.setKK_DrinkingWater_Remark(base64Encode(cursor.getString(cursor.getColumnIndex("KK_DrinkingWater_Remark"))));
			coursesmodel.setKK_ToiletIsInUse_Girls(cursor.getString(cursor.getColumnIndex("KK_ToiletIsInUse_Girls")));
			coursesmodel.setKK_ToiletIsInUse_Boys(cursor.getString(cursor.getColumnIndex("KK_ToiletIsInUse_Boys")));
			coursesmodel.setKK_ToiletIsInUse_Girls_Remarks(base64Encode(cursor.getString(cursor.getColumnIndex("KK_ToiletIsInUse_Girls_Remarks"))));
			coursesmodel.setKK_AvailabilityofTapWaterinToilet(cursor.getString(cursor.getColumnIndex("KK_AvailabilityofTapWaterinToilet")));
			coursesmodel.setKK_TilinginToilets(cursor.getString(cursor.getColumnIndex("KK_TilinginToilets")));
			coursesmodel.setKK_IsHandicapToiletAvailable(cursor.getString(cursor.getColumnIndex("KK_IsHandicapToiletAvailable")));
			coursesmodel.setKK_IsMultipleHandwashingUnit(cursor.getString(cursor.getColumnIndex("KK_IsMultipleHandwashingUnit")));
			coursesmodel.setKK_IsKitchenAvailable(cursor.getString(cursor.getColumnIndex("KK_IsKitchenAvailable")));
			coursesmodel.setKK_TilingofClassRooms(cursor.getString(cursor.getColumnIndex("KK_TilingofClassRooms")));
			coursesmodel.setKK_IsBlackboardAvailable(cursor.getString(cursor.getColumnIndex("KK_IsBlackboardAvailable")));
			coursesmodel.setKK_NoUseofBlackBoardReason(base64Encode(cursor.getString(cursor.getColumnIndex("KK_NoUseofBlackBoardReason"))));
			coursesmodel.setKK_PaintingofSchools(cursor.getString(cursor.getColumnIndex("KK_PaintingofSchools")));
			coursesmodel.setKK_RampWithRailingAvailable(cursor.getString(cursor.getColumnIndex("KK_RampWithRailingAvailable")));
			coursesmodel.setKK_IsElectricWiringInClassRooms(cursor.getString(cursor.getColumnIndex("KK_IsElectricWiringInClassRooms")));
			coursesmodel.setKK_IsElectrificationOfSchool(cursor.getString(cursor.getColumnIndex("KK_IsElectrificationOfSchool")));
			coursesmodel.setKK_IsSchoolInfraSatisfactory(cursor.getString(cursor.getColumnIndex("KK_IsSchoolInfraSatisfactory")));
			coursesmodel.setKK_IsKitchenSedAvailable(cursor.getString(cursor.getColumnIndex("KK_IsKitchenSedAvailable")));
			coursesmodel.setKK_SedAvailable_PlaceOfCookingFood(base64Encode(cursor.getString(cursor.getColumnIndex("KK_SedAvailable_PlaceOfCookingFood"))));
			coursesmodel.setKK_CompositGrant_2019_20_Available(cursor.getString(cursor.getColumnIndex("KK_CompositGrant_2019_20_Available")));
			coursesmodel.setKK_CompositGrant_2019_20_Spend(cursor.getString(cursor.getColumnIndex("KK_CompositGrant_2019_20_Spend")));
			// Remaining is read from its own column and not computed from Available and Spend, so
			// the three values are passed on exactly as stored.
			coursesmodel.setKK_CompositGrant_2019_20_Remaining(cursor.getString(cursor.getColumnIndex("KK_CompositGrant_2019_20_Remaining")));
			coursesmodel.setKK_CompositGrant_2020_21_Available(cursor.getString(cursor.getColumnIndex("KK_CompositGrant_2020_21_Available")));
			coursesmodel.setKK_CompositGrant_2020_21_Spend(cursor.getString(cursor.getColumnIndex("KK_CompositGrant_2020_21_Spend")));
			coursesmodel.setKK_CompositGrant_2020_21_Remaining(cursor.getString(cursor.getColumnIndex("KK_CompositGrant_2020_21_Remaining")));
			coursesmodel.setKK_IsOperationKayakalpHelpedbyGramPardhan(cursor.getString(cursor.getColumnIndex("KK_IsOperationKayakalpHelpedbyGramPardhan")));

			//MDM
			coursesmodel.setMDM_IsMDMDistributionWithProperFacility(cursor.getString(cursor.getColumnIndex("MDM_IsMDMDistributionWithProperFacility")));
			coursesmodel.setMDM_IsMDMPrepairedAsPerMenu(cursor.getString(cursor.getColumnIndex("MDM_IsMDMPrepairedAsPerMenu")));
			coursesmodel.setMDM_IsMDMDistributedAsPerQuantity(cursor.getString(cursor.getColumnIndex("MDM_IsMDMDistributedAsPerQuantity")));
			coursesmodel.setMDM_IsMondayFoodDistribution(cursor.getString(cursor.getColumnIndex("MDM_IsMondayFoodDistribution")));
			coursesmodel.setMDM_IsWednesdayMilkDistribution(cursor.getString(cursor.getColumnIndex("MDM_IsWednesdayMilkDistribution")));
			// The totals here and the class-split counts at 92 to 95 are read independently.
			// Nothing checks that 1to5 plus 6to8 equals the total.
			coursesmodel.setMDM_MDMRegisteredStudentsCount(cursor.getString(cursor.getColumnIndex("MDM_MDMRegisteredStudentsCount")));
			coursesmodel.setMDM_StudentsHavingMDMCount(cursor.getString(cursor.getColumnIndex("MDM_StudentsHavingMDMCount")));
			coursesmodel.setMDM_StudentsHavingMDMDay1(cursor.getString(cursor.getColumnIndex("MDM_StudentsHavingMDMDay1")));
			coursesmodel.setMDM_StudentsHavingMDMDay2(cursor.getString(cursor.getColumnIndex("MDM_StudentsHavingMDMDay2")));
			coursesmodel.setMDM_StudentsHavingMDMDay3(cursor.getString(cursor.getColumnIndex("MDM_StudentsHavingMDMDay3")));
			coursesmodel.setMDM_IsStipnedToCook(cursor.getString(cursor.getColumnIndex("MDM_IsStipnedToCook")));
			coursesmodel.setMDM_IsStipnedToCookRemark(base64Encode(cursor.getString(cursor.getColumnIndex("MDM_IsStipnedToCookRemark"))));
			coursesmodel.setMDM_IsStipnedToCookMonth(cursor.getString(cursor.getColumnIndex("MDM_IsStipnedToCookMonth")));
			coursesmodel.setMDM_IsStipnedToCookYear(cursor.getString(cursor.getColumnIndex("MDM_IsStipnedToCookYear")));
			// Mode of preparation is encoded even though it is not a remark column, so it reaches
			// the model in the same encoded form as the remarks.
			coursesmodel.setMDM_ModeOfFoodPrepairation(base64Encode(cursor.getString(cursor.getColumnIndex("MDM_ModeOfFoodPrepairation"))));
			coursesmodel.setMDM_ModeOfFoodPrepairationRemark(base64Encode(cursor.getString(cursor.getColumnIndex("MDM_ModeOfFoodPrepairationRemark"))));
			coursesmodel.setMDM_SchoolDevelopmentCost(cursor.getString(cursor.getColumnIndex("MDM_SchoolDevelopmentCost")));
			coursesmodel.setMDM_IsSufficientAvailabilityOfFood(cursor.getString(cursor.getColumnIndex("MDM_IsSufficientAvailabilityOfFood")));
			coursesmodel.setMDM_MDMRegisteredStudentsCount1to5(cursor.getString(cursor.getColumnIndex("MDM_MDMRegisteredStudentsCount1to5")));
			coursesmodel.setMDM_MDMRegisteredStudentsCount6to8(cursor.getString(cursor.getColumnIndex("MDM_MDMRegisteredStudentsCount6to8")));
			coursesmodel.setMDM_StudentsHavingMDMCount1to5(cursor.getString(cursor.getColumnIndex("MDM_StudentsHavingMDMCount1to5")));
			coursesmodel.setMDM_StudentsHavingMDMCount6to8(cursor.getString(cursor.getColumnIndex("MDM_StudentsHavingMDMCount6to8")));

			//SchoolSupervision
			coursesmodel.setSS_PresentPrincepleCount(cursor.getString(cursor.getColumnIndex("SS_PresentPrincepleCount")));
			coursesmodel.setSS_PresentTeacherCount(cursor.getString(cursor.getColumnIndex("SS_PresentTeacherCount")));
			coursesmodel.setSS_PresentShikshaMitraOrAnudeshakCount(cursor.getString(cursor.getColumnIndex("SS_PresentShikshaMitraOrAnudeshakCount")));
			coursesmodel.setSS_AbsentPrincepleCount(cursor.getString(cursor.getColumnIndex("SS_AbsentPrincepleCount")));
			coursesmodel.setSS_AbsentTeacherCount(cursor.getString(cursor.getColumnIndex("SS_AbsentTeacherCount")));
			coursesmodel.setSS_AbsentShikshaMitraOrAnudeshakCount(cursor.getString(cursor.getColumnIndex("SS_AbsentShikshaMitraOrAnudeshakCount")));
			// The column name SS_AbsentTeacherOnTraining differs from the setter name. Renaming
			// either side must keep this pairing intact.
			coursesmodel.setTeacherOnTrainingCount(cursor.getString(cursor.getColumnIndex("SS_AbsentTeacherOnTraining")));
			coursesmodel.setSS_IsAbsentApplicationAvailable(cursor.getString(cursor.getColumnIndex("SS_IsAbsentApplicationAvailable")));
			// Only this remark turns a NULL column into an empty string before encoding. The other
			// encoded fields pass whatever getString returns, including null, straight to
			// base64Encode.
			coursesmodel.setSS_IsAbsentApplicationAvailableRemark(cursor.getString(cursor.getColumnIndex("SS_IsAbsentApplicationAvailableRemark")) == null ? "" : base64Encode(cursor.getString(cursor.getColumnIndex("SS_IsAbsentApplicationAvailableRemark"))));
			coursesmodel.setSS_EnrolledMStudent(cursor.getString(cursor.getColumnIndex("SS_EnrolledMStudent")));
			coursesmodel.setSS_EnrolledFStudent(cursor.getString(cursor.getColumnIndex("SS_EnrolledFStudent")));
			coursesmodel.setSS_PresentMStudent(cursor.getString(cursor.getColumnIndex("SS_PresentMStudent")));
			coursesmodel.setSS_PresentFStudent(cursor.getString(cursor.getColumnIndex("SS_PresentFStudent")));
			coursesmodel.setSS_IsLearningOutcomeMonetering(cursor.getString(cursor.getColumnIndex("SS_IsLearningOutcomeMonetering")));
			coursesmodel.setSS_UseOfLessionPlan(cursor.getString(cursor.getColumnIndex("SS_UseOfLessionPlan")));
			coursesmodel.setSS_UseOfDikshaApp(cursor.getString(cursor.getColumnIndex("SS_UseOfDikshaApp")));
			coursesmodel.setSS_UseOfAadharshila(cursor.getString(cursor.getColumnIndex("SS_UseOfAadharshila")));
			coursesmodel.setSS_IsRemedialClass(cursor.getString(cursor.getColumnIndex("SS_IsRemedialClass")));
			coursesmodel.setSS_IsStudentReportCard(cursor.getString(cursor.getColumnIndex("SS_IsStudentReportCard")));
			coursesmodel.setSS_IsSchoolLibraryInUse(cursor.getString(cursor.getColumnIndex("SS_IsSchoolLibraryInUse")));
			coursesmodel.setSS_IsARPnARGFeedback(cursor.getString(cursor.getColumnIndex("SS_IsARPnARGFeedback")));
			coursesmodel.setSS_IsSubjectWiseBooksDistribution(cursor.getString(cursor.getColumnIndex("SS_IsSubjectWiseBooksDistribution")));
			coursesmodel.setSS_IsSchoolUniformBagShoesDistributed(cursor.getString(cursor.getColumnIndex("SS_IsSchoolUniformBagShoesDistributed")));

			coursesmodel.setP02_AddedBy(cursor.getString(cursor.getColumnIndex("P02_AddedBy")));
			coursesmodel.setO12_AddedBy(cursor.getString(cursor.getColumnIndex("O12_AddedBy")));
			coursesmodel.setInspectionDate(cursor.getString(cursor.getColumnIndex("InspectionDate")));
			coursesmodel.setO10_PostID(cursor.getString(cursor.getColumnIndex("O10_PostID")));
			coursesmodel.setLattitude(cursor.getString(cursor.getColumnIndex("Lattitude")));
			coursesmodel.setLongitude(cursor.getString(cursor.getColumnIndex("Longitude")));
			coursesmodel.setDeviceID(cursor.getString(cursor.getColumnIndex("DeviceID")));
			// The general Remark is copied as stored and is not encoded, unlike the section
			// remarks.
			coursesmodel.setRemark(cursor.getString(cursor.getColumnIndex("Remark")));
			coursesmodel.setCurrentLocation(cursor.getString(cursor.getColumnIndex("CurrentLocation")));
			coursesmodel.setDuration(cursor.getString(cursor.getColumnIndex("Duration")));
			coursesmodel.setApp_RandomID(cursor.getString(cursor.getColumnIndex("App_RandomID")));
			coursesmodel.setAddedON(cursor.getString(cursor.getColumnIndex("AddedON")));
			coursesmodel.setIsActive(cursor.getString(cursor.getColumnIndex("IsActive")));
			coursesmodel.setApk_Version(cursor.getString(cursor.getColumnIndex("Apk_Version")));
			coursesmodel.setUser_MobileNo(cursor.getString(cursor.getColumnIndex("User_MobileNo")));
			coursesmodel.setIsSchoolClose(cursor.getString(cursor.getColumnIndex("IsSchoolClose")));
			coursesmodel.setReasonId(cursor.getString(cursor.getColumnIndex("ReasonId")));
			// Reason_Name is copied raw, while the close remark on the next line is encoded.
			coursesmodel.setReason_Name(cursor.getString(cursor.getColumnIndex("Reason_Name")));
			coursesmodel.setRemark_InCaseOfSchoolClose(base64Encode(cursor.getString(cursor.getColumnIndex("Remark_InCaseOfSchoolClose"))));

			coursesmodel.setSS_LeaveReffrenceNo(cursor.getString(cursor.getColumnIndex("SS_LeaveReffrenceNo")));
			// End-point coordinates are kept as text alongside the start Lattitude and Longitude.
			// Nothing is parsed or validated here.
			coursesmodel.setEndPoint_Lattitude(cursor.getString(cursor.getColumnIndex("EndPoint_Lattitude")));
			coursesmodel.setEndPoint_Longitude(cursor.getString(cursor.getColumnIndex("EndPoint_Longitude")));
			coursesmodel.setEndPoint_Location(cursor.getString(cursor.getColumnIndex("EndPoint_Location")));

			//SurveyField
			coursesmodel.setSS_IsMappingOf_Student(cursor.getString(cursor.getColumnIndex("SS_IsMappingOf_Student")));
			coursesmodel.setSS_IsRemedial_ClassesOpen(cursor.getString(cursor.getColumnIndex("SS_IsRemedial_ClassesOpen")));
			coursesmodel.setSS_IsUsesOf_RemedialClasses(cursor.getString(cursor.getColumnIndex("SS_IsUsesOf_RemedialClasses")));
			coursesmodel.setSS_IsAdded_GuardianStudent_WhatsappGroupMoreThan25(cursor.getString(cursor.getColumnIndex("SS_IsAdded_GuardianStudent_WhatsappGroupMoreThan25")));
			coursesmodel.setSS_IsTeacherCompleteSyllabus_OnDeekshaMoreThan25(cursor.getString(cursor.getColumnIndex("SS_IsTeacherCompleteSyllabus_OnDeekshaMoreThan25")));
			coursesmodel.setSS_IsStudentCompleteSyllabus_OnDeekshaMoreThan25(cursor.getString(cursor.getColumnIndex("SS_IsStudentCompleteSyllabus_OnDeekshaMoreThan25")));
			coursesmodel.setSS_SanchalanOfSandarshika_ByTeacher(cursor.getString(cursor.getColumnIndex("SS_SanchalanOfSandarshika_ByTeacher")));
			coursesmodel.setSS_IsDistributeBooks_ForStudent19_20(cursor.getString(cursor.getColumnIndex("SS_IsDistributeBooks_ForStudent19_20")));
			coursesmodel.setSS_IsDistributeBooks_ForStudent20_21(cursor.getString(cursor.getColumnIndex("SS_IsDistributeBooks_ForStudent20_21")));
			coursesmodel.setSS_IsMeetingOf_ShikshakShankulAndTeacher(cursor.getString(cursor.getColumnIndex("SS_IsMeetingOf_ShikshakShankulAndTeacher")));
			coursesmodel.setSS_IsFeedbackAndHelp_ByARP_SRG(cursor.getString(cursor.getColumnIndex("SS_IsFeedbackAndHelp_ByARP_SRG")));
			coursesmodel.setSS_HowHelpfulFeedback_ToTeacher(cursor.getString(cursor.getColumnIndex("SS_HowHelpfulFeedback_ToTeacher")));
			coursesmodel.setSS_IsSendReportCard_ToStudent(cursor.getString(cursor.getColumnIndex("SS_IsSendReportCard_ToStudent")));
			coursesmodel.setSS_IsDistributeUniformBagSocks_ToStudent19_20(cursor.getString(cursor.getColumnIndex("SS_IsDistributeUniformBagSocks_ToStudent19_20")));
			coursesmodel.setSS_IsDistributeUniformBagSocks_ToStudent20_21(cursor.getString(cursor.getColumnIndex("SS_IsDistributeUniformBagSocks_ToStudent20_21")));
			coursesmodel.setSS_HowMuchTime_ThisSchool_BePrerak_Month(cursor.getString(cursor.getColumnIndex("SS_HowMuchTime_ThisSchool_BePrerak_Month")));
			coursesmodel.setSS_HowMuchTime_ThisSchool_BePrerak_Year(cursor.getString(cursor.getColumnIndex("SS_HowMuchTime_ThisSchool_BePrerak_Year")));


			// Rows are appended in cursor order. The query has no ORDER BY, so callers should not
			// rely on any particular order.
			coursesList.add(coursesmodel);
			// Advancing after add means the last row is added before isAfterLast becomes true and
			// ends the loop.
			cursor.moveToNext();
		}
		return coursesList;
	}

    /**
     * Returns every unsynced inspection for one school, date and facilitator, one object per row.
     * There is no ORDER BY, so callers should not rely on the order of the list.
     */
    public List<tbl_RandomInspectionWithKayakalpnSSupervision> getListOfQuestionair_RandomInspectionNew( String School_Id , String InspectionDate , String Facilitator_id)
    {
        List<tbl_RandomInspectionWithKayakalpnSSupervision>  QuestionnairList= new ArrayList<>();

        // IsSynced is compared with the text 'false', so rows holding 'true', any other spelling
        // or NULL are left out. The three values are bound to the ? placeholders in the order
        // school, date, added-by.
        String query = "select  *  from tbl_RandomInspectionWithKayakalpnSSupervision where IsSynced = 'false' and School_id = ? and InspectionDate = ? and P02_AddedBy = ?";
        // String.valueOf turns a null argument into the text "null", so a null id or date is bound
        // as that word instead of throwing. It then matches no row unless a column holds that
        // exact text.
        Cursor c = sqLiteDatabase.rawQuery(query, new String[]{String.valueOf(School_Id), String.valueOf(InspectionDate), String.valueOf(Facilitator_id)});

        // On an empty result moveToFirst leaves the cursor after the last row, so the loop body
        // never runs and an empty list is returned.
        c.moveToFirst();
        while (!c.isAfterLast()) {
            // A fresh object is built for each row, so no two list entries share state.
            tbl_RandomInspectionWithKayakalpnSSupervision loggedIn_quest = new tbl_RandomInspectionWithKayakalpnSSupervision();


            // Every field is looked up by column name, so the table's column order does not
            // matter. Each name must exist, though: getColumnIndex returns -1 for an unknown name,
            // and reading index -1 fails.
            loggedIn_quest.setCommon_Id(c.getString(c.getColumnIndex("Common_Id")));
            loggedIn_quest.setRandomInspKKSS_Id(c.getString(c.getColumnIndex("RandomInspKKSS_Id")));
            loggedIn_quest.setDistrict_Id(c.getString(c.getColumnIndex("District_Id")));
            loggedIn_quest.setROrU(c.getString(c.getColumnIndex("ROrU")));
            loggedIn_quest.setBlock_Id(c.getString(c.getColumnIndex("Block_Id")));
            loggedIn_quest.setNP_Id(c.getString(c.getColumnIndex("NP_Id")));
            loggedIn_quest.setGP_Id(c.getString(c.getColumnIndex("GP_Id")));
            loggedIn_quest.setTown_Id(c.getString(c.getColumnIndex("Town_Id")));
            loggedIn_quest.setWard_Id(c.getString(c.getColumnIndex("Ward_Id")));
            loggedIn_quest.setSchool_Id(c.getString(c.getColumnIndex("School_Id")));
            loggedIn_quest.setSchool_UDISEcode(c.getString(c.getColumnIndex("School_UDISEcode")));
            loggedIn_quest.setIsSynced(c.getString(c.getColumnIndex("IsSynced")));
            loggedIn_quest.setInspectionDone(c.getString(c.getColumnIndex("InspectionDone")));
            loggedIn_quest.setDuration(c.getString(c.getColumnIndex("Duration")));

            // Remark and other free-text columns pass through base64Encode before being set.
            // Yes/no answers, counts and ids are copied exactly as read, so a new free-text column
            // should be wrapped the same way as its neighbours.
            loggedIn_quest.setKK_IsMultipleHandwashingUnit_Remark(base64Encode(c.getString(c.getColumnIndex("KK_IsMultipleHandwashingUnit_Remark"))));
            loggedIn_quest.setMDM_SchoolDevelopmentCost_Remark(base64Encode(c.getString(c.getColumnIndex("MDM_SchoolDevelopmentCost_Remark"))));
            loggedIn_quest.setMDM_IsMDMDistributedAsPerQuantity_Remark(base64Encode(c.getString(c.getColumnIndex("MDM_IsMDMDistributedAsPerQuantity_Remark"))));
            loggedIn_quest.setMDM_IsMDMPrepairedAsPerMenu_Remark(base64Encode(c.getString(c.getColumnIndex("MDM_IsMDMPrepairedAsPerMenu_Remark"))));
            loggedIn_quest.setMDM_IsMDMDistributionWithProperFacility_Remark(base64Encode(c.getString(c.getColumnIndex("MDM_IsMDMDistributionWithProperFacility_Remark"))));


            loggedIn_quest.setKK_DrinkingWater(c.getString(c.getColumnIndex("KK_DrinkingWater")));
            loggedIn_quest.setKK_DrinkingWater_Remark(base64Encode(c.getString(c.getColumnIndex("KK_DrinkingWater_Remark"))));
            loggedIn_quest.setKK_ToiletIsInUse_Girls(c.getString(c.getColumnIndex("KK_ToiletIsInUse_Girls")));
            loggedIn_quest.setKK_ToiletIsInUse_Boys(c.getString(c.getColumnIndex("KK_ToiletIsInUse_Boys")));
            loggedIn_quest.setKK_ToiletIsInUse_Girls_Remarks(base64Encode(c.getString(c.getColumnIndex("KK_ToiletIsInUse_Girls_Remarks"))));
            loggedIn_quest.setKK_AvailabilityofTapWaterinToilet(c.getString(c.getColumnIndex("KK_AvailabilityofTapWaterinToilet")));
            loggedIn_quest.setKK_TilinginToilets(c.getString(c.getColumnIndex("KK_TilinginToilets")));
            loggedIn_quest.setKK_IsHandicapToiletAvailable(c.getString(c.getColumnIndex("KK_IsHandicapToiletAvailable")));
            loggedIn_quest.setKK_IsMultipleHandwashingUnit(c.getString(c.getColumnIndex("KK_IsMultipleHandwashingUnit")));
            loggedIn_quest.setKK_IsKitchenAvailable(c.getString(c.getColumnIndex("KK_IsKitchenAvailable")));
            loggedIn_quest.setKK_TilingofClassRooms(c.getString(c.getColumnIndex("KK_TilingofClassRooms")));
            loggedIn_quest.setKK_IsBlackboardAvailable(c.getString(c.getColumnIndex("KK_IsBlackboardAvailable")));
            loggedIn_quest.setKK_NoUseofBlackBoardReason(base64Encode(c.getString(c.getColumnIndex("KK_NoUseofBlackBoardReason"))));
            loggedIn_quest.setKK_PaintingofSchools(c.getString(c.getColumnIndex("KK_PaintingofSchools")));

            loggedIn_quest.setKK_RampWithRailingAvailable(c.getString(c.getColumnIndex("KK_RampWithRailingAvailable")));
            loggedIn_quest.setKK_IsElectricWiringInClassRooms(c.getString(c.getColumnIndex("KK_IsElectricWiringInClassRooms")));
            loggedIn_quest.setKK_IsElectrificationOfSchool(c.getString(c.getColumnIndex("KK_IsElectrificationOfSchool")));
            loggedIn_quest.setKK_IsSchoolInfraSatisfactory(c.getString(c.getColumnIndex("KK_IsSchoolInfraSatisfactory")));
            loggedIn_quest.setKK_IsKitchenSedAvailable(c.getString(c.getColumnIndex("KK_IsKitchenSedAvailable")));
            loggedIn_quest.setKK_SedAvailable_PlaceOfCookingFood(base64Encode(c.getString(c.getColumnIndex("KK_SedAvailable_PlaceOfCookingFood"))));
            loggedIn_quest.setKK_CompositGrant_2019_20_Available(c.getString(c.getColumnIndex("KK_CompositGrant_2019_20_Available")));
            loggedIn_quest.setKK_CompositGrant_2019_20_Spend(c.getString(c.getColumnIndex("KK_CompositGrant_2019_20_Spend")));
            loggedIn_quest.setKK_CompositGrant_2019_20_Remaining(c.getString(c.getColumnIndex("KK_CompositGrant_2019_20_Remaining")));
            loggedIn_quest.setKK_CompositGrant_2020_21_Available(c.getString(c.getColumnIndex("KK_CompositGrant_2020_21_Available")));
            loggedIn_quest.setKK_CompositGrant_2020_21_Spend(c.getString(c.getColumnIndex("KK_CompositGrant_2020_21_Spend")));
            loggedIn_quest.setKK_CompositGrant_2020_21_Remaining(c.getString(c.getColumnIndex("KK_CompositGrant_2020_21_Remaining")));
            loggedIn_quest.setKK_IsOperationKayakalpHelpedbyGramPardhan(c.getString(c.getColumnIndex("KK_IsOperationKayakalpHelpedbyGramPardhan")));

            loggedIn_quest.setMDM_IsMDMDistributionWithProperFacility(c.getString(c.getColumnIndex("MDM_IsMDMDistributionWithProperFacility")));
            loggedIn_quest.setMDM_IsMDMPrepairedAsPerMenu(c.getString(c.getColumnIndex("MDM_IsMDMPrepairedAsPerMenu")));
            loggedIn_quest.setMDM_IsMDMDistributedAsPerQuantity(c.getString(c.getColumnIndex("MDM_IsMDMDistributedAsPerQuantity")));
            loggedIn_quest.setMDM_IsMondayFoodDistribution(c.getString(c.getColumnIndex("MDM_IsMondayFoodDistribution")));
            loggedIn_quest.setMDM_IsWednesdayMilkDistribution(c.getString(c.getColumnIndex("MDM_IsWednesdayMilkDistribution")));
            loggedIn_quest.setMDM_MDMRegisteredStudentsCount(c.getString(c.getColumnIndex("MDM_MDMRegisteredStudentsCount")));
            loggedIn_quest.setMDM_StudentsHavingMDMCount(c.getString(c.getColumnIndex("MDM_StudentsHavingMDMCount")));

            loggedIn_quest.setMDM_StudentsHavingMDMDay1(c.getString(c.getColumnIndex("MDM_StudentsHavingMDMDay1")));
            loggedIn_quest.setMDM_StudentsHavingMDMDay2(c.getString(c.getColumnIndex("MDM_StudentsHavingMDMDay2")));
            loggedIn_quest.setMDM_StudentsHavingMDMDay3(c.getString(c.getColumnIndex("MDM_StudentsHavingMDMDay3")));
            loggedIn_quest.setMDM_IsStipnedToCook(c.getString(c.getColumnIndex("MDM_IsStipnedToCook")));
            loggedIn_quest.setMDM_IsStipnedToCookRemark(base64Encode(c.getString(c.getColumnIndex("MDM_IsStipnedToCookRemark"))));
            loggedIn_quest.setMDM_IsStipnedToCookMonth(c.getString(c.getColumnIndex("MDM_IsStipnedToCookMonth")));
            loggedIn_quest.setMDM_IsStipnedToCookYear(c.getString(c.getColumnIndex("MDM_IsStipnedToCookYear")));
            loggedIn_quest.setMDM_ModeOfFoodPrepairation(base64Encode(c.getString(c.getColumnIndex("MDM_ModeOfFoodPrepairation"))));
            loggedIn_quest.setMDM_ModeOfFoodPrepairationRemark(base64Encode(c.getString(c.getColumnIndex("MDM_ModeOfFoodPrepairationRemark"))));
            loggedIn_quest.setMDM_SchoolDevelopmentCost(c.getString(c.getColumnIndex("MDM_SchoolDevelopmentCost")));
            loggedIn_quest.setMDM_IsSufficientAvailabilityOfFood(c.getString(c.getColumnIndex("MDM_IsSufficientAvailabilityOfFood")));

            loggedIn_quest.setMDM_MDMRegisteredStudentsCount1to5(c.getString(c.getColumnIndex("MDM_MDMRegisteredStudentsCount1to5")));
            loggedIn_quest.setMDM_MDMRegisteredStudentsCount6to8(c.getString(c.getColumnIndex("MDM_MDMRegisteredStudentsCount6to8")));
            loggedIn_quest.setMDM_StudentsHavingMDMCount1to5(c.getString(c.getColumnIndex("MDM_StudentsHavingMDMCount1to5")));
            loggedIn_quest.setMDM_StudentsHavingMDMCount6to8(c.getString(c.getColumnIndex("MDM_StudentsHavingMDMCount6to8")));


            loggedIn_quest.setSS_PresentPrincepleCount(c.getString(c.getColumnIndex("SS_PresentPrincepleCount")));
            loggedIn_quest.setSS_PresentTeacherCount(c.getString(c.getColumnIndex("SS_PresentTeacherCount")));
            loggedIn_quest.setSS_PresentShikshaMitraOrAnudeshakCount(c.getString(c.getColumnIndex("SS_PresentShikshaMitraOrAnudeshakCount")));
            loggedIn_quest.setSS_AbsentPrincepleCount(c.getString(c.getColumnIndex("SS_AbsentPrincepleCount")));
            loggedIn_quest.setSS_AbsentTeacherCount(c.getString(c.getColumnIndex("SS_AbsentTeacherCount")));
            loggedIn_quest.setSS_AbsentShikshaMitraOrAnudeshakCount(c.getString(c.getColumnIndex("SS_AbsentShikshaMitraOrAnudeshakCount")));
            // The column read here is SS_AbsentTeacherOnTraining while the setter is
            // setTeacherOnTrainingCount. Renaming either side must keep this pairing.
            loggedIn_quest.setTeacherOnTrainingCount(c.getString(c.getColumnIndex("SS_AbsentTeacherOnTraining")));
            loggedIn_quest.setSS_IsAbsentApplicationAvailable(c.getString(c.getColumnIndex("SS_IsAbsentApplicationAvailable")));
            loggedIn_quest.setSS_IsAbsentApplicationAvailableRemark(base64Encode(c.getString(c.getColumnIndex("SS_IsAbsentApplicationAvailableRemark"))));

            loggedIn_quest.setSS_EnrolledMStudent(c.getString(c.getColumnIndex("SS_EnrolledMStudent")));
            loggedIn_quest.setSS_EnrolledFStudent(c.getString(c.getColumnIndex("SS_EnrolledFStudent")));
            loggedIn_quest.setSS_PresentMStudent(c.getString(c.getColumnIndex("SS_PresentMStudent")));
            loggedIn_quest.setSS_PresentFStudent(c.getString(c.getColumnIndex("SS_PresentFStudent")));

            loggedIn_quest.setSS_IsLearningOutcomeMonetering(c.getString(c.getColumnIndex("SS_IsLearningOutcomeMonetering")));
            loggedIn_quest.setSS_UseOfLessionPlan(c.getString(c.getColumnIndex("SS_UseOfLessionPlan")));
            loggedIn_quest.setSS_UseOfDikshaApp(c.getString(c.getColumnIndex("SS_UseOfDikshaApp")));
            loggedIn_quest.setSS_UseOfAadharshila(c.getString(c.getColumnIndex("SS_UseOfAadharshila")));
            loggedIn_quest.setSS_IsRemedialClass(c.getString(c.getColumnIndex("SS_IsRemedialClass")));
            loggedIn_quest.setSS_IsStudentReportCard(c.getString(c.getColumnIndex("SS_IsStudentReportCard")));
            loggedIn_quest.setSS_IsSchoolLibraryInUse(c.getString(c.getColumnIndex("SS_IsSchoolLibraryInUse")));

            loggedIn_quest.setSS_IsARPnARGFeedback(c.getString(c.getColumnIndex("SS_IsARPnARGFeedback")));
            loggedIn_quest.setSS_IsSubjectWiseBooksDistribution(c.getString(c.getColumnIndex("SS_IsSubjectWiseBooksDistribution")));
            loggedIn_quest.setSS_IsSchoolUniformBagShoesDistributed(c.getString(c.getColumnIndex("SS_IsSchoolUniformBagShoesDistributed")));
            // P02_AddedBy is the column the facilitator filter matched, so each returned object
            // holds the value that equalled Facilitator_id.
            loggedIn_quest.setP02_AddedBy(c.getString(c.getColumnIndex("P02_AddedBy")));
            loggedIn_quest.setO12_AddedBy(c.getString(c.getColumnIndex("O12_AddedBy")));
            // InspectionDate likewise holds the value that matched the date argument, because the
            // query compares it with = on the stored text.
            loggedIn_quest.setInspectionDate(c.getString(c.getColumnIndex("InspectionDate")));
            loggedIn_quest.setO10_PostID(c.getString(c.getColumnIndex("O10_PostID")));


            loggedIn_quest.setLattitude(c.getString(c.getColumnIndex("Lattitude")));
            loggedIn_quest.setLongitude(c.getString(c.getColumnIndex("Longitude")));
            loggedIn_quest.setDeviceID(c.getString(c.getColumnIndex("DeviceID")));
            loggedIn_quest.setRemark(c.getString(c.getColumnIndex("Remark")));
            loggedIn_quest.setCurrentLocation(c.getString(c.getColumnIndex("CurrentLocation")));
            loggedIn_quest.setDuration(c.getString(c.getColumnIndex("Duration")));
            loggedIn_quest.setApp_RandomID(c.getString(c.getColumnIndex("App_RandomID")));

            loggedIn_quest.setAddedON(c.getString(c.getColumnIndex("AddedON")));
            loggedIn_quest.setIsActive(c.getString(c.getColumnIndex("IsActive")));
            loggedIn_quest.setApk_Version(c.getString(c.getColumnIndex("Apk_Version")));
            loggedIn_quest.setUser_MobileNo(c.getString(c.getColumnIndex("User_MobileNo")));

            loggedIn_quest.setIsSchoolClose(c.getString(c.getColumnIndex("IsSchoolClose")));
            loggedIn_quest.setReasonId(c.getString(c.getColumnIndex("ReasonId")));
            loggedIn_quest.setReason_Name(c.getString(c.getColumnIndex("Reason_Name")));
            // This close-of-school remark is free text and is wrapped in base64Encode like the
            // other remarks. ReasonId and Reason_Name are copied as read.
            loggedIn_quest.setRemark_InCaseOfSchoolClose(base64Encode(c.getString(c.getColumnIndex("Remark_InCaseOfSchoolClose"))));
            loggedIn_quest.setSS_LeaveReffrenceNo(c.getString(c.getColumnIndex("SS_LeaveReffrenceNo")));

            loggedIn_quest.setEndPoint_Lattitude(c.getString(c.getColumnIndex("EndPoint_Lattitude")));
            loggedIn_quest.setEndPoint_Longitude(c.getString(c.getColumnIndex("EndPoint_Longitude")));
            loggedIn_quest.setEndPoint_Location(c.getString(c.getColumnIndex("EndPoint_Location")));
            QuestionnairList.add(loggedIn_quest);
            c.moveToNext();
        }

        return  QuestionnairList;
    }

    // Reads the unsynced inspection rows for one common id; free-text remarks are base64-encoded for upload.
    public List<tbl_RandomInspectionWithKayakalpnSSupervision> getListOfQuestionairInspectionForIndivisualSync(String mCommonId) {

        // The result list is created fresh on each call and is filled in the order the cursor
        // yields rows. The query has no ORDER BY, so that order is not fixed.
        List<tbl_RandomInspectionWithKayakalpnSSupervision> questionair_list = new ArrayList<tbl_RandomInspectionWithKayakalpnSSupervision>();

        // IsSynced is compared as text, so only rows holding exactly 'false' in lower case are
        // selected. Values such as 0, 'False' or NULL are left out.
        String selectQuery = "select  *  from tbl_RandomInspectionWithKayakalpnSSupervision"
                + " where IsSynced = 'false'"
                + " and Common_Id = ?";

        // String.valueOf on a null String returns the text "null", so a null mCommonId matches
        // only rows whose Common_Id holds that literal text and does not fail.
        Cursor cursor = sqLiteDatabase.rawQuery(selectQuery, new String[]{String.valueOf(mCommonId)});
        // On an empty result, moveToFirst finds no row and isAfterLast is already true, so the
        // loop body never runs.
        cursor.moveToFirst();
        while (cursor.isAfterLast() == false) {
            // A fresh object is built for each row, so no field carries over from a previous row.
            tbl_RandomInspectionWithKayakalpnSSupervision tbl_releventDocs = new tbl_RandomInspectionWithKayakalpnSSupervision();


            // Every getColumnIndex name must match a column in the table exactly. A missing name
            // yields -1, and getString then throws for the whole read. Every value is read as a
            // string, whatever its stored type; SQLite converts numeric values to text.
            tbl_releventDocs.setCommon_Id(cursor.getString(cursor.getColumnIndex("Common_Id")));
            tbl_releventDocs.setRandomInspKKSS_Id(cursor.getString(cursor.getColumnIndex("RandomInspKKSS_Id")));
            tbl_releventDocs.setDistrict_Id(cursor.getString(cursor.getColumnIndex("District_Id")));
            tbl_releventDocs.setROrU(cursor.getString(cursor.getColumnIndex("ROrU")));
            tbl_releventDocs.setBlock_Id(cursor.getString(cursor.getColumnIndex("Block_Id")));
            tbl_releventDocs.setNP_Id(cursor.getString(cursor.getColumnIndex("NP_Id")));
            tbl_releventDocs.setGP_Id(cursor.getString(cursor.getColumnIndex("GP_Id")));
            tbl_releventDocs.setTown_Id(cursor.getString(cursor.getColumnIndex("Town_Id")));
            tbl_releventDocs.setWard_Id(cursor.getString(cursor.getColumnIndex("Ward_Id")));
            tbl_releventDocs.setSchool_Id(cursor.getString(cursor.getColumnIndex("School_Id")));
            tbl_releventDocs.setSchool_UDISEcode(cursor.getString(cursor.getColumnIndex("School_UDISEcode")));
            // Because of the where clause, this value is always the text "false" for every
            // returned row.
            tbl_releventDocs.setIsSynced(cursor.getString(cursor.getColumnIndex("IsSynced")));
            tbl_releventDocs.setInspectionDone(cursor.getString(cursor.getColumnIndex("InspectionDone")));
            tbl_releventDocs.setDuration(cursor.getString(cursor.getColumnIndex("Duration")));

            // These remark columns go through base64Encode before being set; the plain answer
            // columns beside them are copied as read.
            tbl_releventDocs.setKK_IsMultipleHandwashingUnit_Remark(base64Encode(cursor.getString(cursor.getColumnIndex("KK_IsMultipleHandwashingUnit_Remark"))));
            tbl_releventDocs.setMDM_SchoolDevelopmentCost_Remark(base64Encode(cursor.getString(cursor.getColumnIndex("MDM_SchoolDevelopmentCost_Remark"))));
            tbl_releventDocs.setMDM_IsMDMDistributedAsPerQuantity_Remark(base64Encode(cursor.getString(cursor.getColumnIndex("MDM_IsMDMDistributedAsPerQuantity_Remark"))));
            tbl_releventDocs.setMDM_IsMDMPrepairedAsPerMenu_Remark(base64Encode(cursor.getString(cursor.getColumnIndex("MDM_IsMDMPrepairedAsPerMenu_Remark"))));
            tbl_releventDocs.setMDM_IsMDMDistributionWithProperFacility_Remark(base64Encode(cursor.getString(cursor.getColumnIndex("MDM_IsMDMDistributionWithProperFacility_Remark"))));

            tbl_releventDocs.setKK_DrinkingWater(cursor.getString(cursor.getColumnIndex("KK_DrinkingWater")));
            tbl_releventDocs.setKK_DrinkingWater_Remark(base64Encode(cursor.getString(cursor.getColumnIndex("KK_DrinkingWater_Remark"))));
            tbl_releventDocs.setKK_ToiletIsInUse_Girls(cursor.getString(cursor.getColumnIndex("KK_ToiletIsInUse_Girls")));
            tbl_releventDocs.setKK_ToiletIsInUse_Boys(cursor.getString(cursor.getColumnIndex("KK_ToiletIsInUse_Boys")));
            tbl_releventDocs.setKK_ToiletIsInUse_Girls_Remarks(base64Encode(cursor.getString(cursor.getColumnIndex("KK_ToiletIsInUse_Girls_Remarks"))));
            tbl_releventDocs.setKK_AvailabilityofTapWaterinToilet(cursor.getString(cursor.getColumnIndex("KK_AvailabilityofTapWaterinToilet")));
            tbl_releventDocs.setKK_TilinginToilets(cursor.getString(cursor.getColumnIndex("KK_TilinginToilets")));
            tbl_releventDocs.setKK_IsHandicapToiletAvailable(cursor.getString(cursor.getColumnIndex("KK_IsHandicapToiletAvailable")));
            tbl_releventDocs.setKK_IsMultipleHandwashingUnit(cursor.getString(cursor.getColumnIndex("KK_IsMultipleHandwashingUnit")));
            tbl_releventDocs.setKK_IsKitchenAvailable(cursor.getString(cursor.getColumnIndex("KK_IsKitchenAvailable")));
            tbl_releventDocs.setKK_TilingofClassRooms(cursor.getString(cursor.getColumnIndex("KK_TilingofClassRooms")));
            tbl_releventDocs.setKK_IsBlackboardAvailable(cursor.getString(cursor.getColumnIndex("KK_IsBlackboardAvailable")));
            tbl_releventDocs.setKK_NoUseofBlackBoardReason(base64Encode(cursor.getString(cursor.getColumnIndex("KK_NoUseofBlackBoardReason"))));
            tbl_releventDocs.setKK_PaintingofSchools(cursor.getString(cursor.getColumnIndex("KK_PaintingofSchools")));
            tbl_releventDocs.setKK_RampWithRailingAvailable(cursor.getString(cursor.getColumnIndex("KK_RampWithRailingAvailable")));
            tbl_releventDocs.setKK_IsElectricWiringInClassRooms(cursor.getString(cursor.getColumnIndex("KK_IsElectricWiringInClassRooms")));
            tbl_releventDocs.setKK_IsElectrificationOfSchool(cursor.getString(cursor.getColumnIndex("KK_IsElectrificationOfSchool")));
            tbl_releventDocs.setKK_IsSchoolInfraSatisfactory(cursor.getString(cursor.getColumnIndex("KK_IsSchoolInfraSatisfactory")));
            tbl_releventDocs.setKK_IsKitchenSedAvailable(cursor.getString(cursor.getColumnIndex("KK_IsKitchenSedAvailable")));
            tbl_releventDocs.setKK_SedAvailable_PlaceOfCookingFood(base64Encode(cursor.getString(cursor.getColumnIndex("KK_SedAvailable_PlaceOfCookingFood"))));
            // The financial-year pairs are fixed column names. Each year has its own Available,
            // Spend and Remaining columns, and Remaining is read as stored, not computed from the
            // other two.
            tbl_releventDocs.setKK_CompositGrant_2019_20_Available(cursor.getString(cursor.getColumnIndex("KK_CompositGrant_2019_20_Available")));
            tbl_releventDocs.setKK_CompositGrant_2019_20_Spend(cursor.getString(cursor.getColumnIndex("KK_CompositGrant_2019_20_Spend")));
            tbl_releventDocs.setKK_CompositGrant_2019_20_Remaining(cursor.getString(cursor.getColumnIndex("KK_CompositGrant_2019_20_Remaining")));
            tbl_releventDocs.setKK_CompositGrant_2020_21_Available(cursor.getString(cursor.getColumnIndex("KK_CompositGrant_2020_21_Available")));
            tbl_releventDocs.setKK_CompositGrant_2020_21_Spend(cursor.getString(cursor.getColumnIndex("KK_CompositGrant_2020_21_Spend")));
            tbl_releventDocs.setKK_CompositGrant_2020_21_Remaining(cursor.getString(cursor.getColumnIndex("KK_CompositGrant_2020_21_Remaining")));
            tbl_releventDocs.setKK_IsOperationKayakalpHelpedbyGramPardhan(cursor.getString(cursor.getColumnIndex("KK_IsOperationKayakalpHelpedbyGramPardhan")));
            tbl_releventDocs.setMDM_IsMDMDistributionWithProperFacility(cursor.getString(cursor.getColumnIndex("MDM_IsMDMDistributionWithProperFacility")));
            tbl_releventDocs.setMDM_IsMDMPrepairedAsPerMenu(cursor.getString(cursor.getColumnIndex("MDM_IsMDMPrepairedAsPerMenu")));
            tbl_releventDocs.setMDM_IsMDMDistributedAsPerQuantity(cursor.getString(cursor.getColumnIndex("MDM_IsMDMDistributedAsPerQuantity")));
            tbl_releventDocs.setMDM_IsMondayFoodDistribution(cursor.getString(cursor.getColumnIndex("MDM_IsMondayFoodDistribution")));
            tbl_releventDocs.setMDM_IsWednesdayMilkDistribution(cursor.getString(cursor.getColumnIndex("MDM_IsWednesdayMilkDistribution")));
            tbl_releventDocs.setMDM_MDMRegisteredStudentsCount(cursor.getString(cursor.getColumnIndex("MDM_MDMRegisteredStudentsCount")));
            tbl_releventDocs.setMDM_StudentsHavingMDMCount(cursor.getString(cursor.getColumnIndex("MDM_StudentsHavingMDMCount")));
            tbl_releventDocs.setMDM_StudentsHavingMDMDay1(cursor.getString(cursor.getColumnIndex("MDM_StudentsHavingMDMDay1")));
            tbl_releventDocs.setMDM_StudentsHavingMDMDay2(cursor.getString(cursor.getColumnIndex("MDM_StudentsHavingMDMDay2")));
            tbl_releventDocs.setMDM_StudentsHavingMDMDay3(cursor.getString(cursor.getColumnIndex("MDM_StudentsHavingMDMDay3")));
            tbl_releventDocs.setMDM_IsStipnedToCook(cursor.getString(cursor.getColumnIndex("MDM_IsStipnedToCook")));
            tbl_releventDocs.setMDM_IsStipnedToCookRemark(base64Encode(cursor.getString(cursor.getColumnIndex("MDM_IsStipnedToCookRemark"))));
            tbl_releventDocs.setMDM_IsStipnedToCookMonth(cursor.getString(cursor.getColumnIndex("MDM_IsStipnedToCookMonth")));
            tbl_releventDocs.setMDM_IsStipnedToCookYear(cursor.getString(cursor.getColumnIndex("MDM_IsStipnedToCookYear")));
            // The mode of food preparation is encoded like the free-text remarks, even though it
            // is an answer field, so it leaves in encoded form.
            tbl_releventDocs.setMDM_ModeOfFoodPrepairation(base64Encode(cursor.getString(cursor.getColumnIndex("MDM_ModeOfFoodPrepairation"))));
            tbl_releventDocs.setMDM_ModeOfFoodPrepairationRemark(base64Encode(cursor.getString(cursor.getColumnIndex("MDM_ModeOfFoodPrepairationRemark"))));
            tbl_releventDocs.setMDM_SchoolDevelopmentCost(cursor.getString(cursor.getColumnIndex("MDM_SchoolDevelopmentCost")));
            tbl_releventDocs.setMDM_IsSufficientAvailabilityOfFood(cursor.getString(cursor.getColumnIndex("MDM_IsSufficientAvailabilityOfFood")));

            // The class-range counts for 1 to 5 and 6 to 8 are read alongside the overall counts
            // above. Nothing here checks that the parts add up to the totals.
            tbl_releventDocs.setMDM_MDMRegisteredStudentsCount1to5(cursor.getString(cursor.getColumnIndex("MDM_MDMRegisteredStudentsCount1to5")));
            tbl_releventDocs.setMDM_MDMRegisteredStudentsCount6to8(cursor.getString(cursor.getColumnIndex("MDM_MDMRegisteredStudentsCount6to8")));

            tbl_releventDocs.setMDM_StudentsHavingMDMCount1to5(cursor.getString(cursor.getColumnIndex("MDM_StudentsHavingMDMCount1to5")));
            tbl_releventDocs.setMDM_StudentsHavingMDMCount6to8(cursor.getString(cursor.getColumnIndex("MDM_StudentsHavingMDMCount6to8")));


            tbl_releventDocs.setSS_PresentPrincepleCount(cursor.getString(cursor.getColumnIndex("SS_PresentPrincepleCount")));
            tbl_releventDocs.setSS_PresentTeacherCount(cursor.getString(cursor.getColumnIndex("SS_PresentTeacherCount")));
            tbl_releventDocs.setSS_PresentShikshaMitraOrAnudeshakCount(cursor.getString(cursor.getColumnIndex("SS_PresentShikshaMitraOrAnudeshakCount")));
            tbl_releventDocs.setSS_AbsentPrincepleCount(cursor.getString(cursor.getColumnIndex("SS_AbsentPrincepleCount")));
            tbl_releventDocs.setSS_AbsentTeacherCount(cursor.getString(cursor.getColumnIndex("SS_AbsentTeacherCount")));
            tbl_releventDocs.setSS_AbsentShikshaMitraOrAnudeshakCount(cursor.getString(cursor.getColumnIndex("SS_AbsentShikshaMitraOrAnudeshakCount")));
            tbl_releventDocs.setSS_IsAbsentApplicationAvailable(cursor.getString(cursor.getColumnIndex("SS_IsAbsentApplicationAvailable")));
            // This is the only remark that is null-checked before encoding. A NULL column is sent
            // as an empty string. Every other remark passes its raw cursor value, null included,
            // straight into base64Encode.
            tbl_releventDocs.setSS_IsAbsentApplicationAvailableRemark((cursor.getString(cursor.getColumnIndex("SS_IsAbsentApplicationAvailableRemark")) == null ? "" : base64Encode(cursor.getString(cursor.getColumnIndex("SS_IsAbsentApplicationAvailableRemark")))));
            tbl_releventDocs.setSS_EnrolledMStudent(cursor.getString(cursor.getColumnIndex("SS_EnrolledMStudent")));
            tbl_releventDocs.setSS_EnrolledFStudent(cursor.getString(cursor.getColumnIndex("SS_EnrolledFStudent")));
            tbl_releventDocs.setSS_PresentMStudent(cursor.getString(cursor.getColumnIndex("SS_PresentMStudent")));
            tbl_releventDocs.setSS_PresentFStudent(cursor.getString(cursor.getColumnIndex("SS_PresentFStudent")));
            tbl_releventDocs.setSS_IsLearningOutcomeMonetering(cursor.getString(cursor.getColumnIndex("SS_IsLearningOutcomeMonetering")));
            tbl_releventDocs.setSS_UseOfLessionPlan(cursor.getString(cursor.getColumnIndex("SS_UseOfLessionPlan")));
            tbl_releventDocs.setSS_UseOfDikshaApp(cursor.getString(cursor.getColumnIndex("SS_UseOfDikshaApp")));
            tbl_releventDocs.setSS_UseOfAadharshila(cursor.getString(cursor.getColumnIndex("SS_UseOfAadharshila")));
            tbl_releventDocs.setSS_IsRemedialClass(cursor.getString(cursor.getColumnIndex("SS_IsRemedialClass")));
            tbl_releventDocs.setSS_IsStudentReportCard(cursor.getString(cursor.getColumnIndex("SS_IsStudentReportCard")));
            tbl_releventDocs.setSS_IsSchoolLibraryInUse(cursor.getString(cursor.getColumnIndex("SS_IsSchoolLibraryInUse")));
            tbl_releventDocs.setSS_IsARPnARGFeedback(cursor.getString(cursor.getColumnIndex("SS_IsARPnARGFeedback")));
            tbl_releventDocs.setSS_IsSubjectWiseBooksDistribution(cursor.getString(cursor.getColumnIndex("SS_IsSubjectWiseBooksDistribution")));
            tbl_releventDocs.setSS_IsSchoolUniformBagShoesDistributed(cursor.getString(cursor.getColumnIndex("SS_IsSchoolUniformBagShoesDistributed")));
            tbl_releventDocs.setP02_AddedBy(cursor.getString(cursor.getColumnIndex("P02_AddedBy")));
            tbl_releventDocs.setO12_AddedBy(cursor.getString(cursor.getColumnIndex("O12_AddedBy")));
            tbl_releventDocs.setInspectionDate(cursor.getString(cursor.getColumnIndex("InspectionDate")));
            tbl_releventDocs.setO10_PostID(cursor.getString(cursor.getColumnIndex("O10_PostID")));
            tbl_releventDocs.setLattitude(cursor.getString(cursor.getColumnIndex("Lattitude")));
            tbl_releventDocs.setLongitude(cursor.getString(cursor.getColumnIndex("Longitude")));
            tbl_releventDocs.setDeviceID(cursor.getString(cursor.getColumnIndex("DeviceID")));
            // The general Remark column is copied as stored, without base64 encoding, unlike the
            // section remarks above and Remark_InCaseOfSchoolClose below.
            tbl_releventDocs.setRemark(cursor.getString(cursor.getColumnIndex("Remark")));
            tbl_releventDocs.setCurrentLocation(cursor.getString(cursor.getColumnIndex("CurrentLocation")));
            // Duration is read a second time from the same column. It overwrites the value set
            // earlier with the same value.
            tbl_releventDocs.setDuration(cursor.getString(cursor.getColumnIndex("Duration")));
            tbl_releventDocs.setApp_RandomID(cursor.getString(cursor.getColumnIndex("App_RandomID")));
            tbl_releventDocs.setAddedON(cursor.getString(cursor.getColumnIndex("AddedON")));
            tbl_releventDocs.setIsActive(cursor.getString(cursor.getColumnIndex("IsActive")));
            tbl_releventDocs.setApk_Version(cursor.getString(cursor.getColumnIndex("Apk_Version")));
            tbl_releventDocs.setUser_MobileNo(cursor.getString(cursor.getColumnIndex("User_MobileNo")));

            // The school-closed fields are read for every row, whether or not the school was
            // closed. Only the free-text closing remark is encoded, while ReasonId and Reason_Name
            // stay as stored.
            tbl_releventDocs.setIsSchoolClose(cursor.getString(cursor.getColumnIndex("IsSchoolClose")));
            tbl_releventDocs.setReasonId(cursor.getString(cursor.getColumnIndex("ReasonId")));
            tbl_releventDocs.setReason_Name(cursor.getString(cursor.getColumnIndex("Reason_Name")));
            tbl_releventDocs.setRemark_InCaseOfSchoolClose(base64Encode(cursor.getString(cursor.getColumnIndex("Remark_InCaseOfSchoolClose"))));
            tbl_releventDocs.setSS_LeaveReffrenceNo(cursor.getString(cursor.getColumnIndex("SS_LeaveReffrenceNo")));

            tbl_releventDocs.setSS_IsMappingOf_Student(cursor.getString(cursor.getColumnIndex("SS_IsMappingOf_Student")));
            tbl_releventDocs.setSS_IsRemedial_ClassesOpen(cursor.getString(cursor.getColumnIndex("SS_IsRemedial_ClassesOpen")));
            tbl_releventDocs.setSS_IsUsesOf_RemedialClasses(cursor.getString(cursor.getColumnIndex("SS_IsUsesOf_RemedialClasses")));
            tbl_releventDocs.setSS_IsAdded_GuardianStudent_WhatsappGroupMoreThan25(cursor.getString(cursor.getColumnIndex("SS_IsAdded_GuardianStudent_WhatsappGroupMoreThan25")));
            tbl_releventDocs.setSS_IsTeacherCompleteSyllabus_OnDeekshaMoreThan25(cursor.getString(cursor.getColumnIndex("SS_IsTeacherCompleteSyllabus_OnDeekshaMoreThan25")));
            tbl_releventDocs.setSS_IsStudentCompleteSyllabus_OnDeekshaMoreThan25(cursor.getString(cursor.getColumnIndex("SS_IsStudentCompleteSyllabus_OnDeekshaMoreThan25")));
            tbl_releventDocs.setSS_SanchalanOfSandarshika_ByTeacher(cursor.getString(cursor.getColumnIndex("SS_SanchalanOfSandarshika_ByTeacher")));
            tbl_releventDocs.setSS_IsDistributeBooks_ForStudent19_20(cursor.getString(cursor.getColumnIndex("SS_IsDistributeBooks_ForStudent19_20")));
            tbl_releventDocs.setSS_IsDistributeBooks_ForStudent20_21(cursor.getString(cursor.getColumnIndex("SS_IsDistributeBooks_ForStudent20_21")));
            tbl_releventDocs.setSS_IsMeetingOf_ShikshakShankulAndTeacher(cursor.getString(cursor.getColumnIndex("SS_IsMeetingOf_ShikshakShankulAndTeacher")));
            tbl_releventDocs.setSS_IsFeedbackAndHelp_ByARP_SRG(cursor.getString(cursor.getColumnIndex("SS_IsFeedbackAndHelp_ByARP_SRG")));
            tbl_releventDocs.setSS_HowHelpfulFeedback_ToTeacher(cursor.getString(cursor.getColumnIndex("SS_HowHelpfulFeedback_ToTeacher")));
            tbl_releventDocs.setSS_IsSendReportCard_ToStudent(cursor.getString(cursor.getColumnIndex("SS_IsSendReportCard_ToStudent")));
            tbl_releventDocs.setSS_IsDistributeUniformBagSocks_ToStudent19_20(cursor.getString(cursor.getColumnIndex("SS_IsDistributeUniformBagSocks_ToStudent19_20")));
            tbl_releventDocs.setSS_IsDistributeUniformBagSocks_ToStudent20_21(cursor.getString(cursor.getColumnIndex("SS_IsDistributeUniformBagSocks_ToStudent20_21")));

            // Month and year are kept as two separate string columns, copied without combining or
            // validating them.
            tbl_releventDocs.setSS_HowMuchTime_ThisSchool_BePrerak_Month(cursor.getString(cursor.getColumnIndex("SS_HowMuchTime_ThisSchool_BePrerak_Month")));
            tbl_releventDocs.setSS_HowMuchTime_ThisSchool_BePrerak_Year(cursor.getString(cursor.getColumnIndex("SS_HowMuchTime_ThisSchool_BePrerak_Year")));



            // Every matched row becomes an entry, so duplicate rows for the same Common_Id appear
            // as separate entries.
            questionair_list.add(tbl_releventDocs);

            // Advancing after the add means the last row is still added before isAfterLast becomes
            // true.
            cursor.moveToNext();
        }
        // An empty list, never null, is returned when no unsynced rows match the id.
        return questionair_list;
    }

  /**
   * Returns the inspection rows saved for one school on one date by one user, all three matching.
   * Each row becomes one item; the list is empty when nothing matches.
   */
  public List<tbl_RandomInspectionWithKayakalpnSSupervision> getListOfQuestionair_RandomInspectionIsAlreadySaves(String School_Id, String InspectionDate, String P02_AddedBy)
    {
        List<tbl_RandomInspectionWithKayakalpnSSupervision> itmes = new ArrayList<tbl_RandomInspectionWithKayakalpnSSupervision>();

        String sql = "select  *  from tbl_RandomInspectionWithKayakalpnSSupervision where School_id = ? and InspectionDate = ? and P02_AddedBy = ?";
        // String.valueOf on a null argument yields the four-letter text "null", so a null
        // parameter matches only rows that literally store "null", never SQL NULL rows. Matching
        // is exact text equality, so InspectionDate must use the same format as the stored value.
        // The SQL says School_id while the column is read back as School_Id; this still works
        // because SQLite column names are case-insensitive.
        Cursor cursor = sqLiteDatabase.rawQuery(sql, new String[]{String.valueOf(School_Id), String.valueOf(InspectionDate), String.valueOf(P02_AddedBy)});

        // On an empty result, moveToFirst returns false and isAfterLast is already true, so the
        // loop is skipped and an empty list is returned.
        cursor.moveToFirst();

        while (!cursor.isAfterLast()) {
            tbl_RandomInspectionWithKayakalpnSSupervision item = new tbl_RandomInspectionWithKayakalpnSSupervision();

            // Every column named in this loop must exist in the table. A missing name makes
            // getColumnIndex return -1, and getString fails on that index.
            item.setCommon_Id(cursor.getString(cursor.getColumnIndex("Common_Id")));
            item.setRandomInspKKSS_Id(cursor.getString(cursor.getColumnIndex("RandomInspKKSS_Id")));
            item.setDistrict_Id(cursor.getString(cursor.getColumnIndex("District_Id")));
            item.setROrU(cursor.getString(cursor.getColumnIndex("ROrU")));
            item.setBlock_Id(cursor.getString(cursor.getColumnIndex("Block_Id")));
            item.setNP_Id(cursor.getString(cursor.getColumnIndex("NP_Id")));
            item.setGP_Id(cursor.getString(cursor.getColumnIndex("GP_Id")));
            item.setTown_Id(cursor.getString(cursor.getColumnIndex("Town_Id")));
            item.setWard_Id(cursor.getString(cursor.getColumnIndex("Ward_Id")));
            item.setSchool_Id(cursor.getString(cursor.getColumnIndex("School_Id")));
            item.setSchool_UDISEcode(cursor.getString(cursor.getColumnIndex("School_UDISEcode")));
            item.setIsSynced(cursor.getString(cursor.getColumnIndex("IsSynced")));
            item.setInspectionDone(cursor.getString(cursor.getColumnIndex("InspectionDone")));
            // Free-text remark columns like this one go through base64Encode before reaching the
            // item. Other columns are copied as stored, so a newly added remark column needs the
            // same wrapping to stay consistent.
            item.setKK_IsMultipleHandwashingUnit_Remark(base64Encode(cursor.getString(cursor.getColumnIndex("KK_IsMultipleHandwashingUnit_Remark"))));
            item.setMDM_SchoolDevelopmentCost_Remark(base64Encode(cursor.getString(cursor.getColumnIndex("MDM_SchoolDevelopmentCost_Remark"))));
            item.setMDM_IsMDMDistributedAsPerQuantity_Remark(base64Encode(cursor.getString(cursor.getColumnIndex("MDM_IsMDMDistributedAsPerQuantity_Remark"))));
            item.setMDM_IsMDMPrepairedAsPerMenu_Remark(base64Encode(cursor.getString(cursor.getColumnIndex("MDM_IsMDMPrepairedAsPerMenu_Remark"))));
            item.setMDM_IsMDMDistributionWithProperFacility_Remark(base64Encode(cursor.getString(cursor.getColumnIndex("MDM_IsMDMDistributionWithProperFacility_Remark"))));
            item.setKK_DrinkingWater(cursor.getString(cursor.getColumnIndex("KK_DrinkingWater")));
            item.setKK_DrinkingWater_Remark(base64Encode(cursor.getString(cursor.getColumnIndex("KK_DrinkingWater_Remark"))));
            item.setKK_ToiletIsInUse_Girls(cursor.getString(cursor.getColumnIndex("KK_ToiletIsInUse_Girls")));
            item.setKK_ToiletIsInUse_Boys(cursor.getString(cursor.getColumnIndex("KK_ToiletIsInUse_Boys")));
            item.setKK_ToiletIsInUse_Girls_Remarks(base64Encode(cursor.getString(cursor.getColumnIndex("KK_ToiletIsInUse_Girls_Remarks"))));
            item.setKK_AvailabilityofTapWaterinToilet(cursor.getString(cursor.getColumnIndex("KK_AvailabilityofTapWaterinToilet")));
            item.setKK_TilinginToilets(cursor.getString(cursor.getColumnIndex("KK_TilinginToilets")));
            item.setKK_IsHandicapToiletAvailable(cursor.getString(cursor.getColumnIndex("KK_IsHandicapToiletAvailable")));
            item.setKK_IsMultipleHandwashingUnit(cursor.getString(cursor.getColumnIndex("KK_IsMultipleHandwashingUnit")));
            item.setKK_IsKitchenAvailable(cursor.getString(cursor.getColumnIndex("KK_IsKitchenAvailable")));
            item.setKK_TilingofClassRooms(cursor.getString(cursor.getColumnIndex("KK_TilingofClassRooms")));
            item.setKK_IsBlackboardAvailable(cursor.getString(cursor.getColumnIndex("KK_IsBlackboardAvailable")));
            item.setKK_NoUseofBlackBoardReason(base64Encode(cursor.getString(cursor.getColumnIndex("KK_NoUseofBlackBoardReason"))));
            item.setKK_PaintingofSchools(cursor.getString(cursor.getColumnIndex("KK_PaintingofSchools")));
            item.setKK_RampWithRailingAvailable(cursor.getString(cursor.getColumnIndex("KK_RampWithRailingAvailable")));
            item.setKK_IsElectricWiringInClassRooms(cursor.getString(cursor.getColumnIndex("KK_IsElectricWiringInClassRooms")));
            item.setKK_IsElectrificationOfSchool(cursor.getString(cursor.getColumnIndex("KK_IsElectrificationOfSchool")));
            item.setKK_IsSchoolInfraSatisfactory(cursor.getString(cursor.getColumnIndex("KK_IsSchoolInfraSatisfactory")));
            item.setKK_IsKitchenSedAvailable(cursor.getString(cursor.getColumnIndex("KK_IsKitchenSedAvailable")));
            item.setKK_SedAvailable_PlaceOfCookingFood(base64Encode(cursor.getString(cursor.getColumnIndex("KK_SedAvailable_PlaceOfCookingFood"))));
            item.setKK_CompositGrant_2019_20_Available(cursor.getString(cursor.getColumnIndex("KK_CompositGrant_2019_20_Available")));
            item.setKK_CompositGrant_2019_20_Spend(cursor.getString(cursor.getColumnIndex("KK_CompositGrant_2019_20_Spend")));
            item.setKK_CompositGrant_2019_20_Remaining(cursor.getString(cursor.getColumnIndex("KK_CompositGrant_2019_20_Remaining")));
            item.setKK_CompositGrant_2020_21_Available(cursor.getString(cursor.getColumnIndex("KK_CompositGrant_2020_21_Available")));
            item.setKK_CompositGrant_2020_21_Spend(cursor.getString(cursor.getColumnIndex("KK_CompositGrant_2020_21_Spend")));
            item.setKK_CompositGrant_2020_21_Remaining(cursor.getString(cursor.getColumnIndex("KK_CompositGrant_2020_21_Remaining")));
            item.setKK_IsOperationKayakalpHelpedbyGramPardhan(cursor.getString(cursor.getColumnIndex("KK_IsOperationKayakalpHelpedbyGramPardhan")));
            item.setMDM_IsMDMDistributionWithProperFacility(cursor.getString(cursor.getColumnIndex("MDM_IsMDMDistributionWithProperFacility")));
            item.setMDM_IsMDMPrepairedAsPerMenu(cursor.getString(cursor.getColumnIndex("MDM_IsMDMPrepairedAsPerMenu")));
            item.setMDM_IsMDMDistributedAsPerQuantity(cursor.getString(cursor.getColumnIndex("MDM_IsMDMDistributedAsPerQuantity")));
            item.setMDM_IsMondayFoodDistribution(cursor.getString(cursor.getColumnIndex("MDM_IsMondayFoodDistribution")));
            item.setMDM_IsWednesdayMilkDistribution(cursor.getString(cursor.getColumnIndex("MDM_IsWednesdayMilkDistribution")));
            item.setMDM_MDMRegisteredStudentsCount(cursor.getString(cursor.getColumnIndex("MDM_MDMRegisteredStudentsCount")));
            item.setMDM_StudentsHavingMDMCount(cursor.getString(cursor.getColumnIndex("MDM_StudentsHavingMDMCount")));
            item.setMDM_StudentsHavingMDMDay1(cursor.getString(cursor.getColumnIndex("MDM_StudentsHavingMDMDay1")));
            item.setMDM_StudentsHavingMDMDay2(cursor.getString(cursor.getColumnIndex("MDM_StudentsHavingMDMDay2")));
            item.setMDM_StudentsHavingMDMDay3(cursor.getString(cursor.getColumnIndex("MDM_StudentsHavingMDMDay3")));
            item.setMDM_IsStipnedToCook(cursor.getString(cursor.getColumnIndex("MDM_IsStipnedToCook")));
            item.setMDM_IsStipnedToCookRemark(base64Encode(cursor.getString(cursor.getColumnIndex("MDM_IsStipnedToCookRemark"))));
            item.setMDM_IsStipnedToCookMonth(cursor.getString(cursor.getColumnIndex("MDM_IsStipnedToCookMonth")));
            item.setMDM_IsStipnedToCookYear(cursor.getString(cursor.getColumnIndex("MDM_IsStipnedToCookYear")));
            item.setMDM_ModeOfFoodPrepairation(base64Encode(cursor.getString(cursor.getColumnIndex("MDM_ModeOfFoodPrepairation"))));
            item.setMDM_ModeOfFoodPrepairationRemark(base64Encode(cursor.getString(cursor.getColumnIndex("MDM_ModeOfFoodPrepairationRemark"))));
            item.setMDM_SchoolDevelopmentCost(cursor.getString(cursor.getColumnIndex("MDM_SchoolDevelopmentCost")));
            item.setMDM_IsSufficientAvailabilityOfFood(cursor.getString(cursor.getColumnIndex("MDM_IsSufficientAvailabilityOfFood")));
            item.setMDM_MDMRegisteredStudentsCount1to5(cursor.getString(cursor.getColumnIndex("MDM_MDMRegisteredStudentsCount1to5")));
            item.setMDM_MDMRegisteredStudentsCount6to8(cursor.getString(cursor.getColumnIndex("MDM_MDMRegisteredStudentsCount6to8")));
            item.setMDM_StudentsHavingMDMCount1to5(cursor.getString(cursor.getColumnIndex("MDM_StudentsHavingMDMCount1to5")));
            item.setMDM_StudentsHavingMDMCount6to8(cursor.getString(cursor.getColumnIndex("MDM_StudentsHavingMDMCount6to8")));
            item.setSS_PresentPrincepleCount(cursor.getString(cursor.getColumnIndex("SS_PresentPrincepleCount")));
            item.setSS_PresentTeacherCount(cursor.getString(cursor.getColumnIndex("SS_PresentTeacherCount")));
            item.setSS_PresentShikshaMitraOrAnudeshakCount(cursor.getString(cursor.getColumnIndex("SS_PresentShikshaMitraOrAnudeshakCount")));
            item.setSS_AbsentPrincepleCount(cursor.getString(cursor.getColumnIndex("SS_AbsentPrincepleCount")));
            item.setSS_AbsentTeacherCount(cursor.getString(cursor.getColumnIndex("SS_AbsentTeacherCount")));
            item.setSS_AbsentShikshaMitraOrAnudeshakCount(cursor.getString(cursor.getColumnIndex("SS_AbsentShikshaMitraOrAnudeshakCount")));
            // This setter is filled from the column SS_AbsentTeacherOnTraining, not from a column
            // named after the setter. Keep both names as they are when renaming either one.
            item.setTeacherOnTrainingCount(cursor.getString(cursor.getColumnIndex("SS_AbsentTeacherOnTraining")));
            item.setSS_IsAbsentApplicationAvailable(cursor.getString(cursor.getColumnIndex("SS_IsAbsentApplicationAvailable")));
            item.setSS_IsAbsentApplicationAvailableRemark(base64Encode(cursor.getString(cursor.getColumnIndex("SS_IsAbsentApplicationAvailableRemark"))));
            item.setSS_EnrolledMStudent(cursor.getString(cursor.getColumnIndex("SS_EnrolledMStudent")));
            item.setSS_EnrolledFStudent(cursor.getString(cursor.getColumnIndex("SS_EnrolledFStudent")));
            item.setSS_PresentMStudent(cursor.getString(cursor.getColumnIndex("SS_PresentMStudent")));
            item.setSS_PresentFStudent(cursor.getString(cursor.getColumnIndex("SS_PresentFStudent")));
            item.setSS_IsLearningOutcomeMonetering(cursor.getString(cursor.getColumnIndex("SS_IsLearningOutcomeMonetering")));
            item.setSS_UseOfLessionPlan(cursor.getString(cursor.getColumnIndex("SS_UseOfLessionPlan")));
            item.setSS_UseOfDikshaApp(cursor.getString(cursor.getColumnIndex("SS_UseOfDikshaApp")));
            item.setSS_UseOfAadharshila(cursor.getString(cursor.getColumnIndex("SS_UseOfAadharshila")));
            item.setSS_IsRemedialClass(cursor.getString(cursor.getColumnIndex("SS_IsRemedialClass")));
            item.setSS_IsStudentReportCard(cursor.getString(cursor.getColumnIndex("SS_IsStudentReportCard")));
            item.setSS_IsSchoolLibraryInUse(cursor.getString(cursor.getColumnIndex("SS_IsSchoolLibraryInUse")));
            item.setSS_IsARPnARGFeedback(cursor.getString(cursor.getColumnIndex("SS_IsARPnARGFeedback")));
            item.setSS_IsSubjectWiseBooksDistribution(cursor.getString(cursor.getColumnIndex("SS_IsSubjectWiseBooksDistribution")));
            item.setSS_IsSchoolUniformBagShoesDistributed(cursor.getString(cursor.getColumnIndex("SS_IsSchoolUniformBagShoesDistributed")));
            item.setP02_AddedBy(cursor.getString(cursor.getColumnIndex("P02_AddedBy")));
            item.setO12_AddedBy(cursor.getString(cursor.getColumnIndex("O12_AddedBy")));
            item.setInspectionDate(cursor.getString(cursor.getColumnIndex("InspectionDate")));
            item.setO10_PostID(cursor.getString(cursor.getColumnIndex("O10_PostID")));
            item.setLattitude(cursor.getString(cursor.getColumnIndex("Lattitude")));
            item.setLongitude(cursor.getString(cursor.getColumnIndex("Longitude")));
            item.setDeviceID(cursor.getString(cursor.getColumnIndex("DeviceID")));
            item.setRemark(cursor.getString(cursor.getColumnIndex("Remark")));
            item.setCurrentLocation(cursor.getString(cursor.getColumnIndex("CurrentLocation")));
            item.setDuration(cursor.getString(cursor.getColumnIndex("Duration")));
            item.setApp_RandomID(cursor.getString(cursor.getColumnIndex("App_RandomID")));
            item.setAddedON(cursor.getString(cursor.getColumnIndex("AddedON")));
            item.setIsActive(cursor.getString(cursor.getColumnIndex("IsActive")));
            item.setApk_Version(cursor.getString(cursor.getColumnIndex("Apk_Version")));
            item.setUser_MobileNo(cursor.getString(cursor.getColumnIndex("User_MobileNo")));
            item.setIsSchoolClose(cursor.getString(cursor.getColumnIndex("IsSchoolClose")));
            item.setReasonId(cursor.getString(cursor.getColumnIndex("ReasonId")));
            item.setReason_Name(cursor.getString(cursor.getColumnIndex("Reason_Name")));
            item.setRemark_InCaseOfSchoolClose(base64Encode(cursor.getString(cursor.getColumnIndex("Remark_InCaseOfSchoolClose"))));
            item.setSS_LeaveReffrenceNo(cursor.getString(cursor.getColumnIndex("SS_LeaveReffrenceNo")));

            itmes.add(item);
            cursor.moveToNext();
        }
        return itmes;
    }

  /**
   * Stores one photo row and returns what SQLiteDatabase.insert returns: the new row id, or -1 if
   * the insert fails. No uniqueness is checked here, so inserting the same photo twice creates two
   * rows.
   */
  public long insert_RandomInspectionWithKayakalpnSSupervisionPhotos(tbl_RandomInspectionWithKayakalpnSSupervisionPhotos item)
  {
    ContentValues values = new ContentValues();

    values.put("RandomInspKKSS_ServerId", item.getRandomInspKKSS_ServerId());
    values.put("RandomInspKKSS_Id", item.getRandomInspKKSS_Id());
    values.put("PhotoType", item.getPhotoType());
    values.put("PhotoPath", item.getPhotoPath());
    // The key is spelled "Lattitude" to match the column name that both photo readers use.
    // Renaming it here alone would store the value under a key those readers never query.
    values.put("Lattitude", item.getLatitude());
    values.put("Longitude", item.getLongitude());
    values.put("Device_Id", item.getDevice_Id());
    values.put("ClickedAt", item.getClickedAt());
    values.put("FileName", item.getFileName());
    values.put("IsFileSynced", item.getIsFileSynced());
    // Inserting Row
    return sqLiteDatabase.insert("tbl_RandomInspectionWithKayakalpnSSupervisionPhotos", null, values);
  }

  /**
   * Lists the photos of one inspection that are still marked unsynced, with the same field mapping
   * as mGetListOfPhotosAlreadySaved.
   */
  public List<tbl_RandomInspectionWithKayakalpnSSupervisionPhotos> select_List_Of_tbl_RandomInspectionPhotosNew(String RandomInspection_Id)
  {
    List<tbl_RandomInspectionWithKayakalpnSSupervisionPhotos> itmes = new ArrayList<tbl_RandomInspectionWithKayakalpnSSupervisionPhotos>();

    // Only rows whose IsFileSynced holds exactly the text 'false' are returned. SQLite compares
    // text case-sensitively by default, so "False", "0" or NULL rows are left out. Whatever writes
    // IsFileSynced must store that exact string for a photo to be picked up here.
    String sql = "select  *  from tbl_RandomInspectionWithKayakalpnSSupervisionPhotos where IsFileSynced = 'false' and RandomInspKKSS_Id = ?";
    Cursor cursor = sqLiteDatabase.rawQuery(sql, new String[]{String.valueOf(RandomInspection_Id)});

    cursor.moveToFirst();

    // Same empty-cursor rule as above: no matching rows gives an empty list.
    while (!cursor.isAfterLast()) {
      tbl_RandomInspectionWithKayakalpnSSupervisionPhotos item = new tbl_RandomInspectionWithKayakalpnSSupervisionPhotos();
      item.setRandomInspKKSS_ServerId(cursor.getString(cursor.getColumnIndex("RandomInspKKSS_ServerId")));
      item.setRandomInspKKSS_Id(cursor.getString(cursor.getColumnIndex("RandomInspKKSS_Id")));
      item.setPhotoType(cursor.getString(cursor.getColumnIndex("PhotoType")));
      item.setPhotoPath(cursor.getString(cursor.getColumnIndex("PhotoPath")));
      item.setLatitude(cursor.getString(cursor.getColumnIndex("Lattitude")));
      item.setLongitude(cursor.getString(cursor.getColumnIndex("Longitude")));
      item.setDevice_Id(cursor.getString(cursor.getColumnIndex("Device_Id")));
      item.setClickedAt(cursor.getString(cursor.getColumnIndex("ClickedAt")));
      item.setFileName(cursor.getString(cursor.getColumnIndex("FileName")));
      item.setIsFileSynced(cursor.getString(cursor.getColumnIndex("IsFileSynced")));

      itmes.add(item);
      cursor.moveToNext();
    }

    return itmes;
  }


  /**
   * Lists every photo stored for one inspection, whatever its IsFileSynced value. This differs
   * from select_List_Of_tbl_RandomInspectionPhotosNew, which returns only unsynced ones.
   */
  public List<tbl_RandomInspectionWithKayakalpnSSupervisionPhotos> mGetListOfPhotosAlreadySaved(String Inspection_Id)
  {
    List<tbl_RandomInspectionWithKayakalpnSSupervisionPhotos> itmes = new ArrayList<tbl_RandomInspectionWithKayakalpnSSupervisionPhotos>();

    // Rows come back in no guaranteed order because the query has no ORDER BY.
    String sql = "select  *  from tbl_RandomInspectionWithKayakalpnSSupervisionPhotos where RandomInspKKSS_Id = ?";
    Cursor cursor = sqLiteDatabase.rawQuery(sql, new String[]{String.valueOf(Inspection_Id)});

    cursor.moveToFirst();

    while (!cursor.isAfterLast()) {
      tbl_RandomInspectionWithKayakalpnSSupervisionPhotos item = new tbl_RandomInspectionWithKayakalpnSSupervisionPhotos();
      item.setRandomInspKKSS_ServerId(cursor.getString(cursor.getColumnIndex("RandomInspKKSS_ServerId")));
      item.setRandomInspKKSS_Id(cursor.getString(cursor.getColumnIndex("RandomInspKKSS_Id")));
      item.setPhotoType(cursor.getString(cursor.getColumnIndex("PhotoType")));
      item.setPhotoPath(cursor.getString(cursor.getColumnIndex("PhotoPath")));
      item.setLatitude(cursor.getString(cursor.getColumnIndex("Lattitude")));
      item.setLongitude(cursor.getString(cursor.getColumnIndex("Longitude")));
      item.setDevice_Id(cursor.getString(cursor.getColumnIndex("Device_Id")));
      item.setClickedAt(cursor.getString(cursor.getColumnIndex("ClickedAt")));
      item.setFileName(cursor.getString(cursor.getColumnIndex("FileName")));
      item.setIsFileSynced(cursor.getString(cursor.getColumnIndex("IsFileSynced")));

      itmes.add(item);
      cursor.moveToNext();
    }

    return itmes;
  }

  /**
   * Deletes all photo rows for the inspection, synced or not, and leaves the inspection row itself
   * untouched. Returns the number of rows removed, widened to long; 0 means nothing matched.
   */
  public long mDeleteInspectionPhotosByInspectionId(String Inspection_Id) {
    String[] InspId = {Inspection_Id};

    return sqLiteDatabase.delete("tbl_RandomInspectionWithKayakalpnSSupervisionPhotos", "RandomInspKKSS_Id=?",
      InspId);
  }

    // Reads random inspection questionnaire rows from the local SQLite database and maps each row onto a supervision object.
    // "Report" selects unsynced rows of a school, "Random" selects one inspection by id, anything else selects unsynced rows of a school on a date.
    public List<tbl_RandomInspectionWithKayakalpnSSupervision> getListOfQuestionair_RandomInspectionNewForRport(String id, String dateinsp,String flgcheck) {
        // A new list is always returned, never null, even when no row matches.
        List<tbl_RandomInspectionWithKayakalpnSSupervision> list = new ArrayList<tbl_RandomInspectionWithKayakalpnSSupervision>();
        String selectQuery = "";
        // Every branch below assigns selectionArgs, which the compiler requires before rawQuery.
        // Any new mode must assign it too.
        String[] selectionArgs;
        // The comparison ignores case, so "report" and "REPORT" both select this branch. A null or
        // unrecognised flag falls through to the school-and-date query.
        if(flgcheck != null && flgcheck.equalsIgnoreCase("Report"))
        {
             // IsSynced is compared with the text 'false'. Rows that store the flag in any other
             // form, such as 0, are not returned as unsynced.
             selectQuery = "select  *  from tbl_RandomInspectionWithKayakalpnSSupervision where IsSynced = 'false' and School_id = ?";
             // String.valueOf turns a null id into the text "null" instead of passing null as a
             // bind argument. The query then looks for School_id = 'null' and normally returns an
             // empty list rather than throwing.
             selectionArgs = new String[]{String.valueOf(id)};
        }
        else if(flgcheck != null && flgcheck.equalsIgnoreCase("Random"))
        {
             // This mode ignores IsSynced and the date, so it returns the inspection whether or
             // not it has already been synced.
             selectQuery = "select  *  from tbl_RandomInspectionWithKayakalpnSSupervision where  RandomInspKKSS_Id = ?";
             selectionArgs = new String[]{String.valueOf(id)};

        }
        else {
             // InspectionDate is matched as plain text, so dateinsp must be in exactly the stored
             // format. A null dateinsp becomes the text "null" and matches no normal row.
             selectQuery = "select  *  from tbl_RandomInspectionWithKayakalpnSSupervision where IsSynced = 'false' and School_id = ? and InspectionDate =?";
             selectionArgs = new String[]{String.valueOf(id), String.valueOf(dateinsp)};
        }

        // Values go in as bound parameters, not concatenated into the SQL, so quotes in id or
        // dateinsp cannot change the query. The database field must already refer to an open
        // database; if it is null this call throws.
        Cursor c = sqLiteDatabase.rawQuery(selectQuery, selectionArgs);
        // On an empty result moveToFirst leaves the cursor after the last row. The loop below is
        // then skipped and an empty list is returned.
        c.moveToFirst();
        while (!c.isAfterLast()) {

            tbl_RandomInspectionWithKayakalpnSSupervision questionair = new tbl_RandomInspectionWithKayakalpnSSupervision();
            // getColumnIndex returns -1 for a column the cursor lacks, and getString(-1) throws.
            // So every column named below must exist in the table, or each read fails whatever
            // mode is used. getString returns null for an SQL NULL, so any setter may receive
            // null.
            questionair.setCommon_Id(c.getString(c.getColumnIndex("Common_Id")));
            if(flgcheck != null && flgcheck.equalsIgnoreCase("Report"))
            {
                // In Report mode RandomInspKKSS_Id is filled from the Common_Id column, not from
                // RandomInspKKSS_Id, so both fields of a report row hold the same value. The other
                // two modes read the row's own RandomInspKKSS_Id.
                questionair.setRandomInspKKSS_Id(c.getString(c.getColumnIndex("Common_Id")));
            }
            else {
                questionair.setRandomInspKKSS_Id(c.getString(c.getColumnIndex("RandomInspKKSS_Id")));
            }

            questionair.setDistrict_Id(c.getString(c.getColumnIndex("District_Id")));
            questionair.setROrU(c.getString(c.getColumnIndex("ROrU")));
            questionair.setBlock_Id(c.getString(c.getColumnIndex("Block_Id")));
            questionair.setNP_Id(c.getString(c.getColumnIndex("NP_Id")));
            questionair.setGP_Id(c.getString(c.getColumnIndex("GP_Id")));
            questionair.setTown_Id(c.getString(c.getColumnIndex("Town_Id")));
            questionair.setWard_Id(c.getString(c.getColumnIndex("Ward_Id")));
            questionair.setSchool_Id(c.getString(c.getColumnIndex("School_Id")));
            questionair.setSchool_UDISEcode(c.getString(c.getColumnIndex("School_UDISEcode")));
            questionair.setIsSynced(c.getString(c.getColumnIndex("IsSynced")));

            questionair.setInspectionDone(c.getString(c.getColumnIndex("InspectionDone")));
            questionair.setDuration(c.getString(c.getColumnIndex("Duration")));
            questionair.setKK_IsMultipleHandwashingUnit_Remark(c.getString(c.getColumnIndex("KK_IsMultipleHandwashingUnit_Remark")));
            questionair.setMDM_SchoolDevelopmentCost_Remark(c.getString(c.getColumnIndex("MDM_SchoolDevelopmentCost_Remark")));
            questionair.setMDM_IsMDMDistributedAsPerQuantity_Remark(c.getString(c.getColumnIndex("MDM_IsMDMDistributedAsPerQuantity_Remark")));
            questionair.setMDM_IsMDMPrepairedAsPerMenu_Remark(c.getString(c.getColumnIndex("MDM_IsMDMPrepairedAsPerMenu_Remark")));
            questionair.setMDM_IsMDMDistributionWithProperFacility_Remark(c.getString(c.getColumnIndex("MDM_IsMDMDistributionWithProperFacility_Remark")));
            questionair.setKK_DrinkingWater(c.getString(c.getColumnIndex("KK_DrinkingWater")));
            questionair.setKK_DrinkingWater_Remark(c.getString(c.getColumnIndex("KK_DrinkingWater_Remark")));
            questionair.setKK_ToiletIsInUse_Girls(c.getString(c.getColumnIndex("KK_ToiletIsInUse_Girls")));
            questionair.setKK_ToiletIsInUse_Boys(c.getString(c.getColumnIndex("KK_ToiletIsInUse_Boys")));




            questionair.setKK_ToiletIsInUse_Girls_Remarks(c.getString(c.getColumnIndex("KK_ToiletIsInUse_Girls_Remarks")));
            questionair.setKK_AvailabilityofTapWaterinToilet(c.getString(c.getColumnIndex("KK_AvailabilityofTapWaterinToilet")));
            questionair.setKK_TilinginToilets(c.getString(c.getColumnIndex("KK_TilinginToilets")));
            questionair.setKK_IsHandicapToiletAvailable(c.getString(c.getColumnIndex("KK_IsHandicapToiletAvailable")));
            questionair.setKK_IsMultipleHandwashingUnit(c.getString(c.getColumnIndex("KK_IsMultipleHandwashingUnit")));
            questionair.setKK_IsKitchenAvailable(c.getString(c.getColumnIndex("KK_IsKitchenAvailable")));

            questionair.setKK_TilingofClassRooms(c.getString(c.getColumnIndex("KK_TilingofClassRooms")));
            questionair.setKK_IsBlackboardAvailable(c.getString(c.getColumnIndex("KK_IsBlackboardAvailable")));
            questionair.setKK_NoUseofBlackBoardReason(c.getString(c.getColumnIndex("KK_NoUseofBlackBoardReason")));
            questionair.setKK_PaintingofSchools(c.getString(c.getColumnIndex("KK_PaintingofSchools")));
            questionair.setKK_RampWithRailingAvailable(c.getString(c.getColumnIndex("KK_RampWithRailingAvailable")));
            questionair.setKK_IsElectricWiringInClassRooms(c.getString(c.getColumnIndex("KK_IsElectricWiringInClassRooms")));
            questionair.setKK_IsElectrificationOfSchool(c.getString(c.getColumnIndex("KK_IsElectrificationOfSchool")));

            questionair.setKK_IsSchoolInfraSatisfactory(c.getString(c.getColumnIndex("KK_IsSchoolInfraSatisfactory")));
            questionair.setKK_IsKitchenSedAvailable(c.getString(c.getColumnIndex("KK_IsKitchenSedAvailable")));
            questionair.setKK_SedAvailable_PlaceOfCookingFood(c.getString(c.getColumnIndex("KK_SedAvailable_PlaceOfCookingFood")));
            questionair.setKK_CompositGrant_2019_20_Available(c.getString(c.getColumnIndex("KK_CompositGrant_2019_20_Available")));
            questionair.setKK_CompositGrant_2019_20_Spend(c.getString(c.getColumnIndex("KK_CompositGrant_2019_20_Spend")));
            questionair.setKK_CompositGrant_2019_20_Remaining(c.getString(c.getColumnIndex("KK_CompositGrant_2019_20_Remaining")));

            questionair.setKK_CompositGrant_2020_21_Available(c.getString(c.getColumnIndex("KK_CompositGrant_2020_21_Available")));
            questionair.setKK_CompositGrant_2020_21_Spend(c.getString(c.getColumnIndex("KK_CompositGrant_2020_21_Spend")));
            questionair.setKK_CompositGrant_2020_21_Remaining(c.getString(c.getColumnIndex("KK_CompositGrant_2020_21_Remaining")));
            questionair.setKK_IsOperationKayakalpHelpedbyGramPardhan(c.getString(c.getColumnIndex("KK_IsOperationKayakalpHelpedbyGramPardhan")));



            questionair.setMDM_IsMDMDistributionWithProperFacility(c.getString(c.getColumnIndex("MDM_IsMDMDistributionWithProperFacility")));
            questionair.setMDM_IsMDMPrepairedAsPerMenu(c.getString(c.getColumnIndex("MDM_IsMDMPrepairedAsPerMenu")));
            questionair.setMDM_IsMDMDistributedAsPerQuantity(c.getString(c.getColumnIndex("MDM_IsMDMDistributedAsPerQuantity")));

            questionair.setMDM_IsMondayFoodDistribution(c.getString(c.getColumnIndex("MDM_IsMondayFoodDistribution")));
            questionair.setMDM_IsWednesdayMilkDistribution(c.getString(c.getColumnIndex("MDM_IsWednesdayMilkDistribution")));
            // Counts, grant amounts and day-wise figures are all read as strings. Parsing to
            // numbers is left to whoever uses the object.
            questionair.setMDM_MDMRegisteredStudentsCount(c.getString(c.getColumnIndex("MDM_MDMRegisteredStudentsCount")));
            questionair.setMDM_StudentsHavingMDMCount(c.getString(c.getColumnIndex("MDM_StudentsHavingMDMCount")));
            questionair.setMDM_StudentsHavingMDMDay1(c.getString(c.getColumnIndex("MDM_StudentsHavingMDMDay1")));
            questionair.setMDM_StudentsHavingMDMDay2(c.getString(c.getColumnIndex("MDM_StudentsHavingMDMDay2")));
            questionair.setMDM_StudentsHavingMDMDay3(c.getString(c.getColumnIndex("MDM_StudentsHavingMDMDay3")));
            questionair.setMDM_IsStipnedToCook(c.getString(c.getColumnIndex("MDM_IsStipnedToCook")));
            questionair.setMDM_IsStipnedToCookRemark(c.getString(c.getColumnIndex("MDM_IsStipnedToCookRemark")));
            questionair.setMDM_IsStipnedToCookMonth(c.getString(c.getColumnIndex("MDM_IsStipnedToCookMonth")));
            questionair.setMDM_IsStipnedToCookYear(c.getString(c.getColumnIndex("MDM_IsStipnedToCookYear")));
            questionair.setMDM_ModeOfFoodPrepairation(c.getString(c.getColumnIndex("MDM_ModeOfFoodPrepairation")));
            questionair.setMDM_ModeOfFoodPrepairationRemark(c.getString(c.getColumnIndex("MDM_ModeOfFoodPrepairationRemark")));
            questionair.setMDM_SchoolDevelopmentCost(c.getString(c.getColumnIndex("MDM_SchoolDevelopmentCost")));
            questionair.setMDM_IsSufficientAvailabilityOfFood(c.getString(c.getColumnIndex("MDM_IsSufficientAvailabilityOfFood")));
            questionair.setMDM_MDMRegisteredStudentsCount1to5(c.getString(c.getColumnIndex("MDM_MDMRegisteredStudentsCount1to5")));
            questionair.setMDM_MDMRegisteredStudentsCount6to8(c.getString(c.getColumnIndex("MDM_MDMRegisteredStudentsCount6to8")));
            questionair.setMDM_StudentsHavingMDMCount1to5(c.getString(c.getColumnIndex("MDM_StudentsHavingMDMCount1to5")));
            questionair.setMDM_StudentsHavingMDMCount6to8(c.getString(c.getColumnIndex("MDM_StudentsHavingMDMCount6to8")));


            questionair.setSS_PresentPrincepleCount(c.getString(c.getColumnIndex("SS_PresentPrincepleCount")));
            questionair.setSS_PresentTeacherCount(c.getString(c.getColumnIndex("SS_PresentTeacherCount")));
            questionair.setSS_PresentShikshaMitraOrAnudeshakCount(c.getString(c.getColumnIndex("SS_PresentShikshaMitraOrAnudeshakCount")));
            questionair.setSS_AbsentPrincepleCount(c.getString(c.getColumnIndex("SS_AbsentPrincepleCount")));
            questionair.setSS_AbsentTeacherCount(c.getString(c.getColumnIndex("SS_AbsentTeacherCount")));
            questionair.setSS_AbsentShikshaMitraOrAnudeshakCount(c.getString(c.getColumnIndex("SS_AbsentShikshaMitraOrAnudeshakCount")));
            // The teacher-on-training count is read from the column SS_AbsentTeacherOnTraining. A
            // column with the setter's name would not be read.
            questionair.setTeacherOnTrainingCount(c.getString(c.getColumnIndex("SS_AbsentTeacherOnTraining")));
            questionair.setSS_IsAbsentApplicationAvailable(c.getString(c.getColumnIndex("SS_IsAbsentApplicationAvailable")));
            questionair.setSS_IsAbsentApplicationAvailableRemark(c.getString(c.getColumnIndex("SS_IsAbsentApplicationAvailableRemark")));
            questionair.setSS_EnrolledMStudent(c.getString(c.getColumnIndex("SS_EnrolledMStudent")));
            questionair.setSS_EnrolledFStudent(c.getString(c.getColumnIndex("SS_EnrolledFStudent")));
            questionair.setSS_PresentMStudent(c.getString(c.getColumnIndex("SS_PresentMStudent")));
            questionair.setSS_PresentFStudent(c.getString(c.getColumnIndex("SS_PresentFStudent")));
            questionair.setSS_IsLearningOutcomeMonetering(c.getString(c.getColumnIndex("SS_IsLearningOutcomeMonetering")));
            questionair.setSS_UseOfLessionPlan(c.getString(c.getColumnIndex("SS_UseOfLessionPlan")));
            questionair.setSS_UseOfDikshaApp(c.getString(c.getColumnIndex("SS_UseOfDikshaApp")));
            questionair.setSS_UseOfAadharshila(c.getString(c.getColumnIndex("SS_UseOfAadharshila")));
            questionair.setSS_IsRemedialClass(c.getString(c.getColumnIndex("SS_IsRemedialClass")));
            questionair.setSS_IsStudentReportCard(c.getString(c.getColumnIndex("SS_IsStudentReportCard")));
            questionair.setSS_IsSchoolLibraryInUse(c.getString(c.getColumnIndex("SS_IsSchoolLibraryInUse")));
            questionair.setSS_IsARPnARGFeedback(c.getString(c.getColumnIndex("SS_IsARPnARGFeedback")));
            questionair.setSS_IsSubjectWiseBooksDistribution(c.getString(c.getColumnIndex("SS_IsSubjectWiseBooksDistribution")));
            questionair.setSS_IsSchoolUniformBagShoesDistributed(c.getString(c.getColumnIndex("SS_IsSchoolUniformBagShoesDistributed")));
            questionair.setP02_AddedBy(c.getString(c.getColumnIndex("P02_AddedBy")));
            questionair.setO12_AddedBy(c.getString(c.getColumnIndex("O12_AddedBy")));
            questionair.setInspectionDate(c.getString(c.getColumnIndex("InspectionDate")));
            questionair.setO10_PostID(c.getString(c.getColumnIndex("O10_PostID")));
            questionair.setLattitude(c.getString(c.getColumnIndex("Lattitude")));
            questionair.setLongitude(c.getString(c.getColumnIndex("Longitude")));
            questionair.setDeviceID(c.getString(c.getColumnIndex("DeviceID")));
            questionair.setRemark(c.getString(c.getColumnIndex("Remark")));
            questionair.setCurrentLocation(c.getString(c.getColumnIndex("CurrentLocation")));
            questionair.setDuration(c.getString(c.getColumnIndex("Duration")));
            questionair.setApp_RandomID(c.getString(c.getColumnIndex("App_RandomID")));
            questionair.setAddedON(c.getString(c.getColumnIndex("AddedON")));
            questionair.setIsActive(c.getString(c.getColumnIndex("IsActive")));
            questionair.setApk_Version(c.getString(c.getColumnIndex("Apk_Version")));
            questionair.setUser_MobileNo(c.getString(c.getColumnIndex("User_MobileNo")));


            questionair.setIsSchoolClose(c.getString(c.getColumnIndex("IsSchoolClose")));
            questionair.setReasonId(c.getString(c.getColumnIndex("ReasonId")));
            questionair.setReason_Name(c.getString(c.getColumnIndex("Reason_Name")));
            questionair.setRemark_InCaseOfSchoolClose(c.getString(c.getColumnIndex("Remark_InCaseOfSchoolClose")));


            questionair.setSS_LeaveReffrenceNo(c.getString(c.getColumnIndex("SS_LeaveReffrenceNo")));
            questionair.setSS_IsMappingOf_Student(c.getString(c.getColumnIndex("SS_IsMappingOf_Student")));
            questionair.setSS_IsRemedial_ClassesOpen(c.getString(c.getColumnIndex("SS_IsRemedial_ClassesOpen")));
            questionair.setSS_IsUsesOf_RemedialClasses(c.getString(c.getColumnIndex("SS_IsUsesOf_RemedialClasses")));
            questionair.setSS_IsAdded_GuardianStudent_WhatsappGroupMoreThan25(c.getString(c.getColumnIndex("SS_IsAdded_GuardianStudent_WhatsappGroupMoreThan25")));
            questionair.setSS_IsTeacherCompleteSyllabus_OnDeekshaMoreThan25(c.getString(c.getColumnIndex("SS_IsTeacherCompleteSyllabus_OnDeekshaMoreThan25")));
            questionair.setSS_IsStudentCompleteSyllabus_OnDeekshaMoreThan25(c.getString(c.getColumnIndex("SS_IsStudentCompleteSyllabus_OnDeekshaMoreThan25")));
            questionair.setSS_SanchalanOfSandarshika_ByTeacher(c.getString(c.getColumnIndex("SS_SanchalanOfSandarshika_ByTeacher")));
            questionair.setSS_IsDistributeBooks_ForStudent19_20(c.getString(c.getColumnIndex("SS_IsDistributeBooks_ForStudent19_20")));
            questionair.setSS_IsDistributeBooks_ForStudent20_21(c.getString(c.getColumnIndex("SS_IsDistributeBooks_ForStudent20_21")));
            questionair.setSS_IsMeetingOf_ShikshakShankulAndTeacher(c.getString(c.getColumnIndex("SS_IsMeetingOf_ShikshakShankulAndTeacher")));
            questionair.setSS_IsFeedbackAndHelp_ByARP_SRG(c.getString(c.getColumnIndex("SS_IsFeedbackAndHelp_ByARP_SRG")));
            questionair.setSS_HowHelpfulFeedback_ToTeacher(c.getString(c.getColumnIndex("SS_HowHelpfulFeedback_ToTeacher")));
            questionair.setSS_IsSendReportCard_ToStudent(c.getString(c.getColumnIndex("SS_IsSendReportCard_ToStudent")));
            questionair.setSS_IsDistributeUniformBagSocks_ToStudent19_20(c.getString(c.getColumnIndex("SS_IsDistributeUniformBagSocks_ToStudent19_20")));
            questionair.setSS_IsDistributeUniformBagSocks_ToStudent20_21(c.getString(c.getColumnIndex("SS_IsDistributeUniformBagSocks_ToStudent20_21")));
            questionair.setSS_HowMuchTime_ThisSchool_BePrerak_Month(c.getString(c.getColumnIndex("SS_HowMuchTime_ThisSchool_BePrerak_Month")));
            questionair.setSS_HowMuchTime_ThisSchool_BePrerak_Year(c.getString(c.getColumnIndex("SS_HowMuchTime_ThisSchool_BePrerak_Year")));

            // One new object is added per row, in cursor order. The query has no ORDER BY, so that
            // order is not guaranteed to be stable.
            list.add(questionair);
            c.moveToNext();
        }
        // Closing here releases the cursor's window once every row has been copied into plain
        // objects. The returned list does not depend on the cursor.
        c.close();

        return list;
    }

    // Returns all saved inspection records whose RandomInspKKSS_Id matches the given id.
    public List<tbl_RandomInspectionWithKayakalpnSSupervision> getInspectionReportOfPerticularSchool(String school_id) {
        // A new list is built on every call. It is empty, never null, when no row matches. The
        // query has no ORDER BY, so the element order is whatever SQLite returns.
        List<tbl_RandomInspectionWithKayakalpnSSupervision> randomInspectionList = new ArrayList<tbl_RandomInspectionWithKayakalpnSSupervision>();
        String query = "select * from tbl_RandomInspectionWithKayakalpnSSupervision where RandomInspKKSS_Id = ?";
        // The id is bound as a ? argument and not joined into the SQL text, so quotes or other SQL
        // characters in it cannot change the statement. String.valueOf turns a null id into the
        // text "null", so a null id only matches rows that store that literal text.
        Cursor cursor = sqLiteDatabase.rawQuery(query, new String[]{String.valueOf(school_id)});
        // On an empty result, moveToFirst returns false and isAfterLast is already true. The while
        // test then fails at once and the method returns an empty list.
        cursor.moveToFirst();
        while (!cursor.isAfterLast()) {
            tbl_RandomInspectionWithKayakalpnSSupervision tbl_randomInspection = new tbl_RandomInspectionWithKayakalpnSSupervision();
            // Every name passed to getColumnIndex must match a table column exactly. A missing or
            // renamed column gives -1, and getString(-1) throws, so the whole read fails instead
            // of skipping one field. getString returns null for SQL NULL and the text form for
            // numeric columns. Counts, grant amounts and coordinates therefore all reach the model
            // as strings.
            tbl_randomInspection.setCommon_Id(cursor.getString(cursor.getColumnIndex("Common_Id")));
            tbl_randomInspection.setRandomInspKKSS_Id(cursor.getString(cursor.getColumnIndex("RandomInspKKSS_Id")));
            tbl_randomInspection.setDistrict_Id(cursor.getString(cursor.getColumnIndex("District_Id")));
            tbl_randomInspection.setROrU(cursor.getString(cursor.getColumnIndex("ROrU")));
            tbl_randomInspection.setBlock_Id(cursor.getString(cursor.getColumnIndex("Block_Id")));
            tbl_randomInspection.setNP_Id(cursor.getString(cursor.getColumnIndex("NP_Id")));
            tbl_randomInspection.setGP_Id(cursor.getString(cursor.getColumnIndex("GP_Id")));
            tbl_randomInspection.setTown_Id(cursor.getString(cursor.getColumnIndex("Town_Id")));
            tbl_randomInspection.setWard_Id(cursor.getString(cursor.getColumnIndex("Ward_Id")));
            tbl_randomInspection.setSchool_Id(cursor.getString(cursor.getColumnIndex("School_Id")));
            tbl_randomInspection.setSchool_UDISEcode(cursor.getString(cursor.getColumnIndex("School_UDISEcode")));
            tbl_randomInspection.setIsSynced(cursor.getString(cursor.getColumnIndex("IsSynced")));
            tbl_randomInspection.setInspectionDone(cursor.getString(cursor.getColumnIndex("InspectionDone")));
            tbl_randomInspection.setDuration(cursor.getString(cursor.getColumnIndex("Duration")));
            tbl_randomInspection.setKK_IsMultipleHandwashingUnit_Remark(cursor.getString(cursor.getColumnIndex("KK_IsMultipleHandwashingUnit_Remark")));
            tbl_randomInspection.setMDM_SchoolDevelopmentCost_Remark(cursor.getString(cursor.getColumnIndex("MDM_SchoolDevelopmentCost_Remark")));
            tbl_randomInspection.setMDM_IsMDMDistributedAsPerQuantity_Remark(cursor.getString(cursor.getColumnIndex("MDM_IsMDMDistributedAsPerQuantity_Remark")));
            tbl_randomInspection.setMDM_IsMDMPrepairedAsPerMenu_Remark(cursor.getString(cursor.getColumnIndex("MDM_IsMDMPrepairedAsPerMenu_Remark")));
            tbl_randomInspection.setMDM_IsMDMDistributionWithProperFacility_Remark(cursor.getString(cursor.getColumnIndex("MDM_IsMDMDistributionWithProperFacility_Remark")));
            tbl_randomInspection.setKK_DrinkingWater(cursor.getString(cursor.getColumnIndex("KK_DrinkingWater")));
            tbl_randomInspection.setKK_DrinkingWater_Remark(cursor.getString(cursor.getColumnIndex("KK_DrinkingWater_Remark")));
            tbl_randomInspection.setKK_ToiletIsInUse_Girls(cursor.getString(cursor.getColumnIndex("KK_ToiletIsInUse_Girls")));
            tbl_randomInspection.setKK_ToiletIsInUse_Boys(cursor.getString(cursor.getColumnIndex("KK_ToiletIsInUse_Boys")));
            tbl_randomInspection.setKK_ToiletIsInUse_Girls_Remarks(cursor.getString(cursor.getColumnIndex("KK_ToiletIsInUse_Girls_Remarks")));
            tbl_randomInspection.setKK_AvailabilityofTapWaterinToilet(cursor.getString(cursor.getColumnIndex("KK_AvailabilityofTapWaterinToilet")));
            tbl_randomInspection.setKK_TilinginToilets(cursor.getString(cursor.getColumnIndex("KK_TilinginToilets")));
            tbl_randomInspection.setKK_IsHandicapToiletAvailable(cursor.getString(cursor.getColumnIndex("KK_IsHandicapToiletAvailable")));
            tbl_randomInspection.setKK_IsMultipleHandwashingUnit(cursor.getString(cursor.getColumnIndex("KK_IsMultipleHandwashingUnit")));
            tbl_randomInspection.setKK_IsKitchenAvailable(cursor.getString(cursor.getColumnIndex("KK_IsKitchenAvailable")));
            tbl_randomInspection.setKK_TilingofClassRooms(cursor.getString(cursor.getColumnIndex("KK_TilingofClassRooms")));
            tbl_randomInspection.setKK_IsBlackboardAvailable(cursor.getString(cursor.getColumnIndex("KK_IsBlackboardAvailable")));
            tbl_randomInspection.setKK_NoUseofBlackBoardReason(cursor.getString(cursor.getColumnIndex("KK_NoUseofBlackBoardReason")));
            tbl_randomInspection.setKK_PaintingofSchools(cursor.getString(cursor.getColumnIndex("KK_PaintingofSchools")));
            tbl_randomInspection.setKK_RampWithRailingAvailable(cursor.getString(cursor.getColumnIndex("KK_RampWithRailingAvailable")));
            tbl_randomInspection.setKK_IsElectricWiringInClassRooms(cursor.getString(cursor.getColumnIndex("KK_IsElectricWiringInClassRooms")));
            tbl_randomInspection.setKK_IsElectrificationOfSchool(cursor.getString(cursor.getColumnIndex("KK_IsElectrificationOfSchool")));
            tbl_randomInspection.setKK_IsSchoolInfraSatisfactory(cursor.getString(cursor.getColumnIndex("KK_IsSchoolInfraSatisfactory")));
            tbl_randomInspection.setKK_IsKitchenSedAvailable(cursor.getString(cursor.getColumnIndex("KK_IsKitchenSedAvailable")));
            tbl_randomInspection.setKK_SedAvailable_PlaceOfCookingFood(cursor.getString(cursor.getColumnIndex("KK_SedAvailable_PlaceOfCookingFood")));
            tbl_randomInspection.setKK_CompositGrant_2019_20_Available(cursor.getString(cursor.getColumnIndex("KK_CompositGrant_2019_20_Available")));
            tbl_randomInspection.setKK_CompositGrant_2019_20_Spend(cursor.getString(cursor.getColumnIndex("KK_CompositGrant_2019_20_Spend")));
            tbl_randomInspection.setKK_CompositGrant_2019_20_Remaining(cursor.getString(cursor.getColumnIndex("KK_CompositGrant_2019_20_Remaining")));
            tbl_randomInspection.setKK_CompositGrant_2020_21_Available(cursor.getString(cursor.getColumnIndex("KK_CompositGrant_2020_21_Available")));
            tbl_randomInspection.setKK_CompositGrant_2020_21_Spend(cursor.getString(cursor.getColumnIndex("KK_CompositGrant_2020_21_Spend")));
            tbl_randomInspection.setKK_CompositGrant_2020_21_Remaining(cursor.getString(cursor.getColumnIndex("KK_CompositGrant_2020_21_Remaining")));
            tbl_randomInspection.setKK_IsOperationKayakalpHelpedbyGramPardhan(cursor.getString(cursor.getColumnIndex("KK_IsOperationKayakalpHelpedbyGramPardhan")));
            tbl_randomInspection.setMDM_IsMDMDistributionWithProperFacility(cursor.getString(cursor.getColumnIndex("MDM_IsMDMDistributionWithProperFacility")));
            tbl_randomInspection.setMDM_IsMDMPrepairedAsPerMenu(cursor.getString(cursor.getColumnIndex("MDM_IsMDMPrepairedAsPerMenu")));
            tbl_randomInspection.setMDM_IsMDMDistributedAsPerQuantity(cursor.getString(cursor.getColumnIndex("MDM_IsMDMDistributedAsPerQuantity")));
            tbl_randomInspection.setMDM_IsMondayFoodDistribution(cursor.getString(cursor.getColumnIndex("MDM_IsMondayFoodDistribution")));
            tbl_randomInspection.setMDM_IsWednesdayMilkDistribution(cursor.getString(cursor.getColumnIndex("MDM_IsWednesdayMilkDistribution")));
            tbl_randomInspection.setMDM_MDMRegisteredStudentsCount(cursor.getString(cursor.getColumnIndex("MDM_MDMRegisteredStudentsCount")));
            tbl_randomInspection.setMDM_StudentsHavingMDMCount(cursor.getString(cursor.getColumnIndex("MDM_StudentsHavingMDMCount")));
            tbl_randomInspection.setMDM_StudentsHavingMDMDay1(cursor.getString(cursor.getColumnIndex("MDM_StudentsHavingMDMDay1")));
            tbl_randomInspection.setMDM_StudentsHavingMDMDay2(cursor.getString(cursor.getColumnIndex("MDM_StudentsHavingMDMDay2")));
            tbl_randomInspection.setMDM_StudentsHavingMDMDay3(cursor.getString(cursor.getColumnIndex("MDM_StudentsHavingMDMDay3")));
            tbl_randomInspection.setMDM_IsStipnedToCook(cursor.getString(cursor.getColumnIndex("MDM_IsStipnedToCook")));
            tbl_randomInspection.setMDM_IsStipnedToCookRemark(cursor.getString(cursor.getColumnIndex("MDM_IsStipnedToCookRemark")));
            tbl_randomInspection.setMDM_IsStipnedToCookMonth(cursor.getString(cursor.getColumnIndex("MDM_IsStipnedToCookMonth")));
            tbl_randomInspection.setMDM_IsStipnedToCookYear(cursor.getString(cursor.getColumnIndex("MDM_IsStipnedToCookYear")));
            tbl_randomInspection.setMDM_ModeOfFoodPrepairation(cursor.getString(cursor.getColumnIndex("MDM_ModeOfFoodPrepairation")));
            tbl_randomInspection.setMDM_ModeOfFoodPrepairationRemark(cursor.getString(cursor.getColumnIndex("MDM_ModeOfFoodPrepairationRemark")));
            tbl_randomInspection.setMDM_SchoolDevelopmentCost(cursor.getString(cursor.getColumnIndex("MDM_SchoolDevelopmentCost")));
            tbl_randomInspection.setMDM_IsSufficientAvailabilityOfFood(cursor.getString(cursor.getColumnIndex("MDM_IsSufficientAvailabilityOfFood")));
            tbl_randomInspection.setMDM_MDMRegisteredStudentsCount1to5(cursor.getString(cursor.getColumnIndex("MDM_MDMRegisteredStudentsCount1to5")));
            tbl_randomInspection.setMDM_MDMRegisteredStudentsCount6to8(cursor.getString(cursor.getColumnIndex("MDM_MDMRegisteredStudentsCount6to8")));
            tbl_randomInspection.setMDM_StudentsHavingMDMCount1to5(cursor.getString(cursor.getColumnIndex("MDM_StudentsHavingMDMCount1to5")));
            tbl_randomInspection.setMDM_StudentsHavingMDMCount6to8(cursor.getString(cursor.getColumnIndex("MDM_StudentsHavingMDMCount6to8")));
            tbl_randomInspection.setSS_PresentPrincepleCount(cursor.getString(cursor.getColumnIndex("SS_PresentPrincepleCount")));
            tbl_randomInspection.setSS_PresentTeacherCount(cursor.getString(cursor.getColumnIndex("SS_PresentTeacherCount")));
            tbl_randomInspection.setSS_PresentShikshaMitraOrAnudeshakCount(cursor.getString(cursor.getColumnIndex("SS_PresentShikshaMitraOrAnudeshakCount")));
            tbl_randomInspection.setSS_AbsentPrincepleCount(cursor.getString(cursor.getColumnIndex("SS_AbsentPrincepleCount")));
            tbl_randomInspection.setSS_AbsentTeacherCount(cursor.getString(cursor.getColumnIndex("SS_AbsentTeacherCount")));
            tbl_randomInspection.setSS_AbsentShikshaMitraOrAnudeshakCount(cursor.getString(cursor.getColumnIndex("SS_AbsentShikshaMitraOrAnudeshakCount")));
            // The setter name and the column name differ here. The value for
            // setTeacherOnTrainingCount is read from SS_AbsentTeacherOnTraining.
            tbl_randomInspection.setTeacherOnTrainingCount(cursor.getString(cursor.getColumnIndex("SS_AbsentTeacherOnTraining")));
            tbl_randomInspection.setSS_IsAbsentApplicationAvailable(cursor.getString(cursor.getColumnIndex("SS_IsAbsentApplicationAvailable")));
            tbl_randomInspection.setSS_IsAbsentApplicationAvailableRemark(cursor.getString(cursor.getColumnIndex("SS_IsAbsentApplicationAvailableRemark")));
            tbl_randomInspection.setSS_EnrolledMStudent(cursor.getString(cursor.getColumnIndex("SS_EnrolledMStudent")));
            tbl_randomInspection.setSS_EnrolledFStudent(cursor.getString(cursor.getColumnIndex("SS_EnrolledFStudent")));
            tbl_randomInspection.setSS_PresentMStudent(cursor.getString(cursor.getColumnIndex("SS_PresentMStudent")));
            tbl_randomInspection.setSS_PresentFStudent(cursor.getString(cursor.getColumnIndex("SS_PresentFStudent")));
            tbl_randomInspection.setSS_IsLearningOutcomeMonetering(cursor.getString(cursor.getColumnIndex("SS_IsLearningOutcomeMonetering")));
            tbl_randomInspection.setSS_UseOfLessionPlan(cursor.getString(cursor.getColumnIndex("SS_UseOfLessionPlan")));
            tbl_randomInspection.setSS_UseOfDikshaApp(cursor.getString(cursor.getColumnIndex("SS_UseOfDikshaApp")));
            tbl_randomInspection.setSS_UseOfAadharshila(cursor.getString(cursor.getColumnIndex("SS_UseOfAadharshila")));
            tbl_randomInspection.setSS_IsRemedialClass(cursor.getString(cursor.getColumnIndex("SS_IsRemedialClass")));
            tbl_randomInspection.setSS_IsStudentReportCard(cursor.getString(cursor.getColumnIndex("SS_IsStudentReportCard")));
            tbl_randomInspection.setSS_IsSchoolLibraryInUse(cursor.getString(cursor.getColumnIndex("SS_IsSchoolLibraryInUse")));
            tbl_randomInspection.setSS_IsARPnARGFeedback(cursor.getString(cursor.getColumnIndex("SS_IsARPnARGFeedback")));
            tbl_randomInspection.setSS_IsSubjectWiseBooksDistribution(cursor.getString(cursor.getColumnIndex("SS_IsSubjectWiseBooksDistribution")));
            tbl_randomInspection.setSS_IsSchoolUniformBagShoesDistributed(cursor.getString(cursor.getColumnIndex("SS_IsSchoolUniformBagShoesDistributed")));
            tbl_randomInspection.setP02_AddedBy(cursor.getString(cursor.getColumnIndex("P02_AddedBy")));
            tbl_randomInspection.setO12_AddedBy(cursor.getString(cursor.getColumnIndex("O12_AddedBy")));
            tbl_randomInspection.setInspectionDate(cursor.getString(cursor.getColumnIndex("InspectionDate")));
            tbl_randomInspection.setO10_PostID(cursor.getString(cursor.getColumnIndex("O10_PostID")));
            tbl_randomInspection.setLattitude(cursor.getString(cursor.getColumnIndex("Lattitude")));
            tbl_randomInspection.setLongitude(cursor.getString(cursor.getColumnIndex("Longitude")));
            tbl_randomInspection.setDeviceID(cursor.getString(cursor.getColumnIndex("DeviceID")));
            tbl_randomInspection.setRemark(cursor.getString(cursor.getColumnIndex("Remark")));
            tbl_randomInspection.setCurrentLocation(cursor.getString(cursor.getColumnIndex("CurrentLocation")));
            tbl_randomInspection.setDuration(cursor.getString(cursor.getColumnIndex("Duration")));
            tbl_randomInspection.setApp_RandomID(cursor.getString(cursor.getColumnIndex("App_RandomID")));
            tbl_randomInspection.setAddedON(cursor.getString(cursor.getColumnIndex("AddedON")));
            tbl_randomInspection.setIsActive(cursor.getString(cursor.getColumnIndex("IsActive")));
            tbl_randomInspection.setApk_Version(cursor.getString(cursor.getColumnIndex("Apk_Version")));
            tbl_randomInspection.setUser_MobileNo(cursor.getString(cursor.getColumnIndex("User_MobileNo")));
            tbl_randomInspection.setIsSchoolClose(cursor.getString(cursor.getColumnIndex("IsSchoolClose")));
            tbl_randomInspection.setReasonId(cursor.getString(cursor.getColumnIndex("ReasonId")));
            tbl_randomInspection.setReason_Name(cursor.getString(cursor.getColumnIndex("Reason_Name")));
            tbl_randomInspection.setRemark_InCaseOfSchoolClose(cursor.getString(cursor.getColumnIndex("Remark_InCaseOfSchoolClose")));
            tbl_randomInspection.setSS_LeaveReffrenceNo(cursor.getString(cursor.getColumnIndex("SS_LeaveReffrenceNo")));
            tbl_randomInspection.setSS_IsMappingOf_Student(cursor.getString(cursor.getColumnIndex("SS_IsMappingOf_Student")));
            tbl_randomInspection.setSS_IsRemedial_ClassesOpen(cursor.getString(cursor.getColumnIndex("SS_IsRemedial_ClassesOpen")));
            tbl_randomInspection.setSS_IsUsesOf_RemedialClasses(cursor.getString(cursor.getColumnIndex("SS_IsUsesOf_RemedialClasses")));
            tbl_randomInspection.setSS_IsAdded_GuardianStudent_WhatsappGroupMoreThan25(cursor.getString(cursor.getColumnIndex("SS_IsAdded_GuardianStudent_WhatsappGroupMoreThan25")));
            tbl_randomInspection.setSS_IsTeacherCompleteSyllabus_OnDeekshaMoreThan25(cursor.getString(cursor.getColumnIndex("SS_IsTeacherCompleteSyllabus_OnDeekshaMoreThan25")));
            tbl_randomInspection.setSS_IsStudentCompleteSyllabus_OnDeekshaMoreThan25(cursor.getString(cursor.getColumnIndex("SS_IsStudentCompleteSyllabus_OnDeekshaMoreThan25")));
            tbl_randomInspection.setSS_SanchalanOfSandarshika_ByTeacher(cursor.getString(cursor.getColumnIndex("SS_SanchalanOfSandarshika_ByTeacher")));
            tbl_randomInspection.setSS_IsDistributeBooks_ForStudent19_20(cursor.getString(cursor.getColumnIndex("SS_IsDistributeBooks_ForStudent19_20")));
            tbl_randomInspection.setSS_IsDistributeBooks_ForStudent20_21(cursor.getString(cursor.getColumnIndex("SS_IsDistributeBooks_ForStudent20_21")));
            tbl_randomInspection.setSS_IsMeetingOf_ShikshakShankulAndTeacher(cursor.getString(cursor.getColumnIndex("SS_IsMeetingOf_ShikshakShankulAndTeacher")));
            tbl_randomInspection.setSS_IsFeedbackAndHelp_ByARP_SRG(cursor.getString(cursor.getColumnIndex("SS_IsFeedbackAndHelp_ByARP_SRG")));
            tbl_randomInspection.setSS_HowHelpfulFeedback_ToTeacher(cursor.getString(cursor.getColumnIndex("SS_HowHelpfulFeedback_ToTeacher")));
            tbl_randomInspection.setSS_IsSendReportCard_ToStudent(cursor.getString(cursor.getColumnIndex("SS_IsSendReportCard_ToStudent")));
            tbl_randomInspection.setSS_IsDistributeUniformBagSocks_ToStudent19_20(cursor.getString(cursor.getColumnIndex("SS_IsDistributeUniformBagSocks_ToStudent19_20")));
            tbl_randomInspection.setSS_IsDistributeUniformBagSocks_ToStudent20_21(cursor.getString(cursor.getColumnIndex("SS_IsDistributeUniformBagSocks_ToStudent20_21")));
            tbl_randomInspection.setSS_HowMuchTime_ThisSchool_BePrerak_Month(cursor.getString(cursor.getColumnIndex("SS_HowMuchTime_ThisSchool_BePrerak_Month")));
            tbl_randomInspection.setSS_HowMuchTime_ThisSchool_BePrerak_Year(cursor.getString(cursor.getColumnIndex("SS_HowMuchTime_ThisSchool_BePrerak_Year")));

            randomInspectionList.add(tbl_randomInspection);
            // Advancing the cursor is what ends the loop. Once the last row has been passed,
            // isAfterLast becomes true.
            cursor.moveToNext();
        }
        return randomInspectionList;
    }

    // Returns all saved photo records that belong to the given inspection id.
    public List<tbl_RandomInspectionWithKayakalpnSSupervisionPhotos> select_List_Of_tbl_RandomInspectionPhotosNewForReport(String randomInspectionID) {
        List<tbl_RandomInspectionWithKayakalpnSSupervisionPhotos> randomInspectionPhotosList = new ArrayList<tbl_RandomInspectionWithKayakalpnSSupervisionPhotos>();
        // Photos are tied to their inspection through RandomInspKKSS_Id, the same column the
        // inspection reader filters on. The RandomInspKKSS_Id of a loaded inspection record is
        // therefore the value to pass here.
        String query = "select  *  from tbl_RandomInspectionWithKayakalpnSSupervisionPhotos where  RandomInspKKSS_Id = ?";
        // As in the inspection reader, a null id is bound as the text "null" and only matches rows
        // holding that text.
        Cursor cursor = sqLiteDatabase.rawQuery(query, new String[]{String.valueOf(randomInspectionID)});

        // An empty result skips the loop and gives an empty list, never null.
        cursor.moveToFirst();
        while (!cursor.isAfterLast()) {
            tbl_RandomInspectionWithKayakalpnSSupervisionPhotos tbl_randomInspectionPhotos = new tbl_RandomInspectionWithKayakalpnSSupervisionPhotos();
            tbl_randomInspectionPhotos.setRandomInspKKSS_ServerId(cursor.getString(cursor.getColumnIndex("RandomInspKKSS_ServerId")));
            tbl_randomInspectionPhotos.setRandomInspKKSS_Id(cursor.getString(cursor.getColumnIndex("RandomInspKKSS_Id")));
            tbl_randomInspectionPhotos.setPhotoType(cursor.getString(cursor.getColumnIndex("PhotoType")));
            tbl_randomInspectionPhotos.setPhotoPath(cursor.getString(cursor.getColumnIndex("PhotoPath")));
            // The column is spelled Lattitude in the table while the setter is setLatitude. This
            // string has to keep the table's spelling, or getColumnIndex returns -1 and the read
            // throws.
            tbl_randomInspectionPhotos.setLatitude(cursor.getString(cursor.getColumnIndex("Lattitude")));
            tbl_randomInspectionPhotos.setLongitude(cursor.getString(cursor.getColumnIndex("Longitude")));
            tbl_randomInspectionPhotos.setDevice_Id(cursor.getString(cursor.getColumnIndex("Device_Id")));
            tbl_randomInspectionPhotos.setClickedAt(cursor.getString(cursor.getColumnIndex("ClickedAt")));

            tbl_randomInspectionPhotos.setFileName(cursor.getString(cursor.getColumnIndex("FileName")));
            tbl_randomInspectionPhotos.setIsFileSynced(cursor.getString(cursor.getColumnIndex("IsFileSynced")));

            randomInspectionPhotosList.add(tbl_randomInspectionPhotos);
            cursor.moveToNext();
        }

        return randomInspectionPhotosList;
    }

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

            auc.setAreaType(c.getString(c.getColumnIndex("UnR")));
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
     * timestamp and stores mServerID as its server id. The update's int row count is widened to long.
     */
    public long mUpdateKGBV_SchoolSheet(String mSheetID, String mServerID) {
        String[] arr = new String[1];
        arr[0] = mSheetID;
        ContentValues values = new ContentValues();
        values.put("IsSync", "true");
        values.put("IsSyncDate", currentdate);
        values.put("KGBVInspShet_ServerId", mServerID);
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

        // Only the first matching row is read. No row or a NULL InspectionDate is returned as an
        // empty string.
        String selectQuery = "select InspectionDate from tbl_RandomInspectionWithKayakalpnSSupervision where Common_Id=?";
        Cursor cursor = sqLiteDatabase.rawQuery(selectQuery, new String[]{String.valueOf(commonId)});
        if (cursor.moveToFirst()) {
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
        School school = null;
        if (cursor.moveToFirst()) {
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

    // Inspected schools joined with the details of their random inspection
    public List<School> getListOfAllInspectedSchhol(){
        List<School> ListOfAllInspectedSchhol = new ArrayList<School>();
        // This is an inner join, so a school with no row in
        // tbl_RandomInspectionWithKayakalpnSSupervision is left out. A school with several
        // inspection rows is listed once per row. School_Id is not qualified with a table name, so
        // the query only compiles while just one of the two tables has a column of that name.
        // There is no ORDER BY, so the list order is whatever SQLite returns.
        String selectQuery="SELECT School_Id,tbl_all_School.SchoolName,tbl_all_School.SchoolAddress,tbl_all_School.SchoolType,tbl_all_School.SchoolCode,tbl_all_School.UnR,tbl_all_School.InspectionID,tbl_RandomInspectionWithKayakalpnSSupervision.RandomInspKKSS_Id ,tbl_RandomInspectionWithKayakalpnSSupervision.IsSchoolClose,tbl_RandomInspectionWithKayakalpnSSupervision.Common_Id ,tbl_RandomInspectionWithKayakalpnSSupervision.ReasonId,tbl_RandomInspectionWithKayakalpnSSupervision.Remark_InCaseOfSchoolClose,tbl_RandomInspectionWithKayakalpnSSupervision.Reason_Name,tbl_RandomInspectionWithKayakalpnSSupervision.InspectionDate FROM tbl_RandomInspectionWithKayakalpnSSupervision join tbl_all_School on tbl_RandomInspectionWithKayakalpnSSupervision.School_Id= tbl_all_School.SchoolCode";
        Cursor cursor = sqLiteDatabase.rawQuery(selectQuery, null);
        // On an empty result moveToFirst returns false and isAfterLast is already true, so the
        // loop body never runs and an empty list is returned.
        cursor.moveToFirst();
        while (!cursor.isAfterLast()) {
            School School = new School();
            // This is the only value read by position instead of by name. Reordering or inserting
            // columns in the SELECT list changes what is stored here, while the named lookups
            // below are unaffected.
            School.setTotalCount(cursor.getString(1));
            // The named lookups use bare column names such as "SchoolName". SQLite names a
            // table-qualified result column after the column alone, so these names still match.
            // Adding an alias in the SELECT would change the name that has to be looked up.
            School.setSchoolName(cursor.getString(cursor.getColumnIndex("SchoolName")));
            School.setSchoolAddress(cursor.getString(cursor.getColumnIndex("SchoolAddress")));
            School.setSchoolType(cursor.getString(cursor.getColumnIndex("SchoolType")));
            School.setSchoolCode(cursor.getString(cursor.getColumnIndex("SchoolCode")));
            // The inspection id stored on School comes from RandomInspKKSS_Id in the inspection
            // table. The InspectionID column selected from tbl_all_School is never read here.
            School.setInspectionID(cursor.getString(cursor.getColumnIndex("RandomInspKKSS_Id")));
            School.setAreaType(cursor.getString(cursor.getColumnIndex("UnR")));
            School.setIsSchoolClose(cursor.getString(cursor.getColumnIndex("IsSchoolClose")));
            School.setReasonId(cursor.getString(cursor.getColumnIndex("ReasonId")));
            School.setRemark_InCaseOfSchoolClose(cursor.getString(cursor.getColumnIndex("Remark_InCaseOfSchoolClose")));
            School.setReason_Name(cursor.getString(cursor.getColumnIndex("Reason_Name")));
            // Common_Id is kept as the inspection common id so a listed school can be tied back to
            // its inspection row.
            School.setInspectionCommonId(cursor.getString(cursor.getColumnIndex("Common_Id")));
            School.setInspectionDate(cursor.getString(cursor.getColumnIndex("InspectionDate")));

            // A new School is built for every row, so list entries never share state.
            ListOfAllInspectedSchhol.add(School);

            cursor.moveToNext();
        }

        // The cursor is closed only after the loop finishes. Rows are copied into School objects
        // first, so the returned list does not depend on the cursor.
        cursor.close();
        return ListOfAllInspectedSchhol;
    }


    // All stored supervision answers for the given school id
    public List<tbl_RandomInspectionWithKayakalpnSSupervision> getListOfAnswersFrom_tbl_RandomSSupervision(String id){
        List<tbl_RandomInspectionWithKayakalpnSSupervision> getListOfAnswersFrom_tbl_RandomSSupervision = new ArrayList<tbl_RandomInspectionWithKayakalpnSSupervision>();
        // The school id is passed as a bound argument, not joined into the SQL text, so quotes or
        // other SQL characters in it are treated as data. SELECT * means every name read below
        // must be a column of this table.
        String selectQuery=" select  *  from tbl_RandomInspectionWithKayakalpnSSupervision where School_Id =?";
        // String.valueOf turns a null id into the four-letter text "null", not SQL NULL. A null id
        // therefore returns only rows whose School_Id is that exact text, which is usually none,
        // and does not throw.
        Cursor cursor = sqLiteDatabase.rawQuery(selectQuery, new String[]{String.valueOf(id)});
        // If no rows match, the loop is skipped and an empty list is returned, never null.
        cursor.moveToFirst();
        while (!cursor.isAfterLast()) {
            tbl_RandomInspectionWithKayakalpnSSupervision School = new tbl_RandomInspectionWithKayakalpnSSupervision();
            // getColumnIndex returns -1 for a name that is not in the result, and getString(-1)
            // throws. Renaming or dropping any column listed below makes this method fail for
            // every row, not just leave that field empty.
            School.setCommon_Id(cursor.getString(cursor.getColumnIndex("Common_Id")));
            School.setRandomInspKKSS_Id(cursor.getString(cursor.getColumnIndex("RandomInspKKSS_Id")));
            // Every field is read as a string, whatever type the column holds. A SQL NULL comes
            // back as null, and numbers come back as their text form, so callers must parse counts
            // and flags themselves.
            School.setDistrict_Id(cursor.getString(cursor.getColumnIndex("District_Id")));
            School.setROrU(cursor.getString(cursor.getColumnIndex("ROrU")));
            School.setBlock_Id(cursor.getString(cursor.getColumnIndex("Block_Id")));
            School.setNP_Id(cursor.getString(cursor.getColumnIndex("NP_Id")));
            School.setGP_Id(cursor.getString(cursor.getColumnIndex("GP_Id")));
            School.setTown_Id(cursor.getString(cursor.getColumnIndex("Town_Id")));
            School.setWard_Id(cursor.getString(cursor.getColumnIndex("Ward_Id")));
            School.setSchool_Id(cursor.getString(cursor.getColumnIndex("School_Id")));
            School.setSchool_UDISEcode(cursor.getString(cursor.getColumnIndex("School_UDISEcode")));
            School.setIsSynced(cursor.getString(cursor.getColumnIndex("IsSynced")));
            School.setInspectionDone(cursor.getString(cursor.getColumnIndex("InspectionDone")));
            School.setDuration(cursor.getString(cursor.getColumnIndex("Duration")));
            School.setKK_IsMultipleHandwashingUnit_Remark(cursor.getString(cursor.getColumnIndex("KK_IsMultipleHandwashingUnit_Remark")));
            School.setMDM_SchoolDevelopmentCost_Remark(cursor.getString(cursor.getColumnIndex("MDM_SchoolDevelopmentCost_Remark")));
            School.setMDM_IsMDMDistributedAsPerQuantity_Remark(cursor.getString(cursor.getColumnIndex("MDM_IsMDMDistributedAsPerQuantity_Remark")));
            School.setMDM_IsMDMPrepairedAsPerMenu_Remark(cursor.getString(cursor.getColumnIndex("MDM_IsMDMPrepairedAsPerMenu_Remark")));
            School.setMDM_IsMDMDistributionWithProperFacility_Remark(cursor.getString(cursor.getColumnIndex("MDM_IsMDMDistributionWithProperFacility_Remark")));
            School.setKK_DrinkingWater(cursor.getString(cursor.getColumnIndex("KK_DrinkingWater")));
            School.setKK_DrinkingWater_Remark(cursor.getString(cursor.getColumnIndex("KK_DrinkingWater_Remark")));
            School.setKK_ToiletIsInUse_Girls(cursor.getString(cursor.getColumnIndex("KK_ToiletIsInUse_Girls")));
            School.setKK_ToiletIsInUse_Boys(cursor.getString(cursor.getColumnIndex("KK_ToiletIsInUse_Boys")));
            School.setKK_ToiletIsInUse_Girls_Remarks(cursor.getString(cursor.getColumnIndex("KK_ToiletIsInUse_Girls_Remarks")));
            School.setKK_AvailabilityofTapWaterinToilet(cursor.getString(cursor.getColumnIndex("KK_AvailabilityofTapWaterinToilet")));
            School.setKK_TilinginToilets(cursor.getString(cursor.getColumnIndex("KK_TilinginToilets")));
            School.setKK_IsHandicapToiletAvailable(cursor.getString(cursor.getColumnIndex("KK_IsHandicapToiletAvailable")));
            School.setKK_IsMultipleHandwashingUnit(cursor.getString(cursor.getColumnIndex("KK_IsMultipleHandwashingUnit")));
            School.setKK_IsKitchenAvailable(cursor.getString(cursor.getColumnIndex("KK_IsKitchenAvailable")));
            School.setKK_TilingofClassRooms(cursor.getString(cursor.getColumnIndex("KK_TilingofClassRooms")));
            School.setKK_IsBlackboardAvailable(cursor.getString(cursor.getColumnIndex("KK_IsBlackboardAvailable")));
            School.setKK_NoUseofBlackBoardReason(cursor.getString(cursor.getColumnIndex("KK_NoUseofBlackBoardReason")));
            School.setKK_PaintingofSchools(cursor.getString(cursor.getColumnIndex("KK_PaintingofSchools")));
            School.setKK_RampWithRailingAvailable(cursor.getString(cursor.getColumnIndex("KK_RampWithRailingAvailable")));
            School.setKK_IsElectricWiringInClassRooms(cursor.getString(cursor.getColumnIndex("KK_IsElectricWiringInClassRooms")));
            School.setKK_IsElectrificationOfSchool(cursor.getString(cursor.getColumnIndex("KK_IsElectrificationOfSchool")));
            School.setKK_IsSchoolInfraSatisfactory(cursor.getString(cursor.getColumnIndex("KK_IsSchoolInfraSatisfactory")));
            School.setKK_IsKitchenSedAvailable(cursor.getString(cursor.getColumnIndex("KK_IsKitchenSedAvailable")));
            School.setKK_SedAvailable_PlaceOfCookingFood(cursor.getString(cursor.getColumnIndex("KK_SedAvailable_PlaceOfCookingFood")));
            // The grant columns are tied to specific years. A later year needs new columns in the
            // table and new lines here.
            School.setKK_CompositGrant_2019_20_Available(cursor.getString(cursor.getColumnIndex("KK_CompositGrant_2019_20_Available")));
            School.setKK_CompositGrant_2019_20_Spend(cursor.getString(cursor.getColumnIndex("KK_CompositGrant_2019_20_Spend")));
            School.setKK_CompositGrant_2019_20_Remaining(cursor.getString(cursor.getColumnIndex("KK_CompositGrant_2019_20_Remaining")));
            School.setKK_CompositGrant_2020_21_Available(cursor.getString(cursor.getColumnIndex("KK_CompositGrant_2020_21_Available")));
            School.setKK_CompositGrant_2020_21_Spend(cursor.getString(cursor.getColumnIndex("KK_CompositGrant_2020_21_Spend")));
            School.setKK_CompositGrant_2020_21_Remaining(cursor.getString(cursor.getColumnIndex("KK_CompositGrant_2020_21_Remaining")));
            School.setKK_IsOperationKayakalpHelpedbyGramPardhan(cursor.getString(cursor.getColumnIndex("KK_IsOperationKayakalpHelpedbyGramPardhan")));
            School.setMDM_IsMDMDistributionWithProperFacility(cursor.getString(cursor.getColumnIndex("MDM_IsMDMDistributionWithProperFacility")));
            School.setMDM_IsMDMPrepairedAsPerMenu(cursor.getString(cursor.getColumnIndex("MDM_IsMDMPrepairedAsPerMenu")));
            School.setMDM_IsMDMDistributedAsPerQuantity(cursor.getString(cursor.getColumnIndex("MDM_IsMDMDistributedAsPerQuantity")));
            School.setMDM_IsMondayFoodDistribution(cursor.getString(cursor.getColumnIndex("MDM_IsMondayFoodDistribution")));
            School.setMDM_IsWednesdayMilkDistribution(cursor.getString(cursor.getColumnIndex("MDM_IsWednesdayMilkDistribution")));
            School.setMDM_MDMRegisteredStudentsCount(cursor.getString(cursor.getColumnIndex("MDM_MDMRegisteredStudentsCount")));
            School.setMDM_StudentsHavingMDMCount(cursor.getString(cursor.getColumnIndex("MDM_StudentsHavingMDMCount")));
            School.setMDM_StudentsHavingMDMDay1(cursor.getString(cursor.getColumnIndex("MDM_StudentsHavingMDMDay1")));
            School.setMDM_StudentsHavingMDMDay2(cursor.getString(cursor.getColumnIndex("MDM_StudentsHavingMDMDay2")));
            School.setMDM_StudentsHavingMDMDay3(cursor.getString(cursor.getColumnIndex("MDM_StudentsHavingMDMDay3")));
            School.setMDM_IsStipnedToCook(cursor.getString(cursor.getColumnIndex("MDM_IsStipnedToCook")));
            School.setMDM_IsStipnedToCookRemark(cursor.getString(cursor.getColumnIndex("MDM_IsStipnedToCookRemark")));
            School.setMDM_IsStipnedToCookMonth(cursor.getString(cursor.getColumnIndex("MDM_IsStipnedToCookMonth")));
            School.setMDM_IsStipnedToCookYear(cursor.getString(cursor.getColumnIndex("MDM_IsStipnedToCookYear")));
            School.setMDM_ModeOfFoodPrepairation(cursor.getString(cursor.getColumnIndex("MDM_ModeOfFoodPrepairation")));
            School.setMDM_ModeOfFoodPrepairationRemark(cursor.getString(cursor.getColumnIndex("MDM_ModeOfFoodPrepairationRemark")));
            School.setMDM_SchoolDevelopmentCost(cursor.getString(cursor.getColumnIndex("MDM_SchoolDevelopmentCost")));
            School.setMDM_IsSufficientAvailabilityOfFood(cursor.getString(cursor.getColumnIndex("MDM_IsSufficientAvailabilityOfFood")));
            School.setMDM_MDMRegisteredStudentsCount1to5(cursor.getString(cursor.getColumnIndex("MDM_MDMRegisteredStudentsCount1to5")));
            School.setMDM_MDMRegisteredStudentsCount6to8(cursor.getString(cursor.getColumnIndex("MDM_MDMRegisteredStudentsCount6to8")));
            School.setMDM_StudentsHavingMDMCount1to5(cursor.getString(cursor.getColumnIndex("MDM_StudentsHavingMDMCount1to5")));
            School.setMDM_StudentsHavingMDMCount6to8(cursor.getString(cursor.getColumnIndex("MDM_StudentsHavingMDMCount6to8")));
            School.setSS_PresentPrincepleCount(cursor.getString(cursor.getColumnIndex("SS_PresentPrincepleCount")));
            School.setSS_PresentTeacherCount(cursor.getString(cursor.getColumnIndex("SS_PresentTeacherCount")));
            School.setSS_PresentShikshaMitraOrAnudeshakCount(cursor.getString(cursor.getColumnIndex("SS_PresentShikshaMitraOrAnudeshakCount")));
            School.setSS_AbsentPrincepleCount(cursor.getString(cursor.getColumnIndex("SS_AbsentPrincepleCount")));
            School.setSS_AbsentTeacherCount(cursor.getString(cursor.getColumnIndex("SS_AbsentTeacherCount")));
            School.setSS_AbsentShikshaMitraOrAnudeshakCount(cursor.getString(cursor.getColumnIndex("SS_AbsentShikshaMitraOrAnudeshakCount")));
            School.setSS_IsAbsentApplicationAvailable(cursor.getString(cursor.getColumnIndex("SS_IsAbsentApplicationAvailable")));
            School.setSS_IsAbsentApplicationAvailableRemark(cursor.getString(cursor.getColumnIndex("SS_IsAbsentApplicationAvailableRemark")));
            School.setSS_EnrolledMStudent(cursor.getString(cursor.getColumnIndex("SS_EnrolledMStudent")));
            School.setSS_EnrolledFStudent(cursor.getString(cursor.getColumnIndex("SS_EnrolledFStudent")));
            School.setSS_PresentMStudent(cursor.getString(cursor.getColumnIndex("SS_PresentMStudent")));
            School.setSS_PresentFStudent(cursor.getString(cursor.getColumnIndex("SS_PresentFStudent")));
            School.setSS_IsLearningOutcomeMonetering(cursor.getString(cursor.getColumnIndex("SS_IsLearningOutcomeMonetering")));
            School.setSS_UseOfLessionPlan(cursor.getString(cursor.getColumnIndex("SS_UseOfLessionPlan")));
            School.setSS_UseOfDikshaApp(cursor.getString(cursor.getColumnIndex("SS_UseOfDikshaApp")));
            School.setSS_UseOfAadharshila(cursor.getString(cursor.getColumnIndex("SS_UseOfAadharshila")));
            School.setSS_IsRemedialClass(cursor.getString(cursor.getColumnIndex("SS_IsRemedialClass")));
            School.setSS_IsStudentReportCard(cursor.getString(cursor.getColumnIndex("SS_IsStudentReportCard")));
            School.setSS_IsSchoolLibraryInUse(cursor.getString(cursor.getColumnIndex("SS_IsSchoolLibraryInUse")));
            School.setSS_IsARPnARGFeedback(cursor.getString(cursor.getColumnIndex("SS_IsARPnARGFeedback")));
            School.setSS_IsSubjectWiseBooksDistribution(cursor.getString(cursor.getColumnIndex("SS_IsSubjectWiseBooksDistribution")));
            School.setSS_IsSchoolUniformBagShoesDistributed(cursor.getString(cursor.getColumnIndex("SS_IsSchoolUniformBagShoesDistributed")));
            School.setP02_AddedBy(cursor.getString(cursor.getColumnIndex("P02_AddedBy")));
            School.setO12_AddedBy(cursor.getString(cursor.getColumnIndex("O12_AddedBy")));
            // InspectionDate is copied as stored, as text, with no parsing or formatting.
            School.setInspectionDate(cursor.getString(cursor.getColumnIndex("InspectionDate")));
            School.setO10_PostID(cursor.getString(cursor.getColumnIndex("O10_PostID")));
            // Latitude and longitude are read as text. A coordinate stored as a number, such as
            // 26.85, comes back as "26.85".
            School.setLattitude(cursor.getString(cursor.getColumnIndex("Lattitude")));
            School.setLongitude(cursor.getString(cursor.getColumnIndex("Longitude")));
            School.setDeviceID(cursor.getString(cursor.getColumnIndex("DeviceID")));
            School.setRemark(cursor.getString(cursor.getColumnIndex("Remark")));
            School.setCurrentLocation(cursor.getString(cursor.getColumnIndex("CurrentLocation")));
            School.setDuration(cursor.getString(cursor.getColumnIndex("Duration")));
            School.setApp_RandomID(cursor.getString(cursor.getColumnIndex("App_RandomID")));
            School.setAddedON(cursor.getString(cursor.getColumnIndex("AddedON")));
            School.setIsActive(cursor.getString(cursor.getColumnIndex("IsActive")));
            School.setApk_Version(cursor.getString(cursor.getColumnIndex("Apk_Version")));
            School.setUser_MobileNo(cursor.getString(cursor.getColumnIndex("User_MobileNo")));
            // The school-closed fields are read from every row, open or closed. For an open school
            // they are usually null, and callers must expect that.
            School.setIsSchoolClose(cursor.getString(cursor.getColumnIndex("IsSchoolClose")));
            School.setReasonId(cursor.getString(cursor.getColumnIndex("ReasonId")));
            School.setReason_Name(cursor.getString(cursor.getColumnIndex("Reason_Name")));
            School.setRemark_InCaseOfSchoolClose(cursor.getString(cursor.getColumnIndex("Remark_InCaseOfSchoolClose")));
            School.setSS_LeaveReffrenceNo(cursor.getString(cursor.getColumnIndex("SS_LeaveReffrenceNo")));
            School.setSS_IsMappingOf_Student(cursor.getString(cursor.getColumnIndex("SS_IsMappingOf_Student")));
            School.setSS_IsRemedial_ClassesOpen(cursor.getString(cursor.getColumnIndex("SS_IsRemedial_ClassesOpen")));
            School.setSS_IsUsesOf_RemedialClasses(cursor.getString(cursor.getColumnIndex("SS_IsUsesOf_RemedialClasses")));
            School.setSS_IsAdded_GuardianStudent_WhatsappGroupMoreThan25(cursor.getString(cursor.getColumnIndex("SS_IsAdded_GuardianStudent_WhatsappGroupMoreThan25")));
            School.setSS_IsTeacherCompleteSyllabus_OnDeekshaMoreThan25(cursor.getString(cursor.getColumnIndex("SS_IsTeacherCompleteSyllabus_OnDeekshaMoreThan25")));
            School.setSS_IsStudentCompleteSyllabus_OnDeekshaMoreThan25(cursor.getString(cursor.getColumnIndex("SS_IsStudentCompleteSyllabus_OnDeekshaMoreThan25")));
            School.setSS_SanchalanOfSandarshika_ByTeacher(cursor.getString(cursor.getColumnIndex("SS_SanchalanOfSandarshika_ByTeacher")));
            School.setSS_IsDistributeBooks_ForStudent19_20(cursor.getString(cursor.getColumnIndex("SS_IsDistributeBooks_ForStudent19_20")));
            School.setSS_IsDistributeBooks_ForStudent20_21(cursor.getString(cursor.getColumnIndex("SS_IsDistributeBooks_ForStudent20_21")));
            School.setSS_IsMeetingOf_ShikshakShankulAndTeacher(cursor.getString(cursor.getColumnIndex("SS_IsMeetingOf_ShikshakShankulAndTeacher")));
            School.setSS_IsFeedbackAndHelp_ByARP_SRG(cursor.getString(cursor.getColumnIndex("SS_IsFeedbackAndHelp_ByARP_SRG")));
            School.setSS_HowHelpfulFeedback_ToTeacher(cursor.getString(cursor.getColumnIndex("SS_HowHelpfulFeedback_ToTeacher")));
            School.setSS_IsSendReportCard_ToStudent(cursor.getString(cursor.getColumnIndex("SS_IsSendReportCard_ToStudent")));
            School.setSS_IsDistributeUniformBagSocks_ToStudent19_20(cursor.getString(cursor.getColumnIndex("SS_IsDistributeUniformBagSocks_ToStudent19_20")));
            School.setSS_IsDistributeUniformBagSocks_ToStudent20_21(cursor.getString(cursor.getColumnIndex("SS_IsDistributeUniformBagSocks_ToStudent20_21")));
            School.setSS_HowMuchTime_ThisSchool_BePrerak_Month(cursor.getString(cursor.getColumnIndex("SS_HowMuchTime_ThisSchool_BePrerak_Month")));
            School.setSS_HowMuchTime_ThisSchool_BePrerak_Year(cursor.getString(cursor.getColumnIndex("SS_HowMuchTime_ThisSchool_BePrerak_Year")));

            // Rows are added in cursor order. The query has no ORDER BY, so several inspections of
            // one school come back in no guaranteed order.
            getListOfAnswersFrom_tbl_RandomSSupervision.add(School);
            cursor.moveToNext();
        }

        // As in the first method, the cursor is closed only after every row has been copied into
        // the list.
        cursor.close();
        return getListOfAnswersFrom_tbl_RandomSSupervision;
    }

    /**
     * Looks up Duration by Common_Id alone and takes the first matching row. No row or a stored
     * null comes back as "".
     */
    public String getInspectionRecordedTimeBySchoolCode(String schoolCode, String Common_Id) {
        String Duration = "";
        String getRecordedTimeBySchoolCode = "select Duration from tbl_RandomInspectionWithKayakalpnSSupervision where Common_Id=?";
        Cursor cursor = sqLiteDatabase.rawQuery(getRecordedTimeBySchoolCode, new String[]{String.valueOf(Common_Id)});
        if (cursor.moveToFirst()) {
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

    /**
     * Records one error in tbl_EL03_ErrorLog as not yet sent (ErrorLog_IsSyncked 'false'), with the
     * device id from the "DeviceID" preferences. Columns: title -> MethodName, dateTime ->
     * ErrorOccursDateTime, latlong -> PhysicalPath, module -> ControllerName, esMessage ->
     * ErrorDescription, esStackTrace -> StackTraceDesc, geo -> BrowserVersion. Returns the new
     * ErrorLogID, or -1 if the insert fails.
     */
    public long insertExceptionDetails(String title, String dateTime, String latlong, String module,
                                       String esMessage, String esStackTrace, String geo){

        ContentValues cv = new ContentValues();
        cv.put("MethodName", title);
        cv.put("ErrorOccursDateTime", dateTime);
        cv.put("PhysicalPath", latlong);
        cv.put("ControllerName", module);
        cv.put("ErrorDescription", esMessage);
        cv.put("StackTraceDesc", esStackTrace);
        cv.put("BrowserVersion", geo);
        cv.put("Device_Id", context.getSharedPreferences("DeviceID", Context.MODE_PRIVATE).getString("DeviceID", ""));
        cv.put("ErrorLog_IsSyncked", "false");
        return sqLiteDatabase.insert("tbl_EL03_ErrorLog", null, cv);
    }
}
