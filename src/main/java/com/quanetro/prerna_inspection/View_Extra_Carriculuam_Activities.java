/*
 * Shows, for a month and year picked on two spinners, the schools recorded for that month, read
 * from the local database through DataSources. onCreate formats today's date in the selected app
 * language and fills the year spinner with the current year and the year before. It also fills the
 * month spinner and preselects the current month. All loading is done by the month listener, which
 * measures how far the picked month lies before the current one and queries only a gap of zero to
 * three months. Older months get a dialog and later months get a toast, and the year listener
 * re-runs the month listener so a change on either spinner reloads the list.
 */
package com.quanetro.prerna_inspection;

import android.content.DialogInterface;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.quanetro.prerna_inspection.Adopters.AdapterForSmcReport;
import com.quanetro.prerna_inspection.Entity.School_new;
import com.quanetro.prerna_inspection.datasources.DataSources;
import com.quanetro.prerna_inspection.utility.LanguageUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

public class View_Extra_Carriculuam_Activities extends AppCompatActivity {
    RecyclerView rv_view_activity;
    Spinner spin_month,spin_year,sp_month,sp_year;
    ArrayAdapter adapter_for_year,adapter_for_month;
    LinearLayout ll_for_recyclerView;
    String yearId,date;
    List listmonth;
    /**
     * Raw rows from the last query, duplicates included; the whole list is also handed to the
     * adapter.
     */
    List<School_new> school_newList = new ArrayList<School_new>();
    String selected_month,selected_year,CurrentmonthId,CurrentMonth, currentYear,selectedYearId,selectedYear;
    List<School_new> school_finallist = new ArrayList<>();
    HashMap<String,String> hashmapforyear= new HashMap<String, String>();
    HashMap<String,String>hashmapformonth = new HashMap<>();
    /**
     * Maps each offered year string to its position in the year spinner.
     */
    LinkedHashMap<String, Integer> hashMapForYear = new LinkedHashMap<String, Integer>();
    String SelectedmonthId = "";
    String SelectedYearId = "";
    int mMonth,mYear,selectedmonth;
    String[] currentDate;
    int currYear,currMonth;
    /**
     * Fixed at two entries, so the year spinner offers exactly two years.
     */
    String[] ForYearArray = new String[2];
    long diff =0;
    /**
     * Together with hashmapfor below, these two maps are cleared and refilled on each load to drop
     * duplicate schools.
     */
    HashMap<String,School_new> hashmapforschool = new HashMap<String, School_new>();
    LinkedHashMap<String,String> hashmapfor = new LinkedHashMap<String, String>();
    String selectedyear;
    String[] list_for_year,list_for_month;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_view__extra__carriculuam__activities);
        findViewById();
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle(getResources().getString(R.string.SMCReport));

        SimpleDateFormat format = null;
        String language = LanguageUtils.getSelectedLanguage(this);

        // Only "en" and "hi" set date; both use the dd/MM/yyyy order that the split below relies
        // on, with index 2 taken as the year.
        if (language != null && !language.equalsIgnoreCase("") && language.equalsIgnoreCase("en")) {
            format = new SimpleDateFormat("dd/MM/yyyy", new Locale("en"));
            date = format.format(new Date());
        } else if (language != null && !language.equalsIgnoreCase("") && language.equalsIgnoreCase("hi")) {
            format = new SimpleDateFormat("dd/MM/yyyy", new Locale("hi"));
            date = format.format(new Date());

        }
        currentDate = date.split("/");
        currentYear = currentDate[2];
        selectedyear = currentYear;
        currYear = Integer.parseInt(currentYear);
        // Fills newest first: for current year Y the array becomes {Y, Y-1}, and hashMapForYear
        // maps Y to 0 and Y-1 to 1.
        for (int i = 0; i < ForYearArray.length; i++) {
            ForYearArray[i] = currYear + "";
            hashMapForYear.put(ForYearArray[i], i);
            currYear--;

        }

        String[] monthNames = getResources().getStringArray(R.array.spin_month);
        for (int i = 0; i < monthNames.length; i++) {
            // Maps each month name to its spinner position, stored as a string.
            hashmapformonth.put(monthNames[i], i + "");
        }
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(new Date());
        mYear = calendar.get(Calendar.YEAR);
        // Calendar.MONTH counts from zero, so adding 1 gives 1 to 12; that number is used as a
        // spinner position below, so month N is expected at position N.
        mMonth = calendar.get(Calendar.MONTH) + 1;

        adapter_for_year = new ArrayAdapter(this, android.R.layout.simple_spinner_item, android.R.id.text1, ForYearArray);
        spin_year.setAdapter(adapter_for_year);
        spin_year.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                if (!spin_year.getSelectedItem().toString().equalsIgnoreCase(getResources().getString(R.string.select))) {
                    // The first selection, made when the screen opens, leaves loading to the month spinner.
                    String previousYear = selected_year;
                    selected_year = spin_year.getSelectedItem().toString();
                    AdapterView.OnItemSelectedListener monthListener = spin_month.getOnItemSelectedListener();
                    if (previousYear != null && monthListener != null) {
                        monthListener.onItemSelected(spin_month, spin_month.getSelectedView(), spin_month.getSelectedItemPosition(), spin_month.getSelectedItemId());
                    }
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
            }
        });
        adapter_for_month = new ArrayAdapter(this, android.R.layout.simple_spinner_item, android.R.id.text1, monthNames);
        spin_month.setAdapter(adapter_for_month);
        spin_month.setSelection(mMonth);
        spin_month.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                // This body runs for every month selection and also when the year listener
                // re-invokes it.
                selected_month = spin_month.getSelectedItem().toString();
                if (!selected_month.equalsIgnoreCase(getResources().getString(R.string.select))) {
                    // The position is used as the month number itself, so getMonthStr turns
                    // position 4 into "04".
                    selectedmonth = spin_month.getSelectedItemPosition();
                    try {
                        Calendar cal = Calendar.getInstance();
                        cal.setTime(new Date());
                        // Despite the name this is the day of the month; both dates below share
                        // it, so they differ only in month and year.
                        int month = cal.get(Calendar.DATE);
                        int month1 = cal.get(Calendar.MONTH) + 1;
                        int year1 = cal.get(Calendar.YEAR);

                        // With day 15 and current month 7 this gives "15/07/" plus the current
                        // year; picking month 4 makes SelectedDate "15/04/" plus the selected
                        // year.
                        String CurrentDAte = getMonthStr(month) + "/" + getMonthStr(month1) + "/" + year1;
                        String SelectedDate = getMonthStr(month) + "/" + getMonthStr(selectedmonth) + "/" + selected_year;


                        // Both strings are built from ints and from spinner text that was itself
                        // built from ints, so they hold plain digits this pattern can parse.
                        SimpleDateFormat formatter = new SimpleDateFormat("dd/MM/yyyy");

                        Date startDate;
                        try {
                            startDate = formatter.parse(CurrentDAte);
                            Date endDate = formatter.parse(SelectedDate);
                            long startTime = startDate.getTime();
                            long endTime = endDate.getTime();
                            // Positive when the selected month lies before the current one, zero
                            // for the same month, negative for a later month.
                            diff = startTime - endTime;
                            Calendar calin = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
                            // Reading the millisecond gap as a time after the epoch (in UTC, where
                            // the epoch is 1 January) makes YEAR and MONTH a rough month count. A gap of
                            // about 90 days lands in April, giving 3. A later month gives a
                            // negative gap that falls before the epoch, giving a negative count.
                            calin.setTimeInMillis(diff);
                            // With day 15 of month 7 as today, picking month 3 of the same year
                            // gives a 122-day gap, read as 3 May of the epoch year, so the count
                            // is 4 and the month is refused; picking month 7 gives 0.
                            int dif_in_months = (calin.get(Calendar.YEAR) - 1970) * 12 + calin.get(Calendar.MONTH);

                            // Accepts the current month and the three months before it.
                            if (dif_in_months >= 0 && dif_in_months < 4) {
                                DataSources datasource = new DataSources(View_Extra_Carriculuam_Activities.this);
                                datasource.open();

                                // The month is passed zero-padded and the year as the spinner
                                // text.
                                school_newList = datasource.getTransferSchoolDetailsMonthWise(getMonthStr(selectedmonth), selected_year);
                                datasource.close();
                                List finallist = new ArrayList();
                                // A null or empty result leaves finallist empty, so the no-data
                                // branch below runs.
                                if ((school_newList != null) && school_newList.size() > 0) {
                                    rv_view_activity.setVisibility(View.VISIBLE);
                                    ll_for_recyclerView.setVisibility(View.VISIBLE);
                                  hashmapforschool.clear();
                                  hashmapfor.clear();
                                  int count = 1;
                                    // keep one entry per school, in first-seen order
                                    for (int j = 0; j < school_newList.size(); j++) {
                                        if (!hashmapforschool.containsKey(school_newList.get(j).getSchActivity_SchoolID())) {
                                            hashmapforschool.put(school_newList.get(j).getSchActivity_SchoolID(), school_newList.get(j));
                                            // Keys run "1", "2", … in the order schools are first
                                            // met, so reading them back by number below rebuilds
                                            // that order of school IDs.
                                            hashmapfor.put(count+"",school_newList.get(j).getSchActivity_SchoolID());
                                            count++;

                                        }
                                    }
                                    for(int a =1; a <=hashmapfor.size(); a++){
                                        // Each entry is the first row seen for that school ID.
                                        finallist.add(hashmapforschool.get(hashmapfor.get(a+"")));
                                    }

                                }
                                if (finallist.size() > 0) {
                                    LinearLayoutManager layoutManager = new LinearLayoutManager(View_Extra_Carriculuam_Activities.this);
                                    rv_view_activity.setLayoutManager(layoutManager);
                                    rv_view_activity.setHasFixedSize(true);
                                    rv_view_activity.setItemAnimator(new DefaultItemAnimator());
                                    // The adapter gets both the deduplicated list, one row per
                                    // school, and the full query result.
                                    List<School_new> School_list = View_Extra_Carriculuam_Activities.this.school_newList;
                                    AdapterForSmcReport adapterForSmcReport = new AdapterForSmcReport(View_Extra_Carriculuam_Activities.this,finallist,School_list);
                                    rv_view_activity.setAdapter(adapterForSmcReport);
                                    adapterForSmcReport.notifyDataSetChanged();

                                } else {
                                    if (ll_for_recyclerView!=null){
                                       ll_for_recyclerView.setVisibility(View.GONE);
                                        Toast.makeText(View_Extra_Carriculuam_Activities.this, getResources().getString(R.string.nodatafound), Toast.LENGTH_SHORT).show();

                                    }
                                }

                            } else {
                                // A positive gap here means the selected month is more than three
                                // months back, so a dialog explains the limit; otherwise the month
                                // is in the future and only a no-data toast is shown.
                                if (diff>0) {
                                   ll_for_recyclerView.setVisibility(View.GONE);
                                AlertDialog.Builder builder1 = new AlertDialog.Builder(View_Extra_Carriculuam_Activities.this);
                                builder1.setMessage(getResources().getString(R.string.three_month_data));
                                builder1.setCancelable(true);
                                builder1.setPositiveButton(
                                        "OK",
                                        new DialogInterface.OnClickListener() {
                                            public void onClick(DialogInterface dialog, int id) {
                                                // Cancelling only closes the dialog; the list stays
                                                // hidden.
                                                dialog.cancel();
                                            }
                                        });
                                   AlertDialog alert11 = builder1.create();
                                   alert11.show();
                                }else{
                                    if (ll_for_recyclerView!=null){
                                        ll_for_recyclerView.setVisibility(View.GONE);
                                        Toast.makeText(View_Extra_Carriculuam_Activities.this, getResources().getString(R.string.nodatafound), Toast.LENGTH_SHORT).show();

                                    }
                                }
                            }
                        } catch (ParseException e) {
                            // Parse errors are only printed, and the screen is left as it was when
                            // the failure happened.
                            e.printStackTrace();
                        }
                    }catch (Exception e){
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
    }
    @Override
    public void onBackPressed() {
        // Closes the screen with no further handling; the Up button also ends here.
        finish();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The Up arrow goes through onBackPressed; true is returned for every item, so none falls
        // through to default menu handling.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();

        }
        return true;
    }
    /**
     * A no-argument overload that binds the views the listeners use; onCreate calls it right after
     * setContentView and before any of these views is touched.
     */
    public void findViewById(){
        rv_view_activity = (RecyclerView)findViewById(R.id.rv_view_activity);
        spin_month = (Spinner)findViewById(R.id.spin_month);
        spin_year = (Spinner)findViewById(R.id.spin_year);
        ll_for_recyclerView = (LinearLayout)findViewById(R.id.ll_for_recyclerView);

    }
    private String getMonthStr(int i) {
        // Pads single digits to two characters: 4 gives "04", 12 gives "12".
        return i < 10 ?  "0" + i : "" + i;
    }
}
