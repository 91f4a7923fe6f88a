/*
 * doInBackground fetches the type list. Network failures are turned into a message string with
 * isServerConnectionFailed set. onPostExecute then runs on the UI thread: it dismisses the dialog,
 * stores types not seen before and, for the Spinner caller, recreates the screen. With the
 * one-argument constructor there is no dialog and no recreate, only storage or an error message. A
 * null result, left after a token refresh, shows nothing.
 */
package com.quanetro.prerna_inspection.Thread;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.AsyncTask;
import android.widget.Spinner;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.quanetro.prerna_inspection.Entity.ActivityForCarriculumActivity;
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

/**
 * Downloads the co-curricular activity types (GET Activity?mode=GetActivityType, a JSON array of
 * ActivityForCarriculumActivity) and stores the ones not yet in tbl_Carriculum_Activity. When a
 * Spinner is given (ImageShowActivity, opened before any type was stored), the screen is then
 * recreated, so that it fills its spinner and its lookups of the chosen type from the stored types.
 */
public class SyncingThreadForSchoolActivity extends AsyncTask<Void, Long, Object> {

    private Context context;
    /**
     * Used only as a marker: it decides whether the dialog and the recreate happen, and its
     * contents are never touched here.
     */
    private Spinner spinner;
    private ProgressDialog progressDialog;
    private boolean isServerConnectionFailed = false;

    public SyncingThreadForSchoolActivity(Context context) {
        this.context = context;
    }

    public SyncingThreadForSchoolActivity(Context context, Spinner spinner) {
        this.context = context;
        this.spinner = spinner;
    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();
        // The dialog is shown only for the Spinner caller, and it blocks that screen until
        // onPostExecute.
        if (spinner != null) {
            progressDialog = new ProgressDialog(context);
            progressDialog.setMessage(context.getResources().getString(R.string.please_wait));
            progressDialog.setCancelable(false);
            progressDialog.show();
        }
    }

    @Override
    protected Object doInBackground(Void... voids) {
        Object response = null;
        if (CallWebApi.url == null || CallWebApi.url.equalsIgnoreCase("")) {
            SharedPreferences sh = context.getSharedPreferences("ApiUPL", Context.MODE_PRIVATE);
            CallWebApi.url = sh.getString("URL", null);
        }
        SharedPreferences prefs = context.getSharedPreferences("DeviceID", Context.MODE_PRIVATE);
        String token = prefs.getString("AccessToken", "0");
        try {
            response = CallWebApi.callWebApiWihQueryString("Activity", "mode=GetActivityType", token);
            if (response != null && response.toString().contains("Unauthorized from server")) {
                try {
                    // The refresh runs as its own task. This run returns null and stores nothing,
                    // so the types arrive on a later run.
                    new ThreadToUpdateToken(context).execute();
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
                return null;
            }
        } catch (UnknownHostException | SocketException | SocketTimeoutException e) {
            e.printStackTrace();
            isServerConnectionFailed = true;
            // Network errors give a readable result: the exception text when the device has a data
            // connection, otherwise "No Internet Connectivity".
            if (AndroidUtils.checkYourMobileDataConnection(context)) {
                response = e.getMessage();
            } else {
                response = "No Internet Connectivity";
            }
        } catch (IOException e) {
            e.printStackTrace();
            isServerConnectionFailed = true;
            // Other IO errors return the exception's class and message as the result.
            response = e.toString();
        }
        return response;
    }

    @Override
    protected void onPostExecute(Object result) {
        super.onPostExecute(result);
        // The dialog is dismissed before any branch, so no outcome leaves the screen blocked.
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
        // Only a non-empty reply without error markers is parsed. An empty array, a ResponseError
        // or "timed out" text, or a connection failure goes to the error display.
        if (result != null && !isServerConnectionFailed && !result.toString().equalsIgnoreCase("[]")
                && !result.toString().contains("ResponseError")
                && !result.toString().contains("timed out")) {
            try {
                List<ActivityForCarriculumActivity> activities = new Gson().fromJson(result.toString(),
                        new TypeToken<List<ActivityForCarriculumActivity>>() {
                        }.getType());

                DataSources dataSources = new DataSources(context);
                dataSources.open();
                for (ActivityForCarriculumActivity activity : activities) {
                    // Only Activity_IDs not yet in the table are inserted, so repeated runs add no
                    // duplicates.
                    if (dataSources.getCountFortbl_Carriculum_Activity(activity.getActivity_ID()) == 0) {
                        dataSources.insert_tbl_carriculum_Activity(activity);
                    }
                }
                // The types are read back from the table, so types stored on earlier runs count
                // too.
                List<ActivityForCarriculumActivity> storedActivities = dataSources.getAllActivitiesForSchoolActivity();
                dataSources.close();

                // ImageShowActivity takes the chosen type's id and names from the lists it fills
                // when it opens; opened again with the types stored, it fills them and its spinner.
                if (spinner != null && storedActivities.size() > 0) {
                    ((Activity) context).recreate();
                }
            } catch (Exception e) {
                e.printStackTrace();
                // A reply that is not a type array, or a database error, is shown through the same
                // error display.
                ResponseStatusCode.showResponseError(context, result, isServerConnectionFailed);
            }
        } else if (result != null) {
            ResponseStatusCode.showResponseError(context, result, isServerConnectionFailed);
        }
    }
}
