package com.syvetor.drama.search

import com.syvetor.drama.datacenter.DramaItem

/** What DramaSearchPresenter reports to the search page. */
interface SearchCallback {
    fun searchRecordListCallback(data: List<String>)

    fun searchDramaTipCallback(data: List<DramaItem>)

    fun searchDramaResultCallback(data: List<DramaItem>)

    fun allSeeDramaListCallback(data: List<DramaItem>)

    fun guestYouLikeDramaListCallback(data: List<DramaItem>)
}

/** The search page's name for the same callbacks. */
typealias DramaSearchCallback = SearchCallback
