/*
 * Holds one school inspection record as a flat set of String fields plus three nested lists, and
 * converts such records to and from JSON with Gson. Callers fill a record through its setters,
 * then pass it, or a list of records, to the static createJson methods to get text; the getobj and
 * getlist methods turn text back into records. Gson reads and writes the private fields directly
 * by reflection, so each field name is also its JSON key, and the getters and setters play no part
 * in conversion. Instances share no state, and each static method builds its own Gson, so the
 * calls need no particular order.
 */
package com.quanetro.prerna_inspection.InspectionNewWork;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.quanetro.prerna_inspection.InspectionNewWork.Entity.StaffDetails;
import com.quanetro.prerna_inspection.InspectionNewWork.Entity.tbl_TeacherOnDuty;

import java.io.Serializable;
import java.util.List;

/**
 * Implements Serializable without declaring a serialVersionUID, so the JVM derives one from the
 * class's fields and non-private members. Adding, removing or renaming a field or public method
 * changes that value, and bytes written by Java serialization before such a change will not read
 * back. Java serialization also walks the three list fields, so when they are set, their elements
 * must be serializable for writing to succeed.
 */
public class tbl_RandomInspectionWithKayakalpnSSupervision implements Serializable {
    /**
     * Every field is a String, including counts, coordinates, dates and yes/no answers. Nothing
     * here parses, range-checks or defaults a value: any text, empty or null, is kept as given,
     * and a field that is never set stays null.
     */
    private String RandomInspectionID;
    /**
     * Kept in whatever format the caller supplies. Nothing here parses or compares it, so sorting
     * records by this field sorts them as plain strings.
     */
    private String InspectionDate;

    /**
     * School_Id and the two AddedBy identifiers are opaque strings. Each field name here is also
     * the exact, case-sensitive JSON key Gson reads and writes, so renaming a field changes the
     * wire format.
     */
    private String School_Id;
    private String O10_PostID;
    private String P02_AddedBy;
    private String O12_AddedBy;

    /**
     * Lattitude and Longitude are separate strings with no numeric check. The spelling Lattitude
     * is part of the JSON key, so changing it would stop Gson from filling the field from JSON
     * that still uses this key.
     */
    private String Lattitude;
    private String Longitude;
    private String DeviceID;
    private String Remark;
    private String CurrentLocation;
    private String Duration;
    /**
     * App_RandomID is a separate field from RandomInspectionID and RandomInspKKSS_Id, and nothing
     * here copies a value between them.
     */
    private String App_RandomID;
    private String AddedON;
    private String IsActive;
    private String Apk_Version;
    private String User_MobileNo;

    /**
     * IsSchoolClose, ReasonId, Reason_Name and Remark_InCaseOfSchoolClose belong together, but
     * nothing in this class links them. A record can hold a reason while IsSchoolClose says
     * something else unless the caller keeps the four consistent.
     */
    private String IsSchoolClose;
    private String ReasonId;
    private String Reason_Name;
    private String Remark_InCaseOfSchoolClose;
    /**
     * Only its accessors touch this flag, and Gson writes it into the JSON like any other field.
     */
    private String IsSynced;






    /**
     * RandomInspKKSS_Id, Common_Id and the area identifiers after them are independent strings. No
     * lookup or cross-check between them happens here, and ROrU is stored as given with no set of
     * allowed values.
     */
    private String RandomInspKKSS_Id;
    private String Common_Id;
    private String District_Id;
    private String ROrU;
    private String Block_Id;
    private String NP_Id;
    private String GP_Id;
    private String Town_Id;
    private String Ward_Id;

    /**
     * Kept next to School_Id with no check that the two values refer to the same school.
     */
    private String School_UDISEcode;

    /**
     * The KK_-prefixed answers are strings, so yes/no answers and free text share one type, and
     * the allowed values depend solely on the callers.
     */
    private String KK_DrinkingWater;
    private String KK_ToiletIsInUse_Girls;
    private String KK_ToiletIsInUse_Boys;
    private String KK_ToiletIsInUse_Girls_Remarks;
    private String KK_AvailabilityofTapWaterinToilet;
    private String KK_TilinginToilets;
    private String KK_IsHandicapToiletAvailable;
    private String KK_IsMultipleHandwashingUnit;
    private String KK_IsKitchenAvailable;
    private String KK_TilingofClassRooms;
    private String KK_IsBlackboardAvailable;
    private String KK_NoUseofBlackBoardReason;
    private String KK_PaintingofSchools;
    private String KK_RampWithRailingAvailable;
    private String KK_IsElectricWiringInClassRooms;
    private String KK_IsElectrificationOfSchool;
    private String KK_IsSchoolInfraSatisfactory;
    private String KK_IsKitchenSedAvailable;

    /**
     * Each year has Available, Spend and Remaining strings, and no arithmetic links them. For
     * example, storing Available "100" and Spend "40" leaves Remaining null until a caller sets
     * it, and Gson then omits it from the output.
     */
    private String KK_SedAvailable_PlaceOfCookingFood;
    private String KK_CompositGrant_2019_20_Available;
    private String KK_CompositGrant_2019_20_Spend;
    private String KK_CompositGrant_2019_20_Remaining;
    private String KK_CompositGrant_2020_21_Available;
    private String KK_CompositGrant_2020_21_Spend;
    private String KK_CompositGrant_2020_21_Remaining;

    private String KK_IsOperationKayakalpHelpedbyGramPardhan;
    /**
     * The MDM_-prefixed answers follow the same rule. Their _Remark companions, declared further
     * down, are independent fields, so clearing an answer does not clear its remark.
     */
    private String MDM_IsMDMDistributionWithProperFacility;
    private String MDM_IsMDMPrepairedAsPerMenu;
    private String MDM_IsMDMDistributedAsPerQuantity;

    private String MDM_IsMondayFoodDistribution;
    private String MDM_IsWednesdayMilkDistribution;

    /**
     * These counts are strings, so a blank or non-numeric value is stored without complaint. None
     * is derived from another, and a caller that adds them must parse each one and handle the
     * failure case.
     */
    private String MDM_MDMRegisteredStudentsCount;
    private String MDM_StudentsHavingMDMCount;
    private String MDM_StudentsHavingMDMDay1;
    private String MDM_StudentsHavingMDMDay2;
    private String MDM_StudentsHavingMDMDay3;

    /**
     * The stipend answer, its remark, its month and its year are four separate strings. Setting
     * the answer does not require or fill the other three.
     */
    private String MDM_IsStipnedToCook;
    private String MDM_IsStipnedToCookRemark;
    private String MDM_IsStipnedToCookMonth;
    private String MDM_IsStipnedToCookYear;

    /**
     * The mode of food preparation and its remark are stored independently, so a remark can remain
     * after the mode changes.
     */
    private String MDM_ModeOfFoodPrepairation;
    private String MDM_ModeOfFoodPrepairationRemark;

    private String MDM_SchoolDevelopmentCost;
    private String MDM_IsSufficientAvailabilityOfFood;

