/*
 * Defines the local SQLite schema of the inspection app and opens the database file
 * MdmInspection.db through SQLiteOpenHelper. Table and column names are public string constants,
 * and one CREATE TABLE string per table is assembled from them, so the column name on disk is the
 * constant's string value, not its Java name. On a device without the file, onCreate runs the
 * create strings once. On a device whose stored version is below VERSION, onUpgrade instead
 * replays a long list of ALTER TABLE ADD and CREATE TABLE steps; each step has its own try/catch,
 * so one that was already applied only throws an exception that is then swallowed. Changing the
 * schema therefore needs three edits: the create string, a matching guarded step in onUpgrade, and
 * a higher VERSION.
 */
package com.quanetro.prerna_inspection.sqlitehelper;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * SQLiteOpenHelper subclass that owns the schema of one database file. The framework calls
 * onCreate or onUpgrade lazily, the first time getWritableDatabase or getReadableDatabase is
 * called on an instance, not in the constructor. Both callbacks run inside a transaction that the
 * helper commits only if the callback returns normally; only then does it write VERSION into the
 * file. All names are public static constants, which lets SQL built elsewhere reuse the exact
 * spellings the create statements use.
 */
public class SqliteHelper extends SQLiteOpenHelper {
	/**
	 * File name passed to SQLiteOpenHelper, which places the file in the app's private databases
	 * directory. Changing this value makes the helper open a new, empty file and run onCreate
	 * there; the rows in the old file become unreachable through this class.
	 */
	private static final String DATABASE = "MdmInspection.db";
	/**
	 * Schema version stored in the database file. When an existing file carries a lower number,
	 * the helper calls onUpgrade instead of onCreate: a device last run with 23 gets onUpgrade(db,
	 * 23, 24) on its next open. A file already at 24 triggers neither callback, so a new column or
	 * table reaches installed devices only if this number is raised together with a matching step
	 * in onUpgrade. Lowering the number makes the helper call onDowngrade, which this class does
	 * not override and whose framework default throws.
	 */
	private static final int VERSION = 24;

	/**
	 * Four spellings of a row id. SQLite compares identifiers without regard to case, so CommonID,
	 * commonId and commonID all name one and the same column, while Common_Id, with its
	 * underscore, is a different one. Most tables use Common_Id as their autoincrement key. The
	 * person, user and DC form tables, several KGBV tables and tbl_TeacherOnDuty use one of the
	 * other spellings, so code that reads the key must pick the constant that matches the table it
	 * queries.
	 */
	public static final String Common_Id = "Common_Id", CommonID = "CommonID", commonId = "commonId";
	/**
	 * SchoolCode and BlockName are columns of many listing tables as well as the DC answer table.
	 * Changing either value renames the column in every create string at once, but files that
	 * already exist keep the old name unless onUpgrade alters them. App_RandomID appears in
	 * tbl_all_inspected_School, the combined inspection table and the DC answer table.
	 */
	public static final String SchoolCode = "SchoolCode", BlockName = "BlockName", App_RandomID = "App_RandomID";
	/**
	 * ISSynced holds the same value as IsSynced further down, so both constants address one
	 * column. IsSyncedDate is used only by tbl_UserProfile, where it sits beside IsSynced.
	 */
	public static final String ISSynced = "IsSynced", IsSyncedDate = "IsSyncedDate";
	/**
	 * user_Bio is a text column of tbl_SA05_UserDetails. file_Server_Id sits in tbl_Photoes next
	 * to ImageFileServer_Id as a separate column. Person_Id belongs to tbl_UserProfile.
	 */
	public static final String user_Bio = "user_Bio", file_Server_Id = "file_Server_Id", Person_Id = "Person_Id";
	/**
	 * Latitude and Lattitude, spelled with a double t, are two different column names. The
	 * original inspection detail and photo tables, the activity table, and the KGBV and DC photo
	 * tables store Latitude. The questionnaire, combined inspection and its photos, the per-school
	 * report and the DC answer table store Lattitude. A query must use the spelling its table was
	 * created with. Remarks, in the plural, is a column only of tbl_RandomInspectionDetails; the
	 * other tables use Remark.
	 */
	public static final String Latitude = "Latitude", ClickedAt = "ClickedAt", Remarks = "Remarks";
	/**
	 * Location keys of an inspection row. Block_Id and Block_ID, like Town_Id and Town_ID, differ
	 * only in case and so name the same SQL column. The _ID forms are used by the master lists
	 * tbl_Block and tbl_Town, and the _Id forms by the inspection and DC rows. ROrU sits beside
	 * these keys in the inspection and DC answer tables; it is plain text with no check, so it
	 * holds whatever the writer stores.
	 */
	public static final String ROrU = "ROrU", Block_Id = "Block_Id", Block_ID = "Block_ID", NP_Id = "NP_Id", GP_Id = "GP_Id", Town_Id = "Town_Id", Town_ID = "Town_ID";
	/**
	 * Female, male and total student counts for the attendance and meal registers, all text
	 * columns of tbl_RandomInspectionDetails. The schema stores the total in its own column and
	 * never derives it. A row with F = 12 and M = 15 shows 27 in the T column only if the writer
	 * stored 27 there.
	 */
	public static final String AttnRegFStudents = "AttnRegFStudents", AttnRegMStudents = "AttnRegMStudents", AttnRegTStudents = "AttnRegTStudents", ActAttnFStudents = "ActAttnFStudents", ActAttnMStudents = "ActAttnMStudents", ActAttnTStudents = "ActAttnTStudents", MDMRegFStudents = "MDMRegFStudents", MDMRegMStudents = "MDMRegMStudents", MDMRegTStudents = "MDMRegTStudents", ActMDMFStudents = "ActMDMFStudents", ActMDMMStudents = "ActMDMMStudents", ActMDMTStudents = "ActMDMTStudents";
	/**
	 * InspectionId and InspectionID are the same identifier to SQL. The per-school report uses the
	 * former, and the school listing tables use the latter. InspectionDone exists in the
	 * questionnaire table, where onUpgrade also adds it to older files, and in the combined
	 * inspection table. UniformDistribution is in both the questionnaire and the per-school
	 * report.
	 */
	public static final String InspectionDone = "InspectionDone", InspectionId = "InspectionId", InspectionID = "InspectionID", UniformDistribution = "UniformDistribution";
	/**
	 * Questionnaire columns that new files get from create_tbl_Questionair_RandomInspection and
	 * older files get through one guarded ALTER TABLE each in onUpgrade. The two paths must stay
	 * in step, or a column will exist on fresh installs and be missing on upgraded ones, or the
	 * reverse.
	 */
	public static final String StipendToCook_Year = "StipendToCook_Year", StipendToCook_Month = "StipendToCook_Month", MilkDistribution = "MilkDistribution", MeadiamOfCookingFood = "MeadiamOfCookingFood", MeadiamOfCookingFood_other = "MeadiamOfCookingFood_other", BartanAvailableInSchool = "BartanAvailableInSchool", SedAvailable = "SedAvailable", SedAvailable_PlaceOfCookingFood = "SedAvailable_PlaceOfCookingFood", ToiletIsInUse_Girls = "ToiletIsInUse_Girls", ToiletIsInUse_Girls_Remarks = "ToiletIsInUse_Girls_Remarks";
	/**
	 * School listing columns repeated across tbl_School_Info, tbl_School, tbl_all_School,
	 * tbl_all_inspected_School, tbl_KGBV_School and the per-town school list. TotalSchool and
	 * InspectedSchool are stored on each row as text, so a count kept this way is only as current
	 * as the last write of the row.
	 */
	public static final String SchoolID = "SchoolID", SchoolName = "SchoolName", SchoolAddress = "SchoolAddress", SchoolType = "SchoolType", TeacherCount = "TeacherCount", StudentCount = "StudentCount", TotalSchool = "TotalSchool", InspectedSchool = "InspectedSchool", UnR = "UnR";
	/**
	 * WardId and WardID share one SQL name; tbl_Ward uses WardId. TotalCount is a column of
	 * tbl_School, tbl_all_School, tbl_all_inspected_School and
	 * tbl_town_block_with_no_of_inspection. TownCode and BlockCode sit beside the names in those
	 * listing tables.
	 */
	public static final String WardName = "WardName", WardId = "WardId", WardID = "WardID", WardCode = "WardCode", TownName = "TownName", TownCode = "TownCode", BlockCode = "BlockCode", TotalCount = "TotalCount";
	/**
	 * Panchayat_ID and Panchayat_Id share one SQL name: tbl_GramPanchayat uses the former and the
	 * school lists use the latter. UDISE and UDISECODE, by contrast, are different columns.
	 * tbl_all_School and tbl_all_inspected_School store UDISE, while tbl_KGBV_School stores
	 * UDISECODE.
	 */
	public static final String Panchayat_Name = "Panchayat_Name", Panchayat_ID = "Panchayat_ID", Panchayat_Id = "Panchayat_Id", NyayaPanchayat_Name = "NyayaPanchayat_Name", NyayaPanchayat_Code = "NyayaPanchayat_Code", UDISE = "UDISE", UDISECODE = "UDISECODE";
	/**
	 * Columns of tbl_School, tbl_all_School and tbl_all_inspected_School; each listing row carries
	 * its own userName and password text next to the school names.
	 */
	public static final String password = "password", schoolName_E = "schoolName_E", schoolName_H = "schoolName_H", userName = "userName";
	/**
	 * Columns of tbl_Teacher_Details. The lowercase schoolCode is the same SQL identifier as
	 * SchoolCode, so no table can declare both, and a query on this table may use either constant.
	 */
	public static final String teacherID = "teacherID", teacherName_E = "teacherName_E", teacherName_H = "teacherName_H", schoolCode = "schoolCode", schoolId = "schoolId", teacherMobile = "teacherMobile", teacherDesignation = "teacherDesignation", attendanceReason = "attendanceReason";
	/**
	 * TeacherId, TeacherName, TeacherPhone and TeacherDesignation form tbl_Teacher_WS_Details.
	 * TeacherName and MobileNo are reused by tbl_Teachers, which is a separate table with its own
	 * rows.
	 */
	public static final String TeacherId = "TeacherId", TeacherName = "TeacherName", TeacherPhone = "TeacherPhone", TeacherDesignation = "TeacherDesignation", MobileNo = "MobileNo", Mobile = "Mobile";
	public static final String POST = "POST", PresentOrAbsent = "PresentOrAbsent", Leave_Reason = "Leave_Reason";
	/**
	 * Table names. The values of tbl_School_Info and tbl_all_inspected_School end with a space
	 * inside the quotes. When these constants are concatenated into SQL, that space is just
	 * whitespace before the next token. The create statements for these two tables spell the names
	 * as literals instead of using the constants.
	 */
	public static final String tbl_School_Info = "tbl_School_Info ", tbl_Town = "tbl_Town", tbl_Ward = "tbl_Ward", tbl_Block = "tbl_Block", tbl_GramPanchayat = "tbl_GramPanchayat", tbl_School = "tbl_School", tbl_Teacher_Details = "tbl_Teacher_Details", tbl_Teacher_WS_Details = "tbl_Teacher_WS_Details", tbl_Teachers = "tbl_Teachers", tbl_all_School = "tbl_all_School", tbl_all_inspected_School = "tbl_all_inspected_School ", tbl_schoolList_in_perticular_town_block = "tbl_schoolList_in_perticular_town_block", tbl_District = "tbl_District";

	/**
	 * Name of the per-school report table, which is laid out with the questionnaire's columns plus
	 * InspectionId. Ward_Id is the ward key shared with the inspection and DC tables.
	 */
	public static final String tbl_inspection_report_of_perticular_school = "tbl_inspection_report_of_perticular_school", Ward_Id = "Ward_Id";
	/**
	 * Town_Name and Block_Name, with underscores, belong to the master lists tbl_Town and
	 * tbl_Block. TownName and BlockName, without them, are different columns used by the listing
	 * tables and by tbl_town_block_with_no_of_inspection. A join between a master list and a
	 * listing table has to pair the two spellings explicitly.
	 */
	public static final String tbl_town_block_with_no_of_inspection = "tbl_town_block_with_no_of_inspection", Town_Name = "Town_Name", Block_Name = "Block_Name";
	/**
	 * tbl_School_for_counting holds only TotalRural and TotalUrban. Those two names are also
	 * columns of tbl_School, tbl_all_School and tbl_all_inspected_School.
	 */
	public static final String tbl_School_for_counting = "tbl_School_for_counting";
	public static final String TotalRural = "TotalRural", TotalUrban = "TotalUrban";

	public final static String tbl_School_Details = "tbl_School_Details";
	/**
	 * Columns of tbl_School_Details, all declared text. With text affinity, comparisons and ORDER
	 * BY work on strings, not numbers. For example, school_from = "9" sorts after "10" because the
	 * character '9' is greater than '1'. A numeric range test on these columns needs a CAST in the
	 * query.
	 */
	public static final String School_Id = "School_Id", School_Name = "School_Name", School_Type = "School_Type", School_Code = "School_Code", SchoolAddress_Line1 = "SchoolAddress_Line1", SchoolAddress_Line2 = "SchoolAddress_Line2", School_Pincode = "School_Pincode", School_website = "School_website", School_EmailId = "School_EmailId", SchoolIsInUrbanAreaOrVillage = "SchoolIsInUrbanAreaOrVillage", SchoolOwnershipType_ID = "SchoolOwnershipType_ID", school_from = "school_from", school_to = "school_to", School_ClassTypeId = "School_ClassTypeId", source = "source", School_Comments = "School_Comments", School_Currentstatus = "School_Currentstatus", School_Addedby = "School_Addedby", School_AddedOn = "School_AddedOn", School_Code_Old = "School_Code_Old", School_EffectiveTill = "School_EffectiveTill", School_UpdatedBy = "School_UpdatedBy";

	/**
	 * tbl_SA05_UserDetails and its sync bookkeeping columns. UserUTC_Time is declared integer in
	 * the create statement, while UserIsSynced and UserSyncedDate are text.
	 */
	public static final String tbl_SA05_UserDetails = "tbl_SA05_UserDetails",
			UserUTC_Time = "UserUTC_Time",
			UserIsSynced = "UserIsSynced",
			UserSyncedDate = "UserSyncedDate";
	/**
	 * Columns of tbl_RandomInspectionPhotos. Lattitude is declared here, but that table stores
	 * Latitude; Lattitude is used by the questionnaire, combined inspection, report and DC tables.
	 * RandomInsp_Id ties a photo to its detail row by matching text only. No table in this schema
	 * declares a foreign key, so nothing stops a photo from pointing at a row that does not exist.
	 */
	public static final String tbl_RandomInspectionPhotos = "tbl_RandomInspectionPhotos", RandomInspPhoto_Id = "RandomInspPhoto_Id", RandomInsp_Id = "RandomInsp_Id", PhotoType = "PhotoType", PhotoPath = "PhotoPath", Longitude = "Longitude", Lattitude = "Lattitude";
	/**
	 * Row key of tbl_P02_Person, tbl_SA05_UserDetails and both DC form tables. To SQL it is the
	 * same identifier as CommonID and commonId.
	 */
	public static final String commonID = "commonID";
	/**
	 * Column names of tbl_SA05_UserDetails from here on. Most are declared integer there. With
	 * integer affinity, a numeric-looking string such as "7" is stored as the integer 7, and
	 * reading it back with Cursor.getString returns "7". Text that does not look like a number
	 * stays text.
	 */
	public static final String user_ServerId = "user_ServerId";
	public static final String user_DeviceId = "user_DeviceId";
	public static final String user_LoginName = "user_LoginName";
	public static final String user_Theme = "user_Theme";
	public static final String user_AddedOn = "user_AddedOn";
	public static final String user_Password = "user_Password";
	public static final String user_SA10_UserType_Id = "user_SA10_UserType_Id";
	public static final String user_O03_Org_Id = "user_O03_Org_Id";
	public static final String user_O05_Office_Id = "user_O05_Office_Id";
	public static final String user_O08_Department_Id = "user_O08_Department_Id";
	public static final String user_O09_Section_Id = "user_O09_Section_Id";
	public static final String user_O10_Post_Id = "user_O10_Post_Id";
	public static final String user_O12_Designation_Id = "user_O12_Designation_Id";
	public static final String user_O13_Role_Id = "user_O13_Role_Id";
	public static final String user_P02_Person_Id = "user_P02_Person_Id";
	public static final String user_IsSpecificTo = "user_IsSpecificTo";
	public static final String user_IsActive = "user_IsActive";
	public static final String user_SA01_System_Id = "user_SA01_System_Id";
	public static final String user_SA02_Screen_Id = "user_SA02_Screen_Id";
	public static final String user_InitialCharacter = "user_InitialCharacter";
	public static final String user_SA08_Application_Id = "user_SA08_Application_Id";
	public static final String user_AddedBy = "user_AddedBy";
	public static final String user_AccessibilityMode = "user_AccessibilityMode";
	public static final String user_NotificationStatus_Id = "user_NotificationStatus_Id";
	public static final String user_Notification_Frequency = "user_Notification_Frequency";
	public static final String user_P02_AddedBy = "user_P02_AddedBy";
	public static final String SA05_SessionId = "SA05_SessionId";
	public static final String SA05_Block_Name = "SA05_Block_Name";
	public static final String SA05_Panchayat_Name = "SA05_Panchayat_Name";
	public static final String user_UpdatedOn = "user_UpdatedOn";
	public static final String user_Login_ECMFUserId = "user_Login_ECMFUserId";

