/*
 * Builds the drama home screen: a pull-to-refresh area with balance, user level and avatar, a
 * horizontal recent-watch strip, and a tab bar paired with a ViewPager2 of DramaHomeDetailFragment
 * pages, one per type group. onViewCreated and onResume ask DramaHomePresenter for data, and the
 * presenter answers through the callback overrides, which fill recentWatchList and
 * dramaListByHeatList and update the views. Views are never cached: each property looks its view
 * up again, so it is null before the view exists or after it is gone. A pull sets isRefresh, and
 * the first of the three callbacks that call checkRefresh ends the spinner.
 */
package com.syvetor.drama.home

import android.annotation.SuppressLint
import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2

import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.request.RequestOptions
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.syvetor.basis.componentprovider.ComponentManager
import com.syvetor.basis.utils.ImageLoader
import com.syvetor.basis.widget.SpaceItemDecoration
import com.syvetor.drama.R
import com.syvetor.drama.base.BasePresenterFragment
import com.syvetor.drama.base.BaseViewHolder
import com.syvetor.drama.constant.DramaRouterPath
import com.syvetor.drama.datacenter.DataCenter
import com.syvetor.drama.datacenter.DramaItem
import com.syvetor.drama.datacenter.DramaTypeGroup
import com.syvetor.drama.model.UserData
import com.syvetor.drama.play.DramaPlayActivity
import com.syvetor.drama.search.DramaSearchActivity
import com.syvetor.drama.util.DimenUtils
import com.syvetor.drama.web.DramaCommonWebView
import com.syvetor.vipgift.StringDecoder
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.scwang.smartrefresh.layout.header.ClassicsHeader
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

import unnamed.BalanceRefreshEvent
import unnamed.DeviceChecker
import unnamed.DramaAnalytics
import unnamed.GlideManagerProvider
import unnamed.SensorsTracker3

class DramaHomeFragment : BasePresenterFragment<DramaHomePresenter>(), DramaHomeCallback, DramaHomeView {

    private val TAG = StringDecoder.decode(byteArrayOf(), byteArrayOf())
    /**
     * Set to true by the pull-to-refresh listener and cleared by checkRefresh, so finishRefresh
     * runs at most once per pull.
     */
    private var isRefresh: Boolean = false
    /**
     * Each getter calls findViewById on every access and yields null when the fragment has no
     * view, so all writes below use safe calls and are skipped without a view.
     */
    private val refreshLayout: SmartRefreshLayout? get() = view?.findViewById(R.id.refresh_layout)
    private val searchLl: LinearLayout? get() = view?.findViewById(R.id.search_ll)
    private val amountTv: TextView? get() = view?.findViewById(R.id.amount_tv)
    private val recentWatchTitleTv: TextView? get() = view?.findViewById(R.id.recent_watch_title_tv)
    private val recentWatchRecyclerView: RecyclerView? get() = view?.findViewById(R.id.recent_watch_recycler_view)
    private val dramaViewPager: ViewPager2? get() = view?.findViewById(R.id.drama_view_pager)
    private val tabLayout: TabLayout? get() = view?.findViewById(R.id.drama_tab_layout)
    private val withdrawTv: TextView? get() = view?.findViewById(R.id.withdraw_tv)
    private val pageLoadingView: View? get() = view?.findViewById(R.id.page_loading)
    private val userLevelCl: ViewGroup? get() = view?.findViewById(R.id.user_level_cl)
    private val userHeadIv: ImageView? get() = view?.findViewById(R.id.user_head_iv)
    private val userLevelNumTv: TextView? get() = view?.findViewById(R.id.user_level_num_tv)

    /**
     * Backing list of recentWatchAdapter; only dramaListHistoryCallback changes it, and it sends
     * the matching range notifications.
     */
    private val recentWatchList = mutableListOf<DramaItem>()
    /**
     * Type groups in tab order: tab i, pager page i and detail fragment i all use index i, and
     * this same list object is handed to every detail fragment.
     */
    private val dramaListByHeatList = mutableListOf<DramaTypeGroup>()
    private var recentWatchAdapter: RecyclerView.Adapter<RecentWatchHolder>? = null
    /**
     * Looked up by pager position in getCacheFragment before a new page fragment is built.
     */
    private var fragments: HashMap<Int, DramaHomeDetailFragment> = HashMap()
    /**
     * Pixel widths for tab custom views, resolved once at construction: 80dp for the first tab,
     * 69dp for middle tabs, 49dp for the last.
     */
    private val dp80 = DimenUtils.getDimensionPixels(R.dimen.gz_dp_80)
    private val dp69 = DimenUtils.getDimensionPixels(R.dimen.gz_dp_69)
    private val dp49 = DimenUtils.getDimensionPixels(R.dimen.gz_dp_49)

