/*
 * Reacts to connectivity broadcasts in two ways: it meters mobile data and it starts a sync of
 * local data. Each broadcast stores its Context in a static field, which the timer task and the
 * static helpers read later. When a mobile network is connected, it writes the "isRestarted" flag
 * and, once per process, schedules a repeating task that reads the device's mobile traffic
 * counters into a preference file. Separately, when AndroidUtils reports a connection, it hands
 * all local data to AutoSync.
 */
package com.quanetro.prerna_inspection;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.TrafficStats;
import android.util.Log;

import com.quanetro.prerna_inspection.Classes.AutoSync;
import com.quanetro.prerna_inspection.ExceptionHandling.MyExceptionHandler;
import com.quanetro.prerna_inspection.utility.AndroidUtils;

import java.util.Timer;
import java.util.TimerTask;

public class WifiWatcher extends BroadcastReceiver {
    /**
     * Holds the Context of the latest broadcast; the timer task reads it on each run, so it must
     * be set before the task is scheduled.
     */
    private static Context context;
    /** The metering timer below is started once, by the first broadcast that finds mobile data. */
    private static boolean dataUsageMetered;
    /**
     * Preference file holding the "DataUsageBytes" total and the "isRestarted" flag.
     */
    protected static final String DataUsageSharedPref = "DataUsageRecSharedPrefence";
    @Override
    public void onReceive(Context c, Intent intent) {

        Log.i("DEBUG", "WIFIWatcher Onreceive Fired");
        context = c;
        // Each broadcast installs MyExceptionHandler as the default handler for uncaught
        // exceptions.
        Thread.setDefaultUncaughtExceptionHandler(new MyExceptionHandler(context));
        boolean isConnected = AndroidUtils.checkYourMobileDataConnection(context);
        // Metering follows the TYPE_MOBILE check below, while syncing follows the AndroidUtils
        // check.
        boolean isMobileDataConnected = checkWhetherMobileDataIsConnected(context);
        if (isMobileDataConnected) {
            // Written on every broadcast that finds mobile data, before metering starts.
            dataUsageResetEventFired();
            if (!dataUsageMetered) {
                try {
                    // The flag becomes true only when scheduling returns without an exception;
                    // after a failure it stays false, so the next mobile broadcast tries again.
                    dataUsageMetered = performDataUsageCalculation(c);
                } catch (Exception e) {
                    Log.e("Error in data usage", String.valueOf(e.getMessage()));
                }
            }
        }
        if (isConnected) {
            try {
                syncalldata(c);
            } catch (Exception e) {
                Log.e("Error in watchersyncing", String.valueOf(e.getMessage()));
            }
        }

    }

    /**
     * One static task for the whole process; a TimerTask can be scheduled only once, which is why
     * dataUsageMetered guards the call.
     */
    static TimerTask timerTaskDatausage = new TimerTask() {
        // Counter reading taken at the previous run in this process.
        private long lastMobileDataUsage = 0;

        @Override
        public void run() {
            long totaldataUsageInBytes = getTotalBytesFromSharedPref();
            boolean isMobileDataIsConnected = checkWhetherMobileDataIsConnected(context);
            if (isMobileDataIsConnected) {
                long rxBytes = TrafficStats.getMobileRxBytes();
                long txBytes = TrafficStats.getMobileTxBytes();
                long mobileDataUsage = rxBytes + txBytes;
                // When the platform cannot report the counters it returns UNSUPPORTED, and the sum
                // computed above is discarded.
                if (rxBytes != TrafficStats.UNSUPPORTED) {
                    //After a reset the usage since the previous run is added to the stored total
                    if (isResetOccurs()) {
                        // With 5000 stored, a counter of 1200 and a previous reading of 800, this
                        // writes 5400; on the first run in a process the previous reading is 0, so
                        // the whole counter is added.
                        writeBytesToSharedPref(totaldataUsageInBytes + mobileDataUsage - lastMobileDataUsage);
                    } else {
                        // Without the flag the stored value is simply replaced by the current
                        // counter.
                        writeBytesToSharedPref(mobileDataUsage);
                    }
                    lastMobileDataUsage = mobileDataUsage;
                } else {
                    Log.i("DEBUG", "Your device does not support the statistic.\n You are runnning older version than jellybean mr2.");
                }
            }
        }

        private void writeBytesToSharedPref(long totalDataUsage) {
            SharedPreferences dataUsageStaticsSharedPref = context.getSharedPreferences(DataUsageSharedPref,
                    context.MODE_PRIVATE);
            SharedPreferences.Editor usageEditor = dataUsageStaticsSharedPref.edit();
            usageEditor.putLong("DataUsageBytes", totalDataUsage);
            // commit writes synchronously, on the timer's thread.
            usageEditor.commit();
        }

        private long getTotalBytesFromSharedPref() {

            //Read the Bytes in the sharedPreference
            long totaldataUsageInBytesinSharedPref = context.getSharedPreferences(DataUsageSharedPref, context.MODE_PRIVATE)
                    .getLong("DataUsageBytes", 0);
            return totaldataUsageInBytesinSharedPref;

        }
    };

    private static boolean isResetOccurs() {
        SharedPreferences dataUsageSharedPref = context.getSharedPreferences(DataUsageSharedPref, Context.MODE_PRIVATE);
        // Stays false until dataUsageResetEventFired writes it.
        boolean isReset = dataUsageSharedPref.getBoolean("isRestarted", false);
        return isReset;

    }

    public static boolean performDataUsageCalculation(Context context) throws Exception {
        long delay = 900000;//15min
        long period = 900000;//15min
        Timer timer = new Timer();
        // The first run comes one full period after scheduling, then runs repeat at a fixed rate
        // on the Timer's own background thread.
        timer.scheduleAtFixedRate(timerTaskDatausage, delay, period);
        return true;

    }

    private static boolean checkWhetherMobileDataIsConnected(Context context) {
        ConnectivityManager connectionManager = (ConnectivityManager) context
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // Returns null on devices with no mobile network type, which counts as not connected.
        NetworkInfo mobile = connectionManager.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
        if (mobile != null && mobile.isConnected()) {
            return true;
        }
        return false;

    }

    private void dataUsageResetEventFired() {
        SharedPreferences dataUsageStaticsSharedPref = context.getSharedPreferences(DataUsageSharedPref, Context.MODE_PRIVATE);
        SharedPreferences.Editor usageEditor = dataUsageStaticsSharedPref.edit();
        usageEditor.putBoolean("isRestarted", true);
        usageEditor.commit();
        Log.i("DEBUG", "isRestarted is set to true by wifi Watcher");

    }

    public void syncalldata(Context context) {
        // Runs on the thread that called onReceive.
        new AutoSync().syncAllLocalDatatoServer(context, true);
    }
}
