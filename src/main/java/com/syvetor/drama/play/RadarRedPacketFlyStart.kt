/*
 * Flies the animated red packet image after the radar effect. It stops the radar animator set,
 * swaps which images are visible, and moves ivRedPocketAni for 500 ms. The new set is kept in
 * redPocketAnimator, and RadarAnimatorEndListener takes over when it finishes.
 */
package com.syvetor.drama.play

import android.animation.AnimatorSet
import android.animation.ValueAnimator
import android.graphics.Color
import android.view.View
import android.view.animation.AccelerateInterpolator

internal class RadarRedPacketFlyStart(
    private val radarView: RadarRedPacketsView,
    private val endTranslationX: Float,
    private val startTranslationX: Float,
    private val endTranslationY: Float,
    private val startTranslationY: Float,
    private val showRadarRedPacket: Function0<Unit>
) : Function0<Unit> {
    override fun invoke() {
        //关闭雷达动画
        if (radarView.radarAnimatorSet != null && radarView.radarAnimatorSet!!.isRunning) {
            radarView.radarContainer.setBackgroundColor(Color.parseColor(com.syvetor.vipgift.StringDecoder.decode(byteArrayOf(), byteArrayOf())))
        }
        radarView.radarAnimatorSet?.cancel()
        // The static and start images are hidden, so only the animated image shows during the
        // flight.
        radarView.ivRedPocketStatic?.visibility = View.INVISIBLE
        radarView.ivRedPocketStart?.visibility = View.INVISIBLE
        radarView.ivRedPocketAni?.visibility = View.VISIBLE
        //如果重新开启，则结束上一次
        radarView.lastAnimatorSet?.cancel()
        radarView.redPocketAnimator = AnimatorSet().apply {
            playTogether(
                ValueAnimator.ofFloat(endTranslationX, startTranslationX).apply {
                    interpolator = AccelerateInterpolator()
                    duration = 500L
                    addUpdateListener {
                        radarView.ivRedPocketAni?.translationX = it.animatedValue as Float
                    }
                },
                ValueAnimator.ofFloat(endTranslationY, startTranslationY).apply {
                    interpolator = AccelerateInterpolator()
                    duration = 500L
                    addUpdateListener {
                        radarView.ivRedPocketAni?.translationY = it.animatedValue as Float
                    }
                }
            )
            // The listener is added before start() so the end event cannot be missed.
            addListener(RadarAnimatorEndListener(radarView, showRadarRedPacket))
            start()
        }
    }
}
