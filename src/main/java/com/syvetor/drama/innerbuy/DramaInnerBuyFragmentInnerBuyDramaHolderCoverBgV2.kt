package com.syvetor.drama.innerbuy

import android.view.View
import com.syvetor.drama.R
import kotlin.jvm.internal.Lambda

/**
 * Looks up the cover background view of a drama item.
 */
internal class DramaInnerBuyFragmentInnerBuyDramaHolderCoverBgV2(private val itemView: View): Lambda<View>(0), Function0<View>{
    override fun invoke(): View = itemView.findViewById(R.id.cover_bg_v)

}
