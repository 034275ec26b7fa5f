package com.syvetor.basis.base.adapter;

/** A tab entry of a fragment pager. */
public interface FragmentTabEntry extends FragmentPage {
}
