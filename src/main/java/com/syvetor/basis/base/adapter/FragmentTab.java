/*
 * Pairs a tab title with one fragment instance; getFragment keeps its type and hands back that
 * same instance on every call.
 */
package com.syvetor.basis.base.adapter;

import androidx.fragment.app.Fragment;

/** A titled fragment tab. */
public class FragmentTab<T extends Fragment> implements FragmentPage {
    private final String title;
    private final T fragment;

    public FragmentTab(String title, T fragment) {
        this.title = title;
        this.fragment = fragment;
    }

    @Override
    public T getFragment() {
        return fragment;
    }

    @Override
    public String title() {
        return title;
    }
}
