/*
 * Robolectric tests that drive the KGBV screens the way a user would: open the dashboard's KGBV
 * tab, pick a school, pick a location, fill the inspection parts, then save, sync or open reports.
 * Every test starts from AppTest's dashboard() or login(), moves between screens with follow() and
 * nextStarted(), and checks results through DataSources, raw SQL on SqliteHelper, toasts, dialogs
 * and the server store. The helpers depend on call order: kgbvTab must come before any KGBV card
 * is clicked, pickLocation before btn_Inspection, and drainStarted before a click whose started
 * intent is read. Helpers address views by child index, so any change to the layouts also changes
 * these tests.
 */
package com.quanetro.prerna_inspection.jobs;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.location.Address;
import android.location.Geocoder;
import android.location.LocationManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.quanetro.prerna_inspection.AppTest;
import com.quanetro.prerna_inspection.CameraX.CCameraActivity;
import com.quanetro.prerna_inspection.DashBoard;
import com.quanetro.prerna_inspection.InspectionKGBV_Work.Activities.KGBV_SelectSchoolDetailsActivity;
import com.quanetro.prerna_inspection.InspectionKGBV_Work.Entity.Tbl_KGBVInspAnswerPhotos;
import com.quanetro.prerna_inspection.InspectionKGBV_Work.Entity.tbl_KGBVInspectionSheet;
import com.quanetro.prerna_inspection.InspectionKGBV_Work.Fragments.PartEightFragment;
import com.quanetro.prerna_inspection.InspectionKGBV_Work.Fragments.PartNineFragment;
import com.quanetro.prerna_inspection.InspectionKGBV_Work.Fragments.PartOneFragment;
import com.quanetro.prerna_inspection.InspectionKGBV_Work.Fragments.PartThreeFragment;
import com.quanetro.prerna_inspection.InspectionKGBV_Work.Fragments.PartTwoFragment;
import com.quanetro.prerna_inspection.InspectionKGBV_Work.KGBV_Report.KGBV_School_Report;
import com.quanetro.prerna_inspection.InspectionKGBV_Work.KGBV_Report.ShowImageReportActivity;
import com.quanetro.prerna_inspection.R;
import com.quanetro.prerna_inspection.Settle;
import com.quanetro.prerna_inspection.datasources.DataSources;
import com.quanetro.prerna_inspection.sqlitehelper.SqliteHelper;

import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.lang.reflect.Field;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The KGBV inspection, its sync, question master and reports from DashBoard's KGBV tab, with the two KGBV schools of district 101: Khera inspected, Rampur closed. */
@Config(shadows = KgbvJobsTest.KheraGeocoder.class)
public class KgbvJobsTest extends AppTest {
    /**
     * Row 0 of the KGBV school list is this school: every details(db, 0) inspection is saved with
     * this id.
     */
    private static final String KHERA = "01010203011";
    /**
     * Row 1 of the school list, which closeRampur reaches through details(db, 1).
     */
    private static final String RAMPUR = "01010203021";
    /**
     * Computed once when the class loads. It is compared with the downloaded sheet's AddedOn, the
     * report's date and the answers' IsSyncDate.
     */
    private static final String TODAY = new SimpleDateFormat("dd/MM/yyyy", Locale.ENGLISH).format(new Date());

    /** The device's geocoder: every point is on Khera Road. */
    @Implements(Geocoder.class)
    public static class KheraGeocoder {
        /**
         * Ignores the coordinates and maxResults, so any picked fix gives the single address that
         * the screen turns into "Khera Road\nKhera".
         */
        @Implementation
        protected List<Address> getFromLocation(double latitude, double longitude, int maxResults) {
            Address address = new Address(Locale.ENGLISH);
            address.setAddressLine(0, "Khera Road");
            address.setLocality("Khera");
            return Collections.singletonList(address);
        }
    }

