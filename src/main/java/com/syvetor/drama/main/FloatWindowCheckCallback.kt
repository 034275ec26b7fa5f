/*
 * Handles a float-window check result by showing the presenter's float window in every case except
 * a true flag paired with status 2.
 */
package com.syvetor.drama.main

import com.syvetor.vipgift.StringDecoder

internal class FloatWindowCheckCallback(private val presenter: DramaMainPresenter) :
    (Boolean, Int, Int) -> Unit {
    override fun invoke(p1: Boolean, p2: Int, p3: Int) {
        if (p1 && p2 == 2) {
        StringDecoder.decode(byteArrayOf(), byteArrayOf())
        StringDecoder.decode(byteArrayOf(), byteArrayOf())
        } else {
            // Skipped without error when no view is attached.
            presenter.view?.showFloatWindow()
            StringDecoder.decode(byteArrayOf(), byteArrayOf())

            StringDecoder.decode(byteArrayOf(), byteArrayOf())
        }
    }
}
