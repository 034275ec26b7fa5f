/*
 * Wraps the drama SDK's factory to fetch drama metadata and to build the drama detail player,
 * turning each SDK DPDrama into a DramaInfo through convert. Single and list lookups by id go
 * through requestDrama, each with its own main-thread Handler and retry counter. A new call of one
 * kind cancels that kind's pending retry, but it shares the counter with earlier calls on the same
 * instance. Paged listing goes through DramaListCallback, and requestAllDramaFromFirstPage chains
 * pages until one comes back empty. createDramaDetailWidget needs a DramaInfo made by convert,
 * since it casts the kept SDK object back, and it returns the SDK widget behind the GZDPWidget
 * interface.
 */
package com.hh.pangle.loader

import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.fragment.app.Fragment
import com.bytedance.sdk.dp.DPDrama
import com.bytedance.sdk.dp.DPDramaDetailConfig
import com.bytedance.sdk.dp.DPSdk
import com.bytedance.sdk.dp.DPWidgetDramaDetailParams
import com.bytedance.sdk.dp.IDPWidget
import com.bytedance.sdk.dp.IDPWidgetFactory
import com.syvetor.basis.componentprovider.thridggsdk.GZDPWidget
import com.syvetor.vipgift.StringDecoder
import unnamed.DramaDetailListener
import unnamed.DramaInfo

class DramaLoader {

    /**
     * Failed attempts in the current retry chain of requestDramaById; it is reset to 0 on success
     * or when the chain gives up.
     */
    private var dramaRetryCount = 0
    /**
     * Same counter for requestDramasByIds, kept apart so the two lookups do not share retry
     * budgets.
     */
    private var dramaIdsRetryCount = 0
    /**
     * Both handlers use the main looper, so delayed retries run on the main thread; lazy creation
     * waits for the first request.
     */
    private val requestDramaDramaIdRetryCountHandler by lazy {
        Handler(Looper.getMainLooper())
    }
    private val requestDramaDramaIdsRetryCountHandler by lazy {
        Handler(Looper.getMainLooper())
    }

    /**
     * 根据 剧集id 查询剧集详情
     */
    fun requestDramaById(id: Long, callback: Callback<DramaInfo?>) {
        requestDramaDramaIdRetryCountHandler.removeCallbacksAndMessages(null) // 取消之前的请求
        DPSdk.factory().requestDrama(listOf(id),object : IDPWidgetFactory.DramaCallback {
            override fun onSuccess(dataList: List<DPDrama>?, info: Map<String, Any?>?) {
                StringDecoder.decode(byteArrayOf(), byteArrayOf())
                val message = StringDecoder.decode(byteArrayOf(), byteArrayOf()) + dataList
                dramaRetryCount = 0 // 请求成功，重置重试计数
                requestDramaDramaIdRetryCountHandler.removeCallbacksAndMessages(null) // 取消之前的请求
                if (!dataList.isNullOrEmpty()) {
                    // Only the first returned item is used, because a single id is requested; a
                    // null or empty list reports null.
                    callback(dataList[0].convert())
                } else {
                    callback(null)
                }
            }

            override fun onError(code: Int, msg: String?) {
                StringDecoder.decode(byteArrayOf(), byteArrayOf())
                val message = StringDecoder.decode(byteArrayOf(), byteArrayOf()) + code +
                        StringDecoder.decode(byteArrayOf(), byteArrayOf()) + msg
                // The counter is raised only after the retried call is sent. With counts 0, 1 and
                // 2 a retry is posted 200 ms later, and the fourth failure (count 3) reports null,
                // so one call makes at most four requests.
                if(dramaRetryCount < 3) {
                    requestDramaDramaIdRetryCountHandler.removeCallbacksAndMessages(null) // 取消之前的请求
                    requestDramaDramaIdRetryCountHandler.postDelayed({
                        requestDramaById(id, callback)
                        dramaRetryCount++ // 增加重试计数
                    } , 200)
                }else {
                    requestDramaDramaIdRetryCountHandler.removeCallbacksAndMessages(null) // 取消之前的请求
                    dramaRetryCount = 0 // 请求失败3次后，重置重试计数
                    callback(null)
                }
            }
        })
    }

