package com.quanetro.prerna_inspection.datasources;

import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;
import com.quanetro.prerna_inspection.Entity.Questionair_RandomInspection;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

/**
 * Writes random-inspection questionnaire rows through sqLiteDatabase. The field must be set to an
 * open database before either method is called.
 */
public class DataSources {

    SQLiteDatabase sqLiteDatabase;

    /*
    THIS FUNCTION IS USED TO INSERT INTO THE RANDOM INSPECTION TABLE
     */
    public long insert_intotbl_Questionair_RandomInspection(Questionair_RandomInspection  modal) {

        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", new Locale("en"));
        String CurrentString = sdf.format(new Date());

        sdf.setTimeZone(TimeZone.getTimeZone("UTC"));
        CurrentString = sdf.format(new Date());

        ContentValues cValues = new ContentValues();

        cValues.put("Remark",modal.getRemark());
        cValues.put("Recorded_time",modal.getRecorded_time());
        cValues.put("DeviceID",modal.getDeviceID());
        cValues.put("Longitude",modal.getLongitude());
        cValues.put("Lattitude",modal.getLattitude());
        cValues.put("O10_PostID",modal.getO10_PostID());
        cValues.put("InspectionDate",modal.getInspectionDate());
        cValues.put("O12_AddedBy",modal.getO12_AddedBy());
        cValues.put("P02_AddedBy",modal.getP02_AddedBy());

        cValues.put("SMCMeetingMonthly",modal.getSMCMeetingMonthly());
        cValues.put("AvailabilityofTeacherPhoto",modal.getAvailabilityofTeacherPhoto());
        cValues.put("BoundaryWall",modal.getBoundaryWall());
        cValues.put("MultipleHandwashSystem",modal.getMultipleHandwashSystem());
        // The plain ToiletIsInUse column holds the boys' answer. The girls' answer goes to
        // ToiletIsInUse_Girls further down.
        cValues.put("ToiletIsInUse",modal.getToiletIsInUse_Boys());
        cValues.put("SeparateToiletforBoysandGirls",modal.getSeparateToiletforBoysandGirls());
        cValues.put("IsHandpumpAvailable",modal.getIsHandpumpAvailable());
        cValues.put("AvailibiltyofFoodGrain",modal.getAvailibiltyofFoodGrain());
        cValues.put("AvailabilityofCOnversionCOst",modal.getAvailabilityofCOnversionCOst());
        cValues.put("IsLPGusedForMDM",modal.getIsLPGusedForMDM());
        cValues.put("MilkandFruitDistribution",modal.getMilkandFruitDistribution());
        cValues.put("FoodQuantity",modal.getFoodQuantity());
        cValues.put("StudentpresentinMDM",modal.getStudentpresentinMDM());
        cValues.put("TotalStudentInMDMRegister",modal.getTotalStudentInMDMRegister());
        cValues.put("UseofdikshaApp",modal.getUseofdikshaApp());
        cValues.put("NoUseofDikshaApp",modal.getNoUseofDikshaApp());
        cValues.put("TeachingAccordingToLessonPlan",modal.getTeachingAccordingToLessonPlan());
        cValues.put("UseofBlackBoard",modal.getUseofBlackBoard());
        cValues.put("AvailabiltyofFreeBooks",modal.getAvailabiltyofFreeBooks());
        cValues.put("StipendToCook",modal.getStipendToCook());
        cValues.put("ShikshaMitraAppAvaility",modal.getShikshaMitraAppAvaility());
        cValues.put("ShikshaMitraCount",modal.getShikshaMitraCount());
        cValues.put("AnudeshakAppAvailability",modal.getAnudeshakAppAvailability());
        cValues.put("AnudeshakCount",modal.getAnudeshakCount());
        cValues.put("AbscentTeacherApplication",modal.getAbscentTeacherApplication());
        cValues.put("AbscentTotalTeacher",modal.getAbscentTotalTeacher());
        cValues.put("AbscentTeacherCount",modal.getAbscentTeacherCount());
        cValues.put("AbscentHeadTeacher",modal.getAbscentHeadTeacher());
        cValues.put("EtinrentTeacherAvailibilty",modal.getEtinrentTeacherAvailibilty());
        cValues.put("AppointedTotalTeacherCount",modal.getAppointedTotalTeacherCount());
        cValues.put("ApoointedTeacherCount",modal.getApoointedTeacherCount());
        cValues.put("AppointedHeadTeacherCount",modal.getAppointedHeadTeacherCount());
        cValues.put("School_UDISEcode",modal.getSchool_UDISEcode());
        cValues.put("EnrolledMStudent",modal.getEnrolledMStudent());
        cValues.put("EnrolledFStudent",modal.getEnrolledFStudent());
        cValues.put("EnrolledTotalStudent",modal.getEnrolledTotalStudent());
        cValues.put("PresentMStudent",modal.getPresentMStudent());
        cValues.put("PresentFStudent",modal.getPresentFStudent());
        cValues.put("PresentTotalStudent",modal.getPresentTotalStudent());
        cValues.put("AnudeshakNoAppReason",modal.getAnudeshakNoAppReason());
        cValues.put("CookNoStipendReason",modal.getCookNoStipendReason());
        cValues.put("NoUniformDistributionReason",modal.getNoUniformDistributionReason());
        cValues.put("NoUseofBlackBoardReason",modal.getNoUseofBlackBoardReason());
        cValues.put("NoTeacherForHandicappedReason",modal.getNoTeacherForHandicappedReason());
        cValues.put("NoLPGINUseReason",modal.getNoLPGINUseReason());
        cValues.put("NoAvailabilityOFConversionCOstReason",modal.getNoAvailabilityOFConversionCOstReason());
        cValues.put("NoAvailabilityofFoodGrain",modal.getNoAvailabilityofFoodGrain());
        cValues.put("NoAvaialabiltyofHandpumpReason",modal.getNoAvaialabiltyofHandpumpReason());
        cValues.put("NoSeparateToiletReason",modal.getNoSeparateToiletReason());
        cValues.put("NoToiletActiveReason",modal.getNoToiletActiveReason());
        cValues.put("District_Id",modal.getDistrict_Id());
        cValues.put("ROrU",modal.getROrU());
        cValues.put("Block_Id",modal.getBlock_Id());
        cValues.put("Town_Id",modal.getTown_Id());
        cValues.put("Ward_Id",modal.getWard_Id());
        cValues.put("School_Id",modal.getSchool_Id());
        cValues.put("NP_Id",modal.getNP_Id());
        cValues.put("GP_Id",modal.getGP_Id());
        // IsSynced and IsSyncDate are copied from the model, so the caller sets the sync state.
        // This method never resets it.
        cValues.put("IsSynced",modal.getIsSynced());
        cValues.put("IsSyncDate",modal.getIsSyncedDate());
        cValues.put("UniformDistribution",modal.getUniformDistribution());
        cValues.put("CurrentLocation",modal.getCurrentLocation());
        cValues.put("Duration",modal.getDuration());
        cValues.put("RandomInspectionID",modal.getRandomInspectionID());
        cValues.put("CleaningofSchool",modal.getCleaningofSchool());
        cValues.put("RandomInsp_AddedOn",modal.getRandomInsp_AddedOn());
        cValues.put("NoStationaryReason",modal.getNoStationaryReason());
        cValues.put("AppointedTotalTeacherCount",modal.getAppointedTotalTeacherCount());
        cValues.put("AbscentTotalTeacher",modal.getAbscentTotalTeacher());
        // InspectionDone is always set to "1" whatever the model holds, so every row written here
        // counts as inspected.
        cValues.put("InspectionDone", String.valueOf(1));

        cValues.put("IsAnudeshakAppoint", modal.getIsAnudeshakAppoint());
        cValues.put("CountOfAppointAnudeshak", modal.getCountOfAppointAnudeshak());
        cValues.put("IsShikshamitraAppoint",modal.getIsShikshamitraAppoint());
        cValues.put("CountOfAppointShikshamitra",modal.getCountOfAppointShikshamitra());

        cValues.put("apkversion",modal.getApk_Version());
        cValues.put("usermobileno",modal.getUser_MobileNo());

        //for School Close..
        cValues.put("IsSchoolClose",modal.getIsSchoolClose());
        cValues.put("ReasonId",modal.getReasonId());
        cValues.put("Remark_InCaseOfSchoolClose",modal.getRemark_InCaseOfSchoolClose());
        cValues.put("Reason_Name",modal.getReason_Name());

        cValues.put("StipendToCook_Year",modal.getStipendToCook_Year());
        cValues.put("StipendToCook_Month",modal.getStipendToCook_Month());
        cValues.put("MilkDistribution",modal.getMilkDistribution());
        cValues.put("MeadiamOfCookingFood",modal.getMeadiamOfCookingFood());
        cValues.put("MeadiamOfCookingFood_other",modal.getMeadiamOfCookingFood_Other());
        cValues.put("BartanAvailableInSchool",modal.getBartanAvailableInSchool());
        cValues.put("SedAvailable",modal.getSedAvailable());
        cValues.put("SedAvailable_PlaceOfCookingFood",modal.getSedAvailable_PlaceOfCookingFood());
        cValues.put("ToiletIsInUse_Girls",modal.getToiletIsInUse_Girls());
        cValues.put("ToiletIsInUse_Girls_Remarks",modal.getToiletIsInUse_Girls_Remarks());
        // Returns the new row ID, or -1 if the insert failed (for example on a constraint or an
        // unknown column). The failure is not thrown to the caller, so check for -1.
        return sqLiteDatabase.insert("tbl_Questionair_RandomInspection",null,cValues);
    }

