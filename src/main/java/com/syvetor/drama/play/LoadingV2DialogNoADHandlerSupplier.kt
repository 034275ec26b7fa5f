package com.syvetor.drama.play

import android.os.Handler
import android.os.Looper
import unnamed.ViewSupplier

internal object LoadingV2DialogNoADHandlerSupplier: ViewSupplier<Handler> {
    override fun invoke(): Handler {
        return Handler(Looper.getMainLooper())
    }
}
