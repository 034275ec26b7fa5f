/*
 * Bridge methods that a page loaded in a DWebView calls by name. Each method takes a JSONObject
 * from the page and either answers through a CompletionHandler or acts natively by posting
 * EventBus events or changing UI. onCreate must run first: until then controlMainTabMask returns
 * early and videoDisableTouchArea has no container to hand its areas to. lsA builds a load request
 * for the top activity, preloads it through ACompareLoadCenter and turns each loader callback into
 * a numbered status sent back to the page. The member and history methods forward asynchronous
 * DataCenter results as JSON strings.
 */
package com.syvetor.drama.web;

import android.app.Activity;
import android.text.TextUtils;
import android.webkit.JavascriptInterface;

import androidx.annotation.Keep;
import androidx.core.content.ContextCompat;

import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.JsonUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.syvetor.basis.componentprovider.settings.SyhCallback;
import com.syvetor.basis.componentprovider.flags.bean.ErrorInfo;
import com.syvetor.basis.componentprovider.web.InjectJSContainer;
import com.syvetor.basis.componentprovider.web.WebInterface;
import com.syvetor.drama.R;
import com.syvetor.drama.a.ACompareLoadCenter;
import com.syvetor.drama.constant.DramaRouterPath;
import com.syvetor.drama.datacenter.DataCenter;
import com.syvetor.drama.datacenter.DramaItem;
import com.syvetor.drama.play.DramaPlayActivity;
import com.syvetor.vipgift.StringDecoder;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

import unnamed.BalanceRefreshEvent;
import kotlin.jvm.functions.Function1;
import unnamed.DramaStateListener;
import unnamed.PlayActivityEventHandler;

import wendu.dsbridge.CompletionHandler;
import wendu.dsbridge.DWebView;

/**
 * Keeps the code shrinker from stripping or renaming these methods, which the page looks up by
 * name at runtime.
 */
@Keep
public class DramaWebInterface implements WebInterface {

    /**
     * Set in onCreate and null before it; onDestroy leaves it in place.
     */
    private DWebView dWebView;

    private InjectJSContainer injectJSContainer;


