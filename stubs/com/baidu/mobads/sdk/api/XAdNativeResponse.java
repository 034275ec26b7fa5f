// Stand-in for the Baidu ad SDK's XAdNativeResponse: a placeholder native ad (plain texts, no images or video); registering views reports exposure, a tap on them reports clicked.
package com.baidu.mobads.sdk.api;

import android.view.View;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import standin.StandIn;

public class XAdNativeResponse implements NativeResponse {

    private final String posId;
    private String price = "0";

    XAdNativeResponse(String posId) {
        this.posId = posId;
    }

    @Override
    public String getTitle() {
        return "Baidu placeholder native ad (" + posId + ")";
    }

    @Override
    public String getDesc() {
        return getTitle();
    }

    @Override
    public String getBrandName() {
        return "Baidu stand-in";
    }

    @Override
    public String getIconUrl() {
        return "";
    }

    @Override
    public String getImageUrl() {
        return "";
    }

    @Override
    public List<String> getMultiPicUrls() {
        return new ArrayList<>();
    }

    @Override
    public String getVideoUrl() {
        return "";
    }

    @Override
    public int getDuration() {
        return 0;
    }

    @Override
    public String getBaiduLogoUrl() {
        return "";
    }

    /** A landing-page ad, not an app download. */
    @Override
    public int getAdActionType() {
        return 1;
    }

    @Override
    public int getStyleType() {
        return 0;
    }

    /** The price of biddingSuccess, "0" before. */
    @Override
    public String getECPMLevel() {
        return price;
    }

    @Override
    public void biddingSuccess(String price) {
        this.price = price;
    }

    @Override
    public void biddingFail(String reason, HashMap<String, Object> info) {
    }

    @Override
    public void recordImpression(View view) {
    }

    @Override
    public void registerViewForInteraction(View container, List<View> clickViews, List<View> creativeViews,
                                           AdInteractionListener listener) {
        for (View view : clickViews) {
            view.setOnClickListener(v -> listener.onAdClick());
        }
        StandIn.post(listener::onADExposed);
    }

    /** The placeholder has no video to preload. */
    public void preloadVideoMaterial() {
    }
}
