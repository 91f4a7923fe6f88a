/*
 * Robolectric tests that log in as the user with mobile number 9000000002, pick the first
 * district, and drive the kitchen-garden survey: "yes" with five photos, or "no" with a reason.
 * They then check what reached the server's "dcAnswers" store and what DataSources holds locally.
 * Screens are chained by clicking and then taking the started activity with follow() or
 * nextStarted(). online() swaps the active network captured in device(), so an answer can be saved
 * while offline and sent later, either from its report or from the dashboard's sync dialog. Each
 * DataSources helper opens and closes its own connection.
 */
package com.quanetro.prerna_inspection.jobs;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.quanetro.prerna_inspection.AppTest;
import com.quanetro.prerna_inspection.CameraX.CCameraActivity;
import com.quanetro.prerna_inspection.DashBoard;
import com.quanetro.prerna_inspection.InspectionKGBV_Work.Utils.UtilsClass;
import com.quanetro.prerna_inspection.KitchenGarden.Entity.DCQuestionAnswerForm;
import com.quanetro.prerna_inspection.KitchenGarden.Entity.DCQuestionAnswerFormPhotos;
import com.quanetro.prerna_inspection.KitchenGarden.Entity.SchoolDetailsForDC;
import com.quanetro.prerna_inspection.KitchenGarden.ReportOfQuestionActivity;
import com.quanetro.prerna_inspection.KitchenGarden.Thread.ThreadForSavingInspectionAnswers;
import com.quanetro.prerna_inspection.R;
import com.quanetro.prerna_inspection.Settle;
import com.quanetro.prerna_inspection.datasources.DataSources;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowInstrumentation;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.List;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The kitchen-garden survey of the district collector (designation 6), its reports and re-sync, driven
 * from the dashboard against the stand-in server. Schools of the user's district 102: row 0 "01020101011",
 * row 1 "01020102011". The survey month is the device clock's; an earlier month comes from the server.
 */
/** The device's geocoder answers the survey's location, as KgbvJobsTest's does. */
@Config(shadows = KgbvJobsTest.KheraGeocoder.class)
public class KitchenGardenJobsTest extends AppTest {
    private static final String SCHOOL_A = "01020101011";
    private static final String SCHOOL_B = "01020102011";
    /**
     * Calendar.MONTH is zero-based, so adding 1 gives 1 to 12, the form in which DC_Month is
     * compared below. For example, Calendar.MONTH 0 gives MONTH 1. Both values are read once, when
     * the class loads.
     */
    private static final int MONTH = Calendar.getInstance().get(Calendar.MONTH) + 1;
    private static final int YEAR = Calendar.getInstance().get(Calendar.YEAR);

    private NetworkInfo network;

