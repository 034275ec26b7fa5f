/*
 * Adds the two values of a SceneAdPath to ad data, either as query parameters on a URL or as
 * fields of a nested JSON object. Both methods give back their input unchanged when there is
 * nothing to change: an empty URL, or JSON that fails to parse.
 */
package com.telmeno.core.statistics;

import android.net.Uri;
import android.text.TextUtils;

import com.syvetor.vipgift.StringDecoder;
import com.telmeno.core.base.common.ad.SceneAdPath;

import org.json.JSONException;
import org.json.JSONObject;

public class AdUrlAppender {

    /**
     * Each appendQueryParameter call adds a parameter and encodes its value, so a parameter with
     * the same name already in the URL is kept.
     */
    public static String appendAdPath(String url, SceneAdPath scenePath){
        if(TextUtils.isEmpty(url)){
            return url;
        }
        Uri uri = Uri.parse(url);
        Uri.Builder builder = uri.buildUpon();
        builder.appendQueryParameter(StringDecoder.decode(new byte[]{}, new byte[]{}), scenePath.getFirstPath());
        builder.appendQueryParameter(StringDecoder.decode(new byte[]{}, new byte[]{}), scenePath.getSecondPath());
        return builder.toString();
    }

    /**
     * 将场景路径的两个值写入 JSON 数据中的嵌套对象（不存在时新建），解析失败时返回原数据。
     */
    public static String injectAdPath(String jsonData, SceneAdPath sceneAdPath){
        String resultData = jsonData;
        try {
            String scenePathKey = StringDecoder.decode(new byte[]{}, new byte[]{});
            // Invalid JSON or a non-object root throws JSONException, caught below, so the
            // original string is returned.
            JSONObject jobjTpl = new JSONObject(jsonData);
            JSONObject pathObj = jobjTpl.optJSONObject(scenePathKey);
            JSONObject resultObj = null;
            // An existing nested object is updated in place, keeping its other keys; only when it
            // is absent is a fresh object created.
            if(pathObj == null){
                pathObj = new JSONObject();
                resultObj = jobjTpl;
            }else{
                resultObj = jobjTpl;
            }
            // put overwrites any value already stored under these decoded keys.
            pathObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), sceneAdPath.getFirstPath());
            pathObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), sceneAdPath.getSecondPath());
            // When the nested object already existed this stores the same instance again;
            // otherwise it attaches the new one.
            resultObj.put(scenePathKey, pathObj);
            resultData = resultObj.toString();
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return resultData;
    }
}
