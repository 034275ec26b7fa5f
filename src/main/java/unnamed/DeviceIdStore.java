package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import com.syvetor.basis.utils.AppContextHolder;

/**
 * Stored device-id values: the fingerprint id (primary string) with the time it was saved (secondary long),
 * and the recorded timestamp (primary long).
 */
final class DeviceIdStore {
    private static final String PREFS = "core_device_id";

    private DeviceIdStore() {
    }

    private static SharedPreferences prefs() {
        return AppContextHolder.getContext().getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    static String readPrimaryString() {
        return prefs().getString("primary", null);
    }

    static void writePrimaryString(String value) {
        prefs().edit().putString("primary", value).putLong("primary_saved", System.currentTimeMillis()).apply();
    }

    static long readSecondaryLong() {
        return prefs().getLong("primary_saved", 0);
    }

    static long readPrimaryLong() {
        return prefs().getLong("timestamp", 0);
    }

    static void writePrimaryLong(long value) {
        prefs().edit().putLong("timestamp", value).apply();
    }
}
