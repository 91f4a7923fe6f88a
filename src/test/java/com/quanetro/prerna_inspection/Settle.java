package com.quanetro.prerna_inspection;

import android.os.AsyncTask;
import android.os.Looper;

import org.robolectric.shadows.ShadowLooper;

import java.time.Duration;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.atomic.AtomicInteger;

import static org.robolectric.Shadows.shadowOf;

/**
 * Lets the app's work finish as it would on a device: runs the main looper (with its delayed posts) while the
 * AsyncTasks' background threads do their network and database work, until both are quiet. The AsyncTasks run on
 * real threads, through an executor that counts what is still to run.
 */
public final class Settle {
    private static final AtomicInteger PENDING = new AtomicInteger();
    private static final ExecutorService THREADS = Executors.newSingleThreadExecutor();
    /** Serial, as AsyncTask.execute() is on a device: the app's tasks share static buffers. */
    private static final Executor COUNTING = command -> {
        PENDING.incrementAndGet();
        THREADS.execute(() -> {
            try {
                command.run();
            } finally {
                PENDING.decrementAndGet();
            }
        });
    };

    private Settle() {
    }

    /** Sends the app's AsyncTask.execute() calls through the counting executor; call before the app starts any. */
    public static void install() {
        AsyncTask.setDefaultExecutor(COUNTING);
    }

    /** Tasks that the app runs with executeOnExecutor(THREAD_POOL_EXECUTOR), such as the photo workers. */
    private static boolean poolBusy() {
        ThreadPoolExecutor pool = (ThreadPoolExecutor) AsyncTask.THREAD_POOL_EXECUTOR;
        return pool.getActiveCount() > 0 || pool.getTaskCount() > pool.getCompletedTaskCount();
    }

    /** Runs at least the given simulated time, then until the main looper and the AsyncTasks are idle. */
    public static void run(Duration atLeast) {
        ShadowLooper main = shadowOf(Looper.getMainLooper());
        long simulated = 0;
        int quiet = 0;
        for (int i = 0; i < 3000 && quiet < 3; i++) {
            main.idleFor(Duration.ofMillis(100));
            simulated += 100;
            boolean busy = PENDING.get() > 0 || poolBusy();
            try {
                Thread.sleep(busy ? 20 : 2);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                return;
            }
            quiet = simulated >= atLeast.toMillis() && !busy && main.isIdle() ? quiet + 1 : 0;
        }
    }

    public static void run() {
        run(Duration.ofSeconds(3));
    }
}
