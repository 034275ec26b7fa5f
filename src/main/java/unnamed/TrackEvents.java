/*
 * Builds analytics properties for goods and page events and sends them through the Sensors
 * Analytics SDK. Each public track method first calls buildTrackProperties. That call adds price,
 * merchant and pay-count fields when a goods config is given, and a LocalCacheStore counter value
 * in every case. The method then puts a numeric action code and a second fixed string value, adds
 * the page entry when it is non-empty, and hands the object to sendTrack. A JSONException thrown
 * before sendTrack drops that event, and nothing is sent. The only shared value is the static
 * pageEntryKey.
 */
package unnamed;

import android.text.TextUtils;

import com.blankj.utilcode.util.JsonUtils;
import com.syvetor.basis.utils.DebugUtils;
import com.syvetor.drama.datacenter.DataCenter;
import com.syvetor.drama.model.UserData;
import com.syvetor.vipgift.StringDecoder;
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;

import java.math.BigDecimal;
import java.math.RoundingMode;

import org.json.JSONException;
import org.json.JSONObject;

public class TrackEvents {
    /**
     * Property key under which putActivityPageEntry stores the page entry. It is decoded once when
     * the class loads and reused by every event.
     */
    public static final String pageEntryKey = StringDecoder.decode(new byte[]{}, new byte[]{});

