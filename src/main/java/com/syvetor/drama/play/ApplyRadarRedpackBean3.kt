package com.syvetor.drama.play

import com.syvetor.drama.a.AdLoader2
import unnamed.Callback2

internal class ApplyRadarRedpackBean3(private val activity: DramaPlayActivity) : Callback2<Callback2<in AdLoader2, Unit>, Unit> {

    override fun invoke(callback2: Callback2<in AdLoader2, Unit>) {
        activity.showLoadingWithAni() // 显示广告Loading...
        val presenter = activity.presenter as DramaPlayPresenter
        presenter.showRewardAd(ApplyRadarRedpackBean3Reward(activity, callback2))
    }
}
