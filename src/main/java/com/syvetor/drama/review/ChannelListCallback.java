/*
 * Wraps the fragment so Kotlin code that takes a one-argument function can pass it the loaded
 * channel list.
 */
package com.syvetor.drama.review;

import java.util.List;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

/** Hands the news channels to the news tab page. */
final class ChannelListCallback implements Function1<List<String>, Unit> {
    private final TabBaiduNewsFragment fragment;

    ChannelListCallback(TabBaiduNewsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public Unit invoke(List<String> channels) {
        // The fragment's own Unit result is returned unchanged.
        return fragment.onChannelsLoaded(channels);
    }
}
