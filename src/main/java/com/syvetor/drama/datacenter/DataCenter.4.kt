package com.syvetor.drama.datacenter

import com.alibaba.fastjson.JSON
import com.syvetor.basis.componentprovider.thridggsdk.drama.ks.KsAdapter
import com.syvetor.drama.model.MovieTicketBalanceBean
import com.syvetor.drama.model.ReceiveAwardBean
import com.syvetor.drama.model.UserData
import com.syvetor.drama.util.DecimalMath
import com.syvetor.drama.web.DramaCommonWebView
import com.syvetor.vipgift.StringDecoder
import org.json.JSONObject
import unnamed.Callback2
import unnamed.MainThreadPoster
import java.math.BigDecimal
import java.math.RoundingMode

class DataCenter private constructor(){

    companion object {
        const val DEFAULT_MODE = 2
        private const val MIN_TIME: Long = Long.MIN_VALUE
        private const val MAX_TIME: Long = Long.MAX_VALUE
        private const val DEFAULT_TIMEOUT_MS: Long = 30_000L
        private const val CACHE_EXPIRE_MS: Long = 10 * 60 * 1000L

        private val dataCenterLazy: Lazy<DataCenter> = lazy { DataCenter() }

        val instance: DataCenter
            get() = dataCenterLazy.value
    }

    private var ksProvider: KsAdapter? = null
    private var currentIndex2: Int = 0
    private var cacheKey: String? = null
    private var pendingCount: Int = 0
    private var balanceAwardConfig: UserData.AwardLimit? = null

    private fun formatAmount(info: UserData.BalanceInfo, amount: String): String {
        val key = cacheKey ?: return DecimalMath.formatNumberString(amount)

        if (key.contains(StringDecoder.decode(byteArrayOf(), byteArrayOf()))) {
            val selectedConfigId = info.userWithdrawInfo?.configId ?: return DecimalMath.formatNumberString(amount)

            for (config in info.withdrawBalanceRatioConfigs.orEmpty()) {
                if (config?.configId == selectedConfigId) {
                    val percentRateStr = BigDecimal(config.withdrawRatio).multiply(BigDecimal(0.01)).toString()

                    val requestAmountStr = DecimalMath
                        .divideString(amount, percentRateStr, 4)
                        .toString()
                    val formatRequestAmountStr = DecimalMath.formatNumberString(requestAmountStr)
                    return formatRequestAmountStr
                }
            }
        }

        return DecimalMath.formatNumberString(amount)
    }

    private fun calculateAmount(info: UserData.BalanceInfo, amount: String): String {
        var amount2 = amount
        val key = cacheKey ?: return amount2

        if (key.contains(StringDecoder.decode(byteArrayOf(), byteArrayOf()))) {
            val selectedConfigId = info.userWithdrawInfo?.configId ?: return amount2

            for (config in info.withdrawBalanceRatioConfigs.orEmpty()) {
                if (config?.configId == selectedConfigId) {
                    val cashbackRatio = BigDecimal(config.cashbackRatio).multiply(BigDecimal(0.01))
                    val withdrawRatio = BigDecimal(config.withdrawRatio).multiply(BigDecimal(0.01))

                    var newAmount = amount2

                    // First check: raise the balance to the threshold derived from minEcpm
                    balanceAwardConfig?.let { awardLimit ->
                        val minEcpmThreshold = DecimalMath.divideStringWithScale(awardLimit.minEcpm, StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                        if (!DecimalMath.isGreaterThan(newAmount, minEcpmThreshold)) {
                            newAmount = minEcpmThreshold
                        }
                    }

                    // Second check: if calculated amount exceeds maxBalanceAward
                    var newAmount2 = BigDecimal(newAmount).multiply(cashbackRatio)
                        .setScale(4, RoundingMode.HALF_UP)
                        .toString()

                    balanceAwardConfig?.let { awardLimit ->
                        if (DecimalMath.isGreaterThan(newAmount2, awardLimit.maxBalanceAward)) {
                            newAmount2 = awardLimit.maxBalanceAward
                        }
                    }

                    // Final calculation: requested amount based on the adjusted credited amount
                    val requestAmountStr = BigDecimal(newAmount2)
                        .divide(withdrawRatio, 4, RoundingMode.HALF_UP)
                        .toString()
                    val formatRequestAmountStr = DecimalMath.formatNumberString(requestAmountStr)
                    return formatRequestAmountStr
                }
            }
        }

        return amount2
    }

    private fun notifyCallback(callback: Callback2<MovieTicketBalanceBean, Unit>?, bean: MovieTicketBalanceBean) {
        if (callback != null) {
            callback.invoke(bean)
        }
    }

    private fun receiveAward2(
        instance: DataCenter,
        successCallback: Callback2<ReceiveAwardBean, Unit>?,
        errorCallback: Callback2<String, Unit>?,
        json: JSONObject?
    ) {
        val data = json?.optString(StringDecoder.decode(byteArrayOf(), byteArrayOf()))

        if (data != null) {
            val receiveAwardBean = JSON.parseObject(
                data,
                ReceiveAwardBean::class.java
            )
            instance.saveRating(receiveAwardBean.balance, receiveAwardBean.rate)
            receiveAwardBean.currentIndex = instance.currentIndex2
            instance.updateCounts(receiveAwardBean.totalCount, receiveAwardBean.remainCount)
            instance.dealShowBalance(receiveAwardBean.award.toString()) { balanceStr ->
                receiveAwardBean.awardText =
                    balanceStr
                instance.dealShowBalance(
                    receiveAwardBean.balance.toString()
                ) {
                    successCallback?.invoke(receiveAwardBean)
                }
            }
            instance.fetchStatus { status ->
                if (instance.containsKeyword(status)) {
                    DramaCommonWebView.getInstance().refreshPage()
                }
            }
        } else {
            MainThreadPoster.post {
                notifyEmptyString(errorCallback)
            }
        }
    }
}
