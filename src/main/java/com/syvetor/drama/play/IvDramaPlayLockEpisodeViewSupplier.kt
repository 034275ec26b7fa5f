/*
 * Looks up the activity's iv_drama_play_lock_episode view by id on every invocation.
 */
package com.syvetor.drama.play

import android.view.View
import com.syvetor.drama.R

internal class IvDramaPlayLockEpisodeViewSupplier(private val activity: DramaPlayActivity): Function0<View> {
    override fun invoke(): View {
        return activity.findViewById(R.id.iv_drama_play_lock_episode)
    }
}
