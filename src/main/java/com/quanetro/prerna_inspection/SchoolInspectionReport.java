/*
 * Shows a finished school inspection as a read-only report screen. onCreate fills the header from
 * the School passed in the launching intent, then loads the inspection record from the local
 * database. When the first record is marked done it is rendered at once. Otherwise the inner
 * AsyncTask fetches it from the web API, stores it and its photos locally, re-reads it and renders
 * it. Rendering goes through setAllinspectedSchoolDataReport, which turns each answer into a
 * yes/no label or text and places photos into eight per-type containers as 150 by 150 thumbnails.
 * Tapping view_image1 runs viewAllImages, which repeats the photo step and adds local thumbnails
 * at most once per activity instance.
 */
package com.quanetro.prerna_inspection;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.media.ThumbnailUtils;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Base64;
import android.view.MenuItem;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.squareup.picasso.Picasso;
import com.quanetro.prerna_inspection.Download.DownloadTask;
import com.quanetro.prerna_inspection.Entity.Questionair_RandomInspection;
import com.quanetro.prerna_inspection.Entity.School;
import com.quanetro.prerna_inspection.Entity.tbl_RandomInspectionDetails;
import com.quanetro.prerna_inspection.Entity.tbl_RandomInspectionPhotos;
import com.quanetro.prerna_inspection.Helper.Imagehelpher;
import com.quanetro.prerna_inspection.datasources.DataSources;
import com.quanetro.prerna_inspection.utility.AndroidUtils;
import com.quanetro.prerna_inspection.utility.ResponseStatusCode;
import com.quanetro.prerna_inspection.webApi.CallWebApi;

import java.io.IOException;
import java.net.SocketException;
import java.net.SocketTimeoutException;
import java.net.URISyntaxException;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import org.apache.http.client.ClientProtocolException;

/**
 * The activity is its own click listener, but onCreate registers it only on view_image1, so
 * onClick sees only that view. All view fields below stay null until findViewById runs. The record
 * list and photo list are shared between onCreate, the rendering method, viewAllImages and the
 * inner task, and each of them reassigns those lists.
 */
public class SchoolInspectionReport extends AppCompatActivity implements View.OnClickListener {

    /**
     * Rotates a bitmap by the given degrees around its origin with a Matrix and returns a newly
     * created, filtered bitmap that covers the whole source. For a quarter turn the size swaps: a
     * 400 by 300 source rotated by 90 gives a 300 by 400 result. Any angle that is not a multiple
     * of 90 gives a result large enough to hold the rotated corners.
     */
    public static Bitmap RotateImageBitmap(Bitmap bitmapOriginal, float degree) {
        Matrix rotateMatrix = new Matrix();
        rotateMatrix.postRotate(degree);
        return Bitmap.createBitmap(bitmapOriginal, 0, 0, bitmapOriginal.getWidth(), bitmapOriginal.getHeight(), rotateMatrix, true);
    }

    /**
     * Text fields bound in findViewById. The header ones are filled in onCreate from the School
     * extra, and the counts and codes are filled from the inspection record, with "N/A" written
     * where the code checks for a missing value.
     */
    EditText
            ed_day, ed_month, ed_year, ed_janpad ,
            ed_block , ed_udash_code ,ed_school_name , ed_number_of_teachers_in_school ,
            ed_number_of_students_in_school ,ed_num_of_boys ,  ed_num_of_girls , ed_num_of_total_student ,
            ed_num_of_boys2 ,  ed_num_of_girls2 , ed_num_of_total_student2 ,  ed_total_pradhan_adhyapak ,
            ed_total_sahayak_adhyapak ,  ed_absent_pradhan_adhyapak ,  ed_absent_sahayak_adhyapak ,ed_number_of_anudeshak,
            ed_num_of_shikshamitra, ed_total_num_of_student_in_mdm_register, ed_total_num_of_present_student_for_mdm, ed_remark,
            ed_anudeshakcount, ed_shikshamitracount, ed_date_of_inspection;

    RadioButton rb_leave_application_available_for_teachers , rb_leave_application_not_available_for_teachers ,
            rb_leave_application_available_for_anudeshak ,
            rb_leave_application_not_available_for_anudeshak,
            rb_leave_application_available_for_shikshamitra ,
            rb_leave_application_not_available_for_shikshamitra,
            rb_rasoiye_ko_mandey_complete , rb_rasoiye_ko_mandey_incomplete ,
            rb_distribution_of_uniform_complete , rb_distribution_of_uniform_incomplete ,
            rb_using_blackboard , rb_not_using_blackboard , rb_study_according_lession_plan , rb_study_not_according_lession_plan , rb_using_diksha_app , rb_not_using_diksha_app , rb_food_in_right_quantity , rb_food_not_in_right_quantity, rb_fruite_and_milk_distributed ,
            rb_fruite_and_milk_not_distributed ,rb_facility_available_for_disable_students,
            rb_facility_not_available_for_disable_students , rb_school_cleaning_yes ,
            rb_school_cleaning_no , rb_using_lpg , rb_not_using_lpg ,rb_parivartan_lagat_available,
            rb_parivartan_lagat_not_available , rb_ration_available, rb_ration_not_available ,
            rb_handpump_working , rb_handpump_not_working , rb_seperate_toilet_available ,
            rb_seperate_toilet_not_available , rb_toilet_working , rb_toilet_not_working ,
            rb_handwash_system_available , rb_handwash_system_not_available , rb_boundarywall_available ,
            rb_boundarywall_not_available , rb_photo_of_teacher_available , rb_photo_of_teacher_not_available ,
            rb_monthly_meeting_yes , rb_monthly_meeting_no ;

    /**
     * Filled once in onCreate: the address from the School extra, and the area type chosen from
     * the AreaType extra.
     */
    TextView ed_vidyalaya_address , ed_area_type ;

    /**
     * Reason labels for "no" answers. setAllinspectedSchoolDataReport gives each one the record's
     * reason text when that text is non-null, and otherwise sets it to GONE.
     */
    TextView no_application_reason , no_availability_of_ration , no_blackboard , no_diksha_app ,
            no_disable_students , no_distribution_bokks , no_distribution_uniforms , no_handpump_conditon ,
            no_parivartan_lagat , no_seperate_toilet , no_stippned_rasoiya , no_toilet_condition , no_use_of_lpg ,
            tv_forAnudesha , tv_forShikshaMitra , tv_leaveforShikshamitra ;

    RadioGroup radioGroup_application_for_absent_teacher , radioGroup_application_for_shikshamitra ,
            radioGroup_rasoiye_ko_mandey , radioGroup_distribution_of_book , getRadioGroup_distribution_of_uniforms ,
            radioGroup_use_of_blackboard , radioGroup_study_according_lession_plan , radioGroup_use_of_diksha_app ,
            radioGroup_food_quantity_inspection , radioGroup_fruite_and_milk_distribution ,
            radioGroup_ffacility_for_disable_students , radioGroup_cleaning_of_school , radioGroup_use_of_lpg ,
            radioGroup_change_cast_vidyalaya , radioGroup_availability_of_ration , radioGroup_handpump_working ,
            radioGroup_seperate_toilet , radioGroup_toilet_working , radioGroup_multiple_handwash_system ,
            radioGroup_boundarywall , radioGroup_photo_of_teacher_in_school , radioGroup_monthly_meeting ,
            radioGroup_application_for_absent_anudeshak;

    /**
     * Answer fields that show a localized yes or no with green or red text, or the Hindi available
     * / not-available text. Which record getter feeds which field is set in
     * setAllinspectedSchoolDataReport, and the pairing does not always follow the field name.
     */
    EditText  absence_application ,absence_application_anudeshak ,absence_application_shikshamitra ,
            absence_application_rasoiya ,
            absence_application_distribution_bokks ,
            absence_application_distribution_uniforms ,
            absence_application_blackboard ,
            absence_application_lession_plan ,
            absence_application_diksha_app ,
            absence_application_food_quantity_inspection ,
            absence_application_fruite_and_milk ,
            absence_application_disable_students ,
            absence_application_school_cleaning_inspection ,
            absence_application_use_of_lpg ,
            absence_application_parivartan_lagat ,
            absence_application_availability_of_ration ,
            absence_application_handpump_conditon ,
            absence_application_seperate_toilet ,
            absence_toilet_condition ,
            absence_handwash_system ,
            absence_boundary_wall ,
            absence_photo_of_teacher ,
            absence_monthly_meeting ;

    /**
     * Answer fields added later. absence_application_milk shows milk distribution.
     * absence_toilet_condition_boy is fed from the girls' toilet status. no_toilet_condition_Girls
     * shows the girls' remark only when that status is "Not Working". The et_ fields show
     * utensils, shed and cooking-medium answers.
     */
    private EditText absence_application_milk , absence_toilet_condition_boy , no_toilet_condition_Girls ,
            et_Is_Bartan_Avaiable , et_Is_sed_Avaiable , et_Is_sed_Avaiable_type ,
            et_for_LPG_Type_select_other , et_for_remarks_cookstipend ;

    /**
     * Sections whose visibility depends on an answer. The LPG "other" box appears for the "अन्य"
     * cooking medium, the stipend spinners appear for a stipend "yes", and the shed type appears
     * for a shed "yes".
     */
    private LinearLayout ll_for_LPG_Type_select_other , ll_for_Spinner_cookstipend , ll_for_remarks_cookstipend , ll_for_sed_type ;

    /**
     * Each spinner gets a one-item adapter and is then disabled, so it only displays the stored
     * stipend month and the current year; it offers no choice.
     */
    private Spinner spin_for_cook_sipend_month , spin_for_cook_sipend_year ;

    /**
     * Starts as an empty array. It is replaced by a one-element array only when the stipend month
     * string is exactly "1" through "12". Any other value keeps whatever was there before, so a
     * first render with such a value gives the month spinner no item at all.
     */
    String [] arrForMonth = {};
    ImageView iv_for_present_student ,iv_for_total_adhyapak ,iv_anudeshak_photo ,iv_shikshamitra_photo;
    /**
     * One container per photo type, filled in this order of type strings: "Respective presence
     * student", "Absent student", "Anudeshak student", "Onduty Shikshamitra", "Total registered in
     * mdm", "Having mdm", "Selfie mdm" (bound to ll_forselfiPic), and "How many sed in school".
     * Thumbnails are only ever appended to them in this class.
     */
    LinearLayout ll_forImage1 , ll_forImage2 , ll_forImage3 , ll_forImage4 , ll_forImage5 , ll_forImage6 ,ll_forImage7 , ll_forImage8 ;
    /**
     * Sections revealed by the appointment answers and by a non-zero staff count in
     * setAllinspectedSchoolDataReport.
     */
    LinearLayout ll_forAnudeshakAnupasthiti , ll_forNotAnudeshak , ll_forshikshamitraAnupasthiti , ll_forshikshamitraNo ;

    /**
     * Hindi names of the twelve months, with January at index 0.
     */
    String[] month = {"जनवरी","फरवरी","मार्च","अप्रेल",
            "मई","जून","जुलाई","अगस्त",
            "सितम्बर","अक्टूबर","नवम्बर","दिसम्बर"};

    /**
     * Inspection records read from the local database. Only the element at index 0 is used as the
     * report being shown. onCreate, the inner task's onPostExecute and viewAllImages all read or
     * replace it.
     */
    List<Questionair_RandomInspection> questionair_randomInspectionList_from_local = new ArrayList<>();

