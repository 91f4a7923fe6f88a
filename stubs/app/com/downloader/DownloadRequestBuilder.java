/*
 * Stand-in for the PRDownloader library (com.mindorks.android:prdownloader), which no Maven
 * registry serves. Only the part of its API that the app calls is provided.
 */
package com.downloader;

/**
 * Holds the url and destination of a download until build() makes the request.
 */
public class DownloadRequestBuilder {

    private final String url;
    private final String dirPath;
    private final String fileName;

    DownloadRequestBuilder(String url, String dirPath, String fileName) {
        this.url = url;
        this.dirPath = dirPath;
        this.fileName = fileName;
    }

    public DownloadRequest build() {
        return new DownloadRequest(url, dirPath, fileName);
    }
}