    @Before
    public void device() {
        // the in-app camera (mode 1, the default) opens only once storage permission is held
        shadowOf((Application) context()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // Kept so that online(true) can put back the same NetworkInfo after online(false) has
        // replaced it with null.
        network = context().getSystemService(ConnectivityManager.class).getActiveNetworkInfo();
    }

    @Test
    public void yesWithPhotosAndNoWithReasonAreSavedAndSent() throws Exception {
        Activity kg = kitchenGarden(chooseDistrict(login("9000000002", "5678"), 0));
        // The total-school count shown on the kitchen-garden screen is read before any answer is
        // saved.
        assertEquals("4", text(kg, R.id.tv_totalCount_school));

        Activity survey = yesWithPhotos(kg, 0);
        // After five photos a sixth tap is refused with a toast instead of opening the camera.
        click(survey, R.id.in_for_pic_for_how_many_image);
        assertEquals("You can't take more than five photoes !!", ShadowToast.getTextOfLatestToast());
        click(survey, R.id.btn_save);
        assertTrue(survey.isFinishing());
        answerNo(kg, 1, "पानी की कमी");

        // The success toast is the one from the last save (school B's "no"), so it shows that the
        // second answer also reached the server.
        assertEquals("Data Save Successfully on Server...", ShadowToast.getTextOfLatestToast());
        JsonObject yes = answer(SCHOOL_A, MONTH);
        assertEquals("1", yes.get("IsAnswerTrue").getAsString());
        JsonArray photos = yes.getAsJsonArray("lstDCQuestionAnswerFormPhotos");
        assertEquals(5, photos.size());
        for (JsonElement p : photos) {
            JsonObject photo = p.getAsJsonObject();
            assertEquals("true", photo.get("IsFileSynced").getAsString());
            // For each photo, the local file named by PhotoPath must match byte for byte the file
            // the server serves under its FileName, so the upload carried the content and not just
            // the metadata.
            assertArrayEquals(Files.readAllBytes(new File(photo.get("PhotoPath").getAsString()).toPath()),
                    uploaded(photo.get("FileName").getAsString()));
        }
        JsonObject no = answer(SCHOOL_B, MONTH);
        assertEquals("1", no.get("IsAnswerFalse").getAsString());
        assertEquals("पानी की कमी", no.get("AnswerTextRegion").getAsString());
        assertEquals("2", text(kg, R.id.total_inspect_school));
        assertEquals("0", unsent());
        // back on the dashboard
        ShadowInstrumentation.getInstrumentation().callActivityOnPause(kg);
        ShadowInstrumentation.getInstrumentation().callActivityOnResume(kg);
        assertEquals("2", text(kg, R.id.tv_ReportCount));
    }

    @Test
    public void reportsOfTwoMonthsWithDownloadedPhotosAndResyncOfAnUnsentAnswer() throws Exception {
        Activity districts = login("9000000002", "5678");
        // January wraps to December of the previous year. For example, MONTH 1 gives earlier 12
        // and YEAR - 1, while MONTH 7 gives 6 in the same year.
        int earlier = MONTH == 1 ? 12 : MONTH - 1;
        int earlierYear = MONTH == 1 ? YEAR - 1 : YEAR;
        byte[] picture = "garden in the earlier month".getBytes(StandardCharsets.UTF_8);
        // This is sent before the kitchen-garden screen opens, so the earlier-month answer is
        // already on the server when that screen loads.
        sentFromAnotherDevice(SCHOOL_B, earlier, earlierYear, picture);
        Activity kg = kitchenGarden(chooseDistrict(districts, 0));
        online(false);
        answerNo(kg, 0, "जमीन नहीं है");
        assertEquals(context().getString(R.string.no_data_connectivity_available), ShadowToast.getTextOfLatestToast());
        online(true);

        click(kg, R.id.ll_for_kichengardent_report);
        Activity reports = follow();
        Activity report = report(reports, SCHOOL_B, earlier);
        assertEquals("Ans:  " + context().getString(R.string.yes), text(report, R.id.tv_ans));
        // An answer received from the server is already synced, so its report hides the sync
        // button.
        assertEquals(View.GONE, report.findViewById(R.id.Im_Sync).getVisibility());
        // the photo is downloaded into the app's folder and the answer's photo then points there
        File local = new File(UtilsClass.getRootDirPath(context()), "Earlier_1.jpg");
        // The download finishes in the background. Up to 100 rounds of 200 ms settling, about 20
        // seconds, are allowed before the path is asserted.
        for (int i = 0; i < 100 && !local.getPath().equals(storedPhotoPath(SCHOOL_B, earlier, earlierYear)); i++) {
            Settle.run(Duration.ofMillis(200));
        }
        assertEquals(local.getPath(), storedPhotoPath(SCHOOL_B, earlier, earlierYear));
        assertArrayEquals(picture, Files.readAllBytes(local.toPath()));

        report = report(reports, SCHOOL_A, MONTH);
        assertEquals("कारण : जमीन नहीं है", text(report, R.id.tv_for_reason));
        assertNull(answer(SCHOOL_A, MONTH));
        // Tapping sync sends the one unsent answer. Afterwards the button hides, the status text
        // changes and the server holds the reason.
        click(report, R.id.Im_Sync);
        assertEquals(View.GONE, report.findViewById(R.id.Im_Sync).getVisibility());
        assertEquals("आपका डाटा सर्वर पर सिंक हो चुका हैं", text(report, R.id.tv_sync_or_not));
        assertEquals("जमीन नहीं है", answer(SCHOOL_A, MONTH).get("AnswerTextRegion").getAsString());
        assertEquals("0", unsent());
    }

    /** After a switch of user and a new login, an answer sent earlier comes back from the server with its reason. */
    @Test
    public void reasonOfASentAnswerIsShownAfterSwitchUser() throws Exception {
        DashBoard db = chooseDistrict(login("9000000002", "5678"), 0);
        answerNo(kitchenGarden(db), 0, "जमीन नहीं है");
        // Switch User leads to the mobile-number screen, and Next leads to the login screen.
        // Logging in again loads the answers from the server.
        shadowOf(db).clickMenuItem(R.id.action_SwitchUser);
        Activity mobile = follow();
        type(mobile, R.id.ed_MobileNo, "9000000002");
        click(mobile, R.id.bt_Next);
        db = chooseDistrict(login(follow(), "9000000002", "5678"), 0);

        click(kitchenGarden(db), R.id.ll_for_kichengardent_report);
        assertEquals("कारण : जमीन नहीं है", text(report(follow(), SCHOOL_A, MONTH), R.id.tv_for_reason));
    }

    @Test
    public void autoSyncFromTheKitchenGardenDashboardSendsUnsentAnswers() throws Exception {
        DashBoard db = chooseDistrict(login("9000000002", "5678"), 0);
        Activity kg = kitchenGarden(db);
        online(false);
        answerNo(kg, 0, "बाउंड्री नहीं");
        answerNo(kg, 1, "पानी नहीं");
        online(true);
        assertNull(answer(SCHOOL_A, MONTH));

        // Reopening the card while two answers are unsent brings up the warning dialog. The spaces
        // around 2 keep a digit inside a longer number from matching.
        kitchenGarden(db);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(((TextView) dialog.findViewById(R.id.tv_warning)).getText().toString().contains(" 2 "));
        dialog.findViewById(R.id.btn_sync).performClick();
        // Lets the sync finish, so the dialog has been dismissed and both answers are on the
        // server before the checks.
        Settle.run();
        assertFalse(dialog.isShowing());
        assertEquals("बाउंड्री नहीं", answer(SCHOOL_A, MONTH).get("AnswerTextRegion").getAsString());
        assertEquals("पानी नहीं", answer(SCHOOL_B, MONTH).get("AnswerTextRegion").getAsString());
        assertEquals("0", unsent());
    }

    @Test
    public void aNewAnswerReplacesTheOneOfTheSameSchoolAndMonth() throws Exception {
        Activity kg = kitchenGarden(chooseDistrict(login("9000000002", "5678"), 0));
        click(yesWithPhotos(kg, 0), R.id.btn_save);
        // The id is read before the replacement, so that afterwards the photo table can still be
        // queried for the old answer's rows.
        String replaced = commonId(SCHOOL_A);
        answerNo(kg, 0, "सूख गया");

        // Two saves for the same school and month leave a single entry on the server, which now
        // holds the "no" and an empty photo list.
        assertEquals(1, server.store().snapshot("dcAnswers").getAsJsonArray().size());
        JsonObject now = answer(SCHOOL_A, MONTH);
        assertEquals("1", now.get("IsAnswerFalse").getAsString());
        assertEquals(0, now.getAsJsonArray("lstDCQuestionAnswerFormPhotos").size());
        DataSources ds = new DataSources(context());
        ds.open();
        assertEquals(1, ds.getListOf_tbl_dcQuestionAnswerFormsForReport().size());
        // the photos of the replaced "yes" go with it
        assertEquals(0, ds.getListOf_tbl_DCQuestionAnswerFormPhotos(replaced).size());
        ds.close();
    }

    @Test
    public void saveRefusesAnAnswerWithoutOptionOrPhotosOrReason() throws Exception {
        Activity kg = kitchenGarden(chooseDistrict(login("9000000002", "5678"), 0));
        Activity survey = survey(kg, 0);
        // The checks run in order. With no option chosen a toast appears; "yes" without five
        // photos gives another toast; "no" without a reason sets an error on the remarks field.
        // None of these closes the survey or stores anything.
        click(survey, R.id.btn_save);
        assertEquals("Select Option", ShadowToast.getTextOfLatestToast());
        check(survey, R.id.RB_question_1);
        click(survey, R.id.btn_save);
        assertEquals("Please Click 5 Photo!!", ShadowToast.getTextOfLatestToast());
        check(survey, R.id.RB_question_2);
        click(survey, R.id.btn_save);
        assertEquals("Please Fill Reason", ((TextView) survey.findViewById(R.id.et_for_remarks)).getError().toString());

        assertFalse(survey.isFinishing());
        assertEquals("0", unsent());
        assertEquals(0, server.store().snapshot("dcAnswers").getAsJsonArray().size());
    }

    @Test
    public void anotherDesignationHasNoKitchenGardenCard() throws Exception {
        // Both the hidden card and a DC school count of zero in the local database show that no
        // kitchen-garden data was loaded for this login.
        DashBoard db = dashboard();
        assertEquals(View.GONE, db.findViewById(R.id.cardView_kichen_gerden_report).getVisibility());
        DataSources ds = new DataSources(context());
        ds.open();
        assertEquals(0, ds.getCountOfDCTotalSchool());
        ds.close();
    }

    // ---------------------------------------------------------------------------------------------- helpers

    /** Opens the dashboard's kitchen-garden card. */
    private static Activity kitchenGarden(DashBoard db) throws Exception {
        // Asserting visibility first makes a hidden card fail here, rather than as a click that
        // starts nothing.
        assertEquals(View.VISIBLE, db.findViewById(R.id.cardView_kichen_gerden_report).getVisibility());
        click(db, R.id.cardView_kichen_gerden_report);
        return follow();
    }

    /** The survey of the school on the given row of the kitchen-garden school list. */
    private static Activity survey(Activity kg, int row) throws Exception {
        click(kg, R.id.ll_for_dashboard_content);
        // The row's click target is ll_rowmain inside the laid-out row view. follow() then returns
        // the survey it starts.
        row(follow(), R.id.rv_School, row).findViewById(R.id.ll_rowmain).performClick();
        return follow();
    }

    /** The survey of the school with "yes" chosen and five photos taken, not yet saved. */
    private static Activity yesWithPhotos(Activity kg, int row) throws Exception {
        Activity survey = survey(kg, row);
        check(survey, R.id.RB_question_1);
        for (int i = 0; i < 5; i++) {
            photo(survey);
        }
        return survey;
    }

    private static void answerNo(Activity kg, int row, String reason) throws Exception {
        Activity survey = survey(kg, row);
        check(survey, R.id.RB_question_2);
        type(survey, R.id.et_for_remarks, reason);
        click(survey, R.id.btn_save);
    }

    /** One photo through the in-app camera stand-in (camera mode 1). */
    private static void photo(Activity survey) {
        click(survey, R.id.in_for_pic_for_how_many_image);
        Intent asked = nextStarted();
        // Robolectric does not launch the started activity, so the camera is built from the exact
        // intent the survey sent. Its screen's second child is clicked, and its result code and
        // intent are handed back to the survey as the system would deliver them.
        CCameraActivity camera = Robolectric.buildActivity(CCameraActivity.class, asked).setup().get();
        ViewGroup screen = (ViewGroup) ((ViewGroup) camera.findViewById(android.R.id.content)).getChildAt(0);
        screen.getChildAt(1).performClick();
        shadowOf(survey).receiveResult(asked, shadowOf(camera).getResultCode(), shadowOf(camera).getResultIntent());
        // Lets the survey finish handling the returned photo before the next one is taken.
        Settle.run();
    }

    /** Opens the report of the school and month from the report list. */
    private static Activity report(Activity reports, String school, int month) throws Exception {
        RecyclerView list = reports.findViewById(R.id.rv_SchoolReport);
        // A row shows neither school nor month in this lookup, so each row is clicked in turn and
        // the SchoolObj extra of the intent it started is inspected. Intents that do not match are
        // consumed by nextStarted() and never started. Only the matching one is started as
        // ReportOfQuestionActivity.
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            row(reports, R.id.rv_SchoolReport, i).findViewById(R.id.tv_see_report).performClick();
            Intent next = nextStarted();
            SchoolDetailsForDC row = (SchoolDetailsForDC) next.getSerializableExtra("SchoolObj");
            if (row.getSchoolCode().equals(school) && row.getDC_Month().equals("" + month)) {
                return start(ReportOfQuestionActivity.class, next);
            }
        }
        throw new AssertionError("no report of " + school + " for month " + month);
    }

