/*
 * Builds link strings that point at pages under a base address chosen by the current environment,
 * and opens some of those pages directly. Most builders take
 * NetworkConfig.getBaseUrl(DebugUtils.getEnvironment()), append a path field and sometimes an id,
 * and percent-encode that whole address. They then put a decoded prefix in front, so the target
 * travels as a single query value inside an outer link. The base address is looked up on each
 * call, so a change of environment shows up in later results. The path fields are fixed once at
 * class load, and nothing else is shared between calls, apart from buildRedirectUrl reusing
 * buildNoticeBase and buildGiftUrlDefault delegating to buildShareUrl.
 */
package unnamed;

import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;

import com.alibaba.android.arouter.launcher.ARouter;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import com.hh.config.AppConfig;

/**
 * Used only through static members. Every field below is a static final String filled by
 * StringDecoder.decode when the class is first initialized, in declaration order, before any
 * method here can run.
 */
public class UrlBuilder {
    /**
     * Public, so other classes may read this value directly. Changing it changes their behavior as
     * well.
     */
    public static final String keyTimestamp = com.syvetor.vipgift.StringDecoder.decode(new byte[] {}, new byte[] {});
    private static final String pathProfile = com.syvetor.vipgift.StringDecoder.decode(new byte[] {}, new byte[] {});
    private static final String pathInvite = com.syvetor.vipgift.StringDecoder.decode(new byte[] {}, new byte[] {});
    private static final String pathCoupon = com.syvetor.vipgift.StringDecoder.decode(new byte[] {}, new byte[] {});
    private static final String pathOrders = com.syvetor.vipgift.StringDecoder.decode(new byte[] {}, new byte[] {});
    private static final String pathRefund = com.syvetor.vipgift.StringDecoder.decode(new byte[] {}, new byte[] {});
    private static final String pathBalance = com.syvetor.vipgift.StringDecoder.decode(new byte[] {}, new byte[] {});
    /**
     * Read only by buildSettingsUrl, where param2 is appended directly after it inside the encoded
     * part.
     */
    private static final String pathMember = com.syvetor.vipgift.StringDecoder.decode(new byte[] {}, new byte[] {});
    private static final String pathAddress = com.syvetor.vipgift.StringDecoder.decode(new byte[] {}, new byte[] {});
    private static final String pathSearch = com.syvetor.vipgift.StringDecoder.decode(new byte[] {}, new byte[] {});
    /**
     * Despite its prefix, this value is concatenated into an address path by buildCouponUrl, ahead
     * of a decoded separator and the int argument.
     */
    public static final String keyLocale = com.syvetor.vipgift.StringDecoder.decode(new byte[] {}, new byte[] {});
    private static final String pathSettings = com.syvetor.vipgift.StringDecoder.decode(new byte[] {}, new byte[] {});
    private static final String pathFeedback = com.syvetor.vipgift.StringDecoder.decode(new byte[] {}, new byte[] {});
    private static final String pathCart = com.syvetor.vipgift.StringDecoder.decode(new byte[] {}, new byte[] {});
    /**
     * Shared by buildVideoUrl and buildAudioUrlWithCoords, which both append their own parameter
     * lists after it.
     */
    private static final String pathStream = com.syvetor.vipgift.StringDecoder.decode(new byte[] {}, new byte[] {});
    private static final String pathHistory = com.syvetor.vipgift.StringDecoder.decode(new byte[] {}, new byte[] {});
    private static final String pathNotice = com.syvetor.vipgift.StringDecoder.decode(new byte[] {}, new byte[] {});
    public static final String pathRank = com.syvetor.vipgift.StringDecoder.decode(new byte[] {}, new byte[] {});
    public static final String pathLogin = com.syvetor.vipgift.StringDecoder.decode(new byte[] {}, new byte[] {});
    public static final String pathAvatar = com.syvetor.vipgift.StringDecoder.decode(new byte[] {}, new byte[] {});
    public static final String pathSign = com.syvetor.vipgift.StringDecoder.decode(new byte[] {}, new byte[] {});
    public static final String pathGift = com.syvetor.vipgift.StringDecoder.decode(new byte[] {}, new byte[] {});
    public static final String pathShare = com.syvetor.vipgift.StringDecoder.decode(new byte[] {}, new byte[] {});
    public static final String pathReport = com.syvetor.vipgift.StringDecoder.decode(new byte[] {}, new byte[] {});
    public static final String pathFavorite = com.syvetor.vipgift.StringDecoder.decode(new byte[] {}, new byte[] {});
    public static final String pathTopic = com.syvetor.vipgift.StringDecoder.decode(new byte[] {}, new byte[] {});
    public static final String pathBanner = com.syvetor.vipgift.StringDecoder.decode(new byte[] {}, new byte[] {});
    public static final String pathVersion = com.syvetor.vipgift.StringDecoder.decode(new byte[] {}, new byte[] {});
    public static final String pathPromo = com.syvetor.vipgift.StringDecoder.decode(new byte[] {}, new byte[] {});
    public static final String pathLive = com.syvetor.vipgift.StringDecoder.decode(new byte[] {}, new byte[] {});
    public static final String pathVideo = com.syvetor.vipgift.StringDecoder.decode(new byte[] {}, new byte[] {});
    public static final String pathAudio = com.syvetor.vipgift.StringDecoder.decode(new byte[] {}, new byte[] {});
    public static final String pathSearchHot = com.syvetor.vipgift.StringDecoder.decode(new byte[] {}, new byte[] {});
    public static final String pathTask = com.syvetor.vipgift.StringDecoder.decode(new byte[] {}, new byte[] {});
    public static final String pathOrderList = com.syvetor.vipgift.StringDecoder.decode(new byte[] {}, new byte[] {});
    public static final String pathCoin = com.syvetor.vipgift.StringDecoder.decode(new byte[] {}, new byte[] {});
    private static final String pathSession = com.syvetor.vipgift.StringDecoder.decode(new byte[] {}, new byte[] {});
    public static final String pathDownload = com.syvetor.vipgift.StringDecoder.decode(new byte[] {}, new byte[] {});
    private static final String pathCheckin = com.syvetor.vipgift.StringDecoder.decode(new byte[] {}, new byte[] {});
    private static final String pathPoster = com.syvetor.vipgift.StringDecoder.decode(new byte[] {}, new byte[] {});
    private static final String pathUpgrade = com.syvetor.vipgift.StringDecoder.decode(new byte[] {}, new byte[] {});
    private static final String pathRedirect = com.syvetor.vipgift.StringDecoder.decode(new byte[] {}, new byte[] {});
    private static final String pathCommunity = com.syvetor.vipgift.StringDecoder.decode(new byte[] {}, new byte[] {});

