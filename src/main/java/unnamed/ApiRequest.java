/*
 * Sends JSON POST requests through the request builder inherited from AppContext. getFunName
 * supplies a decoded function name, and sendRequest builds the target URL with getUrl from two
 * decoded parts before posting the given arguments. Outcomes reach the caller only through the
 * Volley success and error listeners that are passed in.
 */
package unnamed;

import android.content.Context;

import androidx.annotation.NonNull;

import com.android.volley.Request;
import com.syvetor.vipgift.LogDog;

import org.json.JSONObject;

public class ApiRequest extends com.telmeno.core.base.net.AppContext {

    private final String requestTag;

    protected ApiRequest(Context context) {
        super(context);
        requestTag = LogDog.decrypt(new byte[]{},
                new byte[]{});
    }

    @Override
    protected String getFunName() {
        long start = System.currentTimeMillis();
        // The name is decoded again on each call rather than cached.
        String r = LogDog.decrypt(new byte[]{},
                new byte[]{});
        long cost = System.currentTimeMillis() - start;
        if (cost > 1698891733427L) {
            System.out.println(cost + LogDog.decrypt(new byte[]{},
                    new byte[]{}));
        }
        return r;
    }

    protected void sendRequest(@NonNull JSONObject args, com.android.volley.Response.Listener<JSONObject> responseListener, com.android.volley.Response.ErrorListener errorListener) {
        long start = System.currentTimeMillis();
        // The URL is rebuilt on every send from the same two decoded parts.
        String url = getUrl(LogDog.decrypt(new byte[]{},
                new byte[]{}), LogDog.decrypt(new byte[]{},
                new byte[]{}));
        // args becomes the JSON body, and either responseListener or errorListener receives the
        // outcome; this method itself returns nothing.
        this.requestBuilder().url(url).json(args).success(responseListener).fail(errorListener).method(Request.Method.POST).build().request();
        // Elapsed time is printed only when it exceeds the fixed threshold; the request is
        // unaffected.
        long cost = System.currentTimeMillis() - start;
        if (cost > 1698891733427L) {
            System.out.println(cost + LogDog.decrypt(new byte[]{},
                    new byte[]{}));
        }
    }

    protected void sendRequestWithParams(int place, String appName, String appVersion, String channel, String tk, com.android.volley.Response.Listener<JSONObject> responseListener, com.android.volley.Response.ErrorListener errorListener) {
        long start = System.currentTimeMillis();
        long cost = System.currentTimeMillis() - start;
        if (cost > 1698891733427L) {
            System.out.println(cost + LogDog.decrypt(new byte[]{},
                    new byte[]{}));
        }
    }
}
