package com.syvetor.drama.play

import com.syvetor.vipgift.StringDecoder
import unnamed.DramaAnalytics
import unnamed.ViewSupplier

class ProgressRedpackSecondPopupButtonAction(private val activity: DramaPlayActivity) :
    ViewSupplier<Unit> {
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
