package com.syvetor.drama.base

import android.app.Activity
import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import com.syvetor.basis.base.activity.BaseTitleBarActivity
import unnamed.IPresenter
import unnamed.Presenter

/** An activity that owns a presenter made by newBasePresenter() and drives it with its own lifecycle. */
abstract class BasePresenterActivity2<P : Any> : BaseTitleBarActivity() {

    val presenter: P by lazy { newBasePresenter() }

    protected abstract fun newBasePresenter(): P

    /** Runs before the content view is set. */
    protected open fun initBeforeContentView() {}

    /** Whether the page is drawn under a transparent status bar. */
    protected open fun isNeedTranslateBar(): Boolean = false

    /** Colour resource of the status bar (0: left as it is). */
    protected open fun statusBarColor(): Int = 0

    protected open fun statusBarMColor(): Int = statusBarColor()

    open fun getActivity(): Activity = this

    override fun onCreate(savedInstanceState: Bundle?) {
        initBeforeContentView()
        if (isNeedTranslateBar()) {
            window.decorView.systemUiVisibility =
                View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
            window.statusBarColor = Color.TRANSPARENT
        } else if (statusBarMColor() != 0) {
            window.statusBarColor = ContextCompat.getColor(this, statusBarMColor())
        }
        super.onCreate(savedInstanceState)
    }

    override fun onResume() {
        super.onResume()
        when (val p = presenter) {
            is Presenter -> p.resume()
            is IPresenter -> p.resume()
        }
    }

    override fun onPause() {
        super.onPause()
        when (val p = presenter) {
            is Presenter -> p.pause()
            is IPresenter -> p.pause()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        when (val p = presenter) {
            is Presenter -> p.destroy()
            is IPresenter -> p.destroy()
        }
    }
}
