package com.syvetor.drama.review.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ActionMode;

import wendu.dsbridge.DWebView;

/**
 * The web view of the note browser: text can be selected by a long press only while selecting is on (collect
 * mode); the page reports the selected text to the JS interfaces added here.
 */
public class NoteWebView extends DWebView {
    private boolean selectEnabled;
    private ActionMode selectionMode;

    public NoteWebView(Context context) {
        this(context, null);
    }

    public NoteWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOnLongClickListener(v -> !selectEnabled);
    }

    public void setSelectEnabled(boolean enabled) {
        selectEnabled = enabled;
        if (!enabled) clearSelection();
    }

    /** Adds a JS interface under the bridge's default name space. */
    public void addJavascriptInterface(Object object) {
        addJavascriptObject(object, null);
    }

    /** Drops the current text selection of the page. */
    public void clearSelection() {
        if (selectionMode != null) {
            selectionMode.finish();
            selectionMode = null;
        }
        evaluateJavascript("window.getSelection && window.getSelection().removeAllRanges()", null);
    }

    @Override
    public ActionMode startActionMode(ActionMode.Callback callback, int type) {
        selectionMode = selectEnabled ? super.startActionMode(callback, type) : null;
        return selectionMode;
    }
}
