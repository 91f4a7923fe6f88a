/*
 * Shows one school's details passed in from the previous screen, and lets the inspector either
 * start a full inspection or record the school as closed with a reason and one photo. onCreate
 * reads the intent extras and checks the local database for an inspection of this school in the
 * current month, which decides which controls are shown. It fills the name, address and counts
 * from local tables and wires the click handlers. Picking a location goes through the Google API
 * client, getLocation and the two getAddress methods, which set the static coordinates and the
 * location text that both the inspection start and the closed-school save read. The closed-school
 * save writes one inspection row plus its photo rows, then returns to the dashboard.
 */
package com.quanetro.prerna_inspection;

import android.Manifest;
import android.app.AlertDialog;
import android.app.FragmentManager;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentSender;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.common.api.ResultCallback;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.location.LocationSettingsRequest;
import com.google.android.gms.location.LocationSettingsResult;
import com.google.android.gms.location.LocationSettingsStatusCodes;
import com.quanetro.prerna_inspection.Adopters.AdapterForTeacherList;
import com.quanetro.prerna_inspection.CameraX.CCameraActivity;
import com.quanetro.prerna_inspection.Entity.School;
import com.quanetro.prerna_inspection.Entity.Teachers;
import com.quanetro.prerna_inspection.Entity.tbl_RandomInspectionDetails;
import com.quanetro.prerna_inspection.Helper.Imagehelpher;
import com.quanetro.prerna_inspection.InspectionNewWork.SchoolInspectionQuestionNewActivity;
import com.quanetro.prerna_inspection.InspectionNewWork.tbl_RandomInspectionWithKayakalpnSSupervision;
import com.quanetro.prerna_inspection.InspectionNewWork.tbl_RandomInspectionWithKayakalpnSSupervisionPhotos;
import com.quanetro.prerna_inspection.LocationUtil.PermissionUtils;
import com.quanetro.prerna_inspection.Registration_OTP_Login_Class.Entity.P02_Person;
import com.quanetro.prerna_inspection.Registration_OTP_Login_Class.Entity.User;
import com.quanetro.prerna_inspection.Thread.ThreadForGettingTeachersList;
import com.quanetro.prerna_inspection.datasources.DataSources;
import com.quanetro.prerna_inspection.utility.AndroidUtils;
import com.quanetro.prerna_inspection.utility.LocationHelper;
import com.quanetro.prerna_inspection.utility.ResponseStatusCode;
import com.quanetro.prerna_inspection.utils.GPSTracker;
import com.quanetro.prerna_inspection.webApi.CallWebApi;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.net.SocketException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import org.apache.http.client.ClientProtocolException;

/**
 * Receives the Play services client callbacks and the PermissionUtils results. PermissionGranted
 * is the only callback that changes state: it sets isPermissionGranted, and getLocation does
 * nothing until that flag is true.
 */
