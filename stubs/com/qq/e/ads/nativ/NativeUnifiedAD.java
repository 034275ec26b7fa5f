// Stand-in for the GDT ad SDK's NativeUnifiedAD: loading reports one placeholder native ad; an empty position id is refused.
package com.qq.e.ads.nativ;

import android.content.Context;
import android.text.TextUtils;

import com.qq.e.comm.util.AdError;

import java.util.Collections;
import java.util.List;

import standin.StandIn;

public class NativeUnifiedAD {

    private final String posId;
    private final NativeADUnifiedListener listener;

    public NativeUnifiedAD(Context context, String posId, NativeADUnifiedListener listener) {
        this.posId = posId;
        this.listener = listener;
    }

    public NativeUnifiedAD(Context context, String posId, NativeADUnifiedListener listener, String extra) {
        this(context, posId, listener);
    }

    /**
     * This stub ignores the count and always gives back one ad; the real SDK may return up to that
     * many.
     */
    public void loadData(int count) {
        if (TextUtils.isEmpty(posId)) {
            StandIn.post(() -> listener.onNoAD(new AdError(-1, "empty position id")));
            return;
        }
        List<NativeUnifiedADData> ads = Collections.singletonList(new NativeUnifiedADData(posId));
        StandIn.post(() -> listener.onADLoaded(ads));
    }
}
