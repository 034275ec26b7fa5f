/*
 * Connects script calls from a page to native feed ad components shown inside a
 * FeedAdContainerView. loadAd creates or reuses one component per ad id and keeps it in
 * components. It reports each lifecycle event back through a JsCallback as a JSON string that
 * carries the ad id and a numeric code: 1 loaded, 2 failed, 3 showed, 4 clicked, 6 closed and 9
 * for size. updatePosition moves an ad's frame only after onAdLoaded has marked it in
 * loadedStates, and it records the visibility flag that later removals read from visibleStates.
 * destroy sets a flag that showAd, updatePosition and the load and failure callbacks check, so
 * those do nothing afterwards.
 */
package com.syvetor.web.cocos.feed_display_support;

import android.app.Activity;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;

import com.syvetor.basis.componentprovider.ComponentManager;
import com.syvetor.basis.componentprovider.settings.AdComponent;
import com.syvetor.basis.componentprovider.settings.SyhCallback;
import com.syvetor.basis.componentprovider.flags.bean.SyhRequestBean;
import com.syvetor.basis.utils.DimensionUtils;
import com.syvetor.basis.widget.FeedAdContainerView;
import com.syvetor.vipgift.StringDecoder;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

public class FeedAdBridge {
    private static final String FEED_KEY = StringDecoder.decode(new byte[]{},
            new byte[]{});
    /**
     * Host view that receives every ad frame; destroy sets it to null, after which onAdLoaded
     * returns before adding any view.
     */
    private FeedAdContainerView container;
    private Activity activity;
    /**
     * One component per ad id, created by loadAd and reused by later calls with the same id;
     * showAd removes an entry and destroy clears them all.
     */
    private HashMap<String, AdComponent> components = new HashMap<>();
    private boolean destroyed;
    /**
     * Window coordinates of the host, read once here and never refreshed, so later moves of the
     * host are not reflected in updatePosition.
     */
    private final int[] location;
    /**
     * TRUE only between a component's onAdLoaded and the next loadAd for that id, which resets it
     * to FALSE.
     */
    private HashMap<String, Boolean> loadedStates = new HashMap<>();
    /**
     * Last visibility flag sent through updatePosition for each id; a missing entry counts as
     * false when the ad view is removed.
     */
    private HashMap<String, Boolean> visibleStates = new HashMap<>();

    public FeedAdBridge(FeedAdContainerView container, Activity activity) {
        this.container = container;
        this.activity = activity;
        location = new int[]{0, 0};
        container.getLocationInWindow(location);
    }

