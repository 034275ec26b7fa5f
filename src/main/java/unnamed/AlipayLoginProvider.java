/*
 * Signs a user in to or out of Alipay for the account manager, each call answering through an
 * AlipayCallback.
 */
package unnamed;

import android.content.Context;

import com.syvetor.basis.componentprovider.account.alipay.AlipayCallback;

/** Alipay sign-in of the account manager. */
public interface AlipayLoginProvider {
    void loginWithAlipay(Context context, AlipayCallback callback);

    void logoutAlipay(Context context, AlipayCallback callback);
}
