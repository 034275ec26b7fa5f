package unnamed;

import android.content.Context;

import com.telmeno.core.contentsdk.base.info.TextInfo;
import com.telmeno.core.contentsdk.base.model.ContentConfig;

/** Module part that prepares an info (text) content from its config. */
public interface ContentInitializer {
    void initContent(Context context, TextInfo info, ContentConfig config);

    /** Same as {@link #initContent}, the name the content loader calls. */
    default void showInfo(Context context, TextInfo info, ContentConfig config) {
        initContent(context, info, config);
    }
}
