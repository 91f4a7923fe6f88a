/*
 * Drives the MDM school inspection and the closed-school record from DashBoard under Robolectric,
 * then checks the rows, photos, staff and on-duty records in DataSources and, after a sync, the
 * server's inspections and files snapshots. Three shadows prepare the device: Play services report
 * available, the fused-location last fix is the GPS fix simulated on LocationManager, and the
 * geocoder shadow comes from KgbvJobsTest. start grants permissions, sets the fix, registers a
 * camera and clears FileProvider's cache before logging in and choosing a district. openSchool,
 * begin, sectionOne, sectionTwo, the counts and sectionThree then run in that order, with photo
 * answering each camera request. rows and photos read records back by their sync flag.
 */
package com.quanetro.prerna_inspection.jobs;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.location.Location;
import android.location.LocationManager;
import android.net.Uri;
import android.provider.MediaStore;
import android.util.Base64;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.RadioButton;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.core.content.FileProvider;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.location.LocationListener;
import com.google.android.gms.location.LocationRequest;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.quanetro.prerna_inspection.AppTest;
import com.quanetro.prerna_inspection.CameraX.CCameraActivity;
import com.quanetro.prerna_inspection.DashBoard;
import com.quanetro.prerna_inspection.Fragment.NonSyncedDataFragment;
import com.quanetro.prerna_inspection.InspectionNewWork.Fragments.SectionOneFragment;
import com.quanetro.prerna_inspection.InspectionNewWork.Fragments.SectionTwoFragment;
import com.quanetro.prerna_inspection.InspectionNewWork.SchoolInspectionQuestionNewActivity;
import com.quanetro.prerna_inspection.InspectionNewWork.tbl_RandomInspectionWithKayakalpnSSupervision;
import com.quanetro.prerna_inspection.InspectionNewWork.tbl_RandomInspectionWithKayakalpnSSupervisionPhotos;
import com.quanetro.prerna_inspection.R;
import com.quanetro.prerna_inspection.Settle;
import com.quanetro.prerna_inspection.School_Details_Activity;
import com.quanetro.prerna_inspection.datasources.DataSources;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.List;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The new-format MDM inspection, the closed school and their sync, from DashBoard on a device with Play
 * services, GPS on at a known place, a geocoder and a camera; the user has granted location and camera.
 */
@Config(shadows = {MdmInspectionJobsTest.DevicePlayServices.class, MdmInspectionJobsTest.DeviceFusedLocation.class,
        KgbvJobsTest.KheraGeocoder.class})
public class MdmInspectionJobsTest extends AppTest {

    // School names as they appear on the all-schools list; INSPECTED is the school inspected while
    // open and CLOSED the one recorded as closed.
    private static final String INSPECTED = "Primary School Khera Kalan";
    private static final String CLOSED = "Upper Primary School Sonpur";

    @Implements(GoogleApiAvailability.class)
    public static class DevicePlayServices {
        /**
         * Any availability check in these tests gets ConnectionResult.SUCCESS.
         */
        @Implementation
        protected int isGooglePlayServicesAvailable(Context context) {
            return ConnectionResult.SUCCESS;
        }
    }

    /** Play services' fused location: the device's last GPS fix. */
    @Implements(className = "com.google.android.gms.internal.location.zzau", isInAndroidSdk = false)
    public static class DeviceFusedLocation {
        @Implementation
        protected Location getLastLocation(GoogleApiClient client) {
            // Returns the last GPS fix that start simulated on LocationManager, so fused and
            // platform location agree at 26.85, 80.95.
            return ((LocationManager) context().getSystemService(Context.LOCATION_SERVICE)).getLastKnownLocation(LocationManager.GPS_PROVIDER);
        }

        @Implementation
        protected PendingResult<Status> requestLocationUpdates(GoogleApiClient client, LocationRequest request, LocationListener listener) {
            // Returns null and never calls the listener, so the only fused fix these tests see is
            // the last known one.
            return null;
        }
    }


