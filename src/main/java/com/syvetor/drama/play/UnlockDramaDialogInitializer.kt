/*
 * Each call builds a new UnlockDramaDialog owned by the given activity.
 */
package com.syvetor.drama.play

class UnlockDramaDialogInitializer(private val activity :DramaPlayActivity) :()-> UnlockDramaDialog {
    override fun invoke(): UnlockDramaDialog {
        return UnlockDramaDialog(activity)
    }
}
