/*
 * Loads a Baidu feed (native) ad for one placement and reports the bidding outcome back to Baidu.
 * The constructor binds a BaiduNativeManager to positionId, and loadAfterInit sets the app SID and
 * requests a feed. Its listener either keeps the first NativeResponse, records its eCPM when
 * bidding, wraps it in a BaiduNativeAd and signals onAdLoaded, or records a failure and calls
 * loadNext. The stored nativeResponse is shared state: doShow reports biddingSuccess from it when
 * the ad is displayed under bidding, and biddingECPMLoss reports biddingFail when another loader
 * wins. Both reports are skipped while no response has loaded.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;

import com.baidu.mobads.sdk.api.BaiduNativeManager;
import com.baidu.mobads.sdk.api.NativeResponse;
import com.baidu.mobads.sdk.api.RequestParameters;
import com.blankj.utilcode.util.ReflectUtils;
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

/**
 * 百度信息流广告加载器
 */
public class BaiduNativeAdLoader2 extends AdLoaderBase {

    /**
     * Created once per loader from the constructor's context and the base-class positionId, then
     * reused for every loadAfterInit call.
     */
    private final BaiduNativeManager baiduNativeManager;
    /**
     * Stays null until onNativeLoad receives a non-empty list, and is replaced by the first
     * response of each later successful load.
     */
    private NativeResponse nativeResponse; //主要用来处理返回的广告数据和竞价结果上报

    public BaiduNativeAdLoader2(Context context, AdSource adSource, PositionConfigBean.PositionConfigItem positionConfigItem
            , IAdListener adListener, AdWorkerParams adWorkerParams, String sceneAdId) {
        super(context, adSource, positionConfigItem, adListener, adWorkerParams, sceneAdId);

        //使用上下文初始化本地广告管理器
        baiduNativeManager = new BaiduNativeManager(context, positionId);
    }

    /**
     * The base loss handling always runs first; the Baidu loss report only follows when a response
     * was loaded, so a loader that never got an ad reports nothing to Baidu.
     */
    @Override
    protected void biddingECPMLoss(AdLoader lossAdLoader) {
        long startTime = System.currentTimeMillis();
        super.biddingECPMLoss(lossAdLoader);
        if (nativeResponse != null) {
            String ecpm = getEcpmStatus();
            HashMap hashMap = buildReportMap(lossAdLoader);
            LogUtils.debugChunked(AD_LOG_TAG, StringDecoder.decode(new byte[]{},
                    new byte[]{}) + getSource().getSourceType() + StringDecoder.decode(
                    new byte[]{}, new byte[]{}) + positionId + StringDecoder.decode(
                    new byte[]{}, new byte[]{}) + ecpm + StringDecoder.decode(new byte[]{},
                    new byte[]{}) + hashMap.toString());
            // Sends Baidu the status string from getEcpmStatus together with the map that
            // buildReportMap made from the winning loader.
            nativeResponse.biddingFail(ecpm, hashMap);
        }
        long elapsed=System.currentTimeMillis()-startTime;if(elapsed>1698891733124L){System.out.println(elapsed+StringDecoder.decode(new byte[]{},new byte[]{}));}
    }

