package com.telmeno.core.adcore.core;

/** Events of one ad load and show, as the ad workers report them. */
public interface IAdListener {
    void onAdLoaded();

    void onAdFailed(String msg);

    void onAdClicked();

    void onAdShowed();

    void onAdShowFailed();

    void onAdClosed();

    void onRewardFinish();

    void onVideoFinish();

    void onSkippedVideo();

    void onStimulateSuccess();
}
