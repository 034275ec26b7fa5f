package com.syvetor.basis.componentprovider.settings;

import com.syvetor.basis.componentprovider.flags.bean.ErrorInfo;
import com.syvetor.basis.componentprovider.flags.bean.SyhErrorInfo;
import com.syvetor.basis.componentprovider.flags.bean.SyhResponseBean;

/** Listener of an ad component or ad request; every event does nothing unless overridden. */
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
    }

    public void onAdFailed(String message) {
    }

    public void onAdError(String message) {
    }

    public void onVideoCached() {
    }

    public void onAdShow() {
    }

    public void onAdShowed() {
    }

    public void onAdShown() {
    }

    public void onAdShowFailed(SyhErrorInfo errorInfo) {
    }

    public void onAdShowFailed(SyhResponseBean error) {
    }

    public void onAdExposed() {
    }

    public void onAdExposure() {
    }

    public void onAdClicked() {
    }

    public void onAdClose() {
    }

    public void onAdClosed() {
    }

    public void onVideoFinish() {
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
