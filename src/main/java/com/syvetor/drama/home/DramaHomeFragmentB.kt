package com.syvetor.drama.home

import android.annotation.SuppressLint
import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.text.TextPaint
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AbsListView
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.syvetor.basis.utils.ImageLoader
import com.syvetor.basis.widget.SpaceItemDecoration
import com.syvetor.drama.R
import com.syvetor.drama.base.BasePresenterFragment
import com.syvetor.drama.base.BaseViewHolder
import com.syvetor.drama.datacenter.DramaItem
import com.syvetor.drama.datacenter.DramaType
import com.syvetor.drama.model.UserData
import com.syvetor.drama.play.DramaBalanceView
import com.syvetor.drama.play.DramaPlayActivity
import com.syvetor.drama.search.DramaSearchActivity
import com.syvetor.drama.util.DimenUtils
import com.syvetor.drama.util.UserUtil
import com.syvetor.vipgift.StringDecoder
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.scwang.smartrefresh.layout.header.ClassicsHeader
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import unnamed.DramaAnalytics
import unnamed.SensorsTracker3
import unnamed.StatusBarUtils3

class DramaHomeFragmentB : BasePresenterFragment<DramaHomePresenter>(), DramaHomeCallback, DramaHomeHost {

    private val TAG = StringDecoder.decode(byteArrayOf(), byteArrayOf())

    private val refreshLayout: SmartRefreshLayout? by lazy { view?.findViewById(R.id.refresh_layout) }
    private val searchIconV: View? by lazy { view?.findViewById(R.id.search_icon_v) }
    private val recentWatchTitleTv: TextView? by lazy { view?.findViewById(R.id.recent_watch_title_tv) }
    private val recentWatchRecyclerView: RecyclerView? by lazy { view?.findViewById(R.id.recent_watch_recycler_view) }
    private val dramaViewPager: ViewPager2? by lazy { view?.findViewById(R.id.drama_view_pager) }
    private val tabLayout: TabLayout? by lazy { view?.findViewById(R.id.drama_tab_layout) }
    private val pageLoadingView: View? by lazy { view?.findViewById(R.id.page_loading) }
    private val dramaBalanceView: DramaBalanceView? by lazy { view?.findViewById(R.id.drama_balance_view) }
    private val recentWatchList = mutableListOf<DramaItem>()
    private val dramaListByHeatList = mutableListOf<DramaType>()
    private var fragments = HashMap<Int, DramaHomeDetailFragmentB>()
    private val dp73 = DimenUtils.getDimensionPixels(R.dimen.gz_dp_73)
    private val dp56 = DimenUtils.getDimensionPixels(R.dimen.gz_dp_56)
    private val dp49 = DimenUtils.getDimensionPixels(R.dimen.gz_dp_49)
    private val pageItemViewHolder = mutableListOf<BaseViewHolder>()
    private var recyclerViewOnScrollStateChangedLastState: Int = -1
    private var recentWatchAdapter: RecyclerView.Adapter<DramaHomeFragment.RecentWatchHolder>? = null
    private var isRefresh: Boolean = false

    private fun checkRefresh() {
        if (isRefresh) {
            refreshLayout?.finishRefresh()
            isRefresh = false
        }
    }

    private fun getCacheFragment(position: Int): Fragment {
        var fragment = fragments[position]
        if (fragment == null) {
            val dramaType = dramaListByHeatList[position].typeName
            fragment = DramaHomeDetailFragmentB.newInstance(dramaType, position)
            fragment.setDramaList(dramaListByHeatList)
        }
        return fragment
    }

