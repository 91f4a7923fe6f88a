package com.quanetro.prerna_inspection.jobs;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.pdf.PdfDocument;
import android.os.Environment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.quanetro.prerna_inspection.AppTest;
import com.quanetro.prerna_inspection.DashBoard;
import com.quanetro.prerna_inspection.Entity.Questionair_RandomInspection;
import com.quanetro.prerna_inspection.InspectionActivity;
import com.quanetro.prerna_inspection.InspectionNewWork.tbl_RandomInspectionWithKayakalpnSSupervision;
import com.quanetro.prerna_inspection.R;
import com.quanetro.prerna_inspection.Settle;
import com.quanetro.prerna_inspection.datasources.DataSources;
import com.quanetro.prerna_inspection.sqlitehelper.SqliteHelper;
import com.quanetro.prerna_inspection.webApi.CallWebApi;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.file.Files;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The old-format inspection and the inspection reports (new format, month-wise, old format). Input: inspections of a rural school (block Khera) and an urban one (town Amarpur Nagar Palika), one
 * sent and one not; the seed's district has one block and one town.
 */
@Config(shadows = InspectionReportJobsTest.ShadowPdfDocument.class)
public class InspectionReportJobsTest extends AppTest {
    private static final String KHERA_KALAN = "01010201011";
    private static final String SONPUR = "01010202021";
    private static final String STATION_ROAD = "01010101011";


    /**
     * Two schools inspected in the old format from School_Details_Activity, each with its photo; the form
     * refuses to save without the present students' photo. The dashboard's manual sync sends both, each with its
     * own photo, and the first is then shown in the old-format report from the local rows.
     */
    @Test
    public void oldFormatInspectionsAreSavedSentAndReported() throws Exception {
        DashBoard db = dashboard();
        useThumbnailCamera(db);
        InspectionActivity form = openOldFormat(db, 0);
        fillOldForm(form, "20");
        click(form, R.id.btn_save);
        assertTrue(ShadowToast.getTextOfLatestToast().contains("उपस्थित छात्रों की फोटो"));
        assertEquals(0, oldRows("false").size());
        takePhoto(form);
        click(form, R.id.btn_save);
        db = (DashBoard) follow();
        form = openOldFormat(db, 1);
        fillOldForm(form, "31");
        takePhoto(form);
        click(form, R.id.btn_save);
        db = (DashBoard) follow();
        assertEquals("2", text(db.findViewById(R.id.tv_totalInspectCount_new)));
        List<Questionair_RandomInspection> unsent = oldRows("false");
        assertEquals(KHERA_KALAN, unsent.get(0).getSchool_Id());
        assertEquals("010102", unsent.get(0).getBlock_Id());

        shadowOf(db).clickMenuItem(R.id.action_manual_syncing);
        Settle.run();
        assertEquals(2, oldRows("true").size());
        JsonArray sent = server.store().snapshot("inspections").getAsJsonArray();
        JsonObject files = server.store().snapshot("files").getAsJsonObject();
        assertEquals(2, sent.size());
        String[] photos = new String[2];
        for (int i = 0; i < 2; i++) {
            JsonObject data = sent.get(i).getAsJsonObject().getAsJsonObject("Data");
            JsonArray list = data.getAsJsonArray("list_tbl_RandomInspectionPhotos");
            assertEquals(1, list.size());
            photos[i] = list.get(0).getAsJsonObject().get("FileName").getAsString();
            assertTrue(files.has(photos[i]));
        }
        assertNotEquals(photos[0], photos[1]);

        Activity report = openOldReport(db, R.id.cardView_gramin_count);
        assertEquals("20", text(report.findViewById(R.id.ed_number_boys)));
    }

