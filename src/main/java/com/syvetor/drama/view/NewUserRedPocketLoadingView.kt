/*
 * Inflates a red-pocket loading layout into this FrameLayout and swallows clicks on it, reporting
 * each click only to the click tracker. The Lottie view inside is looked up lazily from the
 * inflated root, and stateListener is a callback slot that outside code can set.
 */
package com.syvetor.drama.view

import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import com.airbnb.lottie.LottieAnimationView
import com.blankj.utilcode.util.ActivityUtils
import com.syvetor.drama.R
import com.syvetor.vipgift.StringDecoder
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper

class NewUserRedPocketLoadingView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleRes: Int = 0
): FrameLayout(context, attrs, defStyleRes) {

    companion object {
        @JvmField
        val LOTTIE_TAG = StringDecoder.decode(byteArrayOf(), byteArrayOf())
    }

    /**
     * Uses the private rootView field, not View.getRootView(), so the first access must come after
     * init has assigned it.
     */
    private val lottieAnimationView by lazy { rootView.findViewById<LottieAnimationView>(R.id.lottie_animation_view) }

    private lateinit var rootView: View

    /**
     * Null until a caller assigns it.
     */
    public var stateListener: ((Boolean) -> Unit)? = null

    init {

        // Swallows clicks on the view; only the click tracker is notified.
        LayoutInflater.from(context).inflate(R.layout.gz_drama_new_user_red_pocket_loading, this, true).also {
            // With attachToRoot true, inflate returns the parent, so rootView is this view itself
            // and the click listener below is set on it.
            rootView = it
        }.setOnClickListener {
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }

    }

    private fun getActivity(): Activity? {
        var activity: Activity? = null
        if (context is Activity) {
            activity = context as Activity
        }
        return activity ?: ActivityUtils.getActivityByContext(context)
    }


}
