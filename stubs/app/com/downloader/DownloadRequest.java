/*
 * Stand-in for the PRDownloader library (com.mindorks.android:prdownloader), which no Maven
 * registry serves. Only the part of its API that the app calls is provided.
 */
package com.downloader;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * One download: start() fetches the url over HttpURLConnection on a background thread into
 * dirPath/fileName (creating dirPath) and returns the download id at once. The listeners are
 * called on the main thread: start, progress while bytes arrive, then complete, or error (the
 * partial file is deleted). Pause and cancel are never triggered, as nothing pauses or cancels.
 */
public class DownloadRequest {

    private static final String TAG = "PRDownloader";
    private static final AtomicInteger NEXT_ID = new AtomicInteger(1);
    private static final ExecutorService EXECUTOR = Executors.newCachedThreadPool();

    private final String url;
    private final String dirPath;
    private final String fileName;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    private OnStartOrResumeListener onStartOrResumeListener;
    private OnPauseListener onPauseListener;
    private OnCancelListener onCancelListener;
    private OnProgressListener onProgressListener;

    DownloadRequest(String url, String dirPath, String fileName) {
        this.url = url;
        this.dirPath = dirPath;
        this.fileName = fileName;
    }

    public DownloadRequest setOnStartOrResumeListener(OnStartOrResumeListener listener) {
        this.onStartOrResumeListener = listener;
        return this;
    }

    public DownloadRequest setOnPauseListener(OnPauseListener listener) {
        this.onPauseListener = listener;
        return this;
    }

    public DownloadRequest setOnCancelListener(OnCancelListener listener) {
        this.onCancelListener = listener;
        return this;
    }

    public DownloadRequest setOnProgressListener(OnProgressListener listener) {
        this.onProgressListener = listener;
        return this;
    }

    public int start(final OnDownloadListener onDownloadListener) {
        // Ids here come from a running counter starting at 1, while the library derives the id
        // from the url, directory and file name, so repeating a request gives a new id here but
        // the same id in the library.
        final int downloadId = NEXT_ID.getAndIncrement();
        EXECUTOR.execute(new Runnable() {
            @Override
            public void run() {
                download(onDownloadListener);
            }
        });
        return downloadId;
    }

    private void download(final OnDownloadListener onDownloadListener) {
        File file = new File(dirPath, fileName);
        HttpURLConnection connection = null;
        try {
            connection = (HttpURLConnection) new URL(url).openConnection();
            connection.setConnectTimeout(20000);
            connection.setReadTimeout(20000);
            int responseCode = connection.getResponseCode();
            if (responseCode < 200 || responseCode >= 300) {
                throw new IOException("HTTP " + responseCode + " for " + url);
            }
            if (onStartOrResumeListener != null) {
                mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        onStartOrResumeListener.onStartOrResume();
                    }
                });
            }
            File dir = new File(dirPath);
            if (!dir.exists() && !dir.mkdirs()) {
                throw new IOException("Cannot create " + dirPath);
            }
            long totalBytes = connection.getContentLength();
            long currentBytes = 0;
            InputStream in = connection.getInputStream();
            OutputStream out = new FileOutputStream(file);
            try {
                byte[] buffer = new byte[8192];
                int count;
                while ((count = in.read(buffer)) != -1) {
                    out.write(buffer, 0, count);
                    currentBytes += count;
                    postProgress(currentBytes, totalBytes);
                }
            } finally {
                out.close();
                in.close();
            }
            mainHandler.post(new Runnable() {
                @Override
                public void run() {
                    onDownloadListener.onDownloadComplete();
                }
            });
        } catch (final Exception e) {
            Log.e(TAG, "Download failed: " + url, e);
            file.delete();
            mainHandler.post(new Runnable() {
                @Override
                public void run() {
                    onDownloadListener.onError(new Error());
                }
            });
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
    }

    private void postProgress(long currentBytes, long totalBytes) {
        // a zero total would make the callers' percentage divide by zero
        if (onProgressListener == null || totalBytes == 0) {
            return;
        }
        final Progress progress = new Progress(currentBytes, totalBytes);
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                onProgressListener.onProgress(progress);
            }
        });
    }
}
