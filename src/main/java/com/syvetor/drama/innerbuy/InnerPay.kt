/*
 * Provides a single lazily created entry point for listing member goods and starting an in-app
 * purchase. A commodity query hands DataCenter's goods list straight to the caller's callback. A
 * purchase is delegated to the inner-buy service from ComponentManager. The service's JSONObject
 * results are adapted into String callbacks for success and failure.
 */
package com.syvetor.drama.innerbuy

import android.app.Activity

import com.syvetor.basis.componentprovider.ComponentManager
import com.syvetor.basis.componentprovider.settings.ISyhInnerBuyService
import com.syvetor.drama.datacenter.DataCenter
import com.syvetor.drama.model.MemberData.GoodsData.MemberGoods
import com.syvetor.vipgift.StringDecoder

import org.json.JSONObject

import unnamed.AdCallback

class InnerPay private constructor() {
    companion object {
        /**
         * The default lazy initialiser is synchronized, so concurrent first accesses share one
         * instance.
         */
        val instance: InnerPay by lazy {
            InnerPay()
        }
    }

    /**
     * The search is linear and returns the first goods entry whose id matches. It returns null for
     * an empty list or when no entry matches.
     */
    private fun findCommodity(
        commodityId: String,
        commodities: List<MemberGoods>
    ): MemberGoods? {
        for (c in commodities) {
            if (c.commodityId == commodityId) return c
        }
        return null
    }

    fun queryCommodityList(callback: AdCallback<in List<MemberGoods>>) {
        DataCenter.instance.memberGoods { goods ->
            callback.invoke(goods)
        }
    }

    fun startPay(
        activity: Activity, commodityId: String, @ISyhInnerBuyService.PayMode payMode: Int, paySuccess: AdCallback<String>,
        payFailed: AdCallback<String>
    ) {
        val syhInnerBuyService = ComponentManager.instance.getSyhInnerBuyService()
        val simpleInnerBuyParam = ISyhInnerBuyService.SimpleInnerBuyParam().apply {
            commodityIdForPlan = commodityId
            // The commodity id goes into commodityIdForPlan, and newCheckoutFlow is fixed at 1.
            newCheckoutFlow = 1
        }
        syhInnerBuyService.simpleInnerBuy(
            activity,
            simpleInnerBuyParam,
            payMode,
            PayResultCallback(payFailed, paySuccess),
            PayFallbackCallback(payFailed)
        )
    }

    class PayResultCallback(
        private val payFailed: AdCallback<String>,
        private val paySuccess: AdCallback<String>
    ) : AdCallback<JSONObject> {
        /**
         * A non-null result reports success with one field read by optString, and that field is an
         * empty string when the key is absent. A null result reports failure with a decoded
         * message.
         */
        override fun invoke(result: JSONObject?) {
            result?.let {
                paySuccess.invoke(it.optString(StringDecoder.decode(byteArrayOf(), byteArrayOf())))
            } ?: payFailed.invoke(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        }
    }

    class PayFallbackCallback(private val payFailed: AdCallback<String>) :
        AdCallback<JSONObject> {
        /**
         * Both branches report failure, either with a field from the result or, when the result is
         * null, with a decoded message.
         */
        override fun invoke(result: JSONObject?) {
            result?.let {
                payFailed.invoke(it.optString(StringDecoder.decode(byteArrayOf(), byteArrayOf())))
            } ?: payFailed.invoke(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        }
    }
}
