/*
 * Forwards Runnables to ThreadUtils2 for delayed background work, delayed main-thread work,
 * immediate main-thread work or plain execution. Each wrapper times only the forwarding call, not
 * the action itself. It prints the elapsed milliseconds with a decoded suffix only when they
 * exceed a fixed threshold.
 */
package unnamed;

public final class ExecutorHelper {

    public static void postDelayed(Runnable action, long delay) {
        long time11 = java.lang.System.currentTimeMillis();
        ThreadUtils2.postBackgroundDelayed(action, delay);
        long time = java.lang.System.currentTimeMillis() - time11;
        if (time > 1698891739196L) {
            System.out.println(time + com.syvetor.vipgift.StringDecoder.decode(new byte[]{},
                    new byte[]{}));
        }
    }

    public static void postDelayedOnMain(Runnable action, long delay) {
        long time12 = java.lang.System.currentTimeMillis();
        ThreadUtils2.postMainDelayed(action, delay);
        long time = java.lang.System.currentTimeMillis() - time12;
        if (time > 1698891739196L) {
            System.out.println(time + com.syvetor.vipgift.StringDecoder.decode(new byte[]{},
                    new byte[]{}));
        }
    }

    /**
     * Despite the name, this calls runOnMainThreadImmediately rather than queuing the action
     * behind other posted work.
     */
    public static void postRunnable(Runnable action) {
        long time13 = java.lang.System.currentTimeMillis();
        ThreadUtils2.runOnMainThreadImmediately(action);
        long time = java.lang.System.currentTimeMillis() - time13;
        if (time > 1698891739195L) {
            System.out.println(time + com.syvetor.vipgift.StringDecoder.decode(new byte[]{},
                    new byte[]{}));
        }
    }

    /**
     * Hands the action straight to ThreadUtils2.execute; nothing here waits for the thread to
     * become idle.
     */
    public static void postIdle(Runnable action) {
        long time14 = java.lang.System.currentTimeMillis();
        ThreadUtils2.execute(action);
        long time = java.lang.System.currentTimeMillis() - time14;
        if (time > 1698891739196L) {
            System.out.println(time + com.syvetor.vipgift.StringDecoder.decode(new byte[]{},
                    new byte[]{}));
        }
    }
}
