/*
 * Shows a web-browsing navigation bar that swaps between a read bar, a collect bar and an add-note
 * bar according to a browse mode, and forwards button taps to a single BrowseListener. Every mode
 * change goes through setBrowseType, which sets the visible bar and then reports the new mode to
 * the listener. The view also hosts a NoteListView panel: showNote fills it, dims the background
 * and slides it in, while resetNoteList reverses that. While the panel is shown, touches that
 * start above the panel area are swallowed so that only the panel and the bar stay usable.
 */
package com.syvetor.drama.review.view;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.IntDef;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.syvetor.basis.utils.DimensionUtils;
import com.syvetor.drama.R;
import com.syvetor.drama.review.bean.NoteBean;
import com.syvetor.drama.review.bean.NoteListDialogBean;
import com.syvetor.vipgift.StringDecoder;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class NoteNavBar extends FrameLayout implements View.OnClickListener, NoteListView.NoteListViewCallBack {

    /**
     * Set to false by showMask and back to true by hideMask; dispatchTouchEvent reads it to decide
     * whether touches above the panel are dropped.
     */
    private boolean touchEnabled = true;

    private ConstraintLayout readNavBar;
    /**
     * Written only inside setBrowseType, so it always holds a WebBrowseType value; the constructor
     * makes it READ.
     */
    private int browseType;

    private ImageButton backButton;
    private TextView addNoteText;
    private TextView addrText;
    private ImageButton refreshButton;
    private ConstraintLayout collectNavBar;
    private TextView quitCollectText;
    private TextView addNoteToText;
    private ConstraintLayout addNoteNavBar;
    private TextView quiteSelectNoteText;
    private TextView createNoteText;
    private TextView cancelText;
    private TextView finishText;
    private ImageButton homeButton;

    private BrowseListener callback;
    /**
     * Changed only through setDialogBean; showNote uses its own parameter and leaves this field
     * untouched.
     */
    private NoteListDialogBean dialogBean;
    private NoteListView noteListView;
    private FrameLayout navBarFrame;
    private RelativeLayout rootView;

    /**
     * Keeps the value for getUrl and shows it in the address text; currentUrl is null until this
     * is first called.
     */
    public void setUrl(String url) {
        this.currentUrl = url;
        addrText.setText(url);
    }

    public void setTouchEnabled(boolean b) {
        this.touchEnabled = b;
    }

    public BrowseListener getCallback() {
        return callback;
    }

    @WebBrowseType
    public int getBrowseType() {
        return this.browseType;
    }

    public boolean isTouchEnabled() {
        return touchEnabled;
    }

    public NoteListDialogBean getDialogBean() {
        return dialogBean;
    }

    /**
     * The order matters: data is bound before the mask turns touch blocking on, and then the panel
     * animates in.
     */
    public void showNote(NoteListDialogBean dialogBean) {
        noteListView.showData(dialogBean);
        showMask();
        noteListView.slideIn();
    }

    public void setDialogBean(NoteListDialogBean dialogBean) {
        this.dialogBean = dialogBean;
    }

    public String getUrl() {
        return currentUrl;
    }

    /**
     * Re-enables touches and fades the mask before the panel slides away.
     */
    public void resetNoteList() {
        hideMask();
        noteListView.slideOut();
    }

    @Override
    public void onShowTypeChanged(int showType) {
        switch (showType) {
            case 1:
                setBrowseType(WebBrowseType.SELECT_NOTE);
                break;
            case 2:
                setBrowseType(WebBrowseType.ADD_CONTENT);
                break;
        }
    }

    public void hideMask() {
        // Touches are re-enabled at once, before the 500 ms fade has finished.
        setTouchEnabled(true);
        // Animates an ARGB property of rootView from 0xb3000000 (black with alpha 179/255, about
        // 70%) to fully transparent over 500 ms; the property name comes from StringDecoder.
        ObjectAnimator.ofArgb(rootView, StringDecoder.decode(new byte[]{}, new byte[]{}), 0xb3000000, 0x00000000).setDuration(500).start();
    }

    public void showMask() {
        setTouchEnabled(false);
        ObjectAnimator.ofArgb(rootView, StringDecoder.decode(new byte[]{}, new byte[]{}), 0x00000000, 0xb3000000).setDuration(500).start();
    }


    /**
     * Source retention means lint checks arguments annotated with this type, but nothing checks
     * them at runtime.
     */
    @IntDef({WebBrowseType.READ, WebBrowseType.COLLECT, WebBrowseType.SELECT_NOTE, WebBrowseType.ADD_CONTENT})
    @Retention(RetentionPolicy.SOURCE)
    public @interface WebBrowseType {
        int READ = 1;
        int COLLECT = 2;

        int SELECT_NOTE = 3;
        int ADD_CONTENT = 4;


    }

    /**
     * Exactly one of the three bars is visible afterwards. SELECT_NOTE and ADD_CONTENT share
     * addNoteNavBar and differ only in which pair of text buttons is shown: quit and create for
     * selecting, cancel and finish for adding.
     */
    public void setBrowseType(@WebBrowseType int browseType) {
        switch (browseType) {
            case WebBrowseType.READ:
                this.browseType = WebBrowseType.READ;
                readNavBar.setVisibility(VISIBLE);
                collectNavBar.setVisibility(GONE);
                addNoteNavBar.setVisibility(GONE);
                break;
            case WebBrowseType.COLLECT:
                this.browseType = WebBrowseType.COLLECT;
                readNavBar.setVisibility(GONE);
                collectNavBar.setVisibility(VISIBLE);
                addNoteNavBar.setVisibility(GONE);
                break;
            case WebBrowseType.SELECT_NOTE:
                this.browseType = WebBrowseType.SELECT_NOTE;
                readNavBar.setVisibility(GONE);
                collectNavBar.setVisibility(GONE);
                addNoteNavBar.setVisibility(VISIBLE);
                quiteSelectNoteText.setVisibility(VISIBLE);
                createNoteText.setVisibility(VISIBLE);
                cancelText.setVisibility(GONE);
                finishText.setVisibility(GONE);
                break;
            case WebBrowseType.ADD_CONTENT:
                this.browseType = WebBrowseType.ADD_CONTENT;
                readNavBar.setVisibility(GONE);
                collectNavBar.setVisibility(GONE);
                addNoteNavBar.setVisibility(VISIBLE);
                quiteSelectNoteText.setVisibility(GONE);
                createNoteText.setVisibility(GONE);
                cancelText.setVisibility(VISIBLE);
                finishText.setVisibility(VISIBLE);
                break;
        }
        // The listener hears about every call, including one that sets the mode it already had,
        // and it also gets an unlisted value passed here even though the field and bars stay
        // unchanged. The READ set during construction is never reported, because no callback can
        // be attached yet.
        if (callback != null) {
            callback.onToggleBrowseType(browseType);
        }
    }

    /**
     * Either icon sits on the same home_iv button, so a tap goes to onHome in both cases.
     */
    public void setHomeIcon(boolean b) {
        if (b) {
            homeButton.setImageResource(R.drawable.icon_audit_home);
        } else {
            homeButton.setImageResource(R.drawable.icon_audit_delete);
        }
    }


    private String currentUrl;

    public NoteNavBar(@NonNull Context context) {
        this(context, null);
    }

    public NoteNavBar(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public NoteNavBar(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    /**
     * Every shorter constructor ends up here; the four-argument FrameLayout constructor requires
     * API 21 or later.
     */
    public NoteNavBar(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init();
    }

    /**
     * The views must be found before listeners are bound and before setBrowseType changes their
     * visibility, or those calls would dereference null fields.
     */
    private void init() {
        initViews();
        bindClickListeners();
        setBrowseType(WebBrowseType.READ);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Only ACTION_DOWN is checked. Returning true consumes the down without passing it to any
        // child, so buttons in the dimmed area do not react. Touches in the lower region still go
        // through.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            if (!isTouchEnabled() && isTouchOutside(ev.getRawX(), ev.getRawY())) {
                return true;
            }
        }
        return super.dispatchTouchEvent(ev);
    }

    private boolean isTouchOutside(float x, float y) {
        // The x coordinate is ignored. Example: on a 2000 px screen with a 150 px bar and 360 dp
        // equal to 1080 px, the limit is 770, so a touch at y=500 is swallowed and one at y=900
        // passes through.
        return y < DimensionUtils.getScreenHeight() - navBarFrame.getHeight() - DimensionUtils.dp2px(360.0F);
    }

    private void bindClickListeners() {
        backButton.setOnClickListener(this);
        homeButton.setOnClickListener(this);
        refreshButton.setOnClickListener(this);
        addNoteText.setOnClickListener(this);
        quitCollectText.setOnClickListener(this);
        addNoteToText.setOnClickListener(this);
        quiteSelectNoteText.setOnClickListener(this);
        createNoteText.setOnClickListener(this);
        cancelText.setOnClickListener(this);
        finishText.setOnClickListener(this);
        // Lets the note list switch this bar between SELECT_NOTE and ADD_CONTENT through
        // onShowTypeChanged.
        noteListView.setCallBack(this);
    }


    private void initViews() {
        // Passing this as the root attaches the inflated layout as children of this view, so
        // contentView is this view itself.
        View contentView = View.inflate(getContext(), R.layout.layout_web_browse_nav, this);
        noteListView = contentView.findViewById(R.id.note_list_view);
        navBarFrame = contentView.findViewById(R.id.nav_bar_fl);
        rootView = contentView.findViewById(R.id.root_view_rl);
        // read
        readNavBar = contentView.findViewById(R.id.nav_bar_read);
        backButton = contentView.findViewById(R.id.back_iv);
        homeButton = contentView.findViewById(R.id.home_iv);
        refreshButton = contentView.findViewById(R.id.refresh_loading_iv);
        addrText = contentView.findViewById(R.id.addr_tv);
        addNoteText = contentView.findViewById(R.id.add_note_tv);
        // collect
        collectNavBar = contentView.findViewById(R.id.nav_bar_collect);
        quitCollectText = contentView.findViewById(R.id.quit_collect_tv);
        addNoteToText = contentView.findViewById(R.id.add_note_to_tv);
        // add_note
        addNoteNavBar = contentView.findViewById(R.id.nav_bar_add_note);
        quiteSelectNoteText = contentView.findViewById(R.id.quite_select_note_tv);
        createNoteText = contentView.findViewById(R.id.create_note_tv);
        cancelText = contentView.findViewById(R.id.cancel_tv);
        finishText = contentView.findViewById(R.id.finish_tv);
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        if (v.getId() == R.id.back_iv) {
            if (callback != null) {
                callback.onBack();
            }

        } else if (v.getId() == R.id.home_iv) {
            if (callback != null) {
                callback.onHome();
            }

        } else if (v.getId() == R.id.refresh_loading_iv) {
            if (callback != null) {
                callback.onRefreshLoading();
            }

        } else if (v.getId() == R.id.add_note_tv) {
            setBrowseType(WebBrowseType.COLLECT);
            if (callback != null) {
                callback.onEnterCollectMode();
            }

        } else if (v.getId() == R.id.quit_collect_tv) {
            setBrowseType(WebBrowseType.READ);
            if (callback != null) {
                callback.onQuitCollectMode();
            }

        } else if (v.getId() == R.id.add_note_to_tv) {
            if (callback != null) {
                callback.onAddNoteTo();
            }

        } else if (v.getId() == R.id.quite_select_note_tv) {
            // Quitting note selection and cancelling both return to COLLECT and close the list,
            // which also restores touches.
            setBrowseType(WebBrowseType.COLLECT);
            resetNoteList();
            if (callback != null) {
                callback.onQuiteSelectNote();
            }

        } else if (v.getId() == R.id.create_note_tv) {
            if (callback != null) {
                callback.onCreateNote();
            }

        } else if (v.getId() == R.id.cancel_tv) {
            setBrowseType(WebBrowseType.COLLECT);
            resetNoteList();
            if (callback != null) {
                callback.onCancel();
            }

        } else if (v.getId() == R.id.finish_tv) {
            if (callback != null) {
                // The mode stays ADD_CONTENT here; the note comes from whatever the list reports
                // at the moment of the tap.
                callback.onFinish(noteListView.getNoteWithAddedContent());
            }
        }
        // Runs for every click, including ids that match no branch.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    public boolean isReadMode() {
        return this.browseType == WebBrowseType.READ;
    }


    public void setCallback(BrowseListener noteNavBarCallBack) {
        this.callback = noteNavBarCallBack;
    }

    /**
     * Every method is called from onClick or setBrowseType on the thread that delivers the view's
     * events.
     */
    public interface BrowseListener {
        void onBack();

        void onHome();

        void onRefreshLoading();


        void onEnterCollectMode();

        void onAddNoteTo();

        void onQuitCollectMode();


        void onQuiteSelectNote();

        void onCreateNote();

        void onCancel();

        void onFinish(NoteBean note);

        void onToggleBrowseType(@WebBrowseType int browseType);
    }


}