    /**
     * Replaced in onCreate by the serialized School taken from the
     * "InspectionIdAccToSchoolTownorBlock" extra. Its inspection id, school code, names, address
     * and counts drive the header and the database lookups.
     */
    School school = new School();
    /**
     * Values from the intent extras. ReportStatus "NotSynced" (any case) selects the unsynced
     * lookup by school code. AreaType "Urban" picks the urban label. InspectionID keys the server
     * request.
     */
    String ReportStatus, AreaType, InspectionID, Inspection;
       Bundle bundle;
    /**
     * Holds the record parsed from the server response in onPostExecute.
     * setAllinspectedSchoolDataReport takes a parameter with the same name, so inside that method
     * the parameter is used, not this field.
     */
    Questionair_RandomInspection questionair_randomInspection=new Questionair_RandomInspection();
    /**
     * Photo rows for the current record, reassigned by setAllinspectedSchoolDataReport,
     * viewAllImages and onPostExecute. In onPostExecute its emptiness decides whether photos from
     * the server response get inserted locally.
     */
    List<tbl_RandomInspectionPhotos> list_tbl_randomInspectionPhotos = new ArrayList<>();
    /**
     * Set once viewAllImages has added the local photo thumbnails, so later taps do not add them again.
     */
    private boolean localPhotosShown = false;
    /**
     * tv_heading_field is relabelled as block or town in onCreate. Among the view_image labels,
     * only view_image1 gets a click listener.
     */
    TextView tv_heading_field , view_image1 , view_image2 , view_image3 , view_image4 , view_image5 , view_image6 , view_image7;
    /**
     * Builds the screen in a fixed order: views are bound first, then the extras are read, then
     * the header is filled from the School, and then the inspection record is either rendered from
     * the database or requested from the server. The database is opened and closed around each
     * group of queries, not held open for the activity's life.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_school_inspection_report);
        // The Up arrow reaches onOptionsItemSelected as android.R.id.home, which finishes the
        // activity.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setTitle(getResources().getString(R.string.vidyalaya_nirikshan_report));
        // Must run right after setContentView and before anything touches a view field, because
        // every field is assigned here.
        findViewById();
        // The extras are optional in this check. Without them, school keeps its default instance
        // and AreaType and ReportStatus stay null.
        bundle = getIntent().getExtras();
        if (bundle != null) {
            school = (School) bundle.getSerializable("InspectionIdAccToSchoolTownorBlock");
            AreaType = bundle.getString("AreaType");
            ReportStatus = bundle.getString("ReportStatus");
        }
        // Read after the extras so it comes from the passed School. This is the id sent to the
        // server when no finished local record exists.
        InspectionID = school.getInspectionID();
        DataSources dataSources = new DataSources(this);
        dataSources.open();
        dataSources.getSA05Details();

        // The only click wiring in the activity. A tap here goes to onClick and then to
        // viewAllImages.
        view_image1.setOnClickListener(this);

        // The district id comes from the "DistrictCode" preferences file under key "DistrictId",
        // with "0" when it is absent. The name is looked up while the database is still open.
        SharedPreferences sp = getSharedPreferences("DistrictCode", Context.MODE_PRIVATE);
        String districtCode = sp.getString("DistrictId", "0");
        String districtName = dataSources.getDistrictName(districtCode);

        // Closed here and reopened below for the report lookup. A null or empty district name
        // shows "N/A".
        dataSources.close();
        if(districtName == null ){
            ed_janpad.setText("N/A");
        }
        else if(districtName.equalsIgnoreCase("")){
            ed_janpad.setText("N/A");
        }
        else{
            ed_janpad.setText(districtName);

        }
        // The comparison ignores case, so "urban" and "URBAN" both give the urban label. Any other
        // value shows the rural label.
        ed_area_type.setText(AreaType.equalsIgnoreCase("Urban") ? getResources().getString(R.string.urban) : getResources().getString(R.string.rural));
        // The last comma-separated piece of the address is shown as a first guess for the block
        // field. For "Main Rd, Ward 4, 221001" that piece is " 221001", with its leading space.
        // split drops trailing empty pieces, so "A,B," yields "B", and an empty address yields "".
        String email = school.getSchoolAddress();
        String[] arrSplt = email.split(",");
        String Postcode = arrSplt[arrSplt.length -1];
        if (Postcode == null) { ed_block.setText("N/A"); }
        else { ed_block.setText(Postcode); }

        // A block name replaces that address piece and sets the block label. Otherwise a town name
        // does the same with the town label. When both are null, the address piece stays and the
        // heading keeps its layout text.
        if(school.getBlockName() != null ){
            tv_heading_field.setText(getResources().getString(R.string.block));
            ed_block.setText(school.getBlockName());
        } else if (school.getTownName() != null) {
            tv_heading_field.setText(getResources().getString(R.string.town));
            ed_block.setText(school.getTownName());
        }

        // For name, address, teacher count and student count, a null or empty value shows "N/A"
        // and anything else is shown as stored.
        if((school.getSchoolName() == null) || (school.getSchoolName().equalsIgnoreCase(""))){
            ed_school_name.setText("N/A");
        }
        else{
            ed_school_name.setText(school.getSchoolName());
        }

        if((school.getSchoolAddress() == null) || (school.getSchoolAddress().equalsIgnoreCase(""))){
            ed_vidyalaya_address.setText("N/A");
        }
        else{
            ed_vidyalaya_address.setText(school.getSchoolAddress());
        }

        if((school.getTeacherCount() == null) || (school.getTeacherCount().equalsIgnoreCase(""))){
            ed_number_of_teachers_in_school.setText("N/A");
        }
        else{
            ed_number_of_teachers_in_school.setText(school.getTeacherCount());
        }

        if((school.getStudentCount() == null) || (school.getStudentCount().equalsIgnoreCase(""))){
            ed_number_of_students_in_school.setText("N/A");
        }
        else{
            ed_number_of_students_in_school.setText(school.getStudentCount());
        }

        // Reopened for the record query; the earlier instance was closed after the district
        // lookup.
        dataSources = new DataSources(this);
        dataSources.open();
        questionair_randomInspectionList_from_local = new ArrayList<>();
        // Unsynced reports are looked up by school code with the "false" flag argument. Every
        // other status looks them up by the inspection id.
        if(ReportStatus.equalsIgnoreCase("NotSynced")) {
            questionair_randomInspectionList_from_local = dataSources.getUnSyncedReportAccToSchoolCode(school.getSchoolCode(), "false");
        }
        else {
            questionair_randomInspectionList_from_local = dataSources.gettbl_inspection_report_of_perticular_school(school.getInspectionID());
        }

        dataSources.close();
        // The record is rendered locally only when the list has a first element whose
        // InspectionDone is "1". Otherwise the server is asked for the details when AndroidUtils
        // reports a connection, and if it reports none a toast is shown and only the header stays
        // filled.
        if((questionair_randomInspectionList_from_local != null) && (questionair_randomInspectionList_from_local.size() > 0) && (questionair_randomInspectionList_from_local.get(0) != null) && (questionair_randomInspectionList_from_local.get(0).getInspectionDone() != null) && (questionair_randomInspectionList_from_local.get(0).getInspectionDone().equalsIgnoreCase("1")) ) {
            if ((questionair_randomInspectionList_from_local != null) && (questionair_randomInspectionList_from_local.size() > 0)) {
                setAllinspectedSchoolDataReport(questionair_randomInspectionList_from_local.get(0));
            }
        }
        else{
            if (AndroidUtils.checkYourMobileDataConnection(this)) {
                // The lock on the activity is held only while the task is created and execute()
                // queues it. The block does not wait for the background work.
                synchronized (this) {
                    // The mode string becomes the "mode" parameter of the query built in
                    // doInBackground.
                    new ThreadForGettingInspectionSchholDetail(this, "GetInspectionDetail", InspectionID).execute();
                }
            }
            else{
                Toast.makeText(this, getResources().getString(R.string.no_internet_connectivity), Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * Binds every view field by id and casts where the field type needs it. It overloads the
     * Activity lookup method by taking no argument, and it must run after setContentView, since
     * the ids come from activity_school_inspection_report.
     */
    public void findViewById() {

        ed_day                                                              =   (EditText) findViewById(R.id.ed_day);
        ed_month                                                            =   (EditText) findViewById(R.id.ed_month);
        ed_year                                                             =   (EditText) findViewById(R.id.ed_year);
        ed_janpad                                                           =   (EditText) findViewById(R.id.ed_janpad);
        ed_block                                                            =   (EditText) findViewById(R.id.ed_block);
        ed_udash_code                                                       =   (EditText) findViewById(R.id.ed_udash);
        ed_school_name                                                      =   (EditText) findViewById(R.id.ed_vidyalaya);
        ed_number_of_teachers_in_school                                     =   (EditText) findViewById(R.id.ed_number_of_teachers);
        ed_number_of_students_in_school                                     =   (EditText) findViewById(R.id.ed_number_of_students);
        ed_num_of_boys                                                      =   (EditText) findViewById(R.id.ed_number_boys);
        ed_num_of_girls                                                     =   (EditText) findViewById(R.id.ed_number_girls);
        ed_num_of_total_student                                             =   (EditText) findViewById(R.id.ed_number_total);
        ed_num_of_boys2                                                     =   (EditText) findViewById(R.id.ed_number_of_present_boys);
        ed_num_of_girls2                                                    =   (EditText) findViewById(R.id.ed_number_of_present_girls);
        ed_num_of_total_student2                                            =   (EditText) findViewById(R.id.ed_number_of_present_total);
        iv_for_present_student                                              =   findViewById(R.id.photo);
        ed_total_pradhan_adhyapak                                           =   (EditText) findViewById(R.id.ed_num_of_pradhan_adhyapak);
        ed_total_sahayak_adhyapak                                           =   (EditText) findViewById(R.id.ed_no_of_sahayak_adhyapak);
        iv_for_total_adhyapak                                               =   findViewById(R.id.iv_photo_teachers);
        ed_absent_pradhan_adhyapak                                          =   (EditText) findViewById(R.id.ed_num_of_absent_pradhan_adhyapak);
        ed_absent_sahayak_adhyapak                                          =   (EditText) findViewById(R.id.ed_num_of_absent_sahayak_adhyapak);
        radioGroup_application_for_absent_teacher                           =   findViewById(R.id.radiogrp_leave_application);
        ed_number_of_anudeshak                                              =   (EditText) findViewById(R.id.num_of_anudeshak);
        radioGroup_application_for_absent_anudeshak                         =   findViewById(R.id.radiogrp_leave_application_for_anudeshak);
        ed_num_of_shikshamitra                                              =   (EditText) findViewById(R.id.num_of_shikshamitra);
        iv_anudeshak_photo                                                  =   findViewById(R.id.iv_anudeshak_photo);
        iv_shikshamitra_photo                                               =   findViewById(R.id.iv_shikshamitraphoto);
        radioGroup_application_for_shikshamitra                             =   findViewById(R.id.radiogrp_leave_application_for_shikshamitra);
        radioGroup_rasoiye_ko_mandey                                        =   findViewById(R.id.radiogrp_for_mandey_to_rasoiya);
        radioGroup_distribution_of_book                                     =   findViewById(R.id.radiogrp_for_distribution_of_books);
        getRadioGroup_distribution_of_uniforms                              =   findViewById(R.id.radiogrp_for_distribution_of_uniform);
        radioGroup_use_of_blackboard                                        =   findViewById(R.id.radiogrp_for_use_of_black_board);
        radioGroup_study_according_lession_plan                             =   findViewById(R.id.radiogrp_for_study_according_lession_plan);
        radioGroup_use_of_diksha_app                                        =   findViewById(R.id.radiogrp_for_use_of_diksha_app);
        ed_total_num_of_student_in_mdm_register                             =   (EditText) findViewById(R.id.num_of_total_student_MDM);
        ed_total_num_of_present_student_for_mdm                             =   (EditText) findViewById(R.id.num_of_student_available_in_mdm);
        radioGroup_food_quantity_inspection                                 =   findViewById(R.id.radiogrp_for_food_quantity_inspection);
        radioGroup_fruite_and_milk_distribution                             =   findViewById(R.id.radiogrp_for_distribution_of_fruite_and_milk);
        radioGroup_ffacility_for_disable_students                           =   findViewById(R.id.radiogrp_facility_for_disable_students);
        radioGroup_cleaning_of_school                                       =   findViewById(R.id.radiogrp_for_school_cleaning_inspection);
        radioGroup_use_of_lpg                                               =   findViewById(R.id.radiogrp_for_use_of_lpg);
        radioGroup_change_cast_vidyalaya                                    =   findViewById(R.id.radiogrp_for_parivartan_lagat);
        radioGroup_availability_of_ration                                   =   findViewById(R.id.radiogrp_for_availability_of_ration);
        radioGroup_handpump_working                                         =   findViewById(R.id.radiogrp_for_handpump_conditon);
        radioGroup_seperate_toilet                                          =   findViewById(R.id.radiogrp_for_seperate_toilet);
        radioGroup_toilet_working                                           =   findViewById(R.id.radiogrp_for_toilet_condition);
        radioGroup_multiple_handwash_system                                 =   findViewById(R.id.radiogrp_for_handwash_system);
        radioGroup_boundarywall                                             =   findViewById(R.id.radiogrp_for_boundary_wall);
        radioGroup_photo_of_teacher_in_school                               =   findViewById(R.id.radiogrp_for_photo_of_teacher);
        radioGroup_monthly_meeting                                          =   findViewById(R.id.radiogrp_for_monthly_meeting);

        rb_leave_application_available_for_teachers                         =   findViewById(R.id.rb_leave_application_available_for_teachers);
        rb_leave_application_not_available_for_teachers                     =   findViewById(R.id.rb_leave_application_not_available_for_teachers);
        rb_leave_application_available_for_anudeshak                        =   findViewById(R.id.rb_leave_application_available_for_anudeshak);
        rb_leave_application_not_available_for_anudeshak                    =   findViewById(R.id.rb_leave_application_not_available_for_anudeshak);
        rb_leave_application_available_for_shikshamitra                     =   findViewById(R.id.rb_leave_application_available_for_shikshamitra);
        rb_leave_application_not_available_for_shikshamitra                 =   findViewById(R.id.rb_leave_application_not_available_for_shikshamitra);
        rb_rasoiye_ko_mandey_complete                                       =   findViewById(R.id.rb_rasoiye_ko_mandey_complete);
        rb_rasoiye_ko_mandey_incomplete                                     =   findViewById(R.id.rb_rasoiye_ko_mandey_incomplete);
        rb_distribution_of_uniform_complete                                 =   findViewById(R.id.rb_distribution_of_uniform_complete);
        rb_distribution_of_uniform_incomplete                               =   findViewById(R.id.rb_distribution_of_uniform_complete);
        rb_using_blackboard                                                 =   findViewById(R.id.rb_using_blackboard);
        rb_not_using_blackboard                                             =   findViewById(R.id.rb_not_using_blackboard);
        rb_study_according_lession_plan                                     =   findViewById(R.id.rb_study_according_lession_plan);
        rb_study_not_according_lession_plan                                 =   findViewById(R.id.rb_study_not_according_lession_plan);
        rb_using_diksha_app                                                 =   findViewById(R.id.rb_using_diksha_app);
        rb_not_using_diksha_app                                             =   findViewById(R.id.rb_not_using_diksha_app);
        rb_food_in_right_quantity                                           =   findViewById(R.id.rb_food_in_right_quantity);
        rb_food_not_in_right_quantity                                       =   findViewById(R.id.rb_food_not_in_right_quantity);
        rb_fruite_and_milk_distributed                                      =   findViewById(R.id.rb_fruite_and_milk_distributed);
        rb_fruite_and_milk_not_distributed                                  =   findViewById(R.id.rb_fruite_and_milk_not_distributed);
        rb_facility_available_for_disable_students                          =   findViewById(R.id.rb_facility_available_for_disable_students);
        rb_facility_not_available_for_disable_students                      =   findViewById(R.id.rb_facility_not_available_for_disable_students);
        rb_school_cleaning_yes                                              =   findViewById(R.id.rb_school_cleaning_yes);
        rb_school_cleaning_no                                               =   findViewById(R.id.rb_school_cleaning_no);
        rb_using_lpg                                                        =   findViewById(R.id.rb_using_lpg);
        rb_not_using_lpg                                                    =   findViewById(R.id.rb_not_using_lpg);
        rb_parivartan_lagat_available                                       =   findViewById(R.id.rb_parivartan_lagat_available);
        rb_parivartan_lagat_not_available                                   =   findViewById(R.id.rb_parivartan_lagat_not_available);
        rb_ration_available                                                 =   findViewById(R.id.rb_ration_available);
        rb_ration_not_available                                             =   findViewById(R.id.rb_ration_not_available);
        rb_handpump_working                                                 =   findViewById(R.id.rb_handpump_working);
        rb_handpump_not_working                                             =   findViewById(R.id.rb_handpump_not_working);
        rb_seperate_toilet_available                                        =   findViewById(R.id.rb_seperate_toilet_available);
        rb_seperate_toilet_not_available                                    =   findViewById(R.id.rb_seperate_toilet_not_available);
        rb_toilet_working                                                   =   findViewById(R.id.rb_toilet_working);
        rb_toilet_not_working                                               =   findViewById(R.id.rb_toilet_not_working);
        rb_handwash_system_available                                        =   findViewById(R.id.rb_handwash_system_available);
        rb_handwash_system_not_available                                    =   findViewById(R.id.rb_handwash_system_not_available);
        rb_boundarywall_available                                           =   findViewById(R.id.rb_boundarywall_available);
        rb_boundarywall_not_available                                       =   findViewById(R.id.rb_boundarywall_not_available);
        rb_photo_of_teacher_available                                       =   findViewById(R.id.rb_photo_of_teacher_available);
        rb_photo_of_teacher_not_available                                   =   findViewById(R.id.rb_photo_of_teacher_not_available);
        rb_monthly_meeting_yes                                              =   findViewById(R.id.rb_monthly_meeting_yes);
        rb_monthly_meeting_no                                               =   findViewById(R.id.rb_monthly_meeting_no);

        absence_application                                                 =   (EditText) findViewById(R.id.absence_application);
        absence_application_anudeshak                                       =   (EditText) findViewById(R.id.absence_application_anudeshak);
        absence_application_shikshamitra                                    =   (EditText) findViewById(R.id.absence_application_shikshamitra);
        absence_application_rasoiya                                         =   (EditText) findViewById(R.id.absence_application_rasoiya);
        absence_application_distribution_bokks                              =   (EditText) findViewById(R.id.absence_application_distribution_bokks);
        absence_application_distribution_uniforms                           =   (EditText) findViewById(R.id.absence_application_distribution_uniforms);
        absence_application_blackboard                                      =   (EditText) findViewById(R.id.absence_application_blackboard);
        absence_application_lession_plan                                    =   (EditText) findViewById(R.id.absence_application_lession_plan);
        absence_application_diksha_app                                      =   (EditText) findViewById(R.id.absence_application_diksha_app);
        absence_application_food_quantity_inspection                        =   (EditText) findViewById(R.id.absence_application_food_quantity_inspection);
        absence_application_fruite_and_milk                                 =   (EditText) findViewById(R.id.absence_application_fruite_and_milk);
        absence_application_disable_students                                =   (EditText) findViewById(R.id.absence_application_disable_students);
        absence_application_school_cleaning_inspection                      =   (EditText) findViewById(R.id.absence_application_school_cleaning_inspection);
        absence_application_use_of_lpg                                      =   (EditText) findViewById(R.id.absence_application_use_of_lpg);
        absence_application_parivartan_lagat                                =   (EditText) findViewById(R.id.absence_application_parivartan_lagat);
        absence_application_availability_of_ration                          =   (EditText) findViewById(R.id.absence_application_availability_of_ration);
        absence_application_handpump_conditon                               =   (EditText) findViewById(R.id.absence_application_handpump_conditon);
        absence_application_seperate_toilet                                 =   (EditText) findViewById(R.id.absence_application_seperate_toilet);
        absence_toilet_condition                                            =   (EditText) findViewById(R.id.absence_toilet_condition);
        absence_handwash_system                                             =   (EditText) findViewById(R.id.absence_handwash_system);
        absence_boundary_wall                                               =   (EditText) findViewById(R.id.absence_boundary_wall);
        absence_photo_of_teacher                                            =   (EditText) findViewById(R.id.absence_photo_of_teacher);
        absence_monthly_meeting                                             =   (EditText) findViewById(R.id.absence_monthly_meeting);
        ed_remark                                                           =   (EditText) findViewById(R.id.ed_remark);

        ll_forImage1                                                        =   findViewById(R.id.ll_forImage1);
        ll_forImage2                                                        =   findViewById(R.id.ll_forImage2);
        ll_forImage3                                                        =   findViewById(R.id.ll_forImage3);
        ll_forImage4                                                        =   findViewById(R.id.ll_forImage4);
        ll_forImage5                                                        =   findViewById(R.id.ll_forImage5);
        ll_forImage6                                                        =   findViewById(R.id.ll_forImage6);
        // The seventh photo container is bound to the selfie layout id, not an ll_forImage7 id.
        ll_forImage7                                                        =   findViewById(R.id.ll_forselfiPic);
        tv_heading_field                                                    =   findViewById(R.id.tv_heading_field);
        ed_vidyalaya_address                                                =   findViewById(R.id.ed_vidyalaya_address);
        ed_area_type                                                        =   findViewById(R.id.ed_area_type);
        no_application_reason                                               =   findViewById(R.id.no_application_reason);
        no_stippned_rasoiya                                                 =   findViewById(R.id.no_stippned_rasoiya);
        no_distribution_bokks                                               =   findViewById(R.id.no_distribution_bokks);
        no_distribution_uniforms                                            =   findViewById(R.id.no_distribution_uniforms);
        no_blackboard                                                       =   findViewById(R.id.no_blackboard);
        no_diksha_app                                                       =   findViewById(R.id.no_diksha_app);
        no_disable_students                                                 =   findViewById(R.id.no_disable_students);
        no_use_of_lpg                                                       =   findViewById(R.id.no_use_of_lpg);
        no_parivartan_lagat                                                 =   findViewById(R.id.no_parivartan_lagat);
        no_availability_of_ration                                           =   findViewById(R.id.no_availability_of_ration);
        no_handpump_conditon                                                =   findViewById(R.id.no_handpump_conditon);
        no_seperate_toilet                                                  =   findViewById(R.id.no_seperate_toilet);
        no_toilet_condition                                                 =   findViewById(R.id.no_toilet_condition);
        ed_date_of_inspection                                               =   findViewById(R.id.ed_date_of_inspection);

        view_image1                                                         =   findViewById(R.id.view_image1);
        view_image2                                                         =   findViewById(R.id.view_image2);
        view_image3                                                         =   findViewById(R.id.view_image3);
        view_image4                                                         =   findViewById(R.id.view_image4);
        view_image5                                                         =   findViewById(R.id.view_image5);
        view_image6                                                         =   findViewById(R.id.view_image6);
        view_image7                                                         =   findViewById(R.id.view_image7);
        tv_forAnudesha                                                      =   findViewById(R.id.tv_forAnudesha);
        ll_forNotAnudeshak                                                  =   findViewById(R.id.ll_forNotAnudeshak);
        ed_anudeshakcount                                                   =   findViewById(R.id.ed_anudeshakcount);

        ll_forAnudeshakAnupasthiti                                          =   findViewById(R.id.ll_forAnudeshakAnupasthiti);
        ed_shikshamitracount                                                =   findViewById(R.id.ed_shikshamitracount);
        tv_forShikshaMitra                                                  =   findViewById(R.id.tv_forShikshaMitra);
        ll_forshikshamitraNo                                                =   findViewById(R.id.ll_forshikshamitraNo);
        ll_forshikshamitraAnupasthiti                                       =   findViewById(R.id.ll_forshikshamitraAnupasthiti);
        tv_leaveforShikshamitra                                             =   findViewById(R.id.tv_leaveforShikshamitra);
        ll_for_remarks_cookstipend                                          =    (LinearLayout) findViewById(R.id.ll_for_remarks_cookstipend);
        et_for_remarks_cookstipend                                          =   (EditText) findViewById(R.id.et_for_remarks_cookstipend);
        ll_for_Spinner_cookstipend                                          =   (LinearLayout) findViewById(R.id.ll_for_Spinner_cookstipend);
        spin_for_cook_sipend_month                                          =   (Spinner) findViewById(R.id.spin_for_cook_sipend_month);
        spin_for_cook_sipend_year                                           =   (Spinner) findViewById(R.id.spin_for_cook_sipend_year);
        absence_application_milk                                            =   (EditText) findViewById(R.id.absence_application_milk);
        et_for_LPG_Type_select_other                                        =   findViewById(R.id.et_for_LPG_Type_select_other);
        ll_for_LPG_Type_select_other                                        =   findViewById(R.id.ll_for_LPG_Type_select_other);
        et_Is_Bartan_Avaiable                                               =   findViewById(R.id.et_Is_Bartan_Avaiable);
        et_Is_sed_Avaiable                                                  =   findViewById(R.id.et_Is_sed_Avaiable);
        ll_for_sed_type                                                     =   findViewById(R.id.ll_for_sed_type);
        et_Is_sed_Avaiable_type                                             =   findViewById(R.id.et_Is_sed_Avaiable_type);
        ll_forImage8                                                        =   findViewById(R.id.ll_forImage8);
        absence_toilet_condition_boy                                        =   (EditText) findViewById(R.id.absence_toilet_condition_boy);
        no_toilet_condition_Girls                                           =   (EditText) findViewById(R.id.no_toilet_condition_Girls);

    }

