/*
 * Lets Kotlin code that takes a one-argument function deliver the loaded channel list to
 * TabBaiduNewsFragment4.
 */
package com.syvetor.drama.review;

import java.util.List;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

/** Hands the news channels to the news tab page. */
final class ChannelListCallback4 implements Function1<List<String>, Unit> {
    private final TabBaiduNewsFragment4 fragment;

    ChannelListCallback4(TabBaiduNewsFragment4 fragment) {
        this.fragment = fragment;
    }

    @Override
    public Unit invoke(List<String> channels) {
        // The function type requires a Unit result, so the handler's return value is passed
        // straight back.
        return fragment.onChannelsLoaded(channels);
    }
}
