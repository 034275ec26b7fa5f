package com.syvetor.drama.play

import unnamed.ViewSupplier

internal class RadarAniCallback(private val endAni: ViewSupplier<Unit>) :
    Function1<IntArray?, Unit> {
    override fun invoke(values: IntArray?) {
        endAni.invoke()
    }
}
