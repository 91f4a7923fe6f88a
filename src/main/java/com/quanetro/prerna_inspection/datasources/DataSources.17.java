package com.quanetro.prerna_inspection.datasources;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import com.quanetro.prerna_inspection.InspectionNewWork.tbl_RandomInspectionWithKayakalpnSSupervision;
import java.util.ArrayList;
import java.util.List;

/**
 * Reads inspection rows from the local SQLite table into model objects. The sqLiteDatabase field
 * is not opened or assigned in this file, so it must be open and set before any query runs, or the
 * first rawQuery call throws NullPointerException.
 */
public class DataSources {
	SQLiteDatabase sqLiteDatabase;

	/**
	 * Returns every row whose IsSynced column matches Status, one model per row. The result is a
	 * new list that is never null and is empty when nothing matches.
	 */
	public List<tbl_RandomInspectionWithKayakalpnSSupervision> getAllFalsetbl_RandomInspectionWithKayakalpnSSupervision(String Status) {
		List<tbl_RandomInspectionWithKayakalpnSSupervision> coursesList = new ArrayList<tbl_RandomInspectionWithKayakalpnSSupervision>();
		// With select *, columns are looked up by name below, so the table's column order does not
		// matter. But every name read below must exist, because getColumnIndex returns -1 for an
		// unknown column and getString(-1) throws.
		String selectQuery = "select * from tbl_RandomInspectionWithKayakalpnSSupervision where IsSynced = ?";
		// Status is bound as a text parameter rather than concatenated into the SQL.
		// String.valueOf turns a null Status into the four-letter text "null", so it never matches
		// rows where IsSynced is SQL NULL.
		Cursor cursor = sqLiteDatabase.rawQuery(selectQuery, new String[]{String.valueOf(Status)});
		// On an empty result moveToFirst returns false and isAfterLast is already true, so the
		// loop body never runs and an empty list is returned.
		cursor.moveToFirst();
		while (!cursor.isAfterLast()) {
			// A fresh model per row keeps list entries from sharing state.
			tbl_RandomInspectionWithKayakalpnSSupervision coursesmodel = new tbl_RandomInspectionWithKayakalpnSSupervision();
			coursesmodel.setCommon_Id(cursor.getString(cursor.getColumnIndex("Common_Id")));
			coursesmodel.setRandomInspKKSS_Id(cursor.getString(cursor.getColumnIndex("RandomInspKKSS_Id")));
			coursesmodel.setDistrict_Id(cursor.getString(cursor.getColumnIndex("District_Id")));
			coursesmodel.setROrU(cursor.getString(cursor.getColumnIndex("ROrU")));
			coursesmodel.setBlock_Id(cursor.getString(cursor.getColumnIndex("Block_Id")));
			coursesmodel.setNP_Id(cursor.getString(cursor.getColumnIndex("NP_Id")));
			coursesmodel.setGP_Id(cursor.getString(cursor.getColumnIndex("GP_Id")));
			coursesmodel.setTown_Id(cursor.getString(cursor.getColumnIndex("Town_Id")));
			coursesmodel.setWard_Id(cursor.getString(cursor.getColumnIndex("Ward_Id")));
			coursesmodel.setSchool_Id(cursor.getString(cursor.getColumnIndex("School_Id")));
			coursesmodel.setSchool_UDISEcode(cursor.getString(cursor.getColumnIndex("School_UDISEcode")));
			// For returned rows this holds the same stored value that matched Status.
			coursesmodel.setIsSynced(cursor.getString(cursor.getColumnIndex("IsSynced")));
			coursesmodel.setInspectionDone(cursor.getString(cursor.getColumnIndex("InspectionDone")));
			coursesmodel.setDuration(cursor.getString(cursor.getColumnIndex("Duration")));

			//KayaKalp
			coursesmodel.setKK_IsMultipleHandwashingUnit_Remark(base64Encode(cursor.getString(cursor.getColumnIndex("KK_IsMultipleHandwashingUnit_Remark"))));

			//MDM
			coursesmodel.setMDM_SchoolDevelopmentCost_Remark(base64Encode(cursor.getString(cursor.getColumnIndex("MDM_SchoolDevelopmentCost_Remark"))));
			// Remark and free-text columns go through base64Encode before being set. Flags, counts
			// and ids are copied as SQLite returns them: numbers as text, NULL as null. Any new
			// text column needs the same choice made here.
			coursesmodel.setMDM_IsMDMDistributedAsPerQuantity_Remark(base64Encode(cursor.getString(cursor.getColumnIndex("MDM_IsMDMDistributedAsPerQuantity_Remark"))));
			coursesmodel.setMDM_IsMDMPrepairedAsPerMenu_Remark(base64Encode(cursor.getString(cursor.getColumnIndex("MDM_IsMDMPrepairedAsPerMenu_Remark"))));
			coursesmodel.setMDM_IsMDMDistributionWithProperFacility_Remark(base64Encode(cursor.getString(cursor.getColumnIndex("MDM_IsMDMDistributionWithProperFacility_Remark"))));

			//KayaKalp
			coursesmodel.setKK_DrinkingWater(cursor.getString(cursor.getColumnIndex("KK_DrinkingWater")));
			coursesmodel.setKK_DrinkingWater_Remark(base64Encode(cursor.getString(cursor.getColumnIndex("KK_DrinkingWater_Remark"))));
			coursesmodel.setKK_ToiletIsInUse_Girls(cursor.getString(cursor.getColumnIndex("KK_ToiletIsInUse_Girls")));
			coursesmodel.setKK_ToiletIsInUse_Boys(cursor.getString(cursor.getColumnIndex("KK_ToiletIsInUse_Boys")));
			coursesmodel.setKK_ToiletIsInUse_Girls_Remarks(base64Encode(cursor.getString(cursor.getColumnIndex("KK_ToiletIsInUse_Girls_Remarks"))));
			coursesmodel.setKK_AvailabilityofTapWaterinToilet(cursor.getString(cursor.getColumnIndex("KK_AvailabilityofTapWaterinToilet")));
			coursesmodel.setKK_TilinginToilets(cursor.getString(cursor.getColumnIndex("KK_TilinginToilets")));
			coursesmodel.setKK_IsHandicapToiletAvailable(cursor.getString(cursor.getColumnIndex("KK_IsHandicapToiletAvailable")));
			coursesmodel.setKK_IsMultipleHandwashingUnit(cursor.getString(cursor.getColumnIndex("KK_IsMultipleHandwashingUnit")));
			coursesmodel.setKK_IsKitchenAvailable(cursor.getString(cursor.getColumnIndex("KK_IsKitchenAvailable")));
			coursesmodel.setKK_TilingofClassRooms(cursor.getString(cursor.getColumnIndex("KK_TilingofClassRooms")));
			coursesmodel.setKK_IsBlackboardAvailable(cursor.getString(cursor.getColumnIndex("KK_IsBlackboardAvailable")));
			coursesmodel.setKK_NoUseofBlackBoardReason(base64Encode(cursor.getString(cursor.getColumnIndex("KK_NoUseofBlackBoardReason"))));
			coursesmodel.setKK_PaintingofSchools(cursor.getString(cursor.getColumnIndex("KK_PaintingofSchools")));
			coursesmodel.setKK_RampWithRailingAvailable(cursor.getString(cursor.getColumnIndex("KK_RampWithRailingAvailable")));
			coursesmodel.setKK_IsElectricWiringInClassRooms(cursor.getString(cursor.getColumnIndex("KK_IsElectricWiringInClassRooms")));
			coursesmodel.setKK_IsElectrificationOfSchool(cursor.getString(cursor.getColumnIndex("KK_IsElectrificationOfSchool")));
			coursesmodel.setKK_IsSchoolInfraSatisfactory(cursor.getString(cursor.getColumnIndex("KK_IsSchoolInfraSatisfactory")));
			coursesmodel.setKK_IsKitchenSedAvailable(cursor.getString(cursor.getColumnIndex("KK_IsKitchenSedAvailable")));
			coursesmodel.setKK_SedAvailable_PlaceOfCookingFood(base64Encode(cursor.getString(cursor.getColumnIndex("KK_SedAvailable_PlaceOfCookingFood"))));
			coursesmodel.setKK_CompositGrant_2019_20_Available(cursor.getString(cursor.getColumnIndex("KK_CompositGrant_2019_20_Available")));
			coursesmodel.setKK_CompositGrant_2019_20_Spend(cursor.getString(cursor.getColumnIndex("KK_CompositGrant_2019_20_Spend")));
			// Remaining is read from its own column and not computed from Available and Spend, so
			// the three values are passed on exactly as stored.
			coursesmodel.setKK_CompositGrant_2019_20_Remaining(cursor.getString(cursor.getColumnIndex("KK_CompositGrant_2019_20_Remaining")));
			coursesmodel.setKK_CompositGrant_2020_21_Available(cursor.getString(cursor.getColumnIndex("KK_CompositGrant_2020_21_Available")));
			coursesmodel.setKK_CompositGrant_2020_21_Spend(cursor.getString(cursor.getColumnIndex("KK_CompositGrant_2020_21_Spend")));
			coursesmodel.setKK_CompositGrant_2020_21_Remaining(cursor.getString(cursor.getColumnIndex("KK_CompositGrant_2020_21_Remaining")));
			coursesmodel.setKK_IsOperationKayakalpHelpedbyGramPardhan(cursor.getString(cursor.getColumnIndex("KK_IsOperationKayakalpHelpedbyGramPardhan")));

			//MDM
			coursesmodel.setMDM_IsMDMDistributionWithProperFacility(cursor.getString(cursor.getColumnIndex("MDM_IsMDMDistributionWithProperFacility")));
			coursesmodel.setMDM_IsMDMPrepairedAsPerMenu(cursor.getString(cursor.getColumnIndex("MDM_IsMDMPrepairedAsPerMenu")));
			coursesmodel.setMDM_IsMDMDistributedAsPerQuantity(cursor.getString(cursor.getColumnIndex("MDM_IsMDMDistributedAsPerQuantity")));
			coursesmodel.setMDM_IsMondayFoodDistribution(cursor.getString(cursor.getColumnIndex("MDM_IsMondayFoodDistribution")));
			coursesmodel.setMDM_IsWednesdayMilkDistribution(cursor.getString(cursor.getColumnIndex("MDM_IsWednesdayMilkDistribution")));
			// The totals here and the class-split counts at 92 to 95 are read independently.
			// Nothing checks that 1to5 plus 6to8 equals the total.
			coursesmodel.setMDM_MDMRegisteredStudentsCount(cursor.getString(cursor.getColumnIndex("MDM_MDMRegisteredStudentsCount")));
			coursesmodel.setMDM_StudentsHavingMDMCount(cursor.getString(cursor.getColumnIndex("MDM_StudentsHavingMDMCount")));
			coursesmodel.setMDM_StudentsHavingMDMDay1(cursor.getString(cursor.getColumnIndex("MDM_StudentsHavingMDMDay1")));
			coursesmodel.setMDM_StudentsHavingMDMDay2(cursor.getString(cursor.getColumnIndex("MDM_StudentsHavingMDMDay2")));
			coursesmodel.setMDM_StudentsHavingMDMDay3(cursor.getString(cursor.getColumnIndex("MDM_StudentsHavingMDMDay3")));
			coursesmodel.setMDM_IsStipnedToCook(cursor.getString(cursor.getColumnIndex("MDM_IsStipnedToCook")));
			coursesmodel.setMDM_IsStipnedToCookRemark(base64Encode(cursor.getString(cursor.getColumnIndex("MDM_IsStipnedToCookRemark"))));
			coursesmodel.setMDM_IsStipnedToCookMonth(cursor.getString(cursor.getColumnIndex("MDM_IsStipnedToCookMonth")));
			coursesmodel.setMDM_IsStipnedToCookYear(cursor.getString(cursor.getColumnIndex("MDM_IsStipnedToCookYear")));
			// Mode of preparation is encoded even though it is not a remark column, so it reaches
			// the model in the same encoded form as the remarks.
			coursesmodel.setMDM_ModeOfFoodPrepairation(base64Encode(cursor.getString(cursor.getColumnIndex("MDM_ModeOfFoodPrepairation"))));
			coursesmodel.setMDM_ModeOfFoodPrepairationRemark(base64Encode(cursor.getString(cursor.getColumnIndex("MDM_ModeOfFoodPrepairationRemark"))));
			coursesmodel.setMDM_SchoolDevelopmentCost(cursor.getString(cursor.getColumnIndex("MDM_SchoolDevelopmentCost")));
			coursesmodel.setMDM_IsSufficientAvailabilityOfFood(cursor.getString(cursor.getColumnIndex("MDM_IsSufficientAvailabilityOfFood")));
			coursesmodel.setMDM_MDMRegisteredStudentsCount1to5(cursor.getString(cursor.getColumnIndex("MDM_MDMRegisteredStudentsCount1to5")));
			coursesmodel.setMDM_MDMRegisteredStudentsCount6to8(cursor.getString(cursor.getColumnIndex("MDM_MDMRegisteredStudentsCount6to8")));
			coursesmodel.setMDM_StudentsHavingMDMCount1to5(cursor.getString(cursor.getColumnIndex("MDM_StudentsHavingMDMCount1to5")));
			coursesmodel.setMDM_StudentsHavingMDMCount6to8(cursor.getString(cursor.getColumnIndex("MDM_StudentsHavingMDMCount6to8")));

			//SchoolSupervision
			coursesmodel.setSS_PresentPrincepleCount(cursor.getString(cursor.getColumnIndex("SS_PresentPrincepleCount")));
			coursesmodel.setSS_PresentTeacherCount(cursor.getString(cursor.getColumnIndex("SS_PresentTeacherCount")));
			coursesmodel.setSS_PresentShikshaMitraOrAnudeshakCount(cursor.getString(cursor.getColumnIndex("SS_PresentShikshaMitraOrAnudeshakCount")));
			coursesmodel.setSS_AbsentPrincepleCount(cursor.getString(cursor.getColumnIndex("SS_AbsentPrincepleCount")));
			coursesmodel.setSS_AbsentTeacherCount(cursor.getString(cursor.getColumnIndex("SS_AbsentTeacherCount")));
			coursesmodel.setSS_AbsentShikshaMitraOrAnudeshakCount(cursor.getString(cursor.getColumnIndex("SS_AbsentShikshaMitraOrAnudeshakCount")));
			// The column name SS_AbsentTeacherOnTraining differs from the setter name. Renaming
			// either side must keep this pairing intact.
			coursesmodel.setTeacherOnTrainingCount(cursor.getString(cursor.getColumnIndex("SS_AbsentTeacherOnTraining")));
			coursesmodel.setSS_IsAbsentApplicationAvailable(cursor.getString(cursor.getColumnIndex("SS_IsAbsentApplicationAvailable")));
			// Only this remark turns a NULL column into an empty string before encoding. The other
			// encoded fields pass whatever getString returns, including null, straight to
			// base64Encode.
			coursesmodel.setSS_IsAbsentApplicationAvailableRemark(cursor.getString(cursor.getColumnIndex("SS_IsAbsentApplicationAvailableRemark")) == null ? "" : base64Encode(cursor.getString(cursor.getColumnIndex("SS_IsAbsentApplicationAvailableRemark"))));
			coursesmodel.setSS_EnrolledMStudent(cursor.getString(cursor.getColumnIndex("SS_EnrolledMStudent")));
			coursesmodel.setSS_EnrolledFStudent(cursor.getString(cursor.getColumnIndex("SS_EnrolledFStudent")));
			coursesmodel.setSS_PresentMStudent(cursor.getString(cursor.getColumnIndex("SS_PresentMStudent")));
			coursesmodel.setSS_PresentFStudent(cursor.getString(cursor.getColumnIndex("SS_PresentFStudent")));
			coursesmodel.setSS_IsLearningOutcomeMonetering(cursor.getString(cursor.getColumnIndex("SS_IsLearningOutcomeMonetering")));
			coursesmodel.setSS_UseOfLessionPlan(cursor.getString(cursor.getColumnIndex("SS_UseOfLessionPlan")));
			coursesmodel.setSS_UseOfDikshaApp(cursor.getString(cursor.getColumnIndex("SS_UseOfDikshaApp")));
			coursesmodel.setSS_UseOfAadharshila(cursor.getString(cursor.getColumnIndex("SS_UseOfAadharshila")));
			coursesmodel.setSS_IsRemedialClass(cursor.getString(cursor.getColumnIndex("SS_IsRemedialClass")));
			coursesmodel.setSS_IsStudentReportCard(cursor.getString(cursor.getColumnIndex("SS_IsStudentReportCard")));
			coursesmodel.setSS_IsSchoolLibraryInUse(cursor.getString(cursor.getColumnIndex("SS_IsSchoolLibraryInUse")));
			coursesmodel.setSS_IsARPnARGFeedback(cursor.getString(cursor.getColumnIndex("SS_IsARPnARGFeedback")));
			coursesmodel.setSS_IsSubjectWiseBooksDistribution(cursor.getString(cursor.getColumnIndex("SS_IsSubjectWiseBooksDistribution")));
			coursesmodel.setSS_IsSchoolUniformBagShoesDistributed(cursor.getString(cursor.getColumnIndex("SS_IsSchoolUniformBagShoesDistributed")));

			coursesmodel.setP02_AddedBy(cursor.getString(cursor.getColumnIndex("P02_AddedBy")));
			coursesmodel.setO12_AddedBy(cursor.getString(cursor.getColumnIndex("O12_AddedBy")));
			coursesmodel.setInspectionDate(cursor.getString(cursor.getColumnIndex("InspectionDate")));
			coursesmodel.setO10_PostID(cursor.getString(cursor.getColumnIndex("O10_PostID")));
			coursesmodel.setLattitude(cursor.getString(cursor.getColumnIndex("Lattitude")));
			coursesmodel.setLongitude(cursor.getString(cursor.getColumnIndex("Longitude")));
			coursesmodel.setDeviceID(cursor.getString(cursor.getColumnIndex("DeviceID")));
			// The general Remark is copied as stored and is not encoded, unlike the section
			// remarks.
			coursesmodel.setRemark(cursor.getString(cursor.getColumnIndex("Remark")));
			coursesmodel.setCurrentLocation(cursor.getString(cursor.getColumnIndex("CurrentLocation")));
			coursesmodel.setDuration(cursor.getString(cursor.getColumnIndex("Duration")));
			coursesmodel.setApp_RandomID(cursor.getString(cursor.getColumnIndex("App_RandomID")));
			coursesmodel.setAddedON(cursor.getString(cursor.getColumnIndex("AddedON")));
			coursesmodel.setIsActive(cursor.getString(cursor.getColumnIndex("IsActive")));
			coursesmodel.setApk_Version(cursor.getString(cursor.getColumnIndex("Apk_Version")));
			coursesmodel.setUser_MobileNo(cursor.getString(cursor.getColumnIndex("User_MobileNo")));
			coursesmodel.setIsSchoolClose(cursor.getString(cursor.getColumnIndex("IsSchoolClose")));
			coursesmodel.setReasonId(cursor.getString(cursor.getColumnIndex("ReasonId")));
			// Reason_Name is copied raw, while the close remark on the next line is encoded.
			coursesmodel.setReason_Name(cursor.getString(cursor.getColumnIndex("Reason_Name")));
			coursesmodel.setRemark_InCaseOfSchoolClose(base64Encode(cursor.getString(cursor.getColumnIndex("Remark_InCaseOfSchoolClose"))));

			coursesmodel.setSS_LeaveReffrenceNo(cursor.getString(cursor.getColumnIndex("SS_LeaveReffrenceNo")));
			// End-point coordinates are kept as text alongside the start Lattitude and Longitude.
			// Nothing is parsed or validated here.
			coursesmodel.setEndPoint_Lattitude(cursor.getString(cursor.getColumnIndex("EndPoint_Lattitude")));
			coursesmodel.setEndPoint_Longitude(cursor.getString(cursor.getColumnIndex("EndPoint_Longitude")));
			coursesmodel.setEndPoint_Location(cursor.getString(cursor.getColumnIndex("EndPoint_Location")));

			//SurveyField
			coursesmodel.setSS_IsMappingOf_Student(cursor.getString(cursor.getColumnIndex("SS_IsMappingOf_Student")));
			coursesmodel.setSS_IsRemedial_ClassesOpen(cursor.getString(cursor.getColumnIndex("SS_IsRemedial_ClassesOpen")));
			coursesmodel.setSS_IsUsesOf_RemedialClasses(cursor.getString(cursor.getColumnIndex("SS_IsUsesOf_RemedialClasses")));
			coursesmodel.setSS_IsAdded_GuardianStudent_WhatsappGroupMoreThan25(cursor.getString(cursor.getColumnIndex("SS_IsAdded_GuardianStudent_WhatsappGroupMoreThan25")));
			coursesmodel.setSS_IsTeacherCompleteSyllabus_OnDeekshaMoreThan25(cursor.getString(cursor.getColumnIndex("SS_IsTeacherCompleteSyllabus_OnDeekshaMoreThan25")));
			coursesmodel.setSS_IsStudentCompleteSyllabus_OnDeekshaMoreThan25(cursor.getString(cursor.getColumnIndex("SS_IsStudentCompleteSyllabus_OnDeekshaMoreThan25")));
			coursesmodel.setSS_SanchalanOfSandarshika_ByTeacher(cursor.getString(cursor.getColumnIndex("SS_SanchalanOfSandarshika_ByTeacher")));
			coursesmodel.setSS_IsDistributeBooks_ForStudent19_20(cursor.getString(cursor.getColumnIndex("SS_IsDistributeBooks_ForStudent19_20")));
			coursesmodel.setSS_IsDistributeBooks_ForStudent20_21(cursor.getString(cursor.getColumnIndex("SS_IsDistributeBooks_ForStudent20_21")));
			coursesmodel.setSS_IsMeetingOf_ShikshakShankulAndTeacher(cursor.getString(cursor.getColumnIndex("SS_IsMeetingOf_ShikshakShankulAndTeacher")));
			coursesmodel.setSS_IsFeedbackAndHelp_ByARP_SRG(cursor.getString(cursor.getColumnIndex("SS_IsFeedbackAndHelp_ByARP_SRG")));
			coursesmodel.setSS_HowHelpfulFeedback_ToTeacher(cursor.getString(cursor.getColumnIndex("SS_HowHelpfulFeedback_ToTeacher")));
			coursesmodel.setSS_IsSendReportCard_ToStudent(cursor.getString(cursor.getColumnIndex("SS_IsSendReportCard_ToStudent")));
			coursesmodel.setSS_IsDistributeUniformBagSocks_ToStudent19_20(cursor.getString(cursor.getColumnIndex("SS_IsDistributeUniformBagSocks_ToStudent19_20")));
			coursesmodel.setSS_IsDistributeUniformBagSocks_ToStudent20_21(cursor.getString(cursor.getColumnIndex("SS_IsDistributeUniformBagSocks_ToStudent20_21")));
			coursesmodel.setSS_HowMuchTime_ThisSchool_BePrerak_Month(cursor.getString(cursor.getColumnIndex("SS_HowMuchTime_ThisSchool_BePrerak_Month")));
			coursesmodel.setSS_HowMuchTime_ThisSchool_BePrerak_Year(cursor.getString(cursor.getColumnIndex("SS_HowMuchTime_ThisSchool_BePrerak_Year")));


			// Rows are appended in cursor order. The query has no ORDER BY, so callers should not
			// rely on any particular order.
			coursesList.add(coursesmodel);
			// Advancing after add means the last row is added before isAfterLast becomes true and
			// ends the loop.
			cursor.moveToNext();
		}
		return coursesList;
	}
}
