/*
 * ARouter service at /web_business/service/main that builds a new DramaWebInterface on every read
 * of webInterface; init ignores the context it receives.
 */
package com.syvetor.drama.router

import android.content.Context
import com.alibaba.android.arouter.facade.annotation.Route
import com.syvetor.basis.componentprovider.web.IWebBusinessService
import com.syvetor.basis.componentprovider.web.WebInterface
import com.syvetor.drama.web.DramaWebInterface

@Route(path="/web_business/service/main")
class DramaWebBusinessService : IWebBusinessService {

    override val webInterface: WebInterface
        get() = DramaWebInterface()

    override fun init(context: Context?) {

    }
}
