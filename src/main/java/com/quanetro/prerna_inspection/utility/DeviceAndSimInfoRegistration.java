package com.quanetro.prerna_inspection.utility;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.AsyncTask;
import android.os.Build;
import android.util.Log;

import com.google.gson.JsonObject;
import com.quanetro.prerna_inspection.BuildConfig;
import com.quanetro.prerna_inspection.Registration_OTP_Login_Class.UserLoginWithMobileNo;
import com.quanetro.prerna_inspection.webApi.CallWebApi;

/**
 * First start of a device with no stored user: makes sure the device id is stored (DeviceInfo),
 * registers the device with the server when online (POST Register?mode=SaveDeviceInfo with
 * Device_Id, Model, Manufacturer, OSVersion and AppVersion), then opens the mobile-number login
 * screen in a fresh task and closes the calling screen. A failed registration does not stop the
 * user; it is sent again on the next start without a user.
 */
public class DeviceAndSimInfoRegistration extends AsyncTask<Void, Long, Object> {

    private Context context;

    public DeviceAndSimInfoRegistration(Context context) {
        this.context = context;
    }

    @Override
    protected Object doInBackground(Void... voids) {
        Object response = null;
        new DeviceInfo(context);
        SharedPreferences prefs = context.getSharedPreferences("DeviceID", Context.MODE_PRIVATE);
        String deviceId = prefs.getString("DeviceID", "");

        if (AndroidUtils.checkYourMobileDataConnection(context)) {
            if (CallWebApi.url == null || CallWebApi.url.equalsIgnoreCase("")) {
                CallWebApi.url = context.getSharedPreferences("ApiUPL", Context.MODE_PRIVATE).getString("URL", null);
            }
            JsonObject deviceInfo = new JsonObject();
            deviceInfo.addProperty("Device_Id", deviceId);
            deviceInfo.addProperty("Model", Build.MODEL);
            deviceInfo.addProperty("Manufacturer", Build.MANUFACTURER);
            deviceInfo.addProperty("OSVersion", Build.VERSION.RELEASE);
            deviceInfo.addProperty("AppVersion", BuildConfig.VERSION_NAME);
            try {
                response = CallWebApi.callWebApiPostMethodwithMode("Register", deviceInfo.toString(), "mode=SaveDeviceInfo", "");
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return response;
    }

    @Override
    protected void onPostExecute(Object response) {
        super.onPostExecute(response);
        if (response != null) {
            Log.i("DeviceRegistration", response.toString());
        }
        Intent intent = new Intent(context, UserLoginWithMobileNo.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
        context.startActivity(intent);
        if (context instanceof Activity) {
            ((Activity) context).finish();
        }
    }
}