public class School_Details_Activity extends AppCompatActivity implements
        GoogleApiClient.ConnectionCallbacks,
        GoogleApiClient.OnConnectionFailedListener,
        ActivityCompat.OnRequestPermissionsResultCallback,
        PermissionUtils.PermissionResultCallback {

    /**
     * Filled only by ThreadForGettingSchholDetail in "GetSchoolDetailsUDISE" mode, from the parsed
     * server reply; nothing else in the activity reads it.
     */
    List<School> schoolList = new ArrayList<School>();
    /**
     * Set only by ThreadForGettingSchholDetail in "GetSchoolDetails" mode, from a single parsed
     * server object.
     */
    School objSchool;
    Button forinspection;
    Button forinspection2;
    LocationManager locationManager;

    GPSTracker gps;
    TextView for_welcomepersonname;
    TextView forpersonpost;
    /**
     * Taken while the instance is being constructed, so it is the activity's own fragment manager.
     * saveLocation passes it to the GPS tracker.
     */
    FragmentManager fragment = getFragmentManager();
    /**
     * onCreate compares UDISE to "Yes", ignoring case, to choose which local query fills the
     * counts.
     */
    String UDISE, UdiseCode;
    TextView tv_TeacherCount;
    TextView tv_StudentCount;
    TextView tv_alreadyInspected;
    RecyclerView rv_ForSchoolDetail;
    TextView tv_address;
    TextView tv_name;
    TextView tv_current_inspection_location;
    TextView tv_schoolType;
    RelativeLayout rlPickLocation;
    Bundle b;
    School school;
    /**
     * Copied from the intent extras and forwarded unchanged to whichever inspection screen is
     * opened. The closed-school save also stores AreaType as the rural/urban value when it is not
     * empty.
     */
    String AreaType, panchayatId, wardId, BlockId, TownId;
    LocationHelper locationHelper;
    /**
     * Written only by CheckGpsStatus. The inspection button checks the GPS provider directly
     * instead of reading this field.
     */
    boolean GpsStatus;
    ImageView ic_pick;
    /**
     * Static, so the coordinates outlive this screen and carry over to the next instance in the
     * same process. They stay at 0.0 until a location is picked, and they are written into both
     * the closed-school record and each photo row.
     */
    public static double latitude;
    public static double longitude;

    /**
     * Becomes true only when PermissionUtils reports that every requested permission was granted.
     * Partial grants or denials leave it false.
     */
    boolean isPermissionGranted;
    ProgressDialog progressDialog;
    PermissionUtils permissionUtils;

    CheckBox ch_isOpen;
    Spinner spin_Reason;
    LinearLayout ll_ForSchool_Close, ll_forClose, ll_forTippani, ll_forImage;
    EditText ed_remark;
    Button bt_Save;

    /**
     * Number of inspections of this school found for the current month. If it is nonzero, the
     * closed-school controls and the new-inspection button are hidden.
     */
    int inspectedCount = 0;

    /**
     * Fixed once in onCreate as "date time" separated by a space. Each photo row's ClickedAt is
     * taken from its second part.
     */
    String AddedOn = "";
    /**
     * Read from the "DeviceID" preferences; "-1" when no value has been stored. It is copied into
     * the inspection row and into every photo row.
     */
    String deviceID = "";

    /**
     * Photos waiting to be saved with the closed-school record. The camera only launches while
     * photoCount is 0, and removing the thumbnail clears the list, so it normally holds a single
     * entry.
     */
    List<tbl_RandomInspectionWithKayakalpnSSupervisionPhotos> listOfPics = new ArrayList<tbl_RandomInspectionWithKayakalpnSSupervisionPhotos>();

    /**
     * Request code for the Play services error dialog shown by checkPlayServices.
     */
    private static final int PLAY_SERVICES_REQUEST = 1000;
    /**
     * Request code for the system dialog that asks to change location settings, opened from the
     * settings check in buildGoogleApiClient.
     */
    private static final int REQUEST_CHECK_SETTINGS = 2000;

    private GoogleApiClient mGoogleApiClient;
    private Location mLastLocation;

    /**
     * Number of photos currently attached. onActivityResult sets it to 1, and the remove icon
     * resets it to 0; both the camera button and the save check read it.
     */
    int photoCount = 0;

    /**
     * Rotates around the origin by angle degrees, and createBitmap moves the result back into
     * view. With 90 degrees, a 160x120 bitmap becomes 120x160. The true argument turns on bilinear
     * filtering, so non-right angles are smoothed.
     */
    public static Bitmap RotateImageBitmap(Bitmap bitmap, float angle) {
        Matrix matrix = new Matrix();
        matrix.postRotate(angle);
        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_school__details_);


        // The view with id textView holds the picked address, or the coordinates, and starts with
        // the layout's default text. Its text is forwarded as "address" to the inspection screen.
        // The save button refuses to save while the text still equals "n/a".
        tv_current_inspection_location = findViewById(R.id.textView);
        // LocationHelper makes its own permission check here. The location permissions this screen
        // itself relies on are requested further down through permissionUtils.
        locationHelper = new LocationHelper(this);
        locationHelper.checkpermission();
        rlPickLocation = findViewById(R.id.rlPickLocation);

        forinspection = (Button) findViewById(R.id.forinspection);
        for_welcomepersonname = (TextView) findViewById(R.id.for_welcomepersonname);
        forpersonpost = (TextView) findViewById(R.id.forpersonpost);
        rv_ForSchoolDetail = (RecyclerView) findViewById(R.id.rv_ForSchoolDetail);
        tv_address = findViewById(R.id.tv_address);
        tv_name = findViewById(R.id.tv_name);
        ic_pick = findViewById(R.id.ic_pick);
        tv_TeacherCount = (TextView) findViewById(R.id.tv_TeacherCount);
        tv_StudentCount = (TextView) findViewById(R.id.tv_StudentCount);
        forinspection2 = (Button) findViewById(R.id.forinspection2);
        tv_schoolType = findViewById(R.id.tv_schoolType);
        tv_alreadyInspected = findViewById(R.id.tv_alreadyInspected);
        ch_isOpen = findViewById(R.id.ch_isOpen);
        spin_Reason = findViewById(R.id.spin_Reason);
        ll_ForSchool_Close = findViewById(R.id.ll_ForSchool_Close);
        ll_forTippani = findViewById(R.id.ll_forTippani);
        ed_remark = findViewById(R.id.ed_remark);
        bt_Save = findViewById(R.id.bt_Save);

        ll_forImage = findViewById(R.id.ll_forImage);
        im_camera = findViewById(R.id.im_camera);
        ll_forClose = findViewById(R.id.ll_forClose);

        //Retrive all data from previous activity
        b = getIntent().getExtras();
        // Without extras, school stays null. The inspected-month check, the detail lookup and the
        // header texts are then skipped, and the location fields stay null.
        if (b != null) {
            school = (School) b.getSerializable("schoolDetail");
            AreaType = b.getString("AreaType");
            panchayatId = b.getString("panchayatId");
            wardId = b.getString("wardId");
            TownId = b.getString("TownId");
            BlockId = b.getString("BlockId");
            UDISE = b.getString("UDISE");
            UdiseCode = b.getString("UdiseCode");
        }

        // getSupportActionBar is dereferenced directly, so the activity's theme must provide an
        // action bar.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);

        DataSources dataSources = new DataSources(this);
        dataSources.open();
        dataSources.getSA05Details();
        try {
            // The monthly count is looked up only for a non-empty school code. Any exception
            // during the lookup leaves inspectedCount at 0, so the screen then behaves as if the
            // school had not been inspected.
            if (school != null && school.getSchoolCode() != null && !school.getSchoolCode().equalsIgnoreCase("")) {
                inspectedCount = dataSources.getInspectedSchoolAccTomontNew(school.getSchoolCode());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }


        dataSources.close();
        // For a school already inspected this month, the close controls and the new-inspection
        // button are hidden and the notice is shown. The location picker is hidden only when the
        // school name is present, because that branch also builds the notice text.
        if (inspectedCount != 0) {
            if (school != null && school.getSchoolName() != null && !school.getSchoolName().equalsIgnoreCase("")) {
                tv_alreadyInspected.setText(school.getSchoolName().concat(getResources().getString(R.string.ThisSchoolIsAlreadyInspectedInThisMonth)));
                rlPickLocation.setVisibility(View.GONE);
            }
            ll_forClose.setVisibility(View.GONE);
            tv_alreadyInspected.setVisibility(View.VISIBLE);
            forinspection2.setVisibility(View.GONE);
        } else {
            ll_forClose.setVisibility(View.VISIBLE);
            tv_alreadyInspected.setVisibility(View.GONE);
            forinspection2.setVisibility(View.VISIBLE);
            rlPickLocation.setVisibility(View.VISIBLE);

        }

        // permissions is declared further down, but as an instance field with an initializer it is
        // already an empty list when this runs.
        permissionUtils = new PermissionUtils(School_Details_Activity.this);

        // onCreate runs once per instance, so the list holds exactly these two entries when
        // check_permission is called.
        permissions.add(Manifest.permission.ACCESS_FINE_LOCATION);
        permissions.add(Manifest.permission.ACCESS_COARSE_LOCATION);

        //Getting the current location
        ic_pick.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // getLocation reads the last known fused location synchronously. Until permission
                // is reported as granted, mLastLocation keeps whatever value it already had, which
                // may be null and leads to the toast below.
                getLocation();
                if (mLastLocation != null) {
                    latitude = mLastLocation.getLatitude();
                    longitude = mLastLocation.getLongitude();
                    try {
                        getAddress();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {
                    showToast("Couldn't get the location. Make sure location is enabled on the device");
                }
            }
        });

        // Clicking anywhere on the picker row does the same as the pick icon. The row stays
        // clickable after a successful lookup hides the icon, so the location can be picked again.
        rlPickLocation.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                getLocation();
                if (mLastLocation != null) {
                    latitude = mLastLocation.getLatitude();
                    longitude = mLastLocation.getLongitude();
                    try {
                        getAddress();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {
                    showToast("Couldn't get the location. Make sure location is enabled on the device");
                }
            }
        });

        // Uses request code 1. The result reaches PermissionGranted, PartialPermissionGranted,
        // PermissionDenied or NeverAskAgain through onRequestPermissionsResult.
        permissionUtils.check_permission(permissions, "Need GPS permission for getting your location", 1);
        // The client is built only when Play services are usable. Otherwise checkPlayServices has
        // already shown a resolution dialog or finished the activity.
        if (checkPlayServices()) {
            buildGoogleApiClient();
        }

        // Asks for the CAMERA permission with request code 1, the same code as the location
        // request above. Its answer is also forwarded to permissionUtils.
        isStoragePermissionGranted();

        getSupportActionBar().setTitle(getResources().getString(R.string.SchoolDetail));

        if (school != null) {

            // Both branches set the same text, so the name from the extras is shown as it is; the
            // local lookup below may replace it.
            if (school.getSchoolName() != null) {
                tv_name.setText(school.getSchoolName());
            } else
                tv_name.setText(school.getSchoolName());

            if (school.getSchoolAddress() != null) {
                tv_address.setText(school.getSchoolAddress());
            } else
                tv_address.setText(school.getSchoolAddress());

            // Only the type codes "1", "2" and "6" have labels. Any other code leaves the layout's
            // default text.
            if (school.getSchoolType() != null && !school.getSchoolType().equalsIgnoreCase("")) {
                if (school.getSchoolType().equalsIgnoreCase("1")) {
                    tv_schoolType.setText("PS");
                } else if (school.getSchoolType().equalsIgnoreCase("2")) {
                    tv_schoolType.setText("UPS");
                } else if (school.getSchoolType().equalsIgnoreCase("6")) {
                    tv_schoolType.setText("Composite");
                }
            }
            // With UDISE equal to "Yes", the counts come from a single School record looked up by
            // code. Otherwise they come from the first element of getTeacherCountSchoolDetail.
            if (UDISE != null && UDISE.equalsIgnoreCase("Yes")) {
                //get school details from local db
                DataSources dataSources1 = new DataSources(School_Details_Activity.this);
                dataSources1.open();
                School schoolDetailAccToSchoolCode = dataSources1.getSchoolDetailAccToSchoolCode(school.getSchoolCode());
                dataSources1.close();
                if (schoolDetailAccToSchoolCode != null) {
                    //setdata
                    if (schoolDetailAccToSchoolCode != null) {
                        // A null field shows "N/A". The teacher-count click handler relies on that
                        // exact text to decide whether to load the list.
                        tv_TeacherCount.setText(schoolDetailAccToSchoolCode.getTeacherCount() == null ? "N/A" : schoolDetailAccToSchoolCode.getTeacherCount());
                        tv_StudentCount.setText(schoolDetailAccToSchoolCode.getStudentCount() == null ? "N/A" : schoolDetailAccToSchoolCode.getStudentCount());
                        tv_name.setText(schoolDetailAccToSchoolCode.getSchoolName() == null ? "N/A" : schoolDetailAccToSchoolCode.getSchoolName());
                        tv_address.setText(schoolDetailAccToSchoolCode.getSchoolAddress() == null ? "N/A" : schoolDetailAccToSchoolCode.getSchoolAddress());
                    }
                }
            } else {

                //Get School Detail from local DB
                DataSources dataSources1 = new DataSources(School_Details_Activity.this);
                dataSources1.open();

                List<School> linkedList = dataSources1.getTeacherCountSchoolDetail(school.getSchoolCode());
                dataSources1.close();
                // Element 0 is read as soon as the list is non-null, so a non-null result is
                // expected to hold at least one school. Nothing is shown unless that school has an
                // address.
                if (linkedList != null && linkedList.get(0).getSchoolAddress() != null) {

                    if (linkedList.get(0).getTeacherCount() != null && !linkedList.get(0).getTeacherCount().equalsIgnoreCase("")) {
                        String TecherCount = linkedList.get(0).getTeacherCount();

                        // Maps the string counts "1" to "10" to arr by index count minus one; for
                        // example, "3" selects arr[2]. Any other value, such as "11", matches no
                        // case and leaves the text unchanged.
                        switch (TecherCount) {
                            case "1":
                                tv_TeacherCount.setText(arr[0]);
                                break;
                            case "2":
                                tv_TeacherCount.setText(arr[1]);
                                break;
                            case "3":
                                tv_TeacherCount.setText(arr[2]);
                                break;
                            case "4":
                                tv_TeacherCount.setText(arr[3]);
                                break;
                            case "5":
                                tv_TeacherCount.setText(arr[4]);
                                break;
                            case "6":
                                tv_TeacherCount.setText(arr[5]);
                                break;
                            case "7":
                                tv_TeacherCount.setText(arr[6]);
                                break;
                            case "8":
                                tv_TeacherCount.setText(arr[7]);
                                break;
                            case "9":
                                tv_TeacherCount.setText(arr[8]);
                                break;
                            case "10":
                                tv_TeacherCount.setText(arr[9]);
                                break;
                        }
                    }

                    // Then every field is set from the first record, with "N/A" standing in for a
                    // null value.
                    tv_TeacherCount.setText(linkedList.get(0).getTeacherCount() == null ? "N/A" : linkedList.get(0).getTeacherCount());
                    tv_StudentCount.setText(linkedList.get(0).getStudentCount() == null ? "N/A" : linkedList.get(0).getStudentCount());
                    tv_name.setText(linkedList.get(0).getSchoolName() == null ? "N/A" : linkedList.get(0).getSchoolName());
                    tv_address.setText(linkedList.get(0).getSchoolAddress() == null ? "N/A" : linkedList.get(0).getSchoolAddress());
                }
            }
        }
        tv_TeacherCount.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Does nothing while the count reads "N/A". Teachers are taken from the local
                // table when any are stored; otherwise they are fetched over the network, which
                // requires a data connection.
                if (!tv_TeacherCount.getText().toString().equalsIgnoreCase("N/A")) {
                    DataSources dataSources = new DataSources(School_Details_Activity.this);
                    dataSources.open();
                    List<Teachers> teachersList = dataSources.gettbl_Teachers(school.getSchoolCode());
                    dataSources.close();

                    // gettbl_Teachers must return a list; an empty list is what triggers the
                    // network fetch.
                    if (teachersList.size() > 0) {
                        LinearLayoutManager llm = new LinearLayoutManager(School_Details_Activity.this);

                        AdapterForTeacherList adapterForTeacherList = new AdapterForTeacherList(teachersList, School_Details_Activity.this);
                        rv_ForSchoolDetail.setLayoutManager(llm);
                        rv_ForSchoolDetail.setHasFixedSize(true);
                        rv_ForSchoolDetail.setAdapter(adapterForTeacherList);
                    } else {
                        if (AndroidUtils.checkYourMobileDataConnection(School_Details_Activity.this)) {
                            // The thread receives the RecyclerView so it can fill it with the
                            // downloaded teachers.
                            new ThreadForGettingTeachersList(School_Details_Activity.this, school.getSchoolCode(), rv_ForSchoolDetail).execute();
                        } else
                            Toast.makeText(School_Details_Activity.this, R.string.you_need_to_be_online_for_teacher_list, Toast.LENGTH_SHORT).show();
                    }
                }
            }
        });

        DataSources ds = new DataSources(this);
        ds.open();
        // Both the person record and the user record are dereferenced without null checks, so the
        // local login tables must already be filled when this screen opens.
        P02_Person p02_person = ds.select_P02_Person();
        User sa05Details = ds.getSA05Details();
        ds.close();
        for_welcomepersonname.setText(getResources().getString(R.string.welcome) + (p02_person.getPerson_FirstName() == null ? "N/A" : p02_person.getPerson_FirstName()));
        // The district name is appended in parentheses only when a designation exists: designation
        // X with district Y gives "X(Y)". Without a designation the whole suffix is "N/A".
        forpersonpost.setText(getResources().getString(R.string.welcome_post) + (p02_person.getPerson_DesignationName() != null ? p02_person.getPerson_DesignationName() + "(" + sa05Details.getDistrict_Name() + ")" : "N/A"));

        forinspection.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Opens InspectionActivity with the school and area ids, without checking the GPS
                // provider or passing the location text.
                Intent intent = new Intent(School_Details_Activity.this, InspectionActivity.class);
                intent.putExtra("SchoolDetail", school);
                intent.putExtra("panchayatId", panchayatId);
                intent.putExtra("wardId", wardId);
                intent.putExtra("TownId", TownId);
                intent.putExtra("BlockId", BlockId);
                intent.putExtra("AreaType", AreaType);

                startActivity(intent);
            }
        });

        forinspection2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    LocationManager manager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
                    // The question screen opens only while the GPS provider is enabled; otherwise
                    // the user is offered the location settings. The location text is passed as
                    // whatever the view currently shows, even if no location was picked.
                    if (manager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
                        Intent intent = new Intent(School_Details_Activity.this, SchoolInspectionQuestionNewActivity.class);
                        intent.putExtra("SchoolDetail", school);
                        intent.putExtra("panchayatId", panchayatId);
                        intent.putExtra("wardId", wardId);
                        intent.putExtra("TownId", TownId);
                        intent.putExtra("BlockId", BlockId);
                        intent.putExtra("AreaType", AreaType);
                        intent.putExtra("address", tv_current_inspection_location.getText().toString());
                        startActivity(intent);
                        Toast.makeText(School_Details_Activity.this, "GPS is Enabled in your device", Toast.LENGTH_SHORT).show();

                    } else {
                        showGPSDisabledAlertToUser();
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        });


        // The "en" locale keeps the digits in ASCII whatever the device language, so the later
        // split on the space always sees the same layout.
        SimpleDateFormat SSDFCurrentDate = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", new Locale("en"));
        java.util.Date ObjForDate = new java.util.Date();
        AddedOn = SSDFCurrentDate.format(ObjForDate);

        SharedPreferences prfDeviceID = getSharedPreferences("DeviceID", MODE_PRIVATE);
        deviceID = prfDeviceID.getString("DeviceID", "-1");
        // The listener fires only when the box changes state. Unchecking it (school closed) shows
        // the reason, photo and save controls and hides the inspection button; checking it
        // reverses that. The starting visibility comes from the layout.
        ch_isOpen.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (b == false) {
                    ll_ForSchool_Close.setVisibility(View.VISIBLE);
                    bt_Save.setVisibility(View.VISIBLE);
                    forinspection2.setVisibility(View.GONE);
                } else {
                    ll_ForSchool_Close.setVisibility(View.GONE);
                    bt_Save.setVisibility(View.GONE);
                    forinspection2.setVisibility(View.VISIBLE);
                }
            }
        });

        // Built on arrayForReason. Because an ArrayAdapter reports each item's id as its position,
        // the save step stores that position as ReasonId.
        ArrayAdapter spinArrayAdapter = new ArrayAdapter(this, R.layout.support_simple_spinner_dropdown_item, arrayForReason);
        spin_Reason.setAdapter(spinArrayAdapter);

        spin_Reason.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                // The remark field appears only for "Other", and the save check below makes a
                // remark mandatory only in that case.
                if (spin_Reason.getSelectedItem().toString().equalsIgnoreCase("Other")) {
                    ll_forTippani.setVisibility(View.VISIBLE);
                } else {
                    ll_forTippani.setVisibility(View.GONE);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

        im_camera.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View view) {
                if (photoCount == 0) {
                    // ACTION_IMAGE_CAPTURE without an output URI returns a small bitmap in the
                    // "data" extra. onActivityResult handles it under request code 1.
                    Intent cameraIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                    startActivityForResult(cameraIntent, 1);
                } else {
                    Toast.makeText(School_Details_Activity.this, "Can't click more than one photo", Toast.LENGTH_SHORT).show();
                }
            }
        });

        bt_Save.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // The checks run in this order: a reason other than the placeholder, one photo, a
                // picked location, and a remark when the reason is "Other". The first failing
                // check shows its toast and stops the save.
                if (spin_Reason.getSelectedItem().toString().equalsIgnoreCase("Select")) {
                    Toast.makeText(School_Details_Activity.this, "Select Reason", Toast.LENGTH_SHORT).show();
                } else if (photoCount == 0) {
                    Toast.makeText(School_Details_Activity.this, "Click Photo", Toast.LENGTH_SHORT).show();
                } else if (tv_current_inspection_location.getText().toString().equalsIgnoreCase("n/a")) {
                    Toast.makeText(School_Details_Activity.this, getResources().getString(R.string.GetCurrentLocation), Toast.LENGTH_SHORT).show();
                } else if (spin_Reason.getSelectedItem().toString().equalsIgnoreCase("Other") && ed_remark.getText().toString().equalsIgnoreCase("")) {
                    Toast.makeText(School_Details_Activity.this, getResources().getString(R.string.Remark_For_Close), Toast.LENGTH_SHORT).show();
                } else {
                    // The inspection date uses dd/MM/yyyy in the default locale. The same string
                    // is stored as AddedON further down.
                    String inspectionDate = new SimpleDateFormat("dd/MM/yyyy").format(new Date());
                    tbl_RandomInspectionWithKayakalpnSSupervision tbl_randomInspectionDetails = new tbl_RandomInspectionWithKayakalpnSSupervision();
                    // "1" marks this record as a school-closed visit. All the questionnaire
                    // answers below are left as empty strings instead of null.
                    tbl_randomInspectionDetails.setIsSchoolClose("1");
                    // The id is the spinner position, so "Local Holiday" is stored as "1", "Any
                    // Casuality" as "2" and "Other" as "3". Reordering arrayForReason changes the
                    // stored ids.
                    tbl_randomInspectionDetails.setReasonId("" + spin_Reason.getSelectedItemId());
                    tbl_randomInspectionDetails.setReason_Name("" + spin_Reason.getSelectedItem().toString());
                    tbl_randomInspectionDetails.setRemark_InCaseOfSchoolClose(ed_remark.getText().toString());

                    if (school != null) {
                        tbl_randomInspectionDetails.setSchool_Id(school.getSchoolCode() == null ? "" : school.getSchoolCode());
                    }
                    // From here on school is read without a null check, so saving expects the
                    // school to have been passed in the extras.
                    if (school.getDistrict_Id() != null && !school.getDistrict_Id().equalsIgnoreCase("")) {
                        tbl_randomInspectionDetails.setDistrict_Id(school.getDistrict_Id());
                    }
                    if (AreaType != null && !AreaType.equalsIgnoreCase("")) {
                        tbl_randomInspectionDetails.setROrU(AreaType);
                    }

                    if (school.getBlockCode() != null && !school.getBlockCode().equalsIgnoreCase("")) {
                        tbl_randomInspectionDetails.setBlock_Id(school.getBlockCode());
                    }


                    // NP_Id is always blank. Panchayat, town and ward come from the school record,
                    // with "" for a null value.
                    tbl_randomInspectionDetails.setNP_Id("");
                    tbl_randomInspectionDetails.setGP_Id(school.getPanchayat_Id() == null ? "" : school.getPanchayat_Id());
                    tbl_randomInspectionDetails.setTown_Id(school.getTownCode() == null ? "" : school.getTownCode());
                    tbl_randomInspectionDetails.setWard_Id(school.getWardCode() == null ? "" : school.getWardCode());
                    DataSources dataSources = new DataSources(School_Details_Activity.this);
                    dataSources.open();
                    User sa05Details1 = dataSources.getSA05Details();
                    dataSources.close();

                    tbl_randomInspectionDetails.setSchool_UDISEcode(school.getUDISECODE() == null ? "" : school.getUDISECODE());
                    // Person, designation and post ids are converted to strings by concatenation
                    // or String.valueOf, so a null or unset value is stored as its string form
                    // rather than as an empty value.
                    tbl_randomInspectionDetails.setP02_AddedBy("" + sa05Details1.getPerson_Id());
                    tbl_randomInspectionDetails.setO12_AddedBy("" + sa05Details1.getDesignation_Id());
                    tbl_randomInspectionDetails.setUser_MobileNo(sa05Details1.getUser_LoginName());
                    tbl_randomInspectionDetails.setInspectionDate(inspectionDate);
                    tbl_randomInspectionDetails.setO10_PostID(String.valueOf(sa05Details1.getPost_Id()));
                    // Stores the static coordinates, so "0.0" is saved if no location was picked
                    // in this process; the location-text check above is what enforces a pick.
                    tbl_randomInspectionDetails.setLattitude(String.valueOf(latitude));
                    tbl_randomInspectionDetails.setLongitude(String.valueOf(longitude));
                    tbl_randomInspectionDetails.setDeviceID(deviceID);
                    tbl_randomInspectionDetails.setIsSynced("false");
                    // None of the Kayakalp, mid-day meal or supervision questions apply to a
                    // closed school, so each answer and remark is set to an empty string.
                    tbl_randomInspectionDetails.setKK_DrinkingWater("");
                    tbl_randomInspectionDetails.setKK_DrinkingWater_Remark("");
                    tbl_randomInspectionDetails.setKK_ToiletIsInUse_Girls("");
                    tbl_randomInspectionDetails.setKK_ToiletIsInUse_Boys("");
                    tbl_randomInspectionDetails.setKK_ToiletIsInUse_Girls_Remarks("");
                    tbl_randomInspectionDetails.setKK_AvailabilityofTapWaterinToilet("");
                    tbl_randomInspectionDetails.setKK_TilinginToilets("");
                    tbl_randomInspectionDetails.setKK_IsHandicapToiletAvailable("");
                    tbl_randomInspectionDetails.setKK_IsMultipleHandwashingUnit("");
                    tbl_randomInspectionDetails.setKK_IsKitchenAvailable("");
                    tbl_randomInspectionDetails.setKK_TilingofClassRooms("");
                    tbl_randomInspectionDetails.setKK_IsBlackboardAvailable("");
                    tbl_randomInspectionDetails.setKK_NoUseofBlackBoardReason("");
                    tbl_randomInspectionDetails.setKK_PaintingofSchools("");
                    tbl_randomInspectionDetails.setKK_RampWithRailingAvailable("");
                    tbl_randomInspectionDetails.setKK_IsElectricWiringInClassRooms("");
                    tbl_randomInspectionDetails.setKK_IsElectrificationOfSchool("");
                    tbl_randomInspectionDetails.setKK_IsSchoolInfraSatisfactory("");
                    tbl_randomInspectionDetails.setKK_IsKitchenSedAvailable("");
                    tbl_randomInspectionDetails.setKK_SedAvailable_PlaceOfCookingFood("");
                    tbl_randomInspectionDetails.setKK_CompositGrant_2019_20_Available("");
                    tbl_randomInspectionDetails.setKK_CompositGrant_2019_20_Spend("");
                    tbl_randomInspectionDetails.setKK_CompositGrant_2019_20_Remaining("");
                    tbl_randomInspectionDetails.setKK_CompositGrant_2020_21_Available("");
                    tbl_randomInspectionDetails.setKK_CompositGrant_2020_21_Spend("");
                    tbl_randomInspectionDetails.setKK_CompositGrant_2020_21_Remaining("");
                    tbl_randomInspectionDetails.setKK_IsOperationKayakalpHelpedbyGramPardhan("");
                    tbl_randomInspectionDetails.setKK_IsMultipleHandwashingUnit_Remark("");
                    tbl_randomInspectionDetails.setMDM_SchoolDevelopmentCost_Remark("");
                    tbl_randomInspectionDetails.setMDM_IsMDMDistributedAsPerQuantity_Remark("");
                    tbl_randomInspectionDetails.setMDM_IsMDMPrepairedAsPerMenu_Remark("");
                    tbl_randomInspectionDetails.setMDM_IsMDMDistributionWithProperFacility_Remark("");
                    tbl_randomInspectionDetails.setMDM_IsMDMDistributionWithProperFacility("");
                    tbl_randomInspectionDetails.setMDM_IsMDMPrepairedAsPerMenu("");
                    tbl_randomInspectionDetails.setMDM_IsMDMDistributedAsPerQuantity("");
                    tbl_randomInspectionDetails.setMDM_IsMondayFoodDistribution("");
                    tbl_randomInspectionDetails.setMDM_IsWednesdayMilkDistribution("");
                    tbl_randomInspectionDetails.setMDM_MDMRegisteredStudentsCount("");
                    tbl_randomInspectionDetails.setMDM_StudentsHavingMDMCount("");
                    tbl_randomInspectionDetails.setMDM_StudentsHavingMDMDay1("");
                    tbl_randomInspectionDetails.setMDM_StudentsHavingMDMDay2("");
                    tbl_randomInspectionDetails.setMDM_StudentsHavingMDMDay3("");
                    tbl_randomInspectionDetails.setMDM_IsStipnedToCook("");
                    tbl_randomInspectionDetails.setMDM_IsStipnedToCookRemark("");
                    tbl_randomInspectionDetails.setMDM_IsStipnedToCookMonth("");
                    tbl_randomInspectionDetails.setMDM_IsStipnedToCookYear("");
                    tbl_randomInspectionDetails.setMDM_ModeOfFoodPrepairation("");
                    tbl_randomInspectionDetails.setMDM_ModeOfFoodPrepairationRemark("");
                    tbl_randomInspectionDetails.setMDM_SchoolDevelopmentCost("");
                    tbl_randomInspectionDetails.setMDM_IsSufficientAvailabilityOfFood("");
                    tbl_randomInspectionDetails.setSS_PresentPrincepleCount("");
                    tbl_randomInspectionDetails.setSS_PresentTeacherCount("");
                    tbl_randomInspectionDetails.setSS_PresentShikshaMitraOrAnudeshakCount("");
                    tbl_randomInspectionDetails.setSS_AbsentPrincepleCount("");
                    tbl_randomInspectionDetails.setSS_AbsentTeacherCount("");
                    tbl_randomInspectionDetails.setSS_AbsentShikshaMitraOrAnudeshakCount("");
                    tbl_randomInspectionDetails.setSS_IsAbsentApplicationAvailable("");
                    tbl_randomInspectionDetails.setSS_EnrolledMStudent("");
                    tbl_randomInspectionDetails.setSS_EnrolledFStudent("");
                    tbl_randomInspectionDetails.setSS_PresentMStudent("");
                    tbl_randomInspectionDetails.setSS_PresentFStudent("");
                    tbl_randomInspectionDetails.setSS_IsLearningOutcomeMonetering("");
                    tbl_randomInspectionDetails.setSS_UseOfLessionPlan("");
                    tbl_randomInspectionDetails.setSS_UseOfDikshaApp("");
                    tbl_randomInspectionDetails.setSS_UseOfAadharshila("");
                    tbl_randomInspectionDetails.setSS_IsRemedialClass("");
                    tbl_randomInspectionDetails.setSS_IsStudentReportCard("");
                    tbl_randomInspectionDetails.setSS_IsSchoolLibraryInUse("");
                    tbl_randomInspectionDetails.setSS_IsARPnARGFeedback("");
                    tbl_randomInspectionDetails.setSS_IsSubjectWiseBooksDistribution("");
                    tbl_randomInspectionDetails.setSS_IsSchoolUniformBagShoesDistributed("");
                    tbl_randomInspectionDetails.setRemark("");
                    tbl_randomInspectionDetails.setCurrentLocation("");
                    tbl_randomInspectionDetails.setDuration("");
                    tbl_randomInspectionDetails.setApp_RandomID("");
                    tbl_randomInspectionDetails.setAddedON(inspectionDate);
                    tbl_randomInspectionDetails.setIsActive("");
                    tbl_randomInspectionDetails.setResString("");
                    tbl_randomInspectionDetails.setRandomInspectionID("");
                    // Replaces the empty CurrentLocation set above with the displayed address or
                    // coordinates.
                    tbl_randomInspectionDetails.setCurrentLocation(tv_current_inspection_location.getText().toString());

                    try {
                        // The installed versionName is stored with the record; the empty string is
                        // used only if the package lookup fails.
                        PackageInfo pInfo = School_Details_Activity.this.getPackageManager().getPackageInfo(getPackageName(), 0);
                        String version = pInfo.versionName;
                        tbl_randomInspectionDetails.setApk_Version(version);
                    } catch (PackageManager.NameNotFoundException e) {
                        tbl_randomInspectionDetails.setApk_Version("");
                        e.printStackTrace();
                    }
                    DataSources dataSources1 = new DataSources(School_Details_Activity.this);
                    dataSources1.open();


                    // The local id is one above the highest stored count; for example, a maximum
                    // of 7 gives "8".
                    int MaxRecordSent = dataSources1.getMaxCountForInpectionNew();

                    int k = MaxRecordSent + 1;
                    tbl_randomInspectionDetails.setIsSynced("false");
                    tbl_randomInspectionDetails.setRandomInspKKSS_Id(String.valueOf(k));
                    // The photo rows below are linked through the value this insert returns, not
                    // through k.
                    long addNewRecordInTable_RandomInspectionDetails = dataSources1.insert_RandomInspectionWithKayakalpnSSupervision(tbl_randomInspectionDetails);

                    // Every pending photo is written with the new record's id and an unsynced
                    // flag, all on the same open connection, which is closed afterwards.
                    for (tbl_RandomInspectionWithKayakalpnSSupervisionPhotos rePhotos : listOfPics) {
                        rePhotos.setRandomInspKKSS_Id(String.valueOf(addNewRecordInTable_RandomInspectionDetails));

                        rePhotos.setIsFileSynced("false");
                        dataSources1.insert_RandomInspectionWithKayakalpnSSupervisionPhotos(rePhotos);
                    }
                    dataSources1.close();


                    DataSources ds = new DataSources(School_Details_Activity.this);
                    ds.open();
                    User sa05Details = ds.getSA05Details();
                    ds.close();

                    Toast.makeText(School_Details_Activity.this, R.string.your_data_is_saved_successfully, Toast.LENGTH_SHORT).show();

                    // CLEAR_TASK with NEW_TASK makes the dashboard the only activity in the task,
                    // so pressing back there cannot return to this screen. "Inspection" = "1" and
                    // the district id travel as extras.
                    School_Details_Activity.this.startActivity(new Intent(School_Details_Activity.this, DashBoard.class).putExtra("Inspection", "1").putExtra("DistrictCode", sa05Details.getDistrict_Id()).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));

                }

            }


        });
    }

    ImageView im_camera;
    /**
     * Indexed by teacher count minus one in onCreate, so it covers counts 1 to 10 only.
     */
    String[] arr = new String[]{"एक", "दो", "तीन", "चार", "पांच", "छह", "सात", "आठ", "नौ", "दश"};
    /**
     * Position 0 is the placeholder that blocks saving. The positions of the other entries become
     * the stored ReasonId.
     */
    String[] arrayForReason = {"Select", "Local Holiday", "Any Casuality", "Other"};
    ArrayList<String> permissions = new ArrayList<>();

    /**
     * Opens CCameraActivity with request code 3. In onActivityResult a request code 3 result goes
     * through the bitmap and file steps, but only request code 1 adds a photo row.
     */
    private void CameraXWork() {
        Intent startActivityAsPerPriviousCheck = new Intent(School_Details_Activity.this, CCameraActivity.class);
        startActivityForResult(startActivityAsPerPriviousCheck, 3);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (data != null) {
            Bundle extras = data.getExtras();

            if (extras != null) {
                Bitmap bmp = null;

                bmp = (Bitmap) extras.get("data");
                if (bmp != null) {
                    Bitmap repPic;

                    // Landscape thumbnails are turned 90 degrees so the stored photo is portrait;
                    // for example, 160x120 becomes 120x160. Square or portrait bitmaps are kept as
                    // they are.
                    if (bmp.getWidth() > bmp.getHeight()) {
                        repPic = RotateImageBitmap(bmp, 90);
                        RotateImageBitmap(bmp, 90);
                        bmp = repPic;
                    }
                    Bitmap localBitmap = bmp;

                    // The saved JPEG gets rounded corners with radius 10, while the on-screen
                    // preview is built from the unrounded bmp.
                    if (localBitmap != null)
                        localBitmap = Imagehelpher.getRoundedCornerBitmap(localBitmap, 10);

                    ByteArrayOutputStream bytes = new ByteArrayOutputStream();

                    // Compressed as JPEG at quality 85 into memory before being written to the
                    // file.
                    localBitmap.compress(Bitmap.CompressFormat.JPEG, 85, bytes);

                    byte[] SchoolPhoto = bytes.toByteArray();

                    // getDir creates the folder if needed, inside app-private storage; Android
                    // adds the "app_" prefix to its name. The millisecond timestamp keeps file
                    // names distinct between captures.
                    File tempDir = School_Details_Activity.this.getDir("MDM_Inspection_Photos", Context.MODE_PRIVATE); //Creating an internal dir;
                    String fileName = "Image_" + System.currentTimeMillis() + ".jpg";
                    File tempFile = new File(tempDir, fileName);
                    String file = tempFile.toString();
                    FileOutputStream fos = null;

                    try {
                        fos = new FileOutputStream(tempFile);
                    } catch (FileNotFoundException e) {
                        e.printStackTrace();
                    }

                    try {
                        fos.write(SchoolPhoto);
                        fos.flush();
                        fos.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }

                    tbl_RandomInspectionWithKayakalpnSSupervisionPhotos tblrePhotos = new tbl_RandomInspectionWithKayakalpnSSupervisionPhotos();
                    if (requestCode == 1) {

                        try {
                            // photoCount becomes 1 here, which blocks the camera button and
                            // satisfies the photo check on save. An exception anywhere in this
                            // block is swallowed.
                            photoCount = photoCount + 1;

                            tblrePhotos.setPhotoPath(file);
                            tblrePhotos.setDevice_Id(deviceID);
                            tblrePhotos.setLatitude(String.valueOf(latitude));
                            tblrePhotos.setLongitude(String.valueOf(longitude));
                            tblrePhotos.setFileName(fileName);
                            tblrePhotos.setPhotoType("School Close");
                            // ClickedAt takes the time part of AddedOn, which was fixed when the
                            // screen opened, not when the photo was taken. The "HH" pattern runs 0
                            // to 23, so a quarter past midnight is stored as "00:15:00".
                            tblrePhotos.setClickedAt(AddedOn.split(" ")[1] == null ? "" : AddedOn.split(" ")[1]);
                            tblrePhotos.setIsFileSynced("false");
                            listOfPics.add(tblrePhotos);
                            // The children must go in this order: image at index 0, remove icon at
                            // index 1, hidden path view at index 2. The remove handler reads the
                            // file path from getChildAt(2).
                            View textView = getTextView(file);
                            // The size arguments go into a params object that is never attached,
                            // so the container's size comes from the LinearLayout's defaults.
                            RelativeLayout resultedRelativeLayoutInsertedInsideLayout = getRelativeLayoutForInertingIntoLinearLayout(150, 150);
                            View imageView = getImageViewForRelativeLayoutForGallery(bmp, 150, 150);
                            resultedRelativeLayoutInsertedInsideLayout.addView((View) imageView);

                            resultedRelativeLayoutInsertedInsideLayout.setVisibility(RelativeLayout.VISIBLE);
                            imageView = getImageViewForRelativeLayoutCrossImage();
                            ((View) imageView).setPadding(0, 0, 0, 0);
                            resultedRelativeLayoutInsertedInsideLayout.setPadding(0, 0, 0, 0);
                            resultedRelativeLayoutInsertedInsideLayout.addView((View) imageView);
                            resultedRelativeLayoutInsertedInsideLayout.addView((View) textView);
                            ll_forImage.addView(resultedRelativeLayoutInsertedInsideLayout);
                        } catch (Exception e) {
                        }
                    }

                }
            }
        }
    }

    private View getTextView(String value) {
        // Returns a hidden TextView whose text is the photo file path. It is never shown; it only
        // carries the path to the remove handler.
        TextView q = new TextView(getApplicationContext());

        RelativeLayout.LayoutParams ll4 = new RelativeLayout.LayoutParams(110, 140);
        ll4.setMargins(0, 0, 0, 0);
        q.setText(value);

        q.setVisibility(TextView.GONE);
        return q;
    }


    private RelativeLayout getRelativeLayoutForInertingIntoLinearLayout(int width, int height) {
        // Creates the container for one thumbnail, its remove icon and the hidden path view. Its
        // click listener is empty, so taps on the container do nothing.
        RelativeLayout relativeLayout = new RelativeLayout(getApplicationContext());
        new RelativeLayout.LayoutParams(width, height);


        relativeLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

            }
        });
        return relativeLayout;
    }

    private View getImageViewForRelativeLayoutForGallery(Bitmap bitmap, int width, int height) {
        ImageView imageView = new ImageView(getApplicationContext());
        RelativeLayout.LayoutParams ll4 = new RelativeLayout.LayoutParams(width, height);

        // The view is width by height with a 10 pixel top and left margin. The preview bitmap is
        // scaled to 120x120 without filtering, so with the 150x150 passed in the image sits inside
        // a larger view.
        ll4.setMargins(10, 10, 0, 0);
        imageView.setLayoutParams(ll4);
        if (bitmap != null) {
            Imagehelpher.getRoundedCornerBitmap(bitmap, 10);
            imageView.setImageBitmap(Bitmap.createScaledBitmap(bitmap, 120, 120, false));
        }
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
            }
        });
        return imageView;
    }

    private View getImageViewForRelativeLayoutCrossImage() {
        ImageView crossImageView = new ImageView(getApplicationContext());
        // -2 is RelativeLayout.LayoutParams.WRAP_CONTENT, so the icon keeps its drawable's size.
        crossImageView.setLayoutParams(new RelativeLayout.LayoutParams(-2, -2));
        crossImageView.setImageResource(R.drawable.ic_cross);

        crossImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Walks up from the icon to its thumbnail container and then to ll_forImage, and
                // reads the file path from the hidden view at index 2.
                RelativeLayout relativeLayout = (RelativeLayout) crossImageView.getParent();
                LinearLayout parentOfRelativeLayout = (LinearLayout) relativeLayout.getParent();
                int childrenCount = parentOfRelativeLayout.getChildCount();
                String imageID = String.valueOf(relativeLayout.getId());
                String imagePath = (((TextView) relativeLayout.getChildAt(2)).getText()).toString();

                if (imagePath != null) {
                    // Nothing changes unless deleting the file succeeds. On success the thumbnail
                    // is removed, the whole photo list is cleared and photoCount returns to 0, so
                    // the camera can be used again.
                    if (Boolean.valueOf(new File(imagePath).delete()) == true) {
                        File file = new File(imagePath);
                        file.delete();
                        relativeLayout.setVisibility(View.GONE);
                        parentOfRelativeLayout.removeView(relativeLayout);
                        listOfPics.clear();
                        photoCount = 0;
                    }
                }

            }
        });
        return crossImageView;
    }


    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // finish after super.onBackPressed, which already finishes a plain activity, so back
        // always closes this screen.
        finish();
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            // The action bar's up arrow closes this screen. There is no break, but it is the only
            // case, and the call still reaches super.
            case android.R.id.home:
                finish();
        }
        return super.onOptionsItemSelected(item);
    }


    public void CheckGpsStatus() {
        // Fills locationManager and GpsStatus from the current state of the GPS provider.
        locationManager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
        GpsStatus = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);

    }

    private void showGPSDisabledAlertToUser() {
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(this);
        // The dialog cannot be dismissed by tapping outside it. The positive button opens the
        // system location settings, and the user must come back and press the button again.
        alertDialogBuilder.setMessage("GPS is disabled in your device. Would you like to enable it?")
                .setCancelable(false)
                .setPositiveButton("Goto Settings Page To Enable GPS",
                        new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int id) {
                                Intent callGPSSettingIntent = new Intent(
                                        android.provider.Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                                startActivity(callGPSSettingIntent);
                            }
                        });
        alertDialogBuilder.setNegativeButton("Cancel",
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        dialog.cancel();
                    }
                });
        AlertDialog alert = alertDialogBuilder.create();
        alert.show();
    }


    //get current location
    private void getLocation() {
        // Reads the fused provider's last known location, which can be null right after start-up.
        // No fresh fix is requested, so a stale or missing location is possible.
        if (isPermissionGranted) {
            try {
                mLastLocation = LocationServices.FusedLocationApi.getLastLocation(mGoogleApiClient);
            } catch (SecurityException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Returns the first Geocoder result, or null when there is none or the lookup throws
     * IOException. Only the IOException path dismisses the dialog it was given; every other
     * outcome leaves that to the caller.
     */
    public Address getAddress(double latitude, double longitude, ProgressDialog l_progressDialog) {
        Geocoder geocoder = new Geocoder(this, Locale.getDefault());

        try {
            List<Address> addresses = geocoder.getFromLocation(latitude, longitude, 1);
            if (addresses == null || addresses.isEmpty()) {
                return null;
            }
            return addresses.get(0);

        } catch (IOException e) {
            e.printStackTrace();
            l_progressDialog.dismiss();
            return null;
        }
    }


    //getting the complete address of the place
    public void getAddress() {
        // Builds the address on the calling thread, which is the UI thread for the click handlers,
        // while a non-cancelable dialog is shown. With no geocoder result, the coordinates are
        // shown instead; for example, 26.8 and 80.9 give "Lati :26.8\n Longi :80.9".
        try {

            progressDialog = new ProgressDialog(this);
            progressDialog.setMessage("Fetching your current location");
            progressDialog.setIndeterminate(false);
            progressDialog.setCancelable(false);

            progressDialog.show();
            Address locationAddress = getAddress(latitude, longitude, progressDialog);

            if (locationAddress != null) {
                String address = locationAddress.getAddressLine(0);
                String address1 = locationAddress.getAddressLine(1);
                String city = locationAddress.getLocality();
                String state = locationAddress.getAdminArea();
                String country = locationAddress.getCountryName();
                String postalCode = locationAddress.getPostalCode();

                String currentLocation;

                // The address is built as one line per part: first line, second line, city with "
                // - postal code", state, country. Missing parts are skipped. If the first line is
                // empty, nothing is shown and the dialog is closed.
                if (!TextUtils.isEmpty(address)) {
                    currentLocation = address;

                if (!TextUtils.isEmpty(address1)) {
                    currentLocation += "\n" + address1;
                    }
                    if (!TextUtils.isEmpty(city)) {
                        currentLocation += "\n" + city;

                    if (!TextUtils.isEmpty(postalCode)) {
                            currentLocation += " - " + postalCode;
                    }
                    } else {
                        if (!TextUtils.isEmpty(postalCode)) {
                        currentLocation += "\n" + postalCode;
                    }
                    }
                    if (!TextUtils.isEmpty(state)) {
                        currentLocation += "\n" + state;
                    }
                    if (!TextUtils.isEmpty(country)) {
                        currentLocation += "\n" + country;
                    }


                    tv_current_inspection_location.setText(currentLocation);

                    if (progressDialog != null) {
                        progressDialog.setMessage(currentLocation);
                        progressDialog.dismiss();
                }

                    // Hides only the pick icon after a successful lookup; the picker row itself
                    // stays clickable.
                    ic_pick.setVisibility(View.GONE);
                } else if (progressDialog != null) {
                    progressDialog.dismiss();
                }
            } else {
                tv_current_inspection_location.setText("Lati :" + latitude + "\n Longi :" + longitude);
                if (progressDialog != null) {
                    progressDialog.setMessage("Lati :" + latitude + "\n Longi :" + longitude);
                    progressDialog.dismiss();
            }
            }
        } catch (Exception e) {
            // Any exception while building the text just closes the dialog and leaves the previous
            // location text in place.
            progressDialog.dismiss();
        }
    }

    //creating google api client object
    protected synchronized void buildGoogleApiClient() {
        // connect is asynchronous; onConnected fires later and calls getLocation. The settings
        // check below is queued on the same client and runs once it connects.
        mGoogleApiClient = new GoogleApiClient.Builder(this)
                .addConnectionCallbacks(this)
                .addOnConnectionFailedListener(this)
                .addApi(LocationServices.API).build();
        mGoogleApiClient.connect();

        LocationRequest locationRequest = new LocationRequest();
        // Intervals are in milliseconds (10 s normal, 5 s fastest). The request is used only to
        // describe high-accuracy needs to the settings check; no location updates are subscribed
        // with it.
        locationRequest.setInterval(10000);
        locationRequest.setFastestInterval(5000);
        locationRequest.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);

        LocationSettingsRequest.Builder builder = new LocationSettingsRequest.Builder().addLocationRequest(locationRequest);

        PendingResult<LocationSettingsResult> result =
                LocationServices.SettingsApi.checkLocationSettings(mGoogleApiClient, builder.build());
        result.setResultCallback(new ResultCallback<LocationSettingsResult>() {
            @Override
            public void onResult(LocationSettingsResult result) {

                final Status status = result.getStatus();
                switch (status.getStatusCode()) {
                    // When the settings already fit, the last location is read at once. When they
                    // can be fixed, the system dialog is shown with REQUEST_CHECK_SETTINGS. Any
                    // other status code is ignored.
                    case LocationSettingsStatusCodes.SUCCESS:
                        getLocation();
                        break;

                    case LocationSettingsStatusCodes.RESOLUTION_REQUIRED:
                        try {
                            status.startResolutionForResult(School_Details_Activity.this, REQUEST_CHECK_SETTINGS);
                        } catch (IntentSender.SendIntentException e) {

                        }
                        break;
                }
            }
        });
    }

    //check whether Google Play services are available on the device
    private boolean checkPlayServices() {
        // Returns true only when Play services report SUCCESS. A resolvable problem shows Google's
        // error dialog; an unresolvable one closes this screen after a toast.
        GoogleApiAvailability googleApiAvailability = GoogleApiAvailability.getInstance();
        int resultCode = googleApiAvailability.isGooglePlayServicesAvailable(this);
        if (resultCode != ConnectionResult.SUCCESS) {
            if (googleApiAvailability.isUserResolvableError(resultCode)) {
                googleApiAvailability.getErrorDialog(this, resultCode, PLAY_SERVICES_REQUEST).show();
            } else {
                Toast.makeText(getApplicationContext(), "This device is not supported.", Toast.LENGTH_LONG).show();
                finish();
            }
            return false;
        }
        return true;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Run again on every resume, so Play services removed or disabled while this screen was in
        // the background are caught, and the screen may finish here.
        checkPlayServices();
    }

    @Override
    protected void onDestroy() {
        if (mGoogleApiClient != null) {
            // Guarded because the client is created only when Play services were available in
            // onCreate.
            mGoogleApiClient.disconnect();
        }
        super.onDestroy();
    }

    @Override
    public void onConnectionFailed(ConnectionResult result) {
        // Only logs the error code; the location pickers will keep reporting that no location is
        // available.
        Log.i("School", "Connection failed: ConnectionResult.getErrorCode() = " + result.getErrorCode());
    }

    @Override
    public void onConnected(Bundle arg0) {
        // Reads the last location as soon as the client connects, so a pick made later may already
        // find mLastLocation set.
        getLocation();
    }

    @Override
    public void onConnectionSuspended(int arg0) {
        // Simply reconnects; onConnected will read the location again when the connection returns.
        mGoogleApiClient.connect();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions,
                                           int[] grantResults) {
        // Every permission result, location or camera, goes to permissionUtils, which calls one of
        // the four callbacks below.
        permissionUtils.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    public void PermissionGranted(int request_code) {
        Log.i("PERMISSION", "GRANTED");

        // Getting the location depends only on this flag. The partial, denied and never-ask
        // callbacks below just log and leave it false.
        isPermissionGranted = true;


    }

    @Override
    public void PartialPermissionGranted(int request_code, ArrayList<String> granted_permissions) {
        Log.i("PERMISSION PARTIALLY", "GRANTED");
    }

    @Override
    public void PermissionDenied(int request_code) {
        Log.i("PERMISSION", "DENIED");
    }

    @Override
    public void NeverAskAgain(int request_code) {
        Log.i("PERMISSION", "NEVER ASK AGAIN");
    }

    /**
     * Loads school details from the web API and stores them locally. As an inner class it writes
     * the activity's fields and views directly, so it must run on an instance whose views are set
     * up. In "GetSchoolDetailsUDISE" mode the value passed as AreaType is sent as the UDISE
     * parameter.
     */
    public class ThreadForGettingSchholDetail extends AsyncTask<Void, Long, Object> {
        School_Details_Activity context;
        ProgressDialog progressDialog;
        boolean isServerConnectionFailed = false;
        String jsons, MODE, AreaType;

        tbl_RandomInspectionDetails tbl_randomInspectionDetails;
        String District_ID, queryString;
        String schoolCode;

        public ThreadForGettingSchholDetail(School_Details_Activity context, String mode, String AreaType, String SchoolCode, String jsons) {
            this.context = context;
            this.jsons = jsons;
            MODE = mode;
            this.AreaType = AreaType;
            this.schoolCode = SchoolCode;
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
        protected Object doInBackground(Void... params) {
            // Returned unchanged when a catch branch below does not replace it. onPostExecute then
            // sees isServerConnectionFailed set and shows the error.
            Object responseOfServer = "ServerSideException";

            // The base URL is loaded from the "ApiUPL" preferences only while the static URL is
            // null or empty, so the first value set sticks for later calls.
            if (CallWebApi.url == null || CallWebApi.url.equalsIgnoreCase("")) {

                SharedPreferences prf = context.getSharedPreferences("ApiUPL", MODE_PRIVATE);
                CallWebApi.url = prf.getString("URL", null);
            }
            SharedPreferences prfDeviceID = context.getSharedPreferences("DeviceID", MODE_PRIVATE);
            String DeviceID = prfDeviceID.getString("DeviceID", "-1");

            // The access token shares the "DeviceID" preferences file and defaults to "0" when
            // none has been stored.
            String token = prfDeviceID.getString("AccessToken", "0");

            try {

                DataSources dataSources = new DataSources(context);
                dataSources.open();

                dataSources.getSA05Details();
                dataSources.close();
                if (MODE != null && MODE.equalsIgnoreCase("GetSchoolDetailsUDISE")) {
                    // A school-code request looks like
                    // "mode=GetSchoolDetails&SchoolCode=123&AreaType=R". Values are concatenated
                    // as they are, without URL encoding.
                    queryString = "mode=" + MODE + "&UDISE=" + AreaType;
                } else {
                    queryString = "mode=" + MODE + "&SchoolCode=" + schoolCode + "&AreaType=" + AreaType;
                }
                responseOfServer = CallWebApi.callWebApiWihQueryString("Inspection", queryString, token);
                // An unauthorized reply starts a token refresh and returns null. onPostExecute
                // then reports an error, and the request is not retried here.
                if (responseOfServer != null && responseOfServer.toString().contains("Unauthorized from server")) {
                    try {
                        new ThreadToUpdateToken(context).execute();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    return null;
                }

            } catch (ClientProtocolException e) {

                e.printStackTrace();

                isServerConnectionFailed = true;

            } catch (UnknownHostException e) {
                // Unknown host, socket and timeout errors keep the exception message as the reply
                // when a data connection exists, and "No Internet Connectivity" when it does not.
                e.printStackTrace();
                isServerConnectionFailed = true;
                if (AndroidUtils.checkYourMobileDataConnection(context))
                    responseOfServer = e.getMessage();
                else {
                    responseOfServer = "No Internet Connectivity";
                }
            } catch (SocketException e) {
                e.printStackTrace();
                isServerConnectionFailed = true;
                if (AndroidUtils.checkYourMobileDataConnection(context))
                    responseOfServer = e.getMessage();
                else {
                    responseOfServer = "No Internet Connectivity";
                }
            } catch (SocketTimeoutException e) {
                e.printStackTrace();

                isServerConnectionFailed = true;
                if (AndroidUtils.checkYourMobileDataConnection(context))
                    responseOfServer = e.getMessage();
                else {
                    responseOfServer = "No Internet Connectivity";
                }
            } catch (IOException e) {
                isServerConnectionFailed = true;
                e.printStackTrace();
            } catch (Exception e) {
                e.printStackTrace();
                isServerConnectionFailed = true;
            }

            return responseOfServer;
        }

        @Override
        protected void onPostExecute(Object responseOfServer) {
            super.onPostExecute(responseOfServer);
            if (progressDialog != null) {
                progressDialog.dismiss();
            }
            // A reply counts as success only if it is non-null, no exception was caught, it is not
            // the empty JSON array "[]", and it does not contain "ResponseError".
            if (responseOfServer != null && !isServerConnectionFailed) {
                if (!responseOfServer.toString().equalsIgnoreCase("[]") && !responseOfServer.toString().contains("ResponseError")) {

                    if (MODE != null && MODE.equalsIgnoreCase("GetSchoolDetailsUDISE")) {

                        schoolList = School.getListFromServerJson(responseOfServer.toString());
                        //AddListToTable
                        DataSources dataSources = new DataSources(context);
                        dataSources.open();

                        if (schoolList != null && schoolList.size() > 0) {

                            // Only the first parsed school is stored: it is updated when a local
                            // row with its code already exists, and inserted otherwise.
                            School alreadyExist = dataSources.getSchoolInfo(schoolList.get(0).getSchoolCode());
                            if (alreadyExist != null && alreadyExist.getSchoolCode() != null)
                                dataSources.updateSchool_Info(schoolList.get(0));
                            else
                                dataSources.insertSchool_Info(schoolList.get(0));
                        }
                        dataSources.close();

                        if (schoolList != null && schoolList.size() > 0) {
                            if (schoolList != null) {
                                //setdata
                                tv_TeacherCount.setText(schoolList.get(0).getTeacherCount() == null ? "N/A" : schoolList.get(0).getTeacherCount());
                                tv_StudentCount.setText(schoolList.get(0).getStudentCount() == null ? "N/A" : schoolList.get(0).getStudentCount());
                                tv_name.setText(schoolList.get(0).getSchoolName() == null ? "N/A" : schoolList.get(0).getSchoolName());
                                tv_address.setText(schoolList.get(0).getSchoolAddress() == null ? "N/A" : schoolList.get(0).getSchoolAddress());
                            }
                        }
                    } else if (MODE != null && MODE.equalsIgnoreCase("GetSchoolDetails")) {


                        //school Level
                        objSchool = School.getobjFromServerJson(responseOfServer.toString());
                        //AddListToTable
                        DataSources dataSources = new DataSources(context);
                        dataSources.open();
                        // The parsed object is dereferenced before its null check below, so the
                        // reply must parse into a School.
                        School alreadyExist = dataSources.getSchoolInfo(objSchool.getSchoolCode());

                        if (alreadyExist != null && alreadyExist.getSchoolCode() != null)
                            dataSources.updateSchool_Info(objSchool);
                        else
                            dataSources.insertSchool_Info(objSchool);
                        dataSources.close();

                        if (objSchool != null) {
                            if (objSchool != null) {
                                //setdata
                                tv_TeacherCount.setText(objSchool.getTeacherCount() == null ? "N/A" : objSchool.getTeacherCount());
                                tv_StudentCount.setText(objSchool.getStudentCount() == null ? "N/A" : objSchool.getStudentCount());
                                tv_name.setText(objSchool.getSchoolName() == null ? "N/A" : objSchool.getSchoolName());
                                tv_address.setText(objSchool.getSchoolAddress() == null ? "N/A" : objSchool.getSchoolAddress());
                            }
                        }

                    }
                } else
                    ResponseStatusCode.showResponseError(context, responseOfServer, this.isServerConnectionFailed);
            } else {
                // The dialog was already dismissed at the top of this method, so this second
                // dismiss has no further effect.
                ResponseStatusCode.showResponseError(context, responseOfServer, this.isServerConnectionFailed);
                if (progressDialog != null) {
                    progressDialog.dismiss();
                }
            }


        }
    }


    /**
     * Stores the tracker's latitude, longitude and time in the "locationPrefTimeSource"
     * preferences, and returns the time string, or "" when the tracker cannot get a location. The
     * local coordinates hide the static fields, which stay unchanged.
     */
    public String saveLocation() {

        String gpsTimeStr = "";

        gps = new GPSTracker(School_Details_Activity.this, School_Details_Activity.this.getFragmentManager());

        // check if GPS enabled
        if (gps.canGetLocation()) {

            double latitude = gps.getLatitude();
            double longitude = gps.getLongitude();
            gpsTimeStr = gps.getTime();
            // gps.getLocation runs after the values above have been read, so they come from
            // whatever the tracker already held.
            gps.getLocation(fragment);

            SharedPreferences pref = getSharedPreferences("locationPrefTimeSource", MODE_PRIVATE);
            SharedPreferences.Editor editor = pref.edit();
            editor.putString("lati", latitude + "");
            editor.putString("longi", longitude + "");
            editor.putString("gpsTimeStr", gpsTimeStr);
            editor.commit();
        }

        return gpsTimeStr;

    }

    public void showToast(String msg) {
        // Short toast shown when the location pickers find no last location.
        Toast.makeText(School_Details_Activity.this, msg, Toast.LENGTH_SHORT).show();
    }

    private boolean isStoragePermissionGranted() {
        // From API 23 the CAMERA permission is checked at runtime and requested with code 1 when
        // missing. Below 23 it was granted at install, so the method returns true.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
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

}
