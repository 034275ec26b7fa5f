/*
 * Receiving a ProgressRedpackBean, possibly null, it records a popup-button analytics event with
 * the activity's drama, module name and order, search keywords and two decoded labels.
 */
package com.syvetor.drama.play

import com.syvetor.drama.model.ProgressRedpackBean
import com.syvetor.vipgift.StringDecoder
import unnamed.DramaAnalytics

class ProgressRedpackThirdPopupCallback(private val activity: DramaPlayActivity) : Function1<ProgressRedpackBean?, Unit> {
    override fun invoke(it: ProgressRedpackBean?) {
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
