/*
 * Builds a read-only summary from the local database when the screen opens. The district id saved
 * under DistrictId in the DistrictCode preferences selects the district name and the district's
 * rural and urban schools, and the stored person supplies the officer's name and designation. The
 * school list is then tallied by type into three counters plus a total. DataSources is opened
 * once, queried, and closed before any view is filled.
 */
package com.quanetro.prerna_inspection;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.quanetro.prerna_inspection.Entity.School;
import com.quanetro.prerna_inspection.Registration_OTP_Login_Class.Entity.P02_Person;
import com.quanetro.prerna_inspection.datasources.DataSources;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * Entry screen of the supportive supervision of primary (PS) and upper-primary (UPS) schools: it
 * shows the officer, the district, the date and how many PS, UPS and composite schools the
 * district has, and leads on to QuestionForPSandUPS, where the questions are chosen.
 */
public class AllInformationForPSandUPSActivity extends AppCompatActivity {

    private TextView tv_officer_name, tv_designation, tv_district, tv_date;
    private TextView tv_ps_count, tv_ups_count, tv_composite_count, tv_total_count;
    private Button btn_next;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_all_information_for_psand_ups);
        // getSupportActionBar is dereferenced directly, so the activity's theme must provide an
        // action bar. The up arrow it enables is handled in onOptionsItemSelected.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setTitle("सहयोगात्मक पर्यवेक्षण");
        // Must follow setContentView, because the lookups search the inflated layout; every
        // setText below relies on these fields being bound.
        findViewByIds();

        SharedPreferences sp = getSharedPreferences("DistrictCode", MODE_PRIVATE);
        // When no district has been saved, "0" is used and passed to the queries as is.
        String DistrictCode = sp.getString("DistrictId", "0");

        DataSources dataSources = new DataSources(this);
        dataSources.open();
        P02_Person p02_person = dataSources.select_P02_Person();
        String districtName = dataSources.getDistrictName(DistrictCode);
        // Both area types together are every stored school of the district.
        List<School> lstSchool = new ArrayList<>();
        lstSchool.addAll(dataSources.getAllSchool("R", DistrictCode));
        lstSchool.addAll(dataSources.getAllSchool("U", DistrictCode));
        dataSources.close();

        // A missing person row or a null field shows "N/A", but an empty name is shown as empty,
        // unlike the district below, which also treats "" as missing.
        tv_officer_name.setText(p02_person == null || p02_person.getPerson_FirstName() == null ? "N/A" : p02_person.getPerson_FirstName());
        tv_designation.setText(p02_person == null || p02_person.getPerson_DesignationName() == null ? "N/A" : p02_person.getPerson_DesignationName());
        tv_district.setText(districtName == null || districtName.equalsIgnoreCase("") ? "N/A" : districtName);
        // Shows the current device date, day first, formatted with a fixed English locale.
        tv_date.setText(new SimpleDateFormat("dd/MM/yyyy", new Locale("en")).format(new Date()));

        // School type codes as RecyclerViewAdopterForTotalSchool reads them: 1 PS, 2 UPS,
        // 6 composite.
        int psCount = 0, upsCount = 0, compositeCount = 0;
        // Any other type code, or a null one, lands in none of the three counters, so the total
        // can exceed their sum. For example, 10 schools with 4 PS, 3 UPS, 2 composite and 1 of
        // type 3 show 4, 3, 2 and 10.
        for (School school : lstSchool) {
            if (school.getSchoolType() != null && school.getSchoolType().equalsIgnoreCase("1")) {
                psCount++;
            } else if (school.getSchoolType() != null && school.getSchoolType().equalsIgnoreCase("2")) {
                upsCount++;
            } else if (school.getSchoolType() != null && school.getSchoolType().equalsIgnoreCase("6")) {
                compositeCount++;
            }
        }
        tv_ps_count.setText(String.valueOf(psCount));
        tv_ups_count.setText(String.valueOf(upsCount));
        tv_composite_count.setText(String.valueOf(compositeCount));
        tv_total_count.setText(String.valueOf(lstSchool.size()));

        btn_next.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // No extras are sent, so the counts and district shown here are not passed on.
                startActivity(new Intent(AllInformationForPSandUPSActivity.this, QuestionForPSandUPS.class));
            }
        });
    }

    public void findViewByIds() {
        tv_officer_name = findViewById(R.id.tv_officer_name);
        tv_designation = findViewById(R.id.tv_designation);
        tv_district = findViewById(R.id.tv_district);
        tv_date = findViewById(R.id.tv_date);
        tv_ps_count = findViewById(R.id.tv_ps_count);
        tv_ups_count = findViewById(R.id.tv_ups_count);
        tv_composite_count = findViewById(R.id.tv_composite_count);
        tv_total_count = findViewById(R.id.tv_total_count);
        btn_next = findViewById(R.id.btn_next);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            // Closes this screen on the up arrow; the call still falls through to the superclass,
            // whose result is returned.
            finish();
        }
        return super.onOptionsItemSelected(item);
    }
}