	/**
	 * More tbl_SA05_UserDetails columns. The geo ids are declared integer, except G04_DistrictId,
	 * which is text. A comparison against the district id therefore follows string rules, while
	 * comparisons against the block or town ids are numeric.
	 */
	public final static String user_P02_UpdatedBy = "user_P02_UpdatedBy";
	public final static String user_O12_UpdatedBy = "user_O12_UpdatedBy";
	public final static String user_O12_AddedBy = "user_O12_AddedBy";
	public final static String G01_GeoRegion_TypeID = "G01_GeoRegion_TypeID";
	public final static String user_GeoRegionID = "user_GeoRegionID";
	public final static String user_GeoRegionLevel = "user_GeoRegionLevel";
	public final static String G04_DistrictId = "G04_DistrictId";
	public final static String G02_CountryID = "G02_CountryID";
	public final static String G03_StateId = "G03_StateId";
	public final static String G05_BlockId = "G05_BlockId";
	public final static String G06_GramPanchayatID = "G06_GramPanchayatID";
	public final static String G07_VillageId = "G07_VillageId";
	public final static String G08_TehsilId = "G08_TehsilId";
	public final static String G09_TownId = "G09_TownId";
	public final static String G10_WardId = "G10_WardId";
	/**
	 * Declared integer in tbl_SA05_UserDetails. Integer affinity converts only text that looks
	 * like a number, so "abc" stays text, while "12" is stored as the integer 12.
	 */
	public final static String SA05_District_Name = "SA05_District_Name";
	public final static String SA05_Person_Mobile1 = "SA05_Person_Mobile1";
	public final static String PersonDocument_Path = "PersonDocument_Path";
	public final static String PersonDocument_Name = "PersonDocument_Name";
	public final static String SA05_PersonEmail_EmailID = "SA05_PersonEmail_EmailID";
	public final static String OfficeName = "OfficeName";
	public final static String Org_Name = "Org_Name";
	public final static String Person_Name = "Person_Name";
	/**
	 * UserType_Id, GeoRegionName and GeoRegionCode are in the create statement and are also added
	 * to older files by onUpgrade. There the ALTER throws and is caught when the column already
	 * exists.
	 */
	public final static String UserType_Id = "UserType_Id";
	public final static String GeoRegionName = "GeoRegionName";
	public final static String GeoRegionCode = "GeoRegionCode";
	/**
	 * FileName is a column of tbl_SA05_UserDetails (also added to older files by onUpgrade), both
	 * inspection photo tables, and the KGBV and DC photo tables. The lowercase fileName used by
	 * tbl_Photoes is the same identifier to SQL.
	 */
	public final static String FileName = "FileName";
	/**
	 * Last column of tbl_SA05_UserDetails, declared integer.
	 */
	public final static String G29_DivisionId = "G29_DivisionId";

	//InspectionDetails
	public static final String tbl_RandomInspectionDetails = "tbl_RandomInspectionDetails", total_registered_student_boys = "total_registered_student_boys", total_registered_student_girls = "total_registered_student_girls", actual_present_student_boys = "actual_present_student_boys", actual_present_student_girls = "actual_present_student_girls", totalregistered_student_in_afternoon_boys = "totalregistered_student_in_afternoon_boys", totalregistered_student_in_afternoon_girls = "totalregistered_student_in_afternoon_girls", total_present_student_in_lunch_boys = "total_present_student_in_lunch_boys", total_present_student_in_lunch_girls = "total_present_student_in_lunch_girls", food_is_distributed = "food_is_distributed", total_registered_student_camera = "total_registered_student_camera", actual_present_student_camera = "actual_present_student_camera", totalregistered_student_in_afternoon_camera = "totalregistered_student_in_afternoon_camera", total_present_student_in_lunch_camera = "total_present_student_in_lunch_camera", Schhol_Id = "Schhol_Id", LastInserted_Date = "LastInserted_Date", RandomInsp_AddedOn = "RandomInsp_AddedOn", AddedByPerson_Id = "AddedByPerson_Id", AddedByPost_Id = "AddedByPost_Id", AddedByUser_Id = "AddedByUser_Id";
	//InspecetedData
	public static final String tbl_Questionair_RandomInspection = "tbl_Questionair_RandomInspection", Remark = "Remark", CurrentLocation = "CurrentLocation", Duration = "Duration", DeviceID = "DeviceID", O10_PostID = "O10_PostID", InspectionDate = "InspectionDate", O12_AddedBy = "O12_AddedBy", P02_AddedBy = "P02_AddedBy", Recorded_time = "Recorded_time", SMCMeetingMonthly = "SMCMeetingMonthly", AvailabilityofTeacherPhoto = "AvailabilityofTeacherPhoto", BoundaryWall = "BoundaryWall", MultipleHandwashSystem = "MultipleHandwashSystem", ToiletIsInUse = "ToiletIsInUse", SeparateToiletforBoysandGirls = "SeparateToiletforBoysandGirls", IsHandpumpAvailable = "IsHandpumpAvailable", AvailibiltyofFoodGrain = "AvailibiltyofFoodGrain", AvailabilityofCOnversionCOst = "AvailabilityofCOnversionCOst", IsLPGusedForMDM = "IsLPGusedForMDM", CleaningofSchool = "CleaningofSchool", MilkandFruitDistribution = "MilkandFruitDistribution", FoodQuantity = "FoodQuantity", StudentpresentinMDM = "StudentpresentinMDM", TotalStudentInMDMRegister = "TotalStudentInMDMRegister", UseofdikshaApp = "UseofdikshaApp", TeachingAccordingToLessonPlan = "TeachingAccordingToLessonPlan", UseofBlackBoard = "UseofBlackBoard", AvailabiltyofFreeBooks = "AvailabiltyofFreeBooks", StipendToCook = "StipendToCook", ShikshaMitraAppAvaility = "ShikshaMitraAppAvaility", ShikshaMitraCount = "ShikshaMitraCount", AnudeshakAppAvailability = "AnudeshakAppAvailability", AnudeshakCount = "AnudeshakCount", AbscentTeacherApplication = "AbscentTeacherApplication", AbscentTotalTeacher = "AbscentTotalTeacher", AbscentTeacherCount = "AbscentTeacherCount", AbscentHeadTeacher = "AbscentHeadTeacher", EtinrentTeacherAvailibilty = "EtinrentTeacherAvailibilty", AppointedTotalTeacherCount = "AppointedTotalTeacherCount", ApoointedTeacherCount = "ApoointedTeacherCount", AppointedHeadTeacherCount = "AppointedHeadTeacherCount", School_UDISEcode = "School_UDISEcode", EnrolledMStudent = "EnrolledMStudent", EnrolledFStudent = "EnrolledFStudent", EnrolledTotalStudent = "EnrolledTotalStudent", NoUseofDikshaApp = "NoUseofDikshaApp", PresentMStudent = "PresentMStudent", PresentFStudent = "PresentFStudent", PresentTotalStudent = "PresentTotalStudent", AnudeshakNoAppReason = "AnudeshakNoAppReason", CookNoStipendReason = "CookNoStipendReason", NoStationaryReason = "NoStationaryReason", NoUniformDistributionReason = "NoUniformDistributionReason",
			NoUseofBlackBoardReason = "NoUseofBlackBoardReason", NoTeacherForHandicappedReason = "NoTeacherForHandicappedReason", NoLPGINUseReason = "NoLPGINUseReason", NoAvailabilityOFConversionCOstReason = "NoAvailabilityOFConversionCOstReason", NoAvailabilityofFoodGrain = "NoAvailabilityofFoodGrain", NoAvaialabiltyofHandpumpReason = "NoAvaialabiltyofHandpumpReason", NoSeparateToiletReason = "NoSeparateToiletReason", District_Id = "District_Id";
	/**
	 * IsSynced is the sync flag of the questionnaire, report, tbl_Photoes, profile, activity,
	 * activity photo, combined inspection and staff attendance tables. usermobileno equals
	 * UserMobileNo to SQL. RandomInspectionID and RandomInsp_Id are different columns.
	 * IsSchoolClose, ReasonId, Reason_Name and Remark_InCaseOfSchoolClose exist in both the
	 * questionnaire and the combined inspection table.
	 */
	public static final String IsSynced = "IsSynced", NoToiletActiveReason = "NoToiletActiveReason", CountOfAppointAnudeshak = "CountOfAppointAnudeshak", CountOfAppointShikshamitra = "CountOfAppointShikshamitra", IsShikshamitraAppoint = "IsShikshamitraAppoint", IsAnudeshakAppoint = "IsAnudeshakAppoint", apkversion = "apkversion", usermobileno = "usermobileno", RandomInspectionID = "RandomInspectionID", IsSchoolClose = "IsSchoolClose", ReasonId = "ReasonId", Remark_InCaseOfSchoolClose = "Remark_InCaseOfSchoolClose", Reason_Name = "Reason_Name";


	/**
	 * tbl_App_School_Activity links each row to a school through SchActivity_SchoolID and to its
	 * photos through SchActivity_ID, both by matching text.
	 */
	public static final String tbl_App_School_Activity = "tbl_App_School_Activity";
	public static final String SchActivity_ID = "SchActivity_ID";
	public static final String SchActivity_TypeID = "SchActivity_TypeID";

	public static final String SchActivity_Title = "SchActivity_Title";
	public static final String SchActivity_HTitle = "SchActivity_HTitle";
	/**
	 * The column written to the database is the value SchActivit_Venue. SQL that types the column
	 * name by hand instead of using this constant would name a column the table does not have.
	 */
	public static final String SchActivity_Venue = "SchActivit_Venue";
	/**
	 * IsDataSynced and IsFileSynced are separate flags, so a row's fields and its file can be
	 * marked independently. Both appear in the activity, activity photo and tbl_Photoes tables.
	 * IsFileSynced alone is used by the inspection, KGBV and combined inspection photo tables.
	 */
	public static final String IsDataSynced = "IsDataSynced";
	public static final String SchActivity_AddedBy = "SchActivity_AddedBy";
	public static final String IsFileSynced = "IsFileSynced";
	public static final String SchActivity_Date = "SchActivity_Date";
	public static final String SchActivity_SchoolID = "SchActivity_SchoolID";

	public static final String tbl_App_School_ActivityPhoto = "tbl_App_School_ActivityPhoto";
	public static final String SchActivityPhoto_ID = "SchActivityPhoto_ID";
	/**
	 * As with the venue column, the stored column name is this value, trailing underscore
	 * included. Only the constant spells it reliably.
	 */
	public static final String SchActivityPhoto_PhotoPAth = "SchActivityPhoto_PhotoPAth_";
	public static final String SchActivityPhoto_FIleName = "SchActivityPhoto_FIleName";
	public static final String SchActivityPhoto_Description = "SchActivityPhoto_Description";
	public static final String SchActivityPhoto_Caption = "SchActivityPhoto_Caption";
	public static final String SchActivityPhoto_Lattitude = "SchActivityPhoto_Lattitude";
	public static final String SchActivityPhoto_Longitude = "SchActivityPhoto_Longitude";
	public static final String SchActivityPhoto_ClickeAt = "SchActivityPhoto_ClickeAt";
	/**
	 * The KGBV tables pair IsSync with IsSyncDate, and the DC answer table carries IsSync alone.
	 * The questionnaire, photo, activity and staff attendance tables pair IsSynced with
	 * IsSyncDate. Code that marks a row as sent must use the pair its table was created with, or
	 * the UPDATE fails on an unknown column.
	 */
	public static final String IsSyncDate = "IsSyncDate";
	public static final String IsSync = "IsSync";

	public static final String Activity_Name = "Activity_Name";
	public static final String Activity_ID = "Activity_ID";
	public static final String Activity_HName = "Activity_HName";
	/**
	 * Name of the curriculum activity list, whose rows hold Activity_ID, Activity_Name and
	 * Activity_HName. onUpgrade creates it for older files.
	 */
	public static final String tbl_Carriculum_Activity = "tbl_Carriculum_Activity";

	/**
	 * District master columns. District_ID, used by tbl_Town and tbl_Block, is the same SQL
	 * identifier as District_Id, which tbl_District and the inspection and DC tables use.
	 */
	public static final String District_Name = "District_Name", District_Code = "District_Code", District_HName = "District_HName", District_ID = "District_ID";

	/**
	 * Columns of tbl_EL03_ErrorLog, one row per logged error, with a local ErrorLogID key, an
	 * ErrorLogServerID, and ErrorLog_IsSyncked / ErrorLog_SynckeDate for upload tracking.
	 */
	public static final String UserID = "UserID";
	public static final String UserName = "UserName";
	public static final String OrgID = "OrgID";
	public static final String ControllerName = "ControllerName";
	public static final String PhysicalPath = "PhysicalPath";
	public static final String Device_Id = "Device_Id";
	public static final String ErrorDescription = "ErrorDescription";
	public static final String MethodName = "MethodName";
	public static final String ErrorLog_IsSyncked = "ErrorLog_IsSyncked";
	public static final String ErrorOccursDateTime = "ErrorOccursDateTime";
	public static final String BrowserVersion = "BrowserVersion";
	public static final String StackTraceDesc = "StackTraceDesc";
	public static final String ErrorLog_SynckeDate = "ErrorLog_SynckeDate";
	public static final String EL01_ApplicationId = "EL01_ApplicationId";
	public static final String ErrorLogID = "ErrorLogID";
	public static final String ErrorLogServerID = "ErrorLogServerID";

	/**
	 * Text column of tbl_Photoes, next to DocumentIsActive.
	 */
	public static final String IsActiveFile = "IsActiveFile";

	//for photoes
	public final static String tbl_Photoes = "tbl_Photoes";
	/**
	 * Columns of tbl_Photoes, all text. ImageFile_Id, ImageFileServer_Id, file_Server_Id and
	 * DocumentId are separate columns. fileName and File_Name also differ, because of the
	 * underscore.
	 */
	public final static String ImageFileServer_Id = "ImageFileServer_Id";
	public final static String fileName = "fileName";
	public final static String DeliveryRecieptId = "DeliveryRecieptId";
	public final static String File_Title = "File_Title";
	public final static String File_Name = "File_Name";
	public final static String FileExtension = "FileExtension";
	public final static String FileDescription = "FileDescription";
	public final static String File_SizeInMB = "File_SizeInMB";
	public final static String Result = "Result";
	public final static String FileHashCode = "FileHashCode";
	public final static String ServerGeneratedFileName = "ServerGeneratedFileName";
	public final static String Login_Name = "Login_Name";
	public final static String FilePath = "FilePath";
	public final static String PhysicalFilePath = "PhysicalFilePath";
	public final static String DocumentIsActive = "DocumentIsActive";
	public final static String Photo_AddedOn = "Photo_AddedOn";
	public final static String DocumentId = "DocumentId";
	public final static String ImageFile_Id = "ImageFile_Id";
	/**
	 * tbl_Photoes ties each row to its owner only through the text values for_Id and PicType. The
	 * schema does not check that the owner exists.
	 */
	public final static String for_Id = "for_Id";
	public final static String PicType = "PicType";

	public static final String tbl_EL03_ErrorLog = "tbl_EL03_ErrorLog";

