package com.syvetor.basis.componentprovider.thridggsdk;

import androidx.fragment.app.Fragment;

/** A drama-detail (player) widget of the CSJ content SDK, as the play page drives it. */
public interface GZDPWidget {
    Fragment getFragment();

    int getCurrentDramaIndex();

    void setCurrentDramaIndex(int index);

    void seekTo(int dramaIndex, long position);

    boolean canBackPress();

    void backRefresh();

    void refresh();

    void scrollToTop();

    void destroy();
}
