/*
 * Shows one school's details before a KGBV inspection, and lets the inspector either open the full
 * inspection or record that the school was closed. Bundle extras fill the header and local
 * DataSources reads give the user and the month's attempt count. A GoogleApiClient and
 * PermissionUtils feed the fused last location into the static latitude/longitude, which
 * getAddress turns into text in tv_current_inspection_location. With the school marked closed, one
 * camera thumbnail is saved to private storage and queued in listOfPics. The close button then
 * writes a tbl_KGBVInspectionSheet row, links the queued photos to its key and returns to
 * DashBoard.
 */
package com.quanetro.prerna_inspection.InspectionKGBV_Work.Activities;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentSender;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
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
import com.quanetro.prerna_inspection.CameraX.CCameraActivity;
import com.quanetro.prerna_inspection.DashBoard;
import com.quanetro.prerna_inspection.Entity.School;
import com.quanetro.prerna_inspection.Helper.Imagehelpher;
import com.quanetro.prerna_inspection.InspectionKGBV_Work.Entity.Tbl_KGBVInspAnswerPhotos;
import com.quanetro.prerna_inspection.InspectionKGBV_Work.Entity.tbl_KGBVInspectionSheet;
import com.quanetro.prerna_inspection.LocationUtil.PermissionUtils;
import com.quanetro.prerna_inspection.R;
import com.quanetro.prerna_inspection.Registration_OTP_Login_Class.Entity.P02_Person;
import com.quanetro.prerna_inspection.Registration_OTP_Login_Class.Entity.User;
import com.quanetro.prerna_inspection.datasources.DataSources;
import com.quanetro.prerna_inspection.utility.AndroidUtils;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * Receives its own GoogleApiClient connection callbacks and PermissionUtils results, so location
 * access depends on those callbacks having run before the location pick button is used.
 */
