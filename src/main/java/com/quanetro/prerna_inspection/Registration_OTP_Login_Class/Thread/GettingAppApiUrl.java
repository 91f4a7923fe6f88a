/*
 * Fetches the app's API base URL with a plain HttpURLConnection GET and, when the JSON reply has
 * "Result" equal to "success" and a non-blank "APIURL", saves that URL to preferences and to the
 * static CallWebApi.url that the other web tasks read. The mode field chooses the follow-up. Mode
 * 1 only saves, and also writes "BaseUrl". Any other mode then loads exceptions not yet
 * transferred from the local database and offers to send them through ExceptionSync, or starts
 * DeviceAndSimInfoRegistration when there are none. A non-cancelable progress dialog covers the
 * request, and failures become message strings that onPostExecute shows as toasts or passes to
 * ResponseStatusCode.
 */
package com.quanetro.prerna_inspection.Registration_OTP_Login_Class.Thread;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.SharedPreferences;
import android.os.AsyncTask;
import android.util.Base64;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.Toast;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.quanetro.prerna_inspection.ExceptionHandling.EL03_ErrorLog;
import com.quanetro.prerna_inspection.ExceptionHandling.ExceptionSync;
import com.quanetro.prerna_inspection.R;
import com.quanetro.prerna_inspection.Splash_Activity;
import com.quanetro.prerna_inspection.datasources.DataSources;
import com.quanetro.prerna_inspection.utility.AndroidUtils;
import com.quanetro.prerna_inspection.utility.DeviceAndSimInfoRegistration;
import com.quanetro.prerna_inspection.utility.ResponseStatusCode;
import com.quanetro.prerna_inspection.webApi.CallWebApi;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.SocketException;
import java.net.SocketTimeoutException;
import java.net.URL;
import java.net.UnknownHostException;
import java.nio.charset.Charset;
import java.util.List;

import org.apache.http.client.ClientProtocolException;

public class GettingAppApiUrl extends AsyncTask<Void, Long, String> {

 Splash_Activity context;

    /**
     * Holds the last response body; a new buffer is created for each successful read.
     */
    StringBuffer buffer;

    Button btn_sendBug;

    ProgressDialog pd;

    /**
     * The one-argument constructor leaves this at 0, which takes the non-1 path, the one that
     * checks error logs and registers the device.
     */
    int mode;

    /**
     * Every catch block sets this, so onPostExecute can treat a message string as a failure rather
     * than as a reply.
     */
    Boolean isServerConnectionFailed =false;

    /**
     * Filled in onPostExecute from the database; when non-empty, the send-report dialog is shown.
     */
    List<EL03_ErrorLog> Exceptionlist;

    public GettingAppApiUrl(Splash_Activity context) {
        this.context = context;
    }
    public GettingAppApiUrl(Splash_Activity context,int mode){
        this.context=context;
        this.mode=mode;
    }

