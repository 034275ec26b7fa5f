package com.syvetor.drama.view

import android.app.Activity
import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.blankj.utilcode.util.ActivityUtils
import com.syvetor.basis.base.dialog.CoverPageLoadingDialog
import com.syvetor.basis.componentprovider.ComponentManager
import com.syvetor.basis.componentprovider.settings.SyhCallback
import com.syvetor.basis.componentprovider.flags.bean.SyhRequestBean
import com.syvetor.basis.componentprovider.thridggsdk.drama.ks.KsDramaWrapper
import com.syvetor.basis.utils.ImageLoader
import com.syvetor.basis.widget.RoundImageView
import com.syvetor.drama.R
import com.syvetor.drama.a.ACompareLoadCenter
import com.syvetor.drama.a.AdLoader2
import com.syvetor.drama.datacenter.DataCenter
import com.syvetor.drama.datacenter.DramaItem
import com.syvetor.drama.model.UserData
import com.syvetor.drama.play.DramaPlayActivity
import com.syvetor.drama.util.DimenUtils
import com.syvetor.drama.util.DramaTipPresenter
import com.syvetor.drama.util.OperateModeUtil
import com.syvetor.vipgift.StringDecoder
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import io.reactivex.disposables.Disposable
import java.util.ArrayList
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicBoolean
import unnamed.DramaAnalytics
import unnamed.PopTracker

class NewUserTipView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {
    companion object {
        @JvmField
        val TAG = StringDecoder.decode(byteArrayOf(), byteArrayOf())
    }

    private val tipRootLayout: ViewGroup? by lazy { rootView.findViewById<ViewGroup>(
        com.syvetor.drama.R.id.tip_root_cl) }
    private val viewPager: ViewPager2? by lazy { rootView.findViewById<ViewPager2>(com.syvetor.drama.R.id.view_pager) }
    private val freeGetButton: View? by lazy { rootView.findViewById<View>(com.syvetor.drama.R.id.free_get_btn_v) }
    private val freeGetText: TextView? by lazy { rootView.findViewById<TextView>(com.syvetor.drama.R.id.free_get_tv) }
    private val videoIcon: ImageView? by lazy { rootView.findViewById<ImageView>(com.syvetor.drama.R.id.video_icon_iv) }

    private val dramaList = ArrayList<UserData.ConfigInfo.RecommendDrama>()
    private val tipItems = ArrayList<DramaItem>()
    private var currentPosition = 0
    private var loadingDialog: CoverPageLoadingDialog? = null
    private var adLoader: AdLoader2? = null
    private var pagerAdapter:  RecyclerView.Adapter<NewUserTipHolder>? = null
    private var startPosition = 1
    private var timerDisposable: Disposable? = null
    private val adInProgress = AtomicBoolean(false)
    private var recyclerView: RecyclerView? = null
    private var listener: Listener? = null


    private lateinit var rootView: View
    //用于标记数据是否是第一次交互,如果是第一次交互,则不上报pop
    private var interactive = true

