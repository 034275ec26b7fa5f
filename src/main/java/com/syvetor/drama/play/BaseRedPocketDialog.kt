/*
 * Base for reward dialogs built on BlackNavBarDialog, where subclasses supply a layout and
 * override hooks while init and callDismiss fix their order. Setup runs super.init, then
 * onInitViews, then initView, and onShow fires from the show listener. On close,
 * refreshTicketAnimation and then onDismiss run before the parent dismisses.
 */
package com.syvetor.drama.play

import android.app.Activity
import com.syvetor.drama.R
import com.syvetor.drama.base.BlackNavBarDialog
import com.syvetor.drama.model.MovieTicketBalanceBean

abstract class BaseRedPocketDialog(
    activity: Activity
) : BlackNavBarDialog(activity, R.style.drama_common_animation_dialog2) {
    var closeCallback: ((IntArray?, IntArray?) -> Unit)? = null
    var goCallback: ((IntArray?, IntArray?) -> Unit)? = null
    var balanceInfo: MovieTicketBalanceBean? = null

    /**
     * Defaults to 0, and RedPocketSuccessDialog skips it by overriding getLayoutResource directly.
     */
    protected open fun getLayoutId(): Int = 0

    override fun getLayoutResource(): Int = getLayoutId()

    override fun init() {
        super.init()
        onInitViews()
        initView()
        setOnShowListener { onShow() }
    }

    protected open fun onInitViews() {}

    protected open fun initView() {}

    protected open fun onShow() {}

    /** Runs as the dialog closes: reports where its rewards sit, for the fly-in to the balance. */
    protected open fun refreshTicketAnimation() {}

    protected open fun onDismiss() {}

    override fun callDismiss() {
        refreshTicketAnimation()
        onDismiss()
        super.callDismiss()
    }
}
