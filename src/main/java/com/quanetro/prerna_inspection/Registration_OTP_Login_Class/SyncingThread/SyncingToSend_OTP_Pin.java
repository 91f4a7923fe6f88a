/*
 * Registers an OTP with the server in the background and, when the reply says "Success", stores
 * the returned pin as the local user's password and opens the login screen. onPreExecute shows a
 * blocking progress dialog unless the caller passed one. doInBackground restores the shared static
 * CallWebApi.url from preferences if it is empty, posts the OTP as JSON and returns either the
 * response text or an error message. onPostExecute uses isServerConnectionFailed plus text checks
 * on that result to choose between the success path and ResponseStatusCode's error display.
 */
package com.quanetro.prerna_inspection.Registration_OTP_Login_Class.SyncingThread;

import android.app.ProgressDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.AsyncTask;
import android.widget.Toast;

import com.quanetro.prerna_inspection.R;
import com.quanetro.prerna_inspection.Registration_OTP_Login_Class.Entity.OTP;
import com.quanetro.prerna_inspection.Registration_OTP_Login_Class.Entity.User;
import com.quanetro.prerna_inspection.Registration_OTP_Login_Class.Login_Activity;
import com.quanetro.prerna_inspection.Registration_OTP_Login_Class.OTPVerifcation_GenerateUsernamePassword;
import com.quanetro.prerna_inspection.datasources.DataSources;
import com.quanetro.prerna_inspection.utility.AndroidUtils;
import com.quanetro.prerna_inspection.utility.ResponseStatusCode;
import com.quanetro.prerna_inspection.webApi.CallWebApi;

import java.io.IOException;
import java.net.SocketException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import org.apache.http.client.ClientProtocolException;

/**
 * The Object result is either the web API response or an error message string set in a catch
 * block, and may be null.
 */
public class SyncingToSend_OTP_Pin extends AsyncTask<Void, Long, Object> {


    /**
     * The activity serves as the Context for the dialog, preferences, database and the login
     * Intent, so it must be non-null once doInBackground needs the stored URL.
     */
    OTPVerifcation_GenerateUsernamePassword context;
    /**
     * Either supplied by the caller or created in onPreExecute, and dismissed in both branches of
     * onPostExecute.
     */
    ProgressDialog pd;

    OTP otp;
    /**
     * Every catch in doInBackground sets this, because result then holds a message string that
     * would otherwise look like a normal response.
     */
    boolean isServerConnectionFailed=false;

    public SyncingToSend_OTP_Pin(OTPVerifcation_GenerateUsernamePassword context, OTP otp, ProgressDialog pd) {
        this.context = context;
        this.pd = pd;
        this.otp=otp;
    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();
        // A dialog is created only when none was passed in, so a caller's dialog is reused instead
        // of a second one being stacked on it.
        if (context != null && pd == null) {
            pd = new ProgressDialog(context);
            pd.setMessage(context.getResources().getString(R.string.please_wait));
            pd.setCancelable(false);
            pd.show();
        }
    }
    @Override
    protected Object doInBackground(Void... params) {
     Object result=null;
        String OTPJson = OTP.createJsonFromOTPobject(otp);
        try {
            // if url is not present call shared preferences
            if (CallWebApi.url == null || CallWebApi.url.equalsIgnoreCase("")) {
                // "ApiUPL"/"URL" is where GettingAppApiUrl saves the API address; it is needed
                // again when the static field has been reset, for example after the process was
                // restarted.
                SharedPreferences preferences = context.getSharedPreferences("ApiUPL", 0);
                CallWebApi.url = preferences.getString("URL", null);
            }
            result = CallWebApi.callWebApiPostMethod("Register", OTPJson, "");
        }catch (ClientProtocolException cpe){
            cpe.printStackTrace();
            isServerConnectionFailed = true;
            result = cpe.getMessage();

        }catch (UnknownHostException | SocketException | SocketTimeoutException uhe){
            uhe.printStackTrace();
            isServerConnectionFailed = true;
            boolean isInternetDataOn = AndroidUtils.checkYourMobileDataConnection(context);
            if (isInternetDataOn) {
                result = uhe.getMessage();
            } else {
                result = "No Internet Connectivity";
            }
        }catch (IOException e){
            isServerConnectionFailed = true;;
            e.printStackTrace();
            result = e.getMessage();
        }catch (Exception e){
            e.printStackTrace();
            isServerConnectionFailed=true;
            result =e.getMessage();

        }
        return result;
    }

