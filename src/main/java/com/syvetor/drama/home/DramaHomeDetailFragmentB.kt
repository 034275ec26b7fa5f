/*
 * Shows one drama category as a two-column grid whose background fades in as the user scrolls, and
 * keeps its bound view holders on hand so scroll stops and page resumes can be passed on to them.
 * onViewCreated reads the category name and order from the arguments, builds the grid, then either
 * uses a preset dramaList or asks the presenter. Either way the data arrives in
 * allDramaListByHeatTypeCallback, which copies the matching group into mDramaList and refreshes
 * the adapter. In the category with order 0, the first card can run a light animation, which the
 * card decides through async red-pocket checks and which a click or an EventBus event stops.
 */
package com.syvetor.drama.home

import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.syvetor.basis.base.dialog.LoadingV2Dialog
import com.syvetor.basis.utils.ImageLoader
import com.syvetor.drama.R
import com.syvetor.drama.base.BaseViewHolder
import com.syvetor.drama.datacenter.DataCenter
import com.syvetor.drama.datacenter.DramaItem
import com.syvetor.drama.datacenter.DramaTypeGroup
import com.syvetor.drama.play.DramaPlayActivity
import com.syvetor.drama.util.DimenUtils
import com.syvetor.drama.util.DramaTipPresenter
import com.syvetor.drama.util.GridSpaceItemDecoration
import com.syvetor.drama.util.OperateModeUtil
import com.syvetor.drama.util.UserUtil
import com.syvetor.drama.view.LightAnimatorView
import com.syvetor.vipgift.StringDecoder
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import unnamed.DramaAnalytics
import unnamed.HomeDetailEventHandler
import unnamed.MainFragmentEventHandler
import unnamed.PopTracker

class DramaHomeDetailFragmentB : BaseDramaHomeDetailFragment() {


    /**
     * Stays null until initRecyclerView runs, so the data callback refreshes through a safe call.
     */
    private var mAdapter: RecyclerView.Adapter<BaseViewHolder>? = null
    /**
     * Looks the view up on every access, so it is null before onViewCreated and after the view is
     * destroyed; initRecyclerView then does nothing.
     */
    private val mRecyclerView get() = view?.findViewById<RecyclerView>(R.id.recycler_view)
    /**
     * Holders that have been created or bound and not yet recycled. onScrollStateChanged and
     * onResume forward to each of them.
     */
    private val pageItemViewHolder = mutableListOf<BaseViewHolder>()


    /* RecyclerView滚动的累计距离 */
    private var recyclerViewScrollY = 0

    /* RecyclerView上一次的滚动状态 */
    protected var recyclerViewOnScrollStateChangedLastState = -1

    /**
     * The scroll distance over which the background alpha climbs from 0 to 255.
     */
    private val gradientHeight = DimenUtils.getDimensionPixels(R.dimen.gz_dp_584)


    /**
     * Created on first use; activity!! throws if the fragment is detached at that moment, and the
     * try blocks in showLoading and hideLoading absorb that.
     */
    private val loadingV2Dialog by lazy {
        val loadingDialog = LoadingV2Dialog(activity!!, R.color.color_ffffff)
        loadingDialog.setCancelable(false)
        loadingDialog
    }

    /**
     * Bound to the main looper, so the delayed show runs on the UI thread, and clearing its queue
     * cancels a show that is still pending.
     */
    private val loadingV2DialogHandler by lazy { Handler(Looper.getMainLooper()) }


    /**
     * Cancels any pending delayed show first, so a load that ends within 300 ms never shows the
     * dialog; any exception is swallowed.
     */
    private fun hideLoading() {
        try {
            loadingV2DialogHandler.removeCallbacksAndMessages(null)
            loadingV2Dialog.setHint("")
            loadingV2Dialog.dismiss()
        } catch (e: Exception) {
        }
    }

