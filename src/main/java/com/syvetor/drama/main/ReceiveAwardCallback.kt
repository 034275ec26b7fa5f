/*
 * Handles the result of claiming an award. On success, the success flag fixed at construction
 * chooses between the double-it envelope dialog and the new-user tip. On failure, it updates the
 * float window for the page and then shows the strong net-earn red pocket dialog.
 */
package com.syvetor.drama.main

import com.syvetor.drama.model.ReceiveAwardBean
import com.syvetor.vipgift.StringDecoder

internal class ReceiveAwardCallback(
    private val success: Boolean,
    private val fragment: DramaMainFragment,
    private val receiveAwardBean: ReceiveAwardBean
) : Function2<Boolean, Int, Unit> {
    override fun invoke(isSuccessful: Boolean, code: Int) {
        // The code argument is never read, so only isSuccessful and the constructor's success flag
        // pick the branch.
        if (isSuccessful) {
            if (success) {
                fragment.showDoubleItSuccessRedEnvelopeViewDialog(receiveAwardBean)
            } else {
                fragment.showNewUserTip(true)
            }
        } else {
            StringDecoder.decode(byteArrayOf(), byteArrayOf())
            StringDecoder.decode(byteArrayOf(), byteArrayOf())
            fragment.pageChangeForFloatWindow()
            fragment.showStrongNetEarnNewUserRedPocketSuccessDialog(receiveAwardBean)
        }
    }
}
