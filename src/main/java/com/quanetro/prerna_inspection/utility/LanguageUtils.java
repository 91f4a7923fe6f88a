package com.quanetro.prerna_inspection.utility;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Reads the language chosen for the app: "language" in the "Language" preferences, "hi" (Hindi)
 * until English ("en") is chosen, the same default ProfileActivity and SMC_Report use.
 */
public class LanguageUtils {

    public static String getSelectedLanguage(Context context) {
        SharedPreferences sharedPreferences = context.getSharedPreferences("Language", Context.MODE_PRIVATE);
        return sharedPreferences.getString("language", "hi");
    }
}
