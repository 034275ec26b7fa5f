package com.syvetor.basis.crashreport;

import com.syvetor.vipgift.StringDecoder;

public class CrashReportConfig {
    public static final int NOTIFICATION_ID = 1008;
    public static final String CHANNEL_KEY = StringDecoder.decode(new byte[]{
    }, new byte[]{
    });
}
