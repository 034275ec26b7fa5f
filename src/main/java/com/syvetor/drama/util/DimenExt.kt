package com.syvetor.drama.util

/** Pixel size of a dimension resource id. */
fun Int.getDimensionPixels(): Int = DimenUtils.getDimensionPixels(this)
