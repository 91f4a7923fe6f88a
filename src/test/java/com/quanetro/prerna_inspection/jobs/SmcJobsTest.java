/*
 * Robolectric tests for the school-activity flow, driven through the dashboard's SMC cards the way
 * a user would tap them. Activities are saved with photos, online or offline, and the tests check
 * what the fake server's "activities" and "files" snapshots received and which local rows are
 * flagged as sent or unsent. save() fills the form, and takePhoto() and cameraApp() stand in for a
 * camera app. offline() hides and restores the active network, and reportRow() walks the month
 * report down to one row. Each test begins from the two calendars set in dates().
 */
package com.quanetro.prerna_inspection.jobs;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.quanetro.prerna_inspection.AppTest;
import com.quanetro.prerna_inspection.CarriculamActivityStatus;
import com.quanetro.prerna_inspection.DashBoard;
import com.quanetro.prerna_inspection.Details_Activity;
import com.quanetro.prerna_inspection.Entity.School_new;
import com.quanetro.prerna_inspection.ImageShowActivity;
import com.quanetro.prerna_inspection.R;
import com.quanetro.prerna_inspection.SMC_Activity;
import com.quanetro.prerna_inspection.SMC_Report;
import com.quanetro.prerna_inspection.Settle;
import com.quanetro.prerna_inspection.SmcImageShowActivity;
import com.quanetro.prerna_inspection.ViewSchoolActivityImagesActivity;
import com.quanetro.prerna_inspection.View_Extra_Carriculuam_Activities;
import com.quanetro.prerna_inspection.datasources.DataSources;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.awt.image.BufferedImage;
import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

import javax.imageio.ImageIO;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The school activity with photos, saved and sent; the activity report by month, its photos and sending one
 * activity again; and the legacy SMC hub and activity status, which nothing in the app starts.
 */
public class SmcJobsTest extends AppTest {
    /**
     * Both calendars are rebuilt before every test, so a test may shift or read them without
     * affecting the next one.
     */
    private Calendar today;
    private Calendar lastMonth;
    /**
     * Holds the network that offline(true) removed, so that offline(false) can put it back; it
     * stays null until offline(true) has run.
     */
    private NetworkInfo network;

    @Before
    public void dates() {
        today = Calendar.getInstance();
        lastMonth = Calendar.getInstance();
        // One month back from now; in January this falls in the previous year, which reportRow()
        // turns into year position 1.
        lastMonth.add(Calendar.MONTH, -1);
    }

    @Test
    public void activitiesWithPhotosAreSavedAndSent() throws Exception {
        DashBoard d = dashboard();
        saveTwoActivities(d);

        // Spinner position 1 is sent as type "11" and position 3 as "13"; each entry's fields sit
        // under its "Data" object, which data() unwraps.
        JsonArray sent = server.store().snapshot("activities").getAsJsonArray();
        assertEquals(2, sent.size());
        JsonObject sports = data(sent, 0);
        assertEquals("11", sports.get("SchActivity_TypeID").getAsString());
        assertEquals("Sports", sports.get("SchActivity_Title").getAsString());
        assertEquals("खेलकूद", sports.get("SchActivity_HTitle").getAsString());
        assertEquals("School ground", sports.get("SchActivity_Venue").getAsString());
        assertEquals(day(today), sports.get("SchActivity_Date").getAsString());
        JsonArray photos = sports.getAsJsonArray("lstPhoto");
        assertEquals(2, photos.size());
        assertEquals("Sports day", photos.get(0).getAsJsonObject().get("SchActivityPhoto_Description").getAsString());
        JsonObject files = server.store().snapshot("files").getAsJsonObject();
        for (int i = 0; i < 2; i++) {
            JsonObject photo = photos.get(i).getAsJsonObject();
            // The server keys uploaded files by file name, so each photo entry must name a file
            // that actually arrived.
            JsonObject file = files.getAsJsonObject(photo.get("SchActivityPhoto_FIleName").getAsString());
            assertEquals("Activity", file.get("FileFor").getAsString());
            // The uploaded size must equal the length of the JPEG on disk, so a photo that was cut
            // short or replaced would fail here.
            assertEquals(new File(photo.get("SchActivityPhoto_PhotoPAth").getAsString()).length(), file.get("Size").getAsLong());
        }
        JsonObject meeting = data(sent, 1);
        assertEquals("13", meeting.get("SchActivity_TypeID").getAsString());
        assertEquals("Head office", meeting.get("SchActivity_Venue").getAsString());
        assertEquals(day(lastMonth), meeting.get("SchActivity_Date").getAsString());
        assertEquals(1, meeting.getAsJsonArray("lstPhoto").size());

        // Every activity saved online must end flagged as sent, with none left unsent.
        assertEquals(2, local(true).size());
        assertEquals(0, local(false).size());
    }

