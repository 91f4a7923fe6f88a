package com.quanetro.prerna_inspection.Entity;

import android.graphics.Bitmap;

/**
 * One photo taken on a question screen and held in memory until the answers are saved: its
 * bitmap, the file name it was saved under and the file's path. No table stores it.
 */
public class CameraEntity {

    private Bitmap bitmap;
    private String FileName;
    private String FilePath;

    public Bitmap getBitmap() {
        return bitmap;
    }

    public void setBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    public String getFileName() {
        return FileName;
    }

    public void setFileName(String fileName) {
        FileName = fileName;
    }

    public void setFilePath(String filePath) {
        FilePath = filePath;
    }
}
