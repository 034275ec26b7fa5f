/*
 * Sends authenticated JSON POST requests through one shared client. Each public method builds a
 * URL with NetworkConfig.getUrl from a decoded path, the current host and the debug flag, then
 * fills a JSONObject of parameters and wraps it with NetworkConfig.buildRequestBody. Every method
 * marks its request to use auth, adds it to the inherited requestQueue and returns a RequestHandle
 * at once. Results arrive later through the given Volley listeners. Callers obtain the client only
 * through getInstance.
 */
package unnamed;

import android.text.TextUtils;
import android.util.Base64;

import com.android.volley.Response;
import com.syvetor.basis.componentprovider.ComponentManager;
import com.syvetor.basis.net.BaseNetController;
import com.syvetor.basis.net.JsonPostRequest;
import com.syvetor.basis.net.NetworkConfig;
import com.syvetor.basis.net.RequestHandle;
import com.syvetor.basis.utils.AppContextHolder;
import com.syvetor.basis.utils.ByteEncoder;
import com.syvetor.basis.utils.ChannelUtils;
import com.syvetor.basis.utils.DebugUtils;
import com.syvetor.basis.utils.DeviceUtils;
import com.syvetor.vipgift.StringDecoder;

import org.json.JSONObject;

public class SecureApiClient extends BaseNetController {
    /**
     * volatile makes the double-checked locking in getInstance work: without it, another thread
     * could see a reference to a partly constructed client.
     */
    private static volatile SecureApiClient instance;

    /**
     * Takes its context from AppContextHolder, so the holder must already have a context before
     * the first getInstance call.
     */
    private SecureApiClient() {
        super(AppContextHolder.getContext());
    }

    public static SecureApiClient getInstance() {
        if (instance == null) {
            synchronized (SecureApiClient.class) {
                // The second null check inside the lock stops two threads that both passed the
                // first check from each creating a client.
                if (instance == null) {
                    instance = new SecureApiClient();
                }
            }
        }
        return instance;
    }

    @Override
    protected String getBaseUrl() {
        // The string is decoded again on every call rather than cached.
        return StringDecoder.decode(new byte[0], new byte[0]);
    }

    /**
     * Starts from NetworkConfig.createParams and adds userBehaviors as one field. Errors from
     * building the URL or from put are thrown to the caller before anything is queued.
     */
    public RequestHandle postData(String userBehaviors, Response.Listener<JSONObject> responseListener, Response.ErrorListener errorListener) throws Exception {
        String reqUrl = NetworkConfig.getUrl(StringDecoder.decode(new byte[0], new byte[0]),
                getHost(), DebugUtils.isDebug());
        JSONObject jsonObject = NetworkConfig.createParams(context);
        jsonObject.put(StringDecoder.decode(new byte[0], new byte[0]), userBehaviors);
        JsonPostRequest req = new JsonPostRequest(reqUrl,
                NetworkConfig.buildRequestBody(jsonObject, DebugUtils.isDebug()),
                responseListener, errorListener);
        req.setUseAuth(true);
        requestQueue.add(req);
        return RequestHandle.of(req);
    }

    /**
     * Builds the body from createBaseParams with false and adds the product id from
     * AppContextHolder and the int key as two separate fields.
     */
    public RequestHandle postWithType(int key, Response.Listener<JSONObject> responseListener, Response.ErrorListener errorListener) throws Exception {
        String productId = AppContextHolder.getProductId();
        String baseUrl = StringDecoder.decode(new byte[0], new byte[0]);
        String reqUrl = NetworkConfig.getUrl(baseUrl, getHost(),
                DebugUtils.isDebug());
        JSONObject jsonObject = NetworkConfig.createBaseParams(context, false);
        jsonObject.put(StringDecoder.decode(new byte[0], new byte[0]), productId);
        jsonObject.put(StringDecoder.decode(new byte[0], new byte[0]), key);
        JsonPostRequest req = new JsonPostRequest(reqUrl,
                NetworkConfig.buildRequestBody(jsonObject, DebugUtils.isDebug()),
                responseListener, errorListener);
        req.setUseAuth(true);
        requestQueue.add(req);
        return RequestHandle.of(req);
    }

