package com.syvetor.basis.componentprovider.web

import com.alibaba.android.arouter.facade.template.IProvider

/** The business side of the app's web pages (an ARouter provider): the JS interface the web views expose. */
interface IWebBusinessService : IProvider {
    val webInterface: WebInterface
}
