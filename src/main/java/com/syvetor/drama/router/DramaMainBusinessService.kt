/*
 * An ARouter-registered service that answers the main screen's questions about routing, status-bar
 * styling, permissions and user-group configuration, and reacts to app lifecycle callbacks. Remote
 * JSON config is copied into UserGroupTestManager and ComplianceReporter, and navigateToPage picks
 * a fragment route from the isVip flag of DeviceUtils and the target URL. Lifecycle state is
 * shared through a few fields. onAppResumed schedules a delayed notification subscription that
 * onBackground cancels, and readIntentExtra stores an extra that postStickyOnce sends at most once
 * per read. scheduleBuyJump sets startBuy, which makes tryJumpToInnerBuy (reached from
 * onBackground or the cancel callback) return early until that callback clears it.
 */
package com.syvetor.drama.router

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper

import androidx.core.content.ContextCompat

import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.BarUtils
import com.syvetor.basis.base.fragment.LayoutBaseFragment
import com.syvetor.basis.componentprovider.ComponentManager
import com.syvetor.basis.componentprovider.flags.bean.FlagBean
import com.syvetor.basis.componentprovider.main.IMainBusinessService
import com.syvetor.basis.componentprovider.main.SensorMainBusinessService
import com.syvetor.basis.utils.AppContextHolder
import com.syvetor.basis.utils.DateUtils2
import com.syvetor.basis.utils.DeviceUtils
import com.syvetor.basis.utils.StatusBarHelper
import com.syvetor.drama.R
import com.syvetor.drama.datacenter.DataCenter
import com.syvetor.drama.debug.DramaDebug
import com.syvetor.drama.innerbuy.DramaInnerBuyActivity
import com.syvetor.drama.notification.DramaNotificationManagement
import com.syvetor.drama.permission.DramaCheckPermissionActivity
import com.syvetor.drama.util.UserGroupTestManager
import com.syvetor.drama.util.UserUtil
import com.syvetor.vipgift.StringDecoder
import com.telmeno.core.debugtools.model.DebugModel

import org.greenrobot.eventbus.EventBus
import org.json.JSONObject

import com.hh.config.AppConfig
import unnamed.CancelCallback
import unnamed.ComplianceReporter
import unnamed.DeviceChecker
import unnamed.LocalCacheStore
import unnamed.MainThreadPoster
import unnamed.NavTarget
import unnamed.PermissionListener
import unnamed.PlaybackEventSubscriber
import unnamed.PopTracker

/**
 * 首页相关业务服务（ARouter Service）
 */
@Route(path = "/main_business/service/main")
public class DramaMainBusinessService : SensorMainBusinessService(), IMainBusinessService {

    /**
     * 是否跳转购买页面
     */
    private var startBuy = false

    /**
     * 从 Activity 的 Intent 中读取的值，稍后作为粘性事件发送
     */
    private var breakTimeMillis: String? = null

    /**
     * 进入后台后为 true，此时不再展示延迟通知
     */
    private var showNotification = false

    /**
     * 事件已经发送
     */
    private var evenPosted = false


    /**
     * Created on first use and bound to the main looper. onAppResumed and onBackground both use
     * it, and their removeCallbacksAndMessages(null) calls drop every pending runnable on this
     * handler, but not the one posted by postStickyOnce, which uses its own Handler.
     */
    private val mainHandler: Handler by lazy {
        Handler(Looper.getMainLooper())
    }
    private fun getHandler(): Handler {
        return mainHandler
    }
    /**
     * Created by scheduleBuyJump only while it is null, and exposed through getCancelCallback.
     * When invoked, it clears startBuy and sets itself back to null so the next scheduleBuyJump
     * makes a fresh one. It then retries tryJumpToInnerBuy, which can now pass its startBuy check.
     */
    private var cancelCallback: CancelCallback? = null

    override fun init(context: Context?) {
    }

    /**
     * The router argument is ignored; the splash is skipped exactly when the device is not flagged
     * isVip.
     */
    override fun shouldSkipSplash(router: String?): Boolean {
        return !DeviceUtils.getInstance().isVip
    }

