/*
 * Measures how long two content SDK activity types stay alive and reports that duration. Once
 * registered as lifecycle callbacks, it records a creation time per activity class name. On
 * destroy it sends an event with the elapsed milliseconds and the static ContentConfig set through
 * setConfig. The remaining lifecycle callbacks do nothing.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bytedance.sdk.dp.core.act.DPDrawPlayActivity;
import com.bytedance.sdk.dp.core.act.DPNewsDetailActivity;
import com.syvetor.vipgift.StringDecoder;
import com.telmeno.core.contentsdk.base.model.ContentConfig;

import java.util.HashMap;
import java.util.Map;

public final class ContentActivityTracker implements Application.ActivityLifecycleCallbacks {
    /**
     * Shared by every tracker instance; events carry whatever value was set last, or null if
     * setConfig never ran.
     */
    private static ContentConfig config;
    /**
     * Keyed by class name, so a second instance of the same class overwrites the first one's start
     * time; entries are not removed on destroy.
     */
    private final Map<String, Long> activityStartTimes = new HashMap<>();

    public static void setConfig(ContentConfig config) {
        ContentActivityTracker.config = config;
    }

    @Override
    public void onActivityCreated(@NonNull Activity activity, @Nullable Bundle savedInstanceState) {
        if (activity instanceof DPNewsDetailActivity || activity instanceof DPDrawPlayActivity) {
            activityStartTimes.put(activity.getClass().getName(), System.currentTimeMillis());
        }
    }

    @Override
    public void onActivityStarted(@NonNull Activity activity) {

    }

    @Override
    public void onActivityResumed(@NonNull Activity activity) {

    }

    @Override
    public void onActivityPaused(@NonNull Activity activity) {

    }

    @Override
    public void onActivityStopped(@NonNull Activity activity) {

    }

    @Override
    public void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle outState) {

    }

    @Override
    public void onActivityDestroyed(@NonNull Activity activity) {
        if (activity instanceof DPNewsDetailActivity || activity instanceof DPDrawPlayActivity) {
            Long cre = activityStartTimes.get(activity.getClass().getName());
            // With no recorded start the base is 0, so the reported duration equals the current
            // epoch time in milliseconds.
            if (cre == null) {
                cre = 0L;
            }
            // For example, created at 10000 ms and destroyed at 13500 ms gives a duration of 3500.
            long duration = System.currentTimeMillis() - cre;
            ReportTracker.newEvent(StringDecoder.decode(new byte[]{}, new byte[]{}))
                    .withContent(config)
                    .put(StringDecoder.decode(new byte[]{}, new byte[]{}), duration)
                    .send();
        }
    }
}
