package com.syvetor.drama.innerbuy

import com.syvetor.drama.datacenter.DramaItem
import com.syvetor.drama.model.UserData

/** What DramaInnerBuyPresenter hands to the store page. */
interface InnerBuyView {
    fun carouselDramasCallback(dramaItemList: List<DramaItem>, centerPosition: Int)

    fun goodsListCallback(goodsList: List<UserData.MemberInfo.MemberGoods>)

    /** Result of a purchase: success once the user is a member; value is the order id or the failure text. */
    fun orderWithCommodityCallback(success: Boolean, value: String?)
}
