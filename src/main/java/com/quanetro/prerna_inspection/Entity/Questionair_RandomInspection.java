/*
 * Holds one school inspection questionnaire as a flat record of String answers and converts it, or
 * a list of such records, to and from JSON with Gson. Gson reads and writes the fields directly by
 * reflection, private ones included, so each JSON key is the exact field name and the getters and
 * setters play no part in that conversion. Every field stays null until a setter, a direct
 * assignment to a public field, or decoding fills it. The class computes, validates and
 * cross-checks nothing, and the four static helpers share no state because each builds its own
 * Gson.
 */
package com.quanetro.prerna_inspection.Entity;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.Serializable;
import java.lang.reflect.Type;
import java.util.List;

/**
 * No serialVersionUID is declared, so Java serialization derives one from the class's shape;
 * adding, removing or renaming any field makes copies written before the change fail to read back
 * with InvalidClassException. With no constructor declared, the implicit no-argument constructor
 * is the one Gson uses to create instances when decoding.
 */
public class Questionair_RandomInspection implements Serializable {

    /**
     * These fields are private but Gson still writes and reads them, each under its own name as
     * the key. All of them are Strings, so coordinates, times and flags travel as whatever text
     * the caller stored, with no parsing here.
     */
    private String RandomInsp_Id, RandomInspectionID, RandomInsp_AddedOn, InspectionDone,
            ResString, CurrentLocation, DeviceID, Lattitude, Longitude, Recorded_time, Duration, IsSynced, IsSyncedDate;
    /**
     * These fields are public and also have accessors; a direct assignment and the setter write
     * the same storage, so the two ways can be mixed freely.
     */
    public String CommonId, User_MobileNo, Apk_Version, InspectionId;
    /////// Start #1 Student info
    private String School_Id, EnrolledMStudent, EnrolledFStudent, EnrolledTotalStudent,
            PresentMStudent, PresentFStudent, PresentTotalStudent;
    /**
     * MilkDistribution is stored and keyed separately from MilkandFruitDistribution, which is
     * declared further down; setting one leaves the other unchanged.
     */
    private String MilkDistribution;
    /**
     * InspectionDate is plain text in whatever format the caller supplies, so comparing two of
     * them compares characters, not dates.
     */
    private String O12_AddedBy, P02_AddedBy, O10_PostID, InspectionDate;
    /////// Start #4  Teacher info
    private String AppointedHeadTeacherCount, ApoointedTeacherCount, AppointedTotalTeacherCount;
    /**
     * Absent counts are stored apart from the appointed counts, and nothing checks that an absent
     * count is no larger than the matching appointed one.
     */
    private String AbscentHeadTeacher, AbscentTeacherCount, AbscentTotalTeacher, AbscentTeacherApplication;
    /////// Start #4A Teacher info--Anudhsak
    private String AnudeshakCount, AnudeshakAppAvailability, ShikshaMitraCount, ShikshaMitraAppAvaility;
    /**
     * Each yes or no flag here sits beside its count, but the two are independent: a count can
     * stay set after its flag is changed, and both go into the JSON as they stand.
     */
    public String IsAnudeshakAppoint, CountOfAppointAnudeshak, IsShikshamitraAppoint, CountOfAppointShikshamitra;

    /////// Start #5 MDM Registry
    private String StipendToCook, AvailabilityofCOnversionCOst, AvailibiltyofFoodGrain, IsHandpumpAvailable;
    private String ToiletIsInUse_Boys, ToiletIsInUse_Girls, ToiletIsInUse_Girls_Remarks;
    private String SeparateToiletforBoysandGirls, MultipleHandwashSystem;
    /**
     * These reason fields pair with answers held elsewhere in the record, such as UseofBlackBoard
     * or UniformDistribution; changing the answer does not clear the reason, so a stale reason is
     * serialized unless the caller resets it.
     */
    public String NoStationaryReason, NoUniformDistributionReason, NoUseofBlackBoardReason, NoUseofDikshaApp;
    /////// Start #6 Observation
    private String BoundaryWall, AvailabilityofTeacherPhoto, SMCMeetingMonthly;
    public String NoAvaialabiltyofHandpumpReason, NoToiletActiveReason, AnudeshakNoAppReason, CookNoStipendReason, NoSeparateToiletReason;
    /**
     * The four closure fields are set and serialized independently of each other; a ReasonId is
     * kept even if IsSchoolClose is later changed.
     */
    public String IsSchoolClose, ReasonId, Reason_Name, Remark_InCaseOfSchoolClose;
    public String NoAvailabilityofFoodGrain, NoAvailabilityOFConversionCOstReason;
    public String NoLPGINUseReason, NoTeacherForHandicappedReason;
    private String CleaningofSchool;
    /**
     * Remark is a general note kept separate from Remark_InCaseOfSchoolClose, each with its own
     * JSON key.
     */
    public String Remark;