    /**
     * Decoded prefix plus URLEncoder.encode(base + decoded suffix). The one-argument encode uses
     * the platform default charset and escapes ':' and '/' as well as spaces, so "x:y/z w" becomes
     * "x%3Ay%2Fz+w" and the whole address stays one value.
     */
    public static String buildCartUrl() {
        return com.syvetor.vipgift.StringDecoder.decode(new byte[] {}, new byte[] {}) + URLEncoder.encode(com.syvetor.basis.net.NetworkConfig.getBaseUrl(com.syvetor.basis.utils.DebugUtils.getEnvironment()) + com.syvetor.vipgift.StringDecoder.decode(new byte[] {}, new byte[] {}));
    }

    /**
     * Hands PageNavigator the plain, unencoded address with a null second argument, and returns
     * nothing. Only the navigator decides what happens next.
     */
    public static void openSessionPage() {
        com.syvetor.basis.utils.PageNavigator.openUrl(com.syvetor.basis.net.NetworkConfig.getBaseUrl(com.syvetor.basis.utils.DebugUtils.getEnvironment()) + com.syvetor.vipgift.StringDecoder.decode(new byte[] {}, new byte[] {}), null);
    }

    /**
     * 编码失败时拼接结果中的编码部分为 null
     */
    public static String buildVersionQuery() {
        // The prefix stays outside the encoding, so its own separators reach the caller unchanged.
        String baseUrl = com.syvetor.vipgift.StringDecoder.decode(new byte[] {}, new byte[] {});
        String encoded = null;
        try {
            // This is the only builder that names its charset, through a decoded string. If that
            // name is not supported, the checked UnsupportedEncodingException is thrown here
            // instead of a result being produced. The wrapped address is pathFeedback.
            encoded = URLEncoder.encode(com.syvetor.basis.net.NetworkConfig.getBaseUrl(com.syvetor.basis.utils.DebugUtils.getEnvironment()) + pathFeedback, com.syvetor.vipgift.StringDecoder.decode(new byte[] {}, new byte[] {}));
        } catch (UnsupportedEncodingException e) {
            // The failure is only printed. Execution continues with encoded still null.
            e.printStackTrace();
        }
        // String concatenation turns a null into the four letters "null", so callers never get an
        // exception from this method and cannot tell failure apart from a real result without
        // inspecting the text.
        return baseUrl + encoded;
    }

    /**
     * Wraps the pathBalance address in the prefix-plus-encoded form.
     */
    public static String buildSearchUrl() {
        return com.syvetor.vipgift.StringDecoder.decode(new byte[] {}, new byte[] {}) + URLEncoder.encode(com.syvetor.basis.net.NetworkConfig.getBaseUrl(com.syvetor.basis.utils.DebugUtils.getEnvironment()) + pathBalance);
    }

