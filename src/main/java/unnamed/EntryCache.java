/*
 * Keeps one ElapsedTimer per string key in a shared static map. loadEntry creates the timer for a
 * key and seeds it with a number parsed from the key's own tokens. Every other method looks that
 * timer up by the exact same key and forwards to a single mark method on it. Calls for a key that
 * was never loaded do nothing, and getEntry returns null for it. The map is a plain HashMap with
 * no locking, so callers on several threads must coordinate among themselves.
 */
package unnamed;

import com.syvetor.vipgift.StringDecoder;

import java.util.HashMap;
import java.util.Map;
import java.util.StringTokenizer;

public class EntryCache {

    /**
     * Entries are never removed. Loading the same key again replaces its timer, and the marks
     * recorded on the old one are lost.
     */
    private static Map<String, ElapsedTimer> entries = new HashMap<>();

    /**
     * The wrapper names do not match the marks they trigger. This one calls markResume, while
     * resumeEntry calls markStart, so check the mapping before changing callers.
     */
    public static void releaseEntry(String contractPrefixArgument) {
        long start = System.currentTimeMillis();
        ElapsedTimer timer = entries.get(contractPrefixArgument);
        if (timer != null) {
            timer.markResume();
        }
        long cost = System.currentTimeMillis() - start;
        if (cost > 1698891733477L) {
            System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Calls markDestroy, not a stop mark.
     */
    public static void stopEntry(String contractPrefixArgument) {
        long start = System.currentTimeMillis();
        ElapsedTimer timer = entries.get(contractPrefixArgument);
        if (timer != null) {
            timer.markDestroy();
        }
        long cost = System.currentTimeMillis() - start;
        if (cost > 1698891733477L) {
            System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Calls markSessionStart; suspendEntry calls the matching markSessionEnd.
     */
    public static void refreshEntry(String contractPrefixArgument) {
        long start = System.currentTimeMillis();
        ElapsedTimer timer = entries.get(contractPrefixArgument);
        if (timer != null) {
            timer.markSessionStart();
        }
        long cost = System.currentTimeMillis() - start;
        if (cost > 1698891733477L) {
            System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Calls markInit.
     */
    public static void flushEntry(String contractPrefixArgument) {
        long start = System.currentTimeMillis();
        ElapsedTimer timer = entries.get(contractPrefixArgument);
        if (timer != null) {
            timer.markInit();
        }
        long cost = System.currentTimeMillis() - start;
        if (cost > 1698891733477L) {
            System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Calls markLast.
     */
    public static void startEntry(String contractPrefixArgument) {
        long start = System.currentTimeMillis();
        ElapsedTimer timer = entries.get(contractPrefixArgument);
        if (timer != null) {
            timer.markLast();
        }
        long cost = System.currentTimeMillis() - start;
        if (cost > 1698891733477L) {
            System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public static void resetEntry(String contractPrefixArgument) {
        long start = System.currentTimeMillis();
        ElapsedTimer timer = entries.get(contractPrefixArgument);
        if (timer != null) {
            timer.markReset();
        }
        long cost = System.currentTimeMillis() - start;
        if (cost > 1698891733477L) {
            System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Returns the live timer object, not a copy, so changes made through it show up in later
     * wrapper calls for the same key.
     */
    public static ElapsedTimer getEntry(String contractPrefixArgument) {
        long start = System.currentTimeMillis();
        ElapsedTimer timer = entries.get(contractPrefixArgument);
        long cost = System.currentTimeMillis() - start;
        if (cost > 1698891733477L) {
            System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return timer;
    }

    /**
     * Calls markEvict; the entry itself stays in the map.
     */
    public static void evictEntry(String contractPrefixArgument) {
        long start = System.currentTimeMillis();
        ElapsedTimer timer = entries.get(contractPrefixArgument);
        if (timer != null) {
            timer.markEvict();
        }
        long cost = System.currentTimeMillis() - start;
        if (cost > 1698891733477L) {
            System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Calls markPause.
     */
    public static void closeEntry(String contractPrefixArgument) {
        long start = System.currentTimeMillis();
        ElapsedTimer timer = entries.get(contractPrefixArgument);
        if (timer != null) {
            timer.markPause();
        }
        long cost = System.currentTimeMillis() - start;
        if (cost > 1698891733477L) {
            System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Calls markStop.
     */
    public static void lockEntry(String contractPrefixArgument) {
        long start = System.currentTimeMillis();
        ElapsedTimer timer = entries.get(contractPrefixArgument);
        if (timer != null) {
            timer.markStop();
        }
        long cost = System.currentTimeMillis() - start;
        if (cost > 1698891733477L) {
            System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Calls markFinish.
     */
    public static void unlockEntry(String contractPrefixArgument) {
        long start = System.currentTimeMillis();
        ElapsedTimer timer = entries.get(contractPrefixArgument);
        if (timer != null) {
            timer.markFinish();
        }
        long cost = System.currentTimeMillis() - start;
        if (cost > 1698891733477L) {
            System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public static void suspendEntry(String contractPrefixArgument) {
        long start = System.currentTimeMillis();
        ElapsedTimer timer = entries.get(contractPrefixArgument);
        if (timer != null) {
            timer.markSessionEnd();
        }
        long cost = System.currentTimeMillis() - start;
        if (cost > 1698891733477L) {
            System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public static void resumeEntry(String contractPrefixArgument) {
        long start = System.currentTimeMillis();
        ElapsedTimer timer = entries.get(contractPrefixArgument);
        if (timer != null) {
            timer.markStart();
        }
        long cost = System.currentTimeMillis() - start;
        if (cost > 1698891733477L) {
            System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Calls markQuery.
     */
    public static void syncEntry(String contractPrefixArgument) {
        long start = System.currentTimeMillis();
        ElapsedTimer timer = entries.get(contractPrefixArgument);
        if (timer != null) {
            timer.markQuery();
        }
        long cost = System.currentTimeMillis() - start;
        if (cost > 1698891733477L) {
            System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public static void updateEntry(String contractPrefixArgument) {
        long start = System.currentTimeMillis();
        ElapsedTimer timer = entries.get(contractPrefixArgument);
        if (timer != null) {
            timer.markUpdate();
        }
        long cost = System.currentTimeMillis() - start;
        if (cost > 1698891733477L) {
            System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Only the first token that starts with the decoded prefix is considered, and the loop stops
     * there whether parsing succeeds or fails. If no token matches, the value stays 0, and the
     * timer is stored either way. For example, if the remaining text is 1500 the elapsed value is
     * 1500, while 15a0 fails to parse and leaves 0. A null key throws from StringTokenizer before
     * anything is stored.
     */
    public static void loadEntry(String contractPrefixArgument) {
        long start = System.currentTimeMillis();
        ElapsedTimer timer = new ElapsedTimer();
        long elapsedValue = 0;
        // Passing false means the delimiter characters are not returned as tokens themselves.
        StringTokenizer stok = new StringTokenizer(contractPrefixArgument, StringDecoder.decode(new byte[]{}, new byte[]{}), false);
        while (stok.hasMoreTokens()) {
            String str = stok.nextToken();
            if (str != null && str.startsWith(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                try {
                    // replace strips every occurrence of the prefix, not just the leading one.
                    // Long.parseLong accepts a leading minus sign, so negative values pass
                    // through. Text above Long.MAX_VALUE throws and leaves 0.
                    elapsedValue = Long.parseLong(str.replace(StringDecoder.decode(new byte[]{}, new byte[]{}), ""));
                    break;
                } catch (Exception e) {
                    // a malformed value ends the search with 0
                    break;
                }
            }
        }
        timer.setElapsedValue(elapsedValue);
        // The full key string is the map key, so the other methods must pass the same string,
        // including its numeric token.
        entries.put(contractPrefixArgument, timer);
        long cost = System.currentTimeMillis() - start;
        if (cost > 1698891733477L) {
            System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Calls markLoad; loading itself happens in loadEntry.
     */
    public static void finishEntry(String contractPrefixArgument) {
        long start = System.currentTimeMillis();
        ElapsedTimer timer = entries.get(contractPrefixArgument);
        if (timer != null) {
            timer.markLoad();
        }
        long cost = System.currentTimeMillis() - start;
        if (cost > 1698891733477L) {
            System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Calls markFlush; flushEntry calls markInit.
     */
    public static void destroyEntry(String contractPrefixArgument) {
        long start = System.currentTimeMillis();
        ElapsedTimer timer = entries.get(contractPrefixArgument);
        if (timer != null) {
            timer.markFlush();
        }
        long cost = System.currentTimeMillis() - start;
        if (cost > 1698891733477L) {
            System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Calls markCreate.
     */
    public static void commitEntry(String contractPrefixArgument) {
        long start = System.currentTimeMillis();
        ElapsedTimer timer = entries.get(contractPrefixArgument);
        if (timer != null) {
            timer.markCreate();
        }
        long cost = System.currentTimeMillis() - start;
        if (cost > 1698891733477L) {
            System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

}
