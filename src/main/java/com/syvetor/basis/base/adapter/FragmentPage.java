package com.syvetor.basis.base.adapter;

import androidx.fragment.app.Fragment;

/** A page of a fragment pager: its fragment and tab title. */
public interface FragmentPage {
    Fragment getFragment();

    String title();
}
