/*
 * Shows the header of a KGBV inspection report and loads the answers behind it. The intent
 * supplies the school code, sheet id, inspection date and location. onCreate uses them to fill the
 * school and officer fields, reads the section one and two answers, the part three to nine answers
 * and the photos into static lists, and then places OneAndTwoSecReportFragment in the report
 * container. Photos whose stored path contains "https" are downloaded into the app's root
 * directory, and each finished download rewrites that photo's stored path to the local file.
 */
package com.quanetro.prerna_inspection.InspectionKGBV_Work.KGBV_Report;

import android.os.Bundle;
import android.util.Log;
import android.view.MenuItem;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.downloader.OnCancelListener;
import com.downloader.OnDownloadListener;
import com.downloader.OnPauseListener;
import com.downloader.OnProgressListener;
import com.downloader.OnStartOrResumeListener;
import com.downloader.PRDownloader;
import com.downloader.Progress;
import com.quanetro.prerna_inspection.Entity.School;
import com.quanetro.prerna_inspection.InspectionKGBV_Work.Entity.Tbl_KGBVInspAnswerMaster;
import com.quanetro.prerna_inspection.InspectionKGBV_Work.Entity.Tbl_KGBVInspAnswerPhotos;
import com.quanetro.prerna_inspection.InspectionKGBV_Work.Entity.Tbl_KGBVInspEnrollmentSection2;
import com.quanetro.prerna_inspection.InspectionKGBV_Work.Entity.Tbl_KGBVInspStaffAttendanceSection1;
import com.quanetro.prerna_inspection.InspectionKGBV_Work.KGBV_Report.ReportFragment.OneAndTwoSecReportFragment;
import com.quanetro.prerna_inspection.InspectionKGBV_Work.Utils.UtilsClass;
import com.quanetro.prerna_inspection.R;
import com.quanetro.prerna_inspection.Registration_OTP_Login_Class.Entity.P02_Person;
import com.quanetro.prerna_inspection.Registration_OTP_Login_Class.Entity.User;
import com.quanetro.prerna_inspection.datasources.DataSources;

import java.util.List;

public class KGBV_InspectionReportActivity extends AppCompatActivity {