    /**
     * Goes from part one to part nine, steps back to part eight and forward again, then saves the
     * inspection and checks each table the save fills.
     */
    @Test
    public void inspectionThroughNinePartsIsSavedWithAnswersAndPhoto() throws Exception {
        FragmentActivity insp = startInspection(dashboard(), 0);
        toPartNine(insp);
        // btn_previous on part nine has to show part eight, and next() then returns to part nine
        // before save() answers it.
        click(part(insp).findViewById(R.id.btn_previous));
        assertTrue(fragment(insp) instanceof PartEightFragment);
        next(part(insp));
        save(insp);
        // The save ends by starting DashBoard.
        assertEquals(DashBoard.class.getName(), nextStarted().getComponent().getClassName());

        tbl_KGBVInspectionSheet sheet = onlySheet();
        assertEquals(KHERA, sheet.getKGBVInspSheet_SchoolId());
        assertEquals("0", sheet.getKGBVInspSheet_IsSchoolClosed());
        assertEquals("false", sheet.getIsSync());
        assertEquals("Khera Road\nKhera", sheet.getKGBVInspSheet_SchoolLocation());
        // This is the school's first sheet, so the month-wise attempts column reads 1.
        assertEquals("1", sql("select KGBV_MonthWiseAttempts from tbl_KGBVInspectionSheet"));
        DataSources ds = open();
        String id = sheet.getKGBVInspSheet_Id();
        // Nine staff rows, one per row that fillPartOne fills, and seven enrollment rows, one per
        // class that fillPartTwo fills.
        assertEquals(9, ds.getDataTbl_KGBVInspStaffAttendanceSection1BySheetId(id).size());
        assertEquals(7, ds.getTbl_KGBVInspEnrollmentSection2BySheetId(id).size());
        // The question counts of sections 3 to 9 are added up, for example 5 + 4 + ... across the
        // seven sections, and compared with the number of answer rows.
        int questions = 0;
        for (int section = 3; section <= 9; section++) {
            questions += ds.getKGBVQuestionMasterById("" + section).size();
        }
        // every section from 3 to 9 is asked once
        assertEquals(questions, ds.getDataListTbl_KGBVInspAnswerMasterBySheetId(id).size());
        List<Tbl_KGBVInspAnswerPhotos> photos = ds.getDataListKGBV_InspectionPhotosBySheetId(id);
        ds.close();
        // toPartNine always photographs the first question of part 3, and that is the only photo
        // in this run.
        assertEquals(1, photos.size());
        assertEquals("1", photos.get(0).getKGBVInspPhoto_QuestionId());
        // The stored path has to point at a file that exists on disk, not only at a name.
        assertTrue(new File(photos.get(0).getKGBVInspPhoto_FilePath()).isFile());
    }

    /** The photos of parts 3 and 6 to 9 keep the picked fix as their latitude and longitude. */
    @Test
    public void photosOfEachPartKeepTheirPosition() throws Exception {
        FragmentActivity insp = startInspection(dashboard(), 0);
        // Parts 6, 7 and 8 are passed in ascending order, as the binarySearch in toPartNine
        // requires. Together with the fixed part 3 photo and the part 9 photo below, this gives 5
        // photos.
        toPartNine(insp, 6, 7, 8);
        answerAll(part(insp));
        takePhoto(insp, radioGroups(part(insp)).get(0));
        save(insp);

        DataSources ds = open();
        List<Tbl_KGBVInspAnswerPhotos> photos = ds.getDataListKGBV_InspectionPhotosBySheetId(onlySheet().getKGBVInspSheet_Id());
        ds.close();
        assertEquals(5, photos.size());
        for (Tbl_KGBVInspAnswerPhotos photo : photos) {
            // pickLocation sets 26.85 and 80.95. Each photo row has to carry those two values
            // unchanged.
            assertEquals("26.85 80.95", photo.getKGBVInspPhoto_Latt() + " " + photo.getKGBVInspPhoto_Long());
        }
    }

    /** A photo taken for a Yes answer goes with it when the answer is changed to No. */
    @Test
    public void photoOfAnAnswerChangedToNoIsNotSaved() throws Exception {
        FragmentActivity insp = startInspection(dashboard(), 0);
        fillPartOne(part(insp), "Sunita");
        next(part(insp));
        fillPartTwo(part(insp));
        next(part(insp));
        answerAll(part(insp));
        RadioGroup first = radioGroups(part(insp)).get(0);
        takePhoto(insp, first);
        // Child 1 of a question's group is No. The test selects it after the photo was taken under
        // Yes.
        click(first.getChildAt(1));
        ((EditText) ((ViewGroup) first.getParent().getParent()).getChildAt(3)).setText("No water filter");
        next(part(insp));
        // Parts 4 to 8 are answered Yes with no photos, so the Yes-then-No question is the only
        // one that had a photo.
        for (int p = 4; p <= 8; p++) {
            answerAll(part(insp));
            next(part(insp));
        }
        save(insp);

        DataSources ds = open();
        List<Tbl_KGBVInspAnswerPhotos> photos = ds.getDataListKGBV_InspectionPhotosBySheetId(onlySheet().getKGBVInspSheet_Id());
        ds.close();
        // No photo rows remain, which shows that the photo went with the changed answer.
        assertEquals(0, photos.size());
    }

