package com.syvetor.drama.innerbuy

import kotlin.jvm.internal.Lambda
import unnamed.Callback2

/**
 * Passes the expire time to the play stay dialog, if it is shown.
 */
internal class DramaInnerBuyFragmentBOnBindPlayLambda(private val fragment: DramaInnerBuyFragmentB): Lambda<Unit>(1), Callback2<String, Unit>{
    override fun invoke(it: String) {
		fragment.dramaInnerPlayStayDialog?.setExpireTime(it)
    }

}