    /**
     * 统一配置相关的资源
     */
    override fun applyUserGroupConfig(jsonObject: JSONObject?) {
        // A null object or a missing nested group object returns without touching the test flag or
        // the compliance degree, so earlier values stay in place.
        if (jsonObject != null) {
            val groupJsonObject = jsonObject.optJSONObject(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            if (groupJsonObject != null) {
                // A missing boolean key counts as true. The test-enabled check below runs after
                // this object's value has been handed to setTestEnabled.
                UserGroupTestManager.instance.setTestEnabled(groupJsonObject.optBoolean(StringDecoder.decode(byteArrayOf(), byteArrayOf()), true))
                // One of three compliance degrees is saved: isVip with the test enabled, isVip
                // with it disabled, or not isVip, which ignores the test flag.
                if (DeviceUtils.getInstance().isVip){
                    if(UserGroupTestManager.instance.isTestEnabled()){
                        ComplianceReporter.saveComplianceDegree(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                    }else{
                        ComplianceReporter.saveComplianceDegree(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                    }
                }else{
                  ComplianceReporter.saveComplianceDegree(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                }
            }
        }
    }

    /**
     * 统一配置相关的功能开关
     */
    override fun applyUserInfo(jsonObject: JSONObject?) {
        if (jsonObject != null) {
            // Each of the nine setters below is called even when its key is absent, receiving an
            // empty string from the optString default.
            val coinJsonObject = jsonObject.optJSONObject(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            if (coinJsonObject != null) {
                UserGroupTestManager.instance.setTagKeyC(coinJsonObject.optString(StringDecoder.decode(byteArrayOf(), byteArrayOf()), ""))
                UserGroupTestManager.instance.setUserTagKey(coinJsonObject.optString(StringDecoder.decode(byteArrayOf(), byteArrayOf()), ""))
                UserGroupTestManager.instance.setChannelGroupKey(coinJsonObject.optString(StringDecoder.decode(byteArrayOf(), byteArrayOf()), ""))
                UserGroupTestManager.instance.setDeviceKey(coinJsonObject.optString(StringDecoder.decode(byteArrayOf(), byteArrayOf()), ""))
                UserGroupTestManager.instance.setTagKeyE(coinJsonObject.optString(StringDecoder.decode(byteArrayOf(), byteArrayOf()), ""))
                UserGroupTestManager.instance.setTagKeyD(coinJsonObject.optString(StringDecoder.decode(byteArrayOf(), byteArrayOf()), ""))
                UserGroupTestManager.instance.setTagKeyB(coinJsonObject.optString(StringDecoder.decode(byteArrayOf(), byteArrayOf()), ""))
                UserGroupTestManager.instance.setSessionKeyB(coinJsonObject.optString(StringDecoder.decode(byteArrayOf(), byteArrayOf()), ""))
                UserGroupTestManager.instance.setTagKeyA(coinJsonObject.optString(StringDecoder.decode(byteArrayOf(), byteArrayOf()), ""))
            }
        }
    }


    override fun shouldIntercept(): Boolean {
        return false;
    }


    override fun getCurrentTag(): String {
       // A fixed tag is returned only when AppConfig.configText matches one constant; any other
       // config yields an empty string.
       if (AppConfig.configText == StringDecoder.decode(byteArrayOf(), byteArrayOf())){
              return StringDecoder.decode(byteArrayOf(), byteArrayOf())
        }
        return ""
    }

    override fun getCancelCallback(): CancelCallback? {
        return this.cancelCallback
    }

    override fun getDebugModel(): DebugModel? {
       return DramaDebug.createDebugModel()
    }

    override fun onActivityPrepare(activity: Activity?, bundle: Bundle?) {

    }

    override fun onEnterPage() {
    }


    /**
     * The intent parameter is not read; the extra comes from activity.intent, so a null activity
     * stores null. Resetting evenPosted lets the next postStickyOnce send again for this newly
     * read value.
     */
    override fun readIntentExtra(activity: Activity?, intent: Intent?) {
        evenPosted = false
        breakTimeMillis = activity?.intent?.getStringExtra(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
    }

    override fun postStickyOnce(activity: Activity?) {
        // evenPosted is set synchronously below, before the posted runnable runs, so repeated
        // calls in the same frame queue only one post.
        if (evenPosted){
            return;
        }
        Handler(Looper.getMainLooper()).post {
            // breakTimeMillis is read when the runnable runs, not when it is posted, so a
            // readIntentExtra in between changes what is sent. If it is null, nothing is posted,
            // yet evenPosted still stays true.
            if (breakTimeMillis != null) {
                EventBus.getDefault().postSticky(PlaybackEventSubscriber(breakTimeMillis))
            }
        }
        evenPosted = true
    }

    override fun setStatusBarTransparent(activity: Activity) {
        BarUtils.setStatusBarVisibility(activity, true)
        BarUtils.transparentStatusBar(activity)
    }

    /**
     * With isVip set, the view is ignored and a fixed route is opened. Otherwise a null view or
     * URL returns without calling back. The callback receives the result only when it is a
     * LayoutBaseFragment, so a failed or non-fragment navigation is silently dropped.
     */
    override fun navigateToPage(activity: Activity?, view: NavTarget?, callback: IMainBusinessService.Callback?) {
        if (DeviceUtils.getInstance().isVip()) {
            val toolFragment : Any? = ARouter.getInstance().build(StringDecoder.decode(byteArrayOf(), byteArrayOf())).navigation()
            if (toolFragment is LayoutBaseFragment && callback != null) {
                callback.onFragmentReady(toolFragment)
            }
        }else {
            if (view == null) {
                return
            }
            val navUrl = view.url
            if (navUrl == null) {
                return
            }
            // A URL containing neither marker string is parsed as an ARouter URI and opened
            // directly. A URL containing either marker goes to a fixed route that receives the
            // whole URL as a string extra.
            if (!navUrl.contains(StringDecoder.decode(byteArrayOf(), byteArrayOf())) && !navUrl.contains(StringDecoder.decode(byteArrayOf(), byteArrayOf()))) {
                //普通路由
                val commonFragment: Any? = ARouter.getInstance().build(Uri.parse(navUrl)).navigation()
                if (commonFragment is LayoutBaseFragment && callback != null) {
                    callback.onFragmentReady(commonFragment)
                }
            } else {
                val dramaFragment: Any? = ARouter.getInstance().build(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                    .withString(StringDecoder.decode(byteArrayOf(), byteArrayOf()), navUrl).navigation()
                if (dramaFragment is LayoutBaseFragment && callback != null) {
                    callback.onFragmentReady(dramaFragment)
                }
            }
        }
    }

    override fun onLeaveActivity(activity: Activity?) {
        // The notification is shown only for isVip devices; the usage bookkeeping below runs for
        // everyone.
        if (DeviceUtils.getInstance().isVip()) {
            val manager = DramaNotificationManagement.getInstance()
            manager.showNotification()
        }
        //更新新用户的标记
        val recordLoaded = LocalCacheStore.instance.loadUsageRecord()
        // The count is read before incrementUsageRecord, so the first leave sees no record or
        // count 0 (null is treated as 0) and keeps the new-user flag. A later leave sees count 1
        // and clears it.
        val count = recordLoaded?.count ?: 0
        /**  旧用户**/
        if (count > 0) {
            UserUtil.setNewUserFlag(false)
        }
        LocalCacheStore.instance.incrementUsageRecord()
    }

    override fun onActivityPause(activity: Activity?) {
    }

    override fun setDarkMode(darkMode: Boolean) {
    }

    override fun resetState() {
      PopTracker.reset()
    }

    /**
     * Goes full screen, hides the status bar and sets the navigation bar to the color resource
     * color_ffffff.
     */
    override fun setFullScreenStyle(activity: Activity) {
        StatusBarHelper.setFullScreen(activity)
        BarUtils.setStatusBarVisibility(activity, false)
        BarUtils.setNavBarColor(activity, ContextCompat.getColor(activity, R.color.color_ffffff))
    }

    override fun requestPermissionThen(permissionListener: PermissionListener?) {
        //权限
        if (DramaCheckPermissionActivity.needRequestPermission(AppContextHolder.getContext())) {
            permissionListener?.onPrepare()
            DramaCheckPermissionActivity.requestPermission(PermissionCallback(permissionListener))
        } else {
            permissionListener?.onGranted()
        }
    }


    override fun onAppResumed() {
        // Clearing showNotification and cancelling pending runnables before re-posting means only
        // the newest resume's 5000 ms timer can fire. For example, resume, background after 3 s,
        // and resume again: the first timer is removed by onBackground and a fresh 5 s wait
        // starts.
        showNotification = false
        if (DeviceUtils.getInstance().isLoggedIn()) {
            getHandler().removeCallbacksAndMessages(null)
            // 5 秒后仍未进入后台时展示通知
            getHandler().postDelayed({
                // onBackground sets showNotification to true and also removes the runnable, so
                // this check also guards a runnable that was already dequeued when backgrounding
                // happened.
                if (!showNotification) {
                    DramaNotificationManagement.getInstance().subscribeLoginUpdates()
                }
            }, 5000)

        }

        // The timestamp is stored whether or not the user is logged in. tryJumpToInnerBuy later
        // compares the current time against it as lastTimestamp.
        val currentTime = System.currentTimeMillis()
        val timeString = StringDecoder.decode(byteArrayOf(), byteArrayOf()) + DateUtils2.formatTime(currentTime)
        //缓存最后的一次打开时间戳
        LocalCacheStore.instance.setLastTimestamp(currentTime)
    }

    override fun isTargetChannel(): Boolean {
       // Both the vendor-group check on the app context and an exact match of AppConfig.configText
       // must hold.
       return DeviceChecker.isVendorGroupA(AppContextHolder.getContext()) && AppConfig.configText.equals(StringDecoder.decode(byteArrayOf(), byteArrayOf())) }

    override fun scheduleBuyJump(): Boolean {
        // The callback is built only once while unused, so repeated calls keep the first instance
        // rather than replacing it.
        if (this.cancelCallback == null){
            this.cancelCallback = CancelCallback {
                startBuy = false
                cancelCallback = null
                tryJumpToInnerBuy()
            }
        }
          // Navigation runs 100 ms later with no transition animation, but startBuy is set right
          // away. An onBackground inside that window therefore already finds startBuy true and
          // skips tryJumpToInnerBuy.
          MainThreadPoster.postDelayed({
            ARouter.getInstance()
                .build(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                .withTransition(0, 0)
                .navigation()
         },100)
        startBuy = true
        return true
    }

    override fun getOptionalFlag(): Boolean? {
       return null
    }

    /**
     * Marks the app as backgrounded so a dequeued notification runnable does nothing, drops the
     * pending 5 s timer, and then attempts the purchase-page jump.
     */
    override fun onBackground() {
        showNotification = true
        getHandler().removeCallbacksAndMessages(null)
        tryJumpToInnerBuy()
    }
    override fun onEvent(event: FlagBean?) {
    }

    override fun onNoop() {
    }

    override fun getFragmentFor(url: NavTarget?): LayoutBaseFragment? {
        return null
    }

    override fun showAdOrRun(activity: Activity?, adTask: Runnable?, skip: Runnable?) {
    }

    override fun isSupported(): Boolean {
      return true
    }

    override fun isCompatible(): Boolean {
      return false
    }

    override fun isLoginRequired(): Boolean {
           return false
    }

    /***
     * 尝试跳转内购页面
     */
    private fun tryJumpToInnerBuy() {
        // The jump runs only when every gate passes in order: startBuy is false, the user is
        // logged in, isMemberUser reports true, resolveGroupCode is true, and checkMemberStatus
        // reports false. Any other result stops the chain without navigating.
        StringDecoder.decode(byteArrayOf(), byteArrayOf())
        if (startBuy) {
            return
        }
        if (DeviceUtils.getInstance().isLoggedIn()){
            StringDecoder.decode(byteArrayOf(), byteArrayOf())
        }else{
            //没有账号信息不执行逻辑
            StringDecoder.decode(byteArrayOf(), byteArrayOf())
            return
        }
        DataCenter.instance.isMemberUser { allowed: Boolean ->
            if (allowed) {
                StringDecoder.decode(byteArrayOf(), byteArrayOf())
                StringDecoder.decode(byteArrayOf(), byteArrayOf())
                if (UserGroupTestManager.instance.resolveGroupCode()) {
                    StringDecoder.decode(byteArrayOf(), byteArrayOf())
                    StringDecoder.decode(byteArrayOf(), byteArrayOf())
                    DataCenter.instance.checkMemberStatus { success: Boolean ->
                        if (!success) {
                            StringDecoder.decode(byteArrayOf(), byteArrayOf())
                            StringDecoder.decode(byteArrayOf(), byteArrayOf())
                            val lastTimestamp = LocalCacheStore.instance.getLastTimestamp()
                            StringDecoder.decode(byteArrayOf(), byteArrayOf())
                            val lastTimestampText = StringDecoder.decode(byteArrayOf(), byteArrayOf()) + DateUtils2.formatTime(lastTimestamp)
                            // The group code is used as a delay in minutes since the last resume
                            // timestamp. For example, a code of 30 needs 30 × 60 × 1000 =
                            // 1,800,000 ms: a resume at 10:00 allows the jump from 10:30 on, and
                            // an earlier attempt does nothing.
                            val delayMinutes = UserGroupTestManager.instance.getGroupCode()
                            StringDecoder.decode(byteArrayOf(), byteArrayOf())
                            val delayText = StringDecoder.decode(byteArrayOf(), byteArrayOf()) + delayMinutes
                            val currentTimestamp = System.currentTimeMillis()
                            StringDecoder.decode(byteArrayOf(), byteArrayOf())
                            val currentTimestampText = StringDecoder.decode(byteArrayOf(), byteArrayOf()) + DateUtils2.formatTime(currentTimestamp)
                            //校验登录的时间 需要大于 delayMinutes 才行
                            if (currentTimestamp - lastTimestamp >= delayMinutes * 60 * 1000) {
                                StringDecoder.decode(byteArrayOf(), byteArrayOf())
                                StringDecoder.decode(byteArrayOf(), byteArrayOf())
                                // The work hops to the component executor and then back to the
                                // main thread before touching the activity stack and starting
                                // navigation.
                                ComponentManager.ComponentExecutorProvider.getInstance().getExecutor()
                                    .post {
                                        MainThreadPoster.post {
                                            // If DramaInnerBuyActivity is already in the stack,
                                            // nothing is opened, so repeated triggers do not stack
                                            // duplicate purchase pages.
                                            if (!ActivityUtils.isActivityExistsInStack(DramaInnerBuyActivity::class.java)) {
                                                var targetActivity: Activity? = null
                                                val activityList = ActivityUtils.getActivityList()
                                                // The second-to-last entry of
                                                // ActivityUtils.getActivityList() is used when there
                                                // are at least two, otherwise the only one. With an
                                                // empty list, targetActivity stays null and
                                                // navigation gets a null context.
                                                if (!activityList.isEmpty()) {
                                                    targetActivity = if (activityList.size > 1) {
                                                        activityList[activityList.size - 2]
                                                    } else {
                                                        activityList[0]
                                                    }
                                                }
                                                StringDecoder.decode(byteArrayOf(), byteArrayOf())
                                                StringDecoder.decode(byteArrayOf(), byteArrayOf())
                                                ARouter.getInstance()
                                                    .build(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                                                    .withString(StringDecoder.decode(byteArrayOf(), byteArrayOf()), StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                                                    .navigation(targetActivity)
                                            }
                                        }
                                    }
                            }
                        } else {
                            StringDecoder.decode(byteArrayOf(), byteArrayOf())
                            StringDecoder.decode(byteArrayOf(), byteArrayOf())
                        }
                    }
                } else {
                    StringDecoder.decode(byteArrayOf(), byteArrayOf())
                    StringDecoder.decode(byteArrayOf(), byteArrayOf())
                }
            } else {
                StringDecoder.decode(byteArrayOf(), byteArrayOf())
                StringDecoder.decode(byteArrayOf(), byteArrayOf())
            }
            Unit
        }
    }
    /**
     * Forwards only onAllow and onReject to the wrapped listener, and does nothing when that
     * listener is null. onGranted is reached only from the direct path in requestPermissionThen.
     */
    class PermissionCallback(private val permissionListener: PermissionListener?) :
        DramaCheckPermissionActivity.DramaPermissionCallback {
        override fun onAllow() {
            permissionListener?.onAllow()
        }
        override fun onReject() {
            permissionListener?.onReject()
        }
    }

    companion object {
        private val tag  =StringDecoder.decode(byteArrayOf(), byteArrayOf())
    }
}
