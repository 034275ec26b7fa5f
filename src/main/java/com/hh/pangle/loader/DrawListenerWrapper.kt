/*
 * Forwards Pangle draw-page events to a DrawPageListener, turning a missing event map into an
 * empty one for every event except completion, which gets the map as received. A page change first
 * records the new position in the DrawAdHolder, the object DrawWidgetHolder delegates its paging
 * controls to, and only then tells the listener.
 */
package com.hh.pangle.loader

import com.bytedance.sdk.dp.IDPDrawListener
import unnamed.DrawPageListener

/** Passes the events of a Pangle draw page to a [DrawPageListener] and keeps the holder's page index. */
class DrawListenerWrapper(
    private val listener: DrawPageListener,
    private val holder: DrawAdLoader.DrawAdHolder
) : IDPDrawListener() {
    override fun onDPPageChange(position: Int, map: Map<String, Any>?) {
        holder.pageIndex = position
        listener.onEvent(map ?: emptyMap())
    }

    override fun onDPVideoPlay(map: Map<String, Any>?) {
        listener.onStart(map ?: emptyMap())
    }

    override fun onDPVideoPause(map: Map<String, Any>?) {
        listener.onEvent(map ?: emptyMap())
    }

    override fun onDPVideoContinue(map: Map<String, Any>?) {
        listener.onEvent(map ?: emptyMap())
    }

    override fun onDPVideoCompletion(map: Map<String, Any>?) {
        listener.onFinish(map)
    }
}
