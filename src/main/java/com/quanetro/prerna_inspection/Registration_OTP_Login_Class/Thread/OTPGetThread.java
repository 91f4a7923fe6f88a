/*
 * Requests an OTP or checks a user name, depending on whether mode is "OTP" or "CA", while a
 * non-cancelable wait dialog is shown. "OTP" mode posts the OTP object as JSON to SendOTP, and
 * "CA" mode sends only the login name as a query string. onPostExecute closes the dialog and sends
 * failures to the error display. Otherwise it parses the reply: a valid user with a real OTP
 * number has the designation and mobile saved to preferences, and OTPReadScreen is started with
 * the parsed object. Every other outcome shows a toast.
 */
package com.quanetro.prerna_inspection.Registration_OTP_Login_Class.Thread;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.AsyncTask;
import android.widget.Toast;

import com.quanetro.prerna_inspection.OTP_SMS_Verification.OTPReadScreen;
import com.quanetro.prerna_inspection.R;
import com.quanetro.prerna_inspection.Registration_OTP_Login_Class.Entity.OTP;
import com.quanetro.prerna_inspection.ThreadToUpdateToken;
import com.quanetro.prerna_inspection.utility.AndroidUtils;
import com.quanetro.prerna_inspection.utility.ResponseStatusCode;
import com.quanetro.prerna_inspection.webApi.CallWebApi;

import java.io.IOException;
import java.net.SocketException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import org.apache.http.client.ClientProtocolException;

public class OTPGetThread extends AsyncTask<Void, Long, Object> {
    Context context;
    ProgressDialog progressDialog;
    /**
     * Set by the catch blocks; true sends onPostExecute straight to the error display and skips
     * parsing.
     */
    boolean isServerConnectionFailed = false;
    OTP otp;
    String mode;
    public static int count=0;

    public OTPGetThread(Context context, OTP otp, String mode) {
        this.context = context;
        this.otp = otp;
        this.mode = mode;
    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();
        // The dialog is created only when a context exists, which is why onPostExecute checks it
        // for null before dismissing.
        if (context != null) {
            progressDialog = new ProgressDialog(context);
            progressDialog.setMessage(context.getResources().getString(R.string.title_plz_wait));
            progressDialog.show();
            progressDialog.setCancelable(false);
        }

    }

    @Override
    protected Object doInBackground(Void... params) {
        // The protocol and I/O catches fall through to the last return without touching this
        // value, so "ServerSideException" is what reaches the error display.
        Object ResponseData = "ServerSideException";
        String strOTPJson = OTP.createJsonFromOTPobject(otp);
        Object strRespounce = null;
        try {

            if (CallWebApi.url == null || CallWebApi.url.equalsIgnoreCase("")) {
                CallWebApi.url = context.getSharedPreferences("ApiUPL", Context.MODE_PRIVATE).getString("URL", null);
            }
            // Any mode other than "OTP" or "CA" makes no call, leaving strRespounce null, which is
            // then returned and shown as an error.
            if (mode.equalsIgnoreCase("OTP")) {
                // Both endpoints are called with an empty token.
                strRespounce = CallWebApi.callWebApiPostMethod("SendOTP", strOTPJson, "");
            } else if (mode.equalsIgnoreCase("CA")) {
                // Example query: "mode=CA&User_Name=ram". The login name is added without URL
                // encoding.
                String queryString = "mode=CA" + "&User_Name=" + otp.getUser_LoginName();
                strRespounce = CallWebApi.callWebApiWihQueryString("SendOTP", queryString, "");
                if (strRespounce != null && strRespounce.toString().contains("Unauthorized from server")) {
                    try {
                        new ThreadToUpdateToken(context).execute();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    return null;
                }
            }

            // Catches this reply on the "OTP" path; a refresh is started and null returned.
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
            // When the device is online, the exception message is shown; otherwise the
            // no-connectivity text is shown.
            ResponseData = (connectedToInternet) ? e.getMessage()
                    : "No Internet Connectivity";

        } catch (IOException e) {
            isServerConnectionFailed = true;
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
            isServerConnectionFailed = true;
            return ResponseData;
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
        // The same success test as at login: not null, no caught failure, not "[]", and no
        // "ResponseError" text.
        if (response != null && (!isServerConnectionFailed && !response.toString().equalsIgnoreCase("[]")) && !response.toString().contains("ResponseError")) {
            jsonGet = (String) response;

        } else {
            ResponseStatusCode.showResponseError(context, response, isServerConnectionFailed);
            return;
        }

        if (mode != null && mode.equalsIgnoreCase("OTP")) {
            OTP otp1 = OTP.createObjectFromJson(jsonGet);

            if (otp1 != null && otp1.getResultString() != null
                    && otp1.getResultString().equalsIgnoreCase("Valid User")) {
                // A missing OTP number or "0" ends here without a toast; the dialog has already
                // been closed.
                if (otp1.getOTP_Number() == null || otp1.getOTP_Number().equalsIgnoreCase("0")) {
                    return;
                }
                // The designation and mobile number are committed synchronously, before the next
                // screen starts, so they are already saved when it opens.
                SharedPreferences prefsDesignation = context.getSharedPreferences("Designation",
                        Context.MODE_PRIVATE);
                SharedPreferences.Editor editorDesignation = prefsDesignation.edit();
                editorDesignation.putString("Designation", otp1.getDesignation_ServerId());
                editorDesignation.commit();

                SharedPreferences sharedPrefMobile = context.getSharedPreferences("PersonMobile", Context.MODE_PRIVATE);
                SharedPreferences.Editor editorMobile = sharedPrefMobile.edit();
                editorMobile.putString("PersonMobile", otp1.getUser_Mobile());
                editorMobile.commit();

                Intent in = new Intent(context,
                        OTPReadScreen.class);

                // NEW_TASK together with CLEAR_TASK removes the current screens from the back
                // stack.
                in.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                in.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                in.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                // Passes the whole parsed OTP object to OTPReadScreen under the key "OtpObject".
                in.putExtra("OtpObject", otp1);
                context.startActivity(in);

            } else if (otp1 != null && otp1.getResultString() != null
                    && otp1.getResultString().equalsIgnoreCase("Invalid User")) {
                Toast.makeText(context, context.getResources().getString(R.string.not_registered), Toast.LENGTH_LONG).show();
            } else if (otp1 != null && otp1.getResultString() != null
                    && otp1.getResultString().equalsIgnoreCase("Error in Registration")) {
                Toast.makeText(context, context.getResources().getString(R.string.not_registered), Toast.LENGTH_SHORT).show();
            } else {
                Toast.makeText(context, context.getResources().getString(R.string.some_error_occured), Toast.LENGTH_LONG).show();
            }
        } else if (mode != null && mode.equalsIgnoreCase("CA")) {
            // Strips quotes so a JSON string reply such as "\"Exists\"" becomes Exists and matches
            // the check below.
            String s = jsonGet.trim().replace("\"", "");
            if (s != null && s.equalsIgnoreCase("Exists")) {
                Toast.makeText(context, "उपयोगकर्ता का नाम पहले से मौजूद है!\n" +
                        "एक और उपयोगकर्ता नाम दर्ज करें", Toast.LENGTH_SHORT).show();
            }
            // The raw reply is always shown as well, so an "Exists" reply produces two toasts in a
            // row.
            Toast.makeText(context, "" + jsonGet, Toast.LENGTH_SHORT).show();

        }

    }


}
