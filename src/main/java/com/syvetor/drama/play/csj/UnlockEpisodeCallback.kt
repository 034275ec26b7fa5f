/*
 * Success callback for unlocking an episode: it records the current episode in the fragment's
 * unlocked list, clears the lock flag on the episode found by sortKey, logs a refresh and reports
 * current as progress.
 */
package com.syvetor.drama.play.csj

import com.syvetor.drama.datacenter.DramaItem
import unnamed.DramaAnalytics

internal class UnlockEpisodeCallback(private val fragment: CSJDramaPlayFragment,
                                     private val dramaItem: DramaItem, private val current: Int) : Function1<Int, Unit> {
    override fun invoke(p1: Int) {
        fragment.hasUnLockList.add(dramaItem.getEpisode(current))
        // The episode unlocked is chosen by sortKey, not by current, and a null key or a missing
        // episode skips that step.
        val videoIndex = dramaItem.sortKey
        if (videoIndex != null) {
            val episode = dramaItem.getEpisode(videoIndex)
            if (episode != null) {
                episode.isLock = false
            }
        }
        DramaAnalytics.trackModuleRefresh(dramaItem, fragment.moduleName, fragment.moduleOrder, fragment.searchKeywords)
        fragment.dramaPlayCallBack?.onProgressChanged(current)
    }
}
