package com.quanetro.prerna_inspection.utility;

import android.content.Context;
import android.content.SharedPreferences;
import android.provider.Settings;

import java.util.UUID;

/**
 * Makes sure this device has an id: the first time, it stores Settings.Secure.ANDROID_ID (or a
 * random UUID when the device gives none) as "DeviceID" in the "DeviceID" preferences, which the
 * login, OTP and upload code send to the server. Later constructions keep the stored id.
 */
public class DeviceInfo {

    public DeviceInfo(Context context) {
        SharedPreferences sharedPreferences = context.getSharedPreferences("DeviceID", Context.MODE_PRIVATE);
        String deviceId = sharedPreferences.getString("DeviceID", "");
        if (deviceId == null || deviceId.equalsIgnoreCase("")) {
            deviceId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
            if (deviceId == null || deviceId.trim().equalsIgnoreCase("")) {
                deviceId = UUID.randomUUID().toString();
            }
            SharedPreferences.Editor editor = sharedPreferences.edit();
            editor.putString("DeviceID", deviceId);
            editor.commit();
        }
    }
}
