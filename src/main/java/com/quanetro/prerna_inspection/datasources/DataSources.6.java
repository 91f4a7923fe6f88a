package com.quanetro.prerna_inspection.datasources;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import com.quanetro.prerna_inspection.Entity.Block;
import com.quanetro.prerna_inspection.Entity.Questionair_RandomInspection;
import java.util.ArrayList;
import java.util.List;

/**
 * Every method dereferences sqLiteDatabase without a check, so it must hold an open database
 * before any call is made. No method in this class assigns it.
 */
public class DataSources {
    SQLiteDatabase sqLiteDatabase;

    /**
     * Returns one entity per row of tbl_Questionair_RandomInspection whose RandomInspectionID
     * equals the argument. Every column is read with getString, so counts arrive as text and SQL
     * NULL values arrive as null.
     */
    public List<Questionair_RandomInspection> gettbl_inspection_report_of_perticular_school(String RandomInspectionId)
    {
        List<Questionair_RandomInspection> questionair_RandomInspections=new ArrayList<Questionair_RandomInspection>();

        String selectQuery = "select * from tbl_Questionair_RandomInspection where RandomInspectionID = ?";

        // String.valueOf on a String argument resolves to valueOf(Object). A null id therefore
        // becomes the text "null" and matches only rows storing that text, never rows where
        // RandomInspectionID is SQL NULL. The ? placeholder binds the id as a value, so quotes in
        // it need no escaping.
        Cursor cursor = sqLiteDatabase.rawQuery(selectQuery, new String[]{String.valueOf(RandomInspectionId)});

        // On an empty result moveToFirst leaves the cursor after the last row. The loop body then
        // never runs, and the caller gets an empty list rather than null.
        cursor.moveToFirst();
        while(!cursor.isAfterLast())
        {
            Questionair_RandomInspection R_I=new Questionair_RandomInspection();

            // getColumnIndex returns -1 for a column the query does not return, and getString(-1)
            // throws. Every name read below must therefore exist in
            // tbl_Questionair_RandomInspection, including apkversion and usermobileno.
            R_I.setCommonId(cursor.getString(cursor.getColumnIndex("Common_Id")));
            R_I.setDistrict_Id(cursor.getString(cursor.getColumnIndex("District_Id")));
            R_I.setROrU(cursor.getString(cursor.getColumnIndex("ROrU")));
            R_I.setBlock_Id(cursor.getString(cursor.getColumnIndex("Block_Id")));
            R_I.setNP_Id(cursor.getString(cursor.getColumnIndex("NP_Id")));
            R_I.setGP_Id(cursor.getString(cursor.getColumnIndex("GP_Id")));
            R_I.setTown_Id(cursor.getString(cursor.getColumnIndex("Town_Id")));
            R_I.setSchool_Id(cursor.getString(cursor.getColumnIndex("School_Id")));
            R_I.setSchool_UDISEcode(cursor.getString(cursor.getColumnIndex("School_UDISEcode")));
            R_I.setEnrolledMStudent(cursor.getString(cursor.getColumnIndex("EnrolledMStudent")));
            R_I.setEnrolledFStudent(cursor.getString(cursor.getColumnIndex("EnrolledFStudent")));
            R_I.setEnrolledTotalStudent(cursor.getString(cursor.getColumnIndex("EnrolledTotalStudent")));
            R_I.setPresentMStudent(cursor.getString(cursor.getColumnIndex("PresentMStudent")));
            R_I.setPresentFStudent(cursor.getString(cursor.getColumnIndex("PresentFStudent")));
            R_I.setPresentTotalStudent(cursor.getString(cursor.getColumnIndex("PresentTotalStudent")));
            R_I.setAppointedHeadTeacherCount(cursor.getString(cursor.getColumnIndex("AppointedHeadTeacherCount")));
            R_I.setApoointedTeacherCount(cursor.getString(cursor.getColumnIndex("ApoointedTeacherCount")));
            R_I.setAppointedTotalTeacherCount(cursor.getString(cursor.getColumnIndex("AppointedTotalTeacherCount")));
            R_I.setAbscentHeadTeacher(cursor.getString(cursor.getColumnIndex("AbscentHeadTeacher")));
            R_I.setAbscentTeacherCount(cursor.getString(cursor.getColumnIndex("AbscentTeacherCount")));
            R_I.setAbscentTotalTeacher(cursor.getString(cursor.getColumnIndex("AbscentTotalTeacher")));
            R_I.setAbscentTeacherApplication(cursor.getString(cursor.getColumnIndex("AbscentTeacherApplication")));
            R_I.setAnudeshakCount(cursor.getString(cursor.getColumnIndex("AnudeshakCount")));
            R_I.setAnudeshakAppAvailability(cursor.getString(cursor.getColumnIndex("AnudeshakAppAvailability")));
            R_I.setShikshaMitraCount(cursor.getString(cursor.getColumnIndex("ShikshaMitraCount")));
            R_I.setShikshaMitraAppAvaility(cursor.getString(cursor.getColumnIndex("ShikshaMitraAppAvaility")));
            R_I.setStipendToCook(cursor.getString(cursor.getColumnIndex("StipendToCook")));
            R_I.setAvailabiltyofFreeBooks(cursor.getString(cursor.getColumnIndex("AvailabiltyofFreeBooks")));
            R_I.setUniformDistribution(cursor.getString(cursor.getColumnIndex("UniformDistribution")));
            R_I.setUseofBlackBoard(cursor.getString(cursor.getColumnIndex("UseofBlackBoard")));
            R_I.setTeachingAccordingToLessonPlan(cursor.getString(cursor.getColumnIndex("TeachingAccordingToLessonPlan")));
            R_I.setUseofdikshaApp(cursor.getString(cursor.getColumnIndex("UseofdikshaApp")));
            R_I.setTotalStudentInMDMRegister(cursor.getString(cursor.getColumnIndex("TotalStudentInMDMRegister")));
            R_I.setStudentpresentinMDM(cursor.getString(cursor.getColumnIndex("StudentpresentinMDM")));
            R_I.setFoodQuantity(cursor.getString(cursor.getColumnIndex("FoodQuantity")));
            R_I.setMilkandFruitDistribution(cursor.getString(cursor.getColumnIndex("MilkandFruitDistribution")));
            R_I.setEtinrentTeacherAvailibilty(cursor.getString(cursor.getColumnIndex("EtinrentTeacherAvailibilty")));
            R_I.setCleaningofSchool(cursor.getString(cursor.getColumnIndex("CleaningofSchool")));
            R_I.setIsLPGusedForMDM(cursor.getString(cursor.getColumnIndex("IsLPGusedForMDM")));
            R_I.setAvailabilityofCOnversionCOst(cursor.getString(cursor.getColumnIndex("AvailabilityofCOnversionCOst")));
            R_I.setAvailibiltyofFoodGrain(cursor.getString(cursor.getColumnIndex("AvailibiltyofFoodGrain")));
            R_I.setIsHandpumpAvailable(cursor.getString(cursor.getColumnIndex("IsHandpumpAvailable")));
            R_I.setSeparateToiletforBoysandGirls(cursor.getString(cursor.getColumnIndex("SeparateToiletforBoysandGirls")));
            // The plain ToiletIsInUse column fills the boys' field. The girls' value comes from
            // ToiletIsInUse_Girls further down.
            R_I.setToiletIsInUse_Boys(cursor.getString(cursor.getColumnIndex("ToiletIsInUse")));
            R_I.setBoundaryWall(cursor.getString(cursor.getColumnIndex("BoundaryWall")));
            R_I.setAvailabilityofTeacherPhoto(cursor.getString(cursor.getColumnIndex("AvailabilityofTeacherPhoto")));
            R_I.setSMCMeetingMonthly(cursor.getString(cursor.getColumnIndex("SMCMeetingMonthly")));
            R_I.setP02_AddedBy(cursor.getString(cursor.getColumnIndex("P02_AddedBy")));
            R_I.setO12_AddedBy(cursor.getString(cursor.getColumnIndex("O12_AddedBy")));
            R_I.setInspectionDate(cursor.getString(cursor.getColumnIndex("InspectionDate")));
            R_I.setO10_PostID(cursor.getString(cursor.getColumnIndex("O10_PostID")));
            R_I.setLattitude(cursor.getString(cursor.getColumnIndex("Lattitude")));
            R_I.setLongitude(cursor.getString(cursor.getColumnIndex("Longitude")));
            R_I.setDeviceID(cursor.getString(cursor.getColumnIndex("DeviceID")));
            R_I.setRemark(cursor.getString(cursor.getColumnIndex("Remark")));
            R_I.setAnudeshakNoAppReason(cursor.getString(cursor.getColumnIndex("AnudeshakNoAppReason")));
            R_I.setCookNoStipendReason(cursor.getString(cursor.getColumnIndex("CookNoStipendReason")));
            R_I.setNoStationaryReason(cursor.getString(cursor.getColumnIndex("NoStationaryReason")));
            R_I.setNoUniformDistributionReason(cursor.getString(cursor.getColumnIndex("NoUniformDistributionReason")));
            R_I.setNoUseofBlackBoardReason(cursor.getString(cursor.getColumnIndex("NoUseofBlackBoardReason")));
            R_I.setNoUseofDikshaApp(cursor.getString(cursor.getColumnIndex("NoUseofDikshaApp")));
            R_I.setNoTeacherForHandicappedReason(cursor.getString(cursor.getColumnIndex("NoTeacherForHandicappedReason")));
            R_I.setNoLPGINUseReason(cursor.getString(cursor.getColumnIndex("NoLPGINUseReason")));
            R_I.setNoAvailabilityOFConversionCOstReason(cursor.getString(cursor.getColumnIndex("NoAvailabilityOFConversionCOstReason")));
            R_I.setNoAvailabilityofFoodGrain(cursor.getString(cursor.getColumnIndex("NoAvailabilityofFoodGrain")));
            R_I.setNoAvaialabiltyofHandpumpReason(cursor.getString(cursor.getColumnIndex("NoAvaialabiltyofHandpumpReason")));
            R_I.setNoSeparateToiletReason(cursor.getString(cursor.getColumnIndex("NoSeparateToiletReason")));
            // InspectionId takes Common_Id, the same value already stored in CommonId, so both
            // fields hold one id for rows from this table.
            R_I.setInspectionId(cursor.getString(cursor.getColumnIndex("Common_Id")));
            R_I.setMultipleHandwashSystem(cursor.getString(cursor.getColumnIndex("MultipleHandwashSystem")));
            R_I.setNoToiletActiveReason(cursor.getString(cursor.getColumnIndex("NoToiletActiveReason")));
            R_I.setWard_Id(cursor.getString(cursor.getColumnIndex("Ward_Id")));
            // This echoes the RandomInspectionID that matched the filter, so each returned item
            // carries the id it was looked up by.
            R_I.setRandomInsp_Id(cursor.getString(cursor.getColumnIndex("RandomInspectionID")));
            R_I.setInspectionDone(cursor.getString(cursor.getColumnIndex("InspectionDone")));

            R_I.setIsAnudeshakAppoint(cursor.getString(cursor.getColumnIndex("IsAnudeshakAppoint")));
            R_I.setCountOfAppointAnudeshak(cursor.getString(cursor.getColumnIndex("CountOfAppointAnudeshak")));
            R_I.setIsShikshamitraAppoint(cursor.getString(cursor.getColumnIndex("IsShikshamitraAppoint")));
            R_I.setCountOfAppointShikshamitra(cursor.getString(cursor.getColumnIndex("CountOfAppointShikshamitra")));

            // These checks only skip the setter when the stored value is SQL NULL, so the entity
            // keeps its own default for the two fields instead of receiving null. They do not help
            // when the column itself is absent; that still throws at getString.
            if (cursor.getString(cursor.getColumnIndex("apkversion"))!=null)
            R_I.setApk_Version(cursor.getString(cursor.getColumnIndex("apkversion")));
            if (cursor.getString(cursor.getColumnIndex("usermobileno"))!=null)
            R_I.setUser_MobileNo(cursor.getString(cursor.getColumnIndex("usermobileno")));

            R_I.setStipendToCook_Year(cursor.getString(cursor.getColumnIndex("StipendToCook_Year")));
            R_I.setStipendToCook_Month(cursor.getString(cursor.getColumnIndex("StipendToCook_Month")));

            R_I.setMilkDistribution(cursor.getString(cursor.getColumnIndex("MilkDistribution")));
            R_I.setMeadiamOfCookingFood(cursor.getString(cursor.getColumnIndex("MeadiamOfCookingFood")));
            R_I.setMeadiamOfCookingFood_Other(cursor.getString(cursor.getColumnIndex("MeadiamOfCookingFood_other")));
            R_I.setBartanAvailableInSchool(cursor.getString(cursor.getColumnIndex("BartanAvailableInSchool")));
            R_I.setSedAvailable(cursor.getString(cursor.getColumnIndex("SedAvailable")));
            R_I.setSedAvailable_PlaceOfCookingFood(cursor.getString(cursor.getColumnIndex("SedAvailable_PlaceOfCookingFood")));

            R_I.setToiletIsInUse_Girls(cursor.getString(cursor.getColumnIndex("ToiletIsInUse_Girls")));
            R_I.setToiletIsInUse_Girls_Remarks(cursor.getString(cursor.getColumnIndex("ToiletIsInUse_Girls_Remarks")));

            questionair_RandomInspections.add(R_I);
            cursor.moveToNext();

        }
        cursor.close();

        return  questionair_RandomInspections;
    }


