package com.telmeno.core.contentsdk.base.info;

/** Kind of an info item: text article, image set, video or ad. */
public enum InfoType {
    INFO, IMAGE, VIDEO, Ad
}
