/*
 * Sends authenticated Volley JSON POST requests through a lazily created singleton built on the
 * application context. Each post method builds the URL and base parameters, then passes the
 * caller's JSON through buildEncodedBody, which adds three fields, encodes the text, and
 * Base64-encodes the result. That string is stored under a decoded key before the request is
 * queued. post also stamps the device type into the caller's JSON, while postWithRetryPolicy
 * limits the request to one five-second attempt with no retries; both return a handle wrapping the
 * queued request.
 */
package unnamed;

import android.util.Base64;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Response;
import com.syvetor.basis.net.BaseNetClient;
import com.syvetor.basis.net.JsonPostRequest;
import com.syvetor.basis.net.NetworkConfig;
import com.syvetor.basis.net.RequestHandle;
import com.syvetor.basis.utils.AppContextHolder;
import com.syvetor.basis.utils.CodecUtils;
import com.syvetor.basis.utils.DebugUtils;
import com.syvetor.basis.utils.DeviceUtils;
import com.syvetor.vipgift.StringDecoder;

import java.nio.charset.StandardCharsets;

import org.json.JSONObject;
import com.hh.config.AppConfig;

/**
 * @brief 签名请求客户端
 * <p>
 * 本类发送经过编码的请求体的HTTP请求。
 * </p>
 */
public class SignedRequestClient extends BaseNetClient {
    // 单例实例
    private static volatile SignedRequestClient instance;

    /**
     * 私有构造函数
     * <p>
     * 调用父类构造函数，使用应用上下文初始化客户端
     * </p>
     */
    private SignedRequestClient() {
        super(AppContextHolder.getApplication());
    }

    /**
     * 构建编码后的请求体
     * <p>
     * 对输入的JSON对象添加必要的字段，然后对内容进行编码，
     * 最后转换为BASE64字符串。
     * </p>
     * 
     * @param body 原始请求体JSON对象
     * @return 编码后的BASE64字符串
     */
    private String buildEncodedBody(JSONObject body) {
        // Mutates the caller's object: the three added fields stay in it after the call, even when
        // encoding fails.
        try {
            // 在请求体中添加必要的字段
            body.put(StringDecoder.decode(new byte[]{},new byte[]{}), AppConfig.appConfigText41);
            body.put(StringDecoder.decode(new byte[]{},new byte[]{}),
                    NetworkConfig.getAppParam(context));
            // Milliseconds since the epoch, read at the moment the body is encoded.
            body.put(StringDecoder.decode(new byte[]{},new byte[]{}), System.currentTimeMillis());
            
            // 对请求体进行编码
            byte[] encodedBytes = CodecUtils.encode(
                    body.toString().getBytes(),
                    3
            );
            // 转换为BASE64字符串
            return new String(Base64.encode(encodedBytes, Base64.NO_WRAP), StandardCharsets.UTF_8);
        } catch (Exception e) {
            // 发生异常时打印异常栈，并直接返回原始JSON字符串
            e.printStackTrace();
            // On any failure the plain JSON text is returned, so the same parameter can carry
            // either the encoded Base64 string or unencoded JSON.
            return body.toString();
        }
    }

    /**
     * 获取单例实例
     * <p>
     * 使用双重检查锁定模式确保线程安全的单例实现
     * </p>
     * 
     * @return SignedRequestClient实例
     */
    public static SignedRequestClient getInstance() {
        // The volatile field lets the double-checked lock publish a fully constructed client, and
        // the second null check inside the lock stops two threads that both saw null from creating
        // two instances.
        if (instance == null) {
            synchronized (SignedRequestClient.class) {
                if (instance == null) {
                    instance = new SignedRequestClient();
                }
            }
        }
        return instance;
    }

    /**
     * 获取请求路径
     * <p>
     * 重写父类方法，返回签名请求的具体路径
     * </p>
     * 
     * @return 签名请求路径字符串
     */
    @Override
    protected String getRequestPath() {
        return StringDecoder.decode(new byte[]{},new byte[]{});
    }

    /**
     * 发送POST请求
     * <p>
     * 构建签名请求并发送POST请求，设置使用认证
     * </p>
     * 
     * @param requestJson 请求JSON对象
     * @param listener 响应监听器
     * @param errorListener 错误监听器
     * @return 请求对象，允许取消操作
     * @throws Exception 请求异常
     */
    public RequestHandle post(JSONObject requestJson, Response.Listener<JSONObject> listener, Response.ErrorListener errorListener) throws Exception {
        // 构建完整的请求URL
        String url = NetworkConfig.buildUrl(
                StringDecoder.decode(new byte[]{},new byte[]{}),
                getServicePath(),
                DebugUtils.isDebug()
        );

        // The encoded body is added to these base parameters as a single string field, not merged
        // into them.
        JSONObject params = NetworkConfig.buildBaseParams(context);
        // 获取设备类型并添加到请求体
        int deviceType = DeviceUtils.getInstance().getDeviceType();
        // Written into the caller's JSON before encoding, so the device type travels inside the
        // encoded body; any JSONException from put reaches the caller through the throws clause.
        requestJson.put(StringDecoder.decode(new byte[]{},new byte[]{}), deviceType);
        // 对请求体进行编码处理
        params.put(StringDecoder.decode(new byte[]{},new byte[]{}), buildEncodedBody(requestJson));

        // 创建JSON请求
        JsonPostRequest jsonRequest = new JsonPostRequest(
                url,
                NetworkConfig.buildRequestBody(params, DebugUtils.isDebug()),
                listener,
                errorListener
        );
        // 设置需要认证
        jsonRequest.setUseAuth(true);
        // 将请求添加到请求队列
        requestQueue.add(jsonRequest);
        // 封装请求对象以允许取消
        return RequestHandle.wrap(jsonRequest);
    }

    /**
     * 发送带重试策略的POST请求
     * <p>
     * 发送POST请求并设置自定义重试策略：超时5秒，失败后不重试
     * </p>
     * 
     * @param requestJson 请求JSON对象
     * @param listener 响应监听器
     * @param errorListener 错误监听器
     * @return 请求对象，允许取消操作
     * @throws Exception 请求异常
     */
    public RequestHandle postWithRetryPolicy(JSONObject requestJson, Response.Listener<JSONObject> listener, Response.ErrorListener errorListener) throws Exception {
        // 构建完整的请求URL
        String url = NetworkConfig.buildUrl(
                StringDecoder.decode(new byte[]{},new byte[]{}),
                getServicePath(),
                DebugUtils.isDebug()
        );

        // Unlike post, no device type is added to the body here.
        JSONObject params = NetworkConfig.buildBaseParams(context);
        // 对请求体进行编码处理
        params.put(StringDecoder.decode(new byte[]{},new byte[]{}), buildEncodedBody(requestJson));

        // 创建JSON请求
        JsonPostRequest jsonRequest = new JsonPostRequest(
                url,
                NetworkConfig.buildRequestBody(params, DebugUtils.isDebug()),
                listener,
                errorListener
        );
        // 设置需要认证
        jsonRequest.setUseAuth(true);
        // 设置自定义重试策略：超时时间5秒，不重试，重试乘数因子0
        jsonRequest.setRetryPolicy(new DefaultRetryPolicy(5000, 0, 0F));
        // 将请求添加到请求队列
        requestQueue.add(jsonRequest);
        // 封装请求对象以允许取消
        return RequestHandle.wrap(jsonRequest);
    }
}
