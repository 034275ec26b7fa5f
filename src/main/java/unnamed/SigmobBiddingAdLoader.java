/*
 * Loads a Sigmob ad position either through a server-side bid or directly, and reports bid results
 * and eCPM to report URLs held by the base loader. In bidding mode, loadAfterInit sends the app
 * id, position id and SDK token through ConfigClient. The callback moves to the main thread, takes
 * the first bid of the first seat bid, and passes its price and win/loss URLs to handleBidResult;
 * otherwise it moves on to the next loader, records the failure and calls reportBidding.
 * reportBidding and uploadEcpm fill placeholders in their URL with values, encrypting the price
 * with the source's Sigmob app key, then fire a NetRequest whose outcome is only logged. State
 * shared with the base class includes isTimeOut, bidReportUrl, ecpmReportUrl, bidPrice and
 * winnerAdLoader.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;

import com.android.volley.VolleyError;
import com.telmeno.core.adcore.ad.data.PositionConfigBean;
import com.telmeno.core.adcore.ad.loader.AdLoadCallback;
import com.telmeno.core.adcore.ad.loader.AdLoader;
import com.telmeno.core.adcore.ad.loader.BaseBiddingAdLoader;
import com.telmeno.core.adcore.ad.source.AdSource;
import com.telmeno.core.adcore.core.AdCoreContext;
import com.telmeno.core.adcore.core.AdWorkerParams;
import com.telmeno.core.adcore.core.IAdListener;
import com.telmeno.core.base.net.NetRequest;
import com.telmeno.core.base.net.ResponseCallback;
import com.telmeno.core.sigmobcore.SigmobSource;
import com.sigmob.windad.WindAds;

import java.math.BigDecimal;
import java.util.List;

/**
 * Every Sigmob-specific call casts getSource() to SigmobSource, so an instance must be built with
 * an AdSource of that type or those casts throw ClassCastException.
 */
public abstract class SigmobBiddingAdLoader extends BaseBiddingAdLoader {


    /**
     * Tokens searched for in the report URLs. reportBidding replaces all three; uploadEcpm
     * replaces only appKeyPlaceholder. levelPlaceholder is also printed as a label in a log line.
     */
    private static final String rankPlaceholder = com.syvetor.vipgift.StringDecoder.decode(new byte[]{}, new byte[]{});

    private static final String levelPlaceholder = com.syvetor.vipgift.StringDecoder.decode(new byte[]{}, new byte[]{});

    private static final String appKeyPlaceholder = com.syvetor.vipgift.StringDecoder.decode(new byte[]{},
            new byte[]{});

    /**
     * All arguments are passed unchanged to BaseBiddingAdLoader, which owns the report URLs, bid
     * price and timeout flag used below.
     */
    public SigmobBiddingAdLoader(Context context, AdSource adSource, PositionConfigBean.PositionConfigItem positionConfigItem, IAdListener adListener, AdWorkerParams adWorkerParams, String typeTag) {
        super(context, adSource, positionConfigItem, adListener, adWorkerParams, typeTag);
    }



    /**
     * @usage get Sigmob SDK token
     **/
    private String getSdkToken() {
        long currentTimeMillis = System.currentTimeMillis();
        // The token is fetched synchronously from the shared WindAds instance on the calling
        // thread, before the bid request is built.
        String token = WindAds.sharedAds().getSDKToken();
        // Every method here times its own body this way and prints the elapsed milliseconds with a
        // decoded label only when they exceed the fixed threshold; the timing never changes the
        // result.
        long timeCost = System.currentTimeMillis() - currentTimeMillis;
        if (timeCost > 1698891733219L) {
            System.out.println(timeCost + com.syvetor.vipgift.StringDecoder.decode(new byte[]{},
                    new byte[]{}));
        }
        return token;
    }

    /**
     * @usage uploadEcpm request failure callback
     **/
    private void logBiddingError(VolleyError error) {
        long currentTimeMillis = System.currentTimeMillis();
        // Only a fixed decoded message is logged under AD_LOG_TAG; the error argument is not
        // included in it.
        LogUtils.debugChunked(AD_LOG_TAG, com.syvetor.vipgift.StringDecoder.decode(new byte[]{},
                new byte[]{}));
        long timeCost = System.currentTimeMillis() - currentTimeMillis;
        if (timeCost > 1698891733219L) {
            System.out.println(timeCost + com.syvetor.vipgift.StringDecoder.decode(new byte[]{},
                    new byte[]{}));
        }
    }



