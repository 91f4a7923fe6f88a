/*
 * Fetches the teacher list for one school from the "Inspection" web API with mode
 * GetSchoolTeachers. It replaces that school's rows in the local teachers table and, when a
 * RecyclerView was supplied, binds the stored rows to it. onPreExecute shows a blocking dialog.
 * doInBackground builds the query from SchoolCode, with token refresh and error handling that
 * mirror the other web tasks. onPostExecute dismisses the dialog, stops on a failed or empty
 * reply, and otherwise deletes, inserts and displays. Of the three constructors, only the first
 * and third set SchoolCode; the second instead stores a spinner and replaces the static block map.
 */
package com.quanetro.prerna_inspection.Thread;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.AsyncTask;
import android.widget.Spinner;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.quanetro.prerna_inspection.Adopters.AdapterForTeacherList;
import com.quanetro.prerna_inspection.Entity.Teachers;
import com.quanetro.prerna_inspection.R;
import com.quanetro.prerna_inspection.School_Details_Activity;
import com.quanetro.prerna_inspection.ThreadToUpdateToken;
import com.quanetro.prerna_inspection.datasources.DataSources;
import com.quanetro.prerna_inspection.utility.AndroidUtils;
import com.quanetro.prerna_inspection.webApi.CallWebApi;

import java.io.IOException;
import java.net.SocketException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.util.HashMap;
import java.util.List;

import org.apache.http.client.ClientProtocolException;

public class
ThreadForGettingTeachersList extends AsyncTask<Void, Long, Object> {

    ProgressDialog progressDialog;
    boolean isServerConnectionFailed;
    /**
     * This map is static, so it is shared by every instance, and the second constructor replaces
     * it for all of them.
     */
    public static HashMap<String, String> hashMapBlock=new HashMap<>();
    String[] arrBlock;
    School_Details_Activity context;
    String SchoolCode;
    Spinner spin_block;
    RecyclerView rv_ForSchoolDetail;

    public ThreadForGettingTeachersList(School_Details_Activity activity, String strVisitScheduleID) {
        this.context = activity;
        SchoolCode = strVisitScheduleID;
        this.isServerConnectionFailed = false;
    }

    /**
     * distCode and blockCode are accepted but not stored; only the spinner and the shared block
     * map are set.
     */
    public ThreadForGettingTeachersList(School_Details_Activity context, Spinner spin_block, HashMap<String, String> hashMapBlockData, String distCode, String blockCode) {
        this.context = context;
        this.isServerConnectionFailed = false;
        this.spin_block=spin_block;
        ThreadForGettingTeachersList.hashMapBlock=hashMapBlockData;
    }

    public ThreadForGettingTeachersList(School_Details_Activity school_details_activity, String school_code, RecyclerView rv_ForSchoolDetail) {
        this.context = school_details_activity;
        this.SchoolCode = school_code;
        this.rv_ForSchoolDetail = rv_ForSchoolDetail;
        this.isServerConnectionFailed = false;
    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();
        progressDialog = new ProgressDialog(context);
        progressDialog.setMessage(context.getResources().getString(
                R.string.please_wait));
        progressDialog.setCancelable(false);
        progressDialog.show();
    }


    @Override
    protected Object doInBackground(Void... voids) {
        Object objResponse = "ServerSideException";
        // The shared URL is read from preferences only when no earlier code has set it.
        if (CallWebApi.url == null || CallWebApi.url.equalsIgnoreCase("")) {
            SharedPreferences sharedPreferences = context.getSharedPreferences(
                    "ApiUPL", Context.MODE_PRIVATE);
            CallWebApi.url = sharedPreferences.getString("URL", null);
        }
        SharedPreferences prefs = context.getSharedPreferences(
                "DeviceID", Context.MODE_PRIVATE);
        String strDeviceId = prefs.getString("DeviceID", "-1");
        String strToken = prefs.getString("AccessToken", "0");

        try {
            String strAPIName = "Inspection";
            // For example, SchoolCode "123" produces "mode=GetSchoolTeachers&SchoolCode=123".
            String strQueryParam = "mode=" + "GetSchoolTeachers"
                    + "&SchoolCode=" + SchoolCode;
            objResponse = CallWebApi.callWebApiWihQueryString(strAPIName,
                    strQueryParam, strToken);

            if (objResponse != null) {
                if (objResponse.toString().contains("Unauthorized from server")) {
                    try {
                        new ThreadToUpdateToken(context).execute();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    return null;
                }
            }
        } catch (ClientProtocolException e) {
            e.printStackTrace();
            isServerConnectionFailed = true;
        } catch (UnknownHostException | SocketException | SocketTimeoutException e) {
            e.printStackTrace();
            isServerConnectionFailed = true;
            if (AndroidUtils.checkYourMobileDataConnection(context))
                objResponse = e.getMessage();
            else
                objResponse = "No Internet Connectivity";
        } catch (IOException e) {
            isServerConnectionFailed = true;
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
            isServerConnectionFailed = true;
        }

        return objResponse;
    }

    @Override
    protected void onPostExecute(Object o) {
        super.onPostExecute(o);

        // The dialog is dismissed before any result check, so every return path, including the
        // early one, clears it.
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
        // The failure strings set in doInBackground come with isServerConnectionFailed true, so
        // they stop here and are never parsed as JSON.
        if (o == null || isServerConnectionFailed
                || o.toString().equalsIgnoreCase("[]") || o.toString().contains("ResponseError")) {
            return;
        }

            progressDialog.dismiss();
            // The reply is cast to String and parsed; only a non-empty list goes on to the
            // database.
            List<Teachers> lstListofTeachers = Teachers.getListofTownFromServerJson(String.valueOf((String) o));
            if (lstListofTeachers.size() > 0) {
                try {
                    DataSources dataSources = new DataSources(context);
                    dataSources.open();
                    // Old rows for this school are deleted first, so a repeated fetch replaces the
                    // list instead of adding to it.
                    dataSources.deletetbl_Teachers(SchoolCode);
                    for (Teachers mdel : lstListofTeachers) {
                        // Every server row is stamped with the requested school code, which is the
                        // key used for the delete and the read-back.
                        mdel.setSchoolCode(SchoolCode);
                        dataSources.inserttbl_Teachers(mdel);
                        // After each insert, the rows stored so far are read back and bound to a
                        // new adapter, so after the last iteration the list shows the full set.
                        List<Teachers> teachersList=dataSources.gettbl_Teachers(mdel.getSchoolCode());
                        if (rv_ForSchoolDetail != null) {
                            LinearLayoutManager llm_volunteerdetails = new LinearLayoutManager(context);
                            AdapterForTeacherList adp = new AdapterForTeacherList(teachersList, context);
                            rv_ForSchoolDetail.setLayoutManager(llm_volunteerdetails);
                            rv_ForSchoolDetail.setHasFixedSize(true);
                            rv_ForSchoolDetail.setAdapter(adp);
                        }
                    }
                    dataSources.close();

                } catch (Exception e) {
                    Toast.makeText(context, "", Toast.LENGTH_SHORT).show();
                }
            }


    }

}
