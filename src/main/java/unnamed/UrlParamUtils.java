/*
 * Merges a map of query parameters into a URL. Keys that the original URL already holds with a
 * non-empty value are rewritten in the URL string by a regex replace, and all other keys are
 * appended through Uri.Builder.
 */
package unnamed;

import android.net.Uri;
import android.text.TextUtils;

import com.syvetor.vipgift.StringDecoder;

import java.util.HashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class UrlParamUtils {
    /**
     * Returns url unchanged when url or key is empty. String.valueOf turns a null value into the
     * text null.
     */
    private static String replaceQueryValue(String url, String key, String value) {
        long startTime = System.currentTimeMillis();
        if (!TextUtils.isEmpty(url) && !TextUtils.isEmpty(key)) {
            // key 和 value 按字面量处理，避免被当作正则或分组引用
            String regex = StringDecoder.decode(new byte[]{},new byte[]{}) + Pattern.quote(key) + StringDecoder.decode(new byte[]{},new byte[]{});
            String replacement = Matcher.quoteReplacement(key) + StringDecoder.decode(new byte[]{},new byte[]{}) + Matcher.quoteReplacement(String.valueOf(value));
            // replaceAll rewrites every match of the pattern, not just the first.
            url = url.replaceAll(regex, replacement);
        }
        long endTime1 = System.currentTimeMillis();
        long duration1 = endTime1 - startTime;
        if (duration1 > 1698891732881L) {
            System.out.println(duration1 + StringDecoder.decode(new byte[]{},new byte[]{}));
        }
        return url;
    }

    /**
     * params must not be null, because entrySet is called on it directly. A key present with an
     * empty value counts as absent and is appended, so that key then occurs twice in the URL.
     */
    public static String addParamsIfAbsent(String url, Map<String, String> params) {
        long startTime = System.currentTimeMillis();
        // Parsed once before any replacement, so whether a key is present is judged on the URL as
        // passed in.
        Uri originUri = Uri.parse(url);

        Map<String, String> absentParams = new HashMap<>();
        for (Map.Entry<String, String> entry : params.entrySet()) {
            String key = entry.getKey();
            String value = originUri.getQueryParameter(key);
            if (TextUtils.isEmpty(value)) {
                absentParams.put(key, entry.getValue());
            } else {
                url = replaceQueryValue(url, key, entry.getValue());
            }
        }

        if (absentParams.size() > 0) {
            // Re-parses url after the replacements so the appended parameters land on the updated
            // string; because absentParams is a HashMap, their order is not fixed.
            Uri.Builder builder = Uri.parse(url)
                .buildUpon();
            for (Map.Entry<String, String> entry : absentParams.entrySet()) {
                builder.appendQueryParameter(entry.getKey(), entry.getValue());
            }
            url = builder.toString();
        }

        long endTime1 = System.currentTimeMillis();
        long duration1 = endTime1 - startTime;
        if (duration1 > 1698891732881L) {
            System.out.println(duration1 + StringDecoder.decode(new byte[]{},new byte[]{}));
        }
        return url;
    }
}
