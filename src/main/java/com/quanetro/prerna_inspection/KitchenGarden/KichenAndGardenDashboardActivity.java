/*
 * Dashboard for kitchen garden inspection that shows the district name, the school count and the
 * report count, and opens the school list or report list when their panels are tapped. onCreate
 * reads the intent extras, and unless FromWhere is GetOldInspection, loads the district name, the
 * unsynced count and both totals from DataSources. When unsynced reports exist, it shows a dialog
 * whose sync button posts an AutoSyncForKitchenGarden upload to the handler. onResume reloads both
 * counts each time the screen becomes visible, so figures stay current after returning from the
 * list screens.
 */
package com.quanetro.prerna_inspection.KitchenGarden;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.quanetro.prerna_inspection.Entity.School;
import com.quanetro.prerna_inspection.R;
import com.quanetro.prerna_inspection.datasources.DataSources;

public class KichenAndGardenDashboardActivity extends AppCompatActivity {

    LinearLayout ll_for_dashboard_content,ll_for_kichengardent_report;
    TextView tv_ReportCount, tv_graminCount,tv_totalCount_school,fordistrict;
    /**
     * Static, so it holds the view of the most recently created instance; findViewsByIds sets it
     * again on every onCreate.
     */
    public static TextView total_inspect_school;
    int SchoolCount = 0,ReportCount = 0;

    Bundle bundle;
    School mSchool;
    String count = "0", DistrictCode = "";
    LinearLayout ll_forRuralCount, ll_forUrbanCount;
    int ruralMainCount = 0;
    int urbanMainCount = 0;
    private String mFromWhere = "";

