/*
 * Animator listener that hides the view's center image when the animation ends, keeping its layout
 * space, and then runs the supplied end action.
 */
package com.syvetor.drama.play

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.view.View

class RedPacketAniEndListener(
    private val view: RadarRedPacketsView,
    private val onEnd: Function0<Unit>
) : AnimatorListenerAdapter() {
    override fun onAnimationEnd(animation: Animator?) {
        super.onAnimationEnd(animation)
        view.getCenterImage()?.visibility = View.INVISIBLE
        onEnd.invoke()
    }
}
