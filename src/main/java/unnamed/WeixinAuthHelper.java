/*
 * Wraps the Umeng share SDK's WeChat calls, one to fetch the user's profile and one to remove the
 * stored authorization. Each call turns the UMAuthListener callbacks into LoadCallback calls. A
 * successful fetch copies eleven entries from the returned map into a LoadResult, while a
 * successful deletion reports null. Every branch checks for a null callback, so callers may pass
 * none, and onStart is always ignored.
 */
package unnamed;

import android.app.Activity;

import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.Map;

import com.syvetor.vipgift.StringDecoder;

public class WeixinAuthHelper {
    public static void fetchWeixinInfo(Activity activity, LoadCallback callback) {
        UMShareAPI.get(activity).getPlatformInfo(activity, SHARE_MEDIA.WEIXIN, new UMAuthListener() {
            @Override
            public void onStart(SHARE_MEDIA platform) {
            }

            @Override
            public void onComplete(SHARE_MEDIA platform, int i, Map<String, String> map) {
                // Keys missing from the returned map leave the matching LoadResult fields null
                // instead of failing.
                if (callback != null) {
                    LoadResult result = new LoadResult();
                    result.firstValue = map.get(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    result.secondValue = map.get(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    result.thirdValue = map.get(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    result.fourthValue = map.get(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    result.fifthValue = map.get(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    result.sixthValue = map.get(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    result.seventhValue = map.get(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    result.eighthValue = map.get(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    result.ninthValue = map.get(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    result.tenthValue = map.get(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    result.eleventhValue = map.get(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    // The callback gets one LoadResult holding all eleven copied values at once.
                    callback.onSuccess(result);
                }
            }

            @Override
            public void onError(SHARE_MEDIA platform, int i, Throwable t) {
                LoadCallback loadCallback = callback;
                if (loadCallback != null) {
                    // The message joins a decoded prefix, the SDK's integer code, a decoded
                    // separator and the throwable's message. If no throwable is given, an empty
                    // string is used instead.
                    StringBuilder sb = new StringBuilder();
                    sb.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    sb.append(i);
                    sb.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    // A throwable whose getMessage is null appends the text "null", because
                    // StringBuilder prints null that way.
                    sb.append(t != null ? t.getMessage() : "");
                    loadCallback.onError(sb.toString());
                }
            }

            @Override
            public void onCancel(SHARE_MEDIA platform, int i) {
                LoadCallback loadCallback = callback;
                if (loadCallback != null) {
                    // A user cancellation goes to onCancel and is not reported as an error.
                    loadCallback.onCancel();
                }
            }
        });
    }

    public static void deleteWeixinAuth(Activity activity, LoadCallback callback) {
        UMShareAPI.get(activity).deleteOauth(activity, SHARE_MEDIA.WEIXIN, new UMAuthListener() {

            @Override
            public void onStart(SHARE_MEDIA platform) {
            }

            @Override
            public void onComplete(SHARE_MEDIA platform, int i, Map<String, String> map) {
                LoadCallback loadCallback = callback;
                if (loadCallback != null) {
                    // Deletion has no data to return, so the callback must accept a null result.
                    loadCallback.onSuccess(null);
                }
            }

            @Override
            public void onError(SHARE_MEDIA platform, int i, Throwable t) {
                LoadCallback loadCallback = callback;
                if (loadCallback != null) {
                    // Unlike the fetch error, this message is fixed and leaves out the code and
                    // throwable.
                    loadCallback.onError(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onCancel(SHARE_MEDIA platform, int i) {
                LoadCallback loadCallback = callback;
                if (loadCallback != null) {
                    loadCallback.onCancel();
                }
            }
        });
    }
}
