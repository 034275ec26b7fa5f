/*
 * Builds a purchase screen with three parts: an auto-scrolling carousel of dramas over a blurred
 * copy of the current cover, a three-column grid of member goods, and pay-type selectors above a
 * confirm button. onViewCreated asks the presenter for dramas and goods. The presenter answers
 * through carouselDramasCallback and goodsListCallback, which fill the lists, build the adapters
 * and auto-select the first goods so that goodsSelectedCallback sets the price, protocol text and
 * pay type. Confirm goes through onConfirmClick to presenter.orderWithCommodity, guarded by
 * isPaying, and the result returns in orderWithCommodityCallback; for payMode 1, onResume also
 * schedules a delayed checkPayResult. Every way out ends in onCloseCallback, which reports to
 * mInnerBuyCallback, and on back or close it may first show a stay dialog once.
 */
package com.syvetor.drama.innerbuy

import android.annotation.SuppressLint
import android.graphics.Color
import android.graphics.Paint
import android.os.Bundle
import android.os.Handler
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.ScaleAnimation
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.BarUtils
import com.syvetor.basis.base.dialog.CoverPageLoadingDialog
import com.syvetor.basis.componentprovider.ComponentManager
import com.syvetor.basis.utils.AppContextHolder
import com.syvetor.basis.utils.PageNavigator
import com.syvetor.basis.utils.ToastUtils2
import com.syvetor.basis.widget.RoundImageView
import com.syvetor.drama.R
import com.syvetor.drama.constant.DramaRouterPath
import com.syvetor.drama.datacenter.DramaItem
import com.syvetor.drama.model.UserData
import com.syvetor.drama.util.DimenUtils
import com.syvetor.drama.util.DecimalMath
import com.syvetor.drama.util.DramaStringUtil
import com.syvetor.drama.util.GridSpaceItemDecoration2
import com.syvetor.drama.util.UserGroupTestManager
import com.syvetor.vipgift.StringDecoder
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicBoolean
import unnamed.MainThreadPoster
import unnamed.TrackEvents
import unnamed.LocalCacheStore

/**
 * Registered as an ARouter route and implements InnerBuyView, so the presenter built in
 * newBasePresenter reports carousel, goods and order results back through the override callbacks
 * below.
 */
@Route(path = "/Drama/DramaInnerBuyFragment")
class DramaInnerBuyFragment : AbDramaInnerBuyFragment<DramaInnerBuyPresenter>(), InnerBuyView {
    @JvmField
    @Autowired(name = "activity_page_entry")
    var activityPageEntry: String = ""

    /**
     * Each lazy lookup runs once, on first access, against the fragment's view at that moment, and
     * the result (including null if no view exists yet) is cached for the rest of the fragment's
     * life.
     */
    private val backView: View? by lazy { view?.findViewById(R.id.back_view) }
    private val customerServiceView: View? by lazy { view?.findViewById(R.id.customer_service_view) }
    private val dramaCoverBgIv: ImageView? by lazy { view?.findViewById(R.id.drama_cover_bg_iv) }
    private val viewPager: ViewPager2? by lazy { view?.findViewById(R.id.view_pager) }
    private val dramaNameTv: TextView? by lazy { view?.findViewById(R.id.drama_name_tv) }
    private val dramaDescTv: TextView? by lazy { view?.findViewById(R.id.drama_desc_tv) }
    private val goodsRecyclerView: RecyclerView? by lazy { view?.findViewById(R.id.goods_recycler_view) }
    private val payWayOneAlipayCl: ConstraintLayout? by lazy { view?.findViewById(R.id.pay_way_one_alipay_cl) }
    private val payWayOneWechatCl: ConstraintLayout? by lazy { view?.findViewById(R.id.pay_way_one_wechat_cl) }
    private val payWayTwoLl: LinearLayout? by lazy { view?.findViewById(R.id.pay_way_two_ll) }
    private val payWayTwoAlipayCl: ConstraintLayout? by lazy { view?.findViewById(R.id.pay_way_two_alipay_cl) }
    private val payWayTwoWechatCl: ConstraintLayout? by lazy { view?.findViewById(R.id.pay_way_two_wechat_cl) }
    private val payWayTwoAlipaySelectV: View? by lazy { view?.findViewById(R.id.pay_way_two_alipay_select_v) }
    private val payWayTwoWechatSelectV: View? by lazy { view?.findViewById(R.id.pay_way_two_wechat_select_v) }
    private val confirmTv: TextView? by lazy { view?.findViewById(R.id.confirm_tv) }
    private val protocolTextTv: TextView? by lazy { view?.findViewById(R.id.protocol_text_tv) }
    private val productDescTv: TextView? by lazy { view?.findViewById(R.id.product_desc_tv) }
    /**
     * This is looked up as a view inside the layout, not a window; onBackPressed uses the Boolean
     * from its hide() to decide whether back was consumed.
     */
    private val dramaCustomer1Dialog: DramaCustomer1Dialog? by lazy { view?.findViewById(R.id.drama_customer_dialog) }

    /**
     * Backs the carousel adapter; carouselDramasCallback replaces its whole content before the
     * pager is built.
     */
    private val mDramaItemList: MutableList<DramaItem> = mutableListOf()
    /**
     * Stays true until the first onPageSelected; while true, showing the centre cover background
     * is posted, because the holder for the first selected page may not be laid out yet.
     */
    private var isInitSelected = true
    /**
     * Overwritten by the presenter's centerPosition before setUpViewPager reads it in its final
     * setCurrentItem.
     */
    private var dramaDefaultSelectedPosition: Int = 1
    /**
     * Updated only in onPageSelected; the loop and the idle wrap-around logic both read it.
     */
    private var dramaCurPosition = 0
    private var blurHelper: BlurHelper? = null

