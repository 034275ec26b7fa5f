/*
 * Loads a single Kuaishou feed ad through the SDK's load manager once the SDK is ready, then
 * displays it by adding the ad's feed view to the banner container supplied in params. A
 * successful load keeps the first returned ad and builds an interaction listener that forwards
 * clicks, shows and dislikes to the mediation IAdListener. On an error or an empty result the
 * worker moves on with loadNext and records a failure stat. startLoad must complete through
 * onFeedAdLoad before doShow or getAdvertisersInformation can act, since both depend on the stored
 * feedAd.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;

import androidx.annotation.Nullable;

import com.syvetor.vipgift.StringDecoder;
import com.kwad.sdk.api.KsAdSDK;
import com.kwad.sdk.api.KsFeedAd;
import com.kwad.sdk.api.KsLoadManager;
import com.kwad.sdk.api.KsScene;
import com.kwad.sdk.core.response.model.AdInfo;
import com.telmeno.core.adcore.ad.data.PositionConfigBean;
import com.telmeno.core.adcore.ad.source.AdSource;
import com.telmeno.core.adcore.core.AdWorkerParams;
import com.telmeno.core.adcore.core.IAdListener;

import java.lang.reflect.Field;
import java.util.List;

public class KsFeedAdWorker extends KuaishouBiddingLoader {
    /**
     * Assigned only in onFeedAdLoad, so it stays null until a load succeeds with a non-null first
     * ad.
     */
    private KsFeedAd feedAd;
    /**
     * Kept in a field so doShow can attach the same listener again before putting the view on
     * screen.
     */
    private KsFeedAd.AdInteractionListener interactionListener;

    public KsFeedAdWorker(Context ctx, AdSource adsource, PositionConfigBean.PositionConfigItem adlPositionItem, IAdListener adListener, AdWorkerParams params,String ad_log_tag) {
        super(ctx, adsource, adlPositionItem, adListener, params,ad_log_tag);
    }

    @Override
    protected void startLoad() {
        long startTime = System.currentTimeMillis();
        // Only one ad is requested because onFeedAdLoad uses just the first list entry.
        KsScene.Builder builder = createSceneBuilder();
        builder.adNum(1);

        // The container's current width is passed only when it is nonzero; a container that has
        // not been laid out yet reports 0, and then no width is set on the builder.
        if (params != null && params.getBannerContainer() != null) {
            int activityWidth = params.getBannerContainer().getWidth();
            if (activityWidth != 0) {
                builder.width(activityWidth);
            }
        }
        // The builder is captured by the lambda, so build() runs inside loadFeedAd only when
        // runIfSdkReady invokes it.
        runIfSdkReady(()-> loadFeedAd(builder));
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1698891733043L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    private void loadFeedAd(KsScene.Builder builder) {
        long startTime = System.currentTimeMillis();
        // The SDK reports back asynchronously through exactly one of the two callbacks below.
        KsAdSDK.getLoadManager().loadConfigFeedAd(builder.build(), new KsLoadManager.FeedAdListener() {
            @Override
            public void onError(int code, String message) {
                long startTime = System.currentTimeMillis();
                LogUtils.error(AD_LOG_TAG, StringDecoder.decode(new byte[]{}, new byte[]{})+code+StringDecoder.decode(new byte[]{}, new byte[]{})+message);
                // The failure text passed to loadFailStat is the SDK error code and message
                // concatenated around a decoded separator.
                loadNext();
                loadFailStat(code+StringDecoder.decode(new byte[]{}, new byte[]{})+message);
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1698891733043L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onFeedAdLoad(@Nullable List<KsFeedAd> adList) {
                long startTime = System.currentTimeMillis();
                LogUtils.error(AD_LOG_TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
                // A null list, an empty list and a null first element all take the else branch and
                // are treated as a load failure.
                if (adList != null && adList.size() > 0&&adList.get(0)!=null) {
                    feedAd = adList.get(0);
                    // The ad's media extra info is handed to the base class as the placement
                    // request id source.
                    applyPlacementRequestId(feedAd.getMediaExtraInfo());
                    // Video sound is switched off before the ad can be shown.
                    feedAd.setVideoSoundEnable(false);
                    // Maps SDK events onto the mediation listener: click to onAdClicked, show to
                    // onAdShowed and dislike to onAdClosed; the download tips dialog events are
                    // not forwarded.
                    interactionListener = new KsFeedAd.AdInteractionListener() {
                        @Override
                        public void onAdClicked() {
                            long startTime = System.currentTimeMillis();
                            LogUtils.info(AD_LOG_TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
                            if (adListener != null) {
                                adListener.onAdClicked();
                            }
                            long elapsed = System.currentTimeMillis() - startTime;
                            if (elapsed > 1698891733042L) {
                                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                            }
                        }

                        @Override
                        public void onAdShow() {
                            long startTime = System.currentTimeMillis();
                            LogUtils.info(AD_LOG_TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
                            if (adListener != null) {
                                adListener.onAdShowed();
                            }
                            long elapsed = System.currentTimeMillis() - startTime;
                            if (elapsed > 1698891733042L) {
                                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                            }
                        }

                        @Override
                        public void onDislikeClicked() {
                            long startTime = System.currentTimeMillis();
                            LogUtils.info(AD_LOG_TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
                            if (adListener != null) {
                                adListener.onAdClosed();
                            }
                            long elapsed = System.currentTimeMillis() - startTime;
                            if (elapsed > 1698891733042L) {
                                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                            }
                        }

                        @Override
                        public void onDownloadTipsDialogShow() {
                            long startTime = System.currentTimeMillis();
                            long elapsed = System.currentTimeMillis() - startTime;
                            if (elapsed > 1698891733042L) {
                                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                            }
                        }

                        @Override
                        public void onDownloadTipsDialogDismiss() {
                            long startTime = System.currentTimeMillis();
                            long elapsed = System.currentTimeMillis() - startTime;
                            if (elapsed > 1698891733042L) {
                                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                            }
                        }
                    };
                    // The listener is registered before onAdLoaded, so a caller that shows the ad
                    // right away already has its events wired.
                    feedAd.setAdInteractionListener(interactionListener);
                    if (adListener != null) {
                        adListener.onAdLoaded();
                    }
                }else {
                    loadNext();
                    loadFailStat(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1698891733043L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

        });
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1698891733043L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }


    @Override
    protected void doShow(Activity activity) {
        long startTime = System.currentTimeMillis();
        // The parent check keeps an already attached view from being added again, because
        // ViewGroup.addView throws IllegalStateException for a child that already has a parent.
        if (feedAd != null && activity != null && feedAd.getFeedView(activity).getParent() == null) {
            if (params != null && params.getBannerContainer() != null) {
                // The stored listener is set again just before the view is added to the banner
                // container.
                feedAd.setAdInteractionListener(interactionListener);
                params.getBannerContainer().addView(feedAd.getFeedView(activity));
            }
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1698891733043L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Must be called after a successful load; with feedAd null, getClass throws, and any
     * reflection failure such as a missing field is passed to the caller as the declared
     * Throwable.
     */
    @Override
    protected Object getAdvertisersInformation() throws Throwable {
        long startTime = System.currentTimeMillis();
        // Reads the SDK's internal ad info from the feed ad via reflection
        Field declaredField = feedAd.getClass().getDeclaredField(StringDecoder.decode(new byte[]{}, new byte[]{}));
        // Access checks are disabled so that a private SDK field can be read.
        declaredField.setAccessible(true);
        AdInfo adInfo = (AdInfo) declaredField.get(feedAd);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1698891733043L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return adInfo;
    }

    /**
     * Always returns true, marking this source as able to supply an eCPM value.
     */
    @Override
    public boolean isSupportCalculateECPM() {
        long startTime = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1698891733043L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return true;
    }
}
