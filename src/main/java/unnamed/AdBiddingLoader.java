/*
 * Runs the server-to-server bid flow for TTAdSdk ads and reports the bid results, as an abstract
 * base for concrete loaders. loadAfterInit sends the subclass's bid token through BidRequester. A
 * winning response stores its ad markup in bidAdm and goes to notifyBidWin; any other outcome goes
 * through loadFailAsync to handleLoadFailure, which moves to the next loader, records the failure
 * and fires the result URLs from urlListJson. Subclasses then call buildAdSlot, which attaches
 * bidAdm to the slot only when it is non-empty. Every notice URL is sent as a separate request
 * whose callbacks only log.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;
import android.view.ViewGroup;

import com.alibaba.fastjson.JSON;
import com.android.volley.VolleyError;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.google.protobuf.ProtocolStringList;
import com.syvetor.vipgift.StringDecoder;
import com.telmeno.core.adcore.ad.data.PositionConfigBean;
import com.telmeno.core.adcore.ad.loader.BaseAdLoader;
import com.telmeno.core.adcore.ad.loader.config.AdLoaderConfig;
import com.telmeno.core.adcore.ad.source.AdSource;
import com.telmeno.core.adcore.core.AdCoreContext;
import com.telmeno.core.adcore.core.AdWorkerParams;
import com.telmeno.core.adcore.core.IAdListener;
import com.telmeno.core.adcore.global.AdSourceType;
import com.telmeno.core.base.net.RequestBuilder;
import com.telmeno.core.base.net.ResponseCallback;
import com.telmeno.core.csjcore.bidding.pb.CSJS2SBiddingBean;

import java.util.List;
import java.util.Map;

import org.json.JSONObject;

public abstract class AdBiddingLoader extends BaseAdLoader {

    /**
     * Ad markup from the latest bid response, written on the main thread inside loadAfterInit's
     * success callback. buildAdSlot passes it to withBid, and applyBidPriceToAdm rewrites a price
     * placeholder inside it. It is assigned before the status check, so a rejected response also
     * overwrites it.
     */
    protected String bidAdm;
    /**
     * When true, buildAdSlot calls supportRenderControl on the builder; nothing in this class sets
     * it, so it stays false unless a subclass assigns it.
     */
    protected boolean renderControlEnabled;



    /**
     * Adds no state of its own; bidAdm and renderControlEnabled start as null and false.
     */
    protected AdBiddingLoader(
            Context ctx,
            AdSource adPositionItem,
            PositionConfigBean.PositionConfigItem positionConfigItem,
            IAdListener adListener,
            AdWorkerParams params,
            String sceneAdId
    ) {
        super(ctx, adPositionItem, positionConfigItem, adListener, params, sceneAdId);
    }

    /**
     * 保存竞价requestId等数据到mStatisticsAdBean
     */
    protected void setStatisticsRequestIds(Map<String, Object> mediaExtra) {
        long startTime = System.currentTimeMillis();
        // A null map stores nothing and leaves any earlier ids in mStatisticsAdBean untouched.
        if (mediaExtra != null) {
            Object placementId = mediaExtra.get(StringDecoder.decode(new byte[]{}, new byte[]{}));
            Object csjId = mediaExtra.get(StringDecoder.decode(new byte[]{}, new byte[]{}));
            LogUtils.debugChunked(AD_LOG_TAG + StringDecoder.decode(new byte[]{}, new byte[]{}),
                    StringDecoder.decode(new byte[]{}, new byte[]{}) + placementId);
            LogUtils.debugChunked(AD_LOG_TAG + StringDecoder.decode(new byte[]{}, new byte[]{}),
                    StringDecoder.decode(new byte[]{}, new byte[]{}) + csjId);
            // The instanceof checks skip missing entries and values of other types, so only String
            // ids reach the statistics bean; the log lines above still print whatever was found,
            // including null.
            if (placementId instanceof String) {
                mStatisticsAdBean.setPlacementRequestId((String) placementId);
            }


            if (csjId instanceof String) {
                mStatisticsAdBean.setCsjRequestId((String) csjId);
            }
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1698891733145L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * The super call runs first; afterwards each URL in urlListJson gets one placeholder replaced
     * and is requested. Unlike requestBiddingUrls, there is no null or bidding-mode guard before
     * urlListJson is parsed here.
     */
    @Override
    protected void biddingS2sHadLoadGetNoAD() {
        long startTime = System.currentTimeMillis();
        super.biddingS2sHadLoadGetNoAD();
        List<String> urlList = JSON.parseArray(urlListJson, String.class);
        if (urlList != null) {
            for (String url : urlList) {
                url = url.replace(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                LogUtils.debugChunked(AD_LOG_TAG + StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{}) + url);
                // onBidResponse and onBidRequestFailed only log, so the outcome of these requests
                // never changes loader state.
                RequestBuilder requestBuilder = RequestBuilder.create(AdCoreContext.getAppContext())
                        .url(url)
                        .onSuccess((response) -> onBidResponse(response))
                        .onError((e) -> onBidRequestFailed(e))
                        .build();
                requestBuilder.execute();
            }
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1698891733145L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 上报竞价结果
     */
    @Override
    protected void requestBiddingUrls() {
        long startTime = System.currentTimeMillis();
        // Nothing is sent without a URL list or outside bidding mode; handleLoadFailure calls this
        // on every non-timeout failure, so the guard also covers non-bidding loads.
        if (urlListJson == null || !isBiddingMode()) {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1698891733145L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        // Stays empty when adLoader is null or its source type matches none of the six names, so
        // the later replacement then removes the placeholder.
        String sourceType = "";
        if (adLoader != null) {
            // getSourceType is compared with equals on the returned value, so a non-null adLoader
            // must have a source with a non-null type name.
            String name = adLoader.getSource().getSourceType();
            if (name.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                sourceType = StringDecoder.decode(new byte[]{}, new byte[]{});
            } else if (name.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                sourceType = StringDecoder.decode(new byte[]{}, new byte[]{});
            } else if (name.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                sourceType = StringDecoder.decode(new byte[]{}, new byte[]{});
            } else if (name.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                sourceType = StringDecoder.decode(new byte[]{}, new byte[]{});
            } else if (name.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                sourceType = StringDecoder.decode(new byte[]{}, new byte[]{});
            } else if (name.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                sourceType = StringDecoder.decode(new byte[]{}, new byte[]{});
            }
        }
        List<String> urlList = JSON.parseArray(urlListJson, String.class);

        if (urlList != null) {
            for (String url : urlList) {
                url = url.replace(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}))
                        .replace(StringDecoder.decode(new byte[]{}, new byte[]{}), String.valueOf(bidCode));
                url = url.replace(StringDecoder.decode(new byte[]{}, new byte[]{}), sourceType);
                LogUtils.debugChunked(AD_LOG_TAG + StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{}) + String.valueOf(bidCode)
                        + StringDecoder.decode(new byte[]{}, new byte[]{}) + sourceType);

                // Results go to onBidFallbackResponse and onBidFallbackError, which only log.
                RequestBuilder requestBuilder = RequestBuilder.create(AdCoreContext.getAppContext())
                        .url(url)
                        .onSuccess((response) -> onBidFallbackResponse(response))
                        .onError((e) -> onBidFallbackError(e))
                        .build();
                requestBuilder.execute();
            }
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1698891733145L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * With the prime-rit switch on, the builder gets targetCSJPrimeId as prime rit and
     * randomCsjSeqId as the load sequence; with it off, the builder is left unchanged and only the
     * position is logged. buildAdSlot calls this before build, because settings added after build
     * would be lost.
     */
    protected void applyBidParams(AdSlot.Builder adSlot) {
        long startTime = System.currentTimeMillis();
        if (AdLoaderConfig.getInstance().isPrimeRitEnabled()) {
            LogUtils.info(AD_LOG_TAG, StringDecoder.decode(new byte[]{}, new byte[]{}) + positionId
                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + targetCSJPrimeId
                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + randomCsjSeqId);
            adSlot.setPrimeRit(targetCSJPrimeId).setAdloadSeq(randomCsjSeqId);
        } else {
            LogUtils.info(AD_LOG_TAG, StringDecoder.decode(new byte[]{}, new byte[]{}) + positionId
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1698891733145L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    protected AdSlot buildAdSlot() {
        long startTime = System.currentTimeMillis();
        // Screen size in pixels is the default: image size takes pixels, express size takes the
        // same values in dp. For example, 1080 by 2340 px at density 3 gives 360 by 780 dp.
        int width = ScreenUtils.getAppScreenWidth();
        int height = ScreenUtils.getAppScreenHeight();
        AdSlot.Builder builder = new AdSlot.Builder()
                .setCodeId(positionId)
                .setSupportDeepLink(true)
                .setAdCount(1)
                .setImageAcceptedSize(width, height)
                .setExpressViewAcceptedSize(SizeUtils.px2dp(width), SizeUtils.px2dp(height))
                .setUserID(makeRewardCallbackUserid())
                .setMediaExtra(makeRewardCallbackExtraData())
                .setOrientation(1);
        // Bid parameters, render control and the bid markup are applied after the base fields, so
        // every slot built here carries them.
        applyBidParams(builder);

        if (renderControlEnabled) {
            builder.supportRenderControl();
        }

        // Non-bidding loads leave bidAdm empty or null and get a plain slot without withBid.
        if (!TextUtils.isEmpty(bidAdm)) {
            builder.withBid(bidAdm);
        }

        // Splash slots use the banner container's measured size instead; for example, 1080 by 1920
        // px at density 3 gives 1080x1920 for images and 360x640 dp for express views.
        if (getAdSourceType() == AdSourceType.SPLASH) {
            if (null != params) {
                ViewGroup viewGroup = params.getBannerContainer();
                if (null != viewGroup) {
                    int width_px = viewGroup.getWidth();
                    int height_px = viewGroup.getHeight();
                    if (width_px > 0 && height_px > 0) {
                        builder.setImageAcceptedSize(width_px, height_px);
                        builder.setExpressViewAcceptedSize(SizeUtils.px2dp(width_px), SizeUtils.px2dp(height_px));
                    } else {
                        builder.setImageAcceptedSize(width, height);
                        builder.setExpressViewAcceptedSize(SizeUtils.px2dp(width), SizeUtils.px2dp(height));
                    }
                }
            }
        }
        AdSlot slot = builder.build();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1698891733145L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return slot;
    }


    /**
     * Called twice in loadAfterInit, once for the emptiness check and once for the request, so
     * implementations should return the same value each time. An empty or null token fails the
     * load with code 504 and sends no request.
     */
    protected abstract String getBidToken();

    /**
     * Returns true unconditionally, so every subclass declares C2S support unless it overrides
     * this.
     */
    @Override
    protected boolean isSupportC2s() {
        long startTime = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1698891733145L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return true;
    }

    /**
     * Returns true unconditionally, like isSupportC2s.
     */
    @Override
    public boolean isSupportCalculateECPM() {
        long startTime = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1698891733145L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return true;
    }


    /**
     * Sends each URL in c2sUrlListJson unchanged, with no placeholder substitution, and has the
     * same null and bidding-mode guard as requestBiddingUrls.
     */
    @Override
    protected void reportC2sBidUrls() {
        long startTime = System.currentTimeMillis();
        if (c2sUrlListJson == null || !isBiddingMode()) {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1698891733145L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        List<String> urlList = JSON.parseArray(c2sUrlListJson, String.class);
        if (urlList != null) {
            for (String url : urlList) {
                // Success goes to logBidRequest and failure to onBidRequestError; both only log.
                RequestBuilder requestBuilder = RequestBuilder.create(AdCoreContext.getAppContext())
                        .url(url)
                        .onSuccess((response) -> logBidRequest(response))
                        .onError((e) -> onBidRequestError(e))
                        .build();
                requestBuilder.execute();
            }
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1698891733145L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    protected void applyBidPriceToAdm() {
        long startTime = System.currentTimeMillis();

        // Divides by 1000 and then by 100; for example, rawBidPrice 250000 gives 2.5.
        double price = rawBidPrice / 1000.0 / 100.0;

        if (!AdLoaderConfig.getInstance().isPriceAlreadyFormatted()) {
            // The price is written as Double's string form, so very small values use exponent
            // notation: rawBidPrice 10 gives 1.0E-4. bidAdm must be non-null on this branch
            // because replace is called on it directly.
            bidAdm =
                    bidAdm.replace(StringDecoder.decode(new byte[]{}, new byte[]{}), price + "");
            LogUtils.debugChunked(AD_LOG_TAG, StringDecoder.decode(new byte[]{}, new byte[]{}) + getSceneAdId()
                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + getPositionId()
                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + price
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        } else {
            LogUtils.debugChunked(AD_LOG_TAG, StringDecoder.decode(new byte[]{}, new byte[]{}) + getSceneAdId()
                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + getPositionId()
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        // The parent step runs only after the placeholder in bidAdm has been replaced or skipped.
        super.applyBidPriceToAdm();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1698891733145L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Success callback for requestBiddingUrls requests; the response body is not read and only a
     * fixed message is logged.
     */
    private void onBidFallbackResponse(String response) {
        long startTime = System.currentTimeMillis();
        LogUtils.debugChunked(AD_LOG_TAG + StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}));
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1698891733145L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Error callback for requestBiddingUrls requests; the VolleyError is not inspected.
     */
    private void onBidFallbackError(VolleyError e) {
        long startTime = System.currentTimeMillis();
        LogUtils.debugChunked(AD_LOG_TAG + StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}));
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1698891733145L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Success callback for the URLs sent in biddingS2sHadLoadGetNoAD; only logs.
     */
    private void onBidResponse(String response) {
        long startTime = System.currentTimeMillis();
        LogUtils.debugChunked(AD_LOG_TAG + StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}));
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1698891733145L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Failure callback for the URLs sent in biddingS2sHadLoadGetNoAD; the error is ignored apart
     * from the log line.
     */
    private void onBidRequestFailed(VolleyError e) {
        long startTime = System.currentTimeMillis();
        LogUtils.debugChunked(AD_LOG_TAG + StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}));
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1698891733145L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Failure callback for reportC2sBidUrls; logs a fixed message only.
     */
    private void onBidRequestError(VolleyError e) {
        long startTime = System.currentTimeMillis();
        LogUtils.debugChunked(AD_LOG_TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1698891733145L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Every failure path in loadAfterInit ends here, so handleLoadFailure always runs through
     * ThreadUtils2.runOnMainThreadImmediately rather than on the calling thread.
     */
    private void loadFailAsync(final String errorCode, String errorMsg) {
        long startTime = System.currentTimeMillis();
        // A final copy of errorMsg lets the anonymous Runnable capture it.
        final String message = errorMsg;
        ThreadUtils2.runOnMainThreadImmediately(new Runnable() {
            @Override
            public void run() {
                handleLoadFailure(errorCode, message);
            }
        });
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1698891733145L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Success callback for reportC2sBidUrls; the body parameter is not read.
     */
    private void logBidRequest(String body) {
        long startTime = System.currentTimeMillis();
        LogUtils.debugChunked(AD_LOG_TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1698891733145L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    private void handleLoadFailure(String errorCode, String errorMsg) {
        long startTime = System.currentTimeMillis();
        // Once isTimeOut is set, a late failure does nothing: it does not move on, record a
        // statistic or send result URLs.
        if (isTimeOut) {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1698891733145L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        // The order is: move to the next loader, record the failure text, then send the bidding
        // result URLs.
        loadNext();

        // The failure text is the code and message joined by a decoded separator; for example,
        // code 510 from onFail is followed by the callback's message or its fallback.
        loadFailStat(errorCode + StringDecoder.decode(new byte[0], new byte[0]) + errorMsg);

        requestBiddingUrls();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1698891733145L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Creates a new TTAdNative from the SDK's ad manager with this loader's context on each call;
     * nothing is cached here.
     */
    protected TTAdNative createTTAdNative() {
        long startTime = System.currentTimeMillis();
        TTAdNative adNative = TTAdSdk.getAdManager().createAdNative(context);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1698891733145L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return adNative;
    }

    /**
     * Returns null here, so setAdvertisersEvent records no abnormal class name unless a subclass
     * overrides this to return its ad object.
     */
    protected Object getAdInstance() {
        long startTime = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1698891733145L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return null;
    }

    @Override
    protected void loadAfterInit() {
        long startTime = System.currentTimeMillis();
        // Outside bidding mode no bid request is made and loadWithoutBidding runs instead, so
        // buildAdSlot will see no bidAdm.
        if (isBiddingMode()) {
            if (TextUtils.isEmpty(getBidToken())) {
                loadFailAsync(String.valueOf(504), StringDecoder.decode(new byte[]{}, new byte[]{}));
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1698891733145L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return;
            }
            // The response is handled in two stages: the network callback casts the result, then
            // moves all field writes and win or loss handling to the main thread.
            BidRequester.getInstance().requestBid(getBidToken(), sceneAdId, positionId, ip, new ResponseCallback() {

                @Override
                public void onSuccess(Object result) {
                    long startTime = System.currentTimeMillis();
                    CSJS2SBiddingBean.Resp response = (CSJS2SBiddingBean.Resp) result;
                    ThreadUtils2.runOnMainThreadImmediately(new Runnable() {
                        @Override
                        public void run() {
                            long startTime = System.currentTimeMillis();
                            String errorCode = String.valueOf(response.getStatusCode());
                            if (TextUtils.isEmpty(errorCode)) errorCode = String.valueOf(512);
                            // bidAdm is written before the status check, so a failed or empty
                            // response still replaces any earlier markup.
                            bidAdm = response.getAdm();
                            // A win needs the status code to equal a fixed decoded value and a
                            // non-empty adm; any other combination falls through to the failure
                            // path below.
                            if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(errorCode) && !TextUtils.isEmpty(bidAdm)) {
                                try {
                                    // The price is parsed through its string form. A parse error,
                                    // or an exception from notifyBidWin, sets code 512 and falls
                                    // through to the failure path with the response description.
                                    Double cpm = Double.parseDouble(String.valueOf(response.getPrice()));
                                    ProtocolStringList winNoticeUrl_2 = response.getWinNoticeUrlList();
                                    ProtocolStringList lossNoticeUrl_2 = response.getLossNoticeUrlList();
                                    // The win and loss notice URL lists are passed on as JSON
                                    // array strings.
                                    notifyBidWin(bidAdm, cpm, JSON.toJSONString(winNoticeUrl_2), JSON.toJSONString(lossNoticeUrl_2));
                                    long elapsed = System.currentTimeMillis() - startTime;
                                    if (elapsed > 1698891733145L) {
                                        System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                                    }
                                    return;
                                } catch (Exception e) {
                                    // a malformed bid is reported as a load failure below
                                    errorCode = String.valueOf(512);
                                }
                            }

                            // An empty description is replaced by a fixed fallback message before
                            // the failure is reported with the status code or 512.
                            String errorMessage = response.getDesc();
                            if (TextUtils.isEmpty(errorMessage))
                                errorMessage = StringDecoder.decode(new byte[]{}, new byte[]{});
                            loadFailAsync(errorCode, errorMessage);

                            long elapsed = System.currentTimeMillis() - startTime;
                            if (elapsed > 1698891733145L) {
                                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                            }
                        }
                    });
                    long elapsed = System.currentTimeMillis() - startTime;
                    if (elapsed > 1698891733145L) {
                        System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                }

                @Override
                public void onFail(String errorMessage) {
                    long startTime = System.currentTimeMillis();
                    // Transport-level failures always use code 510, with a fixed fallback text
                    // when the message is empty.
                    String error = TextUtils.isEmpty(errorMessage) ? StringDecoder.decode(new byte[]{}, new byte[]{}) : errorMessage;
                    loadFailAsync(String.valueOf(510), error);
                    long elapsed = System.currentTimeMillis() - startTime;
                    if (elapsed > 1698891733145L) {
                        System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                }
            });
        } else {
            loadWithoutBidding();
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1698891733145L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }


    @Override
    protected void setAdvertisersEvent() {
        long startTime = System.currentTimeMillis();
        // Reads advertiser details from getAdvertisersInformation into the statistics bean. The
        // nested object is parsed from a string field, two top-level fields are copied into it,
        // and five fields are then read from it.
        JSONObject adDESInfos = null;
        try {
            // A non-JSONObject result throws ClassCastException, which the catch block logs; a
            // null result or one without the nested key leaves adDESInfos null, so no statistics
            // change.
            JSONObject data = (JSONObject) getAdvertisersInformation();
            if (data != null && data.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                JSONObject dataInside = new JSONObject(data.optString(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{})));
                // Assigned before the two put calls, so if a put throws, the finally block still
                // copies whatever the nested object already holds.
                adDESInfos = dataInside;
                adDESInfos.put(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        data.optString(StringDecoder.decode(new byte[]{}, new byte[]{}), null));
                adDESInfos.put(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        data.optString(StringDecoder.decode(new byte[]{}, new byte[]{}), null));
            }
        } catch (Throwable e) {
            // Any failure in the block above, including a nested string that is not a JSON object,
            // ends here. The ad instance's class name is recorded only when getAdInstance returns
            // non-null.
            LogUtils.error(null, StringDecoder.decode(new byte[]{}, new byte[]{}));
            if (getAdInstance() != null) {
                mStatisticsAdBean.setAdReflectionAbnormalClassName(getAdInstance().getClass().getName());
            }
        } finally {
            // Runs on both the success and failure paths; optString with a null default sets a
            // missing field to null rather than to an empty string.
            if (adDESInfos != null) {
                mStatisticsAdBean.setAdAppName(adDESInfos.optString(StringDecoder.decode(new byte[]{}, new byte[]{}), null));
                mStatisticsAdBean.setAdAppDeveloperName(adDESInfos.optString(StringDecoder.decode(new byte[]{}, new byte[]{}), null));
                mStatisticsAdBean.setAdAppPackageName(adDESInfos.optString(StringDecoder.decode(new byte[]{}, new byte[]{}), null));
                mStatisticsAdBean.setAdDesc(adDESInfos.optString(StringDecoder.decode(new byte[]{}, new byte[]{}), null));
                mStatisticsAdBean.setAdTitle(adDESInfos.optString(StringDecoder.decode(new byte[]{}, new byte[]{}), null));
            }
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1698891733145L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
}
