package com.syvetor.basis.componentprovider.thridggsdk;

import android.content.Context;

import androidx.fragment.app.Fragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The short-video ("draw") feed page (implemented by IThirdGGSdkService.DrawService). The listener is the content
 * layer's DrawPageListener; the callback gets the page fragment and its page-event hooks.
 */
public interface DrawWidgetService {
    void createDrawWidget(Context context, boolean orientation, int controlBitFlag, Object listener,
                          Function2<Fragment, Object, Unit> widgetCallback);
}
