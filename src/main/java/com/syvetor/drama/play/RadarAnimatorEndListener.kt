package com.syvetor.drama.play

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.view.View

/** End of the red packet's fly-back: the packet rests on the radar again and the caller's follow-up runs. */
internal class RadarAnimatorEndListener(
    private val radarView: RadarRedPacketsView,
    private val showRadarRedPacket: Function0<Unit>
) : AnimatorListenerAdapter() {
    override fun onAnimationEnd(animation: Animator) {
        radarView.ivRedPocketAni?.visibility = View.INVISIBLE
        radarView.ivRedPocketStatic?.visibility = View.VISIBLE
        radarView.lastAnimatorSet = radarView.redPocketAnimator
        showRadarRedPacket.invoke()
    }
}