    @Test
    public void closedSchoolNeedsReasonPhotoAndLocation() throws Exception {
        // closeRampur only reaches the save after it has checked each refusal toast.
        closeRampur(dashboard());
        tbl_KGBVInspectionSheet sheet = onlySheet();
        assertEquals(RAMPUR, sheet.getKGBVInspSheet_SchoolId());
        assertEquals("1", sheet.getKGBVInspSheet_IsSchoolClosed());
        // Position 1 of the reason spinner is saved as this remark.
        assertEquals("Local Holiday", sheet.getKGBVInspSheet_SchoolClasedRemark());
        DataSources ds = open();
        List<Tbl_KGBVInspAnswerPhotos> photos = ds.getDataListKGBV_InspectionPhotosBySheetId(sheet.getKGBVInspSheet_Id());
        ds.close();
        // The close-school photo is stored among the answer photos under its own photo type.
        assertEquals("School Close", photos.get(0).getPhotoType());
    }

    @Test
    public void unsyncedSheetsAreSentFromTheKgbvTab() throws Exception {
        // Two unsynced sheets exist before the sync: Khera inspected and Rampur closed. The server
        // gets them in that order.
        inspectKheraAndCloseRampur();
        JsonArray sheets = (JsonArray) server.store().snapshot("kgbvSheets");
        assertEquals(2, sheets.size());
        JsonObject inspection = sheets.get(0).getAsJsonObject().getAsJsonObject("Data");
        assertEquals(KHERA, inspection.get("KGBVInspSheet_SchoolId").getAsString());
        assertEquals(9, inspection.getAsJsonArray("LstTbl_KGBVInspStaffAttendanceSection1").size());
        JsonObject photo = inspection.getAsJsonArray("LstTbl_KGBVInspAnswerPhotos").get(0).getAsJsonObject();
        // The sent photo path is the server URL of the uploaded file, not the phone's local path.
        // The name it is sent under must be present in the server's file store.
        assertTrue(photo.get("KGBVInspPhoto_FilePath").getAsString().startsWith("https://inspection.example/files/"));
        assertTrue(((JsonObject) server.store().snapshot("files")).has(photo.get("KGBVInspPhoto_Filename").getAsString()));
        List<tbl_KGBVInspectionSheet> local = sheets();
        // The local sheets are in the same order as the server's, and each one holds its server Id
        // after the sync.
        for (int i = 0; i < 2; i++) {
            assertEquals("true", local.get(i).getIsSync());
            assertEquals(sheets.get(i).getAsJsonObject().get("Id").getAsString(), local.get(i).getKGBVInspShet_ServerId());
        }
        // Answer rows are marked synced together with their sheets.
        assertEquals("0", sql("select count(*) from Tbl_KGBVInspAnswerMaster where IsSync = 'false'"));
    }

    @Test
    public void questionMasterIsDownloadedAgainFromTheMenu() throws Exception {
        DashBoard db = dashboard();
        DataSources ds = open();
        int questions = ds.getKGBVQuestionMasterById("9").size();
        // Deleting the whole question master lets the test show that the menu download fills it
        // again.
        ds.deleteTbl_KGBVInspQuestionMaster();
        ds.close();
        shadowOf(db).clickMenuItem(R.id.action_update_kgbv);
        Settle.run();
        ds = open();
        assertEquals(questions, ds.getKGBVQuestionMasterById("9").size());
        // The section master also comes down with the questions, nine sections in all.
        assertEquals(9, ds.getDataListTbl_KGBVInspSectionMaster().size());
        ds.close();
        // Checked last so that a section 9 left empty both before and after the download cannot
        // pass the count check.
        assertTrue(questions > 0);
    }

