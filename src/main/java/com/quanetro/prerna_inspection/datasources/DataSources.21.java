package com.quanetro.prerna_inspection.datasources;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import com.quanetro.prerna_inspection.InspectionNewWork.tbl_RandomInspectionWithKayakalpnSSupervision;
import java.util.ArrayList;
import java.util.List;

public class DataSources {

    /**
     * Every query in this class goes through this handle. It is package-private and is never
     * assigned in this class, so it must be set before any method runs.
     */
    SQLiteDatabase sqLiteDatabase;


    // Reads random inspection questionnaire rows from the local SQLite database and maps each row onto a supervision object.
    // "Report" selects unsynced rows of a school, "Random" selects one inspection by id, anything else selects unsynced rows of a school on a date.
    public List<tbl_RandomInspectionWithKayakalpnSSupervision> getListOfQuestionair_RandomInspectionNewForRport(String id, String dateinsp,String flgcheck) {
        // A new list is always returned, never null, even when no row matches.
        List<tbl_RandomInspectionWithKayakalpnSSupervision> list = new ArrayList<tbl_RandomInspectionWithKayakalpnSSupervision>();
        String selectQuery = "";
        // Every branch below assigns selectionArgs, which the compiler requires before rawQuery.
        // Any new mode must assign it too.
        String[] selectionArgs;
        // The comparison ignores case, so "report" and "REPORT" both select this branch. A null or
        // unrecognised flag falls through to the school-and-date query.
        if(flgcheck != null && flgcheck.equalsIgnoreCase("Report"))
        {
             // IsSynced is compared with the text 'false'. Rows that store the flag in any other
             // form, such as 0, are not returned as unsynced.
             selectQuery = "select  *  from tbl_RandomInspectionWithKayakalpnSSupervision where IsSynced = 'false' and School_id = ?";
             // String.valueOf turns a null id into the text "null" instead of passing null as a
             // bind argument. The query then looks for School_id = 'null' and normally returns an
             // empty list rather than throwing.
             selectionArgs = new String[]{String.valueOf(id)};
        }
        else if(flgcheck != null && flgcheck.equalsIgnoreCase("Random"))
        {
             // This mode ignores IsSynced and the date, so it returns the inspection whether or
             // not it has already been synced.
             selectQuery = "select  *  from tbl_RandomInspectionWithKayakalpnSSupervision where  RandomInspKKSS_Id = ?";
             selectionArgs = new String[]{String.valueOf(id)};

        }
        else {
             // InspectionDate is matched as plain text, so dateinsp must be in exactly the stored
             // format. A null dateinsp becomes the text "null" and matches no normal row.
             selectQuery = "select  *  from tbl_RandomInspectionWithKayakalpnSSupervision where IsSynced = 'false' and School_id = ? and InspectionDate =?";
             selectionArgs = new String[]{String.valueOf(id), String.valueOf(dateinsp)};
        }

        // Values go in as bound parameters, not concatenated into the SQL, so quotes in id or
        // dateinsp cannot change the query. The database field must already refer to an open
        // database; if it is null this call throws.
        Cursor c = sqLiteDatabase.rawQuery(selectQuery, selectionArgs);
        // On an empty result moveToFirst leaves the cursor after the last row. The loop below is
        // then skipped and an empty list is returned.
        c.moveToFirst();
        while (!c.isAfterLast()) {

            tbl_RandomInspectionWithKayakalpnSSupervision questionair = new tbl_RandomInspectionWithKayakalpnSSupervision();
            // getColumnIndex returns -1 for a column the cursor lacks, and getString(-1) throws.
            // So every column named below must exist in the table, or each read fails whatever
            // mode is used. getString returns null for an SQL NULL, so any setter may receive
            // null.
            questionair.setCommon_Id(c.getString(c.getColumnIndex("Common_Id")));
            if(flgcheck != null && flgcheck.equalsIgnoreCase("Report"))
            {
                // In Report mode RandomInspKKSS_Id is filled from the Common_Id column, not from
                // RandomInspKKSS_Id, so both fields of a report row hold the same value. The other
                // two modes read the row's own RandomInspKKSS_Id.
                questionair.setRandomInspKKSS_Id(c.getString(c.getColumnIndex("Common_Id")));
            }
            else {
                questionair.setRandomInspKKSS_Id(c.getString(c.getColumnIndex("RandomInspKKSS_Id")));
            }

            questionair.setDistrict_Id(c.getString(c.getColumnIndex("District_Id")));
            questionair.setROrU(c.getString(c.getColumnIndex("ROrU")));
            questionair.setBlock_Id(c.getString(c.getColumnIndex("Block_Id")));
            questionair.setNP_Id(c.getString(c.getColumnIndex("NP_Id")));
            questionair.setGP_Id(c.getString(c.getColumnIndex("GP_Id")));
            questionair.setTown_Id(c.getString(c.getColumnIndex("Town_Id")));
            questionair.setWard_Id(c.getString(c.getColumnIndex("Ward_Id")));
            questionair.setSchool_Id(c.getString(c.getColumnIndex("School_Id")));
            questionair.setSchool_UDISEcode(c.getString(c.getColumnIndex("School_UDISEcode")));
            questionair.setIsSynced(c.getString(c.getColumnIndex("IsSynced")));

            questionair.setInspectionDone(c.getString(c.getColumnIndex("InspectionDone")));
            questionair.setDuration(c.getString(c.getColumnIndex("Duration")));
            questionair.setKK_IsMultipleHandwashingUnit_Remark(c.getString(c.getColumnIndex("KK_IsMultipleHandwashingUnit_Remark")));
            questionair.setMDM_SchoolDevelopmentCost_Remark(c.getString(c.getColumnIndex("MDM_SchoolDevelopmentCost_Remark")));
            questionair.setMDM_IsMDMDistributedAsPerQuantity_Remark(c.getString(c.getColumnIndex("MDM_IsMDMDistributedAsPerQuantity_Remark")));
            questionair.setMDM_IsMDMPrepairedAsPerMenu_Remark(c.getString(c.getColumnIndex("MDM_IsMDMPrepairedAsPerMenu_Remark")));
            questionair.setMDM_IsMDMDistributionWithProperFacility_Remark(c.getString(c.getColumnIndex("MDM_IsMDMDistributionWithProperFacility_Remark")));
            questionair.setKK_DrinkingWater(c.getString(c.getColumnIndex("KK_DrinkingWater")));
            questionair.setKK_DrinkingWater_Remark(c.getString(c.getColumnIndex("KK_DrinkingWater_Remark")));
            questionair.setKK_ToiletIsInUse_Girls(c.getString(c.getColumnIndex("KK_ToiletIsInUse_Girls")));
            questionair.setKK_ToiletIsInUse_Boys(c.getString(c.getColumnIndex("KK_ToiletIsInUse_Boys")));




            questionair.setKK_ToiletIsInUse_Girls_Remarks(c.getString(c.getColumnIndex("KK_ToiletIsInUse_Girls_Remarks")));
            questionair.setKK_AvailabilityofTapWaterinToilet(c.getString(c.getColumnIndex("KK_AvailabilityofTapWaterinToilet")));
            questionair.setKK_TilinginToilets(c.getString(c.getColumnIndex("KK_TilinginToilets")));
            questionair.setKK_IsHandicapToiletAvailable(c.getString(c.getColumnIndex("KK_IsHandicapToiletAvailable")));
            questionair.setKK_IsMultipleHandwashingUnit(c.getString(c.getColumnIndex("KK_IsMultipleHandwashingUnit")));
            questionair.setKK_IsKitchenAvailable(c.getString(c.getColumnIndex("KK_IsKitchenAvailable")));

            questionair.setKK_TilingofClassRooms(c.getString(c.getColumnIndex("KK_TilingofClassRooms")));
            questionair.setKK_IsBlackboardAvailable(c.getString(c.getColumnIndex("KK_IsBlackboardAvailable")));
            questionair.setKK_NoUseofBlackBoardReason(c.getString(c.getColumnIndex("KK_NoUseofBlackBoardReason")));
            questionair.setKK_PaintingofSchools(c.getString(c.getColumnIndex("KK_PaintingofSchools")));
            questionair.setKK_RampWithRailingAvailable(c.getString(c.getColumnIndex("KK_RampWithRailingAvailable")));
            questionair.setKK_IsElectricWiringInClassRooms(c.getString(c.getColumnIndex("KK_IsElectricWiringInClassRooms")));
            questionair.setKK_IsElectrificationOfSchool(c.getString(c.getColumnIndex("KK_IsElectrificationOfSchool")));

            questionair.setKK_IsSchoolInfraSatisfactory(c.getString(c.getColumnIndex("KK_IsSchoolInfraSatisfactory")));
            questionair.setKK_IsKitchenSedAvailable(c.getString(c.getColumnIndex("KK_IsKitchenSedAvailable")));
            questionair.setKK_SedAvailable_PlaceOfCookingFood(c.getString(c.getColumnIndex("KK_SedAvailable_PlaceOfCookingFood")));
            questionair.setKK_CompositGrant_2019_20_Available(c.getString(c.getColumnIndex("KK_CompositGrant_2019_20_Available")));
            questionair.setKK_CompositGrant_2019_20_Spend(c.getString(c.getColumnIndex("KK_CompositGrant_2019_20_Spend")));
            questionair.setKK_CompositGrant_2019_20_Remaining(c.getString(c.getColumnIndex("KK_CompositGrant_2019_20_Remaining")));

            questionair.setKK_CompositGrant_2020_21_Available(c.getString(c.getColumnIndex("KK_CompositGrant_2020_21_Available")));
            questionair.setKK_CompositGrant_2020_21_Spend(c.getString(c.getColumnIndex("KK_CompositGrant_2020_21_Spend")));
            questionair.setKK_CompositGrant_2020_21_Remaining(c.getString(c.getColumnIndex("KK_CompositGrant_2020_21_Remaining")));
            questionair.setKK_IsOperationKayakalpHelpedbyGramPardhan(c.getString(c.getColumnIndex("KK_IsOperationKayakalpHelpedbyGramPardhan")));



            questionair.setMDM_IsMDMDistributionWithProperFacility(c.getString(c.getColumnIndex("MDM_IsMDMDistributionWithProperFacility")));
            questionair.setMDM_IsMDMPrepairedAsPerMenu(c.getString(c.getColumnIndex("MDM_IsMDMPrepairedAsPerMenu")));
            questionair.setMDM_IsMDMDistributedAsPerQuantity(c.getString(c.getColumnIndex("MDM_IsMDMDistributedAsPerQuantity")));

            questionair.setMDM_IsMondayFoodDistribution(c.getString(c.getColumnIndex("MDM_IsMondayFoodDistribution")));
            questionair.setMDM_IsWednesdayMilkDistribution(c.getString(c.getColumnIndex("MDM_IsWednesdayMilkDistribution")));
            // Counts, grant amounts and day-wise figures are all read as strings. Parsing to
            // numbers is left to whoever uses the object.
            questionair.setMDM_MDMRegisteredStudentsCount(c.getString(c.getColumnIndex("MDM_MDMRegisteredStudentsCount")));
            questionair.setMDM_StudentsHavingMDMCount(c.getString(c.getColumnIndex("MDM_StudentsHavingMDMCount")));
            questionair.setMDM_StudentsHavingMDMDay1(c.getString(c.getColumnIndex("MDM_StudentsHavingMDMDay1")));
            questionair.setMDM_StudentsHavingMDMDay2(c.getString(c.getColumnIndex("MDM_StudentsHavingMDMDay2")));
            questionair.setMDM_StudentsHavingMDMDay3(c.getString(c.getColumnIndex("MDM_StudentsHavingMDMDay3")));
            questionair.setMDM_IsStipnedToCook(c.getString(c.getColumnIndex("MDM_IsStipnedToCook")));
            questionair.setMDM_IsStipnedToCookRemark(c.getString(c.getColumnIndex("MDM_IsStipnedToCookRemark")));
            questionair.setMDM_IsStipnedToCookMonth(c.getString(c.getColumnIndex("MDM_IsStipnedToCookMonth")));
            questionair.setMDM_IsStipnedToCookYear(c.getString(c.getColumnIndex("MDM_IsStipnedToCookYear")));
            questionair.setMDM_ModeOfFoodPrepairation(c.getString(c.getColumnIndex("MDM_ModeOfFoodPrepairation")));
            questionair.setMDM_ModeOfFoodPrepairationRemark(c.getString(c.getColumnIndex("MDM_ModeOfFoodPrepairationRemark")));
            questionair.setMDM_SchoolDevelopmentCost(c.getString(c.getColumnIndex("MDM_SchoolDevelopmentCost")));
            questionair.setMDM_IsSufficientAvailabilityOfFood(c.getString(c.getColumnIndex("MDM_IsSufficientAvailabilityOfFood")));
            questionair.setMDM_MDMRegisteredStudentsCount1to5(c.getString(c.getColumnIndex("MDM_MDMRegisteredStudentsCount1to5")));
            questionair.setMDM_MDMRegisteredStudentsCount6to8(c.getString(c.getColumnIndex("MDM_MDMRegisteredStudentsCount6to8")));
            questionair.setMDM_StudentsHavingMDMCount1to5(c.getString(c.getColumnIndex("MDM_StudentsHavingMDMCount1to5")));
            questionair.setMDM_StudentsHavingMDMCount6to8(c.getString(c.getColumnIndex("MDM_StudentsHavingMDMCount6to8")));


            questionair.setSS_PresentPrincepleCount(c.getString(c.getColumnIndex("SS_PresentPrincepleCount")));
            questionair.setSS_PresentTeacherCount(c.getString(c.getColumnIndex("SS_PresentTeacherCount")));
            questionair.setSS_PresentShikshaMitraOrAnudeshakCount(c.getString(c.getColumnIndex("SS_PresentShikshaMitraOrAnudeshakCount")));
            questionair.setSS_AbsentPrincepleCount(c.getString(c.getColumnIndex("SS_AbsentPrincepleCount")));
            questionair.setSS_AbsentTeacherCount(c.getString(c.getColumnIndex("SS_AbsentTeacherCount")));
            questionair.setSS_AbsentShikshaMitraOrAnudeshakCount(c.getString(c.getColumnIndex("SS_AbsentShikshaMitraOrAnudeshakCount")));
            // The teacher-on-training count is read from the column SS_AbsentTeacherOnTraining. A
            // column with the setter's name would not be read.
            questionair.setTeacherOnTrainingCount(c.getString(c.getColumnIndex("SS_AbsentTeacherOnTraining")));
            questionair.setSS_IsAbsentApplicationAvailable(c.getString(c.getColumnIndex("SS_IsAbsentApplicationAvailable")));
            questionair.setSS_IsAbsentApplicationAvailableRemark(c.getString(c.getColumnIndex("SS_IsAbsentApplicationAvailableRemark")));
            questionair.setSS_EnrolledMStudent(c.getString(c.getColumnIndex("SS_EnrolledMStudent")));
            questionair.setSS_EnrolledFStudent(c.getString(c.getColumnIndex("SS_EnrolledFStudent")));
            questionair.setSS_PresentMStudent(c.getString(c.getColumnIndex("SS_PresentMStudent")));
            questionair.setSS_PresentFStudent(c.getString(c.getColumnIndex("SS_PresentFStudent")));
            questionair.setSS_IsLearningOutcomeMonetering(c.getString(c.getColumnIndex("SS_IsLearningOutcomeMonetering")));
            questionair.setSS_UseOfLessionPlan(c.getString(c.getColumnIndex("SS_UseOfLessionPlan")));
            questionair.setSS_UseOfDikshaApp(c.getString(c.getColumnIndex("SS_UseOfDikshaApp")));
            questionair.setSS_UseOfAadharshila(c.getString(c.getColumnIndex("SS_UseOfAadharshila")));
            questionair.setSS_IsRemedialClass(c.getString(c.getColumnIndex("SS_IsRemedialClass")));
            questionair.setSS_IsStudentReportCard(c.getString(c.getColumnIndex("SS_IsStudentReportCard")));
            questionair.setSS_IsSchoolLibraryInUse(c.getString(c.getColumnIndex("SS_IsSchoolLibraryInUse")));
            questionair.setSS_IsARPnARGFeedback(c.getString(c.getColumnIndex("SS_IsARPnARGFeedback")));
            questionair.setSS_IsSubjectWiseBooksDistribution(c.getString(c.getColumnIndex("SS_IsSubjectWiseBooksDistribution")));
            questionair.setSS_IsSchoolUniformBagShoesDistributed(c.getString(c.getColumnIndex("SS_IsSchoolUniformBagShoesDistributed")));
            questionair.setP02_AddedBy(c.getString(c.getColumnIndex("P02_AddedBy")));
            questionair.setO12_AddedBy(c.getString(c.getColumnIndex("O12_AddedBy")));
            questionair.setInspectionDate(c.getString(c.getColumnIndex("InspectionDate")));
            questionair.setO10_PostID(c.getString(c.getColumnIndex("O10_PostID")));
            questionair.setLattitude(c.getString(c.getColumnIndex("Lattitude")));
            questionair.setLongitude(c.getString(c.getColumnIndex("Longitude")));
            questionair.setDeviceID(c.getString(c.getColumnIndex("DeviceID")));
            questionair.setRemark(c.getString(c.getColumnIndex("Remark")));
            questionair.setCurrentLocation(c.getString(c.getColumnIndex("CurrentLocation")));
            questionair.setDuration(c.getString(c.getColumnIndex("Duration")));
            questionair.setApp_RandomID(c.getString(c.getColumnIndex("App_RandomID")));
            questionair.setAddedON(c.getString(c.getColumnIndex("AddedON")));
            questionair.setIsActive(c.getString(c.getColumnIndex("IsActive")));
            questionair.setApk_Version(c.getString(c.getColumnIndex("Apk_Version")));
            questionair.setUser_MobileNo(c.getString(c.getColumnIndex("User_MobileNo")));


            questionair.setIsSchoolClose(c.getString(c.getColumnIndex("IsSchoolClose")));
            questionair.setReasonId(c.getString(c.getColumnIndex("ReasonId")));
            questionair.setReason_Name(c.getString(c.getColumnIndex("Reason_Name")));
            questionair.setRemark_InCaseOfSchoolClose(c.getString(c.getColumnIndex("Remark_InCaseOfSchoolClose")));


            questionair.setSS_LeaveReffrenceNo(c.getString(c.getColumnIndex("SS_LeaveReffrenceNo")));
            questionair.setSS_IsMappingOf_Student(c.getString(c.getColumnIndex("SS_IsMappingOf_Student")));
            questionair.setSS_IsRemedial_ClassesOpen(c.getString(c.getColumnIndex("SS_IsRemedial_ClassesOpen")));
            questionair.setSS_IsUsesOf_RemedialClasses(c.getString(c.getColumnIndex("SS_IsUsesOf_RemedialClasses")));
            questionair.setSS_IsAdded_GuardianStudent_WhatsappGroupMoreThan25(c.getString(c.getColumnIndex("SS_IsAdded_GuardianStudent_WhatsappGroupMoreThan25")));
            questionair.setSS_IsTeacherCompleteSyllabus_OnDeekshaMoreThan25(c.getString(c.getColumnIndex("SS_IsTeacherCompleteSyllabus_OnDeekshaMoreThan25")));
            questionair.setSS_IsStudentCompleteSyllabus_OnDeekshaMoreThan25(c.getString(c.getColumnIndex("SS_IsStudentCompleteSyllabus_OnDeekshaMoreThan25")));
            questionair.setSS_SanchalanOfSandarshika_ByTeacher(c.getString(c.getColumnIndex("SS_SanchalanOfSandarshika_ByTeacher")));
            questionair.setSS_IsDistributeBooks_ForStudent19_20(c.getString(c.getColumnIndex("SS_IsDistributeBooks_ForStudent19_20")));
            questionair.setSS_IsDistributeBooks_ForStudent20_21(c.getString(c.getColumnIndex("SS_IsDistributeBooks_ForStudent20_21")));
            questionair.setSS_IsMeetingOf_ShikshakShankulAndTeacher(c.getString(c.getColumnIndex("SS_IsMeetingOf_ShikshakShankulAndTeacher")));
            questionair.setSS_IsFeedbackAndHelp_ByARP_SRG(c.getString(c.getColumnIndex("SS_IsFeedbackAndHelp_ByARP_SRG")));
            questionair.setSS_HowHelpfulFeedback_ToTeacher(c.getString(c.getColumnIndex("SS_HowHelpfulFeedback_ToTeacher")));
            questionair.setSS_IsSendReportCard_ToStudent(c.getString(c.getColumnIndex("SS_IsSendReportCard_ToStudent")));
            questionair.setSS_IsDistributeUniformBagSocks_ToStudent19_20(c.getString(c.getColumnIndex("SS_IsDistributeUniformBagSocks_ToStudent19_20")));
            questionair.setSS_IsDistributeUniformBagSocks_ToStudent20_21(c.getString(c.getColumnIndex("SS_IsDistributeUniformBagSocks_ToStudent20_21")));
            questionair.setSS_HowMuchTime_ThisSchool_BePrerak_Month(c.getString(c.getColumnIndex("SS_HowMuchTime_ThisSchool_BePrerak_Month")));
            questionair.setSS_HowMuchTime_ThisSchool_BePrerak_Year(c.getString(c.getColumnIndex("SS_HowMuchTime_ThisSchool_BePrerak_Year")));

            // One new object is added per row, in cursor order. The query has no ORDER BY, so that
            // order is not guaranteed to be stable.
            list.add(questionair);
            c.moveToNext();
        }
        // Closing here releases the cursor's window once every row has been copied into plain
        // objects. The returned list does not depend on the cursor.
        c.close();

        return list;
    }
}
