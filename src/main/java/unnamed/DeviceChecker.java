/*
 * Classifies the running app by two inputs: the install channel that ChannelHelper reports for a
 * Context, and the app code in AppConfig.configText. The vendor-group methods each test the
 * channel against their own fixed set of eight values. isBlockedDevice combines those groups with
 * a separate blocked-name list. The resolveBrand methods and isVendorGroupF look only at
 * configText, and checkRomCompatibility combines configText, a DeviceUtils flag, a channel group
 * and the device manufacturer. Every comparison value comes from StringDecoder, so the constants
 * are only produced when the class loads or the method runs.
 */
package unnamed;

import android.content.Context;
import android.os.Build;

import com.syvetor.basis.utils.AppContextHolder;
import com.syvetor.basis.utils.DeviceUtils;
import com.syvetor.vipgift.StringDecoder;

import java.util.ArrayList;
import java.util.List;
import com.hh.config.AppConfig;

public class DeviceChecker {
    /**
     * Decoded once when the class loads; matchesDefaultTag compares the channel against it, and
     * buildNameList puts it second in its result.
     */
    public static final String defaultTag = StringDecoder.decode(new byte[]{}, new byte[]{});

    public static final String secondaryTag = StringDecoder.decode(new byte[]{}, new byte[]{});

    public static final String tertiaryTag = StringDecoder.decode(new byte[]{}, new byte[]{});

    /**
     * Filled only by the static block below, with twelve entries; contains scans them in order,
     * and a duplicate entry changes nothing.
     */
    private static final List<String> blockedNames = new ArrayList<>();

