package com.hh.pangle.loader

import com.kwad.sdk.api.KsTubePage
import com.kwad.sdk.api.tube.KSTubeChannelData
import com.syvetor.basis.componentprovider.thridggsdk.drama.ks.GZKsContentPage

/** Passes a drama picked on the Kuaishou tube page to the app, which opens its own player. */
class PageInteractListener(
    private val listener: GZKsContentPage.TubeInteractListener,
    @Suppress("UNUSED_PARAMETER") loader: DramaKSLoader
) : KsTubePage.PageInteractListener {
    override fun onTubeItemClick(data: KSTubeChannelData?) {
        listener.onTubeItemClick(DramaKSLoader.toDramaChannel(data))
    }
}