    /**
     * Present and absent counts are kept per staff group, with TeacherOnTrainingCount beside them.
     * No total is computed, so present plus absent need not match any other field.
     */
    private String SS_PresentPrincepleCount;
    private String SS_PresentTeacherCount;
    private String SS_PresentShikshaMitraOrAnudeshakCount;
    private String SS_AbsentPrincepleCount;
    private String SS_AbsentTeacherCount;
    private String SS_AbsentShikshaMitraOrAnudeshakCount;
    private String TeacherOnTrainingCount;

    /**
     * A second set of coordinates and location text, alongside Lattitude, Longitude and
     * CurrentLocation. The class stores both sets without comparing them, and Duration is not
     * calculated from either set.
     */
    private String EndPoint_Lattitude;
    private String EndPoint_Longitude;
    private String EndPoint_Location;
    /**
     * The absence-application answer has a remark and a leave reference number. All three are set
     * separately, and none is cleared when another changes.
     */
    private String SS_IsAbsentApplicationAvailable;
    private String SS_IsAbsentApplicationAvailableRemark;
    private String SS_LeaveReffrenceNo;
    /**
     * Enrolled and present counts are split into M and F strings. Nothing checks that a present
     * count stays within its enrolled count.
     */
    private String SS_EnrolledMStudent;
    private String SS_EnrolledFStudent;
    private String SS_PresentMStudent;
    private String SS_PresentFStudent;
    private String SS_IsLearningOutcomeMonetering;
    private String SS_UseOfLessionPlan;
    private String SS_UseOfDikshaApp;
    private String SS_UseOfAadharshila;
    private String SS_IsRemedialClass;
    private String SS_IsStudentReportCard;
    private String SS_IsSchoolLibraryInUse;
    private String SS_IsARPnARGFeedback;
    private String SS_IsSubjectWiseBooksDistribution;
    private String SS_IsSchoolUniformBagShoesDistributed;


    /**
     * The remark fields are declared apart from the answers they annotate, but a remark is tied to
     * its answer only by name. Gson writes each remark under its own key.
     */
    private String MDM_IsMDMDistributedAsPerQuantity_Remark;
    private String MDM_IsMDMPrepairedAsPerMenu_Remark;
    private String MDM_IsMDMDistributionWithProperFacility_Remark;
    private String KK_IsMultipleHandwashingUnit_Remark;
    private String MDM_SchoolDevelopmentCost_Remark;
    /**
     * Holds only what the caller sets; filling the other fields does not change it.
     */
    private String InspectionDone;

    /**
     * Class-range counts sit beside the undivided MDM counts above. Both sets are stored, and
     * neither is summed into the other.
     */
    private String MDM_MDMRegisteredStudentsCount1to5;
    private String MDM_StudentsHavingMDMCount1to5;
    private String MDM_MDMRegisteredStudentsCount6to8;
    private String MDM_StudentsHavingMDMCount6to8;

    /**
     * Travels under its own JSON key, separate from KK_DrinkingWater, and neither value affects
     * the other.
     */
    private String KK_DrinkingWater_Remark;



    /**
     * A name ending in MoreThan25 still holds only a String; no threshold of 25 is applied
     * anywhere in this class.
     */
    private String SS_IsMappingOf_Student;
    private String SS_IsRemedial_ClassesOpen;
    private String SS_IsUsesOf_RemedialClasses;
    private String SS_IsAdded_GuardianStudent_WhatsappGroupMoreThan25;
    private String SS_IsTeacherCompleteSyllabus_OnDeekshaMoreThan25;
    private String SS_IsStudentCompleteSyllabus_OnDeekshaMoreThan25;

    private String SS_SanchalanOfSandarshika_ByTeacher;
    /**
     * Each year-suffixed field is its own key. Adding another year means a new field, a new
     * accessor pair and a new JSON key, because nothing here is indexed by year.
     */
    private String SS_IsDistributeBooks_ForStudent19_20;
    private String SS_IsDistributeBooks_ForStudent20_21;
    private String SS_IsMeetingOf_ShikshakShankulAndTeacher;

    private String SS_IsFeedbackAndHelp_ByARP_SRG;
    private String SS_HowHelpfulFeedback_ToTeacher;
    private String SS_IsSendReportCard_ToStudent;

    private String SS_IsDistributeUniformBagSocks_ToStudent19_20;
    private String SS_IsDistributeUniformBagSocks_ToStudent20_21;

    /**
     * Month and year are two strings with no range check, so a month such as "13" is kept
     * unchanged.
     */
    private String SS_HowMuchTime_ThisSchool_BePrerak_Month;
    private String SS_HowMuchTime_ThisSchool_BePrerak_Year;



    /**
     * Gson writes this list as a JSON array nested in the record and fills it back from one. It
     * starts null and stays null after reading JSON without the lstPhotos key, so callers must
     * check it before iterating.
     */
    private List<tbl_RandomInspectionWithKayakalpnSSupervisionPhotos> lstPhotos;

    /**
     * Serialized with the other fields, so a value set here also appears in createJsonFromObject
     * output and is filled by getobjFromServerJson.
     */
    private String ResString;
    public String getResString() {
        return ResString;
    }
    public void setResString(String resString) {
        ResString = resString;
    }

    public String getRandomInspectionID() {
        return RandomInspectionID;
    }
    /**
     * The parameter is named randomID, but it assigns RandomInspectionID, not App_RandomID or
     * RandomInspKKSS_Id.
     */
    public void setRandomInspectionID(String randomID) {
        RandomInspectionID = randomID;
    }

    public String getRemark_InCaseOfSchoolClose() {
        return Remark_InCaseOfSchoolClose;
    }
    /**
     * The parameter is named remark, but this sets Remark_InCaseOfSchoolClose and leaves the
     * general Remark field unchanged.
     */
    public void setRemark_InCaseOfSchoolClose(String remark) {
        Remark_InCaseOfSchoolClose = remark;
    }

    public String getReason_Name() {
        return Reason_Name;
    }

    public void setReason_Name(String reasonName) {
        Reason_Name = reasonName;
    }

    public String getReasonId() {
        return ReasonId;
    }

    public void setReasonId(String reasonId) {
        ReasonId = reasonId;
    }

    public String getIsSchoolClose() {
        return IsSchoolClose;
    }

    public void setIsSchoolClose(String isSchoolClose) {
        // Setting the closure flag does not clear or require ReasonId, Reason_Name or the closure
        // remark; the caller manages those fields separately.
        IsSchoolClose = isSchoolClose;
    }


    public String getUser_MobileNo() {
        return User_MobileNo;
    }

    public void setUser_MobileNo(String user_MobileNo) {
        User_MobileNo = user_MobileNo;
    }

    public String getApk_Version() {
        return Apk_Version;
    }

    public void setApk_Version(String apk_Version) {
        Apk_Version = apk_Version;
    }

    public String getIsActive() {
        return IsActive;
    }

    public void setIsActive(String isActive) {
        IsActive = isActive;
    }

    public String getAddedON() {
        return AddedON;
    }

    /**
     * Stores the text as given. Nothing here stamps the current time, so a record built without
     * this call keeps AddedON null, and Gson omits it from the JSON.
     */
    public void setAddedON(String addedON) {
        AddedON = addedON;
    }

    public String getApp_RandomID() {
        return App_RandomID;
    }

    public void setApp_RandomID(String app_RandomID) {
        App_RandomID = app_RandomID;
    }

