package com.syvetor.drama.play

import unnamed.Callback2
import unnamed.ViewSupplier

internal class RadarNoAniCallback(private val endNoAni: ViewSupplier<Unit>) :
    Callback2<IntArray?, Unit> {
    override fun invoke(values: IntArray?) {
        endNoAni.invoke()
    }
}
