/*
 * Fetches one inspection's details from the server in the background, keyed by the inspection id
 * given to the constructor. onPreExecute shows a blocking progress dialog; doInBackground loads
 * the API base URL from preferences when it is unset, calls the Inspection endpoint with a query
 * string and the saved access token, and turns caught exceptions into a failure flag plus a
 * message. onPostExecute closes the dialog and either hands the result to the shared error display
 * or parses it as JSON. The isServerConnectionFailed field carries the failure state from the
 * background step to the UI step.
 */
package com.quanetro.prerna_inspection.InspectionNewWork.Threads;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.AsyncTask;
import android.widget.Toast;

import com.quanetro.prerna_inspection.Entity.tbl_RandomInspectionDetails;
import com.quanetro.prerna_inspection.InspectionNewWork.tbl_RandomInspectionWithKayakalpnSSupervision;
import com.quanetro.prerna_inspection.R;
import com.quanetro.prerna_inspection.SchoolInspectionReport;
import com.quanetro.prerna_inspection.ThreadToUpdateToken;
import com.quanetro.prerna_inspection.datasources.DataSources;
import com.quanetro.prerna_inspection.utility.AndroidUtils;
import com.quanetro.prerna_inspection.utility.ResponseStatusCode;
import com.quanetro.prerna_inspection.webApi.CallWebApi;

import java.io.IOException;
import java.net.SocketException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import org.apache.http.client.ClientProtocolException;

public class ThreadForGettingInspectionDetailsNew extends AsyncTask<Void, Long, Object> {

    Context context;
    ProgressDialog progressDialog;
    String InspectionId;
    private tbl_RandomInspectionWithKayakalpnSSupervision questionair_randomInspection;
    String jsons;
    String District_ID;
    String MODE;
    tbl_RandomInspectionDetails tbl_randomInspectionDetails;

    public ThreadForGettingInspectionDetailsNew(SchoolInspectionReport schoolInspectionReport, String mode, String InspectionId) {
        this.context = schoolInspectionReport;
        this.MODE = mode;
        this.InspectionId = InspectionId;
    }

    /**
     * Set only inside the catch blocks of doInBackground and read in onPostExecute, which
     * AsyncTask runs after the background step has returned.
     */
    boolean isServerConnectionFailed = false;

    @Override
    protected void onPreExecute() {
        super.onPreExecute();
        progressDialog = new ProgressDialog(context);
        progressDialog.setMessage(context.getResources().getString(R.string.please_wait));
        // Not cancelable, so the user cannot close the wait dialog while the request runs;
        // onPostExecute closes it.
        progressDialog.setCancelable(false);
        progressDialog.show();
    }


    @Override
    protected Object doInBackground(Void... params) {

        // Stays as the result when an exception skips the call below; only the socket and host
        // branch replaces it with a message.
        Object response = "ServerSideException";

        // CallWebApi.url is static and shared, so it is read from the ApiUPL preferences only when
        // empty and a value set elsewhere is kept; it stays null if that preference was never
        // written.
        if (CallWebApi.url == null || CallWebApi.url.equalsIgnoreCase("")) {
            SharedPreferences prefsURL = context.getSharedPreferences("ApiUPL", Context.MODE_PRIVATE);
            CallWebApi.url = prefsURL.getString("URL", null);
        }

        SharedPreferences prefs = context.getSharedPreferences("DeviceID", Context.MODE_PRIVATE);
        prefs.getString("DeviceID", "-1");
        // The value sent as the third API argument is the saved access token, defaulting to "0"
        // when none is stored.
        String deviceId = prefs.getString("AccessToken", "0");

        try {

            DataSources dataSource = new DataSources(context);
            dataSource.open();

            dataSource.getSA05Details();
            dataSource.close();

            // For example, an id of 42 gives the query mode=GetInspectionDetail&RandomInsp_Id=42.
            String mStringPassingParamater = "mode=GetInspectionDetail&RandomInsp_Id=" + InspectionId;
            response = CallWebApi.callWebApiWihQueryString("Inspection", mStringPassingParamater, deviceId);
            // An unauthorized reply starts a token refresh task and returns null, which
            // onPostExecute reports as an error; the request is not repeated here.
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
            isServerConnectionFailed = true;
        } catch (UnknownHostException | SocketException | SocketTimeoutException e) {
            e.printStackTrace();
            isServerConnectionFailed = true;
            // With a data connection the exception's own message is passed on; without one a fixed
            // no-connectivity text is returned instead.
            if (AndroidUtils.checkYourMobileDataConnection(context)) {
                response = e.getMessage();
            } else {
                response = "No Internet Connectivity";
            }
        } catch (IOException e) {
            isServerConnectionFailed = true;
            e.printStackTrace();
        } catch (Exception e) {
            isServerConnectionFailed = true;
            e.printStackTrace();
        }
        return response;
    }

    @Override
    protected void onPostExecute(Object responseobj) {
        super.onPostExecute(responseobj);
        if (progressDialog != null)
            progressDialog.dismiss();
        try {
            // A null result, a caught failure, an empty JSON array, or reply text containing
            // ResponseError, timed out or 400 Server not found all go to the error display.
            if (responseobj == null || isServerConnectionFailed
                    || responseobj.toString().equalsIgnoreCase("[]")
                    || responseobj.toString().contains("ResponseError")
                    || responseobj.toString().contains("timed out")
                    || responseobj.toString().contains("400 Server not found")) {
                ResponseStatusCode.showResponseError(context, responseobj, isServerConnectionFailed);
                if (progressDialog != null)
                    progressDialog.dismiss();
            } else {
                // The cast expects a String reply; any other type throws ClassCastException, which
                // the outer catch shows as a toast.
                String mString = (String) responseobj;
                try {
                    questionair_randomInspection = tbl_RandomInspectionWithKayakalpnSSupervision.getobjFromServerJson(mString);
                } catch (Exception e) {
                    e.printStackTrace();
                    Toast.makeText(context, e.getMessage(), Toast.LENGTH_SHORT).show();
                }
            }
        } catch (Exception mExc) {
            mExc.printStackTrace();
            Toast.makeText(context, mExc.getMessage(), Toast.LENGTH_SHORT).show();
        }
    }
}
