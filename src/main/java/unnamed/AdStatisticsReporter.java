/*
 * Turns ad statistics beans and show records into JSON events and hands them to AdEventReporter,
 * with some events also passed to ThirdPartyUploader. Each static report method fills a fresh
 * JSONObject, through shared helpers such as putAdBaseInfo, putAdBeanFields, putBidInfo,
 * putLimitInfo and putEventData, and then calls uploadStatistics or saveStatistics on the lazily
 * built singleton. Both of those run buildPayload, which copies the device map collected once at
 * construction and adds network, city and time data before merging the caller's fields in.
 * reportAdFailure filters failures through the errorMessages table, and reportAdAsync runs that
 * filtered path on a ThreadUtils2 worker instead of the caller's thread.
 */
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
import com.telmeno.core.adcore.ad.statistics.bean.AdShowRecord;
import com.telmeno.core.base.utils.IdGenerator;
import com.telmeno.core.adcore.ad.loader.config.AdLoaderConfig;
import com.telmeno.core.adcore.core.bean.ErrorInfo;
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.serializer.SerializerFeature;
import com.telmeno.core.adcore.ad.data.PositionConfigBean;
import com.telmeno.core.adcore.ad.statistics.bean.StatisticsBean;
import android.content.pm.PackageInfo;
import android.graphics.Point;
import android.os.Build;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.WindowManager;
import java.util.Collections;
import com.telmeno.core.adcore.core.AdCoreConfig;
import com.telmeno.core.adcore.ad.controller.AdEventReporter;
import com.telmeno.core.statistics.third_party.ThirdPartyUploader;

public class AdStatisticsReporter {

    /**
     * Tag passed to AdLog.d in buildPayload and to LogUtils in reportAdFailure's debug dumps; it
     * is decoded once, when the class is initialised.
     */
    public static String logTag = StringDecoder.decode(new byte[]{}, new byte[]{});
    /**
     * Runs when the singleton is constructed, so the device map is gathered once and reused by
     * every later buildPayload call. collectDeviceInfo reads AdCoreContext.getContext() resources
     * outside any try block, so an exception there escapes the holder's static initialiser: the
     * first getInstance call then fails with ExceptionInInitializerError and later calls fail with
     * NoClassDefFoundError.
     */
    private final Map<String, Object> baseParams = collectDeviceInfo();

    /**
     * Holder idiom: the JVM initialises InstanceHolder only on the first access to INSTANCE,
     * inside getInstance, and class initialisation is serialised. Concurrent first reports
     * therefore build exactly one reporter without explicit locking.
     */
    private static class InstanceHolder {
        private static final AdStatisticsReporter INSTANCE = new AdStatisticsReporter();
    }

    // Accepted messages per result code; an empty entry accepts any message.
    private final static Map<Integer, String> errorMessages = new HashMap<>();
    static {
        // Each value is a decoded accepted-message string. matchesErrorMessage treats a value
        // containing its decoded separator as several alternatives and any other value as a single
        // exact message.
        errorMessages.put(310001, StringDecoder.decode(new byte[]{}, new byte[]{}));
        errorMessages.put(40021, StringDecoder.decode(new byte[]{}, new byte[]{}));
        errorMessages.put(40006, StringDecoder.decode(new byte[]{}, new byte[]{}));
        errorMessages.put(40004, StringDecoder.decode(new byte[]{}, new byte[]{}));
        errorMessages.put(40003, StringDecoder.decode(new byte[]{}, new byte[]{}));
        errorMessages.put(20001, StringDecoder.decode(new byte[]{}, new byte[]{}));
        errorMessages.put(6000, StringDecoder.decode(new byte[]{}, new byte[]{}));
        errorMessages.put(5004, StringDecoder.decode(new byte[]{}, new byte[]{}));
        // An empty entry makes matchesErrorMessage return true for code 200 whatever the message
        // is, so failures reported with code 200 pass the filter in reportAdFailure.
        errorMessages.put(200, "");
    }

