/*
 * Reports ad events to a server as JSON POST requests built on the shared network controller. Each
 * send method fills a two-field JSON body, gets an endpoint from getUrl, and hands both to a
 * JsonApiRequest with success and error listeners. getUrl joins three parts: a key chosen from the
 * app's current network mode, the fixed function name from getFunName, and the per-call name
 * passed in. The two send methods differ only in the first body field, which holds either a label
 * derived from a status code or the constant 2.
 */
package unnamed;

import android.content.Context;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.syvetor.vipgift.StringDecoder;
import com.telmeno.core.base.net.BaseNetController;
import com.telmeno.core.base.net.JsonApiRequest;
import com.telmeno.core.base.net.NetUrlBuilder;
import com.telmeno.core.base.services.IModuleSceneAdService;
import com.telmeno.core.base.services.ServiceLocator;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Supplies the function-name and URL hooks used by BaseNetController and declares no fields of its
 * own, relying on the inherited context.
 */
public class AdReportRequest extends BaseNetController {
    /**
     * Protected, so instances come from this package or from subclasses.
     */
    protected AdReportRequest(Context context) {
        super(context);
    }

    /**
     * Picks the first URL part from the network mode reported by IModuleSceneAdService. Mode 0
     * selects one value and any other mode selects the other, so mode 1 and mode 2 both take the
     * second branch. The service is looked up on every call, so a mode change applies to the next
     * URL built.
     */
    private String buildRequestKey(){
        long startTime = System.currentTimeMillis();
        int netMode = ServiceLocator.getService(IModuleSceneAdService.class).getNetMode();
        if (netMode == 0){
            String str = StringDecoder.decode(new byte[]{}, new byte[]{});
            long cost = System.currentTimeMillis() - startTime;
            if (cost > 1698891732947L){
                System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

            return str;
        }
        String str = StringDecoder.decode(new byte[]{}, new byte[]{});
        long cost = System.currentTimeMillis() - startTime;
        if (cost > 1698891732947L){
            System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        return str;
    }
    /**
     * Returns the fixed function-name part that getUrl places between the mode-dependent key and
     * the caller's endpoint name.
     */
    @Override
    protected String getFunName() {
        long startTime = System.currentTimeMillis();
        String str = StringDecoder.decode(new byte[]{}, new byte[]{});
        long cost = System.currentTimeMillis() - startTime;
        if (cost > 1698891732947L){
            System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        return str;
    }

    @Override
    protected String getUrl(String funcName) {
        long startTime = System.currentTimeMillis();
        // The argument order is the mode key, then this controller's function name, then the
        // caller's name. buildRequestKey is evaluated again for every request rather than cached.
        String str = NetUrlBuilder.buildUrl(buildRequestKey(), getFunName(),funcName);
        long cost = System.currentTimeMillis() - startTime;
        if (cost > 1698891732947L){
            System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        return str;
    }

    /**
     * Sends one status event for an ad. EventReporter.modeLabel converts the status integer first,
     * so the body carries that label rather than the raw number. adKey goes into the second field
     * unchanged, and a null adKey leaves that field out because org.json's put removes a key whose
     * value is null.
     */
    public void sendStatus(String adKey, int status){
        long startTime = System.currentTimeMillis();
        JSONObject o = new JSONObject();
        try {
            o.put(StringDecoder.decode(new byte[]{}, new byte[]{}), EventReporter.modeLabel(status));

            o.put(StringDecoder.decode(new byte[]{}, new byte[]{}), adKey);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        String finalUrl = getUrl(StringDecoder.decode(new byte[]{}, new byte[]{}));
        // Method 1 is Volley's POST, so the JSON object is sent as the request body to the URL
        // built above.
        JsonApiRequest request = (JsonApiRequest) JsonApiRequest.newBuilder(mContext)
                .setUrl(finalUrl)
                .setJson(o)
                .setMethod(1)
                .setSuccessListener(new Response.Listener<JSONObject>() {
                    public void handleResponse(JSONObject response) {
                        long startTime = System.currentTimeMillis();
                        long cost = System.currentTimeMillis() - startTime;
                        if (cost > 1698891732947L){
                            System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }

                    }

                    @Override
                    public void onResponse(JSONObject response) {
                        long startTime = System.currentTimeMillis();
                        handleResponse(response);
                        long cost = System.currentTimeMillis() - startTime;
                        if (cost > 1698891732947L){
                            System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }

                    }
                })
                .setErrorListener(new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        long startTime = System.currentTimeMillis();
                        long cost = System.currentTimeMillis() - startTime;
                        if (cost > 1698891732946L){
                            System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }

                    }
                })
                .build();
        request.send();
        long cost = System.currentTimeMillis() - startTime;
        if (cost > 1698891732947L){
            System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

    }

    /**
     * Follows the same flow as sendStatus, but the first field is always the number 2 instead of a
     * status label, so only adKey varies between calls.
     */
    public void sendNotice(String adKey){
        long startTime = System.currentTimeMillis();
        JSONObject o = new JSONObject();
        try {
            o.put(StringDecoder.decode(new byte[]{}, new byte[]{}), 2);

            o.put(StringDecoder.decode(new byte[]{}, new byte[]{}), adKey);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Uses the same getUrl path, so the mode key and function-name parts match those used by
        // sendStatus.
        String finalUrl = getUrl(StringDecoder.decode(new byte[]{}, new byte[]{}));
        JsonApiRequest request = (JsonApiRequest) JsonApiRequest.newBuilder(mContext)
                .setUrl(finalUrl)
                .setJson(o)
                .setMethod(1)
                .setSuccessListener(new Response.Listener<JSONObject>() {
                    public void handleResponse(JSONObject response) {
                        long startTime = System.currentTimeMillis();
                        long cost = System.currentTimeMillis() - startTime;
                        if (cost > 1698891732946L){
                            System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }

                    }

                    @Override
                    public void onResponse(JSONObject response) {
                        long startTime = System.currentTimeMillis();
                        handleResponse(response);
                        long cost = System.currentTimeMillis() - startTime;
                        if (cost > 1698891732946L){
                            System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }

                    }
                })
                .setErrorListener(new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        long startTime = System.currentTimeMillis();
                        long cost = System.currentTimeMillis() - startTime;
                        if (cost > 1698891732946L){
                            System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }

                    }
                })
                .build();
        // sendNotice returns nothing. A failed notice reaches only the error listener below, which
        // neither reports nor resends it.
        request.send();
        long cost = System.currentTimeMillis() - startTime;
        if (cost > 1698891732947L){
            System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

    }
}
