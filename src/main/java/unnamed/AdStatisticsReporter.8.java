package unnamed;

import android.content.pm.PackageInfo;
import android.graphics.Point;
import android.os.Build;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.WindowManager;
import com.syvetor.vipgift.StringDecoder;
import com.telmeno.core.adcore.ad.statistics.bean.StatisticsAdBean;
import com.telmeno.core.adcore.core.AdCoreContext;
import com.telmeno.core.sensorsdata.StatisticsDataAUtils;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class AdStatisticsReporter {
    private final Map<String, Object> baseParams = collectDeviceInfo();

    /**
     * 上报广告请求日志
     *
     * @param statisticsAdBean 统计模型
     */
    public static void reportAdRequest(StatisticsAdBean statisticsAdBean) {
        long startTime = System.currentTimeMillis();
        if (statisticsAdBean == null) {
            long endTime = System.currentTimeMillis();
            if (endTime - startTime > 1698891732795L) {
                System.out.println(endTime - startTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        JSONObject data = new JSONObject();
        try {
            putAdBeanFields(statisticsAdBean, data);
            data.put(StringDecoder.decode(new byte[]{}, new byte[]{}), statisticsAdBean.getUnitRequestNum());
            data.put(StringDecoder.decode(new byte[]{}, new byte[]{}), statisticsAdBean.getUnitRequestType());
            data.put(StringDecoder.decode(new byte[]{}, new byte[]{}), statisticsAdBean.getStartRequestTime());
            data.put(StringDecoder.decode(new byte[]{}, new byte[]{}), statisticsAdBean.getFinishRequestTime());
            data.put(StringDecoder.decode(new byte[]{}, new byte[]{}), statisticsAdBean.getAdRewardTake());
            putEventData(data, statisticsAdBean);
            getInstance().uploadStatistics(StringDecoder.decode(new byte[]{}, new byte[]{}), data);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1698891732795L) {
            System.out.println(endTime - startTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    private Map<String, Object> collectDeviceInfo() {
        long startTime = System.currentTimeMillis();
        Map<String, Object> deviceInfo = new HashMap<>();
        deviceInfo.put(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        deviceInfo.put(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        String osVersionKey = StringDecoder.decode(new byte[]{}, new byte[]{});
        String osVersion = Build.VERSION.RELEASE;
        deviceInfo.put(osVersionKey,
                osVersion == null ? StringDecoder.decode(new byte[]{}, new byte[]{}) : osVersion);
        deviceInfo.put(StringDecoder.decode(new byte[]{}, new byte[]{}),
                osVersion == null ? StringDecoder.decode(new byte[]{}, new byte[]{}) : osVersion);
        deviceInfo.put(StringDecoder.decode(new byte[]{}, new byte[]{}), StatisticsDataAUtils.getSystemInfo());
        deviceInfo.put(StringDecoder.decode(new byte[]{}, new byte[]{}), StatisticsDataAUtils.getSystemInfo());
        deviceInfo.put(StringDecoder.decode(new byte[]{}, new byte[]{}), Build.BRAND);
        String deviceModel = Build.MODEL;
        if (TextUtils.isEmpty(deviceModel)) {
            deviceInfo.put(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
            deviceInfo.put(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        } else {
            deviceInfo.put(StringDecoder.decode(new byte[]{}, new byte[]{}), deviceModel.trim());
            deviceInfo.put(StringDecoder.decode(new byte[]{}, new byte[]{}), deviceModel.trim());
        }
        try {
            PackageInfo packageInfo = AdCoreContext.getContext().getPackageManager().getPackageInfo(AdCoreContext.getContext().getPackageName(), 0);
            deviceInfo.put(StringDecoder.decode(new byte[]{}, new byte[]{}), packageInfo.versionName);
            deviceInfo.put(StringDecoder.decode(new byte[]{}, new byte[]{}), packageInfo.versionCode);
            deviceInfo.put(StringDecoder.decode(new byte[]{}, new byte[]{}), packageInfo.versionName);
        } catch (Exception e) {
            //ignore
        }
        DisplayMetrics displayMetrics = AdCoreContext.getContext().getResources().getDisplayMetrics();
        int screenWidth = displayMetrics.widthPixels;
        int screenHeight = displayMetrics.heightPixels;
        try {
            WindowManager windowManager = (WindowManager) AdCoreContext.getContext().getSystemService(StringDecoder.decode(new byte[]{}, new byte[]{}));
            Display display = windowManager.getDefaultDisplay();
            int rotation = display.getRotation();
            if (Build.VERSION.SDK_INT >= 17) {
                Point point = new Point();
                display.getRealSize(point);
                screenWidth = point.x;
                screenHeight = point.y;
            }
            deviceInfo.put(StringDecoder.decode(new byte[]{9, 66, 85, 74, 87, 81, 87, 109, 64, 94, 87, 89, 89}, new byte[]{}),
                    StatisticsDataAUtils.getScreenWidth(rotation, screenWidth, screenHeight));
            deviceInfo.put(StringDecoder.decode(new byte[]{9, 66, 85, 74, 87, 81, 87, 109, 95, 82, 90, 74, 89, 66}, new byte[]{}),
                    StatisticsDataAUtils.getScreenHeight(rotation, screenWidth, screenHeight));
            deviceInfo.put(StringDecoder.decode(new byte[]{85, 92, 105, 75, 81, 70, 92, 87, 89, 104, 68, 68, 85, 66, 80}, new byte[]{}),
                    StatisticsDataAUtils.getScreenWidth(rotation, screenWidth, screenHeight));
            deviceInfo.put(StringDecoder.decode(new byte[]{85, 92, 105, 75, 81, 70, 92, 87, 89, 104, 91, 72, 88, 81, 80, 70}, new byte[]{}),
                    StatisticsDataAUtils.getScreenHeight(rotation, screenWidth, screenHeight));
        } catch (Exception e) {
            deviceInfo.put(StringDecoder.decode(new byte[]{}, new byte[]{}), screenWidth);
            deviceInfo.put(StringDecoder.decode(new byte[]{}, new byte[]{}), screenHeight);
            deviceInfo.put(StringDecoder.decode(new byte[]{}, new byte[]{}), screenWidth);
            deviceInfo.put(StringDecoder.decode(new byte[]{}, new byte[]{}), screenHeight);
        }
        String androidID = DeviceInfoHelper.getAndroidId(AdCoreContext.getContext());
        if (!TextUtils.isEmpty(androidID)) {
            deviceInfo.put(StringDecoder.decode(new byte[]{}, new byte[]{}), androidID);
            deviceInfo.put(StringDecoder.decode(new byte[]{}, new byte[]{}), androidID);
        }
        deviceInfo.put(StringDecoder.decode(new byte[]{}, new byte[]{}), AdCoreContext.getChannelCode());
        deviceInfo.put(StringDecoder.decode(new byte[]{}, new byte[]{}), 24005);
        deviceInfo.put(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        deviceInfo.put(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        deviceInfo.put(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        Map<String, Object> unmodifiableMap = Collections.unmodifiableMap(deviceInfo);
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1698891732795L) {
            System.out.println(endTime - startTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return unmodifiableMap;
    }

    /**
     * 上报广告点击数据
     *
     * @param statisticsAdBean 统计模型
     */
    public static void reportAdClick(StatisticsAdBean statisticsAdBean) {
        long startTime = System.currentTimeMillis();
        if (statisticsAdBean == null) {
            long endTime = System.currentTimeMillis();
            if (endTime - startTime > 1698891732795L) {
                System.out.println(endTime - startTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        JSONObject data = new JSONObject();
        try {
            putAdBeanFields(statisticsAdBean, data);
            data.put(StringDecoder.decode(new byte[]{}, new byte[]{}), statisticsAdBean.getUnitRequestNum());
            data.put(StringDecoder.decode(new byte[]{}, new byte[]{}), statisticsAdBean.getUnitRequestType());
            data.put(StringDecoder.decode(new byte[]{}, new byte[]{}), statisticsAdBean.getStartRequestTime());
            data.put(StringDecoder.decode(new byte[]{}, new byte[]{}), statisticsAdBean.getFinishRequestTime());
            if (statisticsAdBean.getAdpoolAdposId() != null) {
                data.put(StringDecoder.decode(new byte[]{}, new byte[]{}), statisticsAdBean.getAdpoolAdposId());
            }
            data.put(StringDecoder.decode(new byte[]{}, new byte[]{}), statisticsAdBean.getAdClickTake());
            data.put(StringDecoder.decode(new byte[]{}, new byte[]{}), statisticsAdBean.isInstall());
            putEventData(data, statisticsAdBean);
            getInstance().uploadStatistics(StringDecoder.decode(new byte[]{}, new byte[]{}), data);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1698891732795L) {
            System.out.println(endTime - startTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

}
