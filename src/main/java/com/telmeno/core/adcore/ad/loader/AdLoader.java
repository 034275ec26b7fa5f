package com.telmeno.core.adcore.ad.loader;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.widget.Toast;

import com.blankj.utilcode.util.ActivityUtils;
import com.telmeno.core.adcore.ad.data.PositionConfigBean;
import com.telmeno.core.adcore.ad.source.AdSource;
import com.telmeno.core.adcore.ad.statistics.bean.StatisticsAdBean;
import com.telmeno.core.adcore.ad.view.style.IInteractionAdRender;
import com.telmeno.core.adcore.ad.view.style.INativeAdRender;
import com.telmeno.core.adcore.ad.view.style.NativeAdLayFactory;
import com.telmeno.core.adcore.core.AdCoreContext;
import com.telmeno.core.adcore.core.AdWorkerParams;
import com.telmeno.core.adcore.core.IAdListener;
import com.telmeno.core.adcore.core.IAdListener2;
import com.telmeno.core.adcore.core.bean.ErrorInfo;
import com.telmeno.core.adcore.core.bean.ExtraRewardInfo;
import com.telmeno.core.adcore.core.managers.BidRecordManager;
import com.telmeno.core.adcore.global.AdSourceType;
import com.telmeno.core.base.common.ad.SceneAdRequest;

import org.json.JSONObject;

import java.net.URLEncoder;

import unnamed.BaseNativeAdRenderer;
import unnamed.LogUtils;

/**
 * One ad source of a position (one network placement): loads its ad through the network's SDK, shows it,
 * and takes part in bidding. Loaders of a position form a chain: a loader that fails hands over to the
 * next one ({@link #loadNext()}); the worker hears every event through the listener given at creation.
 */
public abstract class AdLoader extends AdLoadCallback {
    public static final String AD_LOG_TAG = "AdLoader";
    /** {@link #property} of a loader that bids for its price. */
    public static final int PROPERTY_BIDDING = 5;

    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    protected final Context context;
    protected final Context application;
    protected final AdSource source;
    protected final PositionConfigBean.PositionConfigItem positionConfigItem;
    protected final IAdListener adListener;
    protected final AdWorkerParams params;
    protected final String sceneAdId;
    protected String positionId;
    protected int positionType;
    protected int property;
    protected int adStyle;
    protected int mutedConfig;
    protected String ip;
    protected final StatisticsAdBean mStatisticsAdBean;
    protected BaseNativeAdRenderer<?> nativeAdData;

    /** Bidding state: tokens, prices and the notice urls of the networks. */
    protected String bidToken;
    protected String biddingToken;
    protected String adToken;
    protected String s2sBidToken;
    protected Double s2sBidPrice;
    protected int price;
    protected int bidPrice;
    protected int biddingPrice;
    protected int rawBidPrice;
    protected int bidCode;
    protected int winPrice;
    protected int lossPrice;
    protected double ecpm;
    protected double ecpmFloor;
    protected String winNoticeUrl;
    protected String lossNoticeUrl;
    protected String urlListJson;
    protected String c2sUrlListJson;
    protected String bidReportUrl;
    protected String ecpmReportUrl;
    protected String ecpmUrlTemplate;
    protected String reportUrlTemplate;
    /** The loader that won the bidding against this one (several spellings of one thing). */
    protected AdLoader winnerLoader;
    protected AdLoader winnerAdLoader;
    protected AdLoader adLoader;
    protected AdLoader adSource;
    /** The S2S bid's token as the networks' SDK calls take it (several spellings of one thing). */
    protected String extraParams;
    protected String extraParam;
    protected String extraConfig;
    protected String rewardVideoConfig;
    protected long bestWaiting = 5000L;
    protected volatile boolean isTimeOut;
    /** Click and show-event marks of the shown ad. */
    protected boolean mIsClick;
    protected boolean mIsNotifyShowEvent;

    public boolean loadSucceed;
    public String targetCSJPrimeId;
    public int randomCsjSeqId;

