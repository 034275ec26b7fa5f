package com.syvetor.drama.innerbuy

import android.view.View
import android.widget.TextView
import com.syvetor.drama.R
import kotlin.jvm.internal.Lambda

/**
 * Looks up the original price text of a goods item.
 */
internal class DramaInnerBuyFragmentInnerBuyGoodsHolderGoodsOriginPriceTv2(private val itemView: View): Lambda<TextView>(0), Function0<TextView>{
    override fun invoke(): TextView = itemView.findViewById(R.id.goods_origin_price_tv)

}
