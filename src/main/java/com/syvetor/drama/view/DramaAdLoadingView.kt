/*
 * Shows a loading overlay whose light image spins once every two seconds while a progress bar
 * fills from 0 to 100 over four seconds. Two seconds after the view is attached, it tries to
 * preload a pair of ads through ACompareLoadCenter. Attaching starts both animators and queues the
 * delayed load. The load resolves an Activity, checks the operate mode, then asks DataCenter for a
 * style code and turns it into two request entries. Each early exit reports false through
 * resultCallback, and detaching cancels the animators.
 */
package com.syvetor.drama.view

import android.animation.ValueAnimator
import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.animation.LinearInterpolator
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.ProgressBar
import com.blankj.utilcode.util.ActivityUtils
import com.syvetor.drama.R
import com.syvetor.drama.a.ACompareLoadCenter
import com.syvetor.drama.datacenter.DataCenter
import com.syvetor.drama.util.OperateModeUtil
import com.syvetor.vipgift.StringDecoder
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import unnamed.MainThreadPoster

class DramaAdLoadingView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleRes: Int = 0
) : FrameLayout(context, attrs, defStyleRes) {

    /**
     * Gets false on every early exit in the load path; the built request's LoadListener is handed
     * this view instead.
     */
    var resultCallback: Function1<Boolean, Unit>? = null
    /**
     * Read only when the progress animator is first built, so the bar takes four seconds, twice
     * one rotation.
     */
    private var progressDuration: Long = 4000L
    private var rotationAngle: Float = 0f
    private lateinit var contentView: View
    private val lightView by lazy { contentView.findViewById<ImageView>(R.id.light_iv) }
    private val progressBar by lazy { contentView.findViewById<ProgressBar>(R.id.progress_bar) }
    private var rotateAnimator: ValueAnimator? = null
    private var progressAnimator: ValueAnimator? = null

    init {
        // With attachToRoot true, inflate returns the root, so contentView is this FrameLayout and
        // the lazy lookups search the whole inflated tree.
        contentView = LayoutInflater.from(context)
            .inflate(R.layout.gz_drama_ad_loading, this, true)
        // A click listener makes the root clickable, so taps on the overlay are consumed rather
        // than reaching views beneath it.
        contentView.setOnClickListener { SensorsDataAutoTrackHelper.trackViewOnClick(it) }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        startAnimations()
        // The load starts when the progress bar is about halfway, since 2000 ms is half of
        // progressDuration.
        MainThreadPoster.postDelayed({ loadAdAfterDelay(this) }, 2000)
    }

    private fun loadAdAfterDelay(view: DramaAdLoadingView) {
        view.loadAndShowNewUserInnerScreenAd(view.getActivity())
    }

    private fun getActivity(): Activity? {
        // A plain Activity context is used directly; otherwise ActivityUtils is asked to find one
        // behind a wrapped context.
        return (if (context is Activity) context as Activity else null)
            ?: ActivityUtils.getActivityByContext(context)
    }

    private fun updateRotation(view: DramaAdLoadingView, animator: ValueAnimator) {
        // The fraction runs 0 to 1 per cycle, so 0.25 gives 90 degrees.
        view.rotationAngle = animator.animatedValue as Float * 360f
        if (view.lightView?.rotation != view.rotationAngle) {
            view.lightView?.rotation = view.rotationAngle
            // Debug message, built but not used
            StringDecoder.decode(byteArrayOf(), byteArrayOf()) + view.lightView?.rotation +
                StringDecoder.decode(byteArrayOf(), byteArrayOf()) + view.rotationAngle
        }
    }

    private fun updateProgress(view: DramaAdLoadingView, animator: ValueAnimator) {
        view.progressBar?.let { progressBar ->
            val progress = animator.animatedValue as Int
            // Integer steps repeat across frames, so the bar is only set when the value changes.
            if (progress != progressBar.progress) {
                progressBar.progress = progress
                // Debug message, built but not used
                StringDecoder.decode(byteArrayOf(), byteArrayOf()) + view.progressBar?.progress +
                    StringDecoder.decode(byteArrayOf(), byteArrayOf()) + progress
            }
        }
    }

    private fun startRotateAnimation() {
        // The animator is built once and reused, so a later attach restarts it from the beginning
        // after a cancel.
        if (rotateAnimator == null) {
            rotateAnimator = ValueAnimator.ofFloat(0f, 1f).apply {
                interpolator = LinearInterpolator()
                addUpdateListener { updateRotation(this@DramaAdLoadingView, it) }
                duration = 2000
                // Repeats with no end until onDetachedFromWindow or cancelAnimatorsOf cancels it.
                repeatCount = ValueAnimator.INFINITE
            }
        }
        rotateAnimator?.start()
    }

    private fun startProgressAnimation() {
        if (progressAnimator == null) {
            progressAnimator = ValueAnimator.ofInt(0, 100).apply {
                interpolator = LinearInterpolator()
                addUpdateListener { updateProgress(this@DramaAdLoadingView, it) }
                duration = progressDuration
            }
        }
        progressAnimator?.start()
    }

    private fun loadAndShowNewUserInnerScreenAd(safeActivity: Activity?) {
        // Without an Activity no request can be built, so failure is reported at once.
        if (safeActivity == null) {
            resultCallback?.invoke(false)
            return
        }
        // The result arrives in a callback, and the style lookup only happens when the mode check
        // passes.
        OperateModeUtil.instance.isOperateModeWeakNetEarn { isWeakNetEarn ->
            if (isWeakNetEarn) {
                DataCenter.getInstance().getWithdrawGuideTest { style ->
                    // Each known style code maps to a pair of entries; other codes report failure
                    val (firstUrl, secondUrl) = when (style) {
                        1001 -> StringDecoder.decode(byteArrayOf(), byteArrayOf()) to StringDecoder.decode(byteArrayOf(), byteArrayOf())
                        1002 -> StringDecoder.decode(byteArrayOf(), byteArrayOf()) to StringDecoder.decode(byteArrayOf(), byteArrayOf())
                        1003 -> StringDecoder.decode(byteArrayOf(), byteArrayOf()) to StringDecoder.decode(byteArrayOf(), byteArrayOf())
                        else -> "" to ""
                    }
                    // An unmapped style such as 1004 yields two empty strings and reaches the
                    // failure branch.
                    if (firstUrl.length != 0 && secondUrl.length != 0) {
                        val loadRequest = ACompareLoadCenter.LoadRequest().apply {
                            urls = ArrayList<String>().apply {
                                add(firstUrl)
                                add(secondUrl)
                            }
                            activity = safeActivity
                            // The listener receives both the request and this view.
                            listener = LoadListener(this, this@DramaAdLoadingView)
                        }
                        ACompareLoadCenter.getInstanceLazy().preload(loadRequest)
                    } else {
                        resultCallback?.invoke(false)
                    }
                }
            } else {
                resultCallback?.invoke(false)
            }
        }
    }

    private fun startAnimations() {
        StringDecoder.decode(byteArrayOf(), byteArrayOf())
        startRotateAnimation()
        startProgressAnimation()
    }

    private fun cancelAnimators() {
        // Cancelling leaves the bar and the light at the values they had reached.
        progressAnimator?.cancel()
        rotateAnimator?.cancel()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        cancelAnimators()
    }

    companion object {
        @JvmField
        val logTag = StringDecoder.decode(byteArrayOf(), byteArrayOf())

        @JvmStatic
        fun cancelAnimatorsOf(view: DramaAdLoadingView) = view.cancelAnimators()
    }
}
