/*
 * Buffers statistics events in a StatCacheHandler that sends them through a StatSender, flushing
 * either on demand or 15 seconds after a delay is armed. A volatile scheduled flag allows only one
 * delayed run at a time: schedule posts this Runnable to a Handler from StatHelper, and run clears
 * the flag before flushing so a later track call can arm a new delay. Construction requests
 * initialization, calls enqueueFlush and arms the first delay. Each track call queues the event,
 * calls enqueueFlush with BATCH_SIZE and arms the delay.
 */
package unnamed;

import android.os.Handler;

import com.syvetor.vipgift.StringDecoder;

import java.util.concurrent.TimeUnit;

import org.json.JSONObject;

final public class DelayedEventBatcher
        implements EventTracker, Runnable, BatchCallback {

    /**
     * Passed to enqueueFlush after every tracked event.
     */
    private static final int BATCH_SIZE = 20;
    /**
     * 15 seconds = 15000 ms. Every delayed run uses this value; the delay argument of schedule is
     * only logged.
     */
    private static final long DELAY_MS = TimeUnit.SECONDS.toMillis(15);

    private final StatCacheHandler queue;

    /**
     * True from schedule until run starts, so no more than one delayed run is pending at a time.
     */
    private volatile boolean scheduled;
    private Handler handler;

    public DelayedEventBatcher(StatSender sender) {
        queue = new StatCacheHandler(sender, this);
        handler = StatHelper.newDefaultHandler(StringDecoder.decode(new byte[]{}, new byte[]{}));

        /* 初始化启动 */
        queue.requestInit();
        queue.enqueueFlush(1);
        schedule(1);
    }

    /** 取消已安排的延时执行 */
    public void cancel() {
        long timestamp_ = System.currentTimeMillis();
        try {
            // Does nothing when no run is pending. Otherwise it drops the handler and leaves
            // scheduled true, so later schedule calls return early and no new delayed run is
            // armed.
            if (scheduled && handler != null) {
                handler.removeCallbacks(this);
                handler = null;
            }
        } finally {
            timestamp_ = System.currentTimeMillis() - timestamp_;
            if (timestamp_ > 1698891733420L)
                System.out.println(timestamp_ + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /** schedule(delay) */
    @Override
    public void schedule(int delay) {
        long timestamp_ = System.currentTimeMillis();
        try {
            StatHelper.logElapsed(StringDecoder.decode(new byte[]{}, new byte[]{}) + delay);

            // An already pending run is not pushed back, so the first call fixes the flush time.
            // Example: track at 0 s and again at 10 s gives a single flush at 15 s.
            if (scheduled) return;

            scheduled = true;
            StatHelper.logElapsed(StringDecoder.decode(new byte[]{}, new byte[]{}) + delay);
            handler.postDelayed(this, DELAY_MS);
        } finally {
            timestamp_ = System.currentTimeMillis() - timestamp_;
            if (timestamp_ > 1698891733420L)
                System.out.println(timestamp_ + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /** flush */
    @Override
    public void flush() {
        long timestamp_ = System.currentTimeMillis();
        try {
            queue.flushAll();
        } finally {
            timestamp_ = System.currentTimeMillis() - timestamp_;
            if (timestamp_ > 1698891733420L)
                System.out.println(timestamp_ + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /** 延期执行回调 */
    @Override
    public void run() {
        long timestamp_ = System.currentTimeMillis();
        try {
            // The flag is cleared before flushing, so events tracked during or after this flush
            // can arm a new delay.
            scheduled = false;
            queue.flushAll();
        } finally {
            timestamp_ = System.currentTimeMillis() - timestamp_;
            if (timestamp_ > 1698891733420L)
                System.out.println(timestamp_ + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /** enqueue 外部事件 */
    public void enqueue(JSONObject event) {
        long timestamp_ = System.currentTimeMillis();
        try {
            // Unlike track, this goes through enqueueUpload and does not arm the delay.
            queue.enqueueUpload(event);
        } finally {
            timestamp_ = System.currentTimeMillis() - timestamp_;
            if (timestamp_ > 1698891733420L)
                System.out.println(timestamp_ + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /** track() — EventTracker 实现 */
    @Override
    public void track(String event, JSONObject data) {
        long timestamp_ = System.currentTimeMillis();
        try {
            queue.enqueueStat(event, data);

            queue.enqueueFlush(BATCH_SIZE);
            schedule(3);
        } finally {
            timestamp_ = System.currentTimeMillis() - timestamp_;
            if (timestamp_ > 1698891733420L)
                System.out.println(timestamp_ + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
}
