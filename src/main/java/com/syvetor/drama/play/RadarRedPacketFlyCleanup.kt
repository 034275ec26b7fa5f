package com.syvetor.drama.play

import android.graphics.Color
import unnamed.ViewSupplier

internal class RadarRedPacketFlyCleanup(
    private val showRadarRedPacket: ViewSupplier<Unit>,
    private val radarView: RadarRedPacketsView
) : ViewSupplier<Unit> {
    override fun invoke() {
        showRadarRedPacket.invoke()
        radarView.radarContainer.setBackgroundColor(Color.parseColor(
            com.syvetor.vipgift.StringDecoder.decode(
                byteArrayOf(), byteArrayOf())))
        radarView.radarContainer.removeAllViews()
    }
}
