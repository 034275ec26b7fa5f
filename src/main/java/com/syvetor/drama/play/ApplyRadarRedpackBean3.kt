/*
 * Starts a reward ad: it shows the loading animation, then asks the presenter to show the ad, with
 * ApplyRadarRedpackBean3Reward passing the result to the caller's callback.
 */
package com.syvetor.drama.play

import com.syvetor.drama.a.AdLoader2

internal class ApplyRadarRedpackBean3(private val activity: DramaPlayActivity) : Function1<Function1<in AdLoader2, Unit>, Unit> {

    override fun invoke(callback2: Function1<in AdLoader2, Unit>) {
        activity.showLoadingWithAni() // 显示广告Loading...
        val presenter = activity.presenter as DramaPlayPresenter
        presenter.showRewardAd(ApplyRadarRedpackBean3Reward(activity, callback2))
    }
}