    private AdLoader nextLoader;
    private int position;
    private boolean loading;
    private boolean loadFailed;
    private boolean shown;
    private boolean loadReported;
    private boolean cached;
    private String failMessage;
    private String sessionId;
    private SceneAdRequest sceneAdRequest;

    protected AdLoader(Context context, AdSource source, PositionConfigBean.PositionConfigItem positionConfigItem,
                       IAdListener adListener, AdWorkerParams params, String sceneAdId) {
        this.context = context;
        this.application = context != null ? context.getApplicationContext() : AdCoreContext.getContext();
        this.source = source;
        this.positionConfigItem = positionConfigItem;
        this.adListener = new LoaderListener(adListener);
        this.params = params != null ? params : new AdWorkerParams();
        this.sceneAdId = sceneAdId;
        this.positionId = positionConfigItem != null ? positionConfigItem.getAdId() : null;
        this.positionType = positionConfigItem != null ? positionConfigItem.getAdPositionType() : 0;
        this.property = positionConfigItem != null ? positionConfigItem.getProperty() : 0;
        this.adStyle = positionConfigItem != null ? positionConfigItem.getAdStyle() : 0;
        this.mutedConfig = positionConfigItem != null ? positionConfigItem.getMuted() : 0;
        this.ip = positionConfigItem != null ? positionConfigItem.getIp() : null;
        this.ecpm = positionConfigItem != null ? positionConfigItem.getEcpm() : 0;
        this.mStatisticsAdBean = new StatisticsAdBean();
        mStatisticsAdBean.setAdPosId(positionConfigItem != null ? positionConfigItem.getAdPositionID() : null);
        mStatisticsAdBean.setPlacementId(positionId);
        mStatisticsAdBean.setSourceId(source != null ? source.getSourceType() : null);
        mStatisticsAdBean.setAdEcpm(ecpm);
    }

    // ---- load ----

    /** Starts loading this loader's ad; the result comes through the listener or the next loader. */
    public void load() {
        if (loading || loadSucceed) {
            return;
        }
        loading = true;
        loadFailed = false;
        loadReported = false;
        mStatisticsAdBean.setStartRequestTime(SystemClock.uptimeMillis());
        LogUtils.debugChunked(AD_LOG_TAG, getClass().getSimpleName() + " load " + positionId);
        try {
            loadAfterInit();
        } catch (Throwable e) {
            loadFailStat(e.toString());
            loadNext();
        }
    }

    /** The network's load: S2S bidding first where the loader bids, then the SDK request. */
    protected abstract void loadAfterInit();

    /** The SDK request of the loader. */
    protected void doLoad() {
        loadFailStat(getClass().getSimpleName() + " has no SDK request");
        loadNext();
    }

    protected void loadWithoutBidding() {
        doLoad();
    }

    /** Records why the load failed. */
    protected void loadFailStat(String message) {
        failMessage = message;
        mStatisticsAdBean.setAdError(message);
        mStatisticsAdBean.setFinishRequestTime(SystemClock.uptimeMillis());
        LogUtils.debugChunked(AD_LOG_TAG, getClass().getSimpleName() + " failed: " + message);
    }

    protected void loadFailStat(int code, String message) {
        loadFailStat(code + "-" + message);
    }

    /** Records why showing failed. */
    protected void showFailStat(String message) {
        mStatisticsAdBean.setAdError(message);
        LogUtils.debugChunked(AD_LOG_TAG, getClass().getSimpleName() + " show failed: " + message);
    }

    /** This loader failed: the next loader of the chain loads, or the chain reports its failure. */
    protected void loadNext() {
        if (loadFailed) {
            return;
        }
        loading = false;
        loadFailed = true;
        MAIN.post(() -> {
            if (nextLoader != null) {
                nextLoader.load();
            } else {
                ((LoaderListener) adListener).failed(failMessage);
            }
        });
    }

    // ---- show ----

