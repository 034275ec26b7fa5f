package com.hh.pangle.loader

import com.bytedance.sdk.dp.IDPNewsListener

/** News listener of a one-channel news page, behind [NewsFeedLoader.NewsListenerWrapper]. */
class NewsListenerTab : IDPNewsListener()
