/*
 * Wraps four POST endpoints of one service, each addressed by a fixed path under this class's
 * function name. getNewUrl joins the base URL, the name from getFunName and a path. Every public
 * method runs its path through getNewUrl before giving the request builder a body, POST and the
 * caller's two listeners. fetchData and fetchDefault pass no body object, submitFourFields sends
 * one JSON object and submitEntries turns a map into a JSON array. Results reach only the
 * listeners.
 */
package com.telmeno.core.coin.controller;

import android.content.Context;

import com.android.volley.Request;
import com.android.volley.Response;
import com.syvetor.vipgift.StringDecoder;
import com.telmeno.core.base.net.AppContext;
import com.telmeno.core.base.net.UrlUtils;

import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class CoinApiController extends AppContext {

    /**
     * Paths are decoded once at class load and shared by all instances, and each is used by
     * exactly one public method.
     */
    private static final String fourFieldsPath = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final String fetchDataPath = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final String fetchDefaultPath = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final String submitEntriesPath = StringDecoder.decode(new byte[]{}, new byte[]{});

    protected CoinApiController(Context context) {
        super(context);
    }

    @Override
    protected String getFunName() {
        long currentTimeMillis = System.currentTimeMillis();
        String res = StringDecoder.decode(new byte[]{}, new byte[]{});
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1698891732908L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return res;
    }

    /**
     * Calls getFunName on every use, so a subclass that overrides it changes every address built
     * here.
     */
    @Override
    protected String getNewUrl(String path) {
        long currentTimeMillis = System.currentTimeMillis();
        String res = UrlUtils.buildUrl(UrlUtils.getBaseUrl(), getFunName(), path);
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1698891732908L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return res;
    }

    public void fetchData(Response.Listener<JSONObject> listener, Response.ErrorListener errorListener){
        long currentTimeMillis = System.currentTimeMillis();
        // Passes null as the body object; only the path separates this call from fetchDefault.
        requestBuilder().url(getNewUrl(fetchDataPath))
                .jsonObject(null)
                .successListener(listener)
                .errorListener(errorListener)
                .method(Request.Method.POST)
                .build()
                .request();
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1698891732908L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * entries must not be null, since entrySet is read without a check; an empty map posts an
     * empty array.
     */
    public void submitEntries(Map<String,String> entries,Response.Listener<JSONObject> listener, Response.ErrorListener errorListener){
        long currentTimeMillis = System.currentTimeMillis();
        JSONArray postData = new JSONArray();
        for (Map.Entry<String, String> entry :
                entries.entrySet()) {
            // Each entry becomes its own object holding the key and the value under two fixed
            // field names, so {a=1, b=2} yields an array of two objects. The array order follows
            // the map's iteration order.
            JSONObject one = new JSONObject();
            try {
                one.put(StringDecoder.decode(new byte[]{}, new byte[]{}), entry.getKey());
                one.put(StringDecoder.decode(new byte[]{}, new byte[]{}), entry.getValue());
            } catch (JSONException e) {
                e.printStackTrace();
            }
            postData.put(one);
        }

        // The body goes through jsonArray rather than jsonObject because it is a list of entry
        // objects.
        requestBuilder().url(getNewUrl(submitEntriesPath))
                .jsonArray(postData)
                .successListener(listener)
                .errorListener(errorListener)
                .method(Request.Method.POST)
                .build()
                .request();
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1698891732908L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
    public void fetchDefault(Response.Listener<JSONObject> listener, Response.ErrorListener errorListener){
        long currentTimeMillis = System.currentTimeMillis();
        // Same shape as fetchData, differing only in the path it posts to.
        requestBuilder().url(getNewUrl(fetchDefaultPath))
                .jsonObject(null)
                .successListener(listener)
                .errorListener(errorListener)
                .method(Request.Method.POST)
                .build()
                .request();
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1698891732908L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * org.json removes a key whose value is null, so a null argument drops that field from the
     * body.
     */
    public void submitFourFields(String shiqu, String jibie, String shuxing, String shuji,Response.Listener<JSONObject> listener, Response.ErrorListener errorListener){
        long currentTimeMillis = System.currentTimeMillis();
        JSONObject paramsObj = new JSONObject();
        try {
            paramsObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), shiqu);
            paramsObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), jibie);
            paramsObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), shuxing);
            paramsObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), shuji);
        } catch (Exception e) {
            e.printStackTrace();
        }
        requestBuilder().url(getNewUrl(fourFieldsPath))
                .jsonObject(paramsObj)
                .successListener(listener)
                .errorListener(errorListener)
                .method(Request.Method.POST)
                .build()
                .request();
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1698891732908L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

}