    /**
     * Converts the page's dp offsets to pixels and moves the ad's frame by them. For example, if
     * dp2px maps 10 to 30 and location[0] is 40, the x passed on is 70.
     */
    public void updatePosition(JSONObject data) {
        if (data == null) return;
        int padding = DimensionUtils.dp2px((float) data.optDouble(StringDecoder.decode(new byte[]{}, new byte[]{})));
        int top = DimensionUtils.dp2px((float) data.optDouble(StringDecoder.decode(new byte[]{}, new byte[]{})));
        String adId = data.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        boolean isVisible = data.optBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}));
        boolean isShow = data.optBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}));
        
        // Stored before any checks, so the flag is kept even for ids that are unknown, not yet
        // loaded, or arrive after destroy.
        visibleStates.put(adId, isVisible);
        AdComponent component = components.get(adId);
        // Ads that are still loading or that failed are not positioned; the page has to send the
        // position again after the loaded event.
        if (component != null && Boolean.TRUE.equals(loadedStates.get(adId))) {
            if (destroyed) return;
            SyhRequestBean requestBean = component.getRequestBean();
            if (requestBean != null) {
                ViewGroup adContainer = requestBean.getContainer();
                if (adContainer != null) {
                    // positions from the page are relative to the container's window location
                    container.updateAdLayout(adContainer, padding + location[0], top + location[1], isVisible, isShow);
                }
            }
        }
    }

    /**
     * Returns true only when the id is non-empty and a component exists for it, so the caller can
     * tell whether anything was paused.
     */
    public boolean pauseAd(JSONObject data) {
        if (data == null) return false;
        String adId = data.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        if (!TextUtils.isEmpty(adId)) {
            AdComponent component = components.get(adId);
            if (component != null) {
                component.pause();
                StringDecoder.decode(new byte[]{}, new byte[]{});
                return true;
            }
        }
        return false;
    }

    /**
     * Mirrors pauseAd: returns true only if a component for the id was found and resumed.
     */
    public boolean resumeAd(JSONObject data) {
        if (data == null) return false;
        String adId = data.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        if (!TextUtils.isEmpty(adId)) {
            AdComponent component = components.get(adId);
            if (component != null) {
                component.resume();
                StringDecoder.decode(new byte[]{}, new byte[]{});
                return true;
            }
        }
        return false;
    }

    /**
     * Returns null without loading when data or activity is null; otherwise it starts the load and
     * returns the component, while results arrive later through callback. Every callback of one
     * call writes into the same resultData, so keys pile up and each message sends the whole
     * object.
     */
    public AdComponent loadAd(JSONObject data, final JsCallback callback) throws JSONException {
        if (data == null || activity == null) return null;
        
        final String adId = data.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        final int width = DimensionUtils.dp2px((float) data.optDouble(StringDecoder.decode(new byte[]{}, new byte[]{})));
        final JSONObject resultData = new JSONObject();
        // The id is written first, so every message sent to the page names the ad it is about.
        resultData.put(StringDecoder.decode(new byte[]{}, new byte[]{}), adId);

        AdComponent adComponent = components.get(adId);
        // Reset on every call, including reloads of an existing id, so positioning stays blocked
        // until the new load succeeds.
        loadedStates.put(adId, Boolean.FALSE);

        if (adComponent == null) {
            final FrameLayout adFrame = new FrameLayout(activity);
            // A width of zero or less, or a missing width, leaves the frame's bounds at their
            // defaults.
            if (width > 0) {
                adFrame.setLeft(0);
                adFrame.setRight(width);
            }

            SyhRequestBean requestBean = new SyhRequestBean();
            requestBean.setActivity(activity);
            requestBean.setAdPosId(adId);
            requestBean.setContainer(adFrame);

            adComponent = ComponentManager.ComponentExecutorProvider.getInstance().getSyhProvider().createFeedComponent(requestBean);
            components.put(adId, adComponent);
            
            String logMsg = StringDecoder.decode(new byte[]{}, new byte[]{}) + adId;
        }

        // On a reused component this replaces the earlier callback, so only the latest loadAd call
        // for an id gets events.
        adComponent.setCallback(new SyhCallback() {
            @Override
            public void onAdLoaded() {
                if (destroyed) return;
                loadedStates.put(adId, Boolean.TRUE);
                try {
                    // Code 1 goes out before the frame is attached; the size follows later with
                    // code 9.
                    resultData.put(StringDecoder.decode(new byte[]{}, new byte[]{}), 1);
                } catch (JSONException ignored) {
                }
                StringDecoder.decode(new byte[]{}, new byte[]{});
                StringDecoder.decode(new byte[]{}, new byte[]{});
                if (callback != null) {
                    callback.call(resultData.toString());
                }
                
                AdComponent component = components.get(adId);
                if (component != null) {
                    SyhRequestBean requestBean = component.getRequestBean();
                    // The host is null after destroy, so nothing is attached then.
                    if (container == null) return;
                    if (requestBean != null) {
                        ViewGroup adContainer = requestBean.getContainer();
                        if (adContainer != null) {
                            container.addAdView(width, adContainer);
                            // The frame is emptied after it joins the host and before show, so
                            // views from an earlier load of the same id do not stay.
                            adContainer.removeAllViews();
                            ViewGroup.LayoutParams params = adContainer.getLayoutParams();
                            // A value of -1 is MATCH_PARENT, so an ad without a positive width
                            // fills the host's width.
                            params.width = width > 0 ? width : -1;
                            adContainer.setLayoutParams(params);
                            component.show(activity);
                            
                            // Posting waits until the frame has had a chance to be attached and
                            // measured; a height of zero or less means layout has not happened
                            // yet.
                            adContainer.post(() -> {
                                try {
                                    resultData.put(StringDecoder.decode(new byte[]{}, new byte[]{}), 9);
                                    // Width goes back to dp, so the page gets roughly the value it
                                    // sent; the height is added in either branch below.
                                    resultData.put(StringDecoder.decode(new byte[]{}, new byte[]{}), DimensionUtils.px2dp(width));
                                    int height = adContainer.getHeight();
                                    if (height <= 0) {
                                        StringDecoder.decode(new byte[]{}, new byte[]{});
                                        StringDecoder.decode(new byte[]{}, new byte[]{});
                                        // not laid out yet: report the size once the first layout pass is done
                                        ViewTreeObserver.OnGlobalLayoutListener l = () -> {
                                            int h = adContainer.getHeight();
                                            try {
                                                resultData.put(StringDecoder.decode(new byte[]{}, new byte[]{}), 9);
                                                resultData.put(StringDecoder.decode(new byte[]{}, new byte[]{}), DimensionUtils.px2dp(h));
                                                StringDecoder.decode(new byte[]{}, new byte[]{});
                                                String s8 = StringDecoder.decode(new byte[]{}, new byte[]{})
                                                        + adId
                                                        + StringDecoder.decode(new byte[]{}, new byte[]{})
                                                        + width + StringDecoder.decode(new byte[]{}, new byte[]{})
                                                        + h;
                                                if (callback != null) {
                                                    callback.call(resultData.toString());
                                                }
                                            } catch (JSONException e) {
                                                e.printStackTrace();
                                            }
                                            // A lambda cannot refer to the local variable it is
                                            // being assigned to, so the listener finds itself
                                            // through the view's tag.
                                            Object t = adContainer.getTag();
                                            if (t instanceof ViewTreeObserver.OnGlobalLayoutListener) {
                                                adContainer.getViewTreeObserver().removeOnGlobalLayoutListener((ViewTreeObserver.OnGlobalLayoutListener) t);
                                                adContainer.setTag(null);
                                            }
                                        };
                                        // the pending listener is kept in the view's tag so it can be replaced and removed
                                        Object t2 = adContainer.getTag();
                                        if (t2 instanceof ViewTreeObserver.OnGlobalLayoutListener) {
                                            adContainer.getViewTreeObserver().removeOnGlobalLayoutListener((ViewTreeObserver.OnGlobalLayoutListener) t2);
                                        }
                                        adContainer.setTag(l);
                                        adContainer.getViewTreeObserver().addOnGlobalLayoutListener(l);
                                    } else {
                                        // Height is already known, so the size is reported
                                        // straight away.
                                        resultData.put(StringDecoder.decode(new byte[]{}, new byte[]{}), DimensionUtils.px2dp(height));
                                        StringDecoder.decode(new byte[]{}, new byte[]{});
                                        String s5 = StringDecoder.decode(new byte[]{}, new byte[]{}) + adId
                                                + StringDecoder.decode(new byte[]{}, new byte[]{}) + width
                                                + StringDecoder.decode(new byte[]{}, new byte[]{}) + height;
                                        if (callback != null) {
                                            callback.call(resultData.toString());
                                        }
                                    }
                                } catch (JSONException ignored) {
                                }
                            });
                        }
                    }
                }
            }

            @Override
            public void onAdFailed(String errorMsg) {
                // loadedStates stays FALSE after a failure, so updatePosition ignores this id
                // until a later load succeeds.
                if (destroyed) return;
                try {
                    resultData.put(StringDecoder.decode(new byte[]{}, new byte[]{}), 2);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                if (callback != null) {
                    callback.call(resultData.toString());
                }
                StringDecoder.decode(new byte[]{}, new byte[]{});
                String s = StringDecoder.decode(new byte[]{}, new byte[]{}) + errorMsg;
            }

            @Override
            public void onAdShowed() {
                // Unlike the load and failure paths, this does not check destroyed and reports
                // even after destroy.
                try {
                    resultData.put(StringDecoder.decode(new byte[]{}, new byte[]{}), 3);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                if (callback != null) {
                    callback.call(resultData.toString());
                }
                StringDecoder.decode(new byte[]{}, new byte[]{});
                StringDecoder.decode(new byte[]{}, new byte[]{});
            }

            @Override
            public void onAdClicked() {
                try {
                    resultData.put(StringDecoder.decode(new byte[]{}, new byte[]{}), 4);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                if (callback != null) {
                    callback.call(resultData.toString());
                }
                StringDecoder.decode(new byte[]{}, new byte[]{});
                StringDecoder.decode(new byte[]{}, new byte[]{});
            }

            @Override
            public void onAdClosed() {
                // Defaults to hidden when updatePosition never sent a flag for this id.
                boolean isVisible = false;
                try {
                    resultData.put(StringDecoder.decode(new byte[]{}, new byte[]{}), 6);
                } catch (JSONException ignored) {
                }
                if (callback != null) {
                    callback.call(resultData.toString());
                }
                StringDecoder.decode(new byte[]{}, new byte[]{});
                StringDecoder.decode(new byte[]{}, new byte[]{});
                // The component stays in components after closing, so a later loadAd with the same
                // id reuses it.
                AdComponent component = components.get(adId);
                if (component != null) {
                    ViewGroup adContainer = component.getRequestBean().getContainer();
                    Boolean visible = visibleStates.get(adId);
                    if (visible != null) {
                        isVisible = visible;
                    }
                    container.removeAdView(adContainer, isVisible);
                }
            }
        });
        
        adComponent.load();
        return adComponent;
    }

    /**
     * Takes the component for the id out of components, detaches its frame from the host and
     * releases it; entries in loadedStates and visibleStates are kept. A later loadAd with this id
     * creates a new component.
     */
    public void showAd(JSONObject data) {
        if (destroyed || components == null) return;
        String adId = data.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        AdComponent component = components.remove(adId);
        if (component != null) {
            ViewGroup adContainer = component.getRequestBean().getContainer();
            Boolean visible = visibleStates.get(adId);
            boolean isVisible = visible != null && visible;
            container.removeAdView(adContainer, isVisible);
            component.release();
        }
    }

    /**
     * The flag is set first, so callbacks that check it stop reporting. The host loses all its
     * child views and the component map is cleared, while loadedStates and visibleStates are left
     * as they are.
     */
    public void destroy() {
        destroyed = true;
        if (container != null) {
            container.removeAllViews();
        }
        container = null;
        if (components != null) {
            components.clear();
        }
    }
}
