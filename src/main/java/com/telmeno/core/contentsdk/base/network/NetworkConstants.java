/*
 * Shared constants for this network package: a log tag, a header key, and five error codes.
 */
package com.telmeno.core.contentsdk.base.network;

import com.syvetor.vipgift.StringDecoder;

public interface NetworkConstants {
    public static final String LOG_TAG = StringDecoder.decode(new byte[]{}, new byte[]{});

    /**
     * Consecutive negative values from -11110001 to -11110005.
     */
    public interface ErrorCodes {
        public static final int ERROR_CODE_1 = -11110001;
        public static final int ERROR_CODE_2 = -11110002;
        public static final int ERROR_CODE_3 = -11110003;
        public static final int ERROR_CODE_4 = -11110004;
        public static final int ERROR_CODE_5 = -11110005;
    }

    public interface Keys {
        public static final String EXTRA_HEADER = StringDecoder.decode(new byte[]{}, new byte[]{});
    }
}
