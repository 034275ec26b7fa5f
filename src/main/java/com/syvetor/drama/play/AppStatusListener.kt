/*
 * Sends a quit-state analytics event each time the app moves to the background. The event carries
 * the play screen's current drama, module name, module order and search keywords, and moving to
 * the foreground does nothing.
 */
package com.syvetor.drama.play

import android.app.Activity
import com.blankj.utilcode.util.Utils
import com.syvetor.vipgift.StringDecoder
import unnamed.DramaAnalytics

internal class AppStatusListener(private val dramaPlayActivity: DramaPlayActivity) : Utils.OnAppStatusChangedListener {

    override fun onForeground(activity: Activity?) {
    }

    override fun onBackground(activity: Activity?) {
        DramaAnalytics.trackQuitState(
            dramaPlayActivity.dramaItem,
            dramaPlayActivity.moduleName,
            dramaPlayActivity.moduleOrder,
            dramaPlayActivity.searchKeywords, StringDecoder.decode(byteArrayOf(), byteArrayOf())
        )
    }
}
