/*
 * Reads a string map into key, payload and token, then splits the payload on a decoded separator
 * and fills alias, sign, pid and extra from the pieces by prefix. A piece sets only the first
 * field whose prefix test it passes, and a later piece with the same prefix overwrites an earlier
 * one. With trim set, one leading and one trailing marker are stripped from each value. Fields
 * stay null when the map is null, payload is absent or no piece matches.
 */
package com.telmeno.core.support.commonsdk.aliapi;

import android.text.TextUtils;

import com.syvetor.vipgift.StringDecoder;

import java.util.Map;

public class AliApiParams {
    private String key;
    private String payload;
    private String token;

    private String alias;
    private String sign;
    private String extra;
    private String pid;

    public AliApiParams(Map<String, String> parms, boolean trim){
        if(parms == null){
            return;
        }
        for(String parmKey : parms.keySet()){
            if(TextUtils.equals(parmKey, StringDecoder.decode(new byte[]{}, new byte[]{}))){
                key = parms.get(parmKey);
            }else if(TextUtils.equals(parmKey, StringDecoder.decode(new byte[]{}, new byte[]{}))){
                payload = parms.get(parmKey);
            }else if(TextUtils.equals(parmKey, StringDecoder.decode(new byte[]{}, new byte[]{}))){
                token = parms.get(parmKey);
            }
        }
        // Without a payload the four prefix-derived fields stay null.
        if(payload == null){
            return;
        }

        // String.split takes a regular expression and drops trailing empty pieces.
        String[] payloadTable = payload.split(StringDecoder.decode(new byte[]{11}, new byte[]{}));
        for (String element : payloadTable){
            // The else-if order decides the field when one prefix is also the start of another.
            if (element.startsWith(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                alias = removePrefix(StringDecoder.decode(new byte[]{}, new byte[]{}), element);
                alias = trimAdValue(alias, trim);
            } else if (element.startsWith(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                sign = removePrefix(StringDecoder.decode(new byte[]{}, new byte[]{}), element);
                sign = trimAdValue(sign, trim);
            } else if (element.startsWith(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                pid = removePrefix(StringDecoder.decode(new byte[]{}, new byte[]{}), element);
                pid = trimAdValue(pid, trim);
            } else if (element.startsWith(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                extra = removePrefix(StringDecoder.decode(new byte[]{}, new byte[]{}), element);
                extra = trimAdValue(extra, trim);
            }
        }
    }

    private String trimAdValue(String value, boolean trim){
        // A false trim flag, null or empty value is returned as is.
        if(!trim || TextUtils.isEmpty(value)){
            return value;
        }
        if(value.startsWith(StringDecoder.decode(new byte[]{}, new byte[]{}))){
            // replaceFirst treats its first argument as a regular expression and removes its first
            // match.
            value = value.replaceFirst(StringDecoder.decode(new byte[]{}, new byte[]{}),"");
        }
        if(value.endsWith(StringDecoder.decode(new byte[]{}, new byte[]{}))){
            // Removes exactly one character, whatever the length of the marker checked above.
            value = value.substring(0, value.length()-1);
        }
        return value;
    }

    /**
     * Drops the first key.length() characters; for key "ab" and t "abcd" it returns "cd". Callers
     * invoke it only after startsWith passed, so the index is in range.
     */
    private String removePrefix(String key,String t){
        return t.substring(key.length(), t.length());
    }

    public String getExtra() {
        return extra;
    }

    public String getPid() {
        return pid;
    }

    public String getKey() {
        return key;
    }

    public String getPayload() {
        return payload;
    }

    public String getToken() {
        return token;
    }

    public String getAlias() {
        return alias;
    }

    public String getSign() {
        return sign;
    }

    @Override
    public String toString() {
        // Joins pid, key, token and payload between decoded labels; alias, sign and extra are left
        // out, and null fields print as "null".
        return StringDecoder.decode(new byte[]{}, new byte[]{})+ pid +StringDecoder.decode(new byte[]{}, new byte[]{})+ key +StringDecoder.decode(new byte[]{}, new byte[]{})
                + token +StringDecoder.decode(new byte[]{}, new byte[]{})+ payload +StringDecoder.decode(new byte[]{}, new byte[]{});
    }
}
