package com.quanetro.prerna_inspection.Download;

import android.os.Environment;

/**
 * Tells DownloadTask whether shared external storage is mounted and writable.
 */
public class CheckForSDCard {

    public boolean isSDCardPresent() {
        return Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState());
    }
}
