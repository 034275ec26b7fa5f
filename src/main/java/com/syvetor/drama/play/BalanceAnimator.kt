/*
 * Contract for a balance view that animates a balance change inside a given container between two
 * optional screen rectangles.
 */
package com.syvetor.drama.play

import android.view.ViewGroup
import com.syvetor.drama.model.MovieTicketBalanceBean

interface BalanceAnimator {
    fun resetAnimation()
    fun setAnimationEnabled(enabled: Boolean)
    fun playAnimation(
        container: ViewGroup,
        startRect: IntArray?,
        endRect: IntArray?,
        balance: MovieTicketBalanceBean
    )

    fun refresh()
}
