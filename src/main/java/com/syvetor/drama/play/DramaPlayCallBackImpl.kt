/*
 * Passes play-screen callbacks on to the activity and its presenter. These cover closing, pausing
 * and resuming red-packet scanning, claiming rewards as playback progresses, unlocking episodes
 * with movie tickets, and the end-of-drama flow. Several handlers first ask DataCenter or UserUtil
 * asynchronously and act only inside the callback, so they read the activity's dramaItem when the
 * answer arrives rather than when the event fired. The companion's showDramaOverDialog sets the
 * dialog's close and open runnables before showing it, so both buttons have their actions.
 */
package com.syvetor.drama.play

import android.view.View
import com.alibaba.android.arouter.launcher.ARouter
import com.syvetor.drama.datacenter.DataCenter
import com.syvetor.drama.datacenter.DramaItem
import com.syvetor.drama.util.UserUtil
import com.syvetor.vipgift.StringDecoder
import org.greenrobot.eventbus.EventBus
import unnamed.PopTracker

internal class DramaPlayCallBackImpl(private val activity: DramaPlayActivity) :
    DramaPlayActivity.DramaPlayCallBack {

    override fun closeOnClick() {
        this.activity.onBackPressed()
    }

    override fun onRewardClaimed() {
        this.activity.resumeScanRedPacked()
    }

    override fun onProgressChanged(episode: Int) {
        // The version check's two results are ignored; it only gates when the red-pocket check
        // runs.
        DataCenter.instance.isLotteryAndLevelWithdrawVersion { _ , _ ->
            UserUtil.checkNeedShowRedPocket { isShow, _ ,_  ->
                if (isShow) {
                    val dramaItem = activity.dramaItem
                    if (dramaItem != null) {
                        // The flag is cleared just before the award request. If dramaItem is null,
                        // both steps are skipped and the flag stays as it was.
                        UserUtil.setRedPocketFlag(false)
                        activity.presenter.receiveAward(dramaItem, episode)
                    }
                }
            }
        }
    }

    override fun onDramaChanged(dramaItem: DramaItem) {
        this.activity.dramaItem = dramaItem
    }

    override fun onEpisodeSelected(episode: Int) {
        // The lock icon is hidden at once, before the asynchronous group and statistics checks
        // below complete.
        this.activity.ivDramaPlayLockEpisode.visibility = View.INVISIBLE

        UserUtil.checkWithdrawGuideGroup { result ->
            if (result) {
                DataCenter.instance.requestUserStatisticalData { statistics ->
                    if (statistics.totalViewEpisode == 0) {
                        PopTracker.trackDramaStart(this.activity.dramaItem)
                    }
                }
            }
        }
    }

    override fun onDramaLocked(dramaItem: DramaItem) {
        // the last episode ended: tickets for finishing, or the end dialog once they were taken
        if (dramaItem.receiveFinishAwardNo > 0) {
            showDramaOverDialog(activity)
        } else {
            // Only the drama and session id are real here; the other arguments are passed as zero
            // or empty.
            activity.presenter.addMovieTicketByOver(dramaItem, 0L, 0, "", activity.sessionId, 0)
        }
    }

    override fun onGotoMember() {
        this.activity.resumeScanRedPacked()
    }

    override fun onEpisodeLockClick(episode: DramaItem.Episode) {
        // If checkEpisode answers true, the episode opens at once through dramaRewardArrived and
        // no ticket is requested. If it answers false, a loading indicator shows while the
        // presenter requests a movie ticket for the episode.
        DataCenter.instance.checkEpisode { use ->
            if (use) {
                this.activity.dramaRewardArrived(episode,null)
            } else {
                activity.showLoading("")
                activity.presenter.requestUserMovieTicket(episode,null)
            }
        }
    }

    override fun onRetry() {
        this.activity.pauseScanRedPacked()
    }

    override fun onEpisodeUnlock(episode: DramaItem.Episode) {
        // CheckUseMovieTicketCallback decides, for this activity and episode, what follows the
        // check.
        DataCenter.instance.checkEpisode(CheckUseMovieTicketCallback(activity, episode))
    }

    companion object {
        // Posts event 0 and shows the drama-over dialog; closing it posts event 1,
        // opening it navigates to the configured route and finishes the activity.
        @JvmStatic
        fun showDramaOverDialog(activity: DramaPlayActivity) {
            EventBus.getDefault().post(PlayStatus(0))
            // Both runnables are assigned before show(), so the dialog's buttons already act on
            // this activity when it appears.
            activity.dramaOverDramaDialog.closeRunnable = Runnable { postDramaOverDialogClosed() }
            activity.dramaOverDramaDialog.openRunnable = Runnable { openRouteAndFinish(activity) }
            activity.dramaOverDramaDialog.show()
        }

        private fun postDramaOverDialogClosed() {
            EventBus.getDefault().post(PlayStatus(1))
        }

        private fun openRouteAndFinish(activity: DramaPlayActivity) {
            ARouter.getInstance()
                .build(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                .withString(
                    StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                    StringDecoder.decode(byteArrayOf(), byteArrayOf())
                ).navigation()
            // Finishing after navigation takes the play screen out of the back stack.
            activity.finish()
        }
    }
}
