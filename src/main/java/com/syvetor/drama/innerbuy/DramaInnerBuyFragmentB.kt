/*
 * Drives a membership purchase screen: a looping carousel of dramas, a three-column grid of goods,
 * fixed user comments, a choice of pay type and a confirm button that starts payment through
 * DramaInnerBuyPresenter. The presenter reports back through carouselDramasCallback,
 * goodsListCallback and orderWithCommodityCallback; these fill the lists, select the first goods
 * entry and react to the order result. Selecting a goods entry sets selectedGoodsConfig and
 * selectedPayType, and the confirm paths read both. The isPaying flag stays set from the start of
 * a payment until the order result arrives, and while it is set no second payment can start.
 * Leaving the screen may first show a stay dialog once, and a failed order may show a retention
 * dialog that offers either paying again or watching an ad.
 */
package com.syvetor.drama.innerbuy

import android.annotation.SuppressLint
import android.graphics.Color
import android.graphics.Paint
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.ScaleAnimation
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.BarUtils
import com.syvetor.basis.base.decoration.RecycleViewDivider
import com.syvetor.basis.base.dialog.CoverPageLoadingDialog
import com.syvetor.basis.base.dialog.LoadingV2Dialog
import com.syvetor.basis.componentprovider.ComponentManager
import com.syvetor.basis.componentprovider.settings.SyhCallback
import com.syvetor.basis.componentprovider.flags.bean.SyhRequestBean
import com.syvetor.basis.utils.AppContextHolder
import com.syvetor.basis.utils.DimensionUtils
import com.syvetor.basis.utils.PageNavigator
import com.syvetor.basis.utils.ToastUtils2
import com.syvetor.basis.widget.RoundImageView
import com.syvetor.drama.R
import com.syvetor.drama.a.AdLoader2
import com.syvetor.drama.constant.DramaRouterPath
import com.syvetor.drama.datacenter.DramaItem
import com.syvetor.drama.model.InnerBuyCommentBean
import com.syvetor.drama.model.UserData.MemberInfo.MemberGoods
import com.syvetor.drama.util.DecimalMath
import com.syvetor.drama.util.DimenUtils
import com.syvetor.drama.util.DramaStringUtil
import com.syvetor.drama.util.GridSpaceItemDecoration2
import com.syvetor.drama.util.TextStyler
import com.syvetor.drama.util.UserGroupTestManager
import com.syvetor.vipgift.StringDecoder
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicBoolean
import unnamed.LocalCacheStore
import unnamed.MainThreadPoster
import unnamed.TrackEvents

