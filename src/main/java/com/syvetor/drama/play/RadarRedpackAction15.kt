/*
 * A two-argument callback that takes an ecpm string and a success flag and reports a popup ecpm
 * event using the owning activity's drama item, module name, module order and search keywords.
 */
package com.syvetor.drama.play

import com.syvetor.vipgift.StringDecoder
import kotlin.jvm.internal.Lambda
import unnamed.DramaAnalytics

internal class RadarRedpackAction15(private val owner: DramaPlayActivity) : Lambda<Unit>(2), (String, Boolean) -> Unit {
    override fun invoke(ecpm: String, success: Boolean) {
        if (success) DramaAnalytics.trackPopupEcpm(owner.dramaItem, owner.moduleName, owner.moduleOrder, owner.searchKeywords, StringDecoder.decode(byteArrayOf(), byteArrayOf()), ecpm)
        else DramaAnalytics.trackPopupEcpm(owner.dramaItem, owner.moduleName, owner.moduleOrder, owner.searchKeywords, StringDecoder.decode(byteArrayOf(), byteArrayOf()), ecpm)
    }
}
