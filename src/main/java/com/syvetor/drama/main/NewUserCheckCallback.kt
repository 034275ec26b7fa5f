package com.syvetor.drama.main

import com.syvetor.drama.util.UserGroupTestManager
import com.syvetor.drama.util.UserUtil
import unnamed.Callback2

internal class NewUserCheckCallback(
        private val presenter: DramaMainPresenter,
) : Callback2<Boolean, Unit> {
    override fun invoke(result: Boolean) {
        if (!result) {
            UserUtil.checkNewUser {
                if (UserGroupTestManager.instance.resolveGroupCode()) {
                    if (it) {
                        presenter.view?.goToInnerBuyPage(it)
                    }
                } else {
                    presenter.view?.goToInnerBuyPage(it)
                }
            }
        }
    }
}
