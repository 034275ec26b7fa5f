/*
 * Wraps the Kuaishou content SDK's short-drama "tube" pages: it fetches drama lists in pages or by
 * id, turns SDK records into KsAdapter and KsDramaWrapper objects, and opens content, channel and
 * tube pages. Two separate tube-page setups share this instance: obtainTubePage caches one page
 * for list requests and loadContentPage, while loadTubePage2 stores the scene and parameters that
 * loadChannelPage later reuses, so loadTubePage2 has to run before loadChannelPage. Every page
 * listener forwards events through the three callback fields, so the callbacks from the latest
 * load apply to all pages opened earlier.
 */
package com.hh.pangle.loader

import android.content.Context
import com.syvetor.basis.componentprovider.thridggsdk.drama.ks.GZKsContentPage
import com.syvetor.basis.componentprovider.thridggsdk.drama.ks.KsAdapter
import com.syvetor.basis.componentprovider.thridggsdk.drama.ks.KsDramaWrapper
import com.syvetor.basis.net.NetworkConfig
import com.syvetor.vipgift.StringDecoder
import com.kwad.sdk.api.KsAdSDK
import com.kwad.sdk.api.KsContentPage
import com.kwad.sdk.api.KsScene
import com.kwad.sdk.api.KsTubePage
import com.kwad.sdk.api.tube.KSTubeChannelData
import com.kwad.sdk.api.tube.KSTubeParam
import com.kwad.sdk.api.tube.request.KSTubeLoadListener
import com.kwad.sdk.api.tube.request.KSTubeResult

class DramaKSLoader {

    /**
     * Set only by loadTubePage2 and read by loadChannelPage; until loadTubePage2 runs it is null
     * when loadChannelPage uses it.
     */
    private var scene: KsScene? = null

    /**
     * Built once by loadTubePage2 with the caller's free and unlock counts. Later calls keep the
     * first values.
     */
    private var tubeParam: KSTubeParam? = null

    /**
     * The anonymous page listeners read this field when each event fires, not when they are
     * attached. Replacing or clearing it redirects or silences events from every page already
     * opened.
     */
    private var pageCallback: GZKsContentPage.PageCallback? = null

    private var videoCallback:  GZKsContentPage.DramaAListener? = null

    private var interactListener: GZKsContentPage.InteractListener? = null

    /**
     * Cache filled by obtainTubePage and kept for the life of this loader.
     */
    private var tubePage: KsTubePage? = null


    /**
     * Only the first call builds the page, using the posId and user id given then. Later calls
     * return the cached page even for another posId. This page always uses zero free and zero
     * unlock episodes.
     */
    private fun obtainTubePage(context: Context, posId: Long): KsTubePage? {
        if (tubePage == null) {
            val scene = KsScene.Builder(posId).build()
            tubePage = KsAdSDK.getLoadManager().loadTubePage(scene, KSTubeParam.obtain()
                    .setFreeEpisodeCount(0) //免费剧集数。
                    .setUnlockEpisodeCount(0)//解锁剧集数。
                    .setShowTitleBar(false)//是否展示标题栏
                    .setUserId(NetworkConfig.getUserId(context))
                    .setUserName("")
                    .setDisableUnLockTipDialog(true)//是否禁用解锁弹层
                    .setDisableAutoOpenPlayPage(true))//是否禁用自动展开竖版视频播放页
        }
        return tubePage
    }

    /**
     * Starts paging at page 1 with an empty accumulator. The callback gets one combined list once
     * a page comes back empty.
     */
    fun requestAllDrama(context: Context, posId: Long, callBack: ((List<KsAdapter>) ->Unit)?) {
        requestAllKSDrama(context, posId,1, mutableListOf(), callBack)
    }

    /**
     * Requests pages of 30 one after another, each from inside the previous reply. For example,
     * replies of 30, 30 and 12 items and then an empty page give one callback with 72 items. A
     * failed request also arrives as an empty list, so paging ends and whatever was collected so
     * far is delivered. If no tube page can be obtained, no request is sent and the callback never
     * fires.
     */
    private fun requestAllKSDrama(context: Context, posID: Long, page:Int, allGZdpDramas: MutableList<KsAdapter>,
                                callBack: ((List<KsAdapter>) ->Unit)?) {
        requestTubeList(context, posID, page, 30) { data->
            if (data.isEmpty()) {
                //日志文本，未输出
                StringDecoder.decode(byteArrayOf(), byteArrayOf())
                StringDecoder.decode(byteArrayOf(), byteArrayOf()) + allGZdpDramas
                callBack?.invoke(allGZdpDramas)
            } else {
                allGZdpDramas.addAll(data)
                // Recursion goes through the asynchronous reply, so each page is requested only
                // after the one before it has arrived.
                requestAllKSDrama(context, posID, page+1, allGZdpDramas, callBack)
            }
        }
    }

