package com.quanetro.prerna_inspection.datasources;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Base64;
import com.quanetro.prerna_inspection.Entity.School_Details;
import com.quanetro.prerna_inspection.Entity.Teacher;
import com.quanetro.prerna_inspection.Entity.Teacher_ws;
import com.quanetro.prerna_inspection.Entity.tbl_RandomInspectionDetails;
import com.quanetro.prerna_inspection.Entity.tbl_RandomInspectionPhotos;
import com.quanetro.prerna_inspection.ExceptionHandling.EL03_ErrorLog;
import com.quanetro.prerna_inspection.Registration_OTP_Login_Class.Entity.P02_Person;
import com.quanetro.prerna_inspection.Registration_OTP_Login_Class.Entity.User;
import com.quanetro.prerna_inspection.sqlitehelper.SqliteHelper;

import java.nio.charset.Charset;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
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
     * the time of any later call. "kk" counts hours 1 to 24, so five past midnight prints as
     * "24:05:00", not "00:05:00".
     */
    SimpleDateFormat sdf1 = new SimpleDateFormat("dd/MM/yyyy kk:mm:ss", new Locale("en"));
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


    public List<EL03_ErrorLog> getAllNotTransferredException() {
        List<EL03_ErrorLog> samples = new ArrayList<EL03_ErrorLog>();
        return samples;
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

    //row count of the count query on tbl_School_Details
    public int getMaxcountforallschool() {
        Cursor cursor;
        String QUERY = "select count(*) from tbl_School_Details";
        cursor = sqLiteDatabase.rawQuery(QUERY, null);
        int count = cursor.getCount();
        return count;
    }

    //row count of the count query on tbl_School_Details
    public int getMaxcountforallinspectschool() {
        Cursor cursor;
        String QUERY = "select count(*) from tbl_School_Details";
        cursor = sqLiteDatabase.rawQuery(QUERY, null);
        int count = cursor.getCount();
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

}
