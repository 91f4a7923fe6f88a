/*
 * Runs one school inspection form from opening to the saved rows. onCreate reads the intent extras
 * and stored preferences, fills the header and sets up the listeners: edits to the count fields
 * recompute totals through updateTotals, radio groups open or close their follow-up panels, photo
 * buttons launch a camera, and the save button runs isFormComplete before saveInspection. Captured
 * photos come back through onActivityResult, are resized and stamped in CameraworkerThread or
 * taken as a thumbnail, written by savePhoto and collected by addPhoto. saveInspection reads the
 * panels' visibility to decide which follow-up answers to store. mPhotoIndex and currentPhotopath
 * hold the row and file of the latest camera launch until its result arrives.
 */
package com.quanetro.prerna_inspection;

import android.Manifest;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.MenuItem;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.FileProvider;

import com.quanetro.prerna_inspection.CameraX.CCameraActivity;
import com.quanetro.prerna_inspection.Entity.Questionair_RandomInspection;
import com.quanetro.prerna_inspection.Entity.School;
import com.quanetro.prerna_inspection.Entity.tbl_RandomInspectionDetails;
import com.quanetro.prerna_inspection.Entity.tbl_RandomInspectionPhotos;
import com.quanetro.prerna_inspection.Helper.Imagehelpher;
import com.quanetro.prerna_inspection.InspectionNewWork.Fragments.SectionTwoFragment;
import com.quanetro.prerna_inspection.Registration_OTP_Login_Class.Entity.User;
import com.quanetro.prerna_inspection.datasources.DataSources;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * The old-format MDM inspection of one school as one scrolling form, opened from
 * School_Details_Activity with the extras SchoolDetail, panchayatId, wardId, TownId, BlockId and
 * AreaType. Saving writes the answers to tbl_Questionair_RandomInspection (an unsent inspection of
 * the same school from this month is overwritten instead of adding a second one), a
 * tbl_RandomInspectionDetails row for a new inspection, and the photos to
 * tbl_RandomInspectionPhotos, all unsent. The stored values are the ones SchoolInspectionReport
 * reads ("yes", "Distributed", "Completed", "Working", "available", "Not available", ...).
 */
public class InspectionActivity extends AppCompatActivity {

    /**
     * Photo types in the order of the eight photo rows; SchoolInspectionReport sorts the photos
     * into its containers by these texts.
     */
    public static final String[] PHOTO_TYPES = {"Respective presence student", "Absent student", "Anudeshak student",
            "Onduty Shikshamitra", "Total registered in mdm", "Having mdm", "Selfie mdm", "How many sed in school"};

    /**
     * Request codes: 1 is the system-camera thumbnail, 2 the full-size capture through the
     * FileProvider, 3 CCameraActivity.
     */
    public static final int ATTACHMENT_CHOICE_TASK_TAKE_PHOTO = 1;
    public static final int ATTACHMENT_CHOICE_CAMERA = 2;
    public static final int ATTACHMENT_CHOICE_CAMERAX = 3;

    /**
     * Scroll container that scrollToView moves so that an unanswered question or a missing photo
     * comes into view.
     */
    ScrollView sv_inspection;
    TextView tv_school_name, tv_udise, tv_area_type, tv_block_town_label, tv_block_town, tv_inspection_date, tv_alreadyInspected;
    EditText ed_enrolled_boys, ed_enrolled_girls, ed_enrolled_total, ed_present_boys, ed_present_girls, ed_present_total;
    EditText ed_appointed_head_teacher, ed_appointed_teacher, ed_appointed_total_teacher,
            ed_absent_head_teacher, ed_absent_teacher, ed_absent_total_teacher;
    EditText ed_anudeshak_appointed_count, ed_anudeshak_absent_count, et_anudeshak_no_app_reason;
    EditText ed_shikshamitra_appointed_count, ed_shikshamitra_absent_count;
    EditText et_books_reason, et_uniform_reason, et_blackboard_reason, et_diksha_reason, et_disable_teacher_reason;
    EditText ed_mdm_registered, ed_mdm_present, et_for_remarks_cookstipend, et_for_LPG_Type_select_other,
            et_conversion_cost_reason, et_food_grain_reason;
    EditText et_handpump_reason, et_separate_toilet_reason, et_boys_toilet_reason, et_girls_toilet_reason, ed_remark;
    LinearLayout ll_for_teacher_leave, ll_for_anudeshak, ll_for_anudeshak_leave, ll_for_anudeshak_no_app_reason,
            ll_for_shikshamitra, ll_for_shikshamitra_leave;
    LinearLayout ll_for_books_reason, ll_for_uniform_reason, ll_for_blackboard_reason, ll_for_diksha_reason, ll_for_disable_teacher_reason;
    LinearLayout ll_for_Spinner_cookstipend, ll_for_remarks_cookstipend, ll_for_LPG_Type_select_other,
            ll_for_conversion_cost_reason, ll_for_food_grain_reason, ll_for_sed_type;
    LinearLayout ll_for_handpump_reason, ll_for_separate_toilet_reason, ll_for_boys_toilet_reason, ll_for_girls_toilet_reason;
    RadioGroup rg_teacher_leave_application, rg_anudeshak_appoint, rg_anudeshak_leave_application,
            rg_shikshamitra_appoint, rg_shikshamitra_leave_application;
    RadioGroup rg_free_books, rg_uniform, rg_blackboard, rg_lesson_plan, rg_diksha, rg_disable_teacher;
    RadioGroup rg_food_quantity, rg_fruit, rg_milk, rg_cook_stipend, rg_cooking_medium, rg_conversion_cost,
            rg_food_grain, rg_bartan, rg_shed, rg_shed_place;
    RadioGroup rg_cleaning, rg_handpump, rg_separate_toilet, rg_boys_toilet, rg_girls_toilet, rg_handwash,
            rg_boundary_wall, rg_teacher_photo, rg_smc_meeting;
    Spinner spin_for_cook_sipend_month;
    Button btn_save;
    /**
     * Two parallel arrays indexed like PHOTO_TYPES: entry i of im_photo opens the camera for row i
     * and entry i of ll_forImage holds that row's thumbnails. Both are filled in findViewByIds.
     */
    ImageView[] im_photo = new ImageView[8];
    LinearLayout[] ll_forImage = new LinearLayout[8];

    Bundle bundle;
    /**
     * Starts as an empty School so that onCreate has an object to read when the intent carries no
     * extras; with extras the SchoolDetail value replaces it.
     */
    School school = new School();
    /**
     * The ids come from the intent and any of them may stay null; saveInspection stores a null id
     * as an empty string. Only an AreaType of "U" selects the urban header.
     */
    String panchayatId, wardId, TownId, BlockId, AreaType;
    /**
     * Set in onCreate from the school, or else from the DistrictCode preference. It is stored on
     * the inspection and passed back to the dashboard after a successful save.
     */
    String DistrictId = "";
    String deviceID = "";
    /**
     * Read once in onCreate from the AppLocation preferences, with "0" as the default. The same
     * values go into the inspection row, every photo record and the text stamped on processed
     * photos.
     */
    String latitude = "0", longitude = "0";
    /**
     * Time the form was opened, as dd/MM/yyyy HH:mm:ss; stored as Recorded_time, while
     * RandomInsp_AddedOn holds the save time.
     */
    String recorded_time = "";
    /**
     * Epoch milliseconds at onCreate; saveInspection subtracts this value from the save time to
     * get the duration.
     */
    long startTimeMillis;

