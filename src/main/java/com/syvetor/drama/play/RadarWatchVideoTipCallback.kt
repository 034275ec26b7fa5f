/*
 * After the watch-video tip step, this invokes tipAnimator if it is set, then grants the balance
 * with the given values.
 */
package com.syvetor.drama.play


internal class RadarWatchVideoTipCallback(
    private val radarView: RadarRedPacketsView,
    private val addBalance: String
) :
    Function1<IntArray?, Unit> {
    override fun invoke(values: IntArray?) {
        radarView.tipAnimator?.invoke()
        radarView.grantReward(values, addBalance)
    }
}
