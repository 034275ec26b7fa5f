/*
 * Shows a content feed list that inserts an ad slot after every few content items. initData reads
 * a ContentConfig from the arguments, creates the adapter and backing list, and calls initSetup.
 * initSetup uses mLoadView and mRecyclerView, so initView must have assigned them first. loadData
 * sends a request through the ContentSdk router with this fragment as callback. onLoaded stores
 * the provider and channels and registers for content on the first channel. onLoadedContent wraps
 * each item, adds ad rows and pushes the list to the adapter. Refresh and load-more both re-enter
 * onLoaded with the stored provider and channels.
 */
package com.telmeno.core.contentsdk.baidu;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import androidx.annotation.NonNull;

import com.syvetor.vipgift.StringDecoder;
import com.telmeno.core.adcore.base.views.base.BaseFragment;
import com.telmeno.core.base.utils.toast.ToastUtil;
import com.telmeno.core.contentsdk.R;
import com.telmeno.core.contentsdk.base.ContentFragment;
import com.telmeno.core.contentsdk.base.LoadingState;
import com.telmeno.core.contentsdk.base.info.ContentDataListener;
import com.telmeno.core.contentsdk.base.info.ContentItem;
import com.telmeno.core.contentsdk.base.info.ContentLoadListener;
import com.telmeno.core.contentsdk.base.info.FragmentProvider;
import com.telmeno.core.contentsdk.base.info.TextInfo;
import com.telmeno.core.contentsdk.base.model.ContentConfig;
import com.telmeno.core.contentsdk.content.ContentSdk;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import unnamed.ListItem;
import unnamed.StringHolder;
import unnamed.TimingInfoWrapper;
import unnamed.ViewHelper;

public final class ContentBaiduInfoFragment extends BaseFragment implements ContentFragment, ContentLoadListener, ContentDataListener {
  /**
   * Number of content items placed between two ad slots.
   */
  private static final int BAIDU_COUNT = 3;
  /**
   * Ad position ids handed out in turn, one for each inserted ad slot.
   */
  private static final String[] XM_AD_POSITION = {
  };
  /**
   * Index of the next entry in XM_AD_POSITION. It is set to 0 when a config is read and wraps once
   * it reaches the array length.
   */
  private int mAdIdIndex;
  private ContentBaiduInfoAdapter mAdapter;
  /**
   * Content items added since the last ad slot. It carries across pages so spacing stays even, and
   * only refresh resets it.
   */
  private int mCount = 0;
  /**
   * Last channel list and provider passed to onLoaded, reused by load-more and refresh.
   */
  private List<String> mChannels;
  private String mContentId;
  /**
   * Backing list shared with the adapter, mixing TimingInfoWrapper content rows and StringHolder
   * ad rows.
   */
  private List<ListItem> mInfoData;
  private ContentBaiduInfoLoadView mLoadView;
  private FragmentProvider mLoader;
  /**
   * External loading state; stays null until setLoading is called, so every use checks for null.
   */
  private LoadingState mPluginViewState;
  private ListView mRecyclerView;

  private void initSetup() {
    long startTime = System.currentTimeMillis();
    loadData();
    mLoadView.setLoadMoreListener(new ContentBaiduInfoLoadView.LoadMoreListener() {
      @Override
      public void onLoadMore() {
        long startTime = System.currentTimeMillis();
        // Re-registers this fragment on the first stored channel through onLoaded, so the next
        // batch arrives in onLoadedContent.
        onLoaded(mLoader, mChannels);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1698891733283L) {
          System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
      }

      @Override
      public void onRefresh() {
        long startTime = System.currentTimeMillis();
        // Resetting the counter makes the first ad after a refresh follow the third item of the
        // new list. The list itself is cleared later, in onLoadedContent, while isRefreshing is
        // true.
        mCount = 0;
        onLoaded(mLoader, mChannels);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1698891733283L) {
          System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
      }
    });
    mRecyclerView.setAdapter(mAdapter);
    mRecyclerView.setOnItemClickListener(new android.widget.AdapterView.OnItemClickListener() {
      @Override
      @SensorsDataInstrumented
      public void onItemClick(android.widget.AdapterView<?> parent, View view, int position, long id) {
        long startTime = System.currentTimeMillis();
        // Positions past mInfoData, such as extra rows the list view adds, are only tracked, with
        // no click handling.
        if (position >= mInfoData.size()) {
          SensorsDataAutoTrackHelper.trackListView(parent, view, position);
          long elapsed = System.currentTimeMillis() - startTime;
          if (elapsed > 1698891733283L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
          }
          return;
        }
        ListItem item = mInfoData.get(position);
        // Only content wrappers react to clicks; ad rows get the tracking call alone.
        if (item instanceof TimingInfoWrapper) {
          ((TimingInfoWrapper) item).onClick(view);
        }
        SensorsDataAutoTrackHelper.trackListView(parent, view, position);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1698891733283L) {
          System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
      }
    });
    long elapsed = System.currentTimeMillis() - startTime;
    if (elapsed > 1698891733284L) {
      System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }
  }

