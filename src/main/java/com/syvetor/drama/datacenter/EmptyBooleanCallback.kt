/*
 * A single shared object that discards whatever Boolean it receives.
 */
package com.syvetor.drama.datacenter


/**
 * No-op callback.
 */
internal object EmptyBooleanCallback : Function1<Boolean, Unit> {

    override fun invoke(p1: Boolean) {

    }
}
