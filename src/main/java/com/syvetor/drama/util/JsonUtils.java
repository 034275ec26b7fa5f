/*
 * Copies each key of destinationSto that eventProperties lacks into eventProperties, leaving keys
 * it already has untouched. Date values are stored as strings formatted with the China locale,
 * except under one decoded key name. Any exception stops the loop and is only logged through
 * SALog, so keys copied before the failure stay.
 */
package com.syvetor.drama.util;

import com.syvetor.vipgift.StringDecoder;
import com.sensorsdata.analytics.android.sdk.SALog;
import com.sensorsdata.analytics.android.sdk.util.TimeUtils;

import java.util.Date;
import java.util.Iterator;
import java.util.Locale;

import org.json.JSONObject;

public class JsonUtils {
    public static void mergeMissing(final JSONObject destinationSto, JSONObject eventProperties) {
        try {
            Iterator<String> keysIterator = destinationSto.keys();
            // 遍历所有键
            while (keysIterator.hasNext()) {
                String key = keysIterator.next();
                // Presence alone decides here, so a key holding JSONObject.NULL in eventProperties
                // still blocks the copy.
                if (eventProperties.has(key)) {
                    continue;
                }

                Object value = destinationSto.get(key);
                if (value instanceof Date
                        && !StringDecoder.decode(new byte[]{}, new byte[]{}).equals(key)) {
                    eventProperties.put(key, TimeUtils.formatDate((Date) value, Locale.CHINA));
                } else {
                    eventProperties.put(key, value);
                }
            }
        } catch (Exception e) {
            SALog.printStackTrace(e);
        }
    }
}
