/*
 * Sends a server-to-server ad bid request for one ad slot and hands the result to a caller's
 * callback as a CSJS2SBiddingBean.Resp. requestBid is the public entry and picks one of two
 * request forms from AdLoaderConfig on every call. The custom form sends a BidRequest and converts
 * the returned BidResponse into a Resp. The plain form sends a Req and passes the server's Resp
 * straight through. The class is a single shared instance, created through a holder class when
 * getInstance is first called.
 */
package unnamed;

import com.android.volley.Response;
import com.googlecode.protobuf.format.JsonFormat;
import com.telmeno.core.adcore.ad.loader.config.AdLoaderConfig;
import com.telmeno.core.adcore.core.AdCoreContext;
import com.telmeno.core.base.net.NetUrlUtils;
import com.telmeno.core.base.net.ResponseCallback;
import com.telmeno.core.base.utils.StringUtils;
import com.telmeno.core.csjcore.bidding.pb.CSJS2SBiddingBean;
import com.telmeno.core.csjcore.bidding.pb.CSJS2SBiddingCustomBean;
import com.syvetor.vipgift.StringDecoder;

public final class BidRequester extends com.telmeno.core.base.net.BaseNetController {
    /**
     * Builds the custom BidRequest. A null device id, ip or token becomes an empty string through
     * nullToEmpty. The single slot id is the app id, positionId and codeId joined with fixed
     * StringDecoder parts, so a null positionId or codeId is concatenated as the text "null".
     */
    private void requestBidProto(String token, String positionId, String codeId, String ip, ResponseCallback<CSJS2SBiddingBean.Resp> callback) {
        long start = System.currentTimeMillis();
        // The prototype is a BidResponse, so the success listener receives that type and must
        // convert it before the callback, which expects a Resp.
        ProtobufRequest aRequest = (ProtobufRequest) ProtobufRequest.newBuilder(mContext,
                CSJS2SBiddingCustomBean.BidResponse.getDefaultInstance())
                .beginRequest()
                .setBody(CSJS2SBiddingCustomBean.BidRequest.newBuilder()
                        .setRequestId(StringUtils.nullToEmpty(AdStatisticsReporter.getDeviceId()))
                        .setAdxName(StringDecoder.decode(
                                new byte[]{
                                }, new byte[]{
                                }))
                        .setIp(StringUtils.nullToEmpty(ip))
                        .addAdslots(CSJS2SBiddingCustomBean.BidRequest.AdSlot.newBuilder()
                                .setId(StringDecoder.decode(
                                        new byte[]{
                                        }, new byte[]{
                                        }) + AdCoreContext.getAppId() + StringDecoder.decode(
                                        new byte[]{
                                        }, new byte[]{
                                        }) + positionId + StringDecoder.decode(
                                        new byte[]{
                                        }, new byte[]{
                                        }) + codeId)
                                .build())
                        .setSdkToken(StringUtils.nullToEmpty(token))
                        .build())
                .setUrl(StringDecoder.decode(new byte[]{}, new byte[]{}))
                .setMethod(1)
                .setSuccessListener((Response.Listener<CSJS2SBiddingCustomBean.BidResponse>) response -> {
                    long startResponse = System.currentTimeMillis();
                    LogUtils.info(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + JsonFormat.printToString(response));
                    // Status code, reason and desc are copied whatever their values, so a
                    // server-side rejection still reaches onSuccess, and the caller must check the
                    // status code.
                    CSJS2SBiddingBean.Resp.Builder retBuilder = CSJS2SBiddingBean.Resp.newBuilder()
                            .setStatusCode(response.getStatusCode())
                            .setReason(response.getReason())
                            .setDesc(response.getDesc());
                    // Only the first ad is read and any others are ignored. With zero ads the Resp
                    // carries status fields but no price, adm or notice URLs.
                    if (response.getAdsCount() > 0) {
                        // The price is divided by 100 as a double, so a raw price of 1250 becomes
                        // 12.5 in the Resp.
                        retBuilder.setPrice(response.getAds(0).getPrice() / 100d);
                        CSJS2SBiddingCustomBean.BidResponse.Ad.MaterialMeta meta = response.getAds(0).getCreative();
                        // The adm and notice URLs are copied only when the creative has at least
                        // one win or loss URL. A creative with an adm but no notice URLs yields a
                        // Resp that has a price and no adm.
                        if (meta.getWinNoticeUrlCount() > 0 || meta.getLossNoticeUrlCount() > 0) {
                            retBuilder.setAdm(meta.getAdm());
                            for (String winUrl : meta.getWinNoticeUrlList()) {
                                retBuilder.addWinNoticeUrl(winUrl);
                            }
                            for (String lossUrl : meta.getLossNoticeUrlList()) {
                                retBuilder.addLossNoticeUrl(lossUrl);
                            }
                        }
                    }
                    // Called once per successful response, after the conversion, with the built
                    // Resp.
                    callback.onSuccess(retBuilder.build());
                    long costTime = System.currentTimeMillis() - startResponse;
                    if (costTime > 1698891733161L) {
                        System.out.println(costTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                })
                .setErrorListener(error -> {
                    long startError = System.currentTimeMillis();
                    // Request errors are reported only as the error's message, which is passed
                    // as-is even if it is null.
                    callback.onFail(error.getMessage());
                    long costTime = System.currentTimeMillis() - startError;
                    if (costTime > 1698891733161L) {
                        System.out.println(costTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                })
                .build();
        // The listeners set above handle the outcome of this request.
        aRequest.request();
        long costTime = System.currentTimeMillis() - start;
        if (costTime > 1698891733161L) {
            System.out.println(costTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * The first call loads InstanceHolder, which builds the single instance. JVM class
     * initialization makes that happen once even with concurrent callers.
     */
    public static BidRequester getInstance() {
        long start = System.currentTimeMillis();
        BidRequester requester = InstanceHolder.get();
        long costTime = System.currentTimeMillis() - start;
        if (costTime > 1698891733161L) {
            System.out.println(costTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return requester;
    }

    /**
     * The plain form carries only the token and one slot string, built the same way as the custom
     * slot id. It sends no device id and no ip, and its URL is built from the NetUrlUtils host.
     */
    private void requestBidPlain(String token, String positionId, String codeId, ResponseCallback<CSJS2SBiddingBean.Resp> callback) {
        long start = System.currentTimeMillis();
        ProtobufRequest aRequest = (ProtobufRequest) ProtobufRequest.newBuilder(mContext,
                CSJS2SBiddingBean.Resp.getDefaultInstance())
                .setBody(CSJS2SBiddingBean.Req.newBuilder()
                        .setToken(StringUtils.nullToEmpty(token))
                        .addAdsLots(StringDecoder.decode(new byte[]{}, new byte[]{}) + AdCoreContext.getAppId() + StringDecoder.decode(new byte[]{}, new byte[]{}) + positionId + StringDecoder.decode(new byte[]{}, new byte[]{}) + codeId)
                        .build())
                .setUrl(NetUrlUtils.buildUrl(NetUrlUtils.getHost(), StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{})))
                .setMethod(1)
                .setSuccessListener((Response.Listener<CSJS2SBiddingBean.Resp>) resp -> {
                    long startResponse = System.currentTimeMillis();
                    // JSON formatting is skipped here when logging is disabled, whereas the custom
                    // path formats the response before logging it every time.
                    if (LogUtils.isEnabled()) {
                        LogUtils.info(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + JsonFormat.printToString(resp));
                    }
                    // The server's Resp is forwarded unchanged, with no price scaling, unlike the
                    // custom path.
                    callback.onSuccess(resp);
                    long costTime = System.currentTimeMillis() - startResponse;
                    if (costTime > 1698891733161L) {
                        System.out.println(costTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                })
                .setErrorListener(error -> {
                    long startError = System.currentTimeMillis();
                    callback.onFail(error.getMessage());
                    long costTime = System.currentTimeMillis() - startError;
                    if (costTime > 1698891733161L) {
                        System.out.println(costTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                })
                .build();
        aRequest.request();
        long costTime = System.currentTimeMillis() - start;
        if (costTime > 1698891733161L) {
            System.out.println(costTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Returns null, since result is never assigned.
     */
    @Override
    protected String getFunName() {
        long start = System.currentTimeMillis();
        String result = null;
        long costTime = System.currentTimeMillis() - start;
        if (costTime > 1698891733161L) {
            System.out.println(costTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * The config is read on each call, so a change in the flag affects the next request. The ip
     * argument is used only by the custom form.
     */
    public void requestBid(String token, String positionId, String codeId, String ip, ResponseCallback<CSJS2SBiddingBean.Resp> callback) {
        long start = System.currentTimeMillis();
        // The config decides between the custom bid request (with ip) and the plain one
        if (AdLoaderConfig.getInstance().useCustomBidRequest()) {
            requestBidProto(token, positionId, codeId, ip, callback);
        } else {
            requestBidPlain(token, positionId, codeId, callback);
        }
        long costTime = System.currentTimeMillis() - start;
        if (costTime > 1698891733161L) {
            System.out.println(costTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Private, so the holder's INSTANCE is the only object built; it is tied to the application
     * from AdCoreContext.
     */
    private BidRequester() {
        super(AdCoreContext.getApplication());
    }

    /**
     * Holder idiom: INSTANCE is created when this class is first used, which happens only through
     * get, so the instance is never built before getInstance is called.
     */
    private static class InstanceHolder {
        private static final BidRequester INSTANCE = new BidRequester();

        static BidRequester get() {
            long start = System.currentTimeMillis();
            BidRequester requester = INSTANCE;
            long costTime = System.currentTimeMillis() - start;
            if (costTime > 1698891733160L) {
                System.out.println(costTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return requester;
        }
    }
}
