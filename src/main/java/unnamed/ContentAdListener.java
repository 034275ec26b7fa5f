package unnamed;

import com.telmeno.core.contentsdk.base.ContentAdType;
import com.telmeno.core.contentsdk.base.ContentLoadCallback;

/** Listener of a content request (novel, video): load result and the ads shown in the content. */
public interface ContentAdListener extends ContentLoadCallback {
    String getAdTag();

    void onReady();

    void onLoaded();

    void onAdRequest(ContentAdType type);

    void onAdFailed(ContentAdType type);

    void onAdClicked(ContentAdType type);

    void onContentAdEvent(ContentAdType type, String event);
}
