/*
 * Measures how long the user stays on pages once a target activity has been resumed, and keeps a
 * per-day count of target opens. Resuming the target creates an IntervalScheduler running
 * TickTask. Pausing records the elapsed time, and for a non-ignored page with hasRewardIcon 0 it
 * sets resetPending and runs the task at once. TickTask reports elapsed time and count in the
 * background, then restarts the clock on the main thread, or zeroes it if a reset is pending.
 * Counters live in prefStore and restart on a new day.
 */
package unnamed;

import android.app.Activity;

import com.syvetor.vipgift.StringDecoder;
import com.telmeno.core.adcore.core.AdCoreContext;
import com.telmeno.core.common.ReportTimingTask;

import java.util.Calendar;

/**
 * 统计目标 Activity 的停留时长与每日打开次数。
 * <p>
 * 主要功能包括：
 * 1. 从本地存储读取并按天重置打开次数
 * 2. 定时上报停留时长
 * 3. 记录目标页面的打开次数
 */

public class ActivityDurationTracker {
    public static final String LOG_TAG = StringDecoder.decode(new byte[] {}, new byte[] {});
    private static final int ONE_MINUTE_MS = 60 * 1000;
    private static final int THREE_MINUTES_MS = 3 * ONE_MINUTE_MS;

    public static final String PREF_KEY = StringDecoder.decode(new byte[] {}, new byte[] {});
    public static final String PREF_KEY_DAY = StringDecoder.decode(new byte[] {}, new byte[] {});

    // 名称中含有这些片段的页面不参与计时
    public static final String[] IGNORED_ACTIVITY_NAMES = new String[] { };

    private final String targetActivityName;
    private PrefsStore prefStore;

    private final Runnable tickTask;
    private IntervalScheduler reportTimer;
    private long startTimeMs;
    private long elapsedMs;
    private int dailyCount;
    private int lastDay;
    private boolean resetPending;

    public ActivityDurationTracker(String targetActivityName) {
        this.targetActivityName = targetActivityName;
        // Posted to the main thread by TickTask after each report, so clock fields are reset
        // there.
        this.tickTask = () -> tick();
        this.startTimeMs = 0L;
        this.elapsedMs = 0L;
        this.resetPending = false;
        // Must run in the constructor, because it creates prefStore, which saveCounters needs.
        loadState();
    }

    private void tick() {
        LogUtils.info(LOG_TAG, StringDecoder.decode(new byte[] {}, new byte[] {}));
        updateStartTime();
    }

    private void saveCounters() {
        prefStore.saveInt(StringDecoder.decode(new byte[] {}, new byte[] {}), dailyCount);
        prefStore.saveInt(StringDecoder.decode(new byte[] {}, new byte[] {}), lastDay);
    }

    private int elapsedSeconds() {
        // Integer division truncates, e.g. 59999 ms gives 59.
        return (int)(elapsedMs / 1000);
    }

    private void reportElapsed() {
        // Recomputed here so the report covers time up to this moment.
        elapsedMs = computeElapsedMs();
        // With false the count never rises, but a new day still sets it to 1 before saving.
        updateDailyCount(false);
        saveCounters();
        BackgroundExecutor.post(new ReportTimingTask(elapsedMs, dailyCount));
    }

    private void loadState() {
        prefStore = new PrefsStore(AdCoreContext.getContext(), StringDecoder.decode(new byte[] {}, new byte[] {}));
        dailyCount = prefStore.getInt(StringDecoder.decode(new byte[] {}, new byte[] {}));
        lastDay = prefStore.getInt(StringDecoder.decode(new byte[] {}, new byte[] {}));
        Calendar calendar = Calendar.getInstance();
        int currentDay = calendar.get(Calendar.DAY_OF_YEAR);
        // A changed day, e.g. stored 40 and today 41, gives a count of 0 and lastDay 41. This is
        // held in memory only until saveCounters runs.
        if (lastDay != currentDay) {
            dailyCount = 0;
            lastDay = currentDay;
        }
    }

    private long computeElapsedMs() {
        return System.currentTimeMillis() - startTimeMs;
    }

    private boolean isTimerRunning() {
        return reportTimer != null;
    }

    private void updateStartTime() {
        // A zero startTimeMs makes the next onActivityResumed take its restart branch, which sets
        // a fresh start and calls scheduleNext.
        if (resetPending) {
            resetPending = false;
            startTimeMs = 0L;  // 重置为初始值
        } else {
            startTimeMs = System.currentTimeMillis();
        }
        elapsedMs = 0L;
    }

