package com.telmeno.core.contentsdk.base.info;

/** Text size of an info list. */
public enum InfoTextSize {
    NORMAL
}
