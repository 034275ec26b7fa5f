package com.syvetor.drama.base

/** A presenter fragment that loads its data once, the first time it is shown (lazyFetchData()). */
abstract class BasePresenterFragment2<P : Any> : BasePresenterFragment<P>() {

    private var fetched = false

    protected abstract fun lazyFetchData()

    override fun onResume() {
        super.onResume()
        if (!fetched) {
            fetched = true
            lazyFetchData()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        fetched = false
    }
}