	/**
	 * tbl_UserProfile holds the signed-in person's display data and photo path, with its own
	 * IsSynced / IsSyncedDate pair. onUpgrade creates it for older files.
	 */
	public static final String tbl_UserProfile = "tbl_UserProfile";
	/**
	 * Columns of tbl_UserProfile; Designation is also a column of tbl_Teachers. File_name equals
	 * File_Name apart from case, but the two live in different tables.
	 */
	public static final String Mobile_No = "Mobile_No", Designation = "Designation", District = "District", File_name = "File_name";
	/**
	 * Text columns of tbl_School, tbl_all_School and tbl_all_inspected_School.
	 */
	public static final String PhotoQuality = "PhotoQuality", SchoolChildren = "SchoolChildren", SendingAttendanceDayCount = "SendingAttendanceDayCount", ChunkCounter = "ChunkCounter";

	/**
	 * UserMobileNo, used by tbl_DCQuestionAnswerForm, and usermobileno, used by the questionnaire,
	 * are one identifier to SQL. User_MobileNo, used by the combined inspection table, is a
	 * different column because of its underscore.
	 */
	public static final String UserMobileNo = "UserMobileNo";

	/**
	 * The create strings start here. onCreate runs all of them, and onUpgrade runs some of them.
	 * None uses IF NOT EXISTS, so running one against a file that already has the table throws an
	 * SQLException; onCreate lets that escape, while onUpgrade catches it. Each table starts with
	 * an integer primary key autoincrement column, which becomes the rowid. Ids grow from 1 and
	 * are never reused: after deleting row 3 of rows 1 to 3, the next insert still gets 4. No
	 * other index or constraint is declared.
	 */
	public static final String create_tbl_School_Info = "create table tbl_School_Info  (" + Common_Id + " integer primary key autoincrement," +

			SchoolID + " text," + SchoolName + " text," + SchoolAddress + " text," + SchoolType + " text," + SchoolCode + " text," + TeacherCount + " text," + StudentCount + " text," + InspectionID + " text," + TotalSchool + " text," + InspectedSchool + " text," + UnR + " text," + WardName + " text," + TownName + " text," + BlockName + " text," + Panchayat_Name + " text," + NyayaPanchayat_Name + " text" + ")";

	/**
	 * Town master list, tied to its district by the text column District_ID. onUpgrade never
	 * creates this table, so it exists only in files that went through onCreate.
	 */
	public static final String create_tbl_Town = "create table tbl_Town (" + Common_Id + " integer primary key autoincrement," + Town_Name + " text," + Town_ID + " text," + District_ID + " text" + ")";
	/**
	 * Ward and gram panchayat lists hold just a name and an id, with no column linking them to a
	 * district or block.
	 */
	public static final String create_tbl_Ward = "create table tbl_Ward (" + Common_Id + " integer primary key autoincrement," + WardName + " text," + WardId + " text" + ")";

	/**
	 * Block master list keyed to its district by District_ID; like tbl_Town, it is made only by
	 * onCreate.
	 */
	public static final String create_tbl_Block = "create table tbl_Block (" + Common_Id + " integer primary key autoincrement," + Block_Name + " text," + District_ID + " text," + Block_ID + " text" + ")";
	public static final String create_tbl_GramPanchayat = "create table tbl_GramPanchayat (" + Common_Id + " integer primary key autoincrement," + Panchayat_Name + " text," + Panchayat_ID + " text" + ")";
	/**
	 * tbl_School repeats the listing columns of tbl_all_School, without UDISE, District_Code or
	 * the ward and panchayat names. It is made only by onCreate.
	 */
	public static final String create_tbl_School = "create table tbl_School (" + Common_Id + " integer primary key autoincrement," + SchoolAddress + " text," + TotalSchool + " text," + InspectedSchool + " text," + TotalRural + " text," + password + " text," + SchoolID + " text," + SchoolName + " text," + TeacherCount + " text," + StudentCount + " text," + InspectionID + " text," + SchoolCode + " text," + schoolName_E + " text," + schoolName_H + " text," + userName + " text," + PhotoQuality + " text," + SchoolChildren + " text," + SendingAttendanceDayCount + " text," + ChunkCounter + " text," + TotalCount + " text," + TownName + " text," + BlockName + " text," + UnR + " text," + BlockCode + " text," + TownCode + " text," + TotalUrban + " text," + SchoolType + " text)";

	/**
	 * Names of tbl_P02_Person and its columns. P02_Person__ServerId and P02__Person_Name contain
	 * double underscores, and the columns on disk are exactly these values.
	 */
	public static final String tbl_P02_Person = "tbl_P02_Person",
			P02_Person__ServerId = "P02_Person__ServerId",
			P02__Person_Name = "P02__Person_Name",
			Person_FirstName = "Person_FirstName",
			Person_MiddleName = "Person_MiddleName",
			Person_LastName = "Person_LastName",
			Person_Code = "Person_Code",
			Person_DesignationName = "Person_DesignationName",
			Person_region = "Person_region",
			Person_District_Id = "Person_District_Id",
			Person_IsActive = "Person_IsActive",
			Person_DesignationId = "Person_DesignationId",
			Person_Mobile1_CountryCode = "Person_Mobile1_CountryCode",
			Person_Mobile1 = "Person_Mobile1",
			Person_Email_Personal = "Person_Email_Personal",
			Person_Email_Work = "Person_Email_Work",
			P01_Gender = "P01_Gender",
			Person_AADHAARNo = "Person_AADHAARNo";

	/**
	 * tbl_P02_Person is keyed by commonID and is created only in onCreate, with no step in
	 * onUpgrade. A column added here therefore also needs an ALTER step there to reach existing
	 * files.
	 */
	public static final String create_tbl_P02_Person =
			"create table " + tbl_P02_Person + "(" +
					commonID + " integer primary key autoincrement," +
					P02_Person__ServerId + " text," +
					P02__Person_Name + " text," +
					Person_FirstName + " text," +
					Person_MiddleName + " text," +
					Person_LastName + " text," +
					Person_Code + " text," +
					Person_DesignationName + " text," +
					Person_region + " text," +
					Person_District_Id + " text," +
					Person_IsActive + " text," +
					Person_DesignationId + " text," +
					Person_Mobile1_CountryCode + " text," +
					Person_Mobile1 + " text," +
					Person_Email_Personal + " text," +
					Person_Email_Work + " text," +
					P01_Gender + " text," +
					Person_AADHAARNo + " text " +

					")";

	/**
	 * tbl_SA05_UserDetails is the one table with many integer columns. With integer affinity,
	 * numeric strings are stored as integers and other text stays text, so reads should match on
	 * the value rather than its type. The table is made only by onCreate. Older files get
	 * UserType_Id, GeoRegionName, GeoRegionCode, FileName and PhotoPath through ALTER steps in
	 * onUpgrade, which must stay in step with this list.
	 */
	public final static String create_tbl_SA05_UserDetails = "create table " + tbl_SA05_UserDetails + "(" +
			commonID + " integer primary key autoincrement," +
			user_ServerId + " integer," +
			UserIsSynced + " text," +
			UserSyncedDate + " text," +
			UserUTC_Time + " integer," +
			user_DeviceId + " text," +
			user_LoginName + " text," +
			user_Password + " text," +
			user_Theme + " text," +
			user_Bio + " text," +
			user_SA10_UserType_Id + " integer," +
			user_O03_Org_Id + " integer," +
			user_O05_Office_Id + " integer," +
			user_O08_Department_Id + " integer," +
			user_O09_Section_Id + " integer," +
			user_O10_Post_Id + " integer," +
			user_O12_Designation_Id + " integer," +
			user_O13_Role_Id + " integer," +
			user_P02_Person_Id + " integer," +
			user_IsSpecificTo + " integer," +
			user_IsActive + " integer," +
			user_SA01_System_Id + " integer," +
			user_SA02_Screen_Id + " integer," +
			user_InitialCharacter + " text," +
			user_SA08_Application_Id + " integer," +
			user_AddedBy + " integer," +
			user_AddedOn + " text," +
			user_AccessibilityMode + " integer," +
			user_NotificationStatus_Id + " integer," +
			user_Notification_Frequency + " text," +
			user_P02_AddedBy + " integer," +
			SA05_SessionId + " text," +
			SA05_Block_Name + " text," +
			SA05_Panchayat_Name + " text," +
			user_UpdatedOn + " text," +
			user_Login_ECMFUserId + " integer," +
			user_P02_UpdatedBy + " integer," +
			user_O12_UpdatedBy + " integer," +
			user_O12_AddedBy + " integer," +
			G01_GeoRegion_TypeID + " integer," +
			user_GeoRegionID + " integer," +
			user_GeoRegionLevel + " integer," +
			G04_DistrictId + " text," +
			G02_CountryID + " integer," +
			G03_StateId + " integer," +
			G05_BlockId + " integer," +
			G06_GramPanchayatID + " integer," +
			G07_VillageId + " integer," +
			G08_TehsilId + " integer," +
			G09_TownId + " integer," +
			G10_WardId + " integer," +
			SA05_District_Name + " integer," +
			SA05_Person_Mobile1 + " text," +
			PersonDocument_Path + " text," +
			PersonDocument_Name + " text," +
			SA05_PersonEmail_EmailID + " text," +
			OfficeName + " text," +
			Org_Name + " text," +
			Person_Name + " text," +
			UserType_Id + " text," +
			GeoRegionName + " text," +
			GeoRegionCode + " text," +
			PhotoPath + " text," +
			FileName + " text," +
			G29_DivisionId + " integer" +
			")";

	/**
	 * Teacher details keyed locally by Common_Id, with teacherID and schoolId as plain text. This
	 * table is made only by onCreate.
	 */
	public static final String create_tbl_Teacher_Details = "create table tbl_Teacher_Details (" + Common_Id + " integer primary key autoincrement," +

			teacherID + " text," + teacherName_E + " text," + teacherName_H + " text," + schoolCode + " text," + schoolId + " text," + teacherMobile + " text," + teacherDesignation + " text," + attendanceReason + " text" +

			")";
	/**
	 * Second teacher table with its own column spellings (TeacherId, TeacherPhone), separate from
	 * tbl_Teacher_Details. It is made only by onCreate.
	 */
	public static final String create_tbl_Teacher_WS_Details = "create table tbl_Teacher_WS_Details (" + Common_Id + " integer primary key autoincrement," +
			TeacherId + " text," + TeacherName + " text," + TeacherPhone + " text," + TeacherDesignation + " text" +
			")";
		/**
		 * Full school record, every field stored as text. It is created only in onCreate.
		 */
		public static final String create_tbl_School_Details = "create table tbl_School_Details (" +Common_Id+" integer primary key autoincrement," +


			School_Id + " text," +
			School_Name + " text," +
			School_Type + " text," +
			School_Code + " text," +
			SchoolAddress_Line1 + " text," +
			SchoolAddress_Line2 + " text," +
			School_Pincode + " text," +
			School_website + " text," +
			School_EmailId + " text," +
			SchoolIsInUrbanAreaOrVillage + " text," +
			SchoolOwnershipType_ID + " text," +
			school_from + " text," +
			school_to + " text," +

			School_ClassTypeId + " text," +
			source + " text," +
			School_Comments + " text," +
			School_Currentstatus + " text," +
			School_Addedby + " text," +
			School_AddedOn + " text," +
			School_Code_Old + " text," +
			School_EffectiveTill + " text," +
			School_UpdatedBy + " text" +
			")";

	/**
	 * Error log table. ErrorLogID is declared "Integer", and SQLite reads type names without
	 * regard to case, so it still becomes the rowid. The DEFAULT clauses apply when an insert
	 * omits a column: a row inserted with only ErrorDescription gets the text 'false' in both
	 * MethodName and ErrorLog_IsSyncked, not NULL. A query for unsynced rows therefore has to
	 * compare against 'false' rather than test for NULL.
	 */
	public static final String create_tbl_EL03_ErrorLog =

			"create table " + tbl_EL03_ErrorLog + " (" +
					ErrorLogID + " Integer primary key autoincrement," +
					ErrorLogServerID + " text," +
					EL01_ApplicationId + " text," +
					ErrorOccursDateTime + " text," +
					UserID + " text," +
					UserName + " text," +
					OrgID + " text," +
					MethodName + " text default(" + "'false'" + ")," +
					ErrorDescription + " text," +
					StackTraceDesc + " " + " text," +
					BrowserVersion + " text," +
					ControllerName + " text," +
					PhysicalPath + " text," +
					Device_Id + " text," +
					ErrorLog_IsSyncked + " text default(" + "'false'" + ")," +
					ErrorLog_SynckeDate + " text" +
					")";

	/**
	 * tbl_Photoes is a general photo table carrying sync flags for its data (IsDataSynced), its
	 * file (IsFileSynced) and the whole row (IsSynced plus IsSyncDate). It is made only by
	 * onCreate.
	 */
	public static final String create_tbl_Photoes = "create table " + tbl_Photoes + " (" +
			Common_Id + " integer primary key autoincrement," +
			ImageFile_Id + " text," +
			ImageFileServer_Id + " text," +

			fileName + " text," +
			DocumentId + " text," +
			DeliveryRecieptId + " text," +
			P02_AddedBy + " text," +
			O12_AddedBy + " text," +
			File_Title + " text," +
			File_Name + " text," +
			FileExtension + " text," +
			FileDescription + " text," +
			Result + " text," +
			FileHashCode + " text," +
			ServerGeneratedFileName + " text," +
			Login_Name + " text," +

			FilePath + " text," +
			PhysicalFilePath + " text," +
			File_SizeInMB + " text," +
			DocumentIsActive + " text," +
			IsActiveFile + " text," +
			Photo_AddedOn + " text," +
			IsDataSynced + " text," +
			IsFileSynced + " text," +
			for_Id + " text," +
			IsSynced + " text," +
			file_Server_Id + " text," +
			PicType + " text," +
			IsSyncDate + " text" +
			")";
	/**
	 * Original inspection detail table. School_Id and Schhol_Id are two separate columns, and the
	 * student counts appear both in the long-name columns and in the F/M/T register columns.
	 * Nothing in the schema keeps the two sets consistent. The table is made only by onCreate.
	 */
	public static final String create_tbl_RandomInspectionDetails = "create table tbl_RandomInspectionDetails (" + Common_Id + " integer primary key autoincrement," +

			School_Id + " text," + total_registered_student_boys + " text," + total_registered_student_girls + " text," + actual_present_student_boys + " text," + actual_present_student_girls + " text," + totalregistered_student_in_afternoon_boys + " text," + totalregistered_student_in_afternoon_girls + " text," + total_present_student_in_lunch_boys + " text," + total_present_student_in_lunch_girls + " text," + food_is_distributed + " text," + total_registered_student_camera + " text," + actual_present_student_camera + " text," + totalregistered_student_in_afternoon_camera + " text," + total_present_student_in_lunch_camera + " text," + Schhol_Id + " text," + LastInserted_Date + " text," + RandomInsp_Id + " text," +

			District_Id + " text," + ROrU + " text," + Block_Id + " text," + NP_Id + " text," + GP_Id + " text," + Town_Id + " text," + Ward_Id + " text," + AttnRegFStudents + " text," + AttnRegMStudents + " text," + AttnRegTStudents + " text," + ActAttnFStudents + " text," + ActAttnMStudents + " text," + ActAttnTStudents + " text," + MDMRegFStudents + " text," + MDMRegMStudents + " text," + MDMRegTStudents + " text," +

			ActMDMFStudents + " text," + ActMDMMStudents + " text," + ActMDMTStudents + " text," + Remarks + " text," + Latitude + " text," + Longitude + " text," + RandomInsp_AddedOn + " text," + AddedByPerson_Id + " text," + AddedByPost_Id + " text," + Device_Id + " text," + AddedByUser_Id + " text" +

