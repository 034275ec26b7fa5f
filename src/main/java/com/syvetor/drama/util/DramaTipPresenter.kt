/*
 * Holds one drama item paired with a string and hands it to callbacks registered before or after
 * it arrives. It also converts recommended-drama config entries into DramaItem objects and styles
 * rank badges and type tags on views. setPending stores the first non-null pair and, under the
 * same lock whenReady uses, runs and clears every queued callback; whenReady either calls back at
 * once or queues. All view styling is posted through MainThreadPoster, while toItem picks the
 * DramaInfo or KsDramaInfo branch by type.
 */
package com.syvetor.drama.util

import android.graphics.Color
import android.view.View
import android.widget.TextView
import androidx.appcompat.content.res.AppCompatResources
import com.syvetor.basis.componentprovider.thridggsdk.drama.ks.KsDramaWrapper
import com.syvetor.basis.utils.AppContextHolder
import com.syvetor.drama.R
import com.syvetor.drama.datacenter.DramaItem
import com.syvetor.drama.model.UserData
import com.syvetor.vipgift.StringDecoder
import java.util.concurrent.CopyOnWriteArrayList
import unnamed.DramaInfo
import unnamed.MainThreadPoster

/** Drama card tag - 剧集标签展示 */
object DramaTipPresenter {

    /**
     * First non-null pair given to setPending; later calls do not replace it, and nothing in this
     * object ever resets it to null.
     */
    private var pending: Pair<DramaItem, String>? = null
    /**
     * Callbacks waiting for pending; being copy-on-write, the forEach in flushCallbacks iterates a
     * snapshot.
     */
    private val callbacks = CopyOnWriteArrayList<Function2<DramaItem, String, Unit>>()
    /**
     * Guards the write of pending together with the flush, and the check-then-queue in whenReady,
     * so each callback is either run by setPending or sees pending already set.
     */
    private val lock = Any()

    /**
     * 设置剧集信息并立即通知所有等待者。
     *
     * - 若已有剧集（pending 非空），則為空操作（不覆盖）。
     * - 否则，在 synchronized 块内一次性完成写入和 flush，保证原子性。
     */
    fun setPending(item: Pair<DramaItem, String>?) {
        if (pending == null && item != null) {
            synchronized(lock) {
                pending = item
                flushCallbacks()
            }
        }
    }

    /**
     * 通知所有已註冊的等待者。
     * 必须在持有 [lock] 的情况下调用，并确保 [pending] 已赋值。
     */
    private fun flushCallbacks() {
        if (callbacks.isNotEmpty()) {
            // Callbacks run on the thread calling setPending, while lock is still held.
            callbacks.forEach { it.invoke(pending!!.first, pending!!.second) }
            // Cleared after running so each queued callback fires only once.
            callbacks.clear()
        }
    }

    /** 注册等待回呼。若已就绪，立即在調用執行緒同步回呼。 */
    fun whenReady(callback: Function2<DramaItem, String, Unit>) {
        synchronized(lock) {
            // The queue branch is reached only when pending is null, because invoke returns Unit,
            // which is never null.
            pending?.let { callback.invoke(it.first, it.second) } ?: callbacks.add(callback)
        }
    }

    /**
     * Read without the lock; returns null until setPending has stored a pair.
     */
    fun getPending(): Pair<DramaItem, String>? = pending

    /**
     * 将推荐数据批量转换为 [DramaItem] 列表。
     */
    fun toItems(
        type: Int,
        source: List<UserData.ConfigInfo.RecommendDrama>
    ): List<DramaItem> = source.map { toItem(type, it) }

    /** 角标显示：前三位对应 no1/no2/no3 图标，其余隐藏 */
    fun applyBadge(view: View, index: Int) {
        // Index 0, 1 and 2 get the no1, no2 and no3 backgrounds; any other index, including
        // negative ones, hides the view. Every change is posted rather than applied on the calling
        // thread.
        when (index) {
            0 -> MainThreadPoster.post { showNo1Badge(view) }
            1 -> MainThreadPoster.post { showNo2Badge(view) }
            2 -> MainThreadPoster.post { showNo3Badge(view) }
            else -> MainThreadPoster.post { hideView(view) }
        }
    }

    /** 類型標籤設置 */
    fun bindTypeTip(tv: TextView, type: Int, text: String) {
        // Only type 0 shows a tag; the text is set immediately on the calling thread while the
        // styling is posted.
        if (type == 0) {
            tv.text = text
            // The first matching decoded label decides the style; text matching none of them gets
            // the default background.
            when (text) {
                StringDecoder.decode(byteArrayOf(), byteArrayOf()) -> MainThreadPoster.post { applyTypeTip1(tv) }
                StringDecoder.decode(byteArrayOf(), byteArrayOf()) -> MainThreadPoster.post { applyTypeTip2(tv) }
                StringDecoder.decode(byteArrayOf(), byteArrayOf()) -> MainThreadPoster.post { applyTypeTip3(tv) }
                StringDecoder.decode(byteArrayOf(), byteArrayOf()) -> MainThreadPoster.post { applyTypeTip4(tv) }
                else -> MainThreadPoster.post { applyTypeTipDefault(tv) }
            }
        } else {
            MainThreadPoster.post { hideTextView(tv) }
        }
    }

