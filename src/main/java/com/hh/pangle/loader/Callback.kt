package com.hh.pangle.loader

/** Result callback of the loaders. */
typealias Callback<T> = (T) -> Unit
