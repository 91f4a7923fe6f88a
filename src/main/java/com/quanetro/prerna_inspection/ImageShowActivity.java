/*
 * Records one school activity, with an activity type, description, venue, date and camera photos,
 * and queues it for upload. onCreate fills the activity spinner from the local database, or starts
 * SyncingThreadForSchoolActivity when the table is empty and the device is online. It also
 * pre-fills the venue by reverse geocoding the coordinates stored in the AppLocation preferences.
 * Each camera shot comes back through onActivityResult, is saved as a cropped, rounded JPEG in a
 * private app directory, is appended to lstPhotos and is shown as a tile with a delete cross. The
 * save button validates the form, inserts the activity row, then inserts every collected photo
 * under that row's id, and starts SyncingThreadForMultipleImages on all pending data when a
 * connection is available. Photo records copy SchoolActivityId when they are taken, so an activity
 * should be chosen before photos are taken.
 */
package com.quanetro.prerna_inspection;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.location.Address;
import android.location.Geocoder;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.StrictMode;
import android.provider.MediaStore;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.Toolbar;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;

import com.quanetro.prerna_inspection.Entity.ActivityForCarriculumActivity;
import com.quanetro.prerna_inspection.Entity.App_SchoolActivityPhoto;
import com.quanetro.prerna_inspection.Entity.School;
import com.quanetro.prerna_inspection.Entity.School_new;
import com.quanetro.prerna_inspection.Helper.Imagehelpher;
import com.quanetro.prerna_inspection.Thread.SyncingThreadForMultipleImages;
import com.quanetro.prerna_inspection.Thread.SyncingThreadForSchoolActivity;
import com.quanetro.prerna_inspection.datasources.DataSources;
import com.quanetro.prerna_inspection.utility.AndroidUtils;
import com.quanetro.prerna_inspection.utility.DateTimeNormalization;
import com.quanetro.prerna_inspection.utility.LanguageUtils;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.UUID;

/**
 * Fields are shared between the listeners set up in onCreate, the camera result handling and the
 * delete handler of each tile. lstPhotos, isPhotoClick and the tiles in ll_forImage are kept in
 * step by onActivityResult (adding) and the cross click handler (removing).
 */
public class ImageShowActivity extends AppCompatActivity {
    private static final int CAMERA_REQUEST = 1888;

    EditText et_description;
    Button btn_click, btn_savingimage;
    LinearLayout ll_forImage, ll_Activity;
    Spinner spin_activity;
    TextView forpersonschool, forpersonDistrict, for_welcomepersonname, et_date;
    EditText et_Venue;
    String SourcefilePath;
    Bitmap imgBitmap;
    File mTempCameraPhotoFile;
    ImageView btn_click_img;
    ImageView browse_image;
    ImageView cam_open;
    /**
     * Parsed from the ID of the chosen spinner entry; it stays 0 until an entry other than the
     * select placeholder is picked.
     */
    int SchoolActivityId;
    Toolbar toolbar;
    /**
     * Request code passed to startActivityForResult when the camera is launched; onActivityResult
     * handles it only together with RESULT_OK.
     */
    public static final int ATTACHMENT_CHOICE_TASK_TAKE_PHOTO2 = 5;
    String fileName;
    School school;
    List<School_new> getData;
    List<App_SchoolActivityPhoto> getImageList;
    List<School_new> school_new;
    private Bundle bundle;
    Bitmap bitmapForCompression;
    Button btn_cancel;
    Dialog dialog;
    App_SchoolActivityPhoto photos;
    /**
     * Photo records gathered on this screen; on save each one receives the new activity row id and
     * is inserted.
     */
    List<App_SchoolActivityPhoto> lstPhotos = new ArrayList<>();
    String lattitude;
    String longitude;
    /**
     * Set from the spinner selection; the English and Hindi names are looked up in
     * lstforSchoolActivity by comparing IDs case-insensitively.
     */
    String ActivityId = "", ActivityName = "", ActivityHName = "";
    /**
     * Maps the label shown in the spinner (the English or Hindi name, depending on the app
     * language) to its activity ID; if two activities share a label, the ID put last wins.
     */
    HashMap<String, String> hashMapActivity = new HashMap<>();
    HashMap<String, String> hashMapForHindiActivity = new HashMap<>();
    List<ActivityForCarriculumActivity> lstforSchoolActivity = new ArrayList<>();
    long insertPhoto;
    /**
     * Date in dd/MM/yyyy; it is written into each photo record as its capture date.
     */
    String currentdate;
    private File actualImage;
    String versionName = "";
    private File compressedImage;
    /**
     * Number of camera photos added minus tiles deleted; the save button refuses to continue while
     * it is 0.
     */
    private int isPhotoClick = 0;
    private String mSchoolCode = "";// school code for School Activity
    private String[] spinArr = {"Value 1", "Value 2"};


