package com.quanetro.prerna_inspection.InspectionNewWork;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.os.SystemClock;
import android.view.MenuItem;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentTransaction;

import com.quanetro.prerna_inspection.Entity.School;
import com.quanetro.prerna_inspection.InspectionNewWork.Fragments.SectionOneFragment;
import com.quanetro.prerna_inspection.R;
import com.quanetro.prerna_inspection.Registration_OTP_Login_Class.Entity.User;
import com.quanetro.prerna_inspection.datasources.DataSources;

import java.util.Locale;

/**
 * Host of the new-format school inspection: SectionOneFragment, SectionTwoFragment and
 * SectionThirdFragment take turns in ll_parent_New. The school, its area ids and the picked
 * location come from the extras School_Details_Activity passes, the coordinates from the
 * "AppLocation" preferences and the user from tbl_SA05_UserDetails; the sections read them from
 * the public statics below. recorded_time holds the seconds spent since the screen opened and
 * is kept current while the inspection runs.
 */
public class SchoolInspectionQuestionNewActivity extends AppCompatActivity {

    public static School school;
    public static String AreaType, BlockId, panchayatId, TownId, wardId;
    public static String address;
    public static double latitude, longitude;
    public static String recorded_time = "0";
    public static User SA05_UserDetail;

    private Handler mTimerHandler = new Handler();
    private long mStartTime;

    /**
     * Refreshes recorded_time every second, so whichever section saves reads the time spent so
     * far.
     */
    private Runnable mTimerRunnable = new Runnable() {
        @Override
        public void run() {
            long seconds = (SystemClock.elapsedRealtime() - mStartTime) / 1000;
            recorded_time = String.valueOf(seconds);
            if (getSupportActionBar() != null) {
                getSupportActionBar().setSubtitle(String.format(Locale.ENGLISH, "%02d:%02d:%02d", seconds / 3600, (seconds / 60) % 60, seconds % 60));
            }
            mTimerHandler.postDelayed(this, 1000);
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_school_inspection_question_new);

        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            school = (School) extras.getSerializable("SchoolDetail");
            panchayatId = extras.getString("panchayatId");
            wardId = extras.getString("wardId");
            TownId = extras.getString("TownId");
            BlockId = extras.getString("BlockId");
            AreaType = extras.getString("AreaType");
            address = extras.getString("address");
        }

        // The last fix DashBoard stored; "0.0" when none has been saved yet.
        SharedPreferences locationPref = getSharedPreferences("AppLocation", Context.MODE_PRIVATE);
        latitude = Double.parseDouble(locationPref.getString("latitude", "0.0"));
        longitude = Double.parseDouble(locationPref.getString("longitude", "0.0"));

        DataSources dataSources = new DataSources(this);
        dataSources.open();
        SA05_UserDetail = dataSources.getSA05Details();
        dataSources.close();

        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setTitle(school != null && school.getSchoolName() != null ? school.getSchoolName() : getResources().getString(R.string.inspection));
        }

        if (savedInstanceState == null) {
            // A new inspection starts with empty shared lists, so no answer or photo of an
            // earlier, unfinished inspection is restored into the sections.
            GlobleList.mGlobleListOfSchoolInspectionQuestions.clear();
            GlobleList.mGlobleListOfPics.clear();
            recorded_time = "0";

            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            transaction.add(R.id.ll_parent_New, new SectionOneFragment());
            transaction.commit();
        }

        mStartTime = SystemClock.elapsedRealtime() - Long.parseLong(recorded_time) * 1000;
        mTimerHandler.post(mTimerRunnable);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onDestroy() {
        mTimerHandler.removeCallbacks(mTimerRunnable);
        super.onDestroy();
    }
}