    public String getDuration() {
        return Duration;
    }

    /**
     * Takes the duration as ready-made text; this class holds no start and end time to compute it
     * from.
     */
    public void setDuration(String duration) {
        Duration = duration;
    }

    public String getCurrentLocation() {
        return CurrentLocation;
    }

    public void setCurrentLocation(String currentLocation) {
        CurrentLocation = currentLocation;
    }

    public String getRemark() {
        return Remark;
    }

    /**
     * Sets only the general Remark; the closure remark has its own setter above.
     */
    public void setRemark(String remark) {
        Remark = remark;
    }

    public String getDeviceID() {
        return DeviceID;
    }

    public void setDeviceID(String deviceID) {
        DeviceID = deviceID;
    }

    public String getLongitude() {
        return Longitude;
    }

    public void setLongitude(String longitude) {
        Longitude = longitude;
    }

    public String getLattitude() {
        return Lattitude;
    }

    /**
     * Accepts any text. A value such as "26.8" is stored as that string and written to JSON as a
     * quoted string, not as a number.
     */
    public void setLattitude(String lattitude) {
        Lattitude = lattitude;
    }

    public String getO10_PostID() {
        return O10_PostID;
    }

    public void setO10_PostID(String o10_PostID) {
        O10_PostID = o10_PostID;
    }

    public String getInspectionDate() {
        return InspectionDate;
    }

    public void setInspectionDate(String inspectionDate) {
        InspectionDate = inspectionDate;
    }

    public String getO12_AddedBy() {
        return O12_AddedBy;
    }

    public void setO12_AddedBy(String o12_AddedBy) {
        O12_AddedBy = o12_AddedBy;
    }

    public String getP02_AddedBy() {
        return P02_AddedBy;
    }

    public void setP02_AddedBy(String p02_AddedBy) {
        P02_AddedBy = p02_AddedBy;
    }

    public String getSchool_Id() {
        return School_Id;
    }

    public void setSchool_Id(String school_Id) {
        School_Id = school_Id;
    }

    public String getSS_IsSchoolUniformBagShoesDistributed() {
        return SS_IsSchoolUniformBagShoesDistributed;
    }

    /**
     * When the parameter has the same name as the field, the this. qualifier is required. Without
     * it, the assignment would set the parameter to itself and leave the field unchanged.
     */
    public void setSS_IsSchoolUniformBagShoesDistributed(String SS_IsSchoolUniformBagShoesDistributed) {
        this.SS_IsSchoolUniformBagShoesDistributed = SS_IsSchoolUniformBagShoesDistributed;
    }

    public String getSS_IsSubjectWiseBooksDistribution() {
        return SS_IsSubjectWiseBooksDistribution;
    }

    public void setSS_IsSubjectWiseBooksDistribution(String SS_IsSubjectWiseBooksDistribution) {
        this.SS_IsSubjectWiseBooksDistribution = SS_IsSubjectWiseBooksDistribution;
    }

    public String getSS_IsARPnARGFeedback() {
        return SS_IsARPnARGFeedback;
    }

    public void setSS_IsARPnARGFeedback(String SS_IsARPnARGFeedback) {
        this.SS_IsARPnARGFeedback = SS_IsARPnARGFeedback;
    }

    public String getSS_IsSchoolLibraryInUse() {
        return SS_IsSchoolLibraryInUse;
    }

    public void setSS_IsSchoolLibraryInUse(String SS_IsSchoolLibraryInUse) {
        this.SS_IsSchoolLibraryInUse = SS_IsSchoolLibraryInUse;
    }

    public String getSS_IsStudentReportCard() {
        return SS_IsStudentReportCard;
    }

    public void setSS_IsStudentReportCard(String SS_IsStudentReportCard) {
        this.SS_IsStudentReportCard = SS_IsStudentReportCard;
    }

    public String getSS_IsRemedialClass() {
        return SS_IsRemedialClass;
    }

    public void setSS_IsRemedialClass(String SS_IsRemedialClass) {
        this.SS_IsRemedialClass = SS_IsRemedialClass;
    }

    public String getSS_UseOfAadharshila() {
        return SS_UseOfAadharshila;
    }

    public void setSS_UseOfAadharshila(String SS_UseOfAadharshila) {
        this.SS_UseOfAadharshila = SS_UseOfAadharshila;
    }

    public String getSS_UseOfDikshaApp() {
        return SS_UseOfDikshaApp;
    }

    public void setSS_UseOfDikshaApp(String SS_UseOfDikshaApp) {
        this.SS_UseOfDikshaApp = SS_UseOfDikshaApp;
    }

    public String getSS_UseOfLessionPlan() {
        return SS_UseOfLessionPlan;
    }

    public void setSS_UseOfLessionPlan(String SS_UseOfLessionPlan) {
        this.SS_UseOfLessionPlan = SS_UseOfLessionPlan;
    }

    public String getSS_IsLearningOutcomeMonetering() {
        return SS_IsLearningOutcomeMonetering;
    }

    public void setSS_IsLearningOutcomeMonetering(String SS_IsLearningOutcomeMonetering) {
        this.SS_IsLearningOutcomeMonetering = SS_IsLearningOutcomeMonetering;
    }

    /**
     * Returns the raw string. For example, a caller summing attendance parses "12" and "15" to get
     * 27. An unset field returns null, and Integer.parseInt(null) throws NumberFormatException, so
     * callers must guard against it.
     */
    public String getSS_PresentFStudent() {
        return SS_PresentFStudent;
    }

    public void setSS_PresentFStudent(String SS_PresentFStudent) {
        this.SS_PresentFStudent = SS_PresentFStudent;
    }

    public String getSS_PresentMStudent() {
        return SS_PresentMStudent;
    }

    public void setSS_PresentMStudent(String SS_PresentMStudent) {
        this.SS_PresentMStudent = SS_PresentMStudent;
    }

    public String getSS_EnrolledFStudent() {
        return SS_EnrolledFStudent;
    }

    public void setSS_EnrolledFStudent(String SS_EnrolledFStudent) {
        this.SS_EnrolledFStudent = SS_EnrolledFStudent;
    }

    public String getSS_EnrolledMStudent() {
        return SS_EnrolledMStudent;
    }

    public void setSS_EnrolledMStudent(String SS_EnrolledMStudent) {
        this.SS_EnrolledMStudent = SS_EnrolledMStudent;
    }

    public String getSS_IsAbsentApplicationAvailable() {
        return SS_IsAbsentApplicationAvailable;
    }

    public void setSS_IsAbsentApplicationAvailable(String SS_IsAbsentApplicationAvailable) {
        this.SS_IsAbsentApplicationAvailable = SS_IsAbsentApplicationAvailable;
    }

    public String getEndPoint_Location() {
        return EndPoint_Location;
    }

    public void setEndPoint_Location(String endPoint_Location) {
        EndPoint_Location = endPoint_Location;
    }

    public String getEndPoint_Longitude() {
        return EndPoint_Longitude;
    }

    public void setEndPoint_Longitude(String endPoint_Longitude) {
        EndPoint_Longitude = endPoint_Longitude;
    }

