package unnamed;

import android.app.Activity;

import com.telmeno.core.contentsdk.base.model.ContentConfig;

/** Module part that shows a video content. */
public interface ContentPresenter {
    void showContent(Activity activity, RequestConfig request, ContentConfig config);

    /** Same as {@link #showContent}, the name the content loader calls. */
    default void showVideo(Activity activity, RequestConfig request, ContentConfig config) {
        showContent(activity, request, config);
    }
}
