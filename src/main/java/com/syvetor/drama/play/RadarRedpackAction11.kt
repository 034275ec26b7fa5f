/*
 * Reports a popup-button analytics event when invoked with no arguments, using the drama item,
 * module name, module order and search keywords read from the owning activity.
 */
package com.syvetor.drama.play

import com.syvetor.vipgift.StringDecoder
import kotlin.jvm.internal.Lambda
import unnamed.DramaAnalytics

internal class RadarRedpackAction11(private val owner: DramaPlayActivity) : Lambda<Unit>(0), () -> Unit {
    override fun invoke() {
        DramaAnalytics.trackPopupButton(owner.dramaItem, owner.moduleName, owner.moduleOrder, owner.searchKeywords, StringDecoder.decode(byteArrayOf(), byteArrayOf()), StringDecoder.decode(byteArrayOf(), byteArrayOf()))
    }
}
