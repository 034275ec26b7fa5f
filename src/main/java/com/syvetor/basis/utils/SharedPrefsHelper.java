/*
 * Reads and writes string values in the "basis_settings" preferences through AppContextHolder's
 * context. Writes use apply, so a new value is visible to reads at once and reaches disk later.
 */
package com.syvetor.basis.utils;

import android.content.Context;
import android.content.SharedPreferences;

/** Small string settings of the app (SharedPreferences "basis_settings"). */
public final class SharedPrefsHelper {
    private static final SharedPrefsHelper INSTANCE = new SharedPrefsHelper();

    public static SharedPrefsHelper getInstance() {
        return INSTANCE;
    }

    private SharedPreferences prefs() {
        // The file is looked up on every call, so AppContextHolder's init must have run first.
        return AppContextHolder.getContext().getSharedPreferences("basis_settings", Context.MODE_PRIVATE);
    }

    public String getString(String key, String defaultValue) {
        // defaultValue is returned only when the key is absent.
        return prefs().getString(key, defaultValue);
    }

    public void putString(String key, String value) {
        prefs().edit().putString(key, value).apply();
    }
}
