/*
 * Runs the supplied function when an attached animator ends, which Android also reports after a
 * cancel.
 */
package com.syvetor.drama.main

import android.animation.Animator
import android.animation.AnimatorListenerAdapter

class AnimationEndAction internal constructor(private val onEnd: Function0<Unit>) : AnimatorListenerAdapter() {
    override fun onAnimationEnd(animation: Animator?) {
        onEnd.invoke()
    }
}