    /**
     * Returns a plain address with nothing encoded. bannerId is appended raw right after
     * pathRedirect with no separator, and a null id becomes the text "null".
     */
    public static String buildBannerUrl(String bannerId) {
        return com.syvetor.basis.net.NetworkConfig.getBaseUrl(com.syvetor.basis.utils.DebugUtils.getEnvironment()) + pathRedirect + bannerId;
    }

    /**
     * 通过 ARouter 打开页面，并传递两个 int 参数
     */
    public static void openRouteWithInts(int value1, int value2) {
        // ARouter's build() only prepares the route and each withInt adds an extra under a decoded
        // key. The jump happens in navigation(), which must stay last in the chain, since nothing
        // opens without it.
        ARouter.getInstance().build(com.syvetor.vipgift.StringDecoder.decode(new byte[] {}, new byte[] {})).withInt(com.syvetor.vipgift.StringDecoder.decode(new byte[] {}, new byte[] {}), value1).withInt(com.syvetor.vipgift.StringDecoder.decode(new byte[] {}, new byte[] {}), value2).navigation();
    }

    public static String buildTaskUrl() {
        // Wraps the pathSession address.
        return com.syvetor.vipgift.StringDecoder.decode(new byte[] {}, new byte[] {}) + URLEncoder.encode(com.syvetor.basis.net.NetworkConfig.getBaseUrl(com.syvetor.basis.utils.DebugUtils.getEnvironment()) + pathSession);
    }

    /**
     * 通过 ARouter 打开页面，带三个布尔标志和一个字符串参数
     */
    public static void openRouteWithFlags(String messageText) {
        // The three boolean extras are fixed at true, false, true on every call. Only messageText
        // varies, and it is passed through unencoded as a string extra.
        ARouter.getInstance().build(com.syvetor.vipgift.StringDecoder.decode(new byte[] {}, new byte[] {})).withBoolean(com.syvetor.vipgift.StringDecoder.decode(new byte[] {}, new byte[] {}), true).withBoolean(com.syvetor.vipgift.StringDecoder.decode(new byte[] {}, new byte[] {}), false).withBoolean(com.syvetor.vipgift.StringDecoder.decode(new byte[] {}, new byte[] {}), true).withString(com.syvetor.vipgift.StringDecoder.decode(new byte[] {}, new byte[] {}), messageText).navigation();
    }

    public static String buildSignUrl(String eventId) {
        // The decoded separator and eventId sit inside the encoded part, so their characters are
        // escaped too. An id of "a b" arrives as "a+b".
        return com.syvetor.vipgift.StringDecoder.decode(new byte[] {}, new byte[] {}) + URLEncoder.encode(com.syvetor.basis.net.NetworkConfig.getBaseUrl(com.syvetor.basis.utils.DebugUtils.getEnvironment()) + pathBanner + com.syvetor.vipgift.StringDecoder.decode(new byte[] {}, new byte[] {}) + eventId);
    }

    /**
     * 根据当前基础地址返回不同文本
     */
    public static String pickPromoLabel() {
        // Uses equals, so only an exact, case-sensitive match with the decoded string picks the
        // first label. A base differing by even one trailing character falls through to the else
        // branch.
        if (com.syvetor.basis.net.NetworkConfig.getBaseUrl(com.syvetor.basis.utils.DebugUtils.getEnvironment()).equals(com.syvetor.vipgift.StringDecoder.decode(new byte[] {}, new byte[] {}))) {
            return com.syvetor.vipgift.StringDecoder.decode(new byte[] {}, new byte[] {});
        } else {
            return com.syvetor.vipgift.StringDecoder.decode(new byte[] {}, new byte[] {});
        }
    }

    public static String buildAudioUrl(String audioId) {
        // audioId follows pathAudio directly, with no separator added here.
        return com.syvetor.vipgift.StringDecoder.decode(new byte[] {}, new byte[] {}) + URLEncoder.encode(com.syvetor.basis.net.NetworkConfig.getBaseUrl(com.syvetor.basis.utils.DebugUtils.getEnvironment()) + pathAudio + audioId);
    }

    /**
     * 前缀 + 编码后的目标地址 + 编码后的完整链接
     */
    public static String buildFavoriteUrl() {
        // The prefix is used twice below: once plain, and once inside the encoded copy.
        String base = com.syvetor.vipgift.StringDecoder.decode(new byte[] {}, new byte[] {});
        String url = com.syvetor.basis.net.NetworkConfig.getBaseUrl(com.syvetor.basis.utils.DebugUtils.getEnvironment()) + pathDownload;
        // Encodes prefix and address together, so this copy nests the full outer link as a value.
        String encoded = URLEncoder.encode(base + url);
        // Result is P + enc(url) + S + enc(P + url). With P = "p?u=" and url = "h/x", this gives
        // "p?u=h%2Fx" followed by S and then "p%3Fu%3Dh%2Fx".
        return base + URLEncoder.encode(url) + com.syvetor.vipgift.StringDecoder.decode(new byte[] {}, new byte[] {}) + encoded;
    }

