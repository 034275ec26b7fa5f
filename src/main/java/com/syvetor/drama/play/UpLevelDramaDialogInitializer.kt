/*
 * Each call builds a new UpLevelDramaDialog owned by the given activity.
 */
package com.syvetor.drama.play

class UpLevelDramaDialogInitializer(private val activity :DramaPlayActivity) :()-> UpLevelDramaDialog {
    override fun invoke(): UpLevelDramaDialog {
        return UpLevelDramaDialog(activity)
    }
}
