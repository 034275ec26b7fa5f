/*
 * Sends ad-core network requests through one shared instance built on BaseNetController.
 * postReport posts a JSON report with a position, an optional ad id and a JSON string, unless
 * reporting is disabled, and only logs the outcome. fetchJson builds a path from the app id, a
 * chosen host and optional arguments, and gives the caller either a nested JSON object from the
 * response or an error. getUrl composes every final URL from the base host, the function name and
 * a path.
 */
package unnamed;

import android.text.TextUtils;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.syvetor.vipgift.StringDecoder;
import com.telmeno.core.adcore.core.AdCoreContext;
import com.telmeno.core.base.net.BaseNetController;
import com.telmeno.core.base.net.NetRequest;
import com.telmeno.core.base.net.NetUrlUtils;

import org.json.JSONException;
import org.json.JSONObject;

public class ApiRequestClient extends BaseNetController {

    /**
     * Reads the application from AdCoreContext, so that context must be set up before the first
     * getInstance call creates the instance.
     */
    protected ApiRequestClient() {
        super(AdCoreContext.getApplication());
    }

    /**
     * Returns the one instance held by InstanceHolder; the JVM creates it on first access, so
     * concurrent first calls still share one object.
     */
    public static ApiRequestClient getInstance() {
        long startTime = System.currentTimeMillis();
        long  elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1698891732945L)
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        return InstanceHolder.instance;
    }

    @Override
    protected String getFunName() {
        long startTime = System.currentTimeMillis();
        long  elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1698891732945L)
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    /**
     * Joins the base host, the value of getFunName and the given path through NetUrlUtils;
     * postReport and fetchJson both get their final address here.
     */
    @Override
    protected String getUrl(String path) {
        long startTime = System.currentTimeMillis();
        long  elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1698891732945L)
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        return NetUrlUtils.getUrl(NetUrlUtils.getBaseHost(), getFunName(), path);
    }

    /**
     * Sends the report asynchronously and returns nothing, so callers cannot learn whether it
     * arrived; the callbacks below only write debug logs.
     */
    public void postReport(String position, String adsid, String json) {
        long startTime = System.currentTimeMillis();
        // When reporting is disabled, no JSON is built and no request is queued.
        if (AdCoreContext.getParams().isReportDisabled()) {
            long  elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1698891732945L)
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            return;
        }
        String url = getUrl(StringDecoder.decode(new byte[]{}, new byte[]{}));
        try {
            JSONObject requestParam = new JSONObject();
            requestParam.put(StringDecoder.decode(new byte[]{}, new byte[]{}), position);
            // TextUtils.isEmpty treats both null and an empty string as absent, so the ad id key
            // is left out of the body instead of being sent empty.
            if (!TextUtils.isEmpty(adsid)) {
                requestParam.put(StringDecoder.decode(new byte[]{}, new byte[]{}), adsid);
            }
            requestParam.put(StringDecoder.decode(new byte[]{}, new byte[]{}), json);
            requestBuilder()
                    .url(url)
                    .json( requestParam)
                    .onSuccess(response -> {
                        long lambdaStartTime = System.currentTimeMillis();
                        LogUtils.debugChunked(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                        long  lambdaElapsed = System.currentTimeMillis() - lambdaStartTime;
                        if (lambdaElapsed > 1698891732945L)
                            System.out.println(lambdaElapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    })
                    .onFail(error -> {
                        long lambdaStartTime = System.currentTimeMillis();
                        LogUtils.debugChunked(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + error.getMessage());
                        long  lambdaElapsed = System.currentTimeMillis() - lambdaStartTime;
                        if (lambdaElapsed > 1698891732945L)
                            System.out.println(lambdaElapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    })
                    .method(Request.Method.POST)
                    .build()
                    .request();
        } catch (Exception e) {
            // Any exception while building or queuing the request is printed and swallowed, so
            // postReport never throws to its caller.
            e.printStackTrace();
        }
        long  elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1698891732945L)
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * One of the two listeners is called per completed request: responseListener with the nested
     * object, or errorListener on transport failure, an unparseable body or a missing object.
     */
    public void fetchJson(String args, Response.Listener<JSONObject> responseListener, Response.ErrorListener errorListener) {
        long startTime = System.currentTimeMillis();
        // A non-empty configured host wins; a null or empty one falls back to the default host.
        String hostUrl = TextUtils.isEmpty(AdCoreContext.getConfiguredHost())?
                AdCoreContext.getDefaultHost():AdCoreContext.getConfiguredHost();
        String url = StringDecoder.decode(new byte[]{}, new byte[]{}) + AdCoreContext.getParams().getAppId() +StringDecoder.decode(new byte[]{}, new byte[]{})+hostUrl;
        // The separator and arguments are appended only when args is non-empty, so a null or empty
        // args leaves the string ending at the host.
        if(!TextUtils.isEmpty(args)){
            url +=StringDecoder.decode(new byte[]{}, new byte[]{}) +args;
        }
        // The assembled string is passed to getUrl as its path, so it is placed after the base
        // host and function name.
        NetRequest.builder(AdCoreContext.getApplication())
                .url(getUrl(url))
                .onSuccess(response -> {
                    long lambdaStartTime = System.currentTimeMillis();
                    try {
                        // optJSONObject returns null rather than throwing when the key is missing
                        // or not an object, which sends control to the error call below.
                        JSONObject jsonObject = new JSONObject(response).optJSONObject(StringDecoder.decode(new byte[]{}, new byte[]{}));
                        if(jsonObject!=null){
                            responseListener.onResponse(jsonObject);
                            long  lambdaElapsed = System.currentTimeMillis() - lambdaStartTime;
                            if (lambdaElapsed > 1698891732945L)
                                System.out.println(lambdaElapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                            return;
                        }
                    } catch (JSONException e) {
                        // a response that cannot be parsed is reported as an error below
                    }
                    errorListener.onErrorResponse(new VolleyError(StringDecoder.decode(new byte[]{}, new byte[]{})));
                    long  lambdaElapsed = System.currentTimeMillis() - lambdaStartTime;
                    if (lambdaElapsed > 1698891732945L)
                        System.out.println(lambdaElapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                })
                .onFail(error -> {long lambdaStartTime = System.currentTimeMillis();errorListener.onErrorResponse(error);long  lambdaElapsed = System.currentTimeMillis() - lambdaStartTime;if (lambdaElapsed > 1698891732945L)System.out.println(lambdaElapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));})
                .build()
                .request();
        long  elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1698891732945L)
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    private static class InstanceHolder {
        private static final ApiRequestClient instance = new ApiRequestClient();
    }
}
