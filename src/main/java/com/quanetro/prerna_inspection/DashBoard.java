/*
 * Runs the main screen of the inspection app. It reads school and inspection counts for the
 * district held in GlobleList.DistrictCode from the local database and shows them in two panels,
 * ll_Dashboard_First and ll_Dashboard_Second, which the user switches with a tab bar or a radio
 * group. When a local table is empty and a data connection exists, the inner AsyncTask classes
 * fill it from the web API. Each task makes its request in doInBackground. In onPostExecute, on
 * the main thread, it writes rows and refreshes the shared counters TotalCount, Inspectedcount and
 * Inspectedcount_Old and the views that show them. The activity also offers to upload unsynced
 * reports, handles the drawer and the options menu, and saves location fixes from a
 * GoogleApiClient connection into shared preferences.
 */
package com.quanetro.prerna_inspection;

import android.Manifest;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.location.Location;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.util.Base64;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;
import androidx.core.app.ActivityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.location.LocationListener;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationServices;
import com.google.android.material.navigation.NavigationView;
import com.google.android.material.tabs.TabLayout;
import com.squareup.picasso.Picasso;
import com.quanetro.prerna_inspection.Classes.AutoSync;
import com.quanetro.prerna_inspection.Entity.ActivityForCarriculumActivity;
import com.quanetro.prerna_inspection.Entity.School;
import com.quanetro.prerna_inspection.Entity.School_new;
import com.quanetro.prerna_inspection.Entity.UserProfile;
import com.quanetro.prerna_inspection.Entity.tbl_RandomInspectionDetails;
import com.quanetro.prerna_inspection.Helper.Imagehelpher;
import com.quanetro.prerna_inspection.InspectionKGBV_Work.Activities.KGBV_SelectSchoolActivity;
import com.quanetro.prerna_inspection.InspectionKGBV_Work.Entity.Tbl_KGBVInspAnswerMaster;
import com.quanetro.prerna_inspection.InspectionKGBV_Work.Entity.Tbl_KGBVInspAnswerPhotos;
import com.quanetro.prerna_inspection.InspectionKGBV_Work.Entity.Tbl_KGBVInspEnrollmentSection2;
import com.quanetro.prerna_inspection.InspectionKGBV_Work.Entity.Tbl_KGBVInspStaffAttendanceSection1;
import com.quanetro.prerna_inspection.InspectionKGBV_Work.Entity.tbl_KGBVInspectionSheet;
import com.quanetro.prerna_inspection.InspectionKGBV_Work.KGBV_Report.KGBV_InspSchoolActivity;
import com.quanetro.prerna_inspection.InspectionKGBV_Work.Threads.ThreadForGetPreviousKGBVInspection;
import com.quanetro.prerna_inspection.InspectionKGBV_Work.Threads.ThreadForGettingKGBV_Questions;
import com.quanetro.prerna_inspection.InspectionKGBV_Work.Threads.ThreadForGettingSchoolForKGBV;
import com.quanetro.prerna_inspection.InspectionKGBV_Work.Threads.ThreadForSavingKGBVInspectionAnswers;
import com.quanetro.prerna_inspection.InspectionNewWork.GlobleList;
import com.quanetro.prerna_inspection.KitchenGarden.KichenAndGardenDashboardActivity;
import com.quanetro.prerna_inspection.KitchenGarden.Thread.GetDataForSchool;
import com.quanetro.prerna_inspection.KitchenGarden.Threads.ThreadforGetPreviousInspectionForDC;
import com.quanetro.prerna_inspection.Registration_OTP_Login_Class.Entity.P02_Person;
import com.quanetro.prerna_inspection.Registration_OTP_Login_Class.Entity.User;
import com.quanetro.prerna_inspection.Registration_OTP_Login_Class.Login_Activity;
import com.quanetro.prerna_inspection.Registration_OTP_Login_Class.Thread.ThreadIsUpdateAvailable;
import com.quanetro.prerna_inspection.Registration_OTP_Login_Class.UserLoginWithMobileNo;
import com.quanetro.prerna_inspection.Thread.SyncingThreadForSchoolActivity;
import com.quanetro.prerna_inspection.Thread.ThreadForGettingActivityData;
import com.quanetro.prerna_inspection.datasources.DataSources;
import com.quanetro.prerna_inspection.utility.AndroidUtils;
import com.quanetro.prerna_inspection.utility.ResponseStatusCode;
import com.quanetro.prerna_inspection.webApi.CallWebApi;

import java.io.IOException;
import java.net.SocketException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;
import java.util.Timer;
import java.util.TimerTask;

import org.apache.http.client.ClientProtocolException;

