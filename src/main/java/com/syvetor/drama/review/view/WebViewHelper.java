/*
 * Configures Android WebViews and routes their navigation. The two setup methods apply fixed
 * WebSettings, and setupWebViewClient also installs a client that asks an optional WebViewCallback
 * first, then handleUrlScheme, then the default handling. Every script helper goes through
 * evaluateJs, which chooses evaluateJavascript or loadUrl by API level. toLoadableUrl turns input
 * into either a URL or a search URL from encodeSearchUrl. A static list of weak references, filled
 * by registerWebView and guarded by the class lock, lets setBlockNetworkImageAll switch image
 * loading on each registered WebView that is still alive.
 */
package com.syvetor.drama.review.view;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.annotation.NonNull;

import com.syvetor.basis.utils.ComplianceUploader;
import com.syvetor.vipgift.StringDecoder;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.io.UnsupportedEncodingException;
import java.lang.ref.WeakReference;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.regex.Pattern;

import org.json.JSONObject;

import unnamed.DeviceInfo;

import wendu.dsbridge.DWebView;

public class WebViewHelper {
    /**
     * Fallback returned by encodeSearchUrl when the charset name is rejected.
     */
    public static final String baseUrl = StringDecoder.decode(new byte[]{},new byte[]{});
    // Weakly held WebViews whose image loading can be toggled together
    private static ArrayList<WeakReference<DWebView>> webViews;

    /**
     * Only below API 17 does it remove the three named JavaScript interfaces. On newer levels it
     * does nothing, and a null view is ignored.
     */
    public static void removeJavascriptInterfaces(WebView webView) {
        if (webView == null) {
            return;
        }
        if (Build.VERSION.SDK_INT < 17) {
            webView.removeJavascriptInterface(StringDecoder.decode(new byte[]{},new byte[]{}));
            webView.removeJavascriptInterface(StringDecoder.decode(new byte[]{},new byte[]{}));
            webView.removeJavascriptInterface(StringDecoder.decode(new byte[]{},new byte[]{}));
        }
    }

    /**
     * Returns true for null or for a URL starting with any of four decoded prefixes.
     * handleUrlScheme then consumes such a URL without starting any activity.
     */
    private static boolean shouldSkipExternalLaunch(String url) {
        if (url == null) {
            return true;
        } else if (url.startsWith(StringDecoder.decode(new byte[]{},new byte[]{}))) {
            return true;
        } else if (url.startsWith(StringDecoder.decode(new byte[]{},new byte[]{}))) {
            return true;
        } else if (url.startsWith(StringDecoder.decode(new byte[]{},new byte[]{}))) {
            return true;
        } else {
            return url.startsWith(StringDecoder.decode(new byte[]{},new byte[]{}));
        }
    }

    /**
     * Both the pattern and the URL are trimmed, and the whole input must match, not just a
     * substring. A null url throws NullPointerException on trim.
     */
    public static boolean isUrl(String url) {
        boolean matches = Pattern.compile(StringDecoder.decode(new byte[]{},new byte[]{}).trim()).matcher(url.trim()).matches();
        return matches;
    }

