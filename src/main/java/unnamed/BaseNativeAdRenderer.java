/*
 * Abstract base that wraps a native ad object of type T, exposes its content through abstract
 * getters and passes lifecycle events to an optional listener. registerAdView calls prepareView,
 * then posts a registration that runs 200 ms later on a main-looper handler. registerViews cancels
 * anything pending on that handler and passes the views to onRegisterViews only the first time,
 * guarded by the rendered flag. The dispatch methods route each listener call through
 * ThreadUtils2.runOnMainThread. toJson gathers several getters into one JSON object.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.telmeno.core.R;
import com.telmeno.core.adcore.ad.view.style.INativeAdRender;
import com.telmeno.core.adcore.core.IAdListener;
import com.telmeno.core.adcore.core.IAdListener2;
import com.telmeno.core.adcore.core.bean.ErrorInfo;
import com.syvetor.vipgift.StringDecoder;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * @Description: 原生广告渲染基类
 *
 */
public abstract class BaseNativeAdRenderer<T> {
    protected static final String TAG =
            StringDecoder.decode(new byte[]{}, new byte[]{});
    /**
     * The ad object supplied at construction, which subclasses read to answer the abstract
     * getters.
     */
    protected T adData;
    protected INativeAdRender adRender;
    protected IAdListener adListener;
    /**
     * Bound to the main looper. registerViews clears every pending callback on it, so anything
     * else posted through this handler is dropped at the same time.
     */
    protected Handler handler;
    protected List<String> extraParams;

    /**
     * Set once by registerViews and never reset in this class, so onRegisterViews runs at most
     * once per instance.
     */
    private boolean rendered;

    /**
     * The listener may be null; each notify method checks for null before calling it.
     */
    public BaseNativeAdRenderer(T adData, @Nullable IAdListener listener) {
        this.adData = adData;
        setAdListener(listener);
        handler = new Handler(Looper.getMainLooper());
        rendered = false;
    }

    public abstract void render();

    public abstract boolean isVideoAd();

    public abstract View getMediaView();

    /**
     * The default returns null, so callers must handle a missing source unless a subclass
     * overrides this.
     */
    public String getAdSource() {
        long startTime = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1698891732735L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return null;
    }

    public abstract String getTitle();

    public abstract String getDescription();

    public abstract String getButtonText();

    public abstract String getImageUrl();

    public abstract List<String> getImageUrls();

    public abstract String getIconUrl();

    @DrawableRes
    public abstract int getIconResId();

    public abstract String getAdId();

    /**
     * The default returns null; subclasses that know the placement override it.
     */
    public String getPlacementId() {
        long startTime = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1698891732735L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return null;
    }

    /**
     * The default returns null, unlike the abstract getDescription, which every subclass must
     * implement.
     */
    public String getAdDescription() {
        long startTime = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1698891732735L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return null;
    }

    /**
     * The default returns null, and no method in this class reads it.
     */
    public String getAdvertiserName() {
        long startTime = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1698891732735L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return null;
    }

    /**
     * The default finds nothing and returns null; subclasses override it to locate a container
     * inside the given group.
     */
    protected ViewGroup findContainer(ViewGroup viewGroup) {
        long startTime = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1698891732735L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return null;
    }

