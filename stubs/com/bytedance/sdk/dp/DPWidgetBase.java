// Stand-in for the Pangle content SDK's widgets: what the player, draw and news widgets share (a plain Fragment of text lines).
package com.bytedance.sdk.dp;

import androidx.fragment.app.Fragment;

import java.util.HashMap;
import java.util.Map;

import standin.LinesFragment;

/**
 * seekTo and setCurrentDramaIndex do nothing here and getCurrentDramaIndex always gives 0, while
 * the SDK's drama player widget seeks within and switches episodes.
 */
abstract class DPWidgetBase implements IDPWidget, LinesFragment.Host {

    final LinesFragment fragment = new LinesFragment().bind(this);
    boolean destroyed;

    static Map<String, Object> map(DPDrama drama, int index) {
        Map<String, Object> map = new HashMap<>();
        map.put("drama_id", drama.id);
        map.put("title", drama.title);
        map.put("index", index);
        map.put("total", drama.total);
        return map;
    }

    @Override
    public Fragment getFragment() {
        return fragment;
    }

    @Override
    public void refresh() {
        fragment.refresh();
    }

    @Override
    public void backRefresh() {
        refresh();
    }

    @Override
    public void scrollToTop() {
        fragment.refresh();
    }

    @Override
    public boolean canBackPress() {
        return true;
    }

    @Override
    public void destroy() {
        destroyed = true;
        fragment.bind(null);
    }

    @Override
    public int getCurrentDramaIndex() {
        return 0;
    }

    @Override
    public void setCurrentDramaIndex(int index) {
    }

    @Override
    public void seekTo(long position) {
    }

    @Override
    public void setCurrentPage(int page) {
    }
}
