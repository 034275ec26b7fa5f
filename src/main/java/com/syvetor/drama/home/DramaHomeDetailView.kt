package com.syvetor.drama.home

import com.syvetor.drama.datacenter.DramaTypeGroup

/** A category page of the home list: receives the dramas grouped by heat type. */
interface DramaHomeDetailView {
    fun allDramaListByHeatTypeCallback(dramaList: List<DramaTypeGroup>)
}
