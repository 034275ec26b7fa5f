/*
 * Keeps a running count of ad shows, a running eCPM sum and a derived value, and reports the
 * derived value to a callback while the user is within 24 hours of attribution time. The
 * constructor restores the three values from a JSON string in MMKV, zeroing any that are missing.
 * reportLoadedEcpm goes through requestEcpm, which drops stale users and posts the eCPM to
 * AccumulativeEcpmTracker. The tracker's lambda calls recordShow, which updates the values under a
 * write lock, fires the callback on a change and saves the values back to MMKV.
 */
package unnamed;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.annotation.JSONField;
import com.syvetor.vipgift.StringDecoder;
import com.telmeno.core.adcore.ad.loader.AdLoader;
import com.telmeno.core.base.services.IUserService;
import com.telmeno.core.base.services.ServiceManager;
import com.telmeno.core.base.utils.MmkvUtils;
import com.tencent.mmkv.MMKV;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.concurrent.locks.ReadWriteLock;
import java.util.concurrent.locks.ReentrantReadWriteLock;

public class AdEcpmStats implements AdPriceProvider {

    private static final String logTag = StringDecoder.decode(new byte[] {}, new byte[] {});

    /**
     * Only the write side is used; it serializes recordShow so the count, both totals and the
     * saved record change together.
     */
    private final ReadWriteLock lock = new ReentrantReadWriteLock();

    private final static String storageKey = StringDecoder.decode(new byte[] {}, new byte[] {});

    private final MMKV store = MmkvUtils.getMmkv(StringDecoder.decode(new byte[] {}, new byte[] {}));

    /**
     * JSON shape of the saved state; the totals are kept as strings so BigDecimal precision
     * survives the round trip.
     */
    private static class StatsRecord {

        @JSONField(name = "currentAdShowCount")
        public int currentAdShowCount;

        @JSONField(name = "accumulativeEcpm")
        public String accumulativeEcpm;

        /**
         * The JSON key is spelled "accumulativeARPU", unlike the Java field, so records already
         * written keep parsing.
         */
        @JSONField(name = "accumulativeARPU")
        public String accumulativeArpu;

        /**
         * Builds a record from the three values and serializes it with fastjson; the constructor
         * parses this same shape back.
         */
        public static String toJsonString(int currentAdShowCount, String accumulativeEcpm, String accumulativeARPU) {

            long startTime = System.currentTimeMillis();
            StatsRecord record = new StatsRecord();
            record.currentAdShowCount = currentAdShowCount;
            record.accumulativeEcpm = accumulativeEcpm;
            record.accumulativeArpu = accumulativeARPU;

            String returnValue = JSON.toJSONString(record);

            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1698891732862L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
            }