    /**
     * Returns only the end-point value; it is not derived from or checked against the start
     * coordinates.
     */
    public String getEndPoint_Lattitude() {
        return EndPoint_Lattitude;
    }

    public void setEndPoint_Lattitude(String endPoint_Lattitude) {
        EndPoint_Lattitude = endPoint_Lattitude;
    }

    public String getTeacherOnTrainingCount() {
        return TeacherOnTrainingCount;
    }

    public void setTeacherOnTrainingCount(String teacherOnTrainingCount) {
        TeacherOnTrainingCount = teacherOnTrainingCount;
    }

    public String getSS_AbsentShikshaMitraOrAnudeshakCount() {
        return SS_AbsentShikshaMitraOrAnudeshakCount;
    }

    public void setSS_AbsentShikshaMitraOrAnudeshakCount(String SS_AbsentShikshaMitraOrAnudeshakCount) {
        this.SS_AbsentShikshaMitraOrAnudeshakCount = SS_AbsentShikshaMitraOrAnudeshakCount;
    }

    public String getSS_AbsentTeacherCount() {
        return SS_AbsentTeacherCount;
    }

    public void setSS_AbsentTeacherCount(String SS_AbsentTeacherCount) {
        this.SS_AbsentTeacherCount = SS_AbsentTeacherCount;
    }

    public String getSS_AbsentPrincepleCount() {
        return SS_AbsentPrincepleCount;
    }

    public void setSS_AbsentPrincepleCount(String SS_AbsentPrincepleCount) {
        this.SS_AbsentPrincepleCount = SS_AbsentPrincepleCount;
    }

    public String getSS_PresentShikshaMitraOrAnudeshakCount() {
        return SS_PresentShikshaMitraOrAnudeshakCount;
    }

    public void setSS_PresentShikshaMitraOrAnudeshakCount(String SS_PresentShikshaMitraOrAnudeshakCount) {
        this.SS_PresentShikshaMitraOrAnudeshakCount = SS_PresentShikshaMitraOrAnudeshakCount;
    }

    public String getSS_PresentTeacherCount() {
        return SS_PresentTeacherCount;
    }

    public void setSS_PresentTeacherCount(String SS_PresentTeacherCount) {
        this.SS_PresentTeacherCount = SS_PresentTeacherCount;
    }

    public String getSS_PresentPrincepleCount() {
        return SS_PresentPrincepleCount;
    }

    public void setSS_PresentPrincepleCount(String SS_PresentPrincepleCount) {
        this.SS_PresentPrincepleCount = SS_PresentPrincepleCount;
    }

    public String getMDM_IsSufficientAvailabilityOfFood() {
        return MDM_IsSufficientAvailabilityOfFood;
    }

    public void setMDM_IsSufficientAvailabilityOfFood(String MDM_IsSufficientAvailabilityOfFood) {
        this.MDM_IsSufficientAvailabilityOfFood = MDM_IsSufficientAvailabilityOfFood;
    }

    /**
     * The amount is returned as text and never parsed, so separators or units stay exactly as the
     * caller wrote them.
     */
    public String getMDM_SchoolDevelopmentCost() {
        return MDM_SchoolDevelopmentCost;
    }

    public void setMDM_SchoolDevelopmentCost(String MDM_SchoolDevelopmentCost) {
        this.MDM_SchoolDevelopmentCost = MDM_SchoolDevelopmentCost;
    }

    public String getMDM_ModeOfFoodPrepairationRemark() {
        return MDM_ModeOfFoodPrepairationRemark;
    }

    public void setMDM_ModeOfFoodPrepairationRemark(String MDM_ModeOfFoodPrepairationRemark) {
        this.MDM_ModeOfFoodPrepairationRemark = MDM_ModeOfFoodPrepairationRemark;
    }

    public String getMDM_ModeOfFoodPrepairation() {
        return MDM_ModeOfFoodPrepairation;
    }

    public void setMDM_ModeOfFoodPrepairation(String MDM_ModeOfFoodPrepairation) {
        this.MDM_ModeOfFoodPrepairation = MDM_ModeOfFoodPrepairation;
    }

    public String getMDM_IsStipnedToCookYear() {
        return MDM_IsStipnedToCookYear;
    }

    /**
     * Accepts any year text, two-digit or four-digit, with no check against the month or the
     * inspection date.
     */
    public void setMDM_IsStipnedToCookYear(String MDM_IsStipnedToCookYear) {
        this.MDM_IsStipnedToCookYear = MDM_IsStipnedToCookYear;
    }

    public String getMDM_IsStipnedToCookMonth() {
        return MDM_IsStipnedToCookMonth;
    }

    public void setMDM_IsStipnedToCookMonth(String MDM_IsStipnedToCookMonth) {
        this.MDM_IsStipnedToCookMonth = MDM_IsStipnedToCookMonth;
    }

    public String getMDM_IsStipnedToCookRemark() {
        return MDM_IsStipnedToCookRemark;
    }

    public void setMDM_IsStipnedToCookRemark(String MDM_IsStipnedToCookRemark) {
        this.MDM_IsStipnedToCookRemark = MDM_IsStipnedToCookRemark;
    }

    public String getMDM_IsStipnedToCook() {
        return MDM_IsStipnedToCook;
    }

    public void setMDM_IsStipnedToCook(String MDM_IsStipnedToCook) {
        this.MDM_IsStipnedToCook = MDM_IsStipnedToCook;
    }

    public String getMDM_StudentsHavingMDMDay3() {
        return MDM_StudentsHavingMDMDay3;
    }

    public void setMDM_StudentsHavingMDMDay3(String MDM_StudentsHavingMDMDay3) {
        this.MDM_StudentsHavingMDMDay3 = MDM_StudentsHavingMDMDay3;
    }

    public String getMDM_StudentsHavingMDMDay2() {
        return MDM_StudentsHavingMDMDay2;
    }

    public void setMDM_StudentsHavingMDMDay2(String MDM_StudentsHavingMDMDay2) {
        this.MDM_StudentsHavingMDMDay2 = MDM_StudentsHavingMDMDay2;
    }

    public String getMDM_StudentsHavingMDMDay1() {
        return MDM_StudentsHavingMDMDay1;
    }

    public void setMDM_StudentsHavingMDMDay1(String MDM_StudentsHavingMDMDay1) {
        this.MDM_StudentsHavingMDMDay1 = MDM_StudentsHavingMDMDay1;
    }

    public String getMDM_StudentsHavingMDMCount() {
        return MDM_StudentsHavingMDMCount;
    }

    public void setMDM_StudentsHavingMDMCount(String MDM_StudentsHavingMDMCount) {
        this.MDM_StudentsHavingMDMCount = MDM_StudentsHavingMDMCount;
    }

    /**
     * Independent of the 1to5 and 6to8 counts. Even with "30" and "12" stored there, this still
     * returns whatever was set here, or null if nothing was set.
     */
    public String getMDM_MDMRegisteredStudentsCount() {
        return MDM_MDMRegisteredStudentsCount;
    }

    public void setMDM_MDMRegisteredStudentsCount(String MDM_MDMRegisteredStudentsCount) {
        this.MDM_MDMRegisteredStudentsCount = MDM_MDMRegisteredStudentsCount;
    }

