package com.hh.pangle.loader

import com.bytedance.sdk.dp.IDPAdListener

/** Ad listener of a one-channel news page, behind [NewsFeedLoader.NewsAdListenerWrapper]. */
class NewsAdListenerTab : IDPAdListener()
