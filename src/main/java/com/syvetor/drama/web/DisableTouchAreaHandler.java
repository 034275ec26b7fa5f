package com.syvetor.drama.web;

import java.util.List;

/** A web container told by its page which areas belong to the page's own widgets. */
public interface DisableTouchAreaHandler {
    void setDisableTouchAreas(List<DisableTouchAreaBean> areas);
}
