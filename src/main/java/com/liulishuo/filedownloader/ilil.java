/*
 * Keeps one process-wide callback of the nested interface type in a static field. l1I1 installs
 * it, lIii1i clears it, li1llI1ll returns it and illIIl reports whether one is set; a later l1I1
 * replaces the earlier callback.
 */
package com.liulishuo.filedownloader;

public class ilil {
    private static li1llI1ll li1llI1ll;

    public interface li1llI1ll {
        void i1l111II(int id, boolean flag, lIII1111i item);

        void illIIl(com.liulishuo.filedownloader.li1llI1ll target);

        void l1I1(com.liulishuo.filedownloader.li1llI1ll target);

        void lIii1i(com.liulishuo.filedownloader.li1llI1ll target);

        void li1llI1ll(com.liulishuo.filedownloader.li1llI1ll target);
    }

    public static void lIii1i() {
        li1llI1ll = null;
    }

    public static void l1I1(li1llI1ll callback) {
        li1llI1ll = callback;
    }

    public static li1llI1ll li1llI1ll() {
        return li1llI1ll;
    }

    public static boolean illIIl() {
        return li1llI1ll() != null;
    }
}
