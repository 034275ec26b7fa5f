package com.syvetor.drama.innerbuy

import android.view.View
import com.syvetor.basis.widget.RoundImageView
import com.syvetor.drama.R
import kotlin.jvm.internal.Lambda
import unnamed.ViewSupplier

/**
 * Looks up the cover image of a drama item.
 */
internal class DramaInnerBuyFragmentInnerBuyDramaHolderCoverRiv2(private val itemView: View): Lambda<RoundImageView>(0), ViewSupplier<RoundImageView>{
    override fun invoke(): RoundImageView = itemView.findViewById(R.id.cover_riv)

}
