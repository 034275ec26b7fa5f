/*
 * Shows a dialog that cannot be cancelled and that displays an amount set by the caller. While the
 * dialog is visible an image spins, and the user's choice goes back through two optional
 * callbacks. init wires the buttons and builds the animator. onStart fills in the amount text and
 * starts the spin, and onStop cancels it. Callers must set addBalance and the callbacks before the
 * dialog is shown.
 */
package com.syvetor.drama.play

import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import android.view.animation.LinearInterpolator
import android.widget.TextView
import com.syvetor.drama.R
import com.syvetor.drama.base.NavBarColor000000Dialog
import com.syvetor.vipgift.StringDecoder

class DoubleItRedEnvelopeView2Dialog(context: Context) : NavBarColor000000Dialog(context, R.style.drama_common_animation_dialog2) {
    /**
     * Runs after the bottom button dismisses the dialog; when null, the tap only dismisses it.
     */
    var watchVideoRunnable: Function0<Unit>? = null
    var closeRunnable: Function0<Unit>? = null
    private val ivRedPack: View? by lazy { findViewById(R.id.iv_red_pack_ani) }
    private val ivRedPocket: View? by lazy { findViewById(R.id.iv_red_pocket) }
    private val tvBalanceNum: TextView? by lazy { findViewById(R.id.tv_balance_num) }
    private val tvRedEnvelopeBottom: TextView? by lazy { findViewById(R.id.tv_red_envelope_bottom) }

    override fun getLayoutResource(): Int {
        return R.layout.gz_drama_doubleit_red_envelope2_dialog
    }

    /**
     * Read only in onStart, so it must be set before the dialog starts; when null, both labels
     * keep their layout text.
     */
    var addBalance: String? = null
    protected override fun init() {
        super.init()
        // Back presses and outside taps are disabled, so the dialog closes only through the two
        // buttons below.
        setCancelable(false)
        setCanceledOnTouchOutside(false)
        // 设置图片旋转动画
        val animator = ValueAnimator.ofFloat(0f, 360f).apply {
            interpolator = LinearInterpolator()  // 不变速旋转
            repeatCount = ValueAnimator.INFINITE  // 无限重复
            duration = 10000L  // 10秒完成一圈
            // The rotation comes from the fraction of the current cycle (0 to 1), so 2.5 seconds
            // into a cycle gives 0.25 × 360 = 90 degrees.
            addUpdateListener { animation ->
                ivRedPack?.rotation = animation.animatedFraction * 360f
            }
        }
        this.animator = animator

        // 领取按钮点击事件
        findViewById<View>(R.id.red_envelope_bottom)?.setOnClickListener {
            // Dismiss runs before the callback, so the callback starts with the dialog already
            // closing.
            dismiss()
            watchVideoRunnable?.invoke()
        }

        // 关闭按钮
        findViewById<View>(R.id.iv_close)?.setOnClickListener {
            dismiss()
            closeRunnable?.invoke()
        }
    }

    private var animator: ValueAnimator? = null
    
    @SuppressLint("")
    override fun onStart() {
        super.onStart()
        // 显示金额
        addBalance?.let { amount ->
            tvRedEnvelopeBottom?.text = StringDecoder.decode(byteArrayOf(), byteArrayOf())
            tvBalanceNum?.text = "+$amount"
        }
        // Started here and cancelled in onStop, so the spin runs only while the dialog is started.
        animator?.start()
    }

    override fun onStop() {
        super.onStop()
        animator?.cancel()
    }
}
