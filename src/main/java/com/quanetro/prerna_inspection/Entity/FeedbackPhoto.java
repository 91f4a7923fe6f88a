package com.quanetro.prerna_inspection.Entity;

/**
 * One photo attached to a Feedback: the file name it is uploaded under and its path. After the
 * upload SyncingThreadForProfile replaces the local path by the server URL of the file. No table
 * stores it.
 */
public class FeedbackPhoto {

    private String FileName;
    private String PhotoPath;

    public String getFileName() {
        return FileName;
    }

    public void setFileName(String fileName) {
        FileName = fileName;
    }

    public String getPhotoPath() {
        return PhotoPath;
    }

    public void setPhotoPath(String photoPath) {
        PhotoPath = photoPath;
    }
}
