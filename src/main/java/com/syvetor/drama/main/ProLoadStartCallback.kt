/*
 * Starts the preload chain from a state code: 1 fetches the load result, 4 waits for it through
 * ProLoadDialogCallback, and any other code does nothing.
 */
package com.syvetor.drama.main

import android.app.Activity
import com.syvetor.drama.datacenter.DataCenter

internal class ProLoadStartCallback(private val activity: Activity) : (Int) -> Unit {
    override fun invoke(p1: Int) {
        when (p1) {
            1 -> {
                DataCenter.instance.fetchLoadResult(ProLoadResultCallback(activity))
            }

            4 -> {
                DataCenter.instance.awaitLoadResult(ProLoadDialogCallback(activity))
            }
        }
    }
}
