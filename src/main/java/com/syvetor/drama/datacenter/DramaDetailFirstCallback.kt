/*
 * Passes the first item of the list, or null when the list is null or empty, to the success
 * callback on the main thread.
 */
package com.syvetor.drama.datacenter

import unnamed.MainThreadPoster

class DramaDetailFirstCallback(
    private val successCallback: (DramaItem?) -> Unit
) : (List<DramaItem>?) -> Unit {

    override fun invoke(items: List<DramaItem>?) {
        MainThreadPoster.post {
            if (items.isNullOrEmpty()) {
                successCallback(null)
            } else {
                successCallback(items[0])
            }
        }
    }
}
