/*
 * Builds advertising event records as JSON objects and passes them to a third-party statistics
 * uploader. The public report methods each fix an integer event type and send their arguments to
 * reportEvent. reportEvent gathers the position, source, request details, caller parameters, the
 * user's current city and stored show and click counts. uploadEvent maps the event type to an
 * upload name and flattens one nested object before handing off the record. A process-wide
 * instance, created lazily by getInstance, holds the application context and an ApiRequest used
 * only by uploadWithCallbacks.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.syvetor.vipgift.StringDecoder;
import com.telmeno.core.base.beans.wx.WxUserLoginResult;
import com.telmeno.core.base.common.ad.SceneAdRequest;
import com.telmeno.core.base.services.ISdkConfigService;
import com.telmeno.core.base.services.IUserService;
import com.telmeno.core.base.services.ServiceLocator;
import com.telmeno.core.statistics.third_party.ThirdPartyUploader;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class AdReporter {
    /**
     * Volatile so the double-checked locking in getInstance never publishes a half-built instance
     * to another thread.
     */
    private static volatile AdReporter instance;

    /**
     * Holds the application context, not the caller's, so an Activity passed to getInstance is not
     * kept alive by the singleton.
     */
    private Context context;
    private ApiRequest uploader;

    /**
     * Runs only inside getInstance's synchronized block, so at most one instance is built per
     * process.
     */
    private AdReporter(Context context) {
        this.context = context.getApplicationContext();
        this.uploader = new ApiRequest(context.getApplicationContext());
    }

    /**
     * Builds one flat JSON record and hands it to uploadEvent. Only JSONException is caught. If a
     * put fails part way, the keys added so far are still uploaded. Failures from the service
     * lookups propagate to the caller.
     */
    private void reportEvent(String positionId, String source, String detail, int count, int eventType, SceneAdRequest sceneAdRequest, Map<String, Object> params, Map<String, Object> extraParams) {
        long startTime = System.currentTimeMillis();
        String sourceType;
        String city;
        JSONObject json = new JSONObject();
        // Stays -1 when positionId is not an integer; for example "abc" or null throws, the catch
        // ignores it and -1 is sent.
        int positionNumber = -1;
        try {
            positionNumber = Integer.parseInt(positionId);
        } catch (Exception ignored) {
        }
        try {
            json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), positionNumber);
            json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), source);
            json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), eventType);
            json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), detail);
            // A count of 0 or less is sent as an empty string, so 3 becomes "3" and 0 becomes "".
            json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), count > 0 ? String.valueOf(count) : "");
            // sourceType has one of two fixed values, chosen by whether source equals one fixed
            // string.
            if (TextUtils.equals(source, StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                sourceType = StringDecoder.decode(new byte[]{}, new byte[]{});
            } else {
                sourceType = StringDecoder.decode(new byte[]{}, new byte[]{});
            }
            json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), sourceType);
            if (null != sceneAdRequest) {
                json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), sceneAdRequest.getRequestTag());
                json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), sceneAdRequest.getRequestSource());
            }
            // Caller entries go to the top level after the fixed keys, so a caller key with the
            // same name replaces the value written above.
            if (null != params) {
                for (Map.Entry<String, Object> entry : params.entrySet()) {
                    json.put(entry.getKey(), entry.getValue());
                }
            }
            // A caller-supplied extraParams map is modified in place, because the city entry is
            // added to it. A null city is still put into the map.
            if (null == extraParams) {
                extraParams = new HashMap<>();
            }
            WxUserLoginResult wxUserInfo = ServiceLocator.getService(IUserService.class).getWxUserInfo();
            if (null != wxUserInfo) {
                city = wxUserInfo.getCurrentCity();
            } else {
                city = null;
            }
            extraParams.put(StringDecoder.decode(new byte[]{}, new byte[]{}), city);
            // Stores the extra parameters as one nested object. uploadEvent may later lift a
            // nested object's entries to the top level.
            json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), new JSONObject(extraParams));
            ISdkConfigService sdkConfigService = ServiceLocator.getService(ISdkConfigService.class);
            int adShowTimes = sdkConfigService.getAdShowTimes(this.context);
            // Show and click counts are added only when positive, so a zero count leaves its key
            // absent.
            if (0 < adShowTimes) {
                json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), adShowTimes);
            }
            int adClickTimes = sdkConfigService.getAdClickTimes(this.context);
            if (0 < adClickTimes) {
                json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), adClickTimes);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Runs even after a JSONException, so a partly filled record is still uploaded.
        uploadEvent(json, eventType);
        long elapsed = System.currentTimeMillis() - startTime;
        // Elapsed time is printed only when it exceeds this fixed threshold.
        if (elapsed > 1698891733426L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * The context argument is used only on the first successful call. Later calls return the
     * existing instance and ignore it.
     */
    public static AdReporter getInstance(Context context) {
        long startTime = System.currentTimeMillis();
        if (null == instance) {
            Class<AdReporter> cls = AdReporter.class;
            synchronized (cls) {
                try {
                    if (null == instance) {
                        instance = new AdReporter(context);
                    }
                } catch (Throwable e) {
                    long elapsed = System.currentTimeMillis() - startTime;
                    if (elapsed > 1698891733426L) {
                        System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                    throw e;
                }
            }
        }
        // Reads the volatile field once into a local so the value returned is the one just
        // checked.
        AdReporter current = instance;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1698891733426L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return current;
    }

    /**
     * Types 0, 1, 3, 4 and 5 each get a fixed upload name. Every other value falls through to an
     * empty name.
     */
    private void uploadEvent(@NonNull JSONObject json, int eventType) {
        long startTime = System.currentTimeMillis();
        String eventName;
        // event type 2 has no upload name and is not uploaded
        if (eventType != 0) {
            if (eventType == 1) {
                eventName = StringDecoder.decode(new byte[]{}, new byte[]{});
            } else if (eventType == 3) {
                eventName = StringDecoder.decode(new byte[]{}, new byte[]{});
            } else if (eventType != 4) {
                if (eventType != 5) {
                    eventName = "";
                } else {
                    eventName = StringDecoder.decode(new byte[]{}, new byte[]{});
                }
            } else {
                eventName = StringDecoder.decode(new byte[]{}, new byte[]{});
            }
        } else {
            eventName = StringDecoder.decode(new byte[]{}, new byte[]{});
        }
        // Records with an empty name are dropped without being uploaded.
        if (!TextUtils.isEmpty(eventName)) {
            // flatten the nested object into the top level before uploading
            JSONObject nestedObject = json.optJSONObject(StringDecoder.decode(new byte[]{}, new byte[]{}));
            if (null != nestedObject) {
                // The nested key is removed before its entries are copied up. Nested keys that
                // match existing top-level keys overwrite those values.
                json.remove(StringDecoder.decode(new byte[]{}, new byte[]{}));
                try {
                    Iterator<String> keys = nestedObject.keys();
                    while (keys.hasNext()) {
                        String key = keys.next();
                        json.put(key, nestedObject.opt(key));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
            // The record goes out under the chosen name with the context held at construction.
            ThirdPartyUploader.getInstance().execUpload(this.context, eventName, json);
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1698891733426L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Passes a null extraParams, so reportEvent creates a fresh map that holds only the city.
     */
    private void reportEventInternal(String positionId, String source, String detail, int count, int eventType, SceneAdRequest sceneAdRequest, Map<String, Object> params) {
        long startTime = System.currentTimeMillis();
        reportEvent(positionId, source, detail, count, eventType, sceneAdRequest, params, null);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1698891733426L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Sends type 2, so uploadEvent finds no name and nothing is uploaded. The record is still
     * built, including the service lookups.
     */
    public void reportTypedEvent(String positionId, String source, String detail, int count, Map<String, Object> params) {
        long startTime = System.currentTimeMillis();
        reportEventInternal(positionId, source, detail, count, 2, null, params);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1698891733426L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Forwards the five arguments unchanged to ApiRequest.sendRequestWithParams. Both callbacks
     * only log, so the result never reaches the caller.
     */
    public void uploadWithCallbacks(int type, String first, String second, String third, String fourth) {
        long startTime = System.currentTimeMillis();
        this.uploader.sendRequestWithParams(type, first, second, third, fourth, response -> {
            long callbackStart = System.currentTimeMillis();
            LogUtils.debugChunked(null, StringDecoder.decode(new byte[]{}, new byte[]{}));
            long callbackElapsed = System.currentTimeMillis() - callbackStart;
            if (callbackElapsed > 1698891733426L) {
                System.out.println(callbackElapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }, error -> {
            long callbackStart = System.currentTimeMillis();
            // The error's message is appended to a fixed log prefix.
            LogUtils.error(null, StringDecoder.decode(new byte[]{}, new byte[]{}) + error.getMessage());
            long callbackElapsed = System.currentTimeMillis() - callbackStart;
            if (callbackElapsed > 1698891733426L) {
                System.out.println(callbackElapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        });
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1698891733426L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Sends type 3 without a SceneAdRequest, so the request tag and request source keys are
     * absent.
     */
    public void reportDisplayEvent(String positionId, String source, String detail, int count, Map<String, Object> params) {
        long startTime = System.currentTimeMillis();
        reportEventInternal(positionId, source, detail, count, 3, null, params);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1698891733426L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Sends type 4 with only a position string; it shares the same upload name as the
     * SceneAdRequest overload below.
     */
    public void reportFailEvent(String positionId, String source, String detail, int count, Map<String, Object> params) {
        long startTime = System.currentTimeMillis();
        reportEventInternal(positionId, source, detail, count, 4, null, params);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1698891733426L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * sceneAdRequest must not be null, because its position is read before anything else.
     */
    public void reportFailEvent(SceneAdRequest sceneAdRequest, String source, String detail, int count, Map<String, Object> params) {
        reportEventInternal(sceneAdRequest.getAdPosition(), source, detail, count, 4, sceneAdRequest, params);
    }

    /**
     * Type 0 with caller extraParams. Unlike reportLoadRequest, the caller's extra entries go into
     * the nested object alongside the city.
     */
    public void reportLoadEvent(SceneAdRequest sceneAdRequest, String source, String detail, int count, Map<String, Object> params, Map<String, Object> extraParams) {
        long startTime = System.currentTimeMillis();
        reportEvent(sceneAdRequest.getAdPosition(), source, detail, count, 0, sceneAdRequest, params, extraParams);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1698891733426L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Type 1 with caller extraParams; the caller's map gains the city entry.
     */
    public void reportRequestEvent(SceneAdRequest sceneAdRequest, String source, String detail, int count, Map<String, Object> params, Map<String, Object> extraParams) {
        long startTime = System.currentTimeMillis();
        reportEvent(sceneAdRequest.getAdPosition(), source, detail, count, 1, sceneAdRequest, params, extraParams);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1698891733426L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Uses type 1, the same as reportRequestEvent, so both upload under one name. The difference
     * is that here no extraParams are passed.
     */
    public void reportShowEvent(SceneAdRequest sceneAdRequest, String source, String detail, int count, Map<String, Object> params) {
        long startTime = System.currentTimeMillis();
        reportEventInternal(sceneAdRequest.getAdPosition(), source, detail, count, 1, sceneAdRequest, params);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1698891733426L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * The source is a fixed string, so sourceType is decided by that constant rather than by the
     * caller.
     */
    public void reportSimpleEvent(String positionId, String detail, int count, Map<String, Object> params) {
        long startTime = System.currentTimeMillis();
        reportEventInternal(positionId, StringDecoder.decode(new byte[]{}, new byte[]{}), detail, count, 5, null, params);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1698891733426L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Type 0 like reportLoadEvent, but without extraParams, so the nested object holds only the
     * city.
     */
    public void reportLoadRequest(SceneAdRequest sceneAdRequest, String source, String detail, int count, Map<String, Object> params) {
        long startTime = System.currentTimeMillis();
        reportEventInternal(sceneAdRequest.getAdPosition(), source, detail, count, 0, sceneAdRequest, params);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1698891733426L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
}
