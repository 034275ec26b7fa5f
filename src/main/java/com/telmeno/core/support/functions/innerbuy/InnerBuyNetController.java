/*
 * Posts seven kinds of requests to the main host, each a POST with a JSON body built from the
 * caller's arguments. Every public method follows one path: resolve its static path with the
 * inherited getUrl, put the arguments under decoded keys, and pass the body and the caller's
 * listeners to the NetRequest builder. No reply is parsed or stored here, so the methods share no
 * state beyond the paths, and the class itself imposes no order of calls.
 */
package com.telmeno.core.support.functions.innerbuy;

import android.content.Context;
import android.text.TextUtils;

import com.android.volley.Request;
import com.android.volley.Response;
import com.syvetor.vipgift.StringDecoder;
import com.telmeno.core.base.net.BaseNetController;
import com.telmeno.core.base.net.NetRequest;
import com.telmeno.core.base.net.NetServerUtils;

import org.json.JSONException;
import org.json.JSONObject;

public class InnerBuyNetController extends BaseNetController {

    /**
     * Seven endpoint paths, decoded once at class load. Each is used by exactly one method, but
     * the pairing does not follow the names: submitInfo posts to recordPath and queryDetail to
     * userPath.
     */
    private final static String queryPath = StringDecoder.decode(new byte[]{}, new byte[]{});

    private final static String submitPath = StringDecoder.decode(new byte[]{}, new byte[]{});

    private final static String detailPath = StringDecoder.decode(new byte[]{}, new byte[]{});

    private final static String statusPath = StringDecoder.decode(new byte[]{}, new byte[]{});

    private final static String recordPath = StringDecoder.decode(new byte[]{}, new byte[]{});

    private final static String configPath = StringDecoder.decode(new byte[]{}, new byte[]{});

    private final static String userPath = StringDecoder.decode(new byte[]{}, new byte[]{});

    /**
     * Protected, so only this package and subclasses can create an instance.
     */
    protected InnerBuyNetController(Context appContext) {
        super(appContext);
    }

    @Override
    protected String getFunName() {
        // Function name handed to the base class; it is decoded on every call rather than cached.
        long startTime = System.currentTimeMillis();
                String funName = StringDecoder.decode(new byte[]{}, new byte[]{});
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1698891733093L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return funName;
    }

    @Override
    protected String getHost() {
        long startTime = System.currentTimeMillis();
                // The host comes from NetServerUtils on every call, the same as in the
                // internal-message controller.
                String host = NetServerUtils.getMainHost();
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1698891733093L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return host;
    }

