package com.syvetor.drama.innerbuy

import android.app.Activity
import android.content.Context
import android.text.TextUtils
import android.util.Pair
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.fastjson.JSON
import com.alipay.sdk.app.AuthTask
import com.syvetor.basis.componentprovider.ComponentManager
import com.syvetor.basis.componentprovider.settings.ISyhInnerBuyService
import com.syvetor.basis.net.NetRequest
import com.syvetor.basis.net.NetworkConfig
import com.syvetor.basis.pay.wxpay.WxPayCallback
import com.syvetor.basis.pay.wxpay.WxPayManager
import com.syvetor.basis.utils.AppContextHolder
import com.syvetor.basis.utils.DebugUtils
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.json.JSONObject
import unnamed.AdCallback
import unnamed.MainThreadPoster
import unnamed.PayResultEvent
import unnamed.WxPayHelper
import unnamed.WxPayParams

/**
 * The membership purchase that ComponentManager.getSyhInnerBuyService() hands out (found as the ARouter provider of
 * ISyhInnerBuyService). It asks the app's server for the order of the commodity, then pays it in WeChat (pay mode 1)
 * or Alipay (pay mode 2). Paid: the result callback gets the order; otherwise the fallback callback gets the reason.
 */
@Route(path = "/innerbuy/service/pay")
class InnerBuyService : ISyhInnerBuyService {

    override fun init(context: Context?) {
    }

    override fun simpleInnerBuy(
        activity: Activity, param: ISyhInnerBuyService.SimpleInnerBuyParam, payMode: Int,
        resultCallback: Any?, fallbackCallback: Any?
    ) {
        @Suppress("UNCHECKED_CAST") val paid = resultCallback as? AdCallback<JSONObject>
        @Suppress("UNCHECKED_CAST") val unpaid = fallbackCallback as? AdCallback<JSONObject>
        val answer = Answer(paid, unpaid)
        if (payMode != PAY_WECHAT && payMode != PAY_ALIPAY) {
            answer.unpaid("unknown pay mode $payMode")
            return
        }
        requestOrder(param, payMode, { order ->
            if (payMode == PAY_WECHAT) payByWechat(activity, order, answer) else payByAlipay(activity, order, answer)
        }, { message -> answer.unpaid(message) })
    }

    /** The server's order of the commodity: its id and what WeChat or Alipay need to pay it. */
    private fun requestOrder(
        param: ISyhInnerBuyService.SimpleInnerBuyParam, payMode: Int,
        onOrder: (JSONObject) -> Unit, onError: (String) -> Unit
    ) {
        val body = NetworkConfig.createBaseParams(AppContextHolder.getContext(), true)
        body.put("commodityId", param.commodityIdForPlan)
        body.put("newCheckoutFlow", param.newCheckoutFlow)
        body.put("payMode", payMode)
        val url = NetworkConfig.buildUrl(NetworkConfig.getHost(DebugUtils.isDebug()), ORDER_PATH, ORDER_FUNCTION, DebugUtils.isDebug())
        NetRequest.post(url, NetworkConfig.signJson(body, DebugUtils.isDebug()), { response ->
            val order = response?.optJSONObject("order")
            if (order == null || TextUtils.isEmpty(order.optString("orderId"))) {
                onError("no order for ${param.commodityIdForPlan}")
            } else {
                onOrder(order)
            }
        }, { error -> onError(error?.message ?: "order request failed") })
    }

    private fun payByWechat(activity: Activity, order: JSONObject, answer: Answer) {
        val params = JSON.parseObject(order.toString(), WxPayParams::class.java)
        if (params == null || TextUtils.isEmpty(params.prepayId)) {
            answer.unpaid("no WeChat payment in the order")
            return
        }
        val callback = WxPayCallback { result ->
            EventBus.getDefault().unregister(WechatResults)
            if (result.first == 0) answer.paid(order) else answer.unpaid(result.second)
        }
        // WeChat answers through WXPayEntryActivity as a PayResultEvent; WxPayHelper also answers at once when WeChat can't pay
        WxPayManager.getInstance().callback = callback
        if (!EventBus.getDefault().isRegistered(WechatResults)) EventBus.getDefault().register(WechatResults)
        WxPayHelper.launchWxPay(activity, params, callback)
    }

    private fun payByAlipay(activity: Activity, order: JSONObject, answer: Answer) {
        val orderInfo = order.optString("orderInfo")
        if (TextUtils.isEmpty(orderInfo)) {
            answer.unpaid("no Alipay payment in the order")
            return
        }
        // The Alipay SDK blocks until the user is done: off the main thread
        ComponentManager.componentExecutorProvider().taskExecutor().execute {
            val result = AuthTask(activity).authV2(orderInfo, true)
            if (ALIPAY_PAID == result["resultStatus"]) answer.paid(order) else answer.unpaid(result["memo"] ?: "")
        }
    }

    /** Forwards WeChat's pay answer (posted by WXPayEntryActivity) to the payment waiting in WxPayManager. */
    object WechatResults {
        @Subscribe(threadMode = ThreadMode.MAIN)
        fun onPayResult(event: PayResultEvent) {
            val callback = WxPayManager.getInstance().callback ?: return
            WxPayManager.getInstance().callback = null
            callback.onResult(Pair.create(event.code, event.message))
        }
    }

    /** Answers the caller once, on the main thread. */
    private class Answer(val paid: AdCallback<JSONObject>?, val unpaid: AdCallback<JSONObject>?) {
        private var answered = false

        fun paid(order: JSONObject) = answer { paid?.invoke(order) }

        fun unpaid(message: String?) = answer { unpaid?.invoke(JSONObject().put("msg", message ?: "")) }

        private fun answer(action: () -> Unit) {
            MainThreadPoster.post {
                if (!answered) {
                    answered = true
                    action()
                }
            }
        }
    }

    companion object {
        const val PAY_WECHAT = 1
        const val PAY_ALIPAY = 2
        private const val ALIPAY_PAID = "9000"
        private const val ORDER_PATH = "innerbuy"
        private const val ORDER_FUNCTION = "order"
    }
}