    /**
     * Both sets of location ids sit side by side, including Block_Id, GP_Id, Town_Id and Ward_Id;
     * whichever ones the caller leaves null are simply left out of the JSON by Gson's default
     * settings.
     */
    private String ROrU, District_Id
            , Block_Id, NP_Id, GP_Id, Town_Id, Ward_Id, School_UDISEcode;
    /**
     * Answers declared in one statement are still separate fields, each with its own key and
     * accessor pair.
     */
    private String TeachingAccordingToLessonPlan, UseofBlackBoard, UseofdikshaApp, UniformDistribution
            , AvailabiltyofFreeBooks, StipendToCook_Month, StipendToCook_Year, MilkandFruitDistribution
            , MeadiamOfCookingFood, TotalStudentInMDMRegister, StudentpresentinMDM, FoodQuantity
            , EtinrentTeacherAvailibilty, IsLPGusedForMDM, SedAvailable, SedAvailable_PlaceOfCookingFood
            , BartanAvailableInSchool;
    /**
     * The free-text companion to MeadiamOfCookingFood is stored on its own and does not depend on
     * the value held in that field.
     */
    private String MeadiamOfCookingFood_Other;

    /**
     * Fields still null are left out of the output, because default Gson does not write nulls. For
     * example, an object with only RandomInsp_Id set to "5" becomes {"RandomInsp_Id":"5"}. A null
     * argument yields the text null rather than an exception.
     */
    public static String createJsonFromObject(Questionair_RandomInspection _obj) {
        Gson gson = new Gson();
        // For this non-generic class the token's type is just the class itself, so the result
        // matches calling toJson with the object alone.
        Type type = new TypeToken<Questionair_RandomInspection>() {
        }.getType();
        String json = gson.toJson(_obj, type);
        return json;
    }

    /**
     * The TypeToken keeps the element type, which would otherwise be lost to erasure, so each
     * element is written with this class's fields. An empty list produces [] and each element
     * follows the same null-omitting rule as createJsonFromObject.
     */
    public static String createJsonFromList(List<Questionair_RandomInspection> _listObj) {
        Gson gson = new Gson();
        Type type = new TypeToken<List<Questionair_RandomInspection>>() {
        }.getType();
        String json = gson.toJson(_listObj, type);
        return json;
    }

    /**
     * Matching is by exact, case-sensitive key. Keys with no matching field are ignored and fields
     * with no key stay null. A numeric value is read into a String field as its text, so 5 becomes
     * "5". A null input string returns null, and malformed JSON throws Gson's JsonSyntaxException,
     * which this method does not catch.
     */
    public static Questionair_RandomInspection getobjFromServerJson(String serverResponseStr) {
        Gson gson = new Gson();
        Type objType = new TypeToken<Questionair_RandomInspection>() {
        }.getType();
        Questionair_RandomInspection objFromServer = gson.fromJson(serverResponseStr, objType);
        return objFromServer;
    }

    /**
     * Without this TypeToken, Gson would fill the list with its own map objects, and using an
     * element as this class would later throw ClassCastException. A JSON null, or a null input
     * string, returns null rather than an empty list, so callers must check before iterating.
     */
    public static List<Questionair_RandomInspection> getlistFromServerJson(String serverResponseStr) {
        Gson gson = new Gson();
        Type listType = new TypeToken<List<Questionair_RandomInspection>>() {
        }.getType();
        List<Questionair_RandomInspection> listFromServer = gson.fromJson(serverResponseStr, listType);
        return listFromServer;
    }

    /**
     * Every accessor below only returns or assigns its field, with no trimming, validation or
     * defaulting; a getter returns exactly what was last set or decoded, and that may be null.
     */
    public String getMeadiamOfCookingFood_Other() {
        return MeadiamOfCookingFood_Other;
    }

    public void setMeadiamOfCookingFood_Other(String meadiamOfCookingFood_Other) {
        MeadiamOfCookingFood_Other = meadiamOfCookingFood_Other;
    }