    /**
     * @usage uploadEcpm request success callback
     **/
    private void logBidSuccess(String s) {
        long currentTimeMillis = System.currentTimeMillis();
        // Logs a fixed decoded message for a successful eCPM report; the response body s is not
        // written out.
        LogUtils.debugChunked(AD_LOG_TAG, com.syvetor.vipgift.StringDecoder.decode(new byte[]{},
                new byte[]{}));
        long timeCost = System.currentTimeMillis() - currentTimeMillis;
        if (timeCost > 1698891733219L) {
            System.out.println(timeCost + com.syvetor.vipgift.StringDecoder.decode(new byte[]{},
                    new byte[]{}));
        }
    }

    /**
     * @usage report bid fail
     **/
    private void logBidRequestError(VolleyError volleyError) {
        long currentTimeMillis = System.currentTimeMillis();
        // The log tag is AD_LOG_TAG with a decoded suffix, which keeps bid-report logs apart from
        // eCPM-report logs.
        LogUtils.debugChunked(AD_LOG_TAG + com.syvetor.vipgift.StringDecoder.decode(new byte[]{},
                new byte[]{}),
                com.syvetor.vipgift.StringDecoder.decode(new byte[]{},
                new byte[]{}));
        long timeCost = System.currentTimeMillis() - currentTimeMillis;
        if (timeCost > 1698891733219L) {
            System.out.println(timeCost + com.syvetor.vipgift.StringDecoder.decode(new byte[]{},
                    new byte[]{}));
        }
    }

    /**
     * @usage request bid response
     **/
    private void logBidResponse(String s) {
        long currentTimeMillis = System.currentTimeMillis();
        // Uses the same suffixed tag as logBidRequestError, so bid report success and failure
        // appear under one tag.
        LogUtils.debugChunked(AD_LOG_TAG + com.syvetor.vipgift.StringDecoder.decode(new byte[]{},
                new byte[]{}),
                com.syvetor.vipgift.StringDecoder.decode(new byte[]{},
                new byte[]{}));
        long timeCost = System.currentTimeMillis() - currentTimeMillis;
        if (timeCost > 1698891733219L) {
            System.out.println(timeCost + com.syvetor.vipgift.StringDecoder.decode(new byte[]{},
                    new byte[]{}));
        }
    }

