package com.telmeno.core.contentsdk.base;

/** A content page (fragment) that reports its loading and error state to the page that hosts it. */
public interface ContentFragment {
    void setLoading(LoadingState state);
}
