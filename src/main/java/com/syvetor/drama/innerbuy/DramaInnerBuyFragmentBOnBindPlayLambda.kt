package com.syvetor.drama.innerbuy

import kotlin.jvm.internal.Lambda

/**
 * Passes the expire time to the play stay dialog, if it is shown.
 */
internal class DramaInnerBuyFragmentBOnBindPlayLambda(private val fragment: DramaInnerBuyFragmentB): Lambda<Unit>(1), Function1<String, Unit>{
    override fun invoke(it: String) {
		fragment.dramaInnerPlayStayDialog?.setExpireTime(it)
    }

}
