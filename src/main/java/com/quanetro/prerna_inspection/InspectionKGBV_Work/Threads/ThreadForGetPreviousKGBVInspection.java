/*
 * Downloads the user's previous KGBV inspections from the KGBVInspection web API in the background
 * and stores them locally as already-synced records. onPreExecute shows a blocking progress
 * dialog. doInBackground reads the API URL and access token from shared preferences, builds the
 * query from the stored user's person id and the area type, and calls the API. onPostExecute
 * dismisses the dialog, parses the response into inspection sheets and schools, merges them row by
 * row into the local database and refreshes the dashboard's inspected-school count.
 * isServerConnectionFailed is written on the worker thread and read in onPostExecute, which
 * AsyncTask runs only after doInBackground has returned.
 */
package com.quanetro.prerna_inspection.InspectionKGBV_Work.Threads;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.AsyncTask;

import com.quanetro.prerna_inspection.DashBoard;
import com.quanetro.prerna_inspection.Entity.School;
import com.quanetro.prerna_inspection.InspectionKGBV_Work.Entity.tbl_KGBVInspectionSheet;
import com.quanetro.prerna_inspection.R;
import com.quanetro.prerna_inspection.Registration_OTP_Login_Class.Entity.User;
import com.quanetro.prerna_inspection.ThreadToUpdateToken;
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
import java.util.Date;
import java.util.List;
import java.util.Locale;

import org.apache.http.client.ClientProtocolException;

/**
 * The Object result is one of four things: the response String on success, an error text, the
 * default "ServerSideException", or null when offline or after an unauthorized reply.
 */
public class ThreadForGetPreviousKGBVInspection extends AsyncTask<Void, Long, Object> {
    private Context context;
    private ProgressDialog progressDialog;
    String queryString = "";
    String Token = "";
    /**
     * Set by every catch block in doInBackground; when true, onPostExecute skips parsing and
     * reports the error whatever the result text is.
     */
    private boolean isServerConnectionFailed = false;
    private String AreaType = "";
    private String version_name;
    public ThreadForGetPreviousKGBVInspection(Context context, String areatype, String version_name) {
        this.context = context;
        this.AreaType = areatype;
        this.version_name = version_name;
    }


    @Override
    protected void onPreExecute() {
        super.onPreExecute();
        // The non-cancelable dialog blocks the screen until onPostExecute dismisses it, so the
        // user cannot act before the data is stored.
        progressDialog = new ProgressDialog(context);
        progressDialog.setMessage(context.getResources().getString(R.string.please_wait));
        progressDialog.setCancelable(false);
        progressDialog.show();
    }

