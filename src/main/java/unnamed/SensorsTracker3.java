/*
 * Builds analytics events and submits them through the Sensors Data SDK. Each of the four public
 * methods starts from buildCommonProperties, which copies figures from the cached user data. It
 * then adds a fixed integer (1 to 4, one per method) and a fixed string under decoded keys, plus
 * any caller arguments, and passes the object to sendEvent. sendEvent tracks every event under one
 * decoded event name. A JSONException while building drops that event silently, so callers never
 * see a failure.
 */
package unnamed;

import com.blankj.utilcode.util.JsonUtils;
import com.syvetor.basis.utils.DebugUtils;
import com.syvetor.drama.datacenter.DataCenter;
import com.syvetor.drama.model.UserData;
import com.syvetor.vipgift.StringDecoder;
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;

import org.json.JSONException;
import org.json.JSONObject;

public class SensorsTracker3 {

    /**
     * Same properties as trackSearch plus the result count, with 4 as its integer. JSONObject.put
     * drops the mapping when given a null value, so a null keyword or source leaves that key out
     * rather than failing.
     */
    public static void trackSearchResult(String searchKeywords, String searchSource,
                                         int searchResultNum) {
        try {
            JSONObject props = buildCommonProperties();
            props.put(StringDecoder.decode(new byte[]{}, new byte[]{}), 4);
            props.put(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
            props.put(StringDecoder.decode(new byte[]{}, new byte[]{}), searchKeywords);
            props.put(StringDecoder.decode(new byte[]{}, new byte[]{}), searchSource);
            props.put(StringDecoder.decode(new byte[]{}, new byte[]{}), searchResultNum);
            // Reached only when every put above succeeded, so a half-built event is never sent.
            sendEvent(props);
        } catch (JSONException ignored) {

        }
    }

    /**
     * Sends only the common properties plus the integer 1 and a fixed string; it takes no caller
     * data.
     */
    public static void trackPageView() {
        try {
            JSONObject props = buildCommonProperties();
            props.put(StringDecoder.decode(new byte[]{}, new byte[]{}), 1);
            props.put(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
            sendEvent(props);
        } catch (JSONException ignored) {

        }
    }

    /**
     * Returns an empty object when no user data is cached, so events still go out without the
     * common fields. The ticket count is added whenever user data exists. Balance and expiry are
     * each added only when their holder object is non-null.
     */
    private static JSONObject buildCommonProperties() throws JSONException {
        JSONObject props = new JSONObject();
        // Reads the cached copy only; no fresh data is fetched here, so the values can be stale.
        UserData userData = DataCenter.Companion.getInstance().getDramaIndexByCache();
        if (userData != null) {
            int currMovieTicket = userData.currMovieTicket;
            props.put(StringDecoder.decode(new byte[]{}, new byte[]{}), currMovieTicket);

            UserData.BalanceInfo balanceInfo = userData.balanceInfo;
            if (balanceInfo != null) {
                double balance = balanceInfo.balance;
                props.put(StringDecoder.decode(new byte[]{}, new byte[]{}), balance);
            }

            if (userData.userStatisticalData != null) {
                props.put(StringDecoder.decode(new byte[]{}, new byte[]{}), userData.userStatisticalData.expireTime);
            }
        }

        return props;
    }

    public static void trackSearch(String searchKeywords, String searchSource) {
        try {
            JSONObject props = buildCommonProperties();
            props.put(StringDecoder.decode(new byte[]{}, new byte[]{}), 3);
            props.put(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
            props.put(StringDecoder.decode(new byte[]{}, new byte[]{}), searchKeywords);
            props.put(StringDecoder.decode(new byte[]{}, new byte[]{}), searchSource);
            sendEvent(props);
        } catch (JSONException ignored) {

        }
    }

    public static void trackClick() {
        try {
            JSONObject props = buildCommonProperties();

            props.put(StringDecoder.decode(new byte[]{}, new byte[]{}), 2);
            props.put(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));

            sendEvent(props);
        } catch (JSONException ignored) {

        }
    }

    /**
     * The track call comes before the debug check, so the event is submitted in every build; only
     * the lines after the check are limited to debug builds.
     */
    private static void sendEvent(final JSONObject properties) {
        SensorsDataAPI.sharedInstance()
                .track(StringDecoder.decode(new byte[]{}, new byte[]{}), properties);
        if (!DebugUtils.isDebug()) {
            return;
        }
        String TAG = StringDecoder.decode(new byte[]{}, new byte[]{});
        String msg;

        msg = StringDecoder.decode(new byte[]{}, new byte[]{}) + JsonUtils.formatJson(properties.toString());

    }
}