    init {
        rootView = LayoutInflater.from(context).inflate(com.syvetor.drama.R.layout.gz_drama_new_user_tip, this, true)
        tipRootLayout?.setOnClickListener {
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }

        DataCenter.getInstance().addCountListener { count ->
            if (count == 1) {
                freeGetText?.text = StringDecoder.decode(byteArrayOf(), byteArrayOf())
            } else {
                freeGetText?.text = StringDecoder.decode(byteArrayOf(), byteArrayOf())
            }
        }
        //是否展示广告
        observeNeedAd { needAd ->
            if (needAd) {
                videoIcon?.visibility = View.VISIBLE
            } else {
                videoIcon?.visibility = View.GONE
            }
        }

        freeGetButton?.setOnClickListener {
            val tipItem = if (currentPosition < tipItems.size) tipItems[currentPosition] else null

            DramaAnalytics.trackPopupButton(
                tipItem,
                StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                currentPosition + 1,
                "" ,
                StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                StringDecoder.decode(byteArrayOf(), byteArrayOf())
            )
            PopTracker.trackPopWithButton(
                StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                tipItem
            )
            observeNeedAd {
                if (it) {
                    showDramaA()
                } else{
                    listener?.onWatchClicked()
                    notifyVisibility(false)
                }
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }


        //导航栏适配
        if (context is Activity) {
            com.blankj.utilcode.util.BarUtils.setNavBarColor(
                context,
                ContextCompat.getColor(context, com.syvetor.drama.R.color.color_000000)
            )
        }

    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        cancelPendingWork()

    }


    fun getListener(): Listener? {
        return listener
    }

    fun setListener(listener: Listener?) {
        this.listener = listener
        if (dramaList.isEmpty()) {
            requestData()
        } else{
            notifyVisibility(false)
        }
    }

    fun notifyVisibility(visible: Boolean) {
        listener?.onVisibilityChanged(this, visible)
    }

    fun goToWatch() {
            DataCenter.getInstance().addCountListener { count ->
                var started = true
                if (count == 1) {
                    if (currentPosition < dramaList.size) {
                        DramaPlayActivity.start(
                            dramaList[currentPosition].id,
                            StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                            currentPosition + 1,
                            "",
                            context
                        )
                    } else {
                        started = false
                    }
                } else {
                    listener?.onWatchClicked()
                    started = false
                }
                if (context is Activity) {
                    com.blankj.utilcode.util.BarUtils.setNavBarColor(
                        context as Activity,
                        ContextCompat.getColor(context, R.color.color_ffffff)
                    )
                }
                notifyVisibility(started)
            }

    }

    private fun cancelPendingWork() {
        timerDisposable?.dispose()
        loadingDialog?.dismiss()
    }

    private fun cancelAdFlow() {
        adInProgress.set(false)
        cancelPendingWork()
    }

    private fun getActivity(): Activity? {
        return if (context is Activity) {
            context as Activity
        } else {
            ActivityUtils.getActivityByContext(context)
        }
    }

    private fun observeNeedAd(callback: (Boolean) -> Unit) {
        OperateModeUtil.getInstance()
            .observeQuickReceiveMode { isSuccess, _ ->
                callback(isSuccess)
            }
    }

    private fun setUpViewPager() {
        val viewPager = this.viewPager ?: return
        viewPager.offscreenPageLimit = 1
        val recyclerView = viewPager.getChildAt(0) as RecyclerView

        val padding =  DimenUtils.getDimensionPixels(R.dimen.gz_dp_70)
        recyclerView.setPadding(padding, 0, padding, 0);
        recyclerView.clipToPadding = false
        this@NewUserTipView.recyclerView = recyclerView

        viewPager.setPageTransformer(ViewPagerTransformer())
        viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback(){
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                val previousPosition = currentPosition
                currentPosition = position

                this@NewUserTipView.recyclerView?.let { pagerRecycler ->
                    val preViewHolder = pagerRecycler.findViewHolderForAdapterPosition(previousPosition)
                    if (preViewHolder is NewUserTipHolder) {
                        preViewHolder.hideCoverBg()
                    }
                    pagerRecycler.post {
                        pagerRecycler.findViewHolderForAdapterPosition(currentPosition)?.let { viewHolder ->
                            if (viewHolder is NewUserTipHolder) {
                                viewHolder.showCoverBg()
                            }
                        }
                    }
                }

                val tipItem = if (currentPosition < tipItems.size) tipItems[currentPosition] else null

                if (interactive) {
                    interactive = false
                }else{
                    DramaAnalytics.trackPopupButton(
                        tipItem,
                        StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                        currentPosition + 1,
                        "" ,
                        StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                        StringDecoder.decode(byteArrayOf(), byteArrayOf())
                    )
                    PopTracker.trackPopWithButton(
                        StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                        StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                        tipItem
                    )
                }

                ComponentManager.getInstance().getMainService().
                    execute {
                    DramaAnalytics.trackModuleOpen(
                        tipItem,
                        StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                        currentPosition + 1
                    )
                }

            }
        })