    /**
     * Base64 with DEFAULT flags, decoded as UTF-8 text: for example "aGk=" gives "hi". A null str
     * throws at str.getBytes().
     */
    public static String base64Decode(String str){
        byte[] data = Base64.decode(str.getBytes(), Base64.DEFAULT);

        String text = new String(data, Charset.forName("UTF-8"));
        return  text;
    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();
        pd = new ProgressDialog(context);
        pd.setMessage(context.getResources().getString(R.string.Please_Wait));

        pd.setCancelable(false);
        pd.show();
    }
    @Override
    protected String doInBackground(Void... params) {
        String returnResponse = null;
        try {
            // Both branches send the same request; mode only changes what onPostExecute does with
            // the reply.
            if(mode==1){
                URL url = new URL("https://inspection.example/ApiURL/getApiURL");

                HttpURLConnection conn = (HttpURLConnection) url.openConnection();
                conn.setRequestMethod("GET");
                conn.setRequestProperty("Accept", "application/json");
                // Connecting and reading each time out after 40 seconds, and the
                // SocketTimeoutException is handled by the network catch below.
                conn.setConnectTimeout(40000);
                conn.setReadTimeout(40000);
                conn.connect();
                // Only HTTP 200 is read. Any other code becomes text like "404 Server not found",
                // which onPostExecute recognises by its suffix.
                int responseCode = conn.getResponseCode();
                if (responseCode == HttpURLConnection.HTTP_OK) {
                    InputStream inputStream = conn.getInputStream(); // read the output from the server.  This is the response in string format
                    BufferedReader reader = new BufferedReader(new InputStreamReader(inputStream)); //create an object of  bufferred reader to get data from an inputStream object
                    //create an object of string buffer to append the reader data
                    buffer = new StringBuffer();
                    String line = "";
                    try {
                        // readLine drops line breaks, so a multi-line body is joined into one
                        // line, which does not affect the JSON parse.
                        while ((line = reader.readLine()) != null) {
                            buffer.append(line);
                        }
                        returnResponse = buffer.toString();
                    } finally {
                        reader.close();
                        conn.disconnect();
                    }
                } else {
                    returnResponse = responseCode + " Server not found";
                    conn.disconnect();
                }
            }else{
                URL url = new URL("https://inspection.example/ApiURL/getApiURL");
                HttpURLConnection conn = (HttpURLConnection) url.openConnection();
                conn.setRequestMethod("GET");
                conn.setRequestProperty("Accept", "application/json");
                conn.setConnectTimeout(40000);
                conn.setReadTimeout(40000);
                conn.connect();


                int responseCode = conn.getResponseCode();

                if (responseCode == HttpURLConnection.HTTP_OK) {


                    InputStream inputStream = conn.getInputStream(); // read the output from the server.  This is the response in string format
                    BufferedReader reader = new BufferedReader(new InputStreamReader(inputStream)); //create an object of  bufferred reader to get data from an inputStream object

                    //create an object of string buffer to append the reader data
                    buffer = new StringBuffer();
                    String line = "";
                    try {
                        while ((line = reader.readLine()) != null) {
                            buffer.append(line);
                        }
                        returnResponse = buffer.toString();
                    } finally {
                        reader.close();
                        conn.disconnect();
                    }
                } else {
                    returnResponse = responseCode + " Server not found";
                    conn.disconnect();
                }
            }
        } catch (MalformedURLException e) {
            isServerConnectionFailed = true;;
            e.printStackTrace();
        }catch (ClientProtocolException cpe){
            cpe.printStackTrace();
            isServerConnectionFailed = true;
            returnResponse = "ServerSideException";

        }catch (UnknownHostException | SocketException | SocketTimeoutException uhe){
            uhe.printStackTrace();
            isServerConnectionFailed = true;
            boolean isInternetDataOn = AndroidUtils.checkYourMobileDataConnection(context);
            if (isInternetDataOn) {
                returnResponse = uhe.getMessage();
            } else {
                returnResponse = "No Internet Connectivity";
            }
        }catch (IOException e){
            isServerConnectionFailed = true;;
            e.printStackTrace();
            returnResponse = e.getMessage();
        }catch (Exception e){
            e.getMessage();
            isServerConnectionFailed=true;
            returnResponse =e.getMessage();

        }

        return returnResponse;
    }

