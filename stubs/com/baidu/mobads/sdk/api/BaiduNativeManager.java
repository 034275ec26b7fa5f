// Stand-in for the Baidu ad SDK's BaiduNativeManager: each load reports one placeholder ad on the main thread; an empty position id is refused.
package com.baidu.mobads.sdk.api;

import android.content.Context;
import android.text.TextUtils;

import java.util.Collections;
import java.util.List;

import standin.StandIn;

public class BaiduNativeManager {

    public interface FeedAdListener {
        void onNativeLoad(List<NativeResponse> ads);

        void onNativeFail(int code, String message);

        void onNoAd(int code, String message);

        void onVideoDownloadSuccess();

        void onVideoDownloadFailed();

        void onLpClosed();
    }

    public interface ExpressAdListener {
        void onNativeLoad(List<ExpressResponse> ads);

        void onNativeFail(int code, String message);

        void onNoAd(int code, String message);

        void onVideoDownloadSuccess();

        void onVideoDownloadFailed();

        void onLpClosed();
    }

    private final Context context;
    private final String posId;

    public BaiduNativeManager(Context context, String posId) {
        this.context = context;
        this.posId = posId;
    }

    public BaiduNativeManager(Context context, String posId, boolean isCacheVideo) {
        this(context, posId);
    }

    public void setAppSid(String appSid) {
    }

    /**
     * Both loads answer one placeholder ad with no network request, unlike the SDK, which fetches
     * ads from Baidu's server and can report no ad.
     */
    public void loadFeedAd(RequestParameters params, FeedAdListener listener) {
        if (TextUtils.isEmpty(posId)) {
            StandIn.post(() -> listener.onNativeFail(-1, "empty position id"));
            return;
        }
        List<NativeResponse> ads = Collections.singletonList(new XAdNativeResponse(posId));
        StandIn.post(() -> listener.onNativeLoad(ads));
    }

    public void loadExpressAd(RequestParameters params, ExpressAdListener listener) {
        if (TextUtils.isEmpty(posId)) {
            StandIn.post(() -> listener.onNativeFail(-1, "empty position id"));
            return;
        }
        List<ExpressResponse> ads = Collections.singletonList(new ExpressResponse(context, posId, params));
        StandIn.post(() -> listener.onNativeLoad(ads));
    }
}
