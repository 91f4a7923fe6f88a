/*
 * Stand-in for the PRDownloader library (com.mindorks.android:prdownloader), which no Maven
 * registry serves. Only the part of its API that the app calls is provided.
 */
package com.downloader;

/**
 * Passed to OnDownloadListener.onError when a download fails; the cause is logged under the
 * "PRDownloader" tag.
 */
public class Error {
}
