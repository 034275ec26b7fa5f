/*
 * Listener for the draw widget that ignores every page event and supplies an empty FrameLayout as
 * each page view, built from the parent's context.
 */
package com.syvetor.drama.review

import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

import unnamed.DrawPageListener

class DrawWidgetCallback : DrawPageListener {

    override fun onRelease() {
    }

    override fun onError(code: Int, params: Map<String, Any>?) {
    }

    override fun onStart(params: Map<String, Any>) {
    }

    override fun onEvent(params: Map<String, Any>) {
    }

    override fun onFinish(params: Map<String, Any>?) {
    }

    override fun onBind(
        view: View,
        tags: List<String>,
        position: Int,
        pageSize: Int,
        callback: DrawPageListener.Callback,
        params: Map<String, Any>
    ) {
    }

    override fun createView(group: ViewGroup): View {
        // A new layout is created on every call, and onBind leaves it empty.
        return FrameLayout(group.context)
    }

}
