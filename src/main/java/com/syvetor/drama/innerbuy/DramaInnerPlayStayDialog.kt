/*
 * Shows the same stay-and-buy dialog, built on a base class that colours the navigation bar. Here
 * the cancel button runs `onLookGGUseCallback`, and the confirm button's label can be changed. The
 * expiry, title and price values work as in the buy dialog: setters write to the views once they
 * exist, and `init()` copies stored values in. `buttonDesc` has no setter. It is written to the
 * confirm button only in `onStart()`, so a new value appears the next time the dialog starts
 * rather than at once.
 */
package com.syvetor.drama.innerbuy

import android.app.Activity
import android.text.TextUtils
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.blankj.utilcode.util.BarUtils
import com.syvetor.drama.R
import com.syvetor.drama.base.NavBarColor000000Dialog
import com.syvetor.vipgift.StringDecoder

class DramaInnerPlayStayDialog constructor(var activity:Activity) : NavBarColor000000Dialog(activity, R.style.drama_common_animation_dialog2){
    private var expireTimeTv: TextView? = null
    var expireTime : String = "" //有效时间
        set(value){
            field = value
            // With the views still null, only the field is stored. Otherwise the title is cleared
            // when the value equals the decoded constant and gets the decoded text when it does
            // not.
            if (StringDecoder.decode(byteArrayOf(), byteArrayOf()).equals(value)) {
                titleDescTv?.text = ""
            } else {
                titleDescTv?.text = StringDecoder.decode(byteArrayOf(), byteArrayOf())
            }

            expireTimeTv?.text = value
        }

    private var titleDescTv: TextView? = null

    //按钮描述
    var buttonDesc : String = StringDecoder.decode(byteArrayOf(), byteArrayOf())

    private var openNowPriceTv: TextView? = null
    var openNowPrice : String = "" //开通VIP的金额
        set(value) {
            field = value
            openNowPriceTv?.text = value
        }
    var onCloseCallback : Runnable? = null
    var onLookGGUseCallback : Runnable? = null
    var onPayCallback : Runnable? = null
    var onShowCallback : Runnable? = null

    private var sureTv: TextView? = null
    override fun getLayoutResource(): Int {
        return R.layout.gz_drama_inner_play_stay_dialog
    }

    override fun init() {
        // Runs the base class setup before this dialog's own view lookups.
        super.init()
        setCancelable(true)
        setCanceledOnTouchOutside(true)
        expireTimeTv = findViewById(R.id.expire_time_tv)
        titleDescTv = findViewById(R.id.title_desc_tv)
        openNowPriceTv = findViewById(R.id.open_now_price_tv)
        // Kept in a field so `onStart()` can relabel the same view that gets the pay click handler
        // below.
        sureTv = findViewById(R.id.sure_tv)
        // An empty `expireTime` leaves both the expire and title views as laid out.
        if (!TextUtils.isEmpty(expireTime)) {
            expireTimeTv?.text = expireTime
            if (StringDecoder.decode(byteArrayOf(), byteArrayOf()).equals(expireTime)) {
                titleDescTv?.text = ""
            } else {
                titleDescTv?.text = StringDecoder.decode(byteArrayOf(), byteArrayOf())
            }
        }
        openNowPriceTv?.text = openNowPrice
        findViewById<View>(R.id.close_iv)?.run{
            setOnClickListener {
                dismiss()
                onCloseCallback?.run()
            }

        }
        findViewById<View>(R.id.sure_tv)?.run {
            setOnClickListener {
                onPayCallback?.run()
            }
        }
        findViewById<View>(R.id.cancel_tv)?.run {
            setOnClickListener {
                dismiss()
                // The dialog is dismissed first, then the watch callback runs.
                onLookGGUseCallback?.run()
            }
        }
    }

    override fun callDismiss() {
        super.callDismiss()
    }

    override fun onBackPressed() {
        super.onBackPressed()
    }

    override fun onStart() {
        super.onStart()
        window?.let {
            // Sets the navigation bar to the `color_000000` resource each time the dialog starts.
            BarUtils.setNavBarColor(it, ContextCompat.getColor(it.context,R.color.color_000000))
        }
        // Written after the view lookup in `init()`, so the label reflects whatever `buttonDesc`
        // holds at start.
        sureTv?.text = buttonDesc
    }

    override fun show() {
        super.show()
        onShowCallback?.run()
    }

    // The pages set these callbacks with Kotlin lambdas
    fun setOnCloseCallback(action: () -> Unit) {
        onCloseCallback = Runnable(action)
    }

    fun setOnPayCallback(action: () -> Unit) {
        onPayCallback = Runnable(action)
    }

    fun setOnLookGGUseCallback(action: () -> Unit) {
        onLookGGUseCallback = Runnable(action)
    }

    fun setOnShowCallback(action: () -> Unit) {
        onShowCallback = Runnable(action)
    }
}