    /** Shows the loaded ad on the activity. */
    public void show(Activity activity) {
        if (!loadSucceed) {
            showFailStat("not loaded");
            ((LoaderListener) adListener).onAdShowFailed(new ErrorInfo(-1, "not loaded"));
            return;
        }
        shown = true;
        doShow(activity);
    }

    protected void doShow(Activity activity) {
        renderNativeView();
    }

    /** Renders {@link #nativeAdData} in the banner container of the request. */
    protected void renderNativeView() {
        ViewGroup container = params.getBannerContainer();
        if (nativeAdData == null || container == null) {
            showFailStat("no native ad or container");
            ((LoaderListener) adListener).onAdShowFailed(new ErrorInfo(-1, "no native ad or container"));
            return;
        }
        INativeAdRender render = wrapperRender(NativeAdLayFactory.getNativeAdRender(adStyle, container.getContext(), container, nativeAdData));
        container.removeAllViews();
        container.addView(render.getAdContainer());
        render.setNativeDate(nativeAdData);
    }

    /** Renders {@link #nativeAdData} as an interstitial over the activity. */
    protected void renderNativeInteraction(Activity activity) {
        if (nativeAdData == null || activity == null) {
            showFailStat("no native ad or activity");
            ((LoaderListener) adListener).onAdShowFailed(new ErrorInfo(-1, "no native ad or activity"));
            return;
        }
        ViewGroup content = activity.findViewById(android.R.id.content);
        IInteractionAdRender render = wrapperRender(NativeAdLayFactory.getInteractionRender(adStyle, activity, content, nativeAdData));
        content.addView(render.getAdContainer());
        render.setNativeDate(nativeAdData);
    }

    protected INativeAdRender wrapperRender(INativeAdRender adRender) {
        return adRender;
    }

    protected IInteractionAdRender wrapperRender(IInteractionAdRender adRender) {
        return adRender;
    }

    public void destroy() {
        if (nativeAdData != null) {
            nativeAdData.destroy();
        }
        onDestroy();
    }

    protected void onResume() {
    }

    protected void onStop() {
    }

    protected void onDestroy() {
    }

    /** The loaded ad has been shown. */
    public boolean isShow() {
        return shown;
    }

    // ---- bidding ----

    public boolean isBiddingMode() {
        return property == PROPERTY_BIDDING;
    }

    protected boolean isBiddingModeS2s() {
        return false;
    }

    protected boolean isSupportC2s() {
        return false;
    }

    public boolean isMultilevelMode() {
        return false;
    }

    public boolean isBiddingStatusS2sGetPriceSuccess() {
        return s2sBidPrice != null;
    }

    /** The S2S bid returned a price: keep it and load the ad that won it. */
    protected void onS2sBidSuccess(String token, Double bidPrice, String winUrl, String lossUrl) {
        s2sBidToken = token;
        bidToken = token;
        biddingToken = token;
        adToken = token;
        extraParams = token;
        extraParam = token;
        extraConfig = token;
        rewardVideoConfig = token;
        s2sBidPrice = bidPrice;
        winNoticeUrl = winUrl;
        lossNoticeUrl = lossUrl;
        if (bidPrice != null) {
            setCurADSourceEcpmPrice(bidPrice);
        }
        doLoad();
    }

    /** Same as {@link #onS2sBidSuccess} for the networks that report the win/loss urls as JSON lists. */
    protected void notifyBidWin(String adm, Double bidPrice, String winUrlsJson, String lossUrlsJson) {
        urlListJson = lossUrlsJson;
        c2sUrlListJson = winUrlsJson;
        onS2sBidSuccess(adm, bidPrice, null, null);
    }

    protected void onBidSuccess(String response, Double bidPrice, String winUrl, String lossUrl) {
        onS2sBidSuccess(response, bidPrice, winUrl, lossUrl);
    }

    protected void setCurADSourceEcpmPrice(double price) {
        ecpm = price;
        mStatisticsAdBean.setAdEcpm(price);
    }