    @Test
    public void reportOfALocalSheetShowsAnswersAndPhoto() throws Exception {
        inspectKhera(dashboard());
        // After the save, the started activity is the DashBoard, and the report list is opened
        // from it.
        KGBV_School_Report report = (KGBV_School_Report) openReport((DashBoard) follow(), 0);
        DataSources ds = open();
        String question = ds.getKGBVQuestionMasterById("9").get(0).getKGBVInsp_QuestionTitle();
        ds.close();
        // The title row shows the question number in the form " 1 ." followed by the question
        // title from the question master.
        assertEquals(" 1 ." + question, firstQuestion(report, R.id.ll_part_nine_report, 0));
        // answerAll picked Yes, and the report shows it in Hindi.
        assertEquals("हाँ", firstQuestion(report, R.id.ll_part_three_report, 1));
        // This is part 4's remark, written by toPartNine when it answered No.
        assertEquals("Menu not followed", firstQuestion(report, R.id.ll_part_four_report, 3));
        // Child 2 of the first question's row in part three holds the photo thumbnails. Clicking
        // the first one opens the photo screen with a count of 1.
        ViewGroup photoStrip = (ViewGroup) ((ViewGroup) ((ViewGroup) report.findViewById(R.id.ll_part_three_report))
                .getChildAt(1)).getChildAt(2);
        click(photoStrip.getChildAt(0));
        ShowImageReportActivity photos = (ShowImageReportActivity) follow();
        assertEquals(context().getString(R.string.total_photo) + " : 1", ((TextView) photos.findViewById(R.id.tv_photo_count)).getText().toString());
    }

    @Test
    public void reportOfADownloadedSheetIsFetchedWithItsPhoto() throws Exception {
        // After the sync, logging in again through the switch-user screens makes the dashboard
        // download the two sent sheets.
        DashBoard db = inspectKheraAndCloseRampur();
        shadowOf(db).clickMenuItem(R.id.action_SwitchUser);
        Activity mobile = follow();
        type(mobile, R.id.ed_MobileNo, "9000000001");
        click(mobile, R.id.bt_Next);
        db = chooseDistrict(login(follow(), "9000000001", "1234"), 0);

        List<tbl_KGBVInspectionSheet> downloaded = sheets();
        assertEquals(2, downloaded.size());
        assertEquals(TODAY, downloaded.get(0).getKGBVInspSheet_AddedOn());
        // Row 1 is Rampur's closed sheet. It only shows a toast and starts nothing, so openReport
        // returns null.
        openReport(db, 1);
        assertToast(R.string.this_school_is_close);
        KGBV_School_Report report = (KGBV_School_Report) openReport(db, 0);
        assertEquals(TODAY, ((TextView) report.findViewById(R.id.tv_current_date)).getText().toString());
        assertEquals("Khera Road\nKhera", ((TextView) report.findViewById(R.id.tv_current_inspection_location)).getText().toString());
        assertEquals("Menu not followed", firstQuestion(report, R.id.ll_part_four_report, 3));
        // Answers of a downloaded sheet carry today's sync date.
        assertTrue(sql("select IsSyncDate from Tbl_KGBVInspAnswerMaster").startsWith(TODAY));
        // the photo comes through com.downloader into the report folder, and the row then points at it
        String path = null;
        // The download runs off the main thread. The loop checks up to 50 times, 100 ms apart
        // (about 5 seconds), and settles the looper each time until PhotoPath stops starting with
        // "http".
        for (int i = 0; i < 50 && (path == null || path.startsWith("http")); i++) {
            Thread.sleep(100);
            Settle.run();
            path = sql("select PhotoPath from KGBV_InspectionPhotos");
        }
        assertTrue(path, new File(path).isFile());
    }

