/*
 * Exposes a routed service that implements the news, draw-video, Ks drama and drama interfaces.
 * Nearly every method forwards its arguments to the PangleContentADHelper singleton, and results
 * come back through caller-supplied callbacks. The class keeps no state of its own. Any shared
 * state lives in the helper, DPUpdate and ComponentManager. The two news methods first overwrite
 * the channel ids on the caller's ContentParams, then copy them into a ContentConfig, send a
 * tracking event with that config and only then ask the helper to build the Fragment.
 */
package com.hh.pangle.provider

import android.content.Context
import android.view.View
import androidx.fragment.app.Fragment
import com.alibaba.android.arouter.facade.annotation.Route
import com.bytedance.sdk.dp.DPUpdate
import com.syvetor.basis.componentprovider.ComponentManager
import com.syvetor.basis.componentprovider.thridggsdk.GZDPWidget
import com.syvetor.basis.componentprovider.thridggsdk.IThirdGGSdkService
import com.syvetor.basis.componentprovider.thridggsdk.drama.ks.GZKsContentPage
import com.syvetor.basis.componentprovider.thridggsdk.drama.ks.KsAdapter
import com.syvetor.basis.utils.AppContextHolder
import com.syvetor.basis.utils.DebugUtils
import com.syvetor.basis.utils.DeviceUtils
import com.syvetor.vipgift.StringDecoder
import com.hh.pangle.center.PangleContentADHelper
import com.telmeno.core.contentsdk.base.FeatureConfig
import com.telmeno.core.contentsdk.base.model.ContentConfig
import com.telmeno.core.contentsdk.content.ContentSdk
import unnamed.AppConstants
import unnamed.ContentParams
import unnamed.DramaDetailListener
import unnamed.DramaInfo
import unnamed.DrawPageListener
import unnamed.FragmentAttachHelper
import unnamed.ReportTracker

