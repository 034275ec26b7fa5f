/*
 * Provides the shared loading and bidding behaviour for GDT-backed ad loaders built on
 * BaseAdLoader. The constructor fixes the bidding mode from the global AdLoaderConfig and caches
 * an Activity. loadAfterInit then either loads directly or, for property 5 with biddingMode 1
 * (S2S), gets a buyer token from the GDT SDK, requests a server-side bid and continues on the main
 * thread with the result. Client-side bid outcomes are reported through notifyWin and notifyLoss.
 * S2S outcomes fill placeholders in the stored win and loss notice URLs and send them as network
 * requests. The class also builds reward video ads with mute and verification settings, and copies
 * advertiser details and request ids into the statistics bean.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import com.android.volley.VolleyError;
import com.blankj.utilcode.util.ActivityUtils;
import com.syvetor.vipgift.StringDecoder;
import com.telmeno.core.adcore.ad.data.PositionConfigBean;
import com.telmeno.core.adcore.ad.loader.AdLoader;
import com.telmeno.core.adcore.ad.loader.AdSourceTypeHelper;
import com.telmeno.core.adcore.ad.loader.BaseAdLoader;
import com.telmeno.core.adcore.ad.loader.config.AdLoaderConfig;
import com.telmeno.core.adcore.ad.source.AdSource;
import com.telmeno.core.adcore.ad.view.style.IInteractionAdRender;
import com.telmeno.core.adcore.ad.view.style.INativeAdRender;
import com.telmeno.core.adcore.core.AdCoreContext;
import com.telmeno.core.adcore.core.AdWorkerParams;
import com.telmeno.core.adcore.core.IAdListener;
import com.telmeno.core.adcore.core.IAdListener2;
import com.telmeno.core.adcore.core.bean.ErrorInfo;
import com.telmeno.core.adcore.global.AdSourceType;
import com.telmeno.core.base.net.NetRequest;
import com.telmeno.core.base.net.ResponseCallback;
import com.telmeno.core.gdtcore.GDTSource;
import com.telmeno.core.gdtcore.bidding.pb.GDTS2SBiddingBean;
import com.qq.e.ads.rewardvideo.RewardVideoAD;
import com.qq.e.ads.rewardvideo.RewardVideoADListener;
import com.qq.e.ads.rewardvideo.ServerSideVerificationOptions;
import com.qq.e.comm.managers.GDTAdSdk;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

/**
 * GDT 广告基础类，
 * 处理展示失败回调、S2S竞价与竞价结果上报
 */
public abstract class BaseAdWorker extends BaseAdLoader {

    /**
     * Read once in the constructor from AdLoaderConfig and never changed afterwards. The value 1
     * means S2S bidding, which isBiddingModeS2s, updateEcpmPrice, sendNotice, notifyBiddingWin and
     * loadAfterInit all test for.
     */
    protected final int biddingMode;
    /**
     * Held weakly so this loader does not keep a finished Activity alive. resolveActivity fills
     * it, and refills it whenever the referent has been cleared.
     */
    protected WeakReference<Activity> activityRef;

    public BaseAdWorker(Context context, AdSource source, PositionConfigBean.PositionConfigItem positionConfigItem, IAdListener adListener, AdWorkerParams params, String tag) {
        super(context, source, positionConfigItem, adListener, params, tag);

        this.biddingMode = AdLoaderConfig.getInstance().getBiddingMode();

        // Resolving here caches the Activity while the construction context is still current, so
        // later calls such as isSupportCache can reuse it.
        resolveActivity();
    }

    /**
     * 回调展示失败，支持 IAdListener2 时带上错误信息
     */
    protected void notifyAdShowFailed(int code, String message) {
        // Copying the field into a local makes the null check and the call use the same listener.
        IAdListener listener = this.adListener;
        if (listener != null) {
            // Only IAdListener2 can receive the code and message; a plain IAdListener gets the
            // failure without details.
            if (listener instanceof IAdListener2) {
                ((IAdListener2) listener).onAdShowFailed(new ErrorInfo(code, message));
            } else {
                listener.onAdShowFailed();
            }
        }
    }

