/*
 * Handles a red-pocket check: when it was shown and id is 1, clears the red-pocket flag and
 * refreshes the new-user state; otherwise hides the new-user tip.
 */
package com.syvetor.drama.main

import com.syvetor.drama.util.UserUtil

internal class NewUserTipCallback(
        private val presenter: DramaMainPresenter,
        ) : Function3<Boolean, Int, Int, Unit> {

    override fun invoke(hasShow: Boolean, hasTouchTap: Int, id: Int) {
        if (hasShow && id == 1) {
            UserUtil.setRedPocketFlag(false)
            presenter.refreshNewUserState()
        } else {
            presenter.view?.showNewUserTip(false)
        }
    }
}
