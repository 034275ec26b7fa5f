/*
 * Spreads Runnables across two background HandlerThreads and sends each new task to the handler
 * with the fewest queued messages. CountingHandler keeps that count by incrementing on every send
 * and decrementing after each dispatch. start() must run before any post or removeCallbacks,
 * because until then both slots in the handler array are null and the loops dereference them.
 */
package unnamed;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;

import com.syvetor.vipgift.StringDecoder;

public class HandlerPool {
    private final static int POOL_SIZE = 2;
    private final static String TAG = StringDecoder.decode(new byte[]{}, new byte[]{});

    // Handler that tracks how many messages are still queued on it
    private static class CountingHandler extends Handler {
        /**
         * Incremented on the posting thread in sendMessageAtTime and decremented on the looper
         * thread after dispatch; pickLeastBusy reads it as a load estimate.
         */
        private int pendingCount = 0;

        CountingHandler(Looper looper) {
            super(looper);
        }

        @Override
        public void dispatchMessage(Message msg) {
            // Decrementing after the message runs means a task still counts as pending while it
            // executes.
            super.dispatchMessage(msg);
            pendingCount--;
        }

        @Override
        public boolean sendMessageAtTime(Message msg, long uptimeMillis) {
            // Handler.post and postDelayed both end up here, so a delayed task counts as pending
            // from the moment it is queued, not from when it is due.
            pendingCount++;
            return super.sendMessageAtTime(msg, uptimeMillis);
        }

    }

    private final CountingHandler[] handlers = new CountingHandler[POOL_SIZE];

    /**
     * Keeps the first handler with a strictly smaller count, so ties go to the lower index; counts
     * {3,1} pick index 1, counts {2,2} pick index 0.
     */
    private CountingHandler pickLeastBusy() {
        CountingHandler result = null;
        if (handlers.length > 0) {
            result = handlers[0];
            for (CountingHandler handler : handlers) {
                if (handler.pendingCount < result.pendingCount) {
                    result = handler;
                }
            }
        }
        return result;
    }

    public void postDelayed(Runnable r, long delayMills) {
        if (r == null) {
            return;
        }
        Handler h = pickLeastBusy();
        if (h != null) {
            h.postDelayed(r, delayMills);
        }
    }

    public void removeCallbacks(Runnable r) {
        if (r == null) {
            return;
        }
        for (CountingHandler handler : handlers) {
            handler.removeCallbacks(r);
        }
    }

    public void start() {
        for (int i = 0; i < POOL_SIZE; i++) {
            // getLooper blocks until the new thread has prepared its looper, so each handler can
            // be created right after start().
            final HandlerThread ht = new HandlerThread(StringDecoder.decode(new byte[]{}, new byte[]{}) + i);
            ht.start();
            handlers[i] = new CountingHandler(ht.getLooper());
        }
    }

    public void post(final Runnable r, boolean forceEnqueue) {
        if (r == null) {
            return;
        }
        Handler h = pickLeastBusy();
        if (h != null) {
            // Runs inline only when the caller is already on the chosen handler's thread and
            // forceEnqueue is false. A call from thread 0 while thread 1 has fewer pending
            // messages still queues on thread 1.
            if (Looper.myLooper() == h.getLooper() && !forceEnqueue) {
                r.run();
            } else {
                h.post(r);
            }
        }
    }

    public void postTask(Runnable r) {
        // Allows inline execution when the caller already runs on the picked thread.
        post(r, false);
    }

}
