package com.telmeno.core.base.common.constants;

import android.os.Environment;

/** Public directories the core layer writes to. */
public final class PathConstants {
    public static final String DOWNLOAD_DIR = Environment.DIRECTORY_DOWNLOADS;

    private PathConstants() {
    }
}
