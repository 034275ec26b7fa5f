// Stand-in for the Baidu ad SDK's ExpressResponse: a placeholder express ad; render reports success with the requested size, its view reports exposure when attached and clicked when tapped.
package com.baidu.mobads.sdk.api;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import java.util.HashMap;

import standin.StandIn;

public class ExpressResponse {

    public interface ExpressInteractionListener {
        void onAdClick();

        void onAdExposed();

        void onAdRenderFail(View view, String reason, int code);

        void onAdRenderSuccess(View view, float width, float height);

        void onAdUnionClick();
    }

    private final Context context;
    private final String posId;
    private final RequestParameters params;
    private ExpressInteractionListener listener;
    private View view;
    private String price = "0";

    ExpressResponse(Context context, String posId, RequestParameters params) {
        this.context = context;
        this.posId = posId;
        this.params = params;
    }

    public void setInteractionListener(ExpressInteractionListener listener) {
        this.listener = listener;
    }

    public View getExpressAdView() {
        if (view == null) {
            view = StandIn.placeholder(context, "Baidu placeholder express ad (" + posId + ")");
            view.setOnClickListener(v -> {
                if (listener != null) {
                    listener.onAdClick();
                }
            });
            StandIn.onFirstAttach(view, () -> {
                if (listener != null) {
                    listener.onAdExposed();
                }
            });
        }
        return view;
    }

    /**
     * Reports success with the width and height asked in params (0 by 0 with no params) instead of
     * a measured rendering, and never reports a render failure.
     */
    public void render() {
        View v = getExpressAdView();
        StandIn.post(() -> {
            if (listener != null) {
                listener.onAdRenderSuccess(v, params == null ? 0 : params.width, params == null ? 0 : params.height);
            }
        });
    }

    /**
     * Fixed true in this stub, while the SDK reports false for an expired ad.
     */
    public boolean isAdAvailable() {
        return true;
    }

    public int getStyleType() {
        return 0;
    }

    public void bindInteractionActivity(Activity activity) {
    }

    /** The price of biddingSuccess, "0" before. */
    public String getECPMLevel() {
        return price;
    }

    public void biddingSuccess(String price) {
        this.price = price;
    }

    public void biddingFail(String reason, HashMap<String, Object> info) {
    }
}
