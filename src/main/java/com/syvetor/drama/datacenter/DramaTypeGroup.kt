package com.syvetor.drama.datacenter

/** The dramas of one heat type (a home-page category tab). */
class DramaTypeGroup {
    var typeId: Int = 0
    var typeName: String = ""
    var dramaList: List<DramaItem>? = null

    val items: List<DramaItem>? get() = dramaList
    val dramas: List<DramaItem>? get() = dramaList
}

/** The home variant B names the same group DramaType. */
typealias DramaType = DramaTypeGroup
