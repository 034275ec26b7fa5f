/*
 * Shows a reward result dialog that cannot be cancelled, with its title, button text and reward
 * views chosen in onStart from the inherited balanceInfo, and an optional three-second auto-close
 * countdown. After it is shown, it measures where the ticket and red-pocket images sit in the
 * window and hands those bounds to DramaBalanceView to animate a successful result. The go button,
 * close button and countdown each set resultCallback to goCallback or closeCallback before
 * dismissing. onDismiss then measures the bounds again and passes them to that callback. The
 * countdown subscription is disposed on restart, on its final tick and on dismiss.
 */
package com.syvetor.drama.play

import android.annotation.SuppressLint
import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.Group

import com.syvetor.drama.R
import com.syvetor.drama.datacenter.DataCenter
import com.syvetor.drama.util.DimenUtils
import com.syvetor.vipgift.StringDecoder
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

import java.util.concurrent.TimeUnit

/**
 * 微短剧电影票成功弹框
 */
class SuccessMovieTicketDramaDialog2(activity: Activity) : BaseRedPocketDialog(activity) {
    private var container: ViewGroup? = null
    private var overTitleImage: ImageView? = null
    private var titleImage: ImageView? = null
    private var ticketImage: ImageView? = null
    private var ticketImage2: ImageView? = null
    private var redPocketImage: ImageView? = null

    private var expNumText: TextView? = null
    private var expUnitText: TextView? = null

    private var expUnit2Text: TextView? = null
    private var expNum2Text: TextView? = null

    private var balanceNumText: TextView? = null
    private var balanceUnitText: TextView? = null
    private val expBalanceGroup by lazy { findViewById<Group>(R.id.g_exp_balance) }
    private val expGroup by lazy { findViewById<Group>(R.id.g_exp) }
    private var ticketTitleText: TextView? = null
    private var balanceDescText: TextView? = null
    private var autoCloseTimeText: TextView? = null
    private var goText: TextView? = null
    private var balanceView: DramaBalanceView? = null
    private var aniContainer: ViewGroup? = null
    /**
     * Window bounds as [x, y, width, height]; null until measured, or when the image had no size
     * at measuring time.
     */
    private var ticketBounds: IntArray? = null
    private var redPocketBounds: IntArray? = null
    /**
     * Set just before dismiss and invoked from onDismiss; while null, dismissing notifies nobody.
     */
    private var resultCallback: ((IntArray?, IntArray?) -> Unit)? = null
    /**
     * Held so the interval can be stopped from the tick handler, a restart or onDismiss.
     */
    private var countdownDisposable: Disposable? = null

    @SensorsDataInstrumented
    private fun onCloseClick(view: View) {
        balanceView?.visibility = View.INVISIBLE
        dismissWithResult()
        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }

    /**
     * 每秒刷新倒计时，满 3 秒后自动关闭
     */
    @SuppressLint("")
    private fun startCountdown() {
        // Disposing the previous subscription first keeps a second onStart from running two timers
        // that would both dismiss.
        countdownDisposable?.dispose()
        // An initial delay of 0 makes the first tick (value 0) arrive at once, then every second;
        // observeOn puts text updates on the main thread.
        countdownDisposable = Observable.interval(0, 1, TimeUnit.SECONDS)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { onCountdownTick(it) }
    }

    private fun onCountdownTick(l: Long) {
        // The shown number counts down from the tick value: tick 0 shows 3, tick 2 shows 1, tick 3
        // shows 0 just before closing.
        autoCloseTimeText?.text = "${3 - l}${StringDecoder.decode(byteArrayOf(), byteArrayOf())}"
        // Tick 3 arrives about three seconds after the start, so the dialog closes itself then,
        // reporting through closeCallback.
        if (l >= 3) {
            countdownDisposable?.dispose()
            dismissWithResult()
        }
    }

    @SensorsDataInstrumented
    private fun onGoClick(view: View) {
        // Choosing goCallback here, rather than closeCallback as the other exits do, is what tells
        // onDismiss which result to report.
        resultCallback = goCallback
        balanceView?.visibility = View.INVISIBLE
        dismiss()
        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }

    /**
     * 返回 [x, y, 宽, 高]，视图尚未布局时返回 null
     */
    private fun getBoundsInWindow(view: View): IntArray? {
        val location = IntArray(2)
        // A zero width or height means the view is not laid out yet, so null is returned; a 120x80
        // view at window point (40, 300) yields [40, 300, 120, 80].
        return if (view.width > 0 && view.height > 0) {
            view.getLocationInWindow(location)
            intArrayOf(location[0], location[1], view.width, view.height)
        } else {
            null
        }
    }

