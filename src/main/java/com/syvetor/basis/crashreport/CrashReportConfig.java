package com.syvetor.basis.crashreport;

import com.syvetor.vipgift.StringDecoder;

public class CrashReportConfig {
    public static final int NOTIFICATION_ID = 1008;
    public static final String CHANNEL_KEY = StringDecoder.decode(new byte[]{
    }, new byte[]{
    });
    /** The intent extra that carries the crash text to CrashReportDialog. */
    public static final String EXTRA_CRASH_INFO = StringDecoder.decode(new byte[]{
    }, new byte[]{
    });
}
