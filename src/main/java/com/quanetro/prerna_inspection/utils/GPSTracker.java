/*
 * Keeps one position fix that screens read after construction. getLocation picks a provider, fills
 * the fields from the last known fix and registers this object for a single update, which
 * onLocationChanged later writes into the same fields through setLocation. location, latitude and
 * longitude are shared by both paths, so a later getter call can see a newer fix than the one
 * getLocation returned.
 */
package com.quanetro.prerna_inspection.utils;

import android.Manifest;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.DialogFragment;
import android.app.FragmentManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Looper;
import android.provider.Settings;

import androidx.core.content.ContextCompat;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Reads the device position from the GPS or network provider. canGetLocation() is false when both
 * providers are off, and the user is then offered the location settings through a dialog on the
 * given FragmentManager. The last known fix is used and a fresh fix is requested once, so a later
 * getLocation() returns a newer position.
 */
public class GPSTracker implements LocationListener {

    /**
     * Kept so that later getLocation calls can reach the location service and check permissions.
     */
    private Context mContext;
    /**
     * Reflects only whether a provider was on at the last getLocation call, not whether a fix
     * exists.
     */
    private boolean canGetLocation = false;
    private Location location;
    /**
     * Stays 0.0 until a fix is set, so 0,0 cannot be told from no fix; getTime() returning ""
     * marks that case.
     */
    private double latitude;
    private double longitude;

    public GPSTracker(Context context, FragmentManager fragmentManager) {
        this.mContext = context;
        getLocation(fragmentManager);
    }

    public Location getLocation(FragmentManager fragmentManager) {
        // A null manager makes both flags false and takes the settings-dialog path.
        LocationManager locationManager = (LocationManager) mContext.getSystemService(Context.LOCATION_SERVICE);
        boolean isGPSEnabled = locationManager != null && locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
        boolean isNetworkEnabled = locationManager != null && locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);

        if (!isGPSEnabled && !isNetworkEnabled) {
            canGetLocation = false;
            if (fragmentManager != null) {
                // commitAllowingStateLoss lets this run after the activity has saved its state;
                // each call with both providers off adds another dialog fragment.
                fragmentManager.beginTransaction().add(new SettingsAlertDialog(), "GPSSettingsAlert").commitAllowingStateLoss();
            }
            // Returns whatever fix was held before, possibly null.
            return location;
        }
        canGetLocation = true;

        // Either permission is enough to try; a SecurityException from the provider calls is
        // caught below.
        boolean hasPermission = ContextCompat.checkSelfPermission(mContext, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED
                || ContextCompat.checkSelfPermission(mContext, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED;
        if (!hasPermission) {
            // canGetLocation is already true here, so a caller can see true while no fix is ever
            // requested.
            return location;
        }
        try {
            // GPS wins whenever it is on; with only the network provider on, that one is used.
            String provider = isGPSEnabled ? LocationManager.GPS_PROVIDER : LocationManager.NETWORK_PROVIDER;
            Location lastKnown = locationManager.getLastKnownLocation(provider);
            // Falls back to the network's cached fix only when GPS is on but had none.
            if (lastKnown == null && isGPSEnabled && isNetworkEnabled) {
                lastKnown = locationManager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
            }
            if (lastKnown != null) {
                setLocation(lastKnown);
            }
            // The fresh fix arrives later on the main thread through onLocationChanged, not in
            // this call's return value.
            locationManager.requestSingleUpdate(provider, this, Looper.getMainLooper());
        } catch (SecurityException e) {
            e.printStackTrace();
        }
        return location;
    }

    /**
     * Keeps location and the two coordinates in step.
     */
    private void setLocation(Location newLocation) {
        location = newLocation;
        latitude = newLocation.getLatitude();
        longitude = newLocation.getLongitude();
    }

    public boolean canGetLocation() {
        return canGetLocation;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    /**
     * Time of the fix as dd/MM/yyyy HH:mm:ss, or "" when there is no fix yet.
     */
    public String getTime() {
        if (location == null) {
            return "";
        }
        // Formatted in the device's default time zone.
        return new SimpleDateFormat("dd/MM/yyyy HH:mm:ss", Locale.ENGLISH).format(new Date(location.getTime()));
    }

    @Override
    public void onLocationChanged(Location newLocation) {
        setLocation(newLocation);
    }

    /**
     * Provider changes are ignored; canGetLocation changes only on the next getLocation call.
     */
    @Override
    public void onStatusChanged(String provider, int status, Bundle extras) {
    }

    @Override
    public void onProviderEnabled(String provider) {
    }

    @Override
    public void onProviderDisabled(String provider) {
    }

    /**
     * Tells the user that location is off and opens the location settings on request.
     */
    public static class SettingsAlertDialog extends DialogFragment {

        @Override
        public Dialog onCreateDialog(Bundle savedInstanceState) {
            // Public, static and without constructor arguments so the FragmentManager can recreate
            // it.
            return new AlertDialog.Builder(getActivity())
                    .setTitle("GPS settings")
                    .setMessage("GPS is not enabled. Do you want to go to the settings menu?")
                    .setPositiveButton("Settings", new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int which) {
                            startActivity(new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS));
                        }
                    })
                    .setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.cancel();
                        }
                    })
                    .create();
        }
    }
}