    /**
     * 请求单部剧的信息
     */
    fun requestKSDrama(context: Context, posId: Long, id:Long, callBack: ((KsAdapter?) ->Unit)?) {
        // The SDK call takes a list of ids, so the single id is wrapped in a one-element list.
        val dataArray: MutableList<Long> = mutableListOf()
        dataArray.add(id)
        // An empty reply, including a failed request, is reported as null. Only the first result
        // is passed on.
        requestDramaByIds(context, posId, dataArray) { data->
            if (data.isNotEmpty()) {
                callBack?.invoke(data[0])
            } else {
                callBack?.invoke(null)
            }
        }
    }

    //重置监听
    fun clearListeners() {
        // The listeners stay attached to their SDK pages. Once these fields are null, events from
        // those pages are dropped.
        pageCallback = null
        videoCallback = null
        interactListener = null
    }

    fun loadContentPage(context: Context, posId:Long, dramaInfo: KsAdapter?,
                        pageCallback: GZKsContentPage.PageCallback?,
                        videoCallback: GZKsContentPage.DramaAListener?,
                        interactListener: GZKsContentPage.InteractListener?): GZKsContentPage.PageHolder {
        // Uses the cached page from obtainTubePage, not the scene and parameters that
        // loadTubePage2 stores.
        val tubePage = obtainTubePage(context, posId)
        this.pageCallback = pageCallback
        this.videoCallback = videoCallback
        this.interactListener = interactListener
        // sourceData holds the original SDK record, put there by toDramaChannel. A null dramaInfo
        // passes null to the SDK.
        val contentPage = tubePage?.loadTubeContentPage(dramaInfo?.sourceData as KSTubeChannelData?)
        // If no content page is created, no listeners are attached and the returned holder wraps
        // null.
        if (contentPage != null) {
            contentPage.setPageListener(object: KsContentPage.PageListener {
                override fun onPageEnter(contentItem: KsContentPage.ContentItem?) {
                    this@DramaKSLoader.pageCallback?.onPageEnter(toDramaItem(contentItem))
                }


                override fun onPageLeave(contentItem: KsContentPage.ContentItem?) {
                    this@DramaKSLoader.pageCallback?.onPageLeave(toDramaItem(contentItem))
                }


                override fun onPagePause(contentItem: KsContentPage.ContentItem?) {
                    this@DramaKSLoader.pageCallback?.onPagePause(toDramaItem(contentItem))
                }


                override fun onPageResume(contentItem: KsContentPage.ContentItem?) {
                    this@DramaKSLoader.pageCallback?.onPageResume(toDramaItem(contentItem))
                }
            })
            contentPage.setVideoListener(object:  KsContentPage.VideoListener {
                override fun onVideoPlayCompleted(contentItem: KsContentPage.ContentItem?) {
                    this@DramaKSLoader.videoCallback?.onVideoPlayCompleted(toDramaItem(contentItem))
                }


                override fun onVideoPlayError(contentItem: KsContentPage.ContentItem?, errorType: Int, position: Int) {
                    this@DramaKSLoader.videoCallback?.onVideoPlayError(toDramaItem(contentItem), errorType, position)
                }


                override fun onVideoPlayPaused(contentItem: KsContentPage.ContentItem?) {
                    this@DramaKSLoader.videoCallback?.onVideoPlayPaused(toDramaItem(contentItem))
                }


                override fun onVideoPlayResume(contentItem: KsContentPage.ContentItem?) {
                    this@DramaKSLoader.videoCallback?.onVideoPlayResume(toDramaItem(contentItem))
                }


                override fun onVideoPlayStart(contentItem: KsContentPage.ContentItem?) {
                    this@DramaKSLoader.videoCallback?.onVideoPlayStart(toDramaItem(contentItem))
                }

            })
        }
        // The holder is returned even when contentPage is null.
        return ContentPageHolder(contentPage)
    }

    fun requestTubeList(context: Context, posId: Long, pageNum: Int, pageSize: Int, callBack: ((List<KsAdapter>) -> Unit)?) {
        val tubePage = obtainTubePage(context, posId)
        // Results and failures both reach the callback through TubeListCallback. A failure arrives
        // as an empty list.
        tubePage?.requestTube(pageNum, pageSize, TubeListCallback(callBack))
    }

    fun resumePlayer() {
        // Acts on whatever player the SDK currently treats as active, not on one page from this
        // loader.
        KsAdSDK.resumeCurrentPlayer()
    }

