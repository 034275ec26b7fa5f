package com.hh.pangle.loader

import com.kwad.sdk.api.KsContentPage
import com.syvetor.basis.componentprovider.thridggsdk.drama.ks.GZKsContentPage

/** Holds the Kuaishou content page of one drama, opened as a player page. */
class ChannelPageHolder(val page: KsContentPage?) : GZKsContentPage.PageHolder