    /** The inspector's DashBoard for the district of that row, once Play services have connected (DashBoard then
     * keeps the fix in AppLocation). */
    private static DashBoard start(int district) throws Exception {
        // Each test builds a fresh application, so permissions, the GPS fix, the camera and the
        // FileProvider cache are set up again on every start.
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        // This latitude is what saved rows carry as Lattitude ("26.85").
        fix.setLatitude(26.85);
        fix.setLongitude(80.95);
        shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE)).simulateLocation(fix);
        // Registers an activity for ACTION_IMAGE_CAPTURE so the system-camera intent resolves
        // under Robolectric.
        ResolveInfo camera = new ResolveInfo();
        camera.activityInfo = new ActivityInfo();
        camera.activityInfo.packageName = "com.android.camera";
        camera.activityInfo.name = "Camera";
        shadowOf(app.getPackageManager()).addResolveInfoForIntent(new Intent(MediaStore.ACTION_IMAGE_CAPTURE), camera);
        // FileProvider keeps the folders of the first test's app in a static cache; each test's app has its own.
        Field cache = FileProvider.class.getDeclaredField("sCache");
        // sCache is a private static field, so it is reached by reflection and cleared before the
        // app builds any content uri.
        cache.setAccessible(true);
        ((Map<?, ?>) cache.get(null)).clear();
        // district is the row chooseDistrict picks (0 or 1 here); onConnected is invoked directly,
        // with a null bundle, as the Play services client callback.
        DashBoard dash = chooseDistrict(login("9000000001", "1234"), district);
        dash.onConnected(null);
        return dash;
    }

    /** Total-schools card, then the school of that name on the list (rural, else urban). */
    private static School_Details_Activity openSchool(DashBoard dash, String name) throws Exception {
        // The total-schools card opens the all-schools list; follow() returns that list screen.
        click(dash, R.id.cardView_total_school);
        Activity all = follow();
        View row = rowNamed(all, name);
        // A null row means the name isn't on the rural list, so the urban radio is chosen and the
        // search runs again; a name on neither list leaves row null, and performClick throws.
        if (row == null) {
            click(all, R.id.rb_urban);
            row = rowNamed(all, name);
        }
        row.performClick();
        Settle.run();
        return (School_Details_Activity) follow();
    }

    private static View rowNamed(Activity all, String name) {
        RecyclerView list = all.findViewById(R.id.rv_all_schools);
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            // Each position is bound and compared by its tv_name text; the matching row is fetched
            // again because row() lays the list out anew each call.
            if (text(row(list, i), R.id.tv_name).equals(name)) {
                return row(list, i);
            }
        }
        return null;
    }

    private static View row(RecyclerView list, int position) {
        // Measuring and laying out in a fixed 1000 by 8000 box makes the layout manager bind rows;
        // findViewByPosition returns null for a row that isn't laid out in that height.
        list.measure(0, 0);
        list.layout(0, 0, 1000, 8000);
        return list.getLayoutManager().findViewByPosition(position);
    }

    /** Camera mode set in DashBoard's camera dialog. */
    private static void cameraMode(DashBoard dash, int radioId) {
        // The menu item opens the camera dialog, which is the latest shown; its radio is checked
        // before the dialog is dismissed.
        shadowOf(dash).clickMenuItem(R.id.action_changeCamera);
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((RadioButton) dialog.findViewById(radioId)).setChecked(true);
        dialog.dismiss();
    }

    /** Taps a camera button and answers the camera that opens as it would: CCameraActivity's shutter, or the system
     * camera writing a JPEG to EXTRA_OUTPUT, or its thumbnail in "data". */
    private static void photo(Activity host, int button) throws Exception {
        click(host, button);
        // The request is taken from the host's for-result list; if the same intent also heads the
        // application's started list, nextStarted() removes it so later assertNull(nextStarted())
        // calls stay exact.
        Intent request = shadowOf(host).getNextStartedActivityForResult().intent;
        if (request.filterEquals(shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity())) {
            nextStarted();
        }
        Intent result = new Intent();
        // The request decides the answer: an explicit CCameraActivity component means the in-app
        // camera, an EXTRA_OUTPUT uri means the full-size system camera, and anything else means
        // the thumbnail case.
        if (request.getComponent() != null && request.getComponent().getClassName().equals(CCameraActivity.class.getName())) {
            CCameraActivity camera = Robolectric.buildActivity(CCameraActivity.class, request).setup().get();
            ((ViewGroup) ((ViewGroup) camera.findViewById(android.R.id.content)).getChildAt(0)).getChildAt(1).performClick();
            result = shadowOf(camera).getResultIntent();
        } else if (request.hasExtra(MediaStore.EXTRA_OUTPUT)) {
            // The provider's own mapping gives the file (this JVM can't open the provider's file descriptors).
            Uri uri = request.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
            // getPathStrategy and getFileForUri aren't public in FileProvider; together they turn
            // the content uri back into the file the app asked the camera to write.
            Method paths = FileProvider.class.getDeclaredMethod("getPathStrategy", Context.class, String.class);
            paths.setAccessible(true);
            Object strategy = paths.invoke(null, host, uri.getAuthority());
            Method toFile = strategy.getClass().getDeclaredMethod("getFileForUri", Uri.class);
            toFile.setAccessible(true);
            try (OutputStream out = new FileOutputStream((File) toFile.invoke(strategy, uri))) {
                // A 1280 by 960 bitmap compressed as JPEG at quality 90 gives a non-empty file,
                // which the tests later check with length() > 0.
                Bitmap.createBitmap(1280, 960, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
            }
        } else {
            // In thumbnail mode the result carries a 160 by 120 bitmap in the data extra, as the
            // system camera does without EXTRA_OUTPUT.
            result.putExtra("data", Bitmap.createBitmap(160, 120, Bitmap.Config.ARGB_8888));
        }
        // RESULT_OK with the built intent reaches the host's onActivityResult; Settle.run() then
        // lets what that posts run.
        shadowOf(host).receiveResult(request, Activity.RESULT_OK, result);
        Settle.run();
    }

    /** Types each text into the field before it: id, text, id, text... */
    private static void fill(Activity a, Object... fields) {
        // Steps by two: fields[i] must be an Integer view id and fields[i + 1] its String text.
        // For example fill(a, idA, "5000", idB, "3000") types two fields; an odd count throws
        // ArrayIndexOutOfBoundsException and a swapped pair a ClassCastException.
        for (int i = 0; i < fields.length; i += 2) {
            type(a, (Integer) fields[i], (String) fields[i + 1]);
        }
    }

    private static void select(Activity a, int spinner, int position) {
        ((Spinner) a.findViewById(spinner)).setSelection(position);
    }

    private static void check(Activity a, int... ids) {
        // Each id must name a RadioButton; setChecked(true) unchecks the others in its group, as a
        // tap would.
        for (int id : ids) {
            ((RadioButton) a.findViewById(id)).setChecked(true);
        }
    }

    /** Picks the location on the school's screen and starts the inspection. */
    private static FragmentActivity begin(School_Details_Activity details) throws Exception {
        // The location is picked before the inspection button; follow() returns the inspection
        // screen that button starts.
        click(details, R.id.rlPickLocation);
        click(details, R.id.forinspection2);
        return (FragmentActivity) follow();
    }

    /** Section one answered, with the kitchen shed photo (camera mode 1, the default). */
    private static void sectionOne(FragmentActivity inspection) throws Exception {
        // One radio per question of section one, mostly option 1; question 13 is left out of this
        // list.
        check(inspection, R.id.RB_question_1_option_1, R.id.RB_question_2_1_option_1, R.id.RB_question_2_2_option_1,
                R.id.RB_question_2_3_option_2, R.id.RB_question_2_4_option_1, R.id.RB_question_2_5_option_1,
                R.id.RB_question_3_option_1, R.id.RB_question_4_option_1, R.id.RB_question_5_option_1,
                R.id.RB_question_6_option_1, R.id.RB_question_7_option_1, R.id.RB_question_8_option_1,
                R.id.RB_question_9_option_1, R.id.RB_question_10_option_1, R.id.RB_question_11_option_1,
                R.id.RB_question_12_option_1, R.id.RB_question_14_option_1, R.id.rb_9_7_option_1, R.id.rb_9_7_1_option_1);
        fill(inspection, R.id.et_first_year_total_RS, "5000", R.id.et_first_year_invest_RS, "3000",
                R.id.et_second_year_total_RS, "6000", R.id.et_second_year_invest_RS, "2500");
        // No cameraMode call precedes this photo, so it is taken in the camera mode DashBoard
        // already has.
        photo(inspection, R.id.in_for_pic_for_how_many_sed);
        // btn_next moves from section one to section two.
        click(inspection, R.id.btn_next);
    }

    /** Section two but its student counts: answers, stipend month, photos in camera modes 2 and 3. */
    private static void sectionTwo(DashBoard dash, FragmentActivity inspection) throws Exception {
        check(inspection, R.id.RB_question_1_option_1, R.id.RB_question_2_option_1, R.id.RB_question_3_option_1,
                R.id.RB_question_4_option_1, R.id.RB_question_5_option_2, R.id.rb_3_3_option_1, R.id.rb_9_5_option_1,
                R.id.RB_question_10_option_1, R.id.RB_question_11_option_1);
        // Three day counts (95, 98, 90) fill section two's attendance fields.
        fill(inspection, R.id.et_first_day, "95", R.id.et_second_day, "98", R.id.et_Third_day, "90");
        select(inspection, R.id.spin_for_cook_sipend_month, 1);
        // Camera modes are changed through DashBoard's menu while the inspection stays in front;
        // each photo uses the mode set just before it.
        cameraMode(dash, R.id.rb_camera2);
        photo(inspection, R.id.in_for_pic_for_ttl_registered);
        cameraMode(dash, R.id.rb_camera3);
        photo(inspection, R.id.in_for_pic_for_ttl_having_mdm);
    }

    /** Section three: of the two teachers one present, one absent on leave CL-55; one teacher on government duty;
     * students; questions 3-12; its three photos in modes 1, 2 and 3; Save and Yes. */
    private static void sectionThree(DashBoard dash, FragmentActivity inspection) throws Exception {
        // One principal counted and one sahayak teacher absent give the staff list two rows, and
        // one teacher on government duty gives one duty card.
        fill(inspection, R.id.ed_PrincipalCount, "1", R.id.ed_SahayakTeacherCount, "0", R.id.ed_shikshaMitraCount, "0",
                R.id.ed_AbsentPrincipalCount, "0", R.id.ed_ShayakTeacherAbsentCount, "1", R.id.ed_ShikshamitaAbsentCount, "0",
                R.id.ed_absentTeacherOnTraining, "0", R.id.et_teacher_on_govt_duty, "1");
        // The first duty card's children 1 and 2 are the two text fields filled with the order
        // number and the duty.
        ViewGroup card = (ViewGroup) ((ViewGroup) inspection.findViewById(R.id.ll_for_teacherOnDuty)).getChildAt(0);
        ((TextView) card.getChildAt(1)).setText("L-17/2024");
        ((TextView) card.getChildAt(2)).setText("Election duty");
        check(inspection, R.id.RB_absent_application_yes);
        // Settle.run() comes before rv_staff_details is read, so its rows are in place when row 0
        // is marked present and row 1 absent with leave reference CL-55.
        Settle.run();
        RecyclerView staff = inspection.findViewById(R.id.rv_staff_details);
        ((RadioButton) row(staff, 0).findViewById(R.id.RB_Present)).setChecked(true);
        ((RadioButton) row(staff, 1).findViewById(R.id.RB_Absent)).setChecked(true);
        ((TextView) row(staff, 1).findViewById(R.id.et_AbsentPresentRemarks)).setText("CL-55");
        // Of 60 boys and 62 girls, 50 boys and 55 girls are present; the saved row keeps 50 as
        // SS_PresentMStudent.
        fill(inspection, R.id.ed_BoysCount, "60", R.id.ed_GirlsCount, "62", R.id.ed_PresentBoyCount, "50",
                R.id.ed_PresentGirlsCount, "55");
        check(inspection, R.id.RB_ques_3_yes, R.id.RB_ques_4_yes, R.id.RB_ques_4_1_yes, R.id.RB_ques_5_yes, R.id.RB_ques_6_no,
                R.id.RB_ques_7_yes, R.id.RB_ques_8_1_yes, R.id.RB_ques_8_2_yes, R.id.RB_ques_9_yes, R.id.RB_ques_10_no,
                R.id.RB_ques_10_2_yes, R.id.RB_ques_11_1_yes, R.id.RB_ques_11_2_no);
        select(inspection, R.id.spin_prerak_month, 4);
        select(inspection, R.id.spin_prerak_year, 2);
        // Three photos, one in each of modes 1, 2 and 3, so every camera path in photo is used in
        // section three.
        cameraMode(dash, R.id.rb_camera1);
        photo(inspection, R.id.in_for_pic_for_absent);
        cameraMode(dash, R.id.rb_camera2);
        photo(inspection, R.id.in_for_pic_for_present_student);
        cameraMode(dash, R.id.rb_camera3);
        photo(inspection, R.id.in_for_pic_for_selfie);
        // Save opens a confirmation dialog, and its btn_yes stores the inspection and returns to
        // DashBoard, which inspect reads with follow().
        click(inspection, R.id.btn_save);
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_yes).performClick();
        Settle.run();
    }

    /** The inspection of a school (its teachers fetched first), with the student counts typed into the given fields; returns
     * the DashBoard it ends on. */
    private static DashBoard inspect(DashBoard dash, String school, Object... counts) throws Exception {
        School_Details_Activity details = openSchool(dash, school);
        // tv_TeacherCount is clicked before begin, so the teachers that section three's staff rows
        // 0 and 1 need are on the device.
        click(details, R.id.tv_TeacherCount);
        FragmentActivity inspection = begin(details);
        sectionOne(inspection);
        sectionTwo(dash, inspection);
        // counts goes straight to fill, so it must be id and text pairs; they are typed after
        // sectionTwo and before btn_next leaves section two.
        fill(inspection, counts);
        click(inspection, R.id.btn_next);
        sectionThree(dash, inspection);
        return (DashBoard) follow();
    }

    private static DashBoard inspect(DashBoard dash) throws Exception {
        // A plain school: 120 registered for MDM and 100 having it.
        return inspect(dash, INSPECTED, R.id.ed_7_1_option1, "120", R.id.ed_7_2_option2, "100");
    }

    /** The CLOSED school recorded as closed: reason Other with a remark, one photo, location; returns the DashBoard. */
    private static DashBoard close(DashBoard dash) throws Exception {
        School_Details_Activity details = openSchool(dash, CLOSED);
        ((CheckBox) details.findViewById(R.id.ch_isOpen)).setChecked(false);
        select(details, R.id.spin_Reason, 3);
        type(details, R.id.ed_remark, "Flooded approach road");
        photo(details, R.id.im_camera);
        click(details, R.id.rlPickLocation);
        click(details, R.id.bt_Save);
        return (DashBoard) follow();
    }

    /** Inspections on the device by IsSynced, and photos by IsFileSynced ("false" or "true"). */
    private static List<tbl_RandomInspectionWithKayakalpnSSupervision> rows(String synced) {
        // Each read opens and closes its own DataSources, so the list shows what is stored at that
        // moment.
        DataSources ds = new DataSources(context());
        ds.open();
        List<tbl_RandomInspectionWithKayakalpnSSupervision> rows = ds.getAllFalsetbl_RandomInspectionWithKayakalpnSSupervision(synced);
        ds.close();
        return rows;
    }

    private static List<tbl_RandomInspectionWithKayakalpnSSupervisionPhotos> photos(String synced) {
        DataSources ds = new DataSources(context());
        ds.open();
        List<tbl_RandomInspectionWithKayakalpnSSupervisionPhotos> photos = ds.getAllPhotosFalsetbl_RandomInspectionWithKayakalpnSSupervision(synced);
        ds.close();
        return photos;
    }

    private static String text(Activity a, int id) {
        // Looks the id up under the activity's decor view, so any view in its window can be read.
        return text(a.getWindow().getDecorView(), id);
    }

    private static String text(View v, int id) {
        return ((TextView) v.findViewById(id)).getText().toString();
    }

    @Test
    public void inspectionIsSavedWithItsAnswersPhotosStaffAndDuty() throws Exception {
        // District row 0 holds both INSPECTED and CLOSED, and its inspected counter starts at 0.
        DashBoard dash = start(0);
        assertEquals("0", text(dash, R.id.tv_totalInspectCount));

        DashBoard after = inspect(dash);

        assertEquals("1", text(after, R.id.tv_totalInspectCount));
        // After the save DashBoard shows a dialog whose warning names the number of records
        // waiting, 1 here.
        assertTrue(text(ShadowDialog.getLatestDialog().getWindow().getDecorView(), R.id.tv_warning).contains(" 1 "));
        // The values read back are those typed or chosen in the sections: 120 registered, 50 boys
        // present, leave reference CL-55 from staff row 1, latitude from the simulated fix and an
        // address from the geocoder shadow.
        tbl_RandomInspectionWithKayakalpnSSupervision saved = rows("false").get(0);
        assertEquals("01010201011", saved.getSchool_Id());
        assertEquals("0", saved.getIsSchoolClose());
        assertEquals("no", saved.getKK_ToiletIsInUse_Girls());
        assertEquals("120", saved.getMDM_MDMRegisteredStudentsCount());
        assertEquals("no", saved.getMDM_IsWednesdayMilkDistribution());
        assertEquals("50", saved.getSS_PresentMStudent());
        assertEquals("CL-55", saved.getSS_LeaveReffrenceNo());
        assertEquals("26.85", saved.getLattitude());
        assertTrue(saved.getCurrentLocation().startsWith("Khera Road"));
        List<tbl_RandomInspectionWithKayakalpnSSupervisionPhotos> photos = photos("false");
        // Six photos: one from section one, two from section two and three from section three;
        // each links to the inspection through its Common_Id and points to a non-empty file.
        assertEquals(6, photos.size());
        for (tbl_RandomInspectionWithKayakalpnSSupervisionPhotos photo : photos) {
            assertEquals(saved.getCommon_Id(), photo.getRandomInspKKSS_Id());
            assertTrue(new File(photo.getPhotoPath()).length() > 0);
        }
        DataSources ds = new DataSources(context());
        ds.open();
        // The staff records and the single on-duty record are found by the inspection's Common_Id,
        // the same key the photos use.
        assertEquals("CL-55", ds.getDataListTbl_StaffDetailsByInspectionIdForServer(saved.getCommon_Id()).get(0).getLeave_Reff_No());
        assertEquals(1, ds.getDataListtbl_TeacherOnDutyByInspectionIdForServer(saved.getCommon_Id()).size());
        ds.close();
        // Not offered again this month.
        assertEquals(View.GONE, openSchool(after, INSPECTED).findViewById(R.id.forinspection2).getVisibility());
    }

    /** A "no" to the cook's stipend keeps the remark typed after the answer. */
    @Test
    public void stipendRemarkTypedAfterNoIsSaved() throws Exception {
        DashBoard dash = start(0);
        School_Details_Activity details = openSchool(dash, INSPECTED);
        click(details, R.id.tv_TeacherCount);
        FragmentActivity inspection = begin(details);
        sectionOne(inspection);
        sectionTwo(dash, inspection);
        // The no answer replaces the yes that sectionTwo chose; the remark is typed only after it,
        // and the counts follow so section two can be left.
        check(inspection, R.id.radio_3_3_option_2);
        fill(inspection, R.id.et_for_remarks_cookstipend, "Unpaid since March", R.id.ed_7_1_option1, "120",
                R.id.ed_7_2_option2, "100");
        click(inspection, R.id.btn_next);
        sectionThree(dash, inspection);

        String remark = rows("false").get(0).getMDM_IsStipnedToCookRemark();
        // The remark is stored Base64-encoded, and decoding it as UTF-8 gives back the typed text.
        assertEquals("Unpaid since March", new String(Base64.decode(remark, Base64.DEFAULT), "UTF-8"));
    }

    /** The having-MDM count typed before the registered count is kept, and the inspection goes on to be saved. */
    @Test
    public void havingCountTypedBeforeRegisteredCountIsSaved() throws Exception {
        // The pairs are swapped compared with inspect(dash): the having-MDM field ed_7_2 is typed
        // first, and each value must still land in its own column.
        inspect(start(0), INSPECTED, R.id.ed_7_2_option2, "100", R.id.ed_7_1_option1, "120");

        tbl_RandomInspectionWithKayakalpnSSupervision saved = rows("false").get(0);
        assertEquals("120", saved.getMDM_MDMRegisteredStudentsCount());
        assertEquals("100", saved.getMDM_StudentsHavingMDMCount());
    }

    @Test
    public void closedSchoolIsSavedUnsyncedWithReasonPhotoAndLocation() throws Exception {
        // Closing CLOSED counts toward the same inspected total as a full inspection, so the
        // counter goes from 0 to 1.
        DashBoard after = close(start(0));

        assertEquals("1", text(after, R.id.tv_totalInspectCount));
        tbl_RandomInspectionWithKayakalpnSSupervision saved = rows("false").get(0);
        // 01010202021 is CLOSED's school id; IsSchoolClose is "1" for a closed record and "0" for
        // an inspection.
        assertEquals("01010202021", saved.getSchool_Id());
        assertEquals("1", saved.getIsSchoolClose());
        assertEquals("3", saved.getReasonId());
        assertEquals("Other", saved.getReason_Name());
        // Remarks are read back in the Base64 form that the upload sends.
        assertEquals("Flooded approach road", new String(Base64.decode(saved.getRemark_InCaseOfSchoolClose(), Base64.DEFAULT), "UTF-8"));
        assertEquals("26.85", saved.getLattitude());
        assertTrue(saved.getCurrentLocation().startsWith("Khera Road"));
        List<tbl_RandomInspectionWithKayakalpnSSupervisionPhotos> photos = photos("false");
        // The closed-school photo is typed "School Close" and linked to the record through
        // Common_Id.
        assertEquals("School Close", photos.get(0).getPhotoType());
        assertEquals(saved.getCommon_Id(), photos.get(0).getRandomInspKKSS_Id());
    }

    /** The cross on the photo tile removes the photo; the photo retaken after it is the one saved. */
    @Test
    public void photoRetakenAfterTheCrossIsTheOneSaved() throws Exception {
        School_Details_Activity details = openSchool(start(0), CLOSED);
        ((CheckBox) details.findViewById(R.id.ch_isOpen)).setChecked(false);
        select(details, R.id.spin_Reason, 3);
        type(details, R.id.ed_remark, "Flooded approach road");
        photo(details, R.id.im_camera);
        ViewGroup tiles = details.findViewById(R.id.ll_forImage);
        ((ViewGroup) tiles.getChildAt(0)).getChildAt(1).performClick();

        photo(details, R.id.im_camera);
        // After the cross and the retake only one tile remains; with the first tile still there
        // the camera button would refuse a second photo.
        assertEquals(1, tiles.getChildCount());
        String retaken = ((TextView) ((ViewGroup) tiles.getChildAt(0)).getChildAt(2)).getText().toString();
        click(details, R.id.rlPickLocation);
        click(details, R.id.bt_Save);
        follow();

        List<tbl_RandomInspectionWithKayakalpnSSupervisionPhotos> photos = photos("false");
        assertEquals(1, photos.size());
        assertEquals(retaken, photos.get(0).getPhotoPath());
        assertTrue(new File(retaken).length() > 0);
    }

    /** The server holds every inspection with its photos whole, and the device's rows and photos are marked synced
     * with the server's ids. */
    private void assertAllSent(int inspections, int photoCount) {
        // Nothing may remain unsynced. For each inspection the server holds, the synced row with
        // the same Common_Id must carry the server's Id as RandomInspKKSS_Id. Each photo in
        // lstPhotos matched by FileName must carry that Id and have the same byte size on the
        // server as on the device. sent counts the matches, so a photo the server lacks, or two
        // local photos sharing a FileName, changes the total.
        assertEquals(0, rows("false").size() + photos("false").size());
        List<tbl_RandomInspectionWithKayakalpnSSupervision> synced = rows("true");
        List<tbl_RandomInspectionWithKayakalpnSSupervisionPhotos> syncedPhotos = photos("true");
        assertEquals(inspections, server.store().snapshot("inspections").getAsJsonArray().size());
        assertEquals(photoCount, syncedPhotos.size());
        JsonObject files = server.store().snapshot("files").getAsJsonObject();
        int sent = 0;
        for (JsonElement held : server.store().snapshot("inspections").getAsJsonArray()) {
            String id = held.getAsJsonObject().get("Id").getAsString();
            JsonObject data = held.getAsJsonObject().getAsJsonObject("Data");
            for (tbl_RandomInspectionWithKayakalpnSSupervision row : synced) {
                if (row.getCommon_Id().equals(data.get("Common_Id").getAsString())) {
                    assertEquals(id, row.getRandomInspKKSS_Id());
                }
            }
            for (JsonElement photo : data.getAsJsonArray("lstPhotos")) {
                String name = photo.getAsJsonObject().get("FileName").getAsString();
                for (tbl_RandomInspectionWithKayakalpnSSupervisionPhotos local : syncedPhotos) {
                    if (local.getFileName().equals(name)) {
                        assertEquals(id, local.getRandomInspKKSS_Id());
                        assertEquals(new File(local.getPhotoPath()).length(), files.getAsJsonObject(name).get("Size").getAsLong());
                        sent++;
                    }
                }
            }
        }
        assertEquals(photoCount, sent);
    }

    @Test
    public void bothSchoolsAreSentFromDashBoardsDialog() throws Exception {
        // Inspect, then close: two records and 6 + 1 = 7 photos wait for the sync.
        close(inspect(start(0)));
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(text(dialog.getWindow().getDecorView(), R.id.tv_warning).contains(" 2 "));

        dialog.findViewById(R.id.btn_sync).performClick();
        Settle.run();

        assertAllSent(2, 7);
        for (JsonElement held : server.store().snapshot("inspections").getAsJsonArray()) {
            JsonObject data = held.getAsJsonObject().getAsJsonObject("Data");
            // IsSchoolClose "0" marks the inspected school, which alone carries one staff entry
            // and one teacher on duty; the closed record has neither list or an empty one.
            boolean open = data.get("IsSchoolClose").getAsString().equals("0");
            assertEquals(open ? "01010201011" : "01010202021", data.get("School_Id").getAsString());
            assertEquals(open, data.has("lstStaffDetails") && data.getAsJsonArray("lstStaffDetails").size() == 1);
            assertEquals(open, data.has("lstTeachersOnDuty") && data.getAsJsonArray("lstTeachersOnDuty").size() == 1);
        }
    }

    @Test
    public void closedSchoolIsSentFromTheMenu() throws Exception {
        DashBoard dash = close(start(0));

        // The manual-sync menu item sends the one closed record and its photo.
        shadowOf(dash).clickMenuItem(R.id.action_manual_syncing);
        Settle.run();

        assertAllSent(1, 1);
    }

    @Test
    public void closedSchoolIsSentOnItsOwnFromTheUnsyncedList() throws Exception {
        // The total-inspection card, then the gramin count card, open a report whose
        // NonSyncedDataFragment lists blocks; the first block's own sync button sends just that
        // block.
        click(close(start(0)), R.id.cardView_total_inspection);
        click(follow(), R.id.cardView_gramin_count);
        FragmentActivity report = (FragmentActivity) follow();
        RecyclerView blocks = null;
        for (Fragment f : report.getSupportFragmentManager().getFragments()) {
            if (f instanceof NonSyncedDataFragment) {
                blocks = f.getView().findViewById(R.id.recyclerView_for_ward_block);
            }
        }

        row(blocks, 0).findViewById(R.id.ll_for_indivisual_sync).performClick();
        Settle.run();

        assertAllSent(1, 1);
        // After that sync the report screen finishes.
        assertTrue(report.isFinishing());
    }

    @Test
    public void missingAnswersPhotoOrRemarkAreRefused() throws Exception {
        DashBoard dash = start(0);
        School_Details_Activity details = openSchool(dash, CLOSED);
        ((CheckBox) details.findViewById(R.id.ch_isOpen)).setChecked(false);
        // Save checks in this order: reason, photo, location, then remark. Each missing item gives
        // its own toast, and the test supplies it before the next click.
        click(details, R.id.bt_Save);
        assertEquals("Select Reason", ShadowToast.getTextOfLatestToast());
        select(details, R.id.spin_Reason, 3);
        click(details, R.id.bt_Save);
        assertEquals("Click Photo", ShadowToast.getTextOfLatestToast());
        photo(details, R.id.im_camera);
        click(details, R.id.bt_Save);
        assertEquals(details.getString(R.string.GetCurrentLocation), ShadowToast.getTextOfLatestToast());
        click(details, R.id.rlPickLocation);
        click(details, R.id.bt_Save);
        assertEquals(details.getString(R.string.Remark_For_Close), ShadowToast.getTextOfLatestToast());
        // With one photo already taken, the camera button refuses another and starts no camera.
        click(details, R.id.im_camera);
        assertEquals("Can't click more than one photo", ShadowToast.getTextOfLatestToast());
        assertNull(nextStarted());

        // Section one stops at its first unanswered question, section two at an empty count.
        ((CheckBox) details.findViewById(R.id.ch_isOpen)).setChecked(true);
        // Checking ch_isOpen again switches the same screen to inspection; begin picks the
        // location and starts it.
        FragmentActivity inspection = begin(details);
        check(inspection, R.id.RB_question_1_option_1);
        // Only question 1 answered: section one stops at the next unanswered question with a toast
        // and doesn't advance.
        click(inspection, R.id.btn_next);
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("बालक का शौचालय"));
        sectionOne(inspection);
        sectionTwo(dash, inspection);
        // With only the registered count typed, btn_next keeps SectionTwoFragment in
        // ll_parent_New, puts R.string.empty on the having-MDM field and saves nothing.
        type(inspection, R.id.ed_7_1_option1, "120");
        click(inspection, R.id.btn_next);
        assertTrue(inspection.getSupportFragmentManager().findFragmentById(R.id.ll_parent_New) instanceof SectionTwoFragment);
        assertEquals(inspection.getString(R.string.empty), ((TextView) inspection.findViewById(R.id.ed_7_2_option2)).getError().toString());
        assertEquals(0, rows("false").size());
    }

    @Test
    public void gpsOffStopsTheStartOfAnInspection() throws Exception {
        School_Details_Activity details = openSchool(start(0), INSPECTED);
        LocationManager manager = (LocationManager) context().getSystemService(Context.LOCATION_SERVICE);
        // GPS is turned off after the school screen is open, so the inspection button shows the
        // enable-GPS alert instead of starting the inspection.
        shadowOf(manager).setProviderEnabled(LocationManager.GPS_PROVIDER, false);

        click(details, R.id.forinspection2);

        assertNull(nextStarted());
        AlertDialog alert = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("GPS is disabled in your device. Would you like to enable it?", shadowOf(alert).getMessage().toString());
        alert.dismiss();
        // With GPS on again, the same click starts SchoolInspectionQuestionNewActivity.
        shadowOf(manager).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        click(details, R.id.forinspection2);
        assertEquals(SchoolInspectionQuestionNewActivity.class.getName(), nextStarted().getComponent().getClassName());
    }

    /** Composite school (type 6): page two asks the split counts only, and each is saved in its own field. */
    @Test
    public void compositeSchoolCountsAreSavedInTheirOwnFields() throws Exception {
        // District row 1 holds the composite school; its page two has the four split fields, so
        // counts passes those ids and not ed_7_1 and ed_7_2.
        inspect(start(1), "Composite School Lal Bagh", R.id.ed_7_1_option1_composite_1_to_5, "70",
                R.id.ed_7_1_option1_composite_6_to_8, "50", R.id.ed_7_2_option2_composite_1_to_5, "60",
                R.id.ed_7_2_option2_composite_6_to_8, "40");

        tbl_RandomInspectionWithKayakalpnSSupervision saved = rows("false").get(0);
        assertEquals("01020102011", saved.getSchool_Id());
        assertEquals("70", saved.getMDM_MDMRegisteredStudentsCount1to5());
        assertEquals("50", saved.getMDM_MDMRegisteredStudentsCount6to8());
        assertEquals("60", saved.getMDM_StudentsHavingMDMCount1to5());
        assertEquals("40", saved.getMDM_StudentsHavingMDMCount6to8());
    }
}
