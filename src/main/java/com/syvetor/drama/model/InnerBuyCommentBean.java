package com.syvetor.drama.model;

/** A user comment shown on the purchase page (head picture, name, comment, time). */
public class InnerBuyCommentBean {
    public int headResId;
    public String name;
    public String comment;
    public String time;

    public InnerBuyCommentBean(int headResId, String name, String comment, String time) {
        this.headResId = headResId;
        this.name = name;
        this.comment = comment;
        this.time = time;
    }
}