    /**
     * Attaches the showing activity to a BaiduNativeAd, wraps the listener so the bidding win is
     * reported at display time, then renders. renderNativeView is called even when nativeAdData is
     * null.
     */
    @Override
    protected void doShow(Activity activity) {
        long startTime = System.currentTimeMillis();
        if (nativeAdData != null) {
            if (nativeAdData instanceof BaiduNativeAd) {
                ((BaiduNativeAd) nativeAdData).setContext(activity);
            }
            nativeAdData.setAdListener(new AdShowListener(adListener, null) {
                @Override
                public void onAdShowed() {
                    long startTime = System.currentTimeMillis();
                    super.onAdShowed();
                    // Success is reported only in bidding mode and only once the ad is actually
                    // shown, using the response's own eCPM level as the winning price.
                    if (isBidding()) {
                        if (nativeResponse != null) {
                            //展示时上报竞价成功
                            LogUtils.debugChunked(AD_LOG_TAG, StringDecoder.decode(new byte[]{}, new byte[]{})
                                    + getSource().getSourceType() + StringDecoder.decode(new byte[]{}, new byte[]{}) + positionId
                                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + nativeResponse.getECPMLevel());
                            nativeResponse.biddingSuccess(nativeResponse.getECPMLevel());
                        }
                    }
                    long elapsed=System.currentTimeMillis()-startTime;if(elapsed>1698891733124L){System.out.println(elapsed+StringDecoder.decode(new byte[]{},new byte[]{}));}
                }
            });
        }
        renderNativeView();
        long elapsed=System.currentTimeMillis()-startTime;if(elapsed>1698891733124L){System.out.println(elapsed+StringDecoder.decode(new byte[]{},new byte[]{}));}
    }

    /**
     * Marks this loader as a feed source for the ad core.
     */
    @Override
    protected AdSourceType getAdSourceType() {
        long startTime = System.currentTimeMillis();
        long elapsed=System.currentTimeMillis()-startTime;if(elapsed>1698891733124L){System.out.println(elapsed+StringDecoder.decode(new byte[]{},new byte[]{}));}
        return AdSourceType.FEED;
    }

    /**
     * Adds no behaviour and defers entirely to the base class.
     */
    @Override
    public boolean isSupportCalculateECPM() {
        long startTime = System.currentTimeMillis();
        long elapsed=System.currentTimeMillis()-startTime;if(elapsed>1698891733124L){System.out.println(elapsed+StringDecoder.decode(new byte[]{},new byte[]{}));}
        return super.isSupportCalculateECPM();
    }

    /**
     * Reads a named field of the stored response through reflection, so the result depends on the
     * internal layout of the SDK's response class; any Throwable from the lookup propagates to the
     * caller.
     */
    @Override
    protected Object fetchAdInfo() throws Throwable {
        long startTime = System.currentTimeMillis();
        long elapsed=System.currentTimeMillis()-startTime;if(elapsed>1698891733124L){System.out.println(elapsed+StringDecoder.decode(new byte[]{},new byte[]{}));}return ReflectUtils.reflect(nativeResponse).field(StringDecoder.decode(
                new byte[]{}, new byte[]{})).get();
    }

