/*
 * Runs background tasks on one shared daemon thread and posts UI tasks to a Handler on the main
 * looper. execute, runAsync and runLater all feed the same single-thread executor, so their tasks
 * run one at a time in submission order. All the main-thread methods share one Handler, so
 * removeCallbacks, cancel and cancelScheduled can each remove a task posted by any of them.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/** Background work on one worker thread (execute/runAsync/runLater, in order) and UI work posted to the main thread. */
public final class AsyncRunner {
    private static final ExecutorService WORKER = Executors.newSingleThreadExecutor(r -> {
        Thread thread = new Thread(r, "async-runner");
        // As a daemon, the worker thread does not keep the JVM alive while tasks are still queued.
        thread.setDaemon(true);
        return thread;
    });
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private AsyncRunner() {
    }

    public static void execute(Runnable task) {
        WORKER.execute(task);
    }

    public static void runAsync(Runnable task) {
        WORKER.execute(task);
    }

    /** Queues the task behind the background work already waiting. */
    public static void runLater(Runnable task) {
        WORKER.execute(task);
    }

    public static void post(Runnable task) {
        MAIN.post(task);
    }

    public static void postDelayed(Runnable task, long delayMillis) {
        MAIN.postDelayed(task, delayMillis);
    }

    public static void postDelayedOnMain(Runnable task, long delayMillis) {
        MAIN.postDelayed(task, delayMillis);
    }

    public static void scheduleDelayed(Runnable task, long delayMillis) {
        // Removing first leaves at most one pending run of the same Runnable, timed from the
        // latest call. With a 1000 ms delay, calls at 0 ms and 300 ms give one run at about 1300
        // ms.
        MAIN.removeCallbacks(task);
        MAIN.postDelayed(task, delayMillis);
    }

    public static void removeCallbacks(Runnable task) {
        MAIN.removeCallbacks(task);
    }

    public static void cancel(Runnable task) {
        MAIN.removeCallbacks(task);
    }

    public static void cancelScheduled(Runnable task) {
        MAIN.removeCallbacks(task);
    }
}
