package com.syvetor.drama.innerbuy

import android.view.View
import android.widget.TextView
import com.syvetor.drama.R
import kotlin.jvm.internal.Lambda

/**
 * Looks up the play count text of a drama item.
 */
internal class DramaInnerBuyFragmentInnerBuyDramaHolderPlayCountTv2(private val itemView: View): Lambda<TextView>(0), Function0<TextView>{
    override fun invoke(): TextView = itemView.findViewById(R.id.play_count_tv)

}