    /**
     * ViewPager2's internal RecyclerView, kept so that holders can be found by adapter position to
     * toggle their cover backgrounds.
     */
    private var viewPagerRecyclerView: RecyclerView? = null
    private var viewPagerAdapter: RecyclerView.Adapter<InnerBuyDramaHolder>? = null
    /**
     * The auto-advance subscription; startDramaLoop disposes the old one before creating another,
     * and onDestroy disposes it.
     */
    private var dramaLooper: Disposable? = null
    /**
     * Time the last drag started; the loop skips its ticks for 3000 ms after this.
     */
    private var touchTimeMillis: Long = 0
    private var isDramaDragging: Boolean = false

    private val mGoodsList: MutableList<UserData.MemberInfo.MemberGoods> = mutableListOf()
    /**
     * -1 means no goods selected yet; the click handler uses it to clear the previously
     * highlighted holder.
     */
    private var mGoodsSelectedPosition: Int = -1
    private var goodsAdapter: RecyclerView.Adapter<InnerBuyGoodsHolder>? = null

    /**
     * Starts at 0, which matches neither pay type; the pay-way click listeners set it, and
     * checkPayTypeViewShow replaces any unknown value with payTypeOne when both types are offered.
     */
    private var selectedPayType: Int = 0
    private var selectedGoodsConfig: UserData.MemberInfo.MemberGoods? = null

    /**
     * Set by compareAndSet in onConfirmClick so that only one order is in flight; cleared only in
     * orderWithCommodityCallback, and read by the resume check.
     */
    private val isPaying: AtomicBoolean = AtomicBoolean(false)
    /**
     * -1 until a confirm maps a known pay type; after that it keeps the last mode, which onResume
     * tests for 1.
     */
    private var payMode = -1
    /**
     * Created on first use with context!!, so the first showLoading must run while the fragment is
     * attached.
     */
    private val loadingV2Dialog: CoverPageLoadingDialog by lazy {
        CoverPageLoadingDialog(context!!, StringDecoder.decode(byteArrayOf(),byteArrayOf()), false, false)
    }
    /**
     * A no-argument Handler binds to the looper of the thread that first touches it; here that is
     * the UI thread through showLoading or hideLoading.
     */
    private val loadingV2DialogHandler: Handler by lazy { Handler() }
    /**
     * The animated loading text; loadingV2DialogTitle appends one dot per 300 ms tick or resets
     * it.
     */
    private var loadingV2DialogTitleNew: String = ""
    var stayDialog: DramaInnerBuyStayDialog? = null
    /**
     * Makes the stay dialog appear at most once per fragment instance, whether triggered by system
     * back or by backView.
     */
    private var isHadShowStayDialog = false
    /**
     * Set on a successful order so that leaving afterwards goes straight to onCloseCallback
     * without the stay dialog.
     */
    private var isPaySuccess = false
    private var paySuccessDialog: DramaPaySuccessDialog? = null

    /**
     * Builds the presenter with this fragment and attaches it as the view, so the callbacks below
     * can be invoked before the method returns to the base class.
     */
    override fun newBasePresenter(): DramaInnerBuyPresenter {
        val presenter = DramaInnerBuyPresenter(this)
        presenter.attachView(this)
        return presenter
    }

    override fun layoutResID(): Int {
        return R.layout.gz_drama_inner_buy_fragment
    }

    /**
     * Only a non-empty list is used: it stores the centre index, replaces the drama list, builds
     * the pager and starts auto-scrolling; an empty list leaves the carousel untouched.
     */
    override fun carouselDramasCallback(dramaItemList: List<DramaItem>, centerPosition: Int) {
        if (dramaItemList.isNotEmpty()){
            dramaDefaultSelectedPosition = centerPosition
            mDramaItemList.clear()
            @Suppress("UNCHECKED_CAST")
            mDramaItemList.addAll(dramaItemList as Collection<DramaItem>)
            setUpViewPager()
            // The loop is subscribed from the task executor, but observeOn(mainThread) in
            // startDramaLoop delivers every tick on the UI thread, so the pager is still moved
            // there.
            ComponentManager.componentExecutorProvider().taskExecutor().execute {
                startDramaLoop()
            }
        }else{
            //有问题
            StringDecoder.decode(byteArrayOf(),byteArrayOf())
        }
    }

    /**
     * Same pattern for goods: an empty list is ignored, and a non-empty one replaces mGoodsList
     * and rebuilds the grid.
     */
    override fun goodsListCallback(goodsList: List<UserData.MemberInfo.MemberGoods>) {
        if (goodsList.isNotEmpty()){
            mGoodsList.clear()
            mGoodsList.addAll(goodsList)
            setUpGoodsRecyclerView()
            // Posted because the holder for position 0 exists only after the next layout pass;
            // clicking it runs the normal selection path, including goodsSelectedCallback, for the
            // first goods.
            goodsRecyclerView?.post {
                val ui = goodsRecyclerView?.findViewHolderForAdapterPosition(0)
                if (ui is InnerBuyGoodsHolder){
                    ui.itemView.performClick()
                }
            }
        }
    }

    /**
     * Ends an order: it cancels any pending resume check, hides loading and then branches. On
     * success it records isPaySuccess, closes the stay dialog and shows the success dialog. On
     * failure it toasts the server message or a default text. isPaying is cleared in both cases so
     * another confirm can start, and result goes to trackGoodReturn.
     */
    override fun orderWithCommodityCallback(success: Boolean, value: String?) {
        // Removing the pending runnable stops checkPayResult from firing after the outcome is
        // already known.
        onResumesCheckPayRunnable?.let { onResumesCheckPayRunnable ->
            MainThreadPoster.removeCallbacks(onResumesCheckPayRunnable)
        }
        StringDecoder.decode(byteArrayOf(),byteArrayOf())
        hideLoading()
        val result = if(success){
            isPaySuccess = true
            hideStayDialog()
            showPaySuccessDialog()
            StringDecoder.decode(byteArrayOf(),byteArrayOf())
        }else{
            if(TextUtils.isEmpty(value)){
                ToastUtils2.showToast(context, StringDecoder.decode(byteArrayOf(),byteArrayOf()))
                StringDecoder.decode(byteArrayOf(),byteArrayOf())
            }else{
                ToastUtils2.showToast(context, value)
                // On failure the tracked result is the same message that was shown in the toast.
                value?:""
            }
        }
        isPaying.set(false)
        TrackEvents.trackGoodReturn(activityPageEntry,selectedGoodsConfig,result)
    }

