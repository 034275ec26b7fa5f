/*
 * A drama search screen that swaps between three panels in one layout: a recommendation panel with
 * search-history tags and a list, a tip list refreshed as the user types, and a result panel. Text
 * changes in the input box drive the switch. Blank text returns to recommendations, other text
 * asks the presenter for tips, and the confirm button, a history tag or the input hint starts a
 * full search. The presenter answers through the DramaSearchCallback methods, which fill the
 * matching DramaSearchAdapter and, for tips and results, post a panel switch. Shared state is the
 * current panel type, a search key copied into two adapters, and a flag that stops text set by
 * code from requesting tips.
 */
package com.syvetor.drama.search

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.KeyboardUtils
import com.syvetor.basis.base.activity.TitleBarOptions
import com.syvetor.basis.base.decoration.RecycleViewDivider
import com.syvetor.basis.base.dialog.LoadingV2Dialog
import com.syvetor.drama.R
import com.syvetor.drama.base.BasePresenterActivity2
import com.syvetor.drama.datacenter.DramaItem
import com.syvetor.drama.util.getDimensionPixels
import com.syvetor.drama.view.ScrollStateScrollView
import com.syvetor.drama.view.SearchFlowLayout
import com.syvetor.vipgift.StringDecoder
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.math.max
import unnamed.MainThreadPoster
import unnamed.SensorsTracker3

/**
 * The view fields are looked up lazily on first use, so none may be read before the layout from
 * layoutResID is in place. curShowType starts at 0, which matches no SHOW_TYPE constant, so the
 * first switchShow call in initView always applies.
 */
class DramaSearchActivity : BasePresenterActivity2<DramaSearchPresenter>(), DramaSearchCallback {

    //当前展示
    private var curShowType: Int = 0

    private val TAG: String = StringDecoder.decode(
        byteArrayOf(),
        byteArrayOf()
    )

    private val backV: View by lazy {
        findViewById(R.id.back_v)
    }

    //搜索关键字
    private val inputEt: EditText by lazy {
        findViewById(R.id.input_et)
    }

    //清除文字按钮
    private val clearSearchKeyV: View by lazy {
        findViewById(R.id.clear_search_key_v)
    }

    //搜索按钮
    private val searchConfirmTv: TextView by lazy {
        findViewById(R.id.search_confirm_tv)
    }

    //无输入界面-推荐布局
    private val recommendScrollView: ScrollStateScrollView by lazy {
        findViewById(R.id.recommend_scroll_view)
    }

    //无输入界面-搜索历史清除view
    private val deleteRecordV: View by lazy {
        findViewById(R.id.delete_record_v)
    }

    //无输入界面-搜索历史无数据时view
    private val searchRecordEmptyTextTv: TextView by lazy {
        findViewById(R.id.search_record_empty_text_tv)
    }

    //无输入界面-搜索历史flow layout
    private val searchRecordCfl: SearchFlowLayout by lazy {
        findViewById(R.id.search_record_cfl)
    }

    //无输入界面-猜你喜欢
    private val guestYouLikeRecyclerView: RecyclerView by lazy {
        findViewById(R.id.guest_you_like_recycler_view)
    }

    //正在输入界面-tip
    private val inputtingRecyclerView: RecyclerView by lazy {
        findViewById(R.id.inputting_recycler_view)
    }

    //搜索结果界面
    private val searchResultScrollView: ScrollStateScrollView by lazy {
        findViewById(R.id.search_result_scrollView)
    }
    private val searchResultNumberTv: TextView by lazy {
        findViewById(R.id.search_result_number_tv)
    }
    private val searchResultRecyclerView: RecyclerView by lazy {
        findViewById(R.id.search_result_recycler_view)
    }
    private val allSeeRecyclerView: RecyclerView by lazy {
        findViewById(R.id.all_see_recycler_view)
    }

