/*
 * Backs a list of the Baidu info feed from a private copy of ListItems. Items that are
 * StringHolder render as ad views, and everything else renders as an info view. setData replaces
 * the copy, and the two view types let the list recycle each kind separately. getView binds a
 * TimingInfoWrapper and records its impression each time it is bound. The removal listener set
 * beforehand is handed to every ad view.
 */
package com.telmeno.core.contentsdk.baidu;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.ArrayList;
import java.util.List;

import unnamed.ListItem;
import unnamed.StringHolder;
import unnamed.TimingInfoWrapper;

/** List adapter of the Baidu info feed: info items and, between them, banner ad slots. */
final class ContentBaiduInfoAdapter extends BaseAdapter {
    private static final int TYPE_INFO = 0;
    private static final int TYPE_AD = 1;

    private final List<ListItem> mData = new ArrayList<>();
    private ContentBaiduInfoItemXmView.ItemRemovalListener mRemovalListener;

    /**
     * Copies the given list instead of keeping the caller's reference; null leaves the adapter
     * empty.
     */
    void setData(List<ListItem> data) {
        mData.clear();
        if (data != null) {
            mData.addAll(data);
        }
    }

    void setItemRemovalListener(ContentBaiduInfoItemXmView.ItemRemovalListener listener) {
        mRemovalListener = listener;
    }

    @Override
    public int getCount() {
        return mData.size();
    }

    @Override
    public ListItem getItem(int position) {
        return mData.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getViewTypeCount() {
        return 2;
    }

    @Override
    public int getItemViewType(int position) {
        // Must agree with the instanceof test in getView, or a recycled view of the wrong kind
        // would be offered; the values 0 and 1 stay below the count of 2.
        return getItem(position) instanceof StringHolder ? TYPE_AD : TYPE_INFO;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ListItem item = getItem(position);
        if (item instanceof StringHolder) {
            // A convertView of the other kind is not reused, and a new view is built instead.
            ContentBaiduInfoItemXmView view = convertView instanceof ContentBaiduInfoItemXmView
                    ? (ContentBaiduInfoItemXmView) convertView : new ContentBaiduInfoItemXmView(parent.getContext());
            // Set on every bind, before showAdItem, so a recycled ad view picks up the current
            // listener, which is null if none was set.
            view.setListener(mRemovalListener);
            view.showAdItem((StringHolder) item);
            return view;
        }
        ContentBaiduInfoItemBaiduView view = convertView instanceof ContentBaiduInfoItemBaiduView
                ? (ContentBaiduInfoItemBaiduView) convertView : new ContentBaiduInfoItemBaiduView(parent.getContext());
        // Items that are neither StringHolder nor TimingInfoWrapper get an info view without any
        // new binding.
        if (item instanceof TimingInfoWrapper) {
            view.bindInfo((TimingInfoWrapper) item);
            ((TimingInfoWrapper) item).onImpression(view);
        }
        return view;
    }
}
