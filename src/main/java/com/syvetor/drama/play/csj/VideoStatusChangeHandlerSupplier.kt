/*
 * Supplies a new Handler bound to the main looper on each call, so work posted to it runs on the
 * UI thread.
 */
package com.syvetor.drama.play.csj

import android.os.Handler
import android.os.Looper

internal object VideoStatusChangeHandlerSupplier : Function0<Handler> {
    override fun invoke(): Handler {
        return Handler(Looper.getMainLooper())
    }
}
