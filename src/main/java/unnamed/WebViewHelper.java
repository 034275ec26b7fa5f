/*
 * Configures Android WebViews and handles small WebView chores. Two setup routines apply settings
 * and clients, and setupWebViewWithStorage also records the view in a shared list of weak
 * references. The static helpers post JSON, send non-web links to outside activities, run fixed
 * scripts through runScript, normalize or encode URLs and tear views down. The shared list
 * webViewRefs is created by registerWebView and read by setBlockNetworkImage, both under the class
 * lock, so image blocking only reaches views registered earlier.
 */
package unnamed;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.annotation.NonNull;

import com.syvetor.basis.utils.ComplianceUploader;
import com.syvetor.vipgift.StringDecoder;
import com.syvetor.web.view.BaseWebView;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.io.UnsupportedEncodingException;
import java.lang.ref.WeakReference;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.regex.Pattern;

import org.json.JSONObject;

import wendu.dsbridge.DWebView;

public class WebViewHelper {

    /**
     * Computed once at class load; encodeUrlParam returns it when the encoding step throws.
     */
    public static final String defaultString = StringDecoder.decode(new byte[]{}, new byte[]{});
    /**
     * Null until the first registerWebView call. Weak references let registered views still be
     * garbage collected, and cleared entries are pruned on later register or image-block passes.
     * Guarded by the WebViewHelper class lock.
     */
    private static ArrayList<WeakReference<DWebView>> webViewRefs = null;

