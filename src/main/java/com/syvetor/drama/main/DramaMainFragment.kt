/*
 * Runs the main drama screen. A ViewPager2 of tab fragments is driven by a RecyclerView tab strip,
 * and the screen adds overlays (ad loading, red-pocket loading, new-user tips) straight onto the
 * fragment's root ViewGroup. It shows reward dialogs and puts the inner-buy and guide fragments
 * into fra_container through the parent FragmentManager. DramaMainPresenter is created in
 * newBasePresenter and called from onViewCreated, and results come back through the MainView
 * overrides such as showTabPage, receiveAward and showNewUserTip. EventBus subscribers toggle the
 * tab mask, switch tabs and show the guide. selectedPosition is the shared state that the float
 * window, mask filtering and back handling all read to find the current tab fragment. Registration
 * happens in onViewCreated and teardown in onDestroy.
 */
package com.syvetor.drama.main

import android.animation.Animator
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.view.animation.DecelerateInterpolator
import android.view.animation.LinearInterpolator
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.BarUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.syvetor.basis.base.fragment.LayoutBaseFragment
import com.syvetor.basis.componentprovider.ComponentManager
import com.syvetor.drama.R
import com.syvetor.drama.base.BasePresenterFragment
import com.syvetor.drama.constant.DramaRouterPath
import com.syvetor.drama.datacenter.DataCenter
import com.syvetor.drama.guide.GuideViewFragment
import com.syvetor.drama.home.DramaHomeFragment
import com.syvetor.drama.innerbuy.AbDramaInnerBuyFragment
import com.syvetor.drama.innerbuy.DramaInnerBuyFragment
import com.syvetor.drama.innerbuy.DramaInnerBuyFragmentB
import com.syvetor.drama.model.ProgressRedpackBean
import com.syvetor.drama.model.MovieTicketBalanceBean
import com.syvetor.drama.model.ReceiveAwardBean
import com.syvetor.drama.play.DoubleItRedEnvelopeView
import com.syvetor.drama.play.DoubleItSuccessRedEnvelopeViewDialog
import com.syvetor.drama.play.UnlockDramaDialog
import com.syvetor.drama.play.RedPocketSuccessDialog
import com.syvetor.drama.util.OperateModeUtil
import com.syvetor.drama.util.UserGroupTestManager
import com.syvetor.drama.util.DramaTipPresenter
import com.syvetor.drama.util.isFragmentInvalid
import com.syvetor.drama.view.DramaAdLoadingView
import com.syvetor.drama.view.NewUserRedPocketLoadingView
import com.syvetor.drama.view.NewUserTipUnlockSuccessView
import com.syvetor.drama.view.NewUserTipView
import com.syvetor.drama.web.DramaCommonWebView
import com.syvetor.vipgift.StringDecoder
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import unnamed.AsyncRunner
import unnamed.BalanceRefreshEvent
import unnamed.DramaStateListener
import unnamed.HomeDetailEventHandler
import unnamed.MainFragmentEventHandler
import unnamed.PlaybackEventSubscriber
import unnamed.PopTracker
import unnamed.StatusBarUtils3
import unnamed.ViewSupplier

/**
 * 剧场主页
 */
@Route(path = "/Drama/DramaMainFragment")
class DramaMainFragment : BasePresenterFragment<DramaMainPresenter>(), MainView {

    /**
     * These getters look the view up on every access through view?, so they are null before the
     * view exists and after it is destroyed; every caller uses safe calls.
     */
    private val viewPager get() = view?.findViewById<ViewPager2>(R.id.view_pager)
    private val weatherTabContainer get() = view?.findViewById<RecyclerView>(R.id.weather_tab_container)
    private val tabContainerMask: View? get() = view?.findViewById(R.id.tab_container_mask)
    var doubleItRedEnvelopeView: DoubleItRedEnvelopeView? = null
    private var doubleItSuccessRedEnvelopeViewDialog: DoubleItSuccessRedEnvelopeViewDialog? = null

