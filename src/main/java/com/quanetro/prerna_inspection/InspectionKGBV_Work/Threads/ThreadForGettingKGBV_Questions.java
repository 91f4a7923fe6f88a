/*
 * Downloads the KGBV inspection question master from the KGBVInspection web API and replaces the
 * local section and question tables with it. onPreExecute shows a blocking progress dialog.
 * doInBackground restores the API URL if needed, reads the access token and requests mode
 * GetQuestionMasterNewFormat. onPostExecute parses the response into sections that carry their
 * questions, rewrites both tables and records in shared preferences that the questions were
 * inserted. Failures are flagged in isServerConnectionFailed on the worker thread and reported
 * from onPostExecute.
 */
package com.quanetro.prerna_inspection.InspectionKGBV_Work.Threads;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.AsyncTask;
import android.widget.Toast;

import com.quanetro.prerna_inspection.InspectionKGBV_Work.Entity.Tbl_KGBVInspQuestionMaster;
import com.quanetro.prerna_inspection.InspectionKGBV_Work.Entity.Tbl_KGBVInspSectionMaster;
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

/**
 * The result is the raw response String, an error text, the "ServerSideException" default, or null
 * after an unauthorized reply.
 */
public class ThreadForGettingKGBV_Questions extends AsyncTask<Void, Long, Object> {
    private Context context;
    private ProgressDialog progressDialog;
    private boolean isServerConnectionFailed = false;
    private String MODE = "GetKGBVSchoolsAccToDistrict";
    private String mAreaType = "";

    public ThreadForGettingKGBV_Questions(Context context) {
        this.context = context;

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
        // This default remains the return value if the call throws a ClientProtocolException,
        // IOException or other exception before assigning.
        Object values = "ServerSideException";

        if (CallWebApi.url == null || CallWebApi.url.equalsIgnoreCase("")) {
            SharedPreferences sh = context.getSharedPreferences("ApiUPL", Context.MODE_PRIVATE);
            CallWebApi.url = (String) sh.getString("URL", null);
        }

        SharedPreferences sharedPreferences = context.getSharedPreferences("DeviceID",
                Context.MODE_PRIVATE);
        sharedPreferences.getString("DeviceID", "-1");

        // The token comes from the "DeviceID" preferences file; "0" is sent when none is stored.
        String Token = sharedPreferences.getString("AccessToken","0");

        try {

            DataSources dataSources = new DataSources(context);
            dataSources.open();
            dataSources.getSA05Details();
            dataSources.close();

            // No connectivity check precedes this call, so offline failures are handled only by
            // the exception handlers below.
            values = CallWebApi.callWebApiWihQueryString("KGBVInspection",
                    "mode=GetQuestionMasterNewFormat", Token);
            // An unauthorized reply starts a token refresh and returns null, so onPostExecute
            // reports an error and the tables are left unchanged.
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
            // The response is parsed only when it is non-null, no exception was flagged, it is not
            // "[]", and it contains no known error or timeout marker.
            if (result != null && !isServerConnectionFailed && !result.toString().equalsIgnoreCase("[]") && !result.toString().contains("ResponseError") && !result.toString().contains("timed out") && !result.toString().contains("400 Server not found")) {
                String resultAsString = (String) result;
                try {
                    // Each section parsed from the response carries its own list of questions.
                    List<Tbl_KGBVInspSectionMaster> list = Tbl_KGBVInspSectionMaster.getListFromServerJson(resultAsString);

                    DataSources dataSources = new DataSources(context);
                    dataSources.open();

                    // The tables are cleared only when at least one section arrived, so a null or
                    // empty list keeps the existing questions and leaves the inserted flag unset.
                    if (list != null && list.size() > 0) {
                        // Questions are deleted before their sections and reinserted after them,
                        // so question rows never outlive or precede their section.
                        dataSources.delete_Tbl_KGBVInspQuestionMaster();
                        dataSources.delete_Tbl_KGBVInspSectionMaster();
                        for (Tbl_KGBVInspSectionMaster tbl_kgbvInspSectionMaster : list) {
                            // A section's questions are inserted only when the section insert
                            // returns a positive row id; a null section or a failed insert skips
                            // its questions.
                            if (tbl_kgbvInspSectionMaster != null && dataSources.insert_Tbl_KGBVInspSectionMaster(tbl_kgbvInspSectionMaster) > 0) {
                                if (tbl_kgbvInspSectionMaster.getLstTbl_KGBVInspQuestionMaster() != null && tbl_kgbvInspSectionMaster.getLstTbl_KGBVInspQuestionMaster().size() > 0) {
                                    for (Tbl_KGBVInspQuestionMaster tbl_kgbvInspQuestionMaster : tbl_kgbvInspSectionMaster.getLstTbl_KGBVInspQuestionMaster()) {
                                        // Each question is stamped with its section's id as a
                                        // String so the two tables link; for example, section id 3
                                        // becomes "3".
                                        tbl_kgbvInspQuestionMaster.setKGBVInsp_SectionId(String.valueOf(tbl_kgbvInspSectionMaster.getKGBVInsp_SectionId()));
                                        dataSources.insert_Tbl_KGBVInspQuestionMaster(tbl_kgbvInspQuestionMaster);
                                    }
                                }
                            }

                        }
                        // The flag "IsInserted" = "1" marks that the question master is stored,
                        // and commit writes it synchronously before the task ends.
                        SharedPreferences sharedPreferences = context.getSharedPreferences("IsKGBVQuestionInserted", Context.MODE_PRIVATE);
                        SharedPreferences.Editor editor = sharedPreferences.edit();
                        editor.putString("IsInserted", "1");
                        editor.commit();
                    }
                    dataSources.close();
                } catch (Exception e) {
                    // Any parse or database error is shown to the user as a toast with the
                    // exception message.
                    e.printStackTrace();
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