    /**
     * Puts 0 under two keys and json under a third in a new envelope object, then posts the
     * envelope's text to url. A failure while filling the envelope is only printed, so a partly
     * filled envelope may still be posted.
     */
    public static void postJson(WebView webView, String url, JSONObject json) {
        JSONObject obj = new JSONObject();
        try {
            obj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), 0);
            obj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), 0);
            obj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), json);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // UTF-8 is fixed so the byte body does not depend on the platform's default charset.
        byte[] postDate = obj.toString().getBytes(StandardCharsets.UTF_8);
        webView.postUrl(url, postDate);
        // Passes the same url and body to SensorsDataAutoTrackHelper.postUrl2 after the post has
        // been issued.
        SensorsDataAutoTrackHelper.postUrl2(webView, url, postDate);
    }

    /**
     * 是否特殊类型的链接地址
     */
    private static boolean isSpecialScheme(String url) {
        // A null url counts as special and returns true without any prefix check.
        if (url == null) {
            return true;
        } else if (url.startsWith(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            return true;
        } else if (url.startsWith(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            return true;
        } else if (url.startsWith(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            return true;
        } else if (url.startsWith(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            return true;
        }
        return false;
    }

    /**
     * Applies a profile with file access, database storage and geolocation off, plus a
     * WebViewClient that forwards to callback, which may be null. Returns early if webView is
     * null. If getSettings yields null it also returns early, leaving only overscroll, debugging
     * and the chrome client set.
     */
    @TargetApi(Build.VERSION_CODES.KITKAT)
    public static void setupWebView(DWebView webView, boolean isDebug, WebViewCallback callback) {
        if (webView == null) {
            return;
        }
        webView.setOverScrollMode(WebView.OVER_SCROLL_NEVER);
        /*
         *  启用或者禁用Chrome调试扩展
         */
        if (Build.VERSION.SDK_INT >= 19) {
            // This setting is static and process-wide, so the last caller's isDebug applies to
            // every WebView in the app.
            WebView.setWebContentsDebuggingEnabled(isDebug);
        }

        WebChromeClient webChromeClient = new WebChromeClient();

        webView.setWebChromeClient(webChromeClient);

        WebSettings webSettings = webView.getSettings();
        if (webSettings == null) {
            return;
        }

        // 与js交互必须设置，通过addJavascriptInterface 进行对象映射
        webSettings.setJavaScriptEnabled(true);
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);//支持通过JS打开新窗口


        webSettings.setAllowFileAccessFromFileURLs(false); // 不允许通过文件url加载的Javascript读取其他的本地文件,默认false
        webSettings.setAllowUniversalAccessFromFileURLs(false);// 不允许通过file url加载的 Javascript 访问任意来源


        // 启用或禁用WebView内容URL访问加载内容。该设置默认是启用的
        webSettings.setAllowContentAccess(true);


        // 表示WebView的缓存是否可用
        webSettings.setAppCacheEnabled(true);
        webSettings.setDomStorageEnabled(true); //设置 DOM 缓存 ，localStorage的API就必须开启 setDomStorageEnabled

        /*****************************************自适应屏幕*****************************************/
        webSettings.setUseWideViewPort(true);// 使用广域视图
        webSettings.setLoadWithOverviewMode(true);// 是否加载适应与屏幕的正常缩放等级

        /*****************************************缩放设置*************start******************/
        webSettings.setSupportZoom(true);//是否支持缩放
        webSettings.setBuiltInZoomControls(true); //显示缩放控制
        webSettings.setDisplayZoomControls(false); //隐藏缩放控制
        // Unlike setupWebViewWithStorage, file access is disabled here; it is not a zoom setting
        // despite sitting in that block.
        webSettings.setAllowFileAccess(false);
        /*****************************************缩放设置******************end***************/

        // 设置是否自动加载图片
        webSettings.setLoadsImagesAutomatically(true);
        /**
         * 默认是使用缓存，当缓存不存在时从网络上获取； 如果设置为setCacheMode(WebSettings.LOAD_NO_CACHE)
         * ，即不使用缓存，直接从网络上获取。
         */
        webSettings.setCacheMode(WebSettings.LOAD_DEFAULT);

        /****************************************禁止多窗口*********************************************/
        // 禁止新建或打开多个窗口
        webSettings.setSupportMultipleWindows(false); //这句话　　设置是否支持多窗口

        // 关闭webview中缓存
        webSettings.setDatabaseEnabled(false);
        // Database storage and geolocation both stay off in this profile, the opposite of
        // setupWebViewWithStorage.
        webSettings.setGeolocationEnabled(false);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // Blocks HTTP subresources on HTTPS pages; the setter exists only from API 21, hence
            // the guard.
            webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_NEVER_ALLOW);
        }

        /*****************************************安全设置*********************************************/
        // 移除跨域漏洞的接口 ( api < 17 )
        removeUnsafeJsInterfaces(webView);

        /*****************************************浏览规则*********************************************/
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                // The callback runs before super, so it sees the page-finished event first.
                if (callback != null) {
                    callback.onPageFinished3(view, url);
                }

                super.onPageFinished(view, url);
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // A true from the callback claims the URL and stops the WebView from loading it;
                // otherwise the default behaviour decides.
                if (callback != null && callback.shouldOverrideUrl(view, url)) {
                    return true;
                }
                return super.shouldOverrideUrlLoading(view, url);
            }
        });

        // Passes the settings' current user-agent string to DeviceInfo.setOaid once the rest of
        // the setup is done.
        DeviceInfo.setOaid(webSettings.getUserAgentString());
        // Lets media play without a user tap.
        webSettings.setMediaPlaybackRequiresUserGesture(false);

    }

    /**
     * Hooks that the WebViewClient installed by setupWebView calls; WebViewClient callbacks arrive
     * on the UI thread.
     */
    public interface WebViewCallback {
        /**
         * 页面加载完成
         */
        void onPageFinished3(WebView webView, String url);

        /**
         * 阻断自定义链接
         */
        boolean shouldOverrideUrl(WebView webView, String url);
    }

    /**
     * 处理对于SchemeUrl的处理
     */
    public static boolean handleSchemeUrl(Context context, String url) {
        // Two prefix families take the first branch. There, only URLs that also end with a given
        // suffix go to an activity, and the result reports whether it started; other matches
        // return false so the WebView loads them itself. Any other URL is claimed: special schemes
        // are swallowed and the rest are offered to an activity. A null url throws here, because
        // startsWith runs before isSpecialScheme's null check.
        if (url.startsWith(StringDecoder.decode(new byte[]{}, new byte[]{})) || url.startsWith(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            if (url.endsWith(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                try {
                    Intent intent = new Intent(StringDecoder.decode(new byte[]{}, new byte[]{}), Uri.parse(url));
                    // A missing handler or other failure from startActivity is caught and reported
                    // as not handled.
                    context.startActivity(intent);
                    return true;
                } catch (Exception e) {
                    return false;
                }
            }
            return false;
        } else {
            if (isSpecialScheme(url)) {
                return true;
            }
            try {
                Intent intent = new Intent(StringDecoder.decode(new byte[]{}, new byte[]{}), Uri.parse(url));
                context.startActivity(intent);
            } catch (Exception e) {
                // 无法启动时忽略，链接仍视为已处理
            }
            return true;
        }
    }

    /***
     * 加载JS代码
     */
    public static void evaluateScript(BaseWebView webView, String javaScript) {
        try {
            // Null, empty and whitespace-only scripts are skipped. The check sits inside the try,
            // so any failure from BaseWebView.evaluateJavascript is only printed.
            if (webView == null || javaScript == null || TextUtils.isEmpty(javaScript.trim())) {
                return;
            }
            webView.evaluateJavascript(javaScript);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void removeUnsafeJsInterfaces(WebView view) {
        if (view != null) {
            // Three named JavaScript interfaces are removed, but only below API 17; on newer
            // levels the view is left untouched.
            if (Build.VERSION.SDK_INT < 17) {
                view.removeJavascriptInterface(StringDecoder.decode(new byte[]{}, new byte[]{}));
                view.removeJavascriptInterface(StringDecoder.decode(new byte[]{}, new byte[]{}));
                view.removeJavascriptInterface(StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
    }


    /**
     * Runs one fixed script through runScript; callBridgeInit, callBridgeReset and toggleScript
     * follow the same pattern with their own scripts.
     */
    public static void injectScript(DWebView webView) {
        String script = StringDecoder.decode(new byte[]{}, new byte[]{});
        runScript(webView, script);
    }

    private static void runScript(DWebView webView, String runScript) {
        // From API 19 the prefixed script runs through evaluateJavascript with no result callback.
        // Older levels lack that method, so the prefixed text is loaded as a URL and also passed
        // to SensorsDataAutoTrackHelper.loadUrl2.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            webView.evaluateJavascript(StringDecoder.decode(new byte[]{}, new byte[]{}) + runScript, null);
        } else {
            String cmd = StringDecoder.decode(new byte[]{}, new byte[]{}) + runScript;
            webView.loadUrl(cmd);
            SensorsDataAutoTrackHelper.loadUrl2(webView, cmd);
        }
    }

    public static boolean containsMarker(String string) {
        // Returns false for null; otherwise true if either of two marker substrings occurs
        // anywhere in the string.
        return string != null && (string.contains(StringDecoder.decode(new byte[]{}, new byte[]{}))
                || string.contains(StringDecoder.decode(new byte[]{}, new byte[]{})));
    }

    public static void toggleScript(DWebView webView, boolean open) {
        // open selects one of two fixed commands, and either one is executed via runScript.
        String execCommand = open ? StringDecoder.decode(new byte[]{}, new byte[]{}) : StringDecoder.decode(new byte[]{}, new byte[]{});
        runScript(webView, execCommand);
    }

    public static boolean matchesPattern(String src) {
        // The pattern is compiled on every call. Both it and src are trimmed first, and matches()
        // requires the whole trimmed src to fit. A null src throws.
        String regex = StringDecoder.decode(new byte[]{}, new byte[]{});
        Pattern urlPattern = Pattern.compile(regex.trim());
        boolean isUrl = urlPattern.matcher(src.trim()).matches();
        if (isUrl) {
            return true;
        }
        return isUrl;
    }

    public static boolean goBackIfPossible(WebView webView) {
        // Returns whether a back step was taken, so a caller can fall back to its own back
        // handling on false.
        if (webView.canGoBack()) {
            webView.goBack();
            return true;
        }
        return false;
    }

    public static void callBridgeInit(DWebView webView) {
        String script = StringDecoder.decode(new byte[]{}, new byte[]{});
        runScript(webView, script);
    }

    public static void callBridgeReset(DWebView webView) {
        String script = StringDecoder.decode(new byte[]{}, new byte[]{});
        runScript(webView, script);
    }

    public static void destroyWebView(WebView webView) {
        if (webView != null) {
            // The view is detached from its parent only on API 15 and above, while removeAllViews
            // and destroy run on every level. The view must not be used after destroy.
            if (Build.VERSION.SDK_INT >= 15) {
                ViewGroup parent = (ViewGroup) webView.getParent();
                if (parent != null) {
                    parent.removeView(webView);
                }
            }

            webView.removeAllViews();
            webView.destroy();
        }
    }

    public static String encodeUrlParam(@NonNull String url) {
        try {
            // Builds a fixed prefix followed by url percent-encoded in a named charset. With an
            // ASCII-based charset, "a b&c" becomes "a+b%26c". If the charset is unsupported, the
            // error is printed and defaultString is returned.
            return StringDecoder.decode(new byte[]{}, new byte[]{}) + URLEncoder.encode(url, StringDecoder.decode(new byte[]{}, new byte[]{}));
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        return defaultString;
    }

    /**
     * Adds webView at most once. The scan returns early if the same instance is already held;
     * otherwise it collects null and cleared references and removes them before appending the new
     * one.
     */
    public static void registerWebView(DWebView webView) {
        if (webView == null) {
            return;
        }
        synchronized (WebViewHelper.class) {
            if (webViewRefs == null) {
                webViewRefs = new ArrayList<>();
            }
            ArrayList<WeakReference<DWebView>> emptyRefs = new ArrayList<>();
            for (WeakReference<DWebView> ref : webViewRefs) {
                if (ref == null) {
                    emptyRefs.add(ref);
                    continue;
                }
                DWebView v = ref.get();
                if (v == null) {
                    emptyRefs.add(ref);
                    continue;
                }
                if (v == webView) {
                    // Returning here skips pruning, so dead entries found so far wait for a later
                    // pass.
                    return;
                }
            }
            // Dead entries are removed after the loop, because removing inside a for-each loop
            // would throw ConcurrentModificationException.
            webViewRefs.removeAll(emptyRefs);
            webViewRefs.add(new WeakReference<>(webView));
        }
    }

    /**
     * Applies a storage-enabled profile: file access, a database directory from ctx and
     * geolocation are on, the view is registered for setBlockNetworkImage, and
     * ComplianceUploader.attachWebView is called. Unlike setupWebView, no WebViewClient is
     * installed and overscroll is not changed.
     */
    @TargetApi(Build.VERSION_CODES.KITKAT)
    public static void setupWebViewWithStorage(Context ctx, DWebView webView, boolean isDebug) {
        if (webView == null) {
            return;
        }

        /*
         *  启用或者禁用Chrome调试扩展
         */
        if (Build.VERSION.SDK_INT >= 19) {
            WebView.setWebContentsDebuggingEnabled(isDebug);
        }

        WebChromeClient webChromeClient = new WebChromeClient();
        webView.setWebChromeClient(webChromeClient);


        WebSettings webSettings = webView.getSettings();
        if (webSettings == null) {
            return;
        }

        // 与js交互必须设置，通过addJavascriptInterface 进行对象映射
        webSettings.setJavaScriptEnabled(true);
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);//支持通过JS打开新窗口

        // 表示WebView的缓存是否可用
        webSettings.setAppCacheEnabled(true);
        webSettings.setDomStorageEnabled(true); //设置 DOM 缓存 ，localStorage的API就必须开启 setDomStorageEnabled
        /*****************************************自适应屏幕*****************************************/
        webSettings.setUseWideViewPort(true);//设置导入模式，使得webview载入网页时适应屏幕
        webSettings.setLoadWithOverviewMode(true);//是否加载适应与屏幕的正常缩放等级

        /*****************************************缩放设置*************start******************/
        webSettings.setSupportZoom(true);//是否支持缩放
        webSettings.setBuiltInZoomControls(true); //显示缩放控制
        webSettings.setDisplayZoomControls(false); //隐藏缩放控制
        webSettings.setAllowFileAccess(true); //设置可以访问文件
        webSettings.setAllowContentAccess(true);
        webSettings.setAllowFileAccessFromFileURLs(false);//不允许通过文件url加载的Javascript读取其他的本地文件
        webSettings.setAllowUniversalAccessFromFileURLs(false);
        /*****************************************缩放设置******************end***************/

        //设置是否自动加载图片
        webSettings.setLoadsImagesAutomatically(true);
        /**
         * 默认是使用缓存，当缓存不存在时从网络上获取； 如果设置为setCacheMode(WebSettings.LOAD_NO_CACHE)
         * ，即不使用缓存，直接从网络上获取。
         */
        webSettings.setCacheMode(WebSettings.LOAD_DEFAULT);

        /****************************************禁止多窗口*********************************************/
        // 禁止新建或打开多个窗口
        webSettings.setSupportMultipleWindows(false); //这句话　　设置是否支持多窗口

        /****************************************数据库缓存********************************************/
        // 开启webview中数据库存储
        webSettings.setDatabaseEnabled(true);
        // getDir with mode 0 (private) creates the named app directory if it is absent, and its
        // path becomes the database location.
        webSettings.setDatabasePath(ctx.getDir(StringDecoder.decode(new byte[]{}, new byte[]{}), 0).getPath());
        webSettings.setGeolocationEnabled(true);

        /*****************************************规则注册*********************************************/
        registerWebView(webView);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_NEVER_ALLOW);
        }

        // 移除跨域漏洞的接口 ( api < 17 )
        WebViewHelper.removeUnsafeJsInterfaces(webView);
        ComplianceUploader.attachWebView(webView);
        DeviceInfo.setOaid(webSettings.getUserAgentString());
        webSettings.setMediaPlaybackRequiresUserGesture(false);

    }

    public static String normalizeUrl(@NonNull String url) {
        // If url starts with one prefix, another string is prepended. The result is returned
        // unchanged when it matches the pattern and is otherwise wrapped by encodeUrlParam.
        if (url.startsWith(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            url = StringDecoder.decode(new byte[]{}, new byte[]{}) + url;
        }
        if (matchesPattern(url)) {
            return url;

        }
        return encodeUrlParam(url);
    }

    /**
     * Sets the network-image block flag on each still-live registered view and prunes cleared
     * references. Before any registration it does nothing. Views set up only through setupWebView
     * are never registered, so they are not affected.
     */
    public static void setBlockNetworkImage(boolean block) {
        synchronized (WebViewHelper.class) {
            if (webViewRefs == null) {
                return;
            }
            ArrayList<WeakReference<DWebView>> emptyRefs = new ArrayList<>();
            for (WeakReference<DWebView> ref : webViewRefs) {
                if (ref == null) {
                    emptyRefs.add(ref);
                    continue;
                }
                DWebView v = ref.get();
                if (v == null) {
                    emptyRefs.add(ref);
                    continue;
                }
                WebSettings webSettings = v.getSettings();
                if (webSettings != null) {
                    webSettings.setBlockNetworkImage(block);
                }
            }
            webViewRefs.removeAll(emptyRefs);
        }
    }

}