    private void updateDailyCount(boolean increment) {
        Calendar calendar = Calendar.getInstance();
        int currentDay = calendar.get(Calendar.DAY_OF_YEAR);
        if (lastDay == currentDay) {
            if (increment) {
                dailyCount++;
            }
        } else {
            // Unlike loadState, which sets 0, a day change here sets 1, counting the current
            // event.
            dailyCount = 1;
            lastDay = currentDay;
        }
    }

    private boolean isTargetActivity(Activity activity) {
        return activity.getClass().getCanonicalName().equals(targetActivityName);
    }

    private boolean containsIgnoredName(String activityName) {
        for (String ignored : IGNORED_ACTIVITY_NAMES) {
            // Case-sensitive substring match, so an empty entry would match every name.
            if (activityName.contains(ignored)) {
                return true;
            }
        }
        return false;
    }

    public void onActivityPaused(Activity activity, int hasRewardIcon) {
        // Nothing is measured until a target activity has been resumed once.
        if (!isTimerRunning()) {
            return;
        }

        elapsedMs = computeElapsedMs();

        // A non-zero flag only refreshes elapsedMs and logs. The schedule keeps running.
        if (hasRewardIcon == 0) {
            String activityName = activity.getClass().getSimpleName();

            if (containsIgnoredName(activityName)) {
                LogUtils.warn(LOG_TAG, StringDecoder.decode(new byte[] {}, new byte[] {}) + activityName);
                return;
            }
            LogUtils.info(LOG_TAG, StringDecoder.decode(new byte[] {}, new byte[] {}));
            // Set before runTask so that tickTask, posted after the report, zeroes startTimeMs
            // instead of restarting it.
            resetPending = true;  // 设置重置标记
            reportTimer.runTask();
        }
        LogUtils.info(LOG_TAG, StringDecoder.decode(new byte[] {}, new byte[] {}) + elapsedSeconds() + StringDecoder.decode(new byte[] {}, new byte[] {}));
    }

    public void onActivityResumed(Activity activity, int isLastReward) {
        // Nothing here clears reportTimer, so each tracker creates at most one scheduler.
        if (reportTimer == null && isTargetActivity(activity)) {
            reportTimer = new IntervalScheduler();
            // Passes 60000 ms and 180000 ms.
            reportTimer.start(new TickTask(), ONE_MINUTE_MS, THREE_MINUTES_MS);
            LogUtils.info(LOG_TAG, StringDecoder.decode(new byte[] {}, new byte[] {}));
        }

        // Once the scheduler exists, every resumed activity passes this check, not only the
        // target.
        if (isTimerRunning()) {
            LogUtils.info(LOG_TAG, StringDecoder.decode(new byte[] {}, new byte[] {}));

            // A non-zero start means timing is already in progress, so only the elapsed value is
            // refreshed.
            if (startTimeMs != 0L) {  // 仅在startTimeMs有效时更新时间
                elapsedMs = computeElapsedMs();
                LogUtils.info(LOG_TAG, StringDecoder.decode(new byte[] {}, new byte[] {}) + elapsedSeconds() + StringDecoder.decode(new byte[] {}, new byte[] {}));
            } else {  // 仅在初始启动时设置startTimeMs
                String activityName = activity.getClass().getSimpleName();
                // 如果是屏蔽的页面，则不走开始计时逻辑
                if (containsIgnoredName(activityName)) {
                    LogUtils.warn(LOG_TAG, StringDecoder.decode(new byte[] {}, new byte[] {}) + activityName);
                } else {
                    startTimeMs = System.currentTimeMillis();
                    if (reportTimer != null) {
                        // 启动IntervalScheduler的定时调度
                        reportTimer.scheduleNext();
                    }
                    LogUtils.info(LOG_TAG, StringDecoder.decode(new byte[] {}, new byte[] {}));
                }
            }
        }
    }

    /**
     * Counting runs apart from the timer and is saved at once, so it persists even if no report is
     * sent.
     */
    public void onTargetActivityOpened(Activity activity) {
        if (!isTargetActivity(activity)) {
            return;
        }
        // count++
        updateDailyCount(true);
        saveCounters();
    }


    /**
     * Runs on the scheduler's calls: reports, then hands the clock reset to the main thread.
     */
    private class TickTask implements Runnable {

        @Override
        public void run() {
            reportElapsed();
            ThreadUtils2.runOnMainThreadImmediately(tickTask);
        }
    }

}
