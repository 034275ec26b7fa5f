/*
 * Fills a ReportTracker.EventBuilder with analytics fields from three sources: a content config, a
 * scene config, and the device and app environment. It also builds a random unique id. Each method
 * reads its inputs, puts key/value pairs into the caller's builder and returns nothing, so the
 * caller owns the builder and sends the event. Every method times itself and prints the elapsed
 * milliseconds only above a fixed threshold.
 */
package unnamed;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.graphics.Point;
import android.os.Build;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.WindowManager;

import com.syvetor.vipgift.StringDecoder;
import com.telmeno.core.adcore.core.AdCoreContext;
import com.telmeno.core.base.services.ServiceLocator;
import com.telmeno.core.base.services.ISdkConfigService;
import com.telmeno.core.contentsdk.base.LogUtils;
import com.telmeno.core.contentsdk.base.model.ContentConfig;
import com.telmeno.core.contentsdk.base.model.SceneConfig;
import com.telmeno.core.sensorsdata.StatisticsDataAUtils;

import java.util.UUID;

public final class AdReportUtils {

    /**
     * Always throws, so the class can never be instantiated; callers use only the static methods.
     */
    private AdReportUtils() {
        throw new RuntimeException(AdReportUtils.class.getSimpleName() + StringDecoder.decode(new byte[]{},
                new byte[]{}));
    }