  private void loadData() {
    long startTime = System.currentTimeMillis();
    // With no content position id nothing is requested, and the list stays hidden as initView left
    // it.
    if (TextUtils.isEmpty(mContentId)) {
      long elapsed = System.currentTimeMillis() - startTime;
      if (elapsed > 1698891733284L) {
        System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
      }
      return;
    }
    // Builds the request for this content id with this fragment as its callback.
    TextInfo config = TextInfo.newBuilder(mContentId).setCallback(this).build();
    ContentSdk.getRouter().initInfo(requireActivity(), config);
    long elapsed = System.currentTimeMillis() - startTime;
    if (elapsed > 1698891733284L) {
      System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }
  }

  @Override
  protected int getLayoutId() {
    long startTime = System.currentTimeMillis();
    int layoutId = R.layout.content_sdk_fragment_content_baidu;
    long elapsed = System.currentTimeMillis() - startTime;
    if (elapsed > 1698891733284L) {
      System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }
    return layoutId;
  }

  @Override
  protected void initData() {
    long startTime = System.currentTimeMillis();
    Bundle bundle = getArguments();
    if (bundle != null) {
      // Only a ContentConfig under this key sets mContentId. Anything else leaves it null, and
      // loadData then does nothing.
      Serializable serializable = bundle.getSerializable(StringDecoder.decode(new byte[]{}, new byte[]{}));
      if (serializable instanceof ContentConfig) {
        mContentId = ((ContentConfig) serializable).contentPosId;
        mAdIdIndex = 0;
      }
    }
    // The adapter and list must exist before initSetup, which binds the adapter and reads
    // mInfoData in clicks.
    mAdapter = new ContentBaiduInfoAdapter();
    mInfoData = new ArrayList<>();
    initSetup();
    long elapsed = System.currentTimeMillis() - startTime;
    if (elapsed > 1698891733284L) {
      System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }
  }

  @Override
  protected void initView() {
    long startTime = System.currentTimeMillis();
    // Hidden until onLoadedContent first shows it.
    mLoadView = (ContentBaiduInfoLoadView) findViewById(R.id.content_sdk_content_layout);
    mRecyclerView = mLoadView.getListView();
    ViewHelper.hide(mLoadView);
    long elapsed = System.currentTimeMillis() - startTime;
    if (elapsed > 1698891733284L) {
      System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }
  }

  @Override
  public void onDestroy() {
    long startTime = System.currentTimeMillis();
    if (mRecyclerView != null) {
      // Releases each ad container currently attached to the list so its banner loaders are
      // destroyed before the fragment goes.
      for (int i = 0; i < mRecyclerView.getChildCount(); i++) {
        View view = mRecyclerView.getChildAt(i);
        if (view instanceof ContentBaiduInfoItemXmView) {
          ((ContentBaiduInfoItemXmView) view).release();
        }
      }
    }
    super.onDestroy();
    long elapsed = System.currentTimeMillis() - startTime;
    if (elapsed > 1698891733284L) {
      System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }
  }

