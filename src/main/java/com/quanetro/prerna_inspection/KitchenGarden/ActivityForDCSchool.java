/*
 * Shows a greeting with the person's name and their designation with district, then lists schools
 * read from the local database. onCreate opens a DataSources, reads the person, the user row and
 * the school list, closes it, and attaches an adapter in "School" mode only when at least one
 * school was found. With an empty list the RecyclerView gets no adapter and stays blank.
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

public class ActivityForDCSchool extends AppCompatActivity {

    RecyclerView rv_School;
    List<SchoolDetailsForDC> lstSchool = new ArrayList<>();
    TextView for_welcomepersonname,forpersonpost;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_for_d_c_school);

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setTitle(getResources().getString(R.string.kitchen_garden));

        // Calls the private no-argument helper, which binds rv_School; it must run before the list
        // is attached below.
        findViewById();
        for_welcomepersonname=(TextView) findViewById(R.id.for_welcomepersonname);
        forpersonpost=(TextView) findViewById(R.id.forpersonpost);
        DataSources dataSource = new DataSources(ActivityForDCSchool.this);
        dataSource.open();
        P02_Person p02_person = dataSource.select_P02_Person();
        User sa05Details = dataSource.getSA05Details();
        // Needs select_P02_Person to return a row; only a null first name is replaced by N/A.
        for_welcomepersonname.setText((getResources().getString(R.string.welcome)) + (p02_person.getPerson_FirstName() == null ? "N/A" : p02_person.getPerson_FirstName()));
        // With a designation the line reads like Officer(DistrictName); without one only N/A is
        // shown and the district is left out.
        forpersonpost.setText(getResources().getString(R.string.welcome_post) + (p02_person.getPerson_DesignationName() != null ? p02_person.getPerson_DesignationName() + "(" + sa05Details.getDistrict_Name() + ")" : "N/A"));

        lstSchool=dataSource.getschooldetailsfordc();
        dataSource.close();
        if (lstSchool.size()>0){
            LinearLayoutManager linearLayoutManager=new LinearLayoutManager(ActivityForDCSchool.this);
            AdapterForDCSchool adapterForDCSchool=new AdapterForDCSchool(ActivityForDCSchool.this,lstSchool,"School");
            rv_School.setLayoutManager(linearLayoutManager);
            rv_School.setHasFixedSize(true);
            rv_School.setAdapter(adapterForDCSchool);
        }

    }

    private void findViewById() {

        rv_School=(RecyclerView) findViewById(R.id.rv_School);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // finish() after super.onBackPressed() closes the screen; the action bar home button
        // reaches this same path through onOptionsItemSelected.
        finish();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
        }
        // Returns true for every menu item, so all selections count as handled even though only
        // home has an action.
        return true;
    }

}