        pagerAdapter = object: RecyclerView.Adapter<NewUserTipHolder>() {
            override fun getItemCount(): Int {
                return dramaList.size
            }

            override fun onBindViewHolder(holder: NewUserTipHolder, position: Int) {
                val tipItem = if (position < tipItems.size) tipItems[position] else null
                holder.itemView.setOnClickListener {
                    val tipItem = if (position < tipItems.size) tipItems[position] else null

                    DramaAnalytics.trackModuleEnter(
                        tipItem,
                        StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                        currentPosition + 1
                    )

                    PopTracker.trackPopWithButton(
                        StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                        StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                        tipItem
                    )

                    observeNeedAd { needAd ->
                        if (needAd) {
                            showDramaA()
                        } else {
                            listener?.onWatchClicked()
                            notifyVisibility(false)
                        }
                    }

                    SensorsDataAutoTrackHelper.trackViewOnClick(it)
                }
                holder.onBind(dramaList[position], tipItem)
            }

            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): NewUserTipHolder {
                val view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.gz_drama_new_user_tip_holder, parent, false)
                return NewUserTipHolder(view)
            }
        }

        viewPager.adapter = pagerAdapter
        viewPager.setCurrentItem(startPosition, false)
    }

    private fun scheduleLoad() {
        timerDisposable =  io.reactivex.Observable.timer(500L, TimeUnit.MILLISECONDS)
            .subscribeOn(io.reactivex.schedulers.Schedulers.io())
            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
            .subscribe { showLoadingDialog(it) }
    }

    private fun showLoadingDialog(ok: Long) {
        if (loadingDialog == null) {
            loadingDialog = CoverPageLoadingDialog(getActivity()!!, StringDecoder.decode(byteArrayOf(), byteArrayOf()), true, false)
        }
        if (loadingDialog == null) {
            return
        }
        loadingDialog?.show()
    }

    //重新设置tip显示状态
    private fun refreshPager() {
        setUpViewPager()
        listener?.onTipDismissed(this@NewUserTipView)

        val tipItem = if (currentPosition < tipItems.size) tipItems[currentPosition] else null

        ComponentManager.getInstance()
            .getMainService()
            .execute (
                Runnable {
                    reportTipShown(tipItem)
                }
            )
    }

    private fun reportTipShown(tipItem: DramaItem?) {
        DramaAnalytics.trackPopup(
            tipItem,
            StringDecoder.decode(byteArrayOf(), byteArrayOf()),
            currentPosition + 1,
            "",
            StringDecoder.decode(byteArrayOf(), byteArrayOf())
        )

        PopTracker.trackPop(
            StringDecoder.decode(byteArrayOf(), byteArrayOf()),
            tipItem
        )
    }

    private fun buildKsTipItems() {
        tipItems.clear()
        for (drama in dramaList) {
            val info = KsDramaWrapper.DramaInfo()
            try {
                info.dramaId = drama.id.toLong()
            } catch (e: NumberFormatException) {
                // non-numeric id keeps the default
            }
            info.coverUrl = drama.coverUrl
            info.title = drama.title
            val wrapper = KsDramaWrapper()
            wrapper.dramaInfo = info
            val item = DramaItem()
            item.dramaSourceType = 2
            item.ksDrama = wrapper
            tipItems.add(item)
        }
        refreshPager()
    }

    private fun requestData() {

        DataCenter.getInstance().getNewUserRecommend { dramaInfos ->

                if (dramaInfos.isNotEmpty()) {
                    dramaList.clear()
                    dramaList.addAll(dramaInfos)
                    val ids = ArrayList<String>()
                    var index = 0
                    for (info in dramaInfos) {
                        val id = info.id
                        ids.add(id)
                        if (info.center == 1) {
                            startPosition = index
                        }
                        index++
                    }

                    DataCenter.getInstance().addCountListener { isActive ->
                        if (isActive == 1) {
                            DataCenter.getInstance()
                                .requestDramaDetail(ids) { items ->
                                    if (items.isNotEmpty()) {
                                        tipItems.clear()
                                        tipItems.addAll(items)
                                    }
                                    refreshPager()
                                }
                        } else {
                            val preItems = DramaTipPresenter.toItems(
                                isActive,
                                dramaList)
                            if (preItems.isNotEmpty()) {
                                tipItems.clear()
                                tipItems.addAll(preItems)
                            }
                            refreshPager()
                        }

                        var noDesc = true
                        for (info in dramaInfos) {
                            if (!TextUtils.isEmpty(info.recommendation)) {
                                noDesc = false
                                break
                            }
                        }
                        if (isActive == 1 && noDesc) {
                            for (item in tipItems) {
                                if (!TextUtils.isEmpty(item.gzdpDrama?.description)) {
                                    noDesc = false
                                    break
                                }
                            }
                        }
                        freeGetButton?.let { button ->
                            val layoutParams = button.layoutParams as ViewGroup.MarginLayoutParams
                            if (noDesc) {
                                layoutParams.topMargin = 0
                            } else {
                                layoutParams.topMargin = DimenUtils.getDimensionPixels(com.syvetor.drama.R.dimen.gz_dp_20)
                            }
                            button.layoutParams = layoutParams
                        }
                    }
                } else {
                    listener?.onVisibilityChanged(this@NewUserTipView, false)
                }
            }

    }




    private fun initDramaA() {
        OperateModeUtil.getInstance().observeQuickReceiveMode { isSuccess, configType ->
            if (!isSuccess || configType != 1002) {
                val il = SyhRequestBean()
                il.setActivity(getActivity())
                il.setPositionId(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                adLoader = AdLoader2(il)
            }
        }
    }

    private fun showDramaA() {

        if (currentPosition < tipItems.size) {

            DataCenter.getInstance().updateCallback(tipItems[currentPosition])
        }

        OperateModeUtil.getInstance()
            .observeQuickReceiveMode { isSuccess, configType ->

                if (isSuccess && configType == 1002) {
                    val loadRequest = ACompareLoadCenter.LoadRequest()
                    val urls = ArrayList<String>()
                    urls.add(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                    urls.add(StringDecoder.decode(byteArrayOf(), byteArrayOf()))

                    loadRequest.setUrls(urls)
                    loadRequest.setActivity(getActivity())
                    loadRequest.setListener(object : SyhCallback() {
                        override fun onAdLoaded() {
                            super.onAdLoaded()
                            cancelAdFlow()

                            ACompareLoadCenter.getInstance().display(loadRequest)
                            ACompareLoadCenter.getInstance().removeRequest(loadRequest)
                        }

                        override fun onAdClosed() {
                            super.onAdClosed()
                            cancelAdFlow()

                            goToWatch()
                        }

                        override fun onAdFailed(message: String?) {

                            super.onAdFailed(message)

                            val error = StringDecoder.decode(byteArrayOf(), byteArrayOf()) + message
                            cancelAdFlow()
                            goToWatch()
                        }
                    })
                    ACompareLoadCenter.getInstance().preload(loadRequest)
                } else {
                    val il = SyhRequestBean()
                    il.setActivity(getActivity())
                    il.setPositionId(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                    adLoader = AdLoader2(il)

                    val started = adInProgress.compareAndSet(false, true)

                    if (started) {
                        scheduleLoad()
                        val loader = adLoader!!
                        loader.setAdListener(object : SyhCallback() {
                            override fun onAdLoaded() {
                                super.onAdLoaded()
                                cancelAdFlow()

                                loader.showAdWithoutTip(getActivity())
                            }

                            override fun onAdClosed() {
                                super.onAdClosed()
                                cancelAdFlow()
                                goToWatch()
                            }

                            override fun onAdFailed(message: String?) {

                                super.onAdFailed(message)

                                val error = StringDecoder.decode(byteArrayOf(), byteArrayOf()) + message
                                cancelAdFlow()
                                goToWatch()
                            }

                            override fun onAdShowed() {
                                super.onAdShowed()
                            }
                        })
                        loader.requestAd()
                    }
                }
            }
    }


    class ViewPagerTransformer : ViewPager2.PageTransformer {
        private val mMinScale = 0.7f
        private val mDefaultScale = 1.0f

        override fun transformPage(page: View, position: Float) {

            val pageWidth = page.width
            page.pivotY = (page.height / 2).toFloat()
            page.pivotX = (pageWidth / 2).toFloat()

            if (position < -1) {     //[-Infinity,-1)
                page.scaleX = mMinScale
                page.scaleY = mMinScale
                page.pivotX = pageWidth.toFloat()
            } else if (position <= 1) {    //[-1,1]
                if (position < 0) {      //[-1,0)
                    val scaleFactor =
                        mMinScale + (1 + position) * (1 - mMinScale)
                    page.scaleX = scaleFactor
                    page.scaleY = scaleFactor
                    page.pivotX = pageWidth.toFloat()
                } else {                //[0,1]
                    val scaleFactor =
                        mMinScale + (1 - position) * (1 - mMinScale)
                    page.scaleX = scaleFactor
                    page.scaleY = scaleFactor
                    page.pivotX = 0f
                }
            } else { //(1,+Infinity]
                page.pivotX = 0f
                page.scaleX = mMinScale
                page.scaleY = mMinScale
            }
        }
    }


    class NewUserTipHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        private val coverRiv: RoundImageView by lazy { itemView.findViewById<RoundImageView>(R.id.cover_riv) }


        private val descTv: TextView? by lazy { itemView.findViewById<TextView>(R.id.desc_tv) }
        private val coverBgV: View? by lazy { itemView.findViewById<View>(R.id.cover_bg_v) }


        fun onBind(recommendDrama: UserData.ConfigInfo.RecommendDrama, dramaItem: DramaItem?) {
            dramaItem?.let {
                if (it.dramaSourceType == 1) {
                    ImageLoader.loadImage(itemView.context, coverRiv, it.gzdpDrama?.coverImage ?: "")
                } else {
                    ImageLoader.loadImage(itemView.context, coverRiv, it.ksDrama?.dramaInfo?.coverUrl ?: "")
                }
            }
            val desc = if (!TextUtils.isEmpty(recommendDrama.recommendation)) {
                //推荐理由控制优先显示推荐理由
                recommendDrama.recommendation
            } else {
                if (dramaItem != null && dramaItem.dramaSourceType == 1 && !TextUtils.isEmpty(dramaItem.gzdpDrama?.description)) {
                    dramaItem.gzdpDrama?.description ?: ""
                } else {
                    ""
                }
            }

            descTv?.let { descView ->
                if (!TextUtils.isEmpty(desc)) {
                    descView.text = desc
                    descView.visibility = View.VISIBLE
                } else {
                    descView.visibility = View.GONE
                }
            }
        }

        fun hideCoverBg() {
            coverBgV?.visibility = View.INVISIBLE
        }

        fun showCoverBg() {
            coverBgV?.visibility = View.VISIBLE
        }
    }

    interface Listener {

        fun onVisibilityChanged(view: View, isVisible: Boolean)

        fun onTipDismissed(view: View)

        fun onWatchClicked()
    }

}
