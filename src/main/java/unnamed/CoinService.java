/*
 * Serves the coin and withdraw requests behind CoinDataApi, and each overridden data method wraps
 * its work in runWhenLoggedIn so the request goes out only after the user lookup or login attempt.
 * Requests go through two clients built from the app context: ApiReporter for coin operations,
 * coin config and user coin data, and WithdrawNetController for withdraw info, lists and bind
 * operations. Response handlers pull a field out of the returned JSONObject and turn it into a
 * bean, array or CommonResp status. Results go out through dispatchSuccess and Volley failures
 * through postError, and both run the listener call via ThreadUtils2.runOnMainThreadImmediately.
 * Withdraw calls that need a bound WeChat or Alipay account first run that platform's login when
 * IUserService reports no binding.
 */
package unnamed;

import com.alibaba.fastjson.JSON;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.blankj.utilcode.util.ActivityUtils;
import com.syvetor.vipgift.StringDecoder;
import com.telmeno.core.adcore.ad.loader.cache.AdCacheManager;
import com.telmeno.core.adcore.ad.statistics.bean.StatisticsAdBean;
import com.telmeno.core.adcore.core.AdCoreContext;
import com.telmeno.core.base.beans.ali.AliLoginResult;
import com.telmeno.core.base.beans.ali.IAliCallback;
import com.telmeno.core.base.beans.wx.IWxCallback;
import com.telmeno.core.base.beans.wx.WxLoginResult;
import com.telmeno.core.base.beans.wx.WxUserLoginResult;
import com.telmeno.core.base.services.IUserService;
import com.telmeno.core.base.services.ServiceLocator;
import com.telmeno.core.support.functions.coin.bean.CoinConfig;
import com.telmeno.core.support.functions.coin.bean.OperateCoinInfo;
import com.telmeno.core.support.functions.coin.bean.UserCoinInfo;
import com.telmeno.core.support.functions.common.CallBackErrorListener;
import com.telmeno.core.support.functions.common.CallBackListener;
import com.telmeno.core.support.functions.common.CommonResp;
import com.telmeno.core.support.functions.withdraw.controller.WithdrawNetController;
import com.tencent.mm.opensdk.modelbase.BaseResp;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 提现金币网络
 */
public class CoinService implements CoinDataApi {

    /**
     * Client for the coin endpoints: operate-coin posts (plain, logged, and with ad report
     * fields), typed requests, user coin info, coin config and JSON array loads.
     */
    private final ApiReporter coinNet = new ApiReporter(AdCoreContext.getAppContext());
    /**
     * Client for the withdraw endpoints: withdraw info after WeChat auth, the two withdraw array
     * loads, and the bind-then-withdraw operation.
     */
    private final WithdrawNetController withdrawNet = new WithdrawNetController(AdCoreContext.getAppContext());

    /**
     * The holder class is initialised on the first call, so the shared instance and its two
     * clients are created lazily, and the JVM's class-init locking makes this single creation
     * thread-safe.
     */
    public static CoinService getInstance() {
        return SingletonHolder.INSTANCE;
    }

    @Override
    public void loadJsonObject(String url, int type, CallBackListener<JSONObject> listener, CallBackErrorListener errorListener) {
        runWhenLoggedIn(() -> {
            loadOperateByType(url, type, errorListener, listener);
        });
    }

    /**
     * 加载金币配置
     */
    @Override
    public void loadCoinConfig(String url, CallBackListener<CoinConfig> listener, CallBackErrorListener errorListener) {
        runWhenLoggedIn(() -> {
            loadCoinConfig(url, errorListener, listener);
        });
    }

    /**
     * 加载用户金币信息
     */
    @Override
    public void loadUserCoinInfo(String url, CallBackListener<UserCoinInfo> listener, CallBackErrorListener errorListener) {
        runWhenLoggedIn(() -> {
            loadUserCoin(url, errorListener, listener);
        });
    }

    @Override
    public void loadCoinConfigList(CallBackListener<List<CoinConfig>> listener, CallBackErrorListener errorListener) {
        runWhenLoggedIn(() -> {
            loadCoinConfigs(errorListener, listener);
        });
    }

    @Override
    public void loadJsonArrayByUrl(String url, CallBackListener<JSONArray> listener, CallBackErrorListener errorListener) {
        runWhenLoggedIn(() -> {
            loadJsonArray(url, errorListener, listener);
        });
    }