			")";
	/**
	 * Photos of tbl_RandomInspectionDetails rows, matched on RandomInsp_Id. The space after
	 * "text," in this string is ignored by SQL. The table is made only by onCreate.
	 */
	public static final String create_tbl_RandomInspectionPhotos = "create table tbl_RandomInspectionPhotos (" + Common_Id + " integer primary key autoincrement," +
			RandomInspPhoto_Id + " text," + RandomInsp_Id + " text," + PhotoType + " text," + PhotoPath + " text," + Latitude + " text," + Longitude + " text," + Device_Id + " text," + P02_AddedBy + " text," + Photo_AddedOn + " text," + IsFileSynced + " text, " + FileName + " text" +
			")";
	/**
	 * Questionnaire table. New files get every column listed here. Older files get the later
	 * columns through single-column ALTER steps in onUpgrade, one step per column. onUpgrade also
	 * adds a column named by the literal Duration3, which appears in no create string, so only
	 * upgraded files have it. The table itself is created only by onCreate.
	 */
	public static final String create_tbl_Questionair_RandomInspection = "create table tbl_Questionair_RandomInspection (" + Common_Id + " integer primary key autoincrement," +
			Remark + " text," + DeviceID + " text," + Longitude + " text," + Lattitude + " text," + O10_PostID + " text," + InspectionDate + " text," + O12_AddedBy + " text," + P02_AddedBy + " text," + SMCMeetingMonthly + " text," + InspectionDone + " text," + AvailabilityofTeacherPhoto + " text," + BoundaryWall + " text," + MultipleHandwashSystem + " text," + ToiletIsInUse + " text," + SeparateToiletforBoysandGirls + " text," + IsHandpumpAvailable + " text," + AvailibiltyofFoodGrain + " text," + AvailabilityofCOnversionCOst + " text," + IsLPGusedForMDM + " text," + CleaningofSchool + " text," + MilkandFruitDistribution + " text," + FoodQuantity + " text," + StudentpresentinMDM + " text," + TotalStudentInMDMRegister + " text," + UseofdikshaApp + " text," + TeachingAccordingToLessonPlan + " text," + UseofBlackBoard + " text," + AvailabiltyofFreeBooks + " text," + StipendToCook + " text," + ShikshaMitraAppAvaility + " text," + ShikshaMitraCount + " text," + AnudeshakAppAvailability + " text," + AnudeshakCount + " text," + AbscentTeacherApplication + " text," + AbscentTotalTeacher + " text," + AbscentTeacherCount + " text," + AbscentHeadTeacher + " text," + EtinrentTeacherAvailibilty + " text," + AppointedTotalTeacherCount + " text," + ApoointedTeacherCount + " text," + AppointedHeadTeacherCount + " text," + School_UDISEcode + " text," + EnrolledMStudent + " text," + EnrolledFStudent + " text," + EnrolledTotalStudent + " text," + NoUseofDikshaApp + " text," + PresentMStudent + " text," + PresentFStudent + " text," + PresentTotalStudent + " text," + AnudeshakNoAppReason + " text," + CookNoStipendReason + " text," + NoStationaryReason + " text," + NoUniformDistributionReason + " text," + NoUseofBlackBoardReason + " text," + NoTeacherForHandicappedReason + " text," + NoLPGINUseReason + " text," + NoAvailabilityOFConversionCOstReason + " text," + NoAvailabilityofFoodGrain + " text," + NoAvaialabiltyofHandpumpReason + " text," + NoSeparateToiletReason + " text," +

			District_Id + " text," + ROrU + " text," + Block_Id + " text," + Town_Id + " text," + Ward_Id + " text," + School_Id + " text," + NP_Id + " text," + NoToiletActiveReason + " text," + GP_Id + " text," + IsSynced + " text," + Recorded_time + " text," + IsSyncDate + " text," + CurrentLocation + " text," + Duration + " text," + IsAnudeshakAppoint + " text," + CountOfAppointAnudeshak + " text," + IsShikshamitraAppoint + " text," + CountOfAppointShikshamitra + " text," + apkversion + " text," +

			usermobileno + " text," + RandomInspectionID + " text," + RandomInsp_AddedOn + " text," + IsSchoolClose + " text," + ReasonId + " text," + Remark_InCaseOfSchoolClose + " text," + Reason_Name + " text,"
			+ StipendToCook_Year + " text," + StipendToCook_Month + " text," + MilkDistribution + " text," + MeadiamOfCookingFood + " text," + MeadiamOfCookingFood_other + " text," + BartanAvailableInSchool + " text," + SedAvailable + " text," + SedAvailable_PlaceOfCookingFood + " text,"
			+ ToiletIsInUse_Girls + " text," + ToiletIsInUse_Girls_Remarks + " text,"

			+ UniformDistribution + " text" +

			")";
	/**
	 * Full school list. District_Code is in this create string and is also added by an ALTER step
	 * in onUpgrade. That step throws (no such table) on a file that never had tbl_All_School, and
	 * the exception is caught.
	 */
	public static final String create_tbl_all_School = "create table tbl_all_School (" + Common_Id + " integer primary key autoincrement," +

			SchoolAddress + " text," + TotalSchool + " text," + InspectedSchool + " text," + TotalRural + " text," + TotalUrban + " text," + password + " text," + SchoolID + " text," + SchoolName + " text," + TeacherCount + " text," + StudentCount + " text," + InspectionID + " text," + SchoolCode + " text," + schoolName_E + " text," + schoolName_H + " text," + userName + " text," + PhotoQuality + " text," + SchoolChildren + " text," + SendingAttendanceDayCount + " text," + ChunkCounter + " text," + TotalCount + " text," + TownName + " text," + BlockName + " text," + UnR + " text," + BlockCode + " text," + TownCode + " text," + UDISE + " text," + District_Code + " text," + WardName + " text," + Panchayat_Id + " text," + Panchayat_Name + " text," + NyayaPanchayat_Name + " text," + WardCode + " text," + NyayaPanchayat_Code + " text," + SchoolType + " text"

			+ ")";

	/**
	 * Rural and urban totals table. onUpgrade also runs this string, which throws (table already
	 * exists) on files that already have it.
	 */
	public static final String create_tbl_School_for_counting = "create table tbl_School_for_counting (" + Common_Id + " integer primary key autoincrement," +
			TotalRural + " text," + TotalUrban + " text" +

			")";
	/**
	 * Per town or block inspection counts keyed by TownName, BlockName and their codes. onUpgrade
	 * also creates it.
	 */
	public static final String create_tbl_town_block_with_no_of_inspection = "create table tbl_town_block_with_no_of_inspection (" + Common_Id + " integer primary key autoincrement," +
			TownName + " text," + BlockName + " text," + TownCode + " text," + BlockCode + " text," + UnR + " text," + TotalCount + " text" +

			")";
	/**
	 * Schools of one town or block. onUpgrade also creates it.
	 */
	public static final String create_tbl_schoolList_in_perticular_town_block = "create table tbl_schoolList_in_perticular_town_block (" + Common_Id + " integer primary key autoincrement," +

			SchoolID + " text," + SchoolName + " text," + SchoolAddress + " text," + SchoolType + " text," + SchoolCode + " text," + UnR + " text," + InspectionID + " text" +

			")";
	/**
	 * Per-school report. IsSynced is already in this string, yet onUpgrade first tries an ALTER
	 * that adds IsSynced and only later runs this create. On a file without the table, the ALTER
	 * fails with "no such table" and is swallowed; the create then makes the table with IsSynced
	 * already in it. On a file with an older table, the ALTER adds the column and the create fails
	 * with "table already exists".
	 */
	public static final String create_tbl_inspection_report_of_perticular_school = "create table " + tbl_inspection_report_of_perticular_school + " (" + Common_Id + " integer primary key autoincrement," +

			District_Id + " text," + ROrU + " text," + Block_Id + " text," + NP_Id + " text," + GP_Id + " text," + Town_Id + " text," + School_Id + " text," + School_UDISEcode + " text," +

			EnrolledMStudent + " text," + EnrolledFStudent + " text," + EnrolledTotalStudent + " text," + PresentMStudent + " text," + PresentFStudent + " text," + PresentTotalStudent + " text," +

			AppointedHeadTeacherCount + " text," + ApoointedTeacherCount + " text," + AppointedTotalTeacherCount + " text," + AbscentHeadTeacher + " text," + AbscentTeacherCount + " text"
			+ "," + AbscentTotalTeacher + " text," + AbscentTeacherApplication + " text," +
			AnudeshakCount + " text," + AnudeshakAppAvailability + " text," +
			ShikshaMitraCount + " text," + ShikshaMitraAppAvaility + " text," +
			StipendToCook + " text," +
			AvailabiltyofFreeBooks + " text," +
			UniformDistribution + " text," +
			UseofBlackBoard + " text," +
			TeachingAccordingToLessonPlan + " text," +
			UseofdikshaApp + " text," +
			TotalStudentInMDMRegister + " text," +
			StudentpresentinMDM + " text," +
			FoodQuantity + " text," +
			MilkandFruitDistribution + " text," +
			EtinrentTeacherAvailibilty + " text," +
			CleaningofSchool + " text," +
			IsLPGusedForMDM + " text," +
			AvailabilityofCOnversionCOst + " text," +
			AvailibiltyofFoodGrain + " text," +
			IsHandpumpAvailable + " text," +
			SeparateToiletforBoysandGirls + " text," + ToiletIsInUse + " text," +
			BoundaryWall + " text," +
			AvailabilityofTeacherPhoto + " text," +
			SMCMeetingMonthly + " text," +
			P02_AddedBy + " text," +
			O12_AddedBy + " text," +
			InspectionDate + " text," +
			O10_PostID + " text," +
			Lattitude + " text," + Longitude + " text," + DeviceID + " text," + Remark + " text," + IsSynced + " text," +
			AnudeshakNoAppReason + " text," + CookNoStipendReason + " text," + NoStationaryReason + " text," + NoUniformDistributionReason + " text," + NoUseofBlackBoardReason + " text," + NoUseofDikshaApp + " text," + NoTeacherForHandicappedReason + " text," + NoLPGINUseReason + " text," + NoAvailabilityOFConversionCOstReason + " text," + NoAvailabilityofFoodGrain + " text," + NoAvaialabiltyofHandpumpReason + " text," + NoSeparateToiletReason + " text," + InspectionId + " text," + NoToiletActiveReason + " text," + Ward_Id + " text" + ")";

	/**
	 * Simple teacher list joined to schools by the SchoolCode text column. onUpgrade also creates
	 * it.
	 */
	public static final String create_tbl_Teachers = "create table tbl_Teachers (" + Common_Id + " integer primary key autoincrement," + TeacherName + " text," + Designation + " text," + SchoolCode + " text," + MobileNo + " text" + ")";
	//for inspected list
	public static final String create_tbl_all_inspected_School = "create table tbl_all_inspected_School  (" + Common_Id + " integer primary key autoincrement," +

			SchoolAddress + " text," + TotalSchool + " text," + InspectedSchool + " text," + TotalRural + " text," + TotalUrban + " text," + password + " text," + SchoolID + " text," + SchoolName + " text," + TeacherCount + " text," + StudentCount + " text," + InspectionID + " text," + App_RandomID + " text," + SchoolCode + " text," + schoolName_E + " text," + schoolName_H + " text," + userName + " text," + PhotoQuality + " text," + SchoolChildren + " text," + SendingAttendanceDayCount + " text," + ChunkCounter + " text," + TotalCount + " text," + TownName + " text," + BlockName + " text," + UnR + " text," + BlockCode + " text," + TownCode + " text," + UDISE + " text," + WardName + " text," + Panchayat_Id + " text," + Panchayat_Name + " text," + NyayaPanchayat_Name + " text," + WardCode + " text," + NyayaPanchayat_Code + " text," + SchoolType + " text"

			+ ")";
	/**
	 * District master list keyed by District_Id text. onUpgrade also creates it.
	 */
	public static final String create_tbl_District =

			"create table " + tbl_District + " (" + Common_Id + " integer primary key autoincrement," +

					District_Name + " text," + District_Code + " text," + District_HName + " text," + District_Id + " text" + ")";
	/**
	 * Profile table; onUpgrade creates it with the same string.
	 */
	public static final String create_tbl_UserProfile =

			"create table " + tbl_UserProfile + " (" + Common_Id + " integer primary key autoincrement," +
					District + " text," +
					Person_Name + " text," +
					Mobile_No + " text," +
					Designation + " text," +
					PhotoPath + " text," +
					File_name + " text," +
					IsSynced + " text," +
					Person_Id + " text," +
					IsSyncedDate + " text)";
	/**
	 * Curriculum activity list; onUpgrade creates it with the same string.
	 */
	public static final String create_tbl_Carriculum_Activity =

			"create table " + tbl_Carriculum_Activity + " (" + Common_Id + " integer primary key autoincrement," +
					Activity_ID + " text," +
					Activity_Name + " text," +
					Activity_HName + " text)";
	/**
	 * Activity rows. Latitude, Longitude and apkversion are in this string and are also added to
	 * older activity tables by ALTER steps in onUpgrade.
	 */
	public static final String create_tbl_App_School_Activity =
			"create table " + tbl_App_School_Activity + " (" + Common_Id + " integer primary key autoincrement," +
					SchActivity_ID + " text," +
					SchActivity_TypeID + " text," + SchActivity_Title + " text," + SchActivity_HTitle + " text," + SchActivity_Venue + " text," +

					IsDataSynced + " text," + SchActivity_AddedBy + " text," + IsFileSynced + " text," + SchActivity_Date + " text," + SchActivity_SchoolID + " text," + Latitude + " text," + Longitude + " text," + apkversion + " text," + IsSynced + " text," + IsSyncDate + " text" + ")";

	/**
	 * Activity photos, linked to their activity by SchActivity_ID text. onUpgrade also creates
	 * this table.
	 */
	public static final String create_tbl_App_School_ActivityPhoto = "create table " + tbl_App_School_ActivityPhoto + " (" + Common_Id + " integer primary key autoincrement," +

			SchActivityPhoto_ID + " text," + SchActivity_ID + " text," + SchActivityPhoto_PhotoPAth + " text," + SchActivityPhoto_FIleName + " text," + SchActivityPhoto_Description + " text," + SchActivityPhoto_Caption + " text," + SchActivityPhoto_Lattitude + " text," + SchActivityPhoto_Longitude + " text," + IsDataSynced + " text," + IsFileSynced + " text," + SchActivityPhoto_ClickeAt + " text," + IsSynced + " text," + IsSyncDate + " text"
			+ ")";

	/**
	 * The Java names tbl_RandomInspectionNew and tbl_RandomInspectionNewPhotos differ from the
	 * table names they hold. SQL elsewhere and onUpgrade refer to these tables only through the
	 * constants.
	 */
	public static final String tbl_RandomInspectionNew = "tbl_RandomInspectionWithKayakalpnSSupervision";
	public static final String tbl_RandomInspectionNewPhotos = "tbl_RandomInspectionWithKayakalpnSSupervisionPhotos";

	/**
	 * Column names of the combined inspection table, grouped by the KK_, MDM_ and SS_ prefixes and
	 * followed by end-point location and audit columns. Many of them are also added to existing
	 * files by separate guarded ALTER steps in onUpgrade. A new column here likewise needs its own
	 * ALTER step there.
	 */
	public static final String RandomInspKKSS_Id = "RandomInspKKSS_Id", RandomInspKKSS_ServerId = "RandomInspKKSS_ServerId",

	KK_DrinkingWater = "KK_DrinkingWater", KK_DrinkingWater_Remark = "KK_DrinkingWater_Remark",
			KK_ToiletIsInUse_Girls = "KK_ToiletIsInUse_Girls", KK_ToiletIsInUse_Boys = "KK_ToiletIsInUse_Boys", KK_ToiletIsInUse_Girls_Remarks = "KK_ToiletIsInUse_Girls_Remarks",
			KK_AvailabilityofTapWaterinToilet = "KK_AvailabilityofTapWaterinToilet", KK_TilinginToilets = "KK_TilinginToilets", KK_IsHandicapToiletAvailable = "KK_IsHandicapToiletAvailable",
			KK_IsMultipleHandwashingUnit = "KK_IsMultipleHandwashingUnit", KK_IsKitchenAvailable = "KK_IsKitchenAvailable", KK_TilingofClassRooms = "KK_TilingofClassRooms",
			KK_IsBlackboardAvailable = "KK_IsBlackboardAvailable", KK_NoUseofBlackBoardReason = "KK_NoUseofBlackBoardReason", KK_PaintingofSchools = "KK_PaintingofSchools",
			KK_RampWithRailingAvailable = "KK_RampWithRailingAvailable", KK_IsElectricWiringInClassRooms = "KK_IsElectricWiringInClassRooms", KK_IsElectrificationOfSchool = "KK_IsElectrificationOfSchool",
			KK_IsSchoolInfraSatisfactory = "KK_IsSchoolInfraSatisfactory", KK_IsKitchenSedAvailable = "KK_IsKitchenSedAvailable", KK_SedAvailable_PlaceOfCookingFood = "KK_SedAvailable_PlaceOfCookingFood",
			KK_CompositGrant_2019_20_Available = "KK_CompositGrant_2019_20_Available", KK_CompositGrant_2019_20_Spend = "KK_CompositGrant_2019_20_Spend", KK_CompositGrant_2019_20_Remaining = "KK_CompositGrant_2019_20_Remaining",
			KK_CompositGrant_2020_21_Available = "KK_CompositGrant_2020_21_Available", KK_CompositGrant_2020_21_Spend = "KK_CompositGrant_2020_21_Spend", KK_CompositGrant_2020_21_Remaining = "KK_CompositGrant_2020_21_Remaining",
			KK_IsOperationKayakalpHelpedbyGramPardhan = "KK_IsOperationKayakalpHelpedbyGramPardhan", KK_IsMultipleHandwashingUnit_Remark = "KK_IsMultipleHandwashingUnit_Remark",

