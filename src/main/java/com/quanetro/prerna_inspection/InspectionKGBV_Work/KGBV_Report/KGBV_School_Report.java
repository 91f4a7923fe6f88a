/*
 * Builds a read-only report screen for one saved KGBV inspection sheet. onCreate takes the school
 * code, sheet id, date, location and sheet object from the intent extras, loads the staff
 * attendance, enrollment, part three to nine answers, photos and school details through
 * DataSources, and then fills the view tree. Parts one and two write into rows that already sit in
 * the layout, found by child index. Parts three to nine get one card per question, built in code,
 * that pairs the question with its yes/no answer, photo thumbnails and remark. Photos stored as
 * web addresses are downloaded in the background, and each local path is written back to the
 * database as its download finishes.
 */
package com.quanetro.prerna_inspection.InspectionKGBV_Work.KGBV_Report;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.downloader.OnCancelListener;
import com.downloader.OnDownloadListener;
import com.downloader.OnPauseListener;
import com.downloader.OnProgressListener;
import com.downloader.OnStartOrResumeListener;
import com.downloader.PRDownloader;
import com.downloader.Progress;
import com.squareup.picasso.Picasso;
import com.quanetro.prerna_inspection.Entity.School;
import com.quanetro.prerna_inspection.InspectionKGBV_Work.Entity.Tbl_KGBVInspAnswerMaster;
import com.quanetro.prerna_inspection.InspectionKGBV_Work.Entity.Tbl_KGBVInspAnswerPhotos;
import com.quanetro.prerna_inspection.InspectionKGBV_Work.Entity.Tbl_KGBVInspEnrollmentSection2;
import com.quanetro.prerna_inspection.InspectionKGBV_Work.Entity.Tbl_KGBVInspQuestionMaster;
import com.quanetro.prerna_inspection.InspectionKGBV_Work.Entity.Tbl_KGBVInspStaffAttendanceSection1;
import com.quanetro.prerna_inspection.InspectionKGBV_Work.Entity.tbl_KGBVInspectionSheet;
import com.quanetro.prerna_inspection.InspectionKGBV_Work.Utils.UtilsClass;
import com.quanetro.prerna_inspection.R;
import com.quanetro.prerna_inspection.Registration_OTP_Login_Class.Entity.P02_Person;
import com.quanetro.prerna_inspection.Registration_OTP_Login_Class.Entity.User;
import com.quanetro.prerna_inspection.datasources.DataSources;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class KGBV_School_Report extends AppCompatActivity {

    /**
     * Filled only from the intent extras in onCreate. They stay null when the activity starts
     * without extras.
     */
    private String SchoolCode;
    private String SchoolSheetId;
    private String InspectionDate;
    private String SchoolAddress;

    /**
     * Result lists from DataSources, loaded once in onCreate. ListOfAnswer holds the answers for
     * parts three to nine, and every question card reads its answer and remark from it.
     */
    List<Tbl_KGBVInspStaffAttendanceSection1> ListOfAnswerSec1 = new ArrayList<>();
    List<Tbl_KGBVInspEnrollmentSection2> ListOfAnswerSec2 = new ArrayList<>();
    List<Tbl_KGBVInspAnswerMaster> ListOfAnswer = new ArrayList<>();
    List<Tbl_KGBVInspAnswerPhotos> ListOfPhoto = new ArrayList<>();
    /**
     * Reloaded for each part from three to nine, so after onCreate it holds the questions of the
     * last part loaded.
     */
    List<Tbl_KGBVInspQuestionMaster> ListOfQuestion = new ArrayList<>();

    /**
     * Containers for the nine report parts. Parts one and two hold rows that already exist, and
     * parts three to nine receive the cards built in code.
     */
    LinearLayout ll_part_one_report;
    LinearLayout ll_part_two_report;
    LinearLayout ll_part_three_report;
    LinearLayout ll_part_four_report;
    LinearLayout ll_part_five_report;
    LinearLayout ll_part_six_report;
    LinearLayout ll_part_seven_report;
    LinearLayout ll_part_eight_report;
    LinearLayout ll_part_nine_report;

    private TextView tv_district_name;
    private TextView tv_block_name;
    private TextView tv_school_name;
    private TextView tv_school_address;
    private TextView tv_officer_name;
    private TextView tv_designation_name;
    private TextView tv_mobile_no;
    private TextView tv_current_inspection_location;
    private TextView tv_current_date;
    private TextView tv_inspection_defects;
    private TextView tv_inspection_suggestion;

    /**
     * Static, so it is shared by every instance. Each download sets it just before starting, and
     * the completion callback reads it to build the saved path.
     */
    private static String dirPath;
    /**
     * Id of the most recently started download. The cancel and error callbacks reset it to 0.
     */
    private int downloadIdFourteen;
    /**
     * Deserialized from the "InspectionSheetObj" extra. It supplies only the defects and
     * suggestions text at the end of onCreate.
     */
    private tbl_KGBVInspectionSheet InspectionSheetObj;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // findViewById must run after setContentView and before anything that touches the views.
        // Every filler below writes into fields that stay null until it has run.
        setContentView(R.layout.activity_kgbv__school__report);

        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle(getResources().getString(R.string.kgbv_report));

        findViewById();

        Bundle mBundle = getIntent().getExtras();
        if ( mBundle != null)
        {
            SchoolCode = mBundle.getString("SchoolCode");
            SchoolSheetId = mBundle.getString("SchoolSheetId");
            InspectionDate = mBundle.getString("InspectionDate");
            SchoolAddress = mBundle.getString("Location");
            InspectionSheetObj = (tbl_KGBVInspectionSheet) mBundle.getSerializable("InspectionSheetObj");
        }

        // One connection fetches everything for this sheet and is closed before any view work
        // starts. The part-three question list loaded here is replaced further down before it is
        // used.
        DataSources ins = new DataSources(KGBV_School_Report.this);
        ins.open();
        ListOfQuestion = ins.getDataListTbl_KGBVInspQuestionMaster4("3");
        ListOfAnswerSec1 = ins.getSection1Answers(SchoolSheetId);
        ListOfAnswerSec2 = ins.getSection2Answers(SchoolSheetId);
        ListOfAnswer = ins.getAnswersPart3To9(SchoolSheetId);
        ListOfPhoto = ins.getAllPhotoBySheetId(SchoolSheetId);
        List<School> slist = ins.getAllSchoolDetails(SchoolCode);
        ins.close();

        // The downloads only start here and finish later on library threads. The cards built below
        // still show each photo from its stored web address, and only the database row is updated
        // when the file arrives.
        try {
            if( ListOfPhoto != null )
            {
                if( ListOfPhoto.size() > 0 )
                {
                    if( hasRemotePhoto(ListOfPhoto) ){
                        mDownloadBEOInspectionImage(ListOfPhoto);
                    }
                }
            }
        } catch (Exception e){
            e.printStackTrace();
        }

        // Runs even when no school row is found. The method itself then leaves the header
        // untouched.
        setSchoolDataForWolcome(slist);

        // A failure while filling part one is swallowed, so that part stays partly filled and the
        // rest of the screen still builds.
        if(ListOfAnswerSec1 !=null)
        {
            if(ListOfAnswerSec1.size() > 0)
            {
                try {
                    setAnswerofQuesSecOne(ListOfAnswerSec1);
                } catch (Exception e){

                }
            }
        }

        if(ListOfAnswerSec2 !=null)
        {
            if(ListOfAnswerSec2.size() > 0)
            {
                try {
                    setAnswerofQuesSecTwo(ListOfAnswerSec2);
                } catch (Exception e){

                }
            }
        }

        // Each block from here to part nine follows the same pattern: reload ListOfQuestion for
        // one part, then add one card per question. The part's catch swallows a failure, so later
        // parts still render. For example, the third question of part four (index 2) becomes a
        // card numbered 3 and tagged "2".
        DataSources inspection_question_sec3 = new DataSources(KGBV_School_Report.this);
        inspection_question_sec3.open();
        ListOfQuestion = inspection_question_sec3.getDataListTbl_KGBVInspQuestionMaster4("3");
        inspection_question_sec3.close();
        try {
            if ( ListOfQuestion != null )
            {
                if ( ListOfQuestion.size() > 0 )
                {
                    for (int sec2Count = 0; sec2Count < ListOfQuestion.size(); sec2Count++) {
                        ll_part_three_report.addView(getLinearLayoutForQuestions(sec2Count+1,
                                ListOfQuestion.get(sec2Count).getKGBVInsp_QuestionTitle(), sec2Count, ListOfQuestion));
                    }
                }
            }
        } catch (Exception e){

        }

        DataSources inspection_question_sec4 = new DataSources(KGBV_School_Report.this);
        inspection_question_sec4.open();
        ListOfQuestion = inspection_question_sec4.getDataListTbl_KGBVInspQuestionMaster4("4");
        inspection_question_sec4.close();
        try {
            if ( ListOfQuestion != null )
            {
                if ( ListOfQuestion.size() > 0 )
                {
                    for (int sec2Count = 0; sec2Count < ListOfQuestion.size(); sec2Count++) {
                        ll_part_four_report.addView(getLinearLayoutForQuestions(sec2Count+1,
                                ListOfQuestion.get(sec2Count).getKGBVInsp_QuestionTitle(), sec2Count, ListOfQuestion));
                    }
                }
            }
        } catch (Exception e){

        }

        DataSources inspection_question_sec5 = new DataSources(KGBV_School_Report.this);
        inspection_question_sec5.open();
        ListOfQuestion = inspection_question_sec5.getDataListTbl_KGBVInspQuestionMaster4("5");
        inspection_question_sec5.close();
        try {
            if ( ListOfQuestion != null )
            {
                if ( ListOfQuestion.size() > 0 )
                {
                    for (int sec2Count = 0; sec2Count < ListOfQuestion.size(); sec2Count++) {
                        ll_part_five_report.addView(getLinearLayoutForQuestions(sec2Count+1,
                                ListOfQuestion.get(sec2Count).getKGBVInsp_QuestionTitle(), sec2Count, ListOfQuestion));
                    }
                }
            }
        } catch (Exception e){

        }

        DataSources inspection_question_sec6 = new DataSources(KGBV_School_Report.this);
        inspection_question_sec6.open();
        ListOfQuestion = inspection_question_sec6.getDataListTbl_KGBVInspQuestionMaster4("6");
        inspection_question_sec6.close();
        try {
            if ( ListOfQuestion != null )
            {
                if ( ListOfQuestion.size() > 0 )
                {
                    for (int sec2Count = 0; sec2Count < ListOfQuestion.size(); sec2Count++) {
                        ll_part_six_report.addView(getLinearLayoutForQuestions(sec2Count+1,
                                ListOfQuestion.get(sec2Count).getKGBVInsp_QuestionTitle(), sec2Count, ListOfQuestion));
                    }
                }
            }
        } catch (Exception e){

        }

        DataSources inspection_question_sec7 = new DataSources(KGBV_School_Report.this);
        inspection_question_sec7.open();
        ListOfQuestion = inspection_question_sec7.getDataListTbl_KGBVInspQuestionMaster4("7");
        inspection_question_sec7.close();
        try {
            if ( ListOfQuestion != null )
            {
                if ( ListOfQuestion.size() > 0 )
                {
                    for (int sec2Count = 0; sec2Count < ListOfQuestion.size(); sec2Count++) {
                        ll_part_seven_report.addView(getLinearLayoutForQuestions(sec2Count+1,
                                ListOfQuestion.get(sec2Count).getKGBVInsp_QuestionTitle(), sec2Count, ListOfQuestion));
                    }
                }
            }
        } catch (Exception e){

        }

        DataSources inspection_question_sec8 = new DataSources(KGBV_School_Report.this);
        inspection_question_sec8.open();
        ListOfQuestion = inspection_question_sec8.getDataListTbl_KGBVInspQuestionMaster4("8");
        inspection_question_sec8.close();
        try {
            if ( ListOfQuestion != null )
            {
                if ( ListOfQuestion.size() > 0 )
                {
                    for (int sec2Count = 0; sec2Count < ListOfQuestion.size(); sec2Count++) {
                        ll_part_eight_report.addView(getLinearLayoutForQuestions(sec2Count+1,
                                ListOfQuestion.get(sec2Count).getKGBVInsp_QuestionTitle(), sec2Count, ListOfQuestion));
                    }
                }
            }
        } catch (Exception e){

        }

        DataSources inspection_question_sec9 = new DataSources(KGBV_School_Report.this);
        inspection_question_sec9.open();
        ListOfQuestion = inspection_question_sec9.getDataListTbl_KGBVInspQuestionMaster4("9");
        inspection_question_sec9.close();
        try {
            if ( ListOfQuestion != null )
            {
                if ( ListOfQuestion.size() > 0 )
                {
                    for (int sec2Count = 0; sec2Count < ListOfQuestion.size(); sec2Count++) {
                        ll_part_nine_report.addView(getLinearLayoutForQuestions(sec2Count+1,
                                ListOfQuestion.get(sec2Count).getKGBVInsp_QuestionTitle(), sec2Count, ListOfQuestion));
                    }
                }
            }
        } catch (Exception e){

        }

        // When no sheet object arrives, both text views keep their layout text. When it is
        // present, a null or empty value shows the placeholder "------".
        if (InspectionSheetObj != null)
        {
            if ( InspectionSheetObj.getKGBV_InspectionDefects() != null &&
                    !InspectionSheetObj.getKGBV_InspectionDefects().equalsIgnoreCase(""))
            {
                tv_inspection_defects.setText(InspectionSheetObj.getKGBV_InspectionDefects());
            }
            else {
                tv_inspection_defects.setText("------");
            }

            if ( InspectionSheetObj.getKGBV_Suggestions() != null &&
                    !InspectionSheetObj.getKGBV_Suggestions().equalsIgnoreCase(""))
            {
                tv_inspection_suggestion.setText(InspectionSheetObj.getKGBV_Suggestions());
            }
            else
            {
                tv_inspection_suggestion.setText("------");
            }
        }

    }

    /**
     * Row i of ll_part_two_report is child i+1, because child 0 is skipped. Inside the row, the
     * enrollment and present text views are child 1 of the nested layouts at indexes 3 and 4. A
     * list longer than the rows makes getChildAt return null, and the catch then stops the loop.
     */
    private void setAnswerofQuesSecTwo(List<Tbl_KGBVInspEnrollmentSection2> listOfAnswer) {

        try {
            for (int sec2Count = 0; sec2Count < listOfAnswer.size(); sec2Count++)
            {
                // The casts follow a fixed nesting of row, then cell layout, then TextView.
                // Changing the row structure in the layout moves these indexes.
                TextView tv_enrollment = (TextView)((LinearLayout)((LinearLayout)ll_part_two_report.getChildAt(sec2Count+1)).getChildAt(3)).getChildAt(1);
                TextView tv_present = (TextView)((LinearLayout)((LinearLayout)ll_part_two_report.getChildAt(sec2Count+1)).getChildAt(4)).getChildAt(1);

                tv_enrollment.setText(listOfAnswer.get(sec2Count).getKGBVEnroll_Enrollment());
                tv_present.setText(listOfAnswer.get(sec2Count).getKGBVEnroll_Present());
            }
        } catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Stops at the first photo whose path contains "http" and skips null entries and null paths.
     * An empty list returns false.
     */
    private boolean hasRemotePhoto(List<Tbl_KGBVInspAnswerPhotos> photos) {
        for (Tbl_KGBVInspAnswerPhotos photo : photos) {
            if (photo != null && photo.getKGBVInspPhoto_FilePath() != null
                    && photo.getKGBVInspPhoto_FilePath().contains("http")) {
                return true;
            }
        }
        return false;
    }

    /**
     * Starts one asynchronous download for each photo that qualifies, saving it under the app's
     * root directory with the photo's stored file name. The loop does not wait, so several
     * downloads can run at once.
     */
    private void mDownloadBEOInspectionImage(List<Tbl_KGBVInspAnswerPhotos> listOfPhoto) {
        try {
            if ( listOfPhoto != null )
            {
                if ( listOfPhoto.size() > 0 )
                {
                    // The loop variable is final because the completion callback captures it to
                    // read the file name and sheet id of its own photo.
                    for (final Tbl_KGBVInspAnswerPhotos mObjOfPhotos  : listOfPhoto)
                    {
                        if ( mObjOfPhotos != null )
                        {
                            // The caller checks every photo for "http". Here each photo
                            // must contain "https" to be downloaded, and others are passed over.
                            if ( mObjOfPhotos.getKGBVInspPhoto_FilePath().trim().contains("https"))
                            {
                                // Recomputed on every pass but taken from the same call, so each
                                // callback sees the same directory.
                                dirPath = UtilsClass.getRootDirPath(KGBV_School_Report.this);
                                downloadIdFourteen = PRDownloader.download(mObjOfPhotos.getKGBVInspPhoto_FilePath(), dirPath, mObjOfPhotos.getKGBVInspPhoto_Filename())
                                        .build()
                                        .setOnStartOrResumeListener(new OnStartOrResumeListener() {
                                            @Override
                                            public void onStartOrResume() {
                                                Log.d("Download","Resume");
                                            }
                                        })
                                        .setOnPauseListener(new OnPauseListener() {
                                            @Override
                                            public void onPause() {
                                                Log.d("Download","Pause");
                                            }
                                        })
                                        .setOnCancelListener(new OnCancelListener() {
                                            @Override
                                            public void onCancel() {
                                                downloadIdFourteen = 0;
                                                Log.d("Download","Cancel");
                                            }
                                        })
                                        .setOnProgressListener(new OnProgressListener() {
                                            @Override
                                            public void onProgress(Progress progress) {
                                                // Percent of the file received so far, for example
                                                // 512 of 2048 bytes gives 25.
                                                long progressPercent = progress.currentBytes * 100 / progress.totalBytes;
                                            }
                                        })
                                        .start(new OnDownloadListener() {
                                            @Override
                                            public void onDownloadComplete() {
                                                Log.d("Download","Complete");

                                                // Opens its own DataSources because this runs after
                                                // onCreate has closed its connections. The new path
                                                // is dirPath, "/" and the file name, so a directory
                                                // "/data/x" and "a.jpg" give "/data/x/a.jpg",
                                                // matched by sheet id and file name.
                                                DataSources update_image_path_text = new DataSources(KGBV_School_Report.this);
                                                update_image_path_text.open();
                                                long SchemeStatud = update_image_path_text.updatePhotosPathOfBEO(dirPath+"/"+
                                                        mObjOfPhotos.getKGBVInspPhoto_Filename(), mObjOfPhotos.getKGBVEnroll_SheetId(),
                                                        mObjOfPhotos.getKGBVInspPhoto_Filename());
                                                // A positive count means at least one row was
                                                // updated. Zero is not logged and does not change
                                                // the screen.
                                                if( SchemeStatud > 0)
                                                {
                                                    Log.d("Download","File Path updated successfully !");
                                                }
                                                update_image_path_text.close();
                                            }

                                            @Override
                                            public void onError(com.downloader.Error error) {
                                                downloadIdFourteen = 0;
                                                Log.d("Download","Error");
                                            }
                                        });
                            }
                        }
                    }
                }
            }
        } catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Same index layout as part two, but each row is child sec1Count+1 of ll_part_one_report. The
     * designation count, working, present, leave and absent-name text views are child 1 of the
     * nested layouts at indexes 2 to 6.
     */
    private void setAnswerofQuesSecOne(List<Tbl_KGBVInspStaffAttendanceSection1> listOfAnswer) {
        try {
            for (int sec1Count = 0; sec1Count < listOfAnswer.size(); sec1Count++)
            {
                TextView tv_designation_count = (TextView)((LinearLayout)((LinearLayout)ll_part_one_report.getChildAt(sec1Count+1)).getChildAt(2)).getChildAt(1);
                TextView tv_working = (TextView)((LinearLayout)((LinearLayout)ll_part_one_report.getChildAt(sec1Count+1)).getChildAt(3)).getChildAt(1);
                TextView tv_present = (TextView)((LinearLayout)((LinearLayout)ll_part_one_report.getChildAt(sec1Count+1)).getChildAt(4)).getChildAt(1);
                TextView tv_leave = (TextView)((LinearLayout)((LinearLayout)ll_part_one_report.getChildAt(sec1Count+1)).getChildAt(5)).getChildAt(1);
                TextView tv_absent_name = (TextView)((LinearLayout)((LinearLayout)ll_part_one_report.getChildAt(sec1Count+1)).getChildAt(6)).getChildAt(1);

                tv_designation_count.setText(listOfAnswer.get(sec1Count).getKGBVStaffAtten_DesignationCount());
                tv_working.setText(listOfAnswer.get(sec1Count).getKGBVStaffAtten_Working());
                tv_present.setText(listOfAnswer.get(sec1Count).getKGBVStaffAtten_Present());
                tv_leave.setText(listOfAnswer.get(sec1Count).getKGBVStaffAtten_Leave());
                // An empty or null absent-name shows "N/A".
                tv_absent_name.setText(listOfAnswer.get(sec1Count).getKGBVStaffAtten_AbsentName() == null
                        || listOfAnswer.get(sec1Count).getKGBVStaffAtten_AbsentName().equalsIgnoreCase("") ?
                        "N/A" : listOfAnswer.get(sec1Count).getKGBVStaffAtten_AbsentName());
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Fills the header from three sources: the officer's person record, the login user record, and
     * the first school row for this code. Location and date come from the intent extras. With a
     * null or empty school list, no header field is set, including the ones that do not come from
     * the school.
     */
    private void setSchoolDataForWolcome(List<School> slist) {
        DataSources ds = new DataSources(KGBV_School_Report.this);
        ds.open();
        P02_Person person  = ds.select_P02_Person();
        User  userObj  = ds.getSA05Details();
        ds.close();
        if ( slist != null )
        {
            if (slist.size() > 0)
            {
                // District and mobile number come from the user record, not from the school row. A
                // null value on any field shows "N/A".
                tv_district_name.setText(userObj.getDistrict_Name() == null ? "N/A" : userObj.getDistrict_Name());
                tv_block_name.setText(slist.get(0).getBlockName() == null ? "N/A" : slist.get(0).getBlockName());
                tv_school_name.setText(slist.get(0).getSchoolName() == null ? "N/A" : slist.get(0).getSchoolName());
                tv_school_address.setText(slist.get(0).getSchoolAddress() == null ? "N/A" : slist.get(0).getSchoolAddress());
                tv_officer_name.setText(person.getPerson_FirstName() == null ? "N/A" : person.getPerson_FirstName());
                tv_designation_name.setText(person.getPerson_DesignationName() == null ? "N/A" : person.getPerson_DesignationName());
                tv_mobile_no.setText(userObj.getUser_LoginName() == null ? "N/A" : userObj.getUser_LoginName());
                tv_current_inspection_location.setText(SchoolAddress == null ? "N/A" : SchoolAddress);
                tv_current_date.setText(InspectionDate == null ? "N/A" : InspectionDate);

            }
        }

    }

    /**
     * Binds every view the report writes to. It must run before onCreate reads any list into the
     * screen.
     */
    private void findViewById() {
        ll_part_one_report = findViewById(R.id.ll_part_one_report);
        ll_part_two_report = findViewById(R.id.ll_part_two_report);
        ll_part_three_report = findViewById(R.id.ll_part_three_report);
        ll_part_four_report = findViewById(R.id.ll_part_four_report);
        ll_part_five_report = findViewById(R.id.ll_part_five_report);
        ll_part_six_report = findViewById(R.id.ll_part_six_report);
        ll_part_seven_report = findViewById(R.id.ll_part_seven_report);
        ll_part_eight_report = findViewById(R.id.ll_part_eight_report);
        ll_part_nine_report = findViewById(R.id.ll_part_nine_report);

        tv_district_name = findViewById(R.id.tv_district_name);
        tv_block_name = findViewById(R.id.tv_block_name);
        tv_school_name = findViewById(R.id.tv_school_name);
        tv_school_address = findViewById(R.id.tv_school_address);
        tv_officer_name = findViewById(R.id.tv_officer_name);
        tv_designation_name = findViewById(R.id.tv_designation_name);
        tv_mobile_no = findViewById(R.id.tv_mobile_no);
        tv_current_inspection_location = findViewById(R.id.tv_current_inspection_location);
        tv_current_date = findViewById(R.id.tv_current_date);
        tv_inspection_defects = findViewById(R.id.tv_inspection_defects);
        tv_inspection_suggestion = findViewById(R.id.tv_inspection_suggestion);
    }

    /**
     * Builds the card for the question at index Tag of listOfQuestion. Its children are added in a
     * fixed order: title row at 0, answer at 1, photo strip at 2, remark at 3. If a step throws,
     * the card is returned with only the children added so far.
     */
    private LinearLayout getLinearLayoutForQuestions(int position, String title,
                                                     int Tag, List<Tbl_KGBVInspQuestionMaster> listOfQuestion) {

        LinearLayout mDynamicLinearLayout = new LinearLayout(this);
        LinearLayout.LayoutParams layoutParams;
        try {
            layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT);
            // Margins and padding are raw pixel values, not density-scaled units.
            layoutParams.setMargins(10, 10, 10, 15);
            mDynamicLinearLayout.setLayoutParams(layoutParams);
            // The card's tag is a String, while the photo strip and remark views are tagged with
            // an Integer. Any lookup by tag has to use the matching type.
            mDynamicLinearLayout.setTag(Tag+"");//tag the view with its question index
            mDynamicLinearLayout.setOrientation(LinearLayout.VERTICAL);
            mDynamicLinearLayout.setPadding(5,5,5,5);
            mDynamicLinearLayout.setBackground(getResources().getDrawable(R.drawable.edit_text_rounded_border));
            mDynamicLinearLayout.addView(getTextViewWithQuestionAndImage(position,
                    title, Tag, listOfQuestion));
            // Answers always come from the shared ListOfAnswer field, not from a parameter, so
            // every part searches the same list of answers for parts three to nine.
            mDynamicLinearLayout.addView(getTextViewForAnswer(ListOfAnswer, Tag,listOfQuestion));
            mDynamicLinearLayout.addView(getImageViewInLinearlayout(Tag, listOfQuestion));
            // The remark looks up ListOfAnswer by the question's index within its own section,
            // while the answer text searches by question id. If ListOfAnswer has no entry at Tag,
            // a null remark is passed and the remark row is still added.
            mDynamicLinearLayout.addView(getEditTextForRemark(Tag < ListOfAnswer.size() ? ListOfAnswer.get(Tag).getKGBVInsp_AnswerRemark() : null,
                    Tag, listOfQuestion, ListOfAnswer));
        }catch (Exception e){

        }
        return mDynamicLinearLayout;
    }

    /**
     * Opens and closes its own connection for each call, so each question card costs one query for
     * its photos on the main thread.
     */
    private List<Tbl_KGBVInspAnswerPhotos> getPhotoFromTbl_KGBVInspection_PhotosByQuestionId(String questionId,
                                                                                             String sheet_id, int count) {
        DataSources ds_photos_file = new DataSources(KGBV_School_Report.this);
        ds_photos_file.open();
        List<Tbl_KGBVInspAnswerPhotos> mylist = ds_photos_file.getPhotoListFromTbl_KGBVInspectionPhotos(questionId, sheet_id);
        ds_photos_file.close();
        return mylist;
    }

    /**
     * Scans every answer and compares question ids ignoring case. When several answers match, the
     * last one sets both the text and the colour.
     */
    private TextView getTextViewForAnswer(List<Tbl_KGBVInspAnswerMaster> listOfAnswer, int position,
                                          List<Tbl_KGBVInspQuestionMaster> listOfQuestion) {
        TextView mDynamicAnswerTextView = new TextView(this);
        try {
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT);
            layoutParams.setMargins(15, 0, 0, 0);
            mDynamicAnswerTextView.setLayoutParams(layoutParams);
            for (int ansCount = 0; ansCount < listOfAnswer.size(); ansCount++) {
                if (listOfQuestion.get(position).getKGBVInsp_QuestionId().equalsIgnoreCase(
                        listOfAnswer.get(ansCount).getKGBVInsp_AnswerQuestionId())) {
                    // An answer of "0" is shown as yes in green, and any other value as no in red.
                    // If no answer matches, the text stays empty with the default colour. A null
                    // answer is shown as no.
                    mDynamicAnswerTextView.setText("0".equalsIgnoreCase(listOfAnswer.get(ansCount).getKGBVInsp_Answer()) ?
                            "हाँ" : "नहीं");
                    if ("0".equalsIgnoreCase(listOfAnswer.get(ansCount).getKGBVInsp_Answer()))
                        mDynamicAnswerTextView.setTextColor(getResources().getColor(R.color.colorGreen));
                    else
                        mDynamicAnswerTextView.setTextColor(getResources().getColor(R.color.colorRed));
                }
            }
            mDynamicAnswerTextView.setPadding(5,5,5,5);
            mDynamicAnswerTextView.setTextSize(16);
        }catch (Exception e){

        }
        return mDynamicAnswerTextView;
    }

    /**
     * The horizontal row holds only the title text. For position 3 and title "Q", the text is " 3
     * .Q".
     */
    private LinearLayout getTextViewWithQuestionAndImage(int position, String title,
                                                         int tag, List<Tbl_KGBVInspQuestionMaster> listOfQuestion) {
        LinearLayout mDynamicLinearLayoutHorizontal = new LinearLayout(this);
        try {
            mDynamicLinearLayoutHorizontal.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT));
            mDynamicLinearLayoutHorizontal.setOrientation(LinearLayout.HORIZONTAL);

            TextView mDynamicTextView = new TextView(this);
            mDynamicTextView.setGravity(Gravity.LEFT);
            mDynamicTextView.setTextSize(16);
            mDynamicTextView.setPadding(10, 10, 10, 10);
            mDynamicTextView.setTextColor(getResources().getColor(R.color.blackcolor));
            mDynamicTextView.setText(" "+position+ " ."+title);
            mDynamicTextView.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT));
            mDynamicLinearLayoutHorizontal.addView(mDynamicTextView);
        }catch (Exception e){

        }
        return mDynamicLinearLayoutHorizontal;
    }

    /**
     * Fetches this question's photos for the current sheet and adds one 150 by 150 pixel thumbnail
     * per photo. No photos leaves an empty strip that still occupies the third child slot of the
     * card.
     */
    private LinearLayout getImageViewInLinearlayout(int tag, List<Tbl_KGBVInspQuestionMaster> listOfQuestion) {
        LinearLayout mDynamicImageLinearLayout = new LinearLayout(this);
        try {

            mDynamicImageLinearLayout.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT));
            mDynamicImageLinearLayout.setOrientation(LinearLayout.HORIZONTAL);
            mDynamicImageLinearLayout.setGravity(Gravity.LEFT);
            mDynamicImageLinearLayout.setTag(tag);

            List<Tbl_KGBVInspAnswerPhotos> mylist = getPhotoFromTbl_KGBVInspection_PhotosByQuestionId(listOfQuestion.get(tag).getKGBVInsp_QuestionId(),
                    SchoolSheetId, tag);
            //add an image view for each photo of the question
            if (!mylist.isEmpty()) {
                for (int mImgViewCount = 0; mImgViewCount < mylist.size(); mImgViewCount++) {
                    mDynamicImageLinearLayout.addView(getImageViewForImage(mylist, mImgViewCount));
                }
            }
        }catch (Exception e){

        }
        return mDynamicImageLinearLayout;
    }

    /**
     * getImageBitmap1 fills and returns the same ImageView, so the reassignment keeps the layout
     * params set just above.
     */
    private ImageView getImageViewForImage(final List<Tbl_KGBVInspAnswerPhotos> ImageBitmapList, int mImgViewCount) {
        ImageView imgView = new ImageView(this);
        imgView.setLayoutParams(new LinearLayout.LayoutParams(150, 150));
        try {
            imgView = getImageBitmap1(imgView, ImageBitmapList.get(mImgViewCount).getKGBVInspPhoto_FilePath());

            imgView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent mIntent = new Intent(KGBV_School_Report.this, ShowImageReportActivity.class);
                    // Every thumbnail sends the whole photo list of its question, not only its own
                    // photo. The cast succeeds only if the list returned by the data source
                    // implements Serializable.
                    mIntent.putExtra("ImageBitmapList", (Serializable) ImageBitmapList);
                    startActivity(mIntent);
                }
            });
        }catch (Exception e){

        }

        return imgView;
    }

    /**
     * A path containing "http" loads asynchronously through Picasso. Any other path is decoded
     * from a local file at full size on the calling thread, and decodeFile yields null for an
     * unreadable file, leaving the image blank. A null or empty path leaves the view unchanged.
     */
    private ImageView getImageBitmap1(ImageView imgView, String photoPath) {

        if ( photoPath != null )
        {
            if ( !photoPath.equalsIgnoreCase(""))
            {
                if ( photoPath.contains("http"))
                {
                    Picasso.get().load(photoPath).into(imgView);
                }
                else if ( photoPath.contains("https"))
                {
                    Picasso.get().load(photoPath).into(imgView);
                }
                else
                {
                    BitmapFactory.Options bmOptions = new BitmapFactory.Options();
                    Bitmap bitmap = BitmapFactory.decodeFile(photoPath, bmOptions);
                    imgView.setImageBitmap(bitmap);
                }
            }
        }

        return imgView;
    }

    /**
     * Returns a plain TextView tagged with the question index. The remark text is found by
     * matching question ids across listofAnswer, and when several answers match, the last one that
     * qualifies wins. With a null or empty list, the view stays blank.
     */
    private TextView getEditTextForRemark(String remark, int tag, List<Tbl_KGBVInspQuestionMaster> listOfQuestion,
                                          List<Tbl_KGBVInspAnswerMaster> listofAnswer) {
        TextView editText = new TextView(this);
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT);
        layoutParams.setMargins(15, 0, 10, 5);
        editText.setLayoutParams(layoutParams);

        editText.setTag(tag);
        editText.setPadding(10, 0, 0, 0);
        editText.setTextColor(getResources().getColor(R.color.blackcolor));
        editText.setTextSize(15);
        if (listofAnswer != null) {
            try {
                if (listofAnswer.size() > 0) {
                    for (int ansCount = 0; ansCount < listofAnswer.size(); ansCount++) {
                        if (listofAnswer.get(ansCount).getKGBVInsp_AnswerQuestionId().equalsIgnoreCase(listOfQuestion.get(tag).getKGBVInsp_QuestionId())) {
                            // Remark text is shown when the matching answer has a non-null remark
                            // and its answer value is non-empty.
                            if (listofAnswer.get(ansCount).getKGBVInsp_AnswerRemark() != null
                                    && !listofAnswer.get(ansCount).getKGBVInsp_Answer().equalsIgnoreCase("")) {
                                editText.setText(listofAnswer.get(ansCount).getKGBVInsp_AnswerRemark());
                            }
                        }
                    }
                }
            }catch (Exception e) {
                e.printStackTrace();
            }
        }
        return editText;
    }

    /**
     * Loads every remote path into the single imgView, each call replacing the previous request,
     * and decodes each local path to a Bitmap. The returned list therefore holds only the local
     * images, in list order.
     */
    private List<Bitmap> getImageBitmap(List<Tbl_KGBVInspAnswerPhotos> ImageBitmapList, ImageView imgView)
    {
        List<Bitmap> am = new ArrayList<>();
        for (Tbl_KGBVInspAnswerPhotos mImgList : ImageBitmapList)
        {
            if ( mImgList.getKGBVInspPhoto_FilePath().contains("http")){
                Picasso.get().load(mImgList.getKGBVInspPhoto_FilePath()).into(imgView);
            }
            else if ( mImgList.getKGBVInspPhoto_FilePath().contains("https")){
                Picasso.get().load(mImgList.getKGBVInspPhoto_FilePath()).into(imgView);
            }
            else {
                BitmapFactory.Options options = new BitmapFactory.Options();
                Bitmap myBitmap = BitmapFactory.decodeFile(mImgList.getKGBVInspPhoto_FilePath(), options);
                am.add(myBitmap);
            }

        }
        return am;
    }
}