            return returnValue;
        }

    }

    /**
     * Counts the eCPM values applied by recordShow since the state was first saved; it is restored
     * across restarts.
     */
    private int adShowCount = 0;

    /**
     * accumulativeEcpm is the raw sum of eCPM values; accumulativeArpu holds the last derived
     * value, kept so the next one can be compared against it.
     */
    private BigDecimal accumulativeEcpm, accumulativeArpu;

    public AdEcpmStats() {

        String strValue = store.decodeString(StringDecoder.decode(new byte[] {}, new byte[] {}), null);

        if (!TextUtils.isEmpty(strValue)) {
            StatsRecord record = JSON.parseObject(strValue, StatsRecord.class);

            // If parsing yields null, the fields stay unset and the null checks below zero them. A
            // record with a missing or non-numeric total makes the BigDecimal constructor throw.
            if (record != null) {
                adShowCount = record.currentAdShowCount;
                accumulativeEcpm = new BigDecimal(record.accumulativeEcpm);
                accumulativeArpu = new BigDecimal(record.accumulativeArpu);
            }
        }

        if (accumulativeEcpm == null) {
            accumulativeEcpm = new BigDecimal(0);
        }

        if (accumulativeArpu == null) {
            accumulativeArpu = new BigDecimal(0);
        }

    }

    /**
     * The counter and total are updated and saved even when userService is null or the window has
     * passed; those cases only skip the callback.
     */
    private void recordShow(String positionId, IUserService userService, Callback2 callback, BigDecimal ecpm) {

        long startTime = System.currentTimeMillis();
        lock.writeLock().lock();

        try {
            LogUtils.debugChunked(logTag, StringDecoder.decode(new byte[] {}, new byte[] {}) + positionId);

            LogUtils.debugChunked(logTag, StringDecoder.decode(new byte[] {}, new byte[] {}) + ecpm);

            LogUtils.debugChunked(logTag, StringDecoder.decode(new byte[] {}, new byte[] {}) + adShowCount);

            LogUtils.debugChunked(logTag,
                    StringDecoder.decode(new byte[] {}, new byte[] {}) + accumulativeEcpm.toString());

            LogUtils.debugChunked(logTag,
                    StringDecoder.decode(new byte[] {}, new byte[] {}) + accumulativeArpu.toString());

            adShowCount++;
            accumulativeEcpm = accumulativeEcpm.add(ecpm);

            LogUtils.debugChunked(logTag, StringDecoder.decode(new byte[] {}, new byte[] {}) + adShowCount);

            LogUtils.debugChunked(logTag,
                    StringDecoder.decode(new byte[] {}, new byte[] {}) + accumulativeEcpm.toString());

            // Multiplying by 100 and dividing by 1000 is the same as dividing by 10, kept at three
            // decimals and rounded away from zero. For example, 25.5 gives 2.550, and 0.00123
            // gives 0.000123, which rounds up to 0.001.
            BigDecimal newAccEcpm = accumulativeEcpm.multiply(BigDecimal.valueOf(100)).divide(BigDecimal.valueOf(1000),
                    3, RoundingMode.UP);

            LogUtils.debugChunked(logTag, StringDecoder.decode(new byte[] {}, new byte[] {}) + newAccEcpm.toString());

            if (userService != null) {
                long lastLaunchTime = userService.getUserAttributionTime();
                // Only report within 24 hours of the user's attribution time
                if (System.currentTimeMillis() - lastLaunchTime > 24 * 3600 * 1000) {

                    LogUtils.debugChunked(logTag, StringDecoder.decode(new byte[] {}, new byte[] {}));

                } else {
                    // compareTo ignores scale, so 2.55 and 2.550 count as equal. The callback
                    // fires only when the three-decimal value actually moves.
                    if (newAccEcpm.compareTo(accumulativeArpu) != 0) {
                        LogUtils.debugChunked(logTag, StringDecoder.decode(new byte[] {}, new byte[] {}));

                        if (callback != null) {
                            callback.onEcpmUpdated(newAccEcpm.toString());
                        }
                    }
                }
            }

            LogUtils.debugChunked(logTag, StringDecoder.decode(new byte[] {}, new byte[] {}));

            // Stored whether or not the callback fired, so the next comparison uses the newest
            // value.
            accumulativeArpu = newAccEcpm;

            String values = StatsRecord.toJsonString(adShowCount, accumulativeEcpm.toString(),
                    accumulativeArpu.toString());
            store.encode(storageKey, values);
        } finally {

            lock.writeLock().unlock();
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1698891732862L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
            }
        }

    }

    /**
     * A null user service skips the 24-hour check, and the eCPM is still posted.
     */
    private void requestEcpm(String positionId, double requestEcpm, Callback2 callback) {

        long startTime = System.currentTimeMillis();
        IUserService userService = ServiceManager.getService(IUserService.class);

        if (userService != null) {
            long attrValidTime = userService.getUserAttributionTime();

            long now = System.currentTimeMillis();
            // 24 * 3600 * 1000 is 86,400,000 ms, which fits in an int before the long subtraction
            // is compared against it.
            if (now - attrValidTime > 24 * 3600 * 1000) {
                LogUtils.debugChunked(logTag, StringDecoder.decode(new byte[] {}, new byte[] {}));

                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1698891732862L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
                }

                return;
            }
        }

        // recordShow repeats the attribution check when the tracker calls back, using the user
        // service looked up here.
        AccumulativeEcpmTracker.getInstance().postEcpm(requestEcpm,
                ecpm -> this.recordShow(positionId, userService, callback, ecpm));

        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1698891732862L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
        }

    }

    /**
     * Takes a callback but does no work of its own; values reach callers only through
     * reportLoadedEcpm.
     */
    @Override
    public void reportStats(Callback2 callback) {

        long startTime = System.currentTimeMillis();

        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1698891732862L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
        }

    }

    /**
     * The loader supplies the position id and its eCPM as a double; requestEcpm forwards that
     * double to the tracker, which passes a BigDecimal on to recordShow.
     */
    @Override
    public void reportLoadedEcpm(AdLoader adLoader, Callback2 callback) {

        long startTime = System.currentTimeMillis();
        requestEcpm(adLoader.getPositionId(), adLoader.getEcpm(), callback);

        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1698891732862L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
        }

    }

    /**
     * Returns a fixed source identifier; the finally block changes nothing in the result.
     */
    @Override
    public int getSourceId() {

        long startTime = System.currentTimeMillis();

        try {
            return 10029;
        } finally {

            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1698891732862L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
            }

        }

    }
}
