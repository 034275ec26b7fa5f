/*
 * Decides, once a fast-ad config arrives, whether the new-user flow shows the loaded ad or the
 * red-pocket dialog. It compares the loader's eCPM with the config's minimum and computes how much
 * of presenter.timeoutMillis is left since presenter.startTimeMillis. The chosen action is then
 * either posted through AsyncRunner with that delay or run at once, and both actions dismiss the
 * loading view first.
 */
package com.syvetor.drama.main

import android.app.Activity
import com.blankj.utilcode.util.TimeUtils
import com.syvetor.drama.a.AdLoader2
import com.syvetor.drama.model.UserData
import com.syvetor.vipgift.StringDecoder
import unnamed.AsyncRunner

internal class NewUserInnerScreenAdCallback(val adLoader: AdLoader2,
                                            val presenter: DramaMainPresenter,
                                            val activity: Activity) :
    Function1<UserData.FastAdConfig?, Unit> {
    override fun invoke(config: UserData.FastAdConfig?) {
        // A null config gives a threshold of 0.0, so any non-negative eCPM passes the check below
        // and the ad is shown.
        val firstAdMinEcpm = config?.firstAdMinEcpm ?: 0.0
        StringDecoder.decode(byteArrayOf(), byteArrayOf())
        val ecpmMessage = StringDecoder.decode(byteArrayOf(), byteArrayOf()) + adLoader.adInfo.getEcpm() +
            StringDecoder.decode(byteArrayOf(), byteArrayOf()) + firstAdMinEcpm
        val curTimeMillis = System.currentTimeMillis()
        // Part of the timeout that has not yet elapsed since the start time
        val remainTimeMillis =
            presenter.timeoutMillis - (System.currentTimeMillis() - presenter.startTimeMillis)
        StringDecoder.decode(byteArrayOf(), byteArrayOf())
        val timeMessage = StringDecoder.decode(byteArrayOf(), byteArrayOf()) +
            TimeUtils.millis2String(presenter.startTimeMillis) + StringDecoder.decode(byteArrayOf(), byteArrayOf()) +
            TimeUtils.millis2String(curTimeMillis) + StringDecoder.decode(byteArrayOf(), byteArrayOf()) +
            remainTimeMillis + StringDecoder.decode(byteArrayOf(), byteArrayOf())
        // An eCPM exactly equal to the minimum counts as passing.
        if (adLoader.adInfo.getEcpm() >= firstAdMinEcpm) {
            // Example: timeout 5000 ms started 3200 ms ago leaves 1800, so the ad is shown after
            // 1800 ms; started 6000 ms ago gives -1000, so it is shown at once.
            if (remainTimeMillis > 0) {
                AsyncRunner.postDelayed({
                    StringDecoder.decode(byteArrayOf(), byteArrayOf())
                    val showMessage = StringDecoder.decode(byteArrayOf(), byteArrayOf()) + adLoader.param.getPositionId()
                    // presenter.view is read when the block runs; if it is null by then, only the
                    // dismiss is skipped and the ad is still shown.
                    presenter.view?.dismissNewUserRedPocketLoadingView()
                    adLoader.showAdWithoutTip(activity)
                }, remainTimeMillis)
            } else {
                StringDecoder.decode(byteArrayOf(), byteArrayOf())
                val showMessage = StringDecoder.decode(byteArrayOf(), byteArrayOf()) + adLoader.param.getPositionId()
                presenter.view?.dismissNewUserRedPocketLoadingView()
                adLoader.showAdWithoutTip(activity)
            }
        } else {
            // Below the threshold the red-pocket dialog replaces the ad, under the same timing
            // rule.
            if (remainTimeMillis > 0) {
                AsyncRunner.postDelayed({
                    StringDecoder.decode(byteArrayOf(), byteArrayOf())
                    StringDecoder.decode(byteArrayOf(), byteArrayOf())
                    // The loading view is dismissed before the dialog so the two never overlap.
                    presenter.view?.dismissNewUserRedPocketLoadingView()
                    presenter.showRedPocketDialog()
                }, remainTimeMillis)
            } else {
                StringDecoder.decode(byteArrayOf(), byteArrayOf())
                StringDecoder.decode(byteArrayOf(), byteArrayOf())
                presenter.view?.dismissNewUserRedPocketLoadingView()
                presenter.showRedPocketDialog()
            }
        }
    }
}