    /**
     * Photos taken so far, all types together; each carries its PhotoType.
     */
    List<tbl_RandomInspectionPhotos> lstPhotos = new ArrayList<>();
    /**
     * Index into PHOTO_TYPES of the row whose camera was opened last.
     */
    int mPhotoIndex = 0;
    /**
     * Path of the image file for the pending capture. TakePicIntent sets it before launching the
     * camera, the CCameraActivity result overwrites it, and CameraworkerThread reads it.
     */
    String currentPhotopath = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_inspection);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setTitle(getResources().getString(R.string.inspection));
        // Views are bound before the extras are read because the rest of onCreate writes into
        // them.
        findViewByIds();

        bundle = getIntent().getExtras();
        if (bundle != null) {
            // The School comes from a serialized extra; each string id stays null when its extra
            // is absent.
            school = (School) bundle.getSerializable("SchoolDetail");
            panchayatId = bundle.getString("panchayatId");
            wardId = bundle.getString("wardId");
            TownId = bundle.getString("TownId");
            BlockId = bundle.getString("BlockId");
            AreaType = bundle.getString("AreaType");
        }

        // The start time is taken once, so the recorded time and the duration both count from the
        // moment the form opened.
        startTimeMillis = System.currentTimeMillis();
        // A fixed English locale keeps the formatted time independent of the device language.
        recorded_time = new SimpleDateFormat("dd/MM/yyyy HH:mm:ss", new Locale("en")).format(new Date(startTimeMillis));
        // A missing DeviceID preference gives "-1", which then appears in the inspection row and
        // in photo file names.
        deviceID = getSharedPreferences("DeviceID", MODE_PRIVATE).getString("DeviceID", "-1");
        // The dashboard keeps the last fused location in these preferences.
        SharedPreferences sPref = getSharedPreferences("AppLocation", MODE_PRIVATE);
        latitude = sPref.getString("latitude", "0");
        longitude = sPref.getString("longitude", "0");
        // The school list writes the chosen district onto the school; otherwise the district
        // chosen last is used.
        if (school.getDistrict_Id() != null && !school.getDistrict_Id().equalsIgnoreCase("")) {
            DistrictId = school.getDistrict_Id();
        } else {
            // "0" is used when no district was ever chosen.
            DistrictId = getSharedPreferences("DistrictCode", MODE_PRIVATE).getString("DistrictId", "0");
        }

        // A missing name or UDISE code shows N/A on screen, but saveInspection stores a missing
        // UDISE code as an empty string.
        tv_school_name.setText(school.getSchoolName() == null ? "N/A" : school.getSchoolName());
        tv_udise.setText(school.getUDISECODE() == null ? "N/A" : school.getUDISECODE());
        // Only "U", in any case, counts as urban; null or any other value takes the rural branch
        // and shows the block name.
        if (AreaType != null && AreaType.equalsIgnoreCase("U")) {
            tv_area_type.setText(getResources().getString(R.string.urban));
            tv_block_town_label.setText(getResources().getString(R.string.town));
            tv_block_town.setText(school.getTownName() == null ? "N/A" : school.getTownName());
        } else {
            tv_area_type.setText(getResources().getString(R.string.rural));
            tv_block_town_label.setText(getResources().getString(R.string.block));
            tv_block_town.setText(school.getBlockName() == null ? "N/A" : school.getBlockName());
        }
        // The shown date is taken when the form opens; the stored InspectionDate is taken again at
        // save time, so the two can differ if the form stays open past midnight.
        tv_inspection_date.setText(new SimpleDateFormat("dd/MM/yyyy", new Locale("en")).format(new Date()));

        // An old-format inspection of this school in this month is only pointed out; saving again
        // replaces it while it is not yet sent.
        if (school.getSchoolCode() != null && !school.getSchoolCode().equalsIgnoreCase("")) {
            DataSources dataSources = new DataSources(this);
            dataSources.open();
            // The connection is opened and closed around this single count query, so no database
            // handle stays open while the form is filled.
            int inspectedCount = dataSources.getInspectedSchoolAccTomont(school.getSchoolCode());
            dataSources.close();
            if (inspectedCount != 0) {
                // The notice is the school name followed by the resource message; a null name
                // leaves only the message.
                tv_alreadyInspected.setText((school.getSchoolName() == null ? "" : school.getSchoolName())
                        .concat(getResources().getString(R.string.ThisSchoolIsAlreadyInspectedInThisMonth)));
                tv_alreadyInspected.setVisibility(View.VISIBLE);
            }
        }

        // Entry 0 is the placeholder, so the position is the month number 1-12.
        ArrayAdapter<String> monthAdapter = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item,
                getResources().getStringArray(R.array.spin_month));
        monthAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spin_for_cook_sipend_month.setAdapter(monthAdapter);

        // One watcher is shared by every count field: any edit recomputes all four totals and all
        // three leave panels, so the order in which fields are typed does not matter.
        TextWatcher countWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                updateTotals();
            }
        };
        // Only the parts are watched. The total fields and the two appointed counts of anudeshak
        // and shikshamitra are left out because no total or panel depends on them.
        EditText[] countFields = {ed_enrolled_boys, ed_enrolled_girls, ed_present_boys, ed_present_girls,
                ed_appointed_head_teacher, ed_appointed_teacher, ed_absent_head_teacher, ed_absent_teacher,
                ed_anudeshak_absent_count, ed_shikshamitra_absent_count};
        for (EditText countField : countFields) {
            countField.addTextChangedListener(countWatcher);
        }

        // Each call sets the only listener on its group, so a later setOnCheckedChangeListener on
        // the same group would replace it. Until the first check, each panel keeps the visibility
        // the layout gives it.
        showPanelOn(rg_anudeshak_appoint, R.id.rb_anudeshak_yes, ll_for_anudeshak);
        showPanelOn(rg_anudeshak_leave_application, R.id.rb_anudeshak_leave_not_available, ll_for_anudeshak_no_app_reason);
        showPanelOn(rg_shikshamitra_appoint, R.id.rb_shikshamitra_yes, ll_for_shikshamitra);
        showPanelOn(rg_free_books, R.id.rb_books_not_distributed, ll_for_books_reason);
        showPanelOn(rg_uniform, R.id.rb_uniform_incomplete, ll_for_uniform_reason);
        showPanelOn(rg_blackboard, R.id.rb_blackboard_no, ll_for_blackboard_reason);
        showPanelOn(rg_diksha, R.id.rb_diksha_no, ll_for_diksha_reason);
        showPanelOn(rg_disable_teacher, R.id.rb_disable_teacher_no, ll_for_disable_teacher_reason);
        showPanelOn(rg_cooking_medium, R.id.rb_medium_other, ll_for_LPG_Type_select_other);
        showPanelOn(rg_conversion_cost, R.id.rb_conversion_cost_no, ll_for_conversion_cost_reason);
        showPanelOn(rg_food_grain, R.id.rb_food_grain_no, ll_for_food_grain_reason);
        // A shed answered yes opens the cooking-place question, and isFormComplete then requires
        // that question too.
        showPanelOn(rg_shed, R.id.rb_shed_yes, ll_for_sed_type);
        showPanelOn(rg_handpump, R.id.rb_handpump_not_working, ll_for_handpump_reason);
        showPanelOn(rg_separate_toilet, R.id.rb_separate_toilet_no, ll_for_separate_toilet_reason);
        showPanelOn(rg_boys_toilet, R.id.rb_boys_toilet_not_working, ll_for_boys_toilet_reason);
        showPanelOn(rg_girls_toilet, R.id.rb_girls_toilet_not_working, ll_for_girls_toilet_reason);
        // A paid stipend asks up to which month it is paid; an unpaid one asks for the reason.
        rg_cook_stipend.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (checkedId == R.id.rb_cook_stipend_yes) {
                    ll_for_Spinner_cookstipend.setVisibility(View.VISIBLE);
                    ll_for_remarks_cookstipend.setVisibility(View.GONE);
                } else {
                    ll_for_Spinner_cookstipend.setVisibility(View.GONE);
                    ll_for_remarks_cookstipend.setVisibility(View.VISIBLE);
                }
            }
        });

        // The index is copied into a final local so that each listener keeps its own row number
        // rather than the loop variable.
        for (int i = 0; i < im_photo.length; i++) {
            final int photoIndex = i;
            im_photo[i].setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    takePhoto(photoIndex);
                }
            });
        }

        btn_save.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // isFormComplete shows its own toast or field error and stops at the first
                // problem; saving starts only after every check passes.
                if (isFormComplete()) {
                    saveInspection();
                }
            }
        });
    }

    /**
     * Must run after setContentView. The photo arrays are filled in the same order as PHOTO_TYPES,
     * so im_photo[i] and ll_forImage[i] belong to PHOTO_TYPES[i].
     */
    public void findViewByIds() {
        sv_inspection = findViewById(R.id.sv_inspection);
        tv_school_name = findViewById(R.id.tv_school_name);
        tv_udise = findViewById(R.id.tv_udise);
        tv_area_type = findViewById(R.id.tv_area_type);
        tv_block_town_label = findViewById(R.id.tv_block_town_label);
        tv_block_town = findViewById(R.id.tv_block_town);
        tv_inspection_date = findViewById(R.id.tv_inspection_date);
        tv_alreadyInspected = findViewById(R.id.tv_alreadyInspected);

        ed_enrolled_boys = findViewById(R.id.ed_enrolled_boys);
        ed_enrolled_girls = findViewById(R.id.ed_enrolled_girls);
        ed_enrolled_total = findViewById(R.id.ed_enrolled_total);
        ed_present_boys = findViewById(R.id.ed_present_boys);
        ed_present_girls = findViewById(R.id.ed_present_girls);
        ed_present_total = findViewById(R.id.ed_present_total);

        ed_appointed_head_teacher = findViewById(R.id.ed_appointed_head_teacher);
        ed_appointed_teacher = findViewById(R.id.ed_appointed_teacher);
        ed_appointed_total_teacher = findViewById(R.id.ed_appointed_total_teacher);
        ed_absent_head_teacher = findViewById(R.id.ed_absent_head_teacher);
        ed_absent_teacher = findViewById(R.id.ed_absent_teacher);
        ed_absent_total_teacher = findViewById(R.id.ed_absent_total_teacher);
        ll_for_teacher_leave = findViewById(R.id.ll_for_teacher_leave);
        rg_teacher_leave_application = findViewById(R.id.rg_teacher_leave_application);

        rg_anudeshak_appoint = findViewById(R.id.rg_anudeshak_appoint);
        ll_for_anudeshak = findViewById(R.id.ll_for_anudeshak);
        ed_anudeshak_appointed_count = findViewById(R.id.ed_anudeshak_appointed_count);
        ed_anudeshak_absent_count = findViewById(R.id.ed_anudeshak_absent_count);
        ll_for_anudeshak_leave = findViewById(R.id.ll_for_anudeshak_leave);
        rg_anudeshak_leave_application = findViewById(R.id.rg_anudeshak_leave_application);
        ll_for_anudeshak_no_app_reason = findViewById(R.id.ll_for_anudeshak_no_app_reason);
        et_anudeshak_no_app_reason = findViewById(R.id.et_anudeshak_no_app_reason);

        rg_shikshamitra_appoint = findViewById(R.id.rg_shikshamitra_appoint);
        ll_for_shikshamitra = findViewById(R.id.ll_for_shikshamitra);
        ed_shikshamitra_appointed_count = findViewById(R.id.ed_shikshamitra_appointed_count);
        ed_shikshamitra_absent_count = findViewById(R.id.ed_shikshamitra_absent_count);
        ll_for_shikshamitra_leave = findViewById(R.id.ll_for_shikshamitra_leave);
        rg_shikshamitra_leave_application = findViewById(R.id.rg_shikshamitra_leave_application);

        rg_free_books = findViewById(R.id.rg_free_books);
        ll_for_books_reason = findViewById(R.id.ll_for_books_reason);
        et_books_reason = findViewById(R.id.et_books_reason);
        rg_uniform = findViewById(R.id.rg_uniform);
        ll_for_uniform_reason = findViewById(R.id.ll_for_uniform_reason);
        et_uniform_reason = findViewById(R.id.et_uniform_reason);
        rg_blackboard = findViewById(R.id.rg_blackboard);
        ll_for_blackboard_reason = findViewById(R.id.ll_for_blackboard_reason);
        et_blackboard_reason = findViewById(R.id.et_blackboard_reason);
        rg_lesson_plan = findViewById(R.id.rg_lesson_plan);
        rg_diksha = findViewById(R.id.rg_diksha);
        ll_for_diksha_reason = findViewById(R.id.ll_for_diksha_reason);
        et_diksha_reason = findViewById(R.id.et_diksha_reason);
        rg_disable_teacher = findViewById(R.id.rg_disable_teacher);
        ll_for_disable_teacher_reason = findViewById(R.id.ll_for_disable_teacher_reason);
        et_disable_teacher_reason = findViewById(R.id.et_disable_teacher_reason);

        ed_mdm_registered = findViewById(R.id.ed_mdm_registered);
        ed_mdm_present = findViewById(R.id.ed_mdm_present);
        rg_food_quantity = findViewById(R.id.rg_food_quantity);
        rg_fruit = findViewById(R.id.rg_fruit);
        rg_milk = findViewById(R.id.rg_milk);
        rg_cook_stipend = findViewById(R.id.rg_cook_stipend);
        ll_for_Spinner_cookstipend = findViewById(R.id.ll_for_Spinner_cookstipend);
        spin_for_cook_sipend_month = findViewById(R.id.spin_for_cook_sipend_month);
        ll_for_remarks_cookstipend = findViewById(R.id.ll_for_remarks_cookstipend);
        et_for_remarks_cookstipend = findViewById(R.id.et_for_remarks_cookstipend);
        rg_cooking_medium = findViewById(R.id.rg_cooking_medium);
        ll_for_LPG_Type_select_other = findViewById(R.id.ll_for_LPG_Type_select_other);
        et_for_LPG_Type_select_other = findViewById(R.id.et_for_LPG_Type_select_other);
        rg_conversion_cost = findViewById(R.id.rg_conversion_cost);
        ll_for_conversion_cost_reason = findViewById(R.id.ll_for_conversion_cost_reason);
        et_conversion_cost_reason = findViewById(R.id.et_conversion_cost_reason);
        rg_food_grain = findViewById(R.id.rg_food_grain);
        ll_for_food_grain_reason = findViewById(R.id.ll_for_food_grain_reason);
        et_food_grain_reason = findViewById(R.id.et_food_grain_reason);
        rg_bartan = findViewById(R.id.rg_bartan);
        rg_shed = findViewById(R.id.rg_shed);
        ll_for_sed_type = findViewById(R.id.ll_for_sed_type);
        rg_shed_place = findViewById(R.id.rg_shed_place);

        rg_cleaning = findViewById(R.id.rg_cleaning);
        rg_handpump = findViewById(R.id.rg_handpump);
        ll_for_handpump_reason = findViewById(R.id.ll_for_handpump_reason);
        et_handpump_reason = findViewById(R.id.et_handpump_reason);
        rg_separate_toilet = findViewById(R.id.rg_separate_toilet);
        ll_for_separate_toilet_reason = findViewById(R.id.ll_for_separate_toilet_reason);
        et_separate_toilet_reason = findViewById(R.id.et_separate_toilet_reason);
        rg_boys_toilet = findViewById(R.id.rg_boys_toilet);
        ll_for_boys_toilet_reason = findViewById(R.id.ll_for_boys_toilet_reason);
        et_boys_toilet_reason = findViewById(R.id.et_boys_toilet_reason);
        rg_girls_toilet = findViewById(R.id.rg_girls_toilet);
        ll_for_girls_toilet_reason = findViewById(R.id.ll_for_girls_toilet_reason);
        et_girls_toilet_reason = findViewById(R.id.et_girls_toilet_reason);
        rg_handwash = findViewById(R.id.rg_handwash);
        rg_boundary_wall = findViewById(R.id.rg_boundary_wall);
        rg_teacher_photo = findViewById(R.id.rg_teacher_photo);
        rg_smc_meeting = findViewById(R.id.rg_smc_meeting);
        ed_remark = findViewById(R.id.ed_remark);
        btn_save = findViewById(R.id.btn_save);

        // Slot 0 is the only photo row that isFormComplete insists on.
        im_photo[0] = findViewById(R.id.im_photo_present_student);
        im_photo[1] = findViewById(R.id.im_photo_absent_student);
        im_photo[2] = findViewById(R.id.im_photo_anudeshak);
        im_photo[3] = findViewById(R.id.im_photo_shikshamitra);
        im_photo[4] = findViewById(R.id.im_photo_mdm_register);
        im_photo[5] = findViewById(R.id.im_photo_having_mdm);
        im_photo[6] = findViewById(R.id.im_photo_selfie_mdm);
        im_photo[7] = findViewById(R.id.im_photo_shed);
        // The ll_forImage ids are numbered from 1, so ll_forImage1 holds the thumbnails of row 0.
        ll_forImage[0] = findViewById(R.id.ll_forImage1);
        ll_forImage[1] = findViewById(R.id.ll_forImage2);
        ll_forImage[2] = findViewById(R.id.ll_forImage3);
        ll_forImage[3] = findViewById(R.id.ll_forImage4);
        ll_forImage[4] = findViewById(R.id.ll_forImage5);
        ll_forImage[5] = findViewById(R.id.ll_forImage6);
        ll_forImage[6] = findViewById(R.id.ll_forImage7);
        ll_forImage[7] = findViewById(R.id.ll_forImage8);
    }

    /**
     * Shows the panel while the given button of the group is checked and hides it otherwise.
     */
    private void showPanelOn(RadioGroup radioGroup, final int showOnId, final LinearLayout panel) {
        // Choosing another button hides the panel but leaves its text in place; getReason ignores
        // text in hidden panels, so that text is never saved.
        radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                panel.setVisibility(checkedId == showOnId ? View.VISIBLE : View.GONE);
            }
        });
    }

    /**
     * An empty or unreadable count counts as 0.
     */
    private int getCount(EditText editText) {
        // The text is trimmed first, so " 12 " reads as 12. Text such as "1.5", or a number beyond
        // the int range, fails parseInt and counts as 0.
        String text = editText.getText().toString().trim();
        if (text.equalsIgnoreCase("")) {
            return 0;
        }
        try {
            return Integer.parseInt(text);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /**
     * Keeps the four totals in step with their parts and opens the leave-application questions
     * only while someone is absent.
     */
    private void updateTotals() {
        // Example: boys "12" and girls empty give a total of 12. Writing the totals does not call
        // this method again because the total fields are not in the watched list.
        ed_enrolled_total.setText(String.valueOf(getCount(ed_enrolled_boys) + getCount(ed_enrolled_girls)));
        ed_present_total.setText(String.valueOf(getCount(ed_present_boys) + getCount(ed_present_girls)));
        ed_appointed_total_teacher.setText(String.valueOf(getCount(ed_appointed_head_teacher) + getCount(ed_appointed_teacher)));
        ed_absent_total_teacher.setText(String.valueOf(getCount(ed_absent_head_teacher) + getCount(ed_absent_teacher)));
        // The teacher leave question opens when absent head teachers plus absent teachers exceed
        // 0; for example, 0 and 1 sum to 1 and show it, while 0 and 0 hide it.
        ll_for_teacher_leave.setVisibility(getCount(ed_absent_head_teacher) + getCount(ed_absent_teacher) > 0 ? View.VISIBLE : View.GONE);
        ll_for_anudeshak_leave.setVisibility(getCount(ed_anudeshak_absent_count) > 0 ? View.VISIBLE : View.GONE);
        ll_for_shikshamitra_leave.setVisibility(getCount(ed_shikshamitra_absent_count) > 0 ? View.VISIBLE : View.GONE);
    }

    /**
     * The value of the first button when it is checked, the second value for the other button, or
     * "" when nothing is checked.
     */
    private String getAnswer(RadioGroup radioGroup, int firstId, String firstValue, String secondValue) {
        // getCheckedRadioButtonId returns -1 when no button is checked. Any checked button other
        // than firstId maps to secondValue, so every group read this way is treated as having two
        // values.
        int checkedId = radioGroup.getCheckedRadioButtonId();
        if (checkedId == -1) {
            return "";
        }
        return checkedId == firstId ? firstValue : secondValue;
    }

    /**
     * The label of the checked button, for the answers stored as their text.
     */
    private String getCheckedText(RadioGroup radioGroup) {
        int checkedId = radioGroup.getCheckedRadioButtonId();
        if (checkedId == -1) {
            return "";
        }
        // The stored value is whatever text the checked button shows, so it follows the label
        // strings of the layout.
        return ((RadioButton) findViewById(checkedId)).getText().toString();
    }

    private void scrollToView(View view) {
        // The view's own rectangle is converted into ScrollView coordinates through its parents,
        // and the scroll then puts the view's top edge at the top.
        Rect rect = new Rect();
        view.getDrawingRect(rect);
        sv_inspection.offsetDescendantRectToMyCoords(view, rect);
        sv_inspection.smoothScrollTo(0, rect.top);
    }

    /**
     * Names the question in a toast and scrolls to it when its group has no answer.
     */
    private boolean isAnswered(RadioGroup radioGroup, int questionId) {
        // The question's TextView id serves both as the toast text, after the "select an answer"
        // prefix, and as the scroll target.
        if (radioGroup.getCheckedRadioButtonId() == -1) {
            TextView question = findViewById(questionId);
            Toast.makeText(this, getResources().getString(R.string.plzselect_ans) + " : " + question.getText(), Toast.LENGTH_SHORT).show();
            scrollToView(question);
            return false;
        }
        return true;
    }

    private boolean isFilled(EditText editText) {
        // Trimmed, so a field holding only spaces counts as empty; a filled 0 passes.
        if (editText.getText().toString().trim().equalsIgnoreCase("")) {
            editText.setError(getResources().getString(R.string.empty_error));
            editText.requestFocus();
            return false;
        }
        return true;
    }

    /**
     * Shows the error on the part when it is larger than the whole.
     */
    private boolean isNotMore(EditText part, EditText whole, String message) {
        // Both sides go through getCount. For example, present boys 30 against enrolled boys 25
        // fails and puts the error on the present field, while 25 against 25 passes.
        if (getCount(part) > getCount(whole)) {
            part.setError(message);
            part.requestFocus();
            return false;
        }
        return true;
    }

    /**
     * Checks the form from top to bottom and stops at the first missing or wrong answer. The
     * reasons and the remark are optional; of the photos only the present students' is required.
     */
    private boolean isFormComplete() {
        // The eight basic counts must all be filled before any other check; the totals are
        // computed, so they are not checked here.
        EditText[] requiredCounts = {ed_enrolled_boys, ed_enrolled_girls, ed_present_boys, ed_present_girls,
                ed_appointed_head_teacher, ed_appointed_teacher, ed_absent_head_teacher, ed_absent_teacher};
        for (EditText count : requiredCounts) {
            if (!isFilled(count)) {
                return false;
            }
        }
        String presentMessage = "उपस्थित संख्या नामांकित संख्या से अधिक नहीं हो सकती";
        String absentMessage = "अनुपस्थित संख्या कार्यरत संख्या से अधिक नहीं हो सकती";
        if (!isNotMore(ed_present_boys, ed_enrolled_boys, presentMessage)
                || !isNotMore(ed_present_girls, ed_enrolled_girls, presentMessage)
                || !isNotMore(ed_absent_head_teacher, ed_appointed_head_teacher, absentMessage)
                || !isNotMore(ed_absent_teacher, ed_appointed_teacher, absentMessage)) {
            return false;
        }
        // Only PHOTO_TYPES[0] is looked up; the other seven photo rows may stay empty.
        if (!photoTaken(0, "उपस्थित छात्रों की फोटो")) {
            return false;
        }
        // The leave question is required only while its panel is visible, which updateTotals ties
        // to at least one absent teacher.
        if (ll_for_teacher_leave.getVisibility() == View.VISIBLE && !isAnswered(rg_teacher_leave_application, R.id.tv_q_teacher_leave)) {
            return false;
        }

        if (!isAnswered(rg_anudeshak_appoint, R.id.tv_q_anudeshak_appoint)) {
            return false;
        }
        // The anudeshak counts and leave question are checked only when appointed is yes; with no
        // they are skipped and saveInspection stores zeros.
        if (rg_anudeshak_appoint.getCheckedRadioButtonId() == R.id.rb_anudeshak_yes) {
            if (!isFilled(ed_anudeshak_appointed_count) || !isFilled(ed_anudeshak_absent_count)
                    || !isNotMore(ed_anudeshak_absent_count, ed_anudeshak_appointed_count, absentMessage)) {
                return false;
            }
            if (ll_for_anudeshak_leave.getVisibility() == View.VISIBLE && !isAnswered(rg_anudeshak_leave_application, R.id.tv_q_anudeshak_leave)) {
                return false;
            }
        }
        if (!isAnswered(rg_shikshamitra_appoint, R.id.tv_q_shikshamitra_appoint)) {
            return false;
        }
        if (rg_shikshamitra_appoint.getCheckedRadioButtonId() == R.id.rb_shikshamitra_yes) {
            if (!isFilled(ed_shikshamitra_appointed_count) || !isFilled(ed_shikshamitra_absent_count)
                    || !isNotMore(ed_shikshamitra_absent_count, ed_shikshamitra_appointed_count, absentMessage)) {
                return false;
            }
            if (ll_for_shikshamitra_leave.getVisibility() == View.VISIBLE && !isAnswered(rg_shikshamitra_leave_application, R.id.tv_q_shikshamitra_leave)) {
                return false;
            }
        }

        // The || chain stops at the first unanswered group, so only one toast and one scroll
        // happen per save attempt.
        if (!isAnswered(rg_free_books, R.id.tv_q_free_books) || !isAnswered(rg_uniform, R.id.tv_q_uniform)
                || !isAnswered(rg_blackboard, R.id.tv_q_blackboard) || !isAnswered(rg_lesson_plan, R.id.tv_q_lesson_plan)
                || !isAnswered(rg_diksha, R.id.tv_q_diksha) || !isAnswered(rg_disable_teacher, R.id.tv_q_disable_teacher)) {
            return false;
        }

        if (!isFilled(ed_mdm_registered) || !isFilled(ed_mdm_present)) {
            return false;
        }
        // Children having the meal can be no more than the children present.
        if (!isNotMore(ed_mdm_present, ed_present_total, getResources().getString(R.string.mdm_counting_toast))) {
            return false;
        }
        if (!isAnswered(rg_food_quantity, R.id.tv_q_food_quantity) || !isAnswered(rg_fruit, R.id.tv_q_fruit)
                || !isAnswered(rg_milk, R.id.tv_q_milk) || !isAnswered(rg_cook_stipend, R.id.tv_q_cook_stipend)) {
            return false;
        }
        // Position 0 of the month list is the placeholder, so a paid stipend needs a real month
        // chosen, 1 to 12.
        if (rg_cook_stipend.getCheckedRadioButtonId() == R.id.rb_cook_stipend_yes && spin_for_cook_sipend_month.getSelectedItemPosition() == 0) {
            Toast.makeText(this, "कृपया माह चुनें", Toast.LENGTH_SHORT).show();
            scrollToView(spin_for_cook_sipend_month);
            return false;
        }
        if (!isAnswered(rg_cooking_medium, R.id.tv_q_cooking_medium)) {
            return false;
        }
        // Only the "other" medium needs its text box filled; the other media need nothing more.
        if (rg_cooking_medium.getCheckedRadioButtonId() == R.id.rb_medium_other && !isFilled(et_for_LPG_Type_select_other)) {
            return false;
        }
        if (!isAnswered(rg_conversion_cost, R.id.tv_q_conversion_cost) || !isAnswered(rg_food_grain, R.id.tv_q_food_grain)
                || !isAnswered(rg_bartan, R.id.tv_q_bartan) || !isAnswered(rg_shed, R.id.tv_q_shed)) {
            return false;
        }
        // The cooking-place question counts only when the shed answer is yes.
        if (rg_shed.getCheckedRadioButtonId() == R.id.rb_shed_yes && !isAnswered(rg_shed_place, R.id.tv_q_shed_place)) {
            return false;
        }

        // The last nine groups are joined with &&, which also stops at the first missing answer;
        // true means the whole form passed.
        return isAnswered(rg_cleaning, R.id.tv_q_cleaning) && isAnswered(rg_handpump, R.id.tv_q_handpump)
                && isAnswered(rg_separate_toilet, R.id.tv_q_separate_toilet) && isAnswered(rg_boys_toilet, R.id.tv_q_boys_toilet)
                && isAnswered(rg_girls_toilet, R.id.tv_q_girls_toilet) && isAnswered(rg_handwash, R.id.tv_q_handwash)
                && isAnswered(rg_boundary_wall, R.id.tv_q_boundary_wall) && isAnswered(rg_teacher_photo, R.id.tv_q_teacher_photo)
                && isAnswered(rg_smc_meeting, R.id.tv_q_smc_meeting);
    }

    /**
     * Matches on PhotoType, ignoring case. A photo taken out with its cross is no longer in
     * lstPhotos and so no longer counts.
     */
    private boolean photoTaken(int photoIndex, String photoLabel) {
        for (tbl_RandomInspectionPhotos photo : lstPhotos) {
            if (photo.getPhotoType().equalsIgnoreCase(PHOTO_TYPES[photoIndex])) {
                return true;
            }
        }
        Toast.makeText(this, getResources().getString(R.string.please_click_photo) + photoLabel, Toast.LENGTH_SHORT).show();
        scrollToView(im_photo[photoIndex]);
        return false;
    }

    /**
     * The text of a reason box, or null when its panel is closed, so that the report shows only
     * the reasons that were asked.
     */
    private String getReason(LinearLayout panel, EditText reason) {
        // Trimmed; an open panel with nothing typed gives "" rather than null.
        return panel.getVisibility() == View.VISIBLE ? reason.getText().toString().trim() : null;
    }

    private void saveInspection() {
        // One Date feeds both strings, so InspectionDate and AddedOn describe the same moment.
        Date now = new Date();
        String inspectionDate = new SimpleDateFormat("dd/MM/yyyy", new Locale("en")).format(now);
        String addedOn = new SimpleDateFormat("dd/MM/yyyy HH:mm:ss", new Locale("en")).format(now);

        DataSources dataSources = new DataSources(this);
        dataSources.open();
        // The User returned here supplies the AddedBy, post and mobile-number fields of the
        // inspection and the AddedBy of every photo.
        User sa05Details = dataSources.getSA05Details();
        dataSources.close();

        Questionair_RandomInspection inspection = new Questionair_RandomInspection();
        inspection.setSchool_Id(school.getSchoolCode());
        inspection.setSchool_UDISEcode(school.getUDISECODE() == null ? "" : school.getUDISECODE());
        inspection.setDistrict_Id(DistrictId);
        inspection.setROrU(AreaType == null ? "" : AreaType);
        inspection.setBlock_Id(BlockId == null ? "" : BlockId);
        inspection.setTown_Id(TownId == null ? "" : TownId);
        inspection.setWard_Id(wardId == null ? "" : wardId);
        inspection.setGP_Id(panchayatId == null ? "" : panchayatId);
        inspection.setNP_Id("");

        // Counts go through getCount, so the stored strings are plain integers; for example, "007"
        // is saved as "7".
        inspection.setEnrolledMStudent(String.valueOf(getCount(ed_enrolled_boys)));
        inspection.setEnrolledFStudent(String.valueOf(getCount(ed_enrolled_girls)));
        // The totals are recomputed from the parts here rather than read from the total fields.
        inspection.setEnrolledTotalStudent(String.valueOf(getCount(ed_enrolled_boys) + getCount(ed_enrolled_girls)));
        inspection.setPresentMStudent(String.valueOf(getCount(ed_present_boys)));
        inspection.setPresentFStudent(String.valueOf(getCount(ed_present_girls)));
        inspection.setPresentTotalStudent(String.valueOf(getCount(ed_present_boys) + getCount(ed_present_girls)));

        inspection.setAppointedHeadTeacherCount(String.valueOf(getCount(ed_appointed_head_teacher)));
        inspection.setApoointedTeacherCount(String.valueOf(getCount(ed_appointed_teacher)));
        inspection.setAppointedTotalTeacherCount(String.valueOf(getCount(ed_appointed_head_teacher) + getCount(ed_appointed_teacher)));
        inspection.setAbscentHeadTeacher(String.valueOf(getCount(ed_absent_head_teacher)));
        inspection.setAbscentTeacherCount(String.valueOf(getCount(ed_absent_teacher)));
        inspection.setAbscentTotalTeacher(String.valueOf(getCount(ed_absent_head_teacher) + getCount(ed_absent_teacher)));
        // When no teacher is absent the question was hidden and an empty string, not null, is
        // stored.
        inspection.setAbscentTeacherApplication(ll_for_teacher_leave.getVisibility() == View.VISIBLE
                ? getAnswer(rg_teacher_leave_application, R.id.rb_teacher_leave_available, "available", "Not available") : "");

        // getAnswer gives "yes", "no" or "" if unanswered. Validation requires an answer, so the
        // else branch stands for no.
        String isAnudeshakAppoint = getAnswer(rg_anudeshak_appoint, R.id.rb_anudeshak_yes, "yes", "no");
        inspection.setIsAnudeshakAppoint(isAnudeshakAppoint);
        if (isAnudeshakAppoint.equalsIgnoreCase("yes")) {
            inspection.setCountOfAppointAnudeshak(String.valueOf(getCount(ed_anudeshak_appointed_count)));
            inspection.setAnudeshakCount(String.valueOf(getCount(ed_anudeshak_absent_count)));
            inspection.setAnudeshakAppAvailability(ll_for_anudeshak_leave.getVisibility() == View.VISIBLE
                    ? getAnswer(rg_anudeshak_leave_application, R.id.rb_anudeshak_leave_available, "available", "Not available") : "");
            inspection.setAnudeshakNoAppReason(ll_for_anudeshak_leave.getVisibility() == View.VISIBLE
                    ? getReason(ll_for_anudeshak_no_app_reason, et_anudeshak_no_app_reason) : null);
        } else {
            // Zeros stand for no appointed anudeshak; the leave answer is left empty.
            inspection.setCountOfAppointAnudeshak("0");
            inspection.setAnudeshakCount("0");
            inspection.setAnudeshakAppAvailability("");
        }

        String isShikshamitraAppoint = getAnswer(rg_shikshamitra_appoint, R.id.rb_shikshamitra_yes, "yes", "no");
        inspection.setIsShikshamitraAppoint(isShikshamitraAppoint);
        if (isShikshamitraAppoint.equalsIgnoreCase("yes")) {
            inspection.setCountOfAppointShikshamitra(String.valueOf(getCount(ed_shikshamitra_appointed_count)));
            inspection.setShikshaMitraCount(String.valueOf(getCount(ed_shikshamitra_absent_count)));
            inspection.setShikshaMitraAppAvaility(ll_for_shikshamitra_leave.getVisibility() == View.VISIBLE
                    ? getAnswer(rg_shikshamitra_leave_application, R.id.rb_shikshamitra_leave_available, "available", "Not available") : "");
        } else {
            inspection.setCountOfAppointShikshamitra("0");
            inspection.setShikshaMitraCount("0");
            inspection.setShikshaMitraAppAvaility("");
        }

        // Each reason stored next to an answer is null when its panel is closed, which means the
        // other answer was chosen.
        inspection.setAvailabiltyofFreeBooks(getAnswer(rg_free_books, R.id.rb_books_distributed, "Distributed", "Not Distributed"));
        inspection.setNoStationaryReason(getReason(ll_for_books_reason, et_books_reason));
        inspection.setUniformDistribution(getAnswer(rg_uniform, R.id.rb_uniform_complete, "Completed", "Incomplete"));
        inspection.setNoUniformDistributionReason(getReason(ll_for_uniform_reason, et_uniform_reason));
        inspection.setUseofBlackBoard(getAnswer(rg_blackboard, R.id.rb_blackboard_yes, "yes", "no"));
        inspection.setNoUseofBlackBoardReason(getReason(ll_for_blackboard_reason, et_blackboard_reason));
        inspection.setTeachingAccordingToLessonPlan(getAnswer(rg_lesson_plan, R.id.rb_lesson_plan_yes, "yes", "no"));
        inspection.setUseofdikshaApp(getAnswer(rg_diksha, R.id.rb_diksha_yes, "yes", "no"));
        inspection.setNoUseofDikshaApp(getReason(ll_for_diksha_reason, et_diksha_reason));
        inspection.setEtinrentTeacherAvailibilty(getAnswer(rg_disable_teacher, R.id.rb_disable_teacher_yes, "yes", "no"));
        inspection.setNoTeacherForHandicappedReason(getReason(ll_for_disable_teacher_reason, et_disable_teacher_reason));

        inspection.setTotalStudentInMDMRegister(String.valueOf(getCount(ed_mdm_registered)));
        inspection.setStudentpresentinMDM(String.valueOf(getCount(ed_mdm_present)));
        inspection.setFoodQuantity(getAnswer(rg_food_quantity, R.id.rb_food_quantity_yes, "yes", "no"));
        // The fruit question fills MilkandFruitDistribution and the milk question fills
        // MilkDistribution.
        inspection.setMilkandFruitDistribution(getAnswer(rg_fruit, R.id.rb_fruit_yes, "yes", "no"));
        inspection.setMilkDistribution(getAnswer(rg_milk, R.id.rb_milk_yes, "yes", "no"));
        String stipendToCook = getAnswer(rg_cook_stipend, R.id.rb_cook_stipend_yes, "yes", "no");
        inspection.setStipendToCook(stipendToCook);
        if (stipendToCook.equalsIgnoreCase("yes")) {
            // The month is stored as its number, "1" to "12".
            inspection.setStipendToCook_Month(String.valueOf(spin_for_cook_sipend_month.getSelectedItemPosition()));
            // The year is the current calendar year and is not chosen on the form; only the month
            // comes from the spinner.
            inspection.setStipendToCook_Year(String.valueOf(Calendar.getInstance().get(Calendar.YEAR)));
            inspection.setCookNoStipendReason(null);
        } else {
            inspection.setStipendToCook_Month("");
            inspection.setStipendToCook_Year("");
            // The reason is kept even when empty, while a paid stipend stores null for it.
            inspection.setCookNoStipendReason(et_for_remarks_cookstipend.getText().toString().trim());
        }
        // The medium is stored as the label of the chosen button; "अन्य" carries its own text.
        String medium = getCheckedText(rg_cooking_medium);
        inspection.setMeadiamOfCookingFood(medium);
        inspection.setMeadiamOfCookingFood_Other(rg_cooking_medium.getCheckedRadioButtonId() == R.id.rb_medium_other
                ? et_for_LPG_Type_select_other.getText().toString().trim() : "");
        // The LPG flag comes from the medium choice: "yes" only when the LPG button is checked,
        // otherwise "no", including when no medium is chosen.
        inspection.setIsLPGusedForMDM(rg_cooking_medium.getCheckedRadioButtonId() == R.id.rb_medium_lpg ? "yes" : "no");
        inspection.setAvailabilityofCOnversionCOst(getAnswer(rg_conversion_cost, R.id.rb_conversion_cost_yes, "yes", "no"));
        inspection.setNoAvailabilityOFConversionCOstReason(getReason(ll_for_conversion_cost_reason, et_conversion_cost_reason));
        inspection.setAvailibiltyofFoodGrain(getAnswer(rg_food_grain, R.id.rb_food_grain_yes, "yes", "no"));
        inspection.setNoAvailabilityofFoodGrain(getReason(ll_for_food_grain_reason, et_food_grain_reason));
        inspection.setBartanAvailableInSchool(getAnswer(rg_bartan, R.id.rb_bartan_yes, "yes", "no"));
        String sedAvailable = getAnswer(rg_shed, R.id.rb_shed_yes, "yes", "no");
        inspection.setSedAvailable(sedAvailable);
        // The cooking place is the label of the checked place button, or "" when there is no shed.
        inspection.setSedAvailable_PlaceOfCookingFood(sedAvailable.equalsIgnoreCase("yes") ? getCheckedText(rg_shed_place) : "");

        inspection.setCleaningofSchool(getAnswer(rg_cleaning, R.id.rb_cleaning_yes, "yes", "no"));
        inspection.setIsHandpumpAvailable(getAnswer(rg_handpump, R.id.rb_handpump_working, "Working", "Not Working"));
        inspection.setNoAvaialabiltyofHandpumpReason(getReason(ll_for_handpump_reason, et_handpump_reason));
        inspection.setSeparateToiletforBoysandGirls(getAnswer(rg_separate_toilet, R.id.rb_separate_toilet_yes, "yes", "no"));
        inspection.setNoSeparateToiletReason(getReason(ll_for_separate_toilet_reason, et_separate_toilet_reason));
        inspection.setToiletIsInUse_Boys(getAnswer(rg_boys_toilet, R.id.rb_boys_toilet_working, "Working", "Not Working"));
        inspection.setNoToiletActiveReason(getReason(ll_for_boys_toilet_reason, et_boys_toilet_reason));
        inspection.setToiletIsInUse_Girls(getAnswer(rg_girls_toilet, R.id.rb_girls_toilet_working, "Working", "Not Working"));
        inspection.setToiletIsInUse_Girls_Remarks(getReason(ll_for_girls_toilet_reason, et_girls_toilet_reason));
        inspection.setMultipleHandwashSystem(getAnswer(rg_handwash, R.id.rb_handwash_available, "available", "Not available"));
        // The boundary-wall answer is stored with the words Working and Not Working.
        inspection.setBoundaryWall(getAnswer(rg_boundary_wall, R.id.rb_boundary_wall_yes, "Working", "Not Working"));
        inspection.setAvailabilityofTeacherPhoto(getAnswer(rg_teacher_photo, R.id.rb_teacher_photo_yes, "yes", "no"));
        inspection.setSMCMeetingMonthly(getAnswer(rg_smc_meeting, R.id.rb_smc_meeting_yes, "yes", "no"));
        inspection.setRemark(ed_remark.getText().toString().trim());

        // Concatenating with "" turns the ids into strings whatever their type.
        inspection.setP02_AddedBy("" + sa05Details.getPerson_Id());
        inspection.setO12_AddedBy("" + sa05Details.getDesignation_Id());
        inspection.setO10_PostID(String.valueOf(sa05Details.getPost_Id()));
        inspection.setUser_MobileNo(sa05Details.getUser_LoginName());
        inspection.setInspectionDate(inspectionDate);
        inspection.setRandomInsp_AddedOn(addedOn);
        inspection.setRecorded_time(recorded_time);
        // Minutes from opening the form to saving it.
        inspection.setDuration(String.valueOf((System.currentTimeMillis() - startTimeMillis) / 60000));
        inspection.setLattitude(latitude);
        inspection.setLongitude(longitude);
        inspection.setDeviceID(deviceID);
        inspection.setCurrentLocation("");
        inspection.setRandomInspectionID("");
        // These are fixed flags for an inspection of an open school, so every closed-school field
        // stays empty.
        inspection.setInspectionDone("1");
        inspection.setIsSchoolClose("0");
        inspection.setReasonId("");
        inspection.setReason_Name("");
        inspection.setRemark_InCaseOfSchoolClose("");
        // Marks the row as unsent; the unsent lookup below passes the same "false".
        inspection.setIsSynced("false");
        inspection.setIsSyncedDate("");
        try {
            // Uses the versionName of this package; if the lookup fails the version is stored as
            // empty and the save goes on.
            PackageInfo pInfo = getPackageManager().getPackageInfo(getPackageName(), 0);
            inspection.setApk_Version(pInfo.versionName);
        } catch (PackageManager.NameNotFoundException e) {
            inspection.setApk_Version("");
            e.printStackTrace();
        }

        DataSources dataSources1 = new DataSources(this);
        dataSources1.open();
        // An unsent inspection of this school saved earlier this month is overwritten, together
        // with its photos, instead of storing a second one.
        String thisMonth = new SimpleDateFormat("MM/yyyy", new Locale("en")).format(now);
        String oldInspectionId = null;
        // Only unsent rows of this school are fetched. If several fall in this month, the loop
        // keeps the id of the last match in list order.
        List<Questionair_RandomInspection> lstUnsent = dataSources1.getUnSyncedReportAccToSchoolCode(school.getSchoolCode(), "false");
        for (Questionair_RandomInspection unsent : lstUnsent) {
            // A null date, or one shorter than 10 characters, is skipped so that substring cannot
            // throw.
            if (unsent.getInspectionDate() != null && unsent.getInspectionDate().length() >= 10
                    && unsent.getInspectionDate().substring(3, 10).equalsIgnoreCase(thisMonth)) {
                oldInspectionId = unsent.getInspectionId();
            }
        }
        long inspectionId;
        if (oldInspectionId != null) {
            // If no row is updated the id becomes -1, which skips the photo insert and shows the
            // failure toast.
            long updated = dataSources1.update_intotbl_Questionair_RandomInspection(inspection, oldInspectionId);
            dataSources1.deleteUnSyncedPhotoListFromTableByCommonID(oldInspectionId);
            inspectionId = updated > 0 ? Long.parseLong(oldInspectionId) : -1;
        } else {
            // The insert result becomes inspectionId; the details row carries only the school
            // code.
            inspectionId = dataSources1.insert_intotbl_Questionair_RandomInspection(inspection);
            tbl_RandomInspectionDetails inspectionDetails = new tbl_RandomInspectionDetails();
            inspectionDetails.setSchool_Id(school.getSchoolCode());
            dataSources1.insertintotbl_RandomInspectionDetails(inspectionDetails);
        }
        // Photos point to the inspection row through its Common_Id, which the report and the
        // uploader look them up by.
        if (inspectionId > 0) {
            // Photo ids are numbered 1 to n in list order, so three photos get 1, 2 and 3.
            // RandomInsp_Id is the inspection row id as text.
            for (int i = 0; i < lstPhotos.size(); i++) {
                tbl_RandomInspectionPhotos photo = lstPhotos.get(i);
                photo.setRandomInspPhoto_Id(i + 1);
                photo.setRandomInsp_Id(String.valueOf(inspectionId));
                photo.setP02AddedBy("" + sa05Details.getPerson_Id());
                // This was already set in addPhoto and is set again so that every inserted photo
                // starts as unsent.
                photo.setIsFileSynced("false");
                dataSources1.insertintotbl_RandomInspectionPhotos(photo);
            }
        }
        dataSources1.close();

        if (inspectionId > 0) {
            Toast.makeText(this, R.string.your_data_is_saved_successfully, Toast.LENGTH_SHORT).show();
            // The dashboard opens as a new task with the back stack cleared, so Back does not
            // return to this form. The extras pass Inspection "1" and the district.
            startActivity(new Intent(this, DashBoard.class).putExtra("Inspection", "1").putExtra("DistrictCode", DistrictId)
                    .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        } else {
            // On failure the form stays open with its answers, and the user can save again.
            Toast.makeText(this, R.string.save_failed, Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Opens the camera chosen in the "CameraMode" preference for the photo row photoIndex.
     */
    private void takePhoto(int photoIndex) {
        // The row is stored before the launch because onActivityResult receives no row number.
        mPhotoIndex = photoIndex;
        // Mode "1", which is also the default, uses CCameraActivity; "2" takes a full-size capture
        // into a file; any other value takes the thumbnail capture.
        String CameraMode = getSharedPreferences("CameraMode", MODE_PRIVATE).getString("Camera", "1");
        if (CameraMode.equalsIgnoreCase("1")) {
            // Without the grant nothing opens on this tap.
            if (isStoragePermissionGranted()) {
                startActivityForResult(new Intent(this, CCameraActivity.class), ATTACHMENT_CHOICE_CAMERAX);
            }
        } else if (CameraMode.equalsIgnoreCase("2")) {
            TakePicIntent();
        } else {
            startActivityForResult(new Intent(MediaStore.ACTION_IMAGE_CAPTURE), ATTACHMENT_CHOICE_TASK_TAKE_PHOTO);
        }
    }

    /**
     * WRITE_EXTERNAL_STORAGE is asked for from API 23 up; a missing grant raises the request and
     * returns false, so the user taps again after granting it.
     */
    private boolean isStoragePermissionGranted() {
        // Below API 23 the permission is granted at install time, so the method returns true.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
                return true;
            } else {
                ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 1);
                return false;
            }
        } else {
            return true;
        }
    }

    private void TakePicIntent() {
        Intent mIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // If no app can handle the capture intent, nothing happens.
        if (mIntent.resolveActivity(getPackageManager()) != null) {
            File mFile = null;
            try {
                String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss", new Locale("en")).format(new Date());
                // createTempFile adds a unique part after the prefix. The file goes into the app's
                // external Pictures directory, and its path is kept for the result.
                mFile = File.createTempFile("IMG_" + timeStamp + "_", ".jpg", getExternalFilesDir(Environment.DIRECTORY_PICTURES));
                currentPhotopath = mFile.getAbsolutePath();
            } catch (IOException ioe) {
                ioe.printStackTrace();
            }
            if (mFile != null) {
                // The authority must match a FileProvider declared for the app, otherwise
                // getUriForFile throws.
                Uri mUri = FileProvider.getUriForFile(this, "com.quanetro.prerna_inspection.files", mFile);
                mIntent.putExtra(MediaStore.EXTRA_OUTPUT, mUri);
                startActivityForResult(mIntent, ATTACHMENT_CHOICE_CAMERA);
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed captures end here, and the row gets no photo.
        if (resultCode != RESULT_OK) {
            return;
        }
        if (requestCode == ATTACHMENT_CHOICE_CAMERAX && data != null && data.getExtras() != null) {
            // CCameraActivity returns the saved image path in the "File" extra.
            currentPhotopath = data.getExtras().get("File").toString();
            // Decoding and stamping run off the UI thread, and the row number is fixed when the
            // task is created.
            new CameraworkerThread(this, currentPhotopath, mPhotoIndex).execute();
        } else if (requestCode == ATTACHMENT_CHOICE_CAMERA) {
            // data is not checked here because a capture written to EXTRA_OUTPUT may return no
            // Intent; the image is read from currentPhotopath instead.
            new CameraworkerThread(this, currentPhotopath, mPhotoIndex).execute();
        } else if (requestCode == ATTACHMENT_CHOICE_TASK_TAKE_PHOTO && data != null && data.getExtras() != null) {
            // Without an output file the camera returns only a small bitmap in "data".
            Bitmap bitmap = (Bitmap) data.getExtras().get("data");
            if (bitmap != null) {
                // A thumbnail wider than it is tall goes through RotateImageBitmap with 90.
                if (bitmap.getWidth() > bitmap.getHeight()) {
                    bitmap = SectionTwoFragment.RotateImageBitmap(bitmap, 90);
                }
                // The thumbnail is saved without the time and location stamp that the other two
                // paths add.
                File file = savePhoto(bitmap);
                if (file != null) {
                    addPhoto(mPhotoIndex, file, bitmap);
                }
            }
        }
    }

    /**
     * Writes the bitmap as a JPEG named DeviceID_millis.jpg into the private
     * "MDM_Inspection_Photos" folder; null when it cannot be written.
     */
    private File savePhoto(Bitmap bitmap) {
        // The photo is encoded as a JPEG at quality 85 into memory first and then written in one
        // go.
        ByteArrayOutputStream stream = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, 85, stream);
        // getDir creates the folder in app-private storage when it does not exist yet.
        File directory = getDir("MDM_Inspection_Photos", Context.MODE_PRIVATE);
        // The millisecond time in the name tells apart the photos from one device.
        File file = new File(directory, deviceID + "_" + System.currentTimeMillis() + ".jpg");
        try (FileOutputStream outputStream = new FileOutputStream(file)) {
            outputStream.write(stream.toByteArray());
            outputStream.flush();
        } catch (IOException e) {
            e.printStackTrace();
            // A failed write returns null, so the callers add no photo record.
            return null;
        }
        return file;
    }

    /**
     * Keeps the photo for the save and shows its thumbnail in the row's strip, with a cross that
     * deletes the file and takes the photo out again.
     */
    private void addPhoto(int photoIndex, final File file, Bitmap bitmap) {
        final tbl_RandomInspectionPhotos photo = new tbl_RandomInspectionPhotos();
        // PhotoType is the text that photoTaken and the report match on; the path and name point
        // at the file that savePhoto wrote.
        photo.setPhotoType(PHOTO_TYPES[photoIndex]);
        photo.setPhotoPath(file.getAbsolutePath());
        photo.setFileName(file.getName());
        photo.setLatitude(latitude);
        photo.setLongitude(longitude);
        photo.setDevice_Id(deviceID);
        // ClickedAt is the time the photo is added here, not the moment the camera fired.
        photo.setClickedAt(new SimpleDateFormat("dd/MM/yyyy HH:mm:ss", new Locale("en")).format(new Date()));
        photo.setIsFileSynced("false");
        lstPhotos.add(photo);

        // The cross removes this exact object from lstPhotos by reference and deletes its file.
        // The scaled copy made by thumbnailWithCross is only for display.
        ll_forImage[photoIndex].addView(Imagehelpher.thumbnailWithCross(this, bitmap, new Runnable() {
            @Override
            public void run() {
                file.delete();
                lstPhotos.remove(photo);
            }
        }));
    }

    /**
     * Decodes the camera file near 600 px, crops it square, stamps time and location on it like
     * the other inspection photos and stores it with savePhoto, off the UI thread.
     */
    private class CameraworkerThread extends AsyncTask<Void, Long, Object> {
        Context context;
        ProgressDialog progressDialog = null;
        String filestrpath;
        int photoIndex;
        /**
         * Set in doInBackground and read in onPostExecute, so the strip shows the same stamped
         * image that was saved.
         */
        Bitmap stampedBitmap = null;

        public CameraworkerThread(Context context, String filestrpath, int photoIndex) {
            this.context = context;
            this.filestrpath = filestrpath;
            this.photoIndex = photoIndex;
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            // The dialog cannot be cancelled, so the user cannot tap on while a photo is being
            // processed.
            progressDialog = new ProgressDialog(context);
            progressDialog.setTitle(context.getResources().getString(R.string.title_plz_wait));
            progressDialog.setCancelable(false);
            progressDialog.show();
        }

        @Override
        protected Object doInBackground(Void... voids) {
            BitmapFactory.Options options = new BitmapFactory.Options();
            // The first pass reads only the image size and allocates no pixels.
            options.inJustDecodeBounds = true;
            BitmapFactory.decodeFile(filestrpath, options);
            // The sample is the smaller of width/600 and height/600, and at least 1. For example,
            // 4000x2400 gives min(6, 4) = 4 and decodes at about 1000x600, while an image under
            // 600 on either side decodes at full size.
            int sample = Math.max(1, Math.min(options.outWidth / 600, options.outHeight / 600));
            options.inJustDecodeBounds = false;
            options.inSampleSize = sample;
            Bitmap bitmapImage = null;
            try {
                bitmapImage = BitmapFactory.decodeFile(filestrpath, options);
            } catch (Exception e) {
                e.printStackTrace();
            }
            // An unreadable file ends the task with null, so no photo is added.
            if (bitmapImage == null) {
                return null;
            }
            try {
                // If cropping fails, the uncropped decode is kept and processing goes on.
                bitmapImage = SectionTwoFragment.cropAndScale(bitmapImage, 600);
            } catch (Exception e) {
                e.printStackTrace();
            }
            // The corners are rounded with radius 10, and the result is copied into a mutable
            // bitmap so the canvas can draw on it.
            Bitmap mutableBitmap = Imagehelpher.getRoundedCornerBitmap(bitmapImage, 10).copy(Bitmap.Config.ARGB_8888, true);
            Paint paint = new Paint();
            paint.setColor(Color.RED);
            paint.setTextSize(15);
            paint.setTextAlign(Paint.Align.CENTER);
            paint.setStyle(Paint.Style.FILL);
            Canvas canvas = new Canvas(mutableBitmap);
            // The width of "yY" serves as a base offset. The three lines sit 50, 100 and 150 px
            // below it, centred on x = 100, in red 15 px text.
            float textOffset = paint.measureText("yY");
            String time = new SimpleDateFormat("dd/MM/yyyy HH:mm:ss", new Locale("en")).format(new Date());
            canvas.drawText("Time :- " + time, 100, textOffset + 50, paint);
            canvas.drawText("Latitude :- " + latitude, 100, textOffset + 100, paint);
            canvas.drawText("Longitude :- " + longitude, 100, textOffset + 150, paint);
            stampedBitmap = mutableBitmap;
            // The written file is what the photo record points to; null here means the write
            // failed.
            return savePhoto(stampedBitmap);
        }

        @Override
        protected void onPostExecute(Object result) {
            super.onPostExecute(result);
            if (progressDialog != null) {
                progressDialog.dismiss();
            }
            // Only a successful write adds a record and a thumbnail; the dialog is dismissed in
            // every case.
            if (result != null) {
                addPhoto(photoIndex, (File) result, stampedBitmap);
            }
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The up arrow only finishes the activity, so unsaved answers are dropped, while photo
        // files already written stay on disk.
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }
}
