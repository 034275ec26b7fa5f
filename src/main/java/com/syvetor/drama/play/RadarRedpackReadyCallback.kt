/*
 * Wraps a callback so that, when an AdLoader2 result arrives, the owning activity's loading
 * display is updated first and the result is then passed on.
 */
package com.syvetor.drama.play

import com.syvetor.drama.a.AdLoader2
import com.syvetor.vipgift.StringDecoder
import kotlin.jvm.internal.Lambda

internal class RadarRedpackReadyCallback(private val owner: DramaPlayActivity, private val radarRedReadyShowAdFunCallBack: (AdLoader2?) -> Unit) : Lambda<Unit>(1), (AdLoader2?) -> Unit {
    override fun invoke(adLoader: AdLoader2?) {
        if (adLoader == null) {
            // No ad ready: show a self-hiding hint and pass null on
            owner.showLoadingAutoHide(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            radarRedReadyShowAdFunCallBack(null)
        } else {
            // A loader is present, so the loading indicator is hidden before the loader is handed
            // on.
            owner.hideLoading()
            radarRedReadyShowAdFunCallBack(adLoader)
        }
    }
}
