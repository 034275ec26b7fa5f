/*
 * A full-screen overlay with two stacked panels: show slides the first panel up from below, its
 * button swaps to the second panel, and the second panel's button closes the overlay only after a
 * three-second countdown. bindActivity should run before show, because show, hide and the nav bar
 * colouring reach the activity only through safe calls and do nothing while it is null. hide
 * animates whichever panel is visible off-screen, then hides the overlay and darkens the nav bar
 * again. Tracking calls mark entry, the second panel's view and the exit.
 */
package com.syvetor.drama.innerbuy

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.annotation.SuppressLint
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.BarUtils
import com.syvetor.drama.R
import com.syvetor.drama.constant.DramaRouterPath
import com.syvetor.drama.model.UserData
import com.syvetor.drama.util.DimenUtils
import com.syvetor.vipgift.StringDecoder
import unnamed.SensorsTracker

@SuppressLint("")
class DramaCustomer1Dialog @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    /**
     * Set by show; passed to every tracking call, and its commodityId picks the second panel's
     * fragment route.
     */
    private var item: UserData.MemberInfo.MemberGoods? = null
    /**
     * Null until bindActivity runs, so fragment replacement and nav bar colouring in show and hide
     * are skipped before that.
     */
    private var activity: FragmentActivity? = null
    private var trackId: String? = null
    /**
     * Run only by the second panel's button at countdown zero, not by hide.
     */
    private var closeCallback: Runnable? = null

    /**
     * A null item skips replacing the second panel's fragment, so whatever fragment it last held
     * stays.
     */
    fun show(item: UserData.MemberInfo.MemberGoods?, trackId: String) {
        this.item = item
        this.trackId = trackId
        
        if (item != null) {
            // The cast throws if navigation returns null or something other than a Fragment.
            val uri = ARouter.getInstance().build(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                .withString(
                    StringDecoder.decode(byteArrayOf(), byteArrayOf()), 
                    DramaRouterPath.instance.buildWebPath(item.commodityId)
                )
                .withBoolean(StringDecoder.decode(byteArrayOf(), byteArrayOf()), false)
                .navigation() as Fragment
            
            (activity?.supportFragmentManager?.beginTransaction()?.replace(R.id.view_two_webView, uri))?.commitAllowingStateLoss()
        }
        
        setVisibility(View.VISIBLE)
        // Panel one starts one gz_dp_400 dimension below its resting place and slides to zero;
        // panel two is reset because hide may have left it shifted by its own height.
        viewOne.setTranslationY(DimenUtils.getDimensionFloat(R.dimen.gz_dp_400))
        viewOne.setVisibility(View.VISIBLE)
        viewTwo.setTranslationY(0.0f)
        viewTwo.setVisibility(View.INVISIBLE)
        
        activity?.let { BarUtils.setNavBarColor(it, ContextCompat.getColor(getContext(), R.color.color_ffffff)) }
        
        // Cancelling and clearing the listener stops an unfinished hide animation's end callback
        // from making the overlay invisible right after show.
        viewOne.animate().cancel()
        viewOne.animate().setListener(null)
        viewOne.animate().translationY(0.0f).setDuration(300L).start()
        SensorsTracker.trackPageEntry(this.item, this.trackId)
    }

    /**
     * Returns true only when an exit animation was started, so a caller can tell whether the
     * overlay acted; the overlay stays visible until that animation ends.
     */
    fun hide(): Boolean {
        if (visibility == VISIBLE) {
            if (viewTwo.visibility == VISIBLE) {
                viewTwo.animate().cancel()
                viewTwo.animate().setListener(null)
                // Slides panel two down by its measured height before hiding the whole overlay.
                viewTwo.animate().translationY(viewTwo.height.toFloat()).setDuration(300L).setListener(object : AnimatorListenerAdapter() {
                    override fun onAnimationEnd(animation: Animator?) {
                        super.onAnimationEnd(animation)
                        setVisibility(View.INVISIBLE)
                        activity?.let { BarUtils.setNavBarColor(it, ContextCompat.getColor(getContext(), R.color.color_000000)) }
                    }
                }).start()
                return true
            } else if (viewOne.visibility == VISIBLE) {
                viewOne.animate().cancel()
                viewOne.animate().setListener(null)
                viewOne.animate().translationY(DimenUtils.getDimensionFloat(R.dimen.gz_dp_400)).setDuration(300L).setListener(object : AnimatorListenerAdapter() {
                    override fun onAnimationEnd(animation: Animator?) {
                        super.onAnimationEnd(animation)
                        setVisibility(View.INVISIBLE)
                        activity?.let { BarUtils.setNavBarColor(it, ContextCompat.getColor(getContext(), R.color.color_000000)) }
                    }
                }).start()
                return true
            }
        }
        return false
    }

    /**
     * Fills panel one's container once per call; calling again replaces that fragment.
     */
    fun bindActivity(activity: FragmentActivity, closeCallback: Runnable) {
        this.closeCallback = closeCallback
        this.activity = activity
        val fragment = ARouter.getInstance().build(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            .withString(StringDecoder.decode(byteArrayOf(), byteArrayOf()), DramaRouterPath.instance.buildUserRoute())
            .withBoolean(StringDecoder.decode(byteArrayOf(), byteArrayOf()), false)
            .navigation() as Fragment
        activity.supportFragmentManager.beginTransaction().replace(R.id.view_one_webView, fragment).commitAllowingStateLoss()
    }

    private val viewOne: View by lazy { findViewById<View>(R.id.view_one) }
    private val viewOneTitle: TextView by lazy { findViewById<TextView>(R.id.view_one_title) }
    private val viewOneButton: View by lazy { findViewById<View>(R.id.view_one_button) }
    private val oneVClose: View by lazy { findViewById<View>(R.id.one_v_close) }
    private val viewTwo: View by lazy { findViewById<View>(R.id.view_two) }
    private val viewTwoButton: TextView by lazy { findViewById<TextView>(R.id.view_two_button) }
    private val twoVClose: View by lazy { findViewById<View>(R.id.two_v_close) }

    /**
     * Shared by the panel one button, which resets it, and the delayed handler ticks, which
     * decrement it.
     */
    private var countdown = 3
    /**
     * Bound to the main looper so the delayed ticks can update the button text.
     */
    private val countdownHandler: Handler by lazy { Handler(Looper.getMainLooper()) }

    init {
        // Must come before any lazy view is read, since each lazy field calls findViewById on
        // first access.
        View.inflate(context, R.layout.gz_dialog_drama_customer_1, this)
        // A clickable view consumes touches, so taps on the overlay do not reach views beneath it.
        setClickable(true)
        oneVClose.setOnClickListener { hide() }
        viewOneButton.setOnClickListener {
            viewOne.setVisibility(View.INVISIBLE)
            viewTwo.setVisibility(View.VISIBLE)
            SensorsTracker.trackPageView(item, trackId)
            
            // Each time panel two opens, the countdown restarts at 3 with the button dimmed.
            countdown = 3
            viewTwoButton.setAlpha(0.5f)
            updateCountdown()
        }
        viewTwoButton.setOnClickListener {
            // Taps before the countdown ends are ignored.
            if (countdown == 0) {
                // Closing here hides the overlay at once, without the slide animation hide uses.
                setVisibility(View.INVISIBLE)
                closeCallback?.run()
                SensorsTracker.trackPageExit(item, trackId)
            }
        }
        twoVClose.setOnClickListener { hide() }

        val appName = AppUtils.getAppName()
        viewOneTitle.setText("${appName}${StringDecoder.decode(byteArrayOf(), byteArrayOf())}${appName}${StringDecoder.decode(byteArrayOf(), byteArrayOf())}")

        setVisibility(View.INVISIBLE)
    }

    // Counts down once per second; the button only closes the dialog once the count reaches zero
    private fun updateCountdown() {
        // From 3 the text shows 3, then 2 and 1 at one-second steps, and at 0 shows the final
        // label at full opacity without posting again.
        if (countdown == 0) {
            viewTwoButton.setText(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            viewTwoButton.setAlpha(1.0f)
        } else {
            viewTwoButton.setText("${StringDecoder.decode(byteArrayOf(), byteArrayOf())}${countdown}${StringDecoder.decode(byteArrayOf(), byteArrayOf())}")
            // Dropping pending ticks keeps one chain alive if panel two is reopened mid-countdown;
            // two chains would decrement twice per second.
            countdownHandler.removeCallbacksAndMessages(null)
            countdownHandler.postDelayed({
                countdown--
                updateCountdown()
            }, 1000L)
        }
    }
}
