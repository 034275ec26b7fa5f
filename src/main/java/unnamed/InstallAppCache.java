/*
 * Lazily created singleton that keeps process-wide maps of install data keyed by package name.
 * putAppData adds an entry to installApps only when the key is non-empty and the value non-null.
 * Each public method times its own body and prints the elapsed milliseconds with a decoded suffix
 * only when that duration exceeds a fixed threshold.
 */
package unnamed;

import android.text.TextUtils;

import com.syvetor.vipgift.StringDecoder;
import com.telmeno.core.adcore.installReminder.data.InstallAppData;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class InstallAppCache {
    /**
     * Static and concurrent, so every caller shares the same entries, whichever thread writes
     * them; ConcurrentHashMap rejects null keys and values.
     */
    private static Map<String, InstallAppData> installApps = new ConcurrentHashMap<>();

    private static Map<String, InstallAppData> reminderApps = new ConcurrentHashMap<>();

    private static volatile InstallAppCache instance;

    private InstallAppCache() {
    }

    /**
     * Double-checked locking: the volatile field lets the unlocked first check see a fully built
     * object, and the second check inside the lock stops two threads from both creating one.
     */
    public static InstallAppCache getInstance() {
        long start = System.currentTimeMillis();
        if (instance == null) {
            synchronized (InstallAppCache.class) {
                if (instance == null) {
                    instance = new InstallAppCache();
                }
            }
        }
        long duration = System.currentTimeMillis() - start;
        if (duration > 1698891732874L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return instance;
    }

    public void recordDuration(String eventName) {
        long start = System.currentTimeMillis();
        long duration = System.currentTimeMillis() - start;
        if (duration > 1698891732874L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public void recordAppData(InstallAppData app) {
        long start = System.currentTimeMillis();
        long duration = System.currentTimeMillis() - start;
        if (duration > 1698891732874L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public void putAppData(String packageName, InstallAppData installAppData) {
        long start = System.currentTimeMillis();
        // Empty or null package names and null data are dropped silently; a repeated package name
        // replaces the earlier entry.
        if (!TextUtils.isEmpty(packageName) && installAppData != null) {
            installApps.put(packageName, installAppData);
        }
        long duration = System.currentTimeMillis() - start;
        if (duration > 1698891732874L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
}
