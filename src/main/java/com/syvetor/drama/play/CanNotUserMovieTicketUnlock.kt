package com.syvetor.drama.play

import com.syvetor.drama.datacenter.DramaItem
import com.syvetor.vipgift.StringDecoder
import unnamed.Callback2

internal class CanNotUserMovieTicketUnlock(private val activity: DramaPlayActivity, private val unlockEpisode: DramaItem.Episode) : Callback2<Boolean, Unit> {
    override fun invoke(unlockSuccess: Boolean) {
        if (unlockSuccess) {
            activity.hideLoading()
        } else {//解锁失败
            activity.showLoadingAutoHide(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            activity.dramaRewardArrivedFail(unlockEpisode)
        }
    }
}
