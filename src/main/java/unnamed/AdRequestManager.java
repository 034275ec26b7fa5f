/*
 * Sends a match result to a backend endpoint through one shared instance built on the application
 * context. getInstance creates that instance lazily with double-checked locking. sendRequest
 * builds the URL from the host and the debug flag, adds the three match fields to the base
 * parameters and queues an authenticated JSON POST. The result comes back through the supplied
 * listeners.
 */
package unnamed;

import com.android.volley.Response;
import com.syvetor.basis.net.BaseNetModel;
import com.syvetor.basis.net.JsonPostRequest;
import com.syvetor.basis.net.NetUtils;
import com.syvetor.basis.net.RequestHolder;
import com.syvetor.basis.utils.AppContextHolder;
import com.syvetor.basis.utils.DebugUtils;
import com.syvetor.vipgift.StringDecoder;

import org.json.JSONObject;

public class AdRequestManager extends BaseNetModel {

    /**
     * Volatile so that the double-checked locking in getInstance hands other threads a fully
     * constructed instance.
     */
    private static volatile AdRequestManager instance;

    protected AdRequestManager() {
        super(AppContextHolder.getApplication());
    }

    public static AdRequestManager getInstance() {
        if (instance == null) {
            synchronized (AdRequestManager.class) {
                if (instance == null) {
                    instance = new AdRequestManager();
                }
            }
        }
        return instance;
    }


    @Override
    protected String getServiceName() {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    /**
     * Declares Exception because JSONObject.put can throw. The request runs asynchronously on the
     * queue, and the returned holder wraps that queued request.
     */
    public RequestHolder sendRequest(MatchResult matchResult, Response.Listener<JSONObject> listener, Response.ErrorListener errorListener) throws Exception {
        String url = NetUtils.getUrl(StringDecoder.decode(new byte[]{}, new byte[]{}), getHost(), DebugUtils.isDebug());
        JSONObject jsonRequest = NetUtils.getBaseParams(context);
        jsonRequest.put(StringDecoder.decode(new byte[]{}, new byte[]{}),matchResult.isMatch);
        jsonRequest.put(StringDecoder.decode(new byte[]{}, new byte[]{}),matchResult.owner);
        jsonRequest.put(StringDecoder.decode(new byte[]{}, new byte[]{}),matchResult.testName);
        JsonPostRequest request = new JsonPostRequest(url, NetUtils.buildBody(jsonRequest, DebugUtils.isDebug()), listener, errorListener);
        request.setUseAuth(true);
        requestQueue.add(request);
        return RequestHolder.create(request);
    }
}
