/*
 * Turns a name plus a numeric or boolean value into a two-field JSON object and hands it to
 * AdCoreContext.trackEvent under a decoded event key. reportLong and logAll are thin callers that
 * pick a decoded event name and route through sendEvent or sendFlag. Keys, names and messages all
 * come from StringDecoder.decode at call time, and no state is kept between calls. Every method
 * also times itself.
 */
package unnamed;

import com.syvetor.vipgift.StringDecoder;
import com.telmeno.core.adcore.core.AdCoreContext;
import org.json.JSONException;
import org.json.JSONObject;

public class EventReporter {
    public static void sendEvent(String eventName, long value) {
        long $startMillis = System.currentTimeMillis();
        long $duration;
        // A fresh JSON object is built for each call. If a put fails, the exception is only
        // printed, and tracking below still runs with whatever fields were added before the
        // failure.
        JSONObject json = new JSONObject();
        try {
            json.put(StringDecoder.decode(new byte[]{},
                    new byte[]{}), eventName);
            json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), value);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        AdCoreContext.trackEvent(StringDecoder.decode(new byte[]{}, new byte[]{}),
                json);
        $duration = System.currentTimeMillis() -$startMillis;
        // The elapsed milliseconds are compared with a fixed constant. Below it nothing is
        // printed, so a normal call produces no output.
        if ($duration > 1698891732947L){
            System.out.println($duration + StringDecoder.decode(new byte[]{},
                    new byte[]{}));
        }
    }

    /**
     * Sends value through sendEvent under a fixed decoded event name, so the payload has the same
     * two-field shape as any other sendEvent call.
     */
    public static void reportLong(boolean check, long value, int mode) {
        long $startMillis = System.currentTimeMillis();
        long $duration;
        sendEvent(StringDecoder.decode(new byte[]{},
                new byte[]{}), value);
        $duration = System.currentTimeMillis() -$startMillis;
        if ($duration > 1698891732947L){
            System.out.println($duration + StringDecoder.decode(new byte[]{},
                    new byte[]{}));
        }
    }

    /**
     * Same flow as sendEvent, except the second field holds a boolean, which JSONObject stores as
     * JSON true or false.
     */
    public static void sendFlag(String eventName, boolean available) {
        long $startMillis = System.currentTimeMillis();
        long $duration;
        JSONObject json = new JSONObject();
        try {
            json.put(StringDecoder.decode(new byte[]{},
                    new byte[]{}), eventName);
            json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), available);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        AdCoreContext.trackEvent(StringDecoder.decode(new byte[]{},
                new byte[]{}), json);
        $duration = System.currentTimeMillis() -$startMillis;
        if ($duration > 1698891732947L){
            System.out.println($duration + StringDecoder.decode(new byte[]{},
                    new byte[]{}));
        }
    }

    public static String modeLabel(int mode) {
        long $startMillis = System.currentTimeMillis();
        long $duration;
        // Only mode 1 selects the first decoded label; every other value, including 0 and
        // negatives, falls to the second.
        String label = mode == 1
                ? StringDecoder.decode(new byte[]{},
                new byte[]{})
                : StringDecoder.decode(new byte[]{},
                new byte[]{});
        $duration = System.currentTimeMillis() -$startMillis;
        if ($duration > 1698891732947L){
            System.out.println($duration + StringDecoder.decode(new byte[]{},
                    new byte[]{}));
        }
        return label;
    }

    public static void logAll(boolean check, int mode, long value) {
        long $startMillis = System.currentTimeMillis();
        long $duration;
        // Writes one log line whose message interleaves decoded prefixes with check, mode and
        // value in that order. It then reports check as a flag event.
        LogUtils.info(StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}) + check
                + StringDecoder.decode(new byte[]{},
                new byte[]{}) + mode
                + StringDecoder.decode(new byte[]{},
                new byte[]{}) + value);
        sendFlag(StringDecoder.decode(new byte[]{},
                new byte[]{}), check);
        $duration = System.currentTimeMillis() -$startMillis;
        if ($duration > 1698891732947L){
            System.out.println($duration + StringDecoder.decode(new byte[]{},
                    new byte[]{}));
        }
    }
}