    @Test
    public void schoolsAreFoundByUdiseCodeAndSwipeRefreshBringsAllBack() throws Exception {
        DashBoard db = dashboard();
        kgbvTab(db);
        click(db, R.id.CV_KGBV_Inspection);
        Activity select = follow();
        RecyclerView list = select.findViewById(R.id.RV_ChooseSchool);
        // Both KGBV schools of the district are listed before any search.
        assertEquals(2, list.getAdapter().getItemCount());
        click(select, R.id.iv_search);
        // A search with an empty code field is refused with a toast.
        assertToast(R.string.fill_udise_code);
        type(select, R.id.u_dias_code_mobile_no_search, "09010203099");
        click(select, R.id.iv_search);
        // A code that matches no school leaves both rows in the list.
        assertEquals(2, list.getAdapter().getItemCount());
        type(select, R.id.u_dias_code_mobile_no_search, "09010203021");
        click(select, R.id.iv_search);
        // A matching code narrows the list to that school, which is shown as rural.
        assertEquals(1, list.getAdapter().getItemCount());
        assertEquals(select.getString(R.string.rural), ((TextView) row(list, 0).findViewById(R.id.tv_townBlock)).getText().toString());

        SwipeRefreshLayout swipe = select.findViewById(R.id.swip_refresh_layout);
        // The refresh listener is read from the private field, because setRefreshing alone does
        // not call it.
        Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(swipe)).onRefresh();
        Settle.run();
        // A refresh brings back the full list and clears the search text.
        assertEquals(2, list.getAdapter().getItemCount());
        assertEquals("", ((EditText) select.findViewById(R.id.u_dias_code_mobile_no_search)).getText().toString());
    }

    @Test
    public void inspectionNeedsGpsAndAPickedLocation() throws Exception {
        Activity details = details(dashboard(), 0);
        // Clears the earlier started intents, so nextStarted only sees what the clicks below
        // start.
        drainStarted();
        click(details, R.id.btn_Inspection);
        // With no location picked, the click starts nothing.
        assertNull(nextStarted());
        pickLocation(details);
        // With a location picked but the GPS provider off, the screen still starts nothing and
        // shows the GPS alert instead.
        shadowOf((LocationManager) details.getSystemService(Context.LOCATION_SERVICE))
                .setProviderEnabled(LocationManager.GPS_PROVIDER, false);
        click(details, R.id.btn_Inspection);
        assertNull(nextStarted());
        AlertDialog gps = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(gps.isShowing());
        assertTrue(shadowOf(gps).getMessage().toString().startsWith("GPS is disabled"));
    }

    @Test
    public void partsRefuseARequiredAnswerLeftEmpty() throws Exception {
        FragmentActivity insp = startInspection(dashboard(), 0);
        // An empty absentee name has to keep part one on screen and put an error on that cell.
        fillPartOne(part(insp), "");
        next(part(insp));
        assertTrue(fragment(insp) instanceof PartOneFragment);
        EditText absent = (EditText) cell(part(insp).findViewById(R.id.ll_Main_Part_One), 1, 4, 0);
        assertNotNull(absent.getError());
        absent.setText("Sunita");
        next(part(insp));

        fillPartTwo(part(insp));
        // Class 7's second count in part two is cleared so that part two refuses to move on.
        EditText present = (EditText) cell(part(insp).findViewById(R.id.ll_main_PartTwo), 7, 2, 1);
        present.setText("");
        next(part(insp));
        assertTrue(fragment(insp) instanceof PartTwoFragment);
        assertNotNull(present.getError());
        present.setText("28");
        next(part(insp));

        answerAll(part(insp));
        List<RadioGroup> questions = radioGroups(part(insp));
        RadioGroup last = questions.get(questions.size() - 1);
        // Unanswering only the last question of part 3 is enough to keep part 3 on screen.
        last.clearCheck();
        next(part(insp));
        assertTrue(fragment(insp) instanceof PartThreeFragment);
        last.getChildAt(1).performClick();
        next(part(insp));
        for (int p = 4; p <= 8; p++) {
            answerAll(part(insp));
            next(part(insp));
        }
        assertTrue(fragment(insp) instanceof PartNineFragment);
        // Part nine is left unanswered. With the dialog record reset, the missing confirmation
        // dialog shows that part nine refused too.
        ShadowDialog.reset();
        next(part(insp));
        assertNull(ShadowDialog.getLatestDialog());
    }

    @Test
    public void fourOpenInspectionsInAMonthLockTheSchool() throws Exception {
        DashBoard db = dashboard();
        // Three open sheets and one closed visit this month still leave the inspect button
        // visible, so closed visits do not count toward the limit.
        for (String closed : new String[]{"0", "0", "0", "1"}) {
            earlierSheet(closed);
        }
        Activity details = details(db, 0);
        assertEquals(View.VISIBLE, details.findViewById(R.id.btn_Inspection).getVisibility());
        // A fourth open sheet hides the button and shows the already-inspected text.
        earlierSheet("0");
        details = details(db, 0);
        assertEquals(View.GONE, details.findViewById(R.id.btn_Inspection).getVisibility());
        assertEquals(View.VISIBLE, details.findViewById(R.id.tv_alreadyInspected).getVisibility());
    }

    // ------------------------------------------------------------------------------------------------ helpers

    /** A sheet of Khera made this month by an earlier inspection (open) or visit (closed). */
    private static void earlierSheet(String closed) {
        // Only the school, date, closed flag and sync flag are set. The rows go straight into the
        // database through DataSources, not through the screens.
        tbl_KGBVInspectionSheet sheet = new tbl_KGBVInspectionSheet();
        sheet.setKGBVInspSheet_SchoolId(KHERA);
        sheet.setKGBVInspSheet_InspectionDate(TODAY);
        sheet.setKGBVInspSheet_IsSchoolClosed(closed);
        sheet.setIsSync("true");
        DataSources ds = open();
        ds.mInsertKGBVInspection(sheet);
        ds.close();
    }

    private DashBoard inspectKheraAndCloseRampur() throws Exception {
        // Each save starts a DashBoard, and the next step goes through the one that follow()
        // returns.
        inspectKhera(dashboard());
        closeRampur((DashBoard) follow());
        DashBoard db = (DashBoard) follow();
        kgbvTab(db);
        TextView warning = ShadowDialog.getLatestDialog().findViewById(R.id.tv_warning);
        // The warning shown when the tab opens counts the two unsynced sheets.
        assertTrue(warning.getText().toString().contains(" 2 "));
        // The dialog's sync button sends both sheets, and the success toast confirms the send.
        click(ShadowDialog.getLatestDialog().findViewById(R.id.btn_sync));
        assertToast(R.string.data_save_successfully_on_server);
        return db;
    }

    private static void inspectKhera(DashBoard db) throws Exception {
        FragmentActivity insp = startInspection(db, 0);
        toPartNine(insp);
        save(insp);
    }

    /** Rampur, the second school, closed for a local holiday; each thing missing is refused first. */
    private static void closeRampur(DashBoard db) throws Exception {
        Activity details = details(db, 1);
        ((CheckBox) details.findViewById(R.id.ch_isOpen)).setChecked(false);
        click(details, R.id.btn_Inspection_SchoolClose);
        assertToast(R.string.please_select_reason);
        ((Spinner) details.findViewById(R.id.spin_Reason)).setSelection(1);
        Settle.run();
        click(details, R.id.btn_Inspection_SchoolClose);
        assertToast(R.string.please_click_photo);
        // Clears the queue so that the next started intent is the camera request.
        drainStarted();
        click(details, R.id.im_camera);
        Intent camera = nextStarted();
        assertEquals("android.media.action.IMAGE_CAPTURE", camera.getAction());
        // The system camera result carries its thumbnail bitmap in the "data" extra.
        Intent thumbnail = new Intent().putExtra("data", Bitmap.createBitmap(120, 160, Bitmap.Config.ARGB_8888));
        shadowOf(details).receiveResult(camera, Activity.RESULT_OK, thumbnail);
        click(details, R.id.btn_Inspection_SchoolClose);
        // Even with a reason and a photo, the close is refused until a location is picked.
        assertToast(R.string.please_pick_current_location);
        pickLocation(details);
        click(details, R.id.btn_Inspection_SchoolClose);
        assertToast(R.string.saved_successfully);
    }

    /** DashBoard's KGBV tab. */
    private static void kgbvTab(DashBoard db) {
        TabLayout tabs = db.findViewById(R.id.tab_layout);
        // Tab 0 is selected first so that selecting tab 1 is a change. Reselecting a tab that is
        // already selected would not load the KGBV tab again.
        tabs.getTabAt(0).select();
        tabs.getTabAt(1).select();
        Settle.run();
    }

    /** The KGBV tab, its inspection card and the school of the given row: the school's details screen. */
    private static Activity details(DashBoard db, int row) throws Exception {
        kgbvTab(db);
        click(db, R.id.CV_KGBV_Inspection);
        Activity select = follow();
        // The row's card view is the element that takes the click.
        click(row(select.findViewById(R.id.RV_ChooseSchool), row).findViewById(R.id.cv_for_row));
        return follow();
    }

    /** The details of the school of the given row, its location picked, and the inspection started. */
    private static FragmentActivity startInspection(DashBoard db, int row) throws Exception {
        Activity details = details(db, row);
        pickLocation(details);
        // Starts the inspection screen, which holds the part fragments.
        click(details, R.id.btn_Inspection);
        return (FragmentActivity) follow();
    }

    /** The KGBV report card, and the sheet of the given row of the list. */
    private static Activity openReport(DashBoard db, int row) throws Exception {
        kgbvTab(db);
        click(db, R.id.CV_KGBV_Inspection_Report);
        Activity list = follow();
        drainStarted();
        // The row's main layout opens the report; the list screen itself is not left.
        click(row(list.findViewById(R.id.recycler_inspSchool), row).findViewById(R.id.ll_main_layout));
        Intent next = nextStarted();
        // The report is started from the captured intent. It is null when the click started
        // nothing, as for a closed school.
        return next == null ? null : start(KGBV_School_Report.class, next);
    }

    /** Forgets the activities started so far. */
    private static void drainStarted() {
        while (nextStarted() != null) {
            // nextStarted removes each intent it returns, so the loop ends once the queue is
            // empty.
            continue;
        }
    }

    private static View row(RecyclerView list, int row) {
        // The list is measured and laid out by hand so its rows are bound. Before layout,
        // findViewByPosition finds no row.
        list.measure(0, 0);
        list.layout(0, 0, 1000, 4000);
        return list.getLayoutManager().findViewByPosition(row);
    }

    /**
     * The location pick: Play services are not there under Robolectric, so the fix that the fused provider would
     * give is put where the screen keeps it, and the screen's own getAddress() turns it into the address text.
     */
    private static void pickLocation(Activity details) {
        // The fix is written into the screen's static fields, and getAddress then calls the
        // geocoder.
        KGBV_SelectSchoolDetailsActivity.latitude = 26.85;
        KGBV_SelectSchoolDetailsActivity.longitude = 80.95;
        ((KGBV_SelectSchoolDetailsActivity) details).getAddress();
        // Lets the address lookup post its text to the screen.
        Settle.run();
    }

    /** Parts 1 to 8 filled in, with a photo for the first question of part 3 and of the parts given; part 9 is
     * shown. */
    private static void toPartNine(FragmentActivity insp, int... photoParts) throws Exception {
        fillPartOne(part(insp), "Sunita");
        next(part(insp));
        fillPartTwo(part(insp));
        next(part(insp));
        for (int p = 3; p <= 8; p++) {
            answerAll(part(insp));
            RadioGroup first = radioGroups(part(insp)).get(0);
            // binarySearch needs photoParts in ascending order. With no arguments the array is
            // empty, so only part 3 gets a photo.
            if (p == 3 || Arrays.binarySearch(photoParts, p) >= 0) {
                takePhoto(insp, first);
            } else if (p == 4) {
                first.getChildAt(1).performClick();
                ((EditText) ((ViewGroup) first.getParent().getParent()).getChildAt(3)).setText("Menu not followed");
            }
            next(part(insp));
        }
        // After eight next() calls, part nine has to be the one shown.
        assertTrue(fragment(insp) instanceof PartNineFragment);
    }

    /** Part 9 answered, defects and suggestions written, saved and confirmed. */
    private static void save(FragmentActivity insp) {
        View nine = part(insp);
        answerAll(nine);
        ((EditText) nine.findViewById(R.id.et_InspectionDefect)).setText("Kitchen roof leaks");
        ((EditText) nine.findViewById(R.id.et_suggestion)).setText("Repair before the rains");
        // next() on part nine opens the confirmation dialog instead of moving to another part.
        next(nine);
        click(ShadowDialog.getLatestDialog().findViewById(R.id.btn_yes));
        assertToast(R.string.your_data_is_saved_successfully);
    }

    /** Two posts of each kind, all present, except one warden on leave, whose name is given (or not). */
    private static void fillPartOne(View part, String absentName) {
        ViewGroup rows = part.findViewById(R.id.ll_Main_Part_One);
        // Rows 1 to 9 are filled and child 0 is skipped. Row 1 gets 1 in column 3 where the others
        // get 2, and its column 4 takes the absentee name.
        for (int i = 1; i <= 9; i++) {
            ((EditText) cell(rows, i, 2, 0)).setText("2");
            ((EditText) cell(rows, i, 2, 1)).setText("2");
            ((EditText) cell(rows, i, 3, 0)).setText(i == 1 ? "1" : "2");
        }
        ((EditText) cell(rows, 1, 4, 0)).setText(absentName);
    }

    private static void fillPartTwo(View part) {
        ViewGroup classes = part.findViewById(R.id.ll_main_PartTwo);
        // Rows 1 to 7 each get 30 and 28 in the two fields of column 2.
        for (int i = 1; i <= 7; i++) {
            ((EditText) cell(classes, i, 2, 0)).setText("30");
            ((EditText) cell(classes, i, 2, 1)).setText("28");
        }
    }

    private static View cell(View rows, int row, int column, int field) {
        // Goes down three levels: the row, then the column inside the row, then the field inside
        // the column.
        return ((ViewGroup) ((ViewGroup) ((ViewGroup) rows).getChildAt(row)).getChildAt(column)).getChildAt(field);
    }

    /** Every question of the part answered Yes. */
    private static void answerAll(View part) {
        for (RadioGroup group : radioGroups(part)) {
            // Child 0 of each group is Yes.
            group.getChildAt(0).performClick();
        }
    }

    /** The Yes/No groups of the questions of a part, in order. */
    private static List<RadioGroup> radioGroups(View v) {
        // Collects the groups depth-first, so index 0 is the part's first question.
        List<RadioGroup> found = new ArrayList<>();
        if (v instanceof RadioGroup) {
            found.add((RadioGroup) v);
        } else if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                found.addAll(radioGroups(((ViewGroup) v).getChildAt(i)));
            }
        }
        return found;
    }

    /** The camera icon of a question answered Yes, and a shot with the in-app camera (mode 1, the stand-in). */
    private static void takePhoto(FragmentActivity insp, RadioGroup question) throws Exception {
        shadowOf(insp.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // The question card is the group's grandparent. Child 1 of its first child is the camera
        // icon.
        LinearLayout card = (LinearLayout) question.getParent().getParent();
        click(((ViewGroup) card.getChildAt(0)).getChildAt(1));
        Intent request = nextStarted();
        // The in-app camera activity is built from the captured request, and child 1 of its
        // content's first child takes the shot.
        CCameraActivity camera = start(CCameraActivity.class, request);
        click(((ViewGroup) ((ViewGroup) camera.findViewById(android.R.id.content)).getChildAt(0)).getChildAt(1));
        // The camera's result code and intent are handed back to the inspection screen as its
        // activity result.
        shadowOf(insp).receiveResult(request, shadowOf(camera).getResultCode(), shadowOf(camera).getResultIntent());
        Settle.run();
        // The card's child 2 has to hold exactly one thumbnail after the shot.
        assertEquals(1, ((ViewGroup) card.getChildAt(2)).getChildCount());
    }

    private static Fragment fragment(FragmentActivity insp) {
        // The part on screen is whichever fragment sits in ll_Parent_KGBV.
        return insp.getSupportFragmentManager().findFragmentById(R.id.ll_Parent_KGBV);
    }

    private static View part(FragmentActivity insp) {
        return fragment(insp).getView();
    }

    private static void next(View part) {
        click(part.findViewById(R.id.btn_next));
    }

    private static void click(View v) {
        v.performClick();
        // Runs the work the click posted, so the next line sees the result of the click.
        Settle.run();
    }

    private static void assertToast(int text) {
        assertEquals(context().getString(text), ShadowToast.getTextOfLatestToast());
    }

    /** A text of the first question of a part of the report: 0 the title row, 1 the answer, 3 the remark. */
    private static String firstQuestion(Activity report, int part, int child) {
        // Child 1 of a part's report layout is its first question. For index 0 the title text is
        // the first child of the title row.
        View view = ((ViewGroup) ((ViewGroup) report.findViewById(part)).getChildAt(1)).getChildAt(child);
        return ((TextView) (child == 0 ? ((ViewGroup) view).getChildAt(0) : view)).getText().toString();
    }

    private static DataSources open() {
        DataSources ds = new DataSources(context());
        ds.open();
        return ds;
    }

    private static List<tbl_KGBVInspectionSheet> sheets() {
        DataSources ds = open();
        List<tbl_KGBVInspectionSheet> sheets = ds.getAllTbl_KGBVInspection();
        ds.close();
        return sheets;
    }

    private static tbl_KGBVInspectionSheet onlySheet() {
        List<tbl_KGBVInspectionSheet> sheets = sheets();
        // Fails unless exactly one sheet exists, so each test that uses this starts from an empty
        // sheet table.
        assertEquals(1, sheets.size());
        return sheets.get(0);
    }

    /** The first column of the first row of a query on the app's database. */
    private static String sql(String query) {
        Cursor c = new SqliteHelper(context()).getReadableDatabase().rawQuery(query, null);
        try {
            // A query with no rows fails with the query as its message, instead of reading from an
            // empty cursor.
            assertTrue(query, c.moveToFirst());
            return c.getString(0);
        } finally {
            // The cursor is closed even when the assertion fails.
            c.close();
        }
    }
}