    /**
     * Adds two offsets, each relative to its own parent; a missing view counts as 0, so with
     * refresh layout top 0 and title top 300 the result is 300.
     */
    override fun getDramaDataTop(): Int {
        return (refreshLayout?.top ?: 0) + (recentWatchTitleTv?.top ?: 0)
    }

    /**
     * Wires the presenter's callback to this fragment so every result lands in the override
     * methods below.
     */
    override fun newBasePresenter(): DramaHomePresenter {
        presenter = DramaHomePresenter()
        presenter.callback = this
        return presenter
    }

    private fun checkRefresh() {
        if (isRefresh) {
            refreshLayout?.finishRefresh()
            isRefresh = false
        }
    }

    /**
     * Precondition: position is a valid index into dramaListByHeatList. With no map entry, a new
     * page is built for that group's type name and given the shared list, so later clear and
     * addAll calls are visible to it.
     */
    private fun getCacheFragment(position: Int): Fragment {
        var fragment = fragments[position]
        if (fragment == null) {
            // 获取当前类型
            val dramaType = dramaListByHeatList[position].typeName
            // 创建子Fragment
            fragment = DramaHomeDetailFragment.newInstance(dramaType)
            fragment.dramaList = dramaListByHeatList
        }
        return fragment
    }

    /**
     * Child views are looked up lazily, once per holder, and reused on every later bind.
     */
    class RecentWatchHolder(itemView: View) : BaseViewHolder(itemView) {
        val coverRiv: ImageView? by lazy { itemView.findViewById<ImageView>(R.id.cover_riv) }
        val titleTv: TextView? by lazy { itemView.findViewById<TextView>(R.id.title_tv) }
        val watchedNoTv: TextView? by lazy { itemView.findViewById<TextView>(R.id.watched_no_tv) }
        val totalNoTv: TextView? by lazy { itemView.findViewById<TextView>(R.id.total_no_tv) }
        @SuppressLint("")
        override fun onBind(data: DramaItem, position: Int) {
            super.onBind(data, position)
            moduleName = StringDecoder.decode(byteArrayOf(), byteArrayOf())
            // Module order is 1-based: the item at position 0 reports order 1.
            moduleOrder = position + 1
            ImageLoader.loadImage(itemView.context, coverRiv, data.gzdpDrama.coverImage)
            titleTv?.text = data.gzdpDrama.title
            // The watched episode number follows a label made by StringDecoder; the total shows as
            // the plain number.
            watchedNoTv?.text = StringDecoder.decode(byteArrayOf(), byteArrayOf()) + data.lastViewNo
            totalNoTv?.text = "" + data.gzdpDrama.total + ""

            itemView.tag = position
            // A new listener is set on each bind and captures that bind's position and data; it
            // records module entry with the same 1-based order, opens the play screen with the
            // drama id as a string, then reports the click to the analytics helper.
            itemView.setOnClickListener { view ->
                val tmpModuleName = StringDecoder.decode(byteArrayOf(), byteArrayOf())
                val tmpModelOrder = position + 1
                DramaAnalytics.trackModuleEnter(data, tmpModuleName, tmpModelOrder)
                if (view != null) {
                    DramaPlayActivity.start(data.gzdpDrama.id.toString(), StringDecoder.decode(byteArrayOf(), byteArrayOf()), tmpModelOrder, "", itemView.context)
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(view)
            }
        }
    }

