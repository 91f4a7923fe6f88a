/*
 * Fetches the school list for the logged-in user's district from the DCInspection web API and
 * stores each school in the local database. onPreExecute shows a blocking progress dialog.
 * doInBackground reads the district from the stored user record, builds the query and returns the
 * raw server reply. onPostExecute dismisses the dialog and parses and inserts the reply unless it
 * failed or was empty. The failure flag set in the background step is how the post-execute step
 * learns that the reply should be ignored.
 */
package com.quanetro.prerna_inspection.KitchenGarden.Thread;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.AsyncTask;
import android.widget.TextView;
import android.widget.Toast;

import com.quanetro.prerna_inspection.KitchenGarden.Entity.SchoolDetailsForDC;
import com.quanetro.prerna_inspection.R;
import com.quanetro.prerna_inspection.Registration_OTP_Login_Class.Entity.User;
import com.quanetro.prerna_inspection.ThreadToUpdateToken;
import com.quanetro.prerna_inspection.datasources.DataSources;
import com.quanetro.prerna_inspection.utility.AndroidUtils;
import com.quanetro.prerna_inspection.webApi.CallWebApi;

import java.io.IOException;
import java.net.SocketException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.util.List;

import org.apache.http.client.ClientProtocolException;

public class GetDataForSchool extends AsyncTask<Void, Long, Object> {

    private Context context;
    private ProgressDialog progressDialog;
    /**
     * Set in doInBackground whenever an exception is caught, and read in onPostExecute to skip
     * parsing.
     */
    private boolean isServerConnectionFailed = false;
    private TextView tv_total_count_for_kgbv;
    private String MODE = "GetSchoolsAccToDistrictforDC";
    private String mAreaType = "" ;

    public GetDataForSchool(Context context) {
        this.context = context;
        this.mAreaType = "";
    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();
        progressDialog = new ProgressDialog(context);
        progressDialog.setMessage(context.getResources().getString(R.string.please_wait));
        // Not cancelable, so the user cannot leave the screen state until onPostExecute dismisses
        // it.
        progressDialog.setCancelable(false);
        progressDialog.show();
    }

    @Override
    protected Object doInBackground(Void... voids) {
        // Kept as the result when a non-network exception is thrown before the call returns; the
        // failure flag then makes onPostExecute ignore it.
        Object mobileResult = "ServerSideException";
        // The base URL is a shared static; it is reloaded from the "ApiUPL" preferences only when
        // it is unset, and stays null if no URL was saved.
        if (CallWebApi.url == null || CallWebApi.url.equalsIgnoreCase("")) {
            SharedPreferences s = context.getSharedPreferences("ApiUPL", context.MODE_PRIVATE);
            CallWebApi.url = s.getString("URL", null);
        }
        SharedPreferences s = context.getSharedPreferences("DeviceID", context.MODE_PRIVATE);
        // Defaults of "-1" and "0" are used when nothing has been stored yet.
        String DeviceID = s.getString("DeviceID", "-1");
        String AccessToken = s.getString("AccessToken", "0");

        try {
            DataSources dataSources = new DataSources(context);
            dataSources.open();
            // The stored user supplies the district; if no user row is returned, the dereference
            // below throws and is caught by the generic handler, which sets the failure flag.
            User mUser = dataSources.getSA05Details();
            dataSources.close();

            // With District_ID 12 this builds "mode=GetSchoolsAccToDistrictforDC&District_ID=12".
            String Parameters = "mode=" + MODE + "&District_ID=" + mUser.getDistrict_Id() ;
            mobileResult = CallWebApi.callWebApiWihQueryString("DCInspection", Parameters, AccessToken);
            // On an expired token, a refresh task is started and null is returned, so
            // onPostExecute neither parses nor inserts anything.
            if (mobileResult != null && mobileResult.toString().contains("Unauthorized from server")) {
                try {
                    new ThreadToUpdateToken(context).execute();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return null;
            }
        } catch (ClientProtocolException e) {
            e.printStackTrace();
            isServerConnectionFailed = true;
        } catch (UnknownHostException | SocketException | SocketTimeoutException e) {
            e.printStackTrace();
            isServerConnectionFailed = true;
            // Separates "no connection" from other network errors; either text becomes the result,
            // but the failure flag still blocks parsing.
            if (!AndroidUtils.checkYourMobileDataConnection(context)) {
                mobileResult = "No Internet Connectivity";
            } else {
                mobileResult = e.getMessage();
            }
        } catch (IOException e) {
            isServerConnectionFailed = true;
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
            isServerConnectionFailed = true;
        }
        return mobileResult;
    }

    @Override
    protected void onPostExecute(Object s) {
        super.onPostExecute(s);
        // The dialog is dismissed before any checks, so it closes on every outcome.
        if (progressDialog != null) progressDialog.dismiss();
        try {
            // s is null-checked first because every later check calls toString(); an empty JSON
            // array "[]" means there are no schools to store.
            if (s != null && !isServerConnectionFailed && !s.toString().equalsIgnoreCase("[]") && !s.toString().contains("ResponseError") && !s.toString().
                    equalsIgnoreCase("ResponseError/Requested url not valid")) {
                // A non-String result makes this cast throw, and the outer catch logs it.
                String jsonString = (String) s;
                try {

                    List<SchoolDetailsForDC> mListforSchoolDetailsForDC = SchoolDetailsForDC.getListFromServerJson(jsonString);
                    DataSources dataSources = new DataSources(context);
                    dataSources.open();
                    // On a null or empty list nothing is inserted, but the database is still
                    // closed.
                    if (mListforSchoolDetailsForDC != null && mListforSchoolDetailsForDC.size() > 0) {
                        for (SchoolDetailsForDC mSchoolDetailsForDC: mListforSchoolDetailsForDC) {
                            dataSources.insertintoSchoolDetailsForDC(mSchoolDetailsForDC);
                        }
                    }
                    dataSources.close();
                } catch (Exception ee) {
                    ee.printStackTrace();
                    // Parse or insert failures are shown to the user as a short toast.
                    Toast.makeText(context, ee.getMessage(), Toast.LENGTH_SHORT).show();
                }
            }
        } catch (Exception Ex) {
            Ex.printStackTrace();

        }
    }
}
