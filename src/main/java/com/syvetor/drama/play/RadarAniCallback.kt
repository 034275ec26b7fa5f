package com.syvetor.drama.play

import unnamed.Callback2
import unnamed.ViewSupplier

internal class RadarAniCallback(private val endAni: ViewSupplier<Unit>) :
    Callback2<IntArray?, Unit> {
    override fun invoke(values: IntArray?) {
        endAni.invoke()
    }
}
