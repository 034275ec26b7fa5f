/*
 * Presenter that fetches a drama's detail from DataCenter and opens it through the third-party
 * drama service, passing the results back to a nullable DramaPlayView. requestDramaDetail forwards
 * the fetched item to the view. createDramaDetail first runs a version check to pick a margin,
 * then hands the view's listener and widget callback to openDrama. Both paths reach the view only
 * through safe calls, so once view is null their results are silently dropped. The lifecycle hooks
 * do nothing.
 */
package com.syvetor.drama.play.csj

import android.content.Context

import com.blankj.utilcode.util.SizeUtils
import com.syvetor.basis.componentprovider.ComponentManager
import com.syvetor.drama.datacenter.DataCenter
import com.syvetor.drama.datacenter.DramaItem
import com.syvetor.drama.util.DimenUtils
import com.syvetor.vipgift.StringDecoder

import unnamed.DownloadLogWriter
import unnamed.IPresenter

class CSJDramaPlayPresenter(var view: DramaPlayView?) : IPresenter {
    /**
     * Each margin is read from a dimension resource in pixels and converted to dp once, at
     * construction, with toInt truncating any fraction.
     */
    private val margin10Dp =
        SizeUtils.px2dp(DimenUtils.getDimensionFloat(com.syvetor.drama.R.dimen.gz_dp_10)).toInt()
    private val margin20Dp =
        SizeUtils.px2dp(DimenUtils.getDimensionFloat(com.syvetor.drama.R.dimen.gz_dp_20)).toInt()
    private val margin62Dp =
        SizeUtils.px2dp(DimenUtils.getDimensionFloat(com.syvetor.drama.R.dimen.gz_dp_62)).toInt()

    fun requestDramaDetail(dramaId: String) {
        DataCenter.instance.requestDramaDetail(dramaId) {
            DownloadLogWriter.log(
                StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                StringDecoder.decode(byteArrayOf(), byteArrayOf())
            )
            // The second log entry has whether view is null at callback time appended as true or
            // false.
            DownloadLogWriter.log(
                StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                StringDecoder.decode(byteArrayOf(), byteArrayOf()).plus(view == null)
            )
            // The item may be null, and it reaches the view only while the view is still set.
            view?.requestDramaDetailResult(it)
        }
    }

    fun createDramaDetail(context: Context, dramaItem: DramaItem) {
        DataCenter.instance.isLotteryAndLevelWithdrawVersion { isSpecialVersion, position ->
            var margin = margin20Dp
            // Only the special version at position 2 gets the larger margin. For example, special
            // at position 1, or not special at position 2, keeps margin20Dp.
            if (isSpecialVersion && position == 2) {
                margin = margin62Dp
            }
            ComponentManager.ComponentExecutorProvider.getThirdGGSdkService().dramaService
                .openDrama(
                    context,
                    dramaItem.gzdpDrama,
                    margin10Dp,
                    margin,
                    null,
                    view?.requestDramaDetailOnIGZDPDramaListener(dramaItem)
                ) {
                    view?.requestDramaDetailResultDpWidget(it)
                }
        }
    }

    override fun destroy() {

    }

    override fun pause() {
    }

    override fun resume() {

    }
}
