/*
 * All four methods default to nothing; onSuccess forwards to onConfigLoaded and onFail to onError,
 * so an implementer may override either name.
 */
package unnamed;

import com.telmeno.core.adcore.ad.data.PositionConfigBean;

/** Result of a position configuration request. */
public interface AdListener2 {
    default void onConfigLoaded(PositionConfigBean bean) {
    }

    default void onError(int code, String message) {
    }

    default void onSuccess(PositionConfigBean bean) {
        onConfigLoaded(bean);
    }

    default void onFail(int code, String message) {
        onError(code, message);
    }
}
