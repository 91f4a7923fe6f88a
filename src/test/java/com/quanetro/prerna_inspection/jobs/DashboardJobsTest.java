/*
 * Drives the app from login through district choice, the dashboard, profile, feedback, about,
 * logout, switch user and camera mode against the StubServer, then checks toasts, started intents,
 * SQLite row counts, shared preferences and what the server stored. Each test reaches its screen
 * through helpers inherited from AppTest or defined below, clicks views, and calls Settle.run so
 * the main looper and the AsyncTasks finish before it asserts. Server data is prepared in one of
 * two ways: post sends items with the app's own token, and restart rewrites the server's seed.
 * Connectivity is switched by online, which keeps the active network in a static field between
 * calls, so online(false) has to come before online(true).
 */
package com.quanetro.prerna_inspection.jobs;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.database.DatabaseUtils;
import android.database.MatrixCursor;
import android.graphics.Bitmap;
import android.location.Location;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.navigation.NavigationView;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.quanetro.prerna_inspection.AppTest;
import com.quanetro.prerna_inspection.DashBoard;
import com.quanetro.prerna_inspection.R;
import com.quanetro.prerna_inspection.Registration_OTP_Login_Class.Login_Activity;
import com.quanetro.prerna_inspection.Settle;
import com.quanetro.prerna_inspection.sqlitehelper.SqliteHelper;
import com.quanetro.prerna_inspection.webApi.CallWebApi;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.Date;
import java.util.Locale;
import java.util.function.Consumer;

import stubserver.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * District choice, the dashboard with its bootstrap downloads and school-list update, profile, feedback, about,
 * logout, switch user and camera mode, from the program's start against the stand-in server.
 */
public class DashboardJobsTest extends AppTest {
    /**
     * JUnit gives each test a fresh folder and deletes it afterwards; restart writes the changed
     * seed there and also uses it as the server's data directory.
     */
    @Rule
    public TemporaryFolder dir = new TemporaryFolder();

    /** The user allows the location and camera permissions that DashBoard asks for. */
    @Before
    public void allowPermissions() {
        // Granted on the shadow application before each test, so checks for these three
        // permissions pass from the start and no request holds up the flow.
        shadowOf((android.app.Application) context()).grantPermissions(android.Manifest.permission.ACCESS_FINE_LOCATION,
                android.Manifest.permission.ACCESS_COARSE_LOCATION, android.Manifest.permission.CAMERA);
    }

    /**
     * An empty search only shows the EnterDistrictName toast; after searching for "Chandnagar" the
     * filtered list has that district at position 0, and choosing it downloads four schools for
     * the dashboard.
     */
    @Test
    public void searchedDistrictIsChosenAndItsSchoolsDownloaded() throws Exception {
        Activity list = login("9000000001", "1234");
        click(list, R.id.iv_search);
        assertEquals(list.getString(R.string.EnterDistrictName), ShadowToast.getTextOfLatestToast());
        type(list, R.id.ed_districtName, "Chandnagar");
        click(list, R.id.iv_search);
        DashBoard d = chooseDistrict(list, 0);
        assertEquals("Chandnagar", text(d, R.id.tv_District));
        assertEquals("4", text(d, R.id.tv_totalCount));
        // The where clause goes to queryNumEntries unchanged, so string values need their own
        // single quotes.
        assertEquals(4, count("tbl_all_School", "District_Code='102' and SchoolCode like '0102%'"));
        assertEquals(2, count("tbl_all_School", "UnR='U'"));
    }

