/*
 * Returns a view's window position and size as [x, y, width, height], or null while it has zero
 * width or height, such as before layout.
 */
package com.syvetor.drama.util

import android.view.View

object ViewBoundsUtil {
    fun getViewBounds(target: View): IntArray? {
        val imgCoords = IntArray(2)
        if (target.width > 0 && target.height > 0) {
            target.getLocationInWindow(imgCoords)
            // x, y, w, h
            return intArrayOf(
                imgCoords[0],
                imgCoords[1],
                target.width,
                target.height
            )
        }
        return null
    }
}