    /**
     * token and appName are left out when null or empty. savedPrice, requiredPrice and quantity
     * are always put, savedPrice as a JSON string and the other two as numbers.
     */
    public void submit(String token, String savedPrice, int requiredPrice, int quantity, String appName, Response.Listener<JSONObject> listener,
                            Response.ErrorListener errorListener) {
        long startTime = System.currentTimeMillis();
        String url = getUrl(submitPath);
        JSONObject jsonObject = new JSONObject();
        try {
            if(!TextUtils.isEmpty(token)){
                jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), token);
            }
            // Put without a check; org.json removes the key for a null value, so a null savedPrice
            // is sent as no field at all.
            jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), savedPrice);
            jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), requiredPrice);
            jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), quantity);
            if(!TextUtils.isEmpty(appName)) {
                jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), appName);
            }
        } catch (JSONException e) {
        }
        // A JSONException is ignored, and the request still goes out with the keys already put. No
        // retryPolicy is set here, so NetRequest's default applies rather than the 30000 ms policy
        // used for the new-message check.
        NetRequest.requestBuilder(mContext)
                .url(url)
                .json(jsonObject)
                .success(listener)
                .fail(errorListener)
                .method(Request.Method.POST)
                .build().request();

        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1698891733093L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }


    /**
     * With a null or empty goodsId the builder gets a null body, not an empty object.
     */
    public void query(String goodsId, Response.Listener<JSONObject> listener,
                               Response.ErrorListener errorListener) {
        long startTime = System.currentTimeMillis();
        String url = getUrl(queryPath);
        JSONObject jsonObject = null;
        if(!TextUtils.isEmpty(goodsId)) {
            jsonObject = new JSONObject();
            try {
                jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), goodsId);
            } catch (JSONException e) {

            }
        }
        NetRequest.requestBuilder(mContext)
                .url(url)
                .json(jsonObject)
                .success(listener)
                .fail(errorListener)
                .method(Request.Method.POST)
                .build().request();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1698891733093L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Always sends an empty JSON object and passes the reply to the listeners unchanged.
     */
    public void requestConfig(Response.Listener<JSONObject> listener,
                           Response.ErrorListener errorListener) {
        long startTime = System.currentTimeMillis();
        String url = getUrl(configPath);
        JSONObject jsonObject = new JSONObject();
        NetRequest.requestBuilder(mContext)
                .url(url)
                .json(jsonObject)
                .success(listener)
                .fail(errorListener)
                .method(Request.Method.POST)
                .build().request();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1698891733093L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * json is stored as a string value, so it travels escaped inside the body rather than as a
     * nested object. pvid is dropped when empty, and payRatio goes as a number.
     */
    public void submitInfo(String pvid, String json, int payRatio, Response.Listener<JSONObject> listener,
                           Response.ErrorListener errorListener) {
        long startTime = System.currentTimeMillis();
        String url = getUrl(recordPath);
        JSONObject jsonObject = new JSONObject();
        try {
            if(!TextUtils.isEmpty(pvid)) {
                jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), pvid);
            }
            // A null json drops this key rather than sending JSON null.
            jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), json);
            jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), payRatio);
            // Every request from this method carries version 1.
            int version = 1;
            jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), version);
        } catch (JSONException e) {
        }
        NetRequest.requestBuilder(mContext)
                .url(url)
                .json(jsonObject)
                .success(listener)
                .fail(errorListener)
                .method(Request.Method.POST)
                .build().request();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1698891733093L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * The account value is put without a check. org.json removes the key for null, so a null
     * account sends an empty object, while an empty string sends the key with an empty value.
     */
    public void queryDetail(String alipayAccount, Response.Listener<JSONObject> listener,
                       Response.ErrorListener errorListener) {
        long startTime = System.currentTimeMillis();
        String url = getUrl(userPath);
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), alipayAccount);
        } catch (JSONException e) {
        }
        NetRequest.requestBuilder(mContext)
                .url(url)
                .json(jsonObject)
                .success(listener)
                .fail(errorListener)
                .method(Request.Method.POST)
                .build().request();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1698891733093L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * goodsIds is sent as one string and is not split; a null or empty value gives a null body, as
     * in query.
     */
    public void fetchDetail(String goodsIds, Response.Listener<JSONObject> listener,
                           Response.ErrorListener errorListener) {
        long startTime = System.currentTimeMillis();
        String url = getUrl(detailPath);
        JSONObject jsonObject = null;
        if(!TextUtils.isEmpty(goodsIds)) {
            jsonObject = new JSONObject();
            try {
                jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), goodsIds);
            } catch (JSONException e) {

            }
        }
        NetRequest.requestBuilder(mContext)
                .url(url)
                .json(jsonObject)
                .success(listener)
                .fail(errorListener)
                .method(Request.Method.POST)
                .build().request();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1698891733093L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * An empty token still sends an empty object here, whereas query and fetchDetail send a null
     * body for an empty id.
     */
    public void requestStatus(String token, Response.Listener<JSONObject> listener,
                           Response.ErrorListener errorListener) {
        long startTime = System.currentTimeMillis();
        String url = getUrl(statusPath);
        JSONObject jsonObject = new JSONObject();
        try {
            if(!TextUtils.isEmpty(token)) {
                jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), token);
            }
        } catch (JSONException e) {

        }
        NetRequest.requestBuilder(mContext)
                .url(url)
                .json(jsonObject)
                .success(listener)
                .fail(errorListener)
                .method(Request.Method.POST)
                .build().request();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1698891733093L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
}
