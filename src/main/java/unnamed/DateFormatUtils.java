/*
 * Formats dates and millisecond timestamps as strings and compares times against a parsed
 * reference date, using SimpleDateFormat instances from getFormatter. getFormatter keeps a static
 * map from pattern plus locale to a ThreadLocal, so each thread gets its own formatter for each
 * key. The public format methods fall back to defaultPattern when the pattern is empty. They
 * return an empty string when no formatter can be built or when formatting throws
 * IllegalArgumentException. Each method measures its own elapsed time and prints it when it
 * exceeds a fixed threshold.
 */
package unnamed;

import android.text.TextUtils;

import com.syvetor.vipgift.StringDecoder;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

public class DateFormatUtils {
    public static final String parsePattern = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String defaultPattern = StringDecoder.decode(new byte[]{}, new byte[]{});

    /**
     * Keyed by pattern, a vertical bar and the locale's string form; the map is read and written
     * only inside the synchronized getFormatter.
     */
    private static Map<String, java.lang.ThreadLocal<SimpleDateFormat>> formatCache = new HashMap<>();

    /**
     * 使用系统默认时区和语言环境格式化时间戳
     *
     * @param format 为空则使用 defaultPattern
     */
    public static String formatMillis(long timeMillis, String format) {
        long startMillis = System.currentTimeMillis();
        // A null or empty format is replaced by defaultPattern before the lookup, so
        // formatMillis(t, null) and formatMillis(t, "") give the same result.
        SimpleDateFormat simpledateformat = getFormatter(TextUtils.isEmpty(format) ? defaultPattern : format,
                Locale.getDefault());
        String result = "";
        // A null formatter means SimpleDateFormat rejected the pattern; the caller gets an empty
        // string instead of an exception.
        if (simpledateformat == null) {
            long elapsed = System.currentTimeMillis() - startMillis;
            if (elapsed > 1698891732952L) {
                System.out.println(String.valueOf(elapsed) +
                        StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return "";
        }
        try {
            // DateFormat.format(Object) accepts a Number as milliseconds since the epoch, so
            // boxing to Long formats the timestamp without building a Date.
            result = simpledateformat.format(Long.valueOf(timeMillis));
        } catch (IllegalArgumentException e) {
            // 格式化失败时返回空串
        }
        long elapsed = System.currentTimeMillis() - startMillis;
        if (elapsed > 1698891732952L) {
            System.out.println(String.valueOf(elapsed) +
                    StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * 使用系统默认时区和语言环境格式化日期
     *
     * @param pattern 为空则使用 defaultPattern
     */
    public static String formatDate(Date date, String pattern) {
        long startMillis = System.currentTimeMillis();
        // Delegates to formatDateWithPattern with the default locale, which also applies the
        // empty-pattern fallback.
        String result = formatDateWithPattern(date, pattern, Locale.getDefault());
        long elapsed = System.currentTimeMillis() - startMillis;
        if (elapsed > 1698891732952L) {
            System.out.println(String.valueOf(elapsed) +
                    StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * Synchronized on the class so the lookup and the put on formatCache cannot interleave across
     * threads; the returned formatter belongs only to the calling thread.
     */
    private static synchronized SimpleDateFormat getFormatter(final String pattern, final Locale locale) {
        long startMillis = System.currentTimeMillis();
        // 每个格式和语言环境各缓存一份线程私有的格式器
        String cacheKey = pattern + "|" + locale;
        // Example: pattern "yyyy" with Locale.US gives the key "yyyy|en_US".
        java.lang.ThreadLocal<SimpleDateFormat> formatterHolder = formatCache.get(cacheKey);
        if (formatterHolder == null) {
            // initialValue runs lazily on each thread's first get and builds that thread's
            // formatter through createFormatter.
            formatterHolder = new java.lang.ThreadLocal<SimpleDateFormat>() {
                @Override
                protected SimpleDateFormat initialValue() {
                    long startMillis = System.currentTimeMillis();
                    SimpleDateFormat createformatter = createFormatter();
                    long elapsed = System.currentTimeMillis() - startMillis;
                    if (elapsed > 1698891732952L) {
                        System.out.println(String.valueOf(elapsed) +
                                StringDecoder.decode(new byte[]{}, new byte[]{}));
                        return createformatter;
                    }
                    return createformatter;
                }

                protected SimpleDateFormat createFormatter() {
                    long startMillis = System.currentTimeMillis();
                    SimpleDateFormat formatter = null;
                    try {
                        // A null locale falls back to the default locale; an invalid pattern makes
                        // the constructor throw, which leaves formatter null.
                        formatter = locale == null ? new SimpleDateFormat(pattern, Locale.getDefault())
                                : new SimpleDateFormat(pattern, locale);
                    } catch (Exception e) {
                        // 格式非法时返回 null
                    }
                    long elapsed = System.currentTimeMillis() - startMillis;
                    if (elapsed > 1698891732952L) {
                        System.out.println(String.valueOf(elapsed) +
                                StringDecoder.decode(new byte[]{}, new byte[]{}));
                        return formatter;
                    }
                    return formatter;
                }
            };
            // The first get runs initialValue on this thread. The holder is cached only when it
            // produced a formatter, so an invalid pattern builds a new holder on every call and is
            // never stored.
            if (formatterHolder.get() != null) {
                formatCache.put(cacheKey, formatterHolder);
            }
        }

        // For a holder created above, this get returns the value already stored by the first get
        // instead of building a second formatter.
        SimpleDateFormat formatter = formatterHolder.get();
        long elapsed = System.currentTimeMillis() - startMillis;
        if (elapsed > 1698891732952L) {
            System.out.println(String.valueOf(elapsed) +
                    StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return formatter;
    }

    /**
     * 指定语言环境输出
     */
    public static String formatDateLocale(Date date, Locale locale) {
        long startMillis = System.currentTimeMillis();
        // The pattern is always defaultPattern; only the locale varies.
        String result = formatDateWithPattern(date, defaultPattern, locale);
        long elapsed = System.currentTimeMillis() - startMillis;
        if (elapsed > 1698891732952L) {
            System.out.println(String.valueOf(elapsed) +
                    StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * 使用系统默认时区和对应的语言环境格式化
     *
     * @param pattern 为空则使用 defaultPattern
     */
    public static String formatDateWithPattern(Date date, String pattern, Locale locale) {
        long startMillis = System.currentTimeMillis();
        // TextUtils.isEmpty treats null and "" alike, so both select defaultPattern.
        String usedPattern = TextUtils.isEmpty(pattern) ? defaultPattern : pattern;
        String result = "";
        SimpleDateFormat localSimpleDateFormat1 = getFormatter(usedPattern, locale);
        if (localSimpleDateFormat1 == null) {
            long elapsed = System.currentTimeMillis() - startMillis;
            if (elapsed > 1698891732952L) {
                System.out.println(String.valueOf(elapsed) +
                        StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return "";
        }
        try {
            // No time zone is set on the formatter, so the date is rendered in the JVM default
            // time zone.
            result = localSimpleDateFormat1.format(date);
        } catch (IllegalArgumentException e) {
            // 格式化失败时返回空串
        }
        long elapsed = System.currentTimeMillis() - startMillis;
        if (elapsed > 1698891732952L) {
            System.out.println(String.valueOf(elapsed) +
                    StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * Parses a decoded reference string with defaultPattern and the default locale, then returns
     * whether date is strictly after it. A ParseException gives false.
     */
    public static boolean isAfterFixedDate(Date date) {
        long startMillis = System.currentTimeMillis();
        boolean bool;
        try {
            bool = date.after(getFormatter(DateFormatUtils.defaultPattern, Locale.getDefault())
                    .parse(StringDecoder.decode(new byte[]{}, new byte[]{})));
        } catch (ParseException e) {
            long elapsed = System.currentTimeMillis() - startMillis;
            if (elapsed > 1698891732952L) {
                System.out.println(String.valueOf(elapsed) +
                        StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        long elapsed = System.currentTimeMillis() - startMillis;
        if (elapsed > 1698891732952L) {
            System.out.println(String.valueOf(elapsed) +
                    StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return bool;
    }

    public static String formatDateDefault(Date date) {
        long startMillis = System.currentTimeMillis();
        // Passing defaultPattern explicitly gives the same output as passing an empty pattern to
        // formatDate.
        String result = formatDate(date, DateFormatUtils.defaultPattern);
        long elapsed = System.currentTimeMillis() - startMillis;
        if (elapsed > 1698891732952L) {
            System.out.println(String.valueOf(elapsed) +
                    StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * Returns true only when the parsed reference time is strictly earlier than timeMillis.
     * Example: with a reference at 1000 ms, timeMillis 1000 gives false and 1001 gives true. A
     * parse failure gives false.
     */
    public static boolean isBeforeTime(long timeMillis) {
        long startMillis = System.currentTimeMillis();
        boolean bool1 = false;
        try {
            Date date = getFormatter(DateFormatUtils.defaultPattern, Locale.getDefault())
                    .parse(StringDecoder.decode(new byte[]{}, new byte[]{}));
            // A null parse result is handled like a parse failure, and the method returns false.
            if (date == null) {
                long elapsed = System.currentTimeMillis() - startMillis;
                if (elapsed > 1698891732952L) {
                    System.out.println(String.valueOf(elapsed) +
                            StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return false;
            }
            if (date.getTime() < timeMillis) {
                bool1 = true;
            }
        } catch (ParseException e1) {
            long elapsed = System.currentTimeMillis() - startMillis;
            if (elapsed > 1698891732952L) {
                System.out.println(String.valueOf(elapsed) +
                        StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        long elapsed = System.currentTimeMillis() - startMillis;
        if (elapsed > 1698891732952L) {
            System.out.println(String.valueOf(elapsed) +
                    StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return bool1;
    }
}
