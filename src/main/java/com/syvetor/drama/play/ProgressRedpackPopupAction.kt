/*
 * Records a popup analytics event from the activity's drama, module name, module order and search
 * keywords, plus one decoded label.
 */
package com.syvetor.drama.play

import com.syvetor.vipgift.StringDecoder
import unnamed.DramaAnalytics

class ProgressRedpackPopupAction(private val activity: DramaPlayActivity) : Function0<Unit> {
    override fun invoke() {
        DramaAnalytics.trackPopup(
            activity.dramaItem,
            activity.moduleName,
            activity.moduleOrder,
            activity.searchKeywords,
            StringDecoder.decode(byteArrayOf(), byteArrayOf())
        )
    }
}
