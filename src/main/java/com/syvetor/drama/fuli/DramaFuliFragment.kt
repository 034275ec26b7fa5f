/*
 * Hosts a welfare page obtained through ARouter inside this fragment's own container. After the
 * view is created, it waits for the login-status callback and builds the child page with the value
 * that callback passes. It then swaps the page into R.id.container and forwards back presses to
 * it. Once that page starts, if it is a CommonWebViewFragment, a false result from its web view is
 * broadcast on EventBus as a DramaStateListener event.
 */
package com.syvetor.drama.fuli

import android.os.Bundle
import android.view.View

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle

import com.alibaba.android.arouter.launcher.ARouter
import com.syvetor.basis.base.fragment.LayoutBaseFragment
import com.syvetor.drama.R
import com.syvetor.drama.constant.DramaRouterPath
import com.syvetor.drama.util.isFragmentInvalid
import com.syvetor.vipgift.StringDecoder
import com.syvetor.web.CommonWebViewFragment

import org.greenrobot.eventbus.EventBus

import unnamed.DramaStateListener
import unnamed.ResultCallback

class DramaFuliFragment : LayoutBaseFragment() {


    /**
     * Child page from the router; it stays null until the login-status callback runs and
     * navigation returns a fragment.
     */
    private var fuliFragment: LayoutBaseFragment? = null

    override fun layoutResID(): Int {
        return R.layout.gz_drama_fuli_fragment
    }

    /**
     * Back handling goes to the child page; while there is no child, false is returned, meaning
     * not handled.
     */
    override fun onBackPressed(): Boolean {
        if (fuliFragment != null) {
            return fuliFragment!!.onBackPressed()
        }
        return false
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // 从路由获取福利页面fragment并添加
        DramaRouterPath.instance.checkLoginStatus {
            // The cast is nullable, so a null navigation result leaves fuliFragment null and
            // nothing is added.
            fuliFragment = ARouter.getInstance()
                .build(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                .withString(StringDecoder.decode(byteArrayOf(), byteArrayOf()), it)
                .withBoolean(StringDecoder.decode(byteArrayOf(), byteArrayOf()), true)
                .navigation() as LayoutBaseFragment?

            fuliFragment?.let { addFragment(it) }
        }
    }

    private fun addFragment(fragment: LayoutBaseFragment) {
        // Fragment已失效则不处理
        if (isFragmentInvalid(this, parentFragment)) {
            return
        }

        // 监听子fragment启动
        childFragmentManager.registerFragmentLifecycleCallbacks(
            object : FragmentManager.FragmentLifecycleCallbacks() {
                override fun onFragmentStarted(fm: FragmentManager, f: Fragment) {
                    super.onFragmentStarted(fm, f)
                    // Other children of this manager are ignored; only the routed page gets a
                    // result callback.
                    if (fragment == f) {
                        if (f is CommonWebViewFragment) {
                            f.mQuanWebView.setResultCallback(object : ResultCallback<Boolean> {
                                override fun onResult(result: Boolean?) {
                                    // Null and true results are ignored.
                                    if (result != null && !result) {
                                        // 结果为false时通过eventbus通知外层
                                        EventBus.getDefault().post(DramaStateListener(false, "", 0, ""))
                                    }
                                }
                            })
                        }
                    }
                }
            }, false
        )

        // Replace drops any previous child in the container, setMaxLifecycle caps the child at
        // RESUMED, and commitAllowingStateLoss lets the commit go through even after state has
        // been saved.
        childFragmentManager.beginTransaction()
            .replace(R.id.container, fragment)
            .setMaxLifecycle(fragment, Lifecycle.State.RESUMED).commitAllowingStateLoss()
    }
}
