/*
 * Fetches a content configuration by id and hands it to a display module chosen from two things:
 * the type of the current target and the platform named in the config. Callers chain setContentId,
 * setActivity and one target setter, then call load(). The network controller reports back through
 * onResponse or onErrorResponse, since this class is both listeners. The single target field is
 * shared by dispatch and error reporting, so whichever target setter ran last decides both the
 * branch taken and which callback hears about failures.
 */
package com.telmeno.core.contentsdk.content;

import android.app.Activity;
import android.content.Context;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.syvetor.vipgift.StringDecoder;
import com.telmeno.core.contentsdk.base.LogUtils;
import com.telmeno.core.contentsdk.base.info.TextInfo;
import com.telmeno.core.contentsdk.base.model.ContentConfig;
import com.telmeno.core.contentsdk.base.model.ContentConfigPlatform;
import com.telmeno.core.contentsdk.base.module.ContentDisplayModule;
import com.telmeno.core.contentsdk.base.module.ContentLauncherModule;
import com.telmeno.core.contentsdk.base.module.ContentModule;
import com.telmeno.core.contentsdk.base.module.ContentModuleFactory;
import com.telmeno.core.contentsdk.base.module.KsContentModule;
import com.telmeno.core.contentsdk.base.module.ModuleRegistry;
import com.telmeno.core.contentsdk.base.network.ContentNetworkController;

import unnamed.LogRequest;
import unnamed.RequestConfig;

/**
 * Implements the raw Volley listener types, so the response arrives as an Object and is cast in
 * onResponse.
 */
class ContentLoader implements Response.Listener, Response.ErrorListener {
    /**
     * Holds a LogRequest, a RequestConfig or a TextInfo; the runtime type selects the dispatch
     * branch and the error callback.
     */
    private Object target;
    private String contentId;
    private final ContentNetworkController networkController;
    /**
     * Used only for the novel and video branches; the info branch uses appContext instead.
     */
    private Activity activity;
    /**
     * Stores the application context, not the caller's context, and passes it to the info modules.
     */
    private final Context appContext;

    ContentLoader(Context context) {
        networkController = new ContentNetworkController(context);
        appContext = context.getApplicationContext();
    }