    /**
     * Created in showTabPage; refreshTabUI uses it to redraw only the tabs whose selection
     * changed.
     */
    private var tabAdapter: MainTabAdapter? = null
    private var newUserRedPocketDialog: UnlockDramaDialog? = null
    private var newUserRedPocketLoadingView: NewUserRedPocketLoadingView? = null
    private var newUserTipView: NewUserTipView? = null
    private var newUserTipUnlockSuccessView: NewUserTipUnlockSuccessView? = null
    /**
     * Index of the current pager page, starting at 0 and updated in onPageSelected;
     * pageChangeForFloatWindow, tabMaskEvent and onBackPressed use it to fetch the current tab
     * fragment from the adapter.
     */
    private var selectedPosition = 0
    /**
     * Set to true by either branch of showNewUserTip; until then onResume does not refresh the
     * float window.
     */
    private var checkTipShowFinish = false
    private var dramaAdLoadingView: DramaAdLoadingView? = null

    // 剧场底部Tab模糊淡入淡出动画隐藏监听器
    private var hideTabMaskAnimationListener: Animator.AnimatorListener? = null

    // 剧场底部Tab模糊淡入淡出动画展示监听器
    private var showTabMaskAnimationListener: Animator.AnimatorListener? = null
    /**
     * Cached by innerBuyFragment() and cleared when the page reports it closed, so onBackPressed
     * only forwards to it while it is shown.
     */
    private var innerBuyFragment: AbDramaInnerBuyFragment<*>? = null    // 内购页
    /**
     * Lazy, so the first access must happen while the fragment is attached, or requireActivity
     * throws; after that the same dialog is reused for every success.
     */
    internal val newUserRedPocketSuccessDialog by lazy { RedPocketSuccessDialog(requireActivity()) }   // 开中新人红包弹窗
    /**
     * Once true, newUserRedPocketMaskEvent ignores every later event, so the guide is added at
     * most once per fragment instance.
     */
    private var hasShowGuideViewFragment = false    // 是否已展示引导操作页
    private var guideViewFragment: GuideViewFragment? = null    // 操作引导页

    override fun layoutResID(): Int {
        return R.layout.gz_drama_main_fragment
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The guard avoids a double registration, which EventBus rejects, if onViewCreated runs
        // again for the same instance; unregistering happens only in onDestroy.
        if (!EventBus.getDefault().isRegistered(this)) EventBus.getDefault().register(this)
        StatusBarUtils3.setLightStatusBar(requireActivity())
        // Swiping is disabled, so pages change only through setCurrentItem from tab clicks and
        // mainTransitEvent.
        viewPager?.isUserInputEnabled = false

        tabContainerMask?.setOnClickListener {
            // 消费点击事件，避免穿透到下层
        }

        // The resulting tab list is applied in showTabPage, which builds both the tab strip and
        // the pager.
        presenter.requestTab()
        activity?.let {
            // The shared web view is attached to the activity first, because
            // pageChangeForFloatWindow, showFloatWindow and onBackPressed later call show and
            // handleBackPressed on it.
            DramaCommonWebView.instance.attach(it)
        }

        // Skipped entirely when the fragment is not attached to an activity.
        activity?.let {
            presenter.checkProLoadDramaA(it)
            presenter.checkShowFloatWindow()
            presenter.startMainFlow(it)
        }

        doubleItRedEnvelopeView = view.findViewById(R.id.double_it_red_envelope_view)
    }

    /**
     * The branch runs inside the isQuickReceiveMode callback, whose two arguments are ignored: a
     * true flag shows the new-user success dialog, and false shows the double-it success dialog.
     */
    override fun receiveAward(z: Boolean, bean: ReceiveAwardBean?) {
        OperateModeUtil.instance.isQuickReceiveMode { _, _ ->
            if (z) {
                showStrongNetEarnNewUserRedPocketSuccessDialog(bean)
            } else {
                showDoubleItSuccessRedEnvelopeViewDialog(bean)
            }
        }
    }

