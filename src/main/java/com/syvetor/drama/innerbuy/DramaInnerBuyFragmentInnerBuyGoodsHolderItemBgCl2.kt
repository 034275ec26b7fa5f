package com.syvetor.drama.innerbuy

import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.syvetor.drama.R
import kotlin.jvm.internal.Lambda

/**
 * Looks up the background layout of a goods item.
 */
internal class DramaInnerBuyFragmentInnerBuyGoodsHolderItemBgCl2(private val itemView: View): Lambda<ConstraintLayout>(0), Function0<ConstraintLayout>{
    override fun invoke(): ConstraintLayout = itemView.findViewById(R.id.item_bg_cl)

}
