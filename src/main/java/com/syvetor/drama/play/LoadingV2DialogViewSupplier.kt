/*
 * Builds a new loading dialog on each invocation, using the activity and the color_000000
 * resource. It is made non-cancelable so that back presses cannot dismiss it.
 */
package com.syvetor.drama.play

import com.syvetor.basis.base.dialog.LoadingV2Dialog
import com.syvetor.drama.R

internal class LoadingV2DialogViewSupplier(private val activity: DramaPlayActivity): Function0<LoadingV2Dialog> {
    override fun invoke(): LoadingV2Dialog {
        return LoadingV2Dialog(activity, R.color.color_000000).apply {
            setCancelable(false)
        }
    }
}
