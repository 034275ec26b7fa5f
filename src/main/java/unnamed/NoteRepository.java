/*
 * Singleton store for the note list and a guide flag, which reads and writes the whole list as one
 * JSON array on each call. Every getNoteList call parses a fresh list, so changes to it are not
 * stored until saveNote writes it back.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import com.alibaba.fastjson.JSON;
import com.syvetor.basis.utils.AppContextHolder;
import com.syvetor.drama.review.bean.NoteBean;

import java.util.ArrayList;
import java.util.List;

/** The notes of the note browser, kept on the device (SharedPreferences "web_notes", as JSON). */
public final class NoteRepository {
    private static final String KEY_NOTES = "notes";
    private static final String KEY_SHOW_GUIDE = "show_guide";
    private static final NoteRepository INSTANCE = new NoteRepository();

    public static NoteRepository getInstance() {
        return INSTANCE;
    }

    private SharedPreferences prefs() {
        return AppContextHolder.getContext().getSharedPreferences("web_notes", Context.MODE_PRIVATE);
    }

    public List<NoteBean> getNoteList() {
        String json = prefs().getString(KEY_NOTES, null);
        // A missing key or a null parse result both fall back to an empty ArrayList, never null.
        List<NoteBean> notes = json == null ? null : JSON.parseArray(json, NoteBean.class);
        return notes == null ? new ArrayList<>() : notes;
    }

    public boolean hasNotes() {
        return !getNoteList().isEmpty();
    }

    /** Adds the note, or replaces the stored note of the same id. */
    public boolean saveNote(NoteBean note) {
        List<NoteBean> notes = getNoteList();
        note.setUpdateTime(System.currentTimeMillis());
        boolean replaced = false;
        for (int i = 0; i < notes.size(); i++) {
            // The first stored note with the same id is replaced, and the scan stops there.
            if (notes.get(i).getId() == note.getId()) {
                notes.set(i, note);
                replaced = true;
                break;
            }
        }
        if (!replaced) notes.add(note);
        // commit writes synchronously and returns whether the write succeeded, unlike the apply
        // used in setShowGuide.
        return prefs().edit().putString(KEY_NOTES, JSON.toJSONString(notes)).commit();
    }

    /** Whether the collect-mode guide is still to be shown (once). */
    public boolean isShowGuide() {
        // Defaults to true, so the guide keeps showing until setShowGuide(false) has been stored.
        return prefs().getBoolean(KEY_SHOW_GUIDE, true);
    }

    public void setShowGuide(boolean show) {
        prefs().edit().putBoolean(KEY_SHOW_GUIDE, show).apply();
    }
}
