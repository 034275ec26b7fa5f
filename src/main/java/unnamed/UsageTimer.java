/*
 * Accumulates app usage time in milliseconds and stores it in the settings SharedPrefs. start
 * records an uptime mark and schedules run on a background HandlerThread one tick later. Each run
 * adds a full tick to the stored total and starts the next tick, and stop adds the partial time
 * since the last mark. getTotalDuration adds the stored total to the running part. start, stop and
 * run share startTime, where zero means no span is being timed.
 */
package unnamed;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.SystemClock;

import com.syvetor.basis.utils.AppContextHolder;
import com.syvetor.basis.utils.SharedPrefs;
import com.syvetor.vipgift.StringDecoder;

public class UsageTimer implements TimerControl, Runnable {

    /**
     * 60,000 ms; run credits exactly this amount per tick.
     */
    private static final int tickInterval = 60 * 1000; //间隔时间

    private static final String totalDurationKey = StringDecoder.decode(new byte[]{}, new byte[]{});

    private long startTime;
    private long totalDuration = SharedPrefs.openSettingsPrefs(AppContextHolder.getAppContext())
            .getLong(StringDecoder.decode(new byte[]{}, new byte[]{}), 0L);
    private TimerHandler handler;

    public static class TimerHandler extends Handler {
        public TimerHandler(Looper mainLoop) {
            super(mainLoop);
        }
    }

    public static UsageTimer getInstance() {
        return SingletonHolder.instance;
    }

    /**
     * The holder class delays creating the timer and its thread until the first getInstance, and
     * class initialization makes that creation happen once.
     */
    private static class SingletonHolder {
        private static final UsageTimer instance = new UsageTimer();
    }

    /**
     * Adds delta to the in-memory total and writes the whole total back under totalDurationKey,
     * committing it immediately.
     */
    private void saveDuration(long delta) {
        SharedPrefs sharedPrefs = SharedPrefs.openSettingsPrefs(AppContextHolder.getAppContext());
        totalDuration += delta;
        sharedPrefs.putLong(totalDurationKey, totalDuration);
        sharedPrefs.commit2();
    }

    /**
     * 返回总使用时间
     *
     * @return 单位毫秒
     */
    public long getTotalDuration() {
        long delta = 0;
        // uptimeMillis does not advance during deep sleep, so time the device spends asleep is not
        // counted.
        if (startTime != 0) {
            delta = SystemClock.uptimeMillis() - startTime;
        }

        long totalDuration = SharedPrefs.openSettingsPrefs(AppContextHolder.getAppContext()).getLong(totalDurationKey, 0L);
        return delta + totalDuration;
    }

    @Override
    public void start() {
        startTime = SystemClock.uptimeMillis();
        handler.postDelayed(this, tickInterval);
    }

    @Override
    public void pause() {
        stop();
    }

    @Override
    public void stop() {
        if (startTime != 0) {
            long delta = SystemClock.uptimeMillis() - startTime;
            startTime = 0;

            // Whole ticks were already saved by run, which resets the mark each time, so only the
            // partial span is added here. Example: start at uptime 5000 and stop at 35000 saves
            // 30000.
            if (delta < tickInterval) {
                saveDuration(delta);
            }
        }

        handler.removeCallbacks(this);
    }

    @Override
    public void resume() {
        start();
    }

    @Override
    public void run() {
        // Clears the mark before crediting the tick so that start sets a fresh mark for the next
        // tick.
        startTime = 0;
        saveDuration(tickInterval);
        start();
    }

    private UsageTimer() {
        // The handler runs on its own background thread, so run and its prefs writes happen off
        // the caller's thread.
        HandlerThread mHandlerThread = new HandlerThread(StringDecoder.decode(new byte[]{}, new byte[]{}));
        mHandlerThread.start();
        handler = new TimerHandler(mHandlerThread.getLooper());
    }
}