public class DashBoard extends AppCompatActivity implements
        NavigationView.OnNavigationItemSelectedListener, GoogleApiClient.ConnectionCallbacks, GoogleApiClient.OnConnectionFailedListener, LocationListener {

    /**
     * Request code passed to getErrorDialog in checkPlayServices when Play services report an
     * error the user can resolve.
     */
    private static final int PLAY_SERVICES_RESOLUTION_REQUEST = 9000;
    /**
     * The fastest and the normal update interval are both 1000 * 5 = 5000 ms. So
     * startLocationUpdates asks for a fix about every five seconds and accepts none more often.
     */
    private static final long FASTEST_INTERVAL = 1000 * 5;
    private static final long UPDATE_INTERVAL = 1000 * 5;

    DrawerLayout drawer_layout;
    NavigationView navigationView;
    ActionBarDrawerToggle drawerToggle;
    private LocationRequest mLocationRequest;

    TextView tv_totalCount;
    TextView tv_totalInspectCount;
    TextView tv_totalInspectCount_new;

    TextView tv_District;
    TextView tv_no_of_school;
    TextView total_inspected_school;
    TextView for_welcomepersonname;
    TextView forpersonpost;
    TextView mobile2;
    private TextView forversion;

    Button btn_sync;
    Button btn_not_now;

    /**
     * Read from the launching intent's extras in onCreate. It stays "" when the activity starts
     * without extras, and becomes null if extras exist without that key.
     */
    String Inspection = "";
    List<School> lstSchool = new ArrayList<School>();
    Handler handler = new Handler();
    /**
     * Toggle used by the home button in onOptionsItemSelected. With 0 the next press opens the
     * drawer; with 1 it closes the drawers.
     */
    int Count = 0;
    /**
     * Count of inspected schools in the new-format table for the selected district. onCreate loads
     * it, and ThreadForInspectionData recomputes it after storing previous inspections. Both
     * report paths show it, and the new-format report card opens only when it is non-zero.
     */
    int Inspectedcount = 0;
    /**
     * The same count taken from the old-format table through getCountOfInspectedSchool. It is
     * shown in tv_totalInspectCount_new, and ThreadForInspectionData_OldInspection refreshes it
     * after a download.
     */
    int Inspectedcount_Old;
    int TotalInspected_School;
    /**
     * Number of schools stored locally for the selected district. ThreadForGettingCount compares
     * the server's total against it to decide whether to download the school lists again. Each
     * school-list task resets it from the database after inserting.
     */
    int TotalCount = 0;
    Bundle bundle;
    User user1 = new User();
    User SA05UserDetail;
    /**
     * Filled by ThreadForGettingCount from the server reply. Both report cards pass it as the
     * inspectedSchoolDetail extra, so it stays null until that task has parsed a reply.
     */
    School mSchool;
    String district_id;
    String districtName = "";
    /**
     * Unsynced KGBV report count. It is read again each time the second tab is selected and handed
     * to the upload dialog.
     */
    String CountForKGBVData = "";
    /**
     * Decimal strings of the local KGBV school list size and the stored inspection sheet count,
     * set once in onCreate. For example, 12 stored sheets give "12". The tab listener treats "" or
     * "0" here as not loaded and falls back to the static counts below.
     */
    private String Total_count_for_kgbv = "";
    private String Total_inspected_school = "";
    private String ForKGBVDashboard = "";
    private LinearLayout ll_Dashboard_Second;
    private LinearLayout ll_Dashboard_First;
    private RadioButton RB_MDM_Inspection;
    private RadioButton RB_KGBV_Inspection;
    private RadioGroup RG_MDM_or_KGBV_Dashboard;
    private CardView CV_KGBV_Inspection;
    private CardView CV_KGBV_Inspection_Report;
    private TextView tv_insp_school_report;
    private TextView tv_total_count_for_kgbv;
    private TextView tv_total_school_for;
    TabLayout tab_layout;
    /**
     * Static fallback counts that the tab listener shows when the instance strings are empty or
     * "0". A null value is shown there as "0".
     */
    public static String TotalCountForKGBV;
    public static String TotalCountForInptdKGBVSchool;
    private CardView cardView_total_school;
    private CardView cardView_total_inspection;
    private CardView cardViewforSupportivesupervision;
    private CardView cardView_SMC;
    private CardView cardView_SMC_report;
    private CardView cardView_total_inspection_old;
    /**
     * Static back-press counter. With 1 the next back press only warns; with 2 it finishes the
     * activity. A TimerTask resets it to 1 three seconds after each warning.
     */
    public static int backCounter = 1;
    private CardView cardView_kichen_gerden_report;
    /**
     * Request code for the location permission request. onRequestPermissionsResult handles only
     * this code.
     */
    private static final int ALL_PERMISSIONS_RESULT = 1011;
    /**
     * The location permissions that were not yet granted when onCreate ran.
     * onRequestPermissionsResult checks this same list again after the user answers.
     */
    private ArrayList<String> permissionsToRequest;
    Location location;
    private GoogleApiClient googleApiClient;
    WifiWatcher wifiWatcher;
    /**
     * Counts read from the two DC tables at the end of onCreate. When the user's designation id is
     * 6, a zero count starts a download of school data or of previous reports.
     */
    int SchoolCount = 0;
    int ReportCount = 0;

    TextView tv_warning, tv_alert;
    /**
     * Looked up twice in onCreate: once for the version fields and once for the version label in
     * the header.
     */
    PackageInfo packageInfo = null;
    private String version_name = "";
    /**
     * Version code from PackageInfo. While it is 0 the lookup did not succeed. The one-time KGBV
     * steps in onCreate run only when it is above 31.
     */
    private int Version_Code = 0;

    /**
     * Builds the dashboard in one long pass. The steps share the global district code and the
     * count fields. A count must be loaded before the view that shows it and before any task that
     * compares against it, so the order of these blocks matters.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dashboard);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        // Must follow setContentView, because every lookup searches the layout set there. The
        // listeners attached further down need these views to be non-null.
        findViewByIds();
        // Asks for camera permission at start-up when it is missing on API 23 and above. It uses
        // its own request code, separate from the location request made below.
        isStoragePermissionGranted();
        // DistrictCode from the extras is copied into the shared GlobleList.DistrictCode, which
        // every database query and server task below reads. Without extras, the earlier global
        // value stays in use.
        bundle = getIntent().getExtras();
        if (bundle != null) {
            Inspection = bundle.getString("Inspection");
            GlobleList.DistrictCode = bundle.getString("DistrictCode");
            ForKGBVDashboard = bundle.getString("ForKGBVDashboard");
        }
        // The permissions list is initialised where it is declared, so it already exists here.
        // permissionsToRequest keeps only the permissions not yet granted. The runtime request is
        // made only on API 23 and above, only when that list is non-empty, and uses
        // ALL_PERMISSIONS_RESULT as its code.
        permissions.add(Manifest.permission.ACCESS_FINE_LOCATION);
        permissions.add(Manifest.permission.ACCESS_COARSE_LOCATION);
        permissionsToRequest = permissionsToRequest(permissions);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (permissionsToRequest.size() > 0) {
                requestPermissions(permissionsToRequest.toArray(new String[permissionsToRequest.size()]), ALL_PERMISSIONS_RESULT);
            }
        }

        try {
            // The version name goes to the previous-KGBV-inspection task, and the version code
            // gates the one-time KGBV clean-up and question download further down.
            packageInfo = getPackageManager().getPackageInfo(getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        version_name = packageInfo.versionName;
        Version_Code = packageInfo.versionCode;
        // The update check runs only when a data connection is available. Offline it is skipped
        // silently, unlike the data fetches below, which show a toast.
        if (AndroidUtils.checkYourMobileDataConnection(this)) {
            new ThreadIsUpdateAvailable(this, getFragmentManager()).execute();
        }
        // Tab 0 shows the first panel with TotalCount and Inspectedcount. Tab 1 shows the KGBV
        // panel. Because tab 1 reads the unsynced KGBV count again on each selection, it can offer
        // the upload dialog every time the user switches to it.
        tab_layout.addOnTabSelectedListener(
                new TabLayout.OnTabSelectedListener() {
                    @Override
                    public void onTabSelected(TabLayout.Tab tab) {
                        // Puts back the first panel's counts, which the KGBV tab overwrote in the
                        // shared tv_totalCount and total_inspected_school views.
                        if (tab.getPosition() == 0) {
                            tab_layout.setSelectedTabIndicatorColor
                                    (getResources().getColor(R.color.colorPrimary));
                            tv_total_school_for.setText(getResources().getString(R.string.total_schools));
                            tv_totalCount.setText("" + TotalCount);
                            total_inspected_school.setText("" + Inspectedcount);
                            ll_Dashboard_First.setVisibility(View.VISIBLE);
                            ll_Dashboard_Second.setVisibility(View.GONE);
                        } else if (tab.getPosition() == 1) {
                            tab_layout.setSelectedTabIndicatorColor
                                    (getResources().getColor(R.color.colorPrimary));
                            tv_total_school_for.setText(getResources().getString(R.string.total_schools));
                            // Prefers the count loaded in onCreate; an empty or "0" string counts
                            // as not loaded. Example: with Total_count_for_kgbv "0" and
                            // TotalCountForKGBV null, both views show "0". With
                            // Total_count_for_kgbv "15", both show "15".
                            if (Total_count_for_kgbv != null && !Total_count_for_kgbv.equalsIgnoreCase("") && !Total_count_for_kgbv.equalsIgnoreCase("0")) {
                                tv_totalCount.setText(Total_count_for_kgbv);
                                tv_total_count_for_kgbv.setText(Total_count_for_kgbv);
                            } else {
                                tv_totalCount.setText(TotalCountForKGBV == null ? "0" : TotalCountForKGBV);
                                tv_total_count_for_kgbv.setText(TotalCountForKGBV == null ? "0" : TotalCountForKGBV);
                            }
                            // Same rule for the inspected count. Sheets saved after onCreate do
                            // not appear here until the activity is created again, because
                            // Total_inspected_school is not refreshed.
                            if (Total_inspected_school != null && !Total_inspected_school.equalsIgnoreCase("") && !Total_inspected_school.equalsIgnoreCase("0")) {
                                tv_insp_school_report.setText(Total_inspected_school);
                                total_inspected_school.setText(Total_inspected_school);
                            } else {
                                tv_insp_school_report.setText(TotalCountForInptdKGBVSchool == null ? "0" : TotalCountForInptdKGBVSchool);
                                total_inspected_school.setText(TotalCountForInptdKGBVSchool == null ? "0" : TotalCountForInptdKGBVSchool);
                            }
                            ll_Dashboard_First.setVisibility(View.GONE);
                            ll_Dashboard_Second.setVisibility(View.VISIBLE);
                            /*if KGBV School data is offline then offer to share it with the server*/
                            DataSources mdataSources = new DataSources(DashBoard.this);
                            // Reads the unsynced KGBV count fresh on each selection. A non-null,
                            // non-empty result goes to getDialogForSyncDataOnServerForKGBV, which
                            // itself shows nothing for "0".
                            mdataSources.open();
                            CountForKGBVData = mdataSources.getCountOfUnSyncedDataForKGBV();
                            mdataSources.close();
                            if (CountForKGBVData != null && !CountForKGBVData.equalsIgnoreCase("")) {
                                getDialogForSyncDataOnServerForKGBV(CountForKGBVData);
                            }
                        }

                    }

                    @Override
                    public void onTabUnselected(TabLayout.Tab tab) {

                    }

                    @Override
                    public void onTabReselected(TabLayout.Tab tab) {

                    }
                });
        DataSources mdataSources = new DataSources(this);
        mdataSources.open();
        mdataSources.getSA05Details();
        // When the district has no KGBV schools stored locally (null or empty list), they are
        // fetched with area type "R", and tv_total_count_for_kgbv is handed to that task. Offline,
        // only a toast appears.
        List<School> listOfKGBVSchools = mdataSources.getAllSchoolForKGBV(GlobleList.DistrictCode);
        if (listOfKGBVSchools == null || listOfKGBVSchools.size() <= 0) {
            if (AndroidUtils.checkYourMobileDataConnection(this)) {
                new ThreadForGettingSchoolForKGBV(DashBoard.this, "R", tv_total_count_for_kgbv, GlobleList.DistrictCode).execute();
            } else {
                Toast.makeText(this, getResources().getString(R.string.no_internet_connectivity), Toast.LENGTH_SHORT).show();
            }
        }
        if (Version_Code != 0) {
            if (Version_Code > 31) {
                // One-time clean-up keyed by the "Deleted" flag in the DeleteKGBV_Table
                // preferences. While the flag is not "1", the KGBV inspection sheet table is
                // emptied and the flag is then committed as "1", so later launches skip this.
                // clearSharedPreferences removes the flag, so the clean-up runs again after Switch
                // User.
                SharedPreferences sharedPreferences = getSharedPreferences("DeleteKGBV_Table", Context.MODE_PRIVATE);
                String IsDeleted = sharedPreferences.getString("Deleted", "0");
                if (IsDeleted != null && !IsDeleted.equalsIgnoreCase("1")) {
                    DataSources deleteDataSources = new DataSources(this);
                    deleteDataSources.open();
                    deleteDataSources.delete_Tbl_KGBVInspctionSheet();
                    deleteDataSources.close();
                    SharedPreferences sharedPreferences1 = getSharedPreferences("DeleteKGBV_Table", MODE_PRIVATE);
                    SharedPreferences.Editor editor = sharedPreferences1.edit();
                    editor.putString("Deleted", "1");
                    editor.commit();
                }
            }
        }
        // Read after the clean-up above. On the launch that empties the sheet table, the inspected
        // count is therefore 0, and the previous KGBV inspections are requested from the server
        // again.
        List<tbl_KGBVInspectionSheet> list_of_Inspected_KGBV = mdataSources.getAllTbl_KGBVInspection();
        Total_inspected_school = String.valueOf(list_of_Inspected_KGBV.size());
        Total_count_for_kgbv = String.valueOf(listOfKGBVSchools.size());
        mdataSources.close();
        // Only a zero count of stored sheets asks the server for earlier KGBV inspections, and
        // only when a connection exists.
        if (list_of_Inspected_KGBV != null && list_of_Inspected_KGBV.size() == 0) {
            if (AndroidUtils.checkYourMobileDataConnection(this)) {
                new ThreadForGetPreviousKGBVInspection(DashBoard.this, "R", version_name).execute();
            }
            AndroidUtils.checkYourMobileDataConnection(this);
        }

        mdataSources = new DataSources(this);
        mdataSources.open();
        mdataSources.getKGBVQuestionMasterById("0");
        if (Version_Code != 0) {
            if (Version_Code > 31) {
                // While the IsInserted flag in IsKGBVQuestionInserted is not "1", the KGBV
                // questions are downloaded on every connected launch. This method only reads the
                // flag. clearSharedPreferences removes it, so a newly logged-in user downloads the
                // questions again.
                SharedPreferences sharedPreferences = getSharedPreferences("IsKGBVQuestionInserted", Context.MODE_PRIVATE);

                String is_question_insert = sharedPreferences.getString("IsInserted", "0");

                if (is_question_insert != null && !is_question_insert.equalsIgnoreCase("1")) {
                    if (AndroidUtils.checkYourMobileDataConnection(this)) {
                        new ThreadForGettingKGBV_Questions(this).execute();
                    } else {
                        Toast.makeText(DashBoard.this, getResources().getString(R.string.no_internet_connectivity), Toast.LENGTH_SHORT).show();
                    }
                }
            }
        }
        mdataSources.close();
        // The client reports back through onConnected, onConnectionSuspended and
        // onConnectionFailed on this activity. Location is read and updates are started only from
        // onConnected.
        googleApiClient = new GoogleApiClient.Builder(this)
                .addApi(LocationServices.API)
                .addConnectionCallbacks(this)
                .addOnConnectionFailedListener(this)
                .build();
        if (googleApiClient != null) {
            googleApiClient.connect();
        }
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        // Home-as-up shows the navigation icon. Its presses reach onOptionsItemSelected as
        // android.R.id.home, where Count opens or closes the drawer.
        getSupportActionBar().setTitle(getResources().getString(R.string.dashboard_name));
        drawer_layout = (DrawerLayout) findViewById(R.id.drawer_layout);
        // The toggle draws the drawer icon in the action bar. syncState matches that icon to
        // whether the drawer is open right now.
        drawerToggle = new ActionBarDrawerToggle(this, drawer_layout, R.string.open, R.string.close);
        drawer_layout.setDrawerListener(drawerToggle);
        drawerToggle.syncState();
        navigationView = (NavigationView) findViewById(R.id.navigationView);
        Menu menu = navigationView.getMenu();
        menu.findItem(R.id.profile);
        menu.findItem(R.id.feedback);
        menu.findItem(R.id.logout);
        // Drawer item taps go to onNavigationItemSelected on this activity.
        navigationView.setNavigationItemSelectedListener(this);
        DataSources dsObj = new DataSources(this);
        dsObj.open();
        // user1 supplies the fallback district name and the profile photo path used below.
        user1 = dsObj.getSA05Details();
        dsObj.close();
        DataSources dsObj1 = new DataSources(this);
        dsObj1.open();
        // Inspectedcount_Old counts the old-format inspection table and Inspectedcount counts the
        // new-format one, both for the global district. Each field drives its own download and its
        // own card.
        Inspectedcount_Old = dsObj1.getCountOfInspectedSchool(GlobleList.DistrictCode);
        Inspectedcount = dsObj1.getCountOfInspectedSchoolNew(GlobleList.DistrictCode);

        districtName = dsObj1.getDistrictName(GlobleList.DistrictCode);
        // With an empty district code, the user details are loaded before counting. The count call
        // still receives that same district code.
        if (GlobleList.DistrictCode != null && !GlobleList.DistrictCode.equalsIgnoreCase("")) {
            TotalCount = dsObj1.getCountOfTotalSchool(GlobleList.DistrictCode);
        } else {
            dsObj1.getSA05Details();
            TotalCount = dsObj1.getCountOfTotalSchool(GlobleList.DistrictCode);
        }
        // The district name from the district table wins. The logged-in user's district name is
        // used only when that lookup is null or empty. If both are empty, the label keeps its
        // layout text.
        if (districtName == null || districtName.equalsIgnoreCase("")) {
            districtName = user1.getDistrict_Name();
        }
        if (districtName != null && !districtName.equalsIgnoreCase("")) {
            tv_District.setText(districtName);
        }
        dsObj1.close();
        // When no old-format inspections are stored locally, previous inspections for both urban
        // ("U") and rural ("R") areas are requested from the older Inspection endpoint. These run
        // as two separate tasks, each with its own progress dialog.
        if (Inspectedcount_Old == 0) {
            synchronized (this) {
                if (AndroidUtils.checkYourMobileDataConnection(this)) {
                    if (Inspectedcount_Old == 0) {
                        new ThreadForInspectionData_OldInspection(DashBoard.this, "GetPreviousInspection", "U", GlobleList.DistrictCode).execute();
                        new ThreadForInspectionData_OldInspection(DashBoard.this, "GetPreviousInspection", "R", GlobleList.DistrictCode).execute();
                    }
                } else {
                    Toast.makeText(DashBoard.this, getResources().getString(R.string.no_internet_connectivity), Toast.LENGTH_SHORT).show();
                }
            }
        }
        // Same rule for the new-format table, using the InspectionNewFormat endpoint. Inside the
        // same connected branch, the school activity data is checked as well.
        if (Inspectedcount == 0) {
            synchronized (this) {
                if (AndroidUtils.checkYourMobileDataConnection(this)) {
                    if (Inspectedcount == 0) {
                        new ThreadForInspectionData(DashBoard.this, "GetPreviousInspection", "U", GlobleList.DistrictCode).execute();
                        new ThreadForInspectionData(DashBoard.this, "GetPreviousInspection", "R", GlobleList.DistrictCode).execute();
                    }
                    // Getting data for activities from server
                    DataSources dataSources = new DataSources(DashBoard.this);
                    // Activity data is fetched only when the stored transfer-school list is empty
                    // or null. The empty if-branches leave existing local data as it is.
                    dataSources.open();
                    List<School_new> lstTransferSchoolData = dataSources.getTransferSchoolDetailsActualFileDataOffLine();
                    List<ActivityForCarriculumActivity> lstALLActivities = dataSources.getAllActivitiesForSchoolActivity();
                    dataSources.close();
                    if (lstTransferSchoolData != null && lstTransferSchoolData.size() > 0) {
                        // already all activity available
                    } else {
                        // get data from server
                        Calendar myCalendar = Calendar.getInstance();
                        // Calendar.MONTH counts from zero, so one is added. In March it returns 2,
                        // and the task receives the current year and month 3.
                        int year = myCalendar.get(Calendar.YEAR);
                        int month = myCalendar.get(Calendar.MONTH) + 1;
                        new ThreadForGettingActivityData(DashBoard.this, String.valueOf(year), month).execute();
                    }

                    if (lstALLActivities != null && lstALLActivities.size() > 0) {
                        // already all activity available
                    } else {
                        // School activities are synced only when none are stored locally.
                        if (AndroidUtils.checkYourMobileDataConnection(this)) {
                            // get data from server
                            new SyncingThreadForSchoolActivity(DashBoard.this).execute();
                        }
                    }
                }
            }
        }


        // Header views of the drawer. They are filled from the profile record and from the login
        // person and user details read below.
        TextView tv_userName = (TextView) navigationView.getHeaderView(0).findViewById(R.id.tv_userName);
        TextView tv_designation = (TextView) navigationView.getHeaderView(0).findViewById(R.id.tv_designation);
        ImageView Iv_userProfile = (ImageView) navigationView.getHeaderView(0).findViewById(R.id.Iv_userProfile);
        DataSources ds = new DataSources(this);
        ds.open();
        district_id = ds.getSA05Details().getDistrict_Id();
        // Any unsynced count other than the exact string "0" opens the upload dialog further down.
        String countUnSyncedData = ds.getCountOfUnSyncedDataNew();
        List<UserProfile> lstUserProfile = ds.getUserProfile1();
        if (lstUserProfile != null && lstUserProfile.size() > 0) {
            if (lstUserProfile.get(0).getPhotoPath() != null) {
                BitmapFactory.Options options = new BitmapFactory.Options();
                Bitmap bitmap = BitmapFactory.decodeFile(lstUserProfile.get(0).getPhotoPath(), options);
                if (bitmap != null) {
                    Iv_userProfile.setImageBitmap(Imagehelpher.getRoundedCornerBitmap(bitmap, 80));
                }
            }
        } else {
            if (user1.getPhotoPath() != null && !user1.getPhotoPath().equalsIgnoreCase("")) {
                if (user1.getPhotoPath().contains("https://")) {
                    Picasso.get()
                            .load(user1.getPhotoPath())
                            .into(Iv_userProfile);
                } else {
                    user1.getPhotoPath();
                }
            }
        }
        // The dialog shows the unsynced count inside a Hindi message. The sync button dismisses
        // the dialog and posts AutoSync to the main-thread handler, so the upload starts after the
        // click callback returns. Exceptions from the upload are only printed.
        if (!countUnSyncedData.equalsIgnoreCase("0")) {

            /*if App has unsynced data then get a dialog for sync data to server otherwise data on your mobile device remains unsync*/
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            View view = getLayoutInflater().inflate(R.layout.layout_for_dialog_of_unsynced_data, null);
            builder.setView(view);
            tv_warning = (TextView) view.findViewById(R.id.tv_warning);
            tv_alert = (TextView) view.findViewById(R.id.tv_alert);
            tv_alert.setText(getResources().getString(R.string.user_alert));
            tv_warning.setText("आपके पास " + countUnSyncedData + " रिपोर्ट का डाटासर्वर प् भेजा नहीं गया है| क्या आप सर्वर पर अभी भेजना चाहते हैं?");
            btn_sync = (Button) view.findViewById(R.id.btn_sync);
            btn_not_now = (Button) view.findViewById(R.id.btn_not_now);
            final AlertDialog dialog = builder.create();
            dialog.show();
            btn_sync.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    dialog.dismiss();
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            try {
                                new AutoSync().syncAllLocalDatatoServer(DashBoard.this, true);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    });
                }
            });
            btn_not_now.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    dialog.dismiss();
                }
            });
        }
        // The school list, the login person and the user details are read before ds.close, because
        // they use the connection opened above.
        lstSchool = ds.getSchoolData();
        P02_Person mLoginUser = ds.select_P02_Person();

        // SA05UserDetail feeds the header text and the designation checks for the kitchen-garden
        // card and the DC downloads.
        SA05UserDetail = ds.getSA05Details();

        ds.close();
        forversion = (TextView) findViewById(R.id.forversion);
        try {
            // A fresh PackageInfo lookup builds the version label. Any exception other than
            // NameNotFoundException leaves the label empty.
            packageInfo = this
                    .getPackageManager()
                    .getPackageInfo(
                            this.getPackageName(), 0);
            forversion.setText("संस्करण का नाम : "
                    + packageInfo.versionName);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        } catch (Exception e) {
            forversion.setText("");
        }

        // Initial values. The total and the new-format inspected count appear in the views of both
        // panels, while tv_totalInspectCount_new shows the old-format count Inspectedcount_Old.
        total_inspected_school.setText("" + Inspectedcount);
        tv_totalInspectCount.setText("" + Inspectedcount);
        tv_totalInspectCount_new.setText("" + Inspectedcount_Old);
        tv_totalCount.setText("" + TotalCount);
        tv_no_of_school.setText("" + TotalCount);
        // A null first name or designation is shown as "N/A". With designation "X", district "D"
        // and block "B", the drawer designation line reads "X(D Block Name -B)".
        tv_userName.setText(getResources().getString(R.string.adhikari_name) + ":" + (mLoginUser.getPerson_FirstName() == null ? "N/A" : mLoginUser.getPerson_FirstName()));
        tv_designation.setText(getResources().getString(R.string.welcome_post) + ":" + (mLoginUser.getPerson_DesignationName() == null ? "N/A" : (mLoginUser.getPerson_DesignationName() + "(" + SA05UserDetail.getDistrict_Name() + " " + (SA05UserDetail.getBlock_Name() == null ? "" : ("Block Name -" + SA05UserDetail.getBlock_Name() + ")")))));
        for_welcomepersonname.setText(getResources().getString(R.string.welcome) + ":" + (mLoginUser.getPerson_FirstName() == null ? "N/A" : mLoginUser.getPerson_FirstName()));
        forpersonpost.setText(getResources().getString(R.string.welcome_post) + ":" + (mLoginUser.getPerson_DesignationName() == null ? "N/A" : (mLoginUser.getPerson_DesignationName()) + "(" + SA05UserDetail.getDistrict_Name() + ")"));
        // The mobile number shown is the user's login name. Any exception while setting it is
        // swallowed.
        try {
            mobile2.setVisibility(View.VISIBLE);
            mobile2.setText("मोबाइल नंबर :" + SA05UserDetail.getUser_LoginName());
        } catch (Exception e) {

        }
        // Opens the inspected-school list for old-format reports, marked by FromWhere
        // "GetOldInspection". With no old-format inspections, only a toast appears.
        cardView_total_inspection_old.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (Inspectedcount_Old != 0) {
                    Intent intent = new Intent(DashBoard.this, AllInspectedSchool.class);
                    intent.putExtra("inspectedSchoolDetail", mSchool);
                    intent.putExtra("DistrictCode", GlobleList.DistrictCode);
                    intent.putExtra("Inspection", "Yes");
                    intent.putExtra("FromWhere", "GetOldInspection");
                    startActivity(intent);
                } else {
                    Toast.makeText(DashBoard.this, "There is no school for report", Toast.LENGTH_SHORT).show();
                }
            }
        });
        // The full school list opens only when at least one school is stored for the district.
        cardView_total_school.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (TotalCount != 0) {
                    Intent intent = new Intent(DashBoard.this, AllSchoolsActivity.class);
                    intent.putExtra("DistrictCode", GlobleList.DistrictCode);
                    startActivity(intent);
                } else {
                    Toast.makeText(DashBoard.this, "There is no school for inspection", Toast.LENGTH_SHORT).show();
                }
            }
        });
        // Same target as the old-format card but without FromWhere. It opens only when the
        // new-format count is non-zero.
        cardView_total_inspection.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if (Inspectedcount != 0) {
                    Intent intent = new Intent(DashBoard.this, AllInspectedSchool.class);
                    intent.putExtra("inspectedSchoolDetail", mSchool);
                    intent.putExtra("DistrictCode", GlobleList.DistrictCode);
                    intent.putExtra("Inspection", "Yes");
                    startActivity(intent);
                } else {
                    Toast.makeText(DashBoard.this, "There is no school for report", Toast.LENGTH_SHORT).show();
                }
            }
        });

        // Opens without any count check or extras.
        cardViewforSupportivesupervision.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(DashBoard.this, AllInformationForPSandUPSActivity.class);
                startActivity(intent);
            }
        });

        cardView_SMC.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // The school list screen is reused for SMC entry and told apart by the SMC_Login
                // extra, without a district code.
                Intent intent = new Intent(DashBoard.this, AllSchoolsActivity.class);
                intent.putExtra("SMC_Login", "SMC");
                startActivity(intent);

            }
        });

        cardView_SMC_report.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(DashBoard.this, View_Extra_Carriculuam_Activities.class);
                intent.putExtra("SMC_Login_report", "SMC_report");
                startActivity(intent);
            }
        });

        // Passes the selected district so the KGBV school picker can load that district's schools.
        CV_KGBV_Inspection.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(DashBoard.this, KGBV_SelectSchoolActivity.class);
                intent.putExtra("DistrictCode", GlobleList.DistrictCode);
                startActivity(intent);
            }
        });
        CV_KGBV_Inspection_Report.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Queries the KGBV sheets again on every click instead of using
                // Total_inspected_school, so sheets saved after onCreate also count.
                DataSources dataSources = new DataSources(DashBoard.this);
                dataSources.open();
                List<tbl_KGBVInspectionSheet> listOfKGBV = dataSources.getAllTbl_KGBVInspection();
                dataSources.close();
                if (listOfKGBV != null && listOfKGBV.size() > 0) {
                    Intent intent = new Intent(DashBoard.this, KGBV_InspSchoolActivity.class);
                    startActivity(intent);
                } else {
                    Toast.makeText(DashBoard.this, "There is no School", Toast.LENGTH_SHORT).show();
                }
            }
        });
        // Mirrors the tab listener's panel switching for the radio buttons, but without the
        // unsynced-data check. In the KGBV branch, only the school count falls back to
        // TotalCountForKGBV; the inspected count is shown as stored.
        RG_MDM_or_KGBV_Dashboard.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                if (i == R.id.RB_MDM_Inspection) {
                    tv_total_school_for.setText(getResources().getString(R.string.total_schools));
                    tv_totalCount.setText("" + TotalCount);
                    total_inspected_school.setText("" + Inspectedcount);
                    ll_Dashboard_First.setVisibility(View.VISIBLE);
                    ll_Dashboard_Second.setVisibility(View.GONE);
                } else if (i == R.id.RB_KGBV_Inspection) {
                    tv_total_school_for.setText(getResources().getString(R.string.total_schools));
                    if (Total_count_for_kgbv != null && !Total_count_for_kgbv.equalsIgnoreCase("") && !Total_count_for_kgbv.equalsIgnoreCase("0")) {
                        tv_totalCount.setText(Total_count_for_kgbv);
                        tv_total_count_for_kgbv.setText(Total_count_for_kgbv);
                    } else {
                        tv_totalCount.setText(TotalCountForKGBV);
                        tv_total_count_for_kgbv.setText(TotalCountForKGBV);
                    }
                    tv_insp_school_report.setText(Total_inspected_school);
                    total_inspected_school.setText(Total_inspected_school);
                    ll_Dashboard_First.setVisibility(View.GONE);
                    ll_Dashboard_Second.setVisibility(View.VISIBLE);
                }
            }
        });
        // Only users with designation id 6 see the kitchen-garden report card. For everyone else
        // it keeps the visibility set in the layout.
        if (SA05UserDetail != null) {
            if (SA05UserDetail.getDesignation_Id() == 6) {
                cardView_kichen_gerden_report.setVisibility(View.VISIBLE);
            }
        }
        cardView_kichen_gerden_report.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(DashBoard.this, KichenAndGardenDashboardActivity.class);
                startActivity(intent);
            }
        });
        DataSources mDs = new DataSources(this);
        mDs.open();
        // Counts of DC schools and DC reports. For designation 6, a zero count starts a download
        // of schools or of previous inspections, each only with a connection.
        SchoolCount = mDs.getCountOfDCTotalSchool();
        ReportCount = mDs.getCountOfDCTotalSchoolForReport();
        mDs.close();

        if (SA05UserDetail.getDesignation_Id() == 6) {
            if (SchoolCount == 0) {
                if (AndroidUtils.checkYourMobileDataConnection(this)) {
                    new GetDataForSchool(this).execute();
                } else {
                    Toast.makeText(this, "" + getResources().getString(R.string.no_internet_connectivity), Toast.LENGTH_SHORT).show();
                }

            }
            if (ReportCount == 0) {
                if (AndroidUtils.checkYourMobileDataConnection(this)) {
                    new ThreadforGetPreviousInspectionForDC(this).execute();
                } else {
                    Toast.makeText(this, "" + getResources().getString(R.string.no_internet_connectivity), Toast.LENGTH_SHORT).show();
                }
            }
        }
    }

    /**
     * Shows a dialog offering to send unsynced KGBV inspection data to the server.
     *
     * @param count number of unsynced KGBV reports
     */
    private void getDialogForSyncDataOnServerForKGBV(String count) {
        // The caller already rejects null and empty strings, and an exact "0" shows nothing here.
        // The dialog reuses the unsynced-data layout with the KGBV alert text.
        if (!count.equalsIgnoreCase("0")) {
        /*if App has unsynced data then get a dialog for sync data to server otherwise data on your mobile device remains unsync*/
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            View view = getLayoutInflater().inflate(R.layout.layout_for_dialog_of_unsynced_data, null);
            builder.setView(view);
            tv_warning = (TextView) view.findViewById(R.id.tv_warning);
            tv_alert = (TextView) view.findViewById(R.id.tv_alert);
            tv_alert.setText(getResources().getString(R.string.KGBV_alert));
            tv_warning.setText("आपके पास " + count + " रिपोर्ट का डाटासर्वर पर भेजा नहीं गया है| क्या आप सर्वर पर अभी भेजना चाहते हैं?");
            btn_sync = (Button) view.findViewById(R.id.btn_sync);
            btn_not_now = (Button) view.findViewById(R.id.btn_not_now);
            final AlertDialog dialog = builder.create();
            dialog.show();
            // As in the main sync dialog, the work is posted to the handler after the dialog is
            // dismissed.
            btn_sync.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    dialog.dismiss();
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            try {
                                DataSources mDS = new DataSources(DashBoard.this);
                                mDS.open();
                                // Each unsynced sheet gets its four child lists (staff attendance,
                                // enrollment, answers and photos) attached by sheet id. The upload
                                // task therefore receives complete sheets in one list. A null
                                // result skips the loop and is passed on as null.
                                List<tbl_KGBVInspectionSheet> getAllKGBVInspectionUnsyncData = mDS.getAllTbl_KGBVInspectionIsSyncFalse();
                                if (getAllKGBVInspectionUnsyncData != null) {
                                    for (tbl_KGBVInspectionSheet mTbl_KGBVInspectionSheet : getAllKGBVInspectionUnsyncData) {
                                        List<Tbl_KGBVInspStaffAttendanceSection1> lstStaffAttendanceSection1 = mDS.getDataTbl_KGBVInspStaffAttendanceSection1BySheetId(mTbl_KGBVInspectionSheet.getKGBVInspSheet_Id());
                                        List<Tbl_KGBVInspEnrollmentSection2> lstEnrollmentSection2 = mDS.getTbl_KGBVInspEnrollmentSection2BySheetId(mTbl_KGBVInspectionSheet.getKGBVInspSheet_Id());
                                        List<Tbl_KGBVInspAnswerMaster> lstAnswerMaster = mDS.getDataListTbl_KGBVInspAnswerMasterBySheetId(mTbl_KGBVInspectionSheet.getKGBVInspSheet_Id());
                                        List<Tbl_KGBVInspAnswerPhotos> lstAnswerPhotos = mDS.getDataListKGBV_InspectionPhotosBySheetId(mTbl_KGBVInspectionSheet.getKGBVInspSheet_Id());
                                        mTbl_KGBVInspectionSheet.setLstTbl_KGBVInspStaffAttendanceSection1(lstStaffAttendanceSection1);
                                        mTbl_KGBVInspectionSheet.setLstTbl_KGBVInspEnrollmentSection2(lstEnrollmentSection2);
                                        mTbl_KGBVInspectionSheet.setLstTbl_KGBVInspAnswerMaster(lstAnswerMaster);
                                        mTbl_KGBVInspectionSheet.setLstTbl_KGBVInspAnswerPhotos(lstAnswerPhotos);
                                    }
                                }
                                mDS.close();
                                // The shared GlobleList collections are emptied before the upload
                                // task is created, so no entries from an earlier run remain in
                                // them when it starts.
                                GlobleList.mGlobalListOfTbl_KGBVInspectionSheet.clear();
                                GlobleList.mGlobalListOfTbl_KGBVInspStaffAttendanceSection1.clear();
                                GlobleList.mGlobalListOfTbl_KGBVInspEnrollmentSection2.clear();
                                GlobleList.mGlobalListOfKGBVAnswerData.clear();
                                GlobleList.mGlobalListOfKGBVPhoto.clear();
                                if (AndroidUtils.checkYourMobileDataConnection(DashBoard.this)) {
                                    // Offline, the sheets are read but not sent. They stay
                                    // unsynced, and the dialog appears again on the next switch to
                                    // the KGBV tab.
                                    new ThreadForSavingKGBVInspectionAnswers(DashBoard.this, getAllKGBVInspectionUnsyncData).execute();
                                } else {
                                    Toast.makeText(DashBoard.this, getResources().getString(R.string.no_internet_connectivity), Toast.LENGTH_SHORT).show();
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            dialog.dismiss();
                        }
                    });
                }
            });
            btn_not_now.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    dialog.dismiss();
                }
            });
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        LocalBroadcastManager.getInstance(this).unregisterReceiver(wifiWatcher);
    }

    @Override
    protected void onDestroy() {
        // Location updates are removed only while the client is connected, because the fused
        // location call needs a connected client. The client is then disconnected before
        // super.onDestroy.
        if (googleApiClient != null) {
            if (googleApiClient.isConnected()) {
                LocationServices.FusedLocationApi.removeLocationUpdates(googleApiClient, this);
            }
            googleApiClient.disconnect();
        }
        super.onDestroy();
    }

    /**
     * Flips the tapped item's checked state, then opens the chosen screen. Returning true marks
     * the tap as handled.
     */
    @Override
    public boolean onNavigationItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (item.isChecked()) {
            item.setChecked(false);
            drawerToggle.onDrawerStateChanged(R.string.open);
        } else {
            drawerToggle.onDrawerStateChanged(R.string.close);
            item.setChecked(true);
        }
        if (id == R.id.profile) {
            Intent i = new Intent(this, ProfileActivity.class);
            startActivity(i);
        } else if (id == R.id.feedback) {
            startActivity(new Intent(this, FeedbackActivity.class));
        } else if (id == R.id.aboutus) {
            startActivity(new Intent(this, About_Activity.class));
        } else if (id == R.id.logout) {
            Intent intent = new Intent(this, Login_Activity.class);
            // set the new task and clear flags
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
            // Together these flags start Login_Activity as the root of a fresh task, so pressing
            // back on the login screen does not come back here.
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);
        }
        return true;
    }

    /**
     * Caches every view used later. It reads from the layout set in onCreate, so it must not run
     * before setContentView.
     */
    private void findViewByIds() {
        cardView_total_school = (CardView) findViewById(R.id.cardView_total_school);
        cardView_total_inspection = (CardView) findViewById(R.id.cardView_total_inspection);
        cardViewforSupportivesupervision = (CardView) findViewById(R.id.cardViewforSupportivesupervision);
        for_welcomepersonname = (TextView) findViewById(R.id.for_welcomepersonname);
        mobile2 = (TextView) findViewById(R.id.formobilenumber);
        forpersonpost = (TextView) findViewById(R.id.forpersonpost);
        tv_totalCount = (TextView) findViewById(R.id.tv_totalCount);
        tv_totalInspectCount = (TextView) findViewById(R.id.tv_totalInspectCount);
        tv_no_of_school = (TextView) findViewById(R.id.tv_no_of_school);
        total_inspected_school = (TextView) findViewById(R.id.total_inspected_school);
        tv_District = (TextView) findViewById(R.id.tv_District);
        cardView_SMC = (CardView) findViewById(R.id.cardView_SMC);
        cardView_SMC_report = (CardView) findViewById(R.id.cardView_SMC_report);
        tv_totalInspectCount_new = (TextView) findViewById(R.id.tv_totalInspectCount_new);
        cardView_total_inspection_old = (CardView) findViewById(R.id.cardView_total_inspection_old);
        ll_Dashboard_Second = findViewById(R.id.ll_Dashboard_Second);
        ll_Dashboard_First = findViewById(R.id.ll_Dashboard_First);
        RG_MDM_or_KGBV_Dashboard = findViewById(R.id.RG_MDM_or_KGBV_Dashboard);
        RB_MDM_Inspection = findViewById(R.id.RB_MDM_Inspection);
        RB_KGBV_Inspection = findViewById(R.id.RB_KGBV_Inspection);
        CV_KGBV_Inspection = findViewById(R.id.CV_KGBV_Inspection);
        CV_KGBV_Inspection_Report = findViewById(R.id.CV_KGBV_Inspection_Report);
        tv_total_school_for = findViewById(R.id.tv_total_school_for);
        tv_total_count_for_kgbv = findViewById(R.id.tv_total_count_for_kgbv);
        tv_insp_school_report = findViewById(R.id.tv_insp_school_report);
        tab_layout = findViewById(R.id.tab_layout);
        cardView_kichen_gerden_report = (CardView) findViewById(R.id.cardView_kichen_gerden_report);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int itemId_ = item.getItemId();
        // Switch User empties every local table listed here, including the KGBV and DC tables. It
        // then clears the one-time flags and opens mobile-number login in a fresh task. Unsynced
        // data in these tables is deleted along with them.
        if (itemId_ == R.id.action_SwitchUser) {
            /*Switch user: delete data from all tables and go to the login form*/
            DataSources ds = new DataSources(DashBoard.this);
            ds.open();
            ds.deletetbl_SA05_UserDetails();
            ds.deletetbl_P02_Person();
            ds.deletetbl_UserProfile();
            ds.deletetbl_all_School();
            ds.deletetbl_inspection_report_of_perticular_school();
            ds.deletetbl_Questionair_RandomInspection();
            ds.deletetbl_RandomInspectionPhotos();
            ds.deletetbl_School_for_counting();

            ds.deletetbl_School();
            ds.deleteDistrict();
            ds.deletetbl_tbl_App_School_Activity();
            ds.deletetbl_tbl_App_School_ActivityPhotos();
            ds.mDeleteTableSchoolInspectionQuestionNew();
            ds.mDeleteTableSchoolInspectionQuestionPhotosNew();
            ds.delete_tbl_Staff_Attendence();
            ds.deleteTbl_KGBV_School();
            ds.deleteTbl_KGBVInspSectionMaster();
            ds.deleteTbl_KGBVInspQuestionMaster();
            ds.deleteTblKGBV_InspectionSheet();
            ds.deleteTbl_KGBVInspAnswerMaster();
            ds.deleteTbl_KGBVInspStaffAttendanceSection1();
            ds.deleteTbl_KGBVInspEnrollmentSection2();
            ds.delete_KGBV_InspectionPhotos();

            ds.delete_tbl_TeacherOnDuty();
            ds.deletetbl_tbl_DCQuestionAnswerForm();
            ds.deletetbl_tbl_DCQuestionAnswerFormPhotos();
            ds.close();
            clearSharedPreferences();
            Intent intent = new Intent(DashBoard.this, UserLoginWithMobileNo.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(intent);
        }
        if (itemId_ == R.id.action_changeDistrict) {
            // Opens the district selection screen. This activity stays on the back stack
            // underneath it.
            Intent intent = new Intent(DashBoard.this, StateAndMandalwiseDistrictActivity.class);
            startActivity(intent);
        }
        if (itemId_ == R.id.action_updateSchool) {
            /*Update the schools available in the selected district */
            if (AndroidUtils.checkYourMobileDataConnection(DashBoard.this)) {
                // Asks the server for the district's school count. ThreadForGettingCount then
                // decides whether schools and inspections need downloading again.
                new ThreadForGettingCount(DashBoard.this, "GetSchoolCount", GlobleList.DistrictCode).execute();
            } else {
                Toast.makeText(DashBoard.this, getResources().getString(R.string.no_internet_connectivity), Toast.LENGTH_SHORT).show();
            }
        }
        if (itemId_ == R.id.action_manual_syncing) {
            // Returns true at once. The sync itself runs later, when the posted runnable reaches
            // the main thread.
            handler.post(new Runnable() {
                @Override
                public void run() {
                    new AutoSync().syncAllLocalDatatoServer(DashBoard.this, true);
                }
            });
            return true;
        }
        if (itemId_ == R.id.action_changeCamera) {
            // The camera choice is stored as "1", "2" or "3" under "Camera" in the CameraMode
            // preferences, with "1" as the default. The matching radio button is checked in
            // advance, and each change is committed straight away, so the dialog needs no confirm
            // button. Any other stored value leaves all three unchecked.
            View view = LayoutInflater.from(DashBoard.this).inflate(R.layout.layout_for_camera, null);
            AlertDialog.Builder builder = new AlertDialog.Builder(DashBoard.this);
            RadioGroup RG_for_Camera = (RadioGroup) view.findViewById(R.id.RG_for_Camera);
            RadioButton rb_camera1 = (RadioButton) view.findViewById(R.id.rb_camera1);
            RadioButton rb_camera2 = (RadioButton) view.findViewById(R.id.rb_camera2);
            RadioButton rb_camera3 = (RadioButton) view.findViewById(R.id.rb_camera3);
            SharedPreferences sharedPreferences = getSharedPreferences("CameraMode", Context.MODE_PRIVATE);
            String cameraMode = sharedPreferences.getString("Camera", "1");
            if (cameraMode.equalsIgnoreCase("1")) {
                rb_camera1.setChecked(true);
            }
            if (cameraMode.equalsIgnoreCase("2")) {
                rb_camera2.setChecked(true);
            }
            if (cameraMode.equalsIgnoreCase("3")) {
                rb_camera3.setChecked(true);
            }

            builder.setView(view);
            RG_for_Camera.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(RadioGroup radioGroup, int i) {
                    if (i == R.id.rb_camera1) {
                        SharedPreferences sharedPreferences = getSharedPreferences("CameraMode", Context.MODE_PRIVATE);
                        SharedPreferences.Editor editor = sharedPreferences.edit();
                        editor.putString("Camera", "1");
                        editor.commit();
                    } else if (i == R.id.rb_camera2) {
                        SharedPreferences sharedPreferences = getSharedPreferences("CameraMode", Context.MODE_PRIVATE);
                        SharedPreferences.Editor editor = sharedPreferences.edit();
                        editor.putString("Camera", "2");
                        editor.commit();
                    } else if (i == R.id.rb_camera3) {
                        SharedPreferences sharedPreferences = getSharedPreferences("CameraMode", Context.MODE_PRIVATE);
                        SharedPreferences.Editor editor = sharedPreferences.edit();
                        editor.putString("Camera", "3");
                        editor.commit();
                    }
                }
            });
            builder.show();

        }
        if (itemId_ == R.id.action_update_kgbv) {
            // The question and section masters are deleted only when online, right before they are
            // downloaded again. Offline, this menu item does nothing.
            if (AndroidUtils.checkYourMobileDataConnection(DashBoard.this)) {
                DataSources mdataSources = new DataSources(this);
                mdataSources.open();
                mdataSources.deleteTbl_KGBVInspQuestionMaster();
                mdataSources.deleteTbl_KGBVInspSectionMaster();
                mdataSources.close();
                new ThreadForGettingKGBV_Questions(this).execute();
            }
        }
        if (drawerToggle == item) {
            drawerToggle.syncState();
        }
        // The home button alternates on Count. With Count 0 it opens the drawer and sets 1; with 1
        // it closes all drawers and sets 0.
        if (item.getItemId() == android.R.id.home) {
            if (Count == 0) {
                drawer_layout.openDrawer(Gravity.START);
                Count = 1;
            } else {
                drawer_layout.closeDrawers();
                Count = 0;
            }
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * this method is used to clear shared preferences.
     */
    private void clearSharedPreferences() {
        // Clears both one-time flag files. After Switch User, onCreate then runs the KGBV table
        // clean-up and the question download again.
        SharedPreferences sharedPreferences = getSharedPreferences("IsKGBVQuestionInserted", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.clear();
        editor.commit();

        sharedPreferences = getSharedPreferences("DeleteKGBV_Table", Context.MODE_PRIVATE);
        editor = sharedPreferences.edit();
        editor.clear();
        editor.commit();
    }

    @Override
    public void onBackPressed() {
        /*Incrementing backCounter so that pressing back for the first time
          shows a message to press back again to exit.*/
        if (backCounter == 2) {
            finish();
        } else {
            Toast.makeText(getApplicationContext(), getResources().getString(R.string.Press_back_one_more_time_to_exit), Toast.LENGTH_LONG).show();
            // reset backCounter to 1 after 3 seconds
            new Timer().schedule(new TimerTaskToUpdateBackCounter(), 3000);
        }
        // Trace: the first press sees 1, shows the toast and moves the counter to 2. A second
        // press within three seconds sees 2 and finishes. If the timer fires first, the counter
        // goes back to 1 and the next press warns again. Each warning starts a new Timer.
        backCounter++;
    }

    /**
     * Checks CAMERA at runtime on API 23 and above and requests it with request code 1 when
     * missing. On older versions it returns true, because permissions are granted at install.
     * Results for code 1 reach onRequestPermissionsResult but match none of its cases.
     */
    private boolean isStoragePermissionGranted() {
        if (Build.VERSION.SDK_INT >= 23) {
            if (checkSelfPermission(Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
                Log.v("Inspection TAG", "Permission Granted");
                return true;
            } else {
                Log.v("Inspection TAG", "Permission is Revoked");
                ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CAMERA}, 1);
                return false;
            }
        } else { //permission is automatically granted on sdk<23 upon installation
            Log.v("Inspection TAG", "Permission Granted");
            return true;
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflates dashboardmenu and forces the manual sync item to appear as an action button at
        // all times.
        MenuInflater menuInflater = new MenuInflater(this);
        menuInflater.inflate(R.menu.dashboardmenu, menu);
        MenuItem item = menu.findItem(R.id.action_manual_syncing);
        item.setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);

        return super.onCreateOptionsMenu(menu);
    }

    private ArrayList<String> permissionsToRequest(ArrayList<String> wantedPermissions) {
        // Keeps the wanted permissions that hasPermission reports as not granted, in input order.
        // When every permission is granted, the result is empty.
        ArrayList<String> result = new ArrayList<>();
        for (String perm : wantedPermissions) {
            if (!hasPermission(perm)) {
                result.add(perm);
            }
        }
        return result;
    }

    /**
     * Stores each new fix in the AppLocation preferences under latitude, longitude, dateTime and
     * provider, overwriting the previous values, so the file holds only the latest fix.
     * Coordinates are written with String.valueOf; for example, 26.85 becomes "26.85".
     */
    @Override
    public void onLocationChanged(Location location) {
        if (location != null) {
            // Call only when new location is detected
            if (location != null) {
                // Getting latitude of the current location
                String latitude = String.valueOf((location.getLatitude()));

                // Getting longitude of the current location
                String longitude = String.valueOf(location.getLongitude());
                long timeStamp = location.getTime();
                String provider = location.getProvider();
                // "HH" is the 0-23 hour field, so a reading taken at 00:15:00 is stored with hour
                // 00. The English locale keeps the digits Latin, and the device time zone applies.
                SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", new Locale("en"));
                String dis_time = sdf.format(timeStamp);
                SharedPreferences sharedPreferences = getSharedPreferences("AppLocation", Context.MODE_PRIVATE);
                SharedPreferences.Editor editor = sharedPreferences.edit();
                editor.putString("latitude", latitude);
                editor.putString("longitude", longitude);
                editor.putString("dateTime", dis_time);
                editor.putString("provider", provider);
                editor.commit();
            }

        }
    }

    /**
     * Cleared and refilled on each permission result, so it holds only the permissions still
     * missing after the latest answer.
     */
    private ArrayList<String> permissionsRejected = new ArrayList<>();
    /**
     * Initialised where it is declared, so the list exists before onCreate adds the two location
     * permissions to it.
     */
    private ArrayList<String> permissions = new ArrayList<>();

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // Grant state is checked again with hasPermission for each requested permission instead of
        // reading grantResults. If some are still missing and the system wants a rationale for the
        // first of them, a dialog explains and its OK button requests only the missing ones again.
        // If all are granted, the client connects so onConnected can start updates.
        switch (requestCode) {
            case ALL_PERMISSIONS_RESULT:
                permissionsRejected.clear();
                for (String perm : permissionsToRequest) {
                    if (!hasPermission(perm)) {
                        permissionsRejected.add(perm);
                    }
                }
                if (permissionsRejected.size() > 0) {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        if (shouldShowRequestPermissionRationale(permissionsRejected.get(0))) {
                            new AlertDialog.Builder(DashBoard.this)
                                    .setMessage("These permissions are mandatory to get your location. You need to allow them.")
                                    .setPositiveButton("OK", new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialog, int which) {
                                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                                                requestPermissions(permissionsRejected.toArray(new String[permissionsRejected.size()]), ALL_PERMISSIONS_RESULT);
                                            }
                                        }
                                    })
                                    .setNegativeButton("Cancel", null)
                                    .create()
                                    .show();

                            // Returns once the rationale dialog is shown. The next permission
                            // answer comes back through this method again.
                            return;
                        }
                    }
                } else {
                    if (googleApiClient != null) {
                        googleApiClient.connect();
                    }
                }

                break;
        }
    }

    /**
     * Returns true only when Play services report SUCCESS. A resolvable error asks for the error
     * dialog using PLAY_SERVICES_RESOLUTION_REQUEST; any other error finishes the activity. Both
     * failure cases return false.
     */
    private boolean checkPlayServices() {
        GoogleApiAvailability apiAvailability = GoogleApiAvailability.getInstance();
        int resultCode = apiAvailability.isGooglePlayServicesAvailable(this);
        if (resultCode != ConnectionResult.SUCCESS) {
            if (apiAvailability.isUserResolvableError(resultCode)) {
                apiAvailability.getErrorDialog(this, resultCode, PLAY_SERVICES_RESOLUTION_REQUEST);
            } else {
                finish();
            }

            return false;
        }
        return true;
    }

    @Override
    public void onConnected(@Nullable Bundle bundle) {
        // Without either location permission, the method returns before reading the last location.
        // Updates then start only after a later connection.
        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            return;
        }
        // The last known fix is stored as in onLocationChanged, with the same keys and date
        // format. A null fix stores nothing, but updates are still requested.
        location = LocationServices.FusedLocationApi.getLastLocation(googleApiClient);
        if (location != null) {
            if (location != null) {
                // Getting latitude of the current location
                String latitude = String.valueOf((location.getLatitude()));

                // Getting longitude of the current location
                String longitude = String.valueOf(location.getLongitude());
                long timeStamp = location.getTime();
                String provider = location.getProvider();
                SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", new Locale("en"));
                String dis_time = sdf.format(timeStamp);
                SharedPreferences sharedPreferences = getSharedPreferences("AppLocation", Context.MODE_PRIVATE);
                SharedPreferences.Editor editor = sharedPreferences.edit();
                editor.putString("latitude", latitude);
                editor.putString("longitude", longitude);
                editor.putString("dateTime", dis_time);
                editor.putString("provider", provider);
                editor.commit();
            }
        }
        startLocationUpdates();
    }

    @Override
    public void onConnectionSuspended(int i) {

    }

    @Override
    public void onConnectionFailed(@NonNull ConnectionResult connectionResult) {
    }

    private void startLocationUpdates() {
        // Asks for high-accuracy updates every 5000 ms, with a fastest interval of 5000 ms,
        // delivered to onLocationChanged. The toast appears when both location permissions are
        // missing.
        mLocationRequest = new LocationRequest();
        mLocationRequest.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);
        mLocationRequest.setInterval(UPDATE_INTERVAL);
        mLocationRequest.setFastestInterval(FASTEST_INTERVAL);


        if (ActivityCompat.checkSelfPermission(DashBoard.this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(DashBoard.this, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            Toast.makeText(this, "You need to enable permissions to display location !", Toast.LENGTH_SHORT).show();
        }
        LocationServices.FusedLocationApi.requestLocationUpdates(googleApiClient, mLocationRequest, this);


    }

    /**
     * Below API 23, every permission counts as granted.
     */
    private boolean hasPermission(String permission) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            return checkSelfPermission(permission) == PackageManager.PERMISSION_GRANTED;
        }
        return true;
    }

    /**
     * Decodes Base64 text into a bitmap with corners rounded at radius 80. Data that does not
     * decode, or any exception, gives null.
     */
    public Bitmap convertintoBitmap(String encodedImage) {
        Bitmap roundedBitmap = null;
        try {
            byte[] decodedBytes = Base64.decode(encodedImage, Base64.DEFAULT);
            Bitmap bitmap = BitmapFactory.decodeByteArray(decodedBytes, 0, decodedBytes.length);
            if (bitmap != null) {
                roundedBitmap = Imagehelpher.getRoundedCornerBitmap(bitmap, 80);
            }
        } catch (Exception e) {
        }
        return roundedBitmap;
    }

    /**
     * Asks the Inspection endpoint for the district's school totals. On a usable reply it starts
     * the downloads for data that is missing locally. Its progress dialog cannot be cancelled and
     * stays up until onPostExecute.
     */
    public class ThreadForGettingCount extends AsyncTask<Void, Long, Object> {
        DashBoard context;
        ProgressDialog progressDialog;
        String jsons;
        String MODE;
        String District_ID;
        tbl_RandomInspectionDetails tbl_randomInspectionDetails;
        boolean isServerConnectionFailed = false;
        String InspectionId;

        public ThreadForGettingCount(DashBoard dashBoard, String mode, String district_code) {
            context = dashBoard;
            this.MODE = mode;
            this.District_ID = district_code;
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            progressDialog = new ProgressDialog(context);
            progressDialog.setMessage(context.getResources().getString(R.string.please_wait));
            progressDialog.setCancelable(false);
            progressDialog.show();
        }

        @Override
        protected Object doInBackground(Void... voids) {
            Object result = "ServerSideException";

            // When the static API base URL is null or empty, it is reloaded from the ApiUPL
            // preferences. The access token comes from the DeviceID preferences, with "0" as
            // default.
            if (CallWebApi.url == null || CallWebApi.url.equalsIgnoreCase("")) {
                SharedPreferences sharedPreferences1 = context.getSharedPreferences("ApiUPL", Context.MODE_PRIVATE);
                CallWebApi.url = sharedPreferences1.getString("URL", null);
            }
            SharedPreferences shared = context.getSharedPreferences("DeviceID", Context.MODE_PRIVATE);
            shared.getString("DeviceID", "-1");
            String AccessToken = shared.getString("AccessToken", "0");

            try {
                DataSources dataSources = new DataSources(context);
                dataSources.open();
                User mUser = dataSources.getSA05Details();
                dataSources.close();
                // Only mode GetSchoolCount calls the server. Any other mode sets the result to
                // null, and onPostExecute then reports it through showResponseError.
                if (MODE != null && MODE.equalsIgnoreCase("GetSchoolCount")) {
                    result = CallWebApi.callWebApiWihQueryString("Inspection", "mode=" + MODE + "&District_ID=" + District_ID + "&Designation_ID=" + mUser.getPerson_Id(), AccessToken
                    );
                    if (result != null) {
                        // An "Unauthorized from server" reply starts a token refresh and returns
                        // null. This request is not retried, and onPostExecute takes the error
                        // path.
                        if (result.toString().contains("Unauthorized from server")) {
                            try {
                                new ThreadToUpdateToken(context).execute();
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            return null;
                        }
                    }
                } else {
                    result = null;
                }
            } catch (ClientProtocolException e) {
                e.printStackTrace();
                isServerConnectionFailed = true;
            } catch (UnknownHostException | SocketException | SocketTimeoutException e) {
                e.printStackTrace();
                isServerConnectionFailed = true;
                if (AndroidUtils.checkYourMobileDataConnection(context)) {
                    result = e.getMessage();
                } else {
                    result = getResources().getString(R.string.no_internet_connectivity);
                }
            } catch (IOException e) {
                isServerConnectionFailed = true;
                e.printStackTrace();
            } catch (Exception e) {
                e.printStackTrace();
                isServerConnectionFailed = true;
            }
            return result;
        }

        @Override
        protected void onPostExecute(Object o) {
            super.onPostExecute(o);
            if (progressDialog != null)
                progressDialog.dismiss();
            try {
                // A reply counts as usable when it is non-null, not failed, not "[]", and contains
                // neither "ResponseError" nor "timed out". The parsed object is stored in the
                // outer mSchool field.
                if (o != null && !isServerConnectionFailed && !o.toString().equalsIgnoreCase("[]") && !o.toString().contains("ResponseError") && !o.toString().contains("timed out")) {
                    String jsonString = (String) o;
                    try {
                        // If parsing throws, a toast shows the message and mSchool keeps its
                        // earlier value.
                        mSchool = School.getobjFromServerJson(jsonString);
                    } catch (Exception e) {
                        e.printStackTrace();
                        Toast.makeText(context, e.getMessage(), Toast.LENGTH_SHORT).show();
                    }
                    if (mSchool != null) {
                        if (MODE != null && MODE.equalsIgnoreCase("GetSchoolCount")) {
                            // fetch and insert the school list when the server has more schools
                            if (mSchool.getTotalSchool() != null) {
                                // The school lists are downloaded again only when the server total
                                // exceeds the local TotalCount. With 250 on the server and 240
                                // stored, urban and rural lists are fetched; with 240 on each
                                // side, nothing is fetched. A non-numeric total throws and is
                                // reported by the outer catch as a toast.
                                if (Integer.parseInt(mSchool.getTotalSchool()) > TotalCount) {
                                    new ThreadForInspectionData(DashBoard.this, "GetSchoolsAccToDistrict", "U", GlobleList.DistrictCode).execute();
                                    new ThreadForInspectionDataForRural(DashBoard.this, "GetSchoolsAccToDistrict", "R", GlobleList.DistrictCode).execute();
                                }
                            }
                            // fetch and insert the inspected schools
                            if (mSchool.getInspectedSchool() != null) {
                                // Any non-null inspected count refreshes previous inspections for
                                // both area types, whatever its value.
                                new ThreadForInspectionData(DashBoard.this, "GetPreviousInspection", "U", GlobleList.DistrictCode).execute();
                                new ThreadForInspectionData(DashBoard.this, "GetPreviousInspection", "R", GlobleList.DistrictCode).execute();
                            }
                        }
                    }
                } else {
                    ResponseStatusCode.showResponseError(context, o, isServerConnectionFailed);
                    if (progressDialog != null) {
                        progressDialog.dismiss();
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
                Toast.makeText(context, e.getMessage(), Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * Downloads schools or previous inspections from the InspectionNewFormat endpoint for one area
     * type. ThreadForGettingCount starts it for rural school lists. Its previous-inspection
     * request sends the designation id and the area type but no district.
     */
    public class ThreadForInspectionDataForRural extends AsyncTask<Void, Long, Object> {
        Context context;
        ProgressDialog progressDialog;
        String MODE;
        String District_ID;
        tbl_RandomInspectionDetails tbl_randomInspectionDetails;
        boolean isServerConnectionFailed = false;
        String id;
        String queryString;
        String AreaType;

        public ThreadForInspectionDataForRural(Context context, String mode, String areatype, String districtID) {
            this.context = context;
            this.id = districtID;
            this.MODE = mode;
            this.AreaType = areatype;
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            progressDialog = new ProgressDialog(context);
            progressDialog.setMessage(context.getResources().getString(R.string.please_wait));
            progressDialog.setCancelable(false);
            // Horizontal, determinate style, so the school loop in onPostExecute can show progress
            // with setMax and setProgress.
            progressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
            progressDialog.setIndeterminate(false);
            progressDialog.show();
        }

        @Override
        protected Object doInBackground(Void... voids) {
            Object result = "ServerSideException";
            if (CallWebApi.url == null || CallWebApi.url.equalsIgnoreCase("")) {
                {
                    SharedPreferences sharedPreferences1 = context.getSharedPreferences("ApiUPL", Context.MODE_PRIVATE);
                    CallWebApi.url = sharedPreferences1.getString("URL", null);
                }
            }
            SharedPreferences shared = context.getSharedPreferences("DeviceID", Context.MODE_PRIVATE);
            shared.getString("DeviceID", "-1");
            String AccessToken = shared.getString("AccessToken", "0");
            try {
                DataSources dataSources = new DataSources(context);
                dataSources.open();
                User mUser = dataSources.getSA05Details();
                dataSources.close();
                // The query string is chosen by mode. The catch-all branch covers
                // GetSchoolsAccToDistrict and sends id as the district, together with the area
                // type.
                if (MODE != null && MODE.equalsIgnoreCase("GetPreviousInspection")) {
                    queryString = "mode=" + MODE + "&DesignationID=" + mUser.getDesignation_Id() + "&AreaType=" + AreaType;
                } else if (MODE != null && MODE.equalsIgnoreCase("GetBlocksAccToDistrict")) {
                    queryString = "mode=" + MODE + "&District_ID=" + mUser.getDistrict_Id();
                } else if (MODE != null && MODE.equalsIgnoreCase("GetPanchayatAccToBlock")) {
                    queryString = "mode=" + MODE + "&BlockID=" + id;
                } else if (MODE != null && MODE.equalsIgnoreCase("GetSchoolAccToPanchayat")) {
                    queryString = "mode=" + MODE + "&PanchayatID=" + id;
                } else if (MODE != null && MODE.equalsIgnoreCase("GetTownAccToDistrict")) {
                    queryString = "mode=" + MODE + "&District_ID=" + mUser.getDistrict_Id();
                } else if (MODE != null && MODE.equalsIgnoreCase("GetWardAccToTown")) {
                    queryString = "mode=" + MODE + "&TownID=" + id;
                } else if (MODE != null && MODE.equalsIgnoreCase("GetSchoolAccToWard")) {
                    queryString = "mode=" + MODE + "&Ward_Id=" + id;
                } else {
                    queryString = "mode=" + MODE + "&District_ID=" + id + "&AreaType=" + AreaType;
                }
                result = CallWebApi.callWebApiWihQueryString("InspectionNewFormat", queryString, AccessToken
                );
                if (result != null) {
                    if (result.toString().contains("Unauthorized from server")) {
                        try {
                            new ThreadToUpdateToken(context).execute();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        return null;
                    }

                }
            } catch (ClientProtocolException e) {
                e.printStackTrace();
                isServerConnectionFailed = true;
            } catch (UnknownHostException | SocketException | SocketTimeoutException e) {
                e.printStackTrace();
                isServerConnectionFailed = true;
                if (AndroidUtils.checkYourMobileDataConnection(context)) {
                    result = e.getMessage();
                } else {
                    // Offline, this task uses a literal message where the other tasks use the
                    // no_internet_connectivity string resource.
                    result = "No Internet Connectivity";
                }
            } catch (IOException e) {
                isServerConnectionFailed = true;
                e.printStackTrace();
            } catch (Exception e) {
                e.printStackTrace();
                isServerConnectionFailed = true;
            }
            return result;
        }

        @Override
        protected void onPostExecute(Object o) {
            super.onPostExecute(o);
            if (progressDialog != null)
                progressDialog.dismiss();
            // In this task "[]" goes to the error branch, so no local rows are deleted when the
            // server returns an empty list.
            if (o != null && !isServerConnectionFailed && !o.toString().equalsIgnoreCase("[]") && !o.toString().contains("ResponseError")) {
                String jsonString = (String) o;
                if (MODE != null && MODE.equalsIgnoreCase("GetSchoolsAccToDistrict") || MODE.equalsIgnoreCase("GetPreviousInspection") || MODE.equalsIgnoreCase("GetSchoolAccToPanchayat") || MODE.equalsIgnoreCase("GetSchoolAccToWard")) {
                    List<School> listOfSchool = School.getListFromServerJson(jsonString);
                    if (MODE.equalsIgnoreCase("GetPreviousInspection")) {
                        if (listOfSchool != null && listOfSchool.size() > 0) {
                            DataSources datSourcs = new DataSources(context);
                            datSourcs.open();
                            for (int i = 0; i < listOfSchool.size(); i++) {
                                // School codes are split by prefix. The first six characters
                                // become the block code (rural) or the town code (urban), and the
                                // first eight become the panchayat or ward code. A code
                                // "ABCDEFGHIJ" gives "ABCDEF" and "ABCDEFGH". A code shorter than
                                // eight characters throws StringIndexOutOfBoundsException.
                                String BlockOrTownCode = listOfSchool.get(i).getSchoolCode().substring(0, 6);
                                String PanchyatOrwardCode = listOfSchool.get(i).getSchoolCode().substring(0, 8);
                                if (AreaType.equalsIgnoreCase("R")) {
                                    listOfSchool.get(i).setBlockCode(BlockOrTownCode);
                                    listOfSchool.get(i).setNyayaPanchayat_Code(PanchyatOrwardCode);
                                    listOfSchool.get(i).setUnR("R");
                                } else {
                                    listOfSchool.get(i).setTownCode(BlockOrTownCode);
                                    listOfSchool.get(i).setWardCode(PanchyatOrwardCode);
                                    listOfSchool.get(i).setUnR("U");
                                }
                                // A row needs both an InspectionID and an App_RandomID. If the ID
                                // is already stored, only its district code is updated. A new ID
                                // is tagged with the selected district and inserted, so repeated
                                // downloads do not add a second row for the same inspection.
                                if (listOfSchool.get(i).getInspectionID() != null && listOfSchool.get(i).getApp_RandomID() != null) {
                                    if (datSourcs.getInspectionidInRandomInspection(listOfSchool.get(i).getInspectionID()) > 0) {
                                        datSourcs.updatDistrictcode(listOfSchool.get(i).getInspectionID(), GlobleList.DistrictCode);
                                    } else {
                                        listOfSchool.get(i).setDistrict_Id(GlobleList.DistrictCode);
                                        datSourcs.insertAllInspectedschoolDatarandom(listOfSchool.get(i));
                                    }
                                }
                                // Shows, for example, "3/10Inspection School download" while the
                                // third of ten records is handled.
                                progressDialog.setMessage((i + 1) + "/" + listOfSchool.size() + "Inspection School download");
                            }
                            datSourcs.close();
                        }
                    } else {
                        if (listOfSchool != null && listOfSchool.size() > 0) {
                            // Old rows for this area type and district are deleted only after a
                            // non-empty list arrives. Every school is then inserted, and the
                            // progress bar moves one step per school.
                            progressDialog.setMax(listOfSchool.size());
                            DataSources datSourcs = new DataSources(context);
                            datSourcs.open();
                            if (AreaType.equalsIgnoreCase("R")) {
                                datSourcs.deletetbl_AllSchool(AreaType, GlobleList.DistrictCode);
                            } else {
                                /*Deleting table and then inserting data for urban or rural */
                                datSourcs.deletetbl_AllSchool(AreaType, GlobleList.DistrictCode);
                            }
                            for (int i = 0; i < listOfSchool.size(); i++) {
                                String BlockOrTownCode = listOfSchool.get(i).getSchoolCode().substring(0, 6);
                                String PanchyatOrwardCode = listOfSchool.get(i).getSchoolCode().substring(0, 8);
                                if (AreaType.equalsIgnoreCase("R")) {
                                    listOfSchool.get(i).setBlockCode(BlockOrTownCode);
                                    listOfSchool.get(i).setNyayaPanchayat_Code(PanchyatOrwardCode);
                                    listOfSchool.get(i).setUnR("R");
                                } else {
                                    listOfSchool.get(i).setTownCode(BlockOrTownCode);
                                    listOfSchool.get(i).setWardCode(PanchyatOrwardCode);
                                    listOfSchool.get(i).setUnR("U");
                                }
                                progressDialog.setProgress(i + 1);
                                listOfSchool.get(i).setDistrict_Id(GlobleList.DistrictCode);
                                datSourcs.insertAllschoolData(listOfSchool.get(i));
                                progressDialog.setMessage((i + 1) + "/" + listOfSchool.size() + "School download");
                            }
                            // After the inserts, TotalCount and both school-count views are reset
                            // from the database, covering both area types of the district.
                            TotalCount = datSourcs.getCountOfTotalSchool(GlobleList.DistrictCode);
                            tv_totalCount.setText("" + TotalCount);
                            tv_no_of_school.setText("" + TotalCount);
                            datSourcs.close();
                        }
                    }
                } else {
                    if (progressDialog != null)
                        progressDialog.dismiss();
                }
            } else {
                ResponseStatusCode.showResponseError(context, o, isServerConnectionFailed);
                if (progressDialog != null) {
                    progressDialog.dismiss();
                }
            }
        }
    }

    /**
     * New-format task for previous inspections and school lists of the selected district. Unlike
     * the rural task, it sends the district with previous-inspection requests and clears local
     * inspections when the server returns none.
     */
    public class ThreadForInspectionData extends AsyncTask<Void, Long, Object> {
        Context context;
        ProgressDialog progressDialog;
        String MODE;
        String id;
        String District_ID;
        String AreaType;
        tbl_RandomInspectionDetails tbl_randomInspectionDetails;
        boolean isServerConnectionFailed = false;
        String queryString;

        public ThreadForInspectionData(Context context, String mode, String areatype) {
            this.context = context;
            this.MODE = mode;
            this.AreaType = areatype;
        }

        public ThreadForInspectionData(Context context, String mode, String areatype, String id) {
            this.context = context;
            this.id = id;
            this.MODE = mode;
            this.AreaType = areatype;
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            progressDialog = new ProgressDialog(context);
            progressDialog.setMessage(context.getResources().getString(R.string.please_wait));
            progressDialog.setCancelable(false);
            progressDialog.setIndeterminate(false);
            progressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
            progressDialog.show();
        }

        @Override
        protected Object doInBackground(Void... voids) {
            Object result = "ServerSideException";
            if (CallWebApi.url == null || CallWebApi.url.equalsIgnoreCase("")) {
                {
                    SharedPreferences sharedPreferences1 = context.getSharedPreferences("ApiUPL", Context.MODE_PRIVATE);
                    CallWebApi.url = sharedPreferences1.getString("URL", null);
                }
            }
            SharedPreferences shared = context.getSharedPreferences("DeviceID", Context.MODE_PRIVATE);
            shared.getString("DeviceID", "-1");
            String AccessToken = shared.getString("AccessToken", "0");
            try {
                DataSources dataSources = new DataSources(context);
                dataSources.open();
                User mUser = dataSources.getSA05Details();
                dataSources.close();
                if (MODE != null && MODE.equalsIgnoreCase("GetPreviousInspection")) {
                    // The district sent is id, the code passed in when the task was built, not the
                    // user's own district.
                    queryString = "mode=" + MODE + "&DesignationID=" + mUser.getPerson_Id() + "&AreaType=" + AreaType + "&District_ID=" + id;
                } else if (MODE != null && MODE.equalsIgnoreCase("GetBlocksAccToDistrict")) {
                    queryString = "mode=" + MODE + "&District_ID=" + mUser.getDistrict_Id();
                } else if (MODE != null && MODE.equalsIgnoreCase("GetPanchayatAccToBlock")) {
                    queryString = "mode=" + MODE + "&BlockID=" + id;
                } else if (MODE != null && MODE.equalsIgnoreCase("GetSchoolAccToPanchayat")) {
                    queryString = "mode=" + MODE + "&PanchayatID=" + id;
                } else if (MODE != null && MODE.equalsIgnoreCase("GetTownAccToDistrict")) {
                    queryString = "mode=" + MODE + "&District_ID=" + mUser.getDistrict_Id();
                } else if (MODE != null && MODE.equalsIgnoreCase("GetWardAccToTown")) {
                    queryString = "mode=" + MODE + "&TownID=" + id;
                } else if (MODE != null && MODE.equalsIgnoreCase("GetSchoolAccToWard")) {
                    queryString = "mode=" + MODE + "&Ward_Id=" + id;
                } else {
                    // Any mode not listed above, including GetSchoolsAccToDistrict, uses the
                    // district the task was started for plus the area type, e.g.
                    // "mode=GetSchoolsAccToDistrict&District_ID=<selected district>&AreaType=U".
                    queryString = "mode=" + MODE + "&District_ID=" + id + "&AreaType=" + AreaType;
                }
                result = CallWebApi.callWebApiWihQueryString("InspectionNewFormat", queryString, AccessToken
                );
                if (result != null) {
                    if (result.toString().contains("Unauthorized from server")) {
                        try {
                            new ThreadToUpdateToken(context).execute();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        return null;
                    }
                }
            } catch (ClientProtocolException e) {
                e.printStackTrace();
                isServerConnectionFailed = true;
            } catch (UnknownHostException | SocketException | SocketTimeoutException e) {
                e.printStackTrace();
                isServerConnectionFailed = true;
                if (AndroidUtils.checkYourMobileDataConnection(context)) {
                    result = e.getMessage();
                } else {
                    result = getResources().getString(R.string.no_internet_connectivity);
                }
            } catch (IOException e) {
                isServerConnectionFailed = true;
                e.printStackTrace();
            } catch (Exception e) {
                e.printStackTrace();
                isServerConnectionFailed = true;
            }
            return result;
        }

        @Override
        protected void onPostExecute(Object o) {
            super.onPostExecute(o);
            if (progressDialog != null)
                progressDialog.dismiss();
            // An exact "[]" reply to a previous-inspection request deletes the stored inspections
            // for this area type and district, so the local copy matches the server's empty
            // answer. The same reply then also reaches the error branch below.
            if (o != null && o.toString().equalsIgnoreCase("[]")) {
                if (MODE != null && MODE.equalsIgnoreCase("GetPreviousInspection")) {
                    DataSources dataSources = new DataSources(context);
                    dataSources.open();
                    /*delete all inspected schools of that specific district whether it is Urban or Rural*/
                    dataSources.deleteAllInspectedSchoolDetail(AreaType, GlobleList.DistrictCode, "true");
                    dataSources.close();
                }
            }
            if (o != null && !isServerConnectionFailed && !o.toString().equalsIgnoreCase("[]") && !o.toString().contains("ResponseError")) {
                String jsonString = (String) o;
                if (MODE != null && MODE.equalsIgnoreCase("GetSchoolsAccToDistrict") || MODE.equalsIgnoreCase("GetPreviousInspection") || MODE.equalsIgnoreCase("GetSchoolAccToPanchayat") || MODE.equalsIgnoreCase("GetSchoolAccToWard")) {
                    List<School> listOfSchool = School.getListFromServerJson(jsonString);
                    if (MODE.equalsIgnoreCase("GetPreviousInspection")) {
                        if (listOfSchool != null && listOfSchool.size() > 0) {
                            DataSources datSourcs = new DataSources(context);
                            datSourcs.open();
                            /*delete all inspected schools of that specific district whether it is Urban or Rural*/
                            datSourcs.deleteAllInspectedSchoolDetail(AreaType, GlobleList.DistrictCode, "true");

                            // Existing rows are removed first. Each record is then inserted or has
                            // its district updated, and only InspectionID is required here.
                            // Inspectedcount and its two views are recomputed after every record,
                            // so the shown count rises as the loop runs.
                            for (int i = 0; i < listOfSchool.size(); i++) {
                                String BlockOrTownCode = listOfSchool.get(i).getSchoolCode().substring(0, 6);
                                String PanchyatOrwardCode = listOfSchool.get(i).getSchoolCode().substring(0, 8);
                                if (AreaType.equalsIgnoreCase("R")) {
                                    listOfSchool.get(i).setBlockCode(BlockOrTownCode);
                                    listOfSchool.get(i).setNyayaPanchayat_Code(PanchyatOrwardCode);
                                    listOfSchool.get(i).setUnR("R");
                                } else {
                                    listOfSchool.get(i).setTownCode(BlockOrTownCode);
                                    listOfSchool.get(i).setWardCode(PanchyatOrwardCode);
                                    listOfSchool.get(i).setUnR("U");
                                }
                                if (listOfSchool.get(i).getInspectionID() != null) {
                                    if (datSourcs.getInspectionidInRandomInspection(listOfSchool.get(i).getInspectionID()) > 0) {
                                        datSourcs.updatDistrictcode(listOfSchool.get(i).getInspectionID(), GlobleList.DistrictCode);
                                    } else {
                                        listOfSchool.get(i).setDistrict_Id(GlobleList.DistrictCode);
                                        datSourcs.insertAllInspectedschoolDatarandom(listOfSchool.get(i));
                                    }
                                }
                                Inspectedcount = datSourcs.getCountOfInspectedSchoolNew(GlobleList.DistrictCode);
                                total_inspected_school.setText("" + Inspectedcount);
                                tv_totalInspectCount.setText("" + Inspectedcount);
                            }
                            datSourcs.close();
                        }
                    } else {
                        if (listOfSchool != null && listOfSchool.size() > 0) {
                            // Same replace-then-insert rule as the rural task: rows are deleted
                            // only for a non-empty list.
                            progressDialog.setMax(listOfSchool.size());
                            DataSources datSourcs = new DataSources(context);
                            datSourcs.open();
                            if (AreaType.equalsIgnoreCase("R")) {
                                datSourcs.deletetbl_AllSchool(AreaType, GlobleList.DistrictCode);
                            } else {
                                /*Deleting table and then inserting data for urban or rural */
                                datSourcs.deletetbl_AllSchool(AreaType, GlobleList.DistrictCode);
                            }
                            for (int i = 0; i < listOfSchool.size(); i++) {
                                // Same prefix split. Every school is tagged with the selected
                                // GlobleList.DistrictCode, the district the server was asked about.
                                String BlockOrTownCode = listOfSchool.get(i).getSchoolCode().substring(0, 6);
                                String PanchyatOrwardCode = listOfSchool.get(i).getSchoolCode().substring(0, 8);
                                if (AreaType.equalsIgnoreCase("R")) {
                                    listOfSchool.get(i).setBlockCode(BlockOrTownCode);
                                    listOfSchool.get(i).setNyayaPanchayat_Code(PanchyatOrwardCode);
                                    listOfSchool.get(i).setUnR("R");
                                } else {
                                    listOfSchool.get(i).setTownCode(BlockOrTownCode);
                                    listOfSchool.get(i).setWardCode(PanchyatOrwardCode);
                                    listOfSchool.get(i).setUnR("U");
                                }
                                progressDialog.setProgress(i + 1);
                                listOfSchool.get(i).setDistrict_Id(GlobleList.DistrictCode);
                                datSourcs.insertAllschoolData(listOfSchool.get(i));
                                progressDialog.setMessage((i + 1) + "/" + listOfSchool.size() + "School download");
                            }
                            // TotalCount and the two school-count views are refreshed from the
                            // database once all inserts are done.
                            TotalCount = datSourcs.getCountOfTotalSchool(GlobleList.DistrictCode);
                            tv_totalCount.setText("" + TotalCount);
                            tv_no_of_school.setText("" + TotalCount);
                            datSourcs.close();
                        }
                    }
                }
            } else {
                ResponseStatusCode.showResponseError(context, o, isServerConnectionFailed);
                if (progressDialog != null)
                    progressDialog.dismiss();
            }
        }
    }

    /**
     * Old-format task that talks to the Inspection endpoint and writes the _oldReport tables,
     * updating Inspectedcount_Old and tv_totalInspectCount_new. Its school-list branch writes the
     * same school table as the other two tasks.
     */
    public class ThreadForInspectionData_OldInspection extends AsyncTask<Void, Long, Object> {
        Context context;
        ProgressDialog progressDialog;
        String MODE;
        String id;
        String District_ID;
        String AreaType;
        tbl_RandomInspectionDetails tbl_randomInspectionDetails;
        boolean isServerConnectionFailed = false;
        String queryString;

        public ThreadForInspectionData_OldInspection(Context context, String mode, String areatype) {
            this.context = context;
            this.MODE = mode;
            this.AreaType = areatype;
        }

        public ThreadForInspectionData_OldInspection(Context context, String mode, String areatype, String id) {
            this.context = context;
            this.id = id;
            this.MODE = mode;
            this.AreaType = areatype;
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            progressDialog = new ProgressDialog(context);
            progressDialog.setMessage(context.getResources().getString(R.string.please_wait));
            progressDialog.setCancelable(false);
            progressDialog.setIndeterminate(false);
            progressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
            progressDialog.show();
        }

        @Override
        protected Object doInBackground(Void... voids) {
            Object result = "ServerSideException";
            if (CallWebApi.url == null || CallWebApi.url.equalsIgnoreCase("")) {
                {
                    SharedPreferences sharedPreferences1 = context.getSharedPreferences("ApiUPL", Context.MODE_PRIVATE);
                    CallWebApi.url = sharedPreferences1.getString("URL", null);
                }
            }
            SharedPreferences shared = context.getSharedPreferences("DeviceID", Context.MODE_PRIVATE);
            shared.getString("DeviceID", "-1");
            String AccessToken = shared.getString("AccessToken", "0");
            try {
                DataSources dataSources = new DataSources(context);
                dataSources.open();
                User mUser = dataSources.getSA05Details();
                dataSources.close();
                if (MODE != null && MODE.equalsIgnoreCase("GetPreviousInspection")) {
                    queryString = "mode=" + MODE + "&DesignationID=" + mUser.getPerson_Id() + "&AreaType=" + AreaType + "&District_ID=" + id;
                } else if (MODE != null && MODE.equalsIgnoreCase("GetBlocksAccToDistrict")) {
                    queryString = "mode=" + MODE + "&District_ID=" + mUser.getDistrict_Id();
                } else if (MODE != null && MODE.equalsIgnoreCase("GetPanchayatAccToBlock")) {
                    queryString = "mode=" + MODE + "&BlockID=" + id;
                } else if (MODE != null && MODE.equalsIgnoreCase("GetSchoolAccToPanchayat")) {
                    queryString = "mode=" + MODE + "&PanchayatID=" + id;
                } else if (MODE != null && MODE.equalsIgnoreCase("GetTownAccToDistrict")) {
                    queryString = "mode=" + MODE + "&District_ID=" + mUser.getDistrict_Id();
                } else if (MODE != null && MODE.equalsIgnoreCase("GetWardAccToTown")) {
                    queryString = "mode=" + MODE + "&TownID=" + id;
                } else if (MODE != null && MODE.equalsIgnoreCase("GetSchoolAccToWard")) {
                    queryString = "mode=" + MODE + "&Ward_Id=" + id;
                } else {
                    // Unlike the new-format task, the catch-all mode sends the logged-in user's
                    // district rather than id.
                    queryString = "mode=" + MODE + "&District_ID=" + mUser.getDistrict_Id() + "&AreaType=" + AreaType;
                }
                result = CallWebApi.callWebApiWihQueryString("Inspection", queryString, AccessToken
                );
                if (result != null) {
                    if (result.toString().contains("Unauthorized from server")) {
                        try {
                            new ThreadToUpdateToken(context).execute();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        return null;
                    }
                }
            } catch (ClientProtocolException e) {
                e.printStackTrace();
                isServerConnectionFailed = true;
            } catch (UnknownHostException | SocketException | SocketTimeoutException e) {
                e.printStackTrace();
                isServerConnectionFailed = true;
                if (AndroidUtils.checkYourMobileDataConnection(context)) {
                    result = e.getMessage();
                } else {
                    result = getResources().getString(R.string.no_internet_connectivity);
                }
            } catch (IOException e) {
                isServerConnectionFailed = true;
                e.printStackTrace();
            } catch (Exception e) {
                e.printStackTrace();
                isServerConnectionFailed = true;
            }
            return result;
        }

        @Override
        protected void onPostExecute(Object o) {
            super.onPostExecute(o);
            if (progressDialog != null)
                progressDialog.dismiss();
            // An empty "[]" reply clears the stored old-format inspections for the area type and
            // district, then reaches showResponseError.
            if (o != null && o.toString().equalsIgnoreCase("[]")) {
                if (MODE != null && MODE.equalsIgnoreCase("GetPreviousInspection")) {
                    DataSources dataSources = new DataSources(context);
                    dataSources.open();
                    /*delete all inspected schools of that specific district whether it is Urban or Rural*/
                    dataSources.deleteAllInspectedSchoolDetail_oldReport(AreaType, GlobleList.DistrictCode, "true");
                    dataSources.close();
                }
            }
            if (o != null && !isServerConnectionFailed && !o.toString().equalsIgnoreCase("[]") && !o.toString().contains("ResponseError")) {
                String jsonString = (String) o;
                if (MODE != null && MODE.equalsIgnoreCase("GetSchoolsAccToDistrict") || MODE.equalsIgnoreCase("GetPreviousInspection") || MODE.equalsIgnoreCase("GetSchoolAccToPanchayat") || MODE.equalsIgnoreCase("GetSchoolAccToWard")) {
                    List<School> listOfSchool = School.getListFromServerJson(jsonString);
                    if (MODE.equalsIgnoreCase("GetPreviousInspection")) {
                        if (listOfSchool != null && listOfSchool.size() > 0) {
                            DataSources datSourcs = new DataSources(context);
                            datSourcs.open();
                            /*delete all inspected schools of that specific district whether it is Urban or Rural*/
                            datSourcs.deleteAllInspectedSchoolDetail_oldReport(AreaType, GlobleList.DistrictCode, "true");

                            for (int i = 0; i < listOfSchool.size(); i++) {
                                String BlockOrTownCode = listOfSchool.get(i).getSchoolCode().substring(0, 6);
                                String PanchyatOrwardCode = listOfSchool.get(i).getSchoolCode().substring(0, 8);
                                if (AreaType.equalsIgnoreCase("R")) {
                                    listOfSchool.get(i).setBlockCode(BlockOrTownCode);
                                    listOfSchool.get(i).setNyayaPanchayat_Code(PanchyatOrwardCode);
                                    listOfSchool.get(i).setUnR("R");
                                } else {
                                    listOfSchool.get(i).setTownCode(BlockOrTownCode);
                                    listOfSchool.get(i).setWardCode(PanchyatOrwardCode);
                                    listOfSchool.get(i).setUnR("U");
                                }
                                // Requires both InspectionID and App_RandomID, and checks and
                                // updates the old-format table by InspectionID.
                                if (listOfSchool.get(i).getInspectionID() != null && listOfSchool.get(i).getApp_RandomID() != null) {
                                    if (datSourcs.getInspectionidInRandomInspection_oldReport(listOfSchool.get(i).getInspectionID()) > 0) {
                                        datSourcs.updatDistrictcode_oldReport(listOfSchool.get(i).getInspectionID(), GlobleList.DistrictCode);
                                    } else {
                                        listOfSchool.get(i).setDistrict_Id(GlobleList.DistrictCode);
                                        datSourcs.insertAllInspectedschoolDatarandom_oldReport(listOfSchool.get(i));
                                    }
                                }
                                // The old-format count is read again after every record, so
                                // tv_totalInspectCount_new follows the loop.
                                Inspectedcount_Old = datSourcs.getCountOfInspectedSchool(GlobleList.DistrictCode);
                                tv_totalInspectCount_new.setText("" + Inspectedcount_Old);
                            }
                            datSourcs.close();
                        }
                    } else {
                        if (listOfSchool != null && listOfSchool.size() > 0) {
                            progressDialog.setMax(listOfSchool.size());
                            DataSources datSourcs = new DataSources(context);
                            datSourcs.open();
                            if (AreaType.equalsIgnoreCase("R")) {
                                datSourcs.deletetbl_AllSchool(AreaType, GlobleList.DistrictCode);
                            } else {
                                /*Deleting table and then inserting data for urban or rural */
                                datSourcs.deletetbl_AllSchool(AreaType, GlobleList.DistrictCode);
                            }
                            for (int i = 0; i < listOfSchool.size(); i++) {
                                String BlockOrTownCode = listOfSchool.get(i).getSchoolCode().substring(0, 6);
                                String PanchyatOrwardCode = listOfSchool.get(i).getSchoolCode().substring(0, 8);
                                if (AreaType.equalsIgnoreCase("R")) {
                                    listOfSchool.get(i).setBlockCode(BlockOrTownCode);
                                    listOfSchool.get(i).setNyayaPanchayat_Code(PanchyatOrwardCode);
                                    listOfSchool.get(i).setUnR("R");
                                } else {
                                    listOfSchool.get(i).setTownCode(BlockOrTownCode);
                                    listOfSchool.get(i).setWardCode(PanchyatOrwardCode);
                                    listOfSchool.get(i).setUnR("U");
                                }
                                progressDialog.setProgress(i + 1);
                                listOfSchool.get(i).setDistrict_Id(GlobleList.DistrictCode);
                                datSourcs.insertAllschoolData(listOfSchool.get(i));
                                progressDialog.setMessage((i + 1) + "/" + listOfSchool.size() + "School download");
                            }
                            TotalCount = datSourcs.getCountOfTotalSchool(GlobleList.DistrictCode);
                            tv_totalCount.setText("" + TotalCount);
                            tv_no_of_school.setText("" + TotalCount);
                            datSourcs.close();
                        }
                    }
                }
            } else {
                ResponseStatusCode.showResponseError(context, o, isServerConnectionFailed);
                if (progressDialog != null)
                    progressDialog.dismiss();
            }
        }
    }

    /**
     * Fetches urban and rural school counts with mode GetSchoolCountUandRural and stores them,
     * showing no progress dialog.
     */
    public class ThreadForGettingCountOfUrbanRural extends AsyncTask<Void, Long, Object> {
        Context context;
        ProgressDialog progressDialog;
        String jsons;
        String MODE;
        String District_ID;
        tbl_RandomInspectionDetails tbl_randomInspectionDetails;
        boolean isServerConnectionFailed = false;
        String InspectionId;

        public ThreadForGettingCountOfUrbanRural(Context dashBoard, String mode, String district_code) {
            context = dashBoard;
            this.MODE = mode;
            this.District_ID = district_code;
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        protected Object doInBackground(Void... voids) {
            Object result = "ServerSideException";

            if (CallWebApi.url == null || CallWebApi.url.equalsIgnoreCase("")) {
                SharedPreferences sharedPreferences1 = context.getSharedPreferences("ApiUPL", Context.MODE_PRIVATE);
                CallWebApi.url = sharedPreferences1.getString("URL", null);
            }
            SharedPreferences shared = context.getSharedPreferences("DeviceID", Context.MODE_PRIVATE);
            shared.getString("DeviceID", "-1");
            String AccessToken = shared.getString("AccessToken", "0");
            try {
                DataSources dataSources = new DataSources(context);
                dataSources.open();
                User mUser = dataSources.getSA05Details();
                dataSources.close();
                // Only this mode reaches the server. Any other mode yields null, which
                // onPostExecute reports as an error.
                if (MODE != null && MODE.equalsIgnoreCase("GetSchoolCountUandRural")) {
                    result = CallWebApi.callWebApiWihQueryString("Inspection", "mode=" + MODE + "&District_ID=" + District_ID + "&Designation_ID=" + mUser.getPerson_Id(), AccessToken
                    );
                    if (result != null) {
                        if (result.toString().contains("Unauthorized from server")) {
                            try {
                                new ThreadToUpdateToken(context).execute();
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            return null;
                        }
                    }
                } else {
                    result = null;
                }
            } catch (ClientProtocolException e) {
                e.printStackTrace();
                isServerConnectionFailed = true;
            } catch (UnknownHostException | SocketException | SocketTimeoutException e) {
                e.printStackTrace();
                isServerConnectionFailed = true;
                if (AndroidUtils.checkYourMobileDataConnection(context)) {
                    result = e.getMessage();
                } else {
                    result = getResources().getString(R.string.no_internet_connectivity);
                }
            } catch (IOException e) {
                isServerConnectionFailed = true;
                e.printStackTrace();
            } catch (Exception e) {
                e.printStackTrace();
                isServerConnectionFailed = true;
            }
            return result;
        }

        @Override
        protected void onPostExecute(Object o) {
            super.onPostExecute(o);
            if (o != null && !isServerConnectionFailed && !o.toString().equalsIgnoreCase("[]") && !o.toString().contains("ResponseError")) {
                String jsonString = (String) o;
                School mSchool = School.getobjFromServerJson(jsonString);
                if (mSchool != null) {
                    if (MODE != null && MODE.equalsIgnoreCase("GetSchoolCountUandRural")) {
                        // replace the stored urban/rural school counts
                        DataSources mdataSources = new DataSources(context);
                        // The counting table is emptied before the single parsed record is
                        // inserted, so it holds just the latest reply.
                        mdataSources.open();
                        mdataSources.deletetbl_School_for_counting();
                        mdataSources.insertschoolDataCounting(mSchool);
                        mdataSources.close();
                    }
                }
            } else {
                // Other replies, including "[]" and null, are reported by showResponseError and
                // leave the stored counts unchanged.
                ResponseStatusCode.showResponseError(context, o, isServerConnectionFailed);
            }
        }
    }

    /**
     * Runs on the Timer's background thread and resets the static counter to 1, which ends the
     * three-second window for a second back press.
     */
    class TimerTaskToUpdateBackCounter extends TimerTask {

        @Override
        public void run() {
            backCounter = 1;
        }
    }
}