@Route(path = "/Drama/DramaInnerBuyFragmentB")
class DramaInnerBuyFragmentB : AbDramaInnerBuyFragment<DramaInnerBuyPresenter>(),
    InnerBuyView {

    /**
     * Shows the pay-type views that fit the goods and sets the pay type by clicking a view, so
     * that view's click listener updates selectedPayType and its selection marks. When the goods
     * offer both types, the two-option row is shown. If neither or only one test is true, the
     * matching branch runs, and if both are false no view changes at all.
     */
    private fun checkPayTypeViewShow(memberGoods: MemberGoods) {
        if (memberGoods.constOne() && memberGoods.hasPayTypeTwo()) {
            //都显示，默认支付方式优先
            payWayOneAlipayCl?.visibility = View.GONE
            payWayOneWechatCl?.visibility = View.GONE

            payWayTwoLl?.visibility = View.VISIBLE
            //默认支付方式优先
            selectedGoodsConfig?.let { mGoodsData ->
                if (mGoodsData.defaultPayType != 0) {
                    selectedPayType = mGoodsData.resolvePayType()
                    //判断无网络
                    if (selectedPayType == MemberGoods.payTypeOne && !AppContextHolder.isNetworkConnected(context)) {
                        if (selectedGoodsConfig!!.payTypes.contains(MemberGoods.payTypeTwo)) {
                            selectedPayType = MemberGoods.payTypeTwo
                        }
                    }
                }
            }
            // Clamps any other value, including the initial 0, to payTypeOne, so exactly one of
            // the two clicks below runs.
            if (selectedPayType != MemberGoods.payTypeTwo && selectedPayType != MemberGoods.payTypeOne) {
                selectedPayType = MemberGoods.payTypeOne
            }
            // performClick runs the listeners set in onViewCreated, which store the type and swap
            // the selected and unselected backgrounds.
            if (selectedPayType == MemberGoods.payTypeOne) {
                //微信支付
                payWayTwoWechatCl?.performClick()
            } else {
                payWayTwoAlipayCl?.performClick()
            }
        } else if (memberGoods.constOne()) {
            payWayOneAlipayCl?.visibility = View.VISIBLE
            payWayOneAlipayCl?.performClick()

            payWayOneWechatCl?.visibility = View.GONE

            payWayTwoLl?.visibility = View.GONE
        } else if (memberGoods.hasPayTypeTwo()) {
            payWayOneAlipayCl?.visibility = View.GONE

            payWayOneWechatCl?.visibility = View.VISIBLE
            payWayOneWechatCl?.performClick()

            payWayTwoLl?.visibility = View.GONE
        }
    }

    /**
     * Removing every callback on loadingV2DialogHandler stops both a pending delayed show from
     * showLoading and the self-repeating title loop, so the dialog does not reappear after being
     * dismissed. Exceptions from the dialog are swallowed.
     */
    private fun hideLoading() {
        try {
            loadingV2DialogHandler.removeCallbacksAndMessages(null)
            loadingV2Dialog.setHint("")
            loadingV2Dialog.dismiss()
        } catch (_: Exception) {
        }
    }

    /**
     * Stops the pay-loading title loop before dismissing. Without the removal, the next 300 ms
     * tick would call show() again.
     */
    private fun hidePayLoading() {
        loadingPayV2DialogHandler.removeCallbacksAndMessages(null)
        loadingPayV2Dialog.dismiss()
    }

    private fun hideStayDialog() {
        stayDialog?.dismiss()
    }

    /**
     * Builds the ad loader used by the retention dialog's watch-ad button. It is created only when
     * that dialog is first created in orderWithCommodityCallback, and it stays null if showDramaA
     * runs without it.
     */
    private fun initDramaA() {
        val requestBean = SyhRequestBean()
        requestBean.activity = hostActivity()
        requestBean.position = StringDecoder.decode(byteArrayOf(), byteArrayOf())
        dramaA = AdLoader2(requestBean)
    }

    /**
     * Animates the pay-loading title. Every 300 ms it either resets the title, once the title
     * contains the decoded marker, or appends one ".". It then shows the dialog and schedules
     * itself again. The loop runs until hidePayLoading or onDestroy clears the handler.
     */
    private fun loadingPayV2DialogTitle() {
        loadingPayV2DialogHandler.postDelayed({
            if (loadingV2PayDialogTitleNew.contains(StringDecoder.decode(byteArrayOf(), byteArrayOf()))) {
                loadingV2PayDialogTitleNew = StringDecoder.decode(byteArrayOf(), byteArrayOf())
            } else {
                loadingV2PayDialogTitleNew += "."
            }
            loadingPayV2Dialog.showDesc(loadingV2PayDialogTitleNew)
            loadingPayV2Dialog.show()
            loadingPayV2DialogTitle()
        }, 300L)
    }

    /**
     * Same self-repeating 300 ms title loop for the general loading dialog. It ends when
     * hideLoading or showLoading clears loadingV2DialogHandler.
     */
    private fun loadingV2DialogTitle() {
        loadingV2DialogHandler.postDelayed({
            if (loadingV2DialogTitleNew.contains(StringDecoder.decode(byteArrayOf(), byteArrayOf()))) {
                loadingV2DialogTitleNew = StringDecoder.decode(byteArrayOf(), byteArrayOf())
            } else {
                loadingV2DialogTitleNew += "."
            }
            loadingV2Dialog.setHint(loadingV2DialogTitleNew)
            loadingV2Dialog.show()
            loadingV2DialogTitle()
        }, 300L)
    }

    /**
     * Single exit path: records the page leave and tells mInnerBuyCallback whether the screen
     * closes after a successful payment.
     */
    private fun onCloseCallback(isPaySuccess: Boolean) {
        TrackEvents.trackPageLeave(activityPageEntry)
        mInnerBuyCallback?.onInnerBuyClose(this, isPaySuccess)
    }

    /**
     * Starts one payment. Every caller passes a pay type and goods entry, and this method alone
     * sets payMode and isPaying before calling the presenter.
     */
    private fun onConfirmClick(payWay: Int, mGoodsData: MemberGoods?) {
        // Cancels the delayed order query that onResume may have scheduled, so it cannot overlap a
        // new payment.
        onResumesCheckPayRunnable?.run {
            MainThreadPoster.cancel(this)
        }
        //当支付方式为微信时，无网络不支持
        if (payWay == MemberGoods.payTypeOne && !AppContextHolder.isNetworkConnected(context)) {
            ToastUtils2.showToast(
                context,
                StringDecoder.decode(byteArrayOf(), byteArrayOf())
            )
            return
        }
        // Without a host activity or goods entry it returns quietly, and isPaying stays false.
        val activity = hostActivity() ?: return
        if (mGoodsData == null) return
        // payMode keeps its previous value when payWay is neither type. So it is -1 only if no
        // earlier call has mapped a type.
        if (payWay == MemberGoods.payTypeTwo) {
            payMode = 2
        } else if (payWay == MemberGoods.payTypeOne) {
            payMode = 1
        }

        //防止重复支付
        if (payMode == -1) return
        // Atomic check-and-set: a second tap while isPaying is true returns here. The flag is
        // cleared only at the end of orderWithCommodityCallback.
        if (!isPaying.compareAndSet(false, true)) return
        StringDecoder.decode(byteArrayOf(), byteArrayOf())
        //调起支付
        presenter.payCommodity(activity, mGoodsData.commodityId, payMode)
        //展示加载框
        showPayLoading()

    }

    /**
     * Handles the confirm tap. For memberType 1 the path depends on the test groups. The tag group
     * D path requires the protocol agreement, or shows the tip dialog to get it. Other
     * test-enabled users get the customer dialog, which is bound in onViewCreated to pay. Everyone
     * else pays directly. Goods of other types pay at once if an entry is selected.
     */
    private fun onViewCreatedStep(fragment: DramaInnerBuyFragmentB, it: View) {
        //购买弹窗点击，
        TrackEvents.trackGoodPurchase(
            activityPageEntry,
            selectedGoodsConfig
        )
        if (selectedGoodsConfig?.memberType == 1) {
            if (UserGroupTestManager.instance.isTestEnabledAlt()) {
                if (UserGroupTestManager.instance.isInTagGroupD()) {
                    if (isAgreeProtocol) {
                        onConfirmClick(selectedPayType, selectedGoodsConfig)
                    } else {
                        //进行二提弹窗
                        if (dramaPlayTipDialog == null) {
                            val activity = hostActivity()
                            if (activity != null) {
                                dramaPlayTipDialog = DramaPlayTipDialog(activity)
                            }
                        }
                        dramaPlayTipDialog?.setCancelRunnable {
                            TrackEvents.trackPopButtonClick(
                                activityPageEntry,
                                StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                                StringDecoder.decode(byteArrayOf(), byteArrayOf())
                            )
                        }
                        dramaPlayTipDialog?.setAgreeRunnable {
                            onAgreeFromTip()
                        }
                        TrackEvents.trackPopShow(
                            activityPageEntry,
                            StringDecoder.decode(byteArrayOf(), byteArrayOf())
                        )
                        dramaPlayTipDialog?.show()
                    }
                } else {
                    //打开客服
                    dramaCustomer1Dialog?.show(
                        selectedGoodsConfig,
                        activityPageEntry
                    )
                }
            } else {
                onConfirmClick(selectedPayType, selectedGoodsConfig)
            }
        } else if (selectedGoodsConfig != null) {
            onConfirmClick(selectedPayType, selectedGoodsConfig)
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(it)
    }

    /**
     * Accepting in the tip dialog also ticks the protocol box, so later confirms in group D skip
     * the dialog and pay at once.
     */
    private fun onAgreeFromTip() {
        TrackEvents.trackPopButtonClick(
            activityPageEntry,
            StringDecoder.decode(byteArrayOf(), byteArrayOf()),
            StringDecoder.decode(byteArrayOf(), byteArrayOf())
        )
        isAgreeProtocol = true
        vProtocolSelect?.setBackgroundResource(R.drawable.drama_inner_buy_protocol_select)
        onConfirmClick(selectedPayType, selectedGoodsConfig)
    }

    /**
     * Sets up the goods grid: three columns, vertical scrolling disabled so the grid sits inside
     * the page layout, and 12dp spacing both ways.
     */
    private fun setUpGoodsRecyclerView() {
        val rv = goodsRecyclerView ?: return
        rv.layoutManager = object : GridLayoutManager(rv.context, 3) {
            override fun canScrollVertically(): Boolean = false
        }
        val decList = GridSpaceItemDecoration2(
            3,
            DimenUtils.getDimensionPixels(R.dimen.gz_dp_12),
            DimenUtils.getDimensionPixels(R.dimen.gz_dp_12)
        )
        rv.addItemDecoration(decList)
        goodsAdapter = object : RecyclerView.Adapter<InnerBuyGoodsHolder>() {
            override fun getItemCount(): Int {
                return mGoodsList.size
            }

            // The click listener is set again on every bind. It selects this cell, pushes the
            // goods to goodsSelectedCallback, and clears the mark on the previously selected cell
            // only if that cell's holder is still attached.
            override fun onBindViewHolder(holder: InnerBuyGoodsHolder, position: Int) {
                holder.itemView.setOnClickListener {
                    holder.setSelected(true)
                    goodsSelectedCallback(mGoodsList[position])
                    val selectedPositionLog = StringDecoder.decode(byteArrayOf(), byteArrayOf()) + mGoodsSelectedPosition
                    // mGoodsSelectedPosition is -1 before the first selection, so the first click
                    // has nothing to clear.
                    if (mGoodsSelectedPosition >= 0 && mGoodsSelectedPosition != position) {
                        val findVH = rv.findViewHolderForAdapterPosition(mGoodsSelectedPosition)
                        if (findVH is InnerBuyGoodsHolder) {
                            findVH.setSelected(false)
                        }
                    }
                    mGoodsSelectedPosition = holder.bindingAdapterPosition
                    SensorsDataAutoTrackHelper.trackViewOnClick(it)
                }
                holder.onBind(mGoodsList[position])
                // In the resolveGroupCode group, only the cell at position 0 forwards its
                // countdown text to stayDialog. Otherwise every cell forwards its countdown to
                // dramaInnerPlayStayDialog.
                if (UserGroupTestManager.instance.resolveGroupCode()) {
                    if (position == 0) {
                        holder.expireTimeCallback = { expireTime ->
                            stayDialog?.expireTime = expireTime
                        }
                    }
                } else {
                    holder.expireTimeCallback = { expireTime ->
                        dramaInnerPlayStayDialog?.expireTime = expireTime
                    }
                }
            }

            override fun onCreateViewHolder(
                parent: ViewGroup,
                viewType: Int
            ): InnerBuyGoodsHolder {
                val goodHolder = LayoutInflater.from(parent.context)
                    .inflate(
                        R.layout.gz_drama_inner_buy_goods_holder_b,
                        parent,
                        false
                    )
                return InnerBuyGoodsHolder(goodHolder)
            }

            // Attach and detach are forwarded so a cell runs its countdown only while it is on
            // screen.
            override fun onViewAttachedToWindow(holder: InnerBuyGoodsHolder) {
                super.onViewAttachedToWindow(holder)
                holder.onViewAttachedToWindow()
            }

            override fun onViewDetachedFromWindow(holder: InnerBuyGoodsHolder) {
                super.onViewDetachedFromWindow(holder)
                holder.onViewDetachedFromWindow()
            }

        }
        rv.adapter = goodsAdapter
    }

    /**
     * Fills three fixed comment entries from local avatars and decoded strings. Each time string
     * starts with the day before today, taken from the device calendar and formatted in the
     * default locale. The list is cleared first, so repeated calls do not duplicate entries.
     */
    private fun setUpUserCommentRecyclerView() {
        val calendar = Calendar.getInstance()
        calendar.add(Calendar.DAY_OF_YEAR, -1)
        val date = calendar.time
        val dateFmt = SimpleDateFormat(StringDecoder.decode(byteArrayOf(), byteArrayOf()), Locale.getDefault())
        val dateStr = dateFmt.format(date)
        mCommentList.clear()
        mCommentList.add(
            InnerBuyCommentBean(
                R.drawable.drama_inner_buy_user_head_1,
                StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                dateStr + StringDecoder.decode(byteArrayOf(), byteArrayOf())
            )
        )
        mCommentList.add(
            InnerBuyCommentBean(
                R.drawable.drama_inner_buy_user_head_2,
                StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                dateStr + StringDecoder.decode(byteArrayOf(), byteArrayOf())
            )
        )
        mCommentList.add(
            InnerBuyCommentBean(
                R.drawable.drama_inner_buy_user_head_3,
                StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                dateStr + StringDecoder.decode(byteArrayOf(), byteArrayOf())
            )
        )
        val rv = userCommentRecyclerView ?: return
        // Vertical scrolling is disabled so the list lays out at full height inside the page. The
        // divider is 1dp high with 16dp insets.
        val layoutManager = object : LinearLayoutManager(rv.context) {
            override fun canScrollVertically(): Boolean = false
        }
        rv.layoutManager = layoutManager
        rv.addItemDecoration(
            RecycleViewDivider(
                rv.context, RecyclerView.VERTICAL,
                DimensionUtils.dp(1f), DimensionUtils.dp(16f), DimensionUtils.dp(16f),
                Color.parseColor(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            )
        )
        commentAdapter = object : RecyclerView.Adapter<InnerBuyCommentHolder>() {
            override fun getItemCount(): Int {
                return mCommentList.size
            }

            override fun onBindViewHolder(holder: InnerBuyCommentHolder, position: Int) {
                holder.onBind(mCommentList[position])
            }

            override fun onCreateViewHolder(
                parent: ViewGroup,
                viewType: Int
            ): InnerBuyCommentHolder {
                val itemRootView = LayoutInflater.from(parent.context)
                    .inflate(R.layout.gz_drama_inner_buy_user_comment_holder, parent, false)
                return InnerBuyCommentHolder(itemRootView)
            }

        }
        rv.adapter = commentAdapter
    }

    /**
     * Sets up the drama carousel. Padding of 92dp on both sides with clipToPadding off leaves the
     * neighbouring pages partly visible, and the custom transformer styles them. The page callback
     * keeps the loop illusion and updates the title, description and blurred background.
     */
    private fun setUpViewPager() {
        viewPager?.apply {
            offscreenPageLimit = 1
            // ViewPager2 holds its pages in an internal RecyclerView as child 0. It is kept so
            // holders can be looked up by position.
            viewPagerRecyclerView = getChildAt(0) as RecyclerView
            val recyclerViewPadding = DimenUtils.getDimensionPixels(R.dimen.gz_dp_92)
            viewPagerRecyclerView?.setPadding(recyclerViewPadding, 0, recyclerViewPadding, 0)
            viewPagerRecyclerView?.clipToPadding = false
            setPageTransformer(InnerBuyViewPagerTransformerB())

            registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                override fun onPageScrollStateChanged(state: Int) {
                    super.onPageScrollStateChanged(state)
                    // A drag start records touchTimeMillis, which startDramaLoop uses to pause
                    // auto-advance for 3 seconds.
                    if (state == ViewPager2.SCROLL_STATE_DRAGGING) {
                        isDramaDragging = true
                        touchTimeMillis = System.currentTimeMillis()
                    } else {
                        isDramaDragging = false
                    }
                    val itemCount = viewPagerAdapter?.itemCount ?: 0
                    //状态停止，判断当前是否为首尾的复制下标，如果是，移到对应的正确下标
                    if (state == ViewPager2.SCROLL_STATE_IDLE && itemCount >= 6) {
                        if (dramaCurPosition == 0) {
                            this@apply.setCurrentItem(itemCount - 4, false)
                        } else if (dramaCurPosition == 1) {
                            this@apply.setCurrentItem(itemCount - 3, false)
                        } else if (dramaCurPosition == itemCount - 2) {
                            this@apply.setCurrentItem(2, false)
                        } else if (dramaCurPosition == itemCount - 1) {
                            this@apply.setCurrentItem(3, false)
                        }
                    }
                }

                // Moves the cover overlay from the old page to the new one. On the first selection
                // the lookup is posted, because the holders may not be laid out yet when
                // setUpViewPager's setCurrentItem fires.
                override fun onPageSelected(position: Int) {
                    super.onPageSelected(position)
                    val old = this@DramaInnerBuyFragmentB.dramaCurPosition
                    this@DramaInnerBuyFragmentB.dramaCurPosition = position
                    viewPagerRecyclerView?.let {

                        //隐藏旧位置的遮罩
                        val oldHolder = it.findViewHolderForAdapterPosition(old)
                        if (oldHolder is InnerBuyDramaHolder) {
                            oldHolder.hideCoverBg()
                        }
                        if (isInitSelected) {
                            //展示当前位置的遮罩
                            it.post {
                                val holder =
                                    it.findViewHolderForAdapterPosition(dramaCurPosition)
                                if (holder is InnerBuyDramaHolder) {
                                    holder.showCoverBg()
                                }
                            }
                        } else {
                            //展示当前位置的遮罩
                            val holder =
                                it.findViewHolderForAdapterPosition(dramaCurPosition)
                            if (holder is InnerBuyDramaHolder) {
                                holder.showCoverBg()
                            }
                        }
                    }

                    // The bounds check skips the text and background update if the position is
                    // past the list. The blurred background changes only when the item has a cover
                    // URL.
                    if (dramaCurPosition < mDramaItemList.size) {
                        val dramaItem = mDramaItemList[dramaCurPosition]
                        dramaNameTv?.text = dramaItem.dramaTitle() ?: ""
                        dramaDescTv?.text = dramaItem.dramaName() ?: ""
                        //显示当前短剧对应的模糊背景图
                        dramaCoverBgIv?.let { imageView ->
                            if (!TextUtils.isEmpty(dramaItem.coverImage())) {
                                blurHelper?.showCached(imageView, dramaItem.coverImage()!!)
                            }
                        }
                    }
                    if (isInitSelected) {
                        isInitSelected = false
                    }
                }
            })
            viewPagerAdapter = object : RecyclerView.Adapter<InnerBuyDramaHolder>() {
                override fun getItemCount(): Int {
                    return mDramaItemList.size
                }

                override fun onBindViewHolder(holder: InnerBuyDramaHolder, position: Int) {
                    // Binds null for a position past the list, and the holder then leaves its
                    // views unchanged.
                    holder.onBind(if (position < mDramaItemList.size) mDramaItemList[position] else null)
                }

                override fun onCreateViewHolder(
                    parent: ViewGroup,
                    viewType: Int
                ): InnerBuyDramaHolder {
                    val itemRootLayoutId = R.layout.gz_drama_inner_buy_drama_holder

                    return InnerBuyDramaHolder(
                        LayoutInflater.from(parent.context)
                            .inflate(itemRootLayoutId, parent, false)
                    )
                }
            }
            adapter = viewPagerAdapter

            // Jumps to the centre position from carouselDramasCallback without animation. This
            // triggers the first onPageSelected, which runs while isInitSelected is true.
            setCurrentItem(dramaDefaultSelectedPosition, false)
        }
    }

    /**
     * Requests the ad for the retention dialog's watch-ad button. Closing the ad hides the loading
     * dialog, calls showAdWithoutTip and closes the screen as if payment succeeded. An error shows
     * a message that hides itself after 1 second. If dramaA is null, nothing happens and the
     * loading dialog stays up.
     */
    private fun showDramaA() {
        dramaA?.apply {
            setAdListener(object : SyhCallback() {
                override fun onAdShow() {
                    super.onAdShow()
                }

                override fun onAdClose() {
                    super.onAdClose()
                    hideLoading()
                    this@apply.showAdWithoutTip(hostActivity())
                    onCloseCallback(true)
                }

                override fun onAdError(p0: String?) {
                    super.onAdError(p0)
                    hideLoading()
                    showLoadingAutoHide(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                }

                override fun onAdLoaded() {
                    super.onAdLoaded()
                }
            })
            requestAd()
        }
    }

    /**
     * Shows the loading dialog with a fixed hint after 300 ms. Clearing the handler first drops
     * any earlier pending show and stops a running title loop.
     */
    private fun showLoading(toastStr: String) {
        try {
            loadingV2DialogHandler.removeCallbacksAndMessages(null)
            loadingV2DialogHandler.postDelayed({
                loadingV2Dialog.setHint(toastStr)
                loadingV2Dialog.show()
            }, 300L)
        } catch (_: Exception) {
        }
    }

    /**
     * Uses its own handler so showLoading's removeCallbacks cannot cancel the hide. The dialog
     * appears at 300 ms and hideLoading runs at 1000 ms.
     */
    private fun showLoadingAutoHide(toastStr: String) {
        showLoading(toastStr)
        loadingV2DialogNoADHandler.removeCallbacksAndMessages(null)
        loadingV2DialogNoADHandler.postDelayed({
            hideLoading()
        }, 1000L)
    }

    /**
     * Resets the pay title and starts its 300 ms loop. The dialog first appears on the first tick,
     * not at once.
     */
    private fun showLoadingPayWithAni() {
        try {
            loadingV2PayDialogTitleNew = StringDecoder.decode(byteArrayOf(), byteArrayOf())
            loadingPayV2Dialog.showDesc(loadingV2PayDialogTitleNew)
            loadingPayV2DialogTitle()
        } catch (_: Exception) {
        }
    }

    private fun showLoadingWithAni() {
        try {
            loadingV2DialogTitleNew = StringDecoder.decode(byteArrayOf(), byteArrayOf())
            loadingV2Dialog.setHint(loadingV2DialogTitleNew)
            loadingV2DialogTitle()
        } catch (_: Exception) {
        }
    }

    private fun showPayLoading() {
        this.showLoadingPayWithAni()
    }

    /**
     * Creates the success dialog once, on first use. Its close action ends the screen with a
     * successful result. With no host activity, nothing is shown.
     */
    private fun showPaySuccessDialog() {
        if (paySuccessDialog == null) {
            val activity = hostActivity()
            if (activity != null) {
                paySuccessDialog = DramaPaySuccessDialog(activity)
                paySuccessDialog?.setCloseRunnable {
                    onCloseCallback(true)
                }
            }
        }
        paySuccessDialog?.show()
    }

    /**
     * 显示挽留弹窗
     */
    private fun showStayDialog() {
        // The stay dialog and its captured goods entry are built only on the first call. Later
        // calls reuse them, even if mGoodsList has changed since.
        if (stayDialog == null) {
            val activity = hostActivity()
            if (activity != null) {
                stayDialog = DramaInnerBuyStayDialog(activity)
                //优先选择 memberType 为 1 的商品
                var currentConfig: MemberGoods? = null
                mGoodsList.find {
                    it.memberType == 1
                }?.apply { currentConfig = this }

                //不存在，就选择第一个
                if (currentConfig == null && mGoodsList.isNotEmpty()) {
                    currentConfig = mGoodsList[0]
                }

                if (currentConfig != null) {
                    // The shown price is firstPrice when it is non-empty, otherwise unitPrice,
                    // otherwise an empty string.
                    stayDialog?.openNowPrice = (
                        (if (TextUtils.isEmpty(currentConfig!!.firstPrice)) {
                            currentConfig!!.unitPrice
                        } else {
                            currentConfig!!.firstPrice
                        }) ?: ""
                    )
                }

                // Paying from the stay dialog always uses payTypeTwo and the captured entry, not
                // the grid selection.
                stayDialog?.setOnPayCallback {
                    TrackEvents.trackPopButtonClick(
                        activityPageEntry,
                        StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                        StringDecoder.decode(byteArrayOf(), byteArrayOf())
                    )
                    if (currentConfig != null) {
                        onConfirmClick(MemberGoods.payTypeTwo, currentConfig)
                    }
                }
                stayDialog?.setOnLeaveCallback {
                    TrackEvents.trackPopButtonClick(
                        activityPageEntry,
                        StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                        StringDecoder.decode(byteArrayOf(), byteArrayOf())
                    )
                    onCloseCallback(false)
                }
                stayDialog?.setOnCloseCallback {
                    TrackEvents.trackPopButtonClick(
                        activityPageEntry,
                        StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                        StringDecoder.decode(byteArrayOf(), byteArrayOf())
                    )
                }

                stayDialog?.setOnShowCallback {
                    TrackEvents.trackPopShow(
                        activityPageEntry,
                        StringDecoder.decode(byteArrayOf(), byteArrayOf())
                    )
                }
            }
        }
        stayDialog?.show()
    }

    /**
     * Pulses the confirm button between 100% and 105% around its centre every 300 ms, reversing
     * without end. The animation object is created once, and a running one is cancelled and
     * restarted.
     */
    private fun startConfirmBtnAnimator() {
        confirmTv?.apply {
            if (animation == null) {
                animation = ScaleAnimation(1f, 1.05f, 1f, 1.05f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f).apply {
                    duration = 300
                    repeatMode = Animation.REVERSE
                    repeatCount = Animation.INFINITE
                }
            }
            if (animation.hasStarted()) {
                animation.cancel()
            }
            animation.start()
        }
    }

    /**
     * Advances the carousel every 3 seconds on the main thread. Any earlier loop is disposed
     * first, so repeated carousel callbacks never run two loops at once.
     */
    private fun startDramaLoop() {
        dramaLooper?.dispose()
        dramaLooper = Observable.interval(3000L, 3000L, TimeUnit.MILLISECONDS)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                // Skips the tick while dragging or within 3 seconds of the last drag start. A
                // touchTimeMillis of 0 or less means no drag has happened yet.
                if (!isDramaDragging && (touchTimeMillis <= 0 || System.currentTimeMillis() - touchTimeMillis >= 3000L)) {
                    val nextItem = this@DramaInnerBuyFragmentB.dramaCurPosition + 1
                    // Never steps past the last item. Wrapping happens only through the idle jump
                    // in setUpViewPager.
                    if (nextItem < (viewPagerAdapter?.itemCount ?: 0)) {
                        viewPager?.setCurrentItem(nextItem, true)
                    }
                } else {
                    //正在拖动或 touch 后的时间没超过 3 秒，不进行自动轮播
                    val ignoreLog = StringDecoder.decode(byteArrayOf(), byteArrayOf()) + isDramaDragging +
                        StringDecoder.decode(byteArrayOf(), byteArrayOf()) +
                        (System.currentTimeMillis() - touchTimeMillis)
                }
            }
    }

    /**
     * Replaces the drama list and rebuilds the carousel at centerPosition, then starts
     * auto-advance. An empty list leaves the current carousel and its loop unchanged.
     */
    override fun carouselDramasCallback(dramaItemList: List<DramaItem>, centerPosition: Int) {
        if (dramaItemList.isNotEmpty()) {
            dramaDefaultSelectedPosition = centerPosition
            mDramaItemList.clear()
            mDramaItemList.addAll(dramaItemList)
            //填充viewpager
            setUpViewPager()
            ComponentManager.instance
                .executor()
                .runOnMain {
                    startDramaLoop()
                }
        } else {
            StringDecoder.decode(byteArrayOf(), byteArrayOf())
        }
    }

    /**
     * Replaces the goods list and rebuilds the grid. After layout it clicks the first cell, which
     * selects it and runs goodsSelectedCallback. An empty list changes nothing.
     */
    override fun goodsListCallback(goodsList: List<MemberGoods>) {
        if (goodsList.isNotEmpty()) {
            mGoodsList.clear()
            mGoodsList.addAll(goodsList)
            setUpGoodsRecyclerView()
            val it = goodsRecyclerView
            if (it != null) {
                // Posted because the holder at position 0 exists only after the RecyclerView has
                // laid out its new adapter.
                it.post {
                    val findVH = it.findViewHolderForAdapterPosition(0)
                    if (findVH is InnerBuyGoodsHolder) {
                        val itemRootView = findVH.itemView
                        itemRootView.performClick()
                    }
                }
            }
        }
    }

    /**
     * 商品被选择
     */
    fun goodsSelectedCallback(mGoodsData: MemberGoods) {
        this.selectedGoodsConfig = mGoodsData
        checkPayTypeViewShow(mGoodsData)
        confirmTv?.text = "${(if (TextUtils.isEmpty(mGoodsData.firstPrice)) mGoodsData.unitPrice else mGoodsData.firstPrice) ?: ""}${StringDecoder.decode(byteArrayOf(), byteArrayOf())}"
        // For memberType 1 in tag group D, or when the test is disabled, the protocol box is shown
        // and the sub-description goes in productDescTv2. Other test-enabled users get
        // productDescTv instead and no protocol box. INVISIBLE on productDescTv2 keeps its space
        // in the layout, while GONE does not.
        if (mGoodsData.memberType == 1) {
            if (UserGroupTestManager.instance.isTestEnabledAlt()) {
                if (UserGroupTestManager.instance.isInTagGroupD()) {
                    protocolTextTv?.visibility = View.VISIBLE
                    vProtocolSelect?.visibility = View.VISIBLE
                    productDescTv?.visibility = View.GONE
                    if (!TextUtils.isEmpty(mGoodsData.subDesc)) {
                        productDescTv2?.text = mGoodsData.subDesc
                        productDescTv2?.visibility = View.VISIBLE
                    } else {
                        productDescTv2?.visibility = View.INVISIBLE
                    }
                } else {
                    protocolTextTv?.visibility = View.GONE
                    vProtocolSelect?.visibility = View.GONE
                    if (!TextUtils.isEmpty(mGoodsData.subDesc)) {
                        productDescTv?.text = mGoodsData.subDesc
                        productDescTv?.visibility = View.VISIBLE
                    } else {
                        productDescTv?.visibility = View.GONE
                    }
                    productDescTv2?.visibility = View.INVISIBLE
                }
            } else {
                protocolTextTv?.visibility = View.VISIBLE
                vProtocolSelect?.visibility = View.VISIBLE
                productDescTv?.visibility = View.GONE
                if (!TextUtils.isEmpty(mGoodsData.subDesc)) {
                    productDescTv2?.text = mGoodsData.subDesc
                    productDescTv2?.visibility = View.VISIBLE
                } else {
                    productDescTv2?.visibility = View.INVISIBLE
                }
            }

            protocolTextTv?.apply {
                text = DramaStringUtil.buildSplitLinkText()
                movementMethod = LinkMovementMethod.getInstance()
                highlightColor = Color.TRANSPARENT
            }
        } else {
            productDescTv?.visibility = View.GONE
            productDescTv2?.visibility = View.INVISIBLE
            protocolTextTv?.visibility = View.VISIBLE
            vProtocolSelect?.visibility = View.GONE
            protocolTextTv?.apply {
                text = DramaStringUtil.buildLinkText()
                movementMethod = LinkMovementMethod.getInstance()
                highlightColor = Color.TRANSPARENT
            }
        }
        ComponentManager.instance
            .executor()
            .runOnMain {
                val pageEntry = activityPageEntry
                val selectedGoods = mGoodsData
                TrackEvents.trackGoodExposure(pageEntry, selectedGoods)
            }
    }

    override fun layoutResID(): Int {
        return R.layout.gz_drama_inner_buy_fragment_b
    }

    /**
     * Always consumes Back. An open customer dialog closes first. In the resolveGroupCode group
     * the stay dialog is shown once, unless payment has already succeeded. Every other case closes
     * the screen.
     */
    override fun onBackPressed(): Boolean {
        if (dramaCustomer1Dialog?.hide() == true) {
            return true
        }
        return if (UserGroupTestManager.instance.resolveGroupCode() && !isHadShowStayDialog && !isPaySuccess) {
            isHadShowStayDialog = true
            showStayDialog()
            true
        } else {
            onCloseCallback(false)
            true
        }
    }

    /**
     * Stops what would outlive the view: the blur cache, the button pulse, the carousel loop, the
     * pay-title loop and the success dialog.
     */
    override fun onDestroy() {
        super.onDestroy()
        blurHelper?.clearCache()
        confirmTv?.clearAnimation()
        dramaLooper?.dispose()
        loadingPayV2DialogHandler.removeCallbacksAndMessages(null)
        paySuccessDialog?.dismiss()
        paySuccessDialog = null
    }

    /**
     * payMode 1 marks a payment started with payTypeOne. If it is still unresolved on return, the
     * order is queried after 2 seconds. Any earlier pending query is cancelled first, so repeated
     * resumes schedule only one.
     */
    override fun onResume() {
        super.onResume()
        if (payMode == 1) {
            onResumesCheckPayRunnable?.run {
                MainThreadPoster.cancel(this)
            }
            if (isPaying.get()) {
                //支付中，2秒后查询订单
                val checkPayRunnable = Runnable {
                    onResumeCheckPay()
                }
                onResumesCheckPayRunnable = checkPayRunnable
                MainThreadPoster.postDelayed(checkPayRunnable, 2000L)
            }
        }
    }

    /**
     * The check runs again at fire time, because the order result may have arrived during the
     * 2-second delay.
     */
    private fun onResumeCheckPay() {
        if (isPaying.get()) {
            presenter.queryOrder("")
        }
    }

    /**
     * Wires every control, starts the presenter loads, the button pulse and the comment list, and
     * records the visit in LocalCacheStore. The lazy view lookups below must be read here or
     * later, since a read before the view exists would cache null.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val fragment = this@DramaInnerBuyFragmentB
        LocalCacheStore.instance.incrementDailyCounter()

        // A listener on the root view consumes taps, so they do not reach views under this screen.
        view.setOnClickListener {
            //屏蔽点击底层穿透
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }

        hostActivity()?.let { BarUtils.setNavBarColor(it, ContextCompat.getColor(it, R.color.color_000000)) }

        val pageEntryLog = StringDecoder.decode(byteArrayOf(), byteArrayOf()) + activityPageEntry

        //页面访问进行埋点
        ComponentManager.instance
            .executor()
            .runOnMain {
                TrackEvents.trackPageShow(activityPageEntry)
            }

        //默认不选中
        isAgreeProtocol = false
        vProtocolSelect?.setBackgroundResource(R.drawable.drama_inner_buy_protocol_unselect)
        vProtocolSelect?.setOnClickListener {
            isAgreeProtocol = !isAgreeProtocol
            vProtocolSelect?.setBackgroundResource(if (isAgreeProtocol) R.drawable.drama_inner_buy_protocol_select else R.drawable.drama_inner_buy_protocol_unselect)
            if (isAgreeProtocol) {
                TrackEvents.trackRewardShown(activityPageEntry)
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }

        //返回
        backView?.setOnClickListener {

            if (UserGroupTestManager.instance.resolveGroupCode() && !isHadShowStayDialog && !isPaySuccess) {
                isHadShowStayDialog = true
                showStayDialog()
                SensorsDataAutoTrackHelper.trackViewOnClick(it)
                return@setOnClickListener
            }

            onCloseCallback(false)
            SensorsDataAutoTrackHelper.trackViewOnClick(it)

        }

        //客服中心
        customerServiceView?.setOnClickListener {
            PageNavigator.navigate(
                DramaRouterPath.customerServicePath(),
                null
            )
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }

        //指定默认支付方式
        payWayOneAlipayCl?.setOnClickListener {
            fragment.selectedPayType = MemberGoods.payTypeTwo
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
        payWayTwoAlipayCl?.setOnClickListener {
            fragment.selectedPayType = MemberGoods.payTypeTwo
            payWayTwoAlipaySelectV?.setBackgroundResource(R.drawable.drama_inner_buy_pay_way_selected)
            payWayTwoWechatSelectV?.setBackgroundResource(R.drawable.drama_inner_buy_pay_way_unselected)
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
        payWayOneWechatCl?.setOnClickListener {
            fragment.selectedPayType = MemberGoods.payTypeOne
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
        payWayTwoWechatCl?.setOnClickListener {
            fragment.selectedPayType = MemberGoods.payTypeOne
            payWayTwoAlipaySelectV?.setBackgroundResource(R.drawable.drama_inner_buy_pay_way_unselected)
            payWayTwoWechatSelectV?.setBackgroundResource(R.drawable.drama_inner_buy_pay_way_selected)
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }

        confirmTv?.setOnClickListener {
            onViewCreatedStep(fragment, it)
        }

        view.findViewById<View>(R.id.customer_service_view).setOnClickListener {
            DramaRouterPath.navigateWithParam(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }

        // Created before the presenter loads, because the carousel holders and page callback read
        // blurHelper.
        blurHelper = BlurHelper(8f, 0.8f)
        presenter.loadConfig()
        presenter.loadGoods()
        //onViewCreated 添加动画
        startConfirmBtnAnimator()

        //客服
        hostActivity()?.apply {
            // The customer dialog pays with whatever goods entry and pay type are selected at the
            // moment of its confirm.
            dramaCustomer1Dialog?.bindActivity(this) {
                onConfirmClick(fragment.selectedPayType, fragment.selectedGoodsConfig)
            }
        }

        //评论
        setUpUserCommentRecyclerView()

        LocalCacheStore.instance.saveTodayDate()
    }

    /**
     * Ends a payment attempt. It clears the pending resume query and the pay loading, then handles
     * success or failure, and finally always clears isPaying so a new payment can start.
     */
    override fun orderWithCommodityCallback(success: Boolean, value: String?) {
        onResumesCheckPayRunnable?.run {
            MainThreadPoster.cancel(this)
        }
        StringDecoder.decode(byteArrayOf(), byteArrayOf())
        var result = ""
        hidePayLoading()
        // Success sets isPaySuccess, which stops the stay dialog from appearing on back. It
        // dismisses both stay dialogs and shows the success dialog, which closes the screen.
        if (success) {
            isPaySuccess = true
            if (dramaInnerPlayStayDialog != null && dramaInnerPlayStayDialog?.isShowing == true) {
                dramaInnerPlayStayDialog?.dismissNoAnimation()
            }
            hideStayDialog()
            showPaySuccessDialog()
            result = StringDecoder.decode(byteArrayOf(), byteArrayOf())
        } else {
            // An empty error value gets a decoded default message. Otherwise the value itself is
            // shown and recorded as the result.
            if (TextUtils.isEmpty(value)) {
                result = StringDecoder.decode(byteArrayOf(), byteArrayOf())
                ToastUtils2.showToast(context, StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            } else {
                result = value ?: ""
                ToastUtils2.showToast(context, value)
            }

            // The retention dialog appears only for new users in the stay-dialog group whose
            // selected goods have memberType 1. The dialog and the ad loader are created once, but
            // the prices and callbacks are set again on every failure.
            if (UserGroupTestManager.instance.isInStayDialogGroup() && isNewUser) {
                if (selectedGoodsConfig != null && selectedGoodsConfig?.memberType == 1) {
                    //展示挽留弹窗
                    if (dramaInnerPlayStayDialog == null) {
                        val activity = hostActivity()
                        if (activity != null) {
                            dramaInnerPlayStayDialog = DramaInnerPlayStayDialog(activity)
                        }
                        initDramaA()
                    }

                    //优先选择 memberType 为 1 的商品
                    var currentConfig: MemberGoods? = null
                    mGoodsList.find {
                        it.memberType == 1
                    }?.apply { currentConfig = this }

                    //不存在，就选择第一个
                    if (currentConfig == null && mGoodsList.isNotEmpty()) {
                        currentConfig = mGoodsList[0]
                    }

                    // The headline price comes from the first memberType 1 entry, or the first
                    // entry if none exists. The button text uses the price of the goods that just
                    // failed.
                    if (currentConfig != null) {
                        dramaInnerPlayStayDialog!!.openNowPrice = (
                            (if (TextUtils.isEmpty(currentConfig!!.firstPrice)) {
                                currentConfig!!.unitPrice
                            } else {
                                currentConfig!!.firstPrice
                            }) ?: ""
                        )
                    }
                    val price = if (TextUtils.isEmpty(selectedGoodsConfig!!.firstPrice)) selectedGoodsConfig!!.unitPrice else selectedGoodsConfig!!.firstPrice
                    val currentGoodsPrice = price ?: ""

                    dramaInnerPlayStayDialog?.setOnCloseCallback {
                        TrackEvents.trackPopButtonClick(
                            activityPageEntry,
                            StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                            StringDecoder.decode(byteArrayOf(), byteArrayOf())
                        )
                    }

                    dramaInnerPlayStayDialog?.setOnPayCallback {
                        TrackEvents.trackPopButtonClick(
                            activityPageEntry,
                            StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                            StringDecoder.decode(byteArrayOf(), byteArrayOf())
                        )
                        // Retrying from this dialog uses payTypeTwo with the currently selected
                        // goods.
                        onConfirmClick(MemberGoods.payTypeTwo, selectedGoodsConfig)
                    }

                    dramaInnerPlayStayDialog?.setOnLookGGUseCallback {
                        TrackEvents.trackPopButtonClick(
                            activityPageEntry,
                            StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                            StringDecoder.decode(byteArrayOf(), byteArrayOf())
                        )
                        // Shows the loading title loop while the ad loads. showDramaA's callbacks
                        // hide it.
                        showLoadingWithAni()
                        showDramaA()
                    }

                    dramaInnerPlayStayDialog?.setOnShowCallback {
                        //进行弹窗浏览埋点
                        TrackEvents.trackPopShow(
                            activityPageEntry,
                            StringDecoder.decode(byteArrayOf(), byteArrayOf())
                        )
                    }

                    dramaInnerPlayStayDialog?.buttonDesc = StringDecoder.decode(byteArrayOf(), byteArrayOf()) + currentGoodsPrice
                    dramaInnerPlayStayDialog?.show()
                }
            }
        }
        isPaying.set(false)
        TrackEvents.trackGoodReturn(activityPageEntry, selectedGoodsConfig, result)
    }

    /**
     * The presenter is built with this view and attached to it before the base class uses it.
     */
    override fun newBasePresenter(): DramaInnerBuyPresenter {
        val presenter = DramaInnerBuyPresenter(this)
        presenter.attach(this)
        return presenter
    }

    /**
     * Inner class, because binding needs the fragment's blurHelper to load the cover. The overlay
     * view marks the centred page and is toggled by the page callback.
     */
    inner class InnerBuyDramaHolder(itemView: View) :
        RecyclerView.ViewHolder(itemView) {
        private val coverRiv by lazy { itemView.findViewById<RoundImageView>(R.id.cover_iv) }
        private val coverBgV by lazy { itemView.findViewById<View>(R.id.v_cover_bg) }
        fun hideCoverBg() {
            coverBgV?.visibility = View.INVISIBLE
        }

        fun onBind(dramaItem: DramaItem?) {
            dramaItem?.apply {
                //加载封面
                if (!TextUtils.isEmpty(dramaItem.coverImage())) {
                    coverRiv?.let {
                        blurHelper?.loadImage(itemView.context, it, dramaItem.coverImage()!!)
                    }
                }
                // heatNum is shown through DecimalMath.formatCount. A null item leaves the
                // previous cover and count on a recycled holder.
                playCountTv?.text = DecimalMath.formatCount(dramaItem.heatNum)
            }
        }

        fun showCoverBg() {
            coverBgV?.visibility = View.VISIBLE
        }

        private val playCountTv by lazy {
            itemView.findViewById<TextView>(R.id.play_count_tv)
        }

    }

    /**
     * Cell for one goods entry. Besides the name, tag and price, it runs a per-second countdown in
     * the original-price view while attached, and reports each countdown text through
     * expireTimeCallback.
     */
    class InnerBuyGoodsHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        private val itemBgCl by lazy { itemView.findViewById<ConstraintLayout>(R.id.item_bg_cl) }
        private val goodsNameTv by lazy { itemView.findViewById<TextView>(R.id.goods_name_tv) }
        private val goodsTagTv by lazy { itemView.findViewById<TextView>(R.id.goods_tag_tv) }
        private val goodsPriceTv by lazy { itemView.findViewById<TextView>(R.id.goods_price_tv) }
        private val goodsOriginPriceTv by lazy { itemView.findViewById<TextView>(R.id.goods_origin_price_tv) }

        private val originPriceUnSelectedColor = Color.parseColor(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        private val originPriceSelectedColor = Color.parseColor(StringDecoder.decode(byteArrayOf(), byteArrayOf()))

        private var mBean: MemberGoods? = null
        private var timberDisposable: Disposable? = null
        /**
         * Set by the fragment's adapter on bind. It receives every countdown tick and the final
         * text at expiry.
         */
        var expireTimeCallback: ((String) -> Unit)? = null

        /**
         * Countdown based on the entry's own expireTime. A missing or past time stops the timer
         * and shows the original price struck through. With no original price it shows a decoded
         * text with the strike flag cleared.
         */
        private fun checkExpireTimber() {
            if ((mBean?.expireTime ?: 0L) <= System.currentTimeMillis()) {
                stopTimber()
                if (TextUtils.isEmpty(mBean?.originalPrice)) {
                    goodsOriginPriceTv?.apply {
                        paint.flags = 0
                        text = StringDecoder.decode(byteArrayOf(), byteArrayOf())
                    }
                } else {
                    goodsOriginPriceTv?.apply {
                        paint.flags = Paint.STRIKE_THRU_TEXT_FLAG
                        text = StringDecoder.decode(byteArrayOf(), byteArrayOf()) + (mBean!!.originalPrice)
                    }
                }
            } else {
                startTimber(mBean?.expireTime ?: 0L)
            }
        }

        /**
         * Countdown for memberType 1 based on the shared expiry in LocalCacheStore. When 10
         * minutes (600000 ms) or less remain, including an expiry already passed, the stored
         * expiry is refreshed and read again before counting. Other entries show the original
         * price, as in checkExpireTimber.
         */
        private fun checkExpireTimber2() {
            if (mBean != null && mBean?.memberType == 1) {
                var expireTime = LocalCacheStore.instance.getExpireTime()
                if (expireTime - System.currentTimeMillis() <= 10 * 60 * 1000L) {
                    //剩余时间不足10分钟，刷新重置
                    StringDecoder.decode(byteArrayOf(), byteArrayOf())
                    StringDecoder.decode(byteArrayOf(), byteArrayOf())
                    LocalCacheStore.instance.refreshExpireTime()
                    expireTime = LocalCacheStore.instance.getExpireTime()
                }
                startTimber(expireTime)
            } else {
                stopTimber()
                if (TextUtils.isEmpty(mBean?.originalPrice)) {
                    goodsOriginPriceTv?.apply {
                        paint.flags = 0
                        text = StringDecoder.decode(byteArrayOf(), byteArrayOf())
                    }
                } else {
                    goodsOriginPriceTv?.apply {
                        paint.flags = Paint.STRIKE_THRU_TEXT_FLAG
                        text = StringDecoder.decode(byteArrayOf(), byteArrayOf()) + (mBean!!.originalPrice)
                    }
                }
            }
        }

        @SuppressLint("")
        private fun startTimber(expireTime: Long) {
            // interval(1, SECONDS) waits 1 second before its first tick, so the view keeps its
            // previous text for the first second. The timer is disposed on detach or at zero.
            timberDisposable = Observable.interval(1, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    //更新时间
                    val detaTime = expireTime - System.currentTimeMillis()
                    if (detaTime > 0L) {
                        // Splits the remaining time into days, hours, minutes and seconds, and
                        // shows only HH:mm:ss, so whole days are dropped. For example, 90061000 ms
                        // gives day 1, hour 1, min 1 and s 1, shown as "01:01:01".
                        val day = detaTime / (1000 * 60 * 60 * 24)
                        val hour = detaTime / (1000 * 60 * 60) - day * 24
                        val min = detaTime / (1000 * 60) - day * 24 * 60 - hour * 60
                        val s =
                            (detaTime / 1000) - day * 24 * 60 * 60 - hour * 60 * 60 - min * 60
                        val timberStr =
                            "${if (hour < 10) "0$hour" else hour}:${if (min < 10) "0$min" else min}:${if (s < 10) "0$s" else s}"
                        goodsOriginPriceTv?.apply {
                            paint.flags = 0
                            text = timberStr
                        }
                        // The text is forwarded only in the resolveGroupCode or stay-dialog
                        // groups, matching the two dialogs that display it.
                        if (UserGroupTestManager.instance.resolveGroupCode()) {
                            expireTimeCallback?.invoke(timberStr)
                        } else if (UserGroupTestManager.instance.isInStayDialogGroup()) {
                            expireTimeCallback?.invoke(timberStr)
                        }
                    } else {
                        // At zero it shows the decoded expiry text, forwards it and stops the
                        // timer.
                        goodsOriginPriceTv?.apply {
                            paint.flags = 0
                            text = StringDecoder.decode(byteArrayOf(), byteArrayOf())
                        }
                        if (UserGroupTestManager.instance.resolveGroupCode()) {
                            expireTimeCallback?.invoke(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                        } else if (UserGroupTestManager.instance.isInStayDialogGroup()) {
                            expireTimeCallback?.invoke(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                        }
                        timberDisposable?.dispose()
                    }
                }
        }

        private fun stopTimber() {
            timberDisposable?.dispose()
        }

        @SuppressLint("UseCompatLoadingForDrawables")
        fun onBind(mItemBean: MemberGoods) {
            mBean = mItemBean

            // A matching icon value adds the hot drawable before the tag text. Otherwise drawables
            // are cleared, so a recycled cell does not keep an old one.
            if (StringDecoder.decode(byteArrayOf(), byteArrayOf()) == mItemBean.icon) {
                goodsTagTv?.setCompoundDrawablesWithIntrinsicBounds(itemView.context.getDrawable(R.drawable.drama_inner_buy_hot), null, null, null)
            } else {
                goodsTagTv?.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
            }
            if (TextUtils.isEmpty(mItemBean.tips)) {
                goodsTagTv?.visibility = View.GONE
            } else {
                goodsTagTv?.apply {
                    text = mItemBean.tips
                    visibility = View.VISIBLE
                }
            }
            // showCommodityName is preferred when non-empty. The price is firstPrice, else
            // unitPrice, else empty, and is then painted with a two-colour gradient.
            goodsNameTv?.text = if (!TextUtils.isEmpty(mItemBean.showCommodityName)) mItemBean.showCommodityName else mItemBean.commodityName
            goodsPriceTv?.text = (if (TextUtils.isEmpty(mItemBean.firstPrice)) mItemBean.unitPrice else mItemBean.firstPrice) ?: ""
            TextStyler.applyGradient(
                goodsPriceTv,
                StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                StringDecoder.decode(byteArrayOf(), byteArrayOf())
            )
        }

        /**
         * item滑动到屏幕
         */
        fun onViewAttachedToWindow() {
            if (UserGroupTestManager.instance.resolveGroupCode()) {
                checkExpireTimber2()
            } else {
                checkExpireTimber()
            }
        }

        /**
         * item滑动到不可见的时候
         */
        fun onViewDetachedFromWindow() {
            stopTimber()
        }

        /**
         * Only the background and the original-price text colour change. The countdown itself is
         * unaffected.
         */
        fun setSelected(select: Boolean) {
            if (select) {
                itemBgCl?.setBackgroundResource(R.drawable.drama_inner_buy_goods_selected_bg_b)
                goodsOriginPriceTv?.setTextColor(originPriceSelectedColor)
            } else {
                itemBgCl?.setBackgroundResource(R.drawable.drama_inner_buy_goods_unselected_bg_b)
                goodsOriginPriceTv?.setTextColor(originPriceUnSelectedColor)
            }
        }
    }

    /**
     * Binds one comment entry's avatar, name, text and time.
     */
    class InnerBuyCommentHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        private val userHeadIv by lazy { itemView.findViewById<ImageView>(R.id.user_head_iv) }
        private val userNameTv by lazy { itemView.findViewById<TextView>(R.id.user_name_tv) }
        private val userCommentTv by lazy { itemView.findViewById<TextView>(R.id.user_comment_tv) }
        private val timeTv by lazy { itemView.findViewById<TextView>(R.id.time_tv) }

        fun onBind(mItemBean: InnerBuyCommentBean) {
            userHeadIv?.setImageResource(mItemBean.headResId)
            userNameTv?.text = mItemBean.name
            userCommentTv?.text = mItemBean.comment
            timeTv?.text = mItemBean.time
        }
    }

    /**
     * True between a drag start and the next scroll-state change. Auto-advance is paused while it
     * is true.
     */
    private var isDramaDragging = false
    /**
     * Time of the last drag start. 0 means no drag yet.
     */
    private var touchTimeMillis = 0L
    private var blurHelper: BlurHelper? = null
    private var commentAdapter: RecyclerView.Adapter<InnerBuyCommentHolder>? = null
    private var dramaA: AdLoader2? = null
    /**
     * Adapter position of the selected carousel page. Set in onPageSelected and read by the loop
     * and the idle jump.
     */
    private var dramaCurPosition = 0
    private var dramaInnerPlayStayDialog: DramaInnerPlayStayDialog? = null
    private var dramaLooper: Disposable? = null
    private var dramaPlayTipDialog: DramaPlayTipDialog? = null
    private var goodsAdapter: RecyclerView.Adapter<InnerBuyGoodsHolder>? = null
    private var isAgreeProtocol = false
    /**
     * Limits the stay dialog to one showing per fragment instance.
     */
    private var isHadShowStayDialog = false
    /**
     * Filled by ARouter injection from the route extras under the given key. Together with the
     * stay-dialog group, it gates the retention dialog.
     */
    @Autowired(name = "isNewUser")
    @JvmField
    var isNewUser: Boolean = false
    private var isPaySuccess = false
    private var onResumesCheckPayRunnable: Runnable? = null
    private var paySuccessDialog: DramaPaySuccessDialog? = null
    private var selectedGoodsConfig: MemberGoods? = null
    /**
     * 0 until a goods entry is selected. checkPayTypeViewShow then sets payTypeOne or payTypeTwo.
     */
    private var selectedPayType = 0
    private var stayDialog: DramaInnerBuyStayDialog? = null
    private var viewPagerAdapter: RecyclerView.Adapter<InnerBuyDramaHolder>? = null
    private var viewPagerRecyclerView: RecyclerView? = null
    @Autowired(name = "activity_page_entry")
    @JvmField
    var activityPageEntry: String = ""

    /**
     * Lazy view lookups: the first read caches its result, including null if the fragment view did
     * not exist yet.
     */
    private val backView by lazy { view?.findViewById<View>(R.id.back_view) }
    private val customerServiceView by lazy { view?.findViewById<View>(R.id.customer_service_view) }
    private val dramaCoverBgIv by lazy { view?.findViewById<ImageView>(R.id.drama_cover_bg_iv) }
    private val viewPager by lazy { view?.findViewById<ViewPager2>(R.id.view_pager) }
    private val dramaNameTv by lazy { view?.findViewById<TextView>(R.id.drama_name_tv) }
    private val dramaDescTv by lazy { view?.findViewById<TextView>(R.id.drama_desc_tv) }
    private val userCommentRecyclerView by lazy { view?.findViewById<RecyclerView>(R.id.user_comment_rv) }
    private val goodsRecyclerView by lazy { view?.findViewById<RecyclerView>(R.id.goods_recycler_view) }
    private val payWayOneAlipayCl by lazy { view?.findViewById<ConstraintLayout>(R.id.pay_way_one_alipay_cl) }
    private val payWayOneWechatCl by lazy { view?.findViewById<ConstraintLayout>(R.id.pay_way_one_wechat_cl) }
    private val payWayTwoLl by lazy { view?.findViewById<LinearLayout>(R.id.pay_way_two_ll) }
    private val payWayTwoAlipayCl by lazy { view?.findViewById<ConstraintLayout>(R.id.pay_way_two_alipay_cl) }
    private val payWayTwoWechatCl by lazy { view?.findViewById<ConstraintLayout>(R.id.pay_way_two_wechat_cl) }
    private val payWayTwoAlipaySelectV by lazy { view?.findViewById<View>(R.id.pay_way_two_alipay_select_v) }
    private val payWayTwoWechatSelectV by lazy { view?.findViewById<View>(R.id.pay_way_two_wechat_select_v) }
    private val confirmTv by lazy { view?.findViewById<TextView>(R.id.confirm_tv) }

    private val protocolTextTv by lazy { view?.findViewById<TextView>(R.id.protocol_text_tv) }
    private val productDescTv by lazy { view?.findViewById<TextView>(R.id.product_desc_tv) }
    private val productDescTv2 by lazy { view?.findViewById<TextView>(R.id.product_desc_tv_2)}
    private val vProtocolSelect by lazy { view?.findViewById<View>(R.id.v_protocol_select) }

    private val dramaCustomer1Dialog by lazy { view?.findViewById<DramaCustomer1Dialog>(R.id.drama_customer_dialog) }

    private var mDramaItemList = mutableListOf<DramaItem>()
    /**
     * True until the first onPageSelected, which must post its overlay lookup.
     */
    private var isInitSelected = true
    /**
     * Default centre page, replaced by centerPosition in carouselDramasCallback.
     */
    private var dramaDefaultSelectedPosition = 1
    private var mCommentList = mutableListOf<InnerBuyCommentBean>()
    private var mGoodsList = mutableListOf<MemberGoods>()
    /**
     * Adapter position of the selected goods cell. -1 means none.
     */
    private var mGoodsSelectedPosition = -1
    /**
     * Guards against a second payment. Set in onConfirmClick and cleared in
     * orderWithCommodityCallback.
     */
    private val isPaying = AtomicBoolean(false)
    /**
     * 1 or 2 after the first confirm, matching payTypeOne or payTypeTwo. -1 before any confirm.
     */
    private var payMode = -1
    private var loadingV2PayDialogTitleNew = ""
    /**
     * First access needs an attached context, because context!! throws otherwise.
     */
    private val loadingPayV2Dialog by lazy {
        val dialog = CoverPageLoadingDialog(context!!, StringDecoder.decode(byteArrayOf(), byteArrayOf()), false, false)
        dialog
    }
    private val loadingPayV2DialogHandler by lazy {
        object : Handler(Looper.getMainLooper()) {
        }
    }
    private var loadingV2DialogTitleNew: String = ""
    private val loadingV2DialogHandler by lazy {
        object : Handler(Looper.getMainLooper()) {
        }
    }
    /**
     * Separate from loadingV2DialogHandler so the auto-hide is not removed when showLoading clears
     * that handler.
     */
    private val loadingV2DialogNoADHandler by lazy {
        object : Handler(Looper.getMainLooper()) {
        }
    }
    /**
     * Not cancelable, so Back cannot dismiss it. It closes only through hideLoading.
     */
    private val loadingV2Dialog by lazy {
        val dialog = LoadingV2Dialog(context!!, R.color.color_000000)
        dialog.setCancelable(false)
        dialog
    }

}
