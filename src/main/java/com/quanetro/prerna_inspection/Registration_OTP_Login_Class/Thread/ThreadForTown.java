/*
 * Requests town data for one district from the Supervisor endpoint, using the given mode and
 * district ID, while a non-cancelable wait dialog is shown. A token-refresh reply starts
 * ThreadToUpdateToken and returns null. Network and server failures set isServerConnectionFailed.
 * onPostExecute closes the dialog and sends null, failed, "[]" or "ResponseError" results to the
 * shared error display.
 */
package com.quanetro.prerna_inspection.Registration_OTP_Login_Class.Thread;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.AsyncTask;
import android.widget.Spinner;

import com.quanetro.prerna_inspection.R;
import com.quanetro.prerna_inspection.ThreadToUpdateToken;
import com.quanetro.prerna_inspection.utility.AndroidUtils;
import com.quanetro.prerna_inspection.utility.ResponseStatusCode;
import com.quanetro.prerna_inspection.webApi.CallWebApi;

import java.io.IOException;
import java.net.SocketException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.util.HashMap;

import org.apache.http.client.ClientProtocolException;

public class ThreadForTown extends AsyncTask<Void, Long, Object> {
    /**
     * The empty map created here is replaced by the caller's map in the constructor.
     */
    HashMap<String, String> hashMapTown = new HashMap<String, String>();
    Context context;
    /**
     * Set by the catch blocks and checked in onPostExecute to force the error display.
     */
    boolean isServerConnectionFailed = false;
    Spinner spin_town;
    ProgressDialog progressDialog;
    String[] arrTown;
    String MODE;
    String District_ID;

    public ThreadForTown(Context context, Spinner spin_town, HashMap<String, String> hashMapTown, String District_ID, String MODE) {
        this.context = context;
        this.spin_town = spin_town;
        this.hashMapTown = hashMapTown;
        this.District_ID = District_ID;
        this.MODE = MODE;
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
        // Kept as "ServerSideException" when a protocol, I/O or unexpected exception falls through
        // to the final return.
        Object ResponseData = "ServerSideException";
        Object strRespounce = null;
        // The URL fallback runs before the try, so anything thrown here is not handled by the
        // catches below.
        if (CallWebApi.url == null || CallWebApi.url.equalsIgnoreCase("")) {
            CallWebApi.url = context.getSharedPreferences("ApiUPL", Context.MODE_PRIVATE).getString("URL", null);
        }

        // With MODE "Town" and District_ID "12", the query is "mode=Town&District_ID=12"; neither
        // value is URL-encoded.
        String queryString = "mode=" + MODE + "&District_ID=" + District_ID;

        try {

            // The call is made with an empty token.
            strRespounce = CallWebApi.callWebApiWihQueryString("Supervisor", queryString, "");
            // A token refresh is started on this reply, and null is returned, which onPostExecute
            // treats as an error.
            if (strRespounce != null && strRespounce.toString().contains("Unauthorized from server")) {
                try {
                    new ThreadToUpdateToken(context).execute();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return null;
            }
            ResponseData = strRespounce;
        } catch (ClientProtocolException e) {
            e.printStackTrace();
            isServerConnectionFailed = true;
        } catch (UnknownHostException | SocketException | SocketTimeoutException e) {
            e.printStackTrace();
            isServerConnectionFailed = true;
            boolean connectedToInternet = AndroidUtils
                    .checkYourMobileDataConnection(context);
            // When the device is online, the exception message reaches the error display;
            // otherwise the no-connectivity text does.
            ResponseData = (connectedToInternet) ? e.getMessage()
                    : "No Internet Connectivity";

        } catch (IOException e) {
            isServerConnectionFailed = true;
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
            isServerConnectionFailed = true;
        }
        return ResponseData;
    }

    @Override
    protected void onPostExecute(Object response) {
        super.onPostExecute(response);

        if (progressDialog != null) {
            progressDialog.dismiss();
        }

        String jsonGet;
        // Success means a non-null, non-"[]" reply without "ResponseError" and no caught failure;
        // any other result shows an error and returns early.
        if (response != null && (!isServerConnectionFailed && !response.toString().equalsIgnoreCase("[]")) && !response.toString().contains("ResponseError")) {
            jsonGet = (String) response;
        } else {
            ResponseStatusCode.showResponseError(context, response, isServerConnectionFailed);
            return;
        }
        MODE.equals("Town");
    }
}
