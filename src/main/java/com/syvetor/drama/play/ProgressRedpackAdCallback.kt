/*
 * Runs the reward-ad step for a progress red packet. It shows a loading animation, then asks the
 * presenter to watch the ad for the bean's redpackId and passes in two callbacks. The no-argument
 * callback just hides the loading. The string callback either shows a short message for a null
 * value, or hands the value to the caller's startWatchVideo and records a red-packet float event.
 */
package com.syvetor.drama.play

import com.syvetor.drama.model.ProgressRedpackBean
import com.syvetor.vipgift.StringDecoder
import org.greenrobot.eventbus.EventBus
import unnamed.DramaAnalytics

class ProgressRedpackAdCallback(private val activity: DramaPlayActivity,private val progressRedpackBean: ProgressRedpackBean) :
    Function1<(String?) -> Unit, Unit> {
    override fun invoke(startWatchVideo: (String?) -> Unit) {
        activity.showLoadingWithAni()
        activity.presenter.watchRedEnvelopeAd(
            progressRedpackBean.redpackId,
            -2,
            object : Function0<Unit>{
                override fun invoke() {
                    activity.hideLoading()
                }
            },
            object : Function1<String?,Unit>{
                override fun invoke(it: String?) {
                    if (it == null) {
                        activity.showLoading(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                        // Clearing pending callbacks first stops an earlier delayed hide from
                        // closing this new message too soon.
                        activity.loadingV2DialogNoADHandler.removeCallbacksAndMessages(null)
                        // keep the message visible for a second, then close it
                        activity.loadingV2DialogNoADHandler.postDelayed(Runnable {
                            activity.hideLoading()
                        }, 1000)
                    } else {
                        activity.hideLoading()
                        startWatchVideo.invoke(it)
                        DramaAnalytics.trackRedpacketFloat(
                            activity.dramaItem,
                            activity.moduleName,
                            activity.moduleOrder,
                            activity.searchKeywords,
                            StringDecoder.decode(byteArrayOf(), byteArrayOf()), it
                        )
                    }
                    // This runs after both branches, so listeners get PlayStatus(0) whether or not
                    // video started.
                    EventBus.getDefault().post(PlayStatus(0))
                }
            }
        )

    }
}