	MDM_MDMRegisteredStudentsCount1to5 = "MDM_MDMRegisteredStudentsCount1to5", MDM_MDMRegisteredStudentsCount6to8 = "MDM_MDMRegisteredStudentsCount6to8", MDM_StudentsHavingMDMCount1to5 = "MDM_StudentsHavingMDMCount1to5", MDM_StudentsHavingMDMCount6to8 = "MDM_StudentsHavingMDMCount6to8",

	MDM_SchoolDevelopmentCost_Remark = "MDM_SchoolDevelopmentCost_Remark", MDM_IsMDMDistributedAsPerQuantity_Remark = "MDM_IsMDMDistributedAsPerQuantity_Remark", MDM_IsMDMPrepairedAsPerMenu_Remark = "MDM_IsMDMPrepairedAsPerMenu_Remark", MDM_IsMDMDistributionWithProperFacility_Remark = "MDM_IsMDMDistributionWithProperFacility_Remark",

	MDM_IsMDMDistributionWithProperFacility = "MDM_IsMDMDistributionWithProperFacility", MDM_IsMDMPrepairedAsPerMenu = "MDM_IsMDMPrepairedAsPerMenu", MDM_IsMDMDistributedAsPerQuantity = "MDM_IsMDMDistributedAsPerQuantity", MDM_IsMondayFoodDistribution = "MDM_IsMondayFoodDistribution",
			MDM_IsWednesdayMilkDistribution = "MDM_IsWednesdayMilkDistribution", MDM_MDMRegisteredStudentsCount = "MDM_MDMRegisteredStudentsCount", MDM_StudentsHavingMDMCount = "MDM_StudentsHavingMDMCount", MDM_StudentsHavingMDMDay1 = "MDM_StudentsHavingMDMDay1", MDM_StudentsHavingMDMDay2 = "MDM_StudentsHavingMDMDay2",
			MDM_StudentsHavingMDMDay3 = "MDM_StudentsHavingMDMDay3", MDM_IsStipnedToCook = "MDM_IsStipnedToCook", MDM_IsStipnedToCookRemark = "MDM_IsStipnedToCookRemark", MDM_IsStipnedToCookMonth = "MDM_IsStipnedToCookMonth", MDM_IsStipnedToCookYear = "MDM_IsStipnedToCookYear", MDM_ModeOfFoodPrepairation = "MDM_ModeOfFoodPrepairation",
			MDM_ModeOfFoodPrepairationRemark = "MDM_ModeOfFoodPrepairationRemark", MDM_SchoolDevelopmentCost = "MDM_SchoolDevelopmentCost", MDM_IsSufficientAvailabilityOfFood = "MDM_IsSufficientAvailabilityOfFood",

	SS_PresentPrincepleCount = "SS_PresentPrincepleCount", SS_PresentTeacherCount = "SS_PresentTeacherCount", SS_PresentShikshaMitraOrAnudeshakCount = "SS_PresentShikshaMitraOrAnudeshakCount",

	SS_AbsentPrincepleCount = "SS_AbsentPrincepleCount", SS_AbsentTeacherCount = "SS_AbsentTeacherCount", SS_AbsentShikshaMitraOrAnudeshakCount = "SS_AbsentShikshaMitraOrAnudeshakCount", SS_AbsentTeacherOnTraining = "SS_AbsentTeacherOnTraining",
			SS_IsAbsentApplicationAvailable = "SS_IsAbsentApplicationAvailable", SS_IsAbsentApplicationAvailableRemark = "SS_IsAbsentApplicationAvailableRemark",

	SS_EnrolledMStudent = "SS_EnrolledMStudent", SS_EnrolledFStudent = "SS_EnrolledFStudent", SS_PresentMStudent = "SS_PresentMStudent", SS_PresentFStudent = "SS_PresentFStudent", SS_LeaveReffrenceNo = "SS_LeaveReffrenceNo",

	SS_IsLearningOutcomeMonetering = "SS_IsLearningOutcomeMonetering", SS_UseOfLessionPlan = "SS_UseOfLessionPlan", SS_UseOfDikshaApp = "SS_UseOfDikshaApp",
			SS_UseOfAadharshila = "SS_UseOfAadharshila", SS_IsRemedialClass = "SS_IsRemedialClass",

	SS_IsStudentReportCard = "SS_IsStudentReportCard", SS_IsSchoolLibraryInUse = "SS_IsSchoolLibraryInUse", SS_IsARPnARGFeedback = "SS_IsARPnARGFeedback",
			SS_IsSubjectWiseBooksDistribution = "SS_IsSubjectWiseBooksDistribution", SS_IsSchoolUniformBagShoesDistributed = "SS_IsSchoolUniformBagShoesDistributed",

	EndPoint_Lattitude = "EndPoint_Lattitude", EndPoint_Longitude = "EndPoint_Longitude", EndPoint_Location = "EndPoint_Location",
			AddedON = "AddedON", IsActive = "IsActive", Apk_Version = "Apk_Version", User_MobileNo = "User_MobileNo",

	SS_IsMappingOf_Student = "SS_IsMappingOf_Student", SS_IsRemedial_ClassesOpen = "SS_IsRemedial_ClassesOpen", SS_IsUsesOf_RemedialClasses = "SS_IsUsesOf_RemedialClasses",

	SS_IsAdded_GuardianStudent_WhatsappGroupMoreThan25 = "SS_IsAdded_GuardianStudent_WhatsappGroupMoreThan25", SS_IsTeacherCompleteSyllabus_OnDeekshaMoreThan25 = "SS_IsTeacherCompleteSyllabus_OnDeekshaMoreThan25",
			SS_IsStudentCompleteSyllabus_OnDeekshaMoreThan25 = "SS_IsStudentCompleteSyllabus_OnDeekshaMoreThan25", SS_SanchalanOfSandarshika_ByTeacher = "SS_SanchalanOfSandarshika_ByTeacher",

	SS_IsDistributeBooks_ForStudent19_20 = "SS_IsDistributeBooks_ForStudent19_20", SS_IsDistributeBooks_ForStudent20_21 = "SS_IsDistributeBooks_ForStudent20_21", SS_IsMeetingOf_ShikshakShankulAndTeacher = "SS_IsMeetingOf_ShikshakShankulAndTeacher",

	SS_IsFeedbackAndHelp_ByARP_SRG = "SS_IsFeedbackAndHelp_ByARP_SRG", SS_HowHelpfulFeedback_ToTeacher = "SS_HowHelpfulFeedback_ToTeacher",

	SS_IsSendReportCard_ToStudent = "SS_IsSendReportCard_ToStudent", SS_IsDistributeUniformBagSocks_ToStudent19_20 = "SS_IsDistributeUniformBagSocks_ToStudent19_20", SS_IsDistributeUniformBagSocks_ToStudent20_21 = "SS_IsDistributeUniformBagSocks_ToStudent20_21",

	SS_HowMuchTime_ThisSchool_BePrerak_Month = "SS_HowMuchTime_ThisSchool_BePrerak_Month", SS_HowMuchTime_ThisSchool_BePrerak_Year = "SS_HowMuchTime_ThisSchool_BePrerak_Year";


	/**
	 * Combined inspection table. It has both DeviceID and Lattitude/Longitude for the start point
	 * and EndPoint_* columns for the end point. onUpgrade runs this string, then tries ALTERs for
	 * columns this string already contains. On a table it just created, those ALTERs fail with
	 * "duplicate column name" and are caught. On an older table they add what is missing.
	 */
	public static final String create_tbl_RandomInspectionWithKayakalpnSSupervision =
			"create table " + tbl_RandomInspectionNew + " (" + Common_Id + " integer primary key autoincrement," +

			RandomInspKKSS_Id + " text," + District_Id + " text," + ROrU + " text," + Block_Id + " text," + NP_Id + " text," + GP_Id + " text," + Town_Id + " text," + Ward_Id + " text," + School_Id + " text," + School_UDISEcode + " text," + IsSynced + " text," + InspectionDone + " text," +

			KK_DrinkingWater + " text," + KK_DrinkingWater_Remark + " text," + KK_ToiletIsInUse_Girls + " text," + KK_ToiletIsInUse_Boys + " text," + KK_ToiletIsInUse_Girls_Remarks + " text," + KK_AvailabilityofTapWaterinToilet + " text," + KK_TilinginToilets + " text," + KK_IsHandicapToiletAvailable + " text," + KK_IsMultipleHandwashingUnit + " text," + KK_IsKitchenAvailable + " text," + KK_TilingofClassRooms + " text," + KK_IsBlackboardAvailable + " text," + KK_NoUseofBlackBoardReason + " text," + KK_PaintingofSchools + " text," + KK_RampWithRailingAvailable + " text," + KK_IsElectricWiringInClassRooms + " text," + KK_IsElectrificationOfSchool + " text," + KK_IsSchoolInfraSatisfactory + " text," + KK_IsKitchenSedAvailable + " text," + KK_SedAvailable_PlaceOfCookingFood + " text," + KK_CompositGrant_2019_20_Available + " text," + KK_CompositGrant_2019_20_Spend + " text," + KK_CompositGrant_2019_20_Remaining + " text," + KK_CompositGrant_2020_21_Available + " text," + KK_CompositGrant_2020_21_Spend + " text," + KK_CompositGrant_2020_21_Remaining + " text," + KK_IsOperationKayakalpHelpedbyGramPardhan + " text," + KK_IsMultipleHandwashingUnit_Remark + " text," +

			MDM_MDMRegisteredStudentsCount1to5 + " text," + MDM_MDMRegisteredStudentsCount6to8 + " text," + MDM_StudentsHavingMDMCount1to5 + " text," + MDM_StudentsHavingMDMCount6to8 + " text," +

			MDM_SchoolDevelopmentCost_Remark + " text," + MDM_IsMDMDistributedAsPerQuantity_Remark + " text," + MDM_IsMDMPrepairedAsPerMenu_Remark + " text," + MDM_IsMDMDistributionWithProperFacility_Remark + " text,"

			+ MDM_IsMDMDistributionWithProperFacility + " text," + MDM_IsMDMPrepairedAsPerMenu + " text," + MDM_IsMDMDistributedAsPerQuantity + " text," + MDM_IsMondayFoodDistribution + " text," + MDM_IsWednesdayMilkDistribution + " text," + MDM_MDMRegisteredStudentsCount + " text," + MDM_StudentsHavingMDMCount + " text," + MDM_StudentsHavingMDMDay1 + " text," + MDM_StudentsHavingMDMDay2 + " text," + MDM_StudentsHavingMDMDay3 + " text," + MDM_IsStipnedToCook + " text," + MDM_IsStipnedToCookRemark + " text," + MDM_IsStipnedToCookMonth + " text," + MDM_IsStipnedToCookYear + " text," + MDM_ModeOfFoodPrepairation + " text," + MDM_ModeOfFoodPrepairationRemark + " text," + MDM_SchoolDevelopmentCost + " text," + MDM_IsSufficientAvailabilityOfFood + " text," +

			SS_PresentPrincepleCount + " text," + SS_PresentTeacherCount + " text," + SS_PresentShikshaMitraOrAnudeshakCount + " text," + SS_AbsentPrincepleCount + " text," + SS_AbsentTeacherCount + " text," + SS_AbsentShikshaMitraOrAnudeshakCount + " text," + SS_AbsentTeacherOnTraining + " text," + SS_IsAbsentApplicationAvailable + " text," + SS_IsAbsentApplicationAvailableRemark + " text," + SS_EnrolledMStudent + " text," + SS_EnrolledFStudent + " text," + SS_PresentMStudent + " text," + SS_PresentFStudent + " text," +

			SS_IsLearningOutcomeMonetering + " text," + SS_UseOfLessionPlan + " text," + SS_UseOfDikshaApp + " text," + SS_UseOfAadharshila + " text,"

			+ SS_IsRemedialClass + " text," + SS_IsStudentReportCard + " text," + SS_IsSchoolLibraryInUse + " text,"

			+ SS_IsARPnARGFeedback + " text," + SS_IsSubjectWiseBooksDistribution + " text," + SS_IsSchoolUniformBagShoesDistributed + " text," + SS_LeaveReffrenceNo + " text,"

			+ EndPoint_Lattitude + " text," + EndPoint_Longitude + " text," + EndPoint_Location + " text,"

			+ P02_AddedBy + " text," + O12_AddedBy + " text," + InspectionDate + " text," + O10_PostID + " text," + Lattitude + " text," + Longitude + " text," + DeviceID + " text," + Remark + " text," + CurrentLocation + " text," + Duration + " text," + App_RandomID + " text," + AddedON + " text," + IsActive + " text," +

			Apk_Version + " text," + User_MobileNo + " text," +

			IsSchoolClose + " text," +
			ReasonId + " text," +
			Reason_Name + " text," +
			Remark_InCaseOfSchoolClose + " text," +

			SS_IsMappingOf_Student + " text," + SS_IsRemedial_ClassesOpen + " text," + SS_IsUsesOf_RemedialClasses + " text," + SS_IsAdded_GuardianStudent_WhatsappGroupMoreThan25 + " text," + SS_IsTeacherCompleteSyllabus_OnDeekshaMoreThan25 + " text," + SS_IsStudentCompleteSyllabus_OnDeekshaMoreThan25 + " text," + SS_SanchalanOfSandarshika_ByTeacher + " text," + SS_IsDistributeBooks_ForStudent19_20 + " text," + SS_IsDistributeBooks_ForStudent20_21 + " text," + SS_IsMeetingOf_ShikshakShankulAndTeacher + " text," + SS_IsFeedbackAndHelp_ByARP_SRG + " text," + SS_HowHelpfulFeedback_ToTeacher + " text," + SS_IsSendReportCard_ToStudent + " text," + SS_IsDistributeUniformBagSocks_ToStudent19_20 + " text," + SS_IsDistributeUniformBagSocks_ToStudent20_21 + " text," + SS_HowMuchTime_ThisSchool_BePrerak_Month + " text," + SS_HowMuchTime_ThisSchool_BePrerak_Year + " text" +
			")";

	/**
	 * Photos of combined inspection rows. They carry both RandomInspKKSS_ServerId and
	 * RandomInspKKSS_Id as text, so a photo can be matched by either value. onUpgrade also creates
	 * this table.
	 */
	public static final String create_tbl_RandomInspectionWithKayakalpnSSupervisionPhotos = "create table " + tbl_RandomInspectionNewPhotos + " (" + Common_Id + " integer primary key autoincrement," +
			RandomInspPhoto_Id + " text," + RandomInspKKSS_ServerId + " text," + RandomInspKKSS_Id + " text," + PhotoType + " text," + PhotoPath + " text," + Lattitude + " text," + Longitude + " text," + Device_Id + " text," + ClickedAt + " text," + IsFileSynced + " text," + FileName + " text " +
			")";

	/**
	 * Name of the KGBV school list, created by both onCreate and onUpgrade.
	 */
	public static final String tbl_KGBV_School = "tbl_KGBV_School";

	/**
	 * KGBV school list. It uses UDISECODE where the other school lists use UDISE, and it keeps
	 * District_Code as text.
	 */
	public static final String create_tbl_KGBV_School =

			"create table " + tbl_KGBV_School + " (" + Common_Id + " integer primary key autoincrement," +

					District_Code + " text," +

					SchoolID + " text," +
					SchoolName + " text," +
					SchoolAddress + " text," +
					SchoolType + " text," +
					SchoolCode + " text," +
					TeacherCount + " text," +
					StudentCount + " text," +
					InspectionID + " text," +