    /**
     * 查询所有剧集信息
     */
    fun requestAllDrama2(
        page: Int,
        pageSize: Int,
        calback: Callback<List<DramaInfo>>
    ) {
        // The true flag is passed straight to the SDK; both results and failures arrive through
        // DramaListCallback.
        DPSdk.factory().requestAllDrama(page,pageSize,true,DramaListCallback(calback))
    }

    /**
     * 根据剧集id列表查询剧集信息列表
     */
    fun requestDramasByIds(ids: List<Long>, callback: Callback<List<DramaInfo>>) {
        requestDramaDramaIdsRetryCountHandler.removeCallbacksAndMessages(null) // 取消之前的请求
        DPSdk.factory().requestDrama(ids, object : IDPWidgetFactory.DramaCallback {
            override fun onSuccess(dataList: List<DPDrama>?, info: Map<String, Any?>?) {
                StringDecoder.decode(byteArrayOf(), byteArrayOf())
                val message = StringDecoder.decode(byteArrayOf(), byteArrayOf()) + dataList
                dramaIdsRetryCount = 0 // 请求成功，重置重试计数
                requestDramaDramaIdsRetryCountHandler.removeCallbacksAndMessages(null) // 取消之前的请求
                if (dataList != null) {
                    // Items whose conversion yields null are dropped, so the result can be shorter
                    // than ids; null data becomes an empty list rather than an error.
                    callback(dataList.mapNotNull { it.convert() })
                } else {
                    callback(ArrayList())
                }
            }

            override fun onError(code: Int, msg: String?) {
                StringDecoder.decode(byteArrayOf(), byteArrayOf())
                val message = StringDecoder.decode(byteArrayOf(), byteArrayOf()) + code +
                        StringDecoder.decode(byteArrayOf(), byteArrayOf()) + msg
                // Same scheme as requestDramaById, at most three delayed retries, but giving up
                // reports an empty list instead of null.
                if(dramaIdsRetryCount < 3) {
                    requestDramaDramaIdsRetryCountHandler.removeCallbacksAndMessages(null) // 取消之前的请求
                    requestDramaDramaIdsRetryCountHandler.postDelayed({
                        requestDramasByIds(ids, callback)
                        dramaIdsRetryCount++ // 增加重试计数
                    } ,200)
                }else {
                    dramaIdsRetryCount = 0 // 请求失败3次后，重置重试计数
                    requestDramaDramaIdsRetryCountHandler.removeCallbacksAndMessages(null) // 取消之前的请求
                    callback(ArrayList())
                }
            }
        })
    }
    /**
     * 从第一页开始查询所有的剧集信息，并以列表的形式返回
     */
    fun requestAllDramaFromFirstPage(callback: Callback<List<DramaInfo>>) {
        // Starts at page 1 with a fresh list that every later page appends to.
        requestAllDrama(1, mutableListOf(), callback)
    }
    /**
     * 递归获取所有剧集信息
     */
    private fun requestAllDrama(
        page: Int,
        allDramas: MutableList<DramaInfo>,
        callback: Callback<List<DramaInfo>>
    ) {
        // Each page is asked for with Int.MAX_VALUE as page size, and recursion moves to page + 1
        // until a page is empty. For example, data on pages 1 and 2 and an empty page 3 make three
        // requests and deliver both pages' items. A request error also yields an empty list here,
        // which ends the walk with whatever was already collected.
        requestAllDrama2(page, Int.MAX_VALUE) { responseDramas ->
            if (responseDramas.isEmpty()) {
                // 全部分页已获取完毕，返回汇总列表
                StringDecoder.decode(byteArrayOf(), byteArrayOf())
                val message = StringDecoder.decode(byteArrayOf(), byteArrayOf()) + allDramas
                callback(allDramas)
            } else {
                // 添加本页数据，递归加载下一页
                allDramas.addAll(responseDramas)
                requestAllDrama(page + 1, allDramas, callback)
            }
        }
    }

