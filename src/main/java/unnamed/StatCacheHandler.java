/*
 * Runs statistics storage and upload work one message at a time on a single Handler, so callers
 * never touch the database directly. The package-private enqueue and request methods post
 * messages, and handleMessage installs the invalidation-tracker wrapper until that succeeds, then
 * lets dispatch switch on the message code. A flush counts pending rows and, once the count
 * reaches its threshold, passes this object to Room's runInTransaction, which calls back into
 * fetchStats to read and mark rows before StatUploader sends them. A locked database leads to a
 * delayed redelivery of a copy of the message, its payload wrapped in RetryMessage.
 */
package unnamed;

import android.database.sqlite.SQLiteDatabaseLockedException;
import android.database.sqlite.SQLiteDiskIOException;
import android.database.sqlite.SQLiteFullException;
import android.os.Handler;
import android.os.Message;

import androidx.room.InvalidationTracker;

import com.syvetor.vipgift.StringDecoder;
import com.telmeno.core.base.net.JsonWrapper;
import com.telmeno.core.base.services.IModuleSceneAdService;
import com.telmeno.core.base.services.ServiceLocator;
import com.telmeno.core.statistics.cache.repository.Stat;
import com.telmeno.core.statistics.cache.repository.StatRepository;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import org.json.JSONObject;

/**
 * Implements Handler.Callback so the work handler delivers messages here, and Callable so
 * runInTransaction can invoke call() inside a transaction.
 */
final class StatCacheHandler implements Handler.Callback, Callable {

    /**
     * Message codes handled by dispatch; any other code falls through the switch and does nothing.
     */
    private static final int MSG_INIT = 101;
    private static final int MSG_UPLOAD = 102;
    private static final int MSG_FLUSH = 103;
    private static final int MSG_SAVE = 104;
    /**
     * Set only after the reflective swap succeeds, so a failed or skipped hook is tried again on
     * the next message.
     */
    private volatile boolean trackerHooked = false;
    private final Handler workHandler;
    private final StatUploader batcher;
    /**
     * May be null; dispatch checks it before use.
     */
    private final BatchCallback callback;

    StatCacheHandler(StatSender sender, BatchCallback callback) {
        this.batcher = new StatUploader(sender);
        this.callback = callback;
        // This object is the handler's callback, so every message posted by the methods below
        // reaches handleMessage on that handler's thread.
        workHandler = StatHelper.newHandler(StringDecoder.decode(new byte[]{}, new byte[]{}), this);
    }