    /**
     * super handles the back press, and finish then ends this activity so the report is not kept
     * on the back stack.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }

    /**
     * Only the Up arrow is handled here; the call still falls through to super so other items keep
     * their default handling.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }


    /**
     * Fills the whole report from one record in three passes. First, stored photos with an https
     * path are handed to DownloadTask with their per-type container. Second, every answer is
     * mapped onto its field, label or section visibility. Third, the stored photos are read again
     * and each one is appended as a thumbnail to its container. Calling it twice appends the
     * thumbnails twice, because nothing here clears the containers.
     */
    public void setAllinspectedSchoolDataReport(final Questionair_RandomInspection questionair_randomInspection) {
        DataSources dataSources = new DataSources(SchoolInspectionReport.this);
        dataSources.open();
        // Photo rows are keyed by the record's RandomInsp_Id in this first pass.
        list_tbl_randomInspectionPhotos = dataSources.select_List_Of_tbl_RandomInspectionPhotosForReport(questionair_randomInspection.getRandomInsp_Id());
        dataSources.close();

        if (list_tbl_randomInspectionPhotos != null && list_tbl_randomInspectionPhotos.size() > 0) {
            for (int i = 0; i < list_tbl_randomInspectionPhotos.size(); i++) {

                if ((list_tbl_randomInspectionPhotos.get(i) != null) && (list_tbl_randomInspectionPhotos.get(i).getPhotoType() != null) && (list_tbl_randomInspectionPhotos.get(i).getPhotoPath() != null) && (list_tbl_randomInspectionPhotos.get(i).getPhotoPath().contains("https://"))) {

                    // Type strings are matched ignoring case. A photo whose type matches none of
                    // the eight strings is passed over.
                    if (list_tbl_randomInspectionPhotos.get(i).getPhotoType().equalsIgnoreCase("Respective presence student")) {

                        if (AndroidUtils.checkYourMobileDataConnection(this)) {

                            synchronized (this) {
                                // Gets the container, the photo path and file name, the type and
                                // the record's RandomInsp_Id. It is created only when AndroidUtils
                                // reports a connection; what it does with these arguments is up to
                                // DownloadTask.
                                new DownloadTask(this, ll_forImage1, list_tbl_randomInspectionPhotos.get(i).getPhotoPath(), list_tbl_randomInspectionPhotos.get(i).getFileName(), list_tbl_randomInspectionPhotos.get(i).getPhotoType(), questionair_randomInspection.getRandomInsp_Id());
                            }
                        }
                    }

                    if (list_tbl_randomInspectionPhotos.get(i).getPhotoType().equalsIgnoreCase("Absent student")) {

                        if (AndroidUtils.checkYourMobileDataConnection(this)) {

                            synchronized (this) {
                                new DownloadTask(this, ll_forImage2, list_tbl_randomInspectionPhotos.get(i).getPhotoPath(), list_tbl_randomInspectionPhotos.get(i).getFileName(), list_tbl_randomInspectionPhotos.get(i).getPhotoType(), questionair_randomInspection.getRandomInsp_Id());
                            }
                        }
                    }

                    if (list_tbl_randomInspectionPhotos.get(i).getPhotoType().equalsIgnoreCase("Anudeshak student")) {

                        if (AndroidUtils.checkYourMobileDataConnection(this)) {

                            synchronized (this) {
                                new DownloadTask(this, ll_forImage3, list_tbl_randomInspectionPhotos.get(i).getPhotoPath(), list_tbl_randomInspectionPhotos.get(i).getFileName(), list_tbl_randomInspectionPhotos.get(i).getPhotoType(), questionair_randomInspection.getRandomInsp_Id());
                            }
                        }
                    }

                    if (list_tbl_randomInspectionPhotos.get(i).getPhotoType().equalsIgnoreCase("Onduty Shikshamitra")) {

                        if (AndroidUtils.checkYourMobileDataConnection(this)) {

                            synchronized (this) {
                                new DownloadTask(this, ll_forImage4, list_tbl_randomInspectionPhotos.get(i).getPhotoPath(), list_tbl_randomInspectionPhotos.get(i).getFileName(), list_tbl_randomInspectionPhotos.get(i).getPhotoType(), questionair_randomInspection.getRandomInsp_Id());
                            }
                        }
                    }

                    if (list_tbl_randomInspectionPhotos.get(i).getPhotoType().equalsIgnoreCase("Total registered in mdm")) {

                        if (AndroidUtils.checkYourMobileDataConnection(this)) {

                            synchronized (this) {
                                new DownloadTask(this, ll_forImage5, list_tbl_randomInspectionPhotos.get(i).getPhotoPath(), list_tbl_randomInspectionPhotos.get(i).getFileName(), list_tbl_randomInspectionPhotos.get(i).getPhotoType(), questionair_randomInspection.getRandomInsp_Id());
                            }
                        }
                    }

                    if (list_tbl_randomInspectionPhotos.get(i).getPhotoType().equalsIgnoreCase("Having mdm")) {

                        if (AndroidUtils.checkYourMobileDataConnection(this)) {

                            synchronized (this) {
                                new DownloadTask(this, ll_forImage6, list_tbl_randomInspectionPhotos.get(i).getPhotoPath(), list_tbl_randomInspectionPhotos.get(i).getFileName(), list_tbl_randomInspectionPhotos.get(i).getPhotoType(), questionair_randomInspection.getRandomInsp_Id());
                            }
                        }
                    }

                    if (list_tbl_randomInspectionPhotos.get(i).getPhotoType().equalsIgnoreCase("Selfie mdm")) {

                        if (AndroidUtils.checkYourMobileDataConnection(this)) {

                            synchronized (this) {
                                new DownloadTask(this, ll_forImage7, list_tbl_randomInspectionPhotos.get(i).getPhotoPath(), list_tbl_randomInspectionPhotos.get(i).getFileName(), list_tbl_randomInspectionPhotos.get(i).getPhotoType(), questionair_randomInspection.getRandomInsp_Id());
                            }
                        }
                    }


                    if (list_tbl_randomInspectionPhotos.get(i).getPhotoType().equalsIgnoreCase("How many sed in school")) {

                        if (AndroidUtils.checkYourMobileDataConnection(this)) {

                            synchronized (this) {
                                new DownloadTask(this, ll_forImage8, list_tbl_randomInspectionPhotos.get(i).getPhotoPath(), list_tbl_randomInspectionPhotos.get(i).getFileName(), list_tbl_randomInspectionPhotos.get(i).getPhotoType(), questionair_randomInspection.getRandomInsp_Id());
                            }
                        }
                    }
                }
            }
        }

        // The stored date is shown as-is. The text before the first space is then split on "/", so
        // a "DD/MM/YYYY hh:mm" value gives the three parts day, month and year.
        if((questionair_randomInspection.getInspectionDate() != null) && (!questionair_randomInspection.getInspectionDate().equalsIgnoreCase(""))) {
            ed_date_of_inspection.setText(questionair_randomInspection.getInspectionDate());
            String tempInspDate = questionair_randomInspection.getInspectionDate();
            String[] separatedTempInspDate = tempInspDate.split(" ");
            String dateText = separatedTempInspDate[0];
            String[] DateArraySplited = dateText.split("/");

        }

        // A "yes" answer in any case shows a green yes and reveals ll_forNotAnudeshak. Any other
        // non-empty value shows a red no and leaves that section at its layout visibility.
        if((questionair_randomInspection.getIsAnudeshakAppoint() != null) && (!questionair_randomInspection.getIsAnudeshakAppoint().equalsIgnoreCase(""))) {
            if(questionair_randomInspection.getIsAnudeshakAppoint().equalsIgnoreCase("yes")) {
                tv_forAnudesha.setText(getResources().getString(R.string.yes));
                tv_forAnudesha.setTextColor(getResources().getColor(R.color.colorGreen));
                ll_forNotAnudeshak.setVisibility(View.VISIBLE);
            }
            else{
                tv_forAnudesha.setText(getResources().getString(R.string.no));
                tv_forAnudesha.setTextColor(getResources().getColor(R.color.Red));
            }
        }

        // The appointed count is shown only when present; otherwise the field keeps its layout
        // text.
        if((questionair_randomInspection.getCountOfAppointAnudeshak() != null) && (!questionair_randomInspection.getCountOfAppointAnudeshak().equalsIgnoreCase(""))){
            ed_anudeshakcount.setText(questionair_randomInspection.getCountOfAppointAnudeshak());
        }

        // The absence section appears only for a count that is present and not "0". For example,
        // "2" reveals it, while "0", empty or null leaves it as laid out.
        if((questionair_randomInspection.getAnudeshakCount() != null) && (!questionair_randomInspection.getAnudeshakCount().equalsIgnoreCase("")) && (!questionair_randomInspection.getAnudeshakCount().equalsIgnoreCase("0"))){
            ll_forAnudeshakAnupasthiti.setVisibility(View.VISIBLE);
        }

        // Same yes/no rule as for anudeshak, but the no branch here also hides
        // ll_forshikshamitraNo.
        if((questionair_randomInspection.getIsShikshamitraAppoint() != null) && (!questionair_randomInspection.getIsShikshamitraAppoint().equalsIgnoreCase(""))) {
            if(questionair_randomInspection.getIsShikshamitraAppoint().equalsIgnoreCase("yes")) {
                tv_forShikshaMitra.setText(getResources().getString(R.string.yes));
                tv_forShikshaMitra.setTextColor(getResources().getColor(R.color.colorGreen));
                ll_forshikshamitraNo.setVisibility(View.VISIBLE);
            }
            else{
                tv_forShikshaMitra.setText(getResources().getString(R.string.no));
                tv_forShikshaMitra.setTextColor(getResources().getColor(R.color.Red));
                ll_forshikshamitraNo.setVisibility(View.GONE);
            }
        }

        if((questionair_randomInspection.getCountOfAppointShikshamitra() != null) && (!questionair_randomInspection.getCountOfAppointShikshamitra().equalsIgnoreCase(""))){
            ed_shikshamitracount.setText(questionair_randomInspection.getCountOfAppointShikshamitra());
        }

        // Same rule as for anudeshak: only a present, non-"0" count reveals the absence section.
        if((questionair_randomInspection.getShikshaMitraCount() != null) && (!questionair_randomInspection.getShikshaMitraCount().equalsIgnoreCase("")) && (!questionair_randomInspection.getShikshaMitraCount().equalsIgnoreCase("0"))){
            ll_forshikshamitraAnupasthiti.setVisibility(View.VISIBLE);
        }

        // "Not available" in any case shows the Hindi not-available text. Any other non-empty
        // value shows the available text.
        if ((questionair_randomInspection.getShikshaMitraAppAvaility() != null) && (!questionair_randomInspection.getShikshaMitraAppAvaility().equalsIgnoreCase(""))) {
            tv_leaveforShikshamitra.setText(questionair_randomInspection.getShikshaMitraAppAvaility().equalsIgnoreCase("Not available") ? "उपलब्ध नहीं है" : "उपलब्ध है");
        }

        // This getter's answer is written into absence_application_disable_students. A "yes" gives
        // a green yes, any other non-empty value gives a red no, and a missing value gives "N/A".
        if ((questionair_randomInspection.getEtinrentTeacherAvailibilty() != null) && (!questionair_randomInspection.getEtinrentTeacherAvailibilty().equalsIgnoreCase(""))) {
            if(questionair_randomInspection.getEtinrentTeacherAvailibilty().equalsIgnoreCase("yes")) {
                absence_application_disable_students.setText(getResources().getString(R.string.yes));
                absence_application_disable_students.setTextColor(getResources().getColor(R.color.colorGreen));
            }
            else{
                absence_application_disable_students.setText(getResources().getString(R.string.no));
                absence_application_disable_students.setTextColor(getResources().getColor(R.color.Red));
            }
        } else {
            absence_application_disable_students.setText("N/A");
        }

        // The same leave-application answer also fills absence_application_shikshamitra, with
        // "N/A" when it is missing.
        if ((questionair_randomInspection.getShikshaMitraAppAvaility() != null) && (!questionair_randomInspection.getShikshaMitraAppAvaility().equalsIgnoreCase(""))) {
            absence_application_shikshamitra.setText(questionair_randomInspection.getShikshaMitraAppAvaility().equalsIgnoreCase("Not available") ? "उपलब्ध नहीं है" : "उपलब्ध है");
        } else {
            absence_application_shikshamitra.setText("N/A");
        }

        // Present counts are shown as stored; a null or empty count gives "N/A".
        if ((questionair_randomInspection.getShikshaMitraCount() != null) && (!questionair_randomInspection.getShikshaMitraCount().equalsIgnoreCase(""))) {
            ed_num_of_shikshamitra.setText(questionair_randomInspection.getShikshaMitraCount());
        }
        else{
            ed_num_of_shikshamitra.setText("N/A");
        }

        if ((questionair_randomInspection.getAnudeshakAppAvailability() != null) && (!questionair_randomInspection.getAnudeshakAppAvailability().equalsIgnoreCase(""))) {
            absence_application_anudeshak.setText(questionair_randomInspection.getAnudeshakAppAvailability().equalsIgnoreCase("Not available") ? "उपलब्ध नहीं है" : "उपलब्ध है");
        } else {
            absence_application_anudeshak.setText("N/A");
        }

        if ((questionair_randomInspection.getAnudeshakCount() != null) && (!questionair_randomInspection.getAnudeshakCount().equalsIgnoreCase(""))) {
            ed_number_of_anudeshak.setText(questionair_randomInspection.getAnudeshakCount());
        }
        else{
            ed_number_of_anudeshak.setText("N/A");
        }

        // The UDISE code comes from the inspection record, not from the School extra.
        if ((questionair_randomInspection.getSchool_UDISEcode() != null) && (!questionair_randomInspection.getSchool_UDISEcode().equalsIgnoreCase(""))) {
            ed_udash_code.setText(questionair_randomInspection.getSchool_UDISEcode());
        }
        else{
            ed_udash_code.setText("N/A");
        }

        // The teachers' leave application uses the same "Not available" test. Anything else
        // non-empty reads as available.
        if ((questionair_randomInspection.getAbscentTeacherApplication() != null) && (!questionair_randomInspection.getAbscentTeacherApplication().equalsIgnoreCase(""))) {
            absence_application.setText(questionair_randomInspection.getAbscentTeacherApplication().equalsIgnoreCase("Not available") ? "उपलब्ध नहीं है" : "उपलब्ध है");
        } else {
            absence_application.setText("N/A");
        }

        // Enrolled boys and girls are written only when non-empty. From the total onward, fields
        // are only null-checked, so an empty string clears the field.
        if ((questionair_randomInspection.getEnrolledMStudent() != null) && (!questionair_randomInspection.getEnrolledMStudent().equalsIgnoreCase(""))) {
            ed_num_of_boys.setText(questionair_randomInspection.getEnrolledMStudent());
        }

        if ((questionair_randomInspection.getEnrolledFStudent() != null) && (!questionair_randomInspection.getEnrolledFStudent().equalsIgnoreCase(""))) {
            ed_num_of_girls.setText(questionair_randomInspection.getEnrolledFStudent());
        }

        // A null value leaves the layout text. Nothing here computes the total from the boy and
        // girl counts; it is shown as stored.
        if (questionair_randomInspection.getEnrolledTotalStudent() != null) {
            ed_num_of_total_student.setText(questionair_randomInspection.getEnrolledTotalStudent());
        }

        if (questionair_randomInspection.getPresentMStudent() != null) {
            ed_num_of_boys2.setText(questionair_randomInspection.getPresentMStudent());
        }

        if (questionair_randomInspection.getPresentFStudent() != null) {
            ed_num_of_girls2.setText(questionair_randomInspection.getPresentFStudent());
        }

        if (questionair_randomInspection.getPresentTotalStudent() != null) {
            ed_num_of_total_student2.setText(questionair_randomInspection.getPresentTotalStudent());
        }

        // Appointed and absent teacher counts follow the same rule: null leaves the layout text,
        // and anything else, even empty, is written.
        if (questionair_randomInspection.getAppointedHeadTeacherCount() != null) {
            ed_total_pradhan_adhyapak.setText(questionair_randomInspection.getAppointedHeadTeacherCount());
        }

        if (questionair_randomInspection.getApoointedTeacherCount() != null) {
            ed_total_sahayak_adhyapak.setText(questionair_randomInspection.getApoointedTeacherCount());
        }

        if (questionair_randomInspection.getAbscentHeadTeacher() != null) {
            ed_absent_pradhan_adhyapak.setText(questionair_randomInspection.getAbscentHeadTeacher());
        }

        if (questionair_randomInspection.getAbscentTeacherCount() != null) {
            ed_absent_sahayak_adhyapak.setText(questionair_randomInspection.getAbscentTeacherCount());
        }


        // A stipend "yes" shows a green yes and the month and year spinners. Any other non-null
        // value shows a red no and hides them. A null value changes nothing.
        if(questionair_randomInspection.getStipendToCook() != null) {
            if (questionair_randomInspection.getStipendToCook().equalsIgnoreCase("yes")) {
                absence_application_rasoiya.setText(getResources().getString(R.string.yes));
                absence_application_rasoiya.setTextColor(getResources().getColor(R.color.colorGreen));
                ll_for_Spinner_cookstipend.setVisibility(View.VISIBLE);

                // The year spinner shows the device's current year, not a year taken from the
                // record.
                Calendar calendar = Calendar.getInstance();
                int year = calendar.get(Calendar.YEAR);
                int m = calendar.get(Calendar.MONTH);
                int d = calendar.get(Calendar.DATE);
                // A one-element array, so the disabled spinner can only display this year.
                String[] arrForYear = {String.valueOf(year)};

                ArrayAdapter<String> adap = new ArrayAdapter<String>(SchoolInspectionReport.this, android.R.layout.simple_spinner_item, android.R.id.text1, arrForYear);
                spin_for_cook_sipend_year.setAdapter(adap);
                spin_for_cook_sipend_year.setEnabled(false);


                // The month string is mapped only when it is non-null and non-empty. For example,
                // "3" becomes the third Hindi name. Values such as "03" or "13" match no branch
                // and leave arrForMonth as it was.
                String StipendToCook_Month = questionair_randomInspection.getStipendToCook_Month();
                if((StipendToCook_Month != null) && (!StipendToCook_Month.equalsIgnoreCase(""))){

                    String[] month = {"जनवरी","फरवरी","मार्च","अप्रेल",
                            "मई","जून","जुलाई","अगस्त",
                            "सितम्बर","अक्टूबर","नवम्बर","दिसम्बर"};

                // The comparisons ignore case, but since the values are digits, only the exact
                // strings "1" to "12" match.
                if(StipendToCook_Month.equalsIgnoreCase("1")){
                    arrForMonth = new String[]{"जनवरी"};
                }
                else if(StipendToCook_Month.equalsIgnoreCase("2")){
                    arrForMonth = new String[]{"फरवरी"};
                }else if(StipendToCook_Month.equalsIgnoreCase("3")){
                    arrForMonth = new String[]{"मार्च"};
                }
                else if(StipendToCook_Month.equalsIgnoreCase("4")){
                    arrForMonth = new String[]{"अप्रेल"};
                }
                else if(StipendToCook_Month.equalsIgnoreCase("5")){
                    arrForMonth = new String[]{"मई"};
                }
                else if(StipendToCook_Month.equalsIgnoreCase("6")){
                    arrForMonth = new String[]{"जून"};
                }
                else if(StipendToCook_Month.equalsIgnoreCase("7")){
                    arrForMonth = new String[]{"जुलाई"};
                }
                else if(StipendToCook_Month.equalsIgnoreCase("8")){
                    arrForMonth = new String[]{"अगस्त"};
                }
                else if(StipendToCook_Month.equalsIgnoreCase("9")){
                    arrForMonth = new String[]{"सितम्बर"};
                }
                else if(StipendToCook_Month.equalsIgnoreCase("10")){
                    arrForMonth = new String[]{"अक्टूबर"};
                }
                else if(StipendToCook_Month.equalsIgnoreCase("11")){
                    arrForMonth = new String[]{"नवम्बर"};
                }
                else if(StipendToCook_Month.equalsIgnoreCase("12")){
                    arrForMonth = new String[]{"दिसम्बर"};
                }

                }

                // show the stipend month in the disabled month spinner
                ArrayAdapter<String> adap1 = new ArrayAdapter<String>(SchoolInspectionReport.this, android.R.layout.simple_spinner_item, android.R.id.text1, arrForMonth);
                // The spinner gets whatever arrForMonth holds. When no month matched on a first
                // render, that is the initial empty array, and the spinner shows nothing.
                spin_for_cook_sipend_month.setAdapter(adap1);
                spin_for_cook_sipend_month.setEnabled(false);

            } else {
                absence_application_rasoiya.setText(getResources().getString(R.string.no));
                absence_application_rasoiya.setTextColor(getResources().getColor(R.color.Red));
                ll_for_Spinner_cookstipend.setVisibility(View.GONE);
            }
        }

        // Books count as yes only for "Distributed" in any case. Any other non-null text reads as
        // a red no, and null leaves the field untouched.
        if(questionair_randomInspection.getAvailabiltyofFreeBooks() != null) {
            if (questionair_randomInspection.getAvailabiltyofFreeBooks().equalsIgnoreCase("Distributed")) {
                absence_application_distribution_bokks.setText(getResources().getString(R.string.yes));
                absence_application_distribution_bokks.setTextColor(getResources().getColor(R.color.colorGreen));
            } else {
                absence_application_distribution_bokks.setText(getResources().getString(R.string.no));
                absence_application_distribution_bokks.setTextColor(getResources().getColor(R.color.Red));
            }
        }

        // Uniforms count as yes only for "Completed". The same null-leaves-untouched rule applies
        // to each answer block down to the monthly meeting.
        if(questionair_randomInspection.getUniformDistribution() != null) {
            if (questionair_randomInspection.getUniformDistribution().equalsIgnoreCase("Completed")) {
                absence_application_distribution_uniforms.setText(getResources().getString(R.string.yes));
                absence_application_distribution_uniforms.setTextColor(getResources().getColor(R.color.Green));
            } else {
                absence_application_distribution_uniforms.setText(getResources().getString(R.string.no));
                absence_application_distribution_uniforms.setTextColor(getResources().getColor(R.color.Red));
            }
        }

       // Blackboard, lesson plan, Diksha app, food quantity, fruit, milk, cleaning, conversion
       // cost, food grain, utensils and monthly meeting all treat "yes", in any case, as the only
       // positive answer.
       if(questionair_randomInspection.getUseofBlackBoard() != null) {
            if (questionair_randomInspection.getUseofBlackBoard().equalsIgnoreCase("yes")) {
                absence_application_blackboard.setText(getResources().getString(R.string.yes));
                absence_application_blackboard.setTextColor(getResources().getColor(R.color.Green));
            } else {
                absence_application_blackboard.setText(getResources().getString(R.string.no));
                absence_application_blackboard.setTextColor(getResources().getColor(R.color.Red));
            }
        }


        if(questionair_randomInspection.getTeachingAccordingToLessonPlan() != null) {
            if (questionair_randomInspection.getTeachingAccordingToLessonPlan().equalsIgnoreCase("yes")) {
                absence_application_lession_plan.setText(getResources().getString(R.string.yes));
                absence_application_lession_plan.setTextColor(getResources().getColor(R.color.Green));
            } else {
                absence_application_lession_plan.setText(getResources().getString(R.string.no));
                absence_application_lession_plan.setTextColor(getResources().getColor(R.color.Red));
            }
        }

        if(questionair_randomInspection.getUseofdikshaApp() != null) {
            if (questionair_randomInspection.getUseofdikshaApp().equalsIgnoreCase("yes")) {
                absence_application_diksha_app.setText(getResources().getString(R.string.yes));
                absence_application_diksha_app.setTextColor(getResources().getColor(R.color.Green));
            } else {
                absence_application_diksha_app.setText(getResources().getString(R.string.no));
                absence_application_diksha_app.setTextColor(getResources().getColor(R.color.red));
            }
        }

        if (questionair_randomInspection.getTotalStudentInMDMRegister() != null) {
            ed_total_num_of_student_in_mdm_register.setText(questionair_randomInspection.getTotalStudentInMDMRegister());
        }

        if (questionair_randomInspection.getStudentpresentinMDM() != null) {
            ed_total_num_of_present_student_for_mdm.setText(questionair_randomInspection.getStudentpresentinMDM());
        }


        // Food quantity, fruit and milk each map onto their own field with the same green yes /
        // red no pattern.
        if(questionair_randomInspection.getFoodQuantity() != null) {
            if (questionair_randomInspection.getFoodQuantity().equalsIgnoreCase("yes")) {
                absence_application_food_quantity_inspection.setText(getResources().getString(R.string.yes));
                absence_application_food_quantity_inspection.setTextColor(getResources().getColor(R.color.Green));
            } else {
                absence_application_food_quantity_inspection.setText(getResources().getString(R.string.no));
                absence_application_food_quantity_inspection.setTextColor(getResources().getColor(R.color.Red));
            }
        }

        // Fruit and milk together fill absence_application_fruite_and_milk; milk alone fills
        // absence_application_milk below.
        if(questionair_randomInspection.getMilkandFruitDistribution() != null) {
            if (questionair_randomInspection.getMilkandFruitDistribution().equalsIgnoreCase("yes")) {
                absence_application_fruite_and_milk.setText(getResources().getString(R.string.yes));
                absence_application_fruite_and_milk.setTextColor(getResources().getColor(R.color.Green));
            } else {
                absence_application_fruite_and_milk.setText(getResources().getString(R.string.no));
                absence_application_fruite_and_milk.setTextColor(getResources().getColor(R.color.Red));
            }
        }

        // The milk answer uses the private field added with the later answers.
        if(questionair_randomInspection.getMilkDistribution() != null) {
            if (questionair_randomInspection.getMilkDistribution().equalsIgnoreCase("yes")) {
                absence_application_milk.setText(getResources().getString(R.string.yes));
                absence_application_milk.setTextColor(getResources().getColor(R.color.Green));
            } else {
                absence_application_milk.setText(getResources().getString(R.string.no));
                absence_application_milk.setTextColor(getResources().getColor(R.color.Red));
            }
        }

       if(questionair_randomInspection.getCleaningofSchool() != null) {
            if (questionair_randomInspection.getCleaningofSchool().equalsIgnoreCase("yes")) {
                absence_application_school_cleaning_inspection.setText(getResources().getString(R.string.yes));
                absence_application_school_cleaning_inspection.setTextColor(getResources().getColor(R.color.Green));
            } else {
                absence_application_school_cleaning_inspection.setText(getResources().getString(R.string.no));
                absence_application_school_cleaning_inspection.setTextColor(getResources().getColor(R.color.Red));
            }
        }

        // The cooking medium is shown verbatim in green. The "other" section is hidden first, so
        // it is visible only when the medium is exactly "अन्य" in any case.
        if(questionair_randomInspection.getMeadiamOfCookingFood() != null) {

            absence_application_use_of_lpg.setText(questionair_randomInspection.getMeadiamOfCookingFood());
            absence_application_use_of_lpg.setTextColor(getResources().getColor(R.color.Green));
            ll_for_LPG_Type_select_other.setVisibility(View.GONE);

            // For "अन्य", the free-text medium is shown in a disabled box so it cannot be edited.
            if (questionair_randomInspection.getMeadiamOfCookingFood().equalsIgnoreCase("अन्य")) {
                ll_for_LPG_Type_select_other.setVisibility(View.VISIBLE);
                et_for_LPG_Type_select_other.setText(questionair_randomInspection.getMeadiamOfCookingFood_Other());
                absence_application_use_of_lpg.setTextColor(getResources().getColor(R.color.Green));
                et_for_LPG_Type_select_other.setEnabled(false);
            }
        }

        // Conversion cost and food grain follow the yes-only rule.
        if(questionair_randomInspection.getAvailabilityofCOnversionCOst() != null) {
            if (questionair_randomInspection.getAvailabilityofCOnversionCOst().equalsIgnoreCase("yes")) {
                absence_application_parivartan_lagat.setText(getResources().getString(R.string.yes));
                absence_application_parivartan_lagat.setTextColor(getResources().getColor(R.color.Green));
            } else {
                absence_application_parivartan_lagat.setText(getResources().getString(R.string.no));
                absence_application_parivartan_lagat.setTextColor(getResources().getColor(R.color.Red));
            }
        }

        if(questionair_randomInspection.getAvailibiltyofFoodGrain() != null) {
            if (questionair_randomInspection.getAvailibiltyofFoodGrain().equalsIgnoreCase("yes")) {
                absence_application_availability_of_ration.setText(getResources().getString(R.string.yes));
                absence_application_availability_of_ration.setTextColor(getResources().getColor(R.color.Green));
            } else {
                absence_application_availability_of_ration.setText(getResources().getString(R.string.no));
                absence_application_availability_of_ration.setTextColor(getResources().getColor(R.color.Red));
            }
        }

        // Utensils availability uses the yes-only rule on its own EditText.
        if(questionair_randomInspection.getBartanAvailableInSchool() != null) {
            if (questionair_randomInspection.getBartanAvailableInSchool().equalsIgnoreCase("yes")) {
                et_Is_Bartan_Avaiable.setText(getResources().getString(R.string.yes));
                et_Is_Bartan_Avaiable.setTextColor(getResources().getColor(R.color.Green));
            } else {
                et_Is_Bartan_Avaiable.setText(getResources().getString(R.string.no));
                et_Is_Bartan_Avaiable.setTextColor(getResources().getColor(R.color.Red));
            }
        }

        // A shed "yes" shows the place-of-cooking text in the revealed type section. Any other
        // value hides that section.
        if(questionair_randomInspection.getSedAvailable() != null) {
            if (questionair_randomInspection.getSedAvailable().equalsIgnoreCase("yes")) {
                et_Is_sed_Avaiable.setText(getResources().getString(R.string.yes));
                et_Is_sed_Avaiable.setTextColor(getResources().getColor(R.color.Green));
                ll_for_sed_type.setVisibility(View.VISIBLE);
                et_Is_sed_Avaiable_type.setText(questionair_randomInspection.getSedAvailable_PlaceOfCookingFood());
            }
            else {
                ll_for_sed_type.setVisibility(View.GONE);
                et_Is_sed_Avaiable.setText(getResources().getString(R.string.no));
                et_Is_sed_Avaiable.setTextColor(getResources().getColor(R.color.Red));
            }
        }

        // The handpump is positive only for "Working". Any other value, such as "Not Working",
        // reads as no.
        if(questionair_randomInspection.getIsHandpumpAvailable() != null) {
            if (questionair_randomInspection.getIsHandpumpAvailable().equalsIgnoreCase("Working")) {
                absence_application_handpump_conditon.setText(getResources().getString(R.string.yes));
                absence_application_handpump_conditon.setTextColor(getResources().getColor(R.color.Green));
            } else {
                absence_application_handpump_conditon.setText(getResources().getString(R.string.no));
                absence_application_handpump_conditon.setTextColor(getResources().getColor(R.color.Red));
            }
        }

        if(questionair_randomInspection.getSeparateToiletforBoysandGirls() != null) {
            if (questionair_randomInspection.getSeparateToiletforBoysandGirls().equalsIgnoreCase("yes")) {
                absence_application_seperate_toilet.setText(getResources().getString(R.string.yes));
                absence_application_seperate_toilet.setTextColor(getResources().getColor(R.color.Green));
            } else {
                absence_application_seperate_toilet.setText(getResources().getString(R.string.no));
                absence_application_seperate_toilet.setTextColor(getResources().getColor(R.color.Red));
            }
        }

        // The boys' toilet status fills absence_toilet_condition; "Working" is the only positive
        // value.
        if(questionair_randomInspection.getToiletIsInUse_Boys() != null) {
            if (questionair_randomInspection.getToiletIsInUse_Boys().equalsIgnoreCase("Working")) {
                absence_toilet_condition.setText(getResources().getString(R.string.yes));
                absence_toilet_condition.setTextColor(getResources().getColor(R.color.Green));
            } else {
                absence_toilet_condition.setText(getResources().getString(R.string.no));
                absence_toilet_condition.setTextColor(getResources().getColor(R.color.Red));
            }
        }

        // The girls' toilet status fills the field named absence_toilet_condition_boy, as the code
        // assigns it.
        if(questionair_randomInspection.getToiletIsInUse_Girls() != null) {
            if (questionair_randomInspection.getToiletIsInUse_Girls().equalsIgnoreCase("Working")) {
                absence_toilet_condition_boy.setText(getResources().getString(R.string.yes));
                absence_toilet_condition_boy.setTextColor(getResources().getColor(R.color.Green));
            } else {
                absence_toilet_condition_boy.setText(getResources().getString(R.string.no));
                absence_toilet_condition_boy.setTextColor(getResources().getColor(R.color.Red));
            }
        }

        // Handwash is positive only for "available" in any case. The boundary wall below uses
        // "Working".
        if(questionair_randomInspection.getMultipleHandwashSystem() != null) {
            if (questionair_randomInspection.getMultipleHandwashSystem().equalsIgnoreCase("available")) {
                absence_handwash_system.setText(getResources().getString(R.string.yes));
                absence_handwash_system.setTextColor(getResources().getColor(R.color.Green));
            } else {
                absence_handwash_system.setText(getResources().getString(R.string.no));
                absence_handwash_system.setTextColor(getResources().getColor(R.color.Red));
            }
        }

        // Boundary wall and teacher photo each set their own field. The teacher photo uses the
        // yes-only rule.
        if(questionair_randomInspection.getBoundaryWall() != null) {
            if (questionair_randomInspection.getBoundaryWall().equalsIgnoreCase("Working")) {
                absence_boundary_wall.setText(getResources().getString(R.string.yes));
                absence_boundary_wall.setTextColor(getResources().getColor(R.color.Green));
            } else {
                absence_boundary_wall.setText(getResources().getString(R.string.no));
                absence_boundary_wall.setTextColor(getResources().getColor(R.color.Red));
            }
        }

        if(questionair_randomInspection.getAvailabilityofTeacherPhoto() != null) {
            if (questionair_randomInspection.getAvailabilityofTeacherPhoto().equalsIgnoreCase("yes")) {
                absence_photo_of_teacher.setText(getResources().getString(R.string.yes));
                absence_photo_of_teacher.setTextColor(getResources().getColor(R.color.Green));
            } else {
                absence_photo_of_teacher.setText(getResources().getString(R.string.no));
                absence_photo_of_teacher.setTextColor(getResources().getColor(R.color.Red));
            }
        }

       if(questionair_randomInspection.getSMCMeetingMonthly() != null) {
            if (questionair_randomInspection.getSMCMeetingMonthly().equalsIgnoreCase("yes")) {
                absence_monthly_meeting.setText(getResources().getString(R.string.yes));
                absence_monthly_meeting.setTextColor(getResources().getColor(R.color.Green));
            } else {
                absence_monthly_meeting.setText(getResources().getString(R.string.no));
                absence_monthly_meeting.setTextColor(getResources().getColor(R.color.Red));
            }
        }

        // A missing or empty remark shows the not_available string resource, set through the
        // resource-id overload of setText.
        if ((questionair_randomInspection.getRemark() != null) && (!questionair_randomInspection.getRemark().equalsIgnoreCase(""))) {
            ed_remark.setText(questionair_randomInspection.getRemark());
        }
        else{
            ed_remark.setText(R.string.not_available);
        }

        // For each reason label, any non-null reason is shown, even an empty one, and only null
        // hides the label. Nothing here sets these labels back to VISIBLE, so a label hidden by an
        // earlier call stays hidden.
        if((questionair_randomInspection.getCookNoStipendReason() != null) ){
            no_stippned_rasoiya.setText(questionair_randomInspection.getCookNoStipendReason());
        }
        else{
            no_stippned_rasoiya.setVisibility(View.GONE);
        }

        if((questionair_randomInspection.getNoUniformDistributionReason() != null) ){
            no_distribution_uniforms.setText(questionair_randomInspection.getNoUniformDistributionReason());
        }
        else{
            no_distribution_uniforms.setVisibility(View.GONE);
        }

        if((questionair_randomInspection.getNoUseofBlackBoardReason() != null) ){
            no_blackboard.setText(questionair_randomInspection.getNoUseofBlackBoardReason());
        }
        else{
            no_blackboard.setVisibility(View.GONE);
        }

        if((questionair_randomInspection.getNoUseofDikshaApp() != null) ){
            no_diksha_app.setText(questionair_randomInspection.getNoUseofDikshaApp());
        }
        else{
            no_diksha_app.setVisibility(View.GONE);
        }

        // The anudeshak no-application reason fills no_application_reason, and the stationery
        // reason fills no_distribution_bokks.
        if((questionair_randomInspection.getAnudeshakNoAppReason() != null) ){
            no_application_reason.setText(questionair_randomInspection.getAnudeshakNoAppReason());
        }
        else{
            no_application_reason.setVisibility(View.GONE);
        }

        if((questionair_randomInspection.getNoStationaryReason() != null) ){
            no_distribution_bokks.setText(questionair_randomInspection.getNoStationaryReason());
        }
        else{
            no_distribution_bokks.setVisibility(View.GONE);
        }

        if((questionair_randomInspection.getNoTeacherForHandicappedReason() != null) ){
            no_disable_students.setText(questionair_randomInspection.getNoTeacherForHandicappedReason());
        }
        else{
            no_disable_students.setVisibility(View.GONE);
        }

        if((questionair_randomInspection.getNoLPGINUseReason() != null) ){
            no_use_of_lpg.setText(questionair_randomInspection.getNoLPGINUseReason());
        }
        else{
            no_use_of_lpg.setVisibility(View.GONE);
        }

        if((questionair_randomInspection.getNoAvailabilityOFConversionCOstReason() != null) ){
            no_parivartan_lagat.setText(questionair_randomInspection.getNoAvailabilityOFConversionCOstReason());
        }
        else{
            no_parivartan_lagat.setVisibility(View.GONE);
        }

        if((questionair_randomInspection.getNoAvailabilityofFoodGrain() != null) ){
            no_availability_of_ration.setText(questionair_randomInspection.getNoAvailabilityofFoodGrain());
        }
        else{
            no_availability_of_ration.setVisibility(View.GONE);
        }

        if((questionair_randomInspection.getNoAvaialabiltyofHandpumpReason() != null) ){
            no_handpump_conditon.setText(questionair_randomInspection.getNoAvaialabiltyofHandpumpReason());
        }
        else{
            no_handpump_conditon.setVisibility(View.GONE);
        }

        if((questionair_randomInspection.getNoSeparateToiletReason() != null) ){
            no_seperate_toilet.setText(questionair_randomInspection.getNoSeparateToiletReason());
        }
        else{
            no_seperate_toilet.setVisibility(View.GONE);
        }


        // The literal is the receiver, so a null status simply compares false and the remark stays
        // hidden without any null check.
        if("Not Working".equalsIgnoreCase(questionair_randomInspection.getToiletIsInUse_Girls())){
            no_toilet_condition_Girls.setVisibility(View.VISIBLE);
            no_toilet_condition_Girls.setText(questionair_randomInspection.getToiletIsInUse_Girls_Remarks());
        }
        else{
            no_toilet_condition_Girls.setVisibility(View.GONE);
        }


        // The boys' remark comes from getNoToiletActiveReason and is shown only for a "Not
        // Working" status.
        if("Not Working".equalsIgnoreCase(questionair_randomInspection.getToiletIsInUse_Boys())){
            no_toilet_condition.setVisibility(View.VISIBLE);
            no_toilet_condition.setText(questionair_randomInspection.getNoToiletActiveReason());
        }
        else{
            no_toilet_condition.setVisibility(View.GONE);
        }

        // The second photo query uses RandomInsp_Id when it is non-empty and falls back to the
        // inspection id. Records stored from the server carry the inspection id, set in
        // onPostExecute.
        dataSources = new DataSources(this);
        dataSources.open();
        List<tbl_RandomInspectionPhotos> photosFromLocaList = new ArrayList<>();
        if((questionair_randomInspection.getRandomInsp_Id() != null) && (!questionair_randomInspection.getRandomInsp_Id().equalsIgnoreCase("")) ){
            photosFromLocaList = dataSources.select_List_Of_tbl_RandomInspectionPhotosForReport(questionair_randomInspection.getRandomInsp_Id());
        }
        else {
            photosFromLocaList = dataSources.select_List_Of_tbl_RandomInspectionPhotosForReport(questionair_randomInspection.getInspectionId());
        }
        dataSources.close();


        // Expects the query to return a list, possibly empty, in which every entry has a photo
        // type. Each entry is checked against all eight types, and the path must be non-null.
        for (int i = 0; i < photosFromLocaList.size(); i++) {

            if ((photosFromLocaList.get(i).getPhotoType().equalsIgnoreCase("Respective presence student")) && (photosFromLocaList.get(i).getPhotoPath() != null)) {

                // Remote photos are loaded by Picasso from the path followed by the file name, so
                // a path ending in a folder plus "a.jpg" gives the full image address. These same
                // https entries were also given to DownloadTask at the top of this method with the
                // same container.
                if (photosFromLocaList.get(i).getPhotoPath().contains("https://")) {

                    RelativeLayout relativeLayout = getRelativeLayoutForInertingIntoLinearLayout(150, 150);
                    View imageViewForRelativeLayoutForGallery1 = getImageViewForRelativeLayoutForGallery1(photosFromLocaList.get(i).getPhotoPath() + photosFromLocaList.get(i).getFileName(), 150, 150);
                    relativeLayout.addView(imageViewForRelativeLayoutForGallery1);
                    relativeLayout.setVisibility(View.VISIBLE);
                    relativeLayout.setPadding(0, 0, 0, 0);
                    ll_forImage1.addView(relativeLayout);

                } else {

                    // A local path is first tried as Base64 image data, which is how some photos
                    // are stored.
                    Bitmap bitmap = convertintoBitmap(photosFromLocaList.get(i).getPhotoPath());

                    // When the path is not decodable image data, it is treated as a URI. Its path
                    // part is decoded from disk and cut to a 150 by 150 thumbnail.
                    if (bitmap == null) {
                        Intent intent = null;
                        try {
                            intent = Intent.getIntent(photosFromLocaList.get(i).getPhotoPath());
                        } catch (URISyntaxException e) {
                            e.printStackTrace();
                        }
                        // extractThumbnail scales the decoded image so that it covers 150 by 150
                        // and then centre-crops it. A 3000 by 4000 photo is scaled to 150 by 200
                        // and then trimmed to 150 by 150.
                        Bitmap ThumbImage1 = ThumbnailUtils.extractThumbnail(BitmapFactory.decodeFile(intent.getData().getPath()), 150, 150);
                        //This is used as runtime for inserting into linear layout.
                        RelativeLayout relativeLayout = getRelativeLayoutForInertingIntoLinearLayout(150, 150);
                        View imageViewForRelativeLayoutForGallery = getImageViewForRelativeLayoutForGallery(ThumbImage1, 150, 150);
                        relativeLayout.addView(imageViewForRelativeLayoutForGallery);
                        relativeLayout.setVisibility(View.VISIBLE);
                        relativeLayout.setPadding(0, 0, 0, 0);
                        ll_forImage1.addView(relativeLayout);

                    } else {
                        //This is used as runtime for inserting into linear layout.
                        RelativeLayout relativeLayout = getRelativeLayoutForInertingIntoLinearLayout(150, 150);
                        View imageViewForRelativeLayoutForGallery = getImageViewForRelativeLayoutForGallery(bitmap, 150, 150);
                        relativeLayout.addView(imageViewForRelativeLayoutForGallery);
                        relativeLayout.setVisibility(View.VISIBLE);
                        relativeLayout.setPadding(0, 0, 0, 0);
                        ll_forImage1.addView(relativeLayout);

                    }
                }
            }

            // Same three-way handling as above (https, Base64, file URI), feeding the
            // absent-student container.
            if ((photosFromLocaList.get(i).getPhotoType().equalsIgnoreCase("Absent student")) && (photosFromLocaList.get(i).getPhotoPath() != null)) {

                if (photosFromLocaList.get(i).getPhotoPath().contains("https://")) {

                    RelativeLayout relativeLayout = getRelativeLayoutForInertingIntoLinearLayout(150, 150);
                    View imageViewForRelativeLayoutForGallery1 = getImageViewForRelativeLayoutForGallery1(photosFromLocaList.get(i).getPhotoPath() + photosFromLocaList.get(i).getFileName(), 150, 150);
                    relativeLayout.addView(imageViewForRelativeLayoutForGallery1);
                    relativeLayout.setVisibility(View.VISIBLE);
                    relativeLayout.setPadding(0, 0, 0, 0);
                    ll_forImage2.addView(relativeLayout);

                } else {

                    Bitmap bitmap = convertintoBitmap(photosFromLocaList.get(i).getPhotoPath());

                    if (bitmap == null) {
                        Intent intent = null;
                        try {
                            intent = Intent.getIntent(photosFromLocaList.get(i).getPhotoPath());
                        } catch (URISyntaxException e) {
                            e.printStackTrace();
                        }
                        Bitmap ThumbImage1 = ThumbnailUtils.extractThumbnail(BitmapFactory.decodeFile(intent.getData().getPath()), 150, 150);
                        //This is used as runtime for inserting into linear layout.
                        RelativeLayout relativeLayout = getRelativeLayoutForInertingIntoLinearLayout(150, 150);
                        View imageViewForRelativeLayoutForGallery = getImageViewForRelativeLayoutForGallery(ThumbImage1, 150, 150);
                        relativeLayout.addView(imageViewForRelativeLayoutForGallery);
                        relativeLayout.setVisibility(View.VISIBLE);
                        relativeLayout.setPadding(0, 0, 0, 0);
                        ll_forImage2.addView(relativeLayout);

                    } else {
                        //This is used as runtime for inserting into linear layout.
                        RelativeLayout relativeLayout = getRelativeLayoutForInertingIntoLinearLayout(150, 150);
                        View imageViewForRelativeLayoutForGallery = getImageViewForRelativeLayoutForGallery(bitmap, 150, 150);
                        relativeLayout.addView(imageViewForRelativeLayoutForGallery);
                        relativeLayout.setVisibility(View.VISIBLE);
                        relativeLayout.setPadding(0, 0, 0, 0);
                        ll_forImage2.addView(relativeLayout);
                    }
                }
            }

            // Same handling, feeding the third container for the "Anudeshak student" type.
            if ((photosFromLocaList.get(i).getPhotoType().equalsIgnoreCase("Anudeshak student")) && (photosFromLocaList.get(i).getPhotoPath() != null)) {

                if (photosFromLocaList.get(i).getPhotoPath().contains("https://")) {

                    RelativeLayout relativeLayout = getRelativeLayoutForInertingIntoLinearLayout(150, 150);
                    View imageViewForRelativeLayoutForGallery1 = getImageViewForRelativeLayoutForGallery1(photosFromLocaList.get(i).getPhotoPath() + photosFromLocaList.get(i).getFileName(), 150, 150);
                    relativeLayout.addView(imageViewForRelativeLayoutForGallery1);
                    relativeLayout.setVisibility(View.VISIBLE);
                    relativeLayout.setPadding(0, 0, 0, 0);
                    ll_forImage3.addView(relativeLayout);

                } else {

                    Bitmap bitmap = convertintoBitmap(photosFromLocaList.get(i).getPhotoPath());

                    if (bitmap == null) {
                        Intent intent = null;
                        try {
                            intent = Intent.getIntent(photosFromLocaList.get(i).getPhotoPath());
                        } catch (URISyntaxException e) {
                            e.printStackTrace();
                        }
                        Bitmap ThumbImage1 = ThumbnailUtils.extractThumbnail(BitmapFactory.decodeFile(intent.getData().getPath()), 150, 150);
                        //This is used as runtime for inserting into linear layout.
                        RelativeLayout relativeLayout = getRelativeLayoutForInertingIntoLinearLayout(150, 150);
                        View imageViewForRelativeLayoutForGallery = getImageViewForRelativeLayoutForGallery(ThumbImage1, 150, 150);
                        relativeLayout.addView(imageViewForRelativeLayoutForGallery);
                        relativeLayout.setVisibility(View.VISIBLE);
                        relativeLayout.setPadding(0, 0, 0, 0);
                        ll_forImage3.addView(relativeLayout);
                    } else {
                        //This is used as runtime for inserting into linear layout.
                        RelativeLayout relativeLayout = getRelativeLayoutForInertingIntoLinearLayout(150, 150);
                        View imageViewForRelativeLayoutForGallery = getImageViewForRelativeLayoutForGallery(bitmap, 150, 150);
                        relativeLayout.addView(imageViewForRelativeLayoutForGallery);
                        relativeLayout.setVisibility(View.VISIBLE);
                        relativeLayout.setPadding(0, 0, 0, 0);
                        ll_forImage3.addView(relativeLayout);
                    }
                }
            }


            if ((photosFromLocaList.get(i).getPhotoType().equalsIgnoreCase("Onduty Shikshamitra")) && (photosFromLocaList.get(i).getPhotoPath() != null)) {

                if (photosFromLocaList.get(i).getPhotoPath().contains("https://")) {

                    RelativeLayout relativeLayout = getRelativeLayoutForInertingIntoLinearLayout(150, 150);
                    View imageViewForRelativeLayoutForGallery1 = getImageViewForRelativeLayoutForGallery1(photosFromLocaList.get(i).getPhotoPath() + photosFromLocaList.get(i).getFileName(), 150, 150);
                    relativeLayout.addView(imageViewForRelativeLayoutForGallery1);
                    relativeLayout.setVisibility(View.VISIBLE);
                    relativeLayout.setPadding(0, 0, 0, 0);
                    ll_forImage4.addView(relativeLayout);

                } else {

                    Bitmap bitmap = convertintoBitmap(photosFromLocaList.get(i).getPhotoPath());

                    if (bitmap == null) {
                        Intent intent = null;
                        try {
                            intent = Intent.getIntent(photosFromLocaList.get(i).getPhotoPath());
                        } catch (URISyntaxException e) {
                            e.printStackTrace();
                        }
                        Bitmap ThumbImage1 = ThumbnailUtils.extractThumbnail(BitmapFactory.decodeFile(intent.getData().getPath()), 150, 150);
                        //This is used as runtime for inserting into linear layout.
                        RelativeLayout relativeLayout = getRelativeLayoutForInertingIntoLinearLayout(150, 150);
                        View imageViewForRelativeLayoutForGallery = getImageViewForRelativeLayoutForGallery(ThumbImage1, 150, 150);
                        relativeLayout.addView(imageViewForRelativeLayoutForGallery);
                        relativeLayout.setVisibility(View.VISIBLE);
                        relativeLayout.setPadding(0, 0, 0, 0);
                        ll_forImage4.addView(relativeLayout);
                    } else {
                        //This is used as runtime for inserting into linear layout.
                        RelativeLayout relativeLayout = getRelativeLayoutForInertingIntoLinearLayout(150, 150);
                        View imageViewForRelativeLayoutForGallery = getImageViewForRelativeLayoutForGallery(bitmap, 150, 150);
                        relativeLayout.addView(imageViewForRelativeLayoutForGallery);
                        relativeLayout.setVisibility(View.VISIBLE);
                        relativeLayout.setPadding(0, 0, 0, 0);
                        ll_forImage4.addView(relativeLayout);
                    }
                }
            }


            if ((photosFromLocaList.get(i).getPhotoType().equalsIgnoreCase("Total registered in mdm")) && (photosFromLocaList.get(i).getPhotoPath() != null)) {

                if (photosFromLocaList.get(i).getPhotoPath().contains("https://")) {

                    RelativeLayout relativeLayout = getRelativeLayoutForInertingIntoLinearLayout(150, 150);
                    View imageViewForRelativeLayoutForGallery1 = getImageViewForRelativeLayoutForGallery1(photosFromLocaList.get(i).getPhotoPath() + photosFromLocaList.get(i).getFileName(), 150, 150);
                    relativeLayout.addView(imageViewForRelativeLayoutForGallery1);
                    relativeLayout.setVisibility(View.VISIBLE);
                    relativeLayout.setPadding(0, 0, 0, 0);
                    ll_forImage5.addView(relativeLayout);

                } else {

                    Bitmap bitmap = convertintoBitmap(photosFromLocaList.get(i).getPhotoPath());

                    if (bitmap == null) {
                        Intent intent = null;
                        try {
                            intent = Intent.getIntent(photosFromLocaList.get(i).getPhotoPath());
                        } catch (URISyntaxException e) {
                            e.printStackTrace();
                        }
                        Bitmap ThumbImage1 = ThumbnailUtils.extractThumbnail(BitmapFactory.decodeFile(intent.getData().getPath()), 150, 150);
                        //This is used as runtime for inserting into linear layout.
                        RelativeLayout relativeLayout = getRelativeLayoutForInertingIntoLinearLayout(150, 150);
                        View imageViewForRelativeLayoutForGallery = getImageViewForRelativeLayoutForGallery(ThumbImage1, 150, 150);
                        relativeLayout.addView(imageViewForRelativeLayoutForGallery);
                        relativeLayout.setVisibility(View.VISIBLE);
                        relativeLayout.setPadding(0, 0, 0, 0);
                        ll_forImage5.addView(relativeLayout);
                    } else {
                        //This is used as runtime for inserting into linear layout.
                        RelativeLayout relativeLayout = getRelativeLayoutForInertingIntoLinearLayout(150, 150);
                        View imageViewForRelativeLayoutForGallery = getImageViewForRelativeLayoutForGallery(bitmap, 150, 150);
                        relativeLayout.addView(imageViewForRelativeLayoutForGallery);
                        relativeLayout.setVisibility(View.VISIBLE);
                        relativeLayout.setPadding(0, 0, 0, 0);
                        ll_forImage5.addView(relativeLayout);
                    }
                }
            }


            if ((photosFromLocaList.get(i).getPhotoType().equalsIgnoreCase("Having mdm")) && (photosFromLocaList.get(i).getPhotoPath() != null)) {

                if (photosFromLocaList.get(i).getPhotoPath().contains("https://")) {

                    RelativeLayout relativeLayout = getRelativeLayoutForInertingIntoLinearLayout(150, 150);
                    View imageViewForRelativeLayoutForGallery1 = getImageViewForRelativeLayoutForGallery1(photosFromLocaList.get(i).getPhotoPath() + photosFromLocaList.get(i).getFileName(), 150, 150);
                    relativeLayout.addView(imageViewForRelativeLayoutForGallery1);
                    relativeLayout.setVisibility(View.VISIBLE);
                    relativeLayout.setPadding(0, 0, 0, 0);
                    ll_forImage6.addView(relativeLayout);

                } else {

                    Bitmap bitmap = convertintoBitmap(photosFromLocaList.get(i).getPhotoPath());

                    if (bitmap == null) {
                        Intent intent = null;
                        try {
                            intent = Intent.getIntent(photosFromLocaList.get(i).getPhotoPath());
                        } catch (URISyntaxException e) {
                            e.printStackTrace();
                        }
                        Bitmap ThumbImage1 = ThumbnailUtils.extractThumbnail(BitmapFactory.decodeFile(intent.getData().getPath()), 150, 150);
                        //This is used as runtime for inserting into linear layout.
                        RelativeLayout relativeLayout = getRelativeLayoutForInertingIntoLinearLayout(150, 150);
                        View imageViewForRelativeLayoutForGallery = getImageViewForRelativeLayoutForGallery(ThumbImage1, 150, 150);
                        relativeLayout.addView(imageViewForRelativeLayoutForGallery);
                        relativeLayout.setVisibility(View.VISIBLE);
                        relativeLayout.setPadding(0, 0, 0, 0);
                        ll_forImage6.addView(relativeLayout);
                    } else {
                        //This is used as runtime for inserting into linear layout.
                        RelativeLayout relativeLayout = getRelativeLayoutForInertingIntoLinearLayout(150, 150);
                        View imageViewForRelativeLayoutForGallery = getImageViewForRelativeLayoutForGallery(bitmap, 150, 150);
                        relativeLayout.addView(imageViewForRelativeLayoutForGallery);
                        relativeLayout.setVisibility(View.VISIBLE);
                        relativeLayout.setPadding(0, 0, 0, 0);
                        ll_forImage6.addView(relativeLayout);
                    }
                }
            }

            if ((photosFromLocaList.get(i).getPhotoType().equalsIgnoreCase("Selfie mdm")) && (photosFromLocaList.get(i).getPhotoPath() != null)) {

                if (photosFromLocaList.get(i).getPhotoPath().contains("https://")) {

                    RelativeLayout relativeLayout = getRelativeLayoutForInertingIntoLinearLayout(150, 150);
                    View imageViewForRelativeLayoutForGallery1 = getImageViewForRelativeLayoutForGallery1(photosFromLocaList.get(i).getPhotoPath() + photosFromLocaList.get(i).getFileName(), 150, 150);
                    relativeLayout.addView(imageViewForRelativeLayoutForGallery1);
                    relativeLayout.setVisibility(View.VISIBLE);
                    relativeLayout.setPadding(0, 0, 0, 0);
                    ll_forImage7.addView(relativeLayout);

                } else {

                    Bitmap bitmap = convertintoBitmap(photosFromLocaList.get(i).getPhotoPath());

                    if (bitmap == null) {
                        Intent intent = null;
                        try {
                            intent = Intent.getIntent(photosFromLocaList.get(i).getPhotoPath());
                        } catch (URISyntaxException e) {
                            e.printStackTrace();
                        }
                        Bitmap ThumbImage1 = ThumbnailUtils.extractThumbnail(BitmapFactory.decodeFile(intent.getData().getPath()), 150, 150);
                        //This is used as runtime for inserting into linear layout.
                        RelativeLayout relativeLayout = getRelativeLayoutForInertingIntoLinearLayout(150, 150);
                        View imageViewForRelativeLayoutForGallery = getImageViewForRelativeLayoutForGallery(ThumbImage1, 150, 150);
                        relativeLayout.addView(imageViewForRelativeLayoutForGallery);
                        relativeLayout.setVisibility(View.VISIBLE);
                        relativeLayout.setPadding(0, 0, 0, 0);
                        ll_forImage7.addView(relativeLayout);
                    } else {
                        //This is used as runtime for inserting into linear layout.
                        RelativeLayout relativeLayout = getRelativeLayoutForInertingIntoLinearLayout(150, 150);
                        View imageViewForRelativeLayoutForGallery = getImageViewForRelativeLayoutForGallery(bitmap, 150, 150);
                        relativeLayout.addView(imageViewForRelativeLayoutForGallery);
                        relativeLayout.setVisibility(View.VISIBLE);
                        relativeLayout.setPadding(0, 0, 0, 0);
                        ll_forImage7.addView(relativeLayout);
                    }

                }
            }

            // The last type, "How many sed in school", fills the eighth container in the same way.
            if ((photosFromLocaList.get(i).getPhotoType().equalsIgnoreCase("How many sed in school")) && (photosFromLocaList.get(i).getPhotoPath() != null)) {

                if (photosFromLocaList.get(i).getPhotoPath().contains("https://")) {

                    RelativeLayout relativeLayout = getRelativeLayoutForInertingIntoLinearLayout(150, 150);
                    View imageViewForRelativeLayoutForGallery1 = getImageViewForRelativeLayoutForGallery1(photosFromLocaList.get(i).getPhotoPath() + photosFromLocaList.get(i).getFileName(), 150, 150);
                    relativeLayout.addView(imageViewForRelativeLayoutForGallery1);
                    relativeLayout.setVisibility(View.VISIBLE);
                    relativeLayout.setPadding(0, 0, 0, 0);
                    ll_forImage8.addView(relativeLayout);

                } else {

                    Bitmap bitmap = convertintoBitmap(photosFromLocaList.get(i).getPhotoPath());

                    if (bitmap == null) {
                        Intent intent = null;
                        try {
                            intent = Intent.getIntent(photosFromLocaList.get(i).getPhotoPath());
                        } catch (URISyntaxException e) {
                            e.printStackTrace();
                        }
                        Bitmap ThumbImage1 = ThumbnailUtils.extractThumbnail(BitmapFactory.decodeFile(intent.getData().getPath()), 150, 150);
                        //This is used as runtime for inserting into linear layout.
                        RelativeLayout relativeLayout = getRelativeLayoutForInertingIntoLinearLayout(150, 150);
                        View imageViewForRelativeLayoutForGallery = getImageViewForRelativeLayoutForGallery(ThumbImage1, 150, 150);
                        relativeLayout.addView(imageViewForRelativeLayoutForGallery);
                        relativeLayout.setVisibility(View.VISIBLE);
                        relativeLayout.setPadding(0, 0, 0, 0);
                        ll_forImage8.addView(relativeLayout);
                    } else {
                        //This is used as runtime for inserting into linear layout.
                        RelativeLayout relativeLayout = getRelativeLayoutForInertingIntoLinearLayout(150, 150);
                        View imageViewForRelativeLayoutForGallery = getImageViewForRelativeLayoutForGallery(bitmap, 150, 150);
                        relativeLayout.addView(imageViewForRelativeLayoutForGallery);
                        relativeLayout.setVisibility(View.VISIBLE);
                        relativeLayout.setPadding(0, 0, 0, 0);
                        ll_forImage8.addView(relativeLayout);
                    }

                }
            }

        }
    }