    /**
     * The dialog and its callbacks are built only on the first call and then reused. Opening or
     * timing out starts the ad-loading overlay, while backing out stops the presenter's timer and
     * shows the new-user tip instead.
     */
    override fun showNewUserRedPocketDialog() {
        if (newUserRedPocketDialog == null) {
            newUserRedPocketDialog = UnlockDramaDialog(requireActivity()).apply {
                enableBackPressedCancel = true
                openRunnable = Runnable {
                    StringDecoder.decode(byteArrayOf(), byteArrayOf())
                    StringDecoder.decode(byteArrayOf(), byteArrayOf())
                    PopTracker.trackPopWithButton(
                        StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                        StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                        null
                    )
                    showAdLoadingAnimatorView()
                }
                openTimeOutRunnable = Runnable {
                    StringDecoder.decode(byteArrayOf(), byteArrayOf())
                    StringDecoder.decode(byteArrayOf(), byteArrayOf())
                    PopTracker.trackPopWithButton(
                        StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                        StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                        null
                    )
                    showAdLoadingAnimatorView()
                }
                backPressedRunnable = Runnable {
                    StringDecoder.decode(byteArrayOf(), byteArrayOf())
                    StringDecoder.decode(byteArrayOf(), byteArrayOf())
                    PopTracker.trackPopWithButton(
                        StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                        StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                        null
                    )
                    presenter.disposeTimer()
                    showNewUserTip(true)
                }
            }
        }
        newUserRedPocketDialog?.enableStartOpenTimber(true)
        StringDecoder.decode(byteArrayOf(), byteArrayOf())
        StringDecoder.decode(byteArrayOf(), byteArrayOf())
        newUserRedPocketDialog?.show(null, null, 4)
        PopTracker.trackPop(StringDecoder.decode(byteArrayOf(), byteArrayOf()), null)
    }

    /**
     * 展示广告加载动画
     */
    private fun showAdLoadingAnimatorView() {
        // Needs a ViewGroup root and an attached context. The overlay is added full-size over the
        // whole screen, and when it reports a result the presenter claims the award before the
        // overlay is removed.
        if (this.view !is ViewGroup) return
        val context = this.context ?: return
        dramaAdLoadingView = DramaAdLoadingView(context).apply {
            resultCallback = {
                presenter.receiveAward()
                dismissAdLoadingAnimatorView()
            }
        }
        val params: ViewGroup.LayoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
        (this.view as ViewGroup).addView(dramaAdLoadingView, params)
        StringDecoder.decode(byteArrayOf(), byteArrayOf())
        StringDecoder.decode(byteArrayOf(), byteArrayOf())
    }

    /**
     * 检测新用户红包金额加载弹窗
     */
    override fun showNewUserRedPocketLoadingView() {
        // Uses the same full-screen overlay pattern as the ad loader;
        // dismissNewUserRedPocketLoadingView removes it again.
        if (this.view !is ViewGroup) return
        val context = this.context ?: return
        newUserRedPocketLoadingView = NewUserRedPocketLoadingView(context)
        val params: ViewGroup.LayoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
        (this.view as ViewGroup).addView(newUserRedPocketLoadingView, params)
        StringDecoder.decode(byteArrayOf(), byteArrayOf())
        StringDecoder.decode(byteArrayOf(), byteArrayOf())
        PopTracker.trackPop(StringDecoder.decode(byteArrayOf(), byteArrayOf()), null)
    }

    /**
     * Clears the field after removal, so a second dismiss does nothing.
     */
    override fun dismissNewUserRedPocketLoadingView() {
        newUserRedPocketLoadingView?.let { newUserRedPocketLoadingView ->
            (this.view as? ViewGroup)?.removeView(newUserRedPocketLoadingView)
            this.newUserRedPocketLoadingView = null
        }
    }

    /**
     * 移除动画在剧目列表之上
     */
    private fun dismissAdLoadingAnimatorView() {
        // Removes the overlay and clears the field, so a repeated dismiss does nothing.
        dramaAdLoadingView?.let { dramaAdLoadingView ->
            (this.view as? ViewGroup)?.removeView(dramaAdLoadingView)
            this.dramaAdLoadingView = null
        }
    }


