/*
 * Shows a read-only report of one school inspection, optionally saved as a PDF. onCreate binds the
 * views, fills header fields from the School passed in the launching Intent and a district lookup,
 * then loads the answer record from the local DataSources database. If a completed record is found
 * it is rendered at once by SetDataOnReport. Otherwise, when a data connection exists,
 * ThreadForGettingInspectionDetailsNew fetches the record from the web API, stores it with its
 * photos, staff and on-duty rows, rereads it and renders it. Tapping the download row captures
 * ll_for_pdf into the shared bitmap field, writes it into a PdfDocument and opens it through a
 * FileProvider URI.
 */
package com.quanetro.prerna_inspection.InspectionNewWork;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.graphics.pdf.PdfDocument;
import android.media.ThumbnailUtils;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Environment;
import android.util.Base64;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.FileProvider;

import com.squareup.picasso.Picasso;
import com.quanetro.prerna_inspection.Download.DownloadTask;
import com.quanetro.prerna_inspection.Entity.School;
import com.quanetro.prerna_inspection.Helper.Imagehelpher;
import com.quanetro.prerna_inspection.InspectionNewWork.Entity.StaffDetails;
import com.quanetro.prerna_inspection.InspectionNewWork.Entity.tbl_TeacherOnDuty;
import com.quanetro.prerna_inspection.Interface.Globlized;
import com.quanetro.prerna_inspection.R;
import com.quanetro.prerna_inspection.ThreadToUpdateToken;
import com.quanetro.prerna_inspection.datasources.DataSources;
import com.quanetro.prerna_inspection.utility.AndroidUtils;
import com.quanetro.prerna_inspection.utility.ResponseStatusCode;
import com.quanetro.prerna_inspection.webApi.CallWebApi;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.net.SocketException;
import java.net.SocketTimeoutException;
import java.net.URISyntaxException;
import java.net.UnknownHostException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

import org.apache.http.client.ClientProtocolException;

/**
 * Every view field below stays null until findViewById() runs inside onCreate, so no method here
 * may touch a view before that call. The answer record, photo rows, staff lists, the captured
 * bitmap and the written PDF file are kept in fields because onCreate, SetDataOnReport, the PDF
 * click path and the background task all read and replace them.
 */
public class SchoolInspectionReportNew extends AppCompatActivity {
    Bundle bundle;
    /**
     * Header fields filled in onCreate from the School extra, the district lookup and the area
     * type. findViewById() binds ed_school_name and ed_vidyalaya to the same layout id, so both
     * names refer to one view.
     */
    EditText ed_day, ed_month, ed_year, ed_janpad, ed_block, ed_udash_code, ed_school_name, ed_vidyalaya,
            ed_vidyalaya_address, ed_number_of_teachers_in_school, ed_number_of_students_in_school, ed_area_type;

    /**
     * Infrastructure answers. Each Answer view gets the Hindi word for yes in green or for no in
     * red; a Remark view is shown only for the questions whose "no" branch, or whose separate
     * reason field, makes it visible.
     */
    TextView tv_WaterAnswer, tv_WaterRemark, tv_WashRoomAnswer, tv_WashRoomRemark, tv_MaleWashRoomWorkingAnswer,
            tv_MaleWashRoomWorkingRemark, tv_FemaleWashRoomWorkingAnswer, tv_FemaleWashRoomWorkingRemark, tv_WashRoom_HandPump_WorkingAnswer,
            tv_WashRoom_Handpump_WorkingRemark, tv_TilesIn_WashRoomAnswer, tv_TilesInWashRoomRemark, tv_HandWashingUnitAnswer,
            tv_HandwashingUnitRemark, tv_DivyangWashRoomAnswer, tv_DivyangWashRoomRemark, tv_KitchenAnswer, tv_KitchenRemark,
            tv_Tiles_IcClassRoomAnswer, tv_TilesInClassRoomRemark, tv_BlackBoard_Answer, tv_BlackBoard_Remark,
            tv_Painting_Answer, tv_PaintingRemark, tv_RampAnswer, tv_Wiring_Answer, tv_ElectricityAnswer, tv_InfraStructure_Answer,
            tv_KitchenShadeAnswer, tv_KichenlaceAnswer, tv_KitchenPlaceRemark, tv_pradhan_Help_Answer;

    /**
     * Composite grant amounts for two years, copied as stored strings; the spent and remaining
     * figures are displayed as given and are not computed from each other here.
     */
    EditText et_first_year_total_RS, et_first_year_invest_RS, et_first_year_left_RS, et_second_year_total_RS,
            et_second_year_invest_RS, et_second_year_left_RS;

    /**
     * InspectionID comes from the School object, while AreaType, ReportStatus and Common_Id come
     * from the extras. onCreate calls equalsIgnoreCase on AreaType, and on ReportStatus unless
     * FromWhere is "MonthWiseReport", so the launching Intent must supply those keys or onCreate
     * throws a NullPointerException.
     */
    String InspectionID, AreaType, ReportStatus, Common_Id, Inspection;
    /**
     * Starts as "" but is overwritten by bundle.getString, which returns null for a missing key;
     * the later check on it tests for null before comparing.
     */
    String fromWhere = "";

    SimpleDateFormat mSimpleDateFormat = new SimpleDateFormat("dd/MM/yyyy");
    /**
     * Container for the cooking-place answer; SetDataOnReport shows it only when the kitchen shed
     * answer is "yes" and hides it for any other non-null value.
     */
    LinearLayout ll_for_cooking_place;
    /**
     * Meal-section answers and remarks, plus the tv_ques_* views of the newer question set;
     * remarks are made visible only on a "no" answer.
     */
    TextView tv_MDMAnswer, tv_MDMRemark, tv_FoodAccordingMenuAnswer, tv_FoodAccordingMenuRemark,
            tv_Food_InQuantity_Answer, tv_Food_InQuantity_Remark, tv_Fruit_Distribution_Answer, tv_FruitDistribution_Remark,
            tv_MilkDistribution_Answer, tv_MilkDistribution_Remark, tv_Rasoiya_Mandey_Answer, tv_Rasoiya_Mandey_Remark,
            tv_Food_Medium_Answer, tv_Food_Medium_Remark, tv_ParivartanLagat_Answer, tv_ParivartanLagat_Remark,
            tv_Quantity_OfFood_Answer, tv_Quantity_OfFood_Remark, tv_Rasoiya_Mandey_Month_Answer, tv_Rasoiya_Mandey_Year_Answer,
            tv_ques_10_1_Ans, tv_ques_10_2_Ans, tv_ques_10_Ans, tv_ques_11_1_Ans, tv_ques_11_2_Ans, tv_ques_12_Ans;

    /**
     * Sub-question containers for questions 4 and 10. Each is made visible whenever its own stored
     * answer is non-empty, independent of the answer given to the parent question.
     */
    LinearLayout ll_subques_of_question_4_option_yes, ll_subques_of_question_4_option_no,
            ll_subques_of_question_10_option_yes, ll_subques_of_question_10_option_no;

    /**
     * Holds the cook stipend month and year; visible for a "yes" stipend answer, gone for "no",
     * untouched otherwise.
     */
    LinearLayout ll_for_Spinner_cookstipend;

    /**
     * Meal registration and attendance counts, including counts for three separate days, shown as
     * stored strings.
     */
    EditText ed_RegistredStudent_Count, ed_Present_StudentCount, et_first_DayCount, et_SecondDayCount,
            et_ThirdDayCount;
    /**
     * Photo rows. Each photo's PhotoType string selects one row: "Total registered in mdm" goes to
     * ll_forImage5, "Having mdm" to ll_forImage6, "Respective presence student" to
     * ll_forImageAbsent, "Absent student" to ll_forPrensntStudentImage and "How many sed in
     * school" to ll_forImage_9_7.
     */
    LinearLayout ll_forImage5, ll_forImage6, ll_forImageAbsent, ll_forPrensntStudentImage, ll_forImage_9_7;

    /**
     * Present and absent staff counts by role plus staff on training, all copied as stored
     * strings.
     */
    EditText ed_PrincipalCount, ed_SahayakTeacherCount, ed_shikshaMitraCount, ed_AbsentPrincipalCount,
            ed_ShayakTeacherAbsentCount, ed_ShikshamitaAbsentCount, ed_absentTeacherOnTraining, ed_totalPrsentStudentCount;
    /**
     * Enrolled and present student counts by sex; the two total views are computed in
     * SetDataOnReport by adding the parsed boy and girl counts.
     */
    EditText ed_BoysCount, ed_GirlsCount, ed_TotalStudentCount, ed_PresentBoyCount, ed_PresentGirlsCount;
    /**
     * Answers of the older supervision questions and of the numbered newer questions; the new ones
     * use a dark green colour for "yes".
     */
    TextView tv_AbsentReasonAnswer, tv_AbsentReasonRemark, tv_LearningOutcomeAnswer, tv_LearningOutComeRemark,
            tv_ShikshanYojnaAnswer, tv_ShikshanYojnaRemark, tv_IsDeekshaAppInUseAnswer, tv_IsDeekshaAppInUseRemark,
            tv_AAdharShilaAnswer, tv_AddharShilaRemark, tv_RimidialAnswer, tv_RimidialRemark, tv_ReportCardAnswer,
            tv_ReportCardRemark, tv_PushtakalyaAnswer, tv_PushtakalayRemark, tv_ARPFeedbackAnswer, tv_ARPFeedbackRemark,
            tv_PathyaPushtakVitranAnswer, tv_PathyaPushtakVitranRemark, tv_UniformDistributionAnswer,
            tv_UniformDistributionRemark, tv_ques_3_Ans, tv_ques_4_Ans, tv_ques_4_1_Ans, tv_ques_4_2_Ans, tv_ques_5_Ans,
            tv_ques_6_Ans, tv_ques_7_Ans, tv_ques_8_1_Ans, tv_ques_8_2_Ans, tv_ques_9_Ans;

    LinearLayout ll_Ques_3, ll_Ques_4, ll_Ques_5, ll_Ques_6, ll_Ques_7, ll_Ques_8, ll_Ques_9, ll_Ques_10,
            ll_Ques_11, ll_Ques_12;

    /**
     * ll_new_questions and ll_for_old_questions are swapped, the new block shown and the old one
     * hidden, once the student-mapping answer is non-empty.
     */
    LinearLayout ll_learning_outcome, ll_shikshanYojna, ll_IsDeekshaAppInUse, ll_AadharShila, ll_Remedial,
            ll_ReportCard, ll_Library, ll_ARPFeedback, ll_pathyapustak, ll_UniformDistribution, ll_new_questions,
            ll_for_old_questions;
    /**
     * Receives one bordered card per teacher-on-duty entry; cards are appended and never removed.
     */
    private LinearLayout ll_for_teacherOnDuty;


    EditText ed_date_of_inspection;

    /**
     * When the school type is "6", onCreate shows the two split count blocks and hides the two
     * PS/UPS blocks; for any other type the layout's own visibility stays.
     */
    LinearLayout ll_for_Registred_composite, ll_for_having_composite;
    LinearLayout ll_for_Registerd_PSandUPS, ll_for_Having_PSandUPS;
    /**
     * Counts for classes 1 to 5 and 6 to 8; onCreate disables all four for school type "6" so they
     * only display values.
     */
    EditText ed_7_1_option1_composite_1_to_5, ed_7_1_option1_composite_6_to_8, ed_7_2_option2_composite_1_to_5, ed_7_2_option2_composite_6_to_8;
    /**
     * ll_for_leave_report gets one card per staff entry; ll_for_Selfie is the photo row for the
     * "Selfie mdm" photo type.
     */
    LinearLayout ll_for_leave_report, ll_for_Selfie;
    /**
     * Shows how many teacher-on-duty entries the record carries, set from the list size.
     */
    private EditText tv_teacher_on_govt_duty;
    /**
     * Starts as an empty School so it is non-null when the Intent has no extras; the
     * "InspectionIdAccToSchoolTownorBlock" extra replaces it.
     */
    School school = new School();

    /**
     * Answer records read from the local database; only the element at index 0 is ever rendered.
     */
    List<tbl_RandomInspectionWithKayakalpnSSupervision> questionair_randomInspectionList_from_local = new ArrayList<>();
    /**
     * Photo rows of the record being shown. SetDataOnReport reloads it by RandomInspKKSS_Id, and
     * the background task also reads it to decide whether server photos must be inserted.
     */
    List<tbl_RandomInspectionWithKayakalpnSSupervisionPhotos> list_tbl_randomInspectionPhotos = new ArrayList<>();
    /**
     * Staff attendance rows loaded in onCreate and again in onPostExecute; attached to the record
     * before rendering so leave cards can be built.
     */
    private List<StaffDetails> mListOfTeachers;
    List<tbl_TeacherOnDuty> teacherOnDutyList;
    private TextView tv_recorded_Time;
    /**
     * ll_for_pdf is the content drawn into the PDF; ll_for_download_pdf is the row whose click
     * starts that capture.
     */
    private LinearLayout ll_for_pdf, ll_for_download_pdf;