    /** AutoSync (manual sync) sends what was saved offline, but keeps unsent the activity whose photo did not go. */
    @Test
    public void autoSyncSendsActivitiesSavedOfflineButNotOneWhosePhotoFailed() throws Exception {
        DashBoard d = dashboard();
        saveTwoOffline(d, "Field", "Track");
        assertEquals(0, server.store().snapshot("activities").getAsJsonArray().size());
        DataSources ds = new DataSources(context());
        ds.open();
        // Activity ID "1" is the first one saved, the "Field" meeting; deleting its only photo
        // file makes that photo's upload impossible.
        String lostPhoto = ds.getPhotosOfSMCByID("1").get(0).getSchActivityPhoto_PhotoPAth();
        ds.close();
        assertTrue(new File(lostPhoto).delete());

        // Sync is started from the menu item, and Settle.run() lets the queued work finish before
        // the checks.
        shadowOf(d).clickMenuItem(R.id.action_manual_syncing);
        Settle.run();

        assertEquals(2, server.store().snapshot("activities").getAsJsonArray().size());
        List<School_new> unsent = local(false);
        // The server snapshot still counts two entries, but only "Track" is flagged as sent
        // locally; "Field", whose photo was missing, stays unsent.
        assertEquals(1, unsent.size());
        assertEquals("Field", unsent.get(0).getSchActivity_Venue());
        assertEquals("Track", local(true).get(0).getSchActivity_Venue());
    }

    /** A connection coming up sends what was saved offline. */
    @Test
    public void connectionComingUpSendsActivitiesSavedOffline() throws Exception {
        saveTwoOffline(dashboard(), "Field", "Track");
        assertEquals(0, server.store().snapshot("activities").getAsJsonArray().size());

        // Only the connectivity broadcast starts the send here; no screen is touched after saving.
        context().sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        Settle.run();

        assertEquals(2, server.store().snapshot("activities").getAsJsonArray().size());
        assertEquals(0, local(false).size());
    }

    @Test
    public void monthReportShowsEachMonthsActivityWithItsPhotos() throws Exception {
        DashBoard d = dashboard();
        saveTwoActivities(d);

        // Row 0 of the current month's list, which must hold exactly one activity: the Sports
        // entry saved today.
        View row = reportRow(d, today, 0, 1);
        assertEquals("खेलकूद", text(row, R.id.tv_activity));
        // Both the activity and description fields show the Hindi type title, not the typed text
        // "Sports day".
        assertEquals("खेलकूद", text(row, R.id.tv_description));
        assertEquals("School ground", text(row, R.id.tv_venue));
        assertEquals(day(today), text(row, R.id.tv_view_date));
        assertEquals(context().getString(R.string.data_Sync_or_not), text(row, R.id.tv_syncOrNot));
        row.findViewById(R.id.ll_view_activity).performClick();
        // Tapping the row opens the image screen, which shows the typed description under the
        // activity's Hindi name.
        Activity images = follow();
        assertTrue(images instanceof ViewSchoolActivityImagesActivity);
        assertEquals("खेलकूद", ((TextView) images.findViewById(R.id.tv_activity_name)).getText().toString());
        assertEquals("Sports day", ((TextView) images.findViewById(R.id.tv_description1)).getText().toString());
        click(images, R.id.ll_showImage);
        Activity pager = follow();
        assertTrue(pager instanceof SmcImageShowActivity);
        // The pager must have one page per photo taken; the Sports activity was saved with two.
        assertEquals(2, ((ViewPager) pager.findViewById(R.id.viewPager)).getAdapter().getCount());

        // Last month's list also holds one row, the SMC meeting; a second reportRow() call goes
        // back through the dashboard card.
        row = reportRow(d, lastMonth, 0, 1);
        assertEquals("एसएमसी बैठक", text(row, R.id.tv_activity));
        assertEquals("Head office", text(row, R.id.tv_venue));
    }

