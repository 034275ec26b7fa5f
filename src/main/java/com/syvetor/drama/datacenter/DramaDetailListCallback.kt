/*
 * Builds detailed drama items on a background task, one for each requested id. For each id it
 * builds the full episode list and marks unlocked and finished episodes. It writes each result
 * back to the data center, then delivers the collected list to the callback on the main thread.
 * Only ids for which createItem returns an item with a non-null gzdpDrama are in the result, so
 * the list can be shorter than dramaId and keeps the order of dramaId.
 */
package com.syvetor.drama.datacenter

import unnamed.MainThreadPoster
import unnamed.TaskScheduler

class DramaDetailListCallback(
    private val dramaId: List<String>,
    private val center: DataCenter,
    private val successCallback: (List<DramaItem>) -> Unit
) : (List<DramaItem>) -> Unit {

    override fun invoke(items: List<DramaItem>) {
        // The loop below runs off the calling thread, so the result is only seen later through the
        // main-thread post.
        TaskScheduler.getInstance().execute {
            val newItems = mutableListOf<DramaItem>()

            dramaId.forEach { id ->
                val item = center.createItem(id, items)
                if (item != null) {
                    val drama = item.gzdpDrama
                    if (drama != null) {
                        // 所有剧集
                        val episodes = sortedSetOf<DramaItem.Episode>()
                        // Numbers start at 1, so a total of 3 gives episodes 1, 2 and 3 created
                        // with flag true.
                        for (i in 0 until drama.total) {
                            episodes.add(DramaItem.Episode.create(i + 1, true))
                        }

                        // 解锁剧集
                        val unlocks = sortedSetOf<DramaItem.Episode>()
                        item.unlockEpisodes?.forEach { it ->
                            val split = it.split(*arrayOf<String>())
                            if (split.isNotEmpty()) {
                                try {
                                    if (split.size > 1) {
                                        val start = split[0].toInt()
                                        val end = split[1].toInt()
                                        for (i in start..end) {
                                            unlocks.add(DramaItem.Episode.create(i, false))
                                        }
                                    } else {
                                        unlocks.add(DramaItem.Episode.create(split[0].toInt(), false))
                                    }
                                } catch (e: Exception) {}
                            }
                        }
                        // An indexUnlock of 2 adds episodes 1 and 2 with flag false, and a value
                        // below 1 adds nothing.
                        if (item.indexUnlock >= 1) {
                            for (i in 1..item.indexUnlock) {
                                unlocks.add(DramaItem.Episode.create(i, false))
                            }
                        }

                        // 所有剧集去除解锁
                        episodes.removeAll(unlocks)
                        // A sorted set's add keeps an element already seen as equal, so the
                        // removeAll first lets the unlock copies replace the full-list ones. With
                        // total 3 and indexUnlock 2 this gives episodes 1 and 2 as false and 3 as
                        // true. Unlock numbers above total make the list longer.
                        episodes.addAll(unlocks)

                        item.episodes = episodes.toMutableList()

                        // 完结剧集
                        item.finishEpisodes?.forEach { it ->
                            val split = it.split(*arrayOf<String>())
                            if (split.isNotEmpty()) {
                                try {
                                    if (split.size > 1) {
                                        val start = split[0].toInt()
                                        val end = split[1].toInt()
                                        for (i in start..end) {
                                            // The episode number is used as a list position, so
                                            // number 3 marks episodes[2]. An out-of-range number
                                            // throws, and the catch skips the rest of that entry.
                                            item.episodes[i - 1].isFinished = true
                                        }
                                    } else {
                                        item.episodes[split[0].toInt() - 1].isFinished = true
                                    }
                                } catch (e: Exception) {}
                            }
                        }

                        center.updateItem(item)
                        newItems.add(item)
                    }
                }
            }

            // The list is delivered only after every id has been processed.
            MainThreadPoster.post {
                successCallback(newItems)
            }
        }
    }
}