    @Test
    public void districtWithoutSchoolsStaysOnTheList() throws Exception {
        // Gson's asList returns a view backed by the array, so removeIf removes these schools from
        // the seed itself before restart writes it out.
        restart(seed -> seed.getAsJsonArray("schools").asList()
                .removeIf(s -> s.getAsJsonObject().get("DistrictCode").getAsString().equals("102")));
        Activity list = login("9000000001", "1234");
        // The rows are only bound once the RecyclerView is measured and laid out; without that
        // step findViewByPosition returns null.
        RecyclerView rows = list.findViewById(R.id.rv_DistrictList);
        rows.measure(0, 0);
        rows.layout(0, 0, 1000, 4000);
        // Position 1 is the second district, whose schools the changed seed no longer holds.
        android.view.View row = rows.getLayoutManager().findViewByPosition(1);
        row.findViewById(R.id.ch_district).performClick();
        row.findViewById(R.id.im_next).performClick();
        // Lets the school download and its reply handling finish before the toast is read.
        Settle.run();
        assertEquals(list.getString(R.string.nodatafound), ShadowToast.getTextOfLatestToast());
        // With no schools found, no next screen is started and nothing is written to
        // tbl_all_School.
        assertNull(nextStarted());
        assertEquals(0, count("tbl_all_School", null));
    }

