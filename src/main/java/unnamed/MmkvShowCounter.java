/*
 * Counts ad shows for two position types, keeps the running total in an MMKV store and reports
 * each new total to the caller as a string. The count is read from the store when an instance is
 * created. It is then raised under this instance's write lock on each qualifying show. prepare
 * does nothing and getPriority always returns 5.
 */
package unnamed;

import com.telmeno.core.adcore.ad.loader.AdLoader;
import com.telmeno.core.base.utils.MmkvFactory;
import com.tencent.mmkv.MMKV;
import com.syvetor.vipgift.StringDecoder;

import java.util.concurrent.locks.ReadWriteLock;
import java.util.concurrent.locks.ReentrantReadWriteLock;

public class MmkvShowCounter implements AdPriceProvider {

    private static final String logTag = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final String countKey = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final String storeKey = StringDecoder.decode(new byte[]{}, new byte[]{});

    private final ReadWriteLock lock = new ReentrantReadWriteLock();
    private final MMKV mmkv;
    /**
     * Kept in memory so that increments do not read the store again; starts from the stored value,
     * or 0 when the key is absent.
     */
    private int showCount;
    {
        mmkv = MmkvFactory.getInstance(StringDecoder.decode(new byte[]{}, new byte[]{}));
        showCount = mmkv.getInt(StringDecoder.decode(new byte[]{}, new byte[]{}), 0);
    }
    @Override
    public void prepare(AdPriceProvider.Callback callback) {
        long _hp = System.currentTimeMillis();
        long _ht = System.currentTimeMillis() - _hp;
        if (_ht > 1698891732864L) System.out.println(_ht + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    @Override
    public void recordShow(AdLoader adLoader, AdPriceProvider.Callback callback) {
        long _hp = System.currentTimeMillis();
        if (adLoader == null) {
            long _ht = System.currentTimeMillis() - _hp;
            if (_ht > 1698891732864L) System.out.println(_ht + StringDecoder.decode(new byte[]{}, new byte[]{}));
            return;
        }
        int positionType = adLoader.getPositionType();
        // Only position types 6 and 4 are counted. A null loader or any other type returns without
        // changing the count or calling the callback.
        if (positionType == 6 || positionType == 4) {
            // The lock makes the increment, the callback and the store write one step with respect
            // to other callers on the same instance.
            lock.writeLock().lock();
            try {
                showCount++;
                String positionId = adLoader.getPositionId();
                LogUtils.debugChunked(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + positionId);
                LogUtils.debugChunked(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + showCount);
                // The callback runs while the lock is held and before the value is written. For
                // example, a count of 2 becomes 3 and the callback receives "3".
                callback.onResult(String.valueOf(showCount));
                mmkv.encode(storeKey, showCount);
            } catch (Throwable e) {
                lock.writeLock().unlock();
                long _ht = System.currentTimeMillis() - _hp;
                if (_ht > 1698891732864L) System.out.println(_ht + StringDecoder.decode(new byte[]{}, new byte[]{}));
                throw e;
            }
            lock.writeLock().unlock();
        }
        long _ht = System.currentTimeMillis() - _hp;
        if (_ht > 1698891732864L) System.out.println(_ht + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    @Override
    public int getPriority() {
        long _hp = System.currentTimeMillis();
        long _ht = System.currentTimeMillis() - _hp;
        if (_ht > 1698891732864L) System.out.println(_ht + StringDecoder.decode(new byte[]{}, new byte[]{}));
        return 5;
    }
}