    @JavascriptInterface
    public void lsA(JSONObject obj, CompletionHandler dresult) {
        // With no activity in the foreground there is nothing to attach the request to, so the
        // page gets a single reply with status 1 and nothing is loaded.
        Activity topActivity = ActivityUtils.getTopActivity();
        // Every reply from this call is serialized from this one object, so each callback's put
        // changes the object that later replies send.
        JSONObject jsonObject = new JSONObject();
        if (topActivity == null) {
            try {
                jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), 1);
                dresult.complete(jsonObject.toString());
            } catch (JSONException ignore) {
            }
            return;
        }
        ACompareLoadCenter.LoadRequest loadRequest = new ACompareLoadCenter.LoadRequest();
        loadRequest.setActivity(topActivity);
        // One fixed mode value selects two built-in URLs; any other value reads a JSON array of
        // URLs from a second field.
        String optString1 = obj.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(optString1)) {
            List<String> urls = new ArrayList<>();
            urls.add(StringDecoder.decode(new byte[]{}, new byte[]{}));
            urls.add(StringDecoder.decode(new byte[]{}, new byte[]{}));
            loadRequest.setUrls(urls);
        } else {
            try {
                // A parse failure or an empty array is swallowed, and the request then goes ahead
                // without URLs set here.
                List<String> strings = JSON.parseArray(obj.optString(StringDecoder.decode(new byte[]{}, new byte[]{})), String.class);
                if (strings != null && !strings.isEmpty()) {
                    loadRequest.setUrls(strings);
                }
            } catch (Exception ignore) {
            }
        }

        // Status codes: started 10, succeeded 1 and paused 9 go out as progress updates that leave
        // the page's call open; closed 8, failed 2, error 5, idle 4, empty 3, timeout 6 and
        // cancelled 7 end it with complete.
        SyhCallback callback = new SyhCallback() {
            @Override
            public void onLoadStarted() {
                super.onLoadStarted();
                try {
                    jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), 10);
                    dresult.setProgressData(jsonObject.toString());
                } catch (JSONException e) {
                }
            }

            @Override
            public void onLoadClosed() {
                super.onLoadClosed();
                try {
                    jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), 8);
                    dresult.complete(jsonObject.toString());
                } catch (JSONException e) {
                }
            }

            @Override
            public void onLoadSucceeded() {
                super.onLoadSucceeded();
                try {
                    jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), 1);
                    dresult.setProgressData(jsonObject.toString());
                } catch (JSONException e) {
                }
                // After success the preloaded request is shown at once and then removed from the
                // load center, in that order, so display reads the request while it is still
                // registered.
                ACompareLoadCenter.Companion loadCenterCompanion = ACompareLoadCenter.Companion;
                loadCenterCompanion.getInstance().display(loadRequest);
                loadCenterCompanion.getInstance().removeRequest(loadRequest);
            }

            @Override
            public void onLoadFailed(String msg) {
                super.onLoadFailed(msg);
                try {
                    jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), 2);
                    dresult.complete(jsonObject.toString());
                } catch (JSONException e) {
                }
            }

            @Override
            public void onLoadError(ErrorInfo errorInfo) {
                super.onLoadError(errorInfo);
                try {
                    jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), 5);
                    dresult.complete(jsonObject.toString());
                } catch (JSONException e) {
                }
            }

            @Override
            public void onLoadIdle() {
                super.onLoadIdle();
                try {
                    jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), 4);
                    dresult.complete(jsonObject.toString());
                } catch (JSONException e) {
                }
            }

            @Override
            public void onLoadEmpty() {
                super.onLoadEmpty();
                try {
                    jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), 3);
                    dresult.complete(jsonObject.toString());
                } catch (JSONException e) {
                }
            }

            @Override
            public void onLoadTimeout() {
                super.onLoadTimeout();
                try {
                    jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), 6);
                    dresult.complete(jsonObject.toString());
                } catch (JSONException e) {
                }
            }

            @Override
            public void onLoadCancelled() {
                super.onLoadCancelled();
                try {
                    jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), 7);
                    dresult.complete(jsonObject.toString());
                } catch (JSONException e) {
                }
            }

            @Override
            public void onLoadPaused() {
                super.onLoadPaused();
                try {
                    jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), 9);
                    dresult.setProgressData(jsonObject.toString());
                } catch (JSONException e) {
                }
            }
        };
        loadRequest.setListener(callback);

        // Starts the load and returns immediately; the page learns the outcome only through the
        // callback replies above.
        ACompareLoadCenter.Companion.getInstance().preload(loadRequest);

    }

    @JavascriptInterface
    public void floatWindowStateChange(JSONObject obj) {
        // A null payload is ignored.
        if (obj == null) {
            return;
        }
        StringDecoder.decode(new byte[]{}, new byte[]{});
        String logMessage = StringDecoder.decode(new byte[]{}, new byte[]{}) + JsonUtils.formatJson(obj.toString());

        // An empty state skips both the float-window reset and the events.
        String state = obj.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));


        if (!TextUtils.isEmpty(state)) {
            //重置悬浮窗状态
            DramaCommonWebView.Companion.getInstance().resetState(state);

            // Two particular states ask balance views to refresh; a third state, checked
            // separately below, posts the play-activity event.
            if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(state) || StringDecoder.decode(new byte[]{}, new byte[]{}).equals(state)) {
                EventBus.getDefault().post(new BalanceRefreshEvent());
            }
            if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(state)) {
                EventBus.getDefault().post(new PlayActivityEventHandler());
            }

        }
    }

    @JavascriptInterface
    public void isMemberUser(JSONObject obj, final CompletionHandler handler) {
        // The answer arrives asynchronously and is sent as the JSON text of the Boolean; returning
        // null satisfies the Kotlin Unit return type from Java.
        DataCenter.Companion.getInstance().isMemberUser(new Function1<Boolean, Unit>() {
            @Override
            public Unit invoke(Boolean aBoolean) {
                handler.complete(JSON.toJSONString(aBoolean));
                return null;
            }
        });
    }

    /**
     * 会员用户是否生效
     */
    @JavascriptInterface
    public void memberUserWhetherItWorks(JSONObject obj, final CompletionHandler handler) {
        // Same reply pattern as isMemberUser, but the answer comes from checkMemberStatus.
        DataCenter.Companion.getInstance().checkMemberStatus(new Function1<Boolean, Unit>() {
            @Override
            public Unit invoke(Boolean aBoolean) {
                handler.complete(JSON.toJSONString(aBoolean));
                return null;
            }
        });
    }


    @JavascriptInterface
    public void controlMainTabMask(JSONObject obj) {
        if (obj == null) {
            return;
        }
        // Needs the WebView stored by onCreate to read the page URL.
        if (dWebView == null) {
            return;
        }

        StringDecoder.decode(new byte[]{}, new byte[]{});
        String logMessage = StringDecoder.decode(new byte[]{}, new byte[]{}) + JsonUtils.formatJson(obj.toString());

        // WebView methods such as getOriginalUrl must run on the UI thread, while bridge calls
        // arrive on a background thread, so all the work is moved there.
        ThreadUtils.runOnUiThread(() -> {


            String url = dWebView.getOriginalUrl();
            String type = obj.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
            String dramaIndex = obj.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
            // When a key is missing, delay defaults to 0 ms and animDuration to 250 ms.
            long delay = obj.optLong(StringDecoder.decode(new byte[]{}, new byte[]{}), 0);
            long animDuration = obj.optLong(StringDecoder.decode(new byte[]{}, new byte[]{}), 250);

            DramaRouterPath dramaRouterPath = DramaRouterPath.INSTANCE;
            // Exact string comparison with router paths, so a URL with any extra query or fragment
            // matches neither branch.
            if (dramaRouterPath.getLoginPath().equals(url) || dramaRouterPath.getHomePath().equals(url)) {
                if (!TextUtils.isEmpty(type)) {
                    ThreadUtils.runOnUiThreadDelayed(() -> {
                        // One type value posts a DramaStateListener event with true and another
                        // with false; any other type posts nothing after the delay.
                        if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(type)) {
                            EventBus.getDefault().post(new DramaStateListener(true, dramaIndex, animDuration, url));
                        } else if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(type)) {
                            EventBus.getDefault().post(new DramaStateListener(false, dramaIndex, animDuration, url));
                        }
                    }, delay);
                }
            } else if (dramaRouterPath.getWithdrawPath().equals(url)) {
                ThreadUtils.runOnUiThreadDelayed(() -> {
                    Activity topActivity = ActivityUtils.getTopActivity();
                    // Skipped when no activity is in front or when it is the play screen, which is
                    // left to manage its own bars.
                    if (topActivity == null || topActivity instanceof DramaPlayActivity) {
                        return;
                    }
                    if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(type)) {
                        BarUtils.setNavBarColor(topActivity, ContextCompat.getColor(topActivity, R.color.color_000000));
                    } else if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(type)) {
                        BarUtils.setNavBarColor(topActivity, ContextCompat.getColor(topActivity, R.color.color_ffffff));
                    }
                }, delay);
            }
        });

    }

    /**
     * 短剧历史剧集数据
     */
    @JavascriptInterface
    public void dramaHistory(JSONObject obj, final CompletionHandler handler) {
        // Replies with the JSON array of the history list once DataCenter delivers it; a null list
        // is sent as null.
        DataCenter.Companion.getInstance().requestDramaListHistory(new Function1<List<? extends DramaItem>, Unit>() {
            @Override
            public Unit invoke(List<? extends DramaItem> dramaItems) {
                handler.complete(JSON.toJSONString(dramaItems));
                return null;
            }
        });
    }


    @JavascriptInterface
    public void videoDisableTouchArea(JSONObject obj) {
        // A null payload is ignored.
        if (obj == null) {
            return;
        }
        StringDecoder.decode(new byte[]{}, new byte[]{});
        String logMessage = StringDecoder.decode(new byte[]{}, new byte[]{}) + JsonUtils.formatJson(obj.toString());

        String areaList = obj.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        // Parsing runs on the bridge thread; only the hand-off to the container moves to the UI
        // thread.
        List<DisableTouchAreaBean> disableTouchAreas = JSON.parseArray(areaList, DisableTouchAreaBean.class);

        ThreadUtils.runOnUiThread(() -> {
            // The areas are applied only when the container passed to onCreate implements
            // DisableTouchAreaHandler; otherwise they are dropped.
            if (injectJSContainer instanceof DisableTouchAreaHandler) {
                ((DisableTouchAreaHandler) injectJSContainer).setDisableTouchAreas(disableTouchAreas);
            }
        });

    }


    @Override
    public void onCreate(DWebView dWebView, InjectJSContainer injectJSContainer) {
        // Stores the WebView and container that controlMainTabMask and videoDisableTouchArea
        // depend on.
        this.dWebView = dWebView;
        this.injectJSContainer = injectJSContainer;
    }

    /**
     * Does nothing, so the stored WebView and container references stay set after destroy.
     */
    @Override
    public void onDestroy(DWebView dWebView) {
    }

}
