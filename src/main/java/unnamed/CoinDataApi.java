/*
 * Declares the server calls for coin and withdraw data. Each call reports its result to a
 * CallBackListener typed for that call, or a failure to a CallBackErrorListener. Most calls take a
 * url or a path. loadCoinConfigList takes no address, and the WeChat and Alipay calls take account
 * details instead.
 */
package unnamed;

import com.telmeno.core.support.functions.coin.bean.CoinConfig;
import com.telmeno.core.support.functions.coin.bean.OperateCoinInfo;
import com.telmeno.core.support.functions.coin.bean.UserCoinInfo;
import com.telmeno.core.support.functions.common.CallBackErrorListener;
import com.telmeno.core.support.functions.common.CallBackListener;
import com.telmeno.core.support.functions.common.CommonResp;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.List;

/** Coin and withdraw calls of the app's server. */
public interface CoinDataApi {
    void loadJsonObject(String url, int type, CallBackListener<JSONObject> listener, CallBackErrorListener errorListener);

    void loadCoinConfig(String url, CallBackListener<CoinConfig> listener, CallBackErrorListener errorListener);

    void loadUserCoinInfo(String url, CallBackListener<UserCoinInfo> listener, CallBackErrorListener errorListener);

    void loadCoinConfigList(CallBackListener<List<CoinConfig>> listener, CallBackErrorListener errorListener);

    void loadJsonArrayByUrl(String url, CallBackListener<JSONArray> listener, CallBackErrorListener errorListener);

    /**
     * The amount is a boxed Double, so it can be null at the type level. Unlike
     * loadOperateCoinCallback, this call also carries an ad id.
     */
    void loadOperateCoinWithAd(String path, int source, Double amount, String adId, CallBackListener<OperateCoinInfo> listener, CallBackErrorListener errorListener);

    /**
     * Takes a WeChat openId and an auth code, and answers with a plain CommonResp rather than coin
     * data.
     */
    void loadWxCoin(String openId, String authCode, CallBackListener<CommonResp> listener, CallBackErrorListener errorListener);

    /**
     * The Alipay counterpart takes a source code and the Alipay user id and nickname, and also
     * answers with a CommonResp.
     */
    void loadCoinResult(int source, String aliUserId, String aliNickName, CallBackListener<CommonResp> listener, CallBackErrorListener errorListener);

    void loadJsonArrayAlt(String url, CallBackListener<JSONArray> listener, CallBackErrorListener errorListener);

    void loadOperateCoinCallback(String path, int source, Double amount, CallBackListener<OperateCoinInfo> listener, CallBackErrorListener errorListener);

    void loadWxCoinArray(String url, CallBackListener<JSONArray> listener, CallBackErrorListener errorListener);
}
