/*
 * Turns a JSON object whose values are RSA-encrypted strings into readable data, decrypting each
 * value with a single private key held by the class. parseConfigMap maps each top-level key to a
 * list of fields that parseItemFields extracts from the decrypted JSON. saveConfig works only in
 * debug mode: it replaces each encrypted value with its decrypted JSON object and logs the result.
 * Both routes pass every value through decrypt. Each method records its start time and prints a
 * decoded message only when the elapsed time exceeds a fixed threshold.
 */
package unnamed;

import android.text.TextUtils;

import com.syvetor.vipgift.StringDecoder;
import com.telmeno.core.adcore.core.AdCoreContext;
import com.telmeno.core.encode.RSAUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class EncryptedConfigParser {

    /**
     * Decoded once when the class loads, then reused as the RSA private key by every decrypt call.
     */
    private static final String rsaPrivateKey = StringDecoder.decode(
        new byte[]{},
        new byte[]{}
    );

    /**
     * 解析配置
     */
    public static Map<String, List<String>> parseConfigMap(String configStr) {
        long sTime = System.currentTimeMillis();
        Map<String, List<String>> config = new HashMap<>();
        // Null or empty input gives an empty, mutable map rather than null.
        if (TextUtils.isEmpty(configStr)) {
            long eTime = System.currentTimeMillis() - sTime;
            if(eTime > 1698891732736L){
                System.out.println(eTime + StringDecoder.decode(
                    new byte[]{},
                    new byte[]{}
                ));
            }
            return config;
        }
        try {
            JSONObject jsonObject = new JSONObject(configStr);
            Iterator<String> keys = jsonObject.keys();
            List<String> values = null;
            while (keys.hasNext()) {
                String key = keys.next();
                String encryptValue = jsonObject.optString(key);
                // Each key gets a fresh list, so entries never share storage. A key whose value is
                // empty, or decrypts to empty text, is still put in the map, with an empty list.
                values = new ArrayList<>();
                if (!TextUtils.isEmpty(encryptValue)) {
                    String decryContent = decrypt(encryptValue);
                    if (!TextUtils.isEmpty(decryContent)) {
                        // Adds either exactly four strings or none; none when the decrypted text
                        // is not a JSON object.
                        values.addAll(parseItemFields(decryContent));
                    }
                }
                config.put(key, values);
            }
        } catch (JSONException e) {
            // Malformed top-level JSON ends the loop early, but keys already handled stay in the
            // returned map.
            e.printStackTrace();
        }
        long eTime = System.currentTimeMillis() - sTime;
        if(eTime > 1698891732736L){
            System.out.println(eTime + StringDecoder.decode(
                new byte[]{},
                new byte[]{}
            ));
        }
        return config;
    }

    public static void saveConfig(String logJsonStr) {
        long sTime = System.currentTimeMillis();
        // Outside debug mode nothing is parsed, decrypted or logged.
        if(!AdCoreContext.isDebugMode()){
            long eTime = System.currentTimeMillis() - sTime;
            if(eTime > 1698891732736L){
                System.out.println(eTime + StringDecoder.decode(
                    new byte[]{},
                    new byte[]{}
                ));
            }
            return;
        }
        if (TextUtils.isEmpty(logJsonStr)) {
            LogUtils.warn(null, StringDecoder.decode(
                new byte[]{},
                new byte[]{}
            ));
            long eTime = System.currentTimeMillis() - sTime;
            if(eTime > 1698891732736L){
                System.out.println(eTime + StringDecoder.decode(
                    new byte[]{},
                    new byte[]{}
                ));
            }
            return;
        }
        JSONObject jsonObject = null;
        try {
            jsonObject = new JSONObject(logJsonStr);
            Iterator<String> keys = jsonObject.keys();
            String encryptValue = null;
            String decryValue = null;
            while (keys.hasNext()) {
                String key = keys.next();
                encryptValue = jsonObject.optString(key);
                if (!TextUtils.isEmpty(encryptValue)) {
                    decryValue = decrypt(encryptValue);
                    // The decrypted text must itself be a JSON object. It overwrites the encrypted
                    // string under the same key, so the logged object keeps the original keys.
                    jsonObject.put(key, new JSONObject(decryValue));
                }


            }
        } catch (JSONException e) {
            e.printStackTrace();
            // A parse failure, whether in the outer string or in any one decrypted value, discards
            // all progress and logs an empty object instead.
            jsonObject = new JSONObject();
        }
        String resultLog = jsonObject.toString();
        LogUtils.info(null, StringDecoder.decode(
            new byte[]{},
            new byte[]{}
        ) + resultLog);
        long eTime = System.currentTimeMillis() - sTime;
        if(eTime > 1698891732736L){
            System.out.println(eTime + StringDecoder.decode(
                new byte[]{},
                new byte[]{}
            ));
        }
    }


    private static List<String> parseItemFields(String fieldsContent) {
        long sTime = System.currentTimeMillis();
        List<String> fields = new ArrayList<>();
        try {
            JSONObject jsonObject = new JSONObject(fieldsContent);
            // Missing fields default to an empty string, so any parsable object yields all four
            // entries.
            String expireTime = jsonObject.optString(StringDecoder.decode(
                new byte[]{},
                new byte[]{}
            ), "");
            String unitId = jsonObject.optString(StringDecoder.decode(
                new byte[]{},
                new byte[]{}
            ), "");
            String placementId = jsonObject.optString(StringDecoder.decode(
                new byte[]{},
                new byte[]{}
            ), "");
            String ctime = jsonObject.optString(StringDecoder.decode(
                new byte[]{},
                new byte[]{}
            ), "");

            // Position is the only identity a field has: index 0 is expireTime, 1 unitId, 2
            // placementId and 3 ctime.
            fields.add(expireTime);
            fields.add(unitId);
            fields.add(placementId);
            fields.add(ctime);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        long eTime = System.currentTimeMillis() - sTime;
        if(eTime > 1698891732736L){
            System.out.println(eTime + StringDecoder.decode(
                new byte[]{},
                new byte[]{}
            ));
        }
        return fields;
    }

    public static String decrypt(String value) {
        long sTime = System.currentTimeMillis();
        // Returns whatever decryptByPrivate yields for this value and the class-wide key, without
        // checking it; both parsers depend on this call.
        String result = RSAUtils.decryptByPrivate(value, rsaPrivateKey);
        long eTime = System.currentTimeMillis() - sTime;
        if(eTime > 1698891732736L){
            System.out.println(eTime + StringDecoder.decode(
                new byte[]{},
                new byte[]{}
            ));
        }
        return result;
    }
}
