package com.syvetor.drama.web

import android.app.Activity
import com.syvetor.drama.windows.FloatWindow2

/**
 * The floating web pendant (the withdraw page over the app's screens) as its callers reach it; its body is
 * [FloatWindow2]. Opening a page of it hands the back key to the page until the page reports its state again.
 */
class DramaCommonWebView private constructor() {
    private val window = FloatWindow2()

    /** The activity that hosts the pendant first (the main screen) is created. */
    fun attach(activity: Activity) {
        window.onActivityCreated(activity)
    }

    fun show(activity: Activity) {
        window.show(activity)
    }

    /** The screen shows another page (a main tab): the page hears its name once loaded. */
    fun show(activity: Activity, pageName: String) {
        window.onPageChange(activity, pageName)
    }

    fun hide() {
        window.hide()
    }

    /** Opens the pendant's page on [activity]. */
    fun open(activity: Activity) {
        window.show(activity)
        window.expand()
    }

    /** Asks the page to open its panel for an episode (action and index as the page knows them). */
    fun openPage(action: Int, index: Int, episodeId: String) {
        window.sendEvent(action, index, episodeId)
        window.expand()
    }

    fun sendWebEvent(action: Int, index: Int, episodeId: String) {
        window.sendEvent(action, index, episodeId)
    }

    /** The page refreshes its data (balance, rewards). */
    fun refresh() {
        window.notifyResumed()
    }

    /** The page loads again. */
    fun refreshPage() {
        window.reload()
    }

    /** The page reports a new state of its panel: the back key is the screen's again. */
    fun resetState(state: String) {
        window.collapse()
    }

    /** True when the page took the back key. */
    fun handleBackPressed(): Boolean = window.evaluateScript()

    companion object {
        private val holder by lazy { DramaCommonWebView() }

        val instance: DramaCommonWebView @JvmName("instance") get() = holder

        @JvmStatic
        fun getInstance(): DramaCommonWebView = holder
    }
}
