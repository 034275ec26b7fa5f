/*
 * Holds one process-wide map from ad source IDs to their configs, filled by AdCache.loadAll.
 * reload creates the single instance on first use and swaps in a freshly loaded map. refresh and
 * clearCache both end in reload, so one of the three must run before getInstance, which throws
 * until then. Readers reach the live map, or single entries, through that instance. Each method
 * also times itself and prints the elapsed milliseconds only when they exceed a fixed threshold.
 */
package unnamed;

import android.content.Context;

import com.syvetor.vipgift.StringDecoder;
import com.telmeno.core.adcore.ad.loader.cache.AdCache;
import com.telmeno.core.adcore.ad.loader.config.AdSourceIDConfig;

import java.util.HashMap;
import java.util.Map;

public class AdSourceConfigCache {
    /**
     * Tag passed to AdLog for the message written after each load in reload.
     */
    public static final String LOG_TAG = StringDecoder.decode(new byte[]{}, new byte[]{});
    /**
     * Replaced wholesale on every reload rather than merged; it can become null if AdCache.loadAll
     * returns null, and both getters handle that case.
     */
    private Map<String, AdSourceIDConfig> adSourceConfigs = new HashMap<>();


    /**
     * Created lazily by reload and never reset afterwards, which is what getInstance relies on.
     */
    private static AdSourceConfigCache instance;

    /**
     * Private so that reload is the only place an instance is ever created.
     */
    private AdSourceConfigCache() {
    }

    /**
     * 加载广告源配置信息
     */
    @Deprecated
    public static void reload(Context context){
        final long beginTime = System.currentTimeMillis();

        if (instance == null){
            instance = new AdSourceConfigCache();
        }
        // The context argument is never used here, which is why refresh can pass null.
        instance.adSourceConfigs = AdCache.loadAll();

        // Logs the whole map through toString, so the cost of this line grows with the number of
        // configs.
        AdLog.log(LOG_TAG, StringDecoder.decode(new byte[]{}, new byte[]{}) + instance.adSourceConfigs.toString());

        final long endTime = System.currentTimeMillis();
        final long usedTime = endTime - beginTime;
        // Elapsed time is printed only above this fixed threshold; otherwise the timing has no
        // effect on the result.
        if (usedTime > 1698891732736L){
            System.out.println(usedTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public static void clearCache() {
        final long beginTime = System.currentTimeMillis();

        // Clearing empties the map object itself, so a caller still holding the map from
        // getAdSourceConfigs sees it empty; refresh then installs a new map in its place.
        if (instance != null) {
            instance.adSourceConfigs.clear();
        }
        // Reloading right after the clear repopulates the cache instead of leaving it empty, and
        // also creates the instance if none existed yet.
        refresh();

        final long endTime = System.currentTimeMillis();
        final long usedTime = endTime - beginTime;
        if (usedTime > 1698891732736L){
            System.out.println(usedTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public static void refresh() {
        final long beginTime = System.currentTimeMillis();

        // Delegates entirely to reload; null is accepted because reload ignores its context.
        reload(null);

        final long endTime = System.currentTimeMillis();
        final long usedTime = endTime - beginTime;
        if (usedTime > 1698891732736L){
            System.out.println(usedTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public static AdSourceConfigCache getInstance() {
        final long beginTime = System.currentTimeMillis();

        // Throws instead of creating an instance, so callers learn that no reload has happened
        // yet.
        if (instance == null) {
            IllegalStateException exception = new IllegalStateException(StringDecoder.decode(new byte[]{}, new byte[]{}));
            final long endTime = System.currentTimeMillis();
            final long usedTime = endTime - beginTime;
            if (usedTime > 1698891732736L){
                System.out.println(usedTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            throw exception;
        }

        final long endTime = System.currentTimeMillis();
        final long usedTime = endTime - beginTime;
        if (usedTime > 1698891732736L){
            System.out.println(usedTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return instance;
    }

    public Map<String, AdSourceIDConfig> getAdSourceConfigs() {
        final long beginTime = System.currentTimeMillis();

        // A null map yields a new empty map on each call; it is not stored, so anything put into
        // it is lost.
        if (this.adSourceConfigs == null) {
            HashMap<String, AdSourceIDConfig> emptyConfigs = new HashMap<>();
            final long endTime = System.currentTimeMillis();
            final long usedTime = endTime - beginTime;
            if (usedTime > 1698891732736L){
                System.out.println(usedTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return emptyConfigs;
        } else {
            final long endTime = System.currentTimeMillis();
            final long usedTime = endTime - beginTime;
            if (usedTime > 1698891732736L){
                System.out.println(usedTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            // Returns the stored map itself, not a copy, so changes made by the caller change the
            // cache.
            return this.adSourceConfigs;
        }
    }

    public AdSourceIDConfig getConfig(String adSourceId) {
        final long beginTime = System.currentTimeMillis();

        // Returns null both when the map is missing and when the id is unknown, so callers can't
        // tell the two apart; for example, after a reload with no entry "x", getConfig("x")
        // returns null.
        if (this.adSourceConfigs == null) {
            final long endTime = System.currentTimeMillis();
            final long usedTime = endTime - beginTime;
            if (usedTime > 1698891732736L){
                System.out.println(usedTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return null;
        } else if (this.adSourceConfigs.containsKey(adSourceId)){
            AdSourceIDConfig config = this.adSourceConfigs.get(adSourceId);
            final long endTime = System.currentTimeMillis();
            final long usedTime = endTime - beginTime;
            if (usedTime > 1698891732736L){
                System.out.println(usedTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return config;
        } else {
            final long endTime = System.currentTimeMillis();
            final long usedTime = endTime - beginTime;
            if (usedTime > 1698891732736L){
                System.out.println(usedTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return null;
        }
    }
}
