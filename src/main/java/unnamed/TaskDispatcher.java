/*
 * Spreads a fixed list of six AdPriceProvider tasks onto BackgroundExecutor and reports each
 * result to DeviceActivator under that task's key. dispatchStart runs fetch on every task.
 * dispatchLoaded runs fetchForLoader with the given loader and does nothing for null. The list is
 * filled once in the private constructor and never changed afterward, so the posted jobs read it
 * without locks.
 */
package unnamed;

import com.syvetor.vipgift.StringDecoder;
import com.telmeno.core.adcore.ad.loader.AdLoader;
import com.telmeno.core.deviceActivate.DeviceActivator;

import java.util.ArrayList;
import java.util.List;

public class TaskDispatcher implements AdLoaderDispatcher {
    /**
     * The holder creates the single instance, and all six providers with it, on the first
     * getInstance call.
     */
    private static class InstanceHolder {
        private static final TaskDispatcher INSTANCE = new TaskDispatcher();
    }

    public static TaskDispatcher getInstance() {
        long currentTimeMillis = System.currentTimeMillis();
        TaskDispatcher instance = TaskDispatcher.InstanceHolder.INSTANCE;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1698891732863L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{},
                    new byte[]{}));
        }
        return instance;
    }

    /**
     * Posting follows this list order, but completion order depends on the executor and on each
     * task.
     */
    private final List<AdPriceProvider> tasks = new ArrayList<>();

    /**
     * Runs on the executor thread and returns once fetch returns; a report is sent only when, and
     * as often as, the task calls onResult.
     */
    private void runTask(AdPriceProvider task) {
        long currentTimeMillis = System.currentTimeMillis();
        task.fetch(new AdPriceProvider.Callback2() {
            @Override
            public void onResult(String value) {
                long callbackStart = System.currentTimeMillis();
                // The value is passed on unchecked, so null reaches report as is.
                DeviceActivator.getInstance().report(task.getKey(), value);
                long callbackElapsed = System.currentTimeMillis() - callbackStart;
                if (callbackElapsed > 1698891732863L) {
                    System.out.println(callbackElapsed + StringDecoder.decode(new byte[]{},
                            new byte[]{}));
                }
            }
        });
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1698891732863L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{},
                    new byte[]{}));
        }
    }

    /**
     * Works like runTask, but hands the loader to the task so the reported value can come from
     * that loader.
     */
    private void runTaskForLoader(AdPriceProvider task, AdLoader adLoader) {
        long currentTimeMillis = System.currentTimeMillis();
        task.fetchForLoader(adLoader, new AdPriceProvider.Callback2() {
            @Override
            public void onResult(String value) {
                long callbackStart = System.currentTimeMillis();
                DeviceActivator.getInstance().report(task.getKey(), value);
                long callbackElapsed = System.currentTimeMillis() - callbackStart;
                if (callbackElapsed > 1698891732862L) {
                    System.out.println(callbackElapsed + StringDecoder.decode(new byte[]{},
                            new byte[]{}));
                }
            }
        });
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1698891732863L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{},
                    new byte[]{}));
        }
    }

    @Override
    public void dispatchLoaded(AdLoader adLoader) {
        long currentTimeMillis = System.currentTimeMillis();
        // With a null loader no task is posted.
        if (adLoader == null) {
            long elapsed = System.currentTimeMillis() - currentTimeMillis;
            if (elapsed > 1698891732863L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{},
                        new byte[]{}));
            }
            return;
        }
        for (AdPriceProvider task : tasks) {
            // Each lambda captures task and adLoader, so the loader stays referenced until its
            // posted job has run.
            BackgroundExecutor.post(() -> runTaskForLoader(task, adLoader));
        }
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1698891732863L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{},
                    new byte[]{}));
        }
    }

    @Override
    public void dispatchStart() {
        long currentTimeMillis = System.currentTimeMillis();
        // Posts every task, independent of any loader.
        for (AdPriceProvider task : tasks) {
            BackgroundExecutor.post(() -> runTask(task));
        }
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1698891732863L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{},
                    new byte[]{}));
        }
    }

    /**
     * AccumulativeEcpmTracker is shared through its own getInstance, while the other five
     * providers are created here and used only through this list. A provider runs only if it is
     * added here.
     */
    private TaskDispatcher() {
        tasks.add(AccumulativeEcpmTracker.getInstance());
        tasks.add(new AdEcpmStats());
        tasks.add(new Position5EcpmProvider());
        tasks.add(new Position46EcpmProvider());
        tasks.add(new MmkvShowCounter());
        tasks.add(new AttributionCounter());
    }
}
