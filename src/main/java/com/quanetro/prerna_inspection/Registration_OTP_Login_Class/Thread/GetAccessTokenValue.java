/*
 * Gets an access token from the "Authenticate" endpoint using the OTP's mobile number and pin,
 * then passes control to LoginThread. doInBackground restores CallWebApi.url from preferences if
 * needed and returns the token body, or null or a marker string on failure. onPostExecute decodes
 * the body with Gson, saves it as "AccessToken" in the "DeviceID" preferences, and starts
 * LoginThread unless the raw body is "Unauthorized". The progress dialog created in onPreExecute
 * is handed on to LoginThread on success and dismissed here on every failure path.
 */
package com.quanetro.prerna_inspection.Registration_OTP_Login_Class.Thread;

import android.app.ProgressDialog;
import android.content.SharedPreferences;
import android.os.AsyncTask;
import android.os.Handler;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.google.gson.Gson;
import com.quanetro.prerna_inspection.R;
import com.quanetro.prerna_inspection.Registration_OTP_Login_Class.Entity.OTP;
import com.quanetro.prerna_inspection.Registration_OTP_Login_Class.Login_Activity;
import com.quanetro.prerna_inspection.utility.AndroidUtils;
import com.quanetro.prerna_inspection.webApi.CallWebApi;

import java.io.IOException;
import java.net.SocketException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import org.apache.http.client.ClientProtocolException;

public class GetAccessTokenValue extends AsyncTask<Void, Long, Object> {

    Login_Activity context;
    ProgressDialog pd;
    TextView UserMobileNo;
    EditText et_EnterPinforLogin;
    /**
     * This default object is replaced by the constructor's otp argument.
     */
    OTP otp = new OTP();

    String ForWhat;

    boolean isServerConnectionFailed = false;

/**
 * Handler() binds to the Looper of the thread that builds this task, so the task has to be
 * constructed on a thread that has one, such as the UI thread.
 */
Handler handler = new Handler();
    /**
     * Only context and otp come from the caller; the dialog is created in onPreExecute.
     */
    public GetAccessTokenValue(Login_Activity context, OTP otp) {
        this.context = context;
        this.pd = pd;
        this.otp = otp;
        this.UserMobileNo = UserMobileNo;
        this.et_EnterPinforLogin = et_EnterPinforLogin;
        this.ForWhat = ForWhat;
    }
    @Override
    protected void onPreExecute() {
        super.onPreExecute();
        pd = new ProgressDialog(context);
        pd.setMessage(context.getResources().getString(R.string.Please_Wait));
        pd.setIndeterminate(false);
        pd.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
        pd.setCancelable(false);
        pd.show();
    }
    @Override
    protected Object doInBackground(Void... params) {
        Object returnValue = null;
        try {
            // if url is not present call shared preferences
            if (CallWebApi.url == null || CallWebApi.url.equalsIgnoreCase("")) {
                SharedPreferences preferences = context.getSharedPreferences("ApiUPL", 0);
                CallWebApi.url = preferences.getString("URL", null);
            }
            // The mobile number and the pin are sent as the two credential arguments of the token
            // call.
            returnValue = CallWebApi.callWebApiPostMethodForToken("Authenticate", otp.getUser_Mobile(), otp.getPin());
        }catch (ClientProtocolException cpe){
            cpe.printStackTrace();
            isServerConnectionFailed = true;
            // The marker string is still treated as a failure in onPostExecute, because the flag
            // is set as well.
            returnValue = "ServerSideException";
        }catch (UnknownHostException | SocketException | SocketTimeoutException uhe){
            uhe.printStackTrace();
            isServerConnectionFailed = true;
            boolean isInternetDataOn = AndroidUtils.checkYourMobileDataConnection(context);;

        }catch (IOException e){
            isServerConnectionFailed = true;;
            e.printStackTrace();
        }catch (Exception e){
            e.printStackTrace();
            isServerConnectionFailed=true;

        }
        return returnValue;
    }

    @Override
    protected void onPostExecute(Object result) {
        super.onPostExecute(result);
        try {
            // The null check comes before the toString calls, which would throw on a null result.
            if (result != null && !isServerConnectionFailed && !result.toString().equalsIgnoreCase("[]")  && !result.toString().contains("ResponseError") && !result.toString().contains("timed out")) {
                String response = (String) result;
                Gson gson = new Gson();
                // Gson reads the body as a JSON string, which removes its quotes: a body of
                // "\"abc123\"" is stored as abc123. A body that Gson cannot read as a string
                // throws into the catch below.
                String str = gson.fromJson(response, String.class);
                SharedPreferences DevideIID = context.getSharedPreferences("DeviceID", 0);
                SharedPreferences.Editor editor = DevideIID.edit();
                // The token is written before the "Unauthorized" check, so it is saved whatever
                // the body says.
                editor.putString("AccessToken", str);
                editor.commit();
                // The check runs against the raw body, not the decoded str, and ignores case.
                if (response != null && !response.equalsIgnoreCase("Unauthorized")) {
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            // LoginThread gets the dialog that is still open, so it stays on
                            // screen across both tasks and is not dismissed here; the fourth
                            // argument is "0".
                            new LoginThread(context, otp.getUser_LoginName(), otp.getPin(), pd, "0").execute();
                        }
                    });
                } else {
                    if (pd != null) {
                        pd.dismiss();
                    }
                    Toast.makeText(context,""+context.getResources().getString(R.string.invalid_username_password), Toast.LENGTH_SHORT).show();
                }

            } else {
                if (pd != null) {
                    pd.dismiss();
                }
                Toast.makeText(context,""+context.getResources().getString(R.string.invalid_username_password), Toast.LENGTH_SHORT).show();

            }
        }catch (Exception e){
            // Any exception here, such as a bad cast or a parse error, closes the dialog and shows
            // the exception message.
            e.printStackTrace();
            if (pd != null) {
                pd.dismiss();
            }
            Toast.makeText(context, e.getMessage(), Toast.LENGTH_SHORT).show();
        }

    }


}
