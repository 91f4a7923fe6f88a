/*
 * Holds static lists shared across screens, so one screen can fill inspection answers, sections
 * and photos and another can read them without passing them along. Each list is created once when
 * the class loads and lives as long as the process. Nothing here clears them, so entries from an
 * earlier inspection stay until a caller empties the list. Access is unsynchronized, so use from
 * more than one thread needs outside locking.
 */
package com.quanetro.prerna_inspection.InspectionNewWork;

import com.quanetro.prerna_inspection.InspectionKGBV_Work.Entity.Tbl_KGBVInspAnswerMaster;
import com.quanetro.prerna_inspection.InspectionKGBV_Work.Entity.Tbl_KGBVInspAnswerPhotos;
import com.quanetro.prerna_inspection.InspectionKGBV_Work.Entity.Tbl_KGBVInspEnrollmentSection2;
import com.quanetro.prerna_inspection.InspectionKGBV_Work.Entity.Tbl_KGBVInspStaffAttendanceSection1;
import com.quanetro.prerna_inspection.InspectionKGBV_Work.Entity.tbl_KGBVInspectionSheet;

import java.util.ArrayList;
import java.util.List;

public class GlobleList
{
    public static List<tbl_RandomInspectionWithKayakalpnSSupervision> mGlobleListOfSchoolInspectionQuestions = new ArrayList<>();
    public static List<tbl_RandomInspectionWithKayakalpnSSupervisionPhotos> mGlobleListOfPics = new ArrayList<>();



    public static List<tbl_KGBVInspectionSheet> mGlobalListOfTbl_KGBVInspectionSheet = new ArrayList<>();
    public static List<Tbl_KGBVInspStaffAttendanceSection1> mGlobalListOfTbl_KGBVInspStaffAttendanceSection1 = new ArrayList<>();
    public static List<Tbl_KGBVInspEnrollmentSection2> mGlobalListOfTbl_KGBVInspEnrollmentSection2 = new ArrayList<>();

    public static List<Tbl_KGBVInspAnswerMaster> mGlobalListOfKGBVAnswerData = new ArrayList<>();
    public static List<Tbl_KGBVInspAnswerPhotos> mGlobalListOfKGBVPhoto = new ArrayList<>();

    /**
     * Seven lists of the same answer type, one for each numbered part, keep each part's answers
     * apart from the combined list above.
     */
    public static List<Tbl_KGBVInspAnswerMaster> mGlobalListForPartThreeAnswer = new ArrayList<>();
    public static List<Tbl_KGBVInspAnswerMaster> mGlobalListForPartFourAnswer = new ArrayList<>();
    public static List<Tbl_KGBVInspAnswerMaster> mGlobalListForPartFiveAnswer = new ArrayList<>();
    public static List<Tbl_KGBVInspAnswerMaster> mGlobalListForPartSixAnswer = new ArrayList<>();
    public static List<Tbl_KGBVInspAnswerMaster> mGlobalListForPartSevenAnswer = new ArrayList<>();
    public static List<Tbl_KGBVInspAnswerMaster> mGlobalListForPartEightAnswer = new ArrayList<>();
    public static List<Tbl_KGBVInspAnswerMaster> mGlobalListForPartNineAnswer = new ArrayList<>();

    /**
     * Starts empty until code elsewhere assigns it.
     */
    public static String DistrictCode="";
}
