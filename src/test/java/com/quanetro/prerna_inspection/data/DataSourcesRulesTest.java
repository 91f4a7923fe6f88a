package com.quanetro.prerna_inspection.data;

import com.quanetro.prerna_inspection.AppTestRunner;
import com.quanetro.prerna_inspection.Entity.District;
import com.quanetro.prerna_inspection.InspectionKGBV_Work.Entity.tbl_KGBVInspectionSheet;
import com.quanetro.prerna_inspection.InspectionNewWork.tbl_RandomInspectionWithKayakalpnSSupervision;
import com.quanetro.prerna_inspection.InspectionNewWork.tbl_RandomInspectionWithKayakalpnSSupervisionPhotos;
import com.quanetro.prerna_inspection.KitchenGarden.Entity.DCQuestionAnswerForm;
import com.quanetro.prerna_inspection.KitchenGarden.Entity.DCQuestionAnswerFormPhotos;
import com.quanetro.prerna_inspection.Registration_OTP_Login_Class.Entity.P02_Person;
import com.quanetro.prerna_inspection.Registration_OTP_Login_Class.Entity.User;
import com.quanetro.prerna_inspection.datasources.DataSources;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/**
 * The data layer's rules that the jobs rest on, through DataSources with the calls and arguments that the screens
 * and threads use: the stored user, the unsynced-inspection count, the district list, the kitchen-garden answers
 * and the KGBV attempts of a month.
 */
@RunWith(AppTestRunner.class)
public class DataSourcesRulesTest {

    private DataSources ds;

    @Before
    public void open() {
        ds = new DataSources(RuntimeEnvironment.getApplication());
        ds.open();
    }

    @After
    public void close() {
        ds.close();
    }

    /** LoginThread's storing of a login reply, read back as Splash_Activity reads it to skip the login. */
    @Test
    public void storedUserIsReadBackAsSplashReadsIt() {
        assertNull(ds.getSA05Details().getUser_LoginName());
        assertNull(ds.select_P02_Person());

        login("1234");
        login("4321");

        User user = ds.getSA05Details();
        assertEquals("9000000001", user.getUser_LoginName());
        assertEquals("4321", user.getUser_Password());
        assertEquals(3, user.getDesignation_Id().intValue());
        assertEquals(1001, user.getPerson_Id());
        assertEquals("101", user.getDistrict_Id());
        assertEquals(1, ds.getSA05_UserCount());
        P02_Person person = ds.select_P02_Person();
        assertEquals("Asha Verma", person.getPerson_FirstName());
        assertEquals("Prerak", person.getPerson_DesignationName());
    }

    /**
     * A new-format inspection saved as SectionThirdFragment saves it is counted on DashBoard and picked up by the
     * uploader until the upload stores the server's id; then it is neither counted nor sent again, and the report
     * finds it by that id.
     */
    @Test
    public void unsyncedNewInspectionCountedUntilMarkedSyncedWithServerId() {
        tbl_RandomInspectionWithKayakalpnSSupervision inspection = new tbl_RandomInspectionWithKayakalpnSSupervision();
        inspection.setSchool_Id("01010101011");
        inspection.setInspectionDate("05/03/2024");
        inspection.setIsSynced("false");
        inspection.setRandomInspKKSS_Id(String.valueOf(ds.getMaxCountForInpectionNew() + 1));
        String commonId = String.valueOf(ds.insert_RandomInspectionWithKayakalpnSSupervision(inspection));
        tbl_RandomInspectionWithKayakalpnSSupervisionPhotos photo = new tbl_RandomInspectionWithKayakalpnSSupervisionPhotos();
        photo.setRandomInspKKSS_Id(commonId);
        photo.setIsFileSynced("false");
        photo.setFileName("p1.jpg");
        ds.insert_RandomInspectionWithKayakalpnSSupervisionPhotos(photo);

        assertEquals("1", ds.getCountOfUnSyncedDataNew());
        List<tbl_RandomInspectionWithKayakalpnSSupervision> unsent =
                ds.getAllFalsetbl_RandomInspectionWithKayakalpnSSupervision("false");
        assertEquals(1, unsent.size());
        assertEquals(commonId, unsent.get(0).getCommon_Id());
        assertEquals(1, ds.getAllPhotosFalsetbl_RandomInspectionWithKayakalpnSSupervision("false").size());

        assertEquals(1, ds.updateServerInspectionIdReportNew(commonId, "5001"));
        assertEquals(1, ds.updateIsSyncedInInspectionPhotoTableAfterSyncNew(commonId, "5001", "true"));

        assertEquals("0", ds.getCountOfUnSyncedDataNew());
        assertTrue(ds.getAllFalsetbl_RandomInspectionWithKayakalpnSSupervision("false").isEmpty());
        assertTrue(ds.getAllPhotosFalsetbl_RandomInspectionWithKayakalpnSSupervision("false").isEmpty());
        assertEquals(commonId, ds.getInspectionReportOfPerticularSchool("5001").get(0).getCommon_Id());
    }

    /** The allotted districts as LoginThread stores them at each login, listed and searched by name. */
    @Test
    public void districtListAndSearchByName() {
        for (int i = 0; i < 2; i++) {
            ds.deleteDistrict();
            ds.insert_tblDistrict(district("101", "Amarpur"));
            ds.insert_tblDistrict(district("102", "Chandnagar"));
        }
        assertEquals(2, ds.getDistrict().size());
        List<District> found = ds.getDistrictAccToName("Chandnagar");
        assertEquals(1, found.size());
        assertEquals("102", found.get(0).getDistrict_Code());
        assertTrue(ds.getDistrictAccToName("Chand").isEmpty());
        assertEquals("Amarpur", ds.getDistrictName("101"));
        assertEquals("", ds.getDistrictName("999"));
    }