    public String getToiletIsInUse_Girls_Remarks() {
        return ToiletIsInUse_Girls_Remarks;
    }

    public void setToiletIsInUse_Girls_Remarks(String toiletIsInUse_Girls_Remarks) {
        ToiletIsInUse_Girls_Remarks = toiletIsInUse_Girls_Remarks;
    }

    /**
     * The toilet fields for boys and girls, and the remarks for girls, are three independent
     * values; nothing ties the remarks to the girls' answer.
     */
    public String getToiletIsInUse_Boys() {
        return ToiletIsInUse_Boys;
    }

    public void setToiletIsInUse_Boys(String toiletIsInUse_Boys) {
        ToiletIsInUse_Boys = toiletIsInUse_Boys;
    }

    /**
     * The stipend year and month are separate strings with no range check, so a month of "13" is
     * accepted and serialized unchanged; joining them into one period is the caller's job.
     */
    public String getStipendToCook_Year() {
        return StipendToCook_Year;
    }

    public void setStipendToCook_Year(String stipendToCook_Year) {
        StipendToCook_Year = stipendToCook_Year;
    }

    public String getStipendToCook_Month() {
        return StipendToCook_Month;
    }

    public void setStipendToCook_Month(String stipendToCook_Month) {
        StipendToCook_Month = stipendToCook_Month;
    }

    public String getMilkDistribution() {
        return MilkDistribution;
    }

    public void setMilkDistribution(String milkDistribution) {
        MilkDistribution = milkDistribution;
    }

    public String getMeadiamOfCookingFood() {
        return MeadiamOfCookingFood;
    }

    public void setMeadiamOfCookingFood(String meadiamOfCookingFood) {
        MeadiamOfCookingFood = meadiamOfCookingFood;
    }

    public String getBartanAvailableInSchool() {
        return BartanAvailableInSchool;
    }

    public void setBartanAvailableInSchool(String bartanAvailableInSchool) {
        BartanAvailableInSchool = bartanAvailableInSchool;
    }

    public String getSedAvailable() {
        return SedAvailable;
    }

    public void setSedAvailable(String sedAvailable) {
        SedAvailable = sedAvailable;
    }

    public String getSedAvailable_PlaceOfCookingFood() {
        return SedAvailable_PlaceOfCookingFood;
    }

    public void setSedAvailable_PlaceOfCookingFood(String sedAvailable_PlaceOfCookingFood) {
        SedAvailable_PlaceOfCookingFood = sedAvailable_PlaceOfCookingFood;
    }

    public String getToiletIsInUse_Girls() {
        return ToiletIsInUse_Girls;
    }

    public void setToiletIsInUse_Girls(String toiletIsInUse_Girls) {
        ToiletIsInUse_Girls = toiletIsInUse_Girls;
    }

    /**
     * Apk_Version is one of the public fields, so it can also be assigned directly, bypassing this
     * setter.
     */
    public String getApk_Version() {
        return Apk_Version;
    }

    public void setApk_Version(String apk_Version) {
        Apk_Version = apk_Version;
    }

    public String getUser_MobileNo() {
        return User_MobileNo;
    }

    public void setUser_MobileNo(String user_MobileNo) {
        User_MobileNo = user_MobileNo;
    }

    public String getCommonId() {
        return CommonId;
    }

    public void setCommonId(String commonId) {
        CommonId = commonId;
    }

    /**
     * InspectionDone is a String, so a completion flag is whatever text the caller chose, such as
     * "1" or "true"; nothing here interprets it.
     */
    public String getInspectionDone() {
        return InspectionDone;
    }

    public void setInspectionDone(String inspectionDone) {
        InspectionDone = inspectionDone;
    }

    public String getRandomInsp_AddedOn() {
        return RandomInsp_AddedOn;
    }

    public void setRandomInsp_AddedOn(String randomInsp_AddedOn) {
        RandomInsp_AddedOn = randomInsp_AddedOn;
    }

    /**
     * RandomInspectionID and RandomInsp_Id are two separate fields with two JSON keys, and setting
     * one never sets the other.
     */
    public String getRandomInspectionID() {
        return RandomInspectionID;
    }

    public void setRandomInspectionID(String randomInspectionID) {
        RandomInspectionID = randomInspectionID;
    }

    public String getRandomInsp_Id() {
        return RandomInsp_Id;
    }

    public void setRandomInsp_Id(String randomInsp_Id) {
        RandomInsp_Id = randomInsp_Id;
    }

