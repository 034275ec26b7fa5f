package com.telmeno.core.contentsdk.base;

/** Kind of ad shown inside content pages, passed with content ad events. */
public enum ContentAdType {
}