    public String getMDM_IsWednesdayMilkDistribution() {
        return MDM_IsWednesdayMilkDistribution;
    }

    public void setMDM_IsWednesdayMilkDistribution(String MDM_IsWednesdayMilkDistribution) {
        this.MDM_IsWednesdayMilkDistribution = MDM_IsWednesdayMilkDistribution;
    }

    public String getMDM_IsMondayFoodDistribution() {
        return MDM_IsMondayFoodDistribution;
    }

    public void setMDM_IsMondayFoodDistribution(String MDM_IsMondayFoodDistribution) {
        this.MDM_IsMondayFoodDistribution = MDM_IsMondayFoodDistribution;
    }

    public String getMDM_IsMDMDistributedAsPerQuantity() {
        return MDM_IsMDMDistributedAsPerQuantity;
    }

    public void setMDM_IsMDMDistributedAsPerQuantity(String MDM_IsMDMDistributedAsPerQuantity) {
        this.MDM_IsMDMDistributedAsPerQuantity = MDM_IsMDMDistributedAsPerQuantity;
    }

    public String getMDM_IsMDMPrepairedAsPerMenu() {
        return MDM_IsMDMPrepairedAsPerMenu;
    }

    public void setMDM_IsMDMPrepairedAsPerMenu(String MDM_IsMDMPrepairedAsPerMenu) {
        this.MDM_IsMDMPrepairedAsPerMenu = MDM_IsMDMPrepairedAsPerMenu;
    }

    public String getMDM_IsMDMDistributionWithProperFacility() {
        return MDM_IsMDMDistributionWithProperFacility;
    }

    public void setMDM_IsMDMDistributionWithProperFacility(String MDM_IsMDMDistributionWithProperFacility) {
        this.MDM_IsMDMDistributionWithProperFacility = MDM_IsMDMDistributionWithProperFacility;
    }

    public String getKK_IsOperationKayakalpHelpedbyGramPardhan() {
        return KK_IsOperationKayakalpHelpedbyGramPardhan;
    }

    public void setKK_IsOperationKayakalpHelpedbyGramPardhan(String KK_IsOperationKayakalpHelpedbyGramPardhan) {
        this.KK_IsOperationKayakalpHelpedbyGramPardhan = KK_IsOperationKayakalpHelpedbyGramPardhan;
    }

    /**
     * Returns the stored value. It is never recomputed from the Available and Spend fields of the
     * same year.
     */
    public String getKK_CompositGrant_2020_21_Remaining() {
        return KK_CompositGrant_2020_21_Remaining;
    }

    public void setKK_CompositGrant_2020_21_Remaining(String KK_CompositGrant_2020_21_Remaining) {
        this.KK_CompositGrant_2020_21_Remaining = KK_CompositGrant_2020_21_Remaining;
    }

    public String getKK_CompositGrant_2020_21_Spend() {
        return KK_CompositGrant_2020_21_Spend;
    }

    public void setKK_CompositGrant_2020_21_Spend(String KK_CompositGrant_2020_21_Spend) {
        this.KK_CompositGrant_2020_21_Spend = KK_CompositGrant_2020_21_Spend;
    }

    public String getKK_CompositGrant_2020_21_Available() {
        return KK_CompositGrant_2020_21_Available;
    }

    public void setKK_CompositGrant_2020_21_Available(String KK_CompositGrant_2020_21_Available) {
        this.KK_CompositGrant_2020_21_Available = KK_CompositGrant_2020_21_Available;
    }

    public String getKK_CompositGrant_2019_20_Remaining() {
        return KK_CompositGrant_2019_20_Remaining;
    }

    public void setKK_CompositGrant_2019_20_Remaining(String KK_CompositGrant_2019_20_Remaining) {
        this.KK_CompositGrant_2019_20_Remaining = KK_CompositGrant_2019_20_Remaining;
    }

    public String getKK_CompositGrant_2019_20_Spend() {
        return KK_CompositGrant_2019_20_Spend;
    }

    public void setKK_CompositGrant_2019_20_Spend(String KK_CompositGrant_2019_20_Spend) {
        this.KK_CompositGrant_2019_20_Spend = KK_CompositGrant_2019_20_Spend;
    }

    public String getKK_CompositGrant_2019_20_Available() {
        return KK_CompositGrant_2019_20_Available;
    }

    public void setKK_CompositGrant_2019_20_Available(String KK_CompositGrant_2019_20_Available) {
        this.KK_CompositGrant_2019_20_Available = KK_CompositGrant_2019_20_Available;
    }

    public String getKK_SedAvailable_PlaceOfCookingFood() {
        return KK_SedAvailable_PlaceOfCookingFood;
    }

    public void setKK_SedAvailable_PlaceOfCookingFood(String KK_SedAvailable_PlaceOfCookingFood) {
        this.KK_SedAvailable_PlaceOfCookingFood = KK_SedAvailable_PlaceOfCookingFood;
    }

    public String getKK_IsKitchenSedAvailable() {
        return KK_IsKitchenSedAvailable;
    }

    public void setKK_IsKitchenSedAvailable(String KK_IsKitchenSedAvailable) {
        this.KK_IsKitchenSedAvailable = KK_IsKitchenSedAvailable;
    }

    public String getKK_IsSchoolInfraSatisfactory() {
        return KK_IsSchoolInfraSatisfactory;
    }

    public void setKK_IsSchoolInfraSatisfactory(String KK_IsSchoolInfraSatisfactory) {
        this.KK_IsSchoolInfraSatisfactory = KK_IsSchoolInfraSatisfactory;
    }

    public String getKK_IsElectrificationOfSchool() {
        return KK_IsElectrificationOfSchool;
    }

    public void setKK_IsElectrificationOfSchool(String KK_IsElectrificationOfSchool) {
        this.KK_IsElectrificationOfSchool = KK_IsElectrificationOfSchool;
    }

    public String getKK_IsElectricWiringInClassRooms() {
        return KK_IsElectricWiringInClassRooms;
    }

    public void setKK_IsElectricWiringInClassRooms(String KK_IsElectricWiringInClassRooms) {
        this.KK_IsElectricWiringInClassRooms = KK_IsElectricWiringInClassRooms;
    }

    public String getKK_RampWithRailingAvailable() {
        return KK_RampWithRailingAvailable;
    }

    public void setKK_RampWithRailingAvailable(String KK_RampWithRailingAvailable) {
        this.KK_RampWithRailingAvailable = KK_RampWithRailingAvailable;
    }

    public String getKK_PaintingofSchools() {
        return KK_PaintingofSchools;
    }

    public void setKK_PaintingofSchools(String KK_PaintingofSchools) {
        this.KK_PaintingofSchools = KK_PaintingofSchools;
    }

    public String getKK_NoUseofBlackBoardReason() {
        return KK_NoUseofBlackBoardReason;
    }

    public void setKK_NoUseofBlackBoardReason(String KK_NoUseofBlackBoardReason) {
        this.KK_NoUseofBlackBoardReason = KK_NoUseofBlackBoardReason;
    }

    public String getKK_IsBlackboardAvailable() {
        return KK_IsBlackboardAvailable;
    }

