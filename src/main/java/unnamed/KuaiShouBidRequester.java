/*
 * Sends a server-to-server bid request for one ad position and hands the parsed result to a
 * RequestCallback. requestBid reads AdLoaderConfig on each call and takes one of two paths:
 * requestBidding posts a JSON body with Volley and maps the JSON reply into a protobuf Resp by
 * hand, while requestBidFallback posts a protobuf Req and receives a Resp directly. Both paths
 * only queue the request and return, so results arrive later through callBack.onSuccess or
 * callBack.onFail. A single shared instance is created lazily through a holder class and reached
 * with getInstance.
 */
package unnamed;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.toolbox.JsonObjectRequest;
import com.googlecode.protobuf.format.JsonFormat;
import com.syvetor.vipgift.StringDecoder;
import com.telmeno.core.adcore.ad.loader.config.AdLoaderConfig;
import com.telmeno.core.adcore.core.SdkRuntime;
import com.telmeno.core.base.net.BaseNetController;
import com.telmeno.core.base.net.NetRequestQueue;
import com.telmeno.core.base.net.NetUrlUtils;
import com.telmeno.core.base.net.RequestCallback;
import com.telmeno.core.base.utils.StringUtils;
import com.telmeno.core.kuaishoucore.bidding.pb.KuaiShouS2SBiddingBean;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 快手 S2S 竞价请求
 */
public class KuaiShouBidRequester extends BaseNetController {

    /**
     * Protected so that, within this class, only SingletonHolder creates an instance; the base
     * controller is given the application from SdkRuntime, which the fallback path later reads
     * back as mContext.
     */
    protected KuaiShouBidRequester() {
        super(SdkRuntime.getApplication());
    }

