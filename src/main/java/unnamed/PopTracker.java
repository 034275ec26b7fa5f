/*
 * Sends analytics events through the Sensors Data SDK for app lifecycle changes, drama starts and
 * detail views, pop-ups, pop-up buttons and red-packet prices. Each public tracker builds a base
 * event with a numeric id and a name, then adds its own fields, and passes it to sendEvent. Static
 * state shared across all callers decides whether a red-packet price is sent now or held. A price
 * tracked before onAppResume is held and replayed on the next resume. reset puts that state back
 * to its start.
 */
package unnamed;

import com.blankj.utilcode.util.JsonUtils;
import com.syvetor.basis.utils.DebugUtils;
import com.syvetor.basis.utils.DeviceUtils;
import com.syvetor.drama.datacenter.DataCenter;
import com.syvetor.drama.datacenter.DramaItem;
import com.syvetor.drama.model.UserData;
import com.syvetor.vipgift.StringDecoder;
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;

import java.util.concurrent.atomic.AtomicBoolean;

import org.json.JSONException;
import org.json.JSONObject;

public class PopTracker {

    private static AtomicBoolean isForeground = new AtomicBoolean(false);
    /**
     * Holds a single value, so only the latest deferred price survives: tracking 1.5 and then 2.0
     * while in the background sends just 2.0 on resume.
     */
    private static double pendingRedpacketPrice;

    private static AtomicBoolean hasPendingRedpacket = new AtomicBoolean(false);

    /**
     * Returns attrs unchanged when either argument is null, so events for a missing episode are
     * still sent without drama fields; the drama id is stored as a string.
     */
    private static JSONObject attachDramaInfo(JSONObject attrs, DramaItem episode) throws JSONException {
        if (episode == null || attrs == null)
            return attrs;
        attrs.put(StringDecoder.decode(new byte[]{}, new byte[]{}), String.valueOf(episode.dramaId()));
        attrs.put(StringDecoder.decode(new byte[]{}, new byte[]{}), episode.dramaTitle());
        return attrs;
    }

    /**
     * Sends event id 5 with drama fields; a JSONException drops the event without reporting it, as
     * in every tracker here.
     */
    public static void trackDramaStart(DramaItem episode) {
        try {
            JSONObject attrs = buildBaseEvent(5,
                    StringDecoder.decode(new byte[]{}, new byte[]{}));
            attachDramaInfo(attrs, episode);
            sendEvent(attrs);
        } catch (JSONException ignored) {
        }
    }

    public static void trackDramaDetail(DramaItem episode) {
        try {
            JSONObject attrs = buildBaseEvent(3,
                    StringDecoder.decode(new byte[]{}, new byte[]{}));
            attachDramaInfo(attrs, episode);
            sendEvent(attrs);
        } catch (JSONException ignored) {
        }
    }

    /**
     * Event id 50 carries the pop-up name on top of the drama fields; id 51 below adds the button
     * as well.
     */
    public static void trackPop(String popName, DramaItem episode) {
        try {
            JSONObject attrs = buildBaseEvent(50,
                    StringDecoder.decode(new byte[]{}, new byte[]{}));
            attachDramaInfo(attrs, episode);
            attrs.put(StringDecoder.decode(new byte[]{}, new byte[]{}), popName);
            sendEvent(attrs);
        } catch (JSONException ignored) {
        }
    }

    public static void trackPopWithButton(String popName, String button, DramaItem episode) {
        try {
            JSONObject attrs = buildBaseEvent(51,
                    StringDecoder.decode(new byte[]{}, new byte[]{}));
            attachDramaInfo(attrs, episode);
            attrs.put(StringDecoder.decode(new byte[]{}, new byte[]{}), popName);
            attrs.put(StringDecoder.decode(new byte[]{}, new byte[]{}), button);
            sendEvent(attrs);
        } catch (JSONException ignored) {
        }
    }

    /**
     * While the app is not marked foreground, the price is stored and flagged instead of sent.
     * Otherwise it is sent at once as event id 4.
     */
    public static void trackRedpacketPrice(double price) {
        if (!isForeground.get()) {
            pendingRedpacketPrice = price;
            hasPendingRedpacket.set(true);
            return;
        }

        try {
            JSONObject data = buildBaseEvent(4,
                    StringDecoder.decode(new byte[]{}, new byte[]{}));
            data.put(StringDecoder.decode(new byte[]{}, new byte[]{}), price);
            sendEvent(data);
        } catch (JSONException ignored) {
        }
    }

    /**
     * Sends event id 1 before marking the app foreground, so the resume event is always sent
     * first.
     */
    public static void onAppResume() {
        try {
            sendEvent(buildBaseEvent(1,
                    StringDecoder.decode(new byte[]{}, new byte[]{})));
        } catch (JSONException ignored) {
        }
        // Foreground must be set before the replay below, or the replayed trackRedpacketPrice call
        // would defer the price again instead of sending it.
        isForeground.set(true);

        // 如果有待发送的红包事件，在返回前台时发送
        if (hasPendingRedpacket.compareAndSet(true, false)) {
            trackRedpacketPrice(pendingRedpacketPrice);
        }
    }

    /**
     * Sends event id 2.
     */
    public static void onAppPause() {
        try {
            sendEvent(buildBaseEvent(2,
                    StringDecoder.decode(new byte[]{}, new byte[]{})));
        } catch (JSONException ignored) {
        }
    }

    /**
     * Every event gets its name, numeric id and device id. The balance is added only when cached
     * user data and its balance info both exist. Otherwise the field is left out and the event is
     * still sent.
     */
    private static JSONObject buildBaseEvent(int eventId, String eventName) throws JSONException {
        JSONObject props = new JSONObject();
        props.put(StringDecoder.decode(new byte[]{}, new byte[]{}), eventName);
        props.put(StringDecoder.decode(new byte[]{}, new byte[]{}), eventId);
        props.put(StringDecoder.decode(new byte[]{}, new byte[]{}),
                DeviceUtils.getInstance().getDeviceId());

        // 添加余额信息
        DataCenter dataCenter = DataCenter.Companion.getInstance();
        UserData userData = dataCenter.getDramaIndexByCache();
        if (userData != null && userData.balanceInfo != null) {
            props.put(StringDecoder.decode(new byte[]{}, new byte[]{}), userData.balanceInfo.balance);
        }
        return props;
    }

    /**
     * Every event is tracked under the same fixed event name, with the kind of event carried in
     * the properties.
     */
    private static void sendEvent(final JSONObject props) {
        SensorsDataAPI.sharedInstance().track(
                StringDecoder.decode(new byte[]{}, new byte[]{}),
                props
        );
        if (DebugUtils.isDebug()) {
            String tag = StringDecoder.decode(new byte[]{}, new byte[]{});
            String formattedMsg = StringDecoder.decode(new byte[]{}, new byte[]{}) + JsonUtils.formatJson(props.toString());
        }
    }

    /**
     * After this, red-packet prices are deferred again until the next onAppResume, and any held
     * price is discarded.
     */
    public static void reset() {
        isForeground.set(false);
        hasPendingRedpacket.set(false);
        pendingRedpacketPrice = 0d;
    }
}