    /**
     * With a RequestConfig target and a config whose platform matches the video platform constant,
     * control goes to ContentModule.showVideo. If the same target arrives with an unrecognized
     * platform, the else branch reports an error instead. A null config throws before any branch
     * runs.
     */
    public void dispatchConfig(ContentConfig config){
        long start = System.currentTimeMillis();
        String platform = config.platform;

        // If target is null or of another type, no branch matches, so nothing is shown and no
        // callback fires.
        if (target instanceof LogRequest) {
            LogRequest request = (LogRequest) target;
            if (ContentConfigPlatform.XIAOMAN.getPlatform().equals(platform)) {
                LogUtils.logDebug(StringDecoder.decode(new byte[]{}, new byte[]{}) + platform);
                // The two novel platforms go to different modules, the launcher module and the
                // display module, which are looked up in the registry on each call.
                ModuleRegistry.getModule(ContentLauncherModule.class).showNovel(activity, request, config);
            } else if (ContentConfigPlatform.CSJ_NOVEL.getPlatform().equals(platform)) {
                LogUtils.logDebug(StringDecoder.decode(new byte[]{}, new byte[]{}) + platform);
                ModuleRegistry.getModule(ContentDisplayModule.class).showNovel(activity, request, config);
            } else {
                // Unsupported platforms are shown to the user as a toast. They are also routed
                // through onErrorResponse so that the target's callback is told of the failure.
                String msg = StringDecoder.decode(new byte[]{}, new byte[]{}) + platform
                        + StringDecoder.decode(new byte[]{}, new byte[]{});
                LogUtils.toastError(msg);
                onErrorResponse(new VolleyError(msg));
            }
        } else if (target instanceof RequestConfig) {
            RequestConfig request = (RequestConfig) target;
            if (ContentConfigPlatform.CSJ_VIDEO.getPlatform().equals(platform)) {
                LogUtils.logDebug(StringDecoder.decode(new byte[]{}, new byte[]{}) + platform);
                ModuleRegistry.getModule(ContentModule.class).showVideo(activity, request, config);

            } else if (ContentConfigPlatform.KS_VIDEO.getPlatform().equals(platform)) {
                LogUtils.logDebug(StringDecoder.decode(new byte[]{}, new byte[]{}) + platform);
                // Both the KS video and KS shop platforms use the same module and the same
                // showVideo call.
                ModuleRegistry.getModule(KsContentModule.class).showVideo(activity, request, config);

            } else if(ContentConfigPlatform.KS_SHOP.getPlatform().equals(platform)){
                LogUtils.logDebug(StringDecoder.decode(new byte[]{}, new byte[]{}) + platform);
                ModuleRegistry.getModule(KsContentModule.class).showVideo(activity, request, config);
            } else {
                String msg = StringDecoder.decode(new byte[]{}, new byte[]{}) + platform
                        + StringDecoder.decode(new byte[]{}, new byte[]{});
                LogUtils.toastError(msg);
                onErrorResponse(new VolleyError(msg));
            }
        } else if (target instanceof TextInfo) {
            TextInfo request = (TextInfo) target;
            if (ContentConfigPlatform.BAIDU.getPlatform().equals(platform)) {
                LogUtils.logDebug(StringDecoder.decode(new byte[]{}, new byte[]{}) + platform);
                // Info content goes through the application context, so a null activity does not
                // matter here.
                ModuleRegistry.getModule(ContentModuleFactory.class).showInfo(appContext, request, config);

            } else if(ContentConfigPlatform.CSJ_INFO.getPlatform().equals(platform)) {
                LogUtils.logDebug(StringDecoder.decode(new byte[]{}, new byte[]{}) + platform);
                ModuleRegistry.getModule(ContentModule.class).showInfo(appContext, request, config);
            } else {
                String msg = StringDecoder.decode(new byte[]{}, new byte[]{}) + platform
                        + StringDecoder.decode(new byte[]{}, new byte[]{});
                LogUtils.toastError(msg);
                onErrorResponse(new VolleyError(msg));
            }
        }
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1698891733289L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Replaces any earlier target, whether it was a video, novel or info target.
     */
    ContentLoader setInfoTarget(TextInfo target) {
        long start = System.currentTimeMillis();
        this.target = target;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1698891733289L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return this;
    }

    /**
     * Must be called after setContentId and a target setter, because the config is looked up by
     * contentId and the result is dispatched on the target type. This loader is registered for
     * both success and failure.
     */
    void load() {
        long start = System.currentTimeMillis();
        networkController.getContentConfig(contentId).setSuccessListener(this).setErrorListener(this).sendRequest();
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1698891733289L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Returns this so that configuration calls can be chained before load().
     */
    ContentLoader setContentId(String contentId) {
        long start = System.currentTimeMillis();
        this.contentId = contentId;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1698891733289L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return this;
    }

    ContentLoader setVideoTarget(RequestConfig target) {
        long start = System.currentTimeMillis();
        this.target = target;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1698891733289L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return this;
    }

    /**
     * Should be set before load() whenever a novel or video target is used.
     */
    ContentLoader setActivity(Activity activity) {
        long start = System.currentTimeMillis();
        this.activity = activity;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1698891733289L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return this;
    }

    /**
     * Sets a novel target, so the response goes through the LogRequest branch of dispatchConfig.
     */
    ContentLoader setNovelTarget(LogRequest config) {
        long start = System.currentTimeMillis();
        this.target = config;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1698891733289L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return this;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        long start = System.currentTimeMillis();
        // A null error still produces a fixed message, so callbacks always receive some text.
        String msg = error == null
                ? StringDecoder.decode(new byte[]{}, new byte[]{}) : error.getMessage();

        // RequestConfig exposes its callback as getListener; the other two targets use
        // getCallback.
        com.telmeno.core.contentsdk.base.ContentLoadCallback callback = null;
        if (target instanceof LogRequest) {
            callback = ((LogRequest) target).getCallback();
        } else if (target instanceof RequestConfig) {
            callback = ((RequestConfig) target).getListener();
        } else if(target instanceof TextInfo){
            callback = ((TextInfo)target).getCallback();
        }

        // If the target has no callback, or there is no matching target, the error is dropped
        // silently.
        if (callback != null) {
            callback.onLoadedError(msg);
        }
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1698891733289L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void onResponse(Object o) {
        long start = System.currentTimeMillis();
        // The success object is assumed to be a ContentConfig. Any other type makes this cast
        // throw a ClassCastException.
        dispatchConfig((ContentConfig) o);
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1698891733289L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
}
