/*
 * Builds property objects for analytics events about drama items and sends them through the
 * SensorsDataAPI SDK. Each public track method calls buildBaseProperties with its own numeric
 * value and state string. That call starts from buildItemProperties, which reads drama fields and
 * cached user data from DataCenter, and then adds the module name, order and search keywords. The
 * track method may add event-specific fields before passing the object to sendEvent. Keys and
 * several values are produced by StringDecoder.decode at each use. A JSONException during building
 * ends the call without sending anything, because every catch block is empty.
 */
package unnamed;

import android.text.TextUtils;

import com.blankj.utilcode.util.JsonUtils;
import com.syvetor.basis.utils.DebugUtils;
import com.syvetor.drama.datacenter.DataCenter;
import com.syvetor.drama.datacenter.DramaItem;
import com.syvetor.drama.model.MovieTicketBalanceBean;
import com.syvetor.drama.model.UserData;
import com.syvetor.drama.util.DecimalMath;
import com.syvetor.vipgift.StringDecoder;
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Has no fields. All state it reads comes from the DataCenter singleton, the SDK's shared instance
 * and the DramaItem passed in.
 */
public class DramaAnalytics {
    /**
     * Sends only the base properties with the numeric value 56. Nothing event-specific is added.
     */
    public static void trackModuleVisit(DramaItem dramaItem, String moduleName, int moduleOrder, String searchKeywords) {
        try {
            JSONObject properties = buildBaseProperties(56, StringDecoder.decode(new byte[]{}, new byte[]{}), moduleName, moduleOrder, searchKeywords, dramaItem);
            sendEvent(properties);
        } catch (JSONException e) {
        }
    }

