/*
 * Schedules the report that the current episode was watched to the end. Given a fraction of the
 * video, it computes a delay, cancels any pending report and posts a new Runnable through
 * MainThreadPoster. When the Runnable fires, it clears itself from the fragment and submits a
 * record to DataCenter, with MarkFinishedCallback for success and NoOpStringCallback for failure.
 */
package com.syvetor.drama.play.csj

import com.syvetor.drama.datacenter.DataCenter
import com.syvetor.drama.datacenter.DramaItem
import unnamed.MainThreadPoster

internal class ViewFinishCallback(private val fragment: CSJDramaPlayFragment,
                                  private val videoDuration: Int, private val dramaItem: DramaItem,
                                  private val current: Int) : Function1<Double, Unit> {
    override fun invoke(p1: Double) {
        // Delay in milliseconds until the current episode is reported as watched
        fragment.currentViewFinishEpisode = (p1 * videoDuration * 1000L).toLong() - fragment.cumulativeViewsMiss
        // The delay in whole seconds is passed on as the view time, so 85000 ms becomes 85.
        val viewTime: Long = fragment.currentViewFinishEpisode!! / 1000
        // Removing the old Runnable first keeps at most one report pending per fragment.
        if (fragment.viewDramaFinishRunnable != null) {
            MainThreadPoster.removeCallbacks(fragment.viewDramaFinishRunnable)
        }
        if (fragment.currentViewFinishEpisode != null) {
            fragment.viewDramaFinishRunnable = Runnable {
                // Clearing the field as soon as it runs stops a later call from removing a
                // Runnable that has already fired.
                fragment.viewDramaFinishRunnable = null
                val gzdpDrama = dramaItem.gzdpDrama
                // Without a gzdpDrama nothing is submitted.
                if (gzdpDrama != null) {
                    DataCenter
                        .getInstance()
                        .submitDramaRecord(
                            dramaItem,
                            gzdpDrama.id,
                            current,
                            2,
                            gzdpDrama.title,
                            gzdpDrama.type,
                            1,
                            MarkFinishedCallback(dramaItem, current, fragment, viewTime),
                            NoOpStringCallback)
                }
            }
            fragment.currentViewFinishEpisode?.let {
                MainThreadPoster.postDelayed(fragment.viewDramaFinishRunnable, it)
            }
        }
    }
}
