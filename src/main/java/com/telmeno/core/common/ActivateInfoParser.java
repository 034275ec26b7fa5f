/*
 * Turns org.json objects and JSON text into the activation data classes, filling any missing key
 * with a fixed default so callers get populated objects instead of exceptions. parseActivateInfo
 * and parseBaseInfo both route through fillBaseInfo for the shared fields. fillBaseInfo in turn
 * uses parseSwitchInfo for one nested object and parseStringList for arrays, and parseActivateInfo
 * then adds its extended fields. parseListInfo parses raw text into three string lists. When
 * AdCoreContext reports debug mode, each public parser logs its result serialized with fastjson.
 */
package com.telmeno.core.common;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.syvetor.vipgift.StringDecoder;
import com.telmeno.core.adcore.core.AdCoreContext;
import com.telmeno.core.deviceActivate.ActivateInfo;
import com.telmeno.core.deviceActivate.ExtendedActivateInfo;
import com.telmeno.core.deviceActivate.ActivateListInfo;
import com.telmeno.core.deviceActivate.ActivateSwitchInfo;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import unnamed.LogUtils;

public class ActivateInfoParser {

    /**
     * Writes the shared fields into an instance created by the caller, so one method can fill both
     * ActivateInfo and ExtendedActivateInfo. A null json leaves every field as the constructor set
     * it.
     */
    private static void fillBaseInfo(ActivateInfo info, JSONObject json) {
        long startTime = System.currentTimeMillis();
        if (json == null) {
            long endTime = System.currentTimeMillis();
            long costTime = endTime - startTime;
            if (costTime > 1698891732910L) {
                System.out.println(costTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        // Absent keys get the opt* fallback rather than throwing. defaultResult falls back to true
        // and version to 1, while the other booleans fall back to false and the other numbers to
        // 0.
        info.token = json.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        info.defaultResult = json.optBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}), true);
        info.statusCode = json.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}), 0);
        info.version = json.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}), 1);
        // extraInfo becomes null when the nested value is missing or is not an object, because
        // parseSwitchInfo returns null for a null argument.
        info.extraInfo = parseSwitchInfo(json.optJSONObject(StringDecoder.decode(new byte[]{}, new byte[]{})));
        info.enabled = json.optBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}), false);
        info.deviceId = json.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        info.forced = json.optBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}), false);
        // A missing or empty array yields an empty list, so tags is never null after this call.
        JSONArray tagsJson = json.optJSONArray(StringDecoder.decode(new byte[]{}, new byte[]{}));
        info.tags = parseStringList(tagsJson);
        info.expireTime = json.optLong(StringDecoder.decode(new byte[]{}, new byte[]{}), 0);
        long endTime = System.currentTimeMillis();
        long costTime = endTime - startTime;
        if (costTime > 1698891732910L) {
            System.out.println(costTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Never returns null. With a null json the result is a fresh ExtendedActivateInfo carrying
     * only constructor defaults, and the debug log still runs.
     */
    public static ExtendedActivateInfo parseActivateInfo(JSONObject json) {
        long startTime = System.currentTimeMillis();
        ExtendedActivateInfo info = new ExtendedActivateInfo();
        if (json != null) {
            // Base fields are filled first, and the assignments below set only the extended fields
            // on the same instance.
            fillBaseInfo(info, json);
            info.primaryEnabled = json.optBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}), false);
            info.primaryValue = json.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
            info.secondaryValue = json.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
            info.groupValue = json.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
            info.typeValue = json.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
            info.secondaryEnabled = json.optBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}), false);
            info.markedFlag = json.optBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}), false);
            // only overwritten when the key is present
            if (json.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                // A key that is present but not numeric still resets limitValue to 0 through the
                // optLong fallback.
                info.limitValue = json.optLong(StringDecoder.decode(new byte[]{}, new byte[]{}), 0);
            }
            info.checkFlag = json.optBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}), false);
            info.labelValue = json.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
            info.originLabelValue = json.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
            JSONArray valueListJson = json.optJSONArray(StringDecoder.decode(new byte[]{}, new byte[]{}));
            info.valueList = parseStringList(valueListJson);
            info.nameValue = json.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
            info.extraValue = json.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        // The whole object is serialized only in debug mode, so normal runs skip that cost.
        if (AdCoreContext.isDebugMode()) {
            LogUtils.info(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + JSON.toJSONString(info));
        }
        long endTime = System.currentTimeMillis();
        long costTime = endTime - startTime;
        if (costTime > 1698891732910L) {
            System.out.println(costTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return info;
    }

    /**
     * Returns null rather than an empty object for a missing nested value, so callers can tell
     * absence apart from a switch that is off. Otherwise enabled defaults to false and timeValue
     * to 0.
     */
    private static ActivateSwitchInfo parseSwitchInfo(JSONObject json) {
        long startTime = System.currentTimeMillis();
        if (json == null) {
            long endTime = System.currentTimeMillis();
            long costTime = endTime - startTime;
            if (costTime > 1698891732910L) {
                System.out.println(costTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return null;
        }
        ActivateSwitchInfo info = new ActivateSwitchInfo();
        info.enabled = json.optBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}), false);
        info.timeValue = json.optLong(StringDecoder.decode(new byte[]{}, new byte[]{}), 0);
        long endTime = System.currentTimeMillis();
        long costTime = endTime - startTime;
        if (costTime > 1698891732910L) {
            System.out.println(costTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return info;
    }

    /**
     * json may be null, in which case the returned ActivateInfo holds only constructor defaults.
     * The result itself is never null.
     */
    public static ActivateInfo parseBaseInfo(JSONObject json) {
        long startTime = System.currentTimeMillis();
        ActivateInfo info = new ActivateInfo();
        fillBaseInfo(info, json);
        if (AdCoreContext.isDebugMode()) {
            LogUtils.info(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + JSON.toJSONString(info));
        }
        long endTime = System.currentTimeMillis();
        long costTime = endTime - startTime;
        if (costTime > 1698891732910L) {
            System.out.println(costTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return info;
    }

    /**
     * Collects array entries as strings in their original order and drops empty ones; for example
     * ["a", "", "b"] gives [a, b]. Always returns a new mutable list, which is empty for a null or
     * zero-length array.
     */
    private static List<String> parseStringList(JSONArray jsonArray) {
        long startTime = System.currentTimeMillis();
        List<String> ret = new ArrayList<>();
        if (jsonArray == null || jsonArray.length() <= 0) {
            long endTime = System.currentTimeMillis();
            long costTime = endTime - startTime;
            if (costTime > 1698891732910L) {
                System.out.println(costTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return ret;
        }
        for (int i = 0; i < jsonArray.length(); i++) {
            // optString converts each element to text instead of failing on a non-string entry.
            String value = jsonArray.optString(i);
            if (!TextUtils.isEmpty(value)) {
                ret.add(value);
            }
        }
        long endTime = System.currentTimeMillis();
        long costTime = endTime - startTime;
        if (costTime > 1698891732910L) {
            System.out.println(costTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return ret;
    }

    /**
     * Null or empty text gives null. Text that is not a valid JSON object gives a non-null
     * ActivateListInfo whose lists were never assigned, because the JSONException is caught and
     * the method goes on to logging and return.
     */
    public static ActivateListInfo parseListInfo(String source) {
        long startTime = System.currentTimeMillis();
        if (TextUtils.isEmpty(source)) {
            long endTime = System.currentTimeMillis();
            long costTime = endTime - startTime;
            if (costTime > 1698891732910L) {
                System.out.println(costTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return null;
        }
        ActivateListInfo listInfo = new ActivateListInfo();
        try {
            // Only this constructor can throw here. The opt* reads below return null for missing
            // arrays, which parseStringList turns into empty lists.
            JSONObject json = new JSONObject(source);
            JSONArray whiteListJson = json.optJSONArray(StringDecoder.decode(new byte[]{}, new byte[]{}));
            listInfo.whiteList = ActivateInfoParser.parseStringList(whiteListJson);

            JSONArray blackListJson = json.optJSONArray(StringDecoder.decode(new byte[]{}, new byte[]{}));
            listInfo.blackList = ActivateInfoParser.parseStringList(blackListJson);

            JSONArray idListJson = json.optJSONArray(StringDecoder.decode(new byte[]{}, new byte[]{}));
            listInfo.idList = ActivateInfoParser.parseStringList(idListJson);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        if (AdCoreContext.isDebugMode()) {
            LogUtils.info(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + JSON.toJSONString(listInfo));
        }
        long endTime = System.currentTimeMillis();
        long costTime = endTime - startTime;
        if (costTime > 1698891732910L) {
            System.out.println(costTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return listInfo;
    }
}