    /**
     * 显示新用户tip
     *
     * @param show
     */
    override fun showNewUserTip(show: Boolean) {
        // With true, the tip view is built later through AsyncRunner.post, and only if the root is
        // a ViewGroup and a context exists. With false, the float window is refreshed after 1000
        // ms. In both cases checkTipShowFinish is set at once, before the posted work runs.
        if (show) {
            val context = context
            if (view is ViewGroup && context != null) {
                AsyncRunner.post {
                    val tipView = NewUserTipView(context)
                    newUserTipView = tipView
                    tipView.setListener(object : NewUserTipView.Listener {
                        // The tip view hands itself back through this callback, and it is attached
                        // full-screen to the fragment root here.
                        override fun onTipDismissed(selfView: View) {
                            (this@DramaMainFragment.view as? ViewGroup)
                                ?.addView(
                                    selfView,
                                    ViewGroup.LayoutParams(
                                        ViewGroup.LayoutParams.MATCH_PARENT,
                                        ViewGroup.LayoutParams.MATCH_PARENT
                                    )
                                )
                        }

                        override fun onWatchClicked() {
                            showNewUserUnLockSuccessTip()
                        }

                        // Whatever the visibility flag, the view is hidden, detached and
                        // forgotten; only the hidden case (visible false) also refreshes the float
                        // window.
                        override fun onVisibilityChanged(selfView: View, visible: Boolean) {
                            selfView.visibility = View.GONE
                            if (!visible) {
                                StringDecoder.decode(byteArrayOf(), byteArrayOf())
                                StringDecoder.decode(byteArrayOf(), byteArrayOf())
                                pageChangeForFloatWindow()
                            }
                            (this@DramaMainFragment.view as? ViewGroup)?.removeView(selfView)
                            // Clearing the field lets onBackPressed stop routing to the tip and
                            // lets onResume refresh the float window again.
                            newUserTipView = null
                        }
                    })
                }
            }
        } else {
            AsyncRunner.postDelayed({
                StringDecoder.decode(byteArrayOf(), byteArrayOf())
                StringDecoder.decode(byteArrayOf(), byteArrayOf())
                pageChangeForFloatWindow()
            }, 1000L)
        }
        checkTipShowFinish = true
    }

