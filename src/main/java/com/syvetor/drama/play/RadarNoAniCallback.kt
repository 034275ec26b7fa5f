/*
 * Adapts an IntArray callback to run endNoAni, ignoring the values given.
 */
package com.syvetor.drama.play


internal class RadarNoAniCallback(private val endNoAni: Function0<Unit>) :
    Function1<IntArray?, Unit> {
    override fun invoke(values: IntArray?) {
        endNoAni.invoke()
    }
}
