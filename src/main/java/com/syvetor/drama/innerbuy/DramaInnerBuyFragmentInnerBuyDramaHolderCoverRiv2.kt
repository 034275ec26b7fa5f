package com.syvetor.drama.innerbuy

import android.view.View
import com.syvetor.basis.widget.RoundImageView
import com.syvetor.drama.R
import kotlin.jvm.internal.Lambda

/**
 * Looks up the cover image of a drama item.
 */
internal class DramaInnerBuyFragmentInnerBuyDramaHolderCoverRiv2(private val itemView: View): Lambda<RoundImageView>(0), Function0<RoundImageView>{
    override fun invoke(): RoundImageView = itemView.findViewById(R.id.cover_riv)

}