    /**
     * Builds the unlock-success overlay on a posted task. Its animation is offset by the drama
     * list's top from the first tab when that tab is a DramaHomeFragment, and the overlay removes
     * itself on dismiss.
     */
    override fun showNewUserUnLockSuccessTip() {
        if (view !is ViewGroup) return
        val context = context ?: return
        AsyncRunner.post {
            newUserTipUnlockSuccessView =
                NewUserTipUnlockSuccessView(context)
            viewPager?.let {
                // 通过第一个tab的Fragment拿到剧集数据距顶部的高度
                val fragment = (it.adapter as TabNewsFragmentFragmentStateAdapter).getFragment(0)
                if (fragment is DramaHomeFragment) {
                    val topHeight = fragment.getDramaDataTop()
                    if (topHeight > 0) {    // 如果有这个值则使用，没有则不使用
                        newUserTipUnlockSuccessView!!.setAnimatorTopOffset(topHeight)
                    }
                }
            }
            // On dismiss the view is hidden, removed from the root and the field is cleared, which
            // ends back-press routing to it.
            newUserTipUnlockSuccessView!!.dismissListener = (object : NewUserTipUnlockSuccessView.OnDismissListener {
                override fun onDismiss(selfView: View) {
                    selfView.visibility = View.GONE
                    (this@DramaMainFragment.view as? ViewGroup)
                        ?.removeView(selfView)
                    newUserTipUnlockSuccessView = null
                }

            })
            (this@DramaMainFragment.view as? ViewGroup)
                ?.addView(
                    newUserTipUnlockSuccessView,
                    ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.MATCH_PARENT
                    )
                )
        }
    }

    /**
     * The grid's span count equals the number of tabs, so every tab sits in one row. An empty list
     * gives a span count of 0, which GridLayoutManager rejects.
     */
    override fun showTabPage(mainTabs: List<MainTabItem>) {
        weatherTabContainer?.let {
            it.layoutManager =
                GridLayoutManager(it.context, mainTabs.size)
            tabAdapter = MainTabAdapter().apply {
                // Jumps without a smooth scroll, then reports the clicked index to ViewSupplier.
                setOnItemClickListener(BaseQuickAdapter.OnItemClickListener { _, _, position ->
                    viewPager?.setCurrentItem(position, false)
                    ViewSupplier.onTabClick(position)
                })
            }
            it.adapter = tabAdapter
            tabAdapter?.setNewData(mainTabs)
        }
        viewPager?.let { vp ->
            vp.offscreenPageLimit = mainTabs.size
            vp.adapter = TabNewsFragmentFragmentStateAdapter(this, mainTabs)

            vp.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                // The first onPageSelected is for the initial page. It updates the tab UI and
                // selectedPosition but skips the float window refresh; every later selection also
                // refreshes it.
                private var viewpageInitFinish = false

                override fun onPageSelected(position: Int) {
                    super.onPageSelected(position)
                    refreshTabUI(mainTabs, position)
                    selectedPosition = position
                    if (viewpageInitFinish) {
                        StringDecoder.decode(byteArrayOf(), byteArrayOf())
                        StringDecoder.decode(byteArrayOf(), byteArrayOf())
                        pageChangeForFloatWindow()
                    }
                    if (!viewpageInitFinish) {
                        viewpageInitFinish = true
                    }
                }
            })
        }
    }

    /**
     * Reuses the cached page if one exists, adds it to fra_container capped at RESUMED, and
     * removes it and clears the cache when it reports close. The presenter hears about the close
     * only when the visible flag is false. commitAllowingStateLoss avoids a crash after state is
     * saved, but the transaction may then be lost.
     */
    override fun goToInnerBuyPage(isNewUser: Boolean) {
        val fm = parentFragmentManager
        if (isNewUser) {
            StringDecoder.decode(byteArrayOf(), byteArrayOf())
        } else {
            StringDecoder.decode(byteArrayOf(), byteArrayOf())
        }
        innerBuyFragment = this.innerBuyFragment(isNewUser)
        innerBuyFragment?.let {
            it.setMInnerBuyCallback(object : AbDramaInnerBuyFragment.InnerBuyCallback {
                override fun onInnerBuyClose(fragment: Fragment, visible: Boolean) {
                    if (!visible) {
                        presenter.onInnerBuyClosed()
                    }
                    // `it` is the fragment instance captured at setup, so the callback removes
                    // exactly the page that was added.
                    fm.beginTransaction().remove(it).commitAllowingStateLoss()
                    innerBuyFragment = null
                }

            })

            fm.beginTransaction()
                .add(R.id.fra_container, it)
                .setMaxLifecycle(it, Lifecycle.State.RESUMED)
                .commitAllowingStateLoss()
        }
    }

    /**
     * 获取内购页，按用户分组决定使用哪个页面
     */
    private fun innerBuyFragment(isNewUser: Boolean): AbDramaInnerBuyFragment<*> {
        // Built only when nothing is cached, so isNewUser affects the route arguments only on the
        // first build. Membership in any tag group picks the DramaInnerBuyFragmentB route. Each
        // cast throws if the router returns a different type.
        if (innerBuyFragment == null) {
            val fromWhere = if (isNewUser) {
                StringDecoder.decode(byteArrayOf(), byteArrayOf())
            } else {
                StringDecoder.decode(byteArrayOf(), byteArrayOf())
            }
            innerBuyFragment = if (UserGroupTestManager.instance.isInAnyTagGroup()) {
                ARouter.getInstance()
                    .build(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                    .withString(StringDecoder.decode(byteArrayOf(), byteArrayOf()), fromWhere)
                    .withBoolean(StringDecoder.decode(byteArrayOf(), byteArrayOf()), isNewUser)
                    .navigation() as DramaInnerBuyFragmentB
            } else {
                ARouter.getInstance()
                    .build(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                    .withString(StringDecoder.decode(byteArrayOf(), byteArrayOf()), fromWhere)
                    .withBoolean(StringDecoder.decode(byteArrayOf(), byteArrayOf()), isNewUser)
                    .navigation() as DramaInnerBuyFragment
            }
        }
        // Non-null here, because the branch above always assigns it when it was null.
        return innerBuyFragment!!
    }


    /**
     * Does nothing when detached or when the adapter is not the tab adapter. Otherwise it shows
     * the float window keyed by the simple class name of the current tab fragment.
     */
    fun pageChangeForFloatWindow() {
        activity?.also {
            (viewPager?.adapter as? TabNewsFragmentFragmentStateAdapter)?.getFragment(
                selectedPosition
            )?.also { fragment ->
                DramaCommonWebView.instance.show(it, fragment.javaClass.simpleName)
            }
        }
    }

    /**
     * Mutates the selected flag on the shared MainTabItem list and notifies only the rows that
     * flipped. For example, with 3 tabs, moving from 0 to 2 flips index 0 to false and index 2 to
     * true, so rows 0 and 2 are redrawn and row 1 is not.
     */
    private fun refreshTabUI(mainTabs: List<MainTabItem>, position: Int) {
        for ((index, tab) in mainTabs.withIndex()) {
            val lastSelected = tab.selected
            val selected = index == position
            tab.selected = selected
            if (lastSelected != selected) {
                tabAdapter?.notifyItemChanged(index)
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun tabMaskEvent(event: DramaStateListener) {
        // Showing is filtered: for the web-common path and the main-fragment path, the mask
        // appears only when the current tab fragment's class name contains the matching key.
        // Hiding always runs.
        if (event.show) {
            val fragment =
                (viewPager?.adapter as? TabNewsFragmentFragmentStateAdapter)?.getFragment(
                    selectedPosition
                )
            // Lowercased so the substring checks below ignore the case of the class name; a
            // missing fragment yields an empty name.
            val simpleName = (fragment?.javaClass?.simpleName ?: "").lowercase()
            // A null event path falls back to a default path before the comparisons.
            val path = event.path ?: StringDecoder.decode(byteArrayOf(), byteArrayOf())
            if (path == DramaRouterPath.WebCommonFragment &&
                !simpleName.contains(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            ) {
                return
            }
            if (path == DramaRouterPath.MainFragment &&
                !simpleName.contains(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            ) {
                return
            }
            showTabMask(event.color, event.duration)
        } else {
            hideTabMask(event.color, event.duration)
        }
    }

    /**
     * 剧场首页，Tab切换监听
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun mainTransitEvent(event: PlaybackEventSubscriber) {
        // As a sticky subscriber, this also receives the last such event posted before
        // registration in onViewCreated. The first key found in target wins and selects page 0, 1
        // or 2; a target matching none leaves the page unchanged.
        val target = event.target
        if (target.contains(StringDecoder.decode(byteArrayOf(), byteArrayOf()))) {
            viewPager?.setCurrentItem(0, false)
        } else if (target.contains(StringDecoder.decode(byteArrayOf(), byteArrayOf()))) {
            viewPager?.setCurrentItem(1, false)
        } else if (target.contains(StringDecoder.decode(byteArrayOf(), byteArrayOf()))) {
            viewPager?.setCurrentItem(2, false)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun newUserRedPocketMaskEvent(ii: MainFragmentEventHandler?) {
        StringDecoder.decode(byteArrayOf(), byteArrayOf())
        StringDecoder.decode(byteArrayOf(), byteArrayOf())
        // Guards run in order: null event, invalid fragment, then guide already shown.
        if (ii == null) {
            return
        }
        if (isFragmentInvalid(this, this)) {
            return
        }
        if (hasShowGuideViewFragment) {
            return
        }
        // The guide is created once; its callback ignores isRefresh, posts HomeDetailEventHandler
        // and then shows the float window.
        if (guideViewFragment == null) {
            guideViewFragment = GuideViewFragment.newInstance { isRefresh ->
                EventBus.getDefault().post(HomeDetailEventHandler())
                showFloatWindow()
            }
        }
        // Validity is checked again inside the deferred task, since the fragment may be gone by
        // the time it runs. The shown flag is set only after the add is committed.
        ComponentManager.instance.getProvider().execute {
            val guide = guideViewFragment
            if (guide != null && !isFragmentInvalid(this, this)) {
                guide.setDramaHolderBUIDone(ii)
                parentFragmentManager.beginTransaction()
                    .add(R.id.fra_container, guide)
                    .setMaxLifecycle(guide, Lifecycle.State.RESUMED)
                    .commitAllowingStateLoss()
                StringDecoder.decode(byteArrayOf(), byteArrayOf())
                StringDecoder.decode(byteArrayOf(), byteArrayOf())
                hasShowGuideViewFragment = true
            }
        }
    }


    /**
     * Does nothing when the fragment is not attached.
     */
    override fun showFloatWindow() {
        activity?.also {
            DramaCommonWebView.instance.show(it)
        }
    }

    /**
     * 新人红包开奖成功弹窗
     */
    internal fun showStrongNetEarnNewUserRedPocketSuccessDialog(bean: ReceiveAwardBean?) {
        // Copies the award into a MovieTicketBalanceBean, using zero defaults when the bean or a
        // field is null; balance is stringified, so a balance of 1500 becomes "1500" and a null
        // bean gives "0". The claimable flag comes from DataCenter before DramaTipPresenter is
        // handed the callback.
        newUserRedPocketSuccessDialog.apply {
            redPocketBean = bean
            balanceInfo = (MovieTicketBalanceBean().apply {
                title = bean?.title
                subtitle = bean?.subtitle
                balance = (bean?.balance ?: 0L).toString()
                count = bean?.count ?: 0L
                level = bean?.level ?: 0
                amount = bean?.amount ?: 0.0
                price = bean?.price ?: 0.0
                rate = bean?.rate ?: 0.0
                extra = bean?.extra
                type = bean?.type ?: 0
            })
            DataCenter.instance.listen { isClaimable ->
                claimable = isClaimable
                DramaTipPresenter.whenReady(NewUserRedPocketCallback(this@DramaMainFragment, isClaimable))
            }
        }
    }

    /**
     * 显示双翻立返领取红包开奖成功弹窗
     */
    internal fun showDoubleItSuccessRedEnvelopeViewDialog(bean: ReceiveAwardBean?) {
        // The dialog and its runnables are created once; if no context exists on that first call,
        // the dialog stays null, the show is skipped, and the pop is still tracked and the refresh
        // still posted.
        if (doubleItSuccessRedEnvelopeViewDialog == null) {
            context?.also { c ->
                doubleItSuccessRedEnvelopeViewDialog = DoubleItSuccessRedEnvelopeViewDialog(c).apply {
                    goTvText = (StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                    val redPackBean = ProgressRedpackBean().apply {
                        amount = bean?.amount ?: 0.0
                    }
                    progressRedpackBean = redPackBean
                    closeRunnable = {
                        PopTracker.trackPopWithButton(
                            StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                            StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                            null
                        )
                        DataCenter.instance.request { }
                    }

                    goRunnable = {
                        PopTracker.trackPopWithButton(
                            StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                            StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                            null
                        )
                        DataCenter.instance.request { }
                    }
                }
            }
        }
        // The cached dialog keeps its first ProgressRedpackBean, so the amount is overwritten on
        // each call: a first award of 0.3 followed by 0.5 shows 0.5 the second time.
        doubleItSuccessRedEnvelopeViewDialog?.progressRedpackBean?.amount = bean?.amount ?: 0.0
        PopTracker.trackPop(StringDecoder.decode(byteArrayOf(), byteArrayOf()), null)
        doubleItSuccessRedEnvelopeViewDialog?.show()
        StringDecoder.decode(byteArrayOf(), byteArrayOf())
        StringDecoder.decode(byteArrayOf(), byteArrayOf())
        // Posts BalanceRefreshEvent 300 ms after the dialog is shown.
        AsyncRunner.scheduleDelayed({
            EventBus.getDefault().post(BalanceRefreshEvent())
        }, 300L)
    }

    /**
     * An optional color string is parsed first, and Color.parseColor throws on an unrecognized
     * format. The mask is made visible before it fades to alpha 1 linearly, and the navigation bar
     * turns black while the mask is shown.
     */
    private fun showTabMask(s: String?, animatorDuration: Long) {
        tabContainerMask?.let {
            if (!s.isNullOrEmpty()) {
                it.setBackgroundColor(Color.parseColor(s))
            }

            it.visibility = View.VISIBLE

            activity?.let { activity ->
                BarUtils.setNavBarColor(activity, ContextCompat.getColor(it.context, R.color.color_000000))
            }
            it.animate()?.also { vpa ->
                vpa.cancel()
                vpa.alpha(1f)
                // The ViewPropertyAnimator keeps its listener between animations, so clearing it
                // stops the hide listener, which sets the mask GONE, from firing when this fade-in
                // ends.
                vpa.setListener(null)
                vpa.duration = animatorDuration
                vpa.interpolator = LinearInterpolator()

                vpa.start()
            }
        }
    }

    /**
     * Mirrors showTabMask: the navigation bar returns to white and the mask fades to alpha 0 with
     * deceleration, then the end listener sets it GONE so it no longer blocks touches.
     */
    private fun hideTabMask(s: String?, animatorDuration: Long) {
        tabContainerMask?.let {
            if (!s.isNullOrEmpty()) {
                it.setBackgroundColor(Color.parseColor(s))
            }
            activity?.let { activity ->
                BarUtils.setNavBarColor(activity, ContextCompat.getColor(it.context, R.color.color_ffffff))
            }

            it.animate()?.also { vpa ->
                vpa.cancel()
                vpa.alpha(0f)
                // The listener is cached after the first call, so later lambdas are ignored; that
                // is harmless because the lambda reads tabContainerMask each time.
                vpa.setListener(getHideTabMaskAnimationListener {
                    tabContainerMask?.visibility = View.GONE
                })
                vpa.duration = animatorDuration
                vpa.interpolator = DecelerateInterpolator(1f)

                vpa.start()
            }
        }
    }

    /**
     * Builds the AnimationEndAction once and returns the same instance on every call.
     */
    private fun getHideTabMaskAnimationListener(action: () -> Unit): Animator.AnimatorListener {
        if (hideTabMaskAnimationListener == null) {
            hideTabMaskAnimationListener = AnimationEndAction(action)
        }
        return hideTabMaskAnimationListener as Animator.AnimatorListener
    }

    private fun getShowTabMaskAnimationListener(action: () -> Unit): Animator.AnimatorListener {
        if (showTabMaskAnimationListener == null) {
            showTabMaskAnimationListener = AnimationEndCallback(action)
        }
        return showTabMaskAnimationListener as Animator.AnimatorListener
    }

    /**
     * Links the presenter back to this fragment as its view so it can call the MainView methods.
     */
    override fun newBasePresenter(): DramaMainPresenter {
        return DramaMainPresenter().apply {
            view = this@DramaMainFragment
        }
    }

    override fun onResume() {
        super.onResume()
        // The float window is refreshed on resume only after the tip flow has finished and no
        // new-user tip is on screen.
        if (checkTipShowFinish && newUserTipView == null) {
            StringDecoder.decode(byteArrayOf(), byteArrayOf())
            StringDecoder.decode(byteArrayOf(), byteArrayOf())
            pageChangeForFloatWindow()
        }
    }

    override fun onBackPressed(): Boolean {
        // 依次交给引导页、悬浮窗、内购页、新人提示和当前Tab页处理返回键
        guideViewFragment?.takeIf {
            // A guide that is being removed no longer takes the back press.
            it.isAdded && !it.isRemoving
        }?.also {
            it.onBackPressed()
            return true
        }
        if (DramaCommonWebView.instance.handleBackPressed()) {
            return true
        }
        innerBuyFragment?.takeIf {
            it.isAdded && !it.isRemoving
        }?.also {
            it.onBackPressed()
            return true
        }
        newUserTipView?.also {
            PopTracker.trackPopWithButton(
                StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                null
            )
            // Hiding the tip through notifyVisibility leads to onVisibilityChanged, which removes
            // it and refreshes the float window.
            newUserTipView!!.notifyVisibility(false)
            return true
        }
        newUserTipUnlockSuccessView?.also {
            it.dismiss()
            return true
        }
        (viewPager?.adapter as? TabNewsFragmentFragmentStateAdapter)?.getFragment(selectedPosition)
            ?.takeIf {
                it is LayoutBaseFragment
            }?.also {
                val layoutBaseFragment = it as LayoutBaseFragment
                if (layoutBaseFragment.onBackPressed()
                ) {
                    return true
                }
            }
        return super.onBackPressed()
    }

    /**
     * Unregisters EventBus, hides the shared web view and destroys the presenter before the base
     * teardown.
     */
    override fun onDestroy() {
        EventBus.getDefault().unregister(this)
        DramaCommonWebView.instance.hide()
        presenter.destroy()
        super.onDestroy()
    }

    /**
     * createFragment returns the instance stored in each MainTabItem rather than a new one, so
     * getFragment returns the same object the pager displays.
     */
    class TabNewsFragmentFragmentStateAdapter(fragment: Fragment, private val tabs: List<MainTabItem>) :
        FragmentStateAdapter(fragment) {

        override fun createFragment(position: Int): Fragment {
            return tabs[position].fragment
        }

        override fun getItemCount(): Int {
            return tabs.size
        }

        /**
         * Reads the list directly, so an index outside 0 until tabs.size throws.
         */
        fun getFragment(position: Int): Fragment {
            return tabs[position].fragment
        }

        fun getTabs(): List<MainTabItem> {
            return tabs
        }
    }

}