    protected void biddingECPMWin(AdLoader secondLoader) {
        winPrice = (int) Math.round(getEcpm() * 100);
        price = winPrice;
        biddingPrice = winPrice;
        bidPrice = winPrice;
        if (secondLoader != null && secondLoader != this) {
            lossPrice = (int) Math.round(secondLoader.getEcpm() * 100);
        }
        notifyBiddingWin();
        reportC2sBidUrls();
    }

    protected void biddingECPMLoss(AdLoader winner) {
        winnerLoader = winner;
        winnerAdLoader = winner;
        adLoader = winner;
        adSource = winner;
        if (winner != null) {
            lossPrice = (int) Math.round(winner.getEcpm() * 100);
            winPrice = lossPrice;
            bidPrice = lossPrice;
        }
        notifyBiddingLoss();
        requestBiddingUrls();
    }

    /** Reports this loader's result in the bidding won by {@code winner}. */
    public void reportBiddingResult(AdLoader winner) {
        if (winner != null && winner.getSource() != null) {
            BidRecordManager.getInstance().record(positionType, winner.getEcpm(), winner.getSource().getSourceType());
        }
        if (winner == this) {
            BiddingReporter.reportBiddingWin(this, this, null);
        } else {
            BiddingReporter.reportBiddingLoss(this, winner);
        }
    }

    protected void notifyBiddingWin() {
    }

    protected void notifyBiddingLoss() {
    }

    protected void requestBiddingUrls() {
    }

    protected void reportC2sBidUrls() {
    }

    protected void applyBidPriceToAdm() {
    }

    protected void biddingS2sHadLoadGetNoAD() {
    }

    /*
     * Hooks the network loaders call under their own names (each alias hands on to the canonical hook;
     * GDT's BaseAdWorker and the Kuaishou base override the canonical ones).
     */

    /** Takes the network's ids of the loaded ad (request id) into the statistics. */
    protected void applyPlacementRequestId(java.util.Map<String, Object> extras) {
        Object requestId = extras != null ? extras.get("request_id") : null;
        if (requestId instanceof String) {
            mStatisticsAdBean.setPlacementRequestId((String) requestId);
        }
    }

    protected void setExtraInfo(java.util.Map<String, Object> extras) { applyPlacementRequestId(extras); }

    protected void handleExtraInfo(java.util.Map<String, Object> extras) { applyPlacementRequestId(extras); }

    protected void handleMediaExtraInfo(java.util.Map<String, Object> extras) { applyPlacementRequestId(extras); }

    /** The loaded ad's price: the bid price (in cents) when the loader bids, else the network's eCPM. */
    protected void updateEcpmPrice(int priceByProperty, String priceOriginal) {
        if (isBiddingMode() && priceByProperty >= 0) {
            setCurADSourceEcpmPrice(priceByProperty / 100.0);
        } else if (!TextUtils.isEmpty(priceOriginal)) {
            try {
                setCurADSourceEcpmPrice(Double.parseDouble(priceOriginal));
            } catch (NumberFormatException ignored) {
                // a price level that is no number leaves the configured eCPM
            }
        }
    }

    protected void setEcpm(int priceByProperty, String priceOriginal) { updateEcpmPrice(priceByProperty, priceOriginal); }

    protected void updateEcpm(int priceByProperty, String priceOriginal) { updateEcpmPrice(priceByProperty, priceOriginal); }

    protected void reportEcpm(int priceByProperty, String priceOriginal) { updateEcpmPrice(priceByProperty, priceOriginal); }

    /** The network's bidding notice (bidder, price, reason code); only the bidding networks send one. */
    protected void sendNotice(String bidder, int price, int code) {
    }

    protected void reportLoadFailure(String bidder, int price, int code) { sendNotice(bidder, price, code); }

    protected void reportLoadResult(String bidder, int price, int code) { sendNotice(bidder, price, code); }

    protected void notifyLoadFailure(String bidder, int price, int code) { sendNotice(bidder, price, code); }

    protected void notifyLoadError(String bidder, int price, int code) { sendNotice(bidder, price, code); }