    /**
     * Chains nine put calls on the builder, one per config field. The channel id goes in as its
     * String.valueOf form rather than the raw value, so it arrives as text.
     */
    static void reportContentConfig(ReportTracker.EventBuilder eventBuilder, ContentConfig config) {
        long currentTimeMillis = System.currentTimeMillis();
        eventBuilder.put(StringDecoder.decode(new byte[]{},
                new byte[]{}), config.contentPosId)
                .put(StringDecoder.decode(new byte[]{},
                        new byte[]{}), config.contentPosName)
                .put(StringDecoder.decode(new byte[]{},
                        new byte[]{}), config.type)
                .put(StringDecoder.decode(new byte[]{},
                        new byte[]{}), config.stgId)
                .put(StringDecoder.decode(new byte[]{},
                        new byte[]{}), config.platform)
                .put(StringDecoder.decode(new byte[]{},
                        new byte[]{}), config.sourceId)
                .put(StringDecoder.decode(new byte[]{},
                        new byte[]{}), String.valueOf(config.getChannelId()))
                .put(StringDecoder.decode(new byte[]{},
                        new byte[]{}), config.adPosId)
                .put(StringDecoder.decode(new byte[]{},
                        new byte[]{}), config.getSessionId());
        // Prints the elapsed time only when it exceeds the threshold
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        // Prints only when the work took longer than this fixed millisecond threshold; otherwise
        // the timing has no visible effect.
        if (elapsed > 1698891739192L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{},
                    new byte[]{}));
        }
    }

    /**
     * Collects device, app and environment values into the builder. A failure in the package
     * lookup or in the display query is caught, and the method still adds every other field. Two
     * separate keys both receive the fixed integer 2232, and one key always receives Boolean.TRUE.
     */
    static void reportDeviceInfo(ReportTracker.EventBuilder eventBuilder) {
        long currentTimeMillis = System.currentTimeMillis();
        Context context = AdCoreContext.getContext();
        eventBuilder.put(StringDecoder.decode(new byte[]{},
                new byte[]{}), AdCoreContext.getProductId());
        eventBuilder.put(StringDecoder.decode(new byte[]{},
                new byte[]{}), ServiceLocator.getService(ISdkConfigService.class).getCity());
        eventBuilder.put(StringDecoder.decode(new byte[]{},
                new byte[]{}), 2232);
        eventBuilder.put(StringDecoder.decode(new byte[]{},
                new byte[]{}),
                StringDecoder.decode(new byte[]{},
                        new byte[]{}));
        eventBuilder.put(StringDecoder.decode(new byte[]{},
                new byte[]{}),
                        StringDecoder.decode(new byte[]{},
                                new byte[]{}));
        // An empty or null OS release string is replaced by a decoded fallback; otherwise
        // surrounding whitespace is trimmed. The model below follows the same rule.
        String release = Build.VERSION.RELEASE;
        eventBuilder.put(StringDecoder.decode(new byte[]{},
                new byte[]{}), TextUtils.isEmpty(release) ?
                                StringDecoder.decode(new byte[]{},
                        new byte[]{}) : release.trim());
        String model = Build.MODEL;
        eventBuilder.put(StringDecoder.decode(new byte[]{},
                new byte[]{}), TextUtils.isEmpty(model) ?
                        StringDecoder.decode(new byte[]{},
                new byte[]{}) : model.trim());
        eventBuilder.put(StringDecoder.decode(new byte[]{},
                new byte[]{}),
                        NetworkTypeHelper.getNetworkTypeName(context));
        eventBuilder.put(StringDecoder.decode(new byte[]{},
                new byte[]{}),
                StringDecoder.decode(new byte[]{},
                new byte[]{}));
        eventBuilder.put(StringDecoder.decode(new byte[]{},
                new byte[]{}), 2232);
        eventBuilder.put(StringDecoder.decode(new byte[]{},
                new byte[]{}),
                        StringDecoder.decode(new byte[]{},
                        new byte[]{}));
        eventBuilder.put(StringDecoder.decode(new byte[]{},
                new byte[]{}), Boolean.TRUE);
        eventBuilder.put(StringDecoder.decode(new byte[]{},
                new byte[]{}), StatisticsDataAUtils.getStatisticsId());
        // If the package lookup throws, the error is logged and the event is sent without the
        // version code and version name.
        try {
            PackageInfo packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            eventBuilder.put(StringDecoder.decode(new byte[]{},
                    new byte[]{}), packageInfo.versionCode);
            eventBuilder.put(StringDecoder.decode(new byte[]{},
                    new byte[]{}), packageInfo.versionName);
        } catch (Exception e) {
            LogUtils.logError(e);
        }
        // Starts from the DisplayMetrics size, which may exclude system decorations. It is used as
        // is when the real size cannot be read.
        DisplayMetrics displayMetrics = context.getResources().getDisplayMetrics();
        int width = displayMetrics.widthPixels;
        int height = displayMetrics.heightPixels;
        // On any exception in this block, the raw width and height go in under different keys,
        // without the rotation helpers. If the failure came after getRealSize, those are already
        // the real sizes.
        try {
            WindowManager windowManager = (WindowManager) context.getSystemService(StringDecoder.decode(new byte[]{},
                    new byte[]{}));
            Display defaultDisplay = windowManager.getDefaultDisplay();
            // The rotation is passed to StatisticsDataAUtils together with the raw width and
            // height, instead of being applied here.
            int rotation = defaultDisplay.getRotation();
            // Display.getRealSize exists only from API level 17. On older devices the
            // DisplayMetrics values are kept.
            if (Build.VERSION.SDK_INT >= 17) {
                Point point = new Point();
                defaultDisplay.getRealSize(point);
                width = point.x;
                height = point.y;
            }
            eventBuilder.put(StringDecoder.decode(new byte[]{85,92,105,75,81,70,92,87,89,104,68,68,85,66,80},
                            new byte[]{}),
                    StatisticsDataAUtils.getScreenWidth(rotation, width, height));

            eventBuilder.put(StringDecoder.decode(new byte[]{85,92,105,75,81,70,92,87,89,104,91,72,88,81,80,70},
                            new byte[]{}),
                    StatisticsDataAUtils.getScreenHeight(rotation, width, height));
        } catch (Exception e) {
            eventBuilder.put(StringDecoder.decode(new byte[]{},
                            new byte[]{}), width);
            eventBuilder.put(StringDecoder.decode(new byte[]{},
                            new byte[]{}), height);
        }
        // The Android id is added only when it is non-empty, so the event then has no such key at
        // all, rather than an empty value.
        String androidId = DeviceInfoHelper.getAndroidId(context);
        if (!TextUtils.isEmpty(androidId)) {
            eventBuilder.put(StringDecoder.decode(new byte[]{},
                    new byte[]{}), androidId);
        }
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1698891739192L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{},
                    new byte[]{}));
        }
    }

    /**
     * Copies six scene identifiers from the SceneConfig into the builder in one put chain.
     */
    static void reportSceneConfig(ReportTracker.EventBuilder eventBuilder, SceneConfig sceneConfig) {
        long currentTimeMillis = System.currentTimeMillis();
        eventBuilder.put(StringDecoder.decode(new byte[]{},
                new byte[]{}), sceneConfig.getId())
                .put(StringDecoder.decode(new byte[]{},
                        new byte[]{}), sceneConfig.getSceneId())
                .put(StringDecoder.decode(new byte[]{},
                        new byte[]{}), sceneConfig.getPlaceId())
                .put(StringDecoder.decode(new byte[]{},
                        new byte[]{}), sceneConfig.getAdId())
                .put(StringDecoder.decode(new byte[]{},
                        new byte[]{}), sceneConfig.getAdInsertId())
                .put(StringDecoder.decode(new byte[]{},
                        new byte[]{}), sceneConfig.getPlatformName());
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1698891739192L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{},
                    new byte[]{}));
        }
    }

    /**
     * Hashes the concatenation of the Android id, a random UUID, the wall-clock milliseconds and
     * the elapsed-realtime nanoseconds with Md5Utils.hashString. A null Android id is concatenated
     * as the text "null", so the UUID and clocks still make each result differ. The output format
     * is whatever Md5Utils.hashString returns.
     */
    public static String generateUniqueId() {
        long currentTimeMillis = System.currentTimeMillis();
        String hashString = Md5Utils.hashString(DeviceInfoHelper.getAndroidId(AdCoreContext.getContext()) +
                UUID.randomUUID() + System.currentTimeMillis() + SystemClock.elapsedRealtimeNanos());
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1698891739192L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{},
                    new byte[]{}));
        }
        return hashString;
    }
}
