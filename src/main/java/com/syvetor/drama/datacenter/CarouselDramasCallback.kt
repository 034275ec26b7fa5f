package com.syvetor.drama.datacenter

import com.syvetor.drama.model.UserData
import unnamed.Callback2

internal class CarouselDramasCallback(
    private val callback: Callback2<List<UserData.ConfigInfo.RecommendDrama>?, Unit>,
    private val center: DataCenter
) : Callback2<Boolean, Unit> {

    override fun invoke(p1: Boolean) {
        callback.invoke(center.extra?.carouselDramas)
    }
}