    /**
     * CurrentLocation is kept apart from Lattitude and Longitude, so updating the coordinates does
     * not change this text.
     */
    public String getCurrentLocation() {
        return CurrentLocation;
    }

    public void setCurrentLocation(String currentLocation) {
        CurrentLocation = currentLocation;
    }

    /**
     * Duration and Recorded_time are unparsed text with no unit enforced; any arithmetic on them
     * needs parsing by the caller.
     */
    public String getDuration() {
        return Duration;
    }

    public void setDuration(String duration) {
        Duration = duration;
    }

    public String getRecorded_time() {
        return Recorded_time;
    }

    public void setRecorded_time(String recorded_time) {
        Recorded_time = recorded_time;
    }

    public String getInspectionId() {
        return InspectionId;
    }

    public void setInspectionId(String inspectionId) {
        InspectionId = inspectionId;
    }

    /**
     * ResString holds arbitrary text and is serialized like every other field, so a large value
     * enlarges each JSON payload built from this record.
     */
    public String getResString() {
        return ResString;
    }

    public void setResString(String resString) {
        ResString = resString;
    }

    /**
     * IsSynced and IsSyncedDate are plain text updated only through these setters or decoding;
     * nothing here changes them when createJsonFromObject or createJsonFromList runs.
     */
    public String getIsSynced() {
        return IsSynced;
    }

    public void setIsSynced(String isSynced) {
        IsSynced = isSynced;
    }

    public String getIsSyncedDate() {
        return IsSyncedDate;
    }

    public void setIsSyncedDate(String isSyncedDate) {
        IsSyncedDate = isSyncedDate;
    }

    public String getRemark() {
        return Remark;
    }

    public void setRemark(String remark) {
        Remark = remark;
    }

    public String getAnudeshakNoAppReason() {
        return AnudeshakNoAppReason;
    }

    public void setAnudeshakNoAppReason(String anudeshakNoAppReason) {
        AnudeshakNoAppReason = anudeshakNoAppReason;
    }

    public String getCookNoStipendReason() {
        return CookNoStipendReason;
    }

    public void setCookNoStipendReason(String cookNoStipendReason) {
        CookNoStipendReason = cookNoStipendReason;
    }

    public String getNoStationaryReason() {
        return NoStationaryReason;
    }

    public void setNoStationaryReason(String noStationaryReason) {
        NoStationaryReason = noStationaryReason;
    }

    public String getNoUniformDistributionReason() {
        return NoUniformDistributionReason;
    }

    public void setNoUniformDistributionReason(String noUniformDistributionReason) {
        NoUniformDistributionReason = noUniformDistributionReason;
    }

    public String getNoUseofBlackBoardReason() {
        return NoUseofBlackBoardReason;
    }

    public void setNoUseofBlackBoardReason(String noUseofBlackBoardReason) {
        NoUseofBlackBoardReason = noUseofBlackBoardReason;
    }

    public String getNoUseofDikshaApp() {
        return NoUseofDikshaApp;
    }

    public void setNoUseofDikshaApp(String noUseofDikshaApp) {
        NoUseofDikshaApp = noUseofDikshaApp;
    }

    public String getNoTeacherForHandicappedReason() {
        return NoTeacherForHandicappedReason;
    }

    public void setNoTeacherForHandicappedReason(String noTeacherForHandicappedReason) {
        NoTeacherForHandicappedReason = noTeacherForHandicappedReason;
    }

    public String getNoLPGINUseReason() {
        return NoLPGINUseReason;
    }

    public void setNoLPGINUseReason(String noLPGINUseReason) {
        NoLPGINUseReason = noLPGINUseReason;
    }

    public String getNoAvailabilityOFConversionCOstReason() {
        return NoAvailabilityOFConversionCOstReason;
    }

    public void setNoAvailabilityOFConversionCOstReason(String noAvailabilityOFConversionCOstReason) {
        NoAvailabilityOFConversionCOstReason = noAvailabilityOFConversionCOstReason;
    }

    public String getNoAvailabilityofFoodGrain() {
        return NoAvailabilityofFoodGrain;
    }

    public void setNoAvailabilityofFoodGrain(String noAvailabilityofFoodGrain) {
        NoAvailabilityofFoodGrain = noAvailabilityofFoodGrain;
    }

    public String getNoAvaialabiltyofHandpumpReason() {
        return NoAvaialabiltyofHandpumpReason;
    }

