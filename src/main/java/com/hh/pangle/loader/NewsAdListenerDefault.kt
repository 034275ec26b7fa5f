package com.hh.pangle.loader

import com.bytedance.sdk.dp.IDPAdListener

/** Ad listener of the news tabs page; the SDK's own handling is kept. */
class NewsAdListenerDefault : IDPAdListener()
