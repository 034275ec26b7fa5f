/*
 * Ignores its Boolean and passes the center's userExp and userLevel, read when invoked, onward.
 */
package com.syvetor.drama.datacenter


internal class UserExpAndLevelCallback(
    private val callback: Function2<Long, Int, Unit>,
    private val center: DataCenter
) : Function1<Boolean, Unit> {

    override fun invoke(p1: Boolean) {
        callback.invoke(center.userExp, center.userLevel)
    }

}