    public static String logNoticeUrl() {
        String base = com.syvetor.vipgift.StringDecoder.decode(new byte[] {}, new byte[] {});
        String url = com.syvetor.basis.net.NetworkConfig.getBaseUrl(com.syvetor.basis.utils.DebugUtils.getEnvironment()) + pathInvite;
        // Writes the finished link at error level under a decoded tag, then builds the same string
        // again for the return. Both encode calls use the same pathInvite address.
        Log.e(com.syvetor.vipgift.StringDecoder.decode(new byte[] {}, new byte[] {}), com.syvetor.vipgift.StringDecoder.decode(new byte[] {}, new byte[] {}) + base + URLEncoder.encode(url));
        return base + URLEncoder.encode(url);
    }

    public static boolean containsHotKey(String text) {
        // Plain substring test against pathCoin, which is case-sensitive. A null text throws
        // NullPointerException because contains is called on it.
        return text.contains(pathCoin);
    }

    public static String buildCheckinUrl(int eventId) {
        String base = com.syvetor.vipgift.StringDecoder.decode(new byte[] {}, new byte[] {});
        // eventId is turned into decimal text by concatenation, so 42 becomes "42" and -7 becomes
        // "-7". URLEncoder leaves '-' as it is.
        String url = com.syvetor.basis.net.NetworkConfig.getBaseUrl(com.syvetor.basis.utils.DebugUtils.getEnvironment()) + pathSearch + com.syvetor.vipgift.StringDecoder.decode(new byte[] {}, new byte[] {}) + eventId;
        String encoded = URLEncoder.encode(base + url);
        // Same double-wrapped shape as buildFavoriteUrl: the plain-encoded target, a decoded
        // joiner, then the prefix and target encoded together.
        return base + URLEncoder.encode(url) + com.syvetor.vipgift.StringDecoder.decode(new byte[] {}, new byte[] {}) + encoded;
    }

    public static String buildUpgradeUrl() {
        // Wraps the pathShare address.
        return com.syvetor.vipgift.StringDecoder.decode(new byte[] {}, new byte[] {}) + URLEncoder.encode(com.syvetor.basis.net.NetworkConfig.getBaseUrl(com.syvetor.basis.utils.DebugUtils.getEnvironment()) + pathShare);
    }

    public static String buildSessionUrl() {
        // Wraps the pathAddress address.
        return com.syvetor.vipgift.StringDecoder.decode(new byte[] {}, new byte[] {}) + URLEncoder.encode(com.syvetor.basis.net.NetworkConfig.getBaseUrl(com.syvetor.basis.utils.DebugUtils.getEnvironment()) + pathAddress);
    }

    public static String buildLocaleUrl() {
        // Wraps the pathRefund address.
        return com.syvetor.vipgift.StringDecoder.decode(new byte[] {}, new byte[] {}) + URLEncoder.encode(com.syvetor.basis.net.NetworkConfig.getBaseUrl(com.syvetor.basis.utils.DebugUtils.getEnvironment()) + pathRefund);
    }

    public static String buildPosterUrl(String mediaId) {
        // mediaId follows pathSearchHot directly, with no separator.
        return com.syvetor.vipgift.StringDecoder.decode(new byte[] {}, new byte[] {}) + URLEncoder.encode(com.syvetor.basis.net.NetworkConfig.getBaseUrl(com.syvetor.basis.utils.DebugUtils.getEnvironment()) + pathSearchHot + mediaId);
    }

