/*
 * Stand-in for the PRDownloader library (com.mindorks.android:prdownloader), which no Maven
 * registry serves. Only the part of its API that the app calls is provided.
 */
package com.downloader;

/**
 * Told on the main thread how a download ended.
 */
public interface OnDownloadListener {

    void onDownloadComplete();

    void onError(Error error);
}