    /**
     * Fills the same entity type from tbl_inspection_report_of_perticular_school, but only with
     * the fields set below. RandomInsp_Id, InspectionDone, apk version, mobile number,
     * MultipleHandwashSystem, the Anudeshak/Shikshamitra appointment fields, the girls' toilet
     * fields and the cook, milk and cooking-medium fields are never set here. They keep whatever
     * the entity defaults to.
     */
    public List<Questionair_RandomInspection> gettbl_inspection_report_of_perticular_schoolAccToInspectionId(String InspectionId)
    {
        List<Questionair_RandomInspection> questionair_RandomInspections=new ArrayList<Questionair_RandomInspection>();

        String selectQuery = "select * from tbl_inspection_report_of_perticular_school where InspectionId = ?";

        // The same null rule applies: a null id is sent as the text "null".
        Cursor cursor = sqLiteDatabase.rawQuery(selectQuery, new String[]{String.valueOf(InspectionId)});

        // An empty result skips the loop and returns an empty list.
        cursor.moveToFirst();
        while(!cursor.isAfterLast())
        {
            Questionair_RandomInspection R_I=new Questionair_RandomInspection();

            // Here CommonId comes from the InspectionId column, while InspectionId further down
            // comes from Common_Id. The table must have both columns, and the two fields can
            // differ. In the random-inspection reader both come from Common_Id.
            R_I.setCommonId(cursor.getString(cursor.getColumnIndex("InspectionId")));
            R_I.setDistrict_Id(cursor.getString(cursor.getColumnIndex("District_Id")));
            R_I.setROrU(cursor.getString(cursor.getColumnIndex("ROrU")));
            R_I.setBlock_Id(cursor.getString(cursor.getColumnIndex("Block_Id")));
            R_I.setNP_Id(cursor.getString(cursor.getColumnIndex("NP_Id")));
            R_I.setGP_Id(cursor.getString(cursor.getColumnIndex("GP_Id")));
            R_I.setTown_Id(cursor.getString(cursor.getColumnIndex("Town_Id")));
            R_I.setSchool_Id(cursor.getString(cursor.getColumnIndex("School_Id")));
            R_I.setSchool_UDISEcode(cursor.getString(cursor.getColumnIndex("School_UDISEcode")));
            R_I.setEnrolledMStudent(cursor.getString(cursor.getColumnIndex("EnrolledMStudent")));
            R_I.setEnrolledFStudent(cursor.getString(cursor.getColumnIndex("EnrolledFStudent")));
            R_I.setEnrolledTotalStudent(cursor.getString(cursor.getColumnIndex("EnrolledTotalStudent")));
            R_I.setPresentMStudent(cursor.getString(cursor.getColumnIndex("PresentMStudent")));
            R_I.setPresentFStudent(cursor.getString(cursor.getColumnIndex("PresentFStudent")));
            R_I.setPresentTotalStudent(cursor.getString(cursor.getColumnIndex("PresentTotalStudent")));
            R_I.setAppointedHeadTeacherCount(cursor.getString(cursor.getColumnIndex("AppointedHeadTeacherCount")));
            R_I.setApoointedTeacherCount(cursor.getString(cursor.getColumnIndex("ApoointedTeacherCount")));
            R_I.setAppointedTotalTeacherCount(cursor.getString(cursor.getColumnIndex("AppointedTotalTeacherCount")));
            R_I.setAbscentHeadTeacher(cursor.getString(cursor.getColumnIndex("AbscentHeadTeacher")));
            R_I.setAbscentTeacherCount(cursor.getString(cursor.getColumnIndex("AbscentTeacherCount")));
            R_I.setAbscentTotalTeacher(cursor.getString(cursor.getColumnIndex("AbscentTotalTeacher")));
            R_I.setAbscentTeacherApplication(cursor.getString(cursor.getColumnIndex("AbscentTeacherApplication")));
            R_I.setAnudeshakCount(cursor.getString(cursor.getColumnIndex("AnudeshakCount")));
            R_I.setAnudeshakAppAvailability(cursor.getString(cursor.getColumnIndex("AnudeshakAppAvailability")));
            R_I.setShikshaMitraCount(cursor.getString(cursor.getColumnIndex("ShikshaMitraCount")));
            R_I.setShikshaMitraAppAvaility(cursor.getString(cursor.getColumnIndex("ShikshaMitraAppAvaility")));
            R_I.setStipendToCook(cursor.getString(cursor.getColumnIndex("StipendToCook")));
            R_I.setAvailabiltyofFreeBooks(cursor.getString(cursor.getColumnIndex("AvailabiltyofFreeBooks")));
            R_I.setUniformDistribution(cursor.getString(cursor.getColumnIndex("UniformDistribution")));
            R_I.setUseofBlackBoard(cursor.getString(cursor.getColumnIndex("UseofBlackBoard")));
            R_I.setTeachingAccordingToLessonPlan(cursor.getString(cursor.getColumnIndex("TeachingAccordingToLessonPlan")));
            R_I.setUseofdikshaApp(cursor.getString(cursor.getColumnIndex("UseofdikshaApp")));
            R_I.setTotalStudentInMDMRegister(cursor.getString(cursor.getColumnIndex("TotalStudentInMDMRegister")));
            R_I.setStudentpresentinMDM(cursor.getString(cursor.getColumnIndex("StudentpresentinMDM")));
            R_I.setFoodQuantity(cursor.getString(cursor.getColumnIndex("FoodQuantity")));
            R_I.setMilkandFruitDistribution(cursor.getString(cursor.getColumnIndex("MilkandFruitDistribution")));
            R_I.setEtinrentTeacherAvailibilty(cursor.getString(cursor.getColumnIndex("EtinrentTeacherAvailibilty")));
            R_I.setCleaningofSchool(cursor.getString(cursor.getColumnIndex("CleaningofSchool")));
            R_I.setIsLPGusedForMDM(cursor.getString(cursor.getColumnIndex("IsLPGusedForMDM")));
            R_I.setAvailabilityofCOnversionCOst(cursor.getString(cursor.getColumnIndex("AvailabilityofCOnversionCOst")));
            R_I.setAvailibiltyofFoodGrain(cursor.getString(cursor.getColumnIndex("AvailibiltyofFoodGrain")));
            R_I.setIsHandpumpAvailable(cursor.getString(cursor.getColumnIndex("IsHandpumpAvailable")));
            R_I.setSeparateToiletforBoysandGirls(cursor.getString(cursor.getColumnIndex("SeparateToiletforBoysandGirls")));
            R_I.setToiletIsInUse_Boys(cursor.getString(cursor.getColumnIndex("ToiletIsInUse")));
            R_I.setBoundaryWall(cursor.getString(cursor.getColumnIndex("BoundaryWall")));
            R_I.setAvailabilityofTeacherPhoto(cursor.getString(cursor.getColumnIndex("AvailabilityofTeacherPhoto")));
            R_I.setSMCMeetingMonthly(cursor.getString(cursor.getColumnIndex("SMCMeetingMonthly")));
            R_I.setP02_AddedBy(cursor.getString(cursor.getColumnIndex("P02_AddedBy")));
            R_I.setO12_AddedBy(cursor.getString(cursor.getColumnIndex("O12_AddedBy")));
            R_I.setInspectionDate(cursor.getString(cursor.getColumnIndex("InspectionDate")));
            R_I.setO10_PostID(cursor.getString(cursor.getColumnIndex("O10_PostID")));
            R_I.setLattitude(cursor.getString(cursor.getColumnIndex("Lattitude")));
            R_I.setLongitude(cursor.getString(cursor.getColumnIndex("Longitude")));
            R_I.setDeviceID(cursor.getString(cursor.getColumnIndex("DeviceID")));
            R_I.setRemark(cursor.getString(cursor.getColumnIndex("Remark")));
            R_I.setAnudeshakNoAppReason(cursor.getString(cursor.getColumnIndex("AnudeshakNoAppReason")));
            R_I.setCookNoStipendReason(cursor.getString(cursor.getColumnIndex("CookNoStipendReason")));
            R_I.setNoStationaryReason(cursor.getString(cursor.getColumnIndex("NoStationaryReason")));
            R_I.setNoUniformDistributionReason(cursor.getString(cursor.getColumnIndex("NoUniformDistributionReason")));
            R_I.setNoUseofBlackBoardReason(cursor.getString(cursor.getColumnIndex("NoUseofBlackBoardReason")));
            R_I.setNoUseofDikshaApp(cursor.getString(cursor.getColumnIndex("NoUseofDikshaApp")));
            R_I.setNoTeacherForHandicappedReason(cursor.getString(cursor.getColumnIndex("NoTeacherForHandicappedReason")));
            R_I.setNoLPGINUseReason(cursor.getString(cursor.getColumnIndex("NoLPGINUseReason")));
            R_I.setNoAvailabilityOFConversionCOstReason(cursor.getString(cursor.getColumnIndex("NoAvailabilityOFConversionCOstReason")));
            R_I.setNoAvailabilityofFoodGrain(cursor.getString(cursor.getColumnIndex("NoAvailabilityofFoodGrain")));
            R_I.setNoAvaialabiltyofHandpumpReason(cursor.getString(cursor.getColumnIndex("NoAvaialabiltyofHandpumpReason")));
            R_I.setNoSeparateToiletReason(cursor.getString(cursor.getColumnIndex("NoSeparateToiletReason")));
            R_I.setInspectionId(cursor.getString(cursor.getColumnIndex("Common_Id")));
            R_I.setNoToiletActiveReason(cursor.getString(cursor.getColumnIndex("NoToiletActiveReason")));
            R_I.setWard_Id(cursor.getString(cursor.getColumnIndex("Ward_Id")));

            questionair_RandomInspections.add(R_I);
            cursor.moveToNext();

        }
        cursor.close();

        return  questionair_RandomInspections;
    }


