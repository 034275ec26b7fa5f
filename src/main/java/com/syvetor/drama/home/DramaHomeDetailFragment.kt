/*
 * Shows one category's dramas as a two-column grid. It fills the grid either from a list handed in
 * before the view exists or from the presenter's heat-type request, and keeps only the group whose
 * type name matches the one in the arguments. onViewCreated reads that type name, builds the
 * RecyclerView and then requests data, so the filter and adapter are ready before any data
 * arrives. Holders that are created or bound stay in pageItemViewHolder until recycled, and that
 * list receives scroll-stop and resume calls, while scrolling fades the list background in over
 * gradientHeight pixels.
 */
package com.syvetor.drama.home

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.syvetor.basis.utils.ImageLoader
import com.syvetor.drama.R
import com.syvetor.drama.base.BaseViewHolder
import com.syvetor.drama.datacenter.DramaItem
import com.syvetor.drama.datacenter.DramaTypeGroup
import com.syvetor.drama.play.DramaPlayActivity
import com.syvetor.drama.util.DecimalMath
import com.syvetor.drama.util.DimenUtils
import com.syvetor.drama.util.DramaTipPresenter
import com.syvetor.drama.util.GridSpaceItemDecoration
import com.syvetor.vipgift.StringDecoder
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import unnamed.DramaAnalytics

class DramaHomeDetailFragment : BaseDramaHomeDetailFragment() {

