package com.quanetro.prerna_inspection.datasources;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import com.quanetro.prerna_inspection.Entity.Block;
import com.quanetro.prerna_inspection.Entity.GramPanchayat;
import com.quanetro.prerna_inspection.Entity.School;
import com.quanetro.prerna_inspection.Entity.Teachers;
import com.quanetro.prerna_inspection.Entity.Town;
import com.quanetro.prerna_inspection.Entity.Ward;
import com.quanetro.prerna_inspection.Entity.tbl_RandomInspectionPhotos;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

/**
 * Data access over one SQLiteDatabase. Every method uses the sqLiteDatabase field, which must be
 * opened and assigned before any call. Inserts return the new row id or -1 on failure; updates
 * return the number of rows changed.
 */
public class DataSources {
    SQLiteDatabase sqLiteDatabase;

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

        return sqLiteDatabase.update("tbl_Ward", cv, null, null);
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
        String selectQuery = "select SchoolName,TeacherCount,SchoolAddress from tbl_School_Info where SchoolCode = ?";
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


}
