/*
 * Sends a single request to the "Inspection" web API, using the mode held in the MODE field and an
 * empty token, and returns the raw reply. doInBackground fills the shared CallWebApi.url from
 * preferences only when it is unset. An "Unauthorized from server" reply starts a token refresh
 * and returns null. Connection failures set isServerConnectionFailed. For host and socket errors,
 * the result is replaced by the exception message or "No Internet Connectivity", depending on
 * mobile data. onPreExecute and onPostExecute only call their super methods, so nothing here
 * consumes the result.
 */
package com.quanetro.prerna_inspection.Thread;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.AsyncTask;

import com.quanetro.prerna_inspection.ThreadToUpdateToken;
import com.quanetro.prerna_inspection.utility.AndroidUtils;
import com.quanetro.prerna_inspection.webApi.CallWebApi;

import java.io.IOException;
import java.net.SocketException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import org.apache.http.client.ClientProtocolException;

public class ThreadForGettingReason extends AsyncTask<Void, Long, Object> {
    ProgressDialog progressDialog;
    boolean isServerConnectionFailed;
    String[] arrBlock;
    Context context;
    String MODE;

    public ThreadForGettingReason(){
        isServerConnectionFailed = false;
    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();

    }

    @Override
    protected Object doInBackground(Void... params) {

        // This default is what gets returned when a ClientProtocolException, another IOException
        // or any other exception occurs, because those branches leave the result unchanged.
        Object objResponse = "ServerSideException";
        if (CallWebApi.url == null || CallWebApi.url.equalsIgnoreCase("")) {
            SharedPreferences sharedPreferences = context.getSharedPreferences(
                    "ApiUPL", Context.MODE_PRIVATE);
            CallWebApi.url = sharedPreferences.getString("URL", null);
        }
        try {
            String strAPIName = "Inspection";
            String strQueryParam = "mode=" + MODE;
            String strToken = "";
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
            // With mobile data available, the exception message is returned; without it, the fixed
            // "No Internet Connectivity" text is returned.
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
    }
}
