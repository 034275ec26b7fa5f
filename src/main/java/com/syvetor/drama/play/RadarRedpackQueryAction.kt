/*
 * When invoked, casts the owning activity's presenter to DramaPlayPresenter and asks it to query
 * the earn-progress red envelope.
 */
package com.syvetor.drama.play

import kotlin.jvm.internal.Lambda

internal class RadarRedpackQueryAction(private val owner: DramaPlayActivity) : Lambda<Unit>(0), () -> Unit {
    override fun invoke() {
        (owner.presenter as DramaPlayPresenter).queryEarnProgressRedEnvelope()
    }
}
