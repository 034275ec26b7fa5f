/*
 * Caps how many matching pushes may be handled within a sliding time window. onPushReceived adds a
 * module-and-tag key to a pending set, and onPushEvent later moves that key out as a timestamp
 * once a matching event arrives. handlePush drops timestamps older than the window, adds pending
 * keys to the count and refuses the push with 6 once the count reaches maxCount, logging the
 * counts either way. configure must run with positive values first, since until then every
 * callback returns at once.
 */
package unnamed;

import android.os.SystemClock;

import com.syvetor.vipgift.StringDecoder;

import java.util.HashSet;
import java.util.LinkedList;
import java.util.Set;

public class FrequencyCapper implements PushCallback {
    private int windowSeconds = 0;
    private int maxCount = 0;
    /**
     * Keys of pushes received but not yet closed by onPushEvent; they count toward the cap just
     * like timestamps, and a repeated module and tag collapses into one entry.
     */
    private Set pendingKeys = new HashSet();
    /**
     * SystemClock.elapsedRealtime values appended at the tail in call order, so the head is always
     * the oldest; evictExpired relies on this to stop at the first entry still inside the window.
     */
    private LinkedList<Long> timestamps = new LinkedList<Long>();
    private boolean enabled = false;

    /**
     * Joins the two arguments with a fixed separator; callers pass module first and tag second, so
     * the key is module, separator, tag.
     */
    private String buildKey(String tag, String pushId) {
        long start = System.currentTimeMillis();
        String key = tag + StringDecoder.decode(new byte[] {}, new byte[] {}) + pushId;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1698891732738L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
        return key;
    }

    /**
     * Pops from the head while the oldest entry is at least windowSeconds old. With windowSeconds
     * 60, an entry 60000 ms old is removed, while one 59999 ms old stays and ends the loop along
     * with everything behind it.
     */
    private void evictExpired() {
        long start = System.currentTimeMillis();
        Long oldest = timestamps.peekFirst();
        while (oldest != null) {
            long elapsedMs = oldest;
            if (SystemClock.elapsedRealtime() - elapsedMs >= windowSeconds * 1000) {
                timestamps.poll();
                oldest = timestamps.peekFirst();
            } else {
                break;
            }
        }
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1698891732738L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
    }

    @Override
    public void onPushEvent(String module, String tag, String pushId, int platform, String event) {
        long start = System.currentTimeMillis();
        if (!enabled) {
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1698891732738L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
            }
            return;
        }
        String targetValue = StringDecoder.decode(new byte[] {}, new byte[] {});
        boolean result = targetValue.equals(pushId);
        if (result) {
            String key = buildKey(module, tag);
            // A timestamp is recorded only if a matching receive added this key first, so an event
            // with no pending key changes nothing.
            boolean removed = pendingKeys.remove(key);
            if (removed) {
                long now = SystemClock.elapsedRealtime();
                timestamps.offer(now);
            }
        }
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1698891732738L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
    }

    @Override
    public void onPushReceived(String module, String tag, String pushId) {
        long start = System.currentTimeMillis();
        if (!enabled) {
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1698891732738L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
            }
            return;
        }
        String targetValue = StringDecoder.decode(new byte[] {}, new byte[] {});
        boolean result = targetValue.equals(pushId);
        if (result) {
            String key = buildKey(module, tag);
            pendingKeys.add(key);
        }
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1698891732738L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
    }

    /**
     * Returns 6 to refuse the push and 0 otherwise; it returns 0 without counting when disabled,
     * when module does not match the fixed value or when interrupted. The argument order here is
     * tag then module, unlike the two other callbacks.
     */
    @Override
    public int handlePush(String tag, String module, String pushId, boolean interrupted, boolean async) {
        long start = System.currentTimeMillis();
        if (!enabled) {
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1698891732738L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
            }
            return 0;
        }
        String targetValue = StringDecoder.decode(new byte[] {}, new byte[] {});
        boolean result = targetValue.equals(module);
        if (!result) {
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1698891732738L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
            }
            return 0;
        }
        if (interrupted) {
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1698891732738L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
            }
            return 0;
        }
        evictExpired();
        // Pending pushes count alongside completed ones in the window. With maxCount 3, two
        // timestamps from the window plus one pending key give 3, which is at least 3, so the push
        // is refused.
        int currentCount = timestamps.size() + pendingKeys.size();
        // The log text carries the tag, then the timestamp count, then the pending count; the
        // refusing branch appends one more fixed piece before logging.
        StringBuffer sb = new StringBuffer(StringDecoder.decode(new byte[] {}, new byte[] {}));
        sb.append(tag);
        sb.append(StringDecoder.decode(new byte[] {}, new byte[] {}));
        int timestampsSize = timestamps.size();
        sb.append(timestampsSize);
        sb.append(StringDecoder.decode(new byte[] {}, new byte[] {}));
        sb.append(StringDecoder.decode(new byte[] {}, new byte[] {}));
        int pendingKeysSize = pendingKeys.size();
        sb.append(pendingKeysSize);
        sb.append(StringDecoder.decode(new byte[] {}, new byte[] {}));
        if (currentCount >= maxCount) {
            sb.append(StringDecoder.decode(new byte[] {}, new byte[] {}));
            AdEventDispatcher dispatcher = AdEventDispatcher.getInstance();
            dispatcher.logEvent(StringDecoder.decode(new byte[] {}, new byte[] {}), sb.toString());
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1698891732738L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
            }
            return 6;
        } else {
            AdEventDispatcher dispatcher = AdEventDispatcher.getInstance();
            dispatcher.logEvent(StringDecoder.decode(new byte[] {}, new byte[] {}), sb.toString());
        }
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1698891732738L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
        return 0;
    }

    public void configure(int windowSeconds, int maxCount) {
        long start = System.currentTimeMillis();
        this.windowSeconds = windowSeconds;
        this.maxCount = maxCount;
        // Zero or a negative value in either setting disables the capper, so every callback
        // returns at once and handlePush returns 0; keys and timestamps already held are kept, not
        // cleared.
        enabled = windowSeconds > 0 && maxCount > 0;
        AdEventDispatcher dispatcher = AdEventDispatcher.getInstance();
        String eventName = StringDecoder.decode(new byte[] {}, new byte[] {});
        StringBuilder sb = new StringBuilder();
        String paramsPart1 = StringDecoder.decode(new byte[] {}, new byte[] {});
        sb.append(paramsPart1);
        sb.append(windowSeconds);
        String paramsPart2 = StringDecoder.decode(new byte[] {}, new byte[] {});
        sb.append(paramsPart2);
        sb.append(maxCount);
        String paramsPart3 = StringDecoder.decode(new byte[] {}, new byte[] {});
        sb.append(paramsPart3);
        // One of two fixed texts, chosen by the enabled flag just computed, goes into the logged
        // parameters.
        String statusText = enabled ?
            StringDecoder.decode(new byte[] { -56, -115, -74, -35, -94, -101 }, new byte[] {}) :
            StringDecoder.decode(new byte[] { -56, -76, -123, -47, -91, -103 }, new byte[] {});
        sb.append(statusText);
        String paramsPart4 = StringDecoder.decode(new byte[] {}, new byte[] {});
        sb.append(paramsPart4);
        String finalParams = sb.toString();
        dispatcher.logEvent(eventName, finalParams);
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1698891732738L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
    }
}
