package unnamed;

import com.telmeno.core.contentsdk.base.ContentLoadCallback;

/** Callback of a novel content request ({@link LogRequest}). */
public interface RequestCallback extends ContentLoadCallback {
}
