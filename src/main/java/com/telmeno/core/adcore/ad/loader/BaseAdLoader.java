package com.telmeno.core.adcore.ad.loader;

import android.content.Context;

import com.telmeno.core.adcore.ad.data.PositionConfigBean;
import com.telmeno.core.adcore.ad.source.AdSource;
import com.telmeno.core.adcore.core.AdWorkerParams;
import com.telmeno.core.adcore.core.IAdListener;

/** Base of the loaders of the networks that bid (CSJ, GDT and the bidding bases). */
public abstract class BaseAdLoader extends AdLoader {
    protected BaseAdLoader(Context context, AdSource source, PositionConfigBean.PositionConfigItem positionConfigItem,
                           IAdListener adListener, AdWorkerParams params, String sceneAdId) {
        super(context, source, positionConfigItem, adListener, params, sceneAdId);
    }

    /** The SDK request of the loader. */
    protected void loadAd() {
        loadFallback();
    }

    /** A loader without an SDK request of its own (a bid-only one) fails over to the next loader. */
    protected void loadFallback() {
        loadFailStat(getClass().getSimpleName() + " has no SDK request");
        loadNext();
    }

    @Override
    protected void doLoad() {
        loadAd();
    }

    /*
     * The networks' win and loss notices. Each loader overrides the name its SDK uses; every default hands
     * on to the next name, so the notice reaches whichever one a loader implements.
     */

    protected void notifyLoss(String winner, int price) {
        sendLossNotification(winner, price);
    }

    protected void sendLossNotification(String winner, int price) {
        notifyBidLoss(winner, price);
    }

    protected void notifyBidLoss(String winner, int price) {
        sendLoss(winner, price);
    }

    protected void sendLoss(String winner, int price) {
    }

    protected void notifyWin() {
        sendWinNotification();
    }

    protected void sendWinNotification() {
        notifyBidWin();
    }

    protected void notifyBidWin() {
        sendWin();
    }

    protected void sendWin() {
    }
}