    @Override
    public void loadOperateCoinWithAd(String path, int source, Double amount, String adId, CallBackListener<OperateCoinInfo> listener, CallBackErrorListener errorListener) {
        // The cache is looked up before the null check on adId, so the cache call must accept a
        // null id; with no cached bean the request falls back to the variant without ad fields.
        StatisticsAdBean adBean = AdCacheManager.getInstance().getStatisticsBean(adId);
        // Either a missing id or an id with no cached statistics bean sends the plain logged
        // operate request, so callers still get a result when the ad data has expired or was never
        // cached.
        if (adId == null || adBean == null) {
            runWhenLoggedIn(() -> {
                loadOperateWithAd(path, source, amount, errorListener, listener);
            });
        } else {
            // Ad fields are read eagerly here, before login, so the values sent reflect the cached
            // bean at call time even if the cache changes while login is pending.
            String cpPlacementId = adBean.getPlacementId();
            String adPositionType = String.valueOf(adBean.getAdPositionType());
            double trueEcpm = adBean.getTrueEcpm();
            String platform = adBean.getSourceId();
            String adPosId = adBean.getAdPosId();
            // The ad-position type is passed as a String, produced by String.valueOf, and trueEcpm
            // as a primitive double; these ten fields plus the listeners feed the
            // OperateCoinRunnable.
            runWhenLoggedIn(new OperateCoinRunnable(this, path, source, amount, adId, trueEcpm, cpPlacementId, adPositionType, platform, adPosId, errorListener, listener));
        }
    }

    /**
     * 微信授权绑定后请求
     */
    @Override
    public void loadWxCoin(String openId, String authCode, CallBackListener<CommonResp> listener, CallBackErrorListener errorListener) {
        runWhenLoggedIn(() -> {
            loginWxThenLoad(openId, authCode, listener, errorListener);
        });
    }

    /**
     * 按来源（1 微信，2 支付宝）授权绑定后请求
     */
    @Override
    public void loadCoinResult(int source, String aliUserId, String aliNickName, CallBackListener<CommonResp> listener, CallBackErrorListener errorListener) {
        runWhenLoggedIn(() -> {
            loadByType(source, aliUserId, aliNickName, listener, errorListener);
        });
    }

    @Override
    public void loadJsonArrayAlt(String url, CallBackListener<JSONArray> listener, CallBackErrorListener errorListener) {
        runWhenLoggedIn(() -> {
            loadArray(url, errorListener, listener);
        });
    }

    @Override
    public void loadOperateCoinCallback(String path, int source, Double amount, CallBackListener<OperateCoinInfo> listener, CallBackErrorListener errorListener) {
        runWhenLoggedIn(() -> {
            loadOperateCoinInfo(path, source, amount, errorListener, listener);
        });
    }

    @Override
    public void loadWxCoinArray(String url, CallBackListener<JSONArray> listener, CallBackErrorListener errorListener) {
        runWhenLoggedIn(() -> {
            loadWithdrawArray(url, errorListener, listener);
        });
    }

    /**
     * Public entry for the ad-reporting operate request; it does not wrap itself in
     * runWhenLoggedIn, so a caller must already be past the login step, as the
     * loadOperateCoinWithAd path is.
     */
    public void submitOperateCoin(String path, int source, Double amount, String adId, double trueEcpm, String cpPlacementId,
                                  String adPositionType, String platform, String adPosId, CallBackErrorListener errorListener,
                                  CallBackListener<OperateCoinInfo> listener) {
        loadOperateCoin(path, source, amount, adId, trueEcpm, cpPlacementId, adPositionType, platform, adPosId, errorListener, listener);
    }

    /**
     * 未绑定微信时先微信授权，再请求
     */
    private void loginWxThenLoad(String openId, String authCode, CallBackListener<CommonResp> listener, CallBackErrorListener errorListener) {
        IUserService userService = ServiceLocator.getService(IUserService.class);
        // With WeChat already bound, the withdraw info request is sent at once with the caller's
        // openId and authCode; otherwise a WeChat login runs first.
        if (userService.hasBindWxInfo()) {
            loadWithdrawInfo(openId, authCode, listener, errorListener);
        } else {
            // Only the authorize-result callback drives the flow here; the other two callbacks are
            // empty, so if the SDK reports through them alone no listener is ever called.
            AdCoreContext.loginWithWx(AdCoreContext.getAppContext(), new IWxCallback() {
                @Override
                public void loginCallback(WxUserLoginResult wxUserLoginResult) {

                }

                @Override
                public void onWxLoginAuthorizeResult(WxLoginResult wxLoginResult) {
                    // Result code 0 counts as a successful authorization; a null result or any
                    // other code is reported as an error and no withdraw request is made.
                    if (wxLoginResult != null && wxLoginResult.getResultCode() == 0) {
                        loadWithdrawInfo(openId, authCode, listener, errorListener);
                    } else {
                        // The error carries a decoded message, and postError turns it into a
                        // CommonResp through dealByVolleyError before the error listener sees it.
                        postError(new VolleyError(StringDecoder.decode(new byte[]{}, new byte[]{})), errorListener);
                    }
                }

                @Override
                public void onResp(BaseResp baseResp) {
                }
            });
        }
    }

