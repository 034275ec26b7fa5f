/*
 * Turns a batch of Stat records into one JSON payload through StatHelper and hands it to the
 * StatSender given at construction. The construction time is taken once from the boot clock and
 * passed into every payload build. A null or empty list, or a null payload, ends the call without
 * sending.
 */
package unnamed;

import android.os.SystemClock;

import com.syvetor.vipgift.StringDecoder;
import com.telmeno.core.statistics.cache.repository.Stat;

import java.util.List;

import org.json.JSONObject;

final class StatUploader {

    private final StatSender listener;
    /**
     * Taken from SystemClock.elapsedRealtime, so it counts time since boot, not wall-clock time,
     * and it stays the same for every upload by this instance.
     */
    private final long createdAt;

    StatUploader(StatSender listener) {
        this.listener = listener;
        createdAt = SystemClock.elapsedRealtime();
    }

    void upload(List<Stat> stats) {
        long startTime = System.currentTimeMillis();
        // Returns before building anything, so the sender is never called for a missing or empty
        // batch.
        if (stats == null || stats.isEmpty()) {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1698891733421L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        JSONObject payload = StatHelper.buildUploadPayload(stats, createdAt);
        // A null result from the payload builder is dropped without notice; the listener only ever
        // receives non-null payloads.
        if (payload == null) {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1698891733421L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        listener.send(payload);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1698891733421L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
}
