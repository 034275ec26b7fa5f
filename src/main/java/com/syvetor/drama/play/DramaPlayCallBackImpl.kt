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

    override fun viewDrama1CallFinish(episode: Int) {
        DataCenter.instance.isLotteryAndLevelWithdrawVersion { _ , _ ->
            UserUtil.checkNeedShowRedPocket { isShow, _ ,_  ->
                if (isShow) {
                    val dramaItem = activity.dramaItem
                    if (dramaItem != null) {
                        UserUtil.redPocketFlag = false
                        activity.presenter.receiveAward(dramaItem, episode)
                    }
                }
            }
        }
    }

    override fun onDramaUnlocked(dramaItem: DramaItem) {
        this.activity.dramaItem = dramaItem
    }

    override fun onVideoPlay(episode: Int) {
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

    override fun onDramaOver(dramaItem: DramaItem) {
        DataCenter.instance.checkDramaOver(onDramaOver(dramaItem, activity))
    }

    override fun onGotoMember() {
        this.activity.resumeScanRedPacked()
    }

    override fun showAdIfNeeded(episode: DramaItem.Episode) {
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

    override fun checkUseMovieTicket(episode: DramaItem.Episode) {
        DataCenter.instance.checkEpisode(checkUseMovieTicket(activity,episode))
    }

    companion object {
        // Posts event 0 and shows the drama-over dialog; closing it posts event 1,
        // opening it navigates to the configured route and finishes the activity.
        @JvmStatic
        fun showDramaOverDialog(activity: DramaPlayActivity) {
            EventBus.getDefault().post(DramaOverDialogEvent(0))
            activity.dramaOverDramaDialog.setCloseRunnable { postDramaOverDialogClosed() }
            activity.dramaOverDramaDialog.setOpenRunnable { openRouteAndFinish(activity) }
            activity.dramaOverDramaDialog.show()
        }

        private fun postDramaOverDialogClosed() {
            EventBus.getDefault().post(DramaOverDialogEvent(1))
        }

        private fun openRouteAndFinish(activity: DramaPlayActivity) {
            ARouter.getInstance()
                .build(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                .withString(
                    StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                    StringDecoder.decode(byteArrayOf(), byteArrayOf())
                ).navigation()
            activity.finish()
        }
    }
}
