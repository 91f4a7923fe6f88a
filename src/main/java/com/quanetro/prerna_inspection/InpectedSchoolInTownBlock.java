/*
 * Lists inspected schools from the local database for one town or block, or for all schools by
 * month, and shows them in a RecyclerView. onCreate reads the area codes and mode flags from the
 * intent extras and picks one query branch. Every branch except the old-inspection one gives each
 * School a parsed date, sorts the list and reverses it before handing it to the adapter. In
 * month-wise mode the month and year spinners refilter all inspected schools by their "MM/yyyy"
 * date part. A nested AsyncTask fetches inspected schools from the web API, replaces the cached
 * "U" or "R" rows in the local table, then reloads and shows them.
 */
package com.quanetro.prerna_inspection;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.quanetro.prerna_inspection.Adopters.RecyclerViewAdapterForPerticularSchool;
import com.quanetro.prerna_inspection.Entity.School;
import com.quanetro.prerna_inspection.Registration_OTP_Login_Class.Entity.User;
import com.quanetro.prerna_inspection.datasources.DataSources;
import com.quanetro.prerna_inspection.utility.AndroidUtils;
import com.quanetro.prerna_inspection.utility.ResponseStatusCode;
import com.quanetro.prerna_inspection.webApi.CallWebApi;

import java.io.IOException;
import java.net.SocketException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import org.apache.http.client.ClientProtocolException;

public class InpectedSchoolInTownBlock extends AppCompatActivity {

    Spinner spinner_month,spinner_year;
    ArrayAdapter arrayAdapter;
    Bundle bundle;
    LinearLayout ll_for_recyclerView;
    RecyclerView recyclerView_for_ward_block;
    /**
     * Town and block codes come from the intent extras; when both are present the town branch in
     * onCreate runs and the block code is ignored.
     */
    String AreaType, PerticularBlockCode, PerticularTownCode;
    String Synced;
    private LinearLayout ll_no_record_found;
    private CardView cardview_spinner;
    /**
     * Read from the extra key "FormWhere"; it is checked only against "GetOldInspection".
     */
    String mFromWhere="";

    /**
     * Read from the extra key "FromWhere", which is a different key from the one behind
     * mFromWhere; "MonthWiseReport" turns on the spinners and the all-schools listing.
     */
    private String fromWhere="";

    /**
     * Holds the last list parsed from a server reply; if parsing fails it keeps its previous
     * contents.
     */
    List<School> lstForSchool = new ArrayList<>();
    List<School> lstOfInspectedSchool_Urban = new ArrayList<>();
    List<School> lstOfInspectedSchool_Rural = new ArrayList<>();

