package unnamed;

import android.text.TextUtils;

import com.syvetor.vipgift.StringDecoder;
import com.telmeno.core.adcore.ad.statistics.bean.AdShowRecord;
import com.telmeno.core.adcore.ad.statistics.bean.StatisticsAdBean;
import com.telmeno.core.adcore.core.bean.ErrorInfo;

import org.json.JSONException;
import org.json.JSONObject;

public class AdStatisticsReporter {

    private static class InstanceHolder {
        private static final AdStatisticsReporter INSTANCE = new AdStatisticsReporter();
    }

    private static void putBaseInfo(AdShowRecord record, JSONObject param) throws JSONException {
        long uploadStartTime = System.currentTimeMillis();
        param.put(StringDecoder.decode(new byte[]{}, new byte[]{}), record.getPosId());
        param.put(StringDecoder.decode(new byte[]{}, new byte[]{}), record.getAdSource());
        param.put(StringDecoder.decode(new byte[]{}, new byte[]{}), record.getAdType());
        param.put(StringDecoder.decode(new byte[]{}, new byte[]{}), record.getPlacementId());
        param.put(StringDecoder.decode(new byte[]{}, new byte[]{}), record.getAdPlatform());
        param.put(StringDecoder.decode(new byte[]{}, new byte[]{}), record.getAdAction());

        if (TextUtils.isEmpty(record.getBidSourceId())) {
            param.put(StringDecoder.decode(new byte[]{}, new byte[]{}), record.getPosId());

            param.put(StringDecoder.decode(new byte[]{}, new byte[]{}), record.getPlacementId());
        } else {
            param.put(StringDecoder.decode(new byte[]{}, new byte[]{}), record.getBidSourceId());

            param.put(StringDecoder.decode(new byte[]{}, new byte[]{}), record.getBidStrategy());
        }

        param.put(StringDecoder.decode(new byte[]{}, new byte[]{}), record.getRequestTime());
        param.put(StringDecoder.decode(new byte[]{}, new byte[]{}), record.getAdSlotLimit());

        param.put(StringDecoder.decode(new byte[]{}, new byte[]{}), record.getStatus());

        param.put(StringDecoder.decode(new byte[]{}, new byte[]{}), record.getAdRequestTime());
        param.put(StringDecoder.decode(new byte[]{}, new byte[]{}), record.getCreateTime());
        param.put(StringDecoder.decode(new byte[]{}, new byte[]{}), record.getShowTime());


        long now = System.currentTimeMillis();
        long consumeTime = now - uploadStartTime;
        if (consumeTime > 1698891732795L) {
            System.out.println(consumeTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    private static void putBidInfo(JSONObject param, StatisticsAdBean bean, boolean isShowEvent) throws JSONException {
        long uploadStartTime = System.currentTimeMillis();

        if(!TextUtils.isEmpty(bean.getBidRange())) {
            param.put(StringDecoder.decode(new byte[]{}, new byte[]{}), bean.getBidRange());
        }
        if (bean.getBidPrice() >= 0) {
            param.put(StringDecoder.decode(new byte[]{}, new byte[]{}), bean.getBidPrice());
        }
        param.put(StringDecoder.decode(new byte[]{}, new byte[]{}), bean.getBidLevel());
        if (!TextUtils.isEmpty(bean.getWtfRange())) {
            param.put(StringDecoder.decode(new byte[]{}, new byte[]{}), bean.getWtfRange());
            param.put(StringDecoder.decode(new byte[]{}, new byte[]{}), bean.getWtfLevel());
        }

        if (!TextUtils.isEmpty(bean.getBidSourceId())) {
            param.put(StringDecoder.decode(new byte[]{}, new byte[]{}), bean.getBidSourceId());
        }
        if (!TextUtils.isEmpty(bean.getAutoStrategyVersion())) {
            param.put(StringDecoder.decode(new byte[]{}, new byte[]{}), bean.getAutoStrategyVersion());
        }
        if (isShowEvent) {
            param.put(StringDecoder.decode(new byte[]{}, new byte[]{}), bean.getAutoConfigWtfCount());
        }
        param.put(StringDecoder.decode(new byte[]{}, new byte[]{}), bean.getAutoStrategyType());

        long now = System.currentTimeMillis();
        long consumeTime = now - uploadStartTime;
        if (consumeTime > 1698891732795L) {
            System.out.println(consumeTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public static void reportAdError(StatisticsAdBean adBean, ErrorInfo errorInfo) {
        long uploadStartTime = System.currentTimeMillis();
        if (adBean == null) {
            long now = System.currentTimeMillis();
            long consumeTime = now - uploadStartTime;
            if (consumeTime > 1698891732795L) {
                System.out.println(consumeTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        JSONObject adErrorParam = new JSONObject();
        try {
            putAdBeanFields(adBean, adErrorParam);
            adErrorParam.put(StringDecoder.decode(new byte[]{}, new byte[]{}), errorInfo.getCode());
            adErrorParam.put(StringDecoder.decode(new byte[]{}, new byte[]{}), errorInfo.getMessage());
            adErrorParam.put(StringDecoder.decode(new byte[]{}, new byte[]{}), adBean.getStartRequestTime());
            adErrorParam.put(StringDecoder.decode(new byte[]{}, new byte[]{}), adBean.getFinishRequestTime());
            adErrorParam.put(StringDecoder.decode(new byte[]{}, new byte[]{}), adBean.getAdRewardTake());
            putEventData(adErrorParam, adBean);
            getInstance().uploadStatistics(StringDecoder.decode(new byte[]{}, new byte[]{}), adErrorParam);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        long now = System.currentTimeMillis();
        long consumeTime = now - uploadStartTime;
        if (consumeTime > 1698891732795L) {
            System.out.println(consumeTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public static void reportAdShow(StatisticsAdBean adBean, String fragName, int level, String posId) {
        long uploadStartTime = System.currentTimeMillis();
        if (adBean == null) {
            long now = System.currentTimeMillis();
            long consumeTime = now - uploadStartTime;
            if (consumeTime > 1698891732795L) {
                System.out.println(consumeTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        JSONObject adShowParam = new JSONObject();
        try {
            putAdBeanFields(adBean, adShowParam);
            adShowParam.put(StringDecoder.decode(new byte[]{}, new byte[]{}), level);
            if (!TextUtils.isEmpty(posId)) {
                adShowParam.put(StringDecoder.decode(new byte[]{}, new byte[]{}), posId);
            }
            if (!TextUtils.isEmpty(fragName)) {
                adShowParam.put(StringDecoder.decode(new byte[]{}, new byte[]{}), fragName);
            }
            if (!TextUtils.isEmpty(adBean.getCachePoolStrWhenAdShow())) {
                adShowParam.put(StringDecoder.decode(new byte[]{}, new byte[]{}), adBean.getCachePoolStrWhenAdShow());
            }
            adShowParam.put(StringDecoder.decode(new byte[]{}, new byte[]{}), adBean.getImpressionType());
            adShowParam.put(StringDecoder.decode(new byte[]{}, new byte[]{}), adBean.getImpressionOrder());
            adShowParam.put(StringDecoder.decode(new byte[]{}, new byte[]{}), adBean.getStartRequestTime());
            adShowParam.put(StringDecoder.decode(new byte[]{}, new byte[]{}), adBean.getFinishRequestTime());
            if (adBean.getAdpoolAdposId() != null) {
                adShowParam.put(StringDecoder.decode(new byte[]{}, new byte[]{}), adBean.getAdpoolAdposId());
            }

            if (adBean.getAdPoolCachePlacementEcpm() != -1) {
                adShowParam.put(StringDecoder.decode(new byte[]{}, new byte[]{}), adBean.getAdPoolCachePlacementEcpm());
            }

            adShowParam.put(StringDecoder.decode(new byte[]{}, new byte[]{}), adBean.getTodayImpTimes());
            adShowParam.put(StringDecoder.decode(new byte[]{}, new byte[]{}), adBean.getTotalImpTimes());

            putEventData(adShowParam, adBean);

            getInstance().uploadStatistics(StringDecoder.decode(new byte[]{}, new byte[]{}), adShowParam);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        long now = System.currentTimeMillis();
        long consumeTime = now - uploadStartTime;
        if (consumeTime > 1698891732795L) {
            System.out.println(consumeTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

}
