/*
 * Screen for one school with two buttons. One opens ImageShowActivity, passing on the school
 * received under "schoolDetail"; the other opens CarriculamActivityStatus. On creation, if a
 * mobile data connection is available and the database holds transferred school records, it starts
 * SyncingThreadForMultipleImages with execute().
 */
package com.quanetro.prerna_inspection;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import com.quanetro.prerna_inspection.Entity.School;
import com.quanetro.prerna_inspection.Entity.School_new;
import com.quanetro.prerna_inspection.Thread.SyncingThreadForMultipleImages;
import com.quanetro.prerna_inspection.datasources.DataSources;
import com.quanetro.prerna_inspection.utility.AndroidUtils;

import java.util.List;

public class Details_Activity extends AppCompatActivity {

    private Button buttonstatus_Report;
    private Bundle bundle;
    private Button saving_activities;
    private School school;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_details);
        // Keeps this screen in portrait whatever the device orientation.
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        // Must run before the listeners below are set, since it fills both button fields that they
        // use.
        findViewById();

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle(getResources().getString(R.string.Details_Activity));
        // The connection check only decides whether to sync; the database is opened only to see
        // whether any transferred records exist, and it is closed right after, whether or not the
        // sync starts.
        if (AndroidUtils.checkYourMobileDataConnection(Details_Activity.this)) {
            DataSources dataSources = new DataSources(Details_Activity.this);
            dataSources.open();
            List<School_new> lstschoolandphotoData = dataSources.getAllTransferredSchoolData();
            if (lstschoolandphotoData != null && lstschoolandphotoData.size() > 0) {
                SyncingThreadForMultipleImages syncingThreadForMultipleImages = new SyncingThreadForMultipleImages(Details_Activity.this);
                syncingThreadForMultipleImages.execute();
            }
            dataSources.close();
        }

        bundle = getIntent().getExtras();
        // The image button gets its listener only when the intent has extras; without them,
        // tapping it does nothing and school stays null.
        if (bundle != null) {
            this.school = (School) bundle.getSerializable("schoolDetail");
            saving_activities.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent(Details_Activity.this, ImageShowActivity.class);
                    intent.putExtra("schoolDetail", school);
                    startActivity(intent);
                }
            });
        }

        buttonstatus_Report.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(Details_Activity.this, CarriculamActivityStatus.class);
                startActivity(intent);
            }
        });
    }

    /**
     * An overload with no arguments of the framework lookup; it only fills the two button fields
     * used in onCreate.
     */
    public void findViewById() {
        saving_activities = findViewById(R.id.saving_activities);
        buttonstatus_Report = findViewById(R.id.buttonstatus_Report);
    }

    /**
     * Calls finish() without calling super, so back only closes this activity.
     */
    public void onBackPressed() {
        finish();
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
        }
        // Returns true for all items; only home is acted on.
        return true;
    }
}
