/*
 * Shows a reward dialog that pops its root layout in from a pivot point, pulses the go button
 * without end, and shows the added balance. Callers set xy, addBalance and the two callbacks
 * before the dialog starts, since onStart reads them once. Both the close and go buttons record
 * the red-packet view's bounds and pass them to their callback after the dialog is dismissed.
 * onStop cancels the running animators.
 */
package com.syvetor.drama.play

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.animation.ValueAnimator
import android.content.Context
import android.view.View
import android.view.animation.AnimationSet
import android.view.animation.LinearInterpolator
import android.widget.TextView
import com.syvetor.drama.R
import com.syvetor.drama.base.NavBarColor000000Dialog
import com.syvetor.drama.util.ViewBoundsUtil
import kotlin.math.abs

class RadarRedPacketsBigViewDialog constructor(context: Context) : NavBarColor000000Dialog(context, R.style.drama_common_animation_dialog) {

    private val clRoot: View? by lazy {
        findViewById<View>(R.id.cl_root)
    }

    private val ivGo: View? by lazy {
        findViewById<View>(R.id.iv_go)
    }

    private val ivRedPocket: View? by lazy {
        findViewById<View>(R.id.iv_red_pocket)

    }

    private val tvBalanceNum: TextView? by lazy {
        findViewById<TextView>(R.id.tv_balance_num)
    }

    private val tvTotalBalanceNum: TextView? by lazy {
        findViewById<TextView>(R.id.tv_total_balance_num)
    }
    private val tvTotalBalanceDesc: TextView? by lazy {
        findViewById<TextView>(R.id.tv_total_balance_desc)
    }

    /**
     * Read only in onStart, so a value set after the dialog has started takes effect on the next
     * start.
     */
    private var xy: IntArray? = null
    fun xy(xy: IntArray) {
        this.xy = xy
    }

    var goRunnable: ((IntArray?) -> Unit)? = null
    var closeRunnable: ((IntArray?) -> Unit)? = null

    private var ivRedPocketPosition: IntArray? = null
    private var clRootAni: AnimatorSet? = null
    private var ivGoAni: AnimatorSet? = null
    var addBalance: String? = null


    override fun getLayoutResource(): Int {
        return R.layout.gz_drama_radar_red_packets_big_success_dialog
    }

    override fun init() {
        super.init()
        // Outside taps and back presses are blocked, so only the close and go buttons leave the
        // dialog.
        setCancelable(false)
        setCanceledOnTouchOutside(false)
        findViewById<View>(R.id.iv_close)?.setOnClickListener {
            ivRedPocket?.let {
                // Bounds are captured before the shrink starts, so they reflect the full-size red
                // packet.
                ivRedPocketPosition = ViewBoundsUtil.getViewBounds(it)
            }
            clRoot?.animate()?.setDuration(300)?.scaleX(0f)?.scaleY(0f)?.setListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator?) {
                    super.onAnimationEnd(animation)
                    this@RadarRedPacketsBigViewDialog.dismissNoAnimation()
                    // Clears the listener from the root's view animator, so a later animate() call
                    // on clRoot does not run this close logic again.
                    clRoot?.animate()?.setListener(null)
                    closeRunnable?.invoke(ivRedPocketPosition)
                }
            })?.start()
        }
        findViewById<View>(R.id.iv_go)?.setOnClickListener {
            ivRedPocket?.let {
                // Unlike close, go dismisses at once with no shrink animation.
                ivRedPocketPosition = ViewBoundsUtil.getViewBounds(it)

            }
            this@RadarRedPacketsBigViewDialog.dismissNoAnimation()
            goRunnable?.invoke(ivRedPocketPosition)
        }
    }

    override fun onStart() {
        super.onStart()
        addBalance?.let {
            tvBalanceNum?.text = it
        }
        clRoot?.run {
            scaleX = 0f
            scaleY = 0f
            // Pivot is it[0] plus half of |it[2]| and it[1] plus half of |it[3]|; for example
            // [100, 200, 40, -60] gives a pivot of (120, 230).
            xy?.let {
                pivotX = it[0] + abs(it[2].toFloat()) / 2f
                pivotY = it[1] + abs(it[3].toFloat()) / 2f
            }
            // Cancels any animator left from an earlier start so two do not drive the scale at
            // once.
            clRootAni?.cancel()
            clRootAni = AnimatorSet().apply {
                // Goes from 0 to 1.2 and settles at 1 over 300 ms, which gives an overshoot pop.
                playTogether(ValueAnimator.ofFloat(0f, 1.2f, 1f).apply {
                    interpolator = LinearInterpolator()
                    duration = 300
                    addUpdateListener {
                        val value = it.animatedValue as Float
                        clRoot?.scaleX = value
                        clRoot?.scaleY = value
                    }
                })
                start()
            }
        }

        ivGoAni?.cancel()
        ivGoAni = AnimatorSet().apply {
            // Both animators start together and both write ivGo's scale, so the first 300 ms of
            // the endless 880 ms pulse overlaps the pop-in.
            playTogether(
                    ValueAnimator.ofFloat(0f, 1.2f, 1f).apply {
                        interpolator = LinearInterpolator()
                        duration = 300
                        addUpdateListener {
                            val value = it.animatedValue as Float
                            ivGo?.scaleX = value
                            ivGo?.scaleY = value
                        }
                    },
                    ValueAnimator.ofFloat(1f, 1.2f, 1f).apply {
                        interpolator = LinearInterpolator()
                        duration = 880
                        repeatCount = ValueAnimator.INFINITE
                        addUpdateListener {
                            val value = it.animatedValue as Float
                            ivGo?.scaleX = value
                            ivGo?.scaleY = value
                        }
                    },
            )
            start()
        }
    }

    override fun onStop() {
        super.onStop()
        // The pulse repeats forever, so it keeps running unless it is cancelled here.
        clRootAni?.cancel()
        ivGoAni?.cancel()
    }

    override fun getInAnimation(): AnimationSet? {
        // Returning null gives the base dialog no in or out animation set; entry and exit are
        // handled by the animators above.
        return null
    }


    override fun getOutAnimation(): AnimationSet? {
        return null
    }
}
