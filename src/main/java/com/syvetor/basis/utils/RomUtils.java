package com.syvetor.basis.utils;

import android.os.Build;

import java.util.Locale;

/** The phone maker's system: 1 Huawei/Honor, 2 Xiaomi, 3 OPPO/realme/OnePlus, 4 vivo, 5 Meizu, 0 other. */
public final class RomUtils {
    private RomUtils() {
    }

    public static int getRomType() {
        String maker = (Build.MANUFACTURER + " " + Build.BRAND).toLowerCase(Locale.ROOT);
        if (maker.contains("huawei") || maker.contains("honor")) return 1;
        if (maker.contains("xiaomi") || maker.contains("redmi")) return 2;
        if (maker.contains("oppo") || maker.contains("realme") || maker.contains("oneplus")) return 3;
        if (maker.contains("vivo")) return 4;
        if (maker.contains("meizu")) return 5;
        return 0;
    }

    /** Whether the system shows coloured small notification icons (Huawei and Xiaomi do). */
    public static boolean supportsColorSmallIcon() {
        int type = getRomType();
        return type == 1 || type == 2;
    }
}