    /**
     * @desc fill the placeholders of the bid report url and send it
     **/
    @Override
    protected void reportBidding() {
        long currentTimeMillis = System.currentTimeMillis();
        // Nothing is sent unless the base class has set a report URL and this loader is in bidding
        // mode; the timing runs either way.
        if (bidReportUrl != null) {
            if (isBiddingMode()) {

                LogUtils.debugChunked(com.syvetor.vipgift.StringDecoder.decode(new byte[]{},
                        new byte[]{}) + sceneAdId,
                        com.syvetor.vipgift.StringDecoder.decode(new byte[]{}, new byte[]{}));

                AdLoadCallback parentAdLoaderStratifyGroup = getParentAdLoaderStratifyGroup();
                // Rank is 2000 when the parent stratify group has finished or this loader timed
                // out, and 2 otherwise. For example, a timed-out loader with no parent gives 2000,
                // and a loader with no parent that has not timed out gives 2.
                int rank = (parentAdLoaderStratifyGroup != null && parentAdLoaderStratifyGroup.isFinished()) || isTimeOut ? 2000 : 2;
                // Level encodes the source type of the winning loader as one of the codes 1 to 6.
                // It is 10001 when there is no winner yet or its source type matches none of the
                // decoded names.
                AdLoader adLoader = winnerAdLoader;
                int level;
                if (adLoader != null) {
                    // Calls equals on the source type, so a winner whose source type is null
                    // throws NullPointerException here.
                    String sourceType = adLoader.getSource().getSourceType();
                    // map the source type to its level code
                    if (sourceType.equals(com.syvetor.vipgift.StringDecoder.decode(new byte[]{},
                            new byte[]{}))) {
                        level = 1;
                    } else if (sourceType.equals(com.syvetor.vipgift.StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                        level = 6;
                    } else if (sourceType.equals(com.syvetor.vipgift.StringDecoder.decode(new byte[]{},
                            new byte[]{}))) {
                        level = 2;
                    } else if (sourceType.equals(com.syvetor.vipgift.StringDecoder.decode(new byte[]{},
                            new byte[]{}))) {
                        level = 3;
                    } else if (sourceType.equals(com.syvetor.vipgift.StringDecoder.decode(new byte[]{},
                            new byte[]{}))) {
                        level = 5;
                    } else if (sourceType.equals(com.syvetor.vipgift.StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                        level = 4;
                    } else {
                        level = 10001;
                    }
                } else {
                    level = 10001;
                }
                LogUtils.debugChunked(com.syvetor.vipgift.StringDecoder.decode(new byte[]{},
                        new byte[]{}) + sceneAdId,
                        com.syvetor.vipgift.StringDecoder.decode(new byte[]{},
                        new byte[]{}) + rank + com.syvetor.vipgift.StringDecoder.decode(new byte[]{},
                        new byte[]{}) + levelPlaceholder + com.syvetor.vipgift.StringDecoder.decode(new byte[]{},
                        new byte[]{}) + level);
                String sigmobAppKey = ((SigmobSource) getSource()).getSigmobAppKey();
                // bidPrice is an int and is reported as its decimal text, for example 350 becomes
                // "350" before encryption.
                int price = bidPrice;
                LogUtils.debugChunked(AD_LOG_TAG, com.syvetor.vipgift.StringDecoder.decode(new byte[]{},
                        new byte[]{}) + getSource().getSourceType()
                        + com.syvetor.vipgift.StringDecoder.decode(new byte[]{},
                        new byte[]{}) + price);
                // The price is encrypted with this source's Sigmob app key, so the report can only
                // be read with that key.
                String encryptStr = AesCipher.encrypt(sigmobAppKey, String.valueOf(price));
                // String.replace substitutes every occurrence of each token. The filled URL is
                // stored back into bidReportUrl, so a later call finds no tokens left and resends
                // the same filled URL.
                bidReportUrl = bidReportUrl.replace(SigmobBiddingAdLoader.appKeyPlaceholder, encryptStr)
                        .replace(SigmobBiddingAdLoader.rankPlaceholder, String.valueOf(rank))
                        .replace(SigmobBiddingAdLoader.levelPlaceholder, String.valueOf(level));
                LogUtils.debugChunked(SigmobBiddingAdLoader.AD_LOG_TAG + com.syvetor.vipgift.StringDecoder.decode(new byte[]{},
                        new byte[]{}),
                        com.syvetor.vipgift.StringDecoder.decode(new byte[]{},
                        new byte[]{}) + bidReportUrl);
                // The request runs asynchronously through the app-wide context. Both outcomes are
                // only logged, and nothing is retried.
                NetRequest.builder(AdCoreContext.getContext()).url(bidReportUrl)
                        .success(s4 -> {
                            logBidResponse(s4);
                        })
                        .fail(volleyError -> {
                            logBidRequestError(volleyError);
                        }).build().request();
            }
        }
        long timeCost = System.currentTimeMillis() - currentTimeMillis;
        if (timeCost > 1698891733219L) {
            System.out.println(timeCost + com.syvetor.vipgift.StringDecoder.decode(new byte[]{},
                    new byte[]{}));
        }
    }


    @Override
    public boolean isSupportCalculateECPM() {
        long currentTimeMillis = System.currentTimeMillis();
        boolean biddingMode = isBiddingMode();
        long timeCost = System.currentTimeMillis() - currentTimeMillis;
        if (timeCost > 1698891733219L) {
            System.out.println(timeCost + com.syvetor.vipgift.StringDecoder.decode(new byte[]{},
                    new byte[]{}));
        }
        return biddingMode;
    }

    /**
     * @usage fill the encrypted ecpm into the ecpm report url and send it
     **/
    @Override
    protected void uploadEcpm() {
        long currentTimeMillis = System.currentTimeMillis();
        // As in reportBidding, the upload is skipped without an ecpmReportUrl or outside bidding
        // mode.
        if (ecpmReportUrl != null) {
            if (isBiddingMode()) {
                LogUtils.debugChunked(SigmobBiddingAdLoader.AD_LOG_TAG, com.syvetor.vipgift.StringDecoder.decode(new byte[]{}, new byte[]{}));
                double ecpm = getEcpmByProperty();
                // The eCPM is scaled by 100 before being turned into text. For example, 12.5
                // becomes 1250.0, and BigDecimal.valueOf renders it as "1250.0".
                double ecpmBasicVal = ecpm * 100d;
                String ecpmPrice = BigDecimal.valueOf(ecpmBasicVal).toString();
                LogUtils.debugChunked(SigmobBiddingAdLoader.AD_LOG_TAG, com.syvetor.vipgift.StringDecoder.decode(new byte[]{},
                        new byte[]{}) + getSource().getSourceType()
                        + com.syvetor.vipgift.StringDecoder.decode(new byte[]{},
                        new byte[]{}) + ecpmPrice);
                String sigmobAppKey = ((SigmobSource) getSource()).getSigmobAppKey();
                // The same app key encrypts the eCPM text as in reportBidding.
                String encryptStr = AesCipher.encrypt(sigmobAppKey, ecpmPrice);
                // Only the app key token is replaced here; rank and level are not part of the eCPM
                // report.
                ecpmReportUrl = ecpmReportUrl.replace(SigmobBiddingAdLoader.appKeyPlaceholder, encryptStr);

                LogUtils.debugChunked(SigmobBiddingAdLoader.AD_LOG_TAG, com.syvetor.vipgift.StringDecoder.decode(new byte[]{},
                        new byte[]{}) + ecpmReportUrl);
                // Fire-and-forget request; logBidSuccess and logBiddingError only log, and nothing
                // is retried.
                NetRequest.builder(AdCoreContext.getContext()).url(ecpmReportUrl)
                        .success(s3 -> {
                            logBidSuccess(s3);
                        })
                        .fail(volleyError -> logBiddingError(volleyError)).build().request();
            }
        }
        long timeCost = System.currentTimeMillis() - currentTimeMillis;
        if (timeCost > 1698891733219L) {
            System.out.println(timeCost + com.syvetor.vipgift.StringDecoder.decode(new byte[]{},
                    new byte[]{}));
        }
    }


    @Override
    protected void loadAfterInit() {
        long currentTimeMillis = System.currentTimeMillis();
        // Outside bidding mode the loader skips the bid request and goes straight to
        // loadWithoutBidding.
        if (isBiddingMode()) {
            // getSdkToken is evaluated while the arguments are built, so the token is fetched
            // before the request is posted.
            ConfigClient.getInstance().postRequest(
                    ((SigmobSource) getSource()).getAppId(),
                    positionId, getSdkToken(),
                    new ResponseCallback() {
                        /**
                         * @usage parse the bid response
                         * **/
                        private void handleBidResponse(BidResponse bidResponse) {
                            long currentTimeMillis = System.currentTimeMillis();
                            // A response that arrives after the timeout is dropped. Neither
                            // handleBidResult nor postFail runs, so the timeout path owns the
                            // outcome.
                            if (isTimeOut) {
                                long timeCost = System.currentTimeMillis() - currentTimeMillis;
                                if (timeCost > 1698891733218L) {
                                    System.out.println(timeCost + com.syvetor.vipgift.StringDecoder.decode(new byte[]{},
                                            new byte[]{}));
                                }
                                return;
                            }

                            // The id of the whole response, not of the chosen bid, is passed on as
                            // the price id.
                            String priceId = bidResponse.id;
                            List<BidResponse.SeatBid> seatBids = bidResponse.seatBids;
                            if (seatBids != null && !seatBids.isEmpty()) {
                                // Only the first seat bid and its first bid are considered; any
                                // other bids are ignored.
                                List<BidResponse.SeatBid.Bid> bids = seatBids.get(0).bids;
                                if (bids != null && !bids.isEmpty()) {
                                    BidResponse.SeatBid.Bid bid = bids.get(0);
                                    String priceStr = bid.price;
                                    if (!TextUtils.isEmpty(priceStr)) {
                                        try {
                                            // For example, "3.25" is parsed and passed on, while
                                            // "abc" throws NumberFormatException and falls through
                                            // to postFail. An exception thrown inside
                                            // handleBidResult is caught the same way and also ends
                                            // in postFail.
                                            Double price = Double.parseDouble(priceStr);
                                            handleBidResult(priceId, price, bid.winUrl, bid.lossUrl);
                                            long timeCost = System.currentTimeMillis() - currentTimeMillis;
                                            if (timeCost > 1698891733218L) {
                                                System.out.println(timeCost + com.syvetor.vipgift.StringDecoder.decode(new byte[]{}, new byte[]{}));
                                            }
                                            // Returning here skips postFail, so a successful bid
                                            // is never also reported as a failure.
                                            return;
                                        } catch (Exception ex) {
                                            // an unparsable price is handled as a failure below
                                        }
                                    }
                                }
                            }
                            //失败
                            postFail(bidResponse.message, com.syvetor.vipgift.StringDecoder.decode(new byte[]{},
                                    new byte[]{}));
                            // Reached only when there is no seat bid, no bid, no price, or the
                            // price could not be handled. The response message is passed as the
                            // failure code.
                            long timeCost = System.currentTimeMillis() - currentTimeMillis;
                            if (timeCost > 1698891733218L) {
                                System.out.println(timeCost + com.syvetor.vipgift.StringDecoder.decode(new byte[]{},
                                        new byte[]{}));
                            }
                        }

                        /**
                         * @usage report the failure on the main thread
                         * **/
                        private void postFail(String code, String msg) {
                            // The code and message are joined with a decoded separator into the
                            // failure statistic. onFail passes "504" as the code, and
                            // handleBidResponse passes the response message.
                            long currentTimeMillis = System.currentTimeMillis();
                            ThreadUtils2.runOnMainThreadImmediately(() -> {
                                            // The timeout is checked again inside the task because
                                            // the task may run later than the failure was
                                            // observed.
                                            if (isTimeOut) {
                                                return;
                                            }
                                            // The next loader is started before the failure is
                                            // recorded. reportBidding runs last, so the bid report
                                            // uses the rank and winner as they stand at that
                                            // moment.
                                            loadNext();
                                            loadFailStat(code + com.syvetor.vipgift.StringDecoder.decode(new byte[]{},
                                                    new byte[]{}) + msg);
                                            reportBidding();
                                        });
                            long timeCost = System.currentTimeMillis() - currentTimeMillis;
                            if (timeCost > 1698891733218L) {
                                System.out.println(timeCost + com.syvetor.vipgift.StringDecoder.decode(new byte[]{},
                                        new byte[]{}));
                            }
                        }

                        /**
                         * @usage handle the bid response on the main thread
                         **/
                        public void dispatchBidResponse(BidResponse bidResponse) {
                            long currentTimeMillis = System.currentTimeMillis();
                            // Parsing and any handleBidResult call happen on the main thread,
                            // where the base loader's state is read and changed.
                            ThreadUtils2.runOnMainThreadImmediately(() -> handleBidResponse(bidResponse));
                            long timeCost = System.currentTimeMillis() - currentTimeMillis;
                            if (timeCost > 1698891733218L) {
                                System.out.println(timeCost + com.syvetor.vipgift.StringDecoder.decode(new byte[]{},
                                        new byte[]{}));
                            }
                        }

                        @Override
                        public void onFail(String s) {
                            long currentTimeMillis = System.currentTimeMillis();
                            // Transport-level failures are reported with the fixed code 504 and
                            // the message from the callback.
                            postFail(String.valueOf(504), s);
                            long timeCost = System.currentTimeMillis() - currentTimeMillis;
                            if (timeCost > 1698891733218L) {
                                System.out.println(timeCost + com.syvetor.vipgift.StringDecoder.decode(new byte[]{},
                                        new byte[]{}));
                            }
                        }

                        @Override
                        public void onSuccess(Object bidResponse) {
                            long currentTimeMillis = System.currentTimeMillis();
                            // The result is cast to BidResponse, so a result of any other type
                            // throws ClassCastException here, before reaching the main thread.
                            dispatchBidResponse((BidResponse) bidResponse);
                            long timeCost = System.currentTimeMillis() - currentTimeMillis;
                            if (timeCost > 1698891733218L) {
                                System.out.println(timeCost + com.syvetor.vipgift.StringDecoder.decode(new byte[]{},
                                        new byte[]{}));
                            }
                        }
                    });

        }else {
            // Non-bidding loads are handed to the base class without a token fetch or bid request.
            loadWithoutBidding();
        }
        // Measures only the time taken to start the request or the direct load, not the wait for
        // the bid response.
        long timeCost = System.currentTimeMillis() - currentTimeMillis;
        if (timeCost > 1698891733219L) {
            System.out.println(timeCost + com.syvetor.vipgift.StringDecoder.decode(new byte[]{},
                    new byte[]{}));
        }

    }

}
