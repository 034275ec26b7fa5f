/*
 * Success callback for a submitted view record: it marks the episode as finished and logs the view
 * duration that was captured when the callback was built.
 */
package com.syvetor.drama.play.csj

import com.syvetor.drama.datacenter.DramaItem
import unnamed.DramaAnalytics

internal class MarkFinishedCallback(private val dramaItem: DramaItem, private val current: Int,
                                    private val fragment: CSJDramaPlayFragment, private val viewTime: Long) : Function1<Int, Unit> {
    override fun invoke(p1: Int) {
        // current is treated as 1-based, so episode 3 is at list index 2.
        dramaItem.episodes.get(current - 1).isFinished = true
        DramaAnalytics.trackViewDuration(dramaItem, fragment.moduleName, fragment.moduleOrder,
            fragment.searchKeywords, viewTime)
    }
}