    private fun dismissWithResult() {
        resultCallback = closeCallback
        dismiss()
    }

    override fun onShow() {
        super.onShow()
        // onStart shows only one of the two groups. When the exp-only group is visible,
        // ticketBounds comes from ticketImage2 instead, overwriting any earlier value.
        if (expBalanceGroup?.visibility == View.VISIBLE) {
            ticketImage?.let { ticketBounds = getBoundsInWindow(it) }
            redPocketImage?.let { redPocketBounds = getBoundsInWindow(it) }
        }
        if (expGroup?.visibility == View.VISIBLE) {
            ticketImage2?.let { ticketBounds = getBoundsInWindow(it) }
        }
        balanceInfo?.let { balanceInfo ->
            if (balanceInfo.isSuccess) {
                // Animation runs only for a successful result with a container present; the bounds
                // passed may still be null if the images were unmeasured.
                aniContainer?.let { balanceView?.playAnimation(it, ticketBounds, redPocketBounds, balanceInfo) }
            }
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.gz_drama_success_movie_ticket_drama_dialog2
    }

    override fun initView() {
        super.initView()
        // With back press and outside touches disabled, the dialog closes only through the go
        // button, the close button or the countdown.
        setCancelable(false)
        setCanceledOnTouchOutside(false)
        container = findViewById(R.id.container)
        overTitleImage = findViewById(R.id.iv_success_over_title)
        titleImage = findViewById(R.id.iv_title)
        ticketImage = findViewById(R.id.iv_move_tickect)
        ticketImage2 = findViewById(R.id.iv_move_tickect2)
        redPocketImage = findViewById(R.id.iv_red_pocket)

        expNumText = findViewById(R.id.tv_exp_num)
        expUnitText = findViewById(R.id.tv_exp_unit)

        expUnit2Text = findViewById(R.id.tv_exp_unit2)
        expNum2Text = findViewById(R.id.tv_exp_num2)

        balanceNumText = findViewById(R.id.tv_balance_num)
        balanceUnitText = findViewById(R.id.tv_balance_unit)

        ticketTitleText = findViewById(R.id.tv_tickect_title)
        balanceDescText = findViewById(R.id.tv_balance_desc)
        autoCloseTimeText = findViewById(R.id.auto_close_time_tv)
        // Animation starts disabled here; onShow later starts it through playAnimation.
        balanceView = findViewById<DramaBalanceView?>(R.id.drama_balance_view).also {
            it?.setAnimationEnabled(false)
        }
        aniContainer = findViewById(R.id.fl_ani)
        goText = findViewById<TextView?>(R.id.iv_go)?.apply {
            setOnClickListener { onGoClick(it) }
        }
        findViewById<View?>(R.id.iv_close)?.apply {
            setOnClickListener {
                onCloseClick(it)
            }
        }

        ticketImage2?.setImageResource(R.drawable.hh_drama_detail_exp)
        redPocketImage?.setImageResource(R.drawable.hh_drama_detail_exp)
        ticketImage?.setImageResource(R.drawable.hh_drama_detail_red_pocket)
    }

    override fun onDismiss() {
        countdownDisposable?.dispose()
        // Bounds are measured again at dismiss time, so the callback gets positions from the final
        // layout even if the images had no size when onShow ran.
        if (expBalanceGroup?.visibility == View.VISIBLE) {
            ticketImage?.let { ticketBounds = getBoundsInWindow(it) }
            redPocketImage?.let { redPocketBounds = getBoundsInWindow(it) }
        }
        if (expGroup?.visibility == View.VISIBLE) {
            ticketImage2?.let { ticketBounds = getBoundsInWindow(it) }
        }
        // Argument order is red pocket first, then ticket. In the exp-only layout, redPocketBounds
        // keeps whatever onShow stored, possibly null.
        resultCallback?.invoke(redPocketBounds, ticketBounds)
        super.onDismiss()
    }

    @SuppressLint("")
    override fun onStart() {
        super.onStart()
        balanceInfo?.let { balanceInfo ->
            if (balanceInfo.showCountdown) {
                autoCloseTimeText?.apply {
                    visibility = View.VISIBLE
                    startCountdown()
                }
            } else {
                autoCloseTimeText?.visibility = View.GONE
            }
            // Each progress update rescales expireTime; for example, with expireTime 60 and an
            // update of 0.5 the text ends in 30 after truncation by toInt.
            DataCenter.getInstance().addProgressListener {
                balanceDescText?.text =
                    "${StringDecoder.decode(byteArrayOf(), byteArrayOf())}${(balanceInfo.expireTime * it).toInt()}"
            }
            // The success branch and the final fallback set the same 205x40 title; only the over
            // state uses a 175x40 title and shows overTitleImage.
            if (balanceInfo.isSuccess) {
                titleImage?.apply {
                    layoutParams.width = DimenUtils.getDimensionPixels(R.dimen.gz_dp_205)
                    layoutParams.height = DimenUtils.getDimensionPixels(R.dimen.gz_dp_40)
                    setImageResource(R.drawable.drama_success_movie_ticket_drama_dialog_title2)

                    // The layout params are edited in place, so requestLayout is needed for the
                    // new size to take effect.
                    requestLayout()
                }
                goText?.text = StringDecoder.decode(byteArrayOf(), byteArrayOf())
                overTitleImage?.visibility = View.INVISIBLE
            } else if (balanceInfo.isOver) {
                titleImage?.apply {
                    layoutParams.width = DimenUtils.getDimensionPixels(R.dimen.gz_dp_175)
                    layoutParams.height = DimenUtils.getDimensionPixels(R.dimen.gz_dp_40)
                    setImageResource(R.drawable.drama_over_movie_ticket_drama_dialog_title)
                    requestLayout()
                }
                goText?.text = StringDecoder.decode(byteArrayOf(), byteArrayOf())
                overTitleImage?.visibility = View.VISIBLE
            } else {
                titleImage?.apply {
                    layoutParams.width = DimenUtils.getDimensionPixels(R.dimen.gz_dp_205)
                    layoutParams.height = DimenUtils.getDimensionPixels(R.dimen.gz_dp_40)
                    setImageResource(R.drawable.drama_success_movie_ticket_drama_dialog_title2)

                    requestLayout()
                }
                goText?.text = StringDecoder.decode(byteArrayOf(), byteArrayOf())
                overTitleImage?.visibility = View.INVISIBLE
            }
            DataCenter.getInstance().getBalanceInfo {
                // Zero or negative progress switches to the exp-only layout (expGroup with
                // ticketImage2). Otherwise the combined ticket plus red-pocket layout
                // (expBalanceGroup) is shown.
                if (balanceInfo.progress <= 0) {
                    ticketImage?.visibility = View.INVISIBLE
                    redPocketImage?.visibility = View.INVISIBLE
                    balanceNumText?.visibility = View.INVISIBLE
                    balanceUnitText?.visibility = View.INVISIBLE
                    ticketTitleText?.visibility = View.INVISIBLE

                    expBalanceGroup?.visibility = View.INVISIBLE
                    expUnitText?.visibility = View.INVISIBLE
                    expNumText?.visibility = View.INVISIBLE

                    expGroup?.visibility = View.VISIBLE
                    ticketImage2?.visibility = View.VISIBLE
                    expNum2Text?.visibility = View.VISIBLE
                    expUnit2Text?.visibility = View.VISIBLE

                } else {
                    ticketTitleText?.visibility = View.INVISIBLE

                    ticketImage2?.visibility = View.INVISIBLE
                    expGroup?.visibility = View.INVISIBLE
                    expNum2Text?.visibility = View.INVISIBLE
                    expUnit2Text?.visibility = View.INVISIBLE

                    expBalanceGroup?.visibility = View.VISIBLE
                    ticketImage?.visibility = View.VISIBLE
                    redPocketImage?.visibility = View.VISIBLE
                    balanceNumText?.visibility = View.VISIBLE
                    balanceUnitText?.visibility = View.VISIBLE
                    expUnitText?.visibility = View.VISIBLE
                    expNumText?.visibility = View.VISIBLE
                }
                // These texts are set in both branches; ticketCount feeds both expNum2Text and
                // balanceNumText, so a count of 2 shows "+2" in each.
                expNum2Text?.text = "+" + balanceInfo.ticketCount
                expNumText?.text = "+" + balanceInfo.expNum
                expUnitText?.text = StringDecoder.decode(byteArrayOf(), byteArrayOf())
                balanceNumText?.text = "+" + balanceInfo.ticketCount
                balanceUnitText?.text = StringDecoder.decode(byteArrayOf(), byteArrayOf())
            }

        }
    }
}