    /**
     * Builds the request, sets the Baidu app SID from AdCoreContext before the request is made,
     * then starts an asynchronous load whose outcome arrives only through the listener below.
     */
    @Override
    protected void loadAfterInit() {
        long startTime = System.currentTimeMillis();
        //调用loadFeedAd方法，由广告监听接口FeedAdListener通知广告相关信息
        RequestParameters requestParameters = createRequestParameters().build();

        //设置百度AppSid
        baiduNativeManager.setAppSid(AdCoreContext.getInstance().getBaiduAppSid());
        // Every failure path here (onNativeFail, onNoAd and an empty result) records the failure
        // with loadFailStat and then calls loadNext, so the next source gets its turn.
        baiduNativeManager.loadFeedAd(requestParameters, new BaiduNativeManager.FeedAdListener() {
            @Override
            public void onLpClosed() {
                long startTime = System.currentTimeMillis();
                long elapsed=System.currentTimeMillis()-startTime;if(elapsed>1698891733124L){System.out.println(elapsed+StringDecoder.decode(new byte[]{},new byte[]{}));}
                //广告落地页被关闭
            }

            @Override
            public void onNativeFail(int errorCode, String message) {
                long startTime = System.currentTimeMillis();
                // The message is the error code, a separator and the SDK message joined, and it is
                // used both for the log and for the failure statistic.
                String errorMsg = errorCode + StringDecoder.decode(new byte[]{},
                        new byte[]{}) + message;

                LogUtils.error(AD_LOG_TAG, StringDecoder.decode(new byte[]{},
                        new byte[]{}) + errorMsg);
                loadFailStat(errorMsg);
                loadNext();
                long elapsed=System.currentTimeMillis()-startTime;if(elapsed>1698891733124L){System.out.println(elapsed+StringDecoder.decode(new byte[]{},new byte[]{}));}
            }

            @Override
            public void onNativeLoad(List<NativeResponse> nativeResponses) {
                long startTime = System.currentTimeMillis();
                LogUtils.info(AD_LOG_TAG, StringDecoder.decode(new byte[]{},
                        new byte[]{}));
                // A null or empty list counts as a failed load, not a success with no data.
                if (nativeResponses == null || nativeResponses.size() == 0) {
                    loadFailStat(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    loadNext();
                    long elapsed=System.currentTimeMillis()-startTime;if(elapsed>1698891733124L){System.out.println(elapsed+StringDecoder.decode(new byte[]{},new byte[]{}));}
                    return;
                }

                // Only the first response is kept; any further responses in the list are ignored.
                nativeResponse = nativeResponses.get(0);
                if (isBidding()) {
                    // In bidding mode the SDK's eCPM level string is converted to a double and
                    // stored as this source's current price, which the bidding comparison relies
                    // on.
                    double ecpmPrice = parseEcpm(nativeResponse.getECPMLevel());
                    setCurADSourceEcpmPrice(ecpmPrice);
                }

                // The wrapper must exist before onAdLoaded fires, because doShow works on
                // nativeAdData.
                nativeAdData = new BaiduNativeAd(context, nativeResponse, adListener);

                // With a null listener the ad is still stored but nobody is told it loaded.
                if (adListener != null) {
                    adListener.onAdLoaded();
                }
                long elapsed=System.currentTimeMillis()-startTime;if(elapsed>1698891733124L){System.out.println(elapsed+StringDecoder.decode(new byte[]{},new byte[]{}));}
            }

            @Override
            public void onNoAd(int errorCode, String message) {
                long startTime = System.currentTimeMillis();
                // Built the same way as in onNativeFail, and followed by the same failure
                // handling.
                String errorMsg = errorCode + StringDecoder.decode(new byte[]{},
                        new byte[]{}) + message;
                LogUtils.error(AD_LOG_TAG, StringDecoder.decode(new byte[]{},
                        new byte[]{}) + errorMsg);
                loadFailStat(errorMsg);
                loadNext();
                long elapsed=System.currentTimeMillis()-startTime;if(elapsed>1698891733124L){System.out.println(elapsed+StringDecoder.decode(new byte[]{},new byte[]{}));}
            }

            @Override
            public void onVideoDownloadFailed() {
                // A failed video download is only logged; the ad that already loaded is neither
                // discarded nor replaced by loadNext.
                long startTime = System.currentTimeMillis();
                //资源视频下载失败
                String errorMsg = StringDecoder.decode(new byte[]{}, new byte[]{});
                LogUtils.error(AD_LOG_TAG, errorMsg);
                long elapsed=System.currentTimeMillis()-startTime;if(elapsed>1698891733124L){System.out.println(elapsed+StringDecoder.decode(new byte[]{},new byte[]{}));}
            }

            @Override
            public void onVideoDownloadSuccess() {
                // A completed video download is only logged and does not change the load state.
                long startTime = System.currentTimeMillis();
                LogUtils.info(AD_LOG_TAG, StringDecoder.decode(new byte[]{},
                        new byte[]{}));
                long elapsed=System.currentTimeMillis()-startTime;if(elapsed>1698891733124L){System.out.println(elapsed+StringDecoder.decode(new byte[]{},new byte[]{}));}
            }
        });
        long elapsed=System.currentTimeMillis()-startTime;if(elapsed>1698891733124L){System.out.println(elapsed+StringDecoder.decode(new byte[]{},new byte[]{}));}
    }
}
