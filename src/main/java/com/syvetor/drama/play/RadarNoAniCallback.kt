package com.syvetor.drama.play

import unnamed.ViewSupplier

internal class RadarNoAniCallback(private val endNoAni: ViewSupplier<Unit>) :
    Function1<IntArray?, Unit> {
    override fun invoke(values: IntArray?) {
        endNoAni.invoke()
    }
}
