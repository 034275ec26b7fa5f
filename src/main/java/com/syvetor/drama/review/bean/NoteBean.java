/*
 * A plain data holder with one getter and setter per field and no logic. setContents keeps the
 * list reference it is given and getContents returns that same list, so changes made through
 * either show in the bean.
 */
package com.syvetor.drama.review.bean;

import java.util.List;

/** A note of the web browser: a title and the pieces of text collected into it. */
public class NoteBean {
    private long id;
    private String title;
    private long createTime;
    private long updateTime;
    /**
     * Null until set; NoteContentListAdapter.setDataAndNotify treats a null list as empty.
     */
    private List<NoteContentBean> contents;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public long getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(long updateTime) {
        this.updateTime = updateTime;
    }

    public List<NoteContentBean> getContents() {
        return contents;
    }

    public void setContents(List<NoteContentBean> contents) {
        this.contents = contents;
    }
}