    @Override
    protected void biddingECPMLoss(AdLoader loser) {
        super.biddingECPMLoss(loser);
        // Reports only for client-side bidding; in S2S mode losses go out through the loss notice
        // URL in sendNotice instead. The loser's source type chooses which of two labels is passed
        // along with lossPrice.
        if (isBiddingMode() && !isBiddingModeS2s()) {
            reportLoss(loser.getSource().getSourceType().equals(StringDecoder.decode(new byte[]{}, new byte[]{})) ? StringDecoder.decode(new byte[]{}, new byte[]{}) : StringDecoder.decode(new byte[]{}, new byte[]{}), this.lossPrice);
        }
    }

    @Override
    protected void biddingECPMWin(AdLoader candidate) {
        super.biddingECPMWin(candidate);
        // As with losses, only client-side bidding reports the win here; S2S wins are sent by
        // notifyBiddingWin.
        if (isBiddingMode() && !isBiddingModeS2s()) {
            reportWin();
        }
    }

    @Override
    protected AdSourceType getAdSourceType() {
        return AdSourceTypeHelper.fromLoader(this);
    }

    @Override
    protected void notifyBiddingLoss() {
        // The winner's source type is hashed before it replaces the bidder placeholder in the loss
        // URL, so winnerLoader must be set before this runs. Code 1 is used here, while
        // handleBidFailure sends code 4 with no bidder and no price.
        String Placeholder = Md5Utils.hashString(this.winnerLoader.getSource().getSourceType());
        sendNotice(Placeholder, lossPrice, Codes.CODE_ONE);
    }

    /**
     * 更新当前广告源的ecpm价格
     *
     * @param priceByProperty 竞价属性下的价格（分），-1 表示无价格
     * @param priceOriginal   其他属性下的ecpm原价
     */
    protected void updateEcpmPrice(int priceByProperty, String priceOriginal) {
        //第5属性为竞价属性.
        if (property == Codes.BIDDING_PROPERTY) {
            // In S2S mode the price comes from the stored server bid and priceByProperty is
            // ignored. If no bid price was stored, the current ecpm is left unchanged.
            if (biddingMode == 1) {
                //S2S竞价得到的价格
                Double bidPrice = s2sBidPrice;
                if (bidPrice != null) {
                    setCurADSourceEcpmPrice(bidPrice);
                }
            } else {
                if (priceByProperty != Codes.NO_PRICE) {
                    // The property price is in cents (fen), so 250 becomes 2.5; the value -1
                    // leaves the price untouched.
                    setCurADSourceEcpmPrice(priceByProperty / 100.0);
                }
            }
        } else {
            //其他属性，取ecpm原价.
            try {
                // A null or non-numeric original price throws, and the exception is swallowed, so
                // the previous ecpm stays in place.
                setCurADSourceEcpmPrice(Double.valueOf(priceOriginal));
            } catch (Exception e) {
            }
        }
    }

    /**
     * These tokens are searched for in the notice URLs. sendNotice replaces all three, while
     * notifyBiddingWin replaces only the price token.
     */
    private static final String pricePlaceholder = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final String sourceKeyPlaceholder = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final String codePlaceholder = StringDecoder.decode(new byte[]{}, new byte[]{});

    /**
     * Codes 1 to 4 fill the code placeholder of the loss URL. NO_PRICE and BIDDING_PROPERTY are
     * the sentinel and property values tested in updateEcpmPrice and in the bidding checks.
     */
    public interface Codes {
        int CODE_ONE = 1;
        int CODE_TWO = 2;
        int CODE_THREE = 3;
        int CODE_FOUR = 4;
        int NO_PRICE = -1;
        int BIDDING_PROPERTY = 5;
    }

    /**
     * Sends only when a loss URL was stored, the property is 5 and bidding is S2S; otherwise it
     * does nothing.
     */
    protected void sendNotice(String bidder, int price, int code) {
        String notice = this.lossNoticeUrl;
        //S2S 竞价时上报竞败 bidder price
        if (notice != null && property == Codes.BIDDING_PROPERTY && biddingMode == 1) {
            // A price of 0 becomes an empty value, so handleBidFailure's call with 0 leaves the
            // price field blank instead of reporting zero.
            notice = notice.replace(pricePlaceholder, price == 0 ? "" : String.valueOf(price));
            notice = notice.replace(sourceKeyPlaceholder, bidder);
            notice = notice.replace(codePlaceholder, String.valueOf(code));
            // The filled URL overwrites the stored template, so a second call finds the
            // placeholders already replaced.
            this.lossNoticeUrl = notice;

            LogUtils.debugChunked(AD_LOG_TAG + StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + lossNoticeUrl);

            // The request is asynchronous; its success or failure is only logged and does not
            // affect loading.
            NetRequest.newBuilder(AdCoreContext.getApplication()).url(lossNoticeUrl)
                    .success(s -> logNoticeSuccess(s))
                    .fail(volleyError -> logNoticeFailure(volleyError))
                    .build().request();
        }
    }

