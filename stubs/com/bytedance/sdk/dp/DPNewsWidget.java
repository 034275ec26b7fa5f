// Stand-in for the Pangle content SDK's news widgets: lists the dramas of the data file (of one category for a one-tab widget); showing refreshes, a tap reports the item click.
package com.bytedance.sdk.dp;

import java.util.ArrayList;
import java.util.List;

final class DPNewsWidget extends DPWidgetBase {

    private final List<DPDrama> items;
    private final IDPNewsListener listener;
    private boolean shown;

    DPNewsWidget(List<DPDrama> items, IDPNewsListener listener) {
        this.items = items;
        this.listener = listener == null ? new IDPNewsListener() { } : listener;
    }

    @Override
    public List<String> lines() {
        List<String> lines = new ArrayList<>();
        for (DPDrama d : items) {
            lines.add(d.title + " — " + d.desc);
        }
        return lines;
    }

    @Override
    public void onShown() {
        if (!shown && !destroyed) {
            shown = true;
            reload();
        }
    }

    @Override
    public void onHidden() {
    }

    @Override
    public void onLineClick(int line) {
        if (!destroyed) {
            listener.onDPNewsItemClick(map(items.get(line), 1));
        }
    }

    @Override
    public void refresh() {
        if (!destroyed) {
            reload();
        }
    }

    private void reload() {
        listener.onDPRefreshStart();
        fragment.refresh();
        listener.onDPRefreshFinish();
    }
}