    /** Sending one activity again from the report sends that one only, texts as the other path sends them. */
    @Test
    public void resendingOneActivitySendsOnlyThatOne() throws Exception {
        DashBoard d = dashboard();
        saveTwoOffline(d, "Head office", "Hall");

        // Both offline meetings fall in the current month, so that list has two rows; row 0 is the
        // first saved, "Head office".
        View row = reportRow(d, today, 0, 2);
        assertEquals(context().getString(R.string.data_not_sync), text(row, R.id.tv_syncOrNot));
        row.findViewById(R.id.tv_click_here_to_sync).performClick();
        Settle.run();

        // After resending, the screen moves on to DashBoard.
        assertEquals(DashBoard.class.getName(), nextStarted().getComponent().getClassName());
        JsonArray sent = server.store().snapshot("activities").getAsJsonArray();
        assertEquals(1, sent.size());
        // The resent entry carries the English and Hindi type titles, as an activity sent when it
        // is saved does.
        assertEquals("SMC meeting", data(sent, 0).get("SchActivity_Title").getAsString());
        assertEquals("एसएमसी बैठक", data(sent, 0).get("SchActivity_HTitle").getAsString());
        assertEquals("Head office", data(sent, 0).get("SchActivity_Venue").getAsString());
        assertEquals("Head office", local(true).get(0).getSchActivity_Venue());
        List<School_new> unsent = local(false);
        assertEquals(1, unsent.size());
        assertEquals("Hall", unsent.get(0).getSchActivity_Venue());
    }

    /** Nothing in the app starts SMC_Activity; started with the school the SMC school list hands on, it works. */
    @Test
    public void legacyHubSavesAnActivityAndListsItNotSentThenSent() throws Exception {
        DashBoard d = dashboard();
        click(d, R.id.cardView_SMC);
        tapFirst(follow(), R.id.rv_all_schools);
        // The intent the school list sends on to the image screen carries the chosen school; it is
        // reused with setClass for the legacy screens.
        Intent toSchool = nextStarted();
        Activity hub = start(SMC_Activity.class, toSchool.setClass(context(), SMC_Activity.class));
        click(hub, R.id.forextraactivityreport);
        assertEquals(View_Extra_Carriculuam_Activities.class.getName(), nextStarted().getComponent().getClassName());
        click(hub, R.id.forExtraCaricullumactivity);
        Activity details = follow();
        // The save on the details path happens offline, so the status list later shows it as not
        // yet sent.
        offline(true);
        click(details, R.id.saving_activities);
        save(follow(), 2, "Dance", "Hall", today, 1);
        click(details, R.id.buttonstatus_Report);
        ListView list = follow().findViewById(R.id.lv_activityData);
        // The list opened from the details screen shows the one activity just saved.
        assertEquals(1, list.getAdapter().getCount());

        offline(false);
        // Starting Details_Activity again, now online, is what sends the saved activity; the
        // server count rises to one.
        start(Details_Activity.class, toSchool.setClass(context(), Details_Activity.class));
        assertEquals(1, server.store().snapshot("activities").getAsJsonArray().size());
        Activity status = start(CarriculamActivityStatus.class, null);
        list = status.findViewById(R.id.lv_activityData);
        // The status screen lists unsent activities first, so it is empty after the send; choosing
        // the sent radio button shows the one entry.
        assertEquals(0, list.getAdapter().getCount());
        ((RadioButton) status.findViewById(R.id.rb_SentactivityData)).setChecked(true);
        assertEquals(1, list.getAdapter().getCount());
        // SMC_Report only opens with its filters: nothing fills its list (see the README)
        Spinner year = start(SMC_Report.class, null).findViewById(R.id.sp_year);
        // The year filter opens on the current year, given as a string.
        assertEquals(String.valueOf(today.get(Calendar.YEAR)), year.getSelectedItem());
    }

    /** The form, and so the save, shows only once a type is chosen; the camera needs a description; a save a photo. */
    @Test
    public void saveIsRefusedWithoutActivityTypeOrPhoto() throws Exception {
        Activity img = openActivityScreen(dashboard());
        // Before a type is chosen the save button is not shown; selecting position 1 and settling
        // shows it.
        assertFalse(img.findViewById(R.id.btn_savingimage).isShown());
        ((Spinner) img.findViewById(R.id.spin_activity)).setSelection(1);
        Settle.run();
        assertTrue(img.findViewById(R.id.btn_savingimage).isShown());

        // The camera app is registered first, so the refusal that follows is caused by the empty
        // description and not by a missing camera.
        cameraApp();
        click(img, R.id.btn_click_img);
        assertEquals(context().getString(R.string.fill_desc_first), ShadowToast.getTextOfLatestToast());
        // Every intent started for a result is drained, and none may be an image capture, so the
        // camera was never opened.
        for (ShadowActivity.IntentForResult asked; (asked = shadowOf(img).getNextStartedActivityForResult()) != null; ) {
            assertFalse(MediaStore.ACTION_IMAGE_CAPTURE.equals(asked.intent.getAction()));
        }
        type(img, R.id.et_description, "Sports day");
        type(img, R.id.et_Venue, "School ground");
        click(img, R.id.btn_savingimage);
        assertEquals(context().getString(R.string.pleasetakePhoto), ShadowToast.getTextOfLatestToast());
        // The refused save keeps the screen open and stores no row.
        assertFalse(img.isFinishing());
        assertEquals(0, local(false).size());
    }

