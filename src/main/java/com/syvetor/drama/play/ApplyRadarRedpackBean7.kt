/*
 * Records a popup-button analytics event with the activity's drama, module and search context. The
 * video id is ignored, so the event is recorded even when it is null.
 */
package com.syvetor.drama.play

import com.syvetor.vipgift.StringDecoder
import unnamed.DramaAnalytics

internal class ApplyRadarRedpackBean7(private val activity: DramaPlayActivity) : Function1<String?, Unit> {
    override fun invoke(videoId: String?) {
        DramaAnalytics.trackPopupButton(activity.dramaItem, activity.moduleName, activity.moduleOrder,
                activity.searchKeywords, StringDecoder.decode(byteArrayOf(), byteArrayOf()), StringDecoder.decode(byteArrayOf(), byteArrayOf()))
    }

}
