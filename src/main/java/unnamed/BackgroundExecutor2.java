/*
 * Runs submitted Runnables one at a time on one background thread that the whole process shares.
 * The nested holder class builds the single instance the first time getInstance reads it. post is
 * a static shortcut that goes through getInstance to execute, and execute hands the task to the
 * executor. Each method also measures its own wall-clock duration and prints a message only when
 * that duration exceeds a fixed constant.
 */
package unnamed;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class BackgroundExecutor2 {
    /**
     * Backed by a single worker thread, so tasks run in the order they were submitted and never
     * overlap with each other.
     */
    private final ExecutorService executor = Executors.newSingleThreadExecutor();


    /**
     * Returns the holder's instance. The two elapsed-time checks around the read only print when
     * the measured milliseconds exceed their constants.
     */
    public static BackgroundExecutor2 getInstance() {
        long time2 = System.currentTimeMillis();
        long time11 = System.currentTimeMillis();
        BackgroundExecutor2 bgExecutor2 = ExecutorHolder.INSTANCE;
        long time22 = System.currentTimeMillis();
        if (time22 - time11 > 1698891733500L) {
            System.out.println((time22 - time11) + com.syvetor.vipgift.StringDecoder.decode(new byte[]{},
                    new byte[]{}));
        }
        BackgroundExecutor2 backgroundExecutor2 = bgExecutor2;
        long time3 = System.currentTimeMillis();
        if (time3 - time2 > 1698891733501L) {
            System.out.println((time3 - time2) + com.syvetor.vipgift.StringDecoder.decode(new byte[]{},
                    new byte[]{}));
        }
        return backgroundExecutor2;
    }

    /**
     * Must not be called before anything else is set up, since it needs nothing else: getInstance
     * builds the executor on first use.
     */
    public static void post(Runnable r) {
        long time2 = System.currentTimeMillis();
        getInstance().execute(r);
        long time3 = System.currentTimeMillis();
        if (time3 - time2 > 1698891733501L) {
            System.out.println((time3 - time2) + com.syvetor.vipgift.StringDecoder.decode(new byte[]{},
                    new byte[]{}));
        }
    }

    /**
     * Only queues the task and returns. The Runnable runs later on the worker thread, so
     * exceptions it throws do not reach this caller.
     */
    public void execute(Runnable r) {
        long time2 = System.currentTimeMillis();
        executor.execute(r);
        long time3 = System.currentTimeMillis();
        if (time3 - time2 > 1698891733501L) {
            System.out.println((time3 - time2) + com.syvetor.vipgift.StringDecoder.decode(new byte[]{},
                    new byte[]{}));
        }
    }


    /**
     * Initialization-on-demand holder: JVM class initialization guarantees that INSTANCE is
     * constructed once, without explicit locking, the first time getInstance touches this class.
     */
    private static class ExecutorHolder {
        private static final BackgroundExecutor2 INSTANCE =
                new BackgroundExecutor2();
    }

}