    /**
     * Rotates the whole bitmap about its origin with filtering and returns a new bitmap sized to
     * the rotated bounds, so a 400x300 source turned by 90 degrees comes back 300x400.
     */
    public static Bitmap RotateImageBitmap(Bitmap source, float angle) {
        Matrix matrix = new Matrix();
        matrix.postRotate(angle);
        return Bitmap.createBitmap(source, 0, 0, source.getWidth(), source.getHeight(),
                matrix, true);
    }

    /**
     * Cuts the centred square whose side is the shorter edge, then scales it to scale x scale
     * without filtering. For a 4000x3000 landscape source, factor is 3000 and longer is 4000;
     * height is below width, so x = (4000-3000)/2 = 500 and y = 0. The 3000x3000 crop at (500,0)
     * then becomes 600x600 when scale is 600. A portrait source gets x = 0 and an offset y
     * instead, and a square one gets both 0.
     */
    public static Bitmap cropAndScale(Bitmap source, int scale) {
        int factor = source.getHeight() <= source.getWidth() ? source.getHeight() : source.getWidth();
        int longer = source.getHeight() >= source.getWidth() ? source.getHeight() : source.getWidth();
        int x = source.getHeight() >= source.getWidth() ? 0 : (longer - factor) / 2;
        int y = source.getHeight() <= source.getWidth() ? 0 : (longer - factor) / 2;
        source = Bitmap.createBitmap(source, x, y, factor, factor);
        source = Bitmap.createScaledBitmap(source, scale, scale, false);
        return source;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_image_show);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        findViewByIds();
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle(getResources().getString(R.string.SaveSMCActivity));
        // When extras are passed, they must contain a School under "schoolDetail", because
        // getSchoolCode is called on it directly; without extras mSchoolCode stays empty and is
        // stored that way as the school ID.
        bundle = getIntent().getExtras();
        if (bundle != null) {
            school = (School) bundle.getSerializable("schoolDetail");
            mSchoolCode = school.getSchoolCode();
        }
        // The English locale keeps the digits and separators of the date string fixed, whatever
        // the device locale is.
        Locale myLocale4 = new Locale("en");
        SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy", myLocale4);
        currentdate = sdf.format(new Date());
        et_date.setText(currentdate);
        et_date.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // The picker opens on today's date.
                final Calendar c = Calendar.getInstance();
                int year = c.get(Calendar.YEAR);
                int month = c.get(Calendar.MONTH);
                int day = c.get(Calendar.DAY_OF_MONTH);
                DatePickerDialog datePickerDialog = new DatePickerDialog(ImageShowActivity.this, R.style.DatePickerDialog, new DatePickerDialog.OnDateSetListener() {

                    @Override
                    public void onDateSet(DatePicker view, int year,
                                          int monthOfYear, int dayOfMonth) {
                        // monthOfYear is zero-based, hence the +1; the parts are not zero-padded,
                        // so month index 2 and day 5 give "3/5/" followed by the year, before
                        // changeDateFormat rewrites the string.
                        String date = (monthOfYear + 1) + "/" + dayOfMonth + "/" + year;
                        String datefromServer = DateTimeNormalization.changeDateFormat(date);
                        et_date.setText(datefromServer);
                    }
                }, year, month, day);
                // Setting the maximum to one second before now blocks future days while today
                // stays selectable.
                datePickerDialog.getDatePicker().setMaxDate(new Date().getTime() - 1000);
                datePickerDialog.show();
            }
        });
        // Both checks only request the missing permissions and do not wait for the answer, so the
        // screen keeps loading while the permission dialog is shown.
        isCameraPermissionGranted();
        isStoragePermissionGranted();
        DataSources ds = new DataSources(this);
        ds.open();
        String selectedLanguage = LanguageUtils.getSelectedLanguage(ImageShowActivity.this);
        lstforSchoolActivity = ds.getAllActivitiesForSchoolActivity();
        if (lstforSchoolActivity != null && lstforSchoolActivity.size() > 0) {
            // Index 0 is reserved for the select placeholder, so the array is one longer than the
            // list and entry i goes to slot i + 1.
            String[] spinnerArr = new String[lstforSchoolActivity.size() + 1];
            if (selectedLanguage.equalsIgnoreCase("en")) {
                spinnerArr[0] = getResources().getString(R.string.select);
                for (int i = 0; i < lstforSchoolActivity.size(); i++) {
                    spinnerArr[i + 1] = lstforSchoolActivity.get(i).getActivity_Name();
                    hashMapActivity.put(lstforSchoolActivity.get(i).getActivity_Name(), lstforSchoolActivity.get(i).getActivity_ID());
                }

            } else if (selectedLanguage.equalsIgnoreCase("hi")) {
                spinnerArr[0] = getResources().getString(R.string.select);
                for (int i = 0; i < lstforSchoolActivity.size(); i++) {
                    spinnerArr[i + 1] = lstforSchoolActivity.get(i).getActivity_HName();
                    hashMapActivity.put(lstforSchoolActivity.get(i).getActivity_HName(), lstforSchoolActivity.get(i).getActivity_ID());
                }
            }
            ArrayAdapter<String> spinnerArrayAdapterProduct = new ArrayAdapter<String>
                    (ImageShowActivity.this, android.R.layout.simple_spinner_item, android.R.id.text1, spinnerArr);
            spin_activity.setAdapter(spinnerArrayAdapterProduct);
        } else {
            // With no local activities, the spinner itself is handed to the sync thread; when
            // offline only a toast is shown and the spinner stays empty.
            if (AndroidUtils.checkYourMobileDataConnection(ImageShowActivity.this)) {
                new SyncingThreadForSchoolActivity(ImageShowActivity.this, spin_activity).execute();
            } else {
                Toast.makeText(ImageShowActivity.this, getResources().getString(R.string.no_internet_connectivity), Toast.LENGTH_SHORT).show();
            }
        }
        ds.close();


        spin_activity.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Choosing the placeholder changes nothing, so the previous ActivityId and names
                // stay in effect; ll_Activity is revealed on the first real choice.
                if (!spin_activity.getSelectedItem().toString().equalsIgnoreCase(getResources().getString(R.string.select))) {
                    ll_Activity.setVisibility(View.VISIBLE);
                    ActivityId = hashMapActivity.get(spin_activity.getSelectedItem().toString());
                    // If several list entries share the ID, the last one supplies the names.
                    for (ActivityForCarriculumActivity model : lstforSchoolActivity) {
                        if (model.getActivity_ID().equalsIgnoreCase(ActivityId)) {
                            ActivityHName = model.getActivity_HName();
                            ActivityName = model.getActivity_Name();
                        }
                    }
                    // The save step stores the chosen activity's own ID as both the type ID and
                    // the activity ID.
                    SchoolActivityId = Integer.parseInt(ActivityId);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
        btn_click_img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A description is required before the camera opens, because every photo record
                // copies the description text when it is taken.
                if (et_description.getText().toString().trim() != null && !et_description.getText().toString().trim().equalsIgnoreCase("")) {
                    clickImageforcamera3(ATTACHMENT_CHOICE_TASK_TAKE_PHOTO2);
                } else {
                    try {
                        AlertDialog.Builder builder1 = new AlertDialog.Builder(ImageShowActivity.this);
                        builder1.setMessage(getResources().getString(R.string.fill_desc_first));
                        builder1.setCancelable(true);
                        builder1.setPositiveButton("OK", new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int id) {
                                dialog.cancel();
                            }
                        });
                        AlertDialog alert11 = builder1.create();
                        alert11.show();
                        Toast.makeText(ImageShowActivity.this, getResources().getString(R.string.fill_desc_first), Toast.LENGTH_SHORT).show();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

            }
        });
        try {
            // Any failure of reverse geocoding, such as an empty result list or an unreachable
            // geocoder, is caught here, and the venue is left for the user to type.
            String loaction = getaddress();
            et_Venue.setText(loaction + "");
            System.out.print("");
        } catch (Exception e) {
            e.printStackTrace();
        }
        btn_savingimage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Checks run in this order: description, venue, date, then at least one camera
                // photo. The first failure shows its error or toast and stops the save.
                if (et_description.getText().toString().isEmpty()) {
                    et_description.setError(getResources().getString(R.string.empty_error));
                    et_description.requestFocus();
                } else if (et_Venue.getText().toString().isEmpty()) {
                    et_Venue.setError(getResources().getString(R.string.empty_error));
                    et_Venue.requestFocus();
                } else if (et_date.getText().toString().isEmpty()) {
                    et_date.setError(getResources().getString(R.string.empty_error));
                    et_date.requestFocus();
                } else if (isPhotoClick == 0) {
                    Toast.makeText(ImageShowActivity.this, getResources().getString(R.string.pleasetakePhoto), Toast.LENGTH_SHORT).show();
                } else {

                    // Coordinates come from the AppLocation preferences; "0.0" is used when
                    // nothing has been stored.
                    SharedPreferences sharedPreferences = getSharedPreferences("AppLocation", 0);
                    lattitude = sharedPreferences.getString("latitude", "0.0");
                    longitude = sharedPreferences.getString("longitude", "0.0");
                    try {
                        PackageInfo pInfo = ImageShowActivity.this.getPackageManager().getPackageInfo(getPackageName(), 0);
                        versionName = pInfo.versionName;
                    } catch (PackageManager.NameNotFoundException e) {
                        e.printStackTrace();
                    }

                    String venue = et_Venue.getText().toString();
                    String date = et_date.getText().toString();
                    DataSources dSources = new DataSources(ImageShowActivity.this);
                    dSources.open();
                    // The person id from getSA05Details is recorded as the user who added the
                    // activity.
                    String empId = String.valueOf(dSources.getSA05Details().getPerson_Id());
                    dSources.close();
                    School_new sSchool_new = new School_new();
                    sSchool_new.setSchActivity_Venue(venue);
                    sSchool_new.setSchActivity_Date(date);
                    sSchool_new.setSchActivity_TypeID(String.valueOf(SchoolActivityId));
                    sSchool_new.setSchActivity_ID(String.valueOf(SchoolActivityId));
                    sSchool_new.setActivityName(ActivityHName);
                    sSchool_new.setSchActivity_Title(ActivityName);
                    sSchool_new.setSchActivity_HTitle(ActivityHName);
                    sSchool_new.setSchActivity_AddedBy(empId);
                    sSchool_new.setSchActivity_SchoolID(mSchoolCode);
                    sSchool_new.setLatitude(lattitude);
                    sSchool_new.setLongitude(longitude);
                    sSchool_new.setApkversion(versionName);
                    DataSources dScources = new DataSources(ImageShowActivity.this);
                    dScources.open();
                    // All three sync flags start as "false", marking the new row as pending for
                    // both data and file upload.
                    sSchool_new.setIsSynced("false");
                    sSchool_new.setIsDataSynced("false");
                    sSchool_new.setIsFileSynced("false");
                    long insertVegtable = dScources.insert_tbl_Scl_Activity(sSchool_new);
                    // photos are stored with the id of the inserted activity row
                    if (insertVegtable > 0) {
                        if (lstPhotos != null && lstPhotos.size() > 0) {
                            for (App_SchoolActivityPhoto photo : lstPhotos) {
                                photo.setSchActivityPhoto_ID(String.valueOf(insertVegtable));
                                insertPhoto = dScources.insert_tbl_sch_Activity_Photo(photo);
                            }
                        }
                        // The success toast appears only when the activity row was inserted.
                        Toast.makeText(ImageShowActivity.this, getResources().getString(R.string.saved_successfully), Toast.LENGTH_SHORT).show();
                    }


                    // Every pending activity is collected, not only the one just saved, and each
                    // gets its photo list looked up by its Common_Id. This runs whether or not the
                    // insert above succeeded.
                    getData = dScources.getTransferSchoolDetailsActualFileData();// for getting the actual data for transfer
                    if (getData != null && getData.size() > 0) {
                        for (int i = 0; i < getData.size(); i++) {
                            getImageList = dScources.getAllTransferredPhotoesData(getData.get(i).getCommon_Id());
                            getData.get(i).setLstPhoto(getImageList);
                        }
                    }
                    dScources.close();// close the db

                    // Upload starts only when a connection is available; otherwise the rows stay
                    // pending in the database. The screen closes in both cases.
                    if (AndroidUtils.checkYourMobileDataConnection(ImageShowActivity.this)) {
                        new SyncingThreadForMultipleImages(ImageShowActivity.this, getData).execute();
                    }
                    finish();
                }
            }
        });
    }

    /**
     * Launches the camera to write a full-size JPEG into TempFolder on external storage. The
     * target is remembered in mTempCameraPhotoFile so onActivityResult can read it back. If no app
     * handles ACTION_IMAGE_CAPTURE, nothing is launched. Any exception is only logged.
     */
    private void clickImageforcamera3(int code) {
        try {
            // reset the VM policy so a file:// uri can be handed to the camera app
            StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
            StrictMode.setVmPolicy(builder.build());
            Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            if (intent.resolveActivity(getPackageManager()) != null) {
                File mFileTemp = null;
                String root = Environment.getExternalStorageDirectory().toString();
                File mFolder = new File(root, "TempFolder");
                if (!mFolder.exists()) {
                    mFolder.mkdirs();
                } else {
                    mFolder.delete();
                }
                // A UUID with its hyphens removed gives a 32-character hex name, so each capture
                // gets its own file.
                String uniqueId = UUID.randomUUID().toString().replaceAll("-", "");
                String mImageName = "/" + uniqueId + ".jpg";
                Log.d("Tag", mImageName);
                mFileTemp = new File(mFolder, mImageName);
                mTempCameraPhotoFile = mFileTemp;
                // The file is passed as EXTRA_OUTPUT, so the camera writes the full image there
                // instead of returning a thumbnail in the result extras.
                Uri mImageUri = Uri.fromFile(mFileTemp);
                intent.putExtra(MediaStore.EXTRA_OUTPUT, mImageUri);
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                startActivityForResult(intent, code);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        // The toolbar up arrow acts like the back button; the method reports every menu item as
        // handled.
        switch (menuItem.getItemId()) {
            case android.R.id.home:
                onBackPressed();
        }
        return true;
    }


    /**
     * On API 23 and later, returns true only if CAMERA is already granted. Otherwise it asks for
     * camera and both storage permissions in one request and returns false. Below API 23,
     * permissions are granted at install, so it returns true.
     */
    private boolean isCameraPermissionGranted() {

        if (Build.VERSION.SDK_INT >= 23) {
            if (checkSelfPermission(android.Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
                Log.v("Inspection TAG", "Permission Granted");
                return true;
            } else {
                Log.v("Inspection TAG", "Permission is Revoked");
                ActivityCompat.requestPermissions(ImageShowActivity.this, new String[]{android.Manifest.permission.CAMERA, android.Manifest.permission.WRITE_EXTERNAL_STORAGE, android.Manifest.permission.READ_EXTERNAL_STORAGE}, 1);
                return false;
            }
        } else { //permission is automatically granted on sdk<23 upon installation
            Log.v("Inspection TAG", "Permission Granted");
            return true;
        }
    }

    /**
     * Same pattern as the camera check, but it covers only WRITE_EXTERNAL_STORAGE; it also uses
     * request code 1.
     */
    private boolean isStoragePermissionGranted() {

        if (Build.VERSION.SDK_INT >= 23) {
            if (checkSelfPermission(android.Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
                Log.v("Inspection TAG", "Permission Granted");
                return true;
            } else {
                Log.v("Inspection TAG", "Permission is Revoked");
                ActivityCompat.requestPermissions(ImageShowActivity.this, new String[]{android.Manifest.permission.WRITE_EXTERNAL_STORAGE}, 1);
                return false;
            }
        } else { //permission is automatically granted on sdk<23 upon installation
            Log.v("Inspection TAG", "Permission Granted");
            return true;
        }
    }

    /**
     * Reverse geocodes the stored coordinates, asking for at most one result, and returns that
     * result's first address line. It also updates the lattitude and longitude fields before
     * geocoding, so later photo records pick up these values. An IOException from the geocoder
     * propagates, and an empty result list makes get(0) throw.
     */
    public String getaddress() throws IOException {

        String finaladdress = "", address1 = "";
        Geocoder geocoder = new Geocoder(this, Locale.getDefault());
        SharedPreferences pref = getSharedPreferences("AppLocation", MODE_PRIVATE);
        lattitude = pref.getString("latitude", "0.0");
        longitude = pref.getString("longitude", "0.0");
        // With nothing stored, both values parse from "0.0", so the lookup is made for latitude 0
        // and longitude 0.
        List<Address> addresses = geocoder.getFromLocation(Double.parseDouble(lattitude), Double.parseDouble(longitude), 1); // Here 1 represent max location result to returned
        address1 = addresses.get(0).getAddressLine(0);
        String address2 = addresses.get(0).getLocality();
        String address3 = addresses.get(0).getAdminArea();
        String address4 = addresses.get(0).getCountryName();
        String address5 = addresses.get(0).getPostalCode();
        String address6 = addresses.get(0).getFeatureName();
        finaladdress = address1;

        return finaladdress;
    }


    /**
     * Binds the views used by the listeners; onCreate calls it before any listener or the action
     * bar is set up.
     */
    public void findViewByIds() {

        btn_click = (Button) findViewById(R.id.btn_click);
        ll_forImage = (LinearLayout) findViewById(R.id.ll_forImage);
        btn_savingimage = (Button) findViewById(R.id.btn_savingimage);
        et_description = (EditText) findViewById(R.id.et_description);
        spin_activity = (Spinner) findViewById(R.id.spin_activity);
        et_date = (TextView) findViewById(R.id.et_date);
        et_Venue = (EditText) findViewById(R.id.et_Venue);
        ll_Activity = (LinearLayout) findViewById(R.id.ll_Activity);
        btn_click_img = (ImageView) findViewById(R.id.btn_click_img);

    }


    /**
     * Handles three request codes. Codes 1 and 2 take a bitmap from the result extras or an image
     * URI from a picker, and insert their photo record at once. The camera code writes the
     * processed file and only adds its record to lstPhotos, leaving the insert to the save button.
     * Each path appends one tile to ll_forImage.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (data != null && requestCode == 1) {

            Bundle extras = data.getExtras();
            if (extras != null) {
                // The "data" extra is the small bitmap that camera apps return when no output file
                // was given.
                imgBitmap = (Bitmap) extras.get("data");
                bitmapForCompression = imgBitmap;
                imgBitmap.getWidth();
                imgBitmap.getHeight();

                ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
                byte[] byteArray1 = byteArrayOutputStream.toByteArray();


                File directory = getDir("MDM_Inspection_Photos", MODE_PRIVATE);

                // The current time in milliseconds makes the stored file name differ between
                // captures.
                fileName = "Image_" + System.currentTimeMillis() + ".jpg";
                File mypath = new File(directory, fileName);

                SourcefilePath = mypath.toString();

                Locale myLocale2 = new Locale("en");
                SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy", myLocale2);
                String currentDateandTime = sdf.format(new Date());
                currentdate = currentDateandTime;
                String description = et_description.getText().toString();

                try (FileOutputStream fos = new FileOutputStream(mypath)) {
                    fos.write(byteArray1);
                    fos.flush();
                } catch (IOException e) {
                    e.printStackTrace();
                }

                SharedPreferences sharedPreferences = getSharedPreferences("AppLocation", 0);
                lattitude = sharedPreferences.getString("latitude", "0.0");
                longitude = sharedPreferences.getString("longitude", "0.0");

                DataSources dataSources = new DataSources(this);
                dataSources.open();
                photos = new App_SchoolActivityPhoto();
                photos.setSchActivityPhoto_Description(description);// is caption here
                photos.setSchActivityPhoto_FIleName(fileName);
                photos.setSchActivity_ID(String.valueOf(SchoolActivityId));
                photos.setSchActivityPhoto_ID("");
                photos.setSchActivityPhoto_PhotoPAth(SourcefilePath);
                // setting empty as caption
                photos.setSchActivityPhoto_Caption("");
                photos.setSchActivityPhoto_Longitude(longitude);
                photos.setSchActivityPhoto_Lattitude(lattitude);
                photos.setSchActivityPhoto_ClickeAt(currentdate);
                photos.setIsSynced("false");
                lstPhotos.add(photos);
                insertPhoto = dataSources.insert_tbl_sch_Activity_Photo(photos);
                dataSources.close();
                View textView = getTextView(SourcefilePath);


                // Tiles from this path are 150 by 150 pixels.
                final RelativeLayout relativeLayoutForInertingIntoLinearLayout = getRelativeLayoutForInertingIntoLinearLayout(150, 150);
                relativeLayoutForInertingIntoLinearLayout.addView(getImageViewForRelativeLayoutForGallery(imgBitmap, 150, 150));
                relativeLayoutForInertingIntoLinearLayout.setVisibility(View.VISIBLE);

                View viewStates1 = getImageViewForRelativeLayoutCrossImage();
                viewStates1.setPadding(0, 0, 0, 0);
                relativeLayoutForInertingIntoLinearLayout.setPadding(0, 0, 0, 0);
                relativeLayoutForInertingIntoLinearLayout.addView(viewStates1);
                relativeLayoutForInertingIntoLinearLayout.addView(textView);
                ll_forImage.addView(relativeLayoutForInertingIntoLinearLayout);
            }
        }

        if (data != null && requestCode == 2) {
            Uri selectedImageUri = data.getData();
            String[] projection = {MediaStore.Images.Media.DATA, MediaStore.Images.Media.DISPLAY_NAME};
            // Asks the content provider for the DATA column to turn the picked URI into a file
            // path; the cursor is moved to its first row and read there.
            Cursor cursor = getContentResolver().query(selectedImageUri, projection, null, null, null);
            cursor.moveToFirst();
            int columnIndex = cursor.getColumnIndex(projection[0]);
            String picturePath = cursor.getString(columnIndex);
            cursor.close();
            try {

                String description = et_description.getText().toString();
                SharedPreferences sharedPreferences = getSharedPreferences("AppLocation", 0);
                lattitude = sharedPreferences.getString("latitude", "0.0");
                longitude = sharedPreferences.getString("longitude", "0.0");
                DataSources dataSources = new DataSources(this);
                dataSources.open();
                photos = new App_SchoolActivityPhoto();
                photos.setSchActivityPhoto_FIleName(fileName);
                photos.setSchActivityPhoto_ID("");
                photos.setSchActivity_ID(String.valueOf(SchoolActivityId));
                photos.setSchActivityPhoto_Description(description);// here is caption
                photos.setSchActivityPhoto_PhotoPAth(picturePath);
                // setting empty as caption
                photos.setSchActivityPhoto_Caption("");
                photos.setSchActivityPhoto_Longitude(longitude);
                photos.setSchActivityPhoto_Lattitude(lattitude);
                photos.setSchActivityPhoto_ClickeAt(currentdate);
                photos.setIsSynced("false");
                lstPhotos.add(photos);
                insertPhoto = dataSources.insert_tbl_sch_Activity_Photo(photos);
                dataSources.close();
                View textView = getTextView(picturePath);
                // Tiles from this path are 350 by 350 pixels.
                final RelativeLayout relativeLayoutForInertingIntoLinearLayout = getRelativeLayoutForInertingIntoLinearLayout(350, 350);
                relativeLayoutForInertingIntoLinearLayout.addView(getImageViewForRelativeLayoutForGallery(imgBitmap, 350, 350));
                relativeLayoutForInertingIntoLinearLayout.setVisibility(View.VISIBLE);

                View viewStates1 = getImageViewForRelativeLayoutCrossImage();
                viewStates1.setPadding(0, 0, 0, 0);
                relativeLayoutForInertingIntoLinearLayout.setPadding(0, 0, 0, 0);
                relativeLayoutForInertingIntoLinearLayout.addView(viewStates1);
                relativeLayoutForInertingIntoLinearLayout.addView(textView);
                ll_forImage.addView(relativeLayoutForInertingIntoLinearLayout);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }


        // A cancelled or failed capture does not return RESULT_OK, so no file, record or tile is
        // added.
        if (requestCode == ATTACHMENT_CHOICE_TASK_TAKE_PHOTO2
                && resultCode == RESULT_OK) {
            // Reads the full-size image the camera wrote to the temp file from
            // clickImageforcamera3; if it cannot be decoded, the method returns and nothing
            // changes.
            Uri mImageUri = Uri.fromFile(mTempCameraPhotoFile);
            Bitmap bitmap = null;
            try {
                bitmap = MediaStore.Images.Media.getBitmap(
                        getContentResolver(), mImageUri);
            } catch (Exception e) {
                e.printStackTrace();
            }
            if (bitmap == null) {
                return;
            }
            // The camera image becomes a 600x600 centred square with rounded corners, then JPEG at
            // quality 92. If the photo cannot be read, nothing is added.
            Bitmap bitmap2 = cropAndScale(bitmap, 600);
            Bitmap roundedBitmap = Imagehelpher
                    .getRoundedCornerBitmap(bitmap2, 10);

            ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
            roundedBitmap.compress(Bitmap.CompressFormat.JPEG, 92, byteArrayOutputStream);
            byte[] byteArray1 = byteArrayOutputStream.toByteArray();

            File directory = getDir("MDM_Inspection_Photos", MODE_PRIVATE);

            // The processed JPEG goes into the private MDM_Inspection_Photos directory, not the
            // external temp folder, and that private path is what the record and the tile keep.
            fileName = "Image_" + System.currentTimeMillis() + ".jpg";
            File mypath = new File(directory, fileName);

            SourcefilePath = mypath.toString();
            // Only this path raises the counter that the save button checks; it is raised before
            // the file is written.
            isPhotoClick += 1;

            // The stream is closed by try-with-resources; a write failure is only logged, and the
            // record and tile are still added.
            try (FileOutputStream fos = new FileOutputStream(mypath)) {

                fos.write(byteArray1);
                fos.flush();
            } catch (IOException e) {
                e.printStackTrace();
            }

            String description = "";
            if (et_description != null)
                description = et_description.getText().toString();


            DataSources dataSources = new DataSources(this);
            dataSources.open();
            dataSources.close();
            photos = new App_SchoolActivityPhoto();
            photos.setSchActivityPhoto_Description(description);// is caption here
            photos.setSchActivityPhoto_FIleName(fileName);
            photos.setSchActivity_ID(String.valueOf(SchoolActivityId));
            photos.setSchActivityPhoto_ID("");
            photos.setSchActivityPhoto_PhotoPAth(SourcefilePath);
            // setting empty as caption
            photos.setSchActivityPhoto_Caption("");
            // These hold whatever was last read from AppLocation, for example by getaddress during
            // onCreate.
            photos.setSchActivityPhoto_Longitude(longitude);
            photos.setSchActivityPhoto_Lattitude(lattitude);
            photos.setSchActivityPhoto_ClickeAt(currentdate);
            photos.setIsSynced("false");
            lstPhotos.add(photos);

            View textView = getTextView(SourcefilePath);

            // Children are added in a fixed order: image at index 0, cross at 1, hidden path text
            // at 2. The cross handler reads the path from index 2.
            final RelativeLayout toExpand = getRelativeLayoutForInertingIntoLinearLayout(200, 200);
            toExpand.addView(getImageViewForRelativeLayoutForGallery(bitmap2, 200, 200));
            toExpand.setVisibility(View.VISIBLE);
            View viewStates = getImageViewForRelativeLayoutCrossImage();
            viewStates.setPadding(0, 0, 0, 0);
            toExpand.setPadding(0, 0, 0, 0);
            toExpand.addView(viewStates);
            toExpand.addView(textView);

            ll_forImage.addView(toExpand);
        }
    }

    // hidden view that keeps the file path of a photo tile
    private View getTextView(String path) {
        TextView textView = new TextView(getApplicationContext());
        RelativeLayout.LayoutParams imageParam = new RelativeLayout.LayoutParams(110, 140);
        imageParam.setMargins(0, 0, 0, 0);
        textView.setText(path);
        textView.setVisibility(View.GONE);
        return textView;
    }

    /**
     * Builds the empty container for one photo tile; its click listener does nothing, so taps on
     * the tile are consumed without effect.
     */
    private RelativeLayout getRelativeLayoutForInertingIntoLinearLayout(int width, int height) {
        RelativeLayout relativeLayoutForPlayMusic = new RelativeLayout(
                getApplicationContext());
        RelativeLayout.LayoutParams relativeLayoutParamsForPlayMusic = new RelativeLayout.LayoutParams(
                width, height);
        relativeLayoutForPlayMusic
                .setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                    }
                });
        return relativeLayoutForPlayMusic;
    }

    /**
     * Wraps the bitmap in an ImageView of the given size with a 10-pixel top and left margin, and
     * shows a copy with 10-pixel rounded corners from Imagehelpher.
     */
    private View getImageViewForRelativeLayoutForGallery(Bitmap imgRecentActivity, int width, int height) {
        ImageView imageBackgroundView = new ImageView(getApplicationContext());
        RelativeLayout.LayoutParams imageParam = new RelativeLayout.LayoutParams(width, height);
        imageParam.setMargins(10, 10, 0, 0);
        imageBackgroundView.setLayoutParams(imageParam);
        imageBackgroundView.setImageBitmap(Imagehelpher.getRoundedCornerBitmap(
                imgRecentActivity, 10));

        imageBackgroundView
                .setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                    }
                });
        return imageBackgroundView;
    }

    /**
     * Builds the cross icon at its natural size; clicking it removes the tile that holds it.
     */
    private View getImageViewForRelativeLayoutCrossImage() {
        final ImageView imageBackgroundView = new ImageView(
                getApplicationContext());
        RelativeLayout.LayoutParams imageParam = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.WRAP_CONTENT,
                RelativeLayout.LayoutParams.WRAP_CONTENT);
        imageBackgroundView.setLayoutParams(imageParam);
        imageBackgroundView.setImageResource(R.drawable.ic_cross);
        imageBackgroundView
                .setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        // Walks up from the cross to its tile and then to ll_forImage; the casts
                        // rely on the tile being built by the helpers above and added straight
                        // into the LinearLayout.
                        RelativeLayout toremove = (RelativeLayout) imageBackgroundView.getParent();
                        LinearLayout lai = (LinearLayout) toremove.getParent();
                        int childcount = lai.getChildCount();
                        String id = String.valueOf(toremove.getId());
                        TextView textView = (TextView) toremove.getChildAt(2);

                        // the hidden text view holds the path of the photo file
                        String gettingURLForDeleteFile = textView.getText().toString();
                        if (gettingURLForDeleteFile != null) {
                            // The tile, the counter and the list entries change only when the file
                            // was actually deleted; if the delete returns false, the tile stays on
                            // screen.
                            boolean outputImagefilecreated = new File(gettingURLForDeleteFile).delete();
                            if (outputImagefilecreated) {
                                // file Deleted
                                new File(gettingURLForDeleteFile).delete();

                                toremove.setVisibility(View.GONE);
                                lai.removeView(toremove);
                                isPhotoClick -= 1;
                                // Records are matched to the deleted file by comparing their
                                // stored paths case-insensitively.
                                for (int i = 0; i < lstPhotos.size(); i++) {
                                    if (lstPhotos.get(i).getSchActivityPhoto_PhotoPAth().equalsIgnoreCase(gettingURLForDeleteFile)) {
                                        lstPhotos.remove(i);
                                    }
                                }
                            }
                        }
                    }
                });
        return imageBackgroundView;
    }
}
