/*
 * JSON request whose body is the parent's body passed through ByteUtils.encode, and whose headers
 * are the parent's plus one extra entry. Both constructors only forward their arguments to
 * BaseJsonRequest, including the optional responseSize.
 */
package com.telmeno.core.base.net;

import com.android.volley.AuthFailureError;
import com.android.volley.Response;
import com.syvetor.vipgift.StringDecoder;
import com.telmeno.core.base.utils.ByteUtils;

import java.util.Map;

import org.json.JSONObject;

/**
 *  请求体经过编码处理的 JSON 请求
 */
public class SignedJsonRequest extends BaseJsonRequest {

    public SignedJsonRequest(int method, String url, JSONObject jsonRequest, String signatureType, Response.Listener<JSONObject> listener, Response.ErrorListener errorListener) {
        super(method, url, jsonRequest, signatureType, listener, errorListener);
    }

    public SignedJsonRequest(int method, String url, JSONObject jsonRequest, String signatureType, Response.Listener<JSONObject> listener, Response.ErrorListener errorListener, int responseSize) {
        super(method, url, jsonRequest, signatureType, listener, errorListener, responseSize);
    }

    @Override
    public byte[] buildBody() {
        final long startTime = System.currentTimeMillis();
        // Encodes the complete body that BaseJsonRequest built, so any field the parent adds to
        // its body is encoded along with it.
        final byte[] body = ByteUtils.encode(super.buildBody());
        final long elapsed = (System.currentTimeMillis() - startTime);
        if (elapsed > 1698891733475L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return body;
    }

    @Override
    public Map<String, String> buildHeaders() throws AuthFailureError {
        final long startTime = System.currentTimeMillis();
        final Map<String, String> result = super.buildHeaders();
        // Writes one entry, with name and value from StringDecoder, into the map the parent
        // returned, so that map must be mutable. A parent header with the same name is replaced,
        // since Map.put overwrites.
        result.put(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        final long elapsed = (System.currentTimeMillis() - startTime);
        if (elapsed > 1698891733475L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }
}
