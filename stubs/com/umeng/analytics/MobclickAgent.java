// Stand-in for Umeng MobclickAgent: remembers the page collection mode.
package com.umeng.analytics;

public class MobclickAgent {
    public enum PageMode { AUTO }

    private static PageMode pageMode;

    public static void setPageCollectionMode(PageMode mode) {
        pageMode = mode;
    }
}
