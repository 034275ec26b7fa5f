/*
 * Stores one on/off consent flag in SharedPrefs obtained from the application context, read back
 * with a default of false. A single instance is created lazily through the holder class, and
 * setEnabled returns the result of commit2.
 */
package unnamed;

import com.syvetor.basis.utils.AppContextHolder;
import com.syvetor.basis.utils.SharedPrefs;
import com.syvetor.vipgift.StringDecoder;

public class SettingsStore implements ConsentSetting {

    /**
     * The JVM initializes SingletonHolder only once, on the first call here, so INSTANCE is built
     * lazily and just once.
     */
    public static SettingsStore getInstance() {
        return SingletonHolder.INSTANCE;
    }

    @Override
    public boolean isEnabled() {
        return SharedPrefs.getInstance(AppContextHolder.getContext()).getBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}), false);
    }

    @Override
    public boolean setEnabled(boolean enabled) {
        SharedPrefs sharedPrefs = SharedPrefs.getInstance(AppContextHolder.getContext());
        sharedPrefs.putBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}), enabled);
        return sharedPrefs.commit2();
    }

    private static class SingletonHolder {
        private static final SettingsStore INSTANCE = new SettingsStore();
    }
}
