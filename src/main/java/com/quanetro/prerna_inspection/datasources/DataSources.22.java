package com.quanetro.prerna_inspection.datasources;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import com.quanetro.prerna_inspection.InspectionNewWork.tbl_RandomInspectionWithKayakalpnSSupervision;
import com.quanetro.prerna_inspection.InspectionNewWork.tbl_RandomInspectionWithKayakalpnSSupervisionPhotos;
import java.util.ArrayList;
import java.util.List;

// Database readers that load school inspection records and their photo records from
// the local SQLite database into lists.
public class DataSources {

    /**
     * Both readers call rawQuery on this field, so an open database has to be assigned to it
     * before either method runs. While it is null, every call fails with a NullPointerException.
     */
    SQLiteDatabase sqLiteDatabase;

    // Returns all saved inspection records whose RandomInspKKSS_Id matches the given id.
    public List<tbl_RandomInspectionWithKayakalpnSSupervision> getInspectionReportOfPerticularSchool(String school_id) {
        // A new list is built on every call. It is empty, never null, when no row matches. The
        // query has no ORDER BY, so the element order is whatever SQLite returns.
        List<tbl_RandomInspectionWithKayakalpnSSupervision> randomInspectionList = new ArrayList<tbl_RandomInspectionWithKayakalpnSSupervision>();
        String query = "select * from tbl_RandomInspectionWithKayakalpnSSupervision where RandomInspKKSS_Id = ?";
        // The id is bound as a ? argument and not joined into the SQL text, so quotes or other SQL
        // characters in it cannot change the statement. String.valueOf turns a null id into the
        // text "null", so a null id only matches rows that store that literal text.
        Cursor cursor = sqLiteDatabase.rawQuery(query, new String[]{String.valueOf(school_id)});
        // On an empty result, moveToFirst returns false and isAfterLast is already true. The while
        // test then fails at once and the method returns an empty list.
        cursor.moveToFirst();
        while (!cursor.isAfterLast()) {
            tbl_RandomInspectionWithKayakalpnSSupervision tbl_randomInspection = new tbl_RandomInspectionWithKayakalpnSSupervision();
            // Every name passed to getColumnIndex must match a table column exactly. A missing or
            // renamed column gives -1, and getString(-1) throws, so the whole read fails instead
            // of skipping one field. getString returns null for SQL NULL and the text form for
            // numeric columns. Counts, grant amounts and coordinates therefore all reach the model
            // as strings.
            tbl_randomInspection.setCommon_Id(cursor.getString(cursor.getColumnIndex("Common_Id")));
            tbl_randomInspection.setRandomInspKKSS_Id(cursor.getString(cursor.getColumnIndex("RandomInspKKSS_Id")));
            tbl_randomInspection.setDistrict_Id(cursor.getString(cursor.getColumnIndex("District_Id")));
            tbl_randomInspection.setROrU(cursor.getString(cursor.getColumnIndex("ROrU")));
            tbl_randomInspection.setBlock_Id(cursor.getString(cursor.getColumnIndex("Block_Id")));
            tbl_randomInspection.setNP_Id(cursor.getString(cursor.getColumnIndex("NP_Id")));
            tbl_randomInspection.setGP_Id(cursor.getString(cursor.getColumnIndex("GP_Id")));
            tbl_randomInspection.setTown_Id(cursor.getString(cursor.getColumnIndex("Town_Id")));
            tbl_randomInspection.setWard_Id(cursor.getString(cursor.getColumnIndex("Ward_Id")));
            tbl_randomInspection.setSchool_Id(cursor.getString(cursor.getColumnIndex("School_Id")));
            tbl_randomInspection.setSchool_UDISEcode(cursor.getString(cursor.getColumnIndex("School_UDISEcode")));
            tbl_randomInspection.setIsSynced(cursor.getString(cursor.getColumnIndex("IsSynced")));
            tbl_randomInspection.setInspectionDone(cursor.getString(cursor.getColumnIndex("InspectionDone")));
            tbl_randomInspection.setDuration(cursor.getString(cursor.getColumnIndex("Duration")));
            tbl_randomInspection.setKK_IsMultipleHandwashingUnit_Remark(cursor.getString(cursor.getColumnIndex("KK_IsMultipleHandwashingUnit_Remark")));
            tbl_randomInspection.setMDM_SchoolDevelopmentCost_Remark(cursor.getString(cursor.getColumnIndex("MDM_SchoolDevelopmentCost_Remark")));
            tbl_randomInspection.setMDM_IsMDMDistributedAsPerQuantity_Remark(cursor.getString(cursor.getColumnIndex("MDM_IsMDMDistributedAsPerQuantity_Remark")));
            tbl_randomInspection.setMDM_IsMDMPrepairedAsPerMenu_Remark(cursor.getString(cursor.getColumnIndex("MDM_IsMDMPrepairedAsPerMenu_Remark")));
            tbl_randomInspection.setMDM_IsMDMDistributionWithProperFacility_Remark(cursor.getString(cursor.getColumnIndex("MDM_IsMDMDistributionWithProperFacility_Remark")));
            tbl_randomInspection.setKK_DrinkingWater(cursor.getString(cursor.getColumnIndex("KK_DrinkingWater")));
            tbl_randomInspection.setKK_DrinkingWater_Remark(cursor.getString(cursor.getColumnIndex("KK_DrinkingWater_Remark")));
            tbl_randomInspection.setKK_ToiletIsInUse_Girls(cursor.getString(cursor.getColumnIndex("KK_ToiletIsInUse_Girls")));
            tbl_randomInspection.setKK_ToiletIsInUse_Boys(cursor.getString(cursor.getColumnIndex("KK_ToiletIsInUse_Boys")));
            tbl_randomInspection.setKK_ToiletIsInUse_Girls_Remarks(cursor.getString(cursor.getColumnIndex("KK_ToiletIsInUse_Girls_Remarks")));
            tbl_randomInspection.setKK_AvailabilityofTapWaterinToilet(cursor.getString(cursor.getColumnIndex("KK_AvailabilityofTapWaterinToilet")));
            tbl_randomInspection.setKK_TilinginToilets(cursor.getString(cursor.getColumnIndex("KK_TilinginToilets")));
            tbl_randomInspection.setKK_IsHandicapToiletAvailable(cursor.getString(cursor.getColumnIndex("KK_IsHandicapToiletAvailable")));
            tbl_randomInspection.setKK_IsMultipleHandwashingUnit(cursor.getString(cursor.getColumnIndex("KK_IsMultipleHandwashingUnit")));
            tbl_randomInspection.setKK_IsKitchenAvailable(cursor.getString(cursor.getColumnIndex("KK_IsKitchenAvailable")));
            tbl_randomInspection.setKK_TilingofClassRooms(cursor.getString(cursor.getColumnIndex("KK_TilingofClassRooms")));
            tbl_randomInspection.setKK_IsBlackboardAvailable(cursor.getString(cursor.getColumnIndex("KK_IsBlackboardAvailable")));
            tbl_randomInspection.setKK_NoUseofBlackBoardReason(cursor.getString(cursor.getColumnIndex("KK_NoUseofBlackBoardReason")));
            tbl_randomInspection.setKK_PaintingofSchools(cursor.getString(cursor.getColumnIndex("KK_PaintingofSchools")));
            tbl_randomInspection.setKK_RampWithRailingAvailable(cursor.getString(cursor.getColumnIndex("KK_RampWithRailingAvailable")));
            tbl_randomInspection.setKK_IsElectricWiringInClassRooms(cursor.getString(cursor.getColumnIndex("KK_IsElectricWiringInClassRooms")));
            tbl_randomInspection.setKK_IsElectrificationOfSchool(cursor.getString(cursor.getColumnIndex("KK_IsElectrificationOfSchool")));
            tbl_randomInspection.setKK_IsSchoolInfraSatisfactory(cursor.getString(cursor.getColumnIndex("KK_IsSchoolInfraSatisfactory")));
            tbl_randomInspection.setKK_IsKitchenSedAvailable(cursor.getString(cursor.getColumnIndex("KK_IsKitchenSedAvailable")));
            tbl_randomInspection.setKK_SedAvailable_PlaceOfCookingFood(cursor.getString(cursor.getColumnIndex("KK_SedAvailable_PlaceOfCookingFood")));
            tbl_randomInspection.setKK_CompositGrant_2019_20_Available(cursor.getString(cursor.getColumnIndex("KK_CompositGrant_2019_20_Available")));
            tbl_randomInspection.setKK_CompositGrant_2019_20_Spend(cursor.getString(cursor.getColumnIndex("KK_CompositGrant_2019_20_Spend")));
            tbl_randomInspection.setKK_CompositGrant_2019_20_Remaining(cursor.getString(cursor.getColumnIndex("KK_CompositGrant_2019_20_Remaining")));
            tbl_randomInspection.setKK_CompositGrant_2020_21_Available(cursor.getString(cursor.getColumnIndex("KK_CompositGrant_2020_21_Available")));
            tbl_randomInspection.setKK_CompositGrant_2020_21_Spend(cursor.getString(cursor.getColumnIndex("KK_CompositGrant_2020_21_Spend")));
            tbl_randomInspection.setKK_CompositGrant_2020_21_Remaining(cursor.getString(cursor.getColumnIndex("KK_CompositGrant_2020_21_Remaining")));
            tbl_randomInspection.setKK_IsOperationKayakalpHelpedbyGramPardhan(cursor.getString(cursor.getColumnIndex("KK_IsOperationKayakalpHelpedbyGramPardhan")));
            tbl_randomInspection.setMDM_IsMDMDistributionWithProperFacility(cursor.getString(cursor.getColumnIndex("MDM_IsMDMDistributionWithProperFacility")));
            tbl_randomInspection.setMDM_IsMDMPrepairedAsPerMenu(cursor.getString(cursor.getColumnIndex("MDM_IsMDMPrepairedAsPerMenu")));
            tbl_randomInspection.setMDM_IsMDMDistributedAsPerQuantity(cursor.getString(cursor.getColumnIndex("MDM_IsMDMDistributedAsPerQuantity")));
            tbl_randomInspection.setMDM_IsMondayFoodDistribution(cursor.getString(cursor.getColumnIndex("MDM_IsMondayFoodDistribution")));
            tbl_randomInspection.setMDM_IsWednesdayMilkDistribution(cursor.getString(cursor.getColumnIndex("MDM_IsWednesdayMilkDistribution")));
            tbl_randomInspection.setMDM_MDMRegisteredStudentsCount(cursor.getString(cursor.getColumnIndex("MDM_MDMRegisteredStudentsCount")));
            tbl_randomInspection.setMDM_StudentsHavingMDMCount(cursor.getString(cursor.getColumnIndex("MDM_StudentsHavingMDMCount")));
            tbl_randomInspection.setMDM_StudentsHavingMDMDay1(cursor.getString(cursor.getColumnIndex("MDM_StudentsHavingMDMDay1")));
            tbl_randomInspection.setMDM_StudentsHavingMDMDay2(cursor.getString(cursor.getColumnIndex("MDM_StudentsHavingMDMDay2")));
            tbl_randomInspection.setMDM_StudentsHavingMDMDay3(cursor.getString(cursor.getColumnIndex("MDM_StudentsHavingMDMDay3")));
            tbl_randomInspection.setMDM_IsStipnedToCook(cursor.getString(cursor.getColumnIndex("MDM_IsStipnedToCook")));
            tbl_randomInspection.setMDM_IsStipnedToCookRemark(cursor.getString(cursor.getColumnIndex("MDM_IsStipnedToCookRemark")));
            tbl_randomInspection.setMDM_IsStipnedToCookMonth(cursor.getString(cursor.getColumnIndex("MDM_IsStipnedToCookMonth")));
            tbl_randomInspection.setMDM_IsStipnedToCookYear(cursor.getString(cursor.getColumnIndex("MDM_IsStipnedToCookYear")));
            tbl_randomInspection.setMDM_ModeOfFoodPrepairation(cursor.getString(cursor.getColumnIndex("MDM_ModeOfFoodPrepairation")));
            tbl_randomInspection.setMDM_ModeOfFoodPrepairationRemark(cursor.getString(cursor.getColumnIndex("MDM_ModeOfFoodPrepairationRemark")));
            tbl_randomInspection.setMDM_SchoolDevelopmentCost(cursor.getString(cursor.getColumnIndex("MDM_SchoolDevelopmentCost")));
            tbl_randomInspection.setMDM_IsSufficientAvailabilityOfFood(cursor.getString(cursor.getColumnIndex("MDM_IsSufficientAvailabilityOfFood")));
            tbl_randomInspection.setMDM_MDMRegisteredStudentsCount1to5(cursor.getString(cursor.getColumnIndex("MDM_MDMRegisteredStudentsCount1to5")));
            tbl_randomInspection.setMDM_MDMRegisteredStudentsCount6to8(cursor.getString(cursor.getColumnIndex("MDM_MDMRegisteredStudentsCount6to8")));
            tbl_randomInspection.setMDM_StudentsHavingMDMCount1to5(cursor.getString(cursor.getColumnIndex("MDM_StudentsHavingMDMCount1to5")));
            tbl_randomInspection.setMDM_StudentsHavingMDMCount6to8(cursor.getString(cursor.getColumnIndex("MDM_StudentsHavingMDMCount6to8")));
            tbl_randomInspection.setSS_PresentPrincepleCount(cursor.getString(cursor.getColumnIndex("SS_PresentPrincepleCount")));
            tbl_randomInspection.setSS_PresentTeacherCount(cursor.getString(cursor.getColumnIndex("SS_PresentTeacherCount")));
            tbl_randomInspection.setSS_PresentShikshaMitraOrAnudeshakCount(cursor.getString(cursor.getColumnIndex("SS_PresentShikshaMitraOrAnudeshakCount")));
            tbl_randomInspection.setSS_AbsentPrincepleCount(cursor.getString(cursor.getColumnIndex("SS_AbsentPrincepleCount")));
            tbl_randomInspection.setSS_AbsentTeacherCount(cursor.getString(cursor.getColumnIndex("SS_AbsentTeacherCount")));
            tbl_randomInspection.setSS_AbsentShikshaMitraOrAnudeshakCount(cursor.getString(cursor.getColumnIndex("SS_AbsentShikshaMitraOrAnudeshakCount")));
            // The setter name and the column name differ here. The value for
            // setTeacherOnTrainingCount is read from SS_AbsentTeacherOnTraining.
            tbl_randomInspection.setTeacherOnTrainingCount(cursor.getString(cursor.getColumnIndex("SS_AbsentTeacherOnTraining")));
            tbl_randomInspection.setSS_IsAbsentApplicationAvailable(cursor.getString(cursor.getColumnIndex("SS_IsAbsentApplicationAvailable")));
            tbl_randomInspection.setSS_IsAbsentApplicationAvailableRemark(cursor.getString(cursor.getColumnIndex("SS_IsAbsentApplicationAvailableRemark")));
            tbl_randomInspection.setSS_EnrolledMStudent(cursor.getString(cursor.getColumnIndex("SS_EnrolledMStudent")));
            tbl_randomInspection.setSS_EnrolledFStudent(cursor.getString(cursor.getColumnIndex("SS_EnrolledFStudent")));
            tbl_randomInspection.setSS_PresentMStudent(cursor.getString(cursor.getColumnIndex("SS_PresentMStudent")));
            tbl_randomInspection.setSS_PresentFStudent(cursor.getString(cursor.getColumnIndex("SS_PresentFStudent")));
            tbl_randomInspection.setSS_IsLearningOutcomeMonetering(cursor.getString(cursor.getColumnIndex("SS_IsLearningOutcomeMonetering")));
            tbl_randomInspection.setSS_UseOfLessionPlan(cursor.getString(cursor.getColumnIndex("SS_UseOfLessionPlan")));
            tbl_randomInspection.setSS_UseOfDikshaApp(cursor.getString(cursor.getColumnIndex("SS_UseOfDikshaApp")));
            tbl_randomInspection.setSS_UseOfAadharshila(cursor.getString(cursor.getColumnIndex("SS_UseOfAadharshila")));
            tbl_randomInspection.setSS_IsRemedialClass(cursor.getString(cursor.getColumnIndex("SS_IsRemedialClass")));
            tbl_randomInspection.setSS_IsStudentReportCard(cursor.getString(cursor.getColumnIndex("SS_IsStudentReportCard")));
            tbl_randomInspection.setSS_IsSchoolLibraryInUse(cursor.getString(cursor.getColumnIndex("SS_IsSchoolLibraryInUse")));
            tbl_randomInspection.setSS_IsARPnARGFeedback(cursor.getString(cursor.getColumnIndex("SS_IsARPnARGFeedback")));
            tbl_randomInspection.setSS_IsSubjectWiseBooksDistribution(cursor.getString(cursor.getColumnIndex("SS_IsSubjectWiseBooksDistribution")));
            tbl_randomInspection.setSS_IsSchoolUniformBagShoesDistributed(cursor.getString(cursor.getColumnIndex("SS_IsSchoolUniformBagShoesDistributed")));
            tbl_randomInspection.setP02_AddedBy(cursor.getString(cursor.getColumnIndex("P02_AddedBy")));
            tbl_randomInspection.setO12_AddedBy(cursor.getString(cursor.getColumnIndex("O12_AddedBy")));
            tbl_randomInspection.setInspectionDate(cursor.getString(cursor.getColumnIndex("InspectionDate")));
            tbl_randomInspection.setO10_PostID(cursor.getString(cursor.getColumnIndex("O10_PostID")));
            tbl_randomInspection.setLattitude(cursor.getString(cursor.getColumnIndex("Lattitude")));
            tbl_randomInspection.setLongitude(cursor.getString(cursor.getColumnIndex("Longitude")));
            tbl_randomInspection.setDeviceID(cursor.getString(cursor.getColumnIndex("DeviceID")));
            tbl_randomInspection.setRemark(cursor.getString(cursor.getColumnIndex("Remark")));
            tbl_randomInspection.setCurrentLocation(cursor.getString(cursor.getColumnIndex("CurrentLocation")));
            tbl_randomInspection.setDuration(cursor.getString(cursor.getColumnIndex("Duration")));
            tbl_randomInspection.setApp_RandomID(cursor.getString(cursor.getColumnIndex("App_RandomID")));
            tbl_randomInspection.setAddedON(cursor.getString(cursor.getColumnIndex("AddedON")));
            tbl_randomInspection.setIsActive(cursor.getString(cursor.getColumnIndex("IsActive")));
            tbl_randomInspection.setApk_Version(cursor.getString(cursor.getColumnIndex("Apk_Version")));
            tbl_randomInspection.setUser_MobileNo(cursor.getString(cursor.getColumnIndex("User_MobileNo")));
            tbl_randomInspection.setIsSchoolClose(cursor.getString(cursor.getColumnIndex("IsSchoolClose")));
            tbl_randomInspection.setReasonId(cursor.getString(cursor.getColumnIndex("ReasonId")));
            tbl_randomInspection.setReason_Name(cursor.getString(cursor.getColumnIndex("Reason_Name")));
            tbl_randomInspection.setRemark_InCaseOfSchoolClose(cursor.getString(cursor.getColumnIndex("Remark_InCaseOfSchoolClose")));
            tbl_randomInspection.setSS_LeaveReffrenceNo(cursor.getString(cursor.getColumnIndex("SS_LeaveReffrenceNo")));
            tbl_randomInspection.setSS_IsMappingOf_Student(cursor.getString(cursor.getColumnIndex("SS_IsMappingOf_Student")));
            tbl_randomInspection.setSS_IsRemedial_ClassesOpen(cursor.getString(cursor.getColumnIndex("SS_IsRemedial_ClassesOpen")));
            tbl_randomInspection.setSS_IsUsesOf_RemedialClasses(cursor.getString(cursor.getColumnIndex("SS_IsUsesOf_RemedialClasses")));
            tbl_randomInspection.setSS_IsAdded_GuardianStudent_WhatsappGroupMoreThan25(cursor.getString(cursor.getColumnIndex("SS_IsAdded_GuardianStudent_WhatsappGroupMoreThan25")));
            tbl_randomInspection.setSS_IsTeacherCompleteSyllabus_OnDeekshaMoreThan25(cursor.getString(cursor.getColumnIndex("SS_IsTeacherCompleteSyllabus_OnDeekshaMoreThan25")));
            tbl_randomInspection.setSS_IsStudentCompleteSyllabus_OnDeekshaMoreThan25(cursor.getString(cursor.getColumnIndex("SS_IsStudentCompleteSyllabus_OnDeekshaMoreThan25")));
            tbl_randomInspection.setSS_SanchalanOfSandarshika_ByTeacher(cursor.getString(cursor.getColumnIndex("SS_SanchalanOfSandarshika_ByTeacher")));
            tbl_randomInspection.setSS_IsDistributeBooks_ForStudent19_20(cursor.getString(cursor.getColumnIndex("SS_IsDistributeBooks_ForStudent19_20")));
            tbl_randomInspection.setSS_IsDistributeBooks_ForStudent20_21(cursor.getString(cursor.getColumnIndex("SS_IsDistributeBooks_ForStudent20_21")));
            tbl_randomInspection.setSS_IsMeetingOf_ShikshakShankulAndTeacher(cursor.getString(cursor.getColumnIndex("SS_IsMeetingOf_ShikshakShankulAndTeacher")));
            tbl_randomInspection.setSS_IsFeedbackAndHelp_ByARP_SRG(cursor.getString(cursor.getColumnIndex("SS_IsFeedbackAndHelp_ByARP_SRG")));
            tbl_randomInspection.setSS_HowHelpfulFeedback_ToTeacher(cursor.getString(cursor.getColumnIndex("SS_HowHelpfulFeedback_ToTeacher")));
            tbl_randomInspection.setSS_IsSendReportCard_ToStudent(cursor.getString(cursor.getColumnIndex("SS_IsSendReportCard_ToStudent")));
            tbl_randomInspection.setSS_IsDistributeUniformBagSocks_ToStudent19_20(cursor.getString(cursor.getColumnIndex("SS_IsDistributeUniformBagSocks_ToStudent19_20")));
            tbl_randomInspection.setSS_IsDistributeUniformBagSocks_ToStudent20_21(cursor.getString(cursor.getColumnIndex("SS_IsDistributeUniformBagSocks_ToStudent20_21")));
            tbl_randomInspection.setSS_HowMuchTime_ThisSchool_BePrerak_Month(cursor.getString(cursor.getColumnIndex("SS_HowMuchTime_ThisSchool_BePrerak_Month")));
            tbl_randomInspection.setSS_HowMuchTime_ThisSchool_BePrerak_Year(cursor.getString(cursor.getColumnIndex("SS_HowMuchTime_ThisSchool_BePrerak_Year")));

            randomInspectionList.add(tbl_randomInspection);
            // Advancing the cursor is what ends the loop. Once the last row has been passed,
            // isAfterLast becomes true.
            cursor.moveToNext();
        }
        return randomInspectionList;
    }