    /**
     * Overwrites every listed column of the matching row with the model's values, nulls included.
     * The model must therefore carry the full record, not only the changed fields. This column
     * list mirrors the insert's, and a column added to one belongs in the other as well.
     */
    public long update_intotbl_Questionair_RandomInspection(Questionair_RandomInspection  modal,String common_Id) {

        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", new Locale("en"));
        String CurrentString = sdf.format(new Date());

        sdf.setTimeZone(TimeZone.getTimeZone("UTC"));
        CurrentString = sdf.format(new Date());

        ContentValues cValues = new ContentValues();

        cValues.put("Remark",modal.getRemark());
        cValues.put("Recorded_time",modal.getRecorded_time());
        cValues.put("DeviceID",modal.getDeviceID());
        cValues.put("Longitude",modal.getLongitude());
        cValues.put("Lattitude",modal.getLattitude());
        cValues.put("O10_PostID",modal.getO10_PostID());
        cValues.put("InspectionDate",modal.getInspectionDate());
        cValues.put("O12_AddedBy",modal.getO12_AddedBy());
        cValues.put("P02_AddedBy",modal.getP02_AddedBy());

        cValues.put("SMCMeetingMonthly",modal.getSMCMeetingMonthly());
        cValues.put("AvailabilityofTeacherPhoto",modal.getAvailabilityofTeacherPhoto());
        cValues.put("BoundaryWall",modal.getBoundaryWall());
        cValues.put("MultipleHandwashSystem",modal.getMultipleHandwashSystem());
        // ToiletIsInUse takes the boys' answer here too, matching the insert.
        cValues.put("ToiletIsInUse",modal.getToiletIsInUse_Boys());
        cValues.put("SeparateToiletforBoysandGirls",modal.getSeparateToiletforBoysandGirls());
        cValues.put("IsHandpumpAvailable",modal.getIsHandpumpAvailable());
        cValues.put("AvailibiltyofFoodGrain",modal.getAvailibiltyofFoodGrain());
        cValues.put("AvailabilityofCOnversionCOst",modal.getAvailabilityofCOnversionCOst());
        cValues.put("IsLPGusedForMDM",modal.getIsLPGusedForMDM());
        cValues.put("MilkandFruitDistribution",modal.getMilkandFruitDistribution());
        cValues.put("FoodQuantity",modal.getFoodQuantity());
        cValues.put("StudentpresentinMDM",modal.getStudentpresentinMDM());
        cValues.put("TotalStudentInMDMRegister",modal.getTotalStudentInMDMRegister());
        cValues.put("UseofdikshaApp",modal.getUseofdikshaApp());
        cValues.put("NoUseofDikshaApp",modal.getNoUseofDikshaApp());
        cValues.put("TeachingAccordingToLessonPlan",modal.getTeachingAccordingToLessonPlan());
        cValues.put("UseofBlackBoard",modal.getUseofBlackBoard());
        cValues.put("AvailabiltyofFreeBooks",modal.getAvailabiltyofFreeBooks());
        cValues.put("StipendToCook",modal.getStipendToCook());
        cValues.put("ShikshaMitraAppAvaility",modal.getShikshaMitraAppAvaility());
        cValues.put("ShikshaMitraCount",modal.getShikshaMitraCount());
        cValues.put("AnudeshakAppAvailability",modal.getAnudeshakAppAvailability());
        cValues.put("AnudeshakCount",modal.getAnudeshakCount());
        cValues.put("AbscentTeacherApplication",modal.getAbscentTeacherApplication());
        cValues.put("AbscentTotalTeacher",modal.getAbscentTotalTeacher());
        cValues.put("AbscentTeacherCount",modal.getAbscentTeacherCount());
        cValues.put("AbscentHeadTeacher",modal.getAbscentHeadTeacher());
        cValues.put("EtinrentTeacherAvailibilty",modal.getEtinrentTeacherAvailibilty());
        cValues.put("AppointedTotalTeacherCount",modal.getAppointedTotalTeacherCount());
        cValues.put("ApoointedTeacherCount",modal.getApoointedTeacherCount());
        cValues.put("AppointedHeadTeacherCount",modal.getAppointedHeadTeacherCount());
        cValues.put("School_UDISEcode",modal.getSchool_UDISEcode());
        cValues.put("EnrolledMStudent",modal.getEnrolledMStudent());
        cValues.put("EnrolledFStudent",modal.getEnrolledFStudent());
        cValues.put("EnrolledTotalStudent",modal.getEnrolledTotalStudent());
        cValues.put("PresentMStudent",modal.getPresentMStudent());
        cValues.put("PresentFStudent",modal.getPresentFStudent());
        cValues.put("PresentTotalStudent",modal.getPresentTotalStudent());
        cValues.put("AnudeshakNoAppReason",modal.getAnudeshakNoAppReason());
        cValues.put("CookNoStipendReason",modal.getCookNoStipendReason());
        cValues.put("NoUniformDistributionReason",modal.getNoUniformDistributionReason());
        cValues.put("NoUseofBlackBoardReason",modal.getNoUseofBlackBoardReason());
        cValues.put("NoTeacherForHandicappedReason",modal.getNoTeacherForHandicappedReason());
        cValues.put("NoLPGINUseReason",modal.getNoLPGINUseReason());
        cValues.put("NoAvailabilityOFConversionCOstReason",modal.getNoAvailabilityOFConversionCOstReason());
        cValues.put("NoAvailabilityofFoodGrain",modal.getNoAvailabilityofFoodGrain());
        cValues.put("NoAvaialabiltyofHandpumpReason",modal.getNoAvaialabiltyofHandpumpReason());
        cValues.put("NoSeparateToiletReason",modal.getNoSeparateToiletReason());
        cValues.put("NoToiletActiveReason",modal.getNoToiletActiveReason());
        cValues.put("District_Id",modal.getDistrict_Id());
        cValues.put("ROrU",modal.getROrU());
        cValues.put("Block_Id",modal.getBlock_Id());
        cValues.put("Town_Id",modal.getTown_Id());
        cValues.put("Ward_Id",modal.getWard_Id());
        cValues.put("School_Id",modal.getSchool_Id());
        cValues.put("NP_Id",modal.getNP_Id());
        cValues.put("GP_Id",modal.getGP_Id());
        // On update, the model's sync flag and date replace the stored ones, so an unchanged model
        // keeps whatever state the caller loaded.
        cValues.put("IsSynced",modal.getIsSynced());
        cValues.put("IsSyncDate",modal.getIsSyncedDate());
        cValues.put("UniformDistribution",modal.getUniformDistribution());
        cValues.put("CurrentLocation",modal.getCurrentLocation());
        cValues.put("Duration",modal.getDuration());
        cValues.put("RandomInspectionID",modal.getRandomInspectionID());
        cValues.put("CleaningofSchool",modal.getCleaningofSchool());
        cValues.put("RandomInsp_AddedOn",modal.getRandomInsp_AddedOn());
        cValues.put("NoStationaryReason",modal.getNoStationaryReason());
        cValues.put("AppointedTotalTeacherCount",modal.getAppointedTotalTeacherCount());
        cValues.put("AbscentTotalTeacher",modal.getAbscentTotalTeacher());
        // As in the insert, every update sets InspectionDone to "1" again.
        cValues.put("InspectionDone", String.valueOf(1));

        cValues.put("IsAnudeshakAppoint", modal.getIsAnudeshakAppoint());
        cValues.put("CountOfAppointAnudeshak", modal.getCountOfAppointAnudeshak());
        cValues.put("IsShikshamitraAppoint",modal.getIsShikshamitraAppoint());
        cValues.put("CountOfAppointShikshamitra",modal.getCountOfAppointShikshamitra());

        cValues.put("apkversion",modal.getApk_Version());
        cValues.put("usermobileno",modal.getUser_MobileNo());

        //for School Close..
        cValues.put("IsSchoolClose",modal.getIsSchoolClose());
        cValues.put("ReasonId",modal.getReasonId());
        cValues.put("Remark_InCaseOfSchoolClose",modal.getRemark_InCaseOfSchoolClose());
        cValues.put("Reason_Name",modal.getReason_Name());

        cValues.put("StipendToCook_Year",modal.getStipendToCook_Year());
        cValues.put("StipendToCook_Month",modal.getStipendToCook_Month());
        cValues.put("MilkDistribution",modal.getMilkDistribution());
        cValues.put("MeadiamOfCookingFood",modal.getMeadiamOfCookingFood());
        cValues.put("MeadiamOfCookingFood_other",modal.getMeadiamOfCookingFood_Other());
        cValues.put("BartanAvailableInSchool",modal.getBartanAvailableInSchool());
        cValues.put("SedAvailable",modal.getSedAvailable());
        cValues.put("SedAvailable_PlaceOfCookingFood",modal.getSedAvailable_PlaceOfCookingFood());

        cValues.put("ToiletIsInUse_Girls",modal.getToiletIsInUse_Girls());
        cValues.put("ToiletIsInUse_Girls_Remarks",modal.getToiletIsInUse_Girls_Remarks());

        // Rows are matched on both Common_Id and School_Id. School_Id is also written back from
        // the same model value, so the matched row keeps its key pair. Common_Id is never in
        // cValues and is left as it was.
        String where = "Common_Id" + "=?"+" AND "+"School_Id"+"=? ";

        // The ids are bound as parameters, so they need no quoting. A null id binds as SQL NULL,
        // which "=" never matches, so the update then changes no row.
        String whereArgs[] = new String[]{
                common_Id,
                modal.getSchool_Id()
        };

        // Returns the number of rows changed, widened from int. A result of 0 means no row had
        // this Common_Id and School_Id pair.
        return sqLiteDatabase.update("tbl_Questionair_RandomInspection",cValues,where,whereArgs);
    }

}
