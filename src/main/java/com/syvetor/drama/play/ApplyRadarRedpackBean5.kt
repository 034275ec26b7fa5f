package com.syvetor.drama.play

import com.syvetor.vipgift.StringDecoder
import unnamed.Callback2
import unnamed.DramaAnalytics

internal class ApplyRadarRedpackBean5(private val activity: DramaPlayActivity) : Callback2<String?, Unit> {
    override fun invoke(videoId: String?) {
        videoId?.let {
            DramaAnalytics.trackRedpacketFloat(activity.dramaItem, activity.moduleName, activity.moduleOrder,
                    activity.searchKeywords, StringDecoder.decode(byteArrayOf(), byteArrayOf()), it)
        }
    }

}
