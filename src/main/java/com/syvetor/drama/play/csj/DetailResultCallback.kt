/*
 * Handles the result of a drama detail lookup: it reports a claimed reward, logs a module tap,
 * posts PlayStatus(1) on the EventBus, and then sends the returned episode to either unlock or
 * retry on the fragment's callback.
 */
package com.syvetor.drama.play.csj

import com.syvetor.drama.datacenter.DramaItem
import com.syvetor.drama.play.PlayStatus
import com.syvetor.drama.util.UserGroupTestManager
import org.greenrobot.eventbus.EventBus
import unnamed.DramaAnalytics

internal class DetailResultCallback(private val fragment: CSJDramaPlayFragment,
                                    private val dramaItem: DramaItem) : Function1<DramaItem.Episode?, Unit> {
    override fun invoke(p1: DramaItem.Episode?) {
        fragment.dramaPlayCallBack?.onRewardClaimed()
        DramaAnalytics.trackModuleTap(dramaItem, fragment.moduleName, fragment.moduleOrder, fragment.searchKeywords)
        EventBus.getDefault().post(PlayStatus(1))
        // In group B the widget moves to the episode's index before branching, so locked episodes
        // are selected too.
        if (UserGroupTestManager.instance.isInTagGroupB()) {
            val episode = p1
            // A null episode skips the widget and callback work, but the tracking and event above
            // have already run.
            if (episode != null) {
                val gzDPWidget = fragment.gzDPWidget
                gzDPWidget?.setCurrentDramaIndex(episode.episodeIndex)
                if (episode.isLock) {
                    fragment.dramaPlayCallBack?.onEpisodeUnlock(episode)
                } else {
                    fragment.dramaPlayCallBack?.onRetry()
                }
            }
        } else {
            // Outside group B only unlocked episodes move the widget, and locked ones go straight
            // to onEpisodeUnlock.
            val episode = p1
            if (episode != null) {
                if (episode.isLock) {
                    fragment.dramaPlayCallBack?.onEpisodeUnlock(episode)
                } else {
                    val gzDPWidget = fragment.gzDPWidget
                    gzDPWidget?.setCurrentDramaIndex(episode.episodeIndex)
                    fragment.dramaPlayCallBack?.onRetry()
                }
            }
        }
    }
}
