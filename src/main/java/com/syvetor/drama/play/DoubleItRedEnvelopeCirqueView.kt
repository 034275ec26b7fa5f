/*
 * Draws a circular progress ring: a filled disc with an arc that sweeps clockwise from the top.
 * startSweep builds a linear ValueAnimator whose fraction sets sweepAngle and triggers a redraw on
 * each frame; it calls repeatCall on each repeat and endCall at the end. The other public methods
 * pause, resume, restart, cancel or change the repeat count of that same animator. The shared
 * cancelled flag silences both callbacks once cancel has run. onLayout must run before drawing,
 * since it sets the centre, radius and arc bounds.
 */
package com.syvetor.drama.play

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.RectF
import android.graphics.SweepGradient
import android.util.AttributeSet
import android.view.View
import android.view.animation.LinearInterpolator
import com.syvetor.drama.R
import com.syvetor.drama.util.DimenUtils
import com.syvetor.vipgift.StringDecoder

/**
 *
 * @Description:   双倍红包圆形进度条
 *
 */
class DoubleItRedEnvelopeCirqueView @JvmOverloads constructor(
        context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    private val strokeWidth = DimenUtils.getDimensionFloat(R.dimen.gz_dp_3)
    private val colors = intArrayOf()

    private var sweepAngle = 0f
    private var centerX = 0f
    private var centerY = 0f
    private var radius = 0f
    private var arcRect: RectF? = null

    private val circlePaint by lazy {
        Paint().apply {
            isAntiAlias = true
            style = Paint.Style.FILL
            color = Color.parseColor(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        }
    }

    /**
     * Built lazily on the first draw, so the gradient uses the centre from the layout in place at
     * that moment; later size changes do not move it. The -90 degree rotation starts the gradient
     * at the top, where the arc begins.
     */
    private val arcPaint by lazy {
        Paint().apply {
            isAntiAlias = true
            strokeWidth = this@DoubleItRedEnvelopeCirqueView.strokeWidth
            strokeCap = Paint.Cap.ROUND
            style = Paint.Style.STROKE
            color = Color.parseColor(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            shader = SweepGradient(centerX, centerY, colors, null).apply {
                val matrix = Matrix()
                matrix.setRotate(-90f, centerX, centerY)
                setLocalMatrix(matrix)
            }
        }
    }

    private var animator: ValueAnimator? = null
    /**
     * Set by cancel and cleared only by startSweep. ValueAnimator.cancel still fires
     * onAnimationEnd, so this flag is what keeps endCall from running after a cancel.
     */
    private var cancelled = false

    /**
     * Example: second = 5 and repeatCount = 2 give three 5 s sweeps, with repeatCall run twice and
     * endCall run once after 15 s. Each call replaces the animator field with a new animator.
     */
    fun startSweep(
        second: Int,
        repeatCount: Int,
        repeatCall: Function0<Unit>,
        endCall: Function0<Unit>
    ) {
        cancelled = false
        animator = ValueAnimator.ofFloat(0f, 360f).apply {
            addUpdateListener {
                // With the linear interpolator this equals the animated value, from 0 to 360
                // degrees.
                sweepAngle = animatedFraction * 360f
                this@DoubleItRedEnvelopeCirqueView.invalidate()
            }
            interpolator = LinearInterpolator()
            addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator?) {
                    super.onAnimationEnd(animation)
                    if (cancelled) return
                    endCall.invoke()
                }

                override fun onAnimationRepeat(animation: Animator?) {
                    super.onAnimationRepeat(animation)
                    if (cancelled) return
                    repeatCall.invoke()
                }
            })
            // a negative repeat count runs a single short 300 ms sweep
            duration = if (repeatCount < 0)
                300L
            else {
                // The repeat count is set only on this branch, so the short sweep keeps the
                // default of zero repeats.
                setRepeatCount(repeatCount)
                second * 1000L
            }
        }
        animator?.start()
    }

    fun pause() {
        animator?.pause()
    }

    /**
     * Can be called while the animator runs to add one more full cycle before the end.
     */
    fun addRepeat() {
        animator?.let {
            it.repeatCount += 1
        }
    }

    /**
     * Restarts the existing animator from zero without clearing cancelled, so after cancel the
     * restarted sweep fires no callbacks.
     */
    fun start2() {
        animator?.let {
            it.start()
        }
    }

    fun resume() {
        animator?.let {
            it.resume()
        }
    }

    fun removeRepeat() {
        animator?.let {
            // Clamped at zero so the count never becomes -1, which ValueAnimator treats as
            // INFINITE.
            var um = it.repeatCount - 1
            if (um < 0) {
                um = 0
            }
            it.repeatCount = um
        }
    }

    fun cancel() {
        cancelled = true
        animator?.let {
            it.cancel()
        }
    }

    override fun onDraw(canvas: Canvas?) {
        super.onDraw(canvas)
        canvas?.run {
            // The disc is drawn first so the arc is painted over it.
            drawCircle(centerX, centerY, radius, circlePaint)
            arcRect?.let {
                drawArc(it, -90f, sweepAngle, false, arcPaint)
            }
        }
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        centerX = width / 2f
        centerY = height / 2f
        // The radius comes from the width alone, so the disc fits a square view and is centred
        // vertically in a taller one.
        radius = width / 2f
        // Inset by half the stroke so the stroke stays inside the view; a width of 100 with a 6 px
        // stroke gives 3 to 97.
        arcRect = RectF(
                0f + strokeWidth / 2,
                0f + strokeWidth / 2,
                width - strokeWidth / 2,
                height - strokeWidth / 2
        )
    }
}
