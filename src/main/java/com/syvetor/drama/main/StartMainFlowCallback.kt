/*
 * Routes a start-flow code to the next main-screen step. Codes 1001, 1002 and 1003 each first ask
 * UserUtil whether the red pocket should be shown and act only if it should, running the follow-up
 * work through mainService. Any other code falls back to the presenter's new-user tip. Nothing
 * happens when the check reports false.
 */
package com.syvetor.drama.main

import android.app.Activity
import com.syvetor.basis.componentprovider.ComponentManager
import com.syvetor.drama.util.UserUtil
import com.syvetor.vipgift.StringDecoder

internal class StartMainFlowCallback(
        private val presenter: DramaMainPresenter,
        private val activity: Activity,
        ) : Function1<Int, Unit> {

    override fun invoke(code: Int) {

        when (code) {
            1001 -> {
                StringDecoder.decode(byteArrayOf(), byteArrayOf())
                StringDecoder.decode(byteArrayOf(), byteArrayOf())
                // hasTouchTap and signCount are ignored here; only hasShow decides.
                UserUtil.checkNeedShowRedPocket { hasShow: Boolean, hasTouchTap: Int, signCount: Int ->
                    if (hasShow) {
                        ComponentManager.ComponentExecutorProvider.instance.mainService.execute {
                            // The waiting view appears first, then the start time is stored, and
                            // only after that are the ad load and its timer started.
                            presenter.view?.showNewUserRedPocketLoadingView()
                            presenter.startTimeMillis = System.currentTimeMillis()
                            presenter.startLoadNewUserAd(activity)
                            presenter.scheduleNewUserAdTimer()
                        }
                    }
                }
            }
            // 1002 and 1003 take the same path: the red-pocket dialog directly, with no ad or
            // waiting view.
            1002 -> {
                StringDecoder.decode(byteArrayOf(), byteArrayOf())
                StringDecoder.decode(byteArrayOf(), byteArrayOf())
                UserUtil.checkNeedShowRedPocket { hasShow: Boolean, hasTouchTap: Int, signCount: Int ->
                    if (hasShow) {
                        ComponentManager.ComponentExecutorProvider.instance.mainService.execute {
                            presenter.showRedPocketDialog()
                        }
                    }
                }
            }
            1003 -> {
                StringDecoder.decode(byteArrayOf(), byteArrayOf())
                StringDecoder.decode(byteArrayOf(), byteArrayOf())
                UserUtil.checkNeedShowRedPocket { hasShow: Boolean, hasTouchTap: Int, signCount: Int ->
                    if (hasShow) {
                        ComponentManager.ComponentExecutorProvider.instance.mainService.execute {
                            presenter.showRedPocketDialog()
                        }
                    }
                }
            }
            else ->{
                // Unlisted codes skip the red-pocket check entirely.
                presenter.showNewUserTip()
            }
        }
    }
}
