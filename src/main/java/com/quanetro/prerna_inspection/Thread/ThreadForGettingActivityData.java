/*
 * Downloads the user's earlier school activities for a chosen year and month from the "Activity"
 * web API. It stores each returned activity and its photos in the local DataSources database,
 * marked as synced. onPreExecute shows a blocking progress dialog. doInBackground reads the user
 * record, the API URL and the access token, then calls the API. onPostExecute parses the JSON,
 * stamps each record with the app version and the last stored location, inserts it with its
 * photos, and dismisses the dialog. An "Unauthorized from server" reply starts a token refresh and
 * yields null, which the UI step reports as no data.
 */
package com.quanetro.prerna_inspection.Thread;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.AsyncTask;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.quanetro.prerna_inspection.Adopters.RecyclerView_For_View_Extra_Carriculum;
import com.quanetro.prerna_inspection.Download.DownloadTask;
import com.quanetro.prerna_inspection.Entity.App_SchoolActivityPhoto;
import com.quanetro.prerna_inspection.Entity.School_new;
import com.quanetro.prerna_inspection.R;
import com.quanetro.prerna_inspection.Registration_OTP_Login_Class.Entity.User;
import com.quanetro.prerna_inspection.ThreadToUpdateToken;
import com.quanetro.prerna_inspection.datasources.DataSources;
import com.quanetro.prerna_inspection.utility.DateTimeNormalization;
import com.quanetro.prerna_inspection.webApi.CallWebApi;

