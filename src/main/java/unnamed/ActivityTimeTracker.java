/*
 * onActivityStarted restarts the clock when the caller's started count reaches one, and
 * onActivityStopped reports the elapsed milliseconds once it falls to zero, then clears the clock;
 * zero means no stretch is open.
 */
package unnamed;

import android.app.Activity;

import com.telmeno.core.statistics.StatisticsReporter;

/** Measures how long the user keeps the app in the foreground and reports each stretch with the user id. */
public class ActivityTimeTracker {
    private final String userId;
    private long foregroundSince;

    public ActivityTimeTracker(String userId) {
        this.userId = userId;
    }

    public void onActivityCreated(Activity activity) {
        if (foregroundSince == 0) {
            foregroundSince = System.currentTimeMillis();
        }
    }

    public void onActivityStarted(Activity activity, int startedCount) {
        if (startedCount == 1) {
            foregroundSince = System.currentTimeMillis();
        }
    }

    public void onActivityStopped(Activity activity, int startedCount) {
        // The > 0 test skips a stop with no open stretch; e.g. start at 10,000 and stop at 25,000
        // reports 15,000.
        if (startedCount == 0 && foregroundSince > 0) {
            long duration = System.currentTimeMillis() - foregroundSince;
            foregroundSince = 0;
            StatisticsReporter.getInstance(activity).reportStringAndLong(userId, duration);
        }
    }
}
