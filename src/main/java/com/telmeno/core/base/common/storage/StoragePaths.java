/*
 * Holds the image cache directory path, computed once when the class loads.
 */
package com.telmeno.core.base.common.storage;

import android.os.Environment;

import java.io.File;

/** Directories of the core layer's caches. */
public final class StoragePaths {
    /**
     * Resolves to the external storage root / telmeno / image_cache.
     */
    public static final String imageCacheDir = Environment.getExternalStorageDirectory() + File.separator
            + "telmeno" + File.separator + "image_cache";

    private StoragePaths() {
    }
}
