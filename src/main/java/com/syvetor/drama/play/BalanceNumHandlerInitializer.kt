/*
 * Supplies a Handler on the main looper, so work it posts runs on the UI thread.
 */
package com.syvetor.drama.play

import android.os.Handler
import android.os.Looper

internal object BalanceNumHandlerInitializer : Function0<Handler> {
    override fun invoke(): Handler = Handler(Looper.getMainLooper())
}
