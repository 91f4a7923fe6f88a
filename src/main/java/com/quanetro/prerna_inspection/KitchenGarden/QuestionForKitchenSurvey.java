/*
 * Records one yes/no kitchen-garden inspection answer for the school passed in the "SchoolObj"
 * extra. A "yes" answer needs five photos and a "no" answer needs a written reason. onCreate reads
 * the signed-in person and user rows and the stored location, fills the header, and wires three
 * listeners: the radio group sets the KitchenAvialYes/KitchenAvialNo pair, the photo icon starts a
 * capture route chosen by the "CameraMode" preference, and the save button validates, replaces any
 * record for the same month, year and school, inserts the form and its photos, then may start an
 * upload. Capture results arrive in onActivityResult, which processes the image inline or hands it
 * to CameraworkerThread. When a capture path succeeds, it appends to lstPhotos, increments
 * photoCount and adds a thumbnail tile, so those three must stay in step.
 */
package com.quanetro.prerna_inspection.KitchenGarden;

import android.Manifest;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.location.Address;
import android.location.Geocoder;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.quanetro.prerna_inspection.CameraX.CCameraActivity;
import com.quanetro.prerna_inspection.Entity.CameraEntity;
import com.quanetro.prerna_inspection.Entity.School;
import com.quanetro.prerna_inspection.Helper.Imagehelpher;
import com.quanetro.prerna_inspection.KitchenGarden.Entity.DCQuestionAnswerForm;
import com.quanetro.prerna_inspection.KitchenGarden.Entity.DCQuestionAnswerFormPhotos;
import com.quanetro.prerna_inspection.KitchenGarden.Entity.SchoolDetailsForDC;
import com.quanetro.prerna_inspection.KitchenGarden.Thread.ThreadForSavingInspectionAnswers;
import com.quanetro.prerna_inspection.R;
import com.quanetro.prerna_inspection.Registration_OTP_Login_Class.Entity.P02_Person;
import com.quanetro.prerna_inspection.Registration_OTP_Login_Class.Entity.User;
import com.quanetro.prerna_inspection.School_Details_Activity;
import com.quanetro.prerna_inspection.datasources.DataSources;
import com.quanetro.prerna_inspection.utility.AndroidUtils;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class QuestionForKitchenSurvey extends AppCompatActivity {

    /**
     * Request code for the plain ACTION_IMAGE_CAPTURE intent; onActivityResult handles it by
     * reading the small bitmap from the result's "data" extra.
     */
    public static  final int ATTACHMENT_CHOICE_TASK_TAKE_PHOTO2=1;
    /**
     * Request code for the capture that writes a full-size image to the file made by
     * CreateImageFile, passed through EXTRA_OUTPUT.
     */
    private static  final int ATTACHMENT_CHOICE_CAMERA=2;
    /**
     * Request code whose result branch decodes the image from fileNew, crops it to a 600 px square
     * and stores it in the "SupportiveSupervision" directory.
     */
    public static  final int ATTACHMENT_CHOICE_TASK_TAKE_PHOTO21=11;
    public RadioButton RB_question_1;
    public RadioButton RB_question_2;
    public RadioGroup RG_Question;
    EditText et_for_remarks;
    TextView tv_question_1;
    RecyclerView Quation_rec;
    /**
     * Name of the most recently written processed photo, in the form "Image_<millis>.jpg"; each
     * capture path sets it before copying it into the photo entity.
     */
    private String fileName;
    /**
     * Full path of the most recently written processed photo. It is copied into the photo entity
     * and into the hidden path TextView of its thumbnail tile.
     */
    private String SourcefilePath;
    private  Bitmap imgBitmap;
   private ImageView in_for_pic_for_how_many_image;
    private Bitmap bitmapForCompression;
    LinearLayout ll_pic_for_how_many_image,ll_forImage,ll_for_remarks;
    Button btn_save;
    Bundle bundle;
    private List<School> mListOfSelectSchool;
    private long Selectedreason=0;
    /**
     * Photos attached to the current answer. Each entry's path equals the text in one tile's
     * hidden TextView, which lets the cross icon find it. Save stamps each entry with the inserted
     * form's row id.
     */
    List<DCQuestionAnswerFormPhotos> lstPhotos=new ArrayList<>();
    String LocalDateTime="";
    /**
     * Size in megabytes, rounded to three decimals, of the last photo written by
     * CameraworkerThread.
     */
    private  double mFileSize=0.0;
    /**
     * Number of attached kitchen-garden photos. Save demands at least five for a "yes" answer, the
     * cross icon decrements it, and choosing "no" resets it to 0.
     */
    private int photoCount=0;
    /**
     * This field and the next hold "1"/"0" or "0"/"1" once an option is picked. Both stay empty
     * until then, and save rejects that state.
     */
    private  String KitchenAvialYes="";
    private  String KitchenAvialNo="";
    TextView for_welcomepersonname;
    TextView forpersonpost,tv_month,tv_year,tv_date;
    private  File fileNew;
    SchoolDetailsForDC schoolDetailsForDC=new SchoolDetailsForDC();
    User user12=new User();
    long isInserted=0;
    String latitude;
    /**
     * Latitude text read from the "AppLocation" preferences, defaulting to "0.0"; getaddress
     * refreshes it. It is stored on the form, on photos and drawn onto CameraX/file photos.
     */
    String lattitude;
    /**
     * Longitude counterpart of lattitude, with the same source, default and uses.
     */
    String longitude;
    /**
     * Formats today's date as dd/MM/yyyy into mDate once in onCreate. That single value is used as
     * inspection date, added-on date and the time stamp drawn on photos.
     */
    private SimpleDateFormat mSimpleDateFormat=new SimpleDateFormat("dd/MM/yyyy");
    String mDate="";
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_question_for_kitchen_survey);
        in_for_pic_for_how_many_image = (ImageView) findViewById(R.id.in_for_pic_for_how_many_image);
        RB_question_1 = (RadioButton) findViewById(R.id.RB_question_1);
        RB_question_2 = (RadioButton) findViewById(R.id.RB_question_2);
        RG_Question = (RadioGroup) findViewById(R.id.RG_Question);
        ll_pic_for_how_many_image = (LinearLayout) findViewById(R.id.ll_pic_for_how_many_image);
        ll_forImage = (LinearLayout) findViewById(R.id.ll_forImage);
        ll_for_remarks = (LinearLayout) findViewById(R.id.ll_for_remarks);
        et_for_remarks = (EditText) findViewById(R.id.et_for_remarks);
        Quation_rec = (RecyclerView) findViewById(R.id.Quation_rec);
        btn_save = (Button) findViewById(R.id.btn_save);
        tv_question_1= (TextView) findViewById(R.id.tv_question_1);

        for_welcomepersonname= (TextView) findViewById(R.id.for_welcomepersonname);
        forpersonpost= (TextView) findViewById(R.id.forpersonpost);
        tv_month= (TextView) findViewById(R.id.tv_month);
        tv_year= (TextView) findViewById(R.id.tv_year);
        tv_date= (TextView) findViewById(R.id.tv_date);
        // Extras may be null when the activity is started without any, so the school object is
        // read only after the null check below.
        bundle = getIntent().getExtras();

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setTitle(getResources().getString(R.string.kitchen_garden));
        if (bundle != null) {
           // Without a "SchoolObj" extra the empty SchoolDetailsForDC created at field
           // initialisation stays in place.
           schoolDetailsForDC = (SchoolDetailsForDC) bundle.get("SchoolObj");

        }
        // One database session reads the person row, the user row (twice) and is closed before any
        // listener is wired, so listeners open their own sessions.
        DataSources mDataSources=new DataSources(this);
        mDataSources.open();
        P02_Person mP02_person=mDataSources.select_P02_Person();
        User mUser=mDataSources.getSA05Details();
        // A null first name is shown as "N/A" after the localized welcome text.
        for_welcomepersonname.setText(getResources().getString(R.string.welcome)+(mP02_person.getPerson_FirstName()==null?"N/A":mP02_person.getPerson_FirstName()));
        // The ternary covers only the designation: a null designation shows just "N/A", otherwise
        // the designation is followed by the district name in parentheses.
        forpersonpost.setText(getResources().getString(R.string.welcome_post)+
                (mP02_person.getPerson_DesignationName()==null?"N/A":mP02_person.getPerson_DesignationName()+
        "("+mUser.getDistrict_Name()+")"));
        mDate=mSimpleDateFormat.format(new Date());
        SharedPreferences mSharedPreferences=getSharedPreferences("AppLocation", Context.MODE_PRIVATE);
        lattitude=mSharedPreferences.getString("latitude","0.0");
        longitude=mSharedPreferences.getString("longitude","0.0");
        user12=mDataSources.getSA05Details();
        mDataSources.close();
        // year and month are captured here and reused by the save listener. Calendar.MONTH is
        // zero-based, so March gives 2, which is shown and stored as "3".
        Calendar c = Calendar.getInstance();

        int year = c.get(Calendar.YEAR);
        int month = c.get(Calendar.MONTH);
        tv_month.setText(getResources().getString(R.string.month)+":"+getmonthNameByMonthId((month+1)+""));
        tv_year.setText(getResources().getString(R.string.year)+":"+year);
        tv_date.setText("\u0926\u093f\u0928\u093e\u0901\u0915:"+mDate);


        // Switching options also toggles which input section is visible, so only the section for
        // the chosen answer can be filled.
        RG_Question.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Setting an error with a custom drawable replaces the "Select Option" error icon
                // that save puts on the question text.
                tv_question_1.setError("", getResources().getDrawable(R.drawable.shapefordialog));
                tv_question_1.setFocusableInTouchMode(false);
                tv_question_1.setFocusable(false);
                // Choosing "yes" hides the remarks box but does not clear it. Save always copies
                // the remarks text into AnswerTextRegion, whichever option is chosen.
                if (checkedId==R.id.RB_question_1){
                    KitchenAvialYes="1";
                    KitchenAvialNo="0";
                    ll_pic_for_how_many_image.setVisibility(View.VISIBLE);
                    ll_for_remarks.setVisibility(View.GONE);
                }else if (checkedId==R.id.RB_question_2){
                    KitchenAvialYes="0";
                    KitchenAvialNo="1";
                    ll_for_remarks.setVisibility(View.VISIBLE);
                    ll_pic_for_how_many_image.setVisibility(View.GONE);
                    // The thumbnails are removed here, and lstPhotos and photoCount are cleared
                    // with them.
                    if (ll_forImage.getChildCount()>0){
                        ll_forImage.removeAllViews();
                    }
                    lstPhotos.clear();
                    photoCount=0;


                }
            }
        });
        btn_save.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both strings empty means no radio button was ever chosen, so save stops and
                // points at the question.
                if (KitchenAvialYes.equalsIgnoreCase("")&&KitchenAvialNo.equalsIgnoreCase("")){
                    tv_question_1.setError("Select Option");
                    tv_question_1.requestFocusFromTouch();
                    tv_question_1.requestFocus();
                    Toast.makeText(QuestionForKitchenSurvey.this, "Select Option", Toast.LENGTH_SHORT).show();
                    return;
                }
                // With the five-photo cap enforced at capture time, this check means a "yes"
                // answer is saved only with exactly five photos.
                if (KitchenAvialYes.equalsIgnoreCase("1")){
                    if (photoCount<5){
                        Toast.makeText(QuestionForKitchenSurvey.this, "Please Click 5 Photo!!", Toast.LENGTH_SHORT).show();
                        return;
                    }

                }
                // The reason is compared untrimmed, so a remark of only spaces passes this check.
                if (KitchenAvialNo.equalsIgnoreCase("1")){
                    if (et_for_remarks.getText().toString().equalsIgnoreCase("")){
                        et_for_remarks.setError("Please Fill Reason");
                        et_for_remarks.requestFocus();
                        return;
                    }

                }

                List<DCQuestionAnswerForm> list_one_values=new ArrayList<>();
                // Builds the single answer row. Fields with no source on this screen (answer id,
                // post id, device id, remark, duration, random id, active flag) are set to empty
                // strings.
                DCQuestionAnswerForm mDCQuestionAnswerForm=new DCQuestionAnswerForm();
                mDCQuestionAnswerForm.setAnswerTextRegion(et_for_remarks.getText().toString());
                mDCQuestionAnswerForm.setCategory(schoolDetailsForDC.getCategory());
                mDCQuestionAnswerForm.setDCQuestionAnswer_Id("");
                mDCQuestionAnswerForm.setDiseCode(schoolDetailsForDC.getDiseCode());
                mDCQuestionAnswerForm.setSchool_UDISEcode(schoolDetailsForDC.getDiseCode());
                mDCQuestionAnswerForm.setIsAnswerFalse(KitchenAvialNo);
                mDCQuestionAnswerForm.setIsAnswerTrue(KitchenAvialYes);
                mDCQuestionAnswerForm.setNameofSchool(schoolDetailsForDC.getNameofSchool());
                mDCQuestionAnswerForm.setSchool_Id(schoolDetailsForDC.getSchoolCode());
                mDCQuestionAnswerForm.setQuestionText(tv_question_1.getText().toString());
                // Numeric user ids are turned into strings by prefixing "", for example a block id
                // of 12 becomes "12".
                mDCQuestionAnswerForm.setBlock_Id("" + user12.getBlock_Id());
                mDCQuestionAnswerForm.setBlockName(schoolDetailsForDC.getBlockName());
                mDCQuestionAnswerForm.setWard_Id("" + user12.getWard_Id());
                mDCQuestionAnswerForm.setTown_Id("" + user12.getTown_Id());
                mDCQuestionAnswerForm.setDistrict_Id(user12.getDistrict_Id());
                mDCQuestionAnswerForm.setDC_Year("" + year);
                mDCQuestionAnswerForm.setDC_Month("" + (month + 1));
                mDCQuestionAnswerForm.setNameOfDistrict(user12.getDistrict_HName());
                mDCQuestionAnswerForm.setP02_AddedBy("" + user12.getPerson_Id());
                mDCQuestionAnswerForm.setO12_AddedBy("" + user12.getDesignation_Id());
                mDCQuestionAnswerForm.setInspectionDate(mDate);
                mDCQuestionAnswerForm.setO10_PostID("");
                mDCQuestionAnswerForm.setLattitude(lattitude);
                mDCQuestionAnswerForm.setLongitude(longitude);
                mDCQuestionAnswerForm.setDeviceID("");
                mDCQuestionAnswerForm.setRemark("");
                // getaddress throws IOException when the geocoder finds no address. The catch
                // leaves CurrentLocation unset and save continues.
                try {
                    mDCQuestionAnswerForm.setCurrentLocation(getaddress());
                } catch (IOException e) {
                    e.printStackTrace();
                }
                mDCQuestionAnswerForm.setDuration("");
                mDCQuestionAnswerForm.setApp_RandomID("");
                mDCQuestionAnswerForm.setAddedON(mDate);
                mDCQuestionAnswerForm.setIsActive("");
                mDCQuestionAnswerForm.setUserMobileNo(user12.getUser_LoginName());
                // The form holds the same list object that the photo rows below are inserted from.
                mDCQuestionAnswerForm.setLstDCQuestionAnswerFormPhotos(lstPhotos);
                DataSources mDataSources1=new DataSources(QuestionForKitchenSurvey.this);
                mDataSources1.open();
                // Keeps one record per school per month. If rows exist for this month, year and
                // school code, their photos are deleted by the shared inspection id first, while
                // the form row still exists for that id lookup, then the form rows are deleted.
                if (mDataSources1.getCountForDataAvailableForDCSurvey((month+1)+"",year+"",schoolDetailsForDC.getSchoolCode())>0){
                    mDataSources1.deletetbl_DCQuestionAnswerFormPhotosAccToInspectionId(mDataSources1.getCommonIdOfDCSurvey((month+1)+"",year+"",schoolDetailsForDC.getSchoolCode()));
                    mDataSources1.deletetbl_DCQuestionAnswerFormAccMonthAndYear((month+1)+"",year+"",schoolDetailsForDC.getSchoolCode());
                }
                // New rows are marked unsynced so the upload thread picks them up.
                mDCQuestionAnswerForm.setIsSync("false");
                // The returned row id links each photo row to this form. A non-positive result
                // skips the success toast but the photos are still inserted with that id.
                isInserted= mDataSources1.insert_DCQuestionAnswerForm(mDCQuestionAnswerForm);
                for (DCQuestionAnswerFormPhotos mDCQuestionAnswerFormPhotos : lstPhotos) {
                    mDCQuestionAnswerFormPhotos.setDCQuestionAnswer_Id(isInserted + "");
                    mDataSources1.insert_into_tbl_DCQuestionAnswerFormPhotos(mDCQuestionAnswerFormPhotos);

                }
                if (isInserted>0){
                    Toast.makeText(QuestionForKitchenSurvey.this, "Data Inserted Successfully!!", Toast.LENGTH_SHORT).show();
                }

                // Every stored form is read, not only the one just saved, and that whole list is
                // handed to the upload thread.
                List<DCQuestionAnswerForm> lstDCQuestionAnswerForm=mDataSources1.getListOf_tbl_dcQuestionAnswerForms();
                int totalSchoolInspection = mDataSources1.getCountOfDCTotalSchoolForReport();
                // The dashboard exposes its counter TextView as a static field. It is updated only
                // when set, for example when the dashboard has already been created.
                if (KichenAndGardenDashboardActivity.total_inspect_school!=null){
                    KichenAndGardenDashboardActivity.total_inspect_school.setText(totalSchoolInspection+"");
                }
                // The database is closed before uploading; the upload thread receives the forms
                // already loaded into memory.
                mDataSources1.close();
                if (AndroidUtils.checkYourMobileDataConnection(QuestionForKitchenSurvey.this)) {
                    new ThreadForSavingInspectionAnswers(QuestionForKitchenSurvey.this,
                            lstDCQuestionAnswerForm).execute();
                } else {
                    //Internet not available
                    Toast.makeText(QuestionForKitchenSurvey.this,
                            getResources().getString(R.string.no_data_connectivity_available), Toast.LENGTH_SHORT).show();
                }
                // The activity finishes whether or not an upload was started; the upload task
                // keeps this activity as its context.
                finish();
            }
        });
        in_for_pic_for_how_many_image.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The "CameraMode" preference picks the capture route, defaulting to "1". "1" uses
                // the CameraX activity and "2" uses a full-size capture into a file. "3" and any
                // other value use the plain thumbnail capture. Modes "1" and "3" first need
                // storage permission.
                SharedPreferences CameraModeSharedPreferences=getSharedPreferences("CameraMode",MODE_PRIVATE);
                String CameraMode=CameraModeSharedPreferences.getString("Camera","1");
                if (CameraMode.equalsIgnoreCase("1")){
                    // When permission is missing, the check shows the system request and returns
                    // false, so this tap does nothing and the user must tap again after granting.
                    boolean isStoragePermissionGranted = isStoragePermissionGranted();
                    if (isStoragePermissionGranted) {
                        try {

                            // The cap counts list entries, so deleting a photo through its cross
                            // icon frees a slot.
                            if (lstPhotos.size() == 5) {
                                Toast.makeText(QuestionForKitchenSurvey.this, "You can't take more than five photoes !!", Toast.LENGTH_SHORT).show();

                            } else {

                                CameraXWork();

                            }
                        } catch (Exception e) {

                        }
                    }
                }else if (CameraMode.equalsIgnoreCase("2")){
                    try {

                        if (lstPhotos.size() == 5) {
                            Toast.makeText(QuestionForKitchenSurvey.this, "You can't take more than five photoes !!", Toast.LENGTH_SHORT).show();

                        } else {
                            TakePicIntent();

                        }
                    } catch (Exception e) {

                    }
                }else if (CameraMode.equalsIgnoreCase("3")){
                    boolean isStoragePermissionGranted = isStoragePermissionGranted();
                    if (isStoragePermissionGranted) {
                        try {

                            if (lstPhotos.size() == 5) {
                                Toast.makeText(QuestionForKitchenSurvey.this, "You can't take more than five photoes !!", Toast.LENGTH_SHORT).show();

                            } else {

                                Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                                startActivityForResult(intent, ATTACHMENT_CHOICE_TASK_TAKE_PHOTO2);

                            }
                        } catch (Exception e) {

                        }
                    }
                }else {
                    Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                    startActivityForResult(intent, ATTACHMENT_CHOICE_TASK_TAKE_PHOTO2);

                }



            }
        });

    }
    /**
     * Re-reads the stored coordinates, overwriting both fields, and asks the geocoder for one
     * result. Only the first address line is returned; the locality, state, country, postal code
     * and feature name are read but not returned.
     */
    public String getaddress() throws IOException {
        Geocoder geocoder = new Geocoder(this, Locale.getDefault());

        SharedPreferences mSharedPreferences=getSharedPreferences("AppLocation",MODE_PRIVATE);
        lattitude = mSharedPreferences.getString("latitude","0.0");
        longitude = mSharedPreferences.getString("longitude","0.0");

         List<Address> addresses = geocoder.getFromLocation(Double.parseDouble(lattitude), Double.parseDouble(longitude), 1);
         if (addresses == null || addresses.isEmpty()) {
             throw new IOException("No address found");
         }

         String address = addresses.get(0).getAddressLine(0);
         String city = addresses.get(0).getLocality();
         String state = addresses.get(0).getAdminArea();
         String country = addresses.get(0).getCountryName();
         String postalCode = addresses.get(0).getPostalCode();
         String knownName = addresses.get(0).getFeatureName();
        return address;

    }
    /**
     * Rotates about the origin and lets createBitmap build the new bitmap with filtering. A
     * 90-degree turn swaps the sides, so 200x100 becomes 100x200.
     */
    public static Bitmap RotateImageBitmap(Bitmap bitmapForCompression, float angle) {
        Matrix matrix = new Matrix();
        matrix.postRotate(angle);
        return Bitmap.createBitmap(bitmapForCompression, 0, 0,bitmapForCompression.getWidth(), bitmapForCompression.getHeight(), matrix, true);
    }
    /**
     * Below API 23 storage permission is granted at install, so true is returned. From API 23, a
     * denied permission triggers a request with code 1 and returns false.
     */
    private boolean isStoragePermissionGranted() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    == PackageManager.PERMISSION_GRANTED) {
                Log.v("Inspection TAG", "Permission Granted");
                return true;
            } else {

                Log.v("Inspection TAG", "Permission is Revoked");
                ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 1);
                return false;
            }
        } else { //permission is automatically granted on sdk<23 upon installation
            Log.v("Inspection TAG", "Permission Granted");
            return true;
        }
    }
    /**
     * Runs only when some app can handle ACTION_IMAGE_CAPTURE. The target file is exposed through
     * FileProvider, whose authority must match a provider declared for the app. If file creation
     * fails, nothing is launched.
     */
    private void TakePicIntent() {
        Intent mIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        if (mIntent.resolveActivity(getPackageManager())!=null){

            File mFile=null;
            try {
                mFile=CreateImageFile();

            }catch (IOException ioe){
                ioe.printStackTrace();

            }
            if (mFile!=null){
                Uri mUri=FileProvider.getUriForFile(this,"com.quanetro.prerna_inspection.files",mFile);
                mIntent.putExtra(MediaStore.EXTRA_OUTPUT,mUri);
                startActivityForResult(mIntent,ATTACHMENT_CHOICE_CAMERA);
            }
        }
    }
    /**
     * Creates an empty file named "IMG_<yyyyMMdd_HHmmss>_<random>.jpg" in the app-specific
     * external Pictures directory. It also records the path in currentPhotopath, which the result
     * handler and CameraworkerThread read.
     */
    private File CreateImageFile() throws IOException {
        String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss").format(new Date());
        String imageFileName = "IMG_" + timeStamp + "_";
        File storageDir = getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        File image = File.createTempFile(imageFileName,".jpg",storageDir);
        currentPhotopath=image.getAbsolutePath();
        return image;

    }

    /**
     * Path of the raw captured image, shared between CreateImageFile, onActivityResult and
     * CameraworkerThread.
     */
    String currentPhotopath;
    /**
     * Takes the centred square and scales it to scale x scale. For 800x600 the side is 600 and x
     * is (800-600)/2 = 100 with y 0, while 600x800 gives x 0 and y 100; a square uses 0,0. Scaling
     * is unfiltered.
     */
    public static Bitmap cropAndScale(Bitmap source, int scale){
        int factor = source.getHeight() <= source.getWidth() ? source.getHeight(): source.getWidth();
        int longer = source.getHeight() >= source.getWidth() ? source.getHeight(): source.getWidth();
        int x = source.getHeight() >= source.getWidth() ?0:(longer-factor)/2;
        int y = source.getHeight() <= source.getWidth() ?0:(longer-factor)/2;
        source = Bitmap.createBitmap(source, x, y, factor, factor);
        source = android.graphics.Bitmap.createScaledBitmap(source, scale, scale, false);
        return source;
    }
    /**
     * Request code 3 marks CameraX results; the camera activity returns the saved image path in
     * the "File" extra.
     */
    private void CameraXWork() {
        startActivityForResult(new Intent(this, CCameraActivity.class), 3);
    }
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // A CameraX result needs a non-null intent because the path comes from its "File" extra.
        // That path replaces currentPhotopath before the worker reads it.
        if (intent!=null&&resultCode==RESULT_OK&&requestCode==3) {
            Bundle extra = intent.getExtras();
            currentPhotopath = extra.get("File").toString();
            CameraworkerThread mCameraworkerThread = new CameraworkerThread(QuestionForKitchenSurvey.this, currentPhotopath);
            mCameraworkerThread.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
        }
        else if (resultCode==RESULT_OK&&requestCode==ATTACHMENT_CHOICE_CAMERA) {
            // The full-size image was written to currentPhotopath set by CreateImageFile.
            CameraworkerThread mCameraworkerThread = new CameraworkerThread(QuestionForKitchenSurvey.this, currentPhotopath);
            mCameraworkerThread.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
        }
        else {
            // Thumbnail route for request code 1. Android's plain capture intent returns only a
            // small bitmap in "data", and a missing intent ends handling here.
            if (requestCode == 1 && resultCode == RESULT_OK) {

                if (intent == null) {
                    return;
                }
                try {
                    Bundle bundle = intent.getExtras();
                    if (bundle != null) {
                        imgBitmap = (Bitmap) bundle.get("data");
                        if (imgBitmap != null) {
                            bitmapForCompression = imgBitmap;
                            // Landscape thumbnails are turned 90 degrees so that stored photos are
                            // portrait.
                            if (imgBitmap.getWidth() > imgBitmap.getHeight()) {
                                imgBitmap = QuestionForKitchenSurvey.RotateImageBitmap(imgBitmap, 90);
                                bitmapForCompression = QuestionForKitchenSurvey.RotateImageBitmap(bitmapForCompression, 90);
                            }
                            // The rounded copy, corner radius 10, is what gets compressed at JPEG
                            // quality 85 into the app-private "MDM_Inspection_Photos" directory.
                            Bitmap roundedBitmap = imgBitmap != null ? Imagehelpher.getRoundedCornerBitmap(imgBitmap, 10) : null;
                            ByteArrayOutputStream stream = new ByteArrayOutputStream();
                            roundedBitmap.compress(Bitmap.CompressFormat.JPEG, 85, stream);
                            byte[] byteArray = stream.toByteArray();
                            File directory = getDir("MDM_Inspection_Photos", Context.MODE_PRIVATE);
                            // The millisecond time stamp keeps names distinct between captures.
                            fileName = "Image_" + System.currentTimeMillis() + ".jpg";
                            File file = new File(directory, fileName);
                            SourcefilePath = file.toString();
                            FileOutputStream outputStream = null;
                            try {
                                try {
                                    outputStream = new FileOutputStream(file);
                                } catch (FileNotFoundException e) {
                                    e.printStackTrace();
                                }
                                outputStream.write(byteArray);
                                outputStream.flush();
                                outputStream.close();

                            } catch (IOException e) {
                                e.printStackTrace();
                            }
                            DCQuestionAnswerFormPhotos mDCQuestionAnswerFormPhotos=new DCQuestionAnswerFormPhotos();
                            // Always true here, because this branch is entered only for request
                            // code 1.
                            if (requestCode == ATTACHMENT_CHOICE_TASK_TAKE_PHOTO2) {
                                try {
                                    photoCount++;
                                    mDCQuestionAnswerFormPhotos.setPhotoPath(SourcefilePath);
                                    // This route takes coordinates from the static fields of
                                    // School_Details_Activity rather than from this screen's
                                    // stored location.
                                    mDCQuestionAnswerFormPhotos.setLatitude(String.valueOf(School_Details_Activity.latitude));
                                    mDCQuestionAnswerFormPhotos.setLongitude(String.valueOf(School_Details_Activity.longitude));
                                    mDCQuestionAnswerFormPhotos.setFileName(fileName);
                                    mDCQuestionAnswerFormPhotos.setPhotoType("DC_KitchenGarden Photos");
                                    mDCQuestionAnswerFormPhotos.setIsFileSynced("false");
                                    lstPhotos.add(mDCQuestionAnswerFormPhotos);
                                    // Each tile holds three children in a fixed order: the
                                    // thumbnail, the cross icon, then the hidden path TextView.
                                    // The cross handler reads child index 2, so this order must
                                    // not change.
                                    View mTextView = getTextView(SourcefilePath);
                                    RelativeLayout mRelativeLayoutForInertingIntoLinearLayout = getRelativeLayoutForInertingIntoLinearLayout(150, 150);
                                    mRelativeLayoutForInertingIntoLinearLayout.addView(getImageViewForRelativeLayoutForGallery(imgBitmap, 150, 150));
                                    mRelativeLayoutForInertingIntoLinearLayout.setVisibility(View.VISIBLE);
                                    View mImageView = getImageViewForRelativeLayoutCrossImage(in_for_pic_for_how_many_image);
                                    mImageView.setPadding(0, 0, 0, 0);

                                    mRelativeLayoutForInertingIntoLinearLayout.setPadding(0, 0, 0, 0);
                                    mRelativeLayoutForInertingIntoLinearLayout.addView(mImageView);
                                    mRelativeLayoutForInertingIntoLinearLayout.addView(mTextView);
                                    ll_forImage.addView(mRelativeLayoutForInertingIntoLinearLayout);

                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }







                        }
                    }


                } catch (Exception e) {
                    e.printStackTrace();

                }
            }
            else if (requestCode == ATTACHMENT_CHOICE_TASK_TAKE_PHOTO21) {

                try {
                    Bitmap mBitmap=null;
                    // A failed decode leaves mBitmap null, so nothing is saved or added for this
                    // capture.
                    Uri imageUri = Uri.fromFile(fileNew);
                    try {
                        mBitmap=MediaStore.Images.Media.getBitmap(getContentResolver(),imageUri);
                    }catch (Exception mException){
                        mException.printStackTrace();
                    }


                    if (mBitmap!=null){

                        // Cropped to a 600 px square, rounded, then compressed at JPEG quality 90.
                        mBitmap = cropAndScale(mBitmap, 600);
                        mBitmap = Imagehelpher.getRoundedCornerBitmap(mBitmap, 10);
                        ByteArrayOutputStream stream = new ByteArrayOutputStream();
                        mBitmap.compress(Bitmap.CompressFormat.JPEG, 90, stream);
                        byte[] byteArray = stream.toByteArray();
                        File directory = getDir("SupportiveSupervision", Context.MODE_PRIVATE);
                        File file = new File(directory, fileName);
                        SourcefilePath= file.toString();
                        FileOutputStream outputStream = null;
                        try {
                            outputStream = new FileOutputStream(file);
                            outputStream.write(byteArray);
                            outputStream.flush();
                            outputStream.close();


                        } catch (FileNotFoundException e) {
                            e.printStackTrace();
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                        DCQuestionAnswerFormPhotos mDCQuestionAnswerFormPhotos1=new DCQuestionAnswerFormPhotos();
                        if (requestCode == ATTACHMENT_CHOICE_TASK_TAKE_PHOTO21) {
                            try {
                                photoCount++;
                                mDCQuestionAnswerFormPhotos1.setPhotoPath(SourcefilePath);
                                mDCQuestionAnswerFormPhotos1.setLatitude(String.valueOf(latitude));
                                mDCQuestionAnswerFormPhotos1.setLongitude(String.valueOf(longitude));
                                mDCQuestionAnswerFormPhotos1.setFileName(fileName);
                                mDCQuestionAnswerFormPhotos1.setPhotoType("DC_KitchenGarden Photos");
                                mDCQuestionAnswerFormPhotos1.setIsFileSynced("false");
                                lstPhotos.add(mDCQuestionAnswerFormPhotos1);
                                View mTextView = getTextView(SourcefilePath);
                                RelativeLayout mRelativeLayoutForInertingIntoLinearLayout = getRelativeLayoutForInertingIntoLinearLayout(150, 150);
                                mRelativeLayoutForInertingIntoLinearLayout.addView(getImageViewForRelativeLayoutForGallery(imgBitmap, 150, 150));
                                mRelativeLayoutForInertingIntoLinearLayout.setVisibility(View.VISIBLE);
                                View mImageView = getImageViewForRelativeLayoutCrossImage(in_for_pic_for_how_many_image);
                                mImageView.setPadding(0, 0, 0, 0);

                                mRelativeLayoutForInertingIntoLinearLayout.setPadding(0, 0, 0, 0);
                                mRelativeLayoutForInertingIntoLinearLayout.addView(mImageView);
                                mRelativeLayoutForInertingIntoLinearLayout.addView(mTextView);
                                ll_forImage.addView(mRelativeLayoutForInertingIntoLinearLayout);

                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }

                    }
                }catch (Exception e){
                    e.printStackTrace();
                }


            }
        }

    }
    /**
     * Builds the invisible TextView that carries a photo's file path inside its tile; the cross
     * icon reads the path back from it.
     */
    private View getTextView(String filepath) {

        TextView mTextView = new TextView(this);
        RelativeLayout.LayoutParams mlayoutParams = new RelativeLayout.LayoutParams(110, 140);
        mlayoutParams.setMargins(0, 0, 0, 0);
        mTextView.setText(filepath);
        mTextView.setVisibility(View.GONE);
        return mTextView;
    }

    /**
     * Builds an empty tile container with a click listener that does nothing.
     */
    private RelativeLayout getRelativeLayoutForInertingIntoLinearLayout(int width, int height) {
        RelativeLayout mRelativeLayout = new RelativeLayout(this);
        RelativeLayout.LayoutParams mlayoutParams = new RelativeLayout.LayoutParams(width, height);
        mRelativeLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });

        return mRelativeLayout;
    }

    /**
     * Builds the thumbnail view with a 10 px top and left margin. A non-null bitmap is scaled,
     * unfiltered, to 120x120; a null bitmap leaves the view empty.
     */
    private View getImageViewForRelativeLayoutForGallery(Bitmap bitmap, int width, int height) {
        ImageView mImageView = new ImageView(this);
        RelativeLayout.LayoutParams mlayoutParams = new RelativeLayout.LayoutParams(width, height);
        mlayoutParams.setMargins(10,10, 0, 0);
        mImageView.setLayoutParams(mlayoutParams);
        if (bitmap != null) {
            Imagehelpher.getRoundedCornerBitmap(bitmap, 10);
            bitmap = Bitmap.createScaledBitmap(bitmap, 120, 120, false);
            mImageView.setImageBitmap(bitmap);
        }

        mImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
        return mImageView;
    }
    /**
     * Builds the cross icon for a tile. A tap re-enables the given capture icon and deletes the
     * photo file. The tile is removed only when the delete succeeds. List entries with the same
     * path are then removed, decrementing photoCount for kitchen-garden photos.
     */
    private View getImageViewForRelativeLayoutCrossImage(final ImageView imageView) {
        final ImageView mImageView = new ImageView(this);
        mImageView.setLayoutParams(new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT));
        mImageView.setImageResource(R.drawable.ic_cross);
        mImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                imageView.setEnabled(true);
                String filePath1 = "";
                RelativeLayout mRelativeLayout=(RelativeLayout) mImageView.getParent();
                LinearLayout mLinearLayout=(LinearLayout)mRelativeLayout.getParent();
                int laychildCount=mLinearLayout.getChildCount();
                String mRel_Id=String.valueOf(mRelativeLayout.getId());
                // the hidden third child holds the photo's file path
                TextView mTextView = (TextView) mRelativeLayout.getChildAt(2);
                filePath1 = mTextView.getText().toString();
                if (filePath1 != null) {
                    // If the file cannot be deleted, for example because it is already gone, the
                    // tile stays visible while the list entry and count are still removed below.
                    Boolean isFileDeleted = new File(filePath1).delete();
                    if (isFileDeleted) {
                        new File(filePath1).delete();
                        mRelativeLayout.setVisibility(View.GONE);
                        mLinearLayout.removeView(mRelativeLayout);
                    }
                    for (int i = 0; i < lstPhotos.size(); i++) {
                        // Paths are compared case-insensitively against the text held in the
                        // tile's hidden TextView.
                        if (lstPhotos.get(i).getPhotoPath().equalsIgnoreCase(filePath1)) {
                            if (lstPhotos.get(i).getPhotoType().equalsIgnoreCase("DC_KitchenGarden Photos")){
                                photoCount--;
                            }


                            lstPhotos.remove(i);

                        }
                    }
                }
            }
        });
        return mImageView;
    }
    /**
     * Processes a full-size capture off the main thread: it decodes with subsampling, crops to a
     * 600 px square, stamps date and location, and saves to "school_Photos". onPostExecute then
     * adds the entry and tile on the main thread. The progress dialog cannot be cancelled, which
     * blocks further taps until processing ends.
     */
    private class  CameraworkerThread extends AsyncTask<Void,Long,Object>{
        Context context;
        ProgressDialog progressDialog = null;
        String filestrpath = "";

        public CameraworkerThread(Context context, String filestrpath) {
            this.context = context;
            this.filestrpath = filestrpath;
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            progressDialog = new ProgressDialog(context);
            progressDialog.setTitle(context.getResources().getString(R.string.title_plz_wait));
            progressDialog.show();
            progressDialog.setCanceledOnTouchOutside(false);
            progressDialog.setCancelable(false);
        }

        @Override
        protected Object doInBackground(Void... voids) {
            Bitmap bitmapImage = null;
            CameraEntity mCameraEntity=new CameraEntity();


            // Two-pass decode. The first pass reads only the size; the second requests
            // inSampleSize = max(1, min(w/600, h/600)). A 4000x3000 image gives min(6,5) = 5,
            // which the decoder may round down to 4, giving 1000x750. A 500x400 image gives 0,
            // which becomes 1.
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inJustDecodeBounds = true;
            //Returns null, sizes are in the options variable
            BitmapFactory.decodeFile(currentPhotopath, options);
            int width = options.outWidth;
            int height = options.outHeight;
            int isample1 = Math.min((int) (width / 600), (int) (height / 600));
            int sample = Math.max(1, isample1);
            options.inJustDecodeBounds = false;
            options.inSampleSize = sample;
            options.inPurgeable = true;
            try {
                bitmapImage = BitmapFactory.decodeFile(currentPhotopath, options);
            } catch (Exception e) {
                e.printStackTrace();
            }
            if (bitmapImage != null) {
                try {

                    // An exception during cropping is logged and the uncropped decode is kept.
                    bitmapImage = cropAndScale(bitmapImage, 600);
                } catch (Exception e) {
                    e.printStackTrace();
                }

                Bitmap mRoundedCornerBitmap = Imagehelpher.getRoundedCornerBitmap(bitmapImage, 10);
                // Canvas can draw only on a mutable bitmap, so the rounded image is copied as
                // mutable ARGB_8888 before the text is drawn.
                Bitmap mRoundedCornerBitmapMutable=mRoundedCornerBitmap.copy(Bitmap.Config.ARGB_8888,true);
                Paint mPaint = new Paint();
                mPaint.setColor(Color.RED);
                mPaint.setTextSize(15);
                mPaint.setTextAlign(Paint.Align.CENTER);
                // Red text, size 15, centred on x = 100. The baselines sit at 50, 100 and 150 px
                // plus the measured width of "yY".
                int xPos = 100;
                mPaint.setStyle(Paint.Style.FILL);
                Canvas mCanvas = new Canvas(mRoundedCornerBitmapMutable);
                float height1 = mPaint.measureText("yY");
                mCanvas.drawText("Time :- " + mDate, xPos, height1 + 50, mPaint);
                mCanvas.drawText("Latitude :- " + lattitude, xPos, height1 + 100, mPaint);
                mCanvas.drawText("Longitude :- " + longitude, xPos, height1 + 150, mPaint);
                // Rounded again after drawing so that the corners match the other photos.
                mRoundedCornerBitmap = Imagehelpher.getRoundedCornerBitmap(mRoundedCornerBitmapMutable, 10);

                ByteArrayOutputStream stream = new ByteArrayOutputStream();
                mRoundedCornerBitmap.compress(Bitmap.CompressFormat.JPEG, 85, stream);
                byte[] byteArray = stream.toByteArray();
                File directory = getDir("school_Photos", Context.MODE_PRIVATE);
                fileName = "Image_" + System.currentTimeMillis() + ".jpg";
                File file = new File(directory, fileName);
                SourcefilePath = file.toString();
                // The entity carries bitmap, name and path back to the main thread. If decoding
                // failed none of these are set, and onPostExecute sees no file name and adds
                // nothing.
                mCameraEntity.setBitmap(mRoundedCornerBitmap);
                mCameraEntity.setFileName(fileName);
                mCameraEntity.setFilePath(SourcefilePath);
                FileOutputStream outputStream = null;
                try {
                    try {
                        outputStream = new FileOutputStream(file);
                    } catch (FileNotFoundException e) {
                        e.printStackTrace();
                    }
                    outputStream.write(byteArray);
                    outputStream.flush();
                    outputStream.close();

                } catch (IOException e) {
                    e.printStackTrace();
                }
                // available() on a freshly opened file gives its byte count, which is divided
                // twice by 1024 and rounded to three decimals. For example, 183500 bytes gives
                // 0.17499..., formatted "0.175" and parsed back as 0.175.
                try {
                    FileInputStream mFileInputStream = new FileInputStream(SourcefilePath);
                    mFileSize = mFileInputStream.available();
                    mFileInputStream.close();
                    mFileSize = mFileSize / 1024;
                    mFileSize = mFileSize / 1024;
                    DecimalFormat decimalFormat = new DecimalFormat("##.###");
                    mFileSize = Double.parseDouble(decimalFormat.format(mFileSize));
                } catch (Exception e) {
                    Log.e("Error", "From Compresssing >>" + e.getMessage());
                }

            }
            return mCameraEntity;
        }

        @Override
        protected void onPostExecute(Object result) {
            super.onPostExecute(result);
            if (progressDialog != null) {
                progressDialog.dismiss();
            }
            // A non-empty file name means the background step wrote a photo. SourcefilePath and
            // fileName were just set by that step, so they describe this photo.
            CameraEntity mCameraEntity= (CameraEntity) result;
                if (mCameraEntity.getFileName()!=null&&!mCameraEntity.getFileName().equalsIgnoreCase("")) {
                    DCQuestionAnswerFormPhotos mDCQuestionAnswerFormPhotos = new DCQuestionAnswerFormPhotos();
                    try {
                        {
                            photoCount++;
                            mDCQuestionAnswerFormPhotos.setPhotoPath(SourcefilePath);
                            mDCQuestionAnswerFormPhotos.setLatitude(String.valueOf(lattitude));
                            mDCQuestionAnswerFormPhotos.setLongitude(String.valueOf(longitude));
                            mDCQuestionAnswerFormPhotos.setFileName(fileName);
                            mDCQuestionAnswerFormPhotos.setPhotoType("DC_KitchenGarden Photos");
                            mDCQuestionAnswerFormPhotos.setIsFileSynced("false");
                            lstPhotos.add(mDCQuestionAnswerFormPhotos);
                            View mTextView = getTextView(SourcefilePath);
                            RelativeLayout mRelativeLayoutForInertingIntoLinearLayout = getRelativeLayoutForInertingIntoLinearLayout(150, 150);
                            // The tile shows the stamped bitmap carried in the entity rather than
                            // re-reading the saved file.
                            mRelativeLayoutForInertingIntoLinearLayout.addView(getImageViewForRelativeLayoutForGallery(mCameraEntity.getBitmap(), 150, 150));
                            mRelativeLayoutForInertingIntoLinearLayout.setVisibility(View.VISIBLE);
                            View mImageView = getImageViewForRelativeLayoutCrossImage(in_for_pic_for_how_many_image);
                            mImageView.setPadding(0, 0, 0, 0);

                            mRelativeLayoutForInertingIntoLinearLayout.setPadding(0, 0, 0, 0);
                            mRelativeLayoutForInertingIntoLinearLayout.addView(mImageView);
                            mRelativeLayoutForInertingIntoLinearLayout.addView(mTextView);
                            ll_forImage.addView(mRelativeLayoutForInertingIntoLinearLayout);

                        }
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }

                }

        }
    }
    /**
     * The toolbar up arrow acts as back; true is returned for every item, so no item falls through
     * to the default handling.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if(item.getItemId()==android.R.id.home){
            onBackPressed();
        }

        return true;
    }

    /**
     * Leaving this screen does not save anything. Any answer and photos not yet saved are dropped
     * along with the activity.
     */
    @Override
    public void onBackPressed() {

        super.onBackPressed();
        finish();
    }
    /**
     * Maps "1" to "12" to the month-name strings shown in the header. Any other input, such as "0"
     * or "13", returns an empty string.
     */
    private String getmonthNameByMonthId(String monthId){
        String monthName="";
        switch (monthId){
            case "1":
                monthName="जनवरी";
                break;
            case "2":
                monthName="फरवरी";
                break;
            case  "3":
                monthName="मार्च";
                break;
            case "4":
                monthName="अप्रेल";
                break;
            case "5":
                monthName="मई";
                break;
            case "6":
                monthName="जून";
                break;
            case "7":
                monthName="जुलाई";
                break;
            case "8":
                monthName="अगस्त";
                break;
            case "9":
                monthName="सितम्बर";
                break;
            case "10":
                monthName="अक्टूबर";
                break;
            case "11":
                monthName="नवम्बर";
                break;
            case "12":
                monthName="दिसम्बर";
                break;
        }
        return monthName;
    }
}
