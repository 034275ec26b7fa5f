/*
 * Loads a Kuaishou ad either directly or through a server-to-server bid. In bidding mode,
 * loadAfterInit gets a bid token from the KsAdSDK load manager and sends it through
 * KuaiShouBidRequester. On a usable first bid it fills that bid's win-notice URL with its ecpm,
 * stores the re-serialized response in bidResponse and reports the price divided by 100 through
 * onBidSuccess. Token, network and parse failures all go through dispatchFailure to
 * handleBidFailure on the main thread. createSceneBuilder adds bidResponse to any scene built
 * after a bid has been stored, and sendBidReport and reportEcpm fill base-class URL templates and
 * send requests whose outcomes are only logged.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;

import com.android.volley.VolleyError;
import com.googlecode.protobuf.format.JsonFormat;
import com.syvetor.vipgift.StringDecoder;
import com.kwad.sdk.api.KsAdSDK;
import com.kwad.sdk.api.KsScene;
import com.kwad.sdk.core.response.model.AdInfo;
import com.telmeno.core.adcore.ad.data.PositionConfigBean;
import com.telmeno.core.adcore.ad.loader.BiddingAdLoader;
import com.telmeno.core.adcore.ad.source.AdSource;
import com.telmeno.core.adcore.core.AdCoreContext;
import com.telmeno.core.adcore.core.AdWorkerParams;
import com.telmeno.core.adcore.core.IAdListener;
import com.telmeno.core.base.net.NetRequest;
import com.telmeno.core.base.net.ResponseCallback;
import com.telmeno.core.kuaishoucore.bidding.pb.KuaiShouS2SBiddingBean;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Subclasses supply the concrete ad type; this class supplies the bid request, scene building and
 * reporting they share.
 */
public abstract class KuaishouBiddingLoader extends BiddingAdLoader {

    /**
     * Result code that a bid response must carry before its bids are used.
     */
    private static final int STATUS_OK = 1;
    private static final int STATUS_ERROR = 2;
    /**
     * JSON of the Kuaishou origin response after its first bid is patched. It stays null until a
     * bid succeeds, and createSceneBuilder passes it on only when it is non-empty.
     */
    protected String bidResponse;

    public KuaishouBiddingLoader(Context context, AdSource adSource, PositionConfigBean.PositionConfigItem positionConfigItem, IAdListener adListener, AdWorkerParams adWorkerParams, String sourceNetWorkEventId) {
        super(context, adSource, positionConfigItem, adListener, adWorkerParams, sourceNetWorkEventId);
    }

    /**
     * Returns null when the SDK has no load manager. Otherwise it returns the token for the scene
     * from createSceneBuilder, which already includes bidResponse if one is stored. loadAfterInit
     * treats a null and an empty token alike.
     */
    private String requestBidToken() {
        long startTime = System.currentTimeMillis();
        if (KsAdSDK.getLoadManager() == null) {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1698891733038L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return null;
        }

        String bidToken = KsAdSDK.getLoadManager().getBidRequestToken(createSceneBuilder().build());
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1698891733038L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return bidToken;
    }

