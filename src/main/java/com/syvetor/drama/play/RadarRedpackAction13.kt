/*
 * A callback taking a source, an ecpm string and a success flag that reports a popup-button ecpm
 * event built from the owning activity's drama item, module name, module order and search
 * keywords.
 */
package com.syvetor.drama.play

import com.syvetor.vipgift.StringDecoder
import kotlin.jvm.internal.Lambda
import unnamed.DramaAnalytics

internal class RadarRedpackAction13(private val owner: DramaPlayActivity) : Lambda<Unit>(3), (String?, String, Boolean) -> Unit {
    override fun invoke(source: String?, ecpm: String, success: Boolean) {
        // The flag selects the branch, and both branches pass the received ecpm as the final
        // argument.
        if (success) DramaAnalytics.trackPopupButtonEcpm(owner.dramaItem, owner.moduleName, owner.moduleOrder, owner.searchKeywords, StringDecoder.decode(byteArrayOf(), byteArrayOf()), StringDecoder.decode(byteArrayOf(), byteArrayOf()), ecpm)
        else DramaAnalytics.trackPopupButtonEcpm(owner.dramaItem, owner.moduleName, owner.moduleOrder, owner.searchKeywords, StringDecoder.decode(byteArrayOf(), byteArrayOf()), StringDecoder.decode(byteArrayOf(), byteArrayOf()), ecpm)
    }
}
