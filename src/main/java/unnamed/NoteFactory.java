/*
 * Builds new notes and note texts stamped with the current time.
 */
package unnamed;

import com.syvetor.drama.review.bean.NoteBean;
import com.syvetor.drama.review.bean.NoteContentBean;

import java.util.ArrayList;

/** Makes the notes and note texts of the note browser. */
public final class NoteFactory {
    private NoteFactory() {
    }

    public static NoteBean createNote(String title) {
        long now = System.currentTimeMillis();
        NoteBean note = new NoteBean();
        // The creation millisecond doubles as the id that saveNote matches on, so two notes
        // created in the same millisecond share an id.
        note.setId(now);
        note.setTitle(title);
        note.setCreateTime(now);
        note.setUpdateTime(now);
        note.setContents(new ArrayList<>());
        return note;
    }

    public static NoteContentBean createContent(String text, String url) {
        NoteContentBean content = new NoteContentBean();
        content.setContent(text);
        content.setUrl(url);
        content.setCreateTime(System.currentTimeMillis());
        return content;
    }
}
