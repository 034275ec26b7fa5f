package com.syvetor.drama.play

import com.syvetor.drama.a.AdLoader2
import unnamed.Callback2

internal class ApplyRadarRedpackBean3Reward(private val activity: DramaPlayActivity, private val callback2: Callback2<in AdLoader2, Unit>) : Callback2<AdLoader2?, Unit> {
    override fun invoke(adLoader: AdLoader2?) {
        activity.hideLoading() // 关闭广告loading...
    }

}