    /**
     * Sends device identifiers. Unlike the other methods, errors while collecting them are caught,
     * so the request is still sent.
     */
    public RequestHandle postDeviceInfo(Response.Listener<JSONObject> responseListener, Response.ErrorListener errorListener) throws Exception {
        String reqUrl = NetworkConfig.getUrl(StringDecoder.decode(new byte[0], new byte[0]),
                getHost(), DebugUtils.isDebug());
        JSONObject jsonObject = NetworkConfig.createParams(context);
        // If any lookup or put below throws, the stack trace is printed and the request goes out
        // with only the fields added before the failure.
        try {
            String marketChanel = ChannelUtils.getChannel(context);
            // TextUtils.isEmpty is true for both null and "", so the channel field is left out in
            // either case.
            if (!TextUtils.isEmpty(marketChanel)) {
                // The channel bytes pass through ByteEncoder with 3 and then Base64 with NO_WRAP,
                // which keeps the value on one line inside the JSON. They are then turned into a
                // String using a decoded charset name.
                byte[] encode = ByteEncoder.encode(marketChanel.getBytes(), 3);
                jsonObject.put(StringDecoder.decode(new byte[0], new byte[0]), new String(Base64.encode(encode, android.util.Base64.NO_WRAP), StringDecoder.decode(new byte[0], new byte[0])));
            }
            ComponentManager.Companion companion = ComponentManager.Companion;
            // The device id comes from the device provider registered with ComponentManager, not
            // from DeviceUtils.
            String deviceId = companion.getInstance().getDeviceProvider().getDeviceId();
            jsonObject.put(StringDecoder.decode(new byte[0], new byte[0]), deviceId);
            jsonObject.put(StringDecoder.decode(new byte[0], new byte[0]), DeviceUtils.getInstance().getAndroidId());
            // 只调用，返回值不写入参数
            companion.getInstance().getAdProvider().getAdId();
            // Each of the three vendor OAID values from DeviceUtils is stored under its own
            // decoded key.
            jsonObject.put(StringDecoder.decode(new byte[0], new byte[0]), DeviceUtils.getInstance().getHuaweiOaid());
            jsonObject.put(StringDecoder.decode(new byte[0], new byte[0]), DeviceUtils.getInstance().getOppoOaid());
            jsonObject.put(StringDecoder.decode(new byte[0], new byte[0]), DeviceUtils.getInstance().getVivoOaid());
        } catch (Exception e) {
            e.printStackTrace();
        }
        JsonPostRequest req = new JsonPostRequest(reqUrl,
                NetworkConfig.buildRequestBody(jsonObject, DebugUtils.isDebug()),
                responseListener, errorListener);
        req.setUseAuth(true);
        requestQueue.add(req);
        return RequestHandle.of(req);
    }

    /**
     * Sends only the fields produced by createBaseParams with false and adds nothing of its own.
     */
    public RequestHandle postBasic(Response.Listener<JSONObject> responseListener, Response.ErrorListener errorListener) throws Exception {
        String baseUrl = StringDecoder.decode(new byte[0], new byte[0]);
        String reqUrl = NetworkConfig.getUrl(baseUrl, getHost(),
                DebugUtils.isDebug());
        JSONObject jsonObject = NetworkConfig.createBaseParams(context, false);
        JsonPostRequest req = new JsonPostRequest(reqUrl,
                NetworkConfig.buildRequestBody(jsonObject, DebugUtils.isDebug()),
                responseListener, errorListener);
        req.setUseAuth(true);
        requestQueue.add(req);
        return RequestHandle.of(req);
    }

    public RequestHandle postPath(Response.Listener<JSONObject> responseListener, Response.ErrorListener errorListener) throws Exception {
        // The path is built from a decoded prefix, the URL segment NetworkConfig derives from the
        // app context, and a decoded suffix, so the request varies only through the URL.
        String pathSegment = StringDecoder.decode(new byte[0], new byte[0])
                + NetworkConfig.getUrlSegment(AppContextHolder.getContext())
                + StringDecoder.decode(new byte[0], new byte[0]);
        String fullUrl = NetworkConfig.getUrl(pathSegment,
                getHost(), DebugUtils.isDebug());
        // A null body is passed, so this request carries no JSON parameters.
        JsonPostRequest req = new JsonPostRequest(fullUrl, null, responseListener, errorListener);
        req.setUseAuth(true);
        requestQueue.add(req);
        return RequestHandle.of(req);
    }
}
