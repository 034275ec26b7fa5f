/*
 * Returns the activity's DramaBalanceView, exposed only as a BalanceAnimator.
 */
package com.syvetor.drama.play

import com.syvetor.drama.R

class DramaBalanceViewSupplier(private val activity: DramaPlayActivity) : () -> BalanceAnimator{
    override fun invoke(): BalanceAnimator {
        return activity.findViewById<DramaBalanceView>(R.id.drama_balance_view)
    }

}