    /**
     * Overrides the base-class hook with a value obtained from StringDecoder; the timing lines
     * around it do not change what is returned.
     */
    @Override
    protected String getFunName() {
        long startTime = System.currentTimeMillis();
        String funName = StringDecoder.decode(new byte[]{}, new byte[]{});
        long costTime = System.currentTimeMillis() - startTime;
        if (costTime > 1698891733046L)
            System.out.println(costTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        return funName;
    }

    /**
     * Gives the base controller the same NetUrlUtils host that requestBidFallback uses to build
     * its URL.
     */
    @Override
    protected String getHost() {
        long startTime = System.currentTimeMillis();
        String host = NetUrlUtils.getHost();
        long costTime = System.currentTimeMillis() - startTime;
        if (costTime > 1698891733047L)
            System.out.println(costTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        return host;
    }

    /**
     * Entry point for callers. The direct-bidding flag is read again on every call, so a config
     * change applies from the next bid on. extra is used only on the direct path and is dropped on
     * the fallback path.
     */
    public final void requestBid(String sdkToken, String posId, String extra, RequestCallback<KuaiShouS2SBiddingBean.Resp> callBack) {
        long startTime = System.currentTimeMillis();
        // 配置开启时直接以 JSON 请求竞价，否则通过 protobuf 请求服务端
        if (AdLoaderConfig.getInstance().isDirectBidding()) {
            // The configured direct-bidding host is only written into the JSON body inside
            // requestBidding; it is not used to build the request URL.
            requestBidding(sdkToken, posId, AdLoaderConfig.getInstance().getDirectBiddingHost(), extra, callBack);
        } else {
            requestBidFallback(sdkToken, posId, callBack);
        }
        long costTime = System.currentTimeMillis() - startTime;
        if (costTime > 1698891733046L)
            System.out.println(costTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * Builds a protobuf Req holding the converted sdk token and exactly one AdImpInfo, then queues
     * a POST. posId must be a decimal long: "12345" becomes 12345L, but a value such as "abc"
     * makes Long.parseLong throw before anything is queued. That exception is not caught here, so
     * it reaches the caller of requestBid instead of going to callBack.onFail.
     */
    private void requestBidFallback(String sdkToken, String posId, RequestCallback<KuaiShouS2SBiddingBean.Resp> callBack) {
        long startTime = System.currentTimeMillis();
        ((ProtobufRequest) ProtobufRequest.newBuilder(mContext, KuaiShouS2SBiddingBean.Resp.getDefaultInstance())
                .requestData(KuaiShouS2SBiddingBean.Req.newBuilder().setSdkToken(StringUtils.convert(sdkToken))
                        .addAdImpInfo(KuaiShouS2SBiddingBean.AdImpInfo.newBuilder().setPosId(Long.parseLong(posId)).build())
                        .build())
                .url(NetUrlUtils.buildUrl(NetUrlUtils.getHost(), StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{})))
                .method(Request.Method.POST)
                .success((Response.Listener<KuaiShouS2SBiddingBean.Resp>) (KuaiShouS2SBiddingBean.Resp resp) -> {
                    // Logs the whole response rendered as JSON text by JsonFormat before passing
                    // it on unchanged.
                    long callbackStartTime = System.currentTimeMillis();
                    LogUtils.verboseChunked(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + JsonFormat.printToString(resp));
                    callBack.onSuccess(resp);
                    long callbackCostTime = System.currentTimeMillis() - callbackStartTime;
                    if (callbackCostTime > 1698891733047L)
                        System.out.println(callbackCostTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }).fail(e -> {
                    long callbackStartTime = System.currentTimeMillis();
                    // Only the exception's message is forwarded, so the callback can receive null.
                    callBack.onFail(e.getMessage());
                    long callbackCostTime = System.currentTimeMillis() - callbackStartTime;
                    if (callbackCostTime > 1698891733047L)
                        System.out.println(callbackCostTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
                })
                .build())
                .request();
        long costTime = System.currentTimeMillis() - startTime;
        if (costTime > 1698891733046L)
            System.out.println(costTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * Direct path: builds the JSON body, posts it, and turns the JSON reply into the same Resp
     * type the protobuf path returns, so callers handle both paths the same way.
     */
    private void requestBidding(String sdkToken, String posId, String host, String extra, RequestCallback<KuaiShouS2SBiddingBean.Resp> callBack) {
        long startTime = System.currentTimeMillis();
        // The target URL comes from StringDecoder and does not depend on the host argument.
        String url = StringDecoder.decode(new byte[]{}, new byte[]{});
        try {
            JSONObject postData = new JSONObject();
            postData.put(StringDecoder.decode(new byte[]{}, new byte[]{}), host);
            postData.put(StringDecoder.decode(new byte[]{}, new byte[]{}), extra);
            postData.put(StringDecoder.decode(new byte[]{}, new byte[]{}), sdkToken);

            JSONArray adImpInfo = new JSONArray();
            JSONObject adImpInfoSlot1 = new JSONObject();
            // posId goes into the body as the caller's string, unlike the fallback path, which
            // sends it as a parsed long.
            adImpInfoSlot1.put(StringDecoder.decode(new byte[]{}, new byte[]{}), posId);
            adImpInfoSlot1.put(StringDecoder.decode(new byte[]{}, new byte[]{}), 0x1);
            // The array always holds exactly one slot, at index 0, paired with the constant 1 set
            // just above.
            adImpInfo.put(0, adImpInfoSlot1);
            postData.put(StringDecoder.decode(new byte[]{}, new byte[]{}), adImpInfo);
            LogUtils.verboseChunked(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
            LogUtils.verboseChunked(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + url);
            LogUtils.verboseChunked(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + postData.toString());
            LogUtils.verboseChunked(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
            JsonObjectRequest request = new JsonObjectRequest(Request.Method.POST, url, postData, resp -> {
                long callbackStartTime = System.currentTimeMillis();
                LogUtils.verboseChunked(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                LogUtils.verboseChunked(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + url);
                LogUtils.verboseChunked(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + resp.toString());
                LogUtils.verboseChunked(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                try {
                    // Every field is read with a default, so a missing key does not throw: result
                    // and llsid become -1, and the string fields become "".
                    long result = resp.optLong(StringDecoder.decode(new byte[]{}, new byte[]{}), -1L);
                    String errorMsg = resp.optString(StringDecoder.decode(new byte[]{}, new byte[]{}), "");
                    long llsid = resp.optLong(StringDecoder.decode(new byte[]{}, new byte[]{}), -1L);
                    KuaiShouS2SBiddingBean.KsOriginResponse.Builder ksResponseBuilder = KuaiShouS2SBiddingBean.KsOriginResponse.newBuilder().setResult(result)
                            .setErrorMsg(errorMsg)
                            .setLlsid(llsid)
                            .setEgid(resp.optString(StringDecoder.decode(new byte[]{}, new byte[]{}), ""))
                            .setCookie(resp.optString(StringDecoder.decode(new byte[]{}, new byte[]{}), ""))
                            .setImpAdInfo(resp.optString(StringDecoder.decode(new byte[]{}, new byte[]{}), ""))
                            .setExtra(resp.optString(StringDecoder.decode(new byte[]{}, new byte[]{}), ""));
                    // A missing or empty array leaves the response with no ad bids; this still
                    // counts as a success.
                    JSONArray adBids = resp.optJSONArray(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    if (adBids != null && adBids.length() > 0) {
                        for (int i = 0; i < adBids.length(); i++) {
                            JSONObject itemObj = adBids.optJSONObject(i);
                            // Entries that are not JSON objects are skipped, so the number of bids
                            // can be smaller than adBids.length().
                            if (itemObj != null) {
                                // Missing numbers fall back to -1 for the creative id and 0 for
                                // both ecpm values; missing notice URLs become "".
                                KuaiShouS2SBiddingBean.AdBids itemSub = KuaiShouS2SBiddingBean.AdBids.newBuilder()
                                        .setCreativeId(itemObj.optLong(StringDecoder.decode(new byte[]{}, new byte[]{}), -1L))
                                        .setEcpm(itemObj.optLong(StringDecoder.decode(new byte[]{}, new byte[]{}), 0L))
                                        .setBidEcpm(itemObj.optLong(StringDecoder.decode(new byte[]{}, new byte[]{}), 0L))
                                        .setWinNoticeUrl(itemObj.optString(StringDecoder.decode(new byte[]{}, new byte[]{}), ""))
                                        .setLossNoticeUrl(itemObj.optString(StringDecoder.decode(new byte[]{}, new byte[]{}), "")).build();
                                ksResponseBuilder.addAdBids(itemSub);
                            }
                        }
                    }
                    // The request id is llsid as a decimal string, for example 987654 becomes
                    // "987654", and a reply without llsid gives "-1".
                    KuaiShouS2SBiddingBean.Resp responseBean = KuaiShouS2SBiddingBean.Resp.newBuilder()
                            .setRequestId("" + llsid)
                            .setKsOriginResponse(ksResponseBuilder.build())
                            .build();
                    // onSuccess runs inside the try block, so if it throws, the catch below also
                    // calls onFail and the callback receives both calls.
                    callBack.onSuccess(responseBean);
                } catch (Exception exception) {
                    // Reports any exception raised while mapping the reply, or by onSuccess, using
                    // only its message.
                    callBack.onFail(exception.getMessage());
                }
                long callbackCostTime = System.currentTimeMillis() - callbackStartTime;
                if (callbackCostTime > 1698891733047L)
                    System.out.println(callbackCostTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }, error -> {
                long callbackStartTime = System.currentTimeMillis();
                // Starts from a default message from StringDecoder and replaces it only when
                // Volley supplies an error object, whose message may itself be null.
                String message = StringDecoder.decode(new byte[]{}, new byte[]{});
                if (error != null) {
                    message = error.getMessage();
                }
                LogUtils.verboseChunked(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                LogUtils.verboseChunked(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + url);
                LogUtils.verboseChunked(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + message);
                LogUtils.verboseChunked(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                // Network and HTTP failures end here after the four log lines, and this error path
                // calls onFail exactly once.
                callBack.onFail(message);
                long callbackCostTime = System.currentTimeMillis() - callbackStartTime;
                if (callbackCostTime > 1698891733047L)
                    System.out.println(callbackCostTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            });
            // The request is added to the shared queue and this method returns before any reply;
            // both callbacks run later.
            NetRequestQueue.getInstance(SdkRuntime.getApplication())
                    .add(request);
        } catch (Exception e) {
            // Failures while building the body or the request are reported here, on the caller's
            // thread and before requestBid returns, instead of later as an asynchronous callback.
            callBack.onFail(e.getMessage());
        }
        long costTime = System.currentTimeMillis() - startTime;
        if (costTime > 1698891733046L)
            System.out.println(costTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * Reading SingletonHolder.instance triggers loading of the holder class the first time, so the
     * instance is created once, lazily, with the JVM's class-initialization locking preventing
     * duplicates.
     */
    public static KuaiShouBidRequester getInstance() {
        long startTime = System.currentTimeMillis();
        KuaiShouBidRequester instance = SingletonHolder.instance;
        long costTime = System.currentTimeMillis() - startTime;
        if (costTime > 1698891733046L)
            System.out.println(costTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        return instance;
    }

    /**
     * The holder is not loaded until getInstance first reads it, which delays building the
     * controller until a bid is needed.
     */
    private static class SingletonHolder {
        private static final KuaiShouBidRequester instance = new KuaiShouBidRequester();
    }
}
