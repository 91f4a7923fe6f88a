package com.quanetro.prerna_inspection.datasources;

import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;
import com.quanetro.prerna_inspection.InspectionNewWork.tbl_RandomInspectionWithKayakalpnSSupervision;

/**
 * Writes one inspection record, made of its header, Kayakalp, MDM and SS answers, as a single row
 * of the local SQLite table.
 */
public class DataSources {

    /**
     * Must hold an open database before any insert is called. Nothing in this class assigns it, so
     * it has to be set from outside.
     */
    SQLiteDatabase sqLiteDatabase;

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

}
