package com.syvetor.drama.main

import com.syvetor.vipgift.StringDecoder
import unnamed.Callback2

internal class ReceiveAwardErrorCallback(val quiet: Boolean, val presenter: DramaMainPresenter) :
    Callback2<String, Unit> {
    override fun invoke(msg: String) {
        StringDecoder.decode(byteArrayOf(), byteArrayOf())
        if (!quiet) {
            presenter.view?.receiveAward(false, null)
        }
    }
}
