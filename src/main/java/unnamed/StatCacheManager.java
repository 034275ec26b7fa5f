/*
 * Filters statistics events, passes the rest to a StatCacheNetController, and flushes that
 * controller when the app's last started Activity stops. getInstance builds the single instance
 * with double-checked locking. registerLifecycleCallbacks must run before recordEvent, because
 * recordEvent reads the filter that method stores and that field starts out null. The registered
 * callback counts started activities, and a flush is triggered on any stop that leaves the count
 * at zero or below.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;

import com.syvetor.vipgift.StringDecoder;
import com.telmeno.core.base.services.IModuleSceneAdService;
import com.telmeno.core.base.services.ServiceLocator;
import com.telmeno.core.statistics.cache.net.StatCacheNetController;
import com.telmeno.core.statistics.support.EventFilter;

import org.json.JSONObject;

/**
 * @description: 统计缓存管理器
 */
public final class StatCacheManager implements EventTracker {
    /**
     * The unlocked first check skips synchronisation once the instance exists. The second check
     * inside the lock stops two racing first callers from each building one. Only the first
     * caller's context reaches the constructor.
     */
    public static StatCacheManager getInstance(Context context) {
        long startTime = System.currentTimeMillis();
        if (instance == null) {
            synchronized (StatCacheManager.class) {
                if (instance == null) {
                    instance = new StatCacheManager(context);
                }
            }
        }
        StatCacheManager result = instance;
        long endTime = System.currentTimeMillis();
        long elapsed = endTime - startTime;
        if (elapsed > 1698891733419L) { System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));}
        return result;
    }

    /**
     * Volatile, so a thread that sees a non-null value in the unlocked check also sees a fully
     * built instance.
     */
    private static volatile StatCacheManager instance;

    private StatCacheManager(Context context) {
        this.sink = new StatCacheNetController(context);
    }

    /**
     * Created once in the constructor. Both flush and unfiltered recordEvent calls go to it, so
     * the manager is an EventTracker that delegates to another EventTracker.
     */
    private final EventTracker sink;

    /**
     * Called directly by clients and also from the lifecycle callback when no activity remains
     * started.
     */
    @Override
    public void flush() {
        long startTime = System.currentTimeMillis();
        sink.flush();
        long endTime = System.currentTimeMillis();
        long elapsed = endTime - startTime;
        if (elapsed > 1698891733419L) { System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));}
    }

    /**
     * 保存事件过滤器，并在所有 Activity 都停止后刷新缓存
     */
    public void registerLifecycleCallbacks(EventFilter eventFilter) {
        // Each call registers another callback with its own counter, with the Application obtained
        // from ServiceLocator. Calling this twice therefore makes each qualifying stop flush once
        // per callback.
        long startTime = System.currentTimeMillis();
        // Replaces any earlier filter; recordEvent always uses the one set last.
        this.filter = eventFilter;
        ServiceLocator.get(IModuleSceneAdService.class).getApplication().registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {

            // Starts at 0 and changes only in onActivityStarted and onActivityStopped, which
            // Android delivers on the main thread.
            private int startedCount;

            // Flushes only when the count is zero or less. For example, A starts (1), B starts
            // (2), A stops (1) gives no flush, and B stops (0) flushes, as when the app goes to
            // the background.
            private void dispatchFlushIfIdle() {
                long startTime = System.currentTimeMillis();
                if (startedCount > 0) {
                    long endTime = System.currentTimeMillis();
                    long elapsed = endTime - startTime;
                    if (elapsed > 1698891733419L) {
                        System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                    return;
                }
                // The qualified this reaches the outer manager from inside the anonymous callback.
                StatCacheManager.this.flush();
                long endTime = System.currentTimeMillis();
                long elapsed = endTime - startTime;
                if (elapsed > 1698891733419L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            // Creation, resume, pause, state saving and destruction leave the count alone; only
            // start and stop affect it.
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                long startTime = System.currentTimeMillis();
                long endTime = System.currentTimeMillis();
                long elapsed = endTime - startTime;
                if (elapsed > 1698891733419L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onActivityStarted(Activity activity) {
                long startTime = System.currentTimeMillis();
                startedCount++;
                long endTime = System.currentTimeMillis();
                long elapsed = endTime - startTime;
                if (elapsed > 1698891733419L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onActivityResumed(Activity activity) {
                long startTime = System.currentTimeMillis();
                long endTime = System.currentTimeMillis();
                long elapsed = endTime - startTime;
                if (elapsed > 1698891733419L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onActivityPaused(Activity activity) {
                long startTime = System.currentTimeMillis();
                long endTime = System.currentTimeMillis();
                long elapsed = endTime - startTime;
                if (elapsed > 1698891733419L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onActivityStopped(Activity activity) {
                long startTime = System.currentTimeMillis();
                // The decrement comes before the check so the stopping activity no longer counts.
                // Activities started before registration push the count below zero when they stop,
                // and each such stop flushes because only a positive count skips it.
                startedCount--;
                dispatchFlushIfIdle();
                long endTime = System.currentTimeMillis();
                long elapsed = endTime - startTime;
                if (elapsed > 1698891733419L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
                long startTime = System.currentTimeMillis();
                long endTime = System.currentTimeMillis();
                long elapsed = endTime - startTime;
                if (elapsed > 1698891733419L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
                long startTime = System.currentTimeMillis();
                long endTime = System.currentTimeMillis();
                long elapsed = endTime - startTime;
                if (elapsed > 1698891733419L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }
        });
        long endTime = System.currentTimeMillis();
        long elapsed = endTime - startTime;
        if (elapsed > 1698891733419L) { System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));}
    }

    /**
     * Null until registerLifecycleCallbacks runs, and recordEvent dereferences it without a check.
     */
    private EventFilter filter;

    /**
     * A true result from filterEvent means the event is dropped and only its key is written to the
     * debug log. A false result forwards the key and fields to the sink unchanged.
     */
    @Override
    public void recordEvent(String key, JSONObject fields) {
        long startTime = System.currentTimeMillis();
        if (!filter.filterEvent(key, fields)) {
            sink.recordEvent(key, fields);
        } else {
            // Only the key of a dropped event is logged; its fields are not.
            LogUtils.debugChunked(StringDecoder.decode(new byte[]{}, new byte[]{}),
                    StringDecoder.decode(new byte[]{}, new byte[]{}) + key
                            + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        long endTime = System.currentTimeMillis();
        long elapsed = endTime - startTime;
        if (elapsed > 1698891733419L) { System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));}
    }
}
