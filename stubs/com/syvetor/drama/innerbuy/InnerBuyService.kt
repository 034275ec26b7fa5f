package com.syvetor.drama.innerbuy

import android.app.Activity
import android.content.Context
import com.alibaba.android.arouter.facade.annotation.Route
import com.syvetor.basis.componentprovider.settings.ISyhInnerBuyService
import org.json.JSONObject
import unnamed.AdCallback

/**
 * Stand-in for the maker's billing service, the membership purchase that ComponentManager.getSyhInnerBuyService()
 * finds as the ARouter provider of ISyhInnerBuyService. Nothing is paid here: every purchase answers unpaid
 * through the fallback callback, unless a test's own call has set [paidOrder].
 */
@Route(path = "/innerbuy/service/pay")
class InnerBuyService : ISyhInnerBuyService {

    override fun init(context: Context?) {
    }

    override fun simpleInnerBuy(
        activity: Activity, param: ISyhInnerBuyService.SimpleInnerBuyParam, payMode: Int,
        resultCallback: Any?, fallbackCallback: Any?
    ) {
        @Suppress("UNCHECKED_CAST")
        val answer = (if (paidOrder != null) resultCallback else fallbackCallback) as? AdCallback<JSONObject>
        answer?.invoke(paidOrder ?: JSONObject())
    }

    companion object {
        /** Set by a test's own call only: the purchase then answers paid with this order. */
        @JvmField
        var paidOrder: JSONObject? = null
    }
}
