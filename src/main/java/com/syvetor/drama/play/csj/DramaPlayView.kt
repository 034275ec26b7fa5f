/*
 * Callbacks a presenter uses to hand a fetched drama item, the opened widget and a per-item detail
 * listener back to the screen.
 */
package com.syvetor.drama.play.csj

import com.syvetor.basis.componentprovider.thridggsdk.GZDPWidget
import com.syvetor.drama.datacenter.DramaItem

import unnamed.DramaDetailListener

interface DramaPlayView {
    fun requestDramaDetailResult(dramaItem: DramaItem?)
    fun requestDramaDetailResultDpWidget(widget: GZDPWidget)
    fun requestDramaDetailOnIGZDPDramaListener(dramaItem: DramaItem): DramaDetailListener
    fun closeOnClick();
}
