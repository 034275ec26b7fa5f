package com.telmeno.core.contentsdk.base.module;

import android.app.Activity;

import com.telmeno.core.contentsdk.base.model.ContentConfig;

import unnamed.RequestConfig;

/** Module that shows Kuaishou video and shop content. */
public interface KsContentModule extends BaseSceneModule {
    void showVideo(Activity activity, RequestConfig request, ContentConfig config);
}