    Button btn_sync;
    Button btn_not_now;
    TextView tv_warning,tv_alert;
    Handler handler = new Handler();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_kichen_and_garden_dashboard);

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setTitle(getResources().getString(R.string.kitchen_garden_nirikshan_report));
        // The views must be bound here, before the branch below and onResume write counts into
        // them.
        findViewsByIds();

        bundle = getIntent().getExtras();
        if (bundle != null) {
            mSchool = (School) bundle.getSerializable("inspectedSchoolDetail");
            DistrictCode = bundle.getString("DistrictCode");
            mFromWhere = bundle.getString("FromWhere");
        }
        // Setup runs unless FromWhere equals GetOldInspection, ignoring case; in that case the
        // DistrictCode from the extras is kept and no listeners or dialog are set up, though
        // onResume still fills the counts.
        if (mFromWhere == null || mFromWhere.equalsIgnoreCase("") || !mFromWhere.equalsIgnoreCase("GetOldInspection")) {
            // Replaces any DistrictCode from the extras with the saved district id, defaulting to
            // "0".
            DistrictCode = getSharedPreferences("DistrictCode", Context.MODE_PRIVATE).getString("DistrictId", "0");
            fordistrict=(TextView) findViewById(R.id.fordistrict);
            DataSources dataSource = new DataSources(this);
            dataSource.open();
            String DistrictName= dataSource.getDistrictName(DistrictCode);
            // The unsynced count comes back as text and is checked against "0" further down.
            String countofUnSynDC= dataSource.getCountOfUnSyncedDataKitchenGarden();
            dataSource.close();
            fordistrict.setText(DistrictName);

            // A second DataSources is opened after the first was closed, to read the two totals.
            DataSources dataSource1 = new DataSources(this);
            dataSource1.open();
            SchoolCount = dataSource1.getCountOfDCTotalSchool();
            ReportCount = dataSource1.getCountOfDCTotalSchoolForReport();
            dataSource1.close();

            // The gramin and total school fields both show SchoolCount, and both report fields
            // show ReportCount.
            tv_graminCount.setText("" + SchoolCount);
            tv_ReportCount.setText("" + ReportCount);
            tv_totalCount_school.setText("" + SchoolCount);
            total_inspect_school.setText("" + ReportCount);

            ll_for_dashboard_content.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent mIntent = new Intent(KichenAndGardenDashboardActivity.this, ActivityForDCSchool.class);
                    startActivity(mIntent);
                }
            });

            ll_for_kichengardent_report.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent mIntent = new Intent(KichenAndGardenDashboardActivity.this, ActivityForKitcheGardenReportSchool.class);
                    startActivity(mIntent);
                }
            });

            // Compared as text, so any value other than "0", for example "3", shows the sync
            // prompt.
            if (!countofUnSynDC.equalsIgnoreCase("0")) {

                AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(KichenAndGardenDashboardActivity.this);
                LayoutInflater inflater = getLayoutInflater();
                final View dialogView = inflater.inflate(R.layout.layout_for_dialog_of_unsynced_data, null);
                alertDialogBuilder.setView(dialogView);

                tv_warning = dialogView.findViewById(R.id.tv_warning);
                tv_alert = dialogView.findViewById(R.id.tv_alert);

                tv_alert.setText(getResources().getString(R.string.user_alert));
                // The unsynced count is inserted into the fixed prompt text.
                tv_warning.setText("आपके पास " + countofUnSynDC + " रिपोर्ट का डाटासर्वर प् भेजा नहीं गया है| क्या आप सर्वर पर अभी भेजना चाहते हैं?");

                btn_sync = dialogView.findViewById(R.id.btn_sync);
                btn_not_now = dialogView.findViewById(R.id.btn_not_now);

                // The dialog is created before the button listeners, which close it through this
                // captured reference.
                AlertDialog alert = alertDialogBuilder.create();

                alert.show();
                btn_sync.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        alert.dismiss();
                        // The sync is posted to the handler and runs after this click returns; it
                        // only starts a background upload and shows toasts.
                        handler.post(new Runnable() {
                            @Override
                            public void run() {
                                try {
                                    AutoSyncForKitchenGarden obj = new AutoSyncForKitchenGarden();
                                    // true is passed as allData; the sync reads every stored form
                                    // either way.
                                    obj.syncAllLocalDatatoServer(KichenAndGardenDashboardActivity.this, true);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }

                        });
                    }
                });
                btn_not_now.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        alert.dismiss();
                    }
                });
            }
        }
    }

    private void findViewsByIds() {
        ll_for_dashboard_content= (LinearLayout) findViewById(R.id.ll_for_dashboard_content);
        ll_for_kichengardent_report= (LinearLayout) findViewById(R.id.ll_for_kichengardent_report);
        tv_graminCount = (TextView) findViewById(R.id.tv_graminCount);
        tv_ReportCount = (TextView) findViewById(R.id.tv_ReportCount);
        tv_totalCount_school = (TextView) findViewById(R.id.tv_totalCount_school);
        total_inspect_school = (TextView) findViewById(R.id.total_inspect_school);
    }

    private void mForOldInspectionCount() {
        DistrictCode = getSharedPreferences("DistrictCode", Context.MODE_PRIVATE).getString("DistrictId", "0");
        fordistrict=(TextView) findViewById(R.id.fordistrict);
        DataSources dataSource = new DataSources(this);
        dataSource.open();

        String DistrictName= dataSource.getDistrictName(DistrictCode);
        fordistrict.setText(DistrictName);
        dataSource.close();

    }
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
        }
        return true;
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }
    /**
     * Also runs right after onCreate, so the counts are read twice on first launch; on later
     * resumes it picks up changes made on other screens.
     */
    @Override
    protected void onResume() {
        super.onResume();
        DataSources dataSource = new DataSources(this);
        dataSource.open();
        SchoolCount = dataSource.getCountOfDCTotalSchool();
        ReportCount = dataSource.getCountOfDCTotalSchoolForReport();
        dataSource.close();
        tv_graminCount.setText("" + SchoolCount);
        tv_ReportCount.setText("" + ReportCount);
        tv_totalCount_school.setText("" + SchoolCount);
        total_inspect_school.setText("" + ReportCount);

    }
}
