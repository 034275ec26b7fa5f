/*
 * Keeps a set of named timestamps taken from SystemClock.elapsedRealtime(), the monotonic time
 * since boot, and turns fixed pairs of them into durations. Each mark method overwrites one field.
 * Each duration method subtracts one field from its partner and clamps the result at zero, so a
 * positive value needs the later mark of a pair to be recorded after the earlier one. Fields start
 * at zero, which also serves as the "never marked" state. Every method also times its own body
 * with System.currentTimeMillis() and prints to standard output only when that cost exceeds a
 * fixed threshold.
 */
package unnamed;

import android.os.SystemClock;
import com.syvetor.vipgift.StringDecoder;

/**
 * Records {@link SystemClock#elapsedRealtime()} marks and derives non-negative durations between them.
 */
public class ElapsedTimer {
    /**
     * All marks are elapsed-realtime milliseconds, and a field left at 0 was never marked.
     * Duration methods treat 0 as a real timestamp, so a missing start makes a duration equal the
     * full uptime at the end mark. elapsedValue is the one field not written from the clock; it
     * only holds what setElapsedValue passes in.
     */
    private long startMark, endMark, elapsedValue, readMark, loadMark, initMark, createMark, flushStart, resumeStart, resetMark, pauseStart, stopMark, sessionStart, sessionEnd, lastMark, finishMark, destroyMark, syncMark, queryMark;

    public void markLast() {
        // Wall-clock start of the self-timing wrapper that every method in this class repeats; it
        // measures only how long this body takes and never feeds into the stored marks.
        long time = System.currentTimeMillis();
        // lastMark is the reference point that totalDuration subtracts, and getLastMark returns it
        // unchanged.
        lastMark = SystemClock.elapsedRealtime();
        long cost = System.currentTimeMillis() - time;
        // The logging branch runs only when the measured cost is above this fixed threshold, and
        // it prints rather than throws, so the mark is stored either way.
        if (cost > 1698891733477L) {
            System.out.println(cost + StringDecoder.decode(new byte[]{},
                new byte[]{}));
        }
    }

    public void markLoad() {
        long time = System.currentTimeMillis();
        loadMark = SystemClock.elapsedRealtime();
        long cost = System.currentTimeMillis() - time;
        if (cost > 1698891733477L) {
            System.out.println(cost + StringDecoder.decode(new byte[]{},
                new byte[]{}));
        }
    }

    public long sessionDuration() {
        long time = System.currentTimeMillis();
        // Example: markSessionStart at 10000 and markSessionEnd at 12500 give 2500; if the end was
        // marked first or is still 0, the negative difference is clamped to 0.
        long result = Math.max(0, sessionEnd - sessionStart);
        long cost = System.currentTimeMillis() - time;
        if (cost > 1698891733477L) {
            System.out.println(cost + StringDecoder.decode(new byte[]{},
                new byte[]{}));
        }
        return result;
    }

    public void markSessionStart() {
        long time = System.currentTimeMillis();
        // Calling this again restarts the session, because the old start is overwritten rather
        // than kept.
        sessionStart = SystemClock.elapsedRealtime();
        long cost = System.currentTimeMillis() - time;
        if (cost > 1698891733477L) {
            System.out.println(cost + StringDecoder.decode(new byte[]{},
                new byte[]{}));
        }
    }

    public void markStop() {
        long time = System.currentTimeMillis();
        stopMark = SystemClock.elapsedRealtime();
        long cost = System.currentTimeMillis() - time;
        if (cost > 1698891733477L) {
            System.out.println(cost + StringDecoder.decode(new byte[]{},
                new byte[]{}));
        }
    }

    public void markCreate() {
        long time = System.currentTimeMillis();
        createMark = SystemClock.elapsedRealtime();
        long cost = System.currentTimeMillis() - time;
        if (cost > 1698891733477L) {
            System.out.println(cost + StringDecoder.decode(new byte[]{},
                new byte[]{}));
        }
    }

    public void markReset() {
        long time = System.currentTimeMillis();
        resetMark = SystemClock.elapsedRealtime();
        long cost = System.currentTimeMillis() - time;
        if (cost > 1698891733477L) {
            System.out.println(cost + StringDecoder.decode(new byte[]{},
                new byte[]{}));
        }
    }