    /**
     * Uses the same numeric value, 51, as trackPopupButton, so the two events differ only by the
     * extra ecpm property added here. That ecpm is stored as the caller's string, not as a number.
     */
    public static void trackPopupButtonEcpm(DramaItem dramaItem, String moduleName, int moduleOrder, String searchKeywords, String popName, String popButton, String ecpm) {
        try {
            JSONObject jsonObject = buildBaseProperties(51, StringDecoder.decode(new byte[]{}, new byte[]{}), moduleName, moduleOrder, searchKeywords, dramaItem);
            jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), popName);
            jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), popButton);
            jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), ecpm);
            sendEvent(jsonObject);
        } catch (JSONException e) {
        }
    }

    /**
     * The ecpm here is put as a double, so it arrives as a JSON number. The popup ecpm methods
     * instead store a string.
     */
    public static void trackAdEcpm(DramaItem dramaItem, String moduleName, int moduleOrder, String searchKeywords, double adEcpmNumber) {
        try {
            JSONObject jsonObject = buildBaseProperties(9, StringDecoder.decode(new byte[]{}, new byte[]{}), moduleName, moduleOrder, searchKeywords, dramaItem);
            jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), adEcpmNumber);
            sendEvent(jsonObject);
        } catch (JSONException e) {
        }
    }

    public static void trackModuleStart(DramaItem dramaItem, String moduleName, int moduleOrder, String searchKeywords) {
        try {
            JSONObject properties = buildBaseProperties(59, StringDecoder.decode(new byte[]{}, new byte[]{}), moduleName, moduleOrder, searchKeywords, dramaItem);
            sendEvent(properties);
        } catch (JSONException e) {
        }
    }

    /**
     * quitState is stored as given. With org.json, putting a null value removes the key instead of
     * storing null.
     */
    public static void trackQuitState(DramaItem dramaItem, String moduleName, int moduleOrder, String searchKeywords, String quitState) {
        try {
            JSONObject jsonObject = buildBaseProperties(52, StringDecoder.decode(new byte[]{}, new byte[]{}), moduleName, moduleOrder, searchKeywords, dramaItem);
            jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), quitState);
            sendEvent(jsonObject);
        } catch (JSONException e) {
        }
    }

    /**
     * viewTime is stored as a long with no unit conversion, so its unit is whatever the caller
     * measured.
     */
    public static void trackViewDuration(DramaItem dramaItem, String moduleName, int moduleOrder, String searchKeywords, long viewTime) {
        try {
            JSONObject jsonObject = buildBaseProperties(4, StringDecoder.decode(new byte[]{}, new byte[]{}), moduleName, moduleOrder, searchKeywords, dramaItem);
            jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), viewTime);
            sendEvent(jsonObject);
        } catch (JSONException e) {
        }
    }

    /**
     * Returns a new object on each call, so callers can add keys to it freely. When dramaBean is
     * null the result is empty and DataCenter is never consulted.
     */
    private static JSONObject buildItemProperties(DramaItem dramaBean) throws JSONException {
        JSONObject jsonObject = new JSONObject();
        if (dramaBean == null) {
            return jsonObject;
        }
        // The id is always stored as a string through String.valueOf, whatever type dramaId
        // returns.
        jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), String.valueOf(dramaBean.dramaId()));
        jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), dramaBean.dramaTitle());
        jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), dramaBean.episodeCount());
        // The description is read only when gzdpDrama is present; otherwise that key is simply
        // absent.
        if (dramaBean.gzdpDrama != null) {
            jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), dramaBean.gzdpDrama.description);
        }
        jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), dramaBean.dramaReceiveAwardNo());
        // Only source types 1 and 2 add a property, each with its own decoded value. Any other
        // source type leaves the property out.
        if (dramaBean.dramaSourceType == 1) {
            jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        if (dramaBean.dramaSourceType == 2) {
            jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        // The companion is fetched once and used both for the cached user data and for the episode
        // index below.
        DataCenter.Companion companion = DataCenter.Companion;
        UserData userData = companion.getInstance().getDramaIndexByCache();
        // With no cached user data this whole block is skipped. That includes countFinished,
        // maxFinishedIndex and sessionKey, even though those come from dramaBean rather than
        // userData.
        if (userData != null) {
            int currMovieTicket = userData.currMovieTicket;
            jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), currMovieTicket);
            UserData.BalanceInfo balanceInfo = userData.balanceInfo;
            if (balanceInfo != null) {
                double balance = balanceInfo.balance;
                // The balance goes through DecimalMath.formatDouble before it is stored, rather
                // than being put as the raw double.
                jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), DecimalMath.formatDouble(balance));
            }
            // Both watched counts are added together, and only when userStatisticalData exists.
            if (userData.userStatisticalData != null) {
                jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), userData.userStatisticalData.watchedEpisodes);
                jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), userData.userStatisticalData.watchedDramas);
            }
            jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), userData.userExp);
            jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), userData.userLevel);
            jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), dramaBean.countFinished());
            jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), dramaBean.maxFinishedIndex());
            String str = dramaBean.sessionKey;
            // TextUtils.isEmpty treats null and "" alike, so the session key is stored only when
            // it has at least one character.
            if (!TextUtils.isEmpty(str)) {
                jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), str);
            }
        }
        // The index is queried even when userData is null. It is stored only if positive: a result
        // of 3 is stored as 3, while 0 or a negative result leaves the key out.
        int dramaCount = companion.getInstance().getEpisodeIndex(dramaBean);
        if (dramaCount > 0) {
            jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), dramaCount);
        }
        return jsonObject;
    }

    public static void trackModuleLeave(DramaItem dramaItem, String moduleName, int moduleOrder, String searchKeywords) {
        try {
            JSONObject jsonObject = buildBaseProperties(57, StringDecoder.decode(new byte[]{}, new byte[]{}), moduleName, moduleOrder, searchKeywords, dramaItem);
            sendEvent(jsonObject);
        } catch (JSONException e) {
        }
    }

    /**
     * Passes null search keywords. Because put with a null value removes the key, these events
     * carry no keyword property at all.
     */
    public static void trackModuleOpen(DramaItem dramaItem, String moduleName, int moduleOrder) {
        try {
            JSONObject jsonObject = buildBaseProperties(1, StringDecoder.decode(new byte[]{}, new byte[]{}), moduleName, moduleOrder, null, dramaItem);
            sendEvent(jsonObject);
        } catch (JSONException e) {
        }
    }

    /**
     * sortKey is read directly from dramaItem, so a null item throws a NullPointerException here.
     * That exception is not covered by the JSONException catch and propagates to the caller.
     */
    public static void trackModuleCount(DramaItem dramaItem, String moduleName, int moduleOrder, String searchKeywords) {
        try {
            JSONObject jsonObject = buildBaseProperties(5, StringDecoder.decode(new byte[]{}, new byte[]{}), moduleName, moduleOrder, searchKeywords, dramaItem);
            jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), dramaItem.sortKey);
            sendEvent(jsonObject);
        } catch (JSONException e) {
        }
    }

    public static void trackModuleShow(DramaItem dramaItem, String moduleName, int moduleOrder, String searchKeywords) {
        try {
            JSONObject properties = buildBaseProperties(54, StringDecoder.decode(new byte[]{}, new byte[]{}), moduleName, moduleOrder, searchKeywords, dramaItem);
            sendEvent(properties);
        } catch (JSONException e) {
        }
    }

    public static void trackModuleRefresh(DramaItem dramaItem, String moduleName, int moduleOrder, String searchKeywords) {
        try {
            JSONObject properties = buildBaseProperties(3, StringDecoder.decode(new byte[]{}, new byte[]{}), moduleName, moduleOrder, searchKeywords, dramaItem);
            sendEvent(properties);
        } catch (JSONException e) {
        }
    }

    /**
     * Order matters here. The item properties are built first and the base keys are put on top, so
     * if a key matched an item key, the value written here would replace the item value.
     */
    private static JSONObject buildBaseProperties(int activityStateValue, String activityState, String moduleName, int moduleOrder, String searchKeywords, DramaItem dramaItem) throws JSONException {
        JSONObject jSONObject = buildItemProperties(dramaItem);
        jSONObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), activityState);
        jSONObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), activityStateValue);
        jSONObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), moduleName);
        jSONObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), moduleOrder);
        // A null searchKeywords removes the key rather than storing a null. For example,
        // trackModuleOpen's events end up with no keyword entry.
        jSONObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), searchKeywords);
        return jSONObject;
    }

    public static void trackModuleTap(DramaItem dramaItem, String moduleName, int moduleOrder, String searchKeywords) {
        try {
            JSONObject properties = buildBaseProperties(53, StringDecoder.decode(new byte[]{}, new byte[]{}), moduleName, moduleOrder, searchKeywords, dramaItem);
            sendEvent(properties);
        } catch (JSONException e) {
        }
    }

    public static void trackModuleScroll(DramaItem dramaItem, String moduleName, int moduleOrder, String searchKeywords) {
        try {
            JSONObject properties = buildBaseProperties(8, StringDecoder.decode(new byte[]{}, new byte[]{}), moduleName, moduleOrder, searchKeywords, dramaItem);
            sendEvent(properties);
        } catch (JSONException e) {
        }
    }

    /**
     * Same numeric value, 51, as trackPopupButtonEcpm, but without the ecpm property.
     */
    public static void trackPopupButton(DramaItem dramaItem, String moduleName, int moduleOrder, String searchKeywords, String popName, String popButton) {
        try {
            JSONObject jsonObject = buildBaseProperties(51, StringDecoder.decode(new byte[]{}, new byte[]{}), moduleName, moduleOrder, searchKeywords, dramaItem);
            jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), popName);
            jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), popButton);
            sendEvent(jsonObject);
        } catch (JSONException e) {
        }
    }

    public static void trackModuleSwipe(DramaItem dramaItem, String moduleName, int moduleOrder, String searchKeywords) {
        try {
            JSONObject properties = buildBaseProperties(58, StringDecoder.decode(new byte[]{}, new byte[]{}), moduleName, moduleOrder, searchKeywords, dramaItem);
            sendEvent(properties);
        } catch (JSONException e) {
        }
    }

    /**
     * Like trackModuleOpen, this passes null keywords. The two differ only in numeric value, 2
     * versus 1.
     */
    public static void trackModuleEnter(DramaItem dramaItem, String moduleName, int moduleOrder) {
        try {
            JSONObject jsonObject = buildBaseProperties(2, StringDecoder.decode(new byte[]{}, new byte[]{}), moduleName, moduleOrder, null, dramaItem);
            sendEvent(jsonObject);
        } catch (JSONException e) {
        }
    }

    /**
     * Shares the numeric value 50 with trackPopup and adds the ecpm string on top of the popup
     * name.
     */
    public static void trackPopupEcpm(DramaItem dramaItem, String moduleName, int moduleOrder, String searchKeywords, String popName, String ecpm) {
        try {
            JSONObject jsonObject = buildBaseProperties(50, StringDecoder.decode(new byte[]{}, new byte[]{}), moduleName, moduleOrder, searchKeywords, dramaItem);
            jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), popName);
            jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), ecpm);
            sendEvent(jsonObject);
        } catch (JSONException e) {
        }
    }

    /**
     * Every track method ends here. The built object is handed to the SDK's shared instance
     * together with a decoded event name. Events are told apart by the numeric value and state
     * string set in buildBaseProperties and by their extra fields.
     */
    private static void sendEvent(final JSONObject properties) {
        SensorsDataAPI.sharedInstance().track(StringDecoder.decode(new byte[]{}, new byte[]{}), properties);
        if (DebugUtils.isDebug()) {
            StringDecoder.decode(new byte[]{}, new byte[]{});
            String str = StringDecoder.decode(new byte[]{}, new byte[]{}) + JsonUtils.formatJson(properties.toString());
        }
    }

    /**
     * A null bean sends only the base properties. Otherwise each field is added only when it
     * differs from the -1 marker.
     */
    public static void trackMovieTicketBalance(DramaItem dramaItem, String moduleName, int moduleOrder, String searchKeywords, MovieTicketBalanceBean movieTicketBalanceBean) {
        try {
            JSONObject jsonObject = buildBaseProperties(6, StringDecoder.decode(new byte[]{}, new byte[]{}), moduleName, moduleOrder, searchKeywords, dramaItem);
            if (movieTicketBalanceBean != null) {
                // For example, ticketCount 3 with cashBalance -1.0 and expireTime -1 adds only the
                // ticket count.
                if (movieTicketBalanceBean.ticketCount != -1) {
                    jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), movieTicketBalanceBean.ticketCount);
                }
                // This is an exact double comparison, so only a value of exactly -1.0 is treated
                // as missing.
                if (movieTicketBalanceBean.cashBalance != -1.0d) {
                    jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), movieTicketBalanceBean.cashBalance);
                }
                if (movieTicketBalanceBean.expireTime != -1L) {
                    jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), movieTicketBalanceBean.expireTime);
                }
            }
            sendEvent(jsonObject);
        } catch (JSONException e) {
        }
    }

    public static void trackPopup(DramaItem dramaItem, String moduleName, int moduleOrder, String searchKeywords, String popName) {
        try {
            JSONObject properties = buildBaseProperties(50, StringDecoder.decode(new byte[]{}, new byte[]{}), moduleName, moduleOrder, searchKeywords, dramaItem);
            properties.put(StringDecoder.decode(new byte[]{}, new byte[]{}), popName);
            sendEvent(properties);
        } catch (JSONException e) {
        }
    }

    /**
     * The price is put before the type. Key order has no effect on a JSONObject, so swapping these
     * lines changes nothing that is sent.
     */
    public static void trackRedpacketFloat(DramaItem dramaItem, String moduleName, int moduleOrder, String searchKeywords, String floatingRedpacketType, String redpacketPrice) {
        try {
            JSONObject jsonObject = buildBaseProperties(7, StringDecoder.decode(new byte[]{}, new byte[]{}), moduleName, moduleOrder, searchKeywords, dramaItem);
            jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), redpacketPrice);
            jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), floatingRedpacketType);
            sendEvent(jsonObject);
        } catch (JSONException e) {
        }
    }
}
