/*
 * Wraps one ad request (SyhRequestBean) around an AdWorker of the ad core that is built lazily by
 * worker() on first need and reused until destroy() drops it. request() and load() both start a
 * load on that worker; load() also sets showWhenLoaded, so the inner Listener shows the ad once
 * onAdLoaded comes. The Listener reads the callback from the request on every event, so a callback
 * set through setCallback after the worker exists still hears later events. preload() goes around
 * the worker and fills the core's PreloadCache when an activity is at hand.
 */
package com.syvetor.syhsdk;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.ViewGroup;

import com.blankj.utilcode.util.ActivityUtils;
import com.syvetor.basis.componentprovider.flags.bean.SyhAdInfo;
import com.syvetor.basis.componentprovider.flags.bean.SyhErrorInfo;
import com.syvetor.basis.componentprovider.flags.bean.SyhRequestBean;
import com.syvetor.basis.componentprovider.settings.SyhAdComponent;
import com.syvetor.basis.componentprovider.settings.SyhCallback;
import com.telmeno.core.adcore.ad.cache.PreloadCache;
import com.telmeno.core.adcore.ad.loader.AdLoader;
import com.telmeno.core.adcore.core.AdCoreContext;
import com.telmeno.core.adcore.core.AdWorker;
import com.telmeno.core.adcore.core.AdWorkerParams;
import com.telmeno.core.adcore.core.IAdListener2;
import com.telmeno.core.adcore.core.bean.ErrorInfo;
import com.telmeno.core.adcore.core.bean.ExtraRewardInfo;
import com.telmeno.core.base.common.ad.SceneAdRequest;

/**
 * One ad of the app (reward video, interstitial, banner, ...) over the ad core: loads the request's position
 * through an {@link AdWorker}, shows it, and reports every event to the request's {@link SyhCallback}.
 */
public class SyhAdComponentImpl implements SyhAdComponent {
    /**
     * Shared with the Listener: setCallback writes the callback into it, and each event reads it
     * back from here.
     */
    private final SyhRequestBean param;
    private AdWorker worker;
    /**
     * Set only by load() and cleared by request() or by the first onAdLoaded after it, so one
     * load() leads to at most one automatic show.
     */
    private boolean showWhenLoaded;

    public SyhAdComponentImpl(SyhRequestBean param) {
        this.param = param;
    }

    public SyhRequestBean getParam() {
        return param;
    }

    public void setCallback(SyhCallback callback) {
        param.setCallback(callback);
    }

    /** Loads the ad; the callback hears onAdLoaded or onAdFailed. */
    public void request() {
        // Clearing the flag here means a load() still pending ends without showing if request() is
        // called before the ad arrives.
        showWhenLoaded = false;
        worker().load();
    }

    /** Loads the ad ahead of its use into the preload cache (where a later request takes it), else loads it here. */
    public void preload() {
        Activity activity = activity();
        if (activity != null) {
            // With an activity (the request's or the top one) the ad goes into PreloadCache by
            // position id and this component's worker is not created, so isReady() does not
            // reflect it.
            PreloadCache.getInstance().loadAd(activity, new SceneAdRequest(positionId()), false);
        } else {
            request();
        }
    }

    /** Loads the ad and shows it as soon as it is loaded. */
    public void load() {
        showWhenLoaded = true;
        worker().load();
    }

    public boolean isReady() {
        // False before the first request, load or show, and again after destroy().
        return worker != null && worker.isReady();
    }

    public void show() {
        // The activity comes from the request, else from ActivityUtils.getTopActivity(); either
        // way it is passed to the worker as is.
        showOn(activity());
    }

    public void showOn(Activity activity) {
        // Builds the worker if none exists yet, but starts no load.
        worker().show(activity);
    }

    /** Takes a shown banner/feed ad off its container. */
    public void hide() {
        ViewGroup container = param.getBannerContainer();
        if (container != null) {
            // Removes every child of the container, not only the ad view.
            container.removeAllViews();
        }
    }