    @Test
    public void dashboardCountsTabsCardsDrawerMenuAndLocation() throws Exception {
        DashBoard d = dashboard();
        assertEquals("4", text(d, R.id.tv_totalCount));
        assertEquals("0", text(d, R.id.tv_totalInspectCount));
        assertEquals("Amarpur", text(d, R.id.tv_District));
        click(d, R.id.cardView_total_inspection);
        assertEquals("There is no school for report", ShadowToast.getTextOfLatestToast());
        click(d, R.id.CV_KGBV_Inspection_Report);
        assertEquals("There is no School", ShadowToast.getTextOfLatestToast());
        opens(d, R.id.cardView_total_school, "AllSchoolsActivity");
        opens(d, R.id.cardViewforSupportivesupervision, "AllInformationForPSandUPSActivity");
        opens(d, R.id.cardView_SMC, "AllSchoolsActivity");
        opens(d, R.id.cardView_SMC_report, "View_Extra_Carriculuam_Activities");
        opens(d, R.id.CV_KGBV_Inspection, "KGBV_SelectSchoolActivity");
        // The kitchen-garden report card stays hidden for this user; the switch-user test shows it
        // appearing for the second user.
        assertFalse(d.findViewById(R.id.cardView_kichen_gerden_report).isShown());

        TabLayout tabs = d.findViewById(R.id.tab_layout);
        // The second tab shows the KGBV part of the dashboard, and switching back must leave the
        // first tab's count unchanged.
        tabs.getTabAt(1).select();
        assertTrue(d.findViewById(R.id.ll_Dashboard_Second).isShown());
        assertEquals("2", text(d, R.id.tv_total_count_for_kgbv));
        tabs.getTabAt(0).select();
        assertEquals("4", text(d, R.id.tv_totalCount));

        DrawerLayout drawer = d.findViewById(R.id.drawer_layout);
        // Pressing home toggles the drawer, and slide is needed after each press because the
        // drawer only moves as scroll frames are computed.
        shadowOf(d).clickMenuItem(android.R.id.home);
        slide(drawer);
        assertTrue(drawer.isDrawerOpen(Gravity.START));
        shadowOf(d).clickMenuItem(android.R.id.home);
        slide(drawer);
        assertFalse(drawer.isDrawerVisible(Gravity.START));
        // The options menu is expected to hold six items, among them the change-district entry
        // clicked next.
        assertEquals(6, shadowOf(d).getOptionsMenu().size());
        shadowOf(d).clickMenuItem(R.id.action_changeDistrict);
        assertEquals("StateAndMandalwiseDistrictActivity", startedName());

        Location fix = new Location("fused");
        fix.setLatitude(26.85);
        fix.setLongitude(80.95);
        // The time is parsed in the JVM's default zone, so the expected dateTime string matches
        // only if the app formats it with the same pattern in that zone.
        fix.setTime(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH).parse("2024-05-01 10:20:30").getTime());
        d.onLocationChanged(fix);
        SharedPreferences saved = prefs("AppLocation");
        // The four saved values are joined with slashes so a single assertion compares them all.
        assertEquals("26.85/80.95/2024-05-01 10:20:30/fused", saved.getString("latitude", null) + "/"
                + saved.getString("longitude", null) + "/" + saved.getString("dateTime", null) + "/" + saved.getString("provider", null));
    }

    @Test
    public void backTwiceWithinThreeSecondsExits() throws Exception {
        DashBoard d = dashboard();
        d.onBackPressed();
        assertEquals(d.getString(R.string.Press_back_one_more_time_to_exit), ShadowToast.getTextOfLatestToast());
        // A real sleep longer than three seconds: the press after it is too late to count as the
        // second press and only starts a new window, so it takes one more immediate press to
        // finish the activity.
        Thread.sleep(3500);
        d.onBackPressed();
        assertFalse(d.isFinishing());
        d.onBackPressed();
        assertTrue(d.isFinishing());
    }

    @Test
    public void bootstrapDownloadsLandInTablesAndCounts() throws Exception {
        Activity list = login("9000000001", "1234");
        // Today's date in dd/MM/yyyy, already wrapped in double quotes so it can go straight into
        // the JSON items below.
        String today = "\"" + new SimpleDateFormat("dd/MM/yyyy", Locale.ENGLISH).format(new Date()) + "\"";
        // The items are posted before the district is chosen, so the dashboard's bootstrap
        // downloads find them on the server.
        post("InspectionNewFormat", "SaveInspectionList", "{'Common_Id':'7','School_Id':'01010101011','InspectionDate':" + today + "}");
        post("Inspection", "SaveInspectionList", "{'InspectionId':'8','School_Id':'01010201011','InspectionDate':" + today + "}");
        post("KGBVInspection", "SaveKGBVInspectionList", "{'KGBVInspSheet_Id':'9','KGBVInspSheet_SchoolId':'01010203011','KGBVInspSheet_InspectionDate':" + today + "}");
        post("Activity", "SaveActivityList", "{'for_Id':'5','SchActivity_SchoolID':'01010101011','SchActivity_Type':'3','SchActivity_Date':" + today + "}");
        DashBoard d = chooseDistrict(list, 0);
        // The ROrU checks show how the downloads are split: the new-format inspection is stored as
        // 'U' and the old-format one as 'R', both for district 101.
        assertEquals(1, count("tbl_RandomInspectionWithKayakalpnSSupervision", "District_Id='101' and ROrU='U'"));
        assertEquals(1, count("tbl_Questionair_RandomInspection", "District_Id='101' and ROrU='R'"));
        assertEquals(2, count("tbl_KGBV_School", null));
        assertEquals(1, count("tbl_KGBVInspectionSheet", null));
        assertEquals(9, count("Tbl_KGBVInspSectionMaster", null));
        assertEquals(15, count("Tbl_KGBVInspQuestionMaster", null));
        assertEquals(1, count("tbl_App_School_Activity", null));
        assertEquals(3, count("tbl_Carriculum_Activity", null));
        // No kitchen-garden school details come down for this user; the kitchen-garden user in the
        // switch-user test gets four.
        assertEquals(0, count("Tbl_SchoolDetailsForDC", null));
        // The dashboard counts come from the downloaded rows: one old-format and one new-format
        // inspection.
        assertEquals("1", text(d, R.id.tv_totalInspectCount));
        assertEquals("1", text(d, R.id.tv_totalInspectCount_new));
        opens(d, R.id.cardView_total_inspection, "AllInspectedSchool");
        opens(d, R.id.cardView_total_inspection_old, "AllInspectedSchool");
        opens(d, R.id.CV_KGBV_Inspection_Report, "KGBV_InspSchoolActivity");
        ((TabLayout) d.findViewById(R.id.tab_layout)).getTabAt(1).select();
        assertEquals("1", text(d, R.id.tv_insp_school_report));
    }

    @Test
    public void offlineDashboardDownloadsNothingUntilOnlineAgain() throws Exception {
        Activity list = login("9000000001", "1234");
        // Saves the current network info before clearing it, so that online(true) can restore it
        // later.
        online(false);
        DashBoard d = chooseDistrict(list, 0);
        assertEquals(d.getString(R.string.no_internet_connectivity), ShadowToast.getTextOfLatestToast());
        assertEquals("4", text(d, R.id.tv_totalCount));
        // The three counts are summed, so a single zero shows that none of these downloads ran
        // while offline.
        assertEquals(0, count("tbl_KGBV_School", null) + count("Tbl_KGBVInspQuestionMaster", null) + count("tbl_Carriculum_Activity", null));
        shadowOf(d).clickMenuItem(R.id.action_updateSchool);
        assertEquals(d.getString(R.string.no_internet_connectivity), ShadowToast.getTextOfLatestToast());

        online(true);
        // Going back online does nothing by itself; choosing a district again from the
        // change-district screen is what starts the bootstrap downloads.
        shadowOf(d).clickMenuItem(R.id.action_changeDistrict);
        chooseDistrict(follow(), 0);
        assertEquals(2, count("tbl_KGBV_School", null));
        assertEquals(15, count("Tbl_KGBVInspQuestionMaster", null));
        assertEquals(3, count("tbl_Carriculum_Activity", null));
    }

    @Test
    public void updateFetchesTheChosenDistrictsSchoolsWhenTheServerHasMore() throws Exception {
        // Restarting with the seed unchanged moves the server's data into this test's folder
        // before login, so the token issued at login survives the second restart.
        restart(seed -> { });
        // Picks the second listed district; the later count on District_Code='102' shows which
        // district that is.
        DashBoard d = chooseDistrict(login("9000000001", "1234"), 1);
        assertEquals("4", text(d, R.id.tv_totalCount));
        restart(seed -> {
            // A deep copy of the fifth seeded school, given a new code, so the original entry
            // stays unchanged and the server now has one more school for the district.
            JsonObject school = seed.getAsJsonArray("schools").get(4).getAsJsonObject().deepCopy();
            school.addProperty("SchoolCode", "01020103011");
            seed.getAsJsonArray("schools").add(school);
        });
        shadowOf(d).clickMenuItem(R.id.action_updateSchool);
        // The update runs in the background, so the test waits for it before reading the new total
        // of five.
        Settle.run();
        assertEquals("5", text(d, R.id.tv_totalCount));
        assertEquals(5, count("tbl_all_School", "District_Code='102' and SchoolCode like '0102%'"));
        assertEquals(1, count("tbl_all_School", "SchoolCode='01020103011' and UnR='U'"));
    }

    @Test
    public void profileWithCameraPhotoIsSavedAndSent() throws Exception {
        // saveProfile fills in the name, answers the camera request with a 64×48 bitmap and
        // submits while online.
        Activity profile = saveProfile("Asha Sharma");
        assertEquals(profile.getString(R.string.ProfileUpdatedSuccessfully), ShadowToast.getTextOfLatestToast());
        assertEquals(DashBoard.class.getName(), nextStarted().getComponent().getClassName());

        // The server keeps profiles keyed by person id, here 1001 from the seeded user.
        JsonObject sent = server.store().snapshot("profiles").getAsJsonObject().getAsJsonObject("1001");
        assertEquals("Asha Sharma/Amarpur", sent.get("Person_Name").getAsString() + "/" + sent.get("District").getAsString());
        // The File_name in the profile must point to an uploaded file that the server recorded as
        // being for "Profile".
        assertEquals("Profile", uploaded(sent.get("File_name").getAsString()));
        assertEquals(1, count("tbl_UserProfile", "IsSynced='true' and Person_Name='Asha Sharma'"));
        assertEquals(1, count("tbl_P02_Person", "Person_FirstName='Asha Sharma'"));
    }

    @Test
    public void profileNeedsAPhotoAndOfflineIsSentByTheManualSync() throws Exception {
        Activity profile = editProfile();
        // Submitting without a photo is expected to show only the ClickPhoto toast and write no
        // tbl_UserProfile row.
        click(profile, R.id.bt_submit);
        assertEquals(profile.getString(R.string.ClickPhoto), ShadowToast.getTextOfLatestToast());
        assertEquals(0, count("tbl_UserProfile", null));

        // Gallery.file has to exist before the provider is queried, since every gallery pick
        // resolves to this 40×60 JPEG.
        Gallery.file = new File(context().getCacheDir(), "gallery.jpg");
        try (FileOutputStream out = new FileOutputStream(Gallery.file)) {
            Bitmap.createBitmap(40, 60, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        Robolectric.setupContentProvider(Gallery.class, "media");
        // Going offline before the pick and the submit keeps the profile stored locally with
        // IsSynced='false' and nothing sent to the server.
        online(false);
        // The negative button is the gallery choice, answered with a URI that Gallery resolves to
        // the file.
        choosePhoto(profile, AlertDialog.BUTTON_NEGATIVE, new Intent().setData(Uri.parse("content://media/external/images/media/7")));
        click(profile, R.id.bt_submit);
        assertEquals(1, count("tbl_UserProfile", "IsSynced='false'"));
        assertEquals(0, server.store().snapshot("profiles").getAsJsonObject().size());

        online(true);
        // The manual sync, started from the next screen's menu once the app is back online, is
        // what sends the stored profile and marks it synced.
        shadowOf(follow()).clickMenuItem(R.id.action_manual_syncing);
        Settle.run();
        assertEquals(1, count("tbl_UserProfile", "IsSynced='true'"));
        assertEquals("Profile", uploaded(server.store().snapshot("profiles").getAsJsonObject().getAsJsonObject("1001").get("File_name").getAsString()));
    }

    @Test
    public void feedbackWithInAppCameraPhotoIsSent() throws Exception {
        Activity feedback = open(dashboard(), R.id.feedback);
        type(feedback, R.id.et_feedback, "Please add a block filter to the report");
        click(feedback, R.id.iv_camera);
        Intent request = nextStarted();
        // The camera screen is started from the class name in the request, so the test runs
        // whatever in-app camera the feedback screen asked for.
        Activity camera = start(Class.forName(request.getComponent().getClassName()).asSubclass(Activity.class), request);
        ((LinearLayout) ((ViewGroup) camera.findViewById(android.R.id.content)).getChildAt(0)).getChildAt(1).performClick();
        shadowOf(feedback).receiveResult(request, shadowOf(camera).getResultCode(), shadowOf(camera).getResultIntent());
        Settle.run();
        click(feedback, R.id.btn_submit);
        assertEquals(feedback.getString(R.string.FeedbackSendSuccessfully), ShadowToast.getTextOfLatestToast());
        assertTrue(feedback.isFinishing());

        // The server keeps feedback as an array; the first entry's Data object holds what the app
        // sent.
        JsonObject sent = server.store().snapshot("feedback").getAsJsonArray().get(0).getAsJsonObject().getAsJsonObject("Data");
        assertEquals("1001: Please add a block filter to the report", sent.get("Person_Id").getAsString() + ": " + sent.get("Feedback").getAsString());
        assertEquals("Feedback", uploaded(sent.getAsJsonArray("LstFeedbackPhoto").get(0).getAsJsonObject().get("FileName").getAsString()));
    }

    @Test
    public void feedbackNeedsTextAndAConnection() throws Exception {
        Activity feedback = open(dashboard(), R.id.feedback);
        click(feedback, R.id.btn_submit);
        // An empty submit only sets the empty_error message on the text field.
        assertEquals(feedback.getString(R.string.empty_error), ((EditText) feedback.findViewById(R.id.et_feedback)).getError());
        type(feedback, R.id.et_feedback, "Offline note");
        online(false);
        click(feedback, R.id.btn_submit);
        assertEquals(feedback.getString(R.string.no_internet_connectivity), ShadowToast.getTextOfLatestToast());
        assertFalse(feedback.isFinishing());
        // Offline, the submit shows the connectivity toast, keeps the screen open and sends
        // nothing.
        assertEquals(0, server.store().snapshot("feedback").getAsJsonArray().size());
    }

    @Test
    public void feedbackWithAStaleTokenRenewsItAndGoesToLogin() throws Exception {
        Activity feedback = open(dashboard(), R.id.feedback);
        String stale = prefs("DeviceID").getString("AccessToken", "");
        // Authenticating again outside the app gets a fresh token, leaving the app's stored
        // AccessToken stale; the submit is then expected to renew it and go to Login_Activity.
        CallWebApi.callWebApiPostMethodForToken("Authenticate", "9000000001", "1234");
        type(feedback, R.id.et_feedback, "Sent after a long pause");
        click(feedback, R.id.btn_submit);
        assertEquals(Login_Activity.class.getName(), nextStarted().getComponent().getClassName());
        assertNotEquals(stale, prefs("DeviceID").getString("AccessToken", ""));
    }

    @Test
    public void aboutThenLogoutBackToLogin() throws Exception {
        DashBoard d = dashboard();
        assertEquals("About_Activity", open(d, R.id.aboutus).getClass().getSimpleName());
        open(d, R.id.logout);
        Intent login = nextStarted();
        assertEquals(Login_Activity.class.getName(), login.getComponent().getClassName());
        // The logout intent must clear the task, so pressing back after it cannot return to the
        // dashboard.
        assertTrue((login.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0);
        // Starting Login_Activity from that very intent and logging in again lands on the district
        // list.
        assertEquals("StateAndMandalwiseDistrictActivity",
                login(start(Login_Activity.class, login), "9000000001", "1234").getClass().getSimpleName());
    }

    @Test
    public void switchUserWipesTablesAndTheKitchenGardenUserGetsDcData() throws Exception {
        DashBoard d = dashboard();
        // The KGBV question flag is "1" once the seed user's bootstrap has stored the questions;
        // switching user must remove it along with the listed tables.
        assertEquals("1", prefs("IsKGBVQuestionInserted").getString("IsInserted", null));
        shadowOf(d).clickMenuItem(R.id.action_SwitchUser);
        for (String table : new String[]{"tbl_SA05_UserDetails", "tbl_P02_Person", "tbl_all_School", "tbl_District",
                "tbl_KGBV_School", "Tbl_KGBVInspQuestionMaster", "Tbl_KGBVInspSectionMaster"}) {
            assertEquals(table, 0, count(table, null));
        }
        assertNull(prefs("IsKGBVQuestionInserted").getString("IsInserted", null));
        Activity mobile = follow();
        assertEquals("UserLoginWithMobileNo", mobile.getClass().getSimpleName());
        type(mobile, R.id.ed_MobileNo, "9000000002");
        click(mobile, R.id.bt_Next);
        Activity list = login(follow(), "9000000002", "5678");
        // The DC answer is posted with the second user's token before that user chooses a
        // district, so their bootstrap downloads it as a synced row.
        post("DCInspection", "SaveDcInpectionQuesAns", "{'School_Id':'01020101011','DC_Month':'5','DC_Year':'2024','SrNo':'1','QuestionText':'Q1'}");
        DashBoard dc = chooseDistrict(list, 0);
        assertTrue(dc.findViewById(R.id.cardView_kichen_gerden_report).isShown());
        assertEquals(4, count("Tbl_SchoolDetailsForDC", null));
        assertEquals(1, count("tbl_DCQuestionAnswerForm", "School_Id='01020101011' and IsSync='true'"));
        assertEquals(15, count("Tbl_KGBVInspQuestionMaster", null));
        opens(dc, R.id.cardView_kichen_gerden_report, "KichenAndGardenDashboardActivity");
    }

    /** The next user's profile is their own, not the one that the previous user saved. */
    @Test
    public void switchUserLeavesNoProfileOfThePreviousUser() throws Exception {
        // The first user saves a profile first, so the test can check that the second user does
        // not see it.
        saveProfile("Asha Sharma");
        shadowOf(follow()).clickMenuItem(R.id.action_SwitchUser);
        Activity mobile = follow();
        type(mobile, R.id.ed_MobileNo, "9000000002");
        click(mobile, R.id.bt_Next);

        Activity profile = open(chooseDistrict(login(follow(), "9000000002", "5678"), 0), R.id.profile);
        // Name and mobile number are read together; the expected values belong to the second user,
        // not to the profile saved before the switch.
        assertEquals("Ravi Kumar 9000000002", text(profile, R.id.et_txtpersonName) + " " + text(profile, R.id.ed_mobileNo1));
    }

    @Test
    public void cameraModeIsKeptAndDecidesTheFeedbackCamera() throws Exception {
        DashBoard d = dashboard();
        shadowOf(d).clickMenuItem(R.id.action_changeCamera);
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        // Before any choice, the first camera option is checked.
        assertTrue(((RadioButton) dialog.findViewById(R.id.rb_camera1)).isChecked());
        ((RadioButton) dialog.findViewById(R.id.rb_camera3)).performClick();
        // Clicking the third option stores "3" under CameraMode/Camera at once, before the dialog
        // is closed.
        assertEquals("3", prefs("CameraMode").getString("Camera", null));
        dialog.dismiss();
        shadowOf(d).clickMenuItem(R.id.action_changeCamera);
        assertTrue(((RadioButton) ShadowAlertDialog.getLatestDialog().findViewById(R.id.rb_camera3)).isChecked());
        click(open(d, R.id.feedback), R.id.iv_camera);
        // With mode "3" the feedback camera is the system ACTION_IMAGE_CAPTURE intent, unlike the
        // in-app camera started in the default mode.
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, nextStarted().getAction());
    }

    // ------------------------------------------------------------------------------------------------ helpers

    private static String text(Activity a, int id) {
        // The view with this id must be a TextView; EditText also qualifies, which is how the
        // profile fields are read.
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    private static SharedPreferences prefs(String name) {
        // The same file names the app uses, so the test reads and writes the app's own
        // preferences.
        return context().getSharedPreferences(name, Context.MODE_PRIVATE);
    }

    private static long count(String table, String where) {
        // Opens a fresh SqliteHelper on each call; a null where counts every row of the table.
        return DatabaseUtils.queryNumEntries(new SqliteHelper(context()).getReadableDatabase(), table, where);
    }

    /** What the stand-in server holds the uploaded file for ("FileFor"). */
    private String uploaded(String fileName) {
        // The server keeps uploaded files keyed by file name; FileFor records what the upload was
        // for.
        return server.store().snapshot("files").getAsJsonObject().getAsJsonObject(fileName).get("FileFor").getAsString();
    }

    private static void opens(Activity a, int card, String screen) {
        // Clicking the card must start the named screen as the next activity; the simple name is
        // compared, without the package.
        click(a, card);
        assertEquals(screen, startedName());
    }

    private static String startedName() {
        // The greedy pattern removes everything up to the last dot, so for example
        // "com.quanetro.prerna_inspection.DashBoard" becomes "DashBoard".
        return nextStarted().getComponent().getClassName().replaceAll(".*\\.", "");
    }

    /** Selects a drawer item of DashBoard; returns the screen it starts, if any. */
    private static Activity open(DashBoard d, int item) throws ClassNotFoundException {
        ((NavigationView) d.findViewById(R.id.navigationView)).getMenu().performIdentifierAction(item, 0);
        // Settles first so that the item's action and any started activity are complete before
        // follow reads it.
        Settle.run();
        // Logout returns null instead of following, since its next intent is read directly by the
        // calling test.
        return item == R.id.logout ? null : follow();
    }

    /** Opens the profile from the drawer of the seed user's DashBoard and taps "edit". */
    private static Activity editProfile() throws ClassNotFoundException {
        // Opens a fresh seed-user dashboard each time, so this helper always starts from login.
        Activity profile = open(dashboard(), R.id.profile);
        click(profile, R.id.tv_editProfile);
        return profile;
    }

    /** Edits the profile: the name and a camera photo, then submit. */
    private static Activity saveProfile(String name) throws ClassNotFoundException {
        Activity profile = editProfile();
        type(profile, R.id.et_txtpersonName, name);
        // The positive button is the camera; the reply carries the bitmap under the "data" extra,
        // the usual thumbnail key of a camera reply.
        choosePhoto(profile, AlertDialog.BUTTON_POSITIVE, new Intent().putExtra("data", Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888)));
        click(profile, R.id.bt_submit);
        return profile;
    }

    /** Lets the drawer slide as the frames drawn on a device would. */
    private static void slide(DrawerLayout drawer) {
        // Twenty steps of 50 ms give one second of simulated time, and computeScroll after each
        // step moves the drawer on by that time.
        for (int i = 0; i < 20; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            drawer.computeScroll();
        }
    }

    /** Taps the profile photo, picks camera (positive) or gallery (negative) and answers with the given result. */
    private static void choosePhoto(Activity profile, int button, Intent result) {
        // Settles after the dialog button so the picker intent is started before nextStarted reads
        // it; receiveResult then pairs the reply with that same request.
        click(profile, R.id.iv_click_profile);
        ((AlertDialog) ShadowAlertDialog.getLatestDialog()).getButton(button).performClick();
        Settle.run();
        shadowOf(profile).receiveResult(nextStarted(), Activity.RESULT_OK, result);
        // Waits again so whatever the app does with the picked photo finishes before the caller
        // submits.
        Settle.run();
    }

    /**
     * Shared between calls; online(true) restores only what the last online(false) saved, and
     * before any online(false) it sets no network.
     */
    private static NetworkInfo network;

    private static void online(boolean on) {
        ConnectivityManager cm = (ConnectivityManager) context().getSystemService(Context.CONNECTIVITY_SERVICE);
        if (!on) {
            network = cm.getActiveNetworkInfo();
        }
        shadowOf(cm).setActiveNetworkInfo(on ? network : null);
    }

    /** Posts one item as another device of the logged-in user would have sent it, with the app's token. */
    private static void post(String api, String mode, String item) throws Exception {
        // Single quotes become double quotes, so values in an item cannot contain an apostrophe;
        // the item is wrapped as a one-element array.
        String json = "[" + item.replace('\'', '"') + "]";
        // Sends with the token stored under DeviceID, so the server accepts it as coming from the
        // logged-in user; "0" is used if none is stored.
        Object reply = CallWebApi.callWebApiPostMethodwithModeToken(api, json, "mode=" + mode, prefs("DeviceID").getString("AccessToken", "0"));
        // The reply itself is the failure message, so a rejected post shows what the server said.
        assertTrue(String.valueOf(reply), String.valueOf(reply).contains("Success"));
    }

    /** Restarts the stand-in server with a changed seed, keeping what it holds (tokens) in a data directory. */
    private void restart(Consumer<JsonObject> change) throws Exception {
        // Stops the running server before rereading the seed; its stored data stays in the data
        // directory passed below.
        server.stop();
        // The path is relative to the working directory, so tests must run from the project folder
        // that holds stubs/server.
        JsonObject seed = JsonParser.parseString(new String(Files.readAllBytes(Paths.get("stubs/server/seed.json")),
                StandardCharsets.UTF_8)).getAsJsonObject();
        change.accept(seed);
        File file = new File(dir.getRoot(), "seed.json");
        Files.write(file.toPath(), seed.toString().getBytes(StandardCharsets.UTF_8));
        // The stub.seed property is read only while the server starts and is cleared in finally,
        // so a later start that passes no seed gets the default one again.
        System.setProperty("stub.seed", file.getPath());
        try {
            // Restarts on port 443 with the keystore and password from system properties, using
            // this test's folder as the data directory.
            server = StubServer.start(443, System.getProperty("stub.keystore"), System.getProperty("stub.storepass"),
                    null, dir.getRoot().getPath());
        } finally {
            System.clearProperty("stub.seed");
        }
    }

    /** Stand-in for the device's media store: every picked image is {@link #file}. */
    public static class Gallery extends ContentProvider {
        /**
         * Static, because the provider instance is created by Robolectric and the test has to set
         * the file before the provider is queried.
         */
        static File file;

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            MatrixCursor cursor = new MatrixCursor(new String[]{MediaStore.Images.Media.DATA});
            cursor.addRow(new Object[]{file.getPath()});
            return cursor;
        }

        @Override
        public boolean onCreate() {
            // Returning true reports the provider as loaded.
            return true;
        }

        @Override
        public String getType(Uri uri) {
            // Only query is needed for a gallery pick; the other operations do nothing and return
            // null or zero.
            return null;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }
}
