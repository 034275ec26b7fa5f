/*
 * Maps a load result code to its preload follow-up and runs the new-user check with it, so
 * preloading happens only after that check reports true.
 */
package com.syvetor.drama.main

import android.app.Activity
import com.syvetor.drama.util.UserUtil

internal class ProLoadResultCallback(private val activity: Activity) : (Int) -> Unit {
    override fun invoke(p1: Int) {
        // For example, 1002 leads to four preloads, while an unlisted code such as 0 gets the
        // single-preload default.
        when (p1) {
            1001 -> {
                UserUtil.checkNewUser(LoadCallback1001(activity))
            }

            1002 -> {
                UserUtil.checkNewUser(LoadCallback1002(activity))
            }
            1003 -> {
                UserUtil.checkNewUser(LoadCallback1003(activity))
            }

            else -> {
                UserUtil.checkNewUser(LoadCallbackDefault(activity))
            }
        }
    }
}
