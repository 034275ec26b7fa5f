/*
 * Logs a module swipe for the drama, reading the module name, order and search keywords from the
 * fragment when it runs, not when it is built.
 */
package com.syvetor.drama.play.csj

import com.syvetor.drama.datacenter.DramaItem
import unnamed.DramaAnalytics

internal class SwipeTrackAction(private val dramaItem: DramaItem,
                                private val fragment: CSJDramaPlayFragment) : Function0<Unit> {
    override fun invoke() {
        DramaAnalytics.trackModuleSwipe(dramaItem, fragment.moduleName, fragment.moduleOrder,
            fragment.searchKeywords)
    }
}