    public void setKK_IsBlackboardAvailable(String KK_IsBlackboardAvailable) {
        this.KK_IsBlackboardAvailable = KK_IsBlackboardAvailable;
    }

    public String getKK_TilingofClassRooms() {
        return KK_TilingofClassRooms;
    }

    public void setKK_TilingofClassRooms(String KK_TilingofClassRooms) {
        this.KK_TilingofClassRooms = KK_TilingofClassRooms;
    }

    public String getKK_IsKitchenAvailable() {
        return KK_IsKitchenAvailable;
    }

    public void setKK_IsKitchenAvailable(String KK_IsKitchenAvailable) {
        this.KK_IsKitchenAvailable = KK_IsKitchenAvailable;
    }

    public String getKK_IsMultipleHandwashingUnit() {
        return KK_IsMultipleHandwashingUnit;
    }

    public void setKK_IsMultipleHandwashingUnit(String KK_IsMultipleHandwashingUnit) {
        this.KK_IsMultipleHandwashingUnit = KK_IsMultipleHandwashingUnit;
    }

    public String getKK_IsHandicapToiletAvailable() {
        return KK_IsHandicapToiletAvailable;
    }

    public void setKK_IsHandicapToiletAvailable(String KK_IsHandicapToiletAvailable) {
        this.KK_IsHandicapToiletAvailable = KK_IsHandicapToiletAvailable;
    }

    public String getKK_TilinginToilets() {
        return KK_TilinginToilets;
    }

    public void setKK_TilinginToilets(String KK_TilinginToilets) {
        this.KK_TilinginToilets = KK_TilinginToilets;
    }

    public String getKK_AvailabilityofTapWaterinToilet() {
        return KK_AvailabilityofTapWaterinToilet;
    }

    public void setKK_AvailabilityofTapWaterinToilet(String KK_AvailabilityofTapWaterinToilet) {
        this.KK_AvailabilityofTapWaterinToilet = KK_AvailabilityofTapWaterinToilet;
    }

    public String getKK_ToiletIsInUse_Girls_Remarks() {
        return KK_ToiletIsInUse_Girls_Remarks;
    }

    public void setKK_ToiletIsInUse_Girls_Remarks(String KK_ToiletIsInUse_Girls_Remarks) {
        this.KK_ToiletIsInUse_Girls_Remarks = KK_ToiletIsInUse_Girls_Remarks;
    }

    public String getKK_ToiletIsInUse_Boys() {
        return KK_ToiletIsInUse_Boys;
    }

    public void setKK_ToiletIsInUse_Boys(String KK_ToiletIsInUse_Boys) {
        this.KK_ToiletIsInUse_Boys = KK_ToiletIsInUse_Boys;
    }

    public String getKK_ToiletIsInUse_Girls() {
        return KK_ToiletIsInUse_Girls;
    }

    public void setKK_ToiletIsInUse_Girls(String KK_ToiletIsInUse_Girls) {
        this.KK_ToiletIsInUse_Girls = KK_ToiletIsInUse_Girls;
    }

    public String getKK_DrinkingWater() {
        return KK_DrinkingWater;
    }

    public void setKK_DrinkingWater(String KK_DrinkingWater) {
        this.KK_DrinkingWater = KK_DrinkingWater;
    }

    public String getSchool_UDISEcode() {
        return School_UDISEcode;
    }

    public void setSchool_UDISEcode(String school_UDISEcode) {
        School_UDISEcode = school_UDISEcode;
    }

    public String getWard_Id() {
        return Ward_Id;
    }

    public void setWard_Id(String ward_Id) {
        Ward_Id = ward_Id;
    }

    public String getTown_Id() {
        return Town_Id;
    }

    public void setTown_Id(String town_Id) {
        Town_Id = town_Id;
    }

    public String getGP_Id() {
        return GP_Id;
    }

    public void setGP_Id(String GP_Id) {
        this.GP_Id = GP_Id;
    }

    public String getNP_Id() {
        return NP_Id;
    }

    public void setNP_Id(String NP_Id) {
        this.NP_Id = NP_Id;
    }

    public String getBlock_Id() {
        return Block_Id;
    }

    public void setBlock_Id(String block_Id) {
        Block_Id = block_Id;
    }

    public String getROrU() {
        return ROrU;
    }

    public void setROrU(String ROrU) {
        this.ROrU = ROrU;
    }

    public String getDistrict_Id() {
        return District_Id;
    }

    public void setDistrict_Id(String district_Id) {
        District_Id = district_Id;
    }

    public String getRandomInspKKSS_Id() {
        return RandomInspKKSS_Id;
    }

    public void setRandomInspKKSS_Id(String randomInspKKSS_Id) {
        RandomInspKKSS_Id = randomInspKKSS_Id;
    }

    public String getCommon_Id() {
        return Common_Id;
    }

    public void setCommon_Id(String common_Id) {
        Common_Id = common_Id;
    }

    /**
     * Returns the flag exactly as last set or read from JSON; nothing here changes it after a
     * conversion.
     */
    public String getIsSynced() {
        return IsSynced;
    }

    public void setIsSynced(String isSynced) {
        IsSynced = isSynced;
    }

    public String getKK_DrinkingWater_Remark() {
        return KK_DrinkingWater_Remark;
    }

    public void setKK_DrinkingWater_Remark(String KK_DrinkingWater_Remark) {
        this.KK_DrinkingWater_Remark = KK_DrinkingWater_Remark;
    }

    public String getMDM_IsMDMDistributionWithProperFacility_Remark() {
        return MDM_IsMDMDistributionWithProperFacility_Remark;
    }

    public void setMDM_IsMDMDistributionWithProperFacility_Remark(String MDM_IsMDMDistributionWithProperFacility_Remark) {
        this.MDM_IsMDMDistributionWithProperFacility_Remark = MDM_IsMDMDistributionWithProperFacility_Remark;
    }

    public String getMDM_IsMDMPrepairedAsPerMenu_Remark() {
        return MDM_IsMDMPrepairedAsPerMenu_Remark;
    }

    public void setMDM_IsMDMPrepairedAsPerMenu_Remark(String MDM_IsMDMPrepairedAsPerMenu_Remark) {
        this.MDM_IsMDMPrepairedAsPerMenu_Remark = MDM_IsMDMPrepairedAsPerMenu_Remark;
    }

    public String getMDM_IsMDMDistributedAsPerQuantity_Remark() {
        return MDM_IsMDMDistributedAsPerQuantity_Remark;
    }

    public void setMDM_IsMDMDistributedAsPerQuantity_Remark(String MDM_IsMDMDistributedAsPerQuantity_Remark) {
        this.MDM_IsMDMDistributedAsPerQuantity_Remark = MDM_IsMDMDistributedAsPerQuantity_Remark;
    }

    public String getMDM_SchoolDevelopmentCost_Remark() {
        return MDM_SchoolDevelopmentCost_Remark;
    }

    public void setMDM_SchoolDevelopmentCost_Remark(String MDM_SchoolDevelopmentCost_Remark) {
        this.MDM_SchoolDevelopmentCost_Remark = MDM_SchoolDevelopmentCost_Remark;
    }

    public String getKK_IsMultipleHandwashingUnit_Remark() {
        return KK_IsMultipleHandwashingUnit_Remark;
    }

