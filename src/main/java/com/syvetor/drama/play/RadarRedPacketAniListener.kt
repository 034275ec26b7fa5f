/*
 * Links an animator's start to the red packet flight. When the animation starts, it passes values
 * to triggerCallback together with two steps: RadarRedPacketFlyStart to fly the packet, and
 * RadarRedPacketFlyCleanup to restore the container. triggerCallback decides which step runs and
 * when.
 */
package com.syvetor.drama.play

import android.animation.Animator
import android.animation.AnimatorListenerAdapter

class RadarRedPacketAniListener(
    private val triggerCallback: Function3<IntArray, Function0<Unit>, Function0<Unit>, Unit>,
    private val values: IntArray,
    private val radarView: RadarRedPacketsView,
    private val endTranslationX: Float,
    private val startTranslationX: Float,
    private val endTranslationY: Float,
    private val startTranslationY: Float,
    private val showRadarRedPacket: Function0<Unit>,
) : AnimatorListenerAdapter() {
    /**
     * Only the start event is handled; the animation's end does nothing here.
     */
    override fun onAnimationStart(animation: Animator?) {
        super.onAnimationStart(animation)
        triggerCallback.invoke(values,
            RadarRedPacketFlyStart(
                radarView, endTranslationX, startTranslationX, endTranslationY,
                startTranslationY, showRadarRedPacket
            ), RadarRedPacketFlyCleanup(showRadarRedPacket, radarView)
        )
    }
}
