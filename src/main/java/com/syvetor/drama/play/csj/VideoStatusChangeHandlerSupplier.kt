package com.syvetor.drama.play.csj

import android.os.Handler
import android.os.Looper
import unnamed.ViewSupplier

internal object VideoStatusChangeHandlerSupplier : ViewSupplier<Handler> {
    override fun invoke(): Handler {
        return Handler(Looper.getMainLooper())
    }
}
