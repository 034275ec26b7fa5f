package com.syvetor.drama.play

import com.syvetor.vipgift.StringDecoder
import unnamed.DramaAnalytics
import unnamed.ViewSupplier

class ProgressRedpackPopupAction(private val activity: DramaPlayActivity) : ViewSupplier<Unit> {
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
