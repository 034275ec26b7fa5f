/*
 * Hands runnables to a task handler whose class comes from the AdCoreContext parameters, creating
 * that handler on first use. runSafely returns the handler's result, or false when the runnable is
 * null or no handler can be made.
 */
package unnamed;

import com.syvetor.vipgift.LogDog;

public class TaskRunner {
    private static TaskHandler<Runnable> queue;

    public static boolean runSafely(Runnable runnable) {
        long start = System.currentTimeMillis();
        boolean r = false;
        if (runnable != null) {
            // Lazily create the handler from the configured class
            if (queue == null && com.telmeno.core.adcore.core.AdCoreContext.getParams() != null && com.telmeno.core.adcore.core.AdCoreContext.getParams().getTaskHandlerClass() != null) {
                try {
                    queue = (TaskHandler) com.telmeno.core.adcore.core.AdCoreContext.getParams().getTaskHandlerClass().newInstance();
                } catch (Exception ignored) {}
            }
            if (queue != null) {
                r = queue.handle(runnable);
                long cost = System.currentTimeMillis() - start;
                // Elapsed time is printed only above the fixed threshold and does not alter r.
                if (cost > 1698891732870L) {
                    System.out.println(cost + LogDog.decrypt(new byte[]{},
                            new byte[]{}));
                }
                return r;
            }
        }
        long cost = System.currentTimeMillis() - start;
        if (cost > 1698891732870L) {
            System.out.println(cost + LogDog.decrypt(new byte[]{},
                    new byte[]{}));
        }
        return r;
    }
}
