/*
 * Reports a position choice as an analytics event through the Sensors Data SDK: trackPosition
 * turns a numeric position into a string property and trackEvent sends it under a fixed event
 * name.
 */
package unnamed;

import android.text.TextUtils;

import com.blankj.utilcode.util.JsonUtils;
import com.syvetor.basis.utils.DebugUtils;
import com.syvetor.vipgift.StringDecoder;
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;

import org.json.JSONException;
import org.json.JSONObject;

public class SensorsTracker2 {

    /**
     * Every event sent from this class uses the same event name, and the properties are passed to
     * the SDK's shared instance.
     */
    private static void trackEvent(final JSONObject properties) {
        SensorsDataAPI.sharedInstance().track(StringDecoder.decode(new byte[] {}, new byte[] {}), properties);

        if (DebugUtils.isDebug()) {
            String tag = StringDecoder.decode(new byte[] {}, new byte[] {});

            String msg = StringDecoder.decode(new byte[] {}, new byte[] {})
                    + JsonUtils.formatJson(properties.toString());
        }
    }

    public static void trackPosition(int pos) {
        String position = "";
        // Only 0, 1 and 2 map to a position; any other value leaves the string empty, and the
        // check below then skips tracking.
        switch (pos) {
            case 0:
                position = StringDecoder.decode(new byte[] {}, new byte[] {});
                break;
            case 1:
                position = StringDecoder.decode(new byte[] {}, new byte[] {});
                break;
            case 2:
                position = StringDecoder.decode(new byte[] {}, new byte[] {});
                break;
        }

        if (!TextUtils.isEmpty(position)) {
            JSONObject properties = new JSONObject();
            // If put throws JSONException, the event is dropped without any report.
            try {
                properties.put(StringDecoder.decode(new byte[] {}, new byte[] {}), position);
                trackEvent(properties);
            } catch (JSONException e) {
            }
        }
    }
}
