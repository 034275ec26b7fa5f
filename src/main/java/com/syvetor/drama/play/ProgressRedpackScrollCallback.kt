/*
 * Given a non-null ProgressRedpackBean, it records two analytics events in order for the
 * activity's drama, module name and order, and search keywords: first a module-scroll event, then
 * a popup event with a decoded label.
 */
package com.syvetor.drama.play

import com.syvetor.drama.model.ProgressRedpackBean
import com.syvetor.vipgift.StringDecoder
import unnamed.DramaAnalytics

class ProgressRedpackScrollCallback(private val activity: DramaPlayActivity) :
    Function1<ProgressRedpackBean?, Unit> {
    override fun invoke(it: ProgressRedpackBean?) {
        // A null bean records neither event.
        if (it != null) {
            DramaAnalytics.trackModuleScroll(
                activity.dramaItem,
                activity.moduleName,
                activity.moduleOrder,
                activity.searchKeywords
            )
            DramaAnalytics.trackPopup(
                activity.dramaItem,
                activity.moduleName,
                activity.moduleOrder,
                activity.searchKeywords,
                StringDecoder.decode(byteArrayOf(), byteArrayOf())
            )
        }
    }
}
