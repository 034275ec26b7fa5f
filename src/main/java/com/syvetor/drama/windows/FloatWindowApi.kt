package com.syvetor.drama.windows

import android.app.Activity

/** The floating web layer over the app's screens, as DramaCommonWebView drives it. */
interface FloatWindowApi {
    fun onPlayerStateChanged(state: String)

    fun show(context: Activity)

    fun sendEvent(action: Int, index: Int, episodeId: String)

    fun isPageVisited(activity: Activity): Boolean

    fun hide()

    fun notifyResumed()

    fun onActivityCreated(activity: Activity)

    /** Hands the back key to the page; true when the page took it. */
    fun evaluateScript(): Boolean

    fun onPagePaused(activity: Activity)

    fun onPageChange(activity: Activity, className: String)
}
