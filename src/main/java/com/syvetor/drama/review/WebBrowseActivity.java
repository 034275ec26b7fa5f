/*
 * Shows a web page, opened from a URL or a keyword passed through ARouter, and lets the user
 * select text and file it into notes. NoteNavBar drives the flow through BrowseListener callbacks:
 * entering collect mode shows a one-time guide or starts selection, the JavaScript bridge stores
 * the chosen text in selectText, and onAddNoteTo opens either the saved note list or a create
 * dialog. onFinish saves through NoteRepository. Saving, cancelling, leaving the note list and
 * switching to type 1 all clear selectText, so it only holds text between a selection and the next
 * of these.
 */
package com.syvetor.drama.review;

import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.syvetor.basis.base.activity.BaseTitleBarActivity;
import com.syvetor.basis.utils.DebugUtils;
import com.syvetor.basis.utils.ToastUtils2;
import com.syvetor.drama.R;
import com.syvetor.drama.review.bean.NoteBean;
import com.syvetor.drama.review.bean.NoteListDialogBean;
import com.syvetor.drama.review.dialog.CreateNoteDialog;
import com.syvetor.drama.review.view.NoteNavBar;
import com.syvetor.drama.review.view.NoteWebView;
import com.syvetor.drama.review.view.WebViewHelper;
import com.syvetor.vipgift.StringDecoder;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import unnamed.NoteFactory;
import unnamed.NoteRepository;

@Route(path = "/business/audit/WebBrowseActivity")
public class WebBrowseActivity extends BaseTitleBarActivity implements NoteNavBar.BrowseListener {

    public static final String TAG = StringDecoder.decode(new byte[]{}, new byte[]{});

    /**
     * loadUrl turns this into a loadable address with WebViewHelper.toLoadableUrl.
     */
    @Autowired
    public String urlOrKeyWord;//这个是需要加载的URL, 也可为关键字

    /**
     * A value of 1 makes the nav bar show its home icon.
     */
    @Autowired
    public int fromHome;

    private NoteWebView noteWebView;
    private NoteNavBar noteNavBar;
    private RelativeLayout rootViewRl;

    /**
     * Created on first use and then reused for every later note.
     */
    private CreateNoteDialog createNoteDialog;

    /**
     * Last text reported by the JavaScript selection bridge; onAddNoteTo treats empty or null as
     * nothing selected.
     */
    private String selectText;

    private void clearSelected() {
        noteWebView.clearSelection();
    }

    private void loadUrl(String urlOrKeyWord) {
        // Empty input, such as a missing extra or a nav bar with no URL yet, loads nothing.
        if (!TextUtils.isEmpty(urlOrKeyWord)) {
            String targetUrl = WebViewHelper.toLoadableUrl(urlOrKeyWord);
            noteWebView.loadUrl(targetUrl);
            // Reports the load to the analytics helper with the same resolved URL.
            SensorsDataAutoTrackHelper.loadUrl2(noteWebView, targetUrl);
        }
    }

    private void resetSelectedText() {
        selectText = "";
    }

    private void selectFirstText() {
        // Page scripting is switched on first, since the selection start and the injected init
        // script run as page JavaScript.
        WebViewHelper.setPageScriptEnabled(noteWebView, true);
        WebViewHelper.startSelection(noteWebView);
        WebViewHelper.injectInitScript(noteWebView);
    }

    private void showCreateNoteDialog() {
        if (createNoteDialog == null) {
            // The callback goes on to the note list only when a name was entered; type 4 then
            // builds a new note from that name.
            createNoteDialog = new CreateNoteDialog(this, new CreateNoteDialog.CreateCallBack() {
                @Override
                public void onNoteCreated(String noteName) {
                    if (!TextUtils.isEmpty(noteName)) {
                        showNoteListView(4, noteName);
                    }
                }
            });
        }
        createNoteDialog.show();

    }

