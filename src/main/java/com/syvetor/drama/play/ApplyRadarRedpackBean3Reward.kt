/*
 * Receives the presenter's ad result. It always hides the loading view, then passes the loader to
 * the stored callback.
 */
package com.syvetor.drama.play

import com.syvetor.drama.a.AdLoader2

internal class ApplyRadarRedpackBean3Reward(private val activity: DramaPlayActivity, private val callback2: Function1<in AdLoader2, Unit>) : Function1<AdLoader2?, Unit> {
    override fun invoke(adLoader: AdLoader2?) {
        activity.hideLoading() // 关闭广告loading...
        // A null loader stops here, so the callback is not called.
        adLoader?.let { callback2.invoke(it) }
    }

}
