/*
 * Ignores its Boolean and tells the wrapped callback whether the center's extra is non-null.
 */
package com.syvetor.drama.datacenter


internal class MemberUserCallback(
    private val callback: Function1<Boolean, Unit>,
    private val center: DataCenter
) : Function1<Boolean, Unit> {

    override fun invoke(p1: Boolean) {
        callback.invoke(center.extra != null)
    }


}
