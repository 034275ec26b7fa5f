package com.syvetor.drama.home

/** A home page with a drama list: where the list starts (for the main screen's tips) and its loading view. */
interface DramaDataView {
    fun getDramaDataTop(): Int

    fun showLoading()

    fun hideLoading()
}
