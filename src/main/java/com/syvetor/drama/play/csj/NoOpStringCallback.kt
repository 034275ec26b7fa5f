package com.syvetor.drama.play.csj

import unnamed.Callback2

internal object NoOpStringCallback : Callback2<String, Unit> {
    override fun invoke(p1: String) {
        // no-op
    }
}
