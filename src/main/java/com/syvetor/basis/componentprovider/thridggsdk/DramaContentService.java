package com.syvetor.basis.componentprovider.thridggsdk;

import android.content.Context;
import android.view.View;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import unnamed.DramaInfo;

/**
 * CSJ drama content as the app asks for it (implemented by IThirdGGSdkService.DramaService). The detail listener is
 * the content layer's DramaDetailListener.
 */
public interface DramaContentService {
    /** Opens the player widget of a drama at an episode. */
    void openDrama(Context context, DramaInfo drama, int series, int duration, View.OnClickListener backListener,
                   Object detailListener, Function1<GZDPWidget, Unit> widgetCallback);

    void requestDramaDetail(Context context, List<Long> dramaIds, Function1<List<DramaInfo>, Unit> callback);

    /** All dramas of the content SDK. */
    void loadDramaList(Context context, Function1<List<DramaInfo>, Unit> callback);

    /** All dramas of the content SDK (the drama-list job of the data center). */
    void execute(Context context, Function1<List<DramaInfo>, Unit> callback);
}
