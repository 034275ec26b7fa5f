/*
 * Drives the main screen's startup flows: an operate mode value picks the start path, and results
 * reach MainView directly or through small callback classes. The new-user ad flow races an ad load
 * against a timer. scheduleNewUserAdTimer arms the timer from the fast-ad config, and
 * startLoadNewUserAd requests the ad. adRequested and adLoaded, both changed under lock, decide
 * which side acts: the timer shows the red-pocket dialog unless an ad result came first, and the
 * ad callbacks act only while the timer has not fired. destroy clears view, so the view?. calls
 * here then do nothing.
 */
package com.syvetor.drama.main

import android.app.Activity
import com.blankj.utilcode.util.TimeUtils
import com.syvetor.basis.componentprovider.flags.bean.SyhRequestBean
import com.syvetor.basis.componentprovider.settings.SyhCallback
import com.syvetor.drama.a.AdLoader2
import com.syvetor.drama.datacenter.DataCenter
import com.syvetor.drama.util.OperateModeUtil
import com.syvetor.drama.util.UserUtil
import com.syvetor.vipgift.StringDecoder
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicBoolean
import unnamed.BasePresenter
import unnamed.LocalCacheStore
import unnamed.MainThreadPoster

class DramaMainPresenter : BasePresenter {
    private var timerDisposable: Disposable? = null
    var view: MainView? = null
    /**
     * Set to true once the timer fires; from then on onAdLoaded and onAdError skip their branch
     * and leave the dialog to the timer path.
     */
    private val adRequested = AtomicBoolean(false)
    /**
     * Set by either ad result (loaded or error), so the timer shows the dialog only when neither
     * has arrived.
     */
    private val adLoaded = AtomicBoolean(false)
    private val lock = Any()
    /**
     * Wait budget for the error path, measured from startTimeMillis.
     */
    internal var timeoutMillis: Long = 3000L
    internal var startTimeMillis: Long = 0

    init {
        adRequested.set(false)
        adLoaded.set(false)
        startTimeMillis = 0
    }

    override fun pause() {
    }

    override fun resume() {
    }

    override fun destroy() {
        view = null
    }
    private fun checkNewUserTip(callback: ((Boolean) -> Unit)?) {
        // The Boolean result reaches the caller's lambda through NewUserTipCheckCallback.
        DataCenter.instance.isLotteryAndLevelWithdrawVersion(NewUserTipCheckCallback(callback))
    }

    fun showNewUserTip() {
        checkNewUserTip { view?.showNewUserTip(it) }
    }


    /**
     * 检查是否需要显示悬浮窗
     */
    fun checkShowFloatWindow(){
        OperateModeUtil.instance.getOperateMode{
            // Only mode 4 runs a check here; every other mode does nothing.
            when(it){
                4 -> {
                    UserUtil.checkNeedShowRedPocket(FloatWindowCheckCallback(this))
                }
            }
        }
    }

    internal fun scheduleNewUserAdTimer() {
        // Cleared so the ad callbacks may act again until this new timer fires.
        adRequested.set(false)
        // Cancels any earlier timer so at most one is pending.
        timerDisposable?.dispose()
        DataCenter.instance.fastAdConfig { config ->
            val timeoutSecondsDouble = config?.firstAdTimeoutSec ?: 0.0
            // A missing config gives 0.0, so the timer fires at once; a negative value arms no
            // timer. Example: 2.5 seconds becomes a 2500 ms timer.
            if (timeoutSecondsDouble >= 0.0) {
                StringDecoder.decode(byteArrayOf(), byteArrayOf())
                StringDecoder.decode(byteArrayOf(), byteArrayOf()) + timeoutSecondsDouble
                // 启动定时器
                timerDisposable = Observable.timer(
                    (timeoutSecondsDouble * 1000).toLong(),
                    TimeUnit.MILLISECONDS
                )
                    .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                    .subscribe {
                        // 关闭加载对话框
                        view?.dismissNewUserRedPocketLoadingView()
                        // 检查是否广告已加载
                        synchronized(lock) {
                            // Checking adLoaded and setting adRequested in one locked block keeps
                            // an ad callback from slipping between them.
                            if (!adLoaded.get()) {
                                // 广告未加载时，显示红包对话框
                                StringDecoder.decode(byteArrayOf(), byteArrayOf())
                                StringDecoder.decode(byteArrayOf(), byteArrayOf())
                                showRedPocketDialog()
                            }
                            adRequested.set(true)
                        }
                    }
            }
        }
    }
    /** After the new-user red packet: a user who is no member yet is offered the store. */
    fun refreshNewUserState() {
        DataCenter.instance.isMemberUser(NewUserCheckCallback(this))
    }

    /** The store was closed unseen: the new-user tip comes next. */
    fun onInnerBuyClosed() {
        showNewUserTip()
    }

    fun showRedPocketDialog(){
        view?.showNewUserRedPocketDialog()
    }

    fun disposeTimer() {
        timerDisposable?.dispose()
    }