    public void deletetbl_Block()
    {
        // A null where clause removes every row in tbl_Block. The deleted-row count that delete
        // returns is discarded.
        sqLiteDatabase.delete("tbl_Block",null,null);
    }

    public void deletetbl_Town()
    {
        // A null where clause removes every row in tbl_Town. The count returned by delete is
        // discarded.
        sqLiteDatabase.delete("tbl_Town",null,null);
    }

    /**
     * Returns the new row id, or -1 when SQLiteDatabase.insert fails, for example on a constraint
     * violation; that failure is reported through the return value, not an exception. Nothing here
     * checks for an existing Block_ID. Repeated inserts add duplicate rows unless the table schema
     * rejects them or deletetbl_Block is called first.
     */
    public long insertBlock(Block block)
    {
        long result;
        ContentValues values=new ContentValues();
        // The keys written here are the same column names getBlockList reads back, so renaming one
        // side breaks the other.
        values.put("Block_Name",block.getBlock_Name());
        values.put("District_ID",block.getDistrict_ID());
        values.put("Block_ID",block.getBlock_ID());

        result = sqLiteDatabase.insert("tbl_Block",null,values);

        return  result;
    }

    /**
     * There is no ORDER BY, so the list follows SQLite's row order, not Block_Name. An empty table
     * gives an empty list, never null.
     */
    public List<Block> getBlockList() {

        List<Block> blocks = new ArrayList<Block>();

        String selectQuery = "select * from tbl_Block";

        // A null selection-args array is allowed because the query has no placeholders.
        Cursor cursor = sqLiteDatabase.rawQuery(selectQuery, null);

        cursor.moveToFirst();
        while (cursor.isAfterLast() == false) {
            Block block_Obj = new Block();

            block_Obj.setBlock_Name(cursor.getString(cursor.getColumnIndex("Block_Name")));
            block_Obj.setDistrict_ID(cursor.getString(cursor.getColumnIndex("District_ID")));
            block_Obj.setBlock_ID(cursor.getString(cursor.getColumnIndex("Block_ID")));

            blocks.add(block_Obj);

            cursor.moveToNext();
        }

        cursor.close();

        return blocks;
    }
}
