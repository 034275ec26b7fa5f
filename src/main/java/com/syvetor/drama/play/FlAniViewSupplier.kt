/*
 * Looks up the activity's fl_drama_play_ani FrameLayout by id on every invocation.
 */
package com.syvetor.drama.play

import android.widget.FrameLayout
import com.syvetor.drama.R

internal class FlAniViewSupplier(private val activity: DramaPlayActivity): Function0<FrameLayout> {
    override fun invoke(): FrameLayout {
        return activity.findViewById(R.id.fl_drama_play_ani)
    }
}
