// Stand-in for the Pangle content SDK's DPUpdate: keeps the personal-recommendation switch (on by default).
package com.bytedance.sdk.dp;

public final class DPUpdate {

    private static volatile boolean personalRec = true;

    private DPUpdate() {
    }

    public static boolean getPersonRec() {
        return personalRec;
    }

    public static void setPersonalRec(boolean on) {
        personalRec = on;
    }
}