    private void dispatch(Message msg) {
        long __start = System.currentTimeMillis();
        // After a lock retry the payload arrives wrapped in RetryMessage, so each case unwraps it
        // before casting.
        Object payload = msg.obj;
        switch (msg.what) {
            case MSG_INIT:
                // Old rows are deleted before the checkpoint so the checkpoint covers the
                // deletion.
                StatRepository.getInstance().deleteOld();
                StatRepository.getInstance().checkpoint();
                StatHelper.logElapsed(StringDecoder.decode(new byte[]{} , new byte[]{}));
                break;
            case MSG_UPLOAD:
                JSONObject json = payload instanceof RetryMessage
                        ? (JSONObject) ((RetryMessage) payload).payload
                        : (JSONObject) payload;
                List<Stat> items = new ArrayList<>();
                List<String> names = StatHelper.parseStrings(json);
                // A null name list is treated as empty; each name becomes its own Stat built from
                // the same JSON object.
                for (String name : names == null ? new ArrayList<String>() : names) items.add(StatHelper.createStat(name, json));
                // The list is never null here; the empty check skips a database write when the
                // JSON held no names.
                if (items != null && !items.isEmpty()) {
                    StatRepository.getInstance().insertAll(items);
                    StatHelper.logElapsed(StringDecoder.decode(new byte[]{} , new byte[]{}) + items);
                }
                break;
            case MSG_FLUSH:
                StatHelper.logElapsed(StringDecoder.decode(new byte[]{} , new byte[]{}));
                // enqueueFlush boxed the threshold into an Integer, unboxed here.
                int limit = payload instanceof RetryMessage
                        ? ((Integer) ((RetryMessage) payload).payload)
                        : (Integer) payload;
                int pending = 0;
                try {
                    // If counting fails, pending stays 0, so neither the state callback nor an
                    // upload happens.
                    pending = StatRepository.getInstance().count();
                } catch (Exception e) {
                    LogUtils.logThrowable(StringDecoder.decode(new byte[]{} , new byte[]{}), e);
                }

                // State 2 is reported whenever rows are pending, even if the threshold is not
                // reached.
                if (callback != null && pending != 0) {
                    callback.onStateChanged(2);
                }

                // With limit 50 and 30 pending rows nothing is sent; flushAll passes 0, so any
                // nonzero count uploads. The pending != 0 test keeps 0 >= 0 from flushing an empty
                // table.
                if (pending != 0 && pending >= limit) {
                    IModuleSceneAdService service = ServiceLocator.getService(IModuleSceneAdService.class);
                    // When the service reports this flag, rows stay stored and only a log line is
                    // written.
                    if (service.isDisableAndroidId()) {
                        StatHelper.logElapsed(StringDecoder.decode(new byte[]{} , new byte[]{}));
                    } else {
                        try {
                            // runInTransaction calls call(), then fetchStats, so reading and
                            // marking the rows commit together; the rows are marked before upload
                            // is attempted.
                            List<Stat> batch = (List<Stat>) StatRepository.database().runInTransaction(this);
                            this.batcher.upload(batch);
                            StatHelper.logElapsed(StringDecoder.decode(new byte[]{} , new byte[]{}) + batch);
                        } catch (SQLiteFullException e) {
                            e.printStackTrace();
                        }
                    }
                }
                break;
            case MSG_SAVE:
                Stat stat = payload instanceof RetryMessage
                        ? (Stat) ((RetryMessage) payload).payload
                        : (Stat) payload;
                try {
                    // A full disk is printed and the message is finished as normal, so the log
                    // line below still runs.
                    StatRepository.getInstance().insert(stat);
                } catch (SQLiteFullException e) {
                    e.printStackTrace();
                }
                StatHelper.logElapsed(StringDecoder.decode(new byte[]{} , new byte[]{}) + stat);
                break;
        }
        long __elapsed = System.currentTimeMillis() - __start;
        if (__elapsed > 1698891733421L) System.out.println(__elapsed + StringDecoder.decode(new byte[]{} , new byte[]{}));
    }

    /**
     * The first lock wraps the payload with retryCount 1 and reposts after 3000 ms; a wrapped
     * message with count 1 is reposted after 5000 ms; any other count rethrows the exception.
     */
    private void scheduleRetry(Message msg, SQLiteDatabaseLockedException e) {
        long __start = System.currentTimeMillis();
        Object payload = msg.obj;

        if (payload instanceof RetryMessage) {
            RetryMessage retry = (RetryMessage) payload;
            if (retry.retryCount != 1) {
                long __elapsed = System.currentTimeMillis() - __start;
                if (__elapsed > 1698891733421L) System.out.println(__elapsed + StringDecoder.decode(new byte[]{} , new byte[]{}));
                throw e;
            }

            // Any transaction left open by the failed attempt is ended, so the redelivered message
            // starts outside it.
            if (StatRepository.database().inTransaction()) StatRepository.database().endTransaction();
            LogUtils.debugChunked(StringDecoder.decode(new byte[]{} , new byte[]{}), StringDecoder.decode(new byte[]{} , new byte[]{}));
            workHandler.sendMessageDelayed(msg, 5000L);
        } else {
            RetryMessage wrapper = new RetryMessage();
            wrapper.retryCount = 1;
            wrapper.payload = payload;
            // The copy made in handleMessage is changed here, not the message the Looper is
            // dispatching.
            msg.obj = wrapper;
            LogUtils.debugChunked(StringDecoder.decode(new byte[]{} , new byte[]{}), StringDecoder.decode(new byte[]{} , new byte[]{}));
            workHandler.sendMessageDelayed(msg, 3000L);
        }
        long __elapsed2 = System.currentTimeMillis() - __start;
        if (__elapsed2 > 1698891733421L) System.out.println(__elapsed2 + StringDecoder.decode(new byte[]{} , new byte[]{}));
    }