    /**
     * Shares adRequested, adLoaded and lock with scheduleNewUserAdTimer; the first of timer or ad
     * result to take the lock decides what the user sees.
     */
    internal fun startLoadNewUserAd(activity: Activity) {
        val bean = SyhRequestBean()
        bean.setActivity(activity)
        bean.setPosition(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        // 创建 AdLoader2
        val adLoader = AdLoader2(bean)
        val listener = object : SyhCallback() {
            override fun onAdLoaded() {
                super.onAdLoaded()
                StringDecoder.decode(byteArrayOf(), byteArrayOf())
                StringDecoder.decode(byteArrayOf(), byteArrayOf())
                synchronized(lock) {
                    // The ad came before the timer: cancel the timer and pass the loader to
                    // NewUserInnerScreenAdCallback with the fast-ad config.
                    if (!adRequested.get()) { //未请求
                        disposeTimer()
                        DataCenter.instance.fastAdConfig(NewUserInnerScreenAdCallback(adLoader,this@DramaMainPresenter,activity))
                    }
                    adLoaded.set(true)
                }
            }

            // The red-pocket dialog follows once the ad is closed.
            override fun onAdClosed() {
                super.onAdClosed()
                showRedPocketDialog()
            }

            override fun onAdError(s: String?) {
                super.onAdError(s)
                StringDecoder.decode(byteArrayOf(), byteArrayOf())
                StringDecoder.decode(byteArrayOf(), byteArrayOf()) + s
                synchronized(lock) {
                    // Only when the timer has not fired; otherwise it already dismissed the
                    // loading view and showed the dialog.
                    if (!adRequested.get()) {
                        disposeTimer()
                        val currentTimeMillis = System.currentTimeMillis()
                        val elapsedTime = System.currentTimeMillis() - startTimeMillis // 计算经过的时间
                        // Example: timeoutMillis 3000 and an error 1000 ms after startTimeMillis
                        // leave 2000 ms to wait. If startTimeMillis is still 0, elapsed is the
                        // whole epoch time, so remainingTime is negative.
                        val remainingTime = timeoutMillis - elapsedTime // 计算剩余超时时间

                        StringDecoder.decode(byteArrayOf(), byteArrayOf())
                        StringDecoder.decode(byteArrayOf(), byteArrayOf()) +
                            TimeUtils.millis2String(startTimeMillis) +
                            StringDecoder.decode(byteArrayOf(), byteArrayOf()) +
                            TimeUtils.millis2String(currentTimeMillis) +
                            StringDecoder.decode(byteArrayOf(), byteArrayOf()) +
                            remainingTime +
                            StringDecoder.decode(byteArrayOf(), byteArrayOf())
                        // Strictly greater: a remaining time of exactly 0 takes the immediate
                        // branch.
                        if (remainingTime > 0) {
                            // 延迟剩余的时间后执行dismissNewUserRedPocketLoadingView()
                            MainThreadPoster.postDelayed({
                                view?.dismissNewUserRedPocketLoadingView() // 直接调用对话框的消失函数
                                showRedPocketDialog()
                            }, remainingTime)
                        } else {
                            // 如果已经超过了超时时间，则立即执行
                            view?.dismissNewUserRedPocketLoadingView() // 直接调用对话框的消失函数
                            showRedPocketDialog()
                        }

                    }
                    adLoaded.set(true)
                }
            }
        }
        // Attached before requestAd so results from the request reach this listener.
        adLoader.setAdListener(listener)
        adLoader.requestAd()
    }

    fun checkProLoadDramaA(activity: Activity) {
        OperateModeUtil.instance.getOperateMode(ProLoadStartCallback(activity))
    }

    fun startMainFlow(activity: Activity) {
        // Mode 1 fetches user info, mode 2 loads the drama list unless today is already recorded,
        // mode 3 shows the new-user tip at once, mode 4 checks the red pocket; other values do
        // nothing.
        OperateModeUtil.instance.getOperateMode {
            when(it){
                1->{
                    StringDecoder.decode(byteArrayOf(), byteArrayOf())
                    StringDecoder.decode(byteArrayOf(), byteArrayOf())
                    DataCenter.instance.requestUserInfo(StartMainFlowCallback(this,activity))
                }
                2->{
                    StringDecoder.decode(byteArrayOf(), byteArrayOf())
                    StringDecoder.decode(byteArrayOf(), byteArrayOf())
                    if(!LocalCacheStore.isTodayRecorded()){
                        DataCenter.instance.loadDramaList(StartMainFlowCallback(this,activity))
                    } else{
                        // Already recorded today: skip the list load and go straight to the tip.
                        showNewUserTip()
                    }

                }

                3->{
                    StringDecoder.decode(byteArrayOf(), byteArrayOf())
                    StringDecoder.decode(byteArrayOf(), byteArrayOf())
                    showNewUserTip()
                }
                4->{
                    StringDecoder.decode(byteArrayOf(), byteArrayOf())
                    StringDecoder.decode(byteArrayOf(), byteArrayOf())
                    UserUtil.checkNeedShowRedPocket(NewUserTipCallback(this))
                }
            }
        }
    }

    /**
     * The same scenarioType goes to both the result and the error callback.
     */
    fun receiveAward(scenarioType: Boolean = false) {
        DataCenter.instance.receiveAward(
            ReceiveAwardResultCallback(scenarioType,this),
            ReceiveAwardErrorCallback(scenarioType,this)
        )
    }

    fun requestTab() {
        // The level from the version check is handed to the TabPageCallback registered as a count
        // listener.
        DataCenter.instance.isLotteryAndLevelWithdrawVersion{ _, level ->
            DataCenter.instance.addCountListener(TabPageCallback(this,level))
        }
    }
}
