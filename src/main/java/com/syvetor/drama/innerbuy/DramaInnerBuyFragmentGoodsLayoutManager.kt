/*
 * Lays items out in a fixed three-column grid whose vertical scrolling is always turned off.
 */
package com.syvetor.drama.innerbuy

import android.content.Context
import androidx.recyclerview.widget.GridLayoutManager

class DramaInnerBuyFragmentGoodsLayoutManager(context: Context) : GridLayoutManager(context, 3) {
    override fun canScrollVertically(): Boolean {
        return false
    }
}
