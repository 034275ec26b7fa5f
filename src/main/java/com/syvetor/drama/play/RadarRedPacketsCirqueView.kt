/*
 * Spins a radar sweep image and calls a callback at each cycle boundary. start runs two linear
 * animators: a counting one with a period of second seconds whose repeatCount sets how many
 * callbacks fire, and an endless one that turns the view six times per period. subCircle and
 * addCircle change the repeat count, pause and resume act on both animators together, and destory
 * cancels both and silences further callbacks.
 */
package com.syvetor.drama.play

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.animation.LinearInterpolator
import android.widget.ImageView

import androidx.appcompat.widget.AppCompatImageView

import com.syvetor.drama.R

import kotlin.jvm.JvmOverloads
import kotlin.math.max


class RadarRedPacketsCirqueView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatImageView(context, attrs, defStyleAttr) {

    private var sweepAngle = 0f
    private var animator: ValueAnimator? = null
    private var onlyRotation: ValueAnimator? = null
    /**
     * Set by destory so that listener events arriving after the cancel do nothing.
     */
    private var isDestory = false

    init {
        scaleType = ImageView.ScaleType.FIT_XY
        setImageResource(R.drawable.radar_red_packets_cirque_view_ani)
    }

    /**
     * 每 second 秒转 6 圈
     */
    private fun startScanMode(second: Int) {
        onlyRotation?.cancel()
        rotation = 0f
        visibility = View.VISIBLE
        onlyRotation = ValueAnimator.ofFloat(0f, 360f).apply {
            addUpdateListener {
                sweepAngle = it.animatedFraction * 360f
                rotation = sweepAngle
            }
            interpolator = LinearInterpolator()
            repeatCount = ObjectAnimator.INFINITE
            // One full turn every second/6 seconds; second = 3 gives 3000 / 6 = 500 ms per turn,
            // and the integer division drops any remainder.
            duration = second * 1000 / 6L
            start()
        }
    }

    /**
     * 启动
     */
    fun start(
        second: Int,
        repeat: Int,
        callback: Function0<Unit>
    ) {
        animator = ValueAnimator.ofFloat(0f, 360f).apply {
            interpolator = LinearInterpolator()
            this.addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator?) {
                    super.onAnimationEnd(animation)
                    if (isDestory) return
                }

                override fun onAnimationRepeat(animation: Animator?) {
                    super.onAnimationRepeat(animation)
                    if (isDestory) return
                    // Fires at the end of each cycle except the last, so repeat = 2 invokes
                    // callback twice.
                    callback.invoke()
                }
            })
            repeatCount = repeat
            visibility = View.VISIBLE
            setDuration(second * 1000L).start()
        }

        //  开启旋转扫描
        startScanMode(second)
    }

    /*
     * 减一圈
     */
    fun subCircle() {
        animator?.run {
            // Floored at 0, so extra calls leave no further repetitions.
            repeatCount = max(repeatCount - 1, 0)
        }
    }

    /*
     * 加一圈
     */
    fun addCircle() {
        animator?.run {
            repeatCount = repeatCount + 1
            // start() on an animator that is already running restarts it from its first cycle, now
            // with the raised count.
            start()
        }
    }

    fun pause() {
        onlyRotation?.pause()
        animator?.pause()
    }

    fun resume() {
        onlyRotation?.resume()
        animator?.resume()
    }

    fun destory() {
        onlyRotation?.cancel()
        animator?.cancel()
        isDestory = true
    }
}