    /**
     * Turns a Base64 string into a bitmap and returns null when it cannot. Invalid Base64 throws
     * inside decode, and that exception is swallowed here. Bytes that decode but are not an image
     * make decodeByteArray return null. A file path that contains "." or ":" therefore comes back
     * as null, and callers then try it as a URI.
     */
    public Bitmap convertintoBitmap(String photoPath){
        Bitmap decodedByte = null;
        try {

            // DEFAULT accepts standard Base64 with or without line breaks.
            byte[] decodedString = Base64.decode(photoPath, Base64.DEFAULT);
            // Decodes the whole byte array at full size; no sampling is applied.
            decodedByte = BitmapFactory.decodeByteArray(decodedString, 0, decodedString.length);

        }
        catch (Exception e){

        }
        return decodedByte;
    }


    /**
     * Creates the empty wrapper that each thumbnail is placed in. Setting a click listener makes
     * it clickable, but the listener does nothing.
     */
    private RelativeLayout getRelativeLayoutForInertingIntoLinearLayout(int width, int height) {
        RelativeLayout relativeLayout = new RelativeLayout(this);
        RelativeLayout.LayoutParams lpImageSize = new RelativeLayout.LayoutParams(width, height);
        relativeLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {


            }
        });
        return relativeLayout;
    }

    /**
     * Creates a 150 by 150 ImageView with 10-pixel top and left margins, given as the layout
     * params for its RelativeLayout parent. A non-null bitmap is drawn with corners rounded to
     * radius 10 by Imagehelpher; a null bitmap leaves the view empty.
     */
    private View getImageViewForRelativeLayoutForGallery(Bitmap ImageViewSourceBitmap, int width, int height) {

        ImageView imageView = new ImageView(this);
        RelativeLayout.LayoutParams imageViewLP = new RelativeLayout.LayoutParams(width, height);
        imageViewLP.setMargins(10, 10, 0, 0);
        imageView.setLayoutParams(imageViewLP);
        // A null check guards the rounding call, which receives the bitmap directly.
        if (!(ImageViewSourceBitmap == null)) {
            Bitmap bitmap = Imagehelpher.getRoundedCornerBitmap(ImageViewSourceBitmap, 10);
            imageView.setImageBitmap(bitmap);
        }

        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {


            }
        });
        return imageView;
    }

    /**
     * Builds the same 150 by 150 view with the same margins for a remote photo. Picasso fetches
     * the address asynchronously and fills the view when the image arrives.
     */
    private View getImageViewForRelativeLayoutForGallery1(String s, int width, int height) {

        ImageView imageView = new ImageView(this);
        RelativeLayout.LayoutParams imageViewLP = new RelativeLayout.LayoutParams(150, 150);
        imageViewLP.setMargins(10, 10, 0, 0);
        imageView.setLayoutParams(imageViewLP);
        if (!(s == null)) {
            // Picasso.get() returns its shared instance. A null address skips loading and leaves a
            // blank view.
            Picasso.get().load(s).into(imageView);
        }
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {


            }
        });
        return imageView;
    }
    /**
     * Fetches one inspection's details from the web API off the main thread. The result is then
     * parsed, saved or updated in the local database, and rendered on the main thread. As an inner
     * class it writes straight into the activity's record and photo fields.
     */
    public class ThreadForGettingInspectionSchholDetail extends AsyncTask<Void, Long, Object> {
        String District_ID;
        boolean isServerConnectionFailed = false;
        String jsons;
        tbl_RandomInspectionDetails tbl_randomInspectionDetails;
        String MODE;
        String InspectionId;
        ProgressDialog progressDialog;
        SchoolInspectionReport context;
        /**
         * Takes the activity, used for resources, preferences and dialogs, the request mode and
         * the inspection id for the query.
         */
        public ThreadForGettingInspectionSchholDetail(SchoolInspectionReport activity, String getInspectionDetail, String s) {
            context = activity;
            MODE = getInspectionDetail;
            InspectionId = s;
        }

        /**
         * Shows a modal progress dialog that the user cannot cancel. onPostExecute dismisses it on
         * every path that reaches it.
         */
        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            progressDialog = new ProgressDialog(context);
            progressDialog.setMessage(context.getResources().getString(R.string.please_wait));
            progressDialog.setCancelable(false);
            progressDialog.show();

        }

        /**
         * Calls the Inspection endpoint and returns its raw response or an error marker. The
         * marker starts as "ServerSideException", so failures that set no message of their own
         * still reach onPostExecute as a non-null value, with isServerConnectionFailed set.
         */
        @Override
        protected Object doInBackground(Void... voids) {
            Object result = "ServerSideException";
            // The base URL is static on CallWebApi. When it is empty it is loaded from the
            // "ApiUPL" preferences file under "URL", so a process restart can still make the call.
            if ((CallWebApi.url == null) || (CallWebApi.url.equalsIgnoreCase(""))) {
                SharedPreferences sp1 = context.getSharedPreferences("ApiUPL", Context.MODE_PRIVATE);
                CallWebApi.url = sp1.getString("URL", null);
            }

            // The access token comes from the "DeviceID" preferences file under "AccessToken",
            // with "0" when it is absent.
            String aToken = "1";
            SharedPreferences sp = context.getSharedPreferences("DeviceID", Context.MODE_PRIVATE);
            String deviceID = sp.getString("DeviceID", "-1");
            aToken = sp.getString("AccessToken", "0");

            try {

                // The database is opened and closed only around getSA05Details, before the
                // request.
                DataSources dataSources = new DataSources(context);
                dataSources.open();
                dataSources.getSA05Details();
                dataSources.close();

                // For mode "GetInspectionDetail" and id "42", the query is
                // "mode=GetInspectionDetail&RandomInsp_Id=42".
                String query = "mode="+MODE+"&RandomInsp_Id="+InspectionId;
                result = CallWebApi.callWebApiWihQueryString("Inspection", query, aToken);
                // An unauthorized reply starts ThreadToUpdateToken and returns null. onPostExecute
                // then takes its error branch and parses nothing.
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

            } catch (UnknownHostException e) {
                e.printStackTrace();
                isServerConnectionFailed = true;
                if(AndroidUtils.checkYourMobileDataConnection(context)) {
                    result = e.getMessage();
                }
                else {
                    result = "No Internet Connectivity";
                }
            }
            catch (SocketException e) {
                e.printStackTrace();
                isServerConnectionFailed = true;
                if(AndroidUtils.checkYourMobileDataConnection(context)) {
                    result = e.getMessage();
                }
                else
                {
                    result = "No Internet Connectivity";
                }
            }
            catch (SocketTimeoutException e) {
                e.printStackTrace();
                isServerConnectionFailed = true;
                if(AndroidUtils.checkYourMobileDataConnection(context)) {
                    result = e.getMessage();
                }
                else
                {
                    result = "No Internet Connectivity";
                }
            }
            catch (IOException e) {
                e.printStackTrace();
                isServerConnectionFailed = true;
            } catch (Exception e) {
                e.printStackTrace();
                isServerConnectionFailed = true;
            }
            return result;
        }

        /**
         * Runs on the main thread. It shows an error for a null result, a failure flag, an empty
         * JSON array "[]" or known error texts. Otherwise it parses the response, writes it to the
         * database and renders the stored copy.
         */
        @Override
        protected void onPostExecute(Object result) {
            super.onPostExecute(result);

            // Dismissed before the checks, so the dialog closes even when the result handling
            // below throws.
            if(progressDialog != null) {
                progressDialog.dismiss();
            }
            try {

                // Any one condition is enough to show the error. For example, an empty array
                // response "[]" is handled as an error, not as an empty report.
                if (result == null || isServerConnectionFailed == true || result.toString().equalsIgnoreCase("[]") || result.toString().contains("ResponseError") || result.toString().contains("timed out") || result.toString().contains("400 Server not found")) {
                    ResponseStatusCode.showResponseError(context, result, isServerConnectionFailed);
                    if(progressDialog != null) {
                        progressDialog.dismiss();
                    }
                }

                else {
                    // The response must be a String. Any other type throws here, which the outer
                    // catch turns into a toast.
                    String jsons = (String) result;
                    // A parse failure returns early, so the database and screen stay unchanged.
                    try {

                        // If parsing throws, a toast appears and nothing is stored or shown.
                        questionair_randomInspection = Questionair_RandomInspection.getobjFromServerJson(jsons);

                    } catch (Exception e) {
                        // The exception message is shown as a short toast.
                        e.printStackTrace();
                        Toast.makeText(context, e.getMessage(), Toast.LENGTH_SHORT).show();
                        return;
                    }


                    //for insert into database questionair of loged user
                    DataSources dataSources = new DataSources(SchoolInspectionReport.this);
                    dataSources.open();
                    // The existing local record is looked up by the requested id to decide between
                    // update and insert. The id is set on the parsed record, so both the stored
                    // row and the update key carry it.
                    questionair_randomInspectionList_from_local = dataSources.gettbl_inspection_report_of_perticular_school(InspectionId);
                    // Without this, a record stored from the server would not be found by the
                    // lookup in the line above on a later visit.
                    questionair_randomInspection.setInspectionId(InspectionId);
                    // An existing record is updated in place; otherwise the parsed record is
                    // inserted.
                    if((questionair_randomInspectionList_from_local != null) && (questionair_randomInspectionList_from_local.size() > 0)) {

                        dataSources.Updatetbl_inspection_report_of_perticular_school(questionair_randomInspection, questionair_randomInspection.getInspectionId());
                    }
                    else{
                        dataSources.inserttbl_inspection_report_of_perticular_school(questionair_randomInspection);
                    }

                    //for getting photos from local
                    if((questionair_randomInspectionList_from_local != null) && (questionair_randomInspectionList_from_local.size() > 0)) {
                        // Photos are looked up only when a local record already existed, keyed by
                        // its RandomInsp_Id. Otherwise the list keeps its earlier value.
                        list_tbl_randomInspectionPhotos = dataSources.select_List_Of_tbl_RandomInspectionPhotosForReport(questionair_randomInspectionList_from_local.get(0).getRandomInsp_Id());
                    }


                    //for insert Photos into database
                    if (((list_tbl_randomInspectionPhotos == null) || (list_tbl_randomInspectionPhotos.size() <= 0)) && (questionair_randomInspection.getList_tbl_RandomInspectionPhotos() != null) && (questionair_randomInspection.getList_tbl_RandomInspectionPhotos().size() > 0)) {

                        // Server photos are inserted only when no local photos were found and the
                        // response carries at least one, which keeps repeated fetches from adding
                        // the same photos twice.
                        for(tbl_RandomInspectionPhotos photo : questionair_randomInspection.getList_tbl_RandomInspectionPhotos()){
                            dataSources.insertintotbl_RandomInspectionPhotosForReport(photo, InspectionId);
                        }

                    }

                    // The list is reloaded after the write, so the screen shows the stored form of
                    // the record.
                    questionair_randomInspectionList_from_local.clear();
                    // Read by the same id that was used for the insert or update.
                    questionair_randomInspectionList_from_local = dataSources.gettbl_inspection_report_of_perticular_school(InspectionId);
                    dataSources.close();
                    if((questionair_randomInspectionList_from_local != null) && (questionair_randomInspectionList_from_local.size() > 0)) {
                        // Rendering happens only after the database is closed. Any earlier
                        // thumbnails remain in the containers.
                        setAllinspectedSchoolDataReport(questionair_randomInspectionList_from_local.get(0));
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
                Toast.makeText(context, e.getMessage(), Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * Only view_image1 is registered with this listener in onCreate, and only that id is acted on.
     */
    @Override
    public void onClick(View view) {
        if(view.getId() == R.id.view_image1){
            viewAllImages();
        }
    }


    /**
     * Shows the photos again for the current record. Every typed photo is handed to DownloadTask
     * keyed by the inspection id. Then the local photos are read, and their thumbnails are
     * appended only the first time this method reaches that step.
     */
    public void viewAllImages() {

        // Falls back to an empty record when nothing was loaded. Its getters then supply the ids
        // used for the lookups below.
        Questionair_RandomInspection questionair_randomInspection = new Questionair_RandomInspection();
        if((questionair_randomInspectionList_from_local != null ) && (questionair_randomInspectionList_from_local.size() > 0)) {
            questionair_randomInspection = questionair_randomInspectionList_from_local.get(0);
        }
        DataSources dataSources = new DataSources(SchoolInspectionReport.this);
        dataSources.open();
        // Unlike the first pass in setAllinspectedSchoolDataReport, this lookup uses the
        // inspection id, not RandomInsp_Id.
        list_tbl_randomInspectionPhotos = dataSources.select_List_Of_tbl_RandomInspectionPhotosForReport(questionair_randomInspection.getInspectionId());
        dataSources.close();

        // There is no https filter here: every entry with a type is handed to DownloadTask while
        // AndroidUtils reports a connection.
        for (int i = 0; i < list_tbl_randomInspectionPhotos.size(); i++) {

            // Null entries and entries without a type are skipped; the path may be null.
            if ((list_tbl_randomInspectionPhotos.get(i) != null) && (list_tbl_randomInspectionPhotos.get(i).getPhotoType() != null)) {

                if (list_tbl_randomInspectionPhotos.get(i).getPhotoType().equalsIgnoreCase("Respective presence student")) {

                    if (AndroidUtils.checkYourMobileDataConnection(this)) {

                        synchronized (this) {
                            // The last argument is the inspection id, where the first pass in
                            // setAllinspectedSchoolDataReport passes RandomInsp_Id.
                            new DownloadTask(this, ll_forImage1, list_tbl_randomInspectionPhotos.get(i).getPhotoPath(), list_tbl_randomInspectionPhotos.get(i).getFileName(), list_tbl_randomInspectionPhotos.get(i).getPhotoType(), questionair_randomInspection.getInspectionId());
                        }
                    }
                }

                if (list_tbl_randomInspectionPhotos.get(i).getPhotoType().equalsIgnoreCase("Absent student")) {

                    if (AndroidUtils.checkYourMobileDataConnection(this)) {

                        synchronized (this) {
                            new DownloadTask(this, ll_forImage2, list_tbl_randomInspectionPhotos.get(i).getPhotoPath(), list_tbl_randomInspectionPhotos.get(i).getFileName(), list_tbl_randomInspectionPhotos.get(i).getPhotoType(), questionair_randomInspection.getInspectionId());
                        }
                    }
                }

                if (list_tbl_randomInspectionPhotos.get(i).getPhotoType().equalsIgnoreCase("Anudeshak student")) {

                    if (AndroidUtils.checkYourMobileDataConnection(this)) {

                        synchronized (this) {
                            new DownloadTask(this, ll_forImage3, list_tbl_randomInspectionPhotos.get(i).getPhotoPath(), list_tbl_randomInspectionPhotos.get(i).getFileName(), list_tbl_randomInspectionPhotos.get(i).getPhotoType(), questionair_randomInspection.getInspectionId());
                        }
                    }
                }

                if (list_tbl_randomInspectionPhotos.get(i).getPhotoType().equalsIgnoreCase("Onduty Shikshamitra")) {

                    if (AndroidUtils.checkYourMobileDataConnection(this)) {

                        synchronized (this) {
                            new DownloadTask(this, ll_forImage4, list_tbl_randomInspectionPhotos.get(i).getPhotoPath(), list_tbl_randomInspectionPhotos.get(i).getFileName(), list_tbl_randomInspectionPhotos.get(i).getPhotoType(), questionair_randomInspection.getInspectionId());
                        }
                    }
                }

                if (list_tbl_randomInspectionPhotos.get(i).getPhotoType().equalsIgnoreCase("Total registered in mdm")) {

                    if (AndroidUtils.checkYourMobileDataConnection(this)) {

                        synchronized (this) {
                            new DownloadTask(this, ll_forImage5, list_tbl_randomInspectionPhotos.get(i).getPhotoPath(), list_tbl_randomInspectionPhotos.get(i).getFileName(), list_tbl_randomInspectionPhotos.get(i).getPhotoType(), questionair_randomInspection.getInspectionId());
                        }
                    }
                }

                if (list_tbl_randomInspectionPhotos.get(i).getPhotoType().equalsIgnoreCase("Having mdm")) {

                    if (AndroidUtils.checkYourMobileDataConnection(this)) {

                        synchronized (this) {
                            new DownloadTask(this, ll_forImage6, list_tbl_randomInspectionPhotos.get(i).getPhotoPath(), list_tbl_randomInspectionPhotos.get(i).getFileName(), list_tbl_randomInspectionPhotos.get(i).getPhotoType(), questionair_randomInspection.getInspectionId());
                        }
                    }
                }

                if (list_tbl_randomInspectionPhotos.get(i).getPhotoType().equalsIgnoreCase("Selfie mdm")) {

                    if (AndroidUtils.checkYourMobileDataConnection(this)) {

                        synchronized (this) {
                            new DownloadTask(this, ll_forImage7, list_tbl_randomInspectionPhotos.get(i).getPhotoPath(), list_tbl_randomInspectionPhotos.get(i).getFileName(), list_tbl_randomInspectionPhotos.get(i).getPhotoType(), questionair_randomInspection.getInspectionId());
                        }
                    }
                }

                if (list_tbl_randomInspectionPhotos.get(i).getPhotoType().equalsIgnoreCase("How many sed in school")) {

                    if (AndroidUtils.checkYourMobileDataConnection(this)) {

                        synchronized (this) {
                            new DownloadTask(this, ll_forImage8, list_tbl_randomInspectionPhotos.get(i).getPhotoPath(), list_tbl_randomInspectionPhotos.get(i).getFileName(), list_tbl_randomInspectionPhotos.get(i).getPhotoType(), questionair_randomInspection.getInspectionId());
                        }
                    }
                }

            }
        }
                // Local photos are read by CommonId when it is non-empty, and by the inspection id
                // otherwise.
                dataSources = new DataSources(this);
                dataSources.open();
                List<tbl_RandomInspectionPhotos> photosFromLocaList = new ArrayList<>();
                        // An empty CommonId counts as missing, the same as null.
                        if ((questionair_randomInspection.getCommonId() != null) && (!questionair_randomInspection.getCommonId().equalsIgnoreCase(""))) {
                        photosFromLocaList = dataSources.select_List_Of_tbl_RandomInspectionPhotosForReport(questionair_randomInspection.getCommonId());
                        } else {
                        photosFromLocaList = dataSources.select_List_Of_tbl_RandomInspectionPhotosForReport(questionair_randomInspection.getInspectionId());
                        }
                dataSources.close();


                // The guard sits after the queries and the DownloadTask loop, so every tap repeats
                // those steps. Thumbnails are added only on the first tap, because the flag is set
                // before adding and is never cleared.
                if (localPhotosShown) {
                    return;
                }
                localPhotosShown = true;

                // Every path is tried as Base64 and then as a file URI; this loop has no https
                // branch.
                for (int i = 0; i < photosFromLocaList.size(); i++) {

                    // Each matching entry adds one 150 by 150 thumbnail to its type's container,
                    // in the same order as in setAllinspectedSchoolDataReport.
                    if ((photosFromLocaList.get(i).getPhotoType().equalsIgnoreCase("Respective presence student")) && (photosFromLocaList.get(i).getPhotoPath() != null)) {

                        Bitmap bitmap = convertintoBitmap(photosFromLocaList.get(i).getPhotoPath());

                        if (bitmap == null) {
                            Intent intent = null;
                            try {
                                intent = Intent.getIntent(photosFromLocaList.get(i).getPhotoPath());
                            } catch (URISyntaxException e) {
                                e.printStackTrace();
                            }
                            Bitmap ThumbImage1 = ThumbnailUtils.extractThumbnail(BitmapFactory.decodeFile(intent.getData().getPath()), 150, 150);
                            //This is used as runtime for inserting into linear layout.
                            RelativeLayout relativeLayout = getRelativeLayoutForInertingIntoLinearLayout(150, 150);
                            View imageViewForRelativeLayoutForGallery = getImageViewForRelativeLayoutForGallery(ThumbImage1, 150, 150);
                            relativeLayout.addView(imageViewForRelativeLayoutForGallery);
                            relativeLayout.setVisibility(View.VISIBLE);
                            relativeLayout.setPadding(0, 0, 0, 0);
                            ll_forImage1.addView(relativeLayout);

                        } else {
                            //This is used as runtime for inserting into linear layout.
                            RelativeLayout relativeLayout = getRelativeLayoutForInertingIntoLinearLayout(150, 150);
                            View imageViewForRelativeLayoutForGallery = getImageViewForRelativeLayoutForGallery(bitmap, 150, 150);
                            relativeLayout.addView(imageViewForRelativeLayoutForGallery);
                            relativeLayout.setVisibility(View.VISIBLE);
                            relativeLayout.setPadding(0, 0, 0, 0);
                            ll_forImage1.addView(relativeLayout);
                        }
                    }

                    if ((photosFromLocaList.get(i).getPhotoType().equalsIgnoreCase("Absent student")) && (photosFromLocaList.get(i).getPhotoPath() != null)) {

                        Bitmap bitmap = convertintoBitmap(photosFromLocaList.get(i).getPhotoPath());

                        if (bitmap == null) {
                            Intent intent = null;
                            try {
                                intent = Intent.getIntent(photosFromLocaList.get(i).getPhotoPath());
                            } catch (URISyntaxException e) {
                                e.printStackTrace();
                            }
                            Bitmap ThumbImage1 = ThumbnailUtils.extractThumbnail(BitmapFactory.decodeFile(intent.getData().getPath()), 150, 150);
                            //This is used as runtime for inserting into linear layout.
                            RelativeLayout relativeLayout = getRelativeLayoutForInertingIntoLinearLayout(150, 150);
                            View imageViewForRelativeLayoutForGallery = getImageViewForRelativeLayoutForGallery(ThumbImage1, 150, 150);
                            relativeLayout.addView(imageViewForRelativeLayoutForGallery);
                            relativeLayout.setVisibility(View.VISIBLE);
                            relativeLayout.setPadding(0, 0, 0, 0);
                            ll_forImage2.addView(relativeLayout);

                        } else {
                            //This is used as runtime for inserting into linear layout.
                            RelativeLayout relativeLayout = getRelativeLayoutForInertingIntoLinearLayout(150, 150);
                            View imageViewForRelativeLayoutForGallery = getImageViewForRelativeLayoutForGallery(bitmap, 150, 150);
                            relativeLayout.addView(imageViewForRelativeLayoutForGallery);
                            relativeLayout.setVisibility(View.VISIBLE);
                            relativeLayout.setPadding(0, 0, 0, 0);
                            ll_forImage2.addView(relativeLayout);
                        }
                    }

                    if ((photosFromLocaList.get(i).getPhotoType().equalsIgnoreCase("Anudeshak student")) && (photosFromLocaList.get(i).getPhotoPath() != null)) {

                        Bitmap bitmap = convertintoBitmap(photosFromLocaList.get(i).getPhotoPath());

                        if (bitmap == null) {
                            Intent intent = null;
                            try {
                                intent = Intent.getIntent(photosFromLocaList.get(i).getPhotoPath());
                            } catch (URISyntaxException e) {
                                e.printStackTrace();
                            }
                            Bitmap ThumbImage1 = ThumbnailUtils.extractThumbnail(BitmapFactory.decodeFile(intent.getData().getPath()), 150, 150);
                            //This is used as runtime for inserting into linear layout.
                            RelativeLayout relativeLayout = getRelativeLayoutForInertingIntoLinearLayout(150, 150);
                            View imageViewForRelativeLayoutForGallery = getImageViewForRelativeLayoutForGallery(ThumbImage1, 150, 150);
                            relativeLayout.addView(imageViewForRelativeLayoutForGallery);
                            relativeLayout.setVisibility(View.VISIBLE);
                            relativeLayout.setPadding(0, 0, 0, 0);
                            ll_forImage3.addView(relativeLayout);
                        } else {
                            //This is used as runtime for inserting into linear layout.
                            RelativeLayout relativeLayout = getRelativeLayoutForInertingIntoLinearLayout(150, 150);
                            View imageViewForRelativeLayoutForGallery = getImageViewForRelativeLayoutForGallery(bitmap, 150, 150);
                            relativeLayout.addView(imageViewForRelativeLayoutForGallery);
                            relativeLayout.setVisibility(View.VISIBLE);
                            relativeLayout.setPadding(0, 0, 0, 0);
                            ll_forImage3.addView(relativeLayout);
                        }
                    }


                    if ((photosFromLocaList.get(i).getPhotoType().equalsIgnoreCase("Onduty Shikshamitra")) && (photosFromLocaList.get(i).getPhotoPath() != null)) {

                        Bitmap bitmap = convertintoBitmap(photosFromLocaList.get(i).getPhotoPath());

                        if (bitmap == null) {
                            Intent intent = null;
                            try {
                                intent = Intent.getIntent(photosFromLocaList.get(i).getPhotoPath());
                            } catch (URISyntaxException e) {
                                e.printStackTrace();
                            }
                            Bitmap ThumbImage1 = ThumbnailUtils.extractThumbnail(BitmapFactory.decodeFile(intent.getData().getPath()), 150, 150);
                            //This is used as runtime for inserting into linear layout.
                            RelativeLayout relativeLayout = getRelativeLayoutForInertingIntoLinearLayout(150, 150);
                            View imageViewForRelativeLayoutForGallery = getImageViewForRelativeLayoutForGallery(ThumbImage1, 150, 150);
                            relativeLayout.addView(imageViewForRelativeLayoutForGallery);
                            relativeLayout.setVisibility(View.VISIBLE);
                            relativeLayout.setPadding(0, 0, 0, 0);
                            ll_forImage4.addView(relativeLayout);
                        } else {
                            //This is used as runtime for inserting into linear layout.
                            RelativeLayout relativeLayout = getRelativeLayoutForInertingIntoLinearLayout(150, 150);
                            View imageViewForRelativeLayoutForGallery = getImageViewForRelativeLayoutForGallery(bitmap, 150, 150);
                            relativeLayout.addView(imageViewForRelativeLayoutForGallery);
                            relativeLayout.setVisibility(View.VISIBLE);
                            relativeLayout.setPadding(0, 0, 0, 0);
                            ll_forImage4.addView(relativeLayout);
                        }
                    }


                    if ((photosFromLocaList.get(i).getPhotoType().equalsIgnoreCase("Total registered in mdm")) && (photosFromLocaList.get(i).getPhotoPath() != null)) {

                        Bitmap bitmap = convertintoBitmap(photosFromLocaList.get(i).getPhotoPath());

                        if (bitmap == null) {
                            Intent intent = null;
                            try {
                                intent = Intent.getIntent(photosFromLocaList.get(i).getPhotoPath());
                            } catch (URISyntaxException e) {
                                e.printStackTrace();
                            }
                            Bitmap ThumbImage1 = ThumbnailUtils.extractThumbnail(BitmapFactory.decodeFile(intent.getData().getPath()), 150, 150);
                            //This is used as runtime for inserting into linear layout.
                            RelativeLayout relativeLayout = getRelativeLayoutForInertingIntoLinearLayout(150, 150);
                            View imageViewForRelativeLayoutForGallery = getImageViewForRelativeLayoutForGallery(ThumbImage1, 150, 150);
                            relativeLayout.addView(imageViewForRelativeLayoutForGallery);
                            relativeLayout.setVisibility(View.VISIBLE);
                            relativeLayout.setPadding(0, 0, 0, 0);
                            ll_forImage5.addView(relativeLayout);
                        } else {
                            //This is used as runtime for inserting into linear layout.
                            RelativeLayout relativeLayout = getRelativeLayoutForInertingIntoLinearLayout(150, 150);
                            View imageViewForRelativeLayoutForGallery = getImageViewForRelativeLayoutForGallery(bitmap, 150, 150);
                            relativeLayout.addView(imageViewForRelativeLayoutForGallery);
                            relativeLayout.setVisibility(View.VISIBLE);
                            relativeLayout.setPadding(0, 0, 0, 0);
                            ll_forImage5.addView(relativeLayout);
                        }
                    }


                    if ((photosFromLocaList.get(i).getPhotoType().equalsIgnoreCase("Having mdm")) && (photosFromLocaList.get(i).getPhotoPath() != null)) {

                        Bitmap bitmap = convertintoBitmap(photosFromLocaList.get(i).getPhotoPath());

                        if (bitmap == null) {
                            Intent intent = null;
                            try {
                                intent = Intent.getIntent(photosFromLocaList.get(i).getPhotoPath());
                            } catch (URISyntaxException e) {
                                e.printStackTrace();
                            }
                            Bitmap ThumbImage1 = ThumbnailUtils.extractThumbnail(BitmapFactory.decodeFile(intent.getData().getPath()), 150, 150);
                            //This is used as runtime for inserting into linear layout.
                            RelativeLayout relativeLayout = getRelativeLayoutForInertingIntoLinearLayout(150, 150);
                            View imageViewForRelativeLayoutForGallery = getImageViewForRelativeLayoutForGallery(ThumbImage1, 150, 150);
                            relativeLayout.addView(imageViewForRelativeLayoutForGallery);
                            relativeLayout.setVisibility(View.VISIBLE);
                            relativeLayout.setPadding(0, 0, 0, 0);
                            ll_forImage6.addView(relativeLayout);
                        } else {
                            //This is used as runtime for inserting into linear layout.
                            RelativeLayout relativeLayout = getRelativeLayoutForInertingIntoLinearLayout(150, 150);
                            View imageViewForRelativeLayoutForGallery = getImageViewForRelativeLayoutForGallery(bitmap, 150, 150);
                            relativeLayout.addView(imageViewForRelativeLayoutForGallery);
                            relativeLayout.setVisibility(View.VISIBLE);
                            relativeLayout.setPadding(0, 0, 0, 0);
                            ll_forImage6.addView(relativeLayout);
                        }
                    }

                    // The selfie and shed photo types share this block and differ only in their
                    // container.
                    if ((photosFromLocaList.get(i).getPhotoType().equalsIgnoreCase("Selfie mdm") || photosFromLocaList.get(i).getPhotoType().equalsIgnoreCase("How many sed in school")) && (photosFromLocaList.get(i).getPhotoPath() != null)) {
                        // "Selfie mdm" in any case goes to the seventh container, and "How many
                        // sed in school" goes to the eighth.
                        LinearLayout container = photosFromLocaList.get(i).getPhotoType().equalsIgnoreCase("Selfie mdm") ? ll_forImage7 : ll_forImage8;

                        Bitmap bitmap = convertintoBitmap(photosFromLocaList.get(i).getPhotoPath());

                        if (bitmap == null) {
                            Intent intent = null;
                            try {
                                intent = Intent.getIntent(photosFromLocaList.get(i).getPhotoPath());
                            } catch (URISyntaxException e) {
                                e.printStackTrace();
                            }
                            Bitmap ThumbImage1 = ThumbnailUtils.extractThumbnail(BitmapFactory.decodeFile(intent.getData().getPath()), 150, 150);
                            //This is used as runtime for inserting into linear layout.
                            RelativeLayout relativeLayout = getRelativeLayoutForInertingIntoLinearLayout(150, 150);
                            View imageViewForRelativeLayoutForGallery = getImageViewForRelativeLayoutForGallery(ThumbImage1, 150, 150);
                            relativeLayout.addView(imageViewForRelativeLayoutForGallery);
                            relativeLayout.setVisibility(View.VISIBLE);
                            relativeLayout.setPadding(0, 0, 0, 0);
                            container.addView(relativeLayout);
                        } else {
                            //This is used as runtime for inserting into linear layout.
                            RelativeLayout relativeLayout = getRelativeLayoutForInertingIntoLinearLayout(150, 150);
                            View imageViewForRelativeLayoutForGallery = getImageViewForRelativeLayoutForGallery(bitmap, 150, 150);
                            relativeLayout.addView(imageViewForRelativeLayoutForGallery);
                            relativeLayout.setVisibility(View.VISIBLE);
                            relativeLayout.setPadding(0, 0, 0, 0);
                            container.addView(relativeLayout);
                        }

                    }

                }

    }
}
