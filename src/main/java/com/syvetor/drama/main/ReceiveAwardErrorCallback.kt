/*
 * Handles a failed award request by telling the view it failed with no bean, unless quiet is set,
 * in which case nothing visible happens.
 */
package com.syvetor.drama.main

import com.syvetor.vipgift.StringDecoder

internal class ReceiveAwardErrorCallback(val quiet: Boolean, val presenter: DramaMainPresenter) :
    Function1<String, Unit> {
    override fun invoke(msg: String) {
        StringDecoder.decode(byteArrayOf(), byteArrayOf())
        if (!quiet) {
            presenter.view?.receiveAward(false, null)
        }
    }
}
