/*
 * Records a module-scroll event and then a popup event, both with the activity's drama, module and
 * search context.
 */
package com.syvetor.drama.play

import com.syvetor.vipgift.StringDecoder
import unnamed.DramaAnalytics

internal class ApplyRadarRedpackBean6(private val activity: DramaPlayActivity) : Function1<String?, Unit> {
    override fun invoke(videoId: String?) {
        // A null video id skips both events. The id itself is never sent.
        videoId ?: return
        DramaAnalytics.trackModuleScroll(activity.dramaItem, activity.moduleName, activity.moduleOrder,
                activity.searchKeywords)
        DramaAnalytics.trackPopup(activity.dramaItem, activity.moduleName, activity.moduleOrder, activity.searchKeywords, StringDecoder.decode(byteArrayOf(), byteArrayOf()))
    }

}
