/*
 * Forwards a tip check to the new-user check, except that status 2 reports false to the optional
 * callback straight away and skips the check.
 */
package com.syvetor.drama.main

import com.syvetor.drama.util.UserUtil

internal class NewUserTipCheckCallback(private val callback: ((Boolean) -> Unit)?) : (Boolean, Int) -> Unit {
    override fun invoke(p1: Boolean, p2: Int) {
        if (p2 == 2){
            callback?.invoke(false)
            return
        }
        //用户校验
        UserUtil.checkNewUser(NewUserTipResultCallback(callback))
    }
}
