/*
 * Runs one download of already submitted kitchen-garden inspections as an AsyncTask. onPreExecute
 * shows a modal dialog, doInBackground loads the user, calls the web API and returns the raw reply
 * or an error text, and onPostExecute, back on the main thread, closes the dialog and either
 * stores the parsed forms or hands the result to ResponseStatusCode. Besides the returned value,
 * isServerConnectionFailed is the only state the background step passes to the result step.
 */
package com.quanetro.prerna_inspection.KitchenGarden.Threads;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.AsyncTask;

import com.quanetro.prerna_inspection.KitchenGarden.Entity.DCQuestionAnswerForm;
import com.quanetro.prerna_inspection.KitchenGarden.Entity.DCQuestionAnswerFormPhotos;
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
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Downloads the kitchen-garden (DC) inspections the logged-in user already submitted for the
 * district (GET DCInspection?mode=GetPreviousInspection, a JSON array of DCQuestionAnswerForm, one
 * per answered question, each with lstDCQuestionAnswerFormPhotos) and stores them as synced rows
 * of tbl_DCQuestionAnswerForm with their photos in tbl_DCQuestionAnswerFormPhotos. A survey (month,
 * year, school) that is already stored on the device is not stored again.
 */
public class ThreadforGetPreviousInspectionForDC extends AsyncTask<Void, Long, Object> {

    private Context context;
    private ProgressDialog progressDialog;
    /**
     * Set on any exception in doInBackground; onPostExecute then skips parsing and reports through
     * ResponseStatusCode.
     */
    private boolean isServerConnectionFailed = false;

    public ThreadforGetPreviousInspectionForDC(Context context) {
        this.context = context;
    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();
        progressDialog = new ProgressDialog(context);
        progressDialog.setMessage(context.getResources().getString(R.string.please_wait));
        // Not cancelable, so the user waits until onPostExecute dismisses it.
        progressDialog.setCancelable(false);
        progressDialog.show();
    }

    @Override
    protected Object doInBackground(Void... voids) {
        // Stays the result when an exception is thrown before the web call returns, except for the
        // network exceptions, which replace it with a message.
        Object values = "ServerSideException";
        // The base URL is read from the ApiUPL preferences only when it is not set yet in this
        // process; if the preference is missing too, it stays null.
        if (CallWebApi.url == null || CallWebApi.url.equalsIgnoreCase("")) {
            SharedPreferences sh = context.getSharedPreferences("ApiUPL", Context.MODE_PRIVATE);
            CallWebApi.url = sh.getString("URL", null);
        }
        SharedPreferences sharedPreferences = context.getSharedPreferences("DeviceID", Context.MODE_PRIVATE);
        // "0" is sent when no access token has been stored.
        String token = sharedPreferences.getString("AccessToken", "0");
        try {
            DataSources dataSources = new DataSources(context);
            dataSources.open();
            User user = dataSources.getSA05Details();
            dataSources.close();

            // Person_Id of the stored user goes in as DesignationID; person 12 in district 5 gives
            // mode=GetPreviousInspection&DesignationID=12&District_ID=5.
            String queryString = "mode=GetPreviousInspection"
                    + "&DesignationID=" + user.getPerson_Id()
                    + "&District_ID=" + user.getDistrict_Id();
            values = CallWebApi.callWebApiWihQueryString("DCInspection", queryString, token);

            // On an expired token a new one is requested and null is returned, so this run stores
            // nothing and ends in the error branch of onPostExecute.
            if (values != null && values.toString().contains("Unauthorized from server")) {
                try {
                    new ThreadToUpdateToken(context).execute();
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
                return null;
            }
        } catch (UnknownHostException | SocketException | SocketTimeoutException e) {
            e.printStackTrace();
            isServerConnectionFailed = true;
            // With a network present the exception text is passed on, otherwise a fixed message;
            // the flag is set in both cases.
            if (AndroidUtils.checkYourMobileDataConnection(context)) {
                values = e.getMessage();
            } else {
                values = "No Internet Connectivity";
            }
        } catch (IOException e) {
            e.printStackTrace();
            isServerConnectionFailed = true;
        } catch (Exception e) {
            e.printStackTrace();
            isServerConnectionFailed = true;
        }
        return values;
    }

    @Override
    protected void onPostExecute(Object result) {
        super.onPostExecute(result);
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
        // Only a reply with none of the known error markers is parsed; an empty array "[]" is also
        // handed to ResponseStatusCode instead.
        if (result != null && !isServerConnectionFailed && !result.toString().equalsIgnoreCase("[]")
                && !result.toString().contains("ResponseError")
                && !result.toString().contains("timed out")
                && !result.toString().contains("400 Server not found")) {
            try {
                List<DCQuestionAnswerForm> lstForms = DCQuestionAnswerForm.getListFromServerJson((String) result);
                DataSources dataSources = new DataSources(context);
                dataSources.open();
                // whether each survey was on the device before this download
                Map<String, Boolean> storedBefore = new HashMap<>();
                for (DCQuestionAnswerForm form : lstForms) {
                    // All forms of one survey share this key, e.g. month 3, year 2023, school 41
                    // gives "3/2023/41", so the database is asked once per survey.
                    String key = form.getDC_Month() + "/" + form.getDC_Year() + "/" + form.getSchool_Id();
                    if (!storedBefore.containsKey(key)) {
                        // The count is taken before the first form of a survey is inserted and
                        // then cached, so the other forms of that survey in this reply are still
                        // stored even though a fresh count would now be above zero.
                        storedBefore.put(key, dataSources.getCountForDataAvailableForDCSurvey(form.getDC_Month(), form.getDC_Year(), form.getSchool_Id()) > 0);
                    }
                    if (storedBefore.get(key)) {
                        continue;
                    }
                    form.setIsSync("true");
                    // Marked synced since the rows come from the server; the returned commonID
                    // links the photos below.
                    long commonId = dataSources.insert_DCQuestionAnswerForm(form);
                    if (form.getLstDCQuestionAnswerFormPhotos() != null) {
                        for (DCQuestionAnswerFormPhotos photo : form.getLstDCQuestionAnswerFormPhotos()) {
                            // photos are linked to the local commonID of their form row
                            photo.setDCQuestionAnswer_Id(String.valueOf(commonId));
                            dataSources.insert_into_tbl_DCQuestionAnswerFormPhotos(photo);
                        }
                    }
                }
                dataSources.close();
            } catch (Exception e) {
                // A parse or insert failure is reported like a server error; forms inserted before
                // it stay stored.
                e.printStackTrace();
                ResponseStatusCode.showResponseError(context, result, isServerConnectionFailed);
            }
        } else {
            ResponseStatusCode.showResponseError(context, result, isServerConnectionFailed);
        }
    }
}
