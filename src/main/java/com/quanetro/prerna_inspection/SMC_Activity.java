/*
 * Menu screen with two tappable rows. One row opens Details_Activity with the School read from the
 * launching intent under "schoolDetail". The other opens the extra-curricular report screen with
 * no extras. The toolbar's up arrow acts like Back.
 */
package com.quanetro.prerna_inspection;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.quanetro.prerna_inspection.Entity.School;

public class SMC_Activity extends AppCompatActivity {
    private LinearLayout forExtraCaricullumactivity,forextraactivityreport;
    private Bundle bundle;
     private School school;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_smc);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);  // declaring portrait
        findViewByIDs();
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle(getResources().getString(R.string.SMC));
        bundle = getIntent().getExtras();
        // The details row gets its listener only when the launch intent carries extras, so without
        // them tapping it does nothing. school can still be null if the bundle lacks the key.
        if (bundle != null) {
            school = (School) bundle.getSerializable("schoolDetail");
            forExtraCaricullumactivity.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent mIntent=new Intent(SMC_Activity.this,Details_Activity.class);
                    mIntent.putExtra("schoolDetail",school);
                    startActivity(mIntent);
                }
            });
        }
        // Unlike the details row, this row is always clickable and passes no school along.
        forextraactivityreport.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent mIntent=new Intent(SMC_Activity.this, View_Extra_Carriculuam_Activities.class);
                startActivity(mIntent);
            }
        });
    }
    private void findViewByIDs() {
        forExtraCaricullumactivity=(LinearLayout)findViewById(R.id.forExtraCaricullumactivity);
        forextraactivityreport=(LinearLayout)findViewById(R.id.forextraactivityreport);
    }
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
        }
        // Returns true for every item, so any menu selection counts as handled, not only home.
        return true;
    }

}
