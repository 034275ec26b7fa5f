package com.syvetor.drama.web

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.view.MotionEvent
import android.view.ViewGroup
import android.widget.FrameLayout
import com.syvetor.basis.componentprovider.web.InjectJSContainer
import com.syvetor.drama.constant.DramaRouterPath
import com.syvetor.web.view.BaseWebView
import unnamed.AdCallback

/**
 * The transparent full-screen web layer that FloatWindow2 puts over each screen: it loads the withdraw page with the
 * app's JS interface, says when the page has loaded, and takes touches only in the areas the page names (all of them
 * while its panel is open, [onBackPressedEnabled]); other touches go to the screen below.
 */
@SuppressLint("ViewConstructor")
class DramaOverallWebView(context: Context) : FrameLayout(context), InjectJSContainer, DisableTouchAreaHandler {
    val innerWebView: BaseWebView? = BaseWebView(context)

    /** The page's panel is open: the back key and every touch go to the page. */
    var onBackPressedEnabled = false

    private var callback: AdCallback<Boolean?>? = null
    private var loaded: Boolean? = null
    private var touchAreas: List<DisableTouchAreaBean> = emptyList()

    init {
        layoutParams = LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        setBackgroundColor(Color.TRANSPARENT)
        innerWebView?.also { web ->
            web.setBackgroundColor(Color.TRANSPARENT)
            addView(web, LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
            web.bindInterfaces(this)
            web.setResultCallback(object : AdCallback<Boolean> {
                override fun onResult(value: Boolean?) {
                    loaded = value == true
                    callback?.onResult(value)
                }
            })
            web.loadUrl(DramaRouterPath.withdrawPath)
        }
    }

    /** The callback hears each page load; it hears at once when the page has already loaded. */
    fun setCallback(callback: AdCallback<Boolean?>?) {
        this.callback = callback
        if (loaded == true) callback?.onResult(true)
    }

    /** Loads the page again when its last load failed. */
    fun reloadIfNeeded() {
        if (loaded == false) {
            loaded = null
            innerWebView?.reload()
        }
    }

    override fun setDisableTouchAreas(areas: List<DisableTouchAreaBean>?) {
        touchAreas = areas ?: emptyList()
    }

    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        if (ev.actionMasked == MotionEvent.ACTION_DOWN && !onBackPressedEnabled && !inTouchArea(ev.x, ev.y)) {
            return false
        }
        return super.dispatchTouchEvent(ev)
    }

    private fun inTouchArea(x: Float, y: Float): Boolean {
        val density = resources.displayMetrics.density
        return touchAreas.any {
            x >= it.x * density && x <= (it.x + it.width) * density && y >= it.y * density && y <= (it.y + it.height) * density
        }
    }
}