    /**
     * Lays the goods out in a 3-column grid where each default cell is a third of the screen
     * width; for example, 1080 px wide gives 360 px cells before the 12dp spacing decoration is
     * applied.
     */
    private fun setUpGoodsRecyclerView() {
        goodsRecyclerView?.apply {
            val gridLayoutManager = object : GridLayoutManager(context,3){
                override fun generateDefaultLayoutParams(): RecyclerView.LayoutParams {
                    val lp = super.generateDefaultLayoutParams()
                    lp.apply {
                        width = context.resources.displayMetrics.widthPixels / 3
                    }
                    return lp
                }
            }
            layoutManager = gridLayoutManager
            addItemDecoration(
                GridSpaceItemDecoration2(
                    3, DimenUtils.getDimensionPixels(R.dimen.gz_dp_12),
                    DimenUtils.getDimensionPixels(R.dimen.gz_dp_12)
                )
            )
            goodsAdapter = object : RecyclerView.Adapter<InnerBuyGoodsHolder>(){
                override fun getItemCount(): Int {
                    return mGoodsList.size
                }

                override fun onBindViewHolder(holder: InnerBuyGoodsHolder, position: Int) {
                    // A tap highlights this holder and pushes its goods into
                    // goodsSelectedCallback. It then un-highlights the previous holder when it is
                    // a different, still-visible position, and stores the new index; for example,
                    // with 0 selected, tapping 2 clears holder 0 and sets mGoodsSelectedPosition
                    // to 2.
                    holder.itemView.setOnClickListener {
                        holder.setSelected(true)
                        goodsSelectedCallback(mGoodsList[position])
                        StringDecoder.decode(byteArrayOf(),byteArrayOf())+mGoodsSelectedPosition
                        // findViewHolderForAdapterPosition returns null for an off-screen
                        // position, in which case nothing is cleared.
                        if (mGoodsSelectedPosition >= 0 && mGoodsSelectedPosition != position) {
                            val ui = goodsRecyclerView?.findViewHolderForAdapterPosition(mGoodsSelectedPosition)
                            if (ui is InnerBuyGoodsHolder){
                                ui.setSelected(false)
                            }
                        }
                        mGoodsSelectedPosition = holder.bindingAdapterPosition
                    }
                    holder.onBind(mGoodsList[position])
                    // Only the first cell gets a countdown listener, and only in the
                    // resolveGroupCode group; startTimber invokes it with each formatted time.
                    if (UserGroupTestManager.instance.resolveGroupCode() && position == 0){
                        holder.expireTimeCallback = {
                            StringDecoder.decode(byteArrayOf(),byteArrayOf())
                        }
                    }
                }

                override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): InnerBuyGoodsHolder {
                    val root = LayoutInflater.from(parent.context).inflate(R.layout.gz_drama_inner_buy_goods_holder,parent,false)
                    return InnerBuyGoodsHolder(root)
                }

                // Forwarding attach and detach makes a holder's countdown run only while its cell
                // is on screen.
                override fun onViewAttachedToWindow(holder: InnerBuyGoodsHolder) {
                    super.onViewAttachedToWindow(holder)
                    holder.onViewAttachedToWindow()
                }

                override fun onViewDetachedFromWindow(holder: InnerBuyGoodsHolder) {
                    super.onViewDetachedFromWindow(holder)
                    holder.onViewDetachedFromWindow()
                }

            }
            adapter = goodsAdapter
        }
    }

    /**
     * Turns the ViewPager2 into a peeking carousel. The internal RecyclerView (child 0) gets 85dp
     * of side padding with clipToPadding off, so neighbouring pages show at the edges.
     * offscreenPageLimit 1 keeps one page on each side bound for the transformer.
     */
    private fun setUpViewPager() {
        viewPager?.apply {
            offscreenPageLimit = 1

            val rv = getChildAt(0) as RecyclerView
            val padding = DimenUtils.getDimensionPixels(R.dimen.gz_dp_85)
            rv.setPadding(padding, 0, padding, 0)
            rv.clipToPadding = false
            viewPagerRecyclerView = rv

            setPageTransformer(InnerBuyViewPagerTransformer())

            registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                override fun onPageScrollStateChanged(state: Int) {
                    super.onPageScrollStateChanged(state)
                    // Any state other than dragging clears the flag, so settling and idle both let
                    // the loop resume once the 3000 ms window since touchTimeMillis has passed.
                    if(state == ViewPager2.SCROLL_STATE_DRAGGING){
                        isDramaDragging = true
                        touchTimeMillis = System.currentTimeMillis()
                    }else{
                        isDramaDragging = false
                    }
                    val itemCount = viewPagerAdapter?.itemCount ?: 0
                    //滑动结束
                    if(state == ViewPager2.SCROLL_STATE_IDLE && itemCount >= 6){
                        if(dramaCurPosition == 0){
                            setCurrentItem(itemCount - 4,false)
                        }else if (dramaCurPosition == 1){
                            setCurrentItem(itemCount - 3,false)
                        }else if (dramaCurPosition == itemCount - 2){
                            setCurrentItem(2,false)
                        }else if (dramaCurPosition == itemCount - 1){
                            setCurrentItem(3,false)
                        }
                    }
                }

                // Moves the centre highlight: the previous page's cover background is hidden and
                // the new one's shown, with the first selection deferred by post. The title,
                // description and blurred background are then updated from the selected drama.
                override fun onPageSelected(position: Int) {
                    super.onPageSelected(position)
                    val preSelectedPosition = dramaCurPosition
                    dramaCurPosition = position
                    viewPagerRecyclerView?.let {rv ->
                        val ui = rv.findViewHolderForAdapterPosition(preSelectedPosition)
                        if (ui is InnerBuyDramaHolder) {
                            ui.hideCoverBg()
                        }
                        if (isInitSelected) {
                            rv.post {
                                val ui = rv.findViewHolderForAdapterPosition(dramaCurPosition)
                                if (ui is InnerBuyDramaHolder) {
                                    ui.showCoverBg()
                                }
                            }
                        } else {
                            val ui = rv.findViewHolderForAdapterPosition(dramaCurPosition)
                            if (ui is InnerBuyDramaHolder) {
                                ui.showCoverBg()
                            }
                        }
                    }
                    // Guards against a position past the list, since setCurrentItem can run while
                    // the adapter and list disagree.
                    if (dramaCurPosition < mDramaItemList.size) {
                        val dramaInfo = mDramaItemList[dramaCurPosition]
                        dramaNameTv?.text = dramaInfo.dramaTitle() ?: ""
                        dramaDescTv?.text = dramaInfo.dramaName() ?: ""
                        dramaCoverBgIv?.let {
                            if (!TextUtils.isEmpty(dramaInfo.coverImage())) {
                                // blurHelper is created in onViewCreated before the data requests,
                                // so it is normally set here; if it is null, the background is
                                // left as it was.
                                blurHelper?.showCached(it, dramaInfo.coverImage()!!)
                            }
                        }
                    }
                    if (isInitSelected) {
                        isInitSelected = false
                    }
                }
            })

            viewPagerAdapter = object : RecyclerView.Adapter<InnerBuyDramaHolder>(){
                override fun getItemCount(): Int {
                    return mDramaItemList.size
                }

                override fun onBindViewHolder(holder: InnerBuyDramaHolder, position: Int) {
                    // An out-of-range position binds null, which InnerBuyDramaHolder.onBind
                    // ignores, leaving the holder's previous content.
                    val data = if (position < mDramaItemList.size) mDramaItemList[position] else null
                    holder.onBind(data)
                }

                override fun onCreateViewHolder(
                    parent: ViewGroup,
                    viewType: Int,
                ): InnerBuyDramaHolder {
                    val root = LayoutInflater.from(parent.context).inflate(R.layout.gz_drama_inner_buy_drama_holder,parent,false)
                    return InnerBuyDramaHolder(root)
                }
            }
            adapter = viewPagerAdapter

            // Jumps to the presenter's centre without animation; this fires onPageSelected while
            // isInitSelected is still true.
            setCurrentItem(dramaDefaultSelectedPosition, false)
        }
    }

    private fun showLoading() {
        showLoadingWithAni()
    }
    /**
     * Any exception from creating or updating the loading dialog is swallowed, so the order
     * already sent in onConfirmClick continues regardless.
     */
    private fun showLoadingWithAni(){
        try {
            loadingV2DialogTitleNew = StringDecoder.decode(byteArrayOf(),byteArrayOf())
            loadingV2Dialog.showDesc(loadingV2DialogTitleNew)
            loadingV2DialogTitle()
        } catch (_: Exception) {
        }
    }
    /**
     * Reschedules itself every 300 ms, either resetting the text or appending one dot, and calls
     * show each time. It stops only when hideLoading clears the handler's queue.
     */
    private fun loadingV2DialogTitle() {
        loadingV2DialogHandler.postDelayed({
            if (loadingV2DialogTitleNew.contains(StringDecoder.decode(byteArrayOf(),byteArrayOf()))) {
                loadingV2DialogTitleNew = StringDecoder.decode(byteArrayOf(),byteArrayOf())
            } else {
                loadingV2DialogTitleNew += "."
            }
            loadingV2Dialog.showDesc(loadingV2DialogTitleNew)
            loadingV2Dialog.show()
            loadingV2DialogTitle()
        }, 300)
    }
    /**
     * Passing null to removeCallbacksAndMessages removes every pending callback, which ends the
     * dot loop before the dismiss.
     */
    private fun hideLoading() {
        loadingV2DialogHandler.removeCallbacksAndMessages(null)
        loadingV2Dialog.dismiss()
    }
    private fun hideStayDialog(){
        stayDialog?.dismiss()
    }

    /**
     * The single exit path: it tracks page leave, then lets the host close the fragment, telling
     * it whether payment succeeded.
     */
    private fun onCloseCallback(isPaySuccess: Boolean){
        TrackEvents.trackPageLeave(activityPageEntry)
        mInnerBuyCallback?.onInnerBuyClose(this,isPaySuccess)
    }

    /**
     * Cancels any pending resume check, then for payTypeOne requires login and otherwise only
     * toasts. It maps payTypeTwo to payMode 2 and payTypeOne to 1; an unknown type leaves payMode
     * unchanged. The order goes out only when payMode is not -1, goods and activity are present
     * and isPaying flips from false to true, so repeated taps during an order do nothing.
     */
    private fun onConfirmClick(selectType: Int,selectedGoods: UserData.MemberInfo.MemberGoods?){
        onResumesCheckPayRunnable?.let { onResumesCheckPayRunnable ->
            MainThreadPoster.removeCallbacks(onResumesCheckPayRunnable)
        }
        if(selectType == UserData.MemberInfo.MemberGoods.payTypeOne && !AppContextHolder.isLogin(context)){
            ToastUtils2.showToast(context,StringDecoder.decode(byteArrayOf(),byteArrayOf()))
        }else{
            activity?.let { act ->
                selectedGoods?.let { goods ->
                    if(selectType == UserData.MemberInfo.MemberGoods.payTypeTwo){
                        payMode = 2
                    }else if(selectType == UserData.MemberInfo.MemberGoods.payTypeOne){
                        payMode = 1
                    }
                    if(payMode != -1 && isPaying.compareAndSet(false,true)){
                        StringDecoder.decode(byteArrayOf(),byteArrayOf())
                        this@DramaInnerBuyFragment.presenter.orderWithCommodity(act,goods.commodityId,payMode)
                        showLoading()
                    }
                }
            }
        }
    }

    /**
     * The dialog is created once and reused; closing it reports a successful purchase to the host.
     */
    private fun showPaySuccessDialog() {
        if(paySuccessDialog == null && activity != null){
            paySuccessDialog = DramaPaySuccessDialog(activity!!)
            paySuccessDialog?.setCloseRunnable {
                onCloseCallback(true)
            }
        }
        paySuccessDialog?.show()
    }

    /**
     * Created once. It offers the first goods with memberType 1, or the first goods if none has
     * that type. The price shown is firstPrice when non-empty, else unitPrice. Its pay button
     * always orders with payTypeTwo, ignoring selectedPayType; leave closes the page without
     * success, and close only tracks.
     */
    private fun showStayDialog() {
        if(stayDialog == null && activity != null){
            stayDialog = DramaInnerBuyStayDialog(activity!!)
            var selected: UserData.MemberInfo.MemberGoods? = null
            for (goods in mGoodsList) {
                val isFirstTimePay = goods.memberType == 1
                if (isFirstTimePay) {
                    selected = goods
                    break
                }
            }
            if(selected == null && mGoodsList.isNotEmpty()){
                selected = mGoodsList[0]
            }
            selected?.let {  selectedGoodsBean ->
                stayDialog?.openNowPrice = (if(!TextUtils.isEmpty(selectedGoodsBean.firstPrice)){
                    selectedGoodsBean.firstPrice
                }else{
                    selectedGoodsBean.unitPrice
                }?: "")
            }
            stayDialog?.setOnPayCallback {
                TrackEvents.trackPopButtonClick(activityPageEntry,StringDecoder.decode(byteArrayOf(),byteArrayOf()),StringDecoder.decode(byteArrayOf(),byteArrayOf()))
                selected?.let {
                    onConfirmClick(
                        UserData.MemberInfo.MemberGoods.payTypeTwo,
                        it
                    )
                }
            }
            stayDialog?.setOnLeaveCallback {
                TrackEvents.trackPopButtonClick(activityPageEntry,StringDecoder.decode(byteArrayOf(),byteArrayOf()),StringDecoder.decode(byteArrayOf(),byteArrayOf()))
                onCloseCallback(false)
            }
            stayDialog?.setOnCloseCallback {
                TrackEvents.trackPopButtonClick(activityPageEntry,StringDecoder.decode(byteArrayOf(),byteArrayOf()),StringDecoder.decode(byteArrayOf(),byteArrayOf()))
            }
            stayDialog?.setOnShowCallback {
                TrackEvents.trackPopShow(activityPageEntry,StringDecoder.decode(byteArrayOf(),byteArrayOf()))
            }
        }
        stayDialog?.show()
    }

    /**
     * Builds a pulsing scale from 1.0 to 1.05 about the centre, 300 ms each way, reversing
     * forever. Assigning animation does not run it, so an animation already started is cancelled
     * and start() schedules it again.
     */
    private fun startConfirmBtnAnimator(){
        confirmTv?.let {confirmTV ->
            if(confirmTV.animation == null){
                confirmTV.animation = ScaleAnimation(1.0f,1.05f,1.0f,1.05f,
                    ScaleAnimation.RELATIVE_TO_SELF,0.5f,ScaleAnimation.RELATIVE_TO_SELF,0.5f).also { anim ->
                    anim.duration = 300
                    anim.repeatMode = ScaleAnimation.REVERSE
                    anim.repeatCount = ScaleAnimation.INFINITE
                }
            }
            if(confirmTV.animation.hasStarted()){
                confirmTV.animation.cancel()
            }
            confirmTV.animation?.start()
        }
    }

    /**
     * Always consumes back. A visible customer dialog is hidden first; otherwise a group user who
     * hasn't paid gets the stay dialog once; otherwise the page closes as unpaid.
     */
    override fun onBackPressed(): Boolean {
        if(dramaCustomer1Dialog?.hide() == true){
            return true
        }
        if(UserGroupTestManager.instance.resolveGroupCode() && !isHadShowStayDialog && !isPaySuccess){
            isHadShowStayDialog = true
            showStayDialog()
            return true
        }
        onCloseCallback(false)
        return true
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        LocalCacheStore.instance.incrementDailyCounter()
        // A click listener on the root makes it clickable, so taps on empty areas are consumed
        // here instead of reaching views beneath the fragment.
        view.setOnClickListener {  }
        activity?.let {ctx ->
            BarUtils.setNavBarColor(ctx,ContextCompat.getColor(ctx,R.color.color_000000))
        }
        StringDecoder.decode(byteArrayOf(),byteArrayOf()) + activityPageEntry
        ComponentManager.componentExecutorProvider().taskExecutor().execute {
            TrackEvents.trackPageShow(activityPageEntry)
        }
        // Mirrors onBackPressed except for the customer dialog check, sharing isHadShowStayDialog
        // so the stay dialog never shows twice across both paths.
        backView?.setOnClickListener {
            if(UserGroupTestManager.instance.resolveGroupCode() && !isHadShowStayDialog && !isPaySuccess){
                isHadShowStayDialog = true
                showStayDialog()
                return@setOnClickListener
            }
            onCloseCallback(false)
        }
        customerServiceView?.setOnClickListener {
            PageNavigator.navigate(DramaRouterPath.instance.fallbackBasePath,null)
        }
        // The single-option layouts have no selection indicator, so their listeners only record
        // the type; checkPayTypeViewShow triggers them with performClick.
        payWayOneAlipayCl?.setOnClickListener {
            selectedPayType = UserData.MemberInfo.MemberGoods.payTypeTwo
        }
        // In the two-option row, selecting one pay type swaps the selected and unselected
        // backgrounds of both indicators.
        payWayTwoAlipayCl?.setOnClickListener {
            selectedPayType = UserData.MemberInfo.MemberGoods.payTypeTwo
            payWayTwoAlipaySelectV?.setBackgroundResource(R.drawable.drama_inner_buy_pay_way_selected)
            payWayTwoWechatSelectV?.setBackgroundResource(R.drawable.drama_inner_buy_pay_way_unselected)
        }
        payWayOneWechatCl?.setOnClickListener {
            selectedPayType = UserData.MemberInfo.MemberGoods.payTypeOne
        }
        payWayTwoWechatCl?.setOnClickListener {
            selectedPayType = UserData.MemberInfo.MemberGoods.payTypeOne
            payWayTwoAlipaySelectV?.setBackgroundResource(R.drawable.drama_inner_buy_pay_way_unselected)
            payWayTwoWechatSelectV?.setBackgroundResource(R.drawable.drama_inner_buy_pay_way_selected)
        }
        // Nothing is ordered until a goods item is selected. memberType 1 goods for tag-group
        // users go through dramaCustomer1Dialog, whose bound callback below calls onConfirmClick
        // later.
        confirmTv?.setOnClickListener {
            TrackEvents.trackGoodPurchase(activityPageEntry,selectedGoodsConfig)
            selectedGoodsConfig?.let { goods ->
                if (goods.memberType == 1 && UserGroupTestManager.instance.isInAnyTagGroup()){
                    dramaCustomer1Dialog?.show(selectedGoodsConfig,activityPageEntry)
                    return@setOnClickListener
                }
                onConfirmClick(selectedPayType,selectedGoodsConfig)
            }
        }
        view.findViewById<View>(R.id.customer_service_view).setOnClickListener {
            DramaRouterPath.instance.openRoute(StringDecoder.decode(byteArrayOf(),byteArrayOf()))
        }
        // Created before the requests below so the callbacks, including onPageSelected and holder
        // binding, can use it.
        blurHelper = BlurHelper(8f, 0.8f)
        presenter.requestCarouselDramas()
        presenter.requestGoodsList()
        startConfirmBtnAnimator()
        activity?.let {
            dramaCustomer1Dialog?.bindActivity(it){
                onConfirmClick(selectedPayType,selectedGoodsConfig)
            }
        }
        LocalCacheStore.instance.saveTodayDate()
    }

    /**
     * Runs on every goods tap. It stores the goods first, because checkPayTypeViewShow reads
     * selectedGoodsConfig. It then sets the confirm text to the price, for example firstPrice ""
     * and unitPrice "19.9" gives "19.9", and swaps the protocol text and description before
     * tracking exposure.
     */
    fun goodsSelectedCallback(selectedGoodsConfig: UserData.MemberInfo.MemberGoods) {
        this.selectedGoodsConfig = selectedGoodsConfig
        checkPayTypeViewShow(selectedGoodsConfig)
        val price = if(!TextUtils.isEmpty(selectedGoodsConfig.firstPrice)){
            selectedGoodsConfig.firstPrice
        }else{
            selectedGoodsConfig.unitPrice
        }?:""
        confirmTv?.text = "${price}"+ StringDecoder.decode(byteArrayOf(),byteArrayOf())
        //显示不同协议
        if (selectedGoodsConfig.memberType == 1){
            if (UserGroupTestManager.instance.isInAnyTagGroup()){
                protocolTextTv?.visibility = View.GONE
            }else{
                protocolTextTv?.visibility = View.VISIBLE
            }
            protocolTextTv?.text = DramaStringUtil.buildTwoLinkText()
            protocolTextTv?.movementMethod = LinkMovementMethod.getInstance()
            protocolTextTv?.highlightColor = Color.TRANSPARENT
        }else{
            protocolTextTv?.visibility = View.VISIBLE
            protocolTextTv?.text = DramaStringUtil.buildLinkText()
            protocolTextTv?.movementMethod = LinkMovementMethod.getInstance()
            protocolTextTv?.highlightColor = Color.TRANSPARENT
        }
        if (!TextUtils.isEmpty(selectedGoodsConfig.subDesc)){
            productDescTv?.text = selectedGoodsConfig.subDesc
            productDescTv?.visibility = View.VISIBLE
        }else{
            productDescTv?.visibility = View.GONE
        }
        // Exposure tracking runs on the task executor so the tap handler does not wait for it.
        ComponentManager.componentExecutorProvider().taskExecutor().execute {
            val pageEntry = activityPageEntry
            TrackEvents.trackGoodExposure(pageEntry,selectedGoodsConfig)
        }
    }

    /**
     * Chooses among three layouts. With both types offered, the default comes from resolvePayType
     * unless defaultPayType is 0. A logged-out user whose default is payTypeOne falls back to
     * payTypeTwo when available, and any unknown value becomes payTypeOne. The clicks then set
     * both selectedPayType and the indicators. With neither type, views and selectedPayType stay
     * as they were.
     */
    private fun checkPayTypeViewShow(selectedGoods: UserData.MemberInfo.MemberGoods) {
        if (selectedGoods.hasPayTypeTwo() && selectedGoods.hasPayTypeOne()){
            payWayOneAlipayCl?.visibility = View.GONE
            payWayOneWechatCl?.visibility = View.GONE
            payWayTwoLl?.visibility = View.VISIBLE
            if (null != selectedGoodsConfig && selectedGoodsConfig?.defaultPayType != 0){
                selectedPayType = selectedGoodsConfig!!.resolvePayType()
                if (selectedPayType == UserData.MemberInfo.MemberGoods.payTypeOne && !AppContextHolder.isLogin(context) && selectedGoodsConfig!!.payTypes.contains(
                        UserData.MemberInfo.MemberGoods.payTypeTwo)){
                    selectedPayType = UserData.MemberInfo.MemberGoods.payTypeTwo
                }
            }
            if (selectedPayType != UserData.MemberInfo.MemberGoods.payTypeTwo && selectedPayType != UserData.MemberInfo.MemberGoods.payTypeOne){
                selectedPayType = UserData.MemberInfo.MemberGoods.payTypeOne
            }
            if (selectedPayType == UserData.MemberInfo.MemberGoods.payTypeOne){
                payWayTwoWechatCl?.performClick()
            }else{
                payWayTwoAlipayCl?.performClick()
            }
        }else if (selectedGoods.hasPayTypeTwo()){
            payWayOneAlipayCl?.visibility = View.VISIBLE
            payWayOneAlipayCl?.performClick()
            payWayOneWechatCl?.visibility = View.GONE
            payWayTwoLl?.visibility = View.GONE
        }else if (selectedGoods.hasPayTypeOne()){
            payWayOneAlipayCl?.visibility = View.GONE
            payWayOneWechatCl?.visibility = View.VISIBLE
            payWayOneWechatCl?.performClick()
            payWayTwoLl?.visibility = View.GONE
        }
    }

    /**
     * Fires every 3000 ms, first after 3000 ms. A tick is skipped while dragging, or when a drag
     * started under 3000 ms earlier, because && binds tighter than ||. Otherwise the pager moves
     * one page forward with animation, and the end is handled by the idle wrap-around. For
     * example, a touch at t skips the tick at t+2000 and allows the one at t+5000.
     */
    private fun startDramaLoop(){
        dramaLooper?.dispose()
        dramaLooper = Observable.interval(3000,3000,TimeUnit.MILLISECONDS)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                if(isDramaDragging || touchTimeMillis > 0 && System.currentTimeMillis() - touchTimeMillis < 3000){
                    StringDecoder.decode(byteArrayOf(),byteArrayOf())+isDramaDragging + StringDecoder.decode(byteArrayOf(),byteArrayOf())+(System
                        .currentTimeMillis() - touchTimeMillis)
                }else{
                    val nextPosition = dramaCurPosition + 1
                    if (nextPosition < (viewPagerAdapter?.itemCount ?: 0)){
                        viewPager?.setCurrentItem(nextPosition,true)
                    }
                }
            }
    }

    /**
     * Nested rather than inner, so it holds no fragment reference; goodsOriginPriceTv shows either
     * a countdown or the original price, and only setSelected changes its colour.
     */
    class InnerBuyGoodsHolder(itemView: View) : RecyclerView.ViewHolder(itemView){
        private val goodsTagTv: TextView? by lazy { itemView.findViewById(R.id.goods_tag_tv) }
        private val itemBgCl: ConstraintLayout? by lazy { itemView.findViewById(R.id.item_bg_cl) }
        private val goodsNameTv: TextView? by lazy { itemView.findViewById(R.id.goods_name_tv) }
        private val goodsPriceTv: TextView? by lazy { itemView.findViewById(R.id.goods_price_tv) }
        private val goodsOriginPriceTv: TextView? by lazy { itemView.findViewById(R.id.goods_origin_price_tv) }
        /**
         * The per-holder countdown subscription; stopTimber on detach disposes it.
         */
        private var timberDisposable: Disposable? = null
        private var mBean: UserData.MemberInfo.MemberGoods? = null
        private val originPriceSelectedColor : Int = Color.parseColor(StringDecoder.decode(byteArrayOf(),byteArrayOf()))
        private val originPriceUnSelectedColor : Int = Color.parseColor(StringDecoder.decode(byteArrayOf(),byteArrayOf()))
        /**
         * Set by the adapter only for position 0 in the resolveGroupCode group; otherwise it stays
         * null and startTimber's invoke does nothing.
         */
        var expireTimeCallback : ((String) -> Unit)? = null

        @SuppressLint("UseCompatLoadingForDrawables")
        fun onBind(mBean: UserData.MemberInfo.MemberGoods){
            this.mBean = mBean
            if (StringDecoder.decode(byteArrayOf(),byteArrayOf()) == mBean.icon){
                goodsTagTv?.setCompoundDrawablesWithIntrinsicBounds(itemView.context.getDrawable(R.drawable.drama_inner_buy_hot),null,null,null)
            }else{
                goodsTagTv?.setCompoundDrawablesWithIntrinsicBounds(null,null,null,null)
            }
            if (TextUtils.isEmpty(mBean.tips)){
                goodsTagTv?.visibility = View.GONE
            }else{
                goodsTagTv?.text = mBean.tips
                goodsTagTv?.visibility = View.VISIBLE
            }
            goodsNameTv?.text = if(!TextUtils.isEmpty(mBean.showCommodityName)){
                mBean.showCommodityName
            }else{
                mBean.commodityName
            }
            goodsPriceTv?.text = if(!TextUtils.isEmpty(mBean.firstPrice)){
                mBean.firstPrice
            }else{
                mBean.unitPrice
            }?:""
        }

        /**
         * Chooses the countdown source by group: the locally stored expiry or the goods' own
         * expireTime.
         */
        fun onViewAttachedToWindow(){
            if (UserGroupTestManager.instance.resolveGroupCode()){
                checkExpireTimber2()
            }else{
                checkExpireTimber()
            }
        }

        fun onViewDetachedFromWindow(){
            stopTimber()
        }

        /**
         * memberType 1 goods count down to the stored expiry, which is refreshed when 10 minutes
         * (600000 ms) or less remain; 5 minutes left, for example, refreshes before counting.
         * Other goods stop any countdown and show the original price, struck through when present.
         */
        private fun checkExpireTimber2(){
            if (mBean != null && mBean?.memberType == 1){
                var time = LocalCacheStore.instance.getExpireTime()
                if (time - System.currentTimeMillis() <= 10*60*1000){
                    StringDecoder.decode(byteArrayOf(),byteArrayOf())+time + StringDecoder.decode(byteArrayOf(),byteArrayOf())+System
                        .currentTimeMillis()
                    LocalCacheStore.instance.refreshExpireTime()
                    time = LocalCacheStore.instance.getExpireTime()
                }
                startTimber(time)
            }else{
                stopTimber()
                if (TextUtils.isEmpty(mBean?.originalPrice)){
                    goodsOriginPriceTv?.paint?.flags = 0
                    goodsOriginPriceTv?.text = StringDecoder.decode(byteArrayOf(),byteArrayOf())
                }else{
                    goodsOriginPriceTv?.paint?.flags = Paint.STRIKE_THRU_TEXT_FLAG
                    goodsOriginPriceTv?.text = StringDecoder.decode(byteArrayOf(),byteArrayOf())+mBean!!.originalPrice
                }
            }
        }

        /**
         * A null expireTime counts as 0 and takes the expired path; an expiry in the past shows
         * the original price, and a future one starts the countdown.
         */
        private fun checkExpireTimber(){
            if ((mBean?.expireTime ?: 0L) <= System.currentTimeMillis()){
                stopTimber()
                if (TextUtils.isEmpty(mBean?.originalPrice)){
                    goodsOriginPriceTv?.paint?.flags = 0
                    goodsOriginPriceTv?.text = StringDecoder.decode(byteArrayOf(),byteArrayOf())
                }else{
                    goodsOriginPriceTv?.paint?.flags = Paint.STRIKE_THRU_TEXT_FLAG
                    goodsOriginPriceTv?.text = StringDecoder.decode(byteArrayOf(),byteArrayOf())+mBean!!.originalPrice
                }
            }else{
                startTimber(mBean?.expireTime ?: 0L)
            }
        }

        @SuppressLint("")
        private fun startTimber(expireTime: Long){
            timberDisposable = Observable.interval(1,TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    val s = expireTime - System.currentTimeMillis()
                    if (s > 0){
                        val day = s / (1000 * 60 * 60 * 24)
                        val hour = (s) / (1000 * 60 * 60) - day * 24
                        val min = ((s) / (1000 * 60) - day * 24 * 60 - hour * 60)
                        val second=((s) / 1000- day * 24 * 60 * 60 - hour * 60 * 60 - min * 60)
                        val showTime = StringBuilder().append(
                            if (hour < 10) "0${hour}" else "${hour}"
                        ).append(':').append(
                            if (min < 10) "0${min}" else "${min}"
                        ).append(':').append(
                            if (second < 10) "0${second}" else "${second}"
                        ).toString()
                        goodsOriginPriceTv?.paint?.flags = 0
                        goodsOriginPriceTv?.text = showTime
                        if (UserGroupTestManager.instance.resolveGroupCode()){
                            expireTimeCallback?.invoke(showTime)
                        }
                    }else{
                        goodsOriginPriceTv?.paint?.flags = 0
                        goodsOriginPriceTv?.text = StringDecoder.decode(byteArrayOf(),byteArrayOf())
                        if (UserGroupTestManager.instance.resolveGroupCode()){
                            expireTimeCallback?.invoke(StringDecoder.decode(byteArrayOf(),byteArrayOf()))
                        }
                        timberDisposable?.dispose()
                    }
                }
        }

        private fun stopTimber(){
            timberDisposable?.dispose()
        }

        /**
         * Selection changes only the cell background and the colour of the original-price or
         * countdown text.
         */
        fun setSelected(select: Boolean){
            if(select){
                itemBgCl?.setBackgroundResource(R.drawable.drama_inner_buy_goods_selected_bg)
                goodsOriginPriceTv?.setTextColor(originPriceSelectedColor)
            }else{
                itemBgCl?.setBackgroundResource(R.drawable.drama_inner_buy_goods_unselected_bg)
                goodsOriginPriceTv?.setTextColor(originPriceUnSelectedColor)
            }
        }
    }

    /**
     * An inner class so that binding can reach the fragment's blurHelper for cover loading.
     */
    inner class InnerBuyDramaHolder(itemView: View) : RecyclerView.ViewHolder(itemView){
        private val playCountTv: TextView? by lazy { itemView.findViewById(R.id.play_count_tv) }
        private val coverRiv: RoundImageView? by lazy { itemView.findViewById(R.id.cover_riv) }
        private val coverBgV: View? by lazy { itemView.findViewById(R.id.cover_bg_v) }

        /**
         * Null data leaves the holder showing whatever it was bound to before.
         */
        fun onBind(data: DramaItem?){
            data?.also {
                if (!TextUtils.isEmpty(it.coverImage())){
                    coverRiv?.let { coverRiv ->
                        blurHelper?.loadImage(itemView.context,coverRiv,it.coverImage()!!)
                    }
                }
                playCountTv?.text = DecimalMath.formatCount(it.heatNum)
            }
        }

        /**
         * INVISIBLE keeps the background's layout space, so toggling the centre highlight does not
         * shift the cover.
         */
        fun hideCoverBg(){
            coverBgV?.visibility = View.INVISIBLE
        }

        fun showCoverBg(){
            coverBgV?.visibility = View.VISIBLE
        }
    }

    /**
     * Teardown order stops the loop, the animation, the dot handler and the countdowns before the
     * success dialog is dismissed and dropped.
     */
    override fun onDestroy() {
        super.onDestroy()
        blurHelper?.clearCache()
        confirmTv?.clearAnimation()
        dramaLooper?.dispose()
        goodsRecyclerView?.adapter = null   // detaches the goods holders, which stops their countdowns
        loadingV2DialogHandler.removeCallbacksAndMessages(null)
        paySuccessDialog?.dismiss()
        paySuccessDialog = null
    }

    /**
     * Shared by onResume, onConfirmClick and orderWithCommodityCallback, each of which removes the
     * pending check before doing anything else.
     */
    private var onResumesCheckPayRunnable : Runnable? = null
    /**
     * With payMode 1 and an order still in flight, this replaces any pending check with one run of
     * checkPayResult after 2000 ms. The runnable tests isPaying again when it runs, so a result
     * that arrived meanwhile skips the check.
     */
    override fun onResume() {
        super.onResume()
        if(payMode == 1){
            onResumesCheckPayRunnable?.let { onResumesCheckPayRunnable ->
                MainThreadPoster.removeCallbacks(onResumesCheckPayRunnable)
            }
            if(isPaying.get()){
                val onResumesCheckPayRunnable = Runnable {
                    if (isPaying.get()) {
                        presenter.checkPayResult("")
                    }
                }
                this.onResumesCheckPayRunnable = onResumesCheckPayRunnable
                MainThreadPoster.postDelayed(onResumesCheckPayRunnable,2000)
            }
        }
    }

    /**
     * The host implements this to remove or close the fragment; isPaySuccess is true only when it
     * comes from the success dialog's close.
     */
    interface OnInnerBuyCloseCallback{
        fun onInnerBuyClose(fragment: Fragment,isPaySuccess: Boolean)
    }
}
