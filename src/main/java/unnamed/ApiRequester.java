/*
 * Builds and sends authenticated JSON POST requests through one shared instance, using the
 * inherited request queue. Each public request method resolves a URL, starts from NetworkConfig's
 * common parameters, adds its own fields, wraps the body with buildRequestBody, calls
 * setUseAuth(true), enqueues the request and returns a RequestHandle for it. URLs come from one of
 * two builders: buildUrl with getPathPrefix, or buildUrlWithHost with the current host and
 * getServicePath. Results go to the caller's Volley listeners; only fetchWithExtras wraps the
 * success listener to add the request's host to the response.
 */
package unnamed;

import android.text.TextUtils;

import com.android.volley.Response;
import com.syvetor.basis.componentprovider.ComponentManager;
import com.syvetor.basis.componentprovider.account.alipay.AlipayAuthBean;
import com.syvetor.basis.net.BaseNetController;
import com.syvetor.basis.net.JsonPostRequest;
import com.syvetor.basis.net.NetworkConfig;
import com.syvetor.basis.net.RequestHandle;
import com.syvetor.basis.utils.AppContextHolder;
import com.syvetor.basis.utils.DebugUtils;
import com.syvetor.basis.utils.DeviceUtils;
import com.syvetor.vipgift.StringDecoder;

import org.json.JSONException;
import org.json.JSONObject;

public class ApiRequester extends BaseNetController {

  /**
   * Created on the first getInstance call and then reused for every later call.
   */
  private static ApiRequester instance;

  /**
   * The base class receives the application context from AppContextHolder, so that holder must be
   * ready before the first getInstance call.
   */
  protected ApiRequester() {
    super(AppContextHolder.getContext());
  }

  /**
   * synchronized so that two threads racing on the first call cannot both construct an instance.
   */
  public static synchronized ApiRequester getInstance() {
    if (null == instance) {
      instance = new ApiRequester();
    }

    return instance;
  }