    /**
     * These lists are static so they stay reachable by class name after onCreate; each visit to
     * this activity replaces all four.
     */
    public static List<Tbl_KGBVInspStaffAttendanceSection1> lstSec1Answer;
    public static List<Tbl_KGBVInspEnrollmentSection2> lstSec2Answer;
    public static List<Tbl_KGBVInspAnswerMaster> lstAnswer3To9;
    public static List<Tbl_KGBVInspAnswerPhotos> lstPhotos;
    /**
     * Shared by every download that mDownloadBEOInspectionImage starts, and read again when each
     * download completes to build the local path.
     */
    private static String dirPath;
    private TextView tv_district_name, tv_block_name, tv_school_name, tv_school_address, tv_officer_name,
            tv_designation_name, tv_mobile_no, tv_current_inspection_location, tv_current_date;
    private String SchoolCode, SchoolSheetId, InspectionDate, SchoolAddress, KGBVInsp_SheetId, School_Id,
            SchoolName, School_SheetId, SchoolType, AreaType, SchoolUDashCode;
    /**
     * A static copy of the intent's sheet id, set in onCreate just before section one is queried
     * with it.
     */
    public static String School_sheetId;
    /**
     * Holds the id of the most recently started download. Cancel and error reset it to 0, so it
     * does not track earlier photos.
     */
    private int downloadIdFourteen;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_kgbv__inspection_report);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle(getResources().getString(R.string.KGBV_Inspection_Dashboard));
        findViewByIds();
        Bundle bundle = getIntent().getExtras();
        // Without extras, all four values stay null and the queries below receive null.
        if (bundle != null) {
            SchoolCode = bundle.getString("SchoolCode");
            SchoolSheetId = bundle.getString("SchoolSheetId");
            InspectionDate = bundle.getString("InspectionDate");
            SchoolAddress = bundle.getString("Location");
        }
        DataSources dataSources = new DataSources(KGBV_InspectionReportActivity.this);
        dataSources.open();
        // School details are looked up by school code, while answers and photos are keyed by sheet
        // id.
        List<School> list = dataSources.getAllSchoolDetails(SchoolCode);
        // Runs while dataSources is still open, but the method opens and closes its own connection
        // to read the person and user records.
        setSchoolDataForWolcome(list);
        School_sheetId = SchoolSheetId;
        lstSec1Answer = dataSources.getSection1Answers(School_sheetId);
        lstSec2Answer = dataSources.getSection2Answers(SchoolSheetId);
        lstAnswer3To9 = dataSources.getAnswersPart3To9(SchoolSheetId);
        lstPhotos = dataSources.getAllPhotoBySheetId(SchoolSheetId);
        dataSources.close();
        // Failures while setting up downloads are caught here, so the fragment below is still
        // shown.
        try {
            if (lstPhotos != null && lstPhotos.size() > 0) {
                mDownloadBEOInspectionImage(lstPhotos);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        OneAndTwoSecReportFragment fragment = new OneAndTwoSecReportFragment();
        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction ft = fm.beginTransaction();
        // The fragment is added to the back stack, so the first back press can pop it;
        // onBackPressed then calls finish() anyway.
        ft.replace(R.id.ll_Parent_KGBV_main_report, fragment);
        ft.addToBackStack(null);
        ft.commit();
    }

    /**
     * Starts one asynchronous download for each photo whose path contains "https", naming the
     * local file after the photo's file name; photos with other paths are skipped. The loop does
     * not wait, so several downloads can run at once and finish in any order.
     */
    private void mDownloadBEOInspectionImage(List<Tbl_KGBVInspAnswerPhotos> lstPhotos) {
        try {
            if (lstPhotos != null && lstPhotos.size() > 0) {
                for (Tbl_KGBVInspAnswerPhotos mObjOfPhotos : lstPhotos) {
                    if (mObjOfPhotos != null) {
                        // only remote photos are downloaded; the stored path is updated once done
                        if (mObjOfPhotos.getKGBVInspPhoto_FilePath().trim().contains("https")) {
                            // Reassigned for each matching photo. Completion callbacks read this
                            // static field when they run, not the value it had when their download
                            // started.
                            dirPath = UtilsClass.getRootDirPath(KGBV_InspectionReportActivity.this);
                            downloadIdFourteen = PRDownloader.download(mObjOfPhotos.getKGBVInspPhoto_FilePath(), dirPath, mObjOfPhotos.getKGBVInspPhoto_Filename())
                                    .build()
                                    .setOnStartOrResumeListener(new OnStartOrResumeListener() {
                                        @Override
                                        public void onStartOrResume() {
                                            Log.d("Download", "Resume");
                                        }
                                    })
                                    .setOnPauseListener(new OnPauseListener() {
                                        @Override
                                        public void onPause() {
                                            Log.d("Download", "Pause");
                                        }
                                    })
                                    .setOnCancelListener(new OnCancelListener() {
                                        @Override
                                        public void onCancel() {
                                            downloadIdFourteen = 0;
                                            Log.d("Download", "Cancel");
                                        }
                                    })
                                    .setOnProgressListener(new OnProgressListener() {
                                        @Override
                                        public void onProgress(Progress progress) {
                                            long progressPercent = progress.currentBytes * 100 / progress.totalBytes;
                                        }
                                    })
                                    .start(new OnDownloadListener() {
                                        @Override
                                        public void onDownloadComplete() {
                                            Log.d("Download", "Complete");
                                            DataSources dataSources = new DataSources(KGBV_InspectionReportActivity.this);
                                            dataSources.open();
                                            // Each callback captures mObjOfPhotos from its own
                                            // pass of the loop. The update targets the row matched
                                            // by that photo's sheet id and file name and sets its
                                            // path to dirPath plus "/" plus the file name, so
                                            // a.jpg in directory D becomes "D/a.jpg".
                                            dataSources.updatePhotosPathOfBEO(dirPath + "/" + mObjOfPhotos.getKGBVInspPhoto_Filename(), mObjOfPhotos.getKGBVEnroll_SheetId(), mObjOfPhotos.getKGBVInspPhoto_Filename());
                                            dataSources.close();
                                        }

                                        @Override
                                        public void onError(com.downloader.Error error) {
                                            // A failed download leaves the stored https path
                                            // unchanged, so the photo is downloaded again the next
                                            // time this report opens.
                                            downloadIdFourteen = 0;
                                            Log.d("Download", "Error");

                                        }
                                    });
                        }
                    }

                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Fills the header from the first School row, the user record and the person record, showing
     * "N/A" for any null value. When no school row is found, every field keeps its layout text.
     */
    private void setSchoolDataForWolcome(List<School> list) {
        DataSources dataSources = new DataSources(KGBV_InspectionReportActivity.this);
        dataSources.open();
        P02_Person person = dataSources.select_P02_Person();
        User SA05 = dataSources.getSA05Details();
        dataSources.close();
        if (list != null && list.size() > 0) {
            tv_district_name.setText(SA05.getDistrict_Name() == null ? "N/A" : SA05.getDistrict_Name());
            tv_block_name.setText(list.get(0).getBlockName() == null ? "N/A" : list.get(0).getBlockName());
            tv_school_name.setText(list.get(0).getSchoolName() == null ? "N/A" : list.get(0).getSchoolName());
            tv_school_address.setText(list.get(0).getSchoolAddress() == null ? "N/A" : list.get(0).getSchoolAddress());
            tv_officer_name.setText(person.getPerson_FirstName() == null ? "N/A" : person.getPerson_FirstName());
            tv_designation_name.setText(person.getPerson_DesignationName() == null ? "N/A" : person.getPerson_DesignationName());
            // The mobile number field shows the user's login name.
            tv_mobile_no.setText(SA05.getUser_LoginName() == null ? "N/A" : SA05.getUser_LoginName());
            // Location and date come from the intent extras, not from the database.
            tv_current_inspection_location.setText(SchoolAddress == null ? "N/A" : SchoolAddress);
            tv_current_date.setText(InspectionDate != null ? InspectionDate : "N/A");
        }
    }

    private void findViewByIds() {
        tv_district_name = findViewById(R.id.tv_district_name);
        tv_block_name = findViewById(R.id.tv_block_name);
        tv_school_name = findViewById(R.id.tv_school_name);
        tv_school_address = findViewById(R.id.tv_school_address);
        tv_officer_name = findViewById(R.id.tv_officer_name);
        tv_designation_name = findViewById(R.id.tv_designation_name);
        tv_mobile_no = findViewById(R.id.tv_mobile_no);
        tv_current_inspection_location = findViewById(R.id.tv_current_inspection_location);
        tv_current_date = findViewById(R.id.tv_current_date);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        // The up arrow behaves like back, and every item returns true as handled.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
        }
        return true;
    }
}
