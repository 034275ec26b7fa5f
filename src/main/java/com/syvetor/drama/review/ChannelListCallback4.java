package com.syvetor.drama.review;

import java.util.List;

import kotlin.Unit;

import unnamed.Callback2;

/** Hands the news channels to the news tab page. */
final class ChannelListCallback4 implements Callback2<List<String>, Unit> {
    private final TabBaiduNewsFragment4 fragment;

    ChannelListCallback4(TabBaiduNewsFragment4 fragment) {
        this.fragment = fragment;
    }

    @Override
    public Unit invoke(List<String> channels) {
        return fragment.onChannelsLoaded(channels);
    }
}
