package com.syvetor.drama.innerbuy;

import android.app.Activity;
import android.os.Looper;
import android.util.Pair;

import com.selsaria.qxss.wxapi.WXPayEntryActivity;
import com.syvetor.basis.componentprovider.ComponentManager;
import com.syvetor.basis.componentprovider.settings.ISyhInnerBuyService;
import com.syvetor.basis.pay.wxpay.WxPayManager;
import com.tencent.mm.opensdk.modelpay.PayResp;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import unnamed.AdCallback;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The membership payment as InnerPay reaches it: ComponentManager.getSyhInnerBuyService().simpleInnerBuy(...). */
@RunWith(RobolectricTestRunner.class)
public class InnerBuyServiceTest {
    private final List<JSONObject> paid = new ArrayList<>();
    private final List<JSONObject> unpaid = new ArrayList<>();

    @After
    public void tearDown() {
        EventBus.getDefault().unregister(InnerBuyService.WechatResults.INSTANCE);
        WxPayManager.getInstance().setCallback(null);
    }

    @Test
    public void wechatPurchaseAnswersUnpaidWhenTheHostCannotPay() {
        buy(InnerBuyService.PAY_WECHAT);
        assertTrue(paid.isEmpty());
        assertEquals(1, unpaid.size());
        assertNotNull("WeChat's 'can't pay here' toast", ShadowToast.getLatestToast());
        assertEquals(null, WxPayManager.getInstance().getCallback());
    }

    @Test
    public void alipayPurchaseAnswersUnpaid() {
        buy(InnerBuyService.PAY_ALIPAY);
        assertTrue(paid.isEmpty());
        assertEquals("cancelled", unpaid.get(0).optString("msg"));
    }

    @Test
    public void unknownPayModeAnswersUnpaid() {
        buy(3);
        assertTrue(paid.isEmpty());
        assertEquals(1, unpaid.size());
    }

    /** WeChat answers through the app's WXPayEntryActivity; the answer reaches the payment waiting for it. */
    @Test
    public void wechatAnswerReachesTheWaitingPayment() {
        List<Pair<Integer, String>> answers = new ArrayList<>();
        WxPayManager.getInstance().setCallback(answers::add);
        EventBus.getDefault().register(InnerBuyService.WechatResults.INSTANCE);
        WXPayEntryActivity entry = Robolectric.buildActivity(WXPayEntryActivity.class).setup().get();

        PayResp resp = new PayResp();
        resp.errCode = -2;
        entry.onResp(resp);
        idleUntil(() -> !answers.isEmpty());

        assertEquals(1, (int) answers.get(0).first);
        assertTrue(entry.isFinishing());
        assertEquals(null, WxPayManager.getInstance().getCallback());
    }

    private void buy(int payMode) {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ISyhInnerBuyService service = ComponentManager.instance.getSyhInnerBuyService();
        assertTrue(service instanceof InnerBuyService);
        ISyhInnerBuyService.SimpleInnerBuyParam param = new ISyhInnerBuyService.SimpleInnerBuyParam();
        param.commodityIdForPlan = "c1";
        param.newCheckoutFlow = 1;
        service.simpleInnerBuy(activity, param, payMode, recorder(paid), recorder(unpaid));
        idleUntil(() -> !paid.isEmpty() || !unpaid.isEmpty());
    }

    private static AdCallback<JSONObject> recorder(List<JSONObject> into) {
        return new AdCallback<JSONObject>() {
            @Override
            public void invoke(JSONObject value) {
                into.add(value);
            }
        };
    }

    /** Lets the main looper run (server answers arrive from Volley's threads) until the condition holds. */
    static void idleUntil(BooleanSupplier done) {
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
        assertTrue("no answer", done.getAsBoolean());
    }
}
