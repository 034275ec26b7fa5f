/*
 * Prepares launch data and starts a launch from a JSON link string. handleLaunchConfig first reads
 * an optional nested config object to set the source, pending statistics extra and an optional
 * splash activity. It then tries up to two static methods found by reflection and falls back to
 * LaunchDispatcher only when neither reports success. The other helpers copy config and extra keys
 * into Intents or wrap them in JSON.
 */
package com.telmeno.core.adcore.core.launch;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.syvetor.vipgift.StringDecoder;
import com.telmeno.core.adcore.core.AdCoreContext;
import com.telmeno.core.statistics.StatisticsReporter;

import java.lang.reflect.Method;

import org.json.JSONException;
import org.json.JSONObject;

public class LaunchHelper {

    /**
     * This stays null if its class or method could not be found when the class loaded, and
     * handleLaunchConfig then skips it.
     */
    private static Method primaryLaunchMethod;
    private static Method secondaryLaunchMethod;

    // optional launch handlers, resolved by reflection if present
    static {
        // Each lookup has its own try, so a missing first target does not stop the second one from
        // being resolved.
        try {
            primaryLaunchMethod = Class.forName(StringDecoder.decode(new byte[]{}, new byte[]{}))
                    .getMethod(StringDecoder.decode(new byte[]{}, new byte[]{}),Context.class, String.class);
        } catch (Exception ignore) {
        }
        try {
            secondaryLaunchMethod = Class.forName(StringDecoder.decode(new byte[]{}, new byte[]{}))
                    .getMethod(StringDecoder.decode(new byte[]{}, new byte[]{}),Context.class, String.class);
        } catch (Exception ignore) {
        }
    }

    /**
     * Does nothing when the intent is null or the config key is empty. The extra key is added only
     * when it is also non-empty.
     */
    public static void putLaunchExtras(Intent intent, String configKey, String extraKey) {
long startTime = System.currentTimeMillis();        if (intent == null || TextUtils.isEmpty(configKey)) {
long elapsed = System.currentTimeMillis() - startTime;if (elapsed > 1698891732866L) {System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));}
return;        }
        intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), configKey);
        if (!TextUtils.isEmpty(extraKey)) {
            intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), extraKey);
        }
long elapsed = System.currentTimeMillis() - startTime;if (elapsed > 1698891732866L) {System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));}    }

    /**
     * If paramsJson cannot be parsed, the exception is only printed, and the result still holds
     * the config key without the params entry.
     */
    public static String buildParamsJson(String configKey, String paramsJson) {
long startTime = System.currentTimeMillis();        JSONObject json = new JSONObject();
        try {
            json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), configKey);
            json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), new JSONObject(paramsJson));
        } catch (JSONException e) {
            e.printStackTrace();
        }
long elapsed = System.currentTimeMillis() - startTime;if (elapsed > 1698891732866L) {System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));}        return json.toString();
    }

    /**
     * Any failure while parsing the config block is swallowed, so the launch attempts below run
     * even for a link that is not valid JSON.
     */
    public static void handleLaunchConfig(Context context, String link) {
long startTime = System.currentTimeMillis();        try {
            JSONObject jsonObj = new JSONObject(link).optJSONObject(StringDecoder.decode(new byte[]{}, new byte[]{}));
            if (jsonObj != null) {
                String from = jsonObj.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
                if (!TextUtils.isEmpty(from)) {
                    AdCoreContext.setFrom(from);
                }
                StatisticsReporter.setPendingExtra(jsonObj.optString(StringDecoder.decode(new byte[]{}, new byte[]{})));
                // The splash activity starts only when this flag is true and the launch params and
                // their activity class are all non-null.
                boolean hasSplash = jsonObj.optBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}), false);
                if (hasSplash && AdCoreContext.getParams() != null) {
                    if (AdCoreContext.getParams().getLaunchActivityClass() != null) {
                        Intent intent = new Intent(context, AdCoreContext.getParams().getLaunchActivityClass());
                        // NEW_TASK is needed because the context passed in may not be an Activity.
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        context.startActivity(intent);
                    }
                }
            }
        } catch (Exception ignore) {

        }
        boolean launched = false;
try {
    // invoke with a null target works only because the resolved methods are static. A null or
    // non-boolean return throws, is caught, and leaves launched false.
    if (LaunchHelper.primaryLaunchMethod != null)
        launched = (boolean) LaunchHelper.primaryLaunchMethod.invoke(null, context, link);
} catch (Exception ignore){}
// The secondary method is tried only when the primary one is missing, threw an exception or
// returned false.
if (!launched) {
            try {
                if (LaunchHelper.secondaryLaunchMethod != null)
                    launched = (boolean) LaunchHelper.secondaryLaunchMethod.invoke(null, context, link);
            } catch (Exception ignore){}
}

        // fall back to the built-in handler chain
        if (!launched) {
            // The result from the dispatcher is not used, so this method gives the caller no sign
            // of whether any handler took the link.
            LaunchDispatcher.launch(context, link);
        }
long elapsed = System.currentTimeMillis() - startTime;if (elapsed > 1698891732866L) {System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));}
    }

    /**
     * Adds nothing if either argument is null. A missing JSON field is stored as the empty string
     * that optString returns.
     */
    public  static void putOptExtra(Intent intent , JSONObject json){
long startTime = System.currentTimeMillis();        if(intent != null && json != null)
            intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), json.optString(StringDecoder.decode(new byte[]{}, new byte[]{})));
long elapsed = System.currentTimeMillis() - startTime;if (elapsed > 1698891732866L) {System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));}    }
}
