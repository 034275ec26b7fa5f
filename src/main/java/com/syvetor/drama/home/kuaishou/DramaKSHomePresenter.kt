/*
 * Fetches the balance from DataCenter and passes it to the attached view.
 */
package com.syvetor.drama.home.kuaishou

import com.syvetor.drama.datacenter.DataCenter

import unnamed.BasePresenter

class DramaKSHomePresenter : BasePresenter {
    var view: DramaKSHomeView? = null

    fun requestBalanceInfo() {
        DataCenter.instance.getBalanceInfo {
            view?.balanceInfoCallback(it)
        }
    }

    override fun resume() {

    }

    override fun pause() {

    }

    override fun destroy() {
        // Detaching the view means balance callbacks that arrive later are dropped.
        view = null
    }
}