					TotalSchool + " text," +
					InspectedSchool + " text," +
					UnR + " text," +
					WardName + " text," +
					TownName + " text," +
					BlockName + " text," +
					Panchayat_Name + " text," +
					NyayaPanchayat_Name + " text," +
					UDISECODE + " text" +

					")";


	/**
	 * KGBV inspection sheet columns. Unlike most tables, its primary key is KGBVInspSheet_Id
	 * rather than a Common_Id variant, and the server id column is spelled KGBVInspShet_ServerId.
	 */
	public static final String tbl_KGBVInspectionSheet = "tbl_KGBVInspectionSheet",
			KGBVInspSheet_Id = "KGBVInspSheet_Id",
			KGBVInspShet_ServerId = "KGBVInspShet_ServerId",
			KGBVInspSheet_SchoolId = "KGBVInspSheet_SchoolId",
			KGBVInspSheet_SchoolType = "KGBVInspSheet_SchoolType",
			KGBVInspSheet_InspectionDate = "KGBVInspSheet_InspectionDate",
			KGBVInspSheet_RecodedTime = "KGBVInspSheet_RecodedTime",
			KGBVInspSheet_IsSchoolClosed = "KGBVInspSheet_IsSchoolClosed",
			KGBVInspSheet_SchoolClasedRemark = "KGBVInspSheet_SchoolClasedRemark",
			KGBVInspSheet_SchoolClasedRemark_Other = "KGBVInspSheet_SchoolClasedRemark_Other",
			KGBVInspSheet_SchoolLocation = "KGBVInspSheet_SchoolLocation",
			KGBVInspSheet_Addedby = "KGBVInspSheet_Addedby",
			KGBVInspSheet_AddedOn = "KGBVInspSheet_AddedOn",
			KGBVInspSheet_UserMobile = "KGBVInspSheet_UserMobile",
			KGBVInspSheet_AppVersion = "KGBVInspSheet_AppVersion";
	/**
	 * These three sheet columns are in the create string below. onUpgrade also ALTERs them in
	 * after its version check, so every upgrade tries them again, and each try fails harmlessly
	 * once the column exists.
	 */
	public static final String KGBV_InspectionDefects = "KGBV_InspectionDefects";
	public static final String KGBV_Suggestions = "KGBV_Suggestions";
	public static final String KGBV_MonthWiseAttempts = "KGBV_MonthWiseAttempts";

	/**
	 * KGBV inspection sheet, one row per visit, with IsSync and IsSyncDate for upload tracking.
	 * The staff attendance, enrollment, answer and photo rows refer to it through their own sheet
	 * id text columns.
	 */
	public static final String create_Tbl_KGBVInspectionSheet =

			"create table " + tbl_KGBVInspectionSheet + " (" + KGBVInspSheet_Id + " integer primary key autoincrement," +

					KGBVInspShet_ServerId + " text," +
					KGBVInspSheet_SchoolId + " text," + KGBVInspSheet_SchoolType + " text," +
					KGBVInspSheet_InspectionDate + " text," + KGBVInspSheet_RecodedTime + " text," + KGBVInspSheet_IsSchoolClosed + " text," + KGBVInspSheet_SchoolClasedRemark + " text," + KGBVInspSheet_SchoolClasedRemark_Other + " text," + KGBVInspSheet_SchoolLocation + " text," + KGBVInspSheet_Addedby + " text," + KGBVInspSheet_AddedOn + " text," + KGBVInspSheet_UserMobile + " text," + KGBVInspSheet_AppVersion + " text," +

					KGBV_InspectionDefects + " text," +
					KGBV_Suggestions + " text," +
					KGBV_MonthWiseAttempts + " text," +

					IsSync + " text," +
					IsSyncDate + " text" + ")"

					;
				/**
				 * Staff attendance section of a KGBV sheet, one row per post.
				 * KGBVStaffAtten_SheetId links a row to its sheet, and KGBVStaffAtten_Sno orders
				 * rows within a sheet.
				 */
				public static final String Tbl_KGBVInspStaffAttendanceSection1 = "Tbl_KGBVInspStaffAttendanceSection1", KGBVStaffAtten_Id = "KGBVStaffAtten_Id", KGBVStaffAtten_SheetId = "KGBVStaffAtten_SheetId",
					KGBVStaffAtten_Sno = "KGBVStaffAtten_Sno", KGBVStaffAtten_SchoolId = "KGBVStaffAtten_SchoolId", KGBVStaffAtten_PostName = "KGBVStaffAtten_PostName", KGBVStaffAtten_DesignationCount = "KGBVStaffAtten_DesignationCount",
				KGBVStaffAtten_Working = "KGBVStaffAtten_Working", KGBVStaffAtten_Present = "KGBVStaffAtten_Present", KGBVStaffAtten_Leave = "KGBVStaffAtten_Leave", KGBVStaffAtten_AbsentName = "KGBVStaffAtten_AbsentName", KGBVStaffAtten_AddedBy = "KGBVStaffAtten_AddedBy";

		public static final String KGBVStaffAtten_AddedOn = "KGBVStaffAtten_AddedOn";

		/**
		 * Staff attendance rows. The count columns (DesignationCount, Working, Present, Leave) are
		 * text, so any arithmetic on them needs a CAST or a parse in code.
		 */
		public static final String create_Tbl_KGBVInspStaffAttendanceSection1 = "create table " + Tbl_KGBVInspStaffAttendanceSection1 + " (" + CommonID + " integer primary key autoincrement," +
				KGBVStaffAtten_Id + " text," + KGBVStaffAtten_SheetId + " text," + KGBVStaffAtten_Sno + " text," + KGBVStaffAtten_SchoolId + " text," + KGBVStaffAtten_PostName + " text," + KGBVStaffAtten_DesignationCount + " text," + KGBVStaffAtten_Working + " text," + KGBVStaffAtten_Present + " text," +
				KGBVStaffAtten_Leave + " text," + KGBVStaffAtten_AbsentName + " text," + KGBVStaffAtten_AddedBy + " text," + IsSync + " text," + IsSyncDate + " text," + KGBVStaffAtten_AddedOn + " text" +
				")";

		/**
		 * KGBV section master columns; questions refer to a section through KGBVInsp_SectionId.
		 */
		public static final String Tbl_KGBVInspSectionMaster = "Tbl_KGBVInspSectionMaster", KGBVInsp_SectionId = "KGBVInsp_SectionId", KGBVInsp_SectionName = "KGBVInsp_SectionName", KGBVInsp_SectionIsActive = "KGBVInsp_SectionIsActive", KGBVInsp_SectionRemark = "KGBVInsp_SectionRemark";

		/**
		 * Section master list, keyed locally by CommonID and, to other tables, by
		 * KGBVInsp_SectionId text.
		 */
		public static final String create_Tbl_KGBVInspSectionMaster = "create table " + Tbl_KGBVInspSectionMaster + " (" + CommonID + " integer primary key autoincrement," +
				KGBVInsp_SectionId + " text," + KGBVInsp_SectionName + " text," + KGBVInsp_SectionIsActive + " text," + KGBVInsp_SectionRemark + " text" +
				")";

		/**
		 * KGBV question master columns. KGBVInsp_IsImageRequired is a text flag, stored as
		 * whatever value the writer supplies.
		 */
		public static final String Tbl_KGBVInspQuestionMaster = "Tbl_KGBVInspQuestionMaster", KGBVInsp_QuestionId = "KGBVInsp_QuestionId", KGBVInsp_QuestionTitle = "KGBVInsp_QuestionTitle", KGBVInsp_IsImageRequired = "KGBVInsp_IsImageRequired", KGBVInsp_QuestionIsActive = "KGBVInsp_QuestionIsActive",     KGBVInsp_QuestionRemark = "KGBVInsp_QuestionRemark";

		/**
		 * Question master list. KGBVInsp_SectionId appears here as a column, linking each question
		 * to its section by matching text.
		 */
		public static final String create_Tbl_KGBVInspQuestionMaster = "create table " + Tbl_KGBVInspQuestionMaster + " (" + CommonID + " integer primary key autoincrement," +
				KGBVInsp_QuestionId + " text," + KGBVInsp_SectionId + " text," + KGBVInsp_QuestionTitle + " text," + KGBVInsp_IsImageRequired + " text," + KGBVInsp_QuestionIsActive + " text," + KGBVInsp_QuestionRemark + " text" +
				")";

		/**
		 * KGBV answer column names.
		 */
		public static final String Tbl_KGBVInspAnswerMaster = "Tbl_KGBVInspAnswerMaster", KGBVInsp_AnswerId = "KGBVInsp_AnswerId", KGBVInsp_AnswerSheetId = "KGBVInsp_AnswerSheetId", KGBVInsp_AnswerQuestionId = "KGBVInsp_AnswerQuestionId", KGBVInsp_Answer = "KGBVInsp_Answer", KGBVInsp_AnswerRemark = "KGBVInsp_AnswerRemark", KGBVInsp_AnswerIsActive = "KGBVInsp_AnswerIsActive";

		/**
		 * Answers, one row per sheet and question pair, identified by KGBVInsp_AnswerSheetId and
		 * KGBVInsp_AnswerQuestionId. Only the columns concatenated in this string exist in the
		 * table, and nothing stops two rows for the same pair.
		 */
		public static final String create_Tbl_KGBVInspAnswerMaster = "create table " + Tbl_KGBVInspAnswerMaster + " (" + CommonID + " integer primary key autoincrement," +
				KGBVInsp_AnswerSheetId + " text," + KGBVInsp_AnswerQuestionId + " text," + KGBVInsp_Answer + " text," + KGBVInsp_AnswerRemark + " text," + IsSync + " text," + IsSyncDate + " text" +
				")";

		/**
		 * Enrollment section of a KGBV sheet, one row per class with enrollment and present counts
		 * stored as text.
		 */
		public static final String Tbl_KGBVInspEnrollmentSection2 = "Tbl_KGBVInspEnrollmentSection2", KGBVEnroll_Id = "KGBVEnroll_Id", KGBVEnroll_SheetId = "KGBVEnroll_SheetId", KGBVEnroll_Class = "KGBVEnroll_Class",
				KGBVEnroll_Enrollment = "KGBVEnroll_Enrollment", KGBVEnroll_Present = "KGBVEnroll_Present", KGBVEnroll_AddedBy = "KGBVEnroll_AddedBy";

		public static final String KGBVEnroll_AddedOn = "KGBVEnroll_AddedOn";

		/**
		 * Enrollment rows, tied to a sheet by KGBVEnroll_SheetId and tracked for upload by IsSync
		 * and IsSyncDate.
		 */
		public static final String create_Tbl_KGBVInspEnrollmentSection2 = "create table " + Tbl_KGBVInspEnrollmentSection2 + " (" + CommonID + " integer primary key autoincrement," +
				KGBVEnroll_Id + " text," + KGBVEnroll_SheetId + " text," + KGBVEnroll_Class + " text," + KGBVEnroll_Enrollment + " text," + KGBVEnroll_Present + " text," + KGBVEnroll_AddedBy + " text," + KGBVEnroll_AddedOn + " text," + IsSync + " text," + IsSyncDate +
				" text" +
				")";


		/**
		 * Names of the KGBV photo table, its question id column, its image size column, and the
		 * IsFileSyncData flag.
		 */
		public static final String KGBV_InspectionPhotos = "KGBV_InspectionPhotos", KGBVInspPhoto_QuestionId = "KGBVInspPhoto_QuestionId",   KGBVInspPhoto_ImageSize = "KGBVInspPhoto_ImageSize", IsFileSyncData = "IsFileSyncData";
		/**
		 * KGBV photos link to their sheet through a column named KGBVEnroll_SheetId and to a
		 * question through KGBVInspPhoto_QuestionId. They carry two separate flags, IsFileSynced
		 * and IsFileSyncData.
		 */
		public static final String create_KGBV_InspectionPhotos = "create table " + KGBV_InspectionPhotos + " (" + CommonID + " integer primary key autoincrement," +
				KGBVEnroll_SheetId + " text," + KGBVInspPhoto_QuestionId + " text," + PhotoType + " text," + PhotoPath + " text," + Latitude + " text," + Longitude + " text," + Device_Id + " text," + ClickedAt + " text," + FileName + " text," + KGBVInspPhoto_ImageSize + " text," + IsFileSynced + " text," + IsFileSyncData + " text" +
				")";


			/**
			 * Staff attendance columns for the DC form. Persion_Id, Insp_Id and eHRMS_Id are the
			 * names as stored on disk.
			 */
			public static final String Tbl_StaffAttendence = "Tbl_StaffAttendence",

		Persion_Id = "Persion_Id",
					Insp_Id = "Insp_Id",
						eHRMS_Id = "eHRMS_Id",
		 Leave_Reff_No = "Leave_Reff_No", IsAppliedForLeave = "IsAppliedForLeave";
		/**
		 * Staff attendance rows keyed to an inspection by Insp_Id and to a school by School_Code.
		 * The table is created by both onCreate and onUpgrade.
		 */
		public static final String create_Tbl_StaffAttendence = "create table " + Tbl_StaffAttendence + " (" + CommonID + " integer primary key autoincrement," +
				 Persion_Id + " text,"+ School_Code + " text,"+ Insp_Id + " text,"+ eHRMS_Id + " text,"+ Leave_Reff_No + " text,"+ IsAppliedForLeave + " text,"+ IsSynced + " text,"+ IsSyncDate + " text" +
				")";


	/**
	 * Teacher on duty table, keyed by commonId. Ptrank_Sankhya is stored as text.
	 */
	public static final String tbl_TeacherOnDuty = "tbl_TeacherOnDuty", Ptrank_Sankhya = "Ptrank_Sankhya";
	/**
	 * onCreate runs this string, and onUpgrade runs it after its version check on every upgrade.
	 * The second run throws (table already exists) and is caught.
	 */
	public static final String create_tbl_TeacherOnDuty = "create table " + tbl_TeacherOnDuty + " (" + commonId + " integer primary key autoincrement," +
			Ptrank_Sankhya + " text," +
		 	Insp_Id + " text,"+
			School_Code + " text,"+
			Remark + " text"

			+
			")";

			/**
			 * School details for the DC form, with columns suffixed 1 plus SchoolCode.
			 */
			public static final String Tbl_SchoolDetailsForDC = "Tbl_SchoolDetailsForDC", NameOfDistrict1 = "NameOfDistrict1", NameofSchool1 = "NameofSchool1", BlockName1 = "BlockName1", Category1 = "Category1", DiseCode1 = "DiseCode1";
			/**
			 * Created by onCreate. onUpgrade builds an identical statement inline rather than
			 * using this constant, so an edit here also has to be copied there.
			 */
			public static final String create_Tbl_SchoolDetailsForDC = "create table "+Tbl_SchoolDetailsForDC+" ("+CommonID+" integer primary key autoincrement," +
			NameOfDistrict1 + " text," + NameofSchool1 + " text," + BlockName1 + " text," + Category1 + " text," + DiseCode1 + " text,"+SchoolCode + " text"
			+")";

		/**
		 * DC question and answer columns. IsAnswerTrue and IsAnswerFalse are two separate text
		 * columns, so one answer is recorded across both.
		 */
		public static final String tbl_DCQuestionAnswerForm = "tbl_DCQuestionAnswerForm",
				DCQuestionAnswer_Id = "DCQuestionAnswer_Id",
				SrNo = "SrNo",
				NameOfDistrict = "NameOfDistrict",
				NameofSchool = "NameofSchool",
				AnswerTextRegion = "AnswerTextRegion",
				DiseCode = "DiseCode",
				ResString = "ResString",
				QuestionText = "QuestionText",
				IsAnswerTrue = "IsAnswerTrue",
				IsAnswerFalse = "IsAnswerFalse",
				DC_Month = "DC_Month",
				DC_Year = "DC_Year",
				Category = "Category"
		;

		/**
		 * DC answer rows. They combine the location keys of the inspection tables with the
		 * school's descriptive columns, the question and both answer flags, and audit columns.
		 * DC_Month and DC_Year are text. onUpgrade holds its own inline copy of this statement,
		 * which has to change together with this one.
		 */
		public static final String create_tbl_DCQuestionAnswerForm =
				"create table "+tbl_DCQuestionAnswerForm+"("+
						commonID+" integer primary key autoincrement,"+
						DCQuestionAnswer_Id + " text,"+
						District_Id+" text,"+
						ROrU+" text,"+
						Block_Id+" text,"+
						NP_Id+" text,"+
						GP_Id+" text,"+
						Town_Id+" text,"+
						Ward_Id + " text,"+
						School_Id + " text,"+
						School_UDISEcode+" text,"+

