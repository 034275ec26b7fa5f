/*
 * Adapts a Pangle drama detail listener to the app's DramaDetailListener. Paging and playback
 * callbacks are forwarded with their arguments as given. The callbacks that take a drama first
 * pass the SDK's DPDrama through convert from DramaLoader's companion.
 */
package com.hh.pangle.loader

import com.bytedance.sdk.dp.DPDrama
import com.bytedance.sdk.dp.IDPDramaListener
import com.hh.pangle.loader.DramaLoader.Companion.convert
import unnamed.DramaDetailListener

/** Passes the events of a Pangle drama detail page to a [DramaDetailListener]. */
class DramaDetailListenerAdapter(private val listener: DramaDetailListener) : IDPDramaListener() {
    override fun onDPPageChange(position: Int, map: Map<String, Any>?) = listener.onDPPageChange(position, map)

    override fun onDPVideoPlay(map: Map<String, Any>?) = listener.onDPVideoPlay(map)

    override fun onDPVideoPause(map: Map<String, Any>?) = listener.onDPVideoPause(map)

    override fun onDPVideoContinue(map: Map<String, Any>?) = listener.onDPVideoContinue(map)

    override fun onDPVideoCompletion(map: Map<String, Any>?) = listener.onDPVideoCompletion(map)

    override fun onDPSeekTo(position: Int, duration: Long) = listener.onDPSeekTo(position, duration)

    override fun isNeedBlock(drama: DPDrama?, position: Int, map: Map<String, Any>?): Boolean =
        listener.isNeedBlock(drama.convert(), position, map)

    override fun showAdIfNeeded(drama: DPDrama?, callback: IDPDramaListener.Callback?, map: Map<String, Any>?) {
        // The SDK callback is wrapped so the app's ad flow can report a reward back; when the SDK
        // passed no callback, the reward report does nothing.
        listener.showAdIfNeeded(drama.convert(), object : DramaDetailListener.ShowAdCallback {
            override fun onDramaRewardArrived() {
                callback?.onDramaRewardArrived()
            }
        }, map)
    }
}