    @Override
    protected void onPostExecute(Object result) {
        super.onPostExecute(result);
        try {
            // Error messages from doInBackground also arrive here as non-null strings. They go to
            // the error branch through isServerConnectionFailed or these text filters.
            if (!isServerConnectionFailed && result != null && !result.toString().equalsIgnoreCase("[]") && !result.toString().contains("ResponseError") && !result.toString().contains("timed out")) {
                // The cast assumes the web API call returned a String.
                String response = (String) result;
                if (pd != null) {
                    pd.dismiss();
                }
                OTP otpResponse = null;
                try {
                    // If parsing fails, otpResponse stays null and the success block below is
                    // skipped, so the user sees only this toast, with the dialog already closed.
                    otpResponse = OTP.createObjectFromJson(response);
                }catch (Exception e){
                    e.printStackTrace();
                    Toast.makeText(context, e.getMessage(), Toast.LENGTH_SHORT).show();
                }

                // Only an exact, case-sensitive "Success" continues; any other result string ends
                // here with nothing more shown.
                if (otpResponse != null && otpResponse.getResultString() != null && otpResponse.getResultString().equals("Success")) {
                    DataSources dataSources = new DataSources(context);
                    dataSources.open();
                    // The finally block closes the database even when the update or read throws;
                    // that exception then reaches the outer catch.
                    try {
                    // The user record is read again after updatepassword, so the credentials saved
                    // below include the new pin as the password.
                    User user = dataSources.getSA05Details();
                    if (user != null) {
                        dataSources.updatepassword(user.getUser_LoginName(), otpResponse.getPin());
                        user = dataSources.getSA05Details();
                    }
                    // Login credentials go to "for_login" only when both the name and the password
                    // are non-empty.
                    if (user != null && user.getUser_LoginName() != null && !user.getUser_LoginName().equalsIgnoreCase("") && user.getUser_Password() != null && !user.getUser_Password().equalsIgnoreCase("")) {
                        SharedPreferences forLogin = context.getSharedPreferences("for_login", 0);
                        SharedPreferences.Editor editor = forLogin.edit();
                        editor.putString("USERNAME",user.getUser_LoginName());
                        editor.putString("PASSWORD",user.getUser_Password());
                        editor.commit();
                    }
                    } finally {
                    dataSources.close();
                    }
                    SharedPreferences sp = context.getSharedPreferences("PersonMobile", 0);
                    SharedPreferences.Editor secondeditor = sp.edit();
                    // Stores the "PinGenerated" flag as "Yes" in the "PersonMobile" preferences.
                    secondeditor.putString("PinGenerated", "Yes");
                    secondeditor.commit();
                    String restoredText = sp.getString("PersonMobile", "");
                    // The three flags clear the existing task so Back cannot return to the
                    // registration screens; the extras tell Login_Activity it came from
                    // registration and pass the mobile number from the server reply.
                    Intent intent = new Intent(context, Login_Activity.class);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    intent.putExtra("from", "fromRegistered");
                    intent.putExtra("PersonMobileNo",otpResponse.getUser_Mobile());
                    context.startActivity(intent);
                    Toast.makeText(context, R.string.successfully_registered,Toast.LENGTH_LONG).show();
                }
            } else {
                if (pd != null) {
                    pd.dismiss();
                }
               // The raw result and the failure flag are handed on, so ResponseStatusCode can tell
               // a transport failure from an unusable server reply.
               ResponseStatusCode.showResponseError(context,result,isServerConnectionFailed);

            }
        }catch (Exception e){
            e.printStackTrace();
           Toast.makeText(context,""+e.getMessage(),Toast.LENGTH_SHORT).show();
        }

    }





}
