package com.syvetor.basis.componentprovider.thridggsdk;

import android.content.Context;

import androidx.fragment.app.Fragment;

import com.syvetor.basis.componentprovider.flags.bean.ChannelRequest;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;

/** News content pages (implemented by IThirdGGSdkService.NewsService). */
public interface NewsContentService {
    /** The news page of a channel; params are the content layer's ContentParams (or null). */
    void loadNewsFragment(Context context, String channel, Object params, Function1<Fragment, Unit> callback);

    /**
     * The news page of a channel at a content position; the callback gets the page and the action that exposes it
     * (refreshing when asked).
     */
    void loadNewsFragment(Context context, String contentPosId, String channel, boolean needRefresh, int orientation,
                          Function2<Fragment, Runnable, Unit> callback);

    /** Marks a news page as exposed (it may refresh) or hidden. */
    void setNeedRefresh(Fragment fragment, boolean needRefresh, int orientation);

    /** The news channel names of a content app. */
    void loadChannels(Context context, ChannelRequest request, Function1<List<String>, Unit> callback);
}
