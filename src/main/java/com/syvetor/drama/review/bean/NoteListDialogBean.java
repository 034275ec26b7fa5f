/*
 * Holds the state a note-list dialog opens with: which of two screens to show, the notes to list,
 * the note whose contents to show, and a content item being added. Instances are mutable.
 * NoteListView.showData reads the show type and then the fields that screen needs to decide what
 * it renders.
 */
package com.syvetor.drama.review.bean;

import androidx.annotation.NonNull;

import java.util.List;

public class NoteListDialogBean {
    /**
     * These are the show-type codes. Any other value makes NoteListView.showData and
     * switchShowType do nothing.
     */
    public static final int SHOW_NOTE_LIST = 1;
    public static final int SHOW_NOTE_CONTENT = 2;
    private int showType;
    private List<NoteBean> noteList;
    private NoteBean selectedNote;
    private NoteContentBean addedNoteContent;

    public NoteListDialogBean(int showType, List<NoteBean> noteList,
                              NoteBean selectedNote, @NonNull NoteContentBean addedNoteContent) {
        this.showType = showType;
        this.noteList = noteList;
        this.selectedNote = selectedNote;
        this.addedNoteContent = addedNoteContent;
    }

    public void setAddedNoteContent(NoteContentBean addedNoteContent) {
        this.addedNoteContent = addedNoteContent;
    }

    public List<NoteBean> getNoteList() {
        return noteList;
    }

    public void setNoteList(List<NoteBean> noteList) {
        this.noteList = noteList;
    }

    public int getShowType() {
        return showType;
    }

    public NoteBean getSelectedNote() {
        return selectedNote;
    }

    public void setShowType(int showType) {
        this.showType = showType;
    }

    public NoteContentBean getAddedNoteContent() {
        return addedNoteContent;
    }

    public void setSelectedNote(NoteBean selectedNote) {
        this.selectedNote = selectedNote;
    }
}
