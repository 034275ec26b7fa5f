package com.telmeno.core.contentsdk.base.info;

import java.util.List;

/** Receives the items of one channel from a {@link FragmentProvider}. */
public interface ContentDataListener {
    void onLoadedContent(String channelId, List<ContentItem> content);

    void onLoadedContentError(String message);
}
