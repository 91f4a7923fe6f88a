package com.quanetro.prerna_inspection.datasources;

import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;
import com.quanetro.prerna_inspection.InspectionNewWork.tbl_RandomInspectionWithKayakalpnSSupervision;

/**
 * Writes inspection records into tbl_RandomInspectionWithKayakalpnSSupervision through the
 * SQLiteDatabase held in sqLiteDatabase.
 */
public class DataSources {

    /**
     * Must refer to an open database before any method here is called; the methods read this field
     * directly.
     */
    SQLiteDatabase sqLiteDatabase;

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
}
