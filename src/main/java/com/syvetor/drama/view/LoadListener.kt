package com.syvetor.drama.view

import com.syvetor.basis.componentprovider.settings.SyhCallback
import com.syvetor.drama.a.ACompareLoadCenter

/** The ad-loading view's listener: shows the best loaded ad of the request; its end (closed or failed) ends the view. */
internal class LoadListener(
    private val request: ACompareLoadCenter.LoadRequest,
    private val view: DramaAdLoadingView
) : SyhCallback() {
    override fun onAdLoaded() {
        super.onAdLoaded()
        ACompareLoadCenter.getInstance().display(request)
        ACompareLoadCenter.getInstance().removeRequest(request)
    }

    override fun onAdClosed() {
        super.onAdClosed()
        view.resultCallback?.invoke(true)
    }

    override fun onAdFailed(message: String?) {
        super.onAdFailed(message)
        view.resultCallback?.invoke(false)
    }
}
