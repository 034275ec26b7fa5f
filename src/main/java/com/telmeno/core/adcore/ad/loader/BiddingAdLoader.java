package com.telmeno.core.adcore.ad.loader;

import android.content.Context;

import com.telmeno.core.adcore.ad.data.PositionConfigBean;
import com.telmeno.core.adcore.ad.source.AdSource;
import com.telmeno.core.adcore.core.AdWorkerParams;
import com.telmeno.core.adcore.core.IAdListener;

/** Base of the Kuaishou loaders: bidding with eCPM and result reports to the network. */
public abstract class BiddingAdLoader extends AdLoader {
    protected BiddingAdLoader(Context context, AdSource source, PositionConfigBean.PositionConfigItem positionConfigItem,
                              IAdListener adListener, AdWorkerParams params, String sceneAdId) {
        super(context, source, positionConfigItem, adListener, params, sceneAdId);
    }

    /** Loads without bidding. */
    protected void loadNormal() {
        startLoad();
    }

    /** The SDK request of the loader (the splash loader names it {@link #startLoading}). */
    protected void startLoad() {
        startLoading();
    }

    protected void startLoading() {
        doLoad();
    }

    /** Reports the loader's eCPM to the network. */
    protected void reportEcpm() {
    }

    /** Reports the bidding result to the network. */
    protected void sendBidReport() {
    }

    @Override
    protected void biddingECPMWin(AdLoader secondLoader) {
        super.biddingECPMWin(secondLoader);
        reportEcpm();
    }

    @Override
    protected void biddingECPMLoss(AdLoader winner) {
        super.biddingECPMLoss(winner);
        sendBidReport();
    }
}
