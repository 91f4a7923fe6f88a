package com.quanetro.prerna_inspection.datasources;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.quanetro.prerna_inspection.Entity.ActivityForCarriculumActivity;
import com.quanetro.prerna_inspection.Entity.App_SchoolActivityPhoto;
import com.quanetro.prerna_inspection.Entity.School_new;
import java.util.ArrayList;
import java.util.List;

/**
 * Data access for tbl_App_School_Activity, tbl_App_School_ActivityPhoto and
 * tbl_Carriculum_Activity. sqLiteDatabase must be assigned an open database before any method
 * runs, because every method uses it directly. Sync state is stored as the text 'true' or 'false',
 * so each filter compares string literals, and a row holding any other value, including NULL,
 * matches none of them.
 */
public class DataSources {
    SQLiteDatabase sqLiteDatabase;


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
     * Sets all three flags to 'true' for every row with this ID. That moves the row out of the
     * pending queries and into getAllActivityDetailsDatasendsToServer. Returns the number of rows
     * changed, which is 0 when no row has that ID.
     */
    public int updatetbl_App_School_Activity_IsFileSynckedAfterFileSync(String SchActivity_ID) {
        int noofaffect = 0;
        String whereClause = "SchActivity_ID=?";
        String[] whereArgs = {SchActivity_ID};
        ContentValues contentValues = new ContentValues();
        contentValues.put("IsSynced", "true");
        contentValues.put("IsDataSynced", "true");
        contentValues.put("IsFileSynced", "true");
        noofaffect = sqLiteDatabase.update("tbl_App_School_Activity", contentValues, whereClause, whereArgs);

        return noofaffect;
    }

    /**
     * Flags every photo row of the given activity as sent, not a single photo. Returns the number
     * of photo rows updated.
     */
    public int updatetbl_tbl_sch_Activity_Photo_IsFileSynckedAfterFileSync(String SchActivity_ID) {
        int noofaffect = 0;
        String whereClause = "SchActivity_ID=?";
        String[] whereArgs = {SchActivity_ID};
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

}
