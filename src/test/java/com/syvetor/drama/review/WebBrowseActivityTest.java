/*
 * Drives the note browser through its own views: clicks are followed by idling the main looper so
 * posted work runs, and text selection on the page is simulated by calling the activity's
 * JavaScript interface directly. The first test spans a recreate, so the saved note and the
 * guide's seen state must outlive the activity. The second test checks the note list adapter on a
 * bare RecyclerView. Lists are measured and laid out by hand because nothing draws them in a test.
 */
package com.syvetor.drama.review;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.webkit.WebSettings;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.syvetor.drama.R;
import com.syvetor.drama.review.adapter.NoteListAdapter;
import com.syvetor.drama.review.view.NoteWebView;
import com.syvetor.vipgift.StringDecoder;

import java.util.Arrays;
import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import unnamed.NoteFactory;

/** The note browser: text selected on the page goes into a new note, which the screen lists again after a restart. */
@RunWith(RobolectricTestRunner.class)
public class WebBrowseActivityTest {

    @Test
    public void selectedTextBecomesANoteListedAfterRestart() {
        // setup() runs create, start and resume, so the views looked up below already exist.
        ActivityController<WebBrowseActivity> controller = Robolectric.buildActivity(WebBrowseActivity.class).setup();
        WebBrowseActivity activity = controller.get();
        NoteWebView web = activity.findViewById(R.id.base_web_view);
        assertEquals("secure pages load no plain-http content", WebSettings.MIXED_CONTENT_NEVER_ALLOW,
                web.getSettings().getMixedContentMode());

        click(activity, R.id.add_note_tv);                    // collect mode; the guide shows the first time
        click(activity, R.id.got_it_tv);
        pageSelects(activity, "First selected text");
        // This click only finds text to add because pageSelects ran first; the order of these
        // steps matters.
        click(activity, R.id.add_note_to_tv);                 // no note yet: the create dialog
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.note_name_et)).setText("Reading");
        dialog.findViewById(R.id.create_tv).performClick();
        click(activity, R.id.finish_tv);

        // recreate() destroys and rebuilds the activity through the same controller, so the old
        // reference is stale and is read again on the next line.
        controller.recreate();
        activity = controller.get();
        click(activity, R.id.add_note_tv);
        assertNull("the guide shows once", activity.findViewById(R.id.got_it_tv));
        pageSelects(activity, "Second selected text");
        click(activity, R.id.add_note_to_tv);                 // a note exists: the note list

        RecyclerView notes = activity.findViewById(R.id.note_list_rv);
        // The single note was created before the restart, so this count shows that it was stored,
        // not just held in memory.
        assertEquals(1, notes.getAdapter().getItemCount());
        // View holders exist only after layout; without it this lookup returns null.
        View item = layout(notes).findViewHolderForAdapterPosition(0).itemView;
        assertEquals("Reading", ((TextView) item.findViewById(R.id.note_name_tv)).getText().toString());

        item.performClick();                                  // the note's texts, then the one being added
        RecyclerView contents = activity.findViewById(R.id.note_content_list_rv);
        // Two items: the stored first text at position 0, then the second text being added.
        assertEquals(2, contents.getAdapter().getItemCount());
        TextView first = layout(contents).findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.note_content_tv);
        assertEquals("First selected text", first.getText().toString());
    }

    @Test
    public void aShorterNoteListShowsOnlyItsNotes() {
        RecyclerView notes = new RecyclerView(RuntimeEnvironment.getApplication());
        notes.setLayoutManager(new LinearLayoutManager(notes.getContext()));
        NoteListAdapter adapter = new NoteListAdapter();
        notes.setAdapter(adapter);
        // Three notes are bound and laid out first, so the shrink below is tested against rows
        // already on screen.
        adapter.setDataAndNotify(Arrays.asList(NoteFactory.createNote("A"), NoteFactory.createNote("B"), NoteFactory.createNote("C")));
        layout(notes);
        adapter.setDataAndNotify(Collections.singletonList(NoteFactory.createNote("D")));
        // One child after the second layout means none of the three earlier rows are still laid
        // out.
        assertEquals(1, layout(notes).getChildCount());
    }

    /** The page's selection script calls the activity's JS interface (its name is a hidden string). */
    private static void pageSelects(WebBrowseActivity activity, String text) {
        NoteWebView web = activity.findViewById(R.id.base_web_view);
        // The interface must be found under this name, or the assertion below fails before the
        // cast.
        Object js = shadowOf(web).getJavascriptInterface(StringDecoder.decode(new byte[]{}, new byte[]{}));
        assertNotNull(js);
        ((ActionSelectInterface) js).selectTextCallback(text);
    }

    /**
     * Idling after each click lets work the click posts to the main thread finish before the next
     * step.
     */
    private static void click(WebBrowseActivity activity, int id) {
        activity.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static RecyclerView layout(RecyclerView list) {
        // EXACTLY specs fix the list at 1080 by 1920, enough height for every row in these tests.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return list;
    }
}