    public static String buildSecureAccountUrl() {
        // No base address is involved, so the environment does not affect this result. Only the
        // login state does.
        String url = com.syvetor.vipgift.StringDecoder.decode(new byte[] {}, new byte[] {});
        // Login state is read at call time. Each branch encodes its own decoded target after the
        // shared prefix.
        if (com.syvetor.basis.net.NetworkConfig.isLoggedIn()) {
            url += URLEncoder.encode(com.syvetor.vipgift.StringDecoder.decode(new byte[] {}, new byte[] {}));
        } else {
            url += URLEncoder.encode(com.syvetor.vipgift.StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
        return url;
    }

    public static String buildProfileUrl() {
        // Wraps pathOrders, the same address that buildBalanceUrl wraps.
        return com.syvetor.vipgift.StringDecoder.decode(new byte[] {}, new byte[] {}) + URLEncoder.encode(com.syvetor.basis.net.NetworkConfig.getBaseUrl(com.syvetor.basis.utils.DebugUtils.getEnvironment()) + pathOrders);
    }

    public static String pickSecureLabel() {
        // Reads isLoggedIn independently of buildSecureAccountUrl. A label and a link fetched one
        // after another each reflect the login state at their own call time.
        if (com.syvetor.basis.net.NetworkConfig.isLoggedIn()) {
            return com.syvetor.vipgift.StringDecoder.decode(new byte[] {}, new byte[] {});
        } else {
            return com.syvetor.vipgift.StringDecoder.decode(new byte[] {}, new byte[] {});
        }
    }

    public static String buildCoinUrl(int eventId) {
        String base = com.syvetor.vipgift.StringDecoder.decode(new byte[] {}, new byte[] {});
        // Same layout as buildCheckinUrl: pathSearch, a decoded separator, then the int id.
        String url = com.syvetor.basis.net.NetworkConfig.getBaseUrl(com.syvetor.basis.utils.DebugUtils.getEnvironment()) + pathSearch + com.syvetor.vipgift.StringDecoder.decode(new byte[] {}, new byte[] {}) + eventId;
        String encoded = URLEncoder.encode(base + url);
        // Again P + enc(target) + joiner + enc(P + target), so the target shows up twice in the
        // result.
        return base + URLEncoder.encode(url) + com.syvetor.vipgift.StringDecoder.decode(new byte[] {}, new byte[] {}) + encoded;
    }

    public static String buildGiftUrl() {
        // Wraps pathGift with no id. buildGiftDetailUrl adds a separator and an id to the same
        // path.
        return com.syvetor.vipgift.StringDecoder.decode(new byte[] {}, new byte[] {}) + URLEncoder.encode(com.syvetor.basis.net.NetworkConfig.getBaseUrl(com.syvetor.basis.utils.DebugUtils.getEnvironment()) + pathGift);
    }

    public static String buildMemberUrl() {
        // Wraps pathCoin, the same value containsHotKey searches for.
        return com.syvetor.vipgift.StringDecoder.decode(new byte[] {}, new byte[] {}) + URLEncoder.encode(com.syvetor.basis.net.NetworkConfig.getBaseUrl(com.syvetor.basis.utils.DebugUtils.getEnvironment()) + pathCoin);
    }

    public static String buildDownloadUrl() {
        // Wraps the pathRank address.
        return com.syvetor.vipgift.StringDecoder.decode(new byte[] {}, new byte[] {}) + URLEncoder.encode(com.syvetor.basis.net.NetworkConfig.getBaseUrl(com.syvetor.basis.utils.DebugUtils.getEnvironment()) + pathRank);
    }

    public static String buildTopicUrl() {
        // Wraps the pathTopic address.
        return com.syvetor.vipgift.StringDecoder.decode(new byte[] {}, new byte[] {}) + URLEncoder.encode(com.syvetor.basis.net.NetworkConfig.getBaseUrl(com.syvetor.basis.utils.DebugUtils.getEnvironment()) + pathTopic);
    }

    public static String formatTopicUrl(String topicId, String topicName, long ts) {
        // The decoded format must accept the five arguments below in order: base, pathCommunity,
        // topicId, topicName, ts. A %d matched to a String throws
        // IllegalFormatConversionException, and too few specifiers simply ignore the trailing
        // arguments.
        String format = com.syvetor.vipgift.StringDecoder.decode(new byte[] {}, new byte[] {});
        // Uses Android's Uri.encode rather than URLEncoder, so a space becomes "%20" instead of
        // "+". Characters such as "!", "'", "(", ")" and "~" are left unescaped.
        return com.syvetor.vipgift.StringDecoder.decode(new byte[] {}, new byte[] {}) + Uri.encode(String.format(format, com.syvetor.basis.net.NetworkConfig.getBaseUrl(com.syvetor.basis.utils.DebugUtils.getEnvironment()), pathCommunity, topicId, topicName, ts));
    }

    public static String buildReportUrl(String reportType, String reason) {
        // The argument order inside the address is the reverse of the parameter order: reason
        // comes first, then reportType, each after its own decoded separator.
        return com.syvetor.vipgift.StringDecoder.decode(new byte[] {}, new byte[] {}) + URLEncoder.encode(com.syvetor.basis.net.NetworkConfig.getBaseUrl(com.syvetor.basis.utils.DebugUtils.getEnvironment()) + pathPoster + com.syvetor.vipgift.StringDecoder.decode(new byte[] {}, new byte[] {}) + reason + com.syvetor.vipgift.StringDecoder.decode(new byte[] {}, new byte[] {}) + reportType);
    }

    /**
     * 参数为空时不拼接参数部分
     */
    public static String buildShareUrl(String params) {
        String baseUrl = null;
        // TextUtils.isEmpty is true for both null and "", so either one drops the separator and
        // params and leaves just the pathOrderList address.
        if (TextUtils.isEmpty(params)) {
            baseUrl = URLEncoder.encode(com.syvetor.basis.net.NetworkConfig.getBaseUrl(com.syvetor.basis.utils.DebugUtils.getEnvironment()) + pathOrderList);
        } else {
            baseUrl = URLEncoder.encode(com.syvetor.basis.net.NetworkConfig.getBaseUrl(com.syvetor.basis.utils.DebugUtils.getEnvironment()) + pathOrderList + com.syvetor.vipgift.StringDecoder.decode(new byte[] {}, new byte[] {}) + params);
        }
        // The already encoded address is passed as a format argument rather than joined into the
        // format text. Its '%' escapes are therefore not read as format specifiers.
        String url = String.format(com.syvetor.vipgift.StringDecoder.decode(new byte[] {}, new byte[] {}), baseUrl);
        String base64 = com.syvetor.vipgift.StringDecoder.decode(new byte[] {}, new byte[] {});
        String encoded = URLEncoder.encode(url);
        // The formatted link appears once as is and once re-encoded, so its '%' signs
        // double-escape. A '/' shows as "%2F" in the first copy and "%252F" in the second.
        return url + base64 + encoded;
    }

    public static String buildSearchHotUrl(double eventId) {
        // The double is appended through Double.toString, so 3 becomes "3.0" and 10000000 becomes
        // "1.0E7". It follows pathNotice with no separator.
        return com.syvetor.vipgift.StringDecoder.decode(new byte[] {}, new byte[] {}) + URLEncoder.encode(com.syvetor.basis.net.NetworkConfig.getBaseUrl(com.syvetor.basis.utils.DebugUtils.getEnvironment()) + pathNotice + eventId);
    }

    public static String buildGiftDetailUrl(String detailId) {
        // The decoded separator and detailId are inside the encoded part, after pathGift.
        return com.syvetor.vipgift.StringDecoder.decode(new byte[] {}, new byte[] {}) + URLEncoder.encode(com.syvetor.basis.net.NetworkConfig.getBaseUrl(com.syvetor.basis.utils.DebugUtils.getEnvironment()) + pathGift + com.syvetor.vipgift.StringDecoder.decode(new byte[] {}, new byte[] {}) + detailId);
    }

    public static String buildRedirectUrl() {
        // Reuses buildNoticeBase, so this link always wraps the same address that method returns.
        return com.syvetor.vipgift.StringDecoder.decode(new byte[] {}, new byte[] {}) + URLEncoder.encode(buildNoticeBase());
    }

    public static String buildReportPath() {
        // Wraps the pathReport address.
        return com.syvetor.vipgift.StringDecoder.decode(new byte[] {}, new byte[] {}) + URLEncoder.encode(com.syvetor.basis.net.NetworkConfig.getBaseUrl(com.syvetor.basis.utils.DebugUtils.getEnvironment()) + pathReport);
    }

    public static String buildNoticeBase() {
        // Returns the unencoded base plus pathSettings. buildRedirectUrl is the caller here that
        // encodes it.
        return com.syvetor.basis.net.NetworkConfig.getBaseUrl(com.syvetor.basis.utils.DebugUtils.getEnvironment()) + pathSettings;
    }

    public static String buildRankUrlWithIndex(int eventId) {
        // The int id follows pathVideo directly. For example, 5 is appended as the single digit
        // "5".
        return com.syvetor.vipgift.StringDecoder.decode(new byte[] {}, new byte[] {}) + URLEncoder.encode(com.syvetor.basis.net.NetworkConfig.getBaseUrl(com.syvetor.basis.utils.DebugUtils.getEnvironment()) + pathVideo + eventId);
    }

    public static String buildOrderUrl() {
        // Wraps the pathUpgrade address.
        return com.syvetor.vipgift.StringDecoder.decode(new byte[] {}, new byte[] {}) + URLEncoder.encode(com.syvetor.basis.net.NetworkConfig.getBaseUrl(com.syvetor.basis.utils.DebugUtils.getEnvironment()) + pathUpgrade);
    }

    public static String buildFeedbackUrl() {
        // Wraps the pathHistory address.
        return com.syvetor.vipgift.StringDecoder.decode(new byte[] {}, new byte[] {}) + URLEncoder.encode(com.syvetor.basis.net.NetworkConfig.getBaseUrl(com.syvetor.basis.utils.DebugUtils.getEnvironment()) + pathHistory);
    }

    public static void openLoginPage() {
        // Same pattern as openSessionPage: a plain address and a null second argument, handed to
        // PageNavigator.
        com.syvetor.basis.utils.PageNavigator.openUrl(com.syvetor.basis.net.NetworkConfig.getBaseUrl(com.syvetor.basis.utils.DebugUtils.getEnvironment()) + com.syvetor.vipgift.StringDecoder.decode(new byte[] {}, new byte[] {}), null);
    }

    public static String buildAddressUrl() {
        // Uses no environment base. The encoded part is a decoded head, AppConfig.appConfigText41
        // and a decoded tail, so this link does not change with the environment.
        return com.syvetor.vipgift.StringDecoder.decode(new byte[] {}, new byte[] {}) + URLEncoder.encode(com.syvetor.vipgift.StringDecoder.decode(new byte[] {}, new byte[] {}) + AppConfig.appConfigText41 + com.syvetor.vipgift.StringDecoder.decode(new byte[] {}, new byte[] {}));
    }

    public static String buildVideoUrl(String id, int beginPos, int endPos, boolean enableCache) {
        // The inner buffer builds base, pathStream, then id, beginPos, endPos and enableCache,
        // each preceded by a decoded separator. The boolean is appended as "true" or "false", and
        // that whole inner string is encoded once.
        StringBuffer sb = new StringBuffer(com.syvetor.vipgift.StringDecoder.decode(new byte[] {}, new byte[] {})).append(URLEncoder.encode(new StringBuffer(com.syvetor.basis.net.NetworkConfig.getBaseUrl(com.syvetor.basis.utils.DebugUtils.getEnvironment())).append(pathStream).append(com.syvetor.vipgift.StringDecoder.decode(new byte[] {}, new byte[] {})).append(id).append(com.syvetor.vipgift.StringDecoder.decode(new byte[] {}, new byte[] {})).append(beginPos).append(com.syvetor.vipgift.StringDecoder.decode(new byte[] {}, new byte[] {})).append(endPos).append(com.syvetor.vipgift.StringDecoder.decode(new byte[] {}, new byte[] {})).append(enableCache).toString()));
        return sb.toString();
    }

    public static String buildAudioUrlWithCoords(String id, double longitude, double latitude, boolean enableCache) {
        // Same layout as buildVideoUrl, with longitude before latitude. append(double) writes
        // 121.5 as "121.5" and 30 as "30.0".
        StringBuffer sb = new StringBuffer(com.syvetor.vipgift.StringDecoder.decode(new byte[] {}, new byte[] {})).append(URLEncoder.encode(new StringBuffer(com.syvetor.basis.net.NetworkConfig.getBaseUrl(com.syvetor.basis.utils.DebugUtils.getEnvironment())).append(pathStream).append(com.syvetor.vipgift.StringDecoder.decode(new byte[] {}, new byte[] {})).append(id).append(com.syvetor.vipgift.StringDecoder.decode(new byte[] {}, new byte[] {})).append(longitude).append(com.syvetor.vipgift.StringDecoder.decode(new byte[] {}, new byte[] {})).append(latitude).append(com.syvetor.vipgift.StringDecoder.decode(new byte[] {}, new byte[] {})).append(enableCache).toString()));
        return sb.toString();
    }

    public static String buildGiftUrlDefault() {
        // Passing null takes the empty branch of buildShareUrl, so no separator or parameters are
        // added.
        return buildShareUrl(null);
    }

    public static String buildSettingsUrl(String param1, int param2) {
        // param1 goes in raw between the prefix and two decoded pieces. Characters such as '&' or
        // '=' in it are not escaped, and a null becomes "null". Only the trailing pathMember
        // address and param2 are encoded.
        StringBuffer sb = new StringBuffer(com.syvetor.vipgift.StringDecoder.decode(new byte[] {}, new byte[] {})).append(param1).append(com.syvetor.vipgift.StringDecoder.decode(new byte[] {}, new byte[] {})).append(com.syvetor.vipgift.StringDecoder.decode(new byte[] {}, new byte[] {})).append(URLEncoder.encode(com.syvetor.basis.net.NetworkConfig.getBaseUrl(com.syvetor.basis.utils.DebugUtils.getEnvironment()) + pathMember + param2));
        return sb.toString();
    }

    public static String buildAvatarUrl() {
        // Wraps pathBanner with nothing after it. buildSignUrl adds a separator and an event id to
        // the same path.
        return com.syvetor.vipgift.StringDecoder.decode(new byte[] {}, new byte[] {}) + URLEncoder.encode(com.syvetor.basis.net.NetworkConfig.getBaseUrl(com.syvetor.basis.utils.DebugUtils.getEnvironment()) + pathBanner);
    }

    public static String buildBalanceUrl() {
        return com.syvetor.vipgift.StringDecoder.decode(new byte[] {}, new byte[] {}) + URLEncoder.encode(com.syvetor.basis.net.NetworkConfig.getBaseUrl(com.syvetor.basis.utils.DebugUtils.getEnvironment()) + pathOrders);
    }

    public static String buildHistoryUrl() {
        // AppConfig.appConfigText41 is appended straight after pathCart inside the encoded part.
        return com.syvetor.vipgift.StringDecoder.decode(new byte[] {}, new byte[] {}) + URLEncoder.encode(com.syvetor.basis.net.NetworkConfig.getBaseUrl(com.syvetor.basis.utils.DebugUtils.getEnvironment()) + pathCart + AppConfig.appConfigText41);
    }

    public static String buildInviteUrl() {
        String ret = com.syvetor.vipgift.StringDecoder.decode(new byte[] {}, new byte[] {});
        // The prefix and the encoded pathFavorite address are joined in two steps, which gives the
        // same result as one concatenation.
        ret += URLEncoder.encode(com.syvetor.basis.net.NetworkConfig.getBaseUrl(com.syvetor.basis.utils.DebugUtils.getEnvironment()) + pathFavorite);
        return ret;
    }

    public static String buildCouponUrl(int param2) {
        String ret = com.syvetor.vipgift.StringDecoder.decode(new byte[] {}, new byte[] {});
        // keyLocale acts as the path here, followed by a decoded separator and the int.
        ret += URLEncoder.encode(com.syvetor.basis.net.NetworkConfig.getBaseUrl(com.syvetor.basis.utils.DebugUtils.getEnvironment()) + keyLocale + com.syvetor.vipgift.StringDecoder.decode(new byte[] {}, new byte[] {}) + param2);
        return ret;
    }

    public static void openPlayerPage() {
        // Opens a plain base-plus-suffix address through PageNavigator with a null second
        // argument.
        com.syvetor.basis.utils.PageNavigator.openUrl(com.syvetor.basis.net.NetworkConfig.getBaseUrl(com.syvetor.basis.utils.DebugUtils.getEnvironment()) + com.syvetor.vipgift.StringDecoder.decode(new byte[] {}, new byte[] {}), null);
    }

    public static String buildOrdersUrl() {
        // Wraps the pathPromo address.
        return com.syvetor.vipgift.StringDecoder.decode(new byte[] {}, new byte[] {}) + URLEncoder.encode(com.syvetor.basis.net.NetworkConfig.getBaseUrl(com.syvetor.basis.utils.DebugUtils.getEnvironment()) + pathPromo);
    }

    public static String buildRouteQuery(int param2, boolean param3) {
        String ret = com.syvetor.vipgift.StringDecoder.decode(new byte[] {}, new byte[] {});
        // The flag is written as 1 or 0, unlike buildVideoUrl's "true" or "false". The parentheses
        // are required, because without them the + would bind first and the ternary would test a
        // String.
        ret += URLEncoder.encode(com.syvetor.basis.net.NetworkConfig.getBaseUrl(com.syvetor.basis.utils.DebugUtils.getEnvironment()) + pathVersion + com.syvetor.vipgift.StringDecoder.decode(new byte[] {}, new byte[] {}) + param2 + com.syvetor.vipgift.StringDecoder.decode(new byte[] {}, new byte[] {}) + (param3 ? 1 : 0));
        return ret;
    }

    public static String buildCommunityUrl() {
        // Wraps the pathLive address.
        return com.syvetor.vipgift.StringDecoder.decode(new byte[] {}, new byte[] {}) + URLEncoder.encode(com.syvetor.basis.net.NetworkConfig.getBaseUrl(com.syvetor.basis.utils.DebugUtils.getEnvironment()) + pathLive);
    }

    public static String buildRankQuery() {
        String base = com.syvetor.vipgift.StringDecoder.decode(new byte[] {}, new byte[] {});
        String target = com.syvetor.basis.net.NetworkConfig.getBaseUrl(com.syvetor.basis.utils.DebugUtils.getEnvironment()) + pathCheckin;
        // The prefix and target are encoded together for the trailing copy.
        String encodedTarget = URLEncoder.encode(base + target);
        String encodedOnly = URLEncoder.encode(target);
        // Result is prefix + enc(target) + joiner + enc(prefix + target), the same shape as
        // buildFavoriteUrl, here for pathCheckin.
        return base + encodedOnly + com.syvetor.vipgift.StringDecoder.decode(new byte[] {}, new byte[] {}) + encodedTarget;
    }

    public static String buildOrderListUrl() {
        // Wraps the pathAvatar address.
        return com.syvetor.vipgift.StringDecoder.decode(new byte[] {}, new byte[] {}) + URLEncoder.encode(com.syvetor.basis.net.NetworkConfig.getBaseUrl(com.syvetor.basis.utils.DebugUtils.getEnvironment()) + pathAvatar);
    }

    public static String buildCouponListUrl() {
        // Wraps the pathLogin address.
        return com.syvetor.vipgift.StringDecoder.decode(new byte[] {}, new byte[] {}) + URLEncoder.encode(com.syvetor.basis.net.NetworkConfig.getBaseUrl(com.syvetor.basis.utils.DebugUtils.getEnvironment()) + pathLogin);
    }

    public static String buildLoginUrl() {
        // Wraps the pathSign address.
        return com.syvetor.vipgift.StringDecoder.decode(new byte[] {}, new byte[] {}) + URLEncoder.encode(com.syvetor.basis.net.NetworkConfig.getBaseUrl(com.syvetor.basis.utils.DebugUtils.getEnvironment()) + pathSign);
    }
}
