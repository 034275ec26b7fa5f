/*
 * Serves as the up-level dialog's closeRunnable, which UpLevelDialogCallback installs. It logs a
 * popup button event with the activity's drama, module and search context, then posts
 * PlayStatus(1). The Boolean argument is never read.
 */
package com.syvetor.drama.play

import com.syvetor.vipgift.StringDecoder
import kotlin.jvm.internal.Lambda
import org.greenrobot.eventbus.EventBus
import unnamed.DramaAnalytics

internal class MovieTicketCloseCallback(private val dramaPlayActivity: DramaPlayActivity) : Lambda<Unit>(1),
    Function1<Boolean, Unit> {
    override fun invoke(result: Boolean) {
        DramaAnalytics.trackPopupButton(
            dramaPlayActivity.dramaItem, dramaPlayActivity.moduleName, dramaPlayActivity.moduleOrder,
            dramaPlayActivity.searchKeywords, StringDecoder.decode(byteArrayOf(), byteArrayOf()),
            StringDecoder.decode(byteArrayOf(), byteArrayOf())
        )
        EventBus.getDefault().post(PlayStatus(1))
    }
}
