package com.syvetor.drama.datacenter;

import android.app.Activity;
import android.os.Looper;

import com.syvetor.basis.componentprovider.LocalAccount;
import com.syvetor.basis.componentprovider.account.AccountInfo;
import com.syvetor.basis.componentprovider.account.alipay.AlipayAuthBean;
import com.syvetor.basis.componentprovider.account.alipay.AlipayCallback;
import com.tencent.mm.opensdk.modelmsg.SendAuth;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import unnamed.AccountManager2;
import unnamed.WxPayHelper;
import unnamed.WxPayParams;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class SignInTest {

    @Test
    public void userComesFromTheAccountServiceAndLoginFailsWithoutSignIn() {
        List<AccountInfo> answers = new ArrayList<>();
        // nobody signed in: the account service has no user, the caller hears nothing
        UserCenter.instance.loadUser(false, info -> { answers.add(info); return Unit.INSTANCE; });
        assertTrue(answers.isEmpty());

        // a signed-in user comes back (a forced load reads the cache under the hidden key that every cache shares)
        AccountInfo saved = new AccountInfo();
        saved.userId = "u1";
        saved.token = "t1";
        LocalAccount.get().save(saved);
        UserCenter.instance.loadUser(false, info -> { answers.add(info); return Unit.INSTANCE; });
        assertEquals(1, answers.size());
        assertEquals("u1", answers.get(0).userId);

        // a login goes through the app's AccountManager to WeChat, which this host lacks: the caller hears null
        Robolectric.buildActivity(Activity.class).setup();
        UserCenter.instance.login(info -> { answers.add(info); return Unit.INSTANCE; });
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(2, answers.size());
        assertNull(answers.get(1));
    }

    @Test
    public void alipaySignInAnswersNotSignedIn() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        List<String> errors = new ArrayList<>();
        // Alipay is not installed here: the sign-in answers with an error
        AccountManager2.getInstance().loginWithAlipay(activity, new AlipayCallback() {
            public void onSuccess(AlipayAuthBean bean) { errors.add("ok"); }
            public void onError(String message) { errors.add("alipay"); }
            public void onCancel() { errors.add("cancel"); }
        });
        assertEquals(java.util.Arrays.asList("alipay"), errors);
    }

    @Test
    public void weChatPayWithoutWeChatTellsTheGivenCallback() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        List<Integer> codes = new ArrayList<>();
        // WeChat is not installed here: the payment fails at once, to the callback that the caller gave
        WxPayHelper.launchWxPay(activity, new WxPayParams(), result -> codes.add(result.first));
        assertEquals(java.util.Arrays.asList(3), codes);
    }

    @Test
    public void weChatLoginEntryHandsTheResponseOn() {
        // the login entry posts WeChat's answer (sticky) for whoever asked, then closes
        com.selsaria.qxss.wxapi.WXEntryActivity login =
                Robolectric.buildActivity(com.selsaria.qxss.wxapi.WXEntryActivity.class).setup().get();
        SendAuth.Resp auth = new SendAuth.Resp();
        auth.code = "code";
        login.onResp(auth);
        assertSame(auth, EventBus.getDefault().getStickyEvent(SendAuth.Resp.class));
        assertTrue(login.isFinishing());
        EventBus.getDefault().removeAllStickyEvents();
    }
}
