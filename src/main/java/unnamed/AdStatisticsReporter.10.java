package unnamed;

import android.text.TextUtils;

import com.syvetor.vipgift.StringDecoder;
import com.telmeno.core.adcore.ad.controller.AdEventReporter;
import com.telmeno.core.adcore.ad.loader.config.AdLoaderConfig;
import com.telmeno.core.adcore.ad.statistics.bean.AdShowRecord;
import com.telmeno.core.adcore.ad.statistics.bean.StatisticsAdBean;
import com.telmeno.core.adcore.core.AdCoreContext;
import com.telmeno.core.statistics.third_party.ThirdPartyUploader;

import org.json.JSONException;
import org.json.JSONObject;

// Builds ad statistics payloads and uploads them, some on a background thread.
public class AdStatisticsReporter {

    // 上报广告基础数据：广告位、会话、配置与渠道
    public static void reportAdBasic2(StatisticsAdBean adBean) {
        long t = System.currentTimeMillis();
        JSONObject statisticsJson = new JSONObject();
        try {
            statisticsJson.put(StringDecoder.decode(new byte[]{}, new byte[]{}), adBean.getAdPosId());
            statisticsJson.put(StringDecoder.decode(new byte[]{}, new byte[]{}), adBean.getSessionId());
            statisticsJson.put(StringDecoder.decode(new byte[]{}, new byte[]{}), AdLoaderConfig.getInstance().getConfigId());
            statisticsJson.put(StringDecoder.decode(new byte[]{}, new byte[]{}), AdCoreContext.getInstance().getAppChannel());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        putEventData(statisticsJson, adBean);
        getInstance().uploadStatistics(StringDecoder.decode(new byte[]{}, new byte[]{}), statisticsJson);
        long ut = System.currentTimeMillis() - t;
        if(ut > 1698891732795L) {
            System.out.println(ut + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 组装广告详细数据并上报，code 为 200 与其他值时上报不同事件
     * @param adBean
     * @param adShowRecord
     * @param code
     * @param errMsg
     */
    public static void reportAdDetail(StatisticsAdBean adBean, AdShowRecord adShowRecord, int code, String errMsg) {

        long t = System.currentTimeMillis();
        if (adBean == null) {
            long ut = System.currentTimeMillis() - t;
            if(ut > 1698891732795L) {
                System.out.println(ut + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }

        JSONObject statisticsJson = new JSONObject();
        try {
            putAdBeanFields(adBean, statisticsJson);
            statisticsJson.put(StringDecoder.decode(new byte[]{}, new byte[]{}), code);
            statisticsJson.put(StringDecoder.decode(new byte[]{}, new byte[]{}), errMsg);
            if(!TextUtils.isEmpty(adBean.getCachePoolStrWhenAdShow())){
                statisticsJson.put(StringDecoder.decode(new byte[]{}, new byte[]{}), adBean.getCachePoolStrWhenAdShow());
            }
            statisticsJson.put(StringDecoder.decode(new byte[]{}, new byte[]{}), adBean.getImpressionType());
            statisticsJson.put(StringDecoder.decode(new byte[]{}, new byte[]{}), adBean.getImpressionOrder());
            statisticsJson.put(StringDecoder.decode(new byte[]{}, new byte[]{}), adBean.getStartRequestTime());
            statisticsJson.put(StringDecoder.decode(new byte[]{}, new byte[]{}), adBean.getFinishRequestTime());
            if (adBean.getAdpoolAdposId() != null){
                statisticsJson.put(StringDecoder.decode(new byte[]{}, new byte[]{}), adBean.getAdpoolAdposId());
            }
            statisticsJson.put(StringDecoder.decode(new byte[]{}, new byte[]{}), adBean.getAdImpressionTake());
            if(adBean.getAdPoolCachePlacementEcpm() != -1){
                statisticsJson.put(StringDecoder.decode(new byte[]{}, new byte[]{}), adBean.getAdPoolCachePlacementEcpm());
            }
            long nativeAdTakeTs = adBean.getAdImpressingTake();
            if (nativeAdTakeTs > 0){
                statisticsJson.put(StringDecoder.decode(new byte[]{}, new byte[]{}), nativeAdTakeTs);
            }
            statisticsJson.put(StringDecoder.decode(new byte[]{}, new byte[]{}), adBean.isUseLocalStg());
            if (!TextUtils.isEmpty(adBean.getFetchLocalStgReason())){
                statisticsJson.put(StringDecoder.decode(new byte[]{}, new byte[]{}), adBean.getFetchLocalStgReason());
            }
            if (adShowRecord != null){
                if(!TextUtils.isEmpty(adShowRecord.getSourceName())){
                    statisticsJson.put(StringDecoder.decode(new byte[]{}, new byte[]{}), adShowRecord.getSourceName());
                }
                if (adShowRecord.getExtraInfo() != null){
                    statisticsJson.put(StringDecoder.decode(new byte[]{}, new byte[]{}), adShowRecord.getExtraInfo());
                }
            }
            statisticsJson.put(StringDecoder.decode(new byte[]{}, new byte[]{}), adBean.getTodayImpTimes());
            statisticsJson.put(StringDecoder.decode(new byte[]{}, new byte[]{}), adBean.getTotalImpTimes());
            if ( adBean.getIsShowWithView() != null ){
                statisticsJson.put(StringDecoder.decode(new byte[]{}, new byte[]{}), adBean.getIsShowWithView());
            }
            if ( adBean.getIsSameResource() != null ){
                statisticsJson.put(StringDecoder.decode(new byte[]{}, new byte[]{}), adBean.getIsSameResource());
            }
            statisticsJson.put(StringDecoder.decode(new byte[]{}, new byte[]{}),DeviceInfoHelper.isInstallNonMarketAllowed(AdCoreContext.getContext()));
            statisticsJson.put(StringDecoder.decode(new byte[]{}, new byte[]{}),DeviceInfoHelper.isAdbEnabled(AdCoreContext.getContext()));
            statisticsJson.put(StringDecoder.decode(new byte[]{}, new byte[]{}), NetworkUtils2.isVpnConnected());
            if (adBean.getCachePrice() != null){
                statisticsJson.put(StringDecoder.decode(new byte[]{}, new byte[]{}), adBean.getCachePrice());
            }
            putEventData(statisticsJson, adBean);
            putBidInfo(statisticsJson, adBean, true);
            if (code == 200) {
                getInstance().uploadStatistics(StringDecoder.decode(new byte[]{}, new byte[]{}), statisticsJson);
            } else {
                getInstance().uploadStatistics(StringDecoder.decode(new byte[]{}, new byte[]{}), statisticsJson);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        long ut = System.currentTimeMillis() - t;
        if(ut > 1698891732795L) {
            System.out.println(ut + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public static void reportAdAsync(final StatisticsAdBean adBean, final int code, final String errMsg) {
        long t = System.currentTimeMillis();
        ThreadUtils2.execute(()->{
            long t1 = System.currentTimeMillis();
            reportAdFailure(adBean, code, errMsg);
            long ut = System.currentTimeMillis() - t1;
            if(ut > 1698891732795L) {
                System.out.println(ut + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        });
        long ut = System.currentTimeMillis() - t;
        if(ut > 1698891732795L) {
            System.out.println(ut + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public void saveStatistics(String event, JSONObject json) {
        long t = System.currentTimeMillis();
        JSONObject newJson = null;
        try {
            newJson = buildPayload(event, json);
            AdEventReporter.getInstance(AdCoreContext.getContext()).sendEvent(event, newJson);
        } catch (JSONException e) {

        }

        long ut = System.currentTimeMillis() - t;
        if(ut > 1698891732795L) {
            System.out.println(ut + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 上报事件，其中两类事件同时交给第三方上报
     * @param event
     * @param json
     */
    public void uploadStatistics(String event, JSONObject json) {
        long t = System.currentTimeMillis();
        JSONObject newJson = null;
        try {
            newJson = buildPayload(event, json);
            AdEventReporter.getInstance(AdCoreContext.getContext()).sendEvent(event, newJson);
            if (event.equals(StringDecoder.decode(new byte[]{}, new byte[]{})) || event.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))){
                ThirdPartyUploader.getInstance().execUpload(AdCoreContext.getContext(), event, newJson);
            }
        } catch (JSONException e) {

        }

        long ut = System.currentTimeMillis() - t;
        if(ut > 1698891732795L) {
            System.out.println(ut + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    private AdStatisticsReporter() {
    }

    private static class InstanceHolder {
        private static final AdStatisticsReporter INSTANCE = new AdStatisticsReporter();
    }
}
