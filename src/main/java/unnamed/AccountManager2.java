/*
 * Routes sign-in requests for several providers through one lazily created singleton. Each entry
 * method first turns the given Context into an Activity, falling back to the top of ActivityStack,
 * and stops silently if neither yields one. Provider availability is checked before delegating to
 * WeixinAuthHelper or AlipayAuthHelper. A missing app is reported through the callback's onError.
 * loginWithWeixin wraps startWeixinLogin and turns its cancel and error outcomes into
 * LoginCallback.onError.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.ActivityUtils;
import com.syvetor.basis.componentprovider.account.alipay.AlipayCallback;
import com.syvetor.basis.componentprovider.account.other.LoginCallback;
import com.syvetor.basis.utils.ActivityStack;
import com.syvetor.basis.utils.AppContextHolder;
import com.syvetor.vipgift.StringDecoder;

public class AccountManager2 implements WeixinLoginProvider, AlipayLoginProvider, LoginProvider {


    public static AccountManager2 getInstance() {
        return SingletonHolder.INSTANCE;
    }


    private AccountManager2() {

    }

    /**
     * Holder idiom: INSTANCE is built only when getInstance first touches this class, and JVM
     * class initialisation makes that creation happen once, even across threads.
     */
    private static class SingletonHolder {
        private final static AccountManager2 INSTANCE = new AccountManager2();
    }

    @Override
    public void startQqLogin(Context context, LoadCallback callback) {
        if (context == null) {
            return;
        }

        // Returns null for non-Activity contexts such as the application context, which is why the
        // ActivityStack fallback follows.
        Activity activity = ActivityUtils.getActivityByContext(context);

        if (activity == null) {
            activity = ActivityStack.getInstance().getTopActivity();
            if (activity == null) {
                return;
            }
        }

        WeixinAuthHelper.deleteWeixinAuth(activity, callback);
    }

    @Override
    public void loginWithAlipay(Context context, AlipayCallback callback) {
        // A null context, or no resolvable Activity, returns without invoking callback, so callers
        // get no outcome in those cases.
        if (context == null) {
            return;
        }

        Activity activity = ActivityUtils.getActivityByContext(context);

        if (activity == null) {
            activity = ActivityStack.getInstance().getTopActivity();
            if (activity == null) {
                return;
            }
        }

        if (!AppContextHolder.isAlipayAvailable()) {
            // callback is dereferenced here, so it must be non-null whenever Alipay is reported
            // unavailable.
            callback.onError(StringDecoder.decode(new byte[]{}, new byte[]{}));
            return;
        }

        AlipayAuthHelper.loginWithAlipay(activity, callback);
    }


    @Override
    public void logoutAlipay(Context context, AlipayCallback callback) {
    }

    @Override
    public void startWeixinLogin(Context context, LoadCallback callback) {
        if (context == null) {
            return;
        }

        Activity activity = ActivityUtils.getActivityByContext(context);
        if (activity == null) {
            activity = ActivityStack.getInstance().getTopActivity();
            if (activity == null) {
                return;
            }
        }

        // Checked against the resolved activity; loginWithWeixin has already checked the raw
        // context before calling in.
        if (!AppContextHolder.isWeixinAvailable(activity)) {
            callback.onError(StringDecoder.decode(new byte[]{}, new byte[]{}));
            return;
        }

        WeixinAuthHelper.fetchWeixinInfo(activity, callback);
    }


    @Override
    public void loginWithWeixin(String from, Context context,
                                @Nullable LoginCallback loginCallback) {

        // When Weixin is unavailable nothing happens, and loginCallback receives neither onStart
        // nor onError.
        if (AppContextHolder.isWeixinAvailable(context)) {

            if (loginCallback != null) {
                loginCallback.onStart(LoginCallback.LOGIN_STYLE.WEIXIN);
            }

            startWeixinLogin(context, new WeixinAuthCallback() {

                @Override
                public void onSuccess(LoadResult result) {
                    // Success is left to the WeixinAuthCallback base; this class sends
                    // loginCallback no success call.
                    super.onSuccess(result);
                }

                @Override
                public void onCancel() {
                    super.onCancel();
                    // Cancel and error both map to the same loginCallback.onError(), so the caller
                    // cannot tell them apart.
                    if (loginCallback != null) {
                        loginCallback.onError();
                    }
                }

                @Override
                public void onError(String msg) {
                    super.onError(msg);
                    if (loginCallback != null) {
                        loginCallback.onError();
                    }
                }
            });
        }
    }
}
