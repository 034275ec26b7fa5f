/*
 * Shared base for the home detail grids, holding the drama list and the logic for an optional
 * trailing case-number row. When the config provider enables case numbers, checkCaseNumberItemAdd
 * appends a blank DramaItem as a placeholder. getRecyclerViewItemViewType then gives the last
 * position holderTypeCaseNumber, and the grid layout manager stretches that position across the
 * full row. getDramaCaseNumberHolder inflates the row for that type, and the holder fills in its
 * text asynchronously.
 */
package com.syvetor.drama.home

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.GridLayoutManager

import com.syvetor.basis.componentprovider.ComponentManager
import com.syvetor.basis.utils.CaseNumberUtils
import com.syvetor.drama.R
import com.syvetor.drama.base.BasePresenterFragment
import com.syvetor.drama.base.BaseViewHolder
import com.syvetor.drama.datacenter.DramaItem
import com.syvetor.vipgift.StringDecoder

abstract class BaseDramaHomeDetailFragment : BasePresenterFragment<DramaHomeDetailPresenter>(),
    DramaHomeDetailView {

    /**
     * When case numbers are shown, the last element is treated as the case-number row, so real
     * items must be added before checkCaseNumberItemAdd.
     */
    val mDramaList = mutableListOf<DramaItem>()
    val holderTypeDefault = 1
    val holderTypeCaseNumber = 2

    fun isHolderTypeCaseNumber(viewType: Int): Boolean {
        return viewType == holderTypeCaseNumber
    }

    /**
     * With case numbers on and 5 items, position 4 gets type 2 and positions 0 to 3 get type 1.
     * With the flag off or an empty list, every position gets type 1.
     */
    fun getRecyclerViewItemViewType(position: Int): Int {
        return if (ComponentManager.getInstance().getConfigProvider().isShowCaseNumber()) {
            if (mDramaList.size > 0) {
                if ((mDramaList.size - 1) == position) {
                    holderTypeCaseNumber
                } else {
                    holderTypeDefault
                }
            } else {
                holderTypeDefault
            }
        } else {
            holderTypeDefault
        }
    }

    fun getGridLayoutManager(spanCount: Int): GridLayoutManager {
        val gridLayoutManager = GridLayoutManager(context, spanCount)
        // The lookup is installed only when the flag is on; otherwise every item spans one column
        // by default.
        if (ComponentManager.getInstance().getConfigProvider().isShowCaseNumber()) {
            // 最后一项占满整行
            gridLayoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                override fun getSpanSize(position: Int): Int {
                    if (mDramaList.size > 0) {
                        if ((mDramaList.size - 1) == position) {
                            // With spanCount 3 and 7 items, position 6 takes all 3 columns and
                            // sits on its own row.
                            return gridLayoutManager.spanCount
                        }
                    }
                    return 1
                }
            }
        }
        return gridLayoutManager
    }

    /**
     * Each call appends another placeholder; only the last one gets the case-number type.
     */
    fun checkCaseNumberItemAdd() {
        if (ComponentManager.getInstance().getConfigProvider().isShowCaseNumber()) {
            mDramaList.add(DramaItem())
        }
    }

    fun getDramaCaseNumberHolder(parent: ViewGroup): BaseViewHolder {
        val view =
            LayoutInflater.from(parent.context)
                .inflate(
                    R.layout.gz_drama_holder_home_detail_case_number,
                    parent, false
                )
        return DramaCaseNumberHolder(view)
    }

    inner class DramaCaseNumberHolder(itemView: View) :
        BaseViewHolder(itemView) {

        /**
         * Looked up once per holder; it is null if the layout has no case_number_tv.
         */
        val caseNumberTv: TextView? by lazy { itemView.findViewById(R.id.case_number_tv) }

        override fun onBind(drama: DramaItem, position: Int) {
            super.onBind(drama, position)
            // The text and click listener are set only inside the callback, so the row keeps its
            // inflated state until requestCaseNumber answers.
            CaseNumberUtils.getInstance().requestCaseNumber {
                caseNumberTv?.text = StringDecoder.decode(byteArrayOf(), byteArrayOf()) + it +
                        StringDecoder.decode(byteArrayOf(), byteArrayOf())
                caseNumberTv?.setOnClickListener {
                    CaseNumberUtils.getInstance().onCaseNumberClick()
                }
            }
        }
    }
}