    /**
     * The old-format report from the server: an old-format inspection sent earlier from another phone comes down with the
     * dashboard; the town card has none; the report is fetched with GetInspectionDetail and its photo downloaded.
     */
    @Test
    public void oldFormatReportIsFetchedWithItsPhoto() throws Exception {
        Activity districts = login("9000000001", "1234");
        sentEarlier("Inspection", "\"InspectionId\":\"3\",\"School_Id\":\"" + SONPUR
                + "\",\"InspectionDate\":\"10/03/2021\",\"EnrolledMStudent\":\"44\"", "list_tbl_RandomInspectionPhotos", "old-phone_2.jpg");
        DashBoard db = chooseDistrict(districts, 0);
        assertEquals("1", text(db.findViewById(R.id.tv_totalInspectCount_new)));
        click(db, R.id.cardView_total_inspection_old);
        Activity counts = follow();
        assertEquals("0", text(counts.findViewById(R.id.tv_shahriCount)));
        click(counts, R.id.cardView_shahri_count);
        assertEquals("There is no school to inspect", ShadowToast.getTextOfLatestToast());

        Activity report = openOldReport(db, R.id.cardView_gramin_count);
        assertEquals("44", text(report.findViewById(R.id.ed_number_boys)));
        assertTrue(downloaded("old-phone_2.jpg"));
    }

    /**
     * The rural and urban counts, then per area the unsent and sent tabs with their block or town; the unsent
     * urban school's report comes from the local rows and has no photos; the sent rural school's report is fetched
     * with GetInspectionDetail, its photo downloaded, and its PDF written and offered to a viewer.
     */
    @Test
    public void newFormatReportsByTabTownAndBlock() throws Exception {
        Activity counts = twoNewFormatInspections();
        assertEquals("1", text(counts.findViewById(R.id.tv_graminCount)));
        assertEquals("1", text(counts.findViewById(R.id.tv_shahriCount)));

        click(counts, R.id.cardView_shahri_count);
        AppCompatActivity tabs = (AppCompatActivity) follow();
        assertEquals(View.VISIBLE, tab(tabs, 1).findViewById(R.id.tv_no_data).getVisibility());
        View town = row(tab(tabs, 0).findViewById(R.id.recyclerView_for_ward_block), 0);
        assertEquals("Amarpur Nagar Palika", text(town.findViewById(R.id.tv_town_name)));
        assertEquals("1", text(town.findViewById(R.id.tv_no_of_inspection)));
        assertEquals(View.VISIBLE, town.findViewById(R.id.ll_for_indivisual_sync).getVisibility());
        town.findViewById(R.id.cv_for_row).performClick();
        new SqliteHelper(context()).getWritableDatabase().execSQL("update tbl_all_School set SchoolAddress = null where SchoolCode = ?", new Object[]{STATION_ROAD});
        Activity report = schoolReport(follow(), 0);
        assertEquals("Primary School Station Road", text(report.findViewById(R.id.ed_vidyalaya)));
        assertEquals("N/A", text(report.findViewById(R.id.ed_vidyalaya_address)));
        assertEquals("नहीं", text(report.findViewById(R.id.tv_WaterAnswer)));
        assertEquals(0, ((ViewGroup) report.findViewById(R.id.ll_forImageAbsent)).getChildCount());

        click(counts, R.id.cardView_gramin_count);
        tabs = (AppCompatActivity) follow();
        assertEquals(View.VISIBLE, tab(tabs, 0).findViewById(R.id.tv_no_data).getVisibility());
        View block = row(tab(tabs, 1).findViewById(R.id.recyclerView_for_ward_block), 0);
        assertEquals("Khera", text(block.findViewById(R.id.tv_block_name)));
        assertEquals(View.GONE, block.findViewById(R.id.ll_for_indivisual_sync).getVisibility());
        block.findViewById(R.id.cv_for_row).performClick();
        // a phone without a memory card
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_REMOVED);
        report = schoolReport(follow(), 0);
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        assertEquals("15/03/2021", text(report.findViewById(R.id.ed_date_of_inspection)));
        assertEquals("हाँ", text(report.findViewById(R.id.tv_WaterAnswer)));
        assertTrue(downloaded("old-phone_1.jpg"));

