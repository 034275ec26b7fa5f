/*
 * Asks the server whether new internal messages are waiting. The class gives its BaseNetController
 * base the main host and a function name. requestNewMessage builds its URL with the inherited
 * getUrl, posts an empty JSON body, and hands the reply, or any failure, to the caller's pair of
 * Volley listeners.
 */
package com.telmeno.core.support.functions.InternalMessage;

import android.content.Context;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.syvetor.vipgift.StringDecoder;
import com.telmeno.core.adcore.core.CoreContext;
import com.telmeno.core.base.net.BaseNetController;
import com.telmeno.core.base.net.NetRequest;
import com.telmeno.core.base.net.NetServerUtils;

import org.json.JSONObject;

import unnamed.Logger;

public class InternalMessageNetController  extends BaseNetController {
    /**
     * Log tag, used only when building or queuing the request throws.
     */
    private final static String TAG = StringDecoder.decode(new byte[]{}, new byte[]{});
    public InternalMessageNetController(Context appContext) {
        super(appContext);
    }

    @Override
    protected String getFunName() {
        long startTime = System.currentTimeMillis();
                String funName = StringDecoder.decode(new byte[]{}, new byte[]{});
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1698891733081L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return funName;
        
    }

    @Override
    protected String getHost() {
        long startTime = System.currentTimeMillis();
                // The host is read from NetServerUtils on every call, and nothing is cached here.
                String it = NetServerUtils.getMainHost();
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1698891733081L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return it;
    }

    /**
     * Returns without a result; the answer comes through jsonResponseListener or errorListener,
     * and errorListener may be null.
     */
    public void requestNewMessage(Response.Listener<JSONObject> jsonResponseListener,
                        Response.ErrorListener errorListener){
        long startTime = System.currentTimeMillis();
        String url = getUrl(StringDecoder.decode(new byte[]{}, new byte[]{}));

        try {

            // No fields are added, so the server receives an empty JSON object.
            JSONObject jsonObject = new JSONObject();

            // Uses the application from CoreContext rather than the constructor's context. With
            // Volley's DefaultRetryPolicy(30000, 1, 1.0f), the first try waits 30000 ms and the
            // single retry waits 30000 + 30000 × 1.0 = 60000 ms.
            NetRequest.requestBuilder(CoreContext.getApplication())
                    .url(url)
                    .json(jsonObject)
                    .success(jsonResponseListener)
                    .fail(errorListener)
                    .method(Request.Method.POST)
                    .retryPolicy(new DefaultRetryPolicy(30000, 1, 1.0f))
                    .build().request();

        }catch (Exception e){
            // A failure while building or queuing is logged and wrapped in a VolleyError, so
            // callers get it on the same error path as a network failure.
            Logger.error(TAG, e);
            e.printStackTrace();
            if(errorListener != null){
                errorListener.onErrorResponse(new VolleyError(e));
            }
            
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1698891733081L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

}
