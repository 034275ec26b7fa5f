/*
 * Looks up the activity's fl_use_movie_ticket container by id on every invocation.
 */
package com.syvetor.drama.play

import android.view.ViewGroup
import com.syvetor.drama.R

internal class FlUseMovieTicketViewSupplier(private val activity: DramaPlayActivity): Function0<ViewGroup> {
    override fun invoke(): ViewGroup {
        return activity.findViewById(R.id.fl_use_movie_ticket)
    }
}
