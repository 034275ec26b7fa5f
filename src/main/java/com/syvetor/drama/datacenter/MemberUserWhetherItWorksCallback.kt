/*
 * Accepts a Boolean result and ignores it, so invoking it does nothing.
 */
package com.syvetor.drama.datacenter

object MemberUserWhetherItWorksCallback : (Boolean) -> Unit {

    override fun invoke(userInfo: Boolean) {
    }
}