    public void setNoAvaialabiltyofHandpumpReason(String noAvaialabiltyofHandpumpReason) {
        NoAvaialabiltyofHandpumpReason = noAvaialabiltyofHandpumpReason;
    }

    public String getNoSeparateToiletReason() {
        return NoSeparateToiletReason;
    }

    public void setNoSeparateToiletReason(String noSeparateToiletReason) {
        NoSeparateToiletReason = noSeparateToiletReason;
    }

    public String getNoToiletActiveReason() {
        return NoToiletActiveReason;
    }

    public void setNoToiletActiveReason(String noToiletActiveReason) {
        NoToiletActiveReason = noToiletActiveReason;
    }

    public String getDistrict_Id() {
        return District_Id;
    }

    public void setDistrict_Id(String district_Id) {
        District_Id = district_Id;
    }

    public String getROrU() {
        return ROrU;
    }

    /**
     * The parameter has the same name as the field, so this.ROrU is needed; without the prefix the
     * assignment would just copy the parameter to itself and leave the field null.
     */
    public void setROrU(String ROrU) {
        this.ROrU = ROrU;
    }

    public String getBlock_Id() {
        return Block_Id;
    }

    public void setBlock_Id(String block_Id) {
        Block_Id = block_Id;
    }

    public String getNP_Id() {
        return NP_Id;
    }

    /**
     * As with setROrU, the parameter shadows the field, so the this prefix is what makes the store
     * reach the field.
     */
    public void setNP_Id(String NP_Id) {
        this.NP_Id = NP_Id;
    }

    public String getGP_Id() {
        return GP_Id;
    }

    public void setGP_Id(String GP_Id) {
        this.GP_Id = GP_Id;
    }

    public String getTown_Id() {
        return Town_Id;
    }

    public void setTown_Id(String town_Id) {
        Town_Id = town_Id;
    }

    public String getWard_Id() {
        return Ward_Id;
    }

    public void setWard_Id(String ward_Id) {
        Ward_Id = ward_Id;
    }

    /**
     * School_Id and School_UDISEcode are independent fields; nothing checks that they name the
     * same school.
     */
    public String getSchool_Id() {
        return School_Id;
    }

    public void setSchool_Id(String school_Id) {
        School_Id = school_Id;
    }

    public String getSchool_UDISEcode() {
        return School_UDISEcode;
    }

    public void setSchool_UDISEcode(String school_UDISEcode) {
        School_UDISEcode = school_UDISEcode;
    }

    /**
     * Student counts are Strings, so adding them with + joins text: "10" + "12" gives "1012", not
     * 22. Callers must parse with Integer.parseInt, which throws NumberFormatException on null or
     * non-numeric text.
     */
    public String getEnrolledMStudent() {
        return EnrolledMStudent;
    }

    public void setEnrolledMStudent(String enrolledMStudent) {
        EnrolledMStudent = enrolledMStudent;
    }

    public String getEnrolledFStudent() {
        return EnrolledFStudent;
    }

    public void setEnrolledFStudent(String enrolledFStudent) {
        EnrolledFStudent = enrolledFStudent;
    }

    /**
     * The total is stored as given, not derived, so EnrolledTotalStudent can disagree with
     * EnrolledMStudent plus EnrolledFStudent, and it stays null until set.
     */
    public String getEnrolledTotalStudent() {
        return EnrolledTotalStudent;
    }

    public void setEnrolledTotalStudent(String enrolledTotalStudent) {
        EnrolledTotalStudent = enrolledTotalStudent;
    }

    public String getPresentMStudent() {
        return PresentMStudent;
    }

    public void setPresentMStudent(String presentMStudent) {
        PresentMStudent = presentMStudent;
    }

    public String getPresentFStudent() {
        return PresentFStudent;
    }

    public void setPresentFStudent(String presentFStudent) {
        PresentFStudent = presentFStudent;
    }

    /**
     * PresentTotalStudent is likewise not computed from the male and female present counts.
     */
    public String getPresentTotalStudent() {
        return PresentTotalStudent;
    }

    public void setPresentTotalStudent(String presentTotalStudent) {
        PresentTotalStudent = presentTotalStudent;
    }

    /**
     * Teacher counts follow the same rule as student counts: they are text, and the total is
     * stored rather than summed.
     */
    public String getAppointedHeadTeacherCount() {
        return AppointedHeadTeacherCount;
    }

    public void setAppointedHeadTeacherCount(String appointedHeadTeacherCount) {
        AppointedHeadTeacherCount = appointedHeadTeacherCount;
    }

