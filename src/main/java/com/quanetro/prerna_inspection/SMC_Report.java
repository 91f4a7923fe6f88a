/*
 * Report screen with month and year spinners above a list of schools. onCreate fills the year
 * spinner with a prompt and the last three calendar years, attaches the months array when the
 * saved language is "en" or "hi", and builds a label-to-index map for it. The list is shown and
 * bound through bindrecycler4view only when listforreort holds rows. It also installs a
 * process-wide crash handler and uses the framework action bar rather than the support one.
 */
package com.quanetro.prerna_inspection;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.Spinner;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.quanetro.prerna_inspection.Adopters.AdapterForSmcReport;
import com.quanetro.prerna_inspection.Entity.School_new;
import com.quanetro.prerna_inspection.ExceptionHandling.MyExceptionHandler;

import java.util.Calendar;
import java.util.HashMap;
import java.util.List;

public class SMC_Report extends Activity {
    Spinner spin_month, spin_year;
    RecyclerView recyclerview_total_school;
    LinearLayout constraint_layout_recyclerview;
    List<School_new> listforreort;
    /**
     * Filled in onCreate: maps each month label to its zero-based position in the spin_month
     * array, stored as a string.
     */
    HashMap<String, String> mHashMapMonth = new HashMap<>();
    String SelectedMonthId = "";
    String spin_YearName = "";
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_boundary__report_);
        // Replaces the default handler for every thread in the process, not just this screen, so
        // any later uncaught exception goes to MyExceptionHandler.
        Thread.setDefaultUncaughtExceptionHandler(new MyExceptionHandler(this.getApplicationContext()));
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);  // declaring portrait
        // getActionBar() is the platform bar because this class extends Activity, not
        // AppCompatActivity.
        getActionBar().setDisplayHomeAsUpEnabled(true);
        getActionBar().setDisplayShowHomeEnabled(true);
        constraint_layout_recyclerview = findViewById(R.id.constraint_layout_recyclerview);
        recyclerview_total_school = findViewById(R.id.recyclerview_total_school);
        spin_year = findViewById(R.id.sp_year);
        spin_month = findViewById(R.id.sp_month);
        String months[] = this.getResources().getStringArray(R.array.spin_month);
        ////////Set Year for Spinner
        Calendar calendar = Calendar.getInstance();
        int year = calendar.get(Calendar.YEAR);
        int month = calendar.get(Calendar.MONTH);
        // Index 0 is the prompt text and indexes 1 to 3 are years, oldest first. With current year
        // Y the items are prompt, Y-2, Y-1, Y.
        String spinnerYear[] = new String[]{getResources().getString(R.string.select_spin), String.valueOf(year - 2), String.valueOf(year - 1), String.valueOf(year)};
        SharedPreferences sharedPreferencesLanguage = getSharedPreferences("Language", Context.MODE_PRIVATE);
        String lang_value = sharedPreferencesLanguage.getString("language", "hi");
        ArrayAdapter<String> adapterYear = new ArrayAdapter<String>(SMC_Report.this,
                android.R.layout.simple_spinner_item, spinnerYear);
        adapterYear.setDropDownViewResource(android.R.layout.simple_spinner_item);
        spin_year.setAdapter(adapterYear);
        // Position 3 is the current year, so the spinner starts there rather than on the prompt.
        spin_year.setSelection(3);
        // Only "en" and "hi" (in any case) attach an adapter. Any other saved value leaves the
        // month spinner without items.
        if (lang_value.equalsIgnoreCase("en")) {
            ArrayAdapter<String> adapterAR = new ArrayAdapter<String>(SMC_Report.this,
                    android.R.layout.simple_spinner_item, months);
            adapterAR.setDropDownViewResource(android.R.layout.simple_spinner_item);
            spin_month.setAdapter(adapterAR);
        } else if (lang_value.equalsIgnoreCase("hi")) {
            ArrayAdapter<String> adapterAR = new ArrayAdapter<String>(SMC_Report.this,
                    android.R.layout.simple_spinner_item, months);
            adapterAR.setDropDownViewResource(android.R.layout.simple_spinner_item);
            spin_month.setAdapter(adapterAR);
        }
        for (int i = 0; i < months.length; i++) {
            // For months {a, b, c} the map becomes a→"0", b→"1", c→"2". A repeated label keeps
            // only its last index.
            mHashMapMonth.put(months[i], i + "");
        }

        if (listforreort != null && listforreort.size() > 0) {
            constraint_layout_recyclerview.setVisibility(View.VISIBLE);
            recyclerview_total_school.setVisibility(View.VISIBLE);
            bindrecycler4view(listforreort);
        }


    }

    /**
     * Each call builds a new AdapterForSmcReport over the given list and a vertical
     * LinearLayoutManager, replacing any earlier adapter. The adapter's third argument is passed
     * as null.
     */
    public void bindrecycler4view(List<School_new> forreort) {
        AdapterForSmcReport adapterBoundryReport = new AdapterForSmcReport(SMC_Report.this, forreort, null);
        LinearLayoutManager layoutManager = new LinearLayoutManager(SMC_Report.this);
        recyclerview_total_school.setLayoutManager(layoutManager);
        recyclerview_total_school.setHasFixedSize(true);
        recyclerview_total_school.setAdapter(adapterBoundryReport);
        adapterBoundryReport.notifyDataSetChanged();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
        }
        return true;
    }
}
