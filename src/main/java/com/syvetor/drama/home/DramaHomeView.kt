package com.syvetor.drama.home

/** The home page (variants A and B) as a drama-list page. */
interface DramaHomeView : DramaDataView

/** Home variant B's name for the same page. */
typealias DramaHomeHost = DramaHomeView
