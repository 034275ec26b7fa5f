/*
 * Opens a routed in-app purchase page and waits on the default EventBus for an EmptyPlaceholder
 * event. When that event arrives, it closes the unlock dialog and stops listening. It then
 * refreshes data through DataCenter with a CanNotUserMovieTicketBuyDone callback. Each run
 * registers at most once, and each purchase event ends the subscription.
 */
package com.syvetor.drama.play

import com.alibaba.android.arouter.launcher.ARouter
import com.syvetor.drama.datacenter.DataCenter
import com.syvetor.drama.datacenter.DramaItem
import com.syvetor.drama.innerbuy.EmptyPlaceholder
import com.syvetor.vipgift.StringDecoder
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

class CanNotUserMovieTicketRunnable(
    private val activity: DramaPlayActivity,
    private val episode: DramaItem.Episode
) : Runnable{
    override fun run() {
        // EventBus rejects a second registration of the same subscriber, so repeated runs must
        // skip it.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
        ARouter.getInstance()
            .build(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            .withString(StringDecoder.decode(byteArrayOf(), byteArrayOf()), StringDecoder.decode(byteArrayOf(), byteArrayOf())).navigation(activity)
    }
    /**
     * This handler receives only EmptyPlaceholder posts, which act purely as a purchase-finished
     * signal.
     */
    @Subscribe
    fun eventInnerBuyDone(empty: EmptyPlaceholder) {
        activity.unlockDramaDialog.dismissNoAnimation()
        // Unregistering here makes the subscription one-shot, so later purchase events won't
        // refresh this episode again.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
        DataCenter.instance.refreshAfterInnerBuy(
            CanNotUserMovieTicketBuyDone(
                activity,
                episode!!
            )
        )
    }
}
