/*
 * Drives an in-app purchase screen: it fetches purchasable member goods, builds a looping carousel
 * of dramas and runs payment, handing each result to the attached InnerBuyView. Carousel data
 * comes from DataCenter through a count listener whose source type picks between detailed drama
 * items and plain recommendation items, and the list is then padded with wrap-around copies at
 * each end. A successful payment starts a 500 ms polling loop that asks DataCenter for member
 * status and reports on the main thread, while a failed payment is reported straight away. The
 * view is set at construction or through attachView and cleared by destroy.
 */
package com.syvetor.drama.innerbuy

import android.app.Activity
import android.text.TextUtils
import com.syvetor.basis.componentprovider.settings.ISyhInnerBuyService
import com.syvetor.drama.datacenter.DataCenter
import com.syvetor.drama.datacenter.DramaItem
import com.syvetor.drama.model.UserData
import com.syvetor.drama.util.DramaTipPresenter
import com.syvetor.vipgift.StringDecoder
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit
import unnamed.AdCallback
import unnamed.BasePresenter
import unnamed.MainThreadPoster

class DramaInnerBuyPresenter(
    var view: InnerBuyView?) : BasePresenter {
    val tag: String = StringDecoder.decode(byteArrayOf(), byteArrayOf())
    /**
     * The running membership poll; startRefreshMemberUserTimber disposes it before assigning a new
     * one, so a new call stops the previous poll first.
     */
    private var disposable: Disposable? = null
    /**
     * Counts answers from checkMemberStatus, not timer ticks; polling stops once it reaches
     * maxCount.
     */
    private var refreshCount = 0
    private val maxCount = 3

    /**
     * 请求活动商品列表数据
     */
    fun loadGoodsList() {
        // A null list is passed on as an empty list, so the view never receives null.
        InnerPay.instance.queryCommodityList(object : AdCallback<List<UserData.MemberInfo.MemberGoods>> {
            override fun onResult(value: List<UserData.MemberInfo.MemberGoods>?) {
                view?.goodsListCallback(value ?: emptyList())
            }
        })
    }

    /**
     * 请求轮播剧数据
     */
    fun requestCarouselDramas() {
        DataCenter.getInstance().getCarouselDramas { value ->
            if (value.isNullOrEmpty()) {
                // With no dramas the view gets an empty carousel at position 0, and no count
                // listener is added.
                view?.carouselDramasCallback(emptyList(), 0)
                return@getCarouselDramas Unit
            }
            // Only non-blank ids go into the detail request; blank-id entries are later converted
            // directly with DramaTipPresenter.toItem.
            val dramaIdList = arrayListOf<String>()
            for (item in value) {
                if (!TextUtils.isEmpty(item.id)) {
                    dramaIdList.add(item.id!!)
                }
            }
            val dataCenter = DataCenter.getInstance()
            dataCenter.addCountListener { sourceType ->
                if (sourceType == 1 && dramaIdList.isNotEmpty()) {
                    // The detail path is taken only for sourceType 1 with at least one id; every
                    // other case uses the plain recommendation branch below.
                    DataCenter.getInstance().requestDramaDetail(dramaIdList) { dramaInfoList ->
                        val tempList = arrayListOf<DramaItem>()
                        var callbackCenterPos = 0
                        // Rebuilds the list in the original order: each blank-id entry is
                        // converted, and each id entry is replaced by the first detail whose
                        // gzdpDrama id matches it; an id with no matching detail is left out, so
                        // tempList can be shorter than value.
                        for (item in value) {
                            if (TextUtils.isEmpty(item.id)) {
                                val dramaItem = DramaTipPresenter.toItem(sourceType, item)
                                tempList.add(dramaItem)
                                continue
                            }
                            if (!dramaInfoList.isNullOrEmpty()) {
                                for (info in dramaInfoList) {
                                    if (info != null && item.id == "${info.gzdpDrama?.id}") {
                                        tempList.add(info)
                                        break
                                    }
                                }
                            }
                        }
                        val resultList = arrayListOf<DramaItem>()
                        val tempSize = tempList.size
                        // Pads for wrap-around scrolling: tempList [A, B, C] becomes [B, C, A, B,
                        // C, A, B], seven items; a list of fewer than two items is left unpadded.
                        if (tempSize >= 2) {
                            resultList.add(tempList[tempSize - 2])
                            resultList.add(tempList[tempSize - 1])
                            resultList.addAll(tempList)
                            resultList.add(tempList[0])
                            resultList.add(tempList[1])
                        } else {
                            resultList.addAll(tempList)
                        }
                        val dramaSize = value.size
                        // The first recommendation with center == 1 supplies the id and name to
                        // look for; a result item matches if its heatNum as text equals that id or
                        // its title equals that name.
                        var starDrama = value.filter { e -> e.center == 1 }.firstOrNull()
                        val starId = starDrama?.id ?: ""
                        val starName = starDrama?.dramaName ?: ""
                        val realSize = resultList.size
                        for ((i, item) in resultList.withIndex()) {
                            var bl = item.heatNum.toString() == starId
                            bl = bl || item.dramaTitle() == starName
                            // With six or more items a match counts only above index 1 and below
                            // value.size minus 2, which keeps it off the two leading padding
                            // copies; the first match wins, otherwise the position stays 0.
                            val preBl = if (realSize >= 6) {
                                val centerIndex = dramaSize - 2
                                i > 1 && i < centerIndex
                            } else {
                                true
                            }
                            if (preBl && bl) {
                                callbackCenterPos = i
                                break
                            }
                        }
                        view?.carouselDramasCallback(resultList, callbackCenterPos)
                    }
                } else {
                    // 首尾各补两条数据
                    val resultList = arrayListOf<UserData.ConfigInfo.RecommendDrama>()
                    val dramaSize = value.size
                    if (dramaSize >= 2) {
                        resultList.add(value[dramaSize - 2])
                        resultList.add(value[dramaSize - 1])
                        resultList.addAll(value)
                        resultList.add(value[0])
                        resultList.add(value[1])
                    } else {
                        resultList.addAll(value)
                    }
                    val realSize = resultList.size
                    var j = 0
                    var callbackCenterPos = 0
                    // This loop does not break, so the last center == 1 item inside the window
                    // wins. For value [A, B, C] with B marked, resultList is [B, C, A, B, C, A,
                    // B]; realSize 7 allows indices 2 to 4, so position 3 is reported and the
                    // copies at 0 and 6 are skipped.
                    for (item in resultList) {
                        var bl = item.center == 1
                        val preBl = if (realSize >= 6) {
                            val centerIndex = realSize - 2
                            j > 1 && j < centerIndex
                        } else {
                            true
                        }
                        if (preBl && bl) {
                            callbackCenterPos = j
                        }
                        j++
                    }
                    view?.carouselDramasCallback(DramaTipPresenter.toItems(sourceType, resultList), callbackCenterPos)
                }
            }
        }
    }

    /**
     * 启动支付
     */
    fun startPay(activity: Activity, trackTag: String, @ISyhInnerBuyService.PayMode payMode: Int) {
        // The first callback is the success path and the second the failure path.
        InnerPay.instance.startPay(activity, trackTag, payMode, object : AdCallback<String> {
            override fun onResult(value: String?) {
                // 支付成功
                startRefreshMemberUserTimber(value)
            }
        }, object : AdCallback<String> {
            override fun onResult(value: String?) {
                // 支付失败
                MainThreadPoster.post {
                    // Failure goes to the main thread as false together with the message from the
                    // payment call.
                    view?.orderWithCommodityCallback(false, value)
                }
            }
        })
    }

    fun startRefreshMemberUserTimber(value: String?) {
        disposable?.dispose()
        // 停止上次定时器然后开启新定时器，每500ms检查一次是否为会员，是会员或回调满3次后停止
        disposable = Observable.interval(500, TimeUnit.MILLISECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .subscribe {
                    // Each tick issues a new status check; the view receives true as soon as an
                    // answer says member, or false once three answers have come back without it.
                    DataCenter.getInstance().checkMemberStatus {
                        refreshCount += 1
                        if (it || refreshCount >= maxCount) {
                            disposable?.dispose()
                            // Posted to the main thread because the timer runs on the io
                            // scheduler.
                            MainThreadPoster.post {
                                view?.orderWithCommodityCallback(it, value)
                            }
                        }
                    }
                }
    }

    override fun pause() {

    }

    override fun resume() {

    }

    // The store pages' names for the calls above
    fun attachView(view: InnerBuyView) {
        this.view = view
    }

    fun attach(view: InnerBuyView) = attachView(view)

    fun requestGoodsList() = loadGoodsList()

    fun loadGoods() = loadGoodsList()

    fun loadConfig() = requestCarouselDramas()

    /**
     * The commodity id is forwarded as startPay's trackTag, with null replaced by an empty string.
     */
    fun orderWithCommodity(activity: Activity, commodityId: String?, payMode: Int) = startPay(activity, commodityId ?: "", payMode)

    fun payCommodity(activity: Activity, commodityId: String?, payMode: Int) = startPay(activity, commodityId ?: "", payMode)

    /** Back from the payment app without an answer: check whether the user has become a member. */
    fun checkPayResult(value: String?) = startRefreshMemberUserTimber(value)

    fun queryOrder(value: String?) = startRefreshMemberUserTimber(value)

    override fun destroy() {
        // Every callback reaches the view through view?., so results arriving after this call go
        // nowhere.
        view = null
    }
}
