package com.quanetro.prerna_inspection.datasources;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import com.quanetro.prerna_inspection.InspectionNewWork.tbl_RandomInspectionWithKayakalpnSSupervision;
import com.quanetro.prerna_inspection.InspectionNewWork.tbl_RandomInspectionWithKayakalpnSSupervisionPhotos;
import java.util.ArrayList;
import java.util.List;

/**
 * Every method here reads or writes through sqLiteDatabase, so it must be open before any call.
 */
public class DataSources {
  SQLiteDatabase sqLiteDatabase;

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
}
