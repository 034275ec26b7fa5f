/*
 * Cleanup step for the red packet flight. It runs showRadarRedPacket, then resets the radar
 * container's background color and removes all of its child views.
 */
package com.syvetor.drama.play

import android.graphics.Color

internal class RadarRedPacketFlyCleanup(
    private val showRadarRedPacket: Function0<Unit>,
    private val radarView: RadarRedPacketsView
) : Function0<Unit> {
    override fun invoke() {
        showRadarRedPacket.invoke()
        radarView.radarContainer.setBackgroundColor(Color.parseColor(
            com.syvetor.vipgift.StringDecoder.decode(
                byteArrayOf(), byteArrayOf())))
        radarView.radarContainer.removeAllViews()
    }
}
