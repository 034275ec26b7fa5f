/*
 * Takes the fetched balance, dims the view to 0.6 alpha, and animates from the balance before the
 * reward toward the added amount, starting at the red packet image's bounds.
 */
package com.syvetor.drama.play

import com.syvetor.drama.model.UserData
import com.syvetor.drama.util.DecimalMath
import com.syvetor.drama.util.ViewBoundsUtil

internal class BalanceInfoCallback(
    private val view: RadarRedPacketsView,
    private val addBalance: String
) : Function1<UserData.BalanceInfo, Unit> {
    override fun invoke(balanceInfo: UserData.BalanceInfo) {
        view.alpha = 0.6f
        // Subtracting the reward gives the starting figure; for example, a shown balance of 12.50
        // with addBalance 2.50 starts the animation at 10.00.
        val showBalance = DecimalMath.subtractBigDecimal(balanceInfo.showBalance, addBalance)
        view.startBalanceAnimation(
            DecimalMath.formatNumberString(showBalance.toString()),
            addBalance,
            ViewBoundsUtil.getViewBounds(view.getRedPacketImage()),
            8.0f
        )
    }
}
