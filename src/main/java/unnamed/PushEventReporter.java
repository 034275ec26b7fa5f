/*
 * Builds push analytics events as JSON and sends them through SensorsDataAPI. Both public methods
 * start from buildEventJson with a numeric state and a decoded label. They then add the push text
 * and session id under decoded keys and call trackEvent. A JSONException drops the event without
 * reporting it.
 */
package unnamed;

import com.blankj.utilcode.util.JsonUtils;
import com.syvetor.basis.utils.DebugUtils;
import com.syvetor.vipgift.StringDecoder;
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;

import org.json.JSONException;
import org.json.JSONObject;

public class PushEventReporter {


    public static void reportPushOpen(String pushHeadline, String pushSubtitle, String sessionId) {
        try {
            // State value 1 marks an open event; the click event uses 2.
            JSONObject data = buildEventJson(1, StringDecoder.decode(new byte[]{}, new byte[]{}));
            data.put(StringDecoder.decode(new byte[]{}, new byte[]{}), pushHeadline);
            data.put(StringDecoder.decode(new byte[]{}, new byte[]{}), pushSubtitle);
            data.put(StringDecoder.decode(new byte[]{}, new byte[]{}), sessionId);
            trackEvent(data);
        } catch (JSONException e) {

        }
    }

    /**
     * Every event carries the state label, its number, and one fixed decoded key/value pair.
     */
    private static JSONObject buildEventJson(int activityStateValue, String activityState) throws JSONException {
        JSONObject data = new JSONObject();
        data.put(StringDecoder.decode(new byte[]{}, new byte[]{}), activityState);
        data.put(StringDecoder.decode(new byte[]{}, new byte[]{}), activityStateValue);
        data.put(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        return data;
    }

    public static void reportPushClick(String pushHeadline, String pushSubtitle, String elementContent, String sessionId) {
        try {
            JSONObject data = buildEventJson(2, StringDecoder.decode(new byte[]{}, new byte[]{}));
            data.put(StringDecoder.decode(new byte[]{}, new byte[]{}), pushHeadline);
            data.put(StringDecoder.decode(new byte[]{}, new byte[]{}), pushSubtitle);
            // elementContent is the one property click events have that open events lack.
            data.put(StringDecoder.decode(new byte[]{}, new byte[]{}), elementContent);
            data.put(StringDecoder.decode(new byte[]{}, new byte[]{}), sessionId);
            trackEvent(data);
        } catch (JSONException e) {

        }
    }

    private static void trackEvent(final JSONObject properties) {
        // Both event kinds go out under the same decoded event name, so only the properties tell
        // open from click.
        SensorsDataAPI.sharedInstance().track(StringDecoder.decode(new byte[]{}, new byte[]{}), properties);
        if (DebugUtils.isDebug()) {
            StringDecoder.decode(new byte[]{}, new byte[]{});
            String message = StringDecoder.decode(new byte[]{}, new byte[]{}) + JsonUtils.formatJson(properties.toString());
        }
    }
}
