/*
 * A no-argument action that records a popup-button analytics event from the activity's drama,
 * module name and order, search keywords and two decoded labels.
 */
package com.syvetor.drama.play

import com.syvetor.vipgift.StringDecoder
import unnamed.DramaAnalytics

class RadarRedpackPopupButtonAction(private val activity: DramaPlayActivity) :
    Function0<Unit> {
    override fun invoke() {
        DramaAnalytics.trackPopupButton(
            activity.dramaItem,
            activity.moduleName,
            activity.moduleOrder,
            activity.searchKeywords,
            StringDecoder.decode(byteArrayOf(), byteArrayOf()),
            StringDecoder.decode(byteArrayOf(), byteArrayOf())
        )
    }
}
