package unnamed;

import android.text.TextUtils;

import com.syvetor.vipgift.StringDecoder;
import com.telmeno.core.adcore.ad.statistics.bean.StatisticsAdBean;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 广告统计信息通用类
 */
public class AdStatisticsReporter {
    /**
     * 填充的统计
     */
    public static void reportAdFillStats(StatisticsAdBean mStatisticsAdBean, long requestTake,
                                         long fetchCacheTake, long fillTake) {

        // 打卡点K
        long k = System.currentTimeMillis();

        JSONObject eventData = new JSONObject();

        try {
            putAdBaseInfo(mStatisticsAdBean, eventData);
            putBidInfo(eventData, mStatisticsAdBean, true);

            eventData.put(StringDecoder.decode(new byte[]{}, new byte[]{}), mStatisticsAdBean.getSourceId());
            eventData.put(StringDecoder.decode(new byte[]{}, new byte[]{}), mStatisticsAdBean.getPlacementId());
            eventData.put(StringDecoder.decode(new byte[]{}, new byte[]{}), mStatisticsAdBean.getStgId());
            eventData.put(StringDecoder.decode(new byte[]{}, new byte[]{}), mStatisticsAdBean.getStgName());
            eventData.put(StringDecoder.decode(new byte[]{}, new byte[]{}), mStatisticsAdBean.getCrowdId());

            eventData.put(StringDecoder.decode(new byte[]{}, new byte[]{}), mStatisticsAdBean.getAdModule());
            eventData.put(StringDecoder.decode(new byte[]{}, new byte[]{}), mStatisticsAdBean.getAdModuleName());
            eventData.put(StringDecoder.decode(new byte[]{}, new byte[]{}), mStatisticsAdBean.getStgType());

            int fillCount = mStatisticsAdBean.getFillCount();
            eventData.put(StringDecoder.decode(new byte[]{}, new byte[]{}), fillCount);
            if (fillCount == 0) {
                eventData.put(StringDecoder.decode(new byte[]{}, new byte[]{}), 0);
                eventData.put(StringDecoder.decode(new byte[]{}, new byte[]{}), 0);
            } else {
                eventData.put(StringDecoder.decode(new byte[]{}, new byte[]{}), mStatisticsAdBean.getAdEcpm());

                eventData.put(StringDecoder.decode(new byte[]{}, new byte[]{}), mStatisticsAdBean.getAdEcpmReveal());
            }
            eventData.put(StringDecoder.decode(new byte[]{}, new byte[]{}), mStatisticsAdBean.getUnitRequestNum());
            eventData.put(StringDecoder.decode(new byte[]{}, new byte[]{}), mStatisticsAdBean.getUnitRequestType());

            eventData.put(StringDecoder.decode(new byte[]{}, new byte[]{}), mStatisticsAdBean.getPriority());
            eventData.put(StringDecoder.decode(new byte[]{}, new byte[]{}), mStatisticsAdBean.getWeight());


            eventData.put(StringDecoder.decode(new byte[]{}, new byte[]{}), mStatisticsAdBean.getStratifyBestWaiting());

            eventData.put(StringDecoder.decode(new byte[]{}, new byte[]{}), requestTake);
            eventData.put(StringDecoder.decode(new byte[]{}, new byte[]{}), fetchCacheTake);
            eventData.put(StringDecoder.decode(new byte[]{}, new byte[]{}), fillTake);
            eventData.put(StringDecoder.decode(new byte[]{}, new byte[]{}), mStatisticsAdBean.getSessionId());
            eventData.put(StringDecoder.decode(new byte[]{}, new byte[]{}), mStatisticsAdBean.isUseLocalStg());
            if (!TextUtils.isEmpty(mStatisticsAdBean.getFetchLocalStgReason())) {
                eventData.put(StringDecoder.decode(new byte[]{}, new byte[]{}), mStatisticsAdBean.getFetchLocalStgReason());
            }
            eventData.put(StringDecoder.decode(new byte[]{}, new byte[]{}), mStatisticsAdBean.getCachePlacementId());
            eventData.put(StringDecoder.decode(new byte[]{}, new byte[]{}), mStatisticsAdBean.getCacheSourceId());
            if (mStatisticsAdBean.getCachePlacementEcpm() != -1.0) {
                eventData.put(StringDecoder.decode(new byte[]{}, new byte[]{}), mStatisticsAdBean.getCachePlacementEcpm());

            }

            eventData.put(StringDecoder.decode(new byte[]{}, new byte[]{}),
                    mStatisticsAdBean.getCachePlacementPriority());

            eventData.put(StringDecoder.decode(new byte[]{}, new byte[]{}), mStatisticsAdBean.getCurrentPlacementId());
            eventData.put(StringDecoder.decode(new byte[]{}, new byte[]{}), mStatisticsAdBean.getCurrentSourceId());
            if (mStatisticsAdBean.getCurrentPlacementEcpm() != -1.0) {
                eventData.put(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        mStatisticsAdBean.getCurrentPlacementEcpm());
            }
            eventData.put(StringDecoder.decode(new byte[]{}, new byte[]{}),
                    mStatisticsAdBean.getCurrentPlacementPriority());
            if (mStatisticsAdBean.getCacheTake() > 0L) {
                eventData.put(StringDecoder.decode(new byte[]{}, new byte[]{}), mStatisticsAdBean.getCacheTake());
            }
            eventData.put(StringDecoder.decode(new byte[]{}, new byte[]{}), mStatisticsAdBean.getLimitType());
            if (!TextUtils.isEmpty(mStatisticsAdBean.getLimitStg())) {
                eventData.put(StringDecoder.decode(new byte[]{}, new byte[]{}), mStatisticsAdBean.getLimitStg());
            }
            if (mStatisticsAdBean.getLimitAdId() != null && mStatisticsAdBean.getLimitAdId().size() > 0) {
                eventData.put(StringDecoder.decode(new byte[]{}, new byte[]{}), mStatisticsAdBean.getLimitAdId());
            }
            if (mStatisticsAdBean.getLimitPlatform() != null &&
                    mStatisticsAdBean.getLimitPlatform().size() > 0) {
                eventData.put(StringDecoder.decode(new byte[]{}, new byte[]{}), mStatisticsAdBean.getLimitPlatform());
            }

            if (!TextUtils.isEmpty(mStatisticsAdBean.getMSessionId())) {
                eventData.put(StringDecoder.decode(new byte[]{}, new byte[]{}), mStatisticsAdBean.getMSessionId());
            }
            eventData.put(StringDecoder.decode(new byte[]{}, new byte[]{}), mStatisticsAdBean.getPreloadType());
            eventData.put(StringDecoder.decode(new byte[]{}, new byte[]{}), mStatisticsAdBean.isPredict());
            if (!TextUtils.isEmpty(mStatisticsAdBean.getPredictEcpm())) {
                eventData.put(StringDecoder.decode(new byte[]{}, new byte[]{}), mStatisticsAdBean.getPredictEcpm());
            }
            if (!TextUtils.isEmpty(mStatisticsAdBean.getPredictId())) {
                eventData.put(StringDecoder.decode(new byte[]{}, new byte[]{}), mStatisticsAdBean.getPredictId());
            }

            if (mStatisticsAdBean.getHasAutoConfig() != null) {
                eventData.put(StringDecoder.decode(new byte[]{}, new byte[]{}), mStatisticsAdBean.getHasAutoConfig());
            }

            if (mStatisticsAdBean.getCachePrice() != null) {
                eventData.put(StringDecoder.decode(new byte[]{}, new byte[]{}), mStatisticsAdBean.getCachePrice());
            }

            eventData.put(StringDecoder.decode(new byte[]{}, new byte[]{}),
                    mStatisticsAdBean.getConfigWtfFillCount());

            if (mStatisticsAdBean.getHasAutoConfig() != null) {
                eventData.put(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        mStatisticsAdBean.getHasAutoConfig());
            }

            putLimitInfo(eventData, mStatisticsAdBean);

            putEventData(eventData, mStatisticsAdBean);

            getInstance().uploadStatistics(StringDecoder.decode(new byte[]{}, new byte[]{}), eventData);

        } catch (JSONException e) {
            e.printStackTrace();
        }

        // 打卡点K2
        long k2 = System.currentTimeMillis();
        long took = k2 - k;
        if (took > 1698891732795L) {
            System.out.println(took + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 每次请求一个广告位的统计
     */
    public static void reportAdRequest2(StatisticsAdBean mStatisticsAdBean, int requestStatus) {

        // 打卡点K
        long k = System.currentTimeMillis();

        if (mStatisticsAdBean == null) {
            // 打卡点K2
            long k2 = System.currentTimeMillis();
            long took = k2 - k;
            if (took > 1698891732795L) {
                System.out.println(took + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }

        JSONObject eventData = new JSONObject();

        try {
            putAdBeanFields(mStatisticsAdBean, eventData);

            eventData.put(StringDecoder.decode(new byte[]{}, new byte[]{}), mStatisticsAdBean.getStartRequestTime());
            eventData.put(StringDecoder.decode(new byte[]{}, new byte[]{}), mStatisticsAdBean.getFinishRequestTime());
            eventData.put(StringDecoder.decode(new byte[]{}, new byte[]{}), mStatisticsAdBean.getAdRequestTake());

            eventData.put(StringDecoder.decode(new byte[]{}, new byte[]{}), requestStatus);

            putEventData(eventData, mStatisticsAdBean);

            getInstance().uploadStatistics(StringDecoder.decode(new byte[]{}, new byte[]{}), eventData);

        } catch (JSONException e) {
            e.printStackTrace();
        }

        // 打卡点K2
        long k2 = System.currentTimeMillis();
        long took = k2 - k;
        if (took > 1698891732795L) {
            System.out.println(took + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public static void reportAdReward(StatisticsAdBean mStatisticsAdBean) {

        // 打卡点K
        long k = System.currentTimeMillis();

        if (mStatisticsAdBean == null) {
            // 打卡点K2
            long k2 = System.currentTimeMillis();
            long took = k2 - k;
            if (took > 1698891732795L) {
                System.out.println(took + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }

        JSONObject eventData = new JSONObject();

        try {
            putAdBeanFields(mStatisticsAdBean, eventData);

            eventData.put(StringDecoder.decode(new byte[]{}, new byte[]{}), mStatisticsAdBean.getUnitRequestNum());
            eventData.put(StringDecoder.decode(new byte[]{}, new byte[]{}), mStatisticsAdBean.getUnitRequestType());

            eventData.put(StringDecoder.decode(new byte[]{}, new byte[]{}), mStatisticsAdBean.getStartRequestTime());
            eventData.put(StringDecoder.decode(new byte[]{}, new byte[]{}), mStatisticsAdBean.getFinishRequestTime());
            eventData.put(StringDecoder.decode(new byte[]{}, new byte[]{}), mStatisticsAdBean.getAdRewardTake());
            if (mStatisticsAdBean.getIsShowWithView() != null) {
                eventData.put(StringDecoder.decode(new byte[]{}, new byte[]{}), mStatisticsAdBean.getIsShowWithView());
            }

            putEventData(eventData, mStatisticsAdBean);

            getInstance().uploadStatistics(StringDecoder.decode(new byte[]{}, new byte[]{}), eventData);

        } catch (JSONException e) {
            e.printStackTrace();
        }

        // 打卡点K2
        long k2 = System.currentTimeMillis();
        long took = k2 - k;
        if (took > 1698891732795L) {
            System.out.println(took + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

}
