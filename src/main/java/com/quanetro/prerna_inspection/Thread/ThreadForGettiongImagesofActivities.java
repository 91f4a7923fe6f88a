/*
 * Fetches the details and photos of a single school activity, by its id, from the "Activity" web
 * API with mode GetSchoolActivityDetails. When the reply parses, it opens
 * ViewSchoolActivityImagesActivity with the result. onPreExecute shows a blocking progress dialog.
 * doInBackground reads the API URL and access token from preferences and makes the call.
 * onPostExecute either reports the error and a no-data toast, or parses the JSON into a School_new
 * and passes it as the "Images" extra.
 */
package com.quanetro.prerna_inspection.Thread;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.AsyncTask;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.quanetro.prerna_inspection.Entity.School_new;
import com.quanetro.prerna_inspection.R;
import com.quanetro.prerna_inspection.Registration_OTP_Login_Class.Entity.User;
import com.quanetro.prerna_inspection.ViewSchoolActivityImagesActivity;
import com.quanetro.prerna_inspection.datasources.DataSources;
import com.quanetro.prerna_inspection.utility.ResponseStatusCode;
import com.quanetro.prerna_inspection.webApi.CallWebApi;

import java.io.IOException;

public class ThreadForGettiongImagesofActivities extends AsyncTask<Void, Long, Object> {


    String activity_Id;
    School_new school_new;
    RecyclerView rv_view_activity;
    Context context;
    Boolean isServerConnectionFailed = false;
    ProgressDialog pd;
    User SA05UserDetail;

    public ThreadForGettiongImagesofActivities(Context _context, String _activityId) {
        this.context = _context;
        this.activity_Id = _activityId;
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
        // This always overwrites the shared static URL from preferences, even if another task has
        // already set it.
        CallWebApi.url = sharedPreferences.getString("URL", null);
        SharedPreferences prefs = context.getSharedPreferences(
                "DeviceID", Context.MODE_PRIVATE);
        String strDeviceId = prefs.getString("DeviceID", "-1");
        String strToken = prefs.getString("AccessToken", "0");
        String strAPIName = "Activity";

        User dataSources1=dataSources.getSA05Details();
        // For example, activity id "42" produces
        // "mode=GetSchoolActivityDetails&SchActivity_ID=42".
        String strQueryParam = "mode=GetSchoolActivityDetails&SchActivity_ID=" + activity_Id;
        // The database is only needed for the user lookup, so it is closed before the network
        // call.
        dataSources.close();
        try {
            objResponse = CallWebApi.callWebApiWihQueryString(strAPIName,
                    strQueryParam, strToken);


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
            if (o == null || isServerConnectionFailed || o.toString().equalsIgnoreCase("[]") || o.toString().contains("ResponseError")) {
                pd.dismiss();
                // The raw reply and the failure flag are passed to ResponseStatusCode for its
                // error display, and the generic no-data toast follows.
                ResponseStatusCode.showResponseError(context, o, isServerConnectionFailed);
                Toast.makeText(context, "" + context.getResources().getString(R.string.nodatafound), Toast.LENGTH_SHORT).show();
            } else {
                school_new = School_new.getSchoolForimageObjectFromJson(String.valueOf((String) o));
               if(school_new!=null){
                   Intent intent = new Intent(context, ViewSchoolActivityImagesActivity.class);
                   // Passing the object as an extra means School_new must match one of the
                   // Serializable or Parcelable putExtra overloads.
                   intent.putExtra("Images",school_new);
                   context.startActivity(intent);
                   pd.dismiss();
               } else {
                   // When parsing yields null, the dialog is closed with no message and no
                   // navigation.
                   pd.dismiss();
               }
            }

        } catch (Exception e) {
            e.printStackTrace();
            pd.dismiss();
        }
    }
}
