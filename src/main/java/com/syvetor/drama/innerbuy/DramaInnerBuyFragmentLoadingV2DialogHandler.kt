package com.syvetor.drama.innerbuy

import android.os.Handler
import android.os.Looper
import kotlin.jvm.internal.Lambda

/**
 * Creates the main-thread handler used for the loading dialog.
 */
internal object DramaInnerBuyFragmentLoadingV2DialogHandler: Lambda<Handler>(0), Function0<Handler>{
    override fun invoke(): Handler = Handler(Looper.getMainLooper())

}