    /**
     * Hook that registerAdView calls synchronously, before the delayed registration is posted. The
     * default does nothing.
     */
    protected void prepareView(@NonNull ViewGroup viewGroup, @NonNull View mediaView) {
        long startTime = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1698891732735L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Builds a clickable list holding only the media view, so on this delayed path only the media
     * view is registered as clickable.
     */
    private void attachViewsDeferred(View mediaView, ViewGroup adView) {
        long startTime = System.currentTimeMillis();
        // A fresh list is built for each call, so the registration never shares this list with
        // other callers.
        List<View> clickables = new ArrayList<>();
        clickables.add(mediaView);

        registerViews(adView, clickables);
        LogUtils.debugChunked(null,
                StringDecoder.decode(new byte[]{}, new byte[]{}));
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1698891732735L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Example: if a caller invokes registerViews directly 100 ms after this call, that call
     * cancels the pending post and registers its own clickables. If registerViews already ran
     * before the 200 ms elapse, the delayed call reaches the already-rendered branch and only
     * logs.
     */
    public void registerAdView(@NonNull ViewGroup viewGroup, @NonNull View mediaView) {
        long startTime = System.currentTimeMillis();
        prepareView(viewGroup, mediaView);
        // The lambda captures both views, so they stay referenced until the post runs or is
        // cancelled.
        handler.postDelayed(() -> attachViewsDeferred(mediaView, viewGroup), 200);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1698891732735L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public void registerViews(@NonNull ViewGroup viewGroup, @NonNull List<View> clickables) {
        long startTime = System.currentTimeMillis();
        // A null token removes all pending callbacks on this handler, including the delayed attach
        // from registerAdView, so an explicit registration takes precedence over the timed one.
        handler.removeCallbacksAndMessages(null);
        // A second or later call skips onRegisterViews and only writes a debug log.
        if (!rendered) {
            rendered = true;
            onRegisterViews(viewGroup, clickables);
        } else {
            LogUtils.debugChunked(null,
                    StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1698891732735L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Hook that subclasses override to bind the views to the ad object; it receives the first
     * registration only. The default does nothing.
     */
    protected void onRegisterViews(@NonNull ViewGroup viewGroup, @NonNull List<View> clickables) {
        long startTime = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1698891732735L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public void setAdListener(IAdListener listener) {
        long startTime = System.currentTimeMillis();
        this.adListener = listener;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1698891732735L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Returns whatever setAdListener stored last, which may be null.
     */
    @Nullable
    public IAdListener getAdListener() {
        long startTime = System.currentTimeMillis();
        IAdListener listener = this.adListener;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1698891732735L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return listener;
    }

    /**
     * Returns the fixed resource id R.id.tag_native_render; subclasses may override it.
     */
    protected int getRenderTagId() {
        long startTime = System.currentTimeMillis();
        int renderTagId = R.id.tag_native_render;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1698891732735L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return renderTagId;
    }

    /**
     * Stores the renderer in a protected field for subclasses; this class only assigns it.
     */
    public void setAdRender(INativeAdRender render) {
        long startTime = System.currentTimeMillis();
        this.adRender = render;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1698891732735L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Hands notifyShown to ThreadUtils2.runOnMainThread instead of calling it directly. The
     * listener is read again when the task runs, so one set in between receives the event.
     */
    public void dispatchShown() {
        long startTime = System.currentTimeMillis();
        ThreadUtils2.runOnMainThread(this::notifyShown, false);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1698891732735L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    private void notifyShown() {
        long startTime = System.currentTimeMillis();
        // Copies the field into a local so that the null check and the call use the same
        // reference.
        IAdListener listener = this.adListener;
        if (listener != null) {
            listener.onAdShowed();
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1698891732735L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public void dispatchClicked() {
        long startTime = System.currentTimeMillis();
        // Follows the same path as dispatchShown, with notifyClicked as the task.
        ThreadUtils2.runOnMainThread(this::notifyClicked, false);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1698891732735L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    private void notifyClicked() {
        long startTime = System.currentTimeMillis();
        IAdListener listener = this.adListener;
        if (listener != null) {
            listener.onAdClicked();
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1698891732735L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public void dispatchShowFailed(ErrorInfo error) {
        long startTime = System.currentTimeMillis();
        // The lambda captures the error, so the value passed here is the one delivered, even if
        // the task runs later.
        ThreadUtils2.runOnMainThread(() -> notifyShowFailed(error), false);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1698891732735L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    private void notifyShowFailed(ErrorInfo error) {
        long startTime = System.currentTimeMillis();
        IAdListener listener = this.adListener;
        if (listener != null) {
            // Listeners that implement IAdListener2 receive the error details; a plain IAdListener
            // gets the call without arguments.
            if (listener instanceof IAdListener2) {
                ((IAdListener2) listener).onAdShowFailed(error);
            } else {
                listener.onAdShowFailed();
            }
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1698891732735L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public void dispatchClosed() {
        long startTime = System.currentTimeMillis();
        // Follows the same path as dispatchShown, with notifyClosed as the task.
        ThreadUtils2.runOnMainThread(this::notifyClosed, false);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1698891732735L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    private void notifyClosed() {
        long startTime = System.currentTimeMillis();
        IAdListener listener = this.adListener;
        if (listener != null) {
            listener.onAdClosed();
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1698891732735L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Collects five getter values under their keys. A JSONException is caught and ignored, so the
     * method still returns the object with the entries put before the failure.
     */
    public JSONObject toJson() {
        long startTime = System.currentTimeMillis();
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}),
                    getImageUrl());
            jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}),
                    getAdId());
            jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}),
                    getDescription());
            // The list from getImageUrls is passed as a single value under one key.
            jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}),
                    getImageUrls());
            jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}),
                    getIconUrl());
        } catch (JSONException e) {
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1698891732735L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return jsonObject;
    }

    /** Releases the ad's SDK object. */
    public void destroy() {
    }
}
