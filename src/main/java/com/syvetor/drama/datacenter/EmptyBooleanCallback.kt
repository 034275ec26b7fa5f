package com.syvetor.drama.datacenter

import unnamed.Callback2

/**
 * No-op callback.
 */
internal object EmptyBooleanCallback : Callback2<Boolean, Unit> {

    override fun invoke(p1: Boolean) {

    }
}
