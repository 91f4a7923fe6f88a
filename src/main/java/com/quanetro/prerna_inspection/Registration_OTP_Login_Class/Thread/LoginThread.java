/*
 * Logs a user in without blocking the UI thread. It sends the URL-encoded user name, the password,
 * the device ID from the "DeviceID" preferences and the user type, along with the stored access
 * token. When the reply counts as a success, onPostExecute saves the raw JSON under "UserData" and
 * parses it into a User. It then saves the user, person, school, teacher and district rows to the
 * local database, and opens StateAndMandalwiseDistrictActivity if districts came back. Any caught
 * failure sets isServerConnectionFailed, so onPostExecute sends the result to the error display
 * instead of parsing it.
 */
package com.quanetro.prerna_inspection.Registration_OTP_Login_Class.Thread;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.AsyncTask;
import android.widget.Toast;

import com.quanetro.prerna_inspection.Download.DownloadTask;
import com.quanetro.prerna_inspection.Entity.District;
import com.quanetro.prerna_inspection.Entity.School_Details;
import com.quanetro.prerna_inspection.Entity.Teacher_ws;
import com.quanetro.prerna_inspection.Interface.Globlized;
import com.quanetro.prerna_inspection.R;
import com.quanetro.prerna_inspection.Registration_OTP_Login_Class.Entity.P02_Person;
import com.quanetro.prerna_inspection.Registration_OTP_Login_Class.Entity.User;
import com.quanetro.prerna_inspection.Registration_OTP_Login_Class.Login_Activity;
import com.quanetro.prerna_inspection.StateAndMandalwiseDistrictActivity;
import com.quanetro.prerna_inspection.ThreadToUpdateToken;
import com.quanetro.prerna_inspection.datasources.DataSources;
import com.quanetro.prerna_inspection.utility.AndroidUtils;
import com.quanetro.prerna_inspection.utility.ResponseStatusCode;
import com.quanetro.prerna_inspection.webApi.CallWebApi;

import java.io.IOException;
import java.net.SocketException;
import java.net.SocketTimeoutException;
import java.net.URLEncoder;
import java.net.UnknownHostException;

import org.apache.http.client.ClientProtocolException;

public class LoginThread extends AsyncTask<Void, Long, Object> {
    Login_Activity context;
    String userName;
    String password;
    /**
     * Written only by the catch blocks in doInBackground and read in onPostExecute, where a true
     * value forces the error branch whatever the response text is.
     */
    boolean isServerConnectionFailed;
    /**
     * Dialog supplied by the caller; each branch of onPostExecute dismisses it, and the school
     * loop also uses it as a progress bar.
     */
    ProgressDialog pd;
String SA10_UserType;
    public LoginThread(Login_Activity context,String userName, String password,ProgressDialog pd,String SA10_UserType) {
        this.context = context;
        this.userName = userName;
        this.password = password;
        this.pd = pd;
this.SA10_UserType = SA10_UserType;

    }


    @Override
    protected void onPreExecute() {
    }

