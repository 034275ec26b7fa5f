/*
 * Receives text from JavaScript in a WebView and passes it to a replaceable Java callback,
 * dropping it while no callback is set; @Keep keeps the class and methods so the page can call
 * them by name.
 */
package com.syvetor.drama.review;

import android.webkit.JavascriptInterface;

import androidx.annotation.Keep;

@Keep
public class ActionSelectInterface {

    private TextSelectCallback actionSelectCallback;
    public ActionSelectInterface(TextSelectCallback actionSelectCallback){
        this.actionSelectCallback = actionSelectCallback;
    }
    public TextSelectCallback getActionSelectCallback() {
        return actionSelectCallback;
    }

    public void setActionSelectCallback(TextSelectCallback actionSelectCallback) {
        this.actionSelectCallback = actionSelectCallback;
    }

    /**
     * WebView runs page calls on a background thread, so the callback runs off the main thread.
     */
    @JavascriptInterface
    public void selectTextCallback(final String text) {
        if (getActionSelectCallback() != null) {
            getActionSelectCallback().onTextSelected(text);
        }
    }

    public interface TextSelectCallback {
        void onTextSelected(String text);
    }
}