    fun createDramaDetailWidget(
        info: DramaInfo,
        bottomOffset: Int,
        scriptTipsTopMargin: Int,
        onClickBackListener: View.OnClickListener?,
        dramaDetailListener: DramaDetailListener
    ): GZDPWidget {
        // The cast throws unless info.csjDrama holds a DPDrama, so info must come from convert or
        // otherwise carry the SDK object.
        val csjDrama = info.csjDrama as DPDrama
        val widgetDamaDetailFactory = DPSdk.factory()
        val widgetParams = DPWidgetDramaDetailParams.obtain().id(csjDrama.id)
            .index(info.current)
        val dramaDetailConfig =
            DPDramaDetailConfig.obtain(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        dramaDetailConfig.bottomOffset(bottomOffset)
        // Infinite scroll and the more button are turned off; the top-left tips are hidden exactly
        // when no back listener is given, and otherwise the listener is handed on.
        dramaDetailConfig.infiniteScrollEnabled(false)
        dramaDetailConfig.scriptTipsTopMargin(scriptTipsTopMargin)
        dramaDetailConfig.hideLeftTopTips(onClickBackListener == null, onClickBackListener)
        dramaDetailConfig.hideMore(true)
        // SDK detail events reach dramaDetailListener through DramaDetailListenerAdapter.
        dramaDetailConfig.listener(DramaDetailListenerAdapter(dramaDetailListener))
        val dramaDetailWidget = widgetDamaDetailFactory.createDramaDetail(widgetParams.detailConfig(dramaDetailConfig))
        return DramaDetailWidget(dramaDetailWidget)
    }

    companion object {
        /**
         * A null receiver gives null; otherwise fields are copied, with index mapped to current
         * and desc to description, and the SDK object itself is kept in csjDrama for
         * createDramaDetailWidget.
         */
        fun DPDrama?.convert(): DramaInfo? {
            if (this == null) return null
            return DramaInfo().apply {
                id = this@convert.id
                title = this@convert.title
                coverImage = this@convert.coverImage
                status = this@convert.status
                total = this@convert.total
                current = this@convert.index
                type = this@convert.type
                description = this@convert.desc
                scriptName = this@convert.scriptName
                scriptAuthor = this@convert.scriptAuthor
                csjDrama = this@convert
            }
        }
    }

    /**
     * Null data and any error both become an empty list, so callers cannot tell a failure from an
     * exhausted page.
     */
    class DramaListCallback(
        private val callback: Callback<List<DramaInfo>>
    ) : IDPWidgetFactory.DramaCallback {
        override fun onSuccess(dataList: List<DPDrama>?, info: Map<String, Any?>?) {
            StringDecoder.decode(byteArrayOf(), byteArrayOf())
            val message = StringDecoder.decode(byteArrayOf(), byteArrayOf()) + dataList
            if (dataList != null) {
                callback(dataList.mapNotNull { it.convert() })
            } else {
                callback(ArrayList())
            }
        }

        override fun onError(code: Int, msg: String?) {
            StringDecoder.decode(byteArrayOf(), byteArrayOf())
            val message = StringDecoder.decode(byteArrayOf(), byteArrayOf()) + code +
                    StringDecoder.decode(byteArrayOf(), byteArrayOf()) + msg
            callback(ArrayList())
        }

    }

    /**
     * Forwards each GZDPWidget call to the wrapped SDK widget, reading and writing the current
     * index through its currentDramaIndex property.
     */
    class DramaDetailWidget(private val widget: IDPWidget) : GZDPWidget {
        override fun backRefresh() = widget.backRefresh()

        override fun canBackPress() = widget.canBackPress()

        override fun destroy() = widget.destroy()

        override fun getCurrentDramaIndex() = widget.currentDramaIndex

        override fun getFragment(): Fragment = widget.fragment

        override fun scrollToTop() = widget.scrollToTop()

        override fun seekTo(dramaIndex: Int, position: Long) = widget.seekTo(position)

        override fun setCurrentDramaIndex(index: Int) {
            widget.currentDramaIndex = index
        }

        override fun refresh() = widget.refresh()

    }

}
