/*
 * Shows a confirmation dialog that cannot be cancelled with the back key and offers two buttons, a
 * cancel and an agree button. Its body text has two tappable ranges, and those ranges open the
 * detail page and the record page. Each button click dismisses the dialog and stores the matching
 * callback in runnable. callDismiss then runs whatever callback runnable holds at the moment it is
 * called. Callers set the callbacks either through the Runnable properties or through the lambda
 * setters, and they must do so before the buttons are clicked.
 */
package com.syvetor.drama.innerbuy

import android.content.Context
import android.graphics.Color
import android.text.SpannableString
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.TextView

import com.syvetor.basis.base.dialog.AnimationDialog
import com.syvetor.drama.R
import com.syvetor.drama.constant.DramaRouterPath
import com.syvetor.drama.util.DramaStringUtil
import com.syvetor.vipgift.StringDecoder
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented

/**
 * 开通vip并且自动续费提示弹窗
 */
class DramaPlayTipDialog(context: Context) : AnimationDialog(context) {
    /**
     * This stays null until a button is clicked, so a dismissal with no click runs nothing.
     */
    private var runnable: Runnable? = null
    var cancelRunnable: Runnable? = null
    var agreeRunnable: Runnable? = null

    override fun getLayoutResource(): Int {
        return R.layout.hh_drama_play_tip_dialog
    }

    override fun init() {
        // With back-key cancellation off, the two buttons are the user's way to leave the dialog.
        setCancelable(false)
        val tvContent = findViewById<TextView>(R.id.tv_content)
        val tvCancel = findViewById<TextView>(R.id.tv_cancel)
        val tvAgree = findViewById<TextView>(R.id.tv_agree)
        tvContent?.apply {
            text = getVipAndSubscribeProtocolSpanB()
            // LinkMovementMethod is what routes taps to the ClickableSpans; without it the links
            // are inert. The transparent highlight hides the pressed-link background.
            movementMethod = LinkMovementMethod.getInstance()
            highlightColor = Color.TRANSPARENT
        }
        tvCancel?.setOnClickListener { view ->
            dismiss()
            runnable = cancelRunnable
            SensorsDataAutoTrackHelper.trackViewOnClick(view)
        }
        tvAgree?.setOnClickListener { view ->
            dismiss()
            runnable = agreeRunnable
            SensorsDataAutoTrackHelper.trackViewOnClick(view)
        }
    }

    override fun callDismiss() {
        super.callDismiss()
        // Runs the action chosen by the last button click
        runnable?.run()
    }

    /**
     * The start and end of each link are the lengths of decoded strings, so a range covers the
     * characters between two prefix lengths. For example, lengths 10 and 14 mark characters 10 to
     * 13. SpannableString.setSpan throws if an end exceeds the text length or a start is greater
     * than its end.
     */
    private fun getVipAndSubscribeProtocolSpanB(): SpannableString {
        val spannableString =
            SpannableString(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        val index0 =
            StringDecoder.decode(byteArrayOf(), byteArrayOf()).length
        val index1 =
            StringDecoder.decode(byteArrayOf(), byteArrayOf()).length
        spannableString.setSpan(
            DetailSpan(), index0, index1,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        // The choice of span flag only affects text inserted at a boundary, and this text is never
        // edited.
        spannableString.setSpan(
            DramaStringUtil.NoUnderlineSpan(), index0, index1,
            Spanned.SPAN_INCLUSIVE_EXCLUSIVE
        )
        spannableString.setSpan(
            ForegroundColorSpan(Color.parseColor(StringDecoder.decode(byteArrayOf(), byteArrayOf()))), index0,
            index1,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        val index2 =
            StringDecoder.decode(byteArrayOf(), byteArrayOf()).length
        val index3 =
            StringDecoder.decode(byteArrayOf(), byteArrayOf()).length
        spannableString.setSpan(
            RecordSpan(), index2, index3,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        spannableString.setSpan(DramaStringUtil.NoUnderlineSpan(), index2, index3, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        spannableString.setSpan(
            ForegroundColorSpan(Color.parseColor(StringDecoder.decode(byteArrayOf(), byteArrayOf()))), index2,
            index3,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        return spannableString
    }

    /**
     * A tap opens the detail page through the router and reports the click to the Sensors
     * analytics SDK.
     */
    private class DetailSpan : ClickableSpan() {
        @SensorsDataInstrumented
        override fun onClick(widget: View) {
            DramaRouterPath.navigateToDetail()
            SensorsDataAutoTrackHelper.trackViewOnClick(widget)
        }
    }

    private class RecordSpan : ClickableSpan() {
        @SensorsDataInstrumented
        override fun onClick(widget: View) {
            DramaRouterPath.navigateToRecord()
            SensorsDataAutoTrackHelper.trackViewOnClick(widget)
        }
    }

    // The pages set these callbacks with Kotlin lambdas
    fun setCancelRunnable(action: () -> Unit) {
        // Each call replaces any earlier cancel action with the lambda wrapped in a Runnable.
        cancelRunnable = Runnable(action)
    }

    fun setAgreeRunnable(action: () -> Unit) {
        agreeRunnable = Runnable(action)
    }
}
