package com.telmeno.core.contentsdk.base.model;

import java.util.Locale;

/** Type of a content config ({@link ContentConfig#type}). */
public enum ContentConfigType {
    INFO, HOT_SEARCH;

    public String getType() {
        return name().toLowerCase(Locale.ROOT);
    }
}
