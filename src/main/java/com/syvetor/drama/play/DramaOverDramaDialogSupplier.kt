/*
 * Builds a new DramaOverDramaDialog for the activity on every call.
 */
package com.syvetor.drama.play

class DramaOverDramaDialogSupplier(private val activity: DramaPlayActivity) : () -> DramaOverDramaDialog{
    override fun invoke(): DramaOverDramaDialog {
        return DramaOverDramaDialog(activity)
    }

}
