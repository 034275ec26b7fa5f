package com.telmeno.core.debugtools.model.subitem;

/** One entry of a debug page: its title. */
public abstract class DebugModelItem {
    public abstract String getTitle();
}
