/*
 * Reads and writes a few string and long values in one MMKV instance, which MmkvFactory returns
 * for primaryKey, with every key name decoded once at class load. Each accessor calls openMmkv()
 * again rather than caching the instance. Every method wraps its body in the same wall-clock
 * self-timing check, which prints only above a fixed threshold. Missing strings read as "" and
 * missing longs as 0.
 */
package unnamed;

import com.syvetor.vipgift.StringDecoder;
import com.telmeno.core.base.utils.MmkvFactory;
import com.tencent.mmkv.MMKV;

public class MmkvStore {
    /**
     * Key names are decoded in static initializers, so they are ready before any accessor runs;
     * stringKey and timeKey are written together by writeStringWithTime.
     */
    private static final String stringKey = StringDecoder.decode(new byte[]{},
        new byte[]{});
    private static final String timeKey = StringDecoder.decode(new byte[]{},
        new byte[]{});
    private static final String secondaryStringKey = StringDecoder.decode(new byte[]{},
        new byte[]{});
    private static final String longKey = StringDecoder.decode(new byte[]{},
        new byte[]{});
    private static final String primaryKey = StringDecoder.decode(new byte[]{},
        new byte[]{});

    public static MMKV openMmkv() {
        long time = System.currentTimeMillis();
        // Fetched on every call, so each read or write below goes through the factory again.
        MMKV result = MmkvFactory.getMmkv(primaryKey);
        long cost = System.currentTimeMillis() - time;
        if (cost > 1698891732935L) {
            System.out.println(cost + StringDecoder.decode(new byte[]{},
                new byte[]{}));
        }
        return result;
    }

    public static String readPrimaryString() {
        long time = System.currentTimeMillis();
        // Reads stringKey, the key that writeStringWithTime fills, not the key that
        // writePrimaryString writes; returns "" when the key is absent.
        String result = openMmkv().getString(stringKey, "");
        long cost = System.currentTimeMillis() - time;
        if (cost > 1698891732935L) {
            System.out.println(cost + StringDecoder.decode(new byte[]{},
                new byte[]{}));
        }
        return result;
    }

    public static void writePrimaryString(final String s) {
        long time = System.currentTimeMillis();
        // Writes secondaryStringKey, so this value comes back through readSecondaryString.
        openMmkv().encode(secondaryStringKey, s);
        long cost = System.currentTimeMillis() - time;
        if (cost > 1698891732935L) {
            System.out.println(cost + StringDecoder.decode(new byte[]{},
                new byte[]{}));
        }
    }

    public static long readPrimaryLong() {
        long time = System.currentTimeMillis();
        long result = openMmkv().getLong(longKey, 0);
        long cost = System.currentTimeMillis() - time;
        if (cost > 1698891732935L) {
            System.out.println(cost + StringDecoder.decode(new byte[]{},
                new byte[]{}));
        }
        return result;
    }

    public static long readSecondaryLong() {
        long time = System.currentTimeMillis();
        // timeKey holds the System.currentTimeMillis() value that writeStringWithTime stores; 0
        // means it was never written.
        long result = openMmkv().getLong(timeKey, 0);
        long cost = System.currentTimeMillis() - time;
        if (cost > 1698891732935L) {
            System.out.println(cost + StringDecoder.decode(new byte[]{},
                new byte[]{}));
        }
        return result;
    }

    public static void writePrimaryLong(long checkTime) {
        long time = System.currentTimeMillis();
        // Shares longKey with readPrimaryLong, which returns this value, or 0 if none was saved.
        openMmkv().encode(longKey, checkTime);
        long cost = System.currentTimeMillis() - time;
        if (cost > 1698891732935L) {
            System.out.println(cost + StringDecoder.decode(new byte[]{},
                new byte[]{}));
        }
    }

    public static String readSecondaryString() {
        long time = System.currentTimeMillis();
        String result = openMmkv().getString(secondaryStringKey, "");
        long cost = System.currentTimeMillis() - time;
        if (cost > 1698891732935L) {
            System.out.println(cost + StringDecoder.decode(new byte[]{},
                new byte[]{}));
        }
        return result;
    }

    /** Stores the string together with the current wall-clock time. */
    public static void writeStringWithTime(final String s) {
        long time = System.currentTimeMillis();
        openMmkv().encode(stringKey, s);
        // The time is read after the string has been encoded, in a second separate encode call, so
        // it marks when the string write finished.
        openMmkv().encode(timeKey, System.currentTimeMillis());
        long cost = System.currentTimeMillis() - time;
        if (cost > 1698891732935L) {
            System.out.println(cost + StringDecoder.decode(new byte[]{},
                new byte[]{}));
        }
    }
}
