package com.quanetro.prerna_inspection.datasources;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import com.quanetro.prerna_inspection.Entity.ActivityForCarriculumActivity;
import com.quanetro.prerna_inspection.Entity.District;
import com.quanetro.prerna_inspection.Entity.School_new;
import com.quanetro.prerna_inspection.Entity.UserProfile;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

/**
 * Reads and writes the local SQLite tables through sqLiteDatabase, which must be assigned and open
 * before any method here is called.
 */
public class DataSources {
    SQLiteDatabase sqLiteDatabase;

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
            Log.e("error", e.getMessage());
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
            Log.e("error", e.getMessage());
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
            Log.e("error", e.getMessage());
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
            Log.e("error", e.getMessage());
        }
        return listOfImagesPath;
    }
}