    @Override
    protected boolean isSupportC2s() {
        return true;
    }

    @Override
    protected boolean isBiddingModeS2s() {
        return biddingMode == 1;
    }

    @Override
    public boolean isSupportCache() {
        // Caching is offered only while an Activity can be found. resolveActivity can return null
        // when neither the context nor the activity stack yields one.
        return resolveActivity() != null;
    }

    @Override
    protected void notifyBiddingWin() {
        String winner = this.winNoticeUrl;
        //S2S 竞价时上报竞胜 price
        if (winner != null && property == Codes.BIDDING_PROPERTY && biddingMode == 1) {
            // Follows the same zero-to-empty rule as sendNotice, and stores the filled URL back
            // over the template.
            winner = winner.replace(pricePlaceholder, winPrice == 0 ? "" : String.valueOf(winPrice));
            this.winNoticeUrl = winner;

            NetRequest.newBuilder(AdCoreContext.getApplication()).url(winNoticeUrl)
                    .success(s -> logWinSuccess(s))
                    .fail(volleyError -> logWinFailure(volleyError))
                    .build().request();
        }
    }

    /**
     * Copies a request id from the caller's extras into the statistics bean. A null map, a missing
     * key or a non-string value is ignored.
     */
    protected void applyPlacementRequestId(Map<String, Object> extras) {
        if (extras != null) {
            Object requestId = extras.get(StringDecoder.decode(new byte[]{}, new byte[]{}));
            if (requestId instanceof String) {
                mStatisticsAdBean.setPlacementRequestId((String) requestId);
            }
        }
    }

    @Override
    protected IInteractionAdRender wrapperRender(IInteractionAdRender adRender) {
        // Every interaction render is wrapped in TimedAdRender before it is used.
        return new TimedAdRender(adRender);
    }

    @Override
    protected INativeAdRender wrapperRender(INativeAdRender adRender) {
        return new NativeAdRenderWrapper(adRender);
    }

    protected Activity resolveActivity() {
        // Returns the cached Activity while it is alive. Otherwise it resolves one from the
        // context, falls back to the top Activity, and caches that result.
        if (activityRef != null && activityRef.get() != null) {
            return activityRef.get();
        } else {
            Activity activity = ActivityUtils.getActivityByContext(context);
            if (activity == null) {
                activity = ActivityUtils.getTopActivity();
            }
            // A null result is cached as well, so the next call resolves again because get()
            // returns null.
            this.activityRef = new WeakReference<>(activity);
            return this.activityRef.get();
        }
    }

    protected RewardVideoAD createRewardVideoAd(Context context, String adUnitId, RewardVideoADListener videoADListener, String outerExtras) {
        // A mutedConfig of 0 leaves volume unset so the SDK default applies. A value of 1 gives
        // volumeOn false, and any other non-zero value gives volumeOn true.
        Boolean volumeOn = null;
        if (mutedConfig != 0) {
            volumeOn = mutedConfig != 1;
        }
        RewardVideoAD ad = null;
        if (TextUtils.isEmpty(outerExtras)) {
            if (volumeOn == null) {
                ad = new RewardVideoAD(context, adUnitId, videoADListener);
            } else {
                ad = new RewardVideoAD(context, adUnitId, videoADListener, volumeOn);
            }
        } else {
            if (volumeOn != null) {
                ad = new RewardVideoAD(context, adUnitId, videoADListener, volumeOn, outerExtras);
            } else {
                // With extras but no mute preference, volume is passed as true, because the
                // constructor that takes extras also takes a volume flag.
                ad = new RewardVideoAD(context, adUnitId, videoADListener, true, outerExtras);
            }
        }
        // The reward callback user id and custom data come from the base class and are attached
        // for the SDK's server-side reward verification.
        ad.setServerSideVerificationOptions(new ServerSideVerificationOptions
                .Builder()
                .setUserId(makeRewardCallbackUserid())
                .setCustomData(makeRewardCallbackExtraData())
                .build());
        return ad;
    }

