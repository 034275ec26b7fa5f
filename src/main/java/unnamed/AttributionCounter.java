/*
 * Keeps a persisted counter that grows only while the user's attribution is less than a day old.
 * incrementCount asks IUserService for the attribution time, then under a write lock adds one,
 * passes the new count as a string to the callback and saves it to MMKV. The constructor loads the
 * starting value. The other two AdPriceProvider methods only time themselves, and getCode returns
 * a fixed number.
 */
package unnamed;

import com.syvetor.vipgift.StringDecoder;
import com.telmeno.core.adcore.ad.loader.AdLoader;
import com.telmeno.core.base.services.IUserService;
import com.telmeno.core.base.services.ServiceLocator;
import com.telmeno.core.base.utils.MmkvFactory;
import com.tencent.mmkv.MMKV;

import java.util.concurrent.locks.ReadWriteLock;
import java.util.concurrent.locks.ReentrantReadWriteLock;

public class AttributionCounter implements AdPriceProvider {
    private static final String logTag = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final String unusedKey = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final String countKey = StringDecoder.decode(new byte[]{}, new byte[]{});
    /**
     * The write lock makes the increment, the callback and the save happen together, so two
     * concurrent calls never report the same count.
     */
    private final ReadWriteLock lock = new ReentrantReadWriteLock();
    private final MMKV store = MmkvFactory.open(StringDecoder.decode(new byte[]{}, new byte[]{}));
    /**
     * Loaded from the store in the constructor, 0 when no value exists.
     */
    private int count;
    public AttributionCounter() {
        this.count = store.getInt(StringDecoder.decode(new byte[]{}, new byte[]{}), 0);
    }
    @Override
    public void incrementCount(Callback2 callback) {
        long start;
        start = System.currentTimeMillis();
        IUserService userService = ServiceLocator.get(IUserService.class);
        if (userService != null) {
            long time = userService.getUserAttributionTime();
            // Attribution older than one day: do not count
            if (System.currentTimeMillis() - time > 1 * 24 * 3600 * 1000) {
                LogUtils.debugChunked(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
                long end = System.currentTimeMillis();
                long totalTimeMillis = (end - start);
                if (totalTimeMillis > 1698891732863L) {
                    System.out.println(totalTimeMillis + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return;
            }
        }
        lock.writeLock().lock();
        try {
            count++;
            LogUtils.debugChunked(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + count);
            // The callback runs while the write lock is held and before the save; if it throws,
            // the count has grown in memory but is not stored, and finally still releases the
            // lock.
            callback.onResult(String.valueOf(count));
            store.encode(countKey, count);
        } finally {
            lock.writeLock().unlock();
            long end = System.currentTimeMillis();
            long totalTimeMillis = (end - start);
            if (totalTimeMillis > 1698891732863L) {
                System.out.println(totalTimeMillis + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }

    }

    @Override
    public void onAdLoad(AdLoader adLoader, Callback2 callback2) {
        long start;
        start = System.currentTimeMillis();
        long end = System.currentTimeMillis();
        long totalTimeMillis = (end - start);
        if (totalTimeMillis > 1698891732863L) {
            System.out.println(totalTimeMillis + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public int getCode() {
        long start;
        start = System.currentTimeMillis();
        long end = System.currentTimeMillis();
        long totalTimeMillis = (end - start);
        if (totalTimeMillis > 1698891732863L) {
            System.out.println(totalTimeMillis + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return 10030;
    }
}
