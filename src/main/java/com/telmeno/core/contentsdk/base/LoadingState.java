package com.telmeno.core.contentsdk.base;

/** Host of the loading and error views of a content page; the argument is a View visibility. */
public interface LoadingState {
    void changeLoading(int visibility);

    void changeError(int visibility);
}
