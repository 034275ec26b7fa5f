/*
 * Deletes everything inside the app's internal cache directory but keeps the directory itself. The
 * context comes from AppContextHolder, so its init must have run first.
 */
package com.syvetor.basis.utils;

import java.io.File;

/** The app's file cache: clearAll() empties the cache directory. */
public final class CacheManager {
    private static final CacheManager INSTANCE = new CacheManager();

    public static CacheManager getInstance() {
        return INSTANCE;
    }

    public void clearAll() {
        delete(AppContextHolder.getContext().getCacheDir(), false);
    }

    /**
     * The root is called with self false so it survives. listFiles returns null for plain files,
     * which stops the recursion there. Results of delete are ignored, so anything that cannot be
     * deleted simply stays.
     */
    private static void delete(File file, boolean self) {
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) delete(child, true);
        }
        if (self) file.delete();
    }
}
