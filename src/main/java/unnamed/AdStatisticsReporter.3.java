package unnamed;

import com.syvetor.vipgift.StringDecoder;
import com.telmeno.core.adcore.ad.statistics.bean.AdShowRecord;
import com.telmeno.core.adcore.ad.statistics.bean.StatisticsAdBean;

import org.json.JSONException;
import org.json.JSONObject;

public class AdStatisticsReporter {

    /**
     * 传入StatisticsAdBean, 上报ad相关统计事件
     */
    public static void reportAdBean2(StatisticsAdBean adBean) {
        long startTime = System.currentTimeMillis();
        if(adBean == null){
            long endTime = System.currentTimeMillis();
            long timeUsed = endTime - startTime;
            if(timeUsed > 1698891732795L){
                System.out.println(timeUsed + StringDecoder.decode(new byte[]{},
                        new byte[]{}));
            }
            return;
        }
        JSONObject returnObject = new JSONObject();
        try {
            putAdBeanFields(adBean, returnObject);
            returnObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), adBean.getUnitRequestNum());
            returnObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}),
                    adBean.getUnitRequestType());
            returnObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}),
                    adBean.getStartRequestTime());
            returnObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}),
                    adBean.getFinishRequestTime());
            returnObject.put(StringDecoder.decode(new byte[]{},
                    new byte[]{}), adBean.getAdCloseTake());
            if (adBean.getIsCilckSame() != null) {
                returnObject.put(StringDecoder.decode(new byte[]{},
                        new byte[]{}), adBean.getIsCilckSame());
            }
            putEventData(returnObject, adBean);
            getInstance().uploadStatistics(StringDecoder.decode(new byte[]{}, new byte[]{}), returnObject);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        long endTime = System.currentTimeMillis();
        long timeUsed = endTime - startTime;
        if(timeUsed > 1698891732795L){
            System.out.println(timeUsed + StringDecoder.decode(new byte[]{},
                    new byte[]{}));
        }
    }

    public static void reportStringPair(String key, String value) {
        long startTime = System.currentTimeMillis();
        JSONObject returnObject = new JSONObject();
        try {
            returnObject.put(StringDecoder.decode(new byte[]{},
                    new byte[]{}), key);
            returnObject.put(StringDecoder.decode(new byte[]{},
                    new byte[]{}), value);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        AdStatisticsReporter instance = getInstance();
        String eventIdOfReportKeyValue = StringDecoder.decode(new byte[]{}, new byte[]{});
        instance.saveStatistics(eventIdOfReportKeyValue, returnObject);
        long endTime = System.currentTimeMillis();
        long timeUsed = endTime - startTime;
        if(timeUsed > 1698891732795L){
            System.out.println(timeUsed + StringDecoder.decode(new byte[]{},
                    new byte[]{}));
        }
    }

    public static void reportIntAndString(int reportcode, String reportDescription) {
        long startTime = System.currentTimeMillis();
        JSONObject returnObject = new JSONObject();
        try {
            returnObject.put(StringDecoder.decode(new byte[]{},
                    new byte[]{}), reportcode);
            returnObject.put(StringDecoder.decode(new byte[]{},
                    new byte[]{}), reportDescription);
            reportJsonObject(StringDecoder.decode(new byte[]{}, new byte[]{}), returnObject);
        } catch (JSONException e) {
        }
        long endTime = System.currentTimeMillis();
        long timeUsed = endTime - startTime;
        if(timeUsed > 1698891732795L){
            System.out.println(timeUsed + StringDecoder.decode(new byte[]{},
                    new byte[]{}));
        }
    }

    public static void reportAdInfo(AdShowRecord adShowRecord){
        long startTime = System.currentTimeMillis();
        JSONObject returnObject = new JSONObject();
        try {
            returnObject.put(StringDecoder.decode(new byte[]{},
                    new byte[]{}), adShowRecord.getAdId());
            returnObject.put(StringDecoder.decode(new byte[]{},
                    new byte[]{}), adShowRecord.getPosition());
            returnObject.put(StringDecoder.decode(new byte[]{},
                    new byte[]{}), adShowRecord.getShowTime());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        getInstance().saveStatistics(StringDecoder.decode(new byte[]{},
                new byte[]{}), returnObject);
        long endTime = System.currentTimeMillis();
        long timeUsed = endTime - startTime;
        if(timeUsed > 1698891732795L){
            System.out.println(timeUsed + StringDecoder.decode(new byte[]{},
                    new byte[]{}));
        }
    }

    public static void reportJsonObject(String eventId, JSONObject returnObject) {
        long startTime = System.currentTimeMillis();
        getInstance().saveStatistics(eventId, returnObject);
        long endTime = System.currentTimeMillis();
        long timeUsed = endTime - startTime;
        if(timeUsed > 1698891732795L){
            System.out.println(timeUsed + StringDecoder.decode(new byte[]{},
                    new byte[]{}));
        }
    }
}