    /**
     * Starts at -1, which matches no scroll state, so the first switch into idle counts as a
     * change.
     */
    private var recyclerViewOnScrollStateChangedLastState = -1
    /**
     * Holders currently bound in the recent-watch strip; they receive onScrollStop when scrolling
     * ends and onResume when the fragment resumes.
     */
    private val pageItemViewHolder = mutableListOf<BaseViewHolder>()
    private fun initRecentWatchRecyclerView() {
        recentWatchRecyclerView?.run {
            layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
            recentWatchAdapter = object : RecyclerView.Adapter<RecentWatchHolder>() {
                override fun getItemCount(): Int {
                    return recentWatchList.size
                }

                override fun onBindViewHolder(holder: RecentWatchHolder, position: Int) {
                    holder.onBind(recentWatchList[position], position)
                    // Remove-then-add keeps each holder in the list only once, even though
                    // onCreateViewHolder already added it, and moves it to the end.
                    pageItemViewHolder.remove(holder)
                    pageItemViewHolder.add(holder)
                }

                override fun onCreateViewHolder(
                    parent: ViewGroup,
                    viewType: Int
                ): RecentWatchHolder {
                    val itemView = LayoutInflater.from(parent.context)
                        .inflate(R.layout.gz_drama_holder_recent_watch, parent, false)
                    val holder = RecentWatchHolder(itemView)
                    pageItemViewHolder.add(holder)
                    // Each holder is given the RecyclerView that owns it.
                    holder.recyclerView = this@run
                    return holder
                }

                override fun onViewRecycled(holder: RecentWatchHolder) {
                    super.onViewRecycled(holder)
                    // Recycled holders leave the list so they stop getting scroll-stop and resume
                    // calls.
                    pageItemViewHolder.remove(holder)
                }
            }

            addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrollStateChanged(
                    recyclerView: RecyclerView,
                    newState: Int
                ) {
                    super.onScrollStateChanged(recyclerView, newState)
                    // Fires only on a change into idle, so DRAGGING, SETTLING, then IDLE calls
                    // onScrollStop once, and a repeated IDLE report calls nothing.
                    if (newState == RecyclerView.SCROLL_STATE_IDLE && recyclerViewOnScrollStateChangedLastState != RecyclerView.SCROLL_STATE_IDLE) {
                        // 滑动停止了
                        pageItemViewHolder.forEach {
                            it.onScrollStop()
                        }
                    }

                    recyclerViewOnScrollStateChangedLastState = newState
                }
            })

