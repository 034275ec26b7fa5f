package com.telmeno.core.contentsdk.base;

/** Type of a content item or content component. */
public enum ContentType {
    UNKNOWN
}
