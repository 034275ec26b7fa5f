/*
 * Inverts the given flag and passes it on synchronously, turning true into false and false into
 * true.
 */
package com.syvetor.drama.datacenter

class IsWeakNoYipCallback(
    private val callback: (Boolean) -> Unit
) : (Boolean) -> Unit {
    override fun invoke(filterInfo: Boolean) {
        if (filterInfo) {
            callback(false)
        } else {
            callback(true)
        }
    }
}