    /**
     * General-purpose setup: unlike setupWebViewClient, it enables file access, a private app
     * directory as database path, and geolocation, and it registers the view for
     * setBlockNetworkImageAll. context must be non-null because getDir is called on it.
     */
    @TargetApi(19)
    public static void setupWebView(Context context, DWebView webView, boolean isDebug) {
        if (webView == null) {
            return;
        }
        if (Build.VERSION.SDK_INT >= 19) {
            WebView.setWebContentsDebuggingEnabled(isDebug);
        }

        webView.setWebChromeClient(new WebChromeClient());
        WebSettings settings = webView.getSettings();
        // Returning here also skips registerWebView, so a view without settings never joins the
        // image-blocking list.
        if (settings == null) {
            return;
        }

        settings.setJavaScriptEnabled(true);
        settings.setJavaScriptCanOpenWindowsAutomatically(true);
        settings.setAppCacheEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        settings.setSupportZoom(true);
        settings.setBuiltInZoomControls(true);
        settings.setDisplayZoomControls(false);
        settings.setAllowFileAccess(true);
        settings.setLoadsImagesAutomatically(true);
        settings.setCacheMode(WebSettings.LOAD_DEFAULT);
        settings.setSupportMultipleWindows(false);
        settings.setDatabaseEnabled(true);
        // getDir creates the named directory if it is missing, and MODE_PRIVATE limits it to this
        // app.
        String path = context.getDir(StringDecoder.decode(new byte[]{},new byte[]{}), Context.MODE_PRIVATE).getPath();
        settings.setDatabasePath(path);
        settings.setGeolocationEnabled(true);
        registerWebView(webView);
        if (Build.VERSION.SDK_INT >= 21) {
            settings.setMixedContentMode(WebSettings.MIXED_CONTENT_NEVER_ALLOW);
        }

        removeJavascriptInterfaces(webView);
        ComplianceUploader.attachWebView(webView);
        // The user-agent is read after the settings above are applied and is passed to
        // DeviceInfo.setOaid.
        String ua = settings.getUserAgentString();
        DeviceInfo.setOaid(ua);
        // Lets media start without a user tap.
        settings.setMediaPlaybackRequiresUserGesture(false);
    }