    @Override
    protected void onPostExecute(String response) {
        super.onPostExecute(response);
        pd.dismiss();
        // A null, empty or "[]" response, or one from a catch block, goes straight to
        // ResponseStatusCode.
        if(response != null && !response.equalsIgnoreCase("") && !response.equalsIgnoreCase("[]") && !isServerConnectionFailed){
        if(!response.contains("Server not found")) {
            if(mode==1){
                Gson gson = new Gson();
                JsonParser jsonParser = new JsonParser();
                // The body must be a JSON object holding both "Result" and "APIURL". Otherwise the
                // values stay null and nothing is saved.
                String result = null;
                String returnUrl = null;
                try {
                    // Reading the fields through toString and Gson removes the JSON quotes. For
                    // example, {"Result":"success","APIURL":"u"} gives result "success" and
                    // returnUrl "u"; result is then compared ignoring case.
                    JsonObject object = (JsonObject) jsonParser.parse(response);
                    result = gson.fromJson(object.get("Result").toString(), String.class);
                    returnUrl = gson.fromJson(object.get("APIURL").toString(), String.class);
                } catch (RuntimeException e) {
                    e.printStackTrace();
                }
                if (result != null && returnUrl != null && !returnUrl.trim().equalsIgnoreCase("") && result.equalsIgnoreCase("success")) {

                    SharedPreferences ApiUPL = context.getSharedPreferences("ApiUPL", 0);
                    SharedPreferences.Editor editor2 = ApiUPL.edit();
                    editor2.putString("URL", returnUrl);
                    editor2.commit();

                    // The other tasks read this static field before each call, so setting it here
                    // makes the new URL take effect at once in this process.
                    CallWebApi.url = returnUrl;

                    // Only mode 1 also stores the URL under "BaseUrl"/"BASEURL"; apply() queues an
                    // asynchronous write, and commit() then writes synchronously.
                    SharedPreferences sharedPreferences = context.getSharedPreferences("BaseUrl", 0);
                    SharedPreferences.Editor editor3 = sharedPreferences.edit();
                    editor3.putString("BASEURL", returnUrl);
                    editor3.apply();
                    editor3.commit();
                 }
            }else{
                Gson gson = new Gson();
                JsonParser jsonParser = new JsonParser();
                String result = null;
                String returnUrl = null;
                try {
                    JsonObject object = (JsonObject) jsonParser.parse(response);
                    result = gson.fromJson(object.get("Result").toString(), String.class);
                    returnUrl = gson.fromJson(object.get("APIURL").toString(), String.class);
                } catch (RuntimeException e) {
                    e.printStackTrace();
                }

                if(result!=null && returnUrl!=null && !returnUrl.trim().equalsIgnoreCase("") && result.equalsIgnoreCase("success")) {

                    SharedPreferences ApiUPL = context.getSharedPreferences("ApiUPL", 0);
                    SharedPreferences.Editor editor2 = ApiUPL.edit();
                    editor2.putString("URL", returnUrl);
                    editor2.commit();

                    CallWebApi.url = returnUrl;



                    // The database is opened only around the query and closed before any dialog is
                    // shown.
                    DataSources dataSources =new DataSources(context);
                    dataSources.open();
                    Exceptionlist = dataSources.getAllNotTransferredException();
                    dataSources.close();
                    // A non-empty list of unsent exceptions leads to the report dialog; a null or
                    // empty list leads to device and SIM registration.
                    if(Exceptionlist!=null && Exceptionlist.size()>0)
                    {
                        android.app.AlertDialog.Builder alertDialog = new AlertDialog.Builder(context);
                        LayoutInflater inflater = LayoutInflater.from(context);
                        final View dialogView = inflater.inflate(R.layout.error_dialog_layout, null);

                        btn_sendBug=(Button)dialogView.findViewById(R.id.btn_sendBug);

                        alertDialog.setCancelable(false);
                        alertDialog.setView(dialogView);
                        alertDialog.setMessage("Send Error Report To Example Audit");
                        // The dialog cannot be cancelled and is handed to ExceptionSync, so it
                        // stays open until that task deals with it.
                        final AlertDialog dialog = alertDialog.show();

                        btn_sendBug.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                // Connectivity is checked on every tap; when offline, the button
                                // is left enabled so the user can try again.
                                if(!AndroidUtils.checkYourMobileDataConnection(context)) {
                                    Toast.makeText(context, context.getResources().getString(R.string.no_internet_connectivity), Toast.LENGTH_SHORT).show();
                                    return;
                                }
                                // The button is disabled and relabelled before the sync starts, so
                                // further taps cannot start a second ExceptionSync.
                                btn_sendBug.setBackgroundColor(context.getResources().getColor(R.color.orange));
                                btn_sendBug.setEnabled(false);
                                btn_sendBug.setText("Sending...");
                                boolean isInternetDataOn = AndroidUtils.checkYourMobileDataConnection(context);
                                if(isInternetDataOn) {
                                    ExceptionSync exceptionSync = new ExceptionSync(context, dialog);
                                    exceptionSync.execute();
                                }

                            }
                        });
                    }
                    else //Check for Android id and sim serial number
                    {
                        boolean isInternetDataOn = AndroidUtils.checkYourMobileDataConnection(context);
                        if(isInternetDataOn)
                        {
                            DeviceAndSimInfoRegistration deviceAndSimInfoRegistration = new DeviceAndSimInfoRegistration(context);
                            deviceAndSimInfoRegistration.execute();
                        }
                        else {
                            Toast.makeText(context, context.getResources().getString(R.string.no_internet_connectivity), Toast.LENGTH_SHORT).show();
                        }

                    }
                }
                else
                {
                    // Shown in non-1 modes when the body lacks a "success" Result or a non-blank
                    // APIURL; mode 1 shows nothing in that case.
                    Toast.makeText(context, "Unable to connect", Toast.LENGTH_SHORT).show();
                }
            }
        }else if(response.contains("failed to connect to")){
            if (pd != null) {
                pd.dismiss();
            }
            Toast.makeText(context,"Connection Failed",Toast.LENGTH_SHORT).show();
        }else{
            if (pd != null) {
                pd.dismiss();
            }
            Toast.makeText(context,response,Toast.LENGTH_SHORT).show();
        }

        }else{
            // The flag tells ResponseStatusCode whether the failure came from a catch block or
            // from an empty or "[]" reply.
            ResponseStatusCode.showResponseError(context,response,isServerConnectionFailed);
        }


    }
}
