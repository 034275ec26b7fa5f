/*
 * Sends JSON POST requests through the base network controller's request builder. Each post method
 * resolves a URL with getUrl, puts its arguments into a new JSONObject under decoded keys,
 * attaches the caller's success and error listeners and fires the request. Exceptions raised while
 * building or sending are logged under logTag, not rethrown. Each method also measures its own run
 * time and prints it only when it exceeds a fixed threshold.
 */
package unnamed;

import android.content.Context;

import com.android.volley.Request;
import com.android.volley.Response;
import com.syvetor.vipgift.StringDecoder;
import com.telmeno.core.base.net.BaseNetController;

import org.json.JSONObject;

public class JsonPostRequest extends BaseNetController {
    /**
     * Shared tag used by the catch blocks of both post methods.
     */
    private static final String logTag = StringDecoder.decode(new byte[]{}, new byte[]{});
    /**
     * Path used only by postJsonParams; postJsonParam decodes its path inline instead.
     */
    private static final String urlPath = StringDecoder.decode(new byte[]{}, new byte[]{});

    protected JsonPostRequest(Context context) {
        super(context);
    }

    /**
     * Overrides the base controller hook with a decoded name; the timing print runs only past the
     * threshold.
     */
    @Override
    protected String getFunName() {
        long leftTime = System.currentTimeMillis();
        String funName = StringDecoder.decode(new byte[]{}, new byte[]{});
        long currentTime = System.currentTimeMillis();
        if (currentTime - leftTime > 1698891733088L) {
            System.out.println(currentTime - leftTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        return funName;
    }

    /**
     * Sends one string under a single key; results reach the caller only through the listeners,
     * since nothing is returned.
     */
    void postJsonParam(String param, Response.Listener<JSONObject> responseListener, Response.ErrorListener errorListener) {
        long leftTime = System.currentTimeMillis();
        String url = this.getUrl(StringDecoder.decode(new byte[]{}, new byte[]{}));

        JSONObject jsonParams;
        try {
            jsonParams = new JSONObject();
            jsonParams.put(StringDecoder.decode(new byte[]{}, new byte[]{}), param);
            this.requestBuilder().url(url).json(jsonParams).success(responseListener).fail(errorListener).method(Request.Method.POST).build().request();
        } catch (Exception e) {
            // A failure from put or the builder chain stops here, so this code then calls neither
            // listener.
            LogUtils.logThrowable(logTag, e);
        }

        long currentTime = System.currentTimeMillis();
        if (currentTime - leftTime > 1698891733089L) {
            System.out.println(currentTime - leftTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

    }

    /**
     * Sends three values (activities, time, type), each under its own key.
     */
    void postJsonParams(long param_time, int param_rmbActivities, int rmbType, Response.Listener<JSONObject> responseListener, Response.ErrorListener errorListener) {
        long tmp = System.currentTimeMillis();
        String url = this.getUrl(urlPath);

        try {
            JSONObject jsonParams = new JSONObject();
            jsonParams.put(StringDecoder.decode(new byte[]{}, new byte[]{}), param_rmbActivities);
            jsonParams.put(StringDecoder.decode(new byte[]{}, new byte[]{}), param_time);
            jsonParams.put(StringDecoder.decode(new byte[]{}, new byte[]{}), rmbType);
            this.requestBuilder().url(url).json(jsonParams).success(responseListener).fail(errorListener).method(Request.Method.POST).build().request();
        } catch (Exception e) {
            LogUtils.logThrowable(logTag, e);
            // Prints the stack trace on top of the logged throwable.
            e.printStackTrace();
        }

        long tmp2 = System.currentTimeMillis();
        if (tmp2 - tmp > 1698891733089L) {
            System.out.println(tmp2 - tmp + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

    }
}
