/*
 * Shows a full-screen tip popup by inflating its layout into this frame layout and reports
 * analytics when the popup appears and when its close control is tapped. Construction inflates the
 * layout, wires the click handlers and recolors the host activity's navigation bar. Closing only
 * notifies the dismiss listener, which must remove or hide the view itself. The animator child's
 * vertical position is set from outside through setAnimatorTopOffset.
 */
package com.syvetor.drama.view

import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.BarUtils
import com.syvetor.drama.R
import com.syvetor.drama.datacenter.DramaItem
import com.syvetor.vipgift.StringDecoder
import unnamed.DramaAnalytics

class NewUserTipUnlockSuccessView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleRes: Int = 0
) : FrameLayout(context, attrs, defStyleRes) {

    companion object {
        @JvmField
        val CONST_TEXT: String = StringDecoder.decode(byteArrayOf(), byteArrayOf())
    }

    /**
     * Assigned first in init, before any lazy lookup below reads it.
     */
    private lateinit var inflatedView: View
    private val tipRootLayout by lazy { inflatedView.findViewById<ViewGroup>(R.id.tip_root_cl) }
    private val closeView by lazy { inflatedView.findViewById<View>(R.id.close_v) }
    private val animatorView by lazy { inflatedView.findViewById<KSNewUserTipAnimatorView>(R.id.animator_view) }

    init {
        // With attachToRoot true, inflate returns the root, so this is the frame layout itself and
        // lookups search its inflated children.
        inflatedView = LayoutInflater.from(context).inflate(
            R.layout.gz_drama_new_user_tip_kuaishou,
            this, true
        )

        // An empty listener still makes the root clickable, so it consumes taps on the tip area.
        tipRootLayout?.setOnClickListener {
            // 点击弹窗任意区域 ,不需要做任何事情
        }

        closeView?.setOnClickListener {
            val clickEvent = DramaItem()
            clickEvent.dramaSourceType = 2

            DramaAnalytics.trackPopupButton(
                clickEvent,
                StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                0,
                "",
                StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                StringDecoder.decode(byteArrayOf(), byteArrayOf())
            )

            // Only forwards to the listener; the view is not removed here.
            dismiss()
        }

        // Runs once at construction, and is skipped when no activity can be resolved from the
        // context.
        getActivity()?.let { activity ->
            BarUtils.setNavBarColor(
                activity,
                ContextCompat.getColor(context, R.color.color_000000)
            )
        }
    }

    /**
     * Uses the context directly when it is an Activity, otherwise asks ActivityUtils; the result
     * may be null.
     */
    private fun getActivity(): Activity? {
        var activity: Activity? = null
        if (context is Activity) {
            activity = context as Activity
        }

        if (activity == null) {
            activity = ActivityUtils.getActivityByContext(context)
        }
        return activity
    }

    var dismissListener: OnDismissListener? = null

    /**
     * 设置动画view的顶部偏移
     */
    fun setAnimatorTopOffset(offset: Int) {
        // Throws if the animator has no layout params, and the cast throws unless they are
        // ConstraintLayout params.
        animatorView.layoutParams!!.apply {
            this as ConstraintLayout.LayoutParams
            // Subtracts the stroke width from the offset, so offset 100 with stroke 4 gives a top
            // margin of 96.
            topMargin = (offset - animatorView.getStrokeWidth()).toInt()
            // Reassigning the params makes the new margin take effect.
            animatorView.layoutParams = this
        }
    }

    fun dismiss() {
        dismissListener?.onDismiss(this)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()

        val popupEvent = DramaItem()
        popupEvent.dramaSourceType = 2

        // Fires on every attach, so re-attaching the same instance reports the popup again.
        DramaAnalytics.trackPopup(
            popupEvent,
            StringDecoder.decode(byteArrayOf(), byteArrayOf()),
            0,
            "",
            StringDecoder.decode(byteArrayOf(), byteArrayOf())
        )
    }

    interface OnDismissListener {
        fun onDismiss(selfView: View)
    }
}