    /** Types fetched by the screen itself (none stored before) still give the saved activity its title. */
    @Test
    public void typesFetchedByTheScreenGiveTheSavedActivityItsTitle() throws Exception {
        DashBoard d = dashboard();
        android.database.sqlite.SQLiteDatabase db = context().openOrCreateDatabase("MdmInspection.db", 0, null);
        // Clearing the stored type table makes the screen fetch the types itself.
        db.delete("tbl_Carriculum_Activity", null, null);
        click(d, R.id.cardView_SMC);
        tapFirst(follow(), R.id.rv_all_schools);
        Intent toImage = nextStarted();
        // kept by hand: the screen recreates itself once the types are stored
        org.robolectric.android.controller.ActivityController<ImageShowActivity> screen =
                Robolectric.buildActivity(ImageShowActivity.class, toImage).setup();
        // Lets the type fetch and the recreation of the screen finish before the form is filled.
        Settle.run();
        save(screen.get(), 2, "Song", "Hall", today, 1);

        JsonObject sent = data(server.store().snapshot("activities").getAsJsonArray(), 0);
        // Position 2 is saved under the title "Cultural programme" and its Hindi counterpart, both
        // from the fetched types.
        assertEquals("Cultural programme", sent.get("SchActivity_Title").getAsString());
        assertEquals("सांस्कृतिक कार्यक्रम", sent.get("SchActivity_HTitle").getAsString());
    }

    // ------------------------------------------------------------------------------------------ helpers

    /** Sports (2 photos) this month and an SMC meeting (1 photo) last month, saved online. */
    private void saveTwoActivities(DashBoard d) throws Exception {
        // Each save goes through the dashboard again, because a successful save leaves the
        // activity screen.
        save(openActivityScreen(d), 1, "Sports day", "School ground", today, 2);
        save(openActivityScreen(d), 3, "SMC meeting held", "Head office", lastMonth, 1);
    }

    /** Two SMC meetings saved offline this month, one photo each. */
    private void saveTwoOffline(DashBoard d, String firstVenue, String secondVenue) throws Exception {
        // Both saves run with no active network, and the network is restored before returning, so
        // callers continue online.
        offline(true);
        save(openActivityScreen(d), 3, "SMC meeting held", firstVenue, today, 1);
        save(openActivityScreen(d), 3, "Second meeting", secondVenue, today, 1);
        offline(false);
    }

    /** DashBoard's SMC card, the first school of the list: the activity screen. */
    private Activity openActivityScreen(DashBoard d) throws Exception {
        // Opens the SMC card's school list, taps its first school, and returns the screen that
        // opens from it.
        click(d, R.id.cardView_SMC);
        tapFirst(follow(), R.id.rv_all_schools);
        return follow();
    }

    /**
     * Fills and saves the activity form. type is a spinner position: 1 gives Sports, 2 Cultural
     * programme, 3 SMC meeting. photos is how many camera round trips are made before saving, and
     * the date is set through the picker dialog.
     */
    private void save(Activity img, int type, String description, String venue, Calendar date, int photos) throws Exception {
        ((Spinner) img.findViewById(R.id.spin_activity)).setSelection(type);
        // The form only appears after a type is selected, so the fields below can be filled only
        // after this settles.
        Settle.run();
        type(img, R.id.et_description, description);
        type(img, R.id.et_Venue, venue);
        click(img, R.id.et_date);
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // Calendar.MONTH is zero-based, as DatePickerDialog.updateDate expects, so it is passed
        // unchanged.
        picker.updateDate(date.get(Calendar.YEAR), date.get(Calendar.MONTH), date.get(Calendar.DAY_OF_MONTH));
        // The date field is set only when the dialog's positive button is pressed.
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        for (int i = 0; i < photos; i++) {
            takePhoto(img);
        }
        click(img, R.id.btn_savingimage);
    }