						SrNo +" text,"+
						NameOfDistrict + " text,"+
						NameofSchool + " text,"+
						BlockName + " text,"+
						Category + " text,"+
						DiseCode + " text,"+
						SchoolCode + " text,"+

				ResString + " text,"+
				QuestionText + " text,"+
				IsAnswerTrue + " text,"+
				IsAnswerFalse + " text,"+
						P02_AddedBy+" text,"+
						O12_AddedBy+ " text,"+
						InspectionDate+" text,"+
						O10_PostID+" text,"+
						Lattitude+" text,"+
						Longitude+" text,"+
						DeviceID+" text,"+
						Remark+" text,"+
						CurrentLocation+" text,"+
						Duration+" text,"+
						App_RandomID+" text,"+
						AddedON+" text,"+
						IsActive+" text,"+
						UserMobileNo + " text,"+

							DC_Month + " text,"+
							DC_Year+ " text,"+

				IsSync + " text,"+
						AnswerTextRegion + " text"
						+")";


		/**
		 * Name of the DC photo table and its row id column.
		 */
		public static final String tbl_DCQuestionAnswerFormPhotos = "tbl_DCQuestionAnswerFormPhotos",
				DCQuestionAnswerFormPhotos_Id = "DCQuestionAnswerFormPhotos_Id"
				;

		/**
		 * DC photos, linked to their answer row by DCQuestionAnswer_Id text. onUpgrade repeats
		 * this statement inline.
		 */
		public static final String create_tbl_DCQuestionAnswerFormPhotos = "create table "+tbl_DCQuestionAnswerFormPhotos+"("+ commonID+" integer primary key autoincrement,"+
				DCQuestionAnswerFormPhotos_Id+" text,"+
				DCQuestionAnswer_Id+" text,"+
				PhotoType+" text,"+
				PhotoPath+" text,"+
				Latitude+" text,"+
				Longitude+" text,"+
				Device_Id+" text,"+
				ClickedAt+" text,"+
				FileName+" text"
				+")";


	/**
	 * Only stores the name, version and context; the file is opened and created or upgraded on the
	 * first getWritableDatabase or getReadableDatabase call.
	 */
	public SqliteHelper(Context context) {
		// A null CursorFactory makes queries return the framework's default cursor.
		super(context, DATABASE, null, VERSION);
	}

	/**
	 * Runs once, when the file does not exist yet, inside the helper's transaction. None of the
	 * statements is guarded: if one throws, the transaction rolls back and the version stays 0.
	 * onCreate then runs again from the start on the next open. The tables have no foreign keys
	 * between them, so their order here has no effect on the result.
	 */
	@Override
	public void onCreate(SQLiteDatabase sqLiteDatabase) {

		// Master lists, people, users, teachers, school details, the error log and photos come
		// first; several of these tables exist only through this path.
		sqLiteDatabase.execSQL(create_tbl_School_Info);
		sqLiteDatabase.execSQL(create_tbl_Town);
		sqLiteDatabase.execSQL(create_tbl_Ward);
		sqLiteDatabase.execSQL(create_tbl_Block);
		sqLiteDatabase.execSQL(create_tbl_GramPanchayat);
		sqLiteDatabase.execSQL(create_tbl_School);
		sqLiteDatabase.execSQL(create_tbl_P02_Person);

		sqLiteDatabase.execSQL(create_tbl_SA05_UserDetails);
		sqLiteDatabase.execSQL(create_tbl_Teacher_Details);
		sqLiteDatabase.execSQL(create_tbl_Teacher_WS_Details);
		sqLiteDatabase.execSQL(create_tbl_School_Details);
		sqLiteDatabase.execSQL(create_tbl_EL03_ErrorLog);//this table add to catch the error
		sqLiteDatabase.execSQL(create_tbl_Photoes);

		// Original inspection detail, its photos and the questionnaire; onUpgrade never creates
		// these three tables.
		sqLiteDatabase.execSQL(create_tbl_RandomInspectionDetails);
		sqLiteDatabase.execSQL(create_tbl_RandomInspectionPhotos);
		sqLiteDatabase.execSQL(create_tbl_Questionair_RandomInspection);

		// Listing and report tables; onUpgrade runs the same strings for all of them except
		// tbl_all_School.
		sqLiteDatabase.execSQL(create_tbl_all_School);
		sqLiteDatabase.execSQL(create_tbl_School_for_counting);
		sqLiteDatabase.execSQL(create_tbl_town_block_with_no_of_inspection);
		sqLiteDatabase.execSQL(create_tbl_schoolList_in_perticular_town_block);
		sqLiteDatabase.execSQL(create_tbl_inspection_report_of_perticular_school);
		sqLiteDatabase.execSQL(create_tbl_Teachers);
		sqLiteDatabase.execSQL(create_tbl_all_inspected_School);

		sqLiteDatabase.execSQL(create_tbl_District);

		sqLiteDatabase.execSQL(create_tbl_UserProfile);

		sqLiteDatabase.execSQL(create_tbl_Carriculum_Activity);
		sqLiteDatabase.execSQL(create_tbl_App_School_Activity);
		sqLiteDatabase.execSQL(create_tbl_App_School_ActivityPhoto);

		// Combined inspection table and its photos.
		sqLiteDatabase.execSQL(create_tbl_RandomInspectionWithKayakalpnSSupervision);
		sqLiteDatabase.execSQL(create_tbl_RandomInspectionWithKayakalpnSSupervisionPhotos);
		//For KGBV
		sqLiteDatabase.execSQL(create_tbl_KGBV_School);
		// KGBV sheet and its child tables (staff attendance, sections, questions, answers,
		// enrollment, photos).
		sqLiteDatabase.execSQL(create_Tbl_KGBVInspectionSheet);
		sqLiteDatabase.execSQL(create_Tbl_KGBVInspStaffAttendanceSection1);
		sqLiteDatabase.execSQL(create_Tbl_KGBVInspSectionMaster);
		sqLiteDatabase.execSQL(create_Tbl_KGBVInspQuestionMaster);
		sqLiteDatabase.execSQL(create_Tbl_KGBVInspAnswerMaster);
		sqLiteDatabase.execSQL(create_Tbl_KGBVInspEnrollmentSection2);
		sqLiteDatabase.execSQL(create_KGBV_InspectionPhotos);

		//DC Form
		sqLiteDatabase.execSQL(create_Tbl_StaffAttendence);
		// DC form tables and the teacher on duty table. onUpgrade builds the first three of these
		// with inline copies of the same statements.
		sqLiteDatabase.execSQL(create_Tbl_SchoolDetailsForDC);
		sqLiteDatabase.execSQL(create_tbl_DCQuestionAnswerForm);
		sqLiteDatabase.execSQL(create_tbl_DCQuestionAnswerFormPhotos);
		sqLiteDatabase.execSQL(create_tbl_TeacherOnDuty);

	}

