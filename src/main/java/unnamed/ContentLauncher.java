package unnamed;

import android.app.Activity;

import com.telmeno.core.contentsdk.base.model.ContentConfig;

/**
 * Module part that opens a content page: a novel ({@link LogRequest}) or a video ({@link RequestConfig}).
 * A module opens one of the two; the other does nothing.
 */
public interface ContentLauncher {
    default void showContent(Activity activity, LogRequest request, ContentConfig config) {
    }

    default void launch(Activity activity, RequestConfig request, ContentConfig config) {
    }

    /** Same as {@link #showContent}, the name the content loader calls. */
    default void showNovel(Activity activity, LogRequest request, ContentConfig config) {
        showContent(activity, request, config);
    }
}
