package com.syvetor.basis.componentprovider.settings;

/** The saved server config: when it was sent and the white list of percent groups. */
public class ConfigModel {
    public long currentTime;
    public String whitelist;

    @Override
    public String toString() {
        return "ConfigModel{currentTime=" + currentTime + ", whitelist=" + whitelist + '}';
    }
}
