package com.telmeno.core.base.net;

import android.content.Context;

/** Base controller under its obfuscated name (used by ApiReporter): like BaseNetController, with Ii1Iill1's builder. */
public abstract class II1i {
    protected final Context mContext;

    protected II1i(Context context) {
        this.mContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    protected abstract String getFunName();

    protected String getUrl(String path) {
        return NetServerUtils.join(NetServerUtils.getMainHost(), getFunName(), path);
    }

    protected Ii1Iill1.Builder requestBuilder() {
        return Ii1Iill1.lIIIiiI(mContext);
    }
}
