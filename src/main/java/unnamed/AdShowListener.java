/*
 * Fans out each ad event to up to two IAdListener targets, the loader's listener first and then
 * the second, skipping whichever is null. The plain callbacks call the same method on each target.
 * The three callbacks that carry ErrorInfo or ExtraRewardInfo exist only on IAdListener2, so they
 * check each target's type first. No state is kept beyond the two final references set in the
 * constructor.
 */
package unnamed;

import com.telmeno.core.adcore.core.IAdListener;
import com.telmeno.core.adcore.core.IAdListener2;
import com.telmeno.core.adcore.core.bean.ErrorInfo;
import com.telmeno.core.adcore.core.bean.ExtraRewardInfo;

/** Forwards a native ad's events to the loader's listener (and to a second one when given). */
public class AdShowListener implements IAdListener2 {
    private final IAdListener listener;
    private final IAdListener second;

    /**
     * Either argument may be null. The references are stored as given and are not wrapped or
     * copied.
     */
    public AdShowListener(IAdListener listener, IAdListener second) {
        this.listener = listener;
        this.second = second;
    }

    @Override
    public void onAdShowed() {
        // The order is the same in every method: the loader's listener hears each event before the
        // second one does.
        if (listener != null) {
            listener.onAdShowed();
        }
        if (second != null) {
            second.onAdShowed();
        }
    }

    @Override
    public void onAdLoaded() {
        if (listener != null) {
            listener.onAdLoaded();
        }
        if (second != null) {
            second.onAdLoaded();
        }
    }

    @Override
    public void onAdFailed(String msg) {
        if (listener != null) {
            listener.onAdFailed(msg);
        }
        if (second != null) {
            second.onAdFailed(msg);
        }
    }

    @Override
    public void onAdClicked() {
        if (listener != null) {
            listener.onAdClicked();
        }
        if (second != null) {
            second.onAdClicked();
        }
    }

    @Override
    public void onAdShowFailed() {
        if (listener != null) {
            listener.onAdShowFailed();
        }
        if (second != null) {
            second.onAdShowFailed();
        }
    }

    @Override
    public void onAdShowFailed(ErrorInfo errorInfo) {
        // Walks both targets in order. A null entry fails both the instanceof test and the null
        // check, so it is skipped. A target that is only an IAdListener cannot take the ErrorInfo,
        // so it gets the no-argument onAdShowFailed instead and never sees the error details.
        for (IAdListener l : new IAdListener[]{listener, second}) {
            if (l instanceof IAdListener2) {
                ((IAdListener2) l).onAdShowFailed(errorInfo);
            } else if (l != null) {
                l.onAdShowFailed();
            }
        }
    }

    @Override
    public void onStimulateFail(ErrorInfo errorInfo) {
        // Unlike onAdShowFailed there is no fallback here. A target that is not an IAdListener2 is
        // not told about the failure at all.
        for (IAdListener l : new IAdListener[]{listener, second}) {
            if (l instanceof IAdListener2) {
                ((IAdListener2) l).onStimulateFail(errorInfo);
            }
        }
    }

    @Override
    public void onAdExtraReward(ExtraRewardInfo extraRewardInfo) {
        // Only IAdListener2 targets receive the extra reward info. Plain listeners and null
        // entries are passed over.
        for (IAdListener l : new IAdListener[]{listener, second}) {
            if (l instanceof IAdListener2) {
                ((IAdListener2) l).onAdExtraReward(extraRewardInfo);
            }
        }
    }

    @Override
    public void onAdClosed() {
        if (listener != null) {
            listener.onAdClosed();
        }
        if (second != null) {
            second.onAdClosed();
        }
    }

    @Override
    public void onRewardFinish() {
        if (listener != null) {
            listener.onRewardFinish();
        }
        if (second != null) {
            second.onRewardFinish();
        }
    }

    @Override
    public void onVideoFinish() {
        if (listener != null) {
            listener.onVideoFinish();
        }
        if (second != null) {
            second.onVideoFinish();
        }
    }

    @Override
    public void onSkippedVideo() {
        if (listener != null) {
            listener.onSkippedVideo();
        }
        if (second != null) {
            second.onSkippedVideo();
        }
    }

    @Override
    public void onStimulateSuccess() {
        if (listener != null) {
            listener.onStimulateSuccess();
        }
        if (second != null) {
            second.onStimulateSuccess();
        }
    }
}
