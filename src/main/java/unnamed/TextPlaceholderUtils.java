/*
 * Fills channel and app-name placeholders in strings and TextViews, and classifies numeric channel
 * codes. getChannelId resolves the channel text from AdCoreContext and caches it in channelId,
 * which both channel replacement methods use; the app name is cached the same way in
 * cachedPackageName. isSpecialChannel and mapChannelCode parse a channel as an integer and test it
 * against fixed inclusive ranges. Every method measures its own running time and prints it only
 * when it exceeds a fixed threshold.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;
import android.widget.TextView;

import com.blankj.utilcode.util.StringUtils;
import com.syvetor.vipgift.StringDecoder;
import com.telmeno.core.adcore.core.AdCoreContext;

public class TextPlaceholderUtils {
    /**
     * Filled on the first replacePackagePlaceholders call that finds it empty, then reused for any
     * later context.
     */
    private static String cachedPackageName;

    /**
     * Public cache for getChannelId; a non-empty value here, however it was set, is returned
     * without consulting AdCoreContext.
     */
    public static String channelId;

    public static final String channelPlaceholder = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String packagePlaceholder = StringDecoder.decode(new byte[]{}, new byte[]{});

    /**
     * These five values are what mapChannelCode returns; they are non-final, so whatever they hold
     * at call time is used.
     */
    public static String codeFor15100Range = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static String codeFor14000Range = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static String codeFor15000Range = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static String codeForLowRange = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static String codeFor17400Range = StringDecoder.decode(new byte[]{}, new byte[]{});


    public static String replaceChannelPlaceholders(String text) {
        long start = System.currentTimeMillis();
        if (TextUtils.isEmpty(text)) {
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1698891732880L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return text;
        }
        // replaceAll treats the placeholder as a regular expression and the channel id as a
        // replacement pattern, so '$' or '\' in the id are interpreted, not copied.
        text = text.replaceAll(TextPlaceholderUtils.channelPlaceholder, getChannelId());
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1698891732880L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return text;
    }

    public static String getChannelId() {
        long start = System.currentTimeMillis();
        if (!TextUtils.isEmpty(TextPlaceholderUtils.channelId)) {
            String cached = TextPlaceholderUtils.channelId;
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1698891732880L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return cached;
        }
        // Resolution order: a non-empty display name from the ad params wins; otherwise a channel
        // equal to the decoded constant gets the special value; otherwise the default decoded
        // value stays.
        String channel = AdCoreContext.getChannel();
        String channelIdTemp = StringDecoder.decode(new byte[]{}, new byte[]{});
        String configured;
        if (AdCoreContext.getParams() != null) {
            configured = AdCoreContext.getParams().getDisplayName();
        } else {
            configured = "";
        }

        if (!TextUtils.isEmpty(configured)) {
            channelIdTemp = configured;
        } else if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(channel)) {
            channelIdTemp = StringDecoder.decode(new byte[]{}, new byte[]{});
        }

        // The cache only short-circuits later calls when the result is non-empty; an empty result
        // is recomputed on each call.
        TextPlaceholderUtils.channelId = channelIdTemp;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1698891732880L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return channelIdTemp;
    }

    public static void replaceChannelText(TextView textView) {
        long start = System.currentTimeMillis();
        if (textView == null) {
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1698891732880L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

            return;
        }
        CharSequence src = textView.getText();
        // Only plain String text is rewritten; styled or other CharSequence text is left as it is.
        if (src instanceof String) {
            textView.setText(((String) src).replaceAll(TextPlaceholderUtils.channelPlaceholder, getChannelId()));
        }
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1698891732880L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public static String replacePackagePlaceholders(Context context, String text) {
        long start = System.currentTimeMillis();
        // A null context or empty text returns the text unchanged.
        if (context != null && !TextUtils.isEmpty(text)) {
            if (TextUtils.isEmpty(cachedPackageName)) {
                cachedPackageName = AppUtils2.getAppName(context, context.getPackageName());
            }

            text = text.replaceAll(packagePlaceholder, cachedPackageName);
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1698891732880L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return text;
        }
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1698891732880L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return text;
    }

    public static boolean isSpecialChannel() {
        long start = System.currentTimeMillis();
        int channelCode;
        try {
            String channelId = AdCoreContext.getChannel();
            // Integer.valueOf throws NumberFormatException for null as well as non-numeric text,
            // so both end in false.
            channelCode = Integer.valueOf(channelId);
        } catch (NumberFormatException e) {

            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1698891732880L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        // Inclusive range, the same one mapChannelCode sends to codeFor14000Range.
        boolean temp = channelCode >= 14000 && channelCode <= 14499;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1698891732880L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return temp;
    }

    public static String mapChannelCode(String channel) {
        long start = System.currentTimeMillis();
        // Null, empty or whitespace-only input is returned unchanged.
        if (StringUtils.isTrimEmpty(channel)) {
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1698891732880L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return channel;
        }
        try {
            int code = Integer.parseInt(channel);
            // The ranges don't overlap, so their order doesn't matter: "15050" maps to
            // codeFor15000Range and "-1" or "0" to codeForLowRange, while "16000" or "1500" fall
            // through unchanged.
            if (14000 <= code && code <= 14499) {
                channel = codeFor14000Range;
            } else if (15100 <= code && code <= 15999) {
                channel = codeFor15100Range;
            } else if (-1 <= code && code <= 1499) {
                channel = codeForLowRange;
            } else if (15000 <= code && code <= 15099) {
                channel = codeFor15000Range;
            } else if (17400 <= code && code <= 17499) {
                channel = codeFor17400Range;
            }
        } catch (Exception e) {
            // Non-numeric input lands here and is returned unchanged.
            e.printStackTrace();
        }
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1698891732880L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return channel;
    }
}
