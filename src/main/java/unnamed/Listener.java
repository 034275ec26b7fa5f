package unnamed;

import com.telmeno.core.contentsdk.base.ContentLoadCallback;

/** Listener of a video content request ({@link RequestConfig}). */
public interface Listener extends ContentLoadCallback {
}