    @Override
    protected Object doInBackground(Void... arg0) {
        // Result returned for protocol, I/O and unexpected failures; onPostExecute only hands it
        // to the error display.
        String ResponseData = "ServerSideException";
        SharedPreferences sharedPreferences = context.getSharedPreferences("DeviceID", Context.MODE_PRIVATE);
        // Defaults "-1" and "0" are sent when no device ID or token has been stored yet.
        String deviceID = sharedPreferences.getString("DeviceID", "-1");
        String token = sharedPreferences.getString("AccessToken", "0");
        // Replaces the field with its encoded form, so a name like "a b@c" becomes "a+b%40c"; the
        // one-argument encode uses the platform default charset.
        userName = URLEncoder.encode(userName);
        String encodedPassword = URLEncoder.encode(password);
        String queryString = "mode=" + "LogIn" + "&un="
                + userName + "&pwd=" + encodedPassword + "&dvcId=" + deviceID+"&SA10_UserType="+SA10_UserType;
        Object strRespounce = null;
        try {

            // Reloads the base URL from the "ApiUPL" preferences when the static one is unset or
            // empty; it stays null if that preference is also missing.
            if (CallWebApi.url == null || CallWebApi.url.equalsIgnoreCase("")) {
                CallWebApi.url = context.getSharedPreferences("ApiUPL", Context.MODE_PRIVATE).getString("URL", null);
            }
            strRespounce = CallWebApi.callWebApiWihQueryString("Login", queryString, token);
            // On this reply a token refresh is started and null is returned, so onPostExecute
            // shows an error; the login itself is not retried here.
            if(strRespounce!=null && strRespounce.toString().contains("Unauthorized from server")) {
                try {
                    new ThreadToUpdateToken(context).execute();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return null;
            }
        } catch (ClientProtocolException e) {
            e.printStackTrace();
            isServerConnectionFailed = true;
            return ResponseData;
        } catch (UnknownHostException | SocketException | SocketTimeoutException e1) {
            e1.printStackTrace();
            isServerConnectionFailed = true;
            boolean connectedToInternet = AndroidUtils.checkYourMobileDataConnection(context);
            return (connectedToInternet) ? strRespounce
                    : "No Internet Connectivity";
        } catch (IOException e) {
            isServerConnectionFailed = true;
            e.printStackTrace();
            return ResponseData;
        } catch (Exception e) {
            e.printStackTrace();
            isServerConnectionFailed = true;
            return ResponseData;
        }

        return strRespounce;
    }

    @Override
    protected void onPostExecute(Object response1) {
        super.onPostExecute(response1);

        // Success needs a non-null response, no caught failure, a reply that is not the empty
        // array "[]", and no "ResponseError" text.
        if (response1 != null && (!isServerConnectionFailed && !response1.toString().equalsIgnoreCase("[]")) && !response1.toString().contains("ResponseError")) {
            // Assumes the web call returned a String; any other type would throw
            // ClassCastException.
            String JSONRS = (String) response1;
            SharedPreferences sharedPreferences = context.getSharedPreferences("UserData", Context.MODE_PRIVATE);
            SharedPreferences.Editor editor = sharedPreferences.edit();
            editor.putString("User", JSONRS);
            editor.commit();
            DataSources dataSources = new DataSources(context);
            dataSources.open();
            dataSources.getSA05Details();
            // The user table is cleared before parsing, so a reply with no login name still leaves
            // it empty.
            dataSources.deletetbl_SA05_UserDetails();
            String JSONRSFromSharedPreference = JSONRS;
            User userInfo = User.getUserObjectFromJsonString(JSONRSFromSharedPreference);
            // Read before any insert, so a person row is added only when none existed from an
            // earlier login.
            P02_Person lstPersonDetails = dataSources.select_P02_Person();
            // A missing or empty login name is treated as an unknown user. Only the raw JSON and
            // the cleared user table remain changed.
            if (userInfo.getUser_LoginName() == null || userInfo.getUser_LoginName().equalsIgnoreCase("")) {
                if (pd != null)
                    pd.dismiss();
                Toast.makeText(context, R.string.not_available_on_server, Toast.LENGTH_SHORT).show();
                dataSources.close();

            } else {
                if (userInfo.getUser_LoginName() != null) {
                    Globlized.userForDisitrict.setDistrict_Id(userInfo.getDistrict_Id());
                    // The stored user carries the plain password as typed, not the encoded copy
                    // sent in the query.
                    userInfo.setUser_Password(password);
                    dataSources.insertUserDetailsIntbl_SA05_UserDetails(userInfo);
                    if (lstPersonDetails == null) {
                        dataSources.insertPersonDetailsIntbl_P02_Person(userInfo);
                    }
                }
                if (userInfo.getLst_School_Details() != null
                        && userInfo.getLst_School_Details().size() > 0) {

                    int progressCount = 1;
                    // The dialog's maximum is the school count, and its progress advances once per
                    // inserted school.
                    pd.setMax(userInfo.getLst_School_Details().size());
                    for (School_Details sch : userInfo.getLst_School_Details()) {
                        progressCount++;
                        dataSources.insertintoschooltable(sch);
                        pd.setProgress(progressCount);
                    }
                }
                if (userInfo.getLst_Teacher_ws() != null
                        && userInfo.getLst_Teacher_ws().size() > 0) {
                    for (Teacher_ws teacher : userInfo.getLst_Teacher_ws()) {
                        dataSources.insertintotacher_ws_detailstable(teacher);
                    }
                }
                if(userInfo.getPhotoPath()!=null && !userInfo.getPhotoPath().equalsIgnoreCase("")){
                    // Runs only when the reply carries a non-empty photo path, tagged
                    // "userProfile".
                    new DownloadTask(context,userInfo.getPhotoPath(),"userProfile");
                }

                if (userInfo.getLstDistrict() != null
                        && userInfo.getLstDistrict().size() > 0) {
                    // A second DataSources instance deletes all districts and then inserts this
                    // reply's list, so the table holds only the current login's districts.
                    DataSources ds = new DataSources(context);
                    ds.open();
                    ds.deleteDistrict();

                    for(District districtInfo : userInfo.getLstDistrict()){
                        ds.insert_tblDistrict(districtInfo);
                    }
                    ds.close();
                    Intent intent = new Intent(context,
                            StateAndMandalwiseDistrictActivity.class);
                    // NEW_TASK combined with CLEAR_TASK replaces the whole back stack, so Back
                    // from the district screen does not return to login.
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    context.startActivity(intent);

                }
                else
                {
                    // Without districts, no activity is started and the user stays on the login
                    // screen.
                    Toast.makeText(context,"कोई जिला आवंटित नहीं किया गया",Toast.LENGTH_SHORT).show();
                }
                pd.dismiss();
                // The first DataSources stays open through every insert above and is closed only
                // here.
                dataSources.close();
            }
        } else {
            if (pd != null)
                pd.dismiss();
            // Also reached after the token-refresh path, because null never satisfies the success
            // test.
            ResponseStatusCode.showResponseError(context, response1, isServerConnectionFailed);
        }
    }

}
