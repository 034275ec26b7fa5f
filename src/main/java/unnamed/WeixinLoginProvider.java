/*
 * Two WeChat entry points: one reports through a LoadCallback, the other takes a from string
 * together with a LoginCallback.
 */
package unnamed;

import android.content.Context;

import com.syvetor.basis.componentprovider.account.other.LoginCallback;

/** WeChat sign-in of the account manager. */
public interface WeixinLoginProvider {
    void startWeixinLogin(Context context, LoadCallback callback);

    void loginWithWeixin(String from, Context context, LoginCallback loginCallback);
}