    /**
     * A null bean returns without uploading. Otherwise the ad-wide fields come first, then unit
     * request and timing fields, and the bean's own event data is merged last. The upload call
     * sits inside the try, so a JSONException from one of the extra puts skips the upload
     * entirely.
     */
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
            // putAdBeanFields catches its own JSONException, so it may leave the object partly
            // filled without throwing here.
            putAdBeanFields(statisticsAdBean, json);
            json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), statisticsAdBean.getUnitRequestNum());
            json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), statisticsAdBean.getUnitRequestType());
            json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), statisticsAdBean.getStartRequestTime());
            json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), statisticsAdBean.getFinishRequestTime());
            json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), statisticsAdBean.getAdRewardCloseTake());
            // Runs after every fixed field is in place. Whether the bean's event data overrides a
            // key with the same name is decided by StatisticsDataAUtils.mergeJson.
            putEventData(json, statisticsAdBean);
            getInstance().uploadStatistics(StringDecoder.decode(new byte[]{}, new byte[]{}), json);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        long endTime = System.currentTimeMillis();
        long elapsed = endTime - startTime;
        if (elapsed > 1698891732795L)
            System.out.println("" + elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));    }

    /**
     * Same null guard as reportAdDetail. No try block is needed here, because putAdBeanFields and
     * putEventData handle their own exceptions and throw nothing checked.
     */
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

    /**
     * Reading InstanceHolder.INSTANCE is what triggers construction, and with it
     * collectDeviceInfo, on the first call.
     */
    private static AdStatisticsReporter getInstance() {
        long startTime = System.currentTimeMillis();
        AdStatisticsReporter instance = InstanceHolder.INSTANCE;
        long endTime = System.currentTimeMillis();
        long elapsed = endTime - startTime;
        if (elapsed > 1698891732795L)
            System.out.println("" + elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        return instance;
    }

    /**
     * When the bean has no event-data object, json is left exactly as the caller built it.
     */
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

    /**
     * Returns false for any code missing from errorMessages. An empty or null entry accepts every
     * message. An entry without the separator must equal the message exactly. An entry with the
     * separator is split, and the message must equal one piece. A null message matches only
     * through the empty-entry case, because equals(null) is false.
     */
    private static boolean matchesErrorMessage(int code, String message) {
        long startTime = System.currentTimeMillis();
        if (errorMessages.containsKey(code)) {
            String str = errorMessages.get(code);
            // TextUtils.isEmpty is true for both null and "", so a null entry and an empty entry
            // are treated the same way: any message is accepted.
            if (TextUtils.isEmpty(str)) {
                {
                    long endTime = System.currentTimeMillis();
                    long elapsed = endTime - startTime;
                    if (elapsed > 1698891732795L)
                        System.out.println("" + elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    return true;
                }
            } else if (str != null) {
                // contains matches the separator literally, while String.split in the else branch
                // treats the same string as a regular expression. A separator containing regex
                // metacharacters could therefore detect and split differently.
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
                    // For an entry of the form "a<sep>b", the message "b" matches, but the whole
                    // joined entry does not, because only the individual pieces are compared.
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

    /**
     * Builds the object that is actually sent. It starts as a new JSONObject filled from the
     * shared unmodifiable baseParams map, so the map itself is never changed. Request-time values
     * are added next, the caller's json is merged in, and a final group of keys is written after
     * the merge.
     */
    private JSONObject buildPayload(String str, JSONObject json) throws JSONException {
        long startTime = System.currentTimeMillis();
        JSONObject json2 = new JSONObject(baseParams);
        // The network type is read once and reused both before the merge and in the comparisons
        // and puts after it, so all of these keys agree within one payload.
        String networkType = NetworkTypeHelper.getNetworkTypeName(AdCoreContext.getApplication());
        json2.put(StringDecoder.decode(new byte[]{}, new byte[]{}), networkType);
        // Unlike putAdBaseInfo, this path calls the user service without first checking it for
        // null.
        IUserService iUserService = ServiceLocator.getService(IUserService.class);
        WxUserLoginResult wxUserInfo = iUserService.getWxUserInfo();
        String currentCity = null;
        if (wxUserInfo != null) {
            currentCity = wxUserInfo.getCurrentCity();
        }
        // currentCity stays null when there is no WeChat login result, and org.json's put with a
        // null value removes the key instead of storing null.
        json2.put(StringDecoder.decode(new byte[]{}, new byte[]{}), currentCity);
        // Timestamp.toString formats the current time as yyyy-mm-dd hh:mm:ss.fffffffff in the
        // default time zone.
        json2.put(StringDecoder.decode(new byte[]{}, new byte[]{}), new Timestamp(System.currentTimeMillis()).toString());
		// Caller fields are merged into the payload here, so they are combined with the device and
		// request-time keys above according to mergeJson's rules.
		StatisticsDataAUtils.mergeJson(json, json2);
        // These three puts come after the merge, so their keys end up with these values even if
        // the caller's json carried the same keys. The first key stores whether the network type
        // equals one decoded name.
        json2.put(StringDecoder.decode(new byte[]{}, new byte[]{}), networkType.equals(StringDecoder.decode(new byte[]{}, new byte[]{})));
        json2.put(StringDecoder.decode(new byte[]{}, new byte[]{}), networkType);
        json2.put(StringDecoder.decode(new byte[]{}, new byte[]{}), true);
        // Debug builds log a pretty-printed copy keyed by the event name. Events whose name has
        // the decoded prefix show only the caller's fields, and all others show the full payload.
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

    /**
     * There is no null guard, and putAdBaseInfo dereferences the bean. putEventData and the upload
     * sit outside the try, so a JSONException midway still uploads whatever fields were written
     * before it.
     */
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
            // putLimitInfo adds limit strategy, ad ids and platforms only when
            // applyPositionLimits, or other code, left non-empty values on the bean.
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

/**
 * 广告统计事件上报器
 */
    /**
     * 上报广告请求事件
     */
    public static void reportAdRequest(StatisticsAdBean adBean, int adRequestId) {
        // A null bean is logged as a warning and nothing is uploaded.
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

        // Chunked debug logging, so a long message is not cut off by the platform's log line
        // limit.
        LogUtils.debugChunked(StringDecoder.decode(new byte[]{},
                new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{})
                + adBean.getPlacementId() + StringDecoder.decode(new byte[]{},
                new byte[]{}));

        JSONObject adRequestJson = new JSONObject();
        try {
            // The common ad fields go first, and the request timing and request id are layered on
            // top before the upload.
            putAdBeanFields(adBean, adRequestJson);
            adRequestJson.put(StringDecoder.decode(new byte[]{}, new byte[]{}),
                    adBean.getStartRequestTime());
            adRequestJson.put(StringDecoder.decode(new byte[]{},
                    new byte[]{}), adBean.getFinishRequestTime());
            adRequestJson.put(StringDecoder.decode(new byte[]{},
                    new byte[]{}), adBean.getAdRequestTake());
            // The int id is stored as a string value, not as a number.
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
        // Unlike most reporters, this one sends a small hand-picked field set and skips
        // putAdBeanFields, so no ad position or strategy fields are included.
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
            // filled chooses between two decoded labels, so the value is sent as text rather than
            // as a JSON boolean.
            String filledRes = filled
                    ? StringDecoder.decode(new byte[]{}, new byte[]{})
                    : StringDecoder.decode(new byte[]{}, new byte[]{});
            adResultJson.put(StringDecoder.decode(new byte[]{}, new byte[]{}), filledRes);
            // The status is converted to a string before it is stored.
            adResultJson.put(StringDecoder.decode(new byte[]{}, new byte[]{}), String.valueOf(adRequestStatus));
            adResultJson.put(StringDecoder.decode(new byte[]{}, new byte[]{}), adBean.getSourceId());
            adResultJson.put(StringDecoder.decode(new byte[]{}, new byte[]{}), adBean.getPlacementId());
            adResultJson.put(StringDecoder.decode(new byte[]{}, new byte[]{}), adBean.getAdEcpm());
            // Session key fallback: a non-empty request session id wins, otherwise a non-empty
            // session id is used, otherwise "". For example, reqSessionId "" and sessionId "s1"
            // give "s1".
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
        // Event data and the upload run outside the try, so the event is sent even if one of the
        // puts above threw.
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
        // Four caller strings under fixed decoded keys. A null argument removes its key, because
        // of org.json put semantics, instead of sending null.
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
        // Goes through saveStatistics, which never calls ThirdPartyUploader, whatever event name
        // is given.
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
        // Nothing is cached here, so each call asks IdGenerator.generateUniqueId again and the
        // result's stability depends on that method.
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
        // Builds the same payload as reportAdBasic, reportAdImpression and reportAdStatus: common
        // ad fields plus event data. Only the decoded event name handed to uploadStatistics can
        // differ.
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
        // Builds from an AdShowRecord rather than a StatisticsAdBean, starting with putBaseInfo's
        // position, source and timing fields, and sends through saveStatistics. The save call is
        // outside the try, so a partial object is still saved after a JSONException.
        long startTime = System.currentTimeMillis();
        JSONObject adDetailJson = new JSONObject();
        try {
            putBaseInfo(adShowRecord, adDetailJson);
            adDetailJson.put(StringDecoder.decode(new byte[]{}, new byte[]{}), adShowRecord.getAdPositionId());
            adDetailJson.put(StringDecoder.decode(new byte[]{}, new byte[]{}), adShowRecord.getAdSourceId());
            adDetailJson.put(StringDecoder.decode(new byte[]{}, new byte[]{}), adShowRecord.getAdPlacementId());
            adDetailJson.put(StringDecoder.decode(new byte[]{}, new byte[]{}), adShowRecord.getAdEcpm());
            // showTime is read once so the same value is used for the conditional put and the
            // debug log below.
            long showTime = adShowRecord.getShowTime();
            // 只有有效的展示时间才上报
            if (showTime > 0) {
                adDetailJson.put(StringDecoder.decode(new byte[]{}, new byte[]{}), showTime);
            }
            adDetailJson.put(StringDecoder.decode(new byte[]{},
                    new byte[]{}), adShowRecord.getShowCount());
            adDetailJson.put(StringDecoder.decode(new byte[]{}, new byte[]{}), adShowRecord.getClickCount());
            // The numeric execute source is kept so the record can map it to a name for the
            // payload, while the raw number goes into the debug log.
            int adExcuteSource = adShowRecord.getAdExecuteSource();
            adDetailJson.put(StringDecoder.decode(new byte[]{},
                    new byte[]{}), adShowRecord.getAdExecuteSourceName(adExcuteSource));
            // For example, a first source of 3 is sent as 3, while 0 or any negative value is sent
            // as -1.
            int first_source = adShowRecord.getFirstSource();
            // 无效值统一上报为 -1
            adDetailJson.put(StringDecoder.decode(new byte[]{}, new byte[]{}),
                    first_source > 0 ? first_source : -1);
            // Three chunked debug log calls bracket the values just reported: show time, show and
            // click counts, execute source and first source.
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

    /**
     * 传入StatisticsAdBean, 上报ad相关统计事件
     */
    public static void reportAdBean2(StatisticsAdBean adBean) {
        // Same layout as reportAdDetail, except that the close-duration getter replaces the
        // reward-close one and a click-same flag is added when the bean has one.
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
            // The flag is included only when the bean holds a non-null value, so the key is
            // missing rather than false when it is unknown.
            if (adBean.getIsCilckSame() != null) {
                returnObject.put(StringDecoder.decode(new byte[]{},
                        new byte[]{}), adBean.getIsCilckSame());
            }
            putEventData(returnObject, adBean);
            // The upload is inside the try, so a failed put skips it.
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

    /**
     * Two-field event saved through saveStatistics. The event id is decoded into a local first and
     * then passed on.
     */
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

    /**
     * reportJsonObject is called inside the try, so it runs only when both puts succeed. A
     * JSONException is swallowed without any log.
     */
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

    /**
     * Sends id, position and show time. Unlike reportAdDetail with a record, the show time is sent
     * even when it is zero or negative.
     */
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

    /**
     * Public pass-through for callers that build their own object. It still goes through
     * buildPayload, so device and network fields are added around the caller's keys.
     */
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

/**
 * 广告段的相关统计上报
 */
    private static void putAdBeanFields(StatisticsAdBean statisticsAdBean, JSONObject jsonObject) {

        // Shared core of most bean-based events. It writes putAdBaseInfo's position fields first,
        // then source, mediation, strategy, ecpm, style and session fields. Optional values are
        // skipped when empty, null or at their sentinel. Everything is in one try, so a
        // JSONException stops the remaining puts but keeps the earlier ones, and the error is only
        // printed.
        long s = System.currentTimeMillis();

        putAdBaseInfo(statisticsAdBean, jsonObject);

        try {
            jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), statisticsAdBean.getSourceId());
            jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), statisticsAdBean.getPlacementId());
            jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), statisticsAdBean.getMediation());
            jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), statisticsAdBean.getMediationId());
            jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), statisticsAdBean.getStgId());
            jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), statisticsAdBean.getStgName());
            jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), statisticsAdBean.getCrowdId());
            jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), statisticsAdBean.getAdModule());
            jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), statisticsAdBean.getAdModuleName());
            jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), statisticsAdBean.getStgType());

            // -1 marks "no stratify wait recorded". Any other value, including 0, is written.
            long waitingMillSec = statisticsAdBean.getStratifyBestWaiting();
            if (waitingMillSec != -1) {
                jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), waitingMillSec);
            }

            // This string field and the optional ones after it are written only when non-empty, so
            // downstream sees an absent key rather than "".
            if (!TextUtils.isEmpty(statisticsAdBean.getAderIds())) {
                jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), statisticsAdBean.getAderIds());
            }

            if (!TextUtils.isEmpty(statisticsAdBean.getAdFromId())) {
                jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), statisticsAdBean.getAdFromId());
            }

            if (!TextUtils.isEmpty(statisticsAdBean.getAdAppName())) {
                jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), statisticsAdBean.getAdAppName());
            }

            if (!TextUtils.isEmpty(statisticsAdBean.getAdAppPackageName())) {
                jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), statisticsAdBean.getAdAppPackageName());
            }

            if (!TextUtils.isEmpty(statisticsAdBean.getAdAppDeveloperName())) {
                jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), statisticsAdBean.getAdAppDeveloperName());
            }

            if (!TextUtils.isEmpty(statisticsAdBean.getAdReflectionAbnormalClassName())) {
                jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), statisticsAdBean.getAdReflectionAbnormalClassName());
            }

            if (!TextUtils.isEmpty(statisticsAdBean.getAdvertiser())) {
                jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), statisticsAdBean.getAdvertiser());
            }

            if (!TextUtils.isEmpty(statisticsAdBean.getAdTitle())) {
                jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), statisticsAdBean.getAdTitle());
            }

            if (!TextUtils.isEmpty(statisticsAdBean.getAdDesc())) {
                jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), statisticsAdBean.getAdDesc());
            }

            // The promotion ecpm is a nullable object, so null means not set and the key is left
            // out.
            if (statisticsAdBean.getPromotionPrdEcpm() != null) {
                jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), statisticsAdBean.getPromotionPrdEcpm());
            }

            jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), statisticsAdBean.getAdEcpm());
            jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), statisticsAdBean.getAdEcpmReveal());
            jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), statisticsAdBean.getAdType());

            String adStyleName = statisticsAdBean.getAdStyleName();
            if (!TextUtils.isEmpty(adStyleName)) {
                jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), adStyleName);
            }

            jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), statisticsAdBean.getAdStyle());
            jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), statisticsAdBean.getAdMode());
            jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), statisticsAdBean.getPriority());
            jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), statisticsAdBean.getWeight());

            jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), statisticsAdBean.getSessionId());
            jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), statisticsAdBean.getReqSessionId());
            jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), statisticsAdBean.isSingleAdOpenShare());
            if (!TextUtils.isEmpty(statisticsAdBean.getSourceSessionId())) {
                jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), statisticsAdBean.getSourceSessionId());
            }

            // The SDK version code is written only when the version name is non-empty, so the two
            // keys appear together or not at all.
            if (!TextUtils.isEmpty(statisticsAdBean.getAdSdkVersionName())) {
                jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), statisticsAdBean.getAdSdkVersionCode());
                jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), statisticsAdBean.getAdSdkVersionName());
            }

            // The fill type is gated on the fill ad position, pairing the two keys the same way.
            if (!TextUtils.isEmpty(statisticsAdBean.getFillAdpos())) {
                jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), statisticsAdBean.getFillType());
                jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), statisticsAdBean.getFillAdpos());
            }

            // The price enable flag and value come from AdLoaderConfig, not from the bean. The
            // price key is added only when pricing is enabled and a value exists.
            boolean priceEnabled = AdLoaderConfig.isPriceEnabled();
            jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), statisticsAdBean.isOpenShare());
            if (priceEnabled) {
                Double price = AdLoaderConfig.getPriceValue();
                if (price != null) {
                    jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), price.doubleValue());
                }
            }

            // The predict flag is always written, while the predicted ecpm and id that go with it
            // are optional strings.
            jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), statisticsAdBean.isPredict());
            if (!TextUtils.isEmpty(statisticsAdBean.getPredictEcpm())) {
                jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), statisticsAdBean.getPredictEcpm());
            }
            if (!TextUtils.isEmpty(statisticsAdBean.getPredictId())) {
                jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), statisticsAdBean.getPredictId());
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

        long e = System.currentTimeMillis();
        long offset = e - s;
        if (offset > 1698891732795L) {
            System.out.println(offset + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public static void logSlowStatistics(StatisticsAdBean statisticsAdBean) {
        long s = System.currentTimeMillis();
        long e = System.currentTimeMillis();
        long offset = e - s;
        if (offset > 1698891732795L) {
            System.out.println(offset + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 上报广告统计事件
     */
    public static void sendAdStatistics(StatisticsAdBean statisticsAdBean) {
        // Config-result event with error, timing, session and auto-strategy fields plus the limit
        // info. There is no null guard. Event data and the upload are outside the try, so a
        // failing put still leads to an upload.
        long s = System.currentTimeMillis();
        JSONObject jsonObject = new JSONObject();
        try {
            putAdBaseInfo(statisticsAdBean, jsonObject);
            jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), statisticsAdBean.getStgId());
            jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), statisticsAdBean.getStgName());
            jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), statisticsAdBean.getConfigResultCode());
            jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), statisticsAdBean.getConfigResultMessage());
            jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), statisticsAdBean.getConfigResultMessage());
            jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), statisticsAdBean.getAdError());
            jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), statisticsAdBean.getStartRequestTime());
            jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), statisticsAdBean.getFinishRequestTime());
            jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), statisticsAdBean.getAdRequestTake());

            jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), statisticsAdBean.getSessionId());
            jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), statisticsAdBean.getAutoStrategyType());
            jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), statisticsAdBean.getAutoStrategyVersion());
            // Adds the optional limit strategy, ad-id list and platform list last.
            putLimitInfo(jsonObject, statisticsAdBean);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        putEventData(jsonObject, statisticsAdBean);
        AdStatisticsReporter.getInstance().uploadStatistics(StringDecoder.decode(new byte[]{}, new byte[]{}), jsonObject);

        long e = System.currentTimeMillis();
        long offset = e - s;
        if (offset > 1698891732795L) {
            System.out.println(offset + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Throws JSONException to the caller instead of catching it, so reportAdDetail with a record
     * and reportAdResult with a record stop filling at the first failing put.
     */
    private static void putBaseInfo(AdShowRecord record, JSONObject param) throws JSONException {
        long uploadStartTime = System.currentTimeMillis();
        param.put(StringDecoder.decode(new byte[]{}, new byte[]{}), record.getPosId());
        param.put(StringDecoder.decode(new byte[]{}, new byte[]{}), record.getAdSource());
        param.put(StringDecoder.decode(new byte[]{}, new byte[]{}), record.getAdType());
        param.put(StringDecoder.decode(new byte[]{}, new byte[]{}), record.getPlacementId());
        param.put(StringDecoder.decode(new byte[]{}, new byte[]{}), record.getAdPlatform());
        param.put(StringDecoder.decode(new byte[]{}, new byte[]{}), record.getAdAction());

        // Without a bid source id, the two bid keys get the position id and placement id. With
        // one, they get the bid source id and bid strategy, so the keys are always present with
        // one of the two sources.
        if (TextUtils.isEmpty(record.getBidSourceId())) {
            param.put(StringDecoder.decode(new byte[]{}, new byte[]{}), record.getPosId());

            param.put(StringDecoder.decode(new byte[]{}, new byte[]{}), record.getPlacementId());
        } else {
            param.put(StringDecoder.decode(new byte[]{}, new byte[]{}), record.getBidSourceId());

            param.put(StringDecoder.decode(new byte[]{}, new byte[]{}), record.getBidStrategy());
        }

        // Request, slot-limit, status, creation and show-time fields follow, whichever branch was
        // taken.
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

    /**
     * Adds bidding and auto-strategy fields. reportAdFillStats and reportAdDetail with a code pass
     * true to add the wtf count, while reportAdFailure passes false. Range and source strings are
     * skipped when empty.
     */
    private static void putBidInfo(JSONObject param, StatisticsAdBean bean, boolean isShowEvent) throws JSONException {
        long uploadStartTime = System.currentTimeMillis();

        if(!TextUtils.isEmpty(bean.getBidRange())) {
            param.put(StringDecoder.decode(new byte[]{}, new byte[]{}), bean.getBidRange());
        }
        // A negative bid price is left out, while 0 is kept, so -1 can serve as the "no price"
        // marker.
        if (bean.getBidPrice() >= 0) {
            param.put(StringDecoder.decode(new byte[]{}, new byte[]{}), bean.getBidPrice());
        }
        param.put(StringDecoder.decode(new byte[]{}, new byte[]{}), bean.getBidLevel());
        // The wtf level is written only together with a non-empty wtf range.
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

    /**
     * A null bean returns early, but errorInfo is read without a check. The code and message come
     * from ErrorInfo, followed by the request times and the reward duration.
     */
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

    /**
     * Show event. The level is always written. The position id, fragment name and cache-pool
     * snapshot are added only when non-empty.
     */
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
            // The ad-pool position id and cache ecpm are optional. The ecpm uses -1 as its not-set
            // value.
            if (adBean.getAdpoolAdposId() != null) {
                adShowParam.put(StringDecoder.decode(new byte[]{}, new byte[]{}), adBean.getAdpoolAdposId());
            }

            if (adBean.getAdPoolCachePlacementEcpm() != -1) {
                adShowParam.put(StringDecoder.decode(new byte[]{}, new byte[]{}), adBean.getAdPoolCachePlacementEcpm());
            }

            // Today's and total impression counts are written on every show event.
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

    /**
     * Serialises the whole bean with fastjson, using a JsonFieldFilter built for the bean's
     * runtime class and no extra serializer features, then reparses the text as an org.json
     * object. No putEventData merge happens on this path.
     */
    public static void reportSerializedBean(StatisticsBean statisticsBean) {
        long start = System.currentTimeMillis();
        String jsonStr = JSON.toJSONString(statisticsBean, new JsonFieldFilter(statisticsBean.getClass()), new SerializerFeature[0]);
        try {
            JSONObject allJsonObject = new JSONObject(jsonStr);
            getInstance().uploadStatistics(StringDecoder.decode(new byte[]{}, new byte[]{}), allJsonObject);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        long end = System.currentTimeMillis();
        if (end - start > 1698891732795L) {
            System.out.println(end - start + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Common ad fields plus event data, with no try because neither helper throws a checked
     * exception.
     */
    public static void reportAdImpression(StatisticsAdBean adBean) {
        long start = System.currentTimeMillis();
        if (adBean == null) {
            long end = System.currentTimeMillis();
            if (end - start > 1698891732795L) {
                System.out.println(end - start + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        JSONObject jsonObject = new JSONObject();
        putAdBeanFields(adBean, jsonObject);
        putEventData(jsonObject, adBean);
        getInstance().uploadStatistics(StringDecoder.decode(new byte[]{}, new byte[]{}), jsonObject);
        long end = System.currentTimeMillis();
        if (end - start > 1698891732795L) {
            System.out.println(end - start + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Same shape as reportAdImpression. The two events differ only in the decoded event name.
     */
    public static void reportAdStatus(StatisticsAdBean adBean) {
        long start = System.currentTimeMillis();
        if (adBean == null) {
            long end = System.currentTimeMillis();
            if (end - start > 1698891732795L) {
                System.out.println(end - start + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        JSONObject jsonObject = new JSONObject();
        putAdBeanFields(adBean, jsonObject);
        putEventData(jsonObject, adBean);
        getInstance().uploadStatistics(StringDecoder.decode(new byte[]{}, new byte[]{}), jsonObject);
        long end = System.currentTimeMillis();
        if (end - start > 1698891732795L) {
            System.out.println(end - start + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

    }


    /**
     * Click-style result: unit request and time fields, the optional pool position, click
     * duration, install flag and optional click-same flag. The upload sits inside the try.
     */
    public static void reportAdResult(StatisticsAdBean adBean) {
        long start = System.currentTimeMillis();
        if (adBean == null) {
            long end = System.currentTimeMillis();
            if (end - start > 1698891732795L) {
                System.out.println(end - start + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        JSONObject jsonObject = new JSONObject();
        try {
            putAdBeanFields(adBean, jsonObject);
            jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), adBean.getUnitRequestNum());
            jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), adBean.getUnitRequestType());
            jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), adBean.getStartRequestTime());
            jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), adBean.getFinishRequestTime());
            if (adBean.getAdpoolAdposId() != null) {
                jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), adBean.getAdpoolAdposId());
            }
            jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), adBean.getAdClickTake());
            jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), adBean.isInstall());
            if (adBean.getIsCilckSame() != null) {
                jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), adBean.getIsCilckSame());
            }
            putEventData(jsonObject, adBean);
            getInstance().uploadStatistics(StringDecoder.decode(new byte[]{}, new byte[]{}), jsonObject);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        long end = System.currentTimeMillis();
        if (end - start > 1698891732795L) {
            System.out.println(end - start + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Copies limit settings from the position config onto the bean. A non-empty limit strategy
     * sets limit type 7, otherwise the type becomes 0. The ad-id and platform lists are copied
     * only when non-empty, and otherwise left as they already were on the bean.
     */
    public static void applyPositionLimits(StatisticsAdBean statisticsAdBean, PositionConfigBean positionConfigBean) {
        long start = System.currentTimeMillis();
        if (!TextUtils.isEmpty(positionConfigBean.getLimitStg())) {
            AdLog.log(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + positionConfigBean.getLimitStg());
            statisticsAdBean.setLimitStg(positionConfigBean.getLimitStg());
            statisticsAdBean.setLimitType(7);
        } else {
            statisticsAdBean.setLimitType(0);
        }

        if (positionConfigBean.getLimitAdId() != null && positionConfigBean.getLimitAdId().size() > 0) {
            // In debug builds the lists are also logged as fastjson strings, and the JSON
            // conversion is skipped in release builds.
            if (AdCoreContext.isDebug()) {
                AdLog.log(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + JSON.toJSONString(positionConfigBean.getLimitAdId()));
            }
            statisticsAdBean.setLimitAdId(positionConfigBean.getLimitAdId());
        }
        if (positionConfigBean.getLimitPlatform() != null && positionConfigBean.getLimitPlatform().size() > 0) {
            if (AdCoreContext.isDebug()) {
                AdLog.log(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + JSON.toJSONString(positionConfigBean.getLimitPlatform()));
            }
            statisticsAdBean.setLimitPlatform(positionConfigBean.getLimitPlatform());
        }
        long end = System.currentTimeMillis();
        if (end - start > 1698891732795L) {
            System.out.println(end - start + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Writes the three limit values set by applyPositionLimits, each only when non-empty. The
     * limit type is not written here, and reportAdFillStats adds it itself.
     */
    private static void putLimitInfo(JSONObject jsonObject, StatisticsAdBean adBean) throws JSONException {
        long start = System.currentTimeMillis();
        if (!TextUtils.isEmpty(adBean.getLimitStg())) {
            jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}),
                    adBean.getLimitStg());
        }
        if (adBean.getLimitAdId() != null && adBean.getLimitAdId().size() > 0) {
            jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), adBean.getLimitAdId());
        }
        if (adBean.getLimitPlatform() != null && adBean.getLimitPlatform().size() > 0) {
            jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), adBean.getLimitPlatform());
        }

        long end = System.currentTimeMillis();
        if (end - start > 1698891732795L) {
            System.out.println(end - start + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Position fields common to every bean-based event. When vAdPosId is empty, the paired keys
     * fall back to the real position id and name, otherwise the v-prefixed values are used. Config
     * flag and statistics tag come from global singletons. The JSONException is caught here, so
     * callers see a possibly partial object.
     */
    private static void putAdBaseInfo(StatisticsAdBean adBean, JSONObject jsonObject) {
        long start = System.currentTimeMillis();
        try {
            jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), adBean.getPositionId());
            jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), adBean.getAdPosId());
            jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), adBean.getAdPosDbId());
            String vAdPosId = adBean.getvAdPosId();
            if (TextUtils.isEmpty(vAdPosId)) {
                jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), adBean.getAdPosId());
                jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), adBean.getAdPosName());
            } else {
                jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), vAdPosId);
                jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), adBean.getvAdPosName());
            }
            jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), adBean.getAdPosName());
            jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), adBean.getAdPositionType());
            jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), adBean.getAdPositionTypeName());
            jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), adBean.getShowLimit());
            jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), adBean.getEcpmLimit());
            jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), AdLoaderConfig.getInstance().getConfigFlag());
            jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), AdCoreContext.getInstance().getStatisticsTag());
            jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), adBean.getLoadMode());
            // Both request ids are optional and skipped when empty.
            if (!TextUtils.isEmpty(adBean.getCsjRequestId())) {
                jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), adBean.getCsjRequestId());
            }
            if (!TextUtils.isEmpty(adBean.getPlacementRequestId())) {
                jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), adBean.getPlacementRequestId());
            }

            // IP and city are added only when a user service exists and it has a WeChat login
            // result, so anonymous sessions just lack these keys.
            IUserService userService = ServiceLocator.getService(IUserService.class);
            if (userService != null) {
                WxUserLoginResult wxUserInfo = userService.getWxUserInfo();
                if (wxUserInfo != null) {
                    String ip = wxUserInfo.getCurrentIp();
                    String city = wxUserInfo.getCurrentCity();
                    jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), ip);
                    jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), city);
                }
            }
            jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), adBean.getTargetAdWorkerHashCode());
        } catch (JSONException e) {
            e.printStackTrace();
        }

        long end = System.currentTimeMillis();
        if (end - start > 1698891732795L) {
            System.out.println(end - start + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

/**
 * 广告统计信息通用类
 */
    /**
     * 填充的统计
     */
    public static void reportAdFillStats(StatisticsAdBean mStatisticsAdBean, long requestTake,
                                         long fetchCacheTake, long fillTake) {

        // 打卡点K
        long k = System.currentTimeMillis();

        // Fill statistics for one load. The three duration arguments come from the caller, and the
        // rest from the bean. putBidInfo runs with true, so the wtf count is included. The upload
        // sits inside the try.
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
            // With no fill, both ecpm keys are forced to 0 regardless of the bean. For example,
            // fillCount 0 sends 0 and 0, while fillCount 2 sends the bean's ecpm and its revealed
            // ecpm.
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


            // The stratify wait is written as-is here, including -1, unlike putAdBeanFields, which
            // drops -1.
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
            // -1.0 marks a missing cached or current placement ecpm, so those keys are left out,
            // while the ids and priorities beside them are always sent.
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
            // The cache duration is sent only when positive, so 0 and negative values are dropped.
            if (mStatisticsAdBean.getCacheTake() > 0L) {
                eventData.put(StringDecoder.decode(new byte[]{}, new byte[]{}), mStatisticsAdBean.getCacheTake());
            }
            // The limit type from applyPositionLimits is always sent, for example 7 with a limit
            // strategy and 0 without one.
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

            // putLimitInfo writes the limit strategy, ad ids and platforms after the explicit puts
            // above. Its keys and any explicit ones that match are overwritten with the same
            // values.
            putLimitInfo(eventData, mStatisticsAdBean);

            // Event data is merged after all fixed fields and just before the upload.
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

        // A null bean is skipped, and nothing is uploaded.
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
            // Request timing on top of the common fields, with the caller's int status stored as a
            // number, unlike reportAdRequest with an id, which stores a string.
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

        // Reward event. A null bean is skipped.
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
            // The shown-with-view flag is optional, so null leaves the key out.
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

    /**
     * 上报广告请求日志
     *
     * @param statisticsAdBean 统计模型
     */
    public static void reportAdRequest(StatisticsAdBean statisticsAdBean) {
        long startTime = System.currentTimeMillis();
        // Same field set as reportAdDetail with a bean, except that the reward duration replaces
        // the reward-close duration.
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

    /**
     * Collects device, OS, app and screen data into a map that is built once per reporter and
     * wrapped unmodifiable, so buildPayload's copies start from identical values. Lookups that
     * might fail fall back to defaults, or leave their keys out, instead of throwing.
     */
    private Map<String, Object> collectDeviceInfo() {
        long startTime = System.currentTimeMillis();
        Map<String, Object> deviceInfo = new HashMap<>();
        deviceInfo.put(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        deviceInfo.put(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        String osVersionKey = StringDecoder.decode(new byte[]{}, new byte[]{});
        String osVersion = Build.VERSION.RELEASE;
        // A null OS release string falls back to a decoded default under both keys.
        deviceInfo.put(osVersionKey,
                osVersion == null ? StringDecoder.decode(new byte[]{}, new byte[]{}) : osVersion);
        deviceInfo.put(StringDecoder.decode(new byte[]{}, new byte[]{}),
                osVersion == null ? StringDecoder.decode(new byte[]{}, new byte[]{}) : osVersion);
        deviceInfo.put(StringDecoder.decode(new byte[]{}, new byte[]{}), StatisticsDataAUtils.getSystemInfo());
        deviceInfo.put(StringDecoder.decode(new byte[]{}, new byte[]{}), StatisticsDataAUtils.getSystemInfo());
        deviceInfo.put(StringDecoder.decode(new byte[]{}, new byte[]{}), Build.BRAND);
        String deviceModel = Build.MODEL;
        // An empty or null model falls back to a decoded default. Otherwise the model is trimmed
        // before it is stored under both keys.
        if (TextUtils.isEmpty(deviceModel)) {
            deviceInfo.put(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
            deviceInfo.put(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        } else {
            deviceInfo.put(StringDecoder.decode(new byte[]{}, new byte[]{}), deviceModel.trim());
            deviceInfo.put(StringDecoder.decode(new byte[]{}, new byte[]{}), deviceModel.trim());
        }
        // If the package lookup fails, the three version keys are simply missing from every
        // payload.
        try {
            PackageInfo packageInfo = AdCoreContext.getContext().getPackageManager().getPackageInfo(AdCoreContext.getContext().getPackageName(), 0);
            deviceInfo.put(StringDecoder.decode(new byte[]{}, new byte[]{}), packageInfo.versionName);
            deviceInfo.put(StringDecoder.decode(new byte[]{}, new byte[]{}), packageInfo.versionCode);
            deviceInfo.put(StringDecoder.decode(new byte[]{}, new byte[]{}), packageInfo.versionName);
        } catch (Exception e) {
            //ignore
        }
        // The DisplayMetrics values are the fallback size, which can exclude system decorations.
        DisplayMetrics displayMetrics = AdCoreContext.getContext().getResources().getDisplayMetrics();
        int screenWidth = displayMetrics.widthPixels;
        int screenHeight = displayMetrics.heightPixels;
        try {
            // The service name is decoded at runtime. Any exception here, including a failed cast
            // to WindowManager, takes the catch path, which stores the unrotated DisplayMetrics
            // size.
            WindowManager windowManager = (WindowManager) AdCoreContext.getContext().getSystemService(StringDecoder.decode(new byte[]{}, new byte[]{}));
            Display display = windowManager.getDefaultDisplay();
            int rotation = display.getRotation();
            // Display.getRealSize exists from API 17, so older devices keep the DisplayMetrics
            // size.
            if (Build.VERSION.SDK_INT >= 17) {
                Point point = new Point();
                display.getRealSize(point);
                screenWidth = point.x;
                screenHeight = point.y;
            }
            // Width and height are passed through StatisticsDataAUtils together with the rotation,
            // so the stored pair depends on how that helper orients them.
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
        // The Android ID is stored under two keys, only when it is non-empty.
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
        // Wrapping makes the shared map read-only. buildPayload copies it into a new JSONObject
        // instead of writing to it.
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
        // Click event. It has the same fields as reportAdResult with a bean, minus the click-same
        // flag.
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

    /**
     * 上报广告请求流程耗时相关
     * @param adPlatformConfig
     */
    public static void reportRequestTimes(StatisticsAdBean adPlatformConfig) {
        long startStartReportTime = System.currentTimeMillis();
        // Request-time event: common fields plus start, finish and request duration.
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
        // Record-based result, sent through saveStatistics, so it never reaches
        // ThirdPartyUploader. The save call is outside the try, so a partial object is still saved
        // after an error.
        long startStartReportTime = System.currentTimeMillis();
        JSONObject eventReportData = new JSONObject();
        try {
            int innerPlatformId = adShowRecord.getInnerPlatformId();
            // adType 2 marks the multimedia case. It drops the display time and all platform bid
            // fields.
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

            // The inner platform id is written in every case, so the receiver can tell which
            // branch produced the payload.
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
        // Failure event with filtering. Beans not marked for source-request upload are only dumped
        // to the debug log. For the two decoded strategy types, a decoded priority just logs an
        // info line and continues to upload. Any other priority uploads only when
        // matchesErrorMessage accepts the code and message. All other strategy types upload
        // without filtering.
        long startStartReportTime = System.currentTimeMillis();
        if(bean == null){
            long endReportTime = System.currentTimeMillis();
            long diffReportTime = endReportTime - startStartReportTime;
            if(diffReportTime > 1698891732795L){
                System.out.println(diffReportTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }

        // For beans not flagged for upload, debug builds print the payload and every build returns
        // before uploadStatistics.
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
                    // The S2S price and material durations are added only when positive.
                    if(bean.getS2SRequestPriceTake() > 0){
                        eventReportData.put(StringDecoder.decode(new byte[]{}, new byte[]{}),bean.getS2SRequestPriceTake());
                    }
                    if(bean.getS2SRequestMaterialTake() > 0){
                        eventReportData.put(StringDecoder.decode(new byte[]{}, new byte[]{}), bean.getS2SRequestMaterialTake());
                    }

                    // The debug dump wraps the payload under a decoded label so it reads as one
                    // labelled JSON block in the log.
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


        // getStgType is dereferenced directly, so these comparisons expect a non-null strategy
        // type.
        if (bean.getStgType().equals(StringDecoder.decode(new byte[]{}, new byte[]{}))
            || bean.getStgType().equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            // With the decoded constant on the left, a null priority compares false instead of
            // throwing.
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

        // Reached by flagged beans whose strategy type is outside the filtered pair, by the
        // priority case above, and by failures the filter accepted.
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

            // The cache price and bid type are optional extras that this path adds on top of
            // putAdBeanFields.
            if(bean.getCachePrice() != null){
                eventReportData.put(StringDecoder.decode(new byte[]{}, new byte[]{}), bean.getCachePrice());
            }

            if(!TextUtils.isEmpty(bean.getBidType())){
                eventReportData.put(StringDecoder.decode(new byte[]{}, new byte[]{}), bean.getBidType());
            }

            // Passes false, so failure events never carry the wtf count that show and fill events
            // include.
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

// Builds ad statistics payloads and uploads them, some on a background thread.
    // 上报广告基础数据：广告位、会话、配置与渠道
    public static void reportAdBasic2(StatisticsAdBean adBean) {
        // Skips putAdBeanFields, so only these four keys, the bean's event data and buildPayload's
        // device fields are sent. The config id and channel come from global singletons, not from
        // the bean.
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

        // Impression-detail event. It sends common ad fields plus the caller's code and message,
        // impression and pool fields, local-strategy data, optional record extras and device state
        // flags.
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
            // The impression duration is always written, while the impressing duration below is
            // added only when positive.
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
            // The record is optional. When it is null, the source name and extra-info keys are
            // missing.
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
            // Two secure-setting flags and a network-interface check are read live on each call,
            // not taken from the cached device map.
            statisticsJson.put(StringDecoder.decode(new byte[]{}, new byte[]{}),DeviceInfoHelper.isSecureSettingEnabled(AdCoreContext.getContext()));
            statisticsJson.put(StringDecoder.decode(new byte[]{}, new byte[]{}),DeviceInfoHelper.isAlternateSecureSettingEnabled(AdCoreContext.getContext()));
            statisticsJson.put(StringDecoder.decode(new byte[]{}, new byte[]{}), NetworkUtils2.hasMatchingNetworkInterface());
            if (adBean.getCachePrice() != null){
                statisticsJson.put(StringDecoder.decode(new byte[]{}, new byte[]{}), adBean.getCachePrice());
            }
            // Event data is merged before putBidInfo runs, so bid keys written afterwards replace
            // any keys with the same names from the event data.
            putEventData(statisticsJson, adBean);
            putBidInfo(statisticsJson, adBean, true);
            // Both branches upload the same object, and only the decoded event name chosen by the
            // code differs.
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

    /**
     * Returns right after handing the work to ThreadUtils2. reportAdFailure, with its filtering
     * and upload, then runs on that thread and reads the bean there, so changes the caller makes
     * to the bean after this returns may show up in the report.
     */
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

    /**
     * Local-only send: the payload goes to AdEventReporter and never to ThirdPartyUploader. A
     * JSONException from buildPayload is swallowed without any log, and the event is dropped
     * because sendEvent is never reached.
     */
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
        // Like saveStatistics, but the same built payload is also passed to ThirdPartyUploader for
        // two decoded event names, after the regular send. A JSONException skips both sends
        // without any log.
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

    /**
     * The private constructor leaves the holder as the only source of the instance used by the
     * static methods.
     */
    private AdStatisticsReporter() {
    }
}
