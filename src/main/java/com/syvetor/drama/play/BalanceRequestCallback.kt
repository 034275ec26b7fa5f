/*
 * Requests an ad reward for the bean's ad type in the view's current scene. It forwards the amount
 * and hands the result to BalanceNumStringCallback, which drives the balance display.
 */
package com.syvetor.drama.play

import com.syvetor.drama.datacenter.DataCenter
import com.syvetor.drama.model.RadarRedpackBean

internal class BalanceRequestCallback(
    private val bean: RadarRedpackBean,
    private val view: RadarRedPacketsView
) : Function1<String?, Unit> {
    override fun invoke(addBalance: String?) {
        DataCenter.getInstance().requestAdReward(
            bean.adType,
            view.getSceneId(),
            0,
            addBalance,
            BalanceNumStringCallback(view)
        )
    }
}
