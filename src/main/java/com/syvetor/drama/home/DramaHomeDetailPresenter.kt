/*
 * Passes DataCenter's heat-type drama groups to the attached view; destroy clears the view so that
 * later results are dropped.
 */
package com.syvetor.drama.home

import com.syvetor.drama.datacenter.DataCenter
import com.syvetor.drama.datacenter.DramaTypeGroup

import unnamed.Presenter

class DramaHomeDetailPresenter : Presenter {
    var view: DramaHomeDetailView? = null

    fun attachView(view: DramaHomeDetailView) {
        this.view = view
    }

    /**
     * The result arrives in the lambda; if no view is attached by then, the safe call discards it.
     */
    fun requestAllDramaListByHeatType() {
        DataCenter.getInstance().requestAllDramaListByHeatType { dramaTypeGroupList: List<DramaTypeGroup> ->
            view?.allDramaListByHeatTypeCallback(dramaTypeGroupList)
        }
    }

    override fun destroy() {
        this.view = null
    }

    override fun pause() {
    }

    override fun resume() {

    }
}