    public void markQuery() {
        long time = System.currentTimeMillis();
        queryMark = SystemClock.elapsedRealtime();
        long cost = System.currentTimeMillis() - time;
        if (cost > 1698891733477L) {
            System.out.println(cost + StringDecoder.decode(new byte[]{},
                new byte[]{}));
        }
    }

    public long loadDuration() {
        long time = System.currentTimeMillis();
        // Measured from createMark to loadMark, so markCreate must run before markLoad; with
        // createMark unset, the result is the raw uptime at loadMark.
        long result = Math.max(0, loadMark - createMark);
        long cost = System.currentTimeMillis() - time;
        if (cost > 1698891733477L) {
            System.out.println(cost + StringDecoder.decode(new byte[]{},
                new byte[]{}));
        }
        return result;
    }

    public long finishDuration() {
        long time = System.currentTimeMillis();
        // The order is reversed from the names: finishMark is the start and queryMark the end, so
        // markFinish has to precede markQuery for a non-zero result.
        long result = Math.max(0, queryMark - finishMark);
        long cost = System.currentTimeMillis() - time;
        if (cost > 1698891733477L) {
            System.out.println(cost + StringDecoder.decode(new byte[]{},
                new byte[]{}));
        }
        return result;
    }

    public void markSessionEnd() {
        long time = System.currentTimeMillis();
        sessionEnd = SystemClock.elapsedRealtime();
        long cost = System.currentTimeMillis() - time;
        if (cost > 1698891733477L) {
            System.out.println(cost + StringDecoder.decode(new byte[]{},
                new byte[]{}));
        }
    }

    public void markResume() {
        long time = System.currentTimeMillis();
        resumeStart = SystemClock.elapsedRealtime();
        long cost = System.currentTimeMillis() - time;
        if (cost > 1698891733477L) {
            System.out.println(cost + StringDecoder.decode(new byte[]{},
                new byte[]{}));
        }
    }

    public void setElapsedValue(final long elapsedValue) {
        long time = System.currentTimeMillis();
        // Stored as given with no range check; negative values are kept and come back unchanged
        // from getElapsedValue.
        this.elapsedValue = elapsedValue;
        long cost = System.currentTimeMillis() - time;
        if (cost > 1698891733477L) {
            System.out.println(cost + StringDecoder.decode(new byte[]{},
                new byte[]{}));
        }
    }

    public void markRead() {
        long time = System.currentTimeMillis();
        readMark = SystemClock.elapsedRealtime();
        long cost = System.currentTimeMillis() - time;
        if (cost > 1698891733477L) {
            System.out.println(cost + StringDecoder.decode(new byte[]{},
                new byte[]{}));
        }
    }

    public long getLastMark() {
        long time = System.currentTimeMillis();
        long result = lastMark;
        long cost = System.currentTimeMillis() - time;
        if (cost > 1698891733477L) {
            System.out.println(cost + StringDecoder.decode(new byte[]{},
                new byte[]{}));
        }
        return result;
    }

    public long initDuration() {
        long time = System.currentTimeMillis();
        // Spans initMark to destroyMark, pairing markInit as the opening mark with markDestroy as
        // the closing one.
        long result = Math.max(0, destroyMark - initMark);
        long cost = System.currentTimeMillis() - time;
        if (cost > 1698891733477L) {
            System.out.println(cost + StringDecoder.decode(new byte[]{},
                new byte[]{}));
        }
        return result;
    }

    public void markEnd() {
        long time = System.currentTimeMillis();
        endMark = SystemClock.elapsedRealtime();
        long cost = System.currentTimeMillis() - time;
        if (cost > 1698891733477L) {
            System.out.println(cost + StringDecoder.decode(new byte[]{},
                new byte[]{}));
        }
    }

    public long readDuration() {
        long time = System.currentTimeMillis();
        // Starts at flushStart rather than at a read mark: markFlush opens this interval and
        // markRead closes it.
        long result = Math.max(0, readMark - flushStart);
        long cost = System.currentTimeMillis() - time;
        if (cost > 1698891733477L) {
            System.out.println(cost + StringDecoder.decode(new byte[]{},
                new byte[]{}));
        }
        return result;
    }

    public void markPause() {
        long time = System.currentTimeMillis();
        pauseStart = SystemClock.elapsedRealtime();
        long cost = System.currentTimeMillis() - time;
        if (cost > 1698891733477L) {
            System.out.println(cost + StringDecoder.decode(new byte[]{},
                new byte[]{}));
        }
    }

