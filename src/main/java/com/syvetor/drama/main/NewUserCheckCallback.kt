/*
 * When passed false, asks UserUtil whether the user is new and may then open the purchase page
 * through the presenter's view; a null view skips it, and true does nothing.
 */
package com.syvetor.drama.main

import com.syvetor.drama.util.UserGroupTestManager
import com.syvetor.drama.util.UserUtil

internal class NewUserCheckCallback(
        private val presenter: DramaMainPresenter,
) : Function1<Boolean, Unit> {
    override fun invoke(result: Boolean) {
        if (!result) {
            UserUtil.checkNewUser {
                // If resolveGroupCode is true, only new users go there; otherwise every user does,
                // with the new-user flag passed on.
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