    /**
     * 未绑定对应账号时先授权，再请求
     */
    private void loadByType(int source, String aliUserId, String aliNickName, CallBackListener<CommonResp> listener, CallBackErrorListener errorListener) {
        IUserService userService = ServiceLocator.getService(IUserService.class);
        // Source 1 selects WeChat and 2 selects Alipay; any other value matches neither branch, so
        // neither listener is called. For example, source 3 returns silently.
        if (source == 1) {// 微信
            if (userService.hasBindWxInfo()) {
                loadWithdrawOperate(source, aliUserId, aliNickName, listener, errorListener);
            } else {
                AdCoreContext.loginWithWx(AdCoreContext.getAppContext(), new IWxCallback() {
                    @Override
                    public void loginCallback(WxUserLoginResult wxUserLoginResult) {

                    }

                    @Override
                    public void onWxLoginAuthorizeResult(WxLoginResult wxLoginResult) {
                        // On success the same source and Alipay fields are forwarded unchanged, so
                        // the bind request for WeChat still sends the aliUserId and aliNickName
                        // the caller passed.
                        if (wxLoginResult != null && wxLoginResult.getResultCode() == 0) {// 成功
                            loadWithdrawOperate(source, aliUserId, aliNickName, listener, errorListener);
                        } else {// 失败
                            postError(new VolleyError(StringDecoder.decode(new byte[]{}, new byte[]{})), errorListener);
                        }
                    }

                    @Override
                    public void onResp(BaseResp baseResp) {
                    }
                });
            }
        } else if (source == 2) { // 支付宝
            // A bound Alipay account goes straight to the withdraw operation; otherwise the Alipay
            // login needs a foreground activity.
            if (userService.hasBindAliInfo()) {
                loadWithdrawOperate(source, aliUserId, aliNickName, listener, errorListener);
            } else {
                // Without a top activity the Alipay login cannot be shown, so an error is posted
                // and the method returns before calling loginWithAli.
                if (ActivityUtils.getTopActivity() == null) {
                    postError(new VolleyError(StringDecoder.decode(new byte[]{}, new byte[]{})), errorListener);
                    return;
                }
                // getTopActivity is read a second time here, so the activity passed may differ
                // from the one checked above if the foreground changes in between.
                AdCoreContext.loginWithAli(ActivityUtils.getTopActivity(), new IAliCallback() {
                    @Override
                    public void onLoginSuccessful(AliLoginResult aliLoginResult) {
                        loadWithdrawOperate(source, aliUserId, aliNickName, listener, errorListener);
                    }

                    @Override
                    public void onLoginFailure(String errorMessage) {
                        // The SDK's failure text is appended to the decoded prefix, so the error
                        // listener sees both in one message.
                        postError(new VolleyError(StringDecoder.decode(new byte[]{}, new byte[]{}) + errorMessage), errorListener);
                    }
                });
            }
        }
    }

    private void loadWithdrawInfo(String openId, String authCode, CallBackListener<CommonResp> listener, CallBackErrorListener errorListener) {
        // Both callbacks end in main-thread dispatch: a response becomes a CommonResp status via
        // onCommonResult, a failure goes to postError.
        withdrawNet.getWithdrawInfo(openId, authCode, (jsonObject -> {
            onCommonResult(errorListener, listener, jsonObject);
        }), (error -> {
            postError(error, errorListener);
        }));
    }