    /** Showing failed: the listener hears it with the error. */
    protected void notifyAdShowFailed(int code, String message) {
        ((LoaderListener) adListener).onAdShowFailed(new ErrorInfo(code, message));
    }

    protected void handleShowError(int code, String message) { notifyAdShowFailed(code, message); }

    protected void handleBidResult(String token, Double bidPrice, String winUrl, String lossUrl) {
        onS2sBidSuccess(token, bidPrice, winUrl, lossUrl);
    }

    // ---- facts ----

    public double getEcpm() {
        return ecpm;
    }

    public double getEcpmByProperty() {
        return isBiddingMode() && s2sBidPrice != null ? s2sBidPrice : ecpm;
    }

    public int getEcpmIndex() {
        return position;
    }

    public boolean isSupportCache() {
        return false;
    }

    public boolean isSupportCalculateECPM() {
        return false;
    }

    /** The loader's ad is a video. */
    protected boolean isVideo() {
        return false;
    }

    protected AdSourceType getAdSourceType() {
        return AdSourceTypeHelper.fromLoader(this);
    }

    /** The network SDK's description of the loaded ad (app name, package, ...), when it has one. */
    protected Object getAdvertisersInformation() throws Throwable {
        return null;
    }

    /** Copies the advertiser facts of the loaded ad into the statistics. */
    protected void setAdvertisersEvent() {
    }

    public AdSource getSource() {
        return source;
    }

    public String getPositionId() {
        return positionId;
    }

    public int getPositionType() {
        return positionType;
    }

    /** The network name the position configuration gives this loader's source. */
    public String getAdPlatform() {
        return positionConfigItem != null ? positionConfigItem.getAdPlatform() : null;
    }

    public String getSceneAdId() {
        return sceneAdId;
    }

    public AdWorkerParams getParams() {
        return params;
    }

    public String getSessionId() {
        if (sessionId == null) {
            sessionId = positionId + "_" + SystemClock.elapsedRealtime();
        }
        return sessionId;
    }

    public SceneAdRequest getSceneAdRequest() {
        return sceneAdRequest;
    }

    public void setSceneAdRequest(SceneAdRequest sceneAdRequest) {
        this.sceneAdRequest = sceneAdRequest;
    }

    public StatisticsAdBean getStatisticsAdBean() {
        return mStatisticsAdBean;
    }

    /** Puts the loaded ad into the cache: it stays loaded for a later show. */
    public AdLoader toCache() {
        cached = true;
        return this;
    }

    protected Activity getActivity() {
        Activity activity = ActivityUtils.getActivityByContext(context);
        return activity != null ? activity : ActivityUtils.getTopActivity();
    }

    protected Context getContextWrapper() {
        Activity activity = getActivity();
        return activity != null ? activity : application;
    }

    /** Why this loader lost the bidding, as the networks' loss notices expect it. */
    protected String getLossReason() {
        return winnerLoader != null && winnerLoader.getEcpm() > getEcpm() ? "1" : "2";
    }

    protected void debugToast(String message) {
        if (AdCoreContext.isDebug() && application != null) {
            Toast.makeText(application, message, Toast.LENGTH_SHORT).show();
        }
    }

    /** User id for the networks' server-side reward callback. */
    protected String makeRewardCallbackUserid() {
        String userId = AdCoreContext.getConfig() != null ? AdCoreContext.getConfig().getUserId() : null;
        return TextUtils.isEmpty(userId) ? "" : userId;
    }

    /** Extra data for the networks' server-side reward callback: this load's ids. */
    protected String makeRewardCallbackExtraData() {
        JSONObject json = new JSONObject();
        try {
            json.put("positionId", positionId);
            json.put("sceneAdId", sceneAdId);
            json.put("sessionId", getSessionId());
        } catch (Exception ignored) {
            // JSONObject.put only fails on NaN numbers
        }
        return json.toString();
    }

