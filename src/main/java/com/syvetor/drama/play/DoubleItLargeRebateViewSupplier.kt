/*
 * Returns the second double-it envelope view, typed as RadarRedPacketsView, on each call.
 */
package com.syvetor.drama.play

import com.syvetor.drama.R

class DoubleItLargeRebateViewSupplier(private val activity: DramaPlayActivity) : () -> RadarRedPacketsView {
    override fun invoke(): RadarRedPacketsView {
        return activity.findViewById<RadarRedPacketsView>(R.id.double_it_red_envelope_view2)
    }

}
