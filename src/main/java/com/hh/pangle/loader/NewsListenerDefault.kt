package com.hh.pangle.loader

import com.bytedance.sdk.dp.IDPNewsListener

/** News listener of the news tabs page, behind [NewsFeedLoader.NewsListenerWrapper]. */
class NewsListenerDefault : IDPNewsListener()
