/*
 * Builds JSON request bodies for a set of POST endpoints and sends them through the networking
 * builders of the inherited base controller or of NetRequest. Every public send method follows the
 * same path: resolve a URL with getUrl, fill a JSONObject, attach the caller's Volley success and
 * error listeners, and issue a POST. Three methods put the event fields into an inner payload,
 * stamp it with a value from the shared sequenceSeed, encrypt its text with AESUtils and send only
 * a wrapper holding the ciphertext. An exception while building or sending is caught and printed
 * as a stack trace, not rethrown to the caller.
 */
package unnamed;

import android.content.Context;

import com.android.volley.Request;
import com.android.volley.Response;
import com.syvetor.vipgift.StringDecoder;
import com.telmeno.core.base.net.NetRequest;
import com.telmeno.core.encode.AESUtils;

import java.math.BigDecimal;
import java.util.UUID;

import org.json.JSONObject;

/**
 * Relies on the inherited getUrl, requestBuilder and mContext, and overrides getFunName for the
 * base controller.
 */
public class ApiReporter extends com.telmeno.core.base.net.BaseNetController{

    /**
     * Running value behind nextSequenceValue. It starts from wall-clock time plus a random UUID
     * hash and changes only by adding System.nanoTime() readings, so it is per-instance state
     * shared by all three encrypted senders.
     */
    private long sequenceSeed;

    protected ApiReporter(Context context) {
        super(context);
        // Mixing the UUID hash into the clock reading makes two instances created in the same
        // millisecond start from different seeds in most cases. The int hash is widened to long
        // before the addition.
        this.sequenceSeed = System.currentTimeMillis() + UUID.randomUUID().hashCode();
    }

