/*
 * Static environment checks. A channel gate lets a configured override win, and otherwise compares
 * the app's channel against four decoded names. A package check looks up the current package name
 * in an inline whitelist. A third method builds a fixed list of three decoded strings. The decoded
 * strings are rebuilt on each call, and none of the methods share state.
 */
package com.syvetor.basis.utils;

import com.syvetor.basis.componentprovider.ComponentManager;
import com.syvetor.vipgift.StringDecoder;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import unnamed.AppInfo;
import unnamed.ChannelHelper;

public class EnvironmentChecker {
    public static boolean isChannelAllowed() {
        // A non-null override skips the channel lookup completely, so an override of false denies
        // access even when the channel would have matched.
        Boolean override = ComponentManager.Companion.getInstance().getConfigProvider().getChannelAllowedOverride();
        if (override != null) {
            return override;
        }

        String channel = ChannelHelper.getChannel(AppContextHolder.getContext());
        // The decoded text is the receiver of equals, so a null channel matches none of the four
        // names and the method returns false.
        if (StringDecoder.decode(
                new byte[]{},
                new byte[]{}
        ).equals(channel)) {
            return true;
        }
        if (StringDecoder.decode(
                new byte[]{},
                new byte[]{}
        ).equals(channel)) {
            return true;
        }
        if (StringDecoder.decode(
                new byte[]{},
                new byte[]{}
        ).equals(channel)) {
            return true;
        }
        if (StringDecoder.decode(
                new byte[]{},
                new byte[]{}
        ).equals(channel)) {
            return true;
        }
        return false;
    }

    public static boolean isAppNotListed() {
        String luckyPackage = AppInfo.packageName;
        // With the array as written holding no entries, the loop finds no match and the method
        // falls through to return true.
        String[] whiteList = {};
        for (String trustedPackage : Arrays.asList(whiteList)) {
            // The method returns false, meaning the package is listed, at the first entry equal to
            // the current package name. The package name must be non-null, because equals is
            // called on it.
            if (luckyPackage.equals(trustedPackage)) {
                StringDecoder.decode(
                        new byte[]{},
                        new byte[]{}
                );
                String REASON = StringDecoder.decode(
                        new byte[]{},
                        new byte[]{}
                );
                String message = REASON + luckyPackage + StringDecoder.decode(
                        new byte[]{},
                        new byte[]{}
                );
                return false;
            }
        }
        StringDecoder.decode(
                new byte[]{},
                new byte[]{}
        );
        String REASON = StringDecoder.decode(
                new byte[]{},
                new byte[]{}
        );
        String message = REASON + luckyPackage + StringDecoder.decode(
                new byte[]{},
                new byte[]{}
        );
        return true;
    }

    /**
     * A new mutable list is built on each call, so a caller can change it without affecting later
     * calls.
     */
    public static List<String> getPresetList() {
        List<String> list = new ArrayList<>();
        list.add(StringDecoder.decode(
                new byte[]{},
                new byte[]{}
        ));
        list.add(StringDecoder.decode(
                new byte[]{},
                new byte[]{}
        ));
        list.add(StringDecoder.decode(
                new byte[]{},
                new byte[]{}
        ));
        return list;
    }
}
