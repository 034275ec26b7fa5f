package com.syvetor.drama.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.syvetor.basis.base.fragment.BaseFragment
import unnamed.IPresenter
import unnamed.Presenter

/** A fragment built from layoutResID() that owns a presenter made by newBasePresenter(). */
abstract class BasePresenterFragment<P : Any> : BaseFragment() {

    val presenter: P by lazy { newBasePresenter() }

    protected abstract fun newBasePresenter(): P

    protected abstract fun layoutResID(): Int

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(layoutResID(), container, false)
    }

    /** Back key: true when the fragment handled it. */
    open fun onBackPressed(): Boolean = false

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
