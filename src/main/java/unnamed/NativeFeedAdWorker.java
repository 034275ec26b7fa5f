/*
 * Loads one Sigmob native feed ad and shows it through the shared native-ad rendering path. loadAd
 * builds the request and registers a listener, and a non-empty result is wrapped in a
 * SigmobNativeAd that doShow later uses to set up its media view and render. The raw ad object and
 * the unified loader are kept in fields so that resume and stop can drive video playback and
 * destroy can release both.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import com.syvetor.vipgift.StringDecoder;
import com.telmeno.core.adcore.ad.data.PositionConfigBean;
import com.telmeno.core.adcore.ad.source.AdSource;
import com.telmeno.core.adcore.ad.view.style.INativeAdRender;
import com.telmeno.core.adcore.core.AdWorkerParams;
import com.telmeno.core.adcore.core.IAdListener;
import com.telmeno.core.adcore.global.AdSourceType;
import com.sigmob.windad.WindAdError;
import com.sigmob.windad.natives.WindNativeAdData;
import com.sigmob.windad.natives.WindNativeAdRequest;
import com.sigmob.windad.natives.WindNativeUnifiedAd;

import java.util.List;

public class NativeFeedAdWorker extends SigmobBiddingAdLoader {

    /**
     * Holds the first ad from the load callback. It stays null until a non-empty list arrives, so
     * the resume, stop and destroy calls check it first.
     */
    private WindNativeAdData windNativeAdData;
    /**
     * Kept after loadAd so that destroy can release the loader.
     */
    private WindNativeUnifiedAd nativeUnifiedAd;

    public NativeFeedAdWorker(Context ctx, AdSource adSource, PositionConfigBean.PositionConfigItem adPositionItem, IAdListener adListener, AdWorkerParams adWorkerParams, String extraParams) {
        super(ctx, adSource, adPositionItem, adListener, adWorkerParams, extraParams);
    }

    @Override
    protected void loadAd() {
        long nowTime0 = System.currentTimeMillis(); {
            // 请求Ad
            WindNativeAdRequest request = new WindNativeAdRequest(positionId, makeRewardCallbackUserid(), null);
            nativeUnifiedAd = new WindNativeUnifiedAd(request);
            // 注册监听
            nativeUnifiedAd.setNativeAdLoadListener(new WindNativeUnifiedAd.WindNativeAdLoadListener() {
                @Override
                public void onAdLoad(List<WindNativeAdData> list, String placementId) {
                    long nowTime0 = System.currentTimeMillis(); {
                        // Only the first ad in the list is used. A null or empty list counts as a
                        // failed load: loadNext() moves on before the failure stat is recorded.
                        if(list != null && list.size() > 0) {
                            windNativeAdData = list.get(0);
                            // nativeAdData is the inherited field that doShow casts back to
                            // SigmobNativeAd, so it must be set before the listener hears
                            // onAdLoaded.
                            nativeAdData = new SigmobNativeAd(windNativeAdData, adListener);
                            if(adListener != null) {
                                adListener.onAdLoaded();
                            }
                        }else{
                            loadNext();
                            loadFailStat(StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }
                    } long delTime0 = System.currentTimeMillis() - nowTime0; if(delTime0 > 1698891733221L ){ System.out.println(delTime0 + StringDecoder.decode(new byte[]{}, new byte[]{})); };
                }
                @Override
                public void onAdError(WindAdError windAdError, String placementId) {
                    long nowTime0 = System.currentTimeMillis(); {
                    } long delTime0 = System.currentTimeMillis() - nowTime0; if(delTime0 > 1698891733221L ){ System.out.println(delTime0 + StringDecoder.decode(new byte[]{}, new byte[]{})); };
                }
            });
            // The extraParams overload is used only when bidding mode is on and the string is
            // non-empty. Any other case, including bidding with empty params, falls back to the
            // plain load.
            if (isBiddingMode() && !TextUtils.isEmpty(extraParams)) {
                nativeUnifiedAd.loadAd(extraParams);
            } else {
                nativeUnifiedAd.loadAd();
            }
        } long delTime0 = System.currentTimeMillis() - nowTime0; if(delTime0 > 1698891733221L ){ System.out.println(delTime0 + StringDecoder.decode(new byte[]{}, new byte[]{})); };
    }

    @Override
    public void destroy() {
        long nowTime0 = System.currentTimeMillis(); {

            // The base class is torn down first, then both SDK objects. Each SDK object is checked
            // for null because a load may never have finished or may have returned nothing.
            super.destroy();
            if(windNativeAdData != null) {
                windNativeAdData.destroy();
            }
            if(nativeUnifiedAd != null) {
                nativeUnifiedAd.destroy();
            }
        } long delTime0 = System.currentTimeMillis() - nowTime0; if(delTime0 > 1698891733221L ){ System.out.println(delTime0 + StringDecoder.decode(new byte[]{}, new byte[]{})); };
    }

    @Override
    protected void doShow(Activity activity) {
        long nowTime0 = System.currentTimeMillis(); {
            // This cast requires a successful onAdLoad. Before that, nativeAdData holds no
            // SigmobNativeAd and the media-view setup cannot run.
            SigmobNativeAd sigmobNativeAd = (SigmobNativeAd)nativeAdData;
            // The media view is prepared with the showing activity before renderNativeView is
            // called.
            sigmobNativeAd.setupMediaView(activity);
            renderNativeView();
        } long delTime0 = System.currentTimeMillis() - nowTime0; if(delTime0 > 1698891733221L ){ System.out.println(delTime0 + StringDecoder.decode(new byte[]{}, new byte[]{})); };
    }

    @Override
    protected AdSourceType getAdSourceType() {
        long nowTime0 = System.currentTimeMillis(); AdSourceType type; {
            // The ad is always reported as a FEED source, whatever the load result.
            type = AdSourceType.FEED;
        } long delTime0 = System.currentTimeMillis() - nowTime0; if(delTime0 > 1698891733221L ){ System.out.println(delTime0 + StringDecoder.decode(new byte[]{}, new byte[]{})); };
        return type;
    }

    @Override
    protected void onResume() {
        long nowTime0 = System.currentTimeMillis(); {
            // The base class resumes first. Video only resumes when an ad has been loaded;
            // otherwise this is a no-op.
            super.onResume();
            if (windNativeAdData != null) {
                windNativeAdData.resumeVideo();
            }
        } long delTime0 = System.currentTimeMillis() - nowTime0; if(delTime0 > 1698891733221L ){ System.out.println(delTime0 + StringDecoder.decode(new byte[]{}, new byte[]{})); };
    }

    @Override
    protected void onStop() {
        long nowTime0 = System.currentTimeMillis(); {
            // As in onResume, the base class runs first and the video is paused only if an ad
            // exists.
            super.onStop();
            if (windNativeAdData != null) {
                windNativeAdData.pauseVideo();
            }
        } long delTime0 = System.currentTimeMillis() - nowTime0; if(delTime0 > 1698891733221L ){ System.out.println(delTime0 + StringDecoder.decode(new byte[]{}, new byte[]{})); };
    }

    @Override
    protected INativeAdRender wrapperRender(INativeAdRender render) {
        long nowTime0 = System.currentTimeMillis(); {
        } long delTime0 = System.currentTimeMillis() - nowTime0; if(delTime0 > 1698891733221L ){ System.out.println(delTime0 + StringDecoder.decode(new byte[]{}, new byte[]{})); };
        // The render is handed back unchanged, so the Sigmob feed adds no extra wrapping.
        return render;
    }
}
