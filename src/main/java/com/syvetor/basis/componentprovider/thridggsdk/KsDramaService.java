package com.syvetor.basis.componentprovider.thridggsdk;

import android.content.Context;

import com.syvetor.basis.componentprovider.thridggsdk.drama.ks.GZKsContentPage;
import com.syvetor.basis.componentprovider.thridggsdk.drama.ks.KsAdapter;

/** Kuaishou drama pages (implemented by IThirdGGSdkService.DramaKSService). */
public interface KsDramaService {
    /** The tube (drama list) page for a user id (number or numeric text); chosen dramas go to the listener. */
    GZKsContentPage.PageHolder openContentPage(Context context, Object userId, int unlockEpisode, int stretchMax,
                                               GZKsContentPage.ContentPageListener listener);

    /** The episode player page of a drama. */
    GZKsContentPage.Page loadContentPage(KsAdapter drama, GZKsContentPage.PageListener pageListener,
                                         GZKsContentPage.VideoListener videoListener,
                                         GZKsContentPage.InteractListener interactListener);

    void pauseVideo();

    void resumeVideo();

    void release();
}
