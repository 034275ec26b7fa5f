/*
 * Keeps a persisted timestamp cached in memory and offers a fixed refresh interval of 30 seconds.
 * setTimestamp writes the value to a PrefsStore and to the in-memory field. getTimestamp rereads
 * the store only when the cached timestamp is more than 30 seconds older than the current time.
 */
package unnamed;

import com.syvetor.vipgift.StringDecoder;
import com.telmeno.core.adcore.core.AdCoreContext;

/**
 * 刷新计时器类
 * 提供刷新间隔时间管理功能
 */
public class RefreshTimer {
    /**
     * Used both as the value returned by getRefreshInterval and as the staleness limit in
     * getTimestamp.
     */
    private static final int REFRESH_INTERVAL_MS = 30000;

    private final PrefsStore timeStore = new PrefsStore(AdCoreContext.getContext(), StringDecoder.decode(new byte[]{}, new byte[]{}));

    /**
     * Starts at 0, so the first getTimestamp call always rereads the store.
     */
    private long lastUpdate = 0;

    public long getTimestamp() {
        long ittoinstamp = System.currentTimeMillis();
        long now = System.currentTimeMillis();
        // Staleness is measured against the timestamp value itself, not against when it was last
        // read. For example, with now = 100000 and lastUpdate = 80000 the gap of 20000 returns the
        // cached value, while lastUpdate = 60000 gives 40000 and forces a reread. A stored value
        // older than 30 seconds is therefore reread on every call.
        if (now - lastUpdate > REFRESH_INTERVAL_MS) {
            lastUpdate = timeStore.getLong(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        long result = lastUpdate;
        long eitoinstamp = System.currentTimeMillis();
        long citoinstamp = eitoinstamp - ittoinstamp;
        if (citoinstamp > 1698891732951L) {
            System.out.println(citoinstamp + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    public long getRefreshInterval() {
        long trit_long = System.currentTimeMillis();
        long trit_ = REFRESH_INTERVAL_MS;
        long erit_long = System.currentTimeMillis();
        long crit_long = erit_long - trit_long;
        if (crit_long > 1698891732951L) {
            System.out.println(crit_long + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return trit_;
    }

    public void setTimestamp(long tts_long) {
        long tts_2= System.currentTimeMillis();
        // The store is written first and the field second, so a later getTimestamp sees the new
        // value whether or not it rereads the store.
        timeStore.saveLong(StringDecoder.decode(new byte[]{}, new byte[]{}) , tts_long);
        lastUpdate = tts_long;
        long ets_2= System.currentTimeMillis();
        long cts_2= ets_2 - tts_2;
        if (cts_2 > 1698891732951L) { System.out.println(cts_2 + StringDecoder.decode(new byte[]{}, new byte[]{}));}
    }
}
