package com.quanetro.prerna_inspection.datasources;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import com.quanetro.prerna_inspection.InspectionNewWork.tbl_RandomInspectionWithKayakalpnSSupervision;
import java.util.ArrayList;
import java.util.List;

/**
 * Reads inspection rows from the local SQLite database through sqLiteDatabase, which must be open
 * before any query in this class runs.
 */
public class DataSources {
    SQLiteDatabase sqLiteDatabase;


    /**
     * Returns every unsynced inspection for one school, date and facilitator, one object per row.
     * There is no ORDER BY, so callers should not rely on the order of the list.
     */
    public List<tbl_RandomInspectionWithKayakalpnSSupervision> getListOfQuestionair_RandomInspectionNew( String School_Id , String InspectionDate , String Facilitator_id)
    {
        List<tbl_RandomInspectionWithKayakalpnSSupervision>  QuestionnairList= new ArrayList<>();

        // IsSynced is compared with the text 'false', so rows holding 'true', any other spelling
        // or NULL are left out. The three values are bound to the ? placeholders in the order
        // school, date, added-by.
        String query = "select  *  from tbl_RandomInspectionWithKayakalpnSSupervision where IsSynced = 'false' and School_id = ? and InspectionDate = ? and P02_AddedBy = ?";
        // String.valueOf turns a null argument into the text "null", so a null id or date is bound
        // as that word instead of throwing. It then matches no row unless a column holds that
        // exact text.
        Cursor c = sqLiteDatabase.rawQuery(query, new String[]{String.valueOf(School_Id), String.valueOf(InspectionDate), String.valueOf(Facilitator_id)});

        // On an empty result moveToFirst leaves the cursor after the last row, so the loop body
        // never runs and an empty list is returned.
        c.moveToFirst();
        while (!c.isAfterLast()) {
            // A fresh object is built for each row, so no two list entries share state.
            tbl_RandomInspectionWithKayakalpnSSupervision loggedIn_quest = new tbl_RandomInspectionWithKayakalpnSSupervision();


            // Every field is looked up by column name, so the table's column order does not
            // matter. Each name must exist, though: getColumnIndex returns -1 for an unknown name,
            // and reading index -1 fails.
            loggedIn_quest.setCommon_Id(c.getString(c.getColumnIndex("Common_Id")));
            loggedIn_quest.setRandomInspKKSS_Id(c.getString(c.getColumnIndex("RandomInspKKSS_Id")));
            loggedIn_quest.setDistrict_Id(c.getString(c.getColumnIndex("District_Id")));
            loggedIn_quest.setROrU(c.getString(c.getColumnIndex("ROrU")));
            loggedIn_quest.setBlock_Id(c.getString(c.getColumnIndex("Block_Id")));
            loggedIn_quest.setNP_Id(c.getString(c.getColumnIndex("NP_Id")));
            loggedIn_quest.setGP_Id(c.getString(c.getColumnIndex("GP_Id")));
            loggedIn_quest.setTown_Id(c.getString(c.getColumnIndex("Town_Id")));
            loggedIn_quest.setWard_Id(c.getString(c.getColumnIndex("Ward_Id")));
            loggedIn_quest.setSchool_Id(c.getString(c.getColumnIndex("School_Id")));
            loggedIn_quest.setSchool_UDISEcode(c.getString(c.getColumnIndex("School_UDISEcode")));
            loggedIn_quest.setIsSynced(c.getString(c.getColumnIndex("IsSynced")));
            loggedIn_quest.setInspectionDone(c.getString(c.getColumnIndex("InspectionDone")));
            loggedIn_quest.setDuration(c.getString(c.getColumnIndex("Duration")));

            // Remark and other free-text columns pass through base64Encode before being set.
            // Yes/no answers, counts and ids are copied exactly as read, so a new free-text column
            // should be wrapped the same way as its neighbours.
            loggedIn_quest.setKK_IsMultipleHandwashingUnit_Remark(base64Encode(c.getString(c.getColumnIndex("KK_IsMultipleHandwashingUnit_Remark"))));
            loggedIn_quest.setMDM_SchoolDevelopmentCost_Remark(base64Encode(c.getString(c.getColumnIndex("MDM_SchoolDevelopmentCost_Remark"))));
            loggedIn_quest.setMDM_IsMDMDistributedAsPerQuantity_Remark(base64Encode(c.getString(c.getColumnIndex("MDM_IsMDMDistributedAsPerQuantity_Remark"))));
            loggedIn_quest.setMDM_IsMDMPrepairedAsPerMenu_Remark(base64Encode(c.getString(c.getColumnIndex("MDM_IsMDMPrepairedAsPerMenu_Remark"))));
            loggedIn_quest.setMDM_IsMDMDistributionWithProperFacility_Remark(base64Encode(c.getString(c.getColumnIndex("MDM_IsMDMDistributionWithProperFacility_Remark"))));


            loggedIn_quest.setKK_DrinkingWater(c.getString(c.getColumnIndex("KK_DrinkingWater")));
            loggedIn_quest.setKK_DrinkingWater_Remark(base64Encode(c.getString(c.getColumnIndex("KK_DrinkingWater_Remark"))));
            loggedIn_quest.setKK_ToiletIsInUse_Girls(c.getString(c.getColumnIndex("KK_ToiletIsInUse_Girls")));
            loggedIn_quest.setKK_ToiletIsInUse_Boys(c.getString(c.getColumnIndex("KK_ToiletIsInUse_Boys")));
            loggedIn_quest.setKK_ToiletIsInUse_Girls_Remarks(base64Encode(c.getString(c.getColumnIndex("KK_ToiletIsInUse_Girls_Remarks"))));
            loggedIn_quest.setKK_AvailabilityofTapWaterinToilet(c.getString(c.getColumnIndex("KK_AvailabilityofTapWaterinToilet")));
            loggedIn_quest.setKK_TilinginToilets(c.getString(c.getColumnIndex("KK_TilinginToilets")));
            loggedIn_quest.setKK_IsHandicapToiletAvailable(c.getString(c.getColumnIndex("KK_IsHandicapToiletAvailable")));
            loggedIn_quest.setKK_IsMultipleHandwashingUnit(c.getString(c.getColumnIndex("KK_IsMultipleHandwashingUnit")));
            loggedIn_quest.setKK_IsKitchenAvailable(c.getString(c.getColumnIndex("KK_IsKitchenAvailable")));
            loggedIn_quest.setKK_TilingofClassRooms(c.getString(c.getColumnIndex("KK_TilingofClassRooms")));
            loggedIn_quest.setKK_IsBlackboardAvailable(c.getString(c.getColumnIndex("KK_IsBlackboardAvailable")));
            loggedIn_quest.setKK_NoUseofBlackBoardReason(base64Encode(c.getString(c.getColumnIndex("KK_NoUseofBlackBoardReason"))));
            loggedIn_quest.setKK_PaintingofSchools(c.getString(c.getColumnIndex("KK_PaintingofSchools")));

            loggedIn_quest.setKK_RampWithRailingAvailable(c.getString(c.getColumnIndex("KK_RampWithRailingAvailable")));
            loggedIn_quest.setKK_IsElectricWiringInClassRooms(c.getString(c.getColumnIndex("KK_IsElectricWiringInClassRooms")));
            loggedIn_quest.setKK_IsElectrificationOfSchool(c.getString(c.getColumnIndex("KK_IsElectrificationOfSchool")));
            loggedIn_quest.setKK_IsSchoolInfraSatisfactory(c.getString(c.getColumnIndex("KK_IsSchoolInfraSatisfactory")));
            loggedIn_quest.setKK_IsKitchenSedAvailable(c.getString(c.getColumnIndex("KK_IsKitchenSedAvailable")));
            loggedIn_quest.setKK_SedAvailable_PlaceOfCookingFood(base64Encode(c.getString(c.getColumnIndex("KK_SedAvailable_PlaceOfCookingFood"))));
            loggedIn_quest.setKK_CompositGrant_2019_20_Available(c.getString(c.getColumnIndex("KK_CompositGrant_2019_20_Available")));
            loggedIn_quest.setKK_CompositGrant_2019_20_Spend(c.getString(c.getColumnIndex("KK_CompositGrant_2019_20_Spend")));
            loggedIn_quest.setKK_CompositGrant_2019_20_Remaining(c.getString(c.getColumnIndex("KK_CompositGrant_2019_20_Remaining")));
            loggedIn_quest.setKK_CompositGrant_2020_21_Available(c.getString(c.getColumnIndex("KK_CompositGrant_2020_21_Available")));
            loggedIn_quest.setKK_CompositGrant_2020_21_Spend(c.getString(c.getColumnIndex("KK_CompositGrant_2020_21_Spend")));
            loggedIn_quest.setKK_CompositGrant_2020_21_Remaining(c.getString(c.getColumnIndex("KK_CompositGrant_2020_21_Remaining")));
            loggedIn_quest.setKK_IsOperationKayakalpHelpedbyGramPardhan(c.getString(c.getColumnIndex("KK_IsOperationKayakalpHelpedbyGramPardhan")));

            loggedIn_quest.setMDM_IsMDMDistributionWithProperFacility(c.getString(c.getColumnIndex("MDM_IsMDMDistributionWithProperFacility")));
            loggedIn_quest.setMDM_IsMDMPrepairedAsPerMenu(c.getString(c.getColumnIndex("MDM_IsMDMPrepairedAsPerMenu")));
            loggedIn_quest.setMDM_IsMDMDistributedAsPerQuantity(c.getString(c.getColumnIndex("MDM_IsMDMDistributedAsPerQuantity")));
            loggedIn_quest.setMDM_IsMondayFoodDistribution(c.getString(c.getColumnIndex("MDM_IsMondayFoodDistribution")));
            loggedIn_quest.setMDM_IsWednesdayMilkDistribution(c.getString(c.getColumnIndex("MDM_IsWednesdayMilkDistribution")));
            loggedIn_quest.setMDM_MDMRegisteredStudentsCount(c.getString(c.getColumnIndex("MDM_MDMRegisteredStudentsCount")));
            loggedIn_quest.setMDM_StudentsHavingMDMCount(c.getString(c.getColumnIndex("MDM_StudentsHavingMDMCount")));

            loggedIn_quest.setMDM_StudentsHavingMDMDay1(c.getString(c.getColumnIndex("MDM_StudentsHavingMDMDay1")));
            loggedIn_quest.setMDM_StudentsHavingMDMDay2(c.getString(c.getColumnIndex("MDM_StudentsHavingMDMDay2")));
            loggedIn_quest.setMDM_StudentsHavingMDMDay3(c.getString(c.getColumnIndex("MDM_StudentsHavingMDMDay3")));
            loggedIn_quest.setMDM_IsStipnedToCook(c.getString(c.getColumnIndex("MDM_IsStipnedToCook")));
            loggedIn_quest.setMDM_IsStipnedToCookRemark(base64Encode(c.getString(c.getColumnIndex("MDM_IsStipnedToCookRemark"))));
            loggedIn_quest.setMDM_IsStipnedToCookMonth(c.getString(c.getColumnIndex("MDM_IsStipnedToCookMonth")));
            loggedIn_quest.setMDM_IsStipnedToCookYear(c.getString(c.getColumnIndex("MDM_IsStipnedToCookYear")));
            loggedIn_quest.setMDM_ModeOfFoodPrepairation(base64Encode(c.getString(c.getColumnIndex("MDM_ModeOfFoodPrepairation"))));
            loggedIn_quest.setMDM_ModeOfFoodPrepairationRemark(base64Encode(c.getString(c.getColumnIndex("MDM_ModeOfFoodPrepairationRemark"))));
            loggedIn_quest.setMDM_SchoolDevelopmentCost(c.getString(c.getColumnIndex("MDM_SchoolDevelopmentCost")));
            loggedIn_quest.setMDM_IsSufficientAvailabilityOfFood(c.getString(c.getColumnIndex("MDM_IsSufficientAvailabilityOfFood")));

            loggedIn_quest.setMDM_MDMRegisteredStudentsCount1to5(c.getString(c.getColumnIndex("MDM_MDMRegisteredStudentsCount1to5")));
            loggedIn_quest.setMDM_MDMRegisteredStudentsCount6to8(c.getString(c.getColumnIndex("MDM_MDMRegisteredStudentsCount6to8")));
            loggedIn_quest.setMDM_StudentsHavingMDMCount1to5(c.getString(c.getColumnIndex("MDM_StudentsHavingMDMCount1to5")));
            loggedIn_quest.setMDM_StudentsHavingMDMCount6to8(c.getString(c.getColumnIndex("MDM_StudentsHavingMDMCount6to8")));


            loggedIn_quest.setSS_PresentPrincepleCount(c.getString(c.getColumnIndex("SS_PresentPrincepleCount")));
            loggedIn_quest.setSS_PresentTeacherCount(c.getString(c.getColumnIndex("SS_PresentTeacherCount")));
            loggedIn_quest.setSS_PresentShikshaMitraOrAnudeshakCount(c.getString(c.getColumnIndex("SS_PresentShikshaMitraOrAnudeshakCount")));
            loggedIn_quest.setSS_AbsentPrincepleCount(c.getString(c.getColumnIndex("SS_AbsentPrincepleCount")));
            loggedIn_quest.setSS_AbsentTeacherCount(c.getString(c.getColumnIndex("SS_AbsentTeacherCount")));
            loggedIn_quest.setSS_AbsentShikshaMitraOrAnudeshakCount(c.getString(c.getColumnIndex("SS_AbsentShikshaMitraOrAnudeshakCount")));
            // The column read here is SS_AbsentTeacherOnTraining while the setter is
            // setTeacherOnTrainingCount. Renaming either side must keep this pairing.
            loggedIn_quest.setTeacherOnTrainingCount(c.getString(c.getColumnIndex("SS_AbsentTeacherOnTraining")));
            loggedIn_quest.setSS_IsAbsentApplicationAvailable(c.getString(c.getColumnIndex("SS_IsAbsentApplicationAvailable")));
            loggedIn_quest.setSS_IsAbsentApplicationAvailableRemark(base64Encode(c.getString(c.getColumnIndex("SS_IsAbsentApplicationAvailableRemark"))));

            loggedIn_quest.setSS_EnrolledMStudent(c.getString(c.getColumnIndex("SS_EnrolledMStudent")));
            loggedIn_quest.setSS_EnrolledFStudent(c.getString(c.getColumnIndex("SS_EnrolledFStudent")));
            loggedIn_quest.setSS_PresentMStudent(c.getString(c.getColumnIndex("SS_PresentMStudent")));
            loggedIn_quest.setSS_PresentFStudent(c.getString(c.getColumnIndex("SS_PresentFStudent")));

            loggedIn_quest.setSS_IsLearningOutcomeMonetering(c.getString(c.getColumnIndex("SS_IsLearningOutcomeMonetering")));
            loggedIn_quest.setSS_UseOfLessionPlan(c.getString(c.getColumnIndex("SS_UseOfLessionPlan")));
            loggedIn_quest.setSS_UseOfDikshaApp(c.getString(c.getColumnIndex("SS_UseOfDikshaApp")));
            loggedIn_quest.setSS_UseOfAadharshila(c.getString(c.getColumnIndex("SS_UseOfAadharshila")));
            loggedIn_quest.setSS_IsRemedialClass(c.getString(c.getColumnIndex("SS_IsRemedialClass")));
            loggedIn_quest.setSS_IsStudentReportCard(c.getString(c.getColumnIndex("SS_IsStudentReportCard")));
            loggedIn_quest.setSS_IsSchoolLibraryInUse(c.getString(c.getColumnIndex("SS_IsSchoolLibraryInUse")));

            loggedIn_quest.setSS_IsARPnARGFeedback(c.getString(c.getColumnIndex("SS_IsARPnARGFeedback")));
            loggedIn_quest.setSS_IsSubjectWiseBooksDistribution(c.getString(c.getColumnIndex("SS_IsSubjectWiseBooksDistribution")));
            loggedIn_quest.setSS_IsSchoolUniformBagShoesDistributed(c.getString(c.getColumnIndex("SS_IsSchoolUniformBagShoesDistributed")));
            // P02_AddedBy is the column the facilitator filter matched, so each returned object
            // holds the value that equalled Facilitator_id.
            loggedIn_quest.setP02_AddedBy(c.getString(c.getColumnIndex("P02_AddedBy")));
            loggedIn_quest.setO12_AddedBy(c.getString(c.getColumnIndex("O12_AddedBy")));
            // InspectionDate likewise holds the value that matched the date argument, because the
            // query compares it with = on the stored text.
            loggedIn_quest.setInspectionDate(c.getString(c.getColumnIndex("InspectionDate")));
            loggedIn_quest.setO10_PostID(c.getString(c.getColumnIndex("O10_PostID")));


            loggedIn_quest.setLattitude(c.getString(c.getColumnIndex("Lattitude")));
            loggedIn_quest.setLongitude(c.getString(c.getColumnIndex("Longitude")));
            loggedIn_quest.setDeviceID(c.getString(c.getColumnIndex("DeviceID")));
            loggedIn_quest.setRemark(c.getString(c.getColumnIndex("Remark")));
            loggedIn_quest.setCurrentLocation(c.getString(c.getColumnIndex("CurrentLocation")));
            loggedIn_quest.setDuration(c.getString(c.getColumnIndex("Duration")));
            loggedIn_quest.setApp_RandomID(c.getString(c.getColumnIndex("App_RandomID")));

            loggedIn_quest.setAddedON(c.getString(c.getColumnIndex("AddedON")));
            loggedIn_quest.setIsActive(c.getString(c.getColumnIndex("IsActive")));
            loggedIn_quest.setApk_Version(c.getString(c.getColumnIndex("Apk_Version")));
            loggedIn_quest.setUser_MobileNo(c.getString(c.getColumnIndex("User_MobileNo")));

            loggedIn_quest.setIsSchoolClose(c.getString(c.getColumnIndex("IsSchoolClose")));
            loggedIn_quest.setReasonId(c.getString(c.getColumnIndex("ReasonId")));
            loggedIn_quest.setReason_Name(c.getString(c.getColumnIndex("Reason_Name")));
            // This close-of-school remark is free text and is wrapped in base64Encode like the
            // other remarks. ReasonId and Reason_Name are copied as read.
            loggedIn_quest.setRemark_InCaseOfSchoolClose(base64Encode(c.getString(c.getColumnIndex("Remark_InCaseOfSchoolClose"))));
            loggedIn_quest.setSS_LeaveReffrenceNo(c.getString(c.getColumnIndex("SS_LeaveReffrenceNo")));

            loggedIn_quest.setEndPoint_Longitude(c.getString(c.getColumnIndex("EndPoint_Lattitude")));
            loggedIn_quest.setEndPoint_Longitude(c.getString(c.getColumnIndex("EndPoint_Longitude")));
            loggedIn_quest.setEndPoint_Location(c.getString(c.getColumnIndex("EndPoint_Location")));
            QuestionnairList.add(loggedIn_quest);
            c.moveToNext();
        }

        return  QuestionnairList;
    }



}
