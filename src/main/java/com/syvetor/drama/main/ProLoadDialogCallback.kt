/*
 * Any status other than 2 runs the new-user check with ProLoadAfterCheckCallback as its follow-up,
 * and status 2 ends the chain here.
 */
package com.syvetor.drama.main

import android.app.Activity
import com.syvetor.drama.util.UserUtil

internal class ProLoadDialogCallback(private val activity: Activity) :
    (Boolean, Int) -> Unit {
    override fun invoke(p1: Boolean, p2: Int) {
        if (p2 != 2) {
            UserUtil.checkNewUser(ProLoadAfterCheckCallback(activity))
        }
    }
}