    private fun initRecyclerView() {
        mRecyclerView?.apply {
            // Span count 2 matches the 2 given to the spacing decoration below.
            layoutManager = getGridLayoutManager(2)
            addItemDecoration(
                GridSpaceItemDecoration(
                    2,
                    DimenUtils.getDimensionPixels(R.dimen.gz_dp_10),
                    DimenUtils.getDimensionPixels(R.dimen.gz_dp_4),
                    DimenUtils.getDimensionPixels(R.dimen.gz_dp_12),
                    DimenUtils.getDimensionPixels(R.dimen.gz_dp_12)
                )
            )
            mAdapter = object : RecyclerView.Adapter<BaseViewHolder>() {
                override fun getItemCount(): Int {
                    return mDramaList.size
                }

                override fun getItemViewType(position: Int): Int {
                    return this@DramaHomeDetailFragmentB.getRecyclerViewItemViewType(position)
                }

                override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
                  // Category cards get the category name for tracking, and other holder types take
                  // the base two-argument bind; every list element must be a DramaItem or the cast
                  // throws.
                  if(holder is DramaHolderB){
                      holder.onBind(mDramaList[position] as DramaItem, mTypeName, position)
                  }else{
                      (holder as? BaseViewHolder)?.onBind(mDramaList[position] as DramaItem,position)
                  }
                    // Removing before adding keeps one entry per holder and moves a rebound holder
                    // to the end.
                    pageItemViewHolder.remove(holder)
                    pageItemViewHolder.add(holder)
                }

                override fun onCreateViewHolder(
                    parent: ViewGroup,
                    viewType: Int
                ): BaseViewHolder {
                    val baseViewHolder: BaseViewHolder
                    // The view type chooses between the base case-number holder and the category
                    // card layout.
                    if (isHolderTypeCaseNumber(viewType)) {
                        baseViewHolder = getDramaCaseNumberHolder(parent)
                    } else {
                        baseViewHolder =
                            DramaHolderB(
                                LayoutInflater.from(parent.context)
                                    .inflate(R.layout.gz_drama_holder_home_detail_b, parent, false)
                            )
                    }
                    pageItemViewHolder.add(baseViewHolder)
                    // Cards use this reference on click to find the holder at adapter position 0.
                    baseViewHolder.recyclerView = this@apply
                    return baseViewHolder
                }


                override fun onViewRecycled(holder: BaseViewHolder) {
                    super.onViewRecycled(holder)

                    (holder as? BaseViewHolder)?.let {
                        // A recycled holder is off screen, so it stops getting scroll-stop and
                        // resume calls.
                        pageItemViewHolder.remove(holder)
                    }
                }

            }
            addOnScrollListener(object : RecyclerView.OnScrollListener() {

                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    super.onScrollStateChanged(recyclerView, newState)
                    // Reacts only to a transition into idle: DRAGGING, SETTLING, then IDLE
                    // notifies once, and a repeated IDLE does nothing.
                    if (newState == RecyclerView.SCROLL_STATE_IDLE && recyclerViewOnScrollStateChangedLastState != newState) {
                        for (holder in pageItemViewHolder) {
                            holder.onScrollStop()
                        }
                    }
                    recyclerViewOnScrollStateChangedLastState = newState
                }

                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)
                    // dy is negative when scrolling up, so this tracks the current offset from the
                    // top, as long as no other code scrolls the list.
                    recyclerViewScrollY += dy
                    // 滚动距离在渐变高度内时背景透明度随之变化
                    val alpha = if (recyclerViewScrollY <= gradientHeight) {
                        recyclerViewScrollY * 255 / gradientHeight
                    } else {
                        255
                    }
                    StringDecoder.decode(byteArrayOf(), byteArrayOf())
                    val message = StringDecoder.decode(byteArrayOf(), byteArrayOf()) +
                            recyclerViewScrollY + StringDecoder.decode(byteArrayOf(), byteArrayOf()) +
                            gradientHeight + StringDecoder.decode(byteArrayOf(), byteArrayOf()) + alpha
                    recyclerView.background?.alpha = alpha
                }
            })
            // Starts fully transparent to match a scroll offset of zero.
            mRecyclerView?.background?.alpha = 0
            adapter = mAdapter
        }
    }

    /**
     * Checks every group, so if several share mTypeName, the last one with dramas wins; a null or
     * empty dramas list leaves the current items untouched.
     */
    override fun allDramaListByHeatTypeCallback(
        heatTypeItemList: List<DramaTypeGroup>
    ) {
        for (item in heatTypeItemList) {
            if (mTypeName == item.typeName) {
                val dramaList = item.dramas
                if (!dramaList.isNullOrEmpty()) {
                    mDramaList.clear()
                    mDramaList.addAll(dramaList)
                    // Runs after the list is replaced and before the notify, so the base class can
                    // adjust the new list first.
                    checkCaseNumberItemAdd()
                    mAdapter?.notifyDataSetChanged()

                }
            }
        }
    }

    /**
     * A dramaList set by the caller skips the presenter request entirely; otherwise the
     * presenter's result comes back through allDramaListByHeatTypeCallback.
     */
    private fun requestData() {
        if (dramaList != null) {
            dramaList?.apply { allDramaListByHeatTypeCallback(this) }
        } else {
            StringDecoder.decode(byteArrayOf(), byteArrayOf())
            val message = StringDecoder.decode(byteArrayOf(), byteArrayOf()) + mTypeName +
                    StringDecoder.decode(byteArrayOf(), byteArrayOf())
            presenter.requestAllDramaListByHeatType()
        }
    }


    /**
     * Delays the dialog by 300 ms so that quick loads never flash it, and drops an earlier pending
     * show so that only the latest hint appears.
     */
    private fun showLoading(hint: String) {
        try {
            loadingV2DialogHandler.removeCallbacksAndMessages(null)
            loadingV2DialogHandler.postDelayed({
                loadingV2Dialog.setHint(hint)
                loadingV2Dialog.show()
            }, 300)
        } catch (e: Exception) {
        }
    }

    override fun layoutResID(): Int {
        return R.layout.gz_drama_home_detail_fragment
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Registered from attach to detach, so events can arrive while no view exists; the handler
        // copes because mRecyclerView is then null.
        EventBus.getDefault().register(this)
    }

    override fun onDetach() {
        super.onDetach()
        EventBus.getDefault().unregister(this)
    }

    override fun onResume() {
        super.onResume()
        val message = mTypeName + StringDecoder.decode(byteArrayOf(), byteArrayOf())
        // Lets cards restart their animation when the page comes back.
        pageItemViewHolder.forEach {
            it.onResume()
        }
    }

    /**
     * Acts only in the order-0 category, on the first card if it is currently laid out.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun stopNewUserAnimator(e: HomeDetailEventHandler) {
        if (mTypeOrder == 0) {
            (mRecyclerView?.findViewHolderForAdapterPosition(0) as? DramaHolderB)?.stopNewUserAnimator()
        }
    }

    /**
     * Stores the presenter in the base field and attaches this fragment as its view before
     * returning it.
     */
    override fun newBasePresenter(): DramaHomeDetailPresenter {
        presenter = DramaHomeDetailPresenter()
        (presenter as DramaHomeDetailPresenter).attachView(this)
        return presenter as DramaHomeDetailPresenter
    }

    /**
     * Grid card that shows the cover, title, description and a money figure, and that can overlay
     * a light animation.
     */
    inner class DramaHolderB(itemView: View) : BaseViewHolder(itemView) {

        val coverRiv: ImageView? by lazy { itemView.findViewById<ImageView>(R.id.cover_riv) }
        val noV: View? by lazy { itemView.findViewById<View>(R.id.no_v) }
        val getMoneyDescTv: TextView? by lazy { itemView.findViewById<TextView>(R.id.get_money_desc_tv) }
        val tipTv: TextView? by lazy { itemView.findViewById<TextView>(R.id.tip_tv) }
        val titleTv: TextView? by lazy { itemView.findViewById<TextView>(R.id.title_tv) }
        val descTv: TextView? by lazy { itemView.findViewById<TextView>(R.id.desc_tv) }
        /**
         * Added over the card on the first start and then only shown or hidden.
         */
        var lightAnimatorView: LightAnimatorView? = null
        /**
         * Holders are reused, so any card that is not position 0 of the order-0 category
         * explicitly stops an animation it may have kept from an earlier bind. Otherwise it starts
         * only if the operate-mode check passes and a red pocket is needed with a type other than
         * 3; type 2 also posts the card view with an offset of 8dp.
         */
        private fun checkNewUserAnimator(position: Int) {
            if (mTypeOrder != 0) {
                stopNewUserAnimator()
                return
            }
            if (position != 0) {
                stopNewUserAnimator()
                return
            }
            OperateModeUtil.instance.isOperateModeLotteryAndLevelWithdraw { show ->
                if (show) {
                    UserUtil.checkNeedShowRedPocket { needShow, type, key ->
                        if (needShow && type != 3) {
                            startNewUserAnimator()
                            if (type == 2) {
                                StringDecoder.decode(byteArrayOf(), byteArrayOf())
                                StringDecoder.decode(byteArrayOf(), byteArrayOf())
                                EventBus.getDefault().post(
                                    MainFragmentEventHandler(
                                        itemView,
                                        DimenUtils.getDimensionFloat(R.dimen.gz_dp_8).toInt()
                                    )
                                )
                            }
                        } else {
                            stopNewUserAnimator()
                        }

                    }

                }
            }

        }

        @SuppressLint("")
        fun onBind(
            item: DramaItem,
            moduleName: String,
            position: Int
        ) {
            super.onBind(item, position)
            // Only the first card of the order-0 category queues a tip, paired with its module
            // name.
            if (mTypeOrder == 0 && position == 0) {
                DramaTipPresenter.setPending(item to moduleName)
            }
            this.moduleName = moduleName + StringDecoder.decode(byteArrayOf(), byteArrayOf())
            // Module order is 1-based, so position 0 reports 1.
            moduleOrder = position + 1
            if (position < 3) {
                noV?.background
            }
            noV?.let { DramaTipPresenter.applyBadge(it, position) }
            // The type tip depends on both the item's gzType and the drama's own type.
            tipTv?.let { DramaTipPresenter.bindTypeTip(it, item.gzType, item.gzdpDrama.type) }

            ImageLoader.load(itemView.context, coverRiv, item.gzdpDrama.coverImage)
            titleTv?.text = item.gzdpDrama.title
            descTv?.text = item.gzdpDrama.description
            // A click records analytics and opens playback with the same 1-based position. After
            // the start call, it runs the withdraw-guide check and stops the first card's
            // animation, because the user has acted.
            itemView.setOnClickListener {
                DramaAnalytics.trackModuleEnter(
                    item,
                    mTypeName + StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                    position + 1
                )
                it?.let {
                    DramaPlayActivity.start(
                        item.gzdpDrama.id.toString(),
                        mTypeName + StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                        position + 1,
                        "",
                        itemView.context
                    )
                    UserUtil.checkWithdrawGuideGroup { isWithdrawGuideLevelGroup ->
                        if (isWithdrawGuideLevelGroup) {
                            PopTracker.trackDramaDetail(item)
                        }
                    }
                }
                if (mTypeOrder == 0) {
                    (recyclerView?.findViewHolderForAdapterPosition(0) as? DramaHolderB)?.stopNewUserAnimator()
                }

            }

            // The text shows the drama total times the observed value, truncated; for example, a
            // total of 20 and a value of 0.5 show 10.
            DataCenter.instance.observeMoney {
                getMoneyDescTv?.text = StringDecoder.decode(byteArrayOf(), byteArrayOf()) +
                        (item.gzdpDrama.total * it).toInt() + ""
            }

            checkNewUserAnimator(position)
        }


        /**
         * Only re-checks when the overlay is already visible, so a card whose overlay was never
         * started or was hidden is left alone.
         */
        override fun onResume() {
            super.onResume()
            if (mTypeOrder == 0 && lightAnimatorView != null && lightAnimatorView?.visibility == View.VISIBLE) {
                UserUtil.checkNeedShowRedPocket { needShow, type, key ->
                    if (needShow && type != 3) {
                        startNewUserAnimator()
                    } else {
                        stopNewUserAnimator()
                    }
                }
            }
        }

        /**
         * The item root must be a ViewGroup for the overlay to be added; MATCH_PARENT makes it
         * cover the whole card.
         */
        fun startNewUserAnimator() {
            if (lightAnimatorView == null) {
                lightAnimatorView = LightAnimatorView(itemView.context)
                (itemView as ViewGroup).addView(
                    lightAnimatorView,
                    ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
                )
            }
            (lightAnimatorView)?.apply {
                visibility = View.VISIBLE
                startAnimations()
            }


        }

        /**
         * Hides the overlay rather than removing it, so a later start reuses the same view.
         */
        fun stopNewUserAnimator() {
            (lightAnimatorView)?.apply {
                stopAnimations()
                visibility = View.GONE
            }
        }


    }


    companion object {
        @JvmField
        val TYPE_NAME: String = StringDecoder.decode(
            byteArrayOf(),
            byteArrayOf()
        )

        @JvmField
        val TYPE_ORDER: String = StringDecoder.decode(
            byteArrayOf(),
            byteArrayOf()
        )

        @JvmField
        val MY_TAG: String = StringDecoder.decode(
            byteArrayOf(),
            byteArrayOf()
        )

        /**
         * Packs the category name and order into the arguments, which onViewCreated reads back.
         */
        fun newInstance(typeName: String, typeOrder: Int): DramaHomeDetailFragmentB {
            val fragment = DramaHomeDetailFragmentB()
            val bundle = Bundle()
            bundle.putString(
                StringDecoder.decode(
                    byteArrayOf(),
                    byteArrayOf()
                ), typeName
            )
            bundle.putInt(
                StringDecoder.decode(
                    byteArrayOf(),
                    byteArrayOf()
                ), typeOrder
            )
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * Set by the caller before the view is created to supply data without a request; requestData
     * reads it once.
     */
    var dramaList: List<DramaTypeGroup>? = null
    private var mTypeName: String = ""
    private var mTypeOrder: Int = 0
    /**
     * Reads the arguments before building the grid so that mTypeName and mTypeOrder are set for
     * binding and group matching; without arguments they stay "" and 0.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        arguments?.let {
            mTypeName = it.getString(TYPE_NAME) ?: ""
            mTypeOrder = it.getInt(TYPE_ORDER, 0)
        }
        initRecyclerView()
        requestData()
    }

}
