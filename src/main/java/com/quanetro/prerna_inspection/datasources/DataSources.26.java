package com.quanetro.prerna_inspection.datasources;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import com.quanetro.prerna_inspection.Entity.School;
import com.quanetro.prerna_inspection.InspectionNewWork.tbl_RandomInspectionWithKayakalpnSSupervision;
import java.util.ArrayList;
import java.util.List;

/**
 * Both queries go through sqLiteDatabase directly, so it must be set to an open database before
 * either method runs. Each method opens its own cursor and closes it before returning.
 */
public class DataSources  {
    SQLiteDatabase sqLiteDatabase;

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


}
