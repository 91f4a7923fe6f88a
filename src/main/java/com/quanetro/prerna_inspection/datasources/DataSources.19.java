package com.quanetro.prerna_inspection.datasources;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import com.quanetro.prerna_inspection.InspectionNewWork.tbl_RandomInspectionWithKayakalpnSSupervision;
import java.util.ArrayList;
import java.util.List;

/**
 * Reads inspection rows from the local SQLite table and maps them into
 * tbl_RandomInspectionWithKayakalpnSSupervision objects for upload.
 */
public class DataSources {

    /**
     * Never assigned in this class, so it must be set to an open database before
     * getListOfQuestionairInspectionForIndivisualSync is called; otherwise the rawQuery call
     * throws a NullPointerException.
     */
    SQLiteDatabase sqLiteDatabase;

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


}
