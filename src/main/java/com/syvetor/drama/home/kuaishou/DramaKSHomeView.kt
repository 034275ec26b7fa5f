package com.syvetor.drama.home.kuaishou

import com.syvetor.drama.model.UserData

/** What DramaKSHomePresenter reports to the Kuaishou home page. */
interface DramaKSHomeView {
    fun balanceInfoCallback(balanceInfo: UserData.BalanceInfo)
}
