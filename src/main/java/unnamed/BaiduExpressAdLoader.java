/*
 * Loads one Baidu express ad for this loader's position, renders it, and at show time adds its
 * view to the banner container from the worker params. loadAfterInit starts the request. The load
 * callback keeps the first response, prices it when bidding, attaches interaction callbacks and
 * calls render. Load success reaches the ad listener only after rendering succeeds, and every
 * failure path records a stat and calls loadNext. The expressResponse field is shared state: the
 * load callback sets it, and showing, bid-loss reporting and fetchAdInfo read it.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.baidu.mobads.sdk.api.BaiduNativeManager;
import com.baidu.mobads.sdk.api.ExpressResponse;
import com.baidu.mobads.sdk.api.RequestParameters;
import com.blankj.utilcode.util.ReflectUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.syvetor.vipgift.StringDecoder;
import com.telmeno.core.adcore.ad.data.PositionConfigBean;
import com.telmeno.core.adcore.ad.loader.AdLoader;
import com.telmeno.core.adcore.ad.source.AdSource;
import com.telmeno.core.adcore.core.AdCoreContext;
import com.telmeno.core.adcore.core.AdWorkerParams;
import com.telmeno.core.adcore.core.IAdListener;
import com.telmeno.core.adcore.global.AdSourceType;

import java.util.HashMap;
import java.util.List;

public class BaiduExpressAdLoader extends AdLoaderBase{
    /**
     * Compared with getStyleType in doShow: an ad of this style is laid out at three quarters of
     * the screen width instead of full width.
     */
    private static final int EXPRESS_STYLE_TYPE = 41;
    /**
     * Stays null until onNativeLoad receives a non-empty list.
     */
    private ExpressResponse expressResponse;

    private final BaiduNativeManager nativeManager;

    public BaiduExpressAdLoader(Context context, AdSource adSource1, PositionConfigBean.PositionConfigItem positionConfigBean,
                                IAdListener adListener, AdWorkerParams adWorkerParams, String media) {
        super(context, adSource1,positionConfigBean, adListener,adWorkerParams,media);

        // positionId comes from the base class, so it is already set by the super constructor when
        // this manager is created.
        nativeManager = new BaiduNativeManager(context, positionId);
    }

    @Override
    protected void biddingECPMLoss(AdLoader loser) {
        // Base handling runs first; the SDK is told of the loss only if an ad was actually loaded.
        super.biddingECPMLoss(loser);
        if(expressResponse != null){
            String status = getEcpmStatus();
            // The report map is built from the loader passed in as the bid winner's counterpart,
            // and it is sent to the SDK unchanged.
            HashMap ecpmMap = buildReportMap(loser);
            LogUtils.debugChunked(AD_LOG_TAG, StringDecoder.decode(new byte[]{},
                    new byte[]{}) + getSource().getSourceType() + StringDecoder.decode(
                    new byte[]{}, new byte[]{}) + positionId + StringDecoder.decode(new byte[]{},
                    new byte[]{}) + status
                    + StringDecoder.decode(new byte[]{},
                            new byte[]{}) + ecpmMap.toString());
            expressResponse.biddingFail(status,ecpmMap);
        }
    }



    @Override
    protected void doShow(Activity activity) {
        // Showing needs a loaded response that the SDK still reports as available; otherwise the
        // show fails with code -100.
        if(expressResponse != null && expressResponse.isAdAvailable()) {

            View expressAdView = expressResponse.getExpressAdView();
            // Both a container and a rendered view are needed before anything is attached.
            if(this.params.getBannerContainer() != null && expressAdView != null) {
                ViewGroup.LayoutParams lp;
                if(expressResponse.getStyleType() == EXPRESS_STYLE_TYPE) {
                   // The integer multiply runs before the divide: a 1080 px wide screen gives 3240
                   // / 4 = 810 px, and 1081 px gives 3243 / 4 = 810 px.
                   lp =  new ViewGroup.LayoutParams(ScreenUtils.getScreenWidth()*3/4,
                           ViewGroup.LayoutParams.WRAP_CONTENT);
                } else {
                    lp = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                            ViewGroup.LayoutParams.WRAP_CONTENT);
                }
                // The showing activity is bound to the response before the view goes into the
                // container.
                expressResponse.bindInteractionActivity(activity);
                this.params.getBannerContainer().addView(expressAdView, lp);
            } else {
                // A container or view is missing, so the show fails with the same -100 code as an
                // unusable response.
                notifyShowFailed(-100, StringDecoder.decode(
                        new byte[]{}, new byte[]{}));
            }

        } else {
            notifyShowFailed(-100, StringDecoder.decode(
                    new byte[]{},
                    new byte[]{}));
        }
    }

    @Override
    protected AdSourceType getAdSourceType() {
        return AdSourceType.FEED;
    }

    @Override
    public boolean isSupportCalculateECPM() {
        // Only delegates, so ECPM support is whatever the base class decides.
        return super.isSupportCalculateECPM();
    }

    // Reads an internal field of the SDK response by reflection
    @Override
    protected Object fetchAdInfo() throws Throwable {
        // Any reflection failure leaves through the throws Throwable clause, so the caller must
        // handle it.
        return ReflectUtils.reflect(expressResponse).field(StringDecoder.decode(
                new byte[]{}, new byte[]{}
        )).get();
    }

    @Override
    protected void loadAfterInit() {
        RequestParameters requestParameters = createRequestParameters().build();
        // The app sid is read from the global AdCoreContext and set again before each load.
        nativeManager.setAppSid(AdCoreContext.getInstance().getBaiduAppSid());
        nativeManager.loadExpressAd(requestParameters, new BaiduNativeManager.ExpressAdListener() {
            @Override
            public void onNoAd(int code, String detail) {
                // The failure reason is the numeric code, a separator and the SDK's detail text;
                // the same format is used for native and render failures.
                String reason = code + StringDecoder.decode(new byte[]{},
                        new byte[]{}) + detail;
                LogUtils.error(AD_LOG_TAG, StringDecoder.decode(
                        new byte[]{}, new byte[]{}) + reason);
                loadFailStat(reason);
                // Hands off to the next ad source after the failure is recorded.
                loadNext();
            }

            @Override
            public void onLpClosed() {
                LogUtils.info(AD_LOG_TAG, StringDecoder.decode(
                        new byte[]{}, new byte[]{}));
            }

            @Override
            public void onNativeFail(int code, String detail) {
                String reason = code + StringDecoder.decode(new byte[]{},
                        new byte[]{}) + detail;
                LogUtils.error(AD_LOG_TAG, StringDecoder.decode(
                        new byte[]{}, new byte[]{}) + reason);
                loadFailStat(reason);
                loadNext();
            }

            @Override
            public void onNativeLoad(List<ExpressResponse> list) {
                LogUtils.info(AD_LOG_TAG, StringDecoder.decode(
                        new byte[]{}, new byte[]{}));
                // A null or empty result counts as a load failure, not a success with no ad.
                if(list == null || list.size() == 0) {
                    loadFailStat(StringDecoder.decode(
                            new byte[]{}, new byte[]{}));
                    loadNext();
                    return;
                }
                // Only the first response is kept; any others in the list are ignored.
                expressResponse = list.get(0);
                if(isBidding()){
                    // In bidding mode the SDK's ECPM level is parsed into this source's price
                    // before rendering, so the price is known before the ad is reported loaded.
                    double ecpm = parseEcpm(expressResponse.getECPMLevel());
                    setCurADSourceEcpmPrice(ecpm);
                }
                // The listener is attached before render so that the render callbacks below are
                // received.
                expressResponse.setInteractionListener(new ExpressResponse.ExpressInteractionListener() {
                    @Override
                    public void onAdClick() {
                        LogUtils.error(AD_LOG_TAG, StringDecoder.decode(
                                new byte[]{}, new byte[]{}));
                        if(adListener != null){
                            adListener.onAdClicked();
                        }
                    }

                    @Override
                    public void onAdExposed() {
                        LogUtils.error(AD_LOG_TAG, StringDecoder.decode(
                                new byte[]{}, new byte[]{}));
                        if(adListener != null){
                            adListener.onAdShowed();
                        }
                        if(expressResponse != null){
                            LogUtils.debugChunked(AD_LOG_TAG, StringDecoder.decode(
                                    new byte[]{}, new byte[]{})
                                    + getSource().getSourceType() + StringDecoder.decode(
                                    new byte[]{}, new byte[]{}) + positionId + StringDecoder.decode(
                                    new byte[]{}, new byte[]{}) + expressResponse.getECPMLevel());
                            // Exposure is treated as winning the bid, and the SDK is told of
                            // success with the ad's own ECPM level.
                            expressResponse.biddingSuccess(expressResponse.getECPMLevel());
                        }
                    }

                    @Override
                    public void onAdRenderFail(View view, String reason, int code) {
                        String statMsg = code + StringDecoder.decode(new byte[]{}, new byte[]{}) + reason;
                        LogUtils.error(AD_LOG_TAG, StringDecoder.decode(
                                new byte[]{}, new byte[]{}) + statMsg);
                        loadFailStat(statMsg);
                        // A render failure after a successful load is still counted as a load
                        // failure and moves on to the next source.
                        loadNext();
                    }

                    @Override
                    public void onAdRenderSuccess(View view, float width, float height) {
                        LogUtils.error(AD_LOG_TAG, StringDecoder.decode(
                                new byte[]{}, new byte[]{}) + width + StringDecoder.decode(new byte[]{}, new byte[]{}) + height);
                        if(adListener != null){
                            // The ad listener hears about a load only here, after rendering, not
                            // in onNativeLoad.
                            adListener.onAdLoaded();
                        }
                    }

                    @Override
                    public void onAdUnionClick() {
                        LogUtils.error(AD_LOG_TAG, StringDecoder.decode(
                                new byte[]{}, new byte[]{}));
                    }
                });
                // Rendering ends in onAdRenderSuccess or onAdRenderFail above, which decide
                // between the loaded and failed paths.
                expressResponse.render();
            }

            @Override
            public void onVideoDownloadFailed() {
                LogUtils.info(AD_LOG_TAG, StringDecoder.decode(
                        new byte[]{}, new byte[]{}));
            }

            @Override
            public void onVideoDownloadSuccess() {
                LogUtils.info(AD_LOG_TAG, StringDecoder.decode(
                        new byte[]{}, new byte[]{}));
            }
        });
    }
}
