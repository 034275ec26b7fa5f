/*
 * Provides one shared UserApiRequest that builds an authenticated JSON POST from the common
 * parameters plus an operation type, content and business type, queues it, and returns a handle
 * for it.
 */
package unnamed;

import com.android.volley.Response;
import com.syvetor.basis.net.BaseNetModel;
import com.syvetor.basis.net.JsonPostRequest;
import com.syvetor.basis.net.NetworkConfig;
import com.syvetor.basis.net.RequestHandle;
import com.syvetor.basis.utils.AppContextHolder;
import com.syvetor.basis.utils.DebugUtils;
import com.syvetor.vipgift.StringDecoder;

import org.json.JSONObject;

public class UserApiRequest extends BaseNetModel {

    /**
     * volatile lets the double-checked locking in getInstance see a fully constructed instance;
     * the lock is taken only while instance is still null.
     */
    private static volatile UserApiRequest instance;

    private UserApiRequest() {
        super(AppContextHolder.getApplication());
    }

    public static UserApiRequest getInstance() {
        if (instance == null) {
            synchronized (UserApiRequest.class) {
                if (instance == null) {
                    instance = new UserApiRequest();
                }
            }
        }
        return instance;
    }

    /**
     * 构建请求并加入请求队列
     *
     * @return 请求对应的RequestHandle对象
     */
    public RequestHandle buildRequest(
            String operationType,
            String content,
            int businessType,
            Response.Listener<JSONObject> responseListener,
            Response.ErrorListener errorListener) throws Exception {

        // 构建请求URL
        String url = NetworkConfig.buildUrl(StringDecoder.decode(new byte[]{}, new byte[]{}), getHost(), DebugUtils.isDebug());

        // 创建请求数据
        JSONObject requestData = NetworkConfig.getParamJsonObject(context);
        // The three caller values are added on top of the common parameters from NetworkConfig; a
        // JSONException from put is passed on to the caller of buildRequest.
        requestData.put(StringDecoder.decode(new byte[]{}, new byte[]{}), operationType);
        requestData.put(StringDecoder.decode(new byte[]{}, new byte[]{}), content);
        requestData.put(StringDecoder.decode(new byte[]{}, new byte[]{}), businessType);
        // The same debug flag drives both the URL and the wrapping, so both follow one mode.
        JSONObject requestBody = NetworkConfig.wrapParams(requestData, DebugUtils.isDebug());

        JsonPostRequest request = new JsonPostRequest(url, requestBody, responseListener, errorListener);
        request.setUseAuth(true);
        // Adding to the queue sends the request asynchronously; results arrive only through the
        // two listeners.
        requestQueue.add(request);

        // 构建RequestHandle对象
        return RequestHandle.create(request);
    }

    @Override
    protected String getFunName() {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }
}