    /**
     * Stricter setup than setupWebView: it turns off file access, cross access from file URLs,
     * database storage and geolocation, disables over-scroll, and does not register the view. It
     * then installs a WebViewClient that forwards to callback, which may be null.
     */
    @TargetApi(Build.VERSION_CODES.KITKAT)
    public static void setupWebViewClient(DWebView webView, boolean debug, final WebViewCallback callback) {
        if (webView == null) {
            return;
        }
        webView.setOverScrollMode(View.OVER_SCROLL_NEVER);
        if (Build.VERSION.SDK_INT >= 19) {
            WebView.setWebContentsDebuggingEnabled(debug);
        }

        webView.setWebChromeClient(new WebChromeClient());
        WebSettings settings = webView.getSettings();
        if (settings == null) {
            return;
        }

        settings.setJavaScriptEnabled(true);
        settings.setJavaScriptCanOpenWindowsAutomatically(true);
        settings.setAllowFileAccessFromFileURLs(false);
        settings.setAllowUniversalAccessFromFileURLs(false);
        settings.setAllowContentAccess(true);
        settings.setAppCacheEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        settings.setSupportZoom(true);
        settings.setBuiltInZoomControls(true);
        settings.setDisplayZoomControls(false);
        settings.setAllowFileAccess(false);
        settings.setLoadsImagesAutomatically(true);
        settings.setCacheMode(WebSettings.LOAD_DEFAULT);
        settings.setSupportMultipleWindows(false);
        settings.setDatabaseEnabled(false);
        settings.setGeolocationEnabled(false);
        if (Build.VERSION.SDK_INT >= 21) {
            settings.setMixedContentMode(WebSettings.MIXED_CONTENT_NEVER_ALLOW);
        }

        removeJavascriptInterfaces(webView);
        String ua = settings.getUserAgentString();
        DeviceInfo.setOaid(ua);
        settings.setMediaPlaybackRequiresUserGesture(false);
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                if (callback != null) {
                    callback.onPageFinished2(view, url);
                }
                super.onPageFinished(view, url);
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                if (callback != null && callback.shouldOverrideUrl(view, url)) {
                    return true;
                } else {
                    // The captured outer view supplies the Context used for startActivity.
                    return handleUrlScheme(webView.getContext(), url) ? true : super.shouldOverrideUrlLoading(view, url);
                }
            }
        });
    }

    /**
     * For a URL with neither of the two decoded prefixes it always returns true. Skipped URLs are
     * swallowed, and others go to the system as an Intent with a decoded action. A prefixed URL is
     * taken over only if it ends with the decoded suffix and the activity starts; otherwise false
     * lets the WebView load it. url must be non-null.
     */
    public static boolean handleUrlScheme(Context context, String url) {
        boolean handled = false;
        if (!url.startsWith(StringDecoder.decode(new byte[]{},new byte[]{}))
                && !url.startsWith(StringDecoder.decode(new byte[]{},new byte[]{}))) {
            if (shouldSkipExternalLaunch(url)) {
                return true;
            }
            try {
                // If no activity accepts the Intent, the exception is dropped and the URL still
                // counts as handled, so the WebView will not load it.
                context.startActivity(new Intent(StringDecoder.decode(new byte[]{},new byte[]{}), Uri.parse(url)));
            } catch (Exception e) {
            }

            return true;
        }

        if (url.endsWith(StringDecoder.decode(new byte[]{},new byte[]{}))) {
            try {
                context.startActivity(new Intent(StringDecoder.decode(new byte[]{},new byte[]{}), Uri.parse(url)));
                // Set only when startActivity returns without throwing.
                handled = true;
            } catch (Exception e) {
            }
        }

        return handled;
    }

    /**
     * On API 19 and above, the decoded prefix plus js runs through evaluateJavascript with no
     * result callback. Older levels load the same string as a URL and report that load to the
     * auto-track helper. webView must be non-null.
     */
    private static void evaluateJs(DWebView webView, String js) {
        if (Build.VERSION.SDK_INT >= 19) {
            webView.evaluateJavascript(StringDecoder.decode(new byte[]{},new byte[]{}) + js, null);
        } else {
            String script = StringDecoder.decode(new byte[]{},new byte[]{}) + js;
            webView.loadUrl(script);
            SensorsDataAutoTrackHelper.loadUrl2(webView, script);
        }

    }

    /** Selects the page's first block of text, so that collecting starts from a selection. */
    public static void startSelection(DWebView webView) {
        evaluateJs(webView, StringDecoder.decode(new byte[]{},new byte[]{}));
    }

    /**
     * Like the other inject methods, it runs one fixed decoded script through evaluateJs. They
     * differ only in the script, and nothing from the caller reaches it.
     */
    public static void injectInitScript(DWebView webView) {
        evaluateJs(webView, StringDecoder.decode(new byte[]{},new byte[]{}));
    }

    public static void injectCommonScript(DWebView webView) {
        evaluateJs(webView, StringDecoder.decode(new byte[]{},new byte[]{}));
    }

    public static void injectHelperScript(DWebView webView) {
        evaluateJs(webView, StringDecoder.decode(new byte[]{},new byte[]{}));
    }

    /**
     * Input starting with the decoded prefix first gets a second decoded prefix put in front. The
     * result is returned unchanged when isUrl matches; otherwise it is treated as a search keyword
     * for encodeSearchUrl.
     */
    public static String toLoadableUrl(@NonNull String urlOrWord) {
        if (urlOrWord.startsWith(StringDecoder.decode(new byte[]{},new byte[]{}))) {
            urlOrWord = StringDecoder.decode(new byte[]{},new byte[]{}) + urlOrWord;
        }

        return isUrl(urlOrWord) ? urlOrWord : encodeSearchUrl(urlOrWord);
    }

    /**
     * Wraps data in an envelope with two numeric fields set to 0 and data under a third key, then
     * POSTs the UTF-8 JSON bytes to url. A JSONException is only printed, so the envelope can be
     * partial. Because org.json drops a key whose value is null, a null data leaves the third key
     * absent.
     */
    public static void postJson(WebView webView, String url, JSONObject data) {
        JSONObject object = new JSONObject();

        try {
            object.put(StringDecoder.decode(new byte[]{},new byte[]{}), 0);
            object.put(StringDecoder.decode(new byte[]{},new byte[]{}), 0);
            object.put(StringDecoder.decode(new byte[]{},new byte[]{}), data);
        } catch (Exception e) {
            e.printStackTrace();
        }

        byte[] bytes = object.toString().getBytes(StandardCharsets.UTF_8);
        webView.postUrl(url, bytes);
        // The same URL and body are reported to the auto-track helper after the WebView posts
        // them.
        SensorsDataAutoTrackHelper.postUrl2(webView, url, bytes);
    }

    /**
     * The flag picks one of two fixed decoded scripts, which then runs through evaluateJs.
     */
    public static void setPageScriptEnabled(DWebView webView, boolean enable) {
        String script;
        if (enable) {
            script = StringDecoder.decode(new byte[]{},new byte[]{});
        } else {
            script = StringDecoder.decode(new byte[]{},new byte[]{});
        }

        evaluateJs(webView, script);
    }

    /**
     * Null counts as not blocked. Otherwise it matches when either decoded substring appears
     * anywhere in the URL, not only at its start.
     */
    public static boolean isBlockedUrl(String url) {
        if (url == null) {
            return false;
        } else {
            return url.contains(StringDecoder.decode(new byte[]{},new byte[]{})) || url.contains(StringDecoder.decode(new byte[]{},new byte[]{}));
        }
    }

    /**
     * Holds the class lock, so it and setBlockNetworkImageAll never change the list at once. The
     * list is created on first registration, and registering the same view again adds nothing.
     */
    public static void registerWebView(DWebView webView) {
        if (webView == null) {
            return;
        }

        synchronized (WebViewHelper.class) {
            if (webViews == null) {
                webViews = new ArrayList<>();
            }

            // Drop cleared references; stop if this WebView is already tracked
            ArrayList<WeakReference<DWebView>> staleRefs = new ArrayList<>();
            for (WeakReference<DWebView> reference : webViews) {
                if (reference == null) {
                    staleRefs.add(reference);
                    continue;
                }
                if (reference.get() == null) {
                    staleRefs.add(reference);
                    continue;
                }
                // Identity comparison. The early return leaves any stale references found so far
                // until a later call.
                if (reference.get() == webView) {
                    return;
                }
            }

            // Stale entries are removed after the loop because removing inside the for-each would
            // throw ConcurrentModificationException.
            webViews.removeAll(staleRefs);
            webViews.add(new WeakReference<>(webView));
        }
    }

    /**
     * Does nothing before the first registration. Example: with three registered views, one of
     * them collected, the flag is set on two and the cleared reference is dropped. Weak references
     * keep the list from holding any WebView reachable.
     */
    public static void setBlockNetworkImageAll(boolean block) {
        synchronized (WebViewHelper.class) {
            if (webViews == null) {
                return;
            }

            ArrayList<WeakReference<DWebView>> staleRefs = new ArrayList<>();
            for (WeakReference<DWebView> reference : webViews) {
                if (reference == null) {
                    staleRefs.add(reference);
                    continue;
                }
                WebView view = reference.get();
                if (view == null) {
                    staleRefs.add(reference);
                    continue;
                }
                WebSettings settings = view.getSettings();
                if (settings != null) {
                    settings.setBlockNetworkImage(block);
                }
            }

            webViews.removeAll(staleRefs);
        }
    }

    /**
     * Appends the keyword, URL-encoded with the decoded charset name, to a decoded base, so spaces
     * become '+'. If the charset is unsupported, the keyword is dropped and baseUrl is returned.
     */
    public static String encodeSearchUrl(@NonNull String keyword) {
        try {
            return StringDecoder.decode(new byte[]{},new byte[]{}) + URLEncoder.encode(keyword,
                    StringDecoder.decode(new byte[]{},new byte[]{}));
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
            return baseUrl;
        }
    }

    /**
     * Null is ignored. The view is detached from its parent before its children are cleared and it
     * is destroyed.
     */
    public static void destroyWebView(WebView webView) {
        if (webView != null) {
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

    /**
     * Returns whether a back step happened, so the caller can run its own back handling on false.
     * webView must be non-null.
     */
    public static boolean goBackIfPossible(WebView webView) {
        if (webView.canGoBack()) {
            webView.goBack();
            return true;
        } else {
            return false;
        }
    }

    /**
     * Hooks used only by the client from setupWebViewClient. When shouldOverrideUrl returns true,
     * neither handleUrlScheme nor the default handling runs for that URL.
     */
    public interface WebViewCallback {
        void onPageFinished2(WebView webView, String url);
        boolean shouldOverrideUrl(WebView webView, String url);
    }
}
