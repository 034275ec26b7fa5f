/*
 * Static helpers for a statistics pipeline. createStat turns an event name and a JSON body into a
 * Stat stamped with a fresh id and a cache time, and buildUploadPayload later packs a list of such
 * Stats into one upload object. That payload adds a per-batch id, the caller's timestamp and each
 * item's age since caching. parseStrings reads a list of strings out of a nested JSON array, while
 * newHandler and newDefaultHandler start a dedicated HandlerThread and return a Handler bound to
 * its looper.
 */
package unnamed;

import android.os.Handler;
import android.os.HandlerThread;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.syvetor.vipgift.StringDecoder;
import com.telmeno.core.base.utils.IdGenerator;
import com.telmeno.core.base.utils.TimeUtils;
import com.telmeno.core.statistics.cache.repository.Stat;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class StatHelper {

    /**
     * Returns null, not an empty list, when the object is null or when the array is missing or
     * empty. Each array element is expected to be a JSON object; optString gives an empty string
     * when the inner key is absent.
     */
    @Nullable
    public static List<String> parseStrings(JSONObject jsonObject) {
        long startTime = System.currentTimeMillis();
        if (jsonObject == null) {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1698891733420L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
            }
            return null;
        }
        JSONArray array = jsonObject.optJSONArray(StringDecoder.decode(new byte[] {}, new byte[] {}));
        if (array == null || array.length() == 0) {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1698891733420L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
            }
            return null;
        }
        List<String> list = new ArrayList<>(array.length());
        for (int i = 0; i < array.length(); ++i) {
            JSONObject item = array.optJSONObject(i);
            list.add(item.optString(StringDecoder.decode(new byte[] {}, new byte[] {})));
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1698891733420L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
        return list;
    }

    /**
     * Each call starts a new HandlerThread that keeps running until its looper is quit; getLooper
     * waits for the thread to be ready, so the returned handler can be used at once.
     */
    @NonNull
    public static Handler newHandler(@NonNull String threadName,
                              @Nullable Handler.Callback callback) {
        long startTime = System.currentTimeMillis();
        HandlerThread handlerThread = new HandlerThread(threadName);
        handlerThread.start();
        Handler handler = new Handler(handlerThread.getLooper(), callback);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1698891733420L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
        return handler;
    }

    /**
     * stats must not be null. For an empty list the result still holds an empty array. Null is
     * returned only when a JSONException stops the array from being attached, such as a Stat whose
     * content is not valid JSON, so one bad item drops the whole batch.
     */
    @Nullable
    public static JSONObject buildUploadPayload(List<Stat> stats,
                                         long ts) {
        long startTime = System.currentTimeMillis();
        JSONObject jsonObject = new JSONObject();
        JSONArray jsonArray = new JSONArray();
        try {
            // Read once so that every item's age is measured against the same moment, and one
            // generated id marks the whole batch.
            long currentTime = TimeUtils.now();
            String sessionId = IdGenerator.generateUniqueId();
            for (Stat stat : stats) {
                JSONObject jsonItem = new JSONObject();
                jsonItem.put(StringDecoder.decode(new byte[] {}, new byte[] {}), stat.eventName);
                jsonItem.put(StringDecoder.decode(new byte[] {}, new byte[] {}), stat.sessionId);
                JSONObject jsonContent;
                // createStat stores an empty string when it had no JSON, and that case becomes a
                // fresh empty object here.
                if (TextUtils.isEmpty(stat.content)) {
                    jsonContent = new JSONObject();
                } else {
                    jsonContent = new JSONObject(stat.content);
                }
                jsonContent.put(StringDecoder.decode(new byte[] {}, new byte[] {}), sessionId);
                jsonContent.put(StringDecoder.decode(new byte[] {}, new byte[] {}), ts);
                jsonContent.put(StringDecoder.decode(new byte[] {}, new byte[] {}), stat.sessionId);
                jsonItem.put(StringDecoder.decode(new byte[] {}, new byte[] {}), jsonContent);
                // Age since caching: a Stat cached at 1000 ms, with currentTime at 4000 ms,
                // reports 3000.
                jsonItem.put(StringDecoder.decode(new byte[] {}, new byte[] {}), currentTime - stat.statCacheTime);
                jsonArray.put(jsonItem);
            }
            jsonObject.put(StringDecoder.decode(new byte[] {}, new byte[] {}), jsonArray);
        } catch (JSONException e) {
            logElapsed(StringDecoder.decode(new byte[] {}, new byte[] {}) + e);
        }
        // The key is put only after the loop finishes, so its presence means every item was built.
        if (jsonObject.has(StringDecoder.decode(new byte[] {}, new byte[] {}))) {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1698891733420L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
            }
            return jsonObject;
        } else {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1698891733420L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
            }
            return null;
        }
    }

    // The message itself is not written anywhere; only the method's own run time is checked.
    public static void logElapsed(String message) {
        long startTime = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1698891733420L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
    }

    /**
     * A null jsonObject becomes empty content. Both upload flags start false, and statCacheTime is
     * the value that buildUploadPayload later subtracts from its current time.
     */
    @NonNull
    public static Stat createStat(String eventName, JSONObject jsonObject) {
        long startTime = System.currentTimeMillis();
        Stat stat = new Stat();
        stat.sessionId = IdGenerator.generateUniqueId();
        stat.eventName = eventName;
        stat.content = jsonObject == null ? "" : jsonObject.toString();
        stat.statCacheTime = TimeUtils.now();
        stat.uploadEnable = false;
        stat.uploadSuccess = false;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1698891733420L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
        return stat;
    }

    /**
     * Passes no callback, so plain messages reach the base Handler's empty handleMessage and only
     * posted Runnables do any work.
     */
    @NonNull
    public static Handler newDefaultHandler(@NonNull String threadName) {
        long startTime = System.currentTimeMillis();
        Handler handler = newHandler(threadName, null);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1698891733420L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
        return handler;
    }

}
