/*
 * Downloads the KGBV schools of one district and area type from the KGBVInspection web API and
 * stores them locally. onPreExecute shows a blocking progress dialog. doInBackground restores the
 * API URL if needed, reads the access token and requests mode GetKGBVSchoolsAccToDistrict with the
 * district and area. onPostExecute parses the schools, stamps each with the district code, inserts
 * them and updates the dashboard's KGBV school count for that district. Errors are flagged in
 * isServerConnectionFailed on the worker thread and reported from onPostExecute.
 */
package com.quanetro.prerna_inspection.InspectionKGBV_Work.Threads;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.AsyncTask;
import android.widget.TextView;
import android.widget.Toast;

import com.quanetro.prerna_inspection.DashBoard;
import com.quanetro.prerna_inspection.Entity.School;
import com.quanetro.prerna_inspection.R;
import com.quanetro.prerna_inspection.ThreadToUpdateToken;
import com.quanetro.prerna_inspection.datasources.DataSources;
import com.quanetro.prerna_inspection.utility.AndroidUtils;
import com.quanetro.prerna_inspection.utility.ResponseStatusCode;
import com.quanetro.prerna_inspection.webApi.CallWebApi;

import java.io.IOException;
import java.net.SocketException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.util.List;

import org.apache.http.client.ClientProtocolException;

public class ThreadForGettingSchoolForKGBV extends AsyncTask<Void, Long, Object> {
    private Context context;
    private ProgressDialog progressDialog;
    private boolean isServerConnectionFailed = false;
    /**
     * This is the server mode sent in the query string of every request from this task.
     */
    private String MODE = "GetKGBVSchoolsAccToDistrict";
    private String mAreaType = "";
    private TextView tv_total_count_for_kgbv;
    String district_code;

    /**
     * With this constructor district_code stays null, so string concatenation sends
     * District_ID=null and the stored schools get a null district code.
     */
    public ThreadForGettingSchoolForKGBV(Context context, String areatype) {
        this.context = context;
        this.mAreaType = areatype;
    }

    /**
     * This constructor supplies the district whose schools are fetched, stamped and counted.
     */
    public ThreadForGettingSchoolForKGBV(Context context,
                                     String areatype,
                                     TextView tv_total_count_for_kgbv,
                                     String district_code) {
        this.context = context;
        this.mAreaType = areatype;

        this.tv_total_count_for_kgbv = tv_total_count_for_kgbv;
        this.district_code = district_code;
    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();
        progressDialog = new ProgressDialog(context);
        progressDialog.setMessage(context.getResources().getString(R.string.please_wait));
        progressDialog.setCancelable(false);
        progressDialog.show();
    }

    @Override
    protected Object doInBackground(Void... params) {
        // This default is returned when the call throws before assigning, and the failure flag
        // then routes it to the error report.
        Object values = "ServerSideException";

        if (CallWebApi.url == null || CallWebApi.url.equalsIgnoreCase("")) {
            SharedPreferences sh = context.getSharedPreferences("ApiUPL", Context.MODE_PRIVATE);
            CallWebApi.url = (String) sh.getString("URL", null);
        }

        SharedPreferences sharedPreferences = context.getSharedPreferences("DeviceID",
                Context.MODE_PRIVATE);
        sharedPreferences.getString("DeviceID", "-1");

        // The token is read from the "DeviceID" preferences file, with "0" sent when none is
        // stored.
        String Token = sharedPreferences.getString("AccessToken","0");

        try {


            DataSources dataSources = new DataSources(context);
            dataSources.open();
            dataSources.getSA05Details();
            dataSources.close();

            // For example, district 12 and area type 1 produce
            // mode=GetKGBVSchoolsAccToDistrict&District_ID=12&AreaType=1.
            values = CallWebApi.callWebApiWihQueryString("KGBVInspection",
                    "mode=" + MODE +
                            "&District_ID=" + district_code +
                            "&AreaType=" + mAreaType
                    , Token);
            // An unauthorized reply starts a token refresh and returns null, so no schools are
            // stored by this run.
            if (values != null && values.toString().contains("Unauthorized from server")) {
                try {
                    new ThreadToUpdateToken(context).execute();
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
                return null;
            }

        } catch (ClientProtocolException e) {
            e.printStackTrace();
            isServerConnectionFailed = true;
        } catch (UnknownHostException | SocketException | SocketTimeoutException e) {
            e.printStackTrace();
            isServerConnectionFailed = true;
            if (AndroidUtils.checkYourMobileDataConnection(context)) {
                values = e.getMessage();
            } else {
                values = "No Internet Connectivity";
            }
        } catch (IOException e) {
            isServerConnectionFailed = true;
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
            isServerConnectionFailed = true;
        }
        return values;
    }


    @Override
    protected void onPostExecute(Object result) {
        super.onPostExecute(result);

        if (progressDialog != null)
            progressDialog.dismiss();
        try {
            // Schools are parsed only when the result is non-null, no exception was flagged, it is
            // not "[]", and it contains no known error or timeout marker.
            if (result != null && !isServerConnectionFailed && !result.toString().equalsIgnoreCase("[]") && !result.toString().contains("ResponseError") && !result.toString().contains("timed out") && !result.toString().contains("400 Server not found")) {
                String resultAsString = (String) result;
                try {
                    List<School> list = School.getListFromServerJson(resultAsString);

                    DataSources dataSources = new DataSources(context);
                    dataSources.open();
                    if (list != null && list.size() > 0) {
                        // The district code from the constructor replaces whatever the server
                        // sent, so the stored rows match the district passed to
                        // getCountOfKGBVSchool below.
                        for (School School : list) {
                            School.setDistrictCode(district_code);
                            dataSources.mInsertKGBVSchools(School);
                        }
                    }

                    // The count is re-read from the database even when no schools were returned,
                    // so the dashboard shows the stored total for the district.
                    DashBoard.TotalCountForKGBV =
                            String.valueOf(dataSources.getCountOfKGBVSchool(district_code));

                    dataSources.close();
                } catch (Exception e) {
                    e.printStackTrace();
                    // Parse or database errors are shown as a toast with the exception message
                    // instead of ending the task silently.
                    Toast.makeText(context, e.getMessage(), Toast.LENGTH_SHORT).show();
                }
            } else {
                ResponseStatusCode.showResponseError(context, result, isServerConnectionFailed);
                if (progressDialog != null)
                    progressDialog.dismiss();
            }
        } catch (Exception ex) {
            ex.printStackTrace();
            Toast.makeText(context, ex.getMessage(), Toast.LENGTH_SHORT).show();

        }
    }

}
