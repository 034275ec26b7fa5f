package unnamed;

import android.text.TextUtils;

import com.blankj.utilcode.util.JsonUtils;
import com.syvetor.vipgift.StringDecoder;
import com.telmeno.core.adcore.ad.statistics.bean.StatisticsAdBean;
import com.telmeno.core.adcore.core.AdCoreContext;
import com.telmeno.core.base.beans.wx.WxUserLoginResult;
import com.telmeno.core.base.services.IUserService;
import com.telmeno.core.base.services.ServiceLocator;
import com.telmeno.core.sensorsdata.StatisticsDataAUtils;

import java.sql.Timestamp;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class AdStatisticsReporter {

    public static String logTag = StringDecoder.decode(new byte[]{}, new byte[]{});
    private final Map<String, Object> baseParams = collectDeviceInfo();

    private static class InstanceHolder {
        private static final AdStatisticsReporter INSTANCE = new AdStatisticsReporter();
    }

    // Accepted messages per result code; an empty entry accepts any message.
    private final static Map<Integer, String> errorMessages = new HashMap<>();
    static {
        errorMessages.put(310001, StringDecoder.decode(new byte[]{}, new byte[]{}));
        errorMessages.put(40021, StringDecoder.decode(new byte[]{}, new byte[]{}));
        errorMessages.put(40006, StringDecoder.decode(new byte[]{}, new byte[]{}));
        errorMessages.put(40004, StringDecoder.decode(new byte[]{}, new byte[]{}));
        errorMessages.put(40003, StringDecoder.decode(new byte[]{}, new byte[]{}));
        errorMessages.put(20001, StringDecoder.decode(new byte[]{}, new byte[]{}));
        errorMessages.put(6000, StringDecoder.decode(new byte[]{}, new byte[]{}));
        errorMessages.put(5004, StringDecoder.decode(new byte[]{}, new byte[]{}));
        errorMessages.put(200, "");
    }

    public static void reportAdDetail(StatisticsAdBean statisticsAdBean){
        long startTime = System.currentTimeMillis();
        if (statisticsAdBean == null) {
            long endTime = System.currentTimeMillis();
            long elapsed = endTime - startTime;
            if (elapsed > 1698891732795L)
                System.out.println("" + elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            return;
        }
        JSONObject json = new JSONObject();
        try {
            putAdBeanFields(statisticsAdBean, json);
            json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), statisticsAdBean.getUnitRequestNum());
            json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), statisticsAdBean.getUnitRequestType());
            json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), statisticsAdBean.getStartRequestTime());
            json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), statisticsAdBean.getFinishRequestTime());
            json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), statisticsAdBean.getAdRewardCloseTake());
            putEventData(json, statisticsAdBean);
            getInstance().uploadStatistics(StringDecoder.decode(new byte[]{}, new byte[]{}), json);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        long endTime = System.currentTimeMillis();
        long elapsed = endTime - startTime;
        if (elapsed > 1698891732795L)
            System.out.println("" + elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));    }

    public static void reportAdBasic(StatisticsAdBean statisticsAdBean){
        long startTime = System.currentTimeMillis();
        if (statisticsAdBean == null) {
            long endTime = System.currentTimeMillis();
            long elapsed = endTime - startTime;
            if (elapsed > 1698891732795L)
                System.out.println("" + elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            return;
        }
        JSONObject json = new JSONObject();
        putAdBeanFields(statisticsAdBean, json);
        putEventData(json, statisticsAdBean);
        getInstance().uploadStatistics(StringDecoder.decode(new byte[]{}, new byte[]{}), json);
        long endTime = System.currentTimeMillis();
        long elapsed = endTime - startTime;
        if (elapsed > 1698891732795L)
            System.out.println("" + elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));    }

    private static AdStatisticsReporter getInstance() {
        long startTime = System.currentTimeMillis();
        AdStatisticsReporter instance = InstanceHolder.INSTANCE;
        long endTime = System.currentTimeMillis();
        long elapsed = endTime - startTime;
        if (elapsed > 1698891732795L)
            System.out.println("" + elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        return instance;
    }

    private static void putEventData(JSONObject json, StatisticsAdBean statisticsAdBean) {
        long startTime = System.currentTimeMillis();
        if (statisticsAdBean.getEventDataJsonObject() != null) {
 			StatisticsDataAUtils.mergeJson(statisticsAdBean.getEventDataJsonObject(), json);
        }
        long endTime = System.currentTimeMillis();
        long elapsed = endTime - startTime;
        if (elapsed > 1698891732795L)
            System.out.println("" + elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    private static boolean matchesErrorMessage(int code, String message) {
        long startTime = System.currentTimeMillis();
        if (errorMessages.containsKey(code)) {
            String str = errorMessages.get(code);
            if (TextUtils.isEmpty(str)) {
                {
                    long endTime = System.currentTimeMillis();
                    long elapsed = endTime - startTime;
                    if (elapsed > 1698891732795L)
                        System.out.println("" + elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    return true;
                }
            } else if (str != null) {
                if (!str.contains(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    boolean z = str.equals(message);
                    {
                        long endTime = System.currentTimeMillis();
                        long elapsed = endTime - startTime;
                        if (elapsed > 1698891732795L)
                            System.out.println("" + elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        return z;
                    }
                } else {
                    String[] split = str.split(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    for (String str2 : split) {
                        if (str2.equals(message)) {
                            long endTime = System.currentTimeMillis();
                            long elapsed = endTime - startTime;
                            if (elapsed > 1698891732795L)
                                System.out.println("" + elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                            return true;
                        }
                    }
                }
            }
        }
        long endTime = System.currentTimeMillis();
        long elapsed = endTime - startTime;
        if (elapsed > 1698891732795L)
            System.out.println("" + elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        return false;
    }

    private JSONObject buildPayload(String str, JSONObject json) throws JSONException {
        long startTime = System.currentTimeMillis();
        JSONObject json2 = new JSONObject(baseParams);
        String networkType = NetworkTypeHelper.getNetworkTypeName(AdCoreContext.getApplication());
        json2.put(StringDecoder.decode(new byte[]{}, new byte[]{}), networkType);
        IUserService iUserService = ServiceLocator.getService(IUserService.class);
        WxUserLoginResult wxUserInfo = iUserService.getWxUserInfo();
        String currentCity = null;
        if (wxUserInfo != null) {
            currentCity = wxUserInfo.getCurrentCity();
        }
        json2.put(StringDecoder.decode(new byte[]{}, new byte[]{}), currentCity);
        json2.put(StringDecoder.decode(new byte[]{}, new byte[]{}), new Timestamp(System.currentTimeMillis()).toString());
		StatisticsDataAUtils.mergeJson(json, json2);
        json2.put(StringDecoder.decode(new byte[]{}, new byte[]{}), networkType.equals(StringDecoder.decode(new byte[]{}, new byte[]{})));
        json2.put(StringDecoder.decode(new byte[]{}, new byte[]{}), networkType);
        json2.put(StringDecoder.decode(new byte[]{}, new byte[]{}), true);
        if (AdCoreContext.isDebug()) {
            JSONObject json3 = new JSONObject();
            if (str.startsWith(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                json3.put(str, json);
            } else {
                json3.put(str, json2);
            }
            AdLog.d(logTag, JsonUtils.formatJson(json3.toString()));
        }
        long endTime = System.currentTimeMillis();
        long elapsed = endTime - startTime;
        if (elapsed > 1698891732795L)
            System.out.println("" + elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        return json2;
    }

    public static void reportAdConfig(StatisticsAdBean statisticsAdBean){
        long startTime = System.currentTimeMillis();
        JSONObject json = new JSONObject();
        try {
            putAdBaseInfo(statisticsAdBean, json);
            json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), statisticsAdBean.getStgType());
            json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), statisticsAdBean.getStgId());
            json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), statisticsAdBean.getStgName());
            json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), statisticsAdBean.getCrowdId());
            json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), statisticsAdBean.getAdModule());
            json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), statisticsAdBean.getAdModuleName());
            json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), statisticsAdBean.getConfigResultCode());
            json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), statisticsAdBean.getConfigResultMessage());
            json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), statisticsAdBean.getStartRequestTime());
            json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), statisticsAdBean.getFinishRequestTime());
            json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), statisticsAdBean.getAdRequestTake());
            json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), statisticsAdBean.getSessionId());
            putLimitInfo(json, statisticsAdBean);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        putEventData(json, statisticsAdBean);
        getInstance().uploadStatistics(StringDecoder.decode(new byte[]{}, new byte[]{}), json);
        long endTime = System.currentTimeMillis();
        long elapsed = endTime - startTime;
        if (elapsed > 1698891732795L)
            System.out.println("" + elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));    }

}
