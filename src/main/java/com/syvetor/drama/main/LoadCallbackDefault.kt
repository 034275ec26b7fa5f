/*
 * Fallback for any result code other than 1001 to 1003: a true new-user check triggers a single
 * preload for the activity.
 */
package com.syvetor.drama.main

import android.app.Activity
import com.syvetor.drama.a.ACompareLoadCenter
import com.syvetor.vipgift.StringDecoder

internal class LoadCallbackDefault(private val activity: Activity) :
    (Boolean) -> Unit {
    override fun invoke(p1: Boolean) {
        if (p1) {
            ACompareLoadCenter.instance.preload(StringDecoder.decode(byteArrayOf(), byteArrayOf()), activity)
        }
    }
}