    // <editor-fold desc="View state helpers">

    private fun applyTypeTip1(tv: TextView) {
        // Each applyTypeTip helper sets its own background drawable and a decoded text colour,
        // then makes the tag visible.
        tv.background = AppCompatResources.getDrawable(AppContextHolder.getContext(), R.drawable.drama_type_tip_bg_1)
        // Color.parseColor throws IllegalArgumentException if the decoded string is not a colour
        // format it accepts.
        tv.setTextColor(Color.parseColor(StringDecoder.decode(byteArrayOf(), byteArrayOf())))
        tv.visibility = View.VISIBLE
    }

    private fun applyTypeTip2(tv: TextView) {
        tv.background = AppCompatResources.getDrawable(AppContextHolder.getContext(), R.drawable.drama_type_tip_bg_2)
        tv.setTextColor(Color.parseColor(StringDecoder.decode(byteArrayOf(), byteArrayOf())))
        tv.visibility = View.VISIBLE
    }

    private fun applyTypeTip3(tv: TextView) {
        tv.background = AppCompatResources.getDrawable(AppContextHolder.getContext(), R.drawable.drama_type_tip_bg_3)
        tv.setTextColor(Color.parseColor(StringDecoder.decode(byteArrayOf(), byteArrayOf())))
        tv.visibility = View.VISIBLE
    }

    private fun applyTypeTip4(tv: TextView) {
        tv.background = AppCompatResources.getDrawable(AppContextHolder.getContext(), R.drawable.drama_type_tip_bg_4)
        tv.setTextColor(Color.parseColor(StringDecoder.decode(byteArrayOf(), byteArrayOf())))
        tv.visibility = View.VISIBLE
    }

    private fun applyTypeTipDefault(tv: TextView) {
        tv.background = AppCompatResources.getDrawable(AppContextHolder.getContext(), R.drawable.drama_type_tip_bg_default)
        tv.setTextColor(Color.parseColor(StringDecoder.decode(byteArrayOf(), byteArrayOf())))
        tv.visibility = View.VISIBLE
    }

    private fun hideTextView(tv: TextView) {
        tv.visibility = View.GONE
    }

    private fun hideView(v: View) {
        v.visibility = View.GONE
    }

    private fun showNo1Badge(v: View) {
        v.visibility = View.VISIBLE
        v.background = AppCompatResources.getDrawable(AppContextHolder.getContext(), R.drawable.drama_no1_bg)
    }

    private fun showNo2Badge(v: View) {
        v.visibility = View.VISIBLE
        v.background = AppCompatResources.getDrawable(AppContextHolder.getContext(), R.drawable.drama_no2_bg)
    }

    private fun showNo3Badge(v: View) {
        v.visibility = View.VISIBLE
        v.background = AppCompatResources.getDrawable(AppContextHolder.getContext(), R.drawable.drama_no3_bg)
    }

    // </editor-fold>

    // <editor-fold desc="Private helpers">

    /**
     * 将 [UserData.ConfigInfo.RecommendDrama] 转换为 [DramaItem]，填充 sourceType、heatNum 等元数据。
     *
     * - type=1 → 使用 [DramaInfo]，id 解析失败时保留默认值
     * - 其余   → 使用 [KsDramaWrapper.KsDramaInfo]
     */
    fun toItem(type: Int, nd: UserData.ConfigInfo.RecommendDrama): DramaItem {
        val item = DramaItem()
        // Type 1 builds a DramaInfo with source type 1; every other type builds a KsDramaWrapper
        // with source type 2.
        if (type == 1) {
            item.dramaSourceType = 1
            val info = DramaInfo()
            try {
                // A null id falls back to a decoded string; if the result does not parse as a
                // Long, the exception is swallowed and info.id keeps the value DramaInfo starts
                // with.
                info.id = (nd.id ?: StringDecoder.decode(byteArrayOf(), byteArrayOf())).toLong()
            } catch (e: NumberFormatException) {
            }
            info.coverImage = nd.coverUrl
            info.title = nd.dramaName
            info.description = nd.recommendation
            item.gzdpDrama = info
            // A nonzero heatNum is kept as is (500 stays 500); only zero is replaced by
            // DramaItem.hashBucket of the title's hash code.
            item.heatNum = nd.heatNum.takeIf { it != 0L } ?: DramaItem.hashBucket(info.title.hashCode())
        } else {
            item.dramaSourceType = 2
            val ksInfo = KsDramaWrapper.KsDramaInfo()
            try {
                // Same parsing rule as the type 1 branch: a failed parse leaves the KsDramaInfo
                // default id.
                ksInfo.id = (nd.id ?: StringDecoder.decode(byteArrayOf(), byteArrayOf())).toLong()
            } catch (e: NumberFormatException) {
            }
            ksInfo.coverUrl = nd.coverUrl
            ksInfo.title = nd.dramaName
            ksInfo.description = nd.recommendation
            val wrapper = KsDramaWrapper()
            wrapper.info = ksInfo
            // Only ksDrama is set here, so gzdpDrama keeps whatever DramaItem initialises it to.
            item.ksDrama = wrapper
            item.heatNum = nd.heatNum.takeIf { it != 0L } ?: DramaItem.hashBucket(ksInfo.title.hashCode())
        }
        return item
    }

    // </editor-fold>
}
