/*
 * Handles the video id returned for a red-envelope ad. A null id shows a short message, and a
 * non-null id hides loading and starts watching that video. In both cases PlayStatus(0) is posted
 * on the default EventBus.
 */
package com.syvetor.drama.play

import com.syvetor.vipgift.StringDecoder
import org.greenrobot.eventbus.EventBus

internal class ApplyRadarRedpackBean4Watch(private val activity: DramaPlayActivity, private val startWatchVideoFunction: Function1<in String, Unit>) : Function1<String?, Unit> {
    override fun invoke(videoId: String?) {
        if (videoId == null) {
            activity.showLoading(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            // Pending callbacks are cleared first so an earlier delayed hide cannot close this
            // message early; the message then stays for 1000 ms.
            activity.loadingV2DialogNoADHandler.removeCallbacksAndMessages(null)
            activity.loadingV2DialogNoADHandler.postDelayed({
                activity.hideLoading()
            }, 1000)
        } else {
            activity.hideLoading()
            startWatchVideoFunction.invoke(videoId)
        }
        EventBus.getDefault().post(PlayStatus(0))
    }
}