    /**
     * The field name spelled ApoointedTeacherCount is the JSON key, so renaming the field changes
     * the key Gson writes and expects, while renaming only the accessor does not.
     */
    public String getApoointedTeacherCount() {
        return ApoointedTeacherCount;
    }

    public void setApoointedTeacherCount(String apoointedTeacherCount) {
        ApoointedTeacherCount = apoointedTeacherCount;
    }

    public String getAppointedTotalTeacherCount() {
        return AppointedTotalTeacherCount;
    }

    public void setAppointedTotalTeacherCount(String appointedTotalTeacherCount) {
        AppointedTotalTeacherCount = appointedTotalTeacherCount;
    }

    public String getAbscentHeadTeacher() {
        return AbscentHeadTeacher;
    }

    public void setAbscentHeadTeacher(String abscentHeadTeacher) {
        AbscentHeadTeacher = abscentHeadTeacher;
    }

    public String getAbscentTeacherCount() {
        return AbscentTeacherCount;
    }

    public void setAbscentTeacherCount(String abscentTeacherCount) {
        AbscentTeacherCount = abscentTeacherCount;
    }

    public String getAbscentTotalTeacher() {
        return AbscentTotalTeacher;
    }

    public void setAbscentTotalTeacher(String abscentTotalTeacher) {
        AbscentTotalTeacher = abscentTotalTeacher;
    }

    /**
     * AbscentTeacherApplication is stored apart from the absence counts, with no link between
     * them.
     */
    public String getAbscentTeacherApplication() {
        return AbscentTeacherApplication;
    }

    public void setAbscentTeacherApplication(String abscentTeacherApplication) {
        AbscentTeacherApplication = abscentTeacherApplication;
    }

    /**
     * The count and app-availability fields here are independent of IsAnudeshakAppoint and
     * CountOfAppointAnudeshak further down.
     */
    public String getAnudeshakCount() {
        return AnudeshakCount;
    }

    public void setAnudeshakCount(String anudeshakCount) {
        AnudeshakCount = anudeshakCount;
    }

    public String getAnudeshakAppAvailability() {
        return AnudeshakAppAvailability;
    }

    public void setAnudeshakAppAvailability(String anudeshakAppAvailability) {
        AnudeshakAppAvailability = anudeshakAppAvailability;
    }

    public String getShikshaMitraCount() {
        return ShikshaMitraCount;
    }

    public void setShikshaMitraCount(String shikshaMitraCount) {
        ShikshaMitraCount = shikshaMitraCount;
    }

    public String getShikshaMitraAppAvaility() {
        return ShikshaMitraAppAvaility;
    }

    public void setShikshaMitraAppAvaility(String shikshaMitraAppAvaility) {
        ShikshaMitraAppAvaility = shikshaMitraAppAvaility;
    }

    /**
     * StipendToCook is separate from StipendToCook_Month and StipendToCook_Year, which keep their
     * values whatever this holds.
     */
    public String getStipendToCook() {
        return StipendToCook;
    }

    public void setStipendToCook(String stipendToCook) {
        StipendToCook = stipendToCook;
    }

    public String getAvailabiltyofFreeBooks() {
        return AvailabiltyofFreeBooks;
    }

    public void setAvailabiltyofFreeBooks(String availabiltyofFreeBooks) {
        AvailabiltyofFreeBooks = availabiltyofFreeBooks;
    }

    public String getUniformDistribution() {
        return UniformDistribution;
    }

    public void setUniformDistribution(String uniformDistribution) {
        UniformDistribution = uniformDistribution;
    }

    public String getUseofBlackBoard() {
        return UseofBlackBoard;
    }

    public void setUseofBlackBoard(String useofBlackBoard) {
        UseofBlackBoard = useofBlackBoard;
    }

    public String getTeachingAccordingToLessonPlan() {
        return TeachingAccordingToLessonPlan;
    }

    public void setTeachingAccordingToLessonPlan(String teachingAccordingToLessonPlan) {
        TeachingAccordingToLessonPlan = teachingAccordingToLessonPlan;
    }

    public String getUseofdikshaApp() {
        return UseofdikshaApp;
    }

    public void setUseofdikshaApp(String useofdikshaApp) {
        UseofdikshaApp = useofdikshaApp;
    }

    /**
     * The register counts are kept apart from the enrolment and presence counts, with no
     * cross-check between them.
     */
    public String getTotalStudentInMDMRegister() {
        return TotalStudentInMDMRegister;
    }

