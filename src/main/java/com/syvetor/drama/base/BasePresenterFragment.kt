package com.syvetor.drama.base

import com.syvetor.basis.base.fragment.LayoutBaseFragment
import unnamed.IPresenter
import unnamed.Presenter

/** A fragment built from layoutResID() that owns a presenter made by newBasePresenter(). */
abstract class BasePresenterFragment<P : Any> : LayoutBaseFragment() {

    private var basePresenter: P? = null

    /** Made by newBasePresenter() on first use; newBasePresenter() may set it itself. */
    var presenter: P
        get() = basePresenter ?: newBasePresenter().also { basePresenter = it }
        set(value) { basePresenter = value }

    protected abstract fun newBasePresenter(): P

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
