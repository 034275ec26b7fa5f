/*
 * Runs when the user asks to go to membership: it forwards to the fragment's callback if one is
 * set, then logs a module start with the fragment's module name, order and search keywords.
 */
package com.syvetor.drama.play.csj

import com.syvetor.drama.datacenter.DramaItem
import unnamed.DramaAnalytics

internal class GotoMemberAction(private val fragment: CSJDramaPlayFragment,
                                private val dramaItem: DramaItem) : Function0<Unit> {
    override fun invoke() {
        if (fragment.dramaPlayCallBack != null) {
            fragment.dramaPlayCallBack!!.onGotoMember()
        }
        // Tracking runs even when no callback is set.
        DramaAnalytics.trackModuleStart(dramaItem, fragment.moduleName, fragment.moduleOrder,
            fragment.searchKeywords)
    }
}
