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
}
