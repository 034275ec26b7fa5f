package com.syvetor.basis.componentprovider.settings;

import com.syvetor.basis.componentprovider.flags.bean.ErrorInfo;
import com.syvetor.basis.componentprovider.flags.bean.SyhErrorInfo;
import com.syvetor.basis.componentprovider.flags.bean.SyhResponseBean;

/**
 * Listener of an ad component or ad request; every event does nothing unless overridden. The senders use the onAd...
 * names (onAdLoaded, onAdFailed, onAdShowed, onAdClosed, ...); each of those calls the event's other names here, so a
 * listener that overrides any one name hears the event once.
 */
public class SyhCallback {
    public void onLoadStarted() {
    }

    public void onLoadIdle() {
    }

    public void onLoadPaused() {
    }

    public void onLoadCancelled() {
    }

    public void onLoadClosed() {
    }

    public void onLoadEmpty() {
    }

    public void onLoadTimeout() {
    }

    public void onLoadSucceeded() {
    }

    public void onLoadFailed(String message) {
    }

    public void onLoadError(ErrorInfo errorInfo) {
    }

    public void onAdLoaded() {
        onLoadSucceeded();
    }

    public void onAdFailed(String message) {
        onLoadFailed(message);
        onAdError(message);
    }

    public void onAdError(String message) {
    }

    public void onVideoCached() {
    }

    public void onAdShow() {
    }

    public void onAdShowed() {
        onAdShow();
        onAdShown();
    }

    public void onAdShown() {
    }

    public void onAdShowFailed(SyhErrorInfo errorInfo) {
        onAdShowFailed((SyhResponseBean) errorInfo);
    }

    public void onAdShowFailed(SyhResponseBean error) {
    }

    public void onAdExposed() {
        onAdExposure();
    }

    public void onAdExposure() {
    }

    public void onAdClicked() {
    }

    public void onAdClose() {
    }

    public void onAdClosed() {
        onLoadClosed();
        onAdClose();
    }

    public void onVideoFinish() {
        onVideoFinished();
    }

    public void onVideoFinished() {
    }

    public void onSkippedVideo() {
    }

    public void onRewardFinish() {
    }

    public void onStimulateSuccess() {
    }

    public void onSuccess() {
    }

    public void onFailure(String message) {
    }
}