  @Override
  public void onLoaded(@NonNull FragmentProvider fragmentLoader, List<String> channels) {
    long startTime = System.currentTimeMillis();
    // Stored so that later load-more and refresh calls can pass the same provider and channels
    // back in.
    if (channels != mChannels) {
      mChannels = channels;
    }
    if (fragmentLoader != mLoader) {
      mLoader = fragmentLoader;
    }
    // Only the first channel is used; a null or empty list returns without registering.
    if (channels != null && !channels.isEmpty()) {
      mLoader.registerCallback(channels.get(0), this);
    } else {
      long elapsed = System.currentTimeMillis() - startTime;
      if (elapsed > 1698891733284L) {
        System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
      }
      return;
    }
    long elapsed = System.currentTimeMillis() - startTime;
    if (elapsed > 1698891733284L) {
      System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }
  }

  @Override
  public void onLoadedContent(String channelId, List<ContentItem> content) {
    long startTime = System.currentTimeMillis();
    if (null != mPluginViewState) {
      mPluginViewState.changeLoading(4);
    }
    if (mAdapter != null) {
      ViewHelper.show(mLoadView);
      // A refresh replaces the list; otherwise new items are appended after the existing ones.
      if (mLoadView.isRefreshing()) {
        mInfoData.clear();
      }
      if (content != null && !content.isEmpty()) {
        for (int i = 0; i < content.size(); i++) {
          TimingInfoWrapper info = new TimingInfoWrapper(content.get(i));
          mInfoData.add(info);
          mCount++;
          // After every BAIDU_COUNT content items, insert the next ad slot
          if (mCount == BAIDU_COUNT) {
            // Wraps the index so ad ids repeat in order after the last one is used.
            if (mAdIdIndex >= XM_AD_POSITION.length) {
              mAdIdIndex = mAdIdIndex % XM_AD_POSITION.length;
            }
            StringHolder adInfo = new StringHolder(XM_AD_POSITION[mAdIdIndex++]);
            mInfoData.add(adInfo);
            mCount = 0;
          }
        }
        // Set again on every non-empty load. It drops an ad row only if it is a StringHolder still
        // in the list, then refreshes the adapter. The lock is on the anonymous listener, not the
        // fragment.
        mAdapter.setItemRemovalListener(new ContentBaiduInfoItemXmView.ItemRemovalListener() {
          @Override
          public void onItemRemoved(ListItem data) {
            long startTime = System.currentTimeMillis();
            synchronized (this) {
              if (data instanceof StringHolder && mInfoData.remove(data)) {
                mAdapter.setData(mInfoData);
                mAdapter.notifyDataSetChanged();
              }
            }
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1698891733283L) {
              System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
          }
        });
        mAdapter.setData(mInfoData);
        mAdapter.notifyDataSetChanged();
      }
    }
    // Runs even when the adapter is null or the content is empty, so the loading indicator always
    // ends.
    mLoadView.finishLoading();
    long elapsed = System.currentTimeMillis() - startTime;
    if (elapsed > 1698891733284L) {
      System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }
  }

  @Override
  public void onLoadedContentError(String message) {
    long startTime = System.currentTimeMillis();
    // The message is shown only during a refresh; a failed load-more just updates the footer.
    if (mLoadView.isRefreshing()) {
      ToastUtil.showToast(requireContext(), message);
    }
    mLoadView.updateFooter();
    long elapsed = System.currentTimeMillis() - startTime;
    if (elapsed > 1698891733284L) {
      System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }
  }

  @Override
  public void onLoadedError(String message) {
    long startTime = System.currentTimeMillis();
    // Reports the error to the external state holder, if one was set, and then resets the footer.
    if (null != mPluginViewState) {
      mPluginViewState.changeError(0);
    }
    mLoadView.updateFooter();
    long elapsed = System.currentTimeMillis() - startTime;
    if (elapsed > 1698891733284L) {
      System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }
  }

  @Override
  public void setLoading(LoadingState state) {
    long startTime = System.currentTimeMillis();
    mPluginViewState = state;
    long elapsed = System.currentTimeMillis() - startTime;
    if (elapsed > 1698891733284L) {
      System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }
  }
}
