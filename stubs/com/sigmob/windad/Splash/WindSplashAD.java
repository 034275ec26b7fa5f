// Stand-in for the Sigmob ad SDK's WindSplashAD: a placeholder splash; loading reports success, showing puts its view in the container and reports shown and closed.
package com.sigmob.windad.Splash;

import android.view.View;
import android.view.ViewGroup;

import com.sigmob.windad.WindAdError;

import standin.StandIn;

public class WindSplashAD {

    private final WindSplashAdRequest request;
    private WindSplashADListener listener;
    private boolean ready;

    public WindSplashAD(WindSplashAdRequest request, WindSplashADListener listener) {
        this.request = request;
        this.listener = listener;
    }

    public void loadAd() {
        String pid = request.getPlacementId();
        WindAdError error = request.invalid();
        StandIn.post(() -> {
            if (listener == null) {
                return;
            }
            if (error != null) {
                listener.onSplashAdLoadFail(error, pid);
            } else {
                ready = true;
                listener.onSplashAdLoadSuccess(pid);
            }
        });
    }

    /**
     * The bid token is ignored in this stub, which loads as without one; the Sigmob SDK loads the
     * ad won in server bidding with it.
     */
    public void loadAd(String bidToken) {
        loadAd();
    }

    public boolean isReady() {
        return ready;
    }

    public void show(ViewGroup container) {
        String pid = request.getPlacementId();
        if (container == null) {
            StandIn.post(() -> {
                if (listener != null) {
                    listener.onSplashAdShowError(new WindAdError(-1, "no container"), pid);
                }
            });
            return;
        }
        ready = false;
        View view = StandIn.placeholder(container.getContext(), "Sigmob placeholder splash (" + pid + ")");
        view.setOnClickListener(v -> {
            if (listener != null) {
                listener.onSplashAdClick(pid);
            }
        });
        container.addView(view);
        // In this stub show and close are reported together, with no display time and no skip
        // event, while the Sigmob splash stays up for some seconds first.
        StandIn.post(() -> {
            if (listener != null) {
                listener.onSplashAdShow(pid);
                listener.onSplashAdClose(pid);
            }
        });
    }

    public void destroy() {
        listener = null;
    }
}
