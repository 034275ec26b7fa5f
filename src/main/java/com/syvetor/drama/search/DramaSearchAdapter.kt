package com.syvetor.drama.search

import android.annotation.SuppressLint
import android.graphics.Color
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.syvetor.basis.utils.ImageLoader
import com.syvetor.basis.widget.RoundImageView
import com.syvetor.drama.R
import com.syvetor.drama.base.BaseViewHolder
import com.syvetor.drama.datacenter.DramaItem
import com.syvetor.drama.play.DramaPlayActivity
import com.syvetor.vipgift.StringDecoder
import unnamed.DramaAnalytics

class DramaSearchAdapter() : RecyclerView.Adapter<DramaSearchAdapter.SearchHolder>() {

    private var needSpannableString: Boolean = false

    var recyclerView: RecyclerView? = null
    private var mList: MutableList<DramaItem> = ArrayList()
    var mSearchKey: String = ""
    var adapterModuleName = ""

    private val pageItemViewHolder: MutableList<BaseViewHolder> = ArrayList()
    var recyclerViewOnScrollStateChangedLastState: Int = -1

    companion object

    @SuppressLint("NotifyDataSetChanged")
    fun clearData() {
        if (mList.isNotEmpty()) {
            mList.clear()
            notifyDataSetChanged()
        }
    }

    override fun getItemCount() = mList.size

    fun getNeedSpannableString(): Boolean {
        return needSpannableString
    }

    fun onResume() {
        pageItemViewHolder.forEach {
            it.onResume()
        }
    }

    fun onScrollStop() {
        pageItemViewHolder.forEach {
            it.onScrollStop()
        }
    }


    fun setNeedSpannableString(needSpannableString: Boolean) {
        this.needSpannableString = needSpannableString
    }

    @SuppressLint("NotifyDataSetChanged")
    fun setNewData(newList: List<DramaItem>) {
        if (mList.isNotEmpty()) {
            mList.clear()
        }
        if (newList.isNotEmpty()) {
            mList.addAll(newList)
        }
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: SearchHolder, position: Int) {
        holder.onBind(mList[position], position)
        pageItemViewHolder.remove(holder)
        pageItemViewHolder.add(holder)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SearchHolder {
        val holder = SearchHolder(
            LayoutInflater.from(parent.context).inflate(
                R.layout.gz_drama_search_holder,
                parent,
                false
            )
        )
        pageItemViewHolder.add(holder)
        holder.setRecyclerView(recyclerView)
        return holder
    }

    override fun onViewRecycled(holder: SearchHolder) {
        super.onViewRecycled(holder)
        pageItemViewHolder.remove(holder)
    }

    inner class SearchHolder(itemView: View) : BaseViewHolder(itemView) {

        val coverRiv: RoundImageView by lazy {
            itemView.findViewById(R.id.cover_riv)
        }

        val titleTv: TextView by lazy {
            itemView.findViewById(R.id.title_tv)
        }

        val descTv: TextView by lazy {
            itemView.findViewById(R.id.desc_tv)
        }

        val totalNoTv: TextView by lazy {
            itemView.findViewById(R.id.total_no_tv)
        }

        val goToWatchTv: TextView by lazy {
            itemView.findViewById(R.id.go_to_watch_tv)
        }

        override fun onBind(item: DramaItem, position: Int) {
            super.onBind(item, position)
            setModuleName(adapterModuleName)
            setModuleOrder(position+1)

            ImageLoader.loadImage(
                itemView.context,
                coverRiv,
                item.gzdpDrama.lastViewTime
            )
            val randomTitle = item.gzdpDrama.lastViewNo
            if (getNeedSpannableString()) {
                // Highlight the search key inside the title
                val start = randomTitle.indexOf(mSearchKey)
                if (start == -1) {
                    titleTv.text = randomTitle
                } else {
                    val stringBuilder = SpannableString(randomTitle)
                    stringBuilder.setSpan(
                        ForegroundColorSpan(Color.parseColor(StringDecoder.decode(byteArrayOf(), byteArrayOf()))),
                        start,
                        start + mSearchKey.length,
                        Spanned.SPAN_EXCLUSIVE_INCLUSIVE
                    )
                    titleTv.text = stringBuilder
                }
            } else {
                titleTv.text = randomTitle
            }

            descTv.text = item.gzdpDrama.heatType

            val noStr = if (item.gzdpDrama.unlockEpisodes == 0) {
                StringDecoder.decode(byteArrayOf(), byteArrayOf())
            } else {
                StringDecoder.decode(byteArrayOf(), byteArrayOf()) + item.gzdpDrama.finishEpisodes
            }
            totalNoTv.text = item.gzdpDrama.finishEpisodes.toString() + StringDecoder.decode(byteArrayOf(), byteArrayOf()) + noStr

            itemView.setOnClickListener { view ->
                DramaAnalytics.trackModuleEnter(item, adapterModuleName, position+1)
                view?.let {
                    DramaPlayActivity.startDramaPlay(item.gzdpDrama.ksDrama.toString(), adapterModuleName, position + 1, mSearchKey, it.context)
                }
            }
        }

    }

}
