/*
 * Fixed build constants: the package name twice, build type "release", version string "1.0", a
 * false flag, -1 and an empty string.
 */
package com.liulishuo.filedownloader;

public final class illIIl {
    public static final String i1l111II = "";
    public static final String illIIl = "com.liulishuo.filedownloader";
    public static final int l11i = -1;
    public static final String l1I1 = "release";

    @Deprecated
    public static final String lIii1i = "com.liulishuo.filedownloader";
    public static final boolean li1llI1ll = false;
    public static final String ll1l11l = "1.0";
}
