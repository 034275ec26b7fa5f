// Stand-in for the Pangle content SDK's IDPWidget: a content widget (drama player, draw feed, news) that gives a Fragment.
package com.bytedance.sdk.dp;

import androidx.fragment.app.Fragment;

public interface IDPWidget {
    Fragment getFragment();

    void backRefresh();

    boolean canBackPress();

    void destroy();

    int getCurrentDramaIndex();

    void setCurrentDramaIndex(int index);

    void scrollToTop();

    void seekTo(long position);

    void refresh();

    void setCurrentPage(int page);
}