    public void setKK_IsMultipleHandwashingUnit_Remark(String KK_IsMultipleHandwashingUnit_Remark) {
        this.KK_IsMultipleHandwashingUnit_Remark = KK_IsMultipleHandwashingUnit_Remark;
    }

    public String getInspectionDone() {
        return InspectionDone;
    }

    public void setInspectionDone(String inspectionDone) {
        InspectionDone = inspectionDone;
    }

    public String getSS_IsAbsentApplicationAvailableRemark() {
        return SS_IsAbsentApplicationAvailableRemark;
    }

    public void setSS_IsAbsentApplicationAvailableRemark(String SS_IsAbsentApplicationAvailableRemark) {
        this.SS_IsAbsentApplicationAvailableRemark = SS_IsAbsentApplicationAvailableRemark;
    }

    public String getSS_LeaveReffrenceNo() {
        return SS_LeaveReffrenceNo;
    }

    public void setSS_LeaveReffrenceNo(String SS_LeaveReffrenceNo) {
        this.SS_LeaveReffrenceNo = SS_LeaveReffrenceNo;
    }

    public String getMDM_StudentsHavingMDMCount6to8() {
        return MDM_StudentsHavingMDMCount6to8;
    }

    public void setMDM_StudentsHavingMDMCount6to8(String MDM_StudentsHavingMDMCount6to8) {
        this.MDM_StudentsHavingMDMCount6to8 = MDM_StudentsHavingMDMCount6to8;
    }

    public String getMDM_MDMRegisteredStudentsCount6to8() {
        return MDM_MDMRegisteredStudentsCount6to8;
    }

    public void setMDM_MDMRegisteredStudentsCount6to8(String MDM_MDMRegisteredStudentsCount6to8) {
        this.MDM_MDMRegisteredStudentsCount6to8 = MDM_MDMRegisteredStudentsCount6to8;
    }

    public String getMDM_StudentsHavingMDMCount1to5() {
        return MDM_StudentsHavingMDMCount1to5;
    }

    public void setMDM_StudentsHavingMDMCount1to5(String MDM_StudentsHavingMDMCount1to5) {
        this.MDM_StudentsHavingMDMCount1to5 = MDM_StudentsHavingMDMCount1to5;
    }

    public String getMDM_MDMRegisteredStudentsCount1to5() {
        return MDM_MDMRegisteredStudentsCount1to5;
    }

    public void setMDM_MDMRegisteredStudentsCount1to5(String MDM_MDMRegisteredStudentsCount1to5) {
        this.MDM_MDMRegisteredStudentsCount1to5 = MDM_MDMRegisteredStudentsCount1to5;
    }

    public String getSS_IsMappingOf_Student() {
        return SS_IsMappingOf_Student;
    }

    public void setSS_IsMappingOf_Student(String SS_IsMappingOf_Student) {
        this.SS_IsMappingOf_Student = SS_IsMappingOf_Student;
    }

    public String getSS_IsRemedial_ClassesOpen() {
        return SS_IsRemedial_ClassesOpen;
    }

    public void setSS_IsRemedial_ClassesOpen(String SS_IsRemedial_ClassesOpen) {
        this.SS_IsRemedial_ClassesOpen = SS_IsRemedial_ClassesOpen;
    }

    public String getSS_IsUsesOf_RemedialClasses() {
        return SS_IsUsesOf_RemedialClasses;
    }

    public void setSS_IsUsesOf_RemedialClasses(String SS_IsUsesOf_RemedialClasses) {
        this.SS_IsUsesOf_RemedialClasses = SS_IsUsesOf_RemedialClasses;
    }

    public String getSS_IsAdded_GuardianStudent_WhatsappGroupMoreThan25() {
        return SS_IsAdded_GuardianStudent_WhatsappGroupMoreThan25;
    }

    public void setSS_IsAdded_GuardianStudent_WhatsappGroupMoreThan25(String SS_IsAdded_GuardianStudent_WhatsappGroupMoreThan25) {
        this.SS_IsAdded_GuardianStudent_WhatsappGroupMoreThan25 = SS_IsAdded_GuardianStudent_WhatsappGroupMoreThan25;
    }

    public String getSS_IsTeacherCompleteSyllabus_OnDeekshaMoreThan25() {
        return SS_IsTeacherCompleteSyllabus_OnDeekshaMoreThan25;
    }

    public void setSS_IsTeacherCompleteSyllabus_OnDeekshaMoreThan25(String SS_IsTeacherCompleteSyllabus_OnDeekshaMoreThan25) {
        this.SS_IsTeacherCompleteSyllabus_OnDeekshaMoreThan25 = SS_IsTeacherCompleteSyllabus_OnDeekshaMoreThan25;
    }

    public String getSS_IsStudentCompleteSyllabus_OnDeekshaMoreThan25() {
        return SS_IsStudentCompleteSyllabus_OnDeekshaMoreThan25;
    }

    public void setSS_IsStudentCompleteSyllabus_OnDeekshaMoreThan25(String SS_IsStudentCompleteSyllabus_OnDeekshaMoreThan25) {
        this.SS_IsStudentCompleteSyllabus_OnDeekshaMoreThan25 = SS_IsStudentCompleteSyllabus_OnDeekshaMoreThan25;
    }

    public String getSS_SanchalanOfSandarshika_ByTeacher() {
        return SS_SanchalanOfSandarshika_ByTeacher;
    }

    public void setSS_SanchalanOfSandarshika_ByTeacher(String SS_SanchalanOfSandarshika_ByTeacher) {
        this.SS_SanchalanOfSandarshika_ByTeacher = SS_SanchalanOfSandarshika_ByTeacher;
    }

    public String getSS_IsDistributeBooks_ForStudent19_20() {
        return SS_IsDistributeBooks_ForStudent19_20;
    }

    public void setSS_IsDistributeBooks_ForStudent19_20(String SS_IsDistributeBooks_ForStudent19_20) {
        this.SS_IsDistributeBooks_ForStudent19_20 = SS_IsDistributeBooks_ForStudent19_20;
    }

    public String getSS_IsDistributeBooks_ForStudent20_21() {
        return SS_IsDistributeBooks_ForStudent20_21;
    }

    public void setSS_IsDistributeBooks_ForStudent20_21(String SS_IsDistributeBooks_ForStudent20_21) {
        this.SS_IsDistributeBooks_ForStudent20_21 = SS_IsDistributeBooks_ForStudent20_21;
    }

    public String getSS_IsMeetingOf_ShikshakShankulAndTeacher() {
        return SS_IsMeetingOf_ShikshakShankulAndTeacher;
    }

    public void setSS_IsMeetingOf_ShikshakShankulAndTeacher(String SS_IsMeetingOf_ShikshakShankulAndTeacher) {
        this.SS_IsMeetingOf_ShikshakShankulAndTeacher = SS_IsMeetingOf_ShikshakShankulAndTeacher;
    }

    public String getSS_IsFeedbackAndHelp_ByARP_SRG() {
        return SS_IsFeedbackAndHelp_ByARP_SRG;
    }

    public void setSS_IsFeedbackAndHelp_ByARP_SRG(String SS_IsFeedbackAndHelp_ByARP_SRG) {
        this.SS_IsFeedbackAndHelp_ByARP_SRG = SS_IsFeedbackAndHelp_ByARP_SRG;
    }