    /**
     * Entry 0 is the prompt, and entries 1 to 12 must stay in calendar order because
     * getMonthlyListOfSchool uses the selected position directly as the month number.
     */
    String month[]={"Select Month","\u091c\u0928\u0935\u0930\u0940","\u092b\u0930\u0935\u0930\u0940","\u092e\u093e\u0930\u094d\u091a","\u0905\u092a\u094d\u0930\u0947\u0932","\u092e\u0908","\u091c\u0942\u0928","\u091c\u0941\u0932\u093e\u0908","\u0905\u0917\u0938\u094d\u0924","\u0938\u093f\u0924\u092e\u094d\u092c\u0930","\u0905\u0915\u094d\u091f\u0942\u092c\u0930","\u0928\u0935\u092e\u094d\u092c\u0930","\u0926\u093f\u0938\u092e\u094d\u092c\u0930"};
    /**
     * Entries are matched as text against the year part of "dd/MM/yyyy" inspection dates, so any
     * year added here must be written in four digits.
     */
    String year[]={"Select Year","2020","2021"};
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_inpected_school_in_town_block);

        // Must run before any of the view fields below are touched, or they are still null.
        findViewById();

        // With no extras, every code and flag stays null (or "" for the two mode fields), so no
        // list branch runs and only the empty RecyclerView is shown.
        bundle = getIntent().getExtras();
        if (bundle != null) {
            PerticularBlockCode = bundle.getString("PerticularBlockCode");
            PerticularTownCode = bundle.getString("PerticularTownCode");
            AreaType = bundle.getString("AreaType");
            Synced = bundle.getString("Synced");
            mFromWhere=bundle.getString("FormWhere");

            fromWhere=bundle.getString("FromWhere");
        }

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setTitle(getResources().getString(R.string.inspection));

        // The spinners are shown only in month-wise mode; in any other mode they stay hidden and
        // their listeners are never triggered by the user.
        if (fromWhere!=null && fromWhere.equalsIgnoreCase("MonthWiseReport")) {
            cardview_spinner.setVisibility(View.VISIBLE);
            spinner_month.setVisibility(View.VISIBLE);
            spinner_year.setVisibility(View.VISIBLE);
        }
        else{
            cardview_spinner.setVisibility(View.GONE);
            spinner_month.setVisibility(View.GONE);
            spinner_year.setVisibility(View.GONE);
        }

        arrayAdapter=new ArrayAdapter(this, R.layout.layout_for_spinner,month);
        spinner_month.setAdapter(arrayAdapter);

        arrayAdapter=new ArrayAdapter(this, R.layout.layout_for_spinner,year);
        spinner_year.setAdapter(arrayAdapter);
        // Position 2 preselects "2021" so that a month choice is filtered against that year by
        // default.
        spinner_year.setSelection(2);


        // Month-wise mode loads every inspected school with no town or block filter, and it takes
        // precedence over any area code that was passed.
        if (fromWhere!=null && fromWhere.equalsIgnoreCase("MonthWiseReport")){
            DataSources dataSources=new DataSources(this);
            dataSources.open();
            List<School> listOfInspectedSchool=dataSources.getListOfAllInspectedSchhol();
            dataSources.close();

            // getDateWiseSortedInspection fills dateObj in place and returns the same list, so the
            // sort and reverse reorder the very list that is then given to the adapter.
            List<School> listOfInspectedSchool_sorted = getDateWiseSortedInspection(listOfInspectedSchool);
            // Collections.sort uses School's natural ordering, which depends on the dateObj values
            // set just above; reversing gives the opposite of that ordering.
            Collections.sort(listOfInspectedSchool_sorted);
            Collections.reverse(listOfInspectedSchool_sorted);

            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(InpectedSchoolInTownBlock.this);
            recyclerView_for_ward_block.setLayoutManager(linearLayoutManager);
            RecyclerViewAdapterForPerticularSchool adopter = new RecyclerViewAdapterForPerticularSchool(this, fromWhere, listOfInspectedSchool_sorted,"Synced");
            recyclerView_for_ward_block.setAdapter(adopter);
            recyclerView_for_ward_block.setItemAnimator(new DefaultItemAnimator());
            adopter.notifyDataSetChanged();
        }
        else if (PerticularTownCode != null) {
            DataSources dataSources = new DataSources(this);
            dataSources.open();


            // The "NotSynced" flag selects rows queried with "false"; any other value falls
            // through to the old-data or default query with "true".
            if (Synced!=null && Synced.equalsIgnoreCase("NotSynced") ){
                lstOfInspectedSchool_Urban = dataSources.getNonSyncedInspectedDataAccordingToTownFromtable(PerticularTownCode,"false");

                // Sorting in place here also reorders lstOfInspectedSchool_Urban, because it is
                // the same object as listOfInspectedSchool_sorted; that is why passing the
                // unsorted name to the adapter still shows the sorted order.
                List<School> listOfInspectedSchool_sorted = getDateWiseSortedInspection(lstOfInspectedSchool_Urban);
                Collections.sort(listOfInspectedSchool_sorted);
                Collections.reverse(listOfInspectedSchool_sorted);

                LinearLayoutManager linearLayoutManager = new LinearLayoutManager(InpectedSchoolInTownBlock.this);
                recyclerView_for_ward_block.setLayoutManager(linearLayoutManager);
                RecyclerViewAdapterForPerticularSchool adopter = new RecyclerViewAdapterForPerticularSchool(this, lstOfInspectedSchool_Urban, "Urban", "NotSynced");
                recyclerView_for_ward_block.setAdapter(adopter);
                recyclerView_for_ward_block.setItemAnimator(new DefaultItemAnimator());
                adopter.notifyDataSetChanged();
            }
            else if (mFromWhere!=null && !mFromWhere.equalsIgnoreCase("") && mFromWhere.equalsIgnoreCase("GetOldInspection")){


                lstOfInspectedSchool_Urban = dataSources.getNonSyncedInspectedDataAccordingToTownFromtable_forOldData(PerticularTownCode,"true");


                LinearLayoutManager linearLayoutManager = new LinearLayoutManager(InpectedSchoolInTownBlock.this);
                recyclerView_for_ward_block.setLayoutManager(linearLayoutManager);
                RecyclerViewAdapterForPerticularSchool adopter = new RecyclerViewAdapterForPerticularSchool(this, lstOfInspectedSchool_Urban, "Urban", "Synced",mFromWhere);
                recyclerView_for_ward_block.setAdapter(adopter);
                recyclerView_for_ward_block.setItemAnimator(new DefaultItemAnimator());
                adopter.notifyDataSetChanged();

            }
            else {
                // The default town view shows rows queried with "true", date-sorted and reversed
                // like the other branches.
                lstOfInspectedSchool_Urban = dataSources.getNonSyncedInspectedDataAccordingToTownFromtable(PerticularTownCode,"true");

                List<School> listOfInspectedSchool_sorted = getDateWiseSortedInspection(lstOfInspectedSchool_Urban);
                Collections.sort(listOfInspectedSchool_sorted);
                Collections.reverse(listOfInspectedSchool_sorted);

                LinearLayoutManager linearLayoutManager = new LinearLayoutManager(InpectedSchoolInTownBlock.this);
                recyclerView_for_ward_block.setLayoutManager(linearLayoutManager);
                RecyclerViewAdapterForPerticularSchool adopter = new RecyclerViewAdapterForPerticularSchool(this, listOfInspectedSchool_sorted, "Urban", "Synced");
                recyclerView_for_ward_block.setAdapter(adopter);
                recyclerView_for_ward_block.setItemAnimator(new DefaultItemAnimator());
                adopter.notifyDataSetChanged();

            }
            // The single DataSources is closed only after whichever branch ran, because every
            // branch queries through it.
            dataSources.close();
        } else if (PerticularBlockCode != null) {
            DataSources dataSources = new DataSources(this);
            dataSources.open();


            if (Synced!=null && Synced.equalsIgnoreCase("NotSynced") ){
                lstOfInspectedSchool_Rural = dataSources.getNonSyncedInspectedDataAccordingToBlockFromtable(PerticularBlockCode,"false");

                List<School> listOfInspectedSchool_sorted = getDateWiseSortedInspection(lstOfInspectedSchool_Rural);
                Collections.sort(listOfInspectedSchool_sorted);
                Collections.reverse(listOfInspectedSchool_sorted);

                LinearLayoutManager linearLayoutManager = new LinearLayoutManager(InpectedSchoolInTownBlock.this);
                recyclerView_for_ward_block.setLayoutManager(linearLayoutManager);
                RecyclerViewAdapterForPerticularSchool adopter = new RecyclerViewAdapterForPerticularSchool(this, lstOfInspectedSchool_Rural, "Rural", "NotSynced");
                recyclerView_for_ward_block.setAdapter(adopter);
                recyclerView_for_ward_block.setItemAnimator(new DefaultItemAnimator());
                adopter.notifyDataSetChanged();
            }
            else if (mFromWhere!=null && !mFromWhere.equalsIgnoreCase("") && mFromWhere.equalsIgnoreCase("GetOldInspection")){


                lstOfInspectedSchool_Rural = dataSources.getNonSyncedInspectedDataAccordingToBlockFromtable_forOldData(PerticularBlockCode,"true");


                LinearLayoutManager linearLayoutManager = new LinearLayoutManager(InpectedSchoolInTownBlock.this);
                recyclerView_for_ward_block.setLayoutManager(linearLayoutManager);
                RecyclerViewAdapterForPerticularSchool adopter = new RecyclerViewAdapterForPerticularSchool(this, lstOfInspectedSchool_Rural, "Rural", "Synced",mFromWhere);
                recyclerView_for_ward_block.setAdapter(adopter);
                recyclerView_for_ward_block.setItemAnimator(new DefaultItemAnimator());
                adopter.notifyDataSetChanged();

            }
            else {
                lstOfInspectedSchool_Rural = dataSources.getNonSyncedInspectedDataAccordingToBlockFromtable(PerticularBlockCode,"true");

                List<School> listOfInspectedSchool_sorted = getDateWiseSortedInspection(lstOfInspectedSchool_Rural);
                Collections.sort(listOfInspectedSchool_sorted);
                Collections.reverse(listOfInspectedSchool_sorted);

                LinearLayoutManager linearLayoutManager = new LinearLayoutManager(InpectedSchoolInTownBlock.this);
                recyclerView_for_ward_block.setLayoutManager(linearLayoutManager);
                RecyclerViewAdapterForPerticularSchool adopter = new RecyclerViewAdapterForPerticularSchool(this, listOfInspectedSchool_sorted, "Rural", "Synced");
                recyclerView_for_ward_block.setAdapter(adopter);
                recyclerView_for_ward_block.setItemAnimator(new DefaultItemAnimator());
                adopter.notifyDataSetChanged();

            }
            dataSources.close();
        }

        spinner_month.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                // Position 0 ("Select Month") is skipped, so choosing the prompt leaves the
                // current list and the no-record panel as they are.
                if(spinner_month.getSelectedItem()!=null && !spinner_month.getSelectedItem().toString().equalsIgnoreCase("") && !spinner_month.getSelectedItem().toString().equalsIgnoreCase("Select Month")){
                    int pos=spinner_month.getSelectedItemPosition();
                    getMonthlyListOfSchool(pos);
                }
            }


            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

        spinner_year.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                if(spinner_year.getSelectedItem()!=null && !spinner_year.getSelectedItem().toString().equalsIgnoreCase("") && !spinner_year.getSelectedItem().toString().equalsIgnoreCase("Select Year")){
                    // Uses the month spinner's position, not the year's, so changing the year
                    // reapplies the current month to the new year; with the month still at 0,
                    // getMonthlyListOfSchool does nothing.
                    int pos=spinner_month.getSelectedItemPosition();
                    getMonthlyListOfSchool(pos);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
    }

    /**
     * Rebuilds the list for one month of the selected year from all inspected schools and toggles
     * between the list and the no-record panel; pos is the month spinner position, where 1 is
     * January and 0 is ignored.
     */
    private void getMonthlyListOfSchool(int pos) {
       List<School> monthlist=new ArrayList<>();
        if (pos!=0){
            DataSources dataSources=new DataSources(this);
            dataSources.open();
            // Each call reloads every inspected school, so the filter always runs against current
            // database contents rather than against the list shown.
            List<School> listOfInspectedSchool=dataSources.getListOfAllInspectedSchhol();
            dataSources.close();

            for (int i=0;i<listOfInspectedSchool.size();i++){
                // inspection date is dd/MM/yyyy; compare its MM/yyyy part with the selected month and year
                String date=listOfInspectedSchool.get(i).getInspectionDate()!=null?listOfInspectedSchool.get(i).getInspectionDate().substring(3,10):"";
                // Pads one-digit months with a leading zero, for example pos 3 with year "2021"
                // gives "03/2021", while pos 11 gives "11/2021"; a date of "15/03/2021" yields
                // substring "03/2021" and matches the first case.
                String inputmonth=String.valueOf(pos).length()==1?"0"+String.valueOf(pos)+"/"+spinner_year.getSelectedItem().toString():String.valueOf(pos)+"/"+spinner_year.getSelectedItem().toString();
                // A school with no inspection date has date "" and never matches, because
                // inputmonth is never empty.
                if (date.equalsIgnoreCase(inputmonth)){
                    monthlist.add(listOfInspectedSchool.get(i));
                }
            }

            // Only a non-empty result shows the RecyclerView; an empty one hides it and shows the
            // no-record panel.
            if(monthlist.size()>0) {
                recyclerView_for_ward_block.setVisibility(View.VISIBLE);
                ll_no_record_found.setVisibility(View.GONE);

                List<School> listOfInspectedSchool_sorted = getDateWiseSortedInspection(monthlist);
                Collections.sort(listOfInspectedSchool_sorted);
                Collections.reverse(listOfInspectedSchool_sorted);

                LinearLayoutManager linearLayoutManager = new LinearLayoutManager(InpectedSchoolInTownBlock.this);
                recyclerView_for_ward_block.setLayoutManager(linearLayoutManager);
                // The adapter always gets the "Rural" and "Synced" labels here, whatever area the
                // schools belong to.
                RecyclerViewAdapterForPerticularSchool adopter = new RecyclerViewAdapterForPerticularSchool(this, listOfInspectedSchool_sorted, "Rural","Synced");
                recyclerView_for_ward_block.setAdapter(adopter);
                recyclerView_for_ward_block.setItemAnimator(new DefaultItemAnimator());
                adopter.notifyDataSetChanged();
            }
            else{
                // The previous adapter is left attached; it is only hidden behind the no-record
                // panel until a later month yields results.
                recyclerView_for_ward_block.setVisibility(View.GONE);
                ll_no_record_found.setVisibility(View.VISIBLE);
            }

        }
    }

    /**
     * Binds every view field used by the activity; the month-wise branch and the spinner listeners
     * depend on ll_no_record_found and cardview_spinner being set here.
     */
    private void findViewById() {
        ll_for_recyclerView = (LinearLayout) findViewById(R.id.ll_for_recyclerView);
        recyclerView_for_ward_block = (RecyclerView) findViewById(R.id.recyclerView_for_ward_block);
        spinner_month=(Spinner)findViewById(R.id.spinner_month);
        spinner_year=(Spinner)findViewById(R.id.spinner_year);
        ll_no_record_found=(LinearLayout)findViewById(R.id.ll_No_Record_Found);
        cardview_spinner=(CardView)findViewById(R.id.cardview_spinner);


    }

    /**
     * Sets each School's dateObj from its "dd/MM/yyyy" inspectionDate, which the natural-order
     * sort reads, and returns the same list instance after modifying it in place.
     */
    private List<School> getDateWiseSortedInspection(List<School> lstForSchool_acDistrict){
        // An English locale keeps parsing of the numeric day, month and year fields independent of
        // the device language.
        SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy",new Locale("en") );
        for (int i = 0; i < lstForSchool_acDistrict.size(); i++) {

            if (lstForSchool_acDistrict.get(i).getInspectionDate() == null) {
                // No date sorts as the oldest, so compareTo never meets a null dateObj.
                lstForSchool_acDistrict.get(i).setDateObj(new Date(0));
                continue;
            }
            // The date goes through a Calendar but comes back out unchanged, so dateObj is simply
            // the parsed midnight date in the default time zone.
            Calendar cal = Calendar.getInstance();
            try {
                cal.setTime(sdf.parse(lstForSchool_acDistrict.get(i).getInspectionDate()));

                lstForSchool_acDistrict.get(i).setDateObj(cal.getTime());
            } catch (ParseException e) {
                // On a date that does not parse, the exception is only logged and that School's
                // dateObj keeps whatever value it had before.
                e.printStackTrace();
            }
        }
        return  lstForSchool_acDistrict;
    }

    /**
     * Opens a DataSources just for this lookup and closes it before returning the School found by
     * inspection ID.
     */
    private School getSchoolByInspectionID(String InspectionID) {
        DataSources dataSources = new DataSources(InpectedSchoolInTownBlock.this);
        dataSources.open();
        School school = dataSources.getSchoolByID(InspectionID);
        dataSources.close();
        return  school;
    }

    /**
     * Only the home arrow acts, running the back behavior; returning true marks every menu item as
     * handled, including ones this method ignores.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
        }
        return true;


    }


    @Override
    public void onBackPressed() {
        // super.onBackPressed already finishes the activity by default, and finish() then makes
        // sure it closes.
        super.onBackPressed();
        this.finish();
    }


    /**
     * Downloads inspected schools for one town or block, caches them in the local school table
     * under a "U" or "R" tag, and shows them; mode picks the endpoint, and the fetched list is
     * written into the outer activity's fields.
     */
    public class ThreadForGetSchoolDataForPerticularTownorBlock extends AsyncTask<Void, Long, Object> {
        Context context;
        ProgressDialog progressDialog;
        String mode;
        /**
         * Set by every catch branch, and checked in onPostExecute so that a failed call is never
         * parsed as data.
         */
        boolean isServerConnectionFailed = false;
        /**
         * This field hides the outer activity's field of the same name, and it is sent as TownID
         * in urban mode or as BlockID in rural mode.
         */
        String PerticularBlockCode;


        public ThreadForGetSchoolDataForPerticularTownorBlock(Context context, String mode, String PerticularBlockCode) {
            this.context = context;
            this.mode = mode;
            this.PerticularBlockCode = PerticularBlockCode;
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            // The dialog cannot be cancelled, so the screen stays blocked until onPostExecute
            // dismisses it.
            progressDialog = new ProgressDialog(context);
            progressDialog.setMessage(context.getResources().getString(R.string.please_wait));
            progressDialog.setCancelable(false);
            progressDialog.show();
        }

        @Override
        protected Object doInBackground(Void... voids) {
            // The default is returned unchanged when a checked exception is caught without
            // resetting result, so onPostExecute receives this marker string.
            Object result = "ServerSideException";

            // CallWebApi.url is static state shared by the app; when it is empty it is restored
            // from the "ApiUPL" preferences, and it can still be null if no URL was ever saved
            // there.
            if(CallWebApi.url == null || CallWebApi.url.equalsIgnoreCase("")){
                SharedPreferences preferences = context.getSharedPreferences("ApiUPL",0);
                String url = preferences.getString("URL", null);
                CallWebApi.url= url;

            }

            DataSources dataSources = new DataSources(context);
            dataSources.open();
            // The stored user supplies Designation_ID for both query strings, so the call depends
            // on a saved user row.
            User sa05Details = dataSources.getSA05Details();
            dataSources.close();

            try {
                if (mode!=null && mode.equalsIgnoreCase("GetInspectedSchoolUrban")) {
                    result = CallWebApi.callWebApiWihQueryString("Inspection", "mode=GetInspectedSchoolUrban" + "&TownID=" + PerticularBlockCode  + "&Designation_ID=" + sa05Details.getDesignation_Id(), "");
                }
                else if (mode!=null && mode.equalsIgnoreCase("GetInspectedSchoolRural")) {
                    result = CallWebApi.callWebApiWihQueryString("Inspection", "mode=GetInspectedSchoolRural" + "&BlockID=" + PerticularBlockCode  + "&Designation_ID=" + sa05Details.getDesignation_Id(), "");
                }
                else {
                    // An unknown or null mode makes no network call, and onPostExecute treats the
                    // null result as an error.
                    result = null;
                }
                if (result != null) {
                    // An unauthorized reply starts a token refresh task and returns null, so this
                    // fetch shows an error and has to be started again after the token is updated.
                    if (result.toString().contains("Unauthorized from server")) {
                        try {
                            new ThreadToUpdateToken(context).execute();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        return null;
                    }
                }

            }catch (ClientProtocolException e) {
                e.printStackTrace();
                isServerConnectionFailed = true;
            } catch (UnknownHostException | SocketException | SocketTimeoutException e) {
                // logic for UnknownHostException, SocketException and SocketTimeoutException
                e.printStackTrace();
                isServerConnectionFailed = true;
                // When a mobile data connection is reported, the exception message is passed on so
                // the error display can show it; otherwise a fixed no-connectivity text is used.
                if(AndroidUtils.checkYourMobileDataConnection(context)) {
                    result = e.getMessage();
                }else {
                    result = "No Internet Connectivity";
                }
            } catch (IOException e) {
                // Plain IO failures keep result at its earlier value, usually the
                // "ServerSideException" default, and rely on the flag for the error path.
                isServerConnectionFailed = true;
                e.printStackTrace();
            } catch (Exception e) {
                e.printStackTrace();
                isServerConnectionFailed = true;
            }
                // Runs after every caught exception; returns whatever result holds at that point.
                return result;
        }


        @Override
        protected void onPostExecute(Object result) {
            super.onPostExecute(result);
            // Dismissed before any parsing, so a parse or database error still clears the blocking
            // dialog.
            if(progressDialog != null){
                progressDialog.dismiss();
            }


            try {
                // Data is processed only when the call did not fail and the text is not an empty
                // JSON array "[]" and contains neither "ResponseError" nor "timed out"; everything
                // else goes to the error display.
                if (result != null && !isServerConnectionFailed && !result.toString().equalsIgnoreCase("[]") && !result.toString().contains("ResponseError") && !result.toString().contains("timed out")) {

                    String jsonToInsert = result.toString();


                    try {
                        // Parse failures show a toast, and the code below then works with whatever
                        // lstForSchool held before this call.
                        lstForSchool = School.getListFromServerJson(jsonToInsert);
                    }
                    catch (Exception e){
                        e.printStackTrace();
                        Toast.makeText(context, e.getMessage(), Toast.LENGTH_SHORT).show();
                    }

                    // An empty parsed list changes nothing on screen and leaves the cached table
                    // rows untouched.
                    if (lstForSchool != null && lstForSchool.size() > 0) {
                        if (mode!=null && mode.equalsIgnoreCase("GetInspectedSchoolUrban")) {
                            lstOfInspectedSchool_Urban.clear();
                            for (School school_object : lstForSchool) {
                                lstOfInspectedSchool_Urban.add(school_object);
                            }

                            DataSources dataSources = new DataSources(InpectedSchoolInTownBlock.this);
                            dataSources.open();
                            // All cached "U" rows are deleted before the new ones are inserted, so
                            // the table holds only the latest download for urban areas.
                            dataSources.deletetbl_schoolList_in_perticular_town_block("U");
                            for (int i = 0; i < lstOfInspectedSchool_Urban.size(); i++) {
                                lstOfInspectedSchool_Urban.get(i).setUnR("U");
                                dataSources.insertSchoolList_in_perticular_town_block(lstOfInspectedSchool_Urban.get(i));
                            }
                            // The displayed list is read back from the table rather than taken
                            // from the parsed objects, so the screen shows exactly what was
                            // stored.
                            lstOfInspectedSchool_Urban = dataSources.getSchoolList_in_perticular_town_block("U");
                            dataSources.close();

                            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(InpectedSchoolInTownBlock.this);
                            recyclerView_for_ward_block.setLayoutManager(linearLayoutManager);
                            RecyclerViewAdapterForPerticularSchool adopter = new RecyclerViewAdapterForPerticularSchool(InpectedSchoolInTownBlock.this, lstOfInspectedSchool_Urban, "Urban", "Synced");
                            recyclerView_for_ward_block.setAdapter(adopter);
                            recyclerView_for_ward_block.setItemAnimator(new DefaultItemAnimator());
                            adopter.notifyDataSetChanged();

                        }
                        // A separate if rather than an else, but mode can match only one of the
                        // two strings, so at most one branch runs.
                        if (mode!=null && mode.equalsIgnoreCase("GetInspectedSchoolRural")) {
                            lstOfInspectedSchool_Rural.clear();
                            for (School school_object : lstForSchool) {
                                lstOfInspectedSchool_Rural.add(school_object);
                            }

                            DataSources dataSources = new DataSources(InpectedSchoolInTownBlock.this);
                            dataSources.open();
                            // Same replace-then-insert sequence as the urban branch, scoped to
                            // rows tagged "R".
                            dataSources.deletetbl_schoolList_in_perticular_town_block("R");
                            for (int i = 0; i < lstOfInspectedSchool_Rural.size(); i++) {
                                lstOfInspectedSchool_Rural.get(i).setUnR("R");
                                dataSources.insertSchoolList_in_perticular_town_block(lstOfInspectedSchool_Rural.get(i));
                            }
                            lstOfInspectedSchool_Rural = dataSources.getSchoolList_in_perticular_town_block("R");
                            dataSources.close();

                            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(InpectedSchoolInTownBlock.this);
                            recyclerView_for_ward_block.setLayoutManager(linearLayoutManager);
                            RecyclerViewAdapterForPerticularSchool adopter = new RecyclerViewAdapterForPerticularSchool(InpectedSchoolInTownBlock.this, lstOfInspectedSchool_Rural, "Rural", "Synced");
                            recyclerView_for_ward_block.setAdapter(adopter);
                            recyclerView_for_ward_block.setItemAnimator(new DefaultItemAnimator());
                            adopter.notifyDataSetChanged();
                        }

                    }

                } else {
                    // ResponseStatusCode decides the message from the raw result and the failure
                    // flag; the dialog was already dismissed above, and the second dismiss only
                    // repeats it.
                    ResponseStatusCode.showResponseError(context, result,isServerConnectionFailed);
                    if(progressDialog != null){
                        progressDialog.dismiss();
                    }
                }
            } catch (Exception e) {
                // Any database or view error during display is logged and shown as a toast instead
                // of crashing the activity.
                e.printStackTrace();
                Toast.makeText(context, e.getMessage(), Toast.LENGTH_SHORT).show();
            }
        }
    }

}
