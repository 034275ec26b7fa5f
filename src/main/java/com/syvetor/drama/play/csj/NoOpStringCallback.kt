/*
 * Error callback that ignores its message, for places where a failure needs no handling.
 */
package com.syvetor.drama.play.csj


internal object NoOpStringCallback : Function1<String, Unit> {
    override fun invoke(p1: String) {
        // no-op
    }
}
