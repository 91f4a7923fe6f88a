/*
 * Lists the schools that have KGBV inspection sheets and lets the user narrow them by month and
 * year. On start it loads every stored inspection sheet, looks up the school details for each
 * sheet's school id, and passes both lists to AdapterForInsptdSchool. Choosing a month, or
 * choosing a year while a month is set, reloads the sheets and keeps those whose inspection date
 * falls in that month and year. It then either replaces the adapter or shows the no-record layout.
 * Each query opens a DataSources and closes it when done.
 */
package com.quanetro.prerna_inspection.InspectionKGBV_Work.KGBV_Report;

import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.quanetro.prerna_inspection.Entity.School;
import com.quanetro.prerna_inspection.InspectionKGBV_Work.Entity.tbl_KGBVInspectionSheet;
import com.quanetro.prerna_inspection.R;
import com.quanetro.prerna_inspection.datasources.DataSources;

import java.util.ArrayList;
import java.util.List;

public class KGBV_InspSchoolActivity extends AppCompatActivity {
    ArrayAdapter arrayAdapter;
    RecyclerView recycler_inspSchool;
    Spinner spinner_month, spinner_year;
    private LinearLayout ll_no_record_found;

    List<tbl_KGBVInspectionSheet> listOfInspectedSchool = new ArrayList<>();
    /**
     * Index 0 is a placeholder and the twelve month names follow in calendar order, so the
     * selected position equals the month number used in the date match.
     */
    String[] month = {"Select Month", "जनवरी", "फरवरी", "मार्च", "अप्रेल", "मई", "जून", "जुलाई", "अगस्त", "सितम्बर", "अक्टूबर", "नवम्बर", "दिसम्बर"};
    /**
     * Years are compared as text against the year part of the stored date, so a year must be
     * listed here before its inspections can be filtered.
     */
    String[] year = {"Select Year", "2020", "2021"};
    String KGBV_SheetId = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_kgbv__insp_school);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle(getResources().getString(R.string.KGBV_select_school));
        findViewById();

        arrayAdapter = new ArrayAdapter(this, R.layout.layout_for_spinner, month);
        spinner_month.setAdapter(arrayAdapter);

        arrayAdapter = new ArrayAdapter(this, R.layout.layout_for_spinner, year);
        spinner_year.setAdapter(arrayAdapter);

        // Preselects index 2, the "2021" entry, so picking only a month filters within that year.
        spinner_year.setSelection(2);

        DataSources dataSources = new DataSources(KGBV_InspSchoolActivity.this);
        dataSources.open();
        listOfInspectedSchool = dataSources.getAllTbl_KGBVInspection();
        // This helper closes dataSources, so it has to run after getAllTbl_KGBVInspection has used
        // the same connection.
        List<School> listOfInspSchoolDetail = getListOfSchoolWithNameAndAddress(dataSources);

        // If no school details come back, no adapter is set, and the no-record layout is not
        // turned on here.
        if (listOfInspSchoolDetail != null && listOfInspSchoolDetail.size() > 0) {
            AdapterForInsptdSchool adapter = new AdapterForInsptdSchool(KGBV_InspSchoolActivity.this, listOfInspSchoolDetail, listOfInspectedSchool);
            recycler_inspSchool.setLayoutManager(new LinearLayoutManager(KGBV_InspSchoolActivity.this));
            recycler_inspSchool.setHasFixedSize(true);
            recycler_inspSchool.setAdapter(adapter);
        }

        spinner_month.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // The placeholder text is excluded, so filtering only runs for a real month.
                if (spinner_month.getSelectedItem() != null &&
                        !spinner_month.getSelectedItem().toString().equalsIgnoreCase("") &&
                        !spinner_month.getSelectedItem().toString().equalsIgnoreCase("Select Month")) {
                    int month = spinner_month.getSelectedItemPosition();
                    getMonthlyListOfSchool(month);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        spinner_year.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                if (spinner_year.getSelectedItem() != null &&
                        !spinner_year.getSelectedItem().toString().equalsIgnoreCase("") &&
                        !spinner_year.getSelectedItem().toString().equalsIgnoreCase("Select Year")) {
                    // Changing the year reuses the current month position. While the month is
                    // still on its placeholder, that position is 0 and getMonthlyListOfSchool does
                    // nothing.
                    int month = spinner_month.getSelectedItemPosition();
                    getMonthlyListOfSchool(month);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
    }

    /**
     * Filters all stored sheets to the given month and to the year shown in spinner_year. A
     * monthDigit of 0 is ignored, which leaves the current list on screen.
     */
    private void getMonthlyListOfSchool(int monthDigit) {
        List<tbl_KGBVInspectionSheet> lstInspsheet = new ArrayList<>();
        if (monthDigit != 0) {
            DataSources dataSources = new DataSources(KGBV_InspSchoolActivity.this);
            dataSources.open();
            List<tbl_KGBVInspectionSheet> listOfInspectedSchool = dataSources.getAllTbl_KGBVInspection();
            dataSources.close();

            for (int i = 0; i < listOfInspectedSchool.size(); i++) {
                // compares the "MM/yyyy" part of the inspection date with the selected month and year
                String dateComeinFromDB = listOfInspectedSchool.get(i).getKGBVInspSheet_InspectionDate() != null ? listOfInspectedSchool.get(i).getKGBVInspSheet_InspectionDate().substring(3, 10) : "";
                // Single-digit months get a leading zero: month 3 with year 2021 builds "03/2021",
                // and month 11 builds "11/2021". A sheet dated "15/03/2021" yields "03/2021" from
                // substring(3, 10), so it matches.
                if (dateComeinFromDB.equalsIgnoreCase(String.valueOf(monthDigit).length() == 1 ? "0" + monthDigit + "/" + spinner_year.getSelectedItem().toString() : monthDigit + "/" + spinner_year.getSelectedItem().toString())) {
                    lstInspsheet.add(listOfInspectedSchool.get(i));
                }
            }

            if (lstInspsheet.size() > 0) {
                recycler_inspSchool.setVisibility(View.VISIBLE);
                ll_no_record_found.setVisibility(View.GONE);
                List<School> listOfInspSchoolDetail = getLstOfSchool(lstInspsheet);
                AdapterForInsptdSchool adapter = new AdapterForInsptdSchool(KGBV_InspSchoolActivity.this, listOfInspSchoolDetail, lstInspsheet);
                recycler_inspSchool.setLayoutManager(new LinearLayoutManager(KGBV_InspSchoolActivity.this));
                recycler_inspSchool.setHasFixedSize(true);
                recycler_inspSchool.setAdapter(adapter);
            } else {
                recycler_inspSchool.setVisibility(View.GONE);
                ll_no_record_found.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Collects the School rows for each sheet in listOfInspectedSchool, in sheet order, so a
     * school inspected more than once appears once for each sheet. It also closes the DataSources
     * it is given.
     */
    private List<School> getListOfSchoolWithNameAndAddress(DataSources dataSources) {
        List<School> listOfSchool = new ArrayList<>();
        List<School> lstOfSchool = new ArrayList<>();
        for (int i = 0; i < listOfInspectedSchool.size(); i++) {
            lstOfSchool = dataSources.getAllSchoolDetails(listOfInspectedSchool.get(i).getKGBVInspSheet_SchoolId());
            listOfSchool.addAll(lstOfSchool);
        }
        dataSources.close();
        return listOfSchool;
    }

    /**
     * Does the same lookup as getListOfSchoolWithNameAndAddress, but for the given filtered
     * sheets, and opens and closes its own DataSources.
     */
    private List<School> getLstOfSchool(List<tbl_KGBVInspectionSheet> listOfInspectedSchool) {
        List<School> listOfSchool = new ArrayList<>();
        List<School> lstOfSchool = new ArrayList<>();
        DataSources dataSources = new DataSources(KGBV_InspSchoolActivity.this);
        dataSources.open();
        for (int i = 0; i < listOfInspectedSchool.size(); i++) {
            lstOfSchool = dataSources.getAllSchoolDetails(listOfInspectedSchool.get(i).getKGBVInspSheet_SchoolId());
            listOfSchool.addAll(lstOfSchool);
        }
        dataSources.close();
        return listOfSchool;
    }

    private void findViewById() {
        recycler_inspSchool = findViewById(R.id.recycler_inspSchool);
        spinner_month = findViewById(R.id.spinner_month);
        spinner_year = findViewById(R.id.spinner_year);
        ll_no_record_found = findViewById(R.id.ll_No_Record_Found);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        // The toolbar up arrow is handled like back, and every item is reported as handled by
        // returning true.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
        }
        return true;
    }
}