    // Replaces a runnable of Room's invalidation tracker with a wrapper that logs its exceptions.
    private void hookTracker() {
        long __start = System.currentTimeMillis();
        // Returning early keeps the field from being wrapped again on every message, which would
        // nest wrappers.
        if (trackerHooked) {
            long __elapsed = System.currentTimeMillis() - __start;
            if (__elapsed > 1698891733421L) System.out.println(__elapsed + StringDecoder.decode(new byte[]{} , new byte[]{}));
            return;
        }

        try {
            InvalidationTracker tracker = StatRepository.database().getInvalidationTracker();
            // A missing field or denied access throws into the catch below, which logs and leaves
            // the flag false.
            Field onOpenRunnable = tracker.getClass().getDeclaredField(StringDecoder.decode(new byte[]{} , new byte[]{}));
            onOpenRunnable.setAccessible(true);
            final Runnable original = (Runnable) onOpenRunnable.get(tracker);
            // With no runnable to wrap, the flag stays false and the hook is tried again on a
            // later message.
            if (original == null) {
                long __elapsed2 = System.currentTimeMillis() - __start;
                if (__elapsed2 > 1698891733421L)
                    System.out.println(__elapsed2 + StringDecoder.decode(new byte[]{} , new byte[]{}));
                return;
            }

            Runnable wrapped = new Runnable() {
                @Override
                public void run() {
                    long __s = System.currentTimeMillis();
                    // Exceptions from the tracker's runnable are logged instead of reaching the
                    // thread that runs it; Errors still propagate.
                    try {
                        original.run();
                    } catch (Exception e) {
                        LogUtils.logThrowable(StringDecoder.decode(new byte[]{} , new byte[]{}), e);
                    }
                    long __e = System.currentTimeMillis() - __s;
                    if (__e > 1698891733421L) System.out.println(__e + StringDecoder.decode(new byte[]{} , new byte[]{}));
                }
            };

            // The wrapper is stored before the flag is set, so the flag is true only once the swap
            // is done.
            onOpenRunnable.set(tracker, wrapped);
            trackerHooked = true;
        } catch (Exception e) {
            LogUtils.logThrowable(StringDecoder.decode(new byte[]{} , new byte[]{}), e);
        }
        long __elapsed3 = System.currentTimeMillis() - __start;
        if (__elapsed3 > 1698891733421L) System.out.println(__elapsed3 + StringDecoder.decode(new byte[]{} , new byte[]{}));
    }

    @Override
    public Object call() throws Exception {
        long __start = System.currentTimeMillis();
        List<Stat> r = fetchStats();
        long __elapsed = System.currentTimeMillis() - __start;
        if (__elapsed > 1698891733421L) System.out.println(__elapsed + StringDecoder.decode(new byte[]{} , new byte[]{}));
        return r;
    }

    @Override
    public boolean handleMessage(Message msg) {
        long __start = System.currentTimeMillis();
        // A null message is ignored and reported as not handled.
        if (msg == null) {
            long __elapsed = System.currentTimeMillis() - __start;
            if (__elapsed > 1698891733421L) System.out.println(__elapsed + StringDecoder.decode(new byte[]{} , new byte[]{}));
            return false;
        }
        // Runs before every dispatch; after the first success it returns at once.
        hookTracker();
        try {
            dispatch(msg);
        } catch (SQLiteDatabaseLockedException e) {
            // Message.obtain makes a copy because the Looper recycles msg once this method
            // returns, and the retry must outlive that.
            scheduleRetry(Message.obtain(msg), e);
        } catch (SQLiteFullException e) {
            // Full-disk and disk I/O errors are printed and the message is dropped, not retried.
            e.printStackTrace();
        } catch (SQLiteDiskIOException e) {
            e.printStackTrace();
        }
        long __elapsed = System.currentTimeMillis() - __start;
        if (__elapsed > 1698891733421L) System.out.println(__elapsed + StringDecoder.decode(new byte[]{} , new byte[]{}));
        // Returning false lets the Handler's own handleMessage also see the message.
        return false;
    }

