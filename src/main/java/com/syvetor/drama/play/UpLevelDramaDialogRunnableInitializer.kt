/*
 * Builds a Runnable that, while the activity is alive, records a popup analytics event with its
 * drama, module and search context, then shows its up-level dialog.
 */
package com.syvetor.drama.play

import com.syvetor.vipgift.StringDecoder
import unnamed.DramaAnalytics

class UpLevelDramaDialogRunnableInitializer(private val activity :DramaPlayActivity) :()-> Runnable{
    override fun invoke(): Runnable {
        return Runnable {
            // Both steps are skipped after destruction, since a dialog cannot be shown on a
            // destroyed activity.
            if (activity.isDestroyed) {
                return@Runnable
            }
            DramaAnalytics.trackPopup(
                activity.dramaItem,
                activity.moduleName,
                activity.moduleOrder,
                activity.searchKeywords,
                StringDecoder.decode(byteArrayOf(), byteArrayOf())
            )
            activity.upLevelDramaDialog.show()
        }
    }
}
