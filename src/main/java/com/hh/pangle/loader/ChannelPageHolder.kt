package com.hh.pangle.loader

import androidx.fragment.app.Fragment
import com.kwad.sdk.api.KsContentPage
import com.syvetor.basis.componentprovider.thridggsdk.drama.ks.GZKsContentPage

/** Holds the Kuaishou content page of one drama, opened as a player page. */
class ChannelPageHolder(val page: KsContentPage?) : GZKsContentPage.PageHolder {
    override fun getFragment(): Fragment? = page?.fragment
}
