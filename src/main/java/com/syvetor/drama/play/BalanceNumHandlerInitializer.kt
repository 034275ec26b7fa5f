package com.syvetor.drama.play

import android.os.Handler
import android.os.Looper
import unnamed.ViewSupplier

internal object BalanceNumHandlerInitializer : ViewSupplier<Handler> {
    override fun invoke(): Handler = Handler(Looper.getMainLooper())
}
