/*
 * Callback for a load that ends in a LoadResult on success, a cancellation, or an error message.
 */
package unnamed;

import com.syvetor.vipgift.StringDecoder;

public interface LoadCallback {
    String tag = StringDecoder.decode(new byte[]{-15,126,-19,-112,102,-5,-64,-25}, new byte[]{-55, -37});
    void onSuccess(LoadResult result);
    void onCancel();
    void onError(String error);
}
