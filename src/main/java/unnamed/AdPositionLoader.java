/*
 * Turns the configuration result for one ad position into a single ad-id request on an
 * AdRequestCallback. AdPositionLoader acts as the AdListener2 for that position. onConfigLoaded
 * takes the first entry of the config's ad list and hands its id to callback.loadAd. A missing or
 * empty config, and every onError call, go through dispatchFailure instead. dispatchFailure
 * prefers a fallback id stored earlier through setAdId and reports onError to the callback only
 * when no such id exists. setAdId and setLogTag must run before the listener events arrive for
 * their values to be used.
 */
package unnamed;

import android.text.TextUtils;

import com.telmeno.core.adcore.ad.data.PositionConfigBean;
import com.syvetor.vipgift.StringDecoder;

public final class AdPositionLoader implements AdListener2 {

    /**
     * 广告位标识
     */
    private final String positionName;
    /**
     * 广告加载的回调
     */
    private final AdRequestCallback callback;

    /**
     * Fallback id used by dispatchFailure; null or empty (TextUtils.isEmpty) means there is no
     * fallback. It is read when the posted Runnable runs, not when the failure is dispatched.
     */
    private String adId;
    /**
     * Tag passed to LogUtils; it stays null until setLogTag is called.
     */
    private String logTag;

    public AdPositionLoader(String positionName, AdRequestCallback adRequestCallback) {
        this.positionName = positionName;
        this.callback = adRequestCallback;

    }

    /**
     * Example: if setAdId("x") was called, a failure with code -1 becomes callback.loadAd("x").
     * With no id set, the callback receives onError(-1, message) unchanged. Both paths are posted
     * through ThreadUtils2.runOnMainThreadImmediately.
     */
    private void dispatchFailure(final int code, final String message) {
        long startTime = System.currentTimeMillis();
        if (callback == null) {
            long cost = System.currentTimeMillis() - startTime;
            if (cost > 1698891732742L) {
                System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        ThreadUtils2.runOnMainThreadImmediately(new Runnable() {
            @Override
            public void run() {
                long startTime = System.currentTimeMillis();
                // Fall back to the preset ad id, if any, instead of reporting the failure
                if (TextUtils.isEmpty(adId)) {
                    callback.onError(code, message);
                } else {
                    callback.loadAd(adId);
                }

                long cost = System.currentTimeMillis() - startTime;
                if (cost > 1698891732742L) {
                    System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }
        });

        long cost = System.currentTimeMillis() - startTime;
        if (cost > 1698891732742L) {
            System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public void setAdId(String adId) {
        long startTime = System.currentTimeMillis();
        this.adId = adId;

        long cost = System.currentTimeMillis() - startTime;
        if (cost > 1698891732742L) {
            System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void onConfigLoaded(PositionConfigBean bean) {
        long startTime = System.currentTimeMillis();
        // A null bean, a null ad list and an empty list all skip this branch and fall through to
        // the failure path with code -1.
        if (bean != null && bean.getAdConfig() != null && !bean.getAdConfig().isEmpty()) {
            LogUtils.debugChunked(logTag, positionName + StringDecoder.decode(new byte[]{}, new byte[]{}));
            // Only the first entry is used, so a list [A, B] leads to loadAd with A's id and B is
            // ignored. The id is copied into a final local so the Runnable can capture it.
            final String firstAdId = bean.getAdConfig().get(0).getAdId();
            if (callback != null) {
                ThreadUtils2.runOnMainThreadImmediately(new Runnable() {
                    @Override
                    public void run() {
                        long startTime = System.currentTimeMillis();
                        callback.loadAd(firstAdId);

                        long cost = System.currentTimeMillis() - startTime;
                        if (cost > 1698891732741L) {
                            System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }
                    }
                });
            }

            long cost = System.currentTimeMillis() - startTime;
            if (cost > 1698891732742L) {
                System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        LogUtils.error(logTag, positionName + StringDecoder.decode(new byte[]{}, new byte[]{}));
        // The fixed code -1 marks a config with no ads. A fallback id set through setAdId still
        // turns this into a loadAd call.
        dispatchFailure(-1, StringDecoder.decode(new byte[]{}, new byte[]{}));

        long cost = System.currentTimeMillis() - startTime;
        if (cost > 1698891732742L) {
            System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void onError(int errorCode, String message) {
        long startTime = System.currentTimeMillis();
        LogUtils.error(logTag, positionName + message);
        // Reports type 3 with the position name, two empty strings and the message. This happens
        // before dispatch and even when the callback is null.
        com.telmeno.core.statistics.StatisticsReporter.getInstance(com.telmeno.core.adcore.core.AdCoreContext.getContext())
                .reportAdStats(3, positionName, "", "", message);
        dispatchFailure(errorCode, message);

        long cost = System.currentTimeMillis() - startTime;
        if (cost > 1698891732742L) {
            System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public void setLogTag(String logTag) {
        long startTime = System.currentTimeMillis();
        this.logTag = logTag;

        long cost = System.currentTimeMillis() - startTime;
        if (cost > 1698891732742L) {
            System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 用于代替{@link AdListener2}获取广告位配置相关回调。
     * <p>
     * 继承此类后就不需要再重写{@link #onConfigLoaded}了，因为{@link AdPositionLoader}会对配置
     * 相关信息做解析。绝大部分情况下，您只需要重写{@link #loadAd(String)}即可。
     */
    public static abstract class AdRequestCallback implements AdListener2 {

        /**
         * Final and does no work, so subclasses never see the raw config; the loader parses it and
         * calls loadAd instead.
         */
        @Override
        @Deprecated
        public final void onConfigLoaded(PositionConfigBean bean) {
            long startTime = System.currentTimeMillis();

            long cost = System.currentTimeMillis() - startTime;
            if (cost > 1698891732742L) {
                System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }

        /**
         * Receives either the first configured id or the fallback id from setAdId.
         */
        public abstract void loadAd(String adId);

        /**
         * Ignores the error by default. It is called only when the loader has no fallback id to
         * try.
         */
        @Override
        public void onError(int errorCode, String message) {
            long startTime = System.currentTimeMillis();

            long cost = System.currentTimeMillis() - startTime;
            if (cost > 1698891732742L) {
                System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
    }
}