    // Advances the seed by the current nano time and returns the new value
    private long nextSequenceValue() {
        // The elapsed-time check that follows the work here, and in every method below, prints
        // only when the measured duration exceeds the long constant. The returned value never
        // depends on it.
        long startTime = System.currentTimeMillis();
        // The compound assignment updates the field and yields the new total in one step; for
        // example, a seed of 1000 plus a nano reading of 250 stores and returns 1250. Long
        // addition wraps silently on overflow, and System.nanoTime() may be negative, so
        // successive values are not guaranteed to increase.
        long value = sequenceSeed += System.nanoTime();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1698891733089L) {
            System.out.println(String.valueOf(elapsed) + StringDecoder.decode(new byte[] {},
                    new byte[] {}));
        }
        return value;
    }

    /**
     * Supplies the function name to the base controller. The name is the result of
     * StringDecoder.decode and, like every key and path in this class, is computed again on each
     * call rather than cached.
     */
    @Override
    protected String getFunName() {
        long startTime = System.currentTimeMillis();
        String funName = StringDecoder.decode(
                new byte[] {},
                new byte[] {});
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1698891733089L) {
            System.out.println(String.valueOf(elapsed) + StringDecoder.decode(new byte[] {},
                    new byte[] {}));
        }
        return funName;
    }

    /**
     * new BigDecimal(double) takes the exact binary value of the double before rounding half-up to
     * three places, so 1.23456 becomes 1.235 and 2.5 becomes 2.500. A NaN or infinite input makes
     * the constructor throw NumberFormatException, which the calling senders catch.
     */
    public BigDecimal scaleToThreeDecimals(double input) {
        long startTime = System.currentTimeMillis();
        BigDecimal scaled = new BigDecimal(input).setScale(3, BigDecimal.ROUND_HALF_UP);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1698891733089L) {
            System.out.println(String.valueOf(elapsed) + StringDecoder.decode(new byte[] {},
                    new byte[] {}));
        }
        return scaled;
    }

    /**
     * Sends a plain, unencrypted body with two fields, the report type and the event name, using
     * the inherited requestBuilder() rather than NetRequest.
     */
    public void postTypedRequest(String eventName, int reportType,
                                 Response.Listener<JSONObject> successCallback,
                                 Response.ErrorListener errorCallback) {
        long startTime = System.currentTimeMillis();
        // The URL is resolved before the try block, here and in every sender, so an exception from
        // getUrl or StringDecoder.decode reaches the caller instead of being printed.
        String url = getUrl(StringDecoder.decode(
                new byte[] {},
                new byte[] {}));
        try {
            JSONObject data = new JSONObject();
            data.put(StringDecoder.decode(
                    new byte[] {},
                    new byte[] {}), reportType);
            data.put(StringDecoder.decode(
                    new byte[] {},
                    new byte[] {}), eventName);
            requestBuilder()
                    .url(url)
                    .json(data)
                    .success(successCallback)
                    .fail(errorCallback)
                    .method(Request.Method.POST)
                    .build()
                    .request();
        } catch (Exception e) {
            // Catching Exception covers JSONException from put as well as anything thrown while
            // building or issuing the request. In those cases the listeners passed in are not
            // called from this method.
            e.printStackTrace();
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1698891733089L) {
            System.out.println(String.valueOf(elapsed) + StringDecoder.decode(new byte[] {},
                    new byte[] {}));
        }
    }

    /**
     * Wraps the caller's string as the single field of a fresh JSONObject, unencrypted, and sends
     * it with the inherited requestBuilder(). postDirect builds a one-field body the same way but
     * sends it through NetRequest.requestBuilder(mContext).
     */
    public void postPayload(String dataPayload,
                                 Response.Listener<JSONObject> successCallback,
                                 Response.ErrorListener errorCallback) {
        long startTime = System.currentTimeMillis();
        String url = getUrl(StringDecoder.decode(
                new byte[] {},
                new byte[] {}));
        try {
            JSONObject data = new JSONObject();
            data.put(StringDecoder.decode(
                    new byte[] {},
                    new byte[] {}), dataPayload);
            requestBuilder()
                    .url(url)
                    .json(data)
                    .success(successCallback)
                    .fail(errorCallback)
                    .method(Request.Method.POST)
                    .build()
                    .request();
        } catch (Exception e) {
            e.printStackTrace();
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1698891733089L) {
            System.out.println(String.valueOf(elapsed) + StringDecoder.decode(new byte[] {},
                    new byte[] {}));
        }
    }

    /**
     * Builds the fullest encrypted report. It holds the type, the optional scaled magnitude, the
     * label, the optional floatValue, the four extras, the event name and a fresh sequence value.
     * It then logs the plain payload, encrypts it and posts a one-field wrapper.
     */
    public void reportEncryptedEvent(String eventName, int reportType, Double magnitude,
                                     String label, Double floatValue, String extraA,
                                     String extraB, String extraC, String extraD,
                                     Response.Listener<JSONObject> successCallback,
                                     Response.ErrorListener errorCallback) {
        long startTime = System.currentTimeMillis();
        String url = getUrl(StringDecoder.decode(
                new byte[] {},
                new byte[] {}));
        try {
            JSONObject wrapper = new JSONObject();
            JSONObject payload = new JSONObject();
            payload.put(StringDecoder.decode(
                    new byte[] {},
                    new byte[] {}), reportType);
            // The null checks let callers omit magnitude and floatValue. Without them, calling
            // doubleValue() on a null Double would throw NullPointerException, the catch below
            // would take it, and the whole report would be dropped.
            if (magnitude != null) {
                // Magnitude is stored as the text of the three-decimal BigDecimal, for example
                // "1.235", while floatValue further down is stored as a raw JSON number.
                payload.put(StringDecoder.decode(
                        new byte[] {},
                        new byte[] {}),
                        scaleToThreeDecimals(magnitude.doubleValue()).toString());
            }
            payload.put(StringDecoder.decode(
                    new byte[] {},
                    new byte[] {}), label);
            // Android's JSONObject.put(String, double) rejects NaN and infinite values with a
            // JSONException. Such a floatValue therefore also ends in the catch block, and nothing
            // is sent.
            if (floatValue != null) {
                payload.put(StringDecoder.decode(
                        new byte[] {},
                        new byte[] {}),
                        floatValue.doubleValue());
            }
            payload.put(StringDecoder.decode(
                    new byte[] {},
                    new byte[] {}), extraC);
            payload.put(StringDecoder.decode(
                    new byte[] {},
                    new byte[] {}), extraA);
            payload.put(StringDecoder.decode(
                    new byte[] {},
                    new byte[] {}), extraD);
            payload.put(StringDecoder.decode(
                    new byte[] {},
                    new byte[] {}), extraB);
            payload.put(StringDecoder.decode(
                    new byte[] {},
                    new byte[] {}), eventName);
            // The sequence value is taken last. Taking it advances the shared seed even if
            // encryption or sending fails afterwards.
            payload.put(StringDecoder.decode(
                    new byte[] {},
                    new byte[] {}), nextSequenceValue());
            // The plaintext payload is logged before encryption. The logged text and the encrypted
            // text come from two separate toString() calls on the same unchanged object, so they
            // match.
            LogUtils.verboseChunked(StringDecoder.decode(
                    new byte[] {},
                    new byte[] {}),
                    StringDecoder.decode(
                            new byte[] {},
                            new byte[] {})
                            + payload.toString());
            // Only this ciphertext string is sent. The wrapper holds it under a single key, and
            // the inner payload object itself is never posted.
            String secureBlock = AESUtils.encrypt(payload.toString());
            wrapper.put(StringDecoder.decode(
                    new byte[] {},
                    new byte[] {}), secureBlock);
            // Unlike the unencrypted senders that use the base class's requestBuilder(), this one
            // goes through NetRequest.requestBuilder with the inherited mContext.
            NetRequest.requestBuilder(mContext)
                    .url(url)
                    .json(wrapper)
                    .success(successCallback)
                    .fail(errorCallback)
                    .method(Request.Method.POST)
                    .build()
                    .request();
        } catch (Exception e) {
            e.printStackTrace();
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1698891733089L) {
            System.out.println(String.valueOf(elapsed) + StringDecoder.decode(new byte[] {},
                    new byte[] {}));
        }
    }

    /**
     * Encrypted report holding only the type, the optional scaled magnitude, the event name and
     * the sequence value. It matches postEncryptedWithLog except that the plaintext payload is
     * never logged.
     */
    public void postEncryptedData(String eventName, int reportType, Double magnitude,
                                  Response.Listener<JSONObject> successCallback,
                                  Response.ErrorListener errorCallback) {
        long startTime = System.currentTimeMillis();
        String url = getUrl(StringDecoder.decode(
                new byte[] {},
                new byte[] {}));
        try {
            JSONObject wrapper = new JSONObject();
            JSONObject payload = new JSONObject();
            payload.put(StringDecoder.decode(
                    new byte[] {},
                    new byte[] {}), reportType);
            if (magnitude != null) {
                payload.put(StringDecoder.decode(
                        new byte[] {},
                        new byte[] {}),
                        scaleToThreeDecimals(magnitude.doubleValue()).toString());
            }
            payload.put(StringDecoder.decode(
                    new byte[] {},
                    new byte[] {}), eventName);
            payload.put(StringDecoder.decode(
                    new byte[] {},
                    new byte[] {}), nextSequenceValue());
            // An exception from AESUtils.encrypt is caught below. In that case no request is made,
            // yet the seed has already advanced.
            String secureBlock = AESUtils.encrypt(payload.toString());
            wrapper.put(StringDecoder.decode(
                    new byte[] {},
                    new byte[] {}), secureBlock);
            NetRequest.requestBuilder(mContext)
                    .url(url)
                    .json(wrapper)
                    .success(successCallback)
                    .fail(errorCallback)
                    .method(Request.Method.POST)
                    .build()
                    .request();
        } catch (Exception e) {
            e.printStackTrace();
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1698891733089L) {
            System.out.println(String.valueOf(elapsed) + StringDecoder.decode(new byte[] {},
                    new byte[] {}));
        }
    }

    /**
     * Sends the caller's string as a single unencrypted field, with
     * NetRequest.requestBuilder(mContext) as the builder. The listener wiring and the POST method
     * are as in the other senders.
     */
    public void postDirect(String dataPayload,
                                 Response.Listener<JSONObject> successCallback,
                                 Response.ErrorListener errorCallback) {
        long startTime = System.currentTimeMillis();
        String url = getUrl(StringDecoder.decode(
                new byte[] {},
                new byte[] {}));
        try {
            JSONObject data = new JSONObject();
            data.put(StringDecoder.decode(
                    new byte[] {},
                    new byte[] {}), dataPayload);
            NetRequest.requestBuilder(mContext)
                    .url(url)
                    .json(data)
                    .success(successCallback)
                    .fail(errorCallback)
                    .method(Request.Method.POST)
                    .build()
                    .request();
        } catch (Exception e) {
            e.printStackTrace();
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1698891733089L) {
            System.out.println(String.valueOf(elapsed) + StringDecoder.decode(new byte[] {},
                    new byte[] {}));
        }
    }

    /**
     * Builds the same fields as postEncryptedData, but also writes the plaintext with
     * LogUtils.verboseChunked before encrypting it.
     */
    public void postEncryptedWithLog(String eventName, int reportType, Double magnitude,
                                     Response.Listener<JSONObject> successCallback,
                                     Response.ErrorListener errorCallback) {
        long startTime = System.currentTimeMillis();
        String url = getUrl(StringDecoder.decode(
                new byte[] {},
                new byte[] {}));
        try {
            JSONObject wrapper = new JSONObject();
            JSONObject payload = new JSONObject();
            payload.put(StringDecoder.decode(
                    new byte[] {},
                    new byte[] {}), reportType);
            if (magnitude != null) {
                payload.put(StringDecoder.decode(
                        new byte[] {},
                        new byte[] {}),
                        scaleToThreeDecimals(magnitude.doubleValue()).toString());
            }
            payload.put(StringDecoder.decode(
                    new byte[] {},
                    new byte[] {}), eventName);
            payload.put(StringDecoder.decode(
                    new byte[] {},
                    new byte[] {}), nextSequenceValue());
            LogUtils.verboseChunked(StringDecoder.decode(
                    new byte[] {},
                    new byte[] {}),
                    StringDecoder.decode(
                            new byte[] {},
                            new byte[] {})
                            + payload.toString());
            String secureBlock = AESUtils.encrypt(payload.toString());
            wrapper.put(StringDecoder.decode(
                    new byte[] {},
                    new byte[] {}), secureBlock);
            NetRequest.requestBuilder(mContext)
                    .url(url)
                    .json(wrapper)
                    .success(successCallback)
                    .fail(errorCallback)
                    .method(Request.Method.POST)
                    .build()
                    .request();
        } catch (Exception e) {
            e.printStackTrace();
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1698891733089L) {
            System.out.println(String.valueOf(elapsed) + StringDecoder.decode(new byte[] {},
                    new byte[] {}));
        }
    }

    /**
     * jsonBody is stored as a string value, not parsed. A body of {"a":1} is therefore sent as an
     * escaped string inside the outer object, and invalid JSON text is not rejected here.
     */
    public void postJsonString(String jsonBody,
                                     Response.Listener<JSONObject> successCallback,
                                     Response.ErrorListener errorCallback) {
        long startTime = System.currentTimeMillis();
        String url = getUrl(StringDecoder.decode(
                new byte[] {},
                new byte[] {}));
        try {
            JSONObject data = new JSONObject();
            data.put(StringDecoder.decode(
                    new byte[] {},
                    new byte[] {}), jsonBody);
            requestBuilder()
                    .url(url)
                    .json(data)
                    .success(successCallback)
                    .fail(errorCallback)
                    .method(Request.Method.POST)
                    .build()
                    .request();
        } catch (Exception e) {
            e.printStackTrace();
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1698891733089L) {
            System.out.println(String.valueOf(elapsed) + StringDecoder.decode(new byte[] {},
                    new byte[] {}));
        }
    }

    /**
     * Posts an empty JSON object, so only the URL and the listeners set this call apart. The try
     * block still catches builder or request failures.
     */
    public void postEmptyRequest(Response.Listener<JSONObject> successCallback,
                               Response.ErrorListener errorCallback) {
        long startTime = System.currentTimeMillis();
        String url = getUrl(StringDecoder.decode(
                new byte[] {},
                new byte[] {}));
        try {
            JSONObject data = new JSONObject();
            requestBuilder()
                    .url(url)
                    .json(data)
                    .success(successCallback)
                    .fail(errorCallback)
                    .method(Request.Method.POST)
                    .build()
                    .request();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The measured time covers URL resolution and the builder calls made in this method.
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1698891733089L) {
            System.out.println(String.valueOf(elapsed) + StringDecoder.decode(new byte[] {},
                    new byte[] {}));
        }
    }
}
