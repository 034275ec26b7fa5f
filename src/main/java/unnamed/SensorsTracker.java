/*
 * Builds analytics event properties for a member goods item and sends them through the analytics
 * SDK under a single decoded event name. buildProperties starts from the TrackEvents base object
 * and adds a shared field, plus a config text and the commodity id when goods are given. Each
 * public track method then adds two page fields and passes the result to sendTrack. A
 * JSONException at any step is swallowed, so that event is not sent.
 */
package unnamed;

import com.blankj.utilcode.util.JsonUtils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;
import com.syvetor.basis.utils.DebugUtils;
import com.syvetor.drama.model.UserData;
import com.syvetor.vipgift.StringDecoder;
import com.hh.config.AppConfig;

import org.json.JSONException;
import org.json.JSONObject;

public class SensorsTracker {
    /**
     * 构建基础属性（公共部分）
     */
    private static JSONObject buildProperties(UserData.MemberInfo.MemberGoods goodConfig) throws JSONException {
        JSONObject properties = TrackEvents.buildTrackProperties(goodConfig);
        
        // 添加共用属性
        properties.put(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        
        // 添加商品相关属性
        if (goodConfig != null) {
            // Skipped when goodConfig is null, though the shared field above is still added.
            properties.put(StringDecoder.decode(new byte[]{}, new byte[]{}), AppConfig.appConfigText41);
            properties.put(StringDecoder.decode(new byte[]{}, new byte[]{}), goodConfig.commodityId);
        }
        
        return properties;
    }

    /**
     * Entry puts the caller's page value before the fixed decoded value, while exit and view put
     * them in the reverse order. JSONObject.put replaces an existing key, so if two decoded keys
     * were equal the later put would win.
     */
    public static void trackPageEntry(UserData.MemberInfo.MemberGoods goodConfig, String activityPageEntry) {
        try {
            JSONObject properties = buildProperties(goodConfig);
            properties.put(StringDecoder.decode(new byte[]{}, new byte[]{}), activityPageEntry);
            properties.put(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
            // Reached only if every put succeeded.
            sendTrack(properties);
        } catch (JSONException e) {
            // 忽略JSON异常
        }
    }
    
    public static void trackPageExit(UserData.MemberInfo.MemberGoods goodConfig, String activityPageEntry) {
        try {
            JSONObject properties = buildProperties(goodConfig);
            properties.put(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
            properties.put(StringDecoder.decode(new byte[]{}, new byte[]{}), activityPageEntry);
            sendTrack(properties);
        } catch (JSONException e) {
            // 忽略JSON异常
        }
    }
    
    public static void trackPageView(UserData.MemberInfo.MemberGoods goodConfig,  String activityPageEntry) {
        try {
            JSONObject properties = buildProperties(goodConfig);
            properties.put(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
            properties.put(StringDecoder.decode(new byte[]{}, new byte[]{}), activityPageEntry);
            sendTrack(properties);
        } catch (JSONException e) {
            // 忽略JSON异常
        }
    }

    /**
     * 发送统计事件
     */
    private static void sendTrack(final JSONObject properties) {
        // The event is sent whether or not debug mode is on. In debug mode the branch below
        // formats the properties as indented JSON and joins them to a decoded prefix in a local
        // string.
        SensorsDataAPI.sharedInstance().track(StringDecoder.decode(new byte[]{}, new byte[]{}), properties);
        if (DebugUtils.isDebug()) {
            // 调试文本仅被构建，未输出
            StringDecoder.decode(new byte[]{}, new byte[]{});
            String message = StringDecoder.decode(new byte[]{}, new byte[]{});
            String jsonString = JsonUtils.formatJson(properties.toString());
            String logContent = message + jsonString;
        }
    }
}
