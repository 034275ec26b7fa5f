/*
 * Builds SpannableStrings from decoded text in which set character ranges become tappable links to
 * the detail or record route. Each link range gets three spans: a ClickableSpan subclass whose
 * onClick navigates via DramaRouterPath and then reports the click to SensorsDataAutoTrackHelper,
 * a NoUnderlineSpan, and a ForegroundColorSpan with a decoded color. Taps reach onClick only when
 * the hosting TextView's movement method dispatches them, for example LinkMovementMethod.
 */
package com.syvetor.drama.util

import android.graphics.Color
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.text.style.UnderlineSpan
import android.view.View
import com.syvetor.drama.constant.DramaRouterPath
import com.syvetor.vipgift.StringDecoder
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented

object DramaStringUtil {

    /**
     * Links indices 2 through 9, since end 10 is exclusive. The decoded text needs at least 10
     * characters or setSpan throws IndexOutOfBoundsException, and Color.parseColor throws
     * IllegalArgumentException on an unparseable color.
     */
    fun buildLinkText(): SpannableString {
        val spannable = SpannableString(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        val clickableSpan: ClickableSpan = RouterLinkSpanA()
        val underline = NoUnderlineSpan()
        spannable.setSpan(clickableSpan, 2, 10, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        // SpannableString text cannot change, so this inclusive flag acts like the exclusive ones.
        spannable.setSpan(underline, 2, 10, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        spannable.setSpan(
            ForegroundColorSpan(Color.parseColor(StringDecoder.decode(byteArrayOf(), byteArrayOf()))),
            2, 10,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        return spannable
    }

    /**
     * Indices 2 to 9 open the detail route and 11 to 18 open the record route, leaving index 10
     * unstyled between them; the text needs at least 19 characters.
     */
    fun buildTwoLinkText(): SpannableString {
        val spannable = SpannableString(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        var clickableSpan: ClickableSpan = RouterLinkSpanB()
        var underline = NoUnderlineSpan()
        spannable.setSpan(clickableSpan, 2, 10, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        spannable.setSpan(underline, 2, 10, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        spannable.setSpan(
            ForegroundColorSpan(Color.parseColor(StringDecoder.decode(byteArrayOf(), byteArrayOf()))),
            2, 10,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        // 设置第二个可点击文本
        clickableSpan = RouterLinkSpanD()
        // A new NoUnderlineSpan is needed because setting an already attached span object again
        // only moves it to the new range.
        underline = NoUnderlineSpan()
        spannable.setSpan(clickableSpan, 11, 19, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        spannable.setSpan(underline, 11, 19, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        spannable.setSpan(
            ForegroundColorSpan(Color.parseColor(StringDecoder.decode(byteArrayOf(), byteArrayOf()))),
            11, 19,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        return spannable
    }

    /**
     * Each range comes from decoded string lengths. If the first two have lengths 3 and 7, indices
     * 3 to 6 open the detail route; an end below its start or past the text length makes setSpan
     * throw.
     */
    fun buildSplitLinkText(): SpannableString {
        val spannable = SpannableString(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        var span: Any = RouterLinkSpanC()
        // 起止位置取自解码后字符串的长度
        val firstStart = StringDecoder.decode(byteArrayOf(), byteArrayOf()).length
        val firstEnd = StringDecoder.decode(byteArrayOf(), byteArrayOf()).length

        spannable.setSpan(span, firstStart, firstEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        span = NoUnderlineSpan()
        spannable.setSpan(span, firstStart, firstEnd, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        spannable.setSpan(
            ForegroundColorSpan(Color.parseColor(StringDecoder.decode(byteArrayOf(), byteArrayOf()))),
            firstStart,
            firstEnd,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        val secondStart = StringDecoder.decode(byteArrayOf(), byteArrayOf()).length
        val secondEnd = StringDecoder.decode(byteArrayOf(), byteArrayOf()).length

        span = RouterLinkSpanE()
        spannable.setSpan(span, secondStart, secondEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        span = NoUnderlineSpan()
        spannable.setSpan(span, secondStart, secondEnd, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        spannable.setSpan(
            ForegroundColorSpan(Color.parseColor(StringDecoder.decode(byteArrayOf(), byteArrayOf()))), secondStart, secondEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        return spannable
    }

    class NoUnderlineSpan : UnderlineSpan() {
        override fun updateDrawState(ds: TextPaint) {
            // Keeps the paint's link color and switches underlining off, replacing the underline
            // that UnderlineSpan itself would draw.
            ds.color = ds.linkColor
            ds.isUnderlineText = false
        }
    }

    /**
     * Opens the detail route, then records the click; RouterLinkSpanB and RouterLinkSpanC do the
     * same.
     */
    class RouterLinkSpanA : ClickableSpan() {
        @SensorsDataInstrumented
        override fun onClick(widget: View) {
            DramaRouterPath.navigateToDetail()
            SensorsDataAutoTrackHelper.trackViewOnClick(widget)
        }
    }

    class RouterLinkSpanB : ClickableSpan() {
        @SensorsDataInstrumented
        override fun onClick(widget: View) {
            DramaRouterPath.navigateToDetail()
            SensorsDataAutoTrackHelper.trackViewOnClick(widget)
        }
    }

    class RouterLinkSpanC : ClickableSpan() {
        @SensorsDataInstrumented
        override fun onClick(widget: View) {
            DramaRouterPath.navigateToDetail()
            SensorsDataAutoTrackHelper.trackViewOnClick(widget)
        }
    }

    /**
     * Opens the record route, then records the click; RouterLinkSpanE does the same.
     */
    class RouterLinkSpanD : ClickableSpan() {
        @SensorsDataInstrumented
        override fun onClick(widget: View) {
            DramaRouterPath.navigateToRecord()
            SensorsDataAutoTrackHelper.trackViewOnClick(widget)
        }
    }

    class RouterLinkSpanE : ClickableSpan() {
        @SensorsDataInstrumented
        override fun onClick(widget: View) {
            DramaRouterPath.navigateToRecord()
            SensorsDataAutoTrackHelper.trackViewOnClick(widget)
        }
    }
}