    /** The camera app writes a JPEG where the screen asked and answers OK. */
    private void takePhoto(Activity img) throws Exception {
        cameraApp();
        click(img, R.id.btn_click_img);
        // The screen asks for a capture with an output Uri in EXTRA_OUTPUT, and the fake camera
        // writes to that path.
        Intent asked = shadowOf(img).getNextStartedActivityForResult().intent;
        Uri out = asked.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        // An 80 by 60 RGB image is written as a real JPEG, so the file has a nonzero length for
        // the upload size check.
        ImageIO.write(new BufferedImage(80, 60, BufferedImage.TYPE_INT_RGB), "jpg", new File(out.getPath()));
        // RESULT_OK tells the screen the photo exists; Settle.run() then lets it record the photo
        // before the next capture.
        shadowOf(img).receiveResult(asked, Activity.RESULT_OK, new Intent());
        Settle.run();
    }

    /**
     * Robolectric's package manager resolves no camera by default; registering one for
     * ACTION_IMAGE_CAPTURE lets the screen find an app to start.
     */
    private static void cameraApp() {
        ResolveInfo camera = new ResolveInfo();
        camera.activityInfo = new ActivityInfo();
        camera.activityInfo.packageName = "camera.app";
        camera.activityInfo.name = "Camera";
        shadowOf(context().getPackageManager()).addResolveInfoForIntent(new Intent(MediaStore.ACTION_IMAGE_CAPTURE), camera);
    }

    /** DashBoard's SMC-report card, the given month; taps the first school and returns the row of its activities. */
    private View reportRow(DashBoard d, Calendar month, int row, int rows) throws Exception {
        // Opens the report card, chooses the month, taps the first school, and returns view number
        // row from the list of that school's activities after checking the list holds rows items.
        click(d, R.id.cardView_SMC_report);
        Activity report = follow();
        ((Spinner) report.findViewById(R.id.spin_year)).setSelection(today.get(Calendar.YEAR) - month.get(Calendar.YEAR));
        ((Spinner) report.findViewById(R.id.spin_month)).setSelection(month.get(Calendar.MONTH) + 1);
        Settle.run();
        tapFirst(report, R.id.rv_view_activity);
        RecyclerView list = laidOut(follow(), R.id.ll_for_recyclerView);
        assertEquals(rows, list.getAdapter().getItemCount());
        return list.getLayoutManager().findViewByPosition(row);
    }

    /**
     * Taps the first laid-out item of a RecyclerView and settles whatever the tap started.
     */
    private static void tapFirst(Activity a, int listId) {
        laidOut(a, listId).getLayoutManager().findViewByPosition(0).performClick();
        Settle.run();
    }

    /**
     * Without a measure and layout pass the layout manager creates no item views, and
     * findViewByPosition would return null; the 1000 by 4000 area leaves room for several rows.
     */
    private static RecyclerView laidOut(Activity a, int listId) {
        RecyclerView list = a.findViewById(listId);
        list.measure(0, 0);
        list.layout(0, 0, 1000, 4000);
        return list;
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    private static JsonObject data(JsonArray activities, int i) {
        // Each sent entry wraps its activity fields in a "Data" object.
        return activities.get(i).getAsJsonObject().getAsJsonObject("Data");
    }

    /** The stored activities that are sent (all flags "true") or not sent (all "false"). */
    private static List<School_new> local(boolean sent) {
        DataSources ds = new DataSources(context());
        ds.open();
        List<School_new> list = sent ? ds.getAllActivityDetailsDatasendsToServer() : ds.getAllActivityDetailsDatasendsNotToServer();
        ds.close();
        return list;
    }

    private static String day(Calendar c) {
        // Formats the date as two-digit day, two-digit month and four-digit year separated by
        // slashes, with English digits, as the app shows and sends it.
        return new SimpleDateFormat("dd/MM/yyyy", Locale.ENGLISH).format(c.getTime());
    }

    /**
     * Going offline saves the current network and sets none; going back online restores the saved
     * one. offline(false) without an earlier offline(true) sets null, so calls must pair in that
     * order.
     */
    private void offline(boolean off) {
        ConnectivityManager cm = (ConnectivityManager) context().getSystemService(Context.CONNECTIVITY_SERVICE);
        if (off) {
            network = cm.getActiveNetworkInfo();
        }
        shadowOf(cm).setActiveNetworkInfo(off ? null : network);
    }
}
