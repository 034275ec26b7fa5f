/*
 * Ignores its Boolean and passes the center's counter, read when invoked, to the wrapped callback.
 */
package com.syvetor.drama.datacenter


internal class WithdrawGuideCallback(
    private val callback: Function1<Int, Unit>,
    private val center: DataCenter
) : Function1<Boolean, Unit> {

    override fun invoke(p1: Boolean) {
        callback.invoke(center.counter)
    }

}
