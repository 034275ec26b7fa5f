/*
 * Starts a red-envelope ad for the stored bean. It shows the loading animation, then gives the
 * presenter the bean's redpackId, the wantOpen value, a callback that hides loading and a callback
 * that handles the returned video id.
 */
package com.syvetor.drama.play

import com.syvetor.drama.model.RadarRedpackBean

internal class ApplyRadarRedpackBean4(private val activity: DramaPlayActivity, private val radarRedpackBean: RadarRedpackBean) : Function2<Int, Function1<in String, Unit>, Unit> {

    override fun invoke(wantOpen: Int, startWatchVideoFunction: Function1<in String, Unit>) {
        activity.showLoadingWithAni() // 显示广告Loading...
        val presenter = activity.presenter as DramaPlayPresenter
        presenter.watchRedEnvelopeAd(radarRedpackBean.redpackId, wantOpen, ApplyRadarRedpackBean4Hide(activity), ApplyRadarRedpackBean4Watch(activity, startWatchVideoFunction))
    }
}
