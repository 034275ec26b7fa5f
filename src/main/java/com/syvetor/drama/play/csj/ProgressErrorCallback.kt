package com.syvetor.drama.play.csj

import unnamed.Callback2

internal class ProgressErrorCallback(private val fragment: CSJDramaPlayFragment,
                                     private val current: Int) : Callback2<String, Unit> {
    override fun invoke(p1: String) {
        fragment.dramaPlayCallBack?.onProgressChanged(current)
    }
}
