package com.syvetor.basis.componentprovider.settings;

import android.app.Activity;

import com.alibaba.android.arouter.facade.template.IProvider;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Membership purchase. Implemented by the inner-buy layer as an ARouter provider of this interface. The two
 * callbacks are the caller's result and fallback callbacks (unnamed.AdCallback of JSONObject); they are typed Object
 * here because that class belongs to another layer.
 */
public interface ISyhInnerBuyService extends IProvider {
    @Retention(RetentionPolicy.SOURCE)
    @interface PayMode {
    }

    class SimpleInnerBuyParam {
        public String commodityIdForPlan;
        public int newCheckoutFlow;
    }

    void simpleInnerBuy(Activity activity, SimpleInnerBuyParam param, @PayMode int payMode, Object resultCallback, Object fallbackCallback);
}
