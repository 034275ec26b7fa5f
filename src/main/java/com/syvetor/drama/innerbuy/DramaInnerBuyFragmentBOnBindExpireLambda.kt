package com.syvetor.drama.innerbuy

import kotlin.jvm.internal.Lambda

/**
 * Passes the expire time to the stay dialog, if it is shown.
 */
internal class DramaInnerBuyFragmentBOnBindExpireLambda(private val fragment: DramaInnerBuyFragmentB): Lambda<Unit>(1), Function1<String, Unit>{
    override fun invoke(it: String) {
		fragment.stayDialog?.setExpireTime(it)
    }

}
