package com.telmeno.core.contentsdk.base.info;

import com.telmeno.core.contentsdk.base.ContentLoadCallback;

import java.util.List;

/** Told when the channels of an info content are known (with the provider of their pages), or failed to load. */
public interface ContentLoadListener extends ContentLoadCallback {
    void onLoaded(FragmentProvider fragmentLoader, List<String> channels);
}
