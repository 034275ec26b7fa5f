package com.syvetor.drama.main

import android.view.View
import unnamed.ViewSupplier

internal class HideViewAction(private val thisApply: View) : ViewSupplier<Unit> {
    override fun invoke() {
        thisApply.visibility = View.GONE
    }
}
