package unnamed;

import android.text.TextUtils;

import com.syvetor.vipgift.StringDecoder;
import com.telmeno.core.adcore.ad.statistics.bean.AdShowRecord;
import com.telmeno.core.adcore.ad.statistics.bean.StatisticsAdBean;
import com.telmeno.core.base.utils.IdGenerator;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 广告统计事件上报器
 */
public class AdStatisticsReporter {

    /**
     * 上报广告请求事件
     */
    public static void reportAdRequest(StatisticsAdBean adBean, int adRequestId) {
        long startTime = System.currentTimeMillis();
        if (adBean == null) {
            LogUtils.warn(StringDecoder.decode(new byte[]{},
                    new byte[]{}),
                    StringDecoder.decode(new byte[]{},
                    new byte[]{}));
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1698891732795L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{},
                        new byte[]{}));
            }
            return;
        }

        LogUtils.debugChunked(StringDecoder.decode(new byte[]{},
                new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{})
                + adBean.getPlacementId() + StringDecoder.decode(new byte[]{},
                new byte[]{}));

        JSONObject adRequestJson = new JSONObject();
        try {
            putAdBeanFields(adBean, adRequestJson);
            adRequestJson.put(StringDecoder.decode(new byte[]{}, new byte[]{}),
                    adBean.getStartRequestTime());
            adRequestJson.put(StringDecoder.decode(new byte[]{},
                    new byte[]{}), adBean.getFinishRequestTime());
            adRequestJson.put(StringDecoder.decode(new byte[]{},
                    new byte[]{}), adBean.getAdRequestTake());
            adRequestJson.put(StringDecoder.decode(new byte[]{}, new byte[]{}), String.valueOf(adRequestId));
            putEventData(adRequestJson, adBean);

            getInstance().uploadStatistics(StringDecoder.decode(new byte[]{}, new byte[]{}), adRequestJson);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1698891732795L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{},
                    new byte[]{}));
        }
    }

    /**
     * 上报广告请求结果事件
     */
    public static void reportAdResult(StatisticsAdBean adBean, boolean filled, int adRequestStatus) {
        long startTime = System.currentTimeMillis();
        if (adBean == null) {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1698891732795L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{},
                        new byte[]{}));
            }
            return;
        }

        JSONObject adResultJson = new JSONObject();
        try {
            String filledRes = filled
                    ? StringDecoder.decode(new byte[]{}, new byte[]{})
                    : StringDecoder.decode(new byte[]{}, new byte[]{});
            adResultJson.put(StringDecoder.decode(new byte[]{}, new byte[]{}), filledRes);
            adResultJson.put(StringDecoder.decode(new byte[]{}, new byte[]{}), String.valueOf(adRequestStatus));
            adResultJson.put(StringDecoder.decode(new byte[]{}, new byte[]{}), adBean.getSourceId());
            adResultJson.put(StringDecoder.decode(new byte[]{}, new byte[]{}), adBean.getPlacementId());
            adResultJson.put(StringDecoder.decode(new byte[]{}, new byte[]{}), adBean.getAdEcpm());
            if (!TextUtils.isEmpty(adBean.getReqSessionId())) {
                adResultJson.put(StringDecoder.decode(new byte[]{},
                                new byte[]{}),
                        adBean.getReqSessionId());
            } else if (!TextUtils.isEmpty(adBean.getSessionId())) {
                adResultJson.put(StringDecoder.decode(new byte[]{},
                        new byte[]{}), adBean.getSessionId());
            } else {
                adResultJson.put(StringDecoder.decode(new byte[]{},
                        new byte[]{}), "");
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        putEventData(adResultJson, adBean);
        getInstance().uploadStatistics(StringDecoder.decode(new byte[]{}, new byte[]{}), adResultJson);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1698891732795L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{},
                    new byte[]{}));
        }
    }

    /**
     * 上报通用事件
     */
    public static void reportEvent(String eventName, String probability, String eventLabel, String eventValue) {
        long startTime = System.currentTimeMillis();
        JSONObject eventJson = new JSONObject();
        try {
            eventJson.put(StringDecoder.decode(new byte[]{}, new byte[]{}), eventName);
            eventJson.put(StringDecoder.decode(new byte[]{}, new byte[]{}), probability);
            eventJson.put(StringDecoder.decode(new byte[]{}, new byte[]{}), eventLabel);
            eventJson.put(StringDecoder.decode(new byte[]{}, new byte[]{}), eventValue);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        getInstance().saveStatistics(StringDecoder.decode(new byte[]{}, new byte[]{}), eventJson);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1698891732795L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{},
                    new byte[]{}));
        }
    }

    /**
     * 获取设备ID
     */
    public static String getDeviceId() {
        long startTime = System.currentTimeMillis();
        String deviceId = IdGenerator.generateUniqueId();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1698891732795L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{},
                    new byte[]{}));
        }
        return deviceId;
    }

    /**
     * 上报StatisticsAdBean事件
     */
    public static void reportAdBean(StatisticsAdBean adBean) {
        long startTime = System.currentTimeMillis();
        if (adBean == null) {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1698891732795L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{},
                        new byte[]{}));
            }
            return;
        }

        JSONObject adBeanJson = new JSONObject();
        putAdBeanFields(adBean, adBeanJson);
        putEventData(adBeanJson, adBean);
        getInstance().uploadStatistics(StringDecoder.decode(new byte[]{},
                new byte[]{}), adBeanJson);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1698891732795L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{},
                    new byte[]{}));
        }
    }

    /**
     * 上报广告记录
     */
    public static void reportAdDetail(AdShowRecord adShowRecord) {
        long startTime = System.currentTimeMillis();
        JSONObject adDetailJson = new JSONObject();
        try {
            putBaseInfo(adShowRecord, adDetailJson);
            adDetailJson.put(StringDecoder.decode(new byte[]{}, new byte[]{}), adShowRecord.getAdPositionId());
            adDetailJson.put(StringDecoder.decode(new byte[]{}, new byte[]{}), adShowRecord.getAdSourceId());
            adDetailJson.put(StringDecoder.decode(new byte[]{}, new byte[]{}), adShowRecord.getAdPlacementId());
            adDetailJson.put(StringDecoder.decode(new byte[]{}, new byte[]{}), adShowRecord.getAdEcpm());
            long showTime = adShowRecord.getShowTime();
            // 只有有效的展示时间才上报
            if (showTime > 0) {
                adDetailJson.put(StringDecoder.decode(new byte[]{}, new byte[]{}), showTime);
            }
            adDetailJson.put(StringDecoder.decode(new byte[]{},
                    new byte[]{}), adShowRecord.getShowCount());
            adDetailJson.put(StringDecoder.decode(new byte[]{}, new byte[]{}), adShowRecord.getClickCount());
            int adExcuteSource = adShowRecord.getAdExecuteSource();
            adDetailJson.put(StringDecoder.decode(new byte[]{},
                    new byte[]{}), adShowRecord.getAdExecuteSourceName(adExcuteSource));
            int first_source = adShowRecord.getFirstSource();
            // 无效值统一上报为 -1
            adDetailJson.put(StringDecoder.decode(new byte[]{}, new byte[]{}),
                    first_source > 0 ? first_source : -1);
            LogUtils.debugChunked(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{},
                    new byte[]{}));
            LogUtils.debugChunked(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{},
                    new byte[]{}) + showTime + StringDecoder.decode(new byte[]{},
                    new byte[]{}) + StringDecoder.decode(new byte[]{},
                    new byte[]{}) + StringDecoder.decode(new byte[]{},
                    new byte[]{}) + adShowRecord.getShowCount() + StringDecoder.decode(new byte[]{},
                    new byte[]{}) + StringDecoder.decode(new byte[]{}, new byte[]{}) + StringDecoder.decode(new byte[]{},
                    new byte[]{}) + adShowRecord.getClickCount() + StringDecoder.decode(new byte[]{},
                    new byte[]{}) + StringDecoder.decode(new byte[]{}, new byte[]{}) + StringDecoder.decode(new byte[]{},
                    new byte[]{}) + adExcuteSource + StringDecoder.decode(new byte[]{},
                    new byte[]{}) + StringDecoder.decode(new byte[]{},
                    new byte[]{}) + StringDecoder.decode(new byte[]{},
                    new byte[]{}) + first_source + StringDecoder.decode(new byte[]{},
                    new byte[]{}));
            LogUtils.debugChunked(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{},
                    new byte[]{}));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        getInstance().saveStatistics(StringDecoder.decode(new byte[]{}, new byte[]{}), adDetailJson);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1698891732795L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{},
                    new byte[]{}));
        }
    }

}