    //请求对应剧id的具体信息
    fun requestDramaByIds(context: Context, posId: Long, dramaIds: List<Long>, callBack: ((List<KsAdapter>) -> Unit)?) {
        val tubePage = obtainTubePage(context, posId)
        // Unlike requestTubeList, this uses SilentTubeListCallback, which does not call back when
        // a successful reply has no list.
        tubePage?.requestTube(dramaIds, SilentTubeListCallback(callBack))
    }

    fun pausePlayer() {
        KsAdSDK.pauseCurrentPlayer()
    }



    /**
     * Builds a new tube page on every call from the scene and parameters that loadTubePage2 saved.
     * The channel is the SDK record inside tubeData. Its listener wiring matches loadContentPage.
     */
    fun loadChannelPage(tubeData: KsAdapter?, pageCallback: GZKsContentPage.PageCallback?,
                                videoCallback: GZKsContentPage.DramaAListener?,
                                interactListener: GZKsContentPage.InteractListener?)
    : GZKsContentPage.PageHolder {
        this.pageCallback = pageCallback
        this.videoCallback = videoCallback
        this.interactListener = interactListener
        val tubePage = KsAdSDK.getLoadManager().loadTubePage(this.scene, this.tubeParam)
        val contentPage = tubePage?.loadTubeContentPage(tubeData?.sourceData as KSTubeChannelData?)
        if (contentPage != null) {
            contentPage.setPageListener(object: KsContentPage.PageListener {
                override fun onPageEnter(contentItem: KsContentPage.ContentItem?) {
                    this@DramaKSLoader.pageCallback?.onPageEnter(toDramaItem(contentItem))
                }


                override fun onPageLeave(contentItem: KsContentPage.ContentItem?) {
                    this@DramaKSLoader.pageCallback?.onPageLeave(toDramaItem(contentItem))
                }


                override fun onPagePause(contentItem: KsContentPage.ContentItem?) {
                    this@DramaKSLoader.pageCallback?.onPagePause(toDramaItem(contentItem))
                }


                override fun onPageResume(contentItem: KsContentPage.ContentItem?) {
                    this@DramaKSLoader.pageCallback?.onPageResume(toDramaItem(contentItem))
                }

            })
            contentPage.setVideoListener(object: KsContentPage.VideoListener {
                override fun onVideoPlayCompleted(contentItem: KsContentPage.ContentItem?) {
                    this@DramaKSLoader.videoCallback?.onVideoPlayCompleted(toDramaItem(contentItem))
                }


                override fun onVideoPlayError(contentItem: KsContentPage.ContentItem?, errorType: Int, position: Int) {
                    this@DramaKSLoader.videoCallback?.onVideoPlayError(toDramaItem(contentItem), errorType, position)
                }


                override fun onVideoPlayPaused(contentItem: KsContentPage.ContentItem?) {
                    this@DramaKSLoader.videoCallback?.onVideoPlayPaused(toDramaItem(contentItem))
                }


                override fun onVideoPlayResume(contentItem: KsContentPage.ContentItem?) {
                    this@DramaKSLoader.videoCallback?.onVideoPlayResume(toDramaItem(contentItem))
                }


                override fun onVideoPlayStart(contentItem: KsContentPage.ContentItem?) {
                    this@DramaKSLoader.videoCallback?.onVideoPlayStart(toDramaItem(contentItem))
                }

            })
        }
        return ChannelPageHolder(contentPage)
    }

    /**
     * The parameters and scene are built only on the first call. On later calls, freeCount,
     * unlockCount, posId and context are ignored, but a new tube page is still loaded each time.
     */
    fun loadTubePage2(context: Context?, posId: Long, freeCount: Int, unlockCount: Int, pageListener: GZKsContentPage.TubeInteractListener): GZKsContentPage.PageHolder {
        if (this.tubeParam == null) {
            this.tubeParam = KSTubeParam.obtain()
                    .setFreeEpisodeCount(freeCount) //免费剧集数。
                    .setUnlockEpisodeCount(unlockCount)//解锁剧集数。
                    .setShowTitleBar(false)//是否展示标题栏
                    .setUserId(NetworkConfig.getUserId(context))
                    .setUserName("")
                    .setDisableUnLockTipDialog(true)//是否禁用解锁弹层
                    .setDisableAutoOpenPlayPage(true)//是否禁用自动进入详情页
        }
        if (this.scene == null) {
            this.scene = KsScene.Builder(posId).build()
        }

        val tubePage = KsAdSDK.getLoadManager().loadTubePage(this.scene, this.tubeParam)
        // The page listener receives this loader as well as the caller's listener.
        tubePage?.setPageInteractListener(PageInteractListener(pageListener, this))
        return TubePageHolder(tubePage)
    }

