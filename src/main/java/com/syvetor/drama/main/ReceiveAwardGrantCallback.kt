/*
 * Given to the withdraw-guide check; when it reports true, records the award's price through
 * PopTracker on the main thread. A false result does nothing.
 */
package com.syvetor.drama.main

import com.syvetor.basis.componentprovider.ComponentManager
import com.syvetor.drama.model.ReceiveAwardBean
import unnamed.PopTracker

internal class ReceiveAwardGrantCallback(val receiveAwardBean: ReceiveAwardBean) :
    Function1<Boolean, Unit> {
    override fun invoke(success: Boolean) {
        if (success) {
            ComponentManager.getInstance().getMainService().runOnMain {
                PopTracker.trackRedpacketPrice(receiveAwardBean.price)
            }
        }
    }
}