    /**
     * Draws the view onto a new ARGB_8888 bitmap of the given size. The call in the click listener
     * passes a LinearLayout, so Java picks the more specific private overload further down instead
     * of this one. A width or height of zero makes Bitmap.createBitmap throw
     * IllegalArgumentException, which happens if the view has not been laid out yet.
     */
    public static Bitmap loadBitmapFromView(View view, int width, int height) {
        Bitmap mBitMap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(mBitMap));
        return mBitMap;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_school_inspection_report_new);

        // Binding must come right after setContentView: the Globlized clearing is the only step
        // before any view field is read, and every field used below would still be null without
        // this call.
        findViewById();

        // These bitmap lists are reached through the Globlized type, so they are static and
        // outlive this activity; emptying them here means no entries from an earlier screen remain
        // when this report loads.
        Globlized.bitmapForActualPresent.clear();
        Globlized.bitmapForHowManySed.clear();
        Globlized.bitmapForMddmRegister.clear();
        Globlized.bitmapForMenu.clear();
        Globlized.bitmapForTotalRegister.clear();
        Globlized.bitmapForhavingMDM.clear();
        Globlized.bitmapForonDuty.clear();
        Globlized.bitmapForselfie.clear();

        // getSupportActionBar() returns null when the theme has no action bar, so this screen
        // relies on a theme that provides one. The up arrow enabled here is handled in
        // onOptionsItemSelected, which routes it to onBackPressed.
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle(getResources().getString(R.string.reportOfSchool));


        // Extras read below: the School under "InspectionIdAccToSchoolTownorBlock", plus
        // "AreaType", "ReportStatus", "Common_Id" and "FromWhere".
        bundle = this.getIntent().getExtras();


        if (bundle != null) {
            school = (School) bundle.getSerializable("InspectionIdAccToSchoolTownorBlock");
            AreaType = bundle.getString("AreaType");
            ReportStatus = bundle.getString("ReportStatus");
            Common_Id = bundle.getString("Common_Id");
            fromWhere = bundle.getString("FromWhere");

            if (school != null) {
                // Only a non-empty SchoolType of exactly "6" switches the meal count section to
                // the split 1–5 and 6–8 blocks; SetDataOnReport fills those four fields for every
                // school, so this branch only decides what the user sees.
                if (school.getSchoolType() != null && !school.getSchoolType().equalsIgnoreCase("")) {
                    if (school.getSchoolType().equalsIgnoreCase("6")) {
                        ll_for_Registred_composite.setVisibility(View.VISIBLE);
                        ll_for_having_composite.setVisibility(View.VISIBLE);
                        ll_for_Registerd_PSandUPS.setVisibility(View.GONE);
                        ll_for_Having_PSandUPS.setVisibility(View.GONE);
                        ed_7_1_option1_composite_1_to_5.setEnabled(false);
                        ed_7_1_option1_composite_6_to_8.setEnabled(false);
                        ed_7_2_option2_composite_1_to_5.setEnabled(false);
                        ed_7_2_option2_composite_6_to_8.setEnabled(false);
                    }
                }
            }
        }

        // If the bundle held a null School under that key, school is null here and this line
        // throws; the default School only covers the no-extras case.
        InspectionID = school.getInspectionID();

        // The district name is looked up with the "DistrictId" stored in the "DistrictCode"
        // preferences, falling back to the id "0" when none was saved; the database is closed
        // again before the header is filled.
        DataSources mDataSources = new DataSources(SchoolInspectionReportNew.this);
        mDataSources.open();
        mDataSources.getSA05Details();
        String mDistricname = "";
        SharedPreferences DistricPref = getSharedPreferences("DistrictCode", MODE_PRIVATE);
        mDistricname = mDataSources.getDistrictName(DistricPref.getString("DistrictId", "0"));
        mDataSources.close();
        // A null or empty district name shows "N/A" instead of leaving the field blank.
        if (mDistricname != null && !mDistricname.equalsIgnoreCase("")) {
            ed_janpad.setText(mDistricname);
        } else {
            ed_janpad.setText("N/A");
        }
        // Any AreaType other than "Urban", compared case-insensitively, shows the rural string,
        // including values such as "" or "Semi".
        ed_area_type.setText(AreaType.equalsIgnoreCase("Urban") ? getResources().getString(R.string.urban) : getResources().getString(R.string.rural));

        // The block falls back to the last comma-separated part of the address. For example, "X,
        // Y, Z" gives " Z", leading space included. An address with no comma is used whole, and
        // no address gives "N/A".
        String[] schooladres = school.getSchoolAddress() == null ? new String[]{null} : school.getSchoolAddress().split(",");
        String schoolAddres = schooladres[schooladres.length - 1];

        // The address fallback is set first so that it survives only when the School has neither a
        // block name nor a town name; a block name takes priority over a town name.
        ed_block.setText(schoolAddres == null ? "N/A" : schoolAddres);

        if (school.getBlockName() != null){
            ed_block.setText(school.getBlockName());
        }else if (school.getTownName() != null){
            ed_block.setText(school.getTownName());
        }

        // School name, address, teacher count and student count each show "N/A" when null or
        // empty, so the printed report never leaves these header fields blank.
        if (school.getSchoolName() != null && !school.getSchoolName().equalsIgnoreCase("")) {
            ed_school_name.setText(school.getSchoolName());
        } else {
            ed_school_name.setText("N/A");
        }

        if (school.getSchoolAddress() != null && !school.getSchoolAddress().equalsIgnoreCase("")) {
            ed_vidyalaya_address.setText(school.getSchoolAddress());
        } else {
            ed_vidyalaya_address.setText("N/A");
        }

        if (school.getTeacherCount() != null && !school.getTeacherCount().equalsIgnoreCase("")) {
            ed_number_of_teachers_in_school.setText(school.getTeacherCount());
        } else {
            ed_number_of_teachers_in_school.setText("N/A");
        }
        if (school.getStudentCount() != null && !school.getStudentCount().equalsIgnoreCase("")) {
            ed_number_of_students_in_school.setText(school.getStudentCount());
        } else {
            ed_number_of_students_in_school.setText("N/A");
        }

        // Picks the local query: "MonthWiseReport" reads by school code from the supervision
        // table; otherwise "NotSynced" reads by school code with the "Report" flag, and any other
        // status reads by inspection id with the "Random" flag.
        mDataSources = new DataSources(SchoolInspectionReportNew.this);
        mDataSources.open();
        questionair_randomInspectionList_from_local = new ArrayList<>();
        if (fromWhere != null && fromWhere.equalsIgnoreCase("MonthWiseReport")) {
            questionair_randomInspectionList_from_local = mDataSources.getListOfAnswersFrom_tbl_RandomSSupervision(school.getSchoolCode());
        } else {
            if (ReportStatus.equalsIgnoreCase("NotSynced")) {
                questionair_randomInspectionList_from_local = mDataSources.getListOfQuestionair_RandomInspectionNewForRport(school.getSchoolCode(), "", "Report");
            } else {
                questionair_randomInspectionList_from_local = mDataSources.getListOfQuestionair_RandomInspectionNewForRport(school.getInspectionID(), "", "Random");
            }
        }

        mDataSources.close();
        // get(0) throws IndexOutOfBoundsException when no record was found; the catch swallows it,
        // leaving mListOfTeachers and teacherOnDutyList null, and finally still closes the
        // database. Staff rows are keyed by the record's own Common_Id, on-duty rows by the
        // Common_Id extra.
        try {
            mDataSources = new DataSources(this);
            mDataSources.open();
            mListOfTeachers = mDataSources.getDataListTbl_StaffDetailsForReport(questionair_randomInspectionList_from_local.get(0).getCommon_Id());
            teacherOnDutyList = mDataSources.getDataListtbl_TeacherOnDutyByInspectionIdForReport(Common_Id);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            mDataSources.close();
        }

        // Renders from the database only when the first record exists and its InspectionDone is
        // "1". Otherwise, if a data connection is reported, the record is fetched from the server;
        // with neither, the report keeps only the header fields filled above.
        if (questionair_randomInspectionList_from_local != null && questionair_randomInspectionList_from_local.size() > 0
                && questionair_randomInspectionList_from_local.get(0) != null
                && questionair_randomInspectionList_from_local.get(0).getInspectionDone() != null && questionair_randomInspectionList_from_local.get(0).getInspectionDone().equalsIgnoreCase("1")) {
            if (questionair_randomInspectionList_from_local != null && questionair_randomInspectionList_from_local.size() > 0) {
                // The staff list is attached even when null, while the on-duty list is attached
                // only when non-empty, so a stored on-duty list on the record is not replaced by
                // an empty one.
                questionair_randomInspectionList_from_local.get(0).setLstStaffDetails(mListOfTeachers);

                if (teacherOnDutyList != null && teacherOnDutyList.size() > 0) {
                    questionair_randomInspectionList_from_local.get(0).setLstTeachersOnDuty(teacherOnDutyList);
                }
                SetDataOnReport(questionair_randomInspectionList_from_local.get(0));
            }
        } else if (AndroidUtils.checkYourMobileDataConnection(SchoolInspectionReportNew.this)) {
            synchronized (SchoolInspectionReportNew.this) {
                // The task renders the report itself in onPostExecute once the server answer is
                // stored; the mode argument "GetInspectionDetail" matches the mode the task puts
                // in its query string.
                new ThreadForGettingInspectionDetailsNew(SchoolInspectionReportNew.this, "GetInspectionDetail", InspectionID, Common_Id).execute();
            }
        }

        // The capture is taken at click time, when ll_for_pdf has been laid out, so its width and
        // height are non-zero. The bitmap goes into the field because createPdf reads it from
        // there rather than taking a parameter.
        ll_for_download_pdf.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Log.d("size", ll_for_pdf.getWidth() + "" + ll_for_pdf.getHeight());
                bitmap = loadBitmapFromView(ll_for_pdf, ll_for_pdf.getWidth(), ll_for_pdf.getHeight());
                createPdf();
            }
        });

    }

    /**
     * Holds the capture of ll_for_pdf. createPdf and createPdf11 replace it with a scaled copy, so
     * after one PDF the field no longer holds the full-size capture.
     */
    private Bitmap bitmap;

    /**
     * Builds a PdfDocument of 800×1000 pages from the captured bitmap, writes it under the
     * external storage root and opens it. The bitmap field must already hold a capture; the click
     * listener sets it just before calling this.
     */
    private void createPdf() {
        WindowManager wm = (WindowManager) getSystemService(WINDOW_SERVICE);
        DisplayMetrics displaymetrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(displaymetrics);
        int height = displaymetrics.heightPixels;
        int width = displaymetrics.widthPixels;

        PdfDocument document = new PdfDocument();
        // getHeight() / 1000 is integer division before Math.floor, so the floor changes nothing.
        // A 2350-pixel-high view gives 2 + 1 = 3 pages; exactly 1000 pixels gives 2; anything
        // under 1000 gives 1.
        int count = (int) Math.floor(ll_for_pdf.getHeight() / 1000) + 1;

        for (int i = 1; i <= count; i++) {
            // Page numbers start at 1 and rise with i, one PageInfo per page, each 800 wide and
            // 1000 high in PDF units.
            PdfDocument.PageInfo pageInfo = new PdfDocument.PageInfo.Builder(800, 1000, i).create();

            PdfDocument.Page page = document.startPage(pageInfo);
            Canvas canvas = page.getCanvas();

            Paint paint = new Paint();
            // Fills the whole page canvas with a default Paint before the bitmap is drawn over it
            // at the origin.
            canvas.drawPaint(paint);


            // Scales the capture to exactly the page size and stores it back into the field, so
            // every page draws this same 800×1000 image; from the second page on the input is
            // already that size.
            bitmap = Bitmap.createScaledBitmap(bitmap, 800, 1000, true);

            paint.setColor(getResources().getColor(R.color.white));
            canvas.drawBitmap(bitmap, 0, 0, null);
            document.finishPage(page);
        }


        // The file name is the current time in milliseconds, so each tap writes a new file in the
        // Inspection_FilePDF folder instead of overwriting an earlier one.
        file1 = new File(Environment.getExternalStorageDirectory().getAbsolutePath(), "Inspection_FilePDF/" + System.currentTimeMillis() + ".pdf");

        // mkdirs creates the folder and any missing parents; its result is not checked, and if
        // creation fails the FileOutputStream below throws an IOException that the catch reports
        // with a toast.
        if (!file1.getParentFile().exists())
            file1.getParentFile().mkdirs();
        // try-with-resources closes the stream on every path, and finally closes the document
        // after both success and failure.
        try (FileOutputStream out = new FileOutputStream(file1)) {
            document.writeTo(out);
            Toast.makeText(this, "PDF is Created....", Toast.LENGTH_SHORT).show();

        } catch (IOException e) {
            e.printStackTrace();
            Toast.makeText(this, "Something Wrong", Toast.LENGTH_SHORT).show();
        } finally {
            document.close();
        }

        // Runs whether or not the write succeeded; openGeneratedPdf checks that the file exists
        // before starting a viewer.
        openGeneratedPdf();
    }

    /**
     * Chosen by the click listener's call because its LinearLayout parameter is more specific than
     * the static View overload; it draws only the view itself, with no separate background fill.
     */
    private Bitmap loadBitmapFromView(LinearLayout ll_for_pdf, int width, int height) {
        Bitmap mBitMap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(mBitMap);
        ll_for_pdf.draw(canvas);
        return mBitMap;
    }

    private File file1;
    File filePath;

    /**
     * FileProvider.getUriForFile throws IllegalArgumentException unless the authority matches a
     * provider declared for the app and the file lies under one of its configured paths. The
     * read-permission flag lets the chosen viewer open the content URI without storage access of
     * its own.
     */
    private void openGeneratedPdf() {
        if (file1.exists()) {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            Uri uri = FileProvider.getUriForFile(this, "com.quanetro.prerna_inspection.files", file1);
            intent.setDataAndType(uri, "application/pdf");
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            try {
                startActivity(intent);
            } catch (ActivityNotFoundException e) {
                // With no app able to handle application/pdf, the file stays on storage and only
                // this toast is shown.
                Toast.makeText(this, "No Application available to view pdf", Toast.LENGTH_LONG).show();
            }
        }
    }

    /**
     * Copies one answer record into the report views. Called from onCreate for a completed local
     * record and from onPostExecute after a server fetch. Yes/no fields are compared
     * case-insensitively to "yes" and "no"; null, or any other value, leaves the view as the
     * layout defined it, except where an else branch treats every non-"yes" value as no. Photo
     * rows, leave cards and on-duty cards are appended without clearing, so each call adds more
     * children.
     */
    public void SetDataOnReport(tbl_RandomInspectionWithKayakalpnSSupervision obj_OfQuestionair) {

        // The inspection date is shown exactly as stored; mSimpleDateFormat is not applied to it.
        ed_date_of_inspection.setText(obj_OfQuestionair.getInspectionDate());


        // The water remark is shown only on a "no" answer and hidden on "yes"; a "no" with a null
        // remark still shows the remark view, empty.
        if (obj_OfQuestionair.getKK_DrinkingWater() != null) {
            if (obj_OfQuestionair.getKK_DrinkingWater().equalsIgnoreCase("yes")) {
                tv_WaterAnswer.setText("हाँ");
                tv_WaterRemark.setVisibility(View.GONE);
                tv_WaterAnswer.setTextColor(getResources().getColor(R.color.Green));
            } else if (obj_OfQuestionair.getKK_DrinkingWater().equalsIgnoreCase("no")) {
                tv_WaterAnswer.setText("नहीं");
                tv_WaterAnswer.setTextColor(getResources().getColor(R.color.colorRed));
                tv_WaterRemark.setText(obj_OfQuestionair.getKK_DrinkingWater_Remark());
                tv_WaterRemark.setVisibility(View.VISIBLE);
            }
        }


        // These toilet and tap-water answers set only the answer text and colour; their remark
        // views are never changed in this method.
        if (obj_OfQuestionair.getKK_ToiletIsInUse_Boys() != null) {
            if (obj_OfQuestionair.getKK_ToiletIsInUse_Boys().equalsIgnoreCase("yes")) {
                tv_MaleWashRoomWorkingAnswer.setText("हाँ");
                tv_MaleWashRoomWorkingAnswer.setTextColor(getResources().getColor(R.color.Green));
            } else if (obj_OfQuestionair.getKK_ToiletIsInUse_Boys().equalsIgnoreCase("no")) {
                tv_MaleWashRoomWorkingAnswer.setText("नहीं");
                tv_MaleWashRoomWorkingAnswer.setTextColor(getResources().getColor(R.color.colorRed));
            }
        }

        if (obj_OfQuestionair.getKK_ToiletIsInUse_Girls() != null) {
            if (obj_OfQuestionair.getKK_ToiletIsInUse_Girls().equalsIgnoreCase("yes")) {
                tv_FemaleWashRoomWorkingAnswer.setText("हाँ");
                tv_FemaleWashRoomWorkingAnswer.setTextColor(getResources().getColor(R.color.Green));
            } else if (obj_OfQuestionair.getKK_ToiletIsInUse_Girls().equalsIgnoreCase("no")) {
                tv_FemaleWashRoomWorkingAnswer.setText("नहीं");
                tv_FemaleWashRoomWorkingAnswer.setTextColor(getResources().getColor(R.color.colorRed));
            }
        }

        if (obj_OfQuestionair.getKK_AvailabilityofTapWaterinToilet() != null) {
            if (obj_OfQuestionair.getKK_AvailabilityofTapWaterinToilet().equalsIgnoreCase("yes")) {
                tv_WashRoom_HandPump_WorkingAnswer.setText("हाँ");
                tv_WashRoom_HandPump_WorkingAnswer.setTextColor(getResources().getColor(R.color.Green));
            } else if (obj_OfQuestionair.getKK_AvailabilityofTapWaterinToilet().equalsIgnoreCase("no")) {
                tv_WashRoom_HandPump_WorkingAnswer.setText("नहीं");
                tv_WashRoom_HandPump_WorkingAnswer.setTextColor(getResources().getColor(R.color.colorRed));
            }
        }

        if (obj_OfQuestionair.getKK_TilinginToilets() != null) {
            if (obj_OfQuestionair.getKK_TilinginToilets().equalsIgnoreCase("yes")) {
                tv_TilesIn_WashRoomAnswer.setText("हाँ");
                tv_TilesIn_WashRoomAnswer.setTextColor(getResources().getColor(R.color.Green));
            } else if (obj_OfQuestionair.getKK_TilinginToilets().equalsIgnoreCase("no")) {
                tv_TilesIn_WashRoomAnswer.setText("नहीं");
                tv_TilesIn_WashRoomAnswer.setTextColor(getResources().getColor(R.color.colorRed));
            }
        }

        // On "no", the handwashing remark becomes visible only when the remark is non-empty,
        // unlike the water remark, which shows even when empty.
        if (obj_OfQuestionair.getKK_IsMultipleHandwashingUnit() != null) {
            if (obj_OfQuestionair.getKK_IsMultipleHandwashingUnit().equalsIgnoreCase("yes")) {
                tv_HandWashingUnitAnswer.setText("हाँ");
                tv_HandwashingUnitRemark.setVisibility(View.GONE);
                tv_HandWashingUnitAnswer.setTextColor(getResources().getColor(R.color.Green));
            } else if (obj_OfQuestionair.getKK_IsMultipleHandwashingUnit().equalsIgnoreCase("no")) {
                tv_HandWashingUnitAnswer.setText("नहीं");
                tv_HandWashingUnitAnswer.setTextColor(getResources().getColor(R.color.colorRed));
                if (obj_OfQuestionair.getKK_IsMultipleHandwashingUnit_Remark() != null && !obj_OfQuestionair.getKK_IsMultipleHandwashingUnit_Remark().equalsIgnoreCase("")) {
                    tv_HandwashingUnitRemark.setVisibility(View.VISIBLE);
                    tv_HandwashingUnitRemark.setText(obj_OfQuestionair.getKK_IsMultipleHandwashingUnit_Remark());
                }
            }
        }

        if (obj_OfQuestionair.getKK_IsHandicapToiletAvailable() != null) {
            if (obj_OfQuestionair.getKK_IsHandicapToiletAvailable().equalsIgnoreCase("yes")) {
                tv_DivyangWashRoomAnswer.setText("हाँ");
                tv_DivyangWashRoomAnswer.setTextColor(getResources().getColor(R.color.Green));
            } else if (obj_OfQuestionair.getKK_IsHandicapToiletAvailable().equalsIgnoreCase("no")) {
                tv_DivyangWashRoomAnswer.setText("नहीं");
                tv_DivyangWashRoomAnswer.setTextColor(getResources().getColor(R.color.colorRed));
            }
        }


        if (obj_OfQuestionair.getKK_IsKitchenAvailable() != null) {
            if (obj_OfQuestionair.getKK_IsKitchenAvailable().equalsIgnoreCase("yes")) {
                tv_KitchenAnswer.setText("हाँ");
                tv_KitchenAnswer.setTextColor(getResources().getColor(R.color.Green));
            } else if (obj_OfQuestionair.getKK_IsKitchenAvailable().equalsIgnoreCase("no")) {
                tv_KitchenAnswer.setText("नहीं");
                tv_KitchenAnswer.setTextColor(getResources().getColor(R.color.colorRed));
            }
        }


        if (obj_OfQuestionair.getKK_TilingofClassRooms() != null) {
            if (obj_OfQuestionair.getKK_TilingofClassRooms().equalsIgnoreCase("yes")) {
                tv_Tiles_IcClassRoomAnswer.setText("हाँ");
                tv_Tiles_IcClassRoomAnswer.setTextColor(getResources().getColor(R.color.Green));
            } else if (obj_OfQuestionair.getKK_TilingofClassRooms().equalsIgnoreCase("no")) {
                tv_Tiles_IcClassRoomAnswer.setText("नहीं");
                tv_Tiles_IcClassRoomAnswer.setTextColor(getResources().getColor(R.color.colorRed));
            }
        }

        // A "no" answer makes the blackboard remark visible even if it stays empty; the reason
        // check below can also show it for a "yes" answer.
        if (obj_OfQuestionair.getKK_IsBlackboardAvailable() != null) {
            if (obj_OfQuestionair.getKK_IsBlackboardAvailable().equalsIgnoreCase("yes")) {
                tv_BlackBoard_Answer.setText("हाँ");
                tv_BlackBoard_Answer.setTextColor(getResources().getColor(R.color.Green));
                tv_BlackBoard_Remark.setVisibility(View.GONE);
            } else if (obj_OfQuestionair.getKK_IsBlackboardAvailable().equalsIgnoreCase("no")) {
                tv_BlackBoard_Answer.setText("नहीं");
                tv_BlackBoard_Answer.setTextColor(getResources().getColor(R.color.colorRed));
                tv_BlackBoard_Remark.setVisibility(View.VISIBLE);
            }
        }

        // Independent of the blackboard answer: any non-empty reason shows the remark view with
        // that text, so a "yes" with a reason still displays the reason.
        if (obj_OfQuestionair.getKK_NoUseofBlackBoardReason() != null && !obj_OfQuestionair.getKK_NoUseofBlackBoardReason().equalsIgnoreCase("")) {
            tv_BlackBoard_Remark.setVisibility(View.VISIBLE);
            tv_BlackBoard_Remark.setText(obj_OfQuestionair.getKK_NoUseofBlackBoardReason());
        }

        if (obj_OfQuestionair.getKK_PaintingofSchools() != null) {
            if (obj_OfQuestionair.getKK_PaintingofSchools().equalsIgnoreCase("yes")) {
                tv_Painting_Answer.setText("हाँ");
                tv_Painting_Answer.setTextColor(getResources().getColor(R.color.Green));
            } else if (obj_OfQuestionair.getKK_PaintingofSchools().equalsIgnoreCase("no")) {
                tv_Painting_Answer.setText("नहीं");
                tv_Painting_Answer.setTextColor(getResources().getColor(R.color.colorRed));
            }
        }

        if (obj_OfQuestionair.getKK_RampWithRailingAvailable() != null) {
            if (obj_OfQuestionair.getKK_RampWithRailingAvailable().equalsIgnoreCase("yes")) {
                tv_RampAnswer.setText("हाँ");
                tv_RampAnswer.setTextColor(getResources().getColor(R.color.Green));
            } else if (obj_OfQuestionair.getKK_RampWithRailingAvailable().equalsIgnoreCase("no")) {
                tv_RampAnswer.setText("नहीं");
                tv_RampAnswer.setTextColor(getResources().getColor(R.color.colorRed));
            }
        }

        if (obj_OfQuestionair.getKK_IsElectricWiringInClassRooms() != null) {
            if (obj_OfQuestionair.getKK_IsElectricWiringInClassRooms().equalsIgnoreCase("yes")) {
                tv_Wiring_Answer.setText("हाँ");
                tv_Wiring_Answer.setTextColor(getResources().getColor(R.color.Green));
            } else if (obj_OfQuestionair.getKK_IsElectricWiringInClassRooms().equalsIgnoreCase("no")) {
                tv_Wiring_Answer.setText("नहीं");
                tv_Wiring_Answer.setTextColor(getResources().getColor(R.color.colorRed));
            }
        }

        if (obj_OfQuestionair.getKK_IsElectrificationOfSchool() != null) {
            if (obj_OfQuestionair.getKK_IsElectrificationOfSchool().equalsIgnoreCase("yes")) {
                tv_ElectricityAnswer.setText("हाँ");
                tv_ElectricityAnswer.setTextColor(getResources().getColor(R.color.Green));
            } else if (obj_OfQuestionair.getKK_IsElectrificationOfSchool().equalsIgnoreCase("no")) {
                tv_ElectricityAnswer.setText("नहीं");
                tv_ElectricityAnswer.setTextColor(getResources().getColor(R.color.colorRed));
            }
        }

        if (obj_OfQuestionair.getKK_IsSchoolInfraSatisfactory() != null) {
            if (obj_OfQuestionair.getKK_IsSchoolInfraSatisfactory().equalsIgnoreCase("yes")) {
                tv_InfraStructure_Answer.setText("हाँ");
                tv_InfraStructure_Answer.setTextColor(getResources().getColor(R.color.Green));
            } else if (obj_OfQuestionair.getKK_IsSchoolInfraSatisfactory().equalsIgnoreCase("no")) {
                tv_InfraStructure_Answer.setText("नहीं");
                tv_InfraStructure_Answer.setTextColor(getResources().getColor(R.color.colorRed));
            }
        }

        // Unlike most answers, any non-null value other than "yes" takes the else branch, so "",
        // "No" and "maybe" all show no and hide the cooking-place container.
        if (obj_OfQuestionair.getKK_IsKitchenSedAvailable() != null) {
            if (obj_OfQuestionair.getKK_IsKitchenSedAvailable().equalsIgnoreCase("yes")) {
                ll_for_cooking_place.setVisibility(View.VISIBLE);
                tv_KitchenShadeAnswer.setText("हाँ");
                tv_KitchenShadeAnswer.setTextColor(getResources().getColor(R.color.Green));
            } else {
                ll_for_cooking_place.setVisibility(View.GONE);
                tv_KitchenShadeAnswer.setText("नहीं");
                tv_KitchenShadeAnswer.setTextColor(getResources().getColor(R.color.colorRed));
            }
        }

        // The cooking place is shown as its raw stored text, without any yes/no mapping.
        if (obj_OfQuestionair.getKK_SedAvailable_PlaceOfCookingFood() != null)
            tv_KichenlaceAnswer.setText(obj_OfQuestionair.getKK_SedAvailable_PlaceOfCookingFood());

        // Same rule as the kitchen shed: any non-null value other than "yes" is shown as no in
        // red.
        if (obj_OfQuestionair.getKK_IsOperationKayakalpHelpedbyGramPardhan() != null) {
            if (obj_OfQuestionair.getKK_IsOperationKayakalpHelpedbyGramPardhan().equalsIgnoreCase("yes")) {
                tv_pradhan_Help_Answer.setText("हाँ");
                tv_pradhan_Help_Answer.setTextColor(getResources().getColor(R.color.Green));
            } else {
                tv_pradhan_Help_Answer.setText("नहीं");
                tv_pradhan_Help_Answer.setTextColor(getResources().getColor(R.color.colorRed));
            }
        }

        // Grant figures for both years are copied as strings only when non-null; nothing is
        // parsed, so non-numeric text is displayed as is.
        if (obj_OfQuestionair.getKK_CompositGrant_2019_20_Available() != null) {
            et_first_year_total_RS.setText(obj_OfQuestionair.getKK_CompositGrant_2019_20_Available());
        }
        if (obj_OfQuestionair.getKK_CompositGrant_2019_20_Spend() != null) {
            et_first_year_invest_RS.setText(obj_OfQuestionair.getKK_CompositGrant_2019_20_Spend());
        }
        if (obj_OfQuestionair.getKK_CompositGrant_2019_20_Remaining() != null)
            et_first_year_left_RS.setText(obj_OfQuestionair.getKK_CompositGrant_2019_20_Remaining());

        if (obj_OfQuestionair.getKK_CompositGrant_2020_21_Available() != null) {
            et_second_year_total_RS.setText(obj_OfQuestionair.getKK_CompositGrant_2020_21_Available());
        }
        if (obj_OfQuestionair.getKK_CompositGrant_2020_21_Spend() != null) {
            et_second_year_invest_RS.setText(obj_OfQuestionair.getKK_CompositGrant_2020_21_Spend());
        }
        if (obj_OfQuestionair.getKK_CompositGrant_2020_21_Remaining() != null)
            et_second_year_left_RS.setText(obj_OfQuestionair.getKK_CompositGrant_2020_21_Remaining());


        // For the meal answers, a "no" shows the matching remark view with the stored remark,
        // which may be null and then displays as empty.
        if (obj_OfQuestionair.getMDM_IsMDMDistributionWithProperFacility() != null) {
            if (obj_OfQuestionair.getMDM_IsMDMDistributionWithProperFacility().equalsIgnoreCase("yes")) {
                tv_MDMAnswer.setText("हाँ");
                tv_MDMAnswer.setTextColor(getResources().getColor(R.color.Green));
            } else if (obj_OfQuestionair.getMDM_IsMDMDistributionWithProperFacility().equalsIgnoreCase("no")) {
                tv_MDMAnswer.setText("नहीं");
                tv_MDMAnswer.setTextColor(getResources().getColor(R.color.colorRed));
                tv_MDMRemark.setVisibility(View.VISIBLE);
                tv_MDMRemark.setText(obj_OfQuestionair.getMDM_IsMDMDistributionWithProperFacility_Remark());
            }
        }

        if (obj_OfQuestionair.getMDM_IsMDMPrepairedAsPerMenu() != null) {
            if (obj_OfQuestionair.getMDM_IsMDMPrepairedAsPerMenu().equalsIgnoreCase("yes")) {
                tv_FoodAccordingMenuAnswer.setText("हाँ");
                tv_FoodAccordingMenuAnswer.setTextColor(getResources().getColor(R.color.Green));
            } else if (obj_OfQuestionair.getMDM_IsMDMPrepairedAsPerMenu().equalsIgnoreCase("no")) {
                tv_FoodAccordingMenuAnswer.setText("नहीं");
                tv_FoodAccordingMenuAnswer.setTextColor(getResources().getColor(R.color.colorRed));
                tv_FoodAccordingMenuRemark.setVisibility(View.VISIBLE);
                tv_FoodAccordingMenuRemark.setText(obj_OfQuestionair.getMDM_IsMDMPrepairedAsPerMenu_Remark());
            }
        }

        if (obj_OfQuestionair.getMDM_IsMDMDistributedAsPerQuantity() != null) {
            if (obj_OfQuestionair.getMDM_IsMDMDistributedAsPerQuantity().equalsIgnoreCase("yes")) {
                tv_Food_InQuantity_Answer.setText("हाँ");
                tv_Food_InQuantity_Answer.setTextColor(getResources().getColor(R.color.Green));
            } else if (obj_OfQuestionair.getMDM_IsMDMDistributedAsPerQuantity().equalsIgnoreCase("no")) {
                tv_Food_InQuantity_Answer.setText("नहीं");
                tv_Food_InQuantity_Answer.setTextColor(getResources().getColor(R.color.colorRed));
                tv_Food_InQuantity_Remark.setVisibility(View.VISIBLE);
                tv_Food_InQuantity_Remark.setText(obj_OfQuestionair.getMDM_IsMDMDistributedAsPerQuantity_Remark());
            }
        }

        // The fruit and milk distribution answers have no remark handling; only the answer text
        // and colour change.
        if (obj_OfQuestionair.getMDM_IsMondayFoodDistribution() != null) {
            if (obj_OfQuestionair.getMDM_IsMondayFoodDistribution().equalsIgnoreCase("yes")) {
                tv_Fruit_Distribution_Answer.setText("हाँ");
                tv_Fruit_Distribution_Answer.setTextColor(getResources().getColor(R.color.Green));
            } else if (obj_OfQuestionair.getMDM_IsMondayFoodDistribution().equalsIgnoreCase("no")) {
                tv_Fruit_Distribution_Answer.setText("नहीं");
                tv_Fruit_Distribution_Answer.setTextColor(getResources().getColor(R.color.colorRed));
            }
        }

        if (obj_OfQuestionair.getMDM_IsWednesdayMilkDistribution() != null) {
            if (obj_OfQuestionair.getMDM_IsWednesdayMilkDistribution().equalsIgnoreCase("yes")) {
                tv_MilkDistribution_Answer.setText("हाँ");
                tv_MilkDistribution_Answer.setTextColor(getResources().getColor(R.color.Green));
            } else if (obj_OfQuestionair.getMDM_IsWednesdayMilkDistribution().equalsIgnoreCase("no")) {
                tv_MilkDistribution_Answer.setText("नहीं");
                tv_MilkDistribution_Answer.setTextColor(getResources().getColor(R.color.colorRed));
            }
        }

        if (obj_OfQuestionair.getMDM_MDMRegisteredStudentsCount() != null) {
            ed_RegistredStudent_Count.setText(obj_OfQuestionair.getMDM_MDMRegisteredStudentsCount());
        }
        if (obj_OfQuestionair.getMDM_StudentsHavingMDMCount() != null)
            ed_Present_StudentCount.setText(obj_OfQuestionair.getMDM_StudentsHavingMDMCount());

        if (obj_OfQuestionair.getMDM_StudentsHavingMDMDay1() != null)
            et_first_DayCount.setText(obj_OfQuestionair.getMDM_StudentsHavingMDMDay1());
        if (obj_OfQuestionair.getMDM_StudentsHavingMDMDay2() != null)
            et_SecondDayCount.setText(obj_OfQuestionair.getMDM_StudentsHavingMDMDay2());
        if (obj_OfQuestionair.getMDM_StudentsHavingMDMDay3() != null)
            et_ThirdDayCount.setText(obj_OfQuestionair.getMDM_StudentsHavingMDMDay3());

        // The four split counts are filled for every school; only for school type "6" did onCreate
        // make their blocks visible, so for other types these values sit in hidden views.
        if (obj_OfQuestionair.getMDM_MDMRegisteredStudentsCount1to5() != null) {
            ed_7_1_option1_composite_1_to_5.setText(obj_OfQuestionair.getMDM_MDMRegisteredStudentsCount1to5());
        }
        if (obj_OfQuestionair.getMDM_MDMRegisteredStudentsCount6to8() != null) {
            ed_7_1_option1_composite_6_to_8.setText(obj_OfQuestionair.getMDM_MDMRegisteredStudentsCount6to8());
        }
        if (obj_OfQuestionair.getMDM_StudentsHavingMDMCount1to5() != null) {
            ed_7_2_option2_composite_1_to_5.setText(obj_OfQuestionair.getMDM_StudentsHavingMDMCount1to5());
        }
        if (obj_OfQuestionair.getMDM_StudentsHavingMDMCount6to8() != null) {
            ed_7_2_option2_composite_6_to_8.setText(obj_OfQuestionair.getMDM_StudentsHavingMDMCount6to8());
        }

        // A "yes" cook stipend answer shows the month and year container; "no" hides it; other
        // values leave its layout visibility unchanged.
        if (obj_OfQuestionair.getMDM_IsStipnedToCook() != null) {
            if (obj_OfQuestionair.getMDM_IsStipnedToCook().equalsIgnoreCase("yes")) {
                tv_Rasoiya_Mandey_Answer.setText("हाँ");
                tv_Rasoiya_Mandey_Answer.setTextColor(getResources().getColor(R.color.Green));

                ll_for_Spinner_cookstipend.setVisibility(View.VISIBLE);

            } else if (obj_OfQuestionair.getMDM_IsStipnedToCook().equalsIgnoreCase("no")) {
                tv_Rasoiya_Mandey_Answer.setText("नहीं");
                tv_Rasoiya_Mandey_Answer.setTextColor(getResources().getColor(R.color.colorRed));
                ll_for_Spinner_cookstipend.setVisibility(View.GONE);

            }
        }

        // The stipend remark is shown whenever it is non-empty, whatever the stipend answer is.
        if (obj_OfQuestionair.getMDM_IsStipnedToCookRemark() != null && !obj_OfQuestionair.getMDM_IsStipnedToCookRemark().equalsIgnoreCase("")) {
            tv_Rasoiya_Mandey_Remark.setVisibility(View.VISIBLE);
            tv_Rasoiya_Mandey_Remark.setText(obj_OfQuestionair.getMDM_IsStipnedToCookRemark());
        }

        // Maps "1" to "12" to the Hindi month names, the same table as getmonthNameByMonthId; the
        // local array is not read by the chain. equalsIgnoreCase on digit strings behaves like
        // equals, so "01" or "13" match nothing and the month view keeps its layout text.
        if (obj_OfQuestionair.getMDM_IsStipnedToCookMonth() != null) {
            String strMonthId[] = {"जनवरी", "फरवरी", "मार्च", "अप्रेल", "मई", "जून", "जुलाई", "अगस्त", "सितम्बर", "अक्टूबर", "नवम्बर", "दिसम्बर"};
            if (obj_OfQuestionair.getMDM_IsStipnedToCookMonth().equalsIgnoreCase("1")) {
                tv_Rasoiya_Mandey_Month_Answer.setText("जनवरी");
            } else if (obj_OfQuestionair.getMDM_IsStipnedToCookMonth().equalsIgnoreCase("2")) {
                tv_Rasoiya_Mandey_Month_Answer.setText("फरवरी");
            } else if (obj_OfQuestionair.getMDM_IsStipnedToCookMonth().equalsIgnoreCase("3")) {
                tv_Rasoiya_Mandey_Month_Answer.setText("मार्च");
            } else if (obj_OfQuestionair.getMDM_IsStipnedToCookMonth().equalsIgnoreCase("4")) {
                tv_Rasoiya_Mandey_Month_Answer.setText("अप्रेल");
            } else if (obj_OfQuestionair.getMDM_IsStipnedToCookMonth().equalsIgnoreCase("5")) {
                tv_Rasoiya_Mandey_Month_Answer.setText("मई");
            } else if (obj_OfQuestionair.getMDM_IsStipnedToCookMonth().equalsIgnoreCase("6")) {
                tv_Rasoiya_Mandey_Month_Answer.setText("जून");
            } else if (obj_OfQuestionair.getMDM_IsStipnedToCookMonth().equalsIgnoreCase("7")) {
                tv_Rasoiya_Mandey_Month_Answer.setText("जुलाई");
            } else if (obj_OfQuestionair.getMDM_IsStipnedToCookMonth().equalsIgnoreCase("8")) {
                tv_Rasoiya_Mandey_Month_Answer.setText("अगस्त");
            } else if (obj_OfQuestionair.getMDM_IsStipnedToCookMonth().equalsIgnoreCase("9")) {
                tv_Rasoiya_Mandey_Month_Answer.setText("सितम्बर");
            } else if (obj_OfQuestionair.getMDM_IsStipnedToCookMonth().equalsIgnoreCase("10")) {
                tv_Rasoiya_Mandey_Month_Answer.setText("अक्टूबर");
            } else if (obj_OfQuestionair.getMDM_IsStipnedToCookMonth().equalsIgnoreCase("11")) {
                tv_Rasoiya_Mandey_Month_Answer.setText("नवम्बर");
            } else if (obj_OfQuestionair.getMDM_IsStipnedToCookMonth().equalsIgnoreCase("12")) {
                tv_Rasoiya_Mandey_Month_Answer.setText("दिसम्बर");
            }
        }

        if (obj_OfQuestionair.getMDM_IsStipnedToCookYear() != null) {
            tv_Rasoiya_Mandey_Year_Answer.setText(obj_OfQuestionair.getMDM_IsStipnedToCookYear());
        }

        // Only when the trimmed value equals the option string "अन्य" is the remark view shown,
        // and it receives text only when the remark is non-empty; other values hide nothing and
        // leave the remark view as in the layout.
        if (obj_OfQuestionair.getMDM_ModeOfFoodPrepairation() != null) {

            if (obj_OfQuestionair.getMDM_ModeOfFoodPrepairation().trim().equalsIgnoreCase("अन्य")) {
                tv_Food_Medium_Remark.setVisibility(View.VISIBLE);
                if (obj_OfQuestionair.getMDM_ModeOfFoodPrepairationRemark() != null && !obj_OfQuestionair.getMDM_ModeOfFoodPrepairationRemark().equalsIgnoreCase("")) {
                    tv_Food_Medium_Remark.setText(obj_OfQuestionair.getMDM_ModeOfFoodPrepairationRemark());
                }
            }
            // The answer view gets the untrimmed stored value, so surrounding spaces removed for
            // the comparison still appear on screen.
            tv_Food_Medium_Answer.setText(obj_OfQuestionair.getMDM_ModeOfFoodPrepairation());
        }

        if (obj_OfQuestionair.getMDM_SchoolDevelopmentCost() != null) {
            if (obj_OfQuestionair.getMDM_SchoolDevelopmentCost().equalsIgnoreCase("yes")) {
                tv_ParivartanLagat_Answer.setText("हाँ");
                tv_ParivartanLagat_Answer.setTextColor(getResources().getColor(R.color.Green));
            } else if (obj_OfQuestionair.getMDM_SchoolDevelopmentCost().equalsIgnoreCase("no")) {
                tv_ParivartanLagat_Answer.setText("नहीं");
                tv_ParivartanLagat_Answer.setTextColor(getResources().getColor(R.color.colorRed));
                tv_ParivartanLagat_Remark.setVisibility(View.VISIBLE);
                tv_ParivartanLagat_Remark.setText(obj_OfQuestionair.getMDM_SchoolDevelopmentCost_Remark());
            }
        }

        // Colour is set before the text here, the reverse of the other answers, which makes no
        // difference to the result.
        if (obj_OfQuestionair.getMDM_IsSufficientAvailabilityOfFood() != null) {
            if (obj_OfQuestionair.getMDM_IsSufficientAvailabilityOfFood().equalsIgnoreCase("yes")) {
                tv_Quantity_OfFood_Answer.setTextColor(getResources().getColor(R.color.Green));
                tv_Quantity_OfFood_Answer.setText("हाँ");
            } else if (obj_OfQuestionair.getMDM_IsSufficientAvailabilityOfFood().equalsIgnoreCase("no")) {
                tv_Quantity_OfFood_Answer.setText("नहीं");
                tv_Quantity_OfFood_Answer.setTextColor(getResources().getColor(R.color.colorRed));
            }
        }
        // Present and absent staff counts and staff on training are copied only when non-null, so
        // a missing count leaves the layout's own text.
        if (obj_OfQuestionair.getSS_PresentPrincepleCount() != null) {
            ed_PrincipalCount.setText(obj_OfQuestionair.getSS_PresentPrincepleCount());
        }
        if (obj_OfQuestionair.getSS_PresentTeacherCount() != null) {
            ed_SahayakTeacherCount.setText(obj_OfQuestionair.getSS_PresentTeacherCount());
        }
        if (obj_OfQuestionair.getSS_PresentShikshaMitraOrAnudeshakCount() != null) {
            ed_shikshaMitraCount.setText(obj_OfQuestionair.getSS_PresentShikshaMitraOrAnudeshakCount());
        }

        if (obj_OfQuestionair.getSS_AbsentPrincepleCount() != null) {
            ed_AbsentPrincipalCount.setText(obj_OfQuestionair.getSS_AbsentPrincepleCount());
        }
        if (obj_OfQuestionair.getSS_AbsentTeacherCount() != null) {
            ed_ShayakTeacherAbsentCount.setText(obj_OfQuestionair.getSS_AbsentTeacherCount());
        }
        if (obj_OfQuestionair.getSS_AbsentShikshaMitraOrAnudeshakCount() != null) {
            ed_ShikshamitaAbsentCount.setText(obj_OfQuestionair.getSS_AbsentShikshaMitraOrAnudeshakCount());
        }
        if (obj_OfQuestionair.getTeacherOnTrainingCount() != null) {
            ed_absentTeacherOnTraining.setText(obj_OfQuestionair.getTeacherOnTrainingCount());
        }


        // The absent-application answer gets text but no colour; on "no" its remark is shown with
        // the stored remark text.
        if (obj_OfQuestionair.getSS_IsAbsentApplicationAvailable() != null) {
            if (obj_OfQuestionair.getSS_IsAbsentApplicationAvailable().equalsIgnoreCase("yes")) {
                tv_AbsentReasonAnswer.setText("हाँ");
            } else if (obj_OfQuestionair.getSS_IsAbsentApplicationAvailable().equalsIgnoreCase("no")) {
                tv_AbsentReasonAnswer.setText("नहीं");
                tv_AbsentReasonRemark.setVisibility(View.VISIBLE);
                tv_AbsentReasonRemark.setText(obj_OfQuestionair.getSS_IsAbsentApplicationAvailableRemark());
            }
        }
        if (obj_OfQuestionair.getSS_EnrolledMStudent() != null)
            ed_BoysCount.setText(obj_OfQuestionair.getSS_EnrolledMStudent());
        if (obj_OfQuestionair.getSS_EnrolledFStudent() != null)
            ed_GirlsCount.setText(obj_OfQuestionair.getSS_EnrolledFStudent());

        // Both enrolled counts must be non-empty before they are added. For "12" girls and "15"
        // boys the total shows "27". A non-numeric value makes Integer.parseInt throw
        // NumberFormatException, which this method does not catch; during onPostExecute the outer
        // catch turns it into a toast.
        if (obj_OfQuestionair.getSS_EnrolledMStudent() != null && !obj_OfQuestionair.getSS_EnrolledMStudent().equalsIgnoreCase("")) {
            if (obj_OfQuestionair.getSS_EnrolledFStudent() != null && !obj_OfQuestionair.getSS_EnrolledFStudent().equalsIgnoreCase("")) {
                int TotalEnroll_Student = Integer.parseInt(obj_OfQuestionair.getSS_EnrolledFStudent()) + Integer.parseInt(obj_OfQuestionair.getSS_EnrolledMStudent());
                ed_TotalStudentCount.setText(String.valueOf(TotalEnroll_Student));
            }
        }
        if (obj_OfQuestionair.getSS_PresentMStudent() != null)
            ed_PresentBoyCount.setText(obj_OfQuestionair.getSS_PresentMStudent());
        if (obj_OfQuestionair.getSS_PresentFStudent() != null)
            ed_PresentGirlsCount.setText(obj_OfQuestionair.getSS_PresentFStudent());

        // Same rule for present students: "9" boys and "11" girls show "20", and a non-numeric
        // count throws NumberFormatException out of this method.
        if (obj_OfQuestionair.getSS_PresentMStudent() != null && !obj_OfQuestionair.getSS_PresentMStudent().equalsIgnoreCase("")) {
            if (obj_OfQuestionair.getSS_PresentFStudent() != null && !obj_OfQuestionair.getSS_PresentFStudent().equalsIgnoreCase("")) {
                int TotalPresent_Student = Integer.parseInt(obj_OfQuestionair.getSS_PresentMStudent()) + Integer.parseInt(obj_OfQuestionair.getSS_PresentFStudent());
                ed_totalPrsentStudentCount.setText(String.valueOf(TotalPresent_Student));
            }
        }

        // Older supervision questions: each one only maps "yes" and "no" to coloured Hindi text;
        // their remark views are bound but not changed here.
        if (obj_OfQuestionair.getSS_IsLearningOutcomeMonetering() != null) {
            if (obj_OfQuestionair.getSS_IsLearningOutcomeMonetering().equalsIgnoreCase("yes")) {
                tv_LearningOutcomeAnswer.setText("हाँ");
                tv_LearningOutcomeAnswer.setTextColor(getResources().getColor(R.color.Green));
            } else if (obj_OfQuestionair.getSS_IsLearningOutcomeMonetering().equalsIgnoreCase("no")) {
                tv_LearningOutcomeAnswer.setText("नहीं");
                tv_LearningOutcomeAnswer.setTextColor(getResources().getColor(R.color.colorRed));
            }
        }

        if (obj_OfQuestionair.getSS_UseOfLessionPlan() != null) {
            if (obj_OfQuestionair.getSS_UseOfLessionPlan().equalsIgnoreCase("yes")) {
                tv_ShikshanYojnaAnswer.setText("हाँ");
                tv_ShikshanYojnaAnswer.setTextColor(getResources().getColor(R.color.Green));
            } else if (obj_OfQuestionair.getSS_UseOfLessionPlan().equalsIgnoreCase("no")) {
                tv_ShikshanYojnaAnswer.setText("नहीं");
                tv_ShikshanYojnaAnswer.setTextColor(getResources().getColor(R.color.colorRed));
            }
        }

        if (obj_OfQuestionair.getSS_UseOfDikshaApp() != null) {
            if (obj_OfQuestionair.getSS_UseOfDikshaApp().equalsIgnoreCase("yes")) {
                tv_IsDeekshaAppInUseAnswer.setText("हाँ");
                tv_IsDeekshaAppInUseAnswer.setTextColor(getResources().getColor(R.color.Green));
            } else if (obj_OfQuestionair.getSS_UseOfDikshaApp().equalsIgnoreCase("no")) {
                tv_IsDeekshaAppInUseAnswer.setText("नहीं");
                tv_IsDeekshaAppInUseAnswer.setTextColor(getResources().getColor(R.color.colorRed));
            }
        }

        if (obj_OfQuestionair.getSS_UseOfAadharshila() != null) {
            if (obj_OfQuestionair.getSS_UseOfAadharshila().equalsIgnoreCase("yes")) {
                tv_AAdharShilaAnswer.setText("हाँ");
                tv_AAdharShilaAnswer.setTextColor(getResources().getColor(R.color.Green));
            } else if (obj_OfQuestionair.getSS_UseOfAadharshila().equalsIgnoreCase("no")) {
                tv_AAdharShilaAnswer.setText("नहीं");
                tv_AAdharShilaAnswer.setTextColor(getResources().getColor(R.color.colorRed));
            }
        }

        if (obj_OfQuestionair.getSS_IsRemedialClass() != null) {
            if (obj_OfQuestionair.getSS_IsRemedialClass().equalsIgnoreCase("yes")) {
                tv_RimidialAnswer.setText("हाँ");
                tv_RimidialAnswer.setTextColor(getResources().getColor(R.color.Green));
            } else if (obj_OfQuestionair.getSS_IsRemedialClass().equalsIgnoreCase("no")) {
                tv_RimidialAnswer.setText("नहीं");
                tv_RimidialAnswer.setTextColor(getResources().getColor(R.color.colorRed));
            }
        }

        if (obj_OfQuestionair.getSS_IsStudentReportCard() != null) {
            if (obj_OfQuestionair.getSS_IsStudentReportCard().equalsIgnoreCase("yes")) {
                tv_ReportCardAnswer.setText("हाँ");
                tv_ReportCardAnswer.setTextColor(getResources().getColor(R.color.Green));
            } else if (obj_OfQuestionair.getSS_IsStudentReportCard().equalsIgnoreCase("no")) {
                tv_ReportCardAnswer.setText("नहीं");
                tv_ReportCardAnswer.setTextColor(getResources().getColor(R.color.colorRed));
            }
        }

        if (obj_OfQuestionair.getSS_IsSchoolLibraryInUse() != null) {
            if (obj_OfQuestionair.getSS_IsSchoolLibraryInUse().equalsIgnoreCase("yes")) {
                tv_PushtakalyaAnswer.setText("हाँ");
                tv_PushtakalyaAnswer.setTextColor(getResources().getColor(R.color.Green));
            } else if (obj_OfQuestionair.getSS_IsSchoolLibraryInUse().equalsIgnoreCase("no")) {
                tv_PushtakalyaAnswer.setTextColor(getResources().getColor(R.color.colorRed));
                tv_PushtakalyaAnswer.setText("नहीं");
            }
        }

        if (obj_OfQuestionair.getSS_IsARPnARGFeedback() != null) {
            if (obj_OfQuestionair.getSS_IsARPnARGFeedback().equalsIgnoreCase("yes")) {
                tv_ARPFeedbackAnswer.setText("हाँ");
                tv_ARPFeedbackAnswer.setTextColor(getResources().getColor(R.color.Green));
            } else if (obj_OfQuestionair.getSS_IsARPnARGFeedback().equalsIgnoreCase("no")) {
                tv_ARPFeedbackAnswer.setText("नहीं");
                tv_ARPFeedbackAnswer.setTextColor(getResources().getColor(R.color.colorRed));
            }
        }

        if (obj_OfQuestionair.getSS_IsSubjectWiseBooksDistribution() != null) {
            if (obj_OfQuestionair.getSS_IsSubjectWiseBooksDistribution().equalsIgnoreCase("yes")) {
                tv_PathyaPushtakVitranAnswer.setText("हाँ");
                tv_PathyaPushtakVitranAnswer.setTextColor(getResources().getColor(R.color.Green));
            } else if (obj_OfQuestionair.getSS_IsSubjectWiseBooksDistribution().equalsIgnoreCase("no")) {
                tv_PathyaPushtakVitranAnswer.setText("नहीं");
                tv_PathyaPushtakVitranAnswer.setTextColor(getResources().getColor(R.color.colorRed));
            }
        }

        if (obj_OfQuestionair.getSS_IsSchoolUniformBagShoesDistributed() != null) {
            if (obj_OfQuestionair.getSS_IsSchoolUniformBagShoesDistributed().equalsIgnoreCase("yes")) {
                tv_UniformDistributionAnswer.setText("हाँ");
                tv_UniformDistributionAnswer.setTextColor(getResources().getColor(R.color.Green));
            } else if (obj_OfQuestionair.getSS_IsSchoolUniformBagShoesDistributed().equalsIgnoreCase("no")) {
                tv_UniformDistributionAnswer.setText("नहीं");
                tv_UniformDistributionAnswer.setTextColor(getResources().getColor(R.color.colorRed));
            }
        }

        // Photos are loaded from the database by the record's RandomInspKKSS_Id; this replaces the
        // field, which the background task also reads.
        DataSources mDataSources = new DataSources(SchoolInspectionReportNew.this);
        mDataSources.open();
        list_tbl_randomInspectionPhotos = mDataSources.select_List_Of_tbl_RandomInspectionPhotosNewForReport(obj_OfQuestionair.getRandomInspKKSS_Id());
        mDataSources.close();

        if (list_tbl_randomInspectionPhotos != null && list_tbl_randomInspectionPhotos.size() > 0) {

            // start downloads for photos stored on the server
            for (int i = 0; i < list_tbl_randomInspectionPhotos.size(); i++) {
                if (list_tbl_randomInspectionPhotos.get(i) != null && list_tbl_randomInspectionPhotos.get(i).getPhotoType() != null) {
                    if (list_tbl_randomInspectionPhotos.get(i).getPhotoPath().contains("https://")) {

                        if (list_tbl_randomInspectionPhotos.get(i).getPhotoType().equalsIgnoreCase("Respective presence student")) {
                            // A DownloadTask is created per matching photo only when a data
                            // connection is reported at that moment, with the target row, path,
                            // file name, type and record id.
                            if (AndroidUtils.checkYourMobileDataConnection(SchoolInspectionReportNew.this)) {
                                synchronized (SchoolInspectionReportNew.this) {
                                    new DownloadTask(SchoolInspectionReportNew.this, ll_forImageAbsent, list_tbl_randomInspectionPhotos.get(i).getPhotoPath(), list_tbl_randomInspectionPhotos.get(i).getFileName(), list_tbl_randomInspectionPhotos.get(i).getPhotoType(), obj_OfQuestionair.getRandomInspKKSS_Id());
                                }
                            }

                        }
                        if (list_tbl_randomInspectionPhotos.get(i).getPhotoType().equalsIgnoreCase("Total registered in mdm")) {
                            if (AndroidUtils.checkYourMobileDataConnection(SchoolInspectionReportNew.this)) {
                                synchronized (SchoolInspectionReportNew.this) {
                                    new DownloadTask(SchoolInspectionReportNew.this, ll_forImage5, list_tbl_randomInspectionPhotos.get(i).getPhotoPath(), list_tbl_randomInspectionPhotos.get(i).getFileName(), list_tbl_randomInspectionPhotos.get(i).getPhotoType(), obj_OfQuestionair.getRandomInspKKSS_Id());

                                }
                            }
                        }
                        if (list_tbl_randomInspectionPhotos.get(i).getPhotoType().equalsIgnoreCase("Having mdm")) {
                            if (AndroidUtils.checkYourMobileDataConnection(SchoolInspectionReportNew.this)) {
                                synchronized (SchoolInspectionReportNew.this) {
                                    new DownloadTask(SchoolInspectionReportNew.this, ll_forImage6, list_tbl_randomInspectionPhotos.get(i).getPhotoPath(), list_tbl_randomInspectionPhotos.get(i).getFileName(), list_tbl_randomInspectionPhotos.get(i).getPhotoType(), obj_OfQuestionair.getRandomInspKKSS_Id());

                                }
                            }
                        }
                        if (list_tbl_randomInspectionPhotos.get(i).getPhotoType().equalsIgnoreCase("Absent student")) {
                            if (AndroidUtils.checkYourMobileDataConnection(SchoolInspectionReportNew.this)) {
                                synchronized (SchoolInspectionReportNew.this) {
                                    new DownloadTask(SchoolInspectionReportNew.this, ll_forPrensntStudentImage, list_tbl_randomInspectionPhotos.get(i).getPhotoPath(), list_tbl_randomInspectionPhotos.get(i).getFileName(), list_tbl_randomInspectionPhotos.get(i).getPhotoType(), obj_OfQuestionair.getRandomInspKKSS_Id());
                                }
                            }
                        }
                        if (list_tbl_randomInspectionPhotos.get(i).getPhotoType().equalsIgnoreCase("How many sed in school")) {
                            if (AndroidUtils.checkYourMobileDataConnection(SchoolInspectionReportNew.this)) {
                                synchronized (SchoolInspectionReportNew.this) {
                                    new DownloadTask(SchoolInspectionReportNew.this, ll_forImage_9_7, list_tbl_randomInspectionPhotos.get(i).getPhotoPath(), list_tbl_randomInspectionPhotos.get(i).getFileName(), list_tbl_randomInspectionPhotos.get(i).getPhotoType(), obj_OfQuestionair.getRandomInspKKSS_Id());
                                }
                            }
                        }
                        if (list_tbl_randomInspectionPhotos.get(i).getPhotoType().equalsIgnoreCase("Selfie mdm")) {
                            if (AndroidUtils.checkYourMobileDataConnection(SchoolInspectionReportNew.this)) {
                                synchronized (SchoolInspectionReportNew.this) {
                                    new DownloadTask(SchoolInspectionReportNew.this, ll_for_Selfie, list_tbl_randomInspectionPhotos.get(i).getPhotoPath(), list_tbl_randomInspectionPhotos.get(i).getFileName(), list_tbl_randomInspectionPhotos.get(i).getPhotoType(), obj_OfQuestionair.getRandomInspKKSS_Id());
                                }
                            }
                        }
                    }
                }
            }

            for (int i = 0; i < list_tbl_randomInspectionPhotos.size(); i++) {
                if (list_tbl_randomInspectionPhotos.get(i).getPhotoType().equalsIgnoreCase("Respective presence student")) {
                    if (list_tbl_randomInspectionPhotos.get(i).getPhotoPath() != null) {
                        if (list_tbl_randomInspectionPhotos.get(i).getPhotoPath().contains("https://")) {
                            // Wrapping each image in its own RelativeLayout gives every thumbnail
                            // a separate 150×150 slot inside the row.
                            RelativeLayout mRelativeLayout = getRelativeLayoutForInertingIntoLinearLayout(150, 150);
                            mRelativeLayout.addView(getImageViewForRelativeLayoutForGallery1(
                                    list_tbl_randomInspectionPhotos.get(i).getPhotoPath() + list_tbl_randomInspectionPhotos.get(i).getFileName(),
                                    150, 150));
                            mRelativeLayout.setVisibility(View.VISIBLE);
                            mRelativeLayout.setPadding(0, 0, 0, 0);
                            ll_forImageAbsent.addView(mRelativeLayout);
                        } else {
                            // A null result means the path is not inline image data, which sends
                            // this photo down the file-path branch below.
                            Bitmap decodeByteArray = convertintoBitmap(list_tbl_randomInspectionPhotos.get(i).getPhotoPath());
                            if (decodeByteArray == null) {
                                Intent intent = null;
                                try {
                                    intent = Intent.getIntent(list_tbl_randomInspectionPhotos.get(i).getPhotoPath());
                                } catch (URISyntaxException e) {
                                    e.printStackTrace();
                                }
                                // extractThumbnail crops and scales the decoded file to 800×1000
                                // before it is displayed at 150×150, so the full-size dialog shows
                                // that thumbnail rather than the original file.
                                Bitmap ThumbNail = ThumbnailUtils.extractThumbnail(BitmapFactory.decodeFile(intent.getData().getPath()), 800, 1000);
                                RelativeLayout mRelativeLayout = getRelativeLayoutForInertingIntoLinearLayout(150, 150);
                                mRelativeLayout.addView(getImageViewForRelativeLayoutForGallery(ThumbNail, 150, 150));
                                mRelativeLayout.setVisibility(View.VISIBLE);
                                mRelativeLayout.setPadding(0, 0, 0, 0);
                                ll_forImageAbsent.addView(mRelativeLayout);
                            } else {
                                RelativeLayout mRelativeLayout = getRelativeLayoutForInertingIntoLinearLayout(150, 150);
                                mRelativeLayout.addView(getImageViewForRelativeLayoutForGallery(decodeByteArray, 150, 150));
                                mRelativeLayout.setVisibility(View.VISIBLE);
                                mRelativeLayout.setPadding(0, 0, 0, 0);
                                ll_forImageAbsent.addView(mRelativeLayout);
                            }
                        }
                    }
                }

                if (list_tbl_randomInspectionPhotos.get(i).getPhotoType().equalsIgnoreCase("Total registered in mdm")) {
                    if (list_tbl_randomInspectionPhotos.get(i).getPhotoPath() != null) {
                        if (list_tbl_randomInspectionPhotos.get(i).getPhotoPath().contains("https://")) {
                            RelativeLayout mRelativeLayout = getRelativeLayoutForInertingIntoLinearLayout(150, 150);
                            mRelativeLayout.addView(getImageViewForRelativeLayoutForGallery1(
                                    list_tbl_randomInspectionPhotos.get(i).getPhotoPath() + list_tbl_randomInspectionPhotos.get(i).getFileName(),
                                    150, 150));
                            mRelativeLayout.setVisibility(View.VISIBLE);
                            mRelativeLayout.setPadding(0, 0, 0, 0);
                            ll_forImage5.addView(mRelativeLayout);
                        } else {
                            Bitmap decodeByteArray = convertintoBitmap(list_tbl_randomInspectionPhotos.get(i).getPhotoPath());
                            if (decodeByteArray == null) {
                                Intent intent = null;
                                try {
                                    intent = Intent.getIntent(list_tbl_randomInspectionPhotos.get(i).getPhotoPath());
                                } catch (URISyntaxException e) {
                                    e.printStackTrace();
                                }
                                Bitmap ThumbNail = ThumbnailUtils.extractThumbnail(BitmapFactory.decodeFile(intent.getData().getPath()), 800, 1000);
                                RelativeLayout mRelativeLayout = getRelativeLayoutForInertingIntoLinearLayout(150, 150);
                                mRelativeLayout.addView(getImageViewForRelativeLayoutForGallery(ThumbNail, 150, 150));
                                mRelativeLayout.setVisibility(View.VISIBLE);
                                mRelativeLayout.setPadding(0, 0, 0, 0);
                                ll_forImage5.addView(mRelativeLayout);
                            } else {
                                RelativeLayout mRelativeLayout = getRelativeLayoutForInertingIntoLinearLayout(150, 150);
                                mRelativeLayout.addView(getImageViewForRelativeLayoutForGallery(decodeByteArray, 150, 150));
                                mRelativeLayout.setVisibility(View.VISIBLE);
                                mRelativeLayout.setPadding(0, 0, 0, 0);
                                ll_forImage5.addView(mRelativeLayout);
                            }
                        }
                    }
                }

                if (list_tbl_randomInspectionPhotos.get(i).getPhotoType().equalsIgnoreCase("Having mdm")) {
                    if (list_tbl_randomInspectionPhotos.get(i).getPhotoPath() != null) {
                        if (list_tbl_randomInspectionPhotos.get(i).getPhotoPath().contains("https://")) {
                            RelativeLayout mRelativeLayout = getRelativeLayoutForInertingIntoLinearLayout(150, 150);
                            mRelativeLayout.addView(getImageViewForRelativeLayoutForGallery1(
                                    list_tbl_randomInspectionPhotos.get(i).getPhotoPath() + list_tbl_randomInspectionPhotos.get(i).getFileName(),
                                    150, 150));
                            mRelativeLayout.setVisibility(View.VISIBLE);
                            mRelativeLayout.setPadding(0, 0, 0, 0);
                            ll_forImage6.addView(mRelativeLayout);
                        } else {

                            Bitmap decodeByteArray = convertintoBitmap(list_tbl_randomInspectionPhotos.get(i).getPhotoPath());
                            if (decodeByteArray == null) {
                                Intent intent = null;
                                try {
                                    intent = Intent.getIntent(list_tbl_randomInspectionPhotos.get(i).getPhotoPath());
                                } catch (URISyntaxException e) {
                                    e.printStackTrace();
                                }
                                Bitmap ThumbNail = ThumbnailUtils.extractThumbnail(BitmapFactory.decodeFile(intent.getData().getPath()), 800, 1000);
                                RelativeLayout mRelativeLayout = getRelativeLayoutForInertingIntoLinearLayout(150, 150);
                                mRelativeLayout.addView(getImageViewForRelativeLayoutForGallery(ThumbNail, 150, 150));
                                mRelativeLayout.setVisibility(View.VISIBLE);
                                mRelativeLayout.setPadding(0, 0, 0, 0);
                                ll_forImage6.addView(mRelativeLayout);
                            } else {
                                RelativeLayout mRelativeLayout = getRelativeLayoutForInertingIntoLinearLayout(150, 150);
                                mRelativeLayout.addView(getImageViewForRelativeLayoutForGallery(decodeByteArray, 150, 150));
                                mRelativeLayout.setVisibility(View.VISIBLE);
                                mRelativeLayout.setPadding(0, 0, 0, 0);
                                ll_forImage6.addView(mRelativeLayout);
                            }
                        }
                    }
                }

                if (list_tbl_randomInspectionPhotos.get(i).getPhotoType().equalsIgnoreCase("Absent student")) {
                    if (list_tbl_randomInspectionPhotos.get(i).getPhotoPath() != null) {
                        if (list_tbl_randomInspectionPhotos.get(i).getPhotoPath().contains("https://")) {
                            RelativeLayout mRelativeLayout = getRelativeLayoutForInertingIntoLinearLayout(150, 150);
                            mRelativeLayout.addView(getImageViewForRelativeLayoutForGallery1(
                                    list_tbl_randomInspectionPhotos.get(i).getPhotoPath() + list_tbl_randomInspectionPhotos.get(i).getFileName(),
                                    150, 150));
                            mRelativeLayout.setVisibility(View.VISIBLE);
                            mRelativeLayout.setPadding(0, 0, 0, 0);
                            ll_forPrensntStudentImage.addView(mRelativeLayout);
                        } else {
                            Bitmap decodeByteArray = convertintoBitmap(list_tbl_randomInspectionPhotos.get(i).getPhotoPath());
                            if (decodeByteArray == null) {
                                Intent intent = null;
                                try {
                                    intent = Intent.getIntent(list_tbl_randomInspectionPhotos.get(i).getPhotoPath());
                                } catch (URISyntaxException e) {
                                    e.printStackTrace();
                                }
                                Bitmap ThumbNail = ThumbnailUtils.extractThumbnail(BitmapFactory.decodeFile(intent.getData().getPath()), 800, 1000);
                                RelativeLayout mRelativeLayout = getRelativeLayoutForInertingIntoLinearLayout(150, 150);
                                mRelativeLayout.addView(getImageViewForRelativeLayoutForGallery(ThumbNail, 150, 150));
                                mRelativeLayout.setVisibility(View.VISIBLE);
                                mRelativeLayout.setPadding(0, 0, 0, 0);
                                ll_forPrensntStudentImage.addView(mRelativeLayout);
                            } else {
                                RelativeLayout mRelativeLayout = getRelativeLayoutForInertingIntoLinearLayout(150, 150);
                                mRelativeLayout.addView(getImageViewForRelativeLayoutForGallery(decodeByteArray, 150, 150));
                                mRelativeLayout.setVisibility(View.VISIBLE);
                                mRelativeLayout.setPadding(0, 0, 0, 0);
                                ll_forPrensntStudentImage.addView(mRelativeLayout);
                            }
                        }
                    }
                }

                if (list_tbl_randomInspectionPhotos.get(i).getPhotoType().equalsIgnoreCase("How many sed in school")) {
                    if (list_tbl_randomInspectionPhotos.get(i).getPhotoPath() != null) {
                        if (list_tbl_randomInspectionPhotos.get(i).getPhotoPath().contains("https://")) {
                            RelativeLayout mRelativeLayout = getRelativeLayoutForInertingIntoLinearLayout(150, 150);
                            mRelativeLayout.addView(getImageViewForRelativeLayoutForGallery1(
                                    list_tbl_randomInspectionPhotos.get(i).getPhotoPath() + list_tbl_randomInspectionPhotos.get(i).getFileName(),
                                    150, 150));
                            mRelativeLayout.setVisibility(View.VISIBLE);
                            mRelativeLayout.setPadding(0, 0, 0, 0);
                            ll_forImage_9_7.addView(mRelativeLayout);
                        } else {
                            Bitmap decodeByteArray = convertintoBitmap(list_tbl_randomInspectionPhotos.get(i).getPhotoPath());
                            if (decodeByteArray == null) {
                                Intent intent = null;
                                try {
                                    intent = Intent.getIntent(list_tbl_randomInspectionPhotos.get(i).getPhotoPath());
                                } catch (URISyntaxException e) {
                                    e.printStackTrace();
                                }
                                Bitmap ThumbNail = ThumbnailUtils.extractThumbnail(BitmapFactory.decodeFile(intent.getData().getPath()), 800, 1000);
                                RelativeLayout mRelativeLayout = getRelativeLayoutForInertingIntoLinearLayout(150, 150);
                                mRelativeLayout.addView(getImageViewForRelativeLayoutForGallery(ThumbNail, 150, 150));
                                mRelativeLayout.setVisibility(View.VISIBLE);
                                mRelativeLayout.setPadding(0, 0, 0, 0);
                                ll_forImage_9_7.addView(mRelativeLayout);
                            } else {
                                RelativeLayout mRelativeLayout = getRelativeLayoutForInertingIntoLinearLayout(150, 150);
                                mRelativeLayout.addView(getImageViewForRelativeLayoutForGallery(decodeByteArray, 150, 150));
                                mRelativeLayout.setVisibility(View.VISIBLE);
                                mRelativeLayout.setPadding(0, 0, 0, 0);
                                ll_forImage_9_7.addView(mRelativeLayout);
                            }
                        }
                    }
                }

                if (list_tbl_randomInspectionPhotos.get(i).getPhotoType().equalsIgnoreCase("Selfie mdm")) {
                    if (list_tbl_randomInspectionPhotos.get(i).getPhotoPath() != null) {
                        if (list_tbl_randomInspectionPhotos.get(i).getPhotoPath().contains("https://") || list_tbl_randomInspectionPhotos.get(i).getPhotoPath().contains("http://")) {
                            RelativeLayout mRelativeLayout = getRelativeLayoutForInertingIntoLinearLayout(150, 150);
                            mRelativeLayout.addView(getImageViewForRelativeLayoutForGallery1(
                                    list_tbl_randomInspectionPhotos.get(i).getPhotoPath() + list_tbl_randomInspectionPhotos.get(i).getFileName(),
                                    150, 150));
                            mRelativeLayout.setVisibility(View.VISIBLE);
                            mRelativeLayout.setPadding(0, 0, 0, 0);
                            ll_for_Selfie.addView(mRelativeLayout);
                        } else {
                            Bitmap decodeByteArray = convertintoBitmap(list_tbl_randomInspectionPhotos.get(i).getPhotoPath());
                            if (decodeByteArray == null) {
                                Intent intent = null;
                                try {
                                    intent = Intent.getIntent(list_tbl_randomInspectionPhotos.get(i).getPhotoPath());
                                } catch (URISyntaxException e) {
                                    e.printStackTrace();
                                }
                                Bitmap ThumbNail = ThumbnailUtils.extractThumbnail(BitmapFactory.decodeFile(intent.getData().getPath()), 800, 1000);
                                RelativeLayout mRelativeLayout = getRelativeLayoutForInertingIntoLinearLayout(150, 150);
                                mRelativeLayout.addView(getImageViewForRelativeLayoutForGallery(ThumbNail, 150, 150));
                                mRelativeLayout.setVisibility(View.VISIBLE);
                                mRelativeLayout.setPadding(0, 0, 0, 0);
                                ll_for_Selfie.addView(mRelativeLayout);
                            } else {
                                RelativeLayout mRelativeLayout = getRelativeLayoutForInertingIntoLinearLayout(150, 150);
                                mRelativeLayout.addView(getImageViewForRelativeLayoutForGallery(decodeByteArray, 150, 150));
                                mRelativeLayout.setVisibility(View.VISIBLE);
                                mRelativeLayout.setPadding(0, 0, 0, 0);
                                ll_for_Selfie.addView(mRelativeLayout);
                            }
                        }
                    }
                }
            }
        }

        // One leave card is appended per staff entry, in list order; a null or empty list adds
        // nothing.
        if (obj_OfQuestionair.getLstStaffDetails() != null && obj_OfQuestionair.getLstStaffDetails().size() > 0) {
            for (int i = 0; i < obj_OfQuestionair.getLstStaffDetails().size(); i++) {
                ll_for_leave_report.addView(getLinearLayoutForLeave(obj_OfQuestionair.getLstStaffDetails().get(i)));
            }

        }


        // A non-empty student-mapping answer marks the newer question set: the new block is shown
        // and the old one hidden. The other new questions fill their views whatever this answer
        // is, but they are only visible once this switch has happened.
        if (obj_OfQuestionair.getSS_IsMappingOf_Student() != null && !obj_OfQuestionair.getSS_IsMappingOf_Student().equalsIgnoreCase("")) {
            ll_new_questions.setVisibility(View.VISIBLE);
            ll_for_old_questions.setVisibility(View.GONE);
            if (obj_OfQuestionair.getSS_IsMappingOf_Student().equalsIgnoreCase("Yes")) {
                tv_ques_3_Ans.setText("हाँ");
                tv_ques_3_Ans.setTextColor(getResources().getColor(R.color.darkGreen));
            } else if (obj_OfQuestionair.getSS_IsMappingOf_Student().equalsIgnoreCase("No")) {
                tv_ques_3_Ans.setText("नहीं");
                tv_ques_3_Ans.setTextColor(getResources().getColor(R.color.colorRed));
            }
        }

        if (obj_OfQuestionair.getSS_IsRemedial_ClassesOpen() != null && !obj_OfQuestionair.getSS_IsRemedial_ClassesOpen().equalsIgnoreCase("")) {
            if (obj_OfQuestionair.getSS_IsRemedial_ClassesOpen().equalsIgnoreCase("Yes")) {
                tv_ques_4_Ans.setText("हाँ");
                tv_ques_4_Ans.setTextColor(getResources().getColor(R.color.darkGreen));
            } else if (obj_OfQuestionair.getSS_IsRemedial_ClassesOpen().equalsIgnoreCase("No")) {
                tv_ques_4_Ans.setText("नहीं");
                tv_ques_4_Ans.setTextColor(getResources().getColor(R.color.colorRed));
            }
        }

        // Sub-question 4.1 is shown whenever its own answer is non-empty, even if question 4 was
        // answered "No".
        if (obj_OfQuestionair.getSS_IsUsesOf_RemedialClasses() != null && !obj_OfQuestionair.getSS_IsUsesOf_RemedialClasses().equalsIgnoreCase("")) {
            ll_subques_of_question_4_option_yes.setVisibility(View.VISIBLE);
            if (obj_OfQuestionair.getSS_IsUsesOf_RemedialClasses().equalsIgnoreCase("Yes")) {
                tv_ques_4_1_Ans.setText("हाँ");
                tv_ques_4_1_Ans.setTextColor(getResources().getColor(R.color.darkGreen));
            } else if (obj_OfQuestionair.getSS_IsUsesOf_RemedialClasses().equalsIgnoreCase("No")) {
                tv_ques_4_1_Ans.setText("नहीं");
                tv_ques_4_1_Ans.setTextColor(getResources().getColor(R.color.colorRed));
            }
        }

        // Sub-question 4.2 likewise depends only on its own answer being non-empty, not on
        // question 4.
        if (obj_OfQuestionair.getSS_IsAdded_GuardianStudent_WhatsappGroupMoreThan25() != null && !obj_OfQuestionair.getSS_IsAdded_GuardianStudent_WhatsappGroupMoreThan25().equalsIgnoreCase("")) {
            ll_subques_of_question_4_option_no.setVisibility(View.VISIBLE);
            if (obj_OfQuestionair.getSS_IsAdded_GuardianStudent_WhatsappGroupMoreThan25().equalsIgnoreCase("Yes")) {
                tv_ques_4_2_Ans.setText("हाँ");
                tv_ques_4_2_Ans.setTextColor(getResources().getColor(R.color.darkGreen));
            } else if (obj_OfQuestionair.getSS_IsAdded_GuardianStudent_WhatsappGroupMoreThan25().equalsIgnoreCase("No")) {
                tv_ques_4_2_Ans.setText("नहीं");
                tv_ques_4_2_Ans.setTextColor(getResources().getColor(R.color.colorRed));
            }
        }

        if (obj_OfQuestionair.getSS_IsTeacherCompleteSyllabus_OnDeekshaMoreThan25() != null && !obj_OfQuestionair.getSS_IsTeacherCompleteSyllabus_OnDeekshaMoreThan25().equalsIgnoreCase("")) {
            if (obj_OfQuestionair.getSS_IsTeacherCompleteSyllabus_OnDeekshaMoreThan25().equalsIgnoreCase("Yes")) {
                tv_ques_5_Ans.setText("हाँ");
                tv_ques_5_Ans.setTextColor(getResources().getColor(R.color.darkGreen));
            } else if (obj_OfQuestionair.getSS_IsTeacherCompleteSyllabus_OnDeekshaMoreThan25().equalsIgnoreCase("No")) {
                tv_ques_5_Ans.setText("नहीं");
                tv_ques_5_Ans.setTextColor(getResources().getColor(R.color.colorRed));
            }
        }

        if (obj_OfQuestionair.getSS_IsStudentCompleteSyllabus_OnDeekshaMoreThan25() != null && !obj_OfQuestionair.getSS_IsStudentCompleteSyllabus_OnDeekshaMoreThan25().equalsIgnoreCase("")) {
            if (obj_OfQuestionair.getSS_IsStudentCompleteSyllabus_OnDeekshaMoreThan25().equalsIgnoreCase("Yes")) {
                tv_ques_6_Ans.setText("हाँ");
                tv_ques_6_Ans.setTextColor(getResources().getColor(R.color.darkGreen));
            } else if (obj_OfQuestionair.getSS_IsStudentCompleteSyllabus_OnDeekshaMoreThan25().equalsIgnoreCase("No")) {
                tv_ques_6_Ans.setText("नहीं");
                tv_ques_6_Ans.setTextColor(getResources().getColor(R.color.colorRed));
            }
        }

        // The raw answer is written first and replaced only for "Yes" or "No", so any other value
        // stays on screen as stored, in the layout's colour.
        if (obj_OfQuestionair.getSS_SanchalanOfSandarshika_ByTeacher() != null && !obj_OfQuestionair.getSS_SanchalanOfSandarshika_ByTeacher().equalsIgnoreCase("")) {
            tv_ques_7_Ans.setText(obj_OfQuestionair.getSS_SanchalanOfSandarshika_ByTeacher());
            if (obj_OfQuestionair.getSS_SanchalanOfSandarshika_ByTeacher().equalsIgnoreCase("Yes")) {
                tv_ques_7_Ans.setText("हाँ");
                tv_ques_7_Ans.setTextColor(getResources().getColor(R.color.darkGreen));
            } else if (obj_OfQuestionair.getSS_SanchalanOfSandarshika_ByTeacher().equalsIgnoreCase("No")) {
                tv_ques_7_Ans.setText("नहीं");
                tv_ques_7_Ans.setTextColor(getResources().getColor(R.color.colorRed));
            }
        }

        if (obj_OfQuestionair.getSS_IsDistributeBooks_ForStudent19_20() != null && !obj_OfQuestionair.getSS_IsDistributeBooks_ForStudent19_20().equalsIgnoreCase("")) {
            if (obj_OfQuestionair.getSS_IsDistributeBooks_ForStudent19_20().equalsIgnoreCase("Yes")) {
                tv_ques_8_1_Ans.setText("हाँ");
                tv_ques_8_1_Ans.setTextColor(getResources().getColor(R.color.darkGreen));
            } else if (obj_OfQuestionair.getSS_IsDistributeBooks_ForStudent19_20().equalsIgnoreCase("No")) {
                tv_ques_8_1_Ans.setText("नहीं");
                tv_ques_8_1_Ans.setTextColor(getResources().getColor(R.color.colorRed));
            }
        }
        if (obj_OfQuestionair.getSS_IsDistributeBooks_ForStudent20_21() != null && !obj_OfQuestionair.getSS_IsDistributeBooks_ForStudent20_21().equalsIgnoreCase("")) {
            if (obj_OfQuestionair.getSS_IsDistributeBooks_ForStudent20_21().equalsIgnoreCase("Yes")) {
                tv_ques_8_2_Ans.setText("हाँ");
                tv_ques_8_2_Ans.setTextColor(getResources().getColor(R.color.darkGreen));
            } else if (obj_OfQuestionair.getSS_IsDistributeBooks_ForStudent20_21().equalsIgnoreCase("No")) {
                tv_ques_8_2_Ans.setText("नहीं");
                tv_ques_8_2_Ans.setTextColor(getResources().getColor(R.color.colorRed));
            }
        }

        if (obj_OfQuestionair.getSS_IsMeetingOf_ShikshakShankulAndTeacher() != null && !obj_OfQuestionair.getSS_IsMeetingOf_ShikshakShankulAndTeacher().equalsIgnoreCase("")) {
            if (obj_OfQuestionair.getSS_IsMeetingOf_ShikshakShankulAndTeacher().equalsIgnoreCase("Yes")) {
                tv_ques_9_Ans.setText("हाँ");
                tv_ques_9_Ans.setTextColor(getResources().getColor(R.color.darkGreen));
            } else if (obj_OfQuestionair.getSS_IsMeetingOf_ShikshakShankulAndTeacher().equalsIgnoreCase("No")) {
                tv_ques_9_Ans.setText("नहीं");
                tv_ques_9_Ans.setTextColor(getResources().getColor(R.color.colorRed));
            }
        }
        if (obj_OfQuestionair.getSS_IsFeedbackAndHelp_ByARP_SRG() != null && !obj_OfQuestionair.getSS_IsFeedbackAndHelp_ByARP_SRG().equalsIgnoreCase("")) {
            if (obj_OfQuestionair.getSS_IsFeedbackAndHelp_ByARP_SRG().equalsIgnoreCase("Yes")) {
                tv_ques_10_Ans.setText("हाँ");
                tv_ques_10_Ans.setTextColor(getResources().getColor(R.color.darkGreen));
            } else if (obj_OfQuestionair.getSS_IsFeedbackAndHelp_ByARP_SRG().equalsIgnoreCase("No")) {
                tv_ques_10_Ans.setText("नहीं");
                tv_ques_10_Ans.setTextColor(getResources().getColor(R.color.colorRed));
            }
        }
        // Question 10.1 is free text: shown as stored, always in dark green, and its container
        // made visible.
        if (obj_OfQuestionair.getSS_HowHelpfulFeedback_ToTeacher() != null && !obj_OfQuestionair.getSS_HowHelpfulFeedback_ToTeacher().equalsIgnoreCase("")) {
            ll_subques_of_question_10_option_yes.setVisibility(View.VISIBLE);
            tv_ques_10_1_Ans.setTextColor(getResources().getColor(R.color.darkGreen));
            tv_ques_10_1_Ans.setText(obj_OfQuestionair.getSS_HowHelpfulFeedback_ToTeacher());
        }

        if (obj_OfQuestionair.getSS_IsSendReportCard_ToStudent() != null && !obj_OfQuestionair.getSS_IsSendReportCard_ToStudent().equalsIgnoreCase("")) {
            ll_subques_of_question_10_option_no.setVisibility(View.VISIBLE);
            if (obj_OfQuestionair.getSS_IsSendReportCard_ToStudent().equalsIgnoreCase("Yes")) {
                tv_ques_10_2_Ans.setText("हाँ");
                tv_ques_10_2_Ans.setTextColor(getResources().getColor(R.color.darkGreen));
            } else if (obj_OfQuestionair.getSS_IsSendReportCard_ToStudent().equalsIgnoreCase("No")) {
                tv_ques_10_2_Ans.setText("नहीं");
                tv_ques_10_2_Ans.setTextColor(getResources().getColor(R.color.colorRed));
            }
        }
        if (obj_OfQuestionair.getSS_IsDistributeUniformBagSocks_ToStudent19_20() != null && !obj_OfQuestionair.getSS_IsDistributeUniformBagSocks_ToStudent19_20().equalsIgnoreCase("")) {
            if (obj_OfQuestionair.getSS_IsDistributeUniformBagSocks_ToStudent19_20().equalsIgnoreCase("Yes")) {
                tv_ques_11_1_Ans.setText("हाँ");
                tv_ques_11_1_Ans.setTextColor(getResources().getColor(R.color.darkGreen));
            } else if (obj_OfQuestionair.getSS_IsDistributeUniformBagSocks_ToStudent19_20().equalsIgnoreCase("No")) {
                tv_ques_11_1_Ans.setText("नहीं");
                tv_ques_11_1_Ans.setTextColor(getResources().getColor(R.color.colorRed));
            }
        }
        // As for question 7, a value other than "Yes" or "No" is left showing as the raw stored
        // text.
        if (obj_OfQuestionair.getSS_IsDistributeUniformBagSocks_ToStudent20_21() != null && !obj_OfQuestionair.getSS_IsDistributeUniformBagSocks_ToStudent20_21().equalsIgnoreCase("")) {
            tv_ques_11_2_Ans.setText(obj_OfQuestionair.getSS_IsDistributeUniformBagSocks_ToStudent20_21());
            if (obj_OfQuestionair.getSS_IsDistributeUniformBagSocks_ToStudent20_21().equalsIgnoreCase("Yes")) {
                tv_ques_11_2_Ans.setText("हाँ");
                tv_ques_11_2_Ans.setTextColor(getResources().getColor(R.color.darkGreen));
            } else if (obj_OfQuestionair.getSS_IsDistributeUniformBagSocks_ToStudent20_21().equalsIgnoreCase("No")) {
                tv_ques_11_2_Ans.setText("नहीं");
                tv_ques_11_2_Ans.setTextColor(getResources().getColor(R.color.colorRed));
            }
        }

        // Shown only when both month and year are non-empty; the month id passes through
        // getmonthNameByMonthId, so an id outside "1" to "12" leaves only a leading space before
        // the year.
        if (obj_OfQuestionair.getSS_HowMuchTime_ThisSchool_BePrerak_Month() != null && !obj_OfQuestionair.getSS_HowMuchTime_ThisSchool_BePrerak_Month().equalsIgnoreCase("")) {
            if (obj_OfQuestionair.getSS_HowMuchTime_ThisSchool_BePrerak_Year() != null && !obj_OfQuestionair.getSS_HowMuchTime_ThisSchool_BePrerak_Year().equalsIgnoreCase("")) {
                tv_ques_12_Ans.setText(getmonthNameByMonthId(obj_OfQuestionair.getSS_HowMuchTime_ThisSchool_BePrerak_Month()) + " " + obj_OfQuestionair.getSS_HowMuchTime_ThisSchool_BePrerak_Year());
                tv_ques_12_Ans.setTextColor(getResources().getColor(R.color.darkGreen));
            }
        }

        // The stored duration is a count of seconds; for example "3725" is shown as "01:02:05".
        // Text that is not a whole number yields "" from getTimeInMinAndHour, so the view ends up
        // blank rather than "N/A".
        if (obj_OfQuestionair.getDuration() != null && !obj_OfQuestionair.getDuration().equalsIgnoreCase("")) {
            String durationTime = getTimeInMinAndHour(obj_OfQuestionair.getDuration());
            tv_recorded_Time.setText(durationTime);
        } else {
            tv_recorded_Time.setText("N/A");
        }

        // The on-duty count is the list size, so two entries show "2"; with no list the field
        // keeps its layout text and no cards are added.
        if (obj_OfQuestionair.getLstTeachersOnDuty() != null && obj_OfQuestionair.getLstTeachersOnDuty().size() > 0) {
            tv_teacher_on_govt_duty.setText(obj_OfQuestionair.getLstTeachersOnDuty().size() + "");
            for (int i = 0; i < obj_OfQuestionair.getLstTeachersOnDuty().size(); i++) {
                ll_for_teacherOnDuty.addView(getLinearLayoutForTeacherOnDuty(obj_OfQuestionair.getLstTeachersOnDuty().get(i)));
            }
        }

    }

    /**
     * Builds a bordered vertical card with two label/value rows, read from the entry's two fields.
     * Any exception is printed and the card built so far is returned, so a failure leaves a
     * partial card rather than stopping the report.
     */
    private LinearLayout getLinearLayoutForTeacherOnDuty(tbl_TeacherOnDuty objTeacherOnDuty) {
        LinearLayout classesLinearlayout = new LinearLayout(this);
        try {
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            params.setMargins(5, 5, 5, 5);
            classesLinearlayout.setOrientation(LinearLayout.VERTICAL);
            classesLinearlayout.setLayoutParams(params);
            classesLinearlayout.setPadding(5, 5, 5, 5);
            Drawable drawableForlayout = getResources().getDrawable(R.drawable.edit_text_rounded_border);
            classesLinearlayout.setBackground(drawableForlayout);
            classesLinearlayout.addView(getLinearLayoutForPtrankSankhya(getResources().getString(R.string.ptrank_sankhya), objTeacherOnDuty.getPtrank_Sankhya()));
            classesLinearlayout.addView(getLinearLayoutForPtrankSankhya(getResources().getString(R.string.vivaran), objTeacherOnDuty.getVivaran()));
        } catch (Exception e) {
            e.printStackTrace();
        }
        return classesLinearlayout;
    }

    /**
     * A horizontal row whose heading and value each have weight 1 and width 0, so the two split
     * the row's width in equal halves.
     */
    private LinearLayout getLinearLayoutForPtrankSankhya(String tilte, String value) {
        LinearLayout linearlayoutForText = new LinearLayout(this);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        params.setMargins(5, 5, 5, 5);
        linearlayoutForText.setOrientation(LinearLayout.HORIZONTAL);
        linearlayoutForText.setLayoutParams(params);
        linearlayoutForText.setPadding(10, 10, 10, 10);

        linearlayoutForText.addView(getTextViewForHeading(tilte));
        linearlayoutForText.addView(getEditTextForPtrankSankhya(value));
        return linearlayoutForText;
    }

    /**
     * Despite its name this returns a TextView; setTextSize(15) uses scaled pixels, the TextView
     * default unit.
     */
    private TextView getEditTextForPtrankSankhya(String value) {
        TextView editTextForText = new TextView(SchoolInspectionReportNew.this);
        try {
            editTextForText.setLayoutParams(new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
            editTextForText.setPadding(10, 10, 10, 10);
            editTextForText.setTextColor(getResources().getColor(R.color.blackcolor));
            editTextForText.setTextSize(15);
            editTextForText.setText(value);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return editTextForText;
    }

    private TextView getTextViewForHeading(String title) {
        TextView heading = new TextView(this);
        heading.setLayoutParams(new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        heading.setText(title);
        heading.setTextColor(getResources().getColor(R.color.blackcolor));
        return heading;
    }

    /**
     * Maps "1" to "12" to Hindi month names and returns "" for any other string, including "01". A
     * switch on a null String throws NullPointerException, so callers must pass a non-null id; the
     * only caller checks for non-empty first.
     */
    private String getmonthNameByMonthId(String monthId) {
        String monthName = "";
        switch (monthId) {
            case "1":
                monthName = "जनवरी";
                break;
            case "2":
                monthName = "फरवरी";
                break;
            case "3":
                monthName = "मार्च";
                break;
            case "4":
                monthName = "अप्रेल";
                break;
            case "5":
                monthName = "मई";
                break;
            case "6":
                monthName = "जून";
                break;
            case "7":
                monthName = "जुलाई";
                break;
            case "8":
                monthName = "अगस्त";
                break;
            case "9":
                monthName = "सितम्बर";
                break;
            case "10":
                monthName = "अक्टूबर";
                break;
            case "11":
                monthName = "नवम्बर";
                break;
            case "12":
                monthName = "दिसम्बर";
                break;
        }
        return monthName;
    }

    /**
     * An IsAppliedForLeave of exactly "0" gives a green permitted title with the leave reference
     * number. Anything else, including null, gives a red not-permitted title with the staff id. If
     * objLeave is null, reading its id throws inside the try, so the card keeps only the red
     * title.
     */
    private LinearLayout getLinearLayoutForLeave(StaffDetails objLeave) {
        LinearLayout classesLinearlayout = new LinearLayout(this);
        try {
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            params.setMargins(5, 5, 5, 5);
            classesLinearlayout.setOrientation(LinearLayout.VERTICAL);
            classesLinearlayout.setLayoutParams(params);
            classesLinearlayout.setPadding(5, 5, 5, 5);
            Drawable drawableForlayout = getResources().getDrawable(R.drawable.edit_text_rounded_border);

            classesLinearlayout.setBackground(drawableForlayout);

            if (objLeave != null && objLeave.getIsAppliedForLeave() != null && objLeave.getIsAppliedForLeave().equalsIgnoreCase("0")) {
                classesLinearlayout.addView(getTextViewForTitle(getResources().getString(R.string.permitted), (getResources().getColor(R.color.darkGreen))));
                classesLinearlayout.addView(getHorizontalLinearLayout(getResources().getString(R.string.leave_reff_no), objLeave.getLeave_Reff_No()));
            } else {
                classesLinearlayout.addView(getTextViewForTitle(getResources().getString(R.string.not_permitted), (getResources().getColor(R.color.colorRed))));
                classesLinearlayout.addView(getHorizontalLinearLayout(getResources().getString(R.string.ehrmsid), objLeave.geteHRMS_Id()));

            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return classesLinearlayout;
    }

    /**
     * setWeightSum(2) with two children of weight 1 gives label and value half the row each; the
     * label is bold via getTextView.
     */
    private LinearLayout getHorizontalLinearLayout(String tilte, String value) {
        LinearLayout linearlayoutForText = new LinearLayout(this);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        linearlayoutForText.setLayoutParams(params);
        linearlayoutForText.setOrientation(LinearLayout.HORIZONTAL);
        linearlayoutForText.setPadding(5, 5, 5, 5);
        linearlayoutForText.setWeightSum(2);

        linearlayoutForText.addView(getTextView(tilte, getResources().getColor(R.color.blackcolor)));
        linearlayoutForText.addView(getEditTextForValue(tilte, value));
        return linearlayoutForText;
    }

    private TextView getTextView(String text, int color) {

        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1);

        TextView textView = new TextView(this);
        try {
            textView.setLayoutParams(params);
            textView.setText(text);
            textView.setTextColor(color);
            textView.setTextSize(15);
            textView.setTypeface(Typeface.DEFAULT_BOLD);
            textView.setPadding(5, 5, 5, 5);
        } catch (Exception ex) {
            ex.printStackTrace();
        }

        return textView;
    }

    /**
     * The label argument is not read; only value is displayed, with 10 pixels of left padding to
     * separate it from the label.
     */
    private TextView getEditTextForValue(String lable, String value) {

        TextView textView = new TextView(this);
        try {
            textView.setLayoutParams(new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
            textView.setText(value);
            textView.setPadding(10, 0, 0, 0);
            textView.setTextColor(getResources().getColor(R.color.blackcolor));
            textView.setTextSize(15);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return textView;
    }

    /**
     * Wraps a bold title TextView in its own LinearLayout so it can be added to a card like the
     * other rows.
     */
    private LinearLayout getTextViewForTitle(String text, int color) {
        LinearLayout main_SelectFeedbackLinearlayout = new LinearLayout(this);
        try {
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            TextView txt = new TextView(this);
            txt.setLayoutParams(params);
            txt.setText(text);
            txt.setTextColor(color);
            txt.setTextSize(15);
            txt.setTypeface(Typeface.DEFAULT_BOLD);
            txt.setPadding(5, 5, 5, 5);
            main_SelectFeedbackLinearlayout.addView(txt);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return main_SelectFeedbackLinearlayout;
    }

    /**
     * Base64.decode throws IllegalArgumentException on text that is not Base64, which the empty
     * catch swallows, and decodeByteArray returns null for bytes that are not an image. Either way
     * null comes back, which callers treat as "this path is a file URI".
     */
    public Bitmap convertintoBitmap(String photoPath) {
        Bitmap decodedByte = null;
        try {
            byte[] decodedString = Base64.decode(photoPath, Base64.DEFAULT);
            decodedByte = BitmapFactory.decodeByteArray(decodedString, 0, decodedString.length);
        } catch (Exception ex) {

        }
        return decodedByte;
    }

    /**
     * Supplies the per-thumbnail wrapper used by every photo row; callers add one image view to it
     * and then add it to the row.
     */
    private RelativeLayout getRelativeLayoutForInertingIntoLinearLayout(int width, int height) {
        RelativeLayout mRelativeLayout = new RelativeLayout(SchoolInspectionReportNew.this);
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(width, height);

        mRelativeLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });
        return mRelativeLayout;
    }

    /**
     * Shows the bitmap with rounded corners of radius 10 in a view of the given size, offset 10
     * pixels from top and left. Tapping opens a Dialog with the unrounded bitmap and a close icon
     * that dismisses it; a null bitmap leaves both views empty.
     */
    private View getImageViewForRelativeLayoutForGallery(Bitmap bitmap, int width, int height) {
        ImageView imageView = new ImageView(this);
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(width, height);
        params.setMargins(10, 10, 0, 0);
        imageView.setLayoutParams(params);
        if (bitmap != null) {
            imageView.setImageBitmap(Imagehelpher.getRoundedCornerBitmap(bitmap, 10));
        }

        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                final Dialog innerDialog = new Dialog(SchoolInspectionReportNew.this);
                innerDialog.setContentView(R.layout.layout_for_show_image_on_report);
                innerDialog.show();
                ImageView iv_show_imageview = (ImageView) innerDialog.findViewById(R.id.iv_show_imageview);
                ImageView ic_close = (ImageView) innerDialog.findViewById(R.id.ic_close);
                ic_close.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        innerDialog.dismiss();
                    }
                });
                iv_show_imageview.setImageBitmap(bitmap);
            }
        });
        return imageView;
    }

    /**
     * Picasso loads the URL asynchronously, so the image appears after the row is laid out. The
     * view is always 150×150; the width and height arguments are not read.
     */
    private View getImageViewForRelativeLayoutForGallery1(String photoUrl, int width, int height) {
        ImageView imageView = new ImageView(this);
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(150, 150);
        params.setMargins(10, 10, 0, 0);
        imageView.setLayoutParams(params);
        if (photoUrl != null) {
            Picasso.get().load(photoUrl).into(imageView);
        }

        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
            }
        });
        return imageView;
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }

    /**
     * The toolbar up arrow is routed to onBackPressed, which finishes this activity; every menu
     * item is reported as handled because the method returns true.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == android.R.id.home) {
            onBackPressed();
        }
        return true;
    }

    /**
     * Binds every view field from the layout; it must run after setContentView and before any
     * other method here reads a view. ed_janpad and ed_block are assigned twice with the same ids,
     * which changes nothing.
     */
    private void findViewById() {
        ed_day = (EditText) findViewById(R.id.ed_day);
        ed_month = (EditText) findViewById(R.id.ed_month);
        ed_year = (EditText) findViewById(R.id.ed_year);
        ed_janpad = (EditText) findViewById(R.id.ed_janpad);
        ed_block = (EditText) findViewById(R.id.ed_block);
        ed_udash_code = (EditText) findViewById(R.id.ed_udash);
        ed_school_name = (EditText) findViewById(R.id.ed_vidyalaya);
        ed_janpad = (EditText) findViewById(R.id.ed_janpad);
        ed_block = (EditText) findViewById(R.id.ed_block);
        ed_vidyalaya = (EditText) findViewById(R.id.ed_vidyalaya);
        ed_vidyalaya_address = (EditText) findViewById(R.id.ed_vidyalaya_address);
        ed_number_of_teachers_in_school = (EditText) findViewById(R.id.ed_number_of_teachers);
        ed_number_of_students_in_school = (EditText) findViewById(R.id.ed_number_of_students);
        ed_area_type = (EditText) findViewById(R.id.ed_area_type);

        tv_WaterAnswer = (TextView) findViewById(R.id.tv_WaterAnswer);
        tv_WaterRemark = (TextView) findViewById(R.id.tv_WaterRemark);

        tv_WashRoomAnswer = (TextView) findViewById(R.id.tv_WashRoomAnswer);
        tv_WashRoomRemark = (TextView) findViewById(R.id.tv_WashRoomRemark);

        tv_MaleWashRoomWorkingAnswer = (TextView) findViewById(R.id.tv_MaleWashRoomWorkingAnswer);
        tv_MaleWashRoomWorkingRemark = (TextView) findViewById(R.id.tv_MaleWashRoomWorkingRemark);

        tv_FemaleWashRoomWorkingAnswer = (TextView) findViewById(R.id.tv_FemaleWashRoomWorkingAnswer);
        tv_FemaleWashRoomWorkingRemark = (TextView) findViewById(R.id.tv_FemaleWashRoomWorkingRemark);

        tv_WashRoom_HandPump_WorkingAnswer = (TextView) findViewById(R.id.tv_WashRoom_HandPump_WorkingAnswer);
        tv_WashRoom_Handpump_WorkingRemark = (TextView) findViewById(R.id.tv_WashRoom_Handpump_WorkingRemark);

        tv_TilesIn_WashRoomAnswer = (TextView) findViewById(R.id.tv_TilesIn_WashRoomAnswer);
        tv_TilesInWashRoomRemark = (TextView) findViewById(R.id.tv_TilesInWashRoomRemark);

        tv_HandWashingUnitAnswer = (TextView) findViewById(R.id.tv_HandWashingUnitAnswer);
        tv_HandwashingUnitRemark = (TextView) findViewById(R.id.tv_HandwashingUnitRemark);

        tv_DivyangWashRoomAnswer = (TextView) findViewById(R.id.tv_DivyangWashRoomAnswer);
        tv_DivyangWashRoomRemark = (TextView) findViewById(R.id.tv_DivyangWashRoomRemark);

        tv_KitchenAnswer = (TextView) findViewById(R.id.tv_KitchenAnswer);
        tv_KitchenRemark = (TextView) findViewById(R.id.tv_KitchenRemark);

        tv_Tiles_IcClassRoomAnswer = (TextView) findViewById(R.id.tv_Tiles_IcClassRoomAnswer);
        tv_TilesInClassRoomRemark = (TextView) findViewById(R.id.tv_TilesInClassRoomRemark);

        tv_BlackBoard_Answer = (TextView) findViewById(R.id.tv_BlackBoard_Answer);
        tv_BlackBoard_Remark = (TextView) findViewById(R.id.tv_BlackBoard_Remark);

        tv_Painting_Answer = (TextView) findViewById(R.id.tv_Painting_Answer);
        tv_PaintingRemark = (TextView) findViewById(R.id.tv_PaintingRemark);

        tv_RampAnswer = (TextView) findViewById(R.id.tv_RampAnswer);

        tv_Wiring_Answer = (TextView) findViewById(R.id.tv_Wiring_Answer);

        tv_ElectricityAnswer = (TextView) findViewById(R.id.tv_ElectricityAnswer);

        tv_InfraStructure_Answer = (TextView) findViewById(R.id.tv_InfraStructure_Answer);

        tv_KitchenShadeAnswer = (TextView) findViewById(R.id.tv_KitchenShadeAnswer);
        tv_KichenlaceAnswer = (TextView) findViewById(R.id.tv_KichenlaceAnswer);
        tv_KitchenPlaceRemark = (TextView) findViewById(R.id.tv_KitchenPlaceRemark);

        tv_pradhan_Help_Answer = (TextView) findViewById(R.id.tv_pradhan_Help_Answer);

        et_first_year_total_RS = (EditText) findViewById(R.id.et_first_year_total_RS);
        et_first_year_invest_RS = (EditText) findViewById(R.id.et_first_year_invest_RS);
        et_first_year_left_RS = (EditText) findViewById(R.id.et_first_year_left_RS);
        et_second_year_total_RS = (EditText) findViewById(R.id.et_second_year_total_RS);
        et_second_year_invest_RS = (EditText) findViewById(R.id.et_second_year_invest_RS);
        et_second_year_left_RS = (EditText) findViewById(R.id.et_second_year_left_RS);

        ll_for_cooking_place = (LinearLayout) findViewById(R.id.ll_for_cooking_place);

        tv_MDMAnswer = (TextView) findViewById(R.id.tv_MDMAnswer);
        tv_MDMRemark = (TextView) findViewById(R.id.tv_MDMRemark);

        tv_FoodAccordingMenuAnswer = (TextView) findViewById(R.id.tv_FoodAccordingMenuAnswer);
        tv_FoodAccordingMenuRemark = (TextView) findViewById(R.id.tv_FoodAccordingMenuRemark);

        tv_Food_InQuantity_Answer = (TextView) findViewById(R.id.tv_Food_InQuantity_Answer);
        tv_Food_InQuantity_Remark = (TextView) findViewById(R.id.tv_Food_InQuantity_Remark);

        tv_Fruit_Distribution_Answer = (TextView) findViewById(R.id.tv_Fruit_Distribution_Answer);
        tv_FruitDistribution_Remark = (TextView) findViewById(R.id.tv_FruitDistribution_Remark);

        tv_MilkDistribution_Answer = (TextView) findViewById(R.id.tv_MilkDistribution_Answer);
        tv_MilkDistribution_Remark = (TextView) findViewById(R.id.tv_MilkDistribution_Remark);

        tv_Rasoiya_Mandey_Answer = (TextView) findViewById(R.id.tv_Rasoiya_Mandey_Answer);
        tv_Rasoiya_Mandey_Remark = (TextView) findViewById(R.id.tv_Rasoiya_Mandey_Remark);

        tv_Food_Medium_Answer = (TextView) findViewById(R.id.tv_Food_Medium_Answer);
        tv_Food_Medium_Remark = (TextView) findViewById(R.id.tv_Food_Medium_Remark);

        tv_ParivartanLagat_Answer = (TextView) findViewById(R.id.tv_ParivartanLagat_Answer);
        tv_ParivartanLagat_Remark = (TextView) findViewById(R.id.tv_ParivartanLagat_Remark);

        tv_Quantity_OfFood_Answer = (TextView) findViewById(R.id.tv_Quantity_OfFood_Answer);
        tv_Quantity_OfFood_Remark = (TextView) findViewById(R.id.tv_Quantity_OfFood_Remark);

        tv_Rasoiya_Mandey_Month_Answer = (TextView) findViewById(R.id.tv_Rasoiya_Mandey_Month_Answer);
        tv_Rasoiya_Mandey_Year_Answer = (TextView) findViewById(R.id.tv_Rasoiya_Mandey_Year_Answer);

        ll_for_Spinner_cookstipend = (LinearLayout) findViewById(R.id.ll_for_Spinner_cookstipend);

        ed_RegistredStudent_Count = (EditText) findViewById(R.id.ed_RegistredStudent_Count);
        ed_Present_StudentCount = (EditText) findViewById(R.id.ed_Present_StudentCount);

        et_first_DayCount = (EditText) findViewById(R.id.et_first_DayCount);
        et_SecondDayCount = (EditText) findViewById(R.id.et_SecondDayCount);
        et_ThirdDayCount = (EditText) findViewById(R.id.et_ThirdDayCount);

        ll_forImage5 = (LinearLayout) findViewById(R.id.ll_forImage5);
        ll_forImage6 = (LinearLayout) findViewById(R.id.ll_forImage6);

        ed_PrincipalCount = (EditText) findViewById(R.id.ed_PrincipalCount);
        ed_SahayakTeacherCount = (EditText) findViewById(R.id.ed_SahayakTeacherCount);
        ed_shikshaMitraCount = (EditText) findViewById(R.id.ed_shikshaMitraCount);
        ed_AbsentPrincipalCount = (EditText) findViewById(R.id.ed_AbsentPrincipalCount);
        ed_ShayakTeacherAbsentCount = (EditText) findViewById(R.id.ed_ShayakTeacherAbsentCount);
        ed_ShikshamitaAbsentCount = (EditText) findViewById(R.id.ed_ShikshamitaAbsentCount);
        ed_absentTeacherOnTraining = (EditText) findViewById(R.id.ed_absentTeacherOnTraining);

        ed_BoysCount = (EditText) findViewById(R.id.ed_BoysCount);
        ed_GirlsCount = (EditText) findViewById(R.id.ed_GirlsCount);
        ed_TotalStudentCount = (EditText) findViewById(R.id.ed_TotalStudentCount);
        ed_PresentBoyCount = (EditText) findViewById(R.id.ed_PresentBoyCount);
        ed_PresentGirlsCount = (EditText) findViewById(R.id.ed_PresentGirlsCount);
        ed_totalPrsentStudentCount = (EditText) findViewById(R.id.ed_totalPrsentStudentCount);

        tv_AbsentReasonAnswer = (TextView) findViewById(R.id.tv_AbsentReasonAnswer);
        tv_AbsentReasonRemark = (TextView) findViewById(R.id.tv_AbsentReasonRemark);

        tv_LearningOutcomeAnswer = (TextView) findViewById(R.id.tv_LearningOutcomeAnswer);
        tv_LearningOutComeRemark = (TextView) findViewById(R.id.tv_LearningOutComeRemark);

        tv_ShikshanYojnaAnswer = (TextView) findViewById(R.id.tv_ShikshanYojnaAnswer);
        tv_ShikshanYojnaRemark = (TextView) findViewById(R.id.tv_ShikshanYojnaRemark);

        tv_IsDeekshaAppInUseAnswer = (TextView) findViewById(R.id.tv_IsDeekshaAppInUseAnswer);
        tv_IsDeekshaAppInUseRemark = (TextView) findViewById(R.id.tv_IsDeekshaAppInUseRemark);

        tv_AAdharShilaAnswer = (TextView) findViewById(R.id.tv_AAdharShilaAnswer);
        tv_AddharShilaRemark = (TextView) findViewById(R.id.tv_AddharShilaRemark);

        tv_RimidialAnswer = (TextView) findViewById(R.id.tv_RimidialAnswer);
        tv_RimidialRemark = (TextView) findViewById(R.id.tv_RimidialRemark);

        tv_ReportCardAnswer = (TextView) findViewById(R.id.tv_ReportCardAnswer);
        tv_ReportCardRemark = (TextView) findViewById(R.id.tv_ReportCardRemark);

        tv_PushtakalyaAnswer = (TextView) findViewById(R.id.tv_PushtakalyaAnswer);
        tv_PushtakalayRemark = (TextView) findViewById(R.id.tv_PushtakalayRemark);

        tv_ARPFeedbackAnswer = (TextView) findViewById(R.id.tv_ARPFeedbackAnswer);
        tv_ARPFeedbackRemark = (TextView) findViewById(R.id.tv_ARPFeedbackRemark);

        tv_PathyaPushtakVitranAnswer = (TextView) findViewById(R.id.tv_PathyaPushtakVitranAnswer);
        tv_PathyaPushtakVitranRemark = (TextView) findViewById(R.id.tv_PathyaPushtakVitranRemark);

        tv_UniformDistributionAnswer = (TextView) findViewById(R.id.tv_UniformDistributionAnswer);
        tv_UniformDistributionRemark = (TextView) findViewById(R.id.tv_UniformDistributionRemark);

        ll_forImageAbsent = (LinearLayout) findViewById(R.id.ll_forImageAbsent);
        ll_forPrensntStudentImage = (LinearLayout) findViewById(R.id.ll_forPrensntStudentImage);
        ll_forImage_9_7 = (LinearLayout) findViewById(R.id.ll_forImage_9_7);

        ed_date_of_inspection = (EditText) findViewById(R.id.ed_date_of_inspection);

        ll_for_Registred_composite = (LinearLayout) findViewById(R.id.ll_for_Registred_composite);
        ll_for_having_composite = (LinearLayout) findViewById(R.id.ll_for_having_composite);
        ll_for_Registerd_PSandUPS = (LinearLayout) findViewById(R.id.ll_for_Registerd_PSandUPS);
        ll_for_Having_PSandUPS = (LinearLayout) findViewById(R.id.ll_for_Having_PSandUPS);

        ed_7_1_option1_composite_1_to_5 = (EditText) findViewById(R.id.ed_7_1_option1_composite_1_to_5);
        ed_7_1_option1_composite_6_to_8 = (EditText) findViewById(R.id.ed_7_1_option1_composite_6_to_8);
        ed_7_2_option2_composite_1_to_5 = (EditText) findViewById(R.id.ed_7_2_option2_composite_1_to_5);
        ed_7_2_option2_composite_6_to_8 = (EditText) findViewById(R.id.ed_7_2_option2_composite_6_to_8);

        ll_for_leave_report = (LinearLayout) findViewById(R.id.ll_for_leave_report);

        tv_ques_3_Ans = (TextView) findViewById(R.id.tv_ques_3_Ans);
        tv_ques_4_Ans = (TextView) findViewById(R.id.tv_ques_4_Ans);
        tv_ques_4_1_Ans = (TextView) findViewById(R.id.tv_ques_4_1_Ans);
        tv_ques_4_2_Ans = (TextView) findViewById(R.id.tv_ques_4_2_Ans);
        tv_ques_5_Ans = (TextView) findViewById(R.id.tv_ques_5_Ans);
        tv_ques_6_Ans = (TextView) findViewById(R.id.tv_ques_6_Ans);
        tv_ques_7_Ans = (TextView) findViewById(R.id.tv_ques_7_Ans);
        tv_ques_8_1_Ans = (TextView) findViewById(R.id.tv_ques_8_1_Ans);
        tv_ques_8_2_Ans = (TextView) findViewById(R.id.tv_ques_8_2_Ans);
        tv_ques_9_Ans = (TextView) findViewById(R.id.tv_ques_9_Ans);
        tv_ques_10_Ans = (TextView) findViewById(R.id.tv_ques_10_Ans);
        tv_ques_10_1_Ans = (TextView) findViewById(R.id.tv_ques_10_1_Ans);
        tv_ques_10_2_Ans = (TextView) findViewById(R.id.tv_ques_10_2_Ans);
        tv_ques_11_1_Ans = (TextView) findViewById(R.id.tv_ques_11_1_Ans);
        tv_ques_11_2_Ans = (TextView) findViewById(R.id.tv_ques_11_2_Ans);
        tv_ques_12_Ans = (TextView) findViewById(R.id.tv_ques_12_Ans);

        ll_Ques_3 = (LinearLayout) findViewById(R.id.ll_Ques_3);
        ll_Ques_4 = (LinearLayout) findViewById(R.id.ll_Ques_4);
        ll_Ques_5 = (LinearLayout) findViewById(R.id.ll_Ques_5);
        ll_Ques_6 = (LinearLayout) findViewById(R.id.ll_Ques_6);
        ll_Ques_7 = (LinearLayout) findViewById(R.id.ll_Ques_7);
        ll_Ques_8 = (LinearLayout) findViewById(R.id.ll_Ques_8);
        ll_Ques_9 = (LinearLayout) findViewById(R.id.ll_Ques_9);
        ll_Ques_10 = (LinearLayout) findViewById(R.id.ll_Ques_10);
        ll_Ques_11 = (LinearLayout) findViewById(R.id.ll_Ques_11);
        ll_Ques_12 = (LinearLayout) findViewById(R.id.ll_Ques_12);

        ll_learning_outcome = (LinearLayout) findViewById(R.id.ll_learning_outcome);
        ll_shikshanYojna = (LinearLayout) findViewById(R.id.ll_shikshanYojna);
        ll_IsDeekshaAppInUse = (LinearLayout) findViewById(R.id.ll_IsDeekshaAppInUse);
        ll_AadharShila = (LinearLayout) findViewById(R.id.ll_AadharShila);
        ll_Remedial = (LinearLayout) findViewById(R.id.ll_Remedial);
        ll_ReportCard = (LinearLayout) findViewById(R.id.ll_ReportCard);
        ll_Library = (LinearLayout) findViewById(R.id.ll_Library);
        ll_ARPFeedback = (LinearLayout) findViewById(R.id.ll_ARPFeedback);
        ll_pathyapustak = (LinearLayout) findViewById(R.id.ll_pathyapustak);
        ll_UniformDistribution = (LinearLayout) findViewById(R.id.ll_UniformDistribution);

        ll_subques_of_question_4_option_yes = (LinearLayout) findViewById(R.id.ll_subques_of_question_4_option_yes);
        ll_subques_of_question_4_option_no = (LinearLayout) findViewById(R.id.ll_subques_of_question_4_option_no);

        ll_new_questions = (LinearLayout) findViewById(R.id.ll_new_questions);
        ll_for_old_questions = (LinearLayout) findViewById(R.id.ll_for_old_questions);

        ll_subques_of_question_10_option_yes = (LinearLayout) findViewById(R.id.ll_subques_of_question_10_option_yes);
        ll_subques_of_question_10_option_no = (LinearLayout) findViewById(R.id.ll_subques_of_question_10_option_no);

        tv_recorded_Time = (TextView) findViewById(R.id.tv_recorded_Time);

        ll_for_pdf = (LinearLayout) findViewById(R.id.ll_for_pdf);
        ll_for_download_pdf = (LinearLayout) findViewById(R.id.ll_for_download_pdf);
        ll_for_Selfie = (LinearLayout) findViewById(R.id.ll_for_Selfie);
        ll_for_teacherOnDuty = (LinearLayout) findViewById(R.id.ll_for_teacherOnDuty);
        tv_teacher_on_govt_duty = (EditText) findViewById(R.id.tv_teacher_on_govt_duty);

    }

    /**
     * Turns a seconds count into hh:mm:ss, zero-padding each part to two digits. For 3725: seconds
     * 3725 % 60 = 5, minutes 3725 / 60 % 60 = 2, hours 3725 / 3600 = 1, giving "01:02:05". Hours
     * above 99 keep all digits, so 360000 gives "100:00:00". Non-numeric input prints the
     * exception and returns "".
     */
    private String getTimeInMinAndHour(String sec) {
        String time = "";
        try {
            int inSecValues = Integer.parseInt(sec);
            String strSec = String.valueOf(inSecValues % 60);
            String strMin = String.valueOf(inSecValues / 60 % 60);
            String strHour = String.valueOf(((inSecValues / 60) / 60));

            String finalHour = strHour.length() == 1 ? "0" + strHour : strHour;
            String finalMin = strMin.length() == 1 ? "0" + strMin : strMin;
            String finalSec = strSec.length() == 1 ? "0" + strSec : strSec;
            time = finalHour + ":" + finalMin + ":" + finalSec;
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return time;

    }

    /**
     * Paints the view's background drawable, or white when it has none, and then the view itself,
     * onto a new bitmap; note that height comes before width in the parameters.
     */
    public Bitmap getBitmapFromView(View view, int totalHeight, int totalWidth) {

        Bitmap returnedBitmap = Bitmap.createBitmap(totalWidth, totalHeight, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(returnedBitmap);
        Drawable bgDrawable = view.getBackground();
        if (bgDrawable != null) {
            bgDrawable.draw(canvas);
        } else {
            canvas.drawColor(Color.WHITE);
        }
        view.draw(canvas);
        return returnedBitmap;
    }

    /**
     * Single-page variant sized to the display in pixels: the capture is scaled to fill that page
     * and written to a fixed file on /sdcard, then opened. The bitmap field must already hold a
     * capture, since Bitmap.createScaledBitmap throws on a null source.
     */
    private void createPdf11() {
        WindowManager wm = (WindowManager) getSystemService(WINDOW_SERVICE);
        DisplayMetrics displaymetrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(displaymetrics);
        float hight = displaymetrics.heightPixels;
        float width = displaymetrics.widthPixels;

        int convertHighet = (int) hight, convertWidth = (int) width;

        PdfDocument document = new PdfDocument();
        PdfDocument.PageInfo pageInfo = new PdfDocument.PageInfo.Builder(convertWidth, convertHighet, 1).create();

        PdfDocument.Page page = document.startPage(pageInfo);

        Canvas canvas = page.getCanvas();

        Paint paint = new Paint();
        canvas.drawPaint(paint);


        bitmap = Bitmap.createScaledBitmap(bitmap, convertWidth, convertHighet, true);

        paint.setColor(Color.BLUE);
        canvas.drawBitmap(bitmap, 0, 0, null);
        document.finishPage(page);

        // write the document content
        String targetPdf = "/sdcard/pdffromlayout.pdf";
        File filePath = new File(targetPdf);

        try {
            document.writeTo(new FileOutputStream(filePath));
        } catch (IOException e) {
            e.printStackTrace();
            Toast.makeText(this, "Something wrong: " + e.toString(), Toast.LENGTH_LONG).show();
        }

        // close the document
        document.close();
        Toast.makeText(this, "PDF is created!!!", Toast.LENGTH_SHORT).show();

        openGeneratedPDF();
    }

    /**
     * Opens the fixed file written by createPdf11 through a plain file Uri; unlike
     * openGeneratedPdf, no read-permission grant is attached.
     */
    private void openGeneratedPDF() {
        File file = new File("/sdcard/pdffromlayout.pdf");
        if (file.exists()) {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            Uri uri = Uri.fromFile(file);
            intent.setDataAndType(uri, "application/pdf");
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            try {
                startActivity(intent);
            } catch (ActivityNotFoundException e) {
                Toast.makeText(this, "No Application available to view pdf", Toast.LENGTH_LONG).show();
            }
        }
    }

    /**
     * Fetches one inspection from the web API, stores the record and its photos, staff and on-duty
     * rows in the local database, then rereads and renders it. As an inner class it calls
     * SetDataOnReport and replaces the activity's photo, staff and on-duty fields directly, all
     * from onPostExecute on the main thread.
     */
    public class ThreadForGettingInspectionDetailsNew extends AsyncTask<Void, Long, Object> {
        Context mContext;
        String MODE;
        private ProgressDialog mProgressDialog;
        String InspectionId, Common_Id;
        private boolean isServerConnectionFailed = false;
        private tbl_RandomInspectionWithKayakalpnSSupervision objAddedQuestionair;
        private String District_ID;

        /**
         * Used by onCreate; common_id tags the staff and on-duty rows inserted after the fetch and
         * is the key used to reread them.
         */
        public ThreadForGettingInspectionDetailsNew(Context mContext, String mOdek, String InspId, String common_id) {
            this.mContext = mContext;
            MODE = mOdek;
            InspectionId = InspId;
            Common_Id = common_id;
        }

        /**
         * This constructor leaves Common_Id null, so staff and on-duty rows stored by
         * onPostExecute would get a null inspection id and would not be found by the reread keyed
         * on Common_Id.
         */
        public ThreadForGettingInspectionDetailsNew(SchoolInspectionReportNew mContext, String mOdek, String InspId) {
            this.mContext = mContext;
            MODE = mOdek;
            InspectionId = InspId;
        }


        /**
         * The dialog cannot be cancelled, so the screen stays blocked until onPostExecute
         * dismisses it.
         */
        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            mProgressDialog = new ProgressDialog(mContext);
            mProgressDialog.setMessage(mContext.getResources().getString(R.string.please_wait));
            mProgressDialog.setCancelable(false);
            mProgressDialog.show();
        }

        /**
         * Runs off the main thread. The API base URL is taken from the "ApiUPL" preferences when
         * the static URL is empty, and the access token defaults to "0". A response containing
         * "Unauthorized from server" starts a token refresh and returns null, which onPostExecute
         * treats as an error.
         */
        @Override
        protected Object doInBackground(Void... values) {
            String RefMethodName = "InspectionNewFormat";
            String queryString = "";
            // Returned when a non-network exception is caught, so onPostExecute sees a non-null
            // response together with isServerConnectionFailed set and goes to the error branch.
            Object response = "ServerSideException";
            if (CallWebApi.url == null || CallWebApi.url.equalsIgnoreCase("")) {
                SharedPreferences ApiUrlPreference = mContext.getSharedPreferences("ApiUPL", MODE_PRIVATE);
                CallWebApi.url = ApiUrlPreference.getString("URL", null);
            }
            SharedPreferences SharedPreferenceDeviceIDPreference = mContext.getSharedPreferences("DeviceID", MODE_PRIVATE);
            SharedPreferenceDeviceIDPreference.getString("DeviceID", "-1");
            String AccessToken = SharedPreferenceDeviceIDPreference.getString("AccessToken", "0");
            try {
                DataSources objDataSources = new DataSources(mContext);
                objDataSources.open();
                objDataSources.getSA05Details();
                objDataSources.close();

                // For inspection id "57" this builds "mode=GetInspectionDetail&RandomInsp_Id=57",
                // sent to the "InspectionNewFormat" method with the saved access token.
                queryString = "mode=GetInspectionDetail&RandomInsp_Id=" + InspectionId;
                response = CallWebApi.callWebApiWihQueryString(RefMethodName, queryString, AccessToken);

                if (response != null && response.toString().contains("Unauthorized from server")) {
                    try {
                        new ThreadToUpdateToken(mContext).execute();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    return null;
                } else {
                    return response;
                }
            } catch (ClientProtocolException e) {
                e.printStackTrace();
                isServerConnectionFailed = true;

            } catch (UnknownHostException | SocketException | SocketTimeoutException e) {
                e.printStackTrace();
                isServerConnectionFailed = true;
                // Lets the error message tell a reachable-but-failing server apart from no
                // connection: with a data connection the exception message is returned, without
                // one the fixed "No Internet Connectivity" text.
                if (AndroidUtils.checkYourMobileDataConnection(mContext)) {
                    response = e.getMessage();
                } else {
                    response = "No Internet Connectivity";
                }
            } catch (IOException e) {
                isServerConnectionFailed = true;
                e.printStackTrace();
            } catch (Exception e) {
                e.printStackTrace();
                isServerConnectionFailed = true;
            }
            return response;
        }


        /**
         * Runs on the main thread. The response counts as success only when it is non-null, no
         * connection failure was flagged, it is not "[]", and it contains none of "ResponseError",
         * "timed out" or "400 Server not found". A non-String response makes the cast throw
         * ClassCastException, which the outer catch shows as a toast.
         */
        @Override
        protected void onPostExecute(Object response) {
            super.onPostExecute(response);
            if (mProgressDialog != null) {
                mProgressDialog.dismiss();
            }
            try {
                if (response != null && !isServerConnectionFailed && !response.toString().equalsIgnoreCase("[]") && !response.toString().contains("ResponseError") && !response.toString().contains("timed out") && !response.toString().contains("400 Server not found")) {
                    String apidetails = (String) response;
                    try {
                        // If parsing fails, objAddedQuestionair stays null on the first run, so
                        // the next call on it throws; finally closes the database and the outer
                        // catch shows the message as a toast.
                        objAddedQuestionair = tbl_RandomInspectionWithKayakalpnSSupervision.getobjFromServerJson(apidetails);
                    } catch (Exception e) {
                        e.printStackTrace();
                        Toast.makeText(mContext, e.getMessage(), Toast.LENGTH_SHORT).show();
                    }
                    DataSources mDataSources = new DataSources(mContext);
                    mDataSources.open();
                    try {
                    // An existing local row for this inspection id decides between update and
                    // insert; the row is marked synced with the string "true" in both cases.
                    List<tbl_RandomInspectionWithKayakalpnSSupervision> objAddedQuestionair1 = mDataSources.getInspectionReportOfPerticularSchool(InspectionId);
                    objAddedQuestionair.setRandomInspKKSS_Id(InspectionId);
                    objAddedQuestionair.setIsSynced("true");
                    if (objAddedQuestionair1 != null && objAddedQuestionair1.size() > 0) {
                        mDataSources.updateRandomInspectionForParticularSchool(objAddedQuestionair, objAddedQuestionair.getRandomInspKKSS_Id());
                    } else {
                        mDataSources.insert_RandomInspectionWithKayakalpnSSupervision(objAddedQuestionair);
                    }
                    // Local photo rows are read only when the inspection already existed. Server
                    // photos are inserted only when the photo field is still empty or null, each
                    // tagged with the inspection id and marked file-synced, so existing photo rows
                    // are not duplicated.
                    if (objAddedQuestionair1 != null && objAddedQuestionair1.size() > 0) {
                        list_tbl_randomInspectionPhotos = mDataSources.select_List_Of_tbl_RandomInspectionPhotosNewForReport(objAddedQuestionair1.get(0).getRandomInspKKSS_Id());
                    }
                    if ((list_tbl_randomInspectionPhotos == null || list_tbl_randomInspectionPhotos.size() <= 0)) {
                        if (objAddedQuestionair.getLstPhotos() != null && objAddedQuestionair.getLstPhotos().size() > 0) {
                            for (tbl_RandomInspectionWithKayakalpnSSupervisionPhotos obj : objAddedQuestionair.getLstPhotos()) {
                                obj.setRandomInspKKSS_Id(InspectionId);
                                obj.setIsFileSynced("true");
                                mDataSources.insert_RandomInspectionWithKayakalpnSSupervisionPhotos(obj);
                            }
                        }
                    }

                    // Each staff entry is tagged with Common_Id and the server's added-by person
                    // id before insert, so the reread by Common_Id below finds them.
                    if (objAddedQuestionair.getLstStaffDetails() != null && objAddedQuestionair.getLstStaffDetails().size() > 0) {
                        for (StaffDetails obj : objAddedQuestionair.getLstStaffDetails()) {
                            obj.setInsp_Id(Common_Id);
                            obj.setPersion_Id(objAddedQuestionair.getP02_AddedBy());
                            mDataSources.insert_Tbl_StaffAttendance(obj);
                        }
                    }


                    if (objAddedQuestionair.getLstTeachersOnDuty() != null && objAddedQuestionair.getLstTeachersOnDuty().size() > 0) {
                        for (tbl_TeacherOnDuty obj : objAddedQuestionair.getLstTeachersOnDuty()) {
                            obj.setInsp_Id(Common_Id);
                            mDataSources.insert_tbl_teacherOnDuty(obj);
                        }
                    }

                    // The row is read back after all writes, so the report shows what the database
                    // now holds rather than the parsed server object; lists are attached only when
                    // non-empty.
                    objAddedQuestionair1.clear();
                    objAddedQuestionair1 = mDataSources.getInspectionReportOfPerticularSchool(InspectionId);
                    if (objAddedQuestionair1 != null && objAddedQuestionair1.size() > 0) {
                        mListOfTeachers = mDataSources.getDataListTbl_StaffDetailsForReport(Common_Id);
                        teacherOnDutyList = mDataSources.getDataListtbl_TeacherOnDutyByInspectionIdForReport(Common_Id);

                        if (mListOfTeachers != null && mListOfTeachers.size() > 0) {
                            objAddedQuestionair1.get(0).setLstStaffDetails(mListOfTeachers);
                        }
                        if (teacherOnDutyList != null && teacherOnDutyList.size() > 0) {
                            objAddedQuestionair1.get(0).setLstTeachersOnDuty(teacherOnDutyList);
                        }
                        SetDataOnReport(objAddedQuestionair1.get(0));
                    }
                    } finally {
                        mDataSources.close();
                    }
                } else {
                    // On failure ResponseStatusCode reports the error using the response and the
                    // connection-failure flag; dismissing the dialog again here has no further
                    // effect since it was already dismissed above.
                    ResponseStatusCode.showResponseError(mContext, response, isServerConnectionFailed);
                    if (mProgressDialog != null) {
                        mProgressDialog.dismiss();
                    }
                }
            } catch (Exception ex) {
                // Catches anything thrown while storing or rendering, including number parsing in
                // SetDataOnReport, and shows the exception message as a toast instead of ending
                // the activity.
                ex.printStackTrace();
                Toast.makeText(mContext, ex.getMessage(), Toast.LENGTH_SHORT).show();
            }

        }
    }
}
