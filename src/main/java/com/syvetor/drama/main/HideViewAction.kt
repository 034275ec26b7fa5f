/*
 * Sets the given view to GONE, so it stops taking any layout space.
 */
package com.syvetor.drama.main

import android.view.View

internal class HideViewAction(private val thisApply: View) : Function0<Unit> {
    override fun invoke() {
        thisApply.visibility = View.GONE
    }
}
