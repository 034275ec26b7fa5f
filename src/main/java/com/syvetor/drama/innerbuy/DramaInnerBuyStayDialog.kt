/*
 * Shows a dialog that asks the user to stay and buy a VIP, with an expiry text, a title line and a
 * price, plus close, pay and leave buttons. The values can be set before or after the dialog is
 * built. Their setters write straight into the TextViews once `init()` has looked them up, and
 * `init()` copies any stored values into those views. The close and leave buttons dismiss the
 * dialog before running their callbacks. The pay button only runs its callback.
 */
package com.syvetor.drama.innerbuy

import android.app.Activity
import android.text.TextUtils
import android.view.View
import android.widget.TextView
import com.syvetor.basis.base.dialog.AnimationDialog
import com.syvetor.drama.R
import com.syvetor.vipgift.StringDecoder

class DramaInnerBuyStayDialog constructor(var activity:Activity) : AnimationDialog(activity, R.style.drama_common_animation_dialog2){
    private var expireTimeTv: TextView? = null
    /**
     * Before `init()` the view fields are null, so the `?.` calls do nothing and only the backing
     * field is stored. The title is cleared when the value equals the decoded constant; otherwise
     * the title gets the decoded text.
     */
    var expireTime : String = "" //有效时间
        set(value){
            field = value
            if (StringDecoder.decode(byteArrayOf(), byteArrayOf()).equals(value)) {
                titleDescTv?.text = ""
            } else {
                titleDescTv?.text = StringDecoder.decode(byteArrayOf(), byteArrayOf())
            }
            expireTimeTv?.text = value
        }

    private var titleDescTv: TextView? = null

    private var openNowPriceTv: TextView? = null
    var openNowPrice : String = "" //开通VIP的金额
        set(value) {
            field = value
            openNowPriceTv?.text = value
        }
    var onCloseCallback : Runnable? = null
    var onLeaveCallback : Runnable? = null //直接离开
    var onPayCallback : Runnable? = null //开通VIP
    var onShowCallback : Runnable? = null
    override fun getLayoutResource(): Int {
        return R.layout.gz_drama_inner_buy_stay_dialog
    }

    override fun init() {
        setCancelable(true)
        setCanceledOnTouchOutside(true)
        expireTimeTv = findViewById(R.id.expire_time_tv)
        titleDescTv = findViewById(R.id.title_desc_tv)
        openNowPriceTv = findViewById(R.id.open_now_price_tv)
        // An empty `expireTime` leaves the expire and title views as the layout defines them. Only
        // a non-empty stored value is copied in, using the same title rule as the setter.
        if (!TextUtils.isEmpty(expireTime)) {
            expireTimeTv?.text = expireTime
            if (StringDecoder.decode(byteArrayOf(), byteArrayOf()).equals(expireTime)) {
                titleDescTv?.text = ""
            } else {
                titleDescTv?.text = StringDecoder.decode(byteArrayOf(), byteArrayOf())
            }
        }
        // The price is copied without an emptiness check, so an unset price writes an empty
        // string.
        openNowPriceTv?.text = openNowPrice
        findViewById<View>(R.id.close_iv)?.run{
            setOnClickListener {
                // The dialog is dismissed before the callback runs, so the callback sees it
                // already closed.
                dismiss()
                onCloseCallback?.run()
            }

        }
        findViewById<View>(R.id.sure_tv)?.run {
            setOnClickListener {
                // Paying does not dismiss the dialog, so the caller decides when to close it.
                onPayCallback?.run()
            }
        }
        findViewById<View>(R.id.cancel_tv)?.run {
            setOnClickListener {
                dismiss()
                onLeaveCallback?.run()
            }
        }
    }

    override fun callDismiss() {
        super.callDismiss()
    }

    override fun onBackPressed() {
        super.onBackPressed()
    }

    override fun show() {
        super.show()
        // Runs after the base `show()` on every call, not just the first.
        onShowCallback?.run()
    }

    // The pages set these callbacks with Kotlin lambdas
    fun setOnPayCallback(action: () -> Unit) {
        // Wraps the lambda in a `Runnable` so it fills the same field that callers can also set
        // directly. A later call replaces the earlier callback.
        onPayCallback = Runnable(action)
    }

    fun setOnLeaveCallback(action: () -> Unit) {
        onLeaveCallback = Runnable(action)
    }

    fun setOnCloseCallback(action: () -> Unit) {
        onCloseCallback = Runnable(action)
    }

    fun setOnShowCallback(action: () -> Unit) {
        onShowCallback = Runnable(action)
    }
}
