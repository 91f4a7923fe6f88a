/*
 * Shows how many schools have been inspected in the rural and urban areas of the signed-in user's
 * district, and opens a report screen when either count card is tapped. onCreate reads the intent
 * extras. A "FromWhere" value of "GetOldInspection" picks one local count query and the
 * AllSyncedOldReport target; any other value picks a different query and
 * AllSyncedandNonSyncedReport. A card tap first stores the area type in the "ReportAreaType"
 * preferences and then opens the report. Two AsyncTask inner classes call the "Inspection" web
 * API, store what comes back in local tables, and refresh either the block/town list or the count
 * texts. The show methods and the back key switch between the dashboard and the list.
 */
package com.quanetro.prerna_inspection;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.quanetro.prerna_inspection.Adopters.RecyclerViewForListofBlockTown;
import com.quanetro.prerna_inspection.Entity.School;
import com.quanetro.prerna_inspection.Entity.tbl_RandomInspectionDetails;
import com.quanetro.prerna_inspection.InspectionNewWork.AllSyncedOldReport;
import com.quanetro.prerna_inspection.Registration_OTP_Login_Class.Entity.User;
import com.quanetro.prerna_inspection.datasources.DataSources;
import com.quanetro.prerna_inspection.utility.AndroidUtils;
import com.quanetro.prerna_inspection.utility.ResponseStatusCode;
import com.quanetro.prerna_inspection.webApi.CallWebApi;

import java.io.IOException;
import java.net.SocketException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.List;

import org.apache.http.client.ClientProtocolException;

public class AllInspectedSchool extends AppCompatActivity implements View.OnClickListener {

    CardView cardView_gramin_count,cardView_shahri_count;
    RecyclerView recyclerView_for_ward_block;
    LinearLayout ll_for_dashboard_content,ll_for_recyclerView,ll_forUrbanCount,ll_forRuralCount;
    TextView tv_graminCount,tv_shahriCount,total_inspected_school,tv_totalCount;
    Bundle bundle;
    School mSchool;
    /**
     * Holds the last list parsed by ThreadForGettingCount. It is set to null when parsing fails,
     * so no earlier list is processed after a failed parse.
     */
    List<School> lstOfSchool=new ArrayList<>();
    /**
     * Filled either from the local town table by showAllWardSchoolWithInspectionCount, or by
     * ThreadForGettingCount, which then replaces it with the rows read back from the table.
     */
    List<School> lstOfInspectedSchool_Urban=new ArrayList<>();
    /**
     * The rural counterpart of the urban list. It is filled from the local block table, or by
     * ThreadForGettingCount with rows tagged "R".
     */
    List<School> lstOfInspectedSchool_Rural=new ArrayList<>();

    /**
     * Passed as the fourth adapter argument by showAllWardSchoolWithInspectionCount; the rural
     * list call passes an empty string in that position instead.
     */
    List<String> lstNoOfInspection_Urban=new ArrayList<>();
    List<String> lstNoOfInspection_Rural=new ArrayList<>();

