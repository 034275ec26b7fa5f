/*
 * Wraps Android SharedPreferences so callers stage writes on the single editor each wrapper holds,
 * then write them with commit2 or hand them to MainThreadPoster through commitAsync. Wrappers come
 * from open, which returns null for a null context or when the lookup throws. The named factories
 * open a decoded file name in private mode, and getInstance caches one wrapper behind a
 * double-checked lock. Getters return the caller's default when no preferences are held. clearAll
 * wipes three files, the cache manager and WebView storage.
 */
package com.syvetor.basis.utils;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;
import android.webkit.WebStorage;

import com.syvetor.vipgift.StringDecoder;

import java.util.Map;
import java.util.Set;

import unnamed.MainThreadPoster;

public final class SharedPrefs {
    /**
     * volatile so that the double-checked lock in getInstance publishes a fully built wrapper to
     * other threads.
     */
    private static volatile SharedPrefs instance = null;

    private SharedPrefs() {
    }

    private SharedPreferences prefs;
    /**
     * The editor is created once in open and reused. Puts therefore accumulate across calls until
     * commit2 or commitAsync writes them.
     */
    private SharedPreferences.Editor editor;

    public static SharedPrefs openSessionPrefs(Context context) {
        return SharedPrefs.open(context, StringDecoder.decode(
                new byte[]{}, new byte[]{}
        ), Context.MODE_PRIVATE);
    }

    public static SharedPrefs openUserPrefs(Context context) {
        return SharedPrefs.open(context, StringDecoder.decode(
                new byte[]{}, new byte[]{}
        ), Context.MODE_PRIVATE);
    }

    /**
     * The context must be non-null, because open returns null for a null context and clear2 is
     * called on each result. Each clear2 commits synchronously before the next step runs.
     */
    public static void clearAll(Context context) {
        openSettingsPrefs(context).clear2();
        openCachePrefs(context).clear2();
        openSessionPrefs(context).clear2();
        CacheManager.getInstance().clearAll();
        // Deletes all storage data held by the WebView storage APIs, for every origin.
        clearWebStorage();
    }


    public static SharedPrefs openSettingsPrefs(Context context) {
        return SharedPrefs.open(context
                , StringDecoder.decode(
                        new byte[]{}, new byte[]{}
                ), Context.MODE_PRIVATE);
    }

    private static void clearWebStorage() {//webview -清除缓存
        WebStorage.getInstance().deleteAllData();
    }

    public static void clearAppPrefs() {
        openSessionPrefs(AppContextHolder.getContext());
        openSettingsPrefs(AppContextHolder.getContext());
        openCachePrefs(AppContextHolder.getContext());
    }

    public static SharedPrefs openCachePrefs(Context context) {
        return SharedPrefs.open(context
                , StringDecoder.decode(
                        new byte[]{}, new byte[]{}
                ), Context.MODE_PRIVATE);
    }

    private static void commitInBackground(final SharedPreferences.Editor editor) {
        // The posted Runnable captures the shared editor, so puts made after commitAsync but
        // before the Runnable runs are written by the same commit.
        MainThreadPoster.post(new Runnable() {
            @Override
            public void run() {
                editor.commit();
            }
        });
    }

    public static SharedPrefs open(Context context, String name, int mode) {
        // A null context, or any exception from the lookup, gives a null result. Callers must
        // check for it.
        if (context != null) {

            try {

                SharedPrefs sharedPrefs = new SharedPrefs();

                sharedPrefs.prefs = context.getSharedPreferences(name, mode);
                sharedPrefs.editor = sharedPrefs.prefs.edit();

                return sharedPrefs;
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return null;
    }

    public static SharedPrefs getInstance(Context context) {
        // Only the first successful call uses its context; later calls return the cached wrapper
        // whatever context they pass. If open returns null, instance stays null and the next call
        // tries again. Mode 0 equals MODE_PRIVATE.
        if (null == instance) {
            synchronized (SharedPrefs.class) {
                if (null == instance) {
                    instance = SharedPrefs.open(context, StringDecoder.decode(
                            new byte[]{}, new byte[]{}
                    ), 0);
                }
            }
        }
        return instance;

    }

    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public void putStringSet(String key, Set<String> values) {
        if (editor != null) {
            editor.putStringSet(key, values);
        }
    }

    public Map<String, ?> getAll() {
        // prefs is always set on wrappers that come from open, so this method, like the listener
        // methods, does not check it.
        return prefs.getAll();
    }

    public void putString(String key, String value) {
        if (editor != null) {
            editor.putString(key, value);
        }
    }

    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public Set<String> getStringSet(String key, Set<String> defaultValues) {
        if (prefs != null) {
            return prefs.getStringSet(key, defaultValues);
        }
        return defaultValues;
    }

    public void registerListener(SharedPreferences.OnSharedPreferenceChangeListener listener) {
        prefs.registerOnSharedPreferenceChangeListener(listener);
    }

    public void putInt(String key, int value) {
        if (editor != null) {
            editor.putInt(key, value);
        }
    }

    public long getLong(String key, long defaultValue) {
        if (prefs != null) {
            return prefs.getLong(key, defaultValue);
        }
        return defaultValue;
    }

    public void commitAsync() {
        if (editor != null) {
            commitInBackground(editor);
        }
    }

    public void remove2(String key) {
        // Uses a fresh editor and commits at once. Writes staged on the shared editor stay pending
        // and are not written here.
        prefs.edit().remove(key).commit();
    }

    public void putLong(String key, long value) {
        if (editor != null) {
            editor.putLong(key, value);
        }
    }

    public void putFloat(String key, float value) {
        if (editor != null) {
            editor.putFloat(key, value);
        }
    }

    public void putBoolean(String key, boolean value) {
        if (editor != null) {
            editor.putBoolean(key, value);
        }
    }

    public float getFloat(String key, float defaultValue) {
        if (prefs != null) {
            return prefs.getFloat(key, defaultValue);
        }
        return defaultValue;
    }

    public boolean commit2() {
        boolean committed = false;
        if (editor != null) {
            // commit returns false when the write fails. false also comes back when there is no
            // editor.
            committed = editor.commit();
        }
        return committed;
    }

    public void unregisterListener(SharedPreferences.OnSharedPreferenceChangeListener listener) {
        prefs.unregisterOnSharedPreferenceChangeListener(listener);
    }

    public boolean getBoolean(String key, boolean defaultValue) {
        if (prefs != null) {
            return prefs.getBoolean(key, defaultValue);
        }
        return defaultValue;
    }

    public String getString(String key, String defaultValue) {
        if (prefs != null) {
            return prefs.getString(key, defaultValue);
        }
        return defaultValue;
    }

    public int getInt(String key, int defaultValue) {
        if (prefs != null) {
            return prefs.getInt(key, defaultValue);
        }
        return defaultValue;
    }

    public void clear2() {
        if (editor != null) {
            // SharedPreferences applies clear before the puts in the same commit. A staged
            // putInt("a", 1) therefore survives, while every other key is removed.
            editor.clear().commit();
        } else if (prefs != null) {
            // This fallback creates the shared editor if it is missing, so later puts have one to
            // use.
            editor = prefs.edit();
            editor.clear().commit();
        }
    }

    @SuppressLint("CommitPrefEdits")
    public void ensureEditor() {
        if (editor == null && prefs != null) {
            editor = prefs.edit();
        }
    }

    public boolean contains(String key) {
        if (prefs != null) {
            // A null key returns false instead of being passed to the preferences.
            if (key != null) {
                return prefs.contains(key);
            }
        }
        return false;
    }

}
