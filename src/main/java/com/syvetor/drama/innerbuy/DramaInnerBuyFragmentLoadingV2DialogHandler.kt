package com.syvetor.drama.innerbuy

import android.os.Handler
import android.os.Looper
import kotlin.jvm.internal.Lambda
import unnamed.ViewSupplier

/**
 * Creates the main-thread handler used for the loading dialog.
 */
internal object DramaInnerBuyFragmentLoadingV2DialogHandler: Lambda<Handler>(0), ViewSupplier<Handler>{
    override fun invoke(): Handler = Handler(Looper.getMainLooper())

}
