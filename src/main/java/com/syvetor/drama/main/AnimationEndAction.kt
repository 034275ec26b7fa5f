package com.syvetor.drama.main

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import unnamed.ViewSupplier

class AnimationEndAction internal constructor(private val onEnd: ViewSupplier<Unit>) : AnimatorListenerAdapter() {
    override fun onAnimationEnd(animation: Animator?) {
        onEnd.invoke()
    }
}
