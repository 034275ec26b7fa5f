package com.syvetor.drama.home

import com.syvetor.drama.datacenter.DramaItem
import com.syvetor.drama.datacenter.DramaTypeGroup
import com.syvetor.drama.model.UserData

/** What DramaHomePresenter reports to its home page. */
interface DramaHomeCallback {
    fun allDramaListByHeatTypeCallback(dramaTypeList: List<DramaTypeGroup>)

    fun dramaListHistoryCallback(dramaList: List<DramaItem>)

    fun balanceInfoCallback(balanceInfo: UserData.BalanceInfo)

    fun userBindInfoCallback(userIconUrl: String?)

    fun userLevelCallback(userLevel: Int)

    fun userModeCallback(userMode: String?)
}

/** The presenter's name for its page's callbacks. */
typealias PresenterCallback = DramaHomeCallback
