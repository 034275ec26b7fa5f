/*
 * Wraps an SyhAdComponent for one ad position and adds a 5-second load timeout, debug-only
 * simulated results and a tip shown after the ad appears. requestAd starts a request and arms the
 * timeout on the shared handler. When a load result arrives, ListenerWrapper clears that handler
 * and uses suppressCallback to drop the single result that comes after a timeout. showWithTip
 * stores pendingTip, which the wrapper shows and clears in onAdShowed before forwarding the event.
 */
package com.syvetor.drama.a;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.text.TextUtils;
import android.view.ViewGroup;

import com.blankj.utilcode.util.ActivityUtils;
import com.syvetor.basis.componentprovider.ComponentManager;
import com.syvetor.basis.componentprovider.settings.SyhAdComponent;
import com.syvetor.basis.componentprovider.settings.SyhCallback;
import com.syvetor.basis.componentprovider.flags.bean.SyhAdInfo;
import com.syvetor.basis.componentprovider.flags.bean.SyhErrorInfo;
import com.syvetor.basis.componentprovider.flags.bean.SyhRequestBean;
import com.syvetor.basis.utils.DebugUtils;
import com.syvetor.basis.utils.DeviceUtils;
import com.syvetor.basis.utils.SharedPrefsHelper;
import com.syvetor.basis.widget.AdTipView;
import com.syvetor.drama.debug.DramaDebug;
import com.syvetor.vipgift.StringDecoder;

import unnamed.LocalCacheStore;
import unnamed.MainThreadPoster;

/**
 * Loader
 * 
 */
public class AdLoader2 {
    final private SyhAdComponent adComponent;
    private String pendingTip;
    /**
     * Only the timeout task is posted here, so clearing this handler cancels the timeout. The
     * no-argument constructor binds it to the constructing thread's looper.
     */
    private Handler handler = new Handler();
    /**
     * Set after a timeout so the component's late result is swallowed once; it is reset when that
     * result arrives or a new request starts.
     */
    private boolean suppressCallback = false;
    /**
     * Stays null with the SyhRequestBean-only constructor until setAdListener runs, and the notify
     * methods do nothing while it is null.
     */
    private ListenerWrapper listenerWrapper;

    /**
     * Reports a load success through the wrapper, so a pending timeout is cleared just as for a
     * real load; requestAd posts it as a debug simulation.
     */
    private void forwardRetry() {
        if (listenerWrapper != null) {
            listenerWrapper.onAdLoaded();
        }
    }