    public void setTotalStudentInMDMRegister(String totalStudentInMDMRegister) {
        TotalStudentInMDMRegister = totalStudentInMDMRegister;
    }

    public String getStudentpresentinMDM() {
        return StudentpresentinMDM;
    }

    public void setStudentpresentinMDM(String studentpresentinMDM) {
        StudentpresentinMDM = studentpresentinMDM;
    }

    public String getFoodQuantity() {
        return FoodQuantity;
    }

    public void setFoodQuantity(String foodQuantity) {
        FoodQuantity = foodQuantity;
    }

    public String getMilkandFruitDistribution() {
        return MilkandFruitDistribution;
    }

    public void setMilkandFruitDistribution(String milkandFruitDistribution) {
        MilkandFruitDistribution = milkandFruitDistribution;
    }

    public String getEtinrentTeacherAvailibilty() {
        return EtinrentTeacherAvailibilty;
    }

    public void setEtinrentTeacherAvailibilty(String etinrentTeacherAvailibilty) {
        EtinrentTeacherAvailibilty = etinrentTeacherAvailibilty;
    }

    public String getCleaningofSchool() {
        return CleaningofSchool;
    }

    public void setCleaningofSchool(String cleaningofSchool) {
        CleaningofSchool = cleaningofSchool;
    }

    /**
     * The LPG answer and NoLPGINUseReason are separate fields, and setting this one does not clear
     * the reason.
     */
    public String getIsLPGusedForMDM() {
        return IsLPGusedForMDM;
    }

    public void setIsLPGusedForMDM(String isLPGusedForMDM) {
        IsLPGusedForMDM = isLPGusedForMDM;
    }

    public String getAvailabilityofCOnversionCOst() {
        return AvailabilityofCOnversionCOst;
    }

    public void setAvailabilityofCOnversionCOst(String availabilityofCOnversionCOst) {
        AvailabilityofCOnversionCOst = availabilityofCOnversionCOst;
    }

    public String getAvailibiltyofFoodGrain() {
        return AvailibiltyofFoodGrain;
    }

    public void setAvailibiltyofFoodGrain(String availibiltyofFoodGrain) {
        AvailibiltyofFoodGrain = availibiltyofFoodGrain;
    }

    public String getIsHandpumpAvailable() {
        return IsHandpumpAvailable;
    }

    public void setIsHandpumpAvailable(String isHandpumpAvailable) {
        IsHandpumpAvailable = isHandpumpAvailable;
    }

    public String getSeparateToiletforBoysandGirls() {
        return SeparateToiletforBoysandGirls;
    }

    public void setSeparateToiletforBoysandGirls(String separateToiletforBoysandGirls) {
        SeparateToiletforBoysandGirls = separateToiletforBoysandGirls;
    }

    public String getMultipleHandwashSystem() {
        return MultipleHandwashSystem;
    }

    public void setMultipleHandwashSystem(String multipleHandwashSystem) {
        MultipleHandwashSystem = multipleHandwashSystem;
    }

    public String getBoundaryWall() {
        return BoundaryWall;
    }

    public void setBoundaryWall(String boundaryWall) {
        BoundaryWall = boundaryWall;
    }

    public String getAvailabilityofTeacherPhoto() {
        return AvailabilityofTeacherPhoto;
    }

    public void setAvailabilityofTeacherPhoto(String availabilityofTeacherPhoto) {
        AvailabilityofTeacherPhoto = availabilityofTeacherPhoto;
    }

    public String getSMCMeetingMonthly() {
        return SMCMeetingMonthly;
    }

    /**
     * The parameter shadows the field here too, so the this prefix is needed for the assignment to
     * reach the field.
     */
    public void setSMCMeetingMonthly(String SMCMeetingMonthly) {
        this.SMCMeetingMonthly = SMCMeetingMonthly;
    }

    /**
     * P02_AddedBy, O12_AddedBy and O10_PostID are stored exactly as given and go into the JSON
     * under those names.
     */
    public String getP02_AddedBy() {
        return P02_AddedBy;
    }

    public void setP02_AddedBy(String p02_AddedBy) {
        P02_AddedBy = p02_AddedBy;
    }

    public String getO12_AddedBy() {
        return O12_AddedBy;
    }

    public void setO12_AddedBy(String o12_AddedBy) {
        O12_AddedBy = o12_AddedBy;
    }