    /**
     * QuestionForKitchenSurvey keeps one answer per school and month: saving again replaces the month's answer,
     * another month or school adds one; the unsynced count follows, and a synced answer leaves it.
     */
    @Test
    public void kitchenGardenKeepsOneAnswerPerSchoolAndMonth() {
        saveKitchenAnswer("01020101011", "3", "0");
        saveKitchenAnswer("01020101011", "3", "1");
        saveKitchenAnswer("01020101011", "4", "0");
        saveKitchenAnswer("01020102011", "3", "0");

        assertEquals(1, ds.getCountForDataAvailableForDCSurvey("3", "2024", "01020101011"));
        assertEquals("3", ds.getCountOfUnSyncedDataKitchenGarden());
        DCQuestionAnswerForm march = null;
        for (DCQuestionAnswerForm form : ds.getListOf_tbl_dcQuestionAnswerForms()) {
            if (form.getSchool_Id().equals("01020101011") && form.getDC_Month().equals("3")) {
                march = form;
            }
        }
        assertEquals("1", march.getIsAnswerFalse());
        assertEquals(1, march.getLstDCQuestionAnswerFormPhotos().size());

        assertEquals(1, ds.updatetbl_DCQuestionAnswerForm(march.getCommonID()));
        assertEquals("2", ds.getCountOfUnSyncedDataKitchenGarden());
    }

    /**
     * The attempt number of a KGBV sheet and the lock at four attempts count the school's open sheets of the
     * month and year, with the month zero-padded as KGBV_SelectSchoolDetailsActivity and PartNineFragment pass it.
     */
    @Test
    public void kgbvAttemptsCountOpenSheetsOfTheSchoolInTheMonth() {
        kgbvSheet("01010203011", "05/03/2024", "0");
        kgbvSheet("01010203011", "28/03/2024", "0");
        kgbvSheet("01010203011", "12/03/2024", "1");
        kgbvSheet("01010203011", "05/04/2024", "0");
        kgbvSheet("01010203011", "05/03/2023", "0");
        kgbvSheet("01020203011", "05/03/2024", "0");

        assertEquals(2, ds.getMaxCountForMonthWiseAttempts("01010203011", "03", "2024"));
        assertEquals(0, ds.getMaxCountForMonthWiseAttempts("01010203011", "3", "2024"));
    }

    private void login(String pin) {
        User user = User.getUserObjectFromJsonString("{\"User_LoginName\":\"9000000001\",\"User_Id\":\"501\","
                + "\"Person_Id\":1001,\"Person_Name\":\"Asha Verma\",\"Designation_Id\":3,\"Designation_Name\":\"Prerak\","
                + "\"District_Id\":\"101\",\"District_Name\":\"Amarpur\",\"Office_Id\":2101,\"Org_Id\":1,"
                + "\"Town_Id\":0,\"Tehsil_Id\":0}");
        ds.deletetbl_SA05_UserDetails();
        P02_Person stored = ds.select_P02_Person();
        user.setUser_Password(pin);
        ds.insertUserDetailsIntbl_SA05_UserDetails(user);
        if (stored == null) {
            ds.insertPersonDetailsIntbl_P02_Person(user);
        }
    }

    private static District district(String code, String name) {
        District d = new District();
        d.setDistrict_Id(code);
        d.setDistrict_Code(code);
        d.setDistrict_Name(name);
        return d;
    }

    /** The save of QuestionForKitchenSurvey for one school in the given month of 2024, with one photo. */
    private void saveKitchenAnswer(String schoolCode, String month, String answerNo) {
        DCQuestionAnswerForm form = new DCQuestionAnswerForm();
        form.setSchool_Id(schoolCode);
        form.setDC_Month(month);
        form.setDC_Year("2024");
        form.setIsAnswerFalse(answerNo);
        if (ds.getCountForDataAvailableForDCSurvey(month, "2024", schoolCode) > 0) {
            ds.deletetbl_DCQuestionAnswerFormAccMonthAndYear(month, "2024", schoolCode);
            ds.deletetbl_DCQuestionAnswerFormPhotosAccToInspectionId(ds.getCommonIdOfDCSurvey(month, "2024", schoolCode));
        }
        form.setIsSync("false");
        long id = ds.insert_DCQuestionAnswerForm(form);
        DCQuestionAnswerFormPhotos photo = new DCQuestionAnswerFormPhotos();
        photo.setDCQuestionAnswer_Id(id + "");
        photo.setFileName(schoolCode + "_" + month + "_" + answerNo + ".jpg");
        ds.insert_into_tbl_DCQuestionAnswerFormPhotos(photo);
    }

    private void kgbvSheet(String schoolCode, String date, String closed) {
        tbl_KGBVInspectionSheet sheet = new tbl_KGBVInspectionSheet();
        sheet.setKGBVInspSheet_SchoolId(schoolCode);
        sheet.setKGBVInspSheet_InspectionDate(date);
        sheet.setKGBVInspSheet_IsSchoolClosed(closed);
        sheet.setIsSync("false");
        ds.mInsertKGBVInspection(sheet);
    }
}