    /**
     * 通知加载失败
     */
    private void notifyError() {
        if (listenerWrapper != null) {
            listenerWrapper.onAdFailed(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 通知timeout失败
     */
    private void notifyTimeout() {
        // The flag is set only after the failure is sent. This timeout failure still reaches the
        // delegate, while the component's later result is dropped.
        if (listenerWrapper != null) {
            listenerWrapper.onAdFailed(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        suppressCallback = true;
    }

    /**
     * 预加载
     */
    public static void preload(SyhRequestBean aParam, int delayedPreLoadTime) {
        // A positive delay defers creating and preloading a fresh component through
        // MainThreadPoster, and zero or a negative delay does it at once; the component is not
        // stored.
        if (delayedPreLoadTime > 0) {
            MainThreadPoster.postDelayed(() -> {
                ComponentManager.Companion.getInstance().getSyhService().createAdComponent(aParam).preload();
            }, delayedPreLoadTime);
        } else {
            ComponentManager.Companion.getInstance().getSyhService().createAdComponent(aParam).preload();
        }
    }

    public boolean isReady() {
        return adComponent.isReady();
    }

    public void showAd() {
        adComponent.show();
    }

    /**
     * Simulates a full show as "shown" then "closed", both routed through the wrapper, so the
     * per-position count still runs.
     */
    private void closeAd() {
        if (listenerWrapper != null) {
            listenerWrapper.onAdShowed();
        }
        if (listenerWrapper != null) {
            listenerWrapper.onAdClosed();
        }
    }


    public AdLoader2(Context context, String positionID, SyhCallback adListenerAdapter) {
        SyhRequestBean param = new SyhRequestBean();
        param.setContext(context);
        param.setPositionId(positionID);
        adComponent = ComponentManager.Companion.getInstance().getSyhService().createAdComponent(param);
        adComponent.setCallback(listenerWrapper = new ListenerWrapper(adComponent, adListenerAdapter));
    }

    public AdLoader2(Context context, String positionID, ViewGroup bannerContainer, SyhCallback adListenerAdapter) {
        SyhRequestBean param = new SyhRequestBean();
        param.setContext(context);
        param.setPositionId(positionID);
        param.setBannerContainer(bannerContainer);
        adComponent = ComponentManager.Companion.getInstance().getSyhService().createAdComponent(param);
        adComponent.setCallback(listenerWrapper = new ListenerWrapper(adComponent, adListenerAdapter));
    }

    /**
     * Only preloads, and only while DeviceUtils reports the app in the foreground; nothing is
     * shown here.
     */
    public void showWhenForeground() {
        if (DeviceUtils.getInstance().isForeground()) {
            adComponent.preload();
        }
    }

    public AdLoader2(SyhRequestBean aParam) {
        adComponent = ComponentManager.Companion.getInstance().getSyhService().createAdComponent(aParam);
    }

    public AdLoader2(SyhRequestBean aParam, SyhCallback adListenerAdapter) {
        adComponent = ComponentManager.Companion.getInstance().getSyhService().createAdComponent(aParam);
        adComponent.setCallback(listenerWrapper = new ListenerWrapper(adComponent, adListenerAdapter));
    }

    public void showWithTip(Activity activity, String tip) {
        // 显示广告
        handler.removeCallbacksAndMessages(null);
        // 调试模式下模拟展示结果
        if (DebugUtils.isDebug() && SharedPrefsHelper.getInstance().getString(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{})).equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            // In this debug case the ad is never shown: closeAd runs after 1 ms and pendingTip is
            // left as it was.
            MainThreadPoster.postDelayed(() -> {
                closeAd();
            }, 1L);
            return;
        }

        // Stored before showOn so onAdShowed can find it; a null tip means no tip is shown.
        pendingTip = tip;
        adComponent.showOn(activity);
    }

    public void hideAd() {
        adComponent.hide();
    }

    public void showAdWithoutTip(Activity activity) {
        showWithTip(activity, null);
    }

    public void setAdListener(SyhCallback aListenerAdapter) {
        // The wrapper is set on the request bean instead of through setCallback, and
        // listenerWrapper is replaced so the notify methods use the new one.
        listenerWrapper = new ListenerWrapper(adComponent, aListenerAdapter);
        adComponent.getParam().setCallback(listenerWrapper);
    }

    public void loadAd() {
        adComponent.load();
    }

    public void requestAd() {
        handler.removeCallbacksAndMessages(null);

        // 调试模式下模拟加载结果
        if (DebugUtils.isDebug() && SharedPrefsHelper.getInstance().getString(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{})).equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            // Debug simulation: a success after 2000 ms with no real request and no timeout; the
            // second switch below simulates a failure instead.
            MainThreadPoster.postDelayed(() -> {
                forwardRetry();
            }, 2000L);
            return;
        }
        if (DebugUtils.isDebug() && DramaDebug.isSwitchOn()) {
            MainThreadPoster.postDelayed(() -> {
                notifyError();
            }, 2000L);
            return;
        }

        adComponent.request();

        // Cleared so this request's result is not swallowed by a flag left from an earlier
        // timeout.
        suppressCallback = false;
        // If neither onAdLoaded nor onAdFailed arrives within 5000 ms, a timeout failure is
        // reported; either callback removes this task.
        handler.postDelayed(() -> {
            notifyTimeout();
        }, 5000L);
    }

    public SyhRequestBean getParam() {
        return adComponent.getParam();
    }

    public SyhAdInfo getAdInfo() {
        return adComponent.getAdInfo();
    }

    public void destroy() {
        adComponent.destroy();
    }

    /**
     * Forwards each event to the delegate after calling super; only onAdShowed, onAdLoaded and
     * onAdFailed add their own steps.
     */
    private class ListenerWrapper extends SyhCallback {
        private final SyhCallback delegate;
        private final SyhAdComponent adComponent;

        public ListenerWrapper(SyhAdComponent adComponent, SyhCallback aListenerAdapter) {
            this.adComponent = adComponent;
            delegate = aListenerAdapter;
        }

        @Override
        public void onAdShowed() {
            super.onAdShowed();

            // Counts each show per position id in LocalCacheStore, and is skipped when the param
            // or its id is null.
            if (adComponent.getParam() != null && adComponent.getParam().getPositionId() != null) {
                LocalCacheStore.INSTANCE.incrementItemCount(adComponent.getParam().getPositionId());
            }

            // 提示展示
            if (!TextUtils.isEmpty(pendingTip)) {
                // The tip goes on the current top activity, not necessarily the one passed to
                // showWithTip. It is cleared even when no activity is found, so it appears at most
                // once.
                Activity topActivity = ActivityUtils.getTopActivity();
                if (topActivity != null) {
                    AdTipView adTipView = new AdTipView(topActivity);
                    adTipView.showTip(getParam().getPositionId(), pendingTip, null);
                    adTipView.recordShown(getParam().getPositionId());
                }

                pendingTip = null;
            }

            delegate.onAdShowed();
        }


        @Override
        public void onAdClicked() {
            super.onAdClicked();
            delegate.onAdClicked();
        }

        @Override
        public void onVideoCached() {
            super.onVideoCached();
            delegate.onVideoCached();
        }

        @Override
        public void onAdClosed() {
            super.onAdClosed();
            delegate.onAdClosed();
        }

        @Override
        public void onAdLoaded() {
            super.onAdLoaded();
            handler.removeCallbacksAndMessages(null);
            // After a timeout, the first late result is swallowed and the flag reset, so the
            // caller sees one outcome per request. Example: request at 0 ms, timeout failure at
            // 5000 ms, load at 6000 ms, and the caller gets only the failure.
            if (suppressCallback) {
                suppressCallback = false;
                return;
            }

            delegate.onAdLoaded();
        }

        @Override
        public void onAdFailed(String msg) {
            super.onAdFailed(msg);
            handler.removeCallbacksAndMessages(null);
            if (suppressCallback) {
                suppressCallback = false;
                return;
            }

            delegate.onAdFailed(msg);
        }

        @Override
        public void onSkippedVideo() {
            super.onSkippedVideo();
            delegate.onSkippedVideo();
        }

        @Override
        public void onStimulateSuccess() {
            super.onStimulateSuccess();
            delegate.onStimulateSuccess();
        }

        @Override
        public void onAdShowFailed(SyhErrorInfo errorInfo) {
            super.onAdShowFailed(errorInfo);
            delegate.onAdShowFailed(errorInfo);
        }

        @Override
        public void onVideoFinish() {
            super.onVideoFinish();
            delegate.onVideoFinish();
        }

        @Override
        public void onRewardFinish() {
            super.onRewardFinish();
            delegate.onRewardFinish();
        }

        @Override
        public void onAdExposed() {
            super.onAdExposed();
            delegate.onAdExposed();
        }
    }
}