    public static void trackPopButtonClick(String pageEntry, String popName, String popButton) {
        try {
            // A null goods config means the only property buildTrackProperties adds is the counter
            // value, so no price or merchant fields appear.
            JSONObject properties = buildTrackProperties(null);
            // The action code tells the events apart; the codes used are 1 to 4 and 51 to 55, each
            // by one method, and 54 marks a pop-up button click.
            properties.put(StringDecoder.decode(new byte[]{}, new byte[]{}), 54);
            properties.put(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
            properties.put(StringDecoder.decode(new byte[]{}, new byte[]{}), popName);
            properties.put(StringDecoder.decode(new byte[]{}, new byte[]{}), popButton);
            putActivityPageEntry(properties, pageEntry);
            // Reached only if every put above succeeded; otherwise the empty catch swallows the
            // exception and nothing is tracked.
            sendTrack(properties);
        } catch (JSONException e) {

        }
    }

    public static void trackRewardShown(String pageEntry) {
        try {
            JSONObject properties = buildTrackProperties(null);
            // Action code 55 for the reward-shown event.
            properties.put(StringDecoder.decode(new byte[]{}, new byte[]{}), 55);
            properties.put(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
            putActivityPageEntry(properties, pageEntry);
            sendTrack(properties);
        } catch (JSONException e) {

        }
    }

    public static void trackGoodExposure(String pageEntry, UserData.MemberInfo.MemberGoods goodConfig) {
        try {
            // The goods config is passed in, so price, pay-count and merchant fields go out with
            // this exposure event (code 2).
            JSONObject properties = buildTrackProperties(goodConfig);
            properties.put(StringDecoder.decode(new byte[]{}, new byte[]{}), 2);
            properties.put(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
            putActivityPageEntry(properties, pageEntry);
            sendTrack(properties);
        } catch (JSONException e) {

        }
    }

    /**
     * Adds the detail only when it is non-null and non-empty; a null target object is ignored, so
     * callers need no check of their own.
     */
    private static void putSupplierReturnDetail(JSONObject jsonObject, String detail) throws JSONException {
        if (jsonObject == null) {
            return;
        }

        if (!TextUtils.isEmpty(detail)) {
            jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), detail);
        }

    }

    public static void trackGoodPurchase(String pageEntry, UserData.MemberInfo.MemberGoods goodConfig) {
        try {
            JSONObject properties = buildTrackProperties(goodConfig);
            // Action code 3 for a purchase, built with the same goods fields as the exposure
            // event.
            properties.put(StringDecoder.decode(new byte[]{}, new byte[]{}), 3);
            properties.put(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
            putActivityPageEntry(properties, pageEntry);
            sendTrack(properties);
        } catch (JSONException e) {

        }
    }

    public static void trackPageShow(String pageEntry) {
        try {
            JSONObject properties = buildTrackProperties(null);
            // Action code 1 for a page show.
            properties.put(StringDecoder.decode(new byte[]{}, new byte[]{}), 1);
            properties.put(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
            putActivityPageEntry(properties, pageEntry);
            sendTrack(properties);
        } catch (JSONException e) {

        }
    }

    /**
     * Each string price is parsed with BigDecimal. An unparseable value prints its stack trace and
     * leaves out only that key, while the remaining fields are still added. The returned object is
     * new on every call, so callers may add to it freely.
     */
    public static JSONObject buildTrackProperties(UserData.MemberInfo.MemberGoods goodConfig) throws JSONException {
        JSONObject properties = new JSONObject();
        if (goodConfig != null) {
            if (!TextUtils.isEmpty(goodConfig.firstPrice)) {
                try {
                    BigDecimal first = new BigDecimal(goodConfig.firstPrice);
                    properties.put(StringDecoder.decode(new byte[]{}, new byte[]{}), first);

                } catch (NumberFormatException e) {
                    e.printStackTrace();
                }
            }
            // Stays 0.0 if the division below throws, so the key is still written.
            double commodityPrice = 0.0;
            // For price type 2 the price is divided by 24 and rounded half-up to two decimals,
            // e.g. 1990 / 24 = 82.9166… gives 82.92.
            if (goodConfig.priceType == 2) {
                try {
                    commodityPrice = new BigDecimal(goodConfig.commodityPrice).divide(new BigDecimal(24), 2, RoundingMode.HALF_UP).doubleValue();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                // Any other price type sends the commodity price unchanged.
                commodityPrice = goodConfig.commodityPrice;
            }
            properties.put(StringDecoder.decode(new byte[]{}, new byte[]{}), commodityPrice);
            if (!TextUtils.isEmpty(goodConfig.unitPrice)) {
                try {
                    BigDecimal unitPrice = new BigDecimal(goodConfig.unitPrice);
                    properties.put(StringDecoder.decode(new byte[]{}, new byte[]{}), unitPrice);

                } catch (NumberFormatException e) {
                    e.printStackTrace();
                }
            }

            if (!TextUtils.isEmpty(goodConfig.originalPrice)) {
                try {
                    BigDecimal originalPrice = new BigDecimal(goodConfig.originalPrice);
                    properties.put(StringDecoder.decode(new byte[]{}, new byte[]{}), originalPrice);

                } catch (NumberFormatException e) {
                    e.printStackTrace();
                }
            }
            // The pay-count field is written only when DataCenter currently holds a member card.
            UserData.MemberInfo.UserMemberInfo memberCard = DataCenter.Companion.getInstance().getMemberCard();
            if (memberCard != null) {
                properties.put(StringDecoder.decode(new byte[]{}, new byte[]{}), memberCard.payTimes);
            }
            // Written without an emptiness check; a null name leaves the key out, since
            // JSONObject.put removes a key mapped to null.
            properties.put(StringDecoder.decode(new byte[]{}, new byte[]{}), goodConfig.commodityName);
            if (!TextUtils.isEmpty(goodConfig.mchid)) {
                properties.put(StringDecoder.decode(new byte[]{}, new byte[]{}), goodConfig.mchid);
            }
            if (!TextUtils.isEmpty(goodConfig.merchantSubjectName)) {
                properties.put(StringDecoder.decode(new byte[]{}, new byte[]{}), goodConfig.merchantSubjectName);
            }
        }
        // Added outside the goods check, so events built with a null config also carry the counter
        // value.
        properties.put(StringDecoder.decode(new byte[]{}, new byte[]{}), LocalCacheStore.instance.getCounterCount());
        return properties;
    }

    public static void trackPopClose(String pageEntry, String popName) {
        try {
            JSONObject properties = buildTrackProperties(null);
            // Action code 53 for closing a pop-up, with the pop-up name added below.
            properties.put(StringDecoder.decode(new byte[]{}, new byte[]{}), 53);
            properties.put(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
            properties.put(StringDecoder.decode(new byte[]{}, new byte[]{}), popName);
            putActivityPageEntry(properties, pageEntry);
            sendTrack(properties);
        } catch (JSONException e) {

        }
    }

    private static void sendTrack(final JSONObject jsonObject) {
        // Every action goes to the SDK under the event name decoded here, and the action code
        // property separates them.
        SensorsDataAPI.sharedInstance().track(StringDecoder.decode(new byte[]{}, new byte[]{}), jsonObject);
        if (DebugUtils.isDebug()) {
            StringDecoder.decode(new byte[]{}, new byte[]{});
            final String errorMsg = StringDecoder.decode(new byte[]{}, new byte[]{}) + JsonUtils.formatJson(jsonObject.toString());
        }
    }

    public static void trackPageLeave(String pageEntry) {
        try {
            JSONObject properties = buildTrackProperties(null);
            // Action code 51 for leaving the page.
            properties.put(StringDecoder.decode(new byte[]{}, new byte[]{}), 51);
            properties.put(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
            putActivityPageEntry(properties, pageEntry);
            sendTrack(properties);
        } catch (JSONException e) {

        }
    }

    private static void putActivityPageEntry(JSONObject jsonObject, String pageEntry) throws JSONException {
        if (jsonObject == null) {
            return;
        }
        // A null or empty page entry leaves the key unset instead of writing a blank value.
        if (!TextUtils.isEmpty(pageEntry)) {
            jsonObject.put(pageEntryKey, pageEntry);
        }
    }

    public static void trackGoodReturn(String pageEntry, UserData.MemberInfo.MemberGoods goodConfig, String detail) {
        try {
            JSONObject properties = buildTrackProperties(goodConfig);
            // Action code 4 for a return, which also carries the goods fields.
            properties.put(StringDecoder.decode(new byte[]{}, new byte[]{}), 4);
            properties.put(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
            putActivityPageEntry(properties, pageEntry);
            // The detail is added after the page entry and only when it is non-empty.
            putSupplierReturnDetail(properties, detail);
            sendTrack(properties);
        } catch (JSONException e) {

        }
    }

    /** A pop-up of the store page was shown. */
    public static void trackPopShow(String pageEntry, String popName) {
        try {
            JSONObject properties = buildTrackProperties(null);
            // Action code 52 for a pop-up being shown, with the pop-up name stored under its own
            // key.
            properties.put(StringDecoder.decode(new byte[]{}, new byte[]{}), 52);
            properties.put(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
            properties.put(StringDecoder.decode(new byte[]{}, new byte[]{}), popName);
            putActivityPageEntry(properties, pageEntry);
            sendTrack(properties);
        } catch (JSONException e) {

        }
    }
}
