/*
 * Stand-in for the PRDownloader library (com.mindorks.android:prdownloader), which no Maven
 * registry serves. Only the part of its API that the app calls is provided.
 */
package com.downloader;

/**
 * Listener called on the main thread when a download is paused.
 */
public interface OnPauseListener {

    void onPause();
}
