/*
 * Puts the big red pocket drawable back on the view's red packet image.
 */
package com.syvetor.drama.play

import com.syvetor.drama.R

internal class RedPacketImageResetAction(
    private val view: RadarRedPacketsView
) : Function0<Unit> {
    override fun invoke() {
        view.getRedPacketImage().setImageResource(R.drawable.hh_drama_detail_big_red_pocket)
    }
}
