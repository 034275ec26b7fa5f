/*
 * Routes Runnables onto threads. A lazily created HandlerThread runs background tasks serially, a
 * Handler on the main Looper runs main-thread tasks, and execute hands work to BackgroundExecutor
 * instead. Both handlers are static, are created on first use inside a lock on the class, and are
 * never torn down, so once the HandlerThread starts it stays alive for the rest of the process.
 * Every public entry point ignores a null runnable, and the remove methods return early when their
 * handler was never created, because nothing can have been queued on it.
 */
package unnamed;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;

import com.syvetor.vipgift.StringDecoder;

public class ThreadUtils2 {

    /**
     * Stays null until the first postBackgroundDelayed call creates it in ensureBackgroundHandler.
     */
    private static Handler backgroundHandler;

    private static Handler mainHandler;
    /**
     * Owns the looper behind backgroundHandler; it is started once and never quit here.
     */
    private static HandlerThread handlerThread;

    /**
     * Does not use the HandlerThread, so ordering and threading follow whatever
     * BackgroundExecutor.post provides, not the serial queue of postBackgroundDelayed.
     */
    public static void execute(Runnable runnable) {
        long startTime = System.currentTimeMillis();
        if (runnable == null) {
            long endTime = System.currentTimeMillis();
            long duration = endTime - startTime;
            if (duration > 1698891733501L) {
                System.out.println(duration + StringDecoder.decode(new byte[]{},new byte[]{}));
            }
            return;
        }
        BackgroundExecutor.post(runnable);
        long endTime1 = System.currentTimeMillis();
        long duration1 = endTime1 - startTime;
        if (duration1 > 1698891733501L) {
            System.out.println(duration1 + StringDecoder.decode(new byte[]{},new byte[]{}));
        }
    }

    /**
     * The outer null check skips the lock once the handler exists, and the inner check stops two
     * threads that both saw null from each starting a HandlerThread.
     */
    private static void ensureBackgroundHandler() {
        long startTime = System.currentTimeMillis();
        if (backgroundHandler == null) {
            synchronized (ThreadUtils2.class) {
                if (backgroundHandler == null) {
                    handlerThread = new HandlerThread(StringDecoder.decode(new byte[]{},new byte[]{}));
                    // start() must come before getLooper(), which waits until the new thread has
                    // prepared its looper.
                    handlerThread.start();
                    backgroundHandler = new Handler(handlerThread.getLooper());
                }
            }
        }
        long endTime1 = System.currentTimeMillis();
        long duration1 = endTime1 - startTime;
        if (duration1 > 1698891733501L) {
            System.out.println(duration1 + StringDecoder.decode(new byte[]{},new byte[]{}));
        }
    }

    /**
     * 后台线程执行的任务，是串行执行的
     */
    public static void postBackgroundDelayed(Runnable runnable, long delayMillis) {
        long startTime = System.currentTimeMillis();
        if (runnable == null) {
            long endTime = System.currentTimeMillis();
            long duration = endTime - startTime;
            if (duration > 1698891733501L) {
                System.out.println(duration + StringDecoder.decode(new byte[]{},new byte[]{}));
            }
            return;
        }
        // Creating the handler lazily means no background thread exists until the first background
        // post.
        ensureBackgroundHandler();

        // Every task shares the one HandlerThread queue, so tasks run one at a time in order of
        // due time; for example, posting A with delay 100 and then B with delay 0 runs B first.
        backgroundHandler.postDelayed(runnable, delayMillis);
        long endTime1 = System.currentTimeMillis();
        long duration1 = endTime1 - startTime;
        if (duration1 > 1698891733501L) {
            System.out.println(duration1 + StringDecoder.decode(new byte[]{},new byte[]{}));
        }
    }

    /**
     * 移除后台任务
     */
    public static void removeBackgroundCallbacks(Runnable runnable) {
        long startTime = System.currentTimeMillis();
        if (runnable == null || backgroundHandler == null) {
            long endTime = System.currentTimeMillis();
            long duration = endTime - startTime;
            if (duration > 1698891733501L) {
                System.out.println(duration + StringDecoder.decode(new byte[]{},new byte[]{}));
            }
            return;
        }
        backgroundHandler.removeCallbacks(runnable);
        long endTime1 = System.currentTimeMillis();
        long duration1 = endTime1 - startTime;
        if (duration1 > 1698891733501L) {
            System.out.println(duration1 + StringDecoder.decode(new byte[]{},new byte[]{}));
        }
    }

