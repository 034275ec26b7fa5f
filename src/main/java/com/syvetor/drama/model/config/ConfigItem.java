package com.syvetor.drama.model.config;

/** One key/value entry of the server configuration. */
public class ConfigItem {
    public String key;
    public String value;
}