public class KGBV_SelectSchoolDetailsActivity extends AppCompatActivity
        implements GoogleApiClient.ConnectionCallbacks, GoogleApiClient.OnConnectionFailedListener, ActivityCompat.OnRequestPermissionsResultCallback, PermissionUtils.PermissionResultCallback {
    private TextView tv_address, tv_name, tv_TeacherCount, tv_StudentCount, tv_alreadyInspected, tv_schoolType, tv_current_inspection_location,
            forpersonpost, for_welcomepersonname;
    private EditText ed_remark;
    private ImageView ic_pick, im_camera;
    private RelativeLayout rlPickLocation;
    /**
     * Photo rows waiting to be saved. They get their sheet id only after the sheet row is inserted
     * on the close button, and the cross button on the photo tile clears the list.
     */
    private List<Tbl_KGBVInspAnswerPhotos> listOfPics = new ArrayList<>();
    private LinearLayout ll_forClose, ll_forTippani, ll_ForSchool_Close, ll_btn_Inspection, ll_btn_SchoolClose,
            ll_forImage;
    private Button btn_Inspection, btn_Inspection_SchoolClose;
    private TextView tv_present_location;
    private School mSchool;
    private CheckBox ch_isOpen;
    private Spinner spin_Reason;
    private ProgressDialog progressDialog;

    private ArrayList<String> permissions = new ArrayList<>();
    private PermissionUtils permissionUtils;
    private boolean isPermissionGranted;
    /**
     * These are static, so the last coordinates outlive this activity instance and are shared by
     * every instance. They stay 0.0 until a location pick succeeds, and each captured photo is
     * stamped with whatever value is held then.
     */
    public static double latitude;
    public static double longitude;
    /**
     * Holds the formatted address built by getAddress(). Like the coordinates, it is static and
     * survives across instances.
     */
    public static String currentLocation = "";
    /**
     * Set once in onCreate as "dd/MM/yyyy", so a screen left open past midnight still stamps the
     * day it was opened.
     */
    private String AddedOn = "";

    private String deviceID = "";
    /**
     * "1" while the checkbox is unchecked (school closed) and "0" otherwise. It is written
     * straight into the sheet's IsSchoolClosed column.
     */
    private String mSchoolClose = "0";
    /**
     * Keeps the last non-placeholder reason picked in the spinner. An empty value blocks the
     * close-school save.
     */
    private String mSchoolCloseRemarks = "";
    private String mSchoolCloseRemarks_Other = "";
    /**
     * Caps photos at one. The camera click refuses a second capture while this is non-zero, and
     * the cross button resets it to 0.
     */
    private int capturedPhotoCount = 0;
    /**
     * Index 0 is a placeholder that the spinner listener skips. "Other" is matched by text to show
     * the free-text remark field.
     */
    private String[] arrayForReason = {"Select", "Local Holiday", "Any Casuality", "Other"};
    /**
     * Request codes: 1000 goes with the Play services error dialog and 2000 with the location
     * settings resolution dialog.
     */
    private static final int PLAY_SERVICES_REQUEST = 1000;
    private static final int REQUEST_CHECK_SETTINGS = 2000;
    private GoogleApiClient mGoogleApiClient;
    private Location mLastLocation;

    /**
     * Filled from the attempt count for this school in the current month. Exactly 4 switches the
     * screen into the already-inspected, read-only state.
     */
    private int inspectedCount = 0;

    /**
     * Rotates about the origin and lets createBitmap move the result back into view, so a 90
     * degree turn swaps the sides: 160x120 becomes 120x160. Filtering is on to smooth the
     * resampling.
     */
    public static Bitmap RotateImageBitmap(Bitmap bitmap, float angle) {
        Matrix matrix = new Matrix();
        matrix.postRotate(angle);
        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_kgbv__select_school_details);
        findViewByIds();


        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle(getResources().getString(R.string.KGBV_Inspection_Dashboard));

        DataSources sa05_user = new DataSources(this);
        sa05_user.open();
        sa05_user.select_P02_Person();
        // The person id of the logged-in user. It is stored as the sheet's Addedby when a closed
        // school is saved.
        int mSA05Features = sa05_user.getSA05Details().getPerson_Id();
        sa05_user.close();

        // An explicit English locale keeps the digits and separators in dd/MM/yyyy regardless of
        // the device language.
        SimpleDateFormat dateFormat = new SimpleDateFormat("dd/MM/yyyy", new Locale("en"));
        AddedOn = dateFormat.format(new Date());

        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            try {
                // The calling screen must pass a Serializable School under "SchoolDetailsObj". Any
                // exception here is swallowed, leaving mSchool null and the header fields at their
                // layout defaults.
                mSchool = (School) extras.getSerializable("SchoolDetailsObj");
                //Set school details
                if (mSchool != null) {
                    // Each header field shows "N/A" when its value is null or empty, and the raw
                    // value otherwise.
                    if (mSchool.getSchoolAddress() != null && !mSchool.getSchoolAddress().equalsIgnoreCase("")) {
                        tv_address.setText(mSchool.getSchoolAddress());
                    } else {
                        tv_address.setText("N/A");
                    }
                    if (mSchool.getSchoolName() != null && !mSchool.getSchoolName().equalsIgnoreCase("")) {
                        tv_name.setText(mSchool.getSchoolName());
                    } else {
                        tv_name.setText("N/A");
                    }

                    if (mSchool.getTeacherCount() != null && !mSchool.getTeacherCount().equalsIgnoreCase("")) {
                        tv_TeacherCount.setText(mSchool.getTeacherCount());
                    } else {
                        tv_TeacherCount.setText("N/A");
                    }
                    if (mSchool.getStudentCount() != null && !mSchool.getStudentCount().equalsIgnoreCase("")) {
                        tv_StudentCount.setText(mSchool.getStudentCount());
                    } else {
                        tv_StudentCount.setText("N/A");
                    }
                    if (mSchool.getSchoolType() != null) {
                        // Only type code "2" is labelled KGBV. Any other code, or null, shows
                        // "N/A".
                        if (mSchool.getSchoolType().equalsIgnoreCase("2"))//for KGBV
                        {
                            tv_schoolType.setText("KGBV");

                        } else {
                            tv_schoolType.setText("N/A");
                        }
                    } else {
                        tv_schoolType.setText("N/A");
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // Name of the logged-in person
        DataSources dataSources = new DataSources(this);
        dataSources.open();
        P02_Person p02_person = dataSources.select_P02_Person();
        User user = dataSources.getSA05Details();
        dataSources.close();
        // Falls back to "N/A" for a missing first name. The post line adds the district in
        // brackets only when a designation exists, for example "Officer(DistrictName)".
        for_welcomepersonname.setText(getResources().getString(R.string.welcome) + (p02_person.getPerson_FirstName() == null ? "N/A" : p02_person.getPerson_FirstName()));
        forpersonpost.setText(getResources().getString(R.string.welcome_post) + (p02_person.getPerson_DesignationName() != null ? p02_person.getPerson_DesignationName() + "(" + user.getDistrict_Name() + ")" : "N/A"));
        ch_isOpen.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

                // Unchecked means the school is closed. This shows the reason, photo and remark
                // panel and swaps the inspection button panel for the close-school button panel,
                // and checking the box reverses all four changes.
                if (!isChecked) {
                    ll_ForSchool_Close.setVisibility(View.VISIBLE);
                    mSchoolClose = "1";
                    ll_btn_Inspection.setVisibility(View.GONE);
                    ll_btn_SchoolClose.setVisibility(View.VISIBLE);
                } else {
                    ll_ForSchool_Close.setVisibility(View.GONE);
                    mSchoolClose = "0";
                    ll_btn_Inspection.setVisibility(View.VISIBLE);
                    ll_btn_SchoolClose.setVisibility(View.GONE);
                }
            }
        });


        // dataAdapter for spin_Reason
        ArrayAdapter<String> dataAdapter = new ArrayAdapter<>(this, R.layout.support_simple_spinner_dropdown_item, arrayForReason);
        spin_Reason.setAdapter(dataAdapter);
        spin_Reason.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parentView, View selectedItemView, int position, long id) {
                // ArrayAdapter item ids equal positions, so id 0 is the "Select" placeholder and
                // is never stored as a reason. Choosing it again leaves the earlier reason in the
                // field.
                if (spin_Reason.getSelectedItemId() != 0) {
                    mSchoolCloseRemarks = spin_Reason.getSelectedItem().toString();
                }
                // The remark panel is shown only for "Other", and the save handler then requires
                // its text.
                if (spin_Reason.getSelectedItem().toString().equalsIgnoreCase("Other")) {
                    ll_forTippani.setVisibility(View.VISIBLE);
                } else {
                    ll_forTippani.setVisibility(View.GONE);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parentView) {
            }

        });

        btn_Inspection_SchoolClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                try {
                    // Checks run in this order: reason, then exactly one photo, then a picked
                    // location, then the remark when "Other" is chosen. The first failure shows a
                    // toast and stops before anything is written.
                    if (mSchoolCloseRemarks == null || mSchoolCloseRemarks.equalsIgnoreCase("")) {
                        Toast.makeText(KGBV_SelectSchoolDetailsActivity.this, getString(R.string.please_select_reason), Toast.LENGTH_SHORT).show();
                        return;
                    }
                    if (capturedPhotoCount == 0) {
                        Toast.makeText(KGBV_SelectSchoolDetailsActivity.this, getString(R.string.please_click_photo), Toast.LENGTH_SHORT).show();
                        return;
                    }
                    // The location text is empty until the location pick fills it. Either an
                    // address or the "Lati/Longi" fallback passes this check.
                    if (tv_current_inspection_location == null || tv_current_inspection_location.getText().toString().equalsIgnoreCase("")) {
                        Toast.makeText(KGBV_SelectSchoolDetailsActivity.this, getString(R.string.please_pick_current_location), Toast.LENGTH_SHORT).show();
                        return;
                    }
                    if (spin_Reason.getSelectedItem().toString().equalsIgnoreCase("Other")) {
                        if (ed_remark == null || ed_remark.getText().toString().equalsIgnoreCase("")) {
                            Toast.makeText(KGBV_SelectSchoolDetailsActivity.this, getString(R.string.please_fill_other_remark), Toast.LENGTH_SHORT).show();
                            return;
                        }
                    }
                    // The remark is saved trimmed even when the reason is not "Other", so text
                    // typed earlier is kept.
                    mSchoolCloseRemarks_Other = ed_remark.getText().toString().trim();
                    //=====insert into sheetId=========//
                    tbl_KGBVInspectionSheet tbl_kgbvInspectionSheet = new tbl_KGBVInspectionSheet();
                    tbl_kgbvInspectionSheet.setKGBVInspSheet_IsSchoolClosed(mSchoolClose);
                    tbl_kgbvInspectionSheet.setKGBVInspSheet_SchoolClasedRemark(mSchoolCloseRemarks);
                    tbl_kgbvInspectionSheet.setKGBVInspSheet_SchoolClasedRemark_Other(mSchoolCloseRemarks_Other);
                    tbl_kgbvInspectionSheet.setKGBVInspSheet_SchoolLocation(tv_current_inspection_location.getText().toString());
                    tbl_kgbvInspectionSheet.setKGBVInspSheet_SchoolId(mSchool.getSchoolCode());
                    tbl_kgbvInspectionSheet.setKGBVInspSheet_SchoolType(mSchool.getSchoolType());
                    // The inspection date and the added-on date are both the dd/MM/yyyy string
                    // captured in onCreate.
                    tbl_kgbvInspectionSheet.setKGBVInspSheet_InspectionDate(AddedOn);
                    tbl_kgbvInspectionSheet.setKGBVInspSheet_Addedby(String.valueOf(mSA05Features));
                    tbl_kgbvInspectionSheet.setKGBVInspSheet_AddedOn(AddedOn);
                    // Stored as the text "false" so that the row counts as not yet uploaded. Photo
                    // rows use the same convention with IsFileSynced.
                    tbl_kgbvInspectionSheet.setIsSync("false");
                    // here we go for insertion in database
                    DataSources dataSourceDB = new DataSources(KGBV_SelectSchoolDetailsActivity.this);
                    dataSourceDB.open();
                    // The row key returned by the insert becomes the foreign key for the photos.
                    // Only a positive key goes on to save the photos and leave the screen.
                    long insertReferenceKey = dataSourceDB.mInsertKGBVInspection(tbl_kgbvInspectionSheet);
                    if (insertReferenceKey > 0) {
                        //insert into photos
                        for (Tbl_KGBVInspAnswerPhotos photos : listOfPics
                        ) {
                            // Each queued photo gets the new key as a string before its own
                            // insert, which ties it to this sheet.
                            photos.setKGBVEnroll_SheetId(insertReferenceKey + "");
                            dataSourceDB.insert_KGBV_InspectionPhotos(photos);
                        }
                        Intent intent = new Intent(KGBV_SelectSchoolDetailsActivity.this, DashBoard.class);
                        // CLEAR_TASK together with NEW_TASK clears the back stack, so Back from
                        // the dashboard cannot return to this form.
                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        startActivity(intent);
                        finish();
                        Toast.makeText(KGBV_SelectSchoolDetailsActivity.this, getResources().getString(R.string.saved_successfully), Toast.LENGTH_SHORT).show();
                    }
                    // After saving, every stored sheet is reloaded and its photo list, found by
                    // sheet id, is attached to it. This happens whether or not the insert
                    // succeeded.
                    List<tbl_KGBVInspectionSheet> tbl_kgbvInspectionSheetList = dataSourceDB.getAllTbl_KGBVInspection();
                    if (tbl_kgbvInspectionSheetList != null) {
                        for (tbl_KGBVInspectionSheet objTbl_KGBVInspectionSheet :
                                tbl_kgbvInspectionSheetList) {
                            List<Tbl_KGBVInspAnswerPhotos> tbl_kgbvInspAnswerPhotosList =
                                    dataSourceDB.getDataListKGBV_InspectionPhotosBySheetId(objTbl_KGBVInspectionSheet.getKGBVInspSheet_Id());
                            objTbl_KGBVInspectionSheet.setLstTbl_KGBVInspAnswerPhotos(tbl_kgbvInspAnswerPhotosList);
                        }

                    }
                    dataSourceDB.close();
                    // Runs only after the save, so lack of connectivity only shows a warning and
                    // never blocks storing the record locally.
                    boolean isInterNet = AndroidUtils.checkYourMobileDataConnection(KGBV_SelectSchoolDetailsActivity.this);
                    if (!isInterNet) {
                        Toast.makeText(KGBV_SelectSchoolDetailsActivity.this, getResources().getString(R.string.no_internet_connectivity), Toast.LENGTH_SHORT).show();
                    }
                } catch (Exception e) {
                    e.printStackTrace();

                }

            }
        });

        btn_Inspection.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                try {
                    LocationManager manager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
                    // Only the GPS provider is checked. When it is off, the user is offered the
                    // system location settings instead of continuing.
                    if (manager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
                        // An empty location text does nothing at all here, with no toast. Only a
                        // non-empty value that is not "n/a" (any case) opens the inspection screen
                        // with the School under "mSchoolDetails".
                        if (tv_current_inspection_location != null && !tv_current_inspection_location.getText().toString().trim().equalsIgnoreCase("")) {
                            if (!tv_current_inspection_location.getText().toString().trim().equalsIgnoreCase("n/a")) {
                                Intent intent = new Intent(KGBV_SelectSchoolDetailsActivity.this, KGBV_Inspection_Activity.class);
                                intent.putExtra("mSchoolDetails", mSchool);
                                startActivity(intent);
                                Toast.makeText(KGBV_SelectSchoolDetailsActivity.this, "GPS is Enabled in your device", Toast.LENGTH_SHORT).show();
                            } else {
                                Toast.makeText(KGBV_SelectSchoolDetailsActivity.this, getResources().getString(R.string.please_pick_your_current_location), Toast.LENGTH_SHORT).show();
                            }
                        }
                    } else {
                        showGPSDisabledAlertToUser();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

        im_camera.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Request code 1 is the only code onActivityResult turns into a photo row and
                // tile. A second photo is refused until the first is removed.
                if (capturedPhotoCount == 0) {
                    Intent cInt = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                    startActivityForResult(cInt, 1);
                } else {
                    Toast.makeText(KGBV_SelectSchoolDetailsActivity.this, getString(R.string.cant_click_more_than_one_photo), Toast.LENGTH_SHORT).show();
                }
            }
        });

        rlPickLocation.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Refreshes mLastLocation first. That location can still be null before the client
                // connects or before permission is granted, and the else branch covers that case.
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
                    Toast.makeText(KGBV_SelectSchoolDetailsActivity.this, "Couldn't get the location. Make sure location is enabled on the device", Toast.LENGTH_SHORT).show();
                }
            }
        });
        permissionUtils = new PermissionUtils(KGBV_SelectSchoolDetailsActivity.this);
        // Request code 1 is shared with the storage permission request, and
        // onRequestPermissionsResult sends every result to permissionUtils, which calls back
        // PermissionGranted and the other handlers.
        permissionUtils.check_permission(permissions, "Need GPS permission for getting your location", 1);
        // The location client is built only when Play services is usable right now. Otherwise
        // checkPlayServices has already shown a dialog or finished the activity.
        if (checkPlayServices()) {
            buildGoogleApiClient();
        }

        DataSources dataSourceforattempts = new DataSources(KGBV_SelectSchoolDetailsActivity.this);
        dataSourceforattempts.open();
        try {
            if (mSchool != null && mSchool.getSchoolCode() != null && !mSchool.getSchoolCode().equalsIgnoreCase("")) {
                Calendar cal = Calendar.getInstance();
                // Calendar.MONTH starts at 0, so March gives 2 + 1 = 3, which the next line pads
                // to "03". The year stays four digits, for example "2024" is passed as the string
                // "2024".
                String month = String.valueOf(cal.get(Calendar.MONTH) + 1);
                String year = String.valueOf(cal.get(Calendar.YEAR));
                month = (month != null && month.length() == 1) ? "0" + month : month;
                inspectedCount = dataSourceforattempts.getMaxCountForMonthWiseAttempts(mSchool.getSchoolCode(), month, year);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
        dataSourceforattempts.close();
        // Only a count of exactly 4 locks the screen: it hides the inspection button and the
        // location rows and disables the open/closed checkbox. The pick-location row is hidden
        // only when the school has a name to show in the message.
        if (inspectedCount == 4) {

            if (mSchool != null && mSchool.getSchoolName() != null && !mSchool.getSchoolName().equalsIgnoreCase("")) {
                tv_alreadyInspected.setText(mSchool.getSchoolName().concat(getResources().getString(R.string.ThisSchoolIsAlreadyInspectedInThisMonth)));
                rlPickLocation.setVisibility(View.GONE);
            }
            tv_alreadyInspected.setVisibility(View.VISIBLE);
            btn_Inspection.setVisibility(View.GONE);
            tv_present_location.setVisibility(View.GONE);
            ch_isOpen.setEnabled(false);
        } else {
            tv_alreadyInspected.setVisibility(View.GONE);
            btn_Inspection.setVisibility(View.VISIBLE);
            rlPickLocation.setVisibility(View.VISIBLE);
            tv_present_location.setVisibility(View.VISIBLE);
        }
    }

    /**
     * The dialog cannot be dismissed by tapping outside it. The positive button opens the system
     * location source settings, and the user has to come back and tap again afterwards.
     */
    private void showGPSDisabledAlertToUser() {
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(this);
        alertDialogBuilder.setMessage("GPS is disabled in your device. Would you like to enable it?").setCancelable(false).setPositiveButton(
                "Goto Settings Page To Enable GPS",
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog,
                                        int id) {
                        Intent callGPSSettingIntent = new Intent(
                                android.provider.Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                        startActivity(callGPSSettingIntent);
                    }
                });
        alertDialogBuilder.setNegativeButton("Cancel",
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog,
                                        int id) {
                        dialog.cancel();
                    }
                });
        AlertDialog alert = alertDialogBuilder.create();
        alert.show();
    }


    /**
     * Connects the client, then asks whether current settings allow a high-accuracy request every
     * 10 s (at fastest 5 s). Success reads the last location at once, and a fixable setting opens
     * the system dialog under REQUEST_CHECK_SETTINGS.
     */
    protected synchronized void buildGoogleApiClient() {
        mGoogleApiClient = new GoogleApiClient.Builder(this)
                .addConnectionCallbacks(this)
                .addOnConnectionFailedListener(this)
                .addApi(LocationServices.API).build();

        mGoogleApiClient.connect();
        // This request is used only for the settings check. Nothing here subscribes to location
        // updates, so positions come only from getLastLocation.
        LocationRequest mLocationRequest = new LocationRequest();
        mLocationRequest.setInterval(10000);
        mLocationRequest.setFastestInterval(5000);
        mLocationRequest.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);

        LocationSettingsRequest.Builder builder = new LocationSettingsRequest.Builder()
                .addLocationRequest(mLocationRequest);

        PendingResult<LocationSettingsResult> result =
                LocationServices.SettingsApi.checkLocationSettings(mGoogleApiClient, builder.build());
        result.setResultCallback(new ResultCallback<LocationSettingsResult>() {
            @Override
            public void onResult(LocationSettingsResult result) {
                final Status status = result.getStatus();

                // SETTINGS_CHANGE_UNAVAILABLE and any other status leave mLastLocation unchanged,
                // so the pick button will show the couldn't-get-location toast.
                switch (status.getStatusCode()) {
                    case LocationSettingsStatusCodes.SUCCESS:
                        getLocation();
                        break;
                    // A SendIntentException while starting the resolution is ignored, leaving
                    // settings as they were.
                    case LocationSettingsStatusCodes.RESOLUTION_REQUIRED:
                        try {
                            status.startResolutionForResult(KGBV_SelectSchoolDetailsActivity.this,
                                    REQUEST_CHECK_SETTINGS);
                        } catch (IntentSender.SendIntentException e) {

                        }
                        break;
                    case LocationSettingsStatusCodes.SETTINGS_CHANGE_UNAVAILABLE:
                        break;
                }
            }
        });
    }


    /**
     * Reads only the cached fused location and never waits for a new fix, so the result may be
     * null or old. Nothing happens before PermissionGranted has set isPermissionGranted.
     */
    private void getLocation() {
        if (isPermissionGranted) {
            try {
                mLastLocation = LocationServices.FusedLocationApi.getLastLocation(mGoogleApiClient);
            } catch (SecurityException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Geocodes the static coordinates on the calling thread while a non-cancelable progress dialog
     * is shown. Each branch dismisses the dialog, and so does the catch.
     */
    public void getAddress() {
        try {
            progressDialog = new ProgressDialog(this);
            progressDialog.setMessage("Fetching your current location");
            progressDialog.setIndeterminate(false);
            progressDialog.setCancelable(false);
            progressDialog.show();
            Address locationAddress;
            // A null address covers an empty geocoder result as well as an IOException, and both
            // lead to the coordinate fallback below.
            locationAddress = getAddress(latitude, longitude, progressDialog);
            if (locationAddress != null) {
                String address = locationAddress.getAddressLine(0);
                String address1 = locationAddress.getAddressLine(1);
                String city = locationAddress.getLocality();
                String state = locationAddress.getAdminArea();
                String country = locationAddress.getCountryName();
                String postalCode = locationAddress.getPostalCode();
                // An address needs a first line to be used. For lines A and B, city C, postal code
                // P, state S and country N, the text becomes "A\nB\nC - P\nS\nN". Without a city
                // it becomes "A\nB\nP\nS\nN". Empty parts are skipped.
                if (!TextUtils.isEmpty(address)) {
                    currentLocation = address;
                    if (!TextUtils.isEmpty(address1))
                        currentLocation += "\n" + address1;
                    if (!TextUtils.isEmpty(city)) {
                        currentLocation += "\n" + city;
                        if (!TextUtils.isEmpty(postalCode))
                            currentLocation += " - " + postalCode;
                    } else {
                        if (!TextUtils.isEmpty(postalCode))
                            currentLocation += "\n" + postalCode;
                    }

                    if (!TextUtils.isEmpty(state))
                        currentLocation += "\n" + state;
                    if (!TextUtils.isEmpty(country))
                        currentLocation += "\n" + country;
                    tv_current_inspection_location.setText(currentLocation);
                    if (progressDialog != null) {
                        progressDialog.setMessage(currentLocation);
                        progressDialog.dismiss();
                    }
                    // Hides the pick icon only after a real address is shown. An empty first line
                    // dismisses the dialog and leaves the old text in place.
                    ic_pick.setVisibility(View.GONE);
                } else if (progressDialog != null) {
                    progressDialog.dismiss();
                }
            } else {

                // With no address the raw coordinates are shown, for example "Lati :12.5\n Longi
                // :77.25". This counts as a valid location for both buttons.
                tv_current_inspection_location.setText("Lati :" + latitude + "\n" + " Longi :" + longitude);
                if (progressDialog != null) {
                    progressDialog.setMessage("Lati :" + latitude + "\n" + " Longi :" + longitude);
                    progressDialog.dismiss();
                }
            }
        } catch (Exception e) {
            // Any exception while building the text only closes the dialog, leaving the earlier
            // location text as it was.
            progressDialog.dismiss();
        }
    }

    /**
     * Returns the first of at most one geocoder match, or null. On an IOException it also
     * dismisses the dialog it was given.
     */
    public Address getAddress(double latitude, double longitude, ProgressDialog progressDialog) {
        Geocoder geocoder;
        List<Address> addresses;
        geocoder = new Geocoder(this, Locale.getDefault());
        try {
            // Uses the device's default locale, so the address parts come back in that language.
            addresses = geocoder.getFromLocation(latitude, longitude, 1); // 1 = maximum number of results
            // getFromLocation can return an empty list; that is treated as no address, so
            // getAddress() shows the coordinate fallback.
            if (addresses == null || addresses.isEmpty()) {
                return null;
            }
            Address obj = addresses.get(0);
            return obj;
        } catch (IOException e) {
            e.printStackTrace();
            progressDialog.dismiss();
        }
        return null;
    }

    /**
     * Binds every view field. tv_current_inspection_location is bound to the layout id "textView",
     * and the other fields use ids that match their names.
     */
    private void findViewByIds() {
        for_welcomepersonname = findViewById(R.id.for_welcomepersonname);
        forpersonpost = findViewById(R.id.forpersonpost);
        tv_address = (TextView) findViewById(R.id.tv_address);
        tv_name = (TextView) findViewById(R.id.tv_name);
        ic_pick = (ImageView) findViewById(R.id.ic_pick);

        tv_TeacherCount = (TextView) findViewById(R.id.tv_TeacherCount);
        tv_StudentCount = (TextView) findViewById(R.id.tv_StudentCount);
        tv_alreadyInspected = (TextView) findViewById(R.id.tv_alreadyInspected);

        ch_isOpen = (CheckBox) findViewById(R.id.ch_isOpen);
        spin_Reason = (Spinner) findViewById(R.id.spin_Reason);
        ll_ForSchool_Close = (LinearLayout) findViewById(R.id.ll_ForSchool_Close);
        ll_forTippani = (LinearLayout) findViewById(R.id.ll_forTippani);
        ed_remark = (EditText) findViewById(R.id.ed_remark);
        im_camera = (ImageView) findViewById(R.id.im_camera);
        rlPickLocation = (RelativeLayout) findViewById(R.id.rlPickLocation);
        // Both buttons and the save code read the picked location from this view's text, so its id
        // must stay in line with the layout.
        tv_current_inspection_location = (TextView) findViewById(R.id.textView);
        btn_Inspection = (Button) findViewById(R.id.btn_Inspection);
        ll_forImage = findViewById(R.id.ll_forImage);
        tv_schoolType = (TextView) findViewById(R.id.tv_schoolType);

        ll_btn_Inspection = findViewById(R.id.ll_btn_Inspection);
        ll_btn_SchoolClose = findViewById(R.id.ll_btn_SchoolClose);
        btn_Inspection_SchoolClose = findViewById(R.id.btn_Inspection_SchoolClose);
        tv_present_location = findViewById(R.id.tv_present_location);


    }

    /**
     * Any result whose extras hold a "data" bitmap is compressed and written to a file before the
     * request code is checked. Only code 1 goes on to add a photo row and a tile.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (data != null) {
            Bundle extras = data.getExtras();
            if (extras != null) {
                // ACTION_IMAGE_CAPTURE without an output Uri returns only a small thumbnail bitmap
                // under "data", so this thumbnail is the image that gets stored.
                Bitmap photo = (Bitmap) extras.get("data");

                if (photo != null) {
                    // A landscape thumbnail is turned 90 degrees so that stored photos are
                    // portrait, for example 160x120 becomes 120x160. Square and portrait images
                    // are left as they are.
                    if (photo.getWidth() > photo.getHeight()) {
                        Bitmap rotatedImageBitmap = RotateImageBitmap(photo, 90f);
                        rotatedImageBitmap = RotateImageBitmap(photo, 90f);
                        photo = rotatedImageBitmap;
                    }
                    Bitmap roundedPhoto = null;
                    if (photo != null)
                        roundedPhoto = Imagehelpher.getRoundedCornerBitmap(photo, 10);

                    ByteArrayOutputStream bytes = new ByteArrayOutputStream();
                    // JPEG at quality 85. The bytes are held in memory and then written in one
                    // call.
                    roundedPhoto.compress(Bitmap.CompressFormat.JPEG, 85, bytes);
                    byte[] byteArray = bytes.toByteArray();


                    File mypath;
                    // Files go into the app's private directory created by getDir, named with the
                    // current epoch milliseconds, for example Image_1700000000000.jpg.
                    File directory = getDir("KGBV_Inspection_Photos", Context.MODE_PRIVATE);
                    String filename = "Image_" + System.currentTimeMillis() + ".jpg";
                    mypath = new File(directory, filename);
                    String photo_path = mypath.toString();
                    // try-with-resources closes the stream. A write failure is only logged, and
                    // the path is still recorded below.
                    try (FileOutputStream fos1 = new FileOutputStream(mypath)) {
                        fos1.write(byteArray);
                        fos1.flush();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }

                    //code for image size
                    double lengthbmpmb = 0.0D;
                    try {
                        FileInputStream sizeStream = new FileInputStream(photo_path);
                        // available() on a local file gives its length, converted to MB: 524288
                        // bytes / 1024 / 1024 = 0.5. The DecimalFormat pattern rounds to three
                        // decimals, so 0.0456789 becomes 0.046. On any error the size stays 0.0.
                        double actualImageSize = sizeStream.available() / 1024.0 / 1024.0;
                        sizeStream.close();
                        lengthbmpmb = actualImageSize;
                        DecimalFormat df = new DecimalFormat("##.###");
                        String valuestring = df.format(actualImageSize);
                        lengthbmpmb = Double.parseDouble(valuestring);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    Tbl_KGBVInspAnswerPhotos kgbv = new Tbl_KGBVInspAnswerPhotos();
                    // Code 1 comes from the camera click and is the only path that counts a photo.
                    // The stored coordinates are whatever the static fields held at capture time.
                    if (requestCode == 1) {
                        try {
                            capturedPhotoCount++;
                            kgbv.setKGBVInspPhoto_FilePath(photo_path);
                            kgbv.setDevice_Id(deviceID);
                            kgbv.setKGBVInspPhoto_Latt(latitude + "");
                            kgbv.setKGBVInspPhoto_Long(longitude + "");
                            kgbv.setKGBVInspPhoto_Filename(filename);
                            kgbv.setPhotoType("School Close");
                            kgbv.setKGBVInspPhoto_ClickedAt(AddedOn);
                            kgbv.setIsFileSynced("false");
                            kgbv.setKGBVInspPhoto_ImageSize(lengthbmpmb + "");
                            listOfPics.add(kgbv);
                            // Child order in the tile matters: image at index 0, cross at 1 and
                            // the hidden path text at 2. The cross handler reads the file path
                            // from index 2.
                            View textView = getTextView(photo_path);
                            RelativeLayout editRelativeLayout = getRelativeLayoutForInertingIntoLinearLayout(150, 150);
                            View imageViewForRelativeLayoutForGallery = getImageViewForRelativeLayoutForGallery(photo, 150, 150);
                            editRelativeLayout.addView(imageViewForRelativeLayoutForGallery);
                            editRelativeLayout.setVisibility(View.VISIBLE);
                            View imageViewForRelativeLayoutCrossImage = getImageViewForRelativeLayoutCrossImage();
                            imageViewForRelativeLayoutCrossImage.setPadding(0, 0, 0, 0);
                            editRelativeLayout.setPadding(0, 0, 0, 0);
                            editRelativeLayout.addView(imageViewForRelativeLayoutCrossImage);
                            editRelativeLayout.addView(textView);
                            ll_forImage.addView(editRelativeLayout);
                        } catch (Exception e) {
                            e.printStackTrace();

                        }


                    }
                }
            }
        }

    }

    /**
     * Makes an invisible TextView that only carries the photo path inside the tile, so the cross
     * button can find which file to delete.
     */
    private View getTextView(final String photo_path) {
        TextView textView = new TextView(getApplicationContext());
        RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(110, 140);
        lp.setMargins(0, 0, 0, 0);
        textView.setText(photo_path);
        textView.setVisibility(View.GONE);
        return textView;
    }

    /**
     * Creates the tile container for one photo. Its click listener does nothing.
     */
    private RelativeLayout getRelativeLayoutForInertingIntoLinearLayout(int width, int height) {
        final RelativeLayout editRelativeLayout = new RelativeLayout(getApplicationContext());
        RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(width, height);

        editRelativeLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
        return editRelativeLayout;
    }

    /**
     * Places the thumbnail 10 px from the top-left inside a width x height frame. The image shown
     * is a non-filtered 120x120 scale of the photo, so it is squashed to a square.
     */
    private View getImageViewForRelativeLayoutForGallery(Bitmap photo, int width, int height) {
        ImageView imageView = new ImageView(getApplicationContext());
        RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(width, height);

        lp.setMargins(10, 10, 0, 0);
        imageView.setLayoutParams(lp);
        if (photo != null) {
            Bitmap bitmap = Imagehelpher.getRoundedCornerBitmap(photo, 10);
            Bitmap bitmap2 = Bitmap.createScaledBitmap(photo, 120, 120, false);
            imageView.setImageBitmap(bitmap2);
        }

        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });


        return imageView;
    }

    /**
     * Builds the remove button for a tile. The listener walks from the button to its tile and then
     * to the row of tiles, so the button must sit directly inside a RelativeLayout that sits
     * inside a LinearLayout.
     */
    private View getImageViewForRelativeLayoutCrossImage() {
        final ImageView imageView = new ImageView(getApplicationContext());
        imageView.setLayoutParams(new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        imageView.setImageResource(R.drawable.ic_cross);
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                RelativeLayout parent = (RelativeLayout) imageView.getParent();
                LinearLayout linearLayoutParent = (LinearLayout) parent.getParent();
                int totalChild = linearLayoutParent.getChildCount();
                String rl_IdToRemove = String.valueOf(parent.getId());

                // the hidden TextView (third child) holds the photo path
                String photoPathitemToRemove = ((TextView) parent.getChildAt(2)).getText().toString();
                // The tile is removed and the count reset only when deleting the file succeeds. If
                // the delete fails, the photo stays both on screen and in listOfPics.
                if (photoPathitemToRemove != null && Boolean.valueOf(new File(photoPathitemToRemove).delete())) {
                    new File(photoPathitemToRemove).delete();
                    parent.setVisibility(View.GONE);
                    linearLayoutParent.removeView(parent);
                    // Only one photo is allowed, so removing its tile empties the list.
                    listOfPics.clear();
                    capturedPhotoCount = 0;
                }
            }
        });
        return imageView;
    }

    /**
     * Finishes explicitly after the default back handling, so this screen is not kept in the back
     * stack.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        int id = item.getItemId();
        // The toolbar Up arrow acts like Back. Every menu item is reported as handled.
        if (id == android.R.id.home) {
            onBackPressed();
        }
        return true;
    }


    /**
     * Returns true only when Play services is ready. A fixable problem shows Google's dialog under
     * PLAY_SERVICES_REQUEST, and an unfixable one shows a toast and closes the activity.
     */
    private boolean checkPlayServices() {
        GoogleApiAvailability googleAPI = GoogleApiAvailability.getInstance();
        int result = googleAPI.isGooglePlayServicesAvailable(this);
        if (result != ConnectionResult.SUCCESS) {
            if (googleAPI.isUserResolvableError(result)) {
                googleAPI.getErrorDialog(this, result,
                        PLAY_SERVICES_REQUEST).show();
            } else {
                Toast.makeText(getApplicationContext(),
                        "This device is not supported.", Toast.LENGTH_LONG)
                        .show();
                finish();
            }
            return false;
        }
        return true;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Checked again on every resume, so a device that lost Play services is caught when the
        // user comes back. The result is not used to rebuild the client.
        checkPlayServices();
    }

    @Override
    protected void onDestroy() {
        // Disconnects only if the client was built, since onCreate skips building it when Play
        // services is missing.
        if (mGoogleApiClient != null) {
            mGoogleApiClient.disconnect();
        }
        super.onDestroy();
    }


    @Override
    public void onConnectionFailed(ConnectionResult result) {
        Log.i("School", "Connection failed: ConnectionResult.getErrorCode() = "
                + result.getErrorCode());

    }


    @Override
    public void onConnected(Bundle arg0) {
        getLocation();
    }

    @Override
    public void onConnectionSuspended(int arg0) {
        // Reconnects straight away. onConnected will then read the last location again.
        mGoogleApiClient.connect();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Every permission result, including the storage request that reuses code 1, is handed to
        // PermissionUtils to sort into the callbacks below.
        permissionUtils.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    public void PermissionGranted(int request_code) {
        Log.i("PERMISSION", "GRANTED");
        // This flag gates getLocation. Partial grant, denial and never-ask-again only log, so
        // location stays unavailable in those cases.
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
     * On API 23 and above it checks the storage write permission at runtime and asks for it when
     * missing, returning false until it is granted. Lower API levels grant it at install time.
     */
    private boolean isStoragePermissionGranted() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {

            if (checkSelfPermission(android.Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    == PackageManager.PERMISSION_GRANTED) {
                Log.v("Inspection TAG", "Permission Granted");
                return true;
            } else {
                Log.v("Inspection TAG", "Permission is Revoked");
                ActivityCompat.requestPermissions(this, new String[]{android.Manifest.permission.WRITE_EXTERNAL_STORAGE}, 1);
                return false;
            }
        } else { //permission is automatically granted on sdk<23 upon installation
            Log.v("Inspection TAG", "Permission Granted");
            return true;
        }
    }

    /**
     * Starts the in-app camera under request code 3. onActivityResult writes its returned bitmap
     * to a file but adds a photo row and tile only for code 1.
     */
    private void CameraXWork() {
        Intent intent_cameraK = new Intent(KGBV_SelectSchoolDetailsActivity.this, CCameraActivity.class);
        startActivityForResult(intent_cameraK, 3);
    }

}