            adapter = recentWatchAdapter
            setHasFixedSize(true)
            // Spacing between strip items comes from three dimension values: 8dp, 12dp and 8dp.
            addItemDecoration(SpaceItemDecoration(
                DimenUtils.getDimensionPixels(R.dimen.gz_dp_8),
                DimenUtils.getDimensionPixels(R.dimen.gz_dp_12),
                DimenUtils.getDimensionPixels(R.dimen.gz_dp_8),
                )
            )
        }
    }

    /**
     * Adds one tab per type group, installs the pager adapter sized by the same list, then binds
     * the two with TabLayoutMediator, which styles every tab.
     */
    private fun initTabLayout() {
        tabLayout?.run {
            val tabCount = dramaListByHeatList.size
            for (i in 0 until tabCount) {
                val tab = newTab()
                tab.view.apply {
                    // Returning true consumes long presses on the tab view, so they trigger no
                    // default long-press action.
                    setOnLongClickListener { true }
                    setOnClickListener { SensorsDataAutoTrackHelper.trackViewOnClick(it) }
                }
                addTab(tab)
            }
        }
        dramaViewPager?.apply {
            // Keeps one page on each side of the current page alive.
            offscreenPageLimit = 1
            // The adapter is tied to this fragment, so page fragments are children of it and
            // follow its lifecycle.
            adapter = object : FragmentStateAdapter(this@DramaHomeFragment) {

                override fun createFragment(position: Int): Fragment {
                    return getCacheFragment(position)
                }

                override fun getItemCount(): Int {
                    return dramaListByHeatList.size
                }

            }
        }
        val tmpTabLayout = tabLayout
        val tmpViewPage = dramaViewPager
        if (tmpTabLayout != null && tmpViewPage != null) {
            // Tab layout depends on position: with 3 groups, tab 0 is 80dp and left-aligned with
            // its line shown, tab 1 is 69dp and centered, and tab 2 is 49dp, right-aligned, with
            // its line hidden. With one group, only the first branch applies.
            TabLayoutMediator(tmpTabLayout, tmpViewPage) { tab, position ->
                tab.text = dramaListByHeatList[position].typeName
                tab.setCustomView(R.layout.gz_drama_home_tab)
                tab.customView?.apply {
                    val tabContent = findViewById<RelativeLayout>(R.id.tab_content)
                    val line = findViewById<View>(R.id.line)
                    // The cast assumes the tab_content view sits inside a FrameLayout in
                    // gz_drama_home_tab; any other parent throws here.
                    if (position == 0) {
                        (tabContent.layoutParams as FrameLayout.LayoutParams).gravity =
                            Gravity.LEFT or Gravity.CENTER_VERTICAL
                        layoutParams.width = dp80
                        line.visibility = View.VISIBLE
                    } else if (position == dramaListByHeatList.size - 1) {
                        (tabContent.layoutParams as FrameLayout.LayoutParams).gravity =
                            Gravity.RIGHT or Gravity.CENTER_VERTICAL
                        layoutParams.width = dp49
                        line.visibility = View.INVISIBLE
                    } else {
                        (tabContent.layoutParams as FrameLayout.LayoutParams).gravity =
                            Gravity.CENTER
                        layoutParams.width = dp69
                        line.visibility = View.VISIBLE
                    }
                    requestLayout()
                }
                // Initial styling marks only position 0 as selected; the listener below restyles
                // later changes.
                updateTabTextView(tab, position == 0)
            }.attach()

            // Selecting a tab restyles it as selected and reports it to analytics, unselecting
            // restores normal style, and reselecting does nothing.
            tmpTabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
                override fun onTabSelected(tab: TabLayout.Tab?) {
                    tab?.run {
                        updateTabTextView(this, true)
                    }

                    SensorsDataAutoTrackHelper.trackTabLayoutSelected(this, tab)
                }

                override fun onTabUnselected(tab: TabLayout.Tab?) {
                    tab?.run {
                        updateTabTextView(this, false)
                    }
                }

                override fun onTabReselected(tab: TabLayout.Tab?) {

                }
            })
        }
    }

    private fun initView() {
        refreshLayout?.setRefreshHeader(ClassicsHeader(context))

        // A pull reloads user mode and type groups; the spinner keeps running until a callback
        // that calls checkRefresh arrives.
        refreshLayout?.setOnRefreshListener {
            requestData()
            isRefresh = true
        }

        searchLl?.setOnClickListener {
            SensorsTracker3.trackPageView()
            activity?.let { it1 -> DramaSearchActivity.startActivity(it1) }
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }

        // requestBind starts true and is cleared only when an activity exists, DeviceChecker
        // matches it, and the account's userMode equals a string made by StringDecoder; only then
        // is the bind request skipped.
        userLevelCl?.setOnClickListener { view ->
            var requestBind = true
            activity?.let {
                val userInfo = ComponentManager.ComponentExecutorProvider.getService().accountApi.userInfo
                if (DeviceChecker.matchesDefaultTag(it) && StringDecoder.decode(byteArrayOf(), byteArrayOf()) == userInfo.userMode) {
                    StringDecoder.decode(byteArrayOf(), byteArrayOf())
                    StringDecoder.decode(byteArrayOf(), byteArrayOf())
                    requestBind = false
                }
            }
            if (requestBind) {
                presenter.requestUserBind()
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(view)
        }

        withdrawTv?.setOnClickListener {
            // The branch runs inside the login check: if DataCenter finds a keyword in the
            // callback's value, a shared web view opens, otherwise the withdraw route is used.
            DataCenter.getInstance().withLoginCheck {
                if (DataCenter.getInstance().containsKeyword(it)) {
                    activity?.let {
                        DramaCommonWebView.getInstance().open(it)
                    }
                } else {
                    DramaRouterPath.jumpToWithDraw(activity)
                }
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }

        // The recent-watch strip is set up here, so its adapter exists before any history callback
        // can arrive.
        initRecentWatchRecyclerView()
    }

    /**
     * Only user mode and type groups are requested here; balance and history are requested in
     * onResume on every resume.
     */
    private fun requestData() {
        presenter.requestUserMode()
        presenter.requestAllDramaListByHeatType()
    }

    /**
     * Does nothing when the tab has no custom view. Selected means a bold title, one colour and a
     * visible underline; unselected means a normal title, another colour and an invisible
     * underline, with both colours parsed from decoded strings.
     */
    private fun updateTabTextView(tab: TabLayout.Tab, isSelect: Boolean) {
        tab.customView?.run {
            if (isSelect) {
                val titleTv = findViewById<TextView>(android.R.id.text1)
                val underLine = findViewById<View>(R.id.under_line)
                titleTv.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
                titleTv.setTextColor(Color.parseColor(StringDecoder.decode(byteArrayOf(), byteArrayOf())))
                underLine.visibility = View.VISIBLE
            } else {
                val titleTv = findViewById<TextView>(android.R.id.text1)
                val underLine = findViewById<View>(R.id.under_line)
                underLine.visibility = View.INVISIBLE
                titleTv.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
                titleTv.setTextColor(Color.parseColor(StringDecoder.decode(byteArrayOf(), byteArrayOf())))
            }
        }
    }

    override fun layoutResID(): Int {
        return R.layout.gz_drama_home_fragment
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The check stops a second registration when the view is created again for the same
        // fragment instance.
        if (!EventBus.getDefault().isRegistered(this)) EventBus.getDefault().register(this)
        initView()
        // The loading view stays up until allDramaListByHeatTypeCallback hides it.
        showLoading()
        requestData()
    }

    /**
     * Refills the shared group list in place, so page fragments holding it see the new groups,
     * then builds the tabs and hides the loading view.
     */
    override fun allDramaListByHeatTypeCallback(dramaTypeList: List<DramaTypeGroup>) {
        StringDecoder.decode(byteArrayOf(), byteArrayOf())
        checkRefresh()
        dramaListByHeatList.clear()
        dramaListByHeatList.addAll(dramaTypeList)
        initTabLayout()
        hideLoading()
    }

    override fun dramaListHistoryCallback(dramaList: List<DramaItem>) {
        StringDecoder.decode(byteArrayOf(), byteArrayOf())
        checkRefresh()
        // Skips the update when the first item has the same drama id and current episode as
        // before. For example, an old first item with id 7 at episode 3 against a new one with id
        // 7 at episode 3 keeps the old list, even if later items differ.
        if (dramaList.isNotEmpty() && recentWatchList.size > 0 && recentWatchList[0].gzdpDrama.id == dramaList[0].gzdpDrama.id && recentWatchList[0].gzdpDrama.current == dramaList[0].gzdpDrama.current) {
            return
        }
        // The old range is removed and announced before the new range is inserted, so the
        // adapter's count matches each notification.
        if (recentWatchList.isNotEmpty()) {
            val size = recentWatchList.size
            recentWatchList.clear()
            recentWatchAdapter?.notifyItemRangeRemoved(0, size)
        }
        val size = dramaList.size
        if (size != 0) {
            recentWatchList.addAll(dramaList)
            recentWatchAdapter?.notifyItemRangeInserted(0, size)
        }
        // Title and strip show or hide together, based on whether the list is empty.
        if (recentWatchList.isEmpty()) {
            recentWatchTitleTv?.visibility = View.GONE
            recentWatchRecyclerView?.visibility = View.GONE
        } else {
            recentWatchTitleTv?.visibility = View.VISIBLE
            recentWatchRecyclerView?.visibility = View.VISIBLE
        }
    }

    override fun userBindInfoCallback(userIconUrl: String?) {
        val tmpUserIconUrl = userIconUrl
        // A null or empty URL falls back to the default avatar drawable; otherwise the image is
        // loaded and circle-cropped.
        if (tmpUserIconUrl.isNullOrEmpty()) {
            userHeadIv?.setImageResource(R.drawable.drama_user_head_default_icon)
        } else {
            userHeadIv?.let {
                GlideManagerProvider.getRequestManager(it.context).load(tmpUserIconUrl)
                    .apply(RequestOptions.bitmapTransform(CircleCrop()))
                    .into(it)
            }
        }
    }

    override fun userLevelCallback(userLevel: Int) {
        userLevelNumTv?.text = userLevel.toString()
    }

    override fun userModeCallback(userMode: String?) {
        // The level area is shown only when DataCenter finds a keyword in the user mode; a null
        // mode is passed on to containsKeyword unchanged.
        if (DataCenter.getInstance().containsKeyword(userMode)) {
            userLevelCl?.visibility = View.VISIBLE
        } else {
            userLevelCl?.visibility = View.GONE
        }
    }

    /**
     * Also ends a pending pull-to-refresh, since balance is one of the three results that call
     * checkRefresh.
     */
    override fun balanceInfoCallback(balanceInfo: UserData.BalanceInfo) {
        StringDecoder.decode(byteArrayOf(), byteArrayOf())
        checkRefresh()
        amountTv?.text = balanceInfo.showBalance
    }

    /**
     * EventBus delivers this on the main thread; the event only triggers a new balance request,
     * whose result arrives in balanceInfoCallback.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun refreshBalanceEvent(balanceRefreshEvent: BalanceRefreshEvent) {
        presenter?.requestBalanceInfo()
    }

    override fun showLoading() {
        pageLoadingView?.visibility = View.VISIBLE
    }

    override fun hideLoading() {
        pageLoadingView?.visibility = View.GONE
    }

    /**
     * Every resume requests balance, history, user info and user level again, then forwards
     * onResume to each strip holder that is currently bound.
     */
    override fun onResume() {
        super.onResume()
        StringDecoder.decode(byteArrayOf(), byteArrayOf())
        presenter.requestBalanceInfo()
        presenter.requestDramaListHistory()
        presenter.loadUserInfo(true)
        presenter.checkAndRefreshUserLevel()
        pageItemViewHolder.forEach {
            it.onResume()
        }
    }

}
