/*
 * Posts a user's name, password, phone and nickname as one JSON object through the request builder
 * inherited from AppContext. getFunName supplies this class's function segment, and the
 * two-argument getUrl joins base URL, function name and path through UrlUtils. postParams fills
 * the body, resolves the address from the fixed endpoint path and passes both listeners on, so the
 * outcome arrives only through those callbacks.
 */
package com.telmeno.core.base.wx;

import android.content.Context;

import com.android.volley.Request;
import com.android.volley.Response;
import com.syvetor.vipgift.StringDecoder;
import com.telmeno.core.base.net.AppContext;
import com.telmeno.core.base.net.UrlUtils;

import org.json.JSONObject;

public class WxApiRequest extends AppContext {

    /**
     * Decoded once at class load and shared by all instances.
     */
    private static final String endpointPath = StringDecoder.decode(new byte[]{}, new byte[]{});

    protected WxApiRequest(Context context) {
        super(context);
    }

    @Override
    protected String getFunName() {
        long currentTimeMillis = System.currentTimeMillis();
        String res = StringDecoder.decode(new byte[]{}, new byte[]{});
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1698891733504L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return res;
    }

    @Override
    protected String getUrl(String functionName, String path) {
        long currentTimeMillis = System.currentTimeMillis();
        String res = UrlUtils.buildUrl(UrlUtils.getBaseUrl(), functionName, path);
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1698891733504L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return res;
    }

    public void postParams(String username, String password, String phone, String nickname, Response.Listener<JSONObject>
            listener, Response.ErrorListener errorListener){
        long currentTimeMillis = System.currentTimeMillis();
        JSONObject paramsObj = new JSONObject();
        // org.json drops a key whose value is null, so a null argument leaves that field out of
        // the body.
        try {
            paramsObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), username);
            paramsObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), password);
            paramsObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), phone);
            paramsObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), nickname);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // This one-argument getUrl comes from AppContext, not from the two-argument override
        // above.
        requestBuilder().url(getUrl(endpointPath))
                .jsonObject(paramsObj)
                .successListener(listener)
                .errorListener(errorListener)
                .method(Request.Method.POST)
                .build()
                .request();
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1698891733504L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
}
