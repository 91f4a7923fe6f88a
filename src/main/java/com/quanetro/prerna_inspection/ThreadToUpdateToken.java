/*
 * Fetches an access token in the background. It fills the shared CallWebApi.url from the "ApiUPL"
 * preferences when that is empty, reads the saved login name and password from the local database
 * and posts them to the "Authenticate" endpoint. On the main thread, a usable reply is parsed and
 * stored as "AccessToken" in the "DeviceID" preferences. Login_Activity is then opened in a new,
 * cleared task.
 */
package com.quanetro.prerna_inspection;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.AsyncTask;

import com.google.gson.Gson;
import com.quanetro.prerna_inspection.Registration_OTP_Login_Class.Entity.User;
import com.quanetro.prerna_inspection.Registration_OTP_Login_Class.Login_Activity;
import com.quanetro.prerna_inspection.datasources.DataSources;
import com.quanetro.prerna_inspection.utility.AndroidUtils;
import com.quanetro.prerna_inspection.webApi.CallWebApi;

import java.io.IOException;
import java.net.SocketException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import org.apache.http.client.ClientProtocolException;

public class ThreadToUpdateToken extends AsyncTask<Void, Long, Object> {
    /**
     * Set only by the IOException and generic catch blocks; the network errors caught earlier
     * leave it false, but the result is still null, so nothing is stored.
     */
    boolean isServerConnectionFailed = false;
    Context context;

    public ThreadToUpdateToken(Context applicationContext) {
        this.context = applicationContext;
    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();
    }

    @Override
    protected Object doInBackground(Void... voids) {
        Object object = null;
        try {
            // CallWebApi.url is static and shared, so it is filled from preferences only when no
            // earlier caller has set it.
            if (CallWebApi.url == null || CallWebApi.url.equalsIgnoreCase("")) {
                CallWebApi.url = context.getSharedPreferences("ApiUPL", 0).getString("URL", null);
            }

            String userName = "";
            String userPassword = "";
            DataSources dataSources = new DataSources(context);
            dataSources.open();
            User sA05_user_dbData = dataSources.getSA05Details();
            // A missing user record makes this throw, which the generic catch turns into a failure
            // flag and a null result.
            userName = sA05_user_dbData.getUser_LoginName();
            userPassword = sA05_user_dbData.getUser_Password();
            object = CallWebApi.callWebApiPostMethodForToken("Authenticate", userName, userPassword);
        } catch (ClientProtocolException e) {
            e.printStackTrace();
        } catch (UnknownHostException | SocketException | SocketTimeoutException e) {
            e.printStackTrace();
            AndroidUtils.checkYourMobileDataConnection(context);
        } catch (IOException e) {
            isServerConnectionFailed = true;
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
            isServerConnectionFailed = true;
        }
        return object;
    }

    @Override
    protected void onPostExecute(Object object) {
        super.onPostExecute(object);
        if (object != null) {
            try {
                // Replies that are an empty JSON array, or that contain "ResponseError" or "timed
                // out", are ignored; any other non-null reply is treated as a token.
                if (!isServerConnectionFailed && !object.toString().equalsIgnoreCase("[]") && !object.toString().contains("ResponseError") && !object.toString().contains("timed out")) {
                    String accessToken = "";
                    String tokenResult=(String)object;
                    // The reply is a JSON string, so Gson strips its quotes and escapes; for
                    // example "\"abc\"" yields abc.
                    accessToken = new Gson().fromJson( tokenResult,String.class);
                    SharedPreferences.Editor tokenPrefsEditor = context.getSharedPreferences("DeviceID", 0).edit();
                    tokenPrefsEditor.putString("AccessToken", accessToken);
                    tokenPrefsEditor.commit();

                    Intent intent = new Intent(context, Login_Activity.class);
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    // NEW_TASK lets a non-activity context start the screen, and CLEAR_TASK
                    // removes the screens already in the stack.
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    context.startActivity(intent);

                }
            } catch (Exception e) {
                    e.printStackTrace();
            }
        }
    }

}
