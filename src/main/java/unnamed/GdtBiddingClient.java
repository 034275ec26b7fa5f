/*
 * Sends a server-to-server bid request for one ad placement and hands the reply to a
 * ResponseCallback as a GDTS2SBiddingBean.Resp. One shared instance, created lazily through a
 * holder class, exposes requestBid. requestBid reads AdLoaderConfig's bid flag on each call and
 * picks a path: a JSON POST through Volley when the flag is set, otherwise a protobuf POST through
 * ProtobufRequest. Both paths send the same kinds of data: app id, package and name, placement id,
 * screen sizes, a connection-type code, user agent, make, model, OS version and device
 * identifiers. The JSON path rebuilds a protobuf Resp from the JSON reply by hand, so callers get
 * one response type whichever path ran, and failures on either path reach callback.onFail with a
 * message.
 */
package unnamed;

import android.os.Build;

import com.alibaba.fastjson.JSON;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.NetworkUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.googlecode.protobuf.format.JsonFormat;
import com.syvetor.vipgift.StringDecoder;
import com.telmeno.core.adcore.ad.loader.config.AdLoaderConfig;
import com.telmeno.core.adcore.core.AdCoreContext;
import com.telmeno.core.base.net.BaseRequest;
import com.telmeno.core.base.net.RequestHelper;
import com.telmeno.core.base.net.RequestQueueFactory;
import com.telmeno.core.base.net.ResponseCallback;
import com.telmeno.core.base.utils.ProtoUtils;
import com.telmeno.core.gdtcore.bidding.pb.GDTS2SBiddingBean;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public final class GdtBiddingClient extends BaseRequest {

    /**
     * The JVM initialises this class only when getInstance first reads INSTANCE, so the client is
     * built lazily and exactly once, even under concurrent first calls.
     */
    private static class InstanceHolder {
        private static final GdtBiddingClient INSTANCE = new GdtBiddingClient();
    }

    /**
     * The first call triggers construction, and the context AdCoreContext returns at that moment
     * is the one handed to BaseRequest for the rest of the process. Later calls return the same
     * object.
     */
    public static GdtBiddingClient getInstance() {
        long startTime = System.currentTimeMillis();
        GdtBiddingClient instance = InstanceHolder.INSTANCE;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1698891732600L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return instance;
    }

    /**
     * Private so that the holder's field is the only instance. mContext, used by requestProtoBid,
     * is available once BaseRequest has been given this context.
     */
    private GdtBiddingClient() {
        super(AdCoreContext.getContext());
    }

    /**
     * Gives BaseRequest no function name. Both request paths below set their own URL.
     */
    @Override
    protected String getFunName() {
        long startTime = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1698891732600L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return null;
    }

    /**
     * Reads the bid flag on every call, so changing the config switches the path used for later
     * requests without rebuilding the client. posId becomes the impression tag id and sdkVersion
     * the buyer id on both paths. The token is sent only by the JSON path.
     */
    public void requestBid(String appId, String posId, String sdkVersion, String token,
                           ResponseCallback<GDTS2SBiddingBean.Resp> callback) {
        long startTime = System.currentTimeMillis();
        if(AdLoaderConfig.getInstance().isBidEnabled()) {
            requestJsonBid(appId, posId, sdkVersion, token, callback);
        } else {
            requestProtoBid(appId, posId, sdkVersion, callback);
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1698891732600L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Builds the protobuf Req from the Ext, App, Imp and Device messages below and posts it. The
     * reply is parsed against the Resp default instance, and the listeners forward the result to
     * the callback.
     */
    private void requestProtoBid(String appId, String posId,  String sdkVersion,
                                  ResponseCallback<GDTS2SBiddingBean.Resp> callback) {
        long startTime = System.currentTimeMillis();

        // Maps the network type to a numeric code. Ethernet is 1, Wi-Fi 2, 2G 4, 3G 5 and 4G 6,
        // and any other value NetworkUtils reports maps to 0. For example, a phone on a 3G link
        // sends 5. requestJsonBid repeats the same table, so a change here must be made there as
        // well.
        NetworkUtils.NetworkType networkType = NetworkUtils.getNetworkType();
        int cType;
        if (networkType == NetworkUtils.NetworkType.NETWORK_ETHERNET) {
            cType = 1;
        } else if (networkType == NetworkUtils.NetworkType.NETWORK_WIFI) {
            cType = 2;
        } else if (networkType == NetworkUtils.NetworkType.NETWORK_2G) {
            cType = 4;
        } else if (networkType == NetworkUtils.NetworkType.NETWORK_3G) {
            cType = 5;
        } else if (networkType == NetworkUtils.NetworkType.NETWORK_4G) {
            cType = 6;
        } else {
            cType = 0;
        }

        // String inputs go through ProtoUtils.toByteString because these message fields are byte
        // strings. The SDK version is carried as the buyer id.
        GDTS2SBiddingBean.Ext bid =  GDTS2SBiddingBean.Ext.newBuilder()
                .setBuyerId(ProtoUtils.toByteString(sdkVersion))
                .build();

        GDTS2SBiddingBean.App app = GDTS2SBiddingBean.App.newBuilder()
                .setId(ProtoUtils.toByteString(appId))
                .setBundle(ProtoUtils.toByteString(AppUtils.getAppPackageName()))
                .setName(ProtoUtils.toByteString(AppUtils.getAppName()))
                .build();

        // The video size is the app screen size, height and width both from ScreenUtils'
        // app-screen methods. The placement id becomes the tag id.
        GDTS2SBiddingBean.Imp imp = GDTS2SBiddingBean.Imp.newBuilder()
                .setBidfloorcur(StringDecoder.decode(new byte[]{}, new byte[]{}))
                .setTagid(ProtoUtils.toByteString(posId))
                .setVideo(GDTS2SBiddingBean.Video.newBuilder()
                        .setH(ScreenUtils.getAppScreenHeight())
                        .setW(ScreenUtils.getAppScreenWidth())
                        .build())
                .build();

        // Height comes from the full screen while width comes from the app screen. The ifa field
        // is filled from DeviceInfoHelper.getImei. The nested DeviceExt carries the OAID from
        // AdCoreContext and RequestHelper's encoded id as the Android id.
        GDTS2SBiddingBean.Device device = GDTS2SBiddingBean.Device.newBuilder()
                .setUa(ProtoUtils.toByteString(DeviceInfoHelper.getUserAgent()))
                .setH(ScreenUtils.getScreenHeight())
                .setW(ScreenUtils.getAppScreenWidth())
                .setConnectiontype(cType)
                .setIfa(ProtoUtils.toByteString(DeviceInfoHelper.getImei(AdCoreContext.getContext())))
                .setMake(ProtoUtils.toByteString(Build.MANUFACTURER))
                .setModel(ProtoUtils.toByteString(Build.MODEL))
                .setOsv(ProtoUtils.toByteString(Build.VERSION.RELEASE))
                .setOs(StringDecoder.decode(new byte[]{}, new byte[]{}))
                .setDevicetype(StringDecoder.decode(new byte[]{}, new byte[]{}))
                .setLanguage(StringDecoder.decode(new byte[]{}, new byte[]{}))
                .setGeo(GDTS2SBiddingBean.Geo.newBuilder()
                        .setCountry(StringDecoder.decode(new byte[]{}, new byte[]{}))
                        .build())
                .setExt(GDTS2SBiddingBean.DeviceExt.newBuilder()
                        .setOaid(ProtoUtils.toByteString(AdCoreContext.getDeviceIds().getOaid()))
                        .setAndroidId(ProtoUtils.toByteString(RequestHelper.getEncodedId(AdCoreContext.getContext())))
                        .build())
                .build();

        // The Req body holds exactly one impression. The URL joins RequestHelper's base URL with
        // two decoded path parts, and the method is POST. The cast is needed because newBuilder's
        // build is not typed to the Resp response.
        ProtobufRequest<GDTS2SBiddingBean.Resp> request = (ProtobufRequest<GDTS2SBiddingBean.Resp>) ProtobufRequest
                .newBuilder(mContext, GDTS2SBiddingBean.Resp.getDefaultInstance())
                .setBody(GDTS2SBiddingBean.Req.newBuilder()
                        .setExt(bid)
                        .setApp(app)
                        .addImp(imp)
                        .setDevice(device)
                        .build())
                .setUrl(RequestHelper.buildUrl(RequestHelper.getBaseUrl(), StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{})))
                .setMethod(Request.Method.POST)
                .setSuccessListener(new Response.Listener<GDTS2SBiddingBean.Resp>() {
                    // Logs the reply as text through JsonFormat, then passes the parsed message to
                    // the callback unchanged.
                    @Override
                    public void onResponse(final GDTS2SBiddingBean.Resp response) {
                        long callbackStartTime = System.currentTimeMillis();
                        LogUtils.info(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + JsonFormat.printToString(response));
                        callback.onSuccess(response);
                        long callbackElapsed = System.currentTimeMillis() - callbackStartTime;
                        if (callbackElapsed > 1698891732600L) {
                            System.out.println(callbackElapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }
                    }
                })
                .setErrorListener(new Response.ErrorListener() {
                    // Only the error's message reaches the callback, and VolleyError may carry a
                    // null message.
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        long callbackStartTime = System.currentTimeMillis();
                        callback.onFail(error.getMessage());
                        long callbackElapsed = System.currentTimeMillis() - callbackStartTime;
                        if (callbackElapsed > 1698891732600L) {
                            System.out.println(callbackElapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }
                    }
                })
                .build();
        // Sends the request built above. The callback runs from the listeners, not from this
        // method.
        request.request();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1698891732600L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
    /**
     * Fills the BidRequest2 bean field by field, serialises it to JSON and queues a Volley POST.
     * The JSON reply is mapped back into a Resp so callers see the same type as the protobuf path.
     */
    private void requestJsonBid(String appId, String posId,  String sdkVersion, String token,
                                ResponseCallback<GDTS2SBiddingBean.Resp> callback) {
        long startTime = System.currentTimeMillis();
        BidRequest2 bidRequest = new BidRequest2();

        // The request id and the impression id below are both AdStatisticsReporter.getDeviceId(),
        // so they are always equal.
        bidRequest.requestId = AdStatisticsReporter.getDeviceId();
        BidRequest2.Impression impression = new BidRequest2.Impression();
        impression.impId = AdStatisticsReporter.getDeviceId();
        impression.bidFloorCurrency = StringDecoder.decode(new byte[]{}, new byte[]{});
        BidRequest2.Impression.Video video = new BidRequest2.Impression.Video();
        video.height = ScreenUtils.getAppScreenHeight();
        video.width = ScreenUtils.getAppScreenWidth();
        impression.video = video;
        impression.tagId = posId;
        // As on the protobuf path, the request holds a single impression.
        List<BidRequest2.Impression> impressions = new ArrayList<>();
        impressions.add(impression);
        bidRequest.impressions = impressions;

        BidRequest2.App app = new BidRequest2.App();
        app.appId = appId;
        app.bundle = AppUtils.getAppPackageName();
        app.name = AppUtils.getAppName();
        bidRequest.app = app;

        BidRequest2.Device device = new BidRequest2.Device();
        device.userAgent = DeviceInfoHelper.getUserAgent();
        device.height = ScreenUtils.getScreenHeight();
        device.width = ScreenUtils.getAppScreenWidth();
        // Same connection-code table as requestProtoBid: Ethernet 1, Wi-Fi 2, 2G 4, 3G 5, 4G 6,
        // anything else 0.
        NetworkUtils.NetworkType networkType = NetworkUtils.getNetworkType();
        if (networkType == NetworkUtils.NetworkType.NETWORK_ETHERNET) {
            device.connectionType = 1;
        } else if (networkType == NetworkUtils.NetworkType.NETWORK_WIFI) {
            device.connectionType = 2;
        } else if (networkType == NetworkUtils.NetworkType.NETWORK_2G) {
            device.connectionType = 4;
        } else if (networkType == NetworkUtils.NetworkType.NETWORK_3G) {
            device.connectionType = 5;
        } else if (networkType == NetworkUtils.NetworkType.NETWORK_4G) {
            device.connectionType = 6;
        } else {
            device.connectionType = 0;
        }
        device.ifa = DeviceInfoHelper.getImei(AdCoreContext.getContext());
        // The hash must be taken after ifa is set, since it is computed from that field's current
        // value.
        device.didMd5 = Md5Utils.hashString(device.ifa);
        // The caller's token goes into the device ip field. requestProtoBid has no field for it,
        // which is why only this path receives the token.
        device.ip = token;
        BidRequest2.Device.Geo geo = new BidRequest2.Device.Geo();
        geo.country =  StringDecoder.decode(new byte[]{}, new byte[]{});
        device.geo = geo;
        device.make = Build.MANUFACTURER;
        device.model = Build.MODEL;
        device.os = StringDecoder.decode(new byte[]{}, new byte[]{});
        device.osVersion = Build.VERSION.RELEASE;
        device.deviceType = StringDecoder.decode(new byte[]{}, new byte[]{});
        device.language = StringDecoder.decode(new byte[]{}, new byte[]{});
        BidRequest2.Device.DeviceExt deviceExt = new BidRequest2.Device.DeviceExt();
        deviceExt.oaid = AdCoreContext.getDeviceIds().getOaid();
        deviceExt.androidId = RequestHelper.getEncodedId(AdCoreContext.getContext());
        device.deviceExt = deviceExt;
        bidRequest.device = device;

        BidRequest2.BidExt bidExt = new BidRequest2.BidExt();
        bidExt.buyerId = sdkVersion;
        bidRequest.bidExt = bidExt;

        // Unlike the protobuf path, the URL here is one decoded string and does not use
        // RequestHelper's base URL.
        String url = StringDecoder.decode(new byte[]{}, new byte[]{});

        try {
            // fastjson turns the bean into a JSON string, and org.json parses it back into the
            // JSONObject that Volley needs as a body. A parse failure throws into the catch at the
            // end, which reports it through onFail.
            JSONObject requestBody = new JSONObject(JSON.toJSONString(bidRequest));
            LogUtils.verboseChunked(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
            LogUtils.info(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{})+url);
            LogUtils.info(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{})+requestBody.toString());
            LogUtils.verboseChunked(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
            // The lambda-free listeners capture url, bidRequest and callback. They therefore log
            // the same URL and read the request's device size after the reply arrives.
            JsonObjectRequest jsonObjectRequest =
                    new JsonObjectRequest(Request.Method.POST, url, requestBody,
                            new Response.Listener<JSONObject>() {
                        @Override
                        public void onResponse(JSONObject response) {
                            long callbackStartTime = System.currentTimeMillis();
                            LogUtils.verboseChunked(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                            LogUtils.info(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{})+url);
                            LogUtils.info(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{})+ response.toString());
                            LogUtils.verboseChunked(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                            try {

                                // optString with an empty default means a missing top-level field
                                // becomes an empty string instead of an error.
                                GDTS2SBiddingBean.Resp.Builder resp = GDTS2SBiddingBean.Resp.newBuilder()
                                        .setId(response.optString(StringDecoder.decode(new byte[]{}, new byte[]{}), ""))
                                        .setBidid(response.optString(StringDecoder.decode(new byte[]{}, new byte[]{}), ""))
                                        .setCur(response.optString(StringDecoder.decode(new byte[]{}, new byte[]{}), ""))
                                        .setToken(response.optString(StringDecoder.decode(new byte[]{}, new byte[]{}), ""))
                                        .setNbr(response.optString(StringDecoder.decode(new byte[]{}, new byte[]{}), ""));

                                // A missing or empty seat-bid array leaves the Resp with no seat
                                // bids, but onSuccess is still called. Entries that are not JSON
                                // objects are skipped.
                                JSONArray seatBids = response.optJSONArray(StringDecoder.decode(new byte[]{}, new byte[]{}));
                                if (seatBids != null && seatBids.length() > 0) {
                                    for (int j = 0; j < seatBids.length(); j++) {
                                        JSONObject seatBidItem = seatBids.optJSONObject(j);
                                        if (seatBidItem != null) {
                                            // A seat bid is added to the Resp even when its bid
                                            // array is missing or empty.
                                            GDTS2SBiddingBean.SeatBid.Builder seatBid = GDTS2SBiddingBean.SeatBid.newBuilder()
                                                    .setSeat(seatBidItem.optString(StringDecoder.decode(new byte[]{}, new byte[]{}), ""));

                                            JSONArray bids = seatBidItem.optJSONArray(StringDecoder.decode(new byte[]{}, new byte[]{}));
                                            if (bids != null && bids.length() > 0) {
                                                for (int k = 0; k < bids.length(); k++) {
                                                    JSONObject bidItem = bids.optJSONObject(k);
                                                    if (bidItem != null) {
                                                        // The price is read as a string and parsed with
                                                        // Double.parseDouble. A non-numeric value throws
                                                        // NumberFormatException, which the catch turns into
                                                        // onFail for the whole reply. A missing h or w falls
                                                        // back to the size this request sent: for example, a
                                                        // bid without h on a device whose screen height is
                                                        // 2340 gets h = 2340.
                                                        GDTS2SBiddingBean.Bid bid = GDTS2SBiddingBean.Bid.newBuilder()
                                                                .setPrice(Double.parseDouble(bidItem.optString(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}))))
                                                                .setLurl(bidItem.optString(StringDecoder.decode(new byte[]{}, new byte[]{}), ""))
                                                                .setNurl(bidItem.optString(StringDecoder.decode(new byte[]{}, new byte[]{}), ""))
                                                                .setId(bidItem.optString(StringDecoder.decode(new byte[]{}, new byte[]{}), ""))
                                                                .setImpid(bidItem.optString(StringDecoder.decode(new byte[]{}, new byte[]{}), ""))
                                                                .setCid(bidItem.optString(StringDecoder.decode(new byte[]{}, new byte[]{}), ""))
                                                                .setCrid(bidItem.optString(StringDecoder.decode(new byte[]{}, new byte[]{}), ""))
                                                                .setBundle(bidItem.optString(StringDecoder.decode(new byte[]{}, new byte[]{}), ""))
                                                                .setH(bidItem.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}), bidRequest.device.height))
                                                                .setW(bidItem.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}), bidRequest.device.width))
                                                                .build();
                                                        seatBid.addBid(bid);
                                                    }
                                                }
                                            }
                                            // The seat bid is built only after its inner loop has
                                            // added every valid bid.
                                            resp.addSeatbid(seatBid.build());
                                        }
                                    }
                                }
                                // Reached only when every seat bid and bid has been mapped without
                                // an exception.
                                callback.onSuccess(resp.build());
                            } catch (Exception e) {
                                callback.onFail(e.getMessage());
                            }
                            long callbackElapsed = System.currentTimeMillis() - callbackStartTime;
                            if (callbackElapsed > 1698891732600L) {
                                System.out.println(callbackElapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                            }
                        }
                    }, new Response.ErrorListener() {
                        // Logs the URL and the message before reporting. The log and callback run
                        // whether or not error is null.
                        @Override
                        public void onErrorResponse(VolleyError error) {
                            long callbackStartTime = System.currentTimeMillis();
                            // A decoded default message is used when error is null. Otherwise
                            // getMessage is used, which may itself be null.
                            String message = StringDecoder.decode(new byte[]{}, new byte[]{});
                            if (error != null) {
                                message = error.getMessage();
                            }
                            LogUtils.verboseChunked(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                            LogUtils.info(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{})+url);
                            LogUtils.info(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{})+message);
                            LogUtils.verboseChunked(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                            callback.onFail(message);
                            long callbackElapsed = System.currentTimeMillis() - callbackStartTime;
                            if (callbackElapsed > 1698891732600L) {
                                System.out.println(callbackElapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                            }
                        }
                    });
            // Volley runs the request asynchronously, so this method returns before either
            // listener fires.
            RequestQueue requestQueue = RequestQueueFactory.getQueue(AdCoreContext.getContext());
            requestQueue.add(jsonObjectRequest);
        }catch (Exception e){
            callback.onFail(e.getMessage());
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1698891732600L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

}
