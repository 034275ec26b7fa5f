/*
 * Shows a non-cancellable success dialog for a received red packet award, with its exp amount, a
 * go button and a close button. When the dialog shows, it measures the red packet image and, if
 * balance data and the animation container exist, plays the balance view's animation ending at
 * that image. Each button stores goCallback or closeCallback into resultCallback before
 * dismissing. callDismiss then measures the image again and passes its rectangle to the chosen
 * callback before the base close hooks run.
 */
package com.syvetor.drama.play

import android.annotation.SuppressLint
import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.syvetor.drama.R
import com.syvetor.drama.model.ReceiveAwardBean
import com.syvetor.vipgift.StringDecoder

class RedPocketSuccessDialog(
    activity: Activity
) : BaseRedPocketDialog(activity) {
    private var container: ViewGroup? = null
    private var ivTitle: ImageView? = null
    private var ivRedPocket: ImageView? = null
    private var tvExpNum: TextView? = null
    private var tvExpUnit: TextView? = null
    private var tvBalanceDesc: TextView? = null
    private var tvGo: TextView? = null
    private var flAni: ViewGroup? = null
    private var redPocketRect: IntArray? = null
    private var resultCallback: ((IntArray?, IntArray?) -> Unit)? = null
    private var balanceView: DramaBalanceView? = null
    var redPocketBean: ReceiveAwardBean? = null
    var claimable = true

    /**
     * The callback must be chosen before dismiss because callDismiss invokes whatever
     * resultCallback holds at that moment.
     */
    private fun closeAndNotify() {
        resultCallback = closeCallback
        dismiss()
    }

    /**
     * Returns [x, y, width, height] in window coordinates, so a 200x150 view at (40, 600) gives
     * [40, 600, 200, 150], or null while the view has zero width or height.
     */
    private fun getViewRect(view: View): IntArray? {
        val location = IntArray(2)
        if (view.width > 0 && view.height > 0) {
            view.getLocationInWindow(location)
            return intArrayOf(
                location[0], location[1], view.width, view.height
            )
        }
        return null
    }

    override fun init() {
        super.init()
        setCancelable(false)
        setCanceledOnTouchOutside(false)
        container = findViewById(R.id.container)
        ivTitle = findViewById(R.id.iv_title)
        ivRedPocket = findViewById(R.id.iv_red_pocket)
        tvExpNum = findViewById(R.id.tv_exp_num)
        tvExpUnit = findViewById(R.id.tv_exp_unit)
        tvBalanceDesc = findViewById(R.id.tv_balance_desc)
        tvGo = findViewById(R.id.iv_go)
        tvGo?.setOnClickListener {
            resultCallback = goCallback
            dismiss()
        }
        findViewById<View?>(R.id.iv_close)?.setOnClickListener {
            closeAndNotify()
        }
        balanceView = findViewById<DramaBalanceView?>(R.id.drama_balance_view)?.apply {
            setAnimationEnabled(false)
        }
        flAni = findViewById(R.id.fl_ani)
    }

    override fun getLayoutResource(): Int {
        return R.layout.gz_drama_new_user_red_pocket_success_dialog
    }

    override fun onShow() {
        super.onShow()
        ivRedPocket?.let {
            redPocketRect = getViewRect(it)
            val balanceInfo = balanceInfo ?: return@let
            val aniContainer = flAni ?: return@let
            balanceView?.playAnimation(aniContainer, null, redPocketRect, balanceInfo)
        }
    }

    /**
     * The image is measured again so the callback gets its rectangle at closing time, and the
     * second argument is always null. If no button set resultCallback, no callback runs.
     */
    override fun callDismiss() {
        ivRedPocket?.let {
            redPocketRect = getViewRect(it)
        }
        resultCallback?.invoke(redPocketRect, null)
        super.callDismiss()
    }

    @SuppressLint("")
    override fun onStart() {
        super.onStart()
        redPocketBean?.let { redPocketBean ->
            tvExpNum?.text = "+${redPocketBean.expAmount}"
            tvExpUnit?.text = StringDecoder.decodeSensitive(byteArrayOf(), byteArrayOf())
        }
        // claimable only chooses which label the go button shows, and the click behaviour stays
        // the same.
        if (claimable) {
            tvGo?.setText(StringDecoder.decodeSensitive(byteArrayOf(), byteArrayOf()))
        } else {
            tvGo?.setText(StringDecoder.decodeSensitive(byteArrayOf(), byteArrayOf()))
        }
    }
}