    @Override
    protected void setAdvertisersEvent() {
        // Declared outside the try so the finally block can copy whatever was gathered, even if a
        // later step throws.
        JSONObject jsonObjectLog = null;
        try {
            // The advertiser information is cast to JSONObject. Any other type throws
            // ClassCastException, which the catch below logs.
            JSONObject jsonObject = (JSONObject) getAdvertisersInformation();
            if (jsonObject != null) {
                jsonObjectLog = new JSONObject();
                jsonObjectLog.put(StringDecoder.decode(new byte[]{}, new byte[]{}), jsonObject.optString(StringDecoder.decode(new byte[]{}, new byte[]{}), null));
                jsonObjectLog.put(StringDecoder.decode(new byte[]{}, new byte[]{}), jsonObject.optString(StringDecoder.decode(new byte[]{}, new byte[]{}), null));
                jsonObjectLog.put(StringDecoder.decode(new byte[]{}, new byte[]{}), jsonObject.optString(StringDecoder.decode(new byte[]{}, new byte[]{}), null));
                // One advertiser field holds a nested JSON string that is parsed for two more
                // values. A malformed string throws JSONException, leaving only the three values
                // already put.
                JSONObject JSON = new JSONObject(jsonObject.optString(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{})));
                jsonObjectLog.put(StringDecoder.decode(new byte[]{}, new byte[]{}), JSON.optString(StringDecoder.decode(new byte[]{}, new byte[]{}), null));
                jsonObjectLog.put(StringDecoder.decode(new byte[]{}, new byte[]{}), JSON.optString(StringDecoder.decode(new byte[]{}, new byte[]{}), null));
            }
            if (AdCoreContext.isDebug()) {
                LogUtils.info(AD_LOG_TAG, StringDecoder.decode(new byte[]{}, new byte[]{}) + (jsonObjectLog != null ? jsonObjectLog.toString() : StringDecoder.decode(new byte[]{}, new byte[]{})));
            }
        } catch (Throwable e) {
            e.printStackTrace();
            LogUtils.error(null, StringDecoder.decode(new byte[]{}, new byte[]{}));
        } finally {
            // Runs even after an exception, so the statistics bean gets the fields collected
            // before the failure; each field is null when absent.
            if (jsonObjectLog != null) {
                mStatisticsAdBean.setAdAppName(jsonObjectLog.optString(StringDecoder.decode(new byte[]{}, new byte[]{}), null));
                mStatisticsAdBean.setAdAppDeveloperName(jsonObjectLog.optString(StringDecoder.decode(new byte[]{}, new byte[]{}), null));
                mStatisticsAdBean.setAdAppPackageName(jsonObjectLog.optString(StringDecoder.decode(new byte[]{}, new byte[]{}), null));
                mStatisticsAdBean.setAdDesc(jsonObjectLog.optString(StringDecoder.decode(new byte[]{}, new byte[]{}), null));
                mStatisticsAdBean.setAdTitle(jsonObjectLog.optString(StringDecoder.decode(new byte[]{}, new byte[]{}), null));
            }
        }
    }

    public String getGdtAppId() {
        // Assumes the source is a GDTSource; any other source throws ClassCastException.
        return ((GDTSource) getSource()).getAppId();
    }

    @Override
    protected void loadAfterInit() {
        // A non-bidding property or client-side mode first clears any leftover S2S token and
        // price, then loads normally.
        if (property != Codes.BIDDING_PROPERTY || biddingMode != 1) {
            s2sBidToken = null;
            s2sBidPrice = null;
            doLoad();
            return;
        }

        // S2S bidding needs a buyer token from the GDT SDK. Without one no bid can be requested,
        // so the load is recorded as failed and the next source is tried.
        String bidToken = GDTAdSdk.getGDTAdManger().getBuyerId(new HashMap<>());

        if (TextUtils.isEmpty(bidToken)) {
            loadFailStat(StringDecoder.decode(new byte[]{}, new byte[]{}));
            loadNext();
            return;
        }

        // The bid request runs asynchronously, and both outcomes are moved to the main thread
        // before any loader state is touched.
        GdtBiddingClient.getInstance().requestBid(getGdtAppId(), positionId, bidToken, ip, new ResponseCallback() {
            @Override
            public void onSuccess(Object response) {
                dispatchSuccess((GDTS2SBiddingBean.Resp) response);
            }

            @Override
            public void onFail(String reason) {
                // Transport failures use code 510, distinct from the 512 used when a response
                // carries no usable bid.
                dispatchFailure(String.valueOf(510), reason);
            }

            private void dispatchSuccess(final GDTS2SBiddingBean.Resp response) {
                ThreadUtils2.runOnMainThreadImmediately(() -> {
                    handleBidResponse(response);
                });
            }

            private void dispatchFailure(final String code, final String message) {
                ThreadUtils2.runOnMainThreadImmediately(() -> {
                    handleBidFailure(code, message);
                });
            }

            private void handleBidResponse(GDTS2SBiddingBean.Resp response) {
                // Only the first bid of the first seat is used. Its price is in cents, so 1500
                // becomes 15.0, which is passed to onS2sBidSuccess together with the bid's win and
                // loss URLs.
                String responseId = response.getToken();

                List<GDTS2SBiddingBean.SeatBid> seatBidResp = response.getSeatbidList();
                if (!seatBidResp.isEmpty()) {
                    List<GDTS2SBiddingBean.Bid> bidsResp = seatBidResp.get(0).getBidList();
                    if (!bidsResp.isEmpty()) {
                        GDTS2SBiddingBean.Bid bid = bidsResp.get(0);
                        String price = String.valueOf(bid.getPrice());
                        if (price != null) {
                            try {
                                Double priceDouble = bid.getPrice() / 100d;
                                onS2sBidSuccess(responseId, priceDouble, bid.getNurl(), bid.getLurl());
                                // Returning skips the failure path below. That path is reached
                                // when there is no seat, no bid, or an exception.
                                return;
                            } catch (Exception e) {
                            }
                        }
                    }
                }
                // The default code 512 is replaced by the response's no-bid reason when one is
                // present. Each recognised reason appends an extra explanation to the message.
                String code = String.valueOf(512);
                String message = StringDecoder.decode(new byte[]{}, new byte[]{});
                if (!TextUtils.isEmpty(response.getNbr())) {
                    code = response.getNbr();
                    if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(code)) {
                        message += StringDecoder.decode(new byte[]{}, new byte[]{});
                    } else if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(code)) {
                        message += StringDecoder.decode(new byte[]{}, new byte[]{});
                    } else if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(code)) {
                        message += StringDecoder.decode(new byte[]{}, new byte[]{});
                    } else if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(code)) {
                        message += StringDecoder.decode(new byte[]{}, new byte[]{});
                    } else if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(code)) {
                        message += StringDecoder.decode(new byte[]{}, new byte[]{});
                    } else if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(code)) {
                        message += StringDecoder.decode(new byte[]{}, new byte[]{});
                    } else if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(code)) {
                        message += StringDecoder.decode(new byte[]{}, new byte[]{});
                    } else if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(code)) {
                        message += StringDecoder.decode(new byte[]{}, new byte[]{});
                    } else if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(code)) {
                        message += StringDecoder.decode(new byte[]{}, new byte[]{});
                    } else if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(code)) {
                        message += StringDecoder.decode(new byte[]{}, new byte[]{});
                    }
                }
                // A response without a usable bid is sent through the same main-thread failure
                // path as a transport error.
                dispatchFailure(code, message);
            }

            private void handleBidFailure(final String code, final String message) {
                // The next source is tried first, then the failure is recorded. A loss notice with
                // code 4, no bidder and no price is sent last, and sendNotice sends it only if a
                // loss URL was already stored.
                loadNext();
                loadFailStat(code + StringDecoder.decode(new byte[]{}, new byte[]{}) + message);
                sendNotice("", 0, Codes.CODE_FOUR);
            }
        });
    }

    private void logNoticeFailure(VolleyError volleyError) {
        LogUtils.debugChunked(AD_LOG_TAG + StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    private void logNoticeSuccess(String result) {
        LogUtils.debugChunked(AD_LOG_TAG + StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    private void logWinFailure(VolleyError volleyError) {
        LogUtils.debugChunked(AD_LOG_TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    private void logWinSuccess(String result) {
        LogUtils.debugChunked(AD_LOG_TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * These protected hooks are what biddingECPMLoss and biddingECPMWin call, so subclasses can
     * override client-side reporting without touching the win/loss checks.
     */
    protected void reportLoss(String source, int price) { notifyLoss(source, price); }

    protected void reportWin() { notifyWin(); }
}
