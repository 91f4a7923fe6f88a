package com.quanetro.prerna_inspection.datasources;

import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;
import com.quanetro.prerna_inspection.InspectionNewWork.tbl_RandomInspectionWithKayakalpnSSupervision;

/**
 * Data access for inspection records, writing through the database held in sqLiteDatabase.
 */
public class DataSources {




    /**
     * Must refer to an open, writable database before update_RandomInspection_New runs; while it
     * is null the update call throws NullPointerException.
     */
    SQLiteDatabase sqLiteDatabase;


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


}
