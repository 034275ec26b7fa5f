/*
 * Runs a Runnable on a Handler's thread, first after an initial delay and then again at a fixed
 * interval, by chaining MSG_TICK messages on the handler queue. A started flag, read from the
 * store when the object is built, decides whether the first run waits initialDelayMs or only
 * intervalMs. Once the first run has been recorded, later instances skip the initial delay.
 * Callers set the task and timings with start; runTask runs it at once, cancelScheduled drops
 * queued ticks, and scheduleNext then re-arms the loop.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;

import com.syvetor.vipgift.StringDecoder;
import com.telmeno.core.adcore.core.AdCoreContext;

/**
 * 先按初始延迟、再按固定间隔周期性执行任务的调度器。
 */
class IntervalScheduler {

    private static final int MSG_RESCHEDULE = 0;

    private static final int MSG_FIRST_START = 1;

    private static final int MSG_RESUME = 2;

    private static final int MSG_TICK = 3;

    /**
     * Built without a Looper, so it binds to the looper of the thread that constructs the
     * scheduler, and every queued task run happens on that thread.
     */
    private Handler handler = new TickHandler();

    private PrefsStore settings =
            new PrefsStore(AdCoreContext.getContext(), StringDecoder.decode(new byte[]{}, new byte[]{}));

    private boolean started =settings.getBooleanWithDefault(StringDecoder.decode(new byte[]{}, new byte[]{}), false);

    private Runnable task;
    private long initialDelayMs;
    private long intervalMs;
    // 该标识用于调用cancelScheduled后通知调用scheduleNext的方法需重置。
    private boolean needsSchedule = true;

    // MSG_RESCHEDULE：清除已排队的任务后按间隔重新调度；MSG_FIRST_START：未启动时按初始延迟调度；
    // MSG_RESUME：已启动时按间隔调度；MSG_TICK：执行任务并按间隔继续调度。
    private class TickHandler extends Handler {
        @Override
        public void handleMessage(Message msg) {long startTime = System.currentTimeMillis();

            switch (msg.what) {
                case MSG_RESCHEDULE:
                    // Removing queued ticks first keeps a single tick chain alive when the
                    // interval restarts.
                    removeMessages(MSG_TICK);
                    sendEmptyMessageDelayed(MSG_TICK, intervalMs);
                    break;
                case MSG_FIRST_START:
                    Message message = Message.obtain();
                    message.what = MSG_TICK;
                    // Tags this tick so MSG_TICK can tell the first run from interval runs, whose
                    // empty messages carry arg1 0; the cast keeps only the low 32 bits of the
                    // delay.
                    message.arg1 = (int) initialDelayMs;
                    sendMessageDelayed(message, initialDelayMs);
                    break;
                case MSG_RESUME:
                    sendEmptyMessageDelayed(MSG_TICK, intervalMs);
                    break;
                case MSG_TICK:
                    task.run();
                    // The int arg1 widens to long for the compare. Example: start(task, 5000,
                    // 60000) gives a first tick with arg1 5000, which matches; later ticks carry 0
                    // and match only if initialDelayMs is 0.
                    if (msg.arg1 == initialDelayMs) {
                        // 初始延迟后的首次执行完成时标记为已启动。
                        markStarted();
                    }
                    // 重新发送，启动轮询
                    sendEmptyMessageDelayed(MSG_TICK, intervalMs);
                    break;
            }long now = System.currentTimeMillis(); long duration = now - startTime; if(duration > 1698891732649L) { System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{})); }
        }
    }

    public IntervalScheduler() {}

    private void markStarted() {long startTime = System.currentTimeMillis();

        this.started = true;
        settings.saveBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}), true);
        LogUtils.info(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));long now = System.currentTimeMillis(); long duration = now - startTime; if(duration > 1698891732650L) { System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{})); }
    }

    void runTask() {long startTime = System.currentTimeMillis();

        // Sets needsSchedule, so the next scheduleNext starts a fresh chain, timed by the interval
        // because started is then true.
        cancelScheduled();
        // Runs synchronously on the caller's thread and needs start to have set task first.
        task.run();
        if (!started) {
            // 未启动时标记为已启动
            markStarted();
        }long now = System.currentTimeMillis(); long duration = now - startTime; if(duration > 1698891732650L) { System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{})); }
    }

    // 取消已排队的任务，并让下一次scheduleNext重新调度。
    void cancelScheduled() {long startTime = System.currentTimeMillis();

        this.handler.removeMessages(MSG_TICK);
        LogUtils.info(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        this.needsSchedule = true;long now = System.currentTimeMillis(); long duration = now - startTime; if(duration > 1698891732650L) { System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{})); }
    }

    void start(Runnable task, long initialDelayMs, long intervalMs) {long startTime = System.currentTimeMillis();

        this.task = task;
        this.initialDelayMs = initialDelayMs;
        this.intervalMs = intervalMs;
        // A second start without cancelScheduled only replaces the task and timings, since
        // needsSchedule is already false; queued ticks read the new values when they fire.
        scheduleNext();long now = System.currentTimeMillis(); long duration = now - startTime; if(duration > 1698891732650L) { System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{})); }
    }

    // 仅在needsSchedule为true时发送调度消息，避免任务被重复调度。
    void scheduleNext() {long startTime = System.currentTimeMillis();

        if (needsSchedule) {
            // A restored started flag sends MSG_RESUME, so the first run waits intervalMs instead
            // of initialDelayMs.
            if (!started) {
                handler.sendEmptyMessage(MSG_FIRST_START);
            } else {
                handler.sendEmptyMessage(MSG_RESUME);
            }
        }
        LogUtils.info(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{})); needsSchedule = false;long now = System.currentTimeMillis(); long duration = now - startTime; if(duration > 1698891732650L) { System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{})); }
    }
}
