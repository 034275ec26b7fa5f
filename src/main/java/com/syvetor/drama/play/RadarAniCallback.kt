/*
 * Adapts an IntArray callback to run endAni, ignoring the values given.
 */
package com.syvetor.drama.play


internal class RadarAniCallback(private val endAni: Function0<Unit>) :
    Function1<IntArray?, Unit> {
    override fun invoke(values: IntArray?) {
        endAni.invoke()
    }
}