    private static View row(Activity a, int listId, int position) {
        RecyclerView list = a.findViewById(listId);
        // Measuring and laying out with fixed 1000 by 4000 bounds makes the layout manager create
        // child views. findViewByPosition returns null for any position that was not laid out
        // within those bounds.
        list.measure(0, 0);
        list.layout(0, 0, 1000, 4000);
        return list.getLayoutManager().findViewByPosition(position);
    }

    /**
     * The answer that the user's other device sent for an earlier month, with one photo, through the app's own
     * uploader (as if from that device), for this device's dashboard to download.
     */
    private static void sentFromAnotherDevice(String school, int month, int year, byte[] picture) throws Exception {
        // The file is written to the cache dir and deleted after the upload, so the only copy left
        // is on the server. The dashboard's download must then recreate it under the app's root
        // folder.
        File file = new File(context().getCacheDir(), "Earlier_1.jpg");
        Files.write(file.toPath(), picture);
        DCQuestionAnswerFormPhotos photo = new DCQuestionAnswerFormPhotos();
        photo.setFileName(file.getName());
        photo.setPhotoPath(file.getPath());
        photo.setPhotoType("DC_KitchenGarden Photos");
        DCQuestionAnswerForm form = new DCQuestionAnswerForm();
        // The sent form carries district 102 and designation 6, matching the user logged in by the
        // tests, so that user's dashboard receives it.
        form.setCommonID("0");
        form.setSchool_Id(school);
        form.setDistrict_Id("102");
        form.setP02_AddedBy("1002");
        form.setO12_AddedBy("6");
        form.setQuestionText(DataSources.base64Encode("kitchen garden"));
        form.setIsAnswerTrue("1");
        form.setIsAnswerFalse("0");
        form.setDC_Month("" + month);
        form.setDC_Year("" + year);
        form.setInspectionDate("10/" + month + "/" + year);
        form.setLstDCQuestionAnswerFormPhotos(new ArrayList<>(Collections.singletonList(photo)));
        // Runs the app's own answer-saving thread with this single form; Settle.run() waits for it
        // to upload.
        new ThreadForSavingInspectionAnswers(context(), Collections.singletonList(form)).execute();
        Settle.run();
        file.delete();
    }

