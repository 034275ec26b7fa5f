/*
 * Rebuilds the viewing-history list on a background task. For each history record held by the data
 * center, it looks up the matching item in the freshly delivered drama list and copies the
 * record's progress fields onto that item. The collected items are then handed to the wrapped
 * callback on the main thread.
 */
package com.syvetor.drama.datacenter

import unnamed.MainThreadPoster
import unnamed.TaskScheduler

class DramaListHistoryCallback(
    private val center: DataCenter,
    private val callback: Function1<List<DramaItem>, Unit>
) : Function1<List<DramaItem>, Unit> {


    override fun invoke(dramaList: List<DramaItem>) {
        TaskScheduler.getInstance().execute {
            val result = mutableListOf<DramaItem>()
            // If the data center has no history list, the callback still fires, with an empty
            // list.
            center.dramaList?.let { list ->
                for (viewingHistory in list) {
                    // Records for which createItem returns null are skipped and do not count
                    // toward the cap.
                    val dramaItem: DramaItem? = center.createItem(viewingHistory.id, dramaList)
                    dramaItem?.run {
                        // The episode pointer on gzdpDrama is set to the last viewed episode, so
                        // playback resumes there.
                        this.gzdpDrama!!.current = viewingHistory.lastViewNo
                        this.lastViewNo = viewingHistory.lastViewNo
                        this.lastViewTime = viewingHistory.lastViewTime
                        this.unlockEpisodes = viewingHistory.unLockEpisodes
                        this.finishEpisodes = viewingHistory.finishEpisodes
                        this.viewOrder = viewingHistory.viewOrder
                        result.add(this)
                    }
                    // Keep at most eight history entries
                    if (result.size >= 8) {
                        break
                    }
                }
            }
            // The list is built off the main thread, so delivery is posted back to it.
            MainThreadPoster.post {
                callback.invoke(result)
            }
        }
    }

}
