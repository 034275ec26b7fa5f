package com.telmeno.core.base.common;

import android.os.Environment;

import java.io.File;

/** Constants of the core layer. */
public final class CommonConstants {
    private CommonConstants() {
    }

    public static final class Paths {
        /** File the debug log is appended to. */
        public static final String LOG_FILE_PATH = Environment.getExternalStorageDirectory() + File.separator
                + "telmeno" + File.separator + "log.txt";

        private Paths() {
        }
    }
}