  /**
   * Sends the LoadResult's source, type, name, id, status, data and extra fields, each under its
   * own key, on top of the common parameters. Declared to throw because JSONObject.put throws a
   * checked JSONException, for example on a non-finite double in data or extra; if that happens,
   * nothing is enqueued.
   */
  public RequestHandle postBeanRequest(LoadResult model, Response.Listener<JSONObject> response,
      Response.ErrorListener listener) throws Exception {
    // Path-prefix URL: the decoded path segment is combined with getPathPrefix, and the current
    // debug flag is passed to the builder.
    String url = NetworkConfig
        .buildUrl(StringDecoder.decode(new byte[]{}, new byte[]{}),
            getPathPrefix(),
            DebugUtils.isDebug());
    JSONObject jsonObject = NetworkConfig.getCommonParams(context);
    jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), model.source);
    jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), model.type);
    jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), model.name);
    jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), model.id);
    jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), model.status);
    jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), model.data);
    jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), model.extra);
    JsonPostRequest request = new JsonPostRequest(
        url,
        NetworkConfig.buildRequestBody(jsonObject, DebugUtils.isDebug()),
        response, listener);
    request.setUseAuth(true);
    // The returned handle wraps this same enqueued request object.
    requestQueue.add(request);
    return RequestHandle.of(request);
  }

  /**
   * Sends only the common parameters, but to the host-based URL rather than the path-prefix one.
   */
  public RequestHandle postSigned(Response.Listener<JSONObject> listener,
      Response.ErrorListener listener2)
      throws Exception {

    // The host is read once and passed into the URL builder along with getServicePath.
    String curl = NetworkConfig
        .getHost(DebugUtils.isDebug());

    String url = NetworkConfig
        .buildUrlWithHost(curl, StringDecoder.decode(new byte[]{}, new byte[]{}),
            this.getServicePath(), DebugUtils.isDebug());

    JSONObject commonJsonObject =
        NetworkConfig.getCommonParams(context);

    JsonPostRequest request = new JsonPostRequest(
        url,
        NetworkConfig
            .buildRequestBody(commonJsonObject, DebugUtils.isDebug()),
        listener, listener2);
    request.setUseAuth(true);
    requestQueue.add(request);
    return RequestHandle.of(request);
  }

  /**
   * Works like postSigned but adds optional device and account fields, and copies the host it used
   * into the success response.
   */
  public RequestHandle fetchWithExtras(Response.Listener<JSONObject> listener,
      Response.ErrorListener listener2)
      throws Exception {
    String curl = NetworkConfig
        .getHost(DebugUtils.isDebug());
    String url = NetworkConfig.buildUrlWithHost(curl,
        StringDecoder.decode(new byte[]{}, new byte[]{}),
        this.getServicePath(),
        DebugUtils.isDebug());

    JSONObject commonJsonObject =
        NetworkConfig.getCommonParams(context);
    // Only a positive level id is sent: a levelId of 0 or below leaves the key out, while 3 adds
    // 3.
    int levelId = DeviceUtils.getInstance().getLevelId();
    if (levelId > 0) {
      commonJsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), levelId);
    }

    // TextUtils.isEmpty is true for both null and zero-length tokens, so in either case the key is
    // omitted rather than sent.
    String mSecGuard = ComponentManager.Companion.getInstance().getAccountProvider()
        .getSecGuardToken();
    if (!TextUtils.isEmpty(mSecGuard)) {
      commonJsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), mSecGuard);
    }
    // Always put; with org.json, a null value from getExtraInfo removes the key instead of storing
    // null.
    commonJsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}),
        DeviceUtils.getInstance().getExtraInfo());

    JsonPostRequest request = new JsonPostRequest(
        url,
        NetworkConfig
            .buildRequestBody(commonJsonObject, DebugUtils.isDebug()),
        response -> {
          // the host used for the request is added to the response
          try {
            // curl was captured before sending, so the response carries the host this request
            // actually used. A failed put is swallowed so that the caller's listener still runs.
            response.put(StringDecoder.decode(new byte[]{}, new byte[]{}), curl);
          } catch (JSONException ignored) {
          }
          listener.onResponse(response);
        }, listener2);
    request.setUseAuth(true);
    requestQueue.add(request);
    return RequestHandle.of(request);
  }

  /**
   * Same path-prefix request as postBeanRequest, but it carries only the model's id.
   */
  public RequestHandle postPlain(LoadResult model, Response.Listener<JSONObject> response,
      Response.ErrorListener listener) throws Exception {
    String url = NetworkConfig
        .buildUrl(StringDecoder.decode(new byte[]{}, new byte[]{}),
            getPathPrefix(),
            DebugUtils.isDebug());
    JSONObject jsonObject = NetworkConfig.getCommonParams(context);
    jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), model.id);
    JsonPostRequest request = new JsonPostRequest(
        url,
        NetworkConfig.buildRequestBody(jsonObject, DebugUtils.isDebug()),
        response, listener);
    request.setUseAuth(true);
    requestQueue.add(request);
    return RequestHandle.of(request);
  }

  /**
   * Same shape as postEmptyRequest: common parameters only, sent to the path-prefix URL, with the
   * caller's listeners passed straight through.
   */
  public RequestHandle postEmpty(Response.Listener<JSONObject> listener,
      Response.ErrorListener listener2)
      throws Exception {
    String url = NetworkConfig
        .buildUrl(StringDecoder.decode(new byte[]{}, new byte[]{}),
            getPathPrefix(),
            DebugUtils.isDebug());
    JSONObject jsonObject = NetworkConfig.getCommonParams(context);
    JsonPostRequest request = new JsonPostRequest(
        url,
        NetworkConfig.buildRequestBody(jsonObject, DebugUtils.isDebug()),
        listener, listener2);
    request.setUseAuth(true);
    requestQueue.add(request);
    return RequestHandle.of(request);
  }

  /**
   * Sends the auth bean's open id and user id under separate keys along with the common
   * parameters.
   */
  public RequestHandle postAlipayAuth(AlipayAuthBean bean, Response.Listener<JSONObject> response,
      Response.ErrorListener listener) throws Exception {
    String url = NetworkConfig
        .buildUrl(StringDecoder.decode(new byte[]{}, new byte[]{}),
            getPathPrefix(),
            DebugUtils.isDebug());
    JSONObject jsonObject = NetworkConfig.getCommonParams(context);
    jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), bean.aliOpenId);
    jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), bean.aliUserId);
    JsonPostRequest request = new JsonPostRequest(
        url,
        NetworkConfig.buildRequestBody(jsonObject, DebugUtils.isDebug()),
        response, listener);
    request.setUseAuth(true);
    requestQueue.add(request);
    return RequestHandle.of(request);
  }

  /**
   * Host-based URL as in postSigned, with the single int added under one key; any int, including
   * zero or a negative value, is sent as given.
   */
  public RequestHandle postIntValue(int value, Response.Listener<JSONObject> listener,
      Response.ErrorListener listener2)
      throws Exception {
    String url = NetworkConfig
        .buildUrlWithHost(NetworkConfig
            .getHost(DebugUtils.isDebug()), StringDecoder.decode(new byte[]{}, new byte[]{}),
            this.getServicePath(),
            DebugUtils.isDebug());

    JSONObject commonJsonObject =
        NetworkConfig.getCommonParams(context);
    commonJsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), value);

    JsonPostRequest request = new JsonPostRequest(
        url,
        NetworkConfig
            .buildRequestBody(commonJsonObject, DebugUtils.isDebug()),
        listener, listener2);
    request.setUseAuth(true);
    requestQueue.add(request);
    return RequestHandle.of(request);
  }

  /**
   * Overrides the base class's endpoint hook with a decoded constant.
   */
  @Override
  protected String getEndpoint() {
    return StringDecoder.decode(new byte[]{}, new byte[]{});
  }

  /**
   * Path segment used in every buildUrl call in this class; because it is protected and non-final,
   * a subclass can change it.
   */
  protected String getPathPrefix() {
    return StringDecoder.decode(new byte[]{}, new byte[]{});
  }

  /**
   * Sends only the common parameters to the path-prefix URL.
   */
  public RequestHandle postEmptyRequest(Response.Listener<JSONObject> listener,
      Response.ErrorListener listener2)
      throws Exception {
    String url = NetworkConfig
        .buildUrl(StringDecoder.decode(new byte[]{}, new byte[]{}),
            getPathPrefix(),
            DebugUtils.isDebug());
    JSONObject jsonObject = NetworkConfig.getCommonParams(context);
    JsonPostRequest request = new JsonPostRequest(
        url,
        NetworkConfig.buildRequestBody(jsonObject, DebugUtils.isDebug()),
        listener, listener2);
    request.setUseAuth(true);
    requestQueue.add(request);
    return RequestHandle.of(request);
  }
}
