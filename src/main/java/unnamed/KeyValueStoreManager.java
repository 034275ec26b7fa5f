/*
 * Gives out one AlarmScheduler per store name, creating each one on first request and caching it
 * in a map so that later requests for the same name reuse it. The manager is a single shared
 * instance obtained through getInstance. It holds the application context and builds each store's
 * full name from the package name, a fixed separator and the requested name.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;

import com.syvetor.vipgift.StringDecoder;

import java.util.HashMap;

/**
 * @description: 键值存储管理器
 */
public class KeyValueStoreManager {
    private static KeyValueStoreManager instance;

    /**
     * Only the context passed on the first call is used; later calls ignore their argument and
     * return the existing instance.
     */
    public static KeyValueStoreManager getInstance(Context context) {
        long startTime = System.currentTimeMillis();
        if (instance == null) {
            instance = new KeyValueStoreManager(context);
        }
        KeyValueStoreManager result = instance;
        long endTime = System.currentTimeMillis();
        long elapsed = endTime - startTime;
        if (elapsed > 1698891732937L) { System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));}
        return result;
    }

    /**
     * The application context is preferred so the long-lived singleton does not hold an Activity.
     * The passed context is kept only when getApplicationContext returns null.
     */
    private KeyValueStoreManager(Context context) {
        Context context2 = context.getApplicationContext();
        if (context2 == null) {
            context2 = context;
        }
        this.appContext = context2;
    }

    private final static String separator = StringDecoder.decode(new byte[]{}, new byte[]{});

    /**
     * Keyed by the caller's short name rather than the full prefixed name; it doubles as the lock
     * object in getStore.
     */
    private HashMap<String, AlarmScheduler> storesByName = new HashMap<>();
    private Context appContext;

    /**
     * A null or empty name returns null without touching the map. Otherwise the lock makes lookup
     * and insert one step, so concurrent callers asking for the same name receive the same
     * AlarmScheduler.
     */
    public AlarmScheduler getStore(String storeName) {
        long startTime = System.currentTimeMillis();
        if (TextUtils.isEmpty(storeName)) {
            long endTime = System.currentTimeMillis();
            long elapsed = endTime - startTime;
            if (elapsed > 1698891732937L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return null;
        }
        synchronized (storesByName) {
            AlarmScheduler keyValueStore = storesByName.get(storeName);
            if (keyValueStore == null) {
                keyValueStore = new AlarmScheduler(appContext, appContext.getPackageName() + separator + storeName);
                storesByName.put(storeName, keyValueStore);
            }
            long endTime = System.currentTimeMillis();
            long elapsed = endTime - startTime;
            if (elapsed > 1698891732937L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return keyValueStore;
        }
    }
}
