/*
 * Wraps an AdWorker and fans every ad event it forwards out to up to one external listener plus
 * any number of added listeners. The constructor builds an inner IAdListener2 and hands it to the
 * AdWorker, so all events for this wrapper come through that one object. Other methods mostly
 * delegate straight to the worker. start and stop set the active flag, then ask the AdPreloader
 * singleton to preload this wrapper. When that preload reports false, they queue a worker action
 * on the main thread.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;

import androidx.annotation.NonNull;

import com.syvetor.vipgift.StringDecoder;
import com.telmeno.core.adcore.ad.loader.AdLoader;
import com.telmeno.core.adcore.core.AdWorker;
import com.telmeno.core.adcore.core.AdWorkerParams;
import com.telmeno.core.adcore.core.IAdListener;
import com.telmeno.core.adcore.core.IAdListener2;
import com.telmeno.core.adcore.core.bean.ErrorInfo;
import com.telmeno.core.base.common.ad.SceneAdRequest;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class AdWorkerWrapper {
    private final AdWorker worker;
    /**
     * Each dispatch loop iterates a snapshot of this list, so a listener added while an event is
     * being delivered misses that event, and no ConcurrentModificationException arises. The same
     * listener added twice gets every event twice, and nothing in this class removes entries.
     */
    private final List<IAdListener2> listeners = new CopyOnWriteArrayList<>();
    /**
     * A single replaceable slot, assigned in the constructor or by setExternalListener. It is
     * always notified before the list, and when null it is skipped, so setting null detaches it.
     */
    private IAdListener2 externalListener;
    /**
     * Reflects only the last start or stop call, not whether an ad is loaded or showing.
     */
    private boolean active = false;

    /**
     * Uses fresh default AdWorkerParams and no external listener.
     */
    public AdWorkerWrapper(Context context, @NonNull SceneAdRequest adRequest) {
        this(context, adRequest, new AdWorkerParams(), null);
    }

    public AdWorkerWrapper(Context context, @NonNull SceneAdRequest adRequest, AdWorkerParams adWorkerParams) {
        this(context, adRequest, adWorkerParams, null);
    }

    /**
     * Every forwarding method below reads externalListener and listeners at call time, so
     * listeners attached after construction still receive later events.
     */
    public AdWorkerWrapper(Context context, @NonNull SceneAdRequest adRequest, AdWorkerParams adWorkerParams, IAdListener2 externalListener) {
        this.externalListener = externalListener;
        // Each forwarding method notifies the external listener first, then the added listeners in
        // insertion order. If one of them throws, the remaining ones are not called for that
        // event.
        IAdListener2 adListener = new IAdListener2() {
            @Override
            public void onAdLoaded() {
                StringDecoder.decode(new byte[]{},
                        new byte[]{});
                String message = AdWorkerWrapper.this.worker.getPositionId() + StringDecoder.decode(new byte[]{},
                        new byte[]{});
                if (AdWorkerWrapper.this.externalListener != null) {
                    AdWorkerWrapper.this.externalListener.onAdLoaded();
                }
                // Iterating as the base IAdListener works because these callbacks are declared
                // there, and IAdListener2 extends it.
                for (IAdListener listener : listeners) {
                    listener.onAdLoaded();
                }
            }

            @Override
            public void onStimulateSuccess() {
                if (AdWorkerWrapper.this.externalListener != null) {
                    AdWorkerWrapper.this.externalListener.onStimulateSuccess();
                }
                for (IAdListener listener : listeners) {
                    listener.onStimulateSuccess();
                }
            }

            // Stimulate failures are not forwarded to any listener.
            @Override
            public void onStimulateFail(ErrorInfo errorInfo) {
            }

            @Override
            public void onVideoFinish() {
                if (AdWorkerWrapper.this.externalListener != null) {
                    AdWorkerWrapper.this.externalListener.onVideoFinish();
                }
                for (IAdListener listener : listeners) {
                    listener.onVideoFinish();
                }
            }

            @Override
            public void onSkippedVideo() {
                if (AdWorkerWrapper.this.externalListener != null) {
                    AdWorkerWrapper.this.externalListener.onSkippedVideo();
                }
                for (IAdListener listener : listeners) {
                    listener.onSkippedVideo();
                }
            }

            @Override
            public void onAdClicked() {
                if (AdWorkerWrapper.this.externalListener != null) {
                    AdWorkerWrapper.this.externalListener.onAdClicked();
                }
                for (IAdListener listener : listeners) {
                    listener.onAdClicked();
                }
            }

            // Only the ErrorInfo overload below forwards show failures, so this no-argument
            // overload reaches no listener.
            @Override
            public void onAdShowFailed() {

            }

            @Override
            public void onAdFailed(String errorInfo) {
                StringDecoder.decode(new byte[]{},
                        new byte[]{});
                String message = AdWorkerWrapper.this.worker.getPositionId() + StringDecoder.decode(new byte[]{},
                        new byte[]{});
                if (AdWorkerWrapper.this.externalListener != null) {
                    AdWorkerWrapper.this.externalListener.onAdFailed(errorInfo);
                }
                for (IAdListener listener : listeners) {
                    listener.onAdFailed(errorInfo);
                }
            }

            @Override
            public void onAdShowFailed(ErrorInfo errorInfo) {
                if (AdWorkerWrapper.this.externalListener != null) {
                    AdWorkerWrapper.this.externalListener.onAdShowFailed(errorInfo);
                }
                // Typed as IAdListener2 here because this ErrorInfo overload belongs to that
                // interface, not the base one.
                for (IAdListener2 listener : listeners) {
                    listener.onAdShowFailed(errorInfo);
                }
            }

            @Override
            public void onAdClosed() {
                if (AdWorkerWrapper.this.externalListener != null) {
                    AdWorkerWrapper.this.externalListener.onAdClosed();
                }
                for (IAdListener listener : listeners) {
                    listener.onAdClosed();
                }
            }

            @Override
            public void onAdShowed() {
                if (AdWorkerWrapper.this.externalListener != null) {
                    AdWorkerWrapper.this.externalListener.onAdShowed();
                }
                for (IAdListener listener : listeners) {
                    listener.onAdShowed();
                }
            }

            @Override
            public void onRewardFinish() {
                if (AdWorkerWrapper.this.externalListener != null) {
                    AdWorkerWrapper.this.externalListener.onRewardFinish();
                }
                for (IAdListener listener : listeners) {
                    listener.onRewardFinish();
                }
            }

            // Extra-reward events stop here and are not forwarded.
            @Override
            public void onAdExtraReward(com.telmeno.core.adcore.core.bean.ExtraRewardInfo extraRewardInfo) {

            }
        };
        // Assigned after the listener object exists. The listener's callbacks reach the worker
        // through this field rather than capturing it.
        worker = new AdWorker(context, adRequest, adWorkerParams, adListener);
    }

    public AdLoader getLoader() {
        return worker.getLoader();
    }

    public void trackPrepare() {
        worker.trackMPrepare();
    }

    public void trackGet() {
        worker.trackMGet();
    }

    public com.telmeno.core.adcore.ad.data.AdData getAdData() {
        return worker.getAdData();
    }

    public boolean isActive() {
        return active;
    }

    /**
     * Destroys only the worker. The external listener and the list are left as they are.
     */
    public void release() {
        worker.destroy();
    }

    public void setExternalListener(IAdListener2 externalListener) {
        this.externalListener = externalListener;
    }

    /**
     * Lets the worker pick the top activity, whereas showWithActivity shows on a caller-supplied
     * one.
     */
    public void show() {
        worker.showOnTopActivity();
    }

    public void reloadAd() {
        worker.reload();
    }

    public void addListener(IAdListener2 iAdListener) {
        listeners.add(iAdListener);
    }

    /**
     * Marks the wrapper active; if the preload check fails, the push cache is loaded on the main thread.
     */
    public void start() {
        // Set before calling preload, so the flag is already true while the preloader handles this
        // wrapper and its callback.
        active = true;
        StringDecoder.decode(new byte[]{},
                new byte[]{});
        String message = worker.getPositionId() + StringDecoder.decode(new byte[]{}, new byte[]{});
        // Passes this wrapper itself to the preloader, and the Boolean result decides whether a
        // fallback load is queued.
        AdPreloader.getInstance().preload(this, new AdCallback<Boolean>() {
            @Override
            public void onResult(Boolean success) {
                // success is a boxed Boolean, so a null result would throw NullPointerException
                // when unboxed here.
                if (success) {
                    StringDecoder.decode(new byte[]{},
                            new byte[]{});
                    String resultMessage = worker.getPositionId() + StringDecoder.decode(new byte[]{},
                            new byte[]{});
                } else {
                    StringDecoder.decode(new byte[]{},
                            new byte[]{});
                    String resultMessage = worker.getPositionId() + StringDecoder.decode(new byte[]{},
                            new byte[]{});
                    // Queues loadPushCacheSafe through MainThreadPoster instead of calling it on
                    // whatever thread runs this callback.
                    MainThreadPoster.post(worker::loadPushCacheSafe);
                }
            }
        });
    }

    /**
     * Marks the wrapper inactive; if the preload check fails, the ad is reloaded on the main thread.
     */
    public void stop() {
        // Cleared before preload runs, mirroring start so the preloader sees the updated flag.
        active = false;
        StringDecoder.decode(new byte[]{},
                new byte[]{});
        String message = worker.getPositionId() + StringDecoder.decode(new byte[]{},
                new byte[]{});
        AdPreloader.getInstance().preload(this, new AdCallback<Boolean>() {
            @Override
            public void onResult(Boolean success) {
                if (success) {
                    StringDecoder.decode(new byte[]{},
                            new byte[]{});
                    String resultMessage = worker.getPositionId() + StringDecoder.decode(new byte[]{},
                            new byte[]{});
                } else {
                    StringDecoder.decode(new byte[]{},
                            new byte[]{});
                    String resultMessage = worker.getPositionId() + StringDecoder.decode(new byte[]{}, new byte[]{});
                    // stop's fallback reloads the ad, unlike start's, which loads the push cache.
                    MainThreadPoster.post(worker::reload);
                }
            }
        });
    }

    public AdWorkerParams getParams() {
        return worker.getParams();
    }

    public void showWithActivity(Activity activity) {
        worker.show(activity);
    }

    /**
     * The unit id is the worker's position id.
     */
    public String getUnitId() {
        return worker.getPositionId();
    }
}
