/*
 * Implements ConfigStore as a singleton that combines an in-memory flag with two SharedPrefs
 * files. The enabled flag lives only in the cache map, so on each process start it reads true
 * until setEnabled runs. Sets and strings are read and written under decoded keys, in the cache
 * prefs for addEntries and replaceEntries and in the settings prefs for the rest. Every write is
 * finished with commitAsync.
 */
package unnamed;

import com.syvetor.basis.utils.AppContextHolder;
import com.syvetor.basis.utils.ServerTimeProvider;
import com.syvetor.basis.utils.SharedPrefs;
import com.syvetor.basis.utils.date.DateFormatter;
import com.syvetor.basis.utils.date.DateStyle;
import com.syvetor.vipgift.StringDecoder;

import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public class PrivacyStore implements ConfigStore {

    /**
     * The holder creates INSTANCE on the first getInstance call, and JVM class initialization
     * ensures this happens once across threads.
     */
    private static class InstanceHolder {
        private static final PrivacyStore INSTANCE = new PrivacyStore();
    }

    public static PrivacyStore getInstance() {
        return PrivacyStore.InstanceHolder.INSTANCE;
    }

    private Map<String, Boolean> cache = new HashMap<>();

    /**
     * Falls back to the default both when the key is absent and when it maps to null, which avoids
     * unboxing a null Boolean.
     */
    private boolean getBooleanOrDefault(String key, boolean defaultValue) {
        if (!cache.containsKey(key)) {
            return defaultValue;
        }
        if (cache.get(key) == null) {
            return defaultValue;
        }
        return cache.get(key);
    }

    @Override
    public boolean isEnabled() {
        // Reads true until setEnabled stores a value.
        return getBooleanOrDefault(StringDecoder.decode(new byte[]{}, new byte[]{}), true);
    }

    @Override
    public int addEntries(Set<String> coll) {
        SharedPrefs prefs = SharedPrefs.openCachePrefs(AppContextHolder.getContext());

        Set<String> set = prefs.getStringSet(StringDecoder.decode(new byte[]{}, new byte[]{}), new HashSet<>());
        // Leaves only the entries that are not stored yet
        if (coll != null) {
            coll.removeAll(set);
            return coll.size();
        }
        return 0;
    }

    @Override
    public String getLabel() {
        // A missing key yields the empty-string default.
        SharedPrefs prefs = SharedPrefs.openSettingsPrefs(AppContextHolder.getContext());

        return prefs.getString(StringDecoder.decode(new byte[]{}, new byte[]{}), "");
    }

    @Override
    public void setLabel(String label) {
        SharedPrefs prefs = SharedPrefs.openSettingsPrefs(AppContextHolder.getContext());

        Set<String> set = prefs.getStringSet(StringDecoder.decode(new byte[]{}, new byte[]{}), new HashSet<>());
        set.add(label);
        prefs.putStringSet(StringDecoder.decode(new byte[]{}, new byte[]{}), set);
        prefs.commitAsync();
    }

    @Override
    public void replaceEntries(Set<String> set) {
        if (set == null) {
            return;
        }
        SharedPrefs prefs = SharedPrefs.openCachePrefs(AppContextHolder.getContext());

        prefs.putStringSet(StringDecoder.decode(new byte[]{}, new byte[]{}), set);
        prefs.commitAsync();
    }

    @Override
    public void clearEntries() {
        SharedPrefs prefs = SharedPrefs.openSettingsPrefs(AppContextHolder.getContext());

        String key = StringDecoder.decode(new byte[]{}, new byte[]{});
        String fmt = DateFormatter.format(new Date(ServerTimeProvider.getInstance().getCurrentTimeMillis()), DateStyle.YYYY_MM_DD_HH_MM_SS);

        prefs.putString(key, fmt);
        prefs.commitAsync();
    }

    @Override
    public boolean containsEntry(String s) {
        SharedPrefs prefs = SharedPrefs.openSettingsPrefs(AppContextHolder.getContext());

        Set<String> set = prefs.getStringSet(StringDecoder.decode(new byte[]{}, new byte[]{}), new HashSet<>());

        return set.contains(s);
    }

    @Override
    public void setEnabled(boolean enable) {
        // Kept in memory only; the value is lost when the process ends.
        cache.put(StringDecoder.decode(new byte[]{}, new byte[]{}), enable);
    }

    private PrivacyStore() {
    }
}
