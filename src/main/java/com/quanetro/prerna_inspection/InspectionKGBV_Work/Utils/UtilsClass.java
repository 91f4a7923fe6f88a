package com.quanetro.prerna_inspection.InspectionKGBV_Work.Utils;

import android.content.Context;
import android.os.Environment;

import androidx.core.content.ContextCompat;

import java.io.File;

/**
 * Where the report screens save the photos they download: the app's own directory on external
 * storage when it is mounted, otherwise the app's internal files directory.
 */
public class UtilsClass {

    public static String getRootDirPath(Context context) {
        if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
            File file = ContextCompat.getExternalFilesDirs(context.getApplicationContext(), null)[0];
            if (file != null) {
                return file.getAbsolutePath();
            }
        }
        return context.getApplicationContext().getFilesDir().getAbsolutePath();
    }
}
