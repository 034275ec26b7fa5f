package unnamed;

import android.text.TextUtils;

import com.blankj.utilcode.util.JsonUtils;
import com.syvetor.vipgift.StringDecoder;
import com.telmeno.core.adcore.ad.statistics.bean.AdShowRecord;
import com.telmeno.core.adcore.ad.statistics.bean.StatisticsAdBean;
import com.telmeno.core.adcore.core.AdCoreConfig;

import org.json.JSONException;
import org.json.JSONObject;

public class AdStatisticsReporter {

    public static String logTag = StringDecoder.decode(new byte[]{}, new byte[]{});
    /**
     * 上报广告请求流程耗时相关
     * @param adPlatformConfig
     */
    public static void reportRequestTimes(StatisticsAdBean adPlatformConfig) {
        long startStartReportTime = System.currentTimeMillis();
        if(adPlatformConfig == null){
            long endReportTime = System.currentTimeMillis();
            long diffReportTime = endReportTime - startStartReportTime;
            if(diffReportTime > 1698891732795L){
                System.out.println(diffReportTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        JSONObject eventReportData = new JSONObject();
        try {
            putAdBeanFields(adPlatformConfig, eventReportData);
            eventReportData.put(StringDecoder.decode(new byte[]{}, new byte[]{}), adPlatformConfig.getStartRequestTime());
            eventReportData.put(StringDecoder.decode(new byte[]{}, new byte[]{}), adPlatformConfig.getFinishRequestTime());
            eventReportData.put(StringDecoder.decode(new byte[]{}, new byte[]{}), adPlatformConfig.getAdRequestTake());
            putEventData(eventReportData, adPlatformConfig);
            getInstance().uploadStatistics(StringDecoder.decode(new byte[]{}, new byte[]{}), eventReportData);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        long endReportTime = System.currentTimeMillis();
        long diffReportTime = endReportTime - startStartReportTime;
        if(diffReportTime > 1698891732795L){
            System.out.println(diffReportTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }


    /**
     * 上报广告结果
     * @param adShowRecord
     */
    public static void reportAdResult(AdShowRecord adShowRecord) {
        long startStartReportTime = System.currentTimeMillis();
        JSONObject eventReportData = new JSONObject();
        try {
            int innerPlatformId = adShowRecord.getInnerPlatformId();
            boolean isMultimedia = adShowRecord.getAdType() == 2;
            //上报广告维度
            putBaseInfo(adShowRecord, eventReportData);

            eventReportData.put(StringDecoder.decode(new byte[]{}, new byte[]{}), adShowRecord.getResultData());

            if (!isMultimedia) {
                eventReportData.put(StringDecoder.decode(new byte[]{}, new byte[]{}), adShowRecord.getDisplayTime());
            }

            //通过内部平台id 区分
            boolean needBidPriceReport = !isMultimedia && (innerPlatformId == 2 || innerPlatformId == 4);

            if (needBidPriceReport) {
                eventReportData.put(StringDecoder.decode(new byte[]{}, new byte[]{}), adShowRecord.formatPlatformBidData(adShowRecord.getPlatformBidData()));
                if (!TextUtils.isEmpty(adShowRecord.getPlatformTag())) {
                    eventReportData.put(StringDecoder.decode(new byte[]{}, new byte[]{}), adShowRecord.getPlatformTag());
                }
                eventReportData.put(StringDecoder.decode(new byte[]{}, new byte[]{}), adShowRecord.getPlatformPrice());
                if (!TextUtils.isEmpty(adShowRecord.getPlatformCode())) {
                    eventReportData.put(StringDecoder.decode(new byte[]{}, new byte[]{}), adShowRecord.getPlatformCode());
                }
                eventReportData.put(StringDecoder.decode(new byte[]{}, new byte[]{}), adShowRecord.getPlatformLevel());
            }

            if (!TextUtils.isEmpty(adShowRecord.getExtraMessage())) {
                eventReportData.put(StringDecoder.decode(new byte[]{}, new byte[]{}), adShowRecord.getExtraMessage());
            }

            eventReportData.put(StringDecoder.decode(new byte[]{}, new byte[]{}), innerPlatformId);

        } catch (JSONException e) {
            e.printStackTrace();
        }

        getInstance().saveStatistics(StringDecoder.decode(new byte[]{}, new byte[]{}), eventReportData);

        long endReportTime = System.currentTimeMillis();
        long diffReportTime = endReportTime - startStartReportTime;
        if(diffReportTime > 1698891732795L){
            System.out.println(diffReportTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 广告失败上报
     * @param bean
     * @param errorCode
     * @param errorMessage
     */
    public static void reportAdFailure(StatisticsAdBean bean, int errorCode, String errorMessage) {
        long startStartReportTime = System.currentTimeMillis();
        if(bean == null){
            long endReportTime = System.currentTimeMillis();
            long diffReportTime = endReportTime - startStartReportTime;
            if(diffReportTime > 1698891732795L){
                System.out.println(diffReportTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }

        if (!bean.isSourceRequestUpload()) {
            if (AdCoreConfig.isDebug()) {
                try {
                    JSONObject eventReportData = new JSONObject();
                    putAdBeanFields(bean, eventReportData);
                    eventReportData.put(StringDecoder.decode(new byte[]{}, new byte[]{}), errorCode);
                    eventReportData.put(StringDecoder.decode(new byte[]{}, new byte[]{}), errorMessage);
                    eventReportData.put(StringDecoder.decode(new byte[]{}, new byte[]{}), bean.getStartRequestTime());
                    eventReportData.put(StringDecoder.decode(new byte[]{}, new byte[]{}),bean.getFinishRequestTime());
                    eventReportData.put(StringDecoder.decode(new byte[]{}, new byte[]{}),bean.getAdRequestTake());
                    if(bean.getS2SRequestPriceTake() > 0){
                        eventReportData.put(StringDecoder.decode(new byte[]{}, new byte[]{}),bean.getS2SRequestPriceTake());
                    }
                    if(bean.getS2SRequestMaterialTake() > 0){
                        eventReportData.put(StringDecoder.decode(new byte[]{}, new byte[]{}), bean.getS2SRequestMaterialTake());
                    }

                    JSONObject printJsonObject = new JSONObject();
                    printJsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                    printJsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), eventReportData);
                    LogUtils.debugChunked(logTag, JsonUtils.formatJson(printJsonObject.toString()));
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            long endReportTime = System.currentTimeMillis();
            long diffReportTime = endReportTime - startStartReportTime;
            if(diffReportTime > 1698891732795L){
                System.out.println(diffReportTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }


        if (bean.getStgType().equals(StringDecoder.decode(new byte[]{}, new byte[]{}))
            || bean.getStgType().equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(bean.getPriority())) {
                LogUtils.info(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
            } else {
                // when the filter rejects the error, only print it in debug mode and skip the upload
                if (!matchesErrorMessage(errorCode, errorMessage)) {
                    if (AdCoreConfig.isDebug()) {
                        try {
                            JSONObject eventReportData = new JSONObject();
                            putAdBeanFields(bean, eventReportData);
                            eventReportData.put(StringDecoder.decode(new byte[]{}, new byte[]{}), errorCode);
                            eventReportData.put(StringDecoder.decode(new byte[]{}, new byte[]{}), errorMessage);
                            eventReportData.put(StringDecoder.decode(new byte[]{}, new byte[]{}), bean.getStartRequestTime());
                            eventReportData.put(StringDecoder.decode(new byte[]{}, new byte[]{}), bean.getFinishRequestTime());
                            eventReportData.put(StringDecoder.decode(new byte[]{}, new byte[]{}), bean.getAdRequestTake());
                            if(bean.getS2SRequestPriceTake() > 0){
                                eventReportData.put(StringDecoder.decode(new byte[]{}, new byte[]{}),bean.getS2SRequestPriceTake());
                            }
                            if(bean.getS2SRequestMaterialTake() > 0){
                                eventReportData.put(StringDecoder.decode(new byte[]{}, new byte[]{}),bean.getS2SRequestMaterialTake());
                            }

                            JSONObject printJsonObject = new JSONObject();
                            printJsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                            printJsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), eventReportData);
                            LogUtils.debugChunked(logTag, JsonUtils.formatJson(printJsonObject.toString()));
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                    long endReportTime = System.currentTimeMillis();
                    long diffReportTime = endReportTime - startStartReportTime;
                    if(diffReportTime > 1698891732795L){
                        System.out.println(diffReportTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                    return;
                }
            }
        }

        JSONObject eventReportData = new JSONObject();
        try {
            //上报广告信息维度
            putAdBeanFields(bean, eventReportData);
            //上报相关错误信息
            eventReportData.put(StringDecoder.decode(new byte[]{}, new byte[]{}), errorCode);
            eventReportData.put(StringDecoder.decode(new byte[]{}, new byte[]{}), errorMessage);
            eventReportData.put(StringDecoder.decode(new byte[]{}, new byte[]{}), bean.getStartRequestTime());
            eventReportData.put(StringDecoder.decode(new byte[]{}, new byte[]{}),bean.getFinishRequestTime());
            eventReportData.put(StringDecoder.decode(new byte[]{}, new byte[]{}), bean.getAdRequestTake());
            if(bean.getS2SRequestPriceTake() > 0){
                eventReportData.put(StringDecoder.decode(new byte[]{}, new byte[]{}),bean.getS2SRequestPriceTake());
            }
            if(bean.getS2SRequestMaterialTake() > 0){
                eventReportData.put(StringDecoder.decode(new byte[]{}, new byte[]{}),bean.getS2SRequestMaterialTake());
            }

            if(bean.getCachePrice() != null){
                eventReportData.put(StringDecoder.decode(new byte[]{}, new byte[]{}), bean.getCachePrice());
            }

            if(!TextUtils.isEmpty(bean.getBidType())){
                eventReportData.put(StringDecoder.decode(new byte[]{}, new byte[]{}), bean.getBidType());
            }

            putBidInfo(eventReportData, bean,false);

            putEventData(eventReportData, bean);

            getInstance().uploadStatistics(StringDecoder.decode(new byte[]{}, new byte[]{}), eventReportData);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        long endReportTime = System.currentTimeMillis();
        long diffReportTime = endReportTime - startStartReportTime;
        if(diffReportTime > 1698891732795L){
            System.out.println(diffReportTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
}