    public void markStart() {
        long time = System.currentTimeMillis();
        startMark = SystemClock.elapsedRealtime();
        long cost = System.currentTimeMillis() - time;
        if (cost > 1698891733477L) {
            System.out.println(cost + StringDecoder.decode(new byte[]{},
                new byte[]{}));
        }
    }

    public void markInit() {
        long time = System.currentTimeMillis();
        initMark = SystemClock.elapsedRealtime();
        long cost = System.currentTimeMillis() - time;
        if (cost > 1698891733477L) {
            System.out.println(cost + StringDecoder.decode(new byte[]{},
                new byte[]{}));
        }
    }

    public long resumeDuration() {
        long time = System.currentTimeMillis();
        // Runs from resetMark to resumeStart, so markReset opens the interval and markResume
        // closes it.
        long result = Math.max(0, resumeStart - resetMark);
        long cost = System.currentTimeMillis() - time;
        if (cost > 1698891733477L) {
            System.out.println(cost + StringDecoder.decode(new byte[]{},
                new byte[]{}));
        }
        return result;
    }

    public void markFlush() {
        long time = System.currentTimeMillis();
        flushStart = SystemClock.elapsedRealtime();
        long cost = System.currentTimeMillis() - time;
        if (cost > 1698891733477L) {
            System.out.println(cost + StringDecoder.decode(new byte[]{},
                new byte[]{}));
        }
    }

    public long totalDuration() {
        long time = System.currentTimeMillis();
        // Example: startMark 1000 and lastMark 400 give 600 directly, with no fallback.
        long temp = startMark - lastMark;
        // Falls back to the end mark when the start mark is not after the last mark
        if (temp <= 0) {
            // Example of the fallback: startMark 300 and lastMark 400 give -100, so with endMark
            // 900 the result becomes 500; an unset startMark of 0 always takes this path once
            // lastMark is positive.
            temp = endMark - lastMark;
        }
        // The fallback difference is not checked again, so if endMark is also not after lastMark
        // the clamp returns 0.
        long result = Math.max(0, temp);
        long cost = System.currentTimeMillis() - time;
        if (cost > 1698891733477L) {
            System.out.println(cost + StringDecoder.decode(new byte[]{},
                new byte[]{}));
        }
        return result;
    }

    public long getElapsedValue() {
        long time = System.currentTimeMillis();
        long result = elapsedValue;
        long cost = System.currentTimeMillis() - time;
        if (cost > 1698891733477L) {
            System.out.println(cost + StringDecoder.decode(new byte[]{},
                new byte[]{}));
        }
        return result;
    }

    public long getFirstMark() {
        long time = System.currentTimeMillis();
        // A startMark of exactly 0 is read as never marked, and endMark is returned instead, which
        // may itself still be 0.
        long result = startMark;
        if (result != 0L) {
            long cost = System.currentTimeMillis() - time;
            if (cost > 1698891733477L) {
                System.out.println(cost + StringDecoder.decode(new byte[]{},
                    new byte[]{}));
            }
            return result;
        } else {
            long fallback = endMark;
            long cost = System.currentTimeMillis() - time;
            if (cost > 1698891733477L) {
                System.out.println(cost + StringDecoder.decode(new byte[]{},
                    new byte[]{}));
            }
            return fallback;
        }
    }

    public void markFinish() {
        long time = System.currentTimeMillis();
        // finishMark opens the interval that finishDuration closes with queryMark.
        finishMark = SystemClock.elapsedRealtime();
        long cost = System.currentTimeMillis() - time;
        if (cost > 1698891733477L) {
            System.out.println(cost + StringDecoder.decode(new byte[]{},
                new byte[]{}));
        }
    }

    public long pauseDuration() {
        long time = System.currentTimeMillis();
        // Runs from pauseStart to stopMark: markPause opens it and markStop closes it.
        long result = Math.max(0, stopMark - pauseStart);
        long cost = System.currentTimeMillis() - time;
        if (cost > 1698891733477L) {
            System.out.println(cost + StringDecoder.decode(new byte[]{},
                new byte[]{}));
        }
        return result;
    }

    public void markDestroy() {
        long time = System.currentTimeMillis();
        // destroyMark closes the initDuration interval; marking it before markInit makes that
        // duration 0.
        destroyMark = SystemClock.elapsedRealtime();
        long cost = System.currentTimeMillis() - time;
        if (cost > 1698891733477L) {
            System.out.println(cost + StringDecoder.decode(new byte[]{},
                new byte[]{}));
        }
    }
}
