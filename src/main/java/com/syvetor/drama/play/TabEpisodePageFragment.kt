/*
 * Shows a list of episodes as a three-column grid and passes each tap to a function the host
 * supplies. The host sets currentIndex, episodes and onItemClickListener on the fragment. When
 * DataCenter delivers the membership flag through its callback, the fragment builds the adapter
 * from those values and attaches it to the RecyclerView with spacing and a grid layout. The
 * adapter then styles each cell by comparing the cell's episode index with currentIndex, and by
 * checking the membership flag and the episode's lock state.
 */
package com.syvetor.drama.play

import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.syvetor.basis.base.fragment.LayoutBaseFragment
import com.syvetor.drama.R
import com.syvetor.drama.datacenter.DataCenter
import com.syvetor.drama.datacenter.DramaItem
import com.syvetor.drama.util.DimenUtils
import com.syvetor.drama.util.GridSpaceItemDecoration
import com.syvetor.vipgift.StringDecoder

class TabEpisodePageFragment : LayoutBaseFragment() {
    override fun layoutResID(): Int {
        return R.layout.gz_fragment_tab_episode_page
    }

    private var memberUserWhetherItWorks:Boolean = false

    private var tabEpisodePageAdapter: TabEpisodePageAdapter? = null

    /**
     * These two are read inside the membership callback, not directly in onViewCreated, so the
     * grid uses the values they hold when that callback runs.
     */
    var currentIndex: Int? = null
    var episodes: List<DramaItem.Episode>? = null

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)

        val rvContent: RecyclerView = view.findViewById(R.id.rv_content)

        // The list is built once the membership state is delivered
        DataCenter.getInstance().addCallback { member: Boolean ->
            memberUserWhetherItWorks  = member

            // The adapter keeps currentIndex and the flag as fixed constructor values, so changing
            // the fragment's currentIndex later does not restyle cells that are already built.
            tabEpisodePageAdapter = TabEpisodePageAdapter(currentIndex, memberUserWhetherItWorks)
            tabEpisodePageAdapter?.setNewData(episodes)

            rvContent.addItemDecoration(
                GridSpaceItemDecoration(
                    GRID_COLUMN_COUNT,
                    DimenUtils.getDimensionPixels(R.dimen.gz_dp_8),
                    DimenUtils.getDimensionPixels(R.dimen.gz_dp_8),
                    DimenUtils.getDimensionPixels(R.dimen.gz_dp_8),
                    DimenUtils.getDimensionPixels(R.dimen.gz_dp_8)
                )
            )
            tabEpisodePageAdapter?.onItemClickListener =
                BaseQuickAdapter.OnItemClickListener { adapter, view, position ->
                    onItemClickListener?.let {
                        // The position indexes the fragment's episodes list, the same list given
                        // to setNewData, so it matches the tapped cell. The listener is read at
                        // tap time; if it is null, the tap does nothing.
                        it(episodes?.get(position))
                    }
                }

            rvContent.layoutManager = GridLayoutManager(context, GRID_COLUMN_COUNT)
            rvContent.adapter = tabEpisodePageAdapter
        }

    }

    class TabEpisodePageAdapter(val currentIndex: Int?, val memberUserWhetherItWorks:Boolean) :
        BaseQuickAdapter<DramaItem.Episode, BaseViewHolder>(R.layout.gz_fragment_tab_episode_page_item) {


        override fun convert(helper: BaseViewHolder, item: DramaItem.Episode?) {
            if (item == null) {
                return
            }
            item.episodeLabel?.let { helper.setText(R.id.tv_title, it) }
            // The branch order sets priority. The current episode wins first, then membership,
            // then the lock flag. For example, a locked episode that is not current takes the
            // membership branch when member is true.
            if (item.episodeIndex == currentIndex) {
                helper.setBackgroundRes(
                    R.id.fl_item,
                    R.drawable.gz_fragment_tab_episode_page_select_item
                )
                helper.setTextColor(R.id.tv_title,Color.parseColor(StringDecoder.decode(byteArrayOf(),byteArrayOf())))
            }else if(memberUserWhetherItWorks == true){
                helper.setTextColor(R.id.tv_title,Color.parseColor(StringDecoder.decode(byteArrayOf(),byteArrayOf())))
                helper.setBackgroundRes(R.id.fl_item, R.drawable.gz_fragment_tab_episode_page_unlock_item)
            } else if (item.isLock) {
                helper.setTextColor(R.id.tv_title,Color.parseColor(StringDecoder.decode(byteArrayOf(),byteArrayOf())))
                helper.setBackgroundRes(
                    R.id.fl_item,
                    R.drawable.gz_fragment_tab_episode_page_unlock_item
                )
            } else {
                helper.setTextColor(R.id.tv_title,Color.parseColor(StringDecoder.decode(byteArrayOf(),byteArrayOf())))
                helper.setBackgroundRes(R.id.fl_item, R.drawable.gz_fragment_tab_episode_page_unlock_item)
            }
        }

    }

    /**
     * Receives the tapped episode. It may be assigned before or after the grid is built.
     */
    var onItemClickListener: ((DramaItem.Episode?) -> Unit)? = null

    companion object {
        /**
         * The same count feeds both the item decoration and the GridLayoutManager, which keeps the
         * spacing aligned with the columns.
         */
        const val GRID_COLUMN_COUNT = 3
    }
}
