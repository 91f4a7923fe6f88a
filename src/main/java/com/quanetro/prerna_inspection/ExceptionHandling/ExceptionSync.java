package com.quanetro.prerna_inspection.ExceptionHandling;

import android.app.AlertDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.AsyncTask;
import android.widget.Toast;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.reflect.TypeToken;
import com.quanetro.prerna_inspection.datasources.DataSources;
import com.quanetro.prerna_inspection.utility.AndroidUtils;
import com.quanetro.prerna_inspection.utility.DeviceAndSimInfoRegistration;
import com.quanetro.prerna_inspection.utility.ResponseStatusCode;
import com.quanetro.prerna_inspection.webApi.CallWebApi;

import java.net.SocketException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.util.List;

/**
 * Sends the error logs not yet sent (tbl_EL03_ErrorLog) to the server as one JSON array
 * (ErrorLog?mode=SaveErrorLog) and marks them sent when the reply's ResultString is "Success".
 * Started from the "send bug" dialog of GettingAppApiUrl; afterwards it closes that dialog and
 * goes on with the device/SIM registration that GettingAppApiUrl starts when no log is pending.
 */
public class ExceptionSync extends AsyncTask<Void, Long, Object> {

    Context context;
    AlertDialog dialog;
    List<EL03_ErrorLog> exceptionList;
    Boolean isServerConnectionFailed = false;

    public ExceptionSync(Context context, AlertDialog dialog) {
        this.context = context;
        this.dialog = dialog;
    }

    @Override
    protected Object doInBackground(Void... voids) {
        Object response = null;
        DataSources dataSources = new DataSources(context);
        dataSources.open();
        exceptionList = dataSources.getAllNotTransferredException();
        dataSources.close();
        String jsonString = new Gson().toJson(exceptionList, new TypeToken<List<EL03_ErrorLog>>() {
        }.getType());
        try {
            if (CallWebApi.url == null || CallWebApi.url.equalsIgnoreCase("")) {
                CallWebApi.url = context.getSharedPreferences("ApiUPL", Context.MODE_PRIVATE).getString("URL", null);
            }
            SharedPreferences DeviceID_prefs = context.getSharedPreferences("DeviceID", Context.MODE_PRIVATE);
            String accessToken = DeviceID_prefs.getString("AccessToken", "0");
            response = CallWebApi.callWebApiPostMethodwithMode("ErrorLog", jsonString, "mode=SaveErrorLog", accessToken);
        } catch (UnknownHostException | SocketException | SocketTimeoutException e) {
            e.printStackTrace();
            isServerConnectionFailed = true;
            if (AndroidUtils.checkYourMobileDataConnection(context)) {
                response = e.getMessage();
            } else {
                response = "No Internet Connectivity";
            }
        } catch (Exception e) {
            e.printStackTrace();
            isServerConnectionFailed = true;
            response = e.getMessage();
        }
        return response;
    }

    @Override
    protected void onPostExecute(Object response) {
        super.onPostExecute(response);
        if (dialog != null) {
            dialog.dismiss();
        }
        // A 200 reply is a JSON object; any other status comes back as the text of
        // ResponseStatusCode, which is not JSON.
        String resultString = null;
        if (response != null && !isServerConnectionFailed && !response.toString().contains("ResponseError")) {
            try {
                JsonObject object = (JsonObject) new JsonParser().parse(response.toString());
                JsonElement result = object.get("ResultString");
                if (result != null && !result.isJsonNull()) {
                    resultString = result.getAsString();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        if (resultString != null && resultString.equalsIgnoreCase("Success")) {
            DataSources dataSources = new DataSources(context);
            dataSources.open();
            for (EL03_ErrorLog errorLog : exceptionList) {
                dataSources.updateErrorLogIsSyncked(String.valueOf(errorLog.getErrorLogID()));
            }
            dataSources.close();
            Toast.makeText(context, "Error report sent", Toast.LENGTH_SHORT).show();
        } else if (resultString != null) {
            Toast.makeText(context, "Error report not sent", Toast.LENGTH_SHORT).show();
        } else {
            ResponseStatusCode.showResponseError(context, response, isServerConnectionFailed);
        }

        // The logs left unsent are offered again on the next start. Either way the start goes on
        // as GettingAppApiUrl does when no log is pending.
        if (AndroidUtils.checkYourMobileDataConnection(context)) {
            DeviceAndSimInfoRegistration deviceAndSimInfoRegistration = new DeviceAndSimInfoRegistration(context);
            deviceAndSimInfoRegistration.execute();
        } else {
            Toast.makeText(context, "No Internet connectivity", Toast.LENGTH_SHORT).show();
        }
    }
}
