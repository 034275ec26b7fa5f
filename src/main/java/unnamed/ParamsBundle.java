/*
 * Pulls three top-level entries out of a string map by fixed keys, then splits the raw extras
 * entry on a fixed separator and picks four values out of its pieces by fixed prefixes. When
 * isMobo is true, each extracted value loses a leading marker and, if it ends with a fixed suffix,
 * its last character. Results are stored in fields and read through getters. toString joins the
 * page URL, source tag, ad key and raw extras between fixed labels.
 */
package unnamed;

import android.text.TextUtils;

import com.syvetor.vipgift.StringDecoder;

import java.util.Map;

public class ParamsBundle {
    private String downloadUrl;
    private String deepLink;
    private String pageUrl;
    private String rawExtras;
    private String adKey;
    private String sourceTag;
    private String token;

    /**
     * A null map leaves every field null; when a key is absent, its field stays null.
     */
    public ParamsBundle(Map<String, String> map, boolean isMobo) {
        if (map == null) return;
        for (String key : map.keySet()) {
            if (TextUtils.equals(key, StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                sourceTag = map.get(key);
            } else if (TextUtils.equals(key, StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                rawExtras = map.get(key);
            } else if (TextUtils.equals(key, StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                adKey = map.get(key);
            }
        }
        // Without a raw extras entry, the four fields filled from its pieces stay null.
        if (rawExtras == null) return;
        // String.split treats the separator as a regular expression and drops trailing empty
        // pieces.
        String[] arr = rawExtras.split(StringDecoder.decode(new byte[]{11}, new byte[]{}));
        // Each piece is tested against the prefixes in order and only the first match is used; if
        // two pieces share a prefix, the later one overwrites the field.
        for (String s : arr) {
            if (s.startsWith(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                // afterPrefix strips exactly the prefix length, which is valid because startsWith
                // has just matched that same prefix.
                downloadUrl = decodeValue(afterPrefix(StringDecoder.decode(new byte[]{}, new byte[]{}), s), isMobo);
            } else if (s.startsWith(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                deepLink = decodeValue(afterPrefix(StringDecoder.decode(new byte[]{}, new byte[]{}), s), isMobo);
            } else if (s.startsWith(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                pageUrl = decodeValue(afterPrefix(StringDecoder.decode(new byte[]{}, new byte[]{}), s), isMobo);
            } else if (s.startsWith(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                token = decodeValue(afterPrefix(StringDecoder.decode(new byte[]{}, new byte[]{}), s), isMobo);
            }
        }
    }

    private String decodeValue(String str, boolean isMobo) {
        // Null or empty values, and every value when isMobo is false, are returned unchanged.
        if (isMobo && !TextUtils.isEmpty(str)) {
            if (str.startsWith(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                // replaceFirst interprets the marker as a regular expression and removes its first
                // match.
                str = str.replaceFirst(StringDecoder.decode(new byte[]{}, new byte[]{}), "");
            }
            if (str.endsWith(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                // Exactly one character is removed here, whatever the length of the suffix
                // constant.
                str = str.substring(0, str.length() - 1);
            }
        }
        return str;
    }

    /**
     * Drops the first prefix.length() characters of s; e.g. a three-character prefix and "abcXYZ"
     * give "XYZ".
     */
    private String afterPrefix(String prefix, String s) {
        return s.substring(prefix.length(), s.length());
    }


    public String getToken() {
        return token;
    }

    public String getPageUrl() {
        return pageUrl;
    }

    public String getSourceTag() {
        return sourceTag;
    }

    public String getExtras() {
        return rawExtras;
    }

    public String getAdKey() {
        return adKey;
    }

    public String getDownloadUrl() {
        return downloadUrl;
    }

    public String getDeepLink() {
        return deepLink;
    }

    @Override
    public String toString() {
        return StringDecoder.decode(new byte[]{}, new byte[]{}) + pageUrl +
            StringDecoder.decode(new byte[]{}, new byte[]{}) + sourceTag +
            StringDecoder.decode(new byte[]{}, new byte[]{}) + adKey +
            StringDecoder.decode(new byte[]{}, new byte[]{}) + rawExtras + StringDecoder.decode(new byte[]{}, new byte[]{});
    }
}