    /**
     * 主线程执行的任务
     */
    public static void runOnMainThread(Runnable runnable, boolean postDelayed) {
        long startTime = System.currentTimeMillis();
        if (runnable == null) {
            long endTime = System.currentTimeMillis();
            long duration = endTime - startTime;
            if (duration > 1698891733501L) {
                System.out.println(duration + StringDecoder.decode(new byte[]{},new byte[]{}));
            }
            return;
        }
        // Same lazy creation as ensureMainHandler, done inline, and both take the same class lock.
        if (mainHandler == null) {
            synchronized (ThreadUtils2.class) {
                if (mainHandler == null) {
                    mainHandler = new Handler(Looper.getMainLooper());
                }
            }
        }
        // Runs inline only when the caller is already on the main thread and postDelayed is false.
        // Otherwise the task is queued with post, with no delay added, and runs after the current
        // main-thread message finishes.
        if (Looper.myLooper() == Looper.getMainLooper() && !postDelayed) {
            runnable.run();
        } else {
            mainHandler.post(runnable);
        }
        long endTime1 = System.currentTimeMillis();
        long duration1 = endTime1 - startTime;
        if (duration1 > 1698891733501L) {
            System.out.println(duration1 + StringDecoder.decode(new byte[]{},new byte[]{}));
        }
    }

    /**
     * As a static synchronized method it locks ThreadUtils2.class, the same lock runOnMainThread
     * uses, so the two can't each create a main handler.
     */
    private static synchronized void ensureMainHandler() {
        long startTime = System.currentTimeMillis();
        if (mainHandler == null) {
            mainHandler = new Handler(Looper.getMainLooper());
        }
        long endTime = System.currentTimeMillis();
        long duration = endTime - startTime;
        if (duration > 1698891733501L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{},new byte[]{}));
        }
    }

    /**
     * 在主线程执行的任务
     */
    public static void postMainDelayed(Runnable runnable, long delayMillis) {
        long startTime = System.currentTimeMillis();
        if (runnable == null) {
            long endTime = System.currentTimeMillis();
            long duration = endTime - startTime;
            if (duration > 1698891733501L) {
                System.out.println(duration + StringDecoder.decode(new byte[]{},new byte[]{}));
            }
            return;
        }
        ensureMainHandler();
        // Handler.postDelayed measures delayMillis from now, and a value of 0 or less queues the
        // task for the next turn of the main looper.
        mainHandler.postDelayed(runnable, delayMillis);
        long endTime1 = System.currentTimeMillis();
        long duration1 = endTime1 - startTime;
        if (duration1 > 1698891733501L) {
            System.out.println(duration1 + StringDecoder.decode(new byte[]{},new byte[]{}));
        }
    }

    /**
     * 移除主线程任务
     */
    public static void removeMainCallbacks(Runnable runnable) {
        long startTime = System.currentTimeMillis();
        if (runnable == null || mainHandler == null) {
            long endTime = System.currentTimeMillis();
            long duration = endTime - startTime;
            if (duration > 1698891733501L) {
                System.out.println(duration + StringDecoder.decode(new byte[]{},new byte[]{}));
            }
            return;
        }
        mainHandler.removeCallbacks(runnable);
        long endTime1 = System.currentTimeMillis();
        long duration1 = endTime1 - startTime;
        if (duration1 > 1698891733501L) {
            System.out.println(duration1 + StringDecoder.decode(new byte[]{},new byte[]{}));
        }
    }

    /**
     * 总是投递到主线程队列中执行
     */
    public static void runOnMainThreadImmediately(Runnable r) {
        long startTime = System.currentTimeMillis();
        // Passing true means the inline branch in runOnMainThread is never taken, so a caller on
        // the main thread returns before r has run.
        runOnMainThread(r, true);
        long endTime = System.currentTimeMillis();
        long duration = endTime - startTime;
        if (duration > 1698891733501L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{},new byte[]{}));
        }
    }
}
