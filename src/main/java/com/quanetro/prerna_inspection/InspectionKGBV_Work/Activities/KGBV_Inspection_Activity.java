/*
 * Starts or resumes a KGBV inspection and keeps its running clock. On a fresh start it empties the
 * shared GlobleList part lists, stamps inspection_begining_time, resets recorded_time and adds
 * PartOneFragment; on recreation it skips all of that, because the fragment manager restores the
 * visible part itself. Every creation restarts mTimerRunnable from the stored recorded_time. The
 * runnable then reposts itself each second, updating recorded_time and the action bar subtitle,
 * until onDestroy removes it.
 */
package com.quanetro.prerna_inspection.InspectionKGBV_Work.Activities;

import android.os.Bundle;
import android.os.Handler;
import android.os.SystemClock;
import android.view.MenuItem;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentTransaction;

import com.quanetro.prerna_inspection.Entity.School;
import com.quanetro.prerna_inspection.InspectionKGBV_Work.Fragments.PartOneFragment;
import com.quanetro.prerna_inspection.InspectionNewWork.GlobleList;
import com.quanetro.prerna_inspection.R;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Host of the KGBV inspection: PartOneFragment to PartNineFragment take turns in ll_Parent_KGBV.
 * The school comes in the "mSchoolDetails" extra from KGBV_SelectSchoolDetailsActivity. The parts
 * read the public statics: mSchool, inspection_begining_time (when the inspection was opened) and
 * recorded_time (the seconds spent so far, kept current while the inspection runs and stored by
 * PartNineFragment with the sheet).
 */
public class KGBV_Inspection_Activity extends AppCompatActivity {

    /**
     * Static, so the school stays set for the parts after this activity is recreated; it keeps its
     * earlier value when the intent carries no extras.
     */
    public static School mSchool;
    public static String inspection_begining_time = "";
    public static String recorded_time = "0";

    private Handler mTimerHandler = new Handler();
    private long mStartTime;

    private Runnable mTimerRunnable = new Runnable() {
        @Override
        public void run() {
            // Elapsed time is measured from mStartTime each tick rather than counted, so late
            // ticks do not add drift.
            long seconds = (SystemClock.elapsedRealtime() - mStartTime) / 1000;
            recorded_time = String.valueOf(seconds);
            if (getSupportActionBar() != null) {
                // Example: 3725 s gives 3725/3600 = 1, (3725/60)%60 = 62%60 = 2 and 3725%60 = 5,
                // shown as "01:02:05".
                getSupportActionBar().setSubtitle(String.format(Locale.ENGLISH, "%02d:%02d:%02d", seconds / 3600, (seconds / 60) % 60, seconds % 60));
            }
            mTimerHandler.postDelayed(this, 1000);
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_kgbv__inspection_);

        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            mSchool = (School) extras.getSerializable("mSchoolDetails");
        }

        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setTitle(mSchool != null && mSchool.getSchoolName() != null ? mSchool.getSchoolName() : getResources().getString(R.string.KGBV_Inspection_Dashboard));
        }

        // savedInstanceState is null only on a fresh start; after rotation the static lists and
        // times keep their values.
        if (savedInstanceState == null) {
            // A new inspection starts with empty part lists, so PartOneFragment and the later
            // parts restore nothing from an earlier inspection that was left unfinished.
            GlobleList.mGlobalListOfTbl_KGBVInspectionSheet.clear();
            GlobleList.mGlobalListOfTbl_KGBVInspStaffAttendanceSection1.clear();
            GlobleList.mGlobalListOfTbl_KGBVInspEnrollmentSection2.clear();
            GlobleList.mGlobalListForPartThreeAnswer.clear();
            GlobleList.mGlobalListForPartFourAnswer.clear();
            GlobleList.mGlobalListForPartFiveAnswer.clear();
            GlobleList.mGlobalListForPartSixAnswer.clear();
            GlobleList.mGlobalListForPartSevenAnswer.clear();
            GlobleList.mGlobalListForPartEightAnswer.clear();
            GlobleList.mGlobalListForPartNineAnswer.clear();
            GlobleList.mGlobalListOfKGBVAnswerData.clear();
            GlobleList.mGlobalListOfKGBVPhoto.clear();

            // English locale keeps the digits Latin whatever the device language is.
            inspection_begining_time = new SimpleDateFormat("dd/MM/yyyy HH:mm:ss", new Locale("en")).format(new Date());
            recorded_time = "0";

            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            transaction.add(R.id.ll_Parent_KGBV, new PartOneFragment());
            transaction.commit();
        }

        // Backdating the start by recorded_time seconds lets the clock resume, e.g. "125" makes
        // the subtitle continue from 00:02:05; on a fresh start it is "0".
        mStartTime = SystemClock.elapsedRealtime() - Long.parseLong(recorded_time) * 1000;
        mTimerHandler.post(mTimerRunnable);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            // The action bar's Up arrow behaves exactly like Back.
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onDestroy() {
        // Without removing the callback, the runnable would keep reposting itself and updating the
        // destroyed activity's action bar.
        mTimerHandler.removeCallbacks(mTimerRunnable);
        super.onDestroy();
    }
}