    /**
     * Turns every outcome into a callback with a list: an error or a missing list gives an empty
     * list, and records that fail to convert are dropped by mapNotNull. requestAllKSDrama relies
     * on this because it stops on an empty list.
     */
    private class TubeListCallback(private val callback: ((List<KsAdapter>) -> Unit)?) : KSTubeLoadListener {
        override fun onError(code: Int, msg: String) {
            //日志文本，未输出
            StringDecoder.decode(byteArrayOf(), byteArrayOf())
            StringDecoder.decode(byteArrayOf(), byteArrayOf()) + code + StringDecoder.decode(byteArrayOf(), byteArrayOf()) + msg
            callback?.let { it(arrayListOf()) }
        }

        override fun onSuccess(tubeResult: KSTubeResult) {
            //日志文本，未输出
            StringDecoder.decode(byteArrayOf(), byteArrayOf())
            StringDecoder.decode(byteArrayOf(), byteArrayOf()) + tubeResult
            val list = tubeResult.tubeList
            if (list != null) {
                val dramas = list.mapNotNull { toDramaChannel(it) }
                callback?.let {
                    it(dramas)
                }
            } else {
                callback?.let { it(arrayListOf()) }
            }
        }
    }

    /**
     * Behaves like TubeListCallback on errors. A successful reply whose tubeList is null produces
     * no callback.
     */
    private class SilentTubeListCallback(private val callback: ((List<KsAdapter>) -> Unit)?) : KSTubeLoadListener {
        override fun onError(code: Int, msg: String) {
            //日志文本，未输出
            StringDecoder.decode(byteArrayOf(), byteArrayOf())
            StringDecoder.decode(byteArrayOf(), byteArrayOf()) + code + StringDecoder.decode(byteArrayOf(), byteArrayOf()) + msg
            callback?.let { it(arrayListOf()) }
        }

        override fun onSuccess(tubeResult: KSTubeResult) {
            //日志文本，未输出
            StringDecoder.decode(byteArrayOf(), byteArrayOf())
            StringDecoder.decode(byteArrayOf(), byteArrayOf()) + tubeResult
            val list = tubeResult.tubeList
            if (list != null) {
                callback?.let {
                    it(list.mapNotNull { toDramaChannel(it) })
                }
            }
        }
    }

    companion object {
        /**
         * Returns null when the item or its tubeData is null. Otherwise it copies the episode
         * position, duration and drama fields into a new wrapper and keeps the original item.
         * Unlike toDramaChannel, it also copies episodeNumber and isLocked.
         */
        fun toDramaItem(contentItem: KsContentPage.ContentItem?) : KsDramaWrapper? {
            return contentItem?.tubeData?.let {
                val obj = KsDramaWrapper()
                obj.id = contentItem.id
                obj.position = contentItem.position
                obj.videoDuration = contentItem.videoDuration
                val info = KsDramaWrapper.KsDramaInfo()
                info.authorId = it.authorId
                info.authorName = it.authorName
                info.tubeId = it.tubeId
                info.tubeName = it.tubeName
                info.episodeNumber = it.episodeNumber
                info.totalEpisodeCount = it.totalEpisodeCount
                info.playCount = it.playCount
                info.coverUrl = it.coverUrl
                info.isFinished = it.isFinished
                info.isLocked = it.isLocked
                info.freeEpisodeCount = it.freeEpisodeCount
                info.unlockEpisodeCount = it.unlockEpisodeCount
                obj.dramaInfo = info
                obj.contentItem = contentItem
                obj
            }
        }

        /**
         * A null input gives null, which the list callbacks drop. The SDK record itself is stored
         * in sourceData, so loadContentPage and loadChannelPage can pass it back to the SDK.
         */
        fun toDramaChannel(kSTubeChannelData: KSTubeChannelData?) : KsAdapter? {
            return kSTubeChannelData?.let {
                val adapter = KsAdapter()
                adapter.authorId = it.authorId
                adapter.authorName = it.authorName
                adapter.tubeId = it.tubeId
                adapter.tubeName = it.tubeName
                adapter.totalEpisodeCount = it.totalEpisodeCount
                adapter.playCount = it.playCount
                adapter.coverUrl = it.coverUrl
                adapter.isFinished = it.isFinished
                adapter.freeEpisodeCount = it.freeEpisodeCount
                adapter.unlockEpisodeCount = it.unlockEpisodeCount
                adapter.sourceData = it
                adapter
            }
        }
    }
}
