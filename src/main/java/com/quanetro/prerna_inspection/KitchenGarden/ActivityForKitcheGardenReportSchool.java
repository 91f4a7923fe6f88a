/*
 * Shows the same greeting and designation header as the school list screen, then lists the rows
 * from getListOf_tbl_dcQuestionAnswerFormsForReport. The shared AdapterForDCSchool is reused in
 * "Report" mode, so one adapter serves both the school list and this report list. The DataSources
 * is opened, read for the person, user row and report list, and closed before the views are
 * filled. An empty list leaves the RecyclerView without an adapter.
 */
package com.quanetro.prerna_inspection.KitchenGarden;

import android.os.Bundle;
import android.view.MenuItem;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.quanetro.prerna_inspection.KitchenGarden.Adapter.AdapterForDCSchool;
import com.quanetro.prerna_inspection.KitchenGarden.Entity.SchoolDetailsForDC;
import com.quanetro.prerna_inspection.R;
import com.quanetro.prerna_inspection.Registration_OTP_Login_Class.Entity.P02_Person;
import com.quanetro.prerna_inspection.Registration_OTP_Login_Class.Entity.User;
import com.quanetro.prerna_inspection.datasources.DataSources;

import java.util.ArrayList;
import java.util.List;

public class ActivityForKitcheGardenReportSchool extends AppCompatActivity {
    List<SchoolDetailsForDC> lstSchool = new ArrayList<>();
    TextView for_welcomepersonname,forpersonpost;
    RecyclerView rv_SchoolReport;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_for_kitche_garden_report_school);

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setTitle(getResources().getString(R.string.kitchen_garden_report));



        rv_SchoolReport=(RecyclerView) findViewById(R.id.rv_SchoolReport);
        for_welcomepersonname=(TextView) findViewById(R.id.for_welcomepersonname);
        forpersonpost=(TextView) findViewById(R.id.forpersonpost);
        DataSources dataSource = new DataSources(ActivityForKitcheGardenReportSchool.this);
        dataSource.open();
        P02_Person p02_person = dataSource.select_P02_Person();
        User sa05Details = dataSource.getSA05Details();
        // Needs select_P02_Person to return a row; a null first name shows N/A.
        for_welcomepersonname.setText((getResources().getString(R.string.welcome)) + (p02_person.getPerson_FirstName() == null ? "N/A" : p02_person.getPerson_FirstName()));
        // The district name is added only when a designation exists, as in Officer(DistrictName);
        // otherwise the line ends in N/A.
        forpersonpost.setText(getResources().getString(R.string.welcome_post) + (p02_person.getPerson_DesignationName() != null ? p02_person.getPerson_DesignationName() + "(" + sa05Details.getDistrict_Name() + ")" : "N/A"));
        lstSchool=dataSource.getListOf_tbl_dcQuestionAnswerFormsForReport();
        dataSource.close();
        // The layout manager and adapter are set only for a non-empty list, so nothing is drawn
        // when no report rows exist.
        if (lstSchool.size()>0){
            LinearLayoutManager linearLayoutManager=new LinearLayoutManager(ActivityForKitcheGardenReportSchool.this);

            // The "Report" mode string tells the shared adapter which list it is showing.
            AdapterForDCSchool adapterForDCSchool=new AdapterForDCSchool(ActivityForKitcheGardenReportSchool.this,lstSchool,"Report");
            rv_SchoolReport.setLayoutManager(linearLayoutManager);
            rv_SchoolReport.setHasFixedSize(true);
            rv_SchoolReport.setAdapter(adapterForDCSchool);
        }

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
        }
        // Returns true for every item, so all menu selections are treated as handled.
        return true;
    }


    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // finish() after the default back handling closes this screen, and the home button reaches
        // it through onOptionsItemSelected.
        finish();
    }
}