    public String getSS_HowHelpfulFeedback_ToTeacher() {
        return SS_HowHelpfulFeedback_ToTeacher;
    }

    public void setSS_HowHelpfulFeedback_ToTeacher(String SS_HowHelpfulFeedback_ToTeacher) {
        this.SS_HowHelpfulFeedback_ToTeacher = SS_HowHelpfulFeedback_ToTeacher;
    }

    public String getSS_IsSendReportCard_ToStudent() {
        return SS_IsSendReportCard_ToStudent;
    }

    public void setSS_IsSendReportCard_ToStudent(String SS_IsSendReportCard_ToStudent) {
        this.SS_IsSendReportCard_ToStudent = SS_IsSendReportCard_ToStudent;
    }

    public String getSS_IsDistributeUniformBagSocks_ToStudent19_20() {
        return SS_IsDistributeUniformBagSocks_ToStudent19_20;
    }

    public void setSS_IsDistributeUniformBagSocks_ToStudent19_20(String SS_IsDistributeUniformBagSocks_ToStudent19_20) {
        this.SS_IsDistributeUniformBagSocks_ToStudent19_20 = SS_IsDistributeUniformBagSocks_ToStudent19_20;
    }

    public String getSS_IsDistributeUniformBagSocks_ToStudent20_21() {
        return SS_IsDistributeUniformBagSocks_ToStudent20_21;
    }

    public void setSS_IsDistributeUniformBagSocks_ToStudent20_21(String SS_IsDistributeUniformBagSocks_ToStudent20_21) {
        this.SS_IsDistributeUniformBagSocks_ToStudent20_21 = SS_IsDistributeUniformBagSocks_ToStudent20_21;
    }

    public String getSS_HowMuchTime_ThisSchool_BePrerak_Month() {
        return SS_HowMuchTime_ThisSchool_BePrerak_Month;
    }

    public void setSS_HowMuchTime_ThisSchool_BePrerak_Month(String SS_HowMuchTime_ThisSchool_BePrerak_Month) {
        this.SS_HowMuchTime_ThisSchool_BePrerak_Month = SS_HowMuchTime_ThisSchool_BePrerak_Month;
    }

    public String getSS_HowMuchTime_ThisSchool_BePrerak_Year() {
        return SS_HowMuchTime_ThisSchool_BePrerak_Year;
    }

    public void setSS_HowMuchTime_ThisSchool_BePrerak_Year(String SS_HowMuchTime_ThisSchool_BePrerak_Year) {
        this.SS_HowMuchTime_ThisSchool_BePrerak_Year = SS_HowMuchTime_ThisSchool_BePrerak_Year;
    }

/**
 * Gson walks every non-static, non-transient field, including the three lists, and writes each one
 * under its field name. Null fields are left out by Gson's default, and a null obj yields the JSON
 * text null.
 */
public static String createJsonFromObject(tbl_RandomInspectionWithKayakalpnSSupervision obj) {
    Gson gson = new Gson();
    // The anonymous TypeToken subclass captures the type at compile time. For a single object it
    // equals obj's own class, so the output matches passing the class directly.
    String json = gson.toJson(obj, new TypeToken<tbl_RandomInspectionWithKayakalpnSSupervision>() {}.getType());
    return json;
}

    /**
     * Each element becomes one JSON object, in list order, and an empty list gives "[]". A null
     * element is written as a null entry in the array.
     */
    public static String createJsonFromList(List<tbl_RandomInspectionWithKayakalpnSSupervision> list) {
        Gson gson = new Gson();
        // Generics are erased at run time, so this TypeToken subclass is what gives Gson the
        // element type. The matching token in getlistFromServerJson is what makes elements come
        // back as this class instead of generic maps.
        String json = gson.toJson(list, new TypeToken<List<tbl_RandomInspectionWithKayakalpnSSupervision>>() {
        }.getType());
        return json;
    }


/**
 * Gson builds the object through the implicit no-argument constructor, then sets each field whose
 * JSON key matches the field name exactly. Unknown keys are skipped and missing keys leave fields
 * null. Malformed text makes Gson throw JsonSyntaxException, which this method does not catch, and
 * null input returns null.
 */
public static tbl_RandomInspectionWithKayakalpnSSupervision getobjFromServerJson(String strJson) {
    Gson gson = new Gson();
    // Gson's String handling also accepts JSON numbers and booleans, so input such as "School_Id":
    // 123 is stored as the string "123" rather than rejected.
    tbl_RandomInspectionWithKayakalpnSSupervision obj = gson.fromJson(strJson, new TypeToken<tbl_RandomInspectionWithKayakalpnSSupervision>() {}.getType());
    return obj;
}

/**
 * Expects a JSON array at the top level, so a lone object makes Gson throw. Input of "[]" gives an
 * empty list, and each element, including its three nested lists, is filled as in
 * getobjFromServerJson.
 */
public static List<tbl_RandomInspectionWithKayakalpnSSupervision> getlistFromServerJson(String strJson) {
    Gson gson = new Gson();
    // Gson's default List implementation is ArrayList, so callers can add to or remove from the
    // returned list.
    List<tbl_RandomInspectionWithKayakalpnSSupervision> list = gson.fromJson(strJson, new TypeToken<List<tbl_RandomInspectionWithKayakalpnSSupervision>>() {}.getType());
    return list;
}

    /**
     * Returns the stored list itself, so changes a caller makes to it show up in this record and
     * in later JSON output.
     */
    public List<tbl_TeacherOnDuty> getLstTeachersOnDuty() {
        return lstTeachersOnDuty;
    }

    /**
     * Keeps the reference it is given. Later changes through that reference affect this record,
     * and passing null makes Gson omit the key.
     */
    public void setLstTeachersOnDuty(List<tbl_TeacherOnDuty> lstTeachersOnDuty) {
        this.lstTeachersOnDuty = lstTeachersOnDuty;
    }

    /**
     * Declared after its accessors, which Java allows. Gson and Java serialization handle it like
     * the fields at the top of the class.
     */
    private List<tbl_TeacherOnDuty> lstTeachersOnDuty;


/**
 * Like the other list getters, hands back the stored list. It is null until set, or until read
 * from JSON containing lstPhotos.
 */
public List<tbl_RandomInspectionWithKayakalpnSSupervisionPhotos> getLstPhotos() {
    return lstPhotos;
}

public void setLstPhotos(List<tbl_RandomInspectionWithKayakalpnSSupervisionPhotos> lstPhotos) {
    this.lstPhotos = lstPhotos;
}

    /**
     * Returns the stored staff list without copying, so it shares the same reference and null
     * rules as the other two lists.
     */
    public List<StaffDetails> getLstStaffDetails() {
        return lstStaffDetails;
    }

    public void setLstStaffDetails(List<StaffDetails> lstStaffDetails) {
        this.lstStaffDetails = lstStaffDetails;
    }

    /**
     * Declared after its accessors, like lstTeachersOnDuty. It is included in Gson output and in
     * Java serialization on the same terms as every other instance field.
     */
    private List<StaffDetails> lstStaffDetails;


}
