/*
 * Builds a bid request describing one ad placement, the host app and the device, and posts it as
 * JSON through the requester base class. The parsed BidResponse, or the error message, goes to the
 * caller's callback. Only one instance exists; it is created lazily through a holder class and
 * bound to the shared ad-core context. postRequest does all its work per call and keeps no state
 * of its own between calls, apart from the mContext field it inherits.
 */
package unnamed;

import android.os.Build;

import com.alibaba.fastjson.JSON;
import com.android.volley.Request;
import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.NetworkUtils;
import com.blankj.utilcode.util.PhoneUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.syvetor.vipgift.StringDecoder;
import com.telmeno.core.adcore.core.AdCoreContext;
import com.telmeno.core.base.net.AdCoreRequester;
import com.telmeno.core.base.net.JsonApiRequest;
import com.telmeno.core.base.net.ResponseCallback;
import com.telmeno.core.base.net.UrlHelper;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public final class ConfigClient extends AdCoreRequester {

    /**
     * The base class receives whatever AdCoreContext.getContext() returns when the holder class is
     * first loaded, so a context set later is not seen by this instance.
     */
    private ConfigClient() {
        super(AdCoreContext.getContext());
    }

    /**
     * The JVM initializes InstanceHolder on first access, so concurrent first calls still share
     * one instance without explicit locking.
     */
    public static ConfigClient getInstance() {
        long currentTime = System.currentTimeMillis();

        ConfigClient configClient = InstanceHolder.instance;

        long cost = System.currentTimeMillis() - currentTime;
        if (cost > 1698891733223L) {
            System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return configClient;
    }

    @Override
    protected String getFunName() {
        long start = System.currentTimeMillis();
        String str = null;
        long cost = System.currentTimeMillis() - start;
        if (cost > 1698891733223L) {
            System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return str;
    }

    /**
     * Works asynchronously: it returns once request() has been called, and the outcome reaches
     * responseCallback only through the success or error handler. If the JSON body cannot be
     * built, neither handler runs and the caller gets no callback at all.
     */
    public final void postRequest(final String appId, final String placementId, final String sdkToken, final
    ResponseCallback<BidResponse> responseCallback) {
        long start = System.currentTimeMillis();
        BidRequest requestData = new BidRequest();
        // The request always carries exactly one impression, for the given placement id.
        BidRequest.Imp imp = new BidRequest.Imp();
        imp.placementId = placementId;
        imp.displayManager = StringDecoder.decode(new byte[]{}, new byte[]{});
        imp.displayManagerVersion = StringDecoder.decode(new byte[]{}, new byte[]{});
        imp.bidFloorCurrency = StringDecoder.decode(new byte[]{}, new byte[]{});
        List<BidRequest.Imp> imps = new ArrayList<BidRequest.Imp>();
        imps.add(imp);

        requestData.imps = imps;
        BidRequest.App app = new BidRequest.App();
        app.appId = appId;
        app.version = AppUtils.getAppVersionName();
        app.bundle = AppUtils.getAppPackageName();
        app.orientation = 1;
        app.name = AppUtils.getAppName();
        requestData.app = app;
        BidRequest.Device device = new BidRequest.Device();
        device.userAgent = DeviceInfoHelper.getUserAgent();
        device.deviceType = 1;
        device.brand = Build.BRAND;
        device.make = Build.MANUFACTURER;
        device.model = Build.MODEL;
        device.os = StringDecoder.decode(new byte[]{}, new byte[]{});
        device.osVersion = Build.VERSION.RELEASE;
        device.height = ScreenUtils.getScreenHeight();
        device.width = ScreenUtils.getAppScreenWidth();
        device.language = StringDecoder.decode(new byte[]{}, new byte[]{});
        // device.mccMnc is set only when the operator string equals one of three decoded
        // constants; for any other operator the field keeps its default.
        String mncStr = PhoneUtils.getSimOperatorByMnc();
        if (mncStr.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            device.mccMnc = StringDecoder.decode(new byte[]{}, new byte[]{});
        } else if (mncStr.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            device.mccMnc = StringDecoder.decode(new byte[]{}, new byte[]{});
        } else if (mncStr.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            device.mccMnc = StringDecoder.decode(new byte[]{}, new byte[]{});
        }
        // Maps the network type to a numeric code: ethernet gives 101, Wi-Fi 100, 2G 2, 3G 3 and
        // 4G 4. Any other type, such as no network or an unknown one, gives 0.
        NetworkUtils.NetworkType networkType = NetworkUtils.getNetworkType();
        if (networkType == NetworkUtils.NetworkType.NETWORK_ETHERNET) {
            device.connectionType = 101;
        } else if (networkType == NetworkUtils.NetworkType.NETWORK_WIFI) {
            device.connectionType = 100;
        } else if (networkType == NetworkUtils.NetworkType.NETWORK_2G) {
            device.connectionType = 2;
        } else if (networkType == NetworkUtils.NetworkType.NETWORK_3G) {
            device.connectionType = 3;
        } else if (networkType == NetworkUtils.NetworkType.NETWORK_4G) {
            device.connectionType = 4;
        } else {
            device.connectionType = 0;
        }
        // Each identifier is sent alongside its MD5 hash from Md5Utils.hashString.
        device.imei = DeviceInfoHelper.getImei(AdCoreContext.getContext());
        device.imeiMd5 = Md5Utils.hashString(device.imei);
        device.oaid = AdCoreContext.getDeviceIds().getOaid();
        device.oaidMd5 = Md5Utils.hashString(device.oaid);
        device.dpid = DeviceInfoHelper.getDeviceIdentifier(AdCoreContext.getContext());
        device.dpidMd5 = Md5Utils.hashString(device.dpid);
        // height and screenHeight come from the same call, but width uses the app screen width
        // while screenWidth uses the full screen width, so the two widths can differ.
        device.screenHeight = ScreenUtils.getScreenHeight();
        device.screenWidth = ScreenUtils.getScreenWidth();
        requestData.device = device;
        requestData.sdkToken = sdkToken;
        // The endpoint is the base URL plus two decoded path segments.
        String fullUrl = UrlHelper.buildUrl(UrlHelper.baseUrl(), StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        try {
            // fastjson serializes the request and org.json re-parses the string, because the
            // builder's setParams is given an org.json JSONObject. The catch below covers only
            // this conversion.
            JSONObject jsonObject = new JSONObject(JSON.toJSONString(requestData));
            JsonApiRequest jsonGetReq = (JsonApiRequest) JsonApiRequest.newBuilder(mContext).setUrl(fullUrl).setParams(jsonObject).setMethod(Request.Method.POST).onSuccess(object -> {
                long currentTime = System.currentTimeMillis();

                // The success payload is turned back into text and bound to BidResponse by
                // fastjson before the callback is called.
                BidResponse response = JSON.parseObject(object.toString(), BidResponse.class);
                responseCallback.onSuccess(response);

                long cost = System.currentTimeMillis() - currentTime;
                if (cost > 1698891733223L) {
                    System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }).onError(volleyError -> {
                long currentTime = System.currentTimeMillis();

                // Only the Volley error message is passed on, and that message may be null.
                responseCallback.onFail(volleyError.getMessage());

                long cost = System.currentTimeMillis() - currentTime;
                if (cost > 1698891733223L) {
                    System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }).build();
            jsonGetReq.request();
        } catch (JSONException e) {
            // the request is skipped when the body cannot be built
        }
        long cost = System.currentTimeMillis() - start;
        if (cost > 1698891733223L) {
            System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * The holder keeps construction lazy: instance is built on the first getInstance call, not
     * when ConfigClient itself loads.
     */
    private static class InstanceHolder {
        private static final ConfigClient instance = new ConfigClient();
    }
}