	/**
	 * Called when the file's stored version is below VERSION, inside the same kind of transaction
	 * as onCreate. Rather than branching on oldVersion, it tries every step, each in its own
	 * try/catch, so the same code upgrades a file from any older version. A step whose table or
	 * column already exists throws an SQLException, which is swallowed, and the next step still
	 * runs. Many catch blocks are empty, so a step that fails for another reason leaves no log
	 * output either.
	 */
	@Override
	public void onUpgrade(SQLiteDatabase sqLiteDatabase, int oldVersion, int newVersion) {
		// SQLiteOpenHelper calls onUpgrade only when oldVersion is below newVersion, so this block
		// runs on every call.
		if (oldVersion < newVersion) {

			// Questionnaire columns. Each ALTER adds one column; SQLite reports "duplicate column
			// name" when the column is already there, and the catch keeps going.
			try {
				sqLiteDatabase.execSQL("ALTER TABLE tbl_Questionair_RandomInspection ADD " + CurrentLocation + " text");
			} catch (Exception e) {
				e.printStackTrace();
			}
			try {
				sqLiteDatabase.execSQL("ALTER TABLE tbl_Questionair_RandomInspection ADD " + apkversion + " text");
			} catch (Exception e) {
				e.printStackTrace();
			}
			try {
				sqLiteDatabase.execSQL("ALTER TABLE tbl_Questionair_RandomInspection ADD " + usermobileno + " text");
			} catch (Exception e) {
				e.printStackTrace();
			}
			try {
				sqLiteDatabase.execSQL("ALTER TABLE tbl_Questionair_RandomInspection ADD " + Duration + " text");
			} catch (Exception e) {
				e.printStackTrace();
			}
			try {
				// Adds a column named by the literal Duration3. It appears in no create string, so
				// only files upgraded through here have it, and fresh installs do not.
				sqLiteDatabase.execSQL("ALTER TABLE tbl_Questionair_RandomInspection ADD " + "Duration3" + " text");
			} catch (Exception e) {
				e.printStackTrace();
			}
			try {
				sqLiteDatabase.execSQL("ALTER TABLE tbl_Questionair_RandomInspection ADD " + IsSynced + " text");
			} catch (Exception e) {
				e.printStackTrace();
			}
			try {
				// Runs before the per-school report table is created further down. On a file
				// without that table, this fails with "no such table" and is swallowed; the later
				// create then supplies IsSynced.
				sqLiteDatabase.execSQL("ALTER TABLE " + tbl_inspection_report_of_perticular_school + " ADD " + IsSynced + " text");
			} catch (Exception e) {
				e.printStackTrace();
			}
			try {
				// User detail columns that the create string already contains; on a file created
				// at a recent version, these fail and are caught.
				sqLiteDatabase.execSQL("ALTER TABLE " + tbl_SA05_UserDetails + " ADD " + UserType_Id + " text");
			} catch (Exception e) {
				e.printStackTrace();
			}
			try {
				sqLiteDatabase.execSQL("ALTER TABLE " + tbl_SA05_UserDetails + " ADD " + GeoRegionName + " text");
			} catch (Exception e) {
				e.printStackTrace();
			}
			try {
				sqLiteDatabase.execSQL("ALTER TABLE " + tbl_SA05_UserDetails + " ADD " + GeoRegionCode + " text");
			} catch (Exception e) {
				e.printStackTrace();
			}
			try {
				// Runs before tbl_all_inspected_School is created below. If the table is missing,
				// the ALTER fails, and the later create includes App_RandomID.
				sqLiteDatabase.execSQL("ALTER TABLE tbl_all_inspected_School ADD " + App_RandomID + " text");
			} catch (Exception e) {
				e.printStackTrace();
			}
			try {
				// Tables added to older files. Each create throws "table already exists" on a file
				// that already has the table, which is caught.
				sqLiteDatabase.execSQL(create_tbl_School_for_counting);
			} catch (Exception e) {
				e.printStackTrace();
			}
			try {
				sqLiteDatabase.execSQL(create_tbl_town_block_with_no_of_inspection);
			} catch (Exception e) {
				e.printStackTrace();
			}
			try {
				sqLiteDatabase.execSQL(create_tbl_schoolList_in_perticular_town_block);
			} catch (Exception e) {
				e.printStackTrace();
			}
			try {
				sqLiteDatabase.execSQL(create_tbl_inspection_report_of_perticular_school);
			} catch (Exception e) {
				e.printStackTrace();
			}
			try {
				sqLiteDatabase.execSQL(create_tbl_Teachers);
			} catch (Exception e) {
				e.printStackTrace();
			}
			try {
				sqLiteDatabase.execSQL(create_tbl_all_inspected_School);
			} catch (Exception e) {
				e.printStackTrace();
			}

			try {
				// From here many steps use an empty catch, so a failure, expected or not, prints
				// nothing.
				sqLiteDatabase.execSQL("ALTER TABLE " + tbl_Questionair_RandomInspection + " ADD " + InspectionDone + " text");
			} catch (Exception e) {
			}

			try {
				// The District create runs after the ALTER on tbl_all_School; the two steps do not
				// depend on each other.
				sqLiteDatabase.execSQL(create_tbl_District);
			} catch (Exception e) {
			}

			try {
				// tbl_all_School is never created in onUpgrade. On a file without it, this ALTER
				// fails and is swallowed, and the table stays missing.
				sqLiteDatabase.execSQL("ALTER TABLE " + tbl_all_School + " ADD " + District_Code + " text");
			} catch (Exception e) {

			}

			try {
				sqLiteDatabase.execSQL("ALTER TABLE tbl_Questionair_RandomInspection ADD " + IsAnudeshakAppoint + " text");
			} catch (Exception e) {

			}
			try {
				sqLiteDatabase.execSQL("ALTER TABLE tbl_Questionair_RandomInspection ADD " + CountOfAppointAnudeshak + " text");
			} catch (Exception e) {

			}
			try {
				sqLiteDatabase.execSQL("ALTER TABLE tbl_Questionair_RandomInspection ADD " + IsShikshamitraAppoint + " text");
			} catch (Exception e) {

			}
			try {
				sqLiteDatabase.execSQL("ALTER TABLE tbl_Questionair_RandomInspection ADD " + CountOfAppointShikshamitra + " text");
			} catch (Exception e) {

			}
			try {
				// Profile table, then the two user detail columns for the profile photo.
				sqLiteDatabase.execSQL(create_tbl_UserProfile);
			} catch (Exception e) {
				e.printStackTrace();
			}
			try {
				sqLiteDatabase.execSQL("ALTER TABLE " + tbl_SA05_UserDetails + " ADD " + FileName + " text");
			} catch (Exception e) {
				e.printStackTrace();
			}
			try {
				sqLiteDatabase.execSQL("ALTER TABLE " + tbl_SA05_UserDetails + " ADD " + PhotoPath + " text");
			} catch (Exception e) {
			}
			//For Carriculum Activity
			try {
				// Curriculum activity and activity tables; the activity ALTERs further down run
				// after this create, so on a newly made table they fail harmlessly.
				sqLiteDatabase.execSQL(create_tbl_Carriculum_Activity);
			} catch (Exception e) {
				e.printStackTrace();
			}
			try {
				sqLiteDatabase.execSQL(create_tbl_App_School_Activity);
			} catch (Exception e) {
			}
			try {
				sqLiteDatabase.execSQL(create_tbl_App_School_ActivityPhoto);
			} catch (Exception e) {
				e.printStackTrace();
			}
			try {
				// Questionnaire columns for the closed-school case and the later questions; each
				// one matches a column in create_tbl_Questionair_RandomInspection.
				sqLiteDatabase.execSQL("ALTER TABLE " + tbl_Questionair_RandomInspection + " ADD " + IsSchoolClose + " text");
			} catch (Exception e) {
			}
			try {
				sqLiteDatabase.execSQL("ALTER TABLE " + tbl_Questionair_RandomInspection + " ADD " + ReasonId + " text");
			} catch (Exception e) {
			}
			try {
				sqLiteDatabase.execSQL("ALTER TABLE " + tbl_Questionair_RandomInspection + " ADD " + Remark_InCaseOfSchoolClose + " text");
			} catch (Exception e) {
			}
			try {
				sqLiteDatabase.execSQL("ALTER TABLE " + tbl_Questionair_RandomInspection + " ADD " + Reason_Name + " text");
			} catch (Exception e) {
			}
			try {
				sqLiteDatabase.execSQL("ALTER TABLE " + tbl_Questionair_RandomInspection + " ADD " + RandomInspectionID + " text");
			} catch (Exception e) {
			}
			try {
				sqLiteDatabase.execSQL("ALTER TABLE " + tbl_Questionair_RandomInspection + " ADD " + RandomInsp_AddedOn + " text");
			} catch (Exception e) {
			}
			try {
				sqLiteDatabase.execSQL("ALTER TABLE " + tbl_Questionair_RandomInspection + " ADD " + UniformDistribution + " text");
			} catch (Exception e) {
			}
			try {
				// Run after the activity table create, so they only add columns to an activity
				// table that predates it.
				sqLiteDatabase.execSQL("ALTER TABLE " + tbl_App_School_Activity + " ADD " + Latitude + " text");
			} catch (Exception e) {
			}
			try {
				sqLiteDatabase.execSQL("ALTER TABLE " + tbl_App_School_Activity + " ADD " + Longitude + " text");
			} catch (Exception e) {
			}
			try {
				sqLiteDatabase.execSQL("ALTER TABLE " + tbl_App_School_Activity + " ADD " + apkversion + " text");
			} catch (Exception e) {
			}

			try {
				// Questionnaire meal, kitchen and girls' toilet columns; the same ten names appear
				// in the create string.
				sqLiteDatabase.execSQL("ALTER TABLE " + tbl_Questionair_RandomInspection + " ADD " + StipendToCook_Year + " text");
			} catch (Exception e) {
			}
			try {
				sqLiteDatabase.execSQL("ALTER TABLE " + tbl_Questionair_RandomInspection + " ADD " + StipendToCook_Month + " text");
			} catch (Exception e) {
			}
			try {
				sqLiteDatabase.execSQL("ALTER TABLE " + tbl_Questionair_RandomInspection + " ADD " + MilkDistribution + " text");
			} catch (Exception e) {
			}
			try {
				sqLiteDatabase.execSQL("ALTER TABLE " + tbl_Questionair_RandomInspection + " ADD " + MeadiamOfCookingFood + " text");
			} catch (Exception e) {
			}
			try {
				sqLiteDatabase.execSQL("ALTER TABLE " + tbl_Questionair_RandomInspection + " ADD " + MeadiamOfCookingFood_other + " text");
			} catch (Exception e) {
			}
			try {
				sqLiteDatabase.execSQL("ALTER TABLE " + tbl_Questionair_RandomInspection + " ADD " + BartanAvailableInSchool + " text");
			} catch (Exception e) {
			}
			try {
				sqLiteDatabase.execSQL("ALTER TABLE " + tbl_Questionair_RandomInspection + " ADD " + SedAvailable + " text");
			} catch (Exception e) {
			}
			try {
				sqLiteDatabase.execSQL("ALTER TABLE " + tbl_Questionair_RandomInspection + " ADD " + SedAvailable_PlaceOfCookingFood + " text");
			} catch (Exception e) {
			}
			try {
				sqLiteDatabase.execSQL("ALTER TABLE " + tbl_Questionair_RandomInspection + " ADD " + ToiletIsInUse_Girls + " text");
			} catch (Exception e) {
			}
			try {
				sqLiteDatabase.execSQL("ALTER TABLE " + tbl_Questionair_RandomInspection + " ADD " + ToiletIsInUse_Girls_Remarks + " text");
			} catch (Exception e) {
			}

			try {
				// Combined inspection table and its photos; the ALTER steps after them fail
				// harmlessly on a table created here, because the create already has those
				// columns.
				sqLiteDatabase.execSQL(create_tbl_RandomInspectionWithKayakalpnSSupervision);
			} catch (Exception e) {
				e.printStackTrace();
			}
			try {
				sqLiteDatabase.execSQL(create_tbl_RandomInspectionWithKayakalpnSSupervisionPhotos);
			} catch (Exception e) {
				e.printStackTrace();
			}

			try {
				// MDM class-range count columns for combined inspection tables that lack them.
				sqLiteDatabase.execSQL("ALTER TABLE " + tbl_RandomInspectionNew + " ADD " + MDM_MDMRegisteredStudentsCount1to5 + " text");
			} catch (Exception e) {

			}

			try {
				sqLiteDatabase.execSQL("ALTER TABLE " + tbl_RandomInspectionNew + " ADD " + MDM_MDMRegisteredStudentsCount6to8 + " text");
			} catch (Exception e) {

			}
			try {
				sqLiteDatabase.execSQL("ALTER TABLE " + tbl_RandomInspectionNew + " ADD " + MDM_StudentsHavingMDMCount1to5 + " text");
			} catch (Exception e) {

			}
			try {
				sqLiteDatabase.execSQL("ALTER TABLE " + tbl_RandomInspectionNew + " ADD " + MDM_StudentsHavingMDMCount6to8 + " text");
			} catch (Exception e) {

			}
			try {
				// KGBV tables for older files; each create throws and is caught if its table
				// already exists.
				sqLiteDatabase.execSQL(create_tbl_KGBV_School);
			} catch (Exception e) {

			}
			try {
				sqLiteDatabase.execSQL(create_Tbl_KGBVInspectionSheet);
			} catch (Exception e) {

			}
			try {
				sqLiteDatabase.execSQL(create_Tbl_KGBVInspStaffAttendanceSection1);
			} catch (Exception e) {

			}
			try {
				sqLiteDatabase.execSQL(create_Tbl_KGBVInspEnrollmentSection2);
			} catch (Exception e) {

			}
			try {
				sqLiteDatabase.execSQL(create_Tbl_KGBVInspSectionMaster);
			} catch (Exception e) {

			}
			try {
				sqLiteDatabase.execSQL(create_Tbl_KGBVInspQuestionMaster);
			} catch (Exception e) {

			}

			try {
				sqLiteDatabase.execSQL(create_Tbl_KGBVInspAnswerMaster);
			} catch (Exception e) {

			}
			try {
				sqLiteDatabase.execSQL(create_KGBV_InspectionPhotos);
			} catch (Exception e) {

			}
			try {
				// Staff attendance table for the DC form.
				sqLiteDatabase.execSQL(create_Tbl_StaffAttendence);
			} catch (Exception e) {

			}
			try {
				// SS_ columns for older combined inspection tables, one ALTER per column. A column
				// added to create_tbl_RandomInspectionWithKayakalpnSSupervision later needs a
				// matching step here.
				sqLiteDatabase.execSQL("ALTER TABLE " + tbl_RandomInspectionNew + " ADD " + SS_IsMappingOf_Student + " text");
			} catch (Exception e) {

			}

			try {
				sqLiteDatabase.execSQL("ALTER TABLE " + tbl_RandomInspectionNew + " ADD " + SS_IsRemedial_ClassesOpen + " text");
			} catch (Exception e) {

			}
			try {
				sqLiteDatabase.execSQL("ALTER TABLE " + tbl_RandomInspectionNew + " ADD " + SS_IsUsesOf_RemedialClasses + " text");
			} catch (Exception e) {

			}

			try {
				sqLiteDatabase.execSQL("ALTER TABLE " + tbl_RandomInspectionNew + " ADD " + SS_IsAdded_GuardianStudent_WhatsappGroupMoreThan25 + " text");
			} catch (Exception e) {

			}
			try {
				sqLiteDatabase.execSQL("ALTER TABLE " + tbl_RandomInspectionNew + " ADD " + SS_IsTeacherCompleteSyllabus_OnDeekshaMoreThan25 + " text");
			} catch (Exception e) {

			}
			try {
				sqLiteDatabase.execSQL("ALTER TABLE " + tbl_RandomInspectionNew + " ADD " + SS_IsStudentCompleteSyllabus_OnDeekshaMoreThan25 + " text");
			} catch (Exception e) {

			}
			try {
				sqLiteDatabase.execSQL("ALTER TABLE " + tbl_RandomInspectionNew + " ADD " + SS_SanchalanOfSandarshika_ByTeacher + " text");
			} catch (Exception e) {

			}

			try {
				sqLiteDatabase.execSQL("ALTER TABLE " + tbl_RandomInspectionNew + " ADD " + SS_IsDistributeBooks_ForStudent19_20 + " text");
			} catch (Exception e) {

			}
			try {
				sqLiteDatabase.execSQL("ALTER TABLE " + tbl_RandomInspectionNew + " ADD " + SS_IsDistributeBooks_ForStudent20_21 + " text");
			} catch (Exception e) {

			}
			try {
				sqLiteDatabase.execSQL("ALTER TABLE " + tbl_RandomInspectionNew + " ADD " + SS_IsFeedbackAndHelp_ByARP_SRG + " text");
			} catch (Exception e) {

			}

			try {
				sqLiteDatabase.execSQL("ALTER TABLE " + tbl_RandomInspectionNew + " ADD " + SS_IsMeetingOf_ShikshakShankulAndTeacher + " text");
			} catch (Exception e) {

			}
			try {
				sqLiteDatabase.execSQL("ALTER TABLE " + tbl_RandomInspectionNew + " ADD " + SS_HowHelpfulFeedback_ToTeacher + " text");
			} catch (Exception e) {

			}
			try {
				sqLiteDatabase.execSQL("ALTER TABLE " + tbl_RandomInspectionNew + " ADD " + SS_IsSendReportCard_ToStudent + " text");
			} catch (Exception e) {

			}
			try {
				sqLiteDatabase.execSQL("ALTER TABLE " + tbl_RandomInspectionNew + " ADD " + SS_IsDistributeUniformBagSocks_ToStudent19_20 + " text");
			} catch (Exception e) {

			}
			try {
				sqLiteDatabase.execSQL("ALTER TABLE " + tbl_RandomInspectionNew + " ADD " + SS_IsDistributeUniformBagSocks_ToStudent20_21 + " text");
			} catch (Exception e) {

			}
			try {
				sqLiteDatabase.execSQL("ALTER TABLE " + tbl_RandomInspectionNew + " ADD " + SS_HowMuchTime_ThisSchool_BePrerak_Month + " text");
			} catch (Exception e) {

			}
			try {
				sqLiteDatabase.execSQL("ALTER TABLE " + tbl_RandomInspectionNew + " ADD " + SS_HowMuchTime_ThisSchool_BePrerak_Year + " text");
			} catch (Exception e) {

			}

			try {
				// Leave reference, end-point location and teacher-on-training columns for older
				// combined inspection tables.
				sqLiteDatabase.execSQL("ALTER TABLE " + tbl_RandomInspectionNew + " ADD " + SS_LeaveReffrenceNo + " text");
			} catch (Exception e) {

			}
			try {
				sqLiteDatabase.execSQL("ALTER TABLE " + tbl_RandomInspectionNew + " ADD " + EndPoint_Lattitude + " text");
			} catch (Exception e) {

			}
			try {
				sqLiteDatabase.execSQL("ALTER TABLE " + tbl_RandomInspectionNew + " ADD " + EndPoint_Longitude + " text");
			} catch (Exception e) {

			}
			try {
				sqLiteDatabase.execSQL("ALTER TABLE " + tbl_RandomInspectionNew + " ADD " + EndPoint_Location + " text");
			} catch (Exception e) {

			}
			try {
				sqLiteDatabase.execSQL("ALTER TABLE " + tbl_RandomInspectionNew + " ADD " + SS_AbsentTeacherOnTraining + " text");
			} catch (Exception e) {

			}
				// All six DC statements share a single try, so the first statement that throws
				// skips every statement after it. On a file with none of the tables, the first
				// three succeed; the fourth then throws "table already exists", and the last two
				// are skipped. If tbl_SchoolDetailsForDC already exists, the very first statement
				// throws, and the other DC tables are not created by this block.
				try {
					sqLiteDatabase.execSQL("create table "+Tbl_SchoolDetailsForDC+" ("+CommonID+" integer primary key autoincrement," +
							NameOfDistrict1 + " text," + NameofSchool1 + " text," + BlockName1 + " text," + Category1 + " text," + DiseCode1 + " text,"+SchoolCode + " text"
							+")");
					// Inline copy of create_tbl_DCQuestionAnswerForm; its column list has to match
					// that constant for fresh and upgraded files to agree.
					sqLiteDatabase.execSQL("create table "+tbl_DCQuestionAnswerForm+"("+
							commonID+" integer primary key autoincrement,"+
							DCQuestionAnswer_Id + " text,"+
							District_Id+" text,"+
							ROrU+" text,"+
							Block_Id+" text,"+
							NP_Id+" text,"+
							GP_Id+" text,"+
							Town_Id+" text,"+
							Ward_Id + " text,"+
							School_Id + " text,"+
							School_UDISEcode+" text,"+

							SrNo +" text,"+
							NameOfDistrict + " text,"+
							NameofSchool + " text,"+
							BlockName + " text,"+
							Category + " text,"+
							DiseCode + " text,"+
							SchoolCode + " text,"+

							ResString + " text,"+
							QuestionText + " text,"+
							IsAnswerTrue + " text,"+
							IsAnswerFalse + " text,"+
							P02_AddedBy+" text,"+
							O12_AddedBy+ " text,"+
							InspectionDate+" text,"+
								O10_PostID+" text,"+
							Lattitude+" text,"+
							Longitude+" text,"+
							DeviceID+" text,"+
							Remark+" text,"+
							CurrentLocation+" text,"+
							Duration+" text,"+
							App_RandomID+" text,"+
								AddedON+" text,"+
							IsActive+" text,"+
							UserMobileNo + " text,"+

							DC_Month + " text,"+
							DC_Year+ " text,"+

							IsSync + " text,"+
							AnswerTextRegion + " text"
							+")");
					// Inline copy of create_tbl_DCQuestionAnswerFormPhotos.
					sqLiteDatabase.execSQL("create table "+tbl_DCQuestionAnswerFormPhotos+"("+ commonID+" integer primary key autoincrement,"+
							DCQuestionAnswerFormPhotos_Id+" text,"+
							DCQuestionAnswer_Id+" text,"+
							PhotoType+" text,"+
							PhotoPath+" text,"+
							Latitude+" text,"+
							Longitude+" text,"+
							Device_Id+" text,"+
							ClickedAt+" text,"+
							FileName+" text"
							+")");

					// Second copy of the three DC creates; on a file where the first three just
					// succeeded, this statement throws and ends the block.
					sqLiteDatabase.execSQL("create table "+Tbl_SchoolDetailsForDC+" ("+CommonID+" integer primary key autoincrement," +
							NameOfDistrict1 + " text," + NameofSchool1 + " text," + BlockName1 + " text," + Category1 + " text," + DiseCode1 + " text,"+SchoolCode + " text"
							+")");
					sqLiteDatabase.execSQL("create table "+tbl_DCQuestionAnswerForm+"("+
							commonID+" integer primary key autoincrement,"+
							DCQuestionAnswer_Id + " text,"+
							District_Id+" text,"+
							ROrU+" text,"+
							Block_Id+" text,"+
							NP_Id+" text,"+
							GP_Id+" text,"+
							Town_Id+" text,"+
							Ward_Id + " text,"+
							School_Id + " text,"+
							School_UDISEcode+" text,"+

							SrNo +" text,"+
							NameOfDistrict + " text,"+
							NameofSchool + " text,"+
							BlockName + " text,"+
							Category + " text,"+
							DiseCode + " text,"+
							SchoolCode + " text,"+

							ResString + " text,"+
							QuestionText + " text,"+
							IsAnswerTrue + " text,"+
							IsAnswerFalse + " text,"+
							P02_AddedBy+" text,"+
							O12_AddedBy+ " text,"+
							InspectionDate+" text,"+
							O10_PostID+" text,"+
							Lattitude+" text,"+
							Longitude+" text,"+
							DeviceID+" text,"+
							Remark+" text,"+
							CurrentLocation+" text,"+
							Duration+" text,"+
							App_RandomID+" text,"+
							AddedON+" text,"+
							IsActive+" text,"+
							UserMobileNo + " text,"+

							DC_Month + " text,"+
							DC_Year+ " text,"+

							IsSync + " text,"+
							AnswerTextRegion + " text"
							+")");
					sqLiteDatabase.execSQL("create table "+tbl_DCQuestionAnswerFormPhotos+"("+ commonID+" integer primary key autoincrement,"+
							DCQuestionAnswerFormPhotos_Id+" text,"+
							DCQuestionAnswer_Id+" text,"+
							PhotoType+" text,"+
							PhotoPath+" text,"+
							Latitude+" text,"+
							Longitude+" text,"+
							Device_Id+" text,"+
							ClickedAt+" text,"+
							FileName+" text"
							+")");
				} catch (Exception e) {
				}

		}
		// Outside the version check, so it runs on every onUpgrade call; creating
		// tbl_TeacherOnDuty fails harmlessly when the table exists.
		try {
			sqLiteDatabase.execSQL(create_tbl_TeacherOnDuty);
		} catch (Exception e) {
		}

		// Also outside the check. These add the defect, suggestion and month columns to a KGBV
		// sheet table that lacks them; on tables made from the current create string, each ALTER
		// fails and is caught.
		try {
			sqLiteDatabase.execSQL("ALTER TABLE " + tbl_KGBVInspectionSheet + " ADD "+KGBV_InspectionDefects + " text");
		} catch (Exception e) {

		}
		try {
			sqLiteDatabase.execSQL("ALTER TABLE " + tbl_KGBVInspectionSheet + " ADD "+KGBV_Suggestions + " text");
		} catch (Exception e) {

		}
		try {
			sqLiteDatabase.execSQL("ALTER TABLE " + tbl_KGBVInspectionSheet + " ADD "+KGBV_MonthWiseAttempts + " text");
		} catch (Exception e) {

		}

	}

}