    private void online(boolean on) {
        // A null active network makes the app treat the device as having no connectivity.
        shadowOf(context().getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(on ? network : null);
    }

    /** The answer the server holds for the school and month, or null. */
    private JsonObject answer(String school, int month) {
        // Each stored entry wraps the answer under "Data". Entries are matched on School_Id and
        // DC_Month as strings, the year is not compared, and the first match is returned.
        for (JsonElement e : server.store().snapshot("dcAnswers").getAsJsonArray()) {
            JsonObject data = e.getAsJsonObject().getAsJsonObject("Data");
            if (school.equals(data.get("School_Id").getAsString()) && ("" + month).equals(data.get("DC_Month").getAsString())) {
                return data;
            }
        }
        return null;
    }

    /** The bytes of the uploaded file, as the file server serves them. */
    private byte[] uploaded(String fileName) throws Exception {
        // Reads the whole response body from the server's file-upload path for the given name.
        try (InputStream in = new URL("https://inspection.example/files/fileupload/" + fileName).openStream()) {
            return in.readAllBytes();
        }
    }

    private static String storedPhotoPath(String school, int month, int year) {
        DataSources ds = new DataSources(context());
        ds.open();
        List<DCQuestionAnswerForm> forms = ds.getListOf_tbl_dcQuestionAnswerFormsAcMonthAndYear("" + month, "" + year, school);
        ds.close();
        // Takes the first form and its first photo, and throws if either list is empty.
        return forms.get(0).getLstDCQuestionAnswerFormPhotos().get(0).getPhotoPath();
    }

    /** The local id of this month's answer for the school. */
    private static String commonId(String school) {
        DataSources ds = new DataSources(context());
        ds.open();
        // Looks up by this month and year, so it finds only the answer saved in the current run.
        String id = ds.getCommonIdOfDCSurvey("" + MONTH, "" + YEAR, school);
        ds.close();
        return id;
    }

    /** The count of unsent answers, as the kitchen-garden dashboard reads it. */
    private static String unsent() {
        DataSources ds = new DataSources(context());
        ds.open();
        // The count comes back as a string, which the tests compare with "0".
        String count = ds.getCountOfUnSyncedDataKitchenGarden();
        ds.close();
        return count;
    }

    private static void check(Activity a, int id) {
        ((RadioButton) a.findViewById(id)).setChecked(true);
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }
}