    static {
        blockedNames.add(StringDecoder.decode(new byte[]{}, new byte[]{}));
        blockedNames.add(StringDecoder.decode(new byte[]{}, new byte[]{}));
        blockedNames.add(StringDecoder.decode(new byte[]{}, new byte[]{}));
        blockedNames.add(StringDecoder.decode(new byte[]{}, new byte[]{}));
        blockedNames.add(StringDecoder.decode(new byte[]{}, new byte[]{}));
        blockedNames.add(StringDecoder.decode(new byte[]{}, new byte[]{}));
        blockedNames.add(StringDecoder.decode(new byte[]{}, new byte[]{}));
        blockedNames.add(StringDecoder.decode(new byte[]{}, new byte[]{}));
        blockedNames.add(StringDecoder.decode(new byte[]{}, new byte[]{}));
        blockedNames.add(StringDecoder.decode(new byte[]{}, new byte[]{}));
        blockedNames.add(StringDecoder.decode(new byte[]{}, new byte[]{}));
        blockedNames.add(StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    // Maps the configured app code to a display value; context is not used.
    public static String resolveBrandFromContext(Context context) {
        // Branches are tried top to bottom and the first match wins; equals is called on the
        // decoded constant, so a null configText matches nothing and falls through to the final
        // fallback value.
        String str = AppConfig.configText;
        if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(str))
            return StringDecoder.decode(new byte[]{}, new byte[]{});
        if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(str))
            return StringDecoder.decode(new byte[]{}, new byte[]{});
        if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(str))
            return StringDecoder.decode(new byte[]{}, new byte[]{});
        if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(str))
            return StringDecoder.decode(new byte[]{}, new byte[]{});
        if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(str))
            return StringDecoder.decode(new byte[]{}, new byte[]{});
        if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(str))
            return StringDecoder.decode(new byte[]{}, new byte[]{});
        if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(str))
            return StringDecoder.decode(new byte[]{}, new byte[]{});
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    /**
     * Same mapping as resolveBrandFromContext but takes no argument; the two methods must be kept
     * in step by hand, since neither calls the other.
     */
    public static String resolveBrand() {
        String str = AppConfig.configText;
        if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(str))
            return StringDecoder.decode(new byte[]{}, new byte[]{});
        if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(str))
            return StringDecoder.decode(new byte[]{}, new byte[]{});
        if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(str))
            return StringDecoder.decode(new byte[]{}, new byte[]{});
        if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(str))
            return StringDecoder.decode(new byte[]{}, new byte[]{});
        if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(str))
            return StringDecoder.decode(new byte[]{}, new byte[]{});
        if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(str))
            return StringDecoder.decode(new byte[]{}, new byte[]{});
        if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(str))
            return StringDecoder.decode(new byte[]{}, new byte[]{});
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }


    public static boolean isVendorGroupA(Context context) {
        // equals is called on the channel itself, so this method relies on getChannel returning a
        // non-null value.
        String str = ChannelHelper.getChannel(context);
        // By De Morgan the chain of negated equals means "matches none of the eight values"; only
        // then is false returned, so any single match gives true.
        if (!str.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))
                && !str.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))
                && !str.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))
                && !str.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))
                && !str.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))
                && !str.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))
                && !str.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))
                && !str.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            return false;
        }
        StringDecoder.decode(new byte[]{}, new byte[]{});
        String s =
                StringDecoder.decode(new byte[]{}, new byte[]{});
        String s1 =
                s + str;
        // The decoded strings and the concatenation above do not affect the result; reaching this
        // line already means the channel matched.
        return true;
    }

    // True when the channel is in the blocked list or in any of the vendor groups.
    public static boolean isBlockedDevice(Context context) {
        // Each group method fetches the channel again, and the checks run in the order list, B, E,
        // D, A, C, stopping at the first true; for example, a channel in group D makes A and C go
        // unchecked.
        if (blockedNames.contains(ChannelHelper.getChannel(context))) {
            return true;
        }
        if (isVendorGroupB(context)) {
            return true;
        }
        if (isVendorGroupE(context)) {
            return true;
        }
        if (isVendorGroupD(context)) {
            return true;
        }
        if (isVendorGroupA(context)) {
            return true;
        }
        return isVendorGroupC(context);
    }

    /**
     * Returns a new two-element list on every call, so callers may change it freely; the first
     * entry comes from resolveBrandFromContext with the holder's application context, the second
     * is defaultTag.
     */
    public static List<String> buildNameList() {
        List<String> tmpList = new ArrayList<>();

        tmpList.add(resolveBrandFromContext(AppContextHolder.getContext()));
        tmpList.add(defaultTag);
        return tmpList;
    }

    public static boolean isVendorGroupB(Context context) {
        // Like group A, this group compares a non-null channel against eight decoded values and
        // returns true on any match.
        String str = ChannelHelper.getChannel(context);
        if (!str.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))
                && !str.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))
                && !str.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))
                && !str.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))
                && !str.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))
                && !str.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))
                && !str.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))
                && !str.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            return false;
        }
        StringDecoder.decode(new byte[]{}, new byte[]{});
        String s =
                StringDecoder.decode(new byte[]{}, new byte[]{});
        String s1 =
                s + str;
        return true;
    }

    public static boolean isVendorGroupC(Context context) {
        // Same pattern as group A with its own eight values; isBlockedDevice checks this group
        // last.
        String str = ChannelHelper.getChannel(context);
        if (!str.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))
                && !str.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))
                && !str.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))
                && !str.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))
                && !str.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))
                && !str.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))
                && !str.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))
                && !str.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            return false;
        }
        StringDecoder.decode(new byte[]{}, new byte[]{});
        String s =
                StringDecoder.decode(new byte[]{}, new byte[]{});
        String s1 =
                s + str;
        return true;
    }

    public static boolean isVendorGroupD(Context context) {
        // Same pattern as group A with its own eight values.
        String str = ChannelHelper.getChannel(context);
        if (!str.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))
                && !str.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))
                && !str.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))
                && !str.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))
                && !str.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))
                && !str.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))
                && !str.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))
                && !str.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            return false;
        }
        StringDecoder.decode(new byte[]{}, new byte[]{});
        String s =
                StringDecoder.decode(new byte[]{}, new byte[]{});
        String s1 =
                s + str;
        return true;
    }

    public static boolean isVendorGroupE(Context context) {
        // Same pattern as group A with its own eight values; this group is checked both in
        // isBlockedDevice and in checkRomCompatibility.
        String str = ChannelHelper.getChannel(context);
        if (!str.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))
                && !str.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))
                && !str.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))
                && !str.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))
                && !str.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))
                && !str.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))
                && !str.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))
                && !str.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            return false;
        }
        StringDecoder.decode(new byte[]{}, new byte[]{});
        String s =
                StringDecoder.decode(new byte[]{}, new byte[]{});
        String s1 =
                s + str;
        return true;
    }

    /**
     * Tests configText, not the channel, so it needs no Context; it is true when the text equals
     * any one of four decoded values.
     */
    public static boolean isVendorGroupF() {
        String str = AppConfig.configText;
        if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(str))
            return true;
        if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(str))
            return true;
        if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(str))
            return true;
        // equals is called on the decoded value, so a null configText gives false here instead of
        // throwing.
        return StringDecoder.decode(new byte[]{}, new byte[]{}).equals(str);
    }

    public static boolean isManufacturerMatch() {
        // Build.MANUFACTURER is compared with String.equals, so the match is exact and
        // case-sensitive.
        return StringDecoder.decode(new byte[]{}, new byte[]{}).equals(Build.MANUFACTURER);
    }

    public static boolean matchesDefaultTag(Context context) {
        // Calls equals on the channel, so a null channel would throw here, unlike the two methods
        // below, which call equals on the tag and simply return false.
        return ChannelHelper.getChannel(context).equals(defaultTag);
    }

    public static boolean matchesSecondaryTag(Context context) {
        // A null channel gives false, because equals is called on the tag.
        return secondaryTag.equals(ChannelHelper.getChannel(context));
    }

    public static boolean matchesTertiaryTag(Context context) {
        return tertiaryTag.equals(ChannelHelper.getChannel(context));
    }

    // True when the app runs from the test channel (its tag is hidden, like the tags above).
    public static boolean checkTest(Context context) {
        // equals is called on the decoded value, so a null channel just gives false.
        return StringDecoder.decode(new byte[]{}, new byte[]{}).equals(ChannelHelper.getChannel(context));
    }

    public static boolean checkRomCompatibility(Context context) {
        // The DeviceUtils flag is read once and reused both in the string below and in the final
        // test.
        boolean deviceEnabled = DeviceUtils.getInstance().isEnabled();
        StringDecoder.decode(new byte[]{}, new byte[]{});
        // The concatenation calls isVendorGroupF, isVendorGroupE and isManufacturerMatch once
        // each, and the return below calls them again, so configText and the channel are read
        // twice per call.
        String s2 =
                StringDecoder.decode(new byte[]{}, new byte[]{}) + isVendorGroupF() +
                        StringDecoder.decode(new byte[]{}, new byte[]{}) + deviceEnabled +
                        StringDecoder.decode(new byte[]{}, new byte[]{}) + isVendorGroupE(context) +
                        StringDecoder.decode(new byte[]{}, new byte[]{}) + isManufacturerMatch();

        // All four conditions must hold, and they are tested in this order with short-circuiting;
        // for example, when isVendorGroupF is false, the DeviceUtils flag, the channel and the
        // manufacturer are not looked at again in this expression.
        return (isVendorGroupF() && deviceEnabled && isVendorGroupE(context) && isManufacturerMatch());
    }
}