    private void loadOperateCoinInfo(String path, int source, Double amount, CallBackErrorListener errorListener, CallBackListener<OperateCoinInfo> listener) {
        // Used by loadOperateCoinCallback; it parses inline the same way parseOperateCoinInfoAd
        // and parseOperateCoin do.
        coinNet.postEncryptedData(path, source, amount,
                jsonObject -> {
                    // The response holds the operate info as a JSON string under one decoded key,
                    // and fastjson maps it onto OperateCoinInfo.
                    OperateCoinInfo info = JSON.parseObject(jsonObject.optString(StringDecoder.decode(new byte[]{}, new byte[]{})), OperateCoinInfo.class);
                    // A second, optional object may carry the actual coin amount; when it is
                    // absent actualCoin keeps whatever the parsed bean holds.
                    JSONObject object = jsonObject.optJSONObject(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    if (object != null) {
                        // When the nested object exists but lacks the amount key, actualCoin is
                        // set to -1.0, which lets listeners tell a missing amount from a real
                        // value of 0.
                        info.setActualCoin(object.optDouble(StringDecoder.decode(new byte[]{}, new byte[]{}), -1.0));
                    }
                    dispatchSuccess(info, errorListener, listener);
                },
                error -> {
                    postError(error, errorListener);
                });
    }

    private void loadOperateWithAd(String path, int source, Double amount, CallBackErrorListener errorListener, CallBackListener<OperateCoinInfo> listener) {
        // The logged variant of the operate post, used when no cached ad statistics exist for the
        // ad id.
        coinNet.postEncryptedWithLog(path, source, amount, jsonObject -> {
            parseOperateCoinInfoAd(errorListener, listener, jsonObject);
        }, error -> {
            onWithdrawNetError(errorListener, error);
        });
    }

    private void onWithdrawNetError(CallBackErrorListener errorListener, VolleyError error) {
        postError(error, errorListener);
    }

    /**
     * Same parse as the inline handler in loadOperateCoinInfo: the bean from the string field,
     * then actualCoin from the nested object, defaulting to -1.0.
     */
    private void parseOperateCoinInfoAd(CallBackErrorListener errorListener, CallBackListener<OperateCoinInfo> listener, JSONObject jsonObject) {
        OperateCoinInfo info = JSON.parseObject(jsonObject.optString(StringDecoder.decode(new byte[]{}, new byte[]{})), OperateCoinInfo.class);
        JSONObject object = jsonObject.optJSONObject(StringDecoder.decode(new byte[]{}, new byte[]{}));
        if (object != null) {
            info.setActualCoin(object.optDouble(StringDecoder.decode(new byte[]{}, new byte[]{}), -1.0));
        }
        dispatchSuccess(info, errorListener, listener);
    }

    /**
     * Sends the operate request together with the ad's id, trueEcpm, placement, position type,
     * platform and position id, so the server receives the ad report with the coin change.
     */
    private void loadOperateCoin(String path, int source, Double amount, String adId, double trueEcpm, String cpPlacementId,
                                 String adPositionType, String platform, String adPosId, CallBackErrorListener errorListener,
                                 CallBackListener<OperateCoinInfo> listener) {
        coinNet.reportEncryptedEvent(path, source, amount, adId, trueEcpm, cpPlacementId,
                adPositionType, platform, adPosId, object -> {
                    // 数据解析
                    parseOperateCoin(errorListener, listener, object);
                }, error -> {
                    onOperateError(errorListener, error);
                });
    }

    private void onOperateError(CallBackErrorListener errorListener, VolleyError error) {
        postError(error, errorListener);
    }

    /**
     * Shares its parse steps with parseOperateCoinInfoAd; a change to the response format must be
     * made in all three operate parsers.
     */
    private void parseOperateCoin(CallBackErrorListener errorListener, CallBackListener<OperateCoinInfo> listener, JSONObject jsonObject) {
        OperateCoinInfo info = JSON.parseObject(jsonObject.optString(StringDecoder.decode(new byte[]{}, new byte[]{})), OperateCoinInfo.class);
        JSONObject jsonObj = jsonObject.optJSONObject(StringDecoder.decode(new byte[]{}, new byte[]{}));
        if (jsonObj != null) {
            info.setActualCoin(jsonObj.optDouble(StringDecoder.decode(new byte[]{}, new byte[]{}), -1.0));
        }
        dispatchSuccess(info, errorListener, listener);
    }

    /**
     * 加载指定类型信息
     */
    private void loadOperateByType(String path, int source, CallBackErrorListener errorListener, CallBackListener<JSONObject> listener) {
        // The raw JSONObject is passed to the listener without parsing, so callers of
        // loadJsonObject read the fields themselves.
        coinNet.postTypedRequest(path, source, object -> {
            onObjectResult(errorListener, listener, object);
        }, error -> {
            onLoginError(errorListener, error);
        });
    }

    private void onObjectResult(CallBackErrorListener errorListener, CallBackListener<JSONObject> listener, JSONObject object) {
        dispatchSuccess(object, errorListener, listener);
    }

    private void onLoginError(CallBackErrorListener errorListener, VolleyError error) {
        postError(error, errorListener);
    }

    /**
     * 加载用户金币信息
     */
    private void loadUserCoin(String url, CallBackErrorListener errorListener, CallBackListener<UserCoinInfo> listener) {
        // Posts to the given URL and hands the whole response to onUserCoinResult for parsing.
        coinNet.postDirect(url, object -> {
            onUserCoinResult(errorListener, listener, object);
        }, error -> {
            onUserCoinError(errorListener, error);
        });
    }

    private void onUserCoinError(CallBackErrorListener errorListener, VolleyError error) {
        postError(error, errorListener);
    }

    private void onUserCoinResult(CallBackErrorListener errorListener, CallBackListener<UserCoinInfo> listener, JSONObject object) {
        // Only the string held under one decoded key is mapped onto UserCoinInfo; other fields of
        // the response are dropped.
        UserCoinInfo info = JSON.parseObject(object.optString(StringDecoder.decode(new byte[]{}, new byte[]{})), UserCoinInfo.class);
        dispatchSuccess(info, errorListener, listener);
    }

    /**
     * 加载金币配置
     */
    private void loadCoinConfig(String url, CallBackErrorListener errorListener, CallBackListener<CoinConfig> listener) {
        // Raw Volley listener: onResponse casts the untyped response to JSONObject and forwards it
        // to handleResponse.
        coinNet.postPayload(url, new Response.Listener() {
            public void handleResponse(JSONObject object) {
                // A response without the config object is reported as an empty VolleyError rather
                // than passed on as a null config.
                JSONObject jsonObject = object.optJSONObject(StringDecoder.decode(new byte[]{}, new byte[]{}));
                if (jsonObject == null) {
                    postError(new VolleyError(), errorListener);
                    return;
                }
                // The nested object is turned back into a string so fastjson can map it onto
                // CoinConfig.
                CoinConfig config = JSON.parseObject(jsonObject.toString(), CoinConfig.class);
                dispatchSuccess(config, errorListener, listener);
            }

            // The cast assumes postPayload always delivers a JSONObject; any other type would
            // throw ClassCastException inside the callback.
            @Override
            public void onResponse(Object response) {
                handleResponse((JSONObject) response);
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(final VolleyError error) {
                postError(error, errorListener);
            }
        });
    }

    private void loadCoinConfigs(CallBackErrorListener errorListener, CallBackListener<List<CoinConfig>> listener) {
        // Takes no URL; the client chooses the endpoint, and the response is cast to JSONObject as
        // in loadCoinConfig.
        coinNet.postEmptyRequest(new Response.Listener() {
            public void handleResponse(JSONObject object) {
                String dataStr = object.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
                // fastjson parses the string field as an array of CoinConfig; unlike
                // loadCoinConfig, a missing field reaches the listener instead of producing an
                // error.
                List<CoinConfig> configList = JSON.parseArray(dataStr, CoinConfig.class);
                dispatchSuccess(configList, errorListener, listener);
            }

            @Override
            public void onResponse(Object response) {
                handleResponse((JSONObject) response);
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                postError(error, errorListener);
            }
        });
    }

    /**
     * Loads through the coin client and passes on the array held under a decoded key; loadArray
     * and loadWithdrawArray do the same through the withdraw client's two endpoints.
     */
    private void loadJsonArray(String url, CallBackErrorListener errorListener, CallBackListener<JSONArray> listener) {
        coinNet.postJsonString(url, object -> {
            onJsonArrayResult(errorListener, listener, object);
        }, error -> {
            onLoadError(errorListener, error);
        });
    }

    private void loadArray(String url, CallBackErrorListener errorListener, CallBackListener<JSONArray> listener) {
        withdrawNet.getWithdrawArray(url, object -> {
            onArrayResult(errorListener, listener, object);
        }, error -> {
            onArrayLoadError(errorListener, error);
        });
    }

    private void loadWithdrawArray(String url, CallBackErrorListener errorListener, CallBackListener<JSONArray> listener) {
        withdrawNet.getWithdrawList(url, object -> {
            onWithdrawArrayResult(errorListener, listener, object);
        }, error -> {
            onWithdrawArrayError(errorListener, error);
        });
    }

    /**
     * Shared by both sources of loadByType once the account is bound; the server reply is reduced
     * to its status code.
     */
    private void loadWithdrawOperate(int source, String aliUserId, String aliNickName,
                                     CallBackListener<CommonResp> listener, CallBackErrorListener errorListener) {
        withdrawNet.getWithdrawOperate(source, aliUserId, aliNickName, object -> {
            dispatchCommonResp(errorListener, listener, object);
        }, error -> {
            onOperateLoadError(errorListener, error);
        });
    }

    private void onArrayLoadError(CallBackErrorListener errorListener, VolleyError error) {
        postError(error, errorListener);
    }

    private void onWithdrawArrayError(CallBackErrorListener errorListener, VolleyError error) {
        postError(error, errorListener);
    }

    private void onOperateLoadError(CallBackErrorListener errorListener, VolleyError error) {
        postError(error, errorListener);
    }

    private void onLoadError(CallBackErrorListener errorListener, VolleyError error) {
        postError(error, errorListener);
    }

    private void dispatchCommonResp(CallBackErrorListener errorListener, CallBackListener<CommonResp> listener, JSONObject object) {
        // A missing status field becomes -2, keeping it apart from any status the server sends;
        // the message is always left empty.
        int status = object.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}), -2);
        dispatchSuccess(new CommonResp(status, ""), errorListener, listener);
    }

    /**
     * optJSONArray yields null when the field is absent or not an array, so listeners of the three
     * array loads must handle a null success value.
     */
    private void onArrayResult(CallBackErrorListener errorListener, CallBackListener<JSONArray> listener, JSONObject object) {
        dispatchSuccess(object.optJSONArray(StringDecoder.decode(new byte[]{}, new byte[]{})), errorListener, listener);
    }

    private void onWithdrawArrayResult(CallBackErrorListener errorListener, CallBackListener<JSONArray> listener, JSONObject object) {
        dispatchSuccess(object.optJSONArray(StringDecoder.decode(new byte[]{}, new byte[]{})), errorListener, listener);
    }

    private void onJsonArrayResult(CallBackErrorListener errorListener, CallBackListener<JSONArray> listener, JSONObject object) {
        dispatchSuccess(object.optJSONArray(StringDecoder.decode(new byte[]{}, new byte[]{})), errorListener, listener);
    }

    /**
     * Same status parse as dispatchCommonResp: -2 when the field is missing, empty message.
     */
    private void onCommonResult(CallBackErrorListener errorListener, CallBackListener<CommonResp> listener, JSONObject jsonObject) {
        int status = jsonObject.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}), -2);
        dispatchSuccess(new CommonResp(status, ""), errorListener, listener);
    }

    /**
     * The success path of every request ends here; the null check runs inside the posted task, so
     * a null listener just drops the result.
     */
    private <T> void dispatchSuccess(T data, CallBackErrorListener errorListener, CallBackListener<T> listener) {
        ThreadUtils2.runOnMainThreadImmediately(() -> {
            if (listener != null) listener.onSuccess(data);
        });
    }

    // 已登录直接执行；否则先登录，无论登录成败都执行
    private void runWhenLoggedIn(Runnable runnable) {
        // If no IUserService is registered, nothing runs and neither listener of the wrapped
        // request is ever called.
        IUserService service = ServiceLocator.getService(IUserService.class);
        if (service != null) {
            WxUserLoginResult loginResult = service.getWxUserInfo();
            // A cached WeChat user with a non-null user id counts as logged in; a cached result
            // with a null id still triggers a login.
            if (loginResult != null && loginResult.getUserId() != null) {
                runnable.run();
                return;
            }
            // Both the success and failure callbacks run the request, so a failed login still
            // sends it and the server's error comes back through the normal error path.
            service.loginByAdHead(result -> {
                runnable.run();
            }, throwable -> {
                runnable.run();
            });
        }
    }

    /**
     * Every failure path funnels here, including the synthetic errors from failed WeChat or Alipay
     * authorization.
     */
    private void postError(VolleyError error, CallBackErrorListener errorListener) {
        ThreadUtils2.runOnMainThreadImmediately(() -> {
            // dealByVolleyError turns the Volley error into a CommonResp, so error listeners get
            // the same type the withdraw success paths deliver.
            if (errorListener != null) errorListener.onError(CommonResp.dealByVolleyError(error));
        });
    }

    /**
     * Holder idiom: INSTANCE is built when getInstance first touches this class, not when
     * CoinService is loaded.
     */
    private static class SingletonHolder {
        private static final CoinService INSTANCE = new CoinService();
    }
}