    TextView fordistrict;
    String district_id;
    /**
     * Rows read from the local counting table while onCreate runs.
     */
    List<School> lstForOfflineSchoolData=new ArrayList<>();
    int RuralCount=0;
    int UrbanCount=0;
    int TotalRuralCount=0;
    int TotalUrbanCount=0;
    String count="0";
    /**
     * May first hold the "DistrictCode" extra, but both count paths overwrite it with the
     * "DistrictId" preference before it is used for queries.
     */
    String DistrictCode="";
    /**
     * Offline count for area "R". A value of zero makes a tap on the rural card show a toast
     * instead of opening the report.
     */
    int ruralMainCount=0;
    /**
     * Offline count for area "U"; zero blocks navigation from the urban card in the same way.
     */
    int urbanMainCount=0;
    private CardView card_view_monthly_report;
    /**
     * Empty by default. It becomes null when extras exist but have no "FromWhere" key, so every
     * check on it tests for null first.
     */
    private String mFromWhere = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_all_inspected_school);

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setTitle(getResources().getString(R.string.vidyalaya_nirikshan_report));
        // Must run after setContentView, because every count path below writes to the views this
        // call looks up.
        findViewByIds();

        // With no extras, mSchool stays null and mFromWhere stays empty, which selects the
        // current-inspection path below.
        bundle=getIntent().getExtras();
        if (bundle!=null) {
            mSchool= (School) bundle.getSerializable("inspectedSchoolDetail");
            DistrictCode = bundle.getString("DistrictCode");
            mFromWhere = bundle.getString("FromWhere");
        }

        // A missing value, an empty value or any value other than "GetOldInspection"
        // (case-insensitive) takes this branch; the else-if below is its exact complement.
        if (mFromWhere == null || mFromWhere.equalsIgnoreCase("")
                ||!mFromWhere.equalsIgnoreCase("GetOldInspection")) {
            // Replaces any DistrictCode taken from the extras with the saved preference, which
            // defaults to "0" when nothing is stored.
            SharedPreferences sp=getSharedPreferences("DistrictCode",MODE_PRIVATE);
            DistrictCode=sp.getString("DistrictId","0");
            fordistrict= (TextView) findViewById(R.id.fordistrict);
            // Each DataSources instance is opened and closed around its own queries before the
            // next one is created.
            DataSources DS=new DataSources(this);
            DS.open();
            String districtCode = DS.getDistrictName(DistrictCode);
            fordistrict.setText(districtCode);
            DS.close();
            DS = new DataSources(this);
            DS.open();
            User sa05Details = DS.getSA05Details();
            DS.close();

            DS = new DataSources(this);
            DS.open();
            DS.getSA05Details();
            lstForOfflineSchoolData = DS.getSchoolDataCounting();
            // This path counts with getCountOfInspectedSchoolForRuralNew, while the old-inspection
            // path uses getCountOfInspectedSchoolForRural. For example, results of 5 for "R" and 3
            // for "U" put 5 in tv_graminCount and total_inspected_school, and 3 in tv_shahriCount
            // and tv_totalCount.
            ruralMainCount = DS.getCountOfInspectedSchoolForRuralNew("R", DistrictCode);///offline value
            urbanMainCount = DS.getCountOfInspectedSchoolForRuralNew("U", DistrictCode);//offline value
            tv_shahriCount.setText("" + urbanMainCount);
            tv_totalCount.setText("" + urbanMainCount);
            tv_graminCount.setText("" + ruralMainCount);
            total_inspected_school.setText("" + ruralMainCount);
            cardView_gramin_count.setVisibility(View.VISIBLE);
            cardView_shahri_count.setVisibility(View.VISIBLE);

            ll_forUrbanCount.setVisibility(View.VISIBLE);
            ll_forRuralCount.setVisibility(View.VISIBLE);

            DS.close();


            DataSources DS1 = new DataSources(this);
            DS1.open();
            // district_id comes from the stored user record, separately from DistrictCode, which
            // comes from preferences.
            district_id = DS1.getSA05Details().getDistrict_Id();

            DS1.close();

            // Both paths register this activity as the listener, so onClick handles both cards and
            // checks mFromWhere again to choose the target screen.
            cardView_gramin_count.setOnClickListener(this);
            cardView_shahri_count.setOnClickListener(this);
        } else if (mFromWhere != null && !mFromWhere.equalsIgnoreCase("")
                && mFromWhere.equalsIgnoreCase("GetOldInspection")) {
            mForOldInspectionCount();
        }

        // The monthly report card opens the same screen with "MonthWiseReport" on either path.
        card_view_monthly_report.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(AllInspectedSchool.this, InpectedSchoolInTownBlock.class);
                intent.putExtra("FromWhere","MonthWiseReport");
                startActivity(intent);
            }
        });
    }

    /**
     * Repeats the current-path steps from onCreate but counts with
     * getCountOfInspectedSchoolForRural. It must run after findViewByIds, because it writes into
     * those views and attaches their listeners.
     */
    private void mForOldInspectionCount() {
        SharedPreferences sp=getSharedPreferences("DistrictCode",MODE_PRIVATE);
        // As on the other path, the stored "DistrictId" wins over any extra, with "0" as the
        // default.
        DistrictCode=sp.getString("DistrictId","0");
        fordistrict= (TextView) findViewById(R.id.fordistrict);
        DataSources DS=new DataSources(this);
        DS.open();
        String districtCode = DS.getDistrictName(DistrictCode);
        fordistrict.setText(districtCode);
        DS.close();
        DS = new DataSources(this);
        DS.open();
        User sa05Details = DS.getSA05Details();
        DS.close();

        DS = new DataSources(this);
        DS.open();
        DS.getSA05Details();
        lstForOfflineSchoolData = DS.getSchoolDataCounting();
        // Area "R" and "U" use the same query here. Their results feed the zero checks in onClick,
        // which decide whether the AllSyncedOldReport screen opens.
        ruralMainCount = DS.getCountOfInspectedSchoolForRural("R", DistrictCode);///offline value
        urbanMainCount = DS.getCountOfInspectedSchoolForRural("U", DistrictCode);//offline value
        tv_shahriCount.setText("" + urbanMainCount);
        tv_totalCount.setText("" + urbanMainCount);
        tv_graminCount.setText("" + ruralMainCount);
        total_inspected_school.setText("" + ruralMainCount);
        cardView_gramin_count.setVisibility(View.VISIBLE);
        cardView_shahri_count.setVisibility(View.VISIBLE);

        ll_forUrbanCount.setVisibility(View.VISIBLE);
        ll_forRuralCount.setVisibility(View.VISIBLE);

        DS.close();


        DataSources DS1 = new DataSources(this);
        DS1.open();
        // The district id is taken from the user record, as on the current path.
        district_id = DS1.getSA05Details().getDistrict_Id();

        DS1.close();

        cardView_gramin_count.setOnClickListener(this);
        cardView_shahri_count.setOnClickListener(this);

    }

    /**
     * Looks up every view field once. Until this runs, those fields are null, and any setText or
     * setVisibility on them would throw.
     */
    public void findViewByIds(){

        cardView_gramin_count=(CardView)findViewById(R.id.cardView_gramin_count);
        cardView_shahri_count=(CardView)findViewById(R.id.cardView_shahri_count);
        recyclerView_for_ward_block=(RecyclerView)findViewById(R.id.recyclerView_for_ward_block);
        tv_graminCount=(TextView)findViewById(R.id.tv_graminCount);
        tv_shahriCount=(TextView)findViewById(R.id.tv_shahriCount);
        total_inspected_school=(TextView)findViewById(R.id.total_inspected_school);
        tv_totalCount=(TextView)findViewById(R.id.tv_totalCount);
        ll_for_dashboard_content=(LinearLayout) findViewById(R.id.ll_for_dashboard_content);
        ll_for_recyclerView=(LinearLayout) findViewById(R.id.ll_for_recyclerView);
        ll_forUrbanCount=(LinearLayout)findViewById(R.id.ll_forUrbanCount);
        ll_forRuralCount=(LinearLayout)findViewById(R.id.ll_forRuralCount);
        card_view_monthly_report = findViewById(R.id.card_view_monthly_report);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        int id = item.getItemId();
        // The up arrow finishes this activity rather than navigating to a parent screen. The event
        // is still passed on to the superclass.
        if (id == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onClick(View view) {
        // Uses the same split as onCreate, so the card taps lead to the screen that matches the
        // counts being shown.
        if (mFromWhere == null || mFromWhere.equalsIgnoreCase("")
                ||!mFromWhere.equalsIgnoreCase("GetOldInspection")) {
            switch (view.getId()){
                case R.id.cardView_gramin_count:
                    // The area type is written with commit, which saves synchronously, before the
                    // report starts, so the opened screen reads the new value. The value is
                    // written even when the count is zero.
                    SharedPreferences sh = getSharedPreferences("ReportAreaType", MODE_PRIVATE);
                    SharedPreferences.Editor editor = sh.edit();
                    editor.putString("Type", "GetSchoolInspectedCountRural");
                    editor.commit();
                    // Uses the count loaded in onCreate. With a rural count of 0 only the toast
                    // appears; with a count of 2 the report opens.
                    if (ruralMainCount==0){
                        Toast.makeText(AllInspectedSchool.this,"There is no school to inspect",Toast.LENGTH_SHORT ).show();
                    }else
                        startActivity(new Intent(AllInspectedSchool.this,AllSyncedandNonSyncedReport.class));
                    break;

                case R.id.cardView_shahri_count:
                    SharedPreferences sh_urban = getSharedPreferences("ReportAreaType", MODE_PRIVATE);
                    SharedPreferences.Editor editor_urban = sh_urban.edit();
                    // The urban card stores "GetSchoolInspectedCountUrban" under the same key,
                    // overwriting any rural value saved by an earlier tap.
                    editor_urban.putString("Type", "GetSchoolInspectedCountUrban");
                    editor_urban.commit();
                    if (urbanMainCount==0){
                        Toast.makeText(AllInspectedSchool.this,"There is no school to inspect",Toast.LENGTH_SHORT ).show();
                    }else
                        startActivity(new Intent(AllInspectedSchool.this,AllSyncedandNonSyncedReport.class));
                    break;
            }
        } else if (mFromWhere != null && !mFromWhere.equalsIgnoreCase("")
                && mFromWhere.equalsIgnoreCase("GetOldInspection")) {
            switch (view.getId()){
                case R.id.cardView_gramin_count:
                    // The old-inspection path stores the same preference values as the current
                    // path, but the screen it opens is AllSyncedOldReport.
                    SharedPreferences sh = getSharedPreferences("ReportAreaType", MODE_PRIVATE);
                    SharedPreferences.Editor editor = sh.edit();
                    editor.putString("Type", "GetSchoolInspectedCountRural");
                    editor.commit();
                    if (ruralMainCount==0){
                        Toast.makeText(AllInspectedSchool.this,"There is no school to inspect",Toast.LENGTH_SHORT ).show();
                    }else
                        startActivity(new Intent(AllInspectedSchool.this,AllSyncedOldReport.class));
                    break;

                case R.id.cardView_shahri_count:
                    SharedPreferences sh_urban = getSharedPreferences("ReportAreaType", MODE_PRIVATE);
                    SharedPreferences.Editor editor_urban = sh_urban.edit();
                    editor_urban.putString("Type", "GetSchoolInspectedCountUrban");
                    editor_urban.commit();
                    // A zero urban count from getCountOfInspectedSchoolForRural blocks navigation
                    // in the same way.
                    if (urbanMainCount==0){
                        Toast.makeText(AllInspectedSchool.this,"There is no school to inspect",Toast.LENGTH_SHORT ).show();
                    }else
                        startActivity(new Intent(AllInspectedSchool.this,AllSyncedOldReport.class));
                    break;
            }
        }

    }

    /**
     * Hides the dashboard and lists the blocks read from the local database in the shared
     * RecyclerView. The adapter mode is "GetSchoolInspectedCountRural", and onBackPressed returns
     * to the dashboard.
     */
    public void showAllBlockSchoolWithInspectionCount(){
        ll_for_dashboard_content.setVisibility(View.GONE);
        ll_for_recyclerView.setVisibility(View.VISIBLE);

        DataSources DS=new DataSources(this);
        DS.open();
        lstOfInspectedSchool_Rural = DS.getBlockNameOfInspectedSchool();
        DS.close();


        // Each call builds a new layout manager and adapter, replacing whatever the RecyclerView
        // showed before.
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(this);
        recyclerView_for_ward_block.setLayoutManager(mLayoutManager);
        RecyclerViewForListofBlockTown arrayBlockAdapter=new RecyclerViewForListofBlockTown(AllInspectedSchool.this,lstOfInspectedSchool_Rural,"GetSchoolInspectedCountRural","");
        recyclerView_for_ward_block.setAdapter(arrayBlockAdapter);
        recyclerView_for_ward_block.setItemAnimator(new DefaultItemAnimator());
        arrayBlockAdapter.notifyDataSetChanged();
    }

    /**
     * Town version of the block list. It uses the same RecyclerView, so whichever show method ran
     * last decides what is listed.
     */
    public void showAllWardSchoolWithInspectionCount(){
        ll_for_dashboard_content.setVisibility(View.GONE);
        ll_for_recyclerView.setVisibility(View.VISIBLE);

        DataSources DS=new DataSources(this);
        DS.open();
        lstOfInspectedSchool_Urban = DS.getTownNameOfInspectedSchool();
        DS.close();


        LinearLayoutManager mLayoutManager = new LinearLayoutManager(this);
        recyclerView_for_ward_block.setLayoutManager(mLayoutManager);
        RecyclerViewForListofBlockTown arrayBlockAdapter=new RecyclerViewForListofBlockTown(AllInspectedSchool.this,lstOfInspectedSchool_Urban,"GetSchoolInspectedCountUrban",lstNoOfInspection_Urban);
        recyclerView_for_ward_block.setAdapter(arrayBlockAdapter);
        recyclerView_for_ward_block.setItemAnimator(new DefaultItemAnimator());
        arrayBlockAdapter.notifyDataSetChanged();
    }

    /**
     * Handles two states. When the list is showing, back restores the dashboard; when the
     * dashboard is showing, back finishes the activity. The superclass is never called, so any
     * other visibility combination makes back do nothing.
     */
    @Override
    public void onBackPressed() {

        if(ll_for_recyclerView.getVisibility()== View.VISIBLE && ll_for_dashboard_content.getVisibility()==View.GONE){
            ll_for_dashboard_content.setVisibility(View.VISIBLE);
            ll_for_recyclerView.setVisibility(View.GONE);
        }
        else if(ll_for_recyclerView.getVisibility()== View.GONE && ll_for_dashboard_content.getVisibility()==View.VISIBLE){
            finish();
        }
    }


    /**
     * Fetches per-block or per-town inspection counts for MODE and District_ID. MODE
     * "GetSchoolInspectedCountUrban" or "GetSchoolInspectedCountRural" decides which list and
     * which local rows ("U" or "R") are replaced. As an inner class, it updates the activity's
     * fields and RecyclerView directly from onPostExecute.
     */
    public class ThreadForGettingCount extends AsyncTask<Void, Long, Object> {
        AllInspectedSchool context;
        String MODE = "";
        String District_ID = "";
        String jsons;
        tbl_RandomInspectionDetails tbl_randomInspectionDetails;
        /**
         * Set on the background thread when any exception is caught, and read by onPostExecute to
         * route the result to the error display.
         */
        boolean isServerConnectionFailed = false;
        ProgressDialog progressDialog;
        String InspectionId;

        public ThreadForGettingCount(AllInspectedSchool context, String MODE, String District_ID) {
            this.context = context;
            this.MODE = MODE;
            this.District_ID = District_ID;
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();

            // A non-cancelable dialog blocks the screen during the request and is dismissed at the
            // start of onPostExecute.
            progressDialog = new ProgressDialog(context);
            progressDialog.setMessage(context.getResources().getString(R.string.please_wait));
            progressDialog.setCancelable(false); // disable dismiss by tapping outside of the dialog
            progressDialog.show();


        }

        @Override
        protected Object doInBackground(Void... urls) {

            // Starts as a non-null marker, so an exception that does not assign response still
            // reaches onPostExecute together with the failure flag.
            Object response = "ServerSideException";
            // Loads the base address into the static CallWebApi.url only when it is null or empty.
            // It stays null if the "ApiUPL" preference has no "URL" key.
            if (CallWebApi.url == null || (CallWebApi.url != null && CallWebApi.url.equalsIgnoreCase(""))) {
                SharedPreferences sharedPreferences1 = context.getSharedPreferences("ApiUPL", Context.MODE_PRIVATE);
                CallWebApi.url = sharedPreferences1.getString("URL", null);

            }

            SharedPreferences SP = context.getSharedPreferences("DeviceID", Context.MODE_PRIVATE);
            String DeviceID = SP.getString("DeviceID", "-1");
            // The stored access token is sent with the request; "0" is sent when none has been
            // saved.
            String Accesstoken = SP.getString("AccessToken", "0");

            try {

                DataSources De = new DataSources(context);

                De.open();
                // The user record supplies the Designation_ID. A NullPointerException from it
                // would be handled by the last catch, which sets the failure flag.
                User sa05Details = De.getSA05Details();
                De.close();

                // For example, MODE "GetSchoolInspectedCountRural", District_ID "12" and
                // designation "3" produce
                // "mode=GetSchoolInspectedCountRural&District_ID=12&Designation_ID=3".
                response = CallWebApi.callWebApiWihQueryString("Inspection",
                        "mode=" + MODE + "&District_ID=" + District_ID + "&Designation_ID=" + sa05Details.getDesignation_Id(), Accesstoken);


                // An unauthorized reply starts a token refresh task and returns null, so
                // onPostExecute shows the error path. The request itself is not repeated.
                if (response != null && response.toString().contains("Unauthorized from server")) {
                    try {
                        new ThreadToUpdateToken(context).execute();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    return null;
                }


            } catch (ClientProtocolException e) {
                e.printStackTrace();
                // A protocol error only sets the flag, so response keeps its "ServerSideException"
                // marker.
                isServerConnectionFailed = true;
            } catch (UnknownHostException | SocketException | SocketTimeoutException e) {
                e.printStackTrace();
                isServerConnectionFailed = true;
                // For these connection errors, the message handed to showResponseError depends on
                // the mobile data check: the exception text, or "No Internet Connectivity".
                if (AndroidUtils.checkYourMobileDataConnection(context)) {
                    response = e.getMessage();
                } else {
                    response = "No Internet Connectivity";
                }
            } catch (IOException e) {
                // Other I/O failures keep the marker response and set the flag.
                isServerConnectionFailed = true;
                e.printStackTrace();
            } catch (Exception e) {
                e.printStackTrace();
                isServerConnectionFailed = true;
            }


            return response;
        }

        @Override
        protected void onPostExecute(Object response) {
            super.onPostExecute(response);
            // Dismissed before any handling so the dialog closes on both the error path and the
            // success path.
            if (progressDialog != null) {
                progressDialog.dismiss();
            }

            try {

                // Null, a set flag, an empty JSON array "[]", "ResponseError" or "timed out" all
                // go to the error display and leave the local tables unchanged.
                if (response == null || isServerConnectionFailed ||
                        response.toString().equalsIgnoreCase("[]") || response.toString().contains("ResponseError") || response.toString().contains("timed out")) {

                    ResponseStatusCode.showResponseError(context,response,isServerConnectionFailed);
                    if(progressDialog!=null)
                    {
                        progressDialog.dismiss();
                    }
                } else {

                    try {
                        // If parsing throws, the toast shows and no older list is processed below.
                        lstOfSchool = School.getListFromServerJson((String) response);

                    } catch (Exception ex) {
                        ex.printStackTrace();
                        lstOfSchool = null;
                        Toast.makeText(context, ex.getMessage(), Toast.LENGTH_SHORT).show();
                    }

                    if (lstOfSchool != null) {
                        // An empty parsed list changes neither the stored rows nor the list shown.
                        if (lstOfSchool.size() > 0) {

                            if (MODE != null) {
                                // Copies the parsed rows into the urban list. Then it deletes the
                                // stored "U" rows, tags each row with "U", inserts it, and reads
                                // the table back, so the adapter shows the stored rows. Deleting
                                // first makes each fetch replace the old rows instead of adding to
                                // them.
                                if (MODE.equalsIgnoreCase("GetSchoolInspectedCountUrban")) {

                                    lstOfInspectedSchool_Urban.clear();
                                    for (School s : lstOfSchool) {
                                        lstOfInspectedSchool_Urban.add(s);
                                    }

                                    DataSources DS = new DataSources(AllInspectedSchool.this);
                                    DS.open();
                                    DS.deletetbl_town_block_with_no_of_inspection("U");
                                    for (int index=0;index<lstOfInspectedSchool_Urban.size();index++)
                                    {
                                        lstOfInspectedSchool_Urban.get(index).setUnR("U");
                                        DS.insertTownBlockNameWithNoOfInspection(lstOfInspectedSchool_Urban.get(index));
                                    }

                                    lstOfInspectedSchool_Urban = DS.getTownBlockNameWithNoOfInspection("U");
                                    DS.close();

                                    LinearLayoutManager mLayoutManager = new LinearLayoutManager(AllInspectedSchool.this);
                                    recyclerView_for_ward_block.setLayoutManager(mLayoutManager);
                                    RecyclerViewForListofBlockTown arrayBlockAdapter=new RecyclerViewForListofBlockTown(AllInspectedSchool.this,lstOfInspectedSchool_Urban,"GetSchoolInspectedCountUrban","");
                                    recyclerView_for_ward_block.setAdapter(arrayBlockAdapter);
                                    recyclerView_for_ward_block.setItemAnimator(new DefaultItemAnimator());
                                    arrayBlockAdapter.notifyDataSetChanged();

                                }


                                // A separate if rather than else-if; the two MODE values cannot
                                // both match, so at most one branch runs.
                                if (MODE.equalsIgnoreCase("GetSchoolInspectedCountRural")) {
                                    lstOfInspectedSchool_Rural.clear();
                                    for (School s : lstOfSchool) {
                                        lstOfInspectedSchool_Rural.add(s);
                                    }

                                    DataSources DS = new DataSources(AllInspectedSchool.this);
                                    DS.open();
                                    // Only "R" rows are cleared, so urban rows stored by an
                                    // earlier urban fetch stay in the shared table.
                                    DS.deletetbl_town_block_with_no_of_inspection("R");
                                    for (int index=0;index<lstOfInspectedSchool_Rural.size();index++)
                                    {
                                        lstOfInspectedSchool_Rural.get(index).setUnR("R");
                                        DS.insertTownBlockNameWithNoOfInspection(lstOfInspectedSchool_Rural.get(index));
                                    }

                                    lstOfInspectedSchool_Rural = DS.getTownBlockNameWithNoOfInspection("R");
                                    DS.close();


                                    LinearLayoutManager mLayoutManager = new LinearLayoutManager(AllInspectedSchool.this);
                                    recyclerView_for_ward_block.setLayoutManager(mLayoutManager);
                                    // The rural list is passed as the adapter data with the rural
                                    // mode, replacing any adapter set earlier.
                                    RecyclerViewForListofBlockTown arrayBlockAdapter=new RecyclerViewForListofBlockTown(AllInspectedSchool.this,lstOfInspectedSchool_Rural,"GetSchoolInspectedCountRural","");
                                    recyclerView_for_ward_block.setAdapter(arrayBlockAdapter);
                                    recyclerView_for_ward_block.setItemAnimator(new DefaultItemAnimator());
                                    arrayBlockAdapter.notifyDataSetChanged();
                                }

                            }


                        }


                    }
                }

            } catch (Exception ex) {
                // Exceptions from the database or view updates are shown to the user as a toast
                // containing the exception message.
                ex.printStackTrace();
                Toast.makeText(context, ex.getMessage(), Toast.LENGTH_SHORT).show();
            }

        }
    }

    /**
     * Fetches the district's urban and rural totals. It calls the API only when MODE is
     * "GetSchoolCountUandRural", stores the single parsed School object in the counting table, and
     * writes the totals into the four count texts.
     */
    public class ThreadForGettingCountOfUrbanRural extends AsyncTask<Void, Long, Object> {
        AllInspectedSchool context;
        String MODE = "";
        String District_ID = "";
        String jsons;
        tbl_RandomInspectionDetails tbl_randomInspectionDetails;
        boolean isServerConnectionFailed = false;
        ProgressDialog progressDialog;
        String InspectionId;

        public ThreadForGettingCountOfUrbanRural(AllInspectedSchool context, String MODE, String District_ID) {
            this.context = context;
            this.MODE = MODE;
            this.District_ID = District_ID;
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();

            // Uses the same non-cancelable waiting dialog as the other task.
            progressDialog = new ProgressDialog(context);
            progressDialog.setMessage(context.getResources().getString(R.string.please_wait));
            progressDialog.setCancelable(false); // disable dismiss by tapping outside of the dialog
            progressDialog.show();


        }

        @Override
        protected Object doInBackground(Void... urls) {

            Object response = "ServerSideException";
            // Fills the static base address from preferences only when it is still null or empty.
            if (CallWebApi.url == null || (CallWebApi.url != null && CallWebApi.url.equalsIgnoreCase(""))) {
                SharedPreferences sharedPreferences1 = context.getSharedPreferences("ApiUPL", Context.MODE_PRIVATE);
                CallWebApi.url = sharedPreferences1.getString("URL", null);

            }

            SharedPreferences SP = context.getSharedPreferences("DeviceID", Context.MODE_PRIVATE);
            String DeviceID = SP.getString("DeviceID", "-1");
            String Accesstoken = SP.getString("AccessToken", "0");

            try {

                DataSources De = new DataSources(context);

                De.open();
                User sa05Details = De.getSA05Details();
                De.close();

                // Any other MODE makes no request and returns null, which onPostExecute sends to
                // showResponseError.
                if (MODE != null && MODE.equalsIgnoreCase("GetSchoolCountUandRural")) {
                    response = CallWebApi.callWebApiWihQueryString("Inspection",
                            "mode=" + MODE + "&District_ID=" + District_ID + "&Designation_ID=" + sa05Details.getDesignation_Id(), Accesstoken);

                    // On an unauthorized reply, a token refresh starts and null is returned, so
                    // the counts stay as they are.
                    if (response != null && response.toString().contains("Unauthorized from server")) {
                        try {
                            new ThreadToUpdateToken(context).execute();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                        return null;
                    }
                } else {
                    response = null;
                }


            } catch (ClientProtocolException e) {
                e.printStackTrace();
                isServerConnectionFailed = true;
            } catch (UnknownHostException | SocketException | SocketTimeoutException e) {
                e.printStackTrace();
                isServerConnectionFailed = true;
                if (AndroidUtils.checkYourMobileDataConnection(context)) {
                    response = e.getMessage();
                } else {
                    response = "No Internet Connectivity";
                }
            } catch (IOException e) {
                isServerConnectionFailed = true;
                e.printStackTrace();
            } catch (Exception e) {
                e.printStackTrace();
                isServerConnectionFailed = true;
            }


            return response;
        }

        @Override
        protected void onPostExecute(Object response) {
            super.onPostExecute(response);
            if (progressDialog != null) {
                progressDialog.dismiss();
            }

            try {

                // The same error tests as the other task. On any of them, the count texts keep
                // their offline values.
                if (response == null || isServerConnectionFailed ||
                        response.toString().equalsIgnoreCase("[]") || response.toString().contains("ResponseError") || response.toString().contains("timed out")) {

                    ResponseStatusCode.showResponseError(context,response,isServerConnectionFailed);
                    if(progressDialog!=null)
                    {
                        progressDialog.dismiss();
                    }
                } else {

                    try {
                        // If parsing throws, mSchool is cleared, so an earlier value, which may be
                        // the object passed in the intent extras, is not written to the counting
                        // table below.
                        mSchool = School.getobjFromServerJson((String) response);

                    } catch (Exception ex) {
                        ex.printStackTrace();
                        mSchool = null;
                        Toast.makeText(context, ex.getMessage(), Toast.LENGTH_SHORT).show();
                    }

                    if (mSchool != null) {

                        if (MODE != null) {
                            if (MODE.equalsIgnoreCase("GetSchoolCountUandRural")) {

                                DataSources DS = new DataSources(AllInspectedSchool.this);
                                DS.open();
                                // Clears the counting table, inserts the one parsed object and
                                // reads all rows back. The texts then use the last row, which
                                // after the clear is the row just inserted.
                                DS.deletetbl_School_for_counting();
                                DS.insertschoolDataCounting(mSchool);
                                List<School> lstForSchoolDate = DS.getSchoolDataCounting();
                                DS.close();


                                // A null or empty TotalUrban shows "0". For example, TotalUrban
                                // "14" with an empty TotalRural sets both urban texts to 14 and
                                // both rural texts to 0. An empty read-back list makes
                                // get(size()-1) throw, and the outer catch turns that into a
                                // toast.
                                if (lstForSchoolDate.get(lstForSchoolDate.size()-1).getTotalUrban() != null && !lstForSchoolDate.get(lstForSchoolDate.size()-1).getTotalUrban().equalsIgnoreCase("")) {

                                    tv_shahriCount.setText(lstForSchoolDate.get(lstForSchoolDate.size()-1).getTotalUrban());
                                    tv_totalCount.setText(lstForSchoolDate.get(lstForSchoolDate.size()-1).getTotalUrban());
                                } else {
                                    tv_shahriCount.setText("0");
                                    tv_totalCount.setText("0");
                                }


                                // The rural total goes into both tv_graminCount and
                                // total_inspected_school, using the same null-or-empty fallback as
                                // the urban total.
                                if (lstForSchoolDate.get(lstForSchoolDate.size()-1).getTotalRural() != null && !lstForSchoolDate.get(lstForSchoolDate.size()-1).getTotalRural().equalsIgnoreCase("")) {
                                    tv_graminCount.setText(lstForSchoolDate.get(lstForSchoolDate.size()-1).getTotalRural());
                                    total_inspected_school.setText(lstForSchoolDate.get(lstForSchoolDate.size()-1).getTotalRural());
                                } else {
                                    tv_graminCount.setText("0");
                                    total_inspected_school.setText("0");
                                }




                            }


                        }


                    }

                }

            } catch (Exception ex) {
                // Any exception from the database reads or the view updates ends here and is shown
                // as a toast with its message.
                ex.printStackTrace();
                Toast.makeText(context, ex.getMessage(), Toast.LENGTH_SHORT).show();
            }

        }
    }

}
