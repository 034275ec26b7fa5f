/*
 * Ignores its Boolean and forwards the center's carousel dramas, null when extra is absent, to the
 * wrapped callback.
 */
package com.syvetor.drama.datacenter

import com.syvetor.drama.model.UserData

internal class CarouselDramasCallback(
    private val callback: Function1<List<UserData.ConfigInfo.RecommendDrama>?, Unit>,
    private val center: DataCenter
) : Function1<Boolean, Unit> {

    override fun invoke(p1: Boolean) {
        callback.invoke(center.extra?.carouselDramas)
    }
}
