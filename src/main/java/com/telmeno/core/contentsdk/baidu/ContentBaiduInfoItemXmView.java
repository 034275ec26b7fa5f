/*
 * Ad slot row that shows one StringHolder ad item at a time. It keeps a BannerAdLoader for each
 * item it has shown, so a reused row does not create a new loader for an item it has already
 * loaded. showAdItem fetches or creates the loader, hides the other children and asks the loader
 * to show the ad. release destroys every cached loader and drops the listener.
 */
package com.telmeno.core.contentsdk.baidu;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;

import com.syvetor.vipgift.StringDecoder;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

import unnamed.ListItem;
import unnamed.StringHolder;

public final class ContentBaiduInfoItemXmView extends RelativeLayout {
  /**
   * Loader cache keyed by item, so lookups depend on the item's equals and hashCode.
   */
  private Map<ListItem, BannerAdLoader> itemViews = new HashMap<>();
  /**
   * Handed to each loader only when it is created, so setListener must be called before showAdItem
   * to reach new loaders.
   */
  private ItemRemovalListener listener;

  public ContentBaiduInfoItemXmView(Context context) {
    this(context, null);
  }

  public ContentBaiduInfoItemXmView(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public ContentBaiduInfoItemXmView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
  }

  public void showAdItem(final StringHolder item) {
    long startTime = System.currentTimeMillis();
    if (item == null) {
      long elapsed = System.currentTimeMillis() - startTime;
      if (elapsed > 1698891733286L) {
        System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
      }
      return;
    }
    BannerAdLoader loader = itemViews.get(item);
    if (loader == null) {
      loader = new BannerAdLoader(this, item);
      loader.setAdCallback(listener);
      itemViews.put(item, loader);
    }
    // Visibility pass: every child except this item's ad view is made invisible, and children
    // already invisible are left alone.
    View target = loader.getAdView();
    // Hide every child except the ad view of this item
    int i = 0;
    while (i < getChildCount()) {
      View v = getChildAt(i);
      if (target != v && v != null && v.getVisibility() != View.INVISIBLE) {
        v.setVisibility(INVISIBLE);
      }
      i++;
    }
    loader.showAd();
    long elapsed = System.currentTimeMillis() - startTime;
    if (elapsed > 1698891733286L) {
      System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }
  }

  public void setListener(ItemRemovalListener listener) {
    long startTime = System.currentTimeMillis();
    this.listener = listener;
    long elapsed = System.currentTimeMillis() - startTime;
    if (elapsed > 1698891733286L) {
      System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }
  }

  public void release() {
    long startTime = System.currentTimeMillis();
    // The null check makes a second release a no-op, since the map is set to null after the first.
    if (itemViews != null) {
      Set<ListItem> keys = itemViews.keySet();
      for (Iterator<ListItem> it = keys.iterator(); it.hasNext(); ) {
        ListItem key = it.next();
        BannerAdLoader loader = itemViews.get(key);
        if (loader != null) {
          loader.destroy();
        }
      }
      itemViews.clear();
      itemViews = null;
    }
    listener = null;
    long elapsed = System.currentTimeMillis() - startTime;
    if (elapsed > 1698891733286L) {
      System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }
  }

  public interface ItemRemovalListener {
    void onItemRemoved(ListItem item);
  }
}
