package com.syvetor.drama.innerbuy

/** The store pages' blurred drama covers: BitmapBlurCache under the name the pages use. */
typealias BlurHelper = BitmapBlurCache