        click(report, R.id.ll_for_download_pdf);
        Intent viewer = nextStarted();
        assertEquals(Intent.ACTION_VIEW, viewer.getAction());
        assertEquals("application/pdf", viewer.getType());
        assertEquals("content", viewer.getData().getScheme());
        File pdf = new File(Environment.getExternalStorageDirectory(), "Inspection_FilePDF/" + viewer.getData().getLastPathSegment());
        assertTrue(new String(Files.readAllBytes(pdf.toPath()), "US-ASCII").startsWith("%PDF-"));

        // after the server photo's tile comes the downloaded copy's, whose cross deletes it
        ViewGroup photos = report.findViewById(R.id.ll_forImageAbsent);
        assertEquals(2, photos.getChildCount());
        ((ViewGroup) photos.getChildAt(1)).getChildAt(2).performClick();
        assertEquals(1, photos.getChildCount());
        assertFalse(downloaded("old-phone_1.jpg"));
    }

    /** The month-wise report: all inspections at first, a month that has one, and an empty month showing the no-record view. */
    @Test
    public void monthWiseReport() throws Exception {
        Activity counts = twoNewFormatInspections();
        click(counts, R.id.card_view_monthly_report);
        Activity months = follow();
        RecyclerView list = months.findViewById(R.id.recyclerView_for_ward_block);
        assertEquals(2, list.getAdapter().getItemCount());
        ((Spinner) months.findViewById(R.id.spinner_year)).setSelection(2);
        ((Spinner) months.findViewById(R.id.spinner_month)).setSelection(3);
        Settle.run();
        assertEquals(1, list.getAdapter().getItemCount());
        assertEquals("Primary School Khera Kalan", text(row(list, 0).findViewById(R.id.tv_name)));
        Activity report = schoolReport(months, 0);
        assertEquals("हाँ", text(report.findViewById(R.id.tv_WaterAnswer)));

        ((Spinner) months.findViewById(R.id.spinner_month)).setSelection(4);
        Settle.run();
        assertEquals(View.GONE, list.getVisibility());
        assertEquals(View.VISIBLE, months.findViewById(R.id.ll_No_Record_Found).getVisibility());
    }

    /**
     * The two new-format inspections, then the dashboard's inspections card (AllInspectedSchool). The sent one
     * (rural, March 2021, with a photo) is stored on the stand-in server as the inspection screens and their sync leave it, and
     * comes down with the dashboard; the unsent one (urban, today, no photos) is the row the inspection screens leave.
     */
    private Activity twoNewFormatInspections() throws Exception {
        Activity districts = login("9000000001", "1234");
        sentEarlier("InspectionNewFormat", "\"Common_Id\":\"7\",\"School_Id\":\"" + KHERA_KALAN + "\",\"InspectionDate\":\"15/03/2021\","
                + "\"IsSchoolClose\":\"0\",\"Duration\":\"1800\",\"KK_DrinkingWater\":\"yes\"", "lstPhotos", "old-phone_1.jpg");
        DashBoard db = chooseDistrict(districts, 0);
        click(db, R.id.cardView_total_inspection_old);
        assertEquals("There is no school for report", ShadowToast.getTextOfLatestToast());

        tbl_RandomInspectionWithKayakalpnSSupervision unsent = new tbl_RandomInspectionWithKayakalpnSSupervision();
        unsent.setSchool_Id(STATION_ROAD);
        unsent.setDistrict_Id("101");
        unsent.setROrU("U");
        unsent.setTown_Id("010101");
        unsent.setInspectionDate(new SimpleDateFormat("dd/MM/yyyy", Locale.ENGLISH).format(new Date()));
        unsent.setInspectionDone("1");
        unsent.setIsSchoolClose("0");
        unsent.setDuration("2400");
        unsent.setKK_DrinkingWater("no");
        unsent.setIsSynced("false");
        DataSources ds = new DataSources(context());
        ds.open();
        unsent.setRandomInspKKSS_Id(String.valueOf(ds.getMaxCountForInpectionNew() + 1));
        ds.insert_RandomInspectionWithKayakalpnSSupervision(unsent);
        ds.close();

        click(db, R.id.cardView_total_inspection);
        return follow();
    }

    /**
     * An inspection of a school in block Khera that this user sent earlier from another phone, as the stand-in
     * server keeps it: its photo of the present students (the resumable upload) and its data with the given fields
     * (SaveInspectionList on the given route).
     */
    private static void sentEarlier(String route, String fields, String photoList, String photo) throws Exception {
        ByteArrayOutputStream jpeg = new ByteArrayOutputStream();
        Bitmap.createBitmap(60, 80, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, jpeg);
        HttpURLConnection upload = (HttpURLConnection) new URL("https://inspection.example/files/fileupload").openConnection();
        upload.setRequestMethod("POST");
        upload.setRequestProperty("FileName", photo);
        upload.setRequestProperty("FileFor", "Inspection");
        upload.setRequestProperty("UserName", "9000000001");
        upload.setRequestProperty("Available", String.valueOf(jpeg.size()));
        upload.setRequestProperty("Resume", "false");
        upload.setDoOutput(true);
        upload.getOutputStream().write(jpeg.toByteArray());
        assertEquals(200, upload.getResponseCode());
        String token = context().getSharedPreferences("DeviceID", 0).getString("AccessToken", "0");
        String inspection = "[{\"DeviceID\":\"old-phone\",\"District_Id\":\"101\",\"ROrU\":\"R\",\"Block_Id\":\"010102\","
                + "\"P02_AddedBy\":\"1001\",\"O12_AddedBy\":\"3\",\"InspectionDone\":\"1\"," + fields + ",\"" + photoList
                + "\":[{\"PhotoType\":\"Respective presence student\",\"FileName\":\"" + photo + "\",\"PhotoPath\":\"/sdcard/" + photo + "\"}]}]";
        Object reply = CallWebApi.callWebApiPostMethodwithModeToken(route, inspection, "mode=SaveInspectionList", token);
        assertTrue(String.valueOf(reply), String.valueOf(reply).contains("Success"));
    }

    private static String text(View view) {
        return ((TextView) view).getText().toString();
    }

    private static boolean downloaded(String photo) {
        return new File(context().getDir("ProfileImage", 0), photo).length() > 0;
    }

    private static List<Questionair_RandomInspection> oldRows(String synced) {
        DataSources ds = new DataSources(context());
        ds.open();
        List<Questionair_RandomInspection> list = ds.getListOfQuestionair_RandomInspection(synced);
        ds.close();
        return list;
    }

    /** The old-format card, an area card, the first block or town, its first school's report. */
    private static Activity openOldReport(DashBoard db, int areaCard) throws ClassNotFoundException {
        click(db, R.id.cardView_total_inspection_old);
        Activity counts = follow();
        click(counts, areaCard);
        Activity blocks = follow();
        row(blocks.findViewById(R.id.recyclerView_for_ward_block), 0).findViewById(R.id.cv_for_row).performClick();
        return schoolReport(follow(), 0);
    }

    /** "See report" on the given row of a school list. */
    private static Activity schoolReport(Activity schools, int position) throws ClassNotFoundException {
        row(schools.findViewById(R.id.recyclerView_for_ward_block), position).findViewById(R.id.tv_see_report).performClick();
        return follow();
    }

    private static View tab(AppCompatActivity tabs, int page) {
        return tabs.getSupportFragmentManager().getFragments().get(page).getView();
    }

    /** The laid-out row of a list. */
    private static View row(RecyclerView list, int position) {
        list.measure(0, 0);
        list.layout(0, 0, 1000, 4000);
        return list.getLayoutManager().findViewByPosition(position);
    }

    /** The dashboard menu's camera choice: the system camera's thumbnail (mode 3). */
    private static void useThumbnailCamera(DashBoard db) {
        shadowOf(db).clickMenuItem(R.id.action_changeCamera);
        ShadowDialog.getLatestDialog().findViewById(R.id.rb_camera3).performClick();
        ShadowDialog.getLatestDialog().dismiss();
    }

    /** Total schools card, the given row of the rural list, then the school's old-format button. */
    private static InspectionActivity openOldFormat(DashBoard db, int position) throws ClassNotFoundException {
        click(db, R.id.cardView_total_school);
        row(follow().findViewById(R.id.rv_all_schools), position).performClick();
        Settle.run();
        Activity details = follow();
        assertEquals(View.VISIBLE, details.findViewById(R.id.forinspection).getVisibility());
        click(details, R.id.forinspection);
        return (InspectionActivity) follow();
    }

    /** The counts (boys enrolled as given), the first answer of every question and the stipend month. */
    private static void fillOldForm(InspectionActivity form, String boys) {
        int[] ids = {R.id.ed_enrolled_boys, R.id.ed_enrolled_girls, R.id.ed_present_boys, R.id.ed_present_girls,
                R.id.ed_appointed_head_teacher, R.id.ed_appointed_teacher, R.id.ed_absent_head_teacher,
                R.id.ed_absent_teacher, R.id.ed_anudeshak_appointed_count, R.id.ed_anudeshak_absent_count,
                R.id.ed_shikshamitra_appointed_count, R.id.ed_shikshamitra_absent_count, R.id.ed_mdm_registered,
                R.id.ed_mdm_present};
        String[] values = {boys, "22", "15", "18", "1", "3", "0", "1", "1", "0", "1", "0", "40", "30"};
        for (int i = 0; i < ids.length; i++) {
            type(form, ids[i], values[i]);
        }
        answerFirst(form.findViewById(R.id.sv_inspection));
        ((Spinner) form.findViewById(R.id.spin_for_cook_sipend_month)).setSelection(3);
    }

    private static void answerFirst(View view) {
        if (view instanceof RadioGroup) {
            ((RadioGroup) view).getChildAt(0).performClick();
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                answerFirst(((ViewGroup) view).getChildAt(i));
            }
        }
    }

    /** The present students' photo, taken with the system camera's thumbnail. */
    private static void takePhoto(InspectionActivity form) {
        form.findViewById(R.id.im_photo_present_student).performClick();
        Intent camera = shadowOf(form).getNextStartedActivityForResult().intent;
        shadowOf(form).receiveResult(camera, Activity.RESULT_OK,
                new Intent().putExtra("data", Bitmap.createBitmap(60, 80, Bitmap.Config.ARGB_8888)));
        Settle.run();
    }

    /**
     * Stand-in for the platform's native PDF writer, which Robolectric does not have: pages are drawn on bitmaps
     * and the document is written as a bare PDF header with one comment line per page.
     */
    @Implements(PdfDocument.class)
    public static class ShadowPdfDocument {
        private int pages;

        @Implementation
        protected PdfDocument.Page startPage(PdfDocument.PageInfo info) {
            Canvas canvas = new Canvas(Bitmap.createBitmap(info.getPageWidth(), info.getPageHeight(), Bitmap.Config.ARGB_8888));
            return ReflectionHelpers.callConstructor(PdfDocument.Page.class, ClassParameter.from(Canvas.class, canvas),
                    ClassParameter.from(PdfDocument.PageInfo.class, info));
        }

        @Implementation
        protected void finishPage(PdfDocument.Page page) {
            pages++;
        }

        @Implementation
        protected void writeTo(OutputStream out) throws IOException {
            StringBuilder pdf = new StringBuilder("%PDF-1.4\n");
            for (int i = 1; i <= pages; i++) {
                pdf.append("% page ").append(i).append('\n');
            }
            out.write(pdf.append("%%EOF\n").toString().getBytes("US-ASCII"));
        }

        @Implementation
        protected void close() {
        }
    }
}
