/*
 * Records a red-packet float analytics event that carries the received string, along with the
 * activity's drama, module and keyword context and a decoded label.
 */
package com.syvetor.drama.play

import com.syvetor.vipgift.StringDecoder
import unnamed.DramaAnalytics

class ProgressRedpackTrackCallback(private val activity: DramaPlayActivity) :
    Function1<String?, Unit> {
    override fun invoke(it: String?) {
        // A null string logs nothing.
        if (it != null) {
            DramaAnalytics.trackRedpacketFloat(
                activity.dramaItem,
                activity.moduleName,
                activity.moduleOrder,
                activity.searchKeywords,
                StringDecoder.decode(byteArrayOf(), byteArrayOf()), it
            )
        }
    }
}
