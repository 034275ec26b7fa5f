/*
 * Sets awardNo on the given bean before the post, so the success callback, if present, receives
 * that same updated instance on the main thread.
 */
package com.syvetor.drama.datacenter

import com.syvetor.drama.model.ReceiveAwardBean
import unnamed.MainThreadPoster

class ReceiveAward2Callback(
    private val receiveAwardBean: ReceiveAwardBean,
    private val successCallback: ((ReceiveAwardBean) -> Unit)?,
) : (String) -> Unit {

    override fun invoke(awardNo: String) {
        receiveAwardBean.awardNo = awardNo

        MainThreadPoster.post {
            successCallback?.invoke(receiveAwardBean)
        }
    }
}
