package com.quanetro.prerna_inspection.utility;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * Device checks shared by the screens and threads. checkYourMobileDataConnection tells whether the
 * device has a connected network (mobile data or Wi-Fi) before a server call is started.
 */
public class AndroidUtils {

    /**
     * Returns true when the active network is connected, whatever its type.
     */
    public static boolean checkYourMobileDataConnection(Context context) {
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (connectivityManager == null) {
            return false;
        }
        NetworkInfo activeNetwork = connectivityManager.getActiveNetworkInfo();
        return activeNetwork != null && activeNetwork.isConnected();
    }
}
