/*
 * Shows a dialog offering to unlock one drama episode, fills in its title and the global ad award
 * ticket count, and hands each way out of the dialog to a Runnable the caller supplies. Callers
 * set those Runnables and enableBackPressedCancel, then call show with the item, episode and
 * style. Each button, back press or countdown timeout stores its Runnable in a single pending
 * slot. callDismiss then stops the countdown and runs whatever is in that slot. An optional
 * auto-open countdown ticks once a second on the main thread and picks the open-timeout Runnable
 * when it reaches zero.
 */
package com.syvetor.drama.play

import android.annotation.SuppressLint
import android.app.Activity
import android.view.View
import android.widget.TextView
import com.airbnb.lottie.LottieAnimationView
import com.syvetor.drama.R
import com.syvetor.drama.base.NavBarColor000000Dialog
import com.syvetor.drama.datacenter.DataCenter
import com.syvetor.drama.datacenter.DramaItem
import com.syvetor.vipgift.StringDecoder
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import java.util.concurrent.TimeUnit

class UnlockDramaDialog(var activity: Activity) : NavBarColor000000Dialog(activity, R.style.drama_common_animation_dialog2) {

    val TAG = StringDecoder.decode(byteArrayOf(), byteArrayOf())

    private var dramaItem: DramaItem? = null
    private var episode: DramaItem.Episode? = null

    private val tvUnlockitle: TextView? by lazy {
        findViewById<TextView>(R.id.tv_unlock_title)
    }
    private val tvTitleContent: TextView? by lazy {
        findViewById<TextView>(R.id.tv_title_content)
    }
    private val ivLottieAnimationView: LottieAnimationView? by lazy {
        findViewById<LottieAnimationView>(R.id.iv_lottie_animation_view)
    }
    private val timberTv: TextView? by lazy {
        findViewById<TextView>(R.id.timber_tv)
    }
    /**
     * Values 2, 3 and 4 pick alternate layouts and any other value picks the default layout. show
     * assigns this field before calling show().
     */
    private var style = 1

    /**
     * The action to run on dismiss. Each exit path overwrites it, and null means nothing runs.
     */
    private var runnable: Runnable? = null
    var backPressedRunnable: Runnable? = null
    var openRunnable: Runnable? = null
    var openTimeOutRunnable: Runnable? = null
    var closeRunnable: Runnable? = null
    var gotoMemberRunnable: Runnable? = null
    var enableBackPressedCancel: Boolean = false
    private var openTimberDisposable: Disposable? = null
    private var isEnableStartOpenTimber = false
    fun enableStartOpenTimber(enable: Boolean) {
        isEnableStartOpenTimber = enable
    }

    private var countDownSecond: Double = 0.0

    /**
     * The countdown is disposed before the pending action runs, so no later tick can overwrite the
     * slot or dismiss again.
     */
    override fun callDismiss() {
        super.callDismiss()
        openTimberDisposable?.dispose()
        runnable?.run()
    }

    override fun getLayoutResource(): Int {
        return if (style == 2) R.layout.gz_drama_un_lock_drama_dialog2
        else if (style == 3) R.layout.gz_drama_un_lock_drama_dialog3
        else if (style == 4) R.layout.gz_drama_un_lock_drama_dialog4
        else R.layout.gz_drama_un_lock_drama_dialog
    }

    override fun init() {
        super.init()

        // This flag is read only here, so it has to be set before init runs to affect whether the
        // dialog can be cancelled.
        if (enableBackPressedCancel) {
            setCancelable(true)
        } else {
            setCancelable(false)
        }

        setCanceledOnTouchOutside(false)
        findViewById<View>(R.id.iv_open)?.setOnClickListener {
            runnable = openRunnable
            dismiss()
        }
        findViewById<View>(R.id.iv_close)?.setOnClickListener {
            runnable = closeRunnable
            dismiss()
        }
        // The member button leaves the dialog open. Clearing the slot keeps an action chosen
        // earlier from running on a later dismiss.
        findViewById<View>(R.id.iv_member)?.setOnClickListener {
            runnable = null
            gotoMemberRunnable?.run()
        }

        DataCenter.getInstance().getGlobalAdAwardTicket {
            tvUnlockitle?.text = "$it"
        }
    }

    override fun onBackPressed() {
        runnable = backPressedRunnable
        super.onBackPressed()
    }

    @SuppressLint("")
    override fun onStart() {
        super.onStart()
        val lastViewNo = dramaItem?.dramaTitle()
        var title = lastViewNo
        if (lastViewNo != null) {
            // Titles longer than 8 characters keep their first 7 plus a suffix. A 10-character
            // title keeps 7, and an 8-character title is kept whole.
            if (lastViewNo.length > 8) {
                title = title?.substring(0, 7) + StringDecoder.decode(byteArrayOf(), byteArrayOf())
            }
        }
        tvTitleContent?.let {
            it.text = title + " " + episode?.episodeLabel
        }
    }

    fun show(dramaItem: DramaItem?, episode: DramaItem.Episode?, style: Int) {
        this.dramaItem = dramaItem
        this.episode = episode
        this.style = style
        show()
        // The countdown runs only if enableStartOpenTimber(true) was called before show. If the
        // config is null, countDownSecond keeps its previous value.
        if (isEnableStartOpenTimber) {
            DataCenter.getInstance().fastAdConfig {
                if (it != null) {
                    countDownSecond = it.redPacketAutoOpenSec
                }
                if (countDownSecond > 0) {
                    timberTv?.let {
                        it.visibility = View.VISIBLE
                        it.text = countDownSecond.toInt().toString() + StringDecoder.decode(byteArrayOf(), byteArrayOf())
                        startOpenTimber()
                    }
                } else {
                    timberTv?.visibility = View.GONE
                }
            }
        } else {
            timberTv?.visibility = View.GONE
        }
    }

    private fun startOpenTimber() {
        val TAG = StringDecoder.decode(byteArrayOf(), byteArrayOf())
        val msg = StringDecoder.decode(byteArrayOf(), byteArrayOf()) + countDownSecond + ""
        openTimberDisposable = Observable.interval(1, TimeUnit.SECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                val tag = StringDecoder.decode(byteArrayOf(), byteArrayOf())
                val tickMsg = StringDecoder.decode(byteArrayOf(), byteArrayOf()) + it
                // interval emits 0 after the first second. With countDownSecond 5.0 the label
                // starts at 5 and then shows 4, 3, 2, 1, 0, and the dialog dismisses at tick 4,
                // about five seconds in.
                val s = (countDownSecond - 1 - it).toInt()
                timberTv?.text = s.toString() + StringDecoder.decode(byteArrayOf(), byteArrayOf())
                if (s <= 0) {
                    // Disposing here stops further ticks before dismiss hands control to
                    // callDismiss, which disposes again with no effect.
                    openTimberDisposable?.dispose()
                    runnable = openTimeOutRunnable
                    dismiss()
                }
            }
    }
}
