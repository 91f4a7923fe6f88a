package com.quanetro.prerna_inspection.Registration_OTP_Login_Class.Thread;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.DialogFragment;
import android.app.FragmentManager;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.quanetro.prerna_inspection.BuildConfig;
import com.quanetro.prerna_inspection.webApi.CallWebApi;

/**
 * Asks the server for the current app version (GET Login?mode=GetAppVersion, reply
 * {"VersionCode":int,"VersionName":text}). When the server's VersionCode is higher than this
 * build's, a dialog that cannot be dismissed tells the user to install the new version and opens
 * the store page; otherwise, or when the check fails, nothing is shown and the screen goes on. The
 * check never starts a token refresh, since it also runs on the login screen before any login.
 */
public class ThreadIsUpdateAvailable extends AsyncTask<Void, Long, Object> {

    private Context context;
    private FragmentManager fragmentManager;

    public ThreadIsUpdateAvailable(Context context, FragmentManager fragmentManager) {
        this.context = context;
        this.fragmentManager = fragmentManager;
    }

    @Override
    protected Object doInBackground(Void... voids) {
        Object response = null;
        if (CallWebApi.url == null || CallWebApi.url.equalsIgnoreCase("")) {
            CallWebApi.url = context.getSharedPreferences("ApiUPL", Context.MODE_PRIVATE).getString("URL", null);
        }
        SharedPreferences prefs = context.getSharedPreferences("DeviceID", Context.MODE_PRIVATE);
        String token = prefs.getString("AccessToken", "0");
        try {
            response = CallWebApi.callWebApiWihQueryString("Login", "mode=GetAppVersion", token);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return response;
    }

    @Override
    protected void onPostExecute(Object response) {
        super.onPostExecute(response);
        if (response == null || response.toString().contains("ResponseError")) {
            return;
        }
        try {
            JsonObject version = new JsonParser().parse(response.toString()).getAsJsonObject();
            int serverVersionCode = version.get("VersionCode").getAsInt();
            String serverVersionName = version.has("VersionName") && !version.get("VersionName").isJsonNull()
                    ? version.get("VersionName").getAsString() : "";
            if (serverVersionCode > BuildConfig.VERSION_CODE) {
                UpdateDialog dialog = new UpdateDialog();
                Bundle args = new Bundle();
                args.putString("VersionName", serverVersionName);
                dialog.setArguments(args);
                dialog.setCancelable(false);
                fragmentManager.beginTransaction().add(dialog, "UpdateDialog").commitAllowingStateLoss();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Tells the user that version VersionName must be installed; the button opens the app's store
     * page and the dialog stays until the app is updated.
     */
    public static class UpdateDialog extends DialogFragment {

        @Override
        public Dialog onCreateDialog(Bundle savedInstanceState) {
            String versionName = getArguments() != null ? getArguments().getString("VersionName", "") : "";
            AlertDialog dialog = new AlertDialog.Builder(getActivity())
                    .setTitle("Update required")
                    .setMessage("A new version " + versionName + " of this app is available. Please install it to continue.")
                    .setPositiveButton("Update", null)
                    .create();
            dialog.setOnShowListener(new DialogInterface.OnShowListener() {
                @Override
                public void onShow(final DialogInterface dialogInterface) {
                    ((AlertDialog) dialogInterface).getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener(new android.view.View.OnClickListener() {
                        @Override
                        public void onClick(android.view.View view) {
                            openStorePage();
                        }
                    });
                }
            });
            return dialog;
        }

        private void openStorePage() {
            String packageName = getActivity().getPackageName();
            try {
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName)));
            } catch (ActivityNotFoundException e) {
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + packageName)));
            }
        }
    }
}
