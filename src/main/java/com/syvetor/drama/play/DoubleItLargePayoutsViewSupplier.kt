/*
 * Looks up the double-it red envelope view by id in the activity on every call.
 */
package com.syvetor.drama.play

import com.syvetor.drama.R

class DoubleItLargePayoutsViewSupplier(private val activity: DramaPlayActivity) : () -> DoubleItRedEnvelopeView {
    override fun invoke(): DoubleItRedEnvelopeView {
        return activity.findViewById<DoubleItRedEnvelopeView>(R.id.double_it_red_envelope_view)
    }
}
