/*
 * Connects a search screen to stored search history and the drama data source, and passes every
 * result to the nullable callback. History loads on an IO thread and is delivered on the main
 * thread, while saving and clearing go through AsyncRunner. Tip and full searches both log the
 * query and the result count before passing the list on. destroy() disposes both tracked
 * subscriptions and clears the callback, so any result that arrives later is dropped.
 */
package com.syvetor.drama.search

import com.syvetor.drama.datacenter.DataCenter
import com.syvetor.drama.datacenter.DramaItem
import com.syvetor.vipgift.StringDecoder
import io.reactivex.Observable
import io.reactivex.ObservableEmitter
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import unnamed.AsyncRunner
import unnamed.BasePresenter
import unnamed.LocalCacheStore
import unnamed.SensorsTracker3

// 搜索Presenter
class DramaSearchPresenter(private var callback: SearchCallback? = null) : BasePresenter {

    private var recordDisposable: Disposable? = null // 搜索记录观察任务
    private var tipDisposable: Disposable? = null // 搜索提示任务

    // 加载搜索记录（异步）
    fun loadSearchRecords() {
        // The emitter only calls onNext and never completes, so this stream stays open until
        // destroy() disposes it.
        recordDisposable = Observable.create<List<String>> { emitter ->
            emitter.onNext(LocalCacheStore.getStoredList())
        }.subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { list ->
                callback?.searchRecordListCallback(list)
            }
    }

    override fun resume() {}

    override fun pause() {}

    override fun destroy() {
        recordDisposable?.dispose()
        tipDisposable?.dispose()
        callback = null
    }

    // 搜索提示
    fun searchDramaTip(keyword: String) {
        // If "ab" is still loading when "abc" arrives, disposing here drops the late "ab" tips so
        // they cannot overwrite the newer list.
        tipDisposable?.dispose()
        // Whitespace-only input such as "  " clears the tips without tracking or querying.
        if (keyword.isBlank()) {
            callback?.searchDramaTipCallback(listOf())
            return
        }

        // 追踪搜索行为
        SensorsTracker3.trackSearch(keyword, StringDecoder.decode(byteArrayOf(), byteArrayOf()))

        tipDisposable = Observable.create<List<DramaItem>> { emitter ->
            DataCenter.instance.searchDrama(keyword) { list ->
                emitter.onNext(list)
            }
        }.subscribe { list ->
            SensorsTracker3.trackSearchResult(keyword, StringDecoder.decode(byteArrayOf(), byteArrayOf()), list.size)
            callback?.searchDramaTipCallback(list)
        }
    }

    // 搜索短剧
    fun searchDramaResult(searchKey: String, searchSource: String) {
        if (searchKey.isBlank()) {
            callback?.searchDramaResultCallback(listOf())
            return
        }

        SensorsTracker3.trackSearch(searchKey, searchSource)
        // This search is not held in a Disposable, so destroy() cannot cancel it and only the
        // cleared callback stops delivery.
        DataCenter.instance.searchDrama(searchKey) { list ->
            SensorsTracker3.trackSearchResult(searchKey, searchSource, list.size)
            callback?.searchDramaResultCallback(list)
        }
    }

    // 保存搜索记录（异步线程）
    fun saveSearchRecords(searchRecords: List<String>) {
        AsyncRunner.execute {
            LocalCacheStore.saveList(searchRecords)
        }
    }

    // 清除搜索记录（异步线程）
    fun clearSearchRecordsAsync() {
        AsyncRunner.execute {
            // Clearing saves an empty list, so the next loadSearchRecords() delivers an empty
            // list.
            LocalCacheStore.saveList(emptyList())
        }
    }

    // 加载推荐短剧列表
    fun getRecommendDramaList() {
        // Argument order matters: the first handler fills the all-see list and the second fills
        // the guess-you-like list.
        DataCenter.instance.requestDramaList(
            { list ->
                callback?.allSeeDramaListCallback(list)
            },
            { list ->
                callback?.guestYouLikeDramaListCallback(list)
            }
        )
    }
}