    /** The loaded ad: its network name, eCPM, loader and network placement id (all empty before a load). */
    public SyhAdInfo getAdInfo() {
        SyhAdInfo info = new SyhAdInfo();
        // Reads the worker only if it exists, so asking for info never builds one.
        AdLoader loaded = worker != null ? worker.getLoadedAdLoader() : null;
        if (loaded != null) {
            info.name = loaded.getAdPlatform();
            info.price = loaded.getEcpm();
            info.data = loaded;
            info.extra = loaded.getPositionId();
        }
        return info;
    }

    public void destroy() {
        if (worker != null) {
            worker.destroy();
            // Nulling the worker lets a later request(), load() or show() build a fresh one on the
            // same request.
            worker = null;
        }
    }

    private String positionId() {
        String positionId = param.getPositionId();
        // A null or empty position id falls back to the ad unit id: positionId "" with adUnitId
        // "123" gives "123"; both null give "".
        if (TextUtils.isEmpty(positionId)) {
            positionId = param.getAdUnitId();
        }
        return positionId != null ? positionId : "";
    }

    private Activity activity() {
        Activity activity = param.getActivity();
        return activity != null ? activity : ActivityUtils.getTopActivity();
    }

    private AdWorker worker() {
        if (worker == null) {
            // The context is the request's activity, else its context, else the ad core's
            // application context.
            Context context = param.getActivity() != null ? param.getActivity()
                    : param.getContext() != null ? param.getContext() : AdCoreContext.getContext();
            AdWorkerParams params = new AdWorkerParams();
            params.setBannerContainer(param.getBannerContainer());
            // The position id is fixed when the worker is built, so changing the request's ids
            // later has no effect until destroy().
            worker = new AdWorker(context, new SceneAdRequest(positionId()), params, new Listener());
        }
        return worker;
    }

    /** Turns the ad core's events into the request's callback. */
    private final class Listener implements IAdListener2 {
        private SyhCallback callback() {
            return param.getCallback();
        }

        @Override
        public void onAdLoaded() {
            if (callback() != null) {
                callback().onAdLoaded();
            }
            if (showWhenLoaded) {
                // The flag is cleared before show() so a later onAdLoaded from the same worker
                // does not show again.
                showWhenLoaded = false;
                show();
            }
        }

        @Override
        public void onAdFailed(String msg) {
            if (callback() != null) {
                callback().onAdFailed(msg);
            }
        }

        @Override
        public void onAdClicked() {
            if (callback() != null) {
                callback().onAdClicked();
            }
        }

        @Override
        public void onAdShowed() {
            if (callback() != null) {
                callback().onAdShowed();
                // One showed event from the core is reported as both shown and exposed.
                callback().onAdExposed();
            }
        }

        @Override
        public void onAdShowFailed() {
            if (callback() != null) {
                // The cast picks the SyhErrorInfo overload and passes no error details.
                callback().onAdShowFailed((SyhErrorInfo) null);
            }
        }

        @Override
        public void onAdShowFailed(ErrorInfo errorInfo) {
            // The core's ErrorInfo is dropped; the callback gets the same null as the variant
            // without arguments.
            onAdShowFailed();
        }

        /**
         * Stimulate failures and extra rewards are not forwarded to the callback.
         */
        @Override
        public void onStimulateFail(ErrorInfo errorInfo) {
        }

        @Override
        public void onAdExtraReward(ExtraRewardInfo extraRewardInfo) {
        }

        @Override
        public void onAdClosed() {
            if (callback() != null) {
                callback().onAdClosed();
            }
        }

        @Override
        public void onRewardFinish() {
            if (callback() != null) {
                callback().onRewardFinish();
            }
        }

        @Override
        public void onVideoFinish() {
            if (callback() != null) {
                callback().onVideoFinish();
            }
        }

        @Override
        public void onSkippedVideo() {
            if (callback() != null) {
                callback().onSkippedVideo();
            }
        }

        @Override
        public void onStimulateSuccess() {
            if (callback() != null) {
                callback().onStimulateSuccess();
            }
        }
    }
}