    @Override
    protected Object doInBackground(Void... params) {
        // This default remains the return value when the call throws before assigning; together
        // with the failure flag it leads onPostExecute to the error path.
        Object values = "ServerSideException";

        // Restores the shared static API base URL from preferences when it is empty; it stays null
        // if no URL was ever saved.
        if (CallWebApi.url == null || CallWebApi.url.equalsIgnoreCase("")) {
            SharedPreferences sh = context.getSharedPreferences("ApiUPL", Context.MODE_PRIVATE);
            CallWebApi.url = (String) sh.getString("URL", null);
        }

        SharedPreferences sharedPreferences = context.getSharedPreferences("DeviceID",
                Context.MODE_PRIVATE);
        sharedPreferences.getString("DeviceID", "-1");

        // The access token lives in the same "DeviceID" preferences file; "0" is sent when none is
        // stored.
        Token = sharedPreferences.getString("AccessToken","0");

        try {
            DataSources dataSources = new DataSources(context);
            dataSources.open();
            // The stored user supplies the DesignationID sent to the server, and the database is
            // opened only for this single read.
            User user = dataSources.getSA05Details();
            dataSources.close();

            // queryString stays empty when version_name is null or empty, so the request then
            // carries no mode or parameters.
            if (version_name != null && !version_name.equalsIgnoreCase("")) {
                queryString = "mode=GetPreviousInspection" +
                        "&DesignationID=" + user.getPerson_Id() +
                        "&AreaType=" + AreaType +
                        "&AppVersion=1.0.0.32"
                ;
            }

            // When there is no data connection the call is skipped and null is returned, which
            // onPostExecute passes to showResponseError with the failure flag still false.
            if (AndroidUtils.checkYourMobileDataConnection(context))
                values = CallWebApi.callWebApiWihQueryString("KGBVInspection",
                        queryString,Token);
            else
                values = null;

            // An unauthorized reply starts a token refresh task and returns null, so nothing is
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

        super.onPostExecute(result);
        if (progressDialog != null)
            progressDialog.dismiss();

        // The result is accepted only if it is non-null, no exception occurred, it is not the
        // empty JSON array "[]", and it contains none of the known error or timeout markers.
        if (result != null && !isServerConnectionFailed && !result.toString().equalsIgnoreCase("[]")
                && !result.toString().contains("ResponseError")
                && !result.toString().contains("timed out")
                && !result.toString().contains("400 Server not found")) {
            String resultAsString = (String) result;

            // Both lists are parsed from the same response, and the loop below pairs them by
            // position, so InspectionSheetList needs at least as many entries as listOfSchools.
            List<tbl_KGBVInspectionSheet> InspectionSheetList = tbl_KGBVInspectionSheet.getlistFromServerJson(resultAsString);
            List<School> listOfSchools = School.getListFromServerJson(resultAsString);

            // One formatter both stamps today's sync date and normalises each inspection date:
            // parse then format rewrites a single-digit day or month with a leading zero.
            SimpleDateFormat dateformat = new SimpleDateFormat("dd/MM/yyyy", new Locale("en"));
            String syncDate = dateformat.format(new Date());

            DataSources dataSources = new DataSources(context);
            dataSources.open();

            if (listOfSchools != null && listOfSchools.size() > 0) {
                for (int i = 0; i < listOfSchools.size(); i++) {
                    tbl_KGBVInspectionSheet inspectionSheet = new tbl_KGBVInspectionSheet();
                    try {
                        // If the server date cannot be parsed, the inspection date stays unset,
                        // and AddedOn below copies that unset value.
                        inspectionSheet.setKGBVInspSheet_InspectionDate(dateformat
                                .format(dateformat
                                        .parse(InspectionSheetList.get(i)
                                                .getKGBVInspSheet_InspectionDate())));
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }
                    // Server id, school code, school type and area type come from the school
                    // entry; the remaining fields come from the inspection sheet at the same
                    // index.
                    inspectionSheet.setKGBVInspShet_ServerId(listOfSchools.get(i).getSheetID());
                    inspectionSheet.setKGBVInspSheet_SchoolId(listOfSchools.get(i).getSchoolCode());
                    inspectionSheet.setKGBVInspSheet_SchoolType(listOfSchools.get(i).getSchoolType());
                    // The record is marked as synced with today's date because it was downloaded
                    // from the server.
                    inspectionSheet.setIsSync("true");
                    inspectionSheet.setIsSyncDate(syncDate);
                    inspectionSheet.setKGBVInspSheet_IsSchoolClosed(InspectionSheetList.get(i).getKGBVInspSheet_IsSchoolClosed());
                    inspectionSheet.setKGBVInspSheet_AddedOn(inspectionSheet.getKGBVInspSheet_InspectionDate());
                    inspectionSheet.setKGBVInspSheet_RecodedTime(InspectionSheetList.get(i).getKGBVInspSheet_RecodedTime());
                    inspectionSheet.setKGBVInspSheet_Addedby(InspectionSheetList.get(i).getKGBVInspSheet_Addedby());
                    inspectionSheet.setKGBVInspSheet_SchoolLocation(InspectionSheetList.get(i).getKGBVInspSheet_SchoolLocation());
                    inspectionSheet.setKGBVInspSheet_UserMobile(InspectionSheetList.get(i).getKGBVInspSheet_UserMobile());
                    inspectionSheet.setAreaType(listOfSchools.get(i).getAreaType());
                    inspectionSheet.setKGBVInspSheet_AppVersion(InspectionSheetList.get(i).getKGBVInspSheet_AppVersion());
                    inspectionSheet.setKGBV_InspectionDefects(InspectionSheetList.get(i).getKGBV_InspectionDefects());
                    inspectionSheet.setKGBV_Suggestions(InspectionSheetList.get(i).getKGBV_Suggestions());
                    inspectionSheet.setKGBV_MonthWiseAttempts(InspectionSheetList.get(i).getKGBV_MonthWiseAttempts());

                    dataSources.mInsertKGBVInspection(inspectionSheet);
                }
            }

            // The dashboard count is re-read from the database even when nothing was inserted, so
            // it reflects what the database holds after this run.
            DashBoard.TotalCountForInptdKGBVSchool =
                    String.valueOf(dataSources.getCountOfInspectedKGBVSchool());

            dataSources.close();
        } else {
            ResponseStatusCode.showResponseError(context, result, isServerConnectionFailed);
        }
    }

}
