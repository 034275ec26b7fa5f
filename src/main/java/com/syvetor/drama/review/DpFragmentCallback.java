package com.syvetor.drama.review;

import androidx.fragment.app.Fragment;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

/** Hands a channel's news page (and the action that exposes it) to its tab. */
final class DpFragmentCallback implements Function2<Fragment, Runnable, Unit> {
    private final TabBaiduNewsItemFragment fragment;

    DpFragmentCallback(TabBaiduNewsItemFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public Unit invoke(Fragment page, Runnable expose) {
        return fragment.onDpFragmentReady(page, expose);
    }
}
