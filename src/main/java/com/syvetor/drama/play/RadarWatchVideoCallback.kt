/*
 * After the watch-video step, this invokes dp64Px if it is set, then grants the balance with the
 * given values.
 */
package com.syvetor.drama.play


internal class RadarWatchVideoCallback(
    private val radarView: RadarRedPacketsView,
    private val addBalance: String
) :
    Function1<IntArray?, Unit> {
    override fun invoke(values: IntArray?) {
        radarView.dp64Px?.invoke()
        radarView.grantReward(values, addBalance)
    }
}