    //搜索无结果view
    private val noResultTv: TextView by lazy {
        findViewById(R.id.no_result_tv)
    }

    /**
     * Every presenter.searchDramaResult call sends this value rather than reading the input box.
     * It must therefore be updated by the text watcher, through setSearchKey, before a search is
     * requested.
     */
    private var mSearchKey: String = ""

    /**
     * Set to true around setText calls made by code, so the watcher still updates mSearchKey but
     * skips the tip request. setText notifies the watcher synchronously, so clearing the flag
     * right after the call is enough.
     */
    private val isIgnoreInputChange: AtomicBoolean = AtomicBoolean(false)

    /**
     * Created on first show. setCancelable(false) keeps the back key from closing it, so it stays
     * up until hideLoading, which only searchDramaResultCallback calls.
     */
    private val loadingV2Dialog: LoadingV2Dialog by lazy {
        LoadingV2Dialog(this, R.color.color_000000).apply {
            setCancelable(false)
        }
    }

    /**
     * Dismisses the loading dialog and ignores any exception thrown by dismiss.
     */
    private fun hideLoading() {
        try {
            loadingV2Dialog.dismiss()
        } catch (ex: Exception) {
        }
    }

    /**
     * 初始化输入框
     */
    private fun initInputEditText() {
        inputEt.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

            }