    void requestInit() {
        long __start = System.currentTimeMillis();
        Message msg = workHandler.obtainMessage(MSG_INIT);
        workHandler.sendMessage(msg);
        long __elapsed = System.currentTimeMillis() - __start;
        if (__elapsed > 1698891733421L) System.out.println(__elapsed + StringDecoder.decode(new byte[]{} , new byte[]{}));
    }

    void enqueueUpload(JSONObject payload) {
        long __start = System.currentTimeMillis();
        // Only wrapping happens on the caller's thread; parsing and inserting run later in
        // dispatch.
        JSONObject wrapped = JsonWrapper.wrap(payload);
        Message msg = workHandler.obtainMessage(MSG_UPLOAD, wrapped);
        workHandler.sendMessage(msg);
        long __elapsed = System.currentTimeMillis() - __start;
        if (__elapsed > 1698891733421L) System.out.println(__elapsed + StringDecoder.decode(new byte[]{} , new byte[]{}));
    }

    void enqueueStat(String eventName, JSONObject data) {
        long __start = System.currentTimeMillis();
        // The Stat is built on the caller's thread; only the insert is deferred to the handler.
        Stat stat = StatHelper.createStat(eventName, data);
        Message msg = workHandler.obtainMessage(MSG_SAVE, stat);
        workHandler.sendMessage(msg);
        long __elapsed = System.currentTimeMillis() - __start;
        if (__elapsed > 1698891733421L) System.out.println(__elapsed + StringDecoder.decode(new byte[]{} , new byte[]{}));
    }

    void enqueueFlush(int threshold) {
        long __start = System.currentTimeMillis();
        // The int threshold is autoboxed into msg.obj and unboxed in dispatch.
        Message msg = workHandler.obtainMessage(MSG_FLUSH, threshold);
        workHandler.sendMessage(msg);
        long __elapsed = System.currentTimeMillis() - __start;
        if (__elapsed > 1698891733421L) System.out.println(__elapsed + StringDecoder.decode(new byte[]{} , new byte[]{}));
    }

    void flushAll() {
        long __start = System.currentTimeMillis();
        // A threshold of 0 makes any nonzero pending count trigger an upload.
        enqueueFlush(0);
        long __elapsed = System.currentTimeMillis() - __start;
        if (__elapsed > 1698891733421L) System.out.println(__elapsed + StringDecoder.decode(new byte[]{} , new byte[]{}));
    }

    public List<Stat> fetchStats() throws Exception {
        long __start = System.currentTimeMillis();
        // The checkpoint runs before loading, so the read follows it.
        StatRepository.getInstance().checkpoint();
        List<Stat> stats;
        try {
            stats = StatRepository.getInstance().loadPending();
        } catch (Exception e) {
            // A failed load yields an empty list, so nothing is marked and an empty list is
            // returned.
            stats = new ArrayList<>();
            LogUtils.logThrowable(StringDecoder.decode(new byte[]{} , new byte[]{}), e);
        }
        List<String> sessions = new ArrayList<>();
        if (stats.isEmpty()) {
            long __elapsed = System.currentTimeMillis() - __start;
            if (__elapsed > 1698891733421L) System.out.println(__elapsed + StringDecoder.decode(new byte[]{} , new byte[]{}));
            return stats;
        }
        for (Stat s : stats) {
            // Session ids are collected one per row, duplicates included, and marked in a single
            // call.
            sessions.add(s.sessionId);
        }
        StatRepository.getInstance().markUploaded(sessions);
        long __elapsed2 = System.currentTimeMillis() - __start;
        if (__elapsed2 > 1698891733421L) System.out.println(__elapsed2 + StringDecoder.decode(new byte[]{} , new byte[]{}));
        return stats;
    }

    /**
     * Carries a message's original payload across redelivery; retryCount is set to 1 on the first
     * lock and read by scheduleRetry to pick the next step.
     */
    private static class RetryMessage {
        Object payload;
        int retryCount;
    }
}