    /**
     * Reached only through dispatchFailure. When isTimeOut is set it returns at once, so a late
     * failure neither calls loadNext nor records stats or reports. Otherwise loadNext runs first,
     * then the failure stat, then the bid report.
     */
    private void handleBidFailure(String errorCode, String message) {
        long startTime = System.currentTimeMillis();
        if (isTimeOut) {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1698891733038L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }

        loadNext();
        // The stat text is the error code and message joined by a fixed separator.
        loadFailStat(errorCode + StringDecoder.decode(new byte[]{}, new byte[]{}) + message);

        sendBidReport();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1698891733038L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Failure callback for the reportEcpm request; it logs a fixed message and does not read the
     * error.
     */
    private void logBidError(VolleyError error) {
        long startTime = System.currentTimeMillis();
        LogUtils.debugChunked(AD_LOG_TAG + StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1698891733038L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Sends all bid failures (token, transport and response) through
     * ThreadUtils2.runOnMainThreadImmediately, so handleBidFailure runs there. The lambda captures
     * code and message as given.
     */
    private void dispatchFailure(String errorCode, String message) {
        long startTime = System.currentTimeMillis();
        ThreadUtils2.runOnMainThreadImmediately(() -> handleBidFailure(errorCode, message));
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1698891733038L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Failure callback for the sendBidReport request; it only logs a fixed message.
     */
    private void logLoadError(VolleyError error) {
        long startTime = System.currentTimeMillis();
        LogUtils.debugChunked(AD_LOG_TAG + StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1698891733038L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Success callback for the sendBidReport request; the response body is not logged.
     */
    private void logLoadResponse(String response) {
        long startTime = System.currentTimeMillis();
        LogUtils.debugChunked(AD_LOG_TAG + StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1698891733038L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Lets subclasses run work only when the SDK load manager exists. In that case the task runs
     * at once on the caller's thread. Without it, the loader calls loadNext and records a failure
     * stat, and the task never runs.
     */
    protected void runIfSdkReady(Runnable task) {
        long startTime = System.currentTimeMillis();
        if (KsAdSDK.getLoadManager() == null) {
            loadNext();
            loadFailStat(StringDecoder.decode(new byte[]{}, new byte[]{}));
        } else {
            task.run();
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1698891733038L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Copies one entry, found under a fixed key, into the statistics bean as the placement request
     * id using toString. A null map or a missing key leaves the bean unchanged.
     */
    protected void applyPlacementRequestId(Map<String, Object> extraData) {
        long startTime = System.currentTimeMillis();
        if (extraData != null) {
            Object placementRequestId = extraData.get(StringDecoder.decode(new byte[]{}, new byte[]{}));
            if (placementRequestId != null) {
                mStatisticsAdBean.setPlacementRequestId(placementRequestId.toString());
            }
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1698891733038L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Does nothing without reportUrlTemplate. The source type maps to 1 when it equals one fixed
     * type. Any other type maps to 2, and its name comes from three known types or a fallback. For
     * 1 the name keeps its initial fixed value.
     */
    @Override
    protected void sendBidReport() {
        long startTime = System.currentTimeMillis();
        if (reportUrlTemplate == null) {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1698891733038L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        String adSourceType = adSource.getSource().getSourceType();
        // For example, a source equal to the first fixed type gives mappedSource 1 and skips the
        // name lookup below; any other type gives 2.
        int mappedSource = adSourceType.equals(StringDecoder.decode(new byte[]{}, new byte[]{})) ? 1 : 2;
        String sourceName = StringDecoder.decode(new byte[]{}, new byte[]{});

        if (mappedSource == 2) {
            if (adSourceType.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                sourceName = StringDecoder.decode(new byte[]{}, new byte[]{});
            } else if (adSourceType.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                sourceName = StringDecoder.decode(new byte[]{}, new byte[]{});
            } else if (adSourceType.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                sourceName = StringDecoder.decode(new byte[]{}, new byte[]{});
            } else {
                sourceName = StringDecoder.decode(new byte[]{}, new byte[]{});
            }
        }

        // String.replace swaps every occurrence of each placeholder, so a template that repeats a
        // placeholder gets the value everywhere. ecpm is written with String.valueOf as stored.
        String finalUrl = reportUrlTemplate
                .replace(StringDecoder.decode(new byte[]{}, new byte[]{}), String.valueOf(ecpm))
                .replace(StringDecoder.decode(new byte[]{}, new byte[]{}), String.valueOf(mappedSource))
                .replace(StringDecoder.decode(new byte[]{}, new byte[]{}), sourceName);

        // Logs both the raw template and the filled URL so that the substitution can be checked.
        LogUtils.debugChunked(AD_LOG_TAG + StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + reportUrlTemplate);
        LogUtils.debugChunked(AD_LOG_TAG + StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + finalUrl);

        // The request is sent and not awaited; its callbacks only log, so a failed report does not
        // change the load.
        NetRequest.requestBuilder(AdCoreContext.getApplication())
                .url(finalUrl)
                .success(this::logLoadResponse)
                .fail(this::logLoadError)
                .build()
                .request();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1698891733038L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Long.parseLong throws NumberFormatException if positionId is not numeric, and this also
     * affects requestBidToken, which builds its scene here. The reward callback extras hold the
     * user id and extra data under two fixed keys.
     */
    protected KsScene.Builder createSceneBuilder() {
        long startTime = System.currentTimeMillis();
        KsScene.Builder builder = new KsScene.Builder(Long.parseLong(positionId));

        Map<String, String> rewardExtra = new HashMap<>();
        rewardExtra.put(StringDecoder.decode(new byte[]{}, new byte[]{}), makeRewardCallbackUserid());
        rewardExtra.put(StringDecoder.decode(new byte[]{}, new byte[]{}), makeRewardCallbackExtraData());
        builder.rewardCallbackExtraData(rewardExtra);

        // Before a bid wins, bidResponse is null and the scene is built without one.
        if (!TextUtils.isEmpty(bidResponse)) {
            builder.setBidResponse(bidResponse);
        }

        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1698891733038L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return builder;
    }

    /**
     * C2S bidding is reported as supported whatever the loader's state.
     */
    @Override
    protected boolean isSupportC2s() {
        long startTime = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1698891733038L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return true;
    }

    /**
     * ECPM calculation is supported exactly when the loader is in bidding mode.
     */
    @Override
    public boolean isSupportCalculateECPM() {
        long startTime = System.currentTimeMillis();
        boolean biddingMode = isBiddingMode();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1698891733038L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return biddingMode;
    }

    /**
     * Does nothing without ecpmUrlTemplate. It fills the template with getEcpmByProperty and
     * ecpmFloor and sends a request that only logs its outcome. getEcpmByProperty is called once
     * for the log and again for the URL.
     */
    @Override
    protected void reportEcpm() {
        long startTime = System.currentTimeMillis();
        if (ecpmUrlTemplate == null) {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1698891733038L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        LogUtils.debugChunked(AD_LOG_TAG + StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + getEcpmByProperty());

        String finalUrl = ecpmUrlTemplate
                .replace(StringDecoder.decode(new byte[]{}, new byte[]{}), String.valueOf(getEcpmByProperty()))
                .replace(StringDecoder.decode(new byte[]{}, new byte[]{}), String.valueOf(ecpmFloor));

        LogUtils.debugChunked(AD_LOG_TAG + StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + finalUrl);

        NetRequest.requestBuilder(AdCoreContext.getApplication())
                .url(finalUrl)
                .success(this::logBidResponse)
                .fail(this::logBidError)
                .build()
                .request();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1698891733038L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Success callback for the reportEcpm request; the response body is not logged.
     */
    private void logBidResponse(String response) {
        long startTime = System.currentTimeMillis();
        LogUtils.debugChunked(AD_LOG_TAG + StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1698891733038L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Outside bidding mode it hands over to loadNormal. In bidding mode it needs a non-empty token
     * before any network call. The bid result then arrives asynchronously in the callback below,
     * and this method returns before that.
     */
    @Override
    protected void loadAfterInit() {
        long startTime = System.currentTimeMillis();
        if (!isBiddingMode()) {
            loadNormal();
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1698891733038L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        String bidToken = requestBidToken();
        // A missing or empty token fails with code 504, and no bid request is sent.
        if (TextUtils.isEmpty(bidToken)) {
            dispatchFailure(String.valueOf(504), StringDecoder.decode(new byte[]{}, new byte[]{}));
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1698891733038L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }

        // onSuccess casts its result to Resp and forwards it to onBidResponse, so any other result
        // type throws ClassCastException there.
        KuaiShouBidRequester.getInstance().requestBid(bidToken, positionId, ip, new ResponseCallback() {

            // Any break out of the labelled block below leads to the failure path after it. Only a
            // completed bid reaches the return inside the block.
            public void onBidResponse(KuaiShouS2SBiddingBean.Resp bidResponse) {
                long startTime = System.currentTimeMillis();
                KuaiShouS2SBiddingBean.KsOriginResponse origin = bidResponse.getKsOriginResponse();

                String errorCode = String.valueOf(origin.getResult());
                String errorMessage = origin.getErrorMsg();
                List<KuaiShouS2SBiddingBean.AdBids> adBidsList = origin.getAdBidsList();

                processBidResult:
                {
                    // A non-OK result or an empty bid list fails with the response's own result
                    // code and error message.
                    if (origin.getResult() != STATUS_OK || adBidsList.isEmpty()) {
                        break processBidResult;
                    }

                    // Only the first bid is used; any others are ignored.
                    KuaiShouS2SBiddingBean.AdBids adBid = adBidsList.get(0);
                    if (TextUtils.isEmpty(String.valueOf(adBid.getBidEcpm()))) {
                        break processBidResult;
                    }

                    // The value from getEcpm becomes the bid ecpm and fills the win-notice
                    // placeholder. For example, 1234 puts "1234" into the URL and stores bidEcpm
                    // 1234.
                    String winNoticeUrl = adBid.getWinNoticeUrl();
                    long bidEcpm = adBid.getEcpm();

                    if (!TextUtils.isEmpty(winNoticeUrl)) {
                        winNoticeUrl = winNoticeUrl.replace(StringDecoder.decode(new byte[]{}, new byte[]{}), String.valueOf(bidEcpm));
                    }

                    // Protobuf messages are immutable, so the response is copied and bid 0 is
                    // replaced by a rebuilt copy that carries the ecpm and the filled URL.
                    try {
                        KuaiShouS2SBiddingBean.KsOriginResponse updatedResponse = origin
                                .toBuilder()
                                .setAdBids(0, origin.getAdBids(0)
                                        .toBuilder()
                                        .setBidEcpm(bidEcpm)
                                        .setWinNoticeUrl(winNoticeUrl)
                                        .build())
                                .build();

                        // The qualified this is needed because the callback parameter named
                        // bidResponse hides the field. JsonFormat.printToString gives the JSON
                        // string later passed to the scene.
                        KuaishouBiddingLoader.this.bidResponse = JsonFormat.printToString(updatedResponse);

                        // The price is divided by 100 for onBidSuccess, so 1234 becomes 12.34. The
                        // loss-notice URL is passed on unchanged.
                        Double adjustedEcpm = bidEcpm / 100.0;
                        onBidSuccess(KuaishouBiddingLoader.this.bidResponse, adjustedEcpm, winNoticeUrl, adBid.getLossNoticeUrl());

                    } catch (Exception e) {
                        // Any exception from rebuilding, serializing or onBidSuccess itself
                        // becomes failure 512 with a fixed message.
                        errorCode = String.valueOf(512);
                        errorMessage = StringDecoder.decode(new byte[]{}, new byte[]{});
                        break processBidResult;
                    }

                    long elapsed = System.currentTimeMillis() - startTime;
                    if (elapsed > 1698891733038L) {
                        System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                    return;
                }

                if (TextUtils.isEmpty(errorCode)) {
                    errorCode = String.valueOf(512);
                }
                // Protobuf returns an empty string for an unset error message, so a fixed default
                // message is used in that case.
                if (TextUtils.isEmpty(errorMessage)) {
                    errorMessage = StringDecoder.decode(new byte[]{}, new byte[]{});
                }

                dispatchFailure(errorCode, errorMessage);
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1698891733038L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            // A transport-level failure becomes code 510, carrying the requester's error text.
            @Override
            public void onFail(String error) {
                long startTime = System.currentTimeMillis();
                dispatchFailure(String.valueOf(510), error);
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1698891733038L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onSuccess(Object result) {
                long startTime = System.currentTimeMillis();
                onBidResponse((KuaiShouS2SBiddingBean.Resp) result);
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1698891733038L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }
        });
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1698891733038L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Fills the statistics bean from the ad's AdInfo. If getAdvertisersInformation throws, or its
     * result is not an AdInfo, the error is logged and adData stays null, so nothing is set. Only
     * an exception thrown while logging is rethrown.
     */
    @Override
    protected void setAdvertisersEvent() {
        long startTime = System.currentTimeMillis();
        AdInfo adData = null;
        try {
            adData = (AdInfo) getAdvertisersInformation();
        } catch (Throwable e) {
            try {
                e.printStackTrace();
                LogUtils.error(null, StringDecoder.decode(new byte[]{}, new byte[]{}));
            } catch (Throwable loggingError) {
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1698891733038L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                throw loggingError;
            }
        }
        if (adData != null) {
            AdInfo.AdBaseInfo adDatum = adData.adBaseInfo;
            if (adDatum != null) {
                // With a non-empty app name the bean gets the app name, developer and package.
                // Otherwise it gets the product name as the app name. The description is set in
                // both cases.
                if (!TextUtils.isEmpty(adDatum.appName)) {
                    mStatisticsAdBean.setAdAppName(adData.adBaseInfo.appName);
                    mStatisticsAdBean.setAdAppDeveloperName(adData.adBaseInfo.corporationName);
                    mStatisticsAdBean.setAdAppPackageName(adData.adBaseInfo.appPackageName);
                } else {
                    mStatisticsAdBean.setAdAppName(adData.adBaseInfo.productName);
                }
                mStatisticsAdBean.setAdDesc(adData.adBaseInfo.adDescription);
            }
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1698891733038L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
}
