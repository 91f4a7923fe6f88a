package com.quanetro.prerna_inspection.LocationUtil;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.pm.PackageManager;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import java.util.ArrayList;

/**
 * Asks for a set of runtime permissions on behalf of an Activity that implements
 * PermissionResultCallback, and reports the outcome to it: all granted, some granted, denied (the
 * reason is shown first and the request repeated if the user agrees), or denied with "never ask
 * again". The Activity forwards its onRequestPermissionsResult here.
 */
public class PermissionUtils {

    private Activity currentActivity;
    private PermissionResultCallback permissionResultCallback;

    private ArrayList<String> permissionList = new ArrayList<>();
    private String dialogContent = "";
    private int requestCode;

    public PermissionUtils(Context context) {
        this.currentActivity = (Activity) context;
        this.permissionResultCallback = (PermissionResultCallback) context;
    }

    /**
     * Requests the permissions of the list that are not granted yet; dialog_content explains why
     * they are needed when the user has refused them before.
     */
    public void check_permission(ArrayList<String> permissions, String dialog_content, int request_code) {
        this.permissionList = permissions;
        this.dialogContent = dialog_content;
        this.requestCode = request_code;

        ArrayList<String> listPermissionsNeeded = new ArrayList<>();
        for (String permission : permissionList) {
            if (ContextCompat.checkSelfPermission(currentActivity, permission) != PackageManager.PERMISSION_GRANTED) {
                listPermissionsNeeded.add(permission);
            }
        }
        if (listPermissionsNeeded.isEmpty()) {
            permissionResultCallback.PermissionGranted(request_code);
        } else {
            ActivityCompat.requestPermissions(currentActivity,
                    listPermissionsNeeded.toArray(new String[listPermissionsNeeded.size()]), request_code);
        }
    }

    /**
     * Handles the answer to a request made by check_permission. Results for other permissions
     * that arrive with the same request code are ignored.
     */
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if (requestCode != this.requestCode) {
            return;
        }
        boolean isOurRequest = false;
        for (String permission : permissions) {
            if (permissionList.contains(permission)) {
                isOurRequest = true;
            }
        }
        if (!isOurRequest) {
            return;
        }

        final ArrayList<String> grantedPermissions = new ArrayList<>();
        ArrayList<String> pendingPermissions = new ArrayList<>();
        for (String permission : permissionList) {
            if (ContextCompat.checkSelfPermission(currentActivity, permission) == PackageManager.PERMISSION_GRANTED) {
                grantedPermissions.add(permission);
            } else {
                pendingPermissions.add(permission);
            }
        }

        if (pendingPermissions.isEmpty()) {
            permissionResultCallback.PermissionGranted(requestCode);
            return;
        }

        boolean canAskAgain = false;
        for (String permission : pendingPermissions) {
            if (ActivityCompat.shouldShowRequestPermissionRationale(currentActivity, permission)) {
                canAskAgain = true;
            }
        }

        if (canAskAgain) {
            showMessageOKCancel(dialogContent, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    if (which == DialogInterface.BUTTON_POSITIVE) {
                        check_permission(permissionList, dialogContent, PermissionUtils.this.requestCode);
                    } else if (grantedPermissions.isEmpty()) {
                        permissionResultCallback.PermissionDenied(PermissionUtils.this.requestCode);
                    } else {
                        permissionResultCallback.PartialPermissionGranted(PermissionUtils.this.requestCode, grantedPermissions);
                    }
                }
            });
        } else if (grantedPermissions.isEmpty()) {
            permissionResultCallback.NeverAskAgain(requestCode);
        } else {
            permissionResultCallback.PartialPermissionGranted(requestCode, grantedPermissions);
        }
    }

    private void showMessageOKCancel(String message, DialogInterface.OnClickListener okListener) {
        new AlertDialog.Builder(currentActivity)
                .setMessage(message)
                .setPositiveButton("Ok", okListener)
                .setNegativeButton("Cancel", okListener)
                .setCancelable(false)
                .create()
                .show();
    }

    /**
     * Implemented by the Activity that asks for permissions.
     */
    public interface PermissionResultCallback {
        void PermissionGranted(int request_code);

        void PartialPermissionGranted(int request_code, ArrayList<String> granted_permissions);

        void PermissionDenied(int request_code);

        void NeverAskAgain(int request_code);
    }
}
