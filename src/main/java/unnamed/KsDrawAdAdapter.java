/*
 * Loads one draw ad through the SDK's load manager, keeps the first ad returned and a listener
 * that passes clicks and impressions to adListener, then adds the ad's view to the banner
 * container when shown. doLoad starts the request, and doShow does nothing until a load has
 * succeeded and set drawAd. An SDK error or an empty result calls loadNext and then records a
 * failure stat. getAdvertisersInformation reads the ad template out of the SDK object by
 * reflection and returns its first AdInfo.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;

import androidx.annotation.Nullable;

import com.syvetor.vipgift.StringDecoder;
import com.kwad.sdk.api.KsAdSDK;
import com.kwad.sdk.api.KsDrawAd;
import com.kwad.sdk.api.KsLoadManager;
import com.kwad.sdk.core.response.model.AdInfo;
import com.kwad.sdk.core.response.model.AdTemplate;
import com.telmeno.core.adcore.ad.data.PositionConfigBean;
import com.telmeno.core.adcore.ad.source.AdSource;
import com.telmeno.core.adcore.core.AdWorkerParams;
import com.telmeno.core.adcore.core.IAdListener;

import java.lang.reflect.Field;
import java.util.List;

/**
 * 功能描述：快手 draw 模板
 */
public class KsDrawAdAdapter extends KuaishouBiddingLoader {
    /**
     * Set only in a successful load callback, and read later by doShow and
     * getAdvertisersInformation.
     */
    private KsDrawAd drawAd;
    /**
     * Kept as a field so doShow can attach the same listener again before the view is added.
     */
    private KsDrawAd.AdInteractionListener interactionListener;


    public KsDrawAdAdapter(Context ctx, AdSource adSource, PositionConfigBean.PositionConfigItem configItem, IAdListener listener, AdWorkerParams params, String tag) {

        super(ctx, adSource, configItem, listener, params,tag);

    }


    private void loadAd() {
        // The request uses the scene from createSceneBuilder, and the result arrives later in one
        // of the two callbacks below.
        KsAdSDK.getLoadManager().loadDrawAd(createSceneBuilder().build(), new KsLoadManager.DrawAdListener() {
            @Override
            public void onError(int i, String s) {
                LogUtils.error(AD_LOG_TAG, StringDecoder.decode(new byte[]{}, new byte[]{}) + i + StringDecoder.decode(new byte[]{}, new byte[]{}) + s);
                // The next source is asked to load first, and only then is this failure recorded
                // with the error code and message.
                loadNext();
                loadFailStat(i + StringDecoder.decode(new byte[]{}, new byte[]{}) + s);
            }

            @Override
            public void onDrawAdLoad(@Nullable List<KsDrawAd> list) {
                LogUtils.error(AD_LOG_TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));

                // Only the first ad is used and any others are ignored; a null or empty list, or a
                // null first entry, takes the failure branch.
                if (list != null && list.size() > 0 && list.get(0) != null) {
                        drawAd = list.get(0);

                        // The ad's media extra info is applied before onAdLoaded is reported.
                        applyPlacementRequestId(drawAd.getMediaExtraInfo());
                    interactionListener = new KsDrawAd.AdInteractionListener() {
                        @Override
                        public void onAdClicked() {
                            LogUtils.info(AD_LOG_TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
                            // With no adListener the click is only logged.
                            if (adListener != null) {
                                adListener.onAdClicked();
                            }
                        }

                        @Override
                        public void onVideoPlayError() {
                            // Video playback events are only logged and never reach adListener.
                            LogUtils.info(AD_LOG_TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }

                        @Override
                        public void onVideoPlayEnd() {
                            LogUtils.info(AD_LOG_TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }

                        @Override
                        public void onVideoPlayStart() {
                            LogUtils.info(AD_LOG_TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));

                        }

                        @Override
                        public void onVideoPlayPause() {
                            LogUtils.info(AD_LOG_TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));

                        }

                        @Override
                        public void onVideoPlayResume() {
                            LogUtils.info(AD_LOG_TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));

                        }

                        @Override
                        public void onAdShow() {
                            LogUtils.info(AD_LOG_TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
                            if (adListener != null) {
                                adListener.onAdShowed();
                            }
                        }
                    };
                    // The listener is attached before onAdLoaded so that events raised right after
                    // loading are already handled.
                    drawAd.setAdInteractionListener(interactionListener);


                    if (adListener != null) {
                        adListener.onAdLoaded();
                    }
                } else {
                    loadNext();
                    loadFailStat(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }

            }
        });
    }

    @Override
    protected void doLoad() {
        runIfSdkReady(this::loadAd);
    }

    @Override
    protected void doShow(Activity activity) {
        // A view that already has a parent is skipped, because adding it to a second ViewGroup
        // would throw an IllegalStateException.
        if (drawAd != null  && activity != null &&  drawAd.getDrawView(activity).getParent() == null) {
            // Without params or a container the ad is not shown, and nothing is reported.
            if (params == null || params.getBannerContainer() == null) {
                return;
            }

            drawAd.setAdInteractionListener(interactionListener);
            params.getBannerContainer().addView(drawAd.getDrawView(activity));
        }
    }


    @Override
    public boolean isSupportCalculateECPM() {
        return true;
    }


    @Override
    protected Object getAdvertisersInformation() throws Throwable {
        AdInfo adInfo = null;
        Field field;
        // the ad template is held in a private field of the SDK's draw ad
        field = drawAd.getClass().getDeclaredField(StringDecoder.decode(new byte[]{}, new byte[]{}));
        // Needed because the field is not public, so get would otherwise throw
        // IllegalAccessException.
        field.setAccessible(true);
        AdTemplate adTemplate = (AdTemplate) field.get(drawAd);
        if (adTemplate != null && adTemplate.adInfoList.size() > 0) {
            adInfo = adTemplate.adInfoList.get(0);
        }
        return adInfo;
    }

}