    /**
     * Returns whether the guide is showing, so the caller starts selection itself only when it is
     * not. Otherwise the guide's button starts selection after removing the overlay and clearing
     * the repository flag, so the guide appears just once.
     */
    private boolean showGuide() {
        boolean visible = NoteRepository.getInstance().isShowGuide();
        if (visible) {
            View guide = View.inflate(this, R.layout.layout_web_browse_guide, null);
            View gotItTv = guide.findViewById(R.id.got_it_tv);
            gotItTv.setOnClickListener(v -> {
                rootViewRl.removeView(guide);
                NoteRepository.getInstance().setShowGuide(false);
                selectFirstText();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            });
            rootViewRl.addView(guide, new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }
        return visible;
    }

    /**
     * Type 3 offers the saved note list (mode 1) to add the selection to; type 4 pairs it with a
     * newly created note (mode 2); any other type shows nothing. Both build the content from
     * selectText and the nav bar's current URL.
     */
    private void showNoteListView(int navType, String noteName) {
        NoteListDialogBean noteListDialogBean = null;
        if (navType == 3) {
            noteListDialogBean = new NoteListDialogBean(1, NoteRepository.getInstance().getNoteList(),
                    null, NoteFactory.createContent(selectText, noteNavBar.getUrl()));
            noteNavBar.setBrowseType(navType);
            noteNavBar.showNote(noteListDialogBean);
        } else if (navType == 4) {
            noteListDialogBean = new NoteListDialogBean(2,
                    null, NoteFactory.createNote(noteName), NoteFactory.createContent(selectText, noteNavBar.getUrl()));
            noteNavBar.setBrowseType(navType);
            noteNavBar.showNote(noteListDialogBean);
        }
    }

    @Override
    protected void initView() {
        noteWebView = findViewById(R.id.base_web_view);
        noteNavBar = findViewById(R.id.note_nav_bar);
        noteNavBar.setCallback(this);
        rootViewRl = findViewById(R.id.root_view_rl);
        noteNavBar.setHomeIcon(fromHome == 1);
        // The client and the JavaScript bridges are set up before the first load, so the first
        // page already has them.
        initWebView();
        loadUrl(urlOrKeyWord);
    }

    @Nullable
    @Override
    protected com.syvetor.basis.base.activity.TitleBarOptions titleBarOptions() {
        return null;
    }

    protected void initWebView() {
        WebViewHelper.setupWebViewClient(noteWebView, DebugUtils.isDebug(), new WebViewHelper.WebViewCallback() {
            @Override
            public boolean shouldOverrideUrl(WebView view, String url) {
                // The result depends only on the nav bar's read mode: true outside read mode,
                // false while reading.
                boolean override = !noteNavBar.isReadMode();
                return override;
            }

            @Override
            public void onPageFinished2(WebView view, String url) {
                StringDecoder.decode(new byte[]{}, new byte[]{});
                String script = StringDecoder.decode(new byte[]{}, new byte[]{}) + url;
                if (!TextUtils.isEmpty(url)) {
                    // Keeps the nav bar's URL current, so refresh and new note content use the
                    // page actually on screen rather than the starting argument.
                    noteNavBar.setUrl(url);
                }
                // Every page that finishes loading starts with selection turned off.
                noteWebView.setSelectEnabled(false);
            }
        });


        noteWebView.addJavascriptInterface(new ActionSelectInterface(new ActionSelectInterface.TextSelectCallback() {
            @Override
            public void onTextSelected(String text) {
                // Empty reports are ignored, so they never erase text already captured.
                if (!TextUtils.isEmpty(text)) {
                    WebBrowseActivity.this.selectText = text;
                    StringDecoder.decode(new byte[]{}, new byte[]{});
                    String msg = StringDecoder.decode(new byte[]{}, new byte[]{}) + text;
                }
            }
        }), StringDecoder.decode(new byte[]{}, new byte[]{}));

        // Loads a class by name and registers a new instance of it as another page interface; if
        // the class is missing or cannot be created, the exception is dropped and the page runs
        // without it.
        try {
            Class<?> clazz = Class.forName(StringDecoder.decode(new byte[]{}, new byte[]{}));
            Object interfaceObject = clazz.newInstance();
            noteWebView.addJavascriptInterface(interfaceObject);
        } catch (Exception ignore) {

        }
    }

    @Override
    protected int layoutResID() {
        return R.layout.gz_act_web_browse;
    }

    @Override
    public void onAddNoteTo() {
        // With nothing selected, a tip is shown and no note UI opens.
        if (TextUtils.isEmpty(selectText)) {
            ToastUtils2.showTip(this, StringDecoder.decode(new byte[]{}, new byte[]{}));
        } else {
            // The on-page highlight is cleared first, but selectText is kept for the note content
            // built next.
            clearSelected();
            boolean hasNoteAdded = NoteRepository.getInstance().hasNotes();
            if (hasNoteAdded) {
                showNoteListView(3, "");
            } else {
                showCreateNoteDialog();
            }
        }
    }

    @Override
    public void onBack() {
        // Steps back through page history, closing the screen only when there is no earlier page.
        boolean canGoBack = WebViewHelper.goBackIfPossible(noteWebView);
        if (!canGoBack) {
            finish();
        }
    }

    @Override
    public void onCancel() {
        resetSelectedText();
    }

    @Override
    public void onCreateNote() {
        showCreateNoteDialog();
    }

    @Override
    public void onEnterCollectMode() {
        // Selection starts at once only when the guide is not shown; otherwise the guide's button
        // starts it.
        boolean showGuide = showGuide();
        if (!showGuide) {
            selectFirstText();
        }
    }

    @Override
    public void onFinish(NoteBean noteBean) {
        if (noteBean != null) {
            // Only a successful save refreshes the list and switches the bar to type 2; selectText
            // is cleared in every case.
            boolean success = NoteRepository.getInstance().saveNote(noteBean);
            if (success) {
                ToastUtils2.showSuccess(this, getString(R.string.add_success));
                noteNavBar.resetNoteList();
                noteNavBar.setBrowseType(2);
            }
        }
        resetSelectedText();
    }

    @Override
    public void onHome() {
        finish();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key moves through page history while there is any; after that the default
        // handling closes the activity.
        if (keyCode == KeyEvent.KEYCODE_BACK && noteWebView.canGoBack()) {//点击返回按钮的时候判断有没有上一页
            boolean shouldGoBack = WebViewHelper.goBackIfPossible(noteWebView);
            return shouldGoBack;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onQuiteSelectNote() {
        /*退出便签列表*/
        clearSelected();
        // Clears both the page highlight and the stored text, unlike onCancel, which drops only
        // the text.
        resetSelectedText();
    }

    @Override
    public void onQuitCollectMode() {

    }

    @Override
    public void onRefreshLoading() {
        // Reloads from the URL the nav bar tracks, which onPageFinished2 keeps up to date.
        String url = noteNavBar.getUrl();
        loadUrl(url);
    }

    @Override
    public void onToggleBrowseType(int browseType) {
        // Type 1 turns selection off and drops any captured text; type 2 turns selection on; other
        // values change nothing.
        switch (browseType) {
            case 1:
                noteWebView.setSelectEnabled(false);
                resetSelectedText();
                break;
            case 2:
                noteWebView.setSelectEnabled(true);
                break;
            default:
                break;
        }
    }


}
