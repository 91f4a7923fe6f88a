package com.quanetro.prerna_inspection;

import android.os.AsyncTask;
import android.os.Looper;

import org.robolectric.shadows.ShadowLooper;

import java.time.Duration;
import java.util.concurrent.ThreadPoolExecutor;

import static org.robolectric.Shadows.shadowOf;

/**
 * Lets the app's work finish as it would on a device: runs the main looper (with its delayed posts) while the
 * AsyncTasks' background threads do their network and database work, until both are quiet.
 */
public final class Settle {
    private Settle() {
    }

    /** Runs at least the given simulated time, then until the main looper and the AsyncTask pool are idle. */
    public static void run(Duration atLeast) {
        ShadowLooper main = shadowOf(Looper.getMainLooper());
        ThreadPoolExecutor pool = (ThreadPoolExecutor) AsyncTask.THREAD_POOL_EXECUTOR;
        long simulated = 0;
        int quiet = 0;
        for (int i = 0; i < 3000 && quiet < 5; i++) {
            main.idleFor(Duration.ofMillis(100));
            simulated += 100;
            boolean busy = pool.getActiveCount() > 0 || !pool.getQueue().isEmpty();
            if (busy) {
                try {
                    Thread.sleep(20);
                } catch (InterruptedException e) {
                    Thread.currentThread().interrupt();
                    return;
                }
            }
            quiet = simulated >= atLeast.toMillis() && !busy && main.isIdle() ? quiet + 1 : 0;
        }
    }

    public static void run() {
        run(Duration.ofSeconds(3));
    }
}
