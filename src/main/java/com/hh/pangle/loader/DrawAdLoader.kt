/*
 * Builds a content SDK draw-video widget with fixed display options and wraps it in a holder that
 * keeps the widget, its fragment and a page index. The same holder goes to the page-listener
 * wrapper and back to the caller, who steps pages through it.
 */
package com.hh.pangle.loader

import androidx.fragment.app.Fragment
import com.bytedance.sdk.dp.DPSdk
import com.bytedance.sdk.dp.DPWidgetDrawParams
import com.bytedance.sdk.dp.IDPWidget
import unnamed.DrawPageListener

class DrawAdLoader {

    fun createDrawAd(
        enableRefresh: Boolean = true,
        progressBarStyle: Int = 2,
        listener: DrawPageListener
    ): DrawAdHolder {
        // Created before the params so one holder can be given to DrawListenerWrapper and also
        // returned.
        val ret = DrawAdHolder()

        val drawParams: DPWidgetDrawParams = DPWidgetDrawParams.obtain()
            .enableRefresh(enableRefresh)
            .progressBarStyle(progressBarStyle)
            .drawContentType(1)
            .drawChannelType(1)
            .showGuide(false)
            .hideFollow(true)
            .hideChannelName(true)
            .hideClose(true, null)
            .listener(DrawListenerWrapper(listener, ret))
            .adListener(DrawAdListenerWrapper())

        val draw = DPSdk.factory().createDraw(drawParams)

        ret.widget = draw
        // createDraw may return null; then widget and fragment stay null and paging does nothing.
        ret.fragment = draw?.fragment
        return ret
    }

    class DrawAdHolder : DrawPageListener.PageEvents {
        var widget: IDPWidget? = null
        var fragment: Fragment? = null
        var pageIndex = -1

        override fun nextPage() {
            try {
                // Steps from pageIndex, so with its initial -1 this requests page 0; exceptions
                // from setCurrentPage are swallowed.
                widget?.setCurrentPage(pageIndex + 1)
            } catch (ignore: Exception) {
            }
        }

        override fun prevPage() {
            try {
                widget?.setCurrentPage(pageIndex - 1)
            } catch (ignore: Exception) {
            }
        }

        override fun resume() {
        }

        override fun pause() {
        }

    }

}