    private fun initRecentWatchRecyclerView() {
        recentWatchRecyclerView?.let { recyclerView ->
            recyclerView.layoutManager = LinearLayoutManager(recyclerView.context, LinearLayoutManager.HORIZONTAL, false)
            recentWatchAdapter = object : RecyclerView.Adapter<DramaHomeFragment.RecentWatchHolder>() {
                override fun onCreateViewHolder(
                    parent: ViewGroup,
                    viewType: Int
                ): DramaHomeFragment.RecentWatchHolder {
                    val rootView = LayoutInflater.from(parent.context).inflate(R.layout.gz_drama_holder_recent_watch, parent, false)
                    val viewHolder = DramaHomeFragment.RecentWatchHolder(rootView)
                    pageItemViewHolder.add(viewHolder)
                    viewHolder.setRecyclerView(recyclerView)
                    return viewHolder
                }

                override fun getItemCount(): Int {
                    return recentWatchList.size
                }

                override fun onViewRecycled(holder: DramaHomeFragment.RecentWatchHolder) {
                    super.onViewRecycled(holder)
                    pageItemViewHolder.remove(holder)
                }

                override fun onBindViewHolder(holder: DramaHomeFragment.RecentWatchHolder, position: Int) {
                    holder.onBind(recentWatchList[position], position)
                    pageItemViewHolder.remove(holder)
                    pageItemViewHolder.add(holder)
                }

            }
            recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    super.onScrollStateChanged(recyclerView, newState)
                    if (newState == AbsListView.OnScrollListener.SCROLL_STATE_IDLE
                        && recyclerViewOnScrollStateChangedLastState != AbsListView.OnScrollListener.SCROLL_STATE_IDLE
                    ) {
                        for (viewHolder in pageItemViewHolder) {
                            viewHolder.onScrollStop()
                        }
                    }
                    recyclerViewOnScrollStateChangedLastState = newState
                }
            })
            recyclerView.adapter = recentWatchAdapter
            recyclerView.setHasFixedSize(true)
            val spaceDp8 = DimenUtils.getDimensionPixels(R.dimen.gz_dp_8)
            val spaceDp12 = DimenUtils.getDimensionPixels(R.dimen.gz_dp_12)
            recyclerView.addItemDecoration(SpaceItemDecoration(spaceDp8, spaceDp12, spaceDp8))
        }
    }

    private fun initTabLayout() {
        tabLayout?.let {
            val size = dramaListByHeatList.size
            for (i in 0 until size) {
                val tab = it.newTab()
                tab.view.setOnLongClickListener { true }
                tab.view.setOnClickListener { view ->
                    SensorsDataAutoTrackHelper.trackViewOnClick(view)
                }
                it.addTab(tab)
            }
        }

        dramaViewPager?.let {
            it.offscreenPageLimit = 1
            it.adapter = object : FragmentStateAdapter(this) {
                override fun createFragment(position: Int): Fragment {
                    return getCacheFragment(position)
                }

                override fun getItemCount(): Int {
                    return dramaListByHeatList.size
                }
            }
        }

        if (tabLayout != null && dramaViewPager != null) {
            val size = dramaListByHeatList.size
            val tabWidth = tabLayout?.width ?: 0
            var ave = 0
            var aveWidth = 0f
            if (size <= 5) {
                val textPaint = TextPaint()
                textPaint.textSize = DimenUtils.getDimensionPixels(R.dimen.gz_dp_15).toFloat()
                dramaListByHeatList.forEach {
                    aveWidth += textPaint.measureText(it.typeName)
                }
                if (size > 0) ave = ((tabWidth - aveWidth) / size).toInt()
            }
            val strategy =
                TabLayoutMediator.TabConfigurationStrategy { tab, position ->
                    tab.text = dramaListByHeatList[position].typeName
                    tab.setCustomView(R.layout.gz_drama_home_tab)
                    tab.customView?.let { view ->
                        val textView = view.findViewById<RelativeLayout>(R.id.tab_content)
                        val lineView = view.findViewById<View>(R.id.line)
                        lineView.visibility = View.GONE
                        if (size <= 5 && ave > 0 && aveWidth > 0f) {
                            if (position == 0) {
                                (textView.layoutParams as FrameLayout.LayoutParams).width = ViewGroup.LayoutParams.WRAP_CONTENT
                            } else {
                                (textView.layoutParams as FrameLayout.LayoutParams).width = ViewGroup.LayoutParams.WRAP_CONTENT
                                (textView.layoutParams as FrameLayout.LayoutParams).leftMargin = ave
                            }
                        } else {
                            if (position == 0) {
                                (textView.layoutParams as FrameLayout.LayoutParams).gravity =
                                    Gravity.CENTER_VERTICAL or Gravity.LEFT
                                view.layoutParams.width = dp73
                            } else {
                                (textView.layoutParams as FrameLayout.LayoutParams).gravity = Gravity.CENTER
                                view.layoutParams.width = dp56
                            }
                        }
                        view.requestLayout()
                    }
                    updateTabTextView(tab, position == 0)
                }
            TabLayoutMediator(tabLayout!!, dramaViewPager!!, strategy).attach()
            tabLayout?.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
                override fun onTabSelected(tab: TabLayout.Tab?) {
                    tab?.let {
                        updateTabTextView(tab, true)
                    }
                    SensorsDataAutoTrackHelper.trackTabLayoutSelected(this, tab)
                }

                override fun onTabUnselected(tab: TabLayout.Tab?) {
                    tab?.let {
                        updateTabTextView(tab, false)
                    }
                }

                override fun onTabReselected(tab: TabLayout.Tab?) {

                }

            })
        }
    }

    private fun initView() {
        refreshLayout?.setRefreshHeader(ClassicsHeader(context))
        refreshLayout?.setOnRefreshListener {
            requestData()
            isRefresh = true
        }
        searchIconV?.setOnClickListener {
            SensorsTracker3.trackPageView()
            activity?.let { it1 -> DramaSearchActivity.startActivity(it1) }
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
        initRecentWatchRecyclerView()

        dramaBalanceView?.let {
            (it.layoutParams as ConstraintLayout.LayoutParams).topMargin =
                StatusBarUtils3.getStatusBarHeight(activity)
            it.requestLayout()
        }
    }

    private fun requestData() {
        presenter.requestAllDramaListByHeatType()
    }

    private fun updateTabTextView(tab: TabLayout.Tab, isSelect: Boolean) {
        if (isSelect) {
            val view = tab.customView
            view?.let {
                val textView = it.findViewById<TextView>(android.R.id.text1)
                val underLine = it.findViewById<View>(R.id.under_line)
                textView.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
                textView.setTextColor(Color.parseColor(StringDecoder.decode(byteArrayOf(), byteArrayOf())))
                underLine.visibility = View.VISIBLE
            }
        } else {
            val view = tab.customView
            view?.let {
                val textView = it.findViewById<TextView>(android.R.id.text1)
                val underLine = it.findViewById<View>(R.id.under_line)
                underLine.visibility = View.INVISIBLE
                textView.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
                textView.setTextColor(Color.parseColor(StringDecoder.decode(byteArrayOf(), byteArrayOf())))
            }
        }
    }

    class RecentWatchHolder(itemView: View) : BaseViewHolder(itemView) {
        val coverRiv: ImageView? by lazy {
            itemView.findViewById(R.id.recent_watch_item_cover_iv)
        }
        val titleTv: TextView? by lazy {
            itemView.findViewById(R.id.recent_watch_item_title_tv)
        }
        val watchedNoTv: TextView? by lazy {
            itemView.findViewById(R.id.recent_watch_item_no_tv)
        }
        val totalNoTv: TextView? by lazy {
            itemView.findViewById(R.id.recent_watch_item_total_no_tv)
        }

        @SuppressLint("")
        override fun onBind(item: DramaItem, position: Int) {
            super.onBind(item, position)
            moduleName = StringDecoder.decode(byteArrayOf(), byteArrayOf())
            moduleOrder = position + 1
            ImageLoader.loadImage(itemView.context, coverRiv, item.gzdpDrama.coverUrl)
            titleTv?.text = item.gzdpDrama.title
            watchedNoTv?.text = StringDecoder.decode(byteArrayOf(), byteArrayOf()) + item.lastViewNo + ""
            totalNoTv?.text = "" + item.gzdpDrama.totalCount + ""
            itemView.tag = position
            itemView.setOnClickListener {
                DramaAnalytics.trackModuleEnter(item, StringDecoder.decode(byteArrayOf(), byteArrayOf()), position + 1)
                it?.let {
                    DramaPlayActivity.startDramaPlay(item.gzdpDrama.id.toString(),
                        StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                        position + 1,
                        "",
                        itemView.context)
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(it)
            }
        }

    }

    override fun onResume() {
        super.onResume()
        StringDecoder.decode(byteArrayOf(), byteArrayOf())
        presenter.requestDramaListHistory()
        for (pageHolder in pageItemViewHolder) {
            pageHolder.onResume()
        }
        dramaBalanceView?.refresh()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        showLoading()
        requestData()
        UserUtil.checkWithdrawGuideGroup {}
    }

    override fun allDramaListByHeatTypeCallback(dramaTypeList: List<DramaType>) {
        StringDecoder.decode(byteArrayOf(), byteArrayOf())
        checkRefresh()
        dramaListByHeatList.clear()
        dramaListByHeatList.addAll(dramaTypeList)
        initTabLayout()
        hideLoading()
    }

    override fun getDramaDataTop(): Int {
        return (refreshLayout?.top ?: 0) + (recentWatchTitleTv?.top ?: 0)
    }

    override fun dramaListHistoryCallback(dramaList: List<DramaItem>) {
        StringDecoder.decode(byteArrayOf(), byteArrayOf())
        checkRefresh()
        // Same first drama as the shown list: nothing to update
        if (dramaList.isNotEmpty() && recentWatchList.size > 0 && (recentWatchList[0].gzdpDrama.id == dramaList[0].gzdpDrama.id) && (recentWatchList[0].gzdpDrama.updateTime == dramaList[0].gzdpDrama.updateTime)) {
            return
        }
        if (recentWatchList.isNotEmpty()) {
            val oldSize = recentWatchList.size
            recentWatchList.clear()
            recentWatchAdapter?.notifyItemRangeRemoved(0, oldSize)
        }
        val newSize = dramaList.size
        if (newSize != 0) {
            recentWatchList.addAll(dramaList)
            recentWatchAdapter?.notifyItemRangeInserted(0, newSize)
        }
        if (recentWatchList.isEmpty()) {
            recentWatchTitleTv?.visibility = View.GONE
            recentWatchRecyclerView?.visibility = View.GONE
        } else {
            recentWatchTitleTv?.visibility = View.VISIBLE
            recentWatchRecyclerView?.visibility = View.VISIBLE
        }
    }

    override fun showLoading() {
        pageLoadingView?.visibility = View.VISIBLE
    }

    override fun layoutResID(): Int {
        return R.layout.gz_drama_home_fragment_b
    }

    override fun hideLoading() {
        pageLoadingView?.visibility = View.GONE
    }

    override fun newBasePresenter(): DramaHomePresenter {
        presenter = DramaHomePresenter()
        presenter.setCallback(this)
        return presenter
    }

    override fun balanceInfoCallback(balanceInfo: UserData.BalanceInfo) {

    }

    override fun userModeCallback(userMode: String?) {

    }

    override fun userLevelCallback(userLevel: Int) {

    }

    override fun userBindInfoCallback(userIconUrl: String?) {

    }
}