import java.io.IOException;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class ThreadForGettingActivityData extends AsyncTask<Void, Long, Object> {
    String selected_year;
    int selectedmonth;
    String selected_month;
    RecyclerView_For_View_Extra_Carriculum adapter1;
    List<School_new> lstforviewActivities;
    Context context;
    Boolean isServerConnectionFailed = false;
    ProgressDialog pd;
    User SA05UserDetail;
    RecyclerView rv_view_activity;
    private LinearLayout ll_for_recyclerView;
    public ThreadForGettingActivityData(Context _context,String _year, int _month){
        this.context=_context;
        this.selected_year = _year;
        this.selectedmonth = _month;
    }

    public ThreadForGettingActivityData(Context _context, String _year, int _month, RecyclerView rv_view_activity, LinearLayout ll_for_recyclerView){
        this.context=_context;
        this.selected_year = _year;
        this.selected_month =selected_month;
        this.selectedmonth = _month;
        this.rv_view_activity = rv_view_activity;
        this.ll_for_recyclerView = ll_for_recyclerView;
    }
    @Override
    protected void onPreExecute() {
        super.onPreExecute();
       pd = new ProgressDialog(context);
        pd.setMessage("" + context.getResources().getString(R.string.please_wait));
        pd.setCancelable(false);
        pd.show();

    }

    @Override
    protected Object doInBackground(Void... voids) {
        Object objResponse = null;
        DataSources dataSources = new DataSources(context);
        dataSources.open();
        SA05UserDetail = dataSources.getSA05Details();
        SharedPreferences sharedPreferences = context.getSharedPreferences(
                "ApiUPL", Context.MODE_PRIVATE);
        // Unlike the tasks that fill CallWebApi.url only when it is empty, this one always
        // overwrites the shared static URL from preferences before the request.
        CallWebApi.url = sharedPreferences.getString("URL", null);
        SharedPreferences prefs = context.getSharedPreferences(
                "DeviceID", Context.MODE_PRIVATE);
        String strDeviceId = prefs.getString("DeviceID", "-1");
        // A missing token falls back to "0", so the request is still sent with that value.
        String strToken = prefs.getString("AccessToken", "0");
        String strAPIName = "Activity";
        // Designation_ID comes from the stored user's person id, and the month is the raw int, so
        // month 4 is sent as "Month=4" with no zero padding.
        String strQueryParam = "mode=GetPreviousActivity&Designation_ID="+dataSources.getSA05Details().getPerson_Id()+"&Year="+selected_year+"&Month="+selectedmonth;
        // The database is closed before the network call, so it is not held open while the request
        // runs.
        dataSources.close();
        try {
            objResponse = CallWebApi.callWebApiWihQueryString(strAPIName,
                    strQueryParam, strToken);

            if (objResponse != null) {
                // The refresh runs as a separate task, and returning null here sends onPostExecute
                // into its no-data branch instead of parsing the unauthorized reply.
                if (objResponse.toString().contains("Unauthorized from server")) {
                    try {

                        new ThreadToUpdateToken(context).execute();
                    } catch (Exception e) {
                        e.printStackTrace();

                    }
                    return null;
                }
            }
        } catch (
                IOException e) {
            e.printStackTrace();
        }
        return objResponse;
    }

    @Override
    protected void onPostExecute(Object o) {
        super.onPostExecute(o);
        try {
            // An empty JSON array "[]" or any reply containing "ResponseError" is treated the same
            // as no reply: the list container is hidden and a no-data toast is shown.
            if (o == null || isServerConnectionFailed || o.toString().equalsIgnoreCase("[]") || o.toString().contains("ResponseError")) {
                pd.dismiss();
                if (ll_for_recyclerView != null) {
                    ll_for_recyclerView.setVisibility(View.GONE);
                }
                Toast.makeText(context, "" + context.getResources().getString(R.string.nodatafound), Toast.LENGTH_SHORT).show();
            } else {
                Map<String, String> hashMapBlock = new HashMap<String, String>();
                Map<String, String> linkedHashMap = new LinkedHashMap<String, String>();
                // The cast assumes the response is a String; any other type throws, and the outer
                // catch only dismisses the dialog.
                List<School_new> lstSchoolOfVisitedOfI = School_new.getSchoolForSportsListFromJson(String.valueOf((String) o));

                SharedPreferences prefs = context.getSharedPreferences("AppLocation", Context.MODE_PRIVATE);
                // When no location has been stored, latitude and longitude default to "0.0".
                String latitude = prefs.getString("latitude", "0.0");
                String longitude = prefs.getString("longitude", "0.0");
                // The version stays "0.0" if the package lookup below throws.
                String versionName = "0.0";

                try {
                    PackageInfo pInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
                    versionName = pInfo.versionName;

                } catch (PackageManager.NameNotFoundException e) {
                    e.printStackTrace();
                }

                DataSources dataSources = new DataSources(context);
                dataSources.open();
                try {
                if (lstSchoolOfVisitedOfI != null) {
                    if (lstSchoolOfVisitedOfI.size() > 0) {
                        for (School_new schoolData : lstSchoolOfVisitedOfI) {
                            // Records that came from the server are flagged synced at the record,
                            // data and file levels before they are stored.
                            schoolData.setIsSynced("true");
                            schoolData.setIsDataSynced("true");
                            schoolData.setIsFileSynced("true");
                            schoolData.setApkversion(versionName);
                            schoolData.setLatitude(latitude);
                            schoolData.setLongitude(longitude);
                            // The server's activity date is reformatted by DateTimeNormalization
                            // before the insert.
                            String newdate=DateTimeNormalization.changeDateFormat(schoolData.getSchActivity_Date());
                            schoolData.setSchActivity_Date(newdate);
                            // The returned row id becomes the parent key written into each of this
                            // activity's photos below.
                            long lastScl_ID = dataSources.insert_tbl_Scl_Activity(schoolData);

                            if (schoolData.getLstPhoto() != null && schoolData.getLstPhoto().size() > 0) {

                                for (App_SchoolActivityPhoto mdel : schoolData.getLstPhoto()) {
                                    mdel.setSchActivityPhoto_ID(String.valueOf(lastScl_ID));
                                    mdel.setIsSynced("true");
                                    long lastID = dataSources.insert_tbl_sch_Activity_Photo(mdel);
                                    String path = mdel.getSchActivityPhoto_PhotoPAth();
                                    // Photos with a null or empty path are skipped; otherwise a
                                    // DownloadTask is built with the path, "SMC" and the photo's
                                    // own row id.
                                    if (path != null && !path.equalsIgnoreCase(""))
                                        new DownloadTask(context, path, "SMC", lastID);
                                }
                            }
                        }
                    }
                }
                } finally {
                    dataSources.close();
                }
                pd.dismiss();
            }
        } catch(Exception e){
            e.printStackTrace();
            pd.dismiss();
        }
    }
}