    protected String makeRewardCallbackExtraData(boolean urlEncode) {
        String data = makeRewardCallbackExtraData();
        if (!urlEncode) {
            return data;
        }
        try {
            return URLEncoder.encode(data, "UTF-8");
        } catch (Exception e) {
            return data;
        }
    }

    // ---- chain ----

    public AdLoader getNextLoader() {
        return nextLoader;
    }

    public void setNextLoader(AdLoader nextLoader) {
        this.nextLoader = nextLoader;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    protected AdLoadCallback getParentAdLoaderStratifyGroup() {
        return firstLoader;
    }

    @Override
    public int getPosition() {
        return position;
    }

    @Override
    public boolean isReady() {
        return loadSucceed && !shown;
    }

    @Override
    public boolean isGroup() {
        return false;
    }

    @Override
    public AdLoadCallback getNext() {
        return nextLoader;
    }

    @Override
    public boolean isAvailable() {
        return !loadFailed;
    }

    @Override
    public boolean isCached() {
        return cached;
    }

    @Override
    public boolean hasLoader() {
        return loadSucceed;
    }

    @Override
    public AdLoader getLoader() {
        return this;
    }

    @Override
    public boolean isHit() {
        return loadSucceed;
    }

    @Override
    public boolean isExhausted() {
        return loadFailed && nextLoader == null;
    }

    /** Hands the loader's further events (show, click, close, reward) to another listener: a cached ad taken over. */
    public void bindListener(IAdListener listener) {
        ((LoaderListener) adListener).target = listener;
    }

    /** The listener the loader's subclasses call: marks the load result and forwards every event. */
    private final class LoaderListener implements IAdListener2 {
        private IAdListener target;

        LoaderListener(IAdListener target) {
            this.target = target;
        }

        void failed(String message) {
            if (target != null) {
                target.onAdFailed(message);
            }
        }

        @Override
        public void onAdLoaded() {
            if (loadReported) {
                return;
            }
            loadReported = true;
            loading = false;
            loadSucceed = true;
            mStatisticsAdBean.setFinishRequestTime(SystemClock.uptimeMillis());
            try {
                setAdvertisersEvent();
            } catch (Throwable ignored) {
                // advertiser facts are optional
            }
            if (target != null) {
                target.onAdLoaded();
            }
        }

        @Override
        public void onAdFailed(String msg) {
            loadFailStat(msg);
            loadNext();
        }

        @Override
        public void onAdClicked() {
            if (target != null) {
                target.onAdClicked();
            }
        }

        @Override
        public void onAdShowed() {
            if (target != null) {
                target.onAdShowed();
            }
        }

        @Override
        public void onAdShowFailed() {
            if (target != null) {
                target.onAdShowFailed();
            }
        }

        @Override
        public void onAdShowFailed(ErrorInfo errorInfo) {
            if (target instanceof IAdListener2) {
                ((IAdListener2) target).onAdShowFailed(errorInfo);
            } else if (target != null) {
                target.onAdShowFailed();
            }
        }

        @Override
        public void onStimulateFail(ErrorInfo errorInfo) {
            if (target instanceof IAdListener2) {
                ((IAdListener2) target).onStimulateFail(errorInfo);
            }
        }

        @Override
        public void onAdExtraReward(ExtraRewardInfo extraRewardInfo) {
            if (target instanceof IAdListener2) {
                ((IAdListener2) target).onAdExtraReward(extraRewardInfo);
            }
        }

        @Override
        public void onAdClosed() {
            if (target != null) {
                target.onAdClosed();
            }
        }

        @Override
        public void onRewardFinish() {
            if (target != null) {
                target.onRewardFinish();
            }
        }

        @Override
        public void onVideoFinish() {
            if (target != null) {
                target.onVideoFinish();
            }
        }

        @Override
        public void onSkippedVideo() {
            if (target != null) {
                target.onSkippedVideo();
            }
        }

        @Override
        public void onStimulateSuccess() {
            if (target != null) {
                target.onStimulateSuccess();
            }
        }
    }
}
