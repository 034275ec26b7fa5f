/*
 * Runs the Alipay authorization login. A request to the app's API returns encoded auth parameters,
 * which are Base64-decoded, decrypted and handed to the Alipay SDK's AuthTask. The SDK's result
 * map is wrapped in a ParamsBundle, and its status and memo values decide which callback fires:
 * success carrying two values, cancel, or error with a message. The notify helpers drop the
 * outcome without error when the callback is null. All work after the response happens inside the
 * response lambda, so authorization runs on whatever thread the requester delivers responses on.
 */
package unnamed;

import android.app.Activity;
import android.text.TextUtils;
import android.util.Base64;

import com.alipay.sdk.app.AuthTask;
import com.syvetor.basis.componentprovider.account.alipay.AlipayAuthBean;
import com.syvetor.basis.componentprovider.account.alipay.AlipayCallback;
import com.syvetor.basis.utils.CryptoUtils;
import com.syvetor.vipgift.StringDecoder;

import java.nio.charset.StandardCharsets;
import java.util.Map;

import org.json.JSONObject;

/**
 * 支付宝授权登录 Helper。
 */
public class AlipayAuthHelper {
    /**
     * Of these constants, statusSuccess, statusCancelled and statusFailed are compared with the
     * bundle's source tag, and successMemo and rejectedMemo with its token.
     */
    private static final String logTag = StringDecoder.decode(new byte[]{},
            new byte[]{});
    private static final String statusSuccess = StringDecoder.decode(new byte[]{},
            new byte[]{});
    private static final String statusCancelled = StringDecoder.decode(new byte[]{},
            new byte[]{});
    private static final String statusFailed = StringDecoder.decode(new byte[]{},
            new byte[]{});
    private static final String resultMemoKey = StringDecoder.decode(new byte[]{},
            new byte[]{});
    private static final String successMemo = StringDecoder.decode(new byte[]{},
            new byte[]{});
    private static final String rejectedMemo = StringDecoder.decode(new byte[]{},
            new byte[]{});
    private static final String secondaryKey = StringDecoder.decode(new byte[]{},
            new byte[]{});

    /**
     * Each notify helper checks for null, so callers may pass a null callback and the flow still
     * ends without an exception.
     */
    private static void notifySuccess(AlipayCallback callback, AlipayAuthBean bean) {

        if (callback != null) {
            callback.onSuccess(bean);
        }
    }

    private static void notifyError(AlipayCallback callback, String message) {

        if (callback != null) {
            callback.onError(message);
        }
    }

    private static void notifyCancel(AlipayCallback callback) {

        if (callback != null) {
            callback.onCancel();
        }
    }

    /**
     * 拉起支付宝授权。
     */
    public static void loginWithAlipay(Activity activity, AlipayCallback callback) {

        try {
            ApiRequester.getInstance().postEmptyRequest(response -> {

                // Without a data object nothing else can be read, so the flow ends here with an
                // error.
                JSONObject data = response.optJSONObject(StringDecoder.decode(new byte[]{},
                        new byte[]{}));
                if (data == null) {

                    notifyError(callback, StringDecoder.decode(new byte[]{},
                            new byte[]{}));
                    return;
                }
                String authInfo = data.optString(StringDecoder.decode(new byte[]{},
                        new byte[]{}));
                data.optString(StringDecoder.decode(new byte[]{},
                        new byte[]{}));

                // An empty auth string is rejected before decoding, because an empty string has
                // nothing to decode or decrypt.
                if (TextUtils.isEmpty(authInfo)) {

                    notifyError(callback, StringDecoder.decode(new byte[]{},
                            new byte[]{}));
                    return;
                }
                // 授权参数先 Base64 解码，再解密
                byte[] decryptedBytes = CryptoUtils.decrypt(Base64.decode(authInfo, Base64.DEFAULT));
                // The decrypted bytes are read as UTF-8 to form the auth string that authV2
                // receives.
                authInfo = new String(decryptedBytes, StandardCharsets.UTF_8);
                AuthTask authTask = new AuthTask(activity);
                // authV2 returns only after the user finishes or leaves the Alipay flow, and it
                // holds the calling thread until then; the result comes back as a map of string
                // fields.
                Map<String, String> authResult = authTask.authV2(authInfo, true);
                ParamsBundle authResp = new ParamsBundle(authResult, true);
                // The bundle's source tag serves as the result status, and its token as the memo.
                String resultStatus = authResp.getSourceTag();
                // Success needs both the status and the memo to match. If the status matches but
                // the memo does not, control falls to the later branches and, unless the memo
                // equals rejectedMemo, ends in the generic error.
                if (TextUtils.equals(resultStatus, statusSuccess) && TextUtils.equals(authResp.getToken(), successMemo)) {
                    // Both values must be non-empty. Otherwise even a successful status reports an
                    // error instead of a bean.
                    if (!TextUtils.isEmpty(authResp.getDownloadUrl()) && !TextUtils.isEmpty(authResp.getDeepLink())) {

                        notifySuccess(callback, new AlipayAuthBean(authResp.getDownloadUrl(), authResp.getDeepLink()));
                    } else {

                        StringDecoder.decode(new byte[]{}, new byte[]{});
                        String reason = StringDecoder.decode(new byte[]{},
                                new byte[]{});
                        notifyError(callback, reason);
                    }
                } else if (TextUtils.equals(resultStatus, statusCancelled)) {

                    notifyCancel(callback);
                } else if (TextUtils.equals(resultStatus, statusFailed)) {

                    notifyError(callback, StringDecoder.decode(new byte[]{},
                            new byte[]{}));
                } else if (TextUtils.equals(authResp.getToken(), rejectedMemo)) {

                    notifyError(callback, StringDecoder.decode(new byte[]{}, new byte[]{}));
                } else {

                    // This catches everything else, including a null status from the bundle.
                    notifyError(callback, StringDecoder.decode(new byte[]{},
                            new byte[]{}));
                }
            }, error -> notifyError(callback, error.getMessage()));
        } catch (Exception exception) {

            // An exception raised while the request is set up is printed and turned into an error
            // callback, so the caller still gets an outcome.
            exception.printStackTrace();
            notifyError(callback, StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
}
