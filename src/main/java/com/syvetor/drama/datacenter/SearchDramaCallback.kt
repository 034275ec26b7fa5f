/*
 * Keeps the delivered items whose title contains the search text, using a case-sensitive substring
 * match, then posts the accumulated list to the wrapped callback on the main thread.
 */
package com.syvetor.drama.datacenter

import unnamed.MainThreadPoster

class SearchDramaCallback(
    private val dramaName: String,
    private val dramaItemResult: MutableList<DramaItem>,
    private val callback: Function1<List<DramaItem>, Unit>
) : Function1<List<DramaItem>, Unit> {

    override fun invoke(dramaList: List<DramaItem>) {
        for (dramaItem in dramaList) {
            val gzdpDrama = dramaItem.gzdpDrama
            if (gzdpDrama != null && gzdpDrama.title.contains(dramaName)) {
                // Matches are appended to the caller-supplied list, so any entries already in it
                // are reported too.
                dramaItemResult.add(dramaItem)
            }
        }
        MainThreadPoster.post {
            callback.invoke(dramaItemResult)
        }
    }

}
