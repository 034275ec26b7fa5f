package com.telmeno.core.contentsdk.base.info;

/** Look of an info list, set on a {@link TextInfo}. */
public enum InfoStyle {
}
