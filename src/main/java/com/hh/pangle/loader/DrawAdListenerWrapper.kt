package com.hh.pangle.loader

import com.bytedance.sdk.dp.IDPAdListener

/** Ad listener of a draw page; the SDK's own handling is kept. */
class DrawAdListenerWrapper : IDPAdListener()
