/*
 * Reports an ad ecpm event for a ValidCache, taking the ecpm from the cache and the drama item,
 * module name, module order and keywords from the owning activity.
 */
package com.syvetor.drama.play

import com.syvetor.basis.componentprovider.flags.bean.ValidCache
import kotlin.jvm.internal.Lambda
import unnamed.DramaAnalytics

internal class RadarRedpackAction18(private val owner: DramaPlayActivity) :
    Lambda<Unit>(1), (ValidCache) -> Unit {
    override fun invoke(cache: ValidCache) {
        DramaAnalytics.trackAdEcpm(owner.dramaItem, owner.moduleName, owner.moduleOrder, owner.searchKeywords, cache.ecpm)
    }
}