    companion object {
        @JvmField
        val TYPE_NAME = StringDecoder.decode(byteArrayOf(), byteArrayOf())
        @JvmField
        val MY_TAG = StringDecoder.decode(byteArrayOf(), byteArrayOf())

        /**
         * onViewCreated reads the type back with the TYPE_NAME key, so the key written here must
         * be the same one, or mTypeName falls back to an empty string.
         */
        fun newInstance(type: String): DramaHomeDetailFragment {
            val fragment = DramaHomeDetailFragment()
            val bundle = Bundle()
            bundle.putString(StringDecoder.decode(byteArrayOf(), byteArrayOf()), type)
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * Built in initRecyclerView and stays null when the view has no recycler_view, in which case
     * callbacks still fill mDramaList but nothing is notified.
     */
    private var mAdapter: RecyclerView.Adapter<BaseViewHolder>? = null

    /**
     * Looked up on every access, so it is null before the view is created and after it is
     * destroyed.
     */
    private val mRecyclerView: RecyclerView?
        get() = view?.findViewById(
            R.id.recycler_view
        )

    /**
     * When set before onViewCreated, requestData uses it directly and skips the presenter request.
     */
    var dramaList: List<DramaTypeGroup>? = null

    /**
     * Holders created or bound and not yet recycled; onBindViewHolder moves a rebound holder to
     * the end.
     */
    private val pageItemViewHolder: MutableList<BaseViewHolder> = mutableListOf()

    private fun initRecyclerView() {

        val mRv = mRecyclerView
        if (mRv != null) {
            // Two columns here, matching the span count given to the spacing decoration below.
            mRv.layoutManager = getGridLayoutManager(2)
            val itemDecoration = GridSpaceItemDecoration(
                2,
                DimenUtils.getDimensionPixels(R.dimen.gz_dp_10),
                DimenUtils.getDimensionPixels(R.dimen.gz_dp_4),
                DimenUtils.getDimensionPixels(R.dimen.gz_dp_12),
                DimenUtils.getDimensionPixels(R.dimen.gz_dp_12)
            )
            mRv.addItemDecoration(itemDecoration)

            mAdapter = object : RecyclerView.Adapter<BaseViewHolder>() {
                override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
                    val baseViewHolder: BaseViewHolder =
                        if (isHolderTypeCaseNumber(viewType)) {
                            getDramaCaseNumberHolder(parent)
                        } else {
                            val dramaHolder = DramaHolder(
                                LayoutInflater.from(parent.context).inflate(
                                    R.layout.gz_drama_holder_home_detail,
                                    parent,
                                    false
                                )
                            )
                            dramaHolder
                        }
                    // Added at creation too, so a holder gets scroll-stop and resume calls even
                    // before its first bind.
                    pageItemViewHolder.add(baseViewHolder)
                    baseViewHolder.recyclerView = mRv
                    return baseViewHolder
                }

                override fun getItemViewType(position: Int): Int {
                    return getRecyclerViewItemViewType(position)
                }

                override fun getItemCount(): Int {
                    return mDramaList.size
                }

                override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
                    // Only DramaHolder takes the type name, which it uses for its module name and
                    // for the play screen it opens.
                    if (holder is DramaHolder) {
                        holder.onBind(mDramaList[position], mTypeName, position)
                    } else {
                        holder.onBind(mDramaList[position], position)
                    }
                    // Removing before adding keeps one entry per holder even when it is bound
                    // again.
                    pageItemViewHolder.remove(holder)
                    pageItemViewHolder.add(holder)
                }

                override fun onViewRecycled(holder: BaseViewHolder) {
                    super.onViewRecycled(holder)
                    // Once recycled, a holder gets no onScrollStop or onResume until it is created
                    // or bound again.
                    pageItemViewHolder.remove(holder)
                }

            }

            mRv.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    super.onScrollStateChanged(recyclerView, newState)
                    // Fires only on the change into idle, so a DRAGGING, SETTLING, IDLE sequence
                    // calls onScrollStop once; repeated IDLE reports do nothing.
                    if (newState == RecyclerView.SCROLL_STATE_IDLE && recyclerViewOnScrollStateChangedLastState != RecyclerView.SCROLL_STATE_IDLE) {
                        for (holder in pageItemViewHolder) {
                            holder.onScrollStop()
                        }
                    }
                    recyclerViewOnScrollStateChangedLastState = newState
                }

                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)
                    // Running total of every dy, used as the distance from where scrolling
                    // started.
                    recyclerViewScrollY += dy
                    // Example: if gradientHeight is 1752 px, a scroll total of 876 gives 876 * 255
                    // / 1752 = 127, and anything past 1752 stays at 255.
                    val alpha: Int = if (recyclerViewScrollY > gradientHeight) {
                        255
                    } else {
                        recyclerViewScrollY * 255 / gradientHeight
                    }
                    StringDecoder.decode(byteArrayOf(), byteArrayOf())
                    val scrollMessage = StringDecoder.decode(byteArrayOf(), byteArrayOf()) + recyclerViewScrollY + StringDecoder.decode(byteArrayOf(), byteArrayOf()) + gradientHeight + StringDecoder.decode(byteArrayOf(), byteArrayOf()) + alpha
                    // A view with no background gets no fade.
                    recyclerView.background?.alpha = alpha
                }

            })
            // Starts fully transparent, matching the alpha of 0 at a scroll total of 0.
            mRv.background?.alpha = 0
            mRv.adapter = mAdapter
        }
    }

    /**
     * Vertical scroll in pixels, changed and read only by onScrolled.
     */
    private var recyclerViewScrollY = 0

    private fun requestData() {
        val dramaList = dramaList
        if (dramaList != null) {
            // Goes through the same callback a presenter response uses, so both sources share the
            // type filter.
            allDramaListByHeatTypeCallback(dramaList)
        } else {
            StringDecoder.decode(byteArrayOf(), byteArrayOf())
            val requestMessage = StringDecoder.decode(byteArrayOf(), byteArrayOf()) + mTypeName + StringDecoder.decode(byteArrayOf(), byteArrayOf())
            // Uses the presenter created in newBasePresenter, whose view is this fragment.
            presenter.requestAllDramaListByHeatType()
        }
    }

    /**
     * Starts at -1, which is not a RecyclerView scroll state, so the first IDLE event counts as a
     * change.
     */
    protected var recyclerViewOnScrollStateChangedLastState = -1

    inner class DramaHolder(itemView: View) : BaseViewHolder(itemView) {

        /**
         * Each lazy view is found once per holder on first use and is null if the layout lacks the
         * id.
         */
        val coverRiv: ImageView? by lazy {
            itemView.findViewById(
                R.id.cover
            )
        }

        val hotTv: TextView? by lazy {
            itemView.findViewById(
                R.id.hot
            )
        }

        val noV: View? by lazy {
            itemView.findViewById(
                R.id.no
            )
        }

        val tipTv: TextView? by lazy {
            itemView.findViewById(
                R.id.type_tip
            )
        }

        val titleTv: TextView? by lazy {
            itemView.findViewById(
                R.id.title
            )
        }

        val descTv: TextView? by lazy {
            itemView.findViewById(
                R.id.desc
            )
        }

        @SuppressLint("")
        fun onBind(item: DramaItem, typeName: String, position: Int) {
            super.onBind(item, position)
            moduleName = typeName + StringDecoder.decode(byteArrayOf(), byteArrayOf())
            // One-based, so the third row gets module order 3.
            moduleOrder = position + 1
            if (position < 3) {
                noV?.background
            }
            // Badge styling depends on the row position.
            noV?.let { DramaTipPresenter.applyBadge(it, position) }
            tipTv?.let { DramaTipPresenter.bindTypeTip(it, item.gzType, item.gzdpDrama.type) }
            ImageLoader.load(itemView.context, coverRiv, item.gzdpDrama.coverImage)
            hotTv?.text = DecimalMath.formatCount(item.heatNum)
            titleTv?.text = item.gzdpDrama.title
            descTv?.text = item.gzdpDrama.description
            // The listener is set again on each bind so that it captures this bind's item and
            // position.
            itemView.setOnClickListener(object : View.OnClickListener {
                @SensorsDataInstrumented
                override fun onClick(v: View?) {
                    // Analytics uses the same type-name-based module name and one-based order as
                    // onBind.
                    DramaAnalytics.trackModuleEnter(item, mTypeName + StringDecoder.decode(byteArrayOf(), byteArrayOf()), position + 1)
                    v?.let {
                        // Playback starts only for a non-null clicked view, while the analytics
                        // calls run either way.
                        DramaPlayActivity.start(
                            item.gzdpDrama.id.toString(),
                            mTypeName + StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                            position + 1,
                            "",
                            this@DramaHolder.itemView.context
                        )
                    }
                    SensorsDataAutoTrackHelper.trackViewOnClick(v)
                }
            })
        }
    }

    override fun allDramaListByHeatTypeCallback(dramaList: List<DramaTypeGroup>) {
        for (dramaGroup in dramaList) {
            // Each matching group replaces the list in turn, so with duplicates the last non-empty
            // one wins; a group with null or empty items leaves the current list shown.
            if (dramaGroup.typeName == mTypeName) {
                val items = dramaGroup.items
                if (!items.isNullOrEmpty()) {
                    mDramaList.clear()
                    mDramaList.addAll(items)
                    // Called after the new items are in mDramaList and before the adapter is
                    // notified.
                    checkCaseNumberItemAdd()
                    mAdapter?.notifyDataSetChanged()
                }
            }
        }
    }

    override fun layoutResID(): Int {
        return R.layout.gz_drama_home_detail_fragment
    }

    override fun newBasePresenter(): DramaHomeDetailPresenter =
        DramaHomeDetailPresenter().also {
            // Also stored in presenter, which requestData calls.
            this@DramaHomeDetailFragment.presenter = it
            it.view = this@DramaHomeDetailFragment
        }

    private var mTypeName: String = ""
    override fun onResume() {
        super.onResume()
        val resumeMessage = mTypeName + StringDecoder.decode(byteArrayOf(), byteArrayOf())

        // Only holders still tracked, meaning not recycled, are resumed.
        for (viewHolder in pageItemViewHolder) {
            viewHolder.onResume()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        arguments?.let {
            // Without arguments mTypeName keeps its empty default.
            mTypeName = it.getString(TYPE_NAME).orEmpty()
        }
        // The adapter must exist before requestData, because a list that is already set is
        // delivered at once and notifies mAdapter.
        initRecyclerView()

        requestData()
    }

    /**
     * Pixel distance over which the background fades in, read once when the fragment is
     * constructed.
     */
    private val gradientHeight: Int = DimenUtils.getDimensionPixels(R.dimen.gz_dp_584)
}
