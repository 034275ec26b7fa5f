package com.hh.pangle.loader

import androidx.fragment.app.Fragment
import com.kwad.sdk.api.KsTubePage
import com.syvetor.basis.componentprovider.thridggsdk.drama.ks.GZKsContentPage

/** Holds the Kuaishou tube (drama list) page. */
class TubePageHolder(val page: KsTubePage?) : GZKsContentPage.PageHolder {
    override fun getFragment(): Fragment? = page?.fragment
}