            // Runs for every edit, including setText from code. The clear button is updated first,
            // so it shows even for whitespace-only text. Blank text (empty or whitespace only)
            // then shows recommendations and leaves mSearchKey unchanged. Otherwise the key is
            // stored before the ignore flag is checked, so text set by code still becomes the
            // search key. Example: typing "ab" stores "ab" and requests tips for it, while
            // setText("ab") with the flag set stores "ab" and requests nothing.
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                if (TextUtils.isEmpty(s)) {
                    clearSearchKeyV.visibility = View.GONE
                } else {
                    clearSearchKeyV.visibility = View.VISIBLE
                }
                if (s.isBlank()) {
                    switchShow(SHOW_TYPE_RECOMMEND)
                    return
                }
                setSearchKey(s.toString())
                if (isIgnoreInputChange.get()) {
                    return
                }
                val logMessage = StringDecoder.decode(
                    byteArrayOf(), byteArrayOf()
                ) + s
                if (TextUtils.isEmpty(s)) {
                    (inputtingRecyclerView.adapter as? DramaSearchAdapter)?.clearData()
                    inputEt.post {
                        switchShow(SHOW_TYPE_RECOMMEND)
                    }
                } else {
                    SensorsTracker3.trackClick()
                    // Tips come back through searchDramaTipCallback, which fills the tip list and
                    // switches to the inputting panel.
                    presenter.searchDramaTip(s.toString())
                }
            }

            override fun afterTextChanged(s: Editable) {

            }
        })
    }

    /**
     * Updates the key only when it changed and copies it into the tip and result adapters, the two
     * built with setNeedSpannableString(true). The recommendation adapters never receive it.
     */
    private fun setSearchKey(searchKey: String) {
        if (mSearchKey != searchKey) {
            mSearchKey = searchKey
            (inputtingRecyclerView.adapter as? DramaSearchAdapter)?.mSearchKey = mSearchKey
            (searchResultRecyclerView.adapter as? DramaSearchAdapter)?.mSearchKey = mSearchKey
        }
    }

    /**
     * Shows the lazily created dialog and ignores any exception thrown by show.
     */
    private fun showLoading() {
        try {
            loadingV2Dialog.show()
        } catch (ex: java.lang.Exception) {
        }
    }

    /**
     * true shows the empty-history text and hides both the tag layout and the delete button; false
     * does the reverse. The delete button is therefore visible only while tags are shown.
     */
    private fun showSearchRecordNoDataView(show: Boolean) {
        if (show) {
            searchRecordCfl.visibility = View.GONE
            searchRecordEmptyTextTv.visibility = View.VISIBLE
            deleteRecordV.visibility = View.GONE
        } else {
            searchRecordCfl.visibility = View.VISIBLE
            searchRecordEmptyTextTv.visibility = View.GONE
            deleteRecordV.visibility = View.VISIBLE
        }
    }

    /**
     * 无输入界面-推荐布局
     */
    private fun initRecommendRecyclerView() {
        // This list cannot scroll on its own. Instead, scroll stops reach its adapter from
        // recommendScrollView's listener in initScrollView.
        guestYouLikeRecyclerView.layoutManager =
            object : LinearLayoutManager(this@DramaSearchActivity) {
                override fun canScrollVertically(): Boolean {
                    //禁止滑动
                    return false
                }
            }
        val guestYouLikeRecyclerViewAdapter = DramaSearchAdapter()
        // Each adapter gets a reference to its RecyclerView and its own module name. All four
        // lists use separate DramaSearchAdapter instances.
        guestYouLikeRecyclerViewAdapter.recyclerView = guestYouLikeRecyclerView
        guestYouLikeRecyclerViewAdapter.adapterModuleName = StringDecoder.decode(
            byteArrayOf(), byteArrayOf()
        )
        guestYouLikeRecyclerView.adapter = guestYouLikeRecyclerViewAdapter
        guestYouLikeRecyclerView.setHasFixedSize(true)
        // The divider height uses the same gz_dp_0_5 dimension that searchDramaResultCallback
        // counts per gap when it sizes the result list.
        guestYouLikeRecyclerView.addItemDecoration(
            RecycleViewDivider(
                this, RecyclerView.VERTICAL, R.dimen.gz_dp_0_5.getDimensionPixels(),
                Color.parseColor(
                    StringDecoder.decode(
                        byteArrayOf(), byteArrayOf()
                    )
                )
            )
        )

        // Same setup as the list above. Scroll stops for this list come from
        // searchResultScrollView's listener, and onResume resumes it when the result panel is
        // current.
        allSeeRecyclerView.layoutManager =
            object : LinearLayoutManager(this@DramaSearchActivity) {
                override fun canScrollVertically(): Boolean {
                    //禁止滑动
                    return false
                }
            }
        val allSeeRecyclerViewListAdapter = DramaSearchAdapter()
        allSeeRecyclerViewListAdapter.recyclerView = allSeeRecyclerView
        allSeeRecyclerViewListAdapter.adapterModuleName = StringDecoder.decode(
            byteArrayOf(), byteArrayOf()
        )
        allSeeRecyclerView.adapter = allSeeRecyclerViewListAdapter
        allSeeRecyclerView.setHasFixedSize(true)
        allSeeRecyclerView.addItemDecoration(
            RecycleViewDivider(
                this,
                RecyclerView.VERTICAL,
                R.dimen.gz_dp_0_5.getDimensionPixels(),
                Color.parseColor(
                    StringDecoder.decode(
                        byteArrayOf(), byteArrayOf()
                    )
                )
            )
        )
    }

    /**
     * 正在输入界面
     */
    private fun initInputTipRecyclerView() {
        // Unlike the other three lists, this one keeps a normal scrolling LinearLayoutManager. It
        // therefore tracks its own scroll state below instead of relying on a
        // ScrollStateScrollView.
        inputtingRecyclerView.layoutManager = LinearLayoutManager(this)
        val inputtingRecyclerViewAdapter = DramaSearchAdapter()
        inputtingRecyclerViewAdapter.recyclerView = inputtingRecyclerView
        inputtingRecyclerViewAdapter.adapterModuleName = StringDecoder.decode(
            byteArrayOf(), byteArrayOf()
        )
        inputtingRecyclerViewAdapter.setNeedSpannableString(true)
        inputtingRecyclerView.adapter = inputtingRecyclerViewAdapter

        inputtingRecyclerView.setHasFixedSize(true)
        inputtingRecyclerView.addItemDecoration(
            RecycleViewDivider(
                this,
                RecyclerView.VERTICAL,
                R.dimen.gz_dp_0_5.getDimensionPixels(),
                Color.parseColor(
                    StringDecoder.decode(
                        byteArrayOf(), byteArrayOf()
                    )
                )
            )
        )


        // The adapter stores the last scroll state, and onScrollStop fires only on a change into
        // state 0, which is RecyclerView.SCROLL_STATE_IDLE. Example: dragging (1), then settling
        // (2), then idle (0) calls onScrollStop once. A repeated idle report does nothing because
        // the stored state is already 0.
        inputtingRecyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(
                recyclerView: RecyclerView,
                newState: Int
            ) {
                super.onScrollStateChanged(recyclerView, newState)
                // The type check guards the !! casts that follow; with any other adapter, nothing
                // is stored or called.
                if (recyclerView.adapter is DramaSearchAdapter) {
                    val recyclerViewOnScrollStateChangedLastState =
                        (recyclerView.adapter!! as DramaSearchAdapter).recyclerViewOnScrollStateChangedLastState
                    if (newState == 0 && recyclerViewOnScrollStateChangedLastState != 0) {
                        //滑动结束
                        (recyclerView.adapter!! as DramaSearchAdapter).onScrollStop()
                    }
                    (recyclerView.adapter!! as DramaSearchAdapter).recyclerViewOnScrollStateChangedLastState =
                        newState
                }
            }
        })
    }

    /**
     * Makes exactly one of the three panels visible and records it in curShowType. A call for the
     * panel already shown returns at once, so the history check below runs only when entering the
     * recommendation panel. An unknown type changes nothing.
     */
    private fun switchShow(showType: Int) {
        if (curShowType == showType) {
            return
        }
        when (showType) {
            SHOW_TYPE_RECOMMEND -> {
                recommendScrollView.visibility = View.VISIBLE
                inputtingRecyclerView.visibility = View.GONE
                searchResultScrollView.visibility = View.GONE
                curShowType = SHOW_TYPE_RECOMMEND
                // Re-derives the history views from the tags the flow layout holds now, for
                // example after the delete button emptied it.
                if (searchRecordCfl.flowLayoutTags.size > 0) {
                    showSearchRecordNoDataView(false)
                } else {
                    showSearchRecordNoDataView(true)
                }
            }
            SHOW_TYPE_INPUTTING -> {
                recommendScrollView.visibility = View.GONE
                inputtingRecyclerView.visibility = View.VISIBLE
                searchResultScrollView.visibility = View.GONE
                curShowType = SHOW_TYPE_INPUTTING
            }
            SHOW_TYPE_SEARCH_RESULT -> {
                recommendScrollView.visibility = View.GONE
                inputtingRecyclerView.visibility = View.GONE
                searchResultScrollView.visibility = View.VISIBLE
                curShowType = SHOW_TYPE_SEARCH_RESULT
            }
        }
    }

    /**
     * Both scroll views report only the stop event. Each stop is passed on to the adapters of the
     * lists that cannot scroll on their own.
     */
    private fun initScrollView() {
        recommendScrollView.setOnScrollStateListener(object :
            ScrollStateScrollView.ScrollStateListener {
            override fun onScrollStart() {
            }

            override fun onScrollStop() {
                StringDecoder.decode(
                    byteArrayOf(),
                    byteArrayOf()
                )
                if (guestYouLikeRecyclerView.adapter is DramaSearchAdapter) {
                    (guestYouLikeRecyclerView.adapter!! as DramaSearchAdapter).onScrollStop()
                }
            }
        })

        searchResultScrollView.setOnScrollStateListener(object :
            ScrollStateScrollView.ScrollStateListener {
            override fun onScrollStart() {
            }

            // One stop of searchResultScrollView notifies both the result adapter and the allSee
            // adapter.
            override fun onScrollStop() {
                StringDecoder.decode(
                    byteArrayOf(),
                    byteArrayOf()
                )
                if (searchResultRecyclerView.adapter is DramaSearchAdapter) {
                    (searchResultRecyclerView.adapter!! as DramaSearchAdapter).onScrollStop()
                }
                if (allSeeRecyclerView.adapter is DramaSearchAdapter) {
                    (allSeeRecyclerView.adapter!! as DramaSearchAdapter).onScrollStop()
                }
            }
        })
    }

    /**
     * 搜索结果
     */
    private fun initSearchResultRecyclerView() {
        searchResultRecyclerView.layoutManager =
            object : LinearLayoutManager(this@DramaSearchActivity) {
                override fun canScrollVertically(): Boolean {
                    //禁止滑动
                    return false
                }
            }
        val searchResultRecyclerViewAdapter = DramaSearchAdapter()
        searchResultRecyclerViewAdapter.recyclerView = searchResultRecyclerView
        searchResultRecyclerViewAdapter.adapterModuleName = StringDecoder.decode(
            byteArrayOf(), byteArrayOf()
        )
        searchResultRecyclerViewAdapter.setNeedSpannableString(true)
        searchResultRecyclerView.adapter = searchResultRecyclerViewAdapter
        searchResultRecyclerView.setHasFixedSize(true)
        searchResultRecyclerView.addItemDecoration(
            RecycleViewDivider(
                this, RecyclerView.VERTICAL, R.dimen.gz_dp_0_5.getDimensionPixels(),
                Color.parseColor(
                    StringDecoder.decode(
                        byteArrayOf(), byteArrayOf()
                    )
                )
            )
        )
    }

    override fun layoutResID(): Int {
        return R.layout.gz_drama_search_activity
    }

    /**
     * The presenter is built with this activity, which implements DramaSearchCallback.
     */
    override fun newBasePresenter(): DramaSearchPresenter {
        return DramaSearchPresenter(this)
    }

    override fun titleBarOptions(): TitleBarOptions? {
        return null
    }

    /**
     * Listeners and adapters are set up before switchShow and before the presenter loads history
     * and recommendations. Any callback that arrives therefore finds its adapter assigned;
     * otherwise the as? casts in the callbacks would drop the data.
     */
    override fun initView() {
        BarUtils.setNavBarColor(
            this,
            Color.parseColor(
                StringDecoder.decode(
                    byteArrayOf(), byteArrayOf()
                )
            )
        )
        val rootRl = findViewById<ViewGroup>(R.id.root_rl)
        rootRl.setBackgroundColor(
            Color.parseColor(
                StringDecoder.decode(
                    byteArrayOf(),
                    byteArrayOf()
                )
            )
        )
        backV.setOnClickListener {
            finish()
        }

        initInputEditText()

        // If the watcher has already switched to recommendations while clearing the text, the
        // direct switchShow call returns at once.
        clearSearchKeyV.setOnClickListener {
            inputEt.setText("")
            switchShow(SHOW_TYPE_RECOMMEND)
        }

        searchConfirmTv.setOnClickListener {
            // Blank input falls back to the hint. With a non-empty hint, the hint becomes the text
            // and is searched; with no hint, the click does nothing. Hint searches, like tag
            // clicks, are not added to the history.
            if (inputEt.text == null || inputEt.text!!.length == 0 || inputEt.text!!.isBlank()) {
                if (!TextUtils.isEmpty(inputEt.hint)) {
                    KeyboardUtils.hideSoftInput(this)
                    // The flag is raised before setText so the watcher stores the new text as
                    // mSearchKey without requesting tips. It is lowered only after the search
                    // request that reads mSearchKey.
                    isIgnoreInputChange.set(true)
                    inputEt.setText(inputEt.hint)
                    presenter.searchDramaResult(
                        mSearchKey, StringDecoder.decode(
                            byteArrayOf(), byteArrayOf()
                        )
                    )
                    isIgnoreInputChange.set(false)
                    showLoading()
                }
                return@setOnClickListener
            }
            //输入框有内容

            //请求搜索
            KeyboardUtils.hideSoftInput(this)
            // For non-blank text, mSearchKey already holds it, because the watcher stored it on
            // the last edit.
            showLoading()
            presenter.searchDramaResult(
                mSearchKey,
                StringDecoder.decode(
                    byteArrayOf(), byteArrayOf()
                )
            )

            //入库搜索记录
            MainThreadPoster.post(runnable = {
                if (searchRecordCfl.addTag(mSearchKey)) {
                    // The presenter is asked to save only when addTag returns true, and it then
                    // gets the whole tag list, not just the new key.
                    presenter.saveSearchRecords(searchRecordCfl.flowLayoutTags)
                }
            })
        }
        // The empty state is shown first, then stored history is cleared through the presenter.
        // Finally the flow layout's tags are emptied, so a later switch to recommendations still
        // shows the empty state.
        deleteRecordV.setOnClickListener {
            showSearchRecordNoDataView(true)
            presenter.clearSearchRecordsAsync()
            searchRecordCfl.flowLayoutTags = listOf()
        }
        // Follows the same steps as the hint branch of the confirm button. The tag text becomes
        // the input text, and so mSearchKey, with tip requests suppressed, and then a full search
        // starts.
        searchRecordCfl.setOnTagClickListener {
            KeyboardUtils.hideSoftInput(this)
            isIgnoreInputChange.set(true)
            inputEt.setText(it)
            presenter.searchDramaResult(
                mSearchKey,
                StringDecoder.decode(
                    byteArrayOf(), byteArrayOf()
                )
            )
            isIgnoreInputChange.set(false)
            showLoading()
        }

        initRecommendRecyclerView()
        initInputTipRecyclerView()

        initSearchResultRecyclerView()

        initScrollView()

        // Runs before history is loaded, so the history check uses the tags the flow layout holds
        // at this point. searchRecordListCallback sets the history views again when the records
        // arrive.
        switchShow(SHOW_TYPE_RECOMMEND)

        presenter.loadSearchRecords()
        presenter.getRecommendDramaList()
    }

    /**
     * Only the adapters of the panel recorded in curShowType are resumed; while it is 0, none are.
     */
    override fun onResume() {
        super.onResume()
        when (curShowType) {
            SHOW_TYPE_SEARCH_RESULT -> {
                if (searchResultRecyclerView.adapter is DramaSearchAdapter) {
                    (searchResultRecyclerView.adapter!! as DramaSearchAdapter).onResume()
                }
                if (allSeeRecyclerView.adapter is DramaSearchAdapter) {
                    (allSeeRecyclerView.adapter!! as DramaSearchAdapter).onResume()
                }
            }
            SHOW_TYPE_INPUTTING -> {
                if (inputtingRecyclerView.adapter is DramaSearchAdapter) {
                    (inputtingRecyclerView.adapter!! as DramaSearchAdapter).onResume()
                }
            }
            SHOW_TYPE_RECOMMEND -> {
                if (guestYouLikeRecyclerView.adapter is DramaSearchAdapter) {
                    (guestYouLikeRecyclerView.adapter!! as DramaSearchAdapter).onResume()
                }
            }
        }
    }

    /**
     * An empty list shows the empty-history state but leaves the flow layout's current tags in
     * place. A non-empty list replaces them.
     */
    override fun searchRecordListCallback(data: List<String>) {
        val logMessage = StringDecoder.decode(
            byteArrayOf(),
            byteArrayOf()
        ) + data
        if (data.isEmpty()) {
            showSearchRecordNoDataView(true)
        } else {
            showSearchRecordNoDataView(false)
            searchRecordCfl.flowLayoutTags = data
        }
    }

    /**
     * The switch is posted with View.post, so it runs on a later pass of the UI thread's message
     * queue, after setNewData and this callback return.
     */
    override fun searchDramaTipCallback(data: List<DramaItem>) {
        val logMessage = StringDecoder.decode(
            byteArrayOf(),
            byteArrayOf()
        ) + data.size
        (inputtingRecyclerView.adapter as? DramaSearchAdapter)?.setNewData(data)
        inputtingRecyclerView.post {
            switchShow(SHOW_TYPE_INPUTTING)
        }
    }

    @SuppressLint("")
    override fun searchDramaResultCallback(data: List<DramaItem>) {
        val logMessage = StringDecoder.decode(
            byteArrayOf(),
            byteArrayOf()
        ) + data.size
        // Every result, empty or not, closes the loading dialog that the search triggers opened.
        hideLoading()

        // The count text is the size of data placed between two fixed pieces of text.
        searchResultNumberTv.text = StringDecoder.decode(
            byteArrayOf(),
            byteArrayOf()
        ) + "${data.size}" + StringDecoder.decode(
            byteArrayOf(),
            byteArrayOf()
        )
        // Empty results show noResultTv and hide the list, and the adapter keeps its previous
        // items.
        if (data.isEmpty()) {
            noResultTv.visibility = View.VISIBLE
            searchResultRecyclerView.visibility = View.GONE
        } else {
            noResultTv.visibility = View.GONE
            searchResultRecyclerView.visibility = View.VISIBLE
            (searchResultRecyclerView.adapter as? DramaSearchAdapter)?.setNewData(data)

            //recyclerview高度自适应
            val layoutParams = searchResultRecyclerView.layoutParams
            val itemGapHeight = R.dimen.gz_dp_0_5.getDimensionPixels()
            // The list cannot scroll, so its height is set to fit every row: n rows of gz_dp_101
            // plus n − 1 dividers of gz_dp_0_5. Example: 3 results give 3 row heights plus 2
            // divider heights, and 1 result gives one row height with no divider.
            val p = max(data.size - 1, 0) * itemGapHeight
            layoutParams.height = data.size * R.dimen.gz_dp_101.getDimensionPixels() + p
            // requestLayout applies the new height written into layoutParams.
            searchResultRecyclerView.requestLayout()
        }
        // Posted like the tip switch. The result panel is shown for empty results as well.
        searchResultRecyclerView.post {
            switchShow(SHOW_TYPE_SEARCH_RESULT)
        }
    }

    /**
     * Fills the allSee list. Unlike the tip and result callbacks, this one and
     * guestYouLikeDramaListCallback never call switchShow.
     */
    override fun allSeeDramaListCallback(data: List<DramaItem>) {
        val logMessage = StringDecoder.decode(
            byteArrayOf(),
            byteArrayOf()
        ) + data.size
        (allSeeRecyclerView.adapter as? DramaSearchAdapter)?.setNewData(data)
    }

    override fun guestYouLikeDramaListCallback(data: List<DramaItem>) {
        val logMessage = StringDecoder.decode(
            byteArrayOf(),
            byteArrayOf()
        ) + data.size
        (guestYouLikeRecyclerView.adapter as? DramaSearchAdapter)?.setNewData(data)
    }

    companion object {

        /**
         * Panel types used by switchShow and curShowType. Any other value, including the initial
         * 0, selects no panel.
         */
        const val SHOW_TYPE_RECOMMEND = 1
        const val SHOW_TYPE_INPUTTING = 2
        const val SHOW_TYPE_SEARCH_RESULT = 3

        /**
         * 启动搜索界面
         */
        fun startActivity(context: Context) {
            val intent = Intent(context, DramaSearchActivity::class.java)
            // A context that is not an Activity has no task to start into, and Android requires
            // FLAG_ACTIVITY_NEW_TASK when starting an activity from such a context.
            if (context !is Activity) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            context.startActivity(intent)
        }
    }
}