    // Returns all saved photo records that belong to the given inspection id.
    public List<tbl_RandomInspectionWithKayakalpnSSupervisionPhotos> select_List_Of_tbl_RandomInspectionPhotosNewForReport(String randomInspectionID) {
        List<tbl_RandomInspectionWithKayakalpnSSupervisionPhotos> randomInspectionPhotosList = new ArrayList<tbl_RandomInspectionWithKayakalpnSSupervisionPhotos>();
        // Photos are tied to their inspection through RandomInspKKSS_Id, the same column the
        // inspection reader filters on. The RandomInspKKSS_Id of a loaded inspection record is
        // therefore the value to pass here.
        String query = "select  *  from tbl_RandomInspectionWithKayakalpnSSupervisionPhotos where  RandomInspKKSS_Id = ?";
        // As in the inspection reader, a null id is bound as the text "null" and only matches rows
        // holding that text.
        Cursor cursor = sqLiteDatabase.rawQuery(query, new String[]{String.valueOf(randomInspectionID)});

        // An empty result skips the loop and gives an empty list, never null.
        cursor.moveToFirst();
        while (!cursor.isAfterLast()) {
            tbl_RandomInspectionWithKayakalpnSSupervisionPhotos tbl_randomInspectionPhotos = new tbl_RandomInspectionWithKayakalpnSSupervisionPhotos();
            tbl_randomInspectionPhotos.setRandomInspKKSS_ServerId(cursor.getString(cursor.getColumnIndex("RandomInspKKSS_ServerId")));
            tbl_randomInspectionPhotos.setRandomInspKKSS_Id(cursor.getString(cursor.getColumnIndex("RandomInspKKSS_Id")));
            tbl_randomInspectionPhotos.setPhotoType(cursor.getString(cursor.getColumnIndex("PhotoType")));
            tbl_randomInspectionPhotos.setPhotoPath(cursor.getString(cursor.getColumnIndex("PhotoPath")));
            // The column is spelled Lattitude in the table while the setter is setLatitude. This
            // string has to keep the table's spelling, or getColumnIndex returns -1 and the read
            // throws.
            tbl_randomInspectionPhotos.setLatitude(cursor.getString(cursor.getColumnIndex("Lattitude")));
            tbl_randomInspectionPhotos.setLongitude(cursor.getString(cursor.getColumnIndex("Longitude")));
            tbl_randomInspectionPhotos.setDevice_Id(cursor.getString(cursor.getColumnIndex("Device_Id")));
            tbl_randomInspectionPhotos.setClickedAt(cursor.getString(cursor.getColumnIndex("ClickedAt")));

            tbl_randomInspectionPhotos.setFileName(cursor.getString(cursor.getColumnIndex("FileName")));
            tbl_randomInspectionPhotos.setIsFileSynced(cursor.getString(cursor.getColumnIndex("IsFileSynced")));

            randomInspectionPhotosList.add(tbl_randomInspectionPhotos);
            cursor.moveToNext();
        }

        return randomInspectionPhotosList;
    }
}
