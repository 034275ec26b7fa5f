package com.syvetor.drama.innerbuy

import androidx.fragment.app.Fragment
import com.syvetor.drama.base.BasePresenterFragment

/** Base of the membership store pages (A and B): presenter and layout, back key, and the host's close callback. */
abstract class AbDramaInnerBuyFragment<P : Any> : BasePresenterFragment<P>() {
    private var innerBuyCallback: InnerBuyCallback? = null

    val mInnerBuyCallback: InnerBuyCallback?
        get() = innerBuyCallback

    fun setMInnerBuyCallback(callback: InnerBuyCallback?) {
        innerBuyCallback = callback
    }

    /** The host's end of the page: the page calls onInnerBuyClose when it closes (paid or not). */
    interface InnerBuyCallback {
        fun onInnerBuyClose(fragment: Fragment, isPaySuccess: Boolean) {
            onFragmentClosed(fragment, isPaySuccess)
        }

        fun onFragmentClosed(fragment: Fragment, shouldDoubleJump: Boolean) {
        }
    }
}
