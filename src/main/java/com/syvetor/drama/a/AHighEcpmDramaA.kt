/*
 * Wraps one AdLoader2 for a single drama key. Each successful load is reported to a replaceable
 * callback, and each failed load is retried on the main thread after a fixed delay. The request
 * bean and its callback are built once in init, and both loadAd and attachActivity end in
 * requestAd.
 */
package com.syvetor.drama.a

import android.app.Activity
import android.os.Handler
import android.os.Looper
import com.syvetor.basis.componentprovider.settings.SyhCallback
import com.syvetor.basis.componentprovider.flags.bean.SyhRequestBean
import com.syvetor.basis.utils.AppContextHolder

class AHighEcpmDramaA(private var dramaKey: String, private var loadCallback: Function1<AHighEcpmDramaA,Unit>) {
    companion object {
        /** 加载失败后重新请求的间隔 */
        private const val ecpmTimeoutMillis = 60 * 1_000L
    }

    private val checkEcpmHandler by lazy {
        Handler(Looper.getMainLooper())
    }

    private var adLoader: AdLoader2
    private var listener: SyhCallback? = null

    init {
        val adBean = SyhRequestBean()
        adBean.context = AppContextHolder.getContext()
        adBean.dramaKey = dramaKey
        adBean.cacheEnabled = true

        adBean.callback = object : SyhCallback() {

            override fun onAdLoaded() {
                super.onAdLoaded()
                // Reads the loadCallback property at call time, so a callback set later through
                // setLoadCallback receives the next loads.
                loadCallback.invoke(this@AHighEcpmDramaA)
            }

            override fun onAdFailed(errorMsg: String?) {
                super.onAdFailed(errorMsg)

                // Each failure schedules another request 60000 ms later, so retries go on for as
                // long as failures keep arriving.
                checkEcpmHandler.postDelayed({
                    loadAd()
                }, ecpmTimeoutMillis)
            }
        }
        adLoader = AdLoader2(adBean)

    }

    fun getDramaKey() = dramaKey

    fun getAdData() = adLoader.adInfo

    fun loadAd() {
        adLoader.requestAd()
    }

    fun getLoadCallback() = loadCallback

    fun attachActivity(attachActivity: Activity) {
        // Requests again right after showing, so a fresh ad is loading while the current one is on
        // screen.
        adLoader.showAdWithoutTip(attachActivity)
        adLoader.requestAd()
    }

    fun setDramaKey(key: String) {
        // Changes only the key returned by getDramaKey; the request bean built in init keeps the
        // constructor's key.
        this.dramaKey = key
    }

    fun setLoadCallback(callback: Function1<AHighEcpmDramaA, Unit>) {
        this.loadCallback = callback
    }

}