@Route(path = "/thridAd/provider/thridAdSdk")
public class ThirdGGSdkService : IThirdGGSdkService,
    IThirdGGSdkService.NewsService,
    IThirdGGSdkService.DrawService,
    IThirdGGSdkService.DramaKSService,
    IThirdGGSdkService.DramaService {

    /***
     * 短剧Ks
     * @param result : KsAdapter ks的短剧实体
     */
    override fun loadKsDramaDetail(
        context: Context,
        dramaId: Long,
        duration: Long,
        result: Function1<KsAdapter, Unit>?
    ) {
        // Passes the nullable result callback through unchanged, so whether a null callback is
        // tolerated depends on the helper.
        PangleContentADHelper.Companion.getInstance()
            .loadKsDramaDetail(context, dramaId, duration, result)
    }

    override fun destroyKsLoader() {
        PangleContentADHelper.Companion.getInstance().destroyKsLoader()
    }

    /**
     * Reads the personal recommendation flag that setPersonalRec stores through DPUpdate.
     */
    override fun getPersonRec(): Boolean = DPUpdate.getPersonRec()

    override fun pauseKsLoader() {
        PangleContentADHelper.Companion.getInstance().pauseKsLoader()
    }

    override fun resumeKsLoader() {
        PangleContentADHelper.Companion.getInstance().resumeKsLoader()
    }

    override fun prefetch(context: Context?, cid: Long) {

    }

    override fun requestKsDramaInfo(
        context: Context,
        cid: Long,
        result: Function1<List<KsAdapter>, Unit>?
    ) {
        // Forwards cid unchanged. The list of adapters, if any, arrives through the nullable
        // result callback.
        PangleContentADHelper.Companion.getInstance()
            .requestKsDramaInfo(context, cid, result)
    }

    override fun requestKsDramaPage(
        context: Context,
        cid: Long,
        page: Int,
        page_size: Int,
        result: Function1<List<KsAdapter>, Unit>
    ) {
        PangleContentADHelper.Companion.getInstance().requestKsDramaPage(
            context,
            cid,
            page,
            page_size,
            result
        )
    }

    override fun requestKsDramaList(
        context: Context,
        dramaId: Long,
        idList: List<Long?>,
        result: Function1<List<KsAdapter>, Unit>?
    ) {
        // filterNotNull drops null ids and keeps the order of the rest. For example, [5, null, 9]
        // reaches the helper as [5, 9]. An all-null list becomes empty.
        PangleContentADHelper.Companion.getInstance()
            .requestKsDramaList(context, dramaId, idList.filterNotNull(), result)
    }

    override fun createKsContentPage(
        context: Context?,
        params: Long,
        showStretchTabs: Int,
        stretchMax: Int,
        listener: GZKsContentPage.ContentPageListener
    ): GZKsContentPage.PageHolder {
        // Returns the PageHolder the helper builds. This method adds no null handling of its own
        // for context.
        return PangleContentADHelper.Companion.getInstance()
            .createKsContentPage(context, params, showStretchTabs, stretchMax, listener)
    }

    override fun createKsPlayerPage(
        data: KsAdapter?,
        placeId: GZKsContentPage.PlayerParams?,
        pageListener: GZKsContentPage.PlayerPageListener?,
        listener: GZKsContentPage.InteractListener?
    ): GZKsContentPage.PageHolder {
        return PangleContentADHelper.Companion.getInstance()
            .createKsPlayerPage(data, placeId, pageListener, listener)
    }

    /***
     * 以下为Drama
     */
    override fun requestAllDrama(context: Context, result: Function1<List<DramaInfo?>?, Unit>) {
        PangleContentADHelper.Companion.getInstance().requestAllDrama(context, result)
    }

    override fun requestDramaPage(
        context: Context,
        page: Int,
        pageSize: Int,
        result: Function1<List<DramaInfo?>?, Unit>
    ) {
        PangleContentADHelper.Companion.getInstance()
            .requestDramaPage(context, page, pageSize, result)
    }

    override fun requestDramas(
        context: Context,
        dramaIdList: List<Long?>,
        result: Function1<List<DramaInfo?>?, Unit>
    ) {
        // Null ids are removed here, the same way as in requestKsDramaList, before the helper sees
        // the list.
        PangleContentADHelper.Companion.getInstance().requestDramas(context, dramaIdList.filterNotNull(), result)
    }

    override fun requestDramaDetail(
        context: Context,
        dramaId: Long,
        result: Function1<DramaInfo?, Unit>
    ) {
        PangleContentADHelper.Companion.getInstance().requestDramaDetail(context, dramaId, result)
    }

    override fun showDramaDetail(
        activity: Context,
        data: DramaInfo,
        series: Int,
        duration: Int,
        backListener: View.OnClickListener?,
        pageListener: DramaDetailListener,
        backing: Function1<GZDPWidget?, Unit>
    ) {
        PangleContentADHelper.Companion.getInstance()
            .showDramaDetail(
                activity,
                data,
                series,
                duration,
                backListener,
                pageListener,
                backing
            )
    }

    /***
     * 信息流
     */
    override fun openNewsTabs(
        context: Context?,
        config: ContentParams?,
        widgetRef: Function1<Fragment?, Unit>?
    ) {
        // Returns without ever calling widgetRef when context or the callback is null, so the
        // caller receives no Fragment in that case.
        if (context == null || widgetRef == null) {
            return
        }
        // Mutates the caller's ContentParams in place. Any channel ids it held are replaced by an
        // empty list, and that list then flows into the ContentConfig. A null config skips this,
        // and the built config gets null channel ids.
        if (config != null) {
            config.channelIds = ArrayList<String>()
        }
        // Inside apply, this is the new ContentConfig. The same object is attached to the tracking
        // event and then handed to the widget builder, so the event is sent before building
        // starts.
        buildContentConfig(config).apply {
            ReportTracker.newEvent(
                StringDecoder.decode(byteArrayOf(), byteArrayOf())
            )
                .withContent(this)
                .send()
            PangleContentADHelper.Companion.getInstance().buildNewsTabsWidget(
                context,
                this,
                widgetRef
            )
        }
    }

    override fun openNewsOneTab(
        context: Context?,
        channelName: String?,
        config: ContentParams?,
        widgetRef: Function1<Fragment?, Unit>?
    ) {
        // channelName is required here as well as context and widgetRef. If any of them is null,
        // nothing is tracked or built.
        if (context == null || channelName == null || widgetRef == null) {
            return
        }
        if (config != null) {
            // Replaces the config's channel ids with a one-element list, e.g. "sports" becomes
            // ["sports"]. The caller's object keeps this list afterwards.
            ArrayList<String>().apply {
                this.add(channelName)
                config.channelIds = this
            }
        }
        buildContentConfig(config).apply {
            ReportTracker.newEvent(
                StringDecoder.decode(byteArrayOf(), byteArrayOf())
            ).withContent(
                this
            ).send()
            // channelName is passed to the helper directly as well as inside the config's channel
            // ids, when a config was supplied.
            PangleContentADHelper.Companion.getInstance().buildNewsOneTabWidget(
                context,
                channelName,
                this,
                widgetRef
            )
        }
    }

    override fun getRouteName(): String {
        return StringDecoder.decode(byteArrayOf(), byteArrayOf())
    }

    /***
     * 视频
     */
    override fun openDrawPage(
        activity: Context?,
        orientation: Boolean,
        controlBitFlag: Int,
        listener: DrawPageListener,
        backing: Function2<Fragment?, DrawPageListener.PageEvents?, Unit>?
    ) {
        // Only activity and backing are checked. listener is non-null by its type, and backing
        // later receives the Fragment and page events.
        if (activity == null || backing == null) {
            return
        }
        PangleContentADHelper.Companion.getInstance().buildDrawWidget(
            activity,
            orientation,
            controlBitFlag,
            listener,
            backing
        )
    }

    override fun attachFragment(fragment: Fragment, exposeEvent: Boolean, orientation: Int) {
        // The attach helper is created with the fragment's settings and attached immediately. No
        // reference to it is kept.
        FragmentAttachHelper.create(fragment, exposeEvent, orientation).attach()
    }

    override fun init(context: Context?) {
    }

    override fun getVersionCode(): Int {
        return 2020000
    }

    //穿山甲内容
    override fun initPangleContent(context: Context?) {
        // When the device-level content switch is off or context is null, neither the helper nor
        // ContentSdk is initialized.
        if (!DeviceUtils.getInstance().isContentEnabled() || context == null) {
            return
        }
        // The helper is initialized before ContentSdk.init below.
        PangleContentADHelper.Companion.getInstance().initPangleContent(context)
        val config = FeatureConfig.newBuilder()
            .setEnabled(DebugUtils.isDebug())
            .build()
        // Initializes with the application from AppContextHolder rather than the context argument.
        ContentSdk.init(AppContextHolder.getApplication(), config)
    }

    /**
     * Copies the ContentParams fields into a fresh ContentConfig. With a null config, posId,
     * posName, channelIds and sessionId all end up null, while prdId always comes from
     * AppConstants.
     */
    private fun buildContentConfig(config: ContentParams?): ContentConfig {
        return ContentConfig().apply {
            this.contentPosId = config?.posId
            this.contentPosName = config?.posName
            this.prdId = AppConstants.PRD_ID
            this.channelIds = config?.channelIds
            this.setSessionId(config?.sessionId)
        }
    }

    override fun setPersonalRec(personalRec: Boolean) {
        // Stores the flag in DPUpdate, and getPersonRec reads it back from there.
        DPUpdate.setPersonalRec(personalRec)
    }

    override fun getAdTag(): String {
        return StringDecoder.decode(byteArrayOf(), byteArrayOf())
    }

    override fun registerComponent() {
        // Registers under componentId into the collection the manager itself returns, so repeat
        // calls register into the same collection.
        ComponentManager.getInstance().register(
            ComponentManager.getInstance().getComponents(),
            componentId
        )
    }

    companion object {
        /**
         * Fixed id under which registerComponent registers this service.
         */
        private const val componentId = 1000006
    }
}