    public String getInspectionDate() {
        return InspectionDate;
    }

    public void setInspectionDate(String inspectionDate) {
        InspectionDate = inspectionDate;
    }

    public String getO10_PostID() {
        return O10_PostID;
    }

    public void setO10_PostID(String o10_PostID) {
        O10_PostID = o10_PostID;
    }

    /**
     * Gson writes this list as a JSON array under the key list_tbl_RandomInspectionPhotos and
     * rebuilds it when decoding. Java serialization of this record also writes the list, so its
     * elements must be Serializable for that to work.
     */
    private List<tbl_RandomInspectionPhotos> list_tbl_RandomInspectionPhotos;


    /**
     * This returns the stored list itself, not a copy, so changes made through the result show up
     * in this record and in its next JSON output.
     */
    public List<tbl_RandomInspectionPhotos> getList_tbl_RandomInspectionPhotos() {
        return list_tbl_RandomInspectionPhotos;
    }

    /**
     * The list reference is kept as passed, so later changes to that list by the caller are seen
     * here, and a null leaves the key out of the JSON.
     */
    public void setList_tbl_RandomInspectionPhotos(List<tbl_RandomInspectionPhotos> list_tbl_RandomInspectionPhotos) {
        this.list_tbl_RandomInspectionPhotos = list_tbl_RandomInspectionPhotos;
    }

    /**
     * Latitude and longitude are text, so they keep whatever precision and format the caller
     * wrote, and they must be parsed before any distance maths.
     */
    public String getLattitude() {
        return Lattitude;
    }

    public void setLattitude(String lattitude) {
        Lattitude = lattitude;
    }

    public String getLongitude() {
        return Longitude;
    }

    public void setLongitude(String longitude) {
        Longitude = longitude;
    }

    /**
     * DeviceID is stored as given and is serialized like any other answer.
     */
    public String getDeviceID() {
        return DeviceID;
    }

    public void setDeviceID(String deviceID) {
        DeviceID = deviceID;
    }

    /**
     * IsAnudeshakAppoint and CountOfAppointAnudeshak are set separately; a count left over from an
     * earlier yes stays in the record if the flag is later changed.
     */
    public String getIsAnudeshakAppoint() {
        return IsAnudeshakAppoint;
    }

    public void setIsAnudeshakAppoint(String isAnudeshakAppoint) {
        IsAnudeshakAppoint = isAnudeshakAppoint;
    }

    public String getCountOfAppointAnudeshak() {
        return CountOfAppointAnudeshak;
    }

    public void setCountOfAppointAnudeshak(String countOfAppointAnudeshak) {
        CountOfAppointAnudeshak = countOfAppointAnudeshak;
    }

    /**
     * The same independence holds for the flag and count pair on this side.
     */
    public String getIsShikshamitraAppoint() {
        return IsShikshamitraAppoint;
    }

    public void setIsShikshamitraAppoint(String isShikshamitraAppoint) {
        IsShikshamitraAppoint = isShikshamitraAppoint;
    }

    public String getCountOfAppointShikshamitra() {
        return CountOfAppointShikshamitra;
    }

    public void setCountOfAppointShikshamitra(String countOfAppointShikshamitra) {
        CountOfAppointShikshamitra = countOfAppointShikshamitra;
    }

    /**
     * Reason_Name and ReasonId are stored side by side; setting one does not look up or change the
     * other.
     */
    public String getReason_Name() {
        return Reason_Name;
    }

    public void setReason_Name(String reason_Name) {
        Reason_Name = reason_Name;
    }

    /**
     * IsSchoolClose is text, so whatever value marks a closed school is the caller's choice, and
     * the closure reason fields keep their values whatever it holds.
     */
    public String getIsSchoolClose() {
        return IsSchoolClose;
    }

    public void setIsSchoolClose(String isSchoolClose) {
        IsSchoolClose = isSchoolClose;
    }

    public String getReasonId() {
        return ReasonId;
    }

    public void setReasonId(String reasonId) {
        ReasonId = reasonId;
    }

    /**
     * This remark belongs with the closure fields but is stored and serialized independently of
     * IsSchoolClose.
     */
    public String getRemark_InCaseOfSchoolClose() {
        return Remark_InCaseOfSchoolClose;
    }

    public void setRemark_InCaseOfSchoolClose(String remark_InCaseOfSchoolClose) {
        Remark_InCaseOfSchoolClose = remark_InCaseOfSchoolClose;
    }

}
